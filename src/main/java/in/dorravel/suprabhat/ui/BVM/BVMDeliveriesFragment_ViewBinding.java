/*
 * Finds the fragment's views by id under the given source view and stores each in the matching
 * fragment field. unbind clears them all again. The binding keeps the target only so unbind can
 * reach it, and a second unbind is refused.
 */
package in.dorravel.suprabhat.ui.BVM;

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

public class BVMDeliveriesFragment_ViewBinding implements Unbinder {
  private BVMDeliveriesFragment target;

  @UiThread
  public BVMDeliveriesFragment_ViewBinding(BVMDeliveriesFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the stated class;
    // the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    target.iv_count_arrow = Utils.findRequiredViewAsType(source, R.id.iv_count_arrow, "field 'iv_count_arrow'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_count_text = Utils.findRequiredViewAsType(source, R.id.tv_count_text, "field 'tv_count_text'", TextView.class);
    target.include_toast = Utils.findRequiredViewAsType(source, R.id.include_toast, "field 'include_toast'", LinearLayout.class);
    target.emptyResults = Utils.findRequiredViewAsType(source, R.id.empty_results, "field 'emptyResults'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BVMDeliveriesFragment target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws
    // IllegalStateException instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mEmptyView = null;
    target.iv_count_arrow = null;
    target.tv_count = null;
    target.tv_count_text = null;
    target.include_toast = null;
    target.emptyResults = null;
  }
}
