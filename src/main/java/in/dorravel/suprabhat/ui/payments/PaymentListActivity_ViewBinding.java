/*
 * Connects PaymentListActivity's view fields and click handlers to views in its layout with
 * ButterKnife helpers, and undoes this in unbind. The constructor looks up each view by id and
 * checks it against the field's type. Clicks on the date picker, both arrows and both arrow
 * layouts all go to the activity's single onClick, so onClick must tell them apart by the view it
 * receives. Clickable views are kept in fields so unbind can detach their listeners. unbind clears
 * everything and can succeed only once.
 */
package in.dorravel.suprabhat.ui.payments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class PaymentListActivity_ViewBinding implements Unbinder {
  private PaymentListActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The same holds for the four arrow
   * fields below.
   */
  private View viewFilterDate;

  private View viewLeftArrow;

  private View viewRightArrow;

  private View viewLeftArrowLayout;

  private View viewRightArrowLayout;

  @UiThread
  public PaymentListActivity_ViewBinding(PaymentListActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentListActivity_ViewBinding(final PaymentListActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type. The quoted text
    // names the field or method in that error.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.payment_list, "field 'mListView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    target.mRootLayout = Utils.findRequiredView(source, R.id.layout_list_container, "field 'mRootLayout'");
    target.mTotalBalanceView = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'mTotalBalanceView'", TextView.class);
    target.tv_total_list = Utils.findRequiredViewAsType(source, R.id.tv_total_list, "field 'tv_total_list'", TextView.class);
    // One lookup serves both the mFilterDateView field and the click handler. castView then checks
    // that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.text_datepicker, "field 'mFilterDateView' and method 'onClick'");
    target.mFilterDateView = Utils.castView(view, R.id.text_datepicker, "field 'mFilterDateView'", TextView.class);
    viewFilterDate = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread re-enables it,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.routesFilterLayout = Utils.findRequiredViewAsType(source, R.id.ll_spinner_routes, "field 'routesFilterLayout'", LinearLayout.class);
    target.routeSpinner = Utils.findRequiredViewAsType(source, R.id.route_description_spinner, "field 'routeSpinner'", Spinner.class);
    target.monthLayout = Utils.findRequiredViewAsType(source, R.id.receipts_lable, "field 'monthLayout'", LinearLayout.class);
    // The arrows and their layouts are bound only for clicks and have no activity field. They
    // share the same onClick as the date picker.
    view = Utils.findRequiredView(source, R.id.leftarrow, "method 'onClick'");
    viewLeftArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightarrow, "method 'onClick'");
    viewRightArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftarrow_layout, "method 'onClick'");
    viewLeftArrowLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightarrow_layout, "method 'onClick'");
    viewRightArrowLayout = view;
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
    PaymentListActivity target = this.target;
    // A second unbind call, or an unbind after a failed one, ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before its fields are nulled, so the bindings count as
    // cleared from this point on.
    this.target = null;

    target.mListView = null;
    target.mEmptyView = null;
    target.mRootLayout = null;
    target.mTotalBalanceView = null;
    target.tv_total_list = null;
    target.mFilterDateView = null;
    target.routesFilterLayout = null;
    target.routeSpinner = null;
    target.monthLayout = null;

    // Each listener captures the activity. Removing the listeners stops the views from keeping the
    // activity reachable after unbind.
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
