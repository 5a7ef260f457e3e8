/*
 * Binds MapActivity's view fields to views in its layout with Butterknife and clears them again on
 * unbind. The constructor looks up each id under the root view and casts the result to the field's
 * type. unbind drops every reference once, so the views can be released while the activity object
 * remains. A second unbind is rejected.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorravel.suprabhat.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(MapActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is of another type. The quoted
    // field name is used in that error message. Field and id names do not always match: actual_hsv
    // is looked up under hsv_no_geo_points_dummy, and hsv_no_geo_points is typed as a
    // LinearLayout.
    target.actual_hsv = Utils.findRequiredViewAsType(source, R.id.hsv_no_geo_points_dummy, "field 'actual_hsv'", HorizontalScrollView.class);
    target.ll_submit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'll_submit'", LinearLayout.class);
    target.ll_on_error = Utils.findRequiredViewAsType(source, R.id.ll_on_error, "field 'll_on_error'", LinearLayout.class);
    target.ll_no_geo_points = Utils.findRequiredViewAsType(source, R.id.ll_no_geo_points, "field 'll_no_geo_points'", LinearLayout.class);
    target.hsv_no_geo_points = Utils.findRequiredViewAsType(source, R.id.hsv_no_geo_points, "field 'hsv_no_geo_points'", LinearLayout.class);
    target.ll_info_delivery = Utils.findRequiredViewAsType(source, R.id.ll_info_delivery, "field 'll_info_delivery'", LinearLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_del_trk_nt_aval = Utils.findRequiredViewAsType(source, R.id.tv_del_trk_nt_aval, "field 'tv_del_trk_nt_aval'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_starter_stopper_indic_text = Utils.findRequiredViewAsType(source, R.id.tv_starter_stopper_indic_text, "field 'tv_starter_stopper_indic_text'", TextView.class);
    target.iv_to_delivery = Utils.findRequiredViewAsType(source, R.id.iv_to_delivery, "field 'iv_to_delivery'", ImageView.class);
    target.et_lattitude = Utils.findRequiredViewAsType(source, R.id.et_lattitude, "field 'et_lattitude'", EditText.class);
    target.et_longitude = Utils.findRequiredViewAsType(source, R.id.et_longitude, "field 'et_longitude'", EditText.class);
    target.iv_angry = Utils.findRequiredViewAsType(source, R.id.iv_angry, "field 'iv_angry'", ImageView.class);
    // The floating action button is found under the id fab, not under a name matching the field.
    target.fabPickPlace = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fabPickPlace'", FloatingActionButton.class);
    target.cd_navigate = Utils.findRequiredViewAsType(source, R.id.cd_navigate, "field 'cd_navigate'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    // Clearing target before the views means any later unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the layout views. Code that touches
    // these fields after unbind gets null.
    target.actual_hsv = null;
    target.ll_submit = null;
    target.ll_on_error = null;
    target.ll_no_geo_points = null;
    target.hsv_no_geo_points = null;
    target.ll_info_delivery = null;
    target.tv_error = null;
    target.tv_submit = null;
    target.tv_info = null;
    target.tv_del_trk_nt_aval = null;
    target.tv_order_status = null;
    target.tv_starter_stopper_indic_text = null;
    target.iv_to_delivery = null;
    target.et_lattitude = null;
    target.et_longitude = null;
    target.iv_angry = null;
    target.fabPickPlace = null;
    target.cd_navigate = null;
  }
}
