/*
 * Shows one list of the user's applications, requested from mine_apply with type 3 and drawn by a
 * MineApplyJoinAdapter. onViewCreated only puts a loading view into fl_list. initData posts the
 * request with a callback built around this fragment. initRecyclerView removes the loading view
 * and attaches a linear RecyclerView with a new adapter.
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
import com.cyrolia.jtCar.adapter.MineApplyJoinAdapter;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.BaseForm;
import com.cyrolia.jtCar.model.MineApplyJoinModel;
import com.cyrolia.jtCar.ui.base.BaseFragment;

public class ApplyListRightFragment extends BaseFragment {

    @Bind(R.id.rec_list)
    RecyclerView rec_list;
    @Bind(R.id.fl_list)
    FrameLayout fl_list;
    View loadingView;
    public MineApplyJoinModel applyJoinModel;
    MineApplyJoinAdapter adapter;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_list, container,false);
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        loadingView = inflater.inflate(R.layout.widget_on_loading_gray, null);
        // The loading view stays in fl_list until initRecyclerView removes it; onViewCreated
        // itself starts no request.
        fl_list.addView(loadingView);
    }

    final void initRecyclerView() {

        fl_list.removeView(loadingView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rec_list.setLayoutManager(layoutManager);
        adapter = new MineApplyJoinAdapter(getContext());
        rec_list.setAdapter(adapter);

    }

    final void onLoadFailed() {
    }

    public void initData() {
        BaseForm baseForm = new BaseForm();
        baseForm.addParam("type", "3");
        // The request gets the form as its toString text, MineApplyJoinModel as the model class
        // and a callback built with this fragment.
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_POST, ApiUrls.mine_apply(), baseForm.toString(), MineApplyJoinModel.class, new ApplyListRightCallback(this));
    }
}
