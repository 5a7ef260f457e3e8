/*
 * Wraps ViewPager with a flag that starts on. When the flag is off, the pager neither handles nor
 * intercepts touches, so a swipe never changes the page and only code such as setCurrentItem can.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off, so the dashboards move between pages only through
 * their tabs (setCurrentItem).
 */
public class CustomViewpager extends ViewPager {

    private boolean pagingEnabled = true;

    public CustomViewpager(Context context) {
        super(context);
    }

    public CustomViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With paging off, this returns false before the superclass runs, so the pager never
        // starts a drag from its own touches.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
