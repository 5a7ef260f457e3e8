/*
 * Connects the views of an OfflineReceiptsFragment's layout to its fields and later releases them.
 * The constructor looks up each id inside source and casts the view to the field's type;
 * ButterKnife's required lookup throws if a view is missing or has another type. unbind clears
 * every field and the stored target, so the fragment keeps no view references after it runs.
 */
package in.dorravel.suprabhat.ui.payments;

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

public class OfflineReceiptsFragment_ViewBinding implements Unbinder {
  private OfflineReceiptsFragment target;

  @UiThread
  public OfflineReceiptsFragment_ViewBinding(OfflineReceiptsFragment target, View source) {
    // The target is kept so unbind can find which fragment's fields to clear.
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.un_paid_list, "field 'mListView'", RecyclerView.class);
    target.mTotalBalanceView = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'mTotalBalanceView'", TextView.class);
    target.text_total_customers = Utils.findRequiredViewAsType(source, R.id.text_total_customers, "field 'text_total_customers'", TextView.class);
    target.iv_count_arrow = Utils.findRequiredViewAsType(source, R.id.iv_count_arrow, "field 'iv_count_arrow'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_count_text = Utils.findRequiredViewAsType(source, R.id.tv_count_text, "field 'tv_count_text'", TextView.class);
    target.include_toast = Utils.findRequiredViewAsType(source, R.id.include_toast, "field 'include_toast'", LinearLayout.class);
    target.routesFilterLayout = Utils.findRequiredViewAsType(source, R.id.ll_spinner_routes, "field 'routesFilterLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineReceiptsFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mTotalBalanceView = null;
    target.text_total_customers = null;
    target.iv_count_arrow = null;
    target.tv_count = null;
    target.tv_count_text = null;
    target.include_toast = null;
    target.routesFilterLayout = null;
  }
}
