/*
 * Form with a phone input and a city chooser: on creation it requests the city list from the
 * server behind a progress dialog, and tapping the chooser lists the city names in a picker. The
 * watcher, listeners and callback are same-package classes given this activity, so they can use
 * its package-private fields.
 */
package com.cyrolia.jtCar.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.model.RentToJoinCarModel;
import com.cyrolia.jtCar.ui.base.BaseActivity;
import com.cyrolia.jtCar.ui.widget.ProgressDialog;
import com.cyrolia.jtCar.utils.DialogUtils;

public class AgentRentToJoinActivity extends BaseActivity {
    ProgressDialog progressDialog;
    @Bind(R.id.et_phone) EditText et_phone;
    @Bind(R.id.tv_chose_city) TextView tv_chose_city;
    @Bind(R.id.btn_apply) Button btn_apply;
    @Bind(R.id.iv_back) ImageView iv_back;
    Dialog cityChoiceDialog;
    ProgressDialog pendingDialog;
    /**
     * Null until assigned from outside this class; showCityDialog does nothing before then.
     */
    RentToJoinCarModel joinModel;
    /**
     * Null until a city is chosen; nothing in this class assigns it.
     */
    String city = null;

    @Override protected int getLayoutId() {
        return R.layout.activity_agent_rent_join;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        beforeOnCreate();
        super.onCreate(savedInstanceState);
        initViews();
        bindListeners();
        initData();
    }

    private void initViews() {
    }

    private void bindListeners() {
        et_phone.addTextChangedListener(new JoinPhoneWatcher(this));
        tv_chose_city.setOnClickListener(new AgentRentToJoinNextListener(this));
        iv_back.setOnClickListener(new AgentRentToJoinCloseListener(this));
    }

    final void showCityDialog() {
        if (joinModel != null) {
            // One name per city in list order, so picker index i matches entry i of getCities().
            String[] cityNames = new String[joinModel.getCities().size()];
            for (int i = 0; i < joinModel.getCities().size(); i++) {
                cityNames[i] = joinModel.getCities().get(i).getCity_name();
            }
            cityChoiceDialog =
                    DialogUtils.showItemDialog(this, "您所在城市", cityNames, new JoinCityPickerListener(this));
        }
    }

    @Override public void initData() {
        // Kept in a field that the data callback, given this activity, can reach.
        progressDialog = DialogUtils.showProgressDialog(this, "城市加载中");
        new JsonHttpRequest<RentToJoinCarModel>(JsonHttpRequest.METHOD_POST, ApiUrls.car_join_car(),
                RentToJoinCarModel.class, new JoinCarDataCallback(this));
    }

    @Override public void finish() {
        super.finish();
        afterFinish();
    }
}
