/*
 * Shows one exam's times, duration, points and state, and offers to start or review it. The exam
 * is fetched in every onResume by source() and the eid extra, so returning from the exam screens
 * shows the new state and score. Subclasses reuse the screen for other sources by overriding
 * source() and examing(). open() hands eid and that source on to the next screen, where
 * ExamEndActivity reads both back.
 */
package com.wellero.dqxt.ui.exam;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.ExamBean;
import com.wellero.dqxt.net.service.ExamService;

/**
 * An exam's facts; the exam comes from {@link #source()}, handed on to the next screens.
 */
public class ExamDetailActivity extends MVPBaseActivity {

    public static void startAction(Context context, int eid) {
        open(context, ExamDetailActivity.class, eid, null);
    }

    /**
     * src may be null, as startAction passes it, in which case the extra holds null.
     */
    protected static void open(Context context, Class<?> screen, int eid, String src) {
        context.startActivity(new Intent(context, screen).putExtra("eid", eid).putExtra("src", src));
    }

    protected int mEid;

    @Override
    public int getLayoutId() {
        return R.layout.act_exam_detail;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle(R.string.title_exam_detail).setNavigationIcon(R.drawable.btn_back_normal).setNavigationOnClickListener(v -> onBackPressed());
        // A missing eid extra gives 0.
        mEid = getIntent().getIntExtra("eid", 0);
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        Api.getApi(ApiType.DOMAIN, ExamService.class).getExam(source(), mEid).compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<ExamBean>() {
                    @Override
                    protected void _onNext(ExamBean exam) {
                        show(exam);
                    }

                    @Override
                    protected void _onError(String message) {
                        showShortToast(message);
                    }
                });
    }

    /**
     * Once answered, the state line shows the score. Otherwise it shows the exam_states entry at
     * state minus one; for example, state 2 picks the second entry.
     */
    private void show(ExamBean exam) {
        ((TextView) findViewById(R.id.tv_name)).setText(exam.getName());
        ((TextView) findViewById(R.id.tv_info)).setText("考试时间：" + exam.getStarttime() + " 至 " + exam.getEndtime()
                + "\n考试时长：" + exam.getDuration() + "分钟\n总分：" + exam.getTotalpoint() + "分  及格：" + exam.getPasspoint() + "分");
        ((TextView) findViewById(R.id.tv_state)).setText(exam.isAnswered() ? "得分：" + exam.getScore() + "分"
                : getResources().getStringArray(R.array.exam_states)[exam.getState() - 1]);
        // Start is shown only for state 2 when the exam is not yet answered. An answered exam
        // hides it whatever its state.
        findViewById(R.id.btn_start).setVisibility(exam.getState() == 2 && !exam.isAnswered() ? View.VISIBLE : View.GONE);
        // Only the screens whose binding wires btn_watch show it.
        View watch = findViewById(R.id.btn_watch);
        watch.setVisibility(exam.isAnswered() && watch.hasOnClickListeners() ? View.VISIBLE : View.GONE);
    }

    /**
     * Used both as getExam's first argument and as the src extra, so the next screens load from
     * the same source.
     */
    protected String source() {
        return "exam";
    }

    /**
     * The screen that toStartExam opens, passing the same eid and source.
     */
    protected Class<?> examing() {
        return ExamingActivity.class;
    }

    public void toStartExam() {
        open(this, examing(), mEid, source());
    }

    public void toWatch() {
        open(this, ExamEndActivity.class, mEid, source());
    }
}
