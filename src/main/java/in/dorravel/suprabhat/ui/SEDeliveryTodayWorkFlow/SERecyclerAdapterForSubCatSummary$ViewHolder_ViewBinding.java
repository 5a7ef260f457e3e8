/*
 * Binds the two text views of a subcategory summary row holder and clears them on `unbind`. The
 * lookups are optional, so a row layout without either id leaves that field null instead of
 * failing. `unbind` nulls the target first and throws if called twice.
 */
package in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class SERecyclerAdapterForSubCatSummary$ViewHolder_ViewBinding implements Unbinder {
  private SERecyclerAdapterForSubCatSummary.ViewHolder target;

  @UiThread
  public SERecyclerAdapterForSubCatSummary$ViewHolder_ViewBinding(
      SERecyclerAdapterForSubCatSummary.ViewHolder target, View source) {
    this.target = target;

    // Optional lookup: a missing id gives null, which matches the `@Nullable` field.
    target.tv_category_label = Utils.findOptionalViewAsType(source, R.id.tv_category_label, "field 'tv_category_label'", TextView.class);
    target.tv_category_value = Utils.findOptionalViewAsType(source, R.id.tv_category_value, "field 'tv_category_value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SERecyclerAdapterForSubCatSummary.ViewHolder target = this.target;
    // This guard makes `unbind` usable once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_category_label = null;
    target.tv_category_value = null;
  }
}
