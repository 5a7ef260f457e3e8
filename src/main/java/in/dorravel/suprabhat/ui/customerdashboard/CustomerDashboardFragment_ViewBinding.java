/*
 * Connects a CustomerDashboardFragment to the widgets of its already inflated layout, and later
 * disconnects it. The constructor looks up each widget by resource id under the given root view,
 * casts it to the declared widget type and stores it in a field of the fragment. Thirteen of those
 * widgets also get a click listener that passes the clicked view to the fragment's onClick method.
 * Views that carry a listener are also kept in this object's own fields, because unbind still
 * needs them to remove the listeners after it has cleared the fragment's fields. The expected
 * order is one construction, any number of clicks, then exactly one unbind.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

/**
 * Implements Unbinder, so the fragment can hold this object as a single handle and release every
 * binding with one unbind call.
 */
public class CustomerDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind sets it to null and uses that to
   * reject a second call.
   */
  private CustomerDashboardFragment target;

  /**
   * Each View field from here down holds one widget that received a click listener, in the order
   * the constructor attaches them. This lets unbind reach the widget and detach its listener even
   * after the fragment's own field for it has been set to null.
   */
  private View dayWiseCardView;

  private View catalogImagesView;

  private View payButtonView;

  private View callSupplierView;

  private View rechargeButtonView;

  private View placeOrderView;

  private View nextDeliveryInstructionsView;

  private View targetLayoutView;

  private View whatsappIconView;

  private View contactIconView;

  private View cvCratesClosingView;

  private View totalBalanceCardView;

  /**
   * This is the one clickable widget with no matching fragment field, so this reference is the
   * only way unbind can reach it.
   */
  private View monthWiseCardView;

  /**
   * Must run on the UI thread, and source must be the root of the inflated layout, since every
   * lookup searches under it. If any required id is absent, or the widget found is not of the
   * requested class, the helper throws with the field's description in its message. The
   * constructor then stops with the fragment's fields only partly set and no object to unbind
   * with.
   */
  @UiThread
  public CustomerDashboardFragment_ViewBinding(CustomerDashboardFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each widget that needs both a field and a listener. It is
    // distinct from the fragment's own field named view, which is set further down.
    View view;
    // Plain field binding: look up by id, cast to FrameLayout, store in the fragment. Widgets
    // bound this way get no listener and need only nulling in unbind.
    target.fr_main = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'fr_main'", FrameLayout.class);
    target.monthbalnce = Utils.findRequiredViewAsType(source, R.id.total_balance, "field 'monthbalnce'", TextView.class);
    target.quantityPerDayView = Utils.findRequiredViewAsType(source, R.id.cd_quantity_perday, "field 'quantityPerDayView'", TextView.class);
    target.mTodayAmount = Utils.findRequiredViewAsType(source, R.id.todayamount, "field 'mTodayAmount'", TextView.class);
    target.mToday_date_label = Utils.findRequiredViewAsType(source, R.id.next_delivery_date, "field 'mToday_date_label'", TextView.class);
    // Two-step binding for a clickable widget. It first fetches the widget as an untyped View,
    // which is what the listener and the stored reference need, then casts it for the fragment's
    // typed field. The description names both the field and onClick, so a failed lookup reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.day_wise_cardview, "field 'mDay_cardview' and method 'onClick'");
    target.mDay_cardview = Utils.castView(view, R.id.day_wise_cardview, "field 'mDay_cardview'", CardView.class);
    // Kept here because unbind nulls the fragment's mDay_cardview before it removes this listener.
    dayWiseCardView = view;
    // The debouncing listener drops a click that arrives while an earlier accepted click is still
    // pending, so a quick double tap reaches onClick once. The target used inside is the
    // constructor parameter captured by the anonymous class, not this object's field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen listeners call the same onClick, so the fragment must tell the widgets
        // apart by the id of p0.
        target.onClick(p0);
      }
    });
    target.monthStartDate = Utils.findRequiredViewAsType(source, R.id.month_startDate, "field 'monthStartDate'", TextView.class);
    target.monthCurrentDate = Utils.findRequiredViewAsType(source, R.id.month_end_date, "field 'monthCurrentDate'", TextView.class);
    target.paymentLayout = Utils.findRequiredViewAsType(source, R.id.payment_layout, "field 'paymentLayout'", LinearLayout.class);
    target.catalog_card = Utils.findRequiredViewAsType(source, R.id.catalog_cardView, "field 'catalog_card'", CardView.class);
    target.catalog_search_text = Utils.findRequiredViewAsType(source, R.id.catalog_search_text, "field 'catalog_search_text'", AutoCompleteTextView.class);
    target.catalog_search_imageView = Utils.findRequiredViewAsType(source, R.id.catalog_search, "field 'catalog_search_imageView'", ImageView.class);
    target.today_order_layout = Utils.findRequiredViewAsType(source, R.id.next_delivery_layout, "field 'today_order_layout'", RelativeLayout.class);
    // Same clickable pattern for the catalog image list, whose field type is LinearLayout, so the
    // whole list container is the click target.
    view = Utils.findRequiredView(source, R.id.catalog_images_list, "field 'catalog_images_layout' and method 'onClick'");
    target.catalog_images_layout = Utils.castView(view, R.id.catalog_images_list, "field 'catalog_images_layout'", LinearLayout.class);
    catalogImagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ViewPager is only bound here; any adapter or page setup is left to the fragment.
    target.promotions_view_pager = Utils.findRequiredViewAsType(source, R.id.promotions_viewpager, "field 'promotions_view_pager'", ViewPager.class);
    target.customerBalanceLayout = Utils.findRequiredViewAsType(source, R.id.balance_layout, "field 'customerBalanceLayout'", RelativeLayout.class);
    target.customerTotalBalanceLabel = Utils.findRequiredViewAsType(source, R.id.cd_customer_balance_label, "field 'customerTotalBalanceLabel'", TextView.class);
    target.customerTotalBalance = Utils.findRequiredViewAsType(source, R.id.cd_customer_balance, "field 'customerTotalBalance'", TextView.class);
    target.customerDeposit = Utils.findRequiredViewAsType(source, R.id.cd_deposit, "field 'customerDeposit'", TextView.class);
    target.customerDepositLabel = Utils.findRequiredViewAsType(source, R.id.cd_deposit_label, "field 'customerDepositLabel'", TextView.class);
    // The pay button follows the clickable pattern; its clicks reach onClick with the button
    // itself as p0.
    view = Utils.findRequiredView(source, R.id.button_pay, "field 'payButton' and method 'onClick'");
    target.payButton = Utils.castView(view, R.id.button_pay, "field 'payButton'", Button.class);
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.supplierLogo = Utils.findRequiredViewAsType(source, R.id.cd_logo, "field 'supplierLogo'", ImageView.class);
    target.customerNameTextView = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customerNameTextView'", TextView.class);
    target.customerIdTextView = Utils.findRequiredViewAsType(source, R.id.customer_id, "field 'customerIdTextView'", TextView.class);
    // The supplier call entry is a LinearLayout, so the whole row receives the click and appears
    // as p0, not any child inside it.
    view = Utils.findRequiredView(source, R.id.call_supplier, "field 'supplierCallLayout' and method 'onClick'");
    target.supplierCallLayout = Utils.castView(view, R.id.call_supplier, "field 'supplierCallLayout'", LinearLayout.class);
    callSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RadioGroup and the RadioButton bound a few lines below are separate lookups. Nothing
    // here links the button to the group or sets a checked state.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.monthlyQuantity = Utils.findRequiredViewAsType(source, R.id.monthly_quanity, "field 'monthlyQuantity'", TextView.class);
    target.serverBannerLayout = Utils.findRequiredViewAsType(source, R.id.banners_layout, "field 'serverBannerLayout'", FrameLayout.class);
    target.defaultBannerLayout = Utils.findRequiredViewAsType(source, R.id.default_banner_layout, "field 'defaultBannerLayout'", FrameLayout.class);
    target.catalogLayout = Utils.findRequiredViewAsType(source, R.id.catalog_layout, "field 'catalogLayout'", LinearLayout.class);
    target.defaultRadioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'defaultRadioButton'", RadioButton.class);
    target.expiryDateLabel = Utils.findRequiredViewAsType(source, R.id.expirydate_label, "field 'expiryDateLabel'", TextView.class);
    target.expiryDate = Utils.findRequiredViewAsType(source, R.id.cd_expirydate, "field 'expiryDate'", TextView.class);
    target.ll_expiryDate = Utils.findRequiredViewAsType(source, R.id.ll_expiryDate, "field 'll_expiryDate'", LinearLayout.class);
    target.total_balance_view = Utils.findRequiredViewAsType(source, R.id.total_balance_view, "field 'total_balance_view'", RelativeLayout.class);
    target.wallet_balance_view = Utils.findRequiredViewAsType(source, R.id.wallet_balance_view, "field 'wallet_balance_view'", RelativeLayout.class);
    target.walletbalanceLbl = Utils.findRequiredViewAsType(source, R.id.cd_wallet_balance_label, "field 'walletbalanceLbl'", TextView.class);
    target.walletbalanceValue = Utils.findRequiredViewAsType(source, R.id.cd_wallet_balance, "field 'walletbalanceValue'", TextView.class);
    // The recharge button is bound and wired the same way as the pay button, and is told apart in
    // onClick only by its id.
    view = Utils.findRequiredView(source, R.id.button_recharge, "field 'rechargeButton' and method 'onClick'");
    target.rechargeButton = Utils.castView(view, R.id.button_recharge, "field 'rechargeButton'", Button.class);
    rechargeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The place-order layout is clickable as a whole; its id is what onClick sees on p0.
    view = Utils.findRequiredView(source, R.id.place_order, "field 'place_order' and method 'onClick'");
    target.place_order = Utils.castView(view, R.id.place_order, "field 'place_order'", LinearLayout.class);
    placeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.supplierNameForMultiSup = Utils.findRequiredViewAsType(source, R.id.multi_supl_name, "field 'supplierNameForMultiSup'", TextView.class);
    target.ll_securitydeposit = Utils.findRequiredViewAsType(source, R.id.ll_securitydeposit, "field 'll_securitydeposit'", LinearLayout.class);
    target.ll_amount_description = Utils.findRequiredViewAsType(source, R.id.ll_amount_description, "field 'll_amount_description'", LinearLayout.class);
    target.cd_customer_balance_des = Utils.findRequiredViewAsType(source, R.id.cd_customer_balance_des, "field 'cd_customer_balance_des'", TextView.class);
    // This RelativeLayout and the target layout below act as click targets, and each is also kept
    // in a field of this object for unbind.
    view = Utils.findRequiredView(source, R.id.next_delivery_instructions, "field 'next_delivery_instructions' and method 'onClick'");
    target.next_delivery_instructions = Utils.castView(view, R.id.next_delivery_instructions, "field 'next_delivery_instructions'", RelativeLayout.class);
    nextDeliveryInstructionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.target_layout, "field 'target_layout' and method 'onClick'");
    target.target_layout = Utils.castView(view, R.id.target_layout, "field 'target_layout'", RelativeLayout.class);
    targetLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_monthly_reached_volume = Utils.findRequiredViewAsType(source, R.id.tv_monthly_reached_volume, "field 'tv_monthly_reached_volume'", TextView.class);
    target.tv_monthly_reached_value = Utils.findRequiredViewAsType(source, R.id.tv_monthly_reached_value, "field 'tv_monthly_reached_value'", TextView.class);
    target.tv_monthly_target_value = Utils.findRequiredViewAsType(source, R.id.tv_monthly_target_value, "field 'tv_monthly_target_value'", TextView.class);
    target.tv_monthly_target_volume = Utils.findRequiredViewAsType(source, R.id.tv_monthly_target_volume, "field 'tv_monthly_target_volume'", TextView.class);
    target.tv_month_percentage = Utils.findRequiredViewAsType(source, R.id.tv_month_percentage, "field 'tv_month_percentage'", TextView.class);
    target.month_maxprogressbar = Utils.findRequiredViewAsType(source, R.id.month_maxprogressbar, "field 'month_maxprogressbar'", TextView.class);
    target.tv_monthly_reached_lbl = Utils.findRequiredViewAsType(source, R.id.tv_monthly_reached_lbl, "field 'tv_monthly_reached_lbl'", TextView.class);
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
    target.pencil_icon = Utils.findRequiredViewAsType(source, R.id.pencil_icon, "field 'pencil_icon'", LinearLayout.class);
    target.delivery_edited_text = Utils.findRequiredViewAsType(source, R.id.edited_text, "field 'delivery_edited_text'", TextView.class);
    target.tv_average_startofmonth = Utils.findRequiredViewAsType(source, R.id.tv_average_startofmonth, "field 'tv_average_startofmonth'", TextView.class);
    target.ll_totalAmount = Utils.findRequiredViewAsType(source, R.id.ll_totalAmount, "field 'll_totalAmount'", LinearLayout.class);
    target.total_balance_layout = Utils.findRequiredViewAsType(source, R.id.total_balance_layout, "field 'total_balance_layout'", LinearLayout.class);
    target.next_delivery_lable = Utils.findRequiredViewAsType(source, R.id.next_delivery_lable, "field 'next_delivery_lable'", TextView.class);
    target.previousDue_label = Utils.findRequiredViewAsType(source, R.id.previousDue_label, "field 'previousDue_label'", TextView.class);
    target.cd_previousDue = Utils.findRequiredViewAsType(source, R.id.cd_previousDue, "field 'cd_previousDue'", TextView.class);
    target.ll_previousDue = Utils.findRequiredViewAsType(source, R.id.ll_previousDue, "field 'll_previousDue'", LinearLayout.class);
    target.cd_previousDue_uptoDate = Utils.findRequiredViewAsType(source, R.id.cd_previousDue_uptoDate, "field 'cd_previousDue_uptoDate'", TextView.class);
    target.total_amount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'total_amount'", TextView.class);
    target.cd_total_amount = Utils.findRequiredViewAsType(source, R.id.cd_total_amount, "field 'cd_total_amount'", TextView.class);
    target.ll_total_due = Utils.findRequiredViewAsType(source, R.id.ll_total_due, "field 'll_total_due'", LinearLayout.class);
    // Bound with findRequiredView and no cast, because the fragment field is a plain View, so only
    // the presence of the id is checked.
    target.total_due_topView = Utils.findRequiredView(source, R.id.total_due_topView, "field 'total_due_topView'");
    target.cv_securitydeposit = Utils.findRequiredViewAsType(source, R.id.cv_securitydeposit, "field 'cv_securitydeposit'", CardView.class);
    target.lbl_call_supplier = Utils.findRequiredViewAsType(source, R.id.lbl_call_supplier, "field 'lbl_call_supplier'", TextView.class);
    // Both icon listeners, this one and the contact one below, go to the same onClick as the cards
    // and buttons; only their ids separate them there.
    view = Utils.findRequiredView(source, R.id.whatsapp_icon, "field 'whatsapp_icon' and method 'onClick'");
    target.whatsapp_icon = Utils.castView(view, R.id.whatsapp_icon, "field 'whatsapp_icon'", ImageView.class);
    whatsappIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_icon, "field 'contact_icon' and method 'onClick'");
    target.contact_icon = Utils.castView(view, R.id.contact_icon, "field 'contact_icon'", ImageView.class);
    contactIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Sets the fragment's field named view, not the local variable. The local still holds the
    // contact icon at this point and is overwritten at the next clickable lookup.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.mLayoutTotalBal = Utils.findRequiredViewAsType(source, R.id.ll_total_balance, "field 'mLayoutTotalBal'", LinearLayout.class);
    // The layout id is cv_crates_cBalance while the field is cv_CratesClosing, so a search by
    // field name will not find this id.
    view = Utils.findRequiredView(source, R.id.cv_crates_cBalance, "field 'cv_CratesClosing' and method 'onClick'");
    target.cv_CratesClosing = Utils.castView(view, R.id.cv_crates_cBalance, "field 'cv_CratesClosing'", CardView.class);
    cvCratesClosingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_cratesSecBal = Utils.findRequiredViewAsType(source, R.id.tv_cratesSecBal, "field 'tv_cratesSecBal'", TextView.class);
    target.tv_cratesClosingBalc = Utils.findRequiredViewAsType(source, R.id.tv_crates_closingBalance, "field 'tv_cratesClosingBalc'", TextView.class);
    // The total balance card is both a typed CardView field and a click target, like the day-wise
    // card at the top.
    view = Utils.findRequiredView(source, R.id.total_balance_card, "field 'total_balance_card' and method 'onClick'");
    target.total_balance_card = Utils.castView(view, R.id.total_balance_card, "field 'total_balance_card'", CardView.class);
    totalBalanceCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views are bound without listeners, so unbind only nulls them.
    target.cvKautikiPrevOutstandDues = Utils.findRequiredViewAsType(source, R.id.cv_kautiki_prev_outstand_dues, "field 'cvKautikiPrevOutstandDues'", CardView.class);
    target.tvKautikiPrevOutstandDues = Utils.findRequiredViewAsType(source, R.id.tv_kautiki_prev_outstand_dues, "field 'tvKautikiPrevOutstandDues'", TextView.class);
    // Listener-only binding: the description mentions only the method, the widget is never cast,
    // and the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.month_wise_cardview, "method 'onClick'");
    monthWiseCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Call once, when the fragment's views are going away. Per CallSuper, an override must call this
   * method.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local, so the fragment's fields can still be cleared after this object's
    // reference is dropped.
    CustomerDashboardFragment target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second call is rejected even if a later step of this one
    // throws.
    this.target = null;

    // Nulling every field lets the old widgets be collected while the fragment itself stays alive.
    // Fragment code that runs after unbind will find these fields null and must check them.
    target.fr_main = null;
    target.monthbalnce = null;
    target.quantityPerDayView = null;
    target.mTodayAmount = null;
    target.mToday_date_label = null;
    target.mDay_cardview = null;
    target.monthStartDate = null;
    target.monthCurrentDate = null;
    target.paymentLayout = null;
    target.catalog_card = null;
    target.catalog_search_text = null;
    target.catalog_search_imageView = null;
    target.today_order_layout = null;
    target.catalog_images_layout = null;
    target.promotions_view_pager = null;
    target.customerBalanceLayout = null;
    target.customerTotalBalanceLabel = null;
    target.customerTotalBalance = null;
    target.customerDeposit = null;
    target.customerDepositLabel = null;
    target.payButton = null;
    target.supplierLogo = null;
    target.customerNameTextView = null;
    target.customerIdTextView = null;
    target.supplierCallLayout = null;
    target.radioGroup = null;
    target.monthlyQuantity = null;
    target.serverBannerLayout = null;
    target.defaultBannerLayout = null;
    target.catalogLayout = null;
    target.defaultRadioButton = null;
    target.expiryDateLabel = null;
    target.expiryDate = null;
    target.ll_expiryDate = null;
    target.total_balance_view = null;
    target.wallet_balance_view = null;
    target.walletbalanceLbl = null;
    target.walletbalanceValue = null;
    target.rechargeButton = null;
    target.place_order = null;
    target.supplierNameForMultiSup = null;
    target.ll_securitydeposit = null;
    target.ll_amount_description = null;
    target.cd_customer_balance_des = null;
    target.next_delivery_instructions = null;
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
    target.pencil_icon = null;
    target.delivery_edited_text = null;
    target.tv_average_startofmonth = null;
    target.ll_totalAmount = null;
    target.total_balance_layout = null;
    target.next_delivery_lable = null;
    target.previousDue_label = null;
    target.cd_previousDue = null;
    target.ll_previousDue = null;
    target.cd_previousDue_uptoDate = null;
    target.total_amount = null;
    target.cd_total_amount = null;
    target.ll_total_due = null;
    // Plain View fields bound without a cast are cleared the same way as the typed ones.
    target.total_due_topView = null;
    target.cv_securitydeposit = null;
    target.lbl_call_supplier = null;
    target.whatsapp_icon = null;
    target.contact_icon = null;
    target.view = null;
    target.mLayoutTotalBal = null;
    target.cv_CratesClosing = null;
    target.tv_cratesSecBal = null;
    target.tv_cratesClosingBalc = null;
    target.total_balance_card = null;
    target.cvKautikiPrevOutstandDues = null;
    // The last fields without listeners are cleared here; they need no further step.
    target.tvKautikiPrevOutstandDues = null;

    // Removing each listener breaks the link from the widget to the anonymous listener, which
    // holds the fragment. These fields are non-null only because the constructor completed, and
    // they are detached in the same order they were attached.
    dayWiseCardView.setOnClickListener(null);
    dayWiseCardView = null;
    catalogImagesView.setOnClickListener(null);
    catalogImagesView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    callSupplierView.setOnClickListener(null);
    callSupplierView = null;
    rechargeButtonView.setOnClickListener(null);
    rechargeButtonView = null;
    placeOrderView.setOnClickListener(null);
    placeOrderView = null;
    nextDeliveryInstructionsView.setOnClickListener(null);
    nextDeliveryInstructionsView = null;
    targetLayoutView.setOnClickListener(null);
    targetLayoutView = null;
    whatsappIconView.setOnClickListener(null);
    whatsappIconView = null;
    contactIconView.setOnClickListener(null);
    contactIconView = null;
    cvCratesClosingView.setOnClickListener(null);
    cvCratesClosingView = null;
    totalBalanceCardView.setOnClickListener(null);
    totalBalanceCardView = null;
    // monthWiseCardView is cleared through this object alone, since the fragment never held it.
    monthWiseCardView.setOnClickListener(null);
    monthWiseCardView = null;
  }
}
