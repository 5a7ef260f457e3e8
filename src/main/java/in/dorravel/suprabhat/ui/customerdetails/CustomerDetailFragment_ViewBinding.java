/*
 * Attaches a CustomerDetailFragment to the views of its layout and routes clicks on seven views to
 * the fragment's single onClick method. The constructor finds each view by id, casting it where
 * the fragment keeps a typed field, and installs a debouncing listener on each clickable view.
 * Each clickable view is also kept in a private field. unbind must run exactly once afterwards: it
 * nulls the fragment's fields and removes every stored listener, and a second call throws.
 */
package in.dorravel.suprabhat.ui.customerdetails;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CustomerDetailFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which that method checks to reject a repeated call.
   */
  private CustomerDetailFragment target;

  /**
   * The seven clickable views are kept only so unbind can detach their listeners. This includes
   * the invoice button and arrow views, for which the fragment has no field.
   */
  private View viewPaymentButton;

  private View viewDatePicker;

  private View viewInvoiceButton;

  private View viewLeftArrow;

  private View viewRightArrow;

  private View viewLeftArrowLayout;

  private View viewRightArrowLayout;

  @UiThread
  public CustomerDetailFragment_ViewBinding(final CustomerDetailFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: a layout missing any of these ids makes the constructor
    // throw, naming the field or method it was looking for.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.pd_list, "field 'mListView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    target.mRootLayout = Utils.findRequiredView(source, R.id.layout_list_container, "field 'mRootLayout'");
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.party_name, "field 'mNameView'", TextView.class);
    target.mUnitsView = Utils.findRequiredViewAsType(source, R.id.party_units, "field 'mUnitsView'", TextView.class);
    target.mContactNumberView = Utils.findRequiredViewAsType(source, R.id.party_contact_no, "field 'mContactNumberView'", TextView.class);
    target.mBalanceView = Utils.findRequiredViewAsType(source, R.id.party_total_balance, "field 'mBalanceView'", TextView.class);
    // The payment button is found once and then cast to Button, so the same view serves as both
    // the field and a click source.
    view = Utils.findRequiredView(source, R.id.cd_payment_button, "field 'mPaymentButton' and method 'onClick'");
    target.mPaymentButton = Utils.castView(view, R.id.cd_payment_button, "field 'mPaymentButton'", Button.class);
    viewPaymentButton = view;
    // Debouncing listeners ignore clicks repeated in quick succession. They pass the clicked view
    // so that onClick can tell the seven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_datepicker, "field 'mCDashboardFilerDateView' and method 'onClick'");
    target.mCDashboardFilerDateView = Utils.castView(view, R.id.text_datepicker, "field 'mCDashboardFilerDateView'", TextView.class);
    viewDatePicker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The invoice button, both arrows and both arrow layouts have only a listener and no field, so
    // they are looked up as plain views.
    view = Utils.findRequiredView(source, R.id.cd_invoice_button, "method 'onClick'");
    viewInvoiceButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftarrow, "method 'onClick'");
    viewLeftArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightarrow, "method 'onClick'");
    viewRightArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The arrow layouts get the same handler as the arrows, so a tap on either an arrow or its
    // surrounding layout reaches onClick.
    view = Utils.findRequiredView(source, R.id.leftarrow_layout, "method 'onClick'");
    viewLeftArrowLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightarrow_layout, "method 'onClick'");
    viewRightArrowLayout = view;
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
    CustomerDetailFragment target = this.target;
    // Copying target into a local and nulling the field first makes a second unbind fail here
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mEmptyView = null;
    target.mRootLayout = null;
    target.mNameView = null;
    target.mUnitsView = null;
    target.mContactNumberView = null;
    target.mBalanceView = null;
    target.mPaymentButton = null;
    target.mCDashboardFilerDateView = null;

    // Removing each listener drops the anonymous class holding the fragment, so the views stop
    // referencing it.
    viewPaymentButton.setOnClickListener(null);
    viewPaymentButton = null;
    viewDatePicker.setOnClickListener(null);
    viewDatePicker = null;
    viewInvoiceButton.setOnClickListener(null);
    viewInvoiceButton = null;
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
