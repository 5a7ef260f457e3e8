/*
 * Connects a CratesAdapter row holder to the views in its row: the constructor looks up three
 * views by id and stores them in the holder's fields, and unbind sets them back to null.
 */
package in.dorravel.suprabhat.ui.LoadedAndLeakageQty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CratesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CratesAdapter.ViewHolder target;

  @UiThread
  public CratesAdapter$ViewHolder_ViewBinding(CratesAdapter.ViewHolder target, View source) {
    this.target = target;

    // Optional lookup: if the row layout has no view with this id, the field stays null instead of
    // the bind failing.
    target.crates_text = Utils.findOptionalViewAsType(source, R.id.crates_text, "field 'crates_text'", TextView.class);
    target.loaded_qty_text = Utils.findOptionalViewAsType(source, R.id.loaded_qty_text, "field 'loaded_qty_text'", TextView.class);
    target.loaded_qty_editText = Utils.findOptionalViewAsType(source, R.id.loaded_qty_editText, "field 'loaded_qty_editText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CratesAdapter.ViewHolder target = this.target;
    // The target is cleared first, so a second unbind on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crates_text = null;
    target.loaded_qty_text = null;
    target.loaded_qty_editText = null;
  }
}
