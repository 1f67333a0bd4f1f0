/*
 * Shows a vertical panel with three filter tabs (brand, bail and time) over a pull-to-refresh car
 * list that is fetched page by page with POST requests. Tapping a tab drops its menu into
 * conditionSelectLayout behind a dimming mask; the menu contents are built once from the
 * screen-out model. Picking an entry changes the static filter fields and reloads through
 * resetAndLoad. The filters and the page counter are static, so every instance and every listener
 * class that writes them shares one copy. Callbacks replace or extend listModel, and canLoadMore
 * blocks a second next-page request while one is pending.
 */
package com.cyrolia.jtCar.ui.sectionwidget;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.adapter.CategoryAdapter;
import com.cyrolia.jtCar.adapter.ChoseCarAdapter;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.BaseForm;
import com.cyrolia.jtCar.model.ChoseCarListModel;
import com.cyrolia.jtCar.model.ChoseCarScreenOutModel;
import com.cyrolia.jtCar.ui.view.FlowLayout;
import com.cyrolia.jtCar.ui.widget.refresh.PullRefreshFrameLayout;
import com.cyrolia.jtCar.utils.ScreenUtils;

import java.util.List;

public class ChoseCarSchemeWidget extends LinearLayout implements View.OnClickListener{

    /**
     * Kept for the adapter and the item click listener, which opens detail screens with it.
     */
    Context context;
    private Activity activity;

    PullRefreshFrameLayout refreshLayout;
    /**
     * Holds the one open menu; the animation listeners empty it after each hide.
     */
    FrameLayout conditionSelectLayout;
    private LayoutInflater inflater;
    private RelativeLayout brandTab, schemeTab, dateTab;
    RadioButton brandRadio, schemeRadio, dateRadio;
    /**
     * Covers the list while a menu is open; a tap on it closes the menu through MaskClickListener.
     */
    View maskView;

    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;

    /**
     * Filter values sent with every list request, starting at "*"; the all-brands entry sets
     * brandId back to "*". Being static, they are shared by every instance and listener.
     */
    public static String brandId = "*";
    public static String timeLimit = "*";
    public static String funcName = "*";
    /**
     * Page last loaded; refreshList and resetAndLoad reset it to 1, and SchemeLoadMoreCallback
     * raises it only when a next page brings cars.
     */
    public static int page = 1;

    private ScreenOutClickListener screenOutListener;

    /**
     * Set true when a menu starts to open, and false when clearAllChecked runs or a hide animation
     * ends.
     */
    public boolean menuShowing = false;
    /**
     * True when no menu is shown. onClick also sets it true just before a switch between menus,
     * and MenuShowAnimationListener sets it back to false.
     */
    boolean menuHidden = true;
    private int stateNone = 0;
    private int stateBrand = 1;
    private int stateScheme = 2;
    private int stateDate = 3;
    /**
     * Which menu is open or was opened last; it is not reset on close, and onClick overwrites it
     * whenever menuHidden is true.
     */
    int menuState = stateNone;

    /**
     * False while a next-page request is in flight; both load-more callback paths set it true
     * again.
     */
    boolean canLoadMore = true;


//    筛选品牌选项
    private View brandMenuView;
    /**
     * One params object shared by the bail and time menus: full width, height wrapping their rows.
     */
    private LinearLayout.LayoutParams menuLayoutParams;
//    筛选首付选项
    private LinearLayout schemeMenu;
//    筛选日期选项
    private LinearLayout dateMenu;


    public ChoseCarAdapter adapter;
    public CategoryAdapter loadingAdapter;
    public CategoryAdapter emptyAdapter;
    private ChoseCarScreenOutModel screenOutModel;
    /**
     * Null until the first reply arrives; the scroll listener checks for that, and the item click
     * listener indexes into its cars.
     */
    ChoseCarListModel listModel;



    public ChoseCarSchemeWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Only this constructor casts the context to Activity, so it needs an Activity context.
     */
    public ChoseCarSchemeWidget(Context context) {
        super(context);
        this.context = context;
        activity = (Activity) context;
        initView();
    }

