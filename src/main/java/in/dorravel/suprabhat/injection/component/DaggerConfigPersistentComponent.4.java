package in.dorravel.suprabhat.injection.component;
import dagger.internal.Preconditions;
import in.dorravel.suprabhat.injection.module.FragmentModule;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardFragment;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.DashBoardProductDialogFragment;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.DashBoardProductDialogFragmentAMPM;
import in.dorravel.suprabhat.ui.BVM.BVMSubscriptionsFragment;
import in.dorravel.suprabhat.ui.Feedback.ClosedIssuesFragment;
import in.dorravel.suprabhat.ui.Feedback.CreateNewFeedbackFragment;
import in.dorravel.suprabhat.ui.Feedback.CreateNewRequestFragment;
import in.dorravel.suprabhat.ui.Feedback.FeedbackPresenter;
import in.dorravel.suprabhat.ui.Feedback.OpenIssuesFragment;
import in.dorravel.suprabhat.ui.Feedback.OpenIssuesFragment_MembersInjector;
import in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersInListFragment;
import in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersOnMapFragment;
import in.dorravel.suprabhat.ui.MarketWork.SendEmailFragment;
import in.dorravel.suprabhat.ui.MarketWork.SendEmailFragment_MembersInjector;
import in.dorravel.suprabhat.ui.PrepaidWallet.PrepaidWalletPresenter;
import in.dorravel.suprabhat.ui.PrepaidWallet.PrepaidWalletTransactionFragment;
import in.dorravel.suprabhat.ui.PrepaidWallet.PrepaidWalletTransactionFragment_MembersInjector;
import in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow.SEDeliveryMilkListFragment;
import in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow.SEDeliveryMilkListFragment_MembersInjector;
import in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow.SEDeliveryTodayPresenter;
import in.dorravel.suprabhat.ui.StaffListing.SEListingNotesFragment;
import in.dorravel.suprabhat.ui.StaffListing.SEListingNotesFragment_MembersInjector;
import in.dorravel.suprabhat.ui.StockCapture.StockCaptureFragment;
import in.dorravel.suprabhat.ui.StockCapture.StockCaptureFragment_MembersInjector;
import in.dorravel.suprabhat.ui.StockCapture.StockCapturePresenter;
import in.dorravel.suprabhat.ui.TravelForms.UploadTravelFormFragment;
import in.dorravel.suprabhat.ui.TravelForms.UploadTravelFormFragment_MembersInjector;
import in.dorravel.suprabhat.ui.addcustomer.AddCustomerFragment;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentSubscribedProductListFragment;
import in.dorravel.suprabhat.ui.agenttodayworkflow.MilkIndentListFragment;
import in.dorravel.suprabhat.ui.basepartydetails.PartyDetailsPresenter;
import in.dorravel.suprabhat.ui.changepassword.ChangePasswordFragment;
import in.dorravel.suprabhat.ui.createinvoice.CreateInvoiceFragment;
import in.dorravel.suprabhat.ui.createinvoice.CreateInvoiceItemDialogFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeCustomerSubscriptionsFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeCustomerSubscriptionsPresenter;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeOrderDialogFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSubscriptionDialogFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSupplierSubscriptionsFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ViewProductDialogFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ViewProductDialogFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardFragment;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerNoMilkFragment;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerRedirectedFragment;
import in.dorravel.suprabhat.ui.customerdetails.CustomerDetailFragment;
import in.dorravel.suprabhat.ui.customerlist.CustomerFilterDialogFragment;
import in.dorravel.suprabhat.ui.customernomilk.CustomerNoMilkDialogFragment;
import in.dorravel.suprabhat.ui.customerreceipt.ReceiptDialogFragment;
import in.dorravel.suprabhat.ui.customerreceipt.ReceiptDialogFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customerreceipt.ReceiptFragmentPresenter;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionFragment;
import in.dorravel.suprabhat.ui.customersubscription.addsubscription.AddSubscriptionDialogFragment;
import in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsFragment;
import in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsPresenter;
import in.dorravel.suprabhat.ui.editcustomer.EditCustomerFragment;
import in.dorravel.suprabhat.ui.invoicerpdetail.InvoiceListFragment;
import in.dorravel.suprabhat.ui.invoicerpdetail.RPListFragment;
import in.dorravel.suprabhat.ui.invoicerpdetail.RPListFragment_MembersInjector;
import in.dorravel.suprabhat.ui.invoicerpdetail.RPListPresenter;
import in.dorravel.suprabhat.ui.offers.OffersDetailActivity;
import in.dorravel.suprabhat.ui.payments.OfflineReceiptsFragment;
import in.dorravel.suprabhat.ui.payments.OfflineReceiptsFragment_MembersInjector;
import in.dorravel.suprabhat.ui.payments.OnLineReceiptsFragment;
import in.dorravel.suprabhat.ui.payments.OnLineReceiptsFragment_MembersInjector;
import in.dorravel.suprabhat.ui.payments.PaymentListPresenter;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardFragment;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardFragment_MembersInjector;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardPresenter;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierMyAccountFragment;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierMyAccountFragment_MembersInjector;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierTransactionsFragment;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierTransactionsFragment_MembersInjector;
import in.dorravel.suprabhat.ui.supplierdetail.SupplierDetailFragment;
import in.dorravel.suprabhat.ui.supplierdetail.SupplierDetailFragment_MembersInjector;
import in.dorravel.suprabhat.ui.supplierpayment.SupplierPaymentFragment;
import in.dorravel.suprabhat.ui.supplierpayment.SupplierPaymentFragment_MembersInjector;
import in.dorravel.suprabhat.ui.supplierpayment.SupplierPaymentPresenter;
import in.dorravel.suprabhat.ui.unpaiddetails.UnPaidListPresenter;
import in.dorravel.suprabhat.ui.unpaiddetails.UnPaidRemainderDialogFragment;
import in.dorravel.suprabhat.ui.unpaiddetails.UnPaidRemainderDialogFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per presenter, and many fragment injectors read from these fields. The
 * fragments that share a field receive whatever get() returns, for example both receipt list
 * fragments read paymentListPresenterProvider. Whether they share one instance or each get a new
 * one depends on how the providers were built.
 */
