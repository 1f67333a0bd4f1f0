/*
 * Shows rent-to-buy orders. Each view creation adds a loading view to fl_list, then either
 * requests orders with type "1" or, if rentToBuyModel is already set, rebuilds the list at once.
 * initList replaces the loading view with the RecyclerView and a new MineOrderRentToBuyAdapter,
 * and the model is then pushed into that adapter.
 */
package com.cyrolia.jtCar.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.adapter.MineOrderRentToBuyAdapter;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.BaseForm;
import com.cyrolia.jtCar.model.MineOrderRentToBuyModel;
import com.cyrolia.jtCar.ui.base.BaseFragment;

public class OrderListLeftFragment extends BaseFragment {


    /**
     * Nothing in this class assigns it; onViewCreated only reads it.
     */
    public MineOrderRentToBuyModel rentToBuyModel;
    @Bind(R.id.rec_list)
    RecyclerView rec_list;
    @Bind(R.id.fl_list)
    FrameLayout fl_list;
    View loadingView;
    MineOrderRentToBuyAdapter rentToBuyAdapter;

    /**
     * Simply defers to the base class; the content comes from onCreateContentView.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup fragment_container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_list, fragment_container, false);
    }

    @Override
    protected void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so its layout params are not applied; a new loading view is
        // made on every view creation.
        loadingView = inflater.inflate(R.layout.widget_on_loading_gray, null);
        fl_list.addView(loadingView);
        // A model kept from an earlier load skips the request and is shown again in place of the
        // loading view.
        if (rentToBuyModel == null) {
            initData();
        } else {
            initList();
            // Must follow initList, which creates the adapter used here.
            rentToBuyAdapter.notifyDataChanged(rentToBuyModel);
        }
    }

    final void initList() {
        // Removes only the loading view added in onViewCreated and leaves rec_list in place.
        fl_list.removeView(loadingView);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rec_list.setLayoutManager(manager);
        rentToBuyAdapter = new MineOrderRentToBuyAdapter(getContext());
        rec_list.setAdapter(rentToBuyAdapter);
    }

    final void initEmptyState() {

    }


    public void initData() {
        BaseForm form = new BaseForm().addParam("type", "1");
        // form+"" passes the form as its toString() text, and RentToBuyOrderCallback receives this
        // fragment.
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_POST, ApiUrls.mine_order(), form + "", MineOrderRentToBuyModel.class, new RentToBuyOrderCallback(this));
    }
}
