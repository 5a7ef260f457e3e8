/*
 * Connects FieldStaffProfileActivity's eight view fields to views in its layout, and later clears
 * them. The one-argument constructor searches the window's decor view, so it works only after
 * setContentView has inflated the layout. The two-argument constructor looks up each id under the
 * given root and assigns the result. unbind nulls its target reference before the fields, so a
 * second call finds a null target and throws.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;

public class FieldStaffProfileActivity_ViewBinding implements Unbinder {
  private FieldStaffProfileActivity target;

  @UiThread
  public FieldStaffProfileActivity_ViewBinding(FieldStaffProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FieldStaffProfileActivity_ViewBinding(FieldStaffProfileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field from the description string, if an id is
    // absent or the view has another type. A layout missing any of these ids therefore fails at
    // bind time.
    target.profilePic = Utils.findRequiredViewAsType(source, R.id.profile_img, "field 'profilePic'", CircleImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.monthView = Utils.findRequiredViewAsType(source, R.id.month, "field 'monthView'", TextView.class);
    target.timeValue = Utils.findRequiredViewAsType(source, R.id.time_value, "field 'timeValue'", TextView.class);
    target.distanceValue = Utils.findRequiredViewAsType(source, R.id.distance_value, "field 'distanceValue'", TextView.class);
    target.pointsValue = Utils.findRequiredViewAsType(source, R.id.points_value, "field 'pointsValue'", TextView.class);
    target.salesValue = Utils.findRequiredViewAsType(source, R.id.sales_value, "field 'salesValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FieldStaffProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilePic = null;
    target.mName = null;
    target.mAddress = null;
    target.monthView = null;
    target.timeValue = null;
    target.distanceValue = null;
    target.pointsValue = null;
    target.salesValue = null;
  }
}
