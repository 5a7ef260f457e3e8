/*
 * Connects a LeakageProductAdapter row holder to six views in its row. The constructor looks up
 * each view by id as an optional view of the expected type and stores it in the holder. unbind
 * sets all six fields back to null. The binding keeps its target only until the first unbind, so a
 * second call throws IllegalStateException.
 */
package in.dorravel.suprabhat.ui.LoadedAndLeakageQty;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class LeakageProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeakageProductAdapter.ViewHolder target;

  @UiThread
  public LeakageProductAdapter$ViewHolder_ViewBinding(LeakageProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is optional: a missing id leaves the field null rather than stopping the bind.
    target.crates_text = Utils.findOptionalViewAsType(source, R.id.crates_text, "field 'crates_text'", TextView.class);
    target.loaded_qty_text = Utils.findOptionalViewAsType(source, R.id.loaded_qty_text, "field 'loaded_qty_text'", TextView.class);
    target.ordered_qty_text = Utils.findOptionalViewAsType(source, R.id.ordered_qty_text, "field 'ordered_qty_text'", TextView.class);
    target.excess_qty_text = Utils.findOptionalViewAsType(source, R.id.excess_qty_text, "field 'excess_qty_text'", TextView.class);
    // This field is typed as EditText, so a view with this id of another type makes the lookup
    // fail.
    target.loaded_qty_editText = Utils.findOptionalViewAsType(source, R.id.loaded_qty_editText, "field 'loaded_qty_editText'", EditText.class);
    target.loaded_qty_layout = Utils.findOptionalViewAsType(source, R.id.loaded_qty_layout, "field 'loaded_qty_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeakageProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what lets the check above catch a repeated unbind.
    this.target = null;

    target.crates_text = null;
    target.loaded_qty_text = null;
    target.ordered_qty_text = null;
    target.excess_qty_text = null;
    target.loaded_qty_editText = null;
    target.loaded_qty_layout = null;
  }
}
