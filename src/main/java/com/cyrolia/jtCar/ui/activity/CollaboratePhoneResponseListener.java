/*
 * Handles the reply to the collaboration request sent from CollaboratePhoneSubmitListener, and
 * reaches AgentRentToCollaborateActivity through parent.parent.activity. The full response is
 * written to the info log before the progress dialog is dismissed.
 */
package com.cyrolia.jtCar.ui.activity;

import android.util.Log;

import com.cyrolia.jtCar.config.UserPrefs;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.ServerResponse;
import com.cyrolia.jtCar.utils.DialogUtils;

class CollaboratePhoneResponseListener implements JsonHttpRequest.ResultCallback {
    final CollaboratePhoneSubmitListener parent;

    CollaboratePhoneResponseListener(CollaboratePhoneSubmitListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(ServerResponse response) {
        Log.i("qyp", response.toJson());
        DialogUtils.dismiss(parent.parent.activity.progressDialog);
        // Only the code "0000" is success, and a logged-out user is then also sent to login. Any
        // other code leaves the form untouched.
        if (response.getCode().equals("0000")) {
            if (UserPrefs.getUserState()) {
                parent.parent.activity.showMsg("提交成功，请在个人中心查看详情");
            } else {
                parent.parent.activity.showMsg("提交成功，请登录后在个人中心查看详情");
                parent.parent.activity.toLoginActivity(parent.parent.activity);
            }
            // Only the phone field is cleared here; the name field keeps its text.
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
