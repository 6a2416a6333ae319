/*
 * Finds the activity's toolbar by R.id.toolbar and sets its title, navigation and menu through
 * chained calls that each return the builder.
 */
package com.jiang.common.widget;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.wellero.dqxt.R;

public class ToolBarBuilder {

    private final Toolbar mToolbar;

    public ToolBarBuilder(Activity activity) {
        // The layout must already be set and hold that id, as every later call uses the view found
        // here.
        mToolbar = activity.findViewById(R.id.toolbar);
    }

    public ToolBarBuilder setTitle(CharSequence title) {
        mToolbar.setTitle(title);
        return this;
    }

    public ToolBarBuilder setTitle(int resId) {
        mToolbar.setTitle(resId);
        return this;
    }

    public ToolBarBuilder setNavigationIcon(int resId) {
        mToolbar.setNavigationIcon(resId);
        return this;
    }

    public ToolBarBuilder setNavigationOnClickListener(View.OnClickListener listener) {
        mToolbar.setNavigationOnClickListener(listener);
        return this;
    }

    public ToolBarBuilder inflateMenu(int menuId) {
        // Inflated items are added to any menu the toolbar already holds.
        mToolbar.inflateMenu(menuId);
        return this;
    }

    public ToolBarBuilder setOnMenuItemClickListener(Toolbar.OnMenuItemClickListener listener) {
        mToolbar.setOnMenuItemClickListener(listener);
        return this;
    }
}
