/*
 * Supplies presenters and helpers to the app's activities, fragments, background services and
 * workers, taking the data manager, preferences helper and database helper from an
 * ApplicationComponent given to the nested Builder. The constructor runs initialize once. That
 * fills a set of cached providers, so each of those presenter kinds exists as a single object
 * shared by every screen that asks for it while this component lives. The four factory methods
 * create inner activity, fragment, service and worker components; these hold no state of their own
 * and read the outer providers and applicationComponent directly. Each of their inject overloads
 * passes the target to a private helper that sets its fields in a fixed order, base-activity field
 * first, using either a cached presenter or a newly built one.
 */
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
import in.dorravel.suprabhat.ui.TravelForms.TravelFormsPresenter;
import in.dorravel.suprabhat.ui.addcustomer.AddCustomerFragment;
import in.dorravel.suprabhat.ui.addcustomer.AddCustomerFragment_MembersInjector;
import in.dorravel.suprabhat.ui.addcustomer.HDCOnBoardPresenter;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentSubscribedProductListFragment;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentSubscribedProductListFragment_MembersInjector;
import in.dorravel.suprabhat.ui.agenttodayworkflow.BullDetailsInfoDialog;
import in.dorravel.suprabhat.ui.agenttodayworkflow.BullDetailsInfoDialog_MembersInjector;
import in.dorravel.suprabhat.ui.agenttodayworkflow.LocationUpdatesPresenter;
import in.dorravel.suprabhat.ui.agenttodayworkflow.LocationUpdatesService;
import in.dorravel.suprabhat.ui.agenttodayworkflow.LocationUpdatesService_MembersInjector;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeCustomerSubscriptionsFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeCustomerSubscriptionsFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customerlist.CustomersDownloadingService;
import in.dorravel.suprabhat.ui.customerlist.CustomersDownloadingService_MembersInjector;
import in.dorravel.suprabhat.ui.customersubscription.addsubscription.AddSubscriptionDialogFragment;
import in.dorravel.suprabhat.ui.customersubscription.addsubscription.AddSubscriptionDialogFragment_MembersInjector;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.DashBoardProductDialogFragment;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.DashBoardProductDialogFragmentAMPM;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.DashBoardProductDialogFragmentAMPM_MembersInjector;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.DashBoardProductDialogFragment_MembersInjector;
import in.dorravel.suprabhat.ui.Feedback.ClosedIssuesFragment;
import in.dorravel.suprabhat.ui.Feedback.ClosedIssuesFragment_MembersInjector;
import in.dorravel.suprabhat.ui.Feedback.CreateNewFeedbackFragment;
import in.dorravel.suprabhat.ui.Feedback.CreateNewFeedbackFragment_MembersInjector;
import in.dorravel.suprabhat.ui.Feedback.CreateNewRequestFragment;
import in.dorravel.suprabhat.ui.Feedback.CreateNewRequestFragment_MembersInjector;
import in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersInListFragment;
import in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersInListFragment_MembersInjector;
import in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersOnMapFragment;
import in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersOnMapFragment_MembersInjector;
import in.dorravel.suprabhat.ui.IndentMultilevelFilters.MilkIndentsFilterListFragment;
import in.dorravel.suprabhat.ui.IndentMultilevelFilters.MilkIndentsFilterListFragment_MembersInjector;
import in.dorravel.suprabhat.ui.addcustomer.HDCOnBoardFragment;
import in.dorravel.suprabhat.ui.addcustomer.HDCOnBoardFragment_MembersInjector;
import in.dorravel.suprabhat.ui.agenttodayworkflow.ChangeCustomerSubscriptionsFragmentForDelivery;
import in.dorravel.suprabhat.ui.agenttodayworkflow.ChangeCustomerSubscriptionsFragmentForDelivery_MembersInjector;
import in.dorravel.suprabhat.ui.agenttodayworkflow.MilkIndentListFragment;
import in.dorravel.suprabhat.ui.agenttodayworkflow.MilkIndentListFragment_MembersInjector;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;
import in.dorravel.suprabhat.ui.changepassword.ChangePasswordFragment;
import in.dorravel.suprabhat.ui.changepassword.ChangePasswordFragment_MembersInjector;
import in.dorravel.suprabhat.ui.createinvoice.CreateInvoiceFragment;
import in.dorravel.suprabhat.ui.createinvoice.CreateInvoiceFragment_MembersInjector;
import in.dorravel.suprabhat.ui.createinvoice.CreateInvoiceItemDialogFragment;
import in.dorravel.suprabhat.ui.createinvoice.CreateInvoiceItemDialogFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeOrderDialogFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeOrderDialogFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangePPMSupplierSubscriptionsFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangePPMSupplierSubscriptionsFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSubscriptionDialogFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSubscriptionDialogFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSupplierSubscriptionsFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSupplierSubscriptionsFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardFragment;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerNoMilkFragment;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerNoMilkFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerRedirectedFragment;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerRedirectedFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customerdetails.CustomerDetailFragment;
import in.dorravel.suprabhat.ui.customerdetails.CustomerDetailFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customerlist.CustomerFilterDialogFragment;
import in.dorravel.suprabhat.ui.customerlist.CustomerFilterDialogFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customernomilk.CustomerNoMilkDialogFragment;
import in.dorravel.suprabhat.ui.customernomilk.CustomerNoMilkDialogFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionFragment;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsFragment;
import in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsFragment_MembersInjector;
import in.dorravel.suprabhat.ui.editcustomer.EditCustomerFragment;
import in.dorravel.suprabhat.ui.editcustomer.EditCustomerFragment_MembersInjector;
import in.dorravel.suprabhat.ui.invoicerpdetail.InvoiceListFragment;
import in.dorravel.suprabhat.ui.invoicerpdetail.InvoiceListFragment_MembersInjector;
import in.dorravel.suprabhat.ui.offers.OffersDetailActivity;
import in.dorravel.suprabhat.ui.Feedback.OpenIssuesFragment;
import in.dorravel.suprabhat.ui.Feedback.OpenIssuesFragment_MembersInjector;
import in.dorravel.suprabhat.ui.MarketWork.SendEmailFragment;
import in.dorravel.suprabhat.ui.MarketWork.SendEmailFragment_MembersInjector;
import in.dorravel.suprabhat.ui.PrepaidWallet.PrepaidWalletTransactionFragment;
import in.dorravel.suprabhat.ui.PrepaidWallet.PrepaidWalletTransactionFragment_MembersInjector;
import in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow.SEDeliveryMilkListFragment;
import in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow.SEDeliveryMilkListFragment_MembersInjector;
import in.dorravel.suprabhat.ui.StaffListing.SEListingNotesFragment;
import in.dorravel.suprabhat.ui.StaffListing.SEListingNotesFragment_MembersInjector;
import in.dorravel.suprabhat.ui.StockCapture.StockCaptureFragment;
import in.dorravel.suprabhat.ui.StockCapture.StockCaptureFragment_MembersInjector;
import in.dorravel.suprabhat.ui.TravelForms.UploadTravelFormFragment;
import in.dorravel.suprabhat.ui.TravelForms.UploadTravelFormFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ViewProductDialogFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ViewProductDialogFragment_MembersInjector;
import in.dorravel.suprabhat.ui.customerreceipt.ReceiptDialogFragment;
import in.dorravel.suprabhat.ui.customerreceipt.ReceiptDialogFragment_MembersInjector;
import in.dorravel.suprabhat.ui.invoicerpdetail.RPListFragment;
import in.dorravel.suprabhat.ui.invoicerpdetail.RPListFragment_MembersInjector;
import in.dorravel.suprabhat.ui.payments.OfflineReceiptsFragment;
import in.dorravel.suprabhat.ui.payments.OfflineReceiptsFragment_MembersInjector;
import in.dorravel.suprabhat.ui.payments.OnLineReceiptsFragment;
import in.dorravel.suprabhat.ui.payments.OnLineReceiptsFragment_MembersInjector;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardFragment;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardFragment_MembersInjector;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierMyAccountFragment;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierMyAccountFragment_MembersInjector;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierTransactionsFragment;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierTransactionsFragment_MembersInjector;
import in.dorravel.suprabhat.ui.supplierdetail.SupplierDetailFragment;
import in.dorravel.suprabhat.ui.supplierdetail.SupplierDetailFragment_MembersInjector;
import in.dorravel.suprabhat.ui.supplierpayment.SupplierPaymentFragment;
import in.dorravel.suprabhat.ui.supplierpayment.SupplierPaymentFragment_MembersInjector;
import in.dorravel.suprabhat.ui.unpaiddetails.UnPaidRemainderDialogFragment;
import in.dorravel.suprabhat.ui.unpaiddetails.UnPaidRemainderDialogFragment_MembersInjector;
import in.dorravel.suprabhat.gateway.AxisRazorpay.RazorpayPresenter;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentPresenter;
import in.dorravel.suprabhat.ui.AssetManagement.AssetCreationActivity;
import in.dorravel.suprabhat.ui.AssetManagement.AssetCreationActivity_MembersInjector;
import in.dorravel.suprabhat.ui.AssetManagement.AssetManagementPresenter;
import in.dorravel.suprabhat.ui.BVM.OutletsOnMapPresenter;
import in.dorravel.suprabhat.ui.BVM.ProductWiseSalesReportPresenter;
import in.dorravel.suprabhat.ui.BVM.TruckDetailsFragment;
import in.dorravel.suprabhat.ui.CustomerApproval.CustomerApprovalListPresenter;
import in.dorravel.suprabhat.ui.CustomerApproval.HDCOnBoardApprovalListPresenter;
import in.dorravel.suprabhat.ui.DeliveryOrders.OrdersDetalisPresenter;
import in.dorravel.suprabhat.ui.IndentMultilevelFilters.IndentsSubscribedProductListFragment;
import in.dorravel.suprabhat.ui.LoadedAndLeakageQty.LoadedAndLeakagePresenter;
import in.dorravel.suprabhat.ui.MarketWork.ProductGroupWiseFragment;
import in.dorravel.suprabhat.ui.QuickCart.AddressAdditionPresenter;
import in.dorravel.suprabhat.ui.QuickCart.CartIndividualOrdersViewPresenter;
import in.dorravel.suprabhat.ui.QuickCart.CartOrdersListingPresenter;
import in.dorravel.suprabhat.ui.QuickCart.CartProductsCatalogPresenter;
import in.dorravel.suprabhat.ui.QuickCart.PrerequisitesPresenter;
import in.dorravel.suprabhat.ui.RouteRestart.RouteRestartPresenter;
import in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow.SEDeliveryAgentProductListFragment;
import in.dorravel.suprabhat.ui.StaffListing.SEListingPresenter;
import in.dorravel.suprabhat.ui.addcustomer.AddCustomerActivity;
import in.dorravel.suprabhat.ui.addcustomer.ScoutingPresenter;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkflowActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkflowActivity_MembersInjector;
import in.dorravel.suprabhat.ui.agenttodayworkflow.MapActivityPresenter;
import in.dorravel.suprabhat.ui.customerlist.AgentsMapActivity;
import in.dorravel.suprabhat.ui.customerlist.AgentsMapActivity_MembersInjector;
import in.dorravel.suprabhat.ui.customerlist.AgentsMapPresenter;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity_MembersInjector;
import in.dorravel.suprabhat.ui.deliveriesTracker.DeliveryLivePresenter;
import in.dorravel.suprabhat.ui.milkcards.MilkCardOrdersViewPresenter;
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
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSupplierSubscriptionsActivity;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSupplierSubscriptionsActivity_MembersInjector;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity_MembersInjector;
import in.dorravel.suprabhat.ui.customerdetails.CustomerDetailActivity;
import in.dorravel.suprabhat.ui.offlineSubscription.ChangeCustomerSubscriptionsActivityOffline;
import in.dorravel.suprabhat.ui.offlineSubscription.ChangeCustomerSubscriptionsActivityOffline_MembersInjector;
import in.dorravel.suprabhat.ui.offlineSubscription.ChangeCustomerSubscriptionsActivitySingleRouteOffline;
import in.dorravel.suprabhat.ui.offlineSubscription.ChangeCustomerSubscriptionsActivitySingleRouteOffline_MembersInjector;
import in.dorravel.suprabhat.ui.transactions.AverageQuantityActivity;
import in.dorravel.suprabhat.ui.transactions.AverageQuantityActivity_MembersInjector;
import in.dorravel.suprabhat.ui.transactions.CratesReconciliationActivity;
import in.dorravel.suprabhat.ui.transactions.CratesReconciliationActivity_MembersInjector;
import in.dorravel.suprabhat.ui.CustomerApproval.HDCOnBoardApprovalList;
import in.dorravel.suprabhat.ui.CustomerApproval.HDCOnBoardApprovalList_MembersInjector;
import in.dorravel.suprabhat.ui.CustomerApproval.HDCOnBoardApprovals;
import in.dorravel.suprabhat.ui.CustomerApproval.HDCOnBoardApprovals_MembersInjector;
import in.dorravel.suprabhat.ui.Feedback.FeedBackForCustomerTracking;
import in.dorravel.suprabhat.ui.Feedback.FeedBackForCustomerTracking_MembersInjector;
import in.dorravel.suprabhat.ui.Feedback.FeedbackNewActivity;
import in.dorravel.suprabhat.ui.Feedback.FeedbackNewActivity_MembersInjector;
import in.dorravel.suprabhat.ui.Feedback.FeedbackTabActivity;
import in.dorravel.suprabhat.ui.Feedback.FeedbackTabActivity_MembersInjector;
import in.dorravel.suprabhat.ui.Feedback.IssueDetailsActivity;
import in.dorravel.suprabhat.ui.Feedback.IssueDetailsActivity_MembersInjector;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FFATermsAndConditions;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldNotesActivity;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldNotesActivity_MembersInjector;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldNotesDashboardActivity;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldNotesDashboardActivity_MembersInjector;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldStaffProfileActivity;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldStaffProfileActivity_MembersInjector;
import in.dorravel.suprabhat.ui.IndentMultilevelFilters.IndentFiltersViewActivity;
import in.dorravel.suprabhat.ui.IndentMultilevelFilters.IndentFiltersViewActivity_MembersInjector;
import in.dorravel.suprabhat.ui.LoadedAndLeakageQty.LoadedAndLeakageQtyActivity;
import in.dorravel.suprabhat.ui.LoadedAndLeakageQty.LoadedAndLeakageQtyActivity_MembersInjector;
import in.dorravel.suprabhat.ui.addcustomer.HDCOnBoardActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.DeliverySummaryActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.DeliverySummaryActivity_MembersInjector;
import in.dorravel.suprabhat.ui.customerlist.CustomerListActivity;
import in.dorravel.suprabhat.ui.customerlist.CustomerListActivity_MembersInjector;
import in.dorravel.suprabhat.ui.customerproductcatelog.CustomerProductSubscriptionListActivity;
import in.dorravel.suprabhat.ui.customerproductcatelog.CustomerProductSubscriptionListActivity_MembersInjector;
import in.dorravel.suprabhat.ui.deliveriesTracker.DeliveryLiveMapTracker;
import in.dorravel.suprabhat.ui.deliveriesTracker.DeliveryLiveMapTracker_MembersInjector;
import in.dorravel.suprabhat.ui.deliveriesTracker.FreshdairyDeliveryLiveMapTracker;
import in.dorravel.suprabhat.ui.deliveriesTracker.FreshdairyDeliveryLiveMapTracker_MembersInjector;
import in.dorravel.suprabhat.ui.invoicerpdetail.InvoiceRPDetailActivity;
import in.dorravel.suprabhat.ui.ledgers.LedgerListActivity;
import in.dorravel.suprabhat.ui.ledgers.LedgerListActivity_MembersInjector;
import in.dorravel.suprabhat.ui.offlineSubscription.CustomerSubscriptionOffline;
import in.dorravel.suprabhat.ui.offlineSubscription.CustomerSubscriptionOffline_MembersInjector;
import in.dorravel.suprabhat.ui.registration.CustomerRegistrationActivity;
import in.dorravel.suprabhat.ui.registration.CustomerRegistrationActivity_MembersInjector;
import in.dorravel.suprabhat.ui.targets.DaySKUwisewiseProductDetails;
import in.dorravel.suprabhat.ui.transactions.CustomerStatementsActivity;
import in.dorravel.suprabhat.ui.transactions.CustomerStatementsActivity_MembersInjector;
import in.dorravel.suprabhat.gateway.AxisRazorpay.RazorPaymentActivity;
import in.dorravel.suprabhat.gateway.AxisRazorpay.RazorPaymentActivity_MembersInjector;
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
import in.dorravel.suprabhat.ui.Feedback.OpenIssuesDetailsActivity;
import in.dorravel.suprabhat.ui.Feedback.OpenIssuesDetailsActivity_MembersInjector;
import in.dorravel.suprabhat.ui.MarketWork.MarketWorkDashboardActivity;
import in.dorravel.suprabhat.ui.MarketWork.MarketWorkDashboardActivity_MembersInjector;
import in.dorravel.suprabhat.ui.PrepaidWallet.PrepaidInvoiceListActivity;
import in.dorravel.suprabhat.ui.PrepaidWallet.PrepaidInvoiceListActivity_MembersInjector;
import in.dorravel.suprabhat.ui.Profile.Profile;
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
import in.dorravel.suprabhat.ui.login.LoginActivity;
import in.dorravel.suprabhat.ui.login.LoginActivity_MembersInjector;
import in.dorravel.suprabhat.ui.milkcards.MilkCardOrdersListing;
import in.dorravel.suprabhat.ui.milkcards.MilkCardOrdersListing_MembersInjector;
import in.dorravel.suprabhat.ui.milkcards.MilkCardProductsCatalog;
import in.dorravel.suprabhat.ui.milkcards.MilkCardProductsCatalog_MembersInjector;
import in.dorravel.suprabhat.ui.milkcards.MilkCartViewActivity;
import in.dorravel.suprabhat.ui.milkcards.MilkCartViewActivity_MembersInjector;
import in.dorravel.suprabhat.ui.notifications.NotificationsActivity;
import in.dorravel.suprabhat.ui.notifications.NotificationsActivity_MembersInjector;
import in.dorravel.suprabhat.ui.payments.OfflineReceiptsActivity;
import in.dorravel.suprabhat.ui.payments.OfflineReceiptsActivity_MembersInjector;
import in.dorravel.suprabhat.ui.payments.PaymentListActivity;
import in.dorravel.suprabhat.ui.payments.PaymentListActivity_MembersInjector;
import in.dorravel.suprabhat.ui.payments.ReceiptsTabActivity;
import in.dorravel.suprabhat.ui.payments.ReceiptsTabActivity_MembersInjector;
import in.dorravel.suprabhat.ui.registration.RegisterCustomerActivity;
import in.dorravel.suprabhat.ui.registration.RegisterCustomerActivity_MembersInjector;
import in.dorravel.suprabhat.ui.targets.MonthlySKUwisewiseProductDetails;
import in.dorravel.suprabhat.ui.transactions.NewCustomerStatementsScreen;
import in.dorravel.suprabhat.ui.transactions.NewCustomerStatementsScreen_MembersInjector;
import in.dorravel.suprabhat.ui.AssetManagement.SelectedCustomerAssetsDetailsActivity;
import in.dorravel.suprabhat.ui.AssetManagement.SelectedCustomerAssetsDetailsActivity_MembersInjector;
import in.dorravel.suprabhat.ui.PrepaidWallet.WalletRPDetailActivity;
import in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow.SEDeliveryTodayWorkFlowActivity;
import in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow.SEDeliveryTodayWorkFlowActivity_MembersInjector;
import in.dorravel.suprabhat.ui.StaffListing.SEListingActivity;
import in.dorravel.suprabhat.ui.StaffListing.SEListingActivity_MembersInjector;
import in.dorravel.suprabhat.ui.StaffListing.SEListingNotes;
import in.dorravel.suprabhat.ui.StaffListing.SEListingNotes_MembersInjector;
import in.dorravel.suprabhat.ui.StockCapture.StockCaptureActivity;
import in.dorravel.suprabhat.ui.StockCapture.StockCaptureActivity_MembersInjector;
import in.dorravel.suprabhat.ui.TravelForms.TravelFormsActivity;
import in.dorravel.suprabhat.ui.TravelForms.TravelFormsActivity_MembersInjector;
import in.dorravel.suprabhat.ui.TravelPolicyActivity;
import in.dorravel.suprabhat.ui.addcustomer.ScoutingList;
import in.dorravel.suprabhat.ui.addcustomer.ScoutingList_MembersInjector;
import in.dorravel.suprabhat.ui.agenttodayworkflow.TemperatureEntryActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.TemperatureEntryActivity_MembersInjector;
import in.dorravel.suprabhat.ui.agenttodayworkflow.TemperatureListingActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.TemperatureListingActivity_MembersInjector;
import in.dorravel.suprabhat.ui.customertransactions.TransactionsActivity;
import in.dorravel.suprabhat.ui.customertransactions.TransactionsActivity_MembersInjector;
import in.dorravel.suprabhat.ui.deliveriesTracker.TrackerMap;
import in.dorravel.suprabhat.ui.deliveriesTracker.TrackerMap_MembersInjector;
import in.dorravel.suprabhat.ui.splash.SplashActivity;
import in.dorravel.suprabhat.ui.splash.SplashActivity_MembersInjector;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity_MembersInjector;
import in.dorravel.suprabhat.ui.supplierlist.SupplierListActivity;
import in.dorravel.suprabhat.ui.supplierlist.SupplierListActivity_MembersInjector;
import in.dorravel.suprabhat.ui.supplierorders.SupplierOrdersActivity;
import in.dorravel.suprabhat.ui.supplierorders.SupplierOrdersActivity_MembersInjector;
import in.dorravel.suprabhat.ui.targets.TargetsActivity;
import in.dorravel.suprabhat.ui.targets.TargetsActivity_MembersInjector;
import in.dorravel.suprabhat.ui.transactions.Schemes;
import in.dorravel.suprabhat.ui.transactions.Schemes_MembersInjector;
import in.dorravel.suprabhat.ui.transactions.TransactionInvoiceScreen;
import in.dorravel.suprabhat.ui.transactions.TransactionInvoiceScreen_MembersInjector;
import in.dorravel.suprabhat.ui.transactions.Transactions;
import in.dorravel.suprabhat.ui.transactions.Transactions_MembersInjector;
import in.dorravel.suprabhat.ui.unpaiddetails.UnpaidListActivity;
import in.dorravel.suprabhat.ui.unpaiddetails.UnpaidListActivity_MembersInjector;
import in.dorravel.suprabhat.ui.analytics.SalesAnalytics;


