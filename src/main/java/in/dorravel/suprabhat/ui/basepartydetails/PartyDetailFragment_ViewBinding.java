/*
 * Connects a PartyDetailFragment's view fields and its two button click handlers to views found
 * under a given root view, and later clears them all. The constructor looks up each view by id and
 * assigns it to the fragment. It also routes clicks on the invoice and payment buttons through
 * debouncing listeners to the fragment's single onClick, which tells the buttons apart by view id.
 * Call unbind once, after the constructor. The fragment's onDestroyView does this and then drops
 * its Unbinder, so the binding is not reused.
 */
package in.dorravel.suprabhat.ui.basepartydetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class PartyDetailFragment_ViewBinding implements Unbinder {
  private PartyDetailFragment target;

  /**
   * Each button view is kept so unbind can later remove the listener it installed;
   * paymentButtonView serves the same purpose for the payment button.
   */
  private View invoiceButtonView;

  private View paymentButtonView;

  @UiThread
  public PartyDetailFragment_ViewBinding(final PartyDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the inflated layout, or if the view is not of
    // the requested type. The quoted field name goes into that message, so a layout mismatch fails
    // here at bind time rather than later inside the fragment.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.party_list, "field 'mListView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    target.mRootLayout = Utils.findRequiredView(source, R.id.layout_list_container, "field 'mRootLayout'");
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.party_name, "field 'mNameView'", TextView.class);
    target.mUnitsView = Utils.findRequiredViewAsType(source, R.id.party_units, "field 'mUnitsView'", TextView.class);
    target.mContactNumberView = Utils.findRequiredViewAsType(source, R.id.party_contact_no, "field 'mContactNumberView'", TextView.class);
    target.mBalanceView = Utils.findRequiredViewAsType(source, R.id.party_total_balance, "field 'mBalanceView'", TextView.class);
    target.mBalanceView_header = Utils.findRequiredViewAsType(source, R.id.party_total_balance_header, "field 'mBalanceView_header'", TextView.class);
    target.mListHeaderView = Utils.findRequiredViewAsType(source, R.id.party_list_header_container, "field 'mListHeaderView'", LinearLayout.class);
    target.mCustomerDetailsActionLayout = Utils.findRequiredView(source, R.id.customer_details_action_layout, "field 'mCustomerDetailsActionLayout'");
    target.mCustomerDashboardActionLayout = Utils.findRequiredView(source, R.id.customer_dashboard_action_layout, "field 'mCustomerDashboardActionLayout'");
    target.mCDashboardFilerDateView = Utils.findRequiredViewAsType(source, R.id.text_datepicker, "field 'mCDashboardFilerDateView'", TextView.class);
    // Button lookups name the handler method rather than a field, because these views are only
    // wired for clicks and are never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.cd_invoice_button, "method 'onClick'");
    invoiceButtonView = view;
    // A debouncing listener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap on the invoice button does not start CreateInvoiceActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_payment_button, "method 'onClick'");
    paymentButtonView = view;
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
    PartyDetailFragment target = this.target;
    // Clearing target before nulling anything makes a second unbind throw instead of silently
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields releases the destroyed view hierarchy while the fragment
    // object itself may live on.
    target.mListView = null;
    target.mEmptyView = null;
    target.mRootLayout = null;
    target.mNameView = null;
    target.mUnitsView = null;
    target.mContactNumberView = null;
    target.mBalanceView = null;
    target.mBalanceView_header = null;
    target.mListHeaderView = null;
    target.mCustomerDetailsActionLayout = null;
    target.mCustomerDashboardActionLayout = null;
    target.mCDashboardFilerDateView = null;

    // Removing the listeners cuts the reference from each button back to the anonymous listener,
    // and through it to the fragment.
    invoiceButtonView.setOnClickListener(null);
    invoiceButtonView = null;
    paymentButtonView.setOnClickListener(null);
    paymentButtonView = null;
  }
}
