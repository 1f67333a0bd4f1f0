/*
 * Lets the user choose a down-payment percentage, a number of periods and a city as tappable tags.
 * onCreate reads the car id and any preselected values from the intent, shows a progress dialog
 * and posts a request for all options to SelectCarSchemeFuncsCallback, then binds the OK, cancel
 * and back listeners. renderOptions builds the three tag groups from allFuncs, so allFuncs must be
 * set first. loadCarDetails posts carId and the chosen funcId and needs applyScheme set.
 */
package com.cyrolia.jtCar.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.BaseForm;
import com.cyrolia.jtCar.model.AllFuncsModel;
import com.cyrolia.jtCar.model.ApplyForSchemeModel;
import com.cyrolia.jtCar.model.CarDetailsModel;
import com.cyrolia.jtCar.ui.base.BaseActivity;
import com.cyrolia.jtCar.ui.view.FlowLayout;
import com.cyrolia.jtCar.ui.widget.ProgressDialog;
import com.cyrolia.jtCar.utils.DialogUtils;
import com.cyrolia.jtCar.utils.ScreenUtils;

import java.util.List;

/**
 * 选择租车方案：期数+首付比例+城市
 */
public class SelectCarSchemeActivity extends BaseActivity {
    ProgressDialog loadingDialog;
    /**
     * Holds the most recently created tag; each loop iteration replaces it.
     */
    TextView tagView;
    @Bind(R.id.btn_cancel)
    Button btn_cancel;
    @Bind(R.id.btn_ok)
    Button btn_ok;
    @Bind(R.id.fl_select_scheme)
    FlowLayout fl_select_scheme;
    @Bind(R.id.fl_select_date)
    FlowLayout fl_select_date;
    @Bind(R.id.fl_select_city)
    FlowLayout fl_select_city;
    @Bind(R.id.iv_back)
    ImageView iv_back;
    ProgressDialog progressDialog;
    AllFuncsModel allFuncs;
    /**
     * Current choice for each group, preset in buildOptionViews from intent matches. Without a
     * match the string stays null while its index keeps the int default 0.
     */
    String selectedScheme, selectedDate, selectedCityId;
    int selectedSchemeIndex, selectedDateIndex, selectedCityIndex;
    ApplyForSchemeModel applyScheme;
    String carId;
    private int itemWidth;
    private LinearLayout.LayoutParams tagLayoutParams;
    private String time;
    private String city;
    private String funcName;

    protected void onCreate(Bundle savedInstanceState) {
        super.applyPopupEnterTransition();
        super.onCreate(savedInstanceState);
        // A missing carId becomes the string "-1", not null.
        carId = getIntent().getIntExtra("carId", -1) + "";
        city = getIntent().getStringExtra("city");
        time = getIntent().getStringExtra("time");
        funcName = getIntent().getStringExtra("funcName");
        loadAllFuncs();
        bindClickListeners();
    }

