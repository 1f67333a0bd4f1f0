/*
 * A vertical RecyclerView that sets up its own linear layout manager and ScreenOutServiceAdapter
 * in the constructor, so callers supply neither. Text clicks inside the adapter go to a
 * ScreenOutClickHandler bound to this view.
 */
package com.cyrolia.jtCar.ui.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.cyrolia.jtCar.adapter.ScreenOutServiceAdapter;

public class RecyclerScreenOutView extends RecyclerView {

    private ItemTextClickListener itemTextClickListener;
    private  ScreenOutServiceAdapter adapter;

    public RecyclerScreenOutView(Context context) {
        // Both shorter constructors lead to the three-argument one, so setup runs exactly once
        // whichever is used.
        this(context, null);
    }

    public RecyclerScreenOutView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RecyclerScreenOutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setLayoutManager(new LinearLayoutManager(context));
        adapter = new ScreenOutServiceAdapter(getContext());
        setAdapter(adapter);

        adapter.setTextOnClick(new ScreenOutClickHandler(this));


    }


    /**
     * Stores the callback in a field, replacing any earlier one.
     */
    public void setTextItemOnClickListener(ItemTextClickListener itemTextClickListener) {


        this.itemTextClickListener = itemTextClickListener;
    }

    /**
     * Callback receiving the clicked view and its adapter position.
     */
    public  interface ItemTextClickListener {
        public void setTextItemOnClick(View view , int pos);
    }


}
