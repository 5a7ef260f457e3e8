/*
 * Connects the Transactions screen to its six card views. The constructor looks up each card by id
 * in the given root view, stores it in the screen's matching field and sends its clicks to the
 * screen's single onClick method; unbind later undoes all of that. The one-argument constructor
 * uses the window's decor view as the root, so it can only work once the screen's layout has been
 * set. Both constructors and unbind are meant for the UI thread, and unbind may run only once.
 */
package in.dorravel.suprabhat.ui.transactions;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class Transactions_ViewBinding implements Unbinder {
  /**
   * The screen that receives the views. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private Transactions target;

  /**
   * Each of these private view fields keeps one bound card, so unbind can remove its click
   * listener after the screen's own fields have already been cleared.
   */
  private View view7f090284;

  private View view7f090281;

  private View view7f09028e;

  private View view7f09027a;

  private View view7f0902a8;

  private View view7f0902a0;

  @UiThread
  public Transactions_ViewBinding(Transactions target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Transactions_ViewBinding(final Transactions target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and the description string names the
    // onClick binding that needed it. castView then throws if the found view is not a CardView.
    view = Utils.findRequiredView(source, R.id.cv_customer_statement, "method 'onClick'");
    target.cv_customer_statement = Utils.castView(view, R.id.cv_customer_statement, "field 'cv_customer_statement'", CardView.class);
    view7f090284 = view;
    // The debouncing listener ignores rapid repeat clicks. All six cards share the screen's one
    // onClick, which has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_creates_reconciliation, "method 'onClick'");
    target.cv_creates_reconciliation = Utils.castView(view, R.id.cv_creates_reconciliation, "field 'cv_creates_reconciliation'", CardView.class);
    view7f090281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_invoice, "method 'onClick'");
    target.cv_invoice = Utils.castView(view, R.id.cv_invoice, "field 'cv_invoice'", CardView.class);
    view7f09028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_average_quantity, "method 'onClick'");
    target.cv_average_quantity = Utils.castView(view, R.id.cv_average_quantity, "field 'cv_average_quantity'", CardView.class);
    view7f09027a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_schemes, "method 'onClick'");
    target.cv_schemes = Utils.castView(view, R.id.cv_schemes, "field 'cv_schemes'", CardView.class);
    view7f0902a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_payments, "method 'onClick'");
    target.cv_payments = Utils.castView(view, R.id.cv_payments, "field 'cv_payments'", CardView.class);
    view7f0902a0 = view;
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
    Transactions target = this.target;
    // Reading target into a local first and throwing when it is null makes a repeated unbind fail
    // at once instead of working on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_customer_statement = null;
    target.cv_creates_reconciliation = null;
    target.cv_invoice = null;
    target.cv_average_quantity = null;
    target.cv_schemes = null;
    target.cv_payments = null;

    // Clearing each listener drops the anonymous listener, which refers to the screen, before the
    // stored view is released.
    view7f090284.setOnClickListener(null);
    view7f090284 = null;
    view7f090281.setOnClickListener(null);
    view7f090281 = null;
    view7f09028e.setOnClickListener(null);
    view7f09028e = null;
    view7f09027a.setOnClickListener(null);
    view7f09027a = null;
    view7f0902a8.setOnClickListener(null);
    view7f0902a8 = null;
    view7f0902a0.setOnClickListener(null);
    view7f0902a0 = null;
  }
}
