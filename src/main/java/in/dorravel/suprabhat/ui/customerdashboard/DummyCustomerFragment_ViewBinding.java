/*
 * Binds the views of a customer dashboard layout to the fields of DummyCustomerFragment and routes
 * clicks on three of them to the fragment's onClick, then reverses all of this in unbind. The
 * constructor looks up each view by id under the given root and stores it on the fragment. The day
 * card, month card and agent contact layout are also kept here, so unbind can detach their
 * listeners. Build once per inflated view on the UI thread, and call unbind exactly once when that
 * view goes away.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class DummyCustomerFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private DummyCustomerFragment target;

  /**
   * Views that got click listeners are held here only so unbind can remove those listeners later.
   */
  private View dayCardView;

  private View monthCardView;

  private View agentContactLayout;

  @UiThread
  public DummyCustomerFragment_ViewBinding(final DummyCustomerFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing under source or the view is not the given
    // class; the quoted text names the field in that error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.cd_grid_quick_actions, "field 'listView'", RecyclerView.class);
    target.balanceView = Utils.findRequiredViewAsType(source, R.id.cd_customer_balance, "field 'balanceView'", TextView.class);
    target.tv_custName = Utils.findRequiredViewAsType(source, R.id.tv_custName, "field 'tv_custName'", TextView.class);
    target.tv_custMobile = Utils.findRequiredViewAsType(source, R.id.tv_custMobile, "field 'tv_custMobile'", TextView.class);
    target.tv_custId = Utils.findRequiredViewAsType(source, R.id.tv_custId, "field 'tv_custId'", TextView.class);
    target.quantityPerDayView = Utils.findRequiredViewAsType(source, R.id.cd_quantity_perday, "field 'quantityPerDayView'", TextView.class);
    target.agentContactIconView = Utils.findRequiredViewAsType(source, R.id.cd_contact_icon, "field 'agentContactIconView'", TextView.class);
    target.agentNameView = Utils.findRequiredViewAsType(source, R.id.cd_agent_name, "field 'agentNameView'", TextView.class);
    target.agentPhoneNumberView = Utils.findRequiredViewAsType(source, R.id.cd_agent_phone_number, "field 'agentPhoneNumberView'", TextView.class);
    target.mTodayAmount = Utils.findRequiredViewAsType(source, R.id.todayamount, "field 'mTodayAmount'", TextView.class);
    target.mMonthQuantity = Utils.findRequiredViewAsType(source, R.id.cd_quantity_permonth, "field 'mMonthQuantity'", TextView.class);
    target.mMonthAmount = Utils.findRequiredViewAsType(source, R.id.monthlyamount, "field 'mMonthAmount'", TextView.class);
    target.depositAmt = Utils.findRequiredViewAsType(source, R.id.cd_deposit, "field 'depositAmt'", TextView.class);
    // The view is fetched untyped first because it serves both as a field, after the cast below,
    // and as the click target.
    view = Utils.findRequiredView(source, R.id.day_wise_cardview, "field 'mDay_cardview' and method 'onClick'");
    target.mDay_cardview = Utils.castView(view, R.id.day_wise_cardview, "field 'mDay_cardview'", CardView.class);
    dayCardView = view;
    // Every handler here calls the same target.onClick(v), so the fragment tells the views apart
    // by v; the debouncing listener suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.month_wise_cardview, "field 'mMonth_cardview' and method 'onClick'");
    target.mMonth_cardview = Utils.castView(view, R.id.month_wise_cardview, "field 'mMonth_cardview'", CardView.class);
    monthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mMonth_label = Utils.findRequiredViewAsType(source, R.id.month_label, "field 'mMonth_label'", TextView.class);
    target.mToday_label = Utils.findRequiredViewAsType(source, R.id.today_label, "field 'mToday_label'", TextView.class);
    target.mToday_date_label = Utils.findRequiredViewAsType(source, R.id.today_date_label, "field 'mToday_date_label'", TextView.class);
    target.mMonth_server_label = Utils.findRequiredViewAsType(source, R.id.month_server_label, "field 'mMonth_server_label'", TextView.class);
    target.fr_main = Utils.findRequiredViewAsType(source, R.id.fr_main, "field 'fr_main'", FrameLayout.class);
    // This layout has no fragment field, only a click handler, so it is stored solely in this
    // binding.
    view = Utils.findRequiredView(source, R.id.cd_agent_contact_layout, "method 'onClick'");
    agentContactLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DummyCustomerFragment target = this.target;
    // A second unbind fails fast instead of clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from keeping the old view tree alive after unbinding.
    target.listView = null;
    target.balanceView = null;
    target.tv_custName = null;
    target.tv_custMobile = null;
    target.tv_custId = null;
    target.quantityPerDayView = null;
    target.agentContactIconView = null;
    target.agentNameView = null;
    target.agentPhoneNumberView = null;
    target.mTodayAmount = null;
    target.mMonthQuantity = null;
    target.mMonthAmount = null;
    target.depositAmt = null;
    target.mDay_cardview = null;
    target.mMonth_cardview = null;
    target.mMonth_label = null;
    target.mToday_label = null;
    target.mToday_date_label = null;
    target.mMonth_server_label = null;
    target.fr_main = null;

    // The anonymous listeners hold the fragment, so they are detached so the views no longer
    // reference it.
    dayCardView.setOnClickListener(null);
    dayCardView = null;
    monthCardView.setOnClickListener(null);
    monthCardView = null;
    agentContactLayout.setOnClickListener(null);
    agentContactLayout = null;
  }
}
