/*
 * Shows the long-rental details screen. onCreate sets the title, optionally enables sharing and
 * builds the list on RentLongAdapter. It then attaches gesture-back handling and posts one
 * request, whose result goes to RentLongCallback.
 */
package com.cyrolia.jtCar.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.adapter.RentLongAdapter;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.model.RentLongModel;
import com.cyrolia.jtCar.ui.base.BaseActivity;
import com.cyrolia.jtCar.ui.view.GestureBackRecyclerView;

/**
 * 长租服务详情
 */
public class RentToLongActivity extends BaseActivity {
    @Bind(R.id.rec_rent_long)
    GestureBackRecyclerView rec_rent_long;
    RentLongAdapter adapter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置标题
        titleView.setText("长租服务");
        //设置分享
        String shareUrl = getIntent().getStringExtra("share_url");
        String shareImg = getIntent().getStringExtra("share_img");
        String shareTitle = getIntent().getStringExtra("share_title");
        String shareContent = getIntent().getStringExtra("share_content");
        // Sharing is offered only when both the image and URL extras are present; title and
        // content may still be null.
        if (shareImg != null && shareUrl != null) {
            rightIconView.setImageResource(R.drawable.share);
            rightIconView.setVisibility(View.VISIBLE);
            rightIconView.setOnClickListener(
                    new RentToLongShareListener(this,shareTitle,shareContent,shareImg,shareUrl));
        }
        initRecyclerView();
        initListeners();
        // initData runs last, once the list and its adapter exist.
        initData();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rec_rent_long.setLayoutManager(layoutManager);
        adapter = new RentLongAdapter(this);
        rec_rent_long.setAdapter(adapter);
    }

    private void initListeners() {
        //设置手势返回事件
        rec_rent_long.setGestureBackListener(
                new RentToLongBackListener(this));
    }

    /**
     * 请求长租信息
     */
    @Override
    public void initData() {
        // POSTs to ApiUrls.rent_to_long() and parses the reply into RentLongModel. The request
        // reference is discarded, so the callback, which holds this activity, is the only path for
        // the result.
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_POST, ApiUrls.rent_to_long(), RentLongModel.class, new RentLongCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rent_long;
    }

    @Override
    public void finish() {
        // This only delegates to super; no exit transition is applied.
        super.finish();
    }
}
