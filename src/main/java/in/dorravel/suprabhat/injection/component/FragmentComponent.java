/*
 * Declares the injector that fills the injected members of the listed fragments and dialogs. A
 * parent component creates it with a FragmentModule instance wrapping one fragment, so the
 * Fragment and the activity-qualified Context it hands out are those of that fragment. Each inject
 * overload takes one concrete type, and Dagger supplies one members-injection routine per
 * overload. Bindings marked PerFragment are kept once per component instance, so building a new
 * component per fragment gives each fragment its own copies.
 */
package in.dorravel.suprabhat.injection.component;

import dagger.Subcomponent;

import in.dorravel.suprabhat.injection.PerFragment;
import in.dorravel.suprabhat.injection.module.FragmentModule;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardFragment;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardFragmentForCartModel;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardFragmentForProductDivision;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.DashBoardProductDialogFragment;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.DashBoardProductDialogFragmentAMPM;
import in.dorravel.suprabhat.ui.BVM.BVMDeliveriesFragment;
import in.dorravel.suprabhat.ui.BVM.BVMHierarchyFilterDialogFragment;
import in.dorravel.suprabhat.ui.BVM.BVMSubscriptionsFragment;
import in.dorravel.suprabhat.ui.BVM.BVMUpdateSubscriptionFragment;
import in.dorravel.suprabhat.ui.BVM.TruckDetailsFragment;
import in.dorravel.suprabhat.ui.CartModelUx.CartUxDashboardFragment;
import in.dorravel.suprabhat.ui.Feedback.ClosedIssuesFragment;
import in.dorravel.suprabhat.ui.Feedback.CreateNewFeedbackFragment;
import in.dorravel.suprabhat.ui.Feedback.CreateNewRequestFragment;
import in.dorravel.suprabhat.ui.Feedback.OpenIssuesFragment;
import in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersInListFragment;
import in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersOnMapFragment;
import in.dorravel.suprabhat.ui.IndentMultilevelFilters.IndentsSubscribedProductListFragment;
import in.dorravel.suprabhat.ui.IndentMultilevelFilters.MilkIndentsFilterListFragment;
import in.dorravel.suprabhat.ui.MarketWork.ProductGroupWiseFragment;
import in.dorravel.suprabhat.ui.MarketWork.SendEmailFragment;
import in.dorravel.suprabhat.ui.PrepaidWallet.PrepaidWalletTransactionFragment;
import in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow.SEDeliveryAgentProductListFragment;
import in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow.SEDeliveryMilkListFragment;
import in.dorravel.suprabhat.ui.StaffListing.SEListingNotesFragment;
import in.dorravel.suprabhat.ui.StockCapture.AssestsFragment;
import in.dorravel.suprabhat.ui.StockCapture.StockCaptureFragment;
import in.dorravel.suprabhat.ui.TravelForms.UploadTravelFormFragment;
import in.dorravel.suprabhat.ui.addcustomer.AddCustomerFragment;
import in.dorravel.suprabhat.ui.addcustomer.HDCOnBoardFragment;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentSubscribedProductListFragment;
import in.dorravel.suprabhat.ui.agenttodayworkflow.BullDetailsInfoDialog;
import in.dorravel.suprabhat.ui.agenttodayworkflow.ChangeCustomerSubscriptionsFragmentForDelivery;
import in.dorravel.suprabhat.ui.agenttodayworkflow.MilkIndentListFragment;
import in.dorravel.suprabhat.ui.changepassword.ChangePasswordFragment;
import in.dorravel.suprabhat.ui.createinvoice.CreateInvoiceFragment;
import in.dorravel.suprabhat.ui.createinvoice.CreateInvoiceItemDialogFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeCustomerSubscriptionsFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeOrderDialogFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangePPMSupplierSubscriptionsFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSubscriptionDialogFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSupplierSubscriptionsFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ViewProductDialogFragment;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardFragment;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerNoMilkFragment;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerRedirectedFragment;
import in.dorravel.suprabhat.ui.customerdetails.CustomerDetailFragment;
import in.dorravel.suprabhat.ui.customerlist.CustomerFilterDialogFragment;
import in.dorravel.suprabhat.ui.customernomilk.CustomerNoMilkDialogFragment;
import in.dorravel.suprabhat.ui.customerreceipt.ReceiptDialogFragment;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionFragment;
import in.dorravel.suprabhat.ui.customersubscription.addsubscription.AddSubscriptionDialogFragment;
import in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsFragment;
import in.dorravel.suprabhat.ui.editcustomer.EditCustomerFragment;
import in.dorravel.suprabhat.ui.invoicerpdetail.InvoiceListFragment;
import in.dorravel.suprabhat.ui.invoicerpdetail.RPListFragment;
import in.dorravel.suprabhat.ui.offers.OffersDetailActivity;
import in.dorravel.suprabhat.ui.payments.OfflineReceiptsFragment;
import in.dorravel.suprabhat.ui.payments.OnLineReceiptsFragment;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardFragment;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierMyAccountFragment;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierTransactionsFragment;
import in.dorravel.suprabhat.ui.supplierdetail.SupplierDetailFragment;
import in.dorravel.suprabhat.ui.supplierpayment.SupplierPaymentFragment;
import in.dorravel.suprabhat.ui.unpaiddetails.UnPaidRemainderDialogFragment;

