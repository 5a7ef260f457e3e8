/*
 * Finds the ward spinner and the main coordinator layout of an AgentsMapActivity, stores them in
 * its fields, and clears them again on unbind. Both lookups are required, so a missing id or a
 * wrong view type throws during binding.
 */
package in.dorravel.suprabhat.ui.customerlist;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class AgentsMapActivity_ViewBinding implements Unbinder {
  private AgentsMapActivity target;

  @UiThread
  public AgentsMapActivity_ViewBinding(AgentsMapActivity target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentsMapActivity_ViewBinding(AgentsMapActivity target, View source) {
    this.target = target;

    target.spinner_wards = Utils.findRequiredViewAsType(source, R.id.spinner_wards, "field 'spinner_wards'", Spinner.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentsMapActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner_wards = null;
    target.cl_main = null;
  }
}
