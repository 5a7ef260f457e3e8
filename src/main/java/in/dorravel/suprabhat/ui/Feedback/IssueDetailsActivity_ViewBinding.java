/*
 * Binds IssueDetailsActivity's views from its window. Seven click targets, namely call customer,
 * close issue, send, cancel image, attachment, and the call text and image, all go to the
 * activity's one onClick, which must tell them apart by view id. Most views are required and make
 * binding fail if absent. The eight issue text fields are optional and stay null when the layout
 * lacks them. unbind nulls every field, removes the seven listeners, and throws if called a second
 * time.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class IssueDetailsActivity_ViewBinding implements Unbinder {
  private IssueDetailsActivity target;

  /**
   * Each click target is kept so that unbind can detach its listener.
   */
  private View viewLlCallcustomer;

  private View viewLlCloseIssue;

  private View viewSendMessageButton;

  private View viewCancelImage;

  private View viewImageAttachment;

  private View viewCallToCustomer;

  private View viewCallToCustomerImage;

  @UiThread
  public IssueDetailsActivity_ViewBinding(IssueDetailsActivity target) {
    // Binding from the decor view searches the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueDetailsActivity_ViewBinding(final IssueDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A required view throws during binding when the id is missing or has another type, so a
    // layout without it fails at once.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.details_list, "field 'mListView'", RecyclerView.class);
    // Views that are both fields and click targets are found once, then cast for the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.ll_callcustomer, "field 'll_callcustomer' and method 'onClick'");
    target.ll_callcustomer = Utils.castView(view, R.id.ll_callcustomer, "field 'll_callcustomer'", LinearLayout.class);
    viewLlCallcustomer = view;
    // The debouncing listener drops taps that arrive before the current click has been handled, so
    // one call or send is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_closeIssue, "field 'll_closeIssue' and method 'onClick'");
    target.ll_closeIssue = Utils.castView(view, R.id.ll_closeIssue, "field 'll_closeIssue'", LinearLayout.class);
    viewLlCloseIssue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The reply text is only a field; sending is started from the button below.
    target.mReplyText = Utils.findRequiredViewAsType(source, R.id.messageEditText, "field 'mReplyText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendMessageButton, "field 'mSendReplyButton' and method 'onClick'");
    target.mSendReplyButton = Utils.castView(view, R.id.sendMessageButton, "field 'mSendReplyButton'", Button.class);
    viewSendMessageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_image, "field 'cancelImage' and method 'onClick'");
    target.cancelImage = Utils.castView(view, R.id.cancel_image, "field 'cancelImage'", ImageView.class);
    viewCancelImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The attachment preview image has no click handler of its own; the cancel image next to it
    // clears the attachment.
    target.mainImage = Utils.findRequiredViewAsType(source, R.id.main_image, "field 'mainImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_attachment, "field 'attachment' and method 'onClick'");
    target.attachment = Utils.castView(view, R.id.image_attachment, "field 'attachment'", ImageView.class);
    viewImageAttachment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.previewLayout = Utils.findRequiredViewAsType(source, R.id.attachment_preview_layout, "field 'previewLayout'", LinearLayout.class);
    // The call_customer layout is a plain field, while the text and image inside it are the ones
    // bound to onClick.
    target.callCustomer = Utils.findRequiredViewAsType(source, R.id.call_customer, "field 'callCustomer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.callToCustomer, "field 'callToCustomerText' and method 'onClick'");
    target.callToCustomerText = Utils.castView(view, R.id.callToCustomer, "field 'callToCustomerText'", TextView.class);
    viewCallToCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.callToCustomerImage, "field 'callToCustomerImage' and method 'onClick'");
    target.callToCustomerImage = Utils.castView(view, R.id.callToCustomerImage, "field 'callToCustomerImage'", ImageView.class);
    viewCallToCustomerImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Optional lookups return null when the layout lacks the view, so the activity must check
    // these eight fields for null before using them.
    target.tv_description = Utils.findOptionalViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.tv_customerDetails = Utils.findOptionalViewAsType(source, R.id.tv_customerDetails, "field 'tv_customerDetails'", TextView.class);
    target.tv_requestDate = Utils.findOptionalViewAsType(source, R.id.tv_requestDate, "field 'tv_requestDate'", TextView.class);
    target.tv_route = Utils.findOptionalViewAsType(source, R.id.tv_route, "field 'tv_route'", TextView.class);
    target.tv_status = Utils.findOptionalViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_subject = Utils.findOptionalViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
    target.tv_ticketNo = Utils.findOptionalViewAsType(source, R.id.tv_ticketNo, "field 'tv_ticketNo'", TextView.class);
    target.tv_issueType = Utils.findOptionalViewAsType(source, R.id.tv_issueType, "field 'tv_issueType'", TextView.class);
    // Both containers are required, unlike the optional text fields above them.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.textform_layout, "field 'mLayout'", FrameLayout.class);
    target.mLayout_container = Utils.findRequiredViewAsType(source, R.id.layout_list_container, "field 'mLayout_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueDetailsActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the check above fail on any later call.
    this.target = null;

    target.mListView = null;
    target.ll_callcustomer = null;
    target.ll_closeIssue = null;
    target.mReplyText = null;
    target.mSendReplyButton = null;
    target.cancelImage = null;
    target.mainImage = null;
    target.attachment = null;
    target.previewLayout = null;
    target.callCustomer = null;
    target.callToCustomerText = null;
    target.callToCustomerImage = null;
    target.tv_description = null;
    target.tv_customerDetails = null;
    target.tv_requestDate = null;
    target.tv_route = null;
    target.tv_status = null;
    target.tv_subject = null;
    target.tv_ticketNo = null;
    target.tv_issueType = null;
    target.mLayout = null;
    target.mLayout_container = null;

    // Removing each listener drops its reference to the activity, so the views no longer keep it
    // alive.
    viewLlCallcustomer.setOnClickListener(null);
    viewLlCallcustomer = null;
    viewLlCloseIssue.setOnClickListener(null);
    viewLlCloseIssue = null;
    viewSendMessageButton.setOnClickListener(null);
    viewSendMessageButton = null;
    viewCancelImage.setOnClickListener(null);
    viewCancelImage = null;
    viewImageAttachment.setOnClickListener(null);
    viewImageAttachment = null;
    viewCallToCustomer.setOnClickListener(null);
    viewCallToCustomer = null;
    viewCallToCustomerImage.setOnClickListener(null);
    viewCallToCustomerImage = null;
  }
}
