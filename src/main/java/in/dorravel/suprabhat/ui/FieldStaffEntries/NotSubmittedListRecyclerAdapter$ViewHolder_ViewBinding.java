/*
 * Connects the fields of a NotSubmittedListRecyclerAdapter.ViewHolder to the child views of one
 * inflated row, and later releases them. The constructor finds each id inside the source view and
 * writes the result into the holder. Optional lookups leave a field null when the id is missing
 * from the layout. Required lookups fail with an error that quotes the field description instead.
 * unbind nulls every bound field and its own target reference, so calling it a second time throws
 * rather than silently doing nothing.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import android.view.View;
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

public class NotSubmittedListRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value afterwards to detect a
   * repeated call.
   */
  private NotSubmittedListRecyclerAdapter.ViewHolder target;

  @UiThread
  public NotSubmittedListRecyclerAdapter$ViewHolder_ViewBinding(
      NotSubmittedListRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // An optional lookup; if the layout has no such id the field stays null, so code reading it
    // must allow for that.
    target.tv_customer_id = Utils.findOptionalViewAsType(source, R.id.tv_customer_id, "field 'tv_customer_id'", TextView.class);
    target.prospective = Utils.findOptionalViewAsType(source, R.id.prospective, "field 'prospective'", TextView.class);
    target.tv_customer_name = Utils.findOptionalViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_write = Utils.findOptionalViewAsType(source, R.id.tv_write, "field 'tv_write'", TextView.class);
    target.primary_cust_name = Utils.findOptionalViewAsType(source, R.id.primary_cust_name, "field 'primary_cust_name'", TextView.class);
    // The field name and the layout id differ here (tv_RouteName versus tv_distbutor_routeName).
    // The lookup is required, so a layout without that id fails at bind time.
    target.tv_RouteName = Utils.findRequiredViewAsType(source, R.id.tv_distbutor_routeName, "field 'tv_RouteName'", TextView.class);
    target.iv_map_redirection = Utils.findOptionalViewAsType(source, R.id.iv_map_redirection, "field 'iv_map_redirection'", ImageView.class);
    target.layout_notsubmited = Utils.findOptionalViewAsType(source, R.id.layout_notsubmited, "field 'layout_notsubmited'", LinearLayout.class);
    // Bound as a plain View with no type cast, because it is only shown or hidden.
    target.teritory_customer_view = Utils.findRequiredView(source, R.id.teritory_customer_view, "field 'teritory_customer_view'");
    target.teritory_customer_view_pr_routeDt = Utils.findRequiredView(source, R.id.teritory_customer_view_pr_routeDt, "field 'teritory_customer_view_pr_routeDt'");
    target.cv_layout_notsubmited = Utils.findRequiredViewAsType(source, R.id.cv_layout_notsubmited, "field 'cv_layout_notsubmited'", CardView.class);
    target.ll_distibutorRouteDtls = Utils.findRequiredViewAsType(source, R.id.ll_distibutorRouteDtls, "field 'll_distibutorRouteDtls'", LinearLayout.class);
    target.outletProfileImage = Utils.findRequiredViewAsType(source, R.id.outletProfileImage, "field 'outletProfileImage'", CircleImageView.class);
    target.ll_secondary_need_to_visit = Utils.findRequiredViewAsType(source, R.id.ll_secondary_need_to_visit, "field 'll_secondary_need_to_visit'", LinearLayout.class);
    target.rvSecondaryNeedToVisit = Utils.findRequiredViewAsType(source, R.id.rv_secondary_need_to_visit, "field 'rvSecondaryNeedToVisit'", RecyclerView.class);
    target.ll_secondayRcylListView = Utils.findRequiredViewAsType(source, R.id.ll_secondayRcylListView, "field 'll_secondayRcylListView'", LinearLayout.class);
    target.tv_show_retailers = Utils.findRequiredViewAsType(source, R.id.tv_show_retailers, "field 'tv_show_retailers'", TextView.class);
    target.iv_ret_up_close = Utils.findRequiredViewAsType(source, R.id.iv_ret_up_close, "field 'iv_ret_up_close'", ImageView.class);
    target.tv_retailer_count = Utils.findRequiredViewAsType(source, R.id.tv_retailer_count, "field 'tv_retailer_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotSubmittedListRecyclerAdapter.ViewHolder target = this.target;
    // The target is read into a local first so the fields can still be cleared after the member
    // reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the check above.
    this.target = null;

    // Nulling the fields lets the views be released while the holder object itself lives on.
    target.tv_customer_id = null;
    target.prospective = null;
    target.tv_customer_name = null;
    target.tv_write = null;
    target.primary_cust_name = null;
    target.tv_RouteName = null;
    target.iv_map_redirection = null;
    target.layout_notsubmited = null;
    target.teritory_customer_view = null;
    target.teritory_customer_view_pr_routeDt = null;
    target.cv_layout_notsubmited = null;
    target.ll_distibutorRouteDtls = null;
    target.outletProfileImage = null;
    target.ll_secondary_need_to_visit = null;
    target.rvSecondaryNeedToVisit = null;
    target.ll_secondayRcylListView = null;
    target.tv_show_retailers = null;
    target.iv_ret_up_close = null;
    target.tv_retailer_count = null;
  }
}
