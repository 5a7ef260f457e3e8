/*
 * Links TruckDetailsFragment's view fields to the views of its inflated layout. The constructor
 * looks up each view by id and stores it in the matching fragment field, and unbind sets those
 * same fields back to null. ButterKnife.bind in the fragment creates an instance, so the lookups
 * run once per inflated view.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class TruckDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null to mark the binding as cleared.
   */
  private TruckDetailsFragment target;

  @UiThread
  public TruckDetailsFragment_ViewBinding(TruckDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view is not of the given
    // class, and the quoted field name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    target.iv_count_arrow = Utils.findRequiredViewAsType(source, R.id.iv_count_arrow, "field 'iv_count_arrow'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_count_text = Utils.findRequiredViewAsType(source, R.id.tv_count_text, "field 'tv_count_text'", TextView.class);
    target.include_toast = Utils.findRequiredViewAsType(source, R.id.include_toast, "field 'include_toast'", LinearLayout.class);
    target.emptyResults = Utils.findRequiredViewAsType(source, R.id.empty_results, "field 'emptyResults'", TextView.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", LinearLayout.class);
    target.mainExpandableList = Utils.findRequiredViewAsType(source, R.id.mainList, "field 'mainExpandableList'", ExpandableListView.class);
    target.detailsHeaderCard = Utils.findRequiredViewAsType(source, R.id.details_header_layout, "field 'detailsHeaderCard'", CardView.class);
    target.loginLevelTotalsLayout = Utils.findRequiredViewAsType(source, R.id.login_level_totals, "field 'loginLevelTotalsLayout'", CardView.class);
    target.loginName = Utils.findRequiredViewAsType(source, R.id.login_name, "field 'loginName'", TextView.class);
    target.loginLevelIndent = Utils.findRequiredViewAsType(source, R.id.login_total_indent, "field 'loginLevelIndent'", TextView.class);
    target.loginLevelDelivered = Utils.findRequiredViewAsType(source, R.id.login_total_delivered, "field 'loginLevelDelivered'", TextView.class);
    target.loginLevelReceipts = Utils.findRequiredViewAsType(source, R.id.login_total_receipts, "field 'loginLevelReceipts'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TruckDetailsFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above fails on any later call.
    this.target = null;

    // Dropping these references lets the old views be collected even while the fragment object
    // stays alive.
    target.recyclerView = null;
    target.mEmptyView = null;
    target.iv_count_arrow = null;
    target.tv_count = null;
    target.tv_count_text = null;
    target.include_toast = null;
    target.emptyResults = null;
    target.filterLayout = null;
    target.mainExpandableList = null;
    target.detailsHeaderCard = null;
    target.loginLevelTotalsLayout = null;
    target.loginName = null;
    target.loginLevelIndent = null;
    target.loginLevelDelivered = null;
    target.loginLevelReceipts = null;
  }
}
