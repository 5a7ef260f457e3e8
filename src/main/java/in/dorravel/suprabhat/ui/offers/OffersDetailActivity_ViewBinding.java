/*
 * Binds the description text and offer image fields of OffersDetailActivity to views found by id,
 * and clears them on unbind. The one-argument constructor searches the activity's window decor
 * view. Unbind works once: the first call nulls the target, so a second call throws
 * IllegalStateException.
 */
package in.dorravel.suprabhat.ui.offers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class OffersDetailActivity_ViewBinding implements Unbinder {
  private OffersDetailActivity target;

  @UiThread
  public OffersDetailActivity_ViewBinding(OffersDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OffersDetailActivity_ViewBinding(OffersDetailActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails, naming the field, if the id is absent or the
    // view has another type.
    target.offerDescriptionTextview = Utils.findRequiredViewAsType(source, R.id.offer_description, "field 'offerDescriptionTextview'", TextView.class);
    target.offerImage = Utils.findRequiredViewAsType(source, R.id.offer_image, "field 'offerImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OffersDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offerDescriptionTextview = null;
    target.offerImage = null;
  }
}
