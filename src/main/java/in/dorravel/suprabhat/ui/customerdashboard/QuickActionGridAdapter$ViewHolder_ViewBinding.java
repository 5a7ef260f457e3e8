/*
 * Fills the label and icon fields of a quick action grid cell holder from its item view, and
 * clears them again in unbind. Both lookups are optional, so a layout without either id leaves
 * that field null rather than failing.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class QuickActionGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuickActionGridAdapter.ViewHolder target;

  @UiThread
  public QuickActionGridAdapter$ViewHolder_ViewBinding(QuickActionGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // An optional lookup returns null when the id is absent, which matches the @Nullable fields on
    // the holder.
    target.label = Utils.findOptionalViewAsType(source, R.id.grid_item_label, "field 'label'", TextView.class);
    target.imageView = Utils.findOptionalViewAsType(source, R.id.grid_item_icon, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickActionGridAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.imageView = null;
  }
}
