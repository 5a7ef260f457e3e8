/*
 * Connects GrnDetailsDialogFragment's annotated fields and click handler to the views of an
 * inflated layout, and undoes that in unbind. The constructor looks up each view by id and fails
 * with an exception if one is missing or has the wrong type. Both the apply and cancel buttons
 * route to the fragment's onClick through debouncing listeners. The button views are kept so
 * unbind can detach those listeners.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class GrnDetailsDialogFragment_ViewBinding implements Unbinder {
  private GrnDetailsDialogFragment target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View applyButtonView;

  private View cancelButtonView;

  @UiThread
  public GrnDetailsDialogFragment_ViewBinding(final GrnDetailsDialogFragment target, View source) {
    this.target = target;

    View view;
    target.batchEditText = Utils.findRequiredViewAsType(source, R.id.batch_value, "field 'batchEditText'", EditText.class);
    target.manufactureTextView = Utils.findRequiredViewAsType(source, R.id.manufacture_value, "field 'manufactureTextView'", TextView.class);
    target.manufactureDateCalendar = Utils.findRequiredViewAsType(source, R.id.manufacture_date_calendar, "field 'manufactureDateCalendar'", ImageView.class);
    target.expiryTextView = Utils.findRequiredViewAsType(source, R.id.expiry_value, "field 'expiryTextView'", TextView.class);
    target.expiryDateCalendar = Utils.findRequiredViewAsType(source, R.id.expiry_date_calendar, "field 'expiryDateCalendar'", ImageView.class);
    // The description string appears in the exception raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.button_apply, "method 'onClick'");
    applyButtonView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a quick double
    // tap on apply runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onClick'");
    cancelButtonView = view;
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
    GrnDetailsDialogFragment target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views.
    target.batchEditText = null;
    target.manufactureTextView = null;
    target.manufactureDateCalendar = null;
    target.expiryTextView = null;
    target.expiryDateCalendar = null;

    applyButtonView.setOnClickListener(null);
    applyButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
