/*
 * Finds fourteen views in an inflated temperature-record row and stores them on the listing
 * adapter's ViewHolder, then nulls them all on unbind. Two of the lookups, tv_sales_office and the
 * product container, are optional and leave the field null when the layout lacks that id. The
 * other twelve throw during construction if their view is missing. unbind clears the target first,
 * so a second call throws instead of nulling the fields again.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class TemeratureListingRecylerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TemeratureListingRecylerAdapter.ViewHolder target;

  @UiThread
  public TemeratureListingRecylerAdapter$ViewHolder_ViewBinding(TemeratureListingRecylerAdapter.ViewHolder target, View source) {
    this.target = target;

    // The ViewHolder constructor calls bind before it attaches its click listener, so these fields
    // are already set when that listener is created.
    target.tv_sales_office = Utils.findOptionalViewAsType(source, R.id.tv_sales_office, "field 'tv_sales_office'", TextView.class);
    target.tv_route = Utils.findRequiredViewAsType(source, R.id.tv_route, "field 'tv_route'", TextView.class);
    target.tv_vehicle_no = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_no, "field 'tv_vehicle_no'", TextView.class);
    target.tv_recent_record = Utils.findRequiredViewAsType(source, R.id.tv_recent_record, "field 'tv_recent_record'", TextView.class);
    target.tv_delivery_type = Utils.findRequiredViewAsType(source, R.id.tv_delivery_type, "field 'tv_delivery_type'", TextView.class);
    target.tv_delivery_point = Utils.findRequiredViewAsType(source, R.id.tv_delivery_point, "field 'tv_delivery_point'", TextView.class);
    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    // The id and the field name differ here: the view with id awt_item_container lands in
    // mItemListContainer, the container that holds the per-product rows.
    target.mItemListContainer = Utils.findOptionalViewAsType(source, R.id.awt_item_container, "field 'mItemListContainer'", LinearLayout.class);
    target.iv_up_or_down = Utils.findRequiredViewAsType(source, R.id.iv_up_or_down, "field 'iv_up_or_down'", ImageView.class);
    target.tv_show_more = Utils.findRequiredViewAsType(source, R.id.tv_show_more, "field 'tv_show_more'", TextView.class);
    target.ll_show_more_or_less = Utils.findRequiredViewAsType(source, R.id.ll_show_more_or_less, "field 'll_show_more_or_less'", LinearLayout.class);
    target.ll_allproducts = Utils.findRequiredViewAsType(source, R.id.ll_allproducts, "field 'll_allproducts'", LinearLayout.class);
    target.tv_temperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tv_temperature'", TextView.class);
    target.ll_productList = Utils.findRequiredViewAsType(source, R.id.ll_productList, "field 'll_productList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemeratureListingRecylerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so the null check above rejects a repeated call.
    this.target = null;

    target.tv_sales_office = null;
    target.tv_route = null;
    target.tv_vehicle_no = null;
    target.tv_recent_record = null;
    target.tv_delivery_type = null;
    target.tv_delivery_point = null;
    target.rl_delete = null;
    target.mItemListContainer = null;
    target.iv_up_or_down = null;
    target.tv_show_more = null;
    target.ll_show_more_or_less = null;
    target.ll_allproducts = null;
    target.tv_temperature = null;
    target.ll_productList = null;
  }
}
