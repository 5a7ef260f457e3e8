/*
 * Looks up each row view of an address-list ViewHolder in the given source view and stores it in
 * the holder's fields, and unbind clears them again. Six views are looked up as optional, so a
 * layout without them leaves those fields null. The name, mobile number and radio image must be
 * present. A binding can clear its target only once.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class RecyclerAdapterForUserAddresses$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private RecyclerAdapterForUserAddresses.ViewHolder target;

  @UiThread
  public RecyclerAdapterForUserAddresses$ViewHolder_ViewBinding(
      RecyclerAdapterForUserAddresses.ViewHolder target, View source) {
    this.target = target;

    target.fr_main = Utils.findOptionalViewAsType(source, R.id.fr_main, "field 'fr_main'", FrameLayout.class);
    target.tv_addressEdit = Utils.findOptionalViewAsType(source, R.id.tv_addressedit, "field 'tv_addressEdit'", TextView.class);
    target.actual_address = Utils.findOptionalViewAsType(source, R.id.actual_address, "field 'actual_address'", TextView.class);
    target.actual_address2 = Utils.findOptionalViewAsType(source, R.id.actual_address2, "field 'actual_address2'", TextView.class);
    target.land_mark_and_city = Utils.findOptionalViewAsType(source, R.id.land_mark_and_city, "field 'land_mark_and_city'", TextView.class);
    target.district_state_and_pincode = Utils.findOptionalViewAsType(source, R.id.district_state_and_pincode, "field 'district_state_and_pincode'", TextView.class);
    // Required lookups fail when the id is missing from the source, unlike the optional lookups
    // above, which leave the field null.
    target.type_of_name = Utils.findRequiredViewAsType(source, R.id.type_of_name, "field 'type_of_name'", TextView.class);
    target.actual_mobileNo = Utils.findRequiredViewAsType(source, R.id.actual_mobileNo, "field 'actual_mobileNo'", TextView.class);
    // The radio image is found under the inactive-radio id, yet the adapter switches its drawable
    // between on and off.
    target.img_radioSelection = Utils.findRequiredViewAsType(source, R.id.img_inactiveradiobutton, "field 'img_radioSelection'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerAdapterForUserAddresses.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views of the unbound row.
    target.fr_main = null;
    target.tv_addressEdit = null;
    target.actual_address = null;
    target.actual_address2 = null;
    target.land_mark_and_city = null;
    target.district_state_and_pincode = null;
    target.type_of_name = null;
    target.actual_mobileNo = null;
    target.img_radioSelection = null;
  }
}
