/*
 * The static endTime is shared by all TimeButtons; toClick sets it and onCreate resumes from it.
 * Each instance runs its own CountDownTimer, which disables the button, writes the seconds left on
 * each tick and restores the after text at the end. Hosts must forward onCreate and onDestroy.
 */
package com.jiang.common.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * A button that counts down after toClick(): disabled and showing the seconds left, then enabled
 * again with the after text. The end time outlives the view, so a recreated screen goes on counting.
 */
public class TimeButton extends AppCompatButton {

    /**
     * Static and based on elapsedRealtime, so it survives view recreation and wall-clock changes;
     * every instance reads the same value.
     */
    private static long endTime;
    private long length = 60000L;
    private String textAfter = "";
    private CountDownTimer timer;

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setTextBefore(String text) {
        setText(text);
    }

    public void setTextAfter(String text) {
        textAfter = text;
    }

    public void onCreate(Bundle savedInstanceState) {
        // An endTime 30000 ms away gives a 30-second count, while a time already past does
        // nothing.
        long left = endTime - SystemClock.elapsedRealtime();
        if (left > 0) {
            count(left);
        }
    }

    public void onDestroy() {
        if (timer != null) {
            // Cancelling stops ticks on a view being destroyed; endTime is kept, so a new button
            // can resume.
            timer.cancel();
        }
    }

    public void toClick() {
        endTime = SystemClock.elapsedRealtime() + length;
        count(length);
    }

    private void count(long millis) {
        setEnabled(false);
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                // Rounds up: 59001 ms left shows 60, and 1 ms shows 1.
                setText((left + 999) / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                setText(textAfter);
            }
        }.start();
    }
}
