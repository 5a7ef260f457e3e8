/*
 * Looks up each widget of an approval list row by its resource id, stores it into the matching
 * field of an adapter ViewHolder, and clears those fields again on unbind. The constructor must
 * run on the UI thread with the inflated row as source. unbind may run only once, because a second
 * call finds the target already cleared and throws.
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

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;

public class HDCOnBoardApprovalListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind and null afterwards, which is how a repeated unbind
   * is detected.
   */
  private HDCOnBoardApprovalListAdapter.ViewHolder target;

  @UiThread
  public HDCOnBoardApprovalListAdapter$ViewHolder_ViewBinding(
      HDCOnBoardApprovalListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is missing from the row
    // layout or the view has another type, so the layout and the holder fields must stay in step.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone_no = Utils.findRequiredViewAsType(source, R.id.tv_phone_no, "field 'tv_phone_no'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.cv_parent_view = Utils.findRequiredViewAsType(source, R.id.cv_parent_view, "field 'cv_parent_view'", CardView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tvRegion, "field 'tvRegion'", TextView.class);
    target.tvApprovalStatus = Utils.findRequiredViewAsType(source, R.id.tvApprovalStatus, "field 'tvApprovalStatus'", TextView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.customerProfileImage = Utils.findRequiredViewAsType(source, R.id.customerProfileImage, "field 'customerProfileImage'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDCOnBoardApprovalListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding cannot be used again after this point.
    this.target = null;

    target.tv_name = null;
    target.tv_phone_no = null;
    target.tv_address = null;
    target.tv_region = null;
    target.tv_date = null;
    target.iv_arrow = null;
    target.cv_parent_view = null;
    target.tv_status = null;
    target.tvRegion = null;
    target.tvApprovalStatus = null;
    target.iv_edit = null;
    target.customerProfileImage = null;
  }
}
