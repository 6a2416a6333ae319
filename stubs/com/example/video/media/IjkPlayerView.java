/*
 * Position is kept as an offset plus the uptime elapsed since the last start or seek. Under
 * Robolectric's paused clock, it advances only as the test advances the main looper.
 */
package com.example.video.media;

import android.content.Context;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Stand-in for the IjkPlayerView video player: renders nothing, holds the path, the position
 * (running on while playing) and the state, and calls the completion listener.
 */
public class IjkPlayerView extends FrameLayout implements IMediaPlayer {

    private String mPath;
    private boolean mStarted;
    private int mPosition;
    private long mSince;
    private OnCompletionListener mCompletionListener;

    public IjkPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IjkPlayerView init() {
        return this;
    }

    public IjkPlayerView setIsLiving(boolean isLiving) {
        return this;
    }

    public IjkPlayerView setSkipTip(int skipTip) {
        return this;
    }

    public IjkPlayerView setMediaQuality(int quality) {
        return this;
    }

    public void setCanMoveSeekBar(boolean canMove) {
    }

    public void setMaxProgress(int maxProgress) {
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mCompletionListener = listener;
    }

    public void setTitle(String title) {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void setVideoPath(String path) {
        mPath = path;
        mSince = SystemClock.uptimeMillis();
    }

    public String getVideoPath() {
        return mPath;
    }

    public void start() {
        if (!mStarted) {
            mStarted = true;
            mSince = SystemClock.uptimeMillis();
        }
    }

    public boolean isPlaying() {
        return mStarted && mPath != null;
    }

    public void seekTo(int position) {
        mPosition = position;
        mSince = SystemClock.uptimeMillis();
    }

    public int getCurPosition() {
        return mPosition + (isPlaying() ? (int) (SystemClock.uptimeMillis() - mSince) : 0);
    }

    public void onPause() {
        mPosition = getCurPosition();
        mStarted = false;
    }

    public void onDestroy() {
        onPause();
    }

    public boolean onBackPressed() {
        return false;
    }

    /**
     * The end of the stream.
     */
    public void playToEnd() {
        onPause();
        if (mCompletionListener != null) {
            mCompletionListener.onCompletion(this);
        }
    }
}
