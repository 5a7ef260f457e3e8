/*
 * Binds one list row: the constructor finds the eight views of a customer row inside the given
 * item view and stores them on the ViewHolder, and unbind sets them back to null. Every lookup is
 * required, so the row layout must contain each id with the matching view type or binding throws.
 * target is nulled first in unbind, so a repeat call fails with IllegalStateException.
 */
package in.dorravel.suprabhat.ui.CustomerApproval;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CustomerApprovalListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerApprovalListAdapter.ViewHolder target;

  @UiThread
  public CustomerApprovalListAdapter$ViewHolder_ViewBinding(CustomerApprovalListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone_no = Utils.findRequiredViewAsType(source, R.id.tv_phone_no, "field 'tv_phone_no'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    // Bound as a CardView; the adapter attaches the row's click listener to this view.
    target.cv_parent_view = Utils.findRequiredViewAsType(source, R.id.cv_parent_view, "field 'cv_parent_view'", CardView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerApprovalListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_phone_no = null;
    target.tv_address = null;
    target.tv_region = null;
    target.tv_date = null;
    target.iv_arrow = null;
    target.cv_parent_view = null;
    target.tv_status = null;
  }
}
