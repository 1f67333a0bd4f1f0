/*
 * A vertical widget that lists cars matching a budget filter in a RecyclerView inside a
 * pull-to-refresh layout, with two rows whose clicks go to an outside BudgetClickListener. Every
 * request goes to the choose-car budget API with a page number and min and max first payment and
 * rent taken from static fields, so all instances share one filter and page. requestFirstPage and
 * updateScreenOutData restart at page 1, while loadNextPage asks for the following page, and each
 * hands its result to its own callback class.
 */
package com.cyrolia.jtCar.ui.sectionwidget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.adapter.ChoseCarAdapter;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.BaseForm;
import com.cyrolia.jtCar.model.ChoseCarListModel;
import com.cyrolia.jtCar.ui.widget.refresh.PullRefreshFrameLayout;

public class ChoseCarBudgetWidget extends LinearLayout implements View.OnClickListener {
    public RadioButton moneyRadio;
    public RadioButton monthlyRadio;
    private RelativeLayout moneyLayout;
    private RelativeLayout monthlyLayout;
    public ChoseCarAdapter adapter;
    RecyclerView recyclerView;
    PullRefreshFrameLayout refreshLayout;
    LinearLayoutManager layoutManager;
    /**
     * Guards loadNextPage so only one next-page request is sent; it is cleared before sending and
     * stays false until set back to true from outside this class.
     */
    boolean canLoadMore = true;
    Context context;
    ChoseCarListModel listModel;
    /**
     * Static, so this page and the four bounds below are shared by all instances; each goes into
     * the request as a string.
     */
    public static int currentPage = 1;   // 当前看到的页数
    public static String minPay = "0";   //最小首付
    public static String maxPay = "9999";    // 最大首付
    public static String minRent = "0";  //最小租金
    public static String maxRent = "9999";  //最大租金

    private BudgetClickListener clickListener;

    public ChoseCarBudgetWidget(Context context) {
        super(context);
        // context is set before init because bindViews passes it to the adapter.
        this.context = context;
        init();
    }

    public ChoseCarBudgetWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setChoseCarListModel(ChoseCarListModel listModel) {
        this.listModel = listModel;
        adapter.notifyDataChanged(listModel);
        // With 10 cars at positions 0 to 9, a last visible position of 10 or more means a row past
        // the final car is on screen, so the adapter is switched to STATE_NO_MORE.
        if (layoutManager.findLastVisibleItemPosition() >= this.listModel.getCars().size()) {
            setChoseCarListModel(this.listModel, adapter.STATE_NO_MORE);
        }
    }

    public void setChoseCarListModel(ChoseCarListModel listModel, int state) {
        this.listModel = listModel;
        adapter.notifyDataChanged(listModel, state);
    }

    private void reset() {

    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = (LayoutInflater) App.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.widget_chose_budget, this, true);
        bindViews(rootView);
    }

    private void bindViews(View rootView) {
        refreshLayout = (PullRefreshFrameLayout) rootView.findViewById(R.id.phl_refresh);
        moneyLayout = (RelativeLayout) rootView.findViewById(R.id.rl_money);
        monthlyLayout = (RelativeLayout) rootView.findViewById(R.id.rl_monthly);
        moneyRadio = (RadioButton) rootView.findViewById(R.id.rb_money);
        monthlyRadio = (RadioButton) rootView.findViewById(R.id.rb_monthly);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rec_list_chose_car_budget);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // listModel is still unset when the widget is built; data comes later through
        // setChoseCarListModel.
        adapter = new ChoseCarAdapter(context, listModel);
        recyclerView.setAdapter(adapter);

        refreshLayout.setLastUpdateTimeRelateObject(this);
        refreshLayout.setPtrHandler(new BudgetPtrHandler(this));
        refreshLayout.setResistance(2.0f);
        refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        refreshLayout.setDurationToClose(200);
        refreshLayout.setDurationToCloseHeader(150);
        refreshLayout.setPullToRefresh(false);
        refreshLayout.setKeepHeaderWhenRefresh(true);

        bindListeners();
    }

    private void bindListeners() {
        moneyLayout.setOnClickListener(this);
        monthlyLayout.setOnClickListener(this);
        adapter.setItemOnClickListener(new BudgetCarClickListener(this));
        recyclerView.addOnScrollListener(new BudgetScrollListener(this));
    }

    final void requestFirstPage() {
        // Resetting to 1 makes this a fresh load, whatever page scrolling had reached.
        currentPage = 1;
        // Appending an empty string turns the BaseForm into its string form, which is what the
        // request takes as params.
        String params = new BaseForm().addParam("page", currentPage + "")
                .addParam("min_pay", minPay)
                .addParam("max_pay", maxPay)
                .addParam("min_rent", minRent)
                .addParam("max_rent", maxRent) + "";
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_POST, ApiUrls.chose_car_budget(), params, ChoseCarListModel.class,
                new BudgetRefreshCallback(this));
    }

    /**
     * Sends the same page 1 request as requestFirstPage with the current bounds but reports
     * through BudgetReloadCallback; being public, it lets callers change the static bounds first
     * and then reload.
     */
    public void updateScreenOutData(){
        currentPage = 1;
        String params = new BaseForm().addParam("page", currentPage + "")
                .addParam("min_pay", minPay)
                .addParam("max_pay", maxPay)
                .addParam("min_rent", minRent)
                .addParam("max_rent", maxRent) + "";

        Log.i("QYP", "params=" + params);
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_POST, ApiUrls.chose_car_budget(), params, ChoseCarListModel.class,
                new BudgetReloadCallback(this));
    }

    final void loadNextPage() {
        // Asks for currentPage + 1 without changing currentPage, so with currentPage 3 the request
        // carries page 4.
        String params = new BaseForm().addParam("min_pay", minPay)
                .addParam("max_pay", maxPay)
                .addParam("min_rent", minRent)
                .addParam("max_rent", maxRent)
                .addParam("page", "" + (currentPage + 1)) + "";
        Log.i("QYP", "params=" + params);
        // The params are built even when no request follows; clearing the flag first keeps
        // repeated scroll events from sending duplicates.
        if (canLoadMore) {
            canLoadMore = false;
            new JsonHttpRequest<>(JsonHttpRequest.METHOD_POST, ApiUrls.chose_car_budget(), params, ChoseCarListModel.class,
                    new BudgetLoadMoreCallback(this));
        }
    }


    /**
     * clickListener starts unset, so setBudgetWidgetItemOnClickListener must be called before
     * either row is clicked.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_money:
                clickListener.setMoneyOnClick(v);
                break;
            case R.id.rl_monthly:
                clickListener.setMonthlyOnClick(v);
                break;
        }
    }

    public interface BudgetClickListener {
        void setMoneyOnClick(View view);
        void setMonthlyOnClick(View view);
    }

    public void setBudgetWidgetItemOnClickListener(BudgetClickListener listener){
        this.clickListener = listener;
    }
}
