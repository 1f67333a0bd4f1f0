/*
 * RecyclerView adapter that shows one row per entry in a MineApplyJoinModel's apply list, and each
 * row displays only the apply time after a fixed label. The model starts as null, so the list
 * stays empty until notifyDataChanged stores a model and triggers a full rebind. onBindViewHolder
 * and getItemCount both read that one stored model, so the row count and the bound data always
 * come from the same list.
 */
package com.cyrolia.jtCar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.model.MineApplyJoinModel;

public class MineApplyJoinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private MineApplyJoinModel joinModel;
    private LayoutInflater inflater;

    public MineApplyJoinAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rec_order_item_join, parent, false);
        return new ApplyJoinViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With no model nothing is bound. Otherwise position indexes the apply list, whose size
        // getItemCount reported as the row count.
        if (holder instanceof ApplyJoinViewHolder && joinModel != null) {
            MineApplyJoinModel.Apply apply = joinModel.getApplyList().get(position);
            ((ApplyJoinViewHolder) holder).timeText.setText("申请时间：" + apply.getApply_time());
        }
    }

    @Override
    public int getItemCount() {
        return joinModel == null ? 0 : joinModel.getApplyList().size();
    }

    /**
     * Replaces the whole model and redraws every row. Passing null empties the list, because
     * getItemCount then returns 0.
     */
    public void notifyDataChanged(MineApplyJoinModel model) {
        this.joinModel = model;
        this.notifyDataSetChanged();
    }

    public class ApplyJoinViewHolder extends RecyclerView.ViewHolder {

        TextView timeText;

        public ApplyJoinViewHolder(View itemView) {
            super(itemView);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
