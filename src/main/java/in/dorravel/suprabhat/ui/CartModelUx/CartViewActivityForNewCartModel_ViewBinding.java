/*
 * Finds each view the activity's fields refer to inside a root view, casts it to the field's type
 * and assigns it, and routes clicks on the checkout text view to the activity's onClick. unbind
 * reverses this by clearing every field and removing the click listener, and it may run only once
 * per binding.
 */
package in.dorravel.suprabhat.ui.CartModelUx;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CartViewActivityForNewCartModel_ViewBinding implements Unbinder {
  private CartViewActivityForNewCartModel target;

  private View view7f090bb9;

  @UiThread
  public CartViewActivityForNewCartModel_ViewBinding(CartViewActivityForNewCartModel target) {
    // The decor view serves as the root, so this must run after setContentView, which onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartViewActivityForNewCartModel_ViewBinding(final CartViewActivityForNewCartModel target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, naming the quoted field in the message.
    target.rv_selected_items = Utils.findRequiredViewAsType(source, R.id.rv_selected_items, "field 'rv_selected_items'", RecyclerView.class);
    target.tv_no_of_items = Utils.findRequiredViewAsType(source, R.id.tv_no_of_items, "field 'tv_no_of_items'", TextView.class);
    target.tv_grand_total = Utils.findRequiredViewAsType(source, R.id.tv_grand_total, "field 'tv_grand_total'", TextView.class);
    target.cv_proceed = Utils.findRequiredViewAsType(source, R.id.ll_checkout, "field 'cv_proceed'", LinearLayout.class);
    // One view is both the tv_proceed field and the click target, and view7f090bb9 keeps it so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_checkout, "field 'tv_proceed' and method 'onClick'");
    target.tv_proceed = Utils.castView(view, R.id.tv_checkout, "field 'tv_proceed'", TextView.class);
    view7f090bb9 = view;
    // The debouncing listener drops further debounced clicks until the main thread runs its next
    // posted message, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.totalLayout = Utils.findRequiredViewAsType(source, R.id.ll_total_layout, "field 'totalLayout'", LinearLayout.class);
    target.noProductsView = Utils.findRequiredViewAsType(source, R.id.tv_no_products, "field 'noProductsView'", TextView.class);
    target.et_discount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'et_discount'", EditText.class);
    target.ll_discount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'll_discount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartViewActivityForNewCartModel target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_selected_items = null;
    target.tv_no_of_items = null;
    target.tv_grand_total = null;
    target.cv_proceed = null;
    target.tv_proceed = null;
    target.totalLayout = null;
    target.noProductsView = null;
    target.et_discount = null;
    target.ll_discount = null;

    // Removing the listener stops it from calling an activity whose bindings are cleared.
    view7f090bb9.setOnClickListener(null);
    view7f090bb9 = null;
  }
}
