/*
 * Loads one item's questions and builds a numbered title and a radio group of options for each.
 * Saving requires every group to be answered. It then replaces this item's stored answers with the
 * new ones, keyed by item and question id, and moves on to the report screen.
 */
package com.wellero.dqxt.ui.newmaturity;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.MaturityQuestionBean;
import com.wellero.dqxt.entity.db.MaturityTest;
import com.wellero.dqxt.gen.MaturityTestDao;
import com.wellero.dqxt.net.service.MaturityService;

import java.util.ArrayList;
import java.util.List;

/**
 * The questions of one item, one option each; saving keeps the answers on the device for the
 * report.
 */
public class MaturityItemTestActivity extends MVPBaseActivity {

    /**
     * mtid identifies the item whose questions are fetched; name becomes the toolbar title.
     */
    public static void startAction(Context context, int mtid, String name) {
        Intent intent = new Intent(context, MaturityItemTestActivity.class);
        intent.putExtra("mtid", mtid);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    /**
     * Grows in step with mGroups, so index i in both refers to the same question.
     */
    public List<MaturityQuestionBean> mQuestions = new ArrayList<>();
    private final List<RadioGroup> mGroups = new ArrayList<>();
    private int mtid;

    @Override
    public int getLayoutId() {
        return R.layout.act_maturity_item_test;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle(getIntent().getStringExtra("name")).setNavigationIcon(R.drawable.btn_back_normal).setNavigationOnClickListener(v -> onBackPressed());
        // Defaults to -1 when the extra is missing, and that value is still sent to the server.
        mtid = getIntent().getIntExtra("mtid", -1);
        Api.getApi(ApiType.DOMAIN, MaturityService.class).getQuestions(mtid).compose(RxResultHelper.handleResult()).subscribe(new RxDataScriber<List<MaturityQuestionBean>>() {
            @Override
            protected void _onNext(List<MaturityQuestionBean> questions) {
                LinearLayout lyQuestions = findViewById(R.id.ly_questions);
                for (MaturityQuestionBean question : questions) {
                    TextView title = new TextView(mContext);
                    // Numbering uses the list size before the add, so the questions read 1., 2.,
                    // 3. in order.
                    title.setText((mQuestions.size() + 1) + ". " + question.getTitle());
                    lyQuestions.addView(title);
                    RadioGroup group = new RadioGroup(mContext);
                    for (MaturityQuestionBean.Option option : question.getOptions()) {
                        RadioButton button = new RadioButton(mContext);
                        button.setText(option.getKey() + ". " + option.getText());
                        // The option key is kept as the button's tag; toSave reads it back as the
                        // stored answer.
                        button.setTag(option.getKey());
                        group.addView(button);
                    }
                    lyQuestions.addView(group);
                    mGroups.add(group);
                    mQuestions.add(question);
                }
            }

            @Override
            protected void _onError(String message) {
                showShortToast(message);
            }
        });
    }

    @Override
    protected void initInjector() {
    }

    public void toSave() {
        List<String> answers = new ArrayList<>();
        for (RadioGroup group : mGroups) {
            // When nothing is checked the id is -1, findViewById finds no view, and the save stops
            // with a toast.
            RadioButton checked = group.findViewById(group.getCheckedRadioButtonId());
            if (checked == null) {
                showShortToast(getString(R.string.txt_maturity_unfinished));
                return;
            }
            // The tag is cast to String, so option keys are expected to be strings.
            answers.add((String) checked.getTag());
        }
        MaturityTestDao dao = BaseApplication.getDaoSession().getMaturityTestDao();
        // This item's previous answers are removed first, so taking it again replaces them instead
        // of adding duplicates; other items' answers stay.
        dao.queryBuilder().where(MaturityTestDao.Properties.Itemid.eq(mtid)).buildDelete().executeDeleteWithoutDetachingEntities();
        for (int i = 0; i < answers.size(); i++) {
            // answers[i] belongs to mQuestions[i] because both were filled in the same group
            // order.
            dao.insert(new MaturityTest(null, mtid, mQuestions.get(i).getQid(), answers.get(i)));
        }
        MaturityCreateReportActivity.startAction(this);
        finish();
    }
}
