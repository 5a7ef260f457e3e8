package in.dorravel.suprabhat.injection.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.injection.module.ActivityModule;
import in.dorravel.suprabhat.injection.module.FragmentModule;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.DashBoardProductDialogPresenter;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.DashBoardProductDialogPresenter_Factory;
import in.dorravel.suprabhat.ui.Feedback.FeedbackPresenter;
import in.dorravel.suprabhat.ui.Feedback.FeedbackPresenter_Factory;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldStaffProfilePresenter;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldStaffProfilePresenter_Factory;
import in.dorravel.suprabhat.ui.IndentMultilevelFilters.IndentFiltersViewPresenter;
import in.dorravel.suprabhat.ui.IndentMultilevelFilters.IndentFiltersViewPresenter_Factory;
import in.dorravel.suprabhat.ui.PrepaidWallet.PrepaidInvoicePresenter;
import in.dorravel.suprabhat.ui.PrepaidWallet.PrepaidInvoicePresenter_Factory;
import in.dorravel.suprabhat.ui.PrepaidWallet.PrepaidWalletPresenter;
import in.dorravel.suprabhat.ui.PrepaidWallet.PrepaidWalletPresenter_Factory;
import in.dorravel.suprabhat.ui.Profile.ProfilePresenter;
import in.dorravel.suprabhat.ui.Profile.ProfilePresenter_Factory;
import in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow.SEDeliveryTodayPresenter;
import in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow.SEDeliveryTodayPresenter_Factory;
import in.dorravel.suprabhat.ui.StockCapture.AssestsPresenter;
import in.dorravel.suprabhat.ui.StockCapture.AssestsPresenter_Factory;
import in.dorravel.suprabhat.ui.StockCapture.StockCapturePresenter;
import in.dorravel.suprabhat.ui.StockCapture.StockCapturePresenter_Factory;
import in.dorravel.suprabhat.ui.addcustomer.AddCustomerPresenter;
import in.dorravel.suprabhat.ui.addcustomer.AddCustomerPresenter_Factory;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkPresenter;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkPresenter_Factory;
import in.dorravel.suprabhat.ui.agenttodayworkflow.DeliverySummaryPresenter;
import in.dorravel.suprabhat.ui.agenttodayworkflow.DeliverySummaryPresenter_Factory;
import in.dorravel.suprabhat.ui.basepartydetails.PartyDetailsPresenter;
import in.dorravel.suprabhat.ui.basepartydetails.PartyDetailsPresenter_Factory;
import in.dorravel.suprabhat.ui.changepassword.ChangePasswordPresenter;
import in.dorravel.suprabhat.ui.changepassword.ChangePasswordPresenter_Factory;
import in.dorravel.suprabhat.ui.createinvoice.CreateInvoiceItemPresenter;
import in.dorravel.suprabhat.ui.createinvoice.CreateInvoiceItemPresenter_Factory;
import in.dorravel.suprabhat.ui.createinvoice.CreateInvoicePresenter;
import in.dorravel.suprabhat.ui.createinvoice.CreateInvoicePresenter_Factory;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeCustomerSubscriptionsPresenter;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeCustomerSubscriptionsPresenter_Factory;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSubscriptionsPresenter;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSubscriptionsPresenter_Factory;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardPresenter;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardPresenter_Factory;
import in.dorravel.suprabhat.ui.customerdetails.CustomerDetailPresenter;
import in.dorravel.suprabhat.ui.customerdetails.CustomerDetailPresenter_Factory;
import in.dorravel.suprabhat.ui.customerlist.CustomerListPresenter;
import in.dorravel.suprabhat.ui.customerlist.CustomerListPresenter_Factory;
import in.dorravel.suprabhat.ui.customerlist.CustomersDownloadPresenter;
import in.dorravel.suprabhat.ui.customerlist.CustomersDownloadPresenter_Factory;
import in.dorravel.suprabhat.ui.customernomilk.CustomerNoMilkPresenter;
import in.dorravel.suprabhat.ui.customernomilk.CustomerNoMilkPresenter_Factory;
import in.dorravel.suprabhat.ui.customerproductcatelog.CustomerProductSubscriptionListPresenter;
import in.dorravel.suprabhat.ui.customerproductcatelog.CustomerProductSubscriptionListPresenter_Factory;
import in.dorravel.suprabhat.ui.customerreceipt.ReceiptFragmentPresenter;
import in.dorravel.suprabhat.ui.customerreceipt.ReceiptFragmentPresenter_Factory;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionPresenter;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionPresenter_Factory;
import in.dorravel.suprabhat.ui.customersubscription.addsubscription.AddSubscriptionPresenter;
import in.dorravel.suprabhat.ui.customersubscription.addsubscription.AddSubscriptionPresenter_Factory;
import in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsPresenter;
import in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsPresenter_Factory;
import in.dorravel.suprabhat.ui.customertransactions.TransactionsPresenter;
import in.dorravel.suprabhat.ui.customertransactions.TransactionsPresenter_Factory;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardPresenter;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardPresenter_Factory;
import in.dorravel.suprabhat.ui.deliveriesTracker.TrackerMapPresenter;
import in.dorravel.suprabhat.ui.deliveriesTracker.TrackerMapPresenter_Factory;
import in.dorravel.suprabhat.ui.editcustomer.EditCustomerPresenter;
import in.dorravel.suprabhat.ui.editcustomer.EditCustomerPresenter_Factory;
import in.dorravel.suprabhat.ui.invoicerpdetail.InvoiceListPresenter;
import in.dorravel.suprabhat.ui.invoicerpdetail.InvoiceListPresenter_Factory;
import in.dorravel.suprabhat.ui.invoicerpdetail.RPListPresenter;
import in.dorravel.suprabhat.ui.invoicerpdetail.RPListPresenter_Factory;
import in.dorravel.suprabhat.ui.ledgers.LedgerListPresenter;
import in.dorravel.suprabhat.ui.ledgers.LedgerListPresenter_Factory;
import in.dorravel.suprabhat.ui.login.LoginPresenter;
import in.dorravel.suprabhat.ui.login.LoginPresenter_Factory;
import in.dorravel.suprabhat.ui.notifications.NotificationsPresenter;
import in.dorravel.suprabhat.ui.notifications.NotificationsPresenter_Factory;
import in.dorravel.suprabhat.ui.offlineSubscription.CustomerSubscriptionOfflinePresenter;
import in.dorravel.suprabhat.ui.offlineSubscription.CustomerSubscriptionOfflinePresenter_Factory;
import in.dorravel.suprabhat.ui.payments.PaymentListPresenter;
import in.dorravel.suprabhat.ui.payments.PaymentListPresenter_Factory;
import in.dorravel.suprabhat.ui.registration.RegisterCustomerPresenter;
import in.dorravel.suprabhat.ui.registration.RegisterCustomerPresenter_Factory;
import in.dorravel.suprabhat.ui.splash.SplashPresenter;
import in.dorravel.suprabhat.ui.splash.SplashPresenter_Factory;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardPresenter;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardPresenter_Factory;
import in.dorravel.suprabhat.ui.supplierlist.SupplierListPresenter;
import in.dorravel.suprabhat.ui.supplierlist.SupplierListPresenter_Factory;
import in.dorravel.suprabhat.ui.supplierorders.SupplierOrdersPresenter;
import in.dorravel.suprabhat.ui.supplierorders.SupplierOrdersPresenter_Factory;
import in.dorravel.suprabhat.ui.supplierpayment.SupplierPaymentPresenter;
import in.dorravel.suprabhat.ui.supplierpayment.SupplierPaymentPresenter_Factory;
import in.dorravel.suprabhat.ui.targets.TargetPresenter;
import in.dorravel.suprabhat.ui.targets.TargetPresenter_Factory;
import in.dorravel.suprabhat.ui.unpaiddetails.UnPaidListPresenter;
import in.dorravel.suprabhat.ui.unpaiddetails.UnPaidListPresenter_Factory;

