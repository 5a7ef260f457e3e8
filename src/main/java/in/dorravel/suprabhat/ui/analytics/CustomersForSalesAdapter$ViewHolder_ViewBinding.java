/*
 * Connects a CustomersForSalesAdapter row holder to its views: the customer id and name texts, the
 * products container, and the show-more toggle with its label and arrow icon. All six lookups are
 * optional, so an id missing from the layout leaves that field null instead of throwing. Unbind
 * nulls every field and the back reference.
 */
package in.dorravel.suprabhat.ui.analytics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CustomersForSalesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomersForSalesAdapter.ViewHolder target;

  @UiThread
  public CustomersForSalesAdapter$ViewHolder_ViewBinding(CustomersForSalesAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each description string names its field and is used in the exception raised when a found
    // view has the wrong type.
    target.mCustomerId = Utils.findOptionalViewAsType(source, R.id.sales_customerID, "field 'mCustomerId'", TextView.class);
    target.mCustomerName = Utils.findOptionalViewAsType(source, R.id.sales_customer_name, "field 'mCustomerName'", TextView.class);
    target.productsContainer = Utils.findOptionalViewAsType(source, R.id.sales_item_container, "field 'productsContainer'", LinearLayout.class);
    target.showMoreLayout = Utils.findOptionalViewAsType(source, R.id.ll_show_more_or_less, "field 'showMoreLayout'", LinearLayout.class);
    target.showMoreText = Utils.findOptionalViewAsType(source, R.id.tv_show_more, "field 'showMoreText'", TextView.class);
    target.showMoreImageView = Utils.findOptionalViewAsType(source, R.id.iv_up_or_down, "field 'showMoreImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomersForSalesAdapter.ViewHolder target = this.target;
    // Calling unbind twice reaches this check with a cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomerId = null;
    target.mCustomerName = null;
    target.productsContainer = null;
    target.showMoreLayout = null;
    target.showMoreText = null;
    target.showMoreImageView = null;
  }
}
