/*
 * Binds the name, total and unit text views of a sub-category total row holder by id, and sets
 * them back to null on unbind. The name lookup is optional, but total and unit are required, so a
 * layout lacking either id makes construction throw instead of leaving a null.
 */
package in.dorravel.suprabhat.ui.customersubscription;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class SubCategoryWiseTotalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubCategoryWiseTotalAdapter.ViewHolder target;

  @UiThread
  public SubCategoryWiseTotalAdapter$ViewHolder_ViewBinding(SubCategoryWiseTotalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.subCategoryName = Utils.findOptionalViewAsType(source, R.id.subCategoryName, "field 'subCategoryName'", TextView.class);
    target.subCategoryTotal = Utils.findRequiredViewAsType(source, R.id.subCategoryTotal, "field 'subCategoryTotal'", TextView.class);
    target.subCategoryUom = Utils.findRequiredViewAsType(source, R.id.subCategoryUom, "field 'subCategoryUom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubCategoryWiseTotalAdapter.ViewHolder target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subCategoryName = null;
    target.subCategoryTotal = null;
    target.subCategoryUom = null;
  }
}
