/*
 * Connects the fields of a FeedBackForCustomerTracking to views in its layout and later clears
 * them, following Butter Knife's Unbinder contract. The one-argument constructor takes the
 * target's window decor view as the search root and passes it to the two-argument constructor,
 * which looks up sixteen ids and assigns each result to its matching field. Binding must happen
 * before the fields are read, and unbind may run only once; after it, every bound field is null.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class FeedBackForCustomerTracking_ViewBinding implements Unbinder {
  /**
   * Holds the bound object until unbind; a null value here marks the bindings as already cleared.
   */
  private FeedBackForCustomerTracking target;

  @UiThread
  public FeedBackForCustomerTracking_ViewBinding(FeedBackForCustomerTracking target) {
    // The decor view is the top of the window's view tree, so an id placed anywhere in the
    // window's content can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackForCustomerTracking_ViewBinding(FeedBackForCustomerTracking target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is absent under
    // source or the view is not of the given class, so a layout change surfaces here rather than
    // as a later null field.
    target.details_list = Utils.findRequiredViewAsType(source, R.id.details_list, "field 'details_list'", RecyclerView.class);
    target.quantity_layout = Utils.findRequiredViewAsType(source, R.id.quantity_layout, "field 'quantity_layout'", LinearLayout.class);
    target.scroll_bar = Utils.findRequiredViewAsType(source, R.id.scroll_bar, "field 'scroll_bar'", ScrollView.class);
    target.grid_chips = Utils.findRequiredViewAsType(source, R.id.grid_chips, "field 'grid_chips'", GridView.class);
    target.report_btn = Utils.findRequiredViewAsType(source, R.id.report_btn, "field 'report_btn'", TextView.class);
    // The field name and the layout id differ here: passedDate is filled from R.id.passedDt.
    target.passedDate = Utils.findRequiredViewAsType(source, R.id.passedDt, "field 'passedDate'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.add_other_products = Utils.findRequiredViewAsType(source, R.id.add_other_products, "field 'add_other_products'", TextView.class);
    target.lv_for_products = Utils.findRequiredViewAsType(source, R.id.lv_for_products, "field 'lv_for_products'", RecyclerView.class);
    target.chat_layout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chat_layout'", LinearLayout.class);
    target.chat_text = Utils.findRequiredViewAsType(source, R.id.chat_text, "field 'chat_text'", EditText.class);
    // The field sent_chat is filled from R.id.btn_send, so renaming either one needs this line
    // changed.
    target.sent_chat = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'sent_chat'", ImageButton.class);
    target.back_arrow = Utils.findRequiredViewAsType(source, R.id.back_arrow, "field 'back_arrow'", ImageButton.class);
    target.lbl_title = Utils.findRequiredViewAsType(source, R.id.lbl_title, "field 'lbl_title'", TextView.class);
    target.ll_add_product = Utils.findRequiredViewAsType(source, R.id.ll_add_product, "field 'll_add_product'", LinearLayout.class);
    target.tv_plus_symbol = Utils.findRequiredViewAsType(source, R.id.tv_plus_symbol, "field 'tv_plus_symbol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackForCustomerTracking target = this.target;
    // A second call to unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is kept in a local first, so the field can be cleared and the views still
    // released through that local reference.
    this.target = null;

    target.details_list = null;
    target.quantity_layout = null;
    target.scroll_bar = null;
    target.grid_chips = null;
    target.report_btn = null;
    target.passedDate = null;
    target.tv_submit = null;
    target.add_other_products = null;
    target.lv_for_products = null;
    target.chat_layout = null;
    target.chat_text = null;
    target.sent_chat = null;
    target.back_arrow = null;
    target.lbl_title = null;
    target.ll_add_product = null;
    target.tv_plus_symbol = null;
  }
}
