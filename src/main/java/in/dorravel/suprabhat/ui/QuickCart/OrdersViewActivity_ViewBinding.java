/*
 * A ButterKnife binding for OrdersViewActivity. The constructor looks up each required view in the
 * source view, assigns it to the activity's fields, and wires both date rows to Onclick through
 * debouncing listeners. unbind clears those fields and listeners and works only once per binding.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class OrdersViewActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. That null marks the binding as cleared.
     */
    private OrdersViewActivity target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View thruDateView;

    private View fromDateView;

    @UiThread
    public OrdersViewActivity_ViewBinding(OrdersViewActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrdersViewActivity_ViewBinding(final OrdersViewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted text names the field in that error.
        target.rv_orderDetails = Utils.findRequiredViewAsType(source, R.id.rv_orderDetails, "field 'rv_orderDetails'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_thrudate, "field 'll_thrudate' and method 'Onclick'");
        target.ll_thrudate = Utils.castView(view, R.id.ll_thrudate, "field 'll_thrudate'", LinearLayout.class);
        thruDateView = view;
        // The debouncing listener ignores taps that follow too closely on an earlier one, so a
        // fast double tap opens one date dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        target.tv_fromdate = Utils.findRequiredViewAsType(source, R.id.tv_fromdate, "field 'tv_fromdate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_fromdate, "field 'll_fromdate' and method 'Onclick'");
        target.ll_fromdate = Utils.castView(view, R.id.ll_fromdate, "field 'll_fromdate'", LinearLayout.class);
        fromDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        target.tv_thrudate = Utils.findRequiredViewAsType(source, R.id.tv_thrudate, "field 'tv_thrudate'", TextView.class);
        target.ll_date_selection = Utils.findRequiredViewAsType(source, R.id.ll_date_selection, "field 'll_date_selection'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrdersViewActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_orderDetails = null;
        target.ll_thrudate = null;
        target.tv_fromdate = null;
        target.ll_fromdate = null;
        target.tv_thrudate = null;
        target.ll_date_selection = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        thruDateView.setOnClickListener(null);
        thruDateView = null;
        fromDateView.setOnClickListener(null);
        fromDateView = null;
    }
}
