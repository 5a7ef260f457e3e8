package in.dorravel.suprabhat.injection.component;
import dagger.internal.Preconditions;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity_MembersInjector;
import in.dorravel.suprabhat.ui.AssetManagement.AssetManagementActivity;
import in.dorravel.suprabhat.ui.AssetManagement.AssetManagementActivity_MembersInjector;
import in.dorravel.suprabhat.ui.AssetManagement.AssetVerificationActivity;
import in.dorravel.suprabhat.ui.AssetManagement.AssetVerificationActivity_MembersInjector;
import in.dorravel.suprabhat.ui.AssetManagement.AssetsListingActivity;
import in.dorravel.suprabhat.ui.AssetManagement.AssetsListingActivity_MembersInjector;
import in.dorravel.suprabhat.ui.BVM.BVMDeliveriesListActivity;
import in.dorravel.suprabhat.ui.BVM.BVMDeliveriesListActivity_MembersInjector;
import in.dorravel.suprabhat.ui.BVM.BVMSalesHierarchyRegionWise;
import in.dorravel.suprabhat.ui.BVM.BVMSalesHierarchyRegionWise_MembersInjector;
import in.dorravel.suprabhat.ui.BVM.BVMSubscriptionsActivity;
import in.dorravel.suprabhat.ui.BVM.BVMSubscriptionsActivity_MembersInjector;
import in.dorravel.suprabhat.ui.CartModelUx.CartViewActivityForNewCartModel;
import in.dorravel.suprabhat.ui.CartModelUx.CartViewActivityForNewCartModel_MembersInjector;
import in.dorravel.suprabhat.ui.CashFree.CashFreeActivity;
import in.dorravel.suprabhat.ui.CashFree.CashFreeActivity_MembersInjector;
import in.dorravel.suprabhat.ui.CustomerApproval.CustomerApprovalActivity;
import in.dorravel.suprabhat.ui.CustomerApproval.CustomerApprovalActivity_MembersInjector;
import in.dorravel.suprabhat.ui.CustomerApproval.CustomerApprovalListActivity;
import in.dorravel.suprabhat.ui.CustomerApproval.CustomerApprovalListActivity_MembersInjector;
import in.dorravel.suprabhat.ui.Feedback.CustomerAddProductSubscriptionListActivity;
import in.dorravel.suprabhat.ui.QuickCart.CartAddressFromMaps;
import in.dorravel.suprabhat.ui.QuickCart.CartAddressFromMaps_MembersInjector;
import in.dorravel.suprabhat.ui.QuickCart.CartBranchSubBranchesList;
import in.dorravel.suprabhat.ui.QuickCart.CartIndividualOrdersView;
import in.dorravel.suprabhat.ui.QuickCart.CartIndividualOrdersView_MembersInjector;
import in.dorravel.suprabhat.ui.QuickCart.CartOrderManualEntryScreen;
import in.dorravel.suprabhat.ui.QuickCart.CartOrderManualEntryScreen_MembersInjector;
import in.dorravel.suprabhat.ui.QuickCart.CartOrdersListing;
import in.dorravel.suprabhat.ui.QuickCart.CartOrdersListing_MembersInjector;
import in.dorravel.suprabhat.ui.QuickCart.CartProductsCatalog;
import in.dorravel.suprabhat.ui.QuickCart.CartProductsCatalog_MembersInjector;
import in.dorravel.suprabhat.ui.QuickCart.CartViewActivity;
import in.dorravel.suprabhat.ui.QuickCart.CartViewActivity_MembersInjector;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSupplierSubscriptionsActivity;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSupplierSubscriptionsActivity_MembersInjector;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity_MembersInjector;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardPresenter;
import in.dorravel.suprabhat.ui.customerdetails.CustomerDetailActivity;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionPresenter;
import in.dorravel.suprabhat.ui.login.LoginPresenter;
import in.dorravel.suprabhat.ui.offlineSubscription.ChangeCustomerSubscriptionsActivityOffline;
import in.dorravel.suprabhat.ui.offlineSubscription.ChangeCustomerSubscriptionsActivityOffline_MembersInjector;
import in.dorravel.suprabhat.ui.offlineSubscription.ChangeCustomerSubscriptionsActivitySingleRouteOffline;
import in.dorravel.suprabhat.ui.offlineSubscription.ChangeCustomerSubscriptionsActivitySingleRouteOffline_MembersInjector;
import in.dorravel.suprabhat.ui.offlineSubscription.CustomerSubscriptionOfflinePresenter;
import in.dorravel.suprabhat.ui.transactions.AverageQuantityActivity;
import in.dorravel.suprabhat.ui.transactions.AverageQuantityActivity_MembersInjector;
import in.dorravel.suprabhat.ui.transactions.CratesReconciliationActivity;
import in.dorravel.suprabhat.ui.transactions.CratesReconciliationActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Wires the members of each listed activity from an ApplicationComponent plus its own presenter
 * providers. Every inject method sets the base preferences helper first and then the screen's own
 * fields, so the base field is already set when screen-specific members are injected.
 */
