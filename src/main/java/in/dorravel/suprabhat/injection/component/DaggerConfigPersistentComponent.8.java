package in.dorravel.suprabhat.injection.component;
import dagger.internal.Preconditions;
import in.dorravel.suprabhat.gateway.AxisRazorpay.RazorPaymentActivity;
import in.dorravel.suprabhat.gateway.AxisRazorpay.RazorPaymentActivity_MembersInjector;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.DashBoardProductDialogPresenter;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.OrdersOverviewActivity;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.OrdersOverviewActivity_MembersInjector;
import in.dorravel.suprabhat.ui.BVM.OutletsOnMapsActivity;
import in.dorravel.suprabhat.ui.BVM.OutletsOnMapsActivity_MembersInjector;
import in.dorravel.suprabhat.ui.BVM.ProductWiseSalesReport;
import in.dorravel.suprabhat.ui.BVM.ProductWiseSalesReport_MembersInjector;
import in.dorravel.suprabhat.ui.CartModelUx.PrerequisitesCheckForNewCartModel;
import in.dorravel.suprabhat.ui.CartModelUx.PrerequisitesCheckForNewCartModel_MembersInjector;
import in.dorravel.suprabhat.ui.DeliveryOrders.OrderDetailsActivity;
import in.dorravel.suprabhat.ui.DeliveryOrders.OrderDetailsActivity_MembersInjector;
import in.dorravel.suprabhat.ui.Feedback.FeedbackPresenter;
import in.dorravel.suprabhat.ui.Feedback.OpenIssuesDetailsActivity;
import in.dorravel.suprabhat.ui.Feedback.OpenIssuesDetailsActivity_MembersInjector;
import in.dorravel.suprabhat.ui.MarketWork.MarketWorkDashboardActivity;
import in.dorravel.suprabhat.ui.MarketWork.MarketWorkDashboardActivity_MembersInjector;
import in.dorravel.suprabhat.ui.PrepaidWallet.PrepaidInvoiceListActivity;
import in.dorravel.suprabhat.ui.PrepaidWallet.PrepaidInvoiceListActivity_MembersInjector;
import in.dorravel.suprabhat.ui.PrepaidWallet.PrepaidInvoicePresenter;
import in.dorravel.suprabhat.ui.Profile.Profile;
import in.dorravel.suprabhat.ui.Profile.ProfilePresenter;
import in.dorravel.suprabhat.ui.Profile.Profile_MembersInjector;
import in.dorravel.suprabhat.ui.QuickCart.OrdersViewActivity;
import in.dorravel.suprabhat.ui.QuickCart.OrdersViewActivity_MembersInjector;
import in.dorravel.suprabhat.ui.QuickCart.PrerequisitesCheck;
import in.dorravel.suprabhat.ui.QuickCart.PrerequisitesCheck_MembersInjector;
import in.dorravel.suprabhat.ui.RouteRestart.RouteRestartActivity;
import in.dorravel.suprabhat.ui.RouteRestart.RouteRestartActivity_MembersInjector;
import in.dorravel.suprabhat.ui.StaffListing.ProductivityReport;
import in.dorravel.suprabhat.ui.StaffListing.ProductivityReport_MembersInjector;
import in.dorravel.suprabhat.ui.agenttodayworkflow.MapActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.MapActivity_MembersInjector;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;
import in.dorravel.suprabhat.ui.login.LoginActivity;
import in.dorravel.suprabhat.ui.login.LoginActivity_MembersInjector;
import in.dorravel.suprabhat.ui.login.LoginPresenter;
import in.dorravel.suprabhat.ui.milkcards.MilkCardOrdersListing;
import in.dorravel.suprabhat.ui.milkcards.MilkCardOrdersListing_MembersInjector;
import in.dorravel.suprabhat.ui.milkcards.MilkCardProductsCatalog;
import in.dorravel.suprabhat.ui.milkcards.MilkCardProductsCatalog_MembersInjector;
import in.dorravel.suprabhat.ui.milkcards.MilkCartViewActivity;
import in.dorravel.suprabhat.ui.milkcards.MilkCartViewActivity_MembersInjector;
import in.dorravel.suprabhat.ui.notifications.NotificationsActivity;
import in.dorravel.suprabhat.ui.notifications.NotificationsActivity_MembersInjector;
import in.dorravel.suprabhat.ui.notifications.NotificationsPresenter;
import in.dorravel.suprabhat.ui.payments.OfflineReceiptsActivity;
import in.dorravel.suprabhat.ui.payments.OfflineReceiptsActivity_MembersInjector;
import in.dorravel.suprabhat.ui.payments.PaymentListActivity;
import in.dorravel.suprabhat.ui.payments.PaymentListActivity_MembersInjector;
import in.dorravel.suprabhat.ui.payments.PaymentListPresenter;
import in.dorravel.suprabhat.ui.payments.ReceiptsTabActivity;
import in.dorravel.suprabhat.ui.payments.ReceiptsTabActivity_MembersInjector;
import in.dorravel.suprabhat.ui.registration.RegisterCustomerActivity;
import in.dorravel.suprabhat.ui.registration.RegisterCustomerActivity_MembersInjector;
import in.dorravel.suprabhat.ui.registration.RegisterCustomerPresenter;
import in.dorravel.suprabhat.ui.targets.MonthlySKUwisewiseProductDetails;
import in.dorravel.suprabhat.ui.transactions.NewCustomerStatementsScreen;
import in.dorravel.suprabhat.ui.transactions.NewCustomerStatementsScreen_MembersInjector;

