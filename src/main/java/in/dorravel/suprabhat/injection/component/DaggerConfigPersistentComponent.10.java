package in.dorravel.suprabhat.injection.component;
import dagger.internal.Preconditions;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.gateway.AxisRazorpay.RazorPaymentActivity;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.OrdersOverviewActivity;
import in.dorravel.suprabhat.ui.AssetManagement.AssetCreationActivity;
import in.dorravel.suprabhat.ui.AssetManagement.AssetManagementActivity;
import in.dorravel.suprabhat.ui.AssetManagement.AssetVerificationActivity;
import in.dorravel.suprabhat.ui.AssetManagement.AssetsListingActivity;
import in.dorravel.suprabhat.ui.AssetManagement.SelectedCustomerAssetsDetailsActivity;
import in.dorravel.suprabhat.ui.BVM.BVMDeliveriesListActivity;
import in.dorravel.suprabhat.ui.BVM.BVMSalesHierarchyRegionWise;
import in.dorravel.suprabhat.ui.BVM.BVMSubscriptionsActivity;
import in.dorravel.suprabhat.ui.BVM.OutletsOnMapsActivity;
import in.dorravel.suprabhat.ui.BVM.ProductWiseSalesReport;
import in.dorravel.suprabhat.ui.CartModelUx.CartViewActivityForNewCartModel;
import in.dorravel.suprabhat.ui.CartModelUx.PrerequisitesCheckForNewCartModel;
import in.dorravel.suprabhat.ui.CashFree.CashFreeActivity;
import in.dorravel.suprabhat.ui.CustomerApproval.CustomerApprovalActivity;
import in.dorravel.suprabhat.ui.CustomerApproval.CustomerApprovalListActivity;
import in.dorravel.suprabhat.ui.CustomerApproval.HDCOnBoardApprovalList;
import in.dorravel.suprabhat.ui.CustomerApproval.HDCOnBoardApprovals;
import in.dorravel.suprabhat.ui.DeliveryOrders.OrderDetailsActivity;
import in.dorravel.suprabhat.ui.Feedback.CustomerAddProductSubscriptionListActivity;
import in.dorravel.suprabhat.ui.Feedback.FeedBackForCustomerTracking;
import in.dorravel.suprabhat.ui.Feedback.FeedbackNewActivity;
import in.dorravel.suprabhat.ui.Feedback.FeedbackTabActivity;
import in.dorravel.suprabhat.ui.Feedback.IssueDetailsActivity;
import in.dorravel.suprabhat.ui.Feedback.OpenIssuesDetailsActivity;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FFATermsAndConditions;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldNotesActivity;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldNotesDashboardActivity;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldStaffProfileActivity;
import in.dorravel.suprabhat.ui.IndentMultilevelFilters.IndentFiltersViewActivity;
import in.dorravel.suprabhat.ui.LoadedAndLeakageQty.LoadedAndLeakageQtyActivity;
import in.dorravel.suprabhat.ui.MarketWork.MarketWorkDashboardActivity;
import in.dorravel.suprabhat.ui.PrepaidWallet.PrepaidInvoiceListActivity;
import in.dorravel.suprabhat.ui.PrepaidWallet.WalletRPDetailActivity;
import in.dorravel.suprabhat.ui.Profile.Profile;
import in.dorravel.suprabhat.ui.QuickCart.CartAddressFromMaps;
import in.dorravel.suprabhat.ui.QuickCart.CartBranchSubBranchesList;
import in.dorravel.suprabhat.ui.QuickCart.CartIndividualOrdersView;
import in.dorravel.suprabhat.ui.QuickCart.CartOrderManualEntryScreen;
import in.dorravel.suprabhat.ui.QuickCart.CartOrdersListing;
import in.dorravel.suprabhat.ui.QuickCart.CartProductsCatalog;
import in.dorravel.suprabhat.ui.QuickCart.CartViewActivity;
import in.dorravel.suprabhat.ui.QuickCart.OrdersViewActivity;
import in.dorravel.suprabhat.ui.QuickCart.PrerequisitesCheck;
import in.dorravel.suprabhat.ui.RouteRestart.RouteRestartActivity;
import in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow.SEDeliveryTodayWorkFlowActivity;
import in.dorravel.suprabhat.ui.StaffListing.ProductivityReport;
import in.dorravel.suprabhat.ui.StaffListing.SEListingActivity;
import in.dorravel.suprabhat.ui.StaffListing.SEListingNotes;
import in.dorravel.suprabhat.ui.StockCapture.StockCaptureActivity;
import in.dorravel.suprabhat.ui.TravelForms.TravelFormsActivity;
import in.dorravel.suprabhat.ui.TravelPolicyActivity;
import in.dorravel.suprabhat.ui.addcustomer.AddCustomerActivity;
import in.dorravel.suprabhat.ui.addcustomer.HDCOnBoardActivity;
import in.dorravel.suprabhat.ui.addcustomer.ScoutingList;
import in.dorravel.suprabhat.ui.agenttodayworkflow.DeliverySummaryActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.MapActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.TemperatureEntryActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.TemperatureListingActivity;
import in.dorravel.suprabhat.ui.analytics.SalesAnalytics;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSupplierSubscriptionsActivity;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;
import in.dorravel.suprabhat.ui.customerlist.AgentsMapActivity;
import in.dorravel.suprabhat.ui.customerproductcatelog.CustomerProductSubscriptionListActivity;
import in.dorravel.suprabhat.ui.customertransactions.TransactionsActivity;
import in.dorravel.suprabhat.ui.deliveriesTracker.DeliveryLiveMapTracker;
import in.dorravel.suprabhat.ui.deliveriesTracker.FreshdairyDeliveryLiveMapTracker;
import in.dorravel.suprabhat.ui.deliveriesTracker.TrackerMap;
import in.dorravel.suprabhat.ui.milkcards.MilkCardOrdersListing;
import in.dorravel.suprabhat.ui.milkcards.MilkCardProductsCatalog;
import in.dorravel.suprabhat.ui.milkcards.MilkCartViewActivity;
import in.dorravel.suprabhat.ui.notifications.NotificationsActivity;
import in.dorravel.suprabhat.ui.offlineSubscription.ChangeCustomerSubscriptionsActivityOffline;
import in.dorravel.suprabhat.ui.offlineSubscription.ChangeCustomerSubscriptionsActivitySingleRouteOffline;
import in.dorravel.suprabhat.ui.offlineSubscription.CustomerSubscriptionOffline;
import in.dorravel.suprabhat.ui.payments.OfflineReceiptsActivity;
import in.dorravel.suprabhat.ui.payments.ReceiptsTabActivity;
import in.dorravel.suprabhat.ui.registration.CustomerRegistrationActivity;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity;
import in.dorravel.suprabhat.ui.supplierorders.SupplierOrdersActivity;
import in.dorravel.suprabhat.ui.targets.DaySKUwisewiseProductDetails;
import in.dorravel.suprabhat.ui.targets.MonthlySKUwisewiseProductDetails;
import in.dorravel.suprabhat.ui.targets.TargetsActivity;
import in.dorravel.suprabhat.ui.transactions.AverageQuantityActivity;
import in.dorravel.suprabhat.ui.transactions.CratesReconciliationActivity;
import in.dorravel.suprabhat.ui.transactions.CustomerStatementsActivity;
import in.dorravel.suprabhat.ui.transactions.NewCustomerStatementsScreen;
import in.dorravel.suprabhat.ui.transactions.Schemes;
import in.dorravel.suprabhat.ui.transactions.TransactionInvoiceScreen;
import in.dorravel.suprabhat.ui.transactions.Transactions;
import in.dorravel.suprabhat.ui.unpaiddetails.UnpaidListActivity;

