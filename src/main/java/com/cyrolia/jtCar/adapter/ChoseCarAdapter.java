/*
 * Lists cars from a ChoseCarListModel followed by one load-more footer row that shows the paging
 * state as a prompt, a progress wheel or a no-more message. Callers refresh through
 * notifyDataChanged and pass a load state when paging. Tapping a car forwards the view and its
 * position to the CarItemClickListener set by the caller. A missing or empty car list shows no
 * rows at all, footer included.
 */
package com.cyrolia.jtCar.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.model.ChoseCarListModel;
import com.pnikosis.materialishprogress.ProgressWheel;

public class ChoseCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private LayoutInflater inflater;
    private Context        context;
    /**
     * Most recently created footer view, kept so a load-state change can be applied to it at once.
     */
    private View footerView;

    private ChoseCarListModel model;

    /**
     * View types for car rows and the trailing footer.
     */
    private int itemViewType = 0X01;
    private int loadMoreViewType = 0X02;

    /**
     * Load states accepted by the second notifyDataChanged; initOnLoad treats any value other than
     * idle or loading as no more data.
     */
    public int STATE_IDLE = 0X80;
    public int STATE_LOADING = 0X81;
    public int STATE_NO_MORE = 0X82;

    /**
     * Current paging state, read each time a footer is set up or bound.
     */
    private int loadState = STATE_IDLE;

    public ChoseCarAdapter( Context context ,ChoseCarListModel model)
    {
        this.context = context;
        this.model = model;

        inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
    }

    public class ChoseCarViewHolder extends RecyclerView.ViewHolder
    {
        SimpleDraweeView carImage;
        TextView         date;       //租期
        TextView         carTitle;   //名字
        TextView         guidePrice; //指导价
        TextView         money;      //月租租金
        RelativeLayout   selectCarLayout;

        public ChoseCarViewHolder( View itemView )
        {
            super( itemView );

            selectCarLayout = (RelativeLayout) itemView.findViewById( R.id.rl_select_car );
            carImage = (SimpleDraweeView) itemView.findViewById( R.id.dv_car );
            carTitle = (TextView) itemView.findViewById( R.id.tv_car_title );
            guidePrice = (TextView) itemView.findViewById( R.id.tv_guid_price );
            money = (TextView) itemView.findViewById( R.id.tv_money );
            date = (TextView) itemView.findViewById( R.id.tv_date );
        }
    }
    public class LoadMoreViewHolder extends RecyclerView.ViewHolder
    {

        public LoadMoreViewHolder( View itemView )
        {
            super( itemView );
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
    {
        RecyclerView.ViewHolder holder;
        if ( viewType == itemViewType )
        {
            inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            View view       = inflater.inflate( R.layout.item_rec_chose_car, parent, false );
            holder = new ChoseCarViewHolder( view );
        }else
        {
            // Creating the footer records it in footerView and applies the current load state.
            footerView = inflater.inflate( R.layout.widget_on_load_more, parent, false );
            initOnLoad( footerView );
            holder = new LoadMoreViewHolder( footerView );
        }


        return holder;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position )
    {
        if ( holder instanceof ChoseCarViewHolder )
        {
            if ( model == null )
            {
                return;
            }
            // Positions below the car count map directly to list indexes; the footer position
            // never reaches here because its holder is a LoadMoreViewHolder. Prices show in 万, so
            // a guide price of 200000 gives 指导价：20.0万. A new click listener captures this position
            // on every bind.
            final ChoseCarListModel.Car carModel = model.getCars().get( position );

            ( (ChoseCarViewHolder) holder ).carImage.setImageURI( Uri.parse( carModel.getUrl() ) );

            ( (ChoseCarViewHolder) holder ).carTitle.setText( carModel.getCar_name() );
            ( (ChoseCarViewHolder) holder ).guidePrice
                    .setText( "指导价：" + carModel.getPrice_guide() / 10000.0f + "万" );
            ( (ChoseCarViewHolder) holder ).money.setText( "¥" + carModel.getRent() );
            ( (ChoseCarViewHolder) holder ).date.setText( carModel.getTimelimit()+"期" );

            ((ChoseCarViewHolder)holder).selectCarLayout.setOnClickListener( new ChoseCarClickListener(this,position) );
        }
        if(holder instanceof LoadMoreViewHolder) {
            // The bound footer shows the load state, whichever footer view it holds.
            initOnLoad( holder.itemView );
        }
    }

    @Override
    public int getItemViewType( int position )
    {
        // The row at index size is the footer: with 10 cars, positions 0–9 are cars and 10 is the
        // footer.
        return model!= null ? (position == model.getCars().size() ? loadMoreViewType : itemViewType) : super.getItemViewType( position );
    }

    @Override
    public int getItemCount()
    {
        // Car count plus one for the footer, or 0 when there is no model or no cars, so an empty
        // list shows no footer either.
        return model == null||model.getCars().size()==0 ?0:model.getCars().size()+1;
    }

    /**
     * Sets the footer's text and progress wheel from loadState: idle shows the pull-up prompt,
     * loading shows only the wheel, and any other value shows the no-more message.
     */
    public void initOnLoad( View loadView )
    {
        TextView     tvMore = (TextView) loadView.findViewById( R.id.tv_more );
        ProgressWheel pw     = (ProgressWheel) loadView.findViewById( R.id.progress_wheel );
        if ( loadState == STATE_IDLE )
        {
            tvMore.setText( "上拉加载更多" );
            tvMore.setVisibility( View.VISIBLE );
            pw.setVisibility( View.INVISIBLE );
        }
        else if ( loadState == STATE_LOADING )
        {
            tvMore.setVisibility( View.INVISIBLE );
            pw.setVisibility( View.VISIBLE );
        }
        else
        {
            tvMore.setText( "没有更多数据了！" );
            tvMore.setVisibility( View.VISIBLE );
            pw.setVisibility( View.INVISIBLE );
        }
    }

    /**
     * Set by the caller; ChoseCarClickListener calls it on each car tap, so it must be set before
     * rows can be tapped.
     */
    CarItemClickListener itemClickListener ;
    public static interface CarItemClickListener{
        public void onClick(View view,int position);
    }

    public void setItemOnClickListener(CarItemClickListener listener){
        itemClickListener = listener;
    }

    public void notifyDataChanged( ChoseCarListModel model)
    {
        // A plain refresh resets paging to idle so the footer shows the pull-up prompt again.
        this.loadState = STATE_IDLE;
        this.model = model;
        notifyDataSetChanged();

    }

    public void notifyDataChanged( ChoseCarListModel model,int loadState)
    {
        this.loadState = loadState;
        // footerView is null until the footer row has been created, for example while the list
        // is still empty.
        if ( footerView != null )
        {
            initOnLoad(footerView);
        }

        this.model = model;
        notifyDataSetChanged();

    }
}
