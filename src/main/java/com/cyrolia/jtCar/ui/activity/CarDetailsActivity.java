/*
 * Screen showing one car's details for a given car id and func id, fetched with a POST built from
 * intent extras. initData reads the two ids, ends the screen if either is absent, and sends the
 * request with a CarDetailsCallback. A CarDetailParams event delivered through EventBus then
 * supplies the model, which is stored in detailsModel and passed to the adapter with a city. Three
 * tab rows switch the adapter's marked section and the underline images; the bottom row offers a
 * phone action and an apply action that depends on detailsModel. The EventBus registration made in
 * onCreate is undone in onDestroy.
 */
package com.cyrolia.jtCar.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import de.greenrobot.event.EventBus;

import com.cyrolia.jtCar.ActivityLauncher;
import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.adapter.CarDetailsAdapter;
import com.cyrolia.jtCar.cardetail.CarDetailParams;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.BaseForm;
import com.cyrolia.jtCar.model.CarDetailsModel;
import com.cyrolia.jtCar.ui.base.BaseActivity;

public class CarDetailsActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.rec_car_details)
    RecyclerView rec_car_details;
    CarDetailsAdapter adapter;
    LinearLayoutManager layoutManager;

    @Bind(R.id.ll_car_item) RelativeLayout ll_car_item;
    @Bind(R.id.rl_item_state) RelativeLayout rl_item_state;
    @Bind(R.id.rl_item_content) RelativeLayout rl_item_content;
    @Bind(R.id.rl_item_problem) RelativeLayout rl_item_problem;
    @Bind(R.id.iv_state) ImageView iv_state;
    @Bind(R.id.iv_content) ImageView iv_content;
    @Bind(R.id.iv_problem) ImageView iv_problem;

    @Bind(R.id.rl_call_phone) RelativeLayout rl_call_phone;
    @Bind(R.id.tv_apply) TextView tv_apply;

    public static final String EXTRA_CAR_ID = "carId";
    public static final String EXTRA_FUNC_ID = "funcId";
    public static final String EXTRA_FUNC_NAME = "funcName";
    public static final String EXTRA_CITY = "city";
    public static final String EXTRA_TIME = "time";

    /**
     * Null until the first CarDetailParams event arrives; the apply click checks for that, while
     * jumpToSelectScheme reads it directly.
     */
    CarDetailsModel detailsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs ahead of super.onCreate, while titleView and rightIconView are touched only after
        // the super call.
        beforeOnCreate();
        super.onCreate(savedInstanceState);
        // Registering here lets onEventMainThread receive CarDetailParams events until onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        titleView.setTextSize(14);
        rightIconView.setImageResource(R.drawable.share);
        rightIconView.setVisibility(View.VISIBLE);
        // Runs last, after the title bar is set up; if either id extra is missing, initData
        // finishes the activity right away.
        initData();
    }

    @Override
    protected int getLayoutId(){
        return R.layout.activity_car_details;
    }

    final void initView() {
        // Sets up the list with a linear layout manager and a CarDetailsAdapter tied to this
        // activity; the pinned tab row starts hidden.
        layoutManager = new LinearLayoutManager(getActivityContext());
        rec_car_details.setLayoutManager(layoutManager);
        adapter = new CarDetailsAdapter(this);
        rec_car_details.setAdapter(adapter);
        ll_car_item.setVisibility(View.GONE);
        bindTabClicks();
        bindBottomClicks();
        // The adapter gets its own tab listener, separate from the onClick handling of the pinned
        // tab row.
        adapter.setTopListenter(new CarDetailsTabListener(this));
        // The share listener is attached only if a model is already present at the moment initView
        // runs.
        if(detailsModel != null)
        rightIconView.setOnClickListener(new ShareClickListener(this));
    }

    @Override
    public void initData(){
        // -1 is the default for an absent extra, so a real id of -1 is handled the same as a
        // missing one.
        int carId = getIntent().getIntExtra(EXTRA_CAR_ID, -1);
        int funcId = getIntent().getIntExtra(EXTRA_FUNC_ID, -1);
        if (carId == -1 || funcId == -1) {
            showMsg("数据异常");
            finish();
            return;
        }
        // Both ids go in as strings under the same keys as the intent extras. The form is turned
        // into a string by concatenation, so its toString is what JsonHttpRequest receives as
        // params.
        BaseForm baseForm = new BaseForm().addParam(EXTRA_CAR_ID,""+carId).addParam(EXTRA_FUNC_ID,""+funcId);
        String params = ""+baseForm;
        Log.i("QYP","params="+params);
        // The request object is not kept; the result arrives only through the callback, which
        // holds this activity.
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_POST, ApiUrls.car_details_info(), params, CarDetailsModel.class,new CarDetailsCallback(this));
    }

    /**
     * Kept apart from initView, so item clicks and scroll handling take effect only once this
     * method is called.
     */
    final void bindAdapterListeners(){
        adapter.setItemOnClickListener(new SchemeItemClickListener(this));
        rec_car_details.addOnScrollListener(new CarDetailsScrollListener(this));
    }

    private void bindTabClicks() {
        rl_item_state.setOnClickListener(this);
        rl_item_content.setOnClickListener(this);
        rl_item_problem.setOnClickListener(this);
    }

    private void bindBottomClicks() {
        rl_call_phone.setOnClickListener(this);
        tv_apply.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each tab case marks one section in the adapter, swaps the underline images so that only
        // the chosen tab shows the accent shape, and scrolls the list to position 1.
        switch (v.getId()) {
            case R.id.rl_item_state:
                adapter.setItemDivider(adapter.stateItem);
                iv_state.setImageResource(R.drawable.shape_line_accent);
                iv_content.setImageResource(R.drawable.shape_line_white);
                iv_problem.setImageResource(R.drawable.shape_line_white);
                rec_car_details.scrollToPosition(1);
                break;
            case R.id.rl_item_content:
                adapter.setItemDivider(adapter.contentItem);
                iv_state.setImageResource(R.drawable.shape_line_white);
                iv_content.setImageResource(R.drawable.shape_line_accent);
                iv_problem.setImageResource(R.drawable.shape_line_white);
                rec_car_details.scrollToPosition(1);
                break;
            case R.id.rl_item_problem:
                adapter.setItemDivider(adapter.problemItem);
                iv_state.setImageResource(R.drawable.shape_line_white);
                iv_content.setImageResource(R.drawable.shape_line_white);
                iv_problem.setImageResource(R.drawable.shape_line_accent);
                rec_car_details.scrollToPosition(1);
                break;
            case R.id.rl_call_phone:
                // Hands the phone string resource to getPremission.
                getPremission(getResources().getString(R.string.phone_string));
                break;
            case R.id.tv_apply:
                //租购
                if (detailsModel != null)
                 ActivityLauncher.showAgentRentToBuyActivity(this,detailsModel.getFuncInfo().getCar_id()+"",detailsModel.getFuncInfo().getCar_name(),detailsModel.getFuncInfo().getFunc_id()+"");
                break;
            default:
                break;
        }
    }

   /**
    * Call this only after a CarDetailParams event has set detailsModel. The func name and time
    * limit are turned into strings, and the adapter's current city name is passed along.
    */
   final void jumpToSelectScheme(){
        ActivityLauncher.showSelectCarSchemeActivity(this,detailsModel.getFuncInfo().getCar_id(),""+detailsModel.getFuncInfo().getFunc_name(),""+ detailsModel.getFuncInfo().getTimelimit(),adapter.cityName);
    }

    /**
     * EventBus delivers this on the main thread. It stores the model and refreshes the adapter
     * with that model and the event's city.
     */
    public void onEventMainThread(CarDetailParams params) {
        detailsModel = params.getCarDeatilsModel();
        adapter.notifyDataChanged(detailsModel,params.getCity());
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no further event is delivered to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void finish(){
        super.finish();
        afterFinish();
    }

}
