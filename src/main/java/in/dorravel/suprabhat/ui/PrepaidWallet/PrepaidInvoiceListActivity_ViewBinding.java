/*
 * Ties a PrepaidInvoiceListActivity to its views. The constructor finds each required view by id,
 * assigns the typed ones to the activity's fields, and sends taps on the date picker text, the
 * three amount buttons, the proceed button and the four arrow views to the activity's single
 * onClick through debouncing listeners. Every clickable view is also kept here, so unbind can
 * clear the activity's fields and then detach each listener; unbind may run only once.
 */
package in.dorravel.suprabhat.ui.PrepaidWallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class PrepaidInvoiceListActivity_ViewBinding implements Unbinder {
  private PrepaidInvoiceListActivity target;

  /**
   * These references exist only for unbind; the arrows and their layouts have no field in the
   * activity, so this is the only handle to them.
   */
  private View addAmountButtonView;

  private View amount1ButtonView;

  private View amount2ButtonView;

  private View proceedButtonView;

  private View datePickerView;

  private View leftArrowView;

  private View rightArrowView;

  private View leftArrowLayoutView;

  private View rightArrowLayoutView;

  @UiThread
  public PrepaidInvoiceListActivity_ViewBinding(PrepaidInvoiceListActivity target) {
    // With no separate source view, the window's decor view is searched, so the activity's layout
    // must already be in its window when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrepaidInvoiceListActivity_ViewBinding(final PrepaidInvoiceListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws and names the field if the id is missing, so a layout change that drops
    // an id fails here at bind time.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.prepaid_list, "field 'mListView'", RecyclerView.class);
    // A view that is both a field and a click target is found once as a plain View, cast to the
    // field's type, and then given a listener; a wrong widget type fails with the same
    // description.
    view = Utils.findRequiredView(source, R.id.text_datepicker, "field 'mFilterDateView' and method 'onClick'");
    target.mFilterDateView = Utils.castView(view, R.id.text_datepicker, "field 'mFilterDateView'", TextView.class);
    datePickerView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, and since every listener forwards
    // to the same onClick, that method must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    // mRootLayout is kept as a plain View, so no cast is made.
    target.mRootLayout = Utils.findRequiredView(source, R.id.layout_list_container, "field 'mRootLayout'");
    target.mBalanceView = Utils.findRequiredViewAsType(source, R.id.balance_view, "field 'mBalanceView'", LinearLayout.class);
    target.mBalance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'mBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_add_amount, "field 'mAddAmount' and method 'onClick'");
    target.mAddAmount = Utils.castView(view, R.id.button_add_amount, "field 'mAddAmount'", Button.class);
    addAmountButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mAmountInput = Utils.findRequiredViewAsType(source, R.id.amount_edt, "field 'mAmountInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_bg_amount1, "field 'mAddAmount1' and method 'onClick'");
    target.mAddAmount1 = Utils.castView(view, R.id.button_bg_amount1, "field 'mAddAmount1'", Button.class);
    amount1ButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_bg_amount2, "field 'mAddAmount2' and method 'onClick'");
    target.mAddAmount2 = Utils.castView(view, R.id.button_bg_amount2, "field 'mAddAmount2'", Button.class);
    amount2ButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_bg_amount_proceed, "field 'mProceed' and method 'onClick'");
    target.mProceed = Utils.castView(view, R.id.button_bg_amount_proceed, "field 'mProceed'", Button.class);
    proceedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mAddAmountView = Utils.findRequiredViewAsType(source, R.id.add_amount_view, "field 'mAddAmountView'", LinearLayout.class);
    // Each arrow and its surrounding layout are wired separately and both reach onClick, so
    // onClick has to handle both ids for a given direction.
    view = Utils.findRequiredView(source, R.id.leftarrow, "method 'onClick'");
    leftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightarrow, "method 'onClick'");
    rightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftarrow_layout, "method 'onClick'");
    leftArrowLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightarrow_layout, "method 'onClick'");
    rightArrowLayoutView = view;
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
    PrepaidInvoiceListActivity target = this.target;
    // A second unbind throws; clearing target first makes any later call fail this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding on to views after unbinding.
    target.mListView = null;
    target.mFilterDateView = null;
    target.mEmptyView = null;
    target.mRootLayout = null;
    target.mBalanceView = null;
    target.mBalance = null;
    target.mAddAmount = null;
    target.mAmountInput = null;
    target.mAddAmount1 = null;
    target.mAddAmount2 = null;
    target.mProceed = null;
    target.mAddAmountView = null;

    // Removing each listener drops its captured reference to the activity, and the stored view is
    // then released as well.
    datePickerView.setOnClickListener(null);
    datePickerView = null;
    addAmountButtonView.setOnClickListener(null);
    addAmountButtonView = null;
    amount1ButtonView.setOnClickListener(null);
    amount1ButtonView = null;
    amount2ButtonView.setOnClickListener(null);
    amount2ButtonView = null;
    proceedButtonView.setOnClickListener(null);
    proceedButtonView = null;
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
    rightArrowView.setOnClickListener(null);
    rightArrowView = null;
    leftArrowLayoutView.setOnClickListener(null);
    leftArrowLayoutView = null;
    rightArrowLayoutView.setOnClickListener(null);
    rightArrowLayoutView = null;
  }
}
