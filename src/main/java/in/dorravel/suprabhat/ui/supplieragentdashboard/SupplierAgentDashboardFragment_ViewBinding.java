/*
 * Connects a supplier-agent dashboard layout to the fields of SupplierAgentDashboardFragment and
 * sends taps on thirteen of its views to the fragment's single onClick(View) method. The
 * constructor looks up each view under the given root by resource id and casts it to the field's
 * type. It fails at once if any id is absent or any view has the wrong type. Each clickable view
 * is also kept in a private field here, so that unbind can later remove its listener. Call unbind
 * once, after construction and when the views are no longer wanted; it nulls every field written
 * on the fragment and clears the listeners.
 */
package in.dorravel.suprabhat.ui.supplieragentdashboard;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

/**
 * Each instance serves one fragment and one view hierarchy: the constructor writes into the
 * fragment, and the Unbinder contract lets the owner undo all of that with a single unbind call.
 */
public class SupplierAgentDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; set back to null by unbind, and that null value is how a
   * second unbind is detected and rejected.
   */
  private SupplierAgentDashboardFragment target;

  /**
   * Clickable views are also held here as plain View references, because unbind nulls the
   * fragment's fields before clearing listeners and so cannot reach the views through the fragment
   * any more.
   */
  private View supplierContactLayoutView;

  private View showMoreLayoutView;

  private View crateClosingView;

  private View placeOrderView;

  private View placedOrdersView;

  private View catalogCardView;

  private View payButtonView;

  private View itcPayButtonView;

  private View targetLayoutView;

  private View nextDeliveryOrdersView;

  private View contactIconView;

  private View whatsappIconView;

  private View acknowledgeButtonView;

  /**
   * Must run on the main thread with source being the inflated root that contains every id below;
   * each lookup searches that root, and the first missing or mistyped view throws
   * IllegalStateException, with the quoted description naming the field (and method) in the
   * message.
   */
  @UiThread
  public SupplierAgentDashboardFragment_ViewBinding(final SupplierAgentDashboardFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up untyped first so the same object can be
    // stored both as the fragment's typed field and as this binding's raw View for later listener
    // removal.
    View view;
    // Fields are matched to layout ids explicitly, not by name, so a field and its id may differ,
    // as with promotionsLayout and banners_layout below; renaming a field here needs the matching
    // field on the fragment.
    target.supplier_indentList = Utils.findRequiredViewAsType(source, R.id.supplier_indentList, "field 'supplier_indentList'", RecyclerView.class);
    target.supplier_indentList_subscriptions = Utils.findRequiredViewAsType(source, R.id.supplier_indentList_subscriptions, "field 'supplier_indentList_subscriptions'", RecyclerView.class);
    target.promotionsLayout = Utils.findRequiredViewAsType(source, R.id.banners_layout, "field 'promotionsLayout'", FrameLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.promotions_view_pager = Utils.findRequiredViewAsType(source, R.id.promotions_viewpager, "field 'promotions_view_pager'", ViewPager.class);
    target.myAccountCard = Utils.findRequiredViewAsType(source, R.id.my_account_card, "field 'myAccountCard'", LinearLayout.class);
    target.myAccountLabel = Utils.findRequiredViewAsType(source, R.id.cd_myaccount_label, "field 'myAccountLabel'", TextView.class);
    target.supplierId = Utils.findRequiredViewAsType(source, R.id.cd_myaccount_supplier_label_id, "field 'supplierId'", TextView.class);
    target.routeName = Utils.findRequiredViewAsType(source, R.id.cd_myaccount_route, "field 'routeName'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.cd_logo, "field 'mLogo'", ImageView.class);
    target.contactNotAvailable = Utils.findRequiredViewAsType(source, R.id.contact_notavailable, "field 'contactNotAvailable'", TextView.class);
    // The description names both the field and onClick because this view serves both; if the id is
    // missing, the error message shows both uses.
    view = Utils.findRequiredView(source, R.id.call_supplier, "field 'supplierContactLayout' and method 'onClick'");
    // castView checks the already-found view against LinearLayout and throws IllegalStateException
    // instead of a bare ClassCastException if the layout declares another type.
    target.supplierContactLayout = Utils.castView(view, R.id.call_supplier, "field 'supplierContactLayout'", LinearLayout.class);
    // Saved so unbind can detach the listener after the fragment field has been nulled.
    supplierContactLayoutView = view;
    // Butter Knife's debouncing listener accepts one click and ignores further clicks on any
    // debounced view until the main thread posts its re-enable; two taps in the same frame, even
    // on different views here, reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same fragment method, so the fragment has to tell
        // them apart, typically by v.getId(); a view added here must also be handled there.
        target.onClick(v);
      }
    });
    target.balanceCard = Utils.findRequiredViewAsType(source, R.id.total_balance_card, "field 'balanceCard'", CardView.class);
    target.balanceLable = Utils.findRequiredViewAsType(source, R.id.cd_customer_balance_label, "field 'balanceLable'", TextView.class);
    target.mTotalbalance = Utils.findRequiredViewAsType(source, R.id.cd_customer_balance, "field 'mTotalbalance'", TextView.class);
    target.mDeposit = Utils.findRequiredViewAsType(source, R.id.cd_deposit, "field 'mDeposit'", TextView.class);
    target.fixedDepositLayout = Utils.findRequiredViewAsType(source, R.id.fixedDepositLayout, "field 'fixedDepositLayout'", LinearLayout.class);
    target.FixedDepositValue = Utils.findRequiredViewAsType(source, R.id.cd_fixed_deposit, "field 'FixedDepositValue'", TextView.class);
    target.activeIndentsCard = Utils.findRequiredViewAsType(source, R.id.active_indents_card, "field 'activeIndentsCard'", CardView.class);
    target.cv_securitydeposit = Utils.findRequiredViewAsType(source, R.id.cv_securitydeposit, "field 'cv_securitydeposit'", CardView.class);
    target.mSupplierIndentsHeaderCard = Utils.findRequiredViewAsType(source, R.id.supplier_indents_header_card, "field 'mSupplierIndentsHeaderCard'", CardView.class);
    target.mSupplierIndentsLayout = Utils.findRequiredViewAsType(source, R.id.supplier_indents_layout, "field 'mSupplierIndentsLayout'", LinearLayout.class);
    target.mSupplierIndentsSubscriptionsLayout = Utils.findRequiredViewAsType(source, R.id.supplier_indents_subscriptions_layout, "field 'mSupplierIndentsSubscriptionsLayout'", LinearLayout.class);
    // The show-more row is both a stored field and a click source, like the supplier contact row
    // above; the same lookup, cast, save, listener sequence applies.
    view = Utils.findRequiredView(source, R.id.showmore_layout, "field 'mshowMoreLayout' and method 'onClick'");
    target.mshowMoreLayout = Utils.castView(view, R.id.showmore_layout, "field 'mshowMoreLayout'", LinearLayout.class);
    showMoreLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id multiplePointsLayout is bound to the field totalIndentsDisplayLayout, and the layout
    // must declare it as a RelativeLayout or a subclass.
    target.totalIndentsDisplayLayout = Utils.findRequiredViewAsType(source, R.id.multiplePointsLayout, "field 'totalIndentsDisplayLayout'", RelativeLayout.class);
    target.totalIndentsValue = Utils.findRequiredViewAsType(source, R.id.active_indents, "field 'totalIndentsValue'", TextView.class);
    target.rl_ItcDashboardDetails = Utils.findRequiredViewAsType(source, R.id.itc_dashboard_details, "field 'rl_ItcDashboardDetails'", RelativeLayout.class);
    target.rl_BalanceLayout = Utils.findRequiredViewAsType(source, R.id.balance_layout, "field 'rl_BalanceLayout'", RelativeLayout.class);
    target.tv_availableBalance = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'tv_availableBalance'", TextView.class);
    target.tv_orderValue = Utils.findRequiredViewAsType(source, R.id.tv_ordervalue, "field 'tv_orderValue'", TextView.class);
    target.tv_netPayable = Utils.findRequiredViewAsType(source, R.id.tv_net_payable, "field 'tv_netPayable'", TextView.class);
    target.tv_cratesSecBal = Utils.findRequiredViewAsType(source, R.id.tv_cratesSecBal, "field 'tv_cratesSecBal'", TextView.class);
    target.tv_cratesClosingBalc = Utils.findRequiredViewAsType(source, R.id.tv_crates_closingBalance, "field 'tv_cratesClosingBalc'", TextView.class);
    target.tv_AvailableBalanceDate = Utils.findRequiredViewAsType(source, R.id.tv_available_balance_date, "field 'tv_AvailableBalanceDate'", TextView.class);
    // The crates closing-balance card is clickable, and its view is saved in crateClosingView,
    // whose name differs from the fragment field cv_CratesClosing.
    view = Utils.findRequiredView(source, R.id.cv_crates_cBalance, "field 'cv_CratesClosing' and method 'onClick'");
    target.cv_CratesClosing = Utils.castView(view, R.id.cv_crates_cBalance, "field 'cv_CratesClosing'", CardView.class);
    crateClosingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // RecyclerView fields are only found here; their adapters and layout managers must be set by
    // the fragment after binding.
    target.totalIndentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.total_list_recyclerview, "field 'totalIndentsRecyclerView'", RecyclerView.class);
    target.catalogLayout = Utils.findRequiredViewAsType(source, R.id.catalog_layout, "field 'catalogLayout'", LinearLayout.class);
    target.catalog_images_list = Utils.findRequiredViewAsType(source, R.id.catalog_images_list, "field 'catalog_images_list'", LinearLayout.class);
    // Order, catalog, payment and target views from here to the target layout all follow the same
    // clickable pattern and share the single onClick handler.
    view = Utils.findRequiredView(source, R.id.place_order, "field 'place_order' and method 'onClick'");
    target.place_order = Utils.castView(view, R.id.place_order, "field 'place_order'", LinearLayout.class);
    placeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.placedOrders, "field 'placedOrders' and method 'onClick'");
    target.placedOrders = Utils.castView(view, R.id.placedOrders, "field 'placedOrders'", LinearLayout.class);
    placedOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.catalog_cardView, "field 'catalog_cardView' and method 'onClick'");
    target.catalog_cardView = Utils.castView(view, R.id.catalog_cardView, "field 'catalog_cardView'", CardView.class);
    catalogCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Two separate pay buttons, button_pay and itc_button_pay, are both bound as Button and both
    // routed to onClick, so the handler distinguishes them by view.
    view = Utils.findRequiredView(source, R.id.button_pay, "field 'payButton' and method 'onClick'");
    target.payButton = Utils.castView(view, R.id.button_pay, "field 'payButton'", Button.class);
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itc_button_pay, "field 'itcPayButton' and method 'onClick'");
    target.itcPayButton = Utils.castView(view, R.id.itc_button_pay, "field 'itcPayButton'", Button.class);
    itcPayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.target_layout, "field 'target_layout' and method 'onClick'");
    target.target_layout = Utils.castView(view, R.id.target_layout, "field 'target_layout'", LinearLayout.class);
    targetLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Monthly target and achievement views; all are required, so the layout must contain each of
    // them even if the fragment later hides some.
    target.tv_monthly_reached_volume = Utils.findRequiredViewAsType(source, R.id.tv_monthly_reached_volume, "field 'tv_monthly_reached_volume'", TextView.class);
    target.tv_monthly_reached_value = Utils.findRequiredViewAsType(source, R.id.tv_monthly_reached_value, "field 'tv_monthly_reached_value'", TextView.class);
    target.tv_monthly_target_value = Utils.findRequiredViewAsType(source, R.id.tv_monthly_target_value, "field 'tv_monthly_target_value'", TextView.class);
    target.tv_monthly_target_volume = Utils.findRequiredViewAsType(source, R.id.tv_monthly_target_volume, "field 'tv_monthly_target_volume'", TextView.class);
    target.tv_month_percentage = Utils.findRequiredViewAsType(source, R.id.tv_month_percentage, "field 'tv_month_percentage'", TextView.class);
    // month_maxprogressbar is bound as TextView, so the view with this id must be a TextView or a
    // subclass; the real progress bar is monthly_progressBar below.
    target.month_maxprogressbar = Utils.findRequiredViewAsType(source, R.id.month_maxprogressbar, "field 'month_maxprogressbar'", TextView.class);
    target.tv_monthly_reached_lbl = Utils.findRequiredViewAsType(source, R.id.tv_monthly_reached_lbl, "field 'tv_monthly_reached_lbl'", TextView.class);
    // Only view in this block cast to ProgressBar; a layout change to another widget type would
    // fail this cast at bind time.
    target.monthly_progressBar = Utils.findRequiredViewAsType(source, R.id.monthly_progressBar, "field 'monthly_progressBar'", ProgressBar.class);
    target.tv_monthly_reacghed_volume_lbl = Utils.findRequiredViewAsType(source, R.id.tv_monthly_reacghed_volume_lbl, "field 'tv_monthly_reacghed_volume_lbl'", TextView.class);
    target.tv_monthly_target_volume_lbl = Utils.findRequiredViewAsType(source, R.id.tv_monthly_target_volume_lbl, "field 'tv_monthly_target_volume_lbl'", TextView.class);
    target.tv_monthly_reached_value_lbl = Utils.findRequiredViewAsType(source, R.id.tv_monthly_reached_value_lbl, "field 'tv_monthly_reached_value_lbl'", TextView.class);
    target.tv_monthly_target_value_lbl = Utils.findRequiredViewAsType(source, R.id.tv_monthly_target_value_lbl, "field 'tv_monthly_target_value_lbl'", TextView.class);
    target.tv_monthlytarget_lbl = Utils.findRequiredViewAsType(source, R.id.tv_monthlytarget, "field 'tv_monthlytarget_lbl'", TextView.class);
    target.ll_monthly_reached_volume = Utils.findRequiredViewAsType(source, R.id.ll_monthly_reached_volume, "field 'll_monthly_reached_volume'", LinearLayout.class);
    target.ll_monthly_reached_value = Utils.findRequiredViewAsType(source, R.id.ll_monthly_reached_value, "field 'll_monthly_reached_value'", LinearLayout.class);
    target.ll_monthly_target_volume = Utils.findRequiredViewAsType(source, R.id.ll_monthly_target_volume, "field 'll_monthly_target_volume'", LinearLayout.class);
    target.ll_monthly_target_value = Utils.findRequiredViewAsType(source, R.id.ll_monthly_target_value, "field 'll_monthly_target_value'", LinearLayout.class);
    target.tv_average_target = Utils.findRequiredViewAsType(source, R.id.tv_average_target, "field 'tv_average_target'", TextView.class);
    target.tv_average_startofmonth = Utils.findRequiredViewAsType(source, R.id.tv_average_startofmonth, "field 'tv_average_startofmonth'", TextView.class);
    // The next-delivery-orders row is a RelativeLayout and clickable; its raw View is saved for
    // unbind like the others.
    view = Utils.findRequiredView(source, R.id.next_delivery_orders, "field 'next_delivery_orders' and method 'onClick'");
    target.next_delivery_orders = Utils.castView(view, R.id.next_delivery_orders, "field 'next_delivery_orders'", RelativeLayout.class);
    nextDeliveryOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cd_deposit_label = Utils.findRequiredViewAsType(source, R.id.cd_deposit_label, "field 'cd_deposit_label'", TextView.class);
    target.previousDue_label = Utils.findRequiredViewAsType(source, R.id.previousDue_label, "field 'previousDue_label'", TextView.class);
    target.cd_previousDue = Utils.findRequiredViewAsType(source, R.id.cd_previousDue, "field 'cd_previousDue'", TextView.class);
    target.cd_previousDue_uptoDate = Utils.findRequiredViewAsType(source, R.id.cd_previousDue_uptoDate, "field 'cd_previousDue_uptoDate'", TextView.class);
    target.total_amount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'total_amount'", TextView.class);
    target.cd_total_amount = Utils.findRequiredViewAsType(source, R.id.cd_total_amount, "field 'cd_total_amount'", TextView.class);
    // Contact and WhatsApp icons are separate clickable ImageViews, each with its own saved View
    // and listener.
    view = Utils.findRequiredView(source, R.id.contact_icon, "field 'contact_icon' and method 'onClick'");
    target.contact_icon = Utils.castView(view, R.id.contact_icon, "field 'contact_icon'", ImageView.class);
    contactIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.whatsapp_icon, "field 'whatsapp_icon' and method 'onClick'");
    target.whatsapp_icon = Utils.castView(view, R.id.whatsapp_icon, "field 'whatsapp_icon'", ImageView.class);
    whatsappIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lbl_call_supplier = Utils.findRequiredViewAsType(source, R.id.lbl_call_supplier, "field 'lbl_call_supplier'", TextView.class);
    // Bound with findRequiredView and no cast, so any View subclass with this id is accepted; only
    // its presence is checked.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.mLayoutTotalBal = Utils.findRequiredViewAsType(source, R.id.ll_total_balance, "field 'mLayoutTotalBal'", LinearLayout.class);
    target.lbl_product = Utils.findRequiredViewAsType(source, R.id.lbl_product, "field 'lbl_product'", TextView.class);
    target.lbl_catalog = Utils.findRequiredViewAsType(source, R.id.lbl_catalog, "field 'lbl_catalog'", TextView.class);
    target.lbl_view_catalog = Utils.findRequiredViewAsType(source, R.id.lbl_view_catalog, "field 'lbl_view_catalog'", TextView.class);
    target.lbl_available_balance = Utils.findRequiredViewAsType(source, R.id.lbl_available_balance, "field 'lbl_available_balance'", TextView.class);
    target.lbl_net_payable = Utils.findRequiredViewAsType(source, R.id.lbl_net_payable, "field 'lbl_net_payable'", TextView.class);
    target.indentdetails_header = Utils.findRequiredViewAsType(source, R.id.indentdetails_header, "field 'indentdetails_header'", TextView.class);
    target.ir_showmore_button = Utils.findRequiredViewAsType(source, R.id.ir_showmore_button, "field 'ir_showmore_button'", TextView.class);
    target.ir_showmore_icon = Utils.findRequiredViewAsType(source, R.id.ir_showmore_icon, "field 'ir_showmore_icon'", ImageView.class);
    // The acknowledge button is the last clickable view; its card container cvAcknowledge is bound
    // separately and is not clickable.
    view = Utils.findRequiredView(source, R.id.btnAcknowledge, "field 'btnAcknowledge' and method 'onClick'");
    target.btnAcknowledge = Utils.castView(view, R.id.btnAcknowledge, "field 'btnAcknowledge'", Button.class);
    acknowledgeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cvAcknowledge = Utils.findRequiredViewAsType(source, R.id.cvAcknowledge, "field 'cvAcknowledge'", CardView.class);
    target.cvKautikiPrevOutstandDues = Utils.findRequiredViewAsType(source, R.id.cv_kautiki_prev_outstand_dues, "field 'cvKautikiPrevOutstandDues'", CardView.class);
    // Last lookup. If any lookup above throws, construction stops with some fragment fields
    // already set, and no binding object exists to unbind them.
    target.tvKautikiPrevOutstandDues = Utils.findRequiredViewAsType(source, R.id.tv_kautiki_prev_outstand_dues, "field 'tvKautikiPrevOutstandDues'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment's fields are reset.
    SupplierAgentDashboardFragment target = this.target;
    // A second call, or a call after the target was cleared, throws IllegalStateException instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a call made while clearing is in progress also fails
    // the check above.
    this.target = null;

    // Every field set by the constructor is nulled so the fragment no longer holds views from a
    // destroyed hierarchy; code in the fragment that reads these fields after unbind sees null.
    // The list must stay in step with the constructor.
    target.supplier_indentList = null;
    target.supplier_indentList_subscriptions = null;
    target.promotionsLayout = null;
    target.radioGroup = null;
    target.promotions_view_pager = null;
    target.myAccountCard = null;
    target.myAccountLabel = null;
    target.supplierId = null;
    target.routeName = null;
    target.mLogo = null;
    target.contactNotAvailable = null;
    target.supplierContactLayout = null;
    target.balanceCard = null;
    target.balanceLable = null;
    target.mTotalbalance = null;
    target.mDeposit = null;
    target.fixedDepositLayout = null;
    target.FixedDepositValue = null;
    target.activeIndentsCard = null;
    target.cv_securitydeposit = null;
    target.mSupplierIndentsHeaderCard = null;
    target.mSupplierIndentsLayout = null;
    target.mSupplierIndentsSubscriptionsLayout = null;
    target.mshowMoreLayout = null;
    target.totalIndentsDisplayLayout = null;
    target.totalIndentsValue = null;
    target.rl_ItcDashboardDetails = null;
    target.rl_BalanceLayout = null;
    target.tv_availableBalance = null;
    target.tv_orderValue = null;
    target.tv_netPayable = null;
    target.tv_cratesSecBal = null;
    target.tv_cratesClosingBalc = null;
    target.tv_AvailableBalanceDate = null;
    target.cv_CratesClosing = null;
    target.totalIndentsRecyclerView = null;
    target.catalogLayout = null;
    target.catalog_images_list = null;
    target.place_order = null;
    target.placedOrders = null;
    target.catalog_cardView = null;
    target.payButton = null;
    target.itcPayButton = null;
    target.target_layout = null;
    target.tv_monthly_reached_volume = null;
    target.tv_monthly_reached_value = null;
    target.tv_monthly_target_value = null;
    target.tv_monthly_target_volume = null;
    target.tv_month_percentage = null;
    target.month_maxprogressbar = null;
    target.tv_monthly_reached_lbl = null;
    target.monthly_progressBar = null;
    target.tv_monthly_reacghed_volume_lbl = null;
    target.tv_monthly_target_volume_lbl = null;
    target.tv_monthly_reached_value_lbl = null;
    target.tv_monthly_target_value_lbl = null;
    target.tv_monthlytarget_lbl = null;
    target.ll_monthly_reached_volume = null;
    target.ll_monthly_reached_value = null;
    target.ll_monthly_target_volume = null;
    target.ll_monthly_target_value = null;
    target.tv_average_target = null;
    target.tv_average_startofmonth = null;
    target.next_delivery_orders = null;
    target.cd_deposit_label = null;
    target.previousDue_label = null;
    target.cd_previousDue = null;
    target.cd_previousDue_uptoDate = null;
    target.total_amount = null;
    target.cd_total_amount = null;
    target.contact_icon = null;
    target.whatsapp_icon = null;
    target.lbl_call_supplier = null;
    target.view = null;
    target.mLayoutTotalBal = null;
    target.lbl_product = null;
    target.lbl_catalog = null;
    target.lbl_view_catalog = null;
    target.lbl_available_balance = null;
    target.lbl_net_payable = null;
    target.indentdetails_header = null;
    target.ir_showmore_button = null;
    target.ir_showmore_icon = null;
    target.btnAcknowledge = null;
    target.cvAcknowledge = null;
    target.cvKautikiPrevOutstandDues = null;
    target.tvKautikiPrevOutstandDues = null;

    // Listeners are removed through the saved View references because the fragment fields were
    // just nulled; each anonymous listener holds the fragment, so leaving one attached keeps the
    // fragment reachable from the view.
    supplierContactLayoutView.setOnClickListener(null);
    supplierContactLayoutView = null;
    showMoreLayoutView.setOnClickListener(null);
    showMoreLayoutView = null;
    crateClosingView.setOnClickListener(null);
    crateClosingView = null;
    placeOrderView.setOnClickListener(null);
    placeOrderView = null;
    placedOrdersView.setOnClickListener(null);
    placedOrdersView = null;
    catalogCardView.setOnClickListener(null);
    catalogCardView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    itcPayButtonView.setOnClickListener(null);
    itcPayButtonView = null;
    targetLayoutView.setOnClickListener(null);
    targetLayoutView = null;
    nextDeliveryOrdersView.setOnClickListener(null);
    nextDeliveryOrdersView = null;
    contactIconView.setOnClickListener(null);
    contactIconView = null;
    whatsappIconView.setOnClickListener(null);
    whatsappIconView = null;
    // The last pair of clear calls; a clickable view added to the constructor also needs a saved
    // field here and a matching listener reset and null assignment, or unbind leaves it attached.
    acknowledgeButtonView.setOnClickListener(null);
    acknowledgeButtonView = null;
  }
}
