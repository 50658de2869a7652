/*
 * A ViewPager whose swipe paging can be turned off or on through one flag. Both touch entry points
 * consult the flag, and it starts as true, so swiping stays disabled until setNoScroll(false) is
 * called.
 */
package com.zb.xiakebangbang.app.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * <p>Describe：可禁止滑动的ViewPager</p>
 */
public class BanViewPager extends ViewPager {

    /**
     * 为true时禁止ViewPager滑动
     */
    private boolean noScroll = true;

    public BanViewPager(Context context) {
        super(context);
    }

    public BanViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false means the pager consumes no touch stream, so the gesture falls back to
        // its parent.
        if (noScroll) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves touches with the child views, so buttons inside pages still
        // respond while swiping is off.
        if (noScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
