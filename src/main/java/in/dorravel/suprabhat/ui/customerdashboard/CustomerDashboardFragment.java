/*
 * Renders a customer's dashboard: balances, wallet, previous dues, daily and monthly quantities,
 * sales targets, delivery instructions, promotion banners and a catalog search, with cards and
 * buttons that start payment, recharge, subscription, contact and target screens. onCreate injects
 * the presenter and reads the customer id and launch extras. onCreateView binds the views and
 * attaches the presenter. initialize, run from onViewCreated, either loads a locally stored
 * profile or asks the presenter to sync one from the server; the profile comes back through
 * onGetCustomerProfileForDashBoardSuccess and is drawn by updateView. updateView also caches
 * customerProfile, payableBalance, totalDue and advanceFlag, which the click handlers and payNow
 * read later, so payment and contact actions depend on a profile having been drawn first. Banner
 * rotation runs on a Handler whose runnable is removed in onPause and posted again in onResume and
 * initialize.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerProductDetails;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.DebitPaymentTypes;
import in.dorravel.suprabhat.data.model.EligibleProdList;
import in.dorravel.suprabhat.data.model.PaymentMethodTypes;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.PromotionDetails;
import in.dorravel.suprabhat.data.model.QuickActionItem;
import in.dorravel.suprabhat.data.model.RouteSubscriptionDetails;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.DashBoardProductDialogFragment;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.DashBoardProductDialogFragmentAMPM;
import in.dorravel.suprabhat.ui.QuickCart.CartProductsCatalog;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.GlobalForSynchronization;
import in.dorravel.suprabhat.ui.customernomilk.CustomerNoMilkDialogFragment;
import in.dorravel.suprabhat.ui.customerproductcatelog.CustomerProductSubscriptionListActivity;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionActivity;
import in.dorravel.suprabhat.ui.notifications.NotificationsActivity;
import in.dorravel.suprabhat.ui.offers.PromotionsAdapter;
import in.dorravel.suprabhat.ui.offlineSubscription.ChangeCustomerSubscriptionsActivitySingleRouteOffline;
import in.dorravel.suprabhat.ui.offlineSubscription.CustomerSubscriptionOffline;
import in.dorravel.suprabhat.ui.targets.TargetsActivity;
import in.dorravel.suprabhat.ui.transactions.CratesReconciliationActivity;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.NetworkUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Serves as the presenter's view and also takes clicks from the quick action grid and the catalog
 * item adapter, plus the no-milk dialog callbacks. Every no-milk callback is empty here, and the
 * quick action callback only reads the item's action id.
 */
