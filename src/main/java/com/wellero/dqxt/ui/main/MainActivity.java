/*
 * Hosts the four bottom tabs in one container, switching between them with a RadioGroup. Each
 * fragment is found again by a tag made from its button id. A header button opens the menu center.
 */
package com.wellero.dqxt.ui.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.ui.home.MenuCenterActivity;
import com.wellero.dqxt.ui.oa.fragment.OAContactFragment;
import com.wellero.dqxt.ui.oa.fragment.OAMessageFragment;
import com.wellero.dqxt.ui.oa.fragment.OAWorkFragment;
import com.wellero.dqxt.ui.personal.PersonalFragment;

public class MainActivity extends MVPBaseActivity {

    /**
     * The fragment visible now, hidden at the next switch; null before the first tab is shown.
     */
    private Fragment mShown;

    @Override
    public int getLayoutId() {
        return R.layout.act_main;
    }

    @Override
    protected void init() {
        RadioGroup tabs = findViewById(R.id.rg_main_tabs);
        // The listener is set before check() so that the initial check already shows the work tab.
        tabs.setOnCheckedChangeListener((group, checkedId) -> show(checkedId));
        tabs.check(R.id.rb_main_work);
        findViewById(R.id.tv_main_menu).setOnClickListener(v -> MenuCenterActivity.startAction(this));
    }

    /**
     * Any id other than the three named buttons gives the personal tab.
     */
    private Fragment tab(int id) {
        if (id == R.id.rb_main_work) {
            return OAWorkFragment.newInstance();
        } else if (id == R.id.rb_main_message) {
            return OAMessageFragment.newInstance();
        } else if (id == R.id.rb_main_contact) {
            return OAContactFragment.newInstance();
        }
        return new PersonalFragment();
    }

    /**
     * Each tab is made once and then only hidden and shown again, so it keeps its state.
     */
    private void show(int id) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mShown != null) {
            transaction.hide(mShown);
        }
        // The tag is the radio button id as a string, so the same button always finds the same
        // fragment.
        mShown = getSupportFragmentManager().findFragmentByTag(String.valueOf(id));
        if (mShown == null) {
            mShown = tab(id);
            transaction.add(R.id.fl_main, mShown, String.valueOf(id));
        } else {
            transaction.show(mShown);
        }
        // Committed at once, so the added fragment can be found by its tag on the very next
        // switch.
        transaction.commitNow();
    }

    @Override
    protected void initInjector() {
    }
}
