/*
 * Runs a car-choosing screen with two tabs and a filter drawer. On view creation it locks the
 * drawer closed and builds both widgets. It resets their static filter fields, shows a loading
 * view and requests the scheme list. A tab switch shows that tab's widget if its list model is
 * held, and otherwise requests the list. A budget filter tap records in selectedType which range
 * is edited, fills the drawer list and opens the drawer; setParams later writes the chosen range
 * into the budget widget's static fields.
 */
package com.cyrolia.jtCar.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.adapter.CategoryAdapter;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.BaseForm;
import com.cyrolia.jtCar.model.ChoseCarListModel;
import com.cyrolia.jtCar.model.ChoseCarScreenOutModel;
import com.cyrolia.jtCar.ui.base.BaseFragment;
import com.cyrolia.jtCar.ui.sectionwidget.ChoseCarBudgetWidget;
import com.cyrolia.jtCar.ui.sectionwidget.ChoseCarSchemeWidget;
import com.cyrolia.jtCar.ui.widget.ProgressDialog;
import com.cyrolia.jtCar.utils.DialogUtils;

import java.util.regex.Pattern;

/**
 * 选车
 */

public class ChoseCarFragment extends BaseFragment implements DrawerLayout.DrawerListener, RadioGroup.OnCheckedChangeListener, ChoseCarBudgetWidget.BudgetClickListener{
    @Bind(R.id.choese_content)
    FrameLayout choese_content;
    @Bind(R.id.rg_chosecar)
    RadioGroup rg_chosecar;
    @Bind(R.id.dl_drawer)
    DrawerLayout dl_drawer;
    @Bind(R.id.left_drawer)
    RecyclerView left_drawer;
    private View loadingView;
    public ChoseCarSchemeWidget schemeWidget;
    public ChoseCarBudgetWidget budgetWidget;

    ProgressDialog progressDialog;
    CategoryAdapter categoryAdapter;
    ChoseCarListModel schemeListModel;
    ChoseCarListModel budgetListModel;
    ChoseCarScreenOutModel screenOutModel;
    /**
     * selectedType holds moneyType or monthlyType while the drawer is open and 0x0000 after it
     * closes; setParams reads it to choose between the pay and rent bounds.
     */
    int  moneyType = 0x0001;//首付
    private int monthlyType = 0x0002;//月租
    int selectedType = 0x0000;//默认

