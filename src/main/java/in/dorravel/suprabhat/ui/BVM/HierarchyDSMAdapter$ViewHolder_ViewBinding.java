/*
 * Connects the fields of HierarchyDSMAdapter.ViewHolder to the widgets in a row's view tree, and
 * later releases them. The constructor resolves each id under source with ButterKnife's
 * findOptionalViewAsType. An id that is absent from the layout leaves its field null instead of
 * failing, while a view of the wrong class throws. unbind nulls every field and may run only once;
 * a second call throws IllegalStateException.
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

public class HierarchyDSMAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HierarchyDSMAdapter.ViewHolder target;

  @UiThread
  public HierarchyDSMAdapter$ViewHolder_ViewBinding(HierarchyDSMAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description appears only in the exception message, when the found view
    // cannot be cast to the requested class.
    target.parentRow = Utils.findOptionalViewAsType(source, R.id.parentRow, "field 'parentRow'", LinearLayout.class);
    target.productCodeName = Utils.findOptionalViewAsType(source, R.id.productCodeName, "field 'productCodeName'", TextView.class);
    target.productName = Utils.findOptionalViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.currentDay = Utils.findOptionalViewAsType(source, R.id.currentDay, "field 'currentDay'", TextView.class);
    target.prevDay = Utils.findOptionalViewAsType(source, R.id.prevDay, "field 'prevDay'", TextView.class);
    target.prevWeek = Utils.findOptionalViewAsType(source, R.id.prevWeek, "field 'prevWeek'", TextView.class);
    target.percentageData = Utils.findOptionalViewAsType(source, R.id.percentageData, "field 'percentageData'", TextView.class);
    target.rv_childSaleHierachy = Utils.findOptionalViewAsType(source, R.id.rv_childSaleHierachy, "field 'rv_childSaleHierachy'", RecyclerView.class);
    // The layout id is ic_arrow while the field is ic_Arrow; this line pairs them, not the
    // spelling of the names.
    target.ic_Arrow = Utils.findOptionalViewAsType(source, R.id.ic_arrow, "field 'ic_Arrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HierarchyDSMAdapter.ViewHolder target = this.target;
    // Clearing target before the fields is what lets a repeated unbind be detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
