/*
 * Binds CustomerNoMilkFragment to its ButterKnife views. The constructor looks up each required
 * view by id, assigns it to the fragment's fields, and sends taps on the submit button to the
 * fragment's onClick. unbind reverses this by clearing the fields and removing the click listener.
 * It can run only once per binding.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import android.view.View;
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

public class CustomerNoMilkFragment_ViewBinding implements Unbinder {
  private CustomerNoMilkFragment target;

  /**
   * Holds a reference to the submit button so that unbind can remove its click listener.
   */
  private View view7f090156;

  @UiThread
  public CustomerNoMilkFragment_ViewBinding(final CustomerNoMilkFragment target, View source) {
    this.target = target;

    View view;
    // These lookups throw as soon as a view id is missing from the layout or has an unexpected
    // type, so a layout mismatch shows up at bind time.
    target.mFromDateView = Utils.findRequiredViewAsType(source, R.id.cnm_date_from, "field 'mFromDateView'", EditText.class);
    target.mToDateView = Utils.findRequiredViewAsType(source, R.id.cnm_date_to, "field 'mToDateView'", EditText.class);
    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.cnm_description, "field 'mDescriptionView'", TextView.class);
    target.cd_subscriptions_list = Utils.findRequiredViewAsType(source, R.id.subscriptions_list, "field 'cd_subscriptions_list'", Spinner.class);
    target.cd_subscriptions_layout = Utils.findRequiredViewAsType(source, R.id.subscriptions_layout, "field 'cd_subscriptions_layout'", LinearLayout.class);
    target.cd_subscriptions_layout_heading = Utils.findRequiredViewAsType(source, R.id.subscriptions_layout_heading, "field 'cd_subscriptions_layout_heading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'onClick'");
    view7f090156 = view;
    // The debouncing listener merges rapid repeated taps into a single onClick, which prevents
    // double submission of the request.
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
    CustomerNoMilkFragment target = this.target;
    // A second call to unbind fails here, because the target field is cleared below on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFromDateView = null;
    target.mToDateView = null;
    target.mDescriptionView = null;
    target.cd_subscriptions_list = null;
    target.cd_subscriptions_layout = null;
    target.cd_subscriptions_layout_heading = null;

    view7f090156.setOnClickListener(null);
    view7f090156 = null;
  }
}
