/*
 * Looks up the six view fields of a list row holder by id inside the row view, and sets them back
 * to null on unbind. The constructor fills every field in one pass. unbind clears them again and
 * may be called only once per binding.
 */
package in.dorravel.suprabhat.ui.CartModelUx;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.dorravel.suprabhat.R;

public class RecyclerAdapterForPinCodeVillage$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerAdapterForPinCodeVillage.ViewHolder target;

  @UiThread
  public RecyclerAdapterForPinCodeVillage$ViewHolder_ViewBinding(
      RecyclerAdapterForPinCodeVillage.ViewHolder target, View source) {
    this.target = target;

    // qty_value is the only optional lookup: if the row has no view with this id, the field is set
    // to null instead of failing. This matches the @Nullable field in the holder.
    target.qty_value = Utils.findOptionalViewAsType(source, R.id.qty_value, "field 'qty_value'", EditText.class);
    // Each required lookup throws, naming the field in its message, when the id is missing or the
    // view has a different type.
    target.address_count = Utils.findRequiredViewAsType(source, R.id.address_count, "field 'address_count'", TextView.class);
    // The field et_address is bound to the id spelled et_addrss, so the layout id and this lookup
    // must be changed together.
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_addrss, "field 'et_address'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.sp_pincode = Utils.findRequiredViewAsType(source, R.id.sp_pincode, "field 'sp_pincode'", SearchableSpinner.class);
    target.sp_villages = Utils.findRequiredViewAsType(source, R.id.sp_villages, "field 'sp_villages'", SearchableSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerAdapterForPinCodeVillage.ViewHolder target = this.target;
    // Because the target reference is nulled right after this check, a second unbind call throws
    // here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qty_value = null;
    target.address_count = null;
    target.et_address = null;
    target.et_mobile = null;
    target.sp_pincode = null;
    target.sp_villages = null;
  }
}
