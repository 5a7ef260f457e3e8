/*
 * Shows the agent's customers with their balances in a scrolling list. It loads them from local
 * storage first and runs a web sync when none are stored. The presenter delivers lists through the
 * view callbacks below, which push them into the adapter and update the count label. When
 * primary/secondary filtration is on, they also rebuild a distributor spinner that groups
 * retailers under their distributors. Search text, filter chips, the filter dialog and a balance
 * sort spinner narrow or reorder the adapter's data, and the adapter reports the resulting count
 * back through the share-click callbacks. Several lists are shared by reference, so in-place sorts
 * and clears are seen by every holder of the same object.
 */
package in.dorravel.suprabhat.ui.customerlist;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CustomerRouteList;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesListResponse;
import in.dorravel.suprabhat.data.model.ListHolderForMultiFilter;
import in.dorravel.suprabhat.data.model.ModelSpinnerCustomerMultiFilter;
import in.dorravel.suprabhat.data.model.OutLetClassificationTypes;
import in.dorravel.suprabhat.data.model.OutLetTypes;
import in.dorravel.suprabhat.data.model.RoutesList;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardActivity;
import in.dorravel.suprabhat.ui.addcustomer.AddCustomerActivity;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ToastUtil;
import in.dorravel.suprabhat.util.ViewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as its own listener for the adapter, the search view, the filter dialog and both spinners,
 * and as a comparator that orders customers by available balance.
 */
