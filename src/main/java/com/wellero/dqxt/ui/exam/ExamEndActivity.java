/*
 * Shows a finished exam's score and each question's result, as swipeable answer pages and as a
 * grid card whose cells are coloured by how each answer scored. The pager adapter and the card
 * both read mQuestions. That list stays empty until getExam, called with the src and eid extras
 * from ExamDetailActivity.open, answers and fills it. The card grid sits in ly_card, which toOpen
 * and toClose show and hide.
 */
package com.wellero.dqxt.ui.exam;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.AnswerDetailBean;
import com.wellero.dqxt.entity.bean.ExamBean;
import com.wellero.dqxt.net.service.ExamService;
import com.wellero.dqxt.ui.exam.adapter.CardAdapter;
import com.wellero.dqxt.ui.exam.adapter.EndChoiceAdapter;
import com.wellero.dqxt.ui.exam.fragment.ExamEndAnswerFragment;

import java.util.ArrayList;
import java.util.List;

public class ExamEndActivity extends MVPBaseActivity {

    /**
     * The shared list behind both adapters. It is filled once, when the exam arrives.
     */
    private final List<AnswerDetailBean> mQuestions = new ArrayList<>();
    private ViewPager vpAnswer;
    private CardAdapter mCard;

    @Override
    public int getLayoutId() {
        return R.layout.act_exam_end;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle(R.string.title_exam_end).setNavigationIcon(R.drawable.btn_back_normal).setNavigationOnClickListener(v -> onBackPressed());
        vpAnswer = findViewById(R.id.vp_answer);
        vpAnswer.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page is built from the question at position, its index and its QST_TYPE.
                // The final true is passed through to ExamEndAnswerFragment as is.
                return ExamEndAnswerFragment.newInstance(mQuestions.get(position), position, mQuestions.get(position).getQST_TYPE(), true);
            }

            @Override
            public int getCount() {
                return mQuestions.size();
            }
        });
        mCard = new CardAdapter(this, mQuestions) {
            @Override
            protected int color(AnswerDetailBean q) {
                // Checked in order: an empty answer gets a fixed colour first, then full points
                // gets COLOR_RIGHT and zero points COLOR_WRONG. Any partial score, such as 3 of 5,
                // gets a third fixed colour.
                if (q.getAnsEmpty()) return 0xffeeeeee;
                return q.getGetpoint() == q.getQST_POINT() ? EndChoiceAdapter.COLOR_RIGHT
                        : q.getGetpoint() == 0 ? EndChoiceAdapter.COLOR_WRONG : 0xfff5a623;
            }
        };
        ((GridView) findViewById(R.id.gv_card)).setAdapter(mCard);
    }

    @Override
    protected void initInjector() {
        // The callback uses vpAnswer and mCard, so init must have set them before the answer
        // arrives.
        Api.getApi(ApiType.DOMAIN, ExamService.class).getExam(getIntent().getStringExtra("src"), getIntent().getIntExtra("eid", 0))
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<ExamBean>() {
                    @Override
                    protected void _onNext(ExamBean exam) {
                        ((TextView) findViewById(R.id.tv_score)).setText(exam.getName() + "  得分：" + exam.getScore() + "/" + exam.getTotalpoint());
                        mQuestions.addAll(exam.getQuestions());
                        // Both adapters are notified after the single addAll, because they share
                        // mQuestions.
                        vpAnswer.getAdapter().notifyDataSetChanged();
                        mCard.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String message) {
                        showShortToast(message);
                    }
                });
    }

    public void toOpen() {
        findViewById(R.id.ly_card).setVisibility(View.VISIBLE);
    }

    public void toClose() {
        findViewById(R.id.ly_card).setVisibility(View.GONE);
    }
}
