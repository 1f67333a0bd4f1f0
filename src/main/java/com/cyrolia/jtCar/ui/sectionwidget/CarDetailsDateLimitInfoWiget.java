/*
 * Vertical white panel that lists payment schemes grouped by type. initView takes the groups,
 * creates the inflater, and then for each group adds a numbered title row followed by one detail
 * row per SchemeInfo in that group's data list. getTitleView and getNormalItemView both use the
 * inflater set in initView, so calling either one before initView fails on a null inflater.
 * initView only appends children and never clears them, so a second call adds another full set of
 * rows below the first.
 */
package com.cyrolia.jtCar.ui.sectionwidget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.model.CarDetailsModel;
import com.cyrolia.jtCar.model.SchemeInfo;

import java.util.List;

public class CarDetailsDateLimitInfoWiget extends LinearLayout {

    public CarDetailsDateLimitInfoWiget(Context context) {
        super(context);
    }

    public CarDetailsDateLimitInfoWiget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarDetailsDateLimitInfoWiget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Assigned only in initView; both row builders depend on it.
     */
    LayoutInflater inflater;

    public void initView(List<CarDetailsModel.SchemeTypeListInfo> schemeTypeListInfos) {
        this.setOrientation(LinearLayout.VERTICAL);
        this.setBackgroundColor(Color.WHITE);
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Numbering starts at 1 and rises once per group, whatever the group's row count, so three
        // groups get the titles 1, 2 and 3.
        int index = 1;
        // A null list leaves the panel without rows; only its orientation and background are set.
        if (schemeTypeListInfos != null) {
            for (int i = 0; i < schemeTypeListInfos.size(); i++) {
                CarDetailsModel.SchemeTypeListInfo schemeTypeListInfo = schemeTypeListInfos.get(i);
                addView(getTitleView(schemeTypeListInfo.getFunc_name_desc(),index+""));
                for(int j = 0 ; j < schemeTypeListInfo.getData_list().size();j++){
                    addView(getNormalItemView(schemeTypeListInfo.getData_list().get(j)));
                }
                index++;
            }
        }
    }

    public View getTitleView(String title, String number) {
        // Passing this as the parent with attachToRoot false lets the XML layout params resolve
        // against this LinearLayout, while adding the view is left to the caller.
        View view = inflater.inflate(R.layout.layout_car_details_date_title, this, false);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_number = (TextView) view.findViewById(R.id.tv_number);
        tv_title.setText(title);
        tv_number.setText(number);
        return view;
    }


    public View getNormalItemView(SchemeInfo schemeInfo) {
        View view = inflater.inflate(R.layout.layout_car_details_date_item, this, false);
        TextView tv_frist_pay = (TextView) view.findViewById(R.id.tv_frist_pay);
        TextView tv_time_limit = (TextView) view.findViewById(R.id.tv_time_limit);
        TextView tv_rent_month = (TextView) view.findViewById(R.id.tv_rent_month);
        TextView tv_end_pay = (TextView) view.findViewById(R.id.tv_end_pay);
        // The integers become text by concatenation with an empty string, because setText(int)
        // would treat the number as a string resource id.
        tv_frist_pay.setText(schemeInfo.getFirstpay()+"");
        tv_time_limit.setText(schemeInfo.getTimelimit()+"期");
        tv_rent_month.setText(schemeInfo.getRent()+"");
        // The text field end_pay_str is shown here rather than the integer end_pay.
        tv_end_pay.setText(schemeInfo.getEnd_pay_str());
        return view;
    }


}
