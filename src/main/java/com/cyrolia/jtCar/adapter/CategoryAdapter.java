/*
 * Backs a RecyclerView list of category names in which position 0 is a fixed "全部" entry and
 * positions 1 to n show the array items shifted by one. Data arrives through notifyDataChanged,
 * which swaps in the new array and redraws every row. Each bound row gets a
 * CategoryItemClickListener that forwards its position to whatever ItemClickListener is
 * registered, so position 0 stands for the "全部" entry.
 */
package com.cyrolia.jtCar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrolia.jtCar.R;

/**
 * 列表适配器，首项为“全部”
 * */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private String[] data = {};
    private Context context;
    public CategoryAdapter(Context context){
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_normal, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the synthetic entry, so the array index is position - 1; with data
        // {"A","B"} the rows read 全部, A, B.
        if (position == 0) {
            ((CategoryViewHolder) holder).itemText.setText("全部");
        } else if (data != null || data.length != 0) {
            ((CategoryViewHolder) holder).itemText.setText(data[position - 1]);
        }
        ((CategoryViewHolder) holder).itemLayout.setOnClickListener(new CategoryItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null or empty array gives zero rows, so 全部 appears only when at least one item exists;
        // otherwise the count is length + 1, here 3 for two items.
        return data == null || (data.length == 0 || data == null) ? 0 : data.length+1;
    }
    public void notifyDataChanged(String[] data){
        this.data = data;
        this.notifyDataSetChanged();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;
        TextView itemText;
        public CategoryViewHolder(View itemView) {
            super(itemView);
            itemLayout = (LinearLayout)itemView.findViewById(R.id.ll_noraml);
            itemText = (TextView)itemView.findViewById(R.id.tv_normal);
        }
    }

    public interface ItemClickListener {
        public void ItemOnClick(View v, int position);
    }
    /**
     * Package-visible so CategoryItemClickListener can read it at click time; while it is null,
     * clicks do nothing.
     */
    ItemClickListener itemClickListener;
    public void setItemOnClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
}
