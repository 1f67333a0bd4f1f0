/*
 * Drives a fixed four-row car details list. Row 0 is a header with an image slider and price
 * summary, row 1 a bar of three tabs, row 2 a footer whose frame shows one of three panels, and
 * row 3 a placeholder. The constructor inflates the three panels once: city list and photos, HTML
 * description, and problems web page. initState, initContent and initProblem fill these panels
 * whenever notifyDataChanged supplies a model. Tapping a tab swaps the panel in the footer frame
 * and tells the DetailsTabListener. Slider paging keeps currentPage and the n/total counter in
 * step for the photo viewer.
 */
package com.cyrolia.jtCar.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cyrolia.jtCar.ActivityLauncher;
import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.model.CarDetailsModel;
import com.cyrolia.jtCar.ui.view.FlowLayout;
import com.cyrolia.jtCar.utils.ScreenUtils;
import com.cyrolia.jtCar.utils.SliderAnimation;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class CarDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener,
                   BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener
{
    private LayoutInflater   inflater;
    private Context          context;
    private Picasso          picasso;
    /**
     * Frame in the footer row that hosts one panel at a time; it stays null until attachContent
     * runs for the footer, so setItemDivider can only work after the footer row exists.
     */
    private FrameLayout      detailsContainer;
    /**
     * Panel currently attached to detailsContainer; setItemDivider compares against it to skip
     * re-adding the panel already shown.
     */
    private View             currentView;
    private View stateView;
    private View contentView;
    private View problemView;
    private WebView problemWebView;

    public SliderLayout slider;
    /**
     * Slider image URLs keyed by their index as a string, in insertion order; its size is the
     * total in the n/total counter.
     */
    private HashMap<String,String> sliderUrls;

    /**
     * View type ids for the four fixed rows; they only need to differ from one another.
     */
    private int headerViewType = 0X78;
    private int bodyViewType = 0X79;
    private int footerViewType = 0X80;
    private int placeholderViewType = 0X81;

    public TextView selectScheme;
    public RelativeLayout stateItem;
    public RelativeLayout contentItem;
    public RelativeLayout problemItem;
    public ImageView      stateIcon;
    public ImageView      contentIcon;
    public ImageView      problemIcon;
    /**
     * Index of the slide last selected, passed to the photo viewer so it opens on that photo;
     * starts at the first slide.
     */
    private int           currentPage = 0;
    public TextView sliderNumber;
    /**
     * City shown in the header; the notifyDataChanged overload that takes a city name replaces
     * this default.
     */
    public String cityName="上海";

    /**
     * Data for every row and panel; while null, binding and most panel filling do nothing.
     */
    private CarDetailsModel model;
    /**
     * Tab row view, inflated while the header holder is created and later wrapped by the body
     * holder.
     */
    public View bodyView;

    /**
     * Inflates the three panels without a parent because each is later added to the footer frame
     * by hand, then runs the fill methods; with model still null these only configure the
     * description WebView and otherwise return early.
     */
    public CarDetailsAdapter(Context context) {
        this.currentView = stateView;

        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        stateView = inflater.inflate( R.layout.widget_car_details_state,null );
        contentView = inflater.inflate( R.layout.widget_car_details_content,null );
        problemView = inflater.inflate( R.layout.widget_car_details_problem,null );

        initState( stateView );
        initContent( contentView );
        initProblem( problemView );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
    {
        RecyclerView.ViewHolder holder;
        // Creating the header also inflates the tab row, wires its tabs and sets up the slider, so
        // the body holder created afterwards can reuse bodyView.
        if ( viewType == headerViewType )
        {
            View view = inflater.inflate(R.layout.item_rec_car_details_header,parent,false);
            bodyView = inflater.inflate(R.layout.item_rec_car_details_body,parent,false);

            initBody(bodyView);

            slider = (SliderLayout) view.findViewById( R.id.slider );
            sliderNumber = (TextView) view.findViewById( R.id.tv_slider_number );
            this.selectScheme = (TextView) view.findViewById( R.id.tv_select_scheme );
            setupSchemeClick();
            // sliderNumber has to be looked up before this call, because setupSlider writes the
            // counter text into it.
            setupSlider(slider);

            holder = new HeaderViewHolder( view );
        }
        else if ( viewType == bodyViewType )
        {
            // Wraps the tab row inflated with the header; if the body were created before the
            // header, bodyView would still be null here.
            holder = new BodyViewHolder( bodyView );
        }
        else if ( viewType == footerViewType )
        {
            View view = inflater.inflate( R.layout.item_rec_car_details_footer, parent, false );
            // The footer starts by showing the description panel, and creating it is what gives
            // detailsContainer its value.
            attachContent( view );
            holder = new FooterViewHolder( view );
        }
        else
        {
            // Any other type, which with four rows is only row 3, gets a blank placeholder layout.
            View view = inflater.inflate( R.layout.item_rec_menu_rent_join_item_4_white_place, parent, false );
            holder = new PlaceholderViewHolder( view );
        }
        return holder;
    }

    /**
     * Holds the header's text views, filled in onBindViewHolder; the slider, counter and scheme
     * button are kept on the adapter instead.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder
    {

        private TextView carName;
        private TextView guide;
        private TextView rent;
        private TextView percentCash;
        private TextView cash;
        private TextView time;
        private TextView location;

        public HeaderViewHolder( View itemView )
        {
            super( itemView );

            carName = (TextView) itemView.findViewById( R.id.tv_car_name );
            guide = (TextView) itemView.findViewById( R.id.tv_guide );
            rent = (TextView) itemView.findViewById( R.id.tv_rent );
            percentCash = (TextView) itemView.findViewById( R.id.tv_percent_cash );
            cash = (TextView) itemView.findViewById( R.id.tv_cash );
            time = (TextView) itemView.findViewById( R.id.tv_time );
            location = (TextView) itemView.findViewById( R.id.tv_location );

        }
    }
    public class BodyViewHolder extends RecyclerView.ViewHolder
    {

        public BodyViewHolder( View itemView )
        {
            super( itemView );
        }
    }
    public class FooterViewHolder extends RecyclerView.ViewHolder
    {
        public FooterViewHolder( View itemView )
        {
            super( itemView );
        }
    }
    public class PlaceholderViewHolder extends RecyclerView.ViewHolder
    {
        public PlaceholderViewHolder( View itemView )
        {
            super( itemView );
        }
    }
    @Override
    public int getItemViewType( int position )
    {
        // Layout is fixed by position: 0 header, 1 tab row, 2 footer panel host, and 3 or any
        // later position placeholder.
        return position==0?headerViewType :(position==1?bodyViewType :(position == 2?footerViewType :placeholderViewType));
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position )
    {
        // Before a model arrives nothing is bound; notifyDataChanged later calls
        // notifyDataSetChanged so the rows bind again.
        if ( model == null )
        {
            return;
        }
        // Only the header has per-model text here; the tab row and footer panels are filled by the
        // init methods.
        if ( holder instanceof HeaderViewHolder )
        {
            final CarDetailsModel.FuncInfo    carDetail = model.getFuncInfo();
            ( (HeaderViewHolder) holder ).carName.setText( carDetail.getCar_name() );

            // Amounts are divided by 10000 to show in units of 万; for example a guide price of
            // 158000 gives 15.8 and the text 指导价：15.8万.
            float   price = carDetail.getPrice_guide() / 10000.0f;
            ( (HeaderViewHolder) holder ).guide
                    .setText( "指导价：" + price  + "万" );
            ( (HeaderViewHolder) holder ).rent.setText( carDetail.getRent() + "/月" );

            // The same variable is reused for the deposit, so a firstpay of 30000 shows as
            // 保证金：3.0万.
            price = carDetail.getFirstpay() / 10000.0f;
            ( (HeaderViewHolder) holder ).cash.setText( "保证金：" + price + "万" );
            ( (HeaderViewHolder) holder ).percentCash.setText( "保证金：" + carDetail.getFunc_name() + "%" );
            ( (HeaderViewHolder) holder ).time.setText( "租期：" + carDetail.getTimelimit() + "期" );
            ( (HeaderViewHolder) holder ).location.setText( "城市：" + cityName );
        }
    }

    @Override
    public int getItemCount()
    {
        // Always four rows whether or not a model is loaded; the rows simply stay unbound until
        // one is.
        return 4;
    }

    /**
     * Clears the footer frame and shows the description panel in it, recording it as current so
     * the tab logic knows which panel is up.
     */
    private void attachContent(View view){
            detailsContainer = (FrameLayout) view.findViewById( R.id.fl_details_content );
            detailsContainer.removeAllViews();
            detailsContainer.addView( contentView );
            currentView = contentView;

    }

    /**
     * Fills the panel with one text view per city and one square photo per buy-car photo URL from
     * the model; it returns early while model is null.
     */
    public void initState(View stateView){
        FlowLayout llCity = (FlowLayout) stateView.findViewById( R.id.fl_city );
        LinearLayout llPhoto = (LinearLayout) stateView.findViewById( R.id.ll_photo );

            if ( model == null )
            {
                return;
            }
            // Cities are added only while the flow layout is empty, so a later refresh keeps the
            // first set of cities.
            if(llCity.getChildCount()<=0) {
                // Each city cell is a fifth of the screen width less 300 px; on a 1080 px wide
                // screen that is (1080 - 300) / 5 = 156 px. One params object is shared by every
                // cell.
                int width = ScreenUtils.getScreentWidth(App.getInstance()) - 25 * 12;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width / 5, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = 50;
                params.bottomMargin = 25;

                // Runs once per city; an empty city list adds nothing and leaves the layout empty,
                // so a later call fills it.
                for (int i = 0; i <= model.getCity().size() - 1; i++) {
                    TextView textView = new TextView(context);
                    textView.setLayoutParams(params);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextSize(14f);
                    textView.setTextColor(context.getResources().getColor(R.color.text_gray));
                    textView.setText(model.getCity().get(i).getCity_name());
                    llCity.addView(textView);
                }
            }

            /**
             * 车辆详情
             */
            if(llPhoto.getChildCount()<=0) {
                // Photos are likewise added only while the photo layout is empty; each is a square
                // as wide as the screen with fixed margins, loaded by Fresco from its URL and
                // stretched with FIT_XY.
                int    width  = ScreenUtils.getScreentWidth( App.getInstance() );
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( width, width );
                params.gravity = Gravity.CENTER;
                params.setMargins( 40, 80, 40, 40 );
                for (int i = 0; i <= model.getBuyCarPhotos().length - 1; i++) {
                    SimpleDraweeView imageView = new SimpleDraweeView( context );
                    imageView.setLayoutParams( params );
                    imageView.setImageURI(Uri.parse(model.getBuyCarPhotos()[i]));
                    imageView.setScaleType( ImageView.ScaleType.FIT_XY );
                    imageView.setAdjustViewBounds( true );
                    llPhoto.addView( imageView );
                }
            }

    }
    /**
     * Configures the description WebView with JavaScript on, file access off, a single-column
     * layout, UTF-8 and default caching. Once a model exists, it loads the car's HTML description
     * and attaches clients to the problems WebView.
     */
    public void initContent(View contentView){
        WebView tvContent = (WebView) contentView.findViewById( R.id.tv_html_content );

        WebSettings settings = tvContent.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 设置默认编码格式
        settings.setDefaultTextEncodingName("utf-8");
        // 设置 HTTP 缓存策略，默认开启缓存
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);


        // problemWebView is only set by initProblem, so this block relies on initProblem having
        // run with the same model first, as both notifyDataChanged overloads do; the clients set
        // here replace the ones initProblem set.
        if ( model != null )
        {
            problemWebView.setWebViewClient( new ProblemWebViewClient( this ) );
            problemWebView.setWebChromeClient( new DetailsChromeClient() );

            if(tvContent!=null&&model.getFuncInfo().getCar_detail()!=null) {
                // A null base URL loads the HTML string directly; a null description leaves
                // whatever the view showed before.
                tvContent.loadDataWithBaseURL(null, model.getFuncInfo().getCar_detail(), "text/html", "utf-8", null);
            }
        }
    }
    /**
     * Looks up and configures the problems WebView and loads the model's problems URL; it does
     * nothing while model is null, so problemWebView stays null until the first model arrives.
     */
    public void initProblem(View problemView){
        if ( model != null )
        {
            problemWebView = (WebView) problemView.findViewById( R.id.web_car_problem );
            problemWebView.requestFocus();

            WebSettings settings = problemWebView.getSettings();
            settings.setDomStorageEnabled( true );
            final String APP_CACHE_DIRNAME = "cache";
            // Application cache is capped at 8 × 1024 × 1024 = 8,388,608 bytes and kept in a
            // private app directory.
            settings.setAppCacheMaxSize( 1024 * 1024 * 8 );
            String appCachePath = App.getInstance().getDir(
                    APP_CACHE_DIRNAME,
                    Context.MODE_PRIVATE).getPath();
            settings.setAppCachePath( appCachePath );
            settings.setAllowFileAccess( false );
            settings.setAllowFileAccessFromFileURLs( false );
            settings.setAllowUniversalAccessFromFileURLs( false );
            settings.setAppCacheEnabled( true );
            settings.setCacheMode( WebSettings.LOAD_DEFAULT );
            settings.setJavaScriptEnabled( true );
            problemWebView.setScrollBarStyle( WebView.SCROLLBARS_OUTSIDE_OVERLAY );
            problemWebView.setHorizontalScrollBarEnabled( false );
            problemWebView.setHorizontalScrollbarOverlay( true );

            // DetailsWebViewClient keeps navigation on the problems page and hides the view on
            // load errors.
            problemWebView.setWebViewClient( new DetailsWebViewClient() );
            problemWebView.setWebChromeClient( new DetailsChromeClient() );

            problemWebView.loadUrl( model.getProblemsUrl() );
        }


    }

    /**
     * Rebuilds the slider from the model's show photos, one BannerSlider per URL. Slides are keyed
     * "0", "1" and so on so the photo order is kept, and each key is also stored in its slide's
     * bundle under extra.
     */
    private void setupSlider(SliderLayout slider){
        sliderUrls = new LinkedHashMap<>();

            // With no model the map stays empty, existing slides are not removed, and the counter
            // reads 1/0.
            if ( model != null )
            {
                slider.removeAllSliders();
                sliderUrls.clear();

                for(int i=0;i<=model.getCarShowPhoto().length-1;i++){
                    sliderUrls.put( i + "", model.getCarShowPhoto()[i] );
                }
            }
            // Counter starts at the first slide; onPageSelected updates it as pages change.
            sliderNumber.setText( "1/" + sliderUrls.size() );
        for ( String key : sliderUrls.keySet() ){
            BannerSlider sliderView = new BannerSlider(this,App.getInstance());
            // Each slide's click opens the photo viewer through onSliderClick.
            sliderView.image( sliderUrls.get(key) ).setOnSliderClickListener(this);
            sliderView.bundle( new Bundle() );
            sliderView.getBundle().putString("extra", key);

            slider.addSlider(sliderView);

        }

        // The page indicator dots are hidden; position is shown only by the text counter.
        slider.setIndicatorVisibility( PagerIndicator.IndicatorVisibility.Invisible);
        slider.setCustomAnimation( new SliderAnimation());
        slider.setPresetTransformer(SliderLayout.Transformer.Default);
        slider.addOnPageChangeListener(this);

    }

    /**
     * Scheme button clicks go through SchemeClickListener to the listener set with
     * setItemOnClickListener.
     */
    private void setupSchemeClick(){
        selectScheme.setOnClickListener( new SchemeClickListener(this) );
    }

    /**
     * Finds the three tabs and their underline icons in the tab row and routes tab clicks to this
     * adapter's onClick.
     */
    public void initBody(View bodyView){
        stateItem = (RelativeLayout) bodyView.findViewById( R.id.rl_item_state );
        contentItem = (RelativeLayout) bodyView.findViewById( R.id.rl_item_content );
        problemItem = (RelativeLayout) bodyView.findViewById( R.id.rl_item_problem );
        stateIcon = (ImageView) bodyView.findViewById( R.id.iv_state );
        contentIcon = (ImageView) bodyView.findViewById( R.id.iv_content );
        problemIcon = (ImageView) bodyView.findViewById( R.id.iv_problem );

        stateItem.setOnClickListener( this );
        contentItem.setOnClickListener( this );
        problemItem.setOnClickListener( this );

    }
    @Override
    public void onClick( View v )
    {
        // Each tab first swaps the footer panel and underline, then notifies topListener, which
        // must have been set through setTopListenter before a tab is tapped.
        switch ( v.getId() )
        {
            case R.id.rl_item_state:
                setItemDivider(stateItem);
                topListener.fristItem();
                break;
            case R.id.rl_item_content:
                setItemDivider( contentItem );
                topListener.secondItem();

                break;
            case R.id.rl_item_problem:
                setItemDivider( problemItem );
                topListener.ThirdItem();

                break;
        }
    }

    /**
     * One callback per tab, in the order state, description, problems, each called after that
     * tab's panel is shown.
     */
    public interface DetailsTabListener{
        void fristItem();
        void secondItem();
        void ThirdItem();
    }

    public DetailsTabListener topListener;
    public void setTopListenter(DetailsTabListener listener){
        topListener = listener;
    }
    /**
     * Shows the panel matching the given tab in the footer frame and highlights only that tab's
     * underline; tapping the tab already shown returns without changes. Any view other than the
     * state and description tabs selects the problems panel.
     */
    public void setItemDivider(View view){

        if ( view == stateItem )
        {
            if(currentView == stateView){
                return;
            }
            // The frame holds at most one panel, so it is emptied before the new one is added.
            if(detailsContainer.getChildCount()!=0) {
                detailsContainer.removeAllViews();
            }
            detailsContainer.addView( stateView );
            currentView = stateView;
            stateIcon.setImageResource( R.drawable.shape_line_accent );
            contentIcon.setImageResource( R.drawable.shape_line_white );
            problemIcon.setImageResource( R.drawable.shape_line_white );
        }
        else if ( view == contentItem )
        {
            if(currentView == contentView){
                return;
            }
            if(detailsContainer.getChildCount()!=0) {
                detailsContainer.removeAllViews();
            }
            detailsContainer.addView( contentView );
            currentView = contentView;

            stateIcon.setImageResource( R.drawable.shape_line_white );
            contentIcon.setImageResource( R.drawable.shape_line_accent );
            problemIcon.setImageResource( R.drawable.shape_line_white );

            }

        else
        {
            if(currentView == problemView){
                return;
            }
            if(detailsContainer.getChildCount()!=0) {
                detailsContainer.removeAllViews();
            }
            detailsContainer.addView( problemView );
            currentView = problemView;
            stateIcon.setImageResource( R.drawable.shape_line_white );
            contentIcon.setImageResource( R.drawable.shape_line_white );
            problemIcon.setImageResource( R.drawable.shape_line_accent );
        }
    }

    @Override
    public void onSliderClick( BaseSliderView slider )
    {
        // Opens the photo viewer on the full show-photo array at the page last reported by
        // onPageSelected, not at the clicked slide's bundle key.
        ActivityLauncher.showPhotoActivity( context,model.getCarShowPhoto(),currentPage );
    }

    @Override
    public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels )
    {

    }

    @Override
    public void onPageSelected( int position )
    {
        // Example: selecting position 2 of five slides stores 2 and shows 3/5.
        currentPage = position;
        sliderNumber.setText( ( position + 1 ) + "/" + sliderUrls.size() );
    }

    @Override
    public void onPageScrollStateChanged( int state )
    {

    }

    public interface SchemeItemListener
    {
        void setSchemeItemOnClick();
    }


    /**
     * Receives scheme button clicks; SchemeClickListener calls it directly, so it must be set
     * before the button is tapped.
     */
    SchemeItemListener schemeListener;
    public void setItemOnClickListener(SchemeItemListener listener){
        schemeListener = listener;
    }

    /**
     * 刷新
     */
    public void notifyDataChanged(CarDetailsModel model){
        // The model is stored first because every fill method reads it. The slider is rebuilt only
        // once the header exists. initProblem runs before initContent so that problemWebView is
        // set when initContent uses it.
        this.model = model;
        if ( slider != null )
        {
            setupSlider( slider );
        }
        initState( stateView );
        initProblem( problemView );
        initContent( contentView );
        notifyDataSetChanged();
    }

    /**
     * Same refresh as the single-argument overload, but it also replaces the header's city, which
     * is read when the header binds after notifyDataSetChanged.
     */
    public void notifyDataChanged( CarDetailsModel model,String cityName )
    {
        this.model = model;
        if ( slider != null )
        {
            setupSlider( slider );
        }
        this.cityName = cityName;
        initState( stateView );
        initProblem( problemView );
        initContent( contentView );
        notifyDataSetChanged();
    }


    /**
     * Client installed on the problems WebView by initProblem.
     */
    private class DetailsWebViewClient extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading( WebView view, String url )
        {
            // Any link inside the page reloads the problems URL instead, and returning true stops
            // the WebView from loading the requested address itself.
            view.loadUrl( model.getProblemsUrl() );
            return true;
        }

        @Override
        public void onPageFinished( WebView view, String url )
        {
            super.onPageFinished( view, url );
        }

        @Override
        public void onReceivedError( WebView view, int errorCode, String description, String failingUrl )
        {
            super.onReceivedError( view, errorCode, description, failingUrl );
            // On a load error the whole problems view is hidden rather than left showing an error
            // page.
            problemWebView.setVisibility( View.GONE );
        }
    }
    /**
     * No overrides, so default WebChromeClient behaviour applies.
     */
    private class DetailsChromeClient extends WebChromeClient
    {
    }
}
