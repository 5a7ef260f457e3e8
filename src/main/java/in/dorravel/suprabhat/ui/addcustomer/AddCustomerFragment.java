package in.dorravel.suprabhat.ui.addcustomer;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.services.s3.AmazonS3Client;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CustomerRouteList;
import in.dorravel.suprabhat.data.model.GeoAddress;
import in.dorravel.suprabhat.data.model.OutLetClassificationTypes;
import in.dorravel.suprabhat.data.model.OutLetTypes;
import in.dorravel.suprabhat.data.model.RoutesDetails;
import in.dorravel.suprabhat.data.model.RoutesList;
import in.dorravel.suprabhat.data.model.StatesList;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldNotesActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkPresenter;
import in.dorravel.suprabhat.ui.agenttodayworkflow.MapActivity;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.GlobalForSynchronization;
import in.dorravel.suprabhat.ui.customerlist.CustomerListActivity;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.GPSAddressUtils;
import in.dorravel.suprabhat.util.ImageUpload;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

/**
 * Serves as the presenter's view through AddCustomerMVPView and receives upload outcomes through
 * ImageUpload.ImageUploadStatus. It is also a LocationListener, but of those four callbacks only
 * onLocationChanged stores anything.
 */
public class AddCustomerFragment extends BaseFragment implements AddCustomerMVPView,ImageUpload.ImageUploadStatus, LocationListener {

    /**
     * Injected in onCreate by fragmentComponent().inject. It supplies the feature flags compared
     * against "Y", the AWS key pair, the supplier and party ids used in S3 paths, and the add,
     * update and route API calls whose results come back through the view callbacks.
     */
    @Inject
    AddCustomerPresenter presenter;
    @Inject
    AgentTodayWorkPresenter agentTodayWorkPresenter;

    @BindView(R.id.et_lat)
    EditText et_lat;
    @BindView(R.id.et_lng)
    EditText et_lng;
    @BindView(R.id.name)
    EditText mName;
    @BindView(R.id.externalid)
    EditText mExternalId;
    @BindView(R.id.mobile)
    EditText mMobile;
    @BindView(R.id.email)
    EditText mEmail;
    @BindView(R.id.add1)
    EditText mAdd1;
    @BindView(R.id.add2)
    EditText mAdd2;
    @BindView(R.id.city)
    EditText mCity;
    @BindView(R.id.pincode)
    EditText mPincode;
    @BindView(R.id.delivery_charges)
    EditText mDelivry_charges;
    @BindView(R.id.submit)
    Button submit;
    /**
     * When getAddCustomerwithCustCode is "Y", a TextWatcher copies every change of this field into
     * mName, which is disabled in that mode, so the delivery point doubles as the customer name.
     */
    @BindView(R.id.deliverypoint)
    EditText mDeliveryPoint;
    @BindView(R.id.sequencenumber)
    EditText mSequenceNumber;
    /**
     * Free-text route, shown only when routesList is empty. Its text is sent to the presenter as
     * routeStr on add and update, and validateFields requires it in the DSM branch when there is
     * no route list to pick from.
     */
    @BindView(R.id.et_route)
    EditText et_route;
    @BindView(R.id.rl_deliverypoint)
    LinearLayout rl_deliverypoint;
    @BindView(R.id.profile_image)
    CircleImageView profile_image;
    @BindView(R.id.fl_profile_image)
    FrameLayout fl_profile_image;
    @BindView(R.id.add_image)
    CircleImageView add_image;
    @BindView(R.id.ll_state)
    LinearLayout ll_state;
    @BindView(R.id.sp_outlet_type)
    Spinner outletSpinner;
    @BindView(R.id.sp_clsfication)
    Spinner classificationSpinner;
    @BindView(R.id.sp_scouting)
    Spinner sp_scouting;
    @BindView(R.id.rl_outlet_type)
    RelativeLayout rl_outlet_type;
    @BindView(R.id.rl_customer_entity)
    RelativeLayout rl_customer_entity;
    /**
     * Lists routesList facility names behind a "Select Route" row at position 0, so spinner
     * position p maps to routesList index p-1; for example, position 2 selects routesList.get(1).
     */
    @BindView(R.id.route_spinner)
    Spinner route_spinner;
    @BindView(R.id.ll_routeSpinner)
    LinearLayout ll_routeSpinner;
    @BindView(R.id.ll_route)
    LinearLayout ll_route;
    @BindView(R.id.ll_routeLayout)
    LinearLayout ll_routeLayout;
    /**
     * Filled in getRoutesSuccess from uniqueRouteDetails, with no offset: spinner position p is
     * uniqueRouteDetails index p. Its listener writes the chosen facility id into mRouteName.
     */
    @BindView(R.id.route_description_spinner)
    Spinner routeSpinner;
    @BindView(R.id.customer_type_description_spinner)
    Spinner customertypeSpinner;
    @BindView(R.id.ll_custCode)
    LinearLayout ll_custCode;
    @BindView(R.id.ll_customerCode)
    LinearLayout ll_customerCode;
    @BindView(R.id.tv_custCode)
    TextView tv_custCode;
    /**
     * Gets an ArrayAdapter of state names in getRoutesSuccess with threshold 1, so suggestions
     * appear after the first typed character. The value is still free text, and validateFields
     * only checks that it is not empty.
     */
    @BindView(R.id.state)
    AutoCompleteTextView et_state;
    @BindView(R.id.ll_outletType)
    LinearLayout ll_outletType;
    @BindView(R.id.tv_outletType)
    TextView tv_outletType;
    @BindView(R.id.ll_outletClasification)
    LinearLayout ll_outletClasification;
    @BindView(R.id.ll_customerType)
    LinearLayout ll_customerType;
    @BindView(R.id.ll_deliveryCharges)
    LinearLayout ll_deliveryCharges;
    @BindView(R.id.rl_gst)
    LinearLayout rl_gst;
    @BindView(R.id.gstNumber)
    EditText gstNumber;
    @BindView(R.id.tv_dist)
    TextView tv_dist;
    @BindView(R.id.awt_agent_products_view)
    RelativeLayout awt_agent_products_view;
    @BindView(R.id.add_customer_type)
    ImageView add_customer_type;
    /**
     * Together with tv_lng, holds the coordinates that submit sends and reverse geocodes. They are
     * filled from the edit arguments, from the AppConstants values set by the map screen (read in
     * onResume), or by getLocation with eight decimals.
     */
    @BindView(R.id.tv_lat)
    TextView tv_lat;
    @BindView(R.id.tv_lng)
    TextView tv_lng;
    @BindView(R.id.ll_sequenceNumber)
    LinearLayout ll_sequenceNumber;
    @BindView(R.id.ll_latlng)
    LinearLayout ll_latlng;
    @BindView(R.id.ll_distrubutor)
    LinearLayout ll_distrubutor;
    /**
     * Gets the same routeSpinnerAdapter as routeSpinner in fieldsForITCAddCustomer, so both
     * spinners list uniqueRouteDetails and both listeners write mRouteName.
     */
    @BindView(R.id.spinner_ServicePlantCode)
    Spinner spinnerServicePlantCode;
    @BindView(R.id.ll_ServicePlantCode)
    LinearLayout ll_ServicePlantCode;
    /**
     * Backed by the customerEntities descriptions with no placeholder row. Position p maps
     * straight to customerEntities index p, and the choice is stored in selectedOutletType.
     */
    @BindView(R.id.sp_customer_entity)
    Spinner customerEntitySpinner;
    @BindView(R.id.ll_customer_entity)
    LinearLayout ll_customer_entity;
    @BindView(R.id.tv_customer_entity)
    TextView tv_customer_entity;
    @BindView(R.id.region)
    EditText et_region;
    @BindView(R.id.ll_region)
    LinearLayout ll_region;
    @BindView(R.id.others)
    EditText et_others;
    @BindView(R.id.ll_others)
    LinearLayout ll_others;
    @BindView(R.id.ll_customerDocUploads)
    LinearLayout ll_customerDocUploads;
    @BindView(R.id.upload_customer_forms)
    TextView upload_customer_forms;
    @BindView(R.id.upload_pan_card)
    TextView upload_pan_card;
    @BindView(R.id.upload_gst)
    TextView upload_gst;
    @BindView(R.id.upload_agreement)
    TextView upload_agreement;
    @BindView(R.id.ll_fileNameCustomerForms)
    LinearLayout ll_fileNameCustForms;
    @BindView(R.id.ll_fileNamePanCard)
    LinearLayout ll_fileNamePanCard;
    @BindView(R.id.ll_fileGst)
    LinearLayout ll_fileGst;
    @BindView(R.id.ll_fileAgreement)
    LinearLayout ll_fileAgreement;
    @BindView(R.id.upload_other_documents)
    TextView upload_other_documents;
    @BindView(R.id.ll_OtherDocuments)
    LinearLayout ll_OtherDocuments;
    @BindView(R.id.gis_code)
    EditText gis_code;
    @BindView(R.id.gis_layout)
    LinearLayout gis_layout;
    @BindView(R.id.location_text)
    TextView location_text;
    @BindView(R.id.et_current_business)
    EditText et_current_business;
    @BindView(R.id.et_brand_name)
    EditText et_brand_name;
    @BindView(R.id.et_vol_of_current_business)
    EditText et_vol_of_current_business;
    @BindView(R.id.iv_scouting)
    ImageView iv_scouting;
    @BindView(R.id.et_description)
    EditText et_description;
    @BindView(R.id.ll_description)
    LinearLayout ll_description;
    @BindView(R.id.et_close_followup_time)
    EditText et_close_followup_time;
    @BindView(R.id.ll_scouting_details)
    LinearLayout ll_scouting_details;
    /**
     * Opens MapActivity with fromAddRetailer "Y". The picked point comes back through
     * AppConstants.addRetailerLat and addRetailerLng, which onResume copies into tv_lat and
     * tv_lng.
     */
    @BindView(R.id.pin_location)
    Button pin_location;
    @BindView(R.id.ll_location)
    LinearLayout ll_location;
    /**
     * Request code passed with the fine-location permission request in getLocation.
     */
    private static final int REQUEST_LOCATION = 1;
    LocationManager locationManager;
    /**
     * Used both as the activity-result code for gallery and document picks and as a permission
     * request code. onActivityResult and onRequestPermissionsResult are separate callbacks, so the
     * shared value does not clash; a grant under this code reopens the gallery.
     */
    private static final int CHOOSING_IMAGE_REQUEST = 1234;
    /**
     * Result code for camera captures and the permission code for the camera request; a grant
     * under it calls cameraIntent again.
     */
    private static final int CHOOSING_CAMERA_REQUEST = 4321;
    /**
     * Permission code for the combined write, read and camera request made by
     * checkPermissionWRITE.
     */
    private static final int CHOOSING_WRITE_EXTERNAL = 5432;
    private Bitmap bitmap;
    /**
     * Built in onCreateView from the presenter's key pair and used only to create s3Client, which
     * every ImageUpload call receives.
     */
    private BasicAWSCredentials credentials;
    private AmazonS3Client s3Client;
    /**
     * ProgressDialog created in onCreateView and handed to ImageUpload with each upload.
     */
    private ProgressDialog pd;
    /**
     * Starts as "" and is set by the customer-type spinner, with "PROSPECTIVE CUSTOMER" shortened
     * to "PROSPECTIVE". When getEnableDSM is "Y", submit overwrites it with "CUSTOMER" before
     * adding.
     */
    private String mCustomerType="";
    /**
     * Created in getRoutesSuccess and reused by fieldsForITCAddCustomer for the service plant
     * spinner. It is null until the routes reply arrives, which is why fieldsForITCAddCustomer is
     * run again at the end of getRoutesSuccess.
     */
    AddCustomerSpinnerAdapter routeSpinnerAdapter;

