/*
 * Lists the user's long-rent orders from a MineOrderLongRentModel that callers pass in through
 * notifyDataChanged. Until a model arrives the count is zero, so nothing is bound. After that each
 * row position indexes straight into the model's order list. Each row shows the car image loaded
 * from a URL, the car name, the monthly rent with its term in years, an optional HTML remark and
 * the contract period.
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
import com.cyrolia.jtCar.model.MineOrderLongRentModel;
import com.cyrolia.jtCar.utils.TextColorUtils;

public class MineOrderLongRentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private MineOrderLongRentModel orderModel;

    public MineOrderLongRentAdapter(Context context) {
        this.context = context;
        // The inflater is fetched once here and shared by every holder this adapter creates.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_rec_order_item_long_rent, parent, false);
        return new LongRentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Rows exist only when a model is set, since getItemCount reports zero otherwise. The
        // position is always within the order list, because the count is taken from that same
        // list.
        if (!(holder instanceof LongRentViewHolder) || orderModel == null) return;
        MineOrderLongRentModel.Order order = orderModel.getOrderList().get(position);
        ((LongRentViewHolder) holder).carImage.setImageURI(Uri.parse(order.getUrl()));
        ((LongRentViewHolder) holder).carTitle.setText(order.getCar_name());
        // For example, rent 3000 and rent_flag 2 build the input 月租：{¥3000}/月 （2年）, which
        // setTextColorGray turns into the styled text shown.
        CharSequence text = TextColorUtils.setTextColorGray("月租：{¥"+order.getRent()+"}/月 （"+order.getRent_flag()+"年）");
        ((LongRentViewHolder) holder).rentMoney.setText(text);

        // The remark is shown only when non-empty, and it is rendered as HTML; otherwise it is
        // hidden, as a recycled holder may still show the last bound order's remark.
        if (order.getOrder_remark()!=null&&order.getOrder_remark().length()!=0) {
            ((LongRentViewHolder) holder).remark.setVisibility(View.VISIBLE);
            ((LongRentViewHolder) holder).remark.setText(Html.fromHtml(order.getOrder_remark()));
        } else {
            ((LongRentViewHolder) holder).remark.setVisibility(View.GONE);
        }
        ((LongRentViewHolder) holder).contractTime.setText("合同时段："+order.getOrder_start()+"至"+order.getOrder_end());

    }

    @Override
    public int getItemCount() {
        // Stays at zero until notifyDataChanged supplies a model.
        return orderModel == null ? 0 : orderModel.getOrderList().size();
    }

    /**
     * Replaces the whole model and redraws every row. There is no per-item update, so this call is
     * needed after any data change.
     */
    public void notifyDataChanged(MineOrderLongRentModel orderModel) {
        this.orderModel = orderModel;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views once per holder. A holder is rebound to other orders as it scrolls,
     * which is why binding resets the remark's visibility each time.
     */
    public class LongRentViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView carImage;
        TextView carTitle;
        TextView rentMoney;
        TextView contractTime;
        TextView remark;

        public LongRentViewHolder(View itemView) {
            super(itemView);
            carImage = (SimpleDraweeView) itemView.findViewById(R.id.dv_car);
            carTitle = (TextView) itemView.findViewById(R.id.tv_car_title);
            rentMoney = (TextView) itemView.findViewById(R.id.tv_rent_money);
            contractTime = (TextView) itemView.findViewById(R.id.tv_time);
            remark = (TextView) itemView.findViewById(R.id.tv_remark);
        }
    }
}
