/*
 * RecyclerView adapter that shows a header row followed by rows of two cars each from a
 * RentLongModel's car list, or the header plus a single loading row while no model is set.
 * Creating the header holder also inflates six row views and keeps them in fields. The next six
 * car holders take those views in order, tracked by rowIndex, and any later car holder inflates
 * its own view. Binding maps each row to two list indexes and attaches click listeners that carry
 * the car's list index; these read the adapter's context and model when clicked. notifyDataChanged
 * swaps the model and redraws all rows, which changes the count from header-plus-loading to header
 * plus one row per pair of cars.
 */
package com.cyrolia.jtCar.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.model.RentLongModel;

public class RentLongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType; they only need to differ from one another.
     */
    private static final int VIEW_TYPE_HEADER = 120;
    private static final int VIEW_TYPE_ITEM = 121;
    private static final int VIEW_TYPE_LOADING = 122;

    /**
     * context and rentLongModel are package-visible because RentLongLeftCarClickListener and
     * RentLongRightCarClickListener read them when a car button is clicked, so a click uses the
     * model the adapter holds at that moment.
     */
    Context context;
    LayoutInflater inflater;
    RentLongModel rentLongModel;

    /**
     * Row views inflated together with the header holder. Since rowIndex only moves forward, each
     * view is handed to at most one car holder.
     */
    View firstRowView;
    View secondRowView;
    View thirdRowView;
    View fourthRowView;
    View fifthRowView;
    View sixthRowView;

    /**
     * Selects the pre-inflated view the next car holder takes: 0 to 5 pick firstRowView to
     * sixthRowView, and 6 means all have been used. In the shown code it only increases and is
     * never reset.
     */
    int rowIndex = 0;

    public RentLongAdapter(Context context) {
        this.context = context;
        initInflater();
    }

    private void initInflater() {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // The header branch must run before any car holder is created, because it fills the six
        // row-view fields that the car branch hands out.
        if (viewType == VIEW_TYPE_HEADER) {
            View headerView = inflater.inflate(R.layout.item_rec_menu_rent_long_item1, parent, false);
            viewHolder = new RentLongHeaderViewHolder(headerView);
            firstRowView = inflater.inflate(R.layout.item_rec_menu_rent_long_item2, parent, false);
            secondRowView = inflater.inflate(R.layout.item_rec_menu_rent_long_item2, parent, false);
            thirdRowView = inflater.inflate(R.layout.item_rec_menu_rent_long_item2, parent, false);
            fourthRowView = inflater.inflate(R.layout.item_rec_menu_rent_long_item2, parent, false);
            fifthRowView = inflater.inflate(R.layout.item_rec_menu_rent_long_item2, parent, false);
            sixthRowView = inflater.inflate(R.layout.item_rec_menu_rent_long_item2, parent, false);
        } else {
            // The model at creation time decides the holder: with no model the row becomes a
            // loading holder, otherwise it becomes a two-car holder.
            if (rentLongModel == null) {
                View loadingView = inflater.inflate(R.layout.widget_on_loading, parent, false);
                viewHolder = new LoadingViewHolder(loadingView);
            } else {
                if (rowIndex == 0) {
                    viewHolder = new RentLongCarViewHolder(firstRowView);
                    rowIndex = 1;
                } else if (rowIndex == 1) {
                    viewHolder = new RentLongCarViewHolder(secondRowView);
                    rowIndex = 2;
                } else if (rowIndex == 2) {
                    viewHolder = new RentLongCarViewHolder(thirdRowView);
                    rowIndex = 3;
                } else if (rowIndex == 3) {
                    viewHolder = new RentLongCarViewHolder(fourthRowView);
                    rowIndex = 4;
                } else if (rowIndex == 4) {
                    viewHolder = new RentLongCarViewHolder(fifthRowView);
                    rowIndex = 5;
                } else if (rowIndex == 5) {
                    viewHolder = new RentLongCarViewHolder(sixthRowView);
                    rowIndex = 6;
                } else {
                    // Once all six pre-inflated views have been taken, each further car holder
                    // inflates a fresh row view.
                    View item2View = inflater.inflate(R.layout.item_rec_menu_rent_long_item2, parent, false);
                    viewHolder = new RentLongCarViewHolder(item2View);
                }
            }
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and loading holders are skipped, and so is any bind while the model is null. Each
        // filled slot gets a new listener that holds its list index, replacing the listener from
        // any earlier bind.
        if (holder instanceof RentLongCarViewHolder && rentLongModel != null) {
            int pos;
            // Row position p (from 1) shows cars (p-1)*2 and (p-1)*2+1; for example, row 2 shows
            // cars 2 and 3. With an odd car count the last row's right slot is hidden; a slot with
            // a car is shown again, as its holder may have been the last row's.
            if ((pos = (position - 1) * 2 + 0) < rentLongModel.getLongCarList().size()) {
                ((RentLongCarViewHolder) holder).leftCarLayout.setVisibility(View.VISIBLE);
                ((RentLongCarViewHolder) holder).leftCarImage.setImageURI(Uri.parse(rentLongModel.getLongCarList().get(pos).getUrl()));
                ((RentLongCarViewHolder) holder).leftCarName.setText(rentLongModel.getLongCarList().get(pos).getCar_name());
                ((RentLongCarViewHolder) holder).leftCarPrice.setText(rentLongModel.getLongCarList().get(pos).getRent() + "");
                ((RentLongCarViewHolder) holder).leftCarMarketPrice.setText(rentLongModel.getLongCarList().get(pos).getMarket_rent() + "");
                ((RentLongCarViewHolder) holder).leftCarButton.setOnClickListener(new RentLongLeftCarClickListener(this,pos));
            } else {
                ((RentLongCarViewHolder) holder).leftCarLayout.setVisibility(View.INVISIBLE);
            }

            // Same as the left slot with an offset of 1. For example, with 5 cars row 3 gives
            // index 5, which is past the end of the list, so the right slot is hidden.
            if ((pos = (position - 1) * 2 + 1) < rentLongModel.getLongCarList().size()) {
                ((RentLongCarViewHolder) holder).rightCarLayout.setVisibility(View.VISIBLE);
                ((RentLongCarViewHolder) holder).rightCarImage.setImageURI(Uri.parse(rentLongModel.getLongCarList().get(pos).getUrl()));
                ((RentLongCarViewHolder) holder).rightCarName.setText(rentLongModel.getLongCarList().get(pos).getCar_name());
                ((RentLongCarViewHolder) holder).rightCarPrice.setText(rentLongModel.getLongCarList().get(pos).getRent() + "");
                ((RentLongCarViewHolder) holder).rightCarMarketPrice.setText(rentLongModel.getLongCarList().get(pos).getMarket_rent() + "");
                ((RentLongCarViewHolder) holder).rightCarButton.setOnClickListener(new RentLongRightCarClickListener(this,pos));
            } else {
                ((RentLongCarViewHolder) holder).rightCarLayout.setVisibility(View.INVISIBLE);
            }


        }
    }

    /**
     * Position 0 is always the header, even without a model. The remaining positions are loading
     * rows until a model is set, and car rows after that.
     */
    @Override
    public int getItemViewType(int position) {
        // The loading row has a type of its own, so that its holder is not rebound as a car row.
        return position == 0 ? VIEW_TYPE_HEADER : rentLongModel == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Without a model the list holds the header plus one loading row. With a model it holds
        // the header plus ceil(n/2) car rows; for example, 5 cars give 3 + 1 = 4 items, and 0 cars
        // give only the header.
        return rentLongModel == null ? 2 : getCount(rentLongModel.getLongCarList().size(), 2) + 1;
    }

    /**
     * Because getItemViewType and getItemCount both read the model, setting one turns row 1 from a
     * loading row into a car row, and setting null returns to the loading state.
     */
    public void notifyDataChanged(RentLongModel model) {
        this.rentLongModel = model;
        this.notifyDataSetChanged();
    }

    /**
     * Ceiling division. For 7 and 2, 7 % 2 = 1, so the result is 3 + 1 = 4; for 6 and 2 the result
     * is 3.
     */
    public int getCount(int totalCount, int division) {
        if (totalCount % division == 0) {
            return totalCount / division;
        } else {
            return totalCount / division + 1;
        }
    }


    /**
     * Binds nothing; the header layout is shown exactly as it was inflated.
     */
    public class RentLongHeaderViewHolder extends RecyclerView.ViewHolder {

        public RentLongHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds both car slots' views, looked up once. Each slot's RelativeLayout is what binding
     * hides when no car falls in that slot.
     */
    public class RentLongCarViewHolder extends RecyclerView.ViewHolder {

        public Button leftCarButton;
        public SimpleDraweeView leftCarImage;
        public TextView leftCarName;
        public TextView leftCarPrice;
        public TextView leftCarMarketPrice;
        public RelativeLayout leftCarLayout;

        public Button rightCarButton;
        public SimpleDraweeView rightCarImage;
        public TextView rightCarName;
        public TextView rightCarPrice;
        public TextView rightCarMarketPrice;
        public RelativeLayout rightCarLayout;


        public RentLongCarViewHolder(View itemView) {
            super(itemView);
            leftCarLayout = (RelativeLayout) itemView.findViewById(R.id.rl_left_car);
            rightCarLayout = (RelativeLayout) itemView.findViewById(R.id.rl_right_car);
            leftCarButton = (Button) itemView.findViewById(R.id.btn_car1);
            leftCarImage = (SimpleDraweeView) itemView.findViewById(R.id.dv_rent_car1);
            leftCarName = (TextView) itemView.findViewById(R.id.tv_rent_car1);
            leftCarPrice = (TextView) itemView.findViewById(R.id.tv_number_1_1);
            leftCarMarketPrice = (TextView) itemView.findViewById(R.id.tv_number_1_2);
            rightCarButton = (Button) itemView.findViewById(R.id.btn_car2);
            rightCarImage = (SimpleDraweeView) itemView.findViewById(R.id.dv_rent_car2);
            rightCarName = (TextView) itemView.findViewById(R.id.tv_rent_car2);
            rightCarPrice = (TextView) itemView.findViewById(R.id.tv_number_2_1);
            rightCarMarketPrice = (TextView) itemView.findViewById(R.id.tv_number_2_2);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
