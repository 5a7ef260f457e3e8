/*
 * Wires a RetailerListAdapter row holder to its four child views and later releases them. The
 * constructor looks up each view by resource id inside the row's root view and stores it in the
 * holder's fields. unbind nulls those fields and works only once per binding.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class RetailerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RetailerListAdapter.ViewHolder target;

  @UiThread
  public RetailerListAdapter$ViewHolder_ViewBinding(RetailerListAdapter.ViewHolder target,
      View source) {
    // Kept so unbind can reach the holder; setting it to null later marks this binding as cleared.
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view is not of the given class,
    // so a layout mismatch shows up at bind time; the quoted text names the field in that error.
    target.tv_retailer_name = Utils.findRequiredViewAsType(source, R.id.tv_retailer_name, "field 'tv_retailer_name'", TextView.class);
    target.rv_Retailer_prodlist = Utils.findRequiredViewAsType(source, R.id.rv_retailer_prodlist, "field 'rv_Retailer_prodlist'", RecyclerView.class);
    target.ll_retailer_details = Utils.findRequiredViewAsType(source, R.id.ll_retailer_details, "field 'll_retailer_details'", LinearLayout.class);
    target.navigate_edit = Utils.findRequiredViewAsType(source, R.id.navigate_edit, "field 'navigate_edit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetailerListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the field writes makes a second unbind call fail the check above
    // instead of running again.
    this.target = null;

    target.tv_retailer_name = null;
    target.rv_Retailer_prodlist = null;
    target.ll_retailer_details = null;
    target.navigate_edit = null;
  }
}
