/*
 * Declares one members-injection method per screen, so each activity can receive its @Inject
 * fields from a per-activity Dagger graph. An instance is obtained from
 * ConfigPersistentComponent.activityComponent with an ActivityModule. Every binding available here
 * therefore comes from that module, from the config-persistent parent, or from the provision
 * methods that ApplicationComponent exposes. Bindings marked @PerActivity are created once per
 * ActivityComponent instance and shared by everything injected through that instance. All methods
 * are overloads of one name, and Java and Dagger choose among them by the static type of the
 * argument, so each screen must be passed as its own class.
 */
package in.dorravel.suprabhat.injection.component;

import dagger.Subcomponent;

import in.dorravel.suprabhat.gateway.AxisRazorpay.RazorPaymentActivity;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity;
import in.dorravel.suprabhat.injection.PerActivity;
import in.dorravel.suprabhat.injection.module.ActivityModule;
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
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkflowActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.DeliverySummaryActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.MapActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.TemperatureEntryActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.TemperatureListingActivity;
import in.dorravel.suprabhat.ui.analytics.SalesAnalytics;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSupplierSubscriptionsActivity;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;
import in.dorravel.suprabhat.ui.customerdetails.CustomerDetailActivity;
import in.dorravel.suprabhat.ui.customerlist.AgentsMapActivity;
import in.dorravel.suprabhat.ui.customerlist.CustomerListActivity;
import in.dorravel.suprabhat.ui.customerproductcatelog.CustomerProductSubscriptionListActivity;
import in.dorravel.suprabhat.ui.customertransactions.TransactionsActivity;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.ui.deliveriesTracker.DeliveryLiveMapTracker;
import in.dorravel.suprabhat.ui.deliveriesTracker.FreshdairyDeliveryLiveMapTracker;
import in.dorravel.suprabhat.ui.deliveriesTracker.TrackerMap;
import in.dorravel.suprabhat.ui.invoicerpdetail.InvoiceRPDetailActivity;
import in.dorravel.suprabhat.ui.ledgers.LedgerListActivity;
import in.dorravel.suprabhat.ui.login.LoginActivity;
import in.dorravel.suprabhat.ui.milkcards.MilkCardOrdersListing;
import in.dorravel.suprabhat.ui.milkcards.MilkCardProductsCatalog;
import in.dorravel.suprabhat.ui.milkcards.MilkCartViewActivity;
import in.dorravel.suprabhat.ui.notifications.NotificationsActivity;
import in.dorravel.suprabhat.ui.offlineSubscription.ChangeCustomerSubscriptionsActivityOffline;
import in.dorravel.suprabhat.ui.offlineSubscription.ChangeCustomerSubscriptionsActivitySingleRouteOffline;
import in.dorravel.suprabhat.ui.offlineSubscription.CustomerSubscriptionOffline;
import in.dorravel.suprabhat.ui.payments.OfflineReceiptsActivity;
import in.dorravel.suprabhat.ui.payments.PaymentListActivity;
import in.dorravel.suprabhat.ui.payments.ReceiptsTabActivity;
import in.dorravel.suprabhat.ui.registration.CustomerRegistrationActivity;
import in.dorravel.suprabhat.ui.registration.RegisterCustomerActivity;
import in.dorravel.suprabhat.ui.splash.SplashActivity;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity;
import in.dorravel.suprabhat.ui.supplierlist.SupplierListActivity;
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

/**
 * This component inject dependencies to all Activities across the application
 */
