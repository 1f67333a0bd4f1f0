/*
 * Shows a list of strings passed in the launching Intent as tappable rows and returns the tapped
 * one to the caller. onCreate reads the item array, title and select type from the extras, sets
 * the title, and then populateItems inflates one row per item into ll_type. A tap puts the row
 * index into a result Intent, adds the string itself when a select type was supplied, sets it with
 * CODE_SELECT and finishes the activity.
 */
package com.cyrolia.jtCar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.ui.base.BaseActivity;

public class NormalSelectItemActivity extends BaseActivity {

    public static final String KEY_SELECT_TYPE = "key_select_type";
    public static final String KEY_TITLE = "key_title";
    public static final String FROME_DATA = "frome_data";
    /**
     * This is passed to setResult as the result code, so callers must compare it against
     * resultCode in onActivityResult, not against requestCode.
     */
    public static final int CODE_SELECT = 22222;
    String[] items = null;
    private LayoutInflater inflater;
    private String title = null;
    String selectType = null;

    @Bind(R.id.ll_type)
    LinearLayout ll_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Callers must put a String array under FROME_DATA, because populateItems reads
        // items.length with no null check.
        items = getIntent().getExtras().getStringArray(FROME_DATA);
        title = getIntent().getStringExtra(KEY_TITLE);
        selectType = getIntent().getStringExtra(KEY_SELECT_TYPE);
        titleView.setText(title);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        populateItems();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_company_type;
    }

    private void populateItems() {

        // Clearing first keeps a repeated call from duplicating rows.
        ll_type.removeAllViews();
        for (int i = 0; i < items.length; i++) {
            View view = inflater.inflate(R.layout.adapter_ll_company_item, null);
            TextView tvName = (TextView) view.findViewById(R.id.tv_company_name);
            RelativeLayout rlName = (RelativeLayout) view.findViewById(R.id.rl_company_name);
            // The row index is stored as the tag so the click listener can recover which item it
            // belongs to; it is boxed to an Integer here and unboxed by the (int) cast in onClick.
            rlName.setTag(i);
            rlName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    Intent intent = new Intent();
                    intent.putExtra("select_pos", pos);
                    // select_str is added only when KEY_SELECT_TYPE held a non-empty string;
                    // otherwise the caller gets only select_pos, so tapping the third row yields
                    // select_pos 2 and no text.
                    if(!TextUtils.isEmpty(selectType)){
                        intent.putExtra("select_str",items[pos]);
                    }
                    // The result has to be set before finish so that it reaches the caller.
                    NormalSelectItemActivity.this.setResult(CODE_SELECT, intent);
                    finish();
                }
            });
            tvName.setText(items[i]);
            ll_type.addView(view);
        }
    }


}
