package in.dorravel.suprabhat.injection.component;

import dagger.internal.Preconditions;
import in.dorravel.suprabhat.injection.module.ServiceModule;
import in.dorravel.suprabhat.injection.module.WorkerModule;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardFragment;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardFragmentForCartModel;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardFragmentForCartModel_MembersInjector;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardFragmentForProductDivision;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardFragmentForProductDivision_MembersInjector;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardFragment_MembersInjector;
import in.dorravel.suprabhat.ui.BVM.BVMBulkDataTransferPresenter;
import in.dorravel.suprabhat.ui.BVM.BVMDeliveriesFragment;
import in.dorravel.suprabhat.ui.BVM.BVMDeliveriesFragment_MembersInjector;
import in.dorravel.suprabhat.ui.BVM.BVMDeliveriesPresenter;
import in.dorravel.suprabhat.ui.BVM.BVMHierarchyFilterDialogFragment;
import in.dorravel.suprabhat.ui.BVM.BVMHierarchyFilterDialogFragment_MembersInjector;
import in.dorravel.suprabhat.ui.BVM.BVMPresenter;
import in.dorravel.suprabhat.ui.BVM.BVMSubscriptionsFragment;
import in.dorravel.suprabhat.ui.BVM.BVMSubscriptionsFragment_MembersInjector;
import in.dorravel.suprabhat.ui.BVM.BVMUpdateSubscriptionFragment;
import in.dorravel.suprabhat.ui.BVM.BVMUpdateSubscriptionFragment_MembersInjector;
import in.dorravel.suprabhat.ui.BVM.BulkBvmIndentsBackgroundManager;
import in.dorravel.suprabhat.ui.BVM.BulkBvmIndentsBackgroundManager_MembersInjector;
import in.dorravel.suprabhat.ui.CartModelUx.CartModelPresenter;
import in.dorravel.suprabhat.ui.CartModelUx.CartUxDashboardFragment;
import in.dorravel.suprabhat.ui.CartModelUx.CartUxDashboardFragment_MembersInjector;
import in.dorravel.suprabhat.ui.FieldStaffEntries.BulkFieldDataUploadBackgroundManager;
import in.dorravel.suprabhat.ui.FieldStaffEntries.BulkFieldDataUploadBackgroundManager_MembersInjector;
import in.dorravel.suprabhat.ui.FieldStaffEntries.BulkFieldDataUploadWorkerManager;
import in.dorravel.suprabhat.ui.FieldStaffEntries.BulkFieldDataUploadWorkerManager_MembersInjector;
import in.dorravel.suprabhat.ui.FieldStaffEntries.BulkFieldStaffUploadPresenter;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldNotesPresenter;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldStaffPositionBackgroundPresenter;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldStaffPositionBackgroundTransmitter;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldStaffPositionBackgroundTransmitterVTwo;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldStaffPositionBackgroundTransmitterVTwo_MembersInjector;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldStaffPositionBackgroundTransmitter_MembersInjector;
import in.dorravel.suprabhat.ui.MarketWork.MarketWorkPresenter;
import in.dorravel.suprabhat.ui.StaffListing.SEListingNotesPresenter;
import in.dorravel.suprabhat.ui.StockCapture.AssestsFragment;
import in.dorravel.suprabhat.ui.StockCapture.AssestsFragment_MembersInjector;
import in.dorravel.suprabhat.ui.StockCapture.AssestsPresenter;
import in.dorravel.suprabhat.ui.TravelForms.TravelFormsPresenter;
import in.dorravel.suprabhat.ui.addcustomer.AddCustomerFragment;
import in.dorravel.suprabhat.ui.addcustomer.AddCustomerFragment_MembersInjector;
import in.dorravel.suprabhat.ui.addcustomer.AddCustomerPresenter;
import in.dorravel.suprabhat.ui.addcustomer.HDCOnBoardPresenter;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentSubscribedProductListFragment;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentSubscribedProductListFragment_MembersInjector;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkPresenter;
import in.dorravel.suprabhat.ui.agenttodayworkflow.BullDetailsInfoDialog;
import in.dorravel.suprabhat.ui.agenttodayworkflow.BullDetailsInfoDialog_MembersInjector;
import in.dorravel.suprabhat.ui.agenttodayworkflow.LocationUpdatesPresenter;
import in.dorravel.suprabhat.ui.agenttodayworkflow.LocationUpdatesService;
import in.dorravel.suprabhat.ui.agenttodayworkflow.LocationUpdatesService_MembersInjector;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeCustomerSubscriptionsFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeCustomerSubscriptionsFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeCustomerSubscriptionsPresenter;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardPresenter;
import in.dorravel.suprabhat.ui.customerlist.CustomersDownloadPresenter;
import in.dorravel.suprabhat.ui.customerlist.CustomersDownloadingService;
import in.dorravel.suprabhat.ui.customerlist.CustomersDownloadingService_MembersInjector;
import in.dorravel.suprabhat.ui.customersubscription.addsubscription.AddSubscriptionDialogFragment;
import in.dorravel.suprabhat.ui.customersubscription.addsubscription.AddSubscriptionDialogFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customersubscription.addsubscription.AddSubscriptionPresenter;

