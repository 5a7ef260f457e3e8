/*
 * Wires the six views of one customer-list row into RecyclerAdapterForCustomerList.ViewHolder and
 * clears them again on unbind. Each lookup is optional, so a view missing from the layout leaves
 * its field null instead of throwing. This matches the @Nullable fields in the holder. unbind
 * nulls every field and may be called only once, since it clears target.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class RecyclerAdapterForCustomerList$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerAdapterForCustomerList.ViewHolder target;

  @UiThread
  public RecyclerAdapterForCustomerList$ViewHolder_ViewBinding(
      RecyclerAdapterForCustomerList.ViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findOptionalViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_id = Utils.findOptionalViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.tv_pick = Utils.findOptionalViewAsType(source, R.id.tv_pick, "field 'tv_pick'", TextView.class);
    target.cv_pick = Utils.findOptionalViewAsType(source, R.id.cv_pick, "field 'cv_pick'", CardView.class);
    target.tv_not_eligible = Utils.findOptionalViewAsType(source, R.id.tv_not_eligible, "field 'tv_not_eligible'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerAdapterForCustomerList.ViewHolder target = this.target;
    // target is cleared on the first unbind, so a repeated call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_type = null;
    target.tv_id = null;
    target.tv_pick = null;
    target.cv_pick = null;
    target.tv_not_eligible = null;
  }
}
