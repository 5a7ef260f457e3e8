/*
 * Binds the filter dialog fragment's buttons and layouts to its fields and routes clicks on the
 * cancel, apply and close views to the fragment's single onClick, which must tell them apart by
 * view id. The constructor looks up each view by id under the given root and fails with an
 * IllegalStateException if a view is missing or has the wrong type. unbind reverses every
 * assignment and may run only once per binding.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class BVMHierarchyFilterDialogFragment_ViewBinding implements Unbinder {
  private BVMHierarchyFilterDialogFragment target;

  private View cancelClickView;

  private View applyClickView;

  /**
   * The close view has a click handler but no fragment field, so this is the only reference unbind
   * can use to detach its listener.
   */
  private View closeClickView;

  @UiThread
  public BVMHierarchyFilterDialogFragment_ViewBinding(final BVMHierarchyFilterDialogFragment fragment, View source) {
    this.target = fragment;

    View view;
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'mButton' and method 'onClick'");
    fragment.mButton = Utils.castView(view, R.id.button_cancel, "field 'mButton'", Button.class);
    cancelClickView = view;
    // Butter Knife's debouncing listener ignores further taps until the main thread re-enables it
    // after the first, so a quick double tap on cancel reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_apply, "field 'mButton_apply' and method 'onClick'");
    fragment.mButton_apply = Utils.castView(view, R.id.button_apply, "field 'mButton_apply'", Button.class);
    applyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    fragment.ll_multi_filters = Utils.findRequiredViewAsType(source, R.id.ll_multi_filters, "field 'll_multi_filters'", LinearLayout.class);
    fragment.shipmentSelectionLayout = Utils.findRequiredViewAsType(source, R.id.shipment_selection_layout, "field 'shipmentSelectionLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'onClick'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BVMHierarchyFilterDialogFragment target = this.target;
    // A second unbind fails here rather than dereferencing the click views that were already
    // nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;
    target.mButton_apply = null;
    target.ll_multi_filters = null;
    target.shipmentSelectionLayout = null;

    // Each anonymous listener holds the fragment, so removing them stops the views from keeping
    // the fragment reachable.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    applyClickView.setOnClickListener(null);
    applyClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
