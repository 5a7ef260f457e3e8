/*
 * Finds every view the subscription-change fragment needs in its inflated layout, stores each one
 * in the matching fragment field, and wires six clickable views to the fragment's single onClick
 * handler. The constructor does all the binding at once on the UI thread. unbind reverses it by
 * nulling the fragment's fields and detaching the click listeners. The binding holds the fragment
 * until unbind, and unbind may run only once.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class ChangeSupplierSubscriptionsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released, which unbind checks
   * before doing anything else.
   */
  private ChangeSupplierSubscriptionsFragment target;

  /**
   * Each of these six keeps a clickable view only so unbind can remove its listener later; the
   * fragment's own field for the same view is nulled separately.
   */
  private View fromDateView;

  private View toDateView;

  private View submitButtonView;

  private View bulkIndentView;

  private View retailersDetailsView;

  private View poNumberView;

  @UiThread
  public ChangeSupplierSubscriptionsFragment_ViewBinding(
      final ChangeSupplierSubscriptionsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once with an exception naming the quoted field when the layout
    // lacks the id. A layout change that drops or renames one of these ids therefore breaks the
    // fragment as soon as it is bound. The class argument also checks the view's type.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.supplier_subscriptions_list, "field 'mListView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    target.mDateView = Utils.findRequiredViewAsType(source, R.id.dateview, "field 'mDateView'", TextView.class);
    target.mCustomerName = Utils.findRequiredViewAsType(source, R.id.selectedcustomer, "field 'mCustomerName'", TextView.class);
    target.mUom_heading = Utils.findRequiredViewAsType(source, R.id.uom_heading, "field 'mUom_heading'", TextView.class);
    target.fr_obstacle = Utils.findRequiredViewAsType(source, R.id.fr_obstacle, "field 'fr_obstacle'", FrameLayout.class);
    target.fr_main = Utils.findRequiredViewAsType(source, R.id.fr_main, "field 'fr_main'", FrameLayout.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.cd_logo, "field 'mLogo'", ImageView.class);
    target.ll_total_amount = Utils.findRequiredViewAsType(source, R.id.ll_total_amount, "field 'll_total_amount'", LinearLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    // Views with a click handler are found once as a plain View and then cast for the field, so
    // the same object serves both the field and the listener registration.
    view = Utils.findRequiredView(source, R.id.rl_fromdate, "field 'rl_fromdate' and method 'onClick'");
    target.rl_fromdate = Utils.castView(view, R.id.rl_fromdate, "field 'rl_fromdate'", RelativeLayout.class);
    fromDateView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once. All six listeners call the same method, which must tell the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_todate, "field 'rl_todate' and method 'onClick'");
    target.rl_todate = Utils.castView(view, R.id.rl_todate, "field 'rl_todate'", RelativeLayout.class);
    toDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_fromdate = Utils.findRequiredViewAsType(source, R.id.tv_fromdate, "field 'tv_fromdate'", TextView.class);
    target.tv_todate = Utils.findRequiredViewAsType(source, R.id.tv_todate, "field 'tv_todate'", TextView.class);
    target.cardViewCalender = Utils.findRequiredViewAsType(source, R.id.cardview_fromdate_thrudata, "field 'cardViewCalender'", CardView.class);
    target.tv_routeName = Utils.findRequiredViewAsType(source, R.id.routeName, "field 'tv_routeName'", TextView.class);
    target.tv_shiftName = Utils.findRequiredViewAsType(source, R.id.shiftName, "field 'tv_shiftName'", TextView.class);
    target.category_heading = Utils.findRequiredViewAsType(source, R.id.category_heading, "field 'category_heading'", TextView.class);
    target.ll_category_heading = Utils.findRequiredViewAsType(source, R.id.ll_category_heading, "field 'll_category_heading'", LinearLayout.class);
    target.brand_heading = Utils.findRequiredViewAsType(source, R.id.brand_heading, "field 'brand_heading'", TextView.class);
    // Same pattern as the date rows: the view is cached in submitButtonView before its listener is
    // set, so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'button_submit' and method 'onClick'");
    target.button_submit = Utils.castView(view, R.id.button_submit, "field 'button_submit'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lbl_total_amount = Utils.findRequiredViewAsType(source, R.id.lbl_total_amount, "field 'lbl_total_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bulk_indent, "field 'll_bulk_indent' and method 'onClick'");
    target.ll_bulk_indent = Utils.castView(view, R.id.ll_bulk_indent, "field 'll_bulk_indent'", LinearLayout.class);
    bulkIndentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_bulk_indent = Utils.findRequiredViewAsType(source, R.id.iv_bulk_indent, "field 'iv_bulk_indent'", ImageView.class);
    target.tv_copyCustomersSubscription = Utils.findRequiredViewAsType(source, R.id.tv_copyCustomersSubscription, "field 'tv_copyCustomersSubscription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_viewRetailersDetails, "field 'tv_viewRetailersDetails' and method 'onClick'");
    target.tv_viewRetailersDetails = Utils.castView(view, R.id.tv_viewRetailersDetails, "field 'tv_viewRetailersDetails'", TextView.class);
    retailersDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_viewRetailersDetails = Utils.findRequiredViewAsType(source, R.id.ll_viewRetailersDetails, "field 'll_viewRetailersDetails'", LinearLayout.class);
    // Last binding; if any earlier lookup throws, the constructor stops and none of the later
    // fields or listeners are set.
    view = Utils.findRequiredView(source, R.id.tvPoNumber, "field 'tvPoNumber' and method 'onClick'");
    target.tvPoNumber = Utils.castView(view, R.id.tvPoNumber, "field 'tvPoNumber'", TextView.class);
    poNumberView = view;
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
    // The target is read into a local and the field cleared first, so a second unbind call hits
    // the null check and throws instead of nulling the fields again.
    ChangeSupplierSubscriptionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the view hierarchy, so fragment
    // code that touches these fields after unbind must expect null.
    target.mListView = null;
    target.mEmptyView = null;
    target.mDateView = null;
    target.mCustomerName = null;
    target.mUom_heading = null;
    target.fr_obstacle = null;
    target.fr_main = null;
    target.mLogo = null;
    target.ll_total_amount = null;
    target.tv_amount = null;
    target.rl_fromdate = null;
    target.rl_todate = null;
    target.tv_fromdate = null;
    target.tv_todate = null;
    target.cardViewCalender = null;
    target.tv_routeName = null;
    target.tv_shiftName = null;
    target.category_heading = null;
    target.ll_category_heading = null;
    target.brand_heading = null;
    target.button_submit = null;
    target.lbl_total_amount = null;
    target.ll_bulk_indent = null;
    target.iv_bulk_indent = null;
    target.tv_copyCustomersSubscription = null;
    target.tv_viewRetailersDetails = null;
    target.ll_viewRetailersDetails = null;
    target.tvPoNumber = null;

    // Listeners are removed before the cached views are dropped, because each listener holds the
    // fragment and would otherwise keep it reachable from views that are still alive.
    fromDateView.setOnClickListener(null);
    fromDateView = null;
    toDateView.setOnClickListener(null);
    toDateView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    bulkIndentView.setOnClickListener(null);
    bulkIndentView = null;
    retailersDetailsView.setOnClickListener(null);
    retailersDetailsView = null;
    poNumberView.setOnClickListener(null);
    poNumberView = null;
  }
}
