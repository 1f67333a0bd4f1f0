/*
 * Shows one fixed contact card in a RecyclerView. The row count is always one, and binding fills
 * no data: it restyles the phone and weixin texts the inflated layout already holds. The inflater
 * is taken once from the context given to the constructor and reused for every holder.
 */
package com.cyrolia.jtCar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.utils.TextColorUtils;

public class MenuRentCollaborateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    LayoutInflater inflater;
    private Context context;

    public MenuRentCollaborateAdapter(Context context) {
        this.context = context;
        initInflater();
    }

    private void initInflater() {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_rec_menu_rent_collaborate_item, parent, false);
        return new CollaborateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder only creates CollaborateViewHolder, so this guard returns only for a
        // foreign holder. Each text is read back from its view, trimmed and passed through
        // TextColorUtils.setTextColor, so the shown content comes from the layout itself.
        if (!(holder instanceof CollaborateViewHolder)) return;
        ((CollaborateViewHolder) holder).phone.setText(TextColorUtils.setTextColor(((CollaborateViewHolder) holder).phone.getText().toString().trim()));
        ((CollaborateViewHolder) holder).weixin.setText(TextColorUtils.setTextColor(((CollaborateViewHolder) holder).weixin.getText().toString().trim()));

    }

    @Override
    public int getItemCount() {
        // There is no backing list; the single card is the whole content.
        return 1;
    }

    public class CollaborateViewHolder extends RecyclerView.ViewHolder {

        TextView weixin;
        TextView phone;

        public CollaborateViewHolder(View itemView) {
            super(itemView);

            // Both views are looked up once per holder so binding needs no further findViewById
            // calls.
            weixin = (TextView) itemView.findViewById(R.id.tv_weixin);
            phone = (TextView) itemView.findViewById(R.id.tv_phone);
        }
    }
}
