/*
 * Connects a TransactionInvoiceScreen to its layout by storing the invoice list, the date text and
 * the empty-state text in the screen's fields. It also sends clicks on the date text and on the
 * left and right arrows to the screen's single onClick method. The constructor fails fast with an
 * exception naming the missing field if a required view is absent or has the wrong type. The three
 * clickable views are kept here so that unbind can later detach their listeners and clear every
 * field it set.
 */
package in.dorravel.suprabhat.ui.transactions;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class TransactionInvoiceScreen_ViewBinding implements Unbinder {
  private TransactionInvoiceScreen target;

  private View textDatepickerView;

  private View leftArrowView;

  private View rightArrowView;

  @UiThread
  public TransactionInvoiceScreen_ViewBinding(TransactionInvoiceScreen target) {
    // The window's decor view is used as the search root, so this overload only works once the
    // screen's content view has been set; before that the lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionInvoiceScreen_ViewBinding(final TransactionInvoiceScreen target,
      View source) {
    this.target = target;

    View view;
    target.invoice_recyclerview = Utils.findRequiredViewAsType(source, R.id.invoice_recyclerview, "field 'invoice_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_datepicker, "field 'text_datepicker' and method 'onClick'");
    target.text_datepicker = Utils.castView(view, R.id.text_datepicker, "field 'text_datepicker'", TextView.class);
    textDatepickerView = view;
    // Butter Knife's debouncing listener drops a second tap that arrives before the first one has
    // been handled, so onClick is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftarrow, "method 'onClick'");
    leftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightarrow, "method 'onClick'");
    rightArrowView = view;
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
    TransactionInvoiceScreen target = this.target;
    // Because target is nulled right after this check, a second unbind always throws instead of
    // silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoice_recyclerview = null;
    target.text_datepicker = null;
    target.no_data = null;

    // The listeners are removed so that the views no longer hold a reference to the screen after
    // it is unbound.
    textDatepickerView.setOnClickListener(null);
    textDatepickerView = null;
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
    rightArrowView.setOnClickListener(null);
    rightArrowView = null;
  }
}
