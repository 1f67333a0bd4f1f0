/*
 * Lists rent-to-buy applications from a MineApplyRentToBuyModel, one row each. Every row shows the
 * car photo, name, down payment, rent, apply time and an optional remark. notifyDataChanged swaps
 * in a new model and rebinds. Tapping a row opens that car's details through
 * RentToBuyApplyClickListener. With no model the list is empty.
 */
package com.cyrolia.jtCar.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.model.MineApplyRentToBuyModel;
import com.cyrolia.jtCar.utils.TextColorUtils;

public class RentToBuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    Context context;
    private LayoutInflater inflater;

    /**
     * Null until notifyDataChanged is called; while null the list has no rows.
     */
    private MineApplyRentToBuyModel model;

    public RentToBuyAdapter( Context context )
    {
        this.context = context;

        this.inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
    }

    public class RentToBuyViewHolder extends RecyclerView.ViewHolder
    {
        SimpleDraweeView carImage;
        TextView         carTitle;
        TextView         firstPay;
        TextView         rentMoney;
        TextView applyTime;
        TextView         remark;
        RelativeLayout   selectCarLayout;

        public RentToBuyViewHolder( View itemView )
        {
            super( itemView );

            carImage = (SimpleDraweeView) itemView.findViewById( R.id.dv_car );
            carTitle = (TextView) itemView.findViewById( R.id.tv_car_title );
            firstPay = (TextView) itemView.findViewById( R.id.tv_frist_pay );
            rentMoney = (TextView) itemView.findViewById( R.id.tv_rent_money );
            applyTime = (TextView) itemView.findViewById( R.id.tv_time );
            remark = (TextView) itemView.findViewById( R.id.tv_remark );
            selectCarLayout = (RelativeLayout) itemView.findViewById( R.id.rl_select_car );

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
    {
        // Every row uses the same layout, so the view type is not checked.
        View view       = inflater.inflate( R.layout.item_rec_order_item_rent_to_buy, parent, false );
        return new RentToBuyViewHolder( view );
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position )
    {
        if ( holder instanceof RentToBuyViewHolder )
        {
            if ( model == null )
            {
                return;
            }
            // Binds the application at the same index; a firstpay of 50000 shows as 首付：5.0万.
            final MineApplyRentToBuyModel.Apply apply = model.getApplyList().get( position );

            ( (RentToBuyViewHolder) holder ).applyTime.setText( "申请时间："+apply.getApply_time() );
            ( (RentToBuyViewHolder) holder ).carImage.setImageURI( Uri.parse( apply.getUrl() ) );
            ( (RentToBuyViewHolder) holder ).carTitle.setText( apply.getCar_name() );
            ( (RentToBuyViewHolder) holder ).firstPay.setText( "首付：" + apply.getFirstpay()/10000.0f + "万" );
            // Builds text such as 月租：{¥3000}/月 （36期） for a rent of 3000 over 36 periods and passes
            // it to TextColorUtils.setTextColorGray, whose returned text is what the row shows.
            CharSequence      value = TextColorUtils.setTextColorGray("月租：{¥"+apply.getRent()+"}/月 （" + apply.getTimelimit() + "期）");
            ( (RentToBuyViewHolder) holder ).rentMoney
                    .setText( value );
            // The remark shows only for a non-empty one, so a recycled row that showed a remark
            // hides it when the new apply has a null or empty remark.
            if(apply.getCar_remark()!=null&&apply.getCar_remark().length()!=0){
                ( (RentToBuyViewHolder) holder ).remark.setVisibility( View.VISIBLE );
                ( (RentToBuyViewHolder) holder ).remark
                        .setText( Html.fromHtml( apply.getCar_remark() ) );
            } else {
                ( (RentToBuyViewHolder) holder ).remark.setVisibility( View.GONE );
            }

            ((RentToBuyViewHolder)holder).selectCarLayout.setOnClickListener( new RentToBuyApplyClickListener(this,apply) );
        }
    }

    @Override
    public int getItemCount()
    {
        // One row per application; an empty list shows nothing.
        return model == null ? 0 : model.getApplyList().size();
    }

    /**
     * Replaces the whole model and rebinds every row.
     */
    public void notifyDataChanged(MineApplyRentToBuyModel model){
        this.model = model;
        notifyDataSetChanged();
    }
}
