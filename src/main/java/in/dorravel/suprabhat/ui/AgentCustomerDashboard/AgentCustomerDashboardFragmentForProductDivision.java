/*
 * Shows an agent one customer's profile dashboard, with quick actions, calling, map, payment and
 * asset prompts. The fragment arguments choose one of three modes: "Deliveries_Screen",
 * "DMS_RETAILER", or any other value, which carries a parcelled customer record. onCreate reads
 * the arguments and injects the presenter, onCreateView binds the views and attaches the
 * presenter, and onViewCreated runs initialize, which sets what is visible and asks the presenter
 * for the profile. The presenter answers through the CustomerDashboardMVPView callbacks, and a
 * successful answer reaches updateView. updateView stores customerProfile, which most click, menu
 * and navigation handlers read afterwards, so those paths expect the profile to have arrived. A
 * new-order tap can first run a geo-fence check, whose verdict comes back through
 * updateGeoFenceStatus.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.DebitPaymentTypes;
import in.dorravel.suprabhat.data.model.EligibleProdList;
import in.dorravel.suprabhat.data.model.PaymentMethodTypes;
import in.dorravel.suprabhat.data.model.PromotionDetails;
import in.dorravel.suprabhat.data.model.QuickActionItem;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity;
import in.dorravel.suprabhat.ui.AssetManagement.AssetCreationActivity;
import in.dorravel.suprabhat.ui.AssetManagement.SelectedCustomerAssetsDetailsActivity;
import in.dorravel.suprabhat.ui.BVM.BVMSubscriptionsActivity;
import in.dorravel.suprabhat.ui.Feedback.CreateNewFeedbackActivity;
import in.dorravel.suprabhat.ui.GeoFenceLocation.CheckLocationWithInGeoFence;
import in.dorravel.suprabhat.ui.addcustomer.AddCustomerActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.CustomerImageDialog;
import in.dorravel.suprabhat.ui.agenttodayworkflow.MapActivity;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.GlobalForSynchronization;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardMVPView;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardPresenter;
import in.dorravel.suprabhat.ui.customerdashboard.QuickActionGridAdapter;
import in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsActivity;
import in.dorravel.suprabhat.ui.customertransactions.TransactionsActivity;
import in.dorravel.suprabhat.ui.editcustomer.EditCustomerActivity;
import in.dorravel.suprabhat.ui.notifications.NotificationsActivity;
import in.dorravel.suprabhat.ui.transactions.Transactions;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as the presenter's view, as the click listener for the quick-action grid and as the
 * receiver of geo-fence results, so three kinds of asynchronous answers all land on this one
 * instance.
 */
