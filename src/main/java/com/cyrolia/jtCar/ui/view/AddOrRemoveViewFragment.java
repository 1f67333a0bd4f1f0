/*
 * FrameLayout that notifies an optional listener when a child is added through addView(View) or
 * when removeAllViews is called. The add event fires after the child is attached, while the
 * remove-all event fires before the children are detached, so the listener can still see the old
 * children. Other addView overloads and single removeView calls are not intercepted.
 */
package com.cyrolia.jtCar.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 用于计算视图的动态添加和删除。
 */
public class AddOrRemoveViewFragment extends FrameLayout{

    public AddOrRemoveViewFragment(Context context) {
        super(context);
    }

    public AddOrRemoveViewFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddOrRemoveViewFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    private ViewEventListener listener;

    /**
     * 添加视图后通知监听器
     */
    @Override
    public void addView(View child) {
        super.addView(child);
        if(listener != null){
            listener.addViewEvent();
        }
    }

    @Override
    public void removeAllViews() {
        if(listener != null){
            listener.removeAllViewsEvent();
        }
        super.removeAllViews();
    }

    /**
     * Only one listener is kept, so a new one replaces the previous one, and passing null turns
     * notifications off.
     */
    public void setAddOrRemoveListener(ViewEventListener listener){
        this.listener = listener;
    }

    public interface ViewEventListener{
         void addViewEvent();
         void removeAllViewsEvent();
    }

}
