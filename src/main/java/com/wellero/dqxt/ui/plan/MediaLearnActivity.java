/*
 * Plays a course video above a two-page pager holding a PPT page and a comment page, and reports
 * playback progress to the presenter. startAction packs six ints into the Intent, init reads them
 * back and builds the pages, the player and the comment popup, and the first onResume asks the
 * presenter for details. setData then takes the detail model, picks a play URL, sets titles, hides
 * the PPT page when there are no slides, and starts a 60-second schedule that calls
 * savePlayRecord, as playback completion and onDestroy also do.
 */
package com.wellero.dqxt.ui.plan;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.video.media.IjkPlayerView;
import com.jiang.common.base.CommonActivity;
import com.jiang.common.utils.InputFilterUtil;
import com.jiang.common.utils.KeyBoardUtil;
import com.jiang.common.utils.KeyboardChangeListener;
import com.jiang.common.widget.viewpaper.MyViewPager;
import com.jiang.common.widget.viewpaper.ViewPagerIndicator;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.model.VideoDetailModel;
import com.wellero.dqxt.injector.components.DaggerMediaLearnComponent;
import com.wellero.dqxt.injector.modules.activity.MediaLearnModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.ui.plan.presenter.MediaLearnPresenter;
import com.wellero.dqxt.untils.BtnToEditListenerUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class MediaLearnActivity extends MVPBaseActivity<MediaLearnPresenter> {
    @BindView(R.id.vpi_short)
    ViewPagerIndicator vpiShort;
    @BindView(R.id.vp_short_Profile)
    MyViewPager mViewPager;
    @BindView(R.id.nevv_short)
    IjkPlayerView mVideoView;
    @BindView(R.id.ly_short_unvideo)
    LinearLayout lyShortUnvideo;//  图文信息
    @BindView(R.id.tv_short)
    TextView tvShort;
    @BindView(R.id.img_tool_back)
    ImageView imgToolBack;
    @BindView(R.id.tv_cw_title)
    TextView tvCwTitle;
    @BindView(R.id.ly_content)
    LinearLayout lyContent;

    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.img_collect)
    ImageView imgCollect;

    private LinearLayout lyTool;

    /**
     * Tab titles in page order; index 1 is rewritten with the comment count, for example "评论(12)",
     * so it must stay the comment page's position.
     */
    private List<String> mTitles = Arrays.asList("PPT", "评论");
    private FragmentPagerAdapter mAdapter;

    private PptFragment pptFragment;
    private PlanCommentFragment planCommentFragment;

    private EditText edtInput;
    private CheckBox chkInput;
    private Button btnSend;

    public static String PPT_ID = "ppt";
    public static String COMMENT_ID = "comment";
    public static String COMMENT_TYPE = "commentfrom";

    /**
     * Values for type; any value other than PLAN_TYPE takes the taskid branch in savePlayRecord.
     */
    public static Integer EXPERT_TYPE = 1;
    public static Integer PLAN_TYPE = 2;
    public int type;
    /**
     * Pages served by mAdapter; init adds the PPT fragment at index 0 and the comment fragment at
     * index 1, matching mTitles.
     */
    private List<MVPBaseFragment> mContents = new ArrayList<>();
    private PopupWindow popInput;
    private boolean isFinal;

    /**
     * The six ints go into Intent extras under the keys init reads; init falls back to -1, or to
     * EXPERT_TYPE for type, when an extra is absent.
     */
    public static void startAction(CommonActivity activity, int puid, int putid, int ddid, int type, int taskid, int time) {
        Intent intent = new Intent(activity, MediaLearnActivity.class);
        intent.putExtra("puid", puid);
        intent.putExtra("putid", putid);
        intent.putExtra("ddid", ddid);
        intent.putExtra("type", type);
        intent.putExtra("taskid", taskid);
        intent.putExtra("time", time);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_media_learn;
    }

    private int puid;
    private int putid;
    private int ddid;
    private int taskid;
    private int time;


    @Override
    protected void init() {
        imgShare.setVisibility(View.GONE);
        imgCollect.setVisibility(View.GONE);
        lyTool = findViewById(R.id.ly_toolbar);
        putid = getIntent().getIntExtra("putid", -1);
        puid = getIntent().getIntExtra("puid", -1);
        ddid = getIntent().getIntExtra("ddid", -1);
        type = getIntent().getIntExtra("type", EXPERT_TYPE);
        taskid = getIntent().getIntExtra("taskid", -1);
        time = getIntent().getIntExtra("time", -1);
        Log.e("time", time + "");
        // The adapter reads mContents on each call, so both fragments must be in the list before
        // the pager is given the adapter.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mContents.get(position);
            }

            @Override
            public int getCount() {
                return mContents.size();
            }
        };
        pptFragment = PptFragment.newInstance();
        mContents.add(pptFragment);
        planCommentFragment = PlanCommentFragment.newInstance(ddid, PlanCommentFragment.COMMENTFROMMEDIA);
        planCommentFragment.setChageCommentNumListener(chageCommentNumListener);
        mContents.add(planCommentFragment);

        vpiShort.setTextTypeBold(true);
        vpiShort.setTextSize(30);
        vpiShort.setColorTextNormal(getResources().getColor(R.color.txt_color_33));
        vpiShort.setVisibleTabCount(mTitles.size());
        vpiShort.setTabItemTitiles(mTitles);
        vpiShort.setViewPager(mViewPager, 0);
        mViewPager.setAdapter(mAdapter);
        // A limit of 2 keeps both pages alive, so neither fragment is torn down while the other
        // page is shown.
        mViewPager.setOffscreenPageLimit(2);

        mVideoView.init().setIsLiving(false).setSkipTip(60 * 1000).setMediaQuality(2);
        mVideoView.setCanMoveSeekBar(true);
        // Playback reaching the end saves a play record through completionListener.
        mVideoView.setOnCompletionListener(completionListener);
        initInputbox();
    }

    @Override
    protected void initInjector() {
        // Builds the Dagger component from this activity's module and the HTTP module and injects
        // this activity.
        DaggerMediaLearnComponent.builder()
                .mediaLearnModule(new MediaLearnModule(this))
                .datumHttpModule(new DatumHttpModule())
                .build().inject(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the toolbar so the player can use the screen; the player also gets the
        // new configuration to adjust itself.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            lyTool.setVisibility(View.GONE);
        } else {
            lyTool.setVisibility(View.VISIBLE);
        }
        mVideoView.configurationChanged(newConfig);
    }

    private VideoDetailModel mData;

    public void setData(VideoDetailModel data) {
        // tvCwTitle is null once the view bindings are cleared, so data arriving after unbind is
        // dropped; the code assumes vodInfo holds at least one entry and uses only the first.
        if (tvCwTitle != null) {
            // mData is stored before setPath runs because setPath reads the play files from it.
            mData = data;
            tvCwTitle.setText(data.getVodInfo().get(0).getName());
            mVideoView.setVideoPath(setPath());
            mVideoView.setTitle(data.getVodInfo().get(0).getName());
            // With slides, the PPT page and tab are shown, highlighted and usable, and the pager
            // can be swiped.
            if (data.getPptImgs() != null) {
                mTitles.set(1, "评论(" + data.getCommentNum() + ")");
                pptFragment.setData(data.getPptImgs());
                vpiShort.setColorTextHightLight(0xff6381db);
                vpiShort.getChildAt(0).setVisibility(View.VISIBLE);
                mViewPager.getChildAt(0).setVisibility(View.VISIBLE);
                vpiShort.setCanClickAble(true);
                mViewPager.setScanScroll(true);

            } else {
                // Without slides, the PPT page and tab are hidden, the pager is moved to the
                // comments and locked there, and the tab strip is greyed and made unclickable.
                mViewPager.getChildAt(0).setVisibility(View.GONE);

                mTitles.set(1, "评论(" + data.getCommentNum() + ")");
                vpiShort.getChildAt(0).setVisibility(View.GONE);
                mViewPager.setCurrentItem(1);
                mViewPager.setScanScroll(false);

                vpiShort.setColorTextHightLight(0xff999999);
                vpiShort.setColorBaseline(0xff999999);
                vpiShort.setCanClickAble(false);
            }
            vvid = mData.getVodInfo().get(0).getVvid();
            if (mVideoView.isPlaying()) {
                // time is scaled by 1000 over the first video's duration: time 30 with duration
                // 600 gives 50, used as a seek target only while playing and always as the max
                // progress below.
                mVideoView.seekTo((int) (time * 1000.0 / mData.getVodInfo().get(0).getDuration()));
            }
            mVideoView.setMaxProgress((int) (time * 1000.0 / mData.getVodInfo().get(0).getDuration()));

            // Runs savePlayRecord on the executor thread at once and then 60 seconds after each
            // run finishes, until onDestroy shuts the executor down.
            executorService.scheduleWithFixedDelay(runnable, 0, 60, TimeUnit.SECONDS);

        }
    }

    /**
     * Keeps the last URL seen for each file type 1 to 4, then prefers type 3, then 4, then 2, then
     * 1; files of types 2 and 4 give the type 4 URL. Other types are ignored, and with none of 1
     * to 4 the result is null. It reads mData, so setData must set it first.
     */
    public String setPath() {
        String pathOP = null;
        String pathSD = null;
        String pathHD = null;
        String pathUC = null;
        String path;

        List<VideoDetailModel.VodInfoBean.VodFilesBean> mVodFiles = mData.getVodInfo().get(0).getVodFiles();
        for (int i = 0; i < mVodFiles.size(); i++) {
            switch (mVodFiles.get(i).getType()) {
                case 1:
                    pathOP = mVodFiles.get(i).getPlayurl();
                    break;
                case 2:
                    pathSD = mVodFiles.get(i).getPlayurl();
                    break;
                case 3:
                    pathHD = mVodFiles.get(i).getPlayurl();
                    break;
                case 4:
                    pathUC = mVodFiles.get(i).getPlayurl();
                    break;
            }
        }

        if (pathHD != null) {
            path = pathHD;
        } else if (pathUC != null) {
            path = pathUC;
        } else if (pathSD != null) {
            path = pathSD;
        } else {
            path = pathOP;
        }


        return path;

    }

    private int vvid;//视频id

    @Override
    protected void onPause() {
        // The player is paused before the activity's own pause handling runs.
        if (mVideoView != null)
            mVideoView.onPause();
        super.onPause();

    }

    public boolean isSave = false;
    public boolean isFirstStart = true;

    @Override
    protected void onResume() {
        if (!mVideoView.isPressed())
            mVideoView.start();
        // Details are requested only on the first resume; later resumes just restart the player.
        if (isFirstStart) {
            getDetail();
            isFirstStart = false;
        }
        super.onResume();
    }

    private void getDetail() {
        mPresenter.getDetail(ddid, puid);
    }

    /**
     * Called by the comment fragment with a new count, which replaces the title of tab 1 and is
     * pushed to the tab strip.
     */
    PlanCommentFragment.chageCommentNumListener chageCommentNumListener = new PlanCommentFragment.chageCommentNumListener() {
        @Override
        public void changeNum(int commentNum) {
            mTitles.set(1, "评论(" + commentNum + ")");
            if (vpiShort != null) {
                // When the PPT tab is hidden, GONE is applied again after the titles are replaced,
                // keeping that tab hidden.
                if (vpiShort.getChildAt(0).getVisibility() == View.GONE) {
                    vpiShort.setTabItemTitiles(mTitles);
                    vpiShort.getChildAt(0).setVisibility(View.GONE);
                } else {
                    vpiShort.setTabItemTitiles(mTitles);

                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Saves the last position unless isFinal is set.
        if (!isFinal) {
            savePlayRecord();
        }

        // The popup is dismissed so it is not left attached to a window that is going away.
        if (popInput != null && popInput.isShowing()) {
            popInput.dismiss();
        }
        if (mVideoView != null)
            mVideoView.onDestroy();
        planCommentFragment = null;
        // shutdown stops further runs of the 60-second save scheduled in setData.
        executorService.shutdown();
        super.onDestroy();


    }

    IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {
            savePlayRecord();


        }
    };

    /**
     * A single worker thread, so scheduled saves run one at a time off the main thread.
     */
    ScheduledExecutorService executorService = Executors.newScheduledThreadPool(1);

    final TimerTask task = new TimerTask() {
        @Override
        public void run() {
            savePlayRecord();
        }
    };


    /**
     * The task scheduled in setData.
     */
    Runnable runnable = () -> savePlayRecord();

    private void savePlayRecord() {
        // Does nothing until setData has stored mData. The position is divided by 1000 with
        // truncation, so 65432 becomes 65. The plan type sends putid in both id slots with
        // category 3; every other type sends taskid in both with category 2.
        if (mData != null) {
            if (type == PLAN_TYPE) {
                mPresenter.savePlayRecord(mData.getCwid(), mVideoView.getCurPosition() / 1000, vvid, putid, 3, puid, putid);
            } else {
                mPresenter.savePlayRecord(mData.getCwid(), mVideoView.getCurPosition() / 1000, vvid, taskid, 2, puid, taskid);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is first offered to the player, only on its first press and not on repeats
        // while held; if the player consumes it, the activity does not handle it.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0
                && mVideoView.onBackPressed()) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.img_tool_back)
    public void toBack() {
        onBackPressed();
    }

    // Converts full-width characters to their half-width forms
    public static String ToDBC(String input) {
        // Ideographic space 12288 becomes ASCII space 32, and characters 65281 to 65374 shift down
        // by 65248, so 65281 becomes 33 ('!') and 65345 becomes 97 ('a'); all others pass through
        // unchanged, and a null input throws.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    private void initInputbox() {
        // Built once from init; the popup is focusable and closes on an outside touch, its
        // dismissal hides the keyboard, and the keyboard hiding dismisses the popup, so the two
        // stay in step.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_input_comment, null);
        popInput = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popInput.setBackgroundDrawable(new ColorDrawable(0x90000000));
        popInput.setOutsideTouchable(true);
        edtInput = view.findViewById(R.id.tv_comment_input);
        chkInput = view.findViewById(R.id.chk_comment);
        btnSend = view.findViewById(R.id.btn_send);
        // The checkbox in the shared comment layout is not used on this screen.
        chkInput.setVisibility(View.GONE);
        popInput.setOnDismissListener(() -> {
            if (KeyBoardUtil.isOpen(MediaLearnActivity.this)) {
                KeyBoardUtil.closeKeybord(edtInput, MediaLearnActivity.this);
            }
        });
        BtnToEditListenerUtils.getInstance().
                addEditView(edtInput).
                setBtn(btnSend).build();

        KeyboardChangeListener keyboardChangeListener = new KeyboardChangeListener(this);
        keyboardChangeListener.setKeyBoardListener((isShow, keyboardHeight) -> {
            if (!isShow) {
                popInput.dismiss();
            }
        });
        btnSend.setOnClickListener(v -> {
            // Hands the text to the comment fragment, then clears the box and hides the keyboard,
            // which in turn dismisses the popup through the keyboard listener.
            planCommentFragment.toSend(edtInput.getText().toString());
            edtInput.setText("");
            KeyBoardUtil.closeKeybord(edtInput, MediaLearnActivity.this);
        });
        InputFilterUtil.setEmojiFilter(edtInput);
    }

    public void displayInputbox() {
        popInput.setFocusable(true);
        // The popup is anchored to the comment fragment's view, so that fragment must still be set
        // and have its view created.
        popInput.showAtLocation(planCommentFragment.getView(), Gravity.BOTTOM, 0, 0);
        KeyBoardUtil.openKeybord(edtInput, MediaLearnActivity.this);
    }
}
