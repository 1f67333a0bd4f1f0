/*
 * Click handler that calls ActivityLauncher.showAgentRentToLongActivity with the owning
 * SpecialCarJoinAdapter's context and null for both remaining arguments.
 */
package com.cyrolia.jtCar.adapter;

import android.view.View;

import com.cyrolia.jtCar.ActivityLauncher;

class LongCarListClickListener implements View.OnClickListener{

    final SpecialCarJoinAdapter owner;

    LongCarListClickListener(SpecialCarJoinAdapter sp){
        owner = sp;
    }
    @Override
    public void onClick(View v) {
        ActivityLauncher.showAgentRentToLongActivity(owner.context, null, null);
    }
}
