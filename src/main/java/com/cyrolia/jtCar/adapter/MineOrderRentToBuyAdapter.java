/*
 * Lists the user's rent-to-buy orders from a MineOrderRentToBuyModel that callers pass in through
 * notifyDataChanged. With no model the count is zero. Otherwise each position indexes straight
 * into the model's order list. Each row shows the car image from a URL, the name, the down payment
 * in units of 万, the monthly rent with its number of periods, an optional HTML remark and the
 * contract period.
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
import com.cyrolia.jtCar.model.MineOrderRentToBuyModel;
import com.cyrolia.jtCar.utils.TextColorUtils;

public class MineOrderRentToBuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private MineOrderRentToBuyModel orderModel;

    public MineOrderRentToBuyAdapter(Context context) {
        this.context = context;
        // The inflater is fetched once here and shared by every holder this adapter creates.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_rec_order_item_rent_to_buy, parent, false);
        return new RentToBuyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // getItemCount returns zero without a model, and the count is taken from the same order
        // list, so the position is always in range.
        if (!(holder instanceof RentToBuyViewHolder) || orderModel == null) return;
        MineOrderRentToBuyModel.Order order = orderModel.getOrderList().get(position);
        ((RentToBuyViewHolder) holder).carImage.setImageURI(Uri.parse(order.getUrl()));
        ((RentToBuyViewHolder) holder).carTitle.setText(order.getCar_name());
        ((RentToBuyViewHolder) holder).firstPay.setText("首付：" + (float) order.getFirstpay() / 10000+"万");
        // For example, rent 2500 and timelimit 36 build the input 月租：{¥2500}/月 （36期）, which
        // setTextColorGray turns into the styled text shown.
        CharSequence text = TextColorUtils.setTextColorGray("月租：{¥"+order.getRent()+"}/月 （"+order.getTimelimit()+"期）");
        ((RentToBuyViewHolder) holder).rentMoney.setText(text);

        // The remark is shown only when non-empty and is parsed as HTML; otherwise it is hidden,
        // as a recycled holder may still show the previous order's remark.
        if (order.getOrder_remark()!=null&&order.getOrder_remark().length()!=0) {
            ((RentToBuyViewHolder) holder).remark.setVisibility(View.VISIBLE);
            ((RentToBuyViewHolder) holder).remark.setText(Html.fromHtml(order.getOrder_remark()));
        } else {
            ((RentToBuyViewHolder) holder).remark.setVisibility(View.GONE);
        }
        ((RentToBuyViewHolder) holder).contractTime.setText("合同时段："+order.getOrder_start()+"至"+order.getOrder_end());

    }

    @Override
    public int getItemCount() {
        // Stays at zero until notifyDataChanged supplies a model.
        return orderModel == null ? 0 : orderModel.getOrderList().size();
    }

    /**
     * Replaces the whole model and redraws every row, with no per-item update.
     */
    public void notifyDataChanged(MineOrderRentToBuyModel orderModel) {
        this.orderModel = orderModel;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views once per holder. The first-pay line above casts to float before
     * dividing by 10000, so the fraction is kept: 35000 prints as 3.5万 and 30000 as 3.0万.
     */
    public class RentToBuyViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView carImage;
        TextView carTitle;
        TextView firstPay;
        TextView rentMoney;
        TextView contractTime;
        TextView remark;

        public RentToBuyViewHolder(View itemView) {
            super(itemView);

            carImage = (SimpleDraweeView) itemView.findViewById(R.id.dv_car);
            carTitle = (TextView) itemView.findViewById(R.id.tv_car_title);
            firstPay = (TextView) itemView.findViewById(R.id.tv_frist_pay);
            rentMoney = (TextView) itemView.findViewById(R.id.tv_rent_money);
            contractTime = (TextView) itemView.findViewById(R.id.tv_time);
            remark = (TextView) itemView.findViewById(R.id.tv_remark);

        }
    }
}
