/*
 * Wires the view fields of an IssuesDetailAdapter.ViewHolder to views found under a row's root
 * view, and clears them again on unbind. The constructor looks up each field by its resource ID
 * and keeps the holder as target until unbind() releases it, so unbind() can succeed only once.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class IssuesDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IssuesDetailAdapter.ViewHolder target;

  @UiThread
  public IssuesDetailAdapter$ViewHolder_ViewBinding(IssuesDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These are optional lookups: a layout without one of these IDs leaves that field null instead
    // of failing, which matches the @Nullable fields in the holder.
    target.mFromName = Utils.findOptionalViewAsType(source, R.id.fromname, "field 'mFromName'", TextView.class);
    target.mSubject = Utils.findOptionalViewAsType(source, R.id.message_text, "field 'mSubject'", TextView.class);
    target.mLayout = Utils.findOptionalViewAsType(source, R.id.bubble_layout, "field 'mLayout'", LinearLayout.class);
    target.mLayout_parent = Utils.findOptionalViewAsType(source, R.id.bubble_layout_parent, "field 'mLayout_parent'", LinearLayout.class);
    target.mTimeStamp = Utils.findOptionalViewAsType(source, R.id.timestamp, "field 'mTimeStamp'", TextView.class);
    target.imageLayout = Utils.findOptionalViewAsType(source, R.id.image_layout, "field 'imageLayout'", LinearLayout.class);
    target.feedbackImage = Utils.findOptionalViewAsType(source, R.id.feedback_image, "field 'feedbackImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssuesDetailAdapter.ViewHolder target = this.target;
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFromName = null;
    target.mSubject = null;
    target.mLayout = null;
    target.mLayout_parent = null;
    target.mTimeStamp = null;
    target.imageLayout = null;
    target.feedbackImage = null;
  }
}
