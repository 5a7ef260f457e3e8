/*
 * Finds the month row's label, checkbox and radio button by id and stores them in the ViewHolder.
 * unbind clears them once and throws if called again.
 */
package in.dorravel.suprabhat.ui.customertransactions;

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
  public RecyclerAdapterForMonths$ViewHolder_ViewBinding(RecyclerAdapterForMonths.ViewHolder target,
      View source) {
    this.target = target;

    // The label lookup is optional and leaves tv_monthname null if the id is absent. The checkbox
    // and radio button lookups are required and throw if missing.
    target.tv_monthname = Utils.findOptionalViewAsType(source, R.id.tv_monthname, "field 'tv_monthname'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.radiobutton = Utils.findRequiredViewAsType(source, R.id.radiobutton, "field 'radiobutton'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerAdapterForMonths.ViewHolder target = this.target;
    // The guard makes unbind work only once; a repeat call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_monthname = null;
    target.checkBox = null;
    target.radiobutton = null;
  }
}
