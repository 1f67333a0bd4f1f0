/*
 * Handles a tap in ChoseCarFragment's category drawer by closing the right drawer, turning the
 * tapped position into a down-payment or monthly-rent choice for setParams, relabelling the
 * matching budget radio and refreshing the budget widget.
 */
package com.cyrolia.jtCar.ui.fragment;

import android.view.Gravity;
import android.view.View;

import com.cyrolia.jtCar.adapter.CategoryAdapter;

class ChoseCarItemListener implements CategoryAdapter.ItemClickListener{
    final ChoseCarFragment fragment;

    ChoseCarItemListener(ChoseCarFragment target){
        fragment=target;
    }

    @Override
    public void ItemOnClick(View v, int position) {
        fragment.dl_drawer.closeDrawer(Gravity.RIGHT);
        // Any selectedType other than moneyType is handled as monthly rent.
        if (fragment.selectedType == fragment.moneyType) {
            // Position 0 is the "全部" entry, so position n reads array index n-1; for example,
            // position 2 uses getFirstPay()[1].
            if (position == 0) {
                fragment.setParams("全部", false);
                fragment.budgetWidget.moneyRadio.setText("选择首付");
            } else if (fragment.screenOutModel != null && fragment.screenOutModel.getFirstPay().length == position) {
                // Only the last position, which equals the array length, passes true to setParams.
                fragment.setParams(fragment.screenOutModel.getFirstPay()[position - 1], true);
                fragment.budgetWidget.moneyRadio.setText("首付：" + fragment.screenOutModel.getFirstPay()[position - 1]);
            } else {
                fragment.setParams(fragment.screenOutModel.getFirstPay()[position - 1], false);
                fragment.budgetWidget.moneyRadio.setText("首付：" + fragment.screenOutModel.getFirstPay()[position - 1]);
            }
        } else {
            if (position == 0) {
                fragment.setParams("全部", false);
                fragment.budgetWidget.monthlyRadio.setText("选择月租");
            } else if (fragment.screenOutModel != null && fragment.screenOutModel.getRent().length == position) {
                // As with the down payment, the final rent entry is the only one that passes true.
                fragment.setParams(fragment.screenOutModel.getRent()[position - 1], true);
                fragment.budgetWidget.monthlyRadio.setText("月租：" + fragment.screenOutModel.getRent()[position - 1]);
            } else {
                fragment.setParams(fragment.screenOutModel.getRent()[position - 1], false);
                fragment.budgetWidget.monthlyRadio.setText("月租：" + fragment.screenOutModel.getRent()[position - 1]);
            }
        }
        // This runs after every branch, so the widget refreshes for both budget kinds and for the
        // "全部" reset.
        fragment.budgetWidget.updateScreenOutData();
    }
}