    /**
     * Replaces the list, and if the last visible position already reaches the car count, switches
     * the adapter to no-more. Example: 4 cars with positions 0 to 4 on screen gives 4 >= 4, so no
     * scroll is needed to reach the end state.
     */
    public void setChoseCarListModel(ChoseCarListModel listModel) {
        this.listModel = listModel;
        adapter.notifyDataChanged(listModel);
        if(layoutManager.findLastVisibleItemPosition() >= listModel.getCars().size()) {
            setChoseCarListModel(listModel,adapter.STATE_NO_MORE);
        }
    }

    /**
     * Replaces the list and passes an explicit adapter state, such as loading, idle or no-more.
     */
    public void setChoseCarListModel(ChoseCarListModel listModel, int state) {
        this.listModel = listModel;
        adapter.notifyDataChanged(listModel, state);
    }

    /**
     * Menus are built only while both the bail and time menus have no rows, so a later call stores
     * the new model but leaves the existing menus as they are.
     */
    public void setChoseCarScreenOutModel(ChoseCarScreenOutModel screenOutModel) {
        this.screenOutModel = screenOutModel;
        if(schemeMenu.getChildCount() == 0&&dateMenu.getChildCount() == 0) {
            buildMenus();
        }
    }

    /**
     * Inflates the main layout into this view and prepares the three menu views, which stay
     * detached until a tab opens one. The brand menu is inflated without a parent for that reason;
     * the bail and time menus start empty and buildMenus fills them.
     */
    private void initView() {
        this.setOrientation(LinearLayout.VERTICAL);
        inflater = (LayoutInflater) App.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.widget_chose_scheme, this, true);

        brandMenuView = inflater.inflate(R.layout.widget_screen_out_brand,null,false);

        menuLayoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        schemeMenu = new LinearLayout(getContext());
        schemeMenu.setLayoutParams(menuLayoutParams);
        schemeMenu.setOrientation(LinearLayout.VERTICAL);
        schemeMenu.setBackgroundColor(getResources().getColor(R.color.white));

        dateMenu = new LinearLayout(getContext());
        dateMenu.setLayoutParams(menuLayoutParams);
        dateMenu.setOrientation(LinearLayout.VERTICAL);
        dateMenu.setBackgroundColor(getResources().getColor(R.color.white));

        bindViews(view);

    }

//    bindViews
    private void bindViews(View root) {
        // The adapter, tabs, mask and list must all be found before bindClickListeners runs, since
        // it attaches listeners to each of them.
        refreshLayout = (PullRefreshFrameLayout) root.findViewById(R.id.phl_refresh);

        conditionSelectLayout = (FrameLayout) root.findViewById(R.id.fl_condition_select);
        brandTab = (RelativeLayout) root.findViewById(R.id.rl_brand);
        schemeTab = (RelativeLayout) root.findViewById(R.id.rl_scheme);
        dateTab = (RelativeLayout) root.findViewById(R.id.rl_date);
        brandRadio = (RadioButton) root.findViewById(R.id.rb_brand);
        schemeRadio = (RadioButton) root.findViewById(R.id.rb_scheme);
        dateRadio = (RadioButton) root.findViewById(R.id.rb_date);
        maskView = root.findViewById(R.id.v_mask);

        recyclerView = (RecyclerView) root.findViewById(R.id.rec_list_chose_car);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // listModel is still null here; rows arrive later through setChoseCarListModel.
        adapter = new ChoseCarAdapter(context,listModel);
        recyclerView.setAdapter(adapter);

        bindClickListeners();

//        以下下拉刷新部分
        refreshLayout.setLastUpdateTimeRelateObject(this);
        // Pulling down reaches refreshList through SchemePtrHandler.
        refreshLayout.setPtrHandler(new SchemePtrHandler(this));
        // Resistance 2, and a refresh once the pull reaches 1.2 times the header height; close
        // durations are in milliseconds. With pull-to-refresh off the refresh starts on release,
        // and the header stays shown while it runs.
        refreshLayout.setResistance(2f);
        refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        refreshLayout.setDurationToClose(200);
        refreshLayout.setDurationToCloseHeader(150);
        refreshLayout.setPullToRefresh(false);
        refreshLayout.setKeepHeaderWhenRefresh(true);
    }