public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
    /**
     * These provider fields are not final and are read without a null check by every inject method
     * that uses them. They must be assigned before any FragmentComponentImpl is asked to inject,
     * or get() throws NullPointerException.
     */
    private Provider<PartyDetailsPresenter> partyDetailsPresenterProvider;

    private Provider<SupplierPaymentPresenter> supplierPaymentPresenterProvider;

    private Provider<CustomerTransactionsPresenter> customerTransactionsPresenterProvider;

    private Provider<ReceiptFragmentPresenter> receiptFragmentPresenterProvider;

    private Provider<ChangeCustomerSubscriptionsPresenter> changeCustomerSubscriptionsPresenterProvider;

    private Provider<SupplierAgentDashboardPresenter> supplierAgentDashboardPresenterProvider;

    private Provider<PaymentListPresenter> paymentListPresenterProvider;

    private Provider<PrepaidWalletPresenter> prepaidWalletPresenterProvider;

    private Provider<FeedbackPresenter> feedbackPresenterProvider;

    private Provider<UnPaidListPresenter> unPaidListPresenterProvider;

    private Provider<StockCapturePresenter> stockCapturePresenterProvider;

    private Provider<SEDeliveryTodayPresenter> sEDeliveryTodayPresenterProvider;

    private Provider<RPListPresenter> rPListPresenterProvider;

    /**
     * Parent component that supplies application-wide objects such as dataManager() and
     * preferencesHelper(). Each injector asks it again on every call and does not cache the
     * result.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Inner, non-static class, so every injector here reads the enclosing component's provider
     * fields directly. Fragments injected through different FragmentComponentImpl instances of the
     * same outer component draw from the same providers.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
        /**
         * The FragmentModule argument is accepted but nothing from it is stored or read. No
         * binding in this class depends on the module's contents.
         */
        private FragmentComponentImpl(FragmentModule fragmentModule) {
        }

        /**
         * Each public inject overload forwards to a private helper named after the parameter type.
         * Overload resolution uses the static type, so a subclass instance passed through a
         * parent-typed reference gets only the parent's members.
         */
        @Override
        public void inject(CustomerDetailFragment fragment) {
            injectCustomerDetailFragment(fragment);
        }

        @Override
        public void inject(InvoiceListFragment fragment) {
            injectInvoiceListFragment(fragment);
        }

        @Override
        public void inject(CreateInvoiceFragment fragment) {
            injectCreateInvoiceFragment(fragment);
        }

        @Override
        public void inject(SupplierDetailFragment fragment) {
            injectSupplierDetailFragment(fragment);
        }

        @Override
        public void inject(ChangePasswordFragment fragment) {
            injectChangePasswordFragment(fragment);
        }

        @Override
        public void inject(SupplierPaymentFragment fragment) {
            injectSupplierPaymentFragment(fragment);
        }

        @Override
        public void inject(RPListFragment fragment) {
            injectRPListFragment(fragment);
        }

        @Override
        public void inject(ReceiptDialogFragment fragment) {
            injectReceiptDialogFragment(fragment);
        }

        @Override
        public void inject(CreateInvoiceItemDialogFragment fragment) {
            injectCreateInvoiceItemDialogFragment(fragment);
        }

        @Override
        public void inject(CustomerSubscriptionFragment fragment) {
            injectCustomerSubscriptionFragment(fragment);
        }

        @Override
        public void inject(CustomerTransactionsFragment fragment) {
            injectCustomerTransactionsFragment(fragment);
        }

        @Override
        public void inject(CustomerDashboardFragment fragment) {
            injectCustomerDashboardFragment(fragment);
        }

        @Override
        public void inject(CustomerNoMilkDialogFragment fragment) {
            injectCustomerNoMilkDialogFragment(fragment);
        }

        @Override
        public void inject(ChangeSubscriptionDialogFragment fragment) {
            injectChangeSubscriptionDialogFragment(fragment);
        }

        @Override
        public void inject(MilkIndentListFragment fragment) {
            injectMilkIndentListFragment(fragment);
        }

        @Override
        public void inject(AddSubscriptionDialogFragment fragment) {
            injectAddSubscriptionDialogFragment(fragment);
        }

        @Override
        public void inject(ChangeCustomerSubscriptionsFragment fragment) {
            injectChangeCustomerSubscriptionsFragment(fragment);
        }

        @Override
        public void inject(AgentSubscribedProductListFragment fragment) {
            injectAgentSubscribedProductListFragment(fragment);
        }

        @Override
        public void inject(AddCustomerFragment fragment) {
            injectAddCustomerFragment(fragment);
        }

        @Override
        public void inject(ChangeOrderDialogFragment fragment) {
            injectChangeOrderDialogFragment(fragment);
        }

        @Override
        public void inject(DashBoardProductDialogFragment fragment) {
            injectDashBoardProductDialogFragment(fragment);
        }

        /**
         * The parameter name differs from the other overloads, but the behaviour follows the same
         * forwarding pattern.
         */
        @Override
        public void inject(DashBoardProductDialogFragmentAMPM ampm) {
            injectDashBoardProductDialogFragmentAMPM(ampm);
        }

        @Override
        public void inject(AgentCustomerDashboardFragment fragment) {
            injectAgentCustomerDashboardFragment(fragment);
        }

        @Override
        public void inject(EditCustomerFragment fragment) {
            injectEditCustomerFragment(fragment);
        }

        @Override
        public void inject(SupplierAgentDashboardFragment fragment) {
            injectSupplierAgentDashboardFragment(fragment);
        }

        @Override
        public void inject(ChangeSupplierSubscriptionsFragment fragment) {
            injectChangeSupplierSubscriptionsFragment(fragment);
        }

        @Override
        public void inject(CreateNewFeedbackFragment fragment) {
            injectCreateNewFeedbackFragment(fragment);
        }

        @Override
        public void inject(OpenIssuesFragment fragment) {
            injectOpenIssuesFragment(fragment);
        }

        @Override
        public void inject(ClosedIssuesFragment fragment) {
            injectClosedIssuesFragment(fragment);
        }

        @Override
        public void inject(CustomerFilterDialogFragment fragment) {
            injectCustomerFilterDialogFragment(fragment);
        }

        @Override
        public void inject(UnPaidRemainderDialogFragment fragment) {
            injectUnPaidRemainderDialogFragment(fragment);
        }

        @Override
        public void inject(CreateNewRequestFragment fragment) {
            injectCreateNewRequestFragment(fragment);
        }

        @Override
        public void inject(OnLineReceiptsFragment fragment) {
            injectOnLineReceiptsFragment(fragment);
        }

        @Override
        public void inject(OfflineReceiptsFragment fragment) {
            injectOfflineReceiptsFragment(fragment);
        }

        @Override
        public void inject(CustomersOnMapFragment fragment) {
            injectCustomersOnMapFragment(fragment);
        }

        @Override
        public void inject(CustomersInListFragment fragment) {
            injectCustomersInListFragment(fragment);
        }

        @Override
        public void inject(CustomerRedirectedFragment fragment) {
            injectCustomerRedirectedFragment(fragment);
        }

        @Override
        public void inject(CustomerNoMilkFragment fragment) {
            injectCustomerNoMilkFragment(fragment);
        }

        /**
         * An activity is injected through the fragment component here. It is handled exactly like
         * the fragment overloads.
         */
        @Override
        public void inject(OffersDetailActivity activity) {
            injectOffersDetailActivity(activity);
        }

        @Override
        public void inject(PrepaidWalletTransactionFragment fragment) {
            injectPrepaidWalletTransactionFragment(fragment);
        }

        @Override
        public void inject(BVMSubscriptionsFragment fragment) {
            injectBVMSubscriptionsFragment(fragment);
        }

        /**
         * Each private helper writes fields through the generated MembersInjector and returns the
         * same instance it was given. The return value lets a caller chain or assign it, but the
         * public inject methods ignore it.
         */
        private OfflineReceiptsFragment injectOfflineReceiptsFragment(OfflineReceiptsFragment instance) {
            // OfflineReceiptsFragment and OnLineReceiptsFragment both read
            // paymentListPresenterProvider. A change to that binding affects both screens at once.
            OfflineReceiptsFragment_MembersInjector.injectMPresenter(instance, paymentListPresenterProvider.get());
            return instance;
        }

        private OnLineReceiptsFragment injectOnLineReceiptsFragment(OnLineReceiptsFragment instance) {
            OnLineReceiptsFragment_MembersInjector.injectMPresenter(instance, paymentListPresenterProvider.get());
            return instance;
        }

        private PrepaidWalletTransactionFragment injectPrepaidWalletTransactionFragment(PrepaidWalletTransactionFragment instance) {
            PrepaidWalletTransactionFragment_MembersInjector.injectMPresenter(instance, prepaidWalletPresenterProvider.get());
            return instance;
        }

        private OpenIssuesFragment injectOpenIssuesFragment(OpenIssuesFragment instance) {
            OpenIssuesFragment_MembersInjector.injectMPresenter(instance, feedbackPresenterProvider.get());
            return instance;
        }

        private UnPaidRemainderDialogFragment injectUnPaidRemainderDialogFragment(UnPaidRemainderDialogFragment instance) {
            UnPaidRemainderDialogFragment_MembersInjector.injectMPresenter(instance, unPaidListPresenterProvider.get());
            return instance;
        }

        private StockCaptureFragment injectStockCaptureFragment(StockCaptureFragment instance) {
            StockCaptureFragment_MembersInjector.injectMPresenter(instance, stockCapturePresenterProvider.get());
            return instance;
        }

        private SEDeliveryMilkListFragment injectSEDeliveryMilkListFragment(SEDeliveryMilkListFragment instance) {
            SEDeliveryMilkListFragment_MembersInjector.injectMPresenter(instance, sEDeliveryTodayPresenterProvider.get());
            return instance;
        }

        /**
         * Unlike most helpers here, this one uses injectPresenter rather than injectMPresenter,
         * because the target field name differs on RPListFragment. Renaming that field means this
         * call must change with it.
         */
        private RPListFragment injectRPListFragment(RPListFragment instance) {
            RPListFragment_MembersInjector.injectPresenter(instance, rPListPresenterProvider.get());
            return instance;
        }

        /**
         * Two members are set here, in order: first the presenter, then the data manager. The data
         * manager comes from the parent component and is checked against null at injection time.
         */
        private ReceiptDialogFragment injectReceiptDialogFragment(ReceiptDialogFragment instance) {
            ReceiptDialogFragment_MembersInjector.injectMPresenter(instance, receiptFragmentPresenterProvider.get());
            // checkNotNull turns a null from the parent's dataManager() into a
            // NullPointerException with this message. The failure happens here, during injection,
            // rather than later when the fragment first uses the field.
            ReceiptDialogFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * SupplierDetailFragment gets its presenter from partyDetailsPresenterProvider, not from a
         * supplier-specific provider.
         */
        private SupplierDetailFragment injectSupplierDetailFragment(SupplierDetailFragment instance) {
            SupplierDetailFragment_MembersInjector.injectMPresenter(instance, partyDetailsPresenterProvider.get());
            return instance;
        }

        private SupplierPaymentFragment injectSupplierPaymentFragment(SupplierPaymentFragment instance) {
            SupplierPaymentFragment_MembersInjector.injectMPresenter(instance, supplierPaymentPresenterProvider.get());
            return instance;
        }

        /**
         * Unlike the provider-backed helpers, the presenter here is obtained from
         * getMarketWorkPresenter(), a factory method on the component. It is not drawn from a
         * stored Provider field.
         */
        private SendEmailFragment injectSendEmailFragment(SendEmailFragment instance) {
            SendEmailFragment_MembersInjector.injectMPresenter(instance, getMarketWorkPresenter());
            return instance;
        }

        /**
         * SupplierTransactionsFragment reuses customerTransactionsPresenterProvider, so supplier
         * and customer transaction screens share one presenter binding.
         */
        private SupplierTransactionsFragment injectSupplierTransactionsFragment(SupplierTransactionsFragment instance) {
            SupplierTransactionsFragment_MembersInjector.injectMPresenter(instance, customerTransactionsPresenterProvider.get());
            return instance;
        }

        /**
         * Preferences are injected before the presenter. The helper is checked against null on
         * each call, so a null from the parent fails here before the presenter is fetched.
         */
        private SEListingNotesFragment injectSEListingNotesFragment(SEListingNotesFragment instance) {
            SEListingNotesFragment_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
            // The presenter comes from getSEListingNotesPresenter() rather than from a Provider
            // field on the component.
            SEListingNotesFragment_MembersInjector.injectMPresenter(instance, getSEListingNotesPresenter());
            return instance;
        }

        /**
         * Both SupplierAgentDashboardFragment and SupplierMyAccountFragment take
         * supplierAgentDashboardPresenterProvider. Here the presenter is set before the
         * preferences helper.
         */
        private SupplierAgentDashboardFragment injectSupplierAgentDashboardFragment(SupplierAgentDashboardFragment instance) {
            SupplierAgentDashboardFragment_MembersInjector.injectMPresenter(instance, supplierAgentDashboardPresenterProvider.get());
            // A null preferences helper from the parent fails injection with this message. By that
            // point the presenter field has already been assigned.
            SupplierAgentDashboardFragment_MembersInjector.injectMPreferenceHelper(instance, Preconditions.checkNotNull(applicationComponent.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * ViewProductDialogFragment shares changeCustomerSubscriptionsPresenterProvider with the
         * subscription-change screens.
         */
        private ViewProductDialogFragment injectViewProductDialogFragment(ViewProductDialogFragment instance) {
            ViewProductDialogFragment_MembersInjector.injectMPresenter(instance, changeCustomerSubscriptionsPresenterProvider.get());
            return instance;
        }

        /**
         * The presenter comes from getTravelFormsPresenter() rather than from a Provider field on
         * the component.
         */
        private UploadTravelFormFragment injectUploadTravelFormFragment(UploadTravelFormFragment instance) {
            UploadTravelFormFragment_MembersInjector.injectMPresenter(instance, getTravelFormsPresenter());
            return instance;
        }

        private SupplierMyAccountFragment injectSupplierMyAccountFragment(SupplierMyAccountFragment instance) {
            SupplierMyAccountFragment_MembersInjector.injectMPresenter(instance, supplierAgentDashboardPresenterProvider.get());
            return instance;
        }
    }
}
