/*
 * Links the Apply and Cancel buttons in the filter fragment's view to its onClick method, and
 * removes that link again. The constructor looks up each button by id, and the lookup fails if the
 * button is absent. It keeps the buttons in fields so that unbind can detach their listeners
 * later.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class ProductFilterFragmentForDMS_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null.
   */
  private ProductFilterFragmentForDMS target;

  private View view7f090142;

  private View view7f090148;

  @UiThread
  public ProductFilterFragmentForDMS_ViewBinding(final ProductFilterFragmentForDMS target,
                                                 View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_apply, "method 'onClick'");
    view7f090142 = view;
    // The debouncing listener ignores rapid repeated clicks, so one burst of taps reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onClick'");
    view7f090148 = view;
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
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners stops the buttons from keeping the fragment reachable.
    view7f090142.setOnClickListener(null);
    view7f090142 = null;
    view7f090148.setOnClickListener(null);
    view7f090148 = null;
  }
}