//    筛选品牌选项
    private void buildBrandMenu() {
        // Fills the brand flow layout with one cell per brand, showing its image and name; the all
        // entry uses BrandAllClickListener.
        List<ChoseCarScreenOutModel.Brand> brand = screenOutModel.getBrand();
        TextView mAllBrandTv = (TextView) brandMenuView.findViewById(R.id.tv_all);
        FlowLayout mBrandFlowLayout = (FlowLayout) brandMenuView.findViewById(R.id.fl_brand);
        mAllBrandTv.setOnClickListener(new BrandAllClickListener(this));
        mBrandFlowLayout.setPadding(
                ScreenUtils.dp2px(App.getInstance(),15),
                0,
                ScreenUtils.dp2px(App.getInstance(),15),
                0);
        // Each brand cell is a third of the width inside the padding, giving three per row on the
        // flow layout.
        int itemWidth =  (ScreenUtils.getScreentWidth(App.getInstance()) - ScreenUtils.dp2px(App.getInstance(),30))/3;
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = ScreenUtils.dp2px(App.getInstance(),30);
        layoutParams.gravity = Gravity.CENTER;
        for(int i =0;i<brand.size();i++) {
            View view = inflater.inflate(R.layout.item_brand_screen_out,null);
            view.setLayoutParams(layoutParams);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_brand);
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) view.findViewById(R.id.dv_brand);
            TextView textView = (TextView) view.findViewById(R.id.tv_brand);
            // The tag is the brand's index in the list given to each BrandSingleClickListener, so
            // cell i matches brand.get(i).
            linearLayout.setTag(i);
            simpleDraweeView.setImageURI(Uri.parse(brand.get(i).getBrand_img()));
            textView.setText(brand.get(i).getBrand_name());
            mBrandFlowLayout.addView(view);
            linearLayout.setOnClickListener(new BrandSingleClickListener(this,brand));
        }
    }

//    筛选首付选项
    private void buildBailMenu() {
        // Builds bail.length + 1 rows: row 0 is the all entry, and row i shows bail[i-1] with a
        // percent sign. Example: {"20","30"} gives three rows, and the two value rows get row tags
        // 0 and 1.
        String[] bail = screenOutModel.getBail();
        for(int i=0;i<=bail.length;i++) {
            View view = inflater.inflate(R.layout.item_normal_screen_out,null);
            TextView mNoramlTv = (TextView) view.findViewById(R.id.tv_normal);
            LinearLayout mNoramlLl = (LinearLayout) view.findViewById(R.id.ll_noraml);
            // The text view carries the loop index, while the row tag set below is the index into
            // bail.
            mNoramlTv.setTag(i);
            if(i == 0) {
                mNoramlTv.setText("全部");
                mNoramlLl.setOnClickListener(new BailAllClickListener(this));
            }else {
                mNoramlLl.setTag(i-1);
                mNoramlTv.setText(bail[i-1] +"%");
                mNoramlLl.setOnClickListener(new BailSingleClickLisetener(this,bail));
            }
            schemeMenu.addView(view);
        }
    }

//    筛选日期选项
    private void buildTimeMenu() {
        // Same shape as the bail menu: an all row first, then one row per time value with its
        // suffix, so time.length + 1 rows, and row i gets row tag i-1.
        String[] time = screenOutModel.getTime();
        for(int i=0;i<=time.length;i++) {
            View view = inflater.inflate(R.layout.item_normal_screen_out,null);
            TextView mNoramlTv = (TextView) view.findViewById(R.id.tv_normal);
            LinearLayout mNoramlLl = (LinearLayout) view.findViewById(R.id.ll_noraml);
            if(i==0) {
                mNoramlTv.setText("全部");
                mNoramlLl.setOnClickListener(new TimeAllClickListener(this));
            }else {
                mNoramlLl.setTag(i-1);
                mNoramlTv.setText(time[i-1] + "期");
                mNoramlLl.setOnClickListener(new TimeSingleClickLisetener(this,time));
            }
            dateMenu.addView(view);
        }
    }

    /**
     * screenOutModel must be set first, since each builder reads it; setChoseCarScreenOutModel
     * calls this only once per widget.
     */
    private void buildMenus() {
        buildBrandMenu();
        buildBailMenu();
        buildTimeMenu();
    }

