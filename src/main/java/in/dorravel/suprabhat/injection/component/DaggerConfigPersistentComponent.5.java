package in.dorravel.suprabhat.injection.component;
import dagger.internal.Preconditions;
import in.dorravel.suprabhat.gateway.AxisRazorpay.RazorpayPresenter;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentPresenter;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardFragmentForCartModel;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardFragmentForProductDivision;
import in.dorravel.suprabhat.ui.AssetManagement.AssetCreationActivity;
import in.dorravel.suprabhat.ui.AssetManagement.AssetCreationActivity_MembersInjector;
import in.dorravel.suprabhat.ui.AssetManagement.AssetManagementPresenter;
import in.dorravel.suprabhat.ui.BVM.BVMDeliveriesFragment;
import in.dorravel.suprabhat.ui.BVM.BVMDeliveriesPresenter;
import in.dorravel.suprabhat.ui.BVM.BVMHierarchyFilterDialogFragment;
import in.dorravel.suprabhat.ui.BVM.BVMPresenter;
import in.dorravel.suprabhat.ui.BVM.BVMUpdateSubscriptionFragment;
import in.dorravel.suprabhat.ui.BVM.OutletsOnMapPresenter;
import in.dorravel.suprabhat.ui.BVM.ProductWiseSalesReportPresenter;
import in.dorravel.suprabhat.ui.BVM.TruckDetailsFragment;
import in.dorravel.suprabhat.ui.CartModelUx.CartModelPresenter;
import in.dorravel.suprabhat.ui.CartModelUx.CartUxDashboardFragment;
import in.dorravel.suprabhat.ui.CustomerApproval.CustomerApprovalListPresenter;
import in.dorravel.suprabhat.ui.CustomerApproval.HDCOnBoardApprovalListPresenter;
import in.dorravel.suprabhat.ui.DeliveryOrders.OrdersDetalisPresenter;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldNotesPresenter;
import in.dorravel.suprabhat.ui.IndentMultilevelFilters.IndentsSubscribedProductListFragment;
import in.dorravel.suprabhat.ui.IndentMultilevelFilters.MilkIndentsFilterListFragment;
import in.dorravel.suprabhat.ui.LoadedAndLeakageQty.LoadedAndLeakagePresenter;
import in.dorravel.suprabhat.ui.MarketWork.MarketWorkPresenter;
import in.dorravel.suprabhat.ui.MarketWork.ProductGroupWiseFragment;
import in.dorravel.suprabhat.ui.MarketWork.SendEmailFragment;
import in.dorravel.suprabhat.ui.QuickCart.AddressAdditionPresenter;
import in.dorravel.suprabhat.ui.QuickCart.CartIndividualOrdersViewPresenter;
import in.dorravel.suprabhat.ui.QuickCart.CartOrdersListingPresenter;
import in.dorravel.suprabhat.ui.QuickCart.CartProductsCatalogPresenter;
import in.dorravel.suprabhat.ui.QuickCart.PrerequisitesPresenter;
import in.dorravel.suprabhat.ui.RouteRestart.RouteRestartPresenter;
import in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow.SEDeliveryAgentProductListFragment;
import in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow.SEDeliveryMilkListFragment;
import in.dorravel.suprabhat.ui.StaffListing.SEListingNotesFragment;
import in.dorravel.suprabhat.ui.StaffListing.SEListingNotesPresenter;
import in.dorravel.suprabhat.ui.StaffListing.SEListingPresenter;
import in.dorravel.suprabhat.ui.StockCapture.AssestsFragment;
import in.dorravel.suprabhat.ui.StockCapture.StockCaptureFragment;
import in.dorravel.suprabhat.ui.TravelForms.TravelFormsPresenter;
import in.dorravel.suprabhat.ui.TravelForms.UploadTravelFormFragment;
import in.dorravel.suprabhat.ui.addcustomer.AddCustomerActivity;
import in.dorravel.suprabhat.ui.addcustomer.HDCOnBoardFragment;
import in.dorravel.suprabhat.ui.addcustomer.ScoutingPresenter;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkPresenter;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkflowActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkflowActivity_MembersInjector;
import in.dorravel.suprabhat.ui.agenttodayworkflow.BullDetailsInfoDialog;
import in.dorravel.suprabhat.ui.agenttodayworkflow.ChangeCustomerSubscriptionsFragmentForDelivery;
import in.dorravel.suprabhat.ui.agenttodayworkflow.LocationUpdatesPresenter;
import in.dorravel.suprabhat.ui.agenttodayworkflow.MapActivityPresenter;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangePPMSupplierSubscriptionsFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ViewProductDialogFragment;
import in.dorravel.suprabhat.ui.customerlist.AgentsMapActivity;
import in.dorravel.suprabhat.ui.customerlist.AgentsMapActivity_MembersInjector;
import in.dorravel.suprabhat.ui.customerlist.AgentsMapPresenter;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity_MembersInjector;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardPresenter;
import in.dorravel.suprabhat.ui.deliveriesTracker.DeliveryLivePresenter;
import in.dorravel.suprabhat.ui.login.LoginPresenter;
import in.dorravel.suprabhat.ui.milkcards.MilkCardOrdersViewPresenter;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierMyAccountFragment;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierTransactionsFragment;

