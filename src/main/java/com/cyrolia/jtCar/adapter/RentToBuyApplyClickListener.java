/*
 * Click handler for one rent-to-buy row that opens the car details screen for the application's
 * car id and func id, using the adapter's context; the application object is captured when the row
 * binds.
 */
package com.cyrolia.jtCar.adapter;

import android.view.View;

import com.cyrolia.jtCar.ActivityLauncher;
import com.cyrolia.jtCar.model.MineApplyRentToBuyModel;

class RentToBuyApplyClickListener implements View.OnClickListener
{
    final RentToBuyAdapter          adapter;
    final MineApplyRentToBuyModel.Apply apply;

    RentToBuyApplyClickListener( RentToBuyAdapter rentToBuyAdapter, MineApplyRentToBuyModel.Apply apply )
    {
        this.adapter = rentToBuyAdapter;
        this.apply = apply;
    }

    @Override
    public void onClick( View v )
    {
        ActivityLauncher.showCarDetailsActivity( adapter.context,apply.getCar_id(),apply.getFunc_id() );
    }
}
