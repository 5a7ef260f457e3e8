/*
 * Connects the views of one inflated row to the fields of a
 * SeNotSubmittedListRecyclerAdapter.ViewHolder and later disconnects them. The constructor looks
 * up each field's view by id in the given source view and stores it on the holder. unbind then
 * sets every one of those fields to null and drops the holder, so it can be called only once for
 * each binding.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import android.view.View;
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

public class SeNotSubmittedListRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, and that is how a second unbind is
   * detected.
   */
  private SeNotSubmittedListRecyclerAdapter.ViewHolder target;

  @UiThread
  public SeNotSubmittedListRecyclerAdapter$ViewHolder_ViewBinding(
      SeNotSubmittedListRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // An optional lookup leaves the field null when the layout has no view with that id, while the
    // required lookups below throw instead. The quoted text names the field in the error message.
    target.tv_customer_id = Utils.findOptionalViewAsType(source, R.id.tv_se_customer_id, "field 'tv_customer_id'", TextView.class);
    target.prospective = Utils.findOptionalViewAsType(source, R.id.se_prospective, "field 'prospective'", TextView.class);
    target.tv_customer_name = Utils.findOptionalViewAsType(source, R.id.tv_se_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_write = Utils.findOptionalViewAsType(source, R.id.tv_se_write, "field 'tv_write'", TextView.class);
    target.primary_cust_name = Utils.findOptionalViewAsType(source, R.id.primary_se_cust_name, "field 'primary_cust_name'", TextView.class);
    target.tv_RouteName = Utils.findRequiredViewAsType(source, R.id.tv_se_distbutor_routeName, "field 'tv_RouteName'", TextView.class);
    target.iv_map_redirection = Utils.findOptionalViewAsType(source, R.id.iv_se_map_redirection, "field 'iv_map_redirection'", ImageView.class);
    target.layout_notsubmited = Utils.findOptionalViewAsType(source, R.id.layout_se_notsubmited, "field 'layout_notsubmited'", LinearLayout.class);
    // These two fields are kept as plain View, so no type check is made on them, unlike the typed
    // lookups around them.
    target.teritory_customer_view = Utils.findRequiredView(source, R.id.teritory_se_customer_view, "field 'teritory_customer_view'");
    target.teritory_customer_view_pr_routeDt = Utils.findRequiredView(source, R.id.teritory_se_customer_view_pr_routeDt, "field 'teritory_customer_view_pr_routeDt'");
    target.cv_layout_notsubmited = Utils.findRequiredViewAsType(source, R.id.cv_se_layout_notsubmited, "field 'cv_layout_notsubmited'", CardView.class);
    target.ll_distibutorRouteDtls = Utils.findRequiredViewAsType(source, R.id.ll_se_distibutorRouteDtls, "field 'll_distibutorRouteDtls'", LinearLayout.class);
    target.outletProfileImage = Utils.findRequiredViewAsType(source, R.id.se_outletProfileImage, "field 'outletProfileImage'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeNotSubmittedListRecyclerAdapter.ViewHolder target = this.target;
    // Clearing twice is an error, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so any later unbind fails at the check above even
    // though the holder itself still exists.
    this.target = null;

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
  }
}
