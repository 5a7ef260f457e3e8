/*
 * Looks up each view the activity binds by its id, checks its type and stores it in the matching
 * activity field. unbind reverses this by nulling every field. The one-argument constructor
 * searches the window's decor view, so setContentView must run before binding, as onCreate does.
 */
package in.dorravel.suprabhat.ui.unpaiddetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class UnpaidListActivity_ViewBinding implements Unbinder {
  private UnpaidListActivity target;

  @UiThread
  public UnpaidListActivity_ViewBinding(UnpaidListActivity target) {
    // Uses the whole window as the search root for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnpaidListActivity_ViewBinding(UnpaidListActivity target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field if the view is missing or has
    // another type, so a layout change surfaces at bind time.
    target.mUnpaidListView = Utils.findRequiredViewAsType(source, R.id.un_paid_list, "field 'mUnpaidListView'", RecyclerView.class);
    target.mTotalBalanceView = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'mTotalBalanceView'", TextView.class);
    target.text_total_customers = Utils.findRequiredViewAsType(source, R.id.text_total_customers, "field 'text_total_customers'", TextView.class);
    target.iv_count_arrow = Utils.findRequiredViewAsType(source, R.id.iv_count_arrow, "field 'iv_count_arrow'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_count_text = Utils.findRequiredViewAsType(source, R.id.tv_count_text, "field 'tv_count_text'", TextView.class);
    target.include_toast = Utils.findRequiredViewAsType(source, R.id.include_toast, "field 'include_toast'", LinearLayout.class);
    target.routeSpinner = Utils.findRequiredViewAsType(source, R.id.route_description_spinner, "field 'routeSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnpaidListActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    // Every field set in the constructor is nulled here.
    target.mUnpaidListView = null;
    target.mTotalBalanceView = null;
    target.text_total_customers = null;
    target.iv_count_arrow = null;
    target.tv_count = null;
    target.tv_count_text = null;
    target.include_toast = null;
    target.routeSpinner = null;
  }
}
