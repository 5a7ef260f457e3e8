/*
 * Wires the dialog activity's views to its fields by looking them up by id in the layout. It
 * attaches click listeners that send taps on the cross icon and the submit text to the activity's
 * onClick. unbind undoes all of this. It must run only once, after the constructor, and clears the
 * fields and listeners so the views stop pointing back to the activity.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class BvmAddReturnsFullScreenDialog_ViewBinding implements Unbinder {
  private BvmAddReturnsFullScreenDialog target;

  /**
   * The two clickable views are kept so unbind can detach their listeners later.
   */
  private View ivCrossView;

  private View tvSubmitView;

  @UiThread
  public BvmAddReturnsFullScreenDialog_ViewBinding(BvmAddReturnsFullScreenDialog target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BvmAddReturnsFullScreenDialog_ViewBinding(final BvmAddReturnsFullScreenDialog target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method and is used in the error when the view is
    // missing or of the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_cross, "field 'iv_cross' and method 'onClick'");
    target.iv_cross = Utils.castView(view, R.id.iv_cross, "field 'iv_cross'", ImageView.class);
    ivCrossView = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not run onClick,
    // and with it setResult and finish, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rv_returns_list = Utils.findRequiredViewAsType(source, R.id.rv_returns_list, "field 'rv_returns_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.et_qty = Utils.findRequiredViewAsType(source, R.id.et_qty, "field 'et_qty'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BvmAddReturnsFullScreenDialog target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cross = null;
    target.rv_returns_list = null;
    target.tv_submit = null;
    target.tv_type = null;
    target.et_qty = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    ivCrossView.setOnClickListener(null);
    ivCrossView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
