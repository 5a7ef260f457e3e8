/*
 * Binds two views of a BaseDetailActivity layout into its fields with ButterKnife and clears them
 * again. The one-argument constructor searches the window's decor view.
 * Utils.findRequiredViewAsType throws if an id is missing or has another type, naming the field in
 * the message.
 */
package in.dorravel.suprabhat.ui.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class BaseDetailActivity_ViewBinding implements Unbinder {
  private BaseDetailActivity target;

  @UiThread
  public BaseDetailActivity_ViewBinding(BaseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseDetailActivity_ViewBinding(BaseDetailActivity target, View source) {
    this.target = target;

    target.mBaseDetailContainer = Utils.findRequiredViewAsType(source, R.id.base_detail_container, "field 'mBaseDetailContainer'", LinearLayout.class);
    target.mNestedScrollviewContainer = Utils.findRequiredViewAsType(source, R.id.nested_scrollview_container, "field 'mNestedScrollviewContainer'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulls target before clearing the views, so a second unbind throws IllegalStateException
    // instead of clearing twice.
    BaseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseDetailContainer = null;
    target.mNestedScrollviewContainer = null;
  }
}
