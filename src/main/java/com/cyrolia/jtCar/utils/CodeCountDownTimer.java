/*
 * Drives a resend-code countdown on a TextView once the caller calls start(). Each tick disables
 * the view and shows the whole seconds left. onFinish sets the finish text, re-enables the view
 * and applies the accent background. The constructors only set the duration, the finish text
 * resource and two optional colors that the callbacks read.
 */
package com.cyrolia.jtCar.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.cyrolia.jtCar.R;

public class CodeCountDownTimer extends CountDownTimer {
    /**
     * With integer division, a tick at 60998 ms left shows 60, so the display counts down from 60.
     */
    public static final int DURATION_MILLIS = 61 * 1000;
    private TextView textView;
    private int finishTextResId;
    /**
     * Both colors stay 0 unless the four-argument constructor sets them, and 0 means the current
     * text color is left alone.
     */
    private int finishTextColor;
    private int tickTextColor;


    /**
     * @param millisInFuture    倒计时时长
     * @param countDownInterval 间隔时长
     * @param textView
     * @param finishTextResId   结束时文字
     */
    public CodeCountDownTimer(long millisInFuture, long countDownInterval, TextView textView, int finishTextResId) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.finishTextResId = finishTextResId;
    }

    /**
     * 61s
     *
     * @param textView
     * @param finishTextResId
     */
    public CodeCountDownTimer(TextView textView, int finishTextResId) {
        super(DURATION_MILLIS, 1000);
        this.textView = textView;
        this.finishTextResId = finishTextResId;
    }

    public CodeCountDownTimer(TextView textView) {
        super(DURATION_MILLIS, 1000);
        this.textView = textView;
        this.finishTextResId = R.string.txt_getMsgCode_validate;
    }

    public CodeCountDownTimer(TextView textView, int finishTextColor, int tickTextColor) {
        // Reuses the default 61 s duration and default finish text, then adds the two colors.
        this(textView);
        this.finishTextColor = finishTextColor;
        this.tickTextColor = tickTextColor;
    }

    @Override
    public void onFinish() {
        if (finishTextColor != 0)
            textView.setTextColor(finishTextColor);
        textView.setText(finishTextResId);
        this.textView.setEnabled(true);
        textView.setBackgroundResource(R.drawable.accent_button_background);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (tickTextColor != 0)
            textView.setTextColor(tickTextColor);
        this.textView.setEnabled(false);
        // Integer division truncates, so 1999 ms left shows 1. Disabling on every tick keeps the
        // view unclickable until onFinish.
        this.textView.setText(millisUntilFinished / 1000 + "秒后再试");
    }
}
