/*
 * Shows one supplier's dashboard for the signed-in customer. It asks the presenter for the
 * supplier profile, and the success callback hands the response to updateView. updateView fills
 * the account, balance, deposit, target, indent list, banner and contact sections, and passes many
 * profile values on to the presenter for later screens. The required order is: onCreate reads the
 * arguments and injects, onCreateView binds the views and attaches the presenter, and
 * onViewCreated runs initialize, which sends the profile request. Clicks open payment, catalog,
 * order, target and reconciliation screens. A Handler rotates the banners every three seconds, and
 * the page field is shared by the ViewPager listener, the runnable and onResume.
 */
package in.dorravel.suprabhat.ui.supplieragentdashboard;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.DisableFeatureDetails;
import in.dorravel.suprabhat.data.model.EligibleIndentDetails;
import in.dorravel.suprabhat.data.model.PromotionDetails;
import in.dorravel.suprabhat.data.model.QuickActionItem;
import in.dorravel.suprabhat.data.model.SubscriptionsDataListResponse;
import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.DashBoardProductDialogFragment;
import in.dorravel.suprabhat.ui.DeliveryOrders.OrderDetailsActivity;
import in.dorravel.suprabhat.ui.Feedback.FeedbackTabActivity;
import in.dorravel.suprabhat.ui.QuickCart.CartOrdersListing;
import in.dorravel.suprabhat.ui.QuickCart.CartProductsCatalog;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.customerdashboard.QuickActionGridAdapter;
import in.dorravel.suprabhat.ui.customernomilk.CustomerNoMilkDialogFragment;
import in.dorravel.suprabhat.ui.customerproductcatelog.CustomerProductSubscriptionListActivity;
import in.dorravel.suprabhat.ui.customerreceipt.ReceiptDialogFragment;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionActivity;
import in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsActivity;
import in.dorravel.suprabhat.ui.customui.DividerItemDecoration;
import in.dorravel.suprabhat.ui.deliveriesTracker.DeliveryLiveMapTracker;
import in.dorravel.suprabhat.ui.notifications.NotificationsActivity;
import in.dorravel.suprabhat.ui.offers.PromotionsAdapter;
import in.dorravel.suprabhat.ui.targets.TargetsActivity;
import in.dorravel.suprabhat.ui.transactions.CratesReconciliationActivity;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.PreCachingLayoutManager;
import in.dorravel.suprabhat.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as the presenter's view and as the click callback for the quick-action grid and both
 * subscription adapters. It also receives results from the pause-supply and receipt dialogs.
 * Several callbacks cast getActivity() to BaseActivity, so the host must be one.
 */
public class SupplierAgentDashboardFragment extends BaseFragment implements SupplierAgentDashboardMVPView, QuickActionGridAdapter.onListItemClickListener, SubscribedSupplierListAdapter.onListItemClickListener, SubscribedMultipleIndentsListAdapter.onListItemClickListener, CustomerNoMilkDialogFragment.Callback, ReceiptDialogFragment.Callback {

    /**
     * Passed to Timber.tag in onCreateView.
     */
    private static final String TAG = SupplierAgentDashboardFragment.class.getSimpleName();
    @BindView(R.id.ir_showmore_icon)
    ImageView ir_showmore_icon;
    @BindView(R.id.active_indents_card)
    CardView activeIndentsCard;
    @BindView(R.id.ir_showmore_button)
    TextView ir_showmore_button;
    @BindView(R.id.indentdetails_header)
    TextView indentdetails_header;
    @BindView(R.id.next_delivery_orders)
    RelativeLayout next_delivery_orders;
    @BindView(R.id.cv_crates_cBalance)
    CardView cv_CratesClosing;
    @BindView(R.id.cv_securitydeposit)
    CardView cv_securitydeposit;
    @BindView(R.id.tv_cratesSecBal)
    TextView tv_cratesSecBal;
    @BindView(R.id.tv_kautiki_prev_outstand_dues)
    TextView tvKautikiPrevOutstandDues;
    @BindView(R.id.tv_crates_closingBalance)
    TextView tv_cratesClosingBalc;
    @BindView(R.id.cv_kautiki_prev_outstand_dues)
    CardView cvKautikiPrevOutstandDues;
    @BindView(R.id.tv_ordervalue)
    TextView tv_orderValue;
    @BindView(R.id.lbl_available_balance)
    TextView lbl_available_balance;
    @BindView(R.id.tv_available_balance)
    TextView tv_availableBalance;
    @BindView(R.id.tv_available_balance_date)
    TextView tv_AvailableBalanceDate;
    @BindView(R.id.lbl_net_payable)
    TextView lbl_net_payable;
    @BindView(R.id.tv_net_payable)
    TextView tv_netPayable;
    /**
     * Holds the multi-row subscription list. updateView shows it only when the profile has more
     * than one subscription and hides the single-list layout and header in that case.
     */
    @BindView(R.id.supplier_indents_subscriptions_layout)
    LinearLayout mSupplierIndentsSubscriptionsLayout;
    @BindView(R.id.target_layout)
    LinearLayout target_layout;
    @BindView(R.id.itc_dashboard_details)
    RelativeLayout rl_ItcDashboardDetails;
    @BindView(R.id.balance_layout)
    RelativeLayout rl_BalanceLayout;
    @BindView(R.id.supplier_indents_layout)
    LinearLayout mSupplierIndentsLayout;
    @BindView(R.id.supplier_indents_header_card)
    CardView mSupplierIndentsHeaderCard;
    @BindView(R.id.supplier_indentList)
    RecyclerView supplier_indentList;
    @BindView(R.id.supplier_indentList_subscriptions)
    RecyclerView supplier_indentList_subscriptions;
    @BindView(R.id.total_balance_card)
    CardView balanceCard;
    @BindView(R.id.my_account_card)
    LinearLayout myAccountCard;
    @BindView(R.id.promotions_viewpager)
    ViewPager promotions_view_pager;
    @BindView(R.id.cd_logo)
    ImageView mLogo;
    @BindView(R.id.cd_myaccount_label)
    TextView myAccountLabel;
    @BindView(R.id.cd_customer_balance_label)
    TextView balanceLable;
    @BindView(R.id.cd_customer_balance)
    TextView mTotalbalance;
    @BindView(R.id.button_pay)
    Button payButton;
    @BindView(R.id.itc_button_pay)
    Button itcPayButton;
    @BindView(R.id.btnAcknowledge)
    Button btnAcknowledge;
    @BindView(R.id.contact_icon)
    ImageView contact_icon;
    @BindView(R.id.ll_total_balance)
    LinearLayout mLayoutTotalBal;
    @BindView(R.id.cd_deposit)
    TextView mDeposit;
    @BindView(R.id.cd_deposit_label)
    TextView cd_deposit_label;
    @BindView(R.id.banners_layout)
    FrameLayout promotionsLayout;
    /**
     * Full-screen list of every subscription, shown by the show-more click.
     * checkTheLayoutVisibility reports whether it is on screen, and hideTheLayout hides it again.
     */
    @BindView(R.id.multiplePointsLayout)
    RelativeLayout totalIndentsDisplayLayout;
    @BindView(R.id.showmore_layout)
    LinearLayout mshowMoreLayout;
    @BindView(R.id.call_supplier)
    LinearLayout supplierContactLayout;
    @BindView(R.id.whatsapp_icon)
    ImageView whatsapp_icon;
    @BindView(R.id.place_order)
    LinearLayout place_order;
    @BindView(R.id.placedOrders)
    LinearLayout placedOrders;
    @BindView(R.id.total_list_recyclerview)
    RecyclerView totalIndentsRecyclerView;
    @BindView(R.id.active_indents)
    TextView totalIndentsValue;
    @BindView(R.id.contact_notavailable)
    TextView contactNotAvailable;
    /**
     * Divider that updateView shows only when the chat icon is shown and the call label is hidden.
     */
    @BindView(R.id.view)
    View view;

    @BindView(R.id.ll_monthly_target_value)
    LinearLayout ll_monthly_target_value;
    @BindView(R.id.ll_monthly_target_volume)
    LinearLayout ll_monthly_target_volume;
    @BindView(R.id.ll_monthly_reached_value)
    LinearLayout ll_monthly_reached_value;
    @BindView(R.id.ll_monthly_reached_volume)
    LinearLayout ll_monthly_reached_volume;
    @BindView(R.id.cd_myaccount_supplier_label_id)
    TextView supplierId;
    @BindView(R.id.previousDue_label)
    TextView previousDue_label;
    @BindView(R.id.total_amount)
    TextView total_amount;
    @BindView(R.id.month_maxprogressbar)
    TextView month_maxprogressbar;
    @BindView(R.id.cd_myaccount_route)
    TextView routeName;
    @BindView(R.id.tv_monthlytarget)
    TextView tv_monthlytarget_lbl;
    @BindView(R.id.tv_monthly_target_value)
    TextView tv_monthly_target_value;
    @BindView(R.id.lbl_catalog)
    TextView lbl_catalog;
    @BindView(R.id.tv_monthly_target_volume)
    TextView tv_monthly_target_volume;
    @BindView(R.id.tv_monthly_reached_lbl)
    TextView tv_monthly_reached_lbl;
    @BindView(R.id.lbl_view_catalog)
    TextView lbl_view_catalog;
    @BindView(R.id.tv_monthly_reached_value)
    TextView tv_monthly_reached_value;
    @BindView(R.id.tv_monthly_target_value_lbl)
    TextView tv_monthly_target_value_lbl;
    @BindView(R.id.tv_monthly_target_volume_lbl)
    TextView tv_monthly_target_volume_lbl;
    @BindView(R.id.tv_monthly_reached_value_lbl)
    TextView tv_monthly_reached_value_lbl;
    @BindView(R.id.tv_monthly_reached_volume)
    TextView tv_monthly_reached_volume;
    @BindView(R.id.tv_monthly_reacghed_volume_lbl)
    TextView tv_monthly_reacghed_volume_lbl;
    @BindView(R.id.cd_previousDue)
    TextView cd_previousDue;
    @BindView(R.id.cd_previousDue_uptoDate)
    TextView cd_previousDue_uptoDate;
    @BindView(R.id.cd_total_amount)
    TextView cd_total_amount;
    @BindView(R.id.cd_fixed_deposit)
    TextView FixedDepositValue;
    /**
     * Acknowledge card. updateView only ever makes it visible, and onAcknowledgeDeliverSuccess
     * hides it again.
     */
    @BindView(R.id.cvAcknowledge)
    CardView cvAcknowledge;
    /**
     * Injected in onCreate through fragmentComponent(), attached in onCreateView and detached in
     * onDestroyView. Most methods here read configuration flags from it, and several of those
     * flags are dereferenced without a null check.
     */
    @Inject
    SupplierAgentDashboardPresenter supplierDashboardPresenter;
    @BindView(R.id.monthly_progressBar)
    ProgressBar monthly_progressBar;
    @BindView(R.id.tv_month_percentage)
    TextView tv_month_percentage;
    @BindView(R.id.tv_average_target)
    TextView tv_average_target;
    @BindView(R.id.tv_average_startofmonth)
    TextView tv_average_startofmonth;
    @BindView(R.id.fixedDepositLayout)
    LinearLayout fixedDepositLayout;
    @BindView(R.id.catalog_cardView)
    CardView catalog_cardView;
    @BindView(R.id.catalog_layout)
    LinearLayout catalogLayout;
    @BindView(R.id.catalog_images_list)
    LinearLayout catalog_images_list;
    /**
     * Target figures from the latest profile. When it is null, the target section keeps whatever
     * initialize set.
     */
    CustomerProfileDetailsResponse.TargetDetails targetDetails = null;
    /**
     * Feature switches from the profile. updateView reads the permission strings and the
     * balance-card rule from each entry.
     */
    List<DisableFeatureDetails> disableFeatureList;
    CustomerProfileDetailsResponse.CustomerProfile customerProfile;
    /**
     * Products the indent screens may use. It starts as the profile's list and is replaced by a
     * tapped subscription's own list when that list is non-empty.
     */
    List<EligibleIndentDetails> eligibleIndents;
    List<EligibleIndentDetails> eligibleIndentsCopy;
    /**
     * Text shown when payment is blocked by the cutoff. When it is empty, the button_pay handler
     * builds a message from string resources and the cutoff value.
     */
    String paymentCutoffMessage = "";
    @Inject
    PreferencesHelper preferencesHelper;
    /**
     * Static so that newInstance, which runs before the fragment is attached, can set it. onAttach
     * refreshes it, and onDetach clears it only while it still points at this fragment's activity.
     */
    static UpdatePermissions permissionsListener;
    /**
     * The next four permission values come from the disable-feature list. Each list entry
     * overwrites them, so the last entry wins. The subscription click handlers turn null or "N"
     * into "" before passing them on.
     */
    private String mPatternPermission;
    private String mPermanentIndentChangePermission;
    private String mUOMPermission;
    private String agentID;
    private String mDisableDaysSelectionOption;
    /**
     * Counts the banner dots. It starts at 1 for the first dot, and showPromotions adds one for
     * each extra dot it inflates.
     */
    int radioButtonCount = 1;
    private final int delay = 3 * 1000;
    /**
     * Index of the banner on screen. The page listener sets it on a swipe, bannerRunnable sets it
     * on an automatic step, and initialize and onResume read it to decide whether to start the
     * timer.
     */
    private int page = 0;
    /**
     * Assigned in onResume. updateView writes the payment account details to it, so onResume must
     * have run before a profile response arrives.
     */
    private SuprabhatApplication mApp;
    /**
     * Set to today's date by the subscription click handlers before a delivery date is built. The
     * month is zero-based, as Calendar returns it.
     */
    int selectedMonth, selectedYear, selectedDay;
    private String date;
    /**
     * Indices of the image banners and the video banners. updateView rebuilds both lists for each
     * banner list it receives. The timer keeps running on image pages and on pages in neither
     * list, and stops on video pages.
     */
    private ArrayList<Integer> pagesImageList = new ArrayList<>();
    private ArrayList<Integer> pagesVideoList = new ArrayList<>();
    private ArrayList<Integer> imageOrVideo = new ArrayList<>();
    /**
     * hideTheLayout shows the banner frame again only when this is true, so a dashboard without
     * banners keeps it hidden.
     */
    boolean hasBanners;
    /**
     * Balance string as the server sent it, sign included. payNow and the quick pay action pass it
     * unchanged as the amount when no advance or previous-due rule applies.
     */
    private String mBalance;
    private String walletBalance;
    private String walletMinimumBalance;
    private String selectedSupplerCustomerId;
    /**
     * Amount payNow sends when previous dues are enabled. It is set in two places: updateView sets
     * it to the balance plus the previous due, and the itc_button_pay click sets it to the net
     * payable.
     */
    double totalDueAmount;
    /**
     * Read from the arguments in onCreate. initialize finishes the activity when it is null, and
     * onResume and the click handlers dereference it.
     */
    private SupplierDetail mSelectedSupplier;
    /**
     * Customer or facility name chosen in updateView. It is passed to the catalog screen and to
     * the product dialog so they can show whose order it is.
     */
    private String mSelectedCustomerName = "";
    @BindView(R.id.lbl_call_supplier)
    TextView lbl_call_supplier;
    @BindView(R.id.lbl_product)
    TextView lbl_product;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Current time as "HH:mm", written by the pay clicks just before it is compared with the
     * cutoff.
     */
    String currentTime;
    /**
     * Static for the same reason as permissionsListener. It receives the full profile response and
     * the cart flag after each successful load.
     */
    static onUpdateSupplierDashBoard dashboardListener;
    /**
     * Result of comparing two "HH:mm" strings character by character. A value of zero or above
     * means the cutoff time has been reached.
     */
    int cutoffComparison;
    int installedVersionCode = 0;
    /**
     * Both adapters are rebuilt on every updateView. The show-more list reuses
     * subscribedIndentsAdapter rather than creating its own.
     */
    SubscribedMultipleIndentsListAdapter subscribedIndentsAdapter;
    /**
     * Both lists are taken from the same profile getter, so they hold the same entries.
     */
    List<SubscriptionsDataListResponse> subscriptionsList;
    List<SubscriptionsDataListResponse> subscriptionDataList;
    SubscribedSupplierListAdapter subscribedSupplierAdapter;
    PromotionsAdapter promotionsAdapter;
    /**
     * Created in onCreate with the no-argument constructor, so it posts to the main thread, where
     * onCreate runs.
     */
    private Handler handler;
    /**
     * Set when any feature entry allows Pay now or easy pay. hideTheLayout uses it to decide
     * whether to bring the balance card back.
     */
    boolean balanceCardVisible;
    String bannerType = "";
    /**
     * Built once in onCreate. It is posted from initialize and onResume and removed in onPause.
     */
    Runnable bannerRunnable;
    /**
     * "Y" or "N". It is set in onGetSupplierProfileSuccess before updateView runs, and "N" is used
     * when the response lacks it.
     */
    private String isCartCustomer = "";
    private String mIsMilkCardCustomer = "";
    private boolean advanceFlag = false;


