/*
 * Binds the views of the feedback creation layout to fields of CreateNewFeedbackFragment, and
 * later clears them. The constructor looks up each id in source and fails if a view is missing or
 * has the wrong type. Clicks on submit, the attachment layout and the cancel image all go to the
 * fragment's single onClick(View), which must tell them apart by the view passed in. Those three
 * views are kept here so that unbind can detach their listeners, and unbind may run only once.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CreateNewFeedbackFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. It doubles as the flag that shows the bindings are
   * live.
   */
  private CreateNewFeedbackFragment target;

  /**
   * Held only so that unbind can remove its click listener.
   */
  private View attachmentLayoutView;

  private View submitView;

  private View cancelImageView;

  @UiThread
  public CreateNewFeedbackFragment_ViewBinding(final CreateNewFeedbackFragment target,
      View source) {
    this.target = target;

    // A scratch holder for the three clickable views. Each is found once as a plain View and then
    // cast, so the field and the listener share one lookup.
    View view;
    target.mSubject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'mSubject'", EditText.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", EditText.class);
    // The description string is used in the failure message when R.id.submit is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.routeSpinner = Utils.findRequiredViewAsType(source, R.id.route_description_spinner, "field 'routeSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.attachment_layout, "field 'mAttachmentLayout' and method 'onClick'");
    target.mAttachmentLayout = Utils.castView(view, R.id.attachment_layout, "field 'mAttachmentLayout'", RelativeLayout.class);
    attachmentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.attachedImage = Utils.findRequiredViewAsType(source, R.id.main_image, "field 'attachedImage'", ImageView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'imageLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_image, "field 'cancel_image' and method 'onClick'");
    target.cancel_image = Utils.castView(view, R.id.cancel_image, "field 'cancel_image'", ImageView.class);
    cancelImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views are plain field lookups with no listeners.
    target.llAdaContainer = Utils.findRequiredViewAsType(source, R.id.llAdaContainer, "field 'llAdaContainer'", LinearLayout.class);
    target.actAdaCode = Utils.findRequiredViewAsType(source, R.id.actAdaCode, "field 'actAdaCode'", AutoCompleteTextView.class);
    target.tvAdaName = Utils.findRequiredViewAsType(source, R.id.tvAdaName, "field 'tvAdaName'", TextView.class);
    target.tvSoName = Utils.findRequiredViewAsType(source, R.id.tvSoName, "field 'tvSoName'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tvRegion, "field 'tvRegion'", TextView.class);
    target.ll_images_holder = Utils.findRequiredViewAsType(source, R.id.ll_images_holder, "field 'll_images_holder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateNewFeedbackFragment target = this.target;
    // A second unbind throws here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeated call fails at the guard above.
    this.target = null;

    target.mSubject = null;
    target.mContent = null;
    target.submit = null;
    target.routeSpinner = null;
    target.mAttachmentLayout = null;
    target.attachedImage = null;
    target.imageLayout = null;
    target.cancel_image = null;
    target.llAdaContainer = null;
    target.actAdaCode = null;
    target.tvAdaName = null;
    target.tvSoName = null;
    target.tvRegion = null;
    target.ll_images_holder = null;

    // The anonymous listeners capture target, so they are removed here. Left attached, a view that
    // outlives the fragment could still call onClick.
    submitView.setOnClickListener(null);
    submitView = null;
    attachmentLayoutView.setOnClickListener(null);
    attachmentLayoutView = null;
    cancelImageView.setOnClickListener(null);
    cancelImageView = null;
  }
}
