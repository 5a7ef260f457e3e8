/*
 * Binds the offline single-route subscription change screen's views to fields of its activity, and
 * sends clicks on the submit, cancel and apply buttons to the activity's single onClick method.
 * The constructor looks up every view by id from a root view and keeps the three button views, so
 * that unbind can later detach their listeners. Unbind then nulls each field the constructor set.
 * Binding must happen after the activity's layout is set, because every lookup is required.
 */
package in.dorravel.suprabhat.ui.offlineSubscription;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class ChangeCustomerSubscriptionsActivitySingleRouteOffline_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private ChangeCustomerSubscriptionsActivitySingleRouteOffline target;

    /**
     * The three button views are kept only so that unbind can remove the click listeners installed
     * on them.
     */
    private View submitView;

    private View cancelView;

    private View applyView;

    @UiThread
    public ChangeCustomerSubscriptionsActivitySingleRouteOffline_ViewBinding(ChangeCustomerSubscriptionsActivitySingleRouteOffline target) {
        // Uses the window's decor view as the lookup root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeCustomerSubscriptionsActivitySingleRouteOffline_ViewBinding(final ChangeCustomerSubscriptionsActivitySingleRouteOffline target,
                                                                             View source) {
        this.target = target;

        View view;
        // Required lookups throw an exception naming the field when the id is missing from the
        // layout or the view has a different type.
        target.supplier_subscriptions_list = Utils.findRequiredViewAsType(source, R.id.supplier_subscriptions_list, "field 'supplier_subscriptions_list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.button_submit, "field 'submitButton' and method 'onClick'");
        target.submitButton = Utils.castView(view, R.id.button_submit, "field 'submitButton'", Button.class);
        submitView = view;
        // All three buttons forward to the same target.onClick, which has to tell them apart by
        // the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.button_cancel, "field 'button_delete' and method 'onClick'");
        // The view with id button_cancel is stored in the field button_delete.
        target.button_delete = Utils.castView(view, R.id.button_cancel, "field 'button_delete'", Button.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.button_apply, "field 'button_apply' and method 'onClick'");
        target.button_apply = Utils.castView(view, R.id.button_apply, "field 'button_apply'", Button.class);
        applyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.hDate = Utils.findRequiredViewAsType(source, R.id.Hdate, "field 'hDate'", TextView.class);
        target.routeName = Utils.findRequiredViewAsType(source, R.id.routeName, "field 'routeName'", TextView.class);
        target.shiftName = Utils.findRequiredViewAsType(source, R.id.shiftName, "field 'shiftName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeCustomerSubscriptionsActivitySingleRouteOffline target = this.target;
        // A second unbind call fails here instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.supplier_subscriptions_list = null;
        target.submitButton = null;
        target.button_delete = null;
        target.button_apply = null;
        target.hDate = null;
        target.routeName = null;
        target.shiftName = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        submitView.setOnClickListener(null);
        submitView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        applyView.setOnClickListener(null);
        applyView = null;
    }
}
