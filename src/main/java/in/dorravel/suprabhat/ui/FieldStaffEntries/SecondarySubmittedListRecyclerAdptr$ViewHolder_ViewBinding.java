/*
 * Connects the row holder's view fields to the views inside one inflated row, and later releases
 * them. The constructor looks up each view by its resource id in the given row and stores it on
 * the holder. unbind sets the same fields back to null, so the holder no longer refers to the row.
 * unbind works only once per binding, because it clears its own reference to the holder first.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;

public class SecondarySubmittedListRecyclerAdptr$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private SecondarySubmittedListRecyclerAdptr.ViewHolder target;

  /**
   * Fills every field from views found under source; it touches views, so it must run on the UI
   * thread, as marked.
   */
  @UiThread
  public SecondarySubmittedListRecyclerAdptr$ViewHolder_ViewBinding(
      SecondarySubmittedListRecyclerAdptr.ViewHolder target, View source) {
    this.target = target;

    // An optional lookup leaves the field null when the row layout has no view with that id, so
    // code that reads these fields may meet null.
    target.cd_main = Utils.findOptionalViewAsType(source, R.id.cd_main, "field 'cd_main'", CardView.class);
    target.tv_cust_id = Utils.findOptionalViewAsType(source, R.id.tv_cust_id, "field 'tv_cust_id'", TextView.class);
    target.tv_cust_name = Utils.findOptionalViewAsType(source, R.id.tv_cust_name, "field 'tv_cust_name'", TextView.class);
    target.tv_subject = Utils.findOptionalViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
    target.tv_message = Utils.findOptionalViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.tv_time_stamp = Utils.findOptionalViewAsType(source, R.id.tv_time_stamp, "field 'tv_time_stamp'", TextView.class);
    target.tv_no_of_images = Utils.findOptionalViewAsType(source, R.id.tv_no_of_images, "field 'tv_no_of_images'", TextView.class);
    target.iv_added_images = Utils.findOptionalViewAsType(source, R.id.iv_added_images, "field 'iv_added_images'", FrameLayout.class);
    // A required lookup fails with an exception naming the field when the id is absent, so the row
    // layout must contain this view and each other view fetched this way.
    target.listitem_more_options = Utils.findRequiredViewAsType(source, R.id.listitem_more_options, "field 'listitem_more_options'", ImageView.class);
    target.prospective = Utils.findOptionalViewAsType(source, R.id.prospective, "field 'prospective'", TextView.class);
    target.primary_cust_name = Utils.findOptionalViewAsType(source, R.id.primary_cust_name, "field 'primary_cust_name'", TextView.class);
    target.visitedPoint_routeName = Utils.findRequiredViewAsType(source, R.id.visited_point_route_name, "field 'visitedPoint_routeName'", TextView.class);
    target.card_submitted = Utils.findOptionalViewAsType(source, R.id.card_submitted, "field 'card_submitted'", LinearLayout.class);
    target.outletProfileImage = Utils.findRequiredViewAsType(source, R.id.outletProfileImage, "field 'outletProfileImage'", CircleImageView.class);
    target.cv_no_of_imgs = Utils.findRequiredViewAsType(source, R.id.cv_no_of_imgs, "field 'cv_no_of_imgs'", CardView.class);
    target.ll_mobile_number = Utils.findRequiredViewAsType(source, R.id.ll_mobile_number, "field 'll_mobile_number'", LinearLayout.class);
    target.mobile_number = Utils.findRequiredViewAsType(source, R.id.mobile_number, "field 'mobile_number'", TextView.class);
    target.tv_addnew_customer_address = Utils.findRequiredViewAsType(source, R.id.tv_addnew_customer_address, "field 'tv_addnew_customer_address'", TextView.class);
    target.tv_addnew_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_addnew_customer_name, "field 'tv_addnew_customer_name'", TextView.class);
    target.ll_secondayRcylListView = Utils.findRequiredViewAsType(source, R.id.ll_secondayRcylListView, "field 'll_secondayRcylListView'", LinearLayout.class);
    target.rvSecondaryVisited = Utils.findRequiredViewAsType(source, R.id.rv_secondary_visited, "field 'rvSecondaryVisited'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondarySubmittedListRecyclerAdptr.ViewHolder target = this.target;
    // A second call finds target already cleared and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer points at the holder.
    this.target = null;

    // Every field set in the constructor is cleared here, optional or required alike; the order
    // just mirrors the constructor.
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
    target.cv_no_of_imgs = null;
    target.ll_mobile_number = null;
    target.mobile_number = null;
    target.tv_addnew_customer_address = null;
    target.tv_addnew_customer_name = null;
    target.ll_secondayRcylListView = null;
    target.rvSecondaryVisited = null;
  }
}
