/*
 * Attaches the views of a RecyclerAdapterForSelectedMonths chip to its ViewHolder and detaches
 * them. The label is looked up as optional, so a layout without tv_monthName leaves it null. The
 * cancel image is required, and its lookup fails if the image is absent. unbind clears both fields
 * once; calling it again throws IllegalStateException.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class RecyclerAdapterForSelectedMonths$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerAdapterForSelectedMonths.ViewHolder target;

  @UiThread
  public RecyclerAdapterForSelectedMonths$ViewHolder_ViewBinding(RecyclerAdapterForSelectedMonths.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_monthName = Utils.findOptionalViewAsType(source, R.id.tv_monthName, "field 'tv_monthName'", TextView.class);
    target.img_cancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'img_cancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerAdapterForSelectedMonths.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_monthName = null;
    target.img_cancel = null;
  }
}
