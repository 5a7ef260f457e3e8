/*
 * Binds the widgets of IndentFiltersViewActivity's layout to its fields and later clears them. The
 * one-argument constructor searches the activity window's decor view, and the two-argument form
 * searches any root view it is given. Every lookup is required, so a missing id or a view of the
 * wrong class fails at binding time with the field's name in the error. unbind() nulls every bound
 * field and may run only once for each binding.
 */
package in.dorravel.suprabhat.ui.IndentMultilevelFilters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;

public class IndentFiltersViewActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind(); becoming null marks the binding as cleared.
     */
    private IndentFiltersViewActivity target;

    @UiThread
    public IndentFiltersViewActivity_ViewBinding(IndentFiltersViewActivity target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IndentFiltersViewActivity_ViewBinding(IndentFiltersViewActivity target, View source) {
        this.target = target;

        // Each call throws if the id is not found under source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.workflow_container, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.workflow_tabs, "field 'mTabLayout'", TabLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mFabButton = Utils.findRequiredViewAsType(source, R.id.workflow_fab, "field 'mFabButton'", FloatingActionButton.class);
        target.ll_swipe_decider = Utils.findRequiredViewAsType(source, R.id.ll_swipe_decider, "field 'll_swipe_decider'", LinearLayout.class);
        target.ll_spinner_routes = Utils.findRequiredViewAsType(source, R.id.ll_spinner_routes, "field 'll_spinner_routes'", LinearLayout.class);
        target.ll_delivery_end_layout = Utils.findRequiredViewAsType(source, R.id.ll_delivery_end_layout, "field 'll_delivery_end_layout'", LinearLayout.class);
        target.ll_to_hide = Utils.findRequiredViewAsType(source, R.id.ll_to_hide, "field 'll_to_hide'", LinearLayout.class);
        target.ll_to_drag = Utils.findRequiredViewAsType(source, R.id.ll_to_drag, "field 'll_to_drag'", LinearLayout.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        target.tv_delivered_items = Utils.findRequiredViewAsType(source, R.id.tv_delivered_items, "field 'tv_delivered_items'", TextView.class);
        // The route spinner comes from route_description_spinner, an id that differs from the
        // field name.
        target.routeSpinner = Utils.findRequiredViewAsType(source, R.id.route_description_spinner, "field 'routeSpinner'", Spinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndentFiltersViewActivity target = this.target;
        // A second unbind() fails here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched, so the guard above rejects any later call.
        this.target = null;

        // Nulling the fields drops the activity's references to the views, so code that uses them
        // after unbind sees null.
        target.mViewPager = null;
        target.mTabLayout = null;
        target.toolbar = null;
        target.mFabButton = null;
        target.ll_swipe_decider = null;
        target.ll_spinner_routes = null;
        target.ll_delivery_end_layout = null;
        target.ll_to_hide = null;
        target.ll_to_drag = null;
        target.seekBar = null;
        target.tv_left = null;
        target.tv_right = null;
        target.tv_text = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.tv_delivered_items = null;
        target.routeSpinner = null;
    }
}
