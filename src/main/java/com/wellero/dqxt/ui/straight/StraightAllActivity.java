/*
 * Shows a paged, swipe-refreshable list of reports that can be narrowed by search text and by a
 * picked date. Tapping a row opens the edit screen for that row's id. The presenter is injected
 * through a Dagger component. It can read the current filters through getSearchText, getStatus and
 * getTime, and it delivers rows to returnDatas, which either replaces or appends the adapter's
 * data. The activity listens on the default EventBus from onCreate until onDestroy. When a submit
 * on the edit screen posts a StraightEditEvent, the row remembered in clickPosition is marked with
 * status 2 and redrawn.
 */
package com.wellero.dqxt.ui.straight;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.StraightListBean;
import com.wellero.dqxt.entity.event.StraightEditEvent;
import com.wellero.dqxt.helper.recyclerview.PageListHelperSwipe;
import com.wellero.dqxt.injector.components.activity.DaggerStraightAllComponent;
import com.wellero.dqxt.injector.modules.activity.StraightAllModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule;
import com.wellero.dqxt.ui.straight.adapter.StraightListAdapter;
import com.wellero.dqxt.ui.straight.presenter.StraightAllPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StraightAllActivity extends MVPBaseActivity<StraightAllPresenter> {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.img_data)
    ImageView imgData;
    @BindView(R.id.ed_search)
    EditText edSearch;


    private StraightListAdapter mAdapter;
    private PageListHelperSwipe pageListHelperSwipe;
    /**
     * Captured once when the activity is built and never updated, so the date picker always opens
     * on the day the screen was created, not on the last picked date.
     */
    final Calendar calendar = Calendar.getInstance();
    /**
     * Null means no date filter; after a pick it holds year, one-based month and day joined by
     * hyphens, with no zero padding on single-digit months or days.
     */
    private String time = null;
    /**
     * Backing list handed to the adapter; later loads go through setNewData and addData rather
     * than through this reference.
     */
    private List<StraightListBean> mData = new ArrayList<>();

    public static void start(Context context) {
        Intent starter = new Intent(context, StraightAllActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_straight_all;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private int clickPosition = -1;//记录点击的position，编辑提交后改变其status，刷新该项


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StraightEditEvent event) {
        // Stays -1 until a row has been tapped, so an event that arrives before any tap changes
        // nothing.
        if (clickPosition != -1) {
            StraightListBean straightListBean = mAdapter.getData().get(clickPosition);
            // Status 2 is the code the edit screen sends through saveFrom(2) when the user
            // submits, and an event is only posted after a submit.
            straightListBean.setStatus(2);
            mAdapter.getData().set(clickPosition, straightListBean);
            // Redraws just the changed row instead of rebuilding the whole list.
            mAdapter.notifyItemChanged(clickPosition);
        }
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle("信息直报")
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());


        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StraightListAdapter(mData);

        // Binding attaches the adapter to the RecyclerView and has to come before
        // setEmptyView(int), which inflates the empty layout against the bound view.
        mAdapter.bindToRecyclerView(recyclerview);
        // The presenter reaches this helper through getPagerHelper.
        pageListHelperSwipe = new PageListHelperSwipe(swipeLayout, recyclerview);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Kept so the StraightEditEvent handler knows which row to update when the edit
                // screen reports a submit.
                clickPosition = position;
                // The row's id travels as the "id" extra, which StraightEditActivity reads back in
                // init.
                StraightEditActivity.start(StraightAllActivity.this, mAdapter.getData().get(position).getId());
            }
        });

        mAdapter.setEmptyView(R.layout.empty_view);


        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reloads with argument 1 on every keystroke, with no debounce; the current text
                // is available through getSearchText.
                mPresenter.getDatas(1);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    @OnClick(R.id.img_data)
    public void onClickData() {
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based (0 to 11), so the value is shifted to 1 to 12
                // before it is formatted.
                month++;
                time = year + "-" + month + "-" + dayOfMonth;
                mPresenter.getDatas(1);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
        // Cancelling the dialog clears the date filter and reloads, so backing out of the picker
        // removes any earlier date choice.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                time = null;
                mPresenter.getDatas(1);
            }
        });

    }

    @Override
    protected void initInjector() {
        // Builds the component from a module that holds this activity and the HTTP module, then
        // injects the activity, which sets mPresenter before it is used.
        DaggerStraightAllComponent.builder()
                .straightAllModule(new StraightAllModule(this))
                .straightHttpModule(new StraightHttpModule())
                .build()
                .inject(this);
    }

    public PageListHelperSwipe getPagerHelper() {
        return pageListHelperSwipe;
    }

    public void returnDatas(List result, boolean refresh) {
        // Drops a result that arrives when the bound views are null.
        if (swipeLayout == null || recyclerview == null)
            return;
        // A refresh replaces all rows; otherwise the result is appended as a further page.
        if (refresh)
            mAdapter.setNewData(result);
        else
            mAdapter.addData(result);
    }

    //信息搜索文字
    public String getSearchText() {
        // Empty text is returned as null rather than as an empty string.
        return TextUtils.isEmpty(edSearch.getText().toString()) ? null : edSearch.getText().toString();
    }

    //直报信息的状态
    public Integer getStatus() {
        // Always returns null, so this screen supplies no status filter.
        return null;
    }

    //直报信息的时间
    public String getTime() {
        // Null until a date is picked, and null again after the picker is cancelled.
        return time;
    }


}