import javax.inject.Provider;

// Dependency injection component for config-persistent objects; supplies presenters to
// fragments, services and workers.
public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
  /**
   * Presenters reached through these providers are obtained with get() at each injection; whether
   * two injections see the same object depends on how each provider is bound in initialize, not on
   * the fragment code.
   */
  private Provider<AddCustomerPresenter> addCustomerPresenterProvider;
  private Provider<AddSubscriptionPresenter> addSubscriptionPresenterProvider;
  private Provider<AgentTodayWorkPresenter> agentTodayWorkPresenterProvider;
  private Provider<AssestsPresenter> assestsPresenterProvider;
  private Provider<ChangeCustomerSubscriptionsPresenter> changeCustomerSubscriptionsPresenterProvider;
  private Provider<CustomerDashboardPresenter> customerDashboardPresenterProvider;
  private Provider<CustomersDownloadPresenter> customersDownloadPresenterProvider;
  /**
   * Read by the inner component classes whenever they build a presenter, so every presenter they
   * create pulls its data manager from this application component.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerConfigPersistentComponent(ApplicationComponent applicationComponent) {
    // Assigned before initialize runs so that anything initialize sets up, and any inner component
    // built afterwards, can already read this field.
    this.applicationComponent = applicationComponent;
    initialize(applicationComponent);
  }

  @Override
  public ServiceComponent serviceComponent(ServiceModule serviceModule) {
    // A null module is rejected immediately with a NullPointerException, so no ServiceComponent is
    // ever created without one.
    Preconditions.checkNotNull(serviceModule);
    return new ServiceComponentImpl(serviceModule);
  }

  @Override
  public WorkerComponent workerComponent(WorkerModule workerModule) {
    // Same rule as serviceComponent: a null WorkerModule throws before any WorkerComponent exists.
    Preconditions.checkNotNull(workerModule);
    return new WorkerComponentImpl(workerModule);
  }

  /**
   * Supplies presenters to fragments and dialogs; presenters come either from the outer providers
   * or are built directly from the application's data manager.
   */
  private final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Each inject helper sets the presenter field and hands back the same instance so the caller
     * can keep using it.
     */
    private AddSubscriptionDialogFragment injectAddSubscriptionDialogFragment(
            AddSubscriptionDialogFragment instance) {
      AddSubscriptionDialogFragment_MembersInjector.injectMPresenter(
          instance, addSubscriptionPresenterProvider.get());
      return instance;
    }

    private AgentCustomerDashboardFragment injectAgentCustomerDashboardFragment(
            AgentCustomerDashboardFragment instance) {
        // The plain dashboard fragment and the product-division variant both take their presenter
        // from customerDashboardPresenterProvider.
        AgentCustomerDashboardFragment_MembersInjector.injectMPresenter(
                instance, customerDashboardPresenterProvider.get());
        return instance;
    }

    private AgentCustomerDashboardFragmentForProductDivision injectAgentCustomerDashboardFragmentForProductDivision(
            AgentCustomerDashboardFragmentForProductDivision instance) {
        AgentCustomerDashboardFragmentForProductDivision_MembersInjector.injectMPresenter(
                instance, customerDashboardPresenterProvider.get());
        return instance;
    }

    private AddCustomerFragment injectAddCustomerFragment(
            AddCustomerFragment instance) {
        // AddCustomerFragment receives two presenters: its own customer presenter and, in the
        // route field, the today-work presenter used by the agent workflow screens.
        AddCustomerFragment_MembersInjector.injectMPresenter(
                instance, addCustomerPresenterProvider.get());
        AddCustomerFragment_MembersInjector.injectMPresenter_route(
                instance, agentTodayWorkPresenterProvider.get());
        return instance;
    }

    private ChangeCustomerSubscriptionsFragment injectChangeCustomerSubscriptionsFragment(
            ChangeCustomerSubscriptionsFragment instance) {
        // Two presenters are set on this fragment, one for subscription changes and one for the
        // customer dashboard; both must be present before the fragment uses either.
        ChangeCustomerSubscriptionsFragment_MembersInjector.injectMPresenter(
                instance, changeCustomerSubscriptionsPresenterProvider.get());
        ChangeCustomerSubscriptionsFragment_MembersInjector.injectMCustDashBoardPresenter(
                instance, customerDashboardPresenterProvider.get());
        return instance;
    }

    private AgentSubscribedProductListFragment injectAgentSubscribedProductListFragment(
            AgentSubscribedProductListFragment instance) {
      // The product list fragment and BullDetailsInfoDialog both draw from
      // agentTodayWorkPresenterProvider, so whether they share state follows that provider's
      // binding.
      AgentSubscribedProductListFragment_MembersInjector.injectMPresenter(
              instance, agentTodayWorkPresenterProvider.get());
      return instance;
    }

    private BullDetailsInfoDialog injectBullDetailsInfoDialog(
            BullDetailsInfoDialog instance) {
      BullDetailsInfoDialog_MembersInjector.injectMPresenter(
              instance, agentTodayWorkPresenterProvider.get());
      return instance;
    }

    private AssestsFragment injectAssestsFragment(
            AssestsFragment instance) {
        AssestsFragment_MembersInjector.injectMPresenter(
                instance, assestsPresenterProvider.get());
        return instance;
    }

    private BVMDeliveriesFragment injectBVMDeliveriesFragment(
            BVMDeliveriesFragment instance) {
        BVMDeliveriesFragment_MembersInjector.injectMPresenter(
                instance, getBVMDeliveriesPresenter());
        return instance;
    }

    private BVMHierarchyFilterDialogFragment injectBVMHierarchyFilterDialogFragment(
            BVMHierarchyFilterDialogFragment instance) {
        BVMHierarchyFilterDialogFragment_MembersInjector.injectMPresenter(
                instance, getBVMDeliveriesPresenter());
        return instance;
    }

    private BVMSubscriptionsFragment injectBVMSubscriptionsFragment(
            BVMSubscriptionsFragment instance) {
        BVMSubscriptionsFragment_MembersInjector.injectMPresenter(
                instance, getBVMPresenter());
        return instance;
    }

    private BVMUpdateSubscriptionFragment injectBVMUpdateSubscriptionFragment(
            BVMUpdateSubscriptionFragment instance) {
        BVMUpdateSubscriptionFragment_MembersInjector.injectMPresenter(
                instance, getBVMPresenter());
        return instance;
    }

    /**
     * Builds a fresh presenter on every call, so BVMDeliveriesFragment and
     * BVMHierarchyFilterDialogFragment each receive their own BVMDeliveriesPresenter rather than
     * sharing one; state set through one is not seen by the other.
     */
    private BVMDeliveriesPresenter getBVMDeliveriesPresenter() {
        return new BVMDeliveriesPresenter(
                Preconditions.checkNotNull(
                        applicationComponent.dataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each call returns a new BVMPresenter, so the subscriptions and update-subscription fragments
     * never share a presenter instance through this path.
     */
    private BVMPresenter getBVMPresenter() {
        return new BVMPresenter(
                Preconditions.checkNotNull(
                        applicationComponent.dataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private AgentCustomerDashboardFragmentForCartModel injectAgentCustomerDashboardFragmentForCartModel(AgentCustomerDashboardFragmentForCartModel instance) {
        // The cart-model variant of the dashboard uses CartModelPresenter instead of the customer
        // dashboard presenter used by the other dashboard fragments.
        AgentCustomerDashboardFragmentForCartModel_MembersInjector.injectMPresenter(instance, getCartModelPresenter());
        return instance;
    }

    private CartUxDashboardFragment injectCartUxDashboardFragment(
            CartUxDashboardFragment instance) {
        CartUxDashboardFragment_MembersInjector.injectMPresenter(instance, getCartModelPresenter());
        return instance;
    }

    /**
     * A new CartModelPresenter is built per call, so the two cart-model fragments injected below
     * get separate instances.
     */
    private CartModelPresenter getCartModelPresenter() {
        return new CartModelPresenter(
                Preconditions.checkNotNull(
                        applicationComponent.dataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private FieldNotesPresenter getFieldNotesPresenter() {
        return new FieldNotesPresenter(
                Preconditions.checkNotNull(
                        applicationComponent.dataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private FieldStaffPositionBackgroundPresenter getFieldStaffPositionBackgroundPresenter() {
        return new FieldStaffPositionBackgroundPresenter(
                Preconditions.checkNotNull(
                        applicationComponent.dataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private HDCOnBoardPresenter getHDCOnBoardPresenter() {
        return new HDCOnBoardPresenter(
                Preconditions.checkNotNull(
                        applicationComponent.dataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private MarketWorkPresenter getMarketWorkPresenter() {
        return new MarketWorkPresenter(
                Preconditions.checkNotNull(
                        applicationComponent.dataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private SEListingNotesPresenter getSEListingNotesPresenter() {
        return new SEListingNotesPresenter(
                Preconditions.checkNotNull(
                        applicationComponent.dataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private TravelFormsPresenter getTravelFormsPresenter() {
        return new TravelFormsPresenter(
                Preconditions.checkNotNull(
                        applicationComponent.dataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }
  }

  /**
   * Injects background services; most presenters here are created anew per injection from the data
   * manager, so each service owns its presenter.
   */
  private final class ServiceComponentImpl implements ServiceComponent {
    private ServiceComponentImpl(ServiceModule serviceModule) {}

    @Override
    public void inject(LocationUpdatesService locationUpdatesService) {
        injectLocationUpdatesService(locationUpdatesService);
    }

    @Override
    public void inject(FieldStaffPositionBackgroundTransmitter fieldStaffPositionBackgroundTransmitter) {
      injectFieldStaffPositionBackgroundTransmitter(fieldStaffPositionBackgroundTransmitter);
    }

    @Override
    public void inject(FieldStaffPositionBackgroundTransmitterVTwo fieldStaffPositionBackgroundTransmitterVTwo) {
      injectFieldStaffPositionBackgroundTransmitterVTwo(fieldStaffPositionBackgroundTransmitterVTwo);
    }

    @Override
    public void inject(BulkFieldDataUploadBackgroundManager bulkFieldBackgroundManager) {
      injectBulkFieldDataUploadBackgroundManager(bulkFieldBackgroundManager);
    }

    @Override
    public void inject(BulkBvmIndentsBackgroundManager bulkBvmIndentsBackgroundManager) {
      injectBulkBvmIndentsBackgroundManager(bulkBvmIndentsBackgroundManager);
    }

    @Override
    public void inject(CustomersDownloadingService customersDownloadingService) {
        injectCustomersDownloadingService(customersDownloadingService);
    }

    private LocationUpdatesService injectLocationUpdatesService(
            LocationUpdatesService instance) {
        // A new LocationUpdatesPresenter is built for each inject call, so a service that is
        // injected again gets a different presenter.
        LocationUpdatesService_MembersInjector.injectMPresenter(
                instance, getLocationUpdatesPresenter());
        return instance;
    }


    private FieldStaffPositionBackgroundTransmitter injectFieldStaffPositionBackgroundTransmitter(
            FieldStaffPositionBackgroundTransmitter instance) {
      // Both transmitter variants get a FieldStaffPositionBackgroundPresenter built by this
      // class's own getter, one new instance per injection.
      FieldStaffPositionBackgroundTransmitter_MembersInjector.injectMPresenter(
              instance, getFieldStaffPositionBackgroundPresenter());
      return instance;
    }

    private FieldStaffPositionBackgroundTransmitterVTwo injectFieldStaffPositionBackgroundTransmitterVTwo(
            FieldStaffPositionBackgroundTransmitterVTwo instance) {
      FieldStaffPositionBackgroundTransmitterVTwo_MembersInjector.injectMPresenter(
              instance, getFieldStaffPositionBackgroundPresenter());
      return instance;
    }

    private BulkFieldDataUploadBackgroundManager injectBulkFieldDataUploadBackgroundManager(
            BulkFieldDataUploadBackgroundManager instance) {
      BulkFieldDataUploadBackgroundManager_MembersInjector.injectMPresenter(
              instance, getBulkFieldStaffUploadPresenter());
      return instance;
    }

    private BulkBvmIndentsBackgroundManager injectBulkBvmIndentsBackgroundManager(
        BulkBvmIndentsBackgroundManager instance) {
      // The bulk BVM indents manager gets a BVMBulkDataTransferPresenter created anew each time it
      // is injected.
      BulkBvmIndentsBackgroundManager_MembersInjector.injectMPresenter(
          instance, getBVMBulkDataTransferPresenter());
      return instance;
    }

      private CustomersDownloadingService injectCustomersDownloadingService(
              CustomersDownloadingService instance) {
          // Unlike the other services here, this one takes its presenter from the outer
          // component's provider rather than from a fresh construction.
          CustomersDownloadingService_MembersInjector.injectMPresenter(
                  instance, customersDownloadPresenterProvider.get());
          return instance;
      }

    private BVMBulkDataTransferPresenter getBVMBulkDataTransferPresenter() {
      // Each call produces a separate presenter, and a null data manager throws at this point with
      // the message below.
      return new BVMBulkDataTransferPresenter(
          Preconditions.checkNotNull(
              applicationComponent.dataManager(),
              "Cannot return null from a non-@Nullable component method"));
    }

    private LocationUpdatesPresenter getLocationUpdatesPresenter() {
        return new LocationUpdatesPresenter(
                Preconditions.checkNotNull(
                        applicationComponent.dataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * This class keeps its own copy of this getter; the fragment component's version behaves the
     * same way, building a new presenter per call.
     */
    private FieldStaffPositionBackgroundPresenter getFieldStaffPositionBackgroundPresenter() {
      return new FieldStaffPositionBackgroundPresenter(
              Preconditions.checkNotNull(
                      applicationComponent.dataManager(),
                      "Cannot return null from a non-@Nullable component method"));
    }

    private BulkFieldStaffUploadPresenter getBulkFieldStaffUploadPresenter() {
      return new BulkFieldStaffUploadPresenter(
              Preconditions.checkNotNull(
                      applicationComponent.dataManager(),
                      "Cannot return null from a non-@Nullable component method"));
    }
  }

  /**
   * Injects worker managers; like the service component, it builds presenters directly from the
   * application data manager.
   */
  private final class WorkerComponentImpl implements WorkerComponent {
    private WorkerComponentImpl(WorkerModule workerModule) {}

    @Override
    public void inject(BulkFieldDataUploadWorkerManager bulkFieldDataUploadWorkerManager) {
      injectBulkFieldDataUploadWorkerManager(bulkFieldDataUploadWorkerManager);
    }

    private BulkFieldDataUploadWorkerManager injectBulkFieldDataUploadWorkerManager(
            BulkFieldDataUploadWorkerManager instance) {
      // The worker manager receives a newly built BulkFieldStaffUploadPresenter per injection,
      // separate from any instance given to BulkFieldDataUploadBackgroundManager.
      BulkFieldDataUploadWorkerManager_MembersInjector.injectMPresenter(
              instance, getBulkFieldStaffUploadPresenter());
      return instance;
    }

    private BulkFieldStaffUploadPresenter getBulkFieldStaffUploadPresenter() {
      // A null data manager fails fast here rather than inside the worker's presenter.
      return new BulkFieldStaffUploadPresenter(
              Preconditions.checkNotNull(
                      applicationComponent.dataManager(),
                      "Cannot return null from a non-@Nullable component method"));
    }
  }

}