@PerActivity
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(AddCustomerActivity addCustomerActivity);

    /**
     * Each overload must take a distinct type, because Java rejects two inject methods with the
     * same parameter type, so a screen is listed at most once.
     */
    void inject(HDCOnBoardActivity hdcOnBoardActivity);

    /**
     * Methods are kept roughly in alphabetical order of the screen type; the order has no effect
     * on the graph Dagger builds.
     */
    void inject(OrdersOverviewActivity ordersOverviewActivity);

    /**
     * Injected fields keep their default null until this is called, so the activity must call it
     * before touching them.
     */
    void inject(AgentDashboardActivity agentDashboardActivity);

    void inject(AgentsMapActivity agentsMapActivity);

    void inject(AgentTodayWorkflowActivity agentTodayWorkflowActivity);

    void inject(AssetCreationActivity assetCreationActivity);

    void inject(AssetManagementActivity assetManagementActivity);

    void inject(AssetVerificationActivity assetVerificationActivity);

    void inject(AssetsListingActivity assetsListingActivity);

    /**
     * Payment-gateway screens from the gateway packages are injected through the same subcomponent
     * as UI screens, so they see the same ActivityModule bindings.
     */
    void inject(AtomPaymentActivity atomPaymentActivity);

    void inject(AverageQuantityActivity averageQuantityActivity);

    void inject(BVMDeliveriesListActivity bvmDeliveriesListActivity);

    void inject(BVMSalesHierarchyRegionWise bvmSalesHierarchyRegionWise);

    void inject(BVMSubscriptionsActivity bvmSubscriptionsActivity);

    void inject(CartAddressFromMaps cartAddressFromMaps);

    void inject(CartBranchSubBranchesList cartBranchSubBranchesList);

    void inject(CartIndividualOrdersView cartIndividualOrdersView);

    void inject(CartOrdersListing cartOrdersListing);

    void inject(CartOrderManualEntryScreen cartOrderManualEntryScreen);

    void inject(CartProductsCatalog cartProductsCatalog);

    void inject(CartViewActivity cartViewActivity);

    void inject(CartViewActivityForNewCartModel cartViewActivityForNewCartModel);

    void inject(CashFreeActivity cashFreeActivity);

    void inject(ChangeCustomerSubscriptionsActivityOffline changeCustomerSubscriptionsActivityOffline);

    void inject(ChangeCustomerSubscriptionsActivitySingleRouteOffline changeCustomerSubscriptionsActivitySingleRouteOffline);

    void inject(ChangeSupplierSubscriptionsActivity changeSupplierSubscriptionsActivity);

    void inject(CratesReconciliationActivity cratesReconciliationActivity);

    void inject(CustomerAddProductSubscriptionListActivity customerAddProductSubscriptionListActivity);

    void inject(CustomerApprovalActivity customerApprovalActivity);

    void inject(CustomerApprovalListActivity customerApprovalListActivity);

    void inject(CustomerDashboardActivity customerDashboardActivity);

    void inject(CustomerDetailActivity customerDetailActivity);

    void inject(CustomerListActivity customerListActivity);

    void inject(CustomerProductSubscriptionListActivity customerProductSubscriptionListActivity);

    void inject(CustomerRegistrationActivity customerRegistrationActivity);

    void inject(CustomerStatementsActivity customerStatementsActivity);

    void inject(CustomerSubscriptionOffline customerSubscriptionOffline);

    void inject(DaySKUwisewiseProductDetails daySKUwisewiseProductDetails);

    void inject(DeliveryLiveMapTracker deliveryLiveMapTracker);

    void inject(DeliverySummaryActivity deliverySummaryActivity);

    void inject(FeedbackNewActivity feedbackNewActivity);

    void inject(FeedBackForCustomerTracking feedBackForCustomerTracking);

    void inject(FeedbackTabActivity feedbackTabActivity);

    void inject(FFATermsAndConditions ffaTermsAndConditions);

    void inject(FieldNotesActivity fieldNotesActivity);

    void inject(FieldNotesDashboardActivity fieldNotesDashboardActivity);

    void inject(FieldStaffProfileActivity fieldStaffProfileActivity);

    void inject(FreshdairyDeliveryLiveMapTracker freshdairyDeliveryLiveMapTracker);

    void inject(HDCOnBoardApprovalList hdcOnBoardApprovalList);

    void inject(HDCOnBoardApprovals hdcOnBoardApprovals);

    /**
     * The parameter name plays no part in the lookup; only the declared type
     * IndentFiltersViewActivity selects this method.
     */
    void inject(IndentFiltersViewActivity levelDetailsNames);

    void inject(InvoiceRPDetailActivity invoiceRPDetailActivity);

    void inject(IssueDetailsActivity issueDetailsActivity);

    void inject(LedgerListActivity ledgerListActivity);

    void inject(LoadedAndLeakageQtyActivity loadedAndLeakageQtyActivity);

    void inject(LoginActivity loginActivity);

    void inject(MapActivity mapActivity);

    void inject(MarketWorkDashboardActivity marketWorkDashboardActivity);

    void inject(MilkCardOrdersListing milkCardOrdersListing);

    void inject(MilkCardProductsCatalog milkCardProductsCatalog);

    void inject(MilkCartViewActivity milkCartViewActivity);

    void inject(MonthlySKUwisewiseProductDetails monthlySKUwisewiseProductDetails);

    void inject(NewCustomerStatementsScreen newCustomerStatementsScreen);

    void inject(NotificationsActivity notificationsActivity);

    void inject(OfflineReceiptsActivity offlineReceiptsActivity);

    void inject(OpenIssuesDetailsActivity openIssuesDetailsActivity);

    void inject(OrderDetailsActivity orderDetailsActivity);

    void inject(OrdersViewActivity ordersViewActivity);

    void inject(OutletsOnMapsActivity outletsOnMapsActivity);

    void inject(PaymentListActivity paymentListActivity);

    void inject(PrepaidInvoiceListActivity prepaidInvoiceListActivity);

    void inject(PrerequisitesCheck prerequisitesCheck);

    /**
     * As above, the parameter name need not match the type; only PrerequisitesCheckForNewCartModel
     * matters to the overload.
     */
    void inject(PrerequisitesCheckForNewCartModel addressDialog);

    void inject(ProductivityReport productivityReport);

    void inject(ProductWiseSalesReport productWiseSalesReport);

    void inject(Profile profile);

    /**
     * Like the Atom screen, this gateway activity is injected here rather than through a separate
     * payment component.
     */
    void inject(RazorPaymentActivity razorPaymentActivity);

    void inject(ReceiptsTabActivity receiptsTabActivity);

    void inject(RegisterCustomerActivity registerCustomerActivity);

    void inject(RouteRestartActivity routeRestartActivity);

    void inject(SalesAnalytics salesAnalytics);

    void inject(ScoutingList scoutingList);

    void inject(SEDeliveryTodayWorkFlowActivity seDeliveryTodayWorkFlowActivity);

    void inject(SEListingActivity seListingActivity);

    void inject(SEListingNotes seListingNotes);

    void inject(SelectedCustomerAssetsDetailsActivity selectedCustomerAssetsDetailsActivity);

    void inject(Schemes schemes);

    void inject(SplashActivity splashActivity);

    void inject(StockCaptureActivity stockCaptureActivity);

    void inject(SupplierAgentDashboardActivity supplierAgentDashboardActivity);

    void inject(SupplierListActivity supplierListActivity);

    void inject(SupplierOrdersActivity supplierOrdersActivity);

    void inject(TargetsActivity targetsActivity);

    void inject(TemperatureEntryActivity temperatureEntryActivity);

    void inject(TemperatureListingActivity temperatureListingActivity);

    void inject(TrackerMap trackerMap);

    void inject(TransactionInvoiceScreen transactionInvoiceScreen);

    void inject(TransactionsActivity transactionsActivity);

    void inject(TravelFormsActivity travelFormsActivity);

    void inject(TravelPolicyActivity travelPolicyActivity);

    void inject(Transactions transactions);

    void inject(UnpaidListActivity unpaidListActivity);

    void inject(WalletRPDetailActivity walletRPDetailActivity);

}
