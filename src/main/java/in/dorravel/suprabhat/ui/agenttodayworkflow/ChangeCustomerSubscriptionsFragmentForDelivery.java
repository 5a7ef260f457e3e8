package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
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
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.services.s3.AmazonS3Client;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.ConsolidatedCustomerIndentsReponse;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.DigitalPaymentsModel;
import in.dorravel.suprabhat.data.model.IndividualImages;
import in.dorravel.suprabhat.data.model.LatLngHolder;
import in.dorravel.suprabhat.data.model.ModelForDeliveryResponse;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.ProductDetailDummy;
import in.dorravel.suprabhat.data.model.ProductReturnDetails;
import in.dorravel.suprabhat.data.model.ProductReturnDetailsDummy;
import in.dorravel.suprabhat.data.model.ReceiptModel;
import in.dorravel.suprabhat.data.model.RecordTemperatureModel;
import in.dorravel.suprabhat.data.model.RetailerConsumersIndentsResponse;
import in.dorravel.suprabhat.data.model.ReturnsDetails;
import in.dorravel.suprabhat.data.model.ReturnsDetailsDummy;
import in.dorravel.suprabhat.data.model.ReturnsReasonType;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeOrderDialogFragment;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardPresenter;
import in.dorravel.suprabhat.ui.customerreceipt.ReceiptDialogFragment;
import in.dorravel.suprabhat.ui.transactions.CratesReconciliationActivity;
import in.dorravel.suprabhat.ui.transactions.TransactionInvoiceScreen;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CaptureSignatureView;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.FileUtils;
import in.dorravel.suprabhat.util.GPSAddressUtils;
import in.dorravel.suprabhat.util.ImageUpload;
import in.dorravel.suprabhat.util.NetworkUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import timber.log.Timber;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * The adapters, the order and receipt dialogs, ImageUpload and the Google API client all hold this
 * fragment as their listener. Their results therefore arrive as calls into these methods, which
 * update the fields below, rather than as return values.
 */
