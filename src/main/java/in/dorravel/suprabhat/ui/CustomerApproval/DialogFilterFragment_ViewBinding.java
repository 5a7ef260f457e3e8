/*
 * Connects DialogFilterFragment's annotated fields to views in the inflated layout and sends Apply
 * and Cancel clicks to the fragment's onClick; unbind undoes all of it. The constructor looks up
 * each required id and fails if a view is missing or of the wrong type. unbind may run only once.
 */
package in.dorravel.suprabhat.ui.CustomerApproval;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class DialogFilterFragment_ViewBinding implements Unbinder {
  private DialogFilterFragment target;

  /**
   * Holds the apply button so that unbind can detach its click listener.
   */
  private View view7f090142;

  /**
   * Holds the cancel button for the same reason.
   */
  private View view7f090148;

  @UiThread
  public DialogFilterFragment_ViewBinding(final DialogFilterFragment target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.product_filter, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.button_apply, "field 'button_apply' and method 'onClick'");
    target.button_apply = Utils.castView(view, R.id.button_apply, "field 'button_apply'", Button.class);
    view7f090142 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'button_cancel' and method 'onClick'");
    target.button_cancel = Utils.castView(view, R.id.button_cancel, "field 'button_cancel'", Button.class);
    view7f090148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogFilterFragment target = this.target;
    // A second call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references to the fragment and its views.
    target.listView = null;
    target.button_apply = null;
    target.button_cancel = null;
    target.tv_title = null;

    view7f090142.setOnClickListener(null);
    view7f090142 = null;
    view7f090148.setOnClickListener(null);
    view7f090148 = null;
  }
}
