/*
 * Connects the fragment's view fields to the inflated layout by id and clears them again on
 * unbind. Each lookup requires the view to exist with the stated type.
 */
package in.dorravel.suprabhat.ui.IndentMultilevelFilters;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class IndentsSubscribedProductListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null marks the bindings as released.
   */
  private IndentsSubscribedProductListFragment target;

  @UiThread
  public IndentsSubscribedProductListFragment_ViewBinding(
      IndentsSubscribedProductListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.indent_list, "field 'recyclerView'", RecyclerView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.indent_expandable_list, "field 'expandableListView'", ExpandableListView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.mFilterDateTextView = Utils.findRequiredViewAsType(source, R.id.fas_date, "field 'mFilterDateTextView'", TextView.class);
    target.mTotalQuantityView = Utils.findRequiredViewAsType(source, R.id.fas_quantity, "field 'mTotalQuantityView'", TextView.class);
    target.sp_buying_type = Utils.findRequiredViewAsType(source, R.id.sp_buying_type, "field 'sp_buying_type'", Spinner.class);
    target.cv_spinner = Utils.findRequiredViewAsType(source, R.id.cv_spinner, "field 'cv_spinner'", CardView.class);
    target.fas_quantity_label = Utils.findRequiredViewAsType(source, R.id.fas_quantity_label, "field 'fas_quantity_label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndentsSubscribedProductListFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views from the destroyed layout.
    target.recyclerView = null;
    target.expandableListView = null;
    target.emptyView = null;
    target.mFilterDateTextView = null;
    target.mTotalQuantityView = null;
    target.sp_buying_type = null;
    target.cv_spinner = null;
    target.fas_quantity_label = null;
  }
}
