/*
 * RecyclerView adapter that lays out a fixed array of fifteen text labels as rows of four cells,
 * with each cell being one circle TextView in the holder. Binding computes each cell's index into
 * items, sets that item's text on the cell, stores the index as the cell's tag and makes the
 * adapter itself the cell's click listener. onClick reads the tag back and passes the view and the
 * index to the listener given through setTextOnClick. getItemCount returns the number of rows from
 * ceilDivide, so 15 items give 4 rows. ButterKnife fills the holder's four views when the holder
 * is constructed.
 */
package com.cyrolia.jtCar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyrolia.jtCar.R;

public class ScreenOutServiceAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;
    /**
     * Fifteen labels, so the last row has three filled cells. Changing the array length changes
     * the row count through ceilDivide.
     */
    private String[] items = new String[]{"1", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16"};
    /**
     * Set through setTextOnClick. onClick calls it without a null check, so it must be set before
     * any cell can be clicked.
     */
    private OnItemClickListener listener;

    public ScreenOutServiceAdapter(Context context) {
        this.context = context;
    }

    /**
     * 设置 TextView 点击事件
     */
    public void setTextOnClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_screen_out, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        String text;
        // Each cell's index in items is position*4 + column; for example, row 3 column 2 is index
        // 14, the last item. Out-of-range cells are hidden, and INVISIBLE still keeps their space
        // so the columns stay aligned; cells in range are shown again when a holder is reused.
        if (position * 4 + 0 < items.length) {
            myViewHolder.tv_cirlcle_text_1.setVisibility(View.VISIBLE);
            text = items[position * 4 + 0];
            // 将 position 保存在 tv 的 Tag 中
            myViewHolder.tv_cirlcle_text_1.setText(text);
            myViewHolder.tv_cirlcle_text_1.setTag(position * 4 + 0);
            myViewHolder.tv_cirlcle_text_1.setOnClickListener(this);
        } else {
            myViewHolder.tv_cirlcle_text_1.setVisibility(View.INVISIBLE);
        }

        if (position * 4 + 1 < items.length) {
            myViewHolder.tv_cirlcle_text_2.setVisibility(View.VISIBLE);
            text = items[position * 4 + 1];
            myViewHolder.tv_cirlcle_text_2.setTag(position * 4 + 1);
            myViewHolder.tv_cirlcle_text_2.setText(text);
            myViewHolder.tv_cirlcle_text_2.setOnClickListener(this);
        } else {
            myViewHolder.tv_cirlcle_text_2.setVisibility(View.INVISIBLE);
        }

        if (position * 4 + 2 < items.length) {
            myViewHolder.tv_cirlcle_text_3.setVisibility(View.VISIBLE);
            text = items[position * 4 + 2];
            myViewHolder.tv_cirlcle_text_3.setTag(position * 4 + 2);
            myViewHolder.tv_cirlcle_text_3.setText(text);
            myViewHolder.tv_cirlcle_text_3.setOnClickListener(this);
        } else {
            myViewHolder.tv_cirlcle_text_3.setVisibility(View.INVISIBLE);
        }

        if (position * 4 + 3 < items.length) {
            myViewHolder.tv_cirlcle_text_4.setVisibility(View.VISIBLE);
            text = items[position * 4 + 3];
            myViewHolder.tv_cirlcle_text_4.setTag(position * 4 + 3);
            myViewHolder.tv_cirlcle_text_4.setText(text);
            myViewHolder.tv_cirlcle_text_4.setOnClickListener(this);
        } else {
            myViewHolder.tv_cirlcle_text_4.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * For the 15 items this is ceilDivide(15, 4) = 4 rows.
     */
    @Override
    public int getItemCount() {
        return ceilDivide(items.length, 4);
    }

    /**
     * The tag set during binding is the cell's item index, stored as an Integer, which the int
     * cast unboxes. For example, the second cell of row 2 carries 2*4 + 1 = 9 and shows items[9],
     * "11".
     */
    @Override
    public void onClick(View v) {
        TextView tv = (TextView) v;
        int position = (int) tv.getTag();
        // 回调设置点击事件
        listener.setOnClick(tv, position);
    }

    /**
     * 计算'筛选外服务'共需要多少行
     */
    int ceilDivide(int total, int divider) {
        // For 15 and 4, 15 % 4 = 3, so the result is 3 + 1 = 4; for 16 and 4 the result is 4.
        if (total % divider == 0) {
            return total / divider;
        }
        return (total / divider) + 1;
    }

    /**
     * The four fields are package-visible because
     * ScreenOutServiceAdapter$MyViewHolder$$ViewBinder, in the same package, assigns them
     * directly.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_cirlcle_text_1)
        TextView tv_cirlcle_text_1;
        @Bind(R.id.tv_cirlcle_text_2)
        TextView tv_cirlcle_text_2;
        @Bind(R.id.tv_cirlcle_text_3)
        TextView tv_cirlcle_text_3;
        @Bind(R.id.tv_cirlcle_text_4)
        TextView tv_cirlcle_text_4;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * setOnClick receives the clicked TextView and its index into items, not the adapter's row
     * position.
     */
    public interface OnItemClickListener {
        void setOnClick(View v, int position);
    }
}