    /**
     * Builds the add-customer instance whose keys are read by the final else branch of onCreate.
     * The keys must match that branch exactly, including "strSelectedDistibutor" as spelled.
     * distributorId is only picked up there when isDistributor is "Y".
     */
    public static AddCustomerFragment newInstance(String isFrom, String staffSupplierId, String isPrimaryDistributor,
        String isSecondaryDistributor, String toolTitle, String distName, ArrayList<OutLetTypes> outletList,
        ArrayList<OutLetClassificationTypes> classifyList, ArrayList<RoutesList> routeList, String facilityId,
        String selectedDistributor, String selectedRoute, String addScoutingDetails, String isDistributor, String distributorId){
        AddCustomerFragment fragment = new AddCustomerFragment();
        Bundle args = new Bundle();
        args.putString("toolTitle", toolTitle);
        args.putString("isFrom", isFrom);
        args.putString("staffSupplierId", staffSupplierId);
        args.putString("isPrimaryDistributor", isPrimaryDistributor);
        args.putString("isSecondaryDistributor", isSecondaryDistributor);
        args.putString("distName", distName);
        args.putParcelableArrayList("outletList", outletList);
        args.putParcelableArrayList("classifyList", classifyList);
        args.putParcelableArrayList("routeList", routeList);
        args.putString("facilityId", facilityId);
        args.putString("strSelectedDistibutor", selectedDistributor);
        args.putString("strSelectedRoute", selectedRoute);
        args.putString("addScoutingDetails", addScoutingDetails);
        args.putString("isDistributor", isDistributor);
        args.putString("distributorId", distributorId);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Builds the edit-retailer instance. Its keys are read only when isFrom is "editRetailer"
     * (case-insensitive); with any other isFrom value onCreate reads the add-customer keys
     * instead. The routeId, outletSelected and classifySelected values preselect spinners in
     * initialize, matched by id or by description.
     */
    public static AddCustomerFragment newInstance( String isFrom, String lat, String lng, String customerCode, String name, String custType,
        String mobNum, String emailId,String add1,String seqNum,String city, String pincode, String delCharge,String gstNum,
        String img,String partyId,String staffSupplierId,String distName,ArrayList<OutLetTypes> outletList,ArrayList<OutLetClassificationTypes> classifyList,String outletSelected,String classifySelected,
         String state,ArrayList<RoutesList> routeList,String routeId,String routeName){
        AddCustomerFragment fragment = new AddCustomerFragment();
        Bundle args = new Bundle();
        args.putString("isFrom",isFrom);
        args.putString("lat", lat);
        args.putString("lng", lng);
        args.putString("CustomerCode", customerCode);
        args.putString("Name", name);
        args.putString("CustType", custType);
        args.putString("MobNum", mobNum);
        args.putString("EmailId", emailId);
        args.putString("Add1", add1);
        args.putString("SeqNum", seqNum);
        args.putString("City", city);
        args.putString("Pincode", pincode);
        args.putString("DelCharge", delCharge);
        args.putString("GstNum", gstNum);
        args.putString("img", img);
        args.putString("partyId", partyId);
        args.putString("staffSupplierId", staffSupplierId);
        args.putString("distName", distName);
        args.putString("outletSelected",outletSelected);
        args.putString("classifySelected",classifySelected);
        args.putParcelableArrayList("outletList", outletList);
        args.putParcelableArrayList("classifyList",classifyList);
        args.putParcelableArrayList("routeList",routeList);
        args.putString("state",state);
        args.putString("routeId",routeId);
        args.putString("routeName",routeName);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Builds the edit-scouting instance, read by onCreate when isFrom is "editScouting". The
     * business key is spelled "currentBusciness" in both places and must stay the same in each.
     * isInterested decides whether the scouting spinner opens on "Yes" or "No".
     */
    public static AddCustomerFragment newInstance(String isFrom, String lat, String lng, String customerCode, String name,
        String mobNum, String emailId, String add1, String city, String pincode, String gstNum, String img, String distName,
        String state, String currentBusiness, String brandName, String businessVolume, String isInterested, String closure,
        String addScoutingDetails, String recordId, String comments){
        AddCustomerFragment fragment = new AddCustomerFragment();
        Bundle args = new Bundle();
        args.putString("isFrom", isFrom);
        args.putString("lat", lat);
        args.putString("lng", lng);
        args.putString("CustomerCode", customerCode);
        args.putString("Name", name);
        args.putString("MobNum", mobNum);
        args.putString("EmailId", emailId);
        args.putString("Add1", add1);
        args.putString("City", city);
        args.putString("Pincode", pincode);
        args.putString("GstNum", gstNum);
        args.putString("img", img);
        args.putString("distName", distName);
        args.putString("state", state);
        args.putString("currentBusciness", currentBusiness);
        args.putString("brandName", brandName);
        args.putString("volumeOfCurrentBusiness", businessVolume);
        args.putString("isInterested", isInterested);
        args.putString("closure", closure);
        args.putString("addScoutingDetails", addScoutingDetails);
        args.putString("recordId", recordId);
        args.putString("comments", comments);

        fragment.setArguments(args);

        return fragment;
    }
    /**
     * Holds the isFrom argument. initialize, validateFields and the success callbacks compare it
     * against "editRetailer", "editScouting" and "field_staff", some with equals and some with
     * contains.
     */
    String fromMode = "";
    /**
     * Comes from the bundle in add mode, but initialize overwrites it. It takes the id from
     * AppConstants.customerWiseBalancesList when that is set, keeps the bundle value only in exact
     * "field_staff" mode, and is reset to "" in every other mode.
     */
    String facilityId ="";
    String staffSupplierId ="";
    String primaryDistributorFlag="";
    String secondaryDistributorFlag="";
    /**
     * "Y" marks the add as being for a distributor. It hides the customer-type row and sends
     * distributorId to both the route request and addCustomer.
     */
    String distributorFlag="";
    String distributorId="";

    /**
     * Branches on isFrom. "editRetailer" and "editScouting" copy their prefill values, and every
     * other value, null included, reads the add-customer keys. getArguments() is used without a
     * null check, so the fragment must be made through one of the newInstance methods. Fields a
     * branch does not touch keep their declared defaults, which initialize relies on (for example,
     * initialOutletType stays "" in add mode).
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Injection must happen here, before onCreateView and initialize call presenter methods.
        fragmentComponent().inject(this);
        if(getArguments().getString("isFrom")!=null && getArguments().getString("isFrom").equalsIgnoreCase("editRetailer")) {
            fromMode = getArguments().getString("isFrom");
            initialLat = getArguments().getString("lat");
            initialLng = getArguments().getString("lng");
            customerCode = getArguments().getString("CustomerCode");
            customerName = getArguments().getString("Name");
            // The customer type is read but not stored; in edit-retailer mode the type spinner
            // starts at its first entry.
            getArguments().getString("CustType");
            mobileNumber = getArguments().getString("MobNum");
            emailId = getArguments().getString("EmailId");
            address1 = getArguments().getString("Add1");
            sequenceNumber = getArguments().getString("SeqNum");
            city = getArguments().getString("City");
            pincode= getArguments().getString("Pincode");
            deliveryCharges = getArguments().getString("DelCharge");
            gstNum = getArguments().getString("GstNum");
            profileImageUrl = getArguments().getString("img");
            partyId=getArguments().getString("partyId");
            staffSupplierId = getArguments().getString("staffSupplierId");
            distributorName = getArguments().getString("distName");
            outletTypes = getArguments().getParcelableArrayList("outletList");
            classificationTypes = getArguments().getParcelableArrayList("classifyList");
            routesList = getArguments().getParcelableArrayList("routeList");
            initialOutletType = getArguments().getString("outletSelected");
            initialClassification = getArguments().getString("classifySelected");
            initialState = getArguments().getString("state");
            initialRouteId = getArguments().getString("routeId");
            initialRouteName = getArguments().getString("routeName");
        } else if(getArguments().getString("isFrom")!=null && getArguments().getString("isFrom").equalsIgnoreCase("editScouting")) {
            fromMode = getArguments().getString("isFrom");
            initialLat = getArguments().getString("lat");
            initialLng = getArguments().getString("lng");
            customerCode = getArguments().getString("CustomerCode");
            customerName = getArguments().getString("Name");
            mobileNumber = getArguments().getString("MobNum");
            emailId = getArguments().getString("EmailId");
            address1 = getArguments().getString("Add1");
            city = getArguments().getString("City");
            pincode= getArguments().getString("Pincode");
            gstNum = getArguments().getString("GstNum");
            profileImageUrl = getArguments().getString("img");
            distributorName = getArguments().getString("distName");
            initialState = getArguments().getString("state");

            //Scouting
            currentBusiness = getArguments().getString("currentBusciness");
            brandName = getArguments().getString("brandName");
            businessVolume = getArguments().getString("volumeOfCurrentBusiness");
            isInterested = getArguments().getString("isInterested");
            closureTimeline = getArguments().getString("closure");
            addScoutingDetails = getArguments().getString("addScoutingDetails");
            recordId = getArguments().getString("recordId");
            comments = getArguments().getString("comments");
        }else {
            fromMode = getArguments().getString("isFrom");
            toolTitle= getArguments().getString("toolTitle");
            staffSupplierId = getArguments().getString("staffSupplierId");
            primaryDistributorFlag =  getArguments().getString("isPrimaryDistributor");
            secondaryDistributorFlag = getArguments().getString("isSecondaryDistributor");
            distributorName = getArguments().getString("distName");
            outletTypes = getArguments().getParcelableArrayList("outletList");
            classificationTypes = getArguments().getParcelableArrayList("classifyList");
            routesList = getArguments().getParcelableArrayList("routeList");
            facilityId = getArguments().getString("facilityId");
            // A null name becomes "" so later string checks and the FieldNotesActivity launch in
            // onAddCustomerSuccessful get a non-null value.
            selectedDistributorName = getArguments().getString("strSelectedDistibutor")!=null?
                    getArguments().getString("strSelectedDistibutor"):"";
            selectedRouteName = getArguments().getString("strSelectedRoute")!=null?
                    getArguments().getString("strSelectedRoute"):"";
            addScoutingDetails =  getArguments().getString("addScoutingDetails");
            // A missing flag becomes "", so only an explicit "Y" leads to distributorId being
            // read.
            distributorFlag = getArguments().getString("isDistributor")!=null?getArguments().getString("isDistributor"):"";
            if(distributorFlag!=null && distributorFlag.equals("Y")){
                distributorId = getArguments().getString("distributorId");
            }
        }
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled picker or camera leaves all image state
     * as it was. Gallery and document picks share CHOOSING_IMAGE_REQUEST and both go to
     * onSelectFromGalleryResult, which stops the progress bar shown here on each of its exits.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CHOOSING_IMAGE_REQUEST) {
                ((BaseActivity) getActivity()).showProgressbar(getResources().getString(R.string.inprogress));
                onSelectFromGalleryResult(data);
            } else
            if (requestCode == CHOOSING_CAMERA_REQUEST) {
                onCaptureImageResult(data);
            }
        }
    }
    /**
     * Record being edited; passed as the first argument of updateCustomer.
     */
    String partyId="";
    String initialLat="";
    String initialLng="";
    String customerCode="";
    String customerName="";
    String mobileNumber="";
    String emailId="";
    String address1="";
    String sequenceNumber="";
    String city="";
    String pincode="";
    String deliveryCharges="";
    String gstNum="";
    String profileImageUrl="";

    /**
     * Set from a last-known fix in getLocation or by onLocationChanged. getLocation reverse
     * geocodes only when both are non-empty.
     */
    String currentLatitude="";
    String currentLongitude="";
    String initialRouteName="";
    String selectedDistributorName = "";
    /**
     * Stays "" unless the caller passed a route name. The route spinner only replaces it when it
     * already holds a non-blank name, and it is forwarded to FieldNotesActivity after a
     * field-staff add.
     */
    String selectedRouteName = "";
    String toolTitle = "";

    /**
     * Binds views before attachView so presenter callbacks find them. AWSMobileClient
     * initialization runs with a callback, and both the success and error paths count the latch
     * down, with errors only logged. The two AppConstants coordinates are cleared so that a map
     * pick left from an earlier screen is not shown by onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_customer, container, false);
        ButterKnife.bind(this,rootView);
        presenter.attachView(this);
        final CountDownLatch awsInitialize = new CountDownLatch(1);
        AWSMobileClient.getInstance().initialize(getActivity(), new Callback<UserStateDetails>() {
            @Override
            public void onResult(UserStateDetails userStateDetails) {
                awsInitialize.countDown();
            }
            @Override
            public void onError(Exception e) {
                Log.e("CustomerLIstFRagment", "onError: ", e);
                awsInitialize.countDown();
            }
        });
        pd = new ProgressDialog(getActivity());
        // Credentials come from the presenter, so the S3 client is fixed when the view is created;
        // a later change in the stored keys needs a new view.
        credentials = new BasicAWSCredentials(presenter.getAwsKey(), presenter.getAwsSecretkey());
        s3Client = new AmazonS3Client(credentials);
        // Passing this makes the fragment the receiver of uploadFinished and uploadcancelled for
        // every upload started here.
        imageUpload = new ImageUpload(this);
        AppConstants.addRetailerLat="";
        AppConstants.addRetailerLng="";
        return rootView;
    }

    /**
     * The route request is sent before initialize. initialize ends by showing a progress bar that
     * getRoutesSuccess or getRoutesFailed stop, and getRoutesSuccess then rebuilds route-dependent
     * parts of the form.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getLocationsList();
        initialize(view);
    }

    /**
     * Picks up the point chosen in MapActivity each time the screen returns. Because onCreateView
     * clears both AppConstants values, nothing is copied until a map pick stores a latitude.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppConstants.addRetailerLng != null && !AppConstants.addRetailerLat.equals("")) {
            tv_lat.setText(AppConstants.addRetailerLat);
            tv_lng.setText(AppConstants.addRetailerLng);
        }
    }
    /**
     * The route list taken from the response. getRoutesSuccess inserts a placeholder at index 0 of
     * this same list before deduplicating.
     */
    List<RoutesDetails> routeDetails;
    /**
     * Deduplicated routes backing routeSpinner and spinnerServicePlantCode. Index 0 is always the
     * placeholder, and spinner positions equal list indexes.
     */
    List<RoutesDetails> uniqueRouteDetails;

    /**
     * Builds the spinner label lists, fills prefill values, toggles sections from the presenter
     * flags and wires listeners. Later blocks override earlier visibility: the DSM block shows
     * outlet sections, then the fieldsForITCAddCustomer call and the scouting block may hide them
     * again, so the order of these blocks decides the final layout.
     */
    private void initialize(View view) {
        mFilterDate= CommonUtils.getCurrentDate();
        // Captured by the customer-type listener, which reads labels from it by spinner position.
        List<String> custType = new ArrayList<>();
        ArrayList<String> outLetTypes = new ArrayList<>();
        ArrayList<String> classifyTypes = new ArrayList<>();
        ArrayList<String> route = new ArrayList<>();
        ArrayList<String> scoutingList = new ArrayList<>();
       // "Yes" sits at index 1 and "No" at index 2. The edit-scouting prefill at the end of
       // initialize selects these indexes directly.
       scoutingList.add("Select");
        scoutingList.add("Yes");
        scoutingList.add("No");

        tinput_city.setHint("City");
        // Each label list starts with a placeholder, so a spinner position is one more than the
        // index in the source list. The listeners subtract one and treat position 0 as "nothing
        // chosen".
        outLetTypes.add("Select Outlet Type");
        classifyTypes.add("Select Outlet Classification");
        route.add("Select Route");

        if(outletTypes!=null && outletTypes.size()>0){
            for (int i = 0; i < outletTypes.size(); i++) {
                outLetTypes.add(outletTypes.get(i).getDescription());
            }
        }
        if(classificationTypes!=null&&classificationTypes.size()>0){
            for (int i = 0; i < classificationTypes.size(); i++) {
                classifyTypes.add(classificationTypes.get(i).getDescription());

            }
        }
        if(routesList!=null&&routesList.size()>0){
            for (int i = 0; i < routesList.size(); i++) {
                route.add(routesList.get(i).getfacilityName());
            }
        }

        // Prefills the edit-retailer form. The customer code goes both to tv_custCode, which
        // updateCustomer sends, and to mExternalId.
        if(fromMode!=null && fromMode.equalsIgnoreCase("editRetailer")) {
            tv_custCode.setText(customerCode);
            tv_lat.setText(initialLat);
            tv_lng.setText(initialLng);
            mSequenceNumber.setText(sequenceNumber);
            mName.setText(customerName);
            mExternalId.setText(customerCode);
            mMobile.setText(mobileNumber);
            mAdd1.setText(address1);
            mCity.setText(city);
            mEmail.setText(emailId);
            mPincode.setText(pincode);
            mDelivry_charges.setText(deliveryCharges);
            gstNumber.setText(gstNum);
            // An empty distributor name hides the distributor row instead of showing a blank
            // label.
            if(!distributorName.equals("")){
                tv_dist.setText(distributorName);
            }else {
                ll_distrubutor.setVisibility(View.GONE);
            }
            et_state.setText(initialState);
            // The stored photo is only displayed; imageS3UrlPrefix is not changed, so the edit
            // keeps the bare prefix and submit sends "" as the image URL unless a new photo is
            // taken.
            if(profileImageUrl!=null && !profileImageUrl.equals("")) {
                Picasso.with(getActivity()).load(profileImageUrl).into(profile_image);
            }
        }else {
            if(!distributorName.equals("")){
                tv_dist.setText(distributorName);
            }else {
                ll_distrubutor.setVisibility(View.GONE);
            }
        }
        // With DSM enabled, the form shows coordinates, code, route, outlet, GST and state, and
        // hides customer type, sequence number and delivery charges. Otherwise the opposite set is
        // shown, with the photo only when getEnablePhotoLocationAddRetailer is "Y".
        if(presenter.getEnableDSM()!=null && presenter.getEnableDSM().equalsIgnoreCase("Y")){
            tinput_add1.setHint("Address");
            rl_deliverypoint.setVisibility(View.GONE);
            rl_add2.setVisibility(View.GONE);
            fl_profile_image.setVisibility(View.VISIBLE);
            ll_latlng.setVisibility(View.VISIBLE);
            ll_custCode.setVisibility(View.VISIBLE);
            ll_routeLayout.setVisibility(View.VISIBLE);
            ll_outletClasification.setVisibility(View.VISIBLE);
            ll_outletType.setVisibility(View.VISIBLE);
            rl_gst.setVisibility(View.VISIBLE);
            ll_state.setVisibility(View.VISIBLE);
            ll_customerType.setVisibility(View.GONE);
            ll_sequenceNumber.setVisibility(View.GONE);
            ll_deliveryCharges.setVisibility(View.GONE);
        }else {
            tinput_add1.setHint("Address1");
            ll_latlng.setVisibility(View.GONE);
            rl_deliverypoint.setVisibility(View.VISIBLE);
            rl_add2.setVisibility(View.VISIBLE);
            if(presenter.getEnablePhotoLocationAddRetailer().equals("Y")){
                fl_profile_image.setVisibility(View.VISIBLE);
            }else {
                fl_profile_image.setVisibility(View.GONE);
            }
            ll_custCode.setVisibility(View.GONE);
            ll_routeLayout.setVisibility(View.GONE);
            ll_outletClasification.setVisibility(View.GONE);
            ll_outletType.setVisibility(View.GONE);
            rl_gst.setVisibility(View.GONE);
            ll_state.setVisibility(View.GONE);
            ll_customerType.setVisibility(View.VISIBLE);
            ll_sequenceNumber.setVisibility(View.VISIBLE);
            ll_deliveryCharges.setVisibility(View.VISIBLE);
        }
        // Outlet, route and classification spinners are wired only for the "Add Retailer" title or
        // edit-retailer mode. In other modes selectedOutletType, selectedClassification and
        // selectedRouteId keep "" and are sent as "".
        if((toolTitle!=null && toolTitle.equalsIgnoreCase("Add Retailer")) ||
                (fromMode!=null && fromMode.equalsIgnoreCase("editRetailer"))){
            spinnerAdapter = new CustomerTypeSpinnerAdapter(getContext(),
                    R.layout.route_spinner_add_customer, R.id.listitem_ac_route,
                    outLetTypes);
            outletSpinner.setAdapter(spinnerAdapter);
            outletSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 stores the placeholder text itself, which validateFields treats
                    // as not selected. For example, position 3 stores
                    // outletTypes.get(2).getEnumId().
                    if (position != 0) {
                        selectedOutletType = outletTypes.get(position - 1).getEnumId();
                    }

                    else {
                        selectedOutletType = "Select Outlet Type";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    selectedOutletType="Select Outlet Type";
                }
            });
                spinnerAdapter = new CustomerTypeSpinnerAdapter(getContext(),
                        R.layout.route_spinner_add_customer, R.id.listitem_ac_route,
                        route);
                route_spinner.setAdapter(spinnerAdapter);
                route_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (position != 0) {
                            // For example, with routesList of three routes, position 1 gives
                            // routesList.get(0).getfacilityId(). The route name is replaced only
                            // when a non-blank name was passed in, so an empty one stays empty.
                            selectedRouteId = routesList.get(position-1).getfacilityId();
                            if(selectedRouteName!=null&& !selectedRouteName.trim().equals("")
                                    &&routesList.get(position-1).getfacilityName()!=null){
                                selectedRouteName =routesList.get(position-1).getfacilityName();
                            }
                        }
                        else {
                            selectedRouteId="Select Route";
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        selectedRouteId="Select Route";
                    }
                });
            spinnerAdapter = new CustomerTypeSpinnerAdapter(getContext(),
                    R.layout.route_spinner_add_customer, R.id.listitem_ac_route,
                    classifyTypes);
            classificationSpinner.setAdapter(spinnerAdapter);
            classificationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position != 0) {
                        selectedClassification = classificationTypes.get(position - 1).getEnumId();
                    }

                    else {
                        selectedClassification = "Select Outlet Classification";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    selectedClassification="Select Outlet Classification";
                }
            });
        }
        // Preselects the saved outlet type, matched by enum id or by description, at position i+1
        // to skip the placeholder. If several entries match, the last one wins. setSelection fires
        // the listener, which sets selectedOutletType.
        if(outletTypes!=null&&outletTypes.size()>0){
            for (int i = 0; i < outletTypes.size(); i++) {
                if(initialOutletType.equals(outletTypes.get(i).getEnumId())||initialOutletType.equals(outletTypes.get(i).getDescription()))
                {
                    outletSpinner.setSelection(i+1);
                }
            }
        }
        if(classificationTypes!=null&&classificationTypes.size()>0){
            for (int i = 0; i < classificationTypes.size(); i++) {
                if(initialClassification.equals(classificationTypes.get(i).getEnumId()) || initialClassification.equals(classificationTypes.get(i).getDescription())){
                    classificationSpinner.setSelection(i+1);
                }
            }
        }
        // A non-empty route list uses the spinner and hides the free-text route. An empty list
        // shows et_route prefilled with initialRouteName and hides the spinner.
        if(routesList!=null&&routesList.size()>0){
            for (int i = 0; i < routesList.size(); i++) {
                // Matches the saved route by facility id or facility name; a match at index i
                // selects position i+1.
                if((initialRouteId!=null &&initialRouteId.equals(routesList.get(i).getfacilityId()))||
                        initialRouteId.equals(routesList.get(i).getfacilityName())){
                    route_spinner.setSelection(i+1);
                }
            }
            ll_route.setVisibility(View.GONE);
        }else {
            et_route.setText(initialRouteName);
            ll_route.setVisibility(View.VISIBLE);
            ll_routeSpinner.setVisibility(View.GONE);
        }
        // The customer-type list is built only for field-staff or edit-retailer modes. With a
        // staff supplier id the list is ["CUSTOMER", "PROSPECTIVE CUSTOMER"] and the add-type icon
        // is shown. Without one it is ["CUSTOMER", "AGENT", "CUSTOMER"].
        if((fromMode!=null && fromMode.contains("field_staff")) || (fromMode!=null && fromMode.equalsIgnoreCase("editRetailer"))){
            awt_agent_products_view.setVisibility(View.GONE);
            location_text.setVisibility(View.GONE);
            custType.add("CUSTOMER");
            add_customer_type.setVisibility(View.GONE);
            if(staffSupplierId!=null && !staffSupplierId.equals("")){
                if(custType.contains("CUSTOMER")){
                    custType.add("PROSPECTIVE CUSTOMER");
                }else {
                    custType.add("CUSTOMER");
                    custType.add("PROSPECTIVE CUSTOMER");
                }
                if(custType.size()>1){
                    add_customer_type.setVisibility(View.VISIBLE);
                }
                awt_agent_products_view.setVisibility(View.GONE);
                location_text.setVisibility(View.GONE);
            }else {
                custType.add("AGENT");
                custType.add("CUSTOMER");
            }
            spinnerAdapter = new CustomerTypeSpinnerAdapter(getContext(),
                    R.layout.route_spinner_add_customer, R.id.listitem_ac_route,
                    custType);
            customertypeSpinner.setAdapter(spinnerAdapter);
            customertypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Maps the label to the value sent on submit: "PROSPECTIVE CUSTOMER" becomes
                    // "PROSPECTIVE", and any other label is sent as shown.
                    Log.v("selecteditem",custType.get(position));
                    if(custType.get(position).equals("PROSPECTIVE CUSTOMER")){
                        mCustomerType = "PROSPECTIVE";
                    } else {
                        mCustomerType = custType.get(position);
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }else if(fromMode.equals("")){
            ll_customerType.setVisibility(View.GONE);
        }

        // Checked after the mode block so a distributor add hides the customer-type row whatever
        // the mode decided.
        if(distributorFlag!=null && distributorFlag.equals("Y")){
            ll_customerType.setVisibility(View.GONE);
        }

        // The facility id from the balances screen wins. Without it, only exact "field_staff" mode
        // keeps the bundle value (null becomes ""), and every other mode clears it.
        if(AppConstants.customerWiseBalancesList!=null&&AppConstants.customerWiseBalancesList.getFacilityId()!=null){
            facilityId = AppConstants.customerWiseBalancesList.getFacilityId();
        }else {
            if(fromMode.equals("field_staff")){
                if(facilityId!=null){
                    facilityId= facilityId;
                }else {
                    facilityId = "";
                }
            }else {
                facilityId = "";
            }
        }
        // Applies the flag-specific layout now. It is applied again from getRoutesSuccess, once
        // customerEntities and routeSpinnerAdapter exist.
        if (presenter.getItcAddCustomerDetails().equals("Y")) {
            fieldsForITCAddCustomer();
        }
        if (presenter.getAddCustomerUploadForms().equals("Y")) {
            ll_customerDocUploads.setVisibility(View.VISIBLE);
        }else {
            ll_customerDocUploads.setVisibility(View.GONE);
        }
        // In customer-code mode the location label reads "Secondary Route", the GIS code is shown,
        // and the name is locked and mirrored from the delivery point.
        if(presenter.getAddCustomerwithCustCode().equals("Y")){
            location_text.setText("Secondary Route");
            gis_layout.setVisibility(View.VISIBLE);
            ll_customerCode.setVisibility(View.GONE);
            ll_sequenceNumber.setVisibility(View.GONE);
            ll_deliveryCharges.setVisibility(View.GONE);
            mName.setEnabled(false);
            mDeliveryPoint.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mName.setText(s);
                }
            });
        }else {
            gis_layout.setVisibility(View.GONE);
        }
        // Scouting mode shows the scouting block and hides the route and outlet sections.
        // scoutingFlag becomes "Y", which is sent with add and update.
        if(addScoutingDetails!=null && addScoutingDetails.equals("Y")) {
            location_text.setVisibility(View.VISIBLE);
            awt_agent_products_view.setVisibility(View.VISIBLE);

            spinnerAdapter = new CustomerTypeSpinnerAdapter(getContext(),
                    R.layout.route_spinner_add_customer, R.id.listitem_ac_route,
                    scoutingList);
            sp_scouting.setAdapter(spinnerAdapter);
            sp_scouting.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 leaves scoutingSelection "", which validateFields rejects.
                    // Choosing "No" clears the description so text typed under "Yes" is not
                    // submitted.
                    if (position != 0) {
                        scoutingSelection = scoutingList.get(position);
                    }
                    else {
                        scoutingSelection = "";
                    }
                    if(scoutingSelection.equals("Yes")){
                        ll_description.setVisibility(View.VISIBLE);
                    }else {
                        ll_description.setVisibility(View.GONE);
                        et_description.setText("");
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    scoutingSelection = "";
                    et_description.setText("");
                }
            });

            scoutingFlag = "Y";
            ll_scouting_details.setVisibility(View.VISIBLE);
            ll_routeSpinner.setVisibility(View.GONE);
            ll_route.setVisibility(View.GONE);
            ll_outletType.setVisibility(View.GONE);
            ll_outletClasification.setVisibility(View.GONE);

        } else {
            scoutingFlag = "N";
            ll_scouting_details.setVisibility(View.GONE);
        }
        changeColorTheme();
        ((BaseActivity) getActivity()).showProgressbar(getResources().getString(R.string.please_wait));
        // The edit-scouting prefill runs after the scouting spinner is wired, so setSelection
        // triggers its listener and sets scoutingSelection. imageS3UrlPrefix takes the stored
        // photo URL, so validateFields' photo check passes without a new capture.
        if(fromMode!=null && fromMode.equalsIgnoreCase("editScouting")) {
            tv_custCode.setText(customerCode);
            tv_lat.setText(initialLat);
            tv_lng.setText(initialLng);
            mName.setText(customerName);
            mExternalId.setText(customerCode);
            mMobile.setText(mobileNumber);
            mAdd1.setText(address1);
            mCity.setText(city);
            mEmail.setText(emailId);
            mPincode.setText(pincode);
            et_state.setText(initialState);
            gstNumber.setText(gstNum);
            if(profileImageUrl!=null && !profileImageUrl.equals("")) {
                imageS3UrlPrefix = profileImageUrl;
                Picasso.with(getActivity()).load(profileImageUrl).into(profile_image);
            }
            ll_distrubutor.setVisibility(View.GONE);
            et_current_business.setText(currentBusiness);
            et_brand_name.setText(brandName);
            et_vol_of_current_business.setText(businessVolume);
            et_description.setText(comments);
            // Any stored value other than "Yes" (case-insensitive), empty included, opens the
            // spinner on "No".
            if(isInterested.equalsIgnoreCase("Yes")) {
                sp_scouting.setSelection(1);
            }else {
                sp_scouting.setSelection(2);
            }
            et_close_followup_time.setText(closureTimeline);

            // The "Update" label is what onClick checks to send updateScouting instead of an add
            // or update of a customer.
            submit.setText("Update");
        }
    }

    /**
     * Holds "", "Yes" or "No" from the scouting spinner; "" means nothing chosen.
     */
    String scoutingSelection = "";
    /**
     * Offers camera, gallery or cancel. The camera choice is compared against the takephoto string
     * resource, while gallery and cancel are compared against literals. When a permission is
     * missing, the request is made and the action resumes from onRequestPermissionsResult.
     */
    private void selectImage() {
        final CharSequence[] options = { "Take Photo", "Choose from Gallery","Cancel" };
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.addphoto));
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals(getResources().getString(R.string.takephoto))) {
                    // Both checks must pass; each returns false after starting a request, and the
                    // camera then opens from the matching grant in onRequestPermissionsResult.
                    if(checkPermissionWRITE(getActivity()))
                    if(checkPermissionCAMERA(getActivity())) {
                        pendingPhotoSource = "Take Photo";
                        cameraIntent();
                    }
                }

                else if (options[item].equals("Choose from Gallery")) {
                    if(checkPermissionREAD_EXTERNAL_STORAGE(getActivity())) {
                        pendingPhotoSource = "Choose from Gallery";
                        galleryIntent();
                    }

                }

                else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Below Android Q the camera writes into a new MediaStore image row. From Q on it writes into
     * "external_files" under the app's files directory, exposed through a FileProvider whose
     * authority is the package name. The file is named "IMG_" plus the time as yyyyMMdd_HHmmss
     * plus ".jpg", and cameraFileName keeps that name so writeImage can delete the file later.
     */
    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "New Picture");
            values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
            // One MediaStore row is inserted: the camera writes into imageUri, and fileUri, which
            // refers to the same row, is the one passed to the upload in onCaptureImageResult.
            imageUri = getActivity().getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            fileUri = imageUri;
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, CHOOSING_CAMERA_REQUEST);
        } else {
            // mkdir's result is not checked; if the directory already exists it returns false and
            // the existing one is used.
            File files = new File(getActivity().getFilesDir(), "external_files");
            files.mkdir();
            cameraFileName = "IMG_"+new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())+".jpg";
            cameraPhotoFile = new File(files.getPath(),cameraFileName);
            imageUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName(), cameraPhotoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Without an app that handles the capture intent, nothing is started and no message is
            // shown.
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivityForResult(intent, CHOOSING_CAMERA_REQUEST);
            }
        }
    }

    /**
     * The chosen image returns through onActivityResult under CHOOSING_IMAGE_REQUEST.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"),CHOOSING_IMAGE_REQUEST);

    }
    /**
     * The picked or captured content Uri given to ImageUpload: set from the gallery result, or to
     * the MediaStore row below Android Q.
     */
    private Uri fileUri;
    /**
     * Where the camera writes its output: a MediaStore row below Android Q, a FileProvider Uri
     * from Q on.
     */
    private Uri imageUri;

    /**
     * Runs after any upload succeeds. In DSM or photo-location mode it then reads the location,
     * asking to turn on GPS when it is off. When getItcAddCustomerDetails is "Y" it shows the file
     * name row for pendingUploadType and clears the type, so a later profile upload does not fill
     * a document slot.
     */
    @Override
    public void uploadFinished() {
        Log.d(ImageLoader.TAG, imageS3UrlPrefix);
        hasImage = false;


        if ((presenter.getEnableDSM()!=null && presenter.getEnableDSM().equals("Y"))
                ||presenter.getEnablePhotoLocationAddRetailer().equals("Y")) {
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                OnGPS();
            } else {
                getLocation();
            }
        }
        if(presenter.getItcAddCustomerDetails().equals("Y")){
            showFileNameInContatiner();
            pendingUploadType = "";
        }
    }

    /**
     * A failed or cancelled upload only shows the base fragment's snackbar.
     */
    @Override
    public void uploadcancelled() {

        showSnackbar();
    }

    /**
     * Opens the system location settings when the user agrees. The location is not read again on
     * return; the next uploadFinished does that.
     */
    private void OnGPS() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Enable GPS").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                dialog.cancel();
            }
        });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * If neither fine nor coarse location is granted, fine location is requested and nothing is
     * read this time. Otherwise the last known fix is taken from GPS, then network, then the
     * passive provider. It is shown with eight decimals, so 12.9716 becomes "12.97160000".
     */
    private void getLocation() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new
                    String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else {
            Location GpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location NetworkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            Location PassiveLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            if (GpsLocation != null) {
                double lat = GpsLocation.getLatitude();
                double lng = GpsLocation.getLongitude();

                currentLatitude = String.valueOf(lat);
                currentLongitude = String.valueOf(lng);
                Log.d("loc", String.valueOf(GpsLocation.getAccuracy()));

                tv_lat.setText(String.format("%.8f", Double.valueOf(currentLatitude)));
                tv_lng.setText(String.format("%.8f", Double.valueOf(currentLongitude)));

            } else if (NetworkLocation != null) {
                double lat = NetworkLocation.getLatitude();
                double lng = NetworkLocation.getLongitude();
                Log.d("loc", String.valueOf(NetworkLocation.getAccuracy()));
                currentLatitude = String.valueOf(lat);
                currentLongitude = String.valueOf(lng);
                tv_lat.setText(String.format("%.8f", Double.valueOf(currentLatitude)));
                tv_lng.setText(String.format("%.8f", Double.valueOf(currentLongitude)));

            } else if (PassiveLocation != null) {
                double lat = PassiveLocation.getLatitude();
                double lng = PassiveLocation.getLongitude();

                Log.d("loc", String.valueOf(PassiveLocation.getAccuracy()));

                currentLatitude = String.valueOf(lat);
                currentLongitude = String.valueOf(lng);

                tv_lat.setText(String.format("%.8f", Double.valueOf(currentLatitude)));
                tv_lng.setText(String.format("%.8f", Double.valueOf(currentLongitude)));
            }

            // Reverse geocoding runs only when the photo-location flag is not "Y". It fills only
            // empty address fields, so anything the user typed is kept. It reads the formatted
            // coordinates from the views, not the raw values.
            if(currentLatitude!=null&&!currentLatitude.equals("")&&currentLongitude!=null&&!currentLongitude.equals("")){
                if(!presenter.getEnablePhotoLocationAddRetailer().equals("Y")) {
                    GeoAddress geoaddress = new GeoAddress();
                    geoaddress = GPSAddressUtils.getIndividualItemsFromAddress(tv_lat.getText().toString(), tv_lng.getText().toString(), getActivity());
                    // Falls back from thoroughfare to sub-locality to "" when the geocoder has no
                    // street.
                    if (mAdd1.getText().toString().equals("")) {
                        mAdd1.setText(geoaddress.getmThoroughfare() != null ? geoaddress.getmThoroughfare() :
                                geoaddress.getmSubLocality() != null ? geoaddress.getmSubLocality() : "");
                    }
                    if (mCity.getText().toString().equals("")) {
                        mCity.setText(geoaddress.getmLocality() != null ? geoaddress.getmLocality() : "");
                    }
                    if (et_state.getText().toString().equals("")) {
                        et_state.setText(geoaddress.getmAdminArea() != null ? geoaddress.getmAdminArea() : "");
                    }
                    if (mPincode.getText().toString().equals("")) {
                        mPincode.setText(geoaddress.getmPostalCode() != null ? geoaddress.getmPostalCode() : "");
                    }
                }
            }

        }
    }


    /**
     * Passes the distributor flag and id so the presenter can ask for that distributor's routes;
     * the reply comes back through getRoutesSuccess or getRoutesFailed.
     */
    private void getLocationsList() {
        if (presenter != null) {
            presenter.getCustomerRoutes(distributorFlag,distributorId);
        }
    }

    /**
     * Shows the shared progress bar while a presenter call runs.
     */
    @Override
    public void onAPICallStarted(int requestCode) {
        ((BaseActivity) getActivity()).showProgressbar(getResources().getString(R.string.please_wait));

    }

    /**
     * Fills the state suggestions and builds the deduplicated route list behind a mode-specific
     * placeholder. It wires routeSpinner, preselects the saved route in edit-scouting mode,
     * applies the flag layout again now that its data exists, and stops the progress bar.
     */
    @Override
    public void getRoutesSuccess(CustomerRouteList customerRouteList) {

        routeDetails = customerRouteList.getCatalogBrandDetailList();
        customerEntities = customerRouteList.getCustomerEntites();

        if (customerRouteList.getStatesList() != null) {
            // State names are copied in response order into a plain array for the autocomplete
            // adapter.
            String[] stateList = new String[customerRouteList.getStatesList().size()];
            for (int i = 0; i < customerRouteList.getStatesList().size(); i++) {
                stateList[i] = customerRouteList.getStatesList().get(i).getName();
            }
            ArrayAdapter<String> autocompleteTextviewadapter = new ArrayAdapter<String>(getActivity(),
                    R.layout.textview_autocomplete, stateList);
            et_state.setThreshold(1);
            et_state.setAdapter(autocompleteTextviewadapter);
        }

        // Routes with the same facility name (case-insensitive) are kept only once
        Set<RoutesDetails> s = new TreeSet<>(new Comparator<RoutesDetails>() {
            @Override
            public int compare(RoutesDetails o1, RoutesDetails o2) {
                String n1 = o1.getFacilityName() != null ? o1.getFacilityName() : "";
                String n2 = o2.getFacilityName() != null ? o2.getFacilityName() : "";
                return n1.compareToIgnoreCase(n2);
            }
        });
        // The placeholder text depends on the mode: "Select Service Route", "Select Secondary
        // Route" or "Select Location". Because it is inserted at index 0 before deduplication, it
        // is always kept and always stays first.
        RoutesDetails addItem = new RoutesDetails();
        if(presenter.getItcAddCustomerDetails().equals("Y")){
            addItem.setFacilityName("Select Service Route");
        }else if(presenter.getAddCustomerwithCustCode().equals("Y")){
            addItem.setFacilityName("Select Secondary Route");
        }else {
            addItem.setFacilityName("Select Location");
        }
        // Inserts into the list taken from the response object, so that list itself gains the
        // placeholder.
        routeDetails.add(0, addItem);
        uniqueRouteDetails = new ArrayList<>();
        for (RoutesDetails routesDetail : routeDetails) {
            // Routes with null names compare as "", so every unnamed route after the first is
            // dropped. A route named like the placeholder, ignoring case, is dropped too.
            if (s.add(routesDetail)) {
                uniqueRouteDetails.add(routesDetail);
            }
        }
        routeSpinnerAdapter = new AddCustomerSpinnerAdapter(getActivity(),
                R.layout.route_spinner_add_customer, R.id.listitem_ac_route,
                uniqueRouteDetails);
        routeSpinner.setAdapter(routeSpinnerAdapter);
        routeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.v("selecteditem",uniqueRouteDetails.get(position).getFacilityName());
                // Only the "Select Location" text clears mRouteName. With the other two
                // placeholder texts, position 0 stores the placeholder's own facility id; the
                // customer-code branch of validateFields checks spinner position 0 instead of
                // mRouteName.
                if (!uniqueRouteDetails.get(position).getFacilityName().equals("Select Location")) {
                    mRouteName = uniqueRouteDetails.get(position).getFacilityId();
                }
                else {
                    mRouteName = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Selects the entry whose facility name equals distributorName, ignoring case; if several
        // match, the last one wins.
        if(fromMode!=null && fromMode.equalsIgnoreCase("editScouting")){
            for (int i = 0; i < uniqueRouteDetails.size(); i++) {
                if(uniqueRouteDetails.get(i).getFacilityName().equalsIgnoreCase(distributorName)){
                    routeSpinner.setSelection(i);
                }
            }
        }
        // At initialize time routeSpinnerAdapter was still null and customerEntities empty, so the
        // service plant and entity spinners get their data only here.
        if(presenter.getItcAddCustomerDetails().equals("Y")){
            fieldsForITCAddCustomer();
        }
        ((BaseActivity) getActivity()).stopProgressbar();

    }




    /**
     * The route spinners stay unfilled; only the progress bar from initialize is stopped.
     */
    @Override
    public void getRoutesFailed() {
        ((BaseActivity) getActivity()).stopProgressbar();

    }

    /**
     * The capture arrives in the EXTRA_OUTPUT target, so data is not read. Below Q the bitmap from
     * the MediaStore row is copied as JPEG at quality 60 into Pictures/DailyOrders, and the row is
     * uploaded. From Q on the file is downsampled, rewritten and copied by writeImage before
     * upload. Each path builds imageS3UrlPrefix as the profile prefix plus
     * supplierId/partyId/imageName.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = null;
        // Resetting to the bare prefix first keeps a second capture from appending a second path
        // onto the first.
        imageS3UrlPrefix = "https://s3.amazonaws.com/example-assets/profile/";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            imageName = "";
            try {
                thumbnail = MediaStore.Images.Media.getBitmap(
                        getActivity().getContentResolver(), imageUri);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // On a read failure the prefix stays bare, which validateFields reads as "no photo".
            if (thumbnail == null) {
                Toast.makeText(getActivity(), "Unable to read the captured image, Please try again..", Toast.LENGTH_SHORT).show();
                return;
            }

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 60, bytes);
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DailyOrders");
            // If the Pictures subfolder can't be made, the method returns with the prefix still
            // bare, so no upload is started.
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }

            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String st = dir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg";

            // imageName is the last path segment, "IMG_" plus the timestamp plus ".jpg", and it is
            // also the S3 object name.
            imageName = st.substring(st.lastIndexOf("/") + 1);

            File destination = new File(dir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
            imageS3UrlPrefix = imageS3UrlPrefix+presenter.getSupplierId()+"/"+presenter.getPartyId()+"/"+imageName;

            FileOutputStream fo = null;
            try {
                destination.createNewFile();
                fo = new FileOutputStream(destination);
                fo.write(bytes.toByteArray());
                fo.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            profile_image.setImageBitmap(thumbnail);
            // fileUri points at the MediaStore row the camera filled, so the full capture is
            // uploaded, not the quality-60 copy.
            imageUpload.uploadCameraFile(imageName, presenter.getPartyId(), fileUri, getActivity(), s3Client, pd,presenter.getSupplierId(),
                    getString(R.string.profile_aws_s3));
        } else {

            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inSampleSize 8 decodes at one eighth of the width and height, so a 4000x3000
                // photo becomes 500x375, 1/64 of the pixels.
                options.inSampleSize = 8;

                BitmapFactory.decodeFile(imageUri.getPath(), options);
                FileOutputStream out = null;
                Bitmap scaledbitmap = BitmapFactory.decodeFile(cameraPhotoFile.getAbsolutePath(), options);
                try {
                    out = new FileOutputStream(cameraPhotoFile);
                    // PNG is lossless, so the quality of 100 is not used; the camera file now
                    // holds the downsampled image.
                    scaledbitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (out != null) {
                            out.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // writeImage sets imageName, extends imageS3UrlPrefix and creates
                // profileImageFile, so it must run before the upload call, which reads all three.
                writeImage(scaledbitmap);
                profile_image.setImageBitmap(scaledbitmap);
                imageUpload.uploadCameraFile(imageName, presenter.getPartyId(), imageUri, getActivity(), s3Client, pd,presenter.getSupplierId(),
                        getString(R.string.profile_aws_s3), profileImageFile);
            } catch (Exception e) {
                Log.e("Exception", e.toString());
            }
        }
    }
    /**
     * Name of the Q+ camera file; writeImage deletes that file once its JPEG copy exists.
     */
    String cameraFileName = "";
    /**
     * Handles both profile gallery picks and document picks; the getItcAddCustomerDetails flag,
     * not the button pressed, decides which. In that mode the file is copied to internal storage,
     * anything over 5,000,000 bytes is refused, the URL for the pending slot is set before the
     * upload starts, and onProfilePictureCancelled clears it again if the upload fails.
     */
    private void onSelectFromGalleryResult(Intent data) {
        if (data != null) {
            try {
                imageName = "";
                fileUri = data.getData();
                // The display name from ImageUpload becomes both the S3 object name and the label
                // shown in the file row.
                imageName = ImageUpload.getFileName(data.getData(), getActivity());
                if(presenter.getItcAddCustomerDetails()!=null && presenter.getItcAddCustomerDetails().equals("Y")) {
                    itc_UploadsS3UrlPrefix = "https://s3.amazonaws.com/example-assets/Registration/";
                    File file = storeFileInternalStorage(data);
                    // The size flag was set by the copy just made. The copy stays in internal
                    // storage, but nothing is uploaded and no URL slot changes.
                    if(fileTooLarge) {
                        ((BaseActivity) getActivity()).stopProgressbar();
                        showErrorDialog("File size should be less then 5mb !");
                        return;
                    }
                    // pendingUploadType holds the constant assigned in onClick, so exactly one
                    // slot gets the URL; with a null or empty type, no slot is set.
                    if (pendingUploadType == UPLOAD_CUSTOMER_FORM) {
                        customerFormS3Url = "";
                        customerFormS3Url = itc_UploadsS3UrlPrefix + presenter.getSupplierId() + "/" + presenter.getPartyId() + "/" + imageName;
                    }
                    if (pendingUploadType == UPLOAD_CUSTOMER_PAN) {
                        customerPanS3Url = "";
                        customerPanS3Url = itc_UploadsS3UrlPrefix + presenter.getSupplierId() + "/" + presenter.getPartyId() + "/" + imageName;
                    }
                    if (pendingUploadType == UPLOAD_CUSTOMER_GST) {
                        customerGstS3Url = "";
                        customerGstS3Url = itc_UploadsS3UrlPrefix + presenter.getSupplierId() + "/" + presenter.getPartyId() + "/" + imageName;
                    }
                    if (pendingUploadType == UPLOAD_CUSTOMER_AGREEMENT) {
                        customerAgreementS3Url = "";
                        customerAgreementS3Url = itc_UploadsS3UrlPrefix + presenter.getSupplierId() + "/" + presenter.getPartyId() + "/" + imageName;
                    }
                    if (pendingUploadType == UPLOAD_CUSTOMER_OTHER_DOCS) {
                        customerOtherDocsS3Url = "";
                        customerOtherDocsS3Url = itc_UploadsS3UrlPrefix + presenter.getSupplierId() + "/" + presenter.getPartyId() + "/" + imageName;
                    }

                    ((BaseActivity) getActivity()).stopProgressbar();
                    // A failed copy is only written to the log file; the progress bar was already
                    // stopped, so the pick ends without a message.
                    if (file != null) {
                        String fileCompletePath = file.toString();
                        CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "fileCompletePath  " + fileCompletePath);

                        imageUpload.uploadFile(file, imageName, presenter.getPartyId(), fileUri, getActivity(), s3Client, pd, presenter.getSupplierId(),
                                getString(R.string.registration_aws_s3));
                    } else {
                        CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " fileCompletePath = null ");
                    }
               } else {
                    // The profile URL is rebuilt from the bare prefix each time, so repeated picks
                    // don't stack paths.
                    imageS3UrlPrefix = "https://s3.amazonaws.com/example-assets/profile/";
                    imageS3UrlPrefix = imageS3UrlPrefix+presenter.getSupplierId()+"/"+presenter.getPartyId()+"/"+imageName;
                    bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), data.getData());
                    Picasso.with(getActivity()).load(data.getData()).error(R.drawable.default_profile).into(profile_image);
                    ((BaseActivity) getActivity()).stopProgressbar();
                    imageUpload.uploadFile(imageName, presenter.getPartyId(), fileUri, getActivity(), s3Client, pd,presenter.getSupplierId(),
                            getString(R.string.profile_aws_s3));
                }
            } catch (Exception e) {
                e.printStackTrace();
                ((BaseActivity) getActivity()).stopProgressbar();
                Toast.makeText(getActivity(), "Unable to read the selected file, Please try again..", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Dispatches the bound buttons. Each upload button stores its pendingUploadType before
     * checking permissions, so when the pick resumes from onRequestPermissionsResult (code 700)
     * the result still goes into the right slot.
     */
    @OnClick({R.id.submit,R.id.add_image,R.id.pin_location,R.id.upload_customer_forms,R.id.upload_pan_card,R.id.upload_gst,R.id.upload_agreement,R.id.upload_other_documents})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.pin_location:
                // The map needs a network connection; without one only the snackbar is shown.
                if (isNetworkConnectedForSnackBar()) {
                    Intent mapIntent = new Intent(getActivity(),MapActivity.class);
                    mapIntent.putExtra("fromAddRetailer","Y");
                    mapIntent.putExtra("date",CommonUtils.getCurrentDate());

                    startActivity(mapIntent);
                }else {
                    showSnackbar();
                }
                break;
            case R.id.add_image:
                // The camera opens only when both checks pass; otherwise it opens from the
                // matching grant in onRequestPermissionsResult.
                if(checkPermissionWRITE(getActivity())) {
                    if (checkPermissionCAMERA(getActivity())) {
                        cameraIntent();
                    }
                }

                break;
            case R.id.upload_customer_forms:
                pendingUploadType = UPLOAD_CUSTOMER_FORM;
                if(checkReadWritePermission())  {
                    pickAndSelectFile();
                }
                break;
            case R.id.upload_pan_card:
                pendingUploadType = UPLOAD_CUSTOMER_PAN;
                if(checkReadWritePermission())  {
                    pickAndSelectFile();
                }
                break;
            case R.id.upload_gst:
                pendingUploadType = UPLOAD_CUSTOMER_GST;
                if(checkReadWritePermission())  {
                    pickAndSelectFile();
                }
                break;
            case R.id.upload_agreement:
                pendingUploadType = UPLOAD_CUSTOMER_AGREEMENT;
                if(checkReadWritePermission())  {
                    pickAndSelectFile();
                }
                break;
            case R.id.upload_other_documents:
                pendingUploadType = UPLOAD_CUSTOMER_OTHER_DOCS;
                if(checkReadWritePermission())  {
                    pickAndSelectFile();
                }
                break;
            // The "Update" label exists only in edit-scouting mode, so that mode always sends
            // updateScouting; every other mode adds or updates a customer.
            case R.id.submit:
                if(submit.getText().equals("Update")){
                    if(validateFields()){
                        // The address string is reverse geocoded from the coordinates shown in the
                        // views and sent as the location argument.
                        String location = GPSAddressUtils.getAddress(String.valueOf(tv_lat.getText().toString()),String.valueOf(tv_lng.getText().toString()),getActivity());
                        presenter.updateScouting(mDeliveryPoint.getText().toString(),mSequenceNumber.getText().toString(),
                                mRouteName,mName.getText().toString(),mExternalId.getText().toString(),mMobile.getText().toString(),
                                mAdd1.getText().toString(),mAdd2.getText().toString(),mCity.getText().toString(),CommonUtils.getCurrentDate(),
                                mEmail.getText().toString(),mPincode.getText().toString(),mDelivry_charges.getText().toString(),
                                mCustomerType,facilityId,"",primaryDistributorFlag,secondaryDistributorFlag,tv_lat.getText().toString(),tv_lng.getText().toString(),
                                gstNumber.getText().toString(),imageS3UrlPrefix,selectedOutletType,selectedClassification,selectedRouteId,et_state.getText().toString(),"",et_region.getText().toString(),et_others.getText().toString(),
                                customerFormS3Url,customerPanS3Url,customerGstS3Url,customerAgreementS3Url,customerOtherDocsS3Url,gis_code.getText().toString(),et_current_business.getText().toString(),
                                et_brand_name.getText().toString(),et_vol_of_current_business.getText().toString(),scoutingSelection,et_close_followup_time.getText().toString(),scoutingFlag,recordId,et_description.getText().toString(),
                                presenter.getTrackDistanceCalculated(),location);
                                                    ((BaseActivity) getActivity()).showProgressbar(R.string.dialog_message_adding_customer);
                    }

                }else {
                    if (validateFields()) {
                       String location = GPSAddressUtils.getAddress(String.valueOf(tv_lat.getText().toString()),String.valueOf(tv_lng.getText().toString()),getActivity());
                        if(presenter.getEnableDSM()!=null && presenter.getEnableDSM().equals("Y")){
                            mCustomerType = "CUSTOMER";
                        }
                        String routeStr;
                        if (et_route.getText().toString() == null) {
                            routeStr = "";
                        } else {
                            routeStr = et_route.getText().toString();
                        }

                        // The bare prefix means no photo was uploaded, so "" is sent instead of a
                        // folder URL.
                        if(imageS3UrlPrefix.equals("https://s3.amazonaws.com/example-assets/profile/")){
                            imageS3UrlPrefix="";
                        }
                        // Editing sends partyId and the code from tv_custCode, and passes "" as
                        // the customer type. "fromCustomerList" and mRouteName are sent only when
                        // a location was chosen; otherwise both are "".
                        if (fromMode!=null && fromMode.equalsIgnoreCase("editRetailer")) {
                            if(mRouteName!=null && !mRouteName.equals("")){
                                presenter.updateCustomer(partyId,mDeliveryPoint.getText().toString(), mSequenceNumber.getText().toString(),
                                        mRouteName, mName.getText().toString(), tv_custCode.getText().toString(), mMobile.getText().toString(),
                                        mAdd1.getText().toString(), mAdd2.getText().toString(), mCity.getText().toString(), CommonUtils.getCurrentDate(),
                                        mEmail.getText().toString(), mPincode.getText().toString(), mDelivry_charges.getText().toString(), "", facilityId,
                                        "fromCustomerList",primaryDistributorFlag,secondaryDistributorFlag,tv_lat.getText().toString(),tv_lng.getText().toString(),
                                        gstNumber.getText().toString(),imageS3UrlPrefix,selectedOutletType,selectedClassification,staffSupplierId,selectedRouteId,et_state.getText().toString(),routeStr);
                                ((BaseActivity) getActivity()).showProgressbar(R.string.dialog_message_adding_customer);
                            } else {
                                presenter.updateCustomer(partyId,mDeliveryPoint.getText().toString(), mSequenceNumber.getText().toString(),
                                        "", mName.getText().toString(), tv_custCode.getText().toString(), mMobile.getText().toString(),
                                        mAdd1.getText().toString(), mAdd2.getText().toString(), mCity.getText().toString(), CommonUtils.getCurrentDate(),
                                        mEmail.getText().toString(), mPincode.getText().toString(), mDelivry_charges.getText().toString(), "", facilityId,
                                        "",primaryDistributorFlag,secondaryDistributorFlag,tv_lat.getText().toString(),tv_lng.getText().toString(),
                                        gstNumber.getText().toString(),imageS3UrlPrefix,selectedOutletType,selectedClassification,staffSupplierId,selectedRouteId,et_state.getText().toString(),routeStr);
                                ((BaseActivity) getActivity()).showProgressbar(R.string.dialog_message_adding_customer);
                            }

                        } else {
                            // New customers follow the same split: with a chosen location,
                            // mRouteName and "fromCustomerList" are sent, otherwise "" for both.
                            // The scouting, document and distributor values go along in either
                            // case.
                            if((mRouteName!=null && !mRouteName.equals(""))){
                                presenter.addCustomer(mDeliveryPoint.getText().toString(),mSequenceNumber.getText().toString(),
                                      mRouteName,mName.getText().toString(),mExternalId.getText().toString(),mMobile.getText().toString(),
                                        mAdd1.getText().toString(),mAdd2.getText().toString(),mCity.getText().toString(),CommonUtils.getCurrentDate(),
                                        mEmail.getText().toString(),mPincode.getText().toString(),mDelivry_charges.getText().toString(),
                                        mCustomerType,facilityId,"fromCustomerList",primaryDistributorFlag,secondaryDistributorFlag,tv_lat.getText().toString(),tv_lng.getText().toString(),
                                        gstNumber.getText().toString(),imageS3UrlPrefix,selectedOutletType,selectedClassification,selectedRouteId,et_state.getText().toString(),routeStr,
                                        et_region.getText().toString(),et_others.getText().toString(), customerFormS3Url,customerPanS3Url,customerGstS3Url,
                                        customerAgreementS3Url,customerOtherDocsS3Url,gis_code.getText().toString(),
                                        et_current_business.getText().toString(),et_brand_name.getText().toString(),et_vol_of_current_business.getText().toString(),
                                        scoutingSelection,et_close_followup_time.getText().toString(),scoutingFlag,et_description.getText().toString(),
                                        presenter.getTrackDistanceCalculated(),location,distributorFlag,distributorId);
                                ((BaseActivity) getActivity()).showProgressbar(R.string.dialog_message_adding_customer);
                            }else {
                                presenter.addCustomer(mDeliveryPoint.getText().toString(),mSequenceNumber.getText().toString(),
                                        "",mName.getText().toString(),mExternalId.getText().toString(),mMobile.getText().toString(),
                                        mAdd1.getText().toString(),mAdd2.getText().toString(),mCity.getText().toString(),CommonUtils.getCurrentDate(),
                                        mEmail.getText().toString(),mPincode.getText().toString(),mDelivry_charges.getText().toString(),
                                        mCustomerType,facilityId,"",primaryDistributorFlag,secondaryDistributorFlag,tv_lat.getText().toString(),tv_lng.getText().toString(),
                                        gstNumber.getText().toString(),imageS3UrlPrefix,selectedOutletType,selectedClassification,selectedRouteId,et_state.getText().toString(),routeStr,
                                        et_region.getText().toString(),et_others.getText().toString(), customerFormS3Url,customerPanS3Url,customerGstS3Url,
                                        customerAgreementS3Url,customerOtherDocsS3Url,gis_code.getText().toString(),
                                        et_current_business.getText().toString(),et_brand_name.getText().toString(),et_vol_of_current_business.getText().toString(),
                                        scoutingSelection,et_close_followup_time.getText().toString(),scoutingFlag,et_description.getText().toString(),
                                        presenter.getTrackDistanceCalculated(),location,distributorFlag,distributorId);
                                ((BaseActivity) getActivity()).showProgressbar(R.string.dialog_message_adding_customer);
                            }

                        }
                    }
                }
        }
    }

    /**
     * Below Android M it always returns true. Otherwise a missing camera permission shows the
     * rationale dialog or requests it under CHOOSING_CAMERA_REQUEST, and returns false so the
     * caller waits for onRequestPermissionsResult.
     */
    public boolean checkPermissionCAMERA(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            // The Context is cast to Activity, so callers must pass the host activity, as every
            // caller here does with getActivity().
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                    android.Manifest.permission.CAMERA)) {
                showDialog("camera", context, Manifest.permission.CAMERA);

            } else {
                requestPermissions(
                        new String[]{Manifest.permission.CAMERA},
                        CHOOSING_CAMERA_REQUEST);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Requires both read and write storage. Missing either one leads to a request under
     * CHOOSING_IMAGE_REQUEST, whose grant opens the gallery. The rationale is checked for read
     * only, and that dialog asks for read alone.
     */
    public boolean checkPermissionREAD_EXTERNAL_STORAGE(final Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(context,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {

                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showDialog("External storage", context, Manifest.permission.READ_EXTERNAL_STORAGE);
                } else {
                    requestPermissions(
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    CHOOSING_IMAGE_REQUEST);

                }
                return false;
            } else {
                return true;
            }

        } else {
            return true;
        }
    }

    /**
     * Below Android M it returns true. A grant under CHOOSING_WRITE_EXTERNAL reopens the camera
     * through onRequestPermissionsResult.
     */
    public boolean checkPermissionWRITE(final Context context) {
        // A request is made when any of the three permissions is missing; this returns true only
        // when all of them are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED)) {

            // The rationale dialog asks only for the write permission, under
            // CHOOSING_WRITE_EXTERNAL.
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showDialog("write", context, Manifest.permission.WRITE_EXTERNAL_STORAGE);


            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA},
                        CHOOSING_WRITE_EXTERNAL);
            }
            return false;
        } else {
            return true;
        }
    }
    /**
     * msg picks the request code used when the user agrees: "camera", "External storage" and
     * "write" map to the camera, image and write codes. Any other msg shows nothing. The message
     * reads msg followed by " permission is necessary".
     */
    public void showDialog(final String msg, final Context context, final String permission) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setCancelable(true);
        alertBuilder.setTitle("Permission necessary");
        alertBuilder.setMessage(msg + " permission is necessary");
        if (msg.equals("camera")) {
            alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    requestPermissions(
                            new String[]{permission},
                            CHOOSING_CAMERA_REQUEST);
                }
            });
            AlertDialog alert = alertBuilder.create();
            alert.show();
        } else if (msg.equals("External storage")) {
            alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    requestPermissions(
                            new String[]{permission},
                            CHOOSING_IMAGE_REQUEST);
                }
            });
            AlertDialog alert = alertBuilder.create();
            alert.show();
        } else if (msg.equals("write")) {
            alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    requestPermissions(
                            new String[]{permission},
                            CHOOSING_WRITE_EXTERNAL);
                }
            });
            AlertDialog alert = alertBuilder.create();
            alert.show();
        }
    }
    /**
     * Profile photo URL and "no photo" marker at once: the bare prefix means nothing was uploaded,
     * and a full value is prefix plus supplierId/partyId/imageName. Edit-scouting mode starts it
     * at the stored photo URL.
     */
    private String imageS3UrlPrefix = "https://s3.amazonaws.com/example-assets/profile/";
    /**
     * Folder prefix for document uploads when getItcAddCustomerDetails is "Y";
     * onSelectFromGalleryResult resets it before building each slot URL.
     */
    private String  itc_UploadsS3UrlPrefix = "https://s3.amazonaws.com/example-assets/Registration/";
    private boolean hasImage = false;
    /**
     * Created in onCreateView with this fragment as its status receiver.
     */
    ImageUpload imageUpload;
    /**
     * Name of the last captured or picked file; used as the S3 object name and as the label in the
     * file rows.
     */
    private String imageName;

    /**
     * Applies one rule set, chosen by priority: scouting, then DSM, then getItcAddCustomerDetails,
     * then customer-code mode, then the default. Only the first matching set runs even if several
     * flags are "Y". The first failing check marks the field or shows a dialog or toast and
     * returns false, so later fields are not checked.
     */
    public boolean validateFields() {

        if (addScoutingDetails!=null && addScoutingDetails.equals("Y")) {
            // A scouting record needs a photo, meaning the prefix must be non-empty and not the
            // bare profile prefix.
            if (imageS3UrlPrefix != null && !imageS3UrlPrefix.equals("") && !imageS3UrlPrefix.equals("https://s3.amazonaws.com/example-assets/profile/") ) {

            } else {
                showErrorDialog("Please capture the Image");
                return false;
            }

            if (TextUtils.isEmpty(mName.getText())) {
                mName.setError("Please enter valid Name");
                mName.requestFocus();
                return false;
            }

            // Email is optional, but when entered it must match Patterns.EMAIL_ADDRESS.
            if (!TextUtils.isEmpty(mEmail.getText())) {
                if (!Patterns.EMAIL_ADDRESS.matcher(mEmail.getText()).matches()) {
                    mEmail.setError("Please enter valid EmailId");
                    mEmail.requestFocus();
                    return false;
                }
            }
            // The first check uses the raw length and the second the trimmed length. For example,
            // nine digits plus a trailing space pass the first (length 10) and fail the second
            // (length 9). Longer input is accepted.
            if (TextUtils.isEmpty(mMobile.getText()) || mMobile.getText().toString().length() < 10) {
                mMobile.setError("Please enter valid mobile number");
                mMobile.requestFocus();
                return false;
            }

            if (mMobile.getText().toString().trim().length() < 10 &&
                    !mMobile.getText().toString().trim().isEmpty()) {
                mMobile.setError("Mobile Number should contain 10 digits");
                mMobile.requestFocus();
                return false;
            }

            if (TextUtils.isEmpty(mAdd1.getText())) {
                mAdd1.setError("Please enter Address");
                mAdd1.requestFocus();
                mAdd1.requestFocus();
                return false;
            }

            // mRouteName is "" after the routeSpinner listener sees the "Select Location" row.
            if (mRouteName == "") {
                showErrorDialog("Please select the Location field");
                return false;
            }

            if (mCity.getText().toString() == null || mCity.getText().toString().equals("")) {
                mCity.setError("Please enter City");
                mCity.requestFocus();
                return false;
            }

            if (et_state.getText().toString() == null || et_state.getText().toString().equals("")) {
                et_state.setError("Please enter State");
                et_state.requestFocus();
                return false;
            }

            if (mPincode.getText().toString() == null || mPincode.getText().toString().equals("")) {
                mPincode.setError("Please enter Pincode");
                mPincode.requestFocus();
                return false;
            }

            if (et_current_business.getText().toString() == null || et_current_business.getText().toString().equals("")) {
                et_current_business.setError("Please enter Current Business");
                et_current_business.requestFocus();
                return false;
            }
            if (et_brand_name.getText().toString() == null || et_brand_name.getText().toString().equals("")) {
                et_brand_name.setError("Please enter Brand name");
                et_brand_name.requestFocus();
                return false;
            }

            // "" means the scouting spinner is still on its "Select" row.
            if (scoutingSelection == "") {
                showErrorDialog("Please select the Interested to take acme distribution or not field");
                return false;
            }
            // A description is required only when the answer is "Yes", matching the spinner
            // listener that shows the field then.
            if (scoutingSelection.equals("Yes")) {
                if (et_description.getText().toString() == null || et_description.getText().toString().equals("")) {
                    et_description.setError("Please enter Description");
                    et_description.requestFocus();
                    return false;
                }
            }
            if (et_vol_of_current_business.getText().toString() == null || et_vol_of_current_business.getText().toString().equals("")) {
                et_vol_of_current_business.setError("Please enter the volume");
                et_vol_of_current_business.requestFocus();
                return false;
            }

            if (et_close_followup_time.getText().toString() == null || et_close_followup_time.getText().toString().equals("")) {
                et_close_followup_time.setError("Please enter the Closure/Follow up Timeline");
                et_close_followup_time.requestFocus();
                return false;
            }

        }else if (presenter.getEnableDSM()!=null && presenter.getEnableDSM().equalsIgnoreCase("Y")) {
            // DSM checks apply only to the "Add Retailer" title or edit-retailer mode, and other
            // titles in DSM mode pass with no checks. A photo is demanded only when adding.
            if((toolTitle!=null && toolTitle.equalsIgnoreCase("Add Retailer")) ||
                    (fromMode!=null && fromMode.equalsIgnoreCase("editRetailer"))) {
                if(!fromMode.equalsIgnoreCase("editRetailer")){
                    if (imageS3UrlPrefix != null && !imageS3UrlPrefix.equals("") && !imageS3UrlPrefix.equals("https://s3.amazonaws.com/example-assets/profile/")) {

                    } else {
                        showErrorDialog("Please capture the Image");
                        return false;
                    }
                }

                if (mName.getText().toString() == null || mName.getText().toString().equals("")) {
                    mName.setError("Please enter Retailer Name");
                    mName.requestFocus();
                    return false;
                }

                // Which route check applies depends on which route widget initialize showed: the
                // spinner when routesList has entries, the text field when it is empty.
                if (routesList!=null&&routesList.size()>0) {
                    if (selectedRouteId == null || selectedRouteId.equals("Select Route")) {
                        Toast.makeText(getActivity(),"Please select Route",Toast.LENGTH_SHORT).show();
                        return false;
                    }
                } else {
                    if (et_route.getText().toString() == null || et_route.getText().toString().equals("")) {
                        et_route.setError("Please enter Route Name");
                        et_route.requestFocus();
                        return false;
                    }
                }
                if (selectedOutletType == null || selectedOutletType.equals("Select Outlet Type")) {
                    Toast.makeText(getActivity(),"Please select Outlet Type",Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (selectedClassification == null || selectedClassification.equals("Select Outlet Classification")) {
                    Toast.makeText(getActivity(),"Please select Outlet Classification",Toast.LENGTH_SHORT).show();
                    return false;
                }
                // Here the trimmed length must reach 10, so "98765 4321" (ten characters, nine
                // digits plus a space) passes while a nine-digit number fails.
                if (mMobile.getText().toString().trim().length() < 10 ||
                        mMobile.getText().toString().trim().isEmpty()) {
                    mMobile.setError("Mobile Number should contain 10 digits");
                    mMobile.requestFocus();
                    return false;
                }
                if (mAdd1.getText().toString() == null || mAdd1.getText().toString().equals("")) {
                    if (presenter.getEnableDSM() != null && presenter.getEnableDSM().equalsIgnoreCase("Y")) {
                        mAdd1.setError("Please fill Address");
                        mAdd1.requestFocus();
                    } else {
                        mAdd1.setError("Please fill Address1");
                        mAdd1.requestFocus();
                    }
                    return false;
                }
                if (mCity.getText().toString() == null || mCity.getText().toString().equals("")) {
                    mCity.setError("Please enter City");
                    mCity.requestFocus();
                    return false;
                }

                if (et_state.getText().toString() == null || et_state.getText().toString().equals("")) {
                    et_state.setError("Please enter State");
                    et_state.requestFocus();
                    return false;
                }

                if (mPincode.getText().toString() == null || mPincode.getText().toString().equals("")) {
                    mPincode.setError("Please enter Pincode");
                    mPincode.requestFocus();
                    return false;
                }
            }
        }else if(presenter.getItcAddCustomerDetails()!=null &&
                presenter.getItcAddCustomerDetails().equalsIgnoreCase("Y")){
            if (mName.getText().toString() == null || mName.getText().toString().equals("")) {
                mName.setError("Please enter Retailer Name");
                mName.requestFocus();
                return false;
            }
            if (mMobile.getText().toString().trim().length() < 10 ||
                    mMobile.getText().toString().trim().isEmpty()) {
                mMobile.setError("Mobile Number should contain 10 digits");
                mMobile.requestFocus();
                return false;
            }
            if (mAdd1.getText().toString() == null || mAdd1.getText().toString().equals("")) {
                mAdd1.setError("Please fill Address1");
                mAdd1.requestFocus();
                return false;
            }
            if (mAdd2.getText().toString() == null || mAdd2.getText().toString().equals("")) {
                mAdd2.setError("Please fill Address2");
                mAdd2.requestFocus();
                return false;
            }
            if (mCity.getText().toString() == null || mCity.getText().toString().equals("")) {
                mCity.setError("Please enter City/Town");
                mCity.requestFocus();
                return false;
            }

            if (mPincode.getText().toString() == null || mPincode.getText().toString().equals("")) {
                mPincode.setError("Please enter Pincode");
                mPincode.requestFocus();
                return false;
            }
            if (et_region.getText().toString() == null || et_region.getText().toString().equals("")) {
                et_region.setError("Please enter Region");
                et_region.requestFocus();
                return false;
            }
            if(mRouteName!=null && mRouteName.equals("")){
                Toast.makeText(getActivity(),"Please select Location.",Toast.LENGTH_SHORT).show();
                return false;
            }
            if(customerFormS3Url.equals("")){
                showErrorDialog("Please attach Customer Form.");
                return false;
            }
            if(customerPanS3Url.equals("")){
                showErrorDialog("Please attach Pan Card.");
                return false;
            }
            if(customerAgreementS3Url.equals("")){
                showErrorDialog("Please attach FSSAI Licence.");
                return false;
            }
        }else if(presenter.getAddCustomerwithCustCode().equals("Y")){
            if (TextUtils.isEmpty(mDeliveryPoint.getText())) {
                mDeliveryPoint.setError("Please enter valid delivery point");
                mDeliveryPoint.requestFocus();
                mDeliveryPoint.requestFocus();
                return false;
            }

            if (TextUtils.isEmpty(gis_code.getText().toString().trim())) {
                gis_code.setError("Please enter valid GIS Code");
                gis_code.requestFocus();
                gis_code.requestFocus();
                return false;
            }

            if (TextUtils.isEmpty(mName.getText())) {
                mName.setError("Please enter valid Name");
                mName.requestFocus();
                mName.requestFocus();
                return false;
            }

            if (TextUtils.isEmpty(mMobile.getText()) || mMobile.getText().toString().length() < 10) {
                mMobile.setError("Please enter valid mobile number");
                mMobile.requestFocus();
                return false;
            }
            if (mMobile.getText().toString().trim().length() < 10 &&
                    !mMobile.getText().toString().trim().isEmpty()) {
                mMobile.setError("Mobile Number should contain 10 digits");
                mMobile.requestFocus();
                return false;
            }

            if (TextUtils.isEmpty(mAdd1.getText())) {
                mAdd1.setError("Please enter Address1");
                mAdd1.requestFocus();
                mAdd1.requestFocus();
                return false;
            }

            // Position 0 is the placeholder that getRoutesSuccess inserts.
            if (routeSpinner.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please select Secondary Route.", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (mCity.getText().toString() == null || mCity.getText().toString().equals("")) {
                mCity.setError("Please enter City");
                mCity.requestFocus();
                return false;
            }

            if (mPincode.getText().toString() == null || mPincode.getText().toString().equals("")) {
                mPincode.setError("Please enter Pincode");
                mPincode.requestFocus();
                return false;
            }
        } else {
            if(presenter.getEnablePhotoLocationAddRetailer().equals("Y")){
                if (imageS3UrlPrefix != null && !imageS3UrlPrefix.equals("") && !imageS3UrlPrefix.equals("https://s3.amazonaws.com/example-assets/profile/")) {

                } else {
                    showErrorDialog("Please capture the Image");
                    return false;
                }
            }

            if (TextUtils.isEmpty(mDeliveryPoint.getText())) {
                mDeliveryPoint.setError("Please enter valid delivery point");
                mDeliveryPoint.requestFocus();
                mDeliveryPoint.requestFocus();
                return false;
            }

            if (TextUtils.isEmpty(mMobile.getText()) || mMobile.getText().toString().length() < 10) {
                mMobile.setError("Please enter valid mobile number");
                mMobile.requestFocus();
                return false;
            }
            if (mMobile.getText().toString().trim().length() < 10 &&
                    !mMobile.getText().toString().trim().isEmpty()) {
                mMobile.setError("Mobile Number should contain 10 digits");
                mMobile.requestFocus();
                return false;
            }

            if(!fromMode.equals("field_staff")){
                if(mRouteName!=null && mRouteName.equals("")){
                    Toast.makeText(getActivity(),"Please select Location.",Toast.LENGTH_SHORT).show();
                    return false;
                }

            }

        }
        return true;
    }


    /**
     * Internal JPEG copy of a Q+ capture; uploaded with imageUri in onCaptureImageResult.
     */
    File profileImageFile;
    /**
     * Saves the bitmap as a JPEG at quality 100 under the app-private "imageDir", named with the
     * timestamp plus ".jpg". imageName gets an "IMG_PROFILE" prefix, so the local and uploaded
     * names differ. It appends to imageS3UrlPrefix, so the caller must reset the prefix first, as
     * onCaptureImageResult does.
     */
    public void writeImage(Bitmap finalBitmap) {
        try {
            ContextWrapper cw = new ContextWrapper(SuprabhatApplication.getInstance());
            File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);

            String uniqueImageName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            imageName = "IMG_PROFILE" + uniqueImageName + ".jpg";
            imageS3UrlPrefix = imageS3UrlPrefix+presenter.getSupplierId()+"/"+presenter.getPartyId()+"/"+imageName;
            profileImageFile = new File(directory, uniqueImageName + ".jpg");
            // Names have one-second resolution; a file already saved in the same second is kept
            // and not overwritten.
            if (!profileImageFile.exists()) {
                Log.d("path", profileImageFile.toString());
                FileOutputStream out = null;

                try {
                    out = new FileOutputStream(profileImageFile);
                    try {
                        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                    } finally {
                        out.close();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }


            // Remove the temporary camera capture file
            File fdelete;
            ContextWrapper cwc = new ContextWrapper(SuprabhatApplication.getInstance());
            File directoryy = new File(cwc.getFilesDir(), "external_files");
            fdelete = new File(directoryy,cameraFileName);
            if (fdelete.exists()) {
                fdelete.delete();
            }
        }catch (Exception e){
            Log.e("writeImage",e.toString());
        }

    }
    /**
     * Applied on Android N and later only. The theme code must be a colour string Color.parseColor
     * accepts, or it throws IllegalArgumentException. SRC mode replaces each button background
     * with a flat colour. Without a theme colour, only submit gets the default drawable.
     */
    public void changeColorTheme(){
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if(presenter.getAppThemeColorCode()!=null && !presenter.getAppThemeColorCode().isEmpty()) {
                int color = Color.parseColor(presenter.getAppThemeColorCode());
                submit.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                upload_customer_forms.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                upload_pan_card.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                upload_gst.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                upload_agreement.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                upload_other_documents.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
            }else {
                submit.setBackgroundResource(R.drawable.button_background);
            }
        }
    }
    /**
     * Finishes the host activity first; getActivity() stays usable for the launches that follow
     * while the fragment is still attached. Scouting adds go to ScoutingList, edit-retailer to
     * FieldNotesActivity, field-staff adds to FieldNotesActivity with the selected distributor and
     * route, and any other mode flags a new customer and opens CustomerListActivity.
     */
    @Override
    public void onAddCustomerSuccessful() {
        ((BaseActivity) getActivity()).stopProgressbar();
        getActivity().finish();
        Toast.makeText(getActivity(), "Customer created successfully.", Toast.LENGTH_LONG).show();
        if(addScoutingDetails!=null && addScoutingDetails.equalsIgnoreCase("Y")) {
            ScoutingList.launchScreen(getActivity());
        }else {
            if (fromMode.equalsIgnoreCase("editRetailer")) {
                FieldNotesActivity.launchScreen(getActivity(), "ffa_add_customer", "");
            } else if (!fromMode.contains("field_staff")) {
                // Set to 1 so the customer list can tell a customer was just added.
                AppConstants.IS_NEW_CUSTOMERADDED = 1;
                CustomerListActivity.launchScreen(getActivity(), true);
            } else {
                FieldNotesActivity.launchScreen(getActivity(), "ffa_add_customer", "", selectedDistributorName, selectedRouteName);
            }
        }

    }

    @Override
    public void onError(String errorMessage) {
        ((BaseActivity) getActivity()).stopProgressbar();
        // The server's errorMessage is not shown.
        Toast.makeText(getActivity(), "Customer creation failed..", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAddCustomerFailure(int status, String message) {
        ((BaseActivity) getActivity()).stopProgressbar();
        // The server message is appended directly after the fixed text.
        Toast.makeText(getActivity(), "Customer creation failed.."+message, Toast.LENGTH_LONG).show();
    }

    /**
     * Edit-retailer sets the global flag that marks retailer details as edited. Other
     * non-field-staff modes restart CustomerListActivity in a fresh task with "success" true, and
     * field staff go back to FieldNotesActivity.
     */
    @Override
    public void onEditCustomerSuccessful() {
        Toast.makeText(getActivity(), "Customer updated successfully.", Toast.LENGTH_LONG).show();
        ((BaseActivity) getActivity()).stopProgressbar();
        getActivity().finish();
        if (fromMode.equalsIgnoreCase("editRetailer")) {
            GlobalForSynchronization.isEditedRetailerDetailes = true;
            getActivity().finish();
        } else if (!fromMode.contains("field_staff")) {
            Intent intent = new Intent(getActivity(), CustomerListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("success",true);
            startActivity(intent);
        } else {
            FieldNotesActivity.launchScreen(getActivity(), "ffa_add_customer", "");
        }
    }

    @Override
    public void onUpdateScoutingSuccessful() {
        Toast.makeText(getActivity(), "Customer updated successfully.", Toast.LENGTH_LONG).show();
        ((BaseActivity) getActivity()).stopProgressbar();
        // Scouting updates always return to the scouting list.
        ScoutingList.launchScreen(getActivity());
        getActivity().finish();
    }

    @Override
    public void onApiCallFailure(String errorMessage) {
        ((BaseActivity) getActivity()).stopProgressbar();
        // The empty string in front turns a null message into "null" instead of failing.
        Toast.makeText(getActivity(), "" + errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponseRestricted() {
        ((BaseActivity) getActivity()).stopProgressbar();
        Toast.makeText(getActivity(), "Unexpected error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onApiCallStarted() {
        ((BaseActivity) getActivity()).showProgressbar(getResources().getString(R.string.please_wait));
    }
    private String mFilterDate;
    /**
     * Facility id from routeSpinner or the service plant spinner. It is "" after a placeholder
     * pick and null until the first selection event.
     */
    private String mRouteName;
    String currentBusiness = "";
    String brandName = "";
    String businessVolume = "";
    String isInterested = "";
    String closureTimeline = "";
    String comments = "";
    /**
     * "Y" switches on scouting mode: the scouting layout in initialize, the first validation set,
     * and the scouting-list return after an add.
     */
    String addScoutingDetails = "";
    /**
     * Sent to the presenter with add and update; initialize sets "Y" or "N" from
     * addScoutingDetails.
     */
    String scoutingFlag = "N";
    String recordId = "";

    @BindView(R.id.tinput_add1)
    TextInputLayout tinput_add1;
    @BindView(R.id.tinput_city)
    TextInputLayout tinput_city;
    @BindView(R.id.rl_add2)
    RelativeLayout rl_add2;
    /**
     * Reused for each spinner built in initialize and fieldsForITCAddCustomer; each spinner keeps
     * its own adapter, so reassigning this field doesn't affect earlier ones.
     */
    CustomerTypeSpinnerAdapter spinnerAdapter;
    /**
     * Tags for the pending document upload; they pick the URL slot, the file-name container and
     * what onProfilePictureCancelled clears.
     */
    private static final String UPLOAD_CUSTOMER_FORM = "upload_customer_form";
    private static final String UPLOAD_CUSTOMER_PAN = "upload_customer_pan";
    private static final String UPLOAD_CUSTOMER_GST = "upload_customer_gst";
    private static final String UPLOAD_CUSTOMER_AGREEMENT = "upload_customer_agreement";
    private static final String UPLOAD_CUSTOMER_OTHER_DOCS = "upload_customer_other_docs";
    /**
     * Defaults are empty, but onCreate may replace these lists with the bundle lists, which can be
     * null; every loop over them checks for null first.
     */
    ArrayList<OutLetTypes> outletTypes = new ArrayList<>();
    /**
     * Filled from the routes reply; backs the customer entity spinner in fieldsForITCAddCustomer.
     */
    ArrayList<OutLetTypes> customerEntities = new ArrayList<>();
    ArrayList<OutLetClassificationTypes> classificationTypes = new ArrayList<>();
    ArrayList<RoutesList> routesList = new ArrayList<>();

    /**
     * Outlet enum id, or the placeholder text when none is chosen. When getItcAddCustomerDetails
     * is "Y", the customer entity spinner writes here, so the entity goes to the presenter in the
     * outlet type argument.
     */
    String selectedOutletType = "";
    String selectedClassification = "";
    String distributorName = "";
    /**
     * Facility id from route_spinner, or "Select Route" when the placeholder is chosen.
     */
    String selectedRouteId="";

    /**
     * Saved values from edit-retailer arguments, used only to preselect spinners; "" in other
     * modes.
     */
    String initialOutletType = "";
    String initialClassification = "";
    String initialState = "";
    String initialRouteId = "";

    /**
     * Lays out the form for the getItcAddCustomerDetails mode. ll_route is hidden and then shown
     * again, so it ends visible. The service plant spinner reuses routeSpinnerAdapter, whose
     * placeholder is "Select Service Route" in this mode, and the entity spinner has no
     * placeholder row. It runs from initialize and again from getRoutesSuccess, and only the
     * second run has data.
     */
    public void fieldsForITCAddCustomer(){
        rl_deliverypoint.setVisibility(View.GONE);
        ll_customerCode.setVisibility(View.GONE);
        ll_customerType.setVisibility(View.GONE);
        ll_route.setVisibility(View.GONE);
        ll_sequenceNumber.setVisibility(View.GONE);
        ll_deliveryCharges.setVisibility(View.GONE);
        ll_routeLayout.setVisibility(View.GONE);
        ll_outletType.setVisibility(View.GONE);
        ll_outletClasification.setVisibility(View.GONE);
        ll_location.setVisibility(View.GONE);
        ll_route.setVisibility(View.VISIBLE);
        rl_outlet_type.setVisibility(View.VISIBLE);
        ll_ServicePlantCode.setVisibility(View.VISIBLE);
        ll_region.setVisibility(View.VISIBLE);
        ll_others.setVisibility(View.VISIBLE);
        ll_customer_entity.setVisibility(View.VISIBLE);
        ll_state.setVisibility(View.VISIBLE);
        ArrayList<String> customerType = new ArrayList<>();
        tinput_city.setHint("City/Town");
        if (customerEntities!=null&&customerEntities.size()>0){
            for (int i = 0; i < customerEntities.size(); i++) {
                customerType.add(customerEntities.get(i).getDescription());
            }
        }
        // Colours the entity label from the theme only on Android N and later, as changeColorTheme
        // does for the buttons.
        if((Build.VERSION.SDK_INT > Build.VERSION_CODES.M) && (presenter.getAppThemeColorCode()!=null && !presenter.getAppThemeColorCode().isEmpty())){
            tv_customer_entity.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));
        }

        // On the call from initialize the adapter is still null and the spinner stays empty until
        // getRoutesSuccess calls this method again.
        spinnerServicePlantCode.setAdapter(routeSpinnerAdapter);
        spinnerServicePlantCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.v("selecteditem",uniqueRouteDetails.get(position).getFacilityName());
                if (!uniqueRouteDetails.get(position).getFacilityName().equals("Select Service Route")) {
                    mRouteName = uniqueRouteDetails.get(position).getFacilityId();
                }
                else {
                    mRouteName = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinnerAdapter = new CustomerTypeSpinnerAdapter(getContext(),
                R.layout.route_spinner_add_customer, R.id.listitem_ac_route,
                customerType);
        customerEntitySpinner.setAdapter(spinnerAdapter);
        customerEntitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Entity positions map straight to customerEntities indexes. The size guard keeps
                // an empty list from being indexed.
                if(customerEntities.size()!=0) {
                    selectedOutletType = customerEntities.get(position).getEnumId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if(customerEntities.size()!=0)
                    selectedOutletType = customerEntities.get(0).getEnumId();
            }
        });
        // Preselects the saved entity at index i with no offset, because this spinner has no
        // placeholder; the last match wins.
        if(customerEntities!=null&&customerEntities.size()>0){
            for (int i = 0; i < customerEntities.size(); i++) {
                if(initialOutletType.equals(customerEntities.get(i).getEnumId())||initialOutletType.equals(customerEntities.get(i).getDescription()))
                {
                    customerEntitySpinner.setSelection(i);
                }
            }
        }
    }

    /**
     * Reads the MediaStore DATA column of the first row for the given Uri and returns it as the
     * file path.
     */
    public String getPDFPath(Uri uri) {
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = getActivity().getContentResolver().query(uri, projection, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Returns true only when no request was needed, including always below Android M. Otherwise
     * both branches request write and read storage under code 700 and return false. A grant there
     * calls pickAndSelectFile, and pendingUploadType is already set.
     */
    public boolean checkReadWritePermission() {
        boolean needsPermission = false;

        int permissionWrite = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionRead = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (permissionWrite !=
                PackageManager.PERMISSION_GRANTED || permissionRead !=
                PackageManager.PERMISSION_GRANTED)) {
            if(ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)&&
                    ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)){
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 700);
            }else
                 {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 700);
            }
        }else
        {
            needsPermission = true;
        }
        return needsPermission;
    }

    /**
     * The wildcard type with EXTRA_MIME_TYPES limits the picker to PDFs, "application/doc" and
     * images. The result shares CHOOSING_IMAGE_REQUEST, so it goes through
     * onSelectFromGalleryResult.
     */
    private void pickAndSelectFile() {
        Intent intent = new Intent();
        intent.setType("*/*");
        String[] mimetypes = {"application/pdf", "application/doc", "image/*"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), CHOOSING_IMAGE_REQUEST);
    }

    /**
     * Only the first grant result is checked in each case; the write case also checks the camera
     * permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 700:

                if  (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Snackbar.make(getActivity().findViewById(android.R.id.content),
                                    "Thankyou! We got a chance to provide better service.", Snackbar.LENGTH_SHORT)
                                    .show();
                    pickAndSelectFile();
                }
                else {
                    Snackbar.make(getActivity().findViewById(android.R.id.content), "Need storage permission to store pictures!!",
                                    Snackbar.LENGTH_SHORT)
                            .show();

                }
                break;
            case CHOOSING_IMAGE_REQUEST:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    galleryIntent();
                }
                break;
            case CHOOSING_CAMERA_REQUEST:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    cameraIntent();
                }
                break;

            // The write request is made from the camera path, so a grant opens the camera once the
            // camera permission is granted too.
            case CHOOSING_WRITE_EXTERNAL:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    cameraIntent();
                }
                break;
        }
    }

    /**
     * Set by each storeFileInternalStorage copy and read right afterwards; it keeps the result of
     * the last successful copy.
     */
    boolean fileTooLarge;
    /**
     * "" means the slot has no uploaded file. The URL is set when the pick is handled and cleared
     * if the upload fails; validateFields requires the form, PAN and agreement slots.
     */
    private String customerFormS3Url = "";
    private String customerPanS3Url = "";
    private String customerGstS3Url = "";
    private String customerAgreementS3Url = "";
    private String customerOtherDocsS3Url = "";
    /**
     * Set by the upload button pressed, read when the pick returns and when the upload ends, then
     * cleared to "" after a finish or a cancel.
     */
    String pendingUploadType;
    String pendingPhotoSource;
    File cameraPhotoFile;
    /**
     * Returns a file extension, not a MIME type. For content Uris the resolver's type is mapped to
     * an extension, so "application/pdf" gives "pdf". Other Uris take the extension from the path.
     * Any exception returns "".
     */
    public static String getMimeType(Context context, Uri uri) {
        String extension = "";
        try {
            if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
                final MimeTypeMap mime = MimeTypeMap.getSingleton();
                extension = mime.getExtensionFromMimeType(context.getContentResolver().getType(uri));
            } else {
                extension = MimeTypeMap.getFileExtensionFromUrl(Uri
                        .fromFile(new File(uri.getPath())).toString());
            }
        } catch (Exception e) {

        }
        return extension;
    }
    /**
     * Copies the picked content in 1,024-byte chunks to "imageDir" as the timestamp plus the
     * extension. It flags files over 5,000,000 bytes, a decimal limit, so a 5,100,000-byte PDF is
     * refused. An IOException deletes any partial file and returns null.
     */
    public File storeFileInternalStorage(Intent data) {
        File file = null;
        try {
           CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "Intent data  " + data);
            String fileExtension = getMimeType(getActivity(), data.getData());
            CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "fileExtension  " + fileExtension);

            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                inputStream = getActivity().getContentResolver().openInputStream(data.getData());
                ContextWrapper cw = new ContextWrapper(SuprabhatApplication.getInstance());
                File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
                String uniqueImageName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                file = new File(directory, uniqueImageName + "." + fileExtension);
                CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "file  " + file);
                // Logged before any bytes are written, so a new file shows length 0 here.
                CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "file  " + file.length());

                Log.e("called size",""+file.length());
                Log.d("path", file.toString());
                outputStream = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }
                Log.e("called size",""+file.length());
                // FileOutputStream writes straight to the file, so the length is already final
                // before the stream is closed.
                if (file.length() > 5000000) {
                  fileTooLarge = true;
                } else {
                    fileTooLarge = false;
                }
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException io) {
            io.printStackTrace();
            if (file != null) {
                file.delete();
            }
            file = null;
        }catch (Exception e){
            e.printStackTrace();
        }
        // Logs the final size after the streams are closed; if the copy failed, file is null here
        // and this line throws, which the caller reports.
        CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "file  " + file.length());
        return file;
    }

    /**
     * Inflates a row showing imageName and places it in the container for pendingUploadType,
     * replacing any earlier row. The delete icon carries its container in its tag, so the click
     * handler knows which row to remove, and any exception from the removal calls is only logged.
     * The row is tinted with the theme colour when one is set.
     */
    public void showFileNameInContatiner() {
        View customerFormView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_item_add_customer_filename, null);
        TextView containerFileName = customerFormView.findViewById(R.id.tv_Container_FileName);
        if(presenter.getAppThemeColorCode()!=null && !presenter.getAppThemeColorCode().isEmpty()){
            containerFileName.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));
        }
        containerFileName.setText(imageName);
        if (pendingUploadType == UPLOAD_CUSTOMER_FORM) {
            ll_fileNameCustForms.removeAllViews();
            ll_fileNameCustForms.addView(customerFormView);
            customerFormDeleteIcon = customerFormView.findViewById(R.id.iv_del_img);
            customerFormDeleteIcon.setTag(ll_fileNameCustForms);
            customerFormDeleteIcon.setClickable(true);
            customerFormDeleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        LinearLayout fileRowContainer = (LinearLayout) view.getTag();
                        fileRowContainer.getChildCount();
                        fileRowContainer.removeAllViewsInLayout();
                        fileRowContainer.removeAllViews();
                        fileRowContainer.removeViewAt(0);
                    } catch (Exception e) {
                        Log.e("Ex",e.toString());
                    }
                }
            });
        }
        if (pendingUploadType == UPLOAD_CUSTOMER_PAN) {
            ll_fileNamePanCard.removeAllViews();
            ll_fileNamePanCard.addView(customerFormView);
            panCardDeleteIcon = customerFormView.findViewById(R.id.iv_del_img);
            panCardDeleteIcon.setTag(ll_fileNamePanCard);
            panCardDeleteIcon.setClickable(true);
            panCardDeleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        LinearLayout fileRowContainer = (LinearLayout) view.getTag();
                        fileRowContainer.getChildCount();
                        fileRowContainer.removeAllViewsInLayout();
                        fileRowContainer.removeAllViews();
                        fileRowContainer.removeViewAt(0);
                    } catch (Exception e) {
                        Log.e("Ex",e.toString());
                    }
                }
            });
        }
        if (pendingUploadType == UPLOAD_CUSTOMER_GST) {
            ll_fileGst.removeAllViews();
            ll_fileGst.addView(customerFormView);
            gstDeleteIcon = customerFormView.findViewById(R.id.iv_del_img);
            gstDeleteIcon.setTag(ll_fileGst);
            gstDeleteIcon.setClickable(true);
            gstDeleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        LinearLayout fileRowContainer = (LinearLayout) view.getTag();
                        fileRowContainer.getChildCount();
                        fileRowContainer.removeAllViewsInLayout();
                        fileRowContainer.removeAllViews();
                        fileRowContainer.removeViewAt(0);
                    } catch (Exception e) {
                        Log.e("Ex",e.toString());
                    }
                }
            });
        }
        if (pendingUploadType == UPLOAD_CUSTOMER_AGREEMENT) {
            ll_fileAgreement.removeAllViews();
            ll_fileAgreement.addView(customerFormView);
            agreementDeleteIcon = customerFormView.findViewById(R.id.iv_del_img);
            agreementDeleteIcon.setTag(ll_fileAgreement);
            agreementDeleteIcon.setClickable(true);
            agreementDeleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        LinearLayout fileRowContainer = (LinearLayout) view.getTag();
                        fileRowContainer.getChildCount();
                        fileRowContainer.removeAllViewsInLayout();
                        fileRowContainer.removeAllViews();
                        fileRowContainer.removeViewAt(0);
                    } catch (Exception e) {
                        Log.e("Ex",e.toString());
                    }
                }
            });
        }

        if (pendingUploadType == UPLOAD_CUSTOMER_OTHER_DOCS) {
            ll_OtherDocuments.removeAllViews();
            ll_OtherDocuments.addView(customerFormView);
            otherDocsDeleteIcon = customerFormView.findViewById(R.id.iv_del_img);
            otherDocsDeleteIcon.setTag(ll_OtherDocuments);
            otherDocsDeleteIcon.setClickable(true);
            otherDocsDeleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        LinearLayout fileRowContainer = (LinearLayout) view.getTag();
                        fileRowContainer.getChildCount();
                        fileRowContainer.removeAllViewsInLayout();
                        fileRowContainer.removeAllViews();
                        fileRowContainer.removeViewAt(0);
                    } catch (Exception e) {
                        Log.e("Ex",e.toString());
                    }
                }
            });
        }
    }

    ImageView customerFormDeleteIcon;
    ImageView  panCardDeleteIcon;
    ImageView gstDeleteIcon;
    ImageView agreementDeleteIcon;
    ImageView otherDocsDeleteIcon;

    @Override
    public void onProfilePictureUpdated() {
        ((BaseActivity) getActivity()).stopProgressbar();
        Toast.makeText(getActivity(), "Profile Updated Successfully..", Toast.LENGTH_SHORT).show();
    }

    /**
     * Undoes the failed upload's state: the profile prefix goes back to bare, imageName is
     * cleared, and the pending document slot is emptied. validateFields then asks for the photo or
     * document again, and pendingUploadType is cleared.
     */
    @Override
    public void onProfilePictureCancelled() {
        ((BaseActivity) getActivity()).stopProgressbar();
        imageS3UrlPrefix = "https://s3.amazonaws.com/example-assets/profile/";
        imageName = "";
        if (pendingUploadType == UPLOAD_CUSTOMER_FORM) {
            customerFormS3Url = "";
        }
        if (pendingUploadType == UPLOAD_CUSTOMER_PAN) {
            customerPanS3Url = "";
        }
        if (pendingUploadType == UPLOAD_CUSTOMER_GST) {
            customerGstS3Url = "";
        }
        if (pendingUploadType == UPLOAD_CUSTOMER_AGREEMENT) {
            customerAgreementS3Url = "";
        }
        if (pendingUploadType == UPLOAD_CUSTOMER_OTHER_DOCS) {
            customerOtherDocsS3Url = "";
        }
        pendingUploadType="";
        Toast.makeText(getActivity(), "Error while uploading the profile, Please try again..", Toast.LENGTH_SHORT).show();

    }

    /***************** location services ***************************/
    @Override
    public void onProviderDisabled(String provider) {
    }
    /**
     * Only stores the new fix; the coordinate views and address fields are not updated here.
     */
    @Override
    public void onLocationChanged(Location location) {
        currentLongitude = String.valueOf(location.getLongitude());
        currentLatitude = String.valueOf(location.getLatitude());
    }


    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }
}
