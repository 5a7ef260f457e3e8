/*
 * Binds the customer subscription fragment's layout to its fields and its click handling. The
 * constructor looks up each required view by id in the given root, casts it to the field's type
 * and assigns it, then wires nine clickable views to the fragment's single onClick method. The
 * binding keeps its own references to those nine views so unbind can later detach their listeners.
 * It must be built once per inflated view and unbound exactly once, after which all of the
 * fragment's view fields are null.
 */
package in.dorravel.suprabhat.ui.customersubscription;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.p_v.flexiblecalendar.FlexibleCalendarView;

import in.dorravel.suprabhat.R;

/**
 * Implements Unbinder so the fragment can hold this object and call unbind when its view goes
 * away, dropping every reference the constructor set up.
 */
public class CustomerSubscriptionFragment_ViewBinding implements Unbinder {
    /**
     * This is non-null from construction until unbind, which uses a null value here to detect a
     * second call.
     */
    private CustomerSubscriptionFragment target;
    /**
     * These nine fields mirror the views that get click listeners. They are kept apart from the
     * fragment's own fields so unbind can still reach them after clearing the fragment, and their
     * declaration order differs from the binding order with no effect on behaviour.
     */
    private View viewIvBack;
    private View viewButtonBulkindents;
    private View viewEditSubscriptionDummy;
    private View viewEditSubscription;
    private View viewButtonRepeat;
    private View viewButtonDelivered;
    private View viewButtonTrackDelivery;
    private View viewButtonAdd;
    private View viewButtonCopy;

