/*
 * Shows one question of an ended exam as read-only review. init reads the question bean, its
 * position, its type and a review flag from the arguments packed by newInstance. By type it picks
 * a tag and an adapter and preloads the given answers, then setData fills the title, options and
 * score. Only when the flag is true does setData also show the stored test answer and a verdict.
 * Types 1 to 3 use a choice list, 4 swaps the list for a text view, and 5 lists one row per blank.
 */
package com.wellero.dqxt.ui.exam.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jiang.common.utils.KeyBoardUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.AnswerBean;
import com.wellero.dqxt.entity.bean.AnswerDetailBean;
import com.wellero.dqxt.entity.bean.AnswerpaperItemMapListBean;
import com.wellero.dqxt.entity.bean.ChoiceBean;
import com.wellero.dqxt.entity.bean.EndItemBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.ui.exam.adapter.EndChoiceAdapter;
import com.wellero.dqxt.ui.exam.adapter.EndSupplementAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ExamEndAnswerFragment extends MVPBaseFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.sv_test)
    ScrollView svTest;
    @BindView(R.id.recy_answer)
    RecyclerView recyAnswer;
    @BindView(R.id.et_answer_brif)
    TextView etAnswerBrif;
    @BindView(R.id.tv_problem_score)
    TextView tvProblemScore;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_ansewer)
    TextView tvAnsewer;
    @BindView(R.id.ly_answer)
    LinearLayout lyAnswer;


    private int index = 0;
    private List<AnswerBean> listString = new ArrayList<>();
    private AnswerDetailBean data;
    private int mType = 0;
    private List<String> listSupplement = new ArrayList<>();
    Unbinder unbinder;
    private Boolean testType;
    private BaseRecyclerAdapter mAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.layout_exam_end_answer;
    }

    @Override
    protected void init(View view) {
        // Requires the arguments from newInstance; the keys here must match the ones written
        // there.
        data = getArguments().getParcelable("test");
        index = getArguments().getInt("index");
        mType = getArguments().getInt("type");
        testType = getArguments().getBoolean("testType");

        // Type codes: 1 single choice, 2 multiple choice, 3 true/false, 4 short answer, 5 fill in
        // the blanks; type 4 creates no adapter.
        switch (mType) {

            case 1:
                tvTag.setText("单选题");
                // Same adapter as type 2 except the third argument: false here, true for multiple
                // choice.
                mAdapter = new EndChoiceAdapter(getContext(), listString, false,testType);
                // The chosen options are marked on the adapter before setData fills in the option
                // rows.
                toSingleOrMulti();
                break;

            case 2:
                tvTag.setText("多选题");
                mAdapter = new EndChoiceAdapter(getContext(), listString, true,testType);
                toSingleOrMulti();
                break;
            case 3:
                tvTag.setText("判断题");

                mAdapter = new EndChoiceAdapter(getContext(), listString, false,testType);
                toJudgeProblem();

                break;
            case 4:
                tvTag.setText("简答题");

                toShortAnswer();
                break;

            case 5:
                tvTag.setText("填空题");

                mAdapter = new EndSupplementAdapter(getContext(), listString,testType);
                toGapFilling();
                break;
        }


        recyAnswer.setAdapter(mAdapter);
        recyAnswer.setLayoutManager(new LinearLayoutManager(mContext));

        setData(data, index, mType);

        // Hides the soft keyboard, since this review screen takes no input.
        KeyBoardUtil.hideKeybord(view, mContext);
    }

    /**
     * 封装bundle
     *
     * @param mType
     * @param data  @return
     */
    public static ExamEndAnswerFragment newInstance(AnswerDetailBean data, int index, int mType, boolean testType) {
        // Packs the four values under the keys "test", "index", "type" and "testType" that init
        // reads back.
        ExamEndAnswerFragment mExamAnswerFragment = new ExamEndAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("test", data);
        bundle.putInt("index", index);
        bundle.putInt("type", mType);
        bundle.putBoolean("testType",testType);
        mExamAnswerFragment.setArguments(bundle);
        return mExamAnswerFragment;
    }


    @Override
    protected void initInjector() {

    }


    /**
     * Fills the title, for example index 0 gives "1、 " plus the question text, then the option
     * rows and the score. Type 5 skips item_list because its rows are the blanks built in
     * toGapFilling.
     */
    public void setData(AnswerDetailBean data, int index, int mType) {

        this.index = index;
        this.data = data;
        tvTitle.setText((index + 1) + "、 " + data.getQST_CONTENT());

        List<AnswerBean> listdata = new ArrayList<>();

        int i = 0;
        if (data.getItem_list() != null && mType != 5) {
            for (EndItemBean item : data.getItem_list()){
                if(item.getContent()!=null) {
                    // Newlines are stripped, and i advances only for kept items, so the positions
                    // stay contiguous: items A, null, C get positions 0 and 1.
                    listdata.add(new AnswerBean(item.getId(), item.getContent().replace("\n",""), i++));
                }
            }
        }

        if (mType == 3) {
            // The ids 1 and 2 match the "1" and "2" answer codes mapped to 是 and 否 below.
            listdata.add(new AnswerBean(1, "是", 0));
            listdata.add(new AnswerBean(2, "否", 1));
        }

        // Only a non-empty list replaces the rows, so for type 5 the blank rows set by
        // toGapFilling survive.
        if (listdata != null && listdata.size() > 0){
            mAdapter.replaceAll(listdata);}

        if (testType) {

            tvAnsewer.setText(data.getTestAnswer());
            if (data.getQST_TYPE() == 3) {
                if (data.getTestAnswer().equals("1")) tvAnsewer.setText("是");
                else if (data.getTestAnswer().equals("2")) tvAnsewer.setText("否");
            }

            String txtStr;
            // Verdict from points: with QST_POINT 5, getpoint 5 gives 正确, 0 gives 错误 and 3 gives
            // 部分正确; an empty answer overrides all three with 未答.
            if (data.getQST_POINT() ==  data.getGetpoint()) txtStr = "正确";
            else if (data.getGetpoint() == 0) txtStr = "错误";
            else txtStr = "部分正确";
            if (data.getAnsEmpty()) txtStr = "未答";
            tvRight.setText(txtStr);
        } else lyAnswer.setVisibility(View.GONE);
        // The score is shown whether or not the answer section is visible.
        tvProblemScore.setText("得分：" + data.getGetpoint() + "分");
        svTest.smoothScrollTo(0, 20);

    }

    public int getIndex() {
        return index;
    }


    /**
     * 选择题效果
     */
    private void toSingleOrMulti() {

        // Marks each chosen item: every map entry is matched by id in item_list, and a chosen id 7
        // whose item has right 1 yields (7, true). Entries with no matching item add nothing.
        if (data.getAnswerpaperItemMapList() != null) {
            ArrayList<ChoiceBean> list = new ArrayList<>();
            for (int i = 0; i < data.getAnswerpaperItemMapList().size(); i++) {
                AnswerpaperItemMapListBean child = data.getAnswerpaperItemMapList().get(i);
                for (EndItemBean item : data.getItem_list()) {
                    if(item.getId() == child.getItemid())
                    list.add(new ChoiceBean(data.getAnswerpaperItemMapList().get(i).getItemid(),item.getRight()==1));
                }
            }
            ((EndChoiceAdapter) mAdapter).setCheckNums(list);
        }
    }

    /**
     * 判断题效果
     */
    private void toJudgeProblem() {
        if (data.getAnswer() != null) {
            ArrayList<ChoiceBean> listint = new ArrayList<>();
            // The stored answer is parsed as the option id; for answer "1" and test answer "2"
            // this yields (1, false).
            listint.add(new ChoiceBean(Integer.valueOf(data.getAnswer()), data.getAnswer().equals(data.getTestAnswer())));
            ((EndChoiceAdapter) mAdapter).setCheckNums(listint);
        }
        mAdapter.replaceAll(listString);
    }


    /**
     * 填空题
     */
    private void toGapFilling() {

        // Starts with one empty string per blank, then overwrites the slots in order with the
        // saved contents, null becoming "". For FILLNUM 3 and two saved entries "a", "b", this
        // gives ["a", "b", ""]. The map list must not be longer than the blank count, or set
        // throws.
        for (int i = 0; i < data.getQST_FILLNUM(); i++) {
            listSupplement.add("");
        }

        // 设置已答填空
        if (data.getAnswerpaperItemMapList() != null) {
            for (int i = 0; i < data.getAnswerpaperItemMapList().size(); i++) {
                listSupplement.set(i, Objects.toString(data.getAnswerpaperItemMapList().get(i).getContent(), ""));
            }

        }

        List<AnswerBean> listdata = new ArrayList<>();
        for (int j = 0; j < data.getQST_FILLNUM(); j++) {
            // Each blank row uses its index as both id and position.
            listdata.add(new AnswerBean(j, listSupplement.get(j), j));
        }

        mAdapter.replaceAll(listdata);


    }

    /**
     * 简答题
     */
    private void toShortAnswer() {

        // Shows the given text answer, if any, and hides the option list in favour of the text
        // view.
        if (data.getAnswer() != null) etAnswerBrif.setText(data.getAnswer());
        recyAnswer.setVisibility(View.GONE);
        etAnswerBrif.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the parent inflates root; the unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings when the view is destroyed, once per onCreateView.
        unbinder.unbind();
    }

}
