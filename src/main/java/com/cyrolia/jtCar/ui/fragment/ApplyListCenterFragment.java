/*
 * Shows one list of the user's applications, requested from the mine_apply endpoint with type 4.
 * When the view is created, a loading view fills fl_list. initData posts the request with a
 * callback built around this fragment. initRecyclerView swaps the loading view for a linear
 * RecyclerView fed by a MineApplyLongRentAdapter.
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
import com.cyrolia.jtCar.adapter.MineApplyLongRentAdapter;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.BaseForm;
import com.cyrolia.jtCar.model.MineApplyLongRentModel;
import com.cyrolia.jtCar.ui.base.BaseFragment;

public class ApplyListCenterFragment extends BaseFragment {

    @Bind(R.id.rec_list)
    RecyclerView rec_list;
    @Bind(R.id.fl_list)
    FrameLayout fl_list;
    View loadingView;
    public MineApplyLongRentModel applyLongRentModel;
    MineApplyLongRentAdapter adapter;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_list, container,false);
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh loading view is inflated on each view creation with a null parent, so it is
        // never already attached when it is added to fl_list.
        loadingView = inflater.inflate(R.layout.widget_on_loading_gray, null);
        fl_list.addView(loadingView);

    }

    final void initRecyclerView() {

        fl_list.removeView(loadingView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rec_list.setLayoutManager(layoutManager);
        // A new adapter is made on every call, replacing any earlier one, so data has to be given
        // to the adapter after this call.
        adapter = new MineApplyLongRentAdapter(getContext());
        rec_list.setAdapter(adapter);

    }

    final void onLoadFailed() {
    }

    public void initData() {
        BaseForm baseForm = new BaseForm();
        baseForm.addParam("type", "4");
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_POST, ApiUrls.mine_apply(), baseForm.toString(), MineApplyLongRentModel.class, new ApplyListCenterCallback(this));
    }
}
