/*
 * Personal-center screen that reflects login state and routes taps to other activities. The stored
 * phone number decides whether the avatar and name open the login screen: loadPhone reads it when
 * the view is created, and the public setPhone later switches both the display and those two
 * listeners. The settings icon and the five rows dispatch through onClick, which picks a target
 * activity by view id.
 */
package com.cyrolia.jtCar.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cyrolia.jtCar.ActivityLauncher;
import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.ui.base.BaseFragment;
import com.cyrolia.jtCar.utils.PreferenceUtils;
import com.cyrolia.jtCar.utils.ValidateUtils;

public class MineFragment extends BaseFragment implements View.OnClickListener{

    @Bind(R.id.iv_setting)
    ImageView iv_setting;
    @Bind(R.id.dv_person)
    SimpleDraweeView dv_person;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.rl_service)
    RelativeLayout rl_service;
    @Bind(R.id.rl_apply)
    RelativeLayout rl_apply;
    @Bind(R.id.rl_privilege)
    RelativeLayout rl_privilege;
    @Bind(R.id.rl_problem)
    RelativeLayout rl_problem;
    @Bind(R.id.rl_feedback)
    RelativeLayout rl_feedback;

    /**
     * Null means no phone is stored, which is the logged-out state.
     */
    String phone=null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        loadPhone();
        initClickListeners();
    }

    private void loadPhone(){
        // Reads "user_phone" from preferences and defaults to null when it is absent.
        phone= PreferenceUtils.getString(App.getInstance(),"user_phone",null);
        if (phone!=null){
            setPhone(phone);
        }else{
            // With no phone, only the listeners are set; the text and image stay as the layout
            // defines them, unlike setPhone(null), which also sets both.
            dv_person.setOnClickListener(this);
            tv_name.setOnClickListener(this);
        }
    }

    private void initClickListeners(){
        iv_setting.setOnClickListener(this);
        rl_service.setOnClickListener(this);
        rl_apply.setOnClickListener(this);
        rl_privilege.setOnClickListener(this);
        rl_problem.setOnClickListener(this);
        rl_feedback.setOnClickListener(this);
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    public void onClick(View v) {
        // dv_person and tv_name reach this switch only while their listener is this fragment,
        // which is the logged-out state.
        switch (v.getId()){
            case R.id.rl_apply:
                ActivityLauncher.showMineApplyForActivity(getActivity());
                break;
            case R.id.rl_service:
                ActivityLauncher.showMineOrderListActivity(getActivity());
                break;
            case R.id.rl_privilege:
                // mycoupons may return null, and in that case the tap opens nothing.
                String url= ApiUrls.mycoupons(getActivity());
                if (url!=null){
                    ActivityLauncher.showNormalWebActivity(getActivity(), url,"我的优惠券");
                }
                break;
            case R.id.rl_problem:
                ActivityLauncher.showNormalWebActivity(getActivity(),ApiUrls.nromal_problem(),"常见问题");
                break;
            case R.id.rl_feedback:
                ActivityLauncher.showMineFeedBackActivity(getActivity());
                break;
            case R.id.iv_setting:
                ActivityLauncher.showMineSettingActivity(getActivity());
                break;
            case R.id.dv_person:
                ActivityLauncher.showLoginActivity(getActivity());
                break;
            case R.id.tv_name:
                ActivityLauncher.showLoginActivity(getActivity());
                break;
        }
    }

    /**
     * Keeps phone and the views in step: null restores the login prompt and its listeners, while a
     * number removes the listeners and shows the value returned by ValidateUtils.changePhone.
     */
    public void setPhone(String phone){
        this.phone=phone;
        if (phone==null){
            tv_name.setText("点击登录");
            dv_person.setImageResource(R.drawable.personal_center);
            dv_person.setOnClickListener(this);
            tv_name.setOnClickListener(this);
        }else{
            // Clearing the listeners stops a logged-in tap on the avatar or name from opening
            // login.
            dv_person.setOnClickListener(null);
            tv_name.setOnClickListener(null);
            tv_name.setText(ValidateUtils.changePhone(phone));
            dv_person.setImageResource(R.drawable.a_logo);
        }
    }
}
