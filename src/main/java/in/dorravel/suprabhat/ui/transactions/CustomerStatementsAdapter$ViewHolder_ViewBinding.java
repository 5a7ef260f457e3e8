/*
 * Fills the four view fields of a CustomerStatementsAdapter.ViewHolder from its row view and
 * clears them again on unbind. Each lookup uses findOptionalViewAsType, which leaves the field
 * null when the id is absent but still throws when the view has a different type. unbind throws on
 * a second call because it nulls target first.
 */
package in.dorravel.suprabhat.ui.transactions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CustomerStatementsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerStatementsAdapter.ViewHolder target;

  @UiThread
  public CustomerStatementsAdapter$ViewHolder_ViewBinding(CustomerStatementsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_fromdate = Utils.findOptionalViewAsType(source, R.id.tv_fromdate, "field 'tv_fromdate'", TextView.class);
    target.tv_todate = Utils.findOptionalViewAsType(source, R.id.tv_todate, "field 'tv_todate'", TextView.class);
    target.img_download = Utils.findOptionalViewAsType(source, R.id.img_download, "field 'img_download'", ImageView.class);
    target.tv_view = Utils.findOptionalViewAsType(source, R.id.tv_view, "field 'tv_view'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerStatementsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are reset, so a repeated unbind call is caught by the check above.
    this.target = null;

    target.tv_fromdate = null;
    target.tv_todate = null;
    target.img_download = null;
    target.tv_view = null;
  }
}