public class CustomerListActivity extends BaseActivity implements CustomerListMVPView,
        CustomerListAdapter.OnShareClickedListener_afterfilter,
        CustomerListAdapter.onListItemClickListener,
        CustomerListAdapter.OnShareClickedListener,
        SearchView.OnQueryTextListener,
        CustomerFilterDialogFragment.onListItemClickListener,
        CustomerListAdapter.OnShareClickedListener_filter,
        CustomerMultiFilterAdapter.allCallsFromAdapterToActivity,AdapterView.OnItemSelectedListener,Comparator<CustomerWiseBalancesList> ,CustomerListAdapter.onCustomersSortedListListener{
    /**
     * Static, so it is shared by every instance; onCreate resets it to zero each time the screen
     * is built.
     */
    public static int mInstallationCount;
    private static final String TAG = CustomerListActivity.class.getSimpleName();
    @Inject
    CustomerListPresenter presenter;
    @BindView(R.id.customer_list)
    RecyclerView mCustomerListView;
    @BindView(R.id.customer_list_header)
    View mListHeaderView;
    @BindView(R.id.empty_view)
    TextView mEmptyView;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.tv_count_text)
    TextView tv_count_text;
    @BindView(R.id.searchtext)
    TextView mSearchText;
    @BindView(R.id.searchtext_layout)
    LinearLayout mSearchTextLayout;
    @BindView(R.id.clearfilter)
    ImageView mClearFilter;
    @BindView(R.id.tv_count)
    TextView tv_count;
    /**
     * Base customer set. It is kept from the first non-empty local load and replaced on every
     * successful sync. Filter options are built from it, and it is handed to the application
     * object before the filter dialog opens.
     */
    public List<CustomerWiseBalancesList> mListForPiechart;
    CustomerListAdapter customerListAdapter;
    @BindView(R.id.include_toast)
    LinearLayout include_toast;
    String currentDate;
    private boolean mTwoPane;
    private int mTotalcount;
    Intent activityIntent;
    @BindView(R.id.iv_count_arrow)
    ImageView iv_count_arrow;
    @BindView(R.id.tv_user_present_item_position)
    TextView tv_user_present_item_position;
    @BindView(R.id.hsv_filter_chips)
    HorizontalScrollView hsv_filter_chips;
    SuprabhatApplication app;
    /**
     * customerList and fullCustomerList are both assigned the loaded list object itself, so
     * sorting customerList in place also reorders fullCustomerList.
     */
    List<CustomerWiseBalancesList> customerList;
    List<CustomerWiseBalancesList> fullCustomerList;
    private List<CustomerWiseBalancesList> filterList;
    private List<CustomerWiseBalancesList> filteredValues;
    String searchText, salesOfficeText, routeText, distributorText;
    /**
     * Route filter passed by launchScreenForFiltrer; applied as the filter dialog's route filter
     * whenever the customers are loaded.
     */
    String selectedFilter;
    @BindView(R.id.ll_filter_chips)
    LinearLayout ll_filter_chips;
    @BindView(R.id.customer_fab_agents_on_maps)
    FloatingActionButton mFabButtonMaps;
    @BindView(R.id.ll_show_retailers)
    LinearLayout ll_show_retailers;
    @BindView(R.id.ll_dist_retailer_filter)
    LinearLayout ll_dist_retailer_filter;
    @BindView(R.id.ll_distributors_filter)
    LinearLayout ll_distributors_filter;
    @BindView(R.id.sp_level)
    Spinner mPriSecLevelsSpinner;

    @BindView(R.id.iv_check_retailer)
    ImageView iv_check_retailer;
    Spinner sortSpinner;
    String customerCount="0";
    @BindView(R.id.sorting_layout)
    LinearLayout sorting_layout;


    /**
     * Filter levels from the presenter, stored in the reverse of the order they arrive in. The
     * adapter is built with this list and told about a replacement through updateLevelsList.
     */
    private List<CustomerWiseBalancesListResponse.IndividualLevels> mListForMultiFilters = new ArrayList<CustomerWiseBalancesListResponse.IndividualLevels>();
    /**
     * Refers to the same object as selectedList once apply is clicked; removing a chip unchecks
     * matching entries here.
     */
    private ArrayList<ListHolderForMultiFilter> mListSelectedMultiFil = new ArrayList<>();
    /**
     * One holder per filter level that has at least one non-blank value, built by
     * prepareItemsForAllSpinners. The filter dialog's checked state is derived from these holders.
     */
    private ArrayList<ListHolderForMultiFilter> mListAllSpinnerItems = new ArrayList<>();
    /**
     * Result of the most recent distributor/retailer filter, which is what the adapter shows after
     * that filter runs.
     */
    private List<CustomerWiseBalancesList> mListForDistibRetailrCustList=new ArrayList<>();
    /**
     * Customer set the distributor filtering starts from: the loaded list after a load, or the
     * adapter's sorted list after onCustomersSortedList.
     */
    private List<CustomerWiseBalancesList> mfilteredCustomersList=new ArrayList<>();
    /**
     * Full list from the last load. Retailer rows are always looked up here, so a retailer still
     * appears under its distributor even when the working set is narrower.
     */
    private List<CustomerWiseBalancesList> mTotCustomersList=new ArrayList<>();
    /**
     * Consumer external ids of primary customers that own at least one secondary entry;
     * distributorIdsWithRetailers holds their distributor ids.
     */
    List<String> consumerIdsWithRetailers=new ArrayList<>();
    List<String> distributorIdsWithRetailers=new ArrayList<>();

    private ArrayList<OutLetTypes> outLetTypes = new ArrayList<>();
    private ArrayList<OutLetClassificationTypes> outLetClassificationTypes = new ArrayList<>();
    private ArrayList<RoutesList> routeList = new ArrayList<>();
    /**
     * Entries of the sp_level spinner. Index 0 is "All Distributors" and each later index is a
     * primary customer's consumer external id, so a spinner position indexes this list directly.
     */
    private ArrayList<String> mDistributorIdsList = new ArrayList<>();

    /**
     * Values of the filter chips currently shown. getStringFromArrayList joins them into the
     * string that drives the adapter's chip filter.
     */
    ArrayList<String> selectedChipValues=new ArrayList<>();
   /**
    * Latest search text. It is reapplied when a chip is removed, so the search and the remaining
    * chips stay combined.
    */
   String searchQuery="";
    /**
     * Set to 1 by refresh. The next filters-loaded callback then reloads the local list once and
     * clears the flag.
     */
    int reloadFlag=0;

    private ArrayList<ListHolderForMultiFilter> selectedList = new ArrayList<>();

    /**
     * Sort spinner entries by position: 0 keeps the stored order, 1 sorts ascending, 2 sorts
     * descending, using the comparators on CustomerWiseBalancesList.
     */
    String[] sortOptions = {"None","Low to High","High to Low"};
    /**
     * Holds the selected position of the sp_level distributor spinner, not the sort spinner. The
     * retailer toggle uses it to re-run the same distributor filter.
     */
    int sortPosition=0;
    /**
     * Whether secondary entries are listed under their distributors; toggled by ll_show_retailers
     * and reset whenever the adapter reports a new sorted list.
     */
    boolean showRetailers=false;
    /**
     * When "Y", back and up navigation open the agent dashboard instead of the parent screen.
     */
    private String cartModelForAgent="";


    /**
     * Starts the screen with no extras, so initialize does not begin a web sync.
     */
    public static void launchScreen(Activity activity) {
        Intent intent = new Intent(activity,CustomerListActivity.class);
        activity.startActivity(intent);
    }
    /**
     * Any extras bundle makes initialize start a web sync, so opening the screen this way always
     * syncs.
     */
    public static void launchScreen(Activity activity,String cartModel) {
         Intent intent = new Intent(activity,CustomerListActivity.class);
        intent.putExtra("cartModelForAgent", cartModel);
         activity.startActivity(intent);
     }
    /**
     * The "success" extra is always added, so this entry point always syncs on open. Clear-top
     * removes activities above an existing instance of this screen.
     */
    public static void launchScreen(Activity activity,boolean clearTopFlag) {
        Intent intent = new Intent(activity,CustomerListActivity.class);
        if(clearTopFlag)intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("success", true);
        activity.startActivity(intent);
    }
    /**
     * The "selected_filter" extra is read in initialize and applied once the customers load.
     */
    public static void launchScreenForFiltrer(Activity activity,String selectedFilter) {
        Intent intent = new Intent(activity,CustomerListActivity.class);
        intent.putExtra("selected_filter", selectedFilter);
        activity.startActivity(intent);
    }
    @Override
    public void onAPICallStarted() {
        showProgressbar(getString(R.string.dialog_message_loading_customers));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onApplyClicked(ArrayList<ListHolderForMultiFilter> selectList) {
        // The list passed by the dialog becomes selectedList, the applied selection.
        selectedList = selectList;
        appliedClickedMethod();
    }

    @Override
    public void onBackPressed() {
       // In agent cart mode, the dashboard is launched before the default back handling finishes
       // this screen.
       if(cartModelForAgent!=null && cartModelForAgent.equalsIgnoreCase("Y")){
           AgentDashboardActivity.launchScreen(this,cartModelForAgent);
       }else{
            NavUtils.navigateUpFromSameTask(this);
       }
       super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before initialize, which calls the presenter throughout.
        // activityIntent must be set first because initialize reads its extras. Binding comes
        // before both because they touch bound views.
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_customer_list);

        ButterKnife.bind(this);
        Timber.tag(TAG);
        presenter.attachView(this);

        mTotalcount = 0;
        mInstallationCount = 0;

        activityIntent = getIntent();
        initialize();

        // Kept so the filter action can hand the base customer list to the application object.
        app=((SuprabhatApplication)getApplicationContext());

    }

    private void loadLocalConsumerWiseBalancesList() {
        if (presenter != null) {
            presenter.loadLocalConsumerWiseBalancesList();
        }
    }

    private void loadLocalConsumerWiseFiltersList() {
        if (presenter != null) {
            presenter.loadLocalCustomersFiltersList();
        }
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_activity_customer_list);
        }
    }

    /**
     * Builds the toolbar, adapter and listeners, then chooses between a local load and a web sync.
     */
    public void initialize() {
        setupToolbar();
        mSearchText.setSelected(true);
        mSearchTextLayout.setVisibility(View.GONE);
        layoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mCustomerListView.setLayoutManager(layoutManager);
        // The adapter starts with no customers; rows arrive later through the presenter callbacks.
        customerListAdapter = new CustomerListAdapter(null, CustomerListActivity.this,mListForMultiFilters,presenter.isNewCustomerListingScreen(),presenter.getCurrenySymbolCode(),presenter.getEnableWhatsappIcon(),this,presenter.getPrimarySecondaryFiltration(),getAppThemeColorCode());
        currentDate = CommonUtils.getCurrentDate();
       mCustomerListView.setItemAnimator(new DefaultItemAnimator());
        mCustomerListView.setAdapter(customerListAdapter);

        // Two-pane mode is decided only by whether the layout in use contains a detail container.
        if (findViewById(R.id.customer_detail_container) != null) {
            mTwoPane = true;
        }

        // A nonzero IS_NEW_CUSTOMERADDED skips the local load for this launch and resets the flag
        // to zero for the next one.
        if (AppConstants.IS_NEW_CUSTOMERADDED==0){
            loadLocalConsumerWiseBalancesList();
        } else {
            AppConstants.IS_NEW_CUSTOMERADDED=0;
        }

        Bundle activityBundle = activityIntent.getExtras();
        selectedFilter = "";
        // Any extras bundle triggers a web sync, whatever the value of "success".
        if (activityBundle != null) {
            boolean isSynced = activityBundle.getBoolean("success");
            syncCustomerListFromWebservice();
            selectedFilter = getIntent().getStringExtra("selected_filter");
            if(getIntent().getStringExtra("cartModelForAgent")!=null){
             cartModelForAgent=getIntent().getStringExtra("cartModelForAgent");
            }
        }
        if (presenter.isNewCustomerListingScreen()!=null && presenter.isNewCustomerListingScreen().equalsIgnoreCase("Y")) {
            sorting_layout.setVisibility(View.VISIBLE);
        }else {
            sorting_layout.setVisibility(View.GONE);
        }
        // The retailer/distributor panel starts visible only when filtration is on;
        // prepareDistributorsList later hides it again if there are no primary customers.
        if (presenter.getPrimarySecondaryFiltration().equalsIgnoreCase("Y")) {
            ll_dist_retailer_filter.setVisibility(View.VISIBLE);
        } else {
            ll_dist_retailer_filter.setVisibility(View.GONE);
        }
        mClearFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on searchView having been set in onCreateOptionsMenu. After the query is
                // cleared, this instance finishes and a new one starts, so every filter field
                // begins empty.
                mSearchTextLayout.setVisibility(View.GONE);
                searchView.onActionViewCollapsed();
                searchView.setQuery("",false);
                searchView.clearFocus();
                filteredValues=null;
                finish();
                // Restarts this screen without any filters
                Intent intent=new Intent(CustomerListActivity.this,CustomerListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        });
        ll_show_retailers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips showRetailers and its check icon, then re-runs the filter for the current
                // distributor position with the new flag. Position 0 means all primary customers.
                if (showRetailers) {
                    showRetailers=false;
                    iv_check_retailer.setBackgroundResource(R.drawable.cyan_unchecked);
                    if (sortPosition>0){
                        filterPrimarySecondaryCustomers(mDistributorIdsList.get(sortPosition),"N");
                    }else {
                        filterPrimarySecondaryCustomers("PRIMARY","N");
                    }
                }else {
                    showRetailers=true;
                    iv_check_retailer.setBackgroundResource(R.drawable.cyan_checked);
                    if (sortPosition>0){
                        filterPrimarySecondaryCustomers(mDistributorIdsList.get(sortPosition),"Y");
                    }else {
                        filterPrimarySecondaryCustomers("PRIMARY","Y");
                    }
                }

            }
        });

