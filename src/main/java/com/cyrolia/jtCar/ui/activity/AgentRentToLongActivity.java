/*
 * Form with car and city choosers and a phone input; it may arrive with a car preset by intent
 * extras and loads its data from the server behind a progress dialog. Click listeners, the phone
 * watcher and the callback are same-package classes given this activity, so they can use its
 * package-private fields and dialogs.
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
import com.cyrolia.jtCar.model.RentToLongCarModel;
import com.cyrolia.jtCar.ui.base.BaseActivity;
import com.cyrolia.jtCar.ui.widget.ProgressDialog;
import com.cyrolia.jtCar.utils.DialogUtils;

public class AgentRentToLongActivity extends BaseActivity {
    /**
     * These keys differ from AgentRentToBuyActivity's ("data_car_id" against "datacar_id"), so
     * extras prepared for one screen are not read by the other.
     */
    public static String EXTRA_CAR_ID = "data_car_id";
    public static String EXTRA_CAR_NAME = "data_car_name";
    @Bind(R.id.tv_chose_car) TextView tv_chose_car;
    @Bind(R.id.et_phone) EditText et_phone;
    @Bind(R.id.tv_chose_city) TextView tv_chose_city;
    @Bind(R.id.btn_apply) Button btn_apply;
    @Bind(R.id.iv_back) ImageView iv_back;

    ProgressDialog progressDialog;
    Dialog carDialog;
    Dialog cityDialog;
    ProgressDialog pendingDialog;

    RentToLongCarModel carModel;
    String carId = null;
    String carName = null;
    /**
     * Null until a city is chosen; nothing in this class assigns it.
     */
    String cityName = null;

    @Override protected int getLayoutId() {
        return R.layout.activity_agent_rent_long;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        beforeOnCreate();
        super.onCreate(savedInstanceState);
        carId = getIntent().getStringExtra(EXTRA_CAR_ID);
        carName = getIntent().getStringExtra(EXTRA_CAR_NAME);
        // Set without a null check; TextView shows null as empty text, so a missing extra leaves
        // the chooser blank.
        tv_chose_car.setText(carName);
        initViews();
        bindListeners();
        loadData();
    }

    private void initViews() {
    }

    private void bindListeners() {
        tv_chose_car.setOnClickListener(new LongCarTypeClickListener(this));
        tv_chose_city.setOnClickListener(new LongCityClickListener(this));
        et_phone.addTextChangedListener(new LongPhoneWatcher(this));
        iv_back.setOnClickListener(new BackClickListener(this));
    }

    private void loadData() {
        // Kept in a field that the callback, given this activity, can reach.
        progressDialog = DialogUtils.showProgressDialog(this, "数据加载中");
        new JsonHttpRequest<RentToLongCarModel>(JsonHttpRequest.METHOD_POST, ApiUrls.car_rent_long_car(),
                RentToLongCarModel.class, new RentToLongCarCallback(this));
    }

    @Override public void finish() {
        super.finish();
        afterFinish();
    }
}
