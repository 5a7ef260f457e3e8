/*
 * Shows one customer's dashboard to an agent: balances, today and month-to-date quantities and
 * amounts, sales targets, wallet state, contact shortcuts, a quick-action grid that opens other
 * screens, and profile-photo capture with upload to S3. newInstance packs the arguments, onCreate
 * unpacks them and injects the presenter, onCreateView binds views and builds the S3 client, and
 * onViewCreated runs initialize, which applies presenter flags and asks the presenter for the
 * profile. The presenter answers through onGetCustomerProfileForDashBoardSuccess, and updateView
 * then fills the screen, stores customerProfile and may rebuild the grid. Most click and menu
 * handlers read customerProfile, so they expect at least one successful load. The photo flow runs
 * selectImage, permission checks, camera or gallery intent, onActivityResult, ImageUpload and
 * uploadFinished, sharing imageName, imageS3UrlPrefix, selectedImageSource and fileUri between
 * those steps.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.services.s3.AmazonS3Client;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerProductDetails;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.DebitPaymentTypes;
import in.dorravel.suprabhat.data.model.DisableFeatureDetails;
import in.dorravel.suprabhat.data.model.EligibleProdList;
import in.dorravel.suprabhat.data.model.PaymentMethodTypes;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.PromotionDetails;
import in.dorravel.suprabhat.data.model.QuickActionItem;
import in.dorravel.suprabhat.data.model.RouteSubscriptionDetails;
import in.dorravel.suprabhat.data.model.SubscriptionsDataListResponse;
import in.dorravel.suprabhat.ui.AssetManagement.AssetCreationActivity;
import in.dorravel.suprabhat.ui.AssetManagement.SelectedCustomerAssetsDetailsActivity;
import in.dorravel.suprabhat.ui.DeliveryOrders.OrderDetailsActivity;
import in.dorravel.suprabhat.ui.Feedback.CreateNewFeedbackActivity;
import in.dorravel.suprabhat.ui.PrepaidWallet.PrepaidWalletTransactionActivity;
import in.dorravel.suprabhat.ui.QuickCart.CartOrdersListing;
import in.dorravel.suprabhat.ui.QuickCart.CartProductsCatalog;
import in.dorravel.suprabhat.ui.StockCapture.StockCaptureActivity;
import in.dorravel.suprabhat.ui.addcustomer.AddCustomerActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.MapActivity;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.createinvoice.CreateInvoiceActivity;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.GlobalForSynchronization;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardMVPView;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardPresenter;
import in.dorravel.suprabhat.ui.customerdashboard.QuickActionGridAdapter;
import in.dorravel.suprabhat.ui.customerdashboard.SubscribedProductListAdapter;
import in.dorravel.suprabhat.ui.customernomilk.CustomerNoMilkDialogFragment;
import in.dorravel.suprabhat.ui.customerreceipt.ReceiptDialogFragment;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionActivity;
import in.dorravel.suprabhat.ui.customersubscription.DebitPaymentTypeListAdapter;
import in.dorravel.suprabhat.ui.customersubscription.PaymentTypeListAdapter;
import in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsActivity;
import in.dorravel.suprabhat.ui.customertransactions.TransactionsActivity;
import in.dorravel.suprabhat.ui.customui.InstantAutoCompleteTextView;
import in.dorravel.suprabhat.ui.editcustomer.EditCustomerActivity;
import in.dorravel.suprabhat.ui.targets.TargetsActivity;
import in.dorravel.suprabhat.ui.transactions.CratesReconciliationActivity;
import in.dorravel.suprabhat.ui.transactions.Transactions;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.DialogFactory;
import in.dorravel.suprabhat.util.ImageUpload;
import in.dorravel.suprabhat.util.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as the presenter's view and also receives callbacks from the quick-action grid, the
 * pause-supply and receipt dialogs and the image uploader, so all of these results are handled on
 * this one fragment.
 */
