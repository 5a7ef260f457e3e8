/*
 * Binds the milk-list fragment's views by id when constructed with a root view, and clears those
 * same six fields in unbind. The binding holds the fragment as its target between the two calls.
 */
package in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class SEDeliveryMilkListFragment_ViewBinding implements Unbinder {
  private SEDeliveryMilkListFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view has a different type. The
   * quoted field name is used in that error text.
   */
  @UiThread
  public SEDeliveryMilkListFragment_ViewBinding(SEDeliveryMilkListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.indent_list, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.iv_count_arrow = Utils.findRequiredViewAsType(source, R.id.iv_count_arrow, "field 'iv_count_arrow'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_count_text = Utils.findRequiredViewAsType(source, R.id.tv_count_text, "field 'tv_count_text'", TextView.class);
    target.include_toast = Utils.findRequiredViewAsType(source, R.id.include_toast, "field 'include_toast'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SEDeliveryMilkListFragment target = this.target;
    // Nulling target before the field resets makes a second unbind throw instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.iv_count_arrow = null;
    target.tv_count = null;
    target.tv_count_text = null;
    target.include_toast = null;
  }
}
