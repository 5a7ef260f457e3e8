/*
 * Shows a customer's account dashboard as a grid of cards, each opening another screen, and shows
 * or hides cards by the Y/N flags that CustomerDashboardPresenter returns. newInstance stores the
 * customer id and balance as arguments. onCreate reads them and injects the presenter,
 * onCreateView binds the views and attaches the presenter, and onViewCreated applies the flags
 * through initializeTheUI. Instance must run after the view exists: it sets some card visibility
 * and supplies the retailer, NEFT and facility values that onClick passes on. Most launches first
 * check the network and show a persistent no-connection snackbar when offline. API errors and
 * logout go back through the host BaseActivity or this fragment's own handlers.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.DebitPaymentTypes;
import in.dorravel.suprabhat.data.model.EligibleProdList;
import in.dorravel.suprabhat.data.model.PaymentMethodTypes;
import in.dorravel.suprabhat.data.model.PromotionDetails;
import in.dorravel.suprabhat.data.model.SubscriptionsDataListResponse;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity;
import in.dorravel.suprabhat.ui.Feedback.FeedbackNewActivity;
import in.dorravel.suprabhat.ui.Feedback.FeedbackTabActivity;
import in.dorravel.suprabhat.ui.Feedback.RequestSupportActivity;
import in.dorravel.suprabhat.ui.PrepaidWallet.PrepaidWalletTransactionActivity;
import in.dorravel.suprabhat.ui.Profile.Profile;
import in.dorravel.suprabhat.ui.QuickCart.CartOrdersListing;
import in.dorravel.suprabhat.ui.QuickCart.CartProductsCatalog;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.changepassword.ChangePasswordFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.GlobalForSynchronization;
import in.dorravel.suprabhat.ui.customernomilk.CustomerNoMilkDialogFragment;
import in.dorravel.suprabhat.ui.customerproductcatelog.CustomerProductSubscriptionListActivity;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionActivity;
import in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsActivity;
import in.dorravel.suprabhat.ui.customertransactions.TransactionsActivity;
import in.dorravel.suprabhat.ui.deliveriesTracker.DeliveryLiveMapTracker;
import in.dorravel.suprabhat.ui.login.LoginActivity;
import in.dorravel.suprabhat.ui.settings.SettingsActivity;
import in.dorravel.suprabhat.ui.targets.TargetsActivity;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.CustomTabHelper;
import in.dorravel.suprabhat.util.DialogFactory;
import in.dorravel.suprabhat.util.NetworkUtil;
import in.dorravel.suprabhat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.exceptions.MissingBackpressureException;

import timber.log.Timber;

public class CustomerRedirectedFragment extends BaseFragment implements CustomerDashboardMVPView {


    /**
     * Bundle key under which newInstance stores the balance and onCreate reads it back into
     * balanceAmount; both places must use the same key.
     */
    public static final String BALANCE_AMOUNT = "balance_amount";

    /**
     * Set only by Instance and null until it runs; onClick passes them to the payment, wallet and
     * transactions screens.
     */
    String customerName, retailerPartyId, balance, neftAccNum, neftIfscCode, retailerName;
   /**
    * Each instance holds its own customer id and balance, set in onCreate from its arguments.
    */
   String customerId, balanceAmount;
    private String redirected_from;
    /**
     * Set by Instance; passed to the feedback, targets and new transactions screens.
     */
    String facilityId;
    /**
     * Set by Instance; both transactions screens receive it.
     */
    String retailerId;
    List<SubscriptionsDataListResponse> subscriptionsList;
    private int mScreenType = 2;
    /**
     * Replaced in onGetCustomerProfileForDashBoardSuccess by the profile's own list, which may be
     * null, so this initial empty list does not survive a profile load.
     */
    List<SubscriptionsDataListResponse> subscriptionDataList = new ArrayList<>();
    CustomerNoMilkDialogFragment.Callback noMilkCallback;
    FirebaseStorage firebaseStorage;
    /**
     * Progress dialog owned by this fragment, separate from the host activity's progress bar used
     * by onAPICallStarted; showProgressbar creates it and stopProgressbar dismisses it.
     */
    ProgressDialog progressDialog6;
    /**
     * Last profile delivered by onGetCustomerProfileForDashBoardSuccess; null until that callback
     * runs.
     */
    CustomerProfileDetailsResponse customerProfileResponse;
    /**
     * Assigned only inside logoutUser, which uses it to reset the application-wide cached state.
     */
    private SuprabhatApplication mApp;
    /**
     * Injected by fragmentComponent().inject in onCreate, so any code that reads it must run after
     * onCreate.
     */
    @Inject
    CustomerDashboardPresenter dashboardPresenter;

    /**
     * ButterKnife binds these views in onCreateView; Instance and initializeTheUI change their
     * visibility directly, so both must run after that binding.
     */
    @BindView(R.id.img_paynow)
    ImageView img_paynow;

    @BindView(R.id.myorders_card)
    CardView myorders_card;

    @BindView(R.id.paynow_card)
    CardView paynow_card;

    @BindView(R.id.track_deliveries_card)
    CardView track_deliveries_card;

    @BindView(R.id.profile_card)
    CardView profile_card;

    @BindView(R.id.sales_target)
    CardView sales_target;

    @BindView(R.id.transactions_card)
    CardView transactions_card;

    @BindView(R.id.wallet_card)
    CardView wallet_card;

    @BindView(R.id.demolink_card)
    CardView demolink_card;

    @BindView(R.id.subscriptions_card)
    CardView subscriptions_card;

    @BindView(R.id.catalog_card)
    CardView catalog_card;

    @BindView(R.id.feedback_card)
    CardView feedBack_card;

    @BindView(R.id.pause_supply_card)
    CardView pause_supply_card;

    @BindView(R.id.appInfo_card)
    CardView appInfo_card;

    @BindView(R.id.back_button)
    ImageView back_button;

    @BindView(R.id.customer_profile_name)
    TextView customer_name;

    @BindView(R.id.settings_card)
    CardView settings_card;

    @BindView(R.id.cv_debug_file)
    CardView logfile_upload;

    @BindView(R.id.lbl_catalog)
    TextView lbl_catalog;

    @BindView(R.id.subscriptions_text)
    TextView subscriptions_text;

    @BindView(R.id.invite_card)
    CardView invite_card;

    /**
     * Filled by initializeTheUI with the installed package's versionName.
     */
    @BindView(R.id.appVersion_id)
    TextView appVersion;

    /**
     * Most recent no-connection snackbar from showSnackbar, kept so isSnackbarVisible can dismiss
     * it once the network is back.
     */
    private Snackbar snackBar;


    /**
     * Packs the customer id under "customer_id" and the balance under BALANCE_AMOUNT; onCreate
     * copies both back into fields, so these keys must match the ones read there.
     */
    public static CustomerRedirectedFragment newInstance(String customerId , String balanceAmount) {


        CustomerRedirectedFragment fragment = new CustomerRedirectedFragment();
        Bundle args = new Bundle();
        args.putString("customer_id", customerId);
        args.putString(BALANCE_AMOUNT, balanceAmount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the values onClick needs and applies the wallet and track-deliveries visibility
     * rules. It reads the injected presenter and touches bound views, so it must be called after
     * onCreateView has run.
     */
    public void Instance(List<SubscriptionsDataListResponse> subscriptionsDataList,
                         CustomerNoMilkDialogFragment.Callback dialogCallback,
                         String retailerId,
                         String retailerPartyId,
                         String balance,
                         String neftAccNum,
                         String neftIfscCode,
                         String customerName,
                         String retailerName,
                         String trackDeliveryFlag, String facilityId) {

        this.subscriptionsList = subscriptionsDataList;
        this.noMilkCallback = dialogCallback;
        this.retailerPartyId = retailerPartyId;
        this.retailerId = retailerId;
        this.balance = balance;
        this.neftAccNum = neftAccNum;
        this.neftIfscCode = neftIfscCode;
        this.customerName = customerName;
        this.retailerName = retailerName;
        this.facilityId = facilityId;

        // The wallet card shows only when getIsValidWalletCustomer is "Y" in any case; a null or
        // any other value hides it.
        if (dashboardPresenter.getIsValidWalletCustomer() != null
                && dashboardPresenter.getIsValidWalletCustomer().equalsIgnoreCase("Y")) {
            wallet_card.setVisibility(View.VISIBLE);
        } else {
            wallet_card.setVisibility(View.GONE);
        }

        // The track-deliveries card is shown unless trackDeliveryFlag is "N", the user is a
        // fresh-dairy user or getDisableTrackDelivery is "Y"; any of these hides it.
        if (trackDeliveryFlag != null
                && trackDeliveryFlag.equalsIgnoreCase("N")) {
            track_deliveries_card.setVisibility(View.GONE);
        } else {
            track_deliveries_card.setVisibility(View.VISIBLE);
        }
        if (dashboardPresenter.getIsFreshDairyUser() != null
                && dashboardPresenter.getIsFreshDairyUser().equalsIgnoreCase("Y")) {
            track_deliveries_card.setVisibility(View.GONE);
        }
        if (dashboardPresenter.getDisableTrackDelivery() != null
                && dashboardPresenter.getDisableTrackDelivery().equalsIgnoreCase("Y")) {
            track_deliveries_card.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the presenter to expire the token only when the presenter exists and the network is up;
     * otherwise it just shows the no-connection snackbar and the user stays logged in.
     */
    public void expireAuthenticationToken() {
        if (dashboardPresenter != null && isNetworkConnectedForSnackBar()) {
            dashboardPresenter.expireAuthenticationToken();
        } else {
            showSnackbar();
        }
    }

    /**
     * Applies the presenter's flags in a fixed order. A later check can only hide a card that an
     * earlier step showed, as with subscriptions and pause supply after the cart-customer split.
     * Called from onViewCreated, once the views are bound and the presenter is attached.
     */
    public void initializeTheUI() {

        // Requests the locally stored profile first. Below, pay now and transactions are only ever
        // made visible, when their disable flags are not "Y"; with "Y" they keep whatever
        // visibility they already had.
        dashboardPresenter.getLocalCustomerProfileForDashBoard();

        //Customer Name.

        customer_name.setText(customerName);

        //Showing or Hiding Pay Now Card.

        if (!dashboardPresenter.disablePayNow().equalsIgnoreCase("Y"))
             paynow_card.setVisibility(View.VISIBLE);

        //Showing or Hiding Transactions Card.

        if (!dashboardPresenter.disableTransactions().equalsIgnoreCase("Y"))
            transactions_card.setVisibility(View.VISIBLE);

        //Showing or Hiding Subscription,Pause Supply Card and MyOrder_Card   based on cart customer.

        if (!dashboardPresenter.getIsCartCustomer().isEmpty() &&
                dashboardPresenter.getIsCartCustomer().equalsIgnoreCase("Y")) {
            // A cart customer ("Y" in any case) gets My Orders instead of pause supply and
            // subscriptions; an empty or any other value takes the else branch.
            pause_supply_card.setVisibility(View.GONE);
            subscriptions_card.setVisibility(View.GONE);
            myorders_card.setVisibility(View.VISIBLE);
        } else {
            // Non-cart customers start with both cards shown; the flags below may still hide them,
            // e.g. getPauseSupply "Y" leaves only subscriptions visible.
            pause_supply_card.setVisibility(View.VISIBLE);
            subscriptions_card.setVisibility(View.VISIBLE);
            myorders_card.setVisibility(View.GONE);
        }

        //Showing or Hiding Subscription Card.

        if (dashboardPresenter.getDisableSubscriptionInMyAccount() != null
                && dashboardPresenter.getDisableSubscriptionInMyAccount().equalsIgnoreCase("Y")) {
            subscriptions_card.setVisibility(View.GONE);
        }

        //Showing or hiding Targets Card.

        if (dashboardPresenter.getEnableTargetfeature() != null
                && dashboardPresenter.getEnableTargetfeature().equalsIgnoreCase("Y")) {
            // Targets is opt-in: shown only for "Y", hidden for null or any other value.
            sales_target.setVisibility(View.VISIBLE);
        } else {
            sales_target.setVisibility(View.GONE);
        }

        //Showing or Hiding Pause Supply Card.

        if (dashboardPresenter.getPauseSupply() != null
                && dashboardPresenter.getPauseSupply().equalsIgnoreCase("Y")) {
            pause_supply_card.setVisibility(View.GONE);
        }

        // Unlike the other flags this check uses equals, so only an exact upper-case "Y" hides the
        // card; "y" leaves it as set above.
        if (dashboardPresenter.getDisableNoMilkOnlyDistPPM() != null
                && dashboardPresenter.getDisableNoMilkOnlyDistPPM().equals("Y")) {
            pause_supply_card.setVisibility(View.GONE);
        }

        //Showing or Hiding Catalog Card.

        if (dashboardPresenter.disableCatalog() != null
                && dashboardPresenter.disableCatalog().equalsIgnoreCase("Y")) {
            catalog_card.setVisibility(View.GONE);
        } else {
            catalog_card.setVisibility(View.VISIBLE);
        }
        // Only renames the catalog label; the card's visibility is decided just above.
        if (dashboardPresenter.getEnableITCDashboardDetails() != null && dashboardPresenter.getEnableITCDashboardDetails().equalsIgnoreCase("Y")) {
            lbl_catalog.setText(R.string.dashboard_item_catalogue);
        }

        //Checking when Customer is valid for wallet.

        if (dashboardPresenter.getIsValidWalletCustomer() != null
                && dashboardPresenter.getIsValidWalletCustomer().equalsIgnoreCase("Y")) {
            // Same rule as in Instance, so the wallet card ends up the same whichever of the two
            // runs last.
            wallet_card.setVisibility(View.VISIBLE);
        } else {
            wallet_card.setVisibility(View.GONE);
        }

        //Setting the app version to text view.

        try {
            // Reads this app's own package info; flag 0 is enough to get versionName.
            PackageInfo pInfo = getActivity().getPackageManager().
                    getPackageInfo(getActivity().getPackageName(), 0);
            String version = pInfo.versionName;

            appVersion.setText("Version: " + version);
            appVersion.setAllCaps(false);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the version text keeps whatever the layout gave it.
            e.printStackTrace();
        }

        // A non-empty indent label from the presenter replaces the subscriptions card title; null
        // or empty keeps the default text.
        if (dashboardPresenter.getIndentLabelName() != null && !dashboardPresenter.getIndentLabelName().isEmpty()) {
            subscriptions_text.setText(dashboardPresenter.getIndentLabelName());
        }
        // The match is on the text "Bangladesh" ignoring case, and it only swaps the pay-now image
        // background.
        if (dashboardPresenter.getCurrenySymbolCode() != null && dashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            img_paynow.setBackgroundResource(R.drawable.customer_paynow_bangladesh);
        }

        //Showing or Hiding Feedback and Invite Cards.

        if (dashboardPresenter.getDisableFeebackInMyAccount() != null &&
                dashboardPresenter.getDisableFeebackInMyAccount().equalsIgnoreCase("Y")) {
          // Feedback and invite are only ever hidden here, when their flags are "Y"; otherwise
          // they keep their layout visibility.
          feedBack_card.setVisibility(View.GONE);
        }
        if (dashboardPresenter.getDisableInviteTabInMyAccount() != null &&
                dashboardPresenter.getDisableInviteTabInMyAccount().equalsIgnoreCase("Y")) {
            invite_card.setVisibility(View.GONE);
        }
        }

    /**
     * Returns whether a network is available and, when it is, also dismisses any showing
     * no-connection snackbar. Callers treat false as the cue to call showSnackbar.
     */
    @Override
    public boolean isNetworkConnectedForSnackBar() {

        if (NetworkUtil.isNetworkConnected(getActivity())) {

            isSnackbarVisible();
            return true;
        } else {

            return false;
        }
    }

    /**
     * Dismisses the stored snackbar only if it exists and is on screen; it returns nothing despite
     * its name.
     */
    @Override
    public void isSnackbarVisible() {

        if (snackBar != null && snackBar.isShown()) {

            snackBar.dismiss();

        }


    }



    @Override
    public void onApiCallStarted() {

    }

    @Override
    public void onApiCallFailure(String message) {

    }

    /**
     * Clears the stored profile and database through the application's data manager, resets the
     * application-wide cached lists and selections, then opens the login screen from the given
     * activity. The caches are reset before the launch, so the login flow starts from empty state.
     * mQty is set to an empty string rather than null.
     */
    public void logoutUser(Activity activity) {


        ((SuprabhatApplication) (getActivity().getApplication())).getComponent().dataManager().clearProfileDetails("");
        ((SuprabhatApplication) (getActivity().getApplication())).getComponent().dataManager().clearDatabase();
        mApp = (SuprabhatApplication) getActivity().getApplication();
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
        mApp.setSelectedSupplier(null);
        mApp.setRetailerName(null);
        mApp.setNeftAccNumber(null);
        mApp.setNeftIfscCode(null);
        mApp.setSelectedSupplierCustomerId(null);
        mApp.setCustomerId(null);
        mApp.setSubscriptionId(null);
        mApp.setSelectedIndentDate(null);
        mApp.setIndentProducts(null);
        mApp.setPaymentBeforeWithCreditLimit(null);
        mApp.setToBeDeliveredList(null);
        mApp.setDeliveredList(null);
        mApp.setNoDeliveryList(null);

        mApp.setTrucksList(null);
        LoginActivity.launchScreen(activity);
    }

    @Override
    public void OnMakeCreditOrDebitSuccessful(String message) {

    }

    @Override
    public void onGetOffers(List<PromotionDetails> promosList) {

    }

    @Override
    public void onSendInviteSMSSuccessful() {

    }

    @Override
    public void onSendInviteSMSFailed() {

    }

    @Override
    public void onSendPaymentReminderSuccessful() {

    }

    @Override
    public void onSendPaymentReminderFailed() {

    }

    @Override
    public void onAssetPopupSuccess(String message) {

    }

    @Override
    public void onAssetPopupField(String message) {

    }

    @Override
    public void onGetLocalCatelogDetailSuccess(List<CatelogBrandDetails> catelogList) {

    }

    @Override
    public void onGetLocalPaymenttypeListSuccess(List<PaymentMethodTypes> paymenttypes) {

    }

    @Override
    public void onGetLocalDebitPaymenttypeListSuccess(
            List<DebitPaymentTypes> debitPaymentTypes) {

    }

    @Override
    public void onGetCustomerProfileForDashBoardFailed(int errorCode, String message) {

    }

    @Override
    public void onGetCustomerProfileForDashBoardFailed() {

    }

    @Override
    public void onDelInstructionSendingSuccess(Object object) {

    }

    @Override
    public void onDelInstructionSendingFailure(String error) {

    }

    @Override
    public void onErrorOfDelInstruction(Throwable error) {

    }

    @Override
    public void onDynamicTableDetailsSucess(List<EligibleProdList> eligibleProdList) {

    }

    @Override
    public void onDynamicTableDetailsError(Throwable error) {

    }

    @Override
    public void onDynamicTableDetailsSucessForSnackBar(List<EligibleProdList> eligibleProdList) {

    }

    @Override
    public void onDynamicTableDetailsErrorForSnackBar(Throwable error) {

    }

    @Override
    public void onFetchListSuccess(List<CatelogBrandDetails> catelogList) {

    }

    @Override
    public void onFetchSupplierCatalogListSuccess(List<CatelogBrandDetails> catelogList) {

    }

    @Override
    public void onProfilePictureCancelled() {

    }

    @Override
    public void onProfilePictureUpdated() {

    }

    /**
     * Handles an API failure: dismisses this fragment's own dialog, turns the error into a message
     * and shows it as a toast. E.g. HTTP 401 swaps the message for the authentication-failed text
     * and logs the user out before the toast, HTTP 500 shows the parsed message, and a
     * MissingBackpressureException shows nothing.
     */
    public void onAPICallError(Throwable error) {

        stopProgressbar();

        String errorMessage = CommonUtils.parseAPIExceptionMessage(error);

        if (error instanceof HttpException) {

            HttpException httpException = (HttpException) error;
            // Only 401 triggers logout; any other HTTP code keeps the message parsed by
            // CommonUtils.
            if (httpException.code() == 401) {

                errorMessage = getActivity().getString(R.string.error_authentication_failed);

                logoutUser(getActivity());
            }
        }

        //Missing backpressure exceptions are not shown to the user.
        if(error instanceof MissingBackpressureException) {
            return;
        }

        ToastUtil.showToast(getActivity(), errorMessage);
    }

    /**
     * Forwards to the host activity's own onAPICallError, not the method above; the cast requires
     * the host to be a BaseActivity.
     */
    @Override
    public void onError(Throwable error) {
        ((BaseActivity) getActivity()).onAPICallError(error);
    }

    /**
     * After the token has been expired, hides the activity's progress bar and logs out through the
     * host activity.
     */
    @Override
    public void onExpireAuthenticationSuccessful() {

        ((BaseActivity) getActivity()).stopProgressbar();
        ((BaseActivity) getActivity()).logoutUser(getActivity(), "");
    }

    /**
     * Leaves the failure message and code to the host activity to report.
     */
    @Override
    public void onExpireAuthenticationFailed(int errorCode, String errorMessage) {

        ((BaseActivity) getActivity()).onAPICallFailure(errorCode, errorMessage);
    }

    /**
     * One handler for every dashboard card. Cases that assign runnable run it 150 ms later through
     * the Handler at the end; the other cases act at once inside the switch. Most
     * network-dependent cases check isNetworkConnectedForSnackBar and show the snackbar when
     * offline.
     */
    @OnClick(
            {

                    R.id.myorders_card,
                    R.id.sales_target,
                    R.id.profile_card,
                    R.id.pause_supply_card,
                    R.id.support_card,
                    R.id.transactions_card,
                    R.id.terms_and_conditions_card,
                    R.id.subscriptions_card,
                    R.id.catalog_card,
                    R.id.about_card,
                    R.id.paynow_card,
                    R.id.track_deliveries_card,
                    R.id.demolink_card,
                    R.id.wallet_card,
                    R.id.logout_card,
                    R.id.settings_card,
                    R.id.invite_card,
                    R.id.cv_debug_file,
                    R.id.password_card,
                    R.id.feedback_card,
                    2131296458,

            })
    public void onClick(View view) {
        Runnable runnable = null;
        switch (view.getId()) {

           case R.id.support_card:

                runnable = new Runnable() {
                    @Override
                    public void run() {

                        RequestSupportActivity.launchScreen(getActivity());

                    }
                };
                break;

            // Cart customers (getIsCartCustomer "Y") get the cart catalog for customerId; all
            // others get the subscription product list with only customerId set and 3 as the last
            // argument.
            case R.id.catalog_card:
                if (!dashboardPresenter.getIsCartCustomer().isEmpty() &&
                        dashboardPresenter.getIsCartCustomer().equalsIgnoreCase("Y"))
                    CartProductsCatalog.launchCartProductsCatalog(getContext(), customerId, "");
                else {
                    CustomerProductSubscriptionListActivity.launchScreen(getActivity(), null, null,
                            null, customerId, null, 3);
                }
                break;
            case R.id.cv_debug_file:
                uploadLogFile();
                break;

            case R.id.settings_card:

                runnable = new Runnable() {
                    @Override
                    public void run() {
                        SettingsActivity.launchScreen(getActivity());
                    }
                };
                break;

            // My Orders needs the network; it passes customerId and balanceAmount from the
            // arguments plus the presenter's multi-supplier facility id.
            case R.id.myorders_card:

                if (isNetworkConnectedForSnackBar()) {
                    CartOrdersListing.launchCartOrdersListing(getContext(), customerId, "N", "CUSTOMER_REDIRECTION",
                            balanceAmount, dashboardPresenter.getMultiSupplierFacilityId());
                } else {
                    showSnackbar();
                }

                break;

            case R.id.about_card:
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        CustomTabHelper.launchCustomTab(getActivity(), getString(R.string.url_about_suprabhat));
                        if (dashboardPresenter.getHeritageClapp() != null && dashboardPresenter.getHeritageClapp().equals("Y")) {
                            CustomTabHelper.launchCustomTab(getActivity(), getString(R.string.url_about_heritage));
                        } else {
                            CustomTabHelper.launchCustomTab(getActivity(), getString(R.string.url_about_suprabhat));
                        }
                    }
                };
                break;

            case R.id.terms_and_conditions_card:

                runnable = new Runnable() {
                    @Override
                    public void run() {
                        CustomTabHelper.launchCustomTab(getActivity(), getString(R.string.url_terms_conditions));
                    }
                };
                break;


            // Opens payment with values from Instance (retailerPartyId, balance, NEFT details)
            // plus presenter values, so these go as null if Instance has not run.
            case R.id.paynow_card:

                if (isNetworkConnectedForSnackBar()) {

                    AtomPaymentActivity.lanchScreenFromCustomerRedirectionFragent (getActivity(),
                            retailerPartyId, dashboardPresenter.getAtomProductId(),
                            dashboardPresenter.getUserContactNumber(), customerId, balance, neftAccNum,
                            neftIfscCode,45678);

                } else {
                    showSnackbar();
                }

                break;

            case R.id.profile_card:

                if (isNetworkConnectedForSnackBar()) {

                    Profile.launchProfileActivity(getActivity());

                } else {

                    showSnackbar();
                }
                break;

            // Change password is shown as a child dialog of this fragment after the delay.
            case R.id.password_card:

                runnable = new Runnable() {
                    @Override
                    public void run() {
                        new ChangePasswordFragment().show(getChildFragmentManager(), "changePassword");
                    }
                };
                break;

            // Uses the presenter's video link whenever it is non-null, even if empty; only null
            // falls back to the fixed link.
            case R.id.demolink_card:

                if (isNetworkConnectedForSnackBar()) {
                    String demoLink = "";

                    if (dashboardPresenter.getVideoLink() != null) {
                        demoLink = dashboardPresenter.getVideoLink();
                    } else {
                        demoLink = "https://youtu.be/ORwh2R87w2w";
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(demoLink));
                    startActivity(intent);
                } else {
                    showSnackbar();
                }
                break;

            // finish only schedules the host activity's close, so getActivity still returns it for
            // the launch on the next line, and the old activity does not stay behind the new
            // screen.
            case R.id.subscriptions_card:

                if (isNetworkConnectedForSnackBar()) {

                    getActivity().finish();
                    CustomerSubscriptionActivity.launchScreen(getActivity(), customerId, 2,
                            "CUSTOMERDASHBOARD");
                } else {
                    showSnackbar();

                }
                break;
            // Opens the no-milk dialog for customerId as a child fragment, passing 2 and null for
            // the other arguments.
            case R.id.pause_supply_card:
                if (isNetworkConnectedForSnackBar()) {
                    CustomerNoMilkDialogFragment.newInstance(null, customerId,
                            2, null
                    ).show(getChildFragmentManager(), "No Milk Fragment");
                } else {
                    showSnackbar();

                }
                break;

            // The wallet screen gets retailerName and NEFT details from Instance along with
            // customerId.
            case R.id.wallet_card:

                if (isNetworkConnectedForSnackBar()) {
                    PrepaidWalletTransactionActivity.launchScreen(getActivity(),
                            customerId, retailerName, neftAccNum, neftIfscCode, "1");
                } else {
                    showSnackbar();
                }

                break;

            // The new feedback screen, opened for facilityId, is used only when
            // getEnabledNewFeedbackscreen is "Y"; otherwise the tabbed one opens.
            case R.id.feedback_card:
                if (isNetworkConnectedForSnackBar()) {
                       if (dashboardPresenter.getEnabledNewFeedbackscreen() != null && dashboardPresenter.getEnabledNewFeedbackscreen().equalsIgnoreCase("Y")) {
                    FeedbackNewActivity.launchScreen(getActivity(), facilityId);
                } else {
                    FeedbackTabActivity.launchScreen(getActivity());
                }
                } else {
                    showSnackbar();
                }

                break;


            case R.id.track_deliveries_card:

                if (isNetworkConnectedForSnackBar()) {
                    DeliveryLiveMapTracker.launchScreen(getActivity(), "", customerId);
                } else {
                    showSnackbar();
                }

                break;

            case R.id.invite_card:
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Only the customer code and the message must be non-null for the invite
                        // to go ahead; the contact number is not checked.
                        String customerCode = dashboardPresenter.getRetailedIdOfCustomer();
                        String contactNumber = dashboardPresenter.getPartyId();
                        String inviteMsg = dashboardPresenter.getAppInviteMsg();
                        if (customerCode == null || inviteMsg == null) {
                            Toast.makeText(getContext(), "Currently not available..", Toast.LENGTH_LONG).show();

                        } else {
                            // The invite is recorded through the presenter before the share sheet
                            // opens.
                            dashboardPresenter.customerInvite(customerCode, contactNumber);
                            String customerName = dashboardPresenter.getName();
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            // With message M, name N and number P this gives "M . Referred by N
                            // (P)"; with no name it gives "M . Referred by  (P)", with two spaces.
                            inviteMsg = customerName != null ? inviteMsg + " . Referred by " + customerName +
                                    " (" + contactNumber + ")" : inviteMsg +
                                    " . Referred by  (" + contactNumber + ")";
                            intent.putExtra(Intent.EXTRA_TEXT, inviteMsg);
                            intent.setType("text/plain");
                            startActivity(intent);
                        }
                    }
                };
                break;

            // Opens targets for facilityId with "N" when isNetworkConnected passes.
            case R.id.sales_target:
                if (isNetworkConnected()) {
                    TargetsActivity.launchScreen(getActivity(), facilityId, "N");
                } else {
                    showSnackbar();

                }
                break;

            // The new transactions screen needs getEnabledNewTransactionscreen to be "Y" and also
            // gets facilityId and two empty strings; the older screen takes only the customer and
            // retailer ids.
            case R.id.transactions_card:

                if (isNetworkConnectedForSnackBar()) {
                       if (dashboardPresenter.getEnabledNewTransactionscreen() != null
                            && !dashboardPresenter.getEnabledNewTransactionscreen().isEmpty()
                            && dashboardPresenter.getEnabledNewTransactionscreen().equalsIgnoreCase("Y")) {
                        TransactionsActivity.launchScreen(getActivity(), customerId, retailerId,
                                facilityId, "", "");
                    } else CustomerTransactionsActivity.launchScreen(getActivity(), customerId, retailerId);

                } else {
                    showSnackbar();
                }

                break;

            // Logout is deferred like the other runnable cases and goes through
            // expireAuthenticationToken, so offline it only shows the snackbar.
            case R.id.logout_card:


                runnable = new Runnable() {
                    @Override
                    public void run() {
                        expireAuthenticationToken();
                    }
                };

                break;
        }
        // Posts the runnable chosen above to run after 150 ms.
        new Handler().postDelayed(runnable, 150);
    }

    /**
     * Shows the host activity's progress bar with the given string resource; the host must be a
     * BaseActivity.
     */
    @Override
    public void onAPICallStarted(int resourceId) {
        ((BaseActivity) getActivity()).showProgressbar(resourceId);
    }

    /**
     * Reads the arguments set by newInstance, saves customerId to shared preferences, then injects
     * the presenter, which must happen before onCreateView attaches it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Without arguments, customerId and balanceAmount stay null and nothing is written to
        // preferences.
        if (getArguments() != null) {
            customerId = getArguments().getString("customer_id");
            balanceAmount = getArguments().getString(BALANCE_AMOUNT);
            SharedPreferences prefs = getActivity().getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("customerId", customerId);
            // commit writes synchronously, so the id is stored before onCreate goes on.
            editor.commit();
        }

        fragmentComponent().inject(this);

        getActivity().getIntent();
        // Keeps the default Firebase Storage instance in firebaseStorage.
        firebaseStorage = FirebaseStorage.getInstance();
        StorageReference storageReference = firebaseStorage.getReferenceFromUrl("gs://debug-logs.example");
        storageReference.child("DebugLogFile.png");
    }

    /**
     * Inflates and binds the dashboard layout, attaches this fragment as the presenter's view and
     * resets the shared sync indicator.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.customer_profile_new_dashboard, container, false);
        ButterKnife.bind(this, view);
        dashboardPresenter.attachView(this);
        final String TAG = "ContentValues";
        Timber.tag(TAG);

        // Only an indicator of 1 is reset to 0; any other value is left as it is.
        if (GlobalForSynchronization.sync_indicator == 1) {
            GlobalForSynchronization.sync_indicator= 0;
        }
        return view;
    }

    private void uploadLogFile() {
    }



    /**
     * initializeTheUI runs here because onCreateView has by now bound the views and attached the
     * presenter.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeTheUI();
    }

    /**
     * Creates and shows a dialog only when none is showing, so repeated calls do not stack
     * dialogs; a dialog already showing keeps its first message.
     */
    public void showProgressbar(String message) {
        if(progressDialog6 == null || !progressDialog6.isShowing()) {
            progressDialog6 = DialogFactory.generateProgressDialog(getActivity(), false, message);
            progressDialog6.show();
        }
    }

    /**
     * Does nothing when no dialog exists or it is already hidden.
     */
    @Override
    public void stopProgressbar() {
        if(progressDialog6 !=null && progressDialog6.isShowing()) {
            progressDialog6.dismiss();
        }
    }

    /**
     * Uses the host activity's progress bar with the loading-customer-details message, not
     * progressDialog6.
     */
    @Override
    public void onAPICallStarted() {
        ((BaseActivity) getActivity()).showProgressbar(R.string.dialog_message_loading_customer_details);
    }

    /**
     * Keeps the profile and asks the presenter to clear its dynamic table once per subscription,
     * by route name; e.g. three subscriptions give three clearDynamicTable calls, even if two
     * share a route. A null subscription list skips the loop.
     */
    @Override
    public void onGetCustomerProfileForDashBoardSuccess(CustomerProfileDetailsResponse customerDetailsResponse) {
        customerProfileResponse = customerDetailsResponse;
        subscriptionDataList = customerDetailsResponse.getCustomerProfile().getSubscriptionDataList();
        if (subscriptionDataList != null) {
            int sunListSize = subscriptionDataList.size();
            for (int i = 0; i < sunListSize; i++) {
                dashboardPresenter.clearDynamicTable(subscriptionDataList.get(i).getRouteName());
            }
        }
    }

    @Override
    public void stopProgressBar() {

    }

    /**
     * Builds a new indefinite snackbar on the activity's content view on each call and stores it
     * in snackBar, replacing the earlier reference; it stays until its Dismiss action is tapped or
     * isSnackbarVisible dismisses it.
     */
    @Override
    public void showSnackbar() {
        snackBar = Snackbar.make(getActivity().findViewById(android.R.id.content),
                "No Internet connection!!", Snackbar.LENGTH_INDEFINITE);

        snackBar.setAction("Dismiss", new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                snackBar.dismiss();
            }
        });

        snackBar.show();

    }
}
