/*
 * Binds the supplier-orders activity's views by resource id and routes clicks on five of them to
 * the activity's single onClick method. The constructor looks up each view, writes six of them
 * into the activity's fields and keeps its own reference to each clicked view so unbind can later
 * detach its listener. unbind is allowed once per instance: it nulls the activity fields and the
 * listeners, and a second call throws.
 */
package in.dorravel.suprabhat.ui.supplierorders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class SupplierOrdersActivity_ViewBinding implements Unbinder {
    private SupplierOrdersActivity target;
    private View viewFilterDate;
    private View viewLeftArrow;
    private View viewRightArrow;
    private View viewLeftArrowLayout;
    private View viewRightArrowLayout;

    @UiThread
    public SupplierOrdersActivity_ViewBinding(SupplierOrdersActivity supplierOrdersActivity) {
        // Searching the window's decor view means the activity's layout must already be set,
        // otherwise the required lookups below throw.
        this(supplierOrdersActivity, supplierOrdersActivity.getWindow().getDecorView());
    }

    @UiThread
    public SupplierOrdersActivity_ViewBinding(final SupplierOrdersActivity supplierOrdersActivity, View view) {
        this.target = supplierOrdersActivity;
        // findRequiredViewAsType throws when the id is absent or the view has another class; the
        // quoted text only serves to name the field in that exception's message.
        supplierOrdersActivity.mListView = Utils.findRequiredViewAsType(view, R.id.order_list, "field 'mListView'", RecyclerView.class);
        supplierOrdersActivity.mEmptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'mEmptyView'", TextView.class);
        supplierOrdersActivity.mRootLayout = Utils.findRequiredView(view, R.id.layout_list_container, "field 'mRootLayout'");
        // This view is both a field and a click source, so it is found once and then cast; the
        // description names both uses for the error message.
        View findRequiredView = Utils.findRequiredView(view, R.id.text_datepicker, "field 'mFilterDateView' and method 'onClick'");
        supplierOrdersActivity.mFilterDateView = Utils.castView(findRequiredView, R.id.text_datepicker, "field 'mFilterDateView'", TextView.class);
        this.viewFilterDate = findRequiredView;
        // DebouncingOnClickListener ignores further clicks, on any of these views, until a
        // re-enable posted to the main thread runs, so a quick double tap reaches onClick only
        // once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All five listeners call the same onClick, so the activity has to tell the
                // sources apart from the View it is passed.
                supplierOrdersActivity.onClick(view);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.leftarrow, "field 'mLeftArrow' and method 'onClick'");
        supplierOrdersActivity.mLeftArrow = Utils.castView(findRequiredView2, R.id.leftarrow, "field 'mLeftArrow'", ImageView.class);
        this.viewLeftArrow = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                supplierOrdersActivity.onClick(view);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.rightarrow, "field 'mRightArrow' and method 'onClick'");
        supplierOrdersActivity.mRightArrow = Utils.castView(findRequiredView3, R.id.rightarrow, "field 'mRightArrow'", ImageView.class);
        this.viewRightArrow = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                supplierOrdersActivity.onClick(view);
            }
        });
        // The two arrow layouts are bound for clicks only; no activity field receives them, and
        // they are kept here solely so unbind can clear their listeners.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.leftarrow_layout, "method 'onClick'");
        this.viewLeftArrowLayout = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                supplierOrdersActivity.onClick(view);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.rightarrow_layout, "method 'onClick'");
        this.viewRightArrowLayout = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                supplierOrdersActivity.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SupplierOrdersActivity supplierOrdersActivity = this.target;
        // A null target means unbind already ran, so a second call falls through to the exception
        // instead of silently passing.
        if (supplierOrdersActivity != null) {
            this.target = null;
            supplierOrdersActivity.mListView = null;
            supplierOrdersActivity.mEmptyView = null;
            supplierOrdersActivity.mRootLayout = null;
            supplierOrdersActivity.mFilterDateView = null;
            supplierOrdersActivity.mLeftArrow = null;
            supplierOrdersActivity.mRightArrow = null;
            // Listeners are removed from the views, not just dropped from these fields, so the
            // anonymous listeners no longer reach the activity through the view tree.
            this.viewFilterDate.setOnClickListener(null);
            this.viewFilterDate = null;
            this.viewLeftArrow.setOnClickListener(null);
            this.viewLeftArrow = null;
            this.viewRightArrow.setOnClickListener(null);
            this.viewRightArrow = null;
            this.viewLeftArrowLayout.setOnClickListener(null);
            this.viewLeftArrowLayout = null;
            this.viewRightArrowLayout.setOnClickListener(null);
            this.viewRightArrowLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
