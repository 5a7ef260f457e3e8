package in.dorravel.suprabhat.injection.component;

import dagger.internal.Preconditions;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.DashBoardProductDialogFragment;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.DashBoardProductDialogFragmentAMPM;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.DashBoardProductDialogFragmentAMPM_MembersInjector;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.DashBoardProductDialogFragment_MembersInjector;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.DashBoardProductDialogPresenter;
import in.dorravel.suprabhat.ui.Feedback.ClosedIssuesFragment;
import in.dorravel.suprabhat.ui.Feedback.ClosedIssuesFragment_MembersInjector;
import in.dorravel.suprabhat.ui.Feedback.CreateNewFeedbackFragment;
import in.dorravel.suprabhat.ui.Feedback.CreateNewFeedbackFragment_MembersInjector;
import in.dorravel.suprabhat.ui.Feedback.CreateNewRequestFragment;
import in.dorravel.suprabhat.ui.Feedback.CreateNewRequestFragment_MembersInjector;
import in.dorravel.suprabhat.ui.Feedback.FeedbackPresenter;
import in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersInListFragment;
import in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersInListFragment_MembersInjector;
import in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersOnMapFragment;
import in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersOnMapFragment_MembersInjector;
import in.dorravel.suprabhat.ui.IndentMultilevelFilters.IndentFiltersViewPresenter;
import in.dorravel.suprabhat.ui.IndentMultilevelFilters.MilkIndentsFilterListFragment;
import in.dorravel.suprabhat.ui.IndentMultilevelFilters.MilkIndentsFilterListFragment_MembersInjector;
import in.dorravel.suprabhat.ui.addcustomer.HDCOnBoardFragment;
import in.dorravel.suprabhat.ui.addcustomer.HDCOnBoardFragment_MembersInjector;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkPresenter;
import in.dorravel.suprabhat.ui.agenttodayworkflow.ChangeCustomerSubscriptionsFragmentForDelivery;
import in.dorravel.suprabhat.ui.agenttodayworkflow.ChangeCustomerSubscriptionsFragmentForDelivery_MembersInjector;
import in.dorravel.suprabhat.ui.agenttodayworkflow.MilkIndentListFragment;
import in.dorravel.suprabhat.ui.agenttodayworkflow.MilkIndentListFragment_MembersInjector;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;
import in.dorravel.suprabhat.ui.changepassword.ChangePasswordFragment;
import in.dorravel.suprabhat.ui.changepassword.ChangePasswordFragment_MembersInjector;
import in.dorravel.suprabhat.ui.changepassword.ChangePasswordPresenter;
import in.dorravel.suprabhat.ui.createinvoice.CreateInvoiceFragment;
import in.dorravel.suprabhat.ui.createinvoice.CreateInvoiceFragment_MembersInjector;
import in.dorravel.suprabhat.ui.createinvoice.CreateInvoiceItemDialogFragment;
import in.dorravel.suprabhat.ui.createinvoice.CreateInvoiceItemDialogFragment_MembersInjector;
import in.dorravel.suprabhat.ui.createinvoice.CreateInvoiceItemPresenter;
import in.dorravel.suprabhat.ui.createinvoice.CreateInvoicePresenter;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeCustomerSubscriptionsPresenter;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeOrderDialogFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeOrderDialogFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangePPMSupplierSubscriptionsFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangePPMSupplierSubscriptionsFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSubscriptionDialogFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSubscriptionDialogFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSubscriptionsPresenter;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSupplierSubscriptionsFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSupplierSubscriptionsFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardFragment;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardPresenter;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerNoMilkFragment;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerNoMilkFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerRedirectedFragment;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerRedirectedFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customerdetails.CustomerDetailFragment;
import in.dorravel.suprabhat.ui.customerdetails.CustomerDetailFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customerdetails.CustomerDetailPresenter;
import in.dorravel.suprabhat.ui.customerlist.CustomerFilterDialogFragment;
import in.dorravel.suprabhat.ui.customerlist.CustomerFilterDialogFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customerlist.CustomerListPresenter;
import in.dorravel.suprabhat.ui.customernomilk.CustomerNoMilkDialogFragment;
import in.dorravel.suprabhat.ui.customernomilk.CustomerNoMilkDialogFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customernomilk.CustomerNoMilkPresenter;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionFragment;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionPresenter;
import in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsFragment;
import in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsPresenter;
import in.dorravel.suprabhat.ui.editcustomer.EditCustomerFragment;
import in.dorravel.suprabhat.ui.editcustomer.EditCustomerFragment_MembersInjector;
import in.dorravel.suprabhat.ui.editcustomer.EditCustomerPresenter;
import in.dorravel.suprabhat.ui.invoicerpdetail.InvoiceListFragment;
import in.dorravel.suprabhat.ui.invoicerpdetail.InvoiceListFragment_MembersInjector;
import in.dorravel.suprabhat.ui.invoicerpdetail.InvoiceListPresenter;
import in.dorravel.suprabhat.ui.offers.OffersDetailActivity;

