/*
 * Attaches the dialog's onClick handler to its Apply and Cancel buttons and detaches it on unbind.
 * No fragment fields are set here, so the fragment looks those buttons up itself.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class ProductFilterFragmentForCustomers_ViewBinding implements Unbinder {
  private ProductFilterFragmentForCustomers target;

  private View applyButtonView;

  private View cancelButtonView;

  @UiThread
  public ProductFilterFragmentForCustomers_ViewBinding(
      final ProductFilterFragmentForCustomers target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_apply, "method 'onClick'");
    applyButtonView = view;
    // Debounced, so a quick double tap on Apply calls onClick once rather than reporting the
    // selection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onClick'");
    cancelButtonView = view;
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
    ProductFilterFragmentForCustomers target = this.target;
    // A second unbind throws because target was nulled the first time. The listeners are removed
    // before the views are dropped, so the views stop referencing the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    applyButtonView.setOnClickListener(null);
    applyButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
