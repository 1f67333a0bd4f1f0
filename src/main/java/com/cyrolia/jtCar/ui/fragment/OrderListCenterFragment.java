/*
 * Shows long-rent orders. onViewCreated puts a loading view into fl_list, initData posts an order
 * request with type "4" whose result goes to LongRentOrderCallback, and initList swaps the loading
 * view for the RecyclerView and a new MineOrderLongRentAdapter. Nothing in this class calls
 * initData, so the request starts only when another caller invokes it.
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
import com.cyrolia.jtCar.adapter.MineOrderLongRentAdapter;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.BaseForm;
import com.cyrolia.jtCar.model.MineOrderLongRentModel;
import com.cyrolia.jtCar.ui.base.BaseFragment;

public class OrderListCenterFragment extends BaseFragment{
    @Bind(R.id.fl_list)
    FrameLayout fl_list;
    View loadingView;
    @Bind(R.id.rec_list)
    RecyclerView rec_list;
    MineOrderLongRentAdapter longRentAdapter;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup fragment_container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_list,fragment_container,false);
    }

    @Override
    protected void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root, the layout's own layout params are not applied before it is added to
        // fl_list.
        loadingView = inflater.inflate(R.layout.widget_on_loading_gray, null);
        fl_list.addView(loadingView);
    }

    public MineOrderLongRentModel longRentModel;
    final void initList(){
        // Removes the view added in onViewCreated; each call also replaces the adapter.
        fl_list.removeView(loadingView);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rec_list.setLayoutManager(manager);
        longRentAdapter = new MineOrderLongRentAdapter(getContext());
        rec_list.setAdapter(longRentAdapter);
    }

    final void initEmptyState(){

    }


    public void initData(){
        BaseForm form=new BaseForm().addParam("type","4");
        // form+"" passes the form as its toString() text.
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_POST, ApiUrls.mine_order(),form+"", MineOrderLongRentModel.class,new LongRentOrderCallback(this));
    }

}
