/*
 * Assigns the promos layout, promos list and empty-state layout of OffersFragment from a given
 * root view, and nulls them on unbind. Only the two-argument constructor exists, so the caller
 * passes in the inflated fragment view. Unbind throws if called a second time, because the first
 * call clears the target.
 */
package in.dorravel.suprabhat.ui.offers;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class OffersFragment_ViewBinding implements Unbinder {
  private OffersFragment target;

  @UiThread
  public OffersFragment_ViewBinding(OffersFragment target, View source) {
    this.target = target;

    target.promosLayout = Utils.findRequiredViewAsType(source, R.id.promos_layout, "field 'promosLayout'", LinearLayout.class);
    // Each lookup fails, naming its field, if the id is missing from the view or has another type.
    target.promosList = Utils.findRequiredViewAsType(source, R.id.promos_list, "field 'promosList'", RecyclerView.class);
    target.noOffersLayout = Utils.findRequiredViewAsType(source, R.id.no_offers_layout, "field 'noOffersLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OffersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promosLayout = null;
    target.promosList = null;
    target.noOffersLayout = null;
  }
}
