/*
 * Butter Knife binding for the supplier-icon row holder. The constructor finds the icon image and
 * the name text inside the row view and assigns them to the holder's fields, and unbind sets both
 * back to null. Both lookups are optional, so a layout without either id leaves that field null
 * instead of throwing.
 */
package in.dorravel.suprabhat.ui.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class RecylerAdapterForSupplierIcons$ViewHolder_ViewBinding implements Unbinder {
  private RecylerAdapterForSupplierIcons.ViewHolder target;

  @UiThread
  public RecylerAdapterForSupplierIcons$ViewHolder_ViewBinding(RecylerAdapterForSupplierIcons.ViewHolder target,
      View source) {
    this.target = target;

    target.mIcon = Utils.findOptionalViewAsType(source, R.id.iv_icon, "field 'mIcon'", ImageView.class);
    target.mIconName = Utils.findOptionalViewAsType(source, R.id.tv_icon_name, "field 'mIconName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecylerAdapterForSupplierIcons.ViewHolder target = this.target;
    // The first unbind clears target, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mIconName = null;
  }
}
