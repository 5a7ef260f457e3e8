/*
 * Binds the widgets of a CartAddressFromMaps activity to its fields and wires up click handling.
 * The constructor looks up every view by id under the given root and fails if one is missing or
 * has the wrong type. Clicks on the current-location, map, three address-type and submit views all
 * go to the activity's single onClick, which must tell them apart by the clicked view. Those six
 * clickable views are also kept here so unbind can detach their listeners; unbind also nulls the
 * activity's widget fields and may run only once.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CartAddressFromMaps_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CartAddressFromMaps target;

  /**
   * Clickable views are held apart from the activity's fields so unbind can still remove their
   * listeners after it nulls those fields.
   */
  private View viewCurrentLocation;

  private View viewLocationOnMap;

  private View viewAddressTypeHome;

  private View viewAddressTypeWork;

  private View viewAddressTypeOther;

  private View viewSubmit;

  @UiThread
  public CartAddressFromMaps_ViewBinding(CartAddressFromMaps target) {
    // Uses the window's decor view as the root, so setContentView must have run before this
    // constructor or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartAddressFromMaps_ViewBinding(final CartAddressFromMaps target, View source) {
    this.target = target;

    // A scratch reference reused for each clickable view, between its lookup, its cast and its
    // listener registration.
    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_mobileno = Utils.findRequiredViewAsType(source, R.id.et_mobileno, "field 'et_mobileno'", EditText.class);
    // Clickable views are fetched as a plain View and then cast, so the same object fills the
    // typed field and also receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_current_location, "field 'tv_current_location' and method 'onClick'");
    target.tv_current_location = Utils.castView(view, R.id.tv_current_location, "field 'tv_current_location'", TextView.class);
    viewCurrentLocation = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every bound clickable view calls this same target method and passes itself as the
        // argument.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location_on_map, "field 'tv_location_on_map' and method 'onClick'");
    target.tv_location_on_map = Utils.castView(view, R.id.tv_location_on_map, "field 'tv_location_on_map'", TextView.class);
    viewLocationOnMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iv_location_indicator = Utils.findRequiredViewAsType(source, R.id.iv_location_indicator, "field 'iv_location_indicator'", ImageView.class);
    target.sv_bottom_sheet = Utils.findRequiredViewAsType(source, R.id.sv_bottom_sheet, "field 'sv_bottom_sheet'", NestedScrollView.class);
    target.et_flat_or_house_no = Utils.findRequiredViewAsType(source, R.id.et_flat_or_house_no, "field 'et_flat_or_house_no'", EditText.class);
    target.et_address_line_one = Utils.findRequiredViewAsType(source, R.id.et_address_line_one, "field 'et_address_line_one'", EditText.class);
    target.et_address_line_two = Utils.findRequiredViewAsType(source, R.id.et_address_line_two, "field 'et_address_line_two'", EditText.class);
    target.et_land_mark = Utils.findRequiredViewAsType(source, R.id.et_land_mark, "field 'et_land_mark'", EditText.class);
    target.et_city_or_town = Utils.findRequiredViewAsType(source, R.id.et_city_or_town, "field 'et_city_or_town'", EditText.class);
    target.et_district = Utils.findRequiredViewAsType(source, R.id.et_district, "field 'et_district'", EditText.class);
    target.et_state = Utils.findRequiredViewAsType(source, R.id.et_state, "field 'et_state'", EditText.class);
    target.et_pin_code = Utils.findRequiredViewAsType(source, R.id.et_pin_code, "field 'et_pin_code'", EditText.class);
    // The three address-type rows are the clickable layouts; their text labels further down are
    // bound only as fields.
    view = Utils.findRequiredView(source, R.id.ll_address_type_home, "field 'll_address_type_home' and method 'onClick'");
    target.ll_address_type_home = Utils.castView(view, R.id.ll_address_type_home, "field 'll_address_type_home'", LinearLayout.class);
    viewAddressTypeHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_type_work, "field 'll_address_type_work' and method 'onClick'");
    target.ll_address_type_work = Utils.castView(view, R.id.ll_address_type_work, "field 'll_address_type_work'", LinearLayout.class);
    viewAddressTypeWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_type_other, "field 'll_address_type_other' and method 'onClick'");
    target.ll_address_type_other = Utils.castView(view, R.id.ll_address_type_other, "field 'll_address_type_other'", LinearLayout.class);
    viewAddressTypeOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_address_type_home = Utils.findRequiredViewAsType(source, R.id.tv_address_type_home, "field 'tv_address_type_home'", TextView.class);
    target.tv_address_type_work = Utils.findRequiredViewAsType(source, R.id.tv_address_type_work, "field 'tv_address_type_work'", TextView.class);
    target.tv_address_type_other = Utils.findRequiredViewAsType(source, R.id.tv_address_type_other, "field 'tv_address_type_other'", TextView.class);
    // The text field for a custom type label is only exposed as a field; no listener is attached
    // to it.
    target.et_address_type_other = Utils.findRequiredViewAsType(source, R.id.et_address_type_other, "field 'et_address_type_other'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The spinner is bound last and gets no click listener.
    target.spinner_address = Utils.findRequiredViewAsType(source, R.id.spinner_address, "field 'spinner_address'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAddressFromMaps target = this.target;
    // A second call finds target already null and throws, instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, the binder counts as unbound even if a later
    // step fails.
    this.target = null;

    // After unbind, the activity's widget fields read null instead of pointing at views that are
    // no longer bound.
    target.et_name = null;
    target.et_mobileno = null;
    target.tv_current_location = null;
    target.tv_location_on_map = null;
    target.iv_location_indicator = null;
    target.sv_bottom_sheet = null;
    target.et_flat_or_house_no = null;
    target.et_address_line_one = null;
    target.et_address_line_two = null;
    target.et_land_mark = null;
    target.et_city_or_town = null;
    target.et_district = null;
    target.et_state = null;
    target.et_pin_code = null;
    target.ll_address_type_home = null;
    target.ll_address_type_work = null;
    target.ll_address_type_other = null;
    target.tv_address_type_home = null;
    target.tv_address_type_work = null;
    target.tv_address_type_other = null;
    target.et_address_type_other = null;
    target.tv_submit = null;
    target.spinner_address = null;

    // Listeners are removed before the references are dropped, because each view still holds an
    // anonymous listener that captures the activity.
    viewCurrentLocation.setOnClickListener(null);
    viewCurrentLocation = null;
    viewLocationOnMap.setOnClickListener(null);
    viewLocationOnMap = null;
    viewAddressTypeHome.setOnClickListener(null);
    viewAddressTypeHome = null;
    viewAddressTypeWork.setOnClickListener(null);
    viewAddressTypeWork = null;
    viewAddressTypeOther.setOnClickListener(null);
    viewAddressTypeOther = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
