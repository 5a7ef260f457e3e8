/*
 * Binds SupplierTransactionsFragment's list, date, total and empty-state views from its layout and
 * sends taps on the date text and the four arrow views to the fragment's onClick. Views that get a
 * listener are kept in fields so unbind can detach those listeners. unbind then clears the
 * fragment's view fields and may be called only once.
 */
package in.dorravel.suprabhat.ui.supplieragentdashboard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class SupplierTransactionsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null here makes a second unbind call throw.
   */
  private SupplierTransactionsFragment target;

  private View textDatepickerView;

  private View leftarrowView;

  private View rightarrowView;

  /**
   * The arrow icons and their enclosing layouts are bound separately, so onClick receives
   * whichever of the two views handled the tap and sees a different id in each case.
   */
  private View leftarrowLayoutView;

  private View rightarrowLayoutView;

  /**
   * source must contain every id used below. findRequiredView throws when one is missing, and its
   * message names the field or method from the description string.
   */
  @UiThread
  public SupplierTransactionsFragment_ViewBinding(final SupplierTransactionsFragment target,
      View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.customer_transaction_list, "field 'mListView'", RecyclerView.class);
    // text_datepicker is both a typed field and a tap target: it is cast to TextView, and the view
    // is also kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.text_datepicker, "field 'mCDashboardFilerDateView' and method 'onClick'");
    target.mCDashboardFilerDateView = Utils.castView(view, R.id.text_datepicker, "field 'mCDashboardFilerDateView'", TextView.class);
    textDatepickerView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a fast double tap on the date calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    target.mTotalBalanceView = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'mTotalBalanceView'", TextView.class);
    target.mInvoiceTotal = Utils.findRequiredViewAsType(source, R.id.invoice_total, "field 'mInvoiceTotal'", TextView.class);
    target.mPaidTotal = Utils.findRequiredViewAsType(source, R.id.paid_total, "field 'mPaidTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftarrow, "method 'onClick'");
    leftarrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightarrow, "method 'onClick'");
    rightarrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftarrow_layout, "method 'onClick'");
    leftarrowLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightarrow_layout, "method 'onClick'");
    rightarrowLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierTransactionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared before the listeners. The listener step dereferences the stored
    // views without checks, so it assumes the constructor completed.
    target.mListView = null;
    target.mCDashboardFilerDateView = null;
    target.mEmptyView = null;
    target.mTotalBalanceView = null;
    target.mInvoiceTotal = null;
    target.mPaidTotal = null;

    textDatepickerView.setOnClickListener(null);
    textDatepickerView = null;
    leftarrowView.setOnClickListener(null);
    leftarrowView = null;
    rightarrowView.setOnClickListener(null);
    rightarrowView = null;
    leftarrowLayoutView.setOnClickListener(null);
    leftarrowLayoutView = null;
    rightarrowLayoutView.setOnClickListener(null);
    rightarrowLayoutView = null;
  }
}
