/*
 * Decides where the loading screen goes after the URL configuration request. On success it stores
 * the first result on the activity. After a 2000 ms delay it then either opens the main screen or,
 * following a toast, closes the activity.
 */
package com.cyrolia.jtCar.ui.activity;

import android.os.Handler;
import android.widget.Toast;

import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.config.UrlsResponse;
import com.cyrolia.jtCar.http.ListCallback;

import java.util.List;

class LoadingAppCallback implements ListCallback<UrlsResponse> {

  final LoadingAppActivity activity;

  LoadingAppCallback(LoadingAppActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(List<UrlsResponse> result) {
    activity.urls = result.get(0);
    // Startup continues if setSpAPIConstant returns true or isAPIAdress returns true. The error
    // path checks only isAPIAdress, because no new URLs arrived.
    if (ApiUrls.setSpAPIConstant(activity.urls) || ApiUrls.isAPIAdress()) {
      new Handler().postDelayed(new ShowMainOnSuccessRunnable(this), 2000);
    } else {
      Toast.makeText(App.getInstance(), "初始化失败，请重新打开app", Toast.LENGTH_SHORT).show();
      new Handler().postDelayed(new FinishOnSuccessRunnable(this), 2000);
    }
  }

  @Override
  public void onError(String errCode, String errMsg) {
    if (ApiUrls.isAPIAdress()) {
      new Handler().postDelayed(new ShowMainOnErrorRunnable(this), 2000);
    } else {
      Toast.makeText(App.getInstance(), "请连接网络重新打开示例应用完成初始化配置！", Toast
              .LENGTH_SHORT).show();
      new Handler().postDelayed(new FinishOnErrorRunnable(this), 2000);
    }
  }
}
