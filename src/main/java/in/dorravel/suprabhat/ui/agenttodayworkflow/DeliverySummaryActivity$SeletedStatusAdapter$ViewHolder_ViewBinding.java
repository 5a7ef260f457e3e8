/*
 * Looks up the views of one selected-status chip, its label and its close area, and assigns them
 * to the holder's fields; unbind sets both back to null and forgets the holder. The label lookup
 * is optional and may leave its field null, while the close area must exist.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class DeliverySummaryActivity$SeletedStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliverySummaryActivity.SeletedStatusAdapter.ViewHolder target;

  @UiThread
  public DeliverySummaryActivity$SeletedStatusAdapter$ViewHolder_ViewBinding(DeliverySummaryActivity.SeletedStatusAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_selected_status = Utils.findOptionalViewAsType(source, R.id.tv_selected_status, "field 'tv_selected_status'", TextView.class);
    target.ll_close = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'll_close'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverySummaryActivity.SeletedStatusAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail with the exception above.
    this.target = null;

    target.tv_selected_status = null;
    target.ll_close = null;
  }
}
