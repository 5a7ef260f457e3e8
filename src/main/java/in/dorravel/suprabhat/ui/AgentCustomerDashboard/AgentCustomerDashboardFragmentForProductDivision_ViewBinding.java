/*
 * Connects views in an inflated layout to fields of
 * AgentCustomerDashboardFragmentForProductDivision and routes taps on eight of them to the
 * fragment's one onClick method; unbind later reverses each step. The constructor looks up every
 * view by resource id inside source, and each required-view lookup throws if its id is absent or
 * the view has another type, so the layout must contain every id below. Each clickable view is
 * also kept in a private field of this class, because unbind nulls the fragment's fields before it
 * detaches listeners. Call unbind once only; a second call throws.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;

public class AgentCustomerDashboardFragmentForProductDivision_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that null is how a later unbind knows the
   * bindings are already cleared.
   */
  private AgentCustomerDashboardFragmentForProductDivision target;

  /**
   * The eight views that got click listeners, held here so unbind can still reach them after the
   * fragment's own fields are nulled. Each is the same object as the matching fragment field.
   */
  private View cvEditClickableView;
  private View cvAddRetailerClickableView;
  private View llMobileNumClickableView;
  private View cvCallIconClickableView;
  private View cvLocationClickableView;
  private View llNewOrderClickableView;
  private View llNewAssetClickableView;
  private View buttonPayClickableView;

  /**
   * Touches views, so it must run on the main thread. A failed lookup throws partway through,
   * leaving the fields bound before it set and the ones after it unset.
   */
  @UiThread
  public AgentCustomerDashboardFragmentForProductDivision_ViewBinding(
      final AgentCustomerDashboardFragmentForProductDivision target, View source) {
    this.target = target;

    // Reused temporary that keeps the plain View for the clickable cases, so it can be stored and
    // given a listener besides being cast into the fragment's typed field.
    View view;
    // Field and id differ here: listView is bound to cd_grid_quick_actions.
    target.listView = Utils.findRequiredViewAsType(source, R.id.cd_grid_quick_actions, "field 'listView'", RecyclerView.class);
    // The quoted description only feeds the exception message raised when the id is missing or the
    // cast fails, naming both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.cv_edit, "field 'cv_edit' and method 'onClick'");
    target.cv_edit = Utils.castView(view, R.id.cv_edit, "field 'cv_edit'", CardView.class);
    cvEditClickableView = view;
    // Every listener in this class forwards the tapped view p0 to the same target.onClick, so the
    // fragment tells the eight sources apart by the view's id. The debouncing base class drops a
    // tap that arrives before the previous one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_add_retailer, "field 'cv_add_retailer' and method 'onClick'");
    target.cv_add_retailer = Utils.castView(view, R.id.cv_add_retailer, "field 'cv_add_retailer'", CardView.class);
    cvAddRetailerClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no listener are found and cast in one step; only the eight clickable ones use the
    // two-step find-then-cast form.
    target.rl_neworders = Utils.findRequiredViewAsType(source, R.id.rl_neworders, "field 'rl_neworders'", RelativeLayout.class);
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_customer_id = Utils.findRequiredViewAsType(source, R.id.tv_customer_id, "field 'tv_customer_id'", TextView.class);
    target.tv_outlet_type = Utils.findRequiredViewAsType(source, R.id.tv_outlet_type, "field 'tv_outlet_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mobile_num, "field 'll_mobile_num' and method 'onClick'");
    target.ll_mobile_num = Utils.castView(view, R.id.ll_mobile_num, "field 'll_mobile_num'", LinearLayout.class);
    llMobileNumClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_mobileNo = Utils.findRequiredViewAsType(source, R.id.tv_mobileNo, "field 'tv_mobileNo'", TextView.class);
    target.ll_email_id = Utils.findRequiredViewAsType(source, R.id.ll_email_id, "field 'll_email_id'", LinearLayout.class);
    target.tv_emilId = Utils.findRequiredViewAsType(source, R.id.tv_emilId, "field 'tv_emilId'", TextView.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // The layout element for this id must be a CircleImageView, or the cast throws.
    target.iv_customer_profile = Utils.findRequiredViewAsType(source, R.id.iv_customer_profile, "field 'iv_customer_profile'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_call_icon, "field 'cv_call_icon' and method 'onClick'");
    target.cv_call_icon = Utils.castView(view, R.id.cv_call_icon, "field 'cv_call_icon'", CardView.class);
    cvCallIconClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_location, "field 'cv_location' and method 'onClick'");
    target.cv_location = Utils.castView(view, R.id.cv_location, "field 'cv_location'", CardView.class);
    cvLocationClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Detail rows are bound as a container and its text view separately, so the fragment can reach
    // either on its own; none of them gets a listener.
    target.ll_distributor_detailes = Utils.findRequiredViewAsType(source, R.id.ll_distributor_detailes, "field 'll_distributor_detailes'", LinearLayout.class);
    target.tv_distributor_name = Utils.findRequiredViewAsType(source, R.id.tv_distributor_name, "field 'tv_distributor_name'", TextView.class);
    target.ll_customer_type = Utils.findRequiredViewAsType(source, R.id.ll_customer_type, "field 'll_customer_type'", LinearLayout.class);
    target.ll_route = Utils.findRequiredViewAsType(source, R.id.ll_route, "field 'll_route'", LinearLayout.class);
    target.ll_outlet_classification = Utils.findRequiredViewAsType(source, R.id.ll_outlet_classification, "field 'll_outlet_classification'", LinearLayout.class);
    target.ll_city = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'll_city'", LinearLayout.class);
    target.ll_state = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'll_state'", LinearLayout.class);
    target.ll_pincode = Utils.findRequiredViewAsType(source, R.id.ll_pincode, "field 'll_pincode'", LinearLayout.class);
    target.tv_customer_type = Utils.findRequiredViewAsType(source, R.id.tv_customer_type, "field 'tv_customer_type'", TextView.class);
    target.tv_route_name = Utils.findRequiredViewAsType(source, R.id.tv_route_name, "field 'tv_route_name'", TextView.class);
    target.tv_outlet_classification = Utils.findRequiredViewAsType(source, R.id.tv_outlet_classification, "field 'tv_outlet_classification'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_pincode = Utils.findRequiredViewAsType(source, R.id.tv_pincode, "field 'tv_pincode'", TextView.class);
    // ll_new_order and ll_new_asset follow the same clickable pattern as cv_edit, and their taps
    // also reach target.onClick.
    view = Utils.findRequiredView(source, R.id.ll_new_order, "field 'll_new_order' and method 'onClick'");
    target.ll_new_order = Utils.castView(view, R.id.ll_new_order, "field 'll_new_order'", LinearLayout.class);
    llNewOrderClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_asset, "field 'll_new_asset' and method 'onClick'");
    target.ll_new_asset = Utils.castView(view, R.id.ll_new_asset, "field 'll_new_asset'", LinearLayout.class);
    llNewAssetClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scr_main = Utils.findRequiredViewAsType(source, R.id.scr_main, "field 'scr_main'", ScrollView.class);
    // button_pay is the last clickable view; the binding order only decides which missing id gets
    // reported first.
    view = Utils.findRequiredView(source, R.id.button_pay, "field 'button_pay' and method 'onClick'");
    target.button_pay = Utils.castView(view, R.id.button_pay, "field 'button_pay'", Button.class);
    buttonPayClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases every reference taken in the constructor. CallSuper means an override must call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    AgentCustomerDashboardFragmentForProductDivision target = this.target;
    // On a second call target is already null, so it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this object no longer points at the fragment once unbinding starts.
    this.target = null;

    // Nulling the view fields lets the destroyed view hierarchy be collected while the fragment
    // itself lives on; code reading these fields after unbind sees null.
    target.listView = null;
    target.cv_edit = null;
    target.cv_add_retailer = null;
    target.rl_neworders = null;
    target.tv_customer_name = null;
    target.tv_customer_id = null;
    target.tv_outlet_type = null;
    target.ll_mobile_num = null;
    target.tv_mobileNo = null;
    target.ll_email_id = null;
    target.tv_emilId = null;
    target.ll_address = null;
    target.tv_address = null;
    target.iv_customer_profile = null;
    target.cv_call_icon = null;
    target.cv_location = null;
    target.ll_distributor_detailes = null;
    target.tv_distributor_name = null;
    target.ll_customer_type = null;
    target.ll_route = null;
    target.ll_outlet_classification = null;
    target.ll_city = null;
    target.ll_state = null;
    target.ll_pincode = null;
    target.tv_customer_type = null;
    target.tv_route_name = null;
    target.tv_outlet_classification = null;
    target.tv_city = null;
    target.tv_state = null;
    target.tv_pincode = null;
    target.ll_new_order = null;
    target.ll_new_asset = null;
    target.scr_main = null;
    target.button_pay = null;

    // Each anonymous listener captures target, so a view that outlives this binding would
    // otherwise keep the fragment reachable and could still call its onClick.
    cvEditClickableView.setOnClickListener(null);
    cvEditClickableView = null;
    cvAddRetailerClickableView.setOnClickListener(null);
    cvAddRetailerClickableView = null;
    llMobileNumClickableView.setOnClickListener(null);
    llMobileNumClickableView = null;
    cvCallIconClickableView.setOnClickListener(null);
    cvCallIconClickableView = null;
    cvLocationClickableView.setOnClickListener(null);
    cvLocationClickableView = null;
    llNewOrderClickableView.setOnClickListener(null);
    llNewOrderClickableView = null;
    llNewAssetClickableView.setOnClickListener(null);
    llNewAssetClickableView = null;
    buttonPayClickableView.setOnClickListener(null);
    buttonPayClickableView = null;
  }
}
