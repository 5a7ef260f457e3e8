/*
 * Wires a PrepaidWalletTransactionFragment to its inflated layout with ButterKnife. The
 * constructor looks up each required view by id and casts it into the fragment's fields. It routes
 * the date picker, add-amount, preset amount, proceed and arrow clicks to the fragment's single
 * onClick. Clickable views are also kept in this object's own fields so unbind can detach their
 * listeners later. Construct one binding per view and call unbind exactly once when that view is
 * torn down, because a second call throws.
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

public class PrepaidWalletTransactionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that as the guard against a repeated
   * unbind.
   */
  private PrepaidWalletTransactionFragment target;

  /**
   * Each view* field holds a clickable view only so unbind can clear its listener, since the
   * fragment itself has no field for the arrow views.
   */
  private View viewTextDatepicker;

  private View viewButtonAddAmount;

  private View viewButtonBgAmount1;

  private View viewButtonBgAmount2;

  private View viewButtonBgAmountProceed;

  private View viewLeftarrow;

  private View viewRightarrow;

  private View viewLeftarrowLayout;

  private View viewRightarrowLayout;

  @UiThread
  public PrepaidWalletTransactionFragment_ViewBinding(
      final PrepaidWalletTransactionFragment target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type, so a layout that lacks any of these ids cannot be bound.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.prepaid_list, "field 'mListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_datepicker, "field 'mFilterDateView' and method 'onClick'");
    target.mFilterDateView = Utils.castView(view, R.id.text_datepicker, "field 'mFilterDateView'", TextView.class);
    viewTextDatepicker = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a fast double tap reaches onClick once. Every listener here forwards to the same
    // onClick, which must tell the views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    // Bound as a plain View, so any widget type with this id is accepted.
    target.mRootLayout = Utils.findRequiredView(source, R.id.layout_list_container, "field 'mRootLayout'");
    target.mBalanceView = Utils.findRequiredViewAsType(source, R.id.balance_view, "field 'mBalanceView'", LinearLayout.class);
    target.mBalance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'mBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_add_amount, "field 'mAddAmount' and method 'onClick'");
    target.mAddAmount = Utils.castView(view, R.id.button_add_amount, "field 'mAddAmount'", Button.class);
    viewButtonAddAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mAddAmountLayout = Utils.findRequiredViewAsType(source, R.id.ll_payment, "field 'mAddAmountLayout'", LinearLayout.class);
    target.mAmountInput = Utils.findRequiredViewAsType(source, R.id.amount_edt, "field 'mAmountInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_bg_amount1, "field 'mAddAmount1' and method 'onClick'");
    target.mAddAmount1 = Utils.castView(view, R.id.button_bg_amount1, "field 'mAddAmount1'", Button.class);
    viewButtonBgAmount1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_bg_amount2, "field 'mAddAmount2' and method 'onClick'");
    target.mAddAmount2 = Utils.castView(view, R.id.button_bg_amount2, "field 'mAddAmount2'", Button.class);
    viewButtonBgAmount2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_bg_amount_proceed, "field 'mProceed' and method 'onClick'");
    target.mProceed = Utils.castView(view, R.id.button_bg_amount_proceed, "field 'mProceed'", Button.class);
    viewButtonBgAmountProceed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mAddAmountView = Utils.findRequiredViewAsType(source, R.id.add_amount_view, "field 'mAddAmountView'", LinearLayout.class);
    target.tv_headerBalance = Utils.findRequiredViewAsType(source, R.id.tv_headerBalance, "field 'tv_headerBalance'", TextView.class);
    target.tv_headerInvoice = Utils.findRequiredViewAsType(source, R.id.tv_headerInvoice, "field 'tv_headerInvoice'", TextView.class);
    target.tv_headerPaid = Utils.findRequiredViewAsType(source, R.id.tv_headerPaid, "field 'tv_headerPaid'", TextView.class);
    // The arrows and their surrounding layouts bind only a click handler. A tap on either the
    // arrow or its layout reaches onClick, each with its own view.
    view = Utils.findRequiredView(source, R.id.leftarrow, "method 'onClick'");
    viewLeftarrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightarrow, "method 'onClick'");
    viewRightarrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftarrow_layout, "method 'onClick'");
    viewLeftarrowLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightarrow_layout, "method 'onClick'");
    viewRightarrowLayout = view;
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
    // Copying to a local before clearing this.target lets the rest of the method null the
    // fragment's fields while the binding already reads as cleared.
    PrepaidWalletTransactionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view hierarchy be collected while the
    // fragment lives on. Later use of these fields then fails fast with a NullPointerException.
    target.mListView = null;
    target.mFilterDateView = null;
    target.mEmptyView = null;
    target.mRootLayout = null;
    target.mBalanceView = null;
    target.mBalance = null;
    target.mAddAmount = null;
    target.mAddAmountLayout = null;
    target.mAmountInput = null;
    target.mAddAmount1 = null;
    target.mAddAmount2 = null;
    target.mProceed = null;
    target.mAddAmountView = null;
    target.tv_headerBalance = null;
    target.tv_headerInvoice = null;
    target.tv_headerPaid = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the fragment and would otherwise keep it reachable from the views.
    viewTextDatepicker.setOnClickListener(null);
    viewTextDatepicker = null;
    viewButtonAddAmount.setOnClickListener(null);
    viewButtonAddAmount = null;
    viewButtonBgAmount1.setOnClickListener(null);
    viewButtonBgAmount1 = null;
    viewButtonBgAmount2.setOnClickListener(null);
    viewButtonBgAmount2 = null;
    viewButtonBgAmountProceed.setOnClickListener(null);
    viewButtonBgAmountProceed = null;
    viewLeftarrow.setOnClickListener(null);
    viewLeftarrow = null;
    viewRightarrow.setOnClickListener(null);
    viewRightarrow = null;
    viewLeftarrowLayout.setOnClickListener(null);
    viewLeftarrowLayout = null;
    viewRightarrowLayout.setOnClickListener(null);
    viewRightarrowLayout = null;
  }
}