import javax.inject.Provider;

/**
 * Holds the one required parent dependency. Every provider and activity injection here reaches the
 * app-wide objects through this component rather than creating its own.
 */
public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
  private final ApplicationComponent applicationComponent;

  /**
   * Adapts the parent's preferencesHelper() to a Provider. It does not cache anything: each get()
   * asks the parent again, so whether callers share one instance depends only on how the parent
   * scopes it.
   */
  private static class in_dorravel_suprabhat_injection_component_ApplicationComponent_preferencesHelper implements Provider<PreferencesHelper> {
    private final ApplicationComponent applicationComponent;

    in_dorravel_suprabhat_injection_component_ApplicationComponent_preferencesHelper(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PreferencesHelper get() {
      // A null from the parent fails here at once with a NullPointerException carrying this
      // message. Without the check, the null would be handed to an injected field and fail later,
      // far from its cause.
      return Preconditions.checkNotNull(applicationComponent.preferencesHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as the preferences provider, for DataManager. Each get() goes back to the parent,
   * and nothing is stored in this object beyond the parent reference.
   */
  private static class in_dorravel_suprabhat_injection_component_ApplicationComponent_dataManager implements Provider<DataManager> {
    private final ApplicationComponent applicationComponent;

    in_dorravel_suprabhat_injection_component_ApplicationComponent_dataManager(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DataManager get() {
      // A null DataManager is rejected here, with the same message as the preferences provider, so
      // every consumer can rely on a non-null value.
      return Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the parent component before the child is built. The builder is single-use in
   * practice: build() hands over whatever reference is held at that moment.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument is rejected right away, so an unset builder can only come from never
      // calling this method. A later call replaces the earlier value.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ConfigPersistentComponent build() {
      // Throws IllegalStateException naming ApplicationComponent if the setter was never called. A
      // missing parent therefore fails at build time, not at the first injection.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerConfigPersistentComponent(applicationComponent);
    }

    /**
     * The private constructor makes a fresh Builder obtainable only through this class.
     */
    private Builder() {
    }
  }

  /**
   * This is an inner, non-static class, so each instance is bound to one enclosing
   * DaggerConfigPersistentComponent. Through that component it reaches the same
   * ApplicationComponent. Every inject overload forwards to a per-type helper, and the overload
   * Java picks follows the static type of the argument. Passing a subclass therefore gets the
   * members of the declared type it matches, not those of the runtime type.
   */
  private final class ActivityComponentImpl implements ActivityComponent {

    /**
     * Each overload must exist because ActivityComponent declares it. Removing one breaks the
     * interface contract, and adding a screen type to ActivityComponent needs a matching overload
     * here.
     */
    @Override
    public void inject(CustomerProductSubscriptionListActivity activity) {
      injectCustomerProductSubscriptionListActivity(activity);
    }

    @Override
    public void inject(AddCustomerActivity activity) {
      injectAddCustomerActivity(activity);
    }

    @Override
    public void inject(SupplierOrdersActivity activity) {
      injectSupplierOrdersActivity(activity);
    }

    @Override
    public void inject(FeedbackTabActivity activity) {
      injectFeedbackTabActivity(activity);
    }

    @Override
    public void inject(OpenIssuesDetailsActivity activity) {
      injectOpenIssuesDetailsActivity(activity);
    }

    @Override
    public void inject(NotificationsActivity activity) {
      injectNotificationsActivity(activity);
    }

    @Override
    public void inject(UnpaidListActivity activity) {
      injectUnpaidListActivity(activity);
    }

    @Override
    public void inject(Profile profile) {
      injectProfile(profile);
    }

    /**
     * The parameter is a TrackerMap instance, not a map collection. It is routed like the activity
     * overloads.
     */
    @Override
    public void inject(TrackerMap map) {
      injectTrackerMap(map);
    }

    @Override
    public void inject(OfflineReceiptsActivity activity) {
      injectOfflineReceiptsActivity(activity);
    }

    @Override
    public void inject(ReceiptsTabActivity activity) {
      injectReceiptsTabActivity(activity);
    }

    @Override
    public void inject(MapActivity activity) {
      injectMapActivity(activity);
    }

    @Override
    public void inject(AgentsMapActivity activity) {
      injectAgentsMapActivity(activity);
    }

    @Override
    public void inject(FieldNotesActivity activity) {
      injectFieldNotesActivity(activity);
    }

    @Override
    public void inject(SupplierAgentDashboardActivity activity) {
      injectSupplierAgentDashboardActivity(activity);
    }

    @Override
    public void inject(PrepaidInvoiceListActivity activity) {
      injectPrepaidInvoiceListActivity(activity);
    }

    @Override
    public void inject(WalletRPDetailActivity activity) {
      injectWalletRPDetailActivity(activity);
    }

    @Override
    public void inject(BVMDeliveriesListActivity activity) {
      injectBVMDeliveriesListActivity(activity);
    }

    @Override
    public void inject(OutletsOnMapsActivity activity) {
      injectOutletsOnMapsActivity(activity);
    }

    /**
     * CartProductsCatalog and MilkCardProductsCatalog have separate overloads, so each catalog
     * type gets its own member injection even though the names look alike.
     */
    @Override
    public void inject(CartProductsCatalog catalog) {
      injectCartProductsCatalog(catalog);
    }

    @Override
    public void inject(CartViewActivity activity) {
      injectCartViewActivity(activity);
    }

    @Override
    public void inject(PrerequisitesCheck check) {
      injectPrerequisitesCheck(check);
    }

    @Override
    public void inject(CartOrderManualEntryScreen screen) {
      injectCartOrderManualEntryScreen(screen);
    }

    @Override
    public void inject(CartAddressFromMaps maps) {
      injectCartAddressFromMaps(maps);
    }

    @Override
    public void inject(CustomerDashboardActivity activity) {
      injectCustomerDashboardActivity(activity);
    }

    @Override
    public void inject(CartOrdersListing listing) {
      injectCartOrdersListing(listing);
    }

    @Override
    public void inject(ProductWiseSalesReport report) {
      injectProductWiseSalesReport(report);
    }

    @Override
    public void inject(FieldStaffProfileActivity activity) {
      injectFieldStaffProfileActivity(activity);
    }

    @Override
    public void inject(CartIndividualOrdersView view) {
      injectCartIndividualOrdersView(view);
    }

    @Override
    public void inject(AssetManagementActivity activity) {
      injectAssetManagementActivity(activity);
    }

    @Override
    public void inject(CustomerRegistrationActivity activity) {
      injectCustomerRegistrationActivity(activity);
    }

    @Override
    public void inject(DeliveryLiveMapTracker tracker) {
      injectDeliveryLiveMapTracker(tracker);
    }

    @Override
    public void inject(FreshdairyDeliveryLiveMapTracker tracker) {
      injectFreshdairyDeliveryLiveMapTracker(tracker);
    }

    @Override
    public void inject(StockCaptureActivity activity) {
      injectStockCaptureActivity(activity);
    }

    @Override
    public void inject(IndentFiltersViewActivity activity) {
      injectIndentFiltersViewActivity(activity);
    }

    @Override
    public void inject(FieldNotesDashboardActivity activity) {
      injectFieldNotesDashboardActivity(activity);
    }

    @Override
    public void inject(MilkCardProductsCatalog catalog) {
      injectMilkCardProductsCatalog(catalog);
    }

    @Override
    public void inject(MilkCardOrdersListing listing) {
      injectMilkCardOrdersListing(listing);
    }

    @Override
    public void inject(MilkCartViewActivity activity) {
      injectMilkCartViewActivity(activity);
    }

    @Override
    public void inject(FeedBackForCustomerTracking tracking) {
      injectFeedBackForCustomerTracking(tracking);
    }

    @Override
    public void inject(ChangeSupplierSubscriptionsActivity activity) {
      injectChangeSupplierSubscriptionsActivity(activity);
    }

    @Override
    public void inject(CustomerAddProductSubscriptionListActivity activity) {
      injectCustomerAddProductSubscriptionListActivity(activity);
    }

    @Override
    public void inject(TargetsActivity activity) {
      injectTargetsActivity(activity);
    }

    @Override
    public void inject(DaySKUwisewiseProductDetails details) {
      injectDaySKUwisewiseProductDetails(details);
    }

    @Override
    public void inject(MonthlySKUwisewiseProductDetails details) {
      injectMonthlySKUwisewiseProductDetails(details);
    }

    @Override
    public void inject(TransactionsActivity activity) {
      injectTransactionsActivity(activity);
    }

    @Override
    public void inject(CartBranchSubBranchesList list) {
      injectCartBranchSubBranchesList(list);
    }

    @Override
    public void inject(FeedbackNewActivity activity) {
      injectFeedbackNewActivity(activity);
    }

    @Override
    public void inject(IssueDetailsActivity activity) {
      injectIssueDetailsActivity(activity);
    }

    /**
     * The three offline subscription screens have separate overloads. A shared supertype would not
     * be picked up by any of these methods unless ActivityComponent declared it.
     */
    @Override
    public void inject(CustomerSubscriptionOffline offline) {
      injectCustomerSubscriptionOffline(offline);
    }

    @Override
    public void inject(ChangeCustomerSubscriptionsActivityOffline offline) {
      injectChangeCustomerSubscriptionsActivityOffline(offline);
    }

    @Override
    public void inject(ChangeCustomerSubscriptionsActivitySingleRouteOffline offline) {
      injectChangeCustomerSubscriptionsActivitySingleRouteOffline(offline);
    }

    @Override
    public void inject(OrderDetailsActivity activity) {
      injectOrderDetailsActivity(activity);
    }

    /**
     * The new-cart-model screens sit beside the QuickCart ones, with their own overloads.
     * Injecting CartViewActivity does not cover CartViewActivityForNewCartModel.
     */
    @Override
    public void inject(CartViewActivityForNewCartModel model) {
      injectCartViewActivityForNewCartModel(model);
    }

    @Override
    public void inject(PrerequisitesCheckForNewCartModel model) {
      injectPrerequisitesCheckForNewCartModel(model);
    }

    @Override
    public void inject(LoadedAndLeakageQtyActivity activity) {
      injectLoadedAndLeakageQtyActivity(activity);
    }

    @Override
    public void inject(BVMSalesHierarchyRegionWise wise) {
      injectBVMSalesHierarchyRegionWise(wise);
    }

    @Override
    public void inject(SEDeliveryTodayWorkFlowActivity activity) {
      injectSEDeliveryTodayWorkFlowActivity(activity);
    }

    @Override
    public void inject(TransactionInvoiceScreen screen) {
      injectTransactionInvoiceScreen(screen);
    }

    @Override
    public void inject(Transactions transactions) {
      injectTransactions(transactions);
    }

    @Override
    public void inject(CustomerStatementsActivity activity) {
      injectCustomerStatementsActivity(activity);
    }

    @Override
    public void inject(CratesReconciliationActivity activity) {
      injectCratesReconciliationActivity(activity);
    }

    @Override
    public void inject(AverageQuantityActivity activity) {
      injectAverageQuantityActivity(activity);
    }

    @Override
    public void inject(NewCustomerStatementsScreen screen) {
      injectNewCustomerStatementsScreen(screen);
    }

    @Override
    public void inject(DeliverySummaryActivity activity) {
      injectDeliverySummaryActivity(activity);
    }

    @Override
    public void inject(Schemes schemes) {
      injectSchemes(schemes);
    }

    @Override
    public void inject(FFATermsAndConditions conditions) {
      injectFFATermsAndConditions(conditions);
    }

    @Override
    public void inject(TemperatureEntryActivity activity) {
      injectTemperatureEntryActivity(activity);
    }

    @Override
    public void inject(TemperatureListingActivity activity) {
      injectTemperatureListingActivity(activity);
    }

    @Override
    public void inject(BVMSubscriptionsActivity activity) {
      injectBVMSubscriptionsActivity(activity);
    }

    @Override
    public void inject(OrdersOverviewActivity activity) {
      injectOrdersOverviewActivity(activity);
    }

    @Override
    public void inject(OrdersViewActivity activity) {
      injectOrdersViewActivity(activity);
    }

    @Override
    public void inject(AssetsListingActivity activity) {
      injectAssetsListingActivity(activity);
    }

    @Override
    public void inject(SelectedCustomerAssetsDetailsActivity activity) {
      injectSelectedCustomerAssetsDetailsActivity(activity);
    }

    @Override
    public void inject(AssetVerificationActivity activity) {
      injectAssetVerificationActivity(activity);
    }

    @Override
    public void inject(MarketWorkDashboardActivity activity) {
      injectMarketWorkDashboardActivity(activity);
    }

    @Override
    public void inject(SEListingActivity activity) {
      injectSEListingActivity(activity);
    }

    /**
     * The payment screens, RazorPaymentActivity here and CashFreeActivity below, are injected the
     * same way as every other screen. Any dependency they use comes through the parent component
     * as well.
     */
    @Override
    public void inject(RazorPaymentActivity activity) {
      injectRazorPaymentActivity(activity);
    }

    @Override
    public void inject(SEListingNotes notes) {
      injectSEListingNotes(notes);
    }

    @Override
    public void inject(TravelFormsActivity activity) {
      injectTravelFormsActivity(activity);
    }

    @Override
    public void inject(AssetCreationActivity activity) {
      injectAssetCreationActivity(activity);
    }

    @Override
    public void inject(ProductivityReport report) {
      injectProductivityReport(report);
    }

    @Override
    public void inject(CashFreeActivity activity) {
      injectCashFreeActivity(activity);
    }

    @Override
    public void inject(ScoutingList list) {
      injectScoutingList(list);
    }

    @Override
    public void inject(RouteRestartActivity activity) {
      injectRouteRestartActivity(activity);
    }

    @Override
    public void inject(CustomerApprovalListActivity activity) {
      injectCustomerApprovalListActivity(activity);
    }

    @Override
    public void inject(CustomerApprovalActivity activity) {
      injectCustomerApprovalActivity(activity);
    }

    @Override
    public void inject(HDCOnBoardActivity activity) {
      injectHDCOnBoardActivity(activity);
    }

    @Override
    public void inject(HDCOnBoardApprovals approvals) {
      injectHDCOnBoardApprovals(approvals);
    }

    @Override
    public void inject(HDCOnBoardApprovalList list) {
      injectHDCOnBoardApprovalList(list);
    }

    @Override
    public void inject(TravelPolicyActivity activity) {
      injectTravelPolicyActivity(activity);
    }

    // Nothing to inject into SalesAnalytics.
    @Override
    public void inject(SalesAnalytics analytics) {
    }
  }
}
