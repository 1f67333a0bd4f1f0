/*
 * Builds a cooperation screen. onCreate sets the title and, when intent extras allow it, wires a
 * share icon. It then builds the RecyclerView on MenuRentCollaborateAdapter and attaches the
 * gesture-back, call and apply listeners. No network request is made from this screen.
 */
package com.cyrolia.jtCar.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.adapter.MenuRentCollaborateAdapter;
import com.cyrolia.jtCar.ui.base.BaseActivity;
import com.cyrolia.jtCar.ui.view.GestureBackRecyclerView;

public class RentToCollaborateActivity extends BaseActivity {
    /**
     * Intent extra keys read in onCreate; the other rent activities read the same literal strings.
     */
    public static final String EXTRA_SHARE_URL = "share_url";
    public static final String EXTRA_SHARE_TITLE = "share_title";
    public static final String EXTRA_SHARE_CONTENT = "share_content";
    public static final String EXTRA_SHARE_IMG = "share_img";
    @Bind(R.id.rec_rent_Collaborate)
    GestureBackRecyclerView rec_rent_Collaborate;
    @Bind(R.id.rl_call_phone)
    RelativeLayout rl_call_phone;
    @Bind(R.id.tv_apply)
    TextView tv_apply;
    private MenuRentCollaborateAdapter adapter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置标题
        titleView.setText("企业合作");
        //设置分享
        String shareUrl = getIntent().getStringExtra(EXTRA_SHARE_URL);
        String shareImg = getIntent().getStringExtra(EXTRA_SHARE_IMG);
        String shareTitle = getIntent().getStringExtra(EXTRA_SHARE_TITLE);
        String shareContent = getIntent().getStringExtra(EXTRA_SHARE_CONTENT);
        // The share icon appears only when both the image and the URL are present; title and
        // content are passed on even if null.
        if (shareImg != null && shareUrl != null) {
            rightIconView.setImageResource(R.drawable.share);
            rightIconView.setVisibility(View.VISIBLE);
            rightIconView.setOnClickListener(
                    new RentToCollaborateShareListener(this,shareTitle,shareContent,shareImg,shareUrl));
        }
        initRecyclerView();
        initListeners();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rec_rent_Collaborate.setLayoutManager(layoutManager);
        adapter = new MenuRentCollaborateAdapter(this);
        rec_rent_Collaborate.setAdapter(adapter);
    }

    /**
     * Each of the three listeners receives this activity, so their actions run against it.
     */
    private void initListeners() {
        //设置手势返回事件
        rec_rent_Collaborate.setGestureBackListener(
                new RentToCollaborateBackListener(this));
        //拨打客服电话
        rl_call_phone.setOnClickListener(
                new RentToCollaboratePhoneListener(this));
        //申请加盟
        tv_apply.setOnClickListener(
                new RentToCollaborateAgentListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rent_collaborate;
    }

    @Override
    public void finish() {
        // This only delegates to super; unlike PhotoActivity, no exit transition is applied.
        super.finish();
    }
}
