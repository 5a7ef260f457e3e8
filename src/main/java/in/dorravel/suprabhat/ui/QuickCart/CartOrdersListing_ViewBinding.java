/*
 * Binds the CartOrdersListing views and click handlers, and later releases them. The constructor
 * finds each required view under the source view, casts it and stores it on the target. For the
 * three clickable views it also keeps its own reference and attaches a listener that forwards to
 * target.onClick. unbind reverses all of this: it nulls the target's fields and detaches the
 * listeners, and a second call throws.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CartOrdersListing_ViewBinding implements Unbinder {
  private CartOrdersListing target;

  private View viewLeftarrowLayout;

  private View viewRightarrowLayout;

  private View viewTextDatepicker;

  @UiThread
  public CartOrdersListing_ViewBinding(CartOrdersListing target) {
    // This constructor uses the window's decor view as the root, so every lookup searches the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartOrdersListing_ViewBinding(final CartOrdersListing target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // description string is used in that error message.
    target.rvOrdersListing = Utils.findRequiredViewAsType(source, R.id.rv_orders_listing, "field 'rvOrdersListing'", RecyclerView.class);
    target.leftarrow = Utils.findRequiredViewAsType(source, R.id.leftarrow, "field 'leftarrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.leftarrow_layout, "field 'leftarrow_layout' and method 'onClick'");
    target.leftarrow_layout = Utils.castView(view, R.id.leftarrow_layout, "field 'leftarrow_layout'", LinearLayout.class);
    // The view is kept here so unbind can detach its listener after the target's fields have been
    // nulled.
    viewLeftarrowLayout = view;
    // A debouncing listener ignores further clicks until the main thread re-enables it, so a quick
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightarrow_layout, "field 'rightarrow_layout' and method 'onClick'");
    target.rightarrow_layout = Utils.castView(view, R.id.rightarrow_layout, "field 'rightarrow_layout'", LinearLayout.class);
    viewRightarrowLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rightarrow = Utils.findRequiredViewAsType(source, R.id.rightarrow, "field 'rightarrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text_datepicker, "field 'text_datepicker' and method 'onClick'");
    target.text_datepicker = Utils.castView(view, R.id.text_datepicker, "field 'text_datepicker'", TextView.class);
    viewTextDatepicker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CartOrdersListing target = this.target;
    // The target doubles as the bound flag, so unbinding twice fails here instead of dereferencing
    // nulls below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the rest of the teardown, so any later call hits the guard
    // above.
    this.target = null;

    target.rvOrdersListing = null;
    target.leftarrow = null;
    target.leftarrow_layout = null;
    target.rightarrow_layout = null;
    target.rightarrow = null;
    target.text_datepicker = null;

    // Removing the listener means the view no longer holds the anonymous listener that refers to
    // the target.
    viewLeftarrowLayout.setOnClickListener(null);
    viewLeftarrowLayout = null;
    viewRightarrowLayout.setOnClickListener(null);
    viewRightarrowLayout = null;
    viewTextDatepicker.setOnClickListener(null);
    viewTextDatepicker = null;
  }
}
