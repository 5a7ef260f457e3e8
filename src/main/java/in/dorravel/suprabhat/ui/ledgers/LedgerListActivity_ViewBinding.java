/*
 * Looks up the ledger list screen's views in a root view, stores them in the activity's fields,
 * and sends clicks on the date picker, both arrows and both arrow layouts to the activity's single
 * onClick method. The constructor binds everything at once, and unbind reverses it exactly once.
 * The five private View fields exist only so unbind can detach the click listeners it installed.
 * Every lookup is required, so binding must happen after the layout is in place or the constructor
 * throws.
 */
package in.dorravel.suprabhat.ui.ledgers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class LedgerListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private LedgerListActivity target;

  private View viewFilterDate;

  private View viewLeftArrow;

  private View viewRightArrow;

  private View viewLeftArrowLayout;

  private View viewRightArrowLayout;

  @UiThread
  public LedgerListActivity_ViewBinding(LedgerListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LedgerListActivity_ViewBinding(final LedgerListActivity target, View source) {
    this.target = target;

    // Reused for each view that also gets a click listener, so one lookup serves both the cast
    // into a field and the reference kept for unbind.
    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.ledger_list, "field 'mListView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    target.mRootLayout = Utils.findRequiredView(source, R.id.layout_list_container, "field 'mRootLayout'");
    target.mTotalBalanceView = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'mTotalBalanceView'", TextView.class);
    // The description string only feeds the exception message raised when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.text_datepicker, "field 'mFilterDateView' and method 'onClick'");
    target.mFilterDateView = Utils.castView(view, R.id.text_datepicker, "field 'mFilterDateView'", TextView.class);
    viewFilterDate = view;
    // A debouncing listener ignores clicks that arrive before an earlier click has finished being
    // handled, so rapid repeated taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five listeners forward to the same method and pass the clicked view itself, leaving
        // the activity to tell the sources apart.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftarrow, "field 'mLeftArrow' and method 'onClick'");
    target.mLeftArrow = Utils.castView(view, R.id.leftarrow, "field 'mLeftArrow'", ImageView.class);
    viewLeftArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightarrow, "field 'mRightArrow' and method 'onClick'");
    target.mRightArrow = Utils.castView(view, R.id.rightarrow, "field 'mRightArrow'", ImageView.class);
    viewRightArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ll_cust = Utils.findRequiredViewAsType(source, R.id.ll_cust, "field 'll_cust'", LinearLayout.class);
    // The arrow layouts are bound for clicks only and get no field, so tapping the area around an
    // arrow reaches the same handler as the arrow image.
    view = Utils.findRequiredView(source, R.id.leftarrow_layout, "method 'onClick'");
    viewLeftArrowLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightarrow_layout, "method 'onClick'");
    viewRightArrowLayout = view;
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
    LedgerListActivity target = this.target;
    // A second unbind call throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from reaching the views after unbinding.
    target.mListView = null;
    target.mEmptyView = null;
    target.mRootLayout = null;
    target.mTotalBalanceView = null;
    target.mFilterDateView = null;
    target.mLeftArrow = null;
    target.mRightArrow = null;
    target.ll_cust = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep
    // calling into the activity after unbind.
    viewFilterDate.setOnClickListener(null);
    viewFilterDate = null;
    viewLeftArrow.setOnClickListener(null);
    viewLeftArrow = null;
    viewRightArrow.setOnClickListener(null);
    viewRightArrow = null;
    viewLeftArrowLayout.setOnClickListener(null);
    viewLeftArrowLayout = null;
    viewRightArrowLayout.setOnClickListener(null);
    viewRightArrowLayout = null;
  }
}
