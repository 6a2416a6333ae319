/*
 * Runs an exam paper: loads its questions, shows them one at a time with inputs or check boxes,
 * records answers on the question beans and submits them all. initInjector fetches the paper,
 * gives each question a fresh answer list and calls show(0). show rebuilds the answer area and
 * writes edits straight back into the bean, while choose rewrites the chosen ids. The answer card
 * is colored by answered, and toSubmit sends mQuestions as JSON and then opens the end screen.
 */
package com.wellero.dqxt.ui.exam;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.AnswerBean;
import com.wellero.dqxt.entity.bean.AnswerDetailBean;
import com.wellero.dqxt.entity.bean.AnswerpaperItemMapListBean;
import com.wellero.dqxt.entity.bean.EndItemBean;
import com.wellero.dqxt.entity.bean.ExamBean;
import com.wellero.dqxt.net.service.ExamService;
import com.wellero.dqxt.ui.exam.adapter.CardAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The paper, one question at a time: chosen options are ids in answerpaperItemMapList (true/false
 * also in answer), a short answer in answer, blanks as the contents of the map list.
 */
public class ExamingActivity extends MVPBaseActivity {

    private int mEid;
    private String mSrc;
    /**
     * Both the card grid and the submit body read these beans, so answers written into them are
     * exactly what gets sent.
     */
    public final List<AnswerDetailBean> mQuestions = new ArrayList<>();
    private int mCurrent;
    private LinearLayout lyOptions;
    private GridView gvCard;
    private CardAdapter mCard;

    @Override
    public int getLayoutId() {
        return R.layout.act_examing;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle(R.string.title_examing).setNavigationIcon(R.drawable.btn_back_normal).setNavigationOnClickListener(v -> onBackPressed());
        mEid = getIntent().getIntExtra("eid", 0);
        mSrc = getIntent().getStringExtra("src");
        lyOptions = findViewById(R.id.ly_options);
        gvCard = findViewById(R.id.gv_card);
        // Both buttons step from mCurrent; show disables them at either end, which keeps the index
        // inside the list.
        findViewById(R.id.btn_prev).setOnClickListener(v -> show(mCurrent - 1));
        findViewById(R.id.btn_next).setOnClickListener(v -> show(mCurrent + 1));
        mCard = new CardAdapter(this, mQuestions) {
            @Override
            protected int color(AnswerDetailBean question) {
                // Answered questions get the first color and the rest the second, using the same
                // test as answered.
                return answered(question) ? 0xffbbd3fb : 0xffeeeeee;
            }
        };
        gvCard.setAdapter(mCard);
    }

