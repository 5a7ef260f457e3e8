/*
 * Binds an OpenIssuesDetailsActivity to its layout by looking up each required view by resource id
 * and storing it in a field of the activity. Five of those views also get a debounced click
 * listener that forwards to the activity's single onClick method. Those five are also kept in
 * fields here, so that unbind can later detach their listeners. Every lookup fails when its id is
 * missing from the root or has the wrong type, so the layout must already be inflated. unbind is
 * valid once only: afterwards the activity's bound fields are null and a second call throws.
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

public class OpenIssuesDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null and checks it to detect a repeated
     * call.
     */
    private OpenIssuesDetailsActivity target;

    /**
     * This and the next four fields keep the clickable views so unbind can remove their listeners
     * without going through the activity's fields, which it has already cleared.
     */
    private View sendMessageButtonView;

    private View cancelImageView;

    private View imageAttachmentView;

    private View callToCustomerView;

    private View callToCustomerImageView;

    @UiThread
    public OpenIssuesDetailsActivity_ViewBinding(OpenIssuesDetailsActivity target) {
        // Uses the window's decor view as the lookup root, so ids anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenIssuesDetailsActivity_ViewBinding(final OpenIssuesDetailsActivity target, View source) {
        this.target = target;

        // The description string is used only in the exception message when the id is missing or
        // the view is not a RecyclerView.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.details_list, "field 'mListView'", RecyclerView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.textform_layout, "field 'mLayout'", FrameLayout.class);
        target.mLayout_container = Utils.findRequiredViewAsType(source, R.id.layout_list_container, "field 'mLayout_container'", LinearLayout.class);
        target.mReplyText = Utils.findRequiredViewAsType(source, R.id.messageEditText, "field 'mReplyText'", EditText.class);
        View view;
        // Clickable views are first fetched as plain View so the same reference can be cast for
        // the activity's field and also stored for unbinding.
        view = Utils.findRequiredView(source, R.id.sendMessageButton, "field 'mSendReplyButton' and method 'onClick'");
        target.mSendReplyButton = Utils.castView(view, R.id.sendMessageButton, "field 'mSendReplyButton'", Button.class);
        sendMessageButtonView = view;
        // ButterKnife's debouncing listener suppresses a rapid repeat click instead of delivering
        // it again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures the final target, so it keeps the activity
                // reachable until unbind clears it.
                target.onClick(v);
            }
        });
        target.mIssueType = Utils.findRequiredViewAsType(source, R.id.issue_type, "field 'mIssueType'", TextView.class);
        target.mIssueSubject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'mIssueSubject'", TextView.class);
        target.mRequestId = Utils.findRequiredViewAsType(source, R.id.requestId, "field 'mRequestId'", TextView.class);
        target.mCustomerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'mCustomerName'", TextView.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
        target.mSalesOffice = Utils.findRequiredViewAsType(source, R.id.sales_office, "field 'mSalesOffice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_attachment, "field 'attachment' and method 'onClick'");
        target.attachment = Utils.castView(view, R.id.image_attachment, "field 'attachment'", ImageView.class);
        imageAttachmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.previewLayout = Utils.findRequiredViewAsType(source, R.id.attachment_preview_layout, "field 'previewLayout'", LinearLayout.class);
        target.mainImage = Utils.findRequiredViewAsType(source, R.id.main_image, "field 'mainImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cancel_image, "field 'cancelImage' and method 'onClick'");
        target.cancelImage = Utils.castView(view, R.id.cancel_image, "field 'cancelImage'", ImageView.class);
        cancelImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only the callToCustomer text and image below get listeners; this enclosing LinearLayout
        // is bound without one.
        target.callCustomer = Utils.findRequiredViewAsType(source, R.id.call_customer, "field 'callCustomer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.callToCustomer, "field 'callToCustomerText' and method 'onClick'");
        target.callToCustomerText = Utils.castView(view, R.id.callToCustomer, "field 'callToCustomerText'", TextView.class);
        callToCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.callToCustomerImage, "field 'callToCustomerImage' and method 'onClick'");
        target.callToCustomerImage = Utils.castView(view, R.id.callToCustomerImage, "field 'callToCustomerImage'", ImageView.class);
        callToCustomerImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call the same onClick(View), which has to tell the sources
                // apart from the view it receives.
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenIssuesDetailsActivity target = this.target;
        // this.target is nulled right after this check, so a second unbind fails here rather than
        // dereferencing null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields releases its references to views from this layout.
        target.mListView = null;
        target.mLayout = null;
        target.mLayout_container = null;
        target.mReplyText = null;
        target.mSendReplyButton = null;
        target.mIssueType = null;
        target.mIssueSubject = null;
        target.mRequestId = null;
        target.mCustomerName = null;
        target.mDate = null;
        target.mSalesOffice = null;
        target.attachment = null;
        target.previewLayout = null;
        target.mainImage = null;
        target.cancelImage = null;
        target.callCustomer = null;
        target.callToCustomerText = null;
        target.callToCustomerImage = null;

        // Removing each listener cuts the reference from the view back to the activity held by the
        // captured target; the view field is nulled after its listener is cleared.
        sendMessageButtonView.setOnClickListener(null);
        sendMessageButtonView = null;
        imageAttachmentView.setOnClickListener(null);
        imageAttachmentView = null;
        cancelImageView.setOnClickListener(null);
        cancelImageView = null;
        callToCustomerView.setOnClickListener(null);
        callToCustomerView = null;
        callToCustomerImageView.setOnClickListener(null);
        callToCustomerImageView = null;
    }
}
