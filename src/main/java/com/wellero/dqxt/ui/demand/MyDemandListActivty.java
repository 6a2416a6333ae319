/*
 * Reuses DemandListActivity unchanged except for its title and its department filter. The filter
 * is read from Session.userInfo at each page request, so the user must be signed in while this
 * screen is open.
 */
package com.wellero.dqxt.ui.demand;

import android.content.Context;
import android.content.Intent;

import com.wellero.dqxt.R;
import com.wellero.dqxt.untils.Session;

/**
 * The demands the user's unit published.
 */
public class MyDemandListActivty extends DemandListActivity {

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, MyDemandListActivty.class));
    }

    @Override
    protected int getTitleId() {
        return R.string.title_my_demand;
    }

    @Override
    protected String getDeptname() {
        return Session.initialize().userInfo.getUserinfo().getDeptname();
    }
}