import javax.inject.Provider;

/**
 * Dagger component that builds presenters over the ApplicationComponent's DataManager and
 * PreferencesHelper. Each presenter provider is wrapped in DoubleCheck, so each presenter type
 * exists once per instance of this component, not once per screen. Activity and fragment
 * subcomponents made from the same instance share those presenters.
 */
public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {

    private Provider<AddCustomerPresenter> addCustomerPresenterProvider;

    private Provider<AddSubscriptionPresenter> addSubscriptionPresenterProvider;

    private Provider<AgentDashboardPresenter> agentDashboardPresenterProvider;

    private Provider<AgentTodayWorkPresenter> agentTodayWorkPresenterProvider;

    private Provider<AssestsPresenter> assestsPresenterProvider;

    private Provider<ChangeCustomerSubscriptionsPresenter> changeCustomerSubscriptionsPresenterProvider;

    private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

    private Provider<ChangeSubscriptionsPresenter> changeSubscriptionsPresenterProvider;

    private Provider<CreateInvoiceItemPresenter> createInvoiceItemPresenterProvider;

    private Provider<CreateInvoicePresenter> createInvoicePresenterProvider;

    private Provider<CustomerDashboardPresenter> customerDashboardPresenterProvider;

    private Provider<CustomerDetailPresenter> customerDetailPresenterProvider;

    private Provider<CustomerListPresenter> customerListPresenterProvider;

    private Provider<CustomerNoMilkPresenter> customerNoMilkPresenterProvider;

    private Provider<CustomerProductSubscriptionListPresenter> customerProductSubscriptionListPresenterProvider;

    private Provider<CustomerSubscriptionOfflinePresenter> customerSubscriptionOfflinePresenterProvider;

    private Provider<CustomerSubscriptionPresenter> customerSubscriptionPresenterProvider;

    private Provider<CustomerTransactionsPresenter> customerTransactionsPresenterProvider;

    private Provider<CustomersDownloadPresenter> customersDownloadPresenterProvider;

    private Provider<DashBoardProductDialogPresenter> dashBoardProductDialogPresenterProvider;

    /**
     * Filled inside initialize as a side effect of building the ledger presenter's provider. Every
     * later presenter provider reads this field, so it must be set before any of them is created.
     */
    private Provider<DataManager> dataManagerProvider;

    private Provider<DeliverySummaryPresenter> deliverySummaryPresenterProvider;

    private Provider<EditCustomerPresenter> editCustomerPresenterProvider;

    private Provider<FeedbackPresenter> feedbackPresenterProvider;

    private Provider<FieldStaffProfilePresenter> fieldStaffProfilePresenterProvider;

    private Provider<IndentFiltersViewPresenter> indentFiltersViewPresenterProvider;

    private Provider<InvoiceListPresenter> invoiceListPresenterProvider;

    private Provider<LedgerListPresenter> ledgerListPresenterProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private Provider<NotificationsPresenter> notificationsPresenterProvider;

    private Provider<PartyDetailsPresenter> partyDetailsPresenterProvider;

    private Provider<PaymentListPresenter> paymentListPresenterProvider;

    /**
     * Set in initialize just before the supplier list provider is built. Only
     * SupplierListPresenter takes it as a second dependency; all other presenters depend on
     * DataManager alone.
     */
    private Provider<PreferencesHelper> preferencesHelperProvider;

    private Provider<PrepaidInvoicePresenter> prepaidInvoicePresenterProvider;

    private Provider<PrepaidWalletPresenter> prepaidWalletPresenterProvider;

    private Provider<ProfilePresenter> profilePresenterProvider;

    private Provider<RPListPresenter> rPListPresenterProvider;

    private Provider<ReceiptFragmentPresenter> receiptFragmentPresenterProvider;

    private Provider<RegisterCustomerPresenter> registerCustomerPresenterProvider;

    private Provider<SEDeliveryTodayPresenter> sEDeliveryTodayPresenterProvider;

    private Provider<SplashPresenter> splashPresenterProvider;

    private Provider<StockCapturePresenter> stockCapturePresenterProvider;

    private Provider<SupplierAgentDashboardPresenter> supplierAgentDashboardPresenterProvider;

    private Provider<SupplierListPresenter> supplierListPresenterProvider;

    private Provider<SupplierOrdersPresenter> supplierOrdersPresenterProvider;

    private Provider<SupplierPaymentPresenter> supplierPaymentPresenterProvider;

    private Provider<TargetPresenter> targetPresenterProvider;

    private Provider<TrackerMapPresenter> trackerMapPresenterProvider;

    private Provider<TransactionsPresenter> transactionsPresenterProvider;

    /**
     * A second TransactionsPresenter type from the ui.transactions package. It shares a simple
     * name with the one in ui.customertransactions, so it is written fully qualified and the field
     * takes a "2" suffix. The two types are bound and cached apart.
     */
    private Provider<in.dorravel.suprabhat.ui.transactions.TransactionsPresenter> transactionsPresenterProvider2;

    private Provider<UnPaidListPresenter> unPaidListPresenterProvider;

    /**
     * Final field the subcomponents can reach for application-level bindings. No constructor
     * appears in this class body, so whatever creates the instance must assign it and call
     * initialize before any provider is used.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Entry point for building the component. The Builder collects the ApplicationComponent this
     * component depends on.
     */
    public static Builder builder() {
        return new Builder();
    }


    /**
     * Builds every presenter provider once, up front. No presenter is created here.
     * DoubleCheck.provider defers the first get() and then returns the same cached instance on
     * each later call, with thread-safe lazy initialization.
     */
    private void initialize(final ApplicationComponent component) {
        // The assignment inside the argument sets dataManagerProvider as it builds the ledger
        // presenter's factory. This line must stay first, or the lines below would pass a null
        // provider into their factories. The wrapper delegates to the ApplicationComponent's
        // DataManager binding on each call and does no caching of its own.
        this.ledgerListPresenterProvider = DoubleCheck.provider(LedgerListPresenter_Factory.create(this.dataManagerProvider = new in_dorravel_suprabhat_injection_component_ApplicationComponent_dataManager(component)));
        this.splashPresenterProvider = DoubleCheck.provider(SplashPresenter_Factory.create(dataManagerProvider));
        this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(dataManagerProvider));
        this.customerListPresenterProvider = DoubleCheck.provider(CustomerListPresenter_Factory.create(dataManagerProvider));
        this.paymentListPresenterProvider = DoubleCheck.provider(PaymentListPresenter_Factory.create(dataManagerProvider));
        // The assignment stores the new provider in the field and also keeps a local of the
        // concrete type for the next line. The cast cannot fail, because the value was just
        // constructed as that exact class.
        in_dorravel_suprabhat_injection_component_ApplicationComponent_preferencesHelper helper = (in_dorravel_suprabhat_injection_component_ApplicationComponent_preferencesHelper) (this.preferencesHelperProvider = new in_dorravel_suprabhat_injection_component_ApplicationComponent_preferencesHelper(component));
        // SupplierListPresenter is the only presenter here that takes two dependencies. Factory
        // argument order is DataManager, then PreferencesHelper, and it must match the generated
        // factory's create signature.
        this.supplierListPresenterProvider = DoubleCheck.provider(SupplierListPresenter_Factory.create(dataManagerProvider, helper));
        this.registerCustomerPresenterProvider = DoubleCheck.provider(RegisterCustomerPresenter_Factory.create(dataManagerProvider));
        this.agentDashboardPresenterProvider = DoubleCheck.provider(AgentDashboardPresenter_Factory.create(dataManagerProvider));
        this.agentTodayWorkPresenterProvider = DoubleCheck.provider(AgentTodayWorkPresenter_Factory.create(dataManagerProvider));
        this.customerProductSubscriptionListPresenterProvider = DoubleCheck.provider(CustomerProductSubscriptionListPresenter_Factory.create(dataManagerProvider));
        this.customerSubscriptionPresenterProvider = DoubleCheck.provider(CustomerSubscriptionPresenter_Factory.create(dataManagerProvider));
        this.supplierOrdersPresenterProvider = DoubleCheck.provider(SupplierOrdersPresenter_Factory.create(dataManagerProvider));
        this.feedbackPresenterProvider = DoubleCheck.provider(FeedbackPresenter_Factory.create(dataManagerProvider));
        this.notificationsPresenterProvider = DoubleCheck.provider(NotificationsPresenter_Factory.create(dataManagerProvider));
        this.unPaidListPresenterProvider = DoubleCheck.provider(UnPaidListPresenter_Factory.create(dataManagerProvider));
        this.profilePresenterProvider = DoubleCheck.provider(ProfilePresenter_Factory.create(dataManagerProvider));
        this.trackerMapPresenterProvider = DoubleCheck.provider(TrackerMapPresenter_Factory.create(dataManagerProvider));
        this.supplierAgentDashboardPresenterProvider = DoubleCheck.provider(SupplierAgentDashboardPresenter_Factory.create(dataManagerProvider));
        this.prepaidInvoicePresenterProvider = DoubleCheck.provider(PrepaidInvoicePresenter_Factory.create(dataManagerProvider));
        this.customerDashboardPresenterProvider = DoubleCheck.provider(CustomerDashboardPresenter_Factory.create(dataManagerProvider));
        this.fieldStaffProfilePresenterProvider = DoubleCheck.provider(FieldStaffProfilePresenter_Factory.create(dataManagerProvider));
        this.stockCapturePresenterProvider = DoubleCheck.provider(StockCapturePresenter_Factory.create(dataManagerProvider));
        this.indentFiltersViewPresenterProvider = DoubleCheck.provider(IndentFiltersViewPresenter_Factory.create(dataManagerProvider));
        this.targetPresenterProvider = DoubleCheck.provider(TargetPresenter_Factory.create(dataManagerProvider));
        this.transactionsPresenterProvider = DoubleCheck.provider(TransactionsPresenter_Factory.create(dataManagerProvider));
        this.customerSubscriptionOfflinePresenterProvider = DoubleCheck.provider(CustomerSubscriptionOfflinePresenter_Factory.create(dataManagerProvider));
        this.sEDeliveryTodayPresenterProvider = DoubleCheck.provider(SEDeliveryTodayPresenter_Factory.create(dataManagerProvider));
        // Uses the factory of the ui.transactions TransactionsPresenter, not the one at the line
        // above. Swapping them would give the second provider the wrong presenter type.
        this.transactionsPresenterProvider2 = DoubleCheck.provider(in.dorravel.suprabhat.ui.transactions.TransactionsPresenter_Factory.create(dataManagerProvider));
        this.deliverySummaryPresenterProvider = DoubleCheck.provider(DeliverySummaryPresenter_Factory.create(dataManagerProvider));
        this.dashBoardProductDialogPresenterProvider = DoubleCheck.provider(DashBoardProductDialogPresenter_Factory.create(dataManagerProvider));
        this.customerDetailPresenterProvider = DoubleCheck.provider(CustomerDetailPresenter_Factory.create(dataManagerProvider));
        this.invoiceListPresenterProvider = DoubleCheck.provider(InvoiceListPresenter_Factory.create(dataManagerProvider));
        this.createInvoicePresenterProvider = DoubleCheck.provider(CreateInvoicePresenter_Factory.create(dataManagerProvider));
        this.partyDetailsPresenterProvider = DoubleCheck.provider(PartyDetailsPresenter_Factory.create(dataManagerProvider));
        this.changePasswordPresenterProvider = DoubleCheck.provider(ChangePasswordPresenter_Factory.create(dataManagerProvider));
        this.supplierPaymentPresenterProvider = DoubleCheck.provider(SupplierPaymentPresenter_Factory.create(dataManagerProvider));
        this.rPListPresenterProvider = DoubleCheck.provider(RPListPresenter_Factory.create(dataManagerProvider));
        this.receiptFragmentPresenterProvider = DoubleCheck.provider(ReceiptFragmentPresenter_Factory.create(dataManagerProvider));
        this.createInvoiceItemPresenterProvider = DoubleCheck.provider(CreateInvoiceItemPresenter_Factory.create(dataManagerProvider));
        this.customerTransactionsPresenterProvider = DoubleCheck.provider(CustomerTransactionsPresenter_Factory.create(dataManagerProvider));
        this.customerNoMilkPresenterProvider = DoubleCheck.provider(CustomerNoMilkPresenter_Factory.create(dataManagerProvider));
        this.changeSubscriptionsPresenterProvider = DoubleCheck.provider(ChangeSubscriptionsPresenter_Factory.create(dataManagerProvider));
        this.addSubscriptionPresenterProvider = DoubleCheck.provider(AddSubscriptionPresenter_Factory.create(dataManagerProvider));
        this.changeCustomerSubscriptionsPresenterProvider = DoubleCheck.provider(ChangeCustomerSubscriptionsPresenter_Factory.create(dataManagerProvider));
        this.addCustomerPresenterProvider = DoubleCheck.provider(AddCustomerPresenter_Factory.create(dataManagerProvider));
        this.editCustomerPresenterProvider = DoubleCheck.provider(EditCustomerPresenter_Factory.create(dataManagerProvider));
        this.prepaidWalletPresenterProvider = DoubleCheck.provider(PrepaidWalletPresenter_Factory.create(dataManagerProvider));
        this.assestsPresenterProvider = DoubleCheck.provider(AssestsPresenter_Factory.create(dataManagerProvider));
        this.customersDownloadPresenterProvider = DoubleCheck.provider(CustomersDownloadPresenter_Factory.create(dataManagerProvider));
    }

    /**
     * Each call returns a new activity subcomponent for the given module. That subcomponent still
     * shares this component's cached presenters.
     */
    @Override
    public ActivityComponent activityComponent(ActivityModule activityModule) {
        // A null module fails fast with a NullPointerException here, not later when a binding from
        // it is resolved.
        Preconditions.checkNotNull(activityModule);
        return new ActivityComponentImpl(activityModule);
    }

    @Override
    public FragmentComponent fragmentComponent(FragmentModule fragmentModule) {
        // Same null check as for activities. A null FragmentModule is rejected before any
        // subcomponent is built.
        Preconditions.checkNotNull(fragmentModule);
        // Each call makes a new fragment subcomponent. Presenters it resolves through this
        // component are the cached ones, so several fragments can receive the same presenter
        // instance.
        return new FragmentComponentImpl(fragmentModule);
    }
}
