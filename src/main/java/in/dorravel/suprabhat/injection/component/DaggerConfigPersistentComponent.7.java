package in.dorravel.suprabhat.injection.component;

import dagger.internal.Preconditions;
import in.dorravel.suprabhat.ui.CustomerApproval.HDCOnBoardApprovalList;
import in.dorravel.suprabhat.ui.CustomerApproval.HDCOnBoardApprovalList_MembersInjector;
import in.dorravel.suprabhat.ui.CustomerApproval.HDCOnBoardApprovals;
import in.dorravel.suprabhat.ui.CustomerApproval.HDCOnBoardApprovals_MembersInjector;
import in.dorravel.suprabhat.ui.Feedback.FeedBackForCustomerTracking;
import in.dorravel.suprabhat.ui.Feedback.FeedBackForCustomerTracking_MembersInjector;
import in.dorravel.suprabhat.ui.Feedback.FeedbackNewActivity;
import in.dorravel.suprabhat.ui.Feedback.FeedbackNewActivity_MembersInjector;
import in.dorravel.suprabhat.ui.Feedback.FeedbackPresenter;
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
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldStaffProfilePresenter;
import in.dorravel.suprabhat.ui.IndentMultilevelFilters.IndentFiltersViewActivity;
import in.dorravel.suprabhat.ui.IndentMultilevelFilters.IndentFiltersViewActivity_MembersInjector;
import in.dorravel.suprabhat.ui.IndentMultilevelFilters.IndentFiltersViewPresenter;
import in.dorravel.suprabhat.ui.LoadedAndLeakageQty.LoadedAndLeakageQtyActivity;
import in.dorravel.suprabhat.ui.LoadedAndLeakageQty.LoadedAndLeakageQtyActivity_MembersInjector;
import in.dorravel.suprabhat.ui.addcustomer.HDCOnBoardActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.DeliverySummaryActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.DeliverySummaryActivity_MembersInjector;
import in.dorravel.suprabhat.ui.agenttodayworkflow.DeliverySummaryPresenter;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;
import in.dorravel.suprabhat.ui.customerlist.CustomerListActivity;
import in.dorravel.suprabhat.ui.customerlist.CustomerListActivity_MembersInjector;
import in.dorravel.suprabhat.ui.customerlist.CustomerListPresenter;
import in.dorravel.suprabhat.ui.customerproductcatelog.CustomerProductSubscriptionListActivity;
import in.dorravel.suprabhat.ui.customerproductcatelog.CustomerProductSubscriptionListActivity_MembersInjector;
import in.dorravel.suprabhat.ui.customerproductcatelog.CustomerProductSubscriptionListPresenter;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionPresenter;
import in.dorravel.suprabhat.ui.deliveriesTracker.DeliveryLiveMapTracker;
import in.dorravel.suprabhat.ui.deliveriesTracker.DeliveryLiveMapTracker_MembersInjector;
import in.dorravel.suprabhat.ui.deliveriesTracker.FreshdairyDeliveryLiveMapTracker;
import in.dorravel.suprabhat.ui.deliveriesTracker.FreshdairyDeliveryLiveMapTracker_MembersInjector;
import in.dorravel.suprabhat.ui.invoicerpdetail.InvoiceRPDetailActivity;
import in.dorravel.suprabhat.ui.ledgers.LedgerListActivity;
import in.dorravel.suprabhat.ui.ledgers.LedgerListActivity_MembersInjector;
import in.dorravel.suprabhat.ui.ledgers.LedgerListPresenter;
import in.dorravel.suprabhat.ui.offlineSubscription.CustomerSubscriptionOffline;
import in.dorravel.suprabhat.ui.offlineSubscription.CustomerSubscriptionOfflinePresenter;
import in.dorravel.suprabhat.ui.offlineSubscription.CustomerSubscriptionOffline_MembersInjector;
import in.dorravel.suprabhat.ui.registration.CustomerRegistrationActivity;
import in.dorravel.suprabhat.ui.registration.CustomerRegistrationActivity_MembersInjector;
import in.dorravel.suprabhat.ui.registration.RegisterCustomerPresenter;
import in.dorravel.suprabhat.ui.targets.DaySKUwisewiseProductDetails;
import in.dorravel.suprabhat.ui.transactions.CustomerStatementsActivity;
import in.dorravel.suprabhat.ui.transactions.CustomerStatementsActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Dagger component for objects kept across configuration changes. It injects activities from two
 * sources: providers held in fields, and app-wide bindings read through applicationComponent. Each
 * inject method writes into the instance it is given and returns that same instance. Nothing is
 * allocated for the activity itself.
 */
