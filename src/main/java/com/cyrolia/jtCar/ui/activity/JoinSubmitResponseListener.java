/*
 * Handles the reply to the join request from JoinSubmitListener, and reaches
 * AgentRentToJoinActivity through parent.parent.activity. pendingDialog is dismissed first on both
 * paths.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.config.UserPrefs;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.ServerResponse;
import com.cyrolia.jtCar.utils.DialogUtils;

class JoinSubmitResponseListener implements JsonHttpRequest.ResultCallback {
    final JoinSubmitListener parent;

    JoinSubmitResponseListener(JoinSubmitListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(ServerResponse response) {
        DialogUtils.dismiss(parent.parent.activity.pendingDialog);
        // Only the code "0000" is success. The user is told where to find the application, is sent
        // to login if not logged in, and the phone field is emptied.
        if (response.getCode().equals("0000")) {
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
            parent.parent.activity.et_phone.setText("");
        } else {
            parent.parent.activity.showMsg("提交失败，请重新提交");
        }

    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        // Request errors show the same failure text as a code other than "0000", and the entered
        // phone is kept.
        DialogUtils.dismiss(parent.parent.activity.pendingDialog);
        parent.parent.activity.showMsg("提交失败，请重新提交");
    }
}
