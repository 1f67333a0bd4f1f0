/*
 * Click handler that CollaborateNameWatcher installs on the apply button. It validates the pending
 * phone, opens a progress dialog, and sends a PUT to the collaboration apply endpoint. The reply
 * goes to CollaborateNameResponseListener.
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
 * Checks the number in pendingPhone and posts the same collaboration request as
 * CollaboratePhoneSubmitListener.
 */
class CollaborateNameSubmitListener implements View.OnClickListener {
    final CollaborateNameWatcher parent;

    CollaborateNameSubmitListener(CollaborateNameWatcher parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // pendingPhone is null until the phone field's watcher has run at least once. That case
        // gets its own prompt before the number format is checked.
        if (parent.activity.pendingPhone == null) {
            SnackUtils.show(v, R.string.snack_should_phone_number);
        } else if (!ValidateUtils.checkMobile(parent.activity.pendingPhone)) {
            SnackUtils.show(v, R.string.snack_should_legal_number);
        } else {
            // The dialog is stored on the activity so that the response listener can dismiss it on
            // success and on error.
            parent.activity.progressDialog = DialogUtils.showProgressDialog(parent.activity, "正在提交");
            // applyName takes pendingName and phone takes pendingPhone, matching the other submit
            // path.
            String params = "" + new BaseForm()
                    .addParam("applyName", parent.activity.pendingName)
                    .addParam("phone", parent.activity.pendingPhone);
            new JsonHttpRequest<>(JsonHttpRequest.METHOD_PUT, ApiUrls.car_collaborate_car_apply(), params, new CollaborateNameResponseListener(this));

        }

    }

}
