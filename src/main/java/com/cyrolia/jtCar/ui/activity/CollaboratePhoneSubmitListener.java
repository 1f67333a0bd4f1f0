/*
 * Click handler that CollaboratePhoneWatcher installs on the apply button. After validating
 * pendingPhone, it opens a progress dialog on the activity and sends a PUT with both pending
 * values. The reply goes to CollaboratePhoneResponseListener.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.BaseForm;
import com.cyrolia.jtCar.utils.DialogUtils;
import com.cyrolia.jtCar.utils.SnackUtils;
import com.cyrolia.jtCar.utils.ValidateUtils;

/**
 * Checks the number in pendingPhone, then posts a collaboration application.
 */
class CollaboratePhoneSubmitListener implements View.OnClickListener {
    final CollaboratePhoneWatcher parent;

    CollaboratePhoneSubmitListener(CollaboratePhoneWatcher parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // The number comes from the activity's pendingPhone, not from reading the field, so it is
        // whatever the watcher last stored.
        if (parent.activity.pendingPhone == null) {
            SnackUtils.show(v, R.string.snack_should_phone_number);
        } else if (!ValidateUtils.checkMobile(parent.activity.pendingPhone)) {
            SnackUtils.show(v, R.string.snack_should_legal_number);
        } else {
            // The dialog is kept on the activity because the response listener dismisses it on
            // success and on error.
            parent.activity.progressDialog = DialogUtils.showProgressDialog(parent.activity, "正在提交");
            // applyName comes from pendingName and phone from pendingPhone, which keeps the
            // pairing the watchers use.
            String params = "" + new BaseForm()
                    .addParam("applyName", parent.activity.pendingName)
                    .addParam("phone", parent.activity.pendingPhone);
            new JsonHttpRequest<>(JsonHttpRequest.METHOD_PUT, ApiUrls.car_collaborate_car_apply(), params, new CollaboratePhoneResponseListener(this));

        }

    }

}