public class AgentCustomerDashboardFragment extends BaseFragment implements CustomerDashboardMVPView, QuickActionGridAdapter.onListItemClickListener,
        CustomerNoMilkDialogFragment.Callback, ReceiptDialogFragment.Callback, ImageUpload.ImageUploadStatus {

    private static final String TAG = AgentCustomerDashboardFragment.class.getSimpleName();
    /**
     * These three codes serve both as startActivityForResult codes and as permission-request
     * codes; onActivityResult and onRequestPermissionsResult both switch on them, so they must
     * stay distinct from each other and from the 1999 and 525 result codes.
     */
    private static final int CHOOSING_IMAGE_REQUEST = 1234;
    private static final int CHOOSING_WRITE_EXTERNAL = 5432;
    private static final int CHOOSING_CAMERA_REQUEST = 4321;
    /**
     * Set to "Y" by updateView when the response marks the customer as a distributor;
     * onCreateOptionsMenu reads it to show the add-customer item, and the add-customer launch
     * passes it on.
     */
    String distributorFlag;
    /**
     * Route subscription rows from the last profile response; only the AM/PM day dialog receives
     * them.
     */
    List<RouteSubscriptionDetails> routeSubsDetailList;
    /**
     * Created in onCreateView with this fragment as its status listener, so upload completion
     * arrives in uploadFinished or uploadcancelled.
     */
    ImageUpload imageUploader;
    @BindView(R.id.todayamount)
    TextView mTodayAmount;
    @BindView(R.id.today_label)
    TextView mToday_label;
    @BindView(R.id.monthlyamount)
    TextView mMonthAmount;
    @BindView(R.id.cd_quantity_permonth)
    TextView mMonthQuantity;
    @BindView(R.id.cd_customer_balance)
    TextView balanceView;
    @BindView(R.id.itc_dashboard_details)
    RelativeLayout rl_ItcDashboardDetails;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.cv_crates_cBalance)
    CardView cv_CratesClosing;
    @BindView(R.id.cv_kautiki_prev_outstand_dues)
    CardView cvKautikiPrevOutstandDues;
    @BindView(R.id.tv_kautiki_prev_outstand_dues)
    TextView tvKautikiPrevOutstandDues;
    @BindView(R.id.tv_crates_closingBalance)
    TextView tv_cratesClosingBalc;
    @BindView(R.id.tv_cratesSecBal)
    TextView tv_cratesSecBal;
    @BindView(R.id.tv_deduct)
    TextView tv_deduct;
    @BindView(R.id.cd_quantity_perday)
    TextView quantityPerDayView;
    @BindView(R.id.ll_main)
    FrameLayout ll_main;
    @BindView(R.id.cd_my_account)
    CardView cd_my_account;
    @BindView(R.id.tv_recharge)
    TextView tv_recharge;
    @BindView(R.id.cd_deposit)
    TextView mCustomerDeposit;
    @BindView(R.id.cd_deposit_label)
    TextView securityDepositLabel;
    @BindView(R.id.cd_partyname)
    TextView mPartyLabel;
    @BindView(R.id.cd_address)
    TextView mAddressView;
    @BindView(R.id.cd_contact_no)
    TextView mContactNumberView;
    @BindView(R.id.cd_contact_icon)
    TextView mContactIconView;
    @BindView(R.id.whatsapp_icon)
    ImageView whatsapp_icon;
    @BindView(R.id.contact_icon)
    ImageView contact_icon;
    @BindView(R.id.contact_layout)
    LinearLayout contact_layout;
    @BindView(R.id.profile_pic)
    CircleImageView profile_pic;
    private Boolean mCardclicked = true;
    @BindView(R.id.month_wise_cardview)
    CardView mMonth_cardview;
    @BindView(R.id.day_wise_cardview)
    CardView mDay_cardview;
    @BindView(R.id.total_balance_card_view)
    CardView mTotalbalance_cardview;
    @BindView(R.id.ll_amount_description)
    LinearLayout ll_amount_description;
    @BindView(R.id.cd_customer_balance_des)
    TextView cd_customer_balance_des;
    @BindView(R.id.scr_main)
    ScrollView scr_main;
    String indentScreenType = "";
    /**
     * Running product of every pinch factor applied to iv_pic; it starts at 1 (original size) and
     * is never reset, so zoom carries over between pinches.
     */
    private float mScaleFactor = 1.f;
    /**
     * Built in initialize and fed every touch on fr_pic_layout; its callbacks go to ScaleListener.
     */
    private ScaleGestureDetector mScaleGestureDetector;
    /**
     * Taken from the "from" argument; the code compares it with "cu" (no subscription tile) and
     * "field_staff" (delivery button rules).
     */
    String fromScreen;
    @BindView(R.id.cd_quantity_perday_label)
    TextView cd_quantity_perday_label;
    @BindView(R.id.cd_quantity_permonth_label)
    TextView cd_quantity_permonth_label;

    /**
     * Quick-action grid; initialize and updateView each may replace its adapter and layout
     * manager, so the last block that ran with a non-empty list decides what is shown.
     */
    @BindView(R.id.cd_grid_quick_actions)
    RecyclerView listView;

    @BindView(R.id.catalog_cardView)
    CardView catalog_cardView;

    @BindView(R.id.cd_customer_balance_label)
    TextView totalBalanceLable;

    @BindView(R.id.tv_ordervalue)
    TextView tv_orderValue;

    @BindView(R.id.tv_net_payable)
    TextView tv_netPayable;

    @BindView(R.id.lbl_available_balance)
    TextView lbl_available_balance;
    @BindView(R.id.lbl_net_payable)
    TextView lbl_net_payable;

    @BindView(R.id.tv_available_balance)
    TextView tv_availableBalance;

    @BindView(R.id.tv_delivery)
    TextView tv_delivery;

    @BindView(R.id.tv_product_catalog)
    TextView tv_product_catalog;

    /**
     * Bound to R.id.view and marked nullable; inside initialize the parameter named view hides
     * this field.
     */
    @BindView(R.id.view)
    @Nullable
    View view;
    @BindView(R.id.place_order)
    LinearLayout place_order;

    @BindView(R.id.tv_available_balance_date)
    TextView tv_AvailableBalanceDate;

    /**
     * The credentials and client are built in onCreateView from keys the presenter holds and are
     * handed to every ImageUpload call along with pd.
     */
    private BasicAWSCredentials credentials;
    private AmazonS3Client s3Client;
    private Bitmap bitmap;
    private ProgressDialog pd;

    @BindView(R.id.iv_location)
    ImageView iv_location;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.iv_gallery)
    ImageView iv_gallery;
    @BindView(R.id.iv_pic_cancel)
    TextView iv_pic_cancel;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.fr_pic_layout)
    FrameLayout fr_pic_layout;

    /**
     * File name of the image being uploaded; the camera, gallery and writeImage paths set it, the
     * S3 address and the retry use it, and uploadFinished and onProfilePictureCancelled clear it.
     */
    private String imageName;
    @BindView(R.id.fixedDepositLayout)
    RelativeLayout fixedDepositLayout;
    @BindView(R.id.FixedDepositValue)
    TextView fixedDepositValue;
    @BindView(R.id.cd_myaccount_label)
    TextView myAccountLabel;
    @BindView(R.id.cd_myaccount_label_id)
    TextView myAccountLabel_id;
    @BindView(R.id.cd_expirydate_label)
    TextView expiryDateLabel;
    @BindView(R.id.fl_profile_image)
    FrameLayout fl_profile_image;


    @BindView(R.id.next_delivery_orders)
    CardView next_delivery_orders;
    @BindView(R.id.target_cardView)
    CardView target_cardView;
    @BindView(R.id.month_maxprogressbar)
    TextView month_maxprogressbar;
    @BindView(R.id.monthly_progressBar)
    ProgressBar monthly_progressBar;
    @BindView(R.id.cd_expirydate)
    TextView expiryDate;
    @BindView(R.id.month_label)
    TextView mMonth_label;
    @BindView(R.id.tv_monthlytarget)
    TextView tv_monthlytarget_lbl;
    @BindView(R.id.tv_monthly_reached_volume)
    TextView tv_monthly_reached_volume;
    @BindView(R.id.tv_monthly_target_volume)
    TextView tv_monthly_target_volume;
    @BindView(R.id.tv_monthly_reached_value)
    TextView tv_monthly_reached_value;
    @BindView(R.id.tv_monthly_target_value)
    TextView tv_monthly_target_value;
    @BindView(R.id.ll_monthly_reached_volume)
    LinearLayout ll_monthly_reached_volume;
    @BindView(R.id.ll_monthly_target_volume)
    LinearLayout ll_monthly_target_volume;
    @BindView(R.id.ll_monthly_reached_value)
    LinearLayout ll_monthly_reached_value;
    @BindView(R.id.ll_monthly_target_value)
    LinearLayout ll_monthly_target_value;
    @BindView(R.id.tv_monthly_reached_lbl)
    TextView tv_monthly_reached_lbl;
    @BindView(R.id.tv_month_percentage)
    TextView tv_month_percentage;
    @BindView(R.id.tv_average_target)
    TextView tv_average_target;
    @BindView(R.id.tv_average_startofmonth)
    TextView tv_average_startofmonth;
    @BindView(R.id.tv_monthly_reached_value_lbl)
    TextView tv_monthly_reached_value_lbl;
    @BindView(R.id.tv_monthly_reacghed_volume_lbl)
    TextView tv_monthly_reacghed_volume_lbl;
    @BindView(R.id.tv_monthly_target_volume_lbl)
    TextView tv_monthly_target_volume_lbl;
    @BindView(R.id.tv_monthly_target_value_lbl)
    TextView tv_monthly_target_value_lbl;
    //Customer Wallet Layout
    @BindView(R.id.cd_wallet_balance)
    TextView walletBalance;
    @BindView(R.id.cd_wallet_label)
    TextView walletLabel;
    //Location Info
    @BindView(R.id.tv_add_location)
    TextView tv_add_location;
    @BindView(R.id.ll_add_location)
    LinearLayout ll_add_location;

    /**
     * On API 29 and above this is the file the camera app writes into; onCaptureImageResult reads
     * and rewrites it.
     */
    File imageFile;

    /**
     * Bundle keys here must match the getArguments reads in onCreate. A null staffSupplierId is
     * stored as "" so later code gets an empty id rather than null.
     */
    public static AgentCustomerDashboardFragment newInstance(CustomerWiseBalancesList mSelectedCustomer,
                                                             String fromScreen, String staffSupplierId, String distName, String dssAssignedAtRetailerLvl) {

        AgentCustomerDashboardFragment fragment = new AgentCustomerDashboardFragment();
        Bundle args = new Bundle();
        args.putParcelable("customer_details", mSelectedCustomer);
        if (staffSupplierId != null) {
            args.putString("staffSupplierId", staffSupplierId);
        } else {
            args.putString("staffSupplierId", "");
        }
        args.putString("distName", distName);
        args.putString("from", fromScreen);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Set by the spinner listeners installed in onGetLocalPaymenttypeListSuccess and
     * onGetLocalDebitPaymenttypeListSuccess, and read by the recharge/deduct submit handler.
     */
    String selectedPaymentTypeId = "";
    String selectedPaymentTypeName = "";
    String selectedDebitTypeValue = "";
    /**
     * Private JPEG copy written by writeImage; on API 29 and above it is passed to the uploader
     * with the camera URI.
     */
    File bitmapFile;
    /**
     * Base S3 address for profile images; each upload appends supplierId/partyId/imageName to it,
     * and uploadFinished or onProfilePictureCancelled restores the base so the next upload does
     * not append twice.
     */
    private String imageS3UrlPrefix = "https://s3.amazonaws.com/example-assets/profile/";

    @BindView(R.id.add_image)
    CircleImageView add_image;
    private boolean hasImage = false;
    /**
     * URI the camera app is told to write its photo to; both onCaptureImageResult branches read
     * the picture from here.
     */
    private Uri imageUri;


    /**
     * Starts the camera so its full-size photo lands in a known place: a MediaStore row below API
     * 29, or an app-private file shared through FileProvider from API 29 on. The result arrives in
     * onActivityResult with CHOOSING_CAMERA_REQUEST.
     */
    private void cameraIntent() {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Below API 29 the photo goes to a new external MediaStore image row instead of a private
        // file.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();

            // Add the camera image information in the Media Store
            values.put(MediaStore.Images.Media.TITLE, "New Picture");
            values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");

            // Each insert creates its own MediaStore row, so imageUri and fileUri are two
            // different URIs; the camera writes into imageUri, which the pre-Q upload call is
            // given.
            imageUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            fileUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

            startActivityForResult(intent, CHOOSING_CAMERA_REQUEST);
        } else {
            // mkdir creates only this last folder and returns false when it already exists; the
            // result is ignored because an existing folder is fine.
            String FilePath = getActivity().getFilesDir() + "/external_files";
            File root = new File(FilePath);
            root.mkdir();
            // The name is stamped to the second in yyyyMMdd_HHmmss form, so two photos taken in
            // the same second share a name.
            String timeStamp =
                    new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            imageFileName = "IMG_" + timeStamp + ".jpg";
            imageFile = new File(root.getPath(), imageFileName);

            // FileProvider needs the authority to match a provider declared in the app manifest;
            // here the package name is used as that authority.
            imageUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName(), imageFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // The camera app gets temporary read and write access to the content URI; without the
            // write grant it cannot save the photo.
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // When no installed app handles image capture the request is dropped without any
            // message.
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivityForResult(intent, CHOOSING_CAMERA_REQUEST);
            }
        }

    }

    // Invoke the Phone Gallery
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), CHOOSING_IMAGE_REQUEST);

    }

    //DashBoard presenter and View.,
    @Inject
    CustomerDashboardPresenter dashboardPresenter;

    /**
     * Single entry point for loading or reloading the profile; initialize, the refresh menu item,
     * receipt and credit/debit success, activity results 1999 and 525, and onResume all call it. A
     * null facility id or staff supplier id is sent as "".
     */
    private void getCustomerProfileForDashBoard() {
        // Needs both an injected presenter and a network connection; the presenter reports back
        // through onGetCustomerProfileForDashBoardSuccess or one of the failure callbacks.
        if (dashboardPresenter != null && isNetworkConnectedForSnackBar()) {
            dashboardPresenter.getCustomerProfileForDashBoard(mSelectedCustomer.getConsumerId(), mSelectedCustomer.getFacilityId() != null ? mSelectedCustomer.getFacilityId() : "",
                    staffSupplierId != null ? staffSupplierId : "");
        } else {
            // Offline, the number from the list row is still shown so the agent can call without a
            // loaded profile.
            showSnackbar();
            mContactNumberView.setText(mSelectedCustomer.getContact());
        }
    }

    /**
     * Customer picked on the previous screen; initialize finishes the host activity when it is
     * null.
     */
    private CustomerWiseBalancesList mSelectedCustomer;
    /**
     * Null until the first successful response and replaced on every reload; click, menu and
     * dialog handlers read it directly.
     */
    CustomerProfileDetailsResponse.CustomerProfile customerProfile;

    /**
     * Indexed by Calendar.MONTH, which runs 0 to 11, so index 0 is January.
     */
    String[] monthNames = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};

    /**
     * Every prepare*List method sets this to its list size, and it becomes the grid's span count
     * so all tiles sit in one row; the prepare call must run before the count is read, which the
     * adapter constructor argument ensures.
     */
    int quickActionCount = 0;
    /**
     * Installed version code read in doerOfLatestVersion; it stays 0 when the package lookup
     * fails.
     */
    int appVersionCode = 0;
    CustomerProfileDetailsResponse.TargetDetails targetInfo = null;
    /**
     * Parsed from the response only for prepaid customers and used to cap a deduction; with its
     * 0.0 default every positive deduction is refused.
     */
    Double walletBalanceAmount = 0.0;
    /**
     * Content URI that the gallery upload calls receive; the pre-Q camera path also fills it with
     * a second MediaStore row.
     */
    private Uri fileUri;

    /**
     * Reads the arguments written by newInstance and injects the presenter; injection has to
     * finish here because onCreateView calls the presenter straight away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not run for this
        // fragment.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mSelectedCustomer = getArguments().getParcelable("customer_details");
            fromScreen = getArguments().getString("from");
            staffSupplierId = getArguments().getString("staffSupplierId");
            distributorName = getArguments().getString("distName");
        }
        // Fills dashboardPresenter and any other @Inject fields from the fragment component.
        fragmentComponent().inject(this);
        getActivity().getIntent();
    }

    /**
     * Grid for the prod-division flag: a single Orders tile with action id 15, which
     * onListItemClicked opens as the orders overview.
     */
    private ArrayList<QuickActionItem> prepareQuickActionListForProductDivision() {
        ArrayList<QuickActionItem> itemList = new ArrayList<>();
        itemList.add(new QuickActionItem(15, R.drawable.customer_orders_icon, "Orders"));
        this.quickActionCount = itemList.size();
        return itemList;
    }

    /**
     * Builds the default tile list; tile order is the order of the adds, and each action id is a
     * case in onListItemClicked, so a new tile needs a matching case there.
     */
    private ArrayList<QuickActionItem> prepareQuickActionList() {
        ArrayList<QuickActionItem> itemList = new ArrayList<>();
        // No subscription tile when fromScreen is null or "cu". Otherwise the tile appears when
        // the disable flag is null or anything but "Y", labelled with the indent label name when
        // one is set; for example flag "N" with label "Indents" gives tile 4 named "Indents".
        if (fromScreen != null && !fromScreen.equalsIgnoreCase("cu")) {
            if (dashboardPresenter.getDisableSubscriptionIcon() != null && !dashboardPresenter.getDisableSubscriptionIcon().equalsIgnoreCase("Y")) {
                if (dashboardPresenter.getIndentLabelName() != null && !dashboardPresenter.getIndentLabelName().isEmpty()) {
                    itemList.add(new QuickActionItem(4, R.drawable.icon_subscribe, dashboardPresenter.getIndentLabelName()));
                } else {
                    itemList.add(new QuickActionItem(4, R.drawable.icon_subscribe, "Subscriptions"));
                }
            } else if (dashboardPresenter.getDisableSubscriptionIcon() == null) {
                if (dashboardPresenter.getIndentLabelName() != null && !dashboardPresenter.getIndentLabelName().isEmpty()) {
                    itemList.add(new QuickActionItem(4, R.drawable.icon_subscribe, dashboardPresenter.getIndentLabelName()));
                } else {
                    itemList.add(new QuickActionItem(4, R.drawable.icon_subscribe, "Subscriptions"));
                }
            }
        }

        // Both asset tiles are added together: 16 opens asset creation and 14 lists the customer's
        // assets.
        if (dashboardPresenter.getEnableAssetInSeCustomers().equals("Y")) {
            itemList.add(new QuickActionItem(16, R.drawable.create_assets_icon, "Create Assets"));
            itemList.add(new QuickActionItem(14, R.drawable.customer_assets_icon, "Assets"));
        }

        // Each disable* flag hides its tile only when it equals "Y", ignoring case.
        if (!dashboardPresenter.disablePauseSupply().equalsIgnoreCase("Y")) {
            itemList.add(new QuickActionItem(1, R.drawable.icon_no_milk, "Pause Supply"));
        }

        // Stock capture and billed outlets share action id 12; only the label changes, and the
        // billed-outlet flag is passed on to StockCaptureActivity when the tile is tapped.
        if(dashboardPresenter.getEnableStockCapture().equalsIgnoreCase("Y")) {
            if(dashboardPresenter.getEnableBilledOutlet() != null && dashboardPresenter.getEnableBilledOutlet().equalsIgnoreCase("Y"))
                itemList.add(new QuickActionItem(12, R.drawable.stock_capture_orange, "Billed Outlets"));
            else
                itemList.add(new QuickActionItem(12, R.drawable.stock_capture_orange, "Stock Capture"));
        }

        // When the currency symbol code is "Bangladesh" the receipt and invoice tiles use their
        // alternate icons.
        if (!dashboardPresenter.disableReceipts().equalsIgnoreCase("Y")) {
            if (dashboardPresenter.getCurrenySymbolCode() != null && dashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                itemList.add(new QuickActionItem(6, R.drawable.icon_receipts_bangladesh, "Receipt"));
            } else {
                itemList.add(new QuickActionItem(6, R.drawable.icon_receipts, "Receipt"));
            }
        }
        if (!dashboardPresenter.disableCreateInvoice().equalsIgnoreCase("Y")) {
            if (dashboardPresenter.getCurrenySymbolCode() != null && dashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                itemList.add(new QuickActionItem(5, R.drawable.icon_invoice_bangladesh, "Invoice"));
            } else {
                itemList.add(new QuickActionItem(5, R.drawable.icon_invoice, "Invoice"));
            }
        }

        if (!dashboardPresenter.disableTransactions().equalsIgnoreCase("Y")) {
            itemList.add(new QuickActionItem(2, R.drawable.icon__transactions, "Transactions"));
        }
        quickActionCount = itemList.size();
        return itemList;
    }

    /**
     * Cart customers always get Orders (id 7, cart order listing) and Transactions when not
     * disabled.
     */
    private ArrayList<QuickActionItem> prepareQuickActionListForCart() {
        ArrayList<QuickActionItem> itemList = new ArrayList<>();

        itemList.add(new QuickActionItem(7, R.drawable.myorders_bottom, "Orders"));

        if (!dashboardPresenter.disableTransactions().equalsIgnoreCase("Y")) {
            itemList.add(new QuickActionItem(2, R.drawable.icon__transactions, "Transactions"));
        }
        quickActionCount = itemList.size();
        return itemList;
    }

    /**
     * Prepaid variant: unlike the default list it shows subscriptions whatever fromScreen is,
     * always adds the Wallet tile (id 10), and has no asset, stock or alternate-currency tiles.
     */
    private ArrayList<QuickActionItem> prepareQuickActionListForWallet() {
        ArrayList<QuickActionItem> itemList = new ArrayList<>();

        if (dashboardPresenter.getDisableSubscriptionIcon() != null && !dashboardPresenter.getDisableSubscriptionIcon().equalsIgnoreCase("Y")) {
            if (dashboardPresenter.getIndentLabelName() != null && !dashboardPresenter.getIndentLabelName().isEmpty()) {
                itemList.add(new QuickActionItem(4, R.drawable.icon_subscribe, dashboardPresenter.getIndentLabelName()));
            } else {
                itemList.add(new QuickActionItem(4, R.drawable.icon_subscribe, "Subscriptions"));
            }
        } else if (dashboardPresenter.getDisableSubscriptionIcon() == null) {
            if (dashboardPresenter.getIndentLabelName() != null && !dashboardPresenter.getIndentLabelName().isEmpty()) {
                itemList.add(new QuickActionItem(4, R.drawable.icon_subscribe, dashboardPresenter.getIndentLabelName()));
            } else {
                itemList.add(new QuickActionItem(4, R.drawable.icon_subscribe, "Subscriptions"));
            }
        }

        if (!dashboardPresenter.disablePauseSupply().equalsIgnoreCase("Y")) {
            itemList.add(new QuickActionItem(1, R.drawable.icon_no_milk, "Pause Supply"));
        }
        // Added unconditionally, so a prepaid customer's grid always has at least this tile and
        // quickActionCount is at least 1.
        itemList.add(new QuickActionItem(10, R.drawable.wallet_icon, "Wallet"));

        if (!dashboardPresenter.disableReceipts().equalsIgnoreCase("Y")) {
            itemList.add(new QuickActionItem(6, R.drawable.icon_receipts, "Receipt"));
        }
        if (!dashboardPresenter.disableCreateInvoice().equalsIgnoreCase("Y")) {
            itemList.add(new QuickActionItem(5, R.drawable.icon_invoice, "Invoice"));
        }
        if (!dashboardPresenter.disableTransactions().equalsIgnoreCase("Y")) {
            itemList.add(new QuickActionItem(2, R.drawable.icon__transactions, "Transactions"));

        }
        quickActionCount = itemList.size();
        return itemList;
    }

    /**
     * Fresh-dairy variant: like the default list, but the stock capture / billed outlets tile is
     * added whatever the stock-capture flag says.
     */
    private ArrayList<QuickActionItem> prepareQuickActionListForFreshDairy() {
        ArrayList<QuickActionItem> itemList = new ArrayList<>();

        if (fromScreen != null && !fromScreen.equalsIgnoreCase("cu")) {
            if (dashboardPresenter.getDisableSubscriptionIcon() != null && !dashboardPresenter.getDisableSubscriptionIcon().equalsIgnoreCase("Y")) {
                if (dashboardPresenter.getIndentLabelName() != null && !dashboardPresenter.getIndentLabelName().isEmpty()) {
                    itemList.add(new QuickActionItem(4, R.drawable.icon_subscribe, dashboardPresenter.getIndentLabelName()));
                } else {
                    itemList.add(new QuickActionItem(4, R.drawable.icon_subscribe, "Subscriptions"));
                }
            } else if (dashboardPresenter.getDisableSubscriptionIcon() == null) {
                if (dashboardPresenter.getIndentLabelName() != null && !dashboardPresenter.getIndentLabelName().isEmpty()) {
                    itemList.add(new QuickActionItem(4, R.drawable.icon_subscribe, dashboardPresenter.getIndentLabelName()));
                } else {
                    itemList.add(new QuickActionItem(4, R.drawable.icon_subscribe, "Subscriptions"));
                }
            }
        }
        if (!dashboardPresenter.disablePauseSupply().equalsIgnoreCase("Y")) {
            itemList.add(new QuickActionItem(1, R.drawable.icon_no_milk, "Pause Supply"));
        }
        // Only the billed-outlet flag is checked here; it chooses the label of tile 12.
        if (dashboardPresenter.getEnableBilledOutlet() != null && dashboardPresenter.getEnableBilledOutlet().equalsIgnoreCase("Y"))
            itemList.add(new QuickActionItem(12, R.drawable.stock_capture_orange, "Billed Outlets"));
        else
            itemList.add(new QuickActionItem(12, R.drawable.stock_capture_orange, "Stock Capture"));

        if (!dashboardPresenter.disableReceipts().equalsIgnoreCase("Y")) {
            itemList.add(new QuickActionItem(6, R.drawable.icon_receipts, "Receipt"));
        }
        if (!dashboardPresenter.disableCreateInvoice().equalsIgnoreCase("Y")) {
            itemList.add(new QuickActionItem(5, R.drawable.icon_invoice, "Invoice"));
        }
        if (!dashboardPresenter.disableTransactions().equalsIgnoreCase("Y")) {
            itemList.add(new QuickActionItem(2, R.drawable.icon__transactions, "Transactions"));
        }
        quickActionCount = itemList.size();
        return itemList;
    }

    /**
     * Inflates and binds the layout, attaches the presenter, and prepares the S3 client, progress
     * dialog and uploader that the photo flow needs later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agent_customer_dashboard_new, container, false);
        // Binding must happen before initialize, which runs in onViewCreated and uses the bound
        // views at once.
        ButterKnife.bind(this, view);
        // Pairs with detachView in onDestroyView; the presenter delivers results to this view
        // between the two calls.
        dashboardPresenter.attachView(this);
        CountDownLatch countDownLatch = new CountDownLatch(1);

        // The AWS mobile client starts up asynchronously; success and error both count down the
        // local latch, and errors are logged.
        AWSMobileClient.getInstance().initialize(getActivity(), new Callback<UserStateDetails>() {
            @Override
            public void onResult(UserStateDetails result) {
                countDownLatch.countDown();
            }

            @Override
            public void onError(Exception e) {
                Log.e("CustomerLIstFRagment", "onError: ", e);
                countDownLatch.countDown();
            }
        });
        // The S3 client is built from the keys the presenter holds, whatever the outcome of the
        // mobile-client start-up above.
        credentials = new BasicAWSCredentials(dashboardPresenter.getAwsKey(), dashboardPresenter.getAwsSecretkey());
        s3Client = new AmazonS3Client(credentials);
        pd = new ProgressDialog(getActivity());
        // One uploader serves both camera and gallery uploads and reports back to this fragment.
        imageUploader = new ImageUpload(this);
        Timber.tag(TAG);

        return view;
    }

    /**
     * Detaches the presenter when the view goes, because the bound views belong to the destroyed
     * hierarchy from here on.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dashboardPresenter != null) {
            dashboardPresenter.detachView();
        }
    }

    public void attachSwipes() {
        scr_main.setOnTouchListener(new OnSwipeTouchListener() {
            @Override
            public boolean onSwipeLeft() {
                Toast.makeText(getActivity(), "Left", Toast.LENGTH_SHORT).show();
                return super.onSwipeLeft();
            }

            @Override
            public boolean onSwipeRight() {
                Toast.makeText(getActivity(), "Right", Toast.LENGTH_SHORT).show();
                return super.onSwipeRight();
            }
        });
        cd_my_account.setOnTouchListener(new OnSwipeTouchListener() {
            @Override
            public boolean onSwipeLeft() {
                Toast.makeText(getActivity(), "Left", Toast.LENGTH_SHORT).show();
                return super.onSwipeLeft();
            }

            @Override
            public boolean onSwipeRight() {
                Toast.makeText(getActivity(), "Right", Toast.LENGTH_SHORT).show();
                return super.onSwipeRight();
            }
        });
        mDay_cardview.setOnTouchListener(new OnSwipeTouchListener() {
            @Override
            public boolean onSwipeLeft() {
                Toast.makeText(getActivity(), "Left", Toast.LENGTH_SHORT).show();
                return super.onSwipeLeft();
            }

            @Override
            public boolean onSwipeRight() {
                Toast.makeText(getActivity(), "Right", Toast.LENGTH_SHORT).show();
                return super.onSwipeRight();
            }
        });
        mMonth_cardview.setOnTouchListener(new OnSwipeTouchListener() {
            @Override
            public boolean onSwipeLeft() {
                Toast.makeText(getActivity(), "Left", Toast.LENGTH_SHORT).show();
                return super.onSwipeLeft();
            }

            @Override
            public boolean onSwipeRight() {
                Toast.makeText(getActivity(), "Right", Toast.LENGTH_SHORT).show();
                return super.onSwipeRight();
            }
        });
    }

    /**
     * Applies the presenter's configuration flags to the layout before any data arrives, builds
     * the first quick-action grid, starts the profile load and themes icons and buttons.
     * Visibility set here may be changed again by updateView once the response arrives.
     */
    @SuppressLint("ResourceType")
    public void initialize(View view) {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // Keeps the main frame at least the display height less a fixed margin, even when the
        // content is short.
        ll_main.setMinimumHeight(display.getHeight() - 100);
        // Every touch on the picture frame goes to the scale detector, which calls ScaleListener
        // while a pinch is in progress.
        mScaleGestureDetector = new ScaleGestureDetector(getActivity(), new ScaleListener());
        fr_pic_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Let the ScaleGestureDetector inspect all events.
                return mScaleGestureDetector.onTouchEvent(event);
            }
        });
        // With no selected customer the screen cannot work, so a toast is shown and the host
        // activity is asked to finish.
        if (mSelectedCustomer == null) {
            ToastUtil.showToast(getActivity(), R.string.error_message_no_customer_selected);
            getActivity().finish();
        }
        // Delivery button: for "field_staff" it shows unless the secondary-customer flag is "Y",
        // in which case the prod-division flag decides; for other screens only the prod-division
        // flag decides. Example: field_staff, secondary "Y", prod-division "N" gives GONE.
        if (fromScreen != null && fromScreen.equalsIgnoreCase("field_staff")) {
            if (!dashboardPresenter.getAddSecondaryCustomer().equals("Y")) {
                tv_delivery.setVisibility(View.VISIBLE);
            } else if (dashboardPresenter.getEnableDodlaProdDivision().equalsIgnoreCase("Y")) {
                tv_delivery.setVisibility(View.VISIBLE);
            } else {
                tv_delivery.setVisibility(View.GONE);
            }
        } else if (dashboardPresenter.getEnableDodlaProdDivision().equalsIgnoreCase("Y")) {
            tv_delivery.setVisibility(View.VISIBLE);
        } else {
            tv_delivery.setVisibility(View.GONE);
        }

        // Writes a static on AgentCustomerDashboardActivity, "Y" or "", so that activity can tell
        // whether to keep its customer-list filter.
        if (dashboardPresenter.getRetainCustomerListFilter().equals("Y")) {
            AgentCustomerDashboardActivity.retainCustomerListFilter = dashboardPresenter.getRetainCustomerListFilter();
        } else {
            AgentCustomerDashboardActivity.retainCustomerListFilter = "";
        }

        if (dashboardPresenter.getDisableProfileImage() != null && dashboardPresenter.getDisableProfileImage().equalsIgnoreCase("Y")) {
            fl_profile_image.setVisibility(View.VISIBLE);
        }
        // With the prod-division flag the delivery button is relabelled and hidden, and the
        // one-tile Orders grid is installed.
        if (dashboardPresenter.getEnableDodlaProdDivision().equalsIgnoreCase("Y")) {
            tv_delivery.setText(getString(R.string.orders));
            tv_delivery.setVisibility(View.GONE);
            QuickActionGridAdapter adapter = new QuickActionGridAdapter(getActivity(), prepareQuickActionListForProductDivision(), this);
            listView.setHasFixedSize(true);
            if (quickActionCount > 0) {
                GridLayoutManager manager = new GridLayoutManager(getActivity(), quickActionCount);
                listView.setLayoutManager(manager);
                listView.setAdapter(adapter);
            }
        }

        // The target card shows only when the target flag is exactly "Y", ignoring case; null or
        // empty hides it.
        if (dashboardPresenter.getEnableTargetfeature() != null && !dashboardPresenter.getEnableTargetfeature().isEmpty()
                && dashboardPresenter.getEnableTargetfeature().equalsIgnoreCase("Y")) {

            target_cardView.setVisibility(View.VISIBLE);
        } else {
            target_cardView.setVisibility(View.GONE);
        }
        myAccountLabel_id.setText(mSelectedCustomer.getConsumerExternalId());
        // The default grid is built after the prod-division one, so when this list is non-empty
        // its adapter and span count replace the earlier ones.
        QuickActionGridAdapter adapter = new QuickActionGridAdapter(getActivity(), prepareQuickActionList(), this);
        listView.setHasFixedSize(true);
        if (quickActionCount > 0) {
            GridLayoutManager manager = new GridLayoutManager(getActivity(), quickActionCount);
            listView.setLayoutManager(manager);
            listView.setAdapter(adapter);
        }
        new SubscribedProductListAdapter(null, null, true, dashboardPresenter.getCurrenySymbolCode(),dashboardPresenter.getEnableLtrsDisplay(),dashboardPresenter.getAppThemeColorCode());
        getCustomerProfileForDashBoard();
        // INVISIBLE keeps the labels' space so the card layout does not shift, while the balance
        // card is removed completely.
        if (dashboardPresenter.disableTransactions().equalsIgnoreCase("Y")) {
            mTotalbalance_cardview.setVisibility(View.GONE);
            cd_quantity_perday_label.setVisibility(View.INVISIBLE);
            cd_quantity_permonth_label.setVisibility(View.INVISIBLE);
        } else {
            mTotalbalance_cardview.setVisibility(View.VISIBLE);
            cd_quantity_perday_label.setVisibility(View.VISIBLE);
            cd_quantity_permonth_label.setVisibility(View.VISIBLE);
        }
        // Runs after the transactions check, so for fresh-dairy or last-week-indent users it shows
        // the balance card again even when transactions are disabled.
        if (!dashboardPresenter.getIsFreshDairyUser().equalsIgnoreCase("Y") && !dashboardPresenter.getLastWeekIndentCount().equalsIgnoreCase("Y")) {
            ll_amount_description.setVisibility(View.GONE);
            cd_customer_balance_des.setVisibility(View.GONE);
        } else {
            mTotalbalance_cardview.setVisibility(View.VISIBLE);
            ll_amount_description.setVisibility(View.VISIBLE);
            // Here view is the method parameter, the root view from onViewCreated, because the
            // parameter hides the field of the same name.
            view.setVisibility(View.VISIBLE);
            cd_quantity_perday_label.setVisibility(View.VISIBLE);
            cd_quantity_permonth_label.setVisibility(View.VISIBLE);
            cd_customer_balance_des.setVisibility(View.VISIBLE);
        }
        // When last-week indent counts are on and prices are disabled, the today and month amounts
        // and their labels are made invisible but keep their space.
        if (dashboardPresenter.getLastWeekIndentCount().equalsIgnoreCase("Y") && dashboardPresenter.getDisablePPMPrice().equalsIgnoreCase("Y")) {
            cd_quantity_perday_label.setVisibility(View.INVISIBLE);
            mTodayAmount.setVisibility(View.INVISIBLE);
            cd_quantity_permonth_label.setVisibility(View.INVISIBLE);
            mMonthAmount.setVisibility(View.INVISIBLE);
        }

        // For this and the next two flags, null or any value other than "Y" counts as off.
        if (dashboardPresenter.getEnableDayWiseDeliveries() != null && dashboardPresenter.getEnableDayWiseDeliveries().equals("Y")) {
            next_delivery_orders.setVisibility(View.VISIBLE);
        } else {
            next_delivery_orders.setVisibility(View.GONE);
        }
        if (dashboardPresenter.getEnableWhatsappIcon() != null && dashboardPresenter.getEnableWhatsappIcon().equalsIgnoreCase("Y")) {
            whatsapp_icon.setVisibility(View.VISIBLE);
        } else {
            whatsapp_icon.setVisibility(View.GONE);
        }

        if (dashboardPresenter.getEnableDSM() != null && dashboardPresenter.getEnableDSM().equalsIgnoreCase("Y")) {
            iv_edit.setVisibility(View.VISIBLE);
        } else {
            iv_edit.setVisibility(View.GONE);
        }
        // Theming runs only above API 23. Color.parseColor throws IllegalArgumentException for
        // text it cannot read, so the theme code must be a colour string such as #RRGGBB.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (dashboardPresenter.getAppThemeColorCode() != null && !dashboardPresenter.getAppThemeColorCode().isEmpty()) {
                myAccountLabel_id.setTextColor(Color.parseColor(dashboardPresenter.getAppThemeColorCode()));
                tv_add_location.setTextColor(Color.parseColor(dashboardPresenter.getAppThemeColorCode()));
                // The same theme colour tints the initial-letter badge background here and the
                // delivery button below.
                int colorValue = Color.parseColor(dashboardPresenter.getAppThemeColorCode());
                mContactIconView.getBackground().setColorFilter(new PorterDuffColorFilter(colorValue, PorterDuff.Mode.SRC));
                tv_product_catalog.setTextColor(Color.parseColor(dashboardPresenter.getAppThemeColorCode()));
                ContextThemeWrapper cw = new ContextThemeWrapper(getActivity(), Color.parseColor(dashboardPresenter.getAppThemeColorCode()));
                cw.setTheme(Color.parseColor(dashboardPresenter.getAppThemeColorCode()));
                // Each vector icon is created against cw's theme and passed with the theme code to
                // applyThemeToDrawable.
                VectorDrawableCompat drawable = VectorDrawableCompat
                        .create(getActivity().getResources(), R.drawable.ic_btn_call, cw.getTheme());
                applyThemeToDrawable(drawable, dashboardPresenter.getAppThemeColorCode());

                VectorDrawableCompat drawable2 = VectorDrawableCompat
                        .create(getActivity().getResources(), R.drawable.add_location, cw.getTheme());
                applyThemeToDrawable(drawable2, dashboardPresenter.getAppThemeColorCode());

                VectorDrawableCompat drawable3 = VectorDrawableCompat
                        .create(getActivity().getResources(), R.drawable.icon_subscribe, cw.getTheme());
                applyThemeToDrawable(drawable3, dashboardPresenter.getAppThemeColorCode());

                VectorDrawableCompat drawable4 = VectorDrawableCompat
                        .create(getActivity().getResources(), R.drawable.icon_no_milk, cw.getTheme());
                applyThemeToDrawable(drawable4, dashboardPresenter.getAppThemeColorCode());

                VectorDrawableCompat drawable5 = VectorDrawableCompat
                        .create(getActivity().getResources(), R.drawable.icon_receipts, cw.getTheme());
                applyThemeToDrawable(drawable5, dashboardPresenter.getAppThemeColorCode());

                VectorDrawableCompat drawable6 = VectorDrawableCompat
                        .create(getActivity().getResources(), R.drawable.icon_invoice, cw.getTheme());
                applyThemeToDrawable(drawable6, dashboardPresenter.getAppThemeColorCode());

                VectorDrawableCompat drawable7 = VectorDrawableCompat
                        .create(getActivity().getResources(), R.drawable.icon__transactions, cw.getTheme());
                applyThemeToDrawable(drawable7, dashboardPresenter.getAppThemeColorCode());

                VectorDrawableCompat drawable8 = VectorDrawableCompat
                        .create(getActivity().getResources(), R.drawable.arrow_right_cust_list, cw.getTheme());
                applyThemeToDrawable(drawable8, dashboardPresenter.getAppThemeColorCode());

                // PorterDuff SRC draws the filter colour in place of the drawable's own colour, so
                // the button takes the theme colour.
                tv_delivery.getBackground().setColorFilter(new PorterDuffColorFilter(colorValue, PorterDuff.Mode.SRC));
            } else {
                // Without a theme code, or at API 23 and below, the delivery button falls back to
                // the default button background.
                tv_delivery.setBackgroundResource(R.drawable.button_background);
            }
        } else {

            tv_delivery.setBackgroundResource(R.drawable.button_background);
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called here rather than in onCreateView so the view exists and the presenter is already
        // attached when the flags are applied and the load starts.
        initialize(view);

    }

    /**
     * One Butter Knife handler for all listed ids. Several branches read customerProfile, so they
     * expect the profile to have loaded at least once.
     */
    @OnClick({R.id.tv_recharge, R.id.tv_deduct, R.id.cd_contact_layout, R.id.contact_icon, R.id.total_balance_card_view, R.id.target_cardView, R.id.tv_delivery, R.id.cv_crates_cBalance, R.id.whatsapp_icon, R.id.add_image, R.id.iv_edit, R.id.iv_pic_cancel, R.id.iv_gallery, R.id.month_wise_cardview, R.id.day_wise_cardview, R.id.ll_add_location, R.id.next_delivery_orders, R.id.place_order})
    public void onClick(View v) {
        switch (v.getId()) {
            // filteredProductList comes from the last updateView; with none, a toast is shown
            // instead of the dialog.
            case R.id.day_wise_cardview:
                if (filteredProductList != null && filteredProductList.size() > 0) {
                    // The AM/PM dialog, which also gets route subscriptions and the customer, is
                    // used when either the last-week flag or the route-filter-in-today flag is
                    // "Y"; otherwise the plain dialog shows only the profile's product details.
                    if (dashboardPresenter.getLastWeekIndentCount().equals("Y") || dashboardPresenter.getEnableRouteFilterInToday().equals("Y")) {
                        DashBoardProductDialogFragmentAMPM dialog = DashBoardProductDialogFragmentAMPM.newInstance(customerProfile.getCustomerProductDetails(),
                                dashboardPresenter.getRetailedIdOfCustomer(), "day", routeSubsDetailList, dashboardPresenter.getDisablePPMPrice(), customerProfile.getPartyId(), fromScreen, mSelectedCustomer, staffSupplierId);
                        dialog.show(getFragmentManager(), "ChangeOrder");
                    } else {
                        DashBoardProductDialogFragment dialog = DashBoardProductDialogFragment.newInstance(customerProfile.getProductDetails(), dashboardPresenter.getRetailedIdOfCustomer());
                        dialog.show(getFragmentManager(), "ChangeOrder");
                    }
                } else {
                    Toast.makeText(getActivity(), "No products Available.", Toast.LENGTH_LONG).show();
                }
                break;
            // Same choice as the day card, but only the last-week flag picks the AM/PM variant and
            // the month list is used.
            case R.id.month_wise_cardview:
                if (monthlyProductList != null && monthlyProductList.size() > 0) {
                    if (dashboardPresenter.getLastWeekIndentCount().equals("Y")) {
                        DashBoardProductDialogFragmentAMPM dashBoardProductDialogFragment = DashBoardProductDialogFragmentAMPM.newInstanceForMonth(customerProfile.getCustomerProductDetails(),
                                dashboardPresenter.getRetailedIdOfCustomer(), "month", dashboardPresenter.getDisablePPMPrice());
                        dashBoardProductDialogFragment.show(getFragmentManager(), "ChangeOrder");
                    } else {
                        DashBoardProductDialogFragment dashBoardProductDialogFragment = DashBoardProductDialogFragment.newInstanceForMonth(customerProfile.getMonthlyproductDetails(), dashboardPresenter.getRetailedIdOfCustomer());
                        dashBoardProductDialogFragment.show(getFragmentManager(), "ChangeOrder");
                    }
                } else {
                    Toast.makeText(getActivity(), "No products Available.", Toast.LENGTH_LONG).show();
                }
                break;
            // One dialog serves both actions; false means deduct and true means recharge.
            case R.id.tv_deduct:
                showDialogRechargeOrDeduct(false);
                break;
            case R.id.tv_recharge:
                showDialogRechargeOrDeduct(true);
                break;
            case R.id.iv_gallery:
                fr_pic_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_pic_cancel:
                fr_pic_layout.setVisibility(View.GONE);
                break;
            case R.id.add_image:
                selectImage();
                break;
            // Opens the map for this customer, sending saved coordinates only when both latitude
            // and longitude are non-empty and "" for both otherwise.
            case R.id.ll_add_location:
                if (isNetworkConnectedForSnackBar()) {
                    ll_add_location.setVisibility(View.INVISIBLE);
                    // The presenter is placed in a static holder before the map screen starts.
                    AppConstants.customerDashboardPresenter = dashboardPresenter;

                    Intent i = new Intent(getActivity(), MapActivity.class);
                    i.putExtra("indicator", "agentDashBoard");
                    i.putExtra("customerid", mSelectedCustomer.getConsumerId());

                    if (customerProfile.getLattitude() != null && !customerProfile.getLattitude().isEmpty() && customerProfile.getLongitude() != null && !customerProfile.getLongitude().isEmpty()) {
                        i.putExtra("lattitude", customerProfile.getLattitude());
                        i.putExtra("longitude", customerProfile.getLongitude());
                    } else {
                        i.putExtra("lattitude", "");
                        i.putExtra("longitude", "");
                    }

                    i.putExtra("date", CommonUtils.getCurrentDate());
                    // startActivity returns without waiting, so the row hidden just above is made
                    // visible again within this same click.
                    startActivity(i);
                    ll_add_location.setVisibility(View.VISIBLE);

                } else {
                    showSnackbar();
                }
                break;
            // Calls the profile's number once loaded, otherwise the number from the list row; the
            // contact icon below does the same.
            case R.id.cd_contact_layout:
                if (customerProfile != null) {
                    Log.v("CustomerContactnumber", customerProfile.getCustomerContactNo());
                    CommonUtils.makeCall(getActivity(), customerProfile.getCustomerContactNo());
                } else {
                    CommonUtils.makeCall(getActivity(), mSelectedCustomer.getContact());
                }
                break;
            case R.id.contact_icon:
                if (customerProfile != null) {
                    Log.v("CustomerContactnumber", customerProfile.getCustomerContactNo());
                    CommonUtils.makeCall(getActivity(), customerProfile.getCustomerContactNo());
                } else {
                    CommonUtils.makeCall(getActivity(), mSelectedCustomer.getContact());
                }
                break;
            // Opens the add-customer screen in "editRetailer" mode, pre-filled from the loaded
            // profile and distributorName.
            case R.id.iv_edit:
                if (isNetworkConnected()) {
                    AddCustomerActivity.launchScreen(getActivity(), customerProfile.getRetailerPartyId(), customerProfile.getPartyId(), "editRetailer",
                            customerProfile.getLattitude(), customerProfile.getLongitude(), customerProfile.getExternalId(), customerProfile.getCustomerName(), customerProfile.getCustomerCategory(), customerProfile.getOutletType(),
                            customerProfile.getOutletClassification(), customerProfile.getCustomerContactNo(), customerProfile.getEmailId(), customerProfile.getCustomerAddress1(),
                            customerProfile.getSequenceNum(), customerProfile.getCity(), customerProfile.getPostalCode(), customerProfile.getDeliveryCharges(),customerProfile.getGstNumber(),customerProfile.getProfileImageUrl(),distributorName,customerProfile.getOutLetTypes()
                            ,customerProfile.getOutLetClassificationTypes(),customerProfile.getState(),customerProfile.getRouteList(),customerProfile.getRouteId(),customerProfile.getRouteName());
                } else {
                    showSnackbar();
                }
                break;
            case R.id.whatsapp_icon:
                if (customerProfile != null) {
                    Log.v("CustomerContactnumber", customerProfile.getCustomerContactNo());
                    CommonUtils.openWhatsapp(getActivity(), customerProfile.getCustomerContactNo());
                } else {
                    CommonUtils.openWhatsapp(getActivity(), mSelectedCustomer.getContact());
                }
                break;
            case R.id.cv_crates_cBalance:
                if (isNetworkConnectedForSnackBar())
                    CratesReconciliationActivity.launchScreen(getActivity(), customerProfile.getFacilityId(), "");
                else
                    showSnackbar();
                break;
            case R.id.target_cardView:
                if (isNetworkConnected())
                    TargetsActivity.launchScreen(getActivity(), customerProfile.getFacilityId(), "N");
                else
                    showSnackbar();
                break;
            // The facility id is used both as the id passed to the orders overview and as the
            // customer id inside CustomerWithProducts.
            case R.id.tv_delivery:
                CustomerWithProducts customer = new CustomerWithProducts();
                customer.setCustomerId(mSelectedCustomer.getFacilityId());
                OrdersOverviewActivity.launchScreen(getActivity(), mSelectedCustomer.getFacilityId(), customer,staffSupplierId, customerProfile != null ? customerProfile.getLattitude() : "", customerProfile != null ? customerProfile.getLongitude() : "");
                break;
            case R.id.next_delivery_orders:
                if (isNetworkConnected())
                    OrderDetailsActivity.launchScreen(getActivity(), customerProfile.getRetailerPartyId(), customerProfile.getFacilityId(), "", "CUSTOMERDASHBOARD");
                else {
                    showSnackbar();
                }
                break;
            // The cart catalogue gets the customer's external code and the current profile
            // balance.
            case R.id.place_order:
                CartProductsCatalog.launchCartProductsCatalog(getActivity(), mSelectedCustomer.getConsumerExternalId(), customerProfile.getBalance());
                break;

            // The credit breakdown popup appears only when its flag is "Y"; otherwise a tap on the
            // balance card does nothing.
            case R.id.total_balance_card_view:
                if (dashboardPresenter.getShowCreditBalancePopup() != null && dashboardPresenter.getShowCreditBalancePopup().equalsIgnoreCase("Y")) {
                    Dialog balancePoup = new Dialog(getActivity());
                    balancePoup.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    balancePoup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    balancePoup.setCancelable(false);
                    balancePoup.setContentView(R.layout.layout_balance_details);
                    balancePoup.show();
                    // Width and height are set after show so they apply to the window the dialog
                    // has just attached.
                    balancePoup.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    TextView tvSecurityCreditAmount = (TextView) balancePoup.findViewById(R.id.tvSecurityCreditAmount);
                    TextView tvOutstandingAmount = (TextView) balancePoup.findViewById(R.id.tvOutstandingAmount);
                    TextView tvCreditExposure = (TextView) balancePoup.findViewById(R.id.tvCreditExposure);
                    TextView tvCreditCheckValue = (TextView) balancePoup.findViewById(R.id.tvCreditCheckValue);
                    TextView tv_close = (TextView) balancePoup.findViewById(R.id.tv_close);
                    tv_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            balancePoup.dismiss();
                        }
                    });
                    // Each amount is written only when present and non-empty, so missing values
                    // keep the layout's default text; the currency code chooses the symbol prefix.
                    if (customerProfile.getCreditBalance() != null && !customerProfile.getCreditBalance().isEmpty()) {
                        if (dashboardPresenter.getCurrenySymbolCode() != null && dashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                            tvCreditCheckValue.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), customerProfile.getCreditBalance()));
                        } else {
                            tvCreditCheckValue.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getCreditBalance()));
                        }
                    }
                    if (customerProfile.getSequrityDepAmount() != null && !customerProfile.getSequrityDepAmount().isEmpty()) {
                        if (dashboardPresenter.getCurrenySymbolCode() != null && dashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                            tvSecurityCreditAmount.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), customerProfile.getSequrityDepAmount()));
                        } else {
                            tvSecurityCreditAmount.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getSequrityDepAmount()));
                        }
                    }
                    if (customerProfile.getObBalanceAmount() != null && !customerProfile.getObBalanceAmount().isEmpty()) {
                        if (dashboardPresenter.getCurrenySymbolCode() != null && dashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                            tvOutstandingAmount.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), customerProfile.getObBalanceAmount()));
                        } else {
                            tvOutstandingAmount.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getObBalanceAmount()));
                        }
                    }
                    if (customerProfile.getTotBalanceAmount() != null && !customerProfile.getTotBalanceAmount().isEmpty()) {
                        if (dashboardPresenter.getCurrenySymbolCode() != null && dashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                            tvCreditExposure.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), customerProfile.getTotBalanceAmount()));
                        } else {
                            tvCreditExposure.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getTotBalanceAmount()));
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * File name chosen by cameraIntent on API 29 and above; writeImage deletes a file of this name
     * from the app's private external_files directory.
     */
    String imageFileName = "";

    /**
     * Offers camera, gallery or cancel. A source is started only when its permission checks return
     * true; when they return false a request or rationale has just been shown instead.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.addphoto));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The camera choice is matched against the takephoto string resource, while the
                // other two choices are matched against the literal labels in items.
                if (items[item].equals(getResources().getString(R.string.takephoto))) {
                    // Camera capture needs the write check and then both the camera and read
                    // checks to pass; selectedImageSource is recorded first so a later retry knows
                    // which upload to repeat.
                    if (checkPermissionWRITE(getActivity())) {
                        if (checkPermissionCAMERA(getActivity()) && checkPermissionREAD_EXTERNAL_STORAGE(getActivity())) {
                            selectedImageSource = "Take Photo";
                            cameraIntent();
                        }
                    }
                } else if (items[item].equals("Choose from Gallery")) {
                    if (checkPermissionREAD_EXTERNAL_STORAGE(getActivity())) {
                        selectedImageSource = "Choose from Gallery";
                        galleryIntent();
                    }
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Returns false, after asking, only on API 23 and above when write, read and camera are all
     * denied; if any one is granted it returns true. Example: write denied but camera granted
     * returns true.
     */
    public boolean checkPermissionWRITE(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
            // When the system says a rationale is due, the "write" dialog is shown and it requests
            // only the write permission.
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showDialog("write", context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {

                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                        CHOOSING_WRITE_EXTERNAL);
            }
            // False tells the caller a request is pending; a granted result with code
            // CHOOSING_WRITE_EXTERNAL starts the camera in onRequestPermissionsResult.
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns true when the camera permission is granted or the API is below 23; otherwise asks
     * with code CHOOSING_CAMERA_REQUEST and returns false.
     */
    public boolean checkPermissionCAMERA(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.CAMERA)) {
                showDialog("camera", context, Manifest.permission.CAMERA);
            } else {

                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{
                                Manifest.permission.CAMERA},
                        CHOOSING_CAMERA_REQUEST);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns false, after asking for read and write together, only when both are denied; either
     * one granted is enough to return true.
     */
    public boolean checkPermissionREAD_EXTERNAL_STORAGE(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showDialog("External storage", context, Manifest.permission.READ_EXTERNAL_STORAGE);
            } else {

                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        CHOOSING_IMAGE_REQUEST);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Rationale dialog whose positive button asks for the single permission again; msg both forms
     * the message and picks the request code, and a msg other than "camera", "External storage" or
     * "write" shows nothing.
     */
    public void showDialog(final String msg, final Context context, final String permission) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setCancelable(true);
        alertBuilder.setTitle("Permission necessary");
        alertBuilder.setMessage(msg + " permission is necessary");
        if (msg.equals("camera")) {
            alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{permission},
                            CHOOSING_CAMERA_REQUEST);
                }
            });
            AlertDialog alert = alertBuilder.create();
            alert.show();
        } else if (msg.equals("External storage")) {
            alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{permission},
                            CHOOSING_IMAGE_REQUEST);
                }
            });
            AlertDialog alert = alertBuilder.create();
            alert.show();
        } else if (msg.equals("write")) {
            alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{permission},
                            CHOOSING_WRITE_EXTERNAL);
                }
            });
            AlertDialog alert = alertBuilder.create();
            alert.show();
        }
    }

    /**
     * Tracks how many days a newer app version has been seen, using the LatestVersionManager
     * preferences rejectedVersion, countStored and dateStored. Each day it is counted, the update
     * dialog shows versionNoDB.
     */
    public void doerOfLatestVersion(int versionCodeDB, int reminderDB, String versionNoDB) {
        SharedPreferences prefs = getActivity().getSharedPreferences("LatestVersionManager", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        try {
            // versionCode is deprecated on newer APIs but still returns the manifest version code.
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            appVersionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Defaults when nothing is stored yet: no rejected version, count 0, and "N/A" as the
        // date, which never equals a real current date.
        int shared = prefs.getInt("rejectedVersion", 0);
        int storedCount = prefs.getInt("countStored", 0);
        String storedDate = prefs.getString("dateStored", "N/A");
        String currentDate = CommonUtils.getCurrentDate();

        // Counting happens only while the server code is above both the last rejected code and the
        // installed one; with appVersionCode left at 0 after a failed lookup, any positive server
        // code counts as newer.
        if (versionCodeDB > shared && versionCodeDB > appVersionCode) {
            // At most one increment per calendar day. Example with reminderDB 3 and server 12
            // above installed 10: three different days give counts 1, 2 and 3, and on the fourth
            // day the count equals 3, so 12 becomes rejectedVersion and later calls with 12 stop
            // counting.
            if (storedCount < reminderDB) {
                if (!storedDate.equals(currentDate)) {
                    editor.putString("dateStored", currentDate);
                    editor.putInt("countStored", ++storedCount);
                    showDialog(versionNoDB);
                }
            } else if (storedCount == reminderDB) {
                editor.putInt("rejectedVersion", versionCodeDB);
                editor.putString("dateStored", "N/A");
                editor.putInt("countStored", 0);
            }
        } else if (versionCodeDB == appVersionCode) {
            editor.putString("dateStored", "N/A");
            editor.putInt("countStored", 0);
        }
        // apply writes in the background and commit writes synchronously; both save the same
        // edits.
        editor.apply();
        editor.commit();
    }

    private void showDialog(String versionNoDB) {
        final Dialog latestVersionDialog = new Dialog(getActivity());
        latestVersionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        latestVersionDialog.setContentView(R.layout.layout_latest_version_dialog);
        latestVersionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        latestVersionDialog.setCancelable(false);

        TextView tv_later = (TextView) latestVersionDialog.findViewById(R.id.tv_later);
        TextView tv_update = (TextView) latestVersionDialog.findViewById(R.id.tv_update);
        TextView tv_mid_message = (TextView) latestVersionDialog.findViewById(R.id.tv_mid_message);
        tv_mid_message.setText("An updated version " + versionNoDB + " of the app is available in playstore. Please update the app to serve you better.");

        tv_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                latestVersionDialog.dismiss();
            }
        });
        tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String appPackageName = getActivity().getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&hl=en")));
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(getActivity(), "Error opening playstore", Toast.LENGTH_SHORT).show();
                }
                latestVersionDialog.dismiss();
            }
        });

        latestVersionDialog.show();
    }

    /**
     * Sets menu visibility from presenter flags and from the global selected-customer record.
     * updateView calls invalidateOptionsMenu when distributorFlag changes, which runs this again.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_agent_customer_profile, menu);
        // "Y" hides both edit and payment reminder; otherwise fresh-dairy users lose only the
        // reminder and keep edit as the menu file sets it.
        if (dashboardPresenter.disableEditCustomer() != null && dashboardPresenter.disableEditCustomer().equals("Y")) {
            menu.findItem(R.id.action_edit).setVisible(false);
            menu.findItem(R.id.action_payment_reminder).setVisible(false);
        } else {
            if (dashboardPresenter.getIsFreshDairyUser() != null && dashboardPresenter.getIsFreshDairyUser().equalsIgnoreCase("Y")) {
                menu.findItem(R.id.action_payment_reminder).setVisible(false);
            } else {
                menu.findItem(R.id.action_edit).setVisible(true);
                menu.findItem(R.id.action_payment_reminder).setVisible(true);
            }
        }

        // Add-customer visibility is decided only when the secondary-customer flag is "Y". The
        // branches also set the flags that onOptionsItemSelected passes to AddCustomerActivity.
        if (dashboardPresenter.getAddSecondaryCustomer().equals("Y")) {
            if (AppConstants.customerWiseBalancesList != null && AppConstants.customerWiseBalancesList.getIsDistributor() != null && AppConstants.customerWiseBalancesList.getIsDistributor().equals("Y")) {
                menu.findItem(R.id.action_add_customer).setVisible(true);
                customerDistributorFlag = "Y";
            } else if (AppConstants.customerWiseBalancesList != null && AppConstants.customerWiseBalancesList.getIsSecondaryDistributor() != null && AppConstants.customerWiseBalancesList.getIsSecondaryDistributor().equals("Y")) {
                menu.findItem(R.id.action_add_customer).setVisible(true);
                secondaryDistributorFlag = "Y";
            } else if (distributorFlag != null && distributorFlag.equals("Y")) {
                menu.findItem(R.id.action_add_customer).setVisible(true);
            } else {
                menu.findItem(R.id.action_add_customer).setVisible(false);

            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    String secondaryDistributorFlag = "";
    String customerDistributorFlag = "";
    String distributorName = "";

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // This case breaks and falls through to the superclass return, unlike the other cases,
            // which return true themselves.
            case R.id.action_add_customer:
                if (isNetworkConnected())
                    AddCustomerActivity.launchScreen(getActivity(), fromScreen, staffSupplierId != null ? staffSupplierId : "", customerDistributorFlag, secondaryDistributorFlag, "Add Retailer", distributorName,
                            customerProfile.getOutLetTypes(), customerProfile.getOutLetClassificationTypes(), customerProfile.getRouteList(), "", distributorFlag,mSelectedCustomer.getConsumerId());
                else
                    showSnackbar();
                break;

            case R.id.action_create_feedback:
                if (isNetworkConnectedForSnackBar()) {
                    CreateNewFeedbackActivity.launchScreen(getActivity(), "", customerProfile.getFacilityId());
                } else {
                    showSnackbar();
                }
                return true;

            case R.id.action_edit:
                if (isNetworkConnectedForSnackBar()) {
                    if (mSelectedCustomer != null && customerProfile != null) {
                        // 525 is the request code that onActivityResult answers with a reload when
                        // the edit returns RESULT_OK.
                        EditCustomerActivity.launchScreenForResult(
                                getActivity(),
                                mSelectedCustomer.getConsumerId(),
                                customerProfile.getCustomerName(),
                                customerProfile.getExternalId(),
                                customerProfile.getCustomerContactNo(),
                                customerProfile.getCustomerAddress1(),
                                customerProfile.getCustomerAddress2(),
                                customerProfile.getRouteId(),
                                customerProfile.getSequenceNum(),
                                customerProfile.getBalance(),
                                customerProfile.getFacilityName(),
                                customerProfile.getHavingCoordinates(),
                                525,
                                customerProfile.getEmailId(),
                                customerProfile.getPostalCode(),
                                customerProfile.getCustomerCategory(),
                                customerProfile.getDeliveryCharges(),
                                mSelectedCustomer.getSeqNo(),
                                mSelectedCustomer.getLevel1(),
                                mSelectedCustomer.getLevel2(),
                                mSelectedCustomer.getLevel3(),
                                mSelectedCustomer.getLevel4(),
                                mSelectedCustomer.getLevel5(),
                                mSelectedCustomer.getFacilityId(),
                                mSelectedCustomer.getAvailableBalance(),
                                mSelectedCustomer.getIsPrepaidCustomer(),
                                mSelectedCustomer.getSupplierLevelName(),
                                mSelectedCustomer.getDistributorId(), mSelectedCustomer.getIsDMS());
                    } else {
                        Toast.makeText(getActivity(), "No data, please refresh", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                } else {
                    showSnackbar();
                    return true;
                }

            case R.id.action_send_invite:
                if (isNetworkConnectedForSnackBar()) {
                    if (mSelectedCustomer != null && customerProfile != null) {
                        // Both the selected customer and the loaded profile must exist, because
                        // sendInviteSMS reads the profile's contact number.
                        sendInviteSMS();
                    } else {
                        Toast.makeText(getActivity(), "No data, please refresh", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showSnackbar();
                }
                return true;

            case R.id.action_payment_reminder:
                if (isNetworkConnectedForSnackBar()) {
                    if (mSelectedCustomer != null && customerProfile != null) {
                        sendPaymentReminder();
                    } else {
                        Toast.makeText(getActivity(), "No data, please refresh", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showSnackbar();
                }
                return true;

            case R.id.action_refresh:
                if (isNetworkConnectedForSnackBar()) {
                    getCustomerProfileForDashBoard();
                } else {
                    showSnackbar();
                }
                return true;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Casts the host to BaseActivity, as do the other progress and error callbacks, so this
     * fragment works only inside a BaseActivity.
     */
    @Override
    public void onAPICallStarted() {
        ((BaseActivity) getActivity()).showProgressbar(R.string.dialog_message_loading_customer_details);
    }

    /**
     * Stops the loading indicator before updateView, so a failure inside updateView still leaves
     * the progress bar closed.
     */
    @Override
    public void onGetCustomerProfileForDashBoardSuccess(CustomerProfileDetailsResponse response) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onGetLocalCustomerDashboardDetailsSuccess");
        updateView(response);
    }

    /**
     * Asks for confirmation before the presenter sends the invite; with no contact number an
     * information dialog is shown instead, and offline the snackbar appears.
     */
    private void sendInviteSMS() {
        if (dashboardPresenter != null && isNetworkConnectedForSnackBar()) {
            android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(getActivity());
            if (customerProfile.getCustomerContactNo() != null && !customerProfile.getCustomerContactNo().isEmpty()) {
                alertDialogBuilder.setMessage("Do you want to send app invite link?");
                alertDialogBuilder.setPositiveButton(getResources().getString(R.string.yes),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                dashboardPresenter.sendInviteSMS(mSelectedCustomer.getConsumerId(), customerProfile.getCustomerContactNo());
                            }
                        });
                alertDialogBuilder.setNegativeButton(getResources().getString(R.string.no),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int which) {
                            }
                        });
                android.app.AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            } else {
                alertDialogBuilder.setMessage("Mobile number not available!");
                alertDialogBuilder.setPositiveButton(R.string.dialog_action_ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                            }
                        });
                android.app.AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        } else {
            showSnackbar();
        }
    }

    @Override
    public void onSendInviteSMSSuccessful() {
        ToastUtil.showToast(getActivity(), R.string.invite_success_message);
    }

    @Override
    public void onSendInviteSMSFailed() {
        ToastUtil.showToast(getActivity(), R.string.invite_error_message);
    }

    private void sendPaymentReminder() {
        // Offline, nothing happens here; the menu handler has already checked the connection and
        // shown the snackbar before calling.
        if (dashboardPresenter != null && ((BaseActivity) getActivity()).isNetworkConnected()) {
            android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(getActivity());
            if (customerProfile.getCustomerContactNo() != null && !customerProfile.getCustomerContactNo().isEmpty()) {
                alertDialogBuilder.setMessage("Do you want to send payment reminder?");
                alertDialogBuilder.setPositiveButton(getResources().getString(R.string.yes),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                // The current balance string goes with the reminder so the
                                // presenter can include it.
                                dashboardPresenter.sendPaymentReminder(mSelectedCustomer.getConsumerId(),
                                        customerProfile.getCustomerContactNo(), customerProfile.getBalance());
                            }
                        });
                alertDialogBuilder.setNegativeButton(getResources().getString(R.string.no),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int which) {
                            }
                        });
                android.app.AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            } else {
                alertDialogBuilder.setMessage("Mobile number not available!");
                alertDialogBuilder.setPositiveButton(R.string.dialog_action_ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                            }
                        });
                android.app.AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        }
    }

    @Override
    public void onSendPaymentReminderSuccessful() {
        ToastUtil.showToast(getActivity(), R.string.msg_success);
    }

    @Override
    public void onSendPaymentReminderFailed() {
        ToastUtil.showToast(getActivity(), R.string.msg_failed);
    }

    @Override
    public void onFetchSupplierCatalogListSuccess(List<CatelogBrandDetails> catelogBrandDetailsArrayList) {
        ((BaseActivity) getActivity()).stopProgressbar();

    }

    /**
     * The presenter's view contract requires these callbacks; this screen takes no action on them.
     */
    @Override
    public void onDynamicTableDetailsError(Throwable e) {

    }

    @Override
    public void onDynamicTableDetailsErrorForSnackBar(Throwable e) {

    }

    @Override
    public void onDynamicTableDetailsSucess(List<EligibleProdList> eligibleProdListArrayList) {

    }

    @Override
    public void onDynamicTableDetailsSucessForSnackBar(List<EligibleProdList> eligibleProdListArrayList) {

    }

    @Override
    public void onFetchListSuccess(List<CatelogBrandDetails> catelogBrandDetailsArrayList) {


    }

    /**
     * Failing to expire the token is reported through the host's generic API failure handling.
     */
    @Override
    public void onExpireAuthenticationFailed(int errorCode, String errorMessage) {
        ((BaseActivity) getActivity()).onAPICallFailure(errorCode, errorMessage);
    }

    /**
     * Once the token is expired the host logs the user out with an empty message.
     */
    @Override
    public void onExpireAuthenticationSuccessful() {
        ((BaseActivity) getActivity()).stopProgressbar();
        ((BaseActivity) getActivity()).logoutUser(getActivity(), "");
    }

    @Override
    public void onGetCustomerProfileForDashBoardFailed() {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onGetLocalCustomerDashboardDetailsFailed");
    }

    @Override
    public void onError(Throwable error) {
        ((BaseActivity) getActivity()).onAPICallError(error);
    }

    @Override
    public void onGetLocalCatelogDetailSuccess(List<CatelogBrandDetails> catelogBrandDetailsArrayList) {

    }
    /**
     * Builds the recharge/deduct dialog and asks the presenter for the payment types matching the
     * mode. The presenter answers in onGetLocalPaymenttypeListSuccess or
     * onGetLocalDebitPaymenttypeListSuccess, which fill paymentModeSpinner and
     * chequeDetailsLayout, the fields assigned below.
     */
    private void showDialogRechargeOrDeduct(boolean isRecharge) {
        Dialog receiptDialog = new Dialog(getActivity());
        receiptDialog.setCancelable(false);
        receiptDialog.setContentView(R.layout.dialogfragment_rechargeanddeduct);
        receiptDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        receiptDialog.setCancelable(true);
        // currentDate holds the date form sent to the server, and apiFormatDate the form shown in
        // the date field; the date picker updates both together.
        currentDate = CommonUtils.getCurrentDate();
        apiFormatDate = CommonUtils.getCurrentDateInAPIFormat();
        if (dashboardPresenter != null) {
            if (isRecharge) {
                dashboardPresenter.getLocalPaymentTypeList();
            } else {
                dashboardPresenter.getLocalPaymentDeductTypeList();
            }
        }
        AutoCompleteTextView partyName = (InstantAutoCompleteTextView) receiptDialog.findViewById(R.id.receipt_party_name);
        EditText receiptdate = (EditText) receiptDialog.findViewById(R.id.receipt_date);
        // Stored in fields rather than locals because the payment-type callbacks install their
        // adapters into this spinner.
        paymentModeSpinner = (Spinner) receiptDialog.findViewById(R.id.receipt_spinner_payment_mode);
        EditText receiptamount = (EditText) receiptDialog.findViewById(R.id.receipt_amount);
        EditText comment = (EditText) receiptDialog.findViewById(R.id.comment);
        chequeDetailsLayout = (LinearLayout) receiptDialog.findViewById(R.id.cheque_details);
        Button cancel = (Button) receiptDialog.findViewById(R.id.receipt_button_cancel);
        Button submit = (Button) receiptDialog.findViewById(R.id.receipt_button_submit);
        TextView tvTitle = (TextView) receiptDialog.findViewById(R.id.tv_title);
        LinearLayout ll_paymentSpinner = (LinearLayout) receiptDialog.findViewById(R.id.ll_payment_spinner);
        EditText chequebank = (EditText) receiptDialog.findViewById(R.id.bank_name);
        EditText chequenum = (EditText) receiptDialog.findViewById(R.id.cheque_number);
        EditText chequedate = (EditText) receiptDialog.findViewById(R.id.cheque_date);
        // The party name comes from the loaded profile and cannot be edited, so this dialog needs
        // customerProfile.
        partyName.setText(customerProfile.getCustomerName());
        partyName.setEnabled(false);
        if (isRecharge) {
            tvTitle.setText("Recharge");
            ll_paymentSpinner.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("Deduct");
            ll_paymentSpinner.setVisibility(View.VISIBLE);
        }
        // The field shows today's date until the user picks another.
        receiptdate.setText(apiFormatDate);
        receiptdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int month, int day) {
                        // DatePicker months start at 0, so month + 1 gives the calendar month;
                        // picking 5 March gives month 2, passed as 3.
                        String dateInApiFormat = CommonUtils.getDateInAPIFormat(day, month + 1, year);
                        currentDate = CommonUtils.getFormattedDate(day, month + 1, year);
                        receiptdate.setText(dateInApiFormat);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });
        chequedate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cheque date uses DialogFactory's picker, with the same month + 1 adjustment.
                DatePickerDialog datePickerDialog = DialogFactory.createDatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Submit reads chequeDate again from the field text, so the value sent is
                        // the field's format rather than the one assigned here.
                        chequeDate = CommonUtils.getFormattedDate(dayOfMonth, monthOfYear + 1, year);
                        chequedate.setText(CommonUtils.getDateInAPIFormat(dayOfMonth, monthOfYear + 1, year));
                    }
                });
                datePickerDialog.show();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiptDialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cheque and comment fields are read only at submit time, so edits made after
                // earlier validation errors are picked up.
                bankName = chequebank.getText().toString();
                chequeNumber = chequenum.getText().toString();
                chequeDate = chequedate.getText().toString();
                commentText = comment.getText().toString();

                // Checks run in order (date, then amount, then mode-specific rules) and only the
                // first failure is reported.
                if (receiptdate.getText().toString().isEmpty()) {
                    Toast.makeText(getActivity(), "Select date", Toast.LENGTH_SHORT).show();
                } else if (receiptamount.getText().toString().isEmpty()) {
                    Toast.makeText(getActivity(), "Enter amount", Toast.LENGTH_SHORT).show();
                } else {
                    if (isRecharge) {

                        // Cheque details are required only when the selected type name is
                        // "Cheque", ignoring case, while the cheque fields are shown for type id
                        // "CHEQUE_PAYIN"; both keys come from the same spinner item.
                        if (selectedPaymentTypeName.equalsIgnoreCase("Cheque")) {
                            if (bankName.length() == 0) {
                                chequebank.setError("please enter bankname");
                                chequebank.requestFocus();
                            } else if (chequeNumber.length() == 0) {
                                chequenum.setError("please enter cheque number");
                                chequenum.requestFocus();
                            } else if (chequeDate.length() == 0) {
                                chequedate.setError("please enter cheque date");
                                chequedate.requestFocus();
                            } else {
                                // The dialog closes right after the request starts; the outcome
                                // arrives later in OnMakeReceiptSuccessful or
                                // OnMakeReceiptFailure.
                                dashboardPresenter.makeReceiptForCustomer(mSelectedCustomer.getConsumerId(), receiptamount.getText().toString(), currentDate, selectedPaymentTypeId, bankName, chequeNumber, chequeDate, commentText,"");
                                receiptDialog.dismiss();
                            }

                        } else {
                            // For other payment types any typed cheque fields are still sent as
                            // entered, usually empty.
                            dashboardPresenter.makeReceiptForCustomer(mSelectedCustomer.getConsumerId(), receiptamount.getText().toString(), currentDate, selectedPaymentTypeId, bankName, chequeNumber, chequeDate, commentText,"");
                            receiptDialog.dismiss();
                        }

                    } else {
                        // A deduction needs a connection, a non-empty comment, and an amount no
                        // larger than walletBalanceAmount; for example a balance of 150.0 accepts
                        // "150" and refuses "200".
                        if (isNetworkConnected()) {

                            if (comment.getText().toString().isEmpty()) {
                                Toast.makeText(getActivity(), "Please enter Comment", Toast.LENGTH_SHORT).show();

                            } else {

                                if (walletBalanceAmount >= Double.parseDouble(receiptamount.getText().toString())) {
                                    // selectedDebitTypeValue comes from the debit spinner filled
                                    // by onGetLocalDebitPaymenttypeListSuccess.
                                    dashboardPresenter.makeCustomerInvoice(currentDate, receiptamount.getText().toString(), comment.getText().toString(), mSelectedCustomer.getConsumerId(), selectedDebitTypeValue);
                                    receiptDialog.dismiss();
                                } else {
                                    Toast.makeText(getActivity(), "you can not deduct more than avaiblabe balance", Toast.LENGTH_SHORT).show();
                                }
                            }

                        } else {
                            showSnackbar();
                        }
                    }

                }
            }
        });

        receiptDialog.show();
        // Width and height are set after show, once the dialog window exists.
        receiptDialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Values read from the recharge/deduct dialog on submit and sent with the receipt request.
     */
    String bankName;
    String chequeNumber;
    String chequeDate;
    String commentText;
    /**
     * currentDate is sent with requests; apiFormatDate is only shown in the date field.
     */
    String currentDate, apiFormatDate;
    Spinner paymentModeSpinner;
    PaymentTypeListAdapter paymentTypeAdapter;
    DebitPaymentTypeListAdapter debitPaymentTypeAdapter;

    /**
     * Installs the credit payment types into the open dialog's spinner. A spinner reports its
     * first item as selected once laid out, so the first type becomes the default selection.
     */
    @Override
    public void onGetLocalPaymenttypeListSuccess(final List<PaymentMethodTypes> paymentTypes) {
        Log.v("list size", paymentTypes.size() + "");
        for (int i = 0; i < paymentTypes.size(); i++) {
            Log.v("item", paymentTypes.get(i).getTypeName());
        }
        paymentTypeAdapter = new PaymentTypeListAdapter(getActivity(),
                R.layout.paymenttype_spinner_item, R.id.listitem_ac_type, paymentTypes);
        paymentModeSpinner.setAdapter(paymentTypeAdapter);
        paymentModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                selectedPaymentTypeId = paymentTypes.get(position).getTypeId();
                selectedPaymentTypeName = paymentTypes.get(position).getTypeName();

                Log.v("selecteditem", selectedPaymentTypeId);

                // The cheque section is shown by type id, whereas submit validation is keyed on
                // the type name.
                if (selectedPaymentTypeId.equalsIgnoreCase("CHEQUE_PAYIN")) {
                    chequeDetailsLayout.setVisibility(View.VISIBLE);
                } else {
                    chequeDetailsLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }

    /**
     * Installs the debit types; a selection stores the item's property value for
     * makeCustomerInvoice and its description as the type name.
     */
    @Override
    public void onGetLocalDebitPaymenttypeListSuccess(final List<DebitPaymentTypes> debitPaymentTypes) {
        Log.v("list size", debitPaymentTypes.size() + "");
        for (int i = 0; i < debitPaymentTypes.size(); i++) {
            Log.v("item", debitPaymentTypes.get(i).getPropertyValue());
        }
        debitPaymentTypeAdapter = new DebitPaymentTypeListAdapter(getActivity(),
                R.layout.paymenttype_spinner_item, R.id.listitem_ac_type, debitPaymentTypes);
        paymentModeSpinner.setAdapter(debitPaymentTypeAdapter);
        paymentModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                selectedDebitTypeValue = debitPaymentTypes.get(position).getPropertyValue();
                selectedPaymentTypeName = debitPaymentTypes.get(position).getDescription();

                Log.v("selecteditem", selectedPaymentTypeId);

                if ("CHEQUE_PAYIN".equalsIgnoreCase(selectedDebitTypeValue)) {
                    chequeDetailsLayout.setVisibility(View.VISIBLE);
                } else {
                    chequeDetailsLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }

    /**
     * The cheque section of the open recharge/deduct dialog; it is assigned when that dialog is
     * built.
     */
    LinearLayout chequeDetailsLayout;

    @Override
    public void onAssetPopupField(String message) {
    }

    @Override
    public void onAssetPopupSuccess(String message) {
    }

    @Override
    public void onDelInstructionSendingFailure(String message) {
    }

    @Override
    public void onDelInstructionSendingSuccess(Object response) {
    }

    @Override
    public void onErrorOfDelInstruction(Throwable e) {
    }

    /**
     * A receipt changes balances, so the whole profile is reloaded.
     */
    @Override
    public void OnMakeReceiptSuccessful() {
        getCustomerProfileForDashBoard();
    }

    @Override
    public void OnMakeReceiptFailure() {

    }

    @Override
    public void onGetOffers(List<PromotionDetails> PromotionsList) {

    }

    @Override
    public void onNoMilkRequestSuccessful() {

    }

    @Override
    public void onNoMilkRequestFailure() {

    }

    @Override
    public void stopProgressBar() {

    }

    /**
     * Closes both the fragment's and the host's progress indicators, then confirms and reloads;
     * any value other than "debit" is treated as a recharge.
     */
    @Override
    public void OnMakeCreditOrDebitSuccessful(String isForMake) {
        stopProgressbar();
        ((BaseActivity) getActivity()).stopProgressbar();
        if (isForMake.equalsIgnoreCase("debit")) {
            Toast.makeText(getActivity(), "Amount Deduct successfully!", Toast.LENGTH_SHORT).show();
            if (isNetworkConnectedForSnackBar())
                getCustomerProfileForDashBoard();
            else
                showSnackbar();
        } else {
            Toast.makeText(getActivity(), "Amount Recharged successfully!", Toast.LENGTH_SHORT).show();
            if (isNetworkConnectedForSnackBar())
                getCustomerProfileForDashBoard();
            else
                showSnackbar();
        }
    }

    /**
     * Requests 1999 (invoice) and 525 (edit customer) reload the profile on RESULT_OK; image
     * requests then go to their handlers, and since a code matches at most one switch, each result
     * is handled once.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.i("onActivityResult fragment");
        switch (requestCode) {
            case 1999:
                if (resultCode == Activity.RESULT_OK) {
                    getCustomerProfileForDashBoard();
                }
                break;
            case 525:
                if (resultCode == Activity.RESULT_OK) {
                    getCustomerProfileForDashBoard();
                }
                break;
            default:
                break;
        }

        // Cancelled camera or gallery results are ignored, so the old picture stays.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CHOOSING_IMAGE_REQUEST) {
                onSelectFromGalleryResult(data);
            } else if (requestCode == CHOOSING_CAMERA_REQUEST) {
                onCaptureImageResult(data);
            }
        }
    }

    /**
     * Continues the action a permission request was made for once the first permission in the
     * request is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted, so nothing is resumed.
        if (grantResults.length == 0) {
            return;
        }
        switch (requestCode) {
            case CHOOSING_IMAGE_REQUEST:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectedImageSource = "Choose from Gallery";
                    galleryIntent();
                }
                break;
            // Both camera and write requests were made on the way to taking a photo, so either one
            // granted starts the camera, provided the camera permission itself is granted;
            // grantResults[0] is the first permission asked for.
            case CHOOSING_CAMERA_REQUEST:
            case CHOOSING_WRITE_EXTERNAL:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    selectedImageSource = "Take Photo";
                    cameraIntent();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Pinch zoom for the stored profile picture in iv_pic.
     */
    private class ScaleListener
            extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Factors multiply: pinches of 1.5 and then 1.2 leave the picture at 1.8 times its
            // size in both directions.
            mScaleFactor *= detector.getScaleFactor();

            iv_pic.setScaleX(mScaleFactor);
            iv_pic.setScaleY(mScaleFactor);

            // Returning true tells the detector the step was used, so the next factor is measured
            // from the current span.
            return true;
        }
    }

    /**
     * The customer's subscriptions from the last profile; the pause-supply dialog receives them.
     */
    List<SubscriptionsDataListResponse> subscriptionDataList;
    private String WalletExpiryDate;
    /**
     * The wallet balance and minimum from the response, kept as strings and compared in updateView
     * to trigger the low-balance alert.
     */
    private String walletBalanceValue;

    private String minWalletBalanceValue;

    @Override
    public void onAPICallStarted(int serviceId) {
        ((BaseActivity) getActivity()).showProgressbar(serviceId);

    }

    /**
     * Overwritten by the argument in onCreate, and sent as "" whenever it is null.
     */
    String staffSupplierId = "";

    /**
     * Lists from the last profile; the day and month cards check them before opening their
     * dialogs.
     */
    List<ProductDetail> filteredProductList;
    List<ProductDetail> monthlyProductList;


    /**
     * Raw balance string from the profile, used to format the balance with or without its minus
     * sign.
     */
    private String mBalance;

    /**
     * Applies one profile response to the screen and presenter: cart and prepaid layout, balances,
     * quantities and amounts, targets, menu flags and follow-up requests. Grids are rebuilt in
     * order (wallet, cart, fresh dairy), so when several apply the last non-empty one is shown.
     */
    private void updateView(CustomerProfileDetailsResponse response) {

        // A missing response or profile leaves every field as it was and only shows an error
        // dialog.
        if (response == null || response.getCustomerProfile() == null) {
            Log.e(TAG, "API getCustomerProfileDetails response is null");
            showErrorDialog("Failed to fetch Customer details");
            return;
        }
        // A missing or empty cart flag is taken as "N"; only "Y" shows the catalogue card, and the
        // grid is visible either way.
        String isCartCustomer = response.getIsCartCustomer() != null && !response.getIsCartCustomer().isEmpty() ? response.getIsCartCustomer() : "N";
        if (isCartCustomer.equalsIgnoreCase("Y")) {
            catalog_cardView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
        } else {
            catalog_cardView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);

        }
        // Response settings are copied into the presenter so other screens reached from here can
        // read them.
        String enablePaymentMode = response.getPaymentMode();
        dashboardPresenter.setPaymentMode(enablePaymentMode);

        walletBalanceValue = response.getWalletBalance();

        minWalletBalanceValue = response.getWalletMinimumBalance();
        dashboardPresenter.setWalletMinBalance(minWalletBalanceValue);


        // A missing litres-display setting is stored as "" rather than null.
        if (response.getEnableLtrsDisplay() != null) {
            dashboardPresenter.setEnableLtrsDisplay(response.getEnableLtrsDisplay());
        } else {
            dashboardPresenter.setEnableLtrsDisplay("");
        }

        // Empty strings for minimum free-delivery order and delivery charge are stored as null, so
        // only real values reach the presenter.
        if (response.getMinOrderForFreeDelivery() != null && !response.getMinOrderForFreeDelivery().equalsIgnoreCase("")) {
            dashboardPresenter.updateMinOderForDelivery(response.getMinOrderForFreeDelivery());
        } else {
            dashboardPresenter.updateMinOderForDelivery(null);
        }

        if (response.getDeliveryCharge() != null && !response.getDeliveryCharge().equalsIgnoreCase("")) {
            dashboardPresenter.updateDeliveryCharge(response.getDeliveryCharge());
        } else {
            dashboardPresenter.updateDeliveryCharge(null);
        }
        // Warns when the wallet balance is at or below the minimum; for example "50" against "100"
        // shows the alert. Double.valueOf throws NumberFormatException for text that is not a
        // number.
        if (walletBalanceValue != null && minWalletBalanceValue != null) {
            if (Double.valueOf(walletBalanceValue) <= Double.valueOf(minWalletBalanceValue)) {
                android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(getActivity());
                alertDialogBuilder.setMessage("Your wallet balance is low. Please recharge your wallet.");
                alertDialogBuilder.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {

                            }
                        });
                alertDialogBuilder.setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int which) {
                            }
                        });
                android.app.AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        }


        // From here on every handler reading customerProfile sees this response.
        customerProfile = response.getCustomerProfile();


        // Call, badge and message icons appear only when the profile has a number; the message
        // icon also needs its flag to be "Y".
        if (customerProfile.getCustomerContactNo() != null && !customerProfile.getCustomerContactNo().isEmpty()) {

            if (dashboardPresenter.getEnableWhatsappIcon() != null && dashboardPresenter.getEnableWhatsappIcon().equalsIgnoreCase("Y"))
                whatsapp_icon.setVisibility(View.VISIBLE);
            else
                whatsapp_icon.setVisibility(View.GONE);

            contact_icon.setVisibility(View.VISIBLE);

            mContactIconView.setVisibility(View.VISIBLE);

        } else {
            whatsapp_icon.setVisibility(View.GONE);
            contact_icon.setVisibility(View.GONE);
            mContactIconView.setVisibility(View.GONE);
        }


        // Runs after the number check so the disable-call flag wins over an available number.
        if (dashboardPresenter.getDisableCallOption().equalsIgnoreCase("Y")) {
            contact_icon.setVisibility(View.GONE);
        }

        // Picasso loads the picture asynchronously into the round avatar; with no address the
        // current image is left unchanged.
        if (customerProfile.getCustomerProfileImageUrl() != null && !customerProfile.getCustomerProfileImageUrl().isEmpty()){
            Picasso.with(getActivity())
                        .load(customerProfile.getCustomerProfileImageUrl())
                        .into(profile_pic);
        }

        //Customer Wallet layout......
        if (response.getIsPrepaidCustomer() != null && response.getIsPrepaidCustomer().equals("Y")) {
            // Prepaid customers get the wallet tile grid, wallet balance and expiry, and optional
            // recharge/deduct buttons in place of the balance and security-deposit views.
            QuickActionGridAdapter adapter = new QuickActionGridAdapter(getActivity(), prepareQuickActionListForWallet(), this);
            listView.setHasFixedSize(true);
            if (quickActionCount > 0) {
                GridLayoutManager manager = new GridLayoutManager(getActivity(), quickActionCount);
                listView.setLayoutManager(manager);
                listView.setAdapter(adapter);
            }
            if (response.getWalletExpiryDate() != null) {
                expiryDate.setVisibility(View.VISIBLE);
                expiryDateLabel.setVisibility(View.VISIBLE);
                expiryDate.setText(response.getWalletExpiryDate());
            } else {
                expiryDate.setVisibility(View.GONE);
                expiryDateLabel.setVisibility(View.GONE);
            }

            walletLabel.setVisibility(View.VISIBLE);
            walletBalance.setVisibility(View.VISIBLE);
            dashboardPresenter.setWalletBalance(response.getWalletBalance());
            if (dashboardPresenter.getCurrenySymbolCode() != null && dashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                walletBalance.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), response.getWalletBalance()));
            } else {
                walletBalance.setText(CommonUtils.prefixRupeeSymbol(getContext(), response.getWalletBalance()));
            }

            totalBalanceLable.setVisibility(View.GONE);
            balanceView.setVisibility(View.GONE);
            mCustomerDeposit.setVisibility(View.GONE);
            securityDepositLabel.setVisibility(View.GONE);
            if (dashboardPresenter.getIsDebitAndCreditFromWallet() != null && dashboardPresenter.getIsDebitAndCreditFromWallet().equals("Y")) {
                tv_recharge.setVisibility(View.VISIBLE);
                tv_deduct.setVisibility(View.VISIBLE);
            } else {
                tv_recharge.setVisibility(View.GONE);
                tv_deduct.setVisibility(View.GONE);
            }
            // The parsed balance caps deductions; a balance of 0 or below disables and greys the
            // deduct button, for example 0.0 shows it grey and disabled.
            walletBalanceAmount = Double.parseDouble(response.getWalletBalance());
            if (walletBalanceAmount > 0) {
                tv_deduct.setEnabled(true);
                tv_deduct.setTextColor(getResources().getColor(R.color.red));
                tv_deduct.setBackgroundResource(R.drawable.background_rectangle_with_red);
            } else {
                tv_deduct.setEnabled(false);
                tv_deduct.setTextColor(getResources().getColor(R.color.list_header_background));
                tv_deduct.setBackgroundResource(R.drawable.background_rectangle_with_grey);
            }


            // Prepaid customers store the walk-in flag only when it is "Y"; the other branch
            // stores any non-empty value.
            if (response.getIsWalkinCustomer() != null && response.getIsWalkinCustomer().equals("Y"))
                dashboardPresenter.setIsWalkInCustomer(response.getIsWalkinCustomer());
            if (customerProfile.getRetailerName() != null && !customerProfile.getRetailerName().isEmpty()) {
                dashboardPresenter.setRetailername(customerProfile.getRetailerName());
            }
            if (customerProfile.getNeftAccNum() != null && !customerProfile.getNeftAccNum().isEmpty()) {
                dashboardPresenter.setNeftAcctNumber(customerProfile.getNeftAccNum());
            }
            if (customerProfile.getNeftIfscCode() != null && !customerProfile.getNeftIfscCode().isEmpty()) {
                dashboardPresenter.setNeftIfscCode(customerProfile.getNeftIfscCode());
            }
        } else {
            // Non-prepaid customers see the total balance and security deposit; the wallet views
            // are hidden.
            if (response.getIsWalkinCustomer() != null && !response.getIsWalkinCustomer().isEmpty())
                dashboardPresenter.setIsWalkInCustomer(response.getIsWalkinCustomer());
            totalBalanceLable.setVisibility(View.VISIBLE);
            balanceView.setVisibility(View.VISIBLE);
            securityDepositLabel.setVisibility(View.VISIBLE);
            mCustomerDeposit.setVisibility(View.VISIBLE);
            walletLabel.setVisibility(View.GONE);
            walletBalance.setVisibility(View.GONE);
            expiryDate.setVisibility(View.GONE);
            expiryDateLabel.setVisibility(View.GONE);

        }

        if (response.getIsWalletDatesWiseCustomer() != null && response.getIsWalletDatesWiseCustomer().equals("Y")) {
            dashboardPresenter.setWalletDatesWiseCustomer(response.getIsWalletDatesWiseCustomer());
        }

        //Cart Customer
        if (response.getIsCartCustomer() != null && response.getIsCartCustomer().equals("Y")) {
            // For cart customers this grid replaces the wallet grid built above, if any.
            QuickActionGridAdapter adapter = new QuickActionGridAdapter(getActivity(), prepareQuickActionListForCart(), this);
            listView.setHasFixedSize(true);
            if (quickActionCount > 0) {
                GridLayoutManager manager = new GridLayoutManager(getActivity(), quickActionCount);
                listView.setLayoutManager(manager);
                listView.setAdapter(adapter);
            }
        }

        // When the presenter's dashboard-details flag is "Y", the crates, opening funds, order
        // value and net payable panel replaces the total balance card.
        if (dashboardPresenter.getEnableITCDashboardDetails() != null && dashboardPresenter.getEnableITCDashboardDetails().equalsIgnoreCase("Y")) {
            rl_ItcDashboardDetails.setVisibility(View.VISIBLE);
            cv_CratesClosing.setVisibility(View.VISIBLE);
            mTotalbalance_cardview.setVisibility(View.GONE);
            if (customerProfile.getSecurityDepositAmount() != null && !customerProfile.getSecurityDepositAmount().isEmpty()) {
                dashboardPresenter.setSecurityDepositAmount(customerProfile.getSecurityDepositAmount());
                if (dashboardPresenter.getCurrenySymbolCode() != null && dashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                    tv_cratesSecBal.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), customerProfile.getSecurityDepositAmount()));
                } else {
                    tv_cratesSecBal.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getSecurityDepositAmount()));
                }

            }
            tv_cratesClosingBalc.setText(customerProfile.getCratesClosingBalance());
            if (customerProfile.getOutStandingBalance() != null && !customerProfile.getOutStandingBalance().isEmpty()) {
                // Outstanding balance, day amount and net payable are shown with two decimals, for
                // example "1234.5" becomes "1234.50".
                String dueprice = String.format("%.2f", Double.parseDouble(customerProfile.getOutStandingBalance()));
                if (dashboardPresenter.getCurrenySymbolCode() != null && dashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                    tv_availableBalance.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), dueprice));
                } else {
                    tv_availableBalance.setText(CommonUtils.prefixRupeeSymbol(getContext(), dueprice));
                }
                // An empty or missing date shows "( NA )" next to the opening funds.
                if (customerProfile.getOutStandingBalanceDate() != null && !customerProfile.getOutStandingBalanceDate().equals("")) {
                    tv_AvailableBalanceDate.setText("(" + customerProfile.getOutStandingBalanceDate() + ")");
                } else {
                    tv_AvailableBalanceDate.setText("( NA )");
                }

            }
            if (customerProfile.getDayAmount() != null && !customerProfile.getDayAmount().isEmpty()) {
                if (dashboardPresenter.getCurrenySymbolCode() != null && dashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                    tv_orderValue.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), String.format("%.2f", Double.parseDouble(customerProfile.getDayAmount()))));
                } else {
                    tv_orderValue.setText(CommonUtils.prefixRupeeSymbol(getContext(), String.format("%.2f", Double.parseDouble(customerProfile.getDayAmount()))));
                }
            }
            if (customerProfile.getNetPayable() != null && !customerProfile.getNetPayable().isEmpty()) {
                String netpayablePrice = String.format("%.2f", Double.parseDouble(customerProfile.getNetPayable()));
                if (dashboardPresenter.getCurrenySymbolCode() != null && dashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                    tv_netPayable.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), netpayablePrice));
                } else {
                    tv_netPayable.setText(CommonUtils.prefixRupeeSymbol(getContext(), netpayablePrice));
                }
            }

            lbl_available_balance.setText("Opening Funds :");
            lbl_net_payable.setText("Total Amount Due :");


        } else {
            rl_ItcDashboardDetails.setVisibility(View.GONE);
            // When the dashboard-items flag is "Y", the crates card and the previous outstanding
            // dues card are shown using the same profile fields.
            if (dashboardPresenter.getKautikiDashboardItems().equals("Y")) {
                if (customerProfile.getSecurityDepositAmount() != null && !customerProfile.getSecurityDepositAmount().isEmpty()) {
                    dashboardPresenter.setSecurityDepositAmount(customerProfile.getSecurityDepositAmount());
                    if (dashboardPresenter.getCurrenySymbolCode() != null && dashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                        tv_cratesSecBal.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), customerProfile.getSecurityDepositAmount()));
                    } else {
                        tv_cratesSecBal.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getSecurityDepositAmount()));
                    }

                }
                tv_cratesClosingBalc.setText(customerProfile.getCratesClosingBalance());
                cv_CratesClosing.setVisibility(View.VISIBLE);
                cvKautikiPrevOutstandDues.setVisibility(View.VISIBLE);
                tvKautikiPrevOutstandDues.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getOutStandingBalance()));
            }else {
                cv_CratesClosing.setVisibility(View.GONE);
            }
            // Outside the dashboard-details mode the total balance card is always shown.
            mTotalbalance_cardview.setVisibility(View.VISIBLE);

        }
        if (dashboardPresenter.getIsFreshDairyUser() != null && dashboardPresenter.getIsFreshDairyUser().equalsIgnoreCase("Y")) {
            // Built last, so for fresh-dairy users this grid replaces the wallet or cart grid.
            QuickActionGridAdapter adapter = new QuickActionGridAdapter(getActivity(), prepareQuickActionListForFreshDairy(), this);
            listView.setHasFixedSize(true);
            if (quickActionCount > 0) {
                GridLayoutManager manager = new GridLayoutManager(getActivity(), quickActionCount);
                listView.setLayoutManager(manager);
                listView.setAdapter(adapter);
            }
        }

        // The security deposit stays hidden when the disable flag is "Y" or the customer is
        // prepaid.
        if (dashboardPresenter.getDisableSecurityDeposit() != null && dashboardPresenter.getDisableSecurityDeposit().equalsIgnoreCase("Y")) {
            mCustomerDeposit.setVisibility(View.GONE);
            securityDepositLabel.setVisibility(View.GONE);
        } else {
            if (response.getIsPrepaidCustomer() != null && response.getIsPrepaidCustomer().equals("Y")) {
                mCustomerDeposit.setVisibility(View.GONE);
                securityDepositLabel.setVisibility(View.GONE);
            } else {
                mCustomerDeposit.setVisibility(View.VISIBLE);
                securityDepositLabel.setVisibility(View.VISIBLE);
            }

        }

        if (customerProfile != null) {
            String s3ImageUrl = customerProfile.getPartyS3Img();
            // The gallery button appears only when a stored picture exists, and that picture is
            // loaded into the zoomable iv_pic.
            if (s3ImageUrl != null && !s3ImageUrl.isEmpty()) {
                iv_gallery.setVisibility(View.VISIBLE);
                Picasso.with(getActivity())
                        .load(s3ImageUrl)
                        .into(iv_pic);
            } else {
                iv_gallery.setVisibility(View.GONE);
            }
            WalletExpiryDate = response.getWalletExpiryDate();
            subscriptionDataList = customerProfile.getSubscriptionDataList();
            // Wallet, login and supply types go to the presenter for the screens opened from here.
            dashboardPresenter.setIsWalletCustomer(response.getIsPrepaidCustomer());
            dashboardPresenter.setSupplierLoginType(customerProfile.getSupplierLoginType());
            dashboardPresenter.setSupplierType(customerProfile.getSupplyType());
            if (dashboardPresenter.getCurrenySymbolCode() != null && dashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                balanceView.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), customerProfile.getBalance()));
            } else {
                balanceView.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getBalance()));
            }
            quantityPerDayView.setText("" + customerProfile.getDayQty());
            agentID = customerProfile.getRetailerPartyId();
            dashboardPresenter.updateSelectedCustomer(customerProfile.getPartyId());
            dashboardPresenter.setRouteName(customerProfile.getRouteName());
            String consumerName = mSelectedCustomer.getConsumerName();
            dashboardPresenter.updateSelectedCustomer(customerProfile.getPartyId());
            // The badge shows the first character of the trimmed name in upper case, so " xyz"
            // gives "X".
            if (consumerName != null && !TextUtils.isEmpty(consumerName)) {
                mContactIconView.setText((consumerName.trim().substring(0, 1)).toUpperCase());
                consumerName.toLowerCase();
            }
            myAccountLabel.setText(customerProfile.getFacilityName());
            mContactNumberView.setText(customerProfile.getCustomerContactNo());
            // The S3 logo address is preferred; otherwise the plain logo address is used unless it
            // is null or the text "null", in which case null is stored.
            if (customerProfile.getSupplierLogoS3Url() != null && !customerProfile.getSupplierLogoS3Url().equalsIgnoreCase("")) {
                dashboardPresenter.updateSupplierLogoS3Url(customerProfile.getSupplierLogoS3Url());
            } else {
                if (customerProfile.getLogoUrl() != null && !customerProfile.getLogoUrl().equals("null")) {
                    Log.v("logo trl", "" + customerProfile.getLogoUrl());
                    dashboardPresenter.updateSupplierLogo(customerProfile.getLogoUrl());
                } else {
                    dashboardPresenter.updateSupplierLogo(null);
                }
            }
            mPartyLabel.setText(String.format(getString(R.string.formatted_customer_common_string), customerProfile.getCustomerName()));
            mAddressView.setText(String.format(getString(R.string.formatted_address_string), customerProfile.getCustomerAddress1() + " " + customerProfile.getCustomerAddress2()));
            mBalance = customerProfile.getBalance();

            try {
                // The sign of the balance picks the label: 0 is "Total Balance", positive is dues,
                // negative is advance. Example: "-250.00" shows "Total Balance(Advance)" with
                // "250.00" after the currency symbol.
                String amount = customerProfile.getBalance();
                String dueDate = customerProfile.getCreditBalDate();
                if (amount != null && !amount.isEmpty()) {
                    Double due = Double.parseDouble(amount);
                    if (due == 0) {
                        totalBalanceLable.setText("Total Balance");
                        if (dashboardPresenter.getCurrenySymbolCode() != null && dashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                            balanceView.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), mBalance));
                        } else {
                            balanceView.setText(CommonUtils.prefixRupeeSymbol(getContext(), mBalance));
                        }
                    } else if (due > 0) {
                        totalBalanceLable.setText("Total Balance(Dues)");
                        if (dashboardPresenter.getCurrenySymbolCode() != null && dashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                            balanceView.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), mBalance));
                        } else {
                            balanceView.setText(CommonUtils.prefixRupeeSymbol(getContext(), mBalance));
                        }
                    } else if (due < 0) {
                        totalBalanceLable.setText("Total Balance(Advance)");
                        Double convertedamout = Math.abs(due);
                        if (mBalance.contains("-")) {
                            if (dashboardPresenter.getCurrenySymbolCode() != null && dashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                                balanceView.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), mBalance.replace("-", "")));
                            } else {
                                balanceView.setText(CommonUtils.prefixRupeeSymbol(getContext(), mBalance.replace("-", "")));
                            }
                        } else {
                            if (dashboardPresenter.getCurrenySymbolCode() != null && dashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                                balanceView.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), convertedamout.toString()));
                            } else {
                                balanceView.setText(CommonUtils.prefixRupeeSymbol(getContext(), convertedamout.toString()));
                            }
                        }
                    }
                    // The "as on" date appears only when the profile gives one.
                    if (dueDate != null && !dueDate.isEmpty()) {
                        cd_customer_balance_des.setText("Balance as on " + dueDate);
                    }
                }
            } catch (NumberFormatException e) {
            }

            mCustomerDeposit.setText(customerProfile.getSecurityDepositAmount());
            quantityPerDayView.setText("" + customerProfile.getDayQty());
            //ppmPrice..
            if (customerProfile.getDayAmount() != null && !dashboardPresenter.getDisablePPMPrice().equalsIgnoreCase("Y")) {
                // Amounts show only while prices are enabled. With prices disabled they become
                // INVISIBLE and keep their space; with a missing amount they become GONE and hold
                // a zero such as "₹0.00"-style text.
                mTodayAmount.setVisibility(View.VISIBLE);
                if (dashboardPresenter.getCurrenySymbolCode() != null && dashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                    mTodayAmount.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), customerProfile.getDayAmount()));
                } else {
                    mTodayAmount.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getDayAmount()));
                }
            } else {
                if (dashboardPresenter.getDisablePPMPrice().equalsIgnoreCase("Y")) {
                    mTodayAmount.setVisibility(View.INVISIBLE);
                } else {
                    mTodayAmount.setVisibility(View.GONE);
                    if (dashboardPresenter.getCurrenySymbolCode() != null && dashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                        mTodayAmount.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), "0.00"));
                    } else {
                        mTodayAmount.setText(CommonUtils.prefixRupeeSymbol(getContext(), "0.00"));
                    }
                }

            }
            mMonthQuantity.setText("" + customerProfile.getMonthQty());
            // Month amount follows the same rules as the today amount.
            if (customerProfile.getMonthAmount() != null && !dashboardPresenter.getDisablePPMPrice().equalsIgnoreCase("Y")) {
                mMonthAmount.setVisibility(View.VISIBLE);
                if (dashboardPresenter.getCurrenySymbolCode() != null && dashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                    mMonthAmount.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), customerProfile.getMonthAmount()));
                } else {
                    mMonthAmount.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getMonthAmount()));
                }
            } else {
                if (dashboardPresenter.getDisablePPMPrice().equalsIgnoreCase("Y")) {
                    mMonthAmount.setVisibility(View.INVISIBLE);
                } else {
                    mMonthAmount.setVisibility(View.GONE);
                    if (dashboardPresenter.getCurrenySymbolCode() != null && dashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                        mMonthAmount.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), "0.00"));
                    } else {
                        mMonthAmount.setText(CommonUtils.prefixRupeeSymbol(getContext(), "0.00"));
                    }
                }
            }
            Calendar cal = Calendar.getInstance();
            // Calendar.MONTH is 0-based, matching the monthNames index.
            int month = cal.get(Calendar.MONTH);

            String monthName = monthNames[month];
            // Both labels are cleared before appending so reloads do not repeat the text; only the
            // resource part is bold.
            mMonth_label.setText("");
            mToday_label.setText("");
            String month_date = getResources().getString(R.string.label_month_to_date);
            SpannableString Ms2 = new SpannableString(month_date);
            Ms2.setSpan(new StyleSpan(Typeface.BOLD), 0, Ms2.length(), 0);
            mMonth_label.append(Ms2);
            mMonth_label.append(" (" + monthName + ")");

            String Today_date = getResources().getString(R.string.todays);
            SpannableString s3 = new SpannableString(Today_date);
            s3.setSpan(new StyleSpan(Typeface.BOLD), 0, s3.length(), 0);
            mToday_label.append(s3);
            mToday_label.append((" (" + CommonUtils.getCurrentDateInAPIFormat() + ")"));


            // The contact row is shown when a number exists and otherwise keeps its current
            // visibility.
            if (customerProfile.getCustomerContactNo() != null && !customerProfile.getCustomerContactNo().isEmpty()) {
                contact_layout.setVisibility(View.VISIBLE);
            }

            // Kept so the day and month cards can open their dialogs without another request.
            filteredProductList = customerProfile.getFilteredProductDetails();
            monthlyProductList = customerProfile.getMonthlyproductDetails();

            if (customerProfile != null) {
                // The location button says "UPDATE" when the global added-or-updated flag is 1 or
                // the profile already has coordinates ("y" in any case), and "ADD" otherwise.
                if (AppConstants.added_or_updated == 1 || customerProfile.getHavingCoordinates().equalsIgnoreCase("y")) {
                    tv_add_location.setText("UPDATE");
                } else {
                    tv_add_location.setText("ADD");
                }
            }

            // While the global flag is 1 the presenter is given the refreshed row with coordinates
            // marked "y".
            if (AppConstants.added_or_updated == 1) {
                dashboardPresenter.UpdateCustomerData(mSelectedCustomer.getConsumerId(), customerProfile.getFacilityName(), customerProfile.getCustomerContactNo(), customerProfile.getRouteName(), customerProfile.getBalance(), "y", mSelectedCustomer.getSeqNo(), mSelectedCustomer.getLevel1(), mSelectedCustomer.getLevel2(), mSelectedCustomer.getLevel3(), mSelectedCustomer.getLevel4(), mSelectedCustomer.getLevel5(), mSelectedCustomer.getFacilityId(), mSelectedCustomer.getAvailableBalance(), mSelectedCustomer.getIsPrepaidCustomer(), mSelectedCustomer.getSupplierLevelName(), mSelectedCustomer.getDistributorId(), mSelectedCustomer.getIsDMS());
            }
            // The fixed deposit row is shown only when the profile asks for it with "Y".
            if (customerProfile.getIsDisplayFdr() != null && customerProfile.getIsDisplayFdr().equals("Y")) {
                fixedDepositLayout.setVisibility(View.VISIBLE);
                if (dashboardPresenter.getCurrenySymbolCode() != null && dashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                    fixedDepositValue.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), customerProfile.getFixedDepositAmount()));
                } else {
                    fixedDepositValue.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getFixedDepositAmount()));
                }
            }
            // Track the latest app version reminder state in shared preferences
            doerOfLatestVersion(customerProfile.getLatestAppVersion(), customerProfile.getUpdateAppVersionCountReminder(), customerProfile.getLatestAppVersionCode());

            // Each entry overwrites the indent screen type, so the last entry in the list wins.
            if (customerProfile.getDisableFeatureDetailsList() != null) {
                List<DisableFeatureDetails> list = customerProfile.getDisableFeatureDetailsList();
                for (DisableFeatureDetails disableFeatureDetails : list) {
                    indentScreenType = disableFeatureDetails.getIndentScreenType();
                    dashboardPresenter.setIndentScreenType(indentScreenType);
                }
            }

        }

        targetInfo = response.getTargetDetails();
        // Target display runs quantity, amount and both-modes blocks in that order, so when both
        // are "Y" the last block's layout and numbers remain. Percentages are cut to whole
        // numbers: 87.6 shows as 87% on a bar whose maximum is 100.
        if (targetInfo != null) {
            tv_monthly_reached_volume.setText(String.valueOf(targetInfo.getReachedQuantity()));
            tv_monthly_target_volume.setText(String.valueOf(targetInfo.getTargetQuantity()));
            tv_monthly_reached_value.setText(String.valueOf(targetInfo.getReachedValue()));
            tv_monthly_target_value.setText(String.valueOf(targetInfo.getTargetValue()));
            if (targetInfo.getTargetStartDate() != null && targetInfo.getTargetEndDate() != null) {
                tv_monthlytarget_lbl.setText("Sales Targets" + " (" + targetInfo.getTargetStartDate() + " - " + targetInfo.getTargetEndDate() + ")");
            } else {
                tv_monthlytarget_lbl.setText("Sales Targets");
            }
            if (targetInfo.getTargetBasedOnQty() != null && targetInfo.getTargetBasedOnQty().equalsIgnoreCase("Y")) {
                ll_monthly_reached_volume.setVisibility(View.VISIBLE);
                ll_monthly_target_volume.setVisibility(View.VISIBLE);
                ll_monthly_reached_value.setVisibility(View.GONE);
                ll_monthly_target_value.setVisibility(View.GONE);
                if (targetInfo.getAverageTargetQty() > 0) {
                    tv_average_target.setVisibility(View.VISIBLE);
                    tv_average_target.setText("Daily average required rate : " + targetInfo.getAverageTargetQty() + "(" + targetInfo.getDayLeft() + " Days left)");
                } else {
                    tv_average_target.setVisibility(View.GONE);
                }
                if (targetInfo.getAverageMonthTargetQty() > 0) {
                    tv_average_startofmonth.setVisibility(View.VISIBLE);
                    tv_average_startofmonth.setText("Daily average required at start of month : " + targetInfo.getAverageMonthTargetQty());
                } else {
                    tv_average_startofmonth.setVisibility(View.GONE);
                }
                double targetVol = targetInfo.getTargetQuantity();
                double acheivedVol = targetInfo.getReachedQuantity();
                double percentage = targetInfo.getPercentageVol();
                double fraction = targetInfo.getStatusPerVol();
                if (percentage > 0) {
                    monthly_progressBar.setMax(100);
                    monthly_progressBar.setProgress((int) percentage);
                    tv_month_percentage.setText((int) percentage + "%");
                    // A negative status means the target was passed: -12.4 shows "Target Exceeded
                    // by 12%", 8.9 shows "Target Short by 8%", and -0.5 casts to 0 and shows
                    // "Target Short by 0%".
                    if ((int) fraction < 0) {
                        tv_monthly_reached_lbl.setText("Target Exceeded by " + Math.abs((int) fraction) + "%");
                        tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));
                    } else {
                        tv_monthly_reached_lbl.setText("Target Short by " + Math.abs((int) fraction) + "%");
                        tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));
                    }

                } else {
                    monthly_progressBar.setMax(100);
                    monthly_progressBar.setProgress(0);
                    tv_month_percentage.setText("0%");
                }
            }
            // Amount-based targets show the value rows, and the daily average amount gets the
            // currency prefix.
            if (targetInfo.getTargetBasedOnAmt() != null && targetInfo.getTargetBasedOnAmt().equalsIgnoreCase("Y")) {
                ll_monthly_reached_volume.setVisibility(View.GONE);
                ll_monthly_target_volume.setVisibility(View.GONE);
                ll_monthly_reached_value.setVisibility(View.VISIBLE);
                ll_monthly_target_value.setVisibility(View.VISIBLE);
                if (targetInfo.getAverageTargetAmt() > 0) {
                    tv_average_target.setVisibility(View.VISIBLE);

                    if (dashboardPresenter.getCurrenySymbolCode() != null && dashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                        tv_average_target.setText("Daily average required rate : " + CommonUtils.prefixBangladesPriceSymbol(getActivity(),targetInfo.getAverageTargetAmt()+"") + "(" + targetInfo.getDayLeft() + " Days left)");

                    } else {
                        tv_average_target.setText("Daily average required rate : " + CommonUtils.prefixRupeeSymbol(getActivity(),targetInfo.getAverageTargetAmt()+"") + "(" + targetInfo.getDayLeft() + " Days left)");
                    }
                } else {
                    tv_average_target.setVisibility(View.GONE);
                }
                if (targetInfo.getAverageMonthTargetAmt() > 0) {
                    tv_average_startofmonth.setVisibility(View.VISIBLE);
                    tv_average_startofmonth.setText("Daily average required at start of month : " + targetInfo.getAverageMonthTargetAmt());
                } else {
                    tv_average_startofmonth.setVisibility(View.GONE);
                }
                double targetVol = targetInfo.getTargetValue();
                double acheivedVol = targetInfo.getReachedValue();
                double percentage = targetInfo.getPercentageValue();
                double fraction = targetInfo.getStatusPerValue();
                if (percentage > 0) {
                    if ((int) fraction < 0) {
                        tv_monthly_reached_lbl.setText("Target Exceeded by " + Math.abs((int) fraction) + "%");
                        tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));
                    } else {
                        tv_monthly_reached_lbl.setText("Target Short by " + Math.abs((int) fraction) + "%");
                        tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));
                    }
                    monthly_progressBar.setMax(100);
                    monthly_progressBar.setProgress((int) percentage);
                    tv_month_percentage.setText((int) percentage + "%");
                } else {
                    monthly_progressBar.setMax(100);
                    monthly_progressBar.setProgress(0);
                    tv_month_percentage.setText("0%");
                }
            }

            // With both modes on, all four rows show with quantity in black and value in grey, and
            // the averages and progress use the quantity figures.
            if (targetInfo.getTargetBasedOnQty() != null && targetInfo.getTargetBasedOnQty().equalsIgnoreCase("Y") &&
                    targetInfo.getTargetBasedOnAmt() != null && targetInfo.getTargetBasedOnAmt().equalsIgnoreCase("Y")) {
                ll_monthly_reached_volume.setVisibility(View.VISIBLE);
                ll_monthly_target_volume.setVisibility(View.VISIBLE);
                ll_monthly_reached_value.setVisibility(View.VISIBLE);
                ll_monthly_target_value.setVisibility(View.VISIBLE);
                tv_monthly_reacghed_volume_lbl.setTextColor(getResources().getColor(R.color.blact_text));
                tv_monthly_target_volume_lbl.setTextColor(getResources().getColor(R.color.blact_text));
                tv_monthly_reached_volume.setTextColor(getResources().getColor(R.color.blact_text));
                tv_monthly_target_volume.setTextColor(getResources().getColor(R.color.blact_text));
                tv_monthly_target_value_lbl.setTextColor(getResources().getColor(R.color.light_grey));
                tv_monthly_target_value.setTextColor(getResources().getColor(R.color.light_grey));
                tv_monthly_reached_value_lbl.setTextColor(getResources().getColor(R.color.grey));
                tv_monthly_reached_value.setTextColor(getResources().getColor(R.color.grey));

                if (targetInfo.getAverageTargetQty() > 0) {
                    tv_average_target.setVisibility(View.VISIBLE);
                    tv_average_target.setText("Daily average required rate : " + targetInfo.getAverageTargetQty() + "(" + targetInfo.getDayLeft() + " Days left)");
                } else {
                    tv_average_target.setVisibility(View.GONE);
                }
                if (targetInfo.getAverageMonthTargetQty() > 0) {
                    tv_average_startofmonth.setVisibility(View.VISIBLE);
                    tv_average_startofmonth.setText("Daily average required at start of month : " + targetInfo.getAverageMonthTargetQty());
                } else {
                    tv_average_startofmonth.setVisibility(View.GONE);
                }
                double targetVol = targetInfo.getTargetQuantity();
                double acheivedVol = targetInfo.getReachedQuantity();
                double percentage = targetInfo.getPercentageVol();
                double fraction = targetInfo.getStatusPerVol();
                if (percentage > 0) {
                    monthly_progressBar.setMax(100);
                    monthly_progressBar.setProgress((int) percentage);
                    tv_month_percentage.setText((int) percentage + "%");

                    if ((int) fraction < 0) {
                        tv_monthly_reached_lbl.setText("Target Exceeded by " + Math.abs((int) fraction) + "%");
                        tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));
                    } else {
                        tv_monthly_reached_lbl.setText("Target Short by " + Math.abs((int) fraction) + "%");
                        tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));
                    }


                } else {
                    monthly_progressBar.setMax(100);
                    monthly_progressBar.setProgress(0);
                    tv_month_percentage.setText("0%");
                }
            }
            // When both modes are "N" the target card is hidden even if initialize showed it.
            if (targetInfo.getTargetBasedOnQty() != null && targetInfo.getTargetBasedOnQty().
                    equalsIgnoreCase("N") &&
                    targetInfo.getTargetBasedOnAmt() != null && targetInfo.getTargetBasedOnAmt().equalsIgnoreCase("N")) {
                target_cardView.setVisibility(View.GONE);
            }
        }

        // Saved for the AM/PM day dialog.
        routeSubsDetailList = response.getRtSubsDetailList();

        if (customerProfile.getDisplayCode() != null && !customerProfile.getDisplayCode().equalsIgnoreCase("")) {
            dashboardPresenter.setCustomerFacilityCode(customerProfile.getDisplayCode());
        }

        // The product catalogue is requested only when both the dashboard-details flag and the
        // customer-wise products flag are "Y".
        if (dashboardPresenter.getEnableITCDashboardDetails().equals("Y") && dashboardPresenter.getEnableProductsCustomerWise().equals("Y")) {
            dashboardPresenter.getSupplierProductCatalogList(mSelectedCustomer.getConsumerId(), false);
        }

        // A distributor response sets the flag and asks the host to rebuild the menu so
        // onCreateOptionsMenu can show add-customer.
        if (response.getIsDistributor() != null && response.getIsDistributor().equals("Y")) {
            distributorFlag = "Y";
            getActivity().invalidateOptionsMenu();
        }
    }

    private String agentID;

    /**
     * Collapses products by product id, shift and route id, keeping the first item of each key in
     * first-seen order. Each kept item has its monthly total set to String.valueOf its own
     * quantity. Example: A(q2), B(q3) and A'(same key as A) give [A, B] with totals from 2 and 3.
     * Items are changed in place, and the list must not be null.
     */
    public List<CustomerProductDetails> parseMonthyConsolidatedProducts(List<CustomerProductDetails> consumerProductDetails) {

        List<CustomerProductDetails> monthlyproductDetails = new ArrayList<>();
        for (CustomerProductDetails customerProductDetails : consumerProductDetails) {
            boolean isNew = true;
            if (monthlyproductDetails.size() > 0) {
                for (CustomerProductDetails demoProduct : monthlyproductDetails) {
                    // A match means a later item with the same key; it is never added to the
                    // result.
                    if (customerProductDetails.getProductId().equals(demoProduct.getProductId()) && customerProductDetails.getShift().equals(demoProduct.getShift()) &&
                            customerProductDetails.getRouteId().equals(demoProduct.getRouteId())) {
                        isNew = false;
                        double monthQuantity = 0;
                        if (customerProductDetails.getMonthlyToDateTotalQuantity() != null && !customerProductDetails.getMonthlyToDateTotalQuantity().equals("")) {
                            monthQuantity = Double.parseDouble(customerProductDetails.getMonthlyToDateTotalQuantity());
                        }
                        monthQuantity = monthQuantity + demoProduct.getQuantity();
                        customerProductDetails.setMonthlyToDateTotalQuantity(String.valueOf(new Double(monthQuantity).intValue()));

                    }
                }

                if (isNew) {
                    customerProductDetails.setMonthlyToDateTotalQuantity(String.valueOf(customerProductDetails.getQuantity()));
                    monthlyproductDetails.add(customerProductDetails);
                }
            } else {
                customerProductDetails.setMonthlyToDateTotalQuantity(String.valueOf(customerProductDetails.getQuantity()));
                monthlyproductDetails.add(customerProductDetails);
            }
        }

        return monthlyproductDetails;
    }


    /**
     * Opens the screen behind a tapped tile; the action ids are those the prepare*List methods
     * assign. Several cases read customerProfile, so tiles expect a loaded profile.
     */
    @Override
    public void onListItemClicked(QuickActionItem item) {

        switch (item.getActionId()) {

            case 6:
                if (isNetworkConnectedForSnackBar()) {
                    // The receipt dialog reports back through this fragment's
                    // ReceiptDialogFragment.Callback and is hosted in the child fragment manager.
                    ReceiptDialogFragment.newInstance(mSelectedCustomer, this, "CustomerListing", customerProfile.getCustomerContactNo(), customerProfile.getBalance()).show(getChildFragmentManager(), "Receipt Fragment");
                } else {
                    showSnackbar();
                }
                break;

            case 5:
                if (isNetworkConnectedForSnackBar()) {
                    // 1999 is the request code onActivityResult answers with a reload.
                    CreateInvoiceActivity.launchScreenForResult(getActivity(), mSelectedCustomer, CommonUtils.getCurrentDate(), 1999);
                } else {
                    showSnackbar();
                }
                break;

            case 1:
                if (isNetworkConnectedForSnackBar()) {
                    // The pause-supply dialog gets the subscriptions from the last load.
                    CustomerNoMilkDialogFragment.newInstance(subscriptionDataList, mSelectedCustomer.getConsumerId(), 2, null)
                            .show(getChildFragmentManager(), "No Milk Fragment");
                } else {
                    showSnackbar();
                }
                break;

            case 10:
                if (isNetworkConnectedForSnackBar()) {
                    PrepaidWalletTransactionActivity.launchScreen(getActivity(), mSelectedCustomer.getConsumerId(), customerProfile.getRetailerName(), customerProfile.getNeftAccNum(), customerProfile.getNeftIfscCode(), "3");
                } else {
                    showSnackbar();
                }
                break;

            case 7:
                if (isNetworkConnectedForSnackBar()) {
                    CartOrdersListing.launchCartOrdersListing(getContext(),
                            mSelectedCustomer.getConsumerId(),
                            "Y", "AGENT_DASHBOARD", customerProfile.getBalance(), dashboardPresenter.getMultiSupplierFacilityId());

                } else {
                    showSnackbar();
                }
                break;

            case 4:
                if (isNetworkConnectedForSnackBar()) {
                    CustomerSubscriptionActivity.launchScreenForAgent(getActivity(), mSelectedCustomer.getConsumerId(), 2, "AGENTCUSTOMERDASHBOARD",mSelectedCustomer,staffSupplierId!=null?staffSupplierId:"");
                } else
                    showSnackbar();
                break;
            case 2:
                // With the transaction-view flag the combined Transactions screen opens with its
                // feature flags; otherwise the new-screen flag chooses between the two other
                // transaction activities.
                if (isNetworkConnectedForSnackBar()) {
                    if (dashboardPresenter.isEnableTransactionView() != null && dashboardPresenter.isEnableTransactionView().equalsIgnoreCase("Y")) {
                        Intent transactionIntent = new Intent(getActivity(), Transactions.class);
                        transactionIntent.putExtra("facilityId", mSelectedCustomer.getFacilityId());
                        transactionIntent.putExtra("customerId", mSelectedCustomer.getConsumerId());
                        transactionIntent.putExtra("enableCratesStatement", dashboardPresenter.isEnableCratesStatements());
                        transactionIntent.putExtra("enableCustomerStatement", dashboardPresenter.isEnableCUstomerStatements());
                        transactionIntent.putExtra("enableInvoice", dashboardPresenter.isEnableInvoice());
                        transactionIntent.putExtra("enableAverageScreen", dashboardPresenter.isEnableAverageScreen());
                        transactionIntent.putExtra("enableSchemesScreen", dashboardPresenter.isEnableSchemaScreen());
                        transactionIntent.putExtra("supplierFacilityId", mSelectedCustomer.getConsumerId());
                        startActivity(transactionIntent);
                    } else {
                        if (dashboardPresenter.getEnabledNewTransactionscreen() != null && !dashboardPresenter.getEnabledNewTransactionscreen().isEmpty() && dashboardPresenter.getEnabledNewTransactionscreen().equalsIgnoreCase("Y")) {
                            TransactionsActivity.launchScreen(getActivity(), mSelectedCustomer.getConsumerId(), dashboardPresenter.getPartyId(), mSelectedCustomer.getFacilityId(), "", "");
                        } else {
                            CustomerTransactionsActivity.launchScreen(getActivity(), mSelectedCustomer.getConsumerId(), dashboardPresenter.getPartyId());
                        }
                    }
                } else {
                    showSnackbar();
                }
                break;
            case 12:
                if(isNetworkConnectedForSnackBar()) {
                    // The customer's facility id is passed as distributorId, with the
                    // billed-outlet flag to pick that screen's mode.
                    Intent intent = new Intent(getActivity(), StockCaptureActivity.class);
                    intent.putExtra("distributorId", mSelectedCustomer.getFacilityId());
                    intent.putExtra("consumerName", mSelectedCustomer.getConsumerName());
                    intent.putExtra("customerCode", mSelectedCustomer.getConsumerExternalId());
                    intent.putExtra("BilledOutlets",dashboardPresenter.getEnableBilledOutlet());
                    startActivity(intent);
                } else
                    showSnackbar();
               break;

            case 13:
                if (isNetworkConnected())
                    TargetsActivity.launchScreen(getActivity(), mSelectedCustomer.getFacilityId(), "N");
                else
                    showSnackbar();
                break;
            case 14:
                // Unlike most cases, assets open without a network check.
                SelectedCustomerAssetsDetailsActivity.launchActivity(getActivity(), null, customerProfile.getDisplayCode(), "RetailerDashboard", customerProfile.getFacilityId());
                break;
            case 15:
                CustomerWithProducts customer = new CustomerWithProducts();
                customer.setCustomerId(mSelectedCustomer.getFacilityId());
                // Same launch as the delivery button.
                OrdersOverviewActivity.launchScreen(getActivity(), mSelectedCustomer.getFacilityId(), customer,staffSupplierId, customerProfile != null ? customerProfile.getLattitude() : "", customerProfile != null ? customerProfile.getLongitude() : "");
                break;

            case 16:
                AssetCreationActivity.launchScreen(getActivity(), mSelectedCustomer.getFacilityId() != null ? mSelectedCustomer.getFacilityId() : "", "AgentCustomerDashboard", "");
                break;
            default:
                break;
        }
    }

    /**
     * Every offline branch in this fragment ends here. The indefinite snackbar's "Try Again"
     * repeats the last upload chosen by selectedImageSource and does nothing when that is empty.
     */
    @Override
    public void showSnackbar() {
        try {
            Snackbar snackbar = Snackbar
                    .make(getActivity().findViewById(android.R.id.content), "Image not uploaded..", Snackbar.LENGTH_INDEFINITE).setAction("Try Again", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retries reuse the stored name and URI, so they upload the same
                            // image as before.
                            if (selectedImageSource.equals("Take Photo")) {
                                // Below Q writeImage never runs, so bitmapFile is null there.
                                imageUploader.uploadCameraFile(imageName, customerProfile.getPartyId(), imageUri, getActivity(), s3Client, pd, dashboardPresenter.getSupplierId(), getString(R.string.profile_aws_s3), bitmapFile);
                            } else if (selectedImageSource.equals("Choose from Gallery")) {
                                imageUploader.uploadFile(imageName, customerProfile.getPartyId(), fileUri, getActivity(), s3Client, pd, dashboardPresenter.getSupplierId(), getString(R.string.profile_aws_s3));
                            }
                        }
                    });
            snackbar.show();
        } catch (Exception e) {
            // Any failure building the snackbar is recorded with the login name, or "" when there
            // is no presenter, and a toast is shown through the application context.
            if (dashboardPresenter != null)
                CommonUtils.recordException(e, dashboardPresenter.getLoginUsername());
            else
                CommonUtils.recordException(e, "");
            Toast.makeText(SuprabhatApplication.getInstance(), "Error occured Please try again", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Writes the bitmap as a JPEG of quality 100 into the app-private imageDir, sets imageName and
     * extends the S3 address, then deletes the camera file of the same name from the private
     * external_files directory. All exceptions are logged.
     */
    public void writeImage(Bitmap bmp) {
        try {
            ContextWrapper cw = new ContextWrapper(SuprabhatApplication.getInstance());
            // getDir creates the private folder when missing, so the later write has a directory
            // to land in.
            File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);

            String timeStamp =
                    new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            // The upload name (IMG_PROFILE plus timestamp) differs from the local file name, which
            // is the timestamp alone.
            imageName = "IMG_PROFILE" + timeStamp + ".jpg";

            // The address is appended to whatever the field holds, so it relies on the field being
            // at its base value.
            imageS3UrlPrefix = imageS3UrlPrefix + dashboardPresenter.getSupplierId() + "/" + customerProfile.getPartyId() + "/" + imageName;
            bitmapFile = new File(directory, timeStamp + ".jpg");
            // If a file with this second's name already exists, nothing is written and the
            // existing file is reused.
            if (!bitmapFile.exists()) {
                Log.d("path", bitmapFile.toString());
                FileOutputStream fos = null;
                try {

                    fos = new FileOutputStream(bitmapFile);
                    // Use the compress method on the BitMap object to write image to the OutputStream
                    try {
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            File sd = new File(SuprabhatApplication.getInstance().getFilesDir(), "external_files");


            // This is the folder under the app's files directory that cameraIntent gives the camera.
            File dest = new File(sd, imageFileName);
            if (dest.exists()) {
                dest.delete();
            }

        } catch (Exception e) {
            Log.e("writeImage", e.toString());
        }

    }

    //This call back is for after uploading finished
    @Override
    public void uploadFinished() {
        hasImage = false;
        // The full S3 address is sent before the reset below, which would otherwise lose the
        // appended path.
        dashboardPresenter.updateProfilePic(dashboardPresenter.getSupplierId(), customerProfile.getPartyId(), imageS3UrlPrefix);
        // Resets the photo state so the next upload starts from the base address with no name or
        // source.
        imageS3UrlPrefix = "https://s3.amazonaws.com/example-assets/profile/";
        selectedImageSource = "";
        imageName = "";
    }

    @Override
    public void onProfilePictureUpdated() {
        // The presenter has saved the new picture address for the customer.
        stopProgressbar();
        Toast.makeText(getActivity(), "Profile Updated Successfully..", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProfilePictureCancelled() {
        stopProgressbar();
        // A failed profile update clears the same state as a finished upload, so the next attempt
        // starts fresh.
        imageS3UrlPrefix = "https://s3.amazonaws.com/example-assets/profile/";
        selectedImageSource = "";
        imageName = "";
        Toast.makeText(getActivity(), "Error while uploading the profile, Please try again..", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void uploadcancelled() {
        // A cancelled upload shows the snackbar whose action retries it.
        showSnackbar();
    }

    /**
     * Turns the camera result into an uploadable image; the two branches match the two storage
     * schemes set up in cameraIntent.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap bitmap = null;
        // Below API 29: read the photo from imageUri, save a quality-60 JPEG copy in public
        // Pictures/DailyOrders, preview it and upload.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            imageName = "";
            imageS3UrlPrefix = "https://s3.amazonaws.com/example-assets/profile/";
            try {
                bitmap = MediaStore.Images.Media.getBitmap(
                        getActivity().getContentResolver(), imageUri);
            } catch (IOException e) {
                e.printStackTrace();
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bytes);

            File wallpaperDirectory = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), "DailyOrders");
            // If the folder cannot be created the method returns before the preview and upload.
            if (!wallpaperDirectory.exists()) {
                if (!wallpaperDirectory.mkdirs()) {
                    return;
                }
            }
            String timeStamp =
                    new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String ImagePath = wallpaperDirectory.getPath() + File.separator +
                    "IMG_" + timeStamp + ".jpg";
            // The S3 file name is the part after the last slash, i.e. IMG_ plus the timestamp and
            // .jpg.
            imageName = ImagePath.substring(ImagePath.lastIndexOf("/") + 1);
            File f = new File(wallpaperDirectory.getPath() + File.separator +
                    "IMG_" + timeStamp + ".jpg");

            imageS3UrlPrefix = imageS3UrlPrefix + dashboardPresenter.getSupplierId() + "/" + customerProfile.getPartyId() + "/" + imageName;
            try {
                // Failures writing the local copy are only printed; the preview and upload still
                // go ahead.
                f.createNewFile();
                FileOutputStream fo = new FileOutputStream(f);
                fo.write(bytes.toByteArray());
                fo.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            profile_pic.setImageBitmap(bitmap);
            imageUploader.uploadCameraFile(imageName, customerProfile.getPartyId(), imageUri, getActivity(), s3Client, pd, dashboardPresenter.getSupplierId(), getString(R.string.profile_aws_s3));
        } else {
            imageS3UrlPrefix = "https://s3.amazonaws.com/example-assets/profile/";
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inSampleSize 8 decodes at one eighth of each side, one sixty-fourth of the
                // pixels; a 4000×3000 photo becomes 500×375.
                options.inSampleSize = 8;
                BitmapFactory.decodeFile(imageUri.getPath(), options);
                Bitmap decodedByte = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(imageFile);
                    // Writes the shrunk image back into imageFile as PNG data; PNG ignores the
                    // quality value.
                    decodedByte.compress(Bitmap.CompressFormat.PNG, 100, out);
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
                // writeImage sets imageName and bitmapFile, which the upload call below uses, so
                // it must run first.
                writeImage(decodedByte);
                profile_pic.setImageBitmap(decodedByte);
                imageUploader.uploadCameraFile(imageName, customerProfile.getPartyId(), imageUri, getActivity(), s3Client, pd, dashboardPresenter.getSupplierId(), getString(R.string.profile_aws_s3), bitmapFile);
            } catch (Exception e) {
                Log.e("Exception", e.toString());
            }
        }
    }

    /**
     * "Take Photo", "Choose from Gallery" or "" after upload; the snackbar retry uses it to choose
     * the upload method.
     */
    String selectedImageSource = "";

    /**
     * Handles a picked image: resets the name and address, reads the bitmap and display name,
     * shows a preview that falls back to a default picture, and uploads. A missing intent or an
     * IOException while reading skips the upload.
     */
    private void onSelectFromGalleryResult(Intent data) {
        if (data != null) {
            try {
                imageName = "";
                imageS3UrlPrefix = "https://s3.amazonaws.com/example-assets/profile/";
                // Stored so the snackbar retry can upload the same content URI again.
                fileUri = data.getData();
                bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), data.getData());
                imageName = ImageUpload.getFileName(data.getData(), getActivity());
                imageS3UrlPrefix = imageS3UrlPrefix + dashboardPresenter.getSupplierId() + "/" + customerProfile.getPartyId() + "/" + imageName;

                Picasso.with(getActivity()).load(data.getData())
                        .error(R.drawable.default_profile)
                        .into(profile_pic);

                imageUploader.uploadFile(imageName, customerProfile.getPartyId(), fileUri, getActivity(), s3Client, pd, dashboardPresenter.getSupplierId(), getString(R.string.profile_aws_s3));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the presenter to expire the session; the result arrives in
     * onExpireAuthenticationSuccessful or onExpireAuthenticationFailed.
     */
    public void expireAuthenticationToken() {
        if (dashboardPresenter != null && isNetworkConnectedForSnackBar()) {
            dashboardPresenter.expireAuthenticationToken();
        } else {
            showSnackbar();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Another screen raises this static flag after changing orders; it is cleared before
            // the reload, so one raise causes one reload, and any exception is ignored.
            if (GlobalForSynchronization.sync_indicator_dmsOrders == 1) {
                GlobalForSynchronization.sync_indicator_dmsOrders = 0;
                getCustomerProfileForDashBoard();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onApiCallStarted() {
        // Shows the fragment's own progress indicator in the theme colour.
        showProgressbar("", dashboardPresenter.getAppThemeColorCode());

    }

    @Override
    public void onApiCallFailure(String errorMessage) {
        stopProgressbar();
        // Prefixing "" turns a null message into the text "null" rather than throwing.
        Toast.makeText(getActivity(), "" + errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * A failure with an error code is passed to the host's generic API failure handling.
     */
    @Override
    public void onGetCustomerProfileForDashBoardFailed(int errorcode, String v) {
        ((BaseActivity) getActivity()).onAPICallFailure(errorcode, v);
    }
}
