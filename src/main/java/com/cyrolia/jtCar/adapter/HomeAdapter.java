/*
 * Drives the home page as a fixed seven-row RecyclerView. Row 0 is a header with an image carousel
 * and four menu entries, rows 2, 4 and 6 are the rent-to-buy, collaboration and join blocks, and
 * rows 1, 3 and 5 are section titles. Creating the header type also inflates all three block views
 * into fields, and the block view holders later reuse those same views. Data lives in one
 * HomePageModel: notifyDataChanged swaps it, re-reads the share entries, refills the carousel and
 * rent-to-buy block in place if they are already built, and redraws. Clicks come back to this
 * adapter's onClick or to small listener classes that read its package fields.
 */
package com.cyrolia.jtCar.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cyrolia.jtCar.ActivityLauncher;
import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.model.HomeImgModel;
import com.cyrolia.jtCar.model.HomePageModel;
import com.cyrolia.jtCar.utils.SliderAnimation;
import com.cyrolia.jtCar.utils.TextColorUtils;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 首页适配器
 * */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {

    // 视图类型
    private static final int TYPE_HEADER = 0x78;
    /**
     * Distinct view types; getItemViewType maps positions onto them, and any position it does not
     * single out falls to TYPE_ITEM, the title row.
     */
    private static final int TYPE_RENT_TO_BUY = 0x79;
    private static final int TYPE_COLLABORATE = 0x80;
    private static final int TYPE_JOIN = 0x81;
    private static final int TYPE_ITEM = 0x82;


    /**
     * Public handle to the header's slider, assigned when the header type is created; it is null
     * until then, which notifyDataChanged checks before refilling it.
     */
    public SliderLayout carousel;

    private HomePageModel homePageModel;
    private Picasso picasso;
    /**
     * The block views are created together in the header branch of onCreateViewHolder and kept
     * here, so the block branches and notifyDataChanged can reuse them; titleView only holds the
     * most recently inflated title row.
     */
    View headerView = null;
    View rentToBuyView = null;
    View collaborateView = null;
    View joinView = null;
    View titleView = null;
    /**
     * Share entries picked by id from the model's share list: 1 for shareRentToBuy, 2
     * shareRentToLong, 3 shareCollaborate and 4 shareJoin. Each stays null until an entry with
     * that id is seen, and while it is null the matching launcher is called without share data.
     */
    public HomePageModel.Share shareRentToBuy = null;
    private HomePageModel.Share shareRentToLong = null;
    HomePageModel.Share shareCollaborate = null;
    HomePageModel.Share shareJoin = null;
    /**
     * Spinner inflated once and then added to or removed from the rent-to-buy frame, depending on
     * whether model data is present.
     */
    private View loadingView;
    /**
     * Package-visible so the listener classes can launch activities with it.
     */
    Context context;


    /**
     * The model may be null here; share entries are read at once so menu clicks can use them
     * before any refresh.
     */
    public HomeAdapter(Context context, HomePageModel homePageModel){
        this.context = context;
        this.homePageModel = homePageModel;
        setShareUrls();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = (LayoutInflater) App.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The header branch also inflates the three block views into fields, so the block branches
        // below depend on the header type having been created first; until then those fields are
        // null.
        if(viewType == TYPE_HEADER){
            headerView = inflater.inflate(R.layout.item_rec_main_header, parent, false);
            rentToBuyView = inflater.inflate(R.layout.item_rec_main_rent_to_buy, parent, false);
            collaborateView = inflater.inflate(R.layout.item_rec_main_collaborate,parent,false);
            joinView = inflater.inflate(R.layout.item_rec_main_join, parent, false);
            carousel = (SliderLayout) headerView.findViewById(R.id.slider);
            initCarousel(carousel);
            viewHolder = new HeaderViewHolder(headerView);
        } else if (viewType == TYPE_RENT_TO_BUY) {
            // Fills the shared rent-to-buy view from the model before wrapping it, because its
            // holder keeps no child references and binding does nothing for it.
            initRentToBuy(rentToBuyView);
            viewHolder = new RentToBuyViewHolder(rentToBuyView);
        }else if (viewType == TYPE_COLLABORATE){
            initCollaborate();
            viewHolder = new CollaborateViewHolder(collaborateView);
        } else if (viewType == TYPE_JOIN) {
            initJoin(joinView);
            viewHolder = new JoinViewHolder(joinView);
        } else {
            // Each title row is inflated fresh, unlike the block views, which are reused.
            titleView = inflater.inflate(R.layout.item_rec_main_title, parent, false);
            viewHolder = new MenuTitleViewHolder(titleView);
        }
        return viewHolder;
    }

    private void initCollaborate() {
        collaborateView.setOnClickListener(new CollaborateClickListener(this));
    }

    private void initJoin(View view) {
        joinView.setOnClickListener(new JoinClickListener(this));
        RelativeLayout rlApply = (RelativeLayout) view.findViewById(R.id.rl_apply);
    }

    @Override
    public int getItemViewType(int position) {
        // Position map: 0 is the header, 2 rent-to-buy, 4 collaboration and 6 join, while 1, 3 and
        // 5 fall through to TYPE_ITEM. For example, position 3 returns TYPE_ITEM and is then bound
        // with the collaboration title.
        return position == 0 ? TYPE_HEADER : position == 2 ? TYPE_RENT_TO_BUY : position == 4 ? TYPE_COLLABORATE : position == 6 ? TYPE_JOIN : TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Header binding only wires the four menu entries to this adapter's onClick, which tells
        // them apart by view id; block holders need no binding because their views were filled
        // when they were created.
        if (holder instanceof HeaderViewHolder){
            ((HeaderViewHolder) holder).menuRentToBuy.setOnClickListener(this);
            ((HeaderViewHolder) holder).menuRentToLong.setOnClickListener(this);
            ((HeaderViewHolder) holder).menuCollaborate.setOnClickListener(this);
            ((HeaderViewHolder) holder).menuJoin.setOnClickListener(this);
        }else if (holder instanceof RentToBuyViewHolder){

        }else if (holder instanceof CollaborateViewHolder){


        }else if(holder instanceof JoinViewHolder){

        }else{
            // Title text is chosen by position. Only the rent-to-buy title at 1 shows the "more"
            // icon and text and gets a click handler; 3 gets the collaboration title, and any
            // other title position (here 5) gets the join title.
            if(position == 1){
                setMenuTitle("以租代购", true, (MenuTitleViewHolder) holder);
                ((MenuTitleViewHolder) holder).moreLayout.setOnClickListener(new MoreRentToBuyClickListener(this));
            }else if(position == 3){
                setMenuTitle("企业合作", false, (MenuTitleViewHolder) holder);

            }else{
                setMenuTitle("专车加盟", false, (MenuTitleViewHolder) holder);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at seven whatever the model holds, matching the positions handled
        // in getItemViewType.
        return 7;
    }

    public void setRefreshAdapter(){
        notifyDataSetChanged();
    }

    /**
     * Shows either the four-car rent-to-buy grid or a loading spinner. With a model, it removes
     * the spinner, makes the grid visible and fills cars 0 to 3 with image, name and price line;
     * without one, it adds the spinner and hides the grid. Indices 0 to 3 of the car list are read
     * directly, so the list needs at least four entries.
     */
    public void initRentToBuy(View v){
        FrameLayout layout = (FrameLayout) v.findViewById(R.id.fl_rent_to_buy);
        LinearLayout rentToBuyLayout = (LinearLayout) v.findViewById(R.id.ll_rent_to_buy);
        ImageView imageView = (ImageView) v.findViewById(R.id.iv_rent_to_buy);
        // Inflated only once, so the same spinner instance can later be removed by reference.
        if (loadingView == null) {
            loadingView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.widget_on_loading, null);
        }

        TextView tv_rent_to_buy_content = (TextView) v.findViewById(R.id.tv_rent_to_buy_content1);
        TextView tv_rent_car = (TextView) v.findViewById(R.id.tv_rent_car1);
        RelativeLayout rentToBuy = (RelativeLayout) v.findViewById(R.id.rl_home_car1);

        TextView tv_rent_to_buy_content2 = (TextView) v.findViewById(R.id.tv_rent_to_buy_content2);
        TextView tv_rent_car2 = (TextView) v.findViewById(R.id.tv_rent_car2);
        RelativeLayout rentToBuy2 = (RelativeLayout) v.findViewById(R.id.rl_home_car2);

        TextView tv_rent_to_buy_content3 = (TextView) v.findViewById(R.id.tv_rent_to_buy_content3);
        TextView tv_rent_car3 = (TextView) v.findViewById(R.id.tv_rent_car3);
        RelativeLayout rentToBuy3 = (RelativeLayout) v.findViewById(R.id.rl_home_car3);

        TextView tv_rent_to_buy_content4 = (TextView) v.findViewById(R.id.tv_rent_to_buy_content4);
        TextView tv_rent_car4 = (TextView) v.findViewById(R.id.tv_rent_car4);
        RelativeLayout rentToBuy4 = (RelativeLayout) v.findViewById(R.id.rl_home_car4);

        SimpleDraweeView dv_rent_car1 = (SimpleDraweeView) v.findViewById(R.id.dv_rent_car1);
        SimpleDraweeView dv_rent_car2 = (SimpleDraweeView) v.findViewById(R.id.dv_rent_car2);
        SimpleDraweeView dv_rent_car3 = (SimpleDraweeView) v.findViewById(R.id.dv_rent_car3);
        SimpleDraweeView dv_rent_car4 = (SimpleDraweeView) v.findViewById(R.id.dv_rent_car4);
        if (homePageModel != null){
            // Removal happens only when the frame has exactly two children; the no-data branch
            // below is what adds the spinner to this frame.
            if (layout.getChildCount() == 2){
                layout.removeView(loadingView);
            }
            rentToBuyLayout.setVisibility(View.VISIBLE);
            dv_rent_car1.setImageURI(Uri.parse(homePageModel.getCarList().get(0).getUrl()));
            dv_rent_car2.setImageURI(Uri.parse(homePageModel.getCarList().get(1).getUrl()));
            dv_rent_car3.setImageURI(Uri.parse(homePageModel.getCarList().get(2).getUrl()));
            dv_rent_car4.setImageURI(Uri.parse(homePageModel.getCarList().get(3).getUrl()));

            tv_rent_car.setText(homePageModel.getCarList().get(0).getCar_name());
            tv_rent_car2.setText(homePageModel.getCarList().get(1).getCar_name());
            tv_rent_car3.setText(homePageModel.getCarList().get(2).getCar_name());
            tv_rent_car4.setText(homePageModel.getCarList().get(3).getCar_name());

            // For rent 3000 and timelimit 36 the string is "{¥3000}/月 36期"; setTextColor then
            // formats it with "{}" as the separator, the accent color as inner color and dark gray
            // as outer color.
            tv_rent_to_buy_content.setText(setTextColor("{¥"+ homePageModel.getCarList().get(0).getRent() + "}/月 " + homePageModel.getCarList().get(0).getTimelimit()+ "期"));
            tv_rent_to_buy_content2.setText(setTextColor("{¥"+ homePageModel.getCarList().get(1).getRent() + "}/月 " + homePageModel.getCarList().get(1).getTimelimit()+ "期"));
            tv_rent_to_buy_content3.setText(setTextColor("{¥"+ homePageModel.getCarList().get(2).getRent() + "}/月 " + homePageModel.getCarList().get(2).getTimelimit()+ "期"));
            tv_rent_to_buy_content4.setText(setTextColor("{¥"+ homePageModel.getCarList().get(3).getRent() + "}/月 " + homePageModel.getCarList().get(3).getTimelimit()+ "期"));

            // The four car cells go through onClick, which uses their ids to pick list index 0 to
            // 3 for the details screen.
            rentToBuy.setOnClickListener(this);
            rentToBuy2.setOnClickListener(this);
            rentToBuy3.setOnClickListener(this);
            rentToBuy4.setOnClickListener(this);
            imageView.setOnClickListener(new RentToBuyImageClickListener(this));

        } else {
            layout.addView(loadingView);
            rentToBuyLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Runs TextColorUtils with "{}" as the separator, accent as the inner color and dark gray as
     * the outer color; both colors are resolved from the application resources on every call.
     */
    public CharSequence setTextColor(String textString){
        return TextColorUtils.from(textString)
                .withSeparator("{}")
                .innerColor(App.getInstance().getResources().getColor(R.color.colorAccent))
                .outerColor(App.getInstance().getResources().getColor(R.color.text_dark_gray))
                .format();
    }

    /**
     * Sets the title text and shows or hides the "more" icon and the "more" text together.
     */
    public void setMenuTitle(String title, boolean isVisble, MenuTitleViewHolder menuTitleViewHolder){
        menuTitleViewHolder.menuTitle.setText(title);
        if (isVisble){
            menuTitleViewHolder.moreIcon.setVisibility(View.VISIBLE);
            menuTitleViewHolder.moreText.setVisibility(View.VISIBLE);
        } else {
            menuTitleViewHolder.moreIcon.setVisibility(View.GONE);
            menuTitleViewHolder.moreText.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the slider from the model's image list. Each image's JSON form is the key and its
     * image URL the value, so onSliderClick can parse the key back into the model. The
     * LinkedHashMap keeps slide order equal to list order, and identical JSON entries collapse
     * into one slide. With no model, nothing is removed and no slides are added, but the
     * transformer, duration and page listener are still set.
     */
    public void initCarousel(SliderLayout carousel){
        HashMap<String, String> urls = new LinkedHashMap<>();

        if (homePageModel != null) {
            carousel.removeAllSliders();//先移除原有的Item，再重新添加
            urls.clear();
            for (int i = 0; i < homePageModel.getImgList().size(); i++) {
                urls.put(homePageModel.getImgList().get(i).toJson(), homePageModel.getImgList().get(i).getImg_url());
            }
        }

        for (String key : urls.keySet()) {
            BannerSliderView sliderView = new BannerSliderView(this, App.getInstance());
            sliderView
                    .image(urls.get(key))
                    .setOnSliderClickListener(this);

            //add your extra information
            sliderView.bundle(new Bundle());
            // The JSON key is stored in the slide's bundle under "extra", which onSliderClick
            // reads back.
            sliderView.getBundle().putString("extra", key);

            carousel.addSlider(sliderView);
        }
        carousel.setPresetTransformer(SliderLayout.Transformer.Accordion);
        carousel.setCustomAnimation(new SliderAnimation());
        carousel.setPresetTransformer(SliderLayout.Transformer.Default);
        // Sets the carousel's cycle duration to 4000 ms.
        carousel.setDuration(4000);

        // Registered once however often the data changes.
        carousel.removeOnPageChangeListener(this);
        carousel.addOnPageChangeListener(this);
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        // The stored JSON is parsed back into a HomeImgModel. A non-null web link wins over a car
        // target, and a car opens only when both ids are non-zero; for example, car_id 5 with
        // func_id 0 does nothing.
        HomeImgModel homeModel = JSON.parseObject(slider.getBundle().getString("extra"), HomeImgModel.class);

        if (homeModel != null) {
            int car_id = homeModel.getCar_id();
            int func_id = homeModel.getFunc_id();
            String html_url = homeModel.getHtml_url();
            String title = homeModel.getTitle();
            if (html_url != null) {
                ActivityLauncher.showNormalWebActivity(context, html_url, title);
            } else if (car_id != 0 && func_id != 0) {
                ActivityLauncher.showCarDetailsActivity(context, car_id, func_id);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id. Menu 1 goes to the host's RentToBuyClickListener, and menus 2 to
        // 4 open their screens with share data when the matching share entry exists. The four car
        // cells open car details for list indices 0 to 3.
        switch (view.getId()){
            case R.id.ll_menu1:
                this.rentToBuyListener.setOnClick();
                break;
            case R.id.ll_menu2:
                if (shareRentToLong != null) {
                    ActivityLauncher.showRentToLongActivity(context, shareRentToLong.getShareUrl(), shareRentToLong.getImgUrl(), shareRentToLong.getTitle(), shareRentToLong.getContent());
                } else {
                    ActivityLauncher.showRentToLongActivity(context);
                }
                break;
            case R.id.ll_menu3:
                if (shareCollaborate != null) {
                    ActivityLauncher.showRentToCollaborateActivity(context,  shareCollaborate.getShareUrl(), shareCollaborate.getImgUrl(), shareCollaborate.getTitle(), shareCollaborate.getContent());
                } else {
                    ActivityLauncher.showRentToCollaborateActivity(context);
                }
                break;
            case R.id.ll_menu4:
                if (shareJoin != null) {
                    ActivityLauncher.showRentToJoinActivity(context,  shareJoin.getShareUrl(), shareJoin.getImgUrl(), shareJoin.getTitle(), shareJoin.getContent());
                } else {
                    ActivityLauncher.showRentToJoinActivity(context);
                }
                break;
            case R.id.rl_home_car1:
                ActivityLauncher.showCarDetailsActivity(context, homePageModel.getCarList().get(0).getCar_id(), homePageModel.getCarList().get(0).getFunc_id());
                break;
            case R.id.rl_home_car2:
                ActivityLauncher.showCarDetailsActivity(context, homePageModel.getCarList().get(1).getCar_id(), homePageModel.getCarList().get(1).getFunc_id());
                break;
            case R.id.rl_home_car3:
                ActivityLauncher.showCarDetailsActivity(context, homePageModel.getCarList().get(2).getCar_id(), homePageModel.getCarList().get(2).getFunc_id());
                break;
            case R.id.rl_home_car4:
                ActivityLauncher.showCarDetailsActivity(context, homePageModel.getCarList().get(3).getCar_id(), homePageModel.getCarList().get(3).getFunc_id());
                break;
        }
    }


    // 回调函数
    public interface ShareCallback {
    }
    /**
     * Set by the host through setRentToBuyListener; the header's first menu entry, the rent-to-buy
     * title's "more" area and the rent-to-buy image call it directly, so it must be set before any
     * of them is tapped.
     */
    RentToBuyClickListener rentToBuyListener;
    public interface RentToBuyClickListener {
        void setOnClick();
    }
    public void setRentToBuyListener(RentToBuyClickListener rentToBuyListener){
        this.rentToBuyListener = rentToBuyListener;
    }

    /**
     * Order matters here: share entries are refreshed first. The carousel and rent-to-buy block
     * are refilled only if they already exist, since both stay null until the header type is
     * created. Every row is then redrawn.
     */
    public void notifyDataChanged(HomePageModel homePageModel){
        this.homePageModel = homePageModel;
        setShareUrls();
        if (carousel != null)
            initCarousel(carousel);//如果刷新时carousel还未初始化，其中的数据不用在此刷新
        if (rentToBuyView != null)
            initRentToBuy(rentToBuyView);
        notifyDataSetChanged();
    }
    /**
     * Scans the share list and keeps, for each id from 1 to 4, the last entry with that id; other
     * ids are ignored. The fields are not cleared first, so an id missing from a new model keeps
     * the entry from an earlier one.
     */
    public void setShareUrls(){
        if(homePageModel != null){
            List<HomePageModel.Share> shares = homePageModel.getShareUrls();
            for (int i = 0; i < shares.size(); i++) {
                if(shares.get(i).getId() == 1){
                    shareRentToBuy = shares.get(i);
                }
                if(shares.get(i).getId() == 2){
                    shareRentToLong = shares.get(i);
                }
                if(shares.get(i).getId() == 3){
                    shareCollaborate = shares.get(i);
                }
                if(shares.get(i).getId() == 4){
                    shareJoin = shares.get(i);
                }
            }
        }
    }

    // 头部视图
    class HeaderViewHolder extends RecyclerView.ViewHolder{

        // 头部菜单功能按钮
        LinearLayout menuRentToBuy;
        LinearLayout menuRentToLong;
        LinearLayout menuCollaborate;
        LinearLayout menuJoin;

        /**
         * Looks up the four menu entries by id; onClick later tells them apart by these same ids.
         */
        public HeaderViewHolder(View headerView) {
            super(headerView);
            menuRentToBuy = (LinearLayout) headerView.findViewById(R.id.ll_menu1);
            menuRentToLong = (LinearLayout) headerView.findViewById(R.id.ll_menu2);
            menuCollaborate = (LinearLayout) headerView.findViewById(R.id.ll_menu3);
            menuJoin = (LinearLayout) headerView.findViewById(R.id.ll_menu4);
        }

    }

    // 以租代购子视图
    class RentToBuyViewHolder extends RecyclerView.ViewHolder{

        /**
         * Holds no child views, because the rent-to-buy view is filled in initRentToBuy rather
         * than at bind time.
         */
        public RentToBuyViewHolder(View rentToBuyView) {
            super(rentToBuyView);
        }
    }

    // 企业合作
    class CollaborateViewHolder extends RecyclerView.ViewHolder{

        public CollaborateViewHolder(View collaborateView) {
            super(collaborateView);
        }
    }


    // 专车加盟
    class JoinViewHolder extends RecyclerView.ViewHolder{

        public JoinViewHolder(View joinView) {
            super(joinView);
        }
    }

    // 菜单标题
    class MenuTitleViewHolder extends RecyclerView.ViewHolder{

        TextView menuTitle;
        ImageView moreIcon;
        RelativeLayout moreLayout;
        TextView moreText;
        /**
         * The "more" area is looked up in every title row, though only the rent-to-buy title at
         * position 1 gets a listener on it.
         */
        public MenuTitleViewHolder(View view) {
            super(view);
            menuTitle = (TextView) view.findViewById(R.id.tv_menu_title);
            moreText = (TextView)view.findViewById(R.id.tv_more);
            moreIcon = (ImageView) view.findViewById(R.id.iv_more);
            moreLayout = (RelativeLayout)view.findViewById(R.id.rl_more_rent_to_buy);
        }
    }
}
