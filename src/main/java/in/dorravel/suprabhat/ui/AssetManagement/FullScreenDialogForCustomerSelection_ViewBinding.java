/*
 * Wires the views and click handlers of FullScreenDialogForCustomerSelection in the form
 * ButterKnife.bind uses. The constructor finds each annotated id in the source view, assigns the
 * activity's fields and sends fab_filter and iv_close clicks to its onClick. unbind reverses all
 * of this and may run only once.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorravel.suprabhat.R;

public class FullScreenDialogForCustomerSelection_ViewBinding implements Unbinder {
  private FullScreenDialogForCustomerSelection target;

  private View closeView;
  private View fabFilterView;

  @UiThread
  public FullScreenDialogForCustomerSelection_ViewBinding(FullScreenDialogForCustomerSelection target) {
    // The activity form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullScreenDialogForCustomerSelection_ViewBinding(final FullScreenDialogForCustomerSelection target,
                                                          View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.expandable_cust_list = Utils.findRequiredViewAsType(source, R.id.rv_cust_list, "field 'expandable_cust_list'", ExpandableListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab_filter, "field 'fab_filter' and method 'onClick'");
    target.fab_filter = Utils.castView(view, R.id.fab_filter, "field 'fab_filter'", FloatingActionButton.class);
    fabFilterView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fr_type_selector_layout = Utils.findRequiredViewAsType(source, R.id.fr_type_selector_layout, "field 'fr_type_selector_layout'", FrameLayout.class);
    target.ll_types_holder = Utils.findRequiredViewAsType(source, R.id.ll_types_holder, "field 'll_types_holder'", LinearLayout.class);
    // iv_close has no field, so only the View is kept, for clearing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenDialogForCustomerSelection target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.expandable_cust_list = null;
    target.fab_filter = null;
    target.fr_type_selector_layout = null;
    target.ll_types_holder = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    fabFilterView.setOnClickListener(null);
    fabFilterView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
