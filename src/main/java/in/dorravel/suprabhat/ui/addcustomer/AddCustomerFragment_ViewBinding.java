/*
 * Binds each view field of AddCustomerFragment to its view under a given root and wires eight
 * clickable views to the fragment's single onClick(View), then undoes all of it in unbind(). The
 * constructor writes straight into the fragment's fields, so those fields must be visible from
 * this package. It must run after the layout exists, because every lookup requires its id to be
 * present. The eight click views are also held here, so unbind() can detach their listeners after
 * the fragment's fields are cleared. Construct once per inflated view and call unbind() at most
 * once, when that view goes away.
 */
package in.dorravel.suprabhat.ui.addcustomer;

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

import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;

/**
 * Implements Butter Knife's Unbinder, so the fragment can keep this object and release its views
 * through unbind().
 */
public class AddCustomerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. unbind() sets it to null, and that null is the marker that the
   * bindings are already cleared.
   */
  private AddCustomerFragment target;

  /**
   * The click-bound views are kept apart from the fragment's typed fields, so unbind() can still
   * reach them to remove listeners. Each is assigned in the constructor together with its
   * listener.
   */
  private View viewSubmit;

  private View viewUploadCustomerForms;

  private View viewUploadGst;

  private View viewUploadPanCard;

  private View viewUploadOtherDocuments;

  private View viewUploadAgreement;

  private View viewAddImage;

  private View viewPinLocation;

  @UiThread
  public AddCustomerFragment_ViewBinding(final AddCustomerFragment target, View source) {
    this.target = target;

    // Scratch holder, reused for each click-bound view between its lookup, its cast and its
    // listener setup.
    View view;
    // Each plain lookup finds the id under source and casts it to the given class in one step. The
    // quoted text only goes into the exception message, so a field name and its id may differ, as
    // here, where R.id.deliverypoint fills mDeliveryPoint.
    target.mDeliveryPoint = Utils.findRequiredViewAsType(source, R.id.deliverypoint, "field 'mDeliveryPoint'", EditText.class);
    target.rl_deliverypoint = Utils.findRequiredViewAsType(source, R.id.rl_deliverypoint, "field 'rl_deliverypoint'", LinearLayout.class);
    target.ll_customerCode = Utils.findRequiredViewAsType(source, R.id.ll_customerCode, "field 'll_customerCode'", LinearLayout.class);
    target.fl_profile_image = Utils.findRequiredViewAsType(source, R.id.fl_profile_image, "field 'fl_profile_image'", FrameLayout.class);
    target.rl_add2 = Utils.findRequiredViewAsType(source, R.id.rl_add2, "field 'rl_add2'", RelativeLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    target.mExternalId = Utils.findRequiredViewAsType(source, R.id.externalid, "field 'mExternalId'", EditText.class);
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mMobile'", EditText.class);
    target.mAdd1 = Utils.findRequiredViewAsType(source, R.id.add1, "field 'mAdd1'", EditText.class);
    target.mAdd2 = Utils.findRequiredViewAsType(source, R.id.add2, "field 'mAdd2'", EditText.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", EditText.class);
    target.mSequenceNumber = Utils.findRequiredViewAsType(source, R.id.sequencenumber, "field 'mSequenceNumber'", EditText.class);
    // Click-bound views are first looked up untyped. The same View object is then cast into the
    // fragment's typed field and also stored in viewSubmit, so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    viewSubmit = view;
    // Butter Knife's DebouncingOnClickListener shares one enabled flag across all its instances
    // and re-enables it from a posted callback. A quick second tap on submit, or on any other
    // bound view, before that callback runs is therefore ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners forward to the same target.onClick, so the fragment must tell them
        // apart by v's id. The anonymous class captures target, which is why unbind() removes
        // these listeners.
        target.onClick(v);
      }
    });
    // routeSpinner and route_spinner are separate fields bound to different ids,
    // route_description_spinner and route_spinner, so callers must use the one that matches the id
    // they mean.
    target.routeSpinner = Utils.findRequiredViewAsType(source, R.id.route_description_spinner, "field 'routeSpinner'", Spinner.class);
    target.spinnerServicePlantCode = Utils.findRequiredViewAsType(source, R.id.spinner_ServicePlantCode, "field 'spinnerServicePlantCode'", Spinner.class);
    target.customertypeSpinner = Utils.findRequiredViewAsType(source, R.id.customer_type_description_spinner, "field 'customertypeSpinner'", Spinner.class);
    target.outletSpinner = Utils.findRequiredViewAsType(source, R.id.sp_outlet_type, "field 'outletSpinner'", Spinner.class);
    target.customerEntitySpinner = Utils.findRequiredViewAsType(source, R.id.sp_customer_entity, "field 'customerEntitySpinner'", Spinner.class);
    target.classificationSpinner = Utils.findRequiredViewAsType(source, R.id.sp_clsfication, "field 'classificationSpinner'", Spinner.class);
    target.route_spinner = Utils.findRequiredViewAsType(source, R.id.route_spinner, "field 'route_spinner'", Spinner.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
    target.mPincode = Utils.findRequiredViewAsType(source, R.id.pincode, "field 'mPincode'", EditText.class);
    target.et_route = Utils.findRequiredViewAsType(source, R.id.et_route, "field 'et_route'", EditText.class);
    target.mDelivry_charges = Utils.findRequiredViewAsType(source, R.id.delivery_charges, "field 'mDelivry_charges'", EditText.class);
    target.et_region = Utils.findRequiredViewAsType(source, R.id.region, "field 'et_region'", EditText.class);
    target.et_others = Utils.findRequiredViewAsType(source, R.id.others, "field 'et_others'", EditText.class);
    target.location_text = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'location_text'", TextView.class);
    target.ll_distrubutor = Utils.findRequiredViewAsType(source, R.id.ll_distrubutor, "field 'll_distrubutor'", LinearLayout.class);
    target.ll_routeSpinner = Utils.findRequiredViewAsType(source, R.id.ll_routeSpinner, "field 'll_routeSpinner'", LinearLayout.class);
    target.ll_ServicePlantCode = Utils.findRequiredViewAsType(source, R.id.ll_ServicePlantCode, "field 'll_ServicePlantCode'", LinearLayout.class);
    target.ll_location = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'll_location'", LinearLayout.class);
    target.awt_agent_products_view = Utils.findRequiredViewAsType(source, R.id.awt_agent_products_view, "field 'awt_agent_products_view'", RelativeLayout.class);
    target.ll_custCode = Utils.findRequiredViewAsType(source, R.id.ll_custCode, "field 'll_custCode'", LinearLayout.class);
    target.ll_route = Utils.findRequiredViewAsType(source, R.id.ll_route, "field 'll_route'", LinearLayout.class);
    target.ll_routeLayout = Utils.findRequiredViewAsType(source, R.id.ll_routeLayout, "field 'll_routeLayout'", LinearLayout.class);
    target.ll_outletClasification = Utils.findRequiredViewAsType(source, R.id.ll_outletClasification, "field 'll_outletClasification'", LinearLayout.class);
    target.ll_outletType = Utils.findRequiredViewAsType(source, R.id.ll_outletType, "field 'll_outletType'", LinearLayout.class);
    target.ll_customer_entity = Utils.findRequiredViewAsType(source, R.id.ll_customer_entity, "field 'll_customer_entity'", LinearLayout.class);
    // rl_gst, like rl_deliverypoint above, is cast to LinearLayout, so the layout must declare
    // those ids as a LinearLayout or a subclass of it, or the cast throws.
    target.rl_gst = Utils.findRequiredViewAsType(source, R.id.rl_gst, "field 'rl_gst'", LinearLayout.class);
    target.ll_region = Utils.findRequiredViewAsType(source, R.id.ll_region, "field 'll_region'", LinearLayout.class);
    target.ll_others = Utils.findRequiredViewAsType(source, R.id.ll_others, "field 'll_others'", LinearLayout.class);
    // Field name and id differ here: R.id.ll_fileNameCustomerForms fills ll_fileNameCustForms.
    target.ll_fileNameCustForms = Utils.findRequiredViewAsType(source, R.id.ll_fileNameCustomerForms, "field 'll_fileNameCustForms'", LinearLayout.class);
    target.ll_fileNamePanCard = Utils.findRequiredViewAsType(source, R.id.ll_fileNamePanCard, "field 'll_fileNamePanCard'", LinearLayout.class);
    target.ll_fileGst = Utils.findRequiredViewAsType(source, R.id.ll_fileGst, "field 'll_fileGst'", LinearLayout.class);
    target.ll_OtherDocuments = Utils.findRequiredViewAsType(source, R.id.ll_OtherDocuments, "field 'll_OtherDocuments'", LinearLayout.class);
    target.ll_fileAgreement = Utils.findRequiredViewAsType(source, R.id.ll_fileAgreement, "field 'll_fileAgreement'", LinearLayout.class);
    target.tv_dist = Utils.findRequiredViewAsType(source, R.id.tv_dist, "field 'tv_dist'", TextView.class);
    target.rl_outlet_type = Utils.findRequiredViewAsType(source, R.id.rl_outlet_type, "field 'rl_outlet_type'", RelativeLayout.class);
    target.rl_customer_entity = Utils.findRequiredViewAsType(source, R.id.rl_customer_entity, "field 'rl_customer_entity'", RelativeLayout.class);
    // The five upload views follow the same pattern as submit. They are TextViews but still get
    // click listeners, each routed to onClick and stored in its own view field.
    view = Utils.findRequiredView(source, R.id.upload_customer_forms, "field 'upload_customer_forms' and method 'onClick'");
    target.upload_customer_forms = Utils.castView(view, R.id.upload_customer_forms, "field 'upload_customer_forms'", TextView.class);
    viewUploadCustomerForms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_pan_card, "field 'upload_pan_card' and method 'onClick'");
    target.upload_pan_card = Utils.castView(view, R.id.upload_pan_card, "field 'upload_pan_card'", TextView.class);
    viewUploadPanCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_gst, "field 'upload_gst' and method 'onClick'");
    target.upload_gst = Utils.castView(view, R.id.upload_gst, "field 'upload_gst'", TextView.class);
    viewUploadGst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_agreement, "field 'upload_agreement' and method 'onClick'");
    target.upload_agreement = Utils.castView(view, R.id.upload_agreement, "field 'upload_agreement'", TextView.class);
    viewUploadAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_other_documents, "field 'upload_other_documents' and method 'onClick'");
    target.upload_other_documents = Utils.castView(view, R.id.upload_other_documents, "field 'upload_other_documents'", TextView.class);
    viewUploadOtherDocuments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_customerDocUploads = Utils.findRequiredViewAsType(source, R.id.ll_customerDocUploads, "field 'll_customerDocUploads'", LinearLayout.class);
    target.tv_outletType = Utils.findRequiredViewAsType(source, R.id.tv_outletType, "field 'tv_outletType'", TextView.class);
    target.tv_customer_entity = Utils.findRequiredViewAsType(source, R.id.tv_customer_entity, "field 'tv_customer_entity'", TextView.class);
    target.tinput_city = Utils.findRequiredViewAsType(source, R.id.tinput_city, "field 'tinput_city'", TextInputLayout.class);
    target.tinput_add1 = Utils.findRequiredViewAsType(source, R.id.tinput_add1, "field 'tinput_add1'", TextInputLayout.class);
    target.add_customer_type = Utils.findRequiredViewAsType(source, R.id.add_customer_type, "field 'add_customer_type'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pin_location, "field 'pin_location' and method 'onClick'");
    target.pin_location = Utils.castView(view, R.id.pin_location, "field 'pin_location'", Button.class);
    viewPinLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // profile_image and add_image are both CircleImageView, but only add_image gets a click
    // listener here.
    target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.add_image, "field 'add_image' and method 'onClick'");
    target.add_image = Utils.castView(view, R.id.add_image, "field 'add_image'", CircleImageView.class);
    viewAddImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_lat = Utils.findRequiredViewAsType(source, R.id.et_lat, "field 'et_lat'", EditText.class);
    target.et_lng = Utils.findRequiredViewAsType(source, R.id.et_lng, "field 'et_lng'", EditText.class);
    target.tv_lat = Utils.findRequiredViewAsType(source, R.id.tv_lat, "field 'tv_lat'", TextView.class);
    target.tv_lng = Utils.findRequiredViewAsType(source, R.id.tv_lng, "field 'tv_lng'", TextView.class);
    target.tv_custCode = Utils.findRequiredViewAsType(source, R.id.tv_custCode, "field 'tv_custCode'", TextView.class);
    target.gstNumber = Utils.findRequiredViewAsType(source, R.id.gstNumber, "field 'gstNumber'", EditText.class);
    // et_state is typed as AutoCompleteTextView, so the view with id state must be one. A plain
    // EditText there would fail the cast.
    target.et_state = Utils.findRequiredViewAsType(source, R.id.state, "field 'et_state'", AutoCompleteTextView.class);
    target.ll_state = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'll_state'", LinearLayout.class);
    target.ll_latlng = Utils.findRequiredViewAsType(source, R.id.ll_latlng, "field 'll_latlng'", LinearLayout.class);
    target.ll_customerType = Utils.findRequiredViewAsType(source, R.id.ll_customerType, "field 'll_customerType'", LinearLayout.class);
    target.ll_sequenceNumber = Utils.findRequiredViewAsType(source, R.id.ll_sequenceNumber, "field 'll_sequenceNumber'", LinearLayout.class);
    target.ll_deliveryCharges = Utils.findRequiredViewAsType(source, R.id.ll_deliveryCharges, "field 'll_deliveryCharges'", LinearLayout.class);
    target.gis_code = Utils.findRequiredViewAsType(source, R.id.gis_code, "field 'gis_code'", EditText.class);
    target.gis_layout = Utils.findRequiredViewAsType(source, R.id.gis_layout, "field 'gis_layout'", LinearLayout.class);
    target.ll_scouting_details = Utils.findRequiredViewAsType(source, R.id.ll_scouting_details, "field 'll_scouting_details'", LinearLayout.class);
    target.et_current_business = Utils.findRequiredViewAsType(source, R.id.et_current_business, "field 'et_current_business'", EditText.class);
    target.et_brand_name = Utils.findRequiredViewAsType(source, R.id.et_brand_name, "field 'et_brand_name'", EditText.class);
    target.et_vol_of_current_business = Utils.findRequiredViewAsType(source, R.id.et_vol_of_current_business, "field 'et_vol_of_current_business'", EditText.class);
    target.sp_scouting = Utils.findRequiredViewAsType(source, R.id.sp_scouting, "field 'sp_scouting'", Spinner.class);
    target.iv_scouting = Utils.findRequiredViewAsType(source, R.id.iv_scouting, "field 'iv_scouting'", ImageView.class);
    target.et_close_followup_time = Utils.findRequiredViewAsType(source, R.id.et_close_followup_time, "field 'et_close_followup_time'", EditText.class);
    target.ll_description = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'll_description'", LinearLayout.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before nulling the field. The rest of the method can still reach
    // the fragment, while a repeated call sees null and throws.
    AddCustomerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field means the old views are no longer reachable through the fragment
    // after unbinding. Any fragment code that reads these fields afterwards gets null.
    target.mDeliveryPoint = null;
    target.rl_deliverypoint = null;
    target.ll_customerCode = null;
    target.fl_profile_image = null;
    target.rl_add2 = null;
    target.mName = null;
    target.mExternalId = null;
    target.mMobile = null;
    target.mAdd1 = null;
    target.mAdd2 = null;
    target.mCity = null;
    target.mSequenceNumber = null;
    target.submit = null;
    target.routeSpinner = null;
    target.spinnerServicePlantCode = null;
    target.customertypeSpinner = null;
    target.outletSpinner = null;
    target.customerEntitySpinner = null;
    target.classificationSpinner = null;
    target.route_spinner = null;
    target.mEmail = null;
    target.mPincode = null;
    target.et_route = null;
    target.mDelivry_charges = null;
    target.et_region = null;
    target.et_others = null;
    target.location_text = null;
    target.ll_distrubutor = null;
    target.ll_routeSpinner = null;
    target.ll_ServicePlantCode = null;
    target.ll_location = null;
    target.awt_agent_products_view = null;
    target.ll_custCode = null;
    target.ll_route = null;
    target.ll_routeLayout = null;
    target.ll_outletClasification = null;
    target.ll_outletType = null;
    target.ll_customer_entity = null;
    target.rl_gst = null;
    target.ll_region = null;
    target.ll_others = null;
    target.ll_fileNameCustForms = null;
    target.ll_fileNamePanCard = null;
    target.ll_fileGst = null;
    target.ll_OtherDocuments = null;
    target.ll_fileAgreement = null;
    target.tv_dist = null;
    target.rl_outlet_type = null;
    target.rl_customer_entity = null;
    target.upload_customer_forms = null;
    target.upload_pan_card = null;
    target.upload_gst = null;
    target.upload_agreement = null;
    target.upload_other_documents = null;
    target.ll_customerDocUploads = null;
    target.tv_outletType = null;
    target.tv_customer_entity = null;
    target.tinput_city = null;
    target.tinput_add1 = null;
    target.add_customer_type = null;
    target.pin_location = null;
    target.profile_image = null;
    target.add_image = null;
    target.et_lat = null;
    target.et_lng = null;
    target.tv_lat = null;
    target.tv_lng = null;
    target.tv_custCode = null;
    target.gstNumber = null;
    target.et_state = null;
    target.ll_state = null;
    target.ll_latlng = null;
    target.ll_customerType = null;
    target.ll_sequenceNumber = null;
    target.ll_deliveryCharges = null;
    target.gis_code = null;
    target.gis_layout = null;
    target.ll_scouting_details = null;
    target.et_current_business = null;
    target.et_brand_name = null;
    target.et_vol_of_current_business = null;
    target.sp_scouting = null;
    target.iv_scouting = null;
    target.et_close_followup_time = null;
    target.ll_description = null;
    target.et_description = null;

    // Removing each listener breaks the path from the view back to the fragment through the
    // anonymous listener. The view fields are then nulled, so this binder holds no views either.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewUploadCustomerForms.setOnClickListener(null);
    viewUploadCustomerForms = null;
    viewUploadPanCard.setOnClickListener(null);
    viewUploadPanCard = null;
    viewUploadGst.setOnClickListener(null);
    viewUploadGst = null;
    viewUploadAgreement.setOnClickListener(null);
    viewUploadAgreement = null;
    viewUploadOtherDocuments.setOnClickListener(null);
    viewUploadOtherDocuments = null;
    viewPinLocation.setOnClickListener(null);
    viewPinLocation = null;
    viewAddImage.setOnClickListener(null);
    viewAddImage = null;
  }
}
