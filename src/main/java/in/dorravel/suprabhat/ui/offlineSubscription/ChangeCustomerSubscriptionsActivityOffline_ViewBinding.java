/*
 * Binds the change-subscriptions screen's list, three buttons and three labels by id, and sends
 * every button click to the activity's single onClick. It keeps the button views so unbind can
 * detach their listeners and clear all bound fields on the activity. unbind may run only once per
 * binding.
 */
package in.dorravel.suprabhat.ui.offlineSubscription;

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

public class ChangeCustomerSubscriptionsActivityOffline_ViewBinding implements Unbinder {
  private ChangeCustomerSubscriptionsActivityOffline target;

  private View submitButtonView;

  private View deleteButtonView;

  private View applyButtonView;

  @UiThread
  public ChangeCustomerSubscriptionsActivityOffline_ViewBinding(
      ChangeCustomerSubscriptionsActivityOffline target) {
    // Uses the window's decor view as the search root, so every id must be in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCustomerSubscriptionsActivityOffline_ViewBinding(
      final ChangeCustomerSubscriptionsActivityOffline target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails at bind time with a message that names the field,
    // instead of failing later at first use.
    target.supplier_subscriptions_list = Utils.findRequiredViewAsType(source, R.id.supplier_subscriptions_list, "field 'supplier_subscriptions_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'submitButton' and method 'onClick'");
    target.submitButton = Utils.castView(view, R.id.button_submit, "field 'submitButton'", Button.class);
    // Kept so unbind can remove the listener; the same applies to the other two buttons.
    submitButtonView = view;
    // The debouncing listener drops further clicks that arrive before the first has been handled,
    // so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'button_delete' and method 'onClick'");
    target.button_delete = Utils.castView(view, R.id.button_cancel, "field 'button_delete'", Button.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_apply, "field 'button_apply' and method 'onClick'");
    target.button_apply = Utils.castView(view, R.id.button_apply, "field 'button_apply'", Button.class);
    applyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.hDate = Utils.findRequiredViewAsType(source, R.id.Hdate, "field 'hDate'", TextView.class);
    target.routeName = Utils.findRequiredViewAsType(source, R.id.routeName, "field 'routeName'", TextView.class);
    target.shiftName = Utils.findRequiredViewAsType(source, R.id.shiftName, "field 'shiftName'", TextView.class);
  }

  /**
   * A second call throws because target is already null. The activity's view fields are cleared
   * and the button listeners removed, so the views no longer refer back to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChangeCustomerSubscriptionsActivityOffline target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.supplier_subscriptions_list = null;
    target.submitButton = null;
    target.button_delete = null;
    target.button_apply = null;
    target.hDate = null;
    target.routeName = null;
    target.shiftName = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    applyButtonView.setOnClickListener(null);
    applyButtonView = null;
  }
}