/**
 * The PerFragment scope ties any binding carrying the same annotation to the life of one
 * FragmentComponent instance. An unscoped binding is created anew on each request. A binding with
 * a scope that neither this subcomponent nor its parents declare fails Dagger's graph check.
 */
@PerFragment
@Subcomponent(modules = FragmentModule.class)
public interface FragmentComponent {
    /**
     * Dagger picks the overload by the argument's static type and injects only the members visible
     * to that type. A subclass passed through this method would therefore miss its own injected
     * fields. Each fragment calls inject with its own class, and a new fragment needs a new
     * overload here.
     */
    void inject(AgentCustomerDashboardFragment agentCustomerDashboardFragment);

    void inject(AgentCustomerDashboardFragmentForCartModel agentCustomerDashboardFragmentForCartModel);

    void inject(AgentCustomerDashboardFragmentForProductDivision agentCustomerDashboardFragmentForProductDivision);

    /**
     * Dialog fragments are injected the same way as full fragments: the argument is filled in
     * place and nothing is returned, so injected fields are usable only after this call.
     */
    void inject(DashBoardProductDialogFragment dashBoardProductDialogFragment);

    void inject(DashBoardProductDialogFragmentAMPM dashBoardProductDialogFragmentAMPM);

    /**
     * If any injected member depends on the activity-qualified Context, this call must run after
     * the fragment is attached. FragmentModule reads that context from Fragment.getActivity(), and
     * the null check on it fails before attach.
     */
    void inject(BVMDeliveriesFragment bVMDeliveriesFragment);

    void inject(BVMHierarchyFilterDialogFragment bVMHierarchyFilterDialogFragment);

    void inject(BVMSubscriptionsFragment bVMSubscriptionsFragment);

    void inject(BVMUpdateSubscriptionFragment bVMUpdateSubscriptionFragment);

    void inject(TruckDetailsFragment truckDetailsFragment);

    void inject(CartUxDashboardFragment cartUxDashboardFragment);

    void inject(ClosedIssuesFragment closedIssuesFragment);

    void inject(CreateNewFeedbackFragment createNewFeedbackFragment);

    void inject(CreateNewRequestFragment createNewRequestFragment);

    void inject(OpenIssuesFragment openIssuesFragment);

    void inject(CustomersInListFragment customersInListFragment);

    void inject(CustomersOnMapFragment customersOnMapFragment);

    /**
     * Calling inject twice on the same instance from the same component writes every injected
     * field again. Scoped bindings return the same objects, while unscoped ones replace the old
     * objects with new ones.
     */
    void inject(IndentsSubscribedProductListFragment indentsSubscribedProductListFragment);

    void inject(MilkIndentsFilterListFragment milkIndentsFilterListFragment);

    void inject(ProductGroupWiseFragment productGroupWiseFragment);

