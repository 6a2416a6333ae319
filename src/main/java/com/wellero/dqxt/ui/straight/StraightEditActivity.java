/*
 * Edits one report as a grid: row 0 is a fixed header and each later cell is editable when the
 * server marks it with status 1. init reads the report id from the intent, and onResume asks the
 * presenter to load it until returnForm has stored a form. returnForm turns the form into EditRow
 * objects in mData. Tapping a cell highlights it and opens an EditTextDialog whose edits are
 * written straight into mData, and "next" walks down the same column. The draft and submit buttons
 * flatten mData into Cell objects through getFromJson before calling saveFrom with 0 or 2.
 * saveOver then closes the screen and, only after a submit, posts a StraightEditEvent so the list
 * screens can update.
 */
package com.wellero.dqxt.ui.straight;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jiang.common.utils.DisplayUtil;
import com.jiang.common.utils.ToastUtil;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.dialog.EditTextDialog;
import com.wellero.dqxt.entity.bean.StraightFormBean;
import com.wellero.dqxt.entity.event.StraightEditEvent;
import com.wellero.dqxt.injector.components.activity.DaggerStraightEditComponent;
import com.wellero.dqxt.injector.modules.activity.StraightEditModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule;
import com.wellero.dqxt.ui.straight.adapter.StraightEditAdapter;
import com.wellero.dqxt.ui.straight.entry.Cell;
import com.wellero.dqxt.ui.straight.entry.EditCell;
import com.wellero.dqxt.ui.straight.entry.EditRow;
import com.wellero.dqxt.ui.straight.presenter.StraightEditPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StraightEditActivity extends MVPBaseActivity<StraightEditPresenter> {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_draft)
    TextView tvDraft;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.horizontal_scroll)
    HorizontalScrollView horizontalScroll;

    private StraightEditAdapter adapter;

    private LinearLayoutManager layoutManager;
    private List<EditRow> mData = new ArrayList<>();
    /**
     * Null until returnForm runs; onResume and both buttons use that to tell whether the form has
     * loaded.
     */
    private StraightFormBean formBean;

    /**
     * The id is sent as an int extra under "id", which init reads back.
     */
    public static void start(Context context, int id) {
        Intent starter = new Intent(context, StraightEditActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    private int id;

    @Override
    public int getLayoutId() {
        return R.layout.act_straight_edit;
    }

    @Override
    protected void init() {
        // Falls back to -1 when the intent carries no "id" extra.
        id = getIntent().getIntExtra("id", -1);
        new ToolBarBuilder(this)
                .setTitle("信息表单")
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());


        layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);

        adapter = new StraightEditAdapter(mData);
        recyclerview.setAdapter(adapter);


        adapter.setOnClickEditTextView(new StraightEditAdapter.OnClickEditTextView() {
            @Override
            public void onEdit(int position, int tag, TextView textView, String content) {
                // The tag is the column index: textChange uses it to index a row's cells, and
                // onLocation multiplies it by the cell width.
                lastPosition = position;
                recyclerview.scrollToPosition(lastPosition);
                lastTag = tag;
                // Moves the blue highlight from the last edited cell to this one, restoring the
                // previous cell's divider border.
                if (lastTextView == null) {
                    textView.setBackgroundResource(R.drawable.box_blue);
                    lastTextView = textView;
                } else {
                    lastTextView.setBackgroundResource(R.drawable.box_divider);
                    textView.setBackgroundResource(R.drawable.box_blue);
                    lastTextView = textView;
                }

                //弹出对话框
                showEditDialog(textView, content);
            }

            @Override
            public void onLocation(int position, int tag) {
                // Posted so the scroll runs after the current layout pass. The row is placed at
                // the top, and the horizontal view scrolls to tag times the unit width plus 10 dp;
                // for example, a 200 px unit, tag 3 and a 30 px margin on a 3x screen give 630 px.
                horizontalScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        layoutManager.scrollToPositionWithOffset(position, 0);
                        horizontalScroll.scrollTo(adapter.getUnitWidht() * tag + DisplayUtil.dip2px(10), 0);
                    }
                });
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loads only while no form is held, so coming back to the screen does not replace cells
        // the user has already typed.
        if (formBean == null)
            mPresenter.getData();
    }

    private EditTextDialog editTextDialog;

    private void showEditDialog(TextView textView, String content) {
        // One-element arrays let the anonymous listener replace the pending runnable, the target
        // TextView and the row, which plain captured locals cannot do.
        Runnable[] runnable = new Runnable[1];
        runnable[0] = null;

        TextView[] editTextView = new TextView[1];
        editTextView[0] = textView;
        // Holds the row the dialog currently writes to; next() moves it forward once the next
        // row's view is found.
        int[] editPosition = {lastPosition};
        EditTextDialog editTextDialog = new EditTextDialog();
        // The title joins the header row's first cell with the current row's first cell, so mData
        // must contain at least row 0 and the edited row.
        editTextDialog.setContent(content).setTitle(mData.get(0).getCells().get(0).getContent() + ": " + mData.get(lastPosition).getCells().get(0).getContent())
                .setListener(new EditTextDialog.EditDialogListener() {
                    @Override
                    public void textChange(String content) {
                        editTextView[0].setText(content);
                        // Writing into the model as well as the view keeps the text when rows are
                        // recycled, and it is what getFromJson reads.
                        mData.get(editPosition[0]).getCells().get(lastTag).setContent(content);
                    }

                    @Override
                    public void dismiss() {
                        // On close the whole list is redrawn, any pending next-row lookup is
                        // cancelled, and the highlight state is reset to its -1 and null values.
                        adapter.notifyDataSetChanged();
                        recyclerview.removeCallbacks(runnable[0]);
                        if (lastTextView != null)
                            lastTextView.setBackgroundResource(R.drawable.box_divider);
                        lastPosition = -1;
                        lastTextView = null;
                        lastTag = -1;
                    }

                    @Override
                    public void next() {
                        adapter.notifyItemChanged(lastPosition);
                        // With 5 rows, lastPosition 4 gives 5 == getItemCount(), so the user is
                        // told the bottom is reached and the dialog stays on the current cell.
                        if ((lastPosition + 1) == adapter.getItemCount()) {
                            ToastUtil.showShort("已填写到底部");
                        } else {
                            // Only the row advances; lastTag is kept, so "next" moves straight
                            // down the same column.
                            lastPosition = lastPosition + 1;
                            recyclerview.scrollToPosition(lastPosition);
                            if (runnable[0] != null)
                                recyclerview.removeCallbacks(runnable[0]);
                            // The next row may not be laid out until the scroll finishes. The
                            // lookup runs after 500 ms and does nothing if the row view is still
                            // missing or its cell is read-only.
                            runnable[0] = new Runnable() {
                                @Override
                                public void run() {
                                    View view = layoutManager.findViewByPosition(lastPosition);//下一行的item
                                    if (view != null && mData.get(lastPosition).getCells().get(lastTag).isEdit()) {
                                        TextView nextText = view.findViewWithTag(lastTag);
                                        // The open dialog is pointed at the next cell instead of
                                        // opening a new one, so its content, title and write
                                        // target all change together.
                                        editTextDialog.setContent(nextText.getText().toString());
                                        editTextDialog.setTitle(mData.get(0).getCells().get(0).getContent() + ": " + mData.get(lastPosition).getCells().get(0).getContent());
                                        editTextView[0] = nextText;
                                        editPosition[0] = lastPosition;
                                        if (lastTextView == null) {
                                            nextText.setBackgroundResource(R.drawable.box_blue);
                                            lastTextView = nextText;
                                        } else {
                                            lastTextView.setBackgroundResource(R.drawable.box_divider);
                                            nextText.setBackgroundResource(R.drawable.box_blue);
                                            lastTextView = nextText;
                                        }
                                    }
                                }
                            };
                            recyclerview.postDelayed(runnable[0], 500);
                        }
                    }
                }).showDialog(this);
    }

    @Override
    protected void initInjector() {
        DaggerStraightEditComponent.builder()
                .straightEditModule(new StraightEditModule(this))
                .straightHttpModule(new StraightHttpModule())
                .build()
                .inject(this);
    }

    public int getId() {
        return id;
    }


    private int lastPosition = -1;
    private int lastTag = -1;
    private TextView lastTextView;

    /**
     * Called with the loaded form. It rebuilds mData row by row, where the outer index is the row
     * and the inner index is the column.
     */
    public void returnForm(StraightFormBean formBean) {
        this.formBean = formBean;

        mData.clear();
        for (int i = 0; i < formBean.getList().size(); i++) {//y轴，列表
            List<EditCell> cell = new ArrayList<>();
            for (int j = 0; j < formBean.getList().get(i).size(); j++) {//x轴
                StraightFormBean.ListBean listBean = formBean.getList().get(i).get(j);
                // Header cells are built with editing off through the three-argument constructor;
                // every other cell is editable only when its status is 1.
                if (i == 0) {
                    cell.add(new EditCell(listBean.getValue(), false, true));
                } else
                    cell.add(new EditCell(listBean.getValue(), listBean.getStatus() == 1));
            }
            mData.add(new EditRow(cell));
        }
        adapter.notifyDataSetChanged();

        // Statuses 0 and 1 show both buttons, and status 2 hides the draft button and relabels
        // submit as resubmit; any other status leaves the buttons as the layout set them.
        switch (formBean.getStatus()) {
            case 0:
                tvDraft.setVisibility(View.VISIBLE);
                tvSubmit.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvDraft.setVisibility(View.VISIBLE);
                tvSubmit.setVisibility(View.VISIBLE);
                break;
            case 2://已提交

                tvDraft.setVisibility(View.GONE);
                tvSubmit.setVisibility(View.VISIBLE);
                tvSubmit.setText("重新提交");
                break;
        }

    }


    @OnClick(R.id.tv_draft)
    public void onClickDraft() {
        if (formBean == null) {
            ToastUtil.showShort("未获取到数据");
            return;
        }
        // A judge value of 1 blocks saving with a deadline-passed message.
        if (formBean != null && formBean.getJudge() == 1) {
            ToastUtil.showShort("申报已截止");
            return;
        }
        // Must run before isEditOver is checked, because it recomputes both that flag and the
        // cells list.
        getFromJson();
        if (!isEditOver) {
            ToastUtil.showShort("请填写内容");
            return;
        }
        // Saves with code 0 as a draft; submit uses code 2.
        mPresenter.saveFrom(0);
    }

    @OnClick(R.id.tv_submit)
    public void onClickSubmit() {
        if (formBean == null) {
            ToastUtil.showShort("未获取到数据");
            return;
        }
        if (formBean != null && formBean.getJudge() == 1) {
            ToastUtil.showShort("申报已截止");
            return;
        }
        getFromJson();
        if (!isEditOver) {
            ToastUtil.showShort("请填写内容");
            return;
        }
        // Code 2 is the status the list screens set locally when the resulting StraightEditEvent
        // arrives.
        mPresenter.saveFrom(2);

    }

    public boolean isEditOver = false;
    public List<Cell> cells = null;

    /**
     * Flattens the grid row by row into Cells with one-based coordinates. In a grid of 2 rows by 3
     * columns, the cell at row index 1 and column index 2 becomes Cell(3, 2, content, flag), and 6
     * cells are produced in all. isEditOver turns true as soon as any editable cell has text;
     * header cells are never editable, so they never count. An empty grid leaves cells null.
     */
    public void getFromJson() {
        isEditOver = false;
        cells = null;
        List<Cell> cellList = new ArrayList<>();
        for (int y = 0; y < mData.size(); y++) {//行
            for (int x = 0; x < mData.get(y).getCells().size(); x++) {//列
                cellList.add(new Cell(x + 1, y + 1, mData.get(y).getCells().get(x).getContent(), mData.get(y).getCells().get(x).isEdit() ? 1 : 0));
                if (!TextUtils.isEmpty(mData.get(y).getCells().get(x).getContent()) && mData.get(y).getCells().get(x).isEdit()) {
                    isEditOver = true;
                }
            }
        }
        if (cellList.size() > 0)
            cells = cellList;
        else cells = null;
    }


    public List<Cell> getJson() {
        return cells;
    }

    /**
     * Closes the screen first. A submit also posts a StraightEditEvent, which the list activities
     * that are still registered mark as status 2.
     */
    public void saveOver(boolean isSubmit) {
        onBackPressed();
        if (isSubmit)
            EventBus.getDefault().post(new StraightEditEvent());
    }
}
