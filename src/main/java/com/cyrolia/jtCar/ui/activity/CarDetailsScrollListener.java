/*
 * Shows the activity's ll_car_item bar when scrolling down past the first list item, and hides it
 * when scrolling back to the top.
 */
package com.cyrolia.jtCar.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class CarDetailsScrollListener extends RecyclerView.OnScrollListener {

  final CarDetailsActivity activity;

  CarDetailsScrollListener(CarDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);

    int firstPosition = activity.layoutManager.findFirstVisibleItemPosition();

    // Example: first visible position 2 with dy 15 shows the bar, and position 0 with dy -10 hides
    // it; any other combination leaves it as it is.
    if (firstPosition >= 1 && dy > 0) {
      activity.ll_car_item.setVisibility(View.VISIBLE);
    }
    if (firstPosition < 1 && dy <= 0) {
      activity.ll_car_item.setVisibility(View.GONE);
    }

  }

}
