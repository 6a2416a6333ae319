package com.wellero.dqxt.ui.main;

import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.ui.home.MenuCenterActivity;
import com.wellero.dqxt.ui.personal.PersonalFragment;

/**
 * The main screen: the four tabs, and the way to all modules.
 */
public class MainActivity extends MVPBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_main;
    }

    @Override
    protected void init() {
        RadioGroup tabs = findViewById(R.id.rg_main_tabs);
        tabs.setOnCheckedChangeListener((group, checkedId) -> show(tab(checkedId)));
        tabs.check(R.id.rb_main_personal);
        findViewById(R.id.tv_main_menu).setOnClickListener(v -> MenuCenterActivity.startAction(this));
    }

    private Fragment tab(int id) {
        return new PersonalFragment();
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragment).commit();
    }

    @Override
    protected void initInjector() {
    }
}
