/*
 * Binds the activity's view fields to views from its layout and clears them again. The
 * one-argument constructor searches the window's decor view; the two-argument one looks up each id
 * with findRequiredViewAsType, which throws if a view is missing or has a different type. unbind
 * sets every bound field to null and throws if it is called a second time.
 */
package in.dorravel.suprabhat.ui.LoadedAndLeakageQty;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

/**
 * Keeps a reference to the activity only until unbind, which also serves as the marker that
 * bindings are still active.
 */
public class LoadedAndLeakageQtyActivity_ViewBinding implements Unbinder {
  private LoadedAndLeakageQtyActivity target;

  @UiThread
  public LoadedAndLeakageQtyActivity_ViewBinding(LoadedAndLeakageQtyActivity target) {
    // Looks up views in the window's decor view, so setContentView must run first, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadedAndLeakageQtyActivity_ViewBinding(LoadedAndLeakageQtyActivity target, View source) {
    this.target = target;

    // Each field is assigned directly, so the activity's bound fields must not be private; the
    // quoted field name appears in the exception message if lookup fails.
    target.create_qty_recyclerview = Utils.findRequiredViewAsType(source, R.id.create_qty_recyclerview, "field 'create_qty_recyclerview'", RecyclerView.class);
    target.LeakedLoaded_qty_recyclerview = Utils.findRequiredViewAsType(source, R.id.LeakedLoaded_qty_recyclerview, "field 'LeakedLoaded_qty_recyclerview'", RecyclerView.class);
    target.route_name = Utils.findRequiredViewAsType(source, R.id.route_name, "field 'route_name'", TextView.class);
    target.button_submit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'button_submit'", Button.class);
    target.crates_layout = Utils.findRequiredViewAsType(source, R.id.crates_layout, "field 'crates_layout'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.ll_dispatch_time = Utils.findRequiredViewAsType(source, R.id.ll_dispatch_time, "field 'll_dispatch_time'", LinearLayout.class);
    target.tv_add_dispatch_time = Utils.findRequiredViewAsType(source, R.id.tv_add_dispatch_time, "field 'tv_add_dispatch_time'", TextView.class);
    target.tv_vehicle_dispatch_time = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_dispatch_time, "field 'tv_vehicle_dispatch_time'", TextView.class);
    target.tv_modify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tv_modify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadedAndLeakageQtyActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind call is caught by the check
    // above.
    this.target = null;

    // Sets every bound field back to null, so activity code that runs after unbind must not touch
    // these views.
    target.create_qty_recyclerview = null;
    target.LeakedLoaded_qty_recyclerview = null;
    target.route_name = null;
    target.button_submit = null;
    target.crates_layout = null;
    target.et_search = null;
    target.ll_dispatch_time = null;
    target.tv_add_dispatch_time = null;
    target.tv_vehicle_dispatch_time = null;
    target.tv_modify = null;
  }
}
