/*
 * Connects CustomerRedirectedFragment's fields and card clicks to its layout, and undoes that in
 * unbind. The constructor looks up each required view by id and stores it in the matching fragment
 * field. Each clickable card also has its view kept here, with a debouncing listener that passes
 * the clicked view to the fragment's onClick. unbind clears the fragment fields, then removes and
 * forgets every listener, and works once per binding.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

/**
 * Butter Knife binding for the "My account" page: looks up the cards and text views of
 * customer_profile_new_dashboard and routes every card click to the fragment's single onClick.
 * The click on id 2131296458 of the fragment's @OnClick is the appInfo_card (res/values/public.xml
 * keeps that number).
 */
public class CustomerRedirectedFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private CustomerRedirectedFragment target;
  /**
   * The card views from here on are kept only so unbind can remove their listeners, one per
   * clickable card, 21 in all.
   */
  private View myordersCardView;
  private View paynowCardView;
  private View trackDeliveriesCardView;
  private View profileCardView;
  private View salesTargetView;
  private View transactionsCardView;
  private View walletCardView;
  private View demolinkCardView;
  private View subscriptionsCardView;
  private View catalogCardView;
  private View feedbackCardView;
  private View pauseSupplyCardView;
  private View appInfoCardView;
  private View settingsCardView;
  private View cvDebugFileView;
  private View inviteCardView;
  private View supportCardView;
  private View termsAndConditionsCardView;
  private View aboutCardView;
  private View logoutCardView;
  private View passwordCardView;

  /**
   * Runs on the UI thread against the fragment's inflated layout.
   */
  @UiThread
  public CustomerRedirectedFragment_ViewBinding(final CustomerRedirectedFragment target, View source) {
    this.target = target;

    // Reused for each clickable card: the view is found, cast into the fragment's field, then kept
    // in this binding for unbind.
    View view;
    // Throws IllegalStateException quoting 'img_paynow' when the id is absent from the layout or
    // the view is not an ImageView.
    target.img_paynow = Utils.findRequiredViewAsType(source, R.id.img_paynow, "field 'img_paynow'", ImageView.class);
    // The quoted description appears only in the error text if myorders_card is missing.
    view = Utils.findRequiredView(source, R.id.myorders_card, "field 'myorders_card' and method 'onClick'");
    target.myorders_card = Utils.castView(view, R.id.myorders_card, "field 'myorders_card'", CardView.class);
    myordersCardView = view;
    // DebouncingOnClickListener drops clicks on any debounced view until the main thread runs its
    // posted reset, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked card itself; every card calls the same onClick, so that method must
        // tell the cards apart from it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paynow_card, "field 'paynow_card' and method 'onClick'");
    target.paynow_card = Utils.castView(view, R.id.paynow_card, "field 'paynow_card'", CardView.class);
    paynowCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.track_deliveries_card, "field 'track_deliveries_card' and method 'onClick'");
    target.track_deliveries_card = Utils.castView(view, R.id.track_deliveries_card, "field 'track_deliveries_card'", CardView.class);
    trackDeliveriesCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_card, "field 'profile_card' and method 'onClick'");
    target.profile_card = Utils.castView(view, R.id.profile_card, "field 'profile_card'", CardView.class);
    profileCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This card's layout id and fragment field are sales_target, while the view kept here is
    // salesTargetView.
    view = Utils.findRequiredView(source, R.id.sales_target, "field 'sales_target' and method 'onClick'");
    target.sales_target = Utils.castView(view, R.id.sales_target, "field 'sales_target'", CardView.class);
    salesTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transactions_card, "field 'transactions_card' and method 'onClick'");
    target.transactions_card = Utils.castView(view, R.id.transactions_card, "field 'transactions_card'", CardView.class);
    transactionsCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_card, "field 'wallet_card' and method 'onClick'");
    target.wallet_card = Utils.castView(view, R.id.wallet_card, "field 'wallet_card'", CardView.class);
    walletCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.demolink_card, "field 'demolink_card' and method 'onClick'");
    target.demolink_card = Utils.castView(view, R.id.demolink_card, "field 'demolink_card'", CardView.class);
    demolinkCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscriptions_card, "field 'subscriptions_card' and method 'onClick'");
    target.subscriptions_card = Utils.castView(view, R.id.subscriptions_card, "field 'subscriptions_card'", CardView.class);
    subscriptionsCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.catalog_card, "field 'catalog_card' and method 'onClick'");
    target.catalog_card = Utils.castView(view, R.id.catalog_card, "field 'catalog_card'", CardView.class);
    catalogCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id is feedback_card while the fragment field is feedBack_card; the quoted names
    // follow the field.
    view = Utils.findRequiredView(source, R.id.feedback_card, "field 'feedBack_card' and method 'onClick'");
    target.feedBack_card = Utils.castView(view, R.id.feedback_card, "field 'feedBack_card'", CardView.class);
    feedbackCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pause_supply_card, "field 'pause_supply_card' and method 'onClick'");
    target.pause_supply_card = Utils.castView(view, R.id.pause_supply_card, "field 'pause_supply_card'", CardView.class);
    pauseSupplyCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the other cards: the appInfo_card view is stored in the fragment and kept
    // here, with its click routed to onClick.
    view = Utils.findRequiredView(source, R.id.appInfo_card, "field 'appInfo_card' and method 'onClick'");
    target.appInfo_card = Utils.castView(view, R.id.appInfo_card, "field 'appInfo_card'", CardView.class);
    appInfoCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back_button is only looked up, with no listener installed here.
    target.back_button = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'back_button'", ImageView.class);
    // The view with id customer_profile_name fills the field customer_name.
    target.customer_name = Utils.findRequiredViewAsType(source, R.id.customer_profile_name, "field 'customer_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settings_card, "field 'settings_card' and method 'onClick'");
    target.settings_card = Utils.castView(view, R.id.settings_card, "field 'settings_card'", CardView.class);
    settingsCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with id cv_debug_file is stored in the field logfile_upload, and its click goes to
    // the same onClick.
    view = Utils.findRequiredView(source, R.id.cv_debug_file, "field 'logfile_upload' and method 'onClick'");
    target.logfile_upload = Utils.castView(view, R.id.cv_debug_file, "field 'logfile_upload'", CardView.class);
    cvDebugFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two text views and appVersion below are plain lookups with no listener.
    target.lbl_catalog = Utils.findRequiredViewAsType(source, R.id.lbl_catalog, "field 'lbl_catalog'", TextView.class);
    target.subscriptions_text = Utils.findRequiredViewAsType(source, R.id.subscriptions_text, "field 'subscriptions_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invite_card, "field 'invite_card' and method 'onClick'");
    target.invite_card = Utils.castView(view, R.id.invite_card, "field 'invite_card'", CardView.class);
    inviteCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with id appVersion_id fills the field appVersion.
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.appVersion_id, "field 'appVersion'", TextView.class);
    // From here on, five cards (support, terms and conditions, about, logout, password) have no
    // fragment field; they only take clicks, so their views are held here alone.
    view = Utils.findRequiredView(source, R.id.support_card, "method 'onClick'");
    supportCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_and_conditions_card, "method 'onClick'");
    termsAndConditionsCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_card, "method 'onClick'");
    aboutCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_card, "method 'onClick'");
    logoutCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_card, "method 'onClick'");
    passwordCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the fragment's fields can still be nulled
    // below.
    CustomerRedirectedFragment target = this.target;
    // A second call throws, because the first left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the 22 view fields set by the constructor, so the fragment no longer holds views of a
    // layout that has been let go.
    target.img_paynow = null;
    target.myorders_card = null;
    target.paynow_card = null;
    target.track_deliveries_card = null;
    target.profile_card = null;
    target.sales_target = null;
    target.transactions_card = null;
    target.wallet_card = null;
    target.demolink_card = null;
    target.subscriptions_card = null;
    target.catalog_card = null;
    target.feedBack_card = null;
    target.pause_supply_card = null;
    target.appInfo_card = null;
    target.back_button = null;
    target.customer_name = null;
    target.settings_card = null;
    target.logfile_upload = null;
    target.lbl_catalog = null;
    target.subscriptions_text = null;
    target.invite_card = null;
    target.appVersion = null;

    // Each anonymous listener holds the fragment, so removing them lets the fragment be released;
    // it also stops clicks from reaching onClick after its fields are nulled.
    myordersCardView.setOnClickListener(null);
    myordersCardView = null;
    paynowCardView.setOnClickListener(null);
    paynowCardView = null;
    trackDeliveriesCardView.setOnClickListener(null);
    trackDeliveriesCardView = null;
    profileCardView.setOnClickListener(null);
    profileCardView = null;
    salesTargetView.setOnClickListener(null);
    salesTargetView = null;
    transactionsCardView.setOnClickListener(null);
    transactionsCardView = null;
    walletCardView.setOnClickListener(null);
    walletCardView = null;
    demolinkCardView.setOnClickListener(null);
    demolinkCardView = null;
    subscriptionsCardView.setOnClickListener(null);
    subscriptionsCardView = null;
    catalogCardView.setOnClickListener(null);
    catalogCardView = null;
    feedbackCardView.setOnClickListener(null);
    feedbackCardView = null;
    pauseSupplyCardView.setOnClickListener(null);
    pauseSupplyCardView = null;
    appInfoCardView.setOnClickListener(null);
    appInfoCardView = null;
    settingsCardView.setOnClickListener(null);
    settingsCardView = null;
    cvDebugFileView.setOnClickListener(null);
    cvDebugFileView = null;
    inviteCardView.setOnClickListener(null);
    inviteCardView = null;
    // These five views have no fragment field, so this binding held their only reference.
    supportCardView.setOnClickListener(null);
    supportCardView = null;
    termsAndConditionsCardView.setOnClickListener(null);
    termsAndConditionsCardView = null;
    aboutCardView.setOnClickListener(null);
    aboutCardView = null;
    logoutCardView.setOnClickListener(null);
    logoutCardView = null;
    // The last of the 21 kept views, cleared like the others once its listener is gone.
    passwordCardView.setOnClickListener(null);
    passwordCardView = null;
  }
}
