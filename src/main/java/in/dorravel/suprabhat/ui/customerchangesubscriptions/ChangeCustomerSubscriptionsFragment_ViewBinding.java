/*
 * Connects ChangeCustomerSubscriptionsFragment to its inflated layout. The constructor finds each
 * required view in source by id and assigns it to a fragment field. It also attaches debounced
 * click listeners that forward the from-date, to-date, submit and cancel clicks to the fragment's
 * single onClick method. The four clicked views are kept in fields so unbind can detach their
 * listeners. unbind nulls every field it set, and a second call throws IllegalStateException.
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

public class ChangeCustomerSubscriptionsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value marks bindings as already released.
   */
  private ChangeCustomerSubscriptionsFragment target;

  /**
   * Holds the rl_fromdate view so unbind can remove its listener.
   */
  private View view7f090959;

  private View view7f090977;

  private View view7f090156;

  private View view7f090148;

  @UiThread
  public ChangeCustomerSubscriptionsFragment_ViewBinding(final ChangeCustomerSubscriptionsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // type. The quoted field name appears in the error message.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.customer_subscriptions_list, "field 'mListView'", RecyclerView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.cd_logo, "field 'mLogo'", ImageView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    target.mCustomerName = Utils.findRequiredViewAsType(source, R.id.selectedcustomer, "field 'mCustomerName'", TextView.class);
    target.mDateView = Utils.findRequiredViewAsType(source, R.id.dateview, "field 'mDateView'", TextView.class);
    target.fr_main = Utils.findRequiredViewAsType(source, R.id.fr_main, "field 'fr_main'", FrameLayout.class);
    target.fr_obstacle = Utils.findRequiredViewAsType(source, R.id.fr_obstacle, "field 'fr_obstacle'", FrameLayout.class);
    // rl_fromdate is both a field and a click source. It is found once, cast for the field, and
    // the same view object gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_fromdate, "field 'rl_fromdate' and method 'onClick'");
    target.rl_fromdate = Utils.castView(view, R.id.rl_fromdate, "field 'rl_fromdate'", RelativeLayout.class);
    view7f090959 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners call the same onClick, which must tell the clicked views apart by the
        // view it receives.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_todate, "field 'rl_todate' and method 'onClick'");
    target.rl_todate = Utils.castView(view, R.id.rl_todate, "field 'rl_todate'", RelativeLayout.class);
    view7f090977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_fromdate = Utils.findRequiredViewAsType(source, R.id.tv_fromdate, "field 'tv_fromdate'", TextView.class);
    target.tv_todate = Utils.findRequiredViewAsType(source, R.id.tv_todate, "field 'tv_todate'", TextView.class);
    target.cardViewCalender = Utils.findRequiredViewAsType(source, R.id.cardview_fromdate_thrudata, "field 'cardViewCalender'", CardView.class);
    target.ll_total_amount = Utils.findRequiredViewAsType(source, R.id.ll_total_amount, "field 'll_total_amount'", LinearLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    // Submit and cancel have no fragment fields. They are kept only in view7f090156 and
    // view7f090148 so their listeners can be detached.
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'onClick'");
    view7f090156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onClick'");
    view7f090148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCustomerSubscriptionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so a repeated unbind fails at the check above
    // instead of running twice.
    this.target = null;

    target.mListView = null;
    target.mLogo = null;
    target.mEmptyView = null;
    target.mCustomerName = null;
    target.mDateView = null;
    target.fr_main = null;
    target.fr_obstacle = null;
    target.rl_fromdate = null;
    target.rl_todate = null;
    target.tv_fromdate = null;
    target.tv_todate = null;
    target.cardViewCalender = null;
    target.ll_total_amount = null;
    target.tv_amount = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment, so these
    // views no longer hold it after unbinding.
    view7f090959.setOnClickListener(null);
    view7f090959 = null;
    view7f090977.setOnClickListener(null);
    view7f090977 = null;
    view7f090156.setOnClickListener(null);
    view7f090156 = null;
    view7f090148.setOnClickListener(null);
    view7f090148 = null;
  }
}
