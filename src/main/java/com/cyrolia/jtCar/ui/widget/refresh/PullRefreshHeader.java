package com.cyrolia.jtCar.ui.widget.refresh;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.utils.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Header of PullRefreshFrameLayout. The result text ("刷新成功" ...) is written by the callers
 * around refreshComplete(), so onUIRefreshComplete leaves statusText alone.
 */
public class PullRefreshHeader extends FrameLayout implements PtrUIHandler {
    private static final HashMap<String, Long> updateTimes = new HashMap<>();
    public TextView statusText;
    private String lastUpdateKey;

    public PullRefreshHeader(Context context) {
        super(context);
        statusText = new TextView(context);
        statusText.setGravity(Gravity.CENTER);
        statusText.setTextColor(getResources().getColor(R.color.text_gray));
        addView(statusText, new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(context, 60)));
    }

    public void setLastUpdateTimeRelateObject(Object object) {
        lastUpdateKey = object.getClass().getName();
    }

    private void showPullText(String text) {
        Long time = updateTimes.get(lastUpdateKey);
        statusText.setText(time == null ? text
                : text + "\n上次更新: " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(time)));
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        showPullText("下拉刷新");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        showPullText("下拉刷新");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        statusText.setText("加载中...");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        updateTimes.put(lastUpdateKey, System.currentTimeMillis());
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        if (status == PtrFrameLayout.PTR_STATUS_PREPARE) {
            showPullText(indicator.isOverOffsetToRefresh() ? "释放刷新" : "下拉刷新");
        }
    }
}
