/*
 * Turns a downward drag at the top of the scroll view into a taller header, then springs the
 * header back on release. The content must be a LinearLayout whose first child is the header
 * ViewGroup, and onMeasure fixes the header's base height once. onInterceptTouchEvent takes over a
 * gesture after 20px of movement, and onTouchEvent grows the header through setT while the scroll
 * offset is 0. onScrollChanged pins the scroll at 0 while zooming and shifts the header for
 * parallax otherwise. On release, animateBack animates setT from the last offset back to 0.
 */
package com.cyrolia.jtCar.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.utils.ScreenUtils;
import com.nineoldandroids.animation.ObjectAnimator;

public class PullToZoomScrollView extends ScrollView {

    /**
     * Running sum of absolute vertical movement since interception last fired or the finger
     * lifted. Int compound assignment truncates the sum after each step, so steps of 7.6px add up
     * as 7, then 14.
     */
    int moveDistance;

    /**
     * Last vertical offset seen by onScrollChanged; a pull to zoom only starts while it is 0 or
     * less.
     */
    private int scrollY = 0;

    private boolean zoomInitialized;
    private LinearLayout contentLayout;

    private ViewGroup zoomView;
    /**
     * 正在缩放的处理键。
     */
    private boolean isZooming;

    private int screenHeight;

    /**
     * Base header height in pixels (185dp); setT adds the pull offset on top of it.
     */
    private int zoomHeight;
    private boolean isPulling;
    /**
     * Finger Y where the current pull began; pullDeltaY is the distance dragged below it and also
     * seeds the release animation.
     */
    private float pullStartY = 0;
    private float pullDeltaY = 0;
    private ObjectAnimator zoomAnimator;

    /**
     * Zoom 类，通过setT方法给内部View设置高度。
     */
    public void setT(int top) {
        // Keeps the content at the top while the header height changes.
        scrollTo(0, 0);
        // Only negative values enlarge the header and positive ones leave its last height; the
        // animation ending at 0 sets exactly zoomHeight.
        if (top <= 0) {
            zoomView.getLayoutParams().height = zoomHeight - top;
            zoomView.requestLayout();
        }
    }

    float lastTouchY;  //手指触摸的地方
    float touchDownY;
    /**
     * 初始化缩放动画，当离开屏幕后，内部View缓缓回缩。
     */
    private void animateBack() {
        // A release while the spring-back is still running starts no new animation.
        if (zoomAnimator == null || !zoomAnimator.isRunning()) {
            // The animator drives setT through the "t" property. The cast binds before the
            // division: a pullDeltaY of 200 gives -50, so the header shrinks from zoomHeight+50px
            // to zoomHeight in 150ms.
            zoomAnimator = ObjectAnimator.ofInt(this, "t", (int) -pullDeltaY / 4, 0);
            zoomAnimator.setDuration(150);
            zoomAnimator.start();
        }
    }


    public PullToZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);


        // Pulling past an edge shows no overscroll effect; the stretch comes only from the header.
        setOverScrollMode(OVER_SCROLL_NEVER);

        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        screenHeight = outMetrics.heightPixels;
        zoomHeight = ScreenUtils.dp2px(App.getInstance(), 185);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs only on the first measure. A child tree of another shape makes these casts throw.
        if (!zoomInitialized) {
            contentLayout = (LinearLayout) getChildAt(0);
            zoomView = (ViewGroup) contentLayout.getChildAt(0);
            //设置缩放view的初始高度。
            zoomView.getLayoutParams().height = zoomHeight;
            zoomInitialized = true;
        }
    }

    /**
     * 累计纵向滑动距离达到20px时拦截事件，交由onTouchEvent处理。
     *
     * @param ev
     * @return true 拦截事件；false 事件继续传给子View。
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted;
        float move;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //手指按下的地方
                touchDownY = ev.getY();

                lastTouchY = ev.getY();
                intercepted = false;
                break;
            case MotionEvent.ACTION_MOVE:

                float y = ev.getY();
                move  = lastTouchY - y;
                //滑动了多少距离.
                moveDistance += Math.abs(move);
                lastTouchY = y;

                // Movement in either direction counts. For example, steps of 8, 7 and 6px reach
                // 21, so interception starts on the third move and the sum restarts.
                if (moveDistance >= 20) {

                    intercepted = true;

                    moveDistance = 0;
                } else {
                    intercepted = false;
                }


                break;
            case MotionEvent.ACTION_UP:

                moveDistance = 0;
                intercepted = false;
                break;
            default:
                intercepted = false;
        }
        return intercepted;
    }

    /**
     * 处理下拉缩放，以及松手后的回弹动画。
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {

            case MotionEvent.ACTION_MOVE:
                if (scrollY <= 0) {
                    // The first move made while at the top anchors the start of the pull.
                    if (!isPulling) {
                        pullStartY = ev.getY();
                        isPulling = true;
                    }
                    pullDeltaY = ev.getY() - pullStartY;

                    // 如果往下拉
                    if (pullDeltaY > 0) {
                        isZooming = true;
                        // A quarter of the drag is applied, so a 100px drag makes the header 25px
                        // taller.
                        setT((int) -pullDeltaY / 4);
                    } else if (isZooming) {
                        // Back above the start point: the header is at rest again.
                        setT(0);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                //松手后若处于缩放状态，执行回弹动画。
                if (isZooming) {
                    animateBack();
                    isZooming = false;
                }
                // Cleared so that the next pull picks a new start point.
                isPulling = false;
                break;

        }
        // The ScrollView still gets every event; during a zoom, onScrollChanged undoes any scroll
        // it makes.
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(final int l, final int t, final int oldl,
                                   final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        scrollY = t;

        //设置zoomview在上拉时候的视差效果。
        if (t <= zoomHeight && t >= 0) {
            if (!isZooming) {
                // Parallax: scrolling 100px moves the header down 50px, so it rises at half speed.
                // Skipped while zooming.
                zoomView.setTranslationY(t / 2);
            }
        }
        //在zooming的情况下，强制scrollTo，视图不跟随手指滚动。
        if (isZooming) {
            scrollTo(0, 0);
        }
    }

}
