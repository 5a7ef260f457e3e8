/*
 * Connects the transactions fragment to its inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's fields, and sends clicks from five views (the
 * date text, both arrows and both arrow layouts) to the fragment's single onClick. It keeps those
 * five views so unbind can remove their listeners. unbind clears the fields and listeners once; a
 * second call throws.
 */
package in.dorravel.suprabhat.ui.customertransactions;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CustomerTransactionsFragment_ViewBinding implements Unbinder {
  private CustomerTransactionsFragment target;

  /**
   * The five View fields keep the clickable views only so unbind can detach their listeners.
   */
  private View view7f090ad2;

  private View view7f0905a3;

  private View view7f090948;

  private View view7f0905a4;

  private View view7f090949;

  @UiThread
  public CustomerTransactionsFragment_ViewBinding(final CustomerTransactionsFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout lacks the id, and the quoted text names the field in
    // that message.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.customer_transaction_list, "field 'mListView'", RecyclerView.class);
    // The date text is both a field and a click source, so it is found once and then cast, not
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.text_datepicker, "field 'mCDashboardFilerDateView' and method 'onClick'");
    target.mCDashboardFilerDateView = Utils.castView(view, R.id.text_datepicker, "field 'mCDashboardFilerDateView'", TextView.class);
    view7f090ad2 = view;
    // ButterKnife's debouncing listener drops repeat taps that arrive before the previous click
    // has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    target.mTotalBalanceView = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'mTotalBalanceView'", TextView.class);
    target.mInvoiceTotal = Utils.findRequiredViewAsType(source, R.id.invoice_total, "field 'mInvoiceTotal'", TextView.class);
    target.mPaidTotal = Utils.findRequiredViewAsType(source, R.id.paid_total, "field 'mPaidTotal'", TextView.class);
    // Each arrow and its surrounding layout all call the same onClick, so the fragment has to tell
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.leftarrow, "method 'onClick'");
    view7f0905a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightarrow, "method 'onClick'");
    view7f090948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftarrow_layout, "method 'onClick'");
    view7f0905a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightarrow_layout, "method 'onClick'");
    view7f090949 = view;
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
    CustomerTransactionsFragment target = this.target;
    // Makes unbind work only once. A second call fails with a clear message instead of a
    // NullPointerException on the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mCDashboardFilerDateView = null;
    target.mEmptyView = null;
    target.mTotalBalanceView = null;
    target.mInvoiceTotal = null;
    target.mPaidTotal = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so the views
    // no longer keep it alive.
    view7f090ad2.setOnClickListener(null);
    view7f090ad2 = null;
    view7f0905a3.setOnClickListener(null);
    view7f0905a3 = null;
    view7f090948.setOnClickListener(null);
    view7f090948 = null;
    view7f0905a4.setOnClickListener(null);
    view7f0905a4 = null;
    view7f090949.setOnClickListener(null);
    view7f090949 = null;
  }
}
