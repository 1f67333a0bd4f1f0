/*
 * Shows one list of the user's applications, requested from mine_apply with type 1 and drawn by a
 * RentToBuyAdapter. A loading view fills fl_list first. Then either initData posts the request
 * with a callback built around this fragment, or, when a model is already held, initRecyclerView
 * swaps the loading view for the list and the held model goes straight into the new adapter.
 */
package com.cyrolia.jtCar.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.adapter.RentToBuyAdapter;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.BaseForm;
import com.cyrolia.jtCar.model.MineApplyRentToBuyModel;
import com.cyrolia.jtCar.ui.base.BaseFragment;

public class ApplyListLeftFragment extends BaseFragment {

    @Bind(R.id.rec_list)
    RecyclerView rec_list;
    @Bind(R.id.fl_list)
    FrameLayout fl_list;
    View loadingView;
    public MineApplyRentToBuyModel applyRentToBuyModel;
    RentToBuyAdapter adapter;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_list, container,false);
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        loadingView = inflater.inflate(R.layout.widget_on_loading_gray, null);
        fl_list.addView(loadingView);

        // The request is made only while no model is held. A recreated view that already has
        // applyRentToBuyModel skips the network call and shows that model.
        if (applyRentToBuyModel == null){
            initData();
        } else {
            initRecyclerView();
            // initRecyclerView must come first because it creates the adapter, which is null on
            // the first view and replaced on every later one.
            adapter.notifyDataChanged(applyRentToBuyModel);
        }

    }

    final void initRecyclerView() {

        fl_list.removeView(loadingView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rec_list.setLayoutManager(layoutManager);
        adapter = new RentToBuyAdapter(getContext());
        rec_list.setAdapter(adapter);

    }

    final void onLoadFailed() {
    }

    public void initData() {
        BaseForm baseForm = new BaseForm();
        // The type value is the only form parameter that differs among the three application list
        // fragments, which send 1, 3 and 4 to the same endpoint.
        baseForm.addParam("type", "1");
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_POST, ApiUrls.mine_apply(), baseForm.toString(), MineApplyRentToBuyModel.class, new ApplyListLeftCallback(this));
    }
}
