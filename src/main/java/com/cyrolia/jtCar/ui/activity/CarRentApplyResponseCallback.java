/*
 * Finishes the rental application started by CarRentApplyClickListener. Each result first
 * dismisses the pending progress dialog that the listener stored on the activity, then reports the
 * outcome.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.config.UserPrefs;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.ServerResponse;
import com.cyrolia.jtCar.utils.DialogUtils;

class CarRentApplyResponseCallback implements JsonHttpRequest.ResultCallback {

  final CarRentApplyClickListener clickListener;

  CarRentApplyResponseCallback(CarRentApplyClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onSuccess(ServerResponse response) {
    DialogUtils.dismiss(clickListener.binder.activity.pendingDialog);
    // Only the code "0000" takes the accepted branch; any other code, and also onError, shows the
    // same resubmit message.
    if (response.getCode().equals("0000")) {
      if (response.getCode().equals("0000")) {
        // A logged-in user is only told where to find the application. Otherwise the message also
        // asks the user to log in, and the login screen is opened.
        if (UserPrefs.getUserState()) {
          clickListener.binder.activity.showMsg("提交成功，请在个人中心查看详情");
        } else {
          clickListener.binder.activity.showMsg("提交成功，请登录后在个人中心查看详情");
          clickListener.binder.activity.toLoginActivity(clickListener.binder.activity);
        }
        clickListener.binder.activity.et_phone.setText("");
      } else {
        clickListener.binder.activity.showMsg("提交失败，请重新提交");
      }
      clickListener.binder.activity.et_phone.setText("");
    } else {
      clickListener.binder.activity.showMsg("提交失败，请重新提交");
    }
  }

  @Override
  public void onError(String errCode, String errMsg) {
    DialogUtils.dismiss(clickListener.binder.activity.pendingDialog);
    clickListener.binder.activity.showMsg("提交失败，请重新提交");
  }
}
