/*
 * Binds the name, quantity and star image fields of a calendar promo row holder to views found by
 * id under the source view, and sets all three back to null on unbind. Each lookup is optional, so
 * a missing id leaves its field null rather than throwing.
 */
package in.dorravel.suprabhat.ui.customersubscription;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class PromoListCalendarListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PromoListCalendarListItemAdapter.ViewHolder target;

  @UiThread
  public PromoListCalendarListItemAdapter$ViewHolder_ViewBinding(
      PromoListCalendarListItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mProductName = Utils.findOptionalViewAsType(source, R.id.product_name, "field 'mProductName'", TextView.class);
    target.mProductQuantity = Utils.findOptionalViewAsType(source, R.id.product_total, "field 'mProductQuantity'", TextView.class);
    target.star_img = Utils.findOptionalViewAsType(source, R.id.star_img, "field 'star_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoListCalendarListItemAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: target is cleared right after this check, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductName = null;
    target.mProductQuantity = null;
    target.star_img = null;
  }
}
