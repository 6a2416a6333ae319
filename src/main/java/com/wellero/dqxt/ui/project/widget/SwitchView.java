/*
 * Tab strip whose setViewPager ties its tabs to a ViewPager through setupWithViewPager, so the
 * tabs follow the pager's pages and its selected page.
 */
package com.wellero.dqxt.ui.project.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class SwitchView extends TabLayout {

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager, PagerAdapter adapter) {
        setupWithViewPager(viewPager);
    }
}