public class AgentCustomerDashboardFragmentForProductDivision extends BaseFragment implements CustomerDashboardMVPView,
        QuickActionGridAdapter.onListItemClickListener, CheckLocationWithInGeoFence.updateGeoFenceStatusListener {
    /**
     * Used as the log tag for the error log in updateView and passed to Timber in onCreateView.
     */
    private static final String TAG = AgentCustomerDashboardFragmentForProductDivision.class.getSimpleName();
    @BindView(R.id.tv_customer_id)
    TextView tv_customer_id;
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.tv_route_name)
    TextView tv_route_name;
    @BindView(R.id.tv_outlet_classification)
    TextView tv_outlet_classification;
    @BindView(R.id.tv_customer_type)
    TextView tv_customer_type;
    @BindView(R.id.tv_outlet_type)
    TextView tv_outlet_type;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_pincode)
    TextView tv_pincode;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_distributor_name)
    TextView tv_distributor_name;
    @BindView(R.id.cv_add_retailer)
    CardView cv_add_retailer;
    /**
     * Grid of quick actions; it only gets a layout manager and adapter when initialize builds the
     * product-division action list.
     */
    @BindView(R.id.cd_grid_quick_actions)
    RecyclerView listView;
    @BindView(R.id.cv_edit)
    CardView cv_edit;
    @BindView(R.id.cv_location)
    CardView cv_location;
    @BindView(R.id.cv_call_icon)
    CardView cv_call_icon;
    /**
     * In "DMS_RETAILER" mode initialize replaces this layout's params to add right and bottom
     * margins.
     */
    @BindView(R.id.rl_neworders)
    RelativeLayout rl_neworders;
    @BindView(R.id.ll_new_order)
    LinearLayout ll_new_order;
    @BindView(R.id.tv_mobileNo)
    TextView tv_mobileNo;
    @BindView(R.id.tv_emilId)
    TextView tv_emilId;
    @BindView(R.id.iv_customer_profile)
    CircleImageView iv_customer_profile;
    @BindView(R.id.ll_new_asset)
    LinearLayout ll_new_asset;
    /**
     * These start as empty strings, but onCreate overwrites them with Bundle.getString, which
     * returns null for a missing key, so readers check for null as well as empty.
     */
    String distributorName = "";
    String currentDate = "";
    /**
     * Set only in "DMS_RETAILER" and "Deliveries_Screen" modes, from the "mConsumerId" and
     * "mFacilityId" keys that only the seven-argument newInstance writes.
     */
    String consumerId = "";
    String facilityId = "";
    /**
     * Read from "isEnableDMS"; only "DMS_RETAILER" mode uses it, to decide whether the
     * quick-action grid is shown.
     */
    String enableDms = "";
    /**
     * Records which of the two asset prompts is on screen; the dialog buttons in
     * showAllocateAssetPopup compare it against the string resources to pick the next step, so it
     * must be set before each prompt is shown.
     */
    String assetConfirmationText = "";
    /**
     * Both factories store "" instead of null, but it is still guarded with a null check wherever
     * it is sent on.
     */
    String staffSupplierId = "";
    /**
     * "Y" or empty; set by initialize and onCreateOptionsMenu from the distributor flags and never
     * reset to empty, then handed to AddCustomerActivity when adding a retailer.
     */
    String isSecondaryDistributor = "";
    String isDistributor = "";
    String distributorId = "";
    /**
     * Number of prepared quick actions, used as the grid's span count so every action sits in a
     * single row, for example three actions give three columns.
     */
    int quickActionCount = 0;
    @BindView(R.id.ll_email_id)
    LinearLayout ll_email_id;
    @BindView(R.id.ll_mobile_num)
    LinearLayout ll_mobile_num;
    @BindView(R.id.ll_customer_type)
    LinearLayout ll_customer_type;
    @BindView(R.id.ll_outlet_classification)
    LinearLayout ll_outlet_classification;
    @BindView(R.id.ll_route)
    LinearLayout ll_route;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.ll_city)
    LinearLayout ll_city;
    @BindView(R.id.ll_pincode)
    LinearLayout ll_pincode;
    @BindView(R.id.ll_state)
    LinearLayout ll_state;
    @BindView(R.id.button_pay)
    Button button_pay;
    @BindView(R.id.ll_distributor_detailes)
    LinearLayout ll_distributor_detailes;
    @BindView(R.id.scr_main)
    ScrollView scr_main;
    /**
     * Mode selector read from the "from" argument; most methods call equalsIgnoreCase on it
     * directly, so the screen relies on it being present.
     */
    String fromScreen;// getting value, if its from Deliveries(HomeScreen) Fragment
    /**
     * Only filled when the mode is neither "DMS_RETAILER" nor "Deliveries_Screen"; in those modes
     * the consumerId and facilityId fields stand in for it.
     */
    private CustomerWiseBalancesList mSelectedCustomer;
    /**
     * Null until the first successful profile response reaches updateView, and replaced on every
     * later successful refresh.
     */
    CustomerProfileDetailsResponse.CustomerProfile customerProfile;

    /**
     * Injected in onCreate by fragmentComponent().inject, before onCreateView attaches this
     * fragment to it.
     */
    @Inject
    CustomerDashboardPresenter presenter;

    /**
     * Asks the presenter for the profile; the answer comes back through
     * onGetCustomerProfileForDashBoardSuccess or one of the failure callbacks. When offline or
     * before injection it only shows the snackbar and shows the selected customer's stored contact
     * as the mobile number, which needs mSelectedCustomer and so suits the record mode.
     */
    private void getCustomerProfileForDashBoard() {
        if (presenter == null || !isNetworkConnectedForSnackBar()) {
            showSnackbar();
            if (mSelectedCustomer != null) {
                tv_mobileNo.setText(mSelectedCustomer.getContact());
            }
            return;
        } else {
            // The two argument-driven modes use the ids taken from the arguments, while the record
            // mode uses the parcelled customer; a null facility or supplier id is sent as an empty
            // string.
            if (fromScreen.equalsIgnoreCase("DMS_RETAILER") || fromScreen.equalsIgnoreCase("Deliveries_Screen")) {
                presenter.getCustomerProfileForDashBoard(consumerId, facilityId, staffSupplierId != null ? staffSupplierId : "");
            } else {
                presenter.getCustomerProfileForDashBoard(mSelectedCustomer.getConsumerId(),
                        mSelectedCustomer.getFacilityId() != null ? mSelectedCustomer.getFacilityId() : "",
                        staffSupplierId != null ? staffSupplierId : "");
            }
        }
    }

    /**
     * Factory for the record mode: the customer is parcelled under "customer_details", and
     * onCreate only unpacks it when fromscreen is neither "DMS_RETAILER" nor "Deliveries_Screen".
     */
    public static AgentCustomerDashboardFragmentForProductDivision newInstance(CustomerWiseBalancesList selectedCustomer,
                                                                               String fromscreen, String staffSupplierid,
                                                                               String distName, String distID) {
        final AgentCustomerDashboardFragmentForProductDivision fragment = new AgentCustomerDashboardFragmentForProductDivision();
        final Bundle args = new Bundle();
        args.putParcelable("customer_details", selectedCustomer);
        // A null supplier id is stored as "" so onCreate always reads a string back for this key.
        if (staffSupplierid != null) {
            args.putString("staffSupplierId", staffSupplierid);
        } else {
            args.putString("staffSupplierId", "");
        }
        args.putString("distName", distName);
        args.putString("from", fromscreen);
        args.putString("distId", distID);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the product-division quick actions: Orders (id 15) always, Assets (id 14) unless
     * asset icons are disabled, and Transactions (id 2) unless transactions are disabled. The ids
     * must match the cases in onListItemClicked. For example, with both flags "Y" the list holds
     * only Orders and quickActionCount becomes 1.
     */
    private ArrayList<QuickActionItem> prepareQuickActionListForProductDivision() {
        final ArrayList<QuickActionItem> quickActionItems = new ArrayList<>();

        quickActionItems.add(new QuickActionItem(15,
                R.drawable.customer_orders_icon, "Orders"));
        // Only an exact "Y" hides Assets here, while the transactions flag below is compared
        // ignoring case.
        if (!presenter.getDisableAssetIconsInDms().equals("Y")) {
            quickActionItems.add(new QuickActionItem(14,
                    R.drawable.customer_assets_icon, "Assets"));
        }
        if (!presenter.disableTransactions().equalsIgnoreCase("Y")) {
            quickActionItems.add(new QuickActionItem(2,
                    R.drawable.icon__transactions, "Transactions"));
        }
        // Recorded so initialize can size the grid's span count to the list length.
        quickActionCount = quickActionItems.size();
        return quickActionItems;
    }

    /**
     * Confirms, then asks the presenter to text an app invite to the profile's contact number; the
     * outcome arrives in onSendInviteSMSSuccessful or onSendInviteSMSFailed. It reads
     * customerProfile, so the menu handler calls it only after checking that the profile and the
     * selected customer exist.
     */
    private void sendInviteSMS() {
        if (presenter == null || !isNetworkConnectedForSnackBar()) {
            showSnackbar();
            return;
        }

        android.app.AlertDialog.Builder alertbox = new android.app.AlertDialog.Builder(getActivity());

        // Without a contact number no request is possible, so only an information dialog with an
        // OK button is shown.
        if (customerProfile.getCustomerContactNo() != null && !customerProfile.getCustomerContactNo().isEmpty()) {
            alertbox.setMessage("Do you want to send app invite link?");

            alertbox.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The consumer id comes from mSelectedCustomer, which is why the caller
                    // requires it to be non-null as well.
                    presenter.sendInviteSMS(mSelectedCustomer.getConsumerId(), customerProfile.getCustomerContactNo());
                }
            });

            alertbox.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            alertbox.create().show();
        } else {
            alertbox.setMessage("Mobile number not available!");
            alertbox.setPositiveButton(R.string.dialog_action_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alertbox.create().show();
        }
    }

    /**
     * Confirms, then sends a payment reminder with the contact number and the profile's balance;
     * results arrive in onSendPaymentReminderSuccessful or onSendPaymentReminderFailed. Offline it
     * returns silently, since its only caller has already shown the snackbar for that case.
     */
    private void sendPaymentReminder() {

        // The host is cast to BaseActivity to reach its network check, so this screen must be
        // hosted by a BaseActivity.
        if (presenter == null || !((BaseActivity) getActivity()).isNetworkConnected()) {
            return;
        }

        android.app.AlertDialog.Builder alertbox = new android.app.AlertDialog.Builder(getActivity());

        // Same no-number fallback as the invite dialog: an OK-only message and no request.
        if (customerProfile.getCustomerContactNo() != null && !customerProfile.getCustomerContactNo().isEmpty()) {
            alertbox.setMessage("Do you want to send payment reminder?");

            alertbox.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Reads the balance from the profile at the moment of confirming, so a refresh
                    // that finished while the dialog was open is the one sent.
                    presenter.sendPaymentReminder(mSelectedCustomer.getConsumerId(), customerProfile.getCustomerContactNo(), customerProfile.getBalance());


                }
            });

            alertbox.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            alertbox.create().show();

        } else {

            alertbox.setMessage("Mobile number not available!");
            alertbox.setPositiveButton(R.string.dialog_action_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alertbox.create().show();
        }


    }

    //Handling response from api and binding to xml
    private void updateView(CustomerProfileDetailsResponse customerProfileDetailsResponse) {

        // A missing response or profile shows an error dialog and returns early, leaving
        // customerProfile and every view as they were after the last good response.
        if (customerProfileDetailsResponse == null || customerProfileDetailsResponse.getCustomerProfile() == null) {
            Log.e(TAG, "API getCustomerProfileDetails response is null");
            showErrorDialog("Failed to fetch Customer details");
            return;
        }
        // From here on the click and menu handlers can use this profile.
        customerProfile = customerProfileDetailsResponse.getCustomerProfile();
        // Passing the display code and facility id to the presenter lets later steps fall back to
        // presenter.getFacilityId when there is no selected customer, as in "DMS_RETAILER" new
        // orders and asset updates.
        if (customerProfile.getDisplayCode() != null) {
            presenter.setDisplayCode(customerProfile.getDisplayCode());
        }
        if (customerProfile.getFacilityId() != null) {
            presenter.setFacilityId(customerProfile.getFacilityId());
        }
        if (customerProfile.getProfileImageUrl() != null && (!customerProfile.getProfileImageUrl().isEmpty())) {
            Picasso.with(getActivity()).load(customerProfile.getProfileImageUrl()).into(iv_customer_profile);
        }
        // The payment mode sits on the response, not on the profile, and is passed to the
        // presenter even when null.
        String paymentMode = customerProfileDetailsResponse.getPaymentMode();
        presenter.setPaymentMode(paymentMode);
        // A blank URL, whitespace included, skips loading; a URL that fails to load shows
        // profile_placeholder instead.
        if (customerProfile.getProfileImageUrl() != null && !customerProfile.getProfileImageUrl().trim().equals("")) {
            iv_customer_profile.setVisibility(View.VISIBLE);
            Picasso.with(SuprabhatApplication.getInstance())
                    .load(customerProfile.getProfileImageUrl())
                    .error(R.drawable.profile_placeholder)
                    .into(iv_customer_profile);
            // Tapping the picture opens a dialog showing the image at full size; any failure,
            // including a view context that is not an AppCompatActivity, ends up as a toast of the
            // exception text instead of a crash.
            iv_customer_profile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        AppCompatActivity activity = (AppCompatActivity) view.getContext();

                        CustomerImageDialog imageDialog = CustomerImageDialog.newInstance(customerProfile.getProfileImageUrl());
                        imageDialog.show(activity.getSupportFragmentManager(), "Retailer_Dashboard");
                    } catch (Exception e) {
                        Toast.makeText(SuprabhatApplication.getInstance(), e.toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else
            iv_customer_profile.setVisibility(View.VISIBLE);

        if (customerProfile.getCustomerContactNo() != null && !customerProfile.getCustomerContactNo().isEmpty()) {
            ll_mobile_num.setVisibility(View.VISIBLE);
            tv_mobileNo.setText(customerProfile.getCustomerContactNo());
        } else {
            ll_mobile_num.setVisibility(View.VISIBLE);
        }

        //hiding the email layout if data is not available
        if (customerProfile.getEmailId() != null && !customerProfile.getEmailId().isEmpty()) {
            ll_email_id.setVisibility(View.VISIBLE);
            tv_emilId.setText(customerProfile.getEmailId());
        } else {
            ll_email_id.setVisibility(View.GONE);
        }

        //hiding  the address layout if data is not available
        if (customerProfile.getCustomerAddress() != null && !customerProfile.getCustomerAddress().isEmpty()) {
            ll_address.setVisibility(View.VISIBLE);
            tv_address.setText(customerProfile.getCustomerAddress());
        } else {
            ll_address.setVisibility(View.GONE);
        }

        //Binding the response data from api.
        if (customerProfile.getCustomerName() != null) {
            // Each field below is only written when non-null, so a null value leaves the view
            // showing what it showed before, such as the previous response's text after a refresh.
            tv_customer_name.setText(customerProfile.getCustomerName());
        }

        if (customerProfile.getDisplayCode() != null) {
            // Prefixed for display, for example a display code of 1043 shows as "Code: 1043".
            tv_customer_id.setText("Code: " + customerProfile.getDisplayCode());
        }

        if (customerProfile.getOutletType() != null) {
            tv_outlet_type.setText(customerProfile.getOutletType());

        }

        if (customerProfile.getCustomerType() != null) {
            tv_customer_type.setText(customerProfile.getCustomerType());

        }

        if (customerProfile.getRouteName() != null) {
            tv_route_name.setText(customerProfile.getRouteName());

        }

        if (customerProfile.getOutletClassification() != null) {
            tv_outlet_classification.setText(customerProfile.getOutletClassification());

        }

        if (customerProfile.getCity() != null) {
            tv_city.setText(customerProfile.getCity());

        }

        if (customerProfile.getState() != null) {
            tv_state.setText(customerProfile.getState());

        }

        if (customerProfile.getPostalCode() != null) {
            tv_pincode.setText(customerProfile.getPostalCode());

        }

        // The distributor section shows the name followed by the id in parentheses, for example
        // "Central(42)", and is hidden when the name is null or empty.
        if (distributorName != null && !distributorName.isEmpty()) {
            tv_distributor_name.setText(distributorName + "(" + distributorId + ")");
            ll_distributor_detailes.setVisibility(View.VISIBLE);
        } else {
            ll_distributor_detailes.setVisibility(View.GONE);
        }
        tv_address.setText(customerProfile.getCustomerAddress1() + " " + customerProfile.getCustomerAddress2());

        // Only an exact "N" starts the two-step asset prompt. The text is stored before the dialog
        // opens because the dialog's buttons branch on it, and every refresh that still returns
        // "N" shows the prompt again.
        if (customerProfile.getAssetAllocated() != null && customerProfile.getAssetAllocated().equals("N")) {
            assetConfirmationText = getString(R.string.asset_entry_required);
            showAllocateAssetPopup(getString(R.string.asset_entry_required));
        }
    }

    /**
     * Part of the view contract; on this screen a successful credit or debit only ends the
     * progress indicator.
     */
    @Override
    public void OnMakeCreditOrDebitSuccessful(String transactionType) {
        stopProgressbar();
    }

    /**
     * Asks the presenter to expire the session token; on success onExpireAuthenticationSuccessful
     * logs the user out, and on failure the host reports the error code.
     */
    public void expireAuthenticationToken() {
        if (presenter == null || !isNetworkConnectedForSnackBar()) {
            showSnackbar();
        } else {
            presenter.expireAuthenticationToken();
        }
    }

    /**
     * Sets up the screen for the current mode and starts the profile request. It runs from
     * onViewCreated, so the views are bound and the presenter is injected and attached.
     */
    public void initialize(View view) {

        getActivity().getWindowManager().getDefaultDisplay();
        // Captured once and later passed to the new-order screen as the order date.
        currentDate = CommonUtils.getCurrentDate();

        // Only an exact "Y" hides the new-asset row, matching the Assets quick-action rule.
        if (presenter.getDisableAssetIconsInDms().equals("Y")) {
            ll_new_asset.setVisibility(View.GONE);

        }


        //If the user comes from Deliveries(Home) screen then display following information
        if (fromScreen.equalsIgnoreCase("Deliveries_Screen")) {
            // In this mode the grid is shown and the add-retailer and edit cards are hidden,
            // because those cards rely on the record mode's distributor flags.
            getCustomerProfileForDashBoard();
            QuickActionGridAdapter quickActionsAdapter;


            listView.setVisibility(View.VISIBLE);
            cv_add_retailer.setVisibility(View.GONE);
            cv_edit.setVisibility(View.GONE);

            quickActionsAdapter = new QuickActionGridAdapter(getActivity(),
                    prepareQuickActionListForProductDivision(), this);
            listView.setHasFixedSize(true);
            // Orders is always added, so the count is at least 1, but the guard keeps a span count
            // of zero, which GridLayoutManager rejects, off this path.
            if (quickActionCount > 0) {
                GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), quickActionCount);
                listView.setLayoutManager(mLayoutManager);
                //Set adapter for RecyclerView

                listView.setAdapter(quickActionsAdapter);
            }
        } else if (fromScreen.equalsIgnoreCase("DMS_RETAILER")) {

            // The profile request is made first; the visibility changes below do not depend on its
            // answer.
            getCustomerProfileForDashBoard();
            if (enableDms != null && enableDms.equalsIgnoreCase("Y")) {


                listView.setVisibility(View.VISIBLE);
                QuickActionGridAdapter quickActionsAdapter = new QuickActionGridAdapter(getActivity(),
                        prepareQuickActionListForProductDivision(), this);
                listView.setLayoutManager(new GridLayoutManager(getActivity(), quickActionCount));
                listView.setAdapter(quickActionsAdapter);
            }

            cv_add_retailer.setVisibility(View.GONE);
            cv_edit.setVisibility(View.GONE);

            // Replaces the new-orders layout params with full width, wrapped height, and margins
            // of 10 pixels on the right and 20 at the bottom; requestLayout makes the new params
            // take effect.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
            layoutParams.setMargins(0, 0, 10, 20);
            rl_neworders.setLayoutParams(layoutParams);
            rl_neworders.requestLayout();
        } else {

            // A missing customer record shows an error toast and asks the host activity to finish.
            if (mSelectedCustomer == null) {
                ToastUtil.showToast(getActivity(), R.string.error_message_no_customer_selected);
                getActivity().finish();
                return;
            }

            //Showing the quick actions for DMS customers
            if ((presenter.getEnableDSM() != null && presenter.getEnableDSM().equalsIgnoreCase("Y"))
                    || (mSelectedCustomer.getIsDMS() != null && mSelectedCustomer.getIsDMS().equalsIgnoreCase("Y"))) {

                // The grid appears when either the presenter's DSM flag or the customer's own
                // isDMS flag is "Y", compared ignoring case.
                QuickActionGridAdapter quickActionsAdapter;


                listView.setVisibility(View.VISIBLE);

                quickActionsAdapter = new QuickActionGridAdapter(getActivity(),
                        prepareQuickActionListForProductDivision(), this);
                listView.setHasFixedSize(true);
                if (quickActionCount > 0) {
                    GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), quickActionCount);
                    listView.setLayoutManager(mLayoutManager);
                    //Set adapter for RecyclerView

                    listView.setAdapter(quickActionsAdapter);
                }
            }
            // The pay button is shown only for an exact "Y" from the presenter; any other value,
            // including null, hides it.
            if (presenter.enablePayInRetailerScreen() != null && presenter.enablePayInRetailerScreen().equals("Y")) {
                button_pay.setVisibility(View.VISIBLE);
            } else {
                button_pay.setVisibility(View.GONE);
            }

            if (presenter.disableEditCustomer() != null && presenter.disableEditCustomer().equals("Y")) {
            }

            // This first check reads the distributor flags from the static customer record in
            // AppConstants, and the block after it repeats the decision from the presenter's
            // flags. The second block sets add-retailer visibility in every branch, so its result
            // decides that card whenever secondary customers are enabled.
            if (presenter.getAddSecondaryCustomer().equals("Y")) {

                if (AppConstants.customerWiseBalancesList != null && AppConstants.customerWiseBalancesList.getIsDistributor() != null
                        && AppConstants.customerWiseBalancesList.getIsDistributor().equals("Y")) {
                    cv_add_retailer.setVisibility(View.VISIBLE);
                    cv_edit.setVisibility(View.GONE);
                    isDistributor = "Y";

                } else if (AppConstants.customerWiseBalancesList != null && AppConstants.customerWiseBalancesList.getIsSecondaryDistributor() != null
                        && AppConstants.customerWiseBalancesList.getIsSecondaryDistributor().equals("Y")) {
                    cv_add_retailer.setVisibility(View.GONE);
                    isSecondaryDistributor = "Y";
                    cv_edit.setVisibility(View.VISIBLE);
                } else {
                    cv_add_retailer.setVisibility(View.GONE);
                }
            }

            // When the presenter marks a distributor, the add-retailer card is shown and edit
            // hidden; a secondary distributor gets edit instead. Either flag stays "Y" if set by
            // the block above.
            if (presenter.getAddSecondaryCustomer().equals("Y")) {

                if (presenter.getIsDistributor() != null && presenter.getIsDistributor().equals("Y")) {
                    cv_add_retailer.setVisibility(View.VISIBLE);
                    cv_edit.setVisibility(View.GONE);
                    isDistributor = "Y";

                } else if (presenter.getIsSecondaryDistributor() != null && presenter.getIsSecondaryDistributor().equals("Y")) {
                    cv_add_retailer.setVisibility(View.GONE);
                    isSecondaryDistributor = "Y";
                    cv_edit.setVisibility(View.VISIBLE);
                } else {
                    cv_add_retailer.setVisibility(View.GONE);
                }
            }

            // The record mode asks for the profile only after all visibility decisions are made.
            getCustomerProfileForDashBoard();
        }

    }

    //navigates to Orders screen
    public void navigateToNewOrders() {
        // Opens the new-order screen for the current mode. Each branch reads the outlet
        // coordinates from customerProfile, so it must run after a profile has loaded. The
        // facility id comes from the arguments, from the presenter (set in updateView), or from
        // the selected customer.
        CustomerWithProducts customerWithProducts = new CustomerWithProducts();
        if (fromScreen.equalsIgnoreCase("Deliveries_Screen")) {
            customerWithProducts.setCustomerId(facilityId);
            // In "Deliveries_Screen" mode the order screen receives "NEW_ORDER" as its source
            // instead of the mode name.
            BVMSubscriptionsActivity.launchScreen(getActivity(), customerWithProducts, currentDate, staffSupplierId, "NEW_ORDER",
                    facilityId, "Y", distributorName, distributorId, customerProfile.getLattitude(), customerProfile.getLongitude());

        } else if (fromScreen.equalsIgnoreCase("DMS_RETAILER")) {
            customerWithProducts.setCustomerId(facilityId);
            BVMSubscriptionsActivity.launchScreen(getActivity(), customerWithProducts, currentDate, staffSupplierId, fromScreen,
                    presenter.getFacilityId(), "Y", distributorName, distributorId, customerProfile.getLattitude(), customerProfile.getLongitude());

        } else {
            customerWithProducts.setCustomerId(mSelectedCustomer.getFacilityId());
            // The record mode uses the overload that also takes the selected customer and a
            // trailing 0.
            BVMSubscriptionsActivity.launchScreen(getActivity(), customerWithProducts, currentDate, staffSupplierId, fromScreen
                    , mSelectedCustomer.getFacilityId(), "Y", distributorName, mSelectedCustomer, distributorId, customerProfile.getLattitude(),
                    customerProfile.getLongitude(), 0);

        }
    }

    /**
     * Progress with a caller-chosen string resource, shown by the host BaseActivity.
     */
    @Override
    public void onAPICallStarted(int stringIdentifier) {
        ((BaseActivity) getActivity()).showProgressbar(stringIdentifier);

    }

    /**
     * Results for request code 525, the code given to EditCustomerActivity in
     * onOptionsItemSelected, and for 1999 both refetch the profile, but only on RESULT_OK; other
     * codes and cancellations are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.i("onActivityResult fragment");

        switch (requestCode) {
            case 525:
                if (resultCode == Activity.RESULT_OK) {
                    getCustomerProfileForDashBoard();
                }
                break;
            case 1999:
                if (resultCode == Activity.RESULT_OK) {
                    getCustomerProfileForDashBoard();
                }
                break;
        }
    }

    /**
     * The empty-string prefix makes a null message appear as "null" instead of failing inside the
     * toast.
     */
    @Override
    public void onApiCallFailure(String errorMessage) {
        stopProgressbar();
        Toast.makeText(getActivity(), "" + errorMessage, Toast.LENGTH_SHORT).show();
    }


    /**
     * Progress indicator tinted with the presenter's app theme colour.
     */
    @Override
    public void onApiCallStarted() {

        showProgressbar("", presenter.getAppThemeColorCode());
    }

    /**
     * Failure of presenter.assetPopup: shows the message and ends the host's progress indicator.
     */
    @Override
    public void onAssetPopupField(String errorMsg) {

        Toast.makeText(getActivity(), "" + errorMsg, Toast.LENGTH_SHORT).show();
        ((BaseActivity) getActivity()).stopProgressbar();
    }

    /**
     * Reply to updateAssetPop. Only "YesClicked" opens asset creation with "Y"; that reply follows
     * a confirmed first prompt or a declined second prompt, while "NoClicked" only ends the
     * progress indicator.
     */
    @Override
    public void onAssetPopupSuccess(String clickedAction) {

        ((BaseActivity) getActivity()).stopProgressbar();
        if (clickedAction.equals("YesClicked")) {
            // Uses the selected customer's facility id when there is one, otherwise the facility
            // id that updateView stored in the presenter.
            if (mSelectedCustomer != null && mSelectedCustomer.getFacilityId() != null) {
                AssetCreationActivity.launchScreen(getActivity(), mSelectedCustomer.getFacilityId(),
                        "NewRetailerDashboard", "Y");
            } else {


                AssetCreationActivity.launchScreen(getActivity(), presenter.getFacilityId(),
                        "NewRetailerDashboard", "Y");
            }
        }
    }

    /**
     * ButterKnife binds all these ids to this single handler, so a new clickable view needs its id
     * here as well as a case below.
     */
    @OnClick({R.id.cv_edit, R.id.cv_add_retailer, R.id.cv_call_icon, R.id.cv_location,
            R.id.ll_new_order, R.id.button_pay, R.id.ll_new_asset, R.id.ll_mobile_num})

    public void onClick(View view) {
        switch (view.getId()) {

            // Calls the profile's number once the profile has loaded, otherwise the selected
            // customer's stored contact.
            case R.id.cv_call_icon:
                if (customerProfile != null) {
                    Log.v("CustomerContactnumber", "" + customerProfile.getCustomerContactNo());
                    CommonUtils.makeCall(getActivity(), customerProfile.getCustomerContactNo());
                } else {
                    CommonUtils.makeCall(getActivity(), mSelectedCustomer.getContact());
                }
                break;
            case R.id.cv_edit:
                // Opens the add-customer screen in "editRetailer" mode prefilled from the loaded
                // profile, so it assumes customerProfile is already set.
                if (isNetworkConnected()) {
                    AddCustomerActivity.launchScreen(getActivity(), customerProfile.getRetailerPartyId(),
                            customerProfile.getPartyId(), "editRetailer", customerProfile.getLattitude(),
                            customerProfile.getLongitude(), customerProfile.getExternalId(),
                            customerProfile.getCustomerName(), customerProfile.getCustomerCategory(), customerProfile.getOutletType(),
                            customerProfile.getOutletClassification(), customerProfile.getCustomerContactNo(),
                            customerProfile.getEmailId(), customerProfile.getCustomerAddress1(), customerProfile.getSequenceNum(), customerProfile.getCity(),
                            customerProfile.getPostalCode(), customerProfile.getDeliveryCharges(),
                            customerProfile.getGstNumber(), customerProfile.getProfileImageUrl(), distributorName,
                            customerProfile.getOutLetTypes(), customerProfile.getOutLetClassificationTypes(), customerProfile.getState(),
                            customerProfile.getRouteList(), customerProfile.getRouteId(), customerProfile.getRouteName());

                } else {
                    showSnackbar();
                }
                break;
            case R.id.cv_location:
                if (isNetworkConnectedForSnackBar()) {

                    // The presenter is shared through a static AppConstants field before
                    // MapActivity starts. Missing coordinates are sent as empty strings so the map
                    // screen always receives both extras.
                    AppConstants.customerDashboardPresenter = presenter;
                    Intent map_outlet = new Intent(getActivity(), MapActivity.class);
                    map_outlet.putExtra("indicator", "agentDashBoard");
                    map_outlet.putExtra("customerid", mSelectedCustomer != null ? mSelectedCustomer.getConsumerId() : consumerId);
                    if (customerProfile.getLattitude() != null && !customerProfile.getLattitude().isEmpty() &&
                            customerProfile.getLongitude() != null && !customerProfile.getLongitude().isEmpty()) {
                        map_outlet.putExtra("lattitude", customerProfile.getLattitude());
                        map_outlet.putExtra("longitude", customerProfile.getLongitude());
                    } else {
                        map_outlet.putExtra("lattitude", "");
                        map_outlet.putExtra("longitude", "");
                    }
                    map_outlet.putExtra("date", CommonUtils.getCurrentDate());
                    startActivity(map_outlet);
                } else {
                    showSnackbar();
                }
                break;
            case R.id.cv_add_retailer:
                // Passes the distributor flags worked out in initialize or onCreateOptionsMenu,
                // along with the outlet type, classification and route lists carried by the
                // profile.
                if (isNetworkConnected()) {
                    AddCustomerActivity.launchScreen(getActivity(), fromScreen, staffSupplierId != null ? staffSupplierId : "",
                            isDistributor, isSecondaryDistributor, "Add Retailer", distributorName, customerProfile.getOutLetTypes(),
                            customerProfile.getOutLetClassificationTypes(), customerProfile.getRouteList(), "", "", "");
                } else {
                    showSnackbar();
                }
                break;

            case R.id.ll_new_order:

                // The geo-fence check runs only when the flag is exactly "Y" and both coordinates
                // are present and not the literal "0.0". For example, a latitude of "0.0" skips
                // the check and goes straight to the order screen. Otherwise progress is shown and
                // CheckLocationWithInGeoFence reports back through updateGeoFenceStatus.
                if (presenter.getEnableGeoFenceInDms().equals("Y") && customerProfile.getLattitude() != null &&
                        !customerProfile.getLattitude().isEmpty() && !customerProfile.getLattitude().equals("0.0")
                        && customerProfile.getLongitude() != null && !customerProfile.getLongitude().isEmpty() && !customerProfile.getLongitude().equals("0.0")) {
                    showProgressbar(getString(R.string.validating_geo_fence_location), presenter.getAppThemeColorCode());
                    new CheckLocationWithInGeoFence(getActivity(), this, presenter.getGeoFenceRadius(),
                            customerProfile.getLattitude(), customerProfile.getLongitude(), "");
                } else {
                    navigateToNewOrders();
                }
                break;
            case R.id.button_pay:
                // payNow checks the network itself and reads the loaded profile.
                payNow();

                break;
            case R.id.ll_new_asset:
                // Same facility-id choice as the asset popup, but with an empty last argument
                // where the popup path passes "Y".
                if (mSelectedCustomer != null && mSelectedCustomer.getFacilityId() != null) {
                    AssetCreationActivity.launchScreen(getActivity(), mSelectedCustomer.getFacilityId(),
                            "NewRetailerDashboard", "");
                } else {


                    AssetCreationActivity.launchScreen(getActivity(), presenter.getFacilityId(),
                            "NewRetailerDashboard", "");
                }
                break;
            case R.id.ll_mobile_num:
                // The mobile-number row dials the same way as the call icon.
                if (customerProfile != null) {
                    Log.v("CustomerContactnumber", "" + customerProfile.getCustomerContactNo());
                    CommonUtils.makeCall(getActivity(), customerProfile.getCustomerContactNo());
                } else {
                    CommonUtils.makeCall(getActivity(), mSelectedCustomer.getContact());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads the arguments by mode, then injects the presenter. Injection must precede
     * onCreateView, which attaches the presenter, and onCreateOptionsMenu, which queries it.
     * setHasOptionsMenu makes the fragment receive the menu callbacks.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        if (getArguments() != null) {
            // The two argument-driven modes take their ids from string keys, while any other mode,
            // including a missing "from", unpacks the parcelled customer.
            fromScreen = getArguments().getString("from");
            //getting values, if its from Deliveries(HomeScreen) Fragment
            if (fromScreen != null && (fromScreen.equalsIgnoreCase("DMS_RETAILER") || fromScreen.equalsIgnoreCase("Deliveries_Screen"))) {
                staffSupplierId = getArguments().getString("staffSupplierId");
                distributorName = getArguments().getString("distName");
                distributorId = getArguments().getString("distId");
                consumerId = getArguments().getString("mConsumerId");
                facilityId = getArguments().getString("mFacilityId");
                enableDms = getArguments().getString("isEnableDMS");
            } else {
                mSelectedCustomer = getArguments().getParcelable("customer_details");
                staffSupplierId = getArguments().getString("staffSupplierId");
                distributorName = getArguments().getString("distName");
                distributorId = getArguments().getString("distId");
            }
        }
        fragmentComponent().inject(this);
        getActivity().getIntent();

    }

    //Menu creation
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Menu visibility is decided in layers, and later layers override earlier ones: disabling
        // customer edits hides edit and the reminder, a "Y" fresh-dairy user hides only the
        // reminder, and otherwise both are shown. The distributor flags then decide the
        // add-customer item, and finally the two argument-driven modes hide edit, the reminder and
        // add-customer and show notifications. For example, in "Deliveries_Screen" mode with edits
        // enabled, edit is first shown and then hidden.
        inflater.inflate(R.menu.menu_agent_customer_profile, menu);


        if (presenter.disableEditCustomer() != null && presenter.disableEditCustomer().equals("Y")) {
            menu.findItem(R.id.action_edit).setVisible(false);
            menu.findItem(R.id.action_payment_reminder).setVisible(false);
        } else if (presenter.getIsFreshDairyUser() != null && presenter.getIsFreshDairyUser().equalsIgnoreCase("Y")) {
            menu.findItem(R.id.action_payment_reminder).setVisible(false);
        } else {
            menu.findItem(R.id.action_edit).setVisible(true);
            menu.findItem(R.id.action_payment_reminder).setVisible(true);
        }
        // Besides the menu item, this also sets isDistributor or isSecondaryDistributor, which the
        // add-customer launch passes on.
        if (presenter.getAddSecondaryCustomer().equals("Y")) {
            if (AppConstants.customerWiseBalancesList != null && AppConstants.customerWiseBalancesList.getIsDistributor() != null
                    && AppConstants.customerWiseBalancesList.getIsDistributor().equals("Y")) {

                menu.findItem(R.id.action_add_customer).setVisible(true);
                isDistributor = "Y";
            } else if (AppConstants.customerWiseBalancesList != null && AppConstants.customerWiseBalancesList.getIsSecondaryDistributor() != null
                    && AppConstants.customerWiseBalancesList.getIsSecondaryDistributor().equals("Y")) {
                menu.findItem(R.id.action_add_customer).setVisible(false);
                isSecondaryDistributor = "Y";

            } else {
                menu.findItem(R.id.action_add_customer).setVisible(false);
            }
        }
        // The argument-driven modes have no selected customer, and the edit and reminder handlers
        // require one.
        if (fromScreen.equalsIgnoreCase("DMS_RETAILER") || fromScreen.equalsIgnoreCase("Deliveries_Screen")) {
            MenuItem item;
            item = menu.findItem(R.id.action_edit);
            item.setVisible(false);
            item = menu.findItem(R.id.action_payment_reminder);
            item.setVisible(false);
            item = menu.findItem(R.id.action_add_customer);
            item.setVisible(false);
            item = menu.findItem(R.id.action_notifications);
            item.setVisible(true);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and binds the views before attaching the presenter, so any callback
        // the presenter sends after attaching finds the views in place; detachView in
        // onDestroyView is the matching step.
        final View view = inflater.inflate(R.layout.fragment_agent_customer_dashboard_new_doodla, container, false);
        ButterKnife.bind(this, view);
        presenter.attachView(this);

        // Timber.tag sets the tag for the next logging call only.
        Timber.tag(TAG);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded because the presenter is only present if injection ran in onCreate.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Errors and coded failures are passed to the host BaseActivity, which handles how they are
     * shown.
     */
    @Override
    public void onError(Throwable e) {
        ((BaseActivity) getActivity()).onAPICallError(e);
    }

    @Override
    public void onExpireAuthenticationFailed(int code, String message) {
        ((BaseActivity) getActivity()).onAPICallFailure(code, message);
    }

    /**
     * Token expiry succeeded, so progress stops and the host logs the user out.
     */
    @Override
    public void onExpireAuthenticationSuccessful() {
        ((BaseActivity) getActivity()).stopProgressbar();
        ((BaseActivity) getActivity()).logoutUser(getActivity(), "");
    }

    /**
     * This failure only ends the progress indicator and logs; the screen keeps its current
     * content.
     */
    @Override
    public void onGetCustomerProfileForDashBoardFailed() {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onGetLocalCustomerDashboardDetailsFailed");
    }

    /**
     * Ends the progress indicator before the fields are filled, and updateView handles a null
     * response itself.
     */
    @Override
    public void onGetCustomerProfileForDashBoardSuccess(CustomerProfileDetailsResponse customerProfileDetailsResponse) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onGetLocalCustomerDashboardDetailsSuccess");
        updateView(customerProfileDetailsResponse);
    }


    @Override
    public void onListItemClicked(QuickActionItem quickActionItem) {
        //Opens the screen for the selected quick action
        switch (quickActionItem.getActionId()) {
            // Orders opens the overview for the facility: the arguments' facilityId in
            // "Deliveries_Screen" and "DMS_RETAILER" modes, otherwise the selected customer's. The
            // outlet coordinates come from the loaded profile.
            case 15:
                CustomerWithProducts customerWiths = new CustomerWithProducts();
                if (fromScreen.equalsIgnoreCase("Deliveries_Screen") || fromScreen.equalsIgnoreCase("DMS_RETAILER")) {
                    customerWiths.setCustomerId(facilityId);
                    OrdersOverviewActivity.launchScreen(getActivity(), facilityId,
                            customerWiths, staffSupplierId, customerProfile != null ? customerProfile.getLattitude() : "", customerProfile != null ? customerProfile.getLongitude() : "");
                } else {

                    customerWiths.setCustomerId(mSelectedCustomer.getFacilityId());
                    OrdersOverviewActivity.launchScreen(getActivity(), mSelectedCustomer.getFacilityId(),
                            customerWiths, staffSupplierId, customerProfile != null ? customerProfile.getLattitude() : "", customerProfile != null ? customerProfile.getLongitude() : "");
                }
                break;
            case 14:
                // Assets are looked up by the profile's display code and facility id rather than
                // by the selected customer.
                SelectedCustomerAssetsDetailsActivity.launchActivity(getActivity(), null, customerProfile.getDisplayCode(),
                        "RetailerDashboard", customerProfile.getFacilityId());
                break;

            case 2:
                // Chooses one of three transaction screens in order: the combined Transactions
                // screen when its view flag is "Y", else TransactionsActivity when the new-screen
                // flag is "Y", else CustomerTransactionsActivity. For example, with the first flag
                // "N" and the second "y", TransactionsActivity opens, because both checks ignore
                // case.
                if (isNetworkConnectedForSnackBar()) {

                    if (presenter.isEnableTransactionView() != null && presenter.isEnableTransactionView().equalsIgnoreCase("Y")) {
                        // The combined screen gets the customer's ids plus the presenter's feature
                        // switches as extras, and the consumer id also serves as the supplier
                        // facility id.
                        Intent intent = new Intent(getActivity(), Transactions.class);
                        intent.putExtra("facilityId", mSelectedCustomer != null ? mSelectedCustomer.getFacilityId() : facilityId);
                        intent.putExtra("customerId", mSelectedCustomer != null ? mSelectedCustomer.getConsumerId() : consumerId);
                        intent.putExtra("enableCratesStatement", presenter.isEnableCratesStatements());
                        intent.putExtra("enableCustomerStatement", presenter.isEnableCUstomerStatements());
                        intent.putExtra("enableInvoice", presenter.isEnableInvoice());
                        intent.putExtra("enableAverageScreen", presenter.isEnableAverageScreen());
                        intent.putExtra("enableSchemesScreen", presenter.isEnableSchemaScreen());
                        intent.putExtra("supplierFacilityId", mSelectedCustomer != null ? mSelectedCustomer.getConsumerId() : consumerId);
                        startActivity(intent);
                    } else if (presenter.getEnabledNewTransactionscreen() != null && !presenter.getEnabledNewTransactionscreen().isEmpty() && presenter.getEnabledNewTransactionscreen().equalsIgnoreCase("Y")) {
                        TransactionsActivity.launchScreen(getActivity(), mSelectedCustomer != null ? mSelectedCustomer.getConsumerId() : consumerId,
                                presenter.getPartyId(), mSelectedCustomer != null ? mSelectedCustomer.getFacilityId() : facilityId, "", "");
                    } else {
                        CustomerTransactionsActivity.launchScreen(getActivity(), mSelectedCustomer != null ? mSelectedCustomer.getConsumerId() : consumerId,
                                presenter.getPartyId());
                    }
                } else {
                    showSnackbar();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handled items return true so the event stops here; anything unmatched goes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_edit:
                if (isNetworkConnectedForSnackBar()) {
                    // Editing needs both the parcelled customer and a loaded profile, because the
                    // launch below mixes fields from both.
                    if (mSelectedCustomer != null && customerProfile != null) {
                        // Request code 525 brings the result back to onActivityResult, which
                        // refetches the profile on RESULT_OK.
                        EditCustomerActivity.launchScreenForResult(getActivity(), mSelectedCustomer.getConsumerId(), customerProfile.getCustomerName(),
                                customerProfile.getExternalId(), customerProfile.getCustomerContactNo(), customerProfile.getCustomerAddress1(), customerProfile.getCustomerAddress2(), customerProfile.getRouteId(),
                                customerProfile.getSequenceNum(), customerProfile.getBalance(), customerProfile.getFacilityName(), customerProfile.getHavingCoordinates(), 525, customerProfile.getEmailId(), customerProfile.getPostalCode(),
                                customerProfile.getCustomerCategory(), customerProfile.getDeliveryCharges(), mSelectedCustomer.getSeqNo(), mSelectedCustomer.getLevel1()
                                , mSelectedCustomer.getLevel2(), mSelectedCustomer.getLevel3(), mSelectedCustomer.getLevel4(), mSelectedCustomer.getLevel5(),
                                mSelectedCustomer.getFacilityId(), mSelectedCustomer.getAvailableBalance(), mSelectedCustomer.getIsPrepaidCustomer(),
                                mSelectedCustomer.getSupplierLevelName(), mSelectedCustomer.getDistributorId(), mSelectedCustomer.getIsDMS());

                    } else {
                        Toast.makeText(getActivity(), "No data, please refresh", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showSnackbar();
                }
                return true;
            case R.id.action_notifications:
                NotificationsActivity.launchScreen(getActivity());
                return true;
            case R.id.action_payment_reminder:
                if (isNetworkConnectedForSnackBar()) {
                    // Same preconditions as edit, because sendPaymentReminder reads both objects.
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
                // A manual refresh runs the same mode-dependent request as initialize.
                if (isNetworkConnectedForSnackBar()) {
                    getCustomerProfileForDashBoard();
                } else {
                    showSnackbar();
                }
                return true;
            case R.id.action_send_invite:
                if (isNetworkConnectedForSnackBar()) {
                    // Same preconditions as the reminder, because sendInviteSMS reads the consumer
                    // id and the profile's contact number.
                    if (mSelectedCustomer != null && customerProfile != null) {
                        sendInviteSMS();
                    } else {
                        Toast.makeText(getActivity(), "No data, please refresh", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showSnackbar();
                }
                return true;
            case R.id.action_add_customer:
                // Same launch as the add-retailer card, reusing the flags set while building the
                // menu.
                if (isNetworkConnected()) {
                    AddCustomerActivity.launchScreen(getActivity(), fromScreen, staffSupplierId != null ? staffSupplierId : "", isDistributor, isSecondaryDistributor,
                            "Add Retailer", distributorName, customerProfile.getOutLetTypes(), customerProfile.getOutLetClassificationTypes(),
                            customerProfile.getRouteList(), "", "", "");
                } else {
                    showSnackbar();
                }
                break;
            case R.id.action_create_feedback:
                if (isNetworkConnectedForSnackBar()) {

                    // The feedback screen receives the facility id from the loaded profile.
                    CreateNewFeedbackActivity.launchScreen(getActivity(), "", customerProfile.getFacilityId());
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
     * Profile-picture upload callbacks: each ends the progress indicator and tells the user the
     * outcome.
     */
    @Override
    public void onProfilePictureCancelled() {
        stopProgressbar();
        Toast.makeText(getActivity(), "Error while uploading the profile, Please try again..", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProfilePictureUpdated() {
        stopProgressbar();
        Toast.makeText(getActivity(), "Profile Updated Successfully..", Toast.LENGTH_SHORT).show();
    }

    /**
     * Refetches the profile when another screen has raised one of the shared synchronisation
     * flags. The orders indicator is reset to 0 after one refetch, while the edit flag is left as
     * it is, so every resume refetches for as long as it stays true. Any exception here is
     * swallowed so resuming cannot fail.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {
            if (GlobalForSynchronization.isEditedRetailerDetailes) {
                getCustomerProfileForDashBoard();
            } else if (GlobalForSynchronization.sync_indicator_dmsOrders == 1) {
                getCustomerProfileForDashBoard();
                GlobalForSynchronization.sync_indicator_dmsOrders = 0;
            }

        } catch (Exception ex) {
        }
    }

    /**
     * Invite and reminder outcomes are reported only as toasts; the profile is not refetched.
     */
    @Override
    public void onSendInviteSMSFailed() {
        ToastUtil.showToast(getActivity(), R.string.invite_error_message);
    }

    @Override
    public void onSendInviteSMSSuccessful() {
        ToastUtil.showToast(getActivity(), R.string.invite_success_message);

    }

    @Override
    public void onSendPaymentReminderFailed() {
        ToastUtil.showToast(getActivity(), R.string.msg_failed);

    }

    @Override
    public void onSendPaymentReminderSuccessful() {

        ToastUtil.showToast(getActivity(), R.string.msg_success);
    }

    /**
     * initialize runs here, after ButterKnife has bound the views in onCreateView.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize(view);
    }


    /**
     * Starts the payment screen prefilled from the loaded profile, with today's due amount as the
     * amount. The "isFrom" extra is "DMS_Customer" for "DMS_RETAILER" mode and "DMS_Screen" for
     * every other mode, including a null mode.
     */
    public void payNow() {
        if (isNetworkConnectedForSnackBar()) {
            Intent paynow = new Intent(getActivity(), AtomPaymentActivity.class);
            paynow.putExtra("partyId", customerProfile.getRetailerPartyId());
            paynow.putExtra("productID", presenter.getAtomProductId());

            if (fromScreen != null && fromScreen.equalsIgnoreCase("DMS_RETAILER")) {
                paynow.putExtra("isFrom", "DMS_Customer");
            } else {

                paynow.putExtra("isFrom", "DMS_Screen");
            }

            paynow.putExtra("contactnumber", presenter.getUserContactNumber());
            paynow.putExtra("agentID", customerProfile.getRetailerPartyId());
            paynow.putExtra("customerId", customerProfile.getDisplayCode());
            paynow.putExtra("amount", customerProfile.getTodayDueAmount());
            paynow.putExtra("neftAccNum", customerProfile.getNeftAccNum());
            paynow.putExtra("neftIfscCode", customerProfile.getNeftIfscCode());

            startActivity(paynow);
        } else {
            showSnackbar();
        }

    }

    // A static factory method for this fragment
    public static AgentCustomerDashboardFragmentForProductDivision newInstance(String consumerId, String facilityId,
                                                                               String orderId, String staffSupplier,
                                                                               String distname, String distId, String isEnableDms) {

        // Factory for the two argument-driven modes: the orderId parameter is what gets stored
        // under "from", so it must be "DMS_RETAILER" or "Deliveries_Screen" for onCreate to read
        // these ids.
        final AgentCustomerDashboardFragmentForProductDivision fragment = new AgentCustomerDashboardFragmentForProductDivision();
        final Bundle args = new Bundle();
        args.putString("mConsumerId", consumerId);
        args.putString("mFacilityId", facilityId);
        // A null supplier is stored as "" so onCreate always reads a string back.
        if (staffSupplier != null) {
            args.putString("staffSupplierId", staffSupplier);
        } else {
            args.putString("staffSupplierId", "");
        }
        args.putString("distName", distname);
        args.putString("from", orderId);
        args.putString("distId", distId);
        args.putString("isEnableDMS", isEnableDms);

        fragment.setArguments(args);
        return fragment;
    }
    //method for showing the asset allocation confirmation popup

    public void showAllocateAssetPopup(String str) {
        // Runs a two-step, non-cancellable confirmation driven by assetConfirmationText. On the
        // first prompt, asset_entry_required, Yes sends ("Y", "YesClicked"), while No switches the
        // text and shows the freezer confirmation. On that second prompt Yes sends ("N",
        // "NoClicked") and No sends ("Y", "YesClicked").
        final android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(getActivity());
        alert.setTitle(getResources().getString(R.string.confirm));
        alert.setMessage(str);
        alert.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The text is compared with the resource strings, so assetConfirmationText must
                // hold exactly one of them before this dialog opens; any other text makes both
                // buttons only dismiss.
                if (assetConfirmationText.equals(getString(R.string.asset_entry_required))) {
                    updateAssetPop("Y", "YesClicked");
                } else if (assetConfirmationText.equals(getString(R.string.asset_dodla_freezer_confirmation))) {
                    updateAssetPop("N", "NoClicked");
                }
            }
        });
        alert.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (assetConfirmationText.equals(getString(R.string.asset_entry_required))) {
                    // The text is updated before the second dialog opens, so that dialog's buttons
                    // follow the freezer branch.
                    assetConfirmationText = getString(R.string.asset_dodla_freezer_confirmation);
                    showAllocateAssetPopup(getString(R.string.asset_dodla_freezer_confirmation));
                } else if (assetConfirmationText.equals(getString(R.string.asset_dodla_freezer_confirmation))) {
                    updateAssetPop("Y", "YesClicked");
                }
                return;
            }
        });
        // Not cancellable, so the user has to choose a button and the flow always reaches a
        // decision or the second prompt.
        alert.setCancelable(false);
        alert.show();
    }

    //Api call for updating the asset confirmation in case or yes or no clicked
    public void updateAssetPop(String assetAlloted, String clickedAction) {
        // Sends the asset answer for the selected customer's facility, falling back to the
        // presenter's facility id from the last profile; the reply comes back in
        // onAssetPopupSuccess or onAssetPopupField.
        if (mSelectedCustomer != null && mSelectedCustomer.getFacilityId() != null) {
            presenter.assetPopup(assetAlloted, mSelectedCustomer.getFacilityId(), clickedAction);
        } else {

            presenter.assetPopup(assetAlloted, presenter.getFacilityId(), clickedAction);
        }
    }


    @Override
    public void updateGeoFenceStatus(String s) {
        // Only "Y" counts as near the outlet and continues to the order screen; any other value,
        // including null, stops progress and shows the message as a toast and as a snackbar.
        if (s != null && s.equals("Y")) {

            Toast.makeText(getActivity(), "Navigating to Orders screen as you are near to Outlet.", Toast.LENGTH_LONG).show();
            stopProgressbar();
            navigateToNewOrders();
        } else {
            stopProgressbar();
            ToastUtil.showToast(getActivity(), "You are not near to the outlet.");
            showSnackbarForFields("You are not near to the outlet.");

        }
    }

    /**
     * The no-argument start callback shows the host's progress dialog with the customer-details
     * loading message.
     */
    @Override
    public void onAPICallStarted() {
        ((BaseActivity) getActivity()).showProgressbar(R.string.dialog_message_loading_customer_details);
    }

    /**
     * This and the empty callbacks that follow are required by CustomerDashboardMVPView and do
     * nothing on this screen.
     */
    @Override
    public void stopProgressBar() {
    }

    @Override
    public void onFetchListSuccess(List<CatelogBrandDetails> catelogBrandDetailsList) {

    }

    @Override
    public void onDelInstructionSendingSuccess(Object response) {

    }

    @Override
    public void onDelInstructionSendingFailure(String string) {

    }

    @Override
    public void updateLatLogForChangeSubscription(double latitude, double longitude) {

    }

    /**
     * Coded profile failures are passed to the host BaseActivity, unlike the no-argument failure,
     * which only stops the progress indicator.
     */
    @Override
    public void onGetCustomerProfileForDashBoardFailed(int code, String message) {
        ((BaseActivity) getActivity()).onAPICallFailure(code, message);
    }

    @Override
    public void onGetLocalCatelogDetailSuccess(List<CatelogBrandDetails> catalogBrandDetails) {

    }

    @Override
    public void onDynamicTableDetailsSucessForSnackBar(List<EligibleProdList> response) {

    }

    @Override
    public void onErrorOfDelInstruction(Throwable e) {

    }

    @Override
    public void onDynamicTableDetailsSucess(List<EligibleProdList> response) {

    }

    @Override
    public void onDynamicTableDetailsErrorForSnackBar(Throwable e) {

    }

    @Override
    public void onDynamicTableDetailsError(Throwable e) {

    }

    @Override
    public void onGetOffers(List<PromotionDetails> response) {

    }

    @Override
    public void onFetchSupplierCatalogListSuccess(List<CatelogBrandDetails> catelogBrandDetailsList) {

    }

    @Override
    public void onGetLocalPaymenttypeListSuccess(List<PaymentMethodTypes> localPaymenttypeList) {

    }

    @Override
    public void onGetLocalDebitPaymenttypeListSuccess(List<DebitPaymentTypes> localDebitPaymenttypeList) {

    }
}
