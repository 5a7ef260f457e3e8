package in.dorravel.suprabhat.injection.component;
import dagger.internal.Preconditions;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity;
import in.dorravel.suprabhat.injection.module.ActivityModule;
import in.dorravel.suprabhat.ui.AssetManagement.SelectedCustomerAssetsDetailsActivity;
import in.dorravel.suprabhat.ui.AssetManagement.SelectedCustomerAssetsDetailsActivity_MembersInjector;
import in.dorravel.suprabhat.ui.PrepaidWallet.WalletRPDetailActivity;
import in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow.SEDeliveryTodayPresenter;
import in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow.SEDeliveryTodayWorkFlowActivity;
import in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow.SEDeliveryTodayWorkFlowActivity_MembersInjector;
import in.dorravel.suprabhat.ui.StaffListing.SEListingActivity;
import in.dorravel.suprabhat.ui.StaffListing.SEListingActivity_MembersInjector;
import in.dorravel.suprabhat.ui.StaffListing.SEListingNotes;
import in.dorravel.suprabhat.ui.StaffListing.SEListingNotes_MembersInjector;
import in.dorravel.suprabhat.ui.StockCapture.StockCaptureActivity;
import in.dorravel.suprabhat.ui.StockCapture.StockCaptureActivity_MembersInjector;
import in.dorravel.suprabhat.ui.StockCapture.StockCapturePresenter;
import in.dorravel.suprabhat.ui.TravelForms.TravelFormsActivity;
import in.dorravel.suprabhat.ui.TravelForms.TravelFormsActivity_MembersInjector;
import in.dorravel.suprabhat.ui.TravelPolicyActivity;
import in.dorravel.suprabhat.ui.addcustomer.ScoutingList;
import in.dorravel.suprabhat.ui.addcustomer.ScoutingList_MembersInjector;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkPresenter;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkflowActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.TemperatureEntryActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.TemperatureEntryActivity_MembersInjector;
import in.dorravel.suprabhat.ui.agenttodayworkflow.TemperatureListingActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.TemperatureListingActivity_MembersInjector;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;
import in.dorravel.suprabhat.ui.customerdetails.CustomerDetailActivity;
import in.dorravel.suprabhat.ui.customerlist.CustomerListActivity;
import in.dorravel.suprabhat.ui.customertransactions.TransactionsActivity;
import in.dorravel.suprabhat.ui.customertransactions.TransactionsActivity_MembersInjector;
import in.dorravel.suprabhat.ui.customertransactions.TransactionsPresenter;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.ui.deliveriesTracker.TrackerMap;
import in.dorravel.suprabhat.ui.deliveriesTracker.TrackerMapPresenter;
import in.dorravel.suprabhat.ui.deliveriesTracker.TrackerMap_MembersInjector;
import in.dorravel.suprabhat.ui.invoicerpdetail.InvoiceRPDetailActivity;
import in.dorravel.suprabhat.ui.ledgers.LedgerListActivity;
import in.dorravel.suprabhat.ui.login.LoginActivity;
import in.dorravel.suprabhat.ui.login.LoginPresenter;
import in.dorravel.suprabhat.ui.payments.PaymentListActivity;
import in.dorravel.suprabhat.ui.registration.RegisterCustomerActivity;
import in.dorravel.suprabhat.ui.splash.SplashActivity;
import in.dorravel.suprabhat.ui.splash.SplashActivity_MembersInjector;
import in.dorravel.suprabhat.ui.splash.SplashPresenter;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity_MembersInjector;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardPresenter;
import in.dorravel.suprabhat.ui.supplierlist.SupplierListActivity;
import in.dorravel.suprabhat.ui.supplierlist.SupplierListActivity_MembersInjector;
import in.dorravel.suprabhat.ui.supplierlist.SupplierListPresenter;
import in.dorravel.suprabhat.ui.supplierorders.SupplierOrdersActivity;
import in.dorravel.suprabhat.ui.supplierorders.SupplierOrdersActivity_MembersInjector;
import in.dorravel.suprabhat.ui.supplierorders.SupplierOrdersPresenter;
import in.dorravel.suprabhat.ui.targets.TargetPresenter;
import in.dorravel.suprabhat.ui.targets.TargetsActivity;
import in.dorravel.suprabhat.ui.targets.TargetsActivity_MembersInjector;
import in.dorravel.suprabhat.ui.transactions.Schemes;
import in.dorravel.suprabhat.ui.transactions.Schemes_MembersInjector;
import in.dorravel.suprabhat.ui.transactions.TransactionInvoiceScreen;
import in.dorravel.suprabhat.ui.transactions.TransactionInvoiceScreen_MembersInjector;
import in.dorravel.suprabhat.ui.transactions.Transactions;
import in.dorravel.suprabhat.ui.transactions.Transactions_MembersInjector;
import in.dorravel.suprabhat.ui.unpaiddetails.UnPaidListPresenter;
import in.dorravel.suprabhat.ui.unpaiddetails.UnpaidListActivity;
import in.dorravel.suprabhat.ui.unpaiddetails.UnpaidListActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Component that holds one provider field per presenter type. Each activity injection pulls its
 * presenter from these fields, so every activity component built from this instance reads the same
 * providers.
 */
