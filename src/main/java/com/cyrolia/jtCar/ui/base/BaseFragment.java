/*
 * Base for fragments: the subclass inflates its view, which is then bound with ButterKnife,
 * searched for a toolbar title (null when absent) and passed to a one-argument onViewCreated hook
 * before being returned.
 */
package com.cyrolia.jtCar.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyrolia.jtCar.R;

/**
 * Binds the view of onCreateContentView, then hands it to onViewCreated(View).
 */
public abstract class BaseFragment extends Fragment {

    protected TextView titleView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = onCreateContentView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        titleView = (TextView) view.findViewById(R.id.toolbar_title);
        // This overload is not the Fragment callback that takes a Bundle; the framework still
        // calls that one separately.
        onViewCreated(view);
        return view;
    }

    protected abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected void onViewCreated(View view) {
    }

    public void initData() {
    }

    public void unusedHook() {
    }
}
