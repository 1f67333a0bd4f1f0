/*
 * Per-row click handler that reads the adapter's listener when the click happens, so a listener
 * registered after binding is still reached; it passes on the bound position and does nothing
 * while none is set.
 */
package com.cyrolia.jtCar.adapter;

import android.view.View;

class CategoryItemClickListener implements View.OnClickListener {
    private final int position;
    private final CategoryAdapter adapter;

    CategoryItemClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.ItemOnClick(v, position);
        }
    }
}
