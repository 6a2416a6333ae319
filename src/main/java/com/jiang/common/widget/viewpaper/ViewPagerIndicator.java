/*
 * Shows one tab per title as a row of weighted TextViews, colors the selected tab and draws a
 * baseline under it. setViewPager sets the starting page and follows page changes, while tab
 * clicks move the pager. Only the highlight color repaints existing tabs; size, boldness and
 * normal color take effect at the next setTabItemTitiles.
 */
package com.jiang.common.widget.viewpaper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class ViewPagerIndicator extends LinearLayout {

    private int visibleTabCount = 3;
    private int colorTextNormal = 0xff999999;
    private int colorTextHightLight = 0xff3c7af3;
    private final Paint baseline = new Paint();
    private boolean bold;
    private float textSize = 15;
    private boolean canClickAble = true;
    private ViewPager mViewPager;
    private int current;

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The baseline takes the starting highlight color; later highlight changes leave it as is.
        baseline.setColor(colorTextHightLight);
        // LinearLayout skips onDraw unless this is turned off, and the baseline is drawn there.
        setWillNotDraw(false);
    }

    public void setVisibleTabCount(int count) {
        visibleTabCount = count;
    }

    public void setTextTypeBold(boolean bold) {
        this.bold = bold;
    }

    public void setTextSize(float size) {
        // Halves the given size, so 30 gives the default 15, which TextView reads as sp.
        textSize = size / 2;
    }

    public void setColorTextNormal(int color) {
        colorTextNormal = color;
    }

    public void setColorTextHightLight(int color) {
        colorTextHightLight = color;
        highlight(current);
    }

    public void setColorBaseline(int color) {
        baseline.setColor(color);
        invalidate();
    }

    public void setCanClickAble(boolean canClickAble) {
        this.canClickAble = canClickAble;
    }

    public void setTabItemTitiles(List<String> titles) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(textSize);
            tab.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            final int position = i;
            // Clicks do nothing until a pager is set or while clicking is turned off; the pager's
            // onPageSelected then moves the highlight.
            tab.setOnClickListener(v -> {
                if (canClickAble && mViewPager != null) {
                    mViewPager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1/visibleTabCount, so the row's width is split among the tabs by
            // weight.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f / visibleTabCount));
        }
        // Reapplies the current selection to the newly built tabs.
        highlight(current);
    }

    public void setViewPager(ViewPager viewPager, int position) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                highlight(position);
            }
        });
        // Selecting the page that is already current may fire no page change, so highlight is also
        // called directly.
        viewPager.setCurrentItem(position);
        highlight(position);
    }

    private void highlight(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? colorTextHightLight : colorTextNormal);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // current can point past the tabs before titles are set; then no baseline is drawn.
        if (current < getChildCount()) {
            int left = getChildAt(current).getLeft();
            // A 4-pixel bar across the selected tab's width at the bottom edge.
            canvas.drawRect(left, getHeight() - 4, left + getChildAt(current).getWidth(), getHeight(), baseline);
        }
    }
}
