/*
 * Login screen for a phone number and an SMS verify code. onCreate titles the page and wraps the
 * SMS button in an SmsCountDownTimer. It then attaches a PhoneTextWatcher to the phone field and a
 * LoginRequestState watcher to the code field, each holding this activity.
 */
package com.cyrolia.jtCar.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.ui.base.BaseActivity;
import com.cyrolia.jtCar.ui.view.DeleteEditText;
import com.cyrolia.jtCar.ui.widget.ProgressDialog;
import com.cyrolia.jtCar.utils.CodeCountDownTimer;

public class LoginActivity extends BaseActivity {
    String phoneNumber = null, verifyCode = null;
    ProgressDialog loadingDialog;

    CodeCountDownTimer smsCountDown;
    /**
     * sendType is 1 and bindType is 2; currentType starts out equal to sendType.
     */
    int sendType = 1, bindType = 2;
    int currentType = sendType;
    @Bind(R.id.rebind_sms_btn)
    Button rebind_sms_btn;

    @Bind(R.id.btn_apply)
    Button btn_apply;
    @Bind(R.id.et_phone) DeleteEditText et_phone;
    @Bind(R.id.et_verify) EditText et_verify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("登录");
        // Needs rebind_sms_btn to be bound already, so this call comes after super.onCreate.
        initSmsCountDown();
        addTextWatchers();
    }

    private void initSmsCountDown() {
        smsCountDown = new SmsCountDownTimer(this, rebind_sms_btn);
    }

    private void addTextWatchers() {
        et_phone.addTextChangedListener(new PhoneTextWatcher(this));
        et_verify.addTextChangedListener(new LoginRequestState(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void finish() {
        super.finish();
    }

}
