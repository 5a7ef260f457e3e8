/*
 * Binds the view fields of the holder for one row of the indent customers list, and later clears
 * them. The constructor looks up each field by its resource id in the given row view. unbind
 * releases the fields and may be called only once per binding.
 */
package in.dorravel.suprabhat.ui.IndentMultilevelFilters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class ExpandableIndentFiltrsListAdapter$RecyclerAdapterForIndentCustomers$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private ExpandableIndentFiltrsListAdapter.RecyclerAdapterForIndentCustomers.ViewHolder target;

  @UiThread
  public ExpandableIndentFiltrsListAdapter$RecyclerAdapterForIndentCustomers$ViewHolder_ViewBinding(
      ExpandableIndentFiltrsListAdapter.RecyclerAdapterForIndentCustomers.ViewHolder target,
      View source) {
    this.target = target;

    // Optional lookups leave the field null when the row layout lacks the id. These match the
    // fields marked nullable in the holder, so code using them must allow for null.
    target.tv_customerName = Utils.findOptionalViewAsType(source, R.id.tv_customerName, "field 'tv_customerName'", TextView.class);
    target.tv_indentqty = Utils.findOptionalViewAsType(source, R.id.tv_indentqty, "field 'tv_indentqty'", TextView.class);
    target.tv_deliveredqty = Utils.findOptionalViewAsType(source, R.id.tv_deliveredqty, "field 'tv_deliveredqty'", TextView.class);
    // Required lookup: if the layout lacks this id, binding throws instead of leaving the field
    // null. Every layout used with this holder must therefore contain it, and the same holds for
    // each other required lookup below.
    target.tv_customerid = Utils.findRequiredViewAsType(source, R.id.tv_customerid, "field 'tv_customerid'", TextView.class);
    target.tv_differenceqty = Utils.findOptionalViewAsType(source, R.id.tv_differenceqty, "field 'tv_differenceqty'", TextView.class);
    target.tv_difflbl = Utils.findOptionalViewAsType(source, R.id.tv_difflbl, "field 'tv_difflbl'", TextView.class);
    target.ll_difflbl = Utils.findOptionalViewAsType(source, R.id.ll_difflbl, "field 'll_difflbl'", LinearLayout.class);
    target.ll_indntDiff = Utils.findOptionalViewAsType(source, R.id.ll_indntDiff, "field 'll_indntDiff'", LinearLayout.class);
    target.img_differenceqty = Utils.findOptionalViewAsType(source, R.id.img_differenceqty, "field 'img_differenceqty'", ImageView.class);
    target.ll_deleverdQty_label = Utils.findRequiredViewAsType(source, R.id.ll_deleverdQty_label, "field 'll_deleverdQty_label'", LinearLayout.class);
    target.ll_QtyKgLts_label = Utils.findRequiredViewAsType(source, R.id.ll_QtyKgLts_label, "field 'll_QtyKgLts_label'", LinearLayout.class);
    target.ll_QtyKgLts_value = Utils.findRequiredViewAsType(source, R.id.ll_QtyKgLts_value, "field 'll_QtyKgLts_value'", LinearLayout.class);
    target.ll_deliveredQty_value = Utils.findRequiredViewAsType(source, R.id.ll_deliveredQty_value, "field 'll_deliveredQty_value'", LinearLayout.class);
    target.tv_deleverdQty_label = Utils.findRequiredViewAsType(source, R.id.tv_deleverdQty_label, "field 'tv_deleverdQty_label'", TextView.class);
    target.tv_deliveredqtyKgLts = Utils.findRequiredViewAsType(source, R.id.tv_deliveredqtyKgLts, "field 'tv_deliveredqtyKgLts'", TextView.class);
    target.tx_OrderedQtylbl = Utils.findRequiredViewAsType(source, R.id.tx_OrderedQtylbl, "field 'tx_OrderedQtylbl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandableIndentFiltrsListAdapter.RecyclerAdapterForIndentCustomers.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeat call fail with IllegalStateException rather
    // than quietly acting on a holder that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views, so they are no longer
    // reachable through the holder.
    target.tv_customerName = null;
    target.tv_indentqty = null;
    target.tv_deliveredqty = null;
    target.tv_customerid = null;
    target.tv_differenceqty = null;
    target.tv_difflbl = null;
    target.ll_difflbl = null;
    target.ll_indntDiff = null;
    target.img_differenceqty = null;
    target.ll_deleverdQty_label = null;
    target.ll_QtyKgLts_label = null;
    target.ll_QtyKgLts_value = null;
    target.ll_deliveredQty_value = null;
    target.tv_deleverdQty_label = null;
    target.tv_deliveredqtyKgLts = null;
    target.tx_OrderedQtylbl = null;
  }
}
