/*
 * Looks up the two views of a status picker row inside the row view, stores them in the given
 * holder, and clears them again on unbind. The text view may be missing from the layout and is
 * then left null, while a missing checkbox image makes the lookup fail.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class DeliverySummaryActivity$RouteStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliverySummaryActivity.RouteStatusAdapter.ViewHolder target;

  @UiThread
  public DeliverySummaryActivity$RouteStatusAdapter$ViewHolder_ViewBinding(DeliverySummaryActivity.RouteStatusAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_status = Utils.findOptionalViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.img_checkbox = Utils.findRequiredViewAsType(source, R.id.img_checkbox, "field 'img_checkbox'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverySummaryActivity.RouteStatusAdapter.ViewHolder target = this.target;
    // A second unbind call throws rather than passing quietly, because the target reference is
    // dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_status = null;
    target.img_checkbox = null;
  }
}
