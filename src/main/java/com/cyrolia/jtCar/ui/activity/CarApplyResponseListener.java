/*
 * Handles the server reply to the rent-to-buy apply request that PhoneSubmitListener sends, and
 * reaches the activity through parent.parent.activity. Both outcomes first dismiss the progress
 * dialog that PhoneSubmitListener opened. On success the user is told where to look, and the phone
 * field is cleared.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.config.UserPrefs;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.ServerResponse;
import com.cyrolia.jtCar.utils.DialogUtils;

class CarApplyResponseListener implements JsonHttpRequest.ResultCallback {
    final PhoneSubmitListener parent;

    CarApplyResponseListener(PhoneSubmitListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(ServerResponse response) {
        DialogUtils.dismiss(parent.parent.activity.progressDialog);
        // Only the code "0000" counts as success. Any other code shows the failure message and
        // leaves the typed phone in place for a retry.
        if (response.getCode().equals("0000")) {
            if (UserPrefs.getUserState()) {
                parent.parent.activity.showMsg("提交成功，请在个人中心查看详情");
            } else {
                parent.parent.activity.showMsg("提交成功，请登录后在个人中心查看详情");
                parent.parent.activity.toLoginActivity(parent.parent.activity);
            }
            parent.parent.activity.et_phone.setText("");
        } else {
            parent.parent.activity.showMsg("提交失败，请重新提交");
        }

    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        DialogUtils.dismiss(parent.parent.activity.progressDialog);
        parent.parent.activity.showMsg("提交失败，请重新提交");
    }
}
