/*
 * Connects the fields of the adapter's row ViewHolder to the matching views inside an inflated
 * row, and later disconnects them. The constructor looks up each view by resource id and casts it
 * to the field's type. Optional lookups leave the field null when the id is absent from the
 * layout. Required lookups fail instead. unbind() may run only once per binding, and it clears
 * every field it set.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;

public class SeSubmittedListRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind() can reach the same holder; set to null after the first unbind, which marks
   * the binding as spent.
   */
  private SeSubmittedListRecyclerAdapter.ViewHolder target;

  @UiThread
  public SeSubmittedListRecyclerAdapter$ViewHolder_ViewBinding(SeSubmittedListRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // An optional lookup returns null when the row layout has no view with this id, so code
    // reading cd_main must handle null.
    target.cd_main = Utils.findOptionalViewAsType(source, R.id.cd_se_main, "field 'cd_main'", CardView.class);
    target.tv_cust_id = Utils.findOptionalViewAsType(source, R.id.tv_se_cust_id, "field 'tv_cust_id'", TextView.class);
    target.tv_cust_name = Utils.findOptionalViewAsType(source, R.id.tv_se_cust_name, "field 'tv_cust_name'", TextView.class);
    target.tv_subject = Utils.findOptionalViewAsType(source, R.id.tv_se_subject, "field 'tv_subject'", TextView.class);
    target.tv_message = Utils.findOptionalViewAsType(source, R.id.tv_se_message, "field 'tv_message'", TextView.class);
    target.tv_time_stamp = Utils.findOptionalViewAsType(source, R.id.tv_se_time_stamp, "field 'tv_time_stamp'", TextView.class);
    target.tv_no_of_images = Utils.findOptionalViewAsType(source, R.id.tv_se_no_of_images, "field 'tv_no_of_images'", TextView.class);
    target.iv_added_images = Utils.findOptionalViewAsType(source, R.id.iv_se_added_images, "field 'iv_added_images'", FrameLayout.class);
    // A required lookup throws if the id is missing or the view is not an ImageView, so inflating
    // a layout without it fails at bind time.
    target.listitem_more_options = Utils.findRequiredViewAsType(source, R.id.listitem_se_more_options, "field 'listitem_more_options'", ImageView.class);
    target.prospective = Utils.findOptionalViewAsType(source, R.id.se_prospective, "field 'prospective'", TextView.class);
    target.primary_cust_name = Utils.findOptionalViewAsType(source, R.id.primary_se_cust_name, "field 'primary_cust_name'", TextView.class);
    target.visitedPoint_routeName = Utils.findRequiredViewAsType(source, R.id.visited_se_point_route_name, "field 'visitedPoint_routeName'", TextView.class);
    target.card_submitted = Utils.findOptionalViewAsType(source, R.id.card_se_submitted, "field 'card_submitted'", LinearLayout.class);
    // outletProfileImage is required, like listitem_more_options and visitedPoint_routeName; the
    // other fields may come back null.
    target.outletProfileImage = Utils.findRequiredViewAsType(source, R.id.se_outletProfileImage, "field 'outletProfileImage'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeSubmittedListRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind() reaches here with target already null and throws rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the holder is detached even if a later assignment were to
    // fail.
    this.target = null;

    // Dropping the view references lets the row's views be collected while the holder object lives
    // on.
    target.cd_main = null;
    target.tv_cust_id = null;
    target.tv_cust_name = null;
    target.tv_subject = null;
    target.tv_message = null;
    target.tv_time_stamp = null;
    target.tv_no_of_images = null;
    target.iv_added_images = null;
    target.listitem_more_options = null;
    target.prospective = null;
    target.primary_cust_name = null;
    target.visitedPoint_routeName = null;
    target.card_submitted = null;
    target.outletProfileImage = null;
  }
}