    /**
     * 加载所有方案
     */
    private void loadAllFuncs() {
        // The dialog is kept in progressDialog; this method does not close it.
        progressDialog = DialogUtils.showProgressDialog(this, "努力加载中");
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_POST, ApiUrls.car_details_allfuncs(), AllFuncsModel.class, new SelectCarSchemeFuncsCallback(this));
    }

    /**
     * Call this only after allFuncs is set, since buildOptionViews reads its bail, time and city
     * lists.
     */
    final void renderOptions() {
        buildOptionViews();
    }

    /**
     * 绑定各种点击事件
     */
    private void bindClickListeners() {
        //按下完成按妞
        btn_ok.setOnClickListener(new SelectCarSchemeSubmitListener(this));
        //按下关闭按钮
        btn_cancel.setOnClickListener(new SelectCarSchemeCloseListener(this));

        iv_back.setOnClickListener(new SelectCarSchemeBackListener(this));
    }

    /**
     * 加载车辆方案细节
     */
    final void loadCarDetails() {
        // Requires applyScheme with a func. The form carries carId ("-1" if absent from the
        // intent) and the func id as a string.
        String content = new BaseForm()
                .addParam("carId", carId)
                .addParam("funcId", applyScheme.getFunc().getFunc_id() + "").toString();
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_POST, ApiUrls.car_details_info(), content, CarDetailsModel.class, new SchemeDetailsCallback(this));
    }

    /**
     * 创建各种选项标签
     */
    private void buildOptionViews() {
        //1、加载首付选项
        initTagLayoutParams();
        // In each group, the view tag stores the entry's index in its source array.
        String[] bail = allFuncs.getBail();
        //生成首付选项
        for (int i = 0; i < bail.length; i++) {
            tagView = new TextView(this);
            tagView.setLayoutParams(tagLayoutParams);
            tagView.setClickable(true);
            tagView.setGravity(Gravity.CENTER);
            tagView.setBackgroundResource(R.drawable.shape_rect_button_bg);
            tagView.setText(bail[i] + "%");
            tagView.setTag(i);
            tagView.setTextSize(12f);
            tagView.setTextColor(getResources().getColor(R.color.text_dark_gray));
            tagView.setOnClickListener(new SchemeClickListener(this));
            fl_select_scheme.addView(tagView);
            // Preselection compares against the raw entry, not the text with "%". With bail
            // ["20","30"] and funcName "30", child 1 is highlighted and "30" is stored. Equal
            // entries would all be highlighted, with the last index kept.
            if (funcName != null) {
                if (funcName.equals(bail[i])) {
                    // getChildAt(i) is the tag just added only while the layout holds nothing but
                    // these tags, so this relies on starting from an empty layout.
                    fl_select_scheme.getChildAt(i).setBackgroundResource(R.drawable.select_bg);
                    selectedSchemeIndex = i;
                    selectedScheme = allFuncs.getBail()[selectedSchemeIndex];
                }
            }
        }

        //2、生成日期选项
        String[] timeList = allFuncs.getTime();
        for (int i = 0; i < timeList.length; i++) {
            tagView = new TextView(this);
            tagView.setLayoutParams(tagLayoutParams);
            tagView.setClickable(true);
            tagView.setGravity(Gravity.CENTER);
            tagView.setBackgroundResource(R.drawable.shape_rect_button_bg);
            // The tag shows the value with a suffix, but the match below uses the value without
            // it.
            tagView.setText(timeList[i] + "期");
            tagView.setTag(i);
            tagView.setTextSize(12f);
            tagView.setTextColor(getResources().getColor(R.color.text_dark_gray));
            tagView.setOnClickListener(new DateClickListener(this));
            fl_select_date.addView(tagView);

            if (time != null) {
                if (time.equals(timeList[i])) {
                    fl_select_date.getChildAt(i).setBackgroundResource(R.drawable.select_bg);
                    selectedDateIndex = i;
                    selectedDate = allFuncs.getTime()[selectedDateIndex];
                }
            }
        }

        //3、生成城市选项
        List<AllFuncsModel.City> cityList = allFuncs.getCity();
        for (int i = 0; i < cityList.size(); i++) {
            tagView = new TextView(this);
            tagView.setLayoutParams(tagLayoutParams);
            tagView.setClickable(true);
            tagView.setGravity(Gravity.CENTER);
            tagView.setBackgroundResource(R.drawable.shape_rect_button_bg);
            tagView.setText(cityList.get(i).getCity_name());
            tagView.setTag(i);
            tagView.setTextSize(12f);
            tagView.setTextColor(getResources().getColor(R.color.text_dark_gray));
            tagView.setOnClickListener(new CitySelectListener(this));
            fl_select_city.addView(tagView);
            if (city != null) {
                // Cities are matched by name, but the stored selection is the city id converted to
                // a string.
                if (city.equals(cityList.get(i).getCity_name())) {
                    fl_select_city.getChildAt(i).setBackgroundResource(R.drawable.select_bg);
                    selectedCityIndex = i;
                    selectedCityId = allFuncs.getCity().get(selectedCityIndex).getCity_id() + "";
                }
            }
        }
    }

    @Override
    public void initWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // On API 21 and above the status bar is made translucent and tinted with the dark
            // primary colour; older versions keep the default window.
            tintManager = new com.readystatesoftware.systembartint.SystemBarTintManager(this);
            tintManager.setStatusBarTintColor(getDarkColorPrimary());
            tintManager.setStatusBarTintEnabled(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_scheme;
    }

    @Override
    public void finish() {
        super.finish();
        // The popup exit transition follows super.finish, mirroring the popup enter transition
        // applied before super.onCreate.
        applyPopupExitTransition();
    }

    private void initTagLayoutParams() {
        // Each tag gets a quarter of the screen width after subtracting 150 px, in integer pixels.
        // A 1080 px screen gives (1080-150)/4 = 232, and with the 30 px left margin four tags take
        // 4×262 = 1048 px.
        itemWidth = (ScreenUtils.getScreentWidth(this) - 150) / 4;
        // Height is 32 dp converted to pixels, while the margins below are raw pixels. One params
        // object is shared by every tag in all three groups.
        tagLayoutParams = new LinearLayout.LayoutParams(itemWidth, ScreenUtils.dp2px(this, 32f));
        tagLayoutParams.leftMargin = 30;
        tagLayoutParams.bottomMargin = 20;
        tagLayoutParams.gravity = Gravity.CENTER;
    }
}
