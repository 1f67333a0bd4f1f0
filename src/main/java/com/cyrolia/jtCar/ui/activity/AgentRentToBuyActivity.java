/*
 * Application form that may arrive with a car preselected by intent extras, requests the car list
 * from the server behind a progress dialog, and offers the car names in a picker. Same-package
 * listener and callback classes receive this activity and use its package-private fields such as
 * carModel and the dialogs.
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
import com.cyrolia.jtCar.model.RentToBuyCarModel;
import com.cyrolia.jtCar.ui.base.BaseActivity;
import com.cyrolia.jtCar.ui.widget.ProgressDialog;
import com.cyrolia.jtCar.utils.DialogUtils;

public class AgentRentToBuyActivity extends BaseActivity {
    /**
     * Extra keys; all three must be present as strings for the preselected car name to show.
     */
    public static String EXTRA_CAR_ID = "datacar_id";
    public static String EXTRA_CAR_NAME = "datacar_name";
    public static String EXTRA_FUNC_ID = "datafunc_id";
    /**
     * Package-private because the view binder assigns these fields directly.
     */
    @Bind(R.id.btn_apply) Button btn_apply;
    @Bind(R.id.tv_chose_car) TextView tv_chose_car;
    @Bind(R.id.et_phone) EditText et_phone;
    @Bind(R.id.iv_back) ImageView iv_back;

    ProgressDialog progressDialog;
    ProgressDialog pendingDialog;
    Dialog carChoiceDialog;

    @Override protected int getLayoutId() {
        return R.layout.activity_agent_rent_buy;
    }

    RentToBuyCarModel carModel;
    String carId = null;
    private String carName = null;
    /**
     * Starts as "0" but onCreate overwrites it with the extra, which is null when that extra is
     * absent.
     */
    String funcId = "0";

    @Override protected void onCreate(Bundle savedInstanceState) {
        beforeOnCreate();
        super.onCreate(savedInstanceState);
        carId = getIntent().getStringExtra(EXTRA_CAR_ID);
        carName = getIntent().getStringExtra(EXTRA_CAR_NAME);
        funcId = getIntent().getStringExtra(EXTRA_FUNC_ID);
        // Shown only when all three extras exist; otherwise the chooser keeps its layout text.
        if(carId!=null&&carName!=null&&funcId!=null){
            tv_chose_car.setText(carName);
        }
        initViews();
        bindListeners();
        initData();
    }

    @Override public void initData() {
        // Kept in a field that the callback, given this activity, can reach.
        progressDialog = DialogUtils.showProgressDialog(this, "车型加载中");
        new JsonHttpRequest<RentToBuyCarModel>(JsonHttpRequest.METHOD_POST, ApiUrls.car_rent_buy_car(),
                RentToBuyCarModel.class, new RentToBuyCarCallback(this));
    }

    private void initViews() {
    }

    private void bindListeners() {
        et_phone.addTextChangedListener(new RentToBuyApplyHost(this));
        tv_chose_car.setOnClickListener(new AgentRentToBuyNextListener(this));
        iv_back.setOnClickListener(new AgentRentToBuyCloseListener(this));
    }

    /**
     * Builds one name per car in list order, so picker index i matches car list entry i; does
     * nothing while carModel is null.
     */
    final void showCarDialog() {
        if (carModel != null) {
            String[] carNames = new String[carModel.getCarList().size()];
            for (int i = 0; i < carModel.getCarList().size(); i++) {
                carNames[i] = carModel.getCarList().get(i).getCar_name();
            }
            carChoiceDialog =
                    DialogUtils.showItemDialog(this, "意向车型", carNames, new CarListPickerListener(this));
        }
    }

    @Override public void finish() {
        super.finish();
        afterFinish();
    }
}
