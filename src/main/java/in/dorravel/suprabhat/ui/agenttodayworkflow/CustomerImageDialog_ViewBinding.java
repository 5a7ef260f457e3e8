/*
 * Connects CustomerImageDialog to its layout. The constructor finds the cancel button and the
 * image view by id and stores them in the dialog's fields. Cancel clicks reach the dialog's
 * onClick through a DebouncingOnClickListener, which drops repeat clicks that arrive in quick
 * succession. unbind clears the fields, detaches the click listener, and throws
 * IllegalStateException if called a second time.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CustomerImageDialog_ViewBinding implements Unbinder {
  private CustomerImageDialog target;

  /**
   * Kept so unbind can detach the listener from the same button it was set on.
   */
  private View view7f090148;

  @UiThread
  public CustomerImageDialog_ViewBinding(final CustomerImageDialog target, View source) {
    this.target = target;

    View view;
    // The button is fetched once as a plain View and then cast, so the same reference serves both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'button_cancel' and method 'onClick'");
    target.button_cancel = Utils.castView(view, R.id.button_cancel, "field 'button_cancel'", Button.class);
    view7f090148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.customerImageView = Utils.findRequiredViewAsType(source, R.id.customerImageView, "field 'customerImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerImageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_cancel = null;
    target.customerImageView = null;

    view7f090148.setOnClickListener(null);
    view7f090148 = null;
  }
}
