/*
 * Feedback screen that titles the page and hands clicks on the submit button to a
 * FeedBackClickListener holding this activity.
 */
package com.cyrolia.jtCar.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.ui.base.BaseActivity;

public class FeedBackActivity extends BaseActivity {

    @Bind(R.id.btn_apply)
    Button btn_apply;
    @Bind(R.id.et_phone) EditText et_phone;
    @Bind(R.id.et_content) EditText et_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("意见反馈");
        bindListeners();
    }

    private void bindListeners() {
        // btn_apply must already be bound here, which is why bindListeners runs only after
        // super.onCreate.
        btn_apply.setOnClickListener(new FeedBackClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

}
