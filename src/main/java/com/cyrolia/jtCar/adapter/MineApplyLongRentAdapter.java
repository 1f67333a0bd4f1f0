/*
 * RecyclerView adapter that lists the entries of a MineApplyLongRentModel's apply list, one row
 * each, with the car image, car name, apply time, two rent lines and an optional remark. Nothing
 * is shown until notifyDataChanged supplies a model; that call replaces the model and triggers a
 * full rebind. Each bind reads the apply at the row position and loads the image from its URL
 * string. It formats the rent and market-rent values into bracketed strings that
 * TextColorUtils.setTextColorGray turns into styled text, and it parses the remark as HTML.
 */
package com.cyrolia.jtCar.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.model.MineApplyLongRentModel;
import com.cyrolia.jtCar.utils.TextColorUtils;

public class MineApplyLongRentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private MineApplyLongRentModel model;
    private LayoutInflater inflater;

    public MineApplyLongRentAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rec_order_item_rent_to_buy, parent, false);
        return new ApplyLongRentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding does nothing without a model. The position must lie inside the apply list, whose
        // size getItemCount reports.
        if (holder instanceof ApplyLongRentViewHolder && model != null) {
            MineApplyLongRentModel.Apply apply = model.getApplyList().get(position);
            ((ApplyLongRentViewHolder) holder).carImage.setImageURI(Uri.parse(apply.getUrl()));
            ((ApplyLongRentViewHolder) holder).timeText.setText("申请时间：" + apply.getApply_time());
            ((ApplyLongRentViewHolder) holder).titleText.setText(apply.getCar_name());
            // The braces mark the span that TextColorUtils recolors; for example, rent
            // 3000 gives "月租：{¥3000}/月 （1年)".
            String oneYearRent = "月租：{" + "¥" + apply.getRent() + "}/月 （1年)";
            // The second line uses the market rent, not the rent, with the same brace markup; for
            // example, market rent 3500 gives "月租：{¥3500}/月 （2年)".
            String twoYearRent = "月租：{" + "¥" + apply.getMarket_rent() + "}/月 （2年)";
            // The one-year text goes to firstPayText, which is bound to tv_frist_pay, and the
            // two-year text goes to rentText, which is bound to tv_rent_money.
            CharSequence oneYearText = TextColorUtils.setTextColorGray(oneYearRent);
            CharSequence twoYearText = TextColorUtils.setTextColorGray(twoYearRent);
            ((ApplyLongRentViewHolder) holder).firstPayText.setText(oneYearText);
            ((ApplyLongRentViewHolder) holder).rentText.setText(twoYearText);
            // The remark is shown only when it is non-empty and hidden otherwise, so a recycled row
            // does not keep a remark from a previous item.
            if (apply.getCar_remark() != null && apply.getCar_remark().length() != 0) {
                ((ApplyLongRentViewHolder) holder).remarkText.setVisibility(View.VISIBLE);
                ((ApplyLongRentViewHolder) holder).remarkText.setText(Html.fromHtml(apply.getCar_remark()));
            } else {
                ((ApplyLongRentViewHolder) holder).remarkText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return model == null ? 0 : model.getApplyList().size();
    }

    /**
     * Replaces the model and redraws every row. Passing null empties the list, because
     * getItemCount then returns 0.
     */
    public void notifyDataChanged(MineApplyLongRentModel model) {
        this.model = model;
        this.notifyDataSetChanged();
    }

    public class ApplyLongRentViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView carImage;
        TextView titleText;
        TextView rentText;
        TextView firstPayText;
        TextView timeText;
        TextView remarkText;

        /**
         * Each child view is looked up once, when the holder is created, so each bind only sets
         * content.
         */
        public ApplyLongRentViewHolder(View itemView) {
            super(itemView);
            carImage = (SimpleDraweeView) itemView.findViewById(R.id.dv_car);
            titleText = (TextView) itemView.findViewById(R.id.tv_car_title);
            firstPayText = (TextView) itemView.findViewById(R.id.tv_frist_pay);
            rentText = (TextView) itemView.findViewById(R.id.tv_rent_money);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            remarkText = (TextView) itemView.findViewById(R.id.tv_remark);
        }
    }
}
