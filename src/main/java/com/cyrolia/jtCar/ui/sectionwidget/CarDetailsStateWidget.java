/*
 * A vertical LinearLayout that inflates widget_car_details_state into itself. Each constructor
 * ends in init, so the layout is present whichever constructor creates the widget.
 */
package com.cyrolia.jtCar.ui.sectionwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.R;

public class CarDetailsStateWidget extends LinearLayout {

    private Context context;
    public CarDetailsStateWidget(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CarDetailsStateWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CarDetailsStateWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        // The inflater comes from the application instance, not the constructor's context, so the
        // inflated views are created with the application's context.
        LayoutInflater inflater = (LayoutInflater) App.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true adds the inflated views straight to this widget, so the returned view
        // is this widget itself.
        View rootView = inflater.inflate(R.layout.widget_car_details_state, this, true);
        bindView(rootView);
    }

    private void bindView(View rootView) {

    }

}