    void inject(SendEmailFragment sendEmailFragment);

    void inject(PrepaidWalletTransactionFragment prepaidWalletTransactionFragment);

    void inject(SEDeliveryAgentProductListFragment sEDeliveryAgentProductListFragment);

    void inject(SEDeliveryMilkListFragment sEDeliveryMilkListFragment);

    void inject(SEListingNotesFragment sEListingNotesFragment);

    void inject(AssestsFragment assestsFragment);

    void inject(StockCaptureFragment stockCaptureFragment);

    void inject(UploadTravelFormFragment uploadTravelFormFragment);

    void inject(AddCustomerFragment addCustomerFragment);

    void inject(HDCOnBoardFragment hDCOnBoardFragment);

    void inject(AgentSubscribedProductListFragment agentSubscribedProductListFragment);

    /**
     * Members that FragmentModule does not supply are drawn from the parent component's bindings,
     * which a subcomponent can see.
     */
    void inject(BullDetailsInfoDialog bullDetailsInfoDialog);

    void inject(ChangeCustomerSubscriptionsFragmentForDelivery changeCustomerSubscriptionsFragmentForDelivery);

    void inject(MilkIndentListFragment milkIndentListFragment);

    void inject(ChangePasswordFragment changePasswordFragment);

    void inject(CreateInvoiceFragment createInvoiceFragment);

    void inject(CreateInvoiceItemDialogFragment createInvoiceItemDialogFragment);

    void inject(ChangeCustomerSubscriptionsFragment changeCustomerSubscriptionsFragment);

    void inject(ChangeOrderDialogFragment changeOrderDialogFragment);

    void inject(ChangePPMSupplierSubscriptionsFragment changePPMSupplierSubscriptionsFragment);

    void inject(ChangeSubscriptionDialogFragment changeSubscriptionDialogFragment);

    void inject(ChangeSupplierSubscriptionsFragment changeSupplierSubscriptionsFragment);

    void inject(ViewProductDialogFragment viewProductDialogFragment);

    /**
     * Injected fields must be non-private and non-final in the target class, since the injection
     * routine assigns them directly.
     */
    void inject(CustomerDashboardFragment customerDashboardFragment);

    void inject(CustomerNoMilkFragment customerNoMilkFragment);

    void inject(CustomerRedirectedFragment customerRedirectedFragment);

    void inject(CustomerDetailFragment customerDetailFragment);

    void inject(CustomerFilterDialogFragment customerFilterDialogFragment);

    void inject(CustomerNoMilkDialogFragment customerNoMilkDialogFragment);

    void inject(ReceiptDialogFragment receiptDialogFragment);

    /**
     * Methods of the target marked with Inject run after its fields are set, within this same
     * call, and receive their arguments from the component.
     */
    void inject(CustomerSubscriptionFragment customerSubscriptionFragment);

    void inject(AddSubscriptionDialogFragment addSubscriptionDialogFragment);

    void inject(CustomerTransactionsFragment customerTransactionsFragment);

    void inject(EditCustomerFragment editCustomerFragment);

    void inject(InvoiceListFragment invoiceListFragment);

    void inject(RPListFragment rPListFragment);

    /**
     * The parameter type alone picks this overload. The Fragment and Context bindings still come
     * from the FragmentModule instance the component was built with, not from the object passed
     * here.
     */
    void inject(OffersDetailActivity offersDetailActivity);

    void inject(OfflineReceiptsFragment offlineReceiptsFragment);

    void inject(OnLineReceiptsFragment onLineReceiptsFragment);

    void inject(SupplierAgentDashboardFragment supplierAgentDashboardFragment);

    void inject(SupplierMyAccountFragment supplierMyAccountFragment);

    void inject(SupplierTransactionsFragment supplierTransactionsFragment);

    void inject(SupplierDetailFragment supplierDetailFragment);

    void inject(SupplierPaymentFragment supplierPaymentFragment);

    /**
     * Overloads may be declared in any order because Dagger matches them by parameter type; two
     * overloads for the same type would not compile.
     */
    void inject(UnPaidRemainderDialogFragment unPaidRemainderDialogFragment);

}
