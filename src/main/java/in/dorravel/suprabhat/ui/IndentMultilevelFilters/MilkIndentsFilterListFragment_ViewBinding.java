/*
 * Assigns six views of MilkIndentsFilterListFragment's layout by id: the list, the empty view, the
 * count arrow, the count, the count text and an included toast container. unbind sets them back to
 * null.
 */
package in.dorravel.suprabhat.ui.IndentMultilevelFilters;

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

public class MilkIndentsFilterListFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a repeated unbind throw.
   */
  private MilkIndentsFilterListFragment target;

  @UiThread
  public MilkIndentsFilterListFragment_ViewBinding(MilkIndentsFilterListFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // so the layout must contain all six views.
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
    MilkIndentsFilterListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the fragment's hold on views from the destroyed layout.
    target.recyclerView = null;
    target.emptyView = null;
    target.iv_count_arrow = null;
    target.tv_count = null;
    target.tv_count_text = null;
    target.include_toast = null;
  }
}