public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {

    /**
     * Like the other presenter providers below, initialize fills this field with a DoubleCheck
     * wrapper. The first get() builds an AddCustomerPresenter, and every later get() returns that
     * same object for the life of this component. The field stays null until the constructor has
     * finished initialize, and AddCustomerFragment is the consumer shown.
     */
    private Provider<AddCustomerPresenter> addCustomerPresenterProvider;

    private Provider<AddSubscriptionPresenter> addSubscriptionPresenterProvider;

    private Provider<AgentDashboardPresenter> agentDashboardPresenterProvider;

    /**
     * One cached AgentTodayWorkPresenter reaches ten targets: the today-workflow activity, both
     * temperature activities, the subscribed-product and milk-indent lists, the bull details
     * dialog and the delivery subscription fragment. The add-customer, new-feedback and
     * new-request fragments also receive it as their second, route presenter. All of them hold the
     * same object, so state it keeps is seen by each.
     */
    private Provider<AgentTodayWorkPresenter> agentTodayWorkPresenterProvider;

    private Provider<AssestsPresenter> assestsPresenterProvider;

    /**
     * A single ChangeCustomerSubscriptionsPresenter serves the customer, supplier and PPM supplier
     * subscription fragments, the change-order dialog and the view-product dialog. The delivery
     * variant of the subscriptions fragment takes its main presenter from the agent-today provider
     * instead.
     */
    private Provider<ChangeCustomerSubscriptionsPresenter> changeCustomerSubscriptionsPresenterProvider;

    private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

    private Provider<ChangeSubscriptionsPresenter> changeSubscriptionsPresenterProvider;

    private Provider<CreateInvoiceItemPresenter> createInvoiceItemPresenterProvider;

    private Provider<CreateInvoicePresenter> createInvoicePresenterProvider;

    /**
     * One CustomerDashboardPresenter goes to the customer dashboard activity and fragments, the
     * redirected fragment and both agent dashboard fragments. The subscription-change fragments
     * and the customers-in-list fragment also receive it as an extra presenter, so anything it
     * holds is visible to all of them.
     */
    private Provider<CustomerDashboardPresenter> customerDashboardPresenterProvider;

    private Provider<CustomerDetailPresenter> customerDetailPresenterProvider;

    /**
     * Shared by CustomerListActivity and CustomerFilterDialogFragment, so a filter dialog opened
     * over the list works with the very presenter object the list screen holds.
     */
    private Provider<CustomerListPresenter> customerListPresenterProvider;

    private Provider<CustomerNoMilkPresenter> customerNoMilkPresenterProvider;

    /**
     * Serves CustomerProductSubscriptionListActivity as its main presenter. Both live-map tracker
     * activities take it as their second, subscription presenter, and all three receive one
     * instance.
     */
    private Provider<CustomerProductSubscriptionListPresenter> customerProductSubscriptionListPresenterProvider;

    /**
     * Shared by CustomerSubscriptionOffline and both offline subscription-change activities. The
     * two change activities also get the database helper, which this presenter is not given.
     */
    private Provider<CustomerSubscriptionOfflinePresenter> customerSubscriptionOfflinePresenterProvider;

    /**
     * Given to CustomerSubscriptionFragment and to ChangeSupplierSubscriptionsActivity, and used
     * as the second presenter of CustomerProductSubscriptionListActivity.
     */
    private Provider<CustomerSubscriptionPresenter> customerSubscriptionPresenterProvider;

    /**
     * Shared by the customer transactions fragment and the supplier transactions fragment. The
     * supplier fragment is wired with this customer presenter, not a supplier-specific one.
     */
    private Provider<CustomerTransactionsPresenter> customerTransactionsPresenterProvider;

    /**
     * Read only by the service component, for CustomersDownloadingService. Because the wrapper
     * caches, a service injected again later receives the presenter built for the first one.
     */
    private Provider<CustomersDownloadPresenter> customersDownloadPresenterProvider;

    /**
     * Shared by the plain and AMPM product dialog fragments and by OrdersOverviewActivity, which
     * all hold one DashBoardProductDialogPresenter.
     */
    private Provider<DashBoardProductDialogPresenter> dashBoardProductDialogPresenterProvider;

    /**
     * Pass-through provider that does no caching: each get() asks the application component for
     * its data manager again and rejects null. It is set inside the first statement of initialize,
     * before any factory below reads it.
     */
    private Provider<DataManager> dataManagerProvider;

    private Provider<DeliverySummaryPresenter> deliverySummaryPresenterProvider;

    private Provider<EditCustomerPresenter> editCustomerPresenterProvider;

    /**
     * One FeedbackPresenter serves nine targets: the open and closed issue fragments, the new
     * feedback and new request fragments, and the feedback tab, new feedback, issue details,
     * open-issue details and customer-tracking feedback activities.
     */
    private Provider<FeedbackPresenter> feedbackPresenterProvider;

    private Provider<FieldStaffProfilePresenter> fieldStaffProfilePresenterProvider;

    private Provider<IndentFiltersViewPresenter> indentFiltersViewPresenterProvider;

    private Provider<InvoiceListPresenter> invoiceListPresenterProvider;

    private Provider<LedgerListPresenter> ledgerListPresenterProvider;

    /**
     * LoginActivity and SplashActivity receive this one LoginPresenter, and so do the agent,
     * customer and supplier-agent dashboard activities, each as a second presenter beside its own.
     */
    private Provider<LoginPresenter> loginPresenterProvider;

    private Provider<NotificationsPresenter> notificationsPresenterProvider;

    private Provider<PartyDetailsPresenter> partyDetailsPresenterProvider;

    /**
     * Shared by the online and offline receipt fragments and by the offline receipts, payment list
     * and receipts tab activities.
     */
    private Provider<PaymentListPresenter> paymentListPresenterProvider;

    /**
     * Also does no caching and is set inside initialize. Of the cached presenters, only the
     * SupplierListPresenter factory is given it; every other injection below reads preferences
     * directly from applicationComponent at the moment of injection.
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

    /**
     * Shared by SupplierAgentDashboardFragment, SupplierMyAccountFragment and
     * SupplierAgentDashboardActivity.
     */
    private Provider<SupplierAgentDashboardPresenter> supplierAgentDashboardPresenterProvider;

    private Provider<SupplierListPresenter> supplierListPresenterProvider;

    private Provider<SupplierOrdersPresenter> supplierOrdersPresenterProvider;

    private Provider<SupplierPaymentPresenter> supplierPaymentPresenterProvider;

    private Provider<TargetPresenter> targetPresenterProvider;

    private Provider<TrackerMapPresenter> trackerMapPresenterProvider;

    /**
     * Holds the TransactionsPresenter from the customertransactions package, the one imported by
     * simple name; TransactionsActivity is its only consumer shown.
     */
    private Provider<TransactionsPresenter> transactionsPresenterProvider;

    /**
     * Holds the same-named presenter from the ui.transactions package. It is written fully
     * qualified because the import above already uses the simple name. The statements, new
     * statements, invoice, crates, average-quantity, schemes and Transactions screens draw from
     * it; the two fields have different types, so swapping them would not compile.
     */
    private Provider<in.dorravel.suprabhat.ui.transactions.TransactionsPresenter> transactionsPresenterProvider2;

    /**
     * Shared by UnPaidRemainderDialogFragment and UnpaidListActivity.
     */
    private Provider<UnPaidListPresenter> unPaidListPresenterProvider;

    /**
     * Source of the data manager, preferences helper and database helper. The constructor sets it
     * once; the inner components read it whenever they build a presenter or fetch a helper without
     * caching.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * The only way to get a Builder, whose constructor is private. The caller must give it an
     * application component before build, or build throws.
     */
    public static Builder builder() {
        return new Builder();
    }


    /**
     * Runs once, from the constructor, and fills every provider field. The data-manager provider
     * is created inside the first statement and passed to every factory afterwards. That statement
     * must therefore stay first: moved lower, the statements before it would hand their factories
     * a null provider.
     */
    private void initialize(final ApplicationComponent component) {
        // The nested assignment stores the pass-through data-manager provider and passes it to the
        // ledger factory in the same expression. DoubleCheck then wraps that factory, so the
        // presenter is built on the first get() and returned unchanged on later calls.
        this.ledgerListPresenterProvider = DoubleCheck.provider(LedgerListPresenter_Factory.create(this.dataManagerProvider = new in_dorravel_suprabhat_injection_component_ApplicationComponent_dataManager(component)));
        // From here on each statement reads only dataManagerProvider, already set, so these
        // statements can be reordered among themselves. The supplier-list statement is the
        // exception: it also needs the preferences local declared just before it.
        this.splashPresenterProvider = DoubleCheck.provider(SplashPresenter_Factory.create(dataManagerProvider));
        this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(dataManagerProvider));
        this.customerListPresenterProvider = DoubleCheck.provider(CustomerListPresenter_Factory.create(dataManagerProvider));
        this.paymentListPresenterProvider = DoubleCheck.provider(PaymentListPresenter_Factory.create(dataManagerProvider));
        // Stores the preferences provider in its field and also keeps it in a local of its
        // concrete type for the next statement. The cast cannot fail, because the object was
        // created in the same expression.
        in_dorravel_suprabhat_injection_component_ApplicationComponent_preferencesHelper helper = (in_dorravel_suprabhat_injection_component_ApplicationComponent_preferencesHelper) (this.preferencesHelperProvider = new in_dorravel_suprabhat_injection_component_ApplicationComponent_preferencesHelper(component));
        // The only factory here given two providers, data manager then preferences helper; their
        // order must match the factory's create parameters.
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
        // Fills the customertransactions TransactionsPresenter; the other presenter with this
        // simple name is filled a few statements below.
        this.transactionsPresenterProvider = DoubleCheck.provider(TransactionsPresenter_Factory.create(dataManagerProvider));
        this.customerSubscriptionOfflinePresenterProvider = DoubleCheck.provider(CustomerSubscriptionOfflinePresenter_Factory.create(dataManagerProvider));
        this.sEDeliveryTodayPresenterProvider = DoubleCheck.provider(SEDeliveryTodayPresenter_Factory.create(dataManagerProvider));
        // Uses the fully qualified factory from ui.transactions and stores the result in the
        // second field, so the two same-named presenters never overwrite each other.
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
        // Last provider filled. Once initialize returns, every presenter field is non-null, which
        // the inner components depend on because they call get() on these fields with no null
        // check.
        this.customersDownloadPresenterProvider = DoubleCheck.provider(CustomersDownloadPresenter_Factory.create(dataManagerProvider));
    }

    /**
     * Each call makes a new ActivityComponentImpl. The module only has to be non-null, since the
     * impl's constructor drops it. The impl holds no fields, so cached presenters stay shared
     * across all activity components made here: two activities injected through separate calls
     * still get the same LoginPresenter.
     */
    @Override
    public ActivityComponent activityComponent(ActivityModule activityModule) {
        Preconditions.checkNotNull(activityModule);
        return new ActivityComponentImpl(activityModule);
    }

    /**
     * Returns a new FragmentComponentImpl each time, after rejecting a null module with a
     * NullPointerException. The module is not kept. Fragments injected through different fragment
     * components still see the outer cached presenters, while presenters from the impl's private
     * getters are new per injection.
     */
    @Override
    public FragmentComponent fragmentComponent(FragmentModule fragmentModule) {
        Preconditions.checkNotNull(fragmentModule);
        return new FragmentComponentImpl(fragmentModule);
    }

  /**
   * Private, so only Builder.build creates instances. The field is set before initialize runs;
   * initialize itself uses the parameter, but the inner components read the field.
   */
  private DaggerConfigPersistentComponent(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
    initialize(applicationComponent);
  }

  /**
   * Rejects a null module, then creates a ServiceComponentImpl that drops it. Services injected
   * through it share only the downloading presenter cached here; every other service presenter is
   * built new per injection.
   */
  @Override
  public ServiceComponent serviceComponent(ServiceModule serviceModule) {
    Preconditions.checkNotNull(serviceModule);
    return new ServiceComponentImpl(serviceModule);
  }

  /**
   * Same pattern as the service factory: the module must be non-null but is not kept, and the
   * worker component builds its upload presenter new for each worker.
   */
  @Override
  public WorkerComponent workerComponent(WorkerModule workerModule) {
    Preconditions.checkNotNull(workerModule);
    return new WorkerComponentImpl(workerModule);
  }

    /**
     * Injects fragments and dialogs, plus OffersDetailActivity. It uses the outer cached providers
     * or new presenters from its own private getters, and keeps no state, so making several
     * instances does not change which presenter objects are shared.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Sets the shared AddSubscriptionPresenter. The first dialog injected through any fragment
     * component causes it to be built, and later dialogs receive the same object.
     */
    private AddSubscriptionDialogFragment injectAddSubscriptionDialogFragment(
            AddSubscriptionDialogFragment instance) {
      AddSubscriptionDialogFragment_MembersInjector.injectMPresenter(
          instance, addSubscriptionPresenterProvider.get());
      return instance;
    }

    /**
     * This dashboard fragment receives the cached CustomerDashboardPresenter rather than a
     * presenter of its own, so it shares that object with the customer dashboard activity and
     * fragments.
     */
    private AgentCustomerDashboardFragment injectAgentCustomerDashboardFragment(
            AgentCustomerDashboardFragment instance) {
        AgentCustomerDashboardFragment_MembersInjector.injectMPresenter(
                instance, customerDashboardPresenterProvider.get());
        return instance;
    }

    /**
     * The product-division variant gets the same cached dashboard presenter as the plain agent
     * dashboard fragment. Both fragments hold one object, unlike the cart-model variant further
     * down.
     */
    private AgentCustomerDashboardFragmentForProductDivision injectAgentCustomerDashboardFragmentForProductDivision(
            AgentCustomerDashboardFragmentForProductDivision instance) {
        AgentCustomerDashboardFragmentForProductDivision_MembersInjector.injectMPresenter(
                instance, customerDashboardPresenterProvider.get());
        return instance;
    }

    /**
     * Two independent fields are set from two cached providers: the add-customer presenter, and
     * the route presenter from agent-today. The route presenter is the same instance the
     * today-workflow activity and milk-indent list hold. Neither call reads the other's field, so
     * their order does not matter.
     */
    private AddCustomerFragment injectAddCustomerFragment(
            AddCustomerFragment instance) {
        AddCustomerFragment_MembersInjector.injectMPresenter(
                instance, addCustomerPresenterProvider.get());
        AddCustomerFragment_MembersInjector.injectMPresenter_route(
                instance, agentTodayWorkPresenterProvider.get());
        return instance;
    }

    /**
     * Gets both the cached subscription-change presenter and the cached customer dashboard
     * presenter. Changes made through one presenter are not passed to the other by this wiring.
     */
    private ChangeCustomerSubscriptionsFragment injectChangeCustomerSubscriptionsFragment(
            ChangeCustomerSubscriptionsFragment instance) {
        ChangeCustomerSubscriptionsFragment_MembersInjector.injectMPresenter(
                instance, changeCustomerSubscriptionsPresenterProvider.get());
        ChangeCustomerSubscriptionsFragment_MembersInjector.injectMCustDashBoardPresenter(
                instance, customerDashboardPresenterProvider.get());
        return instance;
    }

    /**
     * The subscribed-product list shares the cached AgentTodayWorkPresenter with the
     * today-workflow activity and the milk-indent list.
     */
    private AgentSubscribedProductListFragment injectAgentSubscribedProductListFragment(
            AgentSubscribedProductListFragment instance) {
      AgentSubscribedProductListFragment_MembersInjector.injectMPresenter(
              instance, agentTodayWorkPresenterProvider.get());
      return instance;
    }

    /**
     * The bull details dialog gets the cached agent-today presenter too, so it holds the same
     * object as the screen that opens it whenever that screen is wired from the same provider.
     */
    private BullDetailsInfoDialog injectBullDetailsInfoDialog(
            BullDetailsInfoDialog instance) {
      BullDetailsInfoDialog_MembersInjector.injectMPresenter(
              instance, agentTodayWorkPresenterProvider.get());
      return instance;
    }

    /**
     * AssestsFragment is the only consumer shown for the cached AssestsPresenter; the spelling
     * matches the class name as it stands.
     */
    private AssestsFragment injectAssestsFragment(
            AssestsFragment instance) {
        AssestsFragment_MembersInjector.injectMPresenter(
                instance, assestsPresenterProvider.get());
        return instance;
    }

    /**
     * Gets a newly built BVMDeliveriesPresenter on every injection, nothing cached. A deliveries
     * fragment and a hierarchy filter dialog injected one after the other hold two distinct
     * presenter objects, so state set on one is not seen by the other.
     */
    private BVMDeliveriesFragment injectBVMDeliveriesFragment(
            BVMDeliveriesFragment instance) {
        BVMDeliveriesFragment_MembersInjector.injectMPresenter(
                instance, getBVMDeliveriesPresenter());
        return instance;
    }

    /**
     * Like the deliveries fragment, this dialog receives its own BVMDeliveriesPresenter, built for
     * this call alone.
     */
    private BVMHierarchyFilterDialogFragment injectBVMHierarchyFilterDialogFragment(
            BVMHierarchyFilterDialogFragment instance) {
        BVMHierarchyFilterDialogFragment_MembersInjector.injectMPresenter(
                instance, getBVMDeliveriesPresenter());
        return instance;
    }

    /**
     * BVMSubscriptionsFragment gets a new BVMPresenter per injection; BVMSubscriptionsActivity
     * gets a separate one from the activity component's getter.
     */
    private BVMSubscriptionsFragment injectBVMSubscriptionsFragment(
            BVMSubscriptionsFragment instance) {
        BVMSubscriptionsFragment_MembersInjector.injectMPresenter(
                instance, getBVMPresenter());
        return instance;
    }

    /**
     * Also receives a new BVMPresenter, distinct from the one the subscriptions fragment holds.
     */
    private BVMUpdateSubscriptionFragment injectBVMUpdateSubscriptionFragment(
            BVMUpdateSubscriptionFragment instance) {
        BVMUpdateSubscriptionFragment_MembersInjector.injectMPresenter(
                instance, getBVMPresenter());
        return instance;
    }

    /**
     * Builds a new presenter on each call from the current data manager. If the application
     * component returns null, checkNotNull throws a NullPointerException with the message below,
     * before the constructor runs.
     */
    private BVMDeliveriesPresenter getBVMDeliveriesPresenter() {
        return new BVMDeliveriesPresenter(
                Preconditions.checkNotNull(
                        applicationComponent.dataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Same construction as the deliveries getter, for BVMPresenter: one new instance per call,
     * with a null data manager failing before the constructor runs.
     */
    private BVMPresenter getBVMPresenter() {
        return new BVMPresenter(
                Preconditions.checkNotNull(
                        applicationComponent.dataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Unlike the other two agent dashboard fragments, which share the cached dashboard presenter,
     * this cart-model variant gets a new CartModelPresenter each time it is injected.
     */
    private AgentCustomerDashboardFragmentForCartModel injectAgentCustomerDashboardFragmentForCartModel(AgentCustomerDashboardFragmentForCartModel instance) {
        AgentCustomerDashboardFragmentForCartModel_MembersInjector.injectMPresenter(instance, getCartModelPresenter());
        return instance;
    }

    /**
     * Also given a new CartModelPresenter, so this fragment and the cart-model dashboard fragment
     * never share one.
     */
    private CartUxDashboardFragment injectCartUxDashboardFragment(
            CartUxDashboardFragment instance) {
        CartUxDashboardFragment_MembersInjector.injectMPresenter(instance, getCartModelPresenter());
        return instance;
    }

    /**
     * Builds a new CartModelPresenter per call. The activity component has its own getter of the
     * same name, so CartViewActivityForNewCartModel holds yet another instance.
     */
    private CartModelPresenter getCartModelPresenter() {
        return new CartModelPresenter(
                Preconditions.checkNotNull(
                        applicationComponent.dataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Both map and list customer fragments call this getter, so each fragment holds its own
     * FieldNotesPresenter built from the current data manager.
     */
    private FieldNotesPresenter getFieldNotesPresenter() {
        return new FieldNotesPresenter(
                Preconditions.checkNotNull(
                        applicationComponent.dataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Gives fragments a new FieldStaffPositionBackgroundPresenter. The service component has an
     * identical getter, so the background transmitters and these fragments never hold the same
     * presenter object.
     */
    private FieldStaffPositionBackgroundPresenter getFieldStaffPositionBackgroundPresenter() {
        return new FieldStaffPositionBackgroundPresenter(
                Preconditions.checkNotNull(
                        applicationComponent.dataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the HDCOnBoardPresenter for HDCOnBoardFragment, the only caller shown; each injection
     * gets a new one.
     */
    private HDCOnBoardPresenter getHDCOnBoardPresenter() {
        return new HDCOnBoardPresenter(
                Preconditions.checkNotNull(
                        applicationComponent.dataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used by SendEmailFragment. MarketWorkDashboardActivity builds its own through the activity
     * component, so the two do not share an instance.
     */
    private MarketWorkPresenter getMarketWorkPresenter() {
        return new MarketWorkPresenter(
                Preconditions.checkNotNull(
                        applicationComponent.dataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the notes presenter for SEListingNotesFragment; the SEListingNotes activity gets a
     * separate instance from the activity component.
     */
    private SEListingNotesPresenter getSEListingNotesPresenter() {
        return new SEListingNotesPresenter(
                Preconditions.checkNotNull(
                        applicationComponent.dataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used by UploadTravelFormFragment, new per injection; TravelFormsActivity receives a
     * different instance.
     */
    private TravelFormsPresenter getTravelFormsPresenter() {
        return new TravelFormsPresenter(
                Preconditions.checkNotNull(
                        applicationComponent.dataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Closed issues share the cached FeedbackPresenter with the open-issues fragment and the
     * feedback activities.
     */
    private ClosedIssuesFragment injectClosedIssuesFragment(ClosedIssuesFragment closedIssuesFragment) {
      ClosedIssuesFragment_MembersInjector.injectMPresenter(closedIssuesFragment, feedbackPresenterProvider.get());
      return closedIssuesFragment;
    }

    /**
     * Same two-presenter pattern as the add-customer fragment: the shared feedback presenter, plus
     * the agent-today presenter in the route field.
     */
    private CreateNewFeedbackFragment injectCreateNewFeedbackFragment(CreateNewFeedbackFragment createNewFeedbackFragment) {
      CreateNewFeedbackFragment_MembersInjector.injectMPresenter(createNewFeedbackFragment, feedbackPresenterProvider.get());
      CreateNewFeedbackFragment_MembersInjector.injectMPresenter_route(createNewFeedbackFragment, agentTodayWorkPresenterProvider.get());
      return createNewFeedbackFragment;
    }

    /**
     * Sets the cached CustomerDetailPresenter; CustomerDetailActivity receives only the base
     * preferences helper, not this presenter.
     */
    private CustomerDetailFragment injectCustomerDetailFragment(CustomerDetailFragment customerDetailFragment) {
      CustomerDetailFragment_MembersInjector.injectMPresenter(customerDetailFragment, customerDetailPresenterProvider.get());
      return customerDetailFragment;
    }

    /**
     * Sets four fields. For example, two of these fragments injected back to back get separate
     * FieldNotesPresenter and FieldStaffPositionBackgroundPresenter objects, because those are
     * built per call, yet one shared CustomerDashboardPresenter. The preferences helper is fetched
     * afresh from the application component, and a null result throws before the field is set.
     */
    private CustomersInListFragment injectCustomersInListFragment(CustomersInListFragment customersInListFragment) {
      CustomersInListFragment_MembersInjector.injectMPresenter(customersInListFragment, getFieldNotesPresenter());
      CustomersInListFragment_MembersInjector.injectMCustDashboardPresenter(customersInListFragment, customerDashboardPresenterProvider.get());
      CustomersInListFragment_MembersInjector.injectMFieldStaffPositionBackgroundPresenter(customersInListFragment, getFieldStaffPositionBackgroundPresenter());
      CustomersInListFragment_MembersInjector.injectMPreferencesHelper(customersInListFragment, Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return customersInListFragment;
    }

    /**
     * Gets a new FieldNotesPresenter and a new position presenter, but no dashboard presenter or
     * preferences helper, unlike the list fragment.
     */
    private CustomersOnMapFragment injectCustomersOnMapFragment(CustomersOnMapFragment customersOnMapFragment) {
      CustomersOnMapFragment_MembersInjector.injectMPresenter(customersOnMapFragment, getFieldNotesPresenter());
      CustomersOnMapFragment_MembersInjector.injectMFieldStaffPositionBackgroundPresenter(customersOnMapFragment, getFieldStaffPositionBackgroundPresenter());
      return customersOnMapFragment;
    }

    /**
     * The filter dialog and CustomerListActivity hold the same cached CustomerListPresenter.
     */
    private CustomerFilterDialogFragment injectCustomerFilterDialogFragment(CustomerFilterDialogFragment customerFilterDialogFragment) {
      CustomerFilterDialogFragment_MembersInjector.injectMPresenter(customerFilterDialogFragment, customerListPresenterProvider.get());
      return customerFilterDialogFragment;
    }

    /**
     * Wired like the new-feedback fragment: the shared feedback presenter, plus the agent-today
     * presenter in the route field.
     */
    private CreateNewRequestFragment injectCreateNewRequestFragment(CreateNewRequestFragment createNewRequestFragment) {
      CreateNewRequestFragment_MembersInjector.injectMPresenter(createNewRequestFragment, feedbackPresenterProvider.get());
      CreateNewRequestFragment_MembersInjector.injectMPresenter_route(createNewRequestFragment, agentTodayWorkPresenterProvider.get());
      return createNewRequestFragment;
    }

    /**
     * Sets the cached dashboard presenter also held by the dashboard activity and the other
     * dashboard fragments.
     */
    private CustomerDashboardFragment injectCustomerDashboardFragment(CustomerDashboardFragment customerDashboardFragment) {
      CustomerDashboardFragment_MembersInjector.injectMPresenter(customerDashboardFragment, customerDashboardPresenterProvider.get());
      return customerDashboardFragment;
    }

    /**
     * The redirected fragment shares the cached dashboard presenter too.
     */
    private CustomerRedirectedFragment injectCustomerRedirectedFragment(CustomerRedirectedFragment customerRedirectedFragment) {
      CustomerRedirectedFragment_MembersInjector.injectMPresenter(customerRedirectedFragment, customerDashboardPresenterProvider.get());
      return customerRedirectedFragment;
    }

    /**
     * EditCustomerFragment is the only consumer shown of the cached EditCustomerPresenter.
     */
    private EditCustomerFragment injectEditCustomerFragment(EditCustomerFragment editCustomerFragment) {
      EditCustomerFragment_MembersInjector.injectMPresenter(editCustomerFragment, editCustomerPresenterProvider.get());
      return editCustomerFragment;
    }

    /**
     * Shares the cached CustomerSubscriptionPresenter with ChangeSupplierSubscriptionsActivity and
     * the product subscription list activity.
     */
    private CustomerSubscriptionFragment injectCustomerSubscriptionFragment(CustomerSubscriptionFragment customerSubscriptionFragment) {
      CustomerSubscriptionFragment_MembersInjector.injectMPresenter(customerSubscriptionFragment, customerSubscriptionPresenterProvider.get());
      return customerSubscriptionFragment;
    }

    /**
     * The no-milk fragment and the no-milk dialog share one cached CustomerNoMilkPresenter.
     */
    private CustomerNoMilkFragment injectCustomerNoMilkFragment(CustomerNoMilkFragment customerNoMilkFragment) {
      CustomerNoMilkFragment_MembersInjector.injectMPresenter(customerNoMilkFragment, customerNoMilkPresenterProvider.get());
      return customerNoMilkFragment;
    }

    /**
     * Gets the same cached no-milk presenter as the no-milk fragment.
     */
    private CustomerNoMilkDialogFragment injectCustomerNoMilkDialogFragment(CustomerNoMilkDialogFragment customerNoMilkDialogFragment) {
      CustomerNoMilkDialogFragment_MembersInjector.injectMPresenter(customerNoMilkDialogFragment, customerNoMilkPresenterProvider.get());
      return customerNoMilkDialogFragment;
    }

    /**
     * The supplier subscription fragment uses the cached subscription-change presenter, not a
     * supplier presenter.
     */
    private ChangeSupplierSubscriptionsFragment injectChangeSupplierSubscriptionsFragment(ChangeSupplierSubscriptionsFragment changeSupplierSubscriptionsFragment) {
      ChangeSupplierSubscriptionsFragment_MembersInjector.injectMPresenter(changeSupplierSubscriptionsFragment, changeCustomerSubscriptionsPresenterProvider.get());
      return changeSupplierSubscriptionsFragment;
    }

    /**
     * The change-order dialog shares the cached subscription-change presenter with the
     * subscription fragments.
     */
    private ChangeOrderDialogFragment injectChangeOrderDialogFragment(ChangeOrderDialogFragment changeOrderDialogFragment) {
      ChangeOrderDialogFragment_MembersInjector.injectMPresenter(changeOrderDialogFragment, changeCustomerSubscriptionsPresenterProvider.get());
      return changeOrderDialogFragment;
    }

    /**
     * The PPM supplier fragment shares the same cached subscription-change presenter.
     */
    private ChangePPMSupplierSubscriptionsFragment injectChangePPMSupplierSubscriptionsFragment(ChangePPMSupplierSubscriptionsFragment changePPMSupplierSubscriptionsFragment) {
      ChangePPMSupplierSubscriptionsFragment_MembersInjector.injectMPresenter(changePPMSupplierSubscriptionsFragment, changeCustomerSubscriptionsPresenterProvider.get());
      return changePPMSupplierSubscriptionsFragment;
    }

    /**
     * Sets the cached ChangePasswordPresenter.
     */
    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
      ChangePasswordFragment_MembersInjector.injectMPresenter(changePasswordFragment, changePasswordPresenterProvider.get());
      return changePasswordFragment;
    }

    /**
     * Gets the cached CreateInvoicePresenter; the item dialog below uses a different cached
     * presenter.
     */
    private CreateInvoiceFragment injectCreateInvoiceFragment(CreateInvoiceFragment createInvoiceFragment) {
      CreateInvoiceFragment_MembersInjector.injectMPresenter(createInvoiceFragment, createInvoicePresenterProvider.get());
      return createInvoiceFragment;
    }

    /**
     * The item dialog gets the cached CreateInvoiceItemPresenter, a separate object from the
     * invoice fragment's presenter.
     */
    private CreateInvoiceItemDialogFragment injectCreateInvoiceItemDialogFragment(CreateInvoiceItemDialogFragment createInvoiceItemDialogFragment) {
      CreateInvoiceItemDialogFragment_MembersInjector.injectMPresenter(createInvoiceItemDialogFragment, createInvoiceItemPresenterProvider.get());
      return createInvoiceItemDialogFragment;
    }

    /**
     * The injector method for this fragment is injectPresenter, not injectMPresenter, matching the
     * field's name on the fragment; it sets the cached InvoiceListPresenter.
     */
    private InvoiceListFragment injectInvoiceListFragment(InvoiceListFragment invoiceListFragment) {
      InvoiceListFragment_MembersInjector.injectPresenter(invoiceListFragment, invoiceListPresenterProvider.get());
      return invoiceListFragment;
    }

    /**
     * Shares the cached customer transactions presenter with SupplierTransactionsFragment.
     */
    private CustomerTransactionsFragment injectCustomerTransactionsFragment(CustomerTransactionsFragment customerTransactionsFragment) {
      CustomerTransactionsFragment_MembersInjector.injectMPresenter(customerTransactionsFragment, customerTransactionsPresenterProvider.get());
      return customerTransactionsFragment;
    }

    /**
     * Despite its name, the main presenter here is the cached AgentTodayWorkPresenter, not the
     * subscription-change presenter. The dashboard presenter is added as a second field.
     */
    private ChangeCustomerSubscriptionsFragmentForDelivery injectChangeCustomerSubscriptionsFragmentForDelivery(ChangeCustomerSubscriptionsFragmentForDelivery changeCustomerSubscriptionsFragmentForDelivery) {
      ChangeCustomerSubscriptionsFragmentForDelivery_MembersInjector.injectMPresenter(changeCustomerSubscriptionsFragmentForDelivery, agentTodayWorkPresenterProvider.get());
      ChangeCustomerSubscriptionsFragmentForDelivery_MembersInjector.injectMCustDashBoardPresenter(changeCustomerSubscriptionsFragmentForDelivery, customerDashboardPresenterProvider.get());
      return changeCustomerSubscriptionsFragmentForDelivery;
    }

    /**
     * Uses the cached ChangeSubscriptionsPresenter, a different class and object from the
     * ChangeCustomerSubscriptionsPresenter the subscription fragments hold.
     */
    private ChangeSubscriptionDialogFragment injectChangeSubscriptionDialogFragment(ChangeSubscriptionDialogFragment changeSubscriptionDialogFragment) {
      ChangeSubscriptionDialogFragment_MembersInjector.injectMPresenter(changeSubscriptionDialogFragment, changeSubscriptionsPresenterProvider.get());
      return changeSubscriptionDialogFragment;
    }

    /**
     * Sets the cached product dialog presenter, shared with the AMPM dialog and
     * OrdersOverviewActivity.
     */
    private DashBoardProductDialogFragment injectDashBoardProductDialogFragment(DashBoardProductDialogFragment dashBoardProductDialogFragment) {
      DashBoardProductDialogFragment_MembersInjector.injectMPresenter(dashBoardProductDialogFragment, dashBoardProductDialogPresenterProvider.get());
      return dashBoardProductDialogFragment;
    }

    /**
     * Shares the cached IndentFiltersViewPresenter with IndentFiltersViewActivity.
     */
    private MilkIndentsFilterListFragment injectMilkIndentsFilterListFragment(MilkIndentsFilterListFragment milkIndentsFilterListFragment) {
      MilkIndentsFilterListFragment_MembersInjector.injectMPresenter(milkIndentsFilterListFragment, indentFiltersViewPresenterProvider.get());
      return milkIndentsFilterListFragment;
    }

    /**
     * The milk-indent list gets the cached agent-today presenter.
     */
    private MilkIndentListFragment injectMilkIndentListFragment(MilkIndentListFragment milkIndentListFragment) {
      MilkIndentListFragment_MembersInjector.injectMPresenter(milkIndentListFragment, agentTodayWorkPresenterProvider.get());
      return milkIndentListFragment;
    }

    /**
     * The AMPM dialog holds the same cached presenter as the plain product dialog.
     */
    private DashBoardProductDialogFragmentAMPM injectDashBoardProductDialogFragmentAMPM(DashBoardProductDialogFragmentAMPM dashBoardProductDialogFragmentAMPM) {
      DashBoardProductDialogFragmentAMPM_MembersInjector.injectMPresenter(dashBoardProductDialogFragmentAMPM, dashBoardProductDialogPresenterProvider.get());
      return dashBoardProductDialogFragmentAMPM;
    }

    /**
     * Each injection builds a new HDCOnBoardPresenter for the fragment; HDCOnBoardActivity
     * receives only the base preferences helper.
     */
    private HDCOnBoardFragment injectHDCOnBoardFragment(HDCOnBoardFragment hDCOnBoardFragment) {
      HDCOnBoardFragment_MembersInjector.injectMPresenter(hDCOnBoardFragment, getHDCOnBoardPresenter());
      return hDCOnBoardFragment;
    }

    /**
     * An activity injected through the fragment component. Only the base-class preferences helper
     * is set; a null from the application component throws before assignment.
     */
    private OffersDetailActivity injectOffersDetailActivity(OffersDetailActivity offersDetailActivity) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(offersDetailActivity, Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return offersDetailActivity;
    }
        /**
         * The module is dropped; the component's state is entirely the outer instance it belongs
         * to.
         */
        private FragmentComponentImpl(FragmentModule fragmentModule) {
        }

        /**
         * Each public inject overload only forwards to its private helper and discards the
         * returned instance. Java picks the overload by the argument's declared type at compile
         * time.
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

        /**
         * Supplier detail uses the cached PartyDetailsPresenter; the helper is declared further
         * down in this class.
         */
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

        /**
         * Forwards to the receipt dialog helper, which also passes the data manager directly to
         * the dialog.
         */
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
         * Forwards the AMPM product dialog; the parameter name differs from the others but the
         * forwarding is the same.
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

        /**
         * Forwards to the map fragment helper, which gives two newly built presenters and no
         * preferences helper.
         */
        @Override
        public void inject(CustomersOnMapFragment fragment) {
            injectCustomersOnMapFragment(fragment);
        }

        /**
         * Forwards to the list helper, which sets four fields including a preferences helper read
         * directly from the application component.
         */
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
         * Lets fragment-side code inject OffersDetailActivity; only its base preferences field is
         * filled.
         */
        @Override
        public void inject(OffersDetailActivity activity) {
            injectOffersDetailActivity(activity);
        }

        @Override
        public void inject(PrepaidWalletTransactionFragment fragment) {
            injectPrepaidWalletTransactionFragment(fragment);
        }

        /**
         * Forwards to the BVM subscriptions helper, which builds a new BVMPresenter per call.
         */
        @Override
        public void inject(BVMSubscriptionsFragment fragment) {
            injectBVMSubscriptionsFragment(fragment);
        }

        /**
         * The offline receipts fragment shares the cached PaymentListPresenter with the online
         * receipts fragment and the receipt activities.
         */
        private OfflineReceiptsFragment injectOfflineReceiptsFragment(OfflineReceiptsFragment instance) {
            OfflineReceiptsFragment_MembersInjector.injectMPresenter(instance, paymentListPresenterProvider.get());
            return instance;
        }

        /**
         * Gets the same cached PaymentListPresenter as the offline fragment, so both tabs hold one
         * object.
         */
        private OnLineReceiptsFragment injectOnLineReceiptsFragment(OnLineReceiptsFragment instance) {
            OnLineReceiptsFragment_MembersInjector.injectMPresenter(instance, paymentListPresenterProvider.get());
            return instance;
        }

        /**
         * Sets the cached PrepaidWalletPresenter; no other target shown receives it.
         */
        private PrepaidWalletTransactionFragment injectPrepaidWalletTransactionFragment(PrepaidWalletTransactionFragment instance) {
            PrepaidWalletTransactionFragment_MembersInjector.injectMPresenter(instance, prepaidWalletPresenterProvider.get());
            return instance;
        }

        /**
         * Shares the cached FeedbackPresenter with the closed-issues fragment.
         */
        private OpenIssuesFragment injectOpenIssuesFragment(OpenIssuesFragment instance) {
            OpenIssuesFragment_MembersInjector.injectMPresenter(instance, feedbackPresenterProvider.get());
            return instance;
        }

        /**
         * Shares the cached unpaid presenter with UnpaidListActivity.
         */
        private UnPaidRemainderDialogFragment injectUnPaidRemainderDialogFragment(UnPaidRemainderDialogFragment instance) {
            UnPaidRemainderDialogFragment_MembersInjector.injectMPresenter(instance, unPaidListPresenterProvider.get());
            return instance;
        }

        /**
         * Shares the cached StockCapturePresenter with StockCaptureActivity.
         */
        private StockCaptureFragment injectStockCaptureFragment(StockCaptureFragment instance) {
            StockCaptureFragment_MembersInjector.injectMPresenter(instance, stockCapturePresenterProvider.get());
            return instance;
        }

        /**
         * Shares the cached SE delivery presenter with SEDeliveryTodayWorkFlowActivity.
         */
        private SEDeliveryMilkListFragment injectSEDeliveryMilkListFragment(SEDeliveryMilkListFragment instance) {
            SEDeliveryMilkListFragment_MembersInjector.injectMPresenter(instance, sEDeliveryTodayPresenterProvider.get());
            return instance;
        }

        /**
         * Like the invoice list, the field injector here is injectPresenter; it sets the cached
         * RPListPresenter.
         */
        private RPListFragment injectRPListFragment(RPListFragment instance) {
            RPListFragment_MembersInjector.injectPresenter(instance, rPListPresenterProvider.get());
            return instance;
        }

        /**
         * Sets the cached receipt presenter, then hands the dialog the data manager itself,
         * fetched and null-checked at this moment rather than through the cached provider.
         */
        private ReceiptDialogFragment injectReceiptDialogFragment(ReceiptDialogFragment instance) {
            ReceiptDialogFragment_MembersInjector.injectMPresenter(instance, receiptFragmentPresenterProvider.get());
            ReceiptDialogFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * SupplierDetailFragment is wired with the cached PartyDetailsPresenter.
         */
        private SupplierDetailFragment injectSupplierDetailFragment(SupplierDetailFragment instance) {
            SupplierDetailFragment_MembersInjector.injectMPresenter(instance, partyDetailsPresenterProvider.get());
            return instance;
        }

        /**
         * Sets the cached SupplierPaymentPresenter.
         */
        private SupplierPaymentFragment injectSupplierPaymentFragment(SupplierPaymentFragment instance) {
            SupplierPaymentFragment_MembersInjector.injectMPresenter(instance, supplierPaymentPresenterProvider.get());
            return instance;
        }

        /**
         * Gets a new MarketWorkPresenter built for this call.
         */
        private SendEmailFragment injectSendEmailFragment(SendEmailFragment instance) {
            SendEmailFragment_MembersInjector.injectMPresenter(instance, getMarketWorkPresenter());
            return instance;
        }

        /**
         * The supplier transactions fragment receives the cached customer transactions presenter.
         */
        private SupplierTransactionsFragment injectSupplierTransactionsFragment(SupplierTransactionsFragment instance) {
            SupplierTransactionsFragment_MembersInjector.injectMPresenter(instance, customerTransactionsPresenterProvider.get());
            return instance;
        }

        /**
         * The preferences helper is set before the presenter, the reverse of most helpers here.
         * The two calls are independent, and each null check runs before its field is touched.
         */
        private SEListingNotesFragment injectSEListingNotesFragment(SEListingNotesFragment instance) {
            SEListingNotesFragment_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
            SEListingNotesFragment_MembersInjector.injectMPresenter(instance, getSEListingNotesPresenter());
            return instance;
        }

        /**
         * Sets the cached supplier-agent dashboard presenter, then the fragment's preferences
         * field, fetched from the application component.
         */
        private SupplierAgentDashboardFragment injectSupplierAgentDashboardFragment(SupplierAgentDashboardFragment instance) {
            SupplierAgentDashboardFragment_MembersInjector.injectMPresenter(instance, supplierAgentDashboardPresenterProvider.get());
            SupplierAgentDashboardFragment_MembersInjector.injectMPreferenceHelper(instance, Preconditions.checkNotNull(applicationComponent.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * The view-product dialog shares the cached subscription-change presenter.
         */
        private ViewProductDialogFragment injectViewProductDialogFragment(ViewProductDialogFragment instance) {
            ViewProductDialogFragment_MembersInjector.injectMPresenter(instance, changeCustomerSubscriptionsPresenterProvider.get());
            return instance;
        }

        /**
         * Gets a new TravelFormsPresenter per injection.
         */
        private UploadTravelFormFragment injectUploadTravelFormFragment(UploadTravelFormFragment instance) {
            UploadTravelFormFragment_MembersInjector.injectMPresenter(instance, getTravelFormsPresenter());
            return instance;
        }

        /**
         * The my-account fragment holds the same cached supplier dashboard presenter as the
         * supplier dashboard fragment and activity.
         */
        private SupplierMyAccountFragment injectSupplierMyAccountFragment(SupplierMyAccountFragment instance) {
            SupplierMyAccountFragment_MembersInjector.injectMPresenter(instance, supplierAgentDashboardPresenterProvider.get());
            return instance;
        }

    /**
     * Forwards to the supplier transactions helper, which uses the customer transactions
     * presenter.
     */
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

    /**
     * Forwards to the deliveries helper; each call gets its own presenter.
     */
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

    /**
     * Forwards to the cart UX helper, which builds a new CartModelPresenter.
     */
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
     * Performs no injection: no presenter or helper is set, so the fragment returns from this call
     * with its injected fields unchanged.
     */
    @Override
    public void inject(IndentsSubscribedProductListFragment indentsSubscribedProductListFragment) {
    }

    /**
     * Also sets nothing on ProductGroupWiseFragment.
     */
    @Override
    public void inject(ProductGroupWiseFragment productGroupWiseFragment) {
    }

    /**
     * Also sets nothing on TruckDetailsFragment.
     */
    @Override
    public void inject(TruckDetailsFragment truckDetailsFragment) {
    }

    /**
     * Also sets nothing on SEDeliveryAgentProductListFragment.
     */
    @Override
    public void inject(SEDeliveryAgentProductListFragment seDeliveryAgentProductListFragment) {
    }
}

    /**
     * Injects background services and managers. Every presenter here is built new per injection,
     * except the downloading service's, which comes from the outer cached provider.
     */
    private final class ServiceComponentImpl implements ServiceComponent {
    /**
     * The module is dropped; nothing is stored.
     */
    private ServiceComponentImpl(ServiceModule serviceModule) {}

    /**
     * Forwards to the location helper, which builds a new LocationUpdatesPresenter.
     */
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

    /**
     * The service gets its own LocationUpdatesPresenter. The today-workflow and SE delivery
     * activities build theirs through the activity component, so service and activities never
     * share one.
     */
    private LocationUpdatesService injectLocationUpdatesService(
            LocationUpdatesService instance) {
        LocationUpdatesService_MembersInjector.injectMPresenter(
                instance, getLocationUpdatesPresenter());
        return instance;
    }


    /**
     * Each transmitter injection gets a new position presenter from this component's getter.
     */
    private FieldStaffPositionBackgroundTransmitter injectFieldStaffPositionBackgroundTransmitter(
            FieldStaffPositionBackgroundTransmitter instance) {
      FieldStaffPositionBackgroundTransmitter_MembersInjector.injectMPresenter(
              instance, getFieldStaffPositionBackgroundPresenter());
      return instance;
    }

    /**
     * The second transmitter class is wired the same way, with a separate new presenter of its
     * own.
     */
    private FieldStaffPositionBackgroundTransmitterVTwo injectFieldStaffPositionBackgroundTransmitterVTwo(
            FieldStaffPositionBackgroundTransmitterVTwo instance) {
      FieldStaffPositionBackgroundTransmitterVTwo_MembersInjector.injectMPresenter(
              instance, getFieldStaffPositionBackgroundPresenter());
      return instance;
    }

    /**
     * Builds a new BulkFieldStaffUploadPresenter; the worker component has its own getter, so the
     * background manager and the worker hold different objects.
     */
    private BulkFieldDataUploadBackgroundManager injectBulkFieldDataUploadBackgroundManager(
            BulkFieldDataUploadBackgroundManager instance) {
      BulkFieldDataUploadBackgroundManager_MembersInjector.injectMPresenter(
              instance, getBulkFieldStaffUploadPresenter());
      return instance;
    }

    /**
     * Gets a new BVMBulkDataTransferPresenter per injection.
     */
    private BulkBvmIndentsBackgroundManager injectBulkBvmIndentsBackgroundManager(
        BulkBvmIndentsBackgroundManager instance) {
      BulkBvmIndentsBackgroundManager_MembersInjector.injectMPresenter(
          instance, getBVMBulkDataTransferPresenter());
      return instance;
    }

      /**
       * The one service wired from an outer cached provider: repeated injections of this service
       * receive the same CustomersDownloadPresenter.
       */
      private CustomersDownloadingService injectCustomersDownloadingService(
              CustomersDownloadingService instance) {
          CustomersDownloadingService_MembersInjector.injectMPresenter(
                  instance, customersDownloadPresenterProvider.get());
          return instance;
      }

    /**
     * Builds a new bulk BVM presenter from the data manager, throwing before construction if the
     * data manager is null.
     */
    private BVMBulkDataTransferPresenter getBVMBulkDataTransferPresenter() {
      return new BVMBulkDataTransferPresenter(
          Preconditions.checkNotNull(
              applicationComponent.dataManager(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Service-side copy of the location presenter getter, new per call.
     */
    private LocationUpdatesPresenter getLocationUpdatesPresenter() {
        return new LocationUpdatesPresenter(
                Preconditions.checkNotNull(
                        applicationComponent.dataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Service-side position presenter getter, separate from the fragment component's identical
     * one.
     */
    private FieldStaffPositionBackgroundPresenter getFieldStaffPositionBackgroundPresenter() {
      return new FieldStaffPositionBackgroundPresenter(
              Preconditions.checkNotNull(
                      applicationComponent.dataManager(),
                      "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Service-side upload presenter getter; the worker component builds its own with the same
     * code.
     */
    private BulkFieldStaffUploadPresenter getBulkFieldStaffUploadPresenter() {
      return new BulkFieldStaffUploadPresenter(
              Preconditions.checkNotNull(
                      applicationComponent.dataManager(),
                      "Cannot return null from a non-@Nullable component method"));
    }
}

    /**
     * Injects WorkManager-style worker classes; the only target shown is the bulk field upload
     * worker, which gets a new presenter each time.
     */
    private final class WorkerComponentImpl implements WorkerComponent {
    /**
     * The module is dropped; nothing is stored.
     */
    private WorkerComponentImpl(WorkerModule workerModule) {}

    @Override
    public void inject(BulkFieldDataUploadWorkerManager bulkFieldDataUploadWorkerManager) {
      injectBulkFieldDataUploadWorkerManager(bulkFieldDataUploadWorkerManager);
    }

    /**
     * Gets a new upload presenter, never the one held by the background upload manager.
     */
    private BulkFieldDataUploadWorkerManager injectBulkFieldDataUploadWorkerManager(
            BulkFieldDataUploadWorkerManager instance) {
      BulkFieldDataUploadWorkerManager_MembersInjector.injectMPresenter(
              instance, getBulkFieldStaffUploadPresenter());
      return instance;
    }

    /**
     * Same construction as the service getter; a null data manager throws before the presenter is
     * built.
     */
    private BulkFieldStaffUploadPresenter getBulkFieldStaffUploadPresenter() {
      return new BulkFieldStaffUploadPresenter(
              Preconditions.checkNotNull(
                      applicationComponent.dataManager(),
                      "Cannot return null from a non-@Nullable component method"));
    }
}

    /**
     * Injects activities. Each helper first sets the preferences helper declared on the base
     * activity, then the subclass's own presenters and helpers; some activities get only the base
     * field. Presenters come either from outer cached providers, shared app-wide, or from the
     * private getters, which build one per injection.
     */
    private final class ActivityComponentImpl implements ActivityComponent {

    /**
     * Both the manual-entry cart screen and the cart address map screen call this, so each holds
     * its own AddressAdditionPresenter.
     */
    private AddressAdditionPresenter getAddressAdditionPresenter() {
      return new AddressAdditionPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used by both AtomPaymentActivity and CashFreeActivity, each getting a separate
     * AtomPaymentPresenter.
     */
    private AtomPaymentPresenter getAtomPaymentPresenter() {
      return new AtomPaymentPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Activity-side copy of the BVM deliveries getter; BVMDeliveriesListActivity and the BVM
     * fragments never share an instance.
     */
    private BVMDeliveriesPresenter getBVMDeliveriesPresenter() {
      return new BVMDeliveriesPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Activity-side BVMPresenter getter, used by BVMSubscriptionsActivity; its fragments build
     * their own.
     */
    private BVMPresenter getBVMPresenter() {
      return new BVMPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the presenter for CartIndividualOrdersView only.
     */
    private CartIndividualOrdersViewPresenter getCartIndividualOrdersViewPresenter() {
      return new CartIndividualOrdersViewPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the CartModelPresenter for CartViewActivityForNewCartModel, separate from the ones
     * the cart-model fragments hold.
     */
    private CartModelPresenter getCartModelPresenter() {
      return new CartModelPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used by CartOrdersListing and OrdersViewActivity, each with its own instance.
     */
    private CartOrdersListingPresenter getCartOrdersListingPresenter() {
      return new CartOrdersListingPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used by CartProductsCatalog and CartViewActivity, each with its own instance.
     */
    private CartProductsCatalogPresenter getCartProductsCatalogPresenter() {
      return new CartProductsCatalogPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves both the customer approval list and the single approval activity, new per injection.
     */
    private CustomerApprovalListPresenter getCustomerApprovalListPresenter() {
      return new CustomerApprovalListPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used by both live-map trackers, new per tracker.
     */
    private DeliveryLivePresenter getDeliveryLivePresenter() {
      return new DeliveryLivePresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used by FieldNotesActivity and FieldNotesDashboardActivity, each getting a new
     * FieldNotesPresenter.
     */
    private FieldNotesPresenter getFieldNotesPresenter() {
      return new FieldNotesPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves both HDC approval activities, new per injection.
     */
    private HDCOnBoardApprovalListPresenter getHDCOnBoardApprovalListPresenter() {
      return new HDCOnBoardApprovalListPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the presenter for LoadedAndLeakageQtyActivity.
     */
    private LoadedAndLeakagePresenter getLoadedAndLeakagePresenter() {
      return new LoadedAndLeakagePresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the presenter for MarketWorkDashboardActivity.
     */
    private MarketWorkPresenter getMarketWorkPresenter() {
      return new MarketWorkPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Shared by three milk card activities only in the sense of sharing this getter; each gets a
     * separate instance.
     */
    private MilkCardOrdersViewPresenter getMilkCardOrdersViewPresenter() {
      return new MilkCardOrdersViewPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the presenter for OrderDetailsActivity; the class name is used as it stands.
     */
    private OrdersDetalisPresenter getOrdersDetalisPresenter() {
      return new OrdersDetalisPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the presenter for OutletsOnMapsActivity.
     */
    private OutletsOnMapPresenter getOutletsOnMapPresenter() {
      return new OutletsOnMapPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves both prerequisites check activities, new per injection.
     */
    private PrerequisitesPresenter getPrerequisitesPresenter() {
      return new PrerequisitesPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used by ProductWiseSalesReport and BVMSalesHierarchyRegionWise, each with its own instance.
     */
    private ProductWiseSalesReportPresenter getProductWiseSalesReportPresenter() {
      return new ProductWiseSalesReportPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the presenter for RazorPaymentActivity.
     */
    private RazorpayPresenter getRazorpayPresenter() {
      return new RazorpayPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the presenter for RouteRestartActivity.
     */
    private RouteRestartPresenter getRouteRestartPresenter() {
      return new RouteRestartPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the notes presenter for the SEListingNotes activity.
     */
    private SEListingNotesPresenter getSEListingNotesPresenter() {
      return new SEListingNotesPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves SEListingActivity and ProductivityReport, new per injection.
     */
    private SEListingPresenter getSEListingPresenter() {
      return new SEListingPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the presenter for ScoutingList.
     */
    private ScoutingPresenter getScoutingPresenter() {
      return new ScoutingPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the presenter for TravelFormsActivity.
     */
    private TravelFormsPresenter getTravelFormsPresenter() {
      return new TravelFormsPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * AddCustomerActivity receives only the base preferences helper; its add-customer presenter
     * lives on the fragment.
     */
    private AddCustomerActivity injectAddCustomerActivity(AddCustomerActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance, Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Builds the presenter for AgentsMapActivity.
     */
    private AgentsMapPresenter getAgentsMapPresenter() {
      return new AgentsMapPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The base preferences helper is set first, then a new AgentsMapPresenter.
     */
    private AgentsMapActivity injectAgentsMapActivity(AgentsMapActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance, Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      AgentsMapActivity_MembersInjector.injectMPresenter(instance, getAgentsMapPresenter());
      return instance;
    }

    /**
     * Sets four fields in order: base preferences helper, the cached dashboard and login
     * presenters, then the activity's own preferences field. That last one is filled by a second
     * lookup of the same component method, so a null result fails there too.
     */
    private AgentDashboardActivity injectAgentDashboardActivity(AgentDashboardActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance, Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      AgentDashboardActivity_MembersInjector.injectMPresenter(
          instance, agentDashboardPresenterProvider.get());
      AgentDashboardActivity_MembersInjector.injectMLoginPresenter(
          instance, loginPresenterProvider.get());
      AgentDashboardActivity_MembersInjector.injectMPreferenceHelper(
          instance, Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Pairs the shared agent-today presenter with a new LocationUpdatesPresenter built for this
     * activity alone.
     */
    private AgentTodayWorkflowActivity injectAgentTodayWorkflowActivity(
        AgentTodayWorkflowActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance, Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      AgentTodayWorkflowActivity_MembersInjector.injectMPresenter(
          instance, agentTodayWorkPresenterProvider.get());
      AgentTodayWorkflowActivity_MembersInjector.injectMPresenterLocation(
          instance, getLocationUpdatesPresenter());
      return instance;
    }

    /**
     * Builds the presenter for MapActivity, whose injector method is named
     * injectMapActivityPresenter after its field.
     */
    private MapActivityPresenter getMapActivityPresenter() {
      return new MapActivityPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Activity-side location getter, called by the today-workflow and SE delivery activities; each
     * gets its own instance.
     */
    private LocationUpdatesPresenter getLocationUpdatesPresenter() {
      return new LocationUpdatesPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Asset creation gets a new AssetManagementPresenter after the base helper.
     */
    private AssetCreationActivity injectAssetCreationActivity(AssetCreationActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance, Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      AssetCreationActivity_MembersInjector.injectMPresenter(
          instance, getAssetManagementPresenter());
      return instance;
    }

    /**
     * Called by five asset activities: creation, management, listing, verification and selected
     * customer details. Each injection builds a separate presenter.
     */
    private AssetManagementPresenter getAssetManagementPresenter() {
      return new AssetManagementPresenter(Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * This activity receives the cached CustomerSubscriptionPresenter, not the subscription-change
     * presenter the supplier subscription fragment holds.
     */
    private ChangeSupplierSubscriptionsActivity
        injectChangeSupplierSubscriptionsActivity(
            ChangeSupplierSubscriptionsActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      ChangeSupplierSubscriptionsActivity_MembersInjector.injectMPresenter(
          instance, customerSubscriptionPresenterProvider.get());
      return instance;
    }

    /**
     * Only the base preferences helper is set on this activity.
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

    /**
     * Sets the base preferences helper, the cached dashboard presenter, the activity's own
     * preferences field and the cached login presenter. Both preference lookups must return
     * non-null.
     */
    private CustomerDashboardActivity injectCustomerDashboardActivity(
        CustomerDashboardActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      CustomerDashboardActivity_MembersInjector.injectMPresenter(
          instance, customerDashboardPresenterProvider.get());
      CustomerDashboardActivity_MembersInjector.injectMPreferenceHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      CustomerDashboardActivity_MembersInjector.injectMLoginPresenter(
          instance, loginPresenterProvider.get());
      return instance;
    }

    /**
     * Only the base preferences helper is set; the detail presenter goes to CustomerDetailFragment
     * instead.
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

    /**
     * Receives the ui.transactions presenter from the second transactions field.
     */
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

    /**
     * Also draws from the ui.transactions presenter field.
     */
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

    /**
     * Base helper, then a new AtomPaymentPresenter.
     */
    private AtomPaymentActivity injectAtomPaymentActivity(AtomPaymentActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      AtomPaymentActivity_MembersInjector.injectMPresenter(instance, getAtomPaymentPresenter());
      return instance;
    }

    /**
     * CashFreeActivity is wired with a new AtomPaymentPresenter from the same getter
     * AtomPaymentActivity uses.
     */
    private CashFreeActivity injectCashFreeActivity(CashFreeActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      CashFreeActivity_MembersInjector.injectMPresenter(instance, getAtomPaymentPresenter());
      return instance;
    }

    /**
     * Adds a third dependency, the database helper, fetched from the application component and
     * null-checked like the others. A null here throws after the first two fields are already set.
     */
    private ChangeCustomerSubscriptionsActivityOffline
        injectChangeCustomerSubscriptionsActivityOffline(
            ChangeCustomerSubscriptionsActivityOffline instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      ChangeCustomerSubscriptionsActivityOffline_MembersInjector.injectMPresenter(
          instance, customerSubscriptionOfflinePresenterProvider.get());
      ChangeCustomerSubscriptionsActivityOffline_MembersInjector.injectMDatabaseHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.databaseHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Wired like the plain offline activity: base helper, the shared offline presenter, then the
     * database helper.
     */
    private ChangeCustomerSubscriptionsActivitySingleRouteOffline
        injectChangeCustomerSubscriptionsActivitySingleRouteOffline(
            ChangeCustomerSubscriptionsActivitySingleRouteOffline instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      ChangeCustomerSubscriptionsActivitySingleRouteOffline_MembersInjector.injectMPresenter(
          instance, customerSubscriptionOfflinePresenterProvider.get());
      ChangeCustomerSubscriptionsActivitySingleRouteOffline_MembersInjector.injectMDatabaseHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.databaseHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base helper, then a new orders listing presenter.
     */
    private CartOrdersListing injectCartOrdersListing(CartOrdersListing instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      CartOrdersListing_MembersInjector.injectMPresenter(instance, getCartOrdersListingPresenter());
      return instance;
    }

    /**
     * The manual-entry screen gets an AddressAdditionPresenter, not an orders presenter.
     */
    private CartOrderManualEntryScreen injectCartOrderManualEntryScreen(
        CartOrderManualEntryScreen instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      CartOrderManualEntryScreen_MembersInjector.injectMPresenter(
          instance, getAddressAdditionPresenter());
      return instance;
    }

    /**
     * Also gets a new AddressAdditionPresenter, distinct from the manual-entry screen's.
     */
    private CartAddressFromMaps injectCartAddressFromMaps(CartAddressFromMaps instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      CartAddressFromMaps_MembersInjector.injectMPresenter(instance, getAddressAdditionPresenter());
      return instance;
    }

    /**
     * Base helper, then a new individual orders presenter.
     */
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

    /**
     * Base helper, then a new products catalog presenter.
     */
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

    /**
     * Base helper, then a new approval list presenter.
     */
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

    /**
     * The single approval screen uses the approval list presenter class too, built new for it.
     */
    private CustomerApprovalActivity injectCustomerApprovalActivity(
        CustomerApprovalActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      CustomerApprovalActivity_MembersInjector.injectMPresenter(
          instance, getCustomerApprovalListPresenter());
      return instance;
    }

    /**
     * The cart view gets a products catalog presenter, separate from the catalog screen's.
     */
    private CartViewActivity injectCartViewActivity(CartViewActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      CartViewActivity_MembersInjector.injectMPresenter(
          instance, getCartProductsCatalogPresenter());
      return instance;
    }

    /**
     * Base helper, then a new CartModelPresenter.
     */
    private CartViewActivityForNewCartModel injectCartViewActivityForNewCartModel(
        CartViewActivityForNewCartModel instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      CartViewActivityForNewCartModel_MembersInjector.injectMPresenter(
          instance, getCartModelPresenter());
      return instance;
    }

    /**
     * Only the base preferences helper is set.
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

    /**
     * Base helper, then a new asset presenter.
     */
    private AssetManagementActivity injectAssetManagementActivity(
        AssetManagementActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      AssetManagementActivity_MembersInjector.injectMPresenter(
          instance, getAssetManagementPresenter());
      return instance;
    }

    /**
     * Base helper, then a new asset presenter.
     */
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

    /**
     * Base helper, then a new asset presenter.
     */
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

    /**
     * Base helper, then a new BVMPresenter.
     */
    private BVMSubscriptionsActivity injectBVMSubscriptionsActivity(
        BVMSubscriptionsActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      BVMSubscriptionsActivity_MembersInjector.injectMPresenter(instance, getBVMPresenter());
      return instance;
    }

    /**
     * Base helper, then a new deliveries presenter.
     */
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

    /**
     * The region-wise hierarchy screen uses the product-wise sales report presenter.
     */
    private BVMSalesHierarchyRegionWise injectBVMSalesHierarchyRegionWise(
        BVMSalesHierarchyRegionWise instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      BVMSalesHierarchyRegionWise_MembersInjector.injectMPresenter(
          instance, getProductWiseSalesReportPresenter());
      return instance;
    }

    /**
     * Base helper, then the cached customer list presenter shared with the filter dialog.
     */
    private CustomerListActivity injectCustomerListActivity(
        CustomerListActivity customerListActivity) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          customerListActivity,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      CustomerListActivity_MembersInjector.injectMPresenter(
          customerListActivity, customerListPresenterProvider.get());
      return customerListActivity;
    }

    /**
     * Base helper, then the cached feedback presenter.
     */
    private IssueDetailsActivity injectIssueDetailsActivity(
        IssueDetailsActivity issueDetailsActivity) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          issueDetailsActivity,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      IssueDetailsActivity_MembersInjector.injectMPresenter(
          issueDetailsActivity, feedbackPresenterProvider.get());
      return issueDetailsActivity;
    }

    /**
     * Base helper, then the cached feedback presenter.
     */
    private FeedbackNewActivity injectFeedbackNewActivity(
        FeedbackNewActivity feedbackNewActivity) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          feedbackNewActivity,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      FeedbackNewActivity_MembersInjector.injectMPresenter(
          feedbackNewActivity, feedbackPresenterProvider.get());
      return feedbackNewActivity;
    }

    /**
     * Base helper, then the cached feedback presenter the tab's issue fragments also hold.
     */
    private FeedbackTabActivity injectFeedbackTabActivity(FeedbackTabActivity feedbackTabActivity) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          feedbackTabActivity,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      FeedbackTabActivity_MembersInjector.injectMPresenter(
          feedbackTabActivity, feedbackPresenterProvider.get());
      return feedbackTabActivity;
    }

    /**
     * Base helper, then a new HDC approval list presenter.
     */
    private HDCOnBoardApprovals injectHDCOnBoardApprovals(
        HDCOnBoardApprovals hdcOnBoardApprovals) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          hdcOnBoardApprovals,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      HDCOnBoardApprovals_MembersInjector.injectMPresenter(
          hdcOnBoardApprovals, getHDCOnBoardApprovalListPresenter());
      return hdcOnBoardApprovals;
    }

    /**
     * Same wiring as the approvals activity, with its own new presenter.
     */
    private HDCOnBoardApprovalList injectHDCOnBoardApprovalList(HDCOnBoardApprovalList list) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          list,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      HDCOnBoardApprovalList_MembersInjector.injectMPresenter(
          list, getHDCOnBoardApprovalListPresenter());
      return list;
    }

    /**
     * Sets two cached presenters after the base helper: the product subscription list presenter
     * and the customer subscription presenter.
     */
    private CustomerProductSubscriptionListActivity injectCustomerProductSubscriptionListActivity(
        CustomerProductSubscriptionListActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      CustomerProductSubscriptionListActivity_MembersInjector.injectMPresenter(
          instance, customerProductSubscriptionListPresenterProvider.get());
      CustomerProductSubscriptionListActivity_MembersInjector.injectMCustomerSubscriptionPresenter(
          instance, customerSubscriptionPresenterProvider.get());
      return instance;
    }

    /**
     * A new live presenter plus the cached product subscription list presenter as the subscription
     * presenter.
     */
    private DeliveryLiveMapTracker injectDeliveryLiveMapTracker(
        DeliveryLiveMapTracker instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      DeliveryLiveMapTracker_MembersInjector.injectMPresenter(
          instance, getDeliveryLivePresenter());
      DeliveryLiveMapTracker_MembersInjector.injectMPresenterSubs(
          instance, customerProductSubscriptionListPresenterProvider.get());
      return instance;
    }

    /**
     * Same wiring as the plain live map tracker: a new live presenter and the shared subscription
     * list presenter.
     */
    private FreshdairyDeliveryLiveMapTracker injectFreshdairyDeliveryLiveMapTracker(
        FreshdairyDeliveryLiveMapTracker instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      FreshdairyDeliveryLiveMapTracker_MembersInjector.injectMPresenter(
          instance, getDeliveryLivePresenter());
      FreshdairyDeliveryLiveMapTracker_MembersInjector.injectMPresenterSubs(
          instance, customerProductSubscriptionListPresenterProvider.get());
      return instance;
    }

    /**
     * Shares the cached register presenter with RegisterCustomerActivity.
     */
    private CustomerRegistrationActivity injectCustomerRegistrationActivity(
        CustomerRegistrationActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      CustomerRegistrationActivity_MembersInjector.injectMPresenter(
          instance, registerCustomerPresenterProvider.get());
      return instance;
    }

    /**
     * Base helper, then the cached ledger presenter, the first presenter initialize builds.
     */
    private LedgerListActivity injectLedgerListActivity(LedgerListActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      LedgerListActivity_MembersInjector.injectMPresenter(
          instance, ledgerListPresenterProvider.get());
      return instance;
    }

    /**
     * Draws from the ui.transactions presenter field.
     */
    private CustomerStatementsActivity injectCustomerStatementsActivity(
        CustomerStatementsActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      CustomerStatementsActivity_MembersInjector.injectMPresenter(
          instance, transactionsPresenterProvider2.get());
      return instance;
    }

    /**
     * Only the base preferences helper is set.
     */
    private DaySKUwisewiseProductDetails injectDaySKUwisewiseProductDetails(
        DaySKUwisewiseProductDetails instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Only the base helper; the HDC presenter goes to the fragment.
     */
    private HDCOnBoardActivity injectHDCOnBoardActivity(HDCOnBoardActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Only the base preferences helper is set.
     */
    private FFATermsAndConditions injectFFATermsAndConditions(FFATermsAndConditions instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base helper, then the cached feedback presenter.
     */
    private FeedBackForCustomerTracking injectFeedBackForCustomerTracking(
        FeedBackForCustomerTracking instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      FeedBackForCustomerTracking_MembersInjector.injectMPresenter(
          instance, feedbackPresenterProvider.get());
      return instance;
    }

    /**
     * Base helper, then the cached delivery summary presenter.
     */
    private DeliverySummaryActivity injectDeliverySummaryActivity(DeliverySummaryActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      DeliverySummaryActivity_MembersInjector.injectMPresenter(
          instance, deliverySummaryPresenterProvider.get());
      return instance;
    }

    /**
     * Base helper, then the shared offline subscription presenter.
     */
    private CustomerSubscriptionOffline injectCustomerSubscriptionOffline(
        CustomerSubscriptionOffline instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      CustomerSubscriptionOffline_MembersInjector.injectMPresenter(
          instance, customerSubscriptionOfflinePresenterProvider.get());
      return instance;
    }

    /**
     * Fills the activity's own preferences field after the presenter, with a second lookup of the
     * same component method.
     */
    private IndentFiltersViewActivity injectIndentFiltersViewActivity(
        IndentFiltersViewActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      IndentFiltersViewActivity_MembersInjector.injectMPresenter(
          instance, indentFiltersViewPresenterProvider.get());
      IndentFiltersViewActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base helper, then a new loaded-and-leakage presenter.
     */
    private LoadedAndLeakageQtyActivity injectLoadedAndLeakageQtyActivity(
        LoadedAndLeakageQtyActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      LoadedAndLeakageQtyActivity_MembersInjector.injectMPresenter(
          instance, getLoadedAndLeakagePresenter());
      return instance;
    }

    /**
     * Base helper, then the cached field staff profile presenter.
     */
    private FieldStaffProfileActivity injectFieldStaffProfileActivity(
        FieldStaffProfileActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      FieldStaffProfileActivity_MembersInjector.injectMPresenter(
          instance, fieldStaffProfilePresenterProvider.get());
      return instance;
    }

    /**
     * Base helper, then a new FieldNotesPresenter.
     */
    private FieldNotesActivity injectFieldNotesActivity(FieldNotesActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      FieldNotesActivity_MembersInjector.injectMPresenter(
          instance, getFieldNotesPresenter());
      return instance;
    }

    /**
     * Base helper, then its own new FieldNotesPresenter.
     */
    private FieldNotesDashboardActivity injectFieldNotesDashboardActivity(
        FieldNotesDashboardActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      FieldNotesDashboardActivity_MembersInjector.injectMPresenter(
          instance, getFieldNotesPresenter());
      return instance;
    }

    /**
     * Only the base preferences helper is set.
     */
    private InvoiceRPDetailActivity injectInvoiceRPDetailActivity(
        InvoiceRPDetailActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

        /**
         * Base helper, then the cached login presenter shared with the splash and dashboard
         * screens.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            LoginActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
            return instance;
        }

        /**
         * Base helper, then a new map presenter.
         */
        private MapActivity injectMapActivity(MapActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            MapActivity_MembersInjector.injectMapActivityPresenter(instance, getMapActivityPresenter());
            return instance;
        }

        /**
         * Base helper, then a new market work presenter.
         */
        private MarketWorkDashboardActivity injectMarketWorkDashboardActivity(MarketWorkDashboardActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            MarketWorkDashboardActivity_MembersInjector.injectMPresenter(instance,
                    getMarketWorkPresenter());
            return instance;
        }

        /**
         * Base helper, then a new milk card presenter.
         */
        private MilkCardOrdersListing injectMilkCardOrdersListing(MilkCardOrdersListing instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            MilkCardOrdersListing_MembersInjector.injectMPresenter(instance,
                    getMilkCardOrdersViewPresenter());
            return instance;
        }

        /**
         * Base helper, then a new milk card presenter.
         */
        private MilkCardProductsCatalog injectMilkCardProductsCatalog(MilkCardProductsCatalog instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            MilkCardProductsCatalog_MembersInjector.injectMPresenter(instance,
                    getMilkCardOrdersViewPresenter());
            return instance;
        }

        /**
         * Base helper, then a new milk card presenter.
         */
        private MilkCartViewActivity injectMilkCartViewActivity(MilkCartViewActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            MilkCartViewActivity_MembersInjector.injectMPresenter(instance,
                    getMilkCardOrdersViewPresenter());
            return instance;
        }

        /**
         * Only the base preferences helper is set.
         */
        private MonthlySKUwisewiseProductDetails injectMonthlySKUwisewiseProductDetails(
                MonthlySKUwisewiseProductDetails instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Draws from the ui.transactions presenter field.
         */
        private NewCustomerStatementsScreen injectNewCustomerStatementsScreen(
                NewCustomerStatementsScreen instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            NewCustomerStatementsScreen_MembersInjector.injectMPresenter(instance,
                    transactionsPresenterProvider2.get());
            return instance;
        }

        /**
         * Base helper, then the cached notifications presenter.
         */
        private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            NotificationsActivity_MembersInjector.injectMPresenter(instance, notificationsPresenterProvider.get());
            return instance;
        }

        /**
         * Shares the cached payment list presenter with the receipt fragments.
         */
        private OfflineReceiptsActivity injectOfflineReceiptsActivity(OfflineReceiptsActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            OfflineReceiptsActivity_MembersInjector.injectMPresenter(instance, paymentListPresenterProvider.get());
            return instance;
        }

        /**
         * Base helper, then the cached feedback presenter.
         */
        private OpenIssuesDetailsActivity injectOpenIssuesDetailsActivity(
                OpenIssuesDetailsActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            OpenIssuesDetailsActivity_MembersInjector.injectMPresenter(instance,
                    feedbackPresenterProvider.get());
            return instance;
        }

        /**
         * Base helper, then a new order details presenter.
         */
        private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            OrderDetailsActivity_MembersInjector.injectMPresenter(instance, getOrdersDetalisPresenter());
            return instance;
        }

        /**
         * Shares the cached product dialog presenter with both product dialog fragments.
         */
        private OrdersOverviewActivity injectOrdersOverviewActivity(OrdersOverviewActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            OrdersOverviewActivity_MembersInjector.injectMPresenter(instance,
                    dashBoardProductDialogPresenterProvider.get());
            return instance;
        }

        /**
         * The orders view shares the listing presenter class but gets its own instance.
         */
        private OrdersViewActivity injectOrdersViewActivity(OrdersViewActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            OrdersViewActivity_MembersInjector.injectMPresenter(instance, getCartOrdersListingPresenter());
            return instance;
        }

        /**
         * Base helper, then a new outlets presenter.
         */
        private OutletsOnMapsActivity injectOutletsOnMapsActivity(OutletsOnMapsActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            OutletsOnMapsActivity_MembersInjector.injectMPresenter(instance,
                    getOutletsOnMapPresenter());
            return instance;
        }

        /**
         * Base helper, then the cached payment list presenter.
         */
        private PaymentListActivity injectPaymentListActivity(PaymentListActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            PaymentListActivity_MembersInjector.injectMPresenter(instance,
                    paymentListPresenterProvider.get());
            return instance;
        }

        /**
         * Base helper, then the cached prepaid invoice presenter.
         */
        private PrepaidInvoiceListActivity injectPrepaidInvoiceListActivity(
                PrepaidInvoiceListActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            PrepaidInvoiceListActivity_MembersInjector.injectMPresenter(instance, prepaidInvoicePresenterProvider.get());
            return instance;
        }

        /**
         * Base helper, then a new prerequisites presenter.
         */
        private PrerequisitesCheck injectPrerequisitesCheck(PrerequisitesCheck instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            PrerequisitesCheck_MembersInjector.injectMPresenter(instance, getPrerequisitesPresenter());
            return instance;
        }

        /**
         * Same presenter class as PrerequisitesCheck, built new for this activity.
         */
        private PrerequisitesCheckForNewCartModel injectPrerequisitesCheckForNewCartModel
                (PrerequisitesCheckForNewCartModel instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            PrerequisitesCheckForNewCartModel_MembersInjector.injectMPresenter(instance, getPrerequisitesPresenter());
            return instance;
        }

        /**
         * Base helper, then a new product-wise sales presenter.
         */
        private ProductWiseSalesReport injectProductWiseSalesReport(ProductWiseSalesReport instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            ProductWiseSalesReport_MembersInjector.injectMPresenter(instance,
                    getProductWiseSalesReportPresenter());
            return instance;
        }

        /**
         * The productivity report uses a new SEListingPresenter.
         */
        private ProductivityReport injectProductivityReport(ProductivityReport instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            ProductivityReport_MembersInjector.injectMPresenter(instance,
                    getSEListingPresenter());
            return instance;
        }

        /**
         * Profile's injector method is injectMProfilePresenter, matching its field; it gets the
         * cached profile presenter.
         */
        private Profile injectProfile(Profile instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            Profile_MembersInjector.injectMProfilePresenter(instance, profilePresenterProvider.get());
            return instance;
        }

        /**
         * Base helper, then a new Razorpay presenter.
         */
        private RazorPaymentActivity injectRazorPaymentActivity(RazorPaymentActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            RazorPaymentActivity_MembersInjector.injectMPresenter(instance,
                    getRazorpayPresenter());
            return instance;
        }

        /**
         * Shares the cached payment list presenter with the receipt tabs' fragments.
         */
        private ReceiptsTabActivity injectReceiptsTabActivity(ReceiptsTabActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            ReceiptsTabActivity_MembersInjector.injectMPresenter(instance,
                    paymentListPresenterProvider.get());
            return instance;
        }

        /**
         * Shares the cached register presenter with CustomerRegistrationActivity.
         */
        private RegisterCustomerActivity injectRegisterCustomerActivity(RegisterCustomerActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            RegisterCustomerActivity_MembersInjector.injectMPresenter(instance,
                    registerCustomerPresenterProvider.get());
            return instance;
        }

        /**
         * Base helper, then a new route restart presenter.
         */
        private RouteRestartActivity injectRouteRestartActivity(RouteRestartActivity instance) {
            BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            RouteRestartActivity_MembersInjector.injectMPresenter(instance, getRouteRestartPresenter());
            return instance;
        }
    /**
     * The module is dropped; the impl has no fields.
     */
    private ActivityComponentImpl(ActivityModule universalListModuleParam) {
    }

    /**
     * The qualified outer reference reads the same applicationComponent field as the unqualified
     * uses above. Splash gets both the cached splash presenter and the shared login presenter.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
          DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
      SplashActivity_MembersInjector.injectMPresenter(instance, splashPresenterProvider.get());
      SplashActivity_MembersInjector.injectLoginPresenter(instance, loginPresenterProvider.get());
      return instance;
    }

      @Override
      public void inject(SplashActivity activity) {
          injectSplashActivity(activity);
      }

      @Override
      public void inject(LoginActivity loginActivity) {
          injectLoginActivity(loginActivity);
      }

      /**
       * Uses the cached supplier list presenter, the one built from both the data-manager and
       * preferences providers.
       */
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
       * Base helper, then the cached tracker map presenter.
       */
      private TrackerMap injectTrackerMap(TrackerMap instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          TrackerMap_MembersInjector.injectMPresenter(instance, trackerMapPresenterProvider.get());
          return instance;
      }

      /**
       * Wired like the agent dashboard: base helper, its own cached presenter, the shared login
       * presenter, then a second preferences lookup for the activity's own field.
       */
      private SupplierAgentDashboardActivity injectSupplierAgentDashboardActivity(SupplierAgentDashboardActivity instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          SupplierAgentDashboardActivity_MembersInjector.injectMPresenter(instance,
                  supplierAgentDashboardPresenterProvider.get());
          SupplierAgentDashboardActivity_MembersInjector.injectMLoginPresenter(instance,
                  loginPresenterProvider.get());
          SupplierAgentDashboardActivity_MembersInjector.injectMPreferenceHelper(instance,
                  Preconditions.checkNotNull(DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                          "Cannot return null from a non-@Nullable component method"));
          return instance;
      }

      /**
       * Sets the activity's preferences field before its presenter; both preference lookups must
       * return non-null.
       */
      private StockCaptureActivity injectStockCaptureActivity(StockCaptureActivity instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          StockCaptureActivity_MembersInjector.injectMPreferencesHelper(instance,
                  Preconditions.checkNotNull(DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                          "Cannot return null from a non-@Nullable component method"));
          StockCaptureActivity_MembersInjector.injectMPresenter(instance,
                  stockCapturePresenterProvider.get());
          return instance;
      }


      /**
       * Base helper, then the cached supplier orders presenter.
       */
      private SupplierOrdersActivity injectSupplierOrdersActivity(SupplierOrdersActivity instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          SupplierOrdersActivity_MembersInjector.injectMPresenter(instance, supplierOrdersPresenterProvider.get());
          return instance;
      }

      /**
       * Base helper, then the cached target presenter.
       */
      private TargetsActivity injectTargetsActivity(TargetsActivity instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          TargetsActivity_MembersInjector.injectMPresenter(instance, targetPresenterProvider.get());
          return instance;
      }

      /**
       * Uses the customertransactions presenter from the first transactions field, unlike the
       * other transactions-package screens.
       */
      private TransactionsActivity injectTransactionsActivity(TransactionsActivity instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          TransactionsActivity_MembersInjector.injectMPresenter(instance, transactionsPresenterProvider.get());
          return instance;
      }

      /**
       * Base helper, then the cached unpaid presenter shared with the reminder dialog.
       */
      private UnpaidListActivity injectUnpaidListActivity(UnpaidListActivity instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          UnpaidListActivity_MembersInjector
                  .injectMPresenter(instance, unPaidListPresenterProvider.get());
          return instance;
      }

      /**
       * Base helper, then the cached agent-today presenter.
       */
      private TemperatureEntryActivity injectTemperatureEntryActivity(TemperatureEntryActivity instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          TemperatureEntryActivity_MembersInjector.injectMPresenter(instance, agentTodayWorkPresenterProvider.get());
          return instance;
      }

      /**
       * Base helper, then the same cached agent-today presenter.
       */
      private TemperatureListingActivity injectTemperatureListingActivity(TemperatureListingActivity instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          TemperatureListingActivity_MembersInjector.injectMPresenter(instance, agentTodayWorkPresenterProvider.get());
          return instance;
      }

      /**
       * Pairs the shared SE delivery presenter with a new location presenter for this activity.
       */
      private SEDeliveryTodayWorkFlowActivity injectSEDeliveryTodayWorkFlowActivity(SEDeliveryTodayWorkFlowActivity instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          SEDeliveryTodayWorkFlowActivity_MembersInjector.injectMPresenter(instance,
                  sEDeliveryTodayPresenterProvider.get());
          SEDeliveryTodayWorkFlowActivity_MembersInjector.injectMPresenterLocation(instance,
                  getLocationUpdatesPresenter());
          return instance;
      }

      /**
       * Base helper, then a new SEListingPresenter.
       */
      private SEListingActivity injectSEListingActivity(SEListingActivity instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          SEListingActivity_MembersInjector.injectMPresenter(instance, getSEListingPresenter());
          return instance;
      }

      /**
       * Base helper, then a new SE listing notes presenter.
       */
      private SEListingNotes injectSEListingNotes(SEListingNotes instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          SEListingNotes_MembersInjector.injectMPresenter(instance, getSEListingNotesPresenter());
          return instance;
      }

      /**
       * Draws from the ui.transactions presenter field.
       */
      private Schemes injectSchemes(Schemes instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          Schemes_MembersInjector.injectMPresenter(instance, transactionsPresenterProvider2.get());
          return instance;
      }

      /**
       * Base helper, then a new scouting presenter.
       */
      private ScoutingList injectScoutingList(ScoutingList instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          ScoutingList_MembersInjector.injectMPresenter(instance, getScoutingPresenter());
          return instance;
      }

      /**
       * Base helper, then a new asset presenter.
       */
      private SelectedCustomerAssetsDetailsActivity injectSelectedCustomerAssetsDetailsActivity(SelectedCustomerAssetsDetailsActivity instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          SelectedCustomerAssetsDetailsActivity_MembersInjector.injectMPresenter(instance,
                  getAssetManagementPresenter());
          return instance;
      }

      /**
       * Draws from the ui.transactions presenter field.
       */
      private TransactionInvoiceScreen injectTransactionInvoiceScreen(TransactionInvoiceScreen instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          TransactionInvoiceScreen_MembersInjector.injectMPresenter(instance, transactionsPresenterProvider2.get());
          return instance;
      }

      /**
       * The Transactions screen also draws from the ui.transactions presenter field.
       */
      private Transactions injectTransactions(Transactions instance) {
          BaseActivity_MembersInjector.injectMPreferencesHelper(instance, Preconditions.checkNotNull(
                  DaggerConfigPersistentComponent.this.applicationComponent.preferencesHelper(),
                  "Cannot return null from a non-@Nullable component method"));
          Transactions_MembersInjector.injectMPresenter(instance, transactionsPresenterProvider2.get());
          return instance;
      }

      /**
       * Base helper, then a new travel forms presenter.
       */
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
       * Activity overloads forward to the helpers above and drop the returned instance.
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

    @Override
    public void inject(CustomerProductSubscriptionListActivity activity) {
      injectCustomerProductSubscriptionListActivity(activity);
    }

    @Override
    public void inject(AddCustomerActivity activity) {
      injectAddCustomerActivity(activity);
    }

    @Override
    public void inject(SupplierOrdersActivity activity) {
      injectSupplierOrdersActivity(activity);
    }

    @Override
    public void inject(FeedbackTabActivity activity) {
      injectFeedbackTabActivity(activity);
    }

    @Override
    public void inject(OpenIssuesDetailsActivity activity) {
      injectOpenIssuesDetailsActivity(activity);
    }

    @Override
    public void inject(NotificationsActivity activity) {
      injectNotificationsActivity(activity);
    }

    @Override
    public void inject(UnpaidListActivity activity) {
      injectUnpaidListActivity(activity);
    }

    /**
     * Forwards to the profile helper, which uses the cached profile presenter.
     */
    @Override
    public void inject(Profile profile) {
      injectProfile(profile);
    }

    @Override
    public void inject(TrackerMap map) {
      injectTrackerMap(map);
    }

    @Override
    public void inject(OfflineReceiptsActivity activity) {
      injectOfflineReceiptsActivity(activity);
    }

    @Override
    public void inject(ReceiptsTabActivity activity) {
      injectReceiptsTabActivity(activity);
    }

    @Override
    public void inject(MapActivity activity) {
      injectMapActivity(activity);
    }

    @Override
    public void inject(AgentsMapActivity activity) {
      injectAgentsMapActivity(activity);
    }

    @Override
    public void inject(FieldNotesActivity activity) {
      injectFieldNotesActivity(activity);
    }

    @Override
    public void inject(SupplierAgentDashboardActivity activity) {
      injectSupplierAgentDashboardActivity(activity);
    }

    @Override
    public void inject(PrepaidInvoiceListActivity activity) {
      injectPrepaidInvoiceListActivity(activity);
    }

    /**
     * Forwards to the wallet detail helper, which sets only the base helper.
     */
    @Override
    public void inject(WalletRPDetailActivity activity) {
      injectWalletRPDetailActivity(activity);
    }

    @Override
    public void inject(BVMDeliveriesListActivity activity) {
      injectBVMDeliveriesListActivity(activity);
    }

    @Override
    public void inject(OutletsOnMapsActivity activity) {
      injectOutletsOnMapsActivity(activity);
    }

    @Override
    public void inject(CartProductsCatalog catalog) {
      injectCartProductsCatalog(catalog);
    }

    @Override
    public void inject(CartViewActivity activity) {
      injectCartViewActivity(activity);
    }

    @Override
    public void inject(PrerequisitesCheck check) {
      injectPrerequisitesCheck(check);
    }

    @Override
    public void inject(CartOrderManualEntryScreen screen) {
      injectCartOrderManualEntryScreen(screen);
    }

    @Override
    public void inject(CartAddressFromMaps maps) {
      injectCartAddressFromMaps(maps);
    }

    @Override
    public void inject(CustomerDashboardActivity activity) {
      injectCustomerDashboardActivity(activity);
    }

    @Override
    public void inject(CartOrdersListing listing) {
      injectCartOrdersListing(listing);
    }

    @Override
    public void inject(ProductWiseSalesReport report) {
      injectProductWiseSalesReport(report);
    }

    @Override
    public void inject(FieldStaffProfileActivity activity) {
      injectFieldStaffProfileActivity(activity);
    }

    @Override
    public void inject(CartIndividualOrdersView view) {
      injectCartIndividualOrdersView(view);
    }

    @Override
    public void inject(AssetManagementActivity activity) {
      injectAssetManagementActivity(activity);
    }

    @Override
    public void inject(CustomerRegistrationActivity activity) {
      injectCustomerRegistrationActivity(activity);
    }

    @Override
    public void inject(DeliveryLiveMapTracker tracker) {
      injectDeliveryLiveMapTracker(tracker);
    }

    @Override
    public void inject(FreshdairyDeliveryLiveMapTracker tracker) {
      injectFreshdairyDeliveryLiveMapTracker(tracker);
    }

    @Override
    public void inject(StockCaptureActivity activity) {
      injectStockCaptureActivity(activity);
    }

    @Override
    public void inject(IndentFiltersViewActivity activity) {
      injectIndentFiltersViewActivity(activity);
    }

    @Override
    public void inject(FieldNotesDashboardActivity activity) {
      injectFieldNotesDashboardActivity(activity);
    }

    @Override
    public void inject(MilkCardProductsCatalog catalog) {
      injectMilkCardProductsCatalog(catalog);
    }

    @Override
    public void inject(MilkCardOrdersListing listing) {
      injectMilkCardOrdersListing(listing);
    }

    @Override
    public void inject(MilkCartViewActivity activity) {
      injectMilkCartViewActivity(activity);
    }

    @Override
    public void inject(FeedBackForCustomerTracking tracking) {
      injectFeedBackForCustomerTracking(tracking);
    }

    @Override
    public void inject(ChangeSupplierSubscriptionsActivity activity) {
      injectChangeSupplierSubscriptionsActivity(activity);
    }

    @Override
    public void inject(CustomerAddProductSubscriptionListActivity activity) {
      injectCustomerAddProductSubscriptionListActivity(activity);
    }

    @Override
    public void inject(TargetsActivity activity) {
      injectTargetsActivity(activity);
    }

    @Override
    public void inject(DaySKUwisewiseProductDetails details) {
      injectDaySKUwisewiseProductDetails(details);
    }

    @Override
    public void inject(MonthlySKUwisewiseProductDetails details) {
      injectMonthlySKUwisewiseProductDetails(details);
    }

    @Override
    public void inject(TransactionsActivity activity) {
      injectTransactionsActivity(activity);
    }

    @Override
    public void inject(CartBranchSubBranchesList list) {
      injectCartBranchSubBranchesList(list);
    }

    @Override
    public void inject(FeedbackNewActivity activity) {
      injectFeedbackNewActivity(activity);
    }

    @Override
    public void inject(IssueDetailsActivity activity) {
      injectIssueDetailsActivity(activity);
    }

    @Override
    public void inject(CustomerSubscriptionOffline offline) {
      injectCustomerSubscriptionOffline(offline);
    }

    /**
     * Forwards to the offline helper, which also fetches the database helper.
     */
    @Override
    public void inject(ChangeCustomerSubscriptionsActivityOffline offline) {
      injectChangeCustomerSubscriptionsActivityOffline(offline);
    }

    @Override
    public void inject(ChangeCustomerSubscriptionsActivitySingleRouteOffline offline) {
      injectChangeCustomerSubscriptionsActivitySingleRouteOffline(offline);
    }

    @Override
    public void inject(OrderDetailsActivity activity) {
      injectOrderDetailsActivity(activity);
    }

    @Override
    public void inject(CartViewActivityForNewCartModel model) {
      injectCartViewActivityForNewCartModel(model);
    }

    @Override
    public void inject(PrerequisitesCheckForNewCartModel model) {
      injectPrerequisitesCheckForNewCartModel(model);
    }

    @Override
    public void inject(LoadedAndLeakageQtyActivity activity) {
      injectLoadedAndLeakageQtyActivity(activity);
    }

    @Override
    public void inject(BVMSalesHierarchyRegionWise wise) {
      injectBVMSalesHierarchyRegionWise(wise);
    }

    @Override
    public void inject(SEDeliveryTodayWorkFlowActivity activity) {
      injectSEDeliveryTodayWorkFlowActivity(activity);
    }

    @Override
    public void inject(TransactionInvoiceScreen screen) {
      injectTransactionInvoiceScreen(screen);
    }

    @Override
    public void inject(Transactions transactions) {
      injectTransactions(transactions);
    }

    @Override
    public void inject(CustomerStatementsActivity activity) {
      injectCustomerStatementsActivity(activity);
    }

    @Override
    public void inject(CratesReconciliationActivity activity) {
      injectCratesReconciliationActivity(activity);
    }

    @Override
    public void inject(AverageQuantityActivity activity) {
      injectAverageQuantityActivity(activity);
    }

    @Override
    public void inject(NewCustomerStatementsScreen screen) {
      injectNewCustomerStatementsScreen(screen);
    }

    @Override
    public void inject(DeliverySummaryActivity activity) {
      injectDeliverySummaryActivity(activity);
    }

    @Override
    public void inject(Schemes schemes) {
      injectSchemes(schemes);
    }

    @Override
    public void inject(FFATermsAndConditions conditions) {
      injectFFATermsAndConditions(conditions);
    }

    @Override
    public void inject(TemperatureEntryActivity activity) {
      injectTemperatureEntryActivity(activity);
    }

    @Override
    public void inject(TemperatureListingActivity activity) {
      injectTemperatureListingActivity(activity);
    }

    @Override
    public void inject(BVMSubscriptionsActivity activity) {
      injectBVMSubscriptionsActivity(activity);
    }

    @Override
    public void inject(OrdersOverviewActivity activity) {
      injectOrdersOverviewActivity(activity);
    }

    @Override
    public void inject(OrdersViewActivity activity) {
      injectOrdersViewActivity(activity);
    }

    @Override
    public void inject(AssetsListingActivity activity) {
      injectAssetsListingActivity(activity);
    }

    @Override
    public void inject(SelectedCustomerAssetsDetailsActivity activity) {
      injectSelectedCustomerAssetsDetailsActivity(activity);
    }

    @Override
    public void inject(AssetVerificationActivity activity) {
      injectAssetVerificationActivity(activity);
    }

    @Override
    public void inject(MarketWorkDashboardActivity activity) {
      injectMarketWorkDashboardActivity(activity);
    }

    @Override
    public void inject(SEListingActivity activity) {
      injectSEListingActivity(activity);
    }

    @Override
    public void inject(RazorPaymentActivity activity) {
      injectRazorPaymentActivity(activity);
    }

    @Override
    public void inject(SEListingNotes notes) {
      injectSEListingNotes(notes);
    }

    @Override
    public void inject(TravelFormsActivity activity) {
      injectTravelFormsActivity(activity);
    }

    @Override
    public void inject(AssetCreationActivity activity) {
      injectAssetCreationActivity(activity);
    }

    @Override
    public void inject(ProductivityReport report) {
      injectProductivityReport(report);
    }

    @Override
    public void inject(CashFreeActivity activity) {
      injectCashFreeActivity(activity);
    }

    @Override
    public void inject(ScoutingList list) {
      injectScoutingList(list);
    }

    @Override
    public void inject(RouteRestartActivity activity) {
      injectRouteRestartActivity(activity);
    }

    @Override
    public void inject(CustomerApprovalListActivity activity) {
      injectCustomerApprovalListActivity(activity);
    }

    @Override
    public void inject(CustomerApprovalActivity activity) {
      injectCustomerApprovalActivity(activity);
    }

    @Override
    public void inject(HDCOnBoardActivity activity) {
      injectHDCOnBoardActivity(activity);
    }

    @Override
    public void inject(HDCOnBoardApprovals approvals) {
      injectHDCOnBoardApprovals(approvals);
    }

    @Override
    public void inject(HDCOnBoardApprovalList list) {
      injectHDCOnBoardApprovalList(list);
    }

    /**
     * Forwards to the travel policy helper.
     */
    @Override
    public void inject(TravelPolicyActivity activity) {
      injectTravelPolicyActivity(activity);
    }

    // Nothing to inject into SalesAnalytics.
    @Override
    public void inject(SalesAnalytics analytics) {
    }
}

    /**
     * Provider that asks the application component for its preferences helper on every get()
     * without caching; initialize creates one.
     */
    private static class in_dorravel_suprabhat_injection_component_ApplicationComponent_preferencesHelper implements Provider<PreferencesHelper> {
    private final ApplicationComponent applicationComponent;

    in_dorravel_suprabhat_injection_component_ApplicationComponent_preferencesHelper(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * A null from the application component raises a NullPointerException with the message, so the
     * supplier list factory never receives null.
     */
    @Override
    public PreferencesHelper get() {
      return Preconditions.checkNotNull(applicationComponent.preferencesHelper(), "Cannot return null from a non-@Nullable component method");
    }
}

    /**
     * Provider that asks the application component for the data manager on every get() without
     * caching; every presenter factory in initialize is given one shared instance of it.
     */
    private static class in_dorravel_suprabhat_injection_component_ApplicationComponent_dataManager implements Provider<DataManager> {
    private final ApplicationComponent applicationComponent;

    in_dorravel_suprabhat_injection_component_ApplicationComponent_dataManager(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Rejects null with a NullPointerException carrying the message; for cached presenters this
     * runs when the presenter is first requested.
     */
    @Override
    public DataManager get() {
      return Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method");
    }
}

    /**
     * Collects the one required dependency; build fails if it was never set.
     */
    public static final class Builder {
    private ApplicationComponent applicationComponent;

    /**
     * A null argument throws here, so a set value is always non-null.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if the application component was not
     * set; otherwise a new component is built and initialized.
     */
    public ConfigPersistentComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerConfigPersistentComponent(applicationComponent);
    }

    /**
     * Private, so builder() is the only entry point.
     */
    private Builder() {
    }
}
}