public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
  /**
   * Source of app-wide dependencies such as the preferences helper. Every inject method below
   * reads from it, so it must be set before any ActivityComponentImpl is used.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * These providers are non-final and are read inside the inject methods without null checks. Each
   * one must be assigned before the first injection that uses it, or get() throws
   * NullPointerException.
   */
  private Provider<RegisterCustomerPresenter> registerCustomerPresenterProvider;

  /**
   * Fully qualified because the type name is not imported here. The "2" suffix is part of the
   * field name; CustomerStatementsActivity reads it.
   */
  private Provider<in.dorravel.suprabhat.ui.transactions.TransactionsPresenter>
      transactionsPresenterProvider2;

  private Provider<CustomerListPresenter> customerListPresenterProvider;

  /**
   * One provider serves IssueDetailsActivity, FeedbackNewActivity, FeedbackTabActivity and
   * FeedBackForCustomerTracking. Those screens share one presenter only if this provider caches
   * its value. Otherwise each get() hands out its own instance.
   */
  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  /**
   * Read by three inject methods: the subscription list screen and both live map trackers.
   */
  private Provider<CustomerProductSubscriptionListPresenter>
      customerProductSubscriptionListPresenterProvider;

  private Provider<CustomerSubscriptionPresenter> customerSubscriptionPresenterProvider;

  private Provider<LedgerListPresenter> ledgerListPresenterProvider;

  private Provider<CustomerSubscriptionOfflinePresenter>
      customerSubscriptionOfflinePresenterProvider;

  private Provider<IndentFiltersViewPresenter> indentFiltersViewPresenterProvider;

  private Provider<DeliverySummaryPresenter> deliverySummaryPresenterProvider;

  private Provider<FieldStaffProfilePresenter> fieldStaffProfilePresenterProvider;

  /**
   * Inner class, so every method here reads the outer component's providers and
   * applicationComponent. Activity-level components therefore draw from the config-persistent
   * state instead of holding their own.
   */
  private final class ActivityComponentImpl implements ActivityComponent {

    private CustomerListActivity injectCustomerListActivity(
        CustomerListActivity customerListActivity) {
      // The base class field is always set first. checkNotNull throws NullPointerException with
      // the given message if preferencesHelper() returns null. Injection then stops before the
      // presenter is set, and the activity is left with no fields injected.
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          customerListActivity,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      // Presenters are injected after the base field. This order matches the class hierarchy:
      // superclass members first, then the subclass's own.
      CustomerListActivity_MembersInjector.injectMPresenter(
          customerListActivity, customerListPresenterProvider.get());
      return customerListActivity;
    }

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

    private HDCOnBoardApprovals injectHDCOnBoardApprovals(
        HDCOnBoardApprovals hdcOnBoardApprovals) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          hdcOnBoardApprovals,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      // Uses a factory method, not a provider field. Every call to
      // getHDCOnBoardApprovalListPresenter() decides for itself whether an instance is reused. The
      // approvals screen and the approval list screen therefore get the same presenter only if
      // that method returns one.
      HDCOnBoardApprovals_MembersInjector.injectMPresenter(
          hdcOnBoardApprovals, getHDCOnBoardApprovalListPresenter());
      return hdcOnBoardApprovals;
    }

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

    private CustomerProductSubscriptionListActivity injectCustomerProductSubscriptionListActivity(
        CustomerProductSubscriptionListActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      // This activity takes two presenters. Each is fetched by a separate get() on its own
      // provider, so the list presenter and the subscription presenter are independent objects.
      CustomerProductSubscriptionListActivity_MembersInjector.injectMPresenter(
          instance, customerProductSubscriptionListPresenterProvider.get());
      CustomerProductSubscriptionListActivity_MembersInjector.injectMCustomerSubscriptionPresenter(
          instance, customerSubscriptionPresenterProvider.get());
      return instance;
    }

    private DeliveryLiveMapTracker injectDeliveryLiveMapTracker(
        DeliveryLiveMapTracker instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      // Both live map trackers mix the two kinds of source. The main presenter comes from
      // getDeliveryLivePresenter() and the subscription presenter from the shared provider.
      // Changing how either is built affects both trackers at once.
      DeliveryLiveMapTracker_MembersInjector.injectMPresenter(
          instance, getDeliveryLivePresenter());
      DeliveryLiveMapTracker_MembersInjector.injectMPresenterSubs(
          instance, customerProductSubscriptionListPresenterProvider.get());
      return instance;
    }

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
     * Only the base preferences field is injected. This activity gets no presenter from the
     * component and must not expect one to be set.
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
     * Only the base preferences field is injected; no presenter is set here.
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
     * Only the base preferences field is injected; no presenter is set here.
     */
    private FFATermsAndConditions injectFFATermsAndConditions(FFATermsAndConditions instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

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

    private IndentFiltersViewActivity injectIndentFiltersViewActivity(
        IndentFiltersViewActivity instance) {
      // Preferences are written twice. The base class field is set first, and then this activity's
      // own field is set through its own injector after the presenter. preferencesHelper() is
      // called and null-checked separately for each write. Both fields hold the same object only
      // if that method returns the same instance each time.
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      IndentFiltersViewActivity_MembersInjector.injectMPresenter(
          instance, indentFiltersViewPresenterProvider.get());
      // Second null-checked call to preferencesHelper(), assigned to the field declared on this
      // activity rather than the base class.
      IndentFiltersViewActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private LoadedAndLeakageQtyActivity injectLoadedAndLeakageQtyActivity(
        LoadedAndLeakageQtyActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      // Presenter comes from getLoadedAndLeakagePresenter(), not a provider field, so reuse across
      // injections depends on that method.
      LoadedAndLeakageQtyActivity_MembersInjector.injectMPresenter(
          instance, getLoadedAndLeakagePresenter());
      return instance;
    }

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

    private FieldNotesActivity injectFieldNotesActivity(FieldNotesActivity instance) {
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      // FieldNotesActivity and FieldNotesDashboardActivity each call getFieldNotesPresenter()
      // separately. Whether they share a presenter depends on that method, not on this code.
      FieldNotesActivity_MembersInjector.injectMPresenter(
          instance, getFieldNotesPresenter());
      return instance;
    }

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
     * Only the base preferences field is injected; no presenter is set here.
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
  }
}
