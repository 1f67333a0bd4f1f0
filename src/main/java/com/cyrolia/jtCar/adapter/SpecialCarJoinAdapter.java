/*
 * Builds a menu whose rows are fixed by position: a header, then titled sections, each followed by
 * a row showing two cars. The cars come from the model's car list, long-rent list and pay-all
 * list. Before notifyDataChanged supplies a model there are three rows: header, loading and blank.
 * After it there are eight rows, or six when is_show is 0; the six-row layout drops the last car
 * pair and the trailing blank, and the title at 5 is collapsed. getItemViewType maps positions to
 * row types, and onCreateViewHolder gives the first three car-pair holders views that were
 * inflated along with the header. The package-level click listeners read context and joinModel
 * from this adapter when clicked.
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
import com.cyrolia.jtCar.model.SpecialCarJoinModel;
import com.cyrolia.jtCar.utils.ScreenUtils;
import com.cyrolia.jtCar.utils.TextColorUtils;

/**
 * 加盟
 */

public class SpecialCarJoinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes; the row logic only compares them for equality, so they only need to differ
     * from one another.
     */
    private static final int TYPE_JOIN_HEADER = 120;
    private static final int TYPE_LITTLE_TITLE = 121;
    private static final int TYPE_CAR_PAIR = 128;
    private static final int TYPE_WHITE_PLACE = 129;
    private static final int TYPE_LOADING = 130;
    /**
     * Obtained once from the context in the constructor.
     */
    LayoutInflater inflater;
    /**
     * Null until notifyDataChanged is called. Row count, view types and binding all branch on it,
     * and the click listeners in this package read it when tapped.
     */
    SpecialCarJoinModel joinModel;
    /**
     * Counts how many car-pair rows have taken one of the views pre-inflated with the header; later
     * car-pair holders inflate their own view.
     */
    int carRowState = 0;
    /**
     * These three car-pair views are inflated whenever a header holder is created. The first three
     * car-pair holders take them in this order.
     */
    View item3View;
    View item3SecondView;
    View item3ThirdView;
    /**
     * Used for inflation, resource colors, dp conversion, and by the click listeners to launch
     * screens.
     */
    Context context;
    ItemOnclickListener itemClickListener;

    /**
     * Callback for the rent-to-buy title, stored through setItemOnclickListener.
     */
    public interface ItemOnclickListener {
        void titleRentToBuyItemOnclick();
    }

    public void setItemOnclickListener(ItemOnclickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public SpecialCarJoinAdapter(Context context) {

        this.context = context;
        initInflater();
    }

    private void initInflater() {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;
        // Which holders can be built depends on whether a model is loaded at the moment the holder
        // is created, not when it is bound.
        if (joinModel != null) {
            if (viewType == TYPE_JOIN_HEADER) {
                view = inflater.inflate(R.layout.item_rec_menu_rent_join_item_1, parent, false);
                // The car-pair views are inflated with attachToRoot false. The parent only
                // supplies layout params, so RecyclerView can attach them later through their
                // holders.
                item3View = inflater.inflate(R.layout.item_rec_menu_rent_join_item_3_select_car, parent, false);
                item3SecondView = inflater.inflate(R.layout.item_rec_menu_rent_join_item_3_select_car, parent, false);
                item3ThirdView = inflater.inflate(R.layout.item_rec_menu_rent_join_item_3_select_car, parent, false);
                viewHolder = new JoinHeaderViewHolder(view);
            } else if (viewType == TYPE_LITTLE_TITLE) {

                view = inflater.inflate(R.layout.item_rec_menu_rent_join_item_2_little_title, parent, false);
                viewHolder = new TitleViewHolder(view);
            } else if (viewType == TYPE_CAR_PAIR) {
                // The first three car-pair holders take the pre-inflated views in turn as
                // carRowState advances 0→1→2→3. Any later car-pair holder, for example one made
                // after recycling, inflates its own view. carRowState is never reset.
                if (carRowState == 0) {
                    view = item3View;
                    carRowState = 1;
                } else if (carRowState == 1) {
                    view = item3SecondView;
                    carRowState = 2;
                } else if (carRowState == 2) {
                    view = item3ThirdView;
                    carRowState = 3;
                } else {
                    view = inflater.inflate(R.layout.item_rec_menu_rent_join_item_3_select_car, parent, false);
                }
                viewHolder = new CarPairViewHolder(view);
            } else {
                view = inflater.inflate(R.layout.item_rec_menu_rent_join_item_4_white_place, parent, false);
                viewHolder = new WhitePlaceViewHolder(view);
            }
        } else {//数据为空
            if (viewType == TYPE_JOIN_HEADER) {
                view = inflater.inflate(R.layout.item_rec_menu_rent_join_item_1, parent, false);
                item3View = inflater.inflate(R.layout.item_rec_menu_rent_join_item_3_select_car, parent, false);
                item3SecondView = inflater.inflate(R.layout.item_rec_menu_rent_join_item_3_select_car, parent, false);
                item3ThirdView = inflater.inflate(R.layout.item_rec_menu_rent_join_item_3_select_car, parent, false);
                viewHolder = new JoinHeaderViewHolder(view);
            } else if (viewType == TYPE_LOADING) {
                view = inflater.inflate(R.layout.widget_on_loading, parent, false);
                viewHolder = new LoadingViewHolder(view);
            } else {
                view = inflater.inflate(R.layout.item_rec_menu_rent_join_item_4_white_place, parent, false);
                viewHolder = new WhitePlaceViewHolder(view);
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Without a model nothing is bound, because the header, loading and blank rows carry no
        // data.
        if (joinModel != null) {
            if (holder instanceof CarPairViewHolder) {
                // Car-pair rows are told apart by position only. Row 2 uses getCarList, row 4 uses
                // getLongCarList and any other row, which is 6, uses getPayAllList. Each reads
                // entries 0 and 1, so each list needs at least two entries. Only rows 2 and 4 get
                // click listeners. The pay-all pair sets its price text to colorAccent and shows
                // the guide price without rent formatting.
                if (position == 2) {

                    ((CarPairViewHolder) holder).leftCarLayout.setTag("left");
                    ((CarPairViewHolder) holder).leftCarLayout.setOnClickListener(new CarDetailsClickListener(this));
                    ((CarPairViewHolder) holder).rightCarLayout.setTag("right");
                    ((CarPairViewHolder) holder).rightCarLayout.setOnClickListener(new SecondCarDetailsClickListener(this));
                    ((CarPairViewHolder) holder).carImage1.setImageURI(Uri.parse(joinModel.getCarList().get(0).getUrl()));
                    ((CarPairViewHolder) holder).carName1.setText(joinModel.getCarList().get(0).getCar_name());
                    // For example, rent 2000 and timelimit 36 build {¥2000}/月 36期 for
                    // TextColorUtils.setTextColor.
                    CharSequence leftCarText = TextColorUtils.setTextColor("{¥" + joinModel.getCarList().get(0).getRent() + "}/月 " + joinModel.getCarList().get(0).getTimelimit() + "期");
                    ((CarPairViewHolder) holder).carContent1.setText(leftCarText);

                    ((CarPairViewHolder) holder).carImage2.setImageURI(Uri.parse(joinModel.getCarList().get(1).getUrl()));
                    ((CarPairViewHolder) holder).carName2.setText(joinModel.getCarList().get(1).getCar_name());
                    CharSequence rightCarText = TextColorUtils.setTextColor("{¥" + joinModel.getCarList().get(1).getRent() + "}/月 " + joinModel.getCarList().get(1).getTimelimit() + "期");
                    ((CarPairViewHolder) holder).carContent2.setText(rightCarText);
                } else if (position == 4) {

                    ((CarPairViewHolder) holder).leftCarLayout.setTag("left");
                    ((CarPairViewHolder) holder).leftCarLayout.setOnClickListener(new SpecialCarFirstClickListener(this));
                    ((CarPairViewHolder) holder).rightCarLayout.setTag("right");
                    ((CarPairViewHolder) holder).rightCarLayout.setOnClickListener(new SpecialCarSecondClickListener(this));
                    ((CarPairViewHolder) holder).carImage1.setImageURI(Uri.parse(joinModel.getLongCarList().get(0).getUrl()));
                    ((CarPairViewHolder) holder).carName1.setText(joinModel.getLongCarList().get(0).getCar_name());
                    // Long-rent cars show only the monthly rent with no term. For example, rent
                    // 1800 builds {¥1800}/月.
                    CharSequence leftCarText = TextColorUtils.setTextColor("{¥" + joinModel.getLongCarList().get(0).getRent() + "}/月 ");
                    ((CarPairViewHolder) holder).carContent1.setText(leftCarText);

                    ((CarPairViewHolder) holder).carImage2.setImageURI(Uri.parse(joinModel.getLongCarList().get(1).getUrl()));
                    ((CarPairViewHolder) holder).carName2.setText(joinModel.getLongCarList().get(1).getCar_name());
                    CharSequence rightCarText = TextColorUtils.setTextColor("{¥" + joinModel.getLongCarList().get(1).getRent() + "}/月 ");
                    ((CarPairViewHolder) holder).carContent2.setText(rightCarText);
                } else {

                    ((CarPairViewHolder) holder).leftCarLayout.setTag("left");
                    ((CarPairViewHolder) holder).rightCarLayout.setTag("right");
                    ((CarPairViewHolder) holder).carImage1.setImageURI(Uri.parse(joinModel.getPayAllList().get(0).getUrl()));
                    ((CarPairViewHolder) holder).carName1.setText(joinModel.getPayAllList().get(0).getCar_name());
                    ((CarPairViewHolder) holder).carContent1.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    ((CarPairViewHolder) holder).carContent1.setText("¥" +joinModel.getPayAllList().get(0).getPrice_guide() );

                    ((CarPairViewHolder) holder).carImage2.setImageURI(Uri.parse(joinModel.getPayAllList().get(1).getUrl()));
                    ((CarPairViewHolder) holder).carName2.setText(joinModel.getPayAllList().get(1).getCar_name());
                    ((CarPairViewHolder) holder).carContent2.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    ((CarPairViewHolder) holder).carContent2.setText("¥" + joinModel.getPayAllList().get(1).getPrice_guide());
                }
            }

            // Title rows are also chosen by position: 1 is rent-to-buy, 3 is long-rent and 5 is
            // the pay-all title. Only 1 and 3 attach a click listener to moreLayout.
            if (holder instanceof TitleViewHolder) {
                if (position == 1) {
                    ((TitleViewHolder) holder).moreLayout.setTag(position);
                    ((TitleViewHolder) holder).moreLayout.setOnClickListener(new RentToBuyClickListener(this));
                    ((TitleViewHolder) holder).menuTitle.setText("以租代购");
                    ((TitleViewHolder) holder).titleContent.setText("低首付，低月租，期满就归你");
                } else if (position == 3) {
                    ((TitleViewHolder) holder).moreLayout.setTag(position);
                    ((TitleViewHolder) holder).moreLayout.setOnClickListener(new LongCarListClickListener(this));
                    ((TitleViewHolder) holder).menuTitle.setText("长租车");
                    ((TitleViewHolder) holder).titleContent.setText("市场价一半，6个月起租");
                } else{
                    // When is_show is 0 the count is 6, so this title at 5 is the last row. Its
                    // rl_more children are removed and it gets full width and a fixed 45dp height
                    // instead of the pay-all text.
                    if (joinModel.getIs_show() != 0) {
                        ((TitleViewHolder) holder).moreLayout.setTag(position);
                        ((TitleViewHolder) holder).menuTitle.setText("全款购车");
                        ((TitleViewHolder) holder).titleContent.setText("享受车款10%优惠返利");
                    } else {
                        ((TitleViewHolder) holder).moreLayout.removeAllViews();
                        ((TitleViewHolder) holder).moreLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(context, 45.0F)));
                    }
                }
            }
        }
    }

    /**
     * The layout is positional: 0 header, 1/3/5 titles, 2/4/6 car pairs, 7 and later blank. Without
     * a model, 1 is the loading row (a type of its own) and 2 blank, so that neither holder is
     * rebound to a title or car row once the model arrives.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return TYPE_JOIN_HEADER;
        } else if (joinModel == null) {
            return position == 1 ? TYPE_LOADING : TYPE_WHITE_PLACE;
        } else if (position == 1 || position == 3 || position == 5) {
            return TYPE_LITTLE_TITLE;
        } else if (position == 2 || position == 4 || position == 6) {
            return TYPE_CAR_PAIR;
        } else {
            return TYPE_WHITE_PLACE;
        }
    }

    @Override
    public int getItemCount() {
        // For example, is_show 1 gives 8 rows (0 to 7, the last one blank), is_show 0 gives 6 (0
        // to 5, ending at the collapsed title), and no model gives 3.
        return joinModel != null ? (joinModel.getIs_show() != 0 ? 8 : 6) : 3;
    }

    /**
     * The header layout is shown as inflated and binds no data.
     */
    public class JoinHeaderViewHolder extends RecyclerView.ViewHolder {

        public JoinHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the left (car1) and right (car2) halves of a pair. Binding tags the two layouts left
     * and right.
     */
    public class CarPairViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout leftCarLayout;
        private RelativeLayout rightCarLayout;
        private SimpleDraweeView carImage1;
        private TextView carName1;
        private TextView carContent1;
        private SimpleDraweeView carImage2;
        private TextView carName2;
        private TextView carContent2;

        public CarPairViewHolder(View itemView) {
            super(itemView);

            leftCarLayout = (RelativeLayout) itemView.findViewById(R.id.rl_left_car);
            rightCarLayout = (RelativeLayout) itemView.findViewById(R.id.rl_right_car);
            carImage1 = (SimpleDraweeView) itemView.findViewById(R.id.dv_rent_car1);
            carName1 = (TextView) itemView.findViewById(R.id.tv_rent_car1);
            carContent1 = (TextView) itemView.findViewById(R.id.tv_rent_to_buy_content1);
            carImage2 = (SimpleDraweeView) itemView.findViewById(R.id.dv_rent_car2);
            carName2 = (TextView) itemView.findViewById(R.id.tv_rent_car2);
            carContent2 = (TextView) itemView.findViewById(R.id.tv_rent_to_buy_content2);
        }
    }

    /**
     * moreLayout is the tap target, and for the last title it is also the part collapsed when
     * is_show is 0.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout moreLayout;
        private TextView menuTitle;
        private TextView titleContent;

        public TitleViewHolder(View itemView) {
            super(itemView);

            moreLayout = (RelativeLayout) itemView.findViewById(R.id.rl_more);
            menuTitle = (TextView) itemView.findViewById(R.id.tv_menu_title);
            titleContent = (TextView) itemView.findViewById(R.id.tv_title_content);

        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {


        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class WhitePlaceViewHolder extends RecyclerView.ViewHolder {


        public WhitePlaceViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Swaps the model and rebinds every row. Because the count moves from 3 to 6 or 8 and the
     * types at positions 1 and 2 change, RecyclerView has to build title and car-pair holders for
     * them.
     */
    public void notifyDataChanged(SpecialCarJoinModel joinModel) {

        this.joinModel = joinModel;
        notifyDataSetChanged();
    }
}
