/*
 * Binds ViewProductDialogFragment's description and image views by resource id and routes cancel
 * button clicks to its onClick. unbind releases these bindings and fails on a second call.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class ViewProductDialogFragment_ViewBinding implements Unbinder {
  private ViewProductDialogFragment target;

  private View buttonCancelView;

  @UiThread
  public ViewProductDialogFragment_ViewBinding(final ViewProductDialogFragment target, View source) {
    this.target = target;

    target.desc_txt = Utils.findRequiredViewAsType(source, R.id.description, "field 'desc_txt'", TextView.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
    View view;
    // The button is kept in buttonCancelView so unbind can later remove the listener it gets here.
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onClick'");
    buttonCancelView = view;
    // DebouncingOnClickListener ignores clicks that come right after one it has just passed on, so
    // a quick double tap reaches onClick once.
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
    ViewProductDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desc_txt = null;
    target.imgView = null;

    // Removing the listener drops its reference to the fragment, so the button can no longer reach
    // it after unbind.
    buttonCancelView.setOnClickListener(null);
    buttonCancelView = null;
  }
}
