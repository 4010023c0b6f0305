/*
 * Blocks swiping between pages unless setPageScrollEnabled(true) is called. While it is disabled,
 * both touch methods return false without passing the event to ViewPager, so drags neither change
 * pages nor are claimed by the pager.
 */
package br.com.alnevan.mobile.osb.express.view.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    /**
     * Starts false, so a new pager ignores swipes.
     */
    private boolean isPageScrollEnabled = false;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return this.isPageScrollEnabled && super.onTouchEvent(event);
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.isPageScrollEnabled && super.onInterceptTouchEvent(event);
    }

    public void setPageScrollEnabled(boolean enabled) {
        this.isPageScrollEnabled = enabled;
    }

}
