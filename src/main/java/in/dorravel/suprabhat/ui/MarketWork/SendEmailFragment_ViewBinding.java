/*
 * Connects a SendEmailFragment to its inflated layout. The constructor looks up each required view
 * by id, stores it in the fragment's fields, and sends taps on the cancel image and the submit
 * text to the fragment's onClick through debouncing listeners. unbind reverses this by clearing
 * the fields and detaching the listeners, so neither side keeps the other alive, and it may run
 * only once.
 */
package in.dorravel.suprabhat.ui.MarketWork;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class SendEmailFragment_ViewBinding implements Unbinder {
  private SendEmailFragment target;

  /**
   * These clickable views are kept so that unbind can detach their listeners after the fragment's
   * fields have been nulled.
   */
  private View cancelButtonView;

  private View submitView;

  @UiThread
  public SendEmailFragment_ViewBinding(final SendEmailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so the
    // layout and the fields must stay in step.
    view = Utils.findRequiredView(source, R.id.email_cancel_btn, "field 'cancel_btn' and method 'onClick'");
    target.cancel_btn = Utils.castView(view, R.id.email_cancel_btn, "field 'cancel_btn'", ImageView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_selecteddate = Utils.findRequiredViewAsType(source, R.id.tv_selecteddate, "field 'tv_selecteddate'", TextView.class);
    target.rv_products_list = Utils.findRequiredViewAsType(source, R.id.rv_products_list, "field 'rv_products_list'", RecyclerView.class);
    target.select_all = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'select_all'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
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
    SendEmailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel_btn = null;
    target.tv_selecteddate = null;
    target.rv_products_list = null;
    target.select_all = null;
    target.submit = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