    public SupplierAgentDashboardFragment() {
        // Required empty public constructor
    }

    public static SupplierAgentDashboardFragment newInstance(SupplierDetail selectedSupplier, Context context, String isMilkCardCustomer) {
        SupplierAgentDashboardFragment fragment = new SupplierAgentDashboardFragment();
        // The listeners are static and are taken from the context passed in here, so the context
        // must implement both interfaces or the cast throws. A fragment recreated through the
        // empty constructor takes them from the activity it is attached to in onAttach.
        dashboardListener = (onUpdateSupplierDashBoard) context;
        permissionsListener = (UpdatePermissions) context;
        // The supplier and the flag go into the arguments bundle under the keys onCreate reads
        // back, so they survive the fragment being recreated.
        Bundle args = new Bundle();
        args.putParcelable("supplier_details", selectedSupplier);
        args.putString("isMilkCardCustomer", isMilkCardCustomer);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Points both static listeners at the newly attached activity, so they stay valid after
     * recreation. The activity must implement both interfaces or the cast throws
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dashboardListener = (onUpdateSupplierDashBoard) context;
        permissionsListener = (UpdatePermissions) context;
    }

    /**
     * The listeners are released only while they are still this activity's, since a new screen
     * may already have set its own.
     */
    @Override
    public void onDetach() {
        if (dashboardListener == getActivity()) dashboardListener = null;
        if (permissionsListener == getActivity()) permissionsListener = null;
        super.onDetach();
    }

