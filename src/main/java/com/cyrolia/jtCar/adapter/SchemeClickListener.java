/*
 * Forwards scheme button clicks to the CarDetailsAdapter's SchemeItemListener, which must be set
 * before the button is tapped.
 */
package com.cyrolia.jtCar.adapter;

import android.view.View;

class SchemeClickListener implements View.OnClickListener
{
    final CarDetailsAdapter adapter;

    SchemeClickListener( CarDetailsAdapter carDetailsAdapter )
    {
        this.adapter = carDetailsAdapter;
    }

    @Override
    public void onClick( View v )
    {
        adapter.schemeListener.setSchemeItemOnClick();
    }
}
