/*
 * Binds the view holder's five view fields to children of a list row by id, and clears them again.
 * Each lookup is optional, so a child missing from the row leaves its field null instead of
 * failing. unbind nulls the same fields and drops the target.
 */
package in.dorravel.suprabhat.ui.unpaiddetails;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class UnpaidListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UnpaidListAdapter.ViewHolder target;

  @UiThread
  public UnpaidListAdapter$ViewHolder_ViewBinding(UnpaidListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view found under the id is not
    // of the requested class.
    target.mLocationName = Utils.findOptionalViewAsType(source, R.id.listitem_locationname, "field 'mLocationName'", TextView.class);
    target.mNameView = Utils.findOptionalViewAsType(source, R.id.listitem_customer_name, "field 'mNameView'", TextView.class);
    target.mBalanceView = Utils.findOptionalViewAsType(source, R.id.listitem_customer_balance, "field 'mBalanceView'", TextView.class);
    target.imageView = Utils.findOptionalViewAsType(source, R.id.app_istalled, "field 'imageView'", ImageView.class);
    target.fl_listitem_cancel = Utils.findOptionalViewAsType(source, R.id.fl_listitem_cancel, "field 'fl_listitem_cancel'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnpaidListAdapter.ViewHolder target = this.target;
    // The target field doubles as the bound flag. Null means unbind already ran, so a second call
    // throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocationName = null;
    target.mNameView = null;
    target.mBalanceView = null;
    target.imageView = null;
    target.fl_listitem_cancel = null;
  }
}
