/*
 * Finds the customer filter dialog's buttons, spinners, layouts and title in the given view and
 * stores them in the fragment's fields. Clicks on cancel, apply and close all go to the fragment's
 * single onClick method. The three clickable views are also kept in this binding so that unbind
 * can remove their listeners, which happens after the fragment's fields are nulled. Every lookup
 * is required, so a missing id or a wrong type throws during binding.
 */
package in.dorravel.suprabhat.ui.customerlist;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CustomerFilterDialogFragment_ViewBinding implements Unbinder {
  private CustomerFilterDialogFragment target;

  /**
   * Kept only so that unbind can detach this button's listener; the same holds for the two fields
   * below.
   */
  private View buttonCancelView;

  private View buttonApplyView;

  private View llCloseView;

  @UiThread
  public CustomerFilterDialogFragment_ViewBinding(final CustomerFilterDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the listener, and the description names both in
    // case the lookup fails.
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'mButton' and method 'onClick'");
    target.mButton = Utils.castView(view, R.id.button_cancel, "field 'mButton'", Button.class);
    buttonCancelView = view;
    // Clicks pass through a debouncing listener, so a second click right after the first is
    // ignored, even when it lands on another bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share onClick, so the fragment has to tell them apart by the view passed
        // in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_apply, "field 'mButton_apply' and method 'onClick'");
    target.mButton_apply = Utils.castView(view, R.id.button_apply, "field 'mButton_apply'", Button.class);
    buttonApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.routeSpinner = Utils.findRequiredViewAsType(source, R.id.cd_location_list, "field 'routeSpinner'", Spinner.class);
    target.cd_salesoffices_list = Utils.findRequiredViewAsType(source, R.id.cd_salesoffices_list, "field 'cd_salesoffices_list'", Spinner.class);
    target.cd_salesoffices_list_ll = Utils.findRequiredViewAsType(source, R.id.cd_salesoffices_list_ll, "field 'cd_salesoffices_list_ll'", LinearLayout.class);
    target.ll_multi_filters = Utils.findRequiredViewAsType(source, R.id.ll_multi_filters, "field 'll_multi_filters'", LinearLayout.class);
    target.ll_bottom_spinners = Utils.findRequiredViewAsType(source, R.id.ll_bottom_spinners, "field 'll_bottom_spinners'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The close area gets no field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'onClick'");
    llCloseView = view;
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
    CustomerFilterDialogFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;
    target.mButton_apply = null;
    target.routeSpinner = null;
    target.cd_salesoffices_list = null;
    target.cd_salesoffices_list_ll = null;
    target.ll_multi_filters = null;
    target.ll_bottom_spinners = null;
    target.tv_title = null;

    // Removing the listeners stops these views from keeping a reference to the fragment through
    // the anonymous listeners.
    buttonCancelView.setOnClickListener(null);
    buttonCancelView = null;
    buttonApplyView.setOnClickListener(null);
    buttonApplyView = null;
    llCloseView.setOnClickListener(null);
    llCloseView = null;
  }
}
