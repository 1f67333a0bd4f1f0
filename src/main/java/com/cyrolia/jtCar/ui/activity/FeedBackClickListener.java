/*
 * Validates and sends user feedback. On click it reads the trimmed content and phone from
 * FeedBackActivity and shows a prompt if either is empty. Otherwise it sends both in a PUT whose
 * result goes to FeedBackResponseCallback.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;

import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.BaseForm;

class FeedBackClickListener implements View.OnClickListener {

  final FeedBackActivity activity;

  FeedBackClickListener(FeedBackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {

    String content = activity.et_content.getText().toString().trim();
    String phone = activity.et_phone.getText().toString().trim();
    // Content is checked before phone, so when both are empty only the content prompt is shown.
    if (content == null || content.equals("")) {
      activity.showMsg("请输入需要反馈的问题及意见");
    } else if (phone == null || phone.equals("")) {
      activity.showMsg("请输入您的联系方式，以便我们及时反馈，最新处理结果！");
    } else {
      String form = "" + new BaseForm()
              .addParam("content", content)
              .addParam("phone", phone);
      new JsonHttpRequest<>(JsonHttpRequest.METHOD_PUT, ApiUrls.feedback(), form, new
              FeedBackResponseCallback(this));
    }
  }

}
