/*
 * Click handler for one car row that forwards the clicked view and the row position captured at
 * bind time to the adapter's CarItemClickListener, which must be set.
 */
package com.cyrolia.jtCar.adapter;

import android.view.View;

class ChoseCarClickListener implements View.OnClickListener
{
    final ChoseCarAdapter adapter;
    final int             position;

    ChoseCarClickListener( ChoseCarAdapter choseCarAdapter, int position )
    {
        this.adapter = choseCarAdapter;
        this.position = position;
    }

    @Override
    public void onClick( View v )
    {
        adapter.itemClickListener.onClick( v,position );
    }
}
