/*
 * Account screen for a supplier agent's dashboard. It shows a grid of cards and sends each tap to
 * a profile, payment, subscription, transactions, feedback, invite, settings, support or logout
 * flow. The supplier detail comes in through the fragment arguments and the presenter is injected
 * in onCreate. onCreateView then binds the views and attaches the presenter, and initializeTheUI
 * applies the presenter's flags and hides the cards that depend on the customer profile. updateUI
 * later stores that profile, the permission strings and the eligible indents, and reveals cards
 * from each DisableFeatureDetails entry. Taps that need the network check connectivity first, and
 * otherwise raise an indefinite snackbar that the next successful check dismisses.
 */
package in.dorravel.suprabhat.ui.supplieragentdashboard;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.DisableFeatureDetails;
import in.dorravel.suprabhat.data.model.EligibleIndentDetails;
import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity;
import in.dorravel.suprabhat.ui.Feedback.FeedbackNewActivity;
import in.dorravel.suprabhat.ui.Feedback.FeedbackTabActivity;
import in.dorravel.suprabhat.ui.Feedback.RequestSupportActivity;
import in.dorravel.suprabhat.ui.PrepaidWallet.PrepaidWalletTransactionActivity;
import in.dorravel.suprabhat.ui.Profile.Profile;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.changepassword.ChangePasswordFragment;
import in.dorravel.suprabhat.ui.customernomilk.CustomerNoMilkDialogFragment;
import in.dorravel.suprabhat.ui.customerproductcatelog.CustomerProductSubscriptionListActivity;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionActivity;
import in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsActivity;
import in.dorravel.suprabhat.ui.customertransactions.TransactionsActivity;
import in.dorravel.suprabhat.ui.deliveriesTracker.DeliveryLiveMapTracker;
import in.dorravel.suprabhat.ui.login.LoginActivity;
import in.dorravel.suprabhat.ui.settings.SettingsActivity;
import in.dorravel.suprabhat.ui.targets.TargetsActivity;
import in.dorravel.suprabhat.ui.transactions.Transactions;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.CustomTabHelper;
import in.dorravel.suprabhat.util.DialogFactory;
import in.dorravel.suprabhat.util.NetworkUtil;
import in.dorravel.suprabhat.util.ToastUtil;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.exceptions.MissingBackpressureException;

import timber.log.Timber;

/**
 * Implements the dashboard MVP view, so the presenter can drive it once onCreateView has attached
 * it. Several callbacks cast the host activity to BaseActivity, so it must be hosted by one.
 */
public class SupplierMyAccountFragment extends BaseFragment implements SupplierAgentDashboardMVPView {


    /**
     * Injected in onCreate before any view callback runs. initializeTheUI and every click handler
     * dereference it without a null check, except expireAuthenticationToken.
     */
    @Inject
    SupplierAgentDashboardPresenter presenter;

    @BindView(R.id.track_deliveries_card)
    CardView track_deliveries_card;
    @BindView(R.id.settings_card)
    CardView settings_card;
    @BindView(R.id.transactions_card)
    CardView transactions_card;
    @BindView(R.id.demolink_card)
    CardView demolink_card;
    @BindView(R.id.pause_supply_card)
    CardView pause_supply_card;
    @BindView(R.id.subscriptions_card)
    CardView subscriptions_card;
    @BindView(R.id.img_paynow)
    ImageView img_paynow;
    @BindView(R.id.paynow_card)
    CardView paynow_card;
    @BindView(R.id.subscriptions_text)
    TextView subscriptionsText;
    @BindView(R.id.sales_target)
    CardView sales_target;
    @BindView(R.id.appVersion_id)
    TextView appVersion;
    @BindView(R.id.wallet_card)
    CardView wallet_card;

    /**
     * Set to 1 and not read anywhere in this class.
     */
    private int mScreenType = 1;

    private Intent intent;
    private SuprabhatApplication mApp;
    /**
     * Permission strings handed over by updateUI. They stay null until it runs and are passed as
     * they are to the subscription and catalogue screens.
     */
    private String mPatternPermission, mPermanentIndentChangePermission, mUOMPermission;
    /**
     * Read from the arguments in onCreate. If the fragment was built without newInstance it stays
     * null, and the paynow, subscriptions, transactions, pause supply, catalogue and wallet
     * handlers would throw on it.
     */
    private SupplierDetail supplierDetail;
    @BindView(R.id.feedback_card)
    CardView feedBack_card;
    @BindView(R.id.invite_card)
    CardView invite_card;
    @BindView(R.id.lbl_catalog)
    TextView lbl_catalog;

