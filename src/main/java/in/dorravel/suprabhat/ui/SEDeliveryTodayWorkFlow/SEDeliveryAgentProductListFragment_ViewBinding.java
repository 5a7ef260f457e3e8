/*
 * Attaches 37 views from the fragment's layout to fields of SEDeliveryAgentProductListFragment and
 * detaches them again. The constructor resolves each id in the given root view and requires every
 * one of them to be present. unbind nulls the same 37 fields, so the fragment keeps no view
 * references afterwards. unbind may be called only once for each binding object.
 */
package in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class SEDeliveryAgentProductListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. It is null after unbind and serves as the marker that the bindings
   * are already cleared.
   */
  private SEDeliveryAgentProductListFragment target;

  @UiThread
  public SEDeliveryAgentProductListFragment_ViewBinding(SEDeliveryAgentProductListFragment target,
      View source) {
    this.target = target;

    // These lookups are required. A missing id or a view of another type throws, and the quoted
    // field name is in the message. Several field names differ from their ids: recyclerView is
    // indent_list and expandableListView is indent_expandable_list.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.indent_list, "field 'recyclerView'", RecyclerView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.indent_expandable_list, "field 'expandableListView'", ExpandableListView.class);
    // emptyView, mFilterDateTextView, mTotalQuantityView and mLabelTotalQuantityView come from
    // empty_view, fas_date, fas_quantity and fas_quantity_label.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.mFilterDateTextView = Utils.findRequiredViewAsType(source, R.id.fas_date, "field 'mFilterDateTextView'", TextView.class);
    target.mTotalQuantityView = Utils.findRequiredViewAsType(source, R.id.fas_quantity, "field 'mTotalQuantityView'", TextView.class);
    target.mLabelTotalQuantityView = Utils.findRequiredViewAsType(source, R.id.fas_quantity_label, "field 'mLabelTotalQuantityView'", TextView.class);
    // The spinner and its card container are separate fields, so the code that uses them can work
    // on each one alone.
    target.sp_buying_type = Utils.findRequiredViewAsType(source, R.id.sp_buying_type, "field 'sp_buying_type'", Spinner.class);
    target.cv_spinner = Utils.findRequiredViewAsType(source, R.id.cv_spinner, "field 'cv_spinner'", CardView.class);
    // From here to the end, each field name matches its id except mTotalLtrKgView.
    target.ll_deliveryDetails = Utils.findRequiredViewAsType(source, R.id.ll_deliveryDetails, "field 'll_deliveryDetails'", LinearLayout.class);
    target.tv_receivedCrates = Utils.findRequiredViewAsType(source, R.id.tv_receivedCrates, "field 'tv_receivedCrates'", TextView.class);
    target.tv_receivedAmount = Utils.findRequiredViewAsType(source, R.id.tv_receivedAmount, "field 'tv_receivedAmount'", TextView.class);
    target.tv_totalPoints = Utils.findRequiredViewAsType(source, R.id.tv_totalPoints, "field 'tv_totalPoints'", TextView.class);
    target.tv_visitedPoints = Utils.findRequiredViewAsType(source, R.id.tv_visitedPoints, "field 'tv_visitedPoints'", TextView.class);
    target.tv_routeId = Utils.findRequiredViewAsType(source, R.id.tv_routeId, "field 'tv_routeId'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
    target.tv_stopTime = Utils.findRequiredViewAsType(source, R.id.tv_stopTime, "field 'tv_stopTime'", TextView.class);
    target.lbl_route = Utils.findRequiredViewAsType(source, R.id.lbl_route, "field 'lbl_route'", TextView.class);
    // findRequiredView has no type argument, so the field is a plain View and no cast is checked.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tv_issuedCrates = Utils.findRequiredViewAsType(source, R.id.tv_issuedCrates, "field 'tv_issuedCrates'", TextView.class);
    target.tv_excessQty = Utils.findRequiredViewAsType(source, R.id.tv_excessQty, "field 'tv_excessQty'", TextView.class);
    target.tv_excessLbl = Utils.findRequiredViewAsType(source, R.id.tv_excessLbl, "field 'tv_excessLbl'", TextView.class);
    target.tv_IndentQty = Utils.findRequiredViewAsType(source, R.id.tv_IndentQty, "field 'tv_IndentQty'", TextView.class);
    target.tv_DeliveredQty = Utils.findRequiredViewAsType(source, R.id.tv_DeliveredQty, "field 'tv_DeliveredQty'", TextView.class);
    target.tv_TotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_TotalAmount, "field 'tv_TotalAmount'", TextView.class);
    target.lbl_IndentQty = Utils.findRequiredViewAsType(source, R.id.lbl_IndentQty, "field 'lbl_IndentQty'", TextView.class);
    target.lbl_DeliveredQty = Utils.findRequiredViewAsType(source, R.id.lbl_DeliveredQty, "field 'lbl_DeliveredQty'", TextView.class);
    target.lbl_TotalAmount = Utils.findRequiredViewAsType(source, R.id.lbl_TotalAmount, "field 'lbl_TotalAmount'", TextView.class);
    target.loadedQty = Utils.findRequiredViewAsType(source, R.id.loadedQty, "field 'loadedQty'", TextView.class);
    target.balanceQty = Utils.findRequiredViewAsType(source, R.id.balanceQty, "field 'balanceQty'", TextView.class);
    target.tv_balanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_balanceAmount, "field 'tv_balanceAmount'", TextView.class);
    target.leakageQty = Utils.findRequiredViewAsType(source, R.id.leakageQty, "field 'leakageQty'", TextView.class);
    target.layout_totalLeakageQty = Utils.findRequiredViewAsType(source, R.id.layout_totalLeakageQty, "field 'layout_totalLeakageQty'", LinearLayout.class);
    target.tv_loadedCrates = Utils.findRequiredViewAsType(source, R.id.tv_loadedCrates, "field 'tv_loadedCrates'", TextView.class);
    target.ll_sub_category_summary = Utils.findRequiredViewAsType(source, R.id.ll_sub_category_summary, "field 'll_sub_category_summary'", LinearLayout.class);
    // Uses the same rv_subcategory_list id as the adapter's row layout. Here the view is required,
    // while the row binding accepts its absence.
    target.rv_subcategory_list = Utils.findRequiredViewAsType(source, R.id.rv_subcategory_list, "field 'rv_subcategory_list'", RecyclerView.class);
    // The last field bound; mTotalLtrKgView comes from the id fas_LtrKg.
    target.mTotalLtrKgView = Utils.findRequiredViewAsType(source, R.id.fas_LtrKg, "field 'mTotalLtrKgView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SEDeliveryAgentProductListFragment target = this.target;
    // A second unbind call throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches repeated calls.
    this.target = null;

    // Nulls all 37 fields in the order they were bound. After this point the fragment's view
    // fields are null until a new binding fills them again.
    target.recyclerView = null;
    target.expandableListView = null;
    target.emptyView = null;
    target.mFilterDateTextView = null;
    target.mTotalQuantityView = null;
    target.mLabelTotalQuantityView = null;
    target.sp_buying_type = null;
    target.cv_spinner = null;
    target.ll_deliveryDetails = null;
    target.tv_receivedCrates = null;
    target.tv_receivedAmount = null;
    target.tv_totalPoints = null;
    target.tv_visitedPoints = null;
    target.tv_routeId = null;
    target.tv_status = null;
    target.tv_startTime = null;
    target.tv_stopTime = null;
    target.lbl_route = null;
    target.view = null;
    target.tv_issuedCrates = null;
    target.tv_excessQty = null;
    target.tv_excessLbl = null;
    target.tv_IndentQty = null;
    target.tv_DeliveredQty = null;
    target.tv_TotalAmount = null;
    target.lbl_IndentQty = null;
    target.lbl_DeliveredQty = null;
    target.lbl_TotalAmount = null;
    target.loadedQty = null;
    target.balanceQty = null;
    target.tv_balanceAmount = null;
    target.leakageQty = null;
    target.layout_totalLeakageQty = null;
    target.tv_loadedCrates = null;
    target.ll_sub_category_summary = null;
    target.rv_subcategory_list = null;
    target.mTotalLtrKgView = null;
  }
}
