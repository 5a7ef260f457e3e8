/*
 * ButterKnife binding for the customer list activity. The constructor looks up each required view
 * by id under the given root view and assigns it to the matching activity field. unbind() sets
 * those same fields back to null. The one-argument constructor searches the window's decor view,
 * so the activity's content must be set before binding. A missing id or a view of another type
 * makes the lookup throw, and the message names the field.
 */
package in.dorravel.suprabhat.ui.customerlist;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorravel.suprabhat.R;

/**
 * Binds the customer list screen's views into the activity's fields.
 */
public class CustomerListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks this binding as used up.
   */
  private CustomerListActivity target;

  @UiThread
  public CustomerListActivity_ViewBinding(CustomerListActivity target) {
    // Searching from the decor view covers the whole window, not only the content area.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerListActivity_ViewBinding(CustomerListActivity target, View source) {
    this.target = target;

    // Every lookup is required: the description string names the field, so a layout lacking the id
    // fails with that name.
    target.mCustomerListView = Utils.findRequiredViewAsType(source, R.id.customer_list, "field 'mCustomerListView'", RecyclerView.class);
    // Bound as a plain View because no narrower type is asked for.
    target.mListHeaderView = Utils.findRequiredView(source, R.id.customer_list_header, "field 'mListHeaderView'");
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.tv_count_text = Utils.findRequiredViewAsType(source, R.id.tv_count_text, "field 'tv_count_text'", TextView.class);
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.searchtext, "field 'mSearchText'", TextView.class);
    target.mSearchTextLayout = Utils.findRequiredViewAsType(source, R.id.searchtext_layout, "field 'mSearchTextLayout'", LinearLayout.class);
    target.mClearFilter = Utils.findRequiredViewAsType(source, R.id.clearfilter, "field 'mClearFilter'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.include_toast = Utils.findRequiredViewAsType(source, R.id.include_toast, "field 'include_toast'", LinearLayout.class);
    target.iv_count_arrow = Utils.findRequiredViewAsType(source, R.id.iv_count_arrow, "field 'iv_count_arrow'", ImageView.class);
    target.tv_user_present_item_position = Utils.findRequiredViewAsType(source, R.id.tv_user_present_item_position, "field 'tv_user_present_item_position'", TextView.class);
    target.hsv_filter_chips = Utils.findRequiredViewAsType(source, R.id.hsv_filter_chips, "field 'hsv_filter_chips'", HorizontalScrollView.class);
    target.ll_filter_chips = Utils.findRequiredViewAsType(source, R.id.ll_filter_chips, "field 'll_filter_chips'", LinearLayout.class);
    target.mFabButtonMaps = Utils.findRequiredViewAsType(source, R.id.customer_fab_agents_on_maps, "field 'mFabButtonMaps'", FloatingActionButton.class);
    target.ll_show_retailers = Utils.findRequiredViewAsType(source, R.id.ll_show_retailers, "field 'll_show_retailers'", LinearLayout.class);
    target.ll_dist_retailer_filter = Utils.findRequiredViewAsType(source, R.id.ll_dist_retailer_filter, "field 'll_dist_retailer_filter'", LinearLayout.class);
    target.ll_distributors_filter = Utils.findRequiredViewAsType(source, R.id.ll_distributors_filter, "field 'll_distributors_filter'", LinearLayout.class);
    target.mPriSecLevelsSpinner = Utils.findRequiredViewAsType(source, R.id.sp_level, "field 'mPriSecLevelsSpinner'", Spinner.class);
    target.iv_check_retailer = Utils.findRequiredViewAsType(source, R.id.iv_check_retailer, "field 'iv_check_retailer'", ImageView.class);
    target.sorting_layout = Utils.findRequiredViewAsType(source, R.id.sorting_layout, "field 'sorting_layout'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call already nulled target.
   */
  @Override
  @CallSuper
  public void unbind() {
    CustomerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views while the activity object
    // itself may live on.
    target.mCustomerListView = null;
    target.mListHeaderView = null;
    target.mEmptyView = null;
    target.mCount = null;
    target.tv_count_text = null;
    target.mSearchText = null;
    target.mSearchTextLayout = null;
    target.mClearFilter = null;
    target.tv_count = null;
    target.include_toast = null;
    target.iv_count_arrow = null;
    target.tv_user_present_item_position = null;
    target.hsv_filter_chips = null;
    target.ll_filter_chips = null;
    target.mFabButtonMaps = null;
    target.ll_show_retailers = null;
    target.ll_dist_retailer_filter = null;
    target.ll_distributors_filter = null;
    target.mPriSecLevelsSpinner = null;
    target.iv_check_retailer = null;
    target.sorting_layout = null;
  }
}
