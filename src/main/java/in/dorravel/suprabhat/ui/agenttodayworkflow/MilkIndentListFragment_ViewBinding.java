/*
 * Looks up six views in the fragment's root view, stores them in the fragment's fields, and sets
 * those fields back to null when unbind is called. The constructor must run before unbind, and
 * unbind may run only once: a second call finds the target already cleared and throws.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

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

public class MilkIndentListFragment_ViewBinding implements Unbinder {
  private MilkIndentListFragment target;

  @UiThread
  public MilkIndentListFragment_ViewBinding(MilkIndentListFragment target, View source) {
    this.target = target;

    // Each of these lookups is required, so if the layout lacks one of these ids, construction
    // fails with an exception instead of leaving a null field.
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
    MilkIndentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, which is what makes a second
    // unbind call throw at the check above.
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.iv_count_arrow = null;
    target.tv_count = null;
    target.tv_count_text = null;
    target.include_toast = null;
  }
}