    @Override
    protected void initInjector() {
        Api.getApi(ApiType.DOMAIN, ExamService.class).getPaper(mSrc, mEid).compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<ExamBean>() {
                    @Override
                    protected void _onNext(ExamBean exam) {
                        for (AnswerDetailBean question : exam.getQuestions()) {
                            List<AnswerpaperItemMapListBean> blanks = new ArrayList<>();
                            // Only type 5 gets placeholders, one per QST_FILLNUM with item id 0
                            // and empty content. For example, a fill count of 3 gives three
                            // blanks, each shown as its own input. Every other type starts with an
                            // empty list.
                            for (int i = 0; question.getQST_TYPE() == 5 && i < question.getQST_FILLNUM(); i++) {
                                blanks.add(new AnswerpaperItemMapListBean(0, ""));
                            }
                            // The list is always replaced, so each question starts unanswered and
                            // answered sees only what is entered on this screen.
                            question.setAnswerpaperItemMapList(blanks);
                            mQuestions.add(question);
                        }
                        mCard.notifyDataSetChanged();
                        show(0);
                    }

                    @Override
                    protected void _onError(String message) {
                        showShortToast(message);
                    }
                });
    }

    private void show(int index) {
        mCurrent = index;
        // The tag is the exam_types entry at QST_TYPE minus one, so type 1 uses the first entry.
        AnswerDetailBean question = mQuestions.get(index);
        ((TextView) findViewById(R.id.tv_tag)).setText(getResources().getStringArray(R.array.exam_types)[question.getQST_TYPE() - 1]);
        ((TextView) findViewById(R.id.tv_title)).setText((index + 1) + "、 " + question.getQST_CONTENT());
        findViewById(R.id.btn_prev).setEnabled(index > 0);
        findViewById(R.id.btn_next).setEnabled(index < mQuestions.size() - 1);
        // Inputs or boxes from the previous question are dropped before the new ones are built.
        lyOptions.removeAllViews();
        if (question.getQST_TYPE() == 4) {
            // Type 4 has a single input bound to the answer text.
            addInput(question.getAnswer(), question::setAnswer);
        } else if (question.getQST_TYPE() == 5) {
            for (AnswerpaperItemMapListBean blank : question.getAnswerpaperItemMapList()) {
                addInput(blank.getContent(), blank::setContent);
            }
        } else {
            List<Integer> chosen = chosen(question);
            for (AnswerBean option : options(question)) {
                CheckBox box = new CheckBox(this);
                box.setText(option.getContent());
                box.setChecked(chosen.contains(option.getId()));
                box.setOnClickListener(v -> {
                    choose(question, option.getId(), box.isChecked());
                    // Re-rendering after each click redraws every box from the bean, so in a
                    // single-choice question the box checked before clears.
                    show(index);
                });
                lyOptions.addView(box);
            }
        }
    }

    private void addInput(String text, Consumer<String> onText) {
        EditText input = new EditText(this);
        input.setText(text);
        // textChanges emits the current text on subscribe, so the consumer first receives the
        // initial value and then every edit.
        RxTextView.textChanges(input).map(CharSequence::toString).subscribe(onText);
        lyOptions.addView(input);
    }

    private static List<AnswerBean> options(AnswerDetailBean question) {
        List<AnswerBean> options = new ArrayList<>();
        // Type 3 uses two fixed options with ids 1 and 2. Other types take their ids and text from
        // item_list, with the position as a running index from 0.
        if (question.getQST_TYPE() == 3) {
            options.add(new AnswerBean(1, "是", 0));
            options.add(new AnswerBean(2, "否", 1));
        } else {
            for (EndItemBean item : question.getItem_list()) {
                options.add(new AnswerBean(item.getId(), item.getContent(), options.size()));
            }
        }
        return options;
    }

    private static List<Integer> chosen(AnswerDetailBean question) {
        List<Integer> ids = new ArrayList<>();
        for (AnswerpaperItemMapListBean item : question.getAnswerpaperItemMapList()) {
            ids.add(item.getItemid());
        }
        return ids;
    }

    private static void choose(AnswerDetailBean question, int id, boolean checked) {
        // Type 2 keeps earlier choices and every other type starts empty, so at most one id
        // survives. For example, type 2 with [4, 9]: unchecking 4 gives [9], then checking 6 gives
        // [9, 6]. Type 1 with [4]: checking 9 gives [9].
        List<Integer> ids = question.getQST_TYPE() == 2 ? chosen(question) : new ArrayList<>();
        // Removing before adding keeps the ids unique when a checked id is added again.
        ids.remove(Integer.valueOf(id));
        if (checked) ids.add(id);
        List<AnswerpaperItemMapListBean> items = new ArrayList<>();
        for (int itemid : ids) items.add(new AnswerpaperItemMapListBean(itemid, null));
        question.setAnswerpaperItemMapList(items);
        // For type 3 the chosen id is also kept as text in answer, and it is cleared when the box
        // is unchecked.
        if (question.getQST_TYPE() == 3) question.setAnswer(checked ? String.valueOf(id) : null);
    }

    private static boolean answered(AnswerDetailBean question) {
        // An item counts as answered if its id is above 0 or its content is non-empty, so
        // untouched blanks (id 0, empty content) do not count.
        if (!TextUtils.isEmpty(question.getAnswer())) return true;
        for (AnswerpaperItemMapListBean item : question.getAnswerpaperItemMapList()) {
            if (item.getItemid() > 0 || !TextUtils.isEmpty(item.getContent())) return true;
        }
        return false;
    }

    public void showGv() {
        // Refreshes the colors first so the card, once shown, reflects the latest answers.
        mCard.notifyDataSetChanged();
        gvCard.setVisibility(gvCard.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Overridable hook that names the screen opened after a successful submit.
     */
    protected Class<?> end() {
        return ExamEndActivity.class;
    }

    public void toSubmit() {
        // The body is the JSON of every question bean, answered or not.
        Api.getApi(ApiType.DOMAIN, ExamService.class).submit(mSrc, mEid, new Gson().toJson(mQuestions)).compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<ExamBean>() {
                    @Override
                    protected void _onNext(ExamBean exam) {
                        ExamDetailActivity.open(ExamingActivity.this, end(), mEid, mSrc);
                        // The activity closes only after success; on error it stays open with the
                        // answers intact.
                        finish();
                    }

                    @Override
                    protected void _onError(String message) {
                        showShortToast(message);
                    }
                });
    }
}
