/*
 * Binds the date and quantity text views of one average-quantity row holder, and releases them.
 * Both lookups are optional, so a row layout without either id leaves that field null instead of
 * failing. unbind clears the fields and throws if it is called twice.
 */
package in.dorravel.suprabhat.ui.transactions;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class RecyclerAdapterForAverageQuantity$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerAdapterForAverageQuantity.ViewHolder target;

  @UiThread
  public RecyclerAdapterForAverageQuantity$ViewHolder_ViewBinding(
      RecyclerAdapterForAverageQuantity.ViewHolder target, View source) {
    this.target = target;

    target.tv_date = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_saleQty = Utils.findOptionalViewAsType(source, R.id.tv_saleQty, "field 'tv_saleQty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerAdapterForAverageQuantity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the null check above.
    this.target = null;

    target.tv_date = null;
    target.tv_saleQty = null;
  }
}
