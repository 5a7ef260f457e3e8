/*
 * Looks up every widget the dashboard fragment needs inside a root view it is given, stores each
 * one on a field of the fragment, and wires eighteen clickable views so that all their clicks
 * reach the fragment's single onClick method. The constructor does all the lookup and wiring in
 * one pass. It fails fast when a required id is absent or holds the wrong widget type. The
 * instance keeps the fragment and its own references to the clickable views, and unbind uses them
 * to null every fragment field and detach every listener. Construct once with the inflated layout,
 * then call unbind exactly once when those views go away.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;

/**
 * Links one fragment instance to one inflated view tree; after unbind this instance can't be
 * reused, so a new tree needs a new binding.
 */
public class AgentCustomerDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; set in the constructor and nulled by unbind, and that null
   * is what makes a second unbind call throw.
   */
  private AgentCustomerDashboardFragment target;

  /**
   * Each of these holds the raw view that got a click listener, apart from the typed fragment
   * field, so unbind can still reach it and detach the listener after the fragment fields are
   * nulled.
   */
  private View llAddLocationView;
  private View dayWiseCardviewView;
  private View monthWiseCardviewView;
  private View totalBalanceCardViewView;
  private View tvDeliveryView;
  private View ivGalleryView;
  private View ivPicCancelView;
  private View placeOrderView;
  private View targetCardViewView;
  private View nextDeliveryOrdersView;
  private View tvRechargeView;
  private View tvDeductView;
  private View addImageView;
  private View whatsappIconView;
  private View contactIconView;
  private View ivEditView;
  private View cvCratesClosingView;
  /**
   * Unlike the other seventeen, this one has no matching fragment field, so this reference is the
   * only handle unbind has on that view.
   */
  private View cdContactLayoutView;

  /**
   * Must run on the main thread, as the annotation says, because it reads views and sets
   * listeners; source must be the inflated root that contains every required id, since lookups
   * search only under it.
   */
  @UiThread
  public AgentCustomerDashboardFragment_ViewBinding(final AgentCustomerDashboardFragment target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it holds the untyped lookup result so the
    // same object can be cast into the fragment field, saved in this class's own field and given a
    // listener.
    View view;
    // A required lookup throws an exception whose message carries the quoted field description
    // when the id is missing under source, so a layout lacking any of these ids stops binding at
    // the first gap instead of leaving a null field.
    target.listView = Utils.findRequiredViewAsType(source, R.id.cd_grid_quick_actions, "field 'listView'", RecyclerView.class);
    target.balanceView = Utils.findRequiredViewAsType(source, R.id.cd_customer_balance, "field 'balanceView'", TextView.class);
    target.quantityPerDayView = Utils.findRequiredViewAsType(source, R.id.cd_quantity_perday, "field 'quantityPerDayView'", TextView.class);
    target.myAccountLabel = Utils.findRequiredViewAsType(source, R.id.cd_myaccount_label, "field 'myAccountLabel'", TextView.class);
    target.mPartyLabel = Utils.findRequiredViewAsType(source, R.id.cd_partyname, "field 'mPartyLabel'", TextView.class);
    target.myAccountLabel_id = Utils.findRequiredViewAsType(source, R.id.cd_myaccount_label_id, "field 'myAccountLabel_id'", TextView.class);
    target.mContactIconView = Utils.findRequiredViewAsType(source, R.id.cd_contact_icon, "field 'mContactIconView'", TextView.class);
    target.mContactNumberView = Utils.findRequiredViewAsType(source, R.id.cd_contact_no, "field 'mContactNumberView'", TextView.class);
    target.mAddressView = Utils.findRequiredViewAsType(source, R.id.cd_address, "field 'mAddressView'", TextView.class);
    target.contact_layout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'contact_layout'", LinearLayout.class);
    // Clickable views are found untyped first and cast afterwards because the same object is
    // needed three ways; the description names both the field and the method so a failure points
    // at both uses.
    view = Utils.findRequiredView(source, R.id.ll_add_location, "field 'll_add_location' and method 'onClick'");
    // castView fails when the widget at this id is not a LinearLayout, so changing the element
    // type in the layout means changing the fragment's field type too.
    target.ll_add_location = Utils.castView(view, R.id.ll_add_location, "field 'll_add_location'", LinearLayout.class);
    llAddLocationView = view;
    // The debouncing listener drops a click that arrives before the main thread has finished with
    // the previous one, and that guard is shared by all these listeners, so tapping two bound
    // views at the same instant runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this class calls this same onClick with itself as the argument,
        // so the fragment has to tell the clicks apart from the view it receives, for example by
        // its id.
        target.onClick(p0);
      }
    });
    target.mCustomerDeposit = Utils.findRequiredViewAsType(source, R.id.cd_deposit, "field 'mCustomerDeposit'", TextView.class);
    target.mTodayAmount = Utils.findRequiredViewAsType(source, R.id.todayamount, "field 'mTodayAmount'", TextView.class);
    target.mMonthQuantity = Utils.findRequiredViewAsType(source, R.id.cd_quantity_permonth, "field 'mMonthQuantity'", TextView.class);
    target.mMonthAmount = Utils.findRequiredViewAsType(source, R.id.monthlyamount, "field 'mMonthAmount'", TextView.class);
    // The day, month and total balance cards follow the same pattern: each is stored as a CardView
    // on the fragment, kept here for unbind and sent to the shared onClick.
    view = Utils.findRequiredView(source, R.id.day_wise_cardview, "field 'mDay_cardview' and method 'onClick'");
    target.mDay_cardview = Utils.castView(view, R.id.day_wise_cardview, "field 'mDay_cardview'", CardView.class);
    dayWiseCardviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.month_wise_cardview, "field 'mMonth_cardview' and method 'onClick'");
    target.mMonth_cardview = Utils.castView(view, R.id.month_wise_cardview, "field 'mMonth_cardview'", CardView.class);
    monthWiseCardviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.total_balance_card_view, "field 'mTotalbalance_cardview' and method 'onClick'");
    target.mTotalbalance_cardview = Utils.castView(view, R.id.total_balance_card_view, "field 'mTotalbalance_cardview'", CardView.class);
    totalBalanceCardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two cards are bound only for display; this class gives them no listener.
    target.cd_my_account = Utils.findRequiredViewAsType(source, R.id.cd_my_account, "field 'cd_my_account'", CardView.class);
    target.catalog_cardView = Utils.findRequiredViewAsType(source, R.id.catalog_cardView, "field 'catalog_cardView'", CardView.class);
    target.mMonth_label = Utils.findRequiredViewAsType(source, R.id.month_label, "field 'mMonth_label'", TextView.class);
    target.mToday_label = Utils.findRequiredViewAsType(source, R.id.today_label, "field 'mToday_label'", TextView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", FrameLayout.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.cd_quantity_perday_label = Utils.findRequiredViewAsType(source, R.id.cd_quantity_perday_label, "field 'cd_quantity_perday_label'", TextView.class);
    target.cd_quantity_permonth_label = Utils.findRequiredViewAsType(source, R.id.cd_quantity_permonth_label, "field 'cd_quantity_permonth_label'", TextView.class);
    target.tv_add_location = Utils.findRequiredViewAsType(source, R.id.tv_add_location, "field 'tv_add_location'", TextView.class);
    target.scr_main = Utils.findRequiredViewAsType(source, R.id.scr_main, "field 'scr_main'", ScrollView.class);
    target.fixedDepositLayout = Utils.findRequiredViewAsType(source, R.id.fixedDepositLayout, "field 'fixedDepositLayout'", RelativeLayout.class);
    target.fixedDepositValue = Utils.findRequiredViewAsType(source, R.id.FixedDepositValue, "field 'fixedDepositValue'", TextView.class);
    target.totalBalanceLable = Utils.findRequiredViewAsType(source, R.id.cd_customer_balance_label, "field 'totalBalanceLable'", TextView.class);
    target.walletLabel = Utils.findRequiredViewAsType(source, R.id.cd_wallet_label, "field 'walletLabel'", TextView.class);
    target.walletBalance = Utils.findRequiredViewAsType(source, R.id.cd_wallet_balance, "field 'walletBalance'", TextView.class);
    target.securityDepositLabel = Utils.findRequiredViewAsType(source, R.id.cd_deposit_label, "field 'securityDepositLabel'", TextView.class);
    target.expiryDate = Utils.findRequiredViewAsType(source, R.id.cd_expirydate, "field 'expiryDate'", TextView.class);
    target.expiryDateLabel = Utils.findRequiredViewAsType(source, R.id.cd_expirydate_label, "field 'expiryDateLabel'", TextView.class);
    // The delivery text is a TextView that is also clickable, so it gets both a typed field and a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_delivery, "field 'tv_delivery' and method 'onClick'");
    target.tv_delivery = Utils.castView(view, R.id.tv_delivery, "field 'tv_delivery'", TextView.class);
    tvDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_gallery and iv_pic_cancel both send clicks to the fragment, while fr_pic_layout and
    // iv_pic, bound between them, are display-only.
    view = Utils.findRequiredView(source, R.id.iv_gallery, "field 'iv_gallery' and method 'onClick'");
    target.iv_gallery = Utils.castView(view, R.id.iv_gallery, "field 'iv_gallery'", ImageView.class);
    ivGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fr_pic_layout = Utils.findRequiredViewAsType(source, R.id.fr_pic_layout, "field 'fr_pic_layout'", FrameLayout.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_pic_cancel, "field 'iv_pic_cancel' and method 'onClick'");
    // iv_pic_cancel is bound as a TextView, not an ImageView, so the element at this id must be a
    // TextView or a subclass of it.
    target.iv_pic_cancel = Utils.castView(view, R.id.iv_pic_cancel, "field 'iv_pic_cancel'", TextView.class);
    ivPicCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // place_order is a LinearLayout that takes clicks as a whole.
    view = Utils.findRequiredView(source, R.id.place_order, "field 'place_order' and method 'onClick'");
    target.place_order = Utils.castView(view, R.id.place_order, "field 'place_order'", LinearLayout.class);
    placeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_amount_description = Utils.findRequiredViewAsType(source, R.id.ll_amount_description, "field 'll_amount_description'", LinearLayout.class);
    // Unlike every other lookup, this one is optional: plain findViewById does no type check and
    // does not throw, so a layout without this id leaves target.view null, and fragment code must
    // allow for that.
    target.view = source.findViewById(R.id.view);
    target.cd_customer_balance_des = Utils.findRequiredViewAsType(source, R.id.cd_customer_balance_des, "field 'cd_customer_balance_des'", TextView.class);
    // The target card is clickable, while the monthly reached and target widgets bound after it
    // are display-only.
    view = Utils.findRequiredView(source, R.id.target_cardView, "field 'target_cardView' and method 'onClick'");
    target.target_cardView = Utils.castView(view, R.id.target_cardView, "field 'target_cardView'", CardView.class);
    targetCardViewView = view;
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
    // month_maxprogressbar is bound as a TextView, while the real bar is monthly_progressBar as a
    // ProgressBar; changing either element type in the layout breaks binding.
    target.month_maxprogressbar = Utils.findRequiredViewAsType(source, R.id.month_maxprogressbar, "field 'month_maxprogressbar'", TextView.class);
    target.tv_monthly_reached_lbl = Utils.findRequiredViewAsType(source, R.id.tv_monthly_reached_lbl, "field 'tv_monthly_reached_lbl'", TextView.class);
    target.monthly_progressBar = Utils.findRequiredViewAsType(source, R.id.monthly_progressBar, "field 'monthly_progressBar'", ProgressBar.class);
    target.tv_monthly_reacghed_volume_lbl = Utils.findRequiredViewAsType(source, R.id.tv_monthly_reacghed_volume_lbl, "field 'tv_monthly_reacghed_volume_lbl'", TextView.class);
    target.tv_monthly_target_volume_lbl = Utils.findRequiredViewAsType(source, R.id.tv_monthly_target_volume_lbl, "field 'tv_monthly_target_volume_lbl'", TextView.class);
    target.tv_monthly_reached_value_lbl = Utils.findRequiredViewAsType(source, R.id.tv_monthly_reached_value_lbl, "field 'tv_monthly_reached_value_lbl'", TextView.class);
    target.tv_monthly_target_value_lbl = Utils.findRequiredViewAsType(source, R.id.tv_monthly_target_value_lbl, "field 'tv_monthly_target_value_lbl'", TextView.class);
    // The field name and id differ here: the field is tv_monthlytarget_lbl but the id looked up is
    // tv_monthlytarget, so renaming one does not rename the other.
    target.tv_monthlytarget_lbl = Utils.findRequiredViewAsType(source, R.id.tv_monthlytarget, "field 'tv_monthlytarget_lbl'", TextView.class);
    target.ll_monthly_reached_volume = Utils.findRequiredViewAsType(source, R.id.ll_monthly_reached_volume, "field 'll_monthly_reached_volume'", LinearLayout.class);
    target.ll_monthly_reached_value = Utils.findRequiredViewAsType(source, R.id.ll_monthly_reached_value, "field 'll_monthly_reached_value'", LinearLayout.class);
    target.ll_monthly_target_volume = Utils.findRequiredViewAsType(source, R.id.ll_monthly_target_volume, "field 'll_monthly_target_volume'", LinearLayout.class);
    target.ll_monthly_target_value = Utils.findRequiredViewAsType(source, R.id.ll_monthly_target_value, "field 'll_monthly_target_value'", LinearLayout.class);
    target.tv_average_target = Utils.findRequiredViewAsType(source, R.id.tv_average_target, "field 'tv_average_target'", TextView.class);
    target.tv_average_startofmonth = Utils.findRequiredViewAsType(source, R.id.tv_average_startofmonth, "field 'tv_average_startofmonth'", TextView.class);
    // next_delivery_orders, tv_recharge and tv_deduct all end in the same onClick, so each relies
    // on the fragment branching on the view it receives.
    view = Utils.findRequiredView(source, R.id.next_delivery_orders, "field 'next_delivery_orders' and method 'onClick'");
    target.next_delivery_orders = Utils.castView(view, R.id.next_delivery_orders, "field 'next_delivery_orders'", CardView.class);
    nextDeliveryOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tv_recharge' and method 'onClick'");
    target.tv_recharge = Utils.castView(view, R.id.tv_recharge, "field 'tv_recharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deduct, "field 'tv_deduct' and method 'onClick'");
    target.tv_deduct = Utils.castView(view, R.id.tv_deduct, "field 'tv_deduct'", TextView.class);
    tvDeductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // profile_pic is display-only, whereas add_image, also a CircleImageView, is clickable.
    target.profile_pic = Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'profile_pic'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.add_image, "field 'add_image' and method 'onClick'");
    target.add_image = Utils.castView(view, R.id.add_image, "field 'add_image'", CircleImageView.class);
    addImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fl_profile_image = Utils.findRequiredViewAsType(source, R.id.fl_profile_image, "field 'fl_profile_image'", FrameLayout.class);
    // whatsapp_icon and contact_icon are separate clickable ImageViews, distinct from
    // mContactIconView, which is a display-only TextView bound from cd_contact_icon.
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
    // iv_edit is the last plain clickable ImageView; iv_location after it is bound only for
    // display.
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'iv_edit' and method 'onClick'");
    target.iv_edit = Utils.castView(view, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
    target.tv_product_catalog = Utils.findRequiredViewAsType(source, R.id.tv_product_catalog, "field 'tv_product_catalog'", TextView.class);
    // Several fields from here on use ids spelled differently from the field name, for example
    // itc_dashboard_details, tv_ordervalue and tv_crates_closingBalance, so trace a widget to the
    // layout by its id, not its field name.
    target.rl_ItcDashboardDetails = Utils.findRequiredViewAsType(source, R.id.itc_dashboard_details, "field 'rl_ItcDashboardDetails'", RelativeLayout.class);
    target.tv_availableBalance = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'tv_availableBalance'", TextView.class);
    target.tv_orderValue = Utils.findRequiredViewAsType(source, R.id.tv_ordervalue, "field 'tv_orderValue'", TextView.class);
    target.tv_netPayable = Utils.findRequiredViewAsType(source, R.id.tv_net_payable, "field 'tv_netPayable'", TextView.class);
    target.tv_cratesSecBal = Utils.findRequiredViewAsType(source, R.id.tv_cratesSecBal, "field 'tv_cratesSecBal'", TextView.class);
    target.tv_cratesClosingBalc = Utils.findRequiredViewAsType(source, R.id.tv_crates_closingBalance, "field 'tv_cratesClosingBalc'", TextView.class);
    target.tv_AvailableBalanceDate = Utils.findRequiredViewAsType(source, R.id.tv_available_balance_date, "field 'tv_AvailableBalanceDate'", TextView.class);
    // The id cv_crates_cBalance binds to the field cv_CratesClosing, which is a clickable
    // CardView.
    view = Utils.findRequiredView(source, R.id.cv_crates_cBalance, "field 'cv_CratesClosing' and method 'onClick'");
    target.cv_CratesClosing = Utils.castView(view, R.id.cv_crates_cBalance, "field 'cv_CratesClosing'", CardView.class);
    cvCratesClosingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lbl_available_balance = Utils.findRequiredViewAsType(source, R.id.lbl_available_balance, "field 'lbl_available_balance'", TextView.class);
    target.lbl_net_payable = Utils.findRequiredViewAsType(source, R.id.lbl_net_payable, "field 'lbl_net_payable'", TextView.class);
    // Both previous-dues widgets are display-only.
    target.cvKautikiPrevOutstandDues = Utils.findRequiredViewAsType(source, R.id.cv_kautiki_prev_outstand_dues, "field 'cvKautikiPrevOutstandDues'", CardView.class);
    target.tvKautikiPrevOutstandDues = Utils.findRequiredViewAsType(source, R.id.tv_kautiki_prev_outstand_dues, "field 'tvKautikiPrevOutstandDues'", TextView.class);
    // Looked up only to receive clicks: no fragment field is assigned, and the description
    // mentions only the method, so a missing id is reported as a method binding failure.
    view = Utils.findRequiredView(source, R.id.cd_contact_layout, "method 'onClick'");
    cdContactLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Call this when the fragment is done with its views; CallSuper means any override must call
   * this version so the fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared so the rest of the method can still reach
    // the fragment.
    AgentCustomerDashboardFragment target = this.target;
    // A second call throws instead of doing nothing, so callers must make sure unbind runs exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so this binding is marked spent before its fields are
    // touched.
    this.target = null;

    // After this block every typed fragment field set by the constructor is null, so fragment code
    // that touches one after unbind gets a NullPointerException; the contact layout, which had no
    // field, is not listed here.
    target.listView = null;
    target.balanceView = null;
    target.quantityPerDayView = null;
    target.myAccountLabel = null;
    target.mPartyLabel = null;
    target.myAccountLabel_id = null;
    target.mContactIconView = null;
    target.mContactNumberView = null;
    target.mAddressView = null;
    target.contact_layout = null;
    target.ll_add_location = null;
    target.mCustomerDeposit = null;
    target.mTodayAmount = null;
    target.mMonthQuantity = null;
    target.mMonthAmount = null;
    target.mDay_cardview = null;
    target.mMonth_cardview = null;
    target.mTotalbalance_cardview = null;
    target.cd_my_account = null;
    target.catalog_cardView = null;
    target.mMonth_label = null;
    target.mToday_label = null;
    target.ll_main = null;
    target.rl_top = null;
    target.cd_quantity_perday_label = null;
    target.cd_quantity_permonth_label = null;
    target.tv_add_location = null;
    target.scr_main = null;
    target.fixedDepositLayout = null;
    target.fixedDepositValue = null;
    target.totalBalanceLable = null;
    target.walletLabel = null;
    target.walletBalance = null;
    target.securityDepositLabel = null;
    target.expiryDate = null;
    target.expiryDateLabel = null;
    target.tv_delivery = null;
    target.iv_gallery = null;
    target.fr_pic_layout = null;
    target.iv_pic = null;
    target.iv_pic_cancel = null;
    target.place_order = null;
    target.ll_amount_description = null;
    // This may already be null from the optional lookup, and assigning null again changes nothing.
    target.view = null;
    target.cd_customer_balance_des = null;
    target.target_cardView = null;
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
    target.tv_recharge = null;
    target.tv_deduct = null;
    target.profile_pic = null;
    target.add_image = null;
    target.fl_profile_image = null;
    target.whatsapp_icon = null;
    target.contact_icon = null;
    target.iv_edit = null;
    target.iv_location = null;
    target.tv_product_catalog = null;
    target.rl_ItcDashboardDetails = null;
    target.tv_availableBalance = null;
    target.tv_orderValue = null;
    target.tv_netPayable = null;
    target.tv_cratesSecBal = null;
    target.tv_cratesClosingBalc = null;
    target.tv_AvailableBalanceDate = null;
    target.cv_CratesClosing = null;
    target.lbl_available_balance = null;
    target.lbl_net_payable = null;
    target.cvKautikiPrevOutstandDues = null;
    target.tvKautikiPrevOutstandDues = null;

    // Removing each listener stops a view tree that may outlive this binding from calling back
    // into the fragment; each reference is then nulled so this instance no longer holds the views
    // either.
    llAddLocationView.setOnClickListener(null);
    llAddLocationView = null;
    dayWiseCardviewView.setOnClickListener(null);
    dayWiseCardviewView = null;
    monthWiseCardviewView.setOnClickListener(null);
    monthWiseCardviewView = null;
    totalBalanceCardViewView.setOnClickListener(null);
    totalBalanceCardViewView = null;
    tvDeliveryView.setOnClickListener(null);
    tvDeliveryView = null;
    ivGalleryView.setOnClickListener(null);
    ivGalleryView = null;
    ivPicCancelView.setOnClickListener(null);
    ivPicCancelView = null;
    placeOrderView.setOnClickListener(null);
    placeOrderView = null;
    targetCardViewView.setOnClickListener(null);
    targetCardViewView = null;
    nextDeliveryOrdersView.setOnClickListener(null);
    nextDeliveryOrdersView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvDeductView.setOnClickListener(null);
    tvDeductView = null;
    addImageView.setOnClickListener(null);
    addImageView = null;
    whatsappIconView.setOnClickListener(null);
    whatsappIconView = null;
    contactIconView.setOnClickListener(null);
    contactIconView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    cvCratesClosingView.setOnClickListener(null);
    cvCratesClosingView = null;
    // The contact layout is cleared here even though the fragment never had a field for it; this
    // is the only place its listener is removed.
    cdContactLayoutView.setOnClickListener(null);
    cdContactLayoutView = null;
  }
}