public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
  private Provider<SplashPresenter> splashPresenterProvider;
  private Provider<LoginPresenter> loginPresenterProvider;
  private Provider<SupplierListPresenter> supplierListPresenterProvider;
  private Provider<TrackerMapPresenter> trackerMapPresenterProvider;
  private Provider<TargetPresenter> targetPresenterProvider;
  private Provider<TransactionsPresenter> transactionsPresenterProvider;
  private Provider<UnPaidListPresenter> unPaidListPresenterProvider;
  private Provider<AgentTodayWorkPresenter> agentTodayWorkPresenterProvider;
  private Provider<SEDeliveryTodayPresenter> sEDeliveryTodayPresenterProvider;
  private Provider<SupplierAgentDashboardPresenter> supplierAgentDashboardPresenterProvider;
  private Provider<StockCapturePresenter> stockCapturePresenterProvider;
  private Provider<SupplierOrdersPresenter> supplierOrdersPresenterProvider;
  /**
   * Not the same type as transactionsPresenterProvider. This presenter comes from the
   * ui.transactions package, which is why the full name is spelled out. Schemes,
   * TransactionInvoiceScreen and Transactions take their presenter from here, while
   * TransactionsActivity uses the other field.
   */
  private Provider<in.dorravel.suprabhat.ui.transactions.TransactionsPresenter> transactionsPresenterProvider2;
  /**
   * Supplies the preferences helper to every injector below. Its methods are treated as never
   * returning null.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Inner, not static, so its injectors can read the outer providers and applicationComponent
   * through DaggerConfigPersistentComponent.this.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private ActivityComponentImpl(ActivityModule universalListModuleParam) {
    }

    /**
     * The base-class field is set first and the subclass members after it. Every injector below
     * follows this order, so an activity's own fields are never set while its base preferences
     * helper is still missing.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // checkNotNull throws a NullPointerException with this message if preferencesHelper()
      // returns null, so a broken binding fails at injection time rather than on first use.
      BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
          DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
      // Each inject call asks the provider again. Whether that yields a new presenter or a shared
      // one depends on the provider, not on this method.
      SplashActivity_MembersInjector.injectMPresenter(instance, splashPresenterProvider.get());
      // The splash screen receives a login presenter as well as its own, so both providers must be
      // set before any SplashActivity is injected.
      SplashActivity_MembersInjector.injectLoginPresenter(instance, loginPresenterProvider.get());
      return instance;
    }

      /**
       * Interface entry point. It returns nothing, so callers only see the fields set on the
       * activity they passed in.
       */
      @Override
      public void inject(SplashActivity activity) {
          injectSplashActivity(activity);
      }

      @Override
      public void inject(LoginActivity loginActivity) {
          injectLoginActivity(loginActivity);
      }

      private SupplierListActivity injectSupplierListActivity(SupplierListActivity instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          SupplierListActivity_MembersInjector.injectMPresenter(instance,
                  supplierListPresenterProvider.get());
          return instance;
      }

      @Override
      public void inject(SupplierListActivity supplierListActivity) {
          injectSupplierListActivity(supplierListActivity);
      }

      /**
       * Any TrackerMap handed to this method gets only the preferences helper and its map
       * presenter.
       */
      private TrackerMap injectTrackerMap(TrackerMap instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          TrackerMap_MembersInjector.injectMPresenter(instance, trackerMapPresenterProvider.get());
          return instance;
      }

      /**
       * The dashboard also holds a login presenter alongside its own presenter, taken from the
       * same loginPresenterProvider the splash screen uses.
       */
      private SupplierAgentDashboardActivity injectSupplierAgentDashboardActivity(SupplierAgentDashboardActivity instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          SupplierAgentDashboardActivity_MembersInjector.injectMPresenter(instance,
                  supplierAgentDashboardPresenterProvider.get());
          SupplierAgentDashboardActivity_MembersInjector.injectMLoginPresenter(instance,
                  loginPresenterProvider.get());
          // The same preferences helper is written a second time into a field declared on the
          // dashboard class itself. Both fields read the same applicationComponent method, and
          // each read goes through its own null check.
          SupplierAgentDashboardActivity_MembersInjector.injectMPreferenceHelper(instance,
                  Preconditions.checkNotNull(DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                          "Cannot return null from a non-@Nullable component method"));
          return instance;
      }

      private StockCaptureActivity injectStockCaptureActivity(StockCaptureActivity instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          // As with the dashboard, StockCaptureActivity has its own preferences-helper field in
          // addition to the base one. Both are filled from the same source.
          StockCaptureActivity_MembersInjector.injectMPreferencesHelper(instance,
                  Preconditions.checkNotNull(DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                          "Cannot return null from a non-@Nullable component method"));
          StockCaptureActivity_MembersInjector.injectMPresenter(instance,
                  stockCapturePresenterProvider.get());
          return instance;
      }


      private SupplierOrdersActivity injectSupplierOrdersActivity(SupplierOrdersActivity instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          SupplierOrdersActivity_MembersInjector.injectMPresenter(instance, supplierOrdersPresenterProvider.get());
          return instance;
      }

      private TargetsActivity injectTargetsActivity(TargetsActivity instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          TargetsActivity_MembersInjector.injectMPresenter(instance, targetPresenterProvider.get());
          return instance;
      }

      private TransactionsActivity injectTransactionsActivity(TransactionsActivity instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          TransactionsActivity_MembersInjector.injectMPresenter(instance, transactionsPresenterProvider.get());
          return instance;
      }

      private UnpaidListActivity injectUnpaidListActivity(UnpaidListActivity instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          UnpaidListActivity_MembersInjector
                  .injectMPresenter(instance, unPaidListPresenterProvider.get());
          return instance;
      }

      /**
       * TemperatureEntryActivity and TemperatureListingActivity both draw from
       * agentTodayWorkPresenterProvider. A change to that presenter's binding affects both
       * screens.
       */
      private TemperatureEntryActivity injectTemperatureEntryActivity(TemperatureEntryActivity instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          TemperatureEntryActivity_MembersInjector.injectMPresenter(instance, agentTodayWorkPresenterProvider.get());
          return instance;
      }

      private TemperatureListingActivity injectTemperatureListingActivity(TemperatureListingActivity instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          TemperatureListingActivity_MembersInjector.injectMPresenter(instance, agentTodayWorkPresenterProvider.get());
          return instance;
      }

      /**
       * This activity takes two presenters. The location presenter comes from
       * getLocationUpdatesPresenter() instead of a provider field, so it is obtained by a method
       * call on every injection.
       */
      private SEDeliveryTodayWorkFlowActivity injectSEDeliveryTodayWorkFlowActivity(SEDeliveryTodayWorkFlowActivity instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          SEDeliveryTodayWorkFlowActivity_MembersInjector.injectMPresenter(instance,
                  sEDeliveryTodayPresenterProvider.get());
          // The location presenter is injected after the main presenter, still after the base
          // preferences helper.
          SEDeliveryTodayWorkFlowActivity_MembersInjector.injectMPresenterLocation(instance,
                  getLocationUpdatesPresenter());
          return instance;
      }

      /**
       * The SE listing, notes, scouting, asset and travel-form screens get their presenters from
       * getter methods, not from the provider fields of the outer class.
       */
      private SEListingActivity injectSEListingActivity(SEListingActivity instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          SEListingActivity_MembersInjector.injectMPresenter(instance, getSEListingPresenter());
          return instance;
      }

      private SEListingNotes injectSEListingNotes(SEListingNotes instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          SEListingNotes_MembersInjector.injectMPresenter(instance, getSEListingNotesPresenter());
          return instance;
      }

      /**
       * Shares transactionsPresenterProvider2 with TransactionInvoiceScreen and Transactions.
       */
      private Schemes injectSchemes(Schemes instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          Schemes_MembersInjector.injectMPresenter(instance, transactionsPresenterProvider2.get());
          return instance;
      }

      private ScoutingList injectScoutingList(ScoutingList instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          ScoutingList_MembersInjector.injectMPresenter(instance, getScoutingPresenter());
          return instance;
      }

      private SelectedCustomerAssetsDetailsActivity injectSelectedCustomerAssetsDetailsActivity(SelectedCustomerAssetsDetailsActivity instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          SelectedCustomerAssetsDetailsActivity_MembersInjector.injectMPresenter(instance,
                  getAssetManagementPresenter());
          return instance;
      }

      private TransactionInvoiceScreen injectTransactionInvoiceScreen(TransactionInvoiceScreen instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          TransactionInvoiceScreen_MembersInjector.injectMPresenter(instance, transactionsPresenterProvider2.get());
          return instance;
      }

      private Transactions injectTransactions(Transactions instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          Transactions_MembersInjector.injectMPresenter(instance, transactionsPresenterProvider2.get());
          return instance;
      }

      private TravelFormsActivity injectTravelFormsActivity(TravelFormsActivity instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          TravelFormsActivity_MembersInjector.injectMPresenter(instance, getTravelFormsPresenter());
          return instance;
      }

      // Travel policy screen only needs the shared preferences helper.
      private TravelPolicyActivity injectTravelPolicyActivity(TravelPolicyActivity instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          return instance;
      }

      // Wallet detail screen only needs the shared preferences helper.
      private WalletRPDetailActivity injectWalletRPDetailActivity(WalletRPDetailActivity instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          return instance;
      }

      /**
       * The inject overloads below hand each activity type to a matching private injector. Adding
       * a screen needs both an overload here and an injector method that sets at least the base
       * preferences helper.
       */
      @Override
      public void inject(InvoiceRPDetailActivity activity) {
          injectInvoiceRPDetailActivity(activity);
      }

      @Override
      public void inject(LedgerListActivity activity) {
          injectLedgerListActivity(activity);
      }

      @Override
      public void inject(CustomerListActivity activity) {
          injectCustomerListActivity(activity);
      }

      @Override
      public void inject(CustomerDetailActivity activity) {
          injectCustomerDetailActivity(activity);
      }

      @Override
      public void inject(PaymentListActivity activity) {
          injectPaymentListActivity(activity);
      }

      @Override
      public void inject(RegisterCustomerActivity activity) {
          injectRegisterCustomerActivity(activity);
      }

      @Override
      public void inject(AgentDashboardActivity activity) {
          injectAgentDashboardActivity(activity);
      }

      @Override
      public void inject(AgentTodayWorkflowActivity activity) {
          injectAgentTodayWorkflowActivity(activity);
      }

      @Override
      public void inject(AtomPaymentActivity activity) {
          injectAtomPaymentActivity(activity);
      }

  }
}
