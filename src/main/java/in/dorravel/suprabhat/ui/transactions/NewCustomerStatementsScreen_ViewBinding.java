/*
 * Connects the customer-statements screen's view fields to views in its layout, and disconnects
 * them again. The one-argument constructor searches from the activity window's decor view. The
 * two-argument constructor looks up five views by id and fails if any is missing or has the wrong
 * type. unbind nulls the stored target first and then each field, so calling it a second time
 * throws.
 */
package in.dorravel.suprabhat.ui.transactions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class NewCustomerStatementsScreen_ViewBinding implements Unbinder {
  private NewCustomerStatementsScreen target;

  @UiThread
  public NewCustomerStatementsScreen_ViewBinding(NewCustomerStatementsScreen target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCustomerStatementsScreen_ViewBinding(NewCustomerStatementsScreen target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent. A layout that lacks any of these five views therefore fails here at binding time
    // rather than at first use.
    target.rv_recyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rv_recyclerview'", RecyclerView.class);
    target.ll_customer_details = Utils.findRequiredViewAsType(source, R.id.ll_customer_details, "field 'll_customer_details'", LinearLayout.class);
    target.tv_customerName = Utils.findRequiredViewAsType(source, R.id.tv_customerName, "field 'tv_customerName'", TextView.class);
    target.tv_customerCode = Utils.findRequiredViewAsType(source, R.id.tv_customerCode, "field 'tv_customerCode'", TextView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCustomerStatementsScreen target = this.target;
    // The target reference also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_recyclerview = null;
    target.ll_customer_details = null;
    target.tv_customerName = null;
    target.tv_customerCode = null;
    target.no_data = null;
  }
}