// The count text takes the theme colour only above API level 23.
if (Build.VERSION.SDK_INT>Build.VERSION_CODES.M){
  if (presenter.getAppThemeColorCode() != null && !presenter.getAppThemeColorCode().isEmpty()) {
          mCount.setTextColor(Color.parseColor(getAppThemeColorCode()));
      }
}

        mCustomerListView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
             public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                         switch (newState) {
                           case RecyclerView.SCROLL_STATE_IDLE:
                                System.out.println("The RecyclerView is not scrolling");
                                break;
                            case RecyclerView.SCROLL_STATE_DRAGGING:
                                System.out.println("Scrolling now");
                                break;
                             case RecyclerView.SCROLL_STATE_SETTLING:
                                System.out.println("Scroll Settling");
                                break;

                           }

                     }
             @Override
               public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                     if (dx > 0) {
                             System.out.println("Scrolled Right");
                         } else if (dx < 0) {
                             System.out.println("Scrolled Left");
                         } else {
                             System.out.println("No Horizontal Scrolled");
                         }

                         // Shows the current position over the total count while scrolling
                         if (dy > 0) {
                         System.out.println("Scrolled Downwards");
                         // Scrolling down shows the last visible position plus one over the item
                         // count. With 50 items and last visible index 9 it shows "10/50"; at the
                         // top it shows "0/50" and at the end "50/50".
                         if(customerListAdapter.getItemCount()>0) {
                                 iv_count_arrow.setRotation(270);
                             tv_count_text.setText(getResources().getString(R.string.scroll_dwn));
                                int lastVisibleItemPosOfCompletelyVisibleItems = layoutManager.findLastVisibleItemPosition();
                                int firstVisibleItemPosOfCompletelyVisibleItems = layoutManager.findFirstVisibleItemPosition();
                                if(firstVisibleItemPosOfCompletelyVisibleItems == 0) {
                                    tv_count.setText("0/"+customerListAdapter.getItemCount());
                                    animLayoutChanges();
                                }else if(lastVisibleItemPosOfCompletelyVisibleItems == customerListAdapter.getItemCount()-1) {
                                    tv_count.setText((customerListAdapter.getItemCount())+"/"+(customerListAdapter.getItemCount()));
                                    animLayoutChanges();
                                }else {
                                        // Any running fade is cleared before the counter is shown
                                        // again; animLayoutChanges then fades it out.
                                        include_toast.clearAnimation();
                                    tv_count.setText((lastVisibleItemPosOfCompletelyVisibleItems+1)+"/"+(customerListAdapter.getItemCount()));
                                    if (!include_toast.isShown()){
                                    include_toast.setVisibility(View.VISIBLE);
                                    }
                                    animLayoutChanges();
                                 }

                         }
                         } else if (dy < 0) {
                         System.out.println("Scrolled Upwards");
                         // Scrolling up counts from the first visible position instead. With first
                         // visible index 20 of 50 it shows "21/50".
                         if(customerListAdapter.getItemCount()>0) {
                             LinearLayoutManager linearLayoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                             int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                                 iv_count_arrow.setRotation(90);
                             tv_count_text.setText(getResources().getString(R.string.scroll_up));
                             int lastVisibleItemPosOfCompletelyVisibleItems = layoutManager.findLastVisibleItemPosition();
                                 int firstVisibleItemPosOfCompletelyVisibleItems = layoutManager.findFirstVisibleItemPosition();
                             if(firstVisibleItemPosOfCompletelyVisibleItems== 0) {
                                 tv_count.setText("0/"+customerListAdapter.getItemCount());
                                 animLayoutChanges();
                             }else if(lastVisibleItemPosOfCompletelyVisibleItems == customerListAdapter.getItemCount()-1) {
                                 tv_count.setText((customerListAdapter.getItemCount())+"/"+(customerListAdapter.getItemCount()));
                                 animLayoutChanges();
                             }else {
                                 include_toast.clearAnimation();
                                 tv_count.setText((firstVisibleItemPosOfCompletelyVisibleItems+1)+"/"+(customerListAdapter.getItemCount()));
                                 if (!include_toast.isShown()){
                                 include_toast.setVisibility(View.VISIBLE);
                                 }
                                 animLayoutChanges();
                             }
                             }
                         }else {
                                             System.out.println("No Vertical Scrolled");
                                     }
         }});
        // Opens the agents map screen.
        mFabButtonMaps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getApplicationContext(),AgentsMapActivity.class);
                startActivity(i);
            }
        });
        // Lets include_toast animate size changes as the counter text changes.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
            include_toast.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        }

        // The map button is shown only for this one supplier id.
        if (presenter.getSupplierId().equalsIgnoreCase("95000")){
            mFabButtonMaps.setVisibility(View.VISIBLE);
        } else {
            mFabButtonMaps.setVisibility(View.GONE);
        }
        // The sort spinner shares this activity as its listener; onItemSelected tells it apart
        // from sp_level by view id.
        sortSpinner = (Spinner) findViewById(R.id.spinner);
        sortSpinner.setOnItemSelectedListener(this);
        //Creating the ArrayAdapter instance having the sort options list
        ArrayAdapter sortAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,sortOptions);
        sortAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //Setting the ArrayAdapter data on the Spinner
        sortSpinner.setAdapter(sortAdapter);
    }

    LinearLayoutManager layoutManager;

    private void showEmptyView(String message) {
        // Hides both the list and its header so only the message is visible.
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setText(message);
        mCustomerListView.setVisibility(View.GONE);
        mListHeaderView.setVisibility(View.GONE);
    }

    private void syncCustomerListFromWebservice() {
        // Needs both the presenter and a network connection; otherwise only a snackbar is shown
        // and nothing is requested.
        if (presenter != null && isNetworkConnected_snackbar()) {

                    presenter.syncConsumerWiseBalancesList(currentDate);

        } else {
            showSnackbar();
        }
    }

    @Override
    public void onCustomersSortedList(List<CustomerWiseBalancesList> customersList) {
        mfilteredCustomersList = customersList;
        prepareDistributorsList(customersList, "N");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPriSecLevelsSpinner.setSelection(0,true);
                showRetailers=false;
                iv_check_retailer.setBackgroundResource(R.drawable.cyan_unchecked);

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onError(Throwable e) {
        onAPICallError(e);
        Timber.i("onError : " + e.getLocalizedMessage());
    }

    @Override
    public void onGetCustomerListFailed(String message) {
        stopProgressbar();
        Timber.i("onGetCustomerListFailed : " + message);
        ToastUtil.showToast(this, message);
    }
    @Override
    public void onGetLocalCustomerListSuccess(List<CustomerWiseBalancesList> customers) {
        stopProgressbar();
        Timber.i("onGetLocalCustomerListSuccess : " + customers);
        if (customers != null && !customers.isEmpty()) {

            customerListAdapter.updateCustomerList(customers,mListForMultiFilters,customers);

            // Only the first non-empty local load sets the base list; later local loads leave it
            // as it is.
            if (mListForPiechart == null) {
                mListForPiechart = customers;
            }
            mTotalcount = customers.size();
           customerCount=""+customers.size();

            mCount.setText(customerCount);

            customerList=new ArrayList<>();
            customerList=customers;

            fullCustomerList=new ArrayList<>();
            fullCustomerList=customers;

            // Retailer ownership is computed before prepareDistributorsList because that method
            // reads consumerIdsWithRetailers. With "Y", the grouped list then replaces the adapter
            // rows and the spinner returns to "All Distributors".
            if(presenter.getPrimarySecondaryFiltration().equalsIgnoreCase("Y")) {
                mTotCustomersList = customers;
                mfilteredCustomersList=customers;
                prepareDistributorsHavingRetailers();
                prepareDistributorsList(mfilteredCustomersList, "Y");
                mPriSecLevelsSpinner.setSelection(0, true);
            }

            if (selectedFilter != null && !selectedFilter.isEmpty()) {
                onListItemClicked(selectedFilter, "", "", "");
            }

            // Filters load only after mListForPiechart is set, since prepareItemsForAllSpinners
            // reads it.
            loadLocalConsumerWiseFiltersList();

        } else {

           if (customers == null || customers.isEmpty()) {
               syncCustomerListFromWebservice();
           }

        }
    }

    // Collects the distributors that have at least one retailer linked to them
    public void prepareDistributorsHavingRetailers() {
        // A primary entry is scanned only while isPrimary is true. The flag drops to false when a
        // scan starts and returns to true whenever that scan meets any secondary entry. For
        // example, primary C1 with distributor D1 and one secondary with D1 adds C1 and D1 once
        // each.
        consumerIdsWithRetailers=new ArrayList<>();
        distributorIdsWithRetailers=new ArrayList<>();
        boolean isPrimary=true;
        for (CustomerWiseBalancesList listItem : mfilteredCustomersList) {
            if (listItem.getSupplierLevelName().equalsIgnoreCase("PRIMARY")) {
                if (isPrimary) {
                    isPrimary=false;
                    for (CustomerWiseBalancesList retailerListItem : mfilteredCustomersList) {
                        if (retailerListItem.getSupplierLevelName().equalsIgnoreCase("SECONDARY")) {
                            if (retailerListItem.getSupplierLevelName().equalsIgnoreCase("SECONDARY")){
                                if(retailerListItem.getDistributorId().equals(listItem.getDistributorId())) {
                                    if (!consumerIdsWithRetailers.contains(listItem.getConsumerExternalId())) {
                                        consumerIdsWithRetailers.add(listItem.getConsumerExternalId());
                                    }
                                    if (!distributorIdsWithRetailers.contains(listItem.getDistributorId())) {
                                        distributorIdsWithRetailers.add(listItem.getDistributorId());
                                    }
                                }
                            }
                            isPrimary=true;
                        }
                    }
                }
            }
        }

    }
    public void filterPrimarySecondaryCustomers(String consumerExternalId,String retailersNeededFlag){
        // The key matches either a level name or a consumer external id. "PRIMARY" therefore
        // selects every primary entry, while a spinner value selects one distributor. Only primary
        // entries are added directly. With flag "Y", each matched distributor that owns retailers
        // is followed by every secondary entry in mTotCustomersList with its distributor id. For
        // example, key C1 and flag Y, where C1 has distributor D1 and there are two D1 retailers,
        // gives three rows and a count of 3.
        mListForDistibRetailrCustList=new ArrayList<>();
        for (CustomerWiseBalancesList listItem : mfilteredCustomersList) {
            if (listItem.getSupplierLevelName().equalsIgnoreCase(consumerExternalId) || listItem.getConsumerExternalId().equalsIgnoreCase(consumerExternalId)) {
                if (listItem.getSupplierLevelName().equalsIgnoreCase("PRIMARY")){
                    mListForDistibRetailrCustList.add(listItem);
                }

                if(retailersNeededFlag.equalsIgnoreCase("Y")){
                    if(consumerIdsWithRetailers==null || consumerIdsWithRetailers.contains(listItem.getConsumerExternalId())) {
                        for (CustomerWiseBalancesList retListItem : mTotCustomersList) {
                            if (listItem.getDistributorId().equalsIgnoreCase(retListItem.getDistributorId())) {
                                    if (retListItem.getSupplierLevelName().equalsIgnoreCase("SECONDARY")){
                                        mListForDistibRetailrCustList.add(retListItem);
                                    }
                                }
                            }
                        }
                    }

                }
            }
        // The count shows the rows produced here, replacing any earlier search or chip count.
        mCount.setText(""+mListForDistibRetailrCustList.size());
        customerListAdapter.updateCustomerList(mListForDistibRetailrCustList,mListForMultiFilters);
    }
    public void prepareDistributorsList(List<CustomerWiseBalancesList> custList,String retailersNeededFlag) {
        // Builds two things at once: the spinner entries, which are "All Distributors" plus each
        // primary's consumer external id in list order, and a grouped list in which each
        // distributor is followed by its retailers.
        mDistributorIdsList=new ArrayList<>();
        mDistributorIdsList.add("All Distributors");
        List<CustomerWiseBalancesList> filteredList=new ArrayList<>();
        for (CustomerWiseBalancesList listItem : custList) {
            if (listItem.getSupplierLevelName().equalsIgnoreCase("PRIMARY")) {
                mDistributorIdsList.add(listItem.getConsumerExternalId());
                   filteredList.add(listItem);
                    // Retailers for a distributor come from the full list, not from custList.
                    if(consumerIdsWithRetailers.contains(listItem.getConsumerExternalId())) {
                        for (CustomerWiseBalancesList retListItem : mTotCustomersList) {
                            if (retListItem.getSupplierLevelName().equalsIgnoreCase("SECONDARY")){
                                if(retListItem.getDistributorId().equals(listItem.getDistributorId())) {
                                    filteredList.add(retListItem);
                                }
                            }
                        }
                    }
            }else if (listItem.getSupplierLevelName().equalsIgnoreCase("SECONDARY")){
                // Secondary entries whose distributor id is not in distributorIdsWithRetailers are
                // kept on their own. Retailers already placed under a distributor are therefore
                // not added a second time.
                if(!distributorIdsWithRetailers.contains(listItem.getDistributorId())){
                    filteredList.add(listItem);
                }
            }
        }
        // Only "Y" replaces the adapter rows; "N" just rebuilds the spinner entries.
        if(retailersNeededFlag.equals("Y")){
            customerListAdapter.updateCustomerList(filteredList,mListForMultiFilters);
        }
        // Posted with runOnUiThread so the view changes run on the main thread whatever thread
        // calls this. The spinner adapter is replaced each time. The panel is hidden when there is
        // no primary entry, which leaves only "All Distributors".
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mDistributorIdsList.size()>1){
                    mPriSecLevelsSpinner.setOnItemSelectedListener(CustomerListActivity.this);
                    ArrayAdapter distributorAdapter = new ArrayAdapter(CustomerListActivity.this,android.R.layout.simple_spinner_dropdown_item,mDistributorIdsList);
                    mPriSecLevelsSpinner.setAdapter(null);
                    mPriSecLevelsSpinner.setAdapter(distributorAdapter);
                    ll_dist_retailer_filter.setVisibility(View.VISIBLE);
                }else {
                    ll_dist_retailer_filter.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onGetLocalCustomerRoutesListSuccess(List<CustomerWiseBalancesList> customers) {

    }


    @Override
    public void onGetLocalCustomerFiltersSuccess(List<CustomerWiseBalancesListResponse.IndividualLevels> individualLevels) {
        if (individualLevels != null) {
            // The old list is emptied before the field is pointed at the new list.
            if (mListForMultiFilters.size() > 0) {
                mListForMultiFilters.clear();
            }
            mListForMultiFilters = individualLevels;
            Collections.reverse(mListForMultiFilters);
            customerListAdapter.updateLevelsList(mListForMultiFilters,presenter.isNewCustomerListingScreen());
            prepareItemsForAllSpinners();
            // Consumes the refresh flag by reloading the local list once.
            if(reloadFlag==1){
                loadLocalConsumerWiseBalancesList();
                reloadFlag=0;
            }
        }
    }

    @Override
    public void onGetSyncedCustomerListSuccess(List<CustomerWiseBalancesList> customers) {
        customerList = new ArrayList<>();
        fullCustomerList = new ArrayList<>();

        customerList =customers;
        fullCustomerList = customers;

        Timber.i("onGetSyncedCustomerListSuccess : " + customers);
        stopProgressbar();
        if (customers != null && !customers.isEmpty()) {
            if (!customers.isEmpty()) {
                customerList=new ArrayList<>();
                customerList =customers;

                customerListAdapter.updateCustomerList(customers, mListForMultiFilters, customers);
                mListForPiechart = customers;
                mTotalcount = customers.size();
                customerCount=""+customers.size();
                mCount.setText(customerCount);
                if(presenter.getPrimarySecondaryFiltration().equalsIgnoreCase("Y")) {
                    mTotCustomersList = customers;
                    mfilteredCustomersList=customers;
                    prepareDistributorsHavingRetailers();
                    prepareDistributorsList(mfilteredCustomersList, "Y");
                    mPriSecLevelsSpinner.setSelection(0, true);
                }
                if (selectedFilter != null && !selectedFilter.isEmpty()) {
                    onListItemClicked(selectedFilter, "", "", "");
                }
            }
        } else {
        showEmptyView(getString(R.string.error_message_no_customers));
        }
    }

    @Override
    public void onGetServerRoutesListSuccess(CustomerRouteList customers) {

    }

    @Override
    public void onGetServerRoutesListFailed(String message) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_customer_list, menu);

        if (presenter.disableCreateCustomer()!=null&&(presenter.disableCreateCustomer().equals("Y"))) {
            menu.findItem(R.id.action_customer_add).setVisible(false);
        } else {
            menu.findItem(R.id.action_customer_add).setVisible(true);
        }
        MenuItemCompat.OnActionExpandListener onActionExpandListener = new MenuItemCompat.OnActionExpandListener() {

            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                // Return true to allow the action view to expand
                return true;
            }
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return true; // Return true to collapse action view
            }
        };
        MenuItem item = menu.findItem(R.id.action_search_temp);
        final SearchView searchView1 = (SearchView) MenuItemCompat.getActionView(item);
        MenuItemCompat.setOnActionExpandListener(item, onActionExpandListener);
        MenuItem searchItem = menu.findItem(R.id.action_search_customer);
         searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(searchItem, onActionExpandListener);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if(cartModelForAgent!=null && cartModelForAgent.equalsIgnoreCase("Y")){
                    AgentDashboardActivity.launchScreen(this,cartModelForAgent);
                }else{
                    NavUtils.navigateUpFromSameTask(this);
                }
                return true;

            // Opens the add screen with blank fields and the current outlet and route lists, then
            // finishes this screen.
            case R.id.action_customer_add:
                if (isNetworkConnected_snackbar()) {
                    AddCustomerActivity.launchScreen(CustomerListActivity.this, "", "", "", "", "","",outLetTypes,outLetClassificationTypes,routeList,"","","");
                    finish();
                } else {
                    showSnackbar();
                }
                break;

            case R.id.action_customer_filter:
                if (isNetworkConnected_snackbar()) {
                    // Needs a network connection and at least one filter level. The application
                    // receives the base customer list, and the dialog receives the filter items
                    // with checked state taken from the current chips.
                    if(mListForMultiFilters != null && mListForMultiFilters.size() > 0) {
                        app.setCustomerList(mListForPiechart);
                        CustomerFilterDialogFragment.newInstance(CustomerListActivity.this, (ArrayList<CustomerWiseBalancesListResponse.IndividualLevels>) mListForMultiFilters,generateListBasedOnChips()).show(getSupportFragmentManager(), "CustomerRoutes");
                    }else{
                        Toast.makeText(this, "Filters list is empty!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showSnackbar();
                }
                break;
            case R.id.action_customer_refresh:
                if (isNetworkConnected_snackbar()) {
                    // Refresh clears the search, the chips and, on the new listing screen, the
                    // filter texts and sort position, then syncs. reloadFlag makes the next
                    // filters callback reload the local list.
                    reloadFlag=1;
                    searchQuery="";
                    selectedChipValues.clear();
                    ll_filter_chips.removeAllViews();
                    hsv_filter_chips.setVisibility(View.GONE);
                    if (presenter.isNewCustomerListingScreen()!=null && presenter.isNewCustomerListingScreen().equalsIgnoreCase("Y")) {
                        searchText="";
                        salesOfficeText="";
                        routeText="";
                        distributorText="";
                        AppConstants.CUSTOMER_LISTING_SORTING_POSITION=0;
                        sortSpinner.setSelection(0);
                    }
                    syncCustomerListFromWebservice();

                }  else {
                    showSnackbar();
                }
                break;
        }

        // Handled add, filter and refresh selections still fall through to the superclass result.
        return super.onOptionsItemSelected(item);

    }
    public void animLayoutChanges(){
        // Fades include_toast out and sets it to GONE when the fade ends, so the counter
        // disappears after each scroll update.
        Animation animation= AnimationUtils.loadAnimation(this,R.anim.fade_out_animation);
        include_toast.setAnimation(animation);
        animation.start();
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                include_toast.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

    }
    @Override
    public void onListItemClicked(String id, String salesOffice,String distributor,String route) {
        this.searchText=id;
        this.salesOfficeText=salesOffice;
        this.distributorText=distributor;
        this.routeText=route;
        Log.v("searchstring",id);
        listItemClickedMethod();
    }

    SearchView searchView;
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }


    @Override
    public boolean onQueryTextChange(String newText) {

        searchQuery=newText;
        if(selectedChipValues.size()>0 && !newText.isEmpty()) {
            customerListAdapter.setOnShareClickedListener_afterfilter(this);
            customerListAdapter.getFilterForChips(newText).filter(getStringFromArrayList(selectedChipValues));
        }else if(selectedChipValues.size()>0 && newText.isEmpty()){
            customerListAdapter.setOnShareClickedListener_afterfilter(this);
            customerListAdapter.getFilterForChips("").filter(getStringFromArrayList(selectedChipValues));

        }else{
            customerListAdapter.setOnShareClickedListener(this);
            customerListAdapter.getFilter().filter(newText);
            Log.v("in on text change", "In on text change");
        }
        return false;

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.sp_level) {
            sortPosition=position;
            // Position 0 is "All Distributors", which filters by the "PRIMARY" level name; later
            // positions filter by the stored consumer external id.
            if (position == 0) {
                if (showRetailers) {
                    filterPrimarySecondaryCustomers("PRIMARY","Y");
                }else{
                    filterPrimarySecondaryCustomers("PRIMARY", "N");
                }
            }else {
                if (showRetailers) {
                    filterPrimarySecondaryCustomers(mDistributorIdsList.get(position), "Y");
                }else{
                    filterPrimarySecondaryCustomers(mDistributorIdsList.get(position), "N");
                }
            }
        }else {

            // For None, a non-empty filter string in the order search, sales office, route,
            // distributor re-applies the stored filter. If all are empty, the local list is
            // reloaded so the stored order comes back.
            if (position == 0 && fullCustomerList != null) {
                    AppConstants.CUSTOMER_LISTING_SORTING_POSITION = 0;
                    if (searchText != null &&!searchText.equals("")) {
                        listItemClickedMethod();
                        appliedClickedMethod();
                    }else if (salesOfficeText != null&&!salesOfficeText.equals("")) {
                        listItemClickedMethod();
                        appliedClickedMethod();
                    }else if (routeText != null &&!routeText.equals("")) {
                        listItemClickedMethod();
                        appliedClickedMethod();
                    }else if (distributorText != null&&!distributorText.equals("")) {
                        listItemClickedMethod();
                        appliedClickedMethod();
                    }else {
                        loadLocalConsumerWiseBalancesList();
                    }
            }
        if (position == 1 && customerList != null) {
        // Sorts customerList in place, which also reorders fullCustomerList, shows it, and records
        // the sort position for other screens. Any stored filter text is then applied again on
        // top.
        Collections.sort(customerList, CustomerWiseBalancesList.AscendingComparator);
        customerListAdapter.updateCustomerList(customerList, mListForMultiFilters);
        AppConstants.CUSTOMER_LISTING_SORTING_POSITION = 1;
            if (searchText != null &&!searchText.equals("")) {
                listItemClickedMethod();
                appliedClickedMethod();
            }else if (salesOfficeText != null&&!salesOfficeText.equals("")) {
                listItemClickedMethod();
                appliedClickedMethod();
            }else if (routeText != null &&!routeText.equals("")) {
                listItemClickedMethod();
                appliedClickedMethod();
            }else if (distributorText != null&&!distributorText.equals("")) {
                listItemClickedMethod();
                appliedClickedMethod();
            }
         }
            if(position==2 && customerList!=null){
                // Same as the ascending case but with the descending comparator and position 2.
                Collections.sort(customerList,CustomerWiseBalancesList.DecendingComparator);
                customerListAdapter.updateCustomerList(customerList, mListForMultiFilters);
                AppConstants.CUSTOMER_LISTING_SORTING_POSITION = 2;
                if (searchText != null &&!searchText.equals("")) {
                    listItemClickedMethod();
                    appliedClickedMethod();
                }else if (salesOfficeText != null&&!salesOfficeText.equals("")) {
                    listItemClickedMethod();
                    appliedClickedMethod();
                }else if (routeText != null &&!routeText.equals("")) {
                    listItemClickedMethod();
                    appliedClickedMethod();
                }else if (distributorText != null&&!distributorText.equals("")) {
                    listItemClickedMethod();
                    appliedClickedMethod();
                }
            }
    }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onListItemClicked(CustomerWiseBalancesList customerWiseBalancesList) {
        // Resets added_or_updated before opening the customer dashboard. An isDMS value of "Y" is
        // passed on as an extra "Y" argument.
        AppConstants.added_or_updated = 0;
        if (customerWiseBalancesList.getIsDMS() != null && customerWiseBalancesList.getIsDMS().equalsIgnoreCase("Y")) {
            AgentCustomerDashboardActivity.launchScreen(this, customerWiseBalancesList, "customer_list","","","Y","",presenter.getCartModelForAgent());
        } else {
            AgentCustomerDashboardActivity.launchScreen(this,customerWiseBalancesList,"customer_list","","","","",presenter.getCartModelForAgent());
        }
    }

    public ArrayList<ListHolderForMultiFilter> generateListBasedOnChips() {
        // Marks each item checked when its route name equals any chip value; the inner loop stops
        // at the first match. For example, chips ["R1"] with items R1 and R2 leave R1 checked and
        // R2 unchecked. The model objects themselves are changed, so mListAllSpinnerItems keeps
        // the same marks, and with no chips everything is unchecked.
        ArrayList<ListHolderForMultiFilter> listHolderObj = new ArrayList<>();
        for (int i = 0; i < mListAllSpinnerItems.size(); i++) {
            ArrayList<ModelSpinnerCustomerMultiFilter> list = mListAllSpinnerItems.get(i).getList();
            ArrayList<ModelSpinnerCustomerMultiFilter> filteredList = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                ModelSpinnerCustomerMultiFilter modelObj = list.get(j);
                String filterStr = modelObj.getRouteName();
                for (int k=0;k<selectedChipValues.size();k++){
                    if (filterStr.equals(selectedChipValues.get(k))) {
                        modelObj.setChecked(true);
                        break;
                    } else {
                        modelObj.setChecked(false);
                    }
                }
                if(selectedChipValues.size()==0){
                    modelObj.setChecked(false);
                }
                filteredList.add(modelObj);
            }
            ListHolderForMultiFilter holderObj = new ListHolderForMultiFilter(filteredList);
            listHolderObj.add(holderObj);
        }
        return listHolderObj;
    }

    public String getStringFromArrayList(ArrayList<String> selectedChipValues){
        // A single value is returned as it is. Otherwise every value is followed by a comma:
        // ["A","B"] gives "A,B," and an empty list gives "".
        String str="";
        if(selectedChipValues.size()==1){
         str=selectedChipValues.get(0);
        }
        else{
            for(int i=0;i<selectedChipValues.size();i++){
                str=str+selectedChipValues.get(i)+",";
            }
        }
        return str;
    }

    @Override
    public void replaceTextInSpinner(int viewItem) {

    }
    public void appliedClickedMethod() {
        // Shares the selectedList object rather than copying it.
        mListSelectedMultiFil = selectedList;
    }
    public void removeFromStoredConstantsList(String filterStr) {
        // Unchecks every stored entry whose route name matches the removed chip, ignoring case.
        for (int i = 0; i < mListSelectedMultiFil.size(); i++) {
            ArrayList<ModelSpinnerCustomerMultiFilter> individualList = mListSelectedMultiFil.get(i).getList();
            for (int j = 0; j < individualList.size(); j++) {
                ModelSpinnerCustomerMultiFilter modelObj = individualList.get(j);
                if (modelObj.getRouteName().equalsIgnoreCase(filterStr)) {
                    modelObj.setChecked(false);
                }
            }
        }
    }
    public void listItemClickedMethod() {
        // Expects searchText, salesOfficeText and distributorText to be non-null, as set by
        // onListItemClicked. An empty distributor shows a text banner and sort filter; otherwise
        // filter chips are built.
        if ( distributorText.isEmpty()) {
            mSearchTextLayout.setVisibility(View.VISIBLE);
           hsv_filter_chips.setVisibility(View.GONE);
            // Filter strings: search alone is sent as "text,", the sales office alone is sent as
            // it is, and both are sent as search, the literal "p" and the sales office joined by
            // commas.
            if (salesOfficeText.equals("")) {
                mSearchText.setText(searchText);

                customerListAdapter.getFilterForSort().filter(searchText+",");
            }else {
                if (searchText.isEmpty()) {
                    mSearchText.setText("(S.O)"+salesOfficeText);
                     customerListAdapter.getFilterForSort().filter(salesOfficeText);
                }else {
                    mSearchText.setText(searchText+", "+"(S.O)"+salesOfficeText);
                    customerListAdapter.getFilterForSort().filter(searchText+","+"p"+","+salesOfficeText);
                }
            }
            // Both count listeners are registered so that either callback the sort filter triggers
            // updates the count.
            customerListAdapter.setOnShareClickedListener(CustomerListActivity.this);
            customerListAdapter.setOnShareClickedListener_filter(this);
        }else {
            mSearchTextLayout.setVisibility(View.GONE);
            ll_filter_chips.removeAllViews();
            // "D.O" clears the chips and shows the unfiltered list instead of building chips.
            if(!distributorText.equals("D.O")) {
              String distributorString=distributorText;

              String routeString=routeText;
                // Distributor and route values arrive comma-separated; each distributor value
                // becomes one chip.
                String[] distributorStringArr = distributorString.split(",");
                String[] routeStringArr = routeString.split(",");
                ArrayList<String> distributorArrayList = new ArrayList<>(Arrays.asList(distributorStringArr));
                ArrayList<String> routeArrayList = new ArrayList<>(Arrays.asList(routeStringArr));
                // One removable chip per selected filter value
                for (int i=0;i<distributorArrayList.size();i++){
                    // An exception while building one chip shows a toast and skips only that chip.
                    try {
                        final String filterStrF=distributorArrayList.get(i);
                        View filterChipView = LayoutInflater.from(this).inflate(R.layout.layout_multi_filter_individual_chip, null);
                        TextView filterTV = (TextView) filterChipView.findViewById(R.id.tv_filter_text);
                        ImageView removeIV = (ImageView) filterChipView.findViewById(R.id.iv_close);
                        filterTV.setTag(0);
                        filterTV.setText(filterStrF);
                        removeIV.setTag(i);
                        removeIV.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Removes the chip and its value. Then "value," is removed from
                                // all four stored filter strings; for example, removing R1 turns
                                // routeText "R1,R2," into "R2,".
                                ll_filter_chips.removeView(filterChipView);
                                for (int i=0;i<distributorArrayList.size();i++){
                                    String filterStr= distributorArrayList.get(i);
                                    if ( filterStrF.equals(filterStr)) {
                                        int index = i;
                                        distributorArrayList.remove(index);
                                        if (searchText != null && !searchText.equals("")) {
                                            String search = searchText.replace(filterStr+",", "");
                                           searchText=search;
                                        }
                                        if (salesOfficeText != null && !salesOfficeText.equals("")) {
                                            String salesOfficeStr = salesOfficeText.replace(filterStr+",", "");
                                           salesOfficeText=salesOfficeStr;
                                        }
                                        if (routeText != null && !routeText.equals("")) {
                                            String route = routeText.replace(filterStr+",", "");
                                            routeText=route;
                                        }
                                        if (distributorText != null && !distributorText.equals("")) {
                                            String distributor = distributorText.replace(filterStr+",", "");
                                            distributorText=distributor;
                                        }

                                    }
                                }
                                // The chip strip hides once the last chip is gone.
                                if (distributorArrayList.size() == 0) {
                                    hsv_filter_chips.setVisibility(View.GONE);
                                }
                                // The removed value is unchecked in the stored selection, and the
                                // remaining values are filtered again together with the current
                                // search text.
                                removeFromStoredConstantsList(filterStrF);
                                customerListAdapter.setOnShareClickedListener_afterfilter(CustomerListActivity.this);
                                customerListAdapter.getFilterForChips(searchQuery).filter(getStringFromArrayList(distributorArrayList));
                                selectedChipValues=distributorArrayList;
                            }
                        });
                        // Toggles the chip text between full width and a fixed 60dp width
                        filterTV.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Tag 0 is the initial state, so the first tap widens the chip to
                                // its full text and the next tap returns it to 60dp.
                                if ((int)view.getTag() == 0) {
                                    view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
                                   filterTV.setTag(1);
                                } else if ((int)view.getTag() == 1) {
                                    view.setLayoutParams(new LinearLayout.LayoutParams(ViewUtil.dpToPx(60), -1));
                                    filterTV.setTag(0);
                                }
                            }
                        });
                        if(hsv_filter_chips.isShown()==false){
                            hsv_filter_chips.setVisibility(View.VISIBLE);
                        }
                        ll_filter_chips.addView(filterChipView);
                    }catch (Exception e){
                        Toast.makeText(this, ""+e, Toast.LENGTH_SHORT).show();
                    }
                }
                // The initial chip filter uses the route values, while selectedChipValues keeps
                // the distributor values shown on the chips.
                customerListAdapter.setOnShareClickedListener_afterfilter(this);
                customerListAdapter.getFilterForChips(searchQuery).filter(getStringFromArrayList(routeArrayList));
                selectedChipValues=distributorArrayList;
            }else{
            if(hsv_filter_chips.isShown()){
                hsv_filter_chips.setVisibility(View.GONE);
            }
                selectedChipValues.clear();
                customerListAdapter.setOnShareClickedListener(this);
                customerListAdapter.getFilter().filter("");
            }

        }
    }
    @Override
    public void ShareClicked_afterfilter(String count) {
        mCount.setText(""+count);
    }
    @Override
    public void ShareClicked(String count) {
        mCount.setText(""+count);
    }
    @Override
    public void ShareClicked_filter(String count,List<CustomerWiseBalancesList> filterList) {
        mCount.setText(""+count);
        customerListAdapter.updateCustomerList(filterList,mListForMultiFilters);
        this.filterList=filterList;
        this.filteredValues=filterList;
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }


    /**
     * Uses a LinkedHashMap keyed by route name. A later duplicate replaces the stored object but
     * keeps the first one's position: [A(c1), B, A(c2)] gives [A(c2), B]. Empty and single-space
     * names are then removed, with i stepped back so the next item is not skipped. The passed list
     * itself is changed and returned.
     */
    public ArrayList<ModelSpinnerCustomerMultiFilter> getUniqueList(ArrayList<ModelSpinnerCustomerMultiFilter> list) {
        Map<String, ModelSpinnerCustomerMultiFilter> map = new LinkedHashMap<>();
        for (ModelSpinnerCustomerMultiFilter obj : list) {
            map.put(obj.getRouteName(), obj);
        }
        list.clear();
        list.addAll(map.values());
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ModelSpinnerCustomerMultiFilter modelObj = list.get(i);
                String strName = modelObj.getRouteName();
                if (strName.isEmpty() || strName.equalsIgnoreCase(" ")) {
                    list.remove(modelObj);
                    i--;
                }
            }
        }
        return list;
    }
    /**
     * For each level index from the highest down to 0, collects that level's value from every
     * customer in mListForPiechart. Index 0 reads getLevel1 and index 4 reads getLevel5. Levels
     * with no values get no holder, so holder positions need not match level indexes.
     */
    public void prepareItemsForAllSpinners() {
        if (mListForMultiFilters.size() > 0) {
            mListAllSpinnerItems.clear();
            for (int i = mListForMultiFilters.size()-1; i >=0 ; i--) {
                ArrayList<ModelSpinnerCustomerMultiFilter> list = new ArrayList<>();
                list.clear();
                for (int j = 0; j < mListForPiechart.size(); j++) {

                    CustomerWiseBalancesList customerWiseBalanceslObj = mListForPiechart.get(j);
                    String strName = "";
                    if (i == 0) {
                        strName = customerWiseBalanceslObj.getLevel1();
                    } else if (i == 1) {
                        strName = customerWiseBalanceslObj.getLevel2();
                    } else if (i == 2) {
                        strName = customerWiseBalanceslObj.getLevel3();
                    } else if (i == 3) {
                        strName = customerWiseBalanceslObj.getLevel4();
                    } else if (i == 4) {
                        strName = customerWiseBalanceslObj.getLevel5();
                    }

                    if (strName != null) {
                        if (strName.contains(",")) {
                            // Comma-separated values are split and a single leading space is
                            // dropped, so "North, South" yields "North" and "South".
                            String[] levelArray = strName.split(",");
                            for (int k = 0; k < levelArray.length; k++) {
                                if (levelArray[k].isEmpty()) continue;
                                char firstCharacter = levelArray[k].charAt(0);
                                String routeName = levelArray[k];
                                String spaceStr = Character.toString(firstCharacter);
                                if (spaceStr.equals(" ")) {
                                    routeName = levelArray[k].replaceFirst(" ", "");
                                }
                                ModelSpinnerCustomerMultiFilter multiFilter = new ModelSpinnerCustomerMultiFilter(routeName, false,customerWiseBalanceslObj.getConsumerExternalId());
                                if (!strName.isEmpty()) {
                                    list.add(multiFilter);
                                }
                            }
                        } else {

                            if (strName.isEmpty()) continue;
                            char firstCharacter = strName.charAt(0);
                            String spaceStr = Character.toString(firstCharacter);
                            if (spaceStr.equals(" ")) {
                                strName = strName.replaceFirst(" ", "");
                            }
                            ModelSpinnerCustomerMultiFilter multiFilter = new ModelSpinnerCustomerMultiFilter(strName, false,customerWiseBalanceslObj.getConsumerExternalId());
                            if (!strName.isEmpty()) {
                                list.add(multiFilter);
                            }
                        }
                    }
                }
                if (list.size() > 0) {
                    ListHolderForMultiFilter listHolderObj = new ListHolderForMultiFilter(getUniqueList(list));
                    mListAllSpinnerItems.add(listHolderObj);
                }
            }

        }
    }

    @Override
    public int compare(CustomerWiseBalancesList o1,CustomerWiseBalancesList o2) {
        return o1.getAvailableBalance().compareTo(o2.getAvailableBalance());
    }
}