public class ChangeCustomerSubscriptionsFragmentForDelivery extends BaseFragment implements AgentTodayWorkMVPView, ChangeCustomerSubscriptionsForDeliveryListAdapter.onListItemClickListener, ChangeCustomerSubscriptionsForDeliveryListAdapter.onImageItemClickListener, ChangeOrderDialogFragment.Callback, SearchView.OnQueryTextListener, ChangeCustomerSubscriptionsForDeliveryListAdapter.EditTextValueChangeCallBack, ReceiptDialogFragment.ReceiptDialogFragmentAuraForDelivery, ImageUpload.DeliveryImageUploadStatus, DeliveryCratesReturnListAdapter.EditReturnTextValueChangeCallBack, DeliveryProductsReturnListAdapter.EditProductReturnTextValueChangeCallBack, DeliveryCratesReturnListAdapter.onListItemClickListener, LocationTransferer, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Used as the Timber tag in onCreateView and as the log tag for the location-settings results
     * logged in enableLocation.
     */
    private static final String TAG = ChangeCustomerSubscriptionsFragmentForDelivery.class.getSimpleName();
    @BindView(R.id.empty_view)
    TextView mEmptyView;
    @BindView(R.id.customer_subscriptions_list)
    RecyclerView mListView;
    /**
     * Starts as the list from the customer_product_details argument. initialize replaces it with
     * the customer's own product list when one exists, and it is replaced again each time the list
     * adapter reports edited quantities.
     */
    List<ProductDetail> productDetails;
    /**
     * Read from the patternDaysList argument and passed on to ChangeOrderDialogFragment.
     * newInstance writes nothing under that key, so it is null for fragments built there.
     */
    ArrayList<String> patternDaysList;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    private SuprabhatApplication mApp;
    @Inject
    AgentTodayWorkPresenter presenter;
    @Inject
    CustomerDashboardPresenter customerDashboardPresenter;
    /**
     * Parcelled customer record for this delivery. onCreate and initialize dereference it without
     * a null check, so the customer_details argument must be present and must carry a product list
     * and a delivery status.
     */
    CustomerWithProducts customerDetails;
    /**
     * newInstance writes none of these three keys, so all three stay null for fragments built
     * there. onListItemClicked opens the order dialog only while either permission is null or
     * empty.
     */
    String patternPermission, permanentPermission, customerId;
    /**
     * Read from the productdetails argument and passed unchanged to the receipt dialog. The cancel
     * button finishes the activity only while this is null.
     */
    private CustomerWiseBalancesList mSelectedCustomerDetails;
    /**
     * Assigned only in onAttach, and only to the application context. Because the field is static,
     * every instance of this fragment shares it.
     */
    private static Context mContext;
    /**
     * filterDate is the date string from the arguments. formattedFilterDate is its conversion
     * through CommonUtils.getDateInYearMontDateFormat and is the form sent with the delivery
     * update; it stays null when filterDate is null or empty.
     */
    String filterDate,formattedFilterDate;
    @BindView(R.id.iv_add_images)
    ImageView mImageView;
    @BindView(R.id.et_notes)
    EditText mNotesTxt;
    @BindView(R.id.ll_bottom_sheet)
    LinearLayout layoutBottomSheet;
    @BindView(R.id.ll_images_holder)
    LinearLayout ll_images_holder;
    @BindView(R.id.tv_shopname)
    TextView shopName;
    @BindView(R.id.tv_totamount)
    TextView totQnty;
    @BindView(R.id.button_submit)
    TextView button_submit;
    @BindView(R.id.button_cancel)
    TextView button_cancel;
    @BindView(R.id.tv_totDeliveredQty)
    TextView tv_totDeliveredQty;
    @BindView(R.id.tv_custIndentDeliveryValue)
    TextView custIndentDeliveryValue;
    @BindView(R.id.tv_totreturnQty)
    TextView tv_totreturnQty;
    @BindView(R.id.fab_add_image_and_signature)
    FloatingActionButton fab_add_image_and_signature;
    @BindView(R.id.hsv_images_holder)
    HorizontalScrollView hsv_images_holder;
    /**
     * Controls the image-and-signature bottom sheet. The state callback set in initialize hides
     * the floating button while the sheet is expanded, collapsed or dragged, and shows it again
     * once the sheet is hidden.
     */
    BottomSheetBehavior bottomSheetBehavior;
    @BindView(R.id.iv_edit_signature)
    ImageView iv_edit_signature;
    @BindView(R.id.iv_signature_holder)
    ImageView iv_signature_holder;
    @BindView(R.id.pb_signature)
    ProgressBar pb_signature;
    /**
     * Set back to -1 whenever the sheet collapses or hides.
     */
    int bottomSheetIndex;
    Handler bottomSheetHandler;
    Runnable bottomSheetRunnable;
    @BindView(R.id.iv_not_submitted_close)
    ImageView iv_not_submitted_close;
    ChangeCustomerSubscriptionsForDeliveryListAdapter listAdapter;
    @BindView(R.id.categories_data_list)
    TextView categories_data_list;
    @BindView(R.id.tv_receiptAmount)
    TextView tv_receiptAmount;
    @BindView(R.id.tv_balanceAmount)
    TextView tv_balanceAmount;
    @BindView(R.id.tv_receipts)
    TextView tv_receipts;
    @BindView(R.id.tv_returns)
    TextView tv_returns;
    @BindView(R.id.created_recepit_layout)
    LinearLayout created_recepit_layout;
    @BindView(R.id.txt_viewInvoice)
    TextView txt_viewInvoice;
    @BindView(R.id.crates_reconcilation)
    TextView crates_reconcilation;
    @BindView(R.id.ll_productReturns)
    LinearLayout ll_productReturns;
    @BindView(R.id.tv_productreturns)
    TextView tv_productreturns;
    @BindView(R.id.tv_issuedCrates)
    TextView tv_issuedCrates;
    @BindView(R.id.tv_receivedCrates)
    TextView tv_receivedCrates;
    @BindView(R.id.tv_issuedCrates_lbl)
    TextView tv_issuedCrates_lbl;
    @BindView(R.id.tv_receivedCrates_lbl)
    TextView tv_receivedCrates_lbl;
    @BindView(R.id.ll_total_amount)
    LinearLayout ll_total_amount;

    /**
     * Drawing surface created once, together with the signature dialog. Its bitmap is read when OK
     * is pressed.
     */
    CaptureSignatureView signatureView;
    /**
     * signatureFile is the JPEG written by createSignatureImageFile; Clear sets it back to null.
     * imageFile is the file the camera writes to, created by cameraOn on Android 10 and later.
     */
    File signatureFile, imageFile;
    /**
     * signatureFileName is the timestamped name without the .jpg extension. Submit uploads the
     * signature only while this name is non-empty and signatureFile is non-null, and the same name
     * ends the signature's S3 URL.
     */
    String signatureFileName = "", lastImagePath = "";
    String cratesDisplayFlag;

    String imageFileName = "";
    String signatureImagePath;
    Dialog signaturePadDialog = null;
    /**
     * Last bitmap taken from the pad on OK; Clear sets it back to null.
     */
    Bitmap signatureBitmap = null;
    /**
     * Filled only after the signature upload succeeds. An update sent without a signature, or
     * after a failed signature upload, therefore carries an empty string.
     */
    String signatureS3Url = "";
    /**
     * Latest fix delivered by the LocationManager listener. When set, it takes precedence over the
     * customer's stored coordinates in uploadEntireDataToServer.
     */
    Location currentLocation;
    private LocationManager locationManager;
    private LocationListener locationListener;
    /**
     * 0 means the pad holds a drawing that should be saved. Clear sets 1, so the next OK shows the
     * bitmap but writes no file, and that OK then sets the value back to 0.
     */
    int signatureState = 0;

    /**
     * For each photo, imageNames, imagePaths and imageFiles gain one entry, and imageDeleteButtons
     * and imageProgressBars gain one per thumbnail. The delete handler removes the same index from
     * all five lists, and the upload chain reads names, files and progress bars by that index, so
     * all five must stay in the same order.
     */
    ArrayList<String> imageNames = new ArrayList<>();
    ArrayList<String> imagePaths = new ArrayList<>();

    ArrayList<File> imageFiles = new ArrayList<>();
    ArrayList<ImageView> imageDeleteButtons = new ArrayList<>();
    ArrayList<ProgressBar> imageProgressBars = new ArrayList<>();
    /**
     * Gains one S3 URL per successful photo upload, in upload order. uploadEntireDataToServer
     * turns it into the images JSON of the delivery update.
     */
    ArrayList<String> uploadedImageUrls = new ArrayList<>();
    /**
     * The only source of the products sent on submit. It stays empty until the list adapter
     * reports a non-empty list through onTextOnEditTextChanged; while it is empty, no products are
     * sent.
     */
    List<ProductDetail> updatedProductDetails = new ArrayList<>();

    /**
     * Built in initialize from the presenter's key pair and handed to ImageUpload for every photo
     * upload and the signature upload.
     */
    private AmazonS3Client s3Client;
    private BasicAWSCredentials credentials;
    ImageUpload imageUpload;
    /**
     * Loaded from string resources in initialize. deliveryImageUploadSuccess puts these prefixes
     * in front of the S3 URLs it builds.
     */
    private String DeliveryFieldImageS3UrlPrefix = "";
    private String DeliverySignatureImageS3UrlPrefix = "";
    /**
     * onCreate replaces this with the application-wide SuprabhatApplication.cratesReturnsList, and
     * later lists reported by the crates adapter replace it again. Changes to its items therefore
     * act on objects that the application list also holds.
     */
    ArrayList<ReturnsDetails> cratesReturnDetails = new ArrayList<>();
    /**
     * Return reasons for the spinners. Index 0 is a placeholder with id 0, followed by copies of
     * the application's reasons.
     */
    List<ReturnsReasonType> crateReturnReasons = null;
    /**
     * Second set of reasons. It stays null unless second product returns are enabled and the
     * application holds at least one second reason.
     */
    List<ReturnsReasonType> secondReturnReasons = null;
    DeliveryCratesReturnListAdapter cratesReturnAdapter = null;
    DeliveryProductsReturnListAdapter productsReturnAdapter = null;
    RecyclerView cratesRecyclerView;
    /**
     * Passed into each newly built returns adapter and updated from the adapters' edit callbacks,
     * so a popup opened again keeps the edited state.
     */
    boolean cratesEdited = false;
    boolean productReturnsEdited = false;
    LocationRequest locationRequest;
    LocationSettingsRequest.Builder locationSettingsBuilder;
    /**
     * Null until a settings check or a provider callback sets it. onLocationCalled acts only when
     * it is true.
     */
    Boolean locationEnabled;
    /**
     * Read in onLocationCalled, where only the value 1 leads to a location lookup.
     */
    int locationAction = 0;
    int locationTransferMode = 0;
    /**
     * Point at the buttons of whichever returns popup was opened most recently.
     */
    TextView popupSubmitButton = null;
    TextView popupCancelButton = null;
    RecyclerView productsRecyclerView;
    Snackbar snackbar;
    /**
     * Chooses the Y or N receipt flag sent with the delivery update. It is set from the receipts
     * argument, from the customer's IsReceiptCreated flag and from the receipt dialog callbacks.
     */
    Boolean receiptCreated = false;
    /**
     * Coordinates held as strings. An empty string means no position has been read yet, a case
     * onLocationCalled reports to the user.
     */
    String latitude = "", longitude = "";
    /**
     * Receipt details from onSuccessOfReceipt, sent with the delivery update. receiptAmount can
     * also come from the category totals or from the first passed-in receipt.
     */
    String receiptAmount = "", receiptComments = "", receiptPaymentMode = "", receiptBankName = "", receiptChequeNo = "", receiptChequeDate = "";
    /**
     * Becomes Y only when the presenter's setting equals Y exactly. With Y, a product with a
     * delivered quantity above zero is sent even if it was not edited.
     */
    String editableProductsFlag = "";
    List<ReceiptModel> receipts = new ArrayList<>();
    List<ReturnsDetails> returnDetails = new ArrayList<>();
    ArrayList<ProductReturnDetails> productReturnDetails = new ArrayList<>();

    /**
     * Request code for the camera permission. Its result lands in onRequestPermissionsResult,
     * which then calls openCamera.
     */
    public static final int REQUEST_OPEN_CAMERA = 500;
    /**
     * Target of the capture, set by cameraOn: a MediaStore content URI before Android 10 and a
     * FileProvider URI from Android 10 on.
     */
    Uri imageUri;
    /**
     * Request codes for the storage permissions needed before taking a photo and before opening
     * the signature pad.
     */
    public static final int REQUEST_READ_AND_WRITE_EXTERNAL_STORAGE = 700;
    public static final int REQUEST_READ_AND_WRITE_EXTERNAL_STORAGE_FOR_SIGNATUERE_BITMAP = 800;

    /**
     * isDisableEdit is compared with equalsIgnoreCase in several places, so the isDisableEdit
     * argument must be non-null. Y disables submit, and only N opens the receipt dialog. Once
     * initialize has matched the presenter's flags, returnsMode is Crate, Product, Both or None,
     * or it stays empty.
     */
    String imageUrl = "", signatureUrl = "", notes = "", isDisableEdit = "", enableImageOrSignature = "", returnsMode = "";
    /**
     * Set to the presenter's last track count plus one on each upload.
     * onUpdatingDeliveryIndentSuccess stores it back when it exceeds the stored value.
     */
    int deliveryTrackCount = 0;

    @BindView(R.id.iv_image)
    ImageView img_image;
    @BindView(R.id.ll_imageview)
    LinearLayout ll_imageview;

    /**
     * Copies of the starting product, crate and product-return values, taken in onCreate and
     * handed to the adapters alongside the live lists.
     */
    private List<ProductDetailDummy> localProductDetails = new ArrayList<>();
    ArrayList<ReturnsDetailsDummy> cratesReturnsDummy = new ArrayList<>();
    ArrayList<ProductReturnDetailsDummy> productReturnsDummy = new ArrayList<>();
    /**
     * Cleared and refilled in uploadEntireDataToServer with only the rows that are to be sent.
     */
    List<ProductDetail> deliveredProductsToSend = new ArrayList<>();
    ArrayList<ReturnsDetails> editedCratesReturns = new ArrayList<>();
    ArrayList<ProductReturnDetails> editedProductReturns = new ArrayList<>();
    /**
     * Right after onCreate this is the same list object as productReturnDetails. Later callbacks
     * may replace productReturnDetails while this keeps the original rows, and the products popup
     * shows it while a filter is active.
     */
    ArrayList<ProductReturnDetails> productReturnsList = new ArrayList<>();

    /**
     * Set from the products adapter's filter callback. While true, the products popup first copies
     * delivered quantities into productReturnsList.
     */
    boolean productsFilterActive = false;
    /**
     * Set in onCreate to the presenter's value or to an empty string. Y makes the products popup's
     * submit require return reasons.
     */
    String secondProductReturnsEnabled;

    /**
     * Packs the delivery data into arguments that onCreate reads. Each list must really be an
     * ArrayList, because the casts to ArrayList throw a ClassCastException for any other List
     * type. onCreate reads crates_return_details but replaces it at once with the application-wide
     * list.
     */
    public static ChangeCustomerSubscriptionsFragmentForDelivery newInstance(String subscriptionId, CustomerWithProducts customerWithProducts,
                                                                             String filterDate, List<ProductDetail> productDetails,
                                                                             ArrayList<ReturnsDetails> cratesReturnDetails,
                                                                             ArrayList<ReturnsDetails> returnsList,
                                                                             List<ReceiptModel> receipts,
                                                                             List<ReturnsDetails> returnsDetails,
                                                                             List<ProductReturnDetails> productReturnDetails,
                                                                             String imageUrl, String signatureUrl, String notes, String isDisableEdit) {

        ChangeCustomerSubscriptionsFragmentForDelivery fragment = new ChangeCustomerSubscriptionsFragmentForDelivery();
        Bundle args = new Bundle();
        args.putParcelable("customer_details", customerWithProducts);
        args.putString("filter_date", filterDate);
        args.putParcelableArrayList("customer_product_details", (ArrayList<? extends Parcelable>) productDetails);
        args.putString("subscriptionId", subscriptionId);
        args.putParcelableArrayList("crates_return_details", cratesReturnDetails);
        args.putParcelableArrayList("products_return_details", returnsList);
        args.putParcelableArrayList("receiptdetails", (ArrayList<? extends Parcelable>) receipts);
        args.putParcelableArrayList("return_details", (ArrayList<? extends Parcelable>) returnsDetails);
        args.putParcelableArrayList("product_return_details", (ArrayList<? extends Parcelable>) productReturnDetails);
        args.putString("imgUrl", imageUrl);
        args.putString("signUrl", signatureUrl);
        args.putString("notes", notes);
        args.putString("isDisableEdit", isDisableEdit);

        fragment.setArguments(args);
        return fragment;
    }

    public ChangeCustomerSubscriptionsFragmentForDelivery() {
        // Required empty public constructor
    }
    /**
     * Inflates and binds the views and attaches the presenter before anything reads them. The
     * amount starts at zero: with the Bangladesh currency code it shows the Bangladesh symbol
     * followed by 0.00, and otherwise the rupee symbol followed by 0.00. The rest of the view
     * setup happens in initialize, which onViewCreated calls afterwards.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_customer_change_subscriptionsfordelivery, container, false);
        ButterKnife.bind(this, view);
        // The presenter stays attached until onDestroyView detaches it.
        presenter.attachView(this);
        Timber.tag(TAG);
        Double total =  0.0;

        if (presenter.getCurrenySymbolCode()!=null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            tv_amount.setText(getString(R.string.bangledesh_currency_symbol) +String.format("%.2f",total));
        } else {
            tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f",total));
        }


        return view;
    }

    /**
     * Fills the bound views from customerDetails, the arguments and the presenter's settings. It
     * also builds the reason lists and the product adapter, and prepares S3 uploading, the bottom
     * sheet and the location listeners. It must run after ButterKnife binding and after onCreate
     * has set customerDetails.
     */
    public void initialize(View view) {

        // Theme colours are applied only above Android 6.0. Color.parseColor throws
        // IllegalArgumentException if the stored theme code is not a colour string it accepts.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

            if(presenter.getAppThemeColorCode() != null && !presenter.getAppThemeColorCode().isEmpty()){

                button_cancel.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));

                int bgColor = Color.parseColor(presenter.getAppThemeColorCode());
                button_submit.getBackground().setColorFilter(new PorterDuffColorFilter(bgColor, PorterDuff.Mode.SRC));

                // When the theme code equals this exact string, the red cancel background and red
                // total text are used; any other non-empty code gets the green variants.
                if (presenter.getAppThemeColorCode().equals("#e80204")){
                    button_cancel.setBackgroundResource(R.drawable.layout_bg_cancel_redcolor);
                    totQnty.setText(CommonUtils.getSpannedStringRedColor(getActivity(), R.string.formatted_total
                            ,customerDetails.getCount()));
                } else {
                    button_cancel.setBackgroundResource(R.drawable.layout_bg_cancel_greencolor);
                    totQnty.setText(CommonUtils.getSpannedStringGreenColor(getActivity(), R.string.formatted_total
                            ,customerDetails.getCount()));
                }
            }else{
                button_submit.setBackgroundResource(R.drawable.button_background);
                totQnty.setText(CommonUtils.getSpannedString(getActivity(), R.string.formatted_total
                        ,customerDetails.getCount()));
            }
        } else {
            button_submit.setBackgroundResource(R.drawable.button_background);
            totQnty.setText(CommonUtils.getSpannedString(getActivity(), R.string.formatted_total
                    ,customerDetails.getCount()));
        }
        // These checks run in order, and later ones overwrite returnsMode. Crates Y with products
        // N gives Crate; crates N with products Y gives Product. Both Y passes through Crate and
        // Product and ends at Both, with the product returns row shown. Both N gives None and
        // hides the returns entry. The combined checks are skipped when either flag is null, so
        // crates Y with products null stays Crate, and two null flags leave returnsMode empty, so
        // tapping returns does nothing.
        if(presenter.getEnableCratesEntry()!=null && presenter.getEnableCratesEntry().equalsIgnoreCase("Y"))
        {
            tv_returns.setText(" Crate Returns");
            returnsMode = "Crate";
            ll_productReturns.setVisibility(View.GONE);
        }
        if(presenter.getEnableProductReturns()!=null && presenter.getEnableProductReturns().equalsIgnoreCase("Y"))
        {
            tv_returns.setText(" Product Returns");
            returnsMode = "Product";
            ll_productReturns.setVisibility(View.GONE);
        }
        if(presenter.isEnableCratesStatements()!=null && presenter.isEnableCratesStatements().equalsIgnoreCase("Y"))
        {
            crates_reconcilation.setVisibility(View.VISIBLE);
        }else {
            crates_reconcilation.setVisibility(View.GONE);
        }

        if(presenter.getEnableCratesEntry()!=null && presenter.getEnableCratesEntry().equalsIgnoreCase("Y") &&
                presenter.getEnableProductReturns()!=null &&  presenter.getEnableProductReturns().equalsIgnoreCase("Y"))
        {
            tv_returns.setText(" Crate Returns");
            returnsMode = "Both";
            ll_productReturns.setVisibility(View.VISIBLE);

        }

        if(presenter.getEnableCratesEntry()!=null && presenter.getEnableCratesEntry().equalsIgnoreCase("N") &&
                presenter.getEnableProductReturns()!=null &&  presenter.getEnableProductReturns().equalsIgnoreCase("N"))
        {
            returnsMode = "None";
            tv_returns.setVisibility(View.GONE);
            ll_productReturns.setVisibility(View.GONE);
        }
        //disableDeliveryCashPayment
        if (presenter.getDisableDeliveryCashPayment()!=null && presenter.getDisableDeliveryCashPayment().equalsIgnoreCase("Y")){
            tv_receipts.setVisibility(View.GONE);
        }

        // Each view setup starts with no returns edits, so the first popups show their lists as
        // unedited.
        cratesEdited = false;
        productReturnsEdited = false;

        // The application object must be a SuprabhatApplication, or this cast throws.
        mApp = (SuprabhatApplication) getActivity().getApplicationContext();
        String todayDate = CommonUtils.getCurrentDateInAPIFormat();

        // Replaces productDetails with the customer's own products before the adapter is built.
        // Whenever a product list is present, the plain total text set here replaces the themed
        // text set above.
        if ((customerDetails != null) && (customerDetails.getProductList() != null)) {
            productDetails = customerDetails.getProductList();
            shopName.setText(customerDetails.getCustomerName());
            totQnty.setText(CommonUtils.getSpannedString(getActivity(), R.string.formatted_total
                    , customerDetails.getCount()));
            if (customerDetails.getDelvryQty() != null) {
                tv_totDeliveredQty.setVisibility(View.VISIBLE);
                tv_totDeliveredQty.setText("Delivered Qty: "+customerDetails.getDelvryQty());
            } else tv_totDeliveredQty.setVisibility(View.GONE);

            if (customerDetails.getReturnQty() != null) {
                tv_totreturnQty.setVisibility(View.VISIBLE);
                tv_totreturnQty.setText("Return Qty: "+customerDetails.getReturnQty());
            } else tv_totreturnQty.setVisibility(View.GONE);
        }

        // getDeliveryStatus must be non-null. A delivered order shows the delivered value and any
        // other status shows the ordered value, both rounded half-even to two places: 12.345
        // becomes 12.34 and 12.355 becomes 12.36. A non-numeric value makes the BigDecimal
        // constructor throw NumberFormatException.
        if (customerDetails.getDeliveryStatus().equalsIgnoreCase("DELIVERED")) {
            if (customerDetails.getCustDeliveryValue() != null && !customerDetails.getCustDeliveryValue().equals("")) {
                custIndentDeliveryValue.setVisibility(View.VISIBLE);
                BigDecimal bigDecimal = new BigDecimal(customerDetails.getCustDeliveryValue()).setScale(2, BigDecimal.ROUND_HALF_EVEN);
                custIndentDeliveryValue.setText("Delivered Value: " + bigDecimal);
            }
        } else {
            if (customerDetails.getCustIndentValue() != null && !customerDetails.getCustIndentValue().equals("")) {
                custIndentDeliveryValue.setVisibility(View.VISIBLE);
                BigDecimal bigDecimal = new BigDecimal(customerDetails.getCustIndentValue()).setScale(2, BigDecimal.ROUND_HALF_EVEN);
                custIndentDeliveryValue.setText("Ordered Value: " + bigDecimal);
            }
        }

        // Adds up each category's indent value and balance and builds one text line per category.
        // With two categories of indent 100 and 50 and balances 40 and 0, total is 150.0, balance
        // is 40.0, and the text has two lines joined by a newline.
        if ((customerDetails.getCatReceiptList() != null) && (customerDetails.getCatReceiptList().size() > 0)) {
            String catResponseStr = "";
            double total = 0, balance = 0;

            for (int i = 0; i < customerDetails.getCatReceiptList().size(); i++) {
                total += customerDetails.getCatReceiptList().get(i).getIndentValue();
                balance += customerDetails.getCatReceiptList().get(i).getBalAmount();

                if (catResponseStr.equals("")) {
                    catResponseStr = customerDetails.getCatReceiptList().get(i).getCategoryDescription() + ": " +
                            customerDetails.getCatReceiptList().get(i).getIndentValue() + "    Bal Amt: " + customerDetails.getCatReceiptList().get(i).getBalAmount();
                } else {
                    catResponseStr = catResponseStr + "\n" + customerDetails.getCatReceiptList().get(i).getCategoryDescription() + ": " +
                            customerDetails.getCatReceiptList().get(i).getIndentValue() + "    Bal Amt: " + customerDetails.getCatReceiptList().get(i).getBalAmount();
                }
            }

            if ((catResponseStr != null) && !(catResponseStr.equals("")))
            {
                categories_data_list.setText(catResponseStr);
            }
            else if ((receipts != null) && (receipts.size() == 1)) {
                categories_data_list.setText(String.valueOf(receipts.get(0).getAmount()));
            }

            // The Bangladesh currency code selects the Bangladesh price prefix; any other code, or
            // a missing one, uses the rupee prefix.
            if (presenter.getCurrenySymbolCode()!=null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                tv_receiptAmount.setText("Receipt amount: " + CommonUtils.prefixBangladesPriceSymbol(getActivity(), ""+total));
                tv_balanceAmount.setText("Balance amount: " + CommonUtils.prefixBangladesPriceSymbol(getActivity(),""+balance));
            } else {
                tv_receiptAmount.setText("Receipt amount: " + CommonUtils.prefixRupeeSymbol(getActivity(), ""+total));
                tv_balanceAmount.setText("Balance amount: " + CommonUtils.prefixRupeeSymbol(getActivity(),""+balance));
            }

            // For now the category total becomes the receipt amount. A passed-in receipt or a
            // later receipt callback may replace it.
            receiptAmount = String.valueOf(total);
            String balAmt = String.valueOf(balance);
        }

        // Y greys out and disables submit, so no update can be sent from this screen.
        if (isDisableEdit.equalsIgnoreCase("Y")) {
            button_submit.setBackgroundColor(getActivity().getResources().getColor(R.color.grey));
            button_submit.setEnabled(false);
        }

        // Copies the application flags that control the image-and-signature button and the
        // adapter's crate display. When the application returns null, the current values are kept.
        if (mApp.getEnableImageOrSignature() != null) {
            enableImageOrSignature = mApp.getEnableImageOrSignature();
        }

        if (mApp.getIsCratesDisplay() != null) {
            cratesDisplayFlag = mApp.getIsCratesDisplay();
        }

        // A customer already marked as having a receipt shows the amounts and the created-receipt
        // row. A non-empty receipts argument, handled further down, can also set this state.
        if ((customerDetails.getIsReceiptCreated() != null) && (customerDetails.getIsReceiptCreated().equals("Y"))) {
            tv_receiptAmount.setVisibility(View.VISIBLE);
            created_recepit_layout.setVisibility(View.VISIBLE);
            tv_balanceAmount.setVisibility(View.VISIBLE);
            tv_receipts.setText(" Payment created");
            receiptCreated = true;
        } else {
            tv_receiptAmount.setVisibility(View.GONE);
            created_recepit_layout.setVisibility(View.GONE);
            tv_balanceAmount.setVisibility(View.GONE);
        }

        // The placeholder with id 0 sits at index 0, so the reason spinners open with no real
        // reason chosen. The reasons are copied into new objects, so changes made through these
        // copies do not reach the objects in the application's list. getReturnsReasonTypes must
        // not return null, or the loop throws.
        crateReturnReasons = new ArrayList<>();
        ReturnsReasonType crateReturnReason = new ReturnsReasonType();
        crateReturnReason.setReturnTypeId("0");
        crateReturnReason.setReturnDescription("Select Return Reason");
        crateReturnReasons.add(crateReturnReason);

        for (ReturnsReasonType reason : mApp.getReturnsReasonTypes()) {
            ReturnsReasonType crateReason = new ReturnsReasonType();
            crateReason.setReturnTypeId(reason.getReturnTypeId());
            crateReason.setReturnDescription(reason.getReturnDescription());
            crateReturnReasons.add(crateReason);
        }
        // Built only when second returns are enabled and the application has second reasons.
        // Otherwise it stays null, and the products adapters receive null.
        if ("Y".equals(presenter.getEnableSecondProdtReturns())
                && mApp.getReturnsReasonTypesSecond()!=null && mApp.getReturnsReasonTypesSecond().size()>0) {
            secondReturnReasons = new ArrayList<>();
            ReturnsReasonType secondReason = new ReturnsReasonType();
            secondReason.setReturnTypeId("0");
            secondReason.setReturnDescription("Select Return Reason");
            secondReturnReasons.add(secondReason);

            for (ReturnsReasonType reasonType : mApp.getReturnsReasonTypesSecond()) {
                ReturnsReasonType _reasonType = new ReturnsReasonType();
                _reasonType.setReturnTypeId(reasonType.getReturnTypeId());
                _reasonType.setReturnDescription(reasonType.getReturnDescription());
                secondReturnReasons.add(_reasonType);
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The adapter works on productDetails and is also given the snapshot localProductDetails,
        // the cratesDisplayFlag and the delivery status. It reports edited lists back through
        // onTextOnEditTextChanged.
        listAdapter = new ChangeCustomerSubscriptionsForDeliveryListAdapter(getActivity(), this, productDetails, getActivity(), isDisableEdit, localProductDetails, presenter, cratesDisplayFlag,customerDetails.getDeliveryStatus());
        mListView.setLayoutManager(linearLayoutManager);
        mListView.setAdapter(listAdapter);

        final CountDownLatch latch = new CountDownLatch(1);

        // Initialises the AWS mobile client. Both the success and the error callback count the
        // latch down, and an error is only logged.
        AWSMobileClient.getInstance().initialize(getActivity(), new com.amazonaws.mobile.client.Callback<UserStateDetails>() {
            @Override
            public void onResult(UserStateDetails userStateDetails) {
                latch.countDown();
            }

            @Override
            public void onError(Exception e) {
                Log.e("CustomerLIstFRagment", "onError: ", e);
                latch.countDown();
            }
        });

        // This S3 client is the one ImageUpload receives for each photo and for the signature.
        credentials = new BasicAWSCredentials(presenter.getAwsKey(), presenter.getAwsSecretkey());
        s3Client = new AmazonS3Client(credentials);

        DeliveryFieldImageS3UrlPrefix = getString(R.string.delivery_image_url_prefix);
        DeliverySignatureImageS3UrlPrefix  = getString(R.string.delivery_sign_image_url_prefix);

        // Upload results arrive in deliveryImageUploadSuccess and deliveryImageUploadFailed, which
        // keep the submit chain moving.
        imageUpload = new ImageUpload(this);

        // The image strip follows the thumbnails only while no image URL came in. When a URL was
        // passed, the saved image is shown instead.
        if ((imageUrl == null) || (imageUrl.isEmpty())) {
            showImageStripState();
            // Thumbnails are added and removed only through addView and removeView, so the
            // strip is brought up to date on each change of the holder's children.
            ll_images_holder.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    showImageStripState();
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                    showImageStripState();
                }
            });
        }

                // The sheet starts hidden and may be hidden again by the user. On hiding, its
                // callback also clears the sheet and resets bottomSheetIndex.
                bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
                bottomSheetBehavior.setHideable(true);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        switch (newState) {
                            case BottomSheetBehavior.STATE_EXPANDED:
                                fab_add_image_and_signature.setVisibility(View.GONE);
                                break;
                            case BottomSheetBehavior.STATE_COLLAPSED:
                                fab_add_image_and_signature.setVisibility(View.GONE);
                                bottomSheetIndex = -1;
                                break;
                            case BottomSheetBehavior.STATE_DRAGGING:
                                fab_add_image_and_signature.setVisibility(View.GONE);
                                break;
                            case BottomSheetBehavior.STATE_HIDDEN:
                                bottomSheetIndex = -1;
                                fab_add_image_and_signature.setVisibility(View.VISIBLE);
                                clearBottomSheet();
                                break;
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                        fab_add_image_and_signature.setVisibility(View.GONE);
                    }
                });
                // The handler is created on the thread running initialize, so the runnable it
                // posts runs on that thread's looper.
                bottomSheetHandler = new Handler();
                bottomSheetRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        }
                        // This re-posts itself continuously once posted. While running, it hides
                        // the sheet whenever it is found expanded.
                        bottomSheetHandler.post(bottomSheetRunnable);
                    }
                };

        // Uses the GoogleApiClient that onCreate stores statically, so that field must already be
        // set when this runs.
        if (!AgentTodayWorkflowActivity.googleApiClient.isConnected()) AgentTodayWorkflowActivity.googleApiClient.connect();

                // Each non-null fix overwrites currentLocation and the coordinate strings.
                // Provider enabled and disabled events set locationEnabled.
                LocationListener loclistener = new LocationListener() {
                    public void onLocationChanged(Location location) {

                        if (location != null) {
                            currentLocation = location;
                            latitude = String.valueOf(location.getLatitude());
                            longitude = String.valueOf(location.getLongitude());
                        }
                    }

                    public void onProviderDisabled(String provider) {
                        locationEnabled = false;
                    }

                    public void onProviderEnabled(String provider) {
                        locationEnabled = true;
                    }

                    public void onStatusChanged(String provider, int status,
                                                Bundle extras) {
                    }
                };

                LocationManager mlocManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                // Without either location permission, no location updates are requested. The
                // receipt, crate, signature, image and notes setup below still runs.
                if (ContextCompat.checkSelfPermission(getActivity(),
                        ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(getActivity(),
                                ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Updates come from both the GPS and the network provider with no minimum time
                    // or distance, so whichever provider reported last wins. Keeping the manager
                    // and listener lets onDestroyView unregister them.
                    mlocManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, loclistener);
                    mlocManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, loclistener);
                    locationManager = mlocManager;
                    locationListener = loclistener;
                }

                // A non-empty receipts argument marks a receipt as created and shows the category
                // totals. It then takes the amount and payment mode from the first receipt,
                // overriding the category total set above. An empty list resets the payment entry;
                // a null list leaves the earlier state unchanged.
                if (receipts != null) {
                    if (receipts.size() > 0) {
                        tv_receipts.setText(" Payment created");
                        receiptCreated = true;

                        double receiptTotal = 0, balanceTotal = 0;
                        for (int i = 0; customerDetails.getCatReceiptList() != null && i < customerDetails.getCatReceiptList().size(); i++) {
                            receiptTotal += customerDetails.getCatReceiptList().get(i).getIndentValue();
                            balanceTotal += customerDetails.getCatReceiptList().get(i).getBalAmount();
                        }
                        tv_receiptAmount.setVisibility(View.VISIBLE);
                        tv_balanceAmount.setVisibility(View.VISIBLE);
                        if (presenter.getCurrenySymbolCode()!=null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                            tv_receiptAmount.setText("Receipt amount: " + CommonUtils.prefixBangladesPriceSymbol(getActivity(), ""+receiptTotal));
                            tv_balanceAmount.setText("Balance amount: " + CommonUtils.prefixBangladesPriceSymbol(getActivity(),""+balanceTotal));
                        } else {
                            tv_receiptAmount.setText("Receipt amount: " + CommonUtils.prefixRupeeSymbol(getActivity(), ""+receiptTotal));
                            tv_balanceAmount.setText("Balance amount: " + CommonUtils.prefixRupeeSymbol(getActivity(),""+balanceTotal));
                        }
                        receiptAmount = String.valueOf(receipts.get(0).getAmount());
                        receiptPaymentMode = receipts.get(0).getPaymentMode();
                    } else {
                        tv_receipts.setText(" Cash/Payment");
                        receiptCreated = false;
                        tv_receiptAmount.setVisibility(View.GONE);
                        tv_balanceAmount.setVisibility(View.GONE);
                    }
                }

                // Only the first return row feeds the crate summary. The quantities must be
                // numeric strings, since Double.parseDouble throws otherwise. A value of 3 shows
                // Received crates: 3, while 0 hides the label.
                if (returnDetails != null && returnDetails.size() > 0) {
                    if (returnDetails.get(0).getReturnProductQty() != null && Double.parseDouble(returnDetails.get(0).getReturnProductQty()) > 0) {
                        tv_receivedCrates.setText("Received crates: " + returnDetails.get(0).getReturnProductQty());
                        tv_receivedCrates.setVisibility(View.VISIBLE);
                    } else tv_receivedCrates.setVisibility(View.GONE);

                    if (returnDetails.get(0).getIssuedQty() != null && Double.parseDouble(returnDetails.get(0).getIssuedQty()) > 0) {
                        tv_issuedCrates.setText("Issued crates: " + returnDetails.get(0).getIssuedQty());
                        tv_issuedCrates.setVisibility(View.VISIBLE);
                    } else tv_issuedCrates.setVisibility(View.GONE);
                } else {
                    tv_receivedCrates.setVisibility(View.GONE);
                    tv_issuedCrates.setVisibility(View.GONE);
                }

                // A saved signature is shown and the edit icon is hidden, so no new signature can
                // be drawn.
                if (signatureUrl != null && !signatureUrl.isEmpty()) {
                    iv_edit_signature.setVisibility(View.GONE);
                    Picasso.with(getActivity()).load(signatureUrl).into(iv_signature_holder);
                }

                // A saved image is shown in place of the add-image icon; without one the icon
                // stays visible.
                if (imageUrl != null && !imageUrl.isEmpty()) {
                    mImageView.setVisibility(View.GONE);
                    ll_imageview.setVisibility(View.VISIBLE);
                    Picasso.with(getActivity()).load(imageUrl).into(img_image);
                } else {
                    mImageView.setVisibility(View.VISIBLE);
                    ll_imageview.setVisibility(View.GONE);
                }

                if (notes != null && !notes.isEmpty()) {
                    mNotesTxt.setText(notes);
                }

                // Only Y shows the image-and-signature button. Any other value, including the
                // empty default, hides it.
                if (enableImageOrSignature.equalsIgnoreCase("Y")) {
                    fab_add_image_and_signature.setVisibility(View.VISIBLE);
                } else {
                    fab_add_image_and_signature.setVisibility(View.GONE);
                }
            }

    private List<ProductDetail> getFilteredList() {

        List<ProductDetail> filteredList = new ArrayList<>();
        for (ProductDetail productDetail : productDetails) {
            if (productDetail.getPatternType() != null) {
                Log.v("pattern", productDetail.getPatternType());
            }
            if (!productDetail.isNewProduct()
                    || (productDetail.isNewProduct() && productDetail.getQuantity() > 0)
                    || (productDetail.getPatternType() != null && productDetail.getPatternType().equals("ALL_DAYS"))
                    || (productDetail.getPatternType() != null && productDetail.getPatternType().equals("ALTERNATE_DAY"))
                    || (productDetail.getPatternType() != null && productDetail.getPatternType().equals("DAYS_OF_WEEK"))) {
                filteredList.add(productDetail);
            }
        }
        return filteredList;
    }

    /**
     * Returns true when a network is available, calling isSnackbarVisible first. Offline it
     * returns false and does nothing else.
     */
    public boolean isNetworkConnected_snackbar() {

        if (NetworkUtil.isNetworkConnected(getActivity())) {
            isSnackbarVisible();
            return true;
        } else {
            return false;
        }
    }

    /**
     * The host activity must be a BaseActivity. apiResponseCode is the string resource handed to
     * its progress bar.
     */
    @Override
    public void onAPICallStarted(int apiResponseCode) {
        ((BaseActivity) getActivity()).showProgressbar(apiResponseCode);
    }

    /**
     * Handles only request 1000, the capture started by cameraOn; this method ignores results for
     * any other request code. A cancelled or failed capture shows a toast and adds nothing.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 1000) {

            if (resultCode == Activity.RESULT_OK) {

                Bitmap mphoto = null;
                // Before Android 10 the full photo is read from the MediaStore URI, recompressed
                // as JPEG at quality 60 and written under Pictures/DailyOrders. The name and path
                // lists then gain one entry each before the thumbnail is added. If reading the
                // bitmap fails, the null bitmap makes compress throw, and the outer catch shows
                // the exception text in a snackbar before any list has changed.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

                    try {
                        FileOutputStream fos = null;
                        ByteArrayOutputStream bytesOS = new ByteArrayOutputStream();

                        try {
                            mphoto = MediaStore.Images.Media.getBitmap(getActivity().getApplicationContext().getContentResolver(), imageUri);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        mphoto.compress(Bitmap.CompressFormat.JPEG, 60, bytesOS);

                        File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DailyOrders");
                        // If the folder cannot be created, the method returns before any list
                        // changes, so the photo is dropped.
                        if (!myDir.exists()) {

                            if (!myDir.mkdirs())
                                return;
                        }
                        // The timestamp has one-second resolution, so two captures within the same
                        // second share a file name, and the second write replaces the first file.
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

                        String absoluteFileName = myDir.getPath() + File.separator + "IMG_DELIVERY" + timeStamp + ".jpg";
                        String fileName = absoluteFileName.substring(absoluteFileName.lastIndexOf("/") + 1);
                        imageNames.add(fileName);
                        File newFile = new File(myDir.getPath() + File.separator + "IMG_DELIVERY" + timeStamp + ".jpg");
                        try {
                            newFile.createNewFile();
                            fos = new FileOutputStream(newFile);
                            fos.write(bytesOS.toByteArray());
                            fos.close();

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Stored with a file: prefix; imageFiles keeps the plain File, which is
                        // what the upload reads.
                        lastImagePath = "file:" + newFile.getAbsolutePath();
                        imagePaths.add(lastImagePath);
                        imageFiles.add(newFile);

                        putImageInHorizontalHolder(mphoto);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Snackbar.make(getActivity().findViewById(android.R.id.content), "" + e,
                                Snackbar.LENGTH_SHORT).show();
                    }
                } else {

                    // From Android 10 the photo sits in imageFile. inSampleSize 8 decodes it at
                    // one eighth of each dimension, so a 4000 by 3000 photo becomes 500 by 375,
                    // and that smaller bitmap is written back over imageFile as PNG.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 8;
                    if (imageUri == null) {
                        Log.e("called imageUri.getPath()", "imageUri=null");
                    }

                    final Bitmap bitmap = BitmapFactory.decodeFile(imageUri.getPath(), options);
                    Bitmap downscaledBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);

                    FileOutputStream out = null;

                    try {
                        out = new FileOutputStream(imageFile);
                        downscaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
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
                    // imageNames receives the camera file's name here. writeImage adds the path
                    // and file of its private copy to imagePaths and imageFiles and then deletes
                    // the camera file.
                    imageNames.add(imageFileName);

                    writeImage(downscaledBitmap);
                    putImageInHorizontalHolder(downscaledBitmap);
                }

            } else
                Toast.makeText(getActivity(), "Sorry! We can't help you in getting your pictures", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mContext = context.getApplicationContext();
    }

    /**
     * Receipt-dialog callback that clears receiptCreated, so the update is sent with N, shows zero
     * amounts and restores the Cash/Payment label. The stored receipt strings are left as they
     * were.
     */
    @Override
    public void onCancelOfReceipt() {
        receiptCreated = false;
        Toast.makeText(mApp, "Receipt failed", Toast.LENGTH_SHORT).show();
        if (presenter.getCurrenySymbolCode()!=null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            tv_receiptAmount.setText("Receipt amount: " + CommonUtils.prefixBangladesPriceSymbol(getActivity(), "0"));
            tv_balanceAmount.setText("Balance amount: " + CommonUtils.prefixBangladesPriceSymbol(getActivity(),"0"));
        } else {
            tv_receiptAmount.setText("Receipt amount: " + CommonUtils.prefixRupeeSymbol(getActivity(), "0"));
            tv_balanceAmount.setText("Balance amount: " + CommonUtils.prefixRupeeSymbol(getActivity(),"0"));
        }
        tv_receipts.setText(" Cash/Payment");
    }

    /**
     * A single handler serves all of the bound views, dispatching on the view id.
     */
    @OnClick({R.id.button_submit,
            R.id.button_cancel,
            R.id.tv_returns,
            R.id.crates_reconcilation,
            R.id.txt_viewInvoice,
            R.id.tv_receipts,
            R.id.iv_edit_signature,
            R.id.iv_add_images,
            R.id.fab_add_image_and_signature,
            R.id.iv_not_submitted_close, R.id.tv_productreturns})
    public void onClick(View view) {

        switch (view.getId()) {

            // Submit asks for confirmation first. Only Proceed shows the progress bar and starts
            // the upload chain in checkWhetherUpdatePossibleOrNot.
            case R.id.button_submit:

                AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                builder1.setMessage("Are you sure you want to submit the delivery details?");
                builder1.setPositiveButton(
                        "Proceed",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                onAPICallStarted(R.string.dialog_message_adding_customer);
                                writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat()  + "Submit Button Clicked", "DeliveriesSubmit.txt");
                                checkWhetherUpdatePossibleOrNot();

                            }
                        });

                builder1.setNegativeButton(
                        "Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat()  + "Submit Button Canceled", "DeliveriesSubmit.txt");
                            }
                        });

                AlertDialog alert11 = builder1.create();
                alert11.show();
                // This runs as soon as the dialog is shown, before either button is pressed.
                writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat()  + "Submit Not Performed", "DeliveriesSubmit.txt");

                break;
            case R.id.button_cancel:
                // Finishes the activity only when no productdetails argument was given, which is
                // the case for fragments built by newInstance.
                if (mSelectedCustomerDetails == null) {
                    getActivity().finish();
                }
                break;
            case R.id.tv_receipts:

                // Only an isDisableEdit of N, in any letter case, opens the receipt dialog; Y and
                // any other value do nothing. The dialog reports back through onSuccessOfReceipt
                // or onCancelOfReceipt.
                if (isDisableEdit.equalsIgnoreCase("N"))
                    ReceiptDialogFragment.newInstanceForDelivery(mSelectedCustomerDetails, "from_delivery", "", customerDetails.getCustomerName(), customerDetails.getCustomerId(), customerDetails.getIndentAmount(), customerDetails.getCatReceiptList(), ChangeCustomerSubscriptionsFragmentForDelivery.this, receipts, filterDate).show(getChildFragmentManager(), "Receipt Fragment");

                break;
            case R.id.crates_reconcilation:
                CratesReconciliationActivity.launchScreen(getActivity(), customerDetails.getFacilityId(), "DeliveryScreen");
                break;
            case R.id.txt_viewInvoice:
                TransactionInvoiceScreen.launchScreenForInvoice(getActivity(), "", customerDetails.getFacilityId(), "DeliveryScreen");
                break;
            case R.id.fab_add_image_and_signature:
                // Opens the sheet only from the hidden state, and clears it first.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                    clearBottomSheet();
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.iv_not_submitted_close:
                clearBottomSheet();
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.iv_edit_signature:
                // From Android 6.0 both storage permissions are required. They are requested
                // unless a rationale should be shown for both, in which case the tap does nothing.
                // The answer arrives with code 800 and opens the pad when granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if ((ContextCompat.checkSelfPermission(getActivity(), WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(getActivity(), READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED)) {
                        showSignaturePad();
                    } else {
                        if (!(ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), WRITE_EXTERNAL_STORAGE))
                                || !(ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), READ_EXTERNAL_STORAGE))) {
                            requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, REQUEST_READ_AND_WRITE_EXTERNAL_STORAGE_FOR_SIGNATUERE_BITMAP);
                        }
                    }
                } else
                    showSignaturePad();
                break;
            case R.id.tv_returns:
                // Crate and Both open the crates popup, and Product opens the products popup. None
                // or an empty mode does nothing. In Both mode, product returns open from their own
                // row, which initialize shows only in that mode.
                if (returnsMode.equalsIgnoreCase("Crate")) {
                    showReturnsListPopup();
                } else if (returnsMode.equalsIgnoreCase("Product")) {
                    showProductsReturnsListPopup();
                } else if (returnsMode.equalsIgnoreCase("Both")) {
                    showReturnsListPopup();
                }
                break;
            case R.id.iv_add_images:
                // The camera permission is checked first; openCamera then checks the storage
                // permissions before the capture starts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    if ((ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED)) {
                        openCamera();
                    } else {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_OPEN_CAMERA);
                    }

                } else {
                    openCamera();
                }
                break;
            case R.id.tv_productreturns:
                showProductsReturnsListPopup();
                break;
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        onLocationFailed();
    }

    /**
     * Injection runs first because presenter is read throughout. The arguments are unpacked, crate
     * rows are merged with the passed return rows, and snapshots are taken for the adapters. When
     * online, the GoogleApiClient is built and connected; when offline, an alert finishes the
     * activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        fragmentComponent().inject(this);
        if (getArguments() != null) {
            customerDetails = getArguments().getParcelable("customer_details");
            filterDate = getArguments().getString("filter_date");
            productDetails = getArguments().getParcelableArrayList("customer_product_details");
            // newInstance writes none of customer_id, patternPermission, permanentPermission,
            // is_from_delivery, Redirected_from, selected_customer, eligibleIndentProducts,
            // productdetails and patternDaysList, so for fragments it builds these read as null.
            customerId = getArguments().getString("customer_id");
            patternPermission = getArguments().getString("patternPermission");
            permanentPermission = getArguments().getString("permanentPermission");
            String isFromDelivery = getArguments().getString("is_from_delivery");
            String Redirectedfrom = getArguments().getString("Redirected_from");
            String subscriptionId = getArguments().getString("selected_customer");
            String deliveryId = getArguments().getString("subscriptionId");
            List<ProductDetail> eligibleIndentProducts = getArguments().getParcelableArrayList("eligibleIndentProducts");
            mSelectedCustomerDetails = getArguments().getParcelable("productdetails");
            patternDaysList = getArguments().getStringArrayList("patternDaysList");
            cratesReturnDetails = getArguments().getParcelableArrayList("crates_return_details");
            receipts = getArguments().getParcelableArrayList("receiptdetails");
            returnDetails = getArguments().getParcelableArrayList("return_details");
            productReturnDetails = getArguments().getParcelableArrayList("product_return_details");
            // From here on both fields refer to the same list object.
            productReturnsList = productReturnDetails;
            imageUrl = getArguments().getString("imgUrl");
            signatureUrl = getArguments().getString("signUrl");
            notes = getArguments().getString("notes");
            isDisableEdit = getArguments().getString("isDisableEdit");

            // Replaces the argument list with the application-wide crate list, so the merge below
            // writes into objects held by that list.
            cratesReturnDetails = SuprabhatApplication.cratesReturnsList;

            if(presenter.getEnableSecondProdtReturns()!=null)
            {
                secondProductReturnsEnabled = presenter.getEnableSecondProdtReturns();
            }else {
                secondProductReturnsEnabled = "";
            }
            // Rows are paired by position, not by searching for ids: row i is copied only when the
            // ids at index i match in both lists. With returns [A, B] and crates [A, C], A's
            // issued, returned and second returned quantities are copied and index 1 is skipped.
            // cratesReturnDetails must hold at least as many rows as returnDetails, or get(i)
            // throws IndexOutOfBoundsException, and getReturnProductId must not be null.
            if (returnDetails != null && cratesReturnDetails != null) {
                for (int i = 0; i < returnDetails.size(); i++) {
                    if (returnDetails.get(i).getReturnProductId().equalsIgnoreCase(cratesReturnDetails.get(i).getReturnProductId())) {
                        cratesReturnDetails.get(i).setIssuedQty(returnDetails.get(i).getIssuedQty());
                        cratesReturnDetails.get(i).setReturnProductQty(returnDetails.get(i).getReturnProductQty());
                        cratesReturnDetails.get(i).setReturnProductQtySecond(returnDetails.get(i).getReturnProductQtySecond());
                    }
                }
            }
            if (filterDate != null && !filterDate.equals(""))
                formattedFilterDate = CommonUtils.getDateInYearMontDateFormat(filterDate);

        }

        localProductDetails = null;
        localProductDetails = new ArrayList<>();

        cratesReturnsDummy = null;
        cratesReturnsDummy = new ArrayList<>();

        productReturnsDummy = null;
        productReturnsDummy = new ArrayList<>();

        // Only an exact, case-sensitive Y enables sending unedited products that have a delivered
        // quantity.
        if(presenter.getEnableEditOrDeliveredProducts()!=null && presenter.getEnableEditOrDeliveredProducts().equals("Y"))
            editableProductsFlag = presenter.getEnableEditOrDeliveredProducts();
        else
            editableProductsFlag = "";

        // These loops run outside the arguments check, so customerDetails with its product list,
        // the crate list and productReturnDetails must all be non-null by this point.
        for (ProductDetail productDetail : customerDetails.getProductList()) {
            ProductDetailDummy productDetailDummy = new ProductDetailDummy(productDetail.getProductId(), productDetail.getProductName(), productDetail.getQuantity(), productDetail.getTotalAmount(), productDetail.getDeliveredQty());
            localProductDetails.add(productDetailDummy);
        }

        for (ReturnsDetails returnsDetails : cratesReturnDetails) {
            ReturnsDetailsDummy returnsDetailsDummy = new ReturnsDetailsDummy(returnsDetails.getReturnProductId(), returnsDetails.getReturnProductName(), returnsDetails.getReturnProductQty(), returnsDetails.getIssuedQty(), returnsDetails.getReturnReason(),returnsDetails.getReturnProductQtySecond(),returnsDetails.getReturnProductQtySecond());
            cratesReturnsDummy.add(returnsDetailsDummy);
        }

        for (ProductReturnDetails returnsDetails : productReturnDetails) {
            ProductReturnDetailsDummy returnsDetailsDummy = new ProductReturnDetailsDummy(returnsDetails.getReturnProductId(), returnsDetails.getReturnProductName(), returnsDetails.getReturnProductQty(), returnsDetails.getDeliveredQty(), returnsDetails.getReturnReason(),returnsDetails.getReturnProductQtySecond(),returnsDetails.getReturnReasonSecond());
            productReturnsDummy.add(returnsDetailsDummy);
        }
        // Enables onCreateOptionsMenu, which connects the search view to the product filter.
        setHasOptionsMenu(true);

        // When online, a new GoogleApiClient is built with this fragment as both its connection
        // and its failure listener. It is stored in the activity's static field, which initialize
        // and onLocationCalled read.
        if (isNetworkConnected_snackbar()) {
            GoogleApiClient googleApiClient = new GoogleApiClient.Builder(getActivity(), this, this)
                    .addApi(LocationServices.API).build();
            AgentTodayWorkflowActivity.googleApiClient = googleApiClient;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // Only fine location counts here. If it is granted, the client connects and
                // enableLocation checks the device settings; otherwise a dialog asks for it.
                if (checkSelfPermission()) {
                    if (AgentTodayWorkflowActivity.googleApiClient != null) {

                        googleApiClient.connect();
                        enableLocation();
                    }
                } else {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                    builder.setMessage("Allow access to use your present location or else we can't proceed further and make sure your internet / network is active");
                    builder.setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The request goes through the activity, so its answer reaches
                                    // the activity's onRequestPermissionsResult rather than this
                                    // fragment's, and this fragment does not handle request code
                                    // 100.
                                    ActivityCompat.requestPermissions(getActivity(),
                                            new String[]{ACCESS_FINE_LOCATION},
                                            100);
                                }
                            });

                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Declining marks location as disabled, so onLocationCalled afterwards
                            // only shows its turn-on-location message.
                            Toast.makeText(getActivity(), "you can't use delivery feature", Toast.LENGTH_LONG).show();
                            locationEnabled = false;
                        }
                    });
                    android.app.AlertDialog alert11 = builder.show();
                }
            } else {
                if (AgentTodayWorkflowActivity.googleApiClient != null) {

                    googleApiClient.connect();
                    enableLocation();
                }
            }
        } else {
            // Without a network the screen cannot be used: the alert's Ok button dismisses it and
            // finishes the activity.
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
            builder.setTitle("Alert");
            builder.setMessage("Please make sure that you connected to an active internet");
            builder.setPositiveButton("Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            getActivity().finish();

                        }
                    });

            android.app.AlertDialog alert11 = builder.show();
        }

    }

    /**
     * Hides the category filter and lets both search items expand and collapse freely. Text typed
     * into the customer search goes to onQueryTextChange.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_supplier_search, menu);
        MenuItemCompat.OnActionExpandListener expandListener = new MenuItemCompat.OnActionExpandListener() {

            public boolean onMenuItemActionCollapse(MenuItem item) {
                return true; // Return true to collapse action view
            }

            public boolean onMenuItemActionExpand(MenuItem item) {
                return true; // Return true to expand action view
            }
        };
        MenuItem menuItem1 = menu.findItem(R.id.product_category_filter);
        menuItem1.setVisible(false);
        MenuItem item11 = menu.findItem(R.id.action_search_temp);
        SearchView searchView1 = (SearchView) MenuItemCompat.getActionView(item11);
        MenuItemCompat.setOnActionExpandListener(item11, expandListener);

        MenuItem menuItem = menu.findItem(R.id.action_search_customer);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        searchView.setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(menuItem, expandListener);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Stops the location updates registered in initialize and clears those references, so a second
     * call skips the removal. It then detaches the presenter.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
            locationManager = null;
            locationListener = null;
        }
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void ondeliveryFailure(String message) {}

    @Override
    public void ondeliverySuccess(String message, ModelForDeliveryResponse.DeliveryMap deliveryMap) {}

    @Override
    public void onDeleteRecordSuccess(RecordTemperatureModel model) {}

    @Override
    public void onGetRecordedTemperaturesFailure(String message) {}

    @Override
    public void onGetRecordedTemperaturesSuccess(RecordTemperatureModel model) {}

    @Override
    public void onDigitalPaymentFailed(String onFailureMessage) {}

    @Override
    public void onDigitalPaymentSuccess(DigitalPaymentsModel digitalPaymentsModel) {}

    /**
     * Stops the progress bar, shows a generic failure message and resets the shared
     * AppConstants.IsSubscriptionEdit flag to 0.
     */
    @Override
    public void onError(String errorMessage) {
        ((BaseActivity) getActivity()).stopProgressbar();
        ((BaseActivity) getActivity()).showSnackbar("Failed to update data");
        AppConstants.IsSubscriptionEdit = 0;
    }

    /**
     * Prefers the customer id from customerDetails and falls back to the customer_id argument. The
     * order dialog opens only while either permission is null or empty; in fragments built by
     * newInstance both are null, so every click opens it.
     */
    @Override
    public void onListItemClicked(ProductDetail productDetail) {
        String customerIdValue = "";
        if ((customerDetails != null) && (customerDetails.getCustomerId() != null)) {
            customerIdValue = customerDetails.getCustomerId();
        } else {
            customerIdValue = customerId;
        }
        if ((patternPermission == null) || (permanentPermission == null) || (patternPermission.equals("")) || (permanentPermission.equals(""))) {
            ChangeOrderDialogFragment.newInstance(this, productDetail, filterDate, customerIdValue, patternDaysList).show(getFragmentManager(), "ChangeOrder");
        }
    }

    /**
     * Acts only when locationEnabled is true and locationAction is 1; otherwise a toast explains
     * why. If the fused provider reports a location as available, its last fix overwrites the
     * coordinate strings; otherwise they keep what the LocationManager listener or an earlier call
     * stored. With either string empty, the progress bar stops and a toast asks for location to be
     * turned on; otherwise transferLocation receives 1 as its check-in flag when delivery is 1,
     * and 0 in other cases.
     */
    @Override
    public void onLocationCalled(int action, int delivery, String transactionID) {

        if (locationEnabled == true) {

            if (locationAction == 1) {

                Location location = null;
                // Returns without any message when neither location permission is granted.
                if ((ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                    return;
                }

                FusedLocationProviderApi fusedLocationProviderApi = LocationServices.FusedLocationApi;
                LocationAvailability la = fusedLocationProviderApi.getLocationAvailability(AgentTodayWorkflowActivity.googleApiClient);
                if (la.isLocationAvailable()) {
                    location = fusedLocationProviderApi.getLastLocation(AgentTodayWorkflowActivity.googleApiClient);
                    double currentLatitude = location.getLatitude();
                    double currentLongitude = location.getLongitude();
                    latitude = String.valueOf(currentLatitude);
                    longitude = String.valueOf(currentLongitude);
                }

                if (latitude.equals("") || longitude.equals("")) {
                    stopProgressbar();
                    Toast.makeText(mApp, "Sorry! Unable to get your location.please turn on your location" + latitude + "," + longitude, Toast.LENGTH_LONG).show();
                } else {
                    if (delivery == 1) {

                        if (locationAction == 1) {
                            transferLocation(latitude, longitude, locationTransferMode, 1, null, "");
                        } else AgentTodayWorkflowActivity.googleApiClient.connect();
                    } else {
                        transferLocation(latitude, longitude, locationTransferMode, 0, null, "");
                    }
                }
            } else {
                stopProgressbar();
                Toast.makeText(mApp, "As you denied permission for location, you can't use delivery feature", Toast.LENGTH_LONG).show();
            }
        } else Toast.makeText(mApp, "Turn on Location manually to use this feature", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLocationFailed() {

        if (mApp != null) {
            Toast.makeText(mApp, "Sorry! Unable to get your location.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Filters the product list adapter on every keystroke. Returning false leaves the search
     * view's default handling in place.
     */
    @Override
    public boolean onQueryTextChange(String newText) {

        listAdapter.getFilter().filter(newText);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Only the first grant result is checked; for the storage requests that is
     * WRITE_EXTERNAL_STORAGE, the first permission in the requested array. A grant resumes the
     * action that was waiting: openCamera for 500, cameraOn for 700 and showSignaturePad for 800.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {
            case REQUEST_OPEN_CAMERA:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {

                    Snackbar.make(getActivity().findViewById(android.R.id.content), "Thankyou! We got a chance to provide better service.", Snackbar.LENGTH_SHORT).show();
                    openCamera();
                } else {
                    Snackbar.make(getActivity().findViewById(android.R.id.content), "Need camera permission to take pictures!!", Snackbar.LENGTH_SHORT).show();
                }
                break;
            case REQUEST_READ_AND_WRITE_EXTERNAL_STORAGE:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    Snackbar.make(getActivity().findViewById(android.R.id.content), "Thankyou! We got a chance to provide better service.", Snackbar.LENGTH_SHORT).show();
                    cameraOn();
                } else {
                    Snackbar.make(getActivity().findViewById(android.R.id.content), "Need storage permission to store pictures!!", Snackbar.LENGTH_SHORT).show();
                }
                break;
            case REQUEST_READ_AND_WRITE_EXTERNAL_STORAGE_FOR_SIGNATUERE_BITMAP:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    Snackbar.make(getActivity().findViewById(android.R.id.content), "Thankyou! We got a chance to provide better service.", Snackbar.LENGTH_SHORT).show();
                    showSignaturePad();
                } else {
                    Snackbar.make(getActivity().findViewById(android.R.id.content), "Need storage permission to store pictures!!", Snackbar.LENGTH_SHORT).show();
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Stops the progress bar and shows the server's message in an error dialog.
     */
    @Override
    public void onSettingCustomerDetailsFailedWithCode(int code, String message) {
        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "onSettingCustomerDetailsFailedWithCode....." + message, "DeliveriesSubmit.txt");
        ((BaseActivity) getActivity()).stopProgressbar();
        ((BaseActivity) getActivity()).showErrorDialog(message);
    }

    @Override
    public void onSettingCustomerDetailsFailed(String sMsg) {

        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "onSettingCustomerDetailsFailedWithCode....." + sMsg, "DeliveriesSubmit.txt");
        ((BaseActivity) getActivity()).stopProgressbar();
        if (sMsg != null)
            ((BaseActivity) getActivity()).showSnackbar("Failed to update data : " + sMsg);
        else
            ((BaseActivity) getActivity()).showSnackbar("Failed to update data");

    }

    @Override
    public void onStartOrStopFailure(String s) {
        ((BaseActivity) getActivity()).stopProgressbar();
        ((BaseActivity) getActivity()).showSnackbar("Failed to update data");

    }

    @Override
    public void onStartOrStopSuccess(String s, ModelForDeliveryResponse.DeliveryMap response) {}

    /**
     * Receipt-dialog callback that marks the receipt as created and stores its details for the
     * update. The amount must parse as a double, or Double.parseDouble throws
     * NumberFormatException before anything is stored. When category receipts exist, receiptAmount
     * is then overwritten by the running category total, so a receipt of 120 with categories
     * summing to 150 sends 150.0.
     */
    @Override
    public void onSuccessOfReceipt(String paymentid, String customerid, String amount, String paymentdate, String paymentmode, String bankname, String chequeno, String chequedate, String comments, String receiptnumber) {
        receiptCreated = true;
        new ReceiptModel.Builder().setCustomerID(customerid)
                .setAmount(Double.parseDouble(amount))
                .setPaymentDate(paymentdate)
                .setPaymentMode(paymentmode)
                .setBankName(bankname)
                .setChequeNum(chequeno)
                .setChequeDate(chequedate)
                .setComment(comments)
                .create();

        receiptAmount = amount;
        receiptPaymentMode = paymentmode;
        receiptComments = comments;
        receiptBankName = bankname;
        receiptChequeNo = chequeno;
        receiptChequeDate = chequedate;

        double receiptTotal = 0, balance = 0;

        String catResponseStr = "";
        for (int i = 0; customerDetails.getCatReceiptList() != null && i < customerDetails.getCatReceiptList().size(); i++) {
            receiptTotal += customerDetails.getCatReceiptList().get(i).getIndentValue();
            balance += customerDetails.getCatReceiptList().get(i).getBalAmount();
            receiptAmount = String.valueOf(receiptTotal);
            String balAmt = String.valueOf(balance);

            if (catResponseStr.equals("")) {
                catResponseStr = customerDetails.getCatReceiptList().get(i).getCategoryDescription() + ": " +
                        customerDetails.getCatReceiptList().get(i).getIndentValue() + "    Bal Amt: " + customerDetails.getCatReceiptList().get(i).getBalAmount();
            } else {
                catResponseStr = catResponseStr + "\n" + customerDetails.getCatReceiptList().get(i).getCategoryDescription() + ": " +
                        customerDetails.getCatReceiptList().get(i).getIndentValue() + "    Bal Amt: " + customerDetails.getCatReceiptList().get(i).getBalAmount();
            }
        }

        categories_data_list.setText(catResponseStr);
        tv_receiptAmount.setVisibility(View.VISIBLE);
        tv_receiptAmount.setText("Receipt amount: " + receiptTotal);
        tv_balanceAmount.setVisibility(View.VISIBLE);
        tv_balanceAmount.setText("Balance amount: " + balance);

        tv_receipts.setText(" Payment created");
        created_recepit_layout.setVisibility(View.VISIBLE);
    }

    /**
     * productDetails takes every reported list. updatedProductDetails, the list that submit reads,
     * changes only for a non-empty list, so an empty report keeps the previous one.
     */
    @Override
    public void onTextOnEditTextChanged(List<ProductDetail> newProductDetails, boolean actualQtyChanged) {

        Log.v("onTextOnEditTextChanged","");

        this.productDetails = newProductDetails;

        if((newProductDetails!=null) && (newProductDetails.size()>0))
        {
            updatedProductDetails = newProductDetails;
        }
    }

    /**
     * Runs once the server accepts the update. With a stored last count of 4 and a
     * deliveryTrackCount of 5, the stored count becomes 5. It then sets the static isRefresh flag
     * and finishes the activity.
     */
    @Override
    public void onUpdatingDeliveryIndentSuccess() {

        int lastTrackcount = presenter.getDeliveryLastTrackCount();

        if (lastTrackcount < deliveryTrackCount) {
            presenter.setDeliveryCurrentTrackCount(deliveryTrackCount);
        }

        ((BaseActivity) getActivity()).stopProgressbar();
        SuprabhatApplication.isRefresh = true;
        getActivity().finish();
        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "onUpdatingDeliveryIndentSuccess..... ", "DeliveriesSubmit.txt");
    }

    /**
     * initialize runs here, after onCreateView has bound the views and onCreate has read the
     * arguments.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new ArrayList<>();

        initialize(view);
    }

    /**
     * On Android 6.0 and later, both storage permissions must be held before cameraOn starts the
     * capture. Otherwise they are requested with code 700, unless a rationale should be shown for
     * both, in which case nothing happens.
     */
    public void openCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if ((ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED)) {
                cameraOn();
            } else {
                if (!(ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) ||
                        !((ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)))) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_AND_WRITE_EXTERNAL_STORAGE);
                }
            }

        } else
            cameraOn();
    }

    /**
     * Shows the add-image button only while ll_images_holder holds no thumbnails, and the scroll
     * strip only when it holds at least one; the notes hint offers photos only while there are
     * none.
     */
    private void showImageStripState() {
        int childCount = ll_images_holder.getChildCount();

        if (childCount >= 1) {
            mImageView.setVisibility(View.GONE);
            mNotesTxt.setHint("Add notes for today's orders");
        } else {
            mImageView.setVisibility(View.VISIBLE);
            mNotesTxt.setHint("Add notes and photos for today's orders");
        }
        if (childCount > 0) hsv_images_holder.setVisibility(View.VISIBLE);
        else hsv_images_holder.setVisibility(View.GONE);
    }

    /**
     * Adds one thumbnail with its delete button and upload progress bar, appending the button and
     * the bar to their lists so they share the photo's index. The tags hold the 1-based position
     * at insertion time, so with two thumbnails present the new views are tagged 3; tags are not
     * renumbered after a delete.
     */
    public void putImageInHorizontalHolder(Bitmap bitmap) {
        hsv_images_holder.setVisibility(View.VISIBLE);
        View imageItemView;
        ImageView imageView, deleteImage;
        ProgressBar progressBar;

        int count = ll_images_holder.getChildCount();

        // Inflated with no parent, so the layout root's own layout parameters are not applied, and
        // addView uses default ones.
        imageItemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_bvm_image_item, null);
        imageItemView.setTag((count + 1));
        final View tempImageItemView = imageItemView;

        imageView = (ImageView) imageItemView.findViewById(R.id.iv_image);
        imageView.setTag((count + 1));

        deleteImage = (ImageView) imageItemView.findViewById(R.id.iv_delete);
        deleteImage.setTag((count + 1));
        imageDeleteButtons.add(deleteImage);

        progressBar = (ProgressBar) imageItemView.findViewById(R.id.pb_image_upload_progress);
        progressBar.setTag((count + 1));
        imageProgressBars.add(progressBar);

        imageView.setImageBitmap(bitmap);
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The index is looked up at click time, so earlier deletions are taken into
                // account. The same index is removed from the five parallel lists before the view
                // leaves the holder; when the hierarchy listener is registered, the removal also
                // updates the strip through showImageStripState.
                int index = ll_images_holder.indexOfChild(tempImageItemView);

                imageFiles.remove(index);
                imagePaths.remove(index);
                imageProgressBars.remove(index);
                imageDeleteButtons.remove(index);
                imageNames.remove(index);
                ll_images_holder.removeView(tempImageItemView);
            }
        });

        ll_images_holder.addView(imageItemView);
    }

    public void showEmptyView(String message) {

        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setText(message);
    }

    public void hideEmptyView() {
        mEmptyView.setVisibility(View.GONE);
    }

    public void clearAllImagesStorages() {
        imagePaths.clear();
        imageFiles.clear();
        lastImagePath = "";
    }

    /**
     * Builds the full-screen pad dialog on first use and shows the same dialog again on later
     * calls, so an earlier drawing is still on the canvas. Back does not close it, and the cross
     * only dismisses it, without saving or clearing anything.
     */
    public void showSignaturePad() {

        if (signaturePadDialog == null) {
            signaturePadDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            signaturePadDialog.setContentView(R.layout.layout_signature_pad);
            signaturePadDialog.setCancelable(false);

            LinearLayout signatureLayout;
            ImageView crossMark;
            TextView clear, ok;

            signatureLayout = (LinearLayout) signaturePadDialog.findViewById(R.id.ll_signature_pad);
            crossMark = (ImageView) signaturePadDialog.findViewById(R.id.iv_cancel_signature_pad);
            clear = (TextView) signaturePadDialog.findViewById(R.id.tv_clear);
            ok = (TextView) signaturePadDialog.findViewById(R.id.tv_ok);

            signatureView = new CaptureSignatureView(getActivity(), null);
            signatureLayout.addView(signatureView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            crossMark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    signaturePadDialog.dismiss();
                }
            });

            clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clear wipes the canvas, deletes any saved signature file, empties the
                    // on-screen preview and sets signatureState to 1. With signatureFile null,
                    // submit skips the signature upload even though signatureFileName keeps its
                    // old value.
                    signatureView.ClearCanvas(android.R.color.white);
                    signatureBitmap = null;
                    if (signatureFile != null)
                        signatureFile.delete();
                    signatureFile = null;
                    signatureImagePath = "";
                    iv_signature_holder.setImageBitmap(null);
                    signatureState = 1;
                }
            });

            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A file is written only when signatureState is 0. If writing fails, a
                    // snackbar asks for a retry, but the bitmap is still shown and the dialog
                    // still closes.
                    signatureBitmap = signatureView.getBitmap();

                    if (signatureState == 0) {

                        try {
                            createSignatureImageFile(signatureBitmap);
                        } catch (IOException e) {
                            showSnackBarForThisActivity("Signature failed!!, please retry.");
                            e.printStackTrace();
                        }
                    }

                    iv_signature_holder.setImageBitmap(signatureBitmap);
                    signaturePadDialog.dismiss();
                    signatureState = 0;
                }
            });

            signaturePadDialog.show();

        } else {
            signaturePadDialog.show();
        }
    }

    public void showSnackBarForThisActivity(String message) {
        Snackbar.make(getActivity().findViewById(android.R.id.content)
                , message, Snackbar.LENGTH_LONG).show();
    }

    public void showSnackbar(final String message, TextView tv) {

        snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tv.setText(CommonUtils.getCurrentDateInAPIFormat());
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    /**
     * Starts the submit chain in a fixed order: photos first, beginning from index -1, then the
     * signature, then the data, skipping any step with nothing to send. Offline, it stops the
     * progress bar through onStartOrStopFailure and calls uploadEntireDataToServer, which checks
     * the network again and sends nothing.
     */
    public void checkWhetherUpdatePossibleOrNot() {

        if (isNetworkConnected()) {
            if (imageFiles.size() > 0) {
                writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "Submit Button Clicked...... Came to UploadImageToSSS", "DeliveriesSubmit.txt");
                uploadImagesToSSS(-1);
            } else if (signatureFile != null && !signatureFileName.isEmpty()) {
                uploadSignatureImageToSSS();
                writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "Submit Button Clicked...... Came to UploadSingatureToSSS", "DeliveriesSubmit.txt");
            } else {
                uploadEntireDataToServer();
                writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "Submit Button Clicked...... Came to uploadEntireDataToServer", "DeliveriesSubmit.txt");
            }
        } else {
            onStartOrStopFailure("");
            uploadEntireDataToServer();
            writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "Submit Button Clicked...... Came to uploadEntireDataToServer & No Internet Method", "DeliveriesSubmit.txt");
            Toast.makeText(getActivity(), "No Internet Connection, Please connect", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Gathers everything for presenter.updateDeliveryIndent. The position comes from
     * currentLocation when the listener has a fix, otherwise from the customer's stored
     * coordinates, and otherwise it is left as empty strings. Each uploaded URL fills all three
     * fields of one IndividualImages object, so two uploads give a JSON array of two objects.
     */
    public void uploadEntireDataToServer() {

        if (isNetworkConnected_snackbar()) {

            writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "uploadEntireDataToServer......" , "DeliveriesSubmit.txt");
            // Notes are read from the text field at send time, so edits made up to submit are
            // included. Trimming turns whitespace-only notes into an empty string.
            String notes = mNotesTxt.getText().toString().trim();

            if(currentLocation!=null)
            {
                Double currentLatitude  = currentLocation.getLatitude();
                Double currentLongitude = currentLocation.getLongitude();
                latitude = String.valueOf(currentLatitude);
                longitude = String.valueOf(currentLongitude);
            }
            else
            {
                latitude = (customerDetails.getLattitude() != null && !customerDetails.getLattitude().isEmpty()) ? customerDetails.getLattitude() : "";
                longitude = (customerDetails.getLongitude() != null && !customerDetails.getLongitude().isEmpty()) ? customerDetails.getLongitude() : "";
            }

            ArrayList<IndividualImages> imagestoSend = new ArrayList<>();
            String imageUrl1 = "";

            if (uploadedImageUrls.size() > 0) {
                imageUrl1 = uploadedImageUrls.get(0);
            }

            for (int i = 0; i < uploadedImageUrls.size(); i++) {
                String imageUpdateUrl = uploadedImageUrls.get(i);
                String imageUpdateUrl2 = uploadedImageUrls.get(i);
                String imageUpdateUrl3 = uploadedImageUrls.get(i);
                imagestoSend.add(new IndividualImages(imageUpdateUrl3, imageUpdateUrl2, imageUpdateUrl));
            }

            // Gson turns the image objects into the JSON string passed to the update.
            String imagestoSendjson = new Gson().toJson(imagestoSend);
            Log.v("imagestosendjson", imagestoSendjson);
            Log.v("signatureImageS3Url", signatureS3Url);

            // The track count sent is the stored last count plus one;
            // onUpdatingDeliveryIndentSuccess stores it once the server accepts the update.
            String trackDistance = presenter.getTrackDistanceCalculated();
            deliveryTrackCount = presenter.getDeliveryLastTrackCount() + 1;
            String loc = GPSAddressUtils.getAddress(latitude, longitude, getActivity());

            // The three lists are cleared first, so a repeated submit after a failure does not
            // send any row twice.
            deliveredProductsToSend.clear();
            editedCratesReturns.clear();
            editedProductReturns.clear();

            // With bulk batch deliveries on, only rows with an edited quantity are sent. Otherwise
            // a row is also sent when editable products are enabled and its delivered quantity is
            // above zero, so an unedited row delivering 5 is sent with that flag but dropped in
            // bulk mode. getEnableBullBatchDeliveries must not return null.
            for (int i = 0; i < updatedProductDetails.size(); i++) {
                if(presenter.getEnableBullBatchDeliveries().equals("Y") && updatedProductDetails.get(i).getIsEditedQty()){
                    deliveredProductsToSend.add(updatedProductDetails.get(i));
                }
                else if(updatedProductDetails.get(i).getIsEditedQty() || (editableProductsFlag.equals("Y") && updatedProductDetails.get(i).getDeliveredQty() > 0)){
                    deliveredProductsToSend.add(updatedProductDetails.get(i));
                }
            }

            // Only crate and product return rows whose quantity was edited are sent.
            for (int i = 0; i < cratesReturnDetails.size(); i++) {
                if (cratesReturnDetails.get(i).isQuantityEdited()) {
                    editedCratesReturns.add(cratesReturnDetails.get(i));
                }
            }

            for (int i = 0; i < productReturnDetails.size(); i++) {
                Log.d("productReturn",productReturnDetails.toString());
                if (productReturnDetails.get(i).isQuantityEdited()) {
                    editedProductReturns.add(productReturnDetails.get(i));
                }
            }

           // The two calls differ only in the receipt flag just before the date: Y when a receipt
           // exists and N otherwise.
           if(receiptCreated) {
               writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "uploadEntireDataToServer...... receiptCreated" , "DeliveriesSubmit.txt");
               presenter.updateDeliveryIndent(deliveredProductsToSend, customerDetails.getSubscriptionId(),
                       customerDetails.getDeliveryId(), notes, signatureS3Url, receiptAmount,
                       customerDetails.getDeliveryStatus(), imagestoSendjson, customerDetails.getCustomerId(),
                       customerDetails.getRouteId(), latitude, longitude, receiptComments, receiptPaymentMode
                       , receiptBankName, receiptChequeNo, receiptChequeDate, editedCratesReturns, editedProductReturns, customerDetails.getTripNum(), trackDistance, deliveryTrackCount, loc, customerDetails.getFacilityId(), customerDetails.getCatReceiptList(), "Y",formattedFilterDate);
           }
            else
            {
                writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "uploadEntireDataToServer......No receiptCreated" , "DeliveriesSubmit.txt");
                presenter.updateDeliveryIndent(deliveredProductsToSend, customerDetails.getSubscriptionId(),
                        customerDetails.getDeliveryId(), notes, signatureS3Url, receiptAmount,
                        customerDetails.getDeliveryStatus(), imagestoSendjson, customerDetails.getCustomerId(),
                        customerDetails.getRouteId(), latitude, longitude, receiptComments, receiptPaymentMode
                        , receiptBankName, receiptChequeNo, receiptChequeDate, editedCratesReturns, editedProductReturns, customerDetails.getTripNum(), trackDistance, deliveryTrackCount, loc, customerDetails.getFacilityId(),customerDetails.getCatReceiptList(), "N",formattedFilterDate);
            }
        }else{
            writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "uploadEntireDataToServer...... Came to Else block" , "DeliveriesSubmit.txt");
        }
    }

    /**
     * Uploads the photo after imageNumber and relies on the upload callback to call this method
     * again with the finished index. For two photos, -1 uploads index 0; success at 0 calls this
     * with 0 and uploads index 1; the call with 1 finds index 2 past the end and moves on to the
     * signature, or to the data when there is no signature. A null entry is skipped by recursing
     * at once, and an imageNumber below -1 does nothing.
     */
    public void uploadImagesToSSS(int imageNumber) {

        int incrementedPos = imageNumber + 1;
        if ((incrementedPos >= 0) && (incrementedPos < imageFiles.size()))
        {
            writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "uploadImagesToSSS...... Came to incrementedPos" + imageFiles.size(), "DeliveriesSubmit.txt");
            if (imageFiles.get(incrementedPos) != null)
            {
                // The index travels with the upload, so the callback can resume from it and the
                // matching progress bar shows that photo's progress.
                imageUpload.uploadDeliveryStaffImages(imageNames.get(incrementedPos), imageFiles.get(incrementedPos), getContext(), s3Client,
                        imageProgressBars.get(incrementedPos), customerDetails.getCustomerId(), presenter, incrementedPos);
                writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "uploadImagesToSSS...... Came to incrementedPos" + String.valueOf(imageFiles.get(incrementedPos)), "DeliveriesSubmit.txt");

            } else
            {
                uploadImagesToSSS(incrementedPos);
                writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat()  + "uploadImagesToSSS...... Came to incrementedPos" + "  uploadImagesToSSS(incrementedPos) method  " , "DeliveriesSubmit.txt");
            }
        } else if (incrementedPos >= imageFiles.size())
        {
            if(signatureFile == null || signatureFileName.isEmpty())
            {
                uploadEntireDataToServer();
                writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat()  + "uploadImagesToSSS...... Came to uploadEntireDataToServer() method  " , "DeliveriesSubmit.txt");
            }
            else
            {
                uploadSignatureImageToSSS();
                writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat()  + "uploadImagesToSSS...... Came to uploadSignatureImageToSSS() method  " , "DeliveriesSubmit.txt");
            }
        }
    }

    /**
     * Uploads the signature file under its name without an extension, showing progress on the
     * signature's bar. The result comes back through the upload callbacks, where -1 marks the
     * signature.
     */
    public void uploadSignatureImageToSSS() {
        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "uploadSignatureImageToSSS......" , "DeliveriesSubmit.txt");
        imageUpload.uploadDeliverySignatureImages(signatureFileName, signatureFile, getContext(), s3Client,
                pb_signature, customerDetails.getCustomerId(), presenter);
    }

    /**
     * Copies the bitmap as a JPEG at quality 100 into the app-private imageDir and records that
     * copy, not the camera file, in imagePaths and imageFiles, so uploads read the copy. If a file
     * with the same one-second timestamp already exists, nothing is written and the existing file
     * is recorded again. Any exception is only logged, and in that case the lists may gain no
     * entries.
     */
    public void writeImage(Bitmap mBitmap) {

        try {

            ContextWrapper cw = new ContextWrapper(SuprabhatApplication.getInstance());
            File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

            String imagename = "DODELIVERYImgs_" + timeStamp + ".jpg";
            File mypath = new File(directory, imagename);

            FileOutputStream fos = null;
            if(!mypath.exists()) {
                Log.d("path", mypath.toString());
                try {
                    fos = new FileOutputStream(mypath);
                    // Use the compress method on the BitMap object to write image to the OutputStream
                    try {
                        mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            lastImagePath = mypath.getAbsolutePath();
            imagePaths.add(lastImagePath);
            imageFiles.add(mypath);

            ContextWrapper cw1 = new ContextWrapper(SuprabhatApplication.getInstance());

            // remove the temporary camera file now that a copy is stored
            File rootDirectory = new File(getActivity().getFilesDir(),
                    "external_files");
            String filePath = rootDirectory.toString()+"/"+imageFileName;
            File rootDirectory1= new File(filePath);

            FileUtils.deleteFileFrmInternalStorage(rootDirectory1.toString());

        } catch (Exception e) {
            Log.e("writeImage", e.toString());
        }
    }

    public static ArrayList<ReturnsDetails> decodeReturnTypes(String json){
        ArrayList<ReturnsDetails> deliveryProductTypes = new ArrayList<>();
        return deliveryProductTypes;
    }

    public static String encodeReturnTypes(ArrayList<ReturnsDetails> returnsDetails){
        return "";
    }

    @Override
    public void onChangeCustomerSubscriptionSuccess() {

    }

    @Override
    public void OnEditReturnFilterChanged(List<ReturnsDetails> returnsDetails) {

    }

    @Override
    public void onGetRetailerConsumersIndentSuccess(RetailerConsumersIndentsResponse getConsumersIndentsResponse) {

    }

    @Override
    public void onGetRetailerConsumersIndentFailed(int code, String message) {

    }

    @Override
    public void onGetConsoludatedIndentsOfRetailersSucess(ConsolidatedCustomerIndentsReponse reponse) {

    }

    @Override
    public void onChangeCustomerSubscriptionFailed() {

    }

    @Override
    public void onImageItemClicked(ProductDetail productDetail) {

    }

    @Override
    public void onSubmitClickListner() {

    }

    /**
     * Writes the signature as a JPEG at quality 100 into the app-private imageDir and records it
     * in signatureFile and signatureFileName, the name lacking the .jpg suffix. It then inserts
     * the file into the device's MediaStore image collection; that insert throws
     * FileNotFoundException when the file is missing, which the caller catches and turns into the
     * retry snackbar.
     */
    private void createSignatureImageFile(Bitmap bitmap) throws IOException {

        ContextWrapper cw = new ContextWrapper(SuprabhatApplication.getInstance());
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        String imagename = "DODELIVERYSignature_JPEG_" + timeStamp + ".jpg";
        File mypath = new File(directory, imagename);

        signatureFileName = "DODELIVERYSignature_JPEG_"+ timeStamp;

        signatureFile = mypath;
        FileOutputStream fos = null;
        if(!signatureFile.exists()) {
            Log.d("path", signatureFile.toString());
            try {
                File imageFilePath = signatureFile;
                String mCurrentPhotoPath = "file:" + imageFilePath.getAbsolutePath();
                fos = new FileOutputStream(signatureFile);
                // Use the compress method on the BitMap object to write image to the OutputStream
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), signatureFile.getAbsolutePath(), signatureFile.getName(), signatureFile.getName());
    }

    public interface Callback {
        void onChangeCustomerSubscriptionSuccess();

        void onChangeCustomerSubscriptionFailed();
    }

    public void writeDataToFile(String dataToWrite, String flieName){
    }

    /**
     * Builds a new full-screen dialog with its own adapter each time it opens, so earlier edits
     * survive only through productReturnDetails and productReturnsEdited. The dialog ends up
     * cancelable, because the second setCancelable call takes effect.
     */
    @SuppressLint("ResourceType")
    private void showProductsReturnsListPopup() {

        final Dialog dialog = new Dialog(getActivity());
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.delivery_products_returnslist_dialog);
        dialog.setCancelable(true);
        final LinearLayout productsListLayout = (LinearLayout) dialog.findViewById(R.id.ll_productslist);
        productsRecyclerView = (RecyclerView) dialog.findViewById(R.id.rv_productslist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        popupSubmitButton = (TextView) dialog.findViewById(R.id.tv_submit);
        popupCancelButton = (TextView) dialog.findViewById(R.id.tv_cancel);
        final ImageView searchImage = (ImageView) dialog.findViewById(R.id.img_search);
        RelativeLayout rlSearchEdit = (RelativeLayout) dialog.findViewById(R.id.rl_searchedit);
        final EditText edtSearch = (EditText) dialog.findViewById(R.id.edt_searchproduct);
        ImageView imgCancel = (ImageView) dialog.findViewById(R.id.img_cancel);
        RelativeLayout rlSearchFilter = (RelativeLayout) dialog.findViewById(R.id.rl_searchfilter);

        // Follows the same theme rules as initialize: above Android 6.0, a non-empty theme code
        // tints the search header, the submit button and the cancel button.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

            if(presenter.getAppThemeColorCode() != null && !presenter.getAppThemeColorCode().isEmpty()){

                rlSearchFilter.setBackgroundColor(Color.parseColor(presenter.getAppThemeColorCode()));
                popupCancelButton.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));

                int bgColor = Color.parseColor(presenter.getAppThemeColorCode());
                popupSubmitButton.getBackground().setColorFilter(new PorterDuffColorFilter(bgColor, PorterDuff.Mode.SRC));

                if (presenter.getAppThemeColorCode().equals("#e80204")){
                    popupCancelButton.setBackgroundResource(R.drawable.layout_bg_cancel_redcolor);
                } else {
                    popupCancelButton.setBackgroundResource(R.drawable.layout_bg_cancel_greencolor);
                }
            }else{

                popupSubmitButton.setBackgroundResource(R.drawable.button_background);
            }
        } else {

            popupSubmitButton.setBackgroundResource(R.drawable.button_background);
        }
        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                searchImage.setVisibility(View.GONE);
                rlSearchEdit.setVisibility(View.VISIBLE);
                edtSearch.requestFocus();
            }
        });

        // Cancelling the search clears the text, which runs the filter with an empty string, and
        // puts the popup's main adapter back on the list.
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                searchImage.setVisibility(View.VISIBLE);
                rlSearchEdit.setVisibility(View.GONE);
                edtSearch.setText("");
                productsRecyclerView.setAdapter(productsReturnAdapter);
            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                productsReturnAdapter.getFilter().filter(editable);
            }
        });

        if (productReturnDetails!=null && productReturnDetails.size() > 0) {

            productsListLayout.setVisibility(View.VISIBLE);
            // While a filter is active, the full list productReturnsList is shown, after delivered
            // quantities from productReturnDetails have been copied into it by matching product
            // id, compared without regard to case.
            if(productsFilterActive)
            {
                // carry delivered quantities over to the unfiltered list
                for(int i1=0;i1<productReturnDetails.size();i1++)
                {
                    for(int i3=0;i3<productReturnsList.size();i3++)
                    {
                        if(productReturnsList.get(i3).getReturnProductId().equalsIgnoreCase(productReturnDetails.get(i1).getReturnProductId()))
                        {
                            productReturnsList.get(i3).setDeliveredQty(productReturnDetails.get(i1).getDeliveredQty());
                        }
                    }
                }
                productsReturnAdapter = new DeliveryProductsReturnListAdapter(this, productReturnsList, getActivity(), returnDetails, productReturnsEdited, isDisableEdit, crateReturnReasons, secondReturnReasons, productReturnsDummy,presenter.getAppThemeColorCode(),secondProductReturnsEnabled);
            }else

            productsReturnAdapter = new DeliveryProductsReturnListAdapter(this, productReturnDetails, getActivity(), returnDetails, productReturnsEdited, isDisableEdit, crateReturnReasons, secondReturnReasons, productReturnsDummy,presenter.getAppThemeColorCode(),secondProductReturnsEnabled);




            productsRecyclerView.setLayoutManager(linearLayoutManager1);
            productsRecyclerView.setAdapter(productsReturnAdapter);
        } else {

            productsListLayout.setVisibility(View.GONE);
        }

        popupSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With second product returns set to Y, submit closes the popup only after
                // checkIfReturnsReasonSelected passes; with any other value it closes at once.
                if(secondProductReturnsEnabled.equals("Y")) {
                    if (checkIfReturnsReasonSelected()) {
                        dialog.dismiss();
                    }
                }else {
                    dialog.dismiss();
                }
            }
        });

        // Cancel only closes the dialog; values already reported through the adapter callbacks
        // stay as they are.
        popupCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
        dialog.show();

        dialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    private void showReceiptPopup() {

        final Dialog dialog = new Dialog(getActivity());
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_receit_dialog);
        dialog.setCancelable(true);

        TextView
                tv_name,
                tv_paymentMode,
                tv_amount,
                tv_bankName,
                tv_chequeno,
                tv_chequedate,
                tv_comments,
                tv_cancel, tv_close;

        tv_name = (TextView) dialog.findViewById(R.id.tv_name);
        tv_paymentMode = (TextView) dialog.findViewById(R.id.tv_reciept_pay_mode);
        tv_amount = (TextView) dialog.findViewById(R.id.tv_reciept_amount);
        tv_bankName = (TextView) dialog.findViewById(R.id.tv_reciept_bankname);
        tv_chequeno = (TextView) dialog.findViewById(R.id.tv_reciept_chequeno);
        tv_chequedate = (TextView) dialog.findViewById(R.id.tv_reciept_chequedate);
        tv_comments = (TextView) dialog.findViewById(R.id.tv_reciept_comments);
        tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        tv_close = (TextView) dialog.findViewById(R.id.tv_close);

        if(isDisableEdit.equalsIgnoreCase("Y")){
            tv_cancel.setVisibility(View.GONE);
        }

        if ((receipts.size()> 0) && receiptCreated)
        {
            tv_name.setText(customerDetails.getCustomerName());
            tv_paymentMode.setText(receipts.get(0).getPaymentMode());
            if (presenter.getCurrenySymbolCode()!=null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                tv_amount.setText("Amount: " + CommonUtils.prefixBangladesPriceSymbol(getActivity(), ""+receipts.get(0).getAmount()));
            } else {
                tv_amount.setText("Amount: " + CommonUtils.prefixRupeeSymbol(getActivity(), ""+receipts.get(0).getAmount()));
            }

            tv_comments.setText("Comments: " + receipts.get(0).getComment());
            tv_receiptAmount.setVisibility(View.VISIBLE);
        } else {
            tv_name.setText(customerDetails.getCustomerName());
            tv_paymentMode.setText(receiptPaymentMode);
            if (presenter.getCurrenySymbolCode()!=null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                tv_amount.setText("Amount: " + CommonUtils.prefixBangladesPriceSymbol(getActivity(), receiptAmount));
            } else {
                tv_amount.setText("Amount: " + CommonUtils.prefixRupeeSymbol(getActivity(), receiptAmount));
            }
            tv_bankName.setText("Bank name: " + receiptBankName);
            tv_chequeno.setText("Cheque No:  " + receiptChequeNo);
            tv_chequedate.setText(receiptChequeDate);
            tv_comments.setText("Comments: " + receiptComments);
            tv_receiptAmount.setVisibility(View.VISIBLE);
        }

        if(!receiptComments.isEmpty()){
            tv_comments.setVisibility(View.VISIBLE);
        }

        if(receiptPaymentMode.equalsIgnoreCase("CHEQUE_PAYIN")){
            tv_bankName.setVisibility(View.VISIBLE);
            tv_chequeno.setVisibility(View.VISIBLE);
            tv_chequedate.setVisibility(View.VISIBLE);
        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                receiptCreated = false;
                dialog.dismiss();
                tv_receipts.setText(" Cash/Payment");
                receiptPaymentMode = "";
                receiptBankName = "";
                receiptChequeDate = "";
                receiptChequeNo = "";
                receiptAmount = "";
                receiptComments = "";
                if (presenter.getCurrenySymbolCode()!=null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                    tv_receiptAmount.setText("Receipt amount: " + CommonUtils.prefixBangladesPriceSymbol(getActivity(), 0));
                } else {
                    tv_receiptAmount.setText("Receipt amount: " + CommonUtils.prefixRupeeSymbol(getActivity(), 0));
                }
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The crates counterpart of the products popup: each time it opens, a new adapter is built
     * over cratesReturnDetails with cratesEdited and the crate snapshot.
     */
    @SuppressLint("ResourceType")
    private void showReturnsListPopup() {

        final Dialog dialog = new Dialog(getActivity());
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.delivery_returnslist_dialog);
        dialog.setCancelable(true);
        final LinearLayout productsListLayout = (LinearLayout) dialog.findViewById(R.id.ll_crateslist);
        cratesRecyclerView = (RecyclerView) dialog.findViewById(R.id.rv_crateslist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        popupSubmitButton = (TextView) dialog.findViewById(R.id.tv_submit);
        popupCancelButton = (TextView) dialog.findViewById(R.id.tv_cancel);
        final ImageView searchImage = (ImageView) dialog.findViewById(R.id.img_search);
        RelativeLayout rlSearchEdit = (RelativeLayout) dialog.findViewById(R.id.rl_searchedit);
        final EditText edtSearch = (EditText) dialog.findViewById(R.id.edt_searchproduct);
        ImageView imgCancel = (ImageView) dialog.findViewById(R.id.img_cancel);
        RelativeLayout rlSearchFilter = (RelativeLayout) dialog.findViewById(R.id.rl_searchfilter);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

            if(presenter.getAppThemeColorCode() != null && !presenter.getAppThemeColorCode().isEmpty()){

                rlSearchFilter.setBackgroundColor(Color.parseColor(presenter.getAppThemeColorCode()));
                popupCancelButton.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));

                int bgColor = Color.parseColor(presenter.getAppThemeColorCode());
                popupSubmitButton.getBackground().setColorFilter(new PorterDuffColorFilter(bgColor, PorterDuff.Mode.SRC));

                if (presenter.getAppThemeColorCode().equals("#e80204")){
                    popupCancelButton.setBackgroundResource(R.drawable.layout_bg_cancel_redcolor);
                } else {
                    popupCancelButton.setBackgroundResource(R.drawable.layout_bg_cancel_greencolor);
                }
            }else{

                popupSubmitButton.setBackgroundResource(R.drawable.button_background);
            }
        } else {

            popupSubmitButton.setBackgroundResource(R.drawable.button_background);
        }

        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchImage.setVisibility(View.GONE);
                rlSearchEdit.setVisibility(View.VISIBLE);
            }
        });

        // Closing the search here hides the field but keeps its text and the current filter.
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchImage.setVisibility(View.VISIBLE);
                rlSearchEdit.setVisibility(View.GONE);

            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                cratesReturnAdapter.getFilter().filter(editable);
            }
        });

        if (cratesReturnDetails!= null && cratesReturnDetails.size() > 0) {

            productsListLayout.setVisibility(View.VISIBLE);

            cratesReturnAdapter = new DeliveryCratesReturnListAdapter(this, cratesReturnDetails, getActivity(), returnDetails, cratesEdited, isDisableEdit, crateReturnReasons, cratesReturnsDummy,presenter.getAppThemeColorCode());

            cratesRecyclerView.setLayoutManager(linearLayoutManager1);
            cratesRecyclerView.setAdapter(cratesReturnAdapter);

        } else {

            productsListLayout.setVisibility(View.GONE);
        }

        // Submit and cancel both only dismiss the dialog; crates have no reason check.
        popupSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });

        popupCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
        dialog.show();

        dialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * Takes the adapter's list as the one submit reads. Null or empty reports are ignored, so the
     * last rows are kept.
     */
    @Override
    public void OnEditProductReturnTextChanged(ArrayList<ProductReturnDetails> returnsDetails, boolean isEdited) {
        if (returnsDetails != null && !returnsDetails.isEmpty()) {
            productReturnDetails = returnsDetails;
            productReturnsEdited = isEdited;
        }
    }

    /**
     * Walks the product return rows and stops at the first row with a positive quantity but no
     * reason, naming that product in a toast. A row with quantity 2 and an empty reason fails,
     * while a quantity of 0 or a blank one needs no reason. The second quantity is checked the
     * same way against the second reason. A quantity that is not a number makes Double.parseDouble
     * throw, and a null or empty list passes.
     */
    public boolean checkIfReturnsReasonSelected() {

        if ((productReturnDetails != null) && (productReturnDetails.size() > 0)) {
            for (int i = 0; i < productReturnDetails.size(); i++) {
                if ((productReturnDetails.get(i).getReturnProductQty() != null) && !(productReturnDetails.get(i).getReturnProductQty().trim().equals("")) && (Double.parseDouble(productReturnDetails.get(i).getReturnProductQty().trim()) > 0)) {
                    if (productReturnDetails.get(i).getReturnReason() == null || productReturnDetails.get(i).getReturnReason().equals("")) {
                        Toast.makeText(getActivity(), "Return Reason is not selected for " + productReturnDetails.get(i).getReturnProductName(), Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
                if ((productReturnDetails.get(i).getReturnProductQtySecond() != null) && !(productReturnDetails.get(i).getReturnProductQtySecond().trim().equals("")) && (Double.parseDouble(productReturnDetails.get(i).getReturnProductQtySecond().trim()) > 0)) {
                    if (productReturnDetails.get(i).getReturnReasonSecond() == null || productReturnDetails.get(i).getReturnReasonSecond().equals("")) {
                        Toast.makeText(getActivity(), "Return Reason is not selected for " + productReturnDetails.get(i).getReturnProductName(), Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Takes the crates adapter's list and edited flag, then refreshes the received and issued
     * labels from the first row, as initialize does. The quantities must be numeric strings.
     */
    @Override
    public void OnEditReturnTextChanged(ArrayList<ReturnsDetails> returnsDetails, boolean isEdited) {

        if (returnsDetails != null && returnsDetails.size() > 0) {
            cratesReturnDetails = (returnsDetails);
            cratesEdited = isEdited;
            if (cratesReturnDetails.get(0).getReturnProductQty() != null && Double.parseDouble(cratesReturnDetails.get(0).getReturnProductQty()) > 0) {
                tv_receivedCrates.setText("Received crates: " + cratesReturnDetails.get(0).getReturnProductQty());
                tv_receivedCrates.setVisibility(View.VISIBLE);
            } else tv_receivedCrates.setVisibility(View.GONE);

            if (cratesReturnDetails.get(0).getIssuedQty() != null && Double.parseDouble(cratesReturnDetails.get(0).getIssuedQty()) > 0) {
                tv_issuedCrates.setText("Issued crates: " + cratesReturnDetails.get(0).getIssuedQty());
                tv_issuedCrates.setVisibility(View.VISIBLE);
            } else tv_issuedCrates.setVisibility(View.GONE);
        }
    }

    /**
     * Counterpart for the second return quantities, handled the same way: null or empty reports
     * are ignored.
     */
    @Override
    public void onEditProductReturnTextChangedSecond(ArrayList<ProductReturnDetails> returnsDetails, boolean isEdited) {
        if (returnsDetails != null && !returnsDetails.isEmpty()) {
            productReturnDetails = returnsDetails;
            productReturnsEdited = isEdited;
        }
    }

    /**
     * A non-null filtered list gets a new adapter on the popup's list, and the reported flag
     * becomes productsFilterActive. Null puts the popup's main adapter back. productsRecyclerView
     * must already exist, so a products popup must have been opened first.
     */
    @Override
    public void OnEditReturnFilterChanged(ArrayList<ProductReturnDetails> returnsDetails,boolean productEdited) {

        if (returnsDetails!=null) {
            productsFilterActive = productEdited;
            productsRecyclerView.setAdapter(new DeliveryProductsReturnListAdapter(this, returnsDetails, getActivity(), returnDetails, productReturnsEdited, isDisableEdit, crateReturnReasons, secondReturnReasons, productReturnsDummy,presenter.getAppThemeColorCode(),secondProductReturnsEnabled));
        }
        else
        productsRecyclerView.setAdapter(productsReturnAdapter);

    }

    @Override
    public void transferLocation(String latitude, String longitude, int staffDelivery, int checkInOrCheckOut, LatLngHolder checkpointLatLng, String guid) {}

    public void scheduleAJobAndStoreDataInLocal(ProductDetail productDetail, String customerCancellationReason) {}

    @Override
    public void onConnected(@Nullable Bundle bundle) {}

    @Override
    public void onConnectionSuspended(int i) {}

    public void clearBottomSheet() {}

    @Override
    public void deliveryImageUploadFailed(int arraypos) {

        // arraypos -1 stands for the signature. A failed signature upload still submits the
        // delivery, without its URL. A failed image is skipped and the chain moves on.
        if (arraypos == -1) {
            showSnackBarForThisActivity("Failed to upload signature image");
            uploadEntireDataToServer();
        } else {
            showSnackBarForThisActivity("Failed to upload image" + (arraypos + 1));
            // Continuing from arraypos means the next index is tried; the failed photo adds no
            // URL.
            uploadImagesToSSS(arraypos);
        }
    }

    /**
     * For the signature, at position -1, the URL is the signature prefix followed by the supplier,
     * party and customer ids separated by slashes, then the signature name: with prefix S, ids 7,
     * 9 and 42 and name N it is S7/9/42/N. For a photo, the image name follows the customer id
     * directly, giving P7/9/42N with prefix P. Each local file is deleted after its upload, and
     * the chain continues.
     */
    @Override
    public void deliveryImageUploadSuccess(int arraypos) {

        showSnackBarForThisActivity("Successfully uploaded signature image");
        if (arraypos == -1) {
            showSnackBarForThisActivity("Successfully uploaded signature image");
            signatureS3Url = DeliverySignatureImageS3UrlPrefix+presenter.getSupplierId()+"/"+presenter.getPartyId()+"/"+customerDetails.getCustomerId()+"/"+signatureFileName;
            if(signatureFile!=null)
                FileUtils.deleteFileFrmInternalStorage(signatureFile.toString());
            uploadEntireDataToServer();
        } else {

            showSnackBarForThisActivity("Successfully uploaded image" + (arraypos + 1));
            // Hiding the delete button means an uploaded photo can no longer be removed, and a
            // removal would shift the indexes the chain still uses.
            imageDeleteButtons.get(arraypos).setVisibility(View.GONE);
            uploadedImageUrls.add(DeliveryFieldImageS3UrlPrefix+presenter.getSupplierId()+"/"+presenter.getPartyId()+"/"+customerDetails.getCustomerId()+imageNames.get(arraypos));
            if((imageFiles!=null) && (imageFiles.get(arraypos)!=null))
                FileUtils.deleteFileFrmInternalStorage(imageFiles.get(arraypos).toString());
            uploadImagesToSSS(arraypos);
        }
    }

    /**
     * Asks the settings API whether high-accuracy updates every 10 seconds, and as often as every
     * 5, are possible, with the dialog always offered. SUCCESS sets locationEnabled to true, and a
     * failed resolution or an unavailable settings change sets it to false. While the resolution
     * dialog is showing, locationEnabled keeps its old value.
     */
    public void enableLocation() {

        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000); // 10 seconds, in milliseconds
        locationRequest.setFastestInterval(5 * 1000); // 5 second, in milliseconds
        locationSettingsBuilder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        locationSettingsBuilder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(AgentTodayWorkflowActivity.googleApiClient, locationSettingsBuilder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        Log.i(TAG, "All location settings are satisfied.");
                        locationEnabled = true;
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        Log.i(TAG, "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");
                        // The resolution result goes to the activity with code 500; this
                        // fragment's onActivityResult handles only 1000.
                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the result
                            // in onActivityResult().
                            status.startResolutionForResult(getActivity(), 500);
                        } catch (IntentSender.SendIntentException e) {
                            locationEnabled = false;
                            Log.i(TAG, "PendingIntent unable to execute request.");
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Log.i(TAG, "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                        locationEnabled = false;
                        break;
                }
            }
        });
    }

    /**
     * Checks fine location only, so a coarse-only grant returns false here, even though initialize
     * accepts coarse location for its listeners.
     */
    public boolean checkSelfPermission() {
        return ContextCompat.checkSelfPermission(getActivity(), ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Before Android 10, an empty MediaStore row is inserted and the camera writes into it. From
     * Android 10 on, the camera writes to a timestamped file under filesDir/external_files, shared
     * through a FileProvider whose authority must equal the package name, or getUriForFile throws
     * IllegalArgumentException. When no app can take the picture, nothing starts and no message is
     * shown.
     */
    public void cameraOn() {

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "New Picture");
            values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
            imageUri = getActivity().getApplicationContext().getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        } else {

            File rootDirectory = new File(getActivity().getFilesDir(),
                    "external_files");
            rootDirectory.mkdir();
            // imageFileName is kept so that onActivityResult can record this name and writeImage
            // can delete this file after copying it.
            imageFileName = "IMG_"+new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
            imageFile = new File(rootDirectory.getPath(), imageFileName);
            imageUri = FileProvider.getUriForFile(
                    getActivity(),
                    getActivity().getPackageName(),
                    imageFile
            );
            if (imageUri == null) {
                Log.e("called imageUri=null", "imageUri=null");
            }else {
                Log.e("called imageUri=null", imageUri.getPath());
            }

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // setFlags replaces any flags set before it; the two URI grants let the camera app
            // read and write the FileProvider URI.
            cameraIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if(cameraIntent.resolveActivity(getActivity().getPackageManager())!=null) {
            startActivityForResult(cameraIntent, 1000);
        }
    }

}
