/*
 * Binds views from an inflated stock capture layout into a StockCaptureFragment's fields with
 * Butter Knife, sends clicks on six of them to the fragment's single onClick method, and undoes
 * all of it in unbind. The constructor looks up each view by resource id and casts it to the
 * field's type. For each clickable view it also keeps the raw View in a private field, so that
 * unbind can detach the listener later. The constructor must run first, and unbind may run only
 * once: a second call throws IllegalStateException.
 */
package in.dorravel.suprabhat.ui.StockCapture;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class StockCaptureFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; unbind sets it to null, and that null marks the bindings as
   * cleared.
   */
  private StockCaptureFragment target;

  /**
   * Holds the date picker view so unbind can remove its click listener; the five fields below do
   * the same for the other clickable views.
   */
  private View view7f090ad2;

  private View view7f090191;

  private View view7f090a2a;

  private View view7f090156;

  private View view7f0905a4;

  private View view7f090949;

  @UiThread
  public StockCaptureFragment_ViewBinding(final StockCaptureFragment target, View source) {
    this.target = target;

    // Reused for each lookup, and then copied into the matching private field before the next
    // lookup replaces it.
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.text_datepicker, "field 'mStockCaptureFilerDateView' and method 'onClick'");
    target.mStockCaptureFilerDateView = Utils.castView(view, R.id.text_datepicker, "field 'mStockCaptureFilerDateView'", TextView.class);
    view7f090ad2 = view;
    // Each of the six listeners calls the same target.onClick, so the fragment must tell the
    // sources apart by view id; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_wise, "field 'mCategoryWise' and method 'onClick'");
    target.mCategoryWise = Utils.castView(view, R.id.category_wise, "field 'mCategoryWise'", Button.class);
    view7f090191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sku_wise, "field 'mSKUWise' and method 'onClick'");
    target.mSKUWise = Utils.castView(view, R.id.sku_wise, "field 'mSKUWise'", Button.class);
    view7f090a2a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two lists get no listener, so no private view field is kept for them.
    target.assest_recyclerView_category = Utils.findRequiredViewAsType(source, R.id.assest_recyclerView_category, "field 'assest_recyclerView_category'", RecyclerView.class);
    target.assest_recyclerView_skuwise = Utils.findRequiredViewAsType(source, R.id.assest_recyclerView_skuwise, "field 'assest_recyclerView_skuwise'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'button_submit' and method 'onClick'");
    target.button_submit = Utils.castView(view, R.id.button_submit, "field 'button_submit'", Button.class);
    view7f090156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftarrow_layout, "field 'leftarrow_layout' and method 'onClick'");
    target.leftarrow_layout = Utils.castView(view, R.id.leftarrow_layout, "field 'leftarrow_layout'", LinearLayout.class);
    view7f0905a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightarrow_layout, "field 'rightarrow_layout' and method 'onClick'");
    target.rightarrow_layout = Utils.castView(view, R.id.rightarrow_layout, "field 'rightarrow_layout'", LinearLayout.class);
    view7f090949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    // Bound as a plain View with no cast, so any view type at that id is accepted.
    target.viewSpaceCategorySku = Utils.findRequiredView(source, R.id.view_category_sku, "field 'viewSpaceCategorySku'");
  }

  /**
   * Clears every bound fragment field and detaches the six click listeners, so the views stop
   * holding the anonymous listeners that reference the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    StockCaptureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the guard above instead of touching views
    // twice.
    this.target = null;

    target.mStockCaptureFilerDateView = null;
    target.mCategoryWise = null;
    target.mSKUWise = null;
    target.assest_recyclerView_category = null;
    target.assest_recyclerView_skuwise = null;
    target.button_submit = null;
    target.leftarrow_layout = null;
    target.rightarrow_layout = null;
    target.no_data = null;
    target.viewSpaceCategorySku = null;

    // Each view field is dereferenced without a null check; this relies on the constructor having
    // set all six.
    view7f090ad2.setOnClickListener(null);
    view7f090ad2 = null;
    view7f090191.setOnClickListener(null);
    view7f090191 = null;
    view7f090a2a.setOnClickListener(null);
    view7f090a2a = null;
    view7f090156.setOnClickListener(null);
    view7f090156 = null;
    view7f0905a4.setOnClickListener(null);
    view7f0905a4 = null;
    view7f090949.setOnClickListener(null);
    view7f090949 = null;
  }
}
