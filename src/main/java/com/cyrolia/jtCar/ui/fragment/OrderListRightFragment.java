/*
 * Shows join orders. onViewCreated puts a loading view into fl_list, initData posts an order
 * request with type "3" that is answered through JoinOrderCallback, and initList swaps the loading
 * view for the RecyclerView and a new OrderJoinAdapter. This class never calls initData itself, so
 * the list loads only when another caller starts it.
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
import com.cyrolia.jtCar.adapter.OrderJoinAdapter;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.BaseForm;
import com.cyrolia.jtCar.model.MineOrderJoinModel;
import com.cyrolia.jtCar.ui.base.BaseFragment;

public class OrderListRightFragment extends BaseFragment {
    @Bind(R.id.rec_list)
    RecyclerView rec_list;
    public MineOrderJoinModel joinModel;
    @Bind(R.id.fl_list)
    FrameLayout fl_list;
    View loadingView;
    OrderJoinAdapter joinAdapter;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup fragment_container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_list, fragment_container, false);
    }

    @Override
    protected void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null root leaves the layout's own layout params unapplied when it is added to fl_list.
        loadingView = inflater.inflate(R.layout.widget_on_loading_gray, null);
        fl_list.addView(loadingView);
    }

    final void initList() {
        // Removes the view added in onViewCreated; every call also builds a fresh adapter.
        fl_list.removeView(loadingView);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rec_list.setLayoutManager(manager);
        joinAdapter = new OrderJoinAdapter(getContext());
        rec_list.setAdapter(joinAdapter);
    }

    final void initEmptyState() {

    }


    public void initData() {
        BaseForm form = new BaseForm().addParam("type", "3");
        // form+"" passes the form as its toString() text.
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_POST, ApiUrls.mine_order(), form + "", MineOrderJoinModel.class, new JoinOrderCallback(this));
    }
}
