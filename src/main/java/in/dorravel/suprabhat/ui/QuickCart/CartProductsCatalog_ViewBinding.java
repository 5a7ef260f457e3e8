/*
 * Connects CartProductsCatalog's view fields to the views with matching ids through Butter Knife
 * helpers. It also routes clicks on ll_view_cart to target.onClick through a debouncing listener.
 * unbind() reverses this by nulling every bound field and removing that listener. The one-argument
 * constructor uses the window's decor view as the root, so it needs the content view to be set
 * first.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CartProductsCatalog_ViewBinding implements Unbinder {
  private CartProductsCatalog target;

  /**
   * Holds the clickable view separately from the target's field, so unbind() can still remove its
   * listener after the fields are cleared.
   */
  private View view7f09071f;

  @UiThread
  public CartProductsCatalog_ViewBinding(CartProductsCatalog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartProductsCatalog_ViewBinding(final CartProductsCatalog target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails at bind time if the id is missing from the layout or
    // the view has another type. The description string names the field in that error.
    target.rvCartProducts = Utils.findRequiredViewAsType(source, R.id.rv_cart_products, "field 'rvCartProducts'", RecyclerView.class);
    target.cv_viewCart = Utils.findRequiredViewAsType(source, R.id.cv_viewcart, "field 'cv_viewCart'", CardView.class);
    target.tv_no_of_items_selected = Utils.findRequiredViewAsType(source, R.id.tv_no_of_items_selected, "field 'tv_no_of_items_selected'", TextView.class);
    target.tv_grand_amount = Utils.findRequiredViewAsType(source, R.id.tv_grand_amount, "field 'tv_grand_amount'", TextView.class);
    target.tv_processing_text = Utils.findRequiredViewAsType(source, R.id.tv_processing_text, "field 'tv_processing_text'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // ll_view_cart is both a bound field and a click source. It is found once as a plain View,
    // then cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.ll_view_cart, "field 'll_view_cart' and method 'onClick'");
    target.ll_view_cart = Utils.castView(view, R.id.ll_view_cart, "field 'll_view_cart'", LinearLayout.class);
    view7f09071f = view;
    // DebouncingOnClickListener drops a further click that arrives before it re-enables itself, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.fr_view_cart = Utils.findRequiredViewAsType(source, R.id.fr_view_cart, "field 'fr_view_cart'", FrameLayout.class);
    target.pb_temp_cart = Utils.findRequiredViewAsType(source, R.id.pb_temp_cart, "field 'pb_temp_cart'", ProgressBar.class);
    // The field places_ic_search is bound to the img_search id.
    target.places_ic_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'places_ic_search'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartProductsCatalog target = this.target;
    // A second unbind() call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCartProducts = null;
    target.cv_viewCart = null;
    target.tv_no_of_items_selected = null;
    target.tv_grand_amount = null;
    target.tv_processing_text = null;
    target.et_search = null;
    target.ll_view_cart = null;
    target.fr_view_cart = null;
    target.pb_temp_cart = null;
    target.places_ic_search = null;

    // The listener is removed through the saved view reference, because the target's ll_view_cart
    // field has already been set to null above.
    view7f09071f.setOnClickListener(null);
    view7f09071f = null;
  }
}