public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
  /**
   * The provider fields are not final and are not assigned in the code here. Calling get() on any
   * of them before they are set throws a NullPointerException during activity injection.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<CustomerDashboardPresenter> customerDashboardPresenterProvider;

  /**
   * This is a fully qualified type with a "2" suffix. Both AverageQuantityActivity and
   * CratesReconciliationActivity draw their presenter from it, so whether they share one instance
   * depends on how the provider is built.
   */
  private Provider<in.dorravel.suprabhat.ui.transactions.TransactionsPresenter>
      transactionsPresenterProvider2;

  private Provider<CustomerSubscriptionPresenter> customerSubscriptionPresenterProvider;

  private Provider<CustomerSubscriptionOfflinePresenter>
      customerSubscriptionOfflinePresenterProvider;

  /**
   * All application-wide collaborators come from this component. A null from its
   * preferencesHelper() or databaseHelper() fails injection at once, rather than leaving an
   * activity with a null field.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * The inner class reads the outer component's providers and applicationComponent directly. An
   * activity injected through it therefore sees presenters scoped to this config-persistent
   * component, not to the activity.
   */
  private final class ActivityComponentImpl implements ActivityComponent {

    private ChangeSupplierSubscriptionsActivity
        injectChangeSupplierSubscriptionsActivity(
            ChangeSupplierSubscriptionsActivity instance) {
      // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
      // application component returns null. The same guard repeats in every inject method below.
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      // get() is called once per injection. The presenter is reused across activities only if the
      // provider behind this field caches it.
      ChangeSupplierSubscriptionsActivity_MembersInjector.injectMPresenter(
          instance, customerSubscriptionPresenterProvider.get());
      return instance;
    }

    /**
     * Only the base preferences helper is set here. This activity receives no presenter from this
     * component.
     */
    private CustomerAddProductSubscriptionListActivity
        injectCustomerAddProductSubscriptionListActivity(
            CustomerAddProductSubscriptionListActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private CustomerDashboardActivity injectCustomerDashboardActivity(
        CustomerDashboardActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      // The dashboard takes three screen-level members: its presenter, a second preferences-helper
      // field, and the login presenter.
      CustomerDashboardActivity_MembersInjector.injectMPresenter(
          instance, customerDashboardPresenterProvider.get());
      // preferencesHelper() is called a second time here. It is a separate field from the
      // base-class one, so both must be set; whether they end up as the same object depends on the
      // application component.
      CustomerDashboardActivity_MembersInjector.injectMPreferenceHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      // The login presenter is taken from the same loginPresenterProvider used elsewhere in this
      // component, not built freshly for this screen.
      CustomerDashboardActivity_MembersInjector.injectMLoginPresenter(
          instance, loginPresenterProvider.get());
      return instance;
    }

    /**
     * Base injection only. No presenter is supplied for the detail screen.
     */
    private CustomerDetailActivity injectCustomerDetailActivity(
        CustomerDetailActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private AverageQuantityActivity injectAverageQuantityActivity(
        AverageQuantityActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      AverageQuantityActivity_MembersInjector.injectMPresenter(
          instance, transactionsPresenterProvider2.get());
      return instance;
    }

    private CratesReconciliationActivity injectCratesReconciliationActivity(
        CratesReconciliationActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      CratesReconciliationActivity_MembersInjector.injectMPresenter(
          instance, transactionsPresenterProvider2.get());
      return instance;
    }

    private AtomPaymentActivity injectAtomPaymentActivity(AtomPaymentActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      // The presenter comes from a getter method, not a stored provider. Each call may therefore
      // create a new presenter for this activity.
      AtomPaymentActivity_MembersInjector.injectMPresenter(instance, getAtomPaymentPresenter());
      return instance;
    }

    private CashFreeActivity injectCashFreeActivity(CashFreeActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      // CashFreeActivity is given the same presenter type as AtomPaymentActivity, through
      // getAtomPaymentPresenter().
      CashFreeActivity_MembersInjector.injectMPresenter(instance, getAtomPaymentPresenter());
      return instance;
    }

    private ChangeCustomerSubscriptionsActivityOffline
        injectChangeCustomerSubscriptionsActivityOffline(
            ChangeCustomerSubscriptionsActivityOffline instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      // Offline subscription screens take both the offline presenter and a database helper. The
      // helper is null-checked like the preferences helper, so a null database helper stops
      // injection here.
      ChangeCustomerSubscriptionsActivityOffline_MembersInjector.injectMPresenter(
          instance, customerSubscriptionOfflinePresenterProvider.get());
      ChangeCustomerSubscriptionsActivityOffline_MembersInjector.injectMDatabaseHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.databaseHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private ChangeCustomerSubscriptionsActivitySingleRouteOffline
        injectChangeCustomerSubscriptionsActivitySingleRouteOffline(
            ChangeCustomerSubscriptionsActivitySingleRouteOffline instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      // This uses the same offline presenter provider and database-helper wiring as the
      // multi-route offline activity above.
      ChangeCustomerSubscriptionsActivitySingleRouteOffline_MembersInjector.injectMPresenter(
          instance, customerSubscriptionOfflinePresenterProvider.get());
      ChangeCustomerSubscriptionsActivitySingleRouteOffline_MembersInjector.injectMDatabaseHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.databaseHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private CartOrdersListing injectCartOrdersListing(CartOrdersListing instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      // Like the other getter-based presenters, this one is obtained through a method call made
      // once per injection.
      CartOrdersListing_MembersInjector.injectMPresenter(instance, getCartOrdersListingPresenter());
      return instance;
    }

    private CartOrderManualEntryScreen injectCartOrderManualEntryScreen(
        CartOrderManualEntryScreen instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      // The manual-entry screen and the maps-address screen both use the address-addition
      // presenter.
      CartOrderManualEntryScreen_MembersInjector.injectMPresenter(
          instance, getAddressAdditionPresenter());
      return instance;
    }

    private CartAddressFromMaps injectCartAddressFromMaps(CartAddressFromMaps instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      CartAddressFromMaps_MembersInjector.injectMPresenter(instance, getAddressAdditionPresenter());
      return instance;
    }

    private CartIndividualOrdersView injectCartIndividualOrdersView(
        CartIndividualOrdersView instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      CartIndividualOrdersView_MembersInjector.injectMPresenter(
          instance, getCartIndividualOrdersViewPresenter());
      return instance;
    }

    private CartProductsCatalog injectCartProductsCatalog(CartProductsCatalog instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      CartProductsCatalog_MembersInjector.injectMPresenter(
          instance, getCartProductsCatalogPresenter());
      return instance;
    }

    private CustomerApprovalListActivity injectCustomerApprovalListActivity(
        CustomerApprovalListActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      CustomerApprovalListActivity_MembersInjector.injectMPresenter(
          instance, getCustomerApprovalListPresenter());
      return instance;
    }

    private CustomerApprovalActivity injectCustomerApprovalActivity(
        CustomerApprovalActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      // The approval detail screen shares its presenter type with the approval list screen.
      CustomerApprovalActivity_MembersInjector.injectMPresenter(
          instance, getCustomerApprovalListPresenter());
      return instance;
    }

    private CartViewActivity injectCartViewActivity(CartViewActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      // CartViewActivity uses the catalog presenter, not a presenter of its own.
      CartViewActivity_MembersInjector.injectMPresenter(
          instance, getCartProductsCatalogPresenter());
      return instance;
    }

    private CartViewActivityForNewCartModel injectCartViewActivityForNewCartModel(
        CartViewActivityForNewCartModel instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      // The new cart model screen uses getCartModelPresenter(), separate from the presenter used
      // by CartViewActivity.
      CartViewActivityForNewCartModel_MembersInjector.injectMPresenter(
          instance, getCartModelPresenter());
      return instance;
    }

    /**
     * Base injection only, even though its package siblings receive presenters.
     */
    private CartBranchSubBranchesList injectCartBranchSubBranchesList(
        CartBranchSubBranchesList instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private AssetManagementActivity injectAssetManagementActivity(
        AssetManagementActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      // All three asset screens (management, listing and verification) take the asset management
      // presenter.
      AssetManagementActivity_MembersInjector.injectMPresenter(
          instance, getAssetManagementPresenter());
      return instance;
    }

    private AssetsListingActivity injectAssetsListingActivity(AssetsListingActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      AssetsListingActivity_MembersInjector.injectMPresenter(
          instance, getAssetManagementPresenter());
      return instance;
    }

    private AssetVerificationActivity injectAssetVerificationActivity(
        AssetVerificationActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      AssetVerificationActivity_MembersInjector.injectMPresenter(
          instance, getAssetManagementPresenter());
      return instance;
    }

    private BVMSubscriptionsActivity injectBVMSubscriptionsActivity(
        BVMSubscriptionsActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      // The BVM subscription and delivery screens each use a different presenter getter.
      BVMSubscriptionsActivity_MembersInjector.injectMPresenter(instance, getBVMPresenter());
      return instance;
    }

    private BVMDeliveriesListActivity injectBVMDeliveriesListActivity(
        BVMDeliveriesListActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      BVMDeliveriesListActivity_MembersInjector.injectMPresenter(
          instance, getBVMDeliveriesPresenter());
      return instance;
    }

    private BVMSalesHierarchyRegionWise injectBVMSalesHierarchyRegionWise(
        BVMSalesHierarchyRegionWise instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      // The region-wise sales hierarchy screen is wired to the product-wise sales report
      // presenter.
      BVMSalesHierarchyRegionWise_MembersInjector.injectMPresenter(
          instance, getProductWiseSalesReportPresenter());
      return instance;
    }
  }
}