import javax.inject.Provider;

// Wires presenters and helpers into fragments and activities.
public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
  private final ApplicationComponent applicationComponent;

  /**
   * Each presenter is handed out through a Provider, and every inject method calls get() at the
   * moment it injects. Whether two fragments share one presenter instance therefore depends on the
   * scoping of the provider assigned here, not on this class.
   */
  private Provider<AgentTodayWorkPresenter> agentTodayWorkPresenterProvider;

  private Provider<CustomerDetailPresenter> customerDetailPresenterProvider;

  private Provider<CustomerListPresenter> customerListPresenterProvider;

  private Provider<CustomerDashboardPresenter> customerDashboardPresenterProvider;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private Provider<EditCustomerPresenter> editCustomerPresenterProvider;

  private Provider<CustomerSubscriptionPresenter> customerSubscriptionPresenterProvider;

  private Provider<CustomerNoMilkPresenter> customerNoMilkPresenterProvider;

  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  private Provider<CreateInvoicePresenter> createInvoicePresenterProvider;

  private Provider<InvoiceListPresenter> invoiceListPresenterProvider;

  private Provider<CustomerTransactionsPresenter> customerTransactionsPresenterProvider;

  private Provider<CreateInvoiceItemPresenter> createInvoiceItemPresenterProvider;

  private Provider<ChangeCustomerSubscriptionsPresenter>
      changeCustomerSubscriptionsPresenterProvider;

  private Provider<ChangeSubscriptionsPresenter> changeSubscriptionsPresenterProvider;

  private Provider<DashBoardProductDialogPresenter> dashBoardProductDialogPresenterProvider;

  private Provider<IndentFiltersViewPresenter> indentFiltersViewPresenterProvider;

  /**
   * Fills the annotated fields of each fragment or activity passed to it. Every inject method
   * writes its fields in place and returns the same instance it was given, so callers may chain on
   * the result.
   */
  private final class FragmentComponentImpl implements FragmentComponent {

    private ClosedIssuesFragment injectClosedIssuesFragment(ClosedIssuesFragment closedIssuesFragment) {
      // ClosedIssuesFragment, CreateNewFeedbackFragment and CreateNewRequestFragment all read
      // their main presenter from feedbackPresenterProvider. Replacing that provider changes all
      // three screens together.
      ClosedIssuesFragment_MembersInjector.injectMPresenter(closedIssuesFragment, feedbackPresenterProvider.get());
      return closedIssuesFragment;
    }

    private CreateNewFeedbackFragment injectCreateNewFeedbackFragment(CreateNewFeedbackFragment createNewFeedbackFragment) {
      // This fragment receives two presenters, a feedback one and a route one taken from
      // agentTodayWorkPresenterProvider. Both are written before the fragment is returned, so
      // neither may be read before injection finishes.
      CreateNewFeedbackFragment_MembersInjector.injectMPresenter(createNewFeedbackFragment, feedbackPresenterProvider.get());
      CreateNewFeedbackFragment_MembersInjector.injectMPresenter_route(createNewFeedbackFragment, agentTodayWorkPresenterProvider.get());
      return createNewFeedbackFragment;
    }

    private CustomerDetailFragment injectCustomerDetailFragment(CustomerDetailFragment customerDetailFragment) {
      CustomerDetailFragment_MembersInjector.injectMPresenter(customerDetailFragment, customerDetailPresenterProvider.get());
      return customerDetailFragment;
    }

    private CustomersInListFragment injectCustomersInListFragment(CustomersInListFragment customersInListFragment) {
      // The field-notes and background-position presenters come from local getter methods, not
      // from stored providers, unlike most presenters in this class. How often a new instance is
      // built therefore depends on those getters.
      CustomersInListFragment_MembersInjector.injectMPresenter(customersInListFragment, getFieldNotesPresenter());
      CustomersInListFragment_MembersInjector.injectMCustDashboardPresenter(customersInListFragment, customerDashboardPresenterProvider.get());
      CustomersInListFragment_MembersInjector.injectMFieldStaffPositionBackgroundPresenter(customersInListFragment, getFieldStaffPositionBackgroundPresenter());
      // The preferences helper is read from the application component on every injection, and this
      // fragment is the only one here that gets it directly. A null return throws
      // NullPointerException with the message below instead of leaving the field unset.
      CustomersInListFragment_MembersInjector.injectMPreferencesHelper(customersInListFragment, Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return customersInListFragment;
    }

    private CustomersOnMapFragment injectCustomersOnMapFragment(CustomersOnMapFragment customersOnMapFragment) {
      // This fragment uses the same two getter-supplied presenters as CustomersInListFragment but
      // receives neither the dashboard presenter nor the preferences helper. Code shared between
      // the two fragments must not rely on those fields here.
      CustomersOnMapFragment_MembersInjector.injectMPresenter(customersOnMapFragment, getFieldNotesPresenter());
      CustomersOnMapFragment_MembersInjector.injectMFieldStaffPositionBackgroundPresenter(customersOnMapFragment, getFieldStaffPositionBackgroundPresenter());
      return customersOnMapFragment;
    }

    private CustomerFilterDialogFragment injectCustomerFilterDialogFragment(CustomerFilterDialogFragment customerFilterDialogFragment) {
      // The filter dialog is the only consumer shown for customerListPresenterProvider, so a
      // change to that binding affects only this dialog among the injectors in this class.
      CustomerFilterDialogFragment_MembersInjector.injectMPresenter(customerFilterDialogFragment, customerListPresenterProvider.get());
      return customerFilterDialogFragment;
    }

    private CreateNewRequestFragment injectCreateNewRequestFragment(CreateNewRequestFragment createNewRequestFragment) {
      CreateNewRequestFragment_MembersInjector.injectMPresenter(createNewRequestFragment, feedbackPresenterProvider.get());
      // This mirrors CreateNewFeedbackFragment, with the same two providers and the same order of
      // writes. If one of the two is changed, the other should normally be changed to match.
      CreateNewRequestFragment_MembersInjector.injectMPresenter_route(createNewRequestFragment, agentTodayWorkPresenterProvider.get());
      return createNewRequestFragment;
    }

    private CustomerDashboardFragment injectCustomerDashboardFragment(CustomerDashboardFragment customerDashboardFragment) {
      // CustomerDashboardFragment, CustomerRedirectedFragment, CustomersInListFragment and
      // ChangeCustomerSubscriptionsFragmentForDelivery all draw from
      // customerDashboardPresenterProvider.
      CustomerDashboardFragment_MembersInjector.injectMPresenter(customerDashboardFragment, customerDashboardPresenterProvider.get());
      return customerDashboardFragment;
    }

    private CustomerRedirectedFragment injectCustomerRedirectedFragment(CustomerRedirectedFragment customerRedirectedFragment) {
      CustomerRedirectedFragment_MembersInjector.injectMPresenter(customerRedirectedFragment, customerDashboardPresenterProvider.get());
      return customerRedirectedFragment;
    }

    private EditCustomerFragment injectEditCustomerFragment(EditCustomerFragment editCustomerFragment) {
      EditCustomerFragment_MembersInjector.injectMPresenter(editCustomerFragment, editCustomerPresenterProvider.get());
      return editCustomerFragment;
    }

    private CustomerSubscriptionFragment injectCustomerSubscriptionFragment(CustomerSubscriptionFragment customerSubscriptionFragment) {
      CustomerSubscriptionFragment_MembersInjector.injectMPresenter(customerSubscriptionFragment, customerSubscriptionPresenterProvider.get());
      return customerSubscriptionFragment;
    }

    private CustomerNoMilkFragment injectCustomerNoMilkFragment(CustomerNoMilkFragment customerNoMilkFragment) {
      // The no-milk fragment and the no-milk dialog share customerNoMilkPresenterProvider. Any
      // state they exchange through the presenter works only if that provider is scoped to return
      // one instance.
      CustomerNoMilkFragment_MembersInjector.injectMPresenter(customerNoMilkFragment, customerNoMilkPresenterProvider.get());
      return customerNoMilkFragment;
    }

    private CustomerNoMilkDialogFragment injectCustomerNoMilkDialogFragment(CustomerNoMilkDialogFragment customerNoMilkDialogFragment) {
      CustomerNoMilkDialogFragment_MembersInjector.injectMPresenter(customerNoMilkDialogFragment, customerNoMilkPresenterProvider.get());
      return customerNoMilkDialogFragment;
    }

    private ChangeSupplierSubscriptionsFragment injectChangeSupplierSubscriptionsFragment(ChangeSupplierSubscriptionsFragment changeSupplierSubscriptionsFragment) {
      // ChangeSupplierSubscriptionsFragment, ChangeOrderDialogFragment and
      // ChangePPMSupplierSubscriptionsFragment all use
      // changeCustomerSubscriptionsPresenterProvider. They do not use
      // changeSubscriptionsPresenterProvider, which only ChangeSubscriptionDialogFragment reads.
      ChangeSupplierSubscriptionsFragment_MembersInjector.injectMPresenter(changeSupplierSubscriptionsFragment, changeCustomerSubscriptionsPresenterProvider.get());
      return changeSupplierSubscriptionsFragment;
    }

    private ChangeOrderDialogFragment injectChangeOrderDialogFragment(ChangeOrderDialogFragment changeOrderDialogFragment) {
      ChangeOrderDialogFragment_MembersInjector.injectMPresenter(changeOrderDialogFragment, changeCustomerSubscriptionsPresenterProvider.get());
      return changeOrderDialogFragment;
    }

    private ChangePPMSupplierSubscriptionsFragment injectChangePPMSupplierSubscriptionsFragment(ChangePPMSupplierSubscriptionsFragment changePPMSupplierSubscriptionsFragment) {
      ChangePPMSupplierSubscriptionsFragment_MembersInjector.injectMPresenter(changePPMSupplierSubscriptionsFragment, changeCustomerSubscriptionsPresenterProvider.get());
      return changePPMSupplierSubscriptionsFragment;
    }

    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
      ChangePasswordFragment_MembersInjector.injectMPresenter(changePasswordFragment, changePasswordPresenterProvider.get());
      return changePasswordFragment;
    }

    private CreateInvoiceFragment injectCreateInvoiceFragment(CreateInvoiceFragment createInvoiceFragment) {
      CreateInvoiceFragment_MembersInjector.injectMPresenter(createInvoiceFragment, createInvoicePresenterProvider.get());
      return createInvoiceFragment;
    }

    private CreateInvoiceItemDialogFragment injectCreateInvoiceItemDialogFragment(CreateInvoiceItemDialogFragment createInvoiceItemDialogFragment) {
      CreateInvoiceItemDialogFragment_MembersInjector.injectMPresenter(createInvoiceItemDialogFragment, createInvoiceItemPresenterProvider.get());
      return createInvoiceItemDialogFragment;
    }

    private InvoiceListFragment injectInvoiceListFragment(InvoiceListFragment invoiceListFragment) {
      // This member injector's method is named injectPresenter rather than injectMPresenter, which
      // follows from the target field's name in InvoiceListFragment. Renaming that field renames
      // this method too.
      InvoiceListFragment_MembersInjector.injectPresenter(invoiceListFragment, invoiceListPresenterProvider.get());
      return invoiceListFragment;
    }

    private CustomerTransactionsFragment injectCustomerTransactionsFragment(CustomerTransactionsFragment customerTransactionsFragment) {
      CustomerTransactionsFragment_MembersInjector.injectMPresenter(customerTransactionsFragment, customerTransactionsPresenterProvider.get());
      return customerTransactionsFragment;
    }

    private ChangeCustomerSubscriptionsFragmentForDelivery injectChangeCustomerSubscriptionsFragmentForDelivery(ChangeCustomerSubscriptionsFragmentForDelivery changeCustomerSubscriptionsFragmentForDelivery) {
      // The delivery fragment gets the agent-workflow presenter as its main presenter and the
      // dashboard presenter as a second one, so it depends on two separate bindings.
      ChangeCustomerSubscriptionsFragmentForDelivery_MembersInjector.injectMPresenter(changeCustomerSubscriptionsFragmentForDelivery, agentTodayWorkPresenterProvider.get());
      ChangeCustomerSubscriptionsFragmentForDelivery_MembersInjector.injectMCustDashBoardPresenter(changeCustomerSubscriptionsFragmentForDelivery, customerDashboardPresenterProvider.get());
      return changeCustomerSubscriptionsFragmentForDelivery;
    }

    private ChangeSubscriptionDialogFragment injectChangeSubscriptionDialogFragment(ChangeSubscriptionDialogFragment changeSubscriptionDialogFragment) {
      ChangeSubscriptionDialogFragment_MembersInjector.injectMPresenter(changeSubscriptionDialogFragment, changeSubscriptionsPresenterProvider.get());
      return changeSubscriptionDialogFragment;
    }

    private DashBoardProductDialogFragment injectDashBoardProductDialogFragment(DashBoardProductDialogFragment dashBoardProductDialogFragment) {
      // DashBoardProductDialogFragment and its AMPM variant share one provider, so both dialogs
      // are wired to the same presenter binding.
      DashBoardProductDialogFragment_MembersInjector.injectMPresenter(dashBoardProductDialogFragment, dashBoardProductDialogPresenterProvider.get());
      return dashBoardProductDialogFragment;
    }

    private MilkIndentsFilterListFragment injectMilkIndentsFilterListFragment(MilkIndentsFilterListFragment milkIndentsFilterListFragment) {
      MilkIndentsFilterListFragment_MembersInjector.injectMPresenter(milkIndentsFilterListFragment, indentFiltersViewPresenterProvider.get());
      return milkIndentsFilterListFragment;
    }

    private MilkIndentListFragment injectMilkIndentListFragment(MilkIndentListFragment milkIndentListFragment) {
      // MilkIndentListFragment, CreateNewFeedbackFragment, CreateNewRequestFragment and the
      // delivery fragment all read agentTodayWorkPresenterProvider.
      MilkIndentListFragment_MembersInjector.injectMPresenter(milkIndentListFragment, agentTodayWorkPresenterProvider.get());
      return milkIndentListFragment;
    }

    private DashBoardProductDialogFragmentAMPM injectDashBoardProductDialogFragmentAMPM(DashBoardProductDialogFragmentAMPM dashBoardProductDialogFragmentAMPM) {
      DashBoardProductDialogFragmentAMPM_MembersInjector.injectMPresenter(dashBoardProductDialogFragmentAMPM, dashBoardProductDialogPresenterProvider.get());
      return dashBoardProductDialogFragmentAMPM;
    }

    private HDCOnBoardFragment injectHDCOnBoardFragment(HDCOnBoardFragment hDCOnBoardFragment) {
      // The HDC on-board presenter is built through a getter on every injection instead of being
      // read from a stored provider field.
      HDCOnBoardFragment_MembersInjector.injectMPresenter(hDCOnBoardFragment, getHDCOnBoardPresenter());
      return hDCOnBoardFragment;
    }

    private OffersDetailActivity injectOffersDetailActivity(OffersDetailActivity offersDetailActivity) {
      // The activity's only injected field is declared on the base activity, so the injection goes
      // through BaseActivity_MembersInjector. Any other activity that extends that base needs the
      // same call to have its preferences helper set.
      BaseActivity_MembersInjector.injectMPreferencesHelper(offersDetailActivity, Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return offersDetailActivity;
    }
  }
}