//    下拉刷新，加载第一页
    final void refreshList() {
        page = 1;
        String params = new BaseForm()
                .addParam("brandId", brandId)
                .addParam("timeLimit", timeLimit)
                .addParam("funcName", funcName)
                .addParam("page", page + "").toString();
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_POST, ApiUrls.chose_car_scheme(),
                params, ChoseCarListModel.class,
                new SchemeRefreshCallback(this));
    }

    /**
     * Runs after a filter changes: closes an open menu first, then requests page 1 with the
     * updated filters, passing the reply to SchemeReloadCallback.
     */
    final void resetAndLoad() {
        if(!menuHidden) {
            clearAllChecked();
        }
        page = 1;
        String params = new BaseForm()
                .addParam("brandId", brandId)
                .addParam("timeLimit", timeLimit)
                .addParam("funcName", funcName)
                .addParam("page", page + "").toString();
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_POST, ApiUrls.chose_car_scheme(),
                params, ChoseCarListModel.class,
                new SchemeReloadCallback(this));
    }
//    binclickListeners
    private void bindClickListeners() {
        // The three tabs share this widget's onClick, which tells them apart by view id.
        brandTab.setOnClickListener(this);
        schemeTab.setOnClickListener(this);
        dateTab.setOnClickListener(this);
        maskView.setOnClickListener(new MaskClickListener(this));
        adapter.setItemOnClickListener(new SchemeCarClickListener(this));
        // The scroll listener asks for the next page when the row after the last car comes into
        // view.
        recyclerView.addOnScrollListener(new SchemeScrollListener(this));

    }



    /**
     * Requests page + 1 without changing page; SchemeLoadMoreCallback raises page only if cars
     * come back. Example: with page 2 the request carries 3. While a request is pending,
     * canLoadMore is false and this call sends nothing.
     */
    final void loadNextPage() {
        String params = new BaseForm()
                .addParam("brandId", brandId)
                .addParam("timeLimit", timeLimit)
                .addParam("funcName", funcName)
                .addParam("page", (page + 1) + "").toString();
        Log.i("SchemeWidget","params="+params);
        if(canLoadMore){
            // Cleared before sending, so repeated scroll events cannot start a second request for
            // the same page.
            canLoadMore = false;
            new JsonHttpRequest<>(
                    JsonHttpRequest.METHOD_POST,
                    ApiUrls.chose_car_scheme(),
                    params,
                    ChoseCarListModel.class,
                    new SchemeLoadMoreCallback(this)
            );
        }

    }


    @Override
    public void onClick(View v) {
        // The screen-out listener is called first on every tab tap, so one must be registered
        // through setSchemetWidgetItemOnClickListener before the tabs are used.
        screenOutListener.setScreenOutOnClick(v);
        // Each tab goes through the same three cases. With no menu open, menuState becomes this
        // tab and its menu opens. Tapping the open tab again closes it. Tapping another tab while
        // a menu is open first sets menuHidden to true, so the new radio gets checked; then the
        // open menu slides out and MenuShowAnimationListener brings in the new one and sets
        // menuState.
        switch (v.getId()) {
            case R.id.rl_brand:
                if (menuHidden) {
                    menuState = stateBrand;
                }
                if (menuState == stateBrand) {
                    setOwnChecked(brandRadio, brandMenuView);
                } else {
                    menuHidden = true;
                    setOwnChecked(brandRadio, brandMenuView, stateBrand);
                }
                break;
            case R.id.rl_scheme:
                if (menuHidden) {
                    menuState = stateScheme;
                }
                if (menuState == stateScheme) {
                    setOwnChecked(schemeRadio, schemeMenu);
                } else {
                    menuHidden = true;
                    setOwnChecked(schemeRadio, schemeMenu, stateScheme);
                }
                break;
            case R.id.rl_date:
                if (menuHidden) {
                    menuState = stateDate;
                }
                if (menuState == stateDate) {
                    setOwnChecked(dateRadio, dateMenu);
                } else {
                    menuHidden = true;
                    setOwnChecked(dateRadio, dateMenu, stateDate);
                }
                break;
        }
    }

    /**
     * Toggles the given tab's menu. menuHidden picks the direction and is also passed as the
     * radio's checked state, so opening checks it and closing unchecks it.
     */
    public void setOwnChecked(RadioButton radioButton,View menu) {
        setAllChecked(radioButton, menuHidden);
        // The menu is added only into an empty container; after a hide, the animation listeners
        // have emptied it.
        if(conditionSelectLayout.getChildCount() == 0 ) {
            conditionSelectLayout.addView(menu);
        }
        if (menuHidden) {
            Animation conditionMenuAnim = AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in);
            Animation maskViewAnim = AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in);
            maskView.startAnimation(maskViewAnim);
            maskView.setVisibility(View.VISIBLE);
            menuShowing = true;
            conditionSelectLayout.startAnimation(conditionMenuAnim);
            conditionSelectLayout.setVisibility(View.VISIBLE);
            menuHidden = false;
        } else {
            // The mask hides at once while its fade plays; the menu stays until
            // MenuHideAnimationListener removes it when its animation ends.
            maskView.setVisibility(View.GONE);
            Animation conditionMenuAnim = AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out);
            Animation maskViewAnim = AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out);
            maskView.startAnimation(maskViewAnim);
            conditionMenuAnim.setAnimationListener(new MenuHideAnimationListener(this));
            conditionSelectLayout.startAnimation(conditionMenuAnim);
            menuHidden = true;
        }
    }

    /**
     * Switches from the open menu to another: the current one slides out, and when that ends
     * MenuShowAnimationListener puts menu in and records aimState. Callers set menuHidden true
     * first, so the new tab's radio is checked.
     */
    public void setOwnChecked(RadioButton radioButton,View menu,int aimState) {
        setAllChecked(radioButton,menuHidden);
        Animation conditionMenuAnim = AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out);
        conditionMenuAnim.setAnimationListener(new MenuShowAnimationListener(this,menu,aimState));
        conditionSelectLayout.startAnimation(conditionMenuAnim);
        menuHidden = true;
    }

    /**
     * One radio takes the given state and the other two are unchecked; any radio other than brand
     * or scheme is treated as the date radio.
     */
    public void setAllChecked(RadioButton radioButton,boolean check) {
        if(radioButton == brandRadio) {
            brandRadio.setChecked(check);
            schemeRadio.setChecked(false);
            dateRadio.setChecked(false);
        }else if(radioButton == schemeRadio) {
            brandRadio.setChecked(false);
            schemeRadio.setChecked(check);
            dateRadio.setChecked(false);
        }else {
            brandRadio.setChecked(false);
            schemeRadio.setChecked(false);
            dateRadio.setChecked(check);
        }
    }


    /**
     * Closes any menu without opening another: all radios are unchecked, the mask hides at once,
     * and ClearAnimationListener empties the container when the slide-out ends. menuState keeps
     * its value.
     */
    public void clearAllChecked() {
        menuShowing = false;
        brandRadio.setChecked(false);
        schemeRadio.setChecked(false);
        dateRadio.setChecked(false);

        maskView.setVisibility(GONE);
        Animation menuOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out);
        Animation maskOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out);
        maskView.startAnimation(maskOutAnim);
        menuOutAnim.setAnimationListener(new ClearAnimationListener(this));
        conditionSelectLayout.startAnimation(menuOutAnim);
        menuHidden = true;

    }


    /**
     * Registers the listener that onClick calls before it handles any tab tap.
     */
    public void setSchemetWidgetItemOnClickListener(
            ScreenOutClickListener listener) {
        this.screenOutListener = listener;
    }



    /**
     * Receives the tapped tab view before the widget opens, closes or switches a menu.
     */
    public interface ScreenOutClickListener {
        public void setScreenOutOnClick(View view);
    }
}
