/*
 * Binds the views of the PPM supplier subscriptions fragment: the product list and empty view,
 * date and customer labels, totals, route and shift rows, the logo and the repeat-subscription
 * check icon. Four views forward clicks to the fragment's single onClick: the from-date row, the
 * to-date row, the repeat-subscription row and the submit button. The first three are also stored
 * as fields, while submit is only wired for clicks. unbind nulls every field set here, removes all
 * four listeners and can run only once per instance.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import android.view.View;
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

public class ChangePPMSupplierSubscriptionsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; nulled by unbind so a repeated unbind is caught.
   */
  private ChangePPMSupplierSubscriptionsFragment target;

  /**
   * From-date row, kept so unbind can clear its listener.
   */
  private View view7f090959;

  /**
   * To-date row, kept so unbind can clear its listener.
   */
  private View view7f090977;

  /**
   * Repeat-subscription row, kept so unbind can clear its listener.
   */
  private View view7f0906cd;

  /**
   * Submit button view; the fragment has no field for it, so this is the only reference unbind can
   * use.
   */
  private View view7f090156;

  /**
   * Run on the UI thread with the inflated layout; a missing id or a view of the wrong type makes
   * the matching findRequired call throw, naming the field.
   */
  @UiThread
  public ChangePPMSupplierSubscriptionsFragment_ViewBinding(final ChangePPMSupplierSubscriptionsFragment target,
      View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.supplier_subscriptions_list, "field 'mListView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    target.mDateView = Utils.findRequiredViewAsType(source, R.id.dateview, "field 'mDateView'", TextView.class);
    target.mCustomerName = Utils.findRequiredViewAsType(source, R.id.selectedcustomer, "field 'mCustomerName'", TextView.class);
    target.mUom_heading = Utils.findRequiredViewAsType(source, R.id.uom_heading, "field 'mUom_heading'", TextView.class);
    target.fr_obstacle = Utils.findRequiredViewAsType(source, R.id.fr_obstacle, "field 'fr_obstacle'", FrameLayout.class);
    target.fr_main = Utils.findRequiredViewAsType(source, R.id.fr_main, "field 'fr_main'", FrameLayout.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.cd_logo, "field 'mLogo'", ImageView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_volume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tv_volume'", TextView.class);
    target.tv_crates = Utils.findRequiredViewAsType(source, R.id.tv_crates, "field 'tv_crates'", TextView.class);
    // The view is looked up once and used both for the field and for the listener; castView throws
    // if it is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_fromdate, "field 'rl_fromdate' and method 'onClick'");
    target.rl_fromdate = Utils.castView(view, R.id.rl_fromdate, "field 'rl_fromdate'", RelativeLayout.class);
    view7f090959 = view;
    // Every click target shares the fragment's onClick, which must switch on the view id to tell
    // the from-date row from the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same lookup, cast and listener pattern as the from-date row.
    view = Utils.findRequiredView(source, R.id.rl_todate, "field 'rl_todate' and method 'onClick'");
    target.rl_todate = Utils.castView(view, R.id.rl_todate, "field 'rl_todate'", RelativeLayout.class);
    view7f090977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_fromdate = Utils.findRequiredViewAsType(source, R.id.tv_fromdate, "field 'tv_fromdate'", TextView.class);
    target.tv_todate = Utils.findRequiredViewAsType(source, R.id.tv_todate, "field 'tv_todate'", TextView.class);
    target.cardViewCalender = Utils.findRequiredViewAsType(source, R.id.cardview_fromdate_thrudata, "field 'cardViewCalender'", CardView.class);
    target.layout_header_addProduct = Utils.findRequiredViewAsType(source, R.id.layout_header_add_product, "field 'layout_header_addProduct'", LinearLayout.class);
    target.tv_routeName = Utils.findRequiredViewAsType(source, R.id.routeName, "field 'tv_routeName'", TextView.class);
    target.ll_routeName = Utils.findRequiredViewAsType(source, R.id.ll_routeName, "field 'll_routeName'", LinearLayout.class);
    target.tv_shiftName = Utils.findRequiredViewAsType(source, R.id.shiftName, "field 'tv_shiftName'", TextView.class);
    target.ll_shiftName = Utils.findRequiredViewAsType(source, R.id.ll_shiftName, "field 'll_shiftName'", LinearLayout.class);
    target.tv_lbl_lter_number_crate = Utils.findRequiredViewAsType(source, R.id.tv_lbl_lter_number_crate, "field 'tv_lbl_lter_number_crate'", TextView.class);
    target.ll_ppm_total_amount = Utils.findRequiredViewAsType(source, R.id.ll_ppm_total_amount, "field 'll_ppm_total_amount'", LinearLayout.class);
    // The repeat-subscription row is both a field and a click target; castView requires a
    // LinearLayout here.
    view = Utils.findRequiredView(source, R.id.ll_repeat_subscription, "field 'll_repeat_subscription' and method 'onClick'");
    target.ll_repeat_subscription = Utils.castView(view, R.id.ll_repeat_subscription, "field 'll_repeat_subscription'", LinearLayout.class);
    view7f0906cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_checkRepeatSubs = Utils.findRequiredViewAsType(source, R.id.iv_check_repeatSubs, "field 'iv_checkRepeatSubs'", ImageView.class);
    // Submit is wired for clicks only, so the fragment cannot reach the button through a field.
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'onClick'");
    view7f090156 = view;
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
    ChangePPMSupplierSubscriptionsFragment target = this.target;
    // A second unbind throws IllegalStateException because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mEmptyView = null;
    target.mDateView = null;
    target.mCustomerName = null;
    target.mUom_heading = null;
    target.fr_obstacle = null;
    target.fr_main = null;
    target.mLogo = null;
    target.tv_amount = null;
    target.tv_volume = null;
    target.tv_crates = null;
    target.rl_fromdate = null;
    target.rl_todate = null;
    target.tv_fromdate = null;
    target.tv_todate = null;
    target.cardViewCalender = null;
    target.layout_header_addProduct = null;
    target.tv_routeName = null;
    target.ll_routeName = null;
    target.tv_shiftName = null;
    target.ll_shiftName = null;
    target.tv_lbl_lter_number_crate = null;
    target.ll_ppm_total_amount = null;
    target.ll_repeat_subscription = null;
    target.iv_checkRepeatSubs = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that capture the
    // fragment.
    view7f090959.setOnClickListener(null);
    view7f090959 = null;
    view7f090977.setOnClickListener(null);
    view7f090977 = null;
    view7f0906cd.setOnClickListener(null);
    view7f0906cd = null;
    view7f090156.setOnClickListener(null);
    view7f090156 = null;
  }
}
