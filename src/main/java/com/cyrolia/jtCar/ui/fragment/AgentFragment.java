/*
 * Sets up a screen with four option panels, a call button and a text line whose text is passed
 * through TextColorUtils. After super.onViewCreated, it sets the title, replaces the text line's
 * content and registers the fragment as click listener on the five tappable views. onClick then
 * routes each tap by view id, either to the host activity's permission request with the phone
 * string or to an ActivityLauncher screen.
 */
package com.cyrolia.jtCar.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cyrolia.jtCar.ActivityLauncher;
import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.ui.activity.MainActivity;
import com.cyrolia.jtCar.ui.base.BaseFragment;
import com.cyrolia.jtCar.utils.TextColorUtils;

/**
 * 二级列表页代理商列表字页面
 */
public class AgentFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.ll_collaborate)
    LinearLayout ll_collaborate;//合租面板
    @Bind(R.id.ll_long_rent)
    LinearLayout ll_long_rent;//长租面板
    @Bind(R.id.ll_rent_to_buy)
    LinearLayout ll_rent_to_buy;//租购面板
    @Bind(R.id.ll_join)
    LinearLayout ll_join;//加盟面板
    @Bind(R.id.rl_call_phone)
    RelativeLayout rl_call_phone;//呼叫按钮
    @Bind(R.id.tv_weixin)
    TextView tv_weixin;//微信执行文字

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_agent, container,false);
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        titleView.setText(getResources().getText(R.string.title_agent));
        initView(view);
        initListener(view);
        init();
    }

    private void initView(View view) {
        // The wording comes from the layout: it is read, trimmed and passed to TextColorUtils, and
        // whatever that returns replaces it.
        tv_weixin.setText(TextColorUtils.setTextColorAceent(tv_weixin.getText().toString().trim()));
    }


    /**
     * tv_weixin is not registered, so only these five ids can reach onClick; a new tappable view
     * needs both a line here and a case in the switch.
     */
    private void initListener(View view) {
        ll_collaborate.setOnClickListener(this);//合租按钮
        ll_join.setOnClickListener(this);//加盟按钮
        ll_long_rent.setOnClickListener(this);//长租按钮
        ll_rent_to_buy.setOnClickListener(this);//租购按钮
        rl_call_phone.setOnClickListener(this);//呼叫按钮
    }



    private void init() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onClick(View view) {
        // Ids without a case fall through the switch, and the tap does nothing.
        switch (view.getId()) {
            // The dialer is reached through the host's getPremission with the phone string. The
            // cast requires the host to be MainActivity; under any other host this tap throws
            // ClassCastException.
            case R.id.rl_call_phone:
                //跳转到拨号页面
                ((MainActivity)getActivity()).getPremission(getResources().getString(R.string.phone_string));
                break;
            case R.id.ll_rent_to_buy://租购
                ActivityLauncher.showAgentRentToBuyActivity(getActivity(),null,null,null);
                break;
            case R.id.ll_collaborate://合租
                ActivityLauncher.showAgentRentToCollaborateActivity(getActivity());
                break;
            case R.id.ll_long_rent://长租
                ActivityLauncher.showAgentRentToLongActivity(getActivity(),null, null);
                break;
            case R.id.ll_join://加盟
                ActivityLauncher.showAgentRentToJoinActivity(getActivity());
                break;
        }
    }


}
