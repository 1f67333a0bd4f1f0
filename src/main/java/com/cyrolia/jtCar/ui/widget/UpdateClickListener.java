/*
 * Forwards an update-button click to the UpdateDialogListener given at construction; with a null
 * listener the click does nothing.
 */
package com.cyrolia.jtCar.ui.widget;

import android.view.View;

class UpdateClickListener implements View.OnClickListener {
    final UpdateDialog dialog;
    final UpdateDialog.UpdateDialogListener listener;

    UpdateClickListener(UpdateDialog dialog, UpdateDialog.UpdateDialogListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if(this.listener != null) {
            this.listener.onClickUpdate(view);
        }

    }
}
