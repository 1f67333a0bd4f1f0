/*
 * Handles the reply to the collaboration request sent from CollaborateNameSubmitListener, and
 * reaches AgentRentToCollaborateActivity through parent.parent.activity. The progress dialog is
 * dismissed first on both outcomes.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.config.UserPrefs;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.ServerResponse;
import com.cyrolia.jtCar.utils.DialogUtils;

class CollaborateNameResponseListener implements JsonHttpRequest.ResultCallback {
    final CollaborateNameSubmitListener parent;

    CollaborateNameResponseListener(CollaborateNameSubmitListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(ServerResponse response) {
        DialogUtils.dismiss(parent.parent.activity.progressDialog);
        // Only the code "0000" counts as success. When the user is not logged in, the message is
        // followed by a move to the login screen.
        if (response.getCode().equals("0000")) {
            if (UserPrefs.getUserState()) {
                parent.parent.activity.showMsg("提交成功，请在个人中心查看详情");
            } else {
                parent.parent.activity.showMsg("提交成功，请登录后在个人中心查看详情");
                parent.parent.activity.toLoginActivity(parent.parent.activity);
            }
            // Both the phone and the name fields are cleared, and only on success. A failed submit
            // keeps the typed values so the user can retry.
            parent.parent.activity.et_phone.setText("");
            parent.parent.activity.et_name.setText("");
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
