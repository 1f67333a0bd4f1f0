/*
 * Lists the contract periods of the user's join orders, one row per order, with start and end
 * joined into one line. The model is absent until notifyDataChanged supplies one; until then
 * getItemCount reports zero rows and binding does nothing. Each later call replaces the whole
 * model and redraws all rows.
 */
package com.cyrolia.jtCar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.model.MineOrderJoinModel;

/**
 * 专车加盟订单适配器
 */
public class OrderJoinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private LayoutInflater inflater;
    private MineOrderJoinModel orderData;
    private Context context;

    public OrderJoinAdapter(Context context){
        this.context = context;
        // The inflater is taken once from the constructor's context and reused for every row.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rec_order_item_join, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof OrderViewHolder && orderData != null){
            // Rows map one-to-one onto the order list, so position is used directly as the list
            // index.
            MineOrderJoinModel.Order order = orderData.getOrderList().get(position);
            ((OrderViewHolder) holder).orderText.setText("合同时段："+order.getOrder_start()+"至"+order.getOrder_end());
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the current model's order list, which keeps bind positions within that
        // list's bounds.
        return orderData == null ? 0: orderData.getOrderList().size();
    }

    public void notifyDataChanged(MineOrderJoinModel orderData){
        this.orderData = orderData;
        this.notifyDataSetChanged();
    }


    public class OrderViewHolder extends RecyclerView.ViewHolder{

        TextView orderText;
        public OrderViewHolder(View itemView) {
            super(itemView);
            orderText = (TextView)itemView.findViewById(R.id.tv_time);
        }
    }
}
