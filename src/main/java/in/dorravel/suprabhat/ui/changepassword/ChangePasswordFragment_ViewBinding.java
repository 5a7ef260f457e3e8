/*
 * Finds the fragment's views in the inflated layout, stores them in its fields and routes clicks
 * on both buttons to the fragment's onClick. The constructor does the binding. unbind reverses it,
 * clearing every field and listener so the fragment no longer holds the views.
 */
package in.dorravel.suprabhat.ui.changepassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  private View proceedPasswordChangeView;

  private View cancelPasswordChangeView;

  @UiThread
  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view has another type, so a layout mismatch surfaces at bind time.
    target.changeStatusBar = Utils.findRequiredViewAsType(source, R.id.password_change_progress, "field 'changeStatusBar'", ProgressBar.class);
    target.newPass = Utils.findRequiredViewAsType(source, R.id.new_pass, "field 'newPass'", EditText.class);
    target.verifyNewPass = Utils.findRequiredViewAsType(source, R.id.verify_new_pass, "field 'verifyNewPass'", EditText.class);
    target.presentPass = Utils.findRequiredViewAsType(source, R.id.old_pass, "field 'presentPass'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.proceed_password_change, "field 'proceed_password_change' and method 'onClick'");
    target.proceed_password_change = Utils.castView(view, R.id.proceed_password_change, "field 'proceed_password_change'", Button.class);
    // The raw view is kept so that unbind can remove its listener later.
    proceedPasswordChangeView = view;
    // DebouncingOnClickListener ignores further clicks until the first has been handled on the
    // main thread, so a quick double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_password_change, "field 'cancel_password_change' and method 'onClick'");
    target.cancel_password_change = Utils.castView(view, R.id.cancel_password_change, "field 'cancel_password_change'", Button.class);
    cancelPasswordChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeStatusBar = null;
    target.newPass = null;
    target.verifyNewPass = null;
    target.presentPass = null;
    target.tv_title = null;
    target.proceed_password_change = null;
    target.cancel_password_change = null;

    // Listeners are removed so the views no longer reach the fragment through them.
    proceedPasswordChangeView.setOnClickListener(null);
    proceedPasswordChangeView = null;
    cancelPasswordChangeView.setOnClickListener(null);
    cancelPasswordChangeView = null;
  }
}
