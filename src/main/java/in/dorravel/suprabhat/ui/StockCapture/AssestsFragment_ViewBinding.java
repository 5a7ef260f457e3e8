/*
 * Wires the AssestsFragment's views from its inflated layout with ButterKnife. The constructor
 * looks up each required view by id, stores typed references in the fragment, and attaches
 * debounced click listeners that all forward to the fragment's single onClick. unbind reverses
 * this by clearing the fragment's fields and the listeners, and it may be called only once per
 * binding.
 */
package in.dorravel.suprabhat.ui.StockCapture;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

/**
 * Holds the fragment until unbind runs; a null value afterwards marks the binding as cleared.
 */
public class AssestsFragment_ViewBinding implements Unbinder {
  private AssestsFragment target;

  /**
   * Keeps the six clickable views so unbind can still remove their listeners after the fragment's
   * own fields are nulled.
   */
  private View viewTextDatepicker;

  private View viewCategoryWise;

  private View viewSkuWise;

  private View viewButtonSubmit;

  private View viewRightarrowLayout;

  private View viewLeftarrowLayout;

  @UiThread
  public AssestsFragment_ViewBinding(AssestsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source and puts the description string in
    // the message, so a layout without any of these ids fails here rather than later.
    view = Utils.findRequiredView(source, R.id.text_datepicker, "field 'mStockCaptureFilerDateView' and method 'onClick'");
    target.mStockCaptureFilerDateView = Utils.castView(view, R.id.text_datepicker, "field 'mStockCaptureFilerDateView'", TextView.class);
    viewTextDatepicker = view;
    // The debouncing listener ignores further clicks until the main thread re-enables them, so a
    // rapid double tap reaches onClick once; the fragment tells the six views apart by the View
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.category_wise, "field 'mCategoryWise' and method 'onClick'");
    target.mCategoryWise = Utils.castView(view, R.id.category_wise, "field 'mCategoryWise'", Button.class);
    viewCategoryWise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sku_wise, "field 'mSKUWise' and method 'onClick'");
    target.mSKUWise = Utils.castView(view, R.id.sku_wise, "field 'mSKUWise'", Button.class);
    viewSkuWise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'button_submit' and method 'onClick'");
    target.button_submit = Utils.castView(view, R.id.button_submit, "field 'button_submit'", Button.class);
    viewButtonSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two recycler views and the spacer view are bound without click listeners.
    target.assest_recyclerView_category = Utils.findRequiredViewAsType(source, R.id.assest_recyclerView_category, "field 'assest_recyclerView_category'", RecyclerView.class);
    target.assest_recyclerView_skuwise = Utils.findRequiredViewAsType(source, R.id.assest_recyclerView_skuwise, "field 'assest_recyclerView_skuwise'", RecyclerView.class);
    target.viewspceasstcatsku = Utils.findRequiredView(source, R.id.viewspceasst_catsku, "field 'viewspceasstcatsku'");
    // The arrow layouts are looked up only to receive the shared onClick listener; no fragment
    // field refers to them.
    view = Utils.findRequiredView(source, R.id.rightarrow_layout, "method 'onClick'");
    viewRightarrowLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftarrow_layout, "method 'onClick'");
    viewLeftarrowLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssestsFragment target = this.target;
    // A second unbind throws IllegalStateException instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be released while the fragment itself
    // lives on.
    target.mStockCaptureFilerDateView = null;
    target.no_data = null;
    target.mCategoryWise = null;
    target.mSKUWise = null;
    target.button_submit = null;
    target.assest_recyclerView_category = null;
    target.assest_recyclerView_skuwise = null;
    target.viewspceasstcatsku = null;

    // Removing the listeners drops each view's reference, through the anonymous listener, to the
    // fragment.
    viewTextDatepicker.setOnClickListener(null);
    viewTextDatepicker = null;
    viewCategoryWise.setOnClickListener(null);
    viewCategoryWise = null;
    viewSkuWise.setOnClickListener(null);
    viewSkuWise = null;
    viewButtonSubmit.setOnClickListener(null);
    viewButtonSubmit = null;
    viewRightarrowLayout.setOnClickListener(null);
    viewRightarrowLayout = null;
    viewLeftarrowLayout.setOnClickListener(null);
    viewLeftarrowLayout = null;
  }
}
