/*
 * Shows a join screen. onCreate optionally enables a share icon, sets a fixed title and builds the
 * list with SpecialCarJoinAdapter. It then wires the listeners and posts a request whose result
 * goes to SpecialCarJoinCallback. The order matters: initListeners registers an item listener on
 * the adapter, which exists only after initRecyclerView.
 */
package com.cyrolia.jtCar.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.adapter.SpecialCarJoinAdapter;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.model.SpecialCarJoinModel;
import com.cyrolia.jtCar.ui.base.BaseActivity;
import com.cyrolia.jtCar.ui.view.GestureBackRecyclerView;

public class RentToJoinActivity extends BaseActivity {
    @Bind(R.id.rec_rent_join)
    GestureBackRecyclerView rec_rent_join;
    @Bind(R.id.rl_call_phone)
    RelativeLayout rl_call_phone;
    @Bind(R.id.tv_apply)
    TextView tv_apply;
    SpecialCarJoinAdapter adapter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置分享
        String shareUrl = getIntent().getStringExtra("share_url");
        String shareImg = getIntent().getStringExtra("share_img");
        String shareTitle = getIntent().getStringExtra("share_title");
        String shareContent = getIntent().getStringExtra("share_content");
        // Sharing is offered only when both the image and URL extras exist; title and content may
        // be null.
        if (shareImg != null && shareUrl != null) {
            rightIconView.setImageResource(R.drawable.share);
            rightIconView.setVisibility(View.VISIBLE);
            rightIconView.setOnClickListener(new RentToJoinShareListener(this,shareTitle,shareContent,shareImg,shareUrl));
        }
        //设置标题
        titleView.setText("专车加盟");
        initRecyclerView();
        initListeners();
        initData();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rec_rent_join.setLayoutManager(layoutManager);
        adapter = new SpecialCarJoinAdapter(this);
        rec_rent_join.setAdapter(adapter);
    }

    private void initListeners() {
        //设置手势返回事件
        rec_rent_join.setGestureBackListener(
                new RentToJoinBackListener(this));
        rl_call_phone.setOnClickListener(
                new RentToJoinPhoneListener(this));
        tv_apply.setOnClickListener(
                new RentToJoinAgentListener(this));
        // This needs the adapter from initRecyclerView; calling initListeners first would
        // dereference null.
        adapter.setItemOnclickListener(
                new RentToJoinTitleItemListener(this));
    }

    /**
     * 请求加盟信息
     */
    @Override
    public void initData() {
        // POSTs to ApiUrls.rent_to_join() and parses the reply into SpecialCarJoinModel. The
        // request reference is not stored, so SpecialCarJoinCallback, which holds this activity,
        // is the only path for the result.
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_POST, ApiUrls.rent_to_join(), SpecialCarJoinModel.class, new SpecialCarJoinCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rent_join;
    }

    @Override
    public void finish() {
        super.finish();
    }
}