    /**
     * Must run on the UI thread because it touches views and sets listeners. Source is the root
     * view the lookups search, and every lookup is required: a layout that lacks one of these ids,
     * or holds a different widget type for it, makes construction throw with the quoted field
     * description in the message instead of leaving a null field.
     */
    @UiThread
    public CustomerSubscriptionFragment_ViewBinding(final CustomerSubscriptionFragment target, View source) {
        this.target = target;
        // Each findRequiredViewAsType call combines the id lookup with the cast to the declared
        // class, and the string is used only in the error text.
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.se_calendar_view, "field 'calendarView'", FlexibleCalendarView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.se_rootLayout, "field 'rootLayout'", RelativeLayout.class);
        target.eventDateView = Utils.findRequiredViewAsType(source, R.id.se_date, "field 'eventDateView'", TextView.class);
        target.eventDayView = Utils.findRequiredViewAsType(source, R.id.se_day, "field 'eventDayView'", TextView.class);
        target.eventsListView = Utils.findRequiredViewAsType(source, R.id.se_listView, "field 'eventsListView'", RecyclerView.class);
        target.eventsListViewSubscriptions = Utils.findRequiredViewAsType(source, R.id.se_listView_subscriptions, "field 'eventsListViewSubscriptions'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
        target.se_day_dummy = Utils.findRequiredViewAsType(source, R.id.se_day_dummy, "field 'se_day_dummy'", TextView.class);
        target.se_date_dummy = Utils.findRequiredViewAsType(source, R.id.se_date_dummy, "field 'se_date_dummy'", TextView.class);
        target.tv_subscriptions_heading = Utils.findRequiredViewAsType(source, R.id.tv_subscriptions, "field 'tv_subscriptions_heading'", TextView.class);
        // Clickable views are looked up untyped first so the same View can be cast for the field
        // and also kept in viewIvBack for later listener removal. The description names the method
        // too because this one lookup serves both bindings.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        this.viewIvBack = view;
        // The debouncing listener swallows a click that arrives before the previous click's reset
        // has run on the main thread, so a rapid double tap reaches onClick once. The tapped view
        // is passed through so the one handler can tell the nine sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.cd_heading = Utils.findRequiredViewAsType(source, R.id.cd_heading, "field 'cd_heading'", CardView.class);
        target.cd_heading_subscriptions = Utils.findRequiredViewAsType(source, R.id.cd_heading_subscriptions, "field 'cd_heading_subscriptions'", CardView.class);
        target.header_layout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'header_layout'", LinearLayout.class);
        target.se_event_details_layout = Utils.findRequiredViewAsType(source, R.id.se_event_details, "field 'se_event_details_layout'", RelativeLayout.class);
        target.se_event_details_dummy_layout = Utils.findRequiredViewAsType(source, R.id.se_event_details_dummy, "field 'se_event_details_dummy_layout'", RelativeLayout.class);
        // Same pattern as the back icon, except that the ImageView lands in the field editview
        // while its listener reference is kept in viewEditSubscription.
        View view2 = Utils.findRequiredView(source, R.id.se_edit_subscription, "field 'editview' and method 'onClick'");
        target.editview = Utils.castView(view2, R.id.se_edit_subscription, "field 'editview'", ImageView.class);
        this.viewEditSubscription = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The dummy edit target is a LinearLayout rather than an ImageView, yet it still forwards
        // to the same onClick handler.
        View view3 = Utils.findRequiredView(source, R.id.se_edit_subscription_dummy, "field 'editview_dummy' and method 'onClick'");
        target.editview_dummy = Utils.castView(view3, R.id.se_edit_subscription_dummy, "field 'editview_dummy'", LinearLayout.class);
        this.viewEditSubscriptionDummy = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll_total_amount = Utils.findRequiredViewAsType(source, R.id.ll_total_amount, "field 'll_total_amount'", LinearLayout.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.mSubmitLayout = Utils.findRequiredViewAsType(source, R.id.ll_button_submit, "field 'mSubmitLayout'", LinearLayout.class);
        target.promosLayout = Utils.findRequiredViewAsType(source, R.id.promoLayout, "field 'promosLayout'", LinearLayout.class);
        target.promosList = Utils.findRequiredViewAsType(source, R.id.promosList, "field 'promosList'", RecyclerView.class);
        target.discountImage = Utils.findRequiredViewAsType(source, R.id.discount_icon, "field 'discountImage'", ImageView.class);
        target.subCategoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.subCategoryRecyclerview, "field 'subCategoryRecyclerView'", RecyclerView.class);
        // subCategoryLayout is assigned without a cast because the field is declared as a plain
        // View.
        target.subCategoryLayout = Utils.findRequiredView(source, R.id.subCategoryLayout, "field 'subCategoryLayout'");
        // Each button bound from here on gets a typed Button field, a stored View reference and a
        // listener, and all of them forward to the same onClick.
        View view4 = Utils.findRequiredView(source, R.id.button_delivered, "field 'button_delivered' and method 'onClick'");
        target.button_delivered = Utils.castView(view4, R.id.button_delivered, "field 'button_delivered'", Button.class);
        this.viewButtonDelivered = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.button_track_delivery, "field 'button_track_delivery' and method 'onClick'");
        target.button_track_delivery = Utils.castView(view5, R.id.button_track_delivery, "field 'button_track_delivery'", Button.class);
        this.viewButtonTrackDelivery = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.cview_ord_trackdelv_details = Utils.findRequiredViewAsType(source, R.id.cview_ord_trackdelv_details, "field 'cview_ord_trackdelv_details'", CardView.class);
        target.cview_ord_trackdelv = Utils.findRequiredViewAsType(source, R.id.cview_ord_trackdelv, "field 'cview_ord_trackdelv'", CardView.class);
        target.singleSubRouteShift = Utils.findRequiredViewAsType(source, R.id.single_sub_route_shift, "field 'singleSubRouteShift'", LinearLayout.class);
        target.singlesub_shift = Utils.findRequiredViewAsType(source, R.id.singlesub_shift, "field 'singlesub_shift'", TextView.class);
        target.singlesub_route = Utils.findRequiredViewAsType(source, R.id.singlesub_route, "field 'singlesub_route'", TextView.class);
        target.ll_button_bulkindent = Utils.findRequiredViewAsType(source, R.id.ll_button_bulkindent, "field 'll_button_bulkindent'", LinearLayout.class);
        View view6 = Utils.findRequiredView(source, R.id.button_bulkindents, "field 'button_bulkindents' and method 'onClick'");
        target.button_bulkindents = Utils.castView(view6, R.id.button_bulkindents, "field 'button_bulkindents'", Button.class);
        this.viewButtonBulkindents = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The route and shift spinners are only bound here and get no selection listener, so any
        // selection handling has to be set up by the fragment.
        target.ll_spinner_routes = Utils.findRequiredViewAsType(source, R.id.ll_spinner_routes, "field 'll_spinner_routes'", LinearLayout.class);
        target.routeSpinner = Utils.findRequiredViewAsType(source, R.id.ppm_route_description_spinner, "field 'routeSpinner'", Spinner.class);
        target.shiftSpinner = Utils.findRequiredViewAsType(source, R.id.ppm_shift_description_spinner, "field 'shiftSpinner'", Spinner.class);
        View view7 = Utils.findRequiredView(source, R.id.button_repeat, "field 'button_repeat' and method 'onClick'");
        target.button_repeat = Utils.castView(view7, R.id.button_repeat, "field 'button_repeat'", Button.class);
        this.viewButtonRepeat = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.button_add, "field 'button_add' and method 'onClick'");
        target.button_add = Utils.castView(view8, R.id.button_add, "field 'button_add'", Button.class);
        this.viewButtonAdd = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.button_copy, "field 'button_copy' and method 'onClick'");
        target.button_copy = Utils.castView(view9, R.id.button_copy, "field 'button_copy'", Button.class);
        this.viewButtonCopy = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This is the last lookup. Order matters only because the first missing id aborts
        // construction, leaving the fields bound before it already assigned on the fragment.
        target.ll_total_amounts = Utils.findRequiredViewAsType(source, R.id.ll_total_amounts, "field 'll_total_amounts'", LinearLayout.class);
    }

    /**
     * CallSuper obliges any subclass that overrides unbind to call this version, so the fragment's
     * fields and listeners still get cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        CustomerSubscriptionFragment target = this.target;
        // A second call throws here, and since this.target is nulled first, the references below
        // are never cleared twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the binding's own target first makes the guard above trip on any later
            // call, while the remaining steps work on the local copy.
            this.target = null;
            // Nulling every bound field stops the fragment from holding views of a destroyed
            // layout. Fragment code that reads these fields after unbind will see null.
            target.calendarView = null;
            target.rootLayout = null;
            target.eventDateView = null;
            target.eventDayView = null;
            target.eventsListView = null;
            target.eventsListViewSubscriptions = null;
            target.toolbar = null;
            target.toolbar_layout = null;
            target.app_bar = null;
            target.se_day_dummy = null;
            target.se_date_dummy = null;
            target.tv_subscriptions_heading = null;
            target.iv_back = null;
            target.cd_heading = null;
            target.cd_heading_subscriptions = null;
            target.header_layout = null;
            target.se_event_details_layout = null;
            target.se_event_details_dummy_layout = null;
            target.editview = null;
            target.editview_dummy = null;
            target.ll_total_amount = null;
            target.tv_amount = null;
            target.mSubmitLayout = null;
            target.promosLayout = null;
            target.promosList = null;
            target.discountImage = null;
            target.subCategoryRecyclerView = null;
            target.subCategoryLayout = null;
            target.button_delivered = null;
            target.button_track_delivery = null;
            target.cview_ord_trackdelv_details = null;
            target.cview_ord_trackdelv = null;
            target.singleSubRouteShift = null;
            target.singlesub_shift = null;
            target.singlesub_route = null;
            target.ll_button_bulkindent = null;
            target.button_bulkindents = null;
            target.ll_spinner_routes = null;
            target.routeSpinner = null;
            target.shiftSpinner = null;
            target.button_repeat = null;
            target.button_add = null;
            target.button_copy = null;
            target.ll_total_amounts = null;
            // Each listener is detached before its reference is dropped because every anonymous
            // listener captures the fragment. Otherwise a view that outlives the binding would
            // keep calling onClick on it.
            this.viewIvBack.setOnClickListener(null);
            this.viewIvBack = null;
            this.viewEditSubscription.setOnClickListener(null);
            this.viewEditSubscription = null;
            this.viewEditSubscriptionDummy.setOnClickListener(null);
            this.viewEditSubscriptionDummy = null;
            this.viewButtonDelivered.setOnClickListener(null);
            this.viewButtonDelivered = null;
            this.viewButtonTrackDelivery.setOnClickListener(null);
            this.viewButtonTrackDelivery = null;
            this.viewButtonBulkindents.setOnClickListener(null);
            this.viewButtonBulkindents = null;
            this.viewButtonRepeat.setOnClickListener(null);
            this.viewButtonRepeat = null;
            this.viewButtonAdd.setOnClickListener(null);
            this.viewButtonAdd = null;
            this.viewButtonCopy.setOnClickListener(null);
            this.viewButtonCopy = null;
        }
    }
}
