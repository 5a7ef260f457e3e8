/*
 * Looks up the fragment's spinner, quantity field, checkbox and two buttons in the inflated layout
 * and assigns them to its fields. A lookup fails at once if a required view is missing or is of
 * the wrong type. Both buttons forward clicks to the fragment's onClick through a debouncing
 * listener. unbind reverses all of this and may be called only once.
 */
package in.dorravel.suprabhat.ui.customersubscription.addsubscription;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class AddSubscriptionDialogFragment_ViewBinding implements Unbinder {
  private AddSubscriptionDialogFragment target;

  private View submitView;

  private View cancelView;

  @UiThread
  public AddSubscriptionDialogFragment_ViewBinding(final AddSubscriptionDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mProductNameSpinner = Utils.findRequiredViewAsType(source, R.id.as_name_view, "field 'mProductNameSpinner'", Spinner.class);
    target.mQuantityView = Utils.findRequiredViewAsType(source, R.id.as_quantity_view, "field 'mQuantityView'", EditText.class);
    target.mIsPermanentCheckBox = Utils.findRequiredViewAsType(source, R.id.as_check_permanent, "field 'mIsPermanentCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onClick'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    // The button views are kept here only so that unbind can clear their click listeners.
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'buttonCancel' and method 'onClick'");
    target.buttonCancel = Utils.castView(view, R.id.button_cancel, "field 'buttonCancel'", Button.class);
    cancelView = view;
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
    AddSubscriptionDialogFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductNameSpinner = null;
    target.mQuantityView = null;
    target.mIsPermanentCheckBox = null;
    target.buttonSubmit = null;
    target.buttonCancel = null;

    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