import javax.inject.Provider;

/**
 * Implements ConfigPersistentComponent. It builds presenters from the ApplicationComponent's data
 * manager and preferences helper, and injects them into activities and fragments.
 */
public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
  private final ApplicationComponent applicationComponent;
  /**
   * Unlike the get*Presenter methods below, these three presenters come from Provider fields, so
   * instances are made however the Provider decides rather than with a fresh `new` each time.
   * Injection sites that read them share that behaviour.
   */
  private Provider<LoginPresenter> loginPresenterProvider;
  private Provider<AgentDashboardPresenter> agentDashboardPresenterProvider;
  private Provider<AgentTodayWorkPresenter> agentTodayWorkPresenterProvider;

  /**
   * Each get*Presenter method here builds a new presenter on every call, so two injections of the
   * same type never share an instance.
   */
  private final class ActivityComponentImpl implements ActivityComponent {

    /**
     * checkNotNull throws NullPointerException with the given message if dataManager() returns
     * null. A null DataManager therefore fails at injection time, not later inside the presenter.
     */
    private AddressAdditionPresenter getAddressAdditionPresenter() {
      return new AddressAdditionPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private AtomPaymentPresenter getAtomPaymentPresenter() {
      return new AtomPaymentPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private BVMDeliveriesPresenter getBVMDeliveriesPresenter() {
      return new BVMDeliveriesPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private BVMPresenter getBVMPresenter() {
      return new BVMPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private CartIndividualOrdersViewPresenter getCartIndividualOrdersViewPresenter() {
      return new CartIndividualOrdersViewPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private CartModelPresenter getCartModelPresenter() {
      return new CartModelPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private CartOrdersListingPresenter getCartOrdersListingPresenter() {
      return new CartOrdersListingPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private CartProductsCatalogPresenter getCartProductsCatalogPresenter() {
      return new CartProductsCatalogPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private CustomerApprovalListPresenter getCustomerApprovalListPresenter() {
      return new CustomerApprovalListPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private DeliveryLivePresenter getDeliveryLivePresenter() {
      return new DeliveryLivePresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private FieldNotesPresenter getFieldNotesPresenter() {
      return new FieldNotesPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private HDCOnBoardApprovalListPresenter getHDCOnBoardApprovalListPresenter() {
      return new HDCOnBoardApprovalListPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private LoadedAndLeakagePresenter getLoadedAndLeakagePresenter() {
      return new LoadedAndLeakagePresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private MarketWorkPresenter getMarketWorkPresenter() {
      return new MarketWorkPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private MilkCardOrdersViewPresenter getMilkCardOrdersViewPresenter() {
      return new MilkCardOrdersViewPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private OrdersDetalisPresenter getOrdersDetalisPresenter() {
      return new OrdersDetalisPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private OutletsOnMapPresenter getOutletsOnMapPresenter() {
      return new OutletsOnMapPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private PrerequisitesPresenter getPrerequisitesPresenter() {
      return new PrerequisitesPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private ProductWiseSalesReportPresenter getProductWiseSalesReportPresenter() {
      return new ProductWiseSalesReportPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private RazorpayPresenter getRazorpayPresenter() {
      return new RazorpayPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private RouteRestartPresenter getRouteRestartPresenter() {
      return new RouteRestartPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private SEListingNotesPresenter getSEListingNotesPresenter() {
      return new SEListingNotesPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private SEListingPresenter getSEListingPresenter() {
      return new SEListingPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private ScoutingPresenter getScoutingPresenter() {
      return new ScoutingPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private TravelFormsPresenter getTravelFormsPresenter() {
      return new TravelFormsPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Only the base-activity field is set. AddCustomerActivity gets no presenter from this
     * component.
     */
    private AddCustomerActivity injectAddCustomerActivity(AddCustomerActivity instance) {
      // Base-class fields are injected before subclass fields, so a subclass setter can rely on
      // mPreferencesHelper already being present.
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance, Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private AgentsMapPresenter getAgentsMapPresenter() {
      return new AgentsMapPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The preferences helper goes in first, then a presenter made fresh by
     * getAgentsMapPresenter().
     */
    private AgentsMapActivity injectAgentsMapActivity(AgentsMapActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance, Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      // A new AgentsMapPresenter is built for each activity instance injected, so presenter state
      // does not carry over between activities.
      AgentsMapActivity_MembersInjector.injectMPresenter(instance, getAgentsMapPresenter());
      return instance;
    }

    /**
     * This activity gets presenters from two Providers, so how their instances are shared depends
     * on those Providers, not on this method.
     */
    private AgentDashboardActivity injectAgentDashboardActivity(AgentDashboardActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance, Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      // Comes from agentDashboardPresenterProvider, unlike the per-call presenters built in this
      // class.
      AgentDashboardActivity_MembersInjector.injectMPresenter(
          instance, agentDashboardPresenterProvider.get());
      // A LoginPresenter is injected here as well as the dashboard presenter. Both must be
      // available when this activity is injected.
      AgentDashboardActivity_MembersInjector.injectMLoginPresenter(
          instance, loginPresenterProvider.get());
      // The same preferences helper goes into a second field declared on AgentDashboardActivity,
      // separate from the base-class field set above. Both are null-checked the same way.
      AgentDashboardActivity_MembersInjector.injectMPreferenceHelper(
          instance, Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Combines a Provider-supplied work presenter with a location presenter built fresh on every
     * injection.
     */
    private AgentTodayWorkflowActivity injectAgentTodayWorkflowActivity(
        AgentTodayWorkflowActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance, Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      // Comes from agentTodayWorkPresenterProvider, unlike mPresenterLocation.
      AgentTodayWorkflowActivity_MembersInjector.injectMPresenter(
          instance, agentTodayWorkPresenterProvider.get());
      // getLocationUpdatesPresenter() makes a new instance each time, so every activity instance
      // gets its own location presenter.
      AgentTodayWorkflowActivity_MembersInjector.injectMPresenterLocation(
          instance, getLocationUpdatesPresenter());
      return instance;
    }

    /**
     * Builds a new MapActivityPresenter on every call. A null data manager throws here, as in the
     * other presenters.
     */
    private MapActivityPresenter getMapActivityPresenter() {
      return new MapActivityPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private LocationUpdatesPresenter getLocationUpdatesPresenter() {
      return new LocationUpdatesPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The base-class field is set first, then a presenter made fresh by
     * getAssetManagementPresenter().
     */
    private AssetCreationActivity injectAssetCreationActivity(AssetCreationActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance, Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      AssetCreationActivity_MembersInjector.injectMPresenter(
          instance, getAssetManagementPresenter());
      return instance;
    }

    private AssetManagementPresenter getAssetManagementPresenter() {
      return new AssetManagementPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }
  }

  /**
   * Implements FragmentComponent. Each inject overload passes its fragment to the matching inject*
   * method of the same name.
   */
  private final class FragmentComponentImpl implements FragmentComponent {

    @Override
    public void inject(SupplierTransactionsFragment supplierTransactionsFragment) {
      injectSupplierTransactionsFragment(supplierTransactionsFragment);
    }

    @Override
    public void inject(SupplierMyAccountFragment supplierMyAccountFragment) {
      injectSupplierMyAccountFragment(supplierMyAccountFragment);
    }

    @Override
    public void inject(ViewProductDialogFragment viewProductDialogFragment) {
      injectViewProductDialogFragment(viewProductDialogFragment);
    }

    @Override
    public void inject(BVMDeliveriesFragment bvmDeliveriesFragment) {
      injectBVMDeliveriesFragment(bvmDeliveriesFragment);
    }

    @Override
    public void inject(BVMUpdateSubscriptionFragment bvmUpdateSubscriptionFragment) {
      injectBVMUpdateSubscriptionFragment(bvmUpdateSubscriptionFragment);
    }

    @Override
    public void inject(StockCaptureFragment stockCaptureFragment) {
      injectStockCaptureFragment(stockCaptureFragment);
    }

    @Override
    public void inject(MilkIndentsFilterListFragment milkIndentsFilterListFragment) {
      injectMilkIndentsFilterListFragment(milkIndentsFilterListFragment);
    }

    /**
     * The parameter type selects the overload at compile time. A fragment passed through a
     * supertype reference will not reach this method.
     */
    @Override
    public void inject(
        ChangePPMSupplierSubscriptionsFragment changePPMSupplierSubscriptionsFragment) {
      injectChangePPMSupplierSubscriptionsFragment(changePPMSupplierSubscriptionsFragment);
    }

    @Override
    public void inject(
        ChangeCustomerSubscriptionsFragmentForDelivery changeCustomerSubscriptionsFragmentForDelivery) {
      injectChangeCustomerSubscriptionsFragmentForDelivery(
          changeCustomerSubscriptionsFragmentForDelivery);
    }

    @Override
    public void inject(CartUxDashboardFragment cartUxDashboardFragment) {
      injectCartUxDashboardFragment(cartUxDashboardFragment);
    }

    @Override
    public void inject(SEDeliveryMilkListFragment seDeliveryMilkListFragment) {
      injectSEDeliveryMilkListFragment(seDeliveryMilkListFragment);
    }

    @Override
    public void inject(BVMHierarchyFilterDialogFragment bvmHierarchyFilterDialogFragment) {
      injectBVMHierarchyFilterDialogFragment(bvmHierarchyFilterDialogFragment);
    }

    @Override
    public void inject(UploadTravelFormFragment uploadTravelFormFragment) {
      injectUploadTravelFormFragment(uploadTravelFormFragment);
    }

    @Override
    public void inject(AssestsFragment assestsFragment) {
      injectAssestsFragment(assestsFragment);
    }

    @Override
    public void inject(
        AgentCustomerDashboardFragmentForProductDivision agentCustomerDashboardFragmentForProductDivision) {
      injectAgentCustomerDashboardFragmentForProductDivision(
          agentCustomerDashboardFragmentForProductDivision);
    }

    @Override
    public void inject(
        AgentCustomerDashboardFragmentForCartModel agentCustomerDashboardFragmentForCartModel) {
      injectAgentCustomerDashboardFragmentForCartModel(
          agentCustomerDashboardFragmentForCartModel);
    }

    @Override
    public void inject(
        BullDetailsInfoDialog bullDetailsInfoDialog) {
      injectBullDetailsInfoDialog(
          bullDetailsInfoDialog);
    }

    @Override
    public void inject(
        HDCOnBoardFragment hdcOnBoardFragment) {
      injectHDCOnBoardFragment(
          hdcOnBoardFragment);
    }

    @Override
    public void inject(SendEmailFragment instance) {
      injectSendEmailFragment(instance);
    }

    @Override
    public void inject(SEListingNotesFragment instance) {
      injectSEListingNotesFragment(instance);
    }

    /**
     * This overload returns without touching the fragment, so its injectable fields stay as they
     * were.
     */
    @Override
    public void inject(IndentsSubscribedProductListFragment indentsSubscribedProductListFragment) {
    }

    /**
     * Returns without injecting anything into the fragment.
     */
    @Override
    public void inject(ProductGroupWiseFragment productGroupWiseFragment) {
    }

    /**
     * Returns without injecting anything into the fragment.
     */
    @Override
    public void inject(TruckDetailsFragment truckDetailsFragment) {
    }

    /**
     * Returns without injecting anything into the fragment.
     */
    @Override
    public void inject(SEDeliveryAgentProductListFragment seDeliveryAgentProductListFragment) {
    }
  }
}
