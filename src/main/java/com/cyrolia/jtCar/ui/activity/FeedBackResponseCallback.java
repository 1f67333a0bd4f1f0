/*
 * Reports the result of the feedback request on FeedBackActivity. Code "0000" shows success and
 * closes the screen, any other code asks the user to resubmit, and a request error points to the
 * network.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.ServerResponse;

class FeedBackResponseCallback implements JsonHttpRequest.ResultCallback {

  final FeedBackClickListener feedBackClickListener;

  FeedBackResponseCallback(FeedBackClickListener feedBackClickListener) {
    this.feedBackClickListener = feedBackClickListener;
  }

  @Override
  public void onSuccess(ServerResponse response) {
    if (response.getCode().equals("0000")) {
      feedBackClickListener.activity.showMsg("提交成功！");
      // The activity is closed only on success, so after a failure the typed text is still there
      // to resend.
      feedBackClickListener.activity.finish();
    } else {
      feedBackClickListener.activity.showMsg("提交失败！请重新提交");
    }
  }

  @Override
  public void onError(String errCode, String errMsg) {
    feedBackClickListener.activity.showMsg("提交失败！请检查网络");
  }
}
