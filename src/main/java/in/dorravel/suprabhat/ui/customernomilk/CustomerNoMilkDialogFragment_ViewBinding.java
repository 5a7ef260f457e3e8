/*
 * Binds the no-milk dialog's views to the fragment's fields and sends clicks on its submit and
 * cancel buttons to the fragment's onClick; unbind undoes both. The constructor looks up each view
 * by id inside the given source view, so the layout must already be inflated and must contain
 * every listed id. The two button views are kept in fields only so that unbind can detach their
 * listeners later.
 */
package in.dorravel.suprabhat.ui.customernomilk;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CustomerNoMilkDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings have already been cleared.
   */
  private CustomerNoMilkDialogFragment target;

  private View buttonSubmitView;

  private View buttonCancelView;

  @UiThread
  public CustomerNoMilkDialogFragment_ViewBinding(final CustomerNoMilkDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing or the view has another
    // type, and the quoted field description goes into its message.
    target.mFromDateView = Utils.findRequiredViewAsType(source, R.id.cnm_date_from, "field 'mFromDateView'", EditText.class);
    target.mToDateView = Utils.findRequiredViewAsType(source, R.id.cnm_date_to, "field 'mToDateView'", EditText.class);
    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.cnm_description, "field 'mDescriptionView'", TextView.class);
    target.cd_subscriptions_list = Utils.findRequiredViewAsType(source, R.id.subscriptions_list, "field 'cd_subscriptions_list'", Spinner.class);
    target.cd_subscriptions_layout = Utils.findRequiredViewAsType(source, R.id.subscriptions_layout, "field 'cd_subscriptions_layout'", LinearLayout.class);
    target.cd_subscriptions_layout_heading = Utils.findRequiredViewAsType(source, R.id.subscriptions_layout_heading, "field 'cd_subscriptions_layout_heading'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The view is found as a plain View first so that one reference can be cast into the field and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'button_submit' and method 'onClick'");
    target.button_submit = Utils.castView(view, R.id.button_submit, "field 'button_submit'", Button.class);
    buttonSubmitView = view;
    // The debouncing listener ignores a click that arrives before the main thread has handled the
    // previous one, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'button_cancel' and method 'onClick'");
    target.button_cancel = Utils.castView(view, R.id.button_cancel, "field 'button_cancel'", Button.class);
    buttonCancelView = view;
    // Cancel uses the same onClick handler as submit, so the fragment must tell the two apart by
    // the clicked view's id.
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
    CustomerNoMilkDialogFragment target = this.target;
    // This check runs before anything is cleared, so a second call fails with a clear message
    // instead of failing partway through on nulled button fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFromDateView = null;
    target.mToDateView = null;
    target.mDescriptionView = null;
    target.cd_subscriptions_list = null;
    target.cd_subscriptions_layout = null;
    target.cd_subscriptions_layout_heading = null;
    target.tv_title = null;
    target.button_submit = null;
    target.button_cancel = null;

    // Removing the listeners releases the anonymous classes that capture the fragment, so the
    // button views no longer keep it reachable.
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
    buttonCancelView.setOnClickListener(null);
    buttonCancelView = null;
  }
}