public class CustomerDashboardFragment extends BaseFragment implements CustomerDashboardMVPView,
        QuickActionGridAdapter.onListItemClickListener,
        CustomerNoMilkDialogFragment.Callback,
        CatalogItemsAdapter.onListItemClickListener {

    /**
     * Kept per instance. It is read after profile loads and banner loads.
     */
    onUpdateCustomerDashBoard dashboardListener;
    /**
     * Static, so it is shared by every instance of this fragment. onCreate overwrites it with the
     * launch intent's "new_supplier_for_customer" extra, or with an empty string when that extra
     * is absent.
     */
    private static String newSupplier;
    private static final String TAG = CustomerDashboardFragment.class.getSimpleName();
    /**
     * Raw wallet balance text from the latest response. updateView parses it, along with
     * walletMinimumBalance, into doubles to decide whether to show the low-wallet alert.
     */
    String walletBalance;
    String supplierName;
    String[] productNames;
    ArrayAdapter<String> catalogSearchAdapter;
    /**
     * Kept after creation so a later profile render can check isShowing and skip building a second
     * low-wallet alert while the first is still open.
     */
    AlertDialog walletLowDialog;
    /**
     * Holds the spinner item most recently picked in the delivery instruction popup. The Set
     * button sends it to the presenter as the instruction type.
     */
    String selectedDeliveryInstruction;
    /**
     * Copied from each profile response. The popup uses it to preselect the matching spinner
     * entry, and updateView uses it to build the text shown under the next delivery row.
     */
    String deliveryType;
    String deliveryDescription;
    /**
     * Result of a lexical String.compareTo between the current "HH:mm" time and the presenter's
     * cutoff time. Zero-padded 24-hour strings sort the same way as the times they name: "09:30"
     * against "10:00" is negative, and "18:05" against "18:00" is positive.
     */
    int paymentCutoffComparison;
    /**
     * Sum of the displayed total balance and the previous due. It is set only when the
     * previous-due feature is on and an outstanding balance is present, and payNow sends it as the
     * amount in that mode.
     */
    double totalDue;


    /**
     * Holds "true" or "false" as a string. The spinner listener sets it, and the Set button reads
     * it to decide whether a typed description is required.
     */
    String othersSelected;

    @BindView(R.id.catalog_layout)
    LinearLayout catalogLayout;
    private String agentID;
    @BindView(R.id.catalog_cardView)
    CardView catalog_card;
    @BindView(R.id.catalog_images_list)
    LinearLayout catalog_images_layout;
    @BindView(R.id.catalog_search)
    ImageView catalog_search_imageView;
    @BindView(R.id.catalog_search_text)
    AutoCompleteTextView catalog_search_text;
    @BindView(R.id.cd_customer_balance_des)
    TextView cd_customer_balance_des;
    @BindView(R.id.cd_previousDue)
    TextView cd_previousDue;
    @BindView(R.id.cd_previousDue_uptoDate)
    TextView cd_previousDue_uptoDate;
    @BindView(R.id.cd_total_amount)
    TextView cd_total_amount;
    @BindView(R.id.contact_icon)
    ImageView contact_icon;
    @BindView(R.id.balance_layout)
    RelativeLayout customerBalanceLayout;
    @BindView(R.id.cd_deposit)
    TextView customerDeposit;
    @BindView(R.id.cd_deposit_label)
    TextView customerDepositLabel;
    @BindView(R.id.customer_id)
    TextView customerIdTextView;
    @BindView(R.id.customer_name)
    TextView customerNameTextView;
    @BindView(R.id.cd_customer_balance)
    TextView customerTotalBalance;
    @BindView(R.id.cd_customer_balance_label)
    TextView customerTotalBalanceLabel;
    @BindView(R.id.cv_kautiki_prev_outstand_dues)
    CardView cvKautikiPrevOutstandDues;
    @BindView(R.id.cv_crates_cBalance)
    CardView cv_CratesClosing;
    @BindView(R.id.cv_securitydeposit)
    CardView cv_securitydeposit;
    /**
     * Today's product lines from the profile. Whether this list is empty decides which branch the
     * day card click takes.
     */
    List<ProductDetail> filteredProductDetails;
    @BindView(R.id.default_banner_layout)
    FrameLayout defaultBannerLayout;
    @BindView(R.id.radioButton)
    RadioButton defaultRadioButton;
    @BindView(R.id.edited_text)
    TextView delivery_edited_text;
    /**
     * Read again from the profile on each month card click, so it always reflects the last
     * rendered response.
     */
    List<ProductDetail> monthlyProductDetails;
    @BindView(R.id.cd_expirydate)
    TextView expiryDate;
    @BindView(R.id.expirydate_label)
    TextView expiryDateLabel;
    String deliveryInstructions;
    @BindView(R.id.activity_main)
    FrameLayout fr_main;
    /**
     * Time of the latest pay click, formatted as "HH:mm", used in both cutoff checks.
     */
    String currentTime;
    /**
     * Created in onCreate on the thread that runs the lifecycle, so banner runnables posted to it
     * run on that same looper.
     */
    private Handler handler;
    /**
     * Null until the first profile render. Several click handlers dereference it directly, so they
     * rely on a profile having been loaded first.
     */
    CustomerProfileDetailsResponse.CustomerProfile customerProfile;
    /**
     * Items for the delivery instruction spinner, taken from the latest profile response.
     */
    List<String> deliveryInstructionTypes;
    /**
     * Route subscription rows from the profile, passed on to the AM/PM product dialog.
     */
    List<RouteSubscriptionDetails> routeSubscriptionDetails;
    @BindView(R.id.lbl_call_supplier)
    TextView lbl_call_supplier;
    @BindView(R.id.ll_amount_description)
    LinearLayout ll_amount_description;
    @BindView(R.id.ll_expiryDate)
    LinearLayout ll_expiryDate;
    @BindView(R.id.ll_monthly_reached_value)
    LinearLayout ll_monthly_reached_value;
    @BindView(R.id.ll_monthly_reached_volume)
    LinearLayout ll_monthly_reached_volume;
    @BindView(R.id.ll_monthly_target_value)
    LinearLayout ll_monthly_target_value;
    @BindView(R.id.ll_monthly_target_volume)
    LinearLayout ll_monthly_target_volume;
    @BindView(R.id.ll_previousDue)
    LinearLayout ll_previousDue;
    @BindView(R.id.ll_securitydeposit)
    LinearLayout ll_securitydeposit;
    @BindView(R.id.ll_totalAmount)
    LinearLayout ll_totalAmount;
    @BindView(R.id.ll_total_due)
    LinearLayout ll_total_due;

    /**
     * Injected in onCreate through fragmentComponent(). The view is attached in onCreateView and
     * detached in onDestroyView, so presenter callbacks arrive only while the view hierarchy
     * exists.
     */
    @Inject
    CustomerDashboardPresenter presenter;

    /**
     * Application object, set in onCreateView. It is used as the context for toasts and to store
     * the NEFT and retailer fields from each profile.
     */
    private SuprabhatApplication mApp;
    /**
     * Read from the "customer_id" argument in onCreate. onResume replaces it with the stored
     * preference after a successful payment. It keys the profile sync, payment intents and the
     * offline table names.
     */
    private String mCustomerId;
    @BindView(R.id.day_wise_cardview)
    CardView mDay_cardview;
    @BindView(R.id.ll_total_balance)
    LinearLayout mLayoutTotalBal;
    @BindView(R.id.todayamount)
    TextView mTodayAmount;
    @BindView(R.id.next_delivery_date)
    TextView mToday_date_label;
    @BindView(R.id.month_end_date)
    TextView monthCurrentDate;
    @BindView(R.id.month_startDate)
    TextView monthStartDate;
    @BindView(R.id.month_maxprogressbar)
    TextView month_maxprogressbar;
    @BindView(R.id.total_balance)
    TextView monthbalnce;
    @BindView(R.id.monthly_quanity)
    TextView monthlyQuantity;
    @BindView(R.id.monthly_progressBar)
    ProgressBar monthly_progressBar;
    /**
     * Created empty in initialize and filled when the local catalog arrives in
     * onGetLocalCatelogDetailSuccess.
     */
    CatalogItemsAdapter catalogItemsAdapter;
    @BindView(R.id.next_delivery_instructions)
    RelativeLayout next_delivery_instructions;
    @BindView(R.id.next_delivery_lable)
    TextView next_delivery_lable;
    /**
     * Created in initialize with a null list. showPromotions and onGetOffers give it banners, and
     * bannerRunnable reads its page count.
     */
    PromotionsAdapter promotionsAdapter;
    @BindView(R.id.button_pay)
    Button payButton;
    @BindView(R.id.payment_layout)
    LinearLayout paymentLayout;
    @BindView(R.id.pencil_icon)
    LinearLayout pencil_icon;
    @BindView(R.id.place_order)
    LinearLayout place_order;
    @BindView(R.id.previousDue_label)
    TextView previousDue_label;
    @BindView(R.id.promotions_viewpager)
    ViewPager promotions_view_pager;
    /**
     * The host activity's launch intent, captured in onCreate. onResume reads its extras again on
     * every resume to detect a completed payment.
     */
    Intent activityIntent;
    @BindView(R.id.cd_quantity_perday)
    TextView quantityPerDayView;
    /**
     * Extra "paymentOnSuccss" from the host intent. A value of exactly "success" makes onResume
     * reload the customer id and sync the profile.
     */
    String paymentResult;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.button_recharge)
    Button rechargeButton;
    @BindView(R.id.banners_layout)
    FrameLayout serverBannerLayout;
    @BindView(R.id.call_supplier)
    LinearLayout supplierCallLayout;
    @BindView(R.id.cd_logo)
    ImageView supplierLogo;
    @BindView(R.id.multi_supl_name)
    TextView supplierNameForMultiSup;
    @BindView(R.id.target_layout)
    RelativeLayout target_layout;
    @BindView(R.id.next_delivery_layout)
    RelativeLayout today_order_layout;
    @BindView(R.id.total_amount)
    TextView total_amount;
    @BindView(R.id.total_balance_card)
    CardView total_balance_card;
    @BindView(R.id.total_balance_layout)
    LinearLayout total_balance_layout;
    @BindView(R.id.total_balance_view)
    RelativeLayout total_balance_view;

    @BindView(R.id.total_due_topView)
    View total_due_topView;
    @BindView(R.id.tv_kautiki_prev_outstand_dues)
    TextView tvKautikiPrevOutstandDues;

    @BindView(R.id.tv_average_startofmonth)
    TextView tv_average_startofmonth;
    @BindView(R.id.tv_average_target)
    TextView tv_average_target;
    @BindView(R.id.tv_crates_closingBalance)
    TextView tv_cratesClosingBalc;
    @BindView(R.id.tv_cratesSecBal)
    TextView tv_cratesSecBal;
    @BindView(R.id.tv_month_percentage)
    TextView tv_month_percentage;
    @BindView(R.id.tv_monthly_reacghed_volume_lbl)
    TextView tv_monthly_reacghed_volume_lbl;
    @BindView(R.id.tv_monthly_reached_lbl)
    TextView tv_monthly_reached_lbl;
    @BindView(R.id.tv_monthly_reached_value)
    TextView tv_monthly_reached_value;
    @BindView(R.id.tv_monthly_reached_value_lbl)
    TextView tv_monthly_reached_value_lbl;
    @BindView(R.id.tv_monthly_reached_volume)
    TextView tv_monthly_reached_volume;
    @BindView(R.id.tv_monthly_target_value)
    TextView tv_monthly_target_value;
    @BindView(R.id.tv_monthly_target_value_lbl)
    TextView tv_monthly_target_value_lbl;
    @BindView(R.id.tv_monthly_target_volume)
    TextView tv_monthly_target_volume;
    @BindView(R.id.tv_monthly_target_volume_lbl)
    TextView tv_monthly_target_volume_lbl;
    @BindView(R.id.tv_monthlytarget)
    TextView tv_monthlytarget_lbl;
    /**
     * Raw profile balance string. payNow sends it unchanged as the amount when the customer is not
     * in advance and the previous-due feature is off.
     */
    String payableBalance;
    @BindView(R.id.view)
    View view;
    /**
     * NEFT IFSC code from the latest profile, sent with both the pay and the recharge intents.
     */
    String neftIfscCode;
    @BindView(R.id.wallet_balance_view)
    RelativeLayout wallet_balance_view;
    @BindView(R.id.cd_wallet_balance_label)
    TextView walletbalanceLbl;
    @BindView(R.id.cd_wallet_balance)
    TextView walletbalanceValue;
    @BindView(R.id.whatsapp_icon)
    ImageView whatsapp_icon;
    String customerName;
    /**
     * Reset to "0" in initialize, then set to the profile balance in updateView and shown under
     * the total balance label when that balance is zero or positive.
     */
    String displayBalance;
    String walletMinimumBalance;

    /**
     * Stays empty until a profile with a non-empty customer name is drawn. It is then passed to
     * the product subscription list screen from the catalog click.
     */
    private String mSelectedCustomerName = "";

    /**
     * When the response carries a cutoff message, the pay button shows it instead of the default
     * text built from the cutoff time.
     */
    String paymentCutoffMessage = "";
    CustomerProfileDetailsResponse.TargetDetails targetDetails = null;
    /**
     * One-shot retry switch. A local load sets it to true, and the first load failure then syncs
     * from the server and clears it, so a failed server sync does not lead to another one.
     */
    boolean shouldRetrySync = true;
    /**
     * Defaults to "N" when the response has no cart flag or an empty one.
     */
    String cartCustomerFlag = "";
    /**
     * Launch extra "isFrom", or an empty string. The value "multiSupplierCustomer" makes
     * initialize sync from the server even when today's local copy exists.
     */
    String launchSource = "";
    /**
     * Installed version code, read again on each version check. It stays 0 if the package lookup
     * fails.
     */
    int currentVersionCode = 0;
    /**
     * Maps each product name to the first catalog entry carrying that name. It is cleared and
     * rebuilt on every local catalog result.
     */
    Map<String, CatelogBrandDetails> productDetailsByName = new HashMap<>();

    /**
     * Starts at 1 for the first indicator and grows by one for each extra indicator that
     * onGetOffers or showPromotions adds, across all calls.
     */
    int radioButtonCount = 1;
    /**
     * Interval, in milliseconds, between automatic banner page changes.
     */
    private final int delay = 3000;
    /**
     * Index of the banner page on screen. The pager listener updates it on user swipes and
     * bannerRunnable updates it when it advances the pager itself.
     */
    private int page = 0;
    /**
     * Type of the banner last looked at while updateView partitions the banners list.
     */
    String bannerType = "";
    /**
     * Indexes of banners that are not video banners. The rotation keeps scheduling itself while
     * the current page is in this list, and also when the page is in neither list.
     */
    private ArrayList<Integer> pagesImageList = new ArrayList<>();
    /**
     * Indexes of video banners. Landing on one of these pages stops the automatic rotation until
     * onResume or initialize posts it again.
     */
    private ArrayList<Integer> pagesVideoList = new ArrayList<>();

    /**
     * Used by the framework when it recreates the fragment; newInstance supplies the arguments in
     * normal use.
     */
    public CustomerDashboardFragment() {
        // Required empty public constructor
    }


    /**
     * Highlights the indicator at the given index and clears every other one. An index past the
     * last child leaves all of them unselected.
     */
    private void changeRadioButtonsState(int selectedRadioButton) {
        // Walks the group's current children, so it adapts to however many indicators onGetOffers
        // or showPromotions added.
        for (int n = 0; n < radioGroup.getChildCount(); n++) {
            if (n == selectedRadioButton) {
                radioGroup.getChildAt(n).setBackgroundResource(R.drawable.radio_button_selected);
            } else {
                radioGroup.getChildAt(n).setBackgroundResource(R.drawable.radio_button_unselected);
            }
        }
    }

    /**
     * Asks the presenter for the stored catalog. A null presenter skips the request quietly
     * instead of showing a snackbar.
     */
    private void getLocalCatelogList() {
        if (this.presenter != null) {
            this.presenter.getLocalCatelogList();
        }
    }

    /**
     * Arms the one-time retry before the local load, so that a failed local read falls back to a
     * server sync exactly once.
     */
    private void getLocalCustomerProfileForDashBoard() {
        shouldRetrySync = true;
        this.presenter.getLocalCustomerProfileForDashBoard();
    }

    /**
     * Fetches promotion banners when online. Without a presenter or a network it shows the default
     * banner, hides the server banner area and gives the listener a null offer list.
     */
    private void getOffers() {
        if (this.presenter == null || !isNetworkConnectedForSnackBar()) {
            defaultBannerLayout.setVisibility(View.VISIBLE);
            serverBannerLayout.setVisibility(View.GONE);
            if (dashboardListener != null) {
                dashboardListener.onGetOffers(null);
            }
        } else {
            // The request passes a fixed date argument along with the current customer id.
            this.presenter.getOffers("31-May-2018", this.mCustomerId);
        }
    }

    /**
     * Puts the customer id into the arguments so onCreate can read it back after the fragment is
     * recreated. The listener is kept in the new instance and is not part of the arguments.
     */
    public static CustomerDashboardFragment newInstance(String customerId,onUpdateCustomerDashBoard listener2) {
        // The listener is assigned to the instance directly because a Bundle cannot carry it.
        CustomerDashboardFragment fragment = new CustomerDashboardFragment();
        Bundle args = new Bundle();
        args.putString("customer_id", customerId);
        fragment.setArguments(args);
        fragment.dashboardListener = listener2;

        return fragment;
    }

    /**
     * Builds the quick action entries in display order: Subscriptions, Pause Supply and More, with
     * action ids 4, 1 and 3.
     */
    private ArrayList<QuickActionItem> prepareQuickActionList() {
        ArrayList<QuickActionItem> quickActionItemArrayList = new ArrayList<>();
        quickActionItemArrayList.add(new QuickActionItem(4, R.drawable.customer_subscription, "Subscriptions"));
        quickActionItemArrayList.add(new QuickActionItem(1, R.drawable.customer_pause_supply, "Pause Supply"));
        quickActionItemArrayList.add(new QuickActionItem(3, R.drawable.customer_more_icon, "More"));
        int size = quickActionItemArrayList.size();
        return quickActionItemArrayList;

    }

    /**
     * Runs when the local catalog comes back empty. It asks the presenter for a server catalog
     * sync, or shows the offline snackbar when there is no presenter or no network.
     */
    private void refreshList() {
        if (this.presenter == null || !isNetworkConnectedForSnackBar()) {
            showSnackbar();
        } else {
            this.presenter.syncproductCatelogList(null);
        }
    }

    /**
     * Shows a non-cancelable update notice that names the given version. Later only closes it.
     * Update opens the store page for this app's package and closes the dialog even when no app
     * can handle the link, in which case a toast appears.
     */
    private void showDialog(String latestVersion) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_latest_version_dialog);
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        TextView btnlater = (TextView) dialog.findViewById(R.id.tv_later);
        TextView btnupdate = (TextView) dialog.findViewById(R.id.tv_update);
        TextView tv_message = (TextView) dialog.findViewById(R.id.tv_mid_message);
        String versionName = "An updated version ";
        String versionNameAvailble = " of the app is available in playstore. " +
                "Please update the app to serve you better.";
        // Builds the message from three parts, so a latest version of 5.2 reads "An updated
        // version 5.2 of the app is available in playstore...".
        String message = versionName + latestVersion + versionNameAvailble;
        tv_message.setText(message);
        btnlater.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnupdate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final String appPackageName = getActivity().getPackageName(); // getPackageName() from Context or Activity object
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&hl=en")));
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(getActivity(),"Error opening playstore",Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Popup for editing the next delivery instruction. The spinner picks the instruction type, and
     * a free text box appears only for types containing "Others". Set sends the instruction to the
     * presenter, whose reply reaches onDelInstructionSendingSuccess or one of the failure
     * callbacks.
     */
    private void showDialogPopup()
    {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_delivery_instructions_popup);
        final EditText mEditText = (EditText) dialog.findViewById(R.id.instructions_editText);
        final  RelativeLayout instructionsLayout = dialog.findViewById(R.id.instructions_edit);
        TextView btnCancel =  dialog.findViewById(R.id.tv_cancel);
        TextView btnSet =  dialog.findViewById(R.id.tv_set);
        final TextView hintText = (TextView) dialog.findViewById(R.id.hint_text);
        Spinner routeDescriptionSpinner = (Spinner)dialog.findViewById(R.id.route_description_spinner);

        // The spinner lists deliveryInstructionTypes as received in the latest profile, so the
        // popup should open only after a profile has been drawn.
        final ArrayAdapter spinnerAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item,deliveryInstructionTypes);
        routeDescriptionSpinner.setAdapter(spinnerAdapter);

        // Preselects the saved type. If the same type appears twice, the loop selects the last
        // match.
        if(deliveryType != null && !deliveryType.equals(""))
        {
            for (int i =0; i < deliveryInstructionTypes.size();i++)
            {
                if(deliveryType.equals(deliveryInstructionTypes.get(i)))
                {
                    routeDescriptionSpinner.setSelection(i);
                }
            }
        }

        // Prefills the text box with the saved description so editing starts from the current
        // value.
        if(deliveryDescription!=null && !deliveryDescription.equals("") )
             {
                 mEditText.setText(deliveryDescription);
             }

        routeDescriptionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
               // Records the chosen type on every selection change, including the selection the
               // spinner reports when it first lays out.
               selectedDeliveryInstruction = (String) spinnerAdapter.getItem(i);

               // A substring match, so any type whose text includes "Others" opens the free text
               // box and marks the description as required.
               if(selectedDeliveryInstruction.contains("Others"))
               {
                   instructionsLayout.setVisibility(View.VISIBLE);
                   hintText.setVisibility(View.VISIBLE);
                   othersSelected ="true";
               }
               else {
                   othersSelected ="false";
                   instructionsLayout.setVisibility(View.GONE);
                   hintText.setVisibility(View.GONE);
               }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnSet.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              // With a typed description required, the entry is rejected only when it is empty or
              // exactly one space. The box turns red and shows an error, and the dialog stays
              // open.
              if(othersSelected.equals("true"))
              {
                  deliveryInstructions = mEditText.getText().toString();
                  if(deliveryInstructions == null || deliveryInstructions.equals(" ") || deliveryInstructions.isEmpty())
                  {
                    instructionsLayout.setBackgroundResource(R.drawable.editbackgroundred);
                    mEditText.setError("Please enter instruction");
                  }
                  else {
                        // Sends the retailer id, the party id, the typed text and the chosen type.
                        // The dialog closes right away, and the reply arrives later through the
                        // delivery-instruction callbacks.
                        presenter.sendDeliveryInstructions(presenter.getRetailedIdOfCustomer(),presenter.getPartyId(),deliveryInstructions,selectedDeliveryInstruction);
                        dialog.dismiss();
                    }
              }
              else {
                  // For types that do not need a description, the typed text is still copied into
                  // the field, but an empty description is sent.
                  deliveryInstructions = mEditText.getText().toString();
                  presenter.sendDeliveryInstructions(presenter.getRetailedIdOfCustomer(),presenter.getPartyId(),"",selectedDeliveryInstruction);
                dialog.dismiss();
              }

            }
        });
        dialog.show();
        // The width is set after show() so it applies to the dialog's window once it has been
        // created; the dialog then spans the screen width.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Any edit resets the box from the red error background to the normal one.
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                instructionsLayout.setBackgroundResource(R.drawable.editbackground);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                instructionsLayout.setBackgroundResource(R.drawable.editbackground);
            }
        });
    }


    /**
     * Draws a whole profile response. It pushes many flags and ids into the presenter and the
     * application object, sets visibility and text for each card, caches values that the click
     * handlers and payNow read, and finally notifies the listener and runs the version check. It
     * runs for both local and synced profiles, so every visibility it sets is applied again on
     * each refresh.
     */
    private void updateView(CustomerProfileDetailsResponse customerProfileDetailsResponse) {


        String paymentMode = customerProfileDetailsResponse.getPaymentMode();
        presenter.setPaymentMode(paymentMode);
        this.customerProfile = customerProfileDetailsResponse.getCustomerProfile();
        deliveryInstructionTypes = customerProfileDetailsResponse.getDeliveryInstructionTypes();
        deliveryType = customerProfileDetailsResponse.getmDeliveryType();
        deliveryDescription = customerProfileDetailsResponse.getmDescription();
        // A missing litres-display flag is stored as an empty string, so later readers never see
        // null from this source.
        if(customerProfileDetailsResponse.getEnableLtrsDisplay()!=null)
        {
            presenter.setEnableLtrsDisplay(customerProfileDetailsResponse.getEnableLtrsDisplay());

        }
        else{
            presenter.setEnableLtrsDisplay("");
        }

        // The delivery row is hidden only when the type is null or exactly one space. An empty
        // string still shows the row and the pencil. The description is appended after " - " under
        // the same rule.
        if(deliveryType != null && !deliveryType.equals(" ")){
            delivery_edited_text.setVisibility(View.VISIBLE);
            pencil_icon.setVisibility(View.VISIBLE);
            if(deliveryDescription!= null && !deliveryDescription.equals(" "))
            {
                delivery_edited_text.setText(deliveryType+" - "+deliveryDescription);
            }
            else{
               delivery_edited_text.setText(deliveryType);
            }
        }else{
            delivery_edited_text.setVisibility(View.GONE);
            pencil_icon.setVisibility(View.GONE);
        }

        routeSubscriptionDetails = customerProfileDetailsResponse.getRtSubsDetailList();

        // An empty minimum order value and a missing one both become null in the presenter. The
        // delivery charge below follows the same rule.
        if(customerProfileDetailsResponse.getMinOrderForFreeDelivery()!= null && !customerProfileDetailsResponse.getMinOrderForFreeDelivery().equalsIgnoreCase(""))
        {
            presenter.updateMinOderForDelivery(customerProfileDetailsResponse.getMinOrderForFreeDelivery());
        }
        else{
            presenter.updateMinOderForDelivery(null);
        }

        if(customerProfileDetailsResponse.getDeliveryCharge()!= null && !customerProfileDetailsResponse.getDeliveryCharge().equalsIgnoreCase(""))
        {
            presenter.updateDeliveryCharge(customerProfileDetailsResponse.getDeliveryCharge());
        }
        else{
            presenter.updateDeliveryCharge(null);
        }

        // Prepaid customers see the wallet view in place of the total balance view, and the
        // deposit rows are hidden. The Kautiki flag then brings the deposit rows back, shows the
        // crates card and hides the security deposit card.
        if (customerProfileDetailsResponse.getIsPrepaidCustomer() != null
                && customerProfileDetailsResponse.getIsPrepaidCustomer().equalsIgnoreCase("Y")) {

            customerDeposit.setVisibility(View.GONE);
            customerDepositLabel.setVisibility(View.GONE);
            total_balance_view.setVisibility(View.GONE);
            wallet_balance_view.setVisibility(View.VISIBLE);
            if(presenter.getKautikiDashboardItems().equals("Y"))
            {
                customerDeposit.setVisibility(View.VISIBLE);
                customerDepositLabel.setVisibility(View.VISIBLE);

                cv_CratesClosing.setVisibility(View.VISIBLE);
                cv_securitydeposit.setVisibility(View.GONE);

                // The security deposit is written only when present. The currency setting picks
                // the prefix helper, as it does everywhere in this method.
                if (customerProfile.getSecurityDepositAmount() != null && !customerProfile.getSecurityDepositAmount().isEmpty())
                {
                    presenter.setSecurityDepositAmount(customerProfile.getSecurityDepositAmount());
                    if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh"))
                    {
                        tv_cratesSecBal.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(),customerProfile.getSecurityDepositAmount()));
                    }
                    else{
                        tv_cratesSecBal.setText(CommonUtils.prefixRupeeSymbol(getContext(),customerProfile.getSecurityDepositAmount()));
                    }
                }
                tv_cratesClosingBalc.setText(customerProfile.getCratesClosingBalance());
                cvKautikiPrevOutstandDues.setVisibility(View.VISIBLE);
                tvKautikiPrevOutstandDues.setText(CommonUtils.prefixRupeeSymbol(getContext(),customerProfile.getOutStandingBalance()));
            }

            // The expiry row is shown only for prepaid customers whose wallet has an expiry date.
            // Postpaid customers always have it hidden.
            if (customerProfileDetailsResponse.getWalletExpiryDate() != null) {
                expiryDate.setVisibility(View.VISIBLE);
                expiryDateLabel.setVisibility(View.VISIBLE);
                expiryDate.setText(customerProfileDetailsResponse.getWalletExpiryDate());

            } else {
                expiryDate.setVisibility(View.GONE);
                expiryDateLabel.setVisibility(View.GONE);
                ll_expiryDate.setVisibility(View.GONE);
            }
        } else {
            customerDeposit.setVisibility(View.VISIBLE);
            customerDepositLabel.setVisibility(View.VISIBLE);
            expiryDate.setVisibility(View.GONE);
            expiryDateLabel.setVisibility(View.GONE);
            ll_expiryDate.setVisibility(View.GONE);
            total_balance_view.setVisibility(View.VISIBLE);
            wallet_balance_view.setVisibility(View.GONE);
        }

        // Applied after the prepaid branch, so the previous-outstanding card follows the Kautiki
        // flag for every customer type.
        if(presenter.getKautikiDashboardItems().equals("Y"))
        {
            cvKautikiPrevOutstandDues.setVisibility(View.VISIBLE);
            tvKautikiPrevOutstandDues.setText(CommonUtils.prefixRupeeSymbol(getContext(),customerProfile.getOutStandingBalance()));
        }
        else{
            cvKautikiPrevOutstandDues.setVisibility(View.GONE);
        }

        if (customerProfileDetailsResponse.getIsWalkinCustomer() != null &&
                customerProfileDetailsResponse.getIsWalkinCustomer().equalsIgnoreCase("Y")){
            presenter.setIsWalkInCustomer(customerProfileDetailsResponse.getIsPrepaidCustomer());
        }
        // Each of these three checks writes the presenter's current value back through its setter,
        // and does so only when that value reads Y.
        if (presenter.getIsFreshDairyUser() != null &&
                presenter.getIsFreshDairyUser().equalsIgnoreCase("Y")){
            presenter.setIsFreshDairyUser(presenter.getIsFreshDairyUser());
        }
        if (presenter.getEnableBilledOutlet() != null &&
                presenter.getEnableBilledOutlet().equalsIgnoreCase("Y")){
            presenter.setEnabledBilledOutlet(presenter.getEnableBilledOutlet());
        }
        if (presenter.getEnableStockCapture() != null &&
                presenter.getEnableStockCapture().equalsIgnoreCase("Y")){
            presenter.setEnableStockCapture(presenter.getEnableStockCapture());
        }

        // For fresh-dairy users, or when the last-week indent flag is on, this overrides the total
        // balance visibility set above: prepaid customers lose the amount description and balance
        // rows, and other customers get them back.
        if ((presenter.getIsFreshDairyUser() != null && presenter.getIsFreshDairyUser().equalsIgnoreCase("Y")) ||
                (presenter.getLastWeekIndentCount() != null && presenter.getLastWeekIndentCount().equalsIgnoreCase("Y")))
        {
            if(customerProfileDetailsResponse.getIsPrepaidCustomer() != null && customerProfileDetailsResponse.getIsPrepaidCustomer().equalsIgnoreCase("Y"))
            {
                ll_amount_description.setVisibility(View.GONE);
                total_balance_view.setVisibility(View.GONE);
                cd_customer_balance_des.setVisibility(View.GONE);
            }
            else {
                ll_amount_description.setVisibility(View.VISIBLE);
                total_balance_view.setVisibility(View.VISIBLE);
                cd_customer_balance_des.setVisibility(View.VISIBLE);
            }
        }

        if ( customerProfileDetailsResponse.getIsWalletDatesWiseCustomer() != null && customerProfileDetailsResponse.getIsWalletDatesWiseCustomer().equals("Y")) {
            presenter.setWalletDatesWiseCustomer(customerProfileDetailsResponse.getIsWalletDatesWiseCustomer());
        }

        // Retailer name and NEFT details reach the presenter only when non-empty. The application
        // object receives them below whatever their value.
        if (customerProfile.getRetailerName() != null && !customerProfile.getRetailerName().isEmpty()) {
            presenter.setRetailername(customerProfile.getRetailerName());
        }
        if (customerProfile.getNeftAccNum() != null && !customerProfile.getNeftAccNum().isEmpty()) {
            presenter.setNeftAcctNumber(customerProfile.getNeftAccNum());
        }
        if (customerProfile.getNeftIfscCode() != null && !customerProfile.getNeftIfscCode().isEmpty()) {
            presenter.setNeftIfscCode(customerProfile.getNeftIfscCode());
        }

        walletMinimumBalance = customerProfileDetailsResponse.getWalletMinimumBalance();
        walletBalance = customerProfileDetailsResponse.getWalletBalance();
        // With no wallet balance in the response, both the wallet label and its value are hidden.
        if (walletBalance != null) {
            presenter.setWalletBalance(walletBalance);
            walletbalanceLbl.setVisibility(View.VISIBLE);
            walletbalanceValue.setVisibility(View.VISIBLE);
            if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                walletbalanceValue.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), walletBalance));

            } else {
                walletbalanceValue.setText(CommonUtils.prefixRupeeSymbol(getContext(), walletBalance));

            }
        } else {
            walletbalanceLbl.setVisibility(View.GONE);
            walletbalanceValue.setVisibility(View.GONE);
        }

        if (walletBalance != null && walletMinimumBalance != null) {
            // Both strings are parsed as doubles, and a balance equal to the minimum counts as
            // low. For example, 100 against a minimum of 100 shows the alert.
            if (Double.valueOf(walletBalance) <= Double.valueOf(walletMinimumBalance)) {
                // While the alert is still on screen, no second alert is shown and the steps
                // below still run for this response.
                if (walletLowDialog == null || !walletLowDialog.isShowing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Your wallet balance is low. Please recharge your wallet.");
                    // Both buttons only close the alert; nothing is recorded about the customer's
                    // choice.
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    walletLowDialog = builder.create();
                    walletLowDialog.show();
                }

            }
        }

        if (customerProfile.getPayBeforeIndent() != null && customerProfile.getPayBeforeIndent().equalsIgnoreCase("Y")) {
            presenter.setpayBeforeIndent(customerProfile.getPayBeforeIndent());
        }

        if (customerProfile.getFacilityId() != null) {
            presenter.updateFacilityId(customerProfile.getFacilityId());
        }

        // These values are passed on even when null, so each profile replaces whatever the
        // previous one stored.
        presenter.setWalletMinBalance(walletMinimumBalance);
        mApp.setNeftIfscCode(customerProfile.getNeftIfscCode());
        mApp.setNeftAccNumber(customerProfile.getNeftAccNum());
        mApp.setRetailerName(customerProfile.getRetailerName());
        presenter.setIsWalletCustomer(customerProfileDetailsResponse.getIsPrepaidCustomer());
        presenter.setSupplierLoginType(customerProfile.getSupplierLoginType());
        customerName = customerProfile.getCustomerName();
        // A missing or empty name shows the "Welcome " greeting, and mSelectedCustomerName keeps
        // its previous value.
        if (customerName != null && !customerName.isEmpty()) {
            customerNameTextView.setText(customerName);
            mSelectedCustomerName = customerName;
        } else {
            customerNameTextView.setText("Welcome ");
        }
        supplierName = presenter.getSupplierName();
        // The supplier name label shows only when the presenter has a name that is not blank after
        // trimming.
        if (supplierName != null && !supplierName.trim().isEmpty()) {
            supplierNameForMultiSup.setVisibility(View.VISIBLE);
            supplierNameForMultiSup.setText(supplierName);
        } else {
            supplierNameForMultiSup.setVisibility(View.GONE);
        }
        if (customerProfile.getRouteId() != null) {
            presenter.setRouteId(customerProfile.getRouteId());
        }
        if (customerProfile.getRouteName() != null) {
            presenter.setRouteName(customerProfile.getRouteName());
        }
        // The displayed id line and the presenter's facility code update only when a display code
        // is present, so an empty code leaves the previous id on screen.
        if (customerProfile.getDisplayCode() != null && !customerProfile.getDisplayCode().equalsIgnoreCase("")) {
            customerIdTextView.setText("ID: " + customerProfile.getDisplayCode());
            presenter.setCustomerFacilityCode(customerProfile.getDisplayCode());
        }
        presenter.setSupplierType(customerProfile.getSupplyType());
        // Kept for payNow, which sends it unchanged when neither the advance case nor the
        // previous-due feature applies.
        payableBalance = customerProfile.getBalance();
        if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            monthbalnce.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), customerProfile.getMonthAmount()));

        } else {
            monthbalnce.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getMonthAmount()));

        }

        String neftAccNo = customerProfile.getNeftAccNum();
        neftIfscCode = customerProfile.getNeftIfscCode();
        // The day quantity written just below replaces this packet text, so the day quantity is
        // what remains visible.
        quantityPerDayView.setText(customerProfile.getTotalPacketsAsString());
        monthlyQuantity.setText("Consumed Qty: " + customerProfile.getMonthQty());

        agentID = customerProfile.getRetailerPartyId();
        quantityPerDayView.setText("" + customerProfile.getDayQty());
        if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            mTodayAmount.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), customerProfile.getDayAmount()));
        } else {
            mTodayAmount.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getDayAmount()));
        }
        mToday_date_label.setText("(" + CommonUtils.getCurrentDateInAPIFormat() + ")");
        filteredProductDetails = customerProfile.getFilteredProductDetails();
        monthlyProductDetails = customerProfile.getMonthlyproductDetails();
        // Calendar.MONTH counts from 0, so adding 1 gives the calendar month for the
        // start-of-month date. For example, in March this formats day 1 of month 3.
        Calendar now = Calendar.getInstance();
        int month = now.get(Calendar.MONTH) + 1; // Note: zero based!
        int year = now.get(Calendar.YEAR);
        String startDate = CommonUtils.getDateInAPIFormat(1, month, year);
        monthStartDate.setText(startDate);
        // The monthly range on the card runs from the first of this month to today.
        String endDate = CommonUtils.getCurrentDateInAPIFormat();
        monthCurrentDate.setText(endDate);

        // Logo source in order of preference: the full logo URL, then a relative logo path joined
        // to the server host, then the bundled default logo. The literal text "null" counts as no
        // path.
        if (customerProfile.getSupplierLogoS3Url() != null && !customerProfile.getSupplierLogoS3Url().equalsIgnoreCase("")) {
            Picasso.with(getActivity()).load(customerProfile.getSupplierLogoS3Url()).into(supplierLogo);
        } else if (customerProfile.getSupplierLogo() != null && !customerProfile.getSupplierLogo().equals("null")
                && !customerProfile.getSupplierLogo().isEmpty()) {
            String logoPath = "https://live.dairyapp.example" + customerProfile.getSupplierLogo();
            Picasso.with(getActivity()).load(logoPath).into(supplierLogo);
        } else {
            Picasso.with(getActivity()).load(R.drawable.dailyorders_logo).into(supplierLogo);
        }
        displayBalance = customerProfile.getBalance();
        // Reset on every render so a customer who has paid off an advance is not still treated as
        // in advance by payNow.
        advanceFlag = false;
        try {
            String amount = customerProfile.getBalance();
            String balance_as_on_Date = customerProfile.getCreditBalDate();

            if (amount == null || amount.isEmpty()) {

            } else {
                // The sign of the balance picks the label. Zero gives "Total balance", a positive
                // value gives "(Dues)", and a negative value gives "(Advance)" with its absolute
                // value. For example, "-250" shows 250.0 and sets advanceFlag, so payNow then
                // sends an amount of "0".
                Double d_amount = Double.parseDouble(amount);
                //If the amount is equal to zero then set total balance label.
                if (d_amount == 0) {
                    customerTotalBalanceLabel.setText("Total balance");
                    if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                        customerTotalBalance.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), displayBalance));
                    } else {
                        customerTotalBalance.setText(CommonUtils.prefixRupeeSymbol(getContext(), displayBalance));

                    }
                } else if (d_amount > 0.0) {
                    //If the amount is greater then zero then set total balance label with value.
                    customerTotalBalanceLabel.setText("Total balance(Dues)");
                    if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                        customerTotalBalance.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), displayBalance));
                    } else {
                        customerTotalBalance.setText(CommonUtils.prefixRupeeSymbol(getContext(), displayBalance));

                    }
                } else if (d_amount < 0.0) {
                    //if the amount is less then zero then set total balance label(Advance) with value
                    advanceFlag = true;
                    customerTotalBalanceLabel.setText("Total balance(Advance)");
                    Double totalInAdvance = Math.abs(d_amount);
                    if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                        customerTotalBalance.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), totalInAdvance.toString()));
                    } else {
                        customerTotalBalance.setText(CommonUtils.prefixRupeeSymbol(getContext(), totalInAdvance.toString()));

                    }
                }
                // The "as on" line updates only when the response carries a date, so an empty date
                // leaves the previous text in place.
                if(balance_as_on_Date!= null && !balance_as_on_Date.isEmpty()){
                    cd_customer_balance_des.setText("Balance as on " +balance_as_on_Date);
                }
            }
        } catch (NumberFormatException ne) {

        }

        // The previous-due rows are filled only when the feature is enabled and an outstanding
        // balance exists. Otherwise, in the enabled case, the rows keep their previous text and
        // totalDue keeps its previous value.
        if (presenter.enablePreviousDue() != null && presenter.enablePreviousDue().equalsIgnoreCase("Y")) {
            if (customerProfile.getOutStandingBalance() == null || customerProfile.getOutStandingBalance().isEmpty()) {

            } else {

                if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {

                    // The outstanding balance is rounded to two decimals before the prefix is
                    // added, so "12.5" is shown as "12.50".
                    cd_previousDue.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), String.valueOf(String.format("%.2f", Double.parseDouble(customerProfile.getOutStandingBalance())))));
                } else {

                    cd_previousDue.setText(CommonUtils.prefixRupeeSymbol(getContext(), String.valueOf(String.format("%.2f", Double.parseDouble(customerProfile.getOutStandingBalance())))));
                }
                if (customerProfile.getOutStandingBalanceDate() == null || customerProfile.getOutStandingBalanceDate().isEmpty()) {

                } else {
                    cd_previousDue_uptoDate.setText(" " + customerProfile.getOutStandingBalanceDate() + " : ");

                }
                // The amount due is recovered from the two texts on screen by stripping the two
                // currency prefixes named in the replace calls and adding the numbers. For
                // example, texts that read 250 and 12.50 after stripping give 262.5. In the
                // advance case the balance text already holds the absolute value.
                totalDue = Double.parseDouble(customerTotalBalance.getText().toString().replace("\u20B9 ", "").replace("\u09F3 ", "")) + Double.parseDouble(cd_previousDue.getText().toString().replace("\u20B9 ", "").replace("\u09F3 ", ""));
                // The total row shows the profile's own today-due amount. The value totalDue
                // computed above is not displayed; it is only sent by payNow.
                cd_total_amount.setText(CommonUtils.prefixRupeeSymbol(getContext(), String.valueOf(customerProfile.getTodayDueAmount())));
            }
        } else {
            // With the previous-due feature off, every previous-due and total-due view is hidden,
            // including the divider above them.
            cd_previousDue.setVisibility(View.GONE);
            previousDue_label.setVisibility(View.GONE);
            ll_previousDue.setVisibility(View.GONE);
            cd_previousDue_uptoDate.setVisibility(View.GONE);
            total_amount.setVisibility(View.GONE);
            cd_total_amount.setVisibility(View.GONE);
            ll_total_due.setVisibility(View.GONE);
            total_due_topView.setVisibility(View.GONE);
        }


        // The contact row appears only when a supplier number exists. The messaging-icon flag then
        // swaps the call label for the messaging icon and shows its separator.
        if (customerProfile.getRetailerContactNumber() == null || customerProfile.getRetailerContactNumber().isEmpty()) {
            supplierCallLayout.setVisibility(View.GONE);
        } else {

            supplierCallLayout.setVisibility(View.VISIBLE);
            if (presenter.getEnableWhatsappIcon() != null && presenter.getEnableWhatsappIcon().equalsIgnoreCase("Y")) {
                whatsapp_icon.setVisibility(View.VISIBLE);
                lbl_call_supplier.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            } else {
                whatsapp_icon.setVisibility(View.GONE);
                lbl_call_supplier.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
            }
        }
        // The disable-call flag hides the contact row even when a number is present. It is
        // compared with no null check.
        if (presenter.getDisableCallOption().equalsIgnoreCase("Y")) {
            supplierCallLayout.setVisibility(View.GONE);
        }

        if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            customerDeposit.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), customerProfile.getSecurityDepositAmount()));

        } else {
            customerDeposit.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getSecurityDepositAmount()));

        }
        // A non-empty banners list draws its indicators and pages through showPromotions. It also
        // partitions the indexes: types IMAGE, VIDEO_BANNER and IMAGE give an image list of [0, 2]
        // and a video list of [1]. Any type other than "VIDEO_BANNER" counts as an image.
        List<PromotionDetails> bannersList = customerProfile.getBannersList();
        if (bannersList != null && bannersList.size() > 0) {
            // Both lists are replaced rather than cleared, so indexes from the previous banners do
            // not carry over.
            pagesImageList = new ArrayList<>();
            pagesVideoList = new ArrayList<>();
            showPromotions(bannersList);
            for (int i = 0; i < bannersList.size(); i++) {

                bannerType = bannersList.get(i).getBannerType();
                if (!bannerType.equals("VIDEO_BANNER")) {
                    pagesImageList.add(i);

                } else {
                    pagesVideoList.add(i);
                }
            }

        } else {
            // With no banners, both banner areas are hidden, including the default one.
            defaultBannerLayout.setVisibility(View.GONE);
            serverBannerLayout.setVisibility(View.GONE);
        }
        // The listener gets the whole response, the retailer id and the profile after every field
        // has been drawn.
        if (dashboardListener != null) {
            dashboardListener.onSuccessDashboard(customerProfileDetailsResponse,presenter.getRetailedIdOfCustomer(),customerProfile);
        }
        // Passes the latest version number, the reminder count and the version name shown in the
        // update dialog.
        doerOfLatestVersion(customerProfile.getLatestAppVersion(), customerProfile.getUpdateAppVersionCountReminder(), customerProfile.getLatestAppVersionCode());
        // A missing or empty cart flag becomes "N". Both branches below hide the order button and
        // show the catalog images.
        cartCustomerFlag = customerProfileDetailsResponse.getIsCartCustomer()!=null && !customerProfileDetailsResponse.getIsCartCustomer().isEmpty()?customerProfileDetailsResponse.getIsCartCustomer():"N";
        if (cartCustomerFlag != null && cartCustomerFlag.equalsIgnoreCase("N")) {
            place_order.setVisibility(View.GONE);
            catalog_images_layout.setVisibility(View.VISIBLE);
        } else {
            catalog_images_layout.setVisibility(View.VISIBLE);
            place_order.setVisibility(View.GONE);
        }

        targetDetails = customerProfileDetailsResponse.getTargetDetails();

        // Target cards are drawn only when the response includes target details. Without them the
        // target layout keeps whatever visibility initialize gave it.
        if (targetDetails != null) {
            tv_monthly_reached_volume.setText(String.valueOf(this.targetDetails.getReachedQuantity()));
            tv_monthly_target_volume.setText(String.valueOf(this.targetDetails.getTargetQuantity()));
            tv_monthly_reached_value.setText(String.valueOf(this.targetDetails.getReachedValue()));
            tv_monthly_target_value.setText(String.valueOf(this.targetDetails.getTargetValue()));
            if(targetDetails.getTargetStartDate() != null && targetDetails.getTargetEndDate() != null)
            {
                tv_monthlytarget_lbl.setText("Sales Targets"+" "+"("+this.targetDetails.getTargetStartDate()+" - "+this.targetDetails.getTargetEndDate()+")");
            }
            else{
                tv_monthlytarget_lbl.setText("Sales Targets");
            }


            // Quantity targets show the volume rows and hide the value rows. The average lines
            // appear only for averages above zero.
            if (targetDetails.getTargetBasedOnQty() != null && targetDetails.getTargetBasedOnQty().equalsIgnoreCase("Y"))
            {
                ll_monthly_reached_volume.setVisibility(View.VISIBLE);
                ll_monthly_target_volume.setVisibility(View.VISIBLE);
                ll_monthly_reached_value.setVisibility(View.GONE);
                ll_monthly_target_value.setVisibility(View.GONE);
                if(targetDetails.getAverageTargetQty()>0)
                {
                    tv_average_target.setVisibility(View.VISIBLE);
                    tv_average_target.setText("Daily average required rate: "+targetDetails.getAverageTargetQty()+"("+targetDetails.getDayLeft()+" Days left)");
                }
                else {
                    tv_average_target.setVisibility(View.GONE);
                }

                if (targetDetails.getAverageMonthTargetQty() > 0) {
                    tv_average_startofmonth.setVisibility(View.VISIBLE);
                    tv_average_startofmonth.setText("Daily average required at start of month : " + targetDetails.getAverageMonthTargetQty());
                } else {
                    tv_average_startofmonth.setVisibility(View.GONE);
                }

                double currentMonthTarget = this.targetDetails.getTargetQuantity();
                double monthrecoveredActual = this.targetDetails.getReachedQuantity();
                double percentage = this.targetDetails.getPercentageVol();
                double statusPercent = this.targetDetails.getStatusPerVol();
                // The progress bar uses the percentage cut to an int. A status value below zero
                // reads as exceeded by its absolute value, so -12.7 becomes -12 and reads "Target
                // Exceeded by 12%", while 8.9 reads "Target Short by 8%".
                if (percentage > 0) {

                    monthly_progressBar.setMax(100);
                    monthly_progressBar.setProgress((int) percentage);
                    String percentValue = (int) percentage + "%";
                    tv_month_percentage.setText(percentValue);

                    if ((int) statusPercent < 0) {
                        String status = "Target Exceeded by "+-(int)statusPercent+"%";
                        tv_monthly_reached_lbl.setText(status);
                        tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));
                    } else {
                        String status = "Target Short by "+(int)statusPercent+"%";
                        tv_monthly_reached_lbl.setText(status);
                        tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));
                    }
                } else {

                    monthly_progressBar.setMax(100);
                    monthly_progressBar.setProgress(0);
                    String percentValue = "0%";
                    tv_month_percentage.setText(percentValue);
                }
            }

            // Amount targets show the value rows instead, and the daily average rate gets the
            // currency prefix. This block runs after the quantity block, so when both flags are Y
            // it overwrites the volume result until the combined block below runs.
            if (targetDetails.getTargetBasedOnAmt() != null && targetDetails.getTargetBasedOnAmt().equalsIgnoreCase("Y"))
            {
                ll_monthly_reached_volume.setVisibility(View.GONE);
                ll_monthly_target_volume.setVisibility(View.GONE);
                ll_monthly_reached_value.setVisibility(View.VISIBLE);
                ll_monthly_target_value.setVisibility(View.VISIBLE);
                if(targetDetails.getAverageTargetAmt()>0)
                {
                    tv_average_target.setVisibility(View.VISIBLE);
                    if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh"))
                    {

                        String tv_average = CommonUtils.prefixBangladesPriceSymbol(getActivity(),""+targetDetails.getAverageTargetAmt()+"");
                        tv_average_target.setText("Daily average required rate: "+tv_average+"("+targetDetails.getDayLeft()+" Days left)");

                    } else {
                        String tv_average = CommonUtils.prefixRupeeSymbol(getActivity(),""+targetDetails.getAverageTargetAmt()+"");
                        tv_average_target.setText("Daily average required rate: "+tv_average+"("+targetDetails.getDayLeft()+" Days left)");

                    }

                }
                else {
                    tv_average_target.setVisibility(View.GONE);
                }

                if (targetDetails.getAverageMonthTargetAmt() > 0) {
                    tv_average_startofmonth.setVisibility(View.VISIBLE);
                    tv_average_startofmonth.setText("Daily average required at start of month : " + targetDetails.getAverageMonthTargetAmt());
                } else {
                    tv_average_startofmonth.setVisibility(View.GONE);
                }

                double currentMonthTarget = this.targetDetails.getTargetValue();
                double monthrecoveredActual = this.targetDetails.getReachedValue();
                double percentage = this.targetDetails.getPercentageValue();
                double statusPercent = this.targetDetails.getStatusPerValue();
                if (percentage > 0) {

                    monthly_progressBar.setMax(100);
                    monthly_progressBar.setProgress((int) percentage);
                    String percentValue = (int) percentage + "%";
                    tv_month_percentage.setText(percentValue);

                    if ((int) statusPercent < 0) {
                        String status = "Target Exceeded by "+-(int)statusPercent+"%";
                        tv_monthly_reached_lbl.setText(status);
                        tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));
                    } else {
                        String status = "Target Short by "+(int)statusPercent+"%";
                        tv_monthly_reached_lbl.setText(status);
                        tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));
                    }
                } else {

                    monthly_progressBar.setMax(100);
                    monthly_progressBar.setProgress(0);
                    String percentValue = "0%";
                    tv_month_percentage.setText(percentValue);
                }
            }

            // When both flags are Y, all four rows are shown with the volume rows highlighted, and
            // the progress bar and labels are recomputed from the volume figures. Because this
            // block runs last, volume wins.
            if (targetDetails.getTargetBasedOnQty() != null && targetDetails.getTargetBasedOnQty().equalsIgnoreCase("Y") &&
                    targetDetails.getTargetBasedOnAmt() != null && targetDetails.getTargetBasedOnAmt().equalsIgnoreCase("Y"))
            {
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
                if(targetDetails.getAverageTargetQty()>0)
                {
                    tv_average_target.setVisibility(View.VISIBLE);
                    tv_average_target.setText("Daily average required rate: "+targetDetails.getAverageTargetQty()+"("+targetDetails.getDayLeft()+" Days left)");
                }
                else {
                    tv_average_target.setVisibility(View.GONE);
                }

                if (targetDetails.getAverageMonthTargetQty() > 0) {
                    tv_average_startofmonth.setVisibility(View.VISIBLE);
                    tv_average_startofmonth.setText("Daily average required at start of month : " + targetDetails.getAverageMonthTargetQty());
                } else {
                    tv_average_startofmonth.setVisibility(View.GONE);
                }

                double currentMonthTarget = this.targetDetails.getTargetQuantity();
                double monthrecoveredActual = this.targetDetails.getReachedQuantity();
                double percentage = this.targetDetails.getPercentageVol();
                double statusPercent = this.targetDetails.getStatusPerVol();
                if (percentage > 0) {

                    monthly_progressBar.setMax(100);
                    monthly_progressBar.setProgress((int) percentage);
                    String percentValue = (int) percentage + "%";
                    tv_month_percentage.setText(percentValue);

                    if ((int) statusPercent < 0) {
                        String status = "Target Exceeded by "+-(int)statusPercent+"%";
                        tv_monthly_reached_lbl.setText(status);
                        tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));
                    } else {
                        String status = "Target Short by "+(int)statusPercent+"%";
                        tv_monthly_reached_lbl.setText(status);
                        tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));
                    }
                } else {

                    monthly_progressBar.setMax(100);
                    monthly_progressBar.setProgress(0);
                    String percentValue = "0%";
                    tv_month_percentage.setText(percentValue);
                }
            }

            // The target card is hidden only when both flags are explicitly N. Null flags leave it
            // visible.
            if (targetDetails.getTargetBasedOnQty() != null && targetDetails.getTargetBasedOnQty().equalsIgnoreCase("N") &&
                    targetDetails.getTargetBasedOnAmt() != null && targetDetails.getTargetBasedOnAmt().equalsIgnoreCase("N")) {
                target_layout.setVisibility(View.GONE);
            }

        }
        // The cutoff time and its message are stored only when present, so a response without them
        // keeps the earlier values for the pay button.
        if(customerProfileDetailsResponse.getPaymentCutoff() != null){
            this.presenter.setPaymentCutoff(customerProfileDetailsResponse.getPaymentCutoff());
        }
        if(customerProfileDetailsResponse.getPaymentCutoffMsg() != null){
            this.paymentCutoffMessage = customerProfileDetailsResponse.getPaymentCutoffMsg();
        }

    }

    /**
     * Tracks update reminders in shared preferences. Each day on which a newer version is seen
     * adds one to the count. When the count reaches reminderCount, that version is stored as
     * rejected, the counters are reset, and it is not counted again. For example, with
     * reminderCount 3, the reminder is counted on three different days and the version is marked
     * rejected on the next call after that. Each day it is counted, the update dialog is shown.
     */
    public void doerOfLatestVersion(int currentLatestVersion, int reminderCount, String latestVersionCode) {
        SharedPreferences sharedPref = getActivity().getSharedPreferences("LatestVersionManager", 0); // 0 - for private mode
        SharedPreferences.Editor editor = sharedPref.edit();
        try {
            // Reads the installed version code. If the lookup fails, the field keeps its previous
            // value, which is 0 on the first call.
            currentVersionCode = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int rejectedVersion = sharedPref.getInt("rejectedVersion", 0);//0 is the default value & key to store the latest version in the preferences;
        int countStored = sharedPref.getInt("countStored", 0);
        String dateStored = sharedPref.getString("dateStored", "N/A");
        String currentDate = CommonUtils.getCurrentDate();
        // Counting happens only for a version newer than both the installed one and the last
        // rejected one.
        if (currentLatestVersion > rejectedVersion && currentLatestVersion > currentVersionCode)
        {
            //if condition satisfies will store date in string and count in int in preferences.
            if (countStored < reminderCount) {

                // A second call on the same day neither counts nor shows the dialog, because the
                // stored date already matches.
                if (!dateStored.equals(currentDate)) {
                    editor.putString("dateStored", currentDate);
                    editor.putInt("countStored", ++countStored);
                    showDialog(latestVersionCode);
                }

            } else if (countStored == reminderCount) {

                editor.putInt("rejectedVersion", currentLatestVersion);
                editor.putString("dateStored", "N/A");
                editor.putInt("countStored", 0);

            }
        } else if (currentLatestVersion == currentVersionCode) {
            editor.putString("dateStored", "N/A");
            editor.putInt("countStored", 0);
        }
        editor.apply();
        editor.commit();
    }

    /**
     * Ends the session when online. A successful reply comes back through
     * onExpireAuthenticationSuccessful, which logs the user out.
     */
    public void expireAuthenticationToken() {

        if (this.presenter == null || !isNetworkConnectedForSnackBar()) {
            showSnackbar();
        } else {
            this.presenter.expireAuthenticationToken();
        }

    }

    /**
     * Public form of the local catalog request, skipped when no presenter has been injected.
     */
    public void getCatalogProducts() {
        if (this.presenter != null) {
            this.presenter.getLocalCatelogList();
        }
    }

    /**
     * Applies the presenter's feature flags to the layout, sets up the banner pager and catalog
     * adapter, and then decides whether to load today's stored profile or sync a fresh one. It
     * runs from onViewCreated, after ButterKnife has bound the views in onCreateView.
     */
    public void initialize(View view) {


        if (presenter.disableCatalog() != null && presenter.disableCatalog().equalsIgnoreCase("Y")) {
            catalogLayout.setVisibility(View.GONE);
        } else {
            catalogLayout.setVisibility(View.VISIBLE);
        }

        // Pay Now is only ever hidden here. When the flag is not Y the button keeps its layout
        // visibility. The flag is read with no null check.
        if (presenter.disablePayNow().equalsIgnoreCase("Y")) {
            payButton.setVisibility(View.GONE);
        }

        if (presenter.getEnableTargetfeature() != null && presenter.getEnableTargetfeature().equalsIgnoreCase("Y")) {
            target_layout.setVisibility(View.VISIBLE);
        } else {
            target_layout.setVisibility(View.GONE);
        }
        // With the PPM price flag on, the amount row is removed and the balance block becomes
        // invisible while still taking up its space.
        if (presenter.getDisablePPMPrice().equalsIgnoreCase("Y")) {
            ll_totalAmount.setVisibility(View.GONE);
            total_balance_layout.setVisibility(View.INVISIBLE);
        }
        if (presenter.getLastWeekIndentCount() != null && presenter.getLastWeekIndentCount().equals("Y")) {
            next_delivery_lable.setText(getString(R.string.label_next_indent));
        }
        if (presenter.getIsDeliveryInstructionEnable() != null && presenter.getIsDeliveryInstructionEnable().equals("Y")) {
              next_delivery_instructions.setVisibility(View.VISIBLE);
        }
        // Balance text used by updateView; it starts at "0" until a profile is drawn.
        displayBalance = "0";
        promotionsAdapter = new PromotionsAdapter(getActivity(), getContext(), null);
        promotions_view_pager.setAdapter(promotionsAdapter);
        promotions_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Each swipe records the page and highlights the matching indicator. Positions 0 to 5
            // are handled, so a seventh page leaves the indicators as they were.
            @Override
            public void onPageSelected(int position) {
                page = position;
                switch (position) {
                    case 0:
                        changeRadioButtonsState(0);
                        break;
                    case 1:
                        changeRadioButtonsState(1);
                        break;
                    case 2:
                        changeRadioButtonsState(2);
                        break;
                    case 3:
                        changeRadioButtonsState(3);
                        break;
                    case 4:
                        changeRadioButtonsState(4);
                        break;
                    case 5:
                        changeRadioButtonsState(5);
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }
        });

        RecyclerView.LayoutManager subscribedProductListManager
                = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        SubscribedProductListAdapter subscribedProductListAdapter = new SubscribedProductListAdapter(
                null,
                null,
                true,
                presenter.getCurrenySymbolCode(),
                presenter.getEnableLtrsDisplay(),
                presenter.getAppThemeColorCode());

        // The adapter receives this fragment as its click listener and the presenter for its own
        // lookups.
        catalogItemsAdapter = new CatalogItemsAdapter(null, this,presenter);
        // The stored profile is reused only if it was refreshed today, no payment has just
        // completed, and the presenter holds no indent success message.
        String currentDate = CommonUtils.getCurrentDateInAPIFormat();
        String refreshDate = presenter.getLastRefreshDate();
        if(presenter.getDisableSecurityDeposit() != null && presenter.getDisableSecurityDeposit().equalsIgnoreCase("Y"))
        {
            ll_securitydeposit.setVisibility(View.GONE);
            cv_securitydeposit.setVisibility(View.GONE);
        }
        else{
            ll_securitydeposit.setVisibility(View.VISIBLE);
            cv_securitydeposit.setVisibility(View.VISIBLE);
        }

        if(presenter.getDisableRechargeinWallet() != null && presenter.getDisableRechargeinWallet().equalsIgnoreCase("Y")) {
            rechargeButton.setVisibility(View.GONE);
        }
        else {
            rechargeButton.setVisibility(View.VISIBLE);
        }
        //Use the locally stored dashboard when it was refreshed today, otherwise sync it from the server.
        if (currentDate != null
                && currentDate.equals(refreshDate)
                && !AppConstants.justNowPaymentMade
                && presenter.getIndentSuccessMsg().isEmpty()) {
            // A launch from the multi-supplier customer flow always syncs from the server, even
            // when today's stored copy exists.
            if (launchSource == null  || !launchSource.equalsIgnoreCase("multiSupplierCustomer")) {
                getLocalCustomerProfileForDashBoard();
                // Rotation resumes after three seconds unless the current page is a video page. A
                // page in neither list also rotates.
                if (bannerRunnable != null) {
                    if (pagesImageList.contains(page)) {

                        handler.postDelayed(bannerRunnable, 3000);
                    } else if (!pagesVideoList.contains(page)) {
                        handler.postDelayed(bannerRunnable, 3000);
                    }
                }

            } else {
                // The indent success message is cleared before syncing, so the next initialize can
                // use the stored profile again.
                presenter.SetIndentSuccessMsg("");
                syncCustomerProfileForDashBoard();
            }
        } else {
            presenter.SetIndentSuccessMsg("");
            syncCustomerProfileForDashBoard();
        }
        // The payment flag is consumed here, so only the first initialize after a payment skips
        // the stored profile.
        AppConstants.justNowPaymentMade = false;

        if(presenter.getHideTotalBalance()!= null && presenter.getHideTotalBalance().equalsIgnoreCase("Y"))
        {
            mLayoutTotalBal.setVisibility(View.GONE);
        }
        else {
            mLayoutTotalBal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns whether the device has a network. When it does, it also calls isSnackbarVisible from
     * the base fragment before returning true.
     */
    public boolean isNetworkConnected_snackbar() {
        if (NetworkUtil.isNetworkConnected(getContext())) {
            isSnackbarVisible();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows the base activity's progress bar for the request tag the presenter passes.
     */
    @Override
    public void onAPICallStarted(int tag) {
        ((BaseActivity) getActivity()).showProgressbar(tag);
    }

    /**
     * One handler for every bound click, chosen by the clicked view's id.
     */
    @OnClick({2131296994, 2131298177, 2131296641, 2131296616, 2131296591, 2131296594, 2131298444, 2131298998,
            2131298312, 2131296793, 2131299925, 2131296896, 2131299093})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.contact_icon:
                // Calling and messaging the supplier are skipped until a profile has been drawn.
                if (customerProfile != null) {
                    CommonUtils.makeCall(getActivity(), customerProfile.getRetailerContactNumber());
                }
                break;

            case R.id.whatsapp_icon:
                if (customerProfile != null) {
                    CommonUtils.openWhatsapp(getActivity(), customerProfile.getRetailerContactNumber());
                }
                break;
            case R.id.cv_crates_cBalance:
                if (isNetworkConnectedForSnackBar()) {
                        // Opens crates reconciliation for the customer's facility. This branch and
                        // several others below dereference customerProfile with no null check.
                        CratesReconciliationActivity.launchScreen(getActivity(),
                                customerProfile.getFacilityId(), "");

                } else {
                    showSnackbar();
                }

                break;

            // First, if the presenter has a cutoff window and the current time falls inside it by
            // CommonUtils.checkTimings, an alert is shown and no payment starts. The custom
            // message is used when present, otherwise text built around the cutoff time.
            case R.id.button_pay:
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                currentTime = sdf.format(Calendar.getInstance().getTime());
                if(!presenter.getPaymentCutoff().isEmpty() && CommonUtils.checkTimings(presenter.getPaymentCutoff(),currentTime)){
                    if(!paymentCutoffMessage.isEmpty()){
                        showErrorDialogTitle(getActivity().getResources().getString(R.string.alert),
                                paymentCutoffMessage);
                    }else {
                        showErrorDialogTitle(getActivity().getResources().getString(R.string.alert),
                                (getActivity().getResources().getString(R.string.paymentCutOffStart))+
                                        presenter.getPaymentCutoff()+(getActivity().getResources().getString(R.string.paymentCutOffEnd)));
                    }
                }else {

                    // Then, against the pay-before time, a click at or after it shows a reminder
                    // whose Ok button still starts payment, and an earlier click pays at once. For
                    // example, "18:05" against "18:00" shows the reminder first. With no
                    // pay-before time set, payment starts at once.
                    if (presenter.getPaymentCutOffTime() != null && !presenter.getPaymentCutOffTime().isEmpty()){
                        try {
                            paymentCutoffComparison = currentTime.compareTo(presenter.getPaymentCutOffTime());
                        }catch (Exception e){

                        }
                    if(paymentCutoffComparison >=0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        // The reminder cannot be dismissed by tapping outside, so Ok is the only
                        // way on, and Ok continues to payment.
                        builder.setCancelable(false);
                        builder.setTitle("");
                        builder.setMessage("Dear Customer please pay your today's bill payment before "+presenter.getPaymentCutOffTime()+" for uninterrupted supply");
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                payNow();
                                dialog.dismiss();
                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }else {
                            payNow();
                        }
                    } else {
                        payNow();
                    }
                }
                break;

            case R.id.button_recharge:
                if (isNetworkConnectedForSnackBar()) {
                    // Recharge opens the same payment screen as Pay Now but always with an amount
                    // of "0".
                    Intent intent = new Intent(getActivity(), AtomPaymentActivity.class);
                    intent.putExtra("partyId", customerProfile.getRetailerPartyId());
                    intent.putExtra("productID", presenter.getAtomProductId());
                    intent.putExtra("isFrom", "1");
                    intent.putExtra("contactnumber", presenter.getUserContactNumber());
                    intent.putExtra("agentID", customerProfile.getRetailerPartyId());
                    intent.putExtra("customerId", mCustomerId);
                    intent.putExtra("amount", "0");
                    intent.putExtra("neftAccNum",customerProfile.getNeftAccNum());
                    intent.putExtra("neftIfscCode",neftIfscCode);
                    startActivity(intent);
                } else {
                    showSnackbar();
                }
                break;
            // The day card opens today's order editor. With products and the AM/PM or route-filter
            // flags on, an online device first checks each subscribed route's stored table. A
            // device offline with offline subscriptions enabled opens the offline editor: the
            // single-route screen for one route, the route list for more.
            case R.id.day_wise_cardview:
                 if(filteredProductDetails!=null && filteredProductDetails.size()>0)
                  {
                      if(presenter.getLastWeekIndentCount().equals("Y") || presenter.getEnableRouteFilterInToday().equals("Y"))
                      {
                          if (isNetworkConnected_snackbar()) {
                              if (customerProfile.getSubscriptionDataList() != null) {
                                  for (int i = 0; i < customerProfile.getSubscriptionDataList().size(); i++) {
                                      String route_id = customerProfile.getSubscriptionDataList().get(i).getRouteId();
                                      // Table names join the customer id and the route id. For
                                      // example, customer 42 on route 7 gives "cust42_7".
                                      // onDynamicTableDetailsSucess opens popUp when a table has
                                      // rows.
                                      String table = "cust" + mCustomerId + "_" + route_id;
                                      presenter.getDynamicTableDetails(table);

                                  }
                              } else {
                                  // With no subscription list, the AM/PM dialog opens directly for
                                  // the day.
                                  DashBoardProductDialogFragmentAMPM.newInstance(customerProfile.getCustomerProductDetails(), presenter.getRetailedIdOfCustomer(),"day",routeSubscriptionDetails,presenter.getDisablePPMPrice(),customerProfile.getPartyId(),"CUSTOMERDASHBOARD",null,"")
                                          .show(getFragmentManager(), "ChangeOrder");
                              }
                          }
                          else {
                              if (presenter.getIsOfflineSubEnable() != null && presenter.getIsOfflineSubEnable().equals("Y")) {
                                  if(customerProfile.getSubscriptionDataList().size() == 1)
                                  {
                                      ChangeCustomerSubscriptionsActivitySingleRouteOffline.launchScreenForResultForCustomer(getActivity(), customerProfile.getSubscriptionDataList().get(0).getDate(),customerProfile.getSubscriptionDataList().get(0).getRouteId(),customerProfile.getSubscriptionDataList().get(0).getSubscriptionTypeId(),customerProfile.getSubscriptionDataList().get(0).getRouteName(),mCustomerId);
                                  }
                                  else {
                                      CustomerSubscriptionOffline.launchScreenOffline(getActivity(), mCustomerId,2,"CUSTOMERDASHBOARD",customerProfile.getSubscriptionDataList().size());
                                  }
                              }
                          }
                      }
                      else {
                          // Without those flags, the older product dialog shows today's product
                          // details.
                          DashBoardProductDialogFragment.newInstance(customerProfile.getProductDetails(), presenter.getRetailedIdOfCustomer())
                                  .show(getFragmentManager(), "ChangeOrder");
                      }

                  }
                else {
                     // With no product lines for today, online devices still check the route
                     // tables, and a missing subscription list shows "No products Available.".
                     // Offline devices open the offline editor only when offline subscriptions are
                     // enabled, and otherwise show the same toast.
                     if (isNetworkConnected_snackbar()) {
                         if (customerProfile.getSubscriptionDataList() != null) {
                             for (int i = 0; i < customerProfile.getSubscriptionDataList().size(); i++) {
                                 String route_id = customerProfile.getSubscriptionDataList().get(i).getRouteId();
                                 String table = "cust" + mCustomerId + "_" + route_id;
                                 presenter.getDynamicTableDetails(table);
                             }
                         } else {
                             Toast.makeText(getActivity(), "No products Available.", Toast.LENGTH_LONG).show();
                         }
                     } else {
                         if (presenter.getIsOfflineSubEnable() != null && presenter.getIsOfflineSubEnable().equals("Y")) {
                             if(customerProfile.getSubscriptionDataList().size() == 1)
                             {
                                 ChangeCustomerSubscriptionsActivitySingleRouteOffline.launchScreenForResultForCustomer(getActivity(), customerProfile.getSubscriptionDataList().get(0).getDate(),customerProfile.getSubscriptionDataList().get(0).getRouteId(),customerProfile.getSubscriptionDataList().get(0).getSubscriptionTypeId(),customerProfile.getSubscriptionDataList().get(0).getRouteName(),mCustomerId);
                             }
                             else {
                                 CustomerSubscriptionOffline.launchScreenOffline(getActivity(), mCustomerId,2,"CUSTOMERDASHBOARD",customerProfile.getSubscriptionDataList().size());
                             }
                         }
                         else {
                             Toast.makeText(getActivity(), "No products Available.", Toast.LENGTH_LONG).show();
                         }
                     }
                 }
                break;
            // The month card reloads the monthly list from the profile. It opens the AM/PM month
            // dialog only when online with the last-week flag on, and the older month dialog when
            // that flag is off.
            case R.id.month_wise_cardview:
                monthlyProductDetails =null;
                monthlyProductDetails = customerProfile.getMonthlyproductDetails();
                if (monthlyProductDetails != null && monthlyProductDetails.size()>0) {

                    // With the last-week flag on and no network, nothing opens and no message is
                    // shown.
                    if(presenter.getLastWeekIndentCount().equals("Y"))
                    {
                        List<CustomerProductDetails> customerProductDetails = customerProfile.getCustomerProductDetails();
                        if (isNetworkConnected_snackbar()){
                            DashBoardProductDialogFragmentAMPM.newInstanceForMonth(customerProductDetails, presenter.getRetailedIdOfCustomer(),"month",presenter.getDisablePPMPrice())
                                    .show(getFragmentManager(), "ChangeOrder");

                        }
                    } else {
                        DashBoardProductDialogFragment.newInstanceForMonth(customerProfile.getMonthlyproductDetails(), presenter.getRetailedIdOfCustomer())
                                .show(getFragmentManager(), "ChangeOrder");

                    }

                }
                else {
                    Toast.makeText(getActivity(),"No products Available.",Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.catalog_images_list:
                // Cart customers go to the cart catalog when online, and get the snackbar
                // otherwise. Every other customer with an id opens the product subscription list
                // with the chosen customer name.
                if (presenter.getIsCartCustomer()!= null && !presenter.getIsCartCustomer().isEmpty()
                        && presenter.getIsCartCustomer().equalsIgnoreCase("Y")) {
                    if(isNetworkConnectedForSnackBar()){
                        CartProductsCatalog.launchCartProductsCatalog(getContext(), mCustomerId,customerProfile.getBalance());
                    }else{
                        showSnackbar();
                    }
                }else if(mCustomerId!=null && !mCustomerId.isEmpty()){
                    CustomerProductSubscriptionListActivity.launchScreenWithCustomerName(getActivity(),
                            null,
                            null,
                            null,
                            mCustomerId,
                            null,
                            3, mSelectedCustomerName);
                }
                break;

            case R.id.target_layout:
                // Uses the base fragment's plain network check, which does not go through the
                // snackbar visibility call.
                if(isNetworkConnected())
                {
                    TargetsActivity.launchScreen(getActivity(), customerProfile.getFacilityId(), "");
                }
                else {
                    showSnackbar();
                }

                break;
            case R.id.next_delivery_instructions:
                showDialogPopup();
                break;

            case R.id.total_balance_card:
                // The balance breakdown popup opens when either the customer or the supplier popup
                // flag is Y. Each amount is written only when present, so empty values keep the
                // layout's default text.
                if((presenter.getShowCreditBalancePopup()!=null && presenter.getShowCreditBalancePopup().equalsIgnoreCase("Y")) ||
                        (presenter.getShowCreditBalancePopupForSupplier()!=null && presenter.getShowCreditBalancePopupForSupplier().equalsIgnoreCase("Y"))){

                        final Dialog dialog = new Dialog(getActivity());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.layout_balance_details);
                        // The dialog is shown before its fields are looked up and filled, so the
                        // values are set on an already visible dialog.
                        dialog.show();
                        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        TextView tvSecurityCreditAmount = dialog.findViewById(R.id.tvSecurityCreditAmount);
                        TextView tvOutstandingAmount = dialog.findViewById(R.id.tvOutstandingAmount);
                        TextView tvCreditExposure = dialog.findViewById(R.id.tvCreditExposure);
                        TextView tvCreditCheckValue = dialog.findViewById(R.id.tvCreditCheckValue);
                        TextView tv_close = dialog.findViewById(R.id.tv_close);

                        tv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        if(customerProfile.getCreditBalance() != null && !customerProfile.getCreditBalance().isEmpty())
                        {
                            if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                                tvCreditCheckValue.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), customerProfile.getCreditBalance()));

                            } else {
                                tvCreditCheckValue.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getCreditBalance()));

                            }
                        }

                        if(customerProfile.getSequrityDepAmount() != null && !customerProfile.getSequrityDepAmount().isEmpty())
                        {
                            if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                                tvSecurityCreditAmount.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), customerProfile.getSequrityDepAmount()));

                            } else {
                                tvSecurityCreditAmount.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getSequrityDepAmount()));

                            }
                        }

                        if(customerProfile.getObBalanceAmount() != null && !customerProfile.getObBalanceAmount().isEmpty())
                        {
                            if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                                tvOutstandingAmount.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), customerProfile.getObBalanceAmount()));

                            } else {
                                tvOutstandingAmount.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getObBalanceAmount()));

                            }
                        }

                        if(customerProfile.getTotBalanceAmount() != null && !customerProfile.getTotBalanceAmount().isEmpty())
                        {
                            if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                                tvCreditExposure.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), customerProfile.getTotBalanceAmount()));

                            } else {
                                tvCreditExposure.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getTotBalanceAmount()));

                            }
                        }

                }
                break;
        }
    }

    /**
     * A fragment restored by the system after its activity is recreated did not come through
     * newInstance, so the hosting activity becomes its listener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (dashboardListener == null && context instanceof onUpdateCustomerDashBoard)
            dashboardListener = (onUpdateCustomerDashBoard) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments, preferences and injection are handled here, before onCreateView needs the
        // presenter.
        super.onCreate(savedInstanceState);
        // Registers this fragment's notification menu with the host activity.
        setHasOptionsMenu(true);
        this.handler = new Handler();
        if (getArguments() != null) {
            this.mCustomerId = getArguments().getString("customer_id");
            // Saves the customer id so onResume can restore it after returning from payment.
            SharedPreferences preferences = getActivity().getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("customerId", this.mCustomerId);
            editor.commit();
        }

        // Injection must happen before onCreateView, which calls attachView on the presenter.
        fragmentComponent().inject(this);
        this.activityIntent = getActivity().getIntent();
        // Both extras default to an empty string when absent, so later code compares them without
        // null checks.
        newSupplier = (this.activityIntent.getStringExtra("new_supplier_for_customer") != null) ?
                this.activityIntent.getStringExtra("new_supplier_for_customer") : "";
        this.launchSource = this.activityIntent.getStringExtra("isFrom") != null ? this.activityIntent.getStringExtra("isFrom") : "";
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Builds the notification action. The badge shows the presenter's count when it is present
        // and not "0"; otherwise the text is cleared and the badge card keeps its layout
        // visibility. onResume calls invalidateOptionsMenu, so the count is read again on every
        // resume.
        inflater.inflate(R.menu.menu_customer_profile, menu);
        MenuItem item = menu.findItem(R.id.action_notifications);
        View actionView = item.getActionView();
        TextView notificationCount = (TextView) actionView.findViewById(R.id.tv_item_count_action_bar);
        ImageView notificationIcon = (ImageView) actionView.findViewById(R.id.iv_notification_icon);
        CardView cardView = actionView.findViewById(R.id.cv_item_count_action_bar);

        String count = presenter.getNotificationCount();
        if (count != null && !count.isEmpty() && !count.equals("0")) {

            notificationCount.setText(count);
            cardView.setVisibility(View.VISIBLE);
        } else {
            notificationCount.setText("");
        }
        // Tapping the bell opens the notifications screen.
        notificationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationsActivity.launchScreen(getActivity());
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before the presenter is attached, so callbacks that touch views find
        // them ready.
        View view = inflater.inflate(R.layout.customer_dashboard_new, container, false);
        ButterKnife.bind(this, view);
        this.mApp = (SuprabhatApplication) getActivity().getApplicationContext();
        this.presenter.attachView(this);
        Timber.tag(TAG);
        return view;
    }
    /**
     * A delivery instruction failure stops the progress bar and shows a generic toast.
     */
    @Override
    public void onDelInstructionSendingFailure(String response) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Toast.makeText(mApp,"Something went wrong, Please try again.",Toast.LENGTH_SHORT).show();
    }

    /**
     * After a successful submit the profile is synced again, so the new instruction shows under
     * the next delivery row.
     */
    @Override
    public void onDelInstructionSendingSuccess(Object response) {
        ((BaseActivity) getActivity()).stopProgressbar();
        syncCustomerProfileForDashBoard();
        Toast.makeText(mApp,"Delivery Instructions has been submitted successfully.",Toast.LENGTH_SHORT).show();
    }

    /**
     * Removing the payment extra from the host intent means a later fragment in the same activity
     * does not sync again for a payment that has already been handled.
     */
    @Override
    public void onDestroy() {
        getActivity().getIntent().removeExtra("paymentOnSuccss");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detaching here stops presenter callbacks from reaching views that no longer exist.
        super.onDestroyView();
        if (this.presenter != null) {
            this.presenter.detachView();
        }
    }

    /**
     * When a route table lookup fails, the product dialog opens directly, chosen by the same flags
     * as the day card click.
     */
    @Override
    public void onDynamicTableDetailsError(Throwable e) {
        if (presenter.getLastWeekIndentCount().equals("Y") || presenter.getEnableRouteFilterInToday().equals("Y")) {
            DashBoardProductDialogFragmentAMPM.newInstance(customerProfile.getCustomerProductDetails(), presenter.getRetailedIdOfCustomer(),"day",routeSubscriptionDetails,presenter.getDisablePPMPrice(),customerProfile.getPartyId(),"CUSTOMERDASHBOARD",null,"")
                    .show(getFragmentManager(), "ChangeOrder");

        } else {
            DashBoardProductDialogFragment.newInstance(customerProfile.getProductDetails(), presenter.getRetailedIdOfCustomer())
                    .show(getFragmentManager(), "ChangeOrder");
        }
    }

    /**
     * A table with rows means offline edits are stored, so popUp asks whether to sync or delete
     * them. An empty or null result does nothing.
     */
    @Override
    public void onDynamicTableDetailsSucess(List<EligibleProdList> dynamic) {
        if (dynamic != null && dynamic.size() > 0) {
            popUp();
        }
    }

    /**
     * General API errors are handed to the base activity.
     */
    @Override
    public void onError(Throwable e) {
        ((BaseActivity) getActivity()).onAPICallError(e);
    }

    /**
     * Shows the error's own text in a toast after stopping the progress bar.
     */
    @Override
    public void onErrorOfDelInstruction(Throwable e) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Toast.makeText(mApp,e.toString(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onExpireAuthenticationFailed(int code, String status) {

        ((BaseActivity) getActivity()).onAPICallFailure(code, status);

    }

    /**
     * On a successful token expiry the progress bar stops and the base activity logs the user out.
     */
    @Override
    public void onExpireAuthenticationSuccessful() {
        ((BaseActivity) getActivity()).stopProgressbar();
        ((BaseActivity) getActivity()).logoutUser(getActivity(), "");
    }

    /**
     * After a catalog sync, a non-empty list reloads the stored catalog so the adapter and search
     * use the new data. An empty list ends here.
     */
    @Override
    public void onFetchListSuccess(List<CatelogBrandDetails> list) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Log.v("list size", list.size() + "");
        if (list.isEmpty()) {
            return;
        }

        if (!list.isEmpty()) {
            getLocalCatelogList();
        }
    }

    @Override
    public void onGetCustomerProfileForDashBoardFailed(int code, String status) {
        ((BaseActivity) getActivity()).onAPICallFailure(code, status);
    }

    /**
     * Both local and synced profile results end here and are drawn by updateView.
     */
    @Override
    public void onGetCustomerProfileForDashBoardSuccess(CustomerProfileDetailsResponse customerProfileDetailsResponse) {

        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onGetLocalCustomerDashboardDetailsSuccess update" + customerProfileDetailsResponse.getCustomerProfile());
        updateView(customerProfileDetailsResponse);

    }


    /**
     * Fills the catalog adapter and the search suggestions. Names are placed at the same index as
     * their product, and duplicate names keep only their first entry. So [Milk, Curd, Milk] gives
     * ["Milk", "Curd", null]. An empty local catalog triggers a server sync instead.
     */
    @Override
    public void onGetLocalCatelogDetailSuccess(List<CatelogBrandDetails> catalogResponse) {
        Timber.i("onGetLocalCatelogListOfRetailerSuccess : " + catalogResponse.size());
        ((BaseActivity) getActivity()).stopProgressbar();
        if (!catalogResponse.isEmpty()) {
            catalogItemsAdapter.updateCustomerList(catalogResponse);
            productNames = new String[catalogResponse.size()];
            int noOfProduct = productNames.length;
            if (noOfProduct > 0) {
                productDetailsByName.clear();
                for (int i = 0; i < catalogResponse.size(); i++) {
                    String productName = catalogResponse.get(i).getProductName();
                    if (!productDetailsByName.containsKey(productName)) {
                        productDetailsByName.put(productName, catalogResponse.get(i));
                        productNames[i] = catalogResponse.get(i).getProductName();
                    }
                }
                catalogSearchAdapter = new ArrayAdapter<>(getContext(), R.layout.catalog_search_layout, productNames);
                // Suggestions start after a single typed character.
                catalog_search_text.setThreshold(1);
                catalog_search_text.setAdapter(catalogSearchAdapter);
            }
        }

        if (catalogResponse.isEmpty()) {
            Log.v("List is null", "List is null");
            refreshList();
        }
    }

    /**
     * Rebuilds the banner indicators from the fetched offers: a selected first button, then one
     * more for each further offer up to index 6, so at most seven. Each button is taken from a
     * fresh inflation of the dashboard layout and detached from it before being added. The
     * listener always receives the response, and an empty one shows the default banner.
     */
    @Override
    public void onGetOffers(List<PromotionDetails> response) {

        ((BaseActivity) getActivity()).stopProgressbar();

        radioGroup.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dashboardLayout= inflater.inflate(R.layout.customer_dashboard_new,null);
        RadioButton radioButton = dashboardLayout.findViewById(R.id.radioButton);
        radioButton.setBackgroundResource(R.drawable.radio_button_selected);
        radioButton.setVisibility(View.VISIBLE);
        radioButton.setButtonDrawable(null);
        if(radioButton.getParent()!=null) {
            ((ViewGroup)radioButton.getParent()).removeView(radioButton);
        }
        radioGroup.addView(radioButton);

        if (dashboardListener != null) {
            dashboardListener.onGetOffers(response);
        }
        if (response != null && response.size() > 0) {
            int size = response.size();
            for (int i = 1; i < size; i++) {
                if( i <=6)
                {
                    dashboardLayout = inflater.inflate(R.layout.customer_dashboard_new,null);
                    RadioButton newGroup = dashboardLayout.findViewById(R.id.radioButton);
                    newGroup.setBackgroundResource(R.drawable.radio_button_unselected);
                    newGroup.setVisibility(View.VISIBLE);
                    newGroup.setButtonDrawable(null);
                    if(newGroup.getParent()!=null) {
                        ((ViewGroup)newGroup.getParent()).removeView(newGroup);
                    }
                    radioGroup.addView(newGroup);
                    radioButtonCount++;
                }

            }
            promotionsAdapter.updateList(response);
            promotionsAdapter.notifyDataSetChanged();
        } else {
            defaultBannerLayout.setVisibility(View.VISIBLE);
            serverBannerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Quick action taps only read the action id; no screen is opened from here.
     */
    @Override
    public void onListItemClicked(QuickActionItem quickActionItem) {
        quickActionItem.getActionId();
    }


    /**
     * The refresh action syncs the profile from the server, then defers to the base class for
     * every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_refresh) {
            syncCustomerProfileForDashBoard();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops the pending banner change so rotation does not run while the fragment is paused.
     */
    @Override
    public void onPause() {

        super.onPause();
        if (bannerRunnable != null) {
            handler.removeCallbacks(bannerRunnable);
        }
    }

    /**
     * Handles two reasons to sync on resume. One is a payment success extra on the host intent,
     * which also restores the customer id from preferences, or "No name defined" if none was
     * saved. The other is the shared sync indicator set elsewhere, which is consumed by resetting
     * it to 0.
     */
    @Override
    public void onResume() {
        Bundle bundle = this.activityIntent.getExtras();
        boolean synced = false;
        if (bundle != null) {
            paymentResult = bundle.getString("paymentOnSuccss", "");
            if (paymentResult != null && paymentResult.equals("success")) {
                SharedPreferences prefs = getActivity().getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);

                mCustomerId = prefs.getString("customerId", "No name defined");
                syncCustomerProfileForDashBoard();
                synced = true;
            }
        }
        if (GlobalForSynchronization.sync_indicator == 1) {
            GlobalForSynchronization.sync_indicator = 0;
            // A payment result above has already synced the profile that the flag asks for.
            if (!synced) {
                syncCustomerProfileForDashBoard();
            }
        }
        // Rebuilds the options menu so the notification count reflects the latest value.
        getActivity().invalidateOptionsMenu();

        super.onResume();
        if (bannerRunnable != null) {
            // onPause removed the pending callback; it is removed again here so the rotation is
            // never scheduled twice, then posted by the same rule as the runnable.
            handler.removeCallbacks(bannerRunnable);
            if (pagesImageList.contains(page) || !pagesVideoList.contains(page)) {
                handler.postDelayed(bannerRunnable, 3000);
            }
        }
    }

    /**
     * Starts the dashboard once the view exists, so initialize can touch bound views.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize(view);
    }

    /**
     * Merges entries that share a product id, shift and route id. The first occurrence is kept,
     * with the total set to its own quantity. A later match is not added; its quantity is added to
     * the kept entry's total, which is truncated to an integer. For example, a kept quantity of 2
     * and a later quantity of 3 give "5".
     */
    public List<CustomerProductDetails> parseMonthyConsolidatedProducts(List<CustomerProductDetails> customerProductDetails) {
        // Holds the running quantity parsed from a kept entry; an empty or missing total counts as
        // 0.0.
        double total;
        List<CustomerProductDetails> currentMonthProducts = new ArrayList<>();
        for (CustomerProductDetails product : customerProductDetails) {
            if (currentMonthProducts.size() > 0) {
                // Stays true only when no kept entry matches, and only then is the product added
                // as a new entry.
                boolean productExist = true;
                for (CustomerProductDetails temp : currentMonthProducts) {
                    if (product.getProductId().equals(temp.getProductId()) && product.getShift().equals(temp.getShift()) && product.getRouteId().equals(temp.getRouteId())) {
                        productExist = false;
                        total = (temp.getMonthlyToDateTotalQuantity() == null || temp.getMonthlyToDateTotalQuantity().equals("")) ? 0.0 : Double.parseDouble(temp.getMonthlyToDateTotalQuantity());
                        total = total + product.getQuantity();
                        temp.setMonthlyToDateTotalQuantity(String.valueOf(new Double(total).intValue()));
                    }
                }
                if (productExist) {
                    product.setMonthlyToDateTotalQuantity(String.valueOf(product.getQuantity()));
                    currentMonthProducts.add(product);
                }
            } else {
                product.setMonthlyToDateTotalQuantity(String.valueOf(product.getQuantity()));
                currentMonthProducts.add(product);
            }
        }
        return currentMonthProducts;
    }

    /**
     * Starts payment with an amount chosen by the state the last profile left behind. A customer
     * in advance sends "0". With the previous-due feature on it sends totalDue, so 262.5 becomes
     * "262.5". Otherwise it sends the raw balance string. Nothing happens before a profile has
     * been drawn.
     */
    public void payNow() {
        if (customerProfile == null) {
            return;
        }
        if (isNetworkConnectedForSnackBar()) {
            Intent intent = new Intent(getActivity(), AtomPaymentActivity.class);
            intent.putExtra("partyId", customerProfile.getRetailerPartyId());
            intent.putExtra("productID", presenter.getAtomProductId());
            intent.putExtra("isFrom", "1");
            intent.putExtra("contactnumber", presenter.getUserContactNumber());
            intent.putExtra("agentID", customerProfile.getRetailerPartyId());
            intent.putExtra("customerId", mCustomerId);
            if(advanceFlag){
                intent.putExtra("amount", "0");
            }else {
                if (presenter.enablePreviousDue() != null && presenter.enablePreviousDue().equalsIgnoreCase("Y")) {
                    intent.putExtra("amount", String.valueOf(totalDue));
                } else {
                    intent.putExtra("amount", payableBalance);
                }
            }
            intent.putExtra("neftAccNum", customerProfile.getNeftAccNum());
            intent.putExtra("neftIfscCode", neftIfscCode);
            startActivity(intent);
        } else {
            showSnackbar();

        }
    }

    /**
     * Asks what to do with unsynced offline subscription data. Sync opens the offline editor, but
     * only when offline subscriptions are enabled. Delete asks for confirmation, then clears each
     * route's table, opens the subscription screen and finishes the host activity. Neither dialog
     * can be dismissed by tapping outside.
     */
    public void popUp() {
        final AlertDialog dialog;
        android.app.AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.unsync_data);
        builder.setPositiveButton("Sync", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                if (presenter.getIsOfflineSubEnable() != null && presenter.getIsOfflineSubEnable().equals("Y")) {
                    if(customerProfile.getSubscriptionDataList().size() == 1)
                    {
                        ChangeCustomerSubscriptionsActivitySingleRouteOffline.launchScreenForResultForCustomer(getActivity(), customerProfile.getSubscriptionDataList().get(0).getDate(),customerProfile.getSubscriptionDataList().get(0).getRouteId(),customerProfile.getSubscriptionDataList().get(0).getSubscriptionTypeId(),customerProfile.getSubscriptionDataList().get(0).getRouteName(),mCustomerId);
                    }
                    else {
                        CustomerSubscriptionOffline.launchScreenOffline(getActivity(), mCustomerId,2,"CUSTOMERDASHBOARD",customerProfile.getSubscriptionDataList().size());
                    }
                }

            }
        });
        builder.setNegativeButton("Delete", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                android.app.AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("Are you sure,you want to delete the data?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Uses the same "cust" + customer id + "_" + route id names as the day
                        // card lookups, so exactly the tables that were checked are cleared.
                        for (int i = 0; i < customerProfile.getSubscriptionDataList().size(); i++) {
                            String route_id = customerProfile.getSubscriptionDataList().get(i).getRouteId();
                            String table = "cust" + mCustomerId + "_" + route_id;
                            presenter.clearDynamicTable(table);
                        }

                        CustomerSubscriptionActivity.launchScreen(getActivity(),
                                mCustomerId,
                                2,
                                "CUSTOMERDASHBOARD"
                        );
                        getActivity().finish();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
                android.app.AlertDialog dialog1 = builder.create();
                dialog1.show();
                dialog1.setCancelable(false);

            }
        });
        dialog = builder.create();
        dialog.show();
        dialog.setCancelable(false);
    }


    /**
     * Payment type lists are not used on this screen, so this callback and the next do nothing.
     */
    @Override
    public void onGetLocalDebitPaymenttypeListSuccess(List<DebitPaymentTypes> debitpayments) {

    }

    @Override
    public void onGetLocalPaymenttypeListSuccess(List<PaymentMethodTypes> paymentMethodTypes) {

    }

    /**
     * No-milk requests, profile pictures, invites and payment reminders have no effect on this
     * dashboard, so their callbacks are empty.
     */
    @Override
    public void onNoMilkRequestFailure() {

    }

    @Override
    public void onNoMilkRequestSuccessful() {

    }

    @Override
    public void onProfilePictureCancelled() {

    }

    @Override
    public void onProfilePictureUpdated() {

    }

    @Override
    public void onSendInviteSMSFailed() {

    }

    @Override
    public void onSendInviteSMSSuccessful() {

    }

    @Override
    public void onSendPaymentReminderFailed() {

    }

    @Override
    public void onSendPaymentReminderSuccessful() {

    }

    /**
     * Asset popups, snackbar table lookups and the untagged API callbacks are accepted and ignored
     * here.
     */
    @Override
    public void onAssetPopupField(String callSometing) {

    }

    @Override
    public void onAssetPopupSuccess(String response) {

    }

    @Override
    public void onDynamicTableDetailsSucessForSnackBar(List<EligibleProdList> eligibleProdList) {

    }

    @Override
    public void onDynamicTableDetailsErrorForSnackBar(Throwable e) {

    }

    @Override
    public void onApiCallFailure(String callSometing) {

    }

    @Override
    public void onApiCallStarted() {

    }

    /**
     * Builds shareable product text from the fields that are present, one per line. A field
     * holding the literal text "null" is skipped, as is an empty unit description or an MRP of
     * "0". For example, a name of "Milk" with a fat of "3.5" gives "Milk\nFAT : 3.5%".
     */
    public String prepareTextToTransfer(CatelogBrandDetails productDetails) {
        String text = "";
        if (productDetails.getProductName() != null && !productDetails.getProductName().equals("null")) {
            text = productDetails.getProductName().trim();
        }
        if (productDetails.getCategoryType() != null && !productDetails.getCategoryType().equals("null")) {
            String category = "Category : " + productDetails.getCategoryType();
            if (text.isEmpty()) {
                text = text + category;
            } else {
                text = text + "\n" + category;
            }
        }
        if (productDetails.getFat() != null && !productDetails.getFat().equals("null")) {
            String fat = "FAT : " + productDetails.getFat().trim() + "%";
            if (text.isEmpty()) {
                text = text + fat;
            } else {
                text = text + "\n" + fat;
            }
        }
        if (productDetails.getUomDescription() != null && !productDetails.getUomDescription().equals("null")  && !productDetails.getUomDescription().equals("")) {
            String Quantity = "UOM : "+productDetails.getUomDescription();
            if (text.isEmpty()) {
                text = text + Quantity;
            } else {
                text = text + "\n" + Quantity;
            }
        }
        if (productDetails.getSnf() != null && !productDetails.getSnf().equals("null")) {
            String snf = "SNF : " + productDetails.getSnf().trim() + "%";
            if (text.isEmpty()) {
                text = text + snf;
            } else {
                text = text + "\n" + snf;
            }
        }
        if (productDetails.getMrp() != null && !productDetails.getMrp().equals("null") && !productDetails.getMrp().equals("0")) {
            String amount = "Rs : " + productDetails.getMrp().trim();
            if (text.isEmpty()) {
                text = text + amount;
            } else {
                text = text + "\n" + amount;
            }
        }

        return text;
    }

    /**
     * Draws banners from the profile. It adds a selected first indicator and one more for each
     * further offer up to index 5, so at most six, and hides the indicator group when there is a
     * single offer. A null or empty list leaves only the first indicator, and the adapter is not
     * updated.
     */
    public void showPromotions(List<PromotionDetails> offers) {
        radioGroup.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dashboardLayout= inflater.inflate(R.layout.customer_dashboard_new,null);
        RadioButton radioButton = dashboardLayout.findViewById(R.id.radioButton);
        radioButton.setBackgroundResource(R.drawable.radio_button_selected);
        radioButton.setVisibility(View.VISIBLE);
        radioButton.setButtonDrawable(null);
        if(radioButton.getParent()!=null) {
            ((ViewGroup)radioButton.getParent()).removeView(radioButton);
        }
        radioGroup.addView(radioButton);

        if (offers != null && offers.size() > 0) {
            int size = offers.size();
            for (int i = 1; i < size; i++) {
                if( i <6)
                {
                    dashboardLayout = inflater.inflate(R.layout.customer_dashboard_new,null);
                    RadioButton newGroup = dashboardLayout.findViewById(R.id.radioButton);
                    newGroup.setBackgroundResource(R.drawable.radio_button_unselected);
                    newGroup.setVisibility(View.VISIBLE);
                    newGroup.setButtonDrawable(null);
                    if(newGroup.getParent()!=null) {
                        ((ViewGroup)newGroup.getParent()).removeView(newGroup);
                    }
                    radioGroup.addView(newGroup);
                    radioButtonCount++;
                }

            }
            if(offers.size() == 1)
            {
                radioGroup.setVisibility(View.GONE);
            }
            else
            {
                radioGroup.setVisibility(View.VISIBLE);
            }
                promotionsAdapter.updateList(offers);
                promotionsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnMakeCreditOrDebitSuccessful(String response) {

    }

    /**
     * Supplier catalog lists are not shown on this dashboard.
     */
    @Override
    public void onFetchSupplierCatalogListSuccess(List<CatelogBrandDetails> catalogResponse) {

    }

    /**
     * Lets the presenter stop the base activity's progress bar.
     */
    @Override
    public void stopProgressBar() {

        ((BaseActivity) getActivity()).stopProgressbar();
    }

    /**
     * Online with a presenter, it requests a fresh profile for the current customer, which comes
     * back through the profile success or failure callbacks; otherwise it shows the offline
     * snackbar.
     */
    public void syncCustomerProfileForDashBoard() {
        if (this.presenter == null || !isNetworkConnectedForSnackBar()) {
            showSnackbar();
        } else {
            this.presenter.syncCustomerProfileForDashBoard(this.mCustomerId);
        }

    }

    /**
     * Untagged request start; the progress bar shows the customer-details loading message.
     */
    @Override
    public void onAPICallStarted() {
        ((BaseActivity) getActivity()).showProgressbar(R.string.dialog_message_loading_customer_details);
    }

    /**
     * A failed profile load stops the progress bar and syncs from the server once. The flag is
     * then cleared, so a failing sync does not start another.
     */
    @Override
    public void onGetCustomerProfileForDashBoardFailed() {

        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onGetLocalCustomerDashboardDetailsFailed");
        if (shouldRetrySync) {
            syncCustomerProfileForDashBoard();
        }
        shouldRetrySync = false;
    }

    /**
     * Any catalog item opens the product subscription list for this customer; the tapped item
     * itself is not passed on.
     */
    @Override
    public void onListItemClicked(CatelogBrandDetails data) {
        CustomerProductSubscriptionListActivity.launchScreen(getActivity(), null, null, null,
                mCustomerId, null, 3);
    }

    /**
     * Implemented by the host. It receives the drawn profile, the offers (null when offline) and a
     * failure hook.
     */
    public interface onUpdateCustomerDashBoard {
        void onSuccessDashboard(CustomerProfileDetailsResponse customerProfileDetailsResponse, String retailerId, CustomerProfileDetailsResponse.CustomerProfile customerProfile);

        void onFailureDashboard();

        void onGetOffers(List<PromotionDetails> response);

    }

    // Advances the banner pager; video pages stop the automatic rotation.
    Runnable bannerRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d("BannerLog", page+"--"+promotionsAdapter.getCount());
            // Wraps to the first page after the last one. With three banners, page 2 goes back to
            // 0. With no banners the count check is true at once and the page stays 0.
            if(page >= promotionsAdapter.getCount() - 1){
                page = 0;
            }else {
                page++;
            }
            promotions_view_pager.setCurrentItem(page, true);
            // Only a page that is not a video page schedules the next change. A page in neither
            // list keeps rotating too.
            if (pagesImageList.contains(page)) {

                Log.d("BannerLogHandlerCall", page+"--"+promotionsAdapter.getCount()+"--"+delay);
                handler.postDelayed(this, delay);
            } else if (!pagesVideoList.contains(page)) {
                handler.postDelayed(this, delay);
            }
        }
    };
    /**
     * True when the last drawn balance was negative. payNow then sends an amount of "0" instead of
     * any due.
     */
    private boolean advanceFlag = false;
}
