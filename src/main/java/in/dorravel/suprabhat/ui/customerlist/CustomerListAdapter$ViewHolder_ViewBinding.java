/*
 * Looks up each view of one customer list row and stores it in the matching field of a
 * CustomerListAdapter.ViewHolder. unbind later clears those fields again. The constructor does
 * every lookup at once against the row's root view. Fields the holder marks @Nullable use optional
 * lookups, or a plain findViewById, and stay null when the layout lacks the id. The remaining
 * fields use required lookups. unbind may run only once per binding.
 */
package in.dorravel.suprabhat.ui.customerlist;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CustomerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind nulls this field, which is how a second unbind call is
   * detected.
   */
  private CustomerListAdapter.ViewHolder target;

  @UiThread
  public CustomerListAdapter$ViewHolder_ViewBinding(CustomerListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // An optional lookup returns null when the layout has no such id, so these fields may stay
    // null for layouts without them.
    target.mIdView = Utils.findOptionalViewAsType(source, R.id.listitem_customer_id, "field 'mIdView'", TextView.class);
    target.mNameView = Utils.findOptionalViewAsType(source, R.id.listitem_customer_name, "field 'mNameView'", TextView.class);
    target.mExternalId = Utils.findOptionalViewAsType(source, R.id.listitem_external_id, "field 'mExternalId'", TextView.class);
    target.mBalanceView = Utils.findOptionalViewAsType(source, R.id.listitem_customer_balance, "field 'mBalanceView'", TextView.class);
    target.mContactView = Utils.findOptionalViewAsType(source, R.id.listitem_customer_contact, "field 'mContactView'", TextView.class);
    target.tv_salesOffices_heading = Utils.findOptionalViewAsType(source, R.id.tv_salesOffices_heading, "field 'tv_salesOffices_heading'", TextView.class);
    target.tv_salesOffices = Utils.findOptionalViewAsType(source, R.id.tv_salesOffices, "field 'tv_salesOffices'", TextView.class);
    // A plain findViewById: null when the id is absent, and the view is not cast, which matches
    // the holder's View type.
    target.view_dummy = source.findViewById(R.id.view_dummy);
    target.imageView = Utils.findOptionalViewAsType(source, R.id.app_istalled, "field 'imageView'", ImageView.class);
    target.iv_geo_tagged = Utils.findOptionalViewAsType(source, R.id.geo_tagged, "field 'iv_geo_tagged'", ImageView.class);
    // From here on the lookups are required: a missing id throws IllegalStateException while the
    // row is being built, so the layout must contain all of these ids.
    target.tv_primary_route_heading = Utils.findRequiredViewAsType(source, R.id.tv_primary_route_heading, "field 'tv_primary_route_heading'", TextView.class);
    target.l_primary_route = Utils.findRequiredViewAsType(source, R.id.l_primary_route, "field 'l_primary_route'", LinearLayout.class);
    target.balance_linear_layout = Utils.findRequiredViewAsType(source, R.id.balance_linear_layout, "field 'balance_linear_layout'", LinearLayout.class);
    target.tv_primary_route = Utils.findRequiredViewAsType(source, R.id.tv_primary_route, "field 'tv_primary_route'", TextView.class);
    target.available_balance = Utils.findRequiredViewAsType(source, R.id.available_balance, "field 'available_balance'", TextView.class);
    target.call_icon = Utils.findRequiredViewAsType(source, R.id.call_icon, "field 'call_icon'", ImageButton.class);
    target.postpaid_customer = Utils.findRequiredViewAsType(source, R.id.postpaid_customer, "field 'postpaid_customer'", TextView.class);
    target.whatsapp_icon = Utils.findRequiredViewAsType(source, R.id.whatsapp_icon, "field 'whatsapp_icon'", ImageView.class);
    // Kept as a plain View, so no type check is done on it.
    target.colored_bar = Utils.findRequiredView(source, R.id.colored_bar, "field 'colored_bar'");
    target.cv_parent_view = Utils.findRequiredViewAsType(source, R.id.cv_parent_view, "field 'cv_parent_view'", CardView.class);
    target.customerType = Utils.findRequiredViewAsType(source, R.id.tv_customer_type, "field 'customerType'", TextView.class);
    target.image_next = Utils.findRequiredViewAsType(source, R.id.listitem_cancel, "field 'image_next'", ImageView.class);
    target.customerContact = Utils.findRequiredViewAsType(source, R.id.customer_contact, "field 'customerContact'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerListAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and fails here instead of running the field
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so that any later call trips the check above.
    this.target = null;

    // Drops every view reference the constructor set, so the holder no longer points at the row's
    // views.
    target.mIdView = null;
    target.mNameView = null;
    target.mExternalId = null;
    target.mBalanceView = null;
    target.mContactView = null;
    target.tv_salesOffices_heading = null;
    target.tv_salesOffices = null;
    target.view_dummy = null;
    target.imageView = null;
    target.iv_geo_tagged = null;
    target.tv_primary_route_heading = null;
    target.l_primary_route = null;
    target.balance_linear_layout = null;
    target.tv_primary_route = null;
    target.available_balance = null;
    target.call_icon = null;
    target.postpaid_customer = null;
    target.whatsapp_icon = null;
    target.colored_bar = null;
    target.cv_parent_view = null;
    target.customerType = null;
    target.image_next = null;
    target.customerContact = null;
  }
}
