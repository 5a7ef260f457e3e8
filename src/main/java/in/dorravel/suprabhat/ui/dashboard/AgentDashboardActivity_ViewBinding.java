/*
 * Binds the agent dashboard's views to fields of AgentDashboardActivity with Butter Knife, and
 * sends taps on the dashboard tiles to the activity's onClick. The two-argument constructor finds
 * each view by resource id under a root view and casts it to the field's declared type before
 * storing it on the activity. For each clickable tile it also keeps the view in a private field
 * and attaches a debouncing listener. unbind undoes all of this: it nulls the activity fields,
 * detaches every listener and drops its own references, and it may run only once per binding.
 * Every lookup is required, so the activity's layout must already be in place when the binding is
 * built.
 */
package in.dorravel.suprabhat.ui.dashboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import in.dorravel.suprabhat.R;

/**
 * Unbinder lets the activity keep this object and call unbind when its views go away. Until then
 * this object holds the activity in target.
 */
public class AgentDashboardActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. It is non-null from construction until unbind, and
   * unbind uses the null state to detect a second call.
   */
  private AgentDashboardActivity target;

  /**
   * Each private View field holds a clickable tile found in the constructor, kept so unbind can
   * remove its click listener. The listener captures target, so leaving it attached would keep the
   * activity reachable from the view tree.
   */
  private View catalogButton;

  private View customersButton;

  private View suppliersButton;

  private View receiptsButton;

  private View paymentsButton;

  private View ledgersButton;

  private View duesButton;

  private View travelFormsButton;

  private View fieldStaffButton;

  private View analyticsButton;

  private View feedbackButton;

  private View workflowButton;

  private View bvmButton;

  private View productSalesReportButton;

  private View indentsSalesReportButton;

  private View assetEntryButton;

  private View indentFiltersButton;

  private View profileAnalyticsButton;

  private View marketAnalyticsButton;

  private View myteamButton;

  private View targetsButton;

  private View hdcOnBoardButton;

  private View seDeliveriesButton;

  private View deliverySummaryButton;

  private View ordersButton;

  private View cartButton;

  private View routeRestartButton;

  private View customersApprovalsButton;

  private View hdcOnBoardApprovalButton;

  /**
   * Binds against the window's decor view, the top of the activity's hierarchy, so ids anywhere in
   * the content layout can be found. Call it only after the content view is set, or the required
   * lookups fail.
   */
  @UiThread
  public AgentDashboardActivity_ViewBinding(AgentDashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller supply another root. Every id below must exist under source with the listed
   * class, or Butter Knife throws an IllegalStateException naming the field from the description
   * string. Binding then stops partway, with the earlier fields already set on the activity.
   */
  @UiThread
  public AgentDashboardActivity_ViewBinding(final AgentDashboardActivity target, View source) {
    // Recorded before any lookup; unbind reads it to know which activity to clear.
    this.target = target;

    // Reused for every clickable tile: it carries the found view from the required lookup into the
    // cast, the private field and the listener setup.
    View view;
    // Views without a click handler use the combined find-and-cast call, since nothing else needs
    // the untyped View.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.justId = Utils.findRequiredViewAsType(source, R.id.justId, "field 'justId'", FrameLayout.class);
    // Clickable tiles take two steps. findRequiredView returns a plain View that both the listener
    // and the private field need, then castView checks that it is a LinearLayout before storing it
    // on the activity. The description also names onClick, so a missing id reports the method as
    // well.
    view = Utils.findRequiredView(source, R.id.dashboard_button_catalog, "field 'mCatalogLayout' and method 'onClick'");
    target.mCatalogLayout = Utils.castView(view, R.id.dashboard_button_catalog, "field 'mCatalogLayout'", LinearLayout.class);
    // The untyped view is saved here, not read back from the activity field, because unbind nulls
    // the activity fields before it detaches listeners.
    catalogButton = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread's next
    // pass, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every tile passes the clicked view to the same target.onClick, so any choice between
        // tiles has to come from the view it receives.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_button_customers, "field 'mCustomersLayout' and method 'onClick'");
    target.mCustomersLayout = Utils.castView(view, R.id.dashboard_button_customers, "field 'mCustomersLayout'", LinearLayout.class);
    customersButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_button_suppliers, "field 'mSupplierLayout' and method 'onClick'");
    target.mSupplierLayout = Utils.castView(view, R.id.dashboard_button_suppliers, "field 'mSupplierLayout'", LinearLayout.class);
    suppliersButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_button_receipts, "field 'mReceiptsLayout' and method 'onClick'");
    target.mReceiptsLayout = Utils.castView(view, R.id.dashboard_button_receipts, "field 'mReceiptsLayout'", LinearLayout.class);
    receiptsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_button_payments, "field 'mPaymentsLayout' and method 'onClick'");
    target.mPaymentsLayout = Utils.castView(view, R.id.dashboard_button_payments, "field 'mPaymentsLayout'", LinearLayout.class);
    paymentsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_button_ledgers, "field 'mLedgersLayout' and method 'onClick'");
    target.mLedgersLayout = Utils.castView(view, R.id.dashboard_button_ledgers, "field 'mLedgersLayout'", LinearLayout.class);
    ledgersButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_button_dues, "field 'mDuesLayout' and method 'onClick'");
    target.mDuesLayout = Utils.castView(view, R.id.dashboard_button_dues, "field 'mDuesLayout'", LinearLayout.class);
    duesButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_button_travelForms, "field 'mTravelForms' and method 'onClick'");
    target.mTravelForms = Utils.castView(view, R.id.dashboard_button_travelForms, "field 'mTravelForms'", LinearLayout.class);
    travelFormsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The view with id dashboard_button_field_staff is stored in mFieldNotesLayout, so trace this
    // tile by its id, since the field name and the id differ.
    view = Utils.findRequiredView(source, R.id.dashboard_button_field_staff, "field 'mFieldNotesLayout' and method 'onClick'");
    target.mFieldNotesLayout = Utils.castView(view, R.id.dashboard_button_field_staff, "field 'mFieldNotesLayout'", LinearLayout.class);
    fieldStaffButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_button_analytics, "field 'mAnalyticsLayout' and method 'onClick'");
    target.mAnalyticsLayout = Utils.castView(view, R.id.dashboard_button_analytics, "field 'mAnalyticsLayout'", LinearLayout.class);
    analyticsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_button_feedback, "field 'mFeedbackLayout' and method 'onClick'");
    target.mFeedbackLayout = Utils.castView(view, R.id.dashboard_button_feedback, "field 'mFeedbackLayout'", LinearLayout.class);
    feedbackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The view with id dashboard_button_workflow lands in mDeliveryLayout and in the private field
    // workflowButton, so search by id rather than by field name.
    view = Utils.findRequiredView(source, R.id.dashboard_button_workflow, "field 'mDeliveryLayout' and method 'onClick'");
    target.mDeliveryLayout = Utils.castView(view, R.id.dashboard_button_workflow, "field 'mDeliveryLayout'", LinearLayout.class);
    workflowButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_button_bvm, "field 'mBVMLayout' and method 'onClick'");
    target.mBVMLayout = Utils.castView(view, R.id.dashboard_button_bvm, "field 'mBVMLayout'", LinearLayout.class);
    bvmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_button_product_sale_report, "field 'mProductSalesReportLayout' and method 'onClick'");
    target.mProductSalesReportLayout = Utils.castView(view, R.id.dashboard_button_product_sale_report, "field 'mProductSalesReportLayout'", LinearLayout.class);
    productSalesReportButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_button_indents_sale_report, "field 'mIndentsSalesReportLayout' and method 'onClick'");
    target.mIndentsSalesReportLayout = Utils.castView(view, R.id.dashboard_button_indents_sale_report, "field 'mIndentsSalesReportLayout'", LinearLayout.class);
    indentsSalesReportButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_button_asset_entry, "field 'mAssetManagementLayout' and method 'onClick'");
    target.mAssetManagementLayout = Utils.castView(view, R.id.dashboard_button_asset_entry, "field 'mAssetManagementLayout'", LinearLayout.class);
    assetEntryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // delivery_text sits among the tile bindings but is only looked up and typed, with no
    // listener. It therefore has no private View field, and unbind only nulls it on the activity.
    target.delivery_text = Utils.findRequiredViewAsType(source, R.id.delivery_text, "field 'delivery_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dashboard_button_frd_indentsfltr, "field 'mIndentFiltersLayout' and method 'onClick'");
    target.mIndentFiltersLayout = Utils.castView(view, R.id.dashboard_button_frd_indentsfltr, "field 'mIndentFiltersLayout'", LinearLayout.class);
    indentFiltersButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here several activity fields carry their id's exact name, such as
    // dashboard_button_profileAnalytics, while the private View field uses a shorter name.
    view = Utils.findRequiredView(source, R.id.dashboard_button_profileAnalytics, "field 'dashboard_button_profileAnalytics' and method 'onClick'");
    target.dashboard_button_profileAnalytics = Utils.castView(view, R.id.dashboard_button_profileAnalytics, "field 'dashboard_button_profileAnalytics'", LinearLayout.class);
    profileAnalyticsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_button_marketAnalytics, "field 'dashboard_button_marketAnalytics' and method 'onClick'");
    target.dashboard_button_marketAnalytics = Utils.castView(view, R.id.dashboard_button_marketAnalytics, "field 'dashboard_button_marketAnalytics'", LinearLayout.class);
    marketAnalyticsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_button_myteam, "field 'dashboard_button_myteam' and method 'onClick'");
    target.dashboard_button_myteam = Utils.castView(view, R.id.dashboard_button_myteam, "field 'dashboard_button_myteam'", LinearLayout.class);
    myteamButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_button_targets, "field 'dashboard_button_targets' and method 'onClick'");
    target.dashboard_button_targets = Utils.castView(view, R.id.dashboard_button_targets, "field 'dashboard_button_targets'", LinearLayout.class);
    targetsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_button_hdcOnBoard, "field 'dashboard_button_hdcOnBoard' and method 'onClick'");
    target.dashboard_button_hdcOnBoard = Utils.castView(view, R.id.dashboard_button_hdcOnBoard, "field 'dashboard_button_hdcOnBoard'", LinearLayout.class);
    hdcOnBoardButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_ffa and img_ffa are bound between tiles as plain typed fields with no listener.
    target.tv_ffa = Utils.findRequiredViewAsType(source, R.id.tv_ffa, "field 'tv_ffa'", TextView.class);
    target.img_ffa = Utils.findRequiredViewAsType(source, R.id.img_ffa, "field 'img_ffa'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dashboard_button_se_deliveries, "field 'dashboard_button_se_deliveries' and method 'onClick'");
    target.dashboard_button_se_deliveries = Utils.castView(view, R.id.dashboard_button_se_deliveries, "field 'dashboard_button_se_deliveries'", LinearLayout.class);
    seDeliveriesButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This id lacks the button segment that the other tile ids carry, yet it is bound and wired to
    // onClick in the same way.
    view = Utils.findRequiredView(source, R.id.dashboard_delivery_summary, "field 'dashboard_delivery_summary' and method 'onClick'");
    target.dashboard_delivery_summary = Utils.castView(view, R.id.dashboard_delivery_summary, "field 'dashboard_delivery_summary'", LinearLayout.class);
    deliverySummaryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_button_orders, "field 'mOrdersLayout' and method 'onClick'");
    target.mOrdersLayout = Utils.castView(view, R.id.dashboard_button_orders, "field 'mOrdersLayout'", LinearLayout.class);
    ordersButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These image views are bound apart from the receipts, payments and dues tiles, as plain
    // ImageView fields with no listener of their own.
    target.img_receipts = Utils.findRequiredViewAsType(source, R.id.img_receipts, "field 'img_receipts'", ImageView.class);
    target.img_payments = Utils.findRequiredViewAsType(source, R.id.img_payments, "field 'img_payments'", ImageView.class);
    target.img_dues = Utils.findRequiredViewAsType(source, R.id.img_dues, "field 'img_dues'", ImageView.class);
    // Two CardView containers and a RecyclerView are bound without listeners. Any click handling
    // for items in rv_icons_list is not set up by this binding.
    target.mStaticIconsView = Utils.findRequiredViewAsType(source, R.id.cv_static_icons_view, "field 'mStaticIconsView'", CardView.class);
    target.mDynamicIconsView = Utils.findRequiredViewAsType(source, R.id.cv_icons_list, "field 'mDynamicIconsView'", CardView.class);
    target.mRecylericonsList = Utils.findRequiredViewAsType(source, R.id.rv_icons_list, "field 'mRecylericonsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dashboard_button_cart, "field 'mShoppingCartLayout' and method 'onClick'");
    target.mShoppingCartLayout = Utils.castView(view, R.id.dashboard_button_cart, "field 'mShoppingCartLayout'", LinearLayout.class);
    cartButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_welcome and, below, iv_restart are plain typed fields with no listener, so unbind only
    // nulls them on the activity.
    target.tv_welcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tv_welcome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dashboard_button_route_restart, "field 'dashboard_button_route_restart' and method 'onClick'");
    target.dashboard_button_route_restart = Utils.castView(view, R.id.dashboard_button_route_restart, "field 'dashboard_button_route_restart'", LinearLayout.class);
    routeRestartButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_restart = Utils.findRequiredViewAsType(source, R.id.iv_restart, "field 'iv_restart'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dashboard_btn_customers_approvals, "field 'mCustomersApprovalsLayout' and method 'onClick'");
    target.mCustomersApprovalsLayout = Utils.castView(view, R.id.dashboard_btn_customers_approvals, "field 'mCustomersApprovalsLayout'", LinearLayout.class);
    customersApprovalsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last clickable tile. Its activity field name starts with capitals, and the description
    // string repeats that exact name, so an error message matches the field.
    view = Utils.findRequiredView(source, R.id.dashboard_button_hdcOnBoardApproval, "field 'HDCOnBoardApprovalsLayout' and method 'onClick'");
    target.HDCOnBoardApprovalsLayout = Utils.castView(view, R.id.dashboard_button_hdcOnBoardApproval, "field 'HDCOnBoardApprovalsLayout'", LinearLayout.class);
    hdcOnBoardApprovalButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears in two passes: first the activity fields, then the listeners and private views.
   * CallSuper means a subclass that overrides this must call it, or the listeners stay attached
   * and keep the activity reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before this.target is cleared, because the nulling below still needs the
    // activity.
    AgentDashboardActivity target = this.target;
    // A second call sees null and throws, so a binding must be unbound once only. There is no way
    // to bind again with this object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so if a later step threw, a retry would also see the binding
    // as unbound and throw.
    this.target = null;

    // Nulls each activity field set in the constructor, so activity code that reads a view after
    // unbind gets null rather than a stale view.
    target.drawerLayout = null;
    target.coordinatorLayout = null;
    target.navigationView = null;
    target.toolbar = null;
    target.iv_icon = null;
    target.justId = null;
    target.mCatalogLayout = null;
    target.mCustomersLayout = null;
    target.mSupplierLayout = null;
    target.mReceiptsLayout = null;
    target.mPaymentsLayout = null;
    target.mLedgersLayout = null;
    target.mDuesLayout = null;
    target.mTravelForms = null;
    target.mFieldNotesLayout = null;
    target.mAnalyticsLayout = null;
    target.mFeedbackLayout = null;
    target.mDeliveryLayout = null;
    target.mBVMLayout = null;
    target.mProductSalesReportLayout = null;
    target.mIndentsSalesReportLayout = null;
    target.mAssetManagementLayout = null;
    target.delivery_text = null;
    target.mIndentFiltersLayout = null;
    target.dashboard_button_profileAnalytics = null;
    target.dashboard_button_marketAnalytics = null;
    target.dashboard_button_myteam = null;
    target.dashboard_button_targets = null;
    target.dashboard_button_hdcOnBoard = null;
    target.tv_ffa = null;
    target.img_ffa = null;
    target.dashboard_button_se_deliveries = null;
    target.dashboard_delivery_summary = null;
    target.mOrdersLayout = null;
    target.img_receipts = null;
    target.img_payments = null;
    target.img_dues = null;
    target.mStaticIconsView = null;
    target.mDynamicIconsView = null;
    target.mRecylericonsList = null;
    target.mShoppingCartLayout = null;
    target.tv_welcome = null;
    target.dashboard_button_route_restart = null;
    target.iv_restart = null;
    target.mCustomersApprovalsLayout = null;
    target.HDCOnBoardApprovalsLayout = null;

    // Each clickable view loses its listener before the private reference is dropped. Removing the
    // listener breaks the link from the view back to the activity captured in the anonymous
    // listener.
    catalogButton.setOnClickListener(null);
    catalogButton = null;
    customersButton.setOnClickListener(null);
    customersButton = null;
    suppliersButton.setOnClickListener(null);
    suppliersButton = null;
    receiptsButton.setOnClickListener(null);
    receiptsButton = null;
    paymentsButton.setOnClickListener(null);
    paymentsButton = null;
    ledgersButton.setOnClickListener(null);
    ledgersButton = null;
    duesButton.setOnClickListener(null);
    duesButton = null;
    travelFormsButton.setOnClickListener(null);
    travelFormsButton = null;
    fieldStaffButton.setOnClickListener(null);
    fieldStaffButton = null;
    analyticsButton.setOnClickListener(null);
    analyticsButton = null;
    feedbackButton.setOnClickListener(null);
    feedbackButton = null;
    workflowButton.setOnClickListener(null);
    workflowButton = null;
    bvmButton.setOnClickListener(null);
    bvmButton = null;
    productSalesReportButton.setOnClickListener(null);
    productSalesReportButton = null;
    indentsSalesReportButton.setOnClickListener(null);
    indentsSalesReportButton = null;
    assetEntryButton.setOnClickListener(null);
    assetEntryButton = null;
    indentFiltersButton.setOnClickListener(null);
    indentFiltersButton = null;
    profileAnalyticsButton.setOnClickListener(null);
    profileAnalyticsButton = null;
    marketAnalyticsButton.setOnClickListener(null);
    marketAnalyticsButton = null;
    myteamButton.setOnClickListener(null);
    myteamButton = null;
    targetsButton.setOnClickListener(null);
    targetsButton = null;
    hdcOnBoardButton.setOnClickListener(null);
    hdcOnBoardButton = null;
    seDeliveriesButton.setOnClickListener(null);
    seDeliveriesButton = null;
    deliverySummaryButton.setOnClickListener(null);
    deliverySummaryButton = null;
    ordersButton.setOnClickListener(null);
    ordersButton = null;
    cartButton.setOnClickListener(null);
    cartButton = null;
    routeRestartButton.setOnClickListener(null);
    routeRestartButton = null;
    customersApprovalsButton.setOnClickListener(null);
    customersApprovalsButton = null;
    // After this last pair, every private View field and target are null, so nothing in this
    // object still points into the view hierarchy.
    hdcOnBoardApprovalButton.setOnClickListener(null);
    hdcOnBoardApprovalButton = null;
  }
}
