/*
 * Finds each view of an issue row inside the given item view and stores it in the matching
 * ViewHolder field, and on unbind clears those fields again. Every lookup except the image-count
 * card is optional, so a field stays null when the inflated layout lacks that id. The card is
 * required, and binding fails if it is absent. Unbind may run only once per instance.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class OpenIssuesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder; unbind sets it to null, which marks this binding as
   * cleared.
   */
  private OpenIssuesAdapter.ViewHolder target;

  @UiThread
  public OpenIssuesAdapter$ViewHolder_ViewBinding(OpenIssuesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // An optional lookup yields null instead of failing when the id is missing, which lets rows
    // built from either issue layout share one holder.
    target.mType = Utils.findOptionalViewAsType(source, R.id.issue_type, "field 'mType'", TextView.class);
    target.mSubject = Utils.findOptionalViewAsType(source, R.id.subject, "field 'mSubject'", TextView.class);
    target.mCustomerName = Utils.findOptionalViewAsType(source, R.id.customer_name, "field 'mCustomerName'", TextView.class);
    target.mRequestId = Utils.findOptionalViewAsType(source, R.id.requestId, "field 'mRequestId'", TextView.class);
    target.mDate = Utils.findOptionalViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mCustomerId = Utils.findOptionalViewAsType(source, R.id.cust_id, "field 'mCustomerId'", TextView.class);
    target.mRoute = Utils.findOptionalViewAsType(source, R.id.route, "field 'mRoute'", TextView.class);
    target.mRouteLabel = Utils.findOptionalViewAsType(source, R.id.routeLabel, "field 'mRouteLabel'", TextView.class);
    target.tvAdaCode = Utils.findOptionalViewAsType(source, R.id.tvAdaCode, "field 'tvAdaCode'", TextView.class);
    target.tvAdaName = Utils.findOptionalViewAsType(source, R.id.tvAdaName, "field 'tvAdaName'", TextView.class);
    target.llAdaContainer = Utils.findOptionalViewAsType(source, R.id.llAdaContainer, "field 'llAdaContainer'", LinearLayout.class);
    target.tvFeedbackFrom = Utils.findOptionalViewAsType(source, R.id.tvFeedbackFrom, "field 'tvFeedbackFrom'", TextView.class);
    target.tvComReclassified = Utils.findOptionalViewAsType(source, R.id.tvComReclasified, "field 'tvComReclassified'", TextView.class);
    target.fb_added_images = Utils.findOptionalViewAsType(source, R.id.fb_added_images, "field 'fb_added_images'", LinearLayout.class);
    target.tvfb_no_of_images = Utils.findOptionalViewAsType(source, R.id.tvfb_no_of_images, "field 'tvfb_no_of_images'", TextView.class);
    // The one required lookup: any layout used for these rows must contain this card, or building
    // the holder fails.
    target.cvfb_no_of_imgs = Utils.findRequiredViewAsType(source, R.id.cvfb_no_of_imgs, "field 'cvfb_no_of_imgs'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenIssuesAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of clearing an already cleared holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the row's views reachable
    // after unbind.
    target.mType = null;
    target.mSubject = null;
    target.mCustomerName = null;
    target.mRequestId = null;
    target.mDate = null;
    target.mCustomerId = null;
    target.mRoute = null;
    target.mRouteLabel = null;
    target.tvAdaCode = null;
    target.tvAdaName = null;
    target.llAdaContainer = null;
    target.tvFeedbackFrom = null;
    target.tvComReclassified = null;
    target.fb_added_images = null;
    target.tvfb_no_of_images = null;
    target.cvfb_no_of_imgs = null;
  }
}
