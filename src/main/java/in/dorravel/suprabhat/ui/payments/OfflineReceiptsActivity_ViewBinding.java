/*
 * Looks up the seven views of OfflineReceiptsActivity by id and assigns them to its fields, then
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * search root, so the layout must already be set with setContentView before binding.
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

public class OfflineReceiptsActivity_ViewBinding implements Unbinder {
  private OfflineReceiptsActivity target;

  @UiThread
  public OfflineReceiptsActivity_ViewBinding(OfflineReceiptsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineReceiptsActivity_ViewBinding(OfflineReceiptsActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, makes ButterKnife throw
    // instead of leaving the field null.
    target.mUnpaidListView = Utils.findRequiredViewAsType(source, R.id.un_paid_list, "field 'mUnpaidListView'", RecyclerView.class);
    target.mTotalBalanceView = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'mTotalBalanceView'", TextView.class);
    target.text_total_customers = Utils.findRequiredViewAsType(source, R.id.text_total_customers, "field 'text_total_customers'", TextView.class);
    target.iv_count_arrow = Utils.findRequiredViewAsType(source, R.id.iv_count_arrow, "field 'iv_count_arrow'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_count_text = Utils.findRequiredViewAsType(source, R.id.tv_count_text, "field 'tv_count_text'", TextView.class);
    target.include_toast = Utils.findRequiredViewAsType(source, R.id.include_toast, "field 'include_toast'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineReceiptsActivity target = this.target;
    // unbind works only once. target is cleared on the first call, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.mUnpaidListView = null;
    target.mTotalBalanceView = null;
    target.text_total_customers = null;
    target.iv_count_arrow = null;
    target.tv_count = null;
    target.tv_count_text = null;
    target.include_toast = null;
  }
}
