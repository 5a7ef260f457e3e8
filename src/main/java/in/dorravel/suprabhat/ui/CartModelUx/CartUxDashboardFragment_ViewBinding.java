/*
 * Binds views from a CartUxDashboardFragment layout to the fragment's fields and later clears
 * them. The constructor looks up each view by id inside the given source view and assigns it with
 * its type checked. unbind nulls the same fields so the fragment no longer holds the views. This
 * object keeps the fragment as target from construction until unbind.
 */
package in.dorravel.suprabhat.ui.CartModelUx;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CartUxDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on it being null to detect a repeated
   * call.
   */
  private CartUxDashboardFragment target;

  @UiThread
  public CartUxDashboardFragment_ViewBinding(CartUxDashboardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted field name appears in that error message.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // Field names do not always match ids: recyclerView comes from recyclerview1, gridView from
    // mygrid and serverBannerLayout from banners_layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerView'", RecyclerView.class);
    target.multi_filter_icon = Utils.findRequiredViewAsType(source, R.id.multi_filter_icon, "field 'multi_filter_icon'", LinearLayout.class);
    target.cd_logo = Utils.findRequiredViewAsType(source, R.id.cd_logo, "field 'cd_logo'", ImageView.class);
    target.tv_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tv_supplier_name'", TextView.class);
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_customer_id = Utils.findRequiredViewAsType(source, R.id.tv_customer_id, "field 'tv_customer_id'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.mygrid, "field 'gridView'", GridView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.serverBannerLayout = Utils.findRequiredViewAsType(source, R.id.banners_layout, "field 'serverBannerLayout'", FrameLayout.class);
    target.defaultBannerLayout = Utils.findRequiredViewAsType(source, R.id.default_banner_layout, "field 'defaultBannerLayout'", FrameLayout.class);
    target.defaultRadioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'defaultRadioButton'", RadioButton.class);
    target.promotions_view_pager = Utils.findRequiredViewAsType(source, R.id.promotions_viewpager, "field 'promotions_view_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartUxDashboardFragment target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the guard above trips on any later call.
    this.target = null;

    // Every field assigned in the constructor is reset here, so adding a binding there needs a
    // matching null assignment here.
    target.et_search = null;
    target.recyclerView = null;
    target.multi_filter_icon = null;
    target.cd_logo = null;
    target.tv_supplier_name = null;
    target.tv_customer_name = null;
    target.tv_customer_id = null;
    target.gridView = null;
    target.radioGroup = null;
    target.serverBannerLayout = null;
    target.defaultBannerLayout = null;
    target.defaultRadioButton = null;
    target.promotions_view_pager = null;
  }
}
