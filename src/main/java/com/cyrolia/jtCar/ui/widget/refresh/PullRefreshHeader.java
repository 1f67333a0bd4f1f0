/*
 * A centred 60dp text line that follows the pull-to-refresh states: "下拉刷新" while pulled short of
 * the refresh offset, "释放刷新" once past it, and "加载中..." when the refresh starts. Reset and prepare
 * leave the text as it is.
 */
package com.cyrolia.jtCar.ui.widget.refresh;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.utils.ScreenUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Header of PullRefreshFrameLayout. The result text ("刷新成功" ...) is written by the callers
 * around refreshComplete(), so onUIRefreshComplete leaves statusText alone.
 */
public class PullRefreshHeader extends FrameLayout implements PtrUIHandler {
    public TextView statusText;

    public PullRefreshHeader(Context context) {
        super(context);
        statusText = new TextView(context);
        statusText.setGravity(Gravity.CENTER);
        statusText.setTextColor(getResources().getColor(R.color.text_gray));
        addView(statusText, new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(context, 60)));
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        // Replaces whatever the prepare phase showed; it stays until a caller writes the result.
        statusText.setText("加载中...");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        // Only the prepare state updates the text, so moves during loading or the return after
        // completion keep the current line.
        if (status == PtrFrameLayout.PTR_STATUS_PREPARE) {
            statusText.setText(indicator.isOverOffsetToRefresh() ? "释放刷新" : "下拉刷新");
        }
    }
}
