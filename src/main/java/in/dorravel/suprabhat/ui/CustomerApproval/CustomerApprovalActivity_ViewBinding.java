/*
 * Connects the activity's annotated fields to views in its layout and routes clicks on seven of
 * them to the activity's onClick; unbind reverses both steps. The constructor looks up every id in
 * the source view and fails with an exception if an id is missing or the view has the wrong type.
 * The clickable views are also kept in private fields, so unbind can remove their listeners after
 * the activity's own references are cleared. The bindings can be cleared only once.
 */
package in.dorravel.suprabhat.ui.CustomerApproval;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CustomerApprovalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind is detected.
   */
  private CustomerApprovalActivity target;

  /**
   * This field and the six below it hold the clickable views apart from the activity's fields, so
   * their listeners can still be removed after those fields are set to null.
   */
  private View viewCustomerForm;

  private View viewPanCard;

  private View viewGst;

  private View viewFssaiLicence;

  private View viewOtherDocuments;

  private View viewApprove;

  private View viewReject;

  @UiThread
  public CustomerApprovalActivity_ViewBinding(CustomerApprovalActivity target) {
    // The window's decor view covers the whole hierarchy, so this constructor only works after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerApprovalActivity_ViewBinding(final CustomerApprovalActivity target, View source) {
    this.target = target;

    View view;
    // Each description string names the field and goes into the exception message when the id is
    // missing from the layout or the view cannot be cast to the requested type.
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_phone_no = Utils.findRequiredViewAsType(source, R.id.tv_phone_no, "field 'tv_phone_no'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_pincode = Utils.findRequiredViewAsType(source, R.id.tv_pincode, "field 'tv_pincode'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_ServicePlantCode = Utils.findRequiredViewAsType(source, R.id.tv_ServicePlantCode, "field 'tv_ServicePlantCode'", TextView.class);
    target.tv_others = Utils.findRequiredViewAsType(source, R.id.tv_others, "field 'tv_others'", TextView.class);
    target.tv_created_by_user = Utils.findRequiredViewAsType(source, R.id.tv_created_by_user, "field 'tv_created_by_user'", TextView.class);
    target.tv_created_by_date = Utils.findRequiredViewAsType(source, R.id.tv_created_by_date, "field 'tv_created_by_date'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_last_status_date = Utils.findRequiredViewAsType(source, R.id.tv_last_status_date, "field 'tv_last_status_date'", TextView.class);
    // Clickable views are looked up once and then cast, so the same View instance is both stored
    // in the field and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_customer_form, "field 'tv_customer_form' and method 'onClick'");
    target.tv_customer_form = Utils.castView(view, R.id.tv_customer_form, "field 'tv_customer_form'", TextView.class);
    viewCustomerForm = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its posted
    // reset runs on the main thread, so a quick double tap on approve reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_panCard, "field 'tv_panCard' and method 'onClick'");
    target.tv_panCard = Utils.castView(view, R.id.tv_panCard, "field 'tv_panCard'", TextView.class);
    viewPanCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gst, "field 'tv_gst' and method 'onClick'");
    target.tv_gst = Utils.castView(view, R.id.tv_gst, "field 'tv_gst'", TextView.class);
    viewGst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fssai_licence, "field 'tv_fssai_licence' and method 'onClick'");
    target.tv_fssai_licence = Utils.castView(view, R.id.tv_fssai_licence, "field 'tv_fssai_licence'", TextView.class);
    viewFssaiLicence = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_otherDocuments, "field 'tv_otherDocuments' and method 'onClick'");
    target.tv_otherDocuments = Utils.castView(view, R.id.tv_otherDocuments, "field 'tv_otherDocuments'", TextView.class);
    viewOtherDocuments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_approve, "field 'btn_approve' and method 'onClick'");
    target.btn_approve = Utils.castView(view, R.id.btn_approve, "field 'btn_approve'", Button.class);
    viewApprove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btn_reject' and method 'onClick'");
    target.btn_reject = Utils.castView(view, R.id.btn_reject, "field 'btn_reject'", Button.class);
    viewReject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The image and layout fields are looked up independently of the click wiring above, so their
    // order among the lookups does not matter.
    target.iv_check_customer_form = Utils.findRequiredViewAsType(source, R.id.iv_check_customer_form, "field 'iv_check_customer_form'", ImageView.class);
    target.iv_check_pan_card = Utils.findRequiredViewAsType(source, R.id.iv_check_pan_card, "field 'iv_check_pan_card'", ImageView.class);
    target.iv_check_gst = Utils.findRequiredViewAsType(source, R.id.iv_check_gst, "field 'iv_check_gst'", ImageView.class);
    target.iv_check_fssai = Utils.findRequiredViewAsType(source, R.id.iv_check_fssai, "field 'iv_check_fssai'", ImageView.class);
    target.iv_check_other_documents = Utils.findRequiredViewAsType(source, R.id.iv_check_other_documents, "field 'iv_check_other_documents'", ImageView.class);
    target.ll_bottom_layout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'll_bottom_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerApprovalActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding drops its reference to the activity even
    // though the rest of the method continues.
    this.target = null;

    // Setting every bound field to null drops the activity's references to the view hierarchy.
    target.tv_customer_name = null;
    target.tv_phone_no = null;
    target.tv_address = null;
    target.tv_city = null;
    target.tv_pincode = null;
    target.tv_region = null;
    target.tv_ServicePlantCode = null;
    target.tv_others = null;
    target.tv_created_by_user = null;
    target.tv_created_by_date = null;
    target.tv_status = null;
    target.tv_last_status_date = null;
    target.tv_customer_form = null;
    target.tv_panCard = null;
    target.tv_gst = null;
    target.tv_fssai_licence = null;
    target.tv_otherDocuments = null;
    target.btn_approve = null;
    target.btn_reject = null;
    target.iv_check_customer_form = null;
    target.iv_check_pan_card = null;
    target.iv_check_gst = null;
    target.iv_check_fssai = null;
    target.iv_check_other_documents = null;
    target.ll_bottom_layout = null;

    // Each listener captures target, so removing the listeners breaks the reference from the views
    // back to the activity.
    viewCustomerForm.setOnClickListener(null);
    viewCustomerForm = null;
    viewPanCard.setOnClickListener(null);
    viewPanCard = null;
    viewGst.setOnClickListener(null);
    viewGst = null;
    viewFssaiLicence.setOnClickListener(null);
    viewFssaiLicence = null;
    viewOtherDocuments.setOnClickListener(null);
    viewOtherDocuments = null;
    viewApprove.setOnClickListener(null);
    viewApprove = null;
    viewReject.setOnClickListener(null);
    viewReject = null;
  }
}
