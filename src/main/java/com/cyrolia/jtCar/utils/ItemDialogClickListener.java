package com.cyrolia.jtCar.utils;

import android.content.DialogInterface;

/**
 * Passes an item tap or the negative button of an item dialog on to its DialogItemListener.
 */
class ItemDialogClickListener implements DialogInterface.OnClickListener {
    final DialogUtils.DialogItemListener listener;

    ItemDialogClickListener(DialogUtils.DialogItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is an item index from 0 up or a negative button constant; any button other than
        // the negative one reaches setItemOnClick with its negative value as it stands.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            listener.setNegativeButtonOnClick();
        } else {
            listener.setItemOnClick(which);
        }
    }
}
