/*
 * Connects ProductivityReport's annotated fields and its click handler to views in the layout, and
 * undoes those links on unbind. The binding looks up the list, the date label and the date strip.
 * It gives the date strip a click listener that forwards to target.onClick. It also keeps that
 * view so unbind can remove the listener.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class ProductivityReport_ViewBinding implements Unbinder {
  private ProductivityReport target;

  private View view7f090676;

  @UiThread
  public ProductivityReport_ViewBinding(ProductivityReport target) {
    // Uses the window's decor view as the root that the views are looked up from, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductivityReport_ViewBinding(final ProductivityReport target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view has the wrong type.
    target.se_listing = Utils.findRequiredViewAsType(source, R.id.se_list, "field 'se_listing'", RecyclerView.class);
    target.tv_fromdate = Utils.findRequiredViewAsType(source, R.id.tv_fromdate, "field 'tv_fromdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fromdate, "field 'll_fromdate' and method 'onClick'");
    target.ll_fromdate = Utils.castView(view, R.id.ll_fromdate, "field 'll_fromdate'", LinearLayout.class);
    // Kept so that unbind can detach the listener, even after the target's field has been cleared.
    view7f090676 = view;
    // The debouncing listener drops a second click that arrives while the first is still being
    // handled, so a double tap opens only one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductivityReport target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.se_listing = null;
    target.tv_fromdate = null;
    target.ll_fromdate = null;

    // Removing the listener stops the view from calling back into the activity once it is unbound.
    view7f090676.setOnClickListener(null);
    view7f090676 = null;
  }
}
