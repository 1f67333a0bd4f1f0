/*
 * Application form with name and phone inputs and no server request on creation; each input gets a
 * text watcher and the back icon a click listener, each built with this activity. pendingName and
 * pendingPhone are package-private so those same-package classes can read or write them.
 */
package com.cyrolia.jtCar.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.ui.base.BaseActivity;
import com.cyrolia.jtCar.ui.widget.ProgressDialog;

public class AgentRentToCollaborateActivity extends BaseActivity {

    ProgressDialog progressDialog;
    @Bind(R.id.et_phone) EditText et_phone;
    @Bind(R.id.et_name) EditText et_name;
    @Bind(R.id.btn_apply) Button btn_apply;
    @Bind(R.id.iv_back) ImageView iv_back;
    String pendingName;
    String pendingPhone;

    @Override protected int getLayoutId() {
        return R.layout.activity_agent_rent_collaborate;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // beforeOnCreate must come before super.onCreate here, mirroring afterFinish coming after
        // super.finish below.
        beforeOnCreate();
        super.onCreate(savedInstanceState);
        initViews();
        bindListeners();
    }

    private void initViews() {
    }

    private void bindListeners() {
        et_phone.addTextChangedListener(new CollaboratePhoneWatcher(this));
        et_name.addTextChangedListener(new CollaborateNameWatcher(this));
        iv_back.setOnClickListener(new AgentRentToCollaborateBackListener(this));
    }

    @Override public void finish() {
        super.finish();
        afterFinish();
    }
}