    /**
     * firstPayType and rentType are tags passed to initBudgetData, where any value other than
     * firstPayType selects the rent list.
     */
    int firstPayType = 0x0099;
    private int rentType = 0x0100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chose, container, false);
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);

        //初始化车辆筛选
        dl_drawer.setDrawerListener(this);
        // Locked closed, the drawer can't be swiped open; only the two budget taps open it, and
        // onDrawerOpened unlocks it.
        dl_drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        rg_chosecar.setOnCheckedChangeListener(this);
        schemeWidget = new ChoseCarSchemeWidget(getActivity());

        // These filter fields are static, so every widget instance shares them and they outlive
        // the fragment. Resetting them here makes each new view start from the same wildcard, page
        // 1 and 0–9999 values that the first requests send.
        ChoseCarSchemeWidget.brandId = "*";
        ChoseCarSchemeWidget.timeLimit = "*";
        ChoseCarSchemeWidget.funcName = "*";
        ChoseCarSchemeWidget.page = 1;
        budgetWidget = new ChoseCarBudgetWidget(getActivity());
        ChoseCarBudgetWidget.currentPage = 1;
        ChoseCarBudgetWidget.minPay = "0";
        ChoseCarBudgetWidget.maxPay = "9999";
        ChoseCarBudgetWidget.minRent = "0";
        ChoseCarBudgetWidget.maxRent = "9999";

        //初始化加载动画
        loadingView = getActivity().getLayoutInflater().inflate(R.layout.widget_on_loading_big, null);
        choese_content.addView(loadingView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        left_drawer.setLayoutManager(layoutManager);
        //    左边筛选
        categoryAdapter = new CategoryAdapter(getActivity());
        left_drawer.setAdapter(categoryAdapter);


        requestSchemeList();
        bindWidgetListeners();

    }

    /**
     * 选车 -- 方案列表
     */
    private void requestSchemeList() {
        BaseForm baseForm = new BaseForm();
        baseForm.addParam("brandId", "*");
        baseForm.addParam("timeLimit", "*");
        baseForm.addParam("funcName", "*");
        baseForm.addParam("page", "1");
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_POST, ApiUrls.chose_car_scheme(), baseForm.toString(), ChoseCarListModel.class, new ChoseCarCallback(this));
    }

    /**
     * 绑定点击listener
     */
    private void bindWidgetListeners() {
        categoryAdapter.setItemOnClickListener(new ChoseCarItemListener(this));
        budgetWidget.setBudgetWidgetItemOnClickListener(this);
        schemeWidget.setSchemetWidgetItemOnClickListener(new ScreenOutClickHandler(this));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * RadioButton点击
     *
     * @param radioGroup radioGroup
     * @param checkedId  选中的id
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.rb_scheme:
                if (schemeListModel == null) {
                    requestSchemeList();
                } else {
                    dl_drawer.closeDrawers();
                    // removeAllViews before addView detaches whatever is shown, including
                    // loadingView, because a view that still has a parent can't be added again.
                    choese_content.removeAllViews();
                    choese_content.addView(schemeWidget);
                }
                break;
            case R.id.rb_budget:
                // With no budget model held, loadingView is shown and page 1 is requested with the
                // full 0–9999 pay and rent bounds, the same values onViewCreated writes into the
                // widget.
                if (budgetListModel == null) {
                    choese_content.removeAllViews();
                    choese_content.addView(loadingView);
                    BaseForm baseForm = new BaseForm();
                    baseForm.addParam("page", "1");
                    baseForm.addParam("min_pay", "0");
                    baseForm.addParam("max_pay", "9999");
                    baseForm.addParam("min_rent", "0");
                    baseForm.addParam("max_rent", "9999");
                    new JsonHttpRequest<>(JsonHttpRequest.METHOD_POST, ApiUrls.chose_car_budget(), baseForm.toString(), ChoseCarListModel.class, new ChoseCarListCallback(this));
                } else {
                    choese_content.removeAllViews();
                    choese_content.addView(budgetWidget);
                }
                break;
        }
    }

    /**
     * 首付预算筛选
     * @param view view
     */
    @Override
    public void setMoneyOnClick(View view) {
        // selectedType is set before the drawer opens, so a later setParams writes minPay and
        // maxPay.
        selectedType = moneyType;
        initBudgetData(firstPayType);
        dl_drawer.openDrawer(Gravity.RIGHT);
    }

    /**
     * 月租预算筛选
     * @param view view
     */
    @Override
    public void setMonthlyOnClick(View view) {
        selectedType = monthlyType;
        initBudgetData(rentType);
        dl_drawer.openDrawer(Gravity.RIGHT);
    }

    public void initBudgetData(int type) {
        // While screenOutModel is null, each call shows a progress dialog and starts a request,
        // passing type on to the callback. Once the model is held, the adapter is refilled
        // directly with its first-pay or rent list.
        if (screenOutModel == null){
            progressDialog = DialogUtils.showProgressDialog(getActivity(), "正在努力加载");
            new JsonHttpRequest<>(JsonHttpRequest.METHOD_POST, ApiUrls.chose_car_screen_out(), ChoseCarScreenOutModel.class, new ChoseCarPriceCallback(this,type));
        }else {
            if (type == firstPayType){
                categoryAdapter.notifyDataChanged(screenOutModel.getFirstPay());
            }else {
                categoryAdapter.notifyDataChanged(screenOutModel.getRent());
            }
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        dl_drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // With selectedType cleared, a setParams call made while the drawer is closed falls into
        // the rent branch.
        selectedType = 0x0000;
        dl_drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    public void setParams(String string, boolean isMax) {
        if (selectedType == moneyType) {
            if (string.equals("全部")) {
                ChoseCarBudgetWidget.minPay = "0";
                ChoseCarBudgetWidget.maxPay = "9999";
            } else {
                // Example: a label of 10-20 followed by one ideograph is stripped to "10-20",
                // giving minPay "10" and maxPay "20"; pay values are stored as text, unparsed.
                String str = Pattern.compile("[\u4e00-\u9fa5]").matcher(string).replaceAll("");
                String[] args = str.split("-");
                if (args.length == 1) {
                    if (isMax) {
                        ChoseCarBudgetWidget.minPay = args[0];
                        ChoseCarBudgetWidget.maxPay = "9999";
                    } else {
                        ChoseCarBudgetWidget.minPay = "0";
                        ChoseCarBudgetWidget.maxPay = args[0];
                    }
                } else {
                    ChoseCarBudgetWidget.minPay = args[0];
                    ChoseCarBudgetWidget.maxPay = args[1];
                }
            }
        } else {
            if (string.equals("全部")) {
                ChoseCarBudgetWidget.minRent = "0";
                ChoseCarBudgetWidget.maxRent = "9999";
            } else {
                String str = Pattern.compile("[\u4e00-\u9fa5]").matcher(string).replaceAll("");
                String[] args = str.split("-");
                if (args.length == 1) {
                    if (isMax) {
                        // Rent values are parsed and divided by 10000. A lone "5000" with isMax
                        // true gives minRent "0.5" and maxRent "9999", and "2000-3000" gives "0.2"
                        // and "0.3". A part that is not a number throws NumberFormatException.
                        ChoseCarBudgetWidget.minRent = Float.parseFloat(args[0])/10000+"";
                        ChoseCarBudgetWidget.maxRent = "9999";
                    } else {
                        ChoseCarBudgetWidget.minRent = "0";
                        ChoseCarBudgetWidget.maxRent = Float.parseFloat(args[0])/10000+"";
                    }
                } else {
                    ChoseCarBudgetWidget.minRent = Float.parseFloat(args[0])/10000+"";
                    ChoseCarBudgetWidget.maxRent = Float.parseFloat(args[1])/10000+"";
                }
            }
        }
    }
}