    /**
     * Gives the dot at currentPosition the selected background and every other dot the unselected
     * one. A position past the last dot leaves all of them unselected.
     */
    private void changeRadioButtonsState(int currentPosition) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            if (i == currentPosition) {
                radioGroup.getChildAt(i).setBackgroundResource(R.drawable.radio_button_selected);
            } else {
                radioGroup.getChildAt(i).setBackgroundResource(R.drawable.radio_button_unselected);
            }
        }
    }


    /**
     * Returns the default display's height in pixels. updateView uses it as the extra layout space
     * for the subscriptions list.
     */
    public static int getScreenHeight(Context c) {
        WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenHeight = size.y;
        return screenHeight;
    }


    /**
     * Sends the profile request for the selected supplier. The answer arrives in
     * onGetSupplierProfileSuccess or onGetSupplierProfileFailed. The snackbar is shown whenever
     * the request is not sent, whether because the network is down or because the presenter, the
     * supplier or its id is missing.
     */
    private void getSupplierProfileForDashBoard() {

        if (supplierDashboardPresenter != null
                && mSelectedSupplier != null
                && mSelectedSupplier.getSupplierId() != null
                && isNetworkConnectedForSnackBar()) {


            // The presenter's login facility id goes with the request, and an empty string is sent
            // when it is null.
            if (supplierDashboardPresenter.getLoginFacilityId() != null) {
                supplierDashboardPresenter.getSupplierProfileForDashBoard(mSelectedSupplier.getSupplierId(), supplierDashboardPresenter.getLoginFacilityId());
            } else {
                supplierDashboardPresenter.getSupplierProfileForDashBoard(mSelectedSupplier.getSupplierId(), "");
            }

        } else {
            showSnackbar();
        }
    }

    // Action ids: 0 pay now, 1 pause supply, 2 transactions, 3 catalog, 4 indent, 8 feedback, 9 track deliveries
    private ArrayList<QuickActionItem> prepareQuickActionList(String noMilkNeeded, String subscriptions, String minimumBalance, String disableeazypay, String disableKautikiDues, String pauseOrderOption, String transactionsNeeded, String disablePaynow, String trackDeliveries, String calendarView) {

        // Builds the quick-action tiles in the order Indent, Pause Supply, Catalog, Pay now,
        // Transactions, Feedback, Track Deliveries. Each tile after Indent, except Catalog and
        // Feedback, is added only if its flag allows it. trackDeliveries must not be null, because
        // equalsIgnoreCase is called on it directly.
        ArrayList<QuickActionItem> preparedList = new ArrayList<QuickActionItem>();
        // A configured label replaces the default "Indent" caption. Both tiles use action id 4.
        if (supplierDashboardPresenter.getIndentLabelName() != null && !supplierDashboardPresenter.getIndentLabelName().isEmpty()) {
            preparedList.add(new QuickActionItem(4, R.drawable.icon_subscribe, supplierDashboardPresenter.getIndentLabelName()));
        } else {
            preparedList.add(new QuickActionItem(4, R.drawable.icon_subscribe, "Indent"));
        }


        // Pause Supply appears when the flag is null or exactly "N". Any other value, such as "Y",
        // leaves the tile out.
        if (noMilkNeeded == null || noMilkNeeded.equals("N"))
            preparedList.add(new QuickActionItem(1, R.drawable.icon_no_milk, "Pause Supply"));


        preparedList.add(new QuickActionItem(3, R.drawable.icon_catalog, "Catalog"));

        // When disableeazypay is null or "N", Pay now is added with no further check. For any
        // other value, Pay now is added only when disablePaynow is "N". For example, "Y" and "N"
        // add the tile, while "Y" and "Y" leave it out.
        if (disableeazypay != null && !disableeazypay.equals("N")) {
            if (disablePaynow != null && disablePaynow.equals("N"))
                preparedList.add(new QuickActionItem(0, R.drawable.icon_make_paymnet, "Pay now"));
        } else {
            preparedList.add(new QuickActionItem(0, R.drawable.icon_make_paymnet, "Pay now"));
        }

        // Transactions follows the same rule: null or "N" adds the tile.
        if (transactionsNeeded == null || transactionsNeeded.equals("N"))
            preparedList.add(new QuickActionItem(2, R.drawable.icon__transactions, "Transactions"));

        preparedList.add(new QuickActionItem(8, R.drawable.icon_feedback, "Feedback"));
        if (trackDeliveries.equalsIgnoreCase("Y")) {
            preparedList.add(new QuickActionItem(9, R.drawable.track_delivery, "Track Deliveries"));
        }

        return preparedList;
    }

    /**
     * Called from onViewCreated once the views are bound. It themes the buttons, sets up the
     * banner pager and section visibility from presenter flags, and sends the first profile
     * request.
     */
    @SuppressLint("ResourceType")
    public void initialize(View mView) {


        // The configured theme colour is used only above API level 23. Older devices and an empty
        // colour code get the default button background. Color.parseColor throws
        // IllegalArgumentException when the code is not a valid colour string.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M) {

            if (supplierDashboardPresenter.getAppThemeColorCode() != null && !supplierDashboardPresenter.getAppThemeColorCode().isEmpty()) {
                ContextThemeWrapper myWrapper = new ContextThemeWrapper(getActivity(), Color.parseColor(supplierDashboardPresenter.getAppThemeColorCode()));
                myWrapper.setTheme(Color.parseColor(supplierDashboardPresenter.getAppThemeColorCode()));
                Drawable BtnImg = VectorDrawableCompat.create(getActivity().getResources(), R.drawable.ic_btn_call, myWrapper.getTheme());
                applyThemeToDrawable(BtnImg, supplierDashboardPresenter.getAppThemeColorCode());
                Drawable IconImg = VectorDrawableCompat.create(getActivity().getResources(), R.drawable.arrow_right_cust_list, myWrapper.getTheme());
                applyThemeToDrawable(IconImg, supplierDashboardPresenter.getAppThemeColorCode());
                int paynowBackColor = Color.parseColor(supplierDashboardPresenter.getAppThemeColorCode());
                // SRC mode replaces the background's pixels with the colour, so all three buttons
                // take the theme colour in place of the drawable's own.
                payButton.getBackground().setColorFilter(new PorterDuffColorFilter(paynowBackColor, PorterDuff.Mode.SRC));
                itcPayButton.getBackground().setColorFilter(new PorterDuffColorFilter(paynowBackColor, PorterDuff.Mode.SRC));
                btnAcknowledge.getBackground().setColorFilter(new PorterDuffColorFilter(paynowBackColor, PorterDuff.Mode.SRC));
                lbl_product.setTextColor(Color.parseColor(supplierDashboardPresenter.getAppThemeColorCode()));
                lbl_catalog.setTextColor(Color.parseColor(supplierDashboardPresenter.getAppThemeColorCode()));
                ir_showmore_button.setTextColor(Color.parseColor(supplierDashboardPresenter.getAppThemeColorCode()));

            } else {
                payButton.setBackgroundResource(R.drawable.button_background);

                itcPayButton.setBackgroundResource(R.drawable.button_background);
                btnAcknowledge.setBackgroundResource(R.drawable.button_background);

            }
        } else {
            payButton.setBackgroundResource(R.drawable.button_background);


            itcPayButton.setBackgroundResource(R.drawable.button_background);
            btnAcknowledge.setBackgroundResource(R.drawable.button_background);


        }

        // A "Y" here hides the deposit label, the amount and the deposit card. Otherwise they are
        // shown, but the deposit card stays hidden when the Kautiki items flag is "Y", because
        // that flag must be non-null and gates the card.
        if (supplierDashboardPresenter.getDisableSecurityDeposit() != null && supplierDashboardPresenter.getDisableSecurityDeposit().equalsIgnoreCase("Y")) {

            cd_deposit_label.setVisibility(View.GONE);
            mDeposit.setVisibility(View.GONE);
            cv_securitydeposit.setVisibility(View.GONE);
        } else {

            cd_deposit_label.setVisibility(View.VISIBLE);
            mDeposit.setVisibility(View.VISIBLE);
            balanceCard.setVisibility(View.VISIBLE);

            if (!supplierDashboardPresenter.getKautikiDashboardItems().equals("Y"))
                cv_securitydeposit.setVisibility(View.VISIBLE);
        }


        // The adapter starts with no list. showPromotions later fills it from the profile's
        // banners and refreshes it.
        PromotionsAdapter promotionsAdapter = new PromotionsAdapter(getActivity(), getContext(), null);
        this.promotionsAdapter = promotionsAdapter;
        promotions_view_pager.setAdapter(promotionsAdapter);

        promotions_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Storing the swiped position keeps bannerRunnable stepping on from the page the
                // user chose, not from the page it last set.
                page = position;
                // Only positions 0 to 5 move the dot highlight, which matches the six dots at most
                // that showPromotions creates. A seventh banner or later leaves the last highlight
                // in place.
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
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });

        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(getContext(), 1);
        supplier_indentList_subscriptions.addItemDecoration(mDividerItemDecoration);


        // The method does not return after finish(), so the rest of initialize still runs.
        // getSupplierProfileForDashBoard then skips the request and shows the snackbar.
        if (mSelectedSupplier == null) {

            ToastUtil.showToast(getActivity(), R.string.error_message_no_supplier_selected);
            getActivity().finish();
        }


        // disablePayNow() must be non-null. A "Y" hides the main pay button, and updateView
        // applies the same flag to the other pay button.
        if (supplierDashboardPresenter.disablePayNow().equalsIgnoreCase("Y")) {
            payButton.setVisibility(View.GONE);
        }


        getSupplierProfileForDashBoard();
        // On the first view both page lists are empty, so page 0 counts as in neither list and the
        // timer starts even before any banners arrive. onResume runs after this, removes the
        // callback and posts it again, so only one copy stays queued.
        if (bannerRunnable != null) {
            if (pagesImageList.contains(page)) {
                handler.postDelayed(bannerRunnable, 3000);

            } else {
                if (!pagesVideoList.contains(page)) {
                    handler.postDelayed(bannerRunnable, 3000);

                }
            }
        }
        // The target section is shown only when the target feature flag is "Y". updateView may
        // still hide it if both target bases are "N".
        if (supplierDashboardPresenter.getEnableTargetfeature() != null && supplierDashboardPresenter.getEnableTargetfeature().equalsIgnoreCase("Y")) {
            target_layout.setVisibility(View.VISIBLE);

        } else {
            target_layout.setVisibility(View.GONE);

        }
        if (supplierDashboardPresenter.getEnableDayWiseDeliveries() != null && supplierDashboardPresenter.getEnableDayWiseDeliveries().equals("Y")) {
            next_delivery_orders.setVisibility(View.VISIBLE);
        } else {
            next_delivery_orders.setVisibility(View.GONE);
        }
        if (supplierDashboardPresenter.getHideTotalBalance() != null && supplierDashboardPresenter.getHideTotalBalance().equalsIgnoreCase("Y")) {
            mLayoutTotalBal.setVisibility(View.GONE);
        } else {
            mLayoutTotalBal.setVisibility(View.VISIBLE);
        }
        // With this flag set, the catalogue label and the indent header switch to the alternate
        // wording. updateView applies the rest of this layout.
        if (supplierDashboardPresenter.getEnableITCDashboardDetails() != null && supplierDashboardPresenter.getEnableITCDashboardDetails().equalsIgnoreCase("Y")) {
            lbl_view_catalog.setText(R.string.label_view_catalogue);
            indentdetails_header.setText("Active Orders");

        }


    }


    /**
     * Fills the dashboard from one profile response and hands many of its values to the presenter
     * for later screens. A null response or a null profile shows an error dialog instead. It is
     * called only from onGetSupplierProfileSuccess, after the cart flag has been stored.
     */
    private void updateView(CustomerProfileDetailsResponse customerProfileDetailsResponse) {

        if (customerProfileDetailsResponse != null && customerProfileDetailsResponse.getCustomerProfile() != null) {
            // Each value passed to the presenter in this block is handed over before the views are
            // filled, so later screens can read it from the presenter.
            String paymentMode = customerProfileDetailsResponse.getPaymentMode();
            supplierDashboardPresenter.setPaymentMode(paymentMode);
            customerProfile = customerProfileDetailsResponse.getCustomerProfile();
            walletMinimumBalance = customerProfileDetailsResponse.getWalletMinimumBalance();
            walletBalance = customerProfileDetailsResponse.getWalletBalance();

            supplierDashboardPresenter.setWalletBalance(walletBalance);
            supplierDashboardPresenter.setWalletMinBalance(walletMinimumBalance);


            // The date-wise wallet flag is passed on only when present and non-empty, so an absent
            // value leaves the presenter's earlier value in place.
            if (customerProfileDetailsResponse.getIsWalletDatesWiseCustomer() != null && !customerProfileDetailsResponse.getIsWalletDatesWiseCustomer().isEmpty()) {
                supplierDashboardPresenter.updateWalletDateWiseFlag(customerProfileDetailsResponse.getIsWalletDatesWiseCustomer());
            }
            // A missing litres-display flag is passed on as "", which replaces any earlier value.
            if (customerProfileDetailsResponse.getEnableLtrsDisplay() != null) {
                supplierDashboardPresenter.setEnableLtrsDisplay(customerProfileDetailsResponse.getEnableLtrsDisplay());
            } else {
                supplierDashboardPresenter.setEnableLtrsDisplay("");
            }


            if (customerProfile.getFacilityId() != null && !customerProfile.getFacilityId().isEmpty()) {

                supplierDashboardPresenter.updateFacilityId(customerProfile.getFacilityId());
            }
            if (customerProfile.getPartyId() != null && !customerProfile.getPartyId().isEmpty()) {

                supplierDashboardPresenter.updatePartyId(customerProfile.getPartyId());
            }

            // Cart customers see the place-order and placed-orders tiles in place of the catalog
            // image strip. Other customers get both tiles hidden.
            if (isCartCustomer != null && isCartCustomer.equalsIgnoreCase("Y")) {
                catalog_images_list.setVisibility(View.GONE);
                place_order.setVisibility(View.VISIBLE);
                placedOrders.setVisibility(View.VISIBLE);
            } else {
                place_order.setVisibility(View.GONE);
                placedOrders.setVisibility(View.GONE);
            }
            // A missing or empty minimum order, and likewise a missing delivery charge below, is
            // passed on as null, which clears any earlier value.
            if (customerProfileDetailsResponse.getMinOrderForFreeDelivery() != null && !customerProfileDetailsResponse.getMinOrderForFreeDelivery().equalsIgnoreCase("")) {
                supplierDashboardPresenter.updateMinOderForDelivery(customerProfileDetailsResponse.getMinOrderForFreeDelivery());
            } else {
                supplierDashboardPresenter.updateMinOderForDelivery(null);
            }
            if (customerProfileDetailsResponse.getDeliveryCharge() != null && !customerProfileDetailsResponse.getDeliveryCharge().equalsIgnoreCase("")) {
                supplierDashboardPresenter.updateDeliveryCharge(customerProfileDetailsResponse.getDeliveryCharge());
            } else {
                supplierDashboardPresenter.updateDeliveryCharge(null);
            }


            // The low-wallet alert appears when both values are present and the balance is at or
            // below the minimum. For example, a balance of "50" with a minimum of "100" shows it.
            // Both strings must parse as numbers, because this parse is outside any try block.
            if (walletBalance != null && walletMinimumBalance != null) {
                if (Double.valueOf(walletBalance) <= Double.valueOf(walletMinimumBalance)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                    builder.setMessage("Your wallet balance is low. Please recharge your wallet.");

                    // Both buttons have empty handlers. The dialog closes on its own when either
                    // is pressed.
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });


                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

                    AlertDialog alert = builder.create();

                    alert.show();

                }

            }

            // Stores the account and retailer details on the application object. mApp is only
            // assigned in onResume.
            mApp.setNeftIfscCode(customerProfile.getNeftIfscCode());
            mApp.setNeftAccNumber(customerProfile.getNeftAccNum());
            mApp.setRetailerName(customerProfile.getRetailerName());


            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                // Lets the subscriptions layout animate its own size when its children change, for
                // example when rows are added or removed.
                mSupplierIndentsSubscriptionsLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
            }

            customerProfile = customerProfileDetailsResponse.getCustomerProfile();

            supplierDashboardPresenter.setIsWalletCustomer(customerProfileDetailsResponse.getIsPrepaidCustomer());
            supplierDashboardPresenter.setSupplierLoginType(customerProfile.getSupplierLoginType());
            supplierDashboardPresenter.setpayBeforeIndent(customerProfile.getPayBeforeIndent());

            if (supplierDashboardPresenter != null && customerProfile != null) {
                supplierDashboardPresenter.setSupplierType(customerProfile.getSupplyType());

            }

            if (customerProfile != null) {
                disableFeatureList = customerProfile.getDisableFeatureDetailsList();
            }
            // The profile-level eligible products. A subscription click may later swap in that
            // subscription's own list.
            eligibleIndents = customerProfileDetailsResponse.getEligibleProductsList();


            if (customerProfile != null) {
                subscriptionsList = customerProfile.getSubscriptionDataList();
                subscriptionDataList = customerProfile.getSubscriptionDataList();
            }
            // The layout depends on the number of subscriptions. For example, 3 subscriptions show
            // the multi-row list plus "show more", 2 show the multi-row list alone, and 0 or 1
            // show the single list with its header.
            if (subscriptionDataList != null && subscriptionDataList.size() > 1) {
                if (subscriptionDataList.size() > 2) {
                    mshowMoreLayout.setVisibility(View.VISIBLE);
                }
                mSupplierIndentsLayout.setVisibility(View.GONE);
                mSupplierIndentsHeaderCard.setVisibility(View.GONE);
                mSupplierIndentsSubscriptionsLayout.setVisibility(View.VISIBLE);


            } else {
                mSupplierIndentsLayout.setVisibility(View.VISIBLE);
                mSupplierIndentsHeaderCard.setVisibility(View.VISIBLE);
                mSupplierIndentsSubscriptionsLayout.setVisibility(View.GONE);
            }
            // Clears the static show-more flag so the rebuilt adapters start in the compact mode.
            if (SubscribedMultipleIndentsListAdapter.viewMore) {
                SubscribedMultipleIndentsListAdapter.viewMore = false;
            }
            subscribedSupplierAdapter = new SubscribedSupplierListAdapter(subscriptionsList, this, supplierDashboardPresenter.getAppThemeColorCode(), getActivity(), supplierDashboardPresenter.getEnableITCDashboardDetails());
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
            supplier_indentList.setLayoutManager(mLayoutManager);
            supplier_indentList.setAdapter(subscribedSupplierAdapter);

            subscribedIndentsAdapter = new SubscribedMultipleIndentsListAdapter(subscriptionDataList, this, supplierDashboardPresenter.getAppThemeColorCode(), getActivity());
            RecyclerView.LayoutManager mLayoutManagerSubscriptions = new LinearLayoutManager(getContext());
            ((LinearLayoutManager) mLayoutManagerSubscriptions).setOrientation(LinearLayoutManager.VERTICAL);
            // A PreCachingLayoutManager given one screen height of extra space, so rows just below
            // the visible area are laid out ahead of scrolling.
            PreCachingLayoutManager preCachingGridLayoutManager = new PreCachingLayoutManager(getActivity());
            preCachingGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            preCachingGridLayoutManager.setExtraLayoutSpace(getScreenHeight(getActivity()));
            supplier_indentList_subscriptions.setLayoutManager(preCachingGridLayoutManager);
            supplier_indentList_subscriptions.setAdapter(subscribedIndentsAdapter);

            // Every entry overwrites the four permission fields and the indent screen type, so the
            // values from the last entry are the ones used. The balance card is shown when an
            // entry has Pay now null or "N", or else has easy pay "N". The continue skips the
            // second test once the first has shown the card. This loop never hides the card.
            if (disableFeatureList != null) {
                for (DisableFeatureDetails featureDetails : disableFeatureList) {
                    mPatternPermission = featureDetails.getDisablePatternView();
                    mPermanentIndentChangePermission = featureDetails.getDisablePermanentIndentChange();
                    mUOMPermission = featureDetails.getEnableUOM();
                    mDisableDaysSelectionOption = featureDetails.getIndentScreenType();
                    supplierDashboardPresenter.setIndentScreenType(mDisableDaysSelectionOption);
                    if (featureDetails.getDisablePaynow() == null || featureDetails.getDisablePaynow().equals("N")) {
                        balanceCard.setVisibility(View.VISIBLE);
                        balanceCardVisible = true;
                        continue;
                    }
                    if (featureDetails.getDisableEazyPay() != null && featureDetails.getDisableEazyPay().equals("N")) {

                        balanceCard.setVisibility(View.VISIBLE);
                        balanceCardVisible = true;
                    }


                }
            }

            if (customerProfile != null) {
                // The raw string is kept for payNow and the presenter before it is parsed. The
                // label and the displayed amount then depend on the sign of the parsed value:
                // zero, positive for dues, negative for an advance.
                mBalance = customerProfile.getBalance();
                supplierDashboardPresenter.setSupplierBalance(mBalance);
                advanceFlag = false;
                try {
                    String Pvalue = customerProfile.getBalance();

                    if (Pvalue != null && !Pvalue.isEmpty()) {
                        // When app payments are enabled, the labels read "Today's balance" in
                        // place of "Total balance". For example, "0" gives a plain balance label,
                        // "120.00" adds "(Dues)", and "-45.50" adds "(Advance)".
                        Double balanceVal = Double.parseDouble(Pvalue);


                        //Balance Amount
                        if (balanceVal == 0) {
                            if (supplierDashboardPresenter.getEnableAppPayments() != null && supplierDashboardPresenter.getEnableAppPayments().equalsIgnoreCase("Y")) {
                                balanceLable.setText("Today's balance");
                            } else {
                                balanceLable.setText("Total balance");
                            }
                            if (supplierDashboardPresenter.getCurrenySymbolCode() != null && supplierDashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                                mTotalbalance.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), mBalance));
                            } else {
                                mTotalbalance.setText(CommonUtils.prefixRupeeSymbol(getContext(), mBalance));
                            }

                        } else if (balanceVal > 0) {
                            if (supplierDashboardPresenter.getEnableAppPayments() != null && supplierDashboardPresenter.getEnableAppPayments().equalsIgnoreCase("Y")) {
                                balanceLable.setText("Today's balance(Dues)");
                            } else {
                                balanceLable.setText("Total balance(Dues)");
                            }
                            if (supplierDashboardPresenter.getCurrenySymbolCode() != null && supplierDashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                                mTotalbalance.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), mBalance));
                            } else {
                                mTotalbalance.setText(CommonUtils.prefixRupeeSymbol(getContext(), mBalance));
                            }

                        } else if (balanceVal < 0) {
                            // advanceFlag is cleared before each balance is parsed, so payNow
                            // sends an amount of "0" only while the latest refresh reports an
                            // advance.
                            advanceFlag = true;
                            if (supplierDashboardPresenter.getEnableAppPayments() != null && supplierDashboardPresenter.getEnableAppPayments().equalsIgnoreCase("Y")) {
                                balanceLable.setText("Today's balance(Advance)");
                            } else {
                                balanceLable.setText("Total balance(Advance)");
                            }
                            // For an advance the sign is removed for display. When the raw string
                            // carries a minus, only that character is removed, so "-45.50" shows
                            // as "45.50" with its own formatting. Otherwise the absolute value's
                            // Double text is used.
                            Double mBalance = Math.abs(balanceVal);
                            if (this.mBalance.contains("-")) {
                                if (supplierDashboardPresenter.getCurrenySymbolCode() != null && supplierDashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                                    mTotalbalance.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), this.mBalance.replace("-", "")));
                                } else {
                                    mTotalbalance.setText(CommonUtils.prefixRupeeSymbol(getContext(), this.mBalance.replace("-", "")));
                                }
                            } else {
                                if (supplierDashboardPresenter.getCurrenySymbolCode() != null && supplierDashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                                    mTotalbalance.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), mBalance.toString()));
                                } else {
                                    mTotalbalance.setText(CommonUtils.prefixRupeeSymbol(getContext(), mBalance.toString()));
                                }

                            }

                        }
                    }

                } catch (NumberFormatException ex) {
                }
            }

            // When previous dues are enabled, the outstanding balance is shown with two decimals,
            // which requires it to parse as a number. The date suffix is added only when present.
            // When previous dues are disabled, the whole previous-due group is hidden.
            if (supplierDashboardPresenter.enablePreviousDue() != null && supplierDashboardPresenter.enablePreviousDue().equalsIgnoreCase("Y")) {

                if (customerProfile.getOutStandingBalance() != null && !customerProfile.getOutStandingBalance().isEmpty()) {


                    if (supplierDashboardPresenter.getCurrenySymbolCode() != null && supplierDashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                        cd_previousDue.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), String.valueOf(String.format("%.2f", Double.parseDouble(customerProfile.getOutStandingBalance())))));

                    } else {
                        cd_previousDue.setText(CommonUtils.prefixRupeeSymbol(getContext(), String.valueOf(String.format("%.2f", Double.parseDouble(customerProfile.getOutStandingBalance())))));

                    }
                    if (customerProfile.getOutStandingBalanceDate() != null && !customerProfile.getOutStandingBalanceDate().isEmpty()) {
                        cd_previousDue_uptoDate.setText(" " + customerProfile.getOutStandingBalanceDate() + " : ");
                    }


                    // The total due is the shown balance, without its sign, plus the previous
                    // due. A balance that is missing or not a number counts as zero. For example,
                    // a balance of "120.00" and a previous due of "30.50" give 150.5.
                    double shownBalance = 0;
                    if (mBalance != null) {
                        try {
                            shownBalance = Math.abs(Double.parseDouble(mBalance));
                        } catch (NumberFormatException ex) {
                        }
                    }
                    totalDueAmount = shownBalance + Double.parseDouble(customerProfile.getOutStandingBalance());

                    // The total row shows the profile's own today-due amount, not the
                    // totalDueAmount worked out just above. payNow sends totalDueAmount.
                    cd_total_amount.setText(CommonUtils.prefixRupeeSymbol(getContext(), String.valueOf(customerProfile.getTodayDueAmount())));
                }

            } else {
                cd_previousDue.setVisibility(View.GONE);
                previousDue_label.setVisibility(View.GONE);
                cd_previousDue_uptoDate.setVisibility(View.GONE);
                total_amount.setVisibility(View.GONE);
                cd_total_amount.setVisibility(View.GONE);
            }
            // For multi-drop customers the header and the saved name use the customer name, and
            // for others the facility name. A missing flag counts as not multi-drop.
            if (customerProfile.getMultiDropPoints() != null) {
                if (customerProfile.getMultiDropPoints().equals("Y")) {
                    myAccountLabel.setText(customerProfile.getCustomerName());
                    mSelectedCustomerName = customerProfile.getCustomerName();
                } else {
                    myAccountLabel.setText(customerProfile.getFacilityName());
                    mSelectedCustomerName = customerProfile.getFacilityName();

                }
            } else {
                myAccountLabel.setText(customerProfile.getFacilityName());
                mSelectedCustomerName = customerProfile.getFacilityName();
            }
            if (supplierDashboardPresenter.getCurrenySymbolCode() != null && supplierDashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                mDeposit.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), customerProfile.getSecurityDepositAmount()));
            } else {
                mDeposit.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getSecurityDepositAmount()));
            }

            if (customerProfile.getIsDisplayFdr() != null && customerProfile.getIsDisplayFdr().equals("Y")) {
                fixedDepositLayout.setVisibility(View.VISIBLE);
                if (supplierDashboardPresenter.getCurrenySymbolCode() != null && supplierDashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                    FixedDepositValue.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), customerProfile.getFixedDepositAmount()));
                } else {
                    FixedDepositValue.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getFixedDepositAmount()));
                }

            }
            supplierId.setText(CommonUtils.getSpannedString1(getContext(), R.string.customerid, customerProfile.getDisplayCode()));
            // Multi-drop customers see their customer name on the route line. Otherwise the route
            // name is shown, with the route id in brackets unless the hide flag is "Y". For
            // example, a route "East" with id "12" shows as "East(12)". getHideRouteFacilityId()
            // must be non-null.
            if (customerProfile.getMultiDropPoints() != null) {
                if (customerProfile.getMultiDropPoints().equals("Y")) {
                    routeName.setText(customerProfile.getCustomerName());
                } else {
                    if (supplierDashboardPresenter.getHideRouteFacilityId().equals("Y")) {
                        routeName.setText(customerProfile.getRouteName());
                    } else {
                        routeName.setText(customerProfile.getRouteName() + "(" + customerProfile.getRouteId() + ")");
                    }

                }
            } else {
                if (supplierDashboardPresenter.getHideRouteFacilityId().equals("Y")) {
                    routeName.setText(customerProfile.getRouteName());
                } else {
                    routeName.setText(customerProfile.getRouteName() + "(" + customerProfile.getRouteId() + ")");
                }

            }

            if (customerProfile.getDisplayCode() != null && !customerProfile.getDisplayCode().equalsIgnoreCase("")) {
                supplierDashboardPresenter.setCustomerFacilityCode(customerProfile.getDisplayCode());
            }


            // The retailer party id, passed to the catalog and indent screens. The notifications
            // icon also needs it set before it opens anything.
            agentID = customerProfile.getRetailerPartyId();

            // Logo sources are tried in order: a full logo URL, with a fallback image when loading
            // fails; then a relative logo path joined to the server host, where the literal "null"
            // counts as absent; then a placeholder image.
            if (customerProfile.getSupplierLogoS3Url() != null && !customerProfile.getSupplierLogoS3Url().equalsIgnoreCase("")) {

                supplierDashboardPresenter.updateSupplierLogoS3Url(customerProfile.getSupplierLogoS3Url());

                Picasso.with(getActivity()).load(customerProfile.getSupplierLogoS3Url()).error(R.drawable.dailyorders_logo).into(mLogo);

            } else if (customerProfile.getLogoUrl() != null && !customerProfile.getLogoUrl().equals("null")) {

                supplierDashboardPresenter.updateSupplierLogo(customerProfile.getLogoUrl());

                Picasso.with(getActivity()).load("https://live.suprabhatapp.in" + customerProfile.getLogoUrl()).into(mLogo);
            } else {
                mLogo.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.noproduct));
            }

            // With a contact number, the contact row is shown with either the chat icon and
            // divider or the call label, depending on the flag. Without one, the not-available
            // text is shown. The disable-call flag below hides the row in either case and must be
            // non-null.
            String phoneNumber = customerProfile.getRetailerContactNumber();
            if (phoneNumber != null && !phoneNumber.isEmpty()) {
                supplierContactLayout.setVisibility(View.VISIBLE);
                contactNotAvailable.setVisibility(View.GONE);

                if (supplierDashboardPresenter.getEnableWhatsappIcon() != null && supplierDashboardPresenter.getEnableWhatsappIcon().equalsIgnoreCase("Y")) {
                    whatsapp_icon.setVisibility(View.VISIBLE);
                    lbl_call_supplier.setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);
                } else {
                    whatsapp_icon.setVisibility(View.GONE);
                    lbl_call_supplier.setVisibility(View.VISIBLE);
                    view.setVisibility(View.GONE);
                }

            } else {
                contactNotAvailable.setVisibility(View.VISIBLE);

                supplierContactLayout.setVisibility(View.GONE);

            }
            if (supplierDashboardPresenter.getDisableCallOption().equalsIgnoreCase("Y")) {
                supplierContactLayout.setVisibility(View.GONE);
            }

            // Each refresh with banners rebuilds the two index lists from each banner's type, and
            // every banner type must be non-null. For example, image, video, image gives image
            // pages [0, 2] and video page [1], so the timer stops after moving onto page 1.
            List<PromotionDetails> mList = customerProfile.getBannersList();
            if (mList != null && mList.size() > 0) {
                hasBanners = true;
                pagesImageList = new ArrayList<>();
                pagesVideoList = new ArrayList<>();
                showPromotions(mList);
                for (int i = 0; i < mList.size(); i++) {
                    bannerType = mList.get(i).getBannerType();
                    if (!bannerType.equals("VIDEO_BANNER")) {
                        pagesImageList.add(i);
                    } else {
                        pagesVideoList.add(i);
                    }

                }

            } else {
                hasBanners = false;
                promotionsLayout.setVisibility(View.GONE);
            }

            // The host activity receives the whole response after this fragment has applied it.
            if (dashboardListener != null) {
                dashboardListener.onSuccessDashboard(customerProfileDetailsResponse);
            }

            if (customerProfileDetailsResponse.getCustomerProfile() != null) {
                if (customerProfileDetailsResponse.getCustomerProfile().getRouteId() != null) {
                    supplierDashboardPresenter.setRouteId(customerProfileDetailsResponse.getCustomerProfile().getRouteId());
                }
            }
            if (customerProfileDetailsResponse.getCustomerProfile() != null) {
                if (customerProfileDetailsResponse.getCustomerProfile().getRouteName() != null) {
                    supplierDashboardPresenter.setRouteName(customerProfile.getRouteName());
                }
            }

            // The update-reminder check runs on every successful refresh. See doerOfLatestVersion
            // for how the count is kept.
            doerOfLatestVersion(customerProfile.getLatestAppVersion(), customerProfile.getUpdateAppVersionCountReminder(), customerProfile.getLatestAppVersionCode());
            // The sections below are chosen by the two "Y" flags: quantity only, amount only, or
            // both. When both are set, the third block runs after the amount block and puts back
            // the quantity figures, so quantity wins on the average lines and the progress bar.
            targetDetails = customerProfileDetailsResponse.getTargetDetails();
            if (targetDetails != null) {

                tv_monthly_reached_volume.setText(String.valueOf(targetDetails.getReachedQuantity()));
                tv_monthly_target_volume.setText(String.valueOf(targetDetails.getTargetQuantity()));

                tv_monthly_reached_value.setText(String.valueOf(targetDetails.getReachedValue()));
                tv_monthly_target_value.setText(String.valueOf(targetDetails.getTargetValue()));
                if (targetDetails.getTargetStartDate() != null && targetDetails.getTargetEndDate() != null) {
                    tv_monthlytarget_lbl.setText("Sales Targets (" + targetDetails.getTargetStartDate() + " - " + targetDetails.getTargetEndDate() + ")");

                } else {
                    tv_monthlytarget_lbl.setText("Sales Targets");
                }

                if (targetDetails.getTargetBasedOnQty() != null && targetDetails.getTargetBasedOnQty().equalsIgnoreCase("Y")) {
                    ll_monthly_reached_volume.setVisibility(View.VISIBLE);
                    ll_monthly_target_volume.setVisibility(View.VISIBLE);
                    ll_monthly_reached_value.setVisibility(View.GONE);
                    ll_monthly_target_value.setVisibility(View.GONE);
                    if (targetDetails.getAverageTargetQty() > 0.0) {
                        tv_average_target.setVisibility(View.VISIBLE);
                        tv_average_target.setText("Daily average required rate: " + targetDetails.getAverageTargetQty() + "(" + targetDetails.getDayLeft() + " Days left)");

                    } else {
                        tv_average_target.setVisibility(View.GONE);
                    }
                    if (targetDetails.getAverageMonthTargetQty() > 0.0) {
                        tv_average_startofmonth.setVisibility(View.VISIBLE);
                        tv_average_startofmonth.setText("Daily average required at start of month : " + targetDetails.getAverageMonthTargetQty());

                    } else {
                        tv_average_startofmonth.setVisibility(View.GONE);
                    }

                    //FOR PROGRESSBAR

                    targetDetails.getTargetQuantity();
                    targetDetails.getReachedQuantity();
                    double percentage = targetDetails.getPercentageVol();
                    double status = targetDetails.getStatusPerVol();


                    // The percentage is truncated for the bar and its label, so 67.9 shows as 67%.
                    // A negative status means the target was passed. For example, -12.7 becomes
                    // -12 and reads "Exceeded by 12%", and 8.4 reads "Short by 8%". A percentage
                    // of zero or less resets the bar to 0% and leaves the status label as it was.
                    if (percentage > 0.0) {
                        monthly_progressBar.setMax(100);
                        monthly_progressBar.setProgress((int) percentage);
                        tv_month_percentage.setText((int) percentage + "%");

                        if ((int) status < 0) {
                            tv_monthly_reached_lbl.setText("Target Exceeded by " + -(int) status + "%");
                            tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));

                        } else {
                            tv_monthly_reached_lbl.setText("Target Short by " + (int) status + "%");
                            tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));

                        }

                    } else {
                        monthly_progressBar.setMax(100);
                        monthly_progressBar.setProgress(0);
                        tv_month_percentage.setText(0 + "%");

                    }


                }

                // The amount basis shows the value rows and uses the amount averages. The daily
                // rate gets a currency symbol, the start-of-month figure does not, and the
                // progress comes from the value percentage.
                if (targetDetails.getTargetBasedOnAmt() != null && targetDetails.getTargetBasedOnAmt().equalsIgnoreCase("Y")) {
                    ll_monthly_reached_volume.setVisibility(View.GONE);
                    ll_monthly_target_volume.setVisibility(View.GONE);
                    ll_monthly_reached_value.setVisibility(View.VISIBLE);
                    ll_monthly_target_value.setVisibility(View.VISIBLE);

                    if (targetDetails.getAverageTargetAmt() > 0.0) {
                        tv_average_target.setVisibility(View.VISIBLE);
                        if (supplierDashboardPresenter.getCurrenySymbolCode() != null && supplierDashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                            tv_average_target.setText("Daily average required rate: " + CommonUtils.prefixBangladesPriceSymbol(getActivity(), targetDetails.getAverageTargetAmt() + "") + "(" + targetDetails.getDayLeft() + " Days left)");

                        } else {
                            tv_average_target.setText("Daily average required rate: " + CommonUtils.prefixRupeeSymbol(getActivity(), targetDetails.getAverageTargetAmt() + "") + "(" + targetDetails.getDayLeft() + " Days left)");

                        }
                    } else {
                        tv_average_target.setVisibility(View.GONE);
                    }
                    if (targetDetails.getAverageMonthTargetAmt() > 0.0) {
                        tv_average_startofmonth.setVisibility(View.VISIBLE);
                        tv_average_startofmonth.setText("Daily average required at start of month : " + targetDetails.getAverageMonthTargetAmt());

                    } else {
                        tv_average_startofmonth.setVisibility(View.GONE);
                    }


                    targetDetails.getTargetValue();
                    targetDetails.getReachedValue();


                    double percentage = targetDetails.getPercentageValue();
                    double status = targetDetails.getStatusPerValue();


                    if (percentage > 0.0) {
                        monthly_progressBar.setMax(100);
                        monthly_progressBar.setProgress((int) percentage);
                        tv_month_percentage.setText((int) percentage + "%");
                        if ((int) status < 0) {
                            tv_monthly_reached_lbl.setText("Target Exceeded by " + -(int) status + "%");
                            tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));

                        } else {
                            tv_monthly_reached_lbl.setText("Target Short by " + (int) status + "%");
                            tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));

                        }


                    } else {
                        monthly_progressBar.setMax(100);
                        monthly_progressBar.setProgress(0);
                        tv_month_percentage.setText(0 + "%");

                    }

                }

                // With both bases on, all four rows are visible. The volume rows are in dark text
                // and the value rows in greys. The average lines and the progress bar are then
                // filled again from quantity, replacing what the amount block set.
                if ((targetDetails.getTargetBasedOnQty() != null && targetDetails.getTargetBasedOnQty().equalsIgnoreCase("Y")) && (targetDetails.getTargetBasedOnAmt() != null && targetDetails.getTargetBasedOnAmt().equalsIgnoreCase("Y"))) {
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
                    if (targetDetails.getAverageTargetQty() > 0.0) {
                        tv_average_target.setVisibility(View.VISIBLE);
                        tv_average_target.setText("Daily average required rate: " + targetDetails.getAverageTargetQty() + "(" + targetDetails.getDayLeft() + " Days left)");

                    } else {
                        tv_average_target.setVisibility(View.GONE);
                    }
                    if (targetDetails.getAverageMonthTargetQty() > 0.0) {
                        tv_average_startofmonth.setVisibility(View.VISIBLE);
                        tv_average_startofmonth.setText("Daily average required at start of month : " + targetDetails.getAverageMonthTargetQty());

                    } else {
                        tv_average_startofmonth.setVisibility(View.GONE);
                    }

                    //FOR PROGRESSBAR

                    targetDetails.getTargetQuantity();
                    targetDetails.getReachedQuantity();
                    double percentage = targetDetails.getPercentageVol();
                    double status = targetDetails.getStatusPerVol();

                    if (percentage > 0.0) {
                        monthly_progressBar.setMax(100);
                        monthly_progressBar.setProgress((int) percentage);
                        tv_month_percentage.setText((int) percentage + "%");

                        if ((int) status < 0) {
                            tv_monthly_reached_lbl.setText("Target Exceeded by " + -(int) status + "%");
                            tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));

                        } else {
                            tv_monthly_reached_lbl.setText("Target Short by " + (int) status + "%");
                            tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));

                        }

                    } else {
                        monthly_progressBar.setMax(100);
                        monthly_progressBar.setProgress(0);
                        tv_month_percentage.setText(0 + "%");

                    }


                }

                // When both bases are exactly "N" the target section is hidden, even if the
                // feature flag shown by initialize is on.
                if ((targetDetails.getTargetBasedOnQty() != null && targetDetails.getTargetBasedOnQty().equalsIgnoreCase("N")) && (targetDetails.getTargetBasedOnAmt() != null && targetDetails.getTargetBasedOnAmt().equalsIgnoreCase("N"))) {
                    target_layout.setVisibility(View.GONE);
                }
            }

            // This flag must be non-null here. When it is "Y", the plain balance block and deposit
            // card are replaced by the crates, opening funds, order value and net payable rows.
            // Otherwise the Kautiki flag, also non-null, decides whether the crates and
            // previous-dues cards appear.
            if (supplierDashboardPresenter.getEnableITCDashboardDetails().equals("Y")) {
                rl_ItcDashboardDetails.setVisibility(View.VISIBLE);
                rl_BalanceLayout.setVisibility(View.GONE);
                cv_securitydeposit.setVisibility(View.GONE);
                cv_CratesClosing.setVisibility(View.VISIBLE);
                lbl_catalog.setText(R.string.dashboard_item_catalogue);
                if (supplierDashboardPresenter.disablePayNow().equalsIgnoreCase("Y")) {
                    // INVISIBLE, unlike GONE, keeps the button's space so the surrounding row
                    // keeps its layout.
                    itcPayButton.setVisibility(View.INVISIBLE);
                } else {
                    itcPayButton.setVisibility(View.VISIBLE);
                }
                /*CRATES SECURITY DATA*/
                if (customerProfile.getSecurityDepositAmount() != null && !customerProfile.getSecurityDepositAmount().isEmpty()) {
                    // The deposit amount is also stored on the presenter for later screens.
                    supplierDashboardPresenter.setSecurityDepositAmount(customerProfile.getSecurityDepositAmount());
                    if (supplierDashboardPresenter.getCurrenySymbolCode() != null && supplierDashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                        tv_cratesSecBal.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), customerProfile.getSecurityDepositAmount()));

                    } else {
                        tv_cratesSecBal.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getSecurityDepositAmount()));

                    }

                }
                tv_cratesClosingBalc.setText(customerProfile.getCratesClosingBalance());

                /*AVAILABLE BALANCE*/
                if (customerProfile.getOutStandingBalance() != null && !customerProfile.getOutStandingBalance().isEmpty()) {

                    // Outstanding balance, order value and net payable are each shown with two
                    // decimals and must parse as numbers when present. An absent balance date
                    // shows "( NA )".
                    String strBal = String.format("%.2f", Double.parseDouble(customerProfile.getOutStandingBalance()));
                    if (supplierDashboardPresenter.getCurrenySymbolCode() != null && supplierDashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                        tv_availableBalance.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), strBal));

                    } else {
                        tv_availableBalance.setText(CommonUtils.prefixRupeeSymbol(getContext(), strBal));
                    }
                    if (customerProfile.getOutStandingBalanceDate() != null && !customerProfile.getOutStandingBalanceDate().equals("")) {
                        tv_AvailableBalanceDate.setText("(" + customerProfile.getOutStandingBalanceDate() + ")");
                    } else {
                        tv_AvailableBalanceDate.setText("( NA )");
                    }

                }
                /*ORDER VALUE*/
                if (customerProfile.getDayAmount() != null && !customerProfile.getDayAmount().isEmpty()) {

                    if (supplierDashboardPresenter.getCurrenySymbolCode() != null && supplierDashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                        tv_orderValue.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), String.format("%.2f", Double.parseDouble(customerProfile.getDayAmount()))));

                    } else {
                        tv_orderValue.setText(CommonUtils.prefixRupeeSymbol(getContext(), String.format("%.2f", Double.parseDouble(customerProfile.getDayAmount()))));
                    }
                }

                /*NET PAYABLE BALANCE*/
                if (customerProfile.getNetPayable() != null && !customerProfile.getNetPayable().isEmpty()) {

                    String strBal = String.format("%.2f", Double.parseDouble(customerProfile.getNetPayable()));
                    if (supplierDashboardPresenter.getCurrenySymbolCode() != null && supplierDashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                        tv_netPayable.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), strBal));

                    } else {
                        tv_netPayable.setText(CommonUtils.prefixRupeeSymbol(getContext(), strBal));

                    }

                }
                lbl_available_balance.setText("Opening Funds: ");
                lbl_net_payable.setText("Total Amount Due: ");
                catalog_images_list.setBackgroundResource(R.drawable.itc_catalog_background);
            } else {
                rl_ItcDashboardDetails.setVisibility(View.GONE);
                if (supplierDashboardPresenter.getKautikiDashboardItems().equals("Y")) {
                    cv_CratesClosing.setVisibility(View.VISIBLE);
                    cv_securitydeposit.setVisibility(View.GONE);
                    if (customerProfile.getSecurityDepositAmount() != null && !customerProfile.getSecurityDepositAmount().isEmpty()) {
                        supplierDashboardPresenter.setSecurityDepositAmount(customerProfile.getSecurityDepositAmount());
                        if (supplierDashboardPresenter.getCurrenySymbolCode() != null && supplierDashboardPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                            tv_cratesSecBal.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), customerProfile.getSecurityDepositAmount()));

                        } else {
                            tv_cratesSecBal.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getSecurityDepositAmount()));

                        }

                    }
                    tv_cratesClosingBalc.setText(customerProfile.getCratesClosingBalance());
                    cvKautikiPrevOutstandDues.setVisibility(View.VISIBLE);
                    // In the Kautiki layout the previous dues are shown unformatted, as the raw
                    // outstanding-balance string with a currency prefix.
                    tvKautikiPrevOutstandDues.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getOutStandingBalance()));

                } else {
                    cv_CratesClosing.setVisibility(View.GONE);
                    cvKautikiPrevOutstandDues.setVisibility(View.GONE);
                }
            }
            // Stored for the button_pay handler, which blocks payment when
            // CommonUtils.checkTimings reports the cutoff has been reached.
            if (customerProfileDetailsResponse.getPaymentCutoff() != null) {
                supplierDashboardPresenter.setPaymentCutoff(customerProfileDetailsResponse.getPaymentCutoff());
            }
            if (customerProfileDetailsResponse.getPaymentCutoffMsg() != null) {

                paymentCutoffMessage = customerProfileDetailsResponse.getPaymentCutoffMsg();

            }
            //customerProfileDetailsResponse.getEnableCustAckInProfile()=="Y"(Yes)/"N"(NO)
            //cvAcknowledge Visibility (VISIBLE)/(GONE)
            if (customerProfileDetailsResponse.getEnableCustAckInProfile() != null && customerProfileDetailsResponse.getEnableCustAckInProfile().equals("Y")) {
                // Shown only on request. Nothing in updateView hides it again. That happens in
                // onAcknowledgeDeliverSuccess.
                cvAcknowledge.setVisibility(View.VISIBLE);
            }


        } else {


            // An error dialog is shown. Unless the alternate dashboard flag is "Y", its detail
            // rows and the crates card are also hidden.
            showErrorDialog(getString(R.string.error_fetching_info));
            if (supplierDashboardPresenter != null && (supplierDashboardPresenter.getEnableITCDashboardDetails() == null || !supplierDashboardPresenter.getEnableITCDashboardDetails().equals("Y"))) {
                rl_ItcDashboardDetails.setVisibility(View.GONE);
                cv_CratesClosing.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One handler for every bound clickable view, with the view id selecting the action. Most
     * branches read customerProfile, so a click before the first profile load can throw on a null
     * profile.
     */
    @OnClick({R.id.button_pay, R.id.catalog_cardView, R.id.showmore_layout, R.id.contact_icon, R.id.whatsapp_icon, R.id.target_layout,
            R.id.place_order, R.id.placedOrders, R.id.next_delivery_orders, R.id.itc_button_pay, R.id.btnAcknowledge, R.id.cv_crates_cBalance})
    public void onClick(View view) {
        switch (view.getId()) {
            // Asks for confirmation in a custom dialog. Yes closes it and sends the
            // acknowledgement for the profile's facility with "Y". No only closes it.
            case R.id.btnAcknowledge: {
                //confirmation dialog
                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                View dialogView = getLayoutInflater().inflate(R.layout.acknowledge_dialog, null);
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
                Button btnNo = (Button) dialogView.findViewById(R.id.btnNo);
                Button btnYes = (Button) dialogView.findViewById(R.id.btnYes);

                btnNo.setOnClickListener(view1 -> alertDialog.dismiss());
                btnYes.setOnClickListener(view1 -> {
                    alertDialog.dismiss();
                    supplierDashboardPresenter.submitAcknowledgeDelivery(customerProfile.getFacilityId(), "Y");
                });

                break;
            }
            // Two cutoffs are applied in turn. If the presenter's payment cutoff is non-empty and
            // CommonUtils.checkTimings returns true for it and the current time, payment is
            // refused with a message. Otherwise, once the separate cutoff time has been reached, a
            // reminder appears before payNow. getPaymentCutoff() must be non-null.
            case R.id.button_pay:
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                String time = format.format(Calendar.getInstance().getTime());
                currentTime = time;
                if (!supplierDashboardPresenter.getPaymentCutoff().isEmpty() && CommonUtils.checkTimings(supplierDashboardPresenter.getPaymentCutoff(), currentTime)) {
                    if (!paymentCutoffMessage.isEmpty()) {
                        showErrorDialogTitle(getActivity().getResources().getString(R.string.alert), paymentCutoffMessage);
                    } else {
                        showErrorDialogTitle(getActivity().getResources().getString(R.string.alert), getActivity().getResources().getString(R.string.paymentCutOffStart) + supplierDashboardPresenter.getPaymentCutoff() + getActivity().getResources().getString(R.string.paymentCutOffEnd));
                    }

                } else {
                    if (supplierDashboardPresenter.getPaymentCutOffTime() == null || supplierDashboardPresenter.getPaymentCutOffTime().isEmpty()) {
                        payNow();
                    } else {
                        try {
                            // String comparison of zero-padded "HH:mm" values follows clock order.
                            // For example, "14:05" against a cutoff of "12:00" is positive and
                            // shows the reminder, while "09:00" is negative and goes straight to
                            // payNow.
                            cutoffComparison = currentTime.compareTo(supplierDashboardPresenter.getPaymentCutOffTime());
                        } catch (Exception e) {

                        }
                        if (cutoffComparison >= 0) {
                            android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(getActivity());
                            // set title
                            alertDialogBuilder.setCancelable(false);
                            alertDialogBuilder.setTitle("");
                            // set dialog message
                            alertDialogBuilder
                                    .setMessage("Dear Customer please pay your today's bill payment before " + supplierDashboardPresenter.getPaymentCutOffTime() + " for uninterrupted supply")
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            payNow();
                                            dialog.dismiss();
                                        }
                                    });
                            // create alert dialog
                            android.app.AlertDialog alertDialog = alertDialogBuilder.create();

                            // show it
                            alertDialog.show();
                        } else {
                            payNow();
                        }

                    }
                }
                break;

            case R.id.showmore_layout:

                if (subscriptionDataList != null) {

                    // Hides the account, balance, banner, indents and catalog blocks and shows
                    // every subscription in the full list, using the same adapter as the dashboard
                    // list. hideTheLayout undoes this.
                    myAccountCard.setVisibility(View.GONE);
                    balanceCard.setVisibility(View.GONE);
                    promotionsLayout.setVisibility(View.GONE);
                    activeIndentsCard.setVisibility(View.GONE);
                    balanceCard.setVisibility(View.GONE);
                    catalogLayout.setVisibility(View.GONE);
                    totalIndentsDisplayLayout.setVisibility(View.VISIBLE);
                    totalIndentsValue.setText(subscriptionDataList.size() + "");
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                    SubscribedMultipleIndentsListAdapter.viewMore = true;

                    ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
                    totalIndentsRecyclerView.setLayoutManager(mLayoutManager);
                    totalIndentsRecyclerView.setAdapter(subscribedIndentsAdapter);
                    break;
                }
                // without a subscription list this falls through to the catalog
            case R.id.catalog_cardView:
                // Opens the product list in mode 2 with the current permissions, the retailer
                // party id and the chosen customer name.
                CustomerProductSubscriptionListActivity.launchScreenWithCustomerName(getActivity(), mPatternPermission, mPermanentIndentChangePermission,
                        mUOMPermission, mSelectedSupplier.getSupplierId(), agentID, 2, mSelectedCustomerName);

                break;
            case R.id.contact_icon:
                // Calls and chats both act only when the profile has a non-empty contact number.
                if (customerProfile != null) {
                    String number = customerProfile.getRetailerContactNumber();
                    if (number != null && !number.isEmpty()) {
                        CommonUtils.makeCall(getActivity(), customerProfile.getRetailerContactNumber());
                    }

                }
                break;
            case R.id.whatsapp_icon:
                if (customerProfile != null) {
                    String number = customerProfile.getRetailerContactNumber();
                    if (number != null && !number.isEmpty()) {
                        CommonUtils.openWhatsapp(getActivity(), customerProfile.getRetailerContactNumber());
                    }

                }

                break;
            case R.id.cv_crates_cBalance:
                // Crates reconciliation opens for the presenter's facility id. When offline only
                // the snackbar is shown.
                if (isNetworkConnectedForSnackBar()) {
                    CratesReconciliationActivity.launchScreen(getActivity(), supplierDashboardPresenter.getFacilityId(), "");
                } else
                    showSnackbar();
                break;
            case R.id.itc_button_pay:
                SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
                currentTime = format1.format(Calendar.getInstance().getTime());
                double netAmount = 0;
                if (customerProfile.getNetPayable() != null && !customerProfile.getNetPayable().trim().equals("")) {
                    // This rounds the value to two decimals by formatting and then parsing it
                    // back. The format writes a '.' decimal separator whatever the locale.
                    netAmount = Double.parseDouble(String.format(Locale.US, "%.2f", Double.parseDouble(customerProfile.getNetPayable())));
                }
                // The amount to pay is the rounded net payable, with anything not above zero
                // treated as 0.0. For example, "123.456" gives 123.46 and "-20" gives 0.0. payNow
                // sends this amount only when previous dues are enabled and no advance is flagged.
                totalDueAmount = netAmount;

                totalDueAmount = (netAmount > 0 || netAmount > 0) ? netAmount : 0.0;
                // The cutoff-time reminder here works as it does for button_pay, but the
                // payment-cutoff block is not checked on this path.
                if (supplierDashboardPresenter.getPaymentCutOffTime() == null || supplierDashboardPresenter.getPaymentCutOffTime().isEmpty()) {
                    payNow();
                } else {
                    try {
                        cutoffComparison = currentTime.compareTo(supplierDashboardPresenter.getPaymentCutOffTime());
                    } catch (Exception e) {

                    }
                    if (cutoffComparison >= 0) {
                        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(getActivity());
                        // set title
                        alertDialogBuilder.setCancelable(false);
                        alertDialogBuilder.setTitle("");
                        // set dialog message
                        alertDialogBuilder
                                .setMessage("Dear Customer please pay your today's bill payment before " + supplierDashboardPresenter.getPaymentCutOffTime() + " for uninterrupted supply")
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        payNow();
                                        dialog.dismiss();
                                    }
                                });
                        // create alert dialog
                        android.app.AlertDialog alertDialog = alertDialogBuilder.create();

                        // show it
                        alertDialog.show();
                    } else {
                        payNow();
                    }

                }
                break;

            case R.id.next_delivery_orders:
                if (isNetworkConnected()) {
                    // Day-wise delivery orders open for this retailer and facility, tagged with
                    // the customer dashboard origin.
                    OrderDetailsActivity.launchScreen(getActivity(), customerProfile.getRetailerPartyId(), customerProfile.getFacilityId(), "", "CUSTOMERDASHBOARD");
                } else {
                    showSnackbar();
                }
                break;

            case R.id.place_order:
                if (isNetworkConnectedForSnackBar()) {
                    // The cart screens get the display code and the raw balance string from the
                    // profile.
                    CartProductsCatalog.launchCartProductsCatalog(getContext(), customerProfile.getDisplayCode(), customerProfile.getBalance());
                } else
                    showSnackbar();
                break;

            case R.id.placedOrders:
                if (isNetworkConnectedForSnackBar())
                    CartOrdersListing.launchCartOrdersListing(getContext(), customerProfile.getDisplayCode(), "N",
                            "AGENT_DASHBOARD", customerProfile.getBalance(), "");
                else
                    showSnackbar();
                break;

            case R.id.target_layout:
                if (isNetworkConnected()) {
                    // The targets screen opens for this facility with "N" as its last argument.
                    TargetsActivity.launchScreen(getActivity(), customerProfile.getFacilityId(), "N");
                } else {
                    showSnackbar();
                }
                break;

        }
    }


    /**
     * Handles the quick-action tiles by their action id. Pay now here sends the raw balance
     * directly and skips both cutoff checks and the advance rule that payNow applies. Result code
     * 5678 brings a refresh through onActivityResult.
     */
    @Override
    public void onListItemClicked(QuickActionItem actionItem) {

        switch (actionItem.getActionId()) {

            case 0: // pay now
                if (isNetworkConnectedForSnackBar()) {
                    selectedSupplerCustomerId = mSelectedSupplier.getFacilityId();
                    AtomPaymentActivity.launchScreenForResultforSupplier(getActivity(), mSelectedSupplier, mBalance, 5678, customerProfile.getRetailerName(),
                            customerProfile.getNeftAccNum(), customerProfile.getNeftIfscCode(), "2", supplierDashboardPresenter.getRetailedIdOfCustomer(),
                            supplierDashboardPresenter.getAtomProductId(), getUserContactNumber(), selectedSupplerCustomerId,
                            CommonUtils.getCurrentDate(), getString(R.string.payment_type_suprabhat_supplier));
                } else {
                    showSnackbar();
                }
                break;

            case 1: // pause supply
                if (isNetworkConnectedForSnackBar()) {
                    // The pause-supply dialog gets the current subscription list and reports back
                    // through onNoMilkRequestSuccessful and onNoMilkRequestFailure.
                    CustomerNoMilkDialogFragment.newInstance(subscriptionDataList, mSelectedSupplier.getSupplierId(), 1, null).show(getChildFragmentManager(), "No Milk Fragment");
                } else {
                    showSnackbar();
                }

                break;

            case 2: // transactions
                if (isNetworkConnectedForSnackBar()) {
                    CustomerTransactionsActivity.launchScreen(getActivity(), mSelectedSupplier.getSupplierId(), supplierDashboardPresenter.getPartyId());
                } else {
                    showSnackbar();
                }
                break;

            case 3: // catalog
                CustomerProductSubscriptionListActivity.launchScreen(getActivity(), mPatternPermission, mPermanentIndentChangePermission,
                        mUOMPermission, mSelectedSupplier.getSupplierId(), agentID, 2);

                break;

            case 4: // indent
                if (isNetworkConnectedForSnackBar()) {
                    Log.v("supplierid", mSelectedSupplier.getSupplierId());
                    // eligibleIndents must be non-null here, because its size is logged before the
                    // indent screen opens.
                    Log.v("eligible list", eligibleIndents.size() + "");
                    CustomerSubscriptionActivity.launchScreenForSupplier(getActivity(), "", eligibleIndents,
                            mSelectedSupplier.getSupplierId(), 1, mPatternPermission, mPermanentIndentChangePermission,
                            mUOMPermission, "SUPPLIERDASHBOARD", "");
                } else {
                    showSnackbar();
                }

                break;

            case 8: // feedback
                if (isNetworkConnectedForSnackBar()) {
                    FeedbackTabActivity.launchScreen(getActivity());
                } else {
                    showSnackbar();
                }

                break;

            case 9: // track deliveries
                if (isNetworkConnectedForSnackBar()) {
                    DeliveryLiveMapTracker.launchScreen(getActivity(), "SPPLIER_DASHBOARD", customerProfile.getFacilityId());
                } else
                    showSnackbar();
                break;

        }
    }

    /**
     * Opens the payment screen for the selected supplier with an amount chosen in order: "0" when
     * the last refresh found an advance; totalDueAmount when previous dues are enabled; otherwise
     * the raw balance. For example, a balance of "120" with "30.5" due and dues enabled sends
     * "150.5". Request code 5678 is matched in onActivityResult.
     */
    public void payNow() {
        if (isNetworkConnectedForSnackBar()) {
            selectedSupplerCustomerId = mSelectedSupplier.getFacilityId();


            if (advanceFlag) {
                AtomPaymentActivity.launchScreenForResultforSupplier(getActivity(), mSelectedSupplier, "0", 5678, customerProfile.getRetailerName(),
                        customerProfile.getNeftAccNum(), customerProfile.getNeftIfscCode(), "2", supplierDashboardPresenter.getRetailedIdOfCustomer(),
                        supplierDashboardPresenter.getAtomProductId(), getUserContactNumber(), selectedSupplerCustomerId,
                        CommonUtils.getCurrentDate(), getString(R.string.payment_type_suprabhat_supplier));
            } else if (supplierDashboardPresenter.enablePreviousDue() != null && supplierDashboardPresenter.enablePreviousDue().equalsIgnoreCase("Y")) {
                AtomPaymentActivity.launchScreenForResultforSupplier(getActivity(), mSelectedSupplier, String.valueOf(totalDueAmount), 5678, customerProfile.getRetailerName(),
                        customerProfile.getNeftAccNum(), customerProfile.getNeftIfscCode(), "2", supplierDashboardPresenter.getRetailedIdOfCustomer(),
                        supplierDashboardPresenter.getAtomProductId(), getUserContactNumber(), selectedSupplerCustomerId,
                        CommonUtils.getCurrentDate(), getString(R.string.payment_type_suprabhat_supplier));
            } else {
                AtomPaymentActivity.launchScreenForResultforSupplier(getActivity(), mSelectedSupplier, mBalance, 5678, customerProfile.getRetailerName(),
                        customerProfile.getNeftAccNum(), customerProfile.getNeftIfscCode(), "2", supplierDashboardPresenter.getRetailedIdOfCustomer(),
                        supplierDashboardPresenter.getAtomProductId(), getUserContactNumber(), selectedSupplerCustomerId,
                        CommonUtils.getCurrentDate(), getString(R.string.payment_type_suprabhat_supplier));
            }
        } else
            showSnackbar();

    }

    /**
     * A successful result for either request code reloads the profile, so balances reflect the
     * completed action. Other codes and cancelled results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.i("onActivityResult fragment");
        switch (requestCode) {

            case 1999:
                if (resultCode == Activity.RESULT_OK) {
                    getSupplierProfileForDashBoard();

                }
                break;

            case 5678:
                if (resultCode == Activity.RESULT_OK) {
                    getSupplierProfileForDashBoard();

                }
                break;

        }
    }


    /**
     * Creates the handler and banner runnable, reads the supplier and flag from the arguments, and
     * injects the presenter. Injection must happen here, before onCreateView calls attachView on
     * it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        handler = new Handler();
        bannerRunnable = new Runnable() {
            @Override
            public void run() {

                // promotionsAdapter is assigned in initialize. The runnable is first posted only
                // after that, so the adapter is set whenever it runs.
                Log.d("BannerLog", page + "--" + promotionsAdapter.getCount());
                // The current page is compared with the last page before it moves on. With
                // three banners the pages go 0, 1, 2 and then back to 0.
                if (page >= promotionsAdapter.getCount() - 1) {
                    page = 0;
                } else {
                    page++;
                }
                promotions_view_pager.setCurrentItem(page, true);

                // The timer re-arms itself only when the page it just moved to is in the image
                // list, or in neither list. Landing on a video page stops the rotation, and
                // nothing in this class posts the runnable again until initialize or onResume
                // runs.
                if (pagesImageList.contains(page)) {
                    Log.d("BannerLogHandlerCall", +page + "--" + promotionsAdapter.getCount() + "--" + delay);
                    handler.postDelayed(this, 3000);

                } else {
                    if (!pagesVideoList.contains(page)) {
                        handler.postDelayed(this, 3000);

                    }
                }

            }
        };
        // Reads back the keys written by newInstance. Without arguments the supplier stays null,
        // and initialize then finishes the activity.
        if (getArguments() != null) {
            mSelectedSupplier = getArguments().getParcelable("supplier_details");
            mIsMilkCardCustomer = getArguments().getString("isMilkCardCustomer");
        }
        fragmentComponent().inject(this);
        getActivity().getIntent();

    }


    /**
     * A successful receipt reloads the dashboard so the new balance appears. The failure and
     * pause-supply callbacks below take no action.
     */
    @Override
    public void OnMakeReceiptSuccessful() {
        getSupplierProfileForDashBoard();
    }

    @Override
    public void OnMakeReceiptFailure() {

    }

    @Override
    public void onNoMilkRequestSuccessful() {

    }

    @Override
    public void onNoMilkRequestFailure() {

    }

    /**
     * The cart flag must be stored before updateView, which reads it to choose the cart tiles. A
     * missing or empty value becomes "N". The host activity is told the flag before the view is
     * filled.
     */
    @Override
    public void onGetSupplierProfileSuccess(CustomerProfileDetailsResponse customerProfileDetailsResponse) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onGetLocalCustomerDashboardDetailsSuccess");

        if (customerProfileDetailsResponse.getIsCartCustomer() != null && !customerProfileDetailsResponse.getIsCartCustomer().isEmpty()) {
            isCartCustomer = customerProfileDetailsResponse.getIsCartCustomer();
        } else isCartCustomer = "N";

        if (isCartCustomer != null && dashboardListener != null)
            dashboardListener.setIsCartCustomer(isCartCustomer);
        updateView(customerProfileDetailsResponse);
    }

    /**
     * Failures are passed to the host activity, which is expected to stop the progress indicator
     * and report the error.
     */
    @Override
    public void onGetSupplierProfileFailed(int statusCode, String message) {
        ((BaseActivity) getActivity()).onAPICallFailure(statusCode, message);
        Timber.i("onGetLocalCustomerDashboardDetailsFailed");
    }


    @Override
    public void onAPICallStarted(int requestCode) {
        ((BaseActivity) getActivity()).showProgressbar(requestCode);
    }


    @Override
    public void onError(Throwable error) {
        ((BaseActivity) getActivity()).onAPICallError(error);
    }


    /**
     * Inflates and binds the views, then attaches this fragment to the presenter so responses can
     * reach it. The injected presenter must already exist, so onCreate has to have run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_supplier_dashboard_new, container, false);
        ButterKnife.bind(this, view);
        supplierDashboardPresenter.attachView(this);
        Timber.tag(TAG);
        String android_id = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.d("DDDD_D", android_id + " kk");

        return view;

    }

    /**
     * Detaching the presenter pairs with attachView in onCreateView, so no response reaches views
     * that have been destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (supplierDashboardPresenter != null) {
            supplierDashboardPresenter.detachView();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize(view);

    }

    /**
     * Publishes the selected supplier and its facility id on the application object and resets the
     * global subscription-edit flag to 0. invalidateOptionsMenu rebuilds the menu so the
     * notification badge shows the current count. mSelectedSupplier must be non-null here.
     */
    @Override
    public void onResume() {
        mApp = (SuprabhatApplication) getActivity().getApplicationContext();
        mApp.setSelectedSupplier(mSelectedSupplier);
        mApp.setSelectedSupplierCustomerId(mSelectedSupplier.getFacilityId());
        AppConstants.IsSubscriptionEdit = 0;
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

    @Override
    public void onPause() {

        // Removing the pending callback stops the banners advancing while the screen is not in
        // front. onResume starts them again.
        super.onPause();
        if (bannerRunnable != null) {
            handler.removeCallbacks(bannerRunnable);
        }
    }

    /**
     * Inflates the profile menu and fills the notification badge in the action view. The badge
     * card is made visible only for a non-empty count other than "0". Otherwise its text is
     * cleared and its visibility is left as inflated. The icon opens notifications only after a
     * profile with a retailer id has loaded.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_customer_profile, menu);
        final MenuItem menuItem = menu.findItem(R.id.action_notifications);
        View actionView = menuItem.getActionView();
        TextView textViewCount = (TextView) actionView.findViewById(R.id.tv_item_count_action_bar);
        CardView cardViewCount = (CardView) actionView.findViewById(R.id.cv_item_count_action_bar);
        ImageView menuimage = (ImageView) actionView.findViewById(R.id.iv_notification_icon);


        if (supplierDashboardPresenter.getNotificationCount() != null && !supplierDashboardPresenter.getNotificationCount().isEmpty() && !supplierDashboardPresenter.getNotificationCount().equals("0")) {
            cardViewCount.setVisibility(View.VISIBLE);

            textViewCount.setText(supplierDashboardPresenter.getNotificationCount());
        } else {
            textViewCount.setText("");
        }
        menuimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customerProfile != null && agentID != null) {
                    NotificationsActivity.launchScreen(getActivity());

                }
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // Refresh first brings the dashboard blocks back if the full list was open, then
            // reloads the profile.
            case R.id.action_refresh:
                hideTheLayout();
                getSupplierProfileForDashBoard();
                break;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the change-order dialog for a tapped subscription, dated the day after today. The day
     * of month plus one and the one-based month from getSelectedMonth go to getFormattedDate. The
     * subscription's own eligible list replaces the profile list only when it has entries. Null or
     * "N" permissions become "" before they reach the host and the dialog. permissionsListener
     * must be non-null.
     */
    @Override
    public void onListItemClicked(SubscriptionsDataListResponse product) {
        List<EligibleIndentDetails> eligibleProductsList = product.getEligibleProductsList();
        eligibleIndentsCopy = eligibleProductsList;
        if (eligibleProductsList != null && eligibleProductsList.size() > 0)
            eligibleIndents = eligibleIndentsCopy;

        if (product.getProductDetails() != null) {

            Calendar calendar = Calendar.getInstance();
            int cyear = calendar.get(Calendar.YEAR);
            int cmonth = calendar.get(Calendar.MONTH);
            int cday = calendar.get(Calendar.DAY_OF_MONTH);
            selectedMonth = cmonth;
            selectedYear = cyear;
            selectedDay = cday;

            date = CommonUtils.getFormattedDate(cday + 1, getSelectedMonth(), selectedYear);

            if (mPatternPermission == null || mPatternPermission.equals("N")) {
                mPatternPermission = "";
            }

            if (mPermanentIndentChangePermission == null || mPermanentIndentChangePermission.equals("N")) {
                mPermanentIndentChangePermission = "";
            }
            if (mUOMPermission == null || mUOMPermission.equals("N")) {
                mUOMPermission = "";
            }
            permissionsListener.updatePermissions(mPatternPermission, mPermanentIndentChangePermission, mUOMPermission, eligibleIndents);
            DashBoardProductDialogFragment.newInstanceForSupplier("SUPPLIERDASHBOARD", null, supplierDashboardPresenter.getRetailedIdOfCustomer(), eligibleIndents, product.getProductDetails(), product.getSubscriptionId(), product.getIsCardSubscription(), mSelectedSupplier.getSupplierId(), date, mPatternPermission, mPermanentIndentChangePermission, mUOMPermission, mDisableDaysSelectionOption, null, null, null, "", "", "", "", "", "", "", "", "", "", "").show(getFragmentManager(), "ChangeOrder");
        } else {
            Toast.makeText(getActivity(), "No products Available.", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Same as onListItemClicked, with two differences: a non-empty product list is required, and
     * the dialog gets the customer name. When the subscription has a date that contains '-' or
     * ':', it is split into three numeric parts, which go to getFormattedDate in their original
     * order. A date with neither separator is used unchanged, and a missing date falls back to
     * tomorrow.
     */
    @Override
    public void onListItemClicked1(SubscriptionsDataListResponse product) {
        if (product.getProductDetails() != null && product.getProductDetails().size() > 0) {
            Calendar calendar = Calendar.getInstance();
            int cyear = calendar.get(Calendar.YEAR);
            int cmonth = calendar.get(Calendar.MONTH);
            int cday = calendar.get(Calendar.DAY_OF_MONTH);
            selectedMonth = cmonth;
            selectedYear = cyear;
            selectedDay = cday;
            if (product.getDate() != null && !product.getDate().trim().equals("")) {
                date = product.getDate();
                Timber.i("Date = ", product.getDate());
                if (product.getDate().contains("-")) {
                    String s[] = product.getDate().split("-");
                    date = CommonUtils.getFormattedDate(Integer.parseInt(s[0]), Integer.parseInt(s[1]), Integer.parseInt(s[2]));
                } else if (product.getDate().contains(":")) {
                    String s[] = product.getDate().split(":");
                    date = CommonUtils.getFormattedDate(Integer.parseInt(s[0]), Integer.parseInt(s[1]), Integer.parseInt(s[2]));
                }
            } else {
                date = CommonUtils.getFormattedDate(selectedDay + 1, getSelectedMonth(), selectedYear);
            }

            if (mPatternPermission == null || mPatternPermission.equals("N")) {
                mPatternPermission = "";
            }

            if (mPermanentIndentChangePermission == null || mPermanentIndentChangePermission.equals("N")) {
                mPermanentIndentChangePermission = "";
            }
            if (mUOMPermission == null || mUOMPermission.equals("N")) {
                mUOMPermission = "";
            }
            permissionsListener.updatePermissions(mPatternPermission, mPermanentIndentChangePermission, mUOMPermission, eligibleIndents);
            DashBoardProductDialogFragment.newInstanceForSupplier("SUPPLIERDASHBOARD", null, supplierDashboardPresenter.getRetailedIdOfCustomer(), eligibleIndents, product.getProductDetails(), product.getSubscriptionId(), product.getIsCardSubscription(), mSelectedSupplier.getSupplierId(), date, mPatternPermission, mPermanentIndentChangePermission, mUOMPermission, mDisableDaysSelectionOption, null, null, null, "", "", "", "", "", "", "", "", mSelectedCustomerName, "", "").show(getFragmentManager(), "ChangeOrder");
        } else {
            Toast.makeText(getActivity(), "No products Available.", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * A failed logout request is reported like any other API failure. A successful one stops the
     * progress indicator and logs the user out through the host activity.
     */
    @Override
    public void onExpireAuthenticationFailed(int statusCode, String message) {
        ((BaseActivity) getActivity()).onAPICallFailure(statusCode, message);
    }

    @Override
    public void onExpireAuthenticationSuccessful() {
        ((BaseActivity) getActivity()).stopProgressbar();
        ((BaseActivity) getActivity()).logoutUser(getActivity(), "");
    }


    /**
     * Asks the presenter to expire the session token when online. The result comes back through
     * onExpireAuthenticationSuccessful or onExpireAuthenticationFailed.
     */
    public void expireAuthenticationToken() {
        if (supplierDashboardPresenter != null && isNetworkConnectedForSnackBar()) {
            supplierDashboardPresenter.expireAuthenticationToken();
        } else {
            showSnackbar();
        }

    }


    /**
     * Implemented by the host activity. It receives each successful profile response and the
     * cart-customer flag.
     */
    public interface onUpdateSupplierDashBoard {
        void onSuccessDashboard(CustomerProfileDetailsResponse customerProfileDetailsResponse);

        void setIsCartCustomer(String isCartCustomer);
    }

    /**
     * This tracks how many days the user has been reminded about a newer app version, and it
     * stores that count in the LatestVersionManager preferences. The caller passes the latest
     * version code first, then the reminder limit, then the version name, which showDialog
     * displays on each day that is counted.
     */
    public void doerOfLatestVersion(int latestVersionCode, int updateAppVersionCountReminder, String latestAppVersionName) {
        String dateStored = "";
        int countStored = 0;
        int rejectedvirsioncode = 0;
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("LatestVersionManager", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        try {
            // Reading the package info of this app itself. If the lookup throws,
            // installedVersionCode keeps its previous value, which starts at 0.
            installedVersionCode = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        rejectedvirsioncode = sharedPreferences.getInt("rejectedVersion", 0);
        countStored = sharedPreferences.getInt("countStored", 0);
        dateStored = sharedPreferences.getString("dateStored", "N/A");
        String currentDate = CommonUtils.getCurrentDate();
        // A reminder is due only when the latest version is newer than both the installed one and
        // the last rejected one. The dialog appears at most once per day until the count reaches
        // the limit. With a limit of 3, three days show the dialog. The next refresh records that
        // version as rejected and resets the count and date, so it is not offered again.
        if (latestVersionCode > rejectedvirsioncode && latestVersionCode > installedVersionCode) {
            if (countStored < updateAppVersionCountReminder) {
                if (!dateStored.equals(currentDate)) {
                    dateStored = currentDate;
                    edit.putString("dateStored", dateStored);
                    countStored++;
                    edit.putInt("countStored", countStored);
                    showDialog(latestAppVersionName);
                }

            } else if (countStored == updateAppVersionCountReminder) {
                //code of rejected version
                rejectedvirsioncode = latestVersionCode;
                edit.putInt("rejectedVersion", rejectedvirsioncode);
                //count set back to 0 and date to N/A in storage
                dateStored = "N/A";
                edit.putString("dateStored", dateStored);
                countStored = 0;
                edit.putInt("countStored", countStored);
            }

        } else if (latestVersionCode == installedVersionCode) {
            //set stored count and date back to 0 and N/A
            dateStored = "N/A";
            edit.putString("dateStored", dateStored);
            countStored = 0;
            edit.putInt("countStored", countStored);
        }
        edit.apply();
        edit.commit();
    }

    /**
     * Shows a non-cancelable update prompt with the version name. Later only closes it. Update
     * opens the app's store page through ACTION_VIEW, shows a toast when no activity can handle
     * that, and then closes the dialog.
     */
    private void showDialog(String latestAppVersionName) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_latest_version_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        TextView later = (TextView) dialog.findViewById(R.id.tv_later);
        TextView update = (TextView) dialog.findViewById(R.id.tv_update);
        TextView mainText = (TextView) dialog.findViewById(R.id.tv_mid_message);
        mainText.setText("An updated version " + latestAppVersionName + " of the app is available in playstore. Please update the app to serve you better.");
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        update.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final String appPackageName = getActivity().getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&hl=en")));
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(getActivity(), "Error opening playstore", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Calendar months are zero-based, so this returns a one-based month. For example, a stored 0
     * returns 1.
     */
    public int getSelectedMonth() {
        return selectedMonth + 1;
    }

    /**
     * The user's phone number from the application's data manager, passed to the payment screen.
     */
    public String getUserContactNumber() {
        return ((SuprabhatApplication) getActivity().getApplication()).getComponent().dataManager().getUserContactNumber();
    }

    /**
     * Rebuilds the banner dots and hands the list to the adapter. The first dot is selected, and
     * one more is added for each further banner up to five more, so 8 banners give 6 dots. Each
     * button is removed from its inflated parent first, because a view can belong to only one
     * parent. A single banner hides the dots.
     */
    public void showPromotions(List<PromotionDetails> promotionsList) {
        radioGroup.removeAllViews();
        RadioButton radioButton = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.customer_dashboard_new, null).findViewById(R.id.radioButton);
        radioButton.setBackgroundResource(R.drawable.radio_button_selected);
        radioButton.setVisibility(View.VISIBLE);
        radioButton.setButtonDrawable(null);
        ViewGroup parent1 = (ViewGroup) radioButton.getParent();
        if (parent1 != null) {
            parent1.removeView(radioButton);
        }
        radioGroup.addView(radioButton);
        if (promotionsList != null && promotionsList.size() > 0) {
            for (int i = 1; i < promotionsList.size(); i++) {
                if (i < 6) {
                    RadioButton radioButton1 = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.customer_dashboard_new, null).findViewById(R.id.radioButton);
                    radioButton1.setBackgroundResource(R.drawable.radio_button_unselected);
                    radioButton1.setVisibility(View.VISIBLE);
                    radioButton1.setButtonDrawable(null);
                    ViewGroup parent = (ViewGroup) radioButton1.getParent();
                    if (parent != null) {
                        parent.removeView(radioButton1);
                    }
                    radioGroup.addView(radioButton1);
                    radioButtonCount++;
                }
            }
            if (promotionsList.size() == 1) {
                radioGroup.setVisibility(View.GONE);
            }


            promotionsAdapter.updateList(promotionsList);
            promotionsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * isShown is true only when the list and all of its ancestors are visible, so this reports
     * whether the full-list mode is on screen.
     */
    public boolean checkTheLayoutVisibility() {
        if (totalIndentsDisplayLayout.isShown()) {
            return true;
        }
        return false;

    }

    /**
     * Undoes the show-more view, acting only while the account card is hidden. Banners and the
     * balance card return only if they were there before, and the static show-more flag is
     * cleared.
     */
    public void hideTheLayout() {
        if (!myAccountCard.isShown()) {
            myAccountCard.setVisibility(View.VISIBLE);
            if (hasBanners) {
                promotionsLayout.setVisibility(View.VISIBLE);
            }
            activeIndentsCard.setVisibility(View.VISIBLE);
            totalIndentsDisplayLayout.setVisibility(View.GONE);
            if (balanceCardVisible) {
                balanceCard.setVisibility(View.VISIBLE);
            }
            catalogLayout.setVisibility(View.VISIBLE);
            SubscribedMultipleIndentsListAdapter.viewMore = false;

        }

    }

    /**
     * Implemented by the host activity. It receives the normalised permission strings and the
     * eligible products just before the change-order dialog opens.
     */
    interface UpdatePermissions {
        void updatePermissions(String patternviewPermission, String permanentIndentChangePermission, String uomChangePermission,
                               List<EligibleIndentDetails> eligibleIndents);
    }

    /**
     * A successful acknowledgement stops the progress indicator and hides the acknowledge card.
     * updateView shows it again only if a later profile asks for it.
     */
    @Override
    public void onAcknowledgeDeliverSuccess(Object response) {
        ((BaseActivity) getActivity()).stopProgressbar();
        cvAcknowledge.setVisibility(View.GONE);
    }
}
