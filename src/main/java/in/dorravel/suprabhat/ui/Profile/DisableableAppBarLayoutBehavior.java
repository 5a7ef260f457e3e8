/*
 * Lets a CoordinatorLayout app bar refuse nested scrolling from its scrolling sibling while a flag
 * is off. The flag starts false, so collapsing by scroll stays blocked until setEnabled(true) is
 * called.
 */
package in.dorravel.suprabhat.ui.Profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class DisableableAppBarLayoutBehavior extends AppBarLayout.Behavior {


    private boolean mEnabled;

    public DisableableAppBarLayoutBehavior() {
    }

    public boolean isEnabled() {
        return mEnabled;


    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public DisableableAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


  @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes) {
        // Short-circuits when disabled: returning false keeps this behavior from receiving the
        // rest of that nested scroll, and the superclass is never consulted.
        return mEnabled && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes);
    }




}
