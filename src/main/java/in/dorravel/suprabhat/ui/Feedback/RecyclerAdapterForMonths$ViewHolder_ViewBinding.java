/*
 * Attaches the views of a RecyclerAdapterForMonths row to its ViewHolder and detaches them. The
 * month label is looked up as optional, so a layout without tv_monthname leaves that field null.
 * The check box and radio button are required, and their lookups fail if absent or of another
 * type.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class RecyclerAdapterForMonths$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerAdapterForMonths.ViewHolder target;

  @UiThread
  public RecyclerAdapterForMonths$ViewHolder_ViewBinding(RecyclerAdapterForMonths.ViewHolder target, View source) {
    this.target = target;

    target.tv_monthname = Utils.findOptionalViewAsType(source, R.id.tv_monthname, "field 'tv_monthname'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.radiobutton = Utils.findRequiredViewAsType(source, R.id.radiobutton, "field 'radiobutton'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerAdapterForMonths.ViewHolder target = this.target;
    // target is nulled first, so any later unbind call reaches this check and throws instead of
    // clearing the fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_monthname = null;
    target.checkBox = null;
    target.radiobutton = null;
  }
}
