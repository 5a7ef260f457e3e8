/*
 * Binds the two text views of a category totals row holder and clears them on `unbind`. Both
 * lookups are optional, so a missing id leaves its field null instead of throwing. The stored
 * target is nulled by `unbind`, and a second call throws.
 */
package in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class SERecyclerAdapterForSubCatTotalsSummary$ViewHolder_ViewBinding implements Unbinder {
  private SERecyclerAdapterForSubCatTotalsSummary.ViewHolder target;

  @UiThread
  public SERecyclerAdapterForSubCatTotalsSummary$ViewHolder_ViewBinding(
      SERecyclerAdapterForSubCatTotalsSummary.ViewHolder target, View source) {
    this.target = target;

    // Optional lookup: a missing id yields null, in line with the `@Nullable` field.
    target.tv_category_label = Utils.findOptionalViewAsType(source, R.id.tv_category_label, "field 'tv_category_label'", TextView.class);
    target.tv_category_value = Utils.findOptionalViewAsType(source, R.id.tv_category_value, "field 'tv_category_value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SERecyclerAdapterForSubCatTotalsSummary.ViewHolder target = this.target;
    // This guard makes a repeated `unbind` fail rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_category_label = null;
    target.tv_category_value = null;
  }
}
