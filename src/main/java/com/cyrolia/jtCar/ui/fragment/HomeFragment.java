/*
 * Shows the home page in a RecyclerView backed by HomeAdapter, wires the toolbar image button to
 * ShareClickListener, and posts a home-page request whose result reaches this fragment through
 * HomePageCallback. onViewCreated builds the list before making the request, and onStop stops the
 * adapter's carousel from auto-cycling.
 */
package com.cyrolia.jtCar.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.adapter.HomeAdapter;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.model.HomePageModel;
import com.cyrolia.jtCar.ui.base.BaseFragment;

public class HomeFragment extends BaseFragment {
    @Bind(R.id.rec_main)
    RecyclerView rec_main;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_image_button)
    ImageView toolbar_image_button;
    /**
     * Passed to HomeAdapter when the list is built; nothing in this class assigns it.
     */
    HomePageModel homePage;

    public HomeAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        initRecycler();
        initToolbarClick();
        loadHomePage();
    }

    private void loadHomePage(){
        // No reference to the request is kept; only HomePageCallback, which receives this
        // fragment, handles the response.
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_POST, ApiUrls.home_page(), HomePageModel.class, new HomePageCallback(this));
    }

    private void initRecycler(){
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        rec_main.setLayoutManager(manager);
        // A new adapter is built on each view creation from whatever homePage holds at that
        // moment.
        adapter=new HomeAdapter(getActivity(),homePage);
        rec_main.setAdapter(adapter);
        adapter.setRentToBuyListener(new RentToBuyClickHandler(this));
    }

    private void initToolbarClick(){
        toolbar_image_button.setOnClickListener(new ShareClickListener(this));
    }

    @Override
    public void onStop() {
        // Assumes onViewCreated has already run, since initRecycler is the first place adapter is
        // set.
        adapter.carousel.stopAutoCycle();
        super.onStop();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
