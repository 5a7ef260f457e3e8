/*
 * Connects an activity to the views of its layout: the constructor looks up each required view by
 * resource id, stores it in a field of the activity, and sends clicks on four of those views to
 * the activity's single onClick method. unbind reverses this by clearing the activity's view
 * fields and detaching the four click listeners. Call unbind only once, after the constructor has
 * run, because a second call throws.
 */
package in.dorravel.suprabhat.ui.transactions;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class AverageQuantityActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null by unbind, so a null here means the bindings were
     * already cleared.
     */
    private AverageQuantityActivity target;

    /**
     * These four views are kept only so unbind can remove the click listeners it set on them.
     */
    private View fromDateView;
    private View toDateView;
    private View goView;
    private View viewProductsView;

    @UiThread
    public AverageQuantityActivity_ViewBinding(AverageQuantityActivity target) {
        // Uses the window's decor view as the search root, so each lookup covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AverageQuantityActivity_ViewBinding(final AverageQuantityActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view is not a RecyclerView; the quoted text names the
        // field in that error.
        target.rv_averageqty_details = Utils.findRequiredViewAsType(source, R.id.rv_averageqty_details, "field 'rv_averageqty_details'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_fromdate, "field 'rl_fromdate' and method 'onClick'");
        target.rl_fromdate = Utils.castView(view, R.id.rl_fromdate, "field 'rl_fromdate'", RelativeLayout.class);
        fromDateView = view;
        // The debouncing listener drops a click that arrives before an earlier click has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All four click handlers call the same onClick, which must tell them apart by the
                // clicked view.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_todate, "field 'rl_todate' and method 'onClick'");
        target.rl_todate = Utils.castView(view, R.id.rl_todate, "field 'rl_todate'", RelativeLayout.class);
        toDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_go, "field 'rl_go' and method 'onClick'");
        target.rl_go = Utils.castView(view, R.id.rl_go, "field 'rl_go'", RelativeLayout.class);
        goView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tv_fromdate = Utils.findRequiredViewAsType(source, R.id.tv_fromdate, "field 'tv_fromdate'", TextView.class);
        target.tv_todate = Utils.findRequiredViewAsType(source, R.id.tv_todate, "field 'tv_todate'", TextView.class);
        target.rv_category_list = Utils.findRequiredViewAsType(source, R.id.rv_category_list, "field 'rv_category_list'", RelativeLayout.class);
        target.rv_subcategory_list = Utils.findRequiredViewAsType(source, R.id.rv_subcategory_list, "field 'rv_subcategory_list'", RelativeLayout.class);
        target.category_spinner = Utils.findRequiredViewAsType(source, R.id.category_spinner, "field 'category_spinner'", Spinner.class);
        target.subcategory_spinner = Utils.findRequiredViewAsType(source, R.id.subcategory_spinner, "field 'subcategory_spinner'", Spinner.class);
        target.tv_average_quantity = Utils.findRequiredViewAsType(source, R.id.tv_average_quantity, "field 'tv_average_quantity'", TextView.class);
        target.rl_categoryList = Utils.findRequiredViewAsType(source, R.id.rl_categoryList, "field 'rl_categoryList'", RelativeLayout.class);
        // The resource id and field name differ here, so changing either one means keeping this
        // pairing in step.
        view = Utils.findRequiredView(source, R.id.tv_view, "field 'tv_view_products' and method 'onClick'");
        target.tv_view_products = Utils.castView(view, R.id.tv_view, "field 'tv_view_products'", TextView.class);
        viewProductsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AverageQuantityActivity target = this.target;
        // The target is read and then cleared before any other work, so a repeated call fails here
        // and touches no views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields lets the activity drop its references to the layout's views.
        target.rv_averageqty_details = null;
        target.rl_fromdate = null;
        target.rl_todate = null;
        target.rl_go = null;
        target.tv_fromdate = null;
        target.tv_todate = null;
        target.rv_category_list = null;
        target.rv_subcategory_list = null;
        target.category_spinner = null;
        target.subcategory_spinner = null;
        target.tv_average_quantity = null;
        target.rl_categoryList = null;
        target.tv_view_products = null;

        // Each listener captures the activity, so detaching it stops these views from keeping the
        // activity reachable.
        fromDateView.setOnClickListener(null);
        fromDateView = null;
        toDateView.setOnClickListener(null);
        toDateView = null;
        goView.setOnClickListener(null);
        goView = null;
        viewProductsView.setOnClickListener(null);
        viewProductsView = null;
    }
}