import javax.inject.Provider;

/**
 * Per-screen graph that hands each screen its own preferences helper and presenter. The held
 * provider fields supply the presenters that several screens share, while the get...Presenter()
 * calls build one directly for each injection.
 */
public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {

    /**
     * Parent component; every screen's preferences helper is read from it at injection time, not
     * cached here.
     */
    private final ApplicationComponent applicationComponent;
    /**
     * Provider fields are non-final and are read with get() inside the inject methods, so they
     * must be assigned before any screen is injected or the call throws a NullPointerException.
     */
    private Provider<DashBoardProductDialogPresenter> dashBoardProductDialogPresenterProvider;
    private Provider<FeedbackPresenter> feedbackPresenterProvider;
    private Provider<LoginPresenter> loginPresenterProvider;
    private Provider<PaymentListPresenter> paymentListPresenterProvider;
    private Provider<NotificationsPresenter> notificationsPresenterProvider;
    private Provider<ProfilePresenter> profilePresenterProvider;
    private Provider<RegisterCustomerPresenter> registerCustomerPresenterProvider;
    /**
     * Declared with a fully qualified type and a trailing 2; keep that name as it stands, since
     * NewCustomerStatementsScreen injection reads this exact field.
     */
    private Provider<in.dorravel.suprabhat.ui.transactions.TransactionsPresenter> transactionsPresenterProvider2;
    private Provider<PrepaidInvoicePresenter> prepaidInvoicePresenterProvider;


    /**
     * Screen-level component that runs inside the outer instance and reaches applicationComponent
     * and the provider fields through it. Each inject method fills the base-activity preferences
     * helper first and then the screen's presenter, and it returns the same instance it was given.
     */
    private final class ActivityComponentImpl implements ActivityComponent {

        /**
         * Every inject method starts with the same base-activity step, so a screen always has its
         * preferences helper before its own presenter arrives.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            // checkNotNull turns a null from preferencesHelper() into an immediate
            // NullPointerException with the given message, so a screen is never left half-injected
            // with a null helper.
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            // The presenter comes from the held provider, so whether two logins share one
            // presenter depends on how that provider was built, not on this method.
            LoginActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
            return instance;
        }

        private MapActivity injectMapActivity(MapActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            // getMapActivityPresenter() is called at each injection, so each MapActivity gets
            // whatever that method builds on that call.
            MapActivity_MembersInjector.injectMapActivityPresenter(instance, getMapActivityPresenter());
            return instance;
        }

        private MarketWorkDashboardActivity injectMarketWorkDashboardActivity(MarketWorkDashboardActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            MarketWorkDashboardActivity_MembersInjector.injectMPresenter(instance,
                    getMarketWorkPresenter());
            return instance;
        }

        private MilkCardOrdersListing injectMilkCardOrdersListing(MilkCardOrdersListing instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            // The three milk-card screens all take getMilkCardOrdersViewPresenter(), so a change
            // to that method's return type or wiring affects the listing, the catalog and the cart
            // view together.
            MilkCardOrdersListing_MembersInjector.injectMPresenter(instance,
                    getMilkCardOrdersViewPresenter());
            return instance;
        }

        private MilkCardProductsCatalog injectMilkCardProductsCatalog(MilkCardProductsCatalog instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            MilkCardProductsCatalog_MembersInjector.injectMPresenter(instance,
                    getMilkCardOrdersViewPresenter());
            return instance;
        }

        private MilkCartViewActivity injectMilkCartViewActivity(MilkCartViewActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            MilkCartViewActivity_MembersInjector.injectMPresenter(instance,
                    getMilkCardOrdersViewPresenter());
            return instance;
        }

        /**
         * Only the base-activity helper is set for this screen; it gets no presenter here, so
         * anything it needs beyond the helper must come from elsewhere.
         */
        private MonthlySKUwisewiseProductDetails injectMonthlySKUwisewiseProductDetails(
                MonthlySKUwisewiseProductDetails instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        private NewCustomerStatementsScreen injectNewCustomerStatementsScreen(
                NewCustomerStatementsScreen instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            // Uses the suffixed provider field; if that field is never assigned, this screen fails
            // on first injection while the others still work.
            NewCustomerStatementsScreen_MembersInjector.injectMPresenter(instance,
                    transactionsPresenterProvider2.get());
            return instance;
        }

        private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            NotificationsActivity_MembersInjector.injectMPresenter(instance, notificationsPresenterProvider.get());
            return instance;
        }

        private OfflineReceiptsActivity injectOfflineReceiptsActivity(OfflineReceiptsActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            // OfflineReceiptsActivity, PaymentListActivity and ReceiptsTabActivity all read
            // paymentListPresenterProvider. A change to that presenter type or its provider
            // changes all three screens.
            OfflineReceiptsActivity_MembersInjector.injectMPresenter(instance, paymentListPresenterProvider.get());
            return instance;
        }

        private OpenIssuesDetailsActivity injectOpenIssuesDetailsActivity(
                OpenIssuesDetailsActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            OpenIssuesDetailsActivity_MembersInjector.injectMPresenter(instance,
                    feedbackPresenterProvider.get());
            return instance;
        }

        private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            // The getter name is spelled getOrdersDetalisPresenter; match it exactly when editing.
            OrderDetailsActivity_MembersInjector.injectMPresenter(instance, getOrdersDetalisPresenter());
            return instance;
        }

        private OrdersOverviewActivity injectOrdersOverviewActivity(OrdersOverviewActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            // This screen is fed by dashBoardProductDialogPresenterProvider, not by a presenter
            // named after the screen, so it depends on that provider's type.
            OrdersOverviewActivity_MembersInjector.injectMPresenter(instance,
                    dashBoardProductDialogPresenterProvider.get());
            return instance;
        }

        private OrdersViewActivity injectOrdersViewActivity(OrdersViewActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            OrdersViewActivity_MembersInjector.injectMPresenter(instance, getCartOrdersListingPresenter());
            return instance;
        }

        private OutletsOnMapsActivity injectOutletsOnMapsActivity(OutletsOnMapsActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            OutletsOnMapsActivity_MembersInjector.injectMPresenter(instance,
                    getOutletsOnMapPresenter());
            return instance;
        }

        private PaymentListActivity injectPaymentListActivity(PaymentListActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            PaymentListActivity_MembersInjector.injectMPresenter(instance,
                    paymentListPresenterProvider.get());
            return instance;
        }

        private PrepaidInvoiceListActivity injectPrepaidInvoiceListActivity(
                PrepaidInvoiceListActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            PrepaidInvoiceListActivity_MembersInjector.injectMPresenter(instance, prepaidInvoicePresenterProvider.get());
            return instance;
        }

        private PrerequisitesCheck injectPrerequisitesCheck(PrerequisitesCheck instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            // PrerequisitesCheck and PrerequisitesCheckForNewCartModel both take
            // getPrerequisitesPresenter(), so the two screens need a presenter type that both
            // their injectors accept.
            PrerequisitesCheck_MembersInjector.injectMPresenter(instance, getPrerequisitesPresenter());
            return instance;
        }

        private PrerequisitesCheckForNewCartModel injectPrerequisitesCheckForNewCartModel
                (PrerequisitesCheckForNewCartModel instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            PrerequisitesCheckForNewCartModel_MembersInjector.injectMPresenter(instance, getPrerequisitesPresenter());
            return instance;
        }

        private ProductWiseSalesReport injectProductWiseSalesReport(ProductWiseSalesReport instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            ProductWiseSalesReport_MembersInjector.injectMPresenter(instance,
                    getProductWiseSalesReportPresenter());
            return instance;
        }

        private ProductivityReport injectProductivityReport(ProductivityReport instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            // The productivity report is given the presenter from getSEListingPresenter(), so that
            // getter's return type must stay assignable to the report's presenter member.
            ProductivityReport_MembersInjector.injectMPresenter(instance,
                    getSEListingPresenter());
            return instance;
        }

        private Profile injectProfile(Profile instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            // Unlike the other screens, Profile's member injector method is
            // injectMProfilePresenter, not injectMPresenter.
            Profile_MembersInjector.injectMProfilePresenter(instance, profilePresenterProvider.get());
            return instance;
        }

        private RazorPaymentActivity injectRazorPaymentActivity(RazorPaymentActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            // getRazorpayPresenter() runs at each injection of the payment screen.
            RazorPaymentActivity_MembersInjector.injectMPresenter(instance,
                    getRazorpayPresenter());
            return instance;
        }

        private ReceiptsTabActivity injectReceiptsTabActivity(ReceiptsTabActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            // This screen reads the same provider as PaymentListActivity and
            // OfflineReceiptsActivity.
            ReceiptsTabActivity_MembersInjector.injectMPresenter(instance,
                    paymentListPresenterProvider.get());
            return instance;
        }

        private RegisterCustomerActivity injectRegisterCustomerActivity(RegisterCustomerActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            // If registerCustomerPresenterProvider is unset, registration fails here after its
            // helper was already injected.
            RegisterCustomerActivity_MembersInjector.injectMPresenter(instance,
                    registerCustomerPresenterProvider.get());
            return instance;
        }

        private RouteRestartActivity injectRouteRestartActivity(RouteRestartActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            // The route-restart presenter comes from a getter call, not a held provider field.
            RouteRestartActivity_MembersInjector.injectMPresenter(instance, getRouteRestartPresenter());
            return instance;
        }

    }

}
