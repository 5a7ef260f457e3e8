/*
 * Binds the region-wise sales hierarchy activity's views to its fields: two recycler views, the
 * date and label text views, the area spinner, the expandable list and the filter layouts. Five of
 * those layouts, for date, supply type, quantity type, product category and product name, also
 * forward clicks to the activity's single onClick, which must tell them apart by view id. Every
 * lookup is required, so the layout must contain each id with the matching widget type or
 * construction throws an IllegalStateException. unbind nulls every field, removes the five
 * listeners and may run only once per binding.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class BVMSalesHierarchyRegionWise_ViewBinding implements Unbinder {
  private BVMSalesHierarchyRegionWise target;

  /**
   * These five fields keep each clickable view so unbind can clear its listener after the
   * activity's own fields are nulled.
   */
  private View datePickerClickView;

  private View supplyTypeClickView;

  private View quantityTypeClickView;

  private View productCategoriesClickView;

  private View productNamesClickView;

  @UiThread
  public BVMSalesHierarchyRegionWise_ViewBinding(BVMSalesHierarchyRegionWise target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BVMSalesHierarchyRegionWise_ViewBinding(final BVMSalesHierarchyRegionWise target,
      View source) {
    this.target = target;

    View view;
    // Plain bindings like this one only assign the view; they attach no listener and need no
    // tracking field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.products_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.rvIndentSaleHierarchy = Utils.findRequiredViewAsType(source, R.id.rv_indentSaleHierachy, "field 'rvIndentSaleHierarchy'", RecyclerView.class);
    target.currentDateView = Utils.findRequiredViewAsType(source, R.id.current_date, "field 'currentDateView'", TextView.class);
    target.lastDayDateView = Utils.findRequiredViewAsType(source, R.id.last_date, "field 'lastDayDateView'", TextView.class);
    target.lastWeekDateView = Utils.findRequiredViewAsType(source, R.id.last_week, "field 'lastWeekDateView'", TextView.class);
    // A clickable view is first looked up without a type so the same View can be kept for unbind
    // and then cast into the activity's field; a wrong widget type still fails at the cast.
    view = Utils.findRequiredView(source, R.id.date_picker, "field 'datePicker' and method 'onClick'");
    target.datePicker = Utils.castView(view, R.id.date_picker, "field 'datePicker'", LinearLayout.class);
    datePickerClickView = view;
    // The debouncing listener ignores further taps until the main thread re-enables it after the
    // first, so a quick double tap on the date picker calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.datePickerValue = Utils.findRequiredViewAsType(source, R.id.date_picker_value, "field 'datePickerValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.supply_type_selection, "field 'supplyTypeSelection' and method 'onClick'");
    target.supplyTypeSelection = Utils.castView(view, R.id.supply_type_selection, "field 'supplyTypeSelection'", LinearLayout.class);
    supplyTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The supply type text comes from the view with id shift_type; the id and the field name
    // differ, so keep both in mind when editing the layout.
    target.supplyTypeValue = Utils.findRequiredViewAsType(source, R.id.shift_type, "field 'supplyTypeValue'", TextView.class);
    target.noResultsView = Utils.findRequiredViewAsType(source, R.id.no_results, "field 'noResultsView'", TextView.class);
    target.currentDayLabel = Utils.findRequiredViewAsType(source, R.id.current_label, "field 'currentDayLabel'", TextView.class);
    target.lastDayLabel = Utils.findRequiredViewAsType(source, R.id.last_date_label, "field 'lastDayLabel'", TextView.class);
    target.lastWeekLabel = Utils.findRequiredViewAsType(source, R.id.last_week_label, "field 'lastWeekLabel'", TextView.class);
    // The area spinner is looked up by the plain id spinner.
    target.areaSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'areaSpinner'", Spinner.class);
    target.mainExpandableList = Utils.findRequiredViewAsType(source, R.id.mainList, "field 'mainExpandableList'", ExpandableListView.class);
    target.tx_productName = Utils.findRequiredViewAsType(source, R.id.tx_productName, "field 'tx_productName'", TextView.class);
    target.ll_AreaSpnrProductName = Utils.findRequiredViewAsType(source, R.id.ll_AreaSpnrProductName, "field 'll_AreaSpnrProductName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.quantity_type_selection, "field 'quantityTypeSelection' and method 'onClick'");
    target.quantityTypeSelection = Utils.castView(view, R.id.quantity_type_selection, "field 'quantityTypeSelection'", LinearLayout.class);
    quantityTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_productCategories, "field 'll_productCategories' and method 'onClick'");
    target.ll_productCategories = Utils.castView(view, R.id.ll_productCategories, "field 'll_productCategories'", LinearLayout.class);
    productCategoriesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_productNames, "field 'll_productNames' and method 'onClick'");
    target.ll_productNames = Utils.castView(view, R.id.ll_productNames, "field 'll_productNames'", LinearLayout.class);
    productNamesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.quantityTypeValue = Utils.findRequiredViewAsType(source, R.id.quantity_type, "field 'quantityTypeValue'", TextView.class);
    target.tv_productName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tv_productName'", TextView.class);
    target.tv_Productcategories = Utils.findRequiredViewAsType(source, R.id.tv_Productcategories, "field 'tv_Productcategories'", TextView.class);
    target.ll_percentage = Utils.findRequiredViewAsType(source, R.id.ll_percentage, "field 'll_percentage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BVMSalesHierarchyRegionWise target = this.target;
    // A second call fails here rather than reaching the click views that were already nulled
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any use of these fields after unbind finds null rather than a view from the old layout.
    target.recyclerView = null;
    target.rvIndentSaleHierarchy = null;
    target.currentDateView = null;
    target.lastDayDateView = null;
    target.lastWeekDateView = null;
    target.datePicker = null;
    target.datePickerValue = null;
    target.supplyTypeSelection = null;
    target.supplyTypeValue = null;
    target.noResultsView = null;
    target.currentDayLabel = null;
    target.lastDayLabel = null;
    target.lastWeekLabel = null;
    target.areaSpinner = null;
    target.mainExpandableList = null;
    target.tx_productName = null;
    target.ll_AreaSpnrProductName = null;
    target.quantityTypeSelection = null;
    target.ll_productCategories = null;
    target.ll_productNames = null;
    target.quantityTypeValue = null;
    target.tv_productName = null;
    target.tv_Productcategories = null;
    target.ll_percentage = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity and would otherwise keep it reachable from the views.
    datePickerClickView.setOnClickListener(null);
    datePickerClickView = null;
    supplyTypeClickView.setOnClickListener(null);
    supplyTypeClickView = null;
    quantityTypeClickView.setOnClickListener(null);
    quantityTypeClickView = null;
    productCategoriesClickView.setOnClickListener(null);
    productCategoriesClickView = null;
    productNamesClickView.setOnClickListener(null);
    productNamesClickView = null;
  }
}
