/*
 * Binds views from SupplierMyAccountFragment's layout onto the fragment's fields and routes taps
 * on its account cards to the fragment's single onClick method. The constructor looks up each view
 * by id in the source view and casts it where the fragment holds a typed field. It then installs a
 * debouncing listener that forwards the tapped view to target.onClick. Each clickable view is also
 * kept in a private field so that unbind can later detach its listener. unbind may run only once
 * after construction: it nulls the fragment's view fields, removes every listener it installed,
 * and drops the stored views.
 */
package in.dorravel.suprabhat.ui.supplieragentdashboard;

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

public class SupplierMyAccountFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and a null here is how a second unbind call
   * is detected.
   */
  private SupplierMyAccountFragment target;

  /**
   * Each of these eighteen View fields holds a clickable view only so that unbind can remove its
   * listener. The fragment has typed fields for the first eleven, subscriptions through logfile
   * upload, and none for profile through logout.
   */
  private View subscriptionsCardView;

  private View pauseSupplyCardView;

  private View transactionsCardView;

  private View paynowCardView;

  private View settingsCardView;

  private View trackDeliveriesCardView;

  private View walletCardView;

  private View feedbackCardView;

  private View inviteCardView;

  private View salesTargetView;

  private View logfileUploadView;

  private View profileCardView;

  private View passwordCardView;

  private View catalogCardView;

  private View supportCardView;

  private View aboutCardView;

  private View termsAndConditionsCardView;

  private View logoutCardView;

  /**
   * Must run on the UI thread, with the fragment's inflated root as source. findRequiredView
   * throws when an id is missing from the layout, so the layout must contain every id listed here.
   * The description string names the field or method in that exception's message.
   */
  @UiThread
  public SupplierMyAccountFragment_ViewBinding(final SupplierMyAccountFragment target, View source) {
    this.target = target;

    // A single local is reused for every lookup and is reassigned before each clickable view is
    // cast, stored and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.subscriptions_card, "field 'subscriptions_card' and method 'onClick'");
    // castView checks that the found view really is a CardView, so a layout that uses another
    // widget type for this id fails here during binding rather than later when the field is used.
    target.subscriptions_card = Utils.castView(view, R.id.subscriptions_card, "field 'subscriptions_card'", CardView.class);
    subscriptionsCardView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a fast double tap on a card calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every card shares target.onClick, and the only thing that tells the cards apart is the
        // clicked view passed in.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pause_supply_card, "field 'pause_supply_card' and method 'onClick'");
    target.pause_supply_card = Utils.castView(view, R.id.pause_supply_card, "field 'pause_supply_card'", CardView.class);
    pauseSupplyCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.transactions_card, "field 'transactions_card' and method 'onClick'");
    target.transactions_card = Utils.castView(view, R.id.transactions_card, "field 'transactions_card'", CardView.class);
    transactionsCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.paynow_card, "field 'paynow_card' and method 'onClick'");
    target.paynow_card = Utils.castView(view, R.id.paynow_card, "field 'paynow_card'", CardView.class);
    paynowCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_card, "field 'settings_card' and method 'onClick'");
    target.settings_card = Utils.castView(view, R.id.settings_card, "field 'settings_card'", CardView.class);
    settingsCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.track_deliveries_card, "field 'track_deliveries_card' and method 'onClick'");
    target.track_deliveries_card = Utils.castView(view, R.id.track_deliveries_card, "field 'track_deliveries_card'", CardView.class);
    trackDeliveriesCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These three text views, and later demolink_card and img_paynow, are bound without a
    // listener. They therefore get no stored View field here, and unbind only nulls them on the
    // fragment.
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.appVersion_id, "field 'appVersion'", TextView.class);
    target.subscriptionsText = Utils.findRequiredViewAsType(source, R.id.subscriptions_text, "field 'subscriptionsText'", TextView.class);
    target.lbl_catalog = Utils.findRequiredViewAsType(source, R.id.lbl_catalog, "field 'lbl_catalog'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wallet_card, "field 'wallet_card' and method 'onClick'");
    target.wallet_card = Utils.castView(view, R.id.wallet_card, "field 'wallet_card'", CardView.class);
    walletCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // demolink_card is cast to CardView but gets no listener, so taps on it are not routed to
    // onClick by this binding.
    target.demolink_card = Utils.findRequiredViewAsType(source, R.id.demolink_card, "field 'demolink_card'", CardView.class);
    // The layout id is feedback_card while the fragment field is feedBack_card, and both spellings
    // must stay as written to match their sources.
    view = Utils.findRequiredView(source, R.id.feedback_card, "field 'feedBack_card' and method 'onClick'");
    target.feedBack_card = Utils.castView(view, R.id.feedback_card, "field 'feedBack_card'", CardView.class);
    feedbackCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_card, "field 'invite_card' and method 'onClick'");
    target.invite_card = Utils.castView(view, R.id.invite_card, "field 'invite_card'", CardView.class);
    inviteCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sales_target, "field 'sales_target' and method 'onClick'");
    target.sales_target = Utils.castView(view, R.id.sales_target, "field 'sales_target'", CardView.class);
    salesTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The view with id cv_debug_file is bound to the fragment field logfile_upload.
    view = Utils.findRequiredView(source, R.id.cv_debug_file, "field 'logfile_upload' and method 'onClick'");
    target.logfile_upload = Utils.castView(view, R.id.cv_debug_file, "field 'logfile_upload'", CardView.class);
    logfileUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.img_paynow = Utils.findRequiredViewAsType(source, R.id.img_paynow, "field 'img_paynow'", ImageView.class);
    // From here on, cards are only wired to onClick. The fragment has no field for them, so no
    // cast is done and the view is only stored for unbind.
    view = Utils.findRequiredView(source, R.id.profile_card, "method 'onClick'");
    profileCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_card, "method 'onClick'");
    passwordCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.catalog_card, "method 'onClick'");
    catalogCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.support_card, "method 'onClick'");
    supportCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_card, "method 'onClick'");
    aboutCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_and_conditions_card, "method 'onClick'");
    termsAndConditionsCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_card, "method 'onClick'");
    logoutCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before being nulled, so the rest of the method can still
    // clear the fragment's fields.
    SupplierMyAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all sixteen fragment view fields that the constructor set, so the fragment no longer
    // holds these views after unbind.
    target.subscriptions_card = null;
    target.pause_supply_card = null;
    target.transactions_card = null;
    target.paynow_card = null;
    target.settings_card = null;
    target.track_deliveries_card = null;
    target.appVersion = null;
    target.subscriptionsText = null;
    target.lbl_catalog = null;
    target.wallet_card = null;
    target.demolink_card = null;
    target.feedBack_card = null;
    target.invite_card = null;
    target.sales_target = null;
    target.logfile_upload = null;
    target.img_paynow = null;

    // Each stored view loses its listener, which references the fragment, and is then dropped.
    // This dereferences every stored field without a check, so it relies on the constructor having
    // completed.
    subscriptionsCardView.setOnClickListener(null);
    subscriptionsCardView = null;
    pauseSupplyCardView.setOnClickListener(null);
    pauseSupplyCardView = null;
    transactionsCardView.setOnClickListener(null);
    transactionsCardView = null;
    paynowCardView.setOnClickListener(null);
    paynowCardView = null;
    settingsCardView.setOnClickListener(null);
    settingsCardView = null;
    trackDeliveriesCardView.setOnClickListener(null);
    trackDeliveriesCardView = null;
    walletCardView.setOnClickListener(null);
    walletCardView = null;
    feedbackCardView.setOnClickListener(null);
    feedbackCardView = null;
    inviteCardView.setOnClickListener(null);
    inviteCardView = null;
    salesTargetView.setOnClickListener(null);
    salesTargetView = null;
    logfileUploadView.setOnClickListener(null);
    logfileUploadView = null;
    profileCardView.setOnClickListener(null);
    profileCardView = null;
    passwordCardView.setOnClickListener(null);
    passwordCardView = null;
    catalogCardView.setOnClickListener(null);
    catalogCardView = null;
    supportCardView.setOnClickListener(null);
    supportCardView = null;
    aboutCardView.setOnClickListener(null);
    aboutCardView = null;
    termsAndConditionsCardView.setOnClickListener(null);
    termsAndConditionsCardView = null;
    logoutCardView.setOnClickListener(null);
    logoutCardView = null;
  }
}
