/*
 * Binds the product subscription list activity's views to its fields and sends clicks on the
 * product image container and the subscriptions button to the activity's onClick. The one-argument
 * constructor uses the window's decor view as the lookup root, so the content view must already be
 * set when it runs. Only the two clickable views are stored here, so that unbind can remove their
 * listeners after nulling every bound field. Calling unbind a second time throws.
 */
package in.dorravel.suprabhat.ui.customerproductcatelog;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CustomerProductSubscriptionListActivity_ViewBinding implements Unbinder {
  private CustomerProductSubscriptionListActivity target;

  private View prodImgLayoutView;

  private View subscriptionsButtonView;

  @UiThread
  public CustomerProductSubscriptionListActivity_ViewBinding(
      CustomerProductSubscriptionListActivity target) {
    // Delegates with the decor view, which holds the whole window content, so each id below is
    // searched across the full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerProductSubscriptionListActivity_ViewBinding(
      final CustomerProductSubscriptionListActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.product_list_catalog, "field 'mListView'", ExpandableListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    // Looked up without a type check, so the field receives whatever view carries that id.
    target.mRootLayout = Utils.findRequiredView(source, R.id.layout_list_container, "field 'mRootLayout'");
    view = Utils.findRequiredView(source, R.id.ll_prod_img, "field 'll_prod_img' and method 'onClick'");
    target.ll_prod_img = Utils.castView(view, R.id.ll_prod_img, "field 'll_prod_img'", LinearLayout.class);
    prodImgLayoutView = view;
    // Tapping the product image container calls the same onClick as the subscriptions button, so
    // the activity tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_prod_img = Utils.findRequiredViewAsType(source, R.id.iv_prod_img, "field 'iv_prod_img'", ImageView.class);
    target.ll_magnified_prod_container = Utils.findRequiredViewAsType(source, R.id.ll_magnified_prod_container, "field 'll_magnified_prod_container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_subscriptions, "field 'mSubscriptions' and method 'onClick'");
    target.mSubscriptions = Utils.castView(view, R.id.button_subscriptions, "field 'mSubscriptions'", Button.class);
    subscriptionsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSubmitSubscriptionsLayout = Utils.findRequiredViewAsType(source, R.id.ll_button_subscriptions, "field 'mSubmitSubscriptionsLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerProductSubscriptionListActivity target = this.target;
    // A null target means unbind has already run. Throwing here stops the listener clearing below
    // from running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mEmptyView = null;
    target.mRootLayout = null;
    target.ll_prod_img = null;
    target.iv_prod_img = null;
    target.ll_magnified_prod_container = null;
    target.mSubscriptions = null;
    target.mSubmitSubscriptionsLayout = null;

    // Clearing the listeners releases the anonymous classes that capture the activity.
    prodImgLayoutView.setOnClickListener(null);
    prodImgLayoutView = null;
    subscriptionsButtonView.setOnClickListener(null);
    subscriptionsButtonView = null;
  }
}
