/*
 * Connects the map screen's layout views to fields of OutletsOnMapsActivity using Butter Knife,
 * and routes clicks from eight views to the activity's single onClick(View). The two-argument
 * constructor looks up each id under a source view and fails at once if a required view is absent
 * or has the wrong type. Views that receive a click listener are also kept in this object's own
 * fields. Three of them (update-ok, update-current and the big cancel control) have no activity
 * field at all, so these references are the only way unbind can reach them. One binding object
 * supports a single unbind call.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorravel.suprabhat.R;

public class OutletsOnMapsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which doubles as the marker that bindings were already cleared.
     */
    private OutletsOnMapsActivity target;

    /**
     * Each view* field holds a view that got a click listener in the constructor, kept solely so
     * unbind can detach that listener.
     */
    private View viewCancelAfterSelection;

    private View viewUpdateAfterSelection;

    private View viewAddOrUpdateLocation;

    private View viewDragOutletsToVisibility;

    private View viewCancelUpdateSmall;

    private View viewLocationUpdateCurrent;

    private View viewLocationUpdateOk;

    private View viewCancelUpdateBig;

    /**
     * Binds against the window's decor view, so the activity's content must already be set or
     * every required lookup fails.
     */
    @UiThread
    public OutletsOnMapsActivity_ViewBinding(OutletsOnMapsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutletsOnMapsActivity_ViewBinding(final OutletsOnMapsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found as a plain View, stored here, cast for the
        // activity field, and then given its listener.
        View view;
        target.ll_quick_info = Utils.findRequiredViewAsType(source, R.id.ll_quick_info, "field 'll_quick_info'", LinearLayout.class);
        target.ll_individual_customer_details = Utils.findRequiredViewAsType(source, R.id.ll_individual_customer_details, "field 'll_individual_customer_details'", LinearLayout.class);
        target.ll_outlets_holder = Utils.findRequiredViewAsType(source, R.id.ll_outlets_holder, "field 'll_outlets_holder'", LinearLayout.class);
        target.ll_update_location = Utils.findRequiredViewAsType(source, R.id.ll_update_location, "field 'll_update_location'", LinearLayout.class);
        target.ll_update_after_selection = Utils.findRequiredViewAsType(source, R.id.ll_update_after_selection, "field 'll_update_after_selection'", LinearLayout.class);
        target.hsv_outlets_platform_provider = Utils.findRequiredViewAsType(source, R.id.hsv_outlets_platform_provider, "field 'hsv_outlets_platform_provider'", HorizontalScrollView.class);
        target.tv_cust_name = Utils.findRequiredViewAsType(source, R.id.tv_cust_name, "field 'tv_cust_name'", TextView.class);
        target.tv_cust_id = Utils.findRequiredViewAsType(source, R.id.tv_cust_id, "field 'tv_cust_id'", TextView.class);
        target.tv_selected_lattitude = Utils.findRequiredViewAsType(source, R.id.tv_selected_lattitude, "field 'tv_selected_lattitude'", TextView.class);
        target.tv_selected_longitude = Utils.findRequiredViewAsType(source, R.id.tv_selected_longitude, "field 'tv_selected_longitude'", TextView.class);
        // The description names both the field and the method, so a lookup failure reports which
        // binding needed this id.
        view = Utils.findRequiredView(source, R.id.tv_cancel_after_selection, "field 'tv_cancel_after_selection' and method 'onClick'");
        target.tv_cancel_after_selection = Utils.castView(view, R.id.tv_cancel_after_selection, "field 'tv_cancel_after_selection'", TextView.class);
        viewCancelAfterSelection = view;
        // The debouncing listener drops rapid repeat clicks, so a fast double tap reaches onClick
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards to the same target.onClick, and the clicked view is the
                // only thing that tells the controls apart.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_update_after_selection, "field 'tv_update_after_selection' and method 'onClick'");
        target.tv_update_after_selection = Utils.castView(view, R.id.tv_update_after_selection, "field 'tv_update_after_selection'", TextView.class);
        viewUpdateAfterSelection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_add_or_update_location, "field 'cv_add_or_update_location' and method 'onClick'");
        target.cv_add_or_update_location = Utils.castView(view, R.id.cv_add_or_update_location, "field 'cv_add_or_update_location'", CardView.class);
        viewAddOrUpdateLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without click handling are typed lookups only, and unbind just nulls them on the
        // target.
        target.tv_add_or_update = Utils.findRequiredViewAsType(source, R.id.tv_add_or_update, "field 'tv_add_or_update'", TextView.class);
        // Bound as a field, but no listener is attached here.
        target.cv_navigate = Utils.findRequiredViewAsType(source, R.id.cv_navigate, "field 'cv_navigate'", CardView.class);
        view = Utils.findRequiredView(source, R.id.cv_cancel_update_small, "field 'cv_cancel_update_small' and method 'onClick'");
        target.cv_cancel_update_small = Utils.castView(view, R.id.cv_cancel_update_small, "field 'cv_cancel_update_small'", CardView.class);
        viewCancelUpdateSmall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fab_drag_outlets_to_visibility, "field 'fab_drag_outlets_to_visibility' and method 'onClick'");
        target.fab_drag_outlets_to_visibility = Utils.castView(view, R.id.fab_drag_outlets_to_visibility, "field 'fab_drag_outlets_to_visibility'", FloatingActionButton.class);
        viewDragOutletsToVisibility = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as an untyped View, so no cast check is made.
        target.v_divider = Utils.findRequiredView(source, R.id.v_divider, "field 'v_divider'");
        // This is a method-only binding with no activity field, so viewLocationUpdateOk is the
        // only reference unbind has for clearing its listener.
        view = Utils.findRequiredView(source, R.id.cv_location_update_ok, "method 'onClick'");
        viewLocationUpdateOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_location_update_current, "method 'onClick'");
        viewLocationUpdateCurrent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel_update_big, "method 'onClick'");
        viewCancelUpdateBig = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OutletsOnMapsActivity target = this.target;
        // Reading target into a local and nulling the field before any other work makes a second
        // unbind throw here instead of touching views it already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_quick_info = null;
        target.ll_individual_customer_details = null;
        target.ll_outlets_holder = null;
        target.ll_update_location = null;
        target.ll_update_after_selection = null;
        target.hsv_outlets_platform_provider = null;
        target.tv_cust_name = null;
        target.tv_cust_id = null;
        target.tv_selected_lattitude = null;
        target.tv_selected_longitude = null;
        target.tv_cancel_after_selection = null;
        target.tv_update_after_selection = null;
        target.cv_add_or_update_location = null;
        target.tv_add_or_update = null;
        target.cv_navigate = null;
        target.cv_cancel_update_small = null;
        target.fab_drag_outlets_to_visibility = null;
        target.v_divider = null;

        // The anonymous listeners capture target, so removing them stops views that outlive the
        // activity from keeping it reachable.
        viewCancelAfterSelection.setOnClickListener(null);
        viewCancelAfterSelection = null;
        viewUpdateAfterSelection.setOnClickListener(null);
        viewUpdateAfterSelection = null;
        viewAddOrUpdateLocation.setOnClickListener(null);
        viewAddOrUpdateLocation = null;
        viewCancelUpdateSmall.setOnClickListener(null);
        viewCancelUpdateSmall = null;
        viewDragOutletsToVisibility.setOnClickListener(null);
        viewDragOutletsToVisibility = null;
        viewLocationUpdateOk.setOnClickListener(null);
        viewLocationUpdateOk = null;
        viewLocationUpdateCurrent.setOnClickListener(null);
        viewLocationUpdateCurrent = null;
        viewCancelUpdateBig.setOnClickListener(null);
        viewCancelUpdateBig = null;
    }
}