    /**
     * Starts as an empty string so the transactions, targets and feedback screens never receive
     * null, even when the presenter has no facility id.
     */
    private String facilityId = "";
    /**
     * Points at the upload target built in onCreate and is used by uploadLogFile.
     */
    StorageReference storageReference;
    FirebaseStorage firebaseStorage;
    @BindView(R.id.cv_debug_file)
    CardView logfile_upload;
    /**
     * Holds only the most recently created snackbar. Each showSnackbar call replaces it, so
     * dismissal always acts on the latest one.
     */
    private Snackbar snackBar;
    /**
     * Bundle key shared by newInstance, which writes the supplier detail, and onCreate, which
     * reads it back.
     */
    static String supplierDetailsKey = "supplier_details";
    /**
     * Filled from the profile's retailer party id in updateUI and passed to the catalogue screen.
     * It is null if that card is tapped before a profile has arrived.
     */
    private String agentID;
    ProgressDialog progressDialog;
    /**
     * Set by updateUI. The paynow, track deliveries and wallet taps do nothing while it is null.
     */
    CustomerProfileDetailsResponse.CustomerProfile customerProfile;
    List<DisableFeatureDetails> disableFeatureDetailsList;
    List<EligibleIndentDetails> eligibleIndentDetailsList;

    public SupplierMyAccountFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory rather than the empty constructor, because onCreate reads the supplier
     * detail only from these arguments.
     */
    public static SupplierMyAccountFragment newInstance(SupplierDetail supplierDetail) {
        SupplierMyAccountFragment fragment = new SupplierMyAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(supplierDetailsKey, supplierDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uploads a text file from the root of external storage to the storage reference set up in
     * onCreate. A progress dialog stays up until one of the two asynchronous listeners dismisses
     * it and reports the outcome in a toast.
     */
    private void uploadLogFile() {

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Uploading");
        progressDialog.show();
        try {
            File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator);
            // The file object is only built here, so a missing file surfaces later through the
            // failure listener, not as an exception in this block.
            final File tempFile = new File(root, "abc.txt");
            storageReference.putFile(Uri.fromFile(tempFile)).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    exception.printStackTrace();
                    progressDialog.dismiss();
                    Toast.makeText(getActivity(), "Upload Failed!", Toast.LENGTH_SHORT).show();
                }
            }).addOnSuccessListener(new OnSuccessListener() {
                @Override
                public void onSuccess(Object o) {
                    progressDialog.dismiss();
                    Toast.makeText(getActivity(), "Upload successful!", Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {

        }

    }

    /**
     * Logout starts here. With a presenter and a connection the token expiry is asked of the
     * server, and on success onExpireAuthenticationSuccessful finishes the logout. Without a
     * connection only the snackbar is shown, so the user stays logged in.
     */
    public void expireAuthenticationToken() {
        if (presenter != null && isNetworkConnectedForSnackBar()) {
            presenter.expireAuthenticationToken();
        } else {
            showSnackbar();
        }
    }

    /**
     * Goes through the application component's data manager, so it needs the fragment attached to
     * an activity.
     */
    public String getUserContactNumber() {
        return ((SuprabhatApplication) getActivity().getApplication()).getComponent().dataManager().getUserContactNumber();
    }
    /**
     * Runs from onViewCreated, after binding and injection, and applies presenter settings that do
     * not need the customer profile.
     */
    public void initializeTheUI(){

        if(presenter.getFacilityId()!= null  ){
            facilityId = presenter.getFacilityId();
        }
        // These four cards start hidden. Only the loop in updateUI can make them visible again, so
        // they stay hidden until a profile with feature details arrives.
        demolink_card.setVisibility(View.GONE);
        pause_supply_card.setVisibility(View.GONE);
        paynow_card.setVisibility(View.GONE);
        transactions_card.setVisibility(View.GONE);

        // A blank or missing custom indent label falls back to the default indent string resource.
        if(presenter.getIndentLabelName() != null && !presenter.getIndentLabelName().isEmpty()){
            subscriptionsText.setText(presenter.getIndentLabelName());
        }
        else {
            subscriptionsText.setText(getResources().getString(R.string.indent));
        }

        try{
            // Reads the installed version name from the package manager. NameNotFoundException is
            // only logged, which leaves the version text as it is in the layout.
            final String versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            appVersion.setText("Version: " + versionName);
            appVersion.setAllCaps(false);
        }
        catch(PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The targets card shows only for the flag "Y", compared case-insensitively. Null or any
        // other value hides it.
        if(presenter.getEnableTargetfeature()!=null && presenter.getEnableTargetfeature().equalsIgnoreCase("Y")){
            sales_target.setVisibility(View.VISIBLE);
        }else {
            sales_target.setVisibility(View.GONE);
        }

        // For the currency setting "Bangladesh", in any case, the pay now image is swapped. Every
        // other value keeps the layout's image.
        if(presenter.getCurrenySymbolCode() !=null &&
                presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")){

            img_paynow.setBackgroundResource(R.drawable.customer_paynow_bangladesh);
        }

        // When the dashboard details flag is "Y", the catalogue card is relabelled. Otherwise it
        // keeps the label from the layout.
        if (presenter.getEnableITCDashboardDetails() != null && presenter.getEnableITCDashboardDetails().equalsIgnoreCase("Y")){
            lbl_catalog.setText(R.string.dashboard_item_catalogue);
        }

        // These two flags can only hide the feedback and invite cards. Nothing in this class shows
        // them again.
        if (presenter.getDisableFeebackInMyAccount() != null && presenter.getDisableFeebackInMyAccount().equalsIgnoreCase("Y")){
            feedBack_card.setVisibility(View.GONE);
        }
        if (presenter.getDisableInviteTabInMyAccount() != null && presenter.getDisableInviteTabInMyAccount().equalsIgnoreCase("Y")){
            invite_card.setVisibility(View.GONE);
        }

    }

    /**
     * Besides answering the check, a positive result dismisses any open no-connection snackbar.
     * The network-gated click handlers rely on this side effect to clear a stale warning once
     * connectivity is back.
     */
    @Override
    public boolean isNetworkConnectedForSnackBar() {

        if (NetworkUtil.isNetworkConnected(getActivity())) {
            isSnackbarVisible();
            return true;
        }

        return false;
    }

    @Override
    public void isSnackbarVisible() {
        // The isShown check keeps dismiss from being called on a snackbar the user has already
        // closed, or on the field while it is still null.
        if (snackBar != null && snackBar.isShown()) {
            snackBar.dismiss();

        }
    }
    /**
     * Local logout used on a 401 error. It clears the stored profile and database, resets every
     * cached list and value on the application object, empties both image loader caches and then
     * opens the login screen for the given activity.
     */
    public void logoutUser(final Activity activity) {

        ((SuprabhatApplication) getActivity().getApplication()).getComponent().dataManager().clearProfileDetails("");
        ((SuprabhatApplication) getActivity().getApplication()).getComponent().dataManager().clearDatabase();
        // The application object is looked up once and then reused on later logouts.
        if (mApp == null) {
            mApp = (SuprabhatApplication) getActivity().getApplication();
        }
        mApp.setOnlineReceipts(null);
        mApp.setMilkList(null);
        mApp.setNoMilkList(null);
        mApp.setRouteList(null);
        mApp.setProductsList(null);
        mApp.setmQty("");
        mApp.setmDeliveryDate(null);
        mApp.setmSelected_date(null);
        mApp.setChangesList(null);
        mApp.setMultiSupplierList(null);
        mApp.setmIsIndentEditFromDelivery(null);
        mApp.getImageLoader().clearMemoryCache();
        mApp.getImageLoader().clearDiskCache();
        mApp.setToBeDeliveredList(null);
        mApp.setDeliveredList(null);
        mApp.setNoDeliveryList(null);
        mApp.setTrucksList(null);
        LoginActivity.launchScreen(activity);

    }

    /**
     * Central handler for failed API calls. It stops the progress dialog and turns the error into
     * a message. An HttpException with code 401 swaps in the authentication-failed text and logs
     * the user out, so such an error ends with a logout and that toast. A
     * MissingBackpressureException gets no toast at all.
     */
    public void onAPICallError(final Throwable error) {

        stopProgressbar();
        String errorMessage = CommonUtils.parseAPIExceptionMessage(error);
        if (error instanceof HttpException && ((HttpException) error).code() == 401) {
            errorMessage = getActivity().getString(R.string.error_authentication_failed);
            logoutUser(getActivity());
        }
        if (!(error instanceof MissingBackpressureException)) {
            ToastUtil.showToast(getActivity(), errorMessage);
        }
    }

    /**
     * The progress indicator belongs to the host activity, so this cast needs a BaseActivity host.
     */
    @Override
    public void onAPICallStarted(final int progressMessage) {

        ((BaseActivity) getActivity()).showProgressbar(progressMessage);
    }

    /**
     * One handler serves every card listed here. Some actions run at once. Others are wrapped in a
     * Runnable and posted 150 milliseconds later on a Handler, so the tap's visual feedback can
     * finish before a new screen or dialog opens.
     */
    @OnClick({R.id.wallet_card, R.id.subscriptions_card,
            R.id.transactions_card, R.id.track_deliveries_card, R.id.settings_card,
            R.id.terms_and_conditions_card, R.id.about_card,
            R.id.profile_card, R.id.password_card, R.id.support_card, R.id.paynow_card,
            R.id.logout_card, R.id.pause_supply_card, R.id.sales_target,R.id.feedback_card,R.id.invite_card,R.id.catalog_card, R.id.cv_debug_file})
    public void onClick(final View view) {

        // Stays null for the branches that act immediately. Only the deferred branches assign it.
        Runnable pendingRunnable = null;

        switch (view.getId()) {
            case R.id.profile_card:
                if (isNetworkConnectedForSnackBar()) {
                    Profile.launchProfileActivity(getActivity());
                } else {
                    showSnackbar();
                }
                break;
            case R.id.password_card:

                // A dialog needs no network, so this opens without a connectivity check.
                pendingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        new ChangePasswordFragment().show(getChildFragmentManager(), "changePassword");
                    }
                };
                break;

            case R.id.paynow_card:
                if (isNetworkConnectedForSnackBar()) {
                    // Payment needs both the supplier detail and the stored customer profile. The
                    // profile supplies the balance, retailer name and bank details, so with no
                    // profile the tap does nothing.
                    String facilityIdOrNumber = supplierDetail.getFacilityId();
                    if(customerProfile!=null){
                        AtomPaymentActivity.launchScreenForResultforSupplier(getActivity(), supplierDetail, customerProfile.getBalance(), 5678, customerProfile.getRetailerName(), customerProfile.getNeftAccNum(), customerProfile.getNeftIfscCode(), "2", presenter.getRetailedIdOfCustomer(), presenter.getAtomProductId(), getUserContactNumber(), facilityIdOrNumber, CommonUtils.getCurrentDate(), getString(R.string.payment_type_suprabhat_supplier));
                    }
                } else {
                   showSnackbar();
                }
                break;

            case R.id.settings_card:
                pendingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        SettingsActivity.launchScreen(getActivity());

                    }
                };
                break;
            case R.id.about_card:
                pendingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // The heritage flag decides which about page is opened.
                        if (presenter.getHeritageClapp() != null && presenter.getHeritageClapp().equals("Y")) {
                            CustomTabHelper.launchCustomTab(getActivity(), getString(R.string.url_about_heritage));
                        } else {
                            CustomTabHelper.launchCustomTab(getActivity(), getString(R.string.url_about_suprabhat));
                        }
                    }
                };
                break;
            case R.id.invite_card:
                pendingRunnable = new Runnable() {
                    @Override
                    public void run() {

                        // The invite is sent only when both the retailer id and the invite message
                        // exist. Otherwise a "not available" toast is shown.
                        String chatId = presenter.getRetailedIdOfCustomer();
                        String partyId = presenter.getPartyId();
                        String appInviteMsg = presenter.getAppInviteMsg();

                        if (chatId != null && appInviteMsg != null) {
                            // The invite is recorded through the presenter before the share sheet
                            // opens. partyId may be null, and it is then written into the text as
                            // it is.
                            presenter.customerInvite(chatId, partyId);
                            String supplierName = presenter.getName();
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);

                            // With message M, supplier name N and party id P, the shared text is
                            // "M . Referred by N (P)". When there is no name, the name is left out
                            // and only the party id stays.
                            if (supplierName != null)
                                sendIntent.putExtra(Intent.EXTRA_TEXT, appInviteMsg + " . Referred by " + supplierName + " (" + partyId + ")");
                            else
                                sendIntent.putExtra(Intent.EXTRA_TEXT, appInviteMsg + " . Referred by  (" + partyId + ")");
                            sendIntent.setType("text/plain");
                            startActivity(sendIntent);

                        }else {
                            Toast.makeText(getActivity(),"Currently not available..",Toast.LENGTH_LONG).show();
                        }
                    }
                };
                break;
            case R.id.terms_and_conditions_card:
                pendingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        CustomTabHelper.launchCustomTab(getActivity(), getString(R.string.url_terms_conditions));
                    }
                };
                break;
            case R.id.support_card:
                pendingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        RequestSupportActivity.launchScreen(getActivity());

                    }
                };
                break;
            case R.id.track_deliveries_card:
                if (isNetworkConnectedForSnackBar()) {
                    // The live map needs the facility id from the customer profile, so the tap is
                    // ignored until updateUI has stored one.
                    if (customerProfile != null) {
                        DeliveryLiveMapTracker.launchScreen(getActivity(),"SPPLIER_DASHBOARD",customerProfile.getFacilityId());
                    }
                } else {
                  showSnackbar();
                }
                break;
            case R.id.logout_card:

                // Deferred like the other navigation actions. The connectivity check happens
                // inside expireAuthenticationToken when the Runnable runs.
                pendingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        expireAuthenticationToken();
                    }
                };
                break;
            case R.id.subscriptions_card:
                if (isNetworkConnectedForSnackBar()) {
                    // eligibleIndentDetailsList and the permission strings are whatever updateUI
                    // last stored, and they are null before its first call.
                    CustomerSubscriptionActivity.launchScreenForSupplier(getActivity(), "",
                            eligibleIndentDetailsList, supplierDetail.getSupplierId(), 1,
                            mPatternPermission, mPermanentIndentChangePermission,
                            mUOMPermission, "SUPPLIERDASHBOARD", "");
                } else {
                   showSnackbar();
                }
                break;

            case R.id.transactions_card:

                if (isNetworkConnectedForSnackBar()) {
                    // Three-way choice of transactions screen. A view flag of "Y" opens the tabbed
                    // screen with per-statement flags as extras. Otherwise a new-screen flag of
                    // "Y" opens the newer activity, and anything else opens the older customer
                    // transactions list.
                    if(presenter.isEnableTransactionView()!= null && presenter.isEnableTransactionView().equalsIgnoreCase("Y")){
                        Intent intent = new Intent(getActivity(), Transactions.class);
                        intent.putExtra("facilityId", facilityId);
                        intent.putExtra("customerId", supplierDetail.getSupplierId());
                        intent.putExtra("enableCratesStatement", presenter.isEnableCratesStatements());
                        intent.putExtra("enableCustomerStatement", presenter.isEnableCUstomerStatements());
                        intent.putExtra("enableInvoice", presenter.isEnableInvoice());
                        intent.putExtra("enableAverageScreen", presenter.isEnableAverageScreen());
                        intent.putExtra("enableSchemesScreen", presenter.isEnableSchemesScreen());
                        startActivity(intent);
                    }
                    else {
                        if(presenter.getEnabledNewTransactionscreen()!= null && !presenter.getEnabledNewTransactionscreen().isEmpty() && presenter.getEnabledNewTransactionscreen().equalsIgnoreCase("Y")){
                            TransactionsActivity.launchScreen(getActivity(), supplierDetail.getSupplierId(),
                                    presenter.getPartyId(), facilityId, "", "");
                        }
                        else {
                            CustomerTransactionsActivity.launchScreen(getActivity(), supplierDetail.getSupplierId(), presenter.getPartyId());
                        }
                    }
                } else {
                    showSnackbar();

                }
                break;
            case R.id.pause_supply_card:

                if (isNetworkConnectedForSnackBar()) {
                    // Opens the pause-supply dialog as a child fragment, so its lifetime follows
                    // this fragment rather than the activity.
                    CustomerNoMilkDialogFragment.newInstance(null, supplierDetail.getSupplierId(), 1, null).show(getChildFragmentManager(), "No Milk Fragment");
                } else {
                   showSnackbar();
                }
                break;
            case R.id.sales_target:
                // This calls the inherited isNetworkConnected instead of
                // isNetworkConnectedForSnackBar, so a snackbar that is already open is not
                // dismissed on success.
                if (isNetworkConnected()) {
                    TargetsActivity.launchScreen(getActivity(),facilityId,"N");
                }
                else {
                    showSnackbar();
                }
                break;
                case R.id.feedback_card:
                    if (isNetworkConnectedForSnackBar()) {
                        // The newer feedback screen, which takes the facility id, opens only for
                        // the flag "Y". Otherwise the tabbed feedback screen opens.
                        if(presenter.getEnabledNewFeedbackscreen()!= null && presenter.getEnabledNewFeedbackscreen().equalsIgnoreCase("Y")) {
                            FeedbackNewActivity.launchScreen(getActivity(),facilityId);
                        }
                        else {
                            FeedbackTabActivity.launchScreen(getActivity());
                        }
                    }
                    else {
                          showSnackbar();
                    }
                    break;

                case R.id.catalog_card:
                    // The catalogue opens with no connectivity check, passing the stored
                    // permissions and agentID even if updateUI has not run yet.
                    CustomerProductSubscriptionListActivity.launchScreen(getActivity(), mPatternPermission,
                            mPermanentIndentChangePermission, mUOMPermission, supplierDetail.getSupplierId(),agentID, 2);
                    break;
            case R.id.cv_debug_file:
                uploadLogFile();
                break;
            case R.id.wallet_card:
                if (isNetworkConnectedForSnackBar()) {
                    // The wallet needs the profile's retailer name and bank details, so the tap is
                    // ignored until a profile is stored.
                    if (customerProfile != null) {
                        PrepaidWalletTransactionActivity.launchScreen(getActivity(), supplierDetail.getSupplierId(),customerProfile.getRetailerName(),customerProfile.getNeftAccNum(), customerProfile.getNeftIfscCode(), "2");
                    }
                } else {
                    showSnackbar();
                }
                break;
        }
        // Copied into a final local for posting. The Handler is created on the UI thread, so the
        // action runs on the main looper.
        final Runnable pendingRunnable2 = pendingRunnable;

        new Handler().postDelayed(pendingRunnable2, 150);
    }

    /**
     * The supplier detail must be read before injection and before the views exist, because
     * initializeTheUI and the click handlers depend on both.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            supplierDetail = getArguments().getParcelable(supplierDetailsKey);
        }
        fragmentComponent().inject(this);
        intent = getActivity().getIntent();
        firebaseStorage = FirebaseStorage.getInstance();
        // Sets up the storage reference that uploadLogFile writes to, with a fixed child object
        // name.
        storageReference = firebaseStorage.getReferenceFromUrl("gs://YOUR_FIREBASE_BUCKET").child("DebugLogFile.png");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // ButterKnife binding must happen before attachView, so the presenter never reaches
        // unbound card fields. initializeTheUI runs only afterwards, from onViewCreated.
        final View rootView = inflater.inflate(R.layout.customer_profile_new_dashboard, container, false);
        ButterKnife.bind(this, rootView);
        presenter.attachView(this);
        final String TAG="ContentValues";
        // Timber.tag sets a tag for the next log call only, not for all later ones.
        Timber.tag(TAG);
        return rootView;
    }

    /**
     * Generic errors go to the host activity's handler, not to this fragment's onAPICallError.
     */
    @Override
    public void onError(final Throwable e) {

        ((BaseActivity) getActivity()).onAPICallError(e);
    }

    /**
     * Left empty: delivery acknowledgements change nothing on this screen.
     */
    @Override
    public void onAcknowledgeDeliverSuccess(final Object message) {

    }
    @Override
    public void onExpireAuthenticationFailed(final int progressMessage, final String message) {

        ((BaseActivity) getActivity()).onAPICallFailure(progressMessage, message);
    }

    /**
     * Completes the logout begun by expireAuthenticationToken. It stops the activity's progress
     * indicator and hands over to the activity's logoutUser.
     */
    @Override
    public void onExpireAuthenticationSuccessful() {

        ((BaseActivity) getActivity()).stopProgressbar();
        ((BaseActivity) getActivity()).logoutUser(getActivity(), "");
    }

    /**
     * Left empty. This screen's profile state comes only through updateUI, so profile results
     * arriving here change nothing.
     */
    @Override
    public void onGetSupplierProfileFailed(int resourceId, String error) {

    }

    @Override
    public void onGetSupplierProfileSuccess(CustomerProfileDetailsResponse customerProfileDetailsResponse) {

    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        initializeTheUI();
    }

    /**
     * A new dialog is created only when none is showing, so repeated calls never stack several
     * progress dialogs.
     */
    public void showProgressbar(final String message) {

        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = DialogFactory.generateProgressDialog(getActivity(), false, message);
            progressDialog.show();
        }
    }

    /**
     * Each call builds a new indefinite snackbar on the activity's content view. It stays until
     * the user taps Dismiss or the next successful connectivity check closes it.
     */
    @Override
    public void showSnackbar() {

        snackBar =
                Snackbar.make(getActivity().findViewById(android.R.id.content), "No Internet connection!!", Snackbar.LENGTH_INDEFINITE);
        snackBar.setAction("Dismiss", new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                // Reads the field when tapped, so the action closes whichever snackbar is current
                // at that moment.
                snackBar.dismiss();
            }
        });
        snackBar.show();
    }

    @Override
    public void stopProgressbar() {

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Takes in the customer profile and permissions, then reveals feature cards. It touches bound
     * views, so it has to run after onCreateView. Cards hidden by initializeTheUI stay hidden
     * unless the profile carries a feature details list.
     */
    public void updateUI(CustomerProfileDetailsResponse customerProfileResponse,
                         String mPatternPermission, String
                                 mPermanentIndentChangePermission, String mUOMPermission,
                         List<EligibleIndentDetails> eligibleIndentDetails) {

        this.mPatternPermission = mPatternPermission;
        this.mPermanentIndentChangePermission = mPermanentIndentChangePermission;
        this.mUOMPermission = mUOMPermission;
        this.eligibleIndentDetailsList = eligibleIndentDetails;
        // Overwrites the stored profile even with null. The paynow, track deliveries and wallet
        // taps then do nothing again until a non-null profile arrives.
        this.customerProfile = customerProfileResponse.getCustomerProfile();
        if (customerProfile != null) {
            agentID=customerProfile.getRetailerPartyId();
        }
        // The list is replaced only when the new profile has one, so a later update without
        // details keeps the previous list.
        if(customerProfile!=null && customerProfile.getDisableFeatureDetailsList()!=null){
            disableFeatureDetailsList=customerProfile.getDisableFeatureDetailsList();
        }
        if (customerProfile != null && customerProfile.getDisableFeatureDetailsList() != null) {

                for (DisableFeatureDetails disableFeatureDetails : disableFeatureDetailsList) {
                    // Pay now shows when the pay now flag is null or "N", or else when the EazyPay
                    // flag is "N". For example, pay now "Y" with EazyPay "N" still shows the card.
                    // This loop can only make pay now, pause supply and transactions visible, so
                    // any single enabling entry is enough and a later entry cannot hide them.
                    if (disableFeatureDetails.getDisablePaynow() == null || disableFeatureDetails.getDisablePaynow().equals("N")) {
                        paynow_card.setVisibility(View.VISIBLE);
                    } else if (disableFeatureDetails.getDisableEazyPay() != null && disableFeatureDetails.getDisableEazyPay().equals("N")) {
                        paynow_card.setVisibility(View.VISIBLE);
                    }
                    if (disableFeatureDetails.getDisableNoMilk() == null || disableFeatureDetails.getDisableNoMilk().equals("N")) {
                        pause_supply_card.setVisibility(View.VISIBLE);
                    }
                    if (disableFeatureDetails.getDisableTransactions() == null || disableFeatureDetails.getDisableTransactions().equals("N")) {
                        transactions_card.setVisibility(View.VISIBLE);
                    }
                    // Unlike the fields above, this delivery tracking value is dereferenced
                    // without a null check.
                    if (customerProfileResponse.getCustomerProfile().getDeliveryTrackAvailable().equalsIgnoreCase("Y")) {
                        track_deliveries_card.setVisibility(View.VISIBLE);
                    }
                    // Whatever the profile value above set, this presenter flag decides the card's
                    // final state. "Y" hides it, and any other value, including null, shows it.
                    if (presenter.getDisableTrackDelivery() != null && presenter.getDisableTrackDelivery().equalsIgnoreCase("Y")) {
                        track_deliveries_card.setVisibility(View.GONE);
                    } else {
                        track_deliveries_card.setVisibility(View.VISIBLE);
                    }
                    // The wallet card is set both ways on every pass, so with several feature
                    // entries the last one decides. The answer comes from the response's prepaid
                    // flag, so it is the same on each pass.
                    if(customerProfileResponse.getIsPrepaidCustomer() !=null && customerProfileResponse.getIsPrepaidCustomer().equalsIgnoreCase("Y")){
                        wallet_card.setVisibility(View.VISIBLE);
                    }
                    else {
                        wallet_card.setVisibility(View.GONE);
                    }
                }
            }

        }
}
