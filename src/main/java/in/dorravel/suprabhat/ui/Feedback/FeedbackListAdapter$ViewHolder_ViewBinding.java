/*
 * Binds the eight TextView fields of a FeedbackListAdapter.ViewHolder to views found under a row's
 * root view, and clears them again in unbind. Each lookup here is optional, so a layout that lacks
 * one of these ids leaves that field null rather than failing.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class FeedbackListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedbackListAdapter.ViewHolder target;

  @UiThread
  public FeedbackListAdapter$ViewHolder_ViewBinding(FeedbackListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findOptionalViewAsType returns null when the id is missing, which matches the @Nullable
    // marks on the holder's fields.
    target.tv_subject = Utils.findOptionalViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
    target.tv_status = Utils.findOptionalViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_ticketNo = Utils.findOptionalViewAsType(source, R.id.tv_ticketNo, "field 'tv_ticketNo'", TextView.class);
    target.tv_issueType = Utils.findOptionalViewAsType(source, R.id.tv_issueType, "field 'tv_issueType'", TextView.class);
    target.tv_description = Utils.findOptionalViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.tv_route = Utils.findOptionalViewAsType(source, R.id.tv_route, "field 'tv_route'", TextView.class);
    target.tv_customerDetails = Utils.findOptionalViewAsType(source, R.id.tv_customerDetails, "field 'tv_customerDetails'", TextView.class);
    target.tv_requestDate = Utils.findOptionalViewAsType(source, R.id.tv_requestDate, "field 'tv_requestDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackListAdapter.ViewHolder target = this.target;
    // As with other Butter Knife bindings, unbind is allowed once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_subject = null;
    target.tv_status = null;
    target.tv_ticketNo = null;
    target.tv_issueType = null;
    target.tv_description = null;
    target.tv_route = null;
    target.tv_customerDetails = null;
    target.tv_requestDate = null;
  }
}
