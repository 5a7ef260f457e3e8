/*
 * Links the view fields of the customer adapter's row holder to the views of an inflated row, and
 * releases them on request. The holder's ButterKnife.bind call constructs this object, which sets
 * all nine fields. A single later unbind sets them back to null.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class HierarchyCustomerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Becoming null in unbind marks the binding as already cleared.
   */
  private HierarchyCustomerAdapter.ViewHolder target;

  @UiThread
  public HierarchyCustomerAdapter$ViewHolder_ViewBinding(HierarchyCustomerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Optional lookup: if the row layout has no such id the field stays null. A view of another
    // class fails with a message naming the quoted field.
    target.parentRow = Utils.findOptionalViewAsType(source, R.id.parentRow, "field 'parentRow'", LinearLayout.class);
    target.productCodeName = Utils.findOptionalViewAsType(source, R.id.productCodeName, "field 'productCodeName'", TextView.class);
    target.productName = Utils.findOptionalViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.currentDay = Utils.findOptionalViewAsType(source, R.id.currentDay, "field 'currentDay'", TextView.class);
    target.prevDay = Utils.findOptionalViewAsType(source, R.id.prevDay, "field 'prevDay'", TextView.class);
    target.prevWeek = Utils.findOptionalViewAsType(source, R.id.prevWeek, "field 'prevWeek'", TextView.class);
    target.percentageData = Utils.findOptionalViewAsType(source, R.id.percentageData, "field 'percentageData'", TextView.class);
    target.rv_childSaleHierachy = Utils.findOptionalViewAsType(source, R.id.rv_childSaleHierachy, "field 'rv_childSaleHierachy'", RecyclerView.class);
    target.ic_Arrow = Utils.findOptionalViewAsType(source, R.id.ic_arrow, "field 'ic_Arrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HierarchyCustomerAdapter.ViewHolder target = this.target;
    // Calling unbind twice is an error, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field so the holder stops referencing the row's views.
    target.parentRow = null;
    target.productCodeName = null;
    target.productName = null;
    target.currentDay = null;
    target.prevDay = null;
    target.prevWeek = null;
    target.percentageData = null;
    target.rv_childSaleHierachy = null;
    target.ic_Arrow = null;
  }
}
