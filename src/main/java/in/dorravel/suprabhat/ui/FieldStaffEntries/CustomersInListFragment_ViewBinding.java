/*
 * Connects a CustomersInListFragment to the views of its inflated layout and later disconnects it.
 * The constructor looks up each required view by resource id under the given root, checks its
 * type, and stores it in a field of the fragment. Sixteen of those views also get a debouncing
 * click listener that forwards every tap to the fragment's single onClick(View). The same sixteen
 * views are kept in this object's own fields so that unbind() can detach their listeners. unbind()
 * clears the fragment's view fields and those listeners, and it may run only once per binding.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorravel.suprabhat.R;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binding keeps the returned object and
 * calls unbind() when the fragment's view is torn down.
 */
public class CustomersInListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() uses a null here to detect a
   * second call.
   */
  private CustomersInListFragment target;

  /**
   * This field and the fifteen like it hold only the views that received a click listener.
   * unbind() needs them to call setOnClickListener(null), because the fragment's matching fields
   * are already nulled by then. Adding a clickable view to the constructor without a field here,
   * and a clearing step in unbind(), would leave its listener attached.
   */
  private View viewFabAddFieldStatus;

  private View viewFabAddRetailerOutlet;

  private View viewImageCanceler;

  private View viewCvVisited;

  private View viewCvNotVisited;

  private View viewSearch;

  private View viewCancelSearch;

  private View viewOpenCamera;

  private View viewSubject;

  private View viewSubmit;

  private View viewNotSubmittedClose;

  private View viewCancelSbBottomsheet;

  private View viewEditSave;

  private View viewSubjectSbBottomsheet;

  private View viewPauseOrResume;

  private View viewPjpCard;

  /**
   * Must run on the main thread, since it reads and mutates views. source is the root to search,
   * usually the fragment's inflated layout. Each lookup is required: if an id is missing, or the
   * found view is not of the requested class, the lookup fails with an exception whose message
   * includes the quoted field description. Because assignments happen in order, a failure part way
   * leaves earlier fields set and earlier listeners attached, and no binding object is returned to
   * unbind them. For example, if tv_accuracy is absent, fourteen listeners are already in place
   * when the exception is thrown.
   */
  @UiThread
  public CustomersInListFragment_ViewBinding(final CustomersInListFragment target, View source) {
    this.target = target;

    // Reused for every view that is both stored and made clickable: it holds the untyped result of
    // the lookup until castView narrows it and it is copied into the matching view field.
    View view;
    // SearchEditText is referenced without an import, so it resolves to a class in this same
    // package. The view with id et_search must be that class or a subclass, or the type check
    // fails.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", SearchEditText.class);
    target.rv_visited = Utils.findRequiredViewAsType(source, R.id.rv_visited, "field 'rv_visited'", RecyclerView.class);
    target.rv_need_to_visit = Utils.findRequiredViewAsType(source, R.id.rv_need_to_visit, "field 'rv_need_to_visit'", RecyclerView.class);
    // Clickable views are found in two steps, findRequiredView then castView, rather than the
    // single findRequiredViewAsType used for plain fields. The untyped View is needed both for the
    // listener and for the view field kept for unbind().
    view = Utils.findRequiredView(source, R.id.fab_add_field_status, "field 'fab_add_field_status' and method 'onClick'");
    target.fab_add_field_status = Utils.castView(view, R.id.fab_add_field_status, "field 'fab_add_field_status'", FloatingActionButton.class);
    viewFabAddFieldStatus = view;
    // DebouncingOnClickListener swallows a further click arriving while an earlier one is still
    // being handled, so a fast double tap on this or another bound button reaches onClick once.
    // The anonymous class captures the final target parameter, so the view holds a reference to
    // the fragment until unbind() clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view funnels into this one method, so onClick must tell them apart by
        // the View it receives, typically by its id. A new clickable id needs a branch there as
        // well as a block here.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_add_retailer_outlet, "field 'fab_add_retailer_outlet' and method 'onClick'");
    target.fab_add_retailer_outlet = Utils.castView(view, R.id.fab_add_retailer_outlet, "field 'fab_add_retailer_outlet'", FloatingActionButton.class);
    viewFabAddRetailerOutlet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain display or container views get no listener. They are only typed and stored, and
    // unbind() nulls them without touching the view itself.
    target.fr_image_Viewer = Utils.findRequiredViewAsType(source, R.id.fr_image_Viewer, "field 'fr_image_Viewer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_image_canceler, "field 'iv_image_canceler' and method 'onClick'");
    target.iv_image_canceler = Utils.castView(view, R.id.iv_image_canceler, "field 'iv_image_canceler'", ImageView.class);
    viewImageCanceler = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_uploaded_image = Utils.findRequiredViewAsType(source, R.id.iv_uploaded_image, "field 'iv_uploaded_image'", ImageView.class);
    // A CardView used as a tap target. Its click reaches the same onClick as the buttons, passing
    // the card itself as the view.
    view = Utils.findRequiredView(source, R.id.cv_visited, "field 'cv_visited' and method 'onClick'");
    target.cv_visited = Utils.castView(view, R.id.cv_visited, "field 'cv_visited'", CardView.class);
    viewCvVisited = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_not_visited, "field 'cv_not_visited' and method 'onClick'");
    target.cv_not_visited = Utils.castView(view, R.id.cv_not_visited, "field 'cv_not_visited'", CardView.class);
    viewCvNotVisited = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_visited = Utils.findRequiredViewAsType(source, R.id.tv_visited, "field 'tv_visited'", TextView.class);
    target.tv_not_visited = Utils.findRequiredViewAsType(source, R.id.tv_not_visited, "field 'tv_not_visited'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The layout element with id ll_search must be a CardView, because the field is typed that way
    // regardless of the prefix in its name. Changing the element to a LinearLayout in XML would
    // make this type check fail at bind time.
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", CardView.class);
    target.fr_search = Utils.findRequiredViewAsType(source, R.id.fr_search, "field 'fr_search'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel_search, "field 'iv_cancel_search' and method 'onClick'");
    target.iv_cancel_search = Utils.castView(view, R.id.iv_cancel_search, "field 'iv_cancel_search'", ImageView.class);
    viewCancelSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Here the resource id ll_bottom_sheet and the field name layoutBottomSheet differ. Renaming
    // either side means editing this line and the matching null assignment in unbind().
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.ll_bottom_sheet, "field 'layoutBottomSheet'", LinearLayout.class);
    target.ll_images_holder = Utils.findRequiredViewAsType(source, R.id.ll_images_holder, "field 'll_images_holder'", LinearLayout.class);
    target.hsv_images_holder = Utils.findRequiredViewAsType(source, R.id.hsv_images_holder, "field 'hsv_images_holder'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_open_camera, "field 'iv_open_camera' and method 'onClick'");
    target.iv_open_camera = Utils.castView(view, R.id.iv_open_camera, "field 'iv_open_camera'", ImageView.class);
    viewOpenCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Id auto_complete_tv is bound to a field with a _bottomsheet suffix. The same pattern
    // continues for et_subject, et_message and tv_submit below, so the XML ids and the Java names
    // cannot be searched for interchangeably.
    target.auto_complete_tv_bottomsheet = Utils.findRequiredViewAsType(source, R.id.auto_complete_tv, "field 'auto_complete_tv_bottomsheet'", AutoCompleteTextView.class);
    // An EditText that is also clickable: taps on the subject field are routed to the fragment's
    // onClick in addition to normal text entry.
    view = Utils.findRequiredView(source, R.id.et_subject, "field 'et_subject_bottomsheet' and method 'onClick'");
    target.et_subject_bottomsheet = Utils.castView(view, R.id.et_subject, "field 'et_subject_bottomsheet'", EditText.class);
    viewSubject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_message_bottomsheet = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'et_message_bottomsheet'", EditText.class);
    // The submit TextView acts as a button. Because of debouncing, a rapid double tap on it
    // produces a single onClick call.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit_bottomsheet' and method 'onClick'");
    target.tv_submit_bottomsheet = Utils.castView(view, R.id.tv_submit, "field 'tv_submit_bottomsheet'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_not_submitted_close, "field 'iv_not_submitted_close' and method 'onClick'");
    target.iv_not_submitted_close = Utils.castView(view, R.id.iv_not_submitted_close, "field 'iv_not_submitted_close'", ImageView.class);
    viewNotSubmittedClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_submitted_bottom_sheet = Utils.findRequiredViewAsType(source, R.id.ll_submitted_bottom_sheet, "field 'll_submitted_bottom_sheet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel_sb_bottomsheet, "field 'iv_cancel_sb_bottomsheet' and method 'onClick'");
    target.iv_cancel_sb_bottomsheet = Utils.castView(view, R.id.iv_cancel_sb_bottomsheet, "field 'iv_cancel_sb_bottomsheet'", ImageView.class);
    viewCancelSbBottomsheet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_cust_is_sb_bottomsheet = Utils.findRequiredViewAsType(source, R.id.tv_cust_is_sb_bottomsheet, "field 'tv_cust_is_sb_bottomsheet'", TextView.class);
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_save, "field 'tv_edit_save' and method 'onClick'");
    target.tv_edit_save = Utils.castView(view, R.id.tv_edit_save, "field 'tv_edit_save'", TextView.class);
    viewEditSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_subject_sb_bottomsheet = Utils.findRequiredViewAsType(source, R.id.tv_subject_sb_bottomsheet, "field 'tv_subject_sb_bottomsheet'", TextView.class);
    // Second clickable EditText, the subject field of the submitted-entry sheet; it is tracked by
    // viewSubjectSbBottomsheet so its listener is removed on unbind().
    view = Utils.findRequiredView(source, R.id.et_subject_sb_bottomsheet, "field 'et_subject_sb_bottomsheet' and method 'onClick'");
    target.et_subject_sb_bottomsheet = Utils.castView(view, R.id.et_subject_sb_bottomsheet, "field 'et_subject_sb_bottomsheet'", EditText.class);
    viewSubjectSbBottomsheet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_message_sb_bottomsheet = Utils.findRequiredViewAsType(source, R.id.tv_message_sb_bottomsheet, "field 'tv_message_sb_bottomsheet'", TextView.class);
    target.et_message_sb_bottomsheet = Utils.findRequiredViewAsType(source, R.id.et_message_sb_bottomsheet, "field 'et_message_sb_bottomsheet'", EditText.class);
    target.ll_img_holder_sb_bottomsheet = Utils.findRequiredViewAsType(source, R.id.ll_img_holder_sb_bottomsheet, "field 'll_img_holder_sb_bottomsheet'", LinearLayout.class);
    target.ll_prev_image = Utils.findRequiredViewAsType(source, R.id.ll_prev_image, "field 'll_prev_image'", LinearLayout.class);
    target.ll_next_image = Utils.findRequiredViewAsType(source, R.id.ll_next_image, "field 'll_next_image'", LinearLayout.class);
    target.ll_swipe_decider = Utils.findRequiredViewAsType(source, R.id.ll_swipe_decider, "field 'll_swipe_decider'", LinearLayout.class);
    target.hide_seek_bar_action = Utils.findRequiredViewAsType(source, R.id.hide_seek_bar_action, "field 'hide_seek_bar_action'", LinearLayout.class);
    target.ll_delivery_end_layout = Utils.findRequiredViewAsType(source, R.id.ll_delivery_end_layout, "field 'll_delivery_end_layout'", LinearLayout.class);
    target.ll_access_limiter = Utils.findRequiredViewAsType(source, R.id.ll_access_limiter, "field 'll_access_limiter'", LinearLayout.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_start_heading = Utils.findRequiredViewAsType(source, R.id.tv_start_heading, "field 'tv_start_heading'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_heading = Utils.findRequiredViewAsType(source, R.id.tv_end_heading, "field 'tv_end_heading'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_delivered_heading = Utils.findRequiredViewAsType(source, R.id.tv_delivered_heading, "field 'tv_delivered_heading'", TextView.class);
    target.tv_delivered_items = Utils.findRequiredViewAsType(source, R.id.tv_delivered_items, "field 'tv_delivered_items'", TextView.class);
    target.tv_accuracy = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'tv_accuracy'", TextView.class);
    // The SeekBar is only stored. Any change listener for it has to be attached by the fragment
    // itself, and unbind() does not remove such a listener.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    // The pause/resume card is one of the last two clickable views bound, so a missing id among
    // the earlier lookups prevents its listener from ever being set.
    view = Utils.findRequiredView(source, R.id.cv_pause_or_resume, "field 'cv_pause_or_resume' and method 'onClick'");
    target.cv_pause_or_resume = Utils.castView(view, R.id.cv_pause_or_resume, "field 'cv_pause_or_resume'", CardView.class);
    viewPauseOrResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_pause_or_resume = Utils.findRequiredViewAsType(source, R.id.tv_pause_or_resume, "field 'tv_pause_or_resume'", TextView.class);
    // Id rv_pjp_to_be_visited maps to pjpToBeVisitedList, and cv_pjp and tv_pjp below map to
    // pjpCardView and pjpToBeVisitedView. These ids and field names share no common spelling.
    target.pjpToBeVisitedList = Utils.findRequiredViewAsType(source, R.id.rv_pjp_to_be_visited, "field 'pjpToBeVisitedList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cv_pjp, "field 'pjpCardView' and method 'onClick'");
    target.pjpCardView = Utils.castView(view, R.id.cv_pjp, "field 'pjpCardView'", CardView.class);
    viewPjpCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pjpToBeVisitedView = Utils.findRequiredViewAsType(source, R.id.tv_pjp, "field 'pjpToBeVisitedView'", TextView.class);
    // The field is tv_routeStartStop while the id is tv_route_startstop, so the casing differs
    // between the layout and the code.
    target.tv_routeStartStop = Utils.findRequiredViewAsType(source, R.id.tv_route_startstop, "field 'tv_routeStartStop'", TextView.class);
    // The spinners and their wrapping LinearLayouts are stored separately. This lets the fragment
    // show or hide a wrapper without looking it up again, and unbind() clears both levels.
    target.distibutor_spinner = Utils.findRequiredViewAsType(source, R.id.distibutor_spinner, "field 'distibutor_spinner'", Spinner.class);
    target.routes_spinner = Utils.findRequiredViewAsType(source, R.id.routes_spinner, "field 'routes_spinner'", Spinner.class);
    target.ll_distributorSpnr = Utils.findRequiredViewAsType(source, R.id.ll_distributorSpnr, "field 'll_distributorSpnr'", LinearLayout.class);
    target.ll_routesSpnr = Utils.findRequiredViewAsType(source, R.id.ll_routesSpnr, "field 'll_routesSpnr'", LinearLayout.class);
    // From here to the end come the bottom-sheet form rows for mobile number, customer name and
    // address. Each LinearLayout row is bound next to the EditText it contains.
    target.ll_bottom_sheet_bg = Utils.findRequiredViewAsType(source, R.id.ll_bottom_sheet_bg, "field 'll_bottom_sheet_bg'", LinearLayout.class);
    target.ll_bottom_sheet_mobile_num = Utils.findRequiredViewAsType(source, R.id.ll_bottom_sheet_mobile_num, "field 'll_bottom_sheet_mobile_num'", LinearLayout.class);
    target.et_bottom_sheet_mobileno = Utils.findRequiredViewAsType(source, R.id.et_bottom_sheet_mobileno, "field 'et_bottom_sheet_mobileno'", EditText.class);
    target.ll_bottom_sheet_customer_name = Utils.findRequiredViewAsType(source, R.id.ll_bottom_sheet_customer_name, "field 'll_bottom_sheet_customer_name'", LinearLayout.class);
    target.et_bottom_sheet_customer_name = Utils.findRequiredViewAsType(source, R.id.et_bottom_sheet_customer_name, "field 'et_bottom_sheet_customer_name'", EditText.class);
    target.ll_bottom_sheet_customer_address = Utils.findRequiredViewAsType(source, R.id.ll_bottom_sheet_customer_address, "field 'll_bottom_sheet_customer_address'", LinearLayout.class);
    target.et_bottom_sheet_customer_address = Utils.findRequiredViewAsType(source, R.id.et_bottom_sheet_customer_address, "field 'et_bottom_sheet_customer_address'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken before the field is cleared, so the remaining steps can still reach
    // the fragment after this.target is set to null.
    CustomersInListFragment target = this.target;
    // A second call finds target already null and throws. Callers therefore need to drop or guard
    // their Unbinder reference after the first unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the work. If a later step throws, a retry still
    // reports the bindings as cleared instead of nulling the fields twice.
    this.target = null;

    // Nulling every bound field on the fragment lets the old view hierarchy be released while the
    // fragment object lives on. Code in the fragment that touches these fields after unbind() will
    // see null.
    target.et_search = null;
    target.rv_visited = null;
    target.rv_need_to_visit = null;
    target.fab_add_field_status = null;
    target.fab_add_retailer_outlet = null;
    target.fr_image_Viewer = null;
    target.iv_image_canceler = null;
    target.iv_uploaded_image = null;
    target.cv_visited = null;
    target.cv_not_visited = null;
    target.tv_visited = null;
    target.tv_not_visited = null;
    target.iv_search = null;
    target.ll_search = null;
    target.fr_search = null;
    target.iv_cancel_search = null;
    target.layoutBottomSheet = null;
    target.ll_images_holder = null;
    target.hsv_images_holder = null;
    target.iv_open_camera = null;
    target.auto_complete_tv_bottomsheet = null;
    target.et_subject_bottomsheet = null;
    target.et_message_bottomsheet = null;
    target.tv_submit_bottomsheet = null;
    target.iv_not_submitted_close = null;
    target.ll_submitted_bottom_sheet = null;
    target.iv_cancel_sb_bottomsheet = null;
    target.tv_cust_is_sb_bottomsheet = null;
    target.tv_customer_name = null;
    target.tv_edit_save = null;
    target.tv_subject_sb_bottomsheet = null;
    target.et_subject_sb_bottomsheet = null;
    target.tv_message_sb_bottomsheet = null;
    target.et_message_sb_bottomsheet = null;
    target.ll_img_holder_sb_bottomsheet = null;
    target.ll_prev_image = null;
    target.ll_next_image = null;
    target.ll_swipe_decider = null;
    target.hide_seek_bar_action = null;
    target.ll_delivery_end_layout = null;
    target.ll_access_limiter = null;
    target.tv_text = null;
    target.tv_left = null;
    target.tv_right = null;
    target.tv_start_heading = null;
    target.tv_start_time = null;
    target.tv_end_heading = null;
    target.tv_end_time = null;
    target.tv_delivered_heading = null;
    target.tv_delivered_items = null;
    target.tv_accuracy = null;
    target.seekBar = null;
    target.cv_pause_or_resume = null;
    target.tv_pause_or_resume = null;
    target.pjpToBeVisitedList = null;
    target.pjpCardView = null;
    target.pjpToBeVisitedView = null;
    target.tv_routeStartStop = null;
    target.distibutor_spinner = null;
    target.routes_spinner = null;
    target.ll_distributorSpnr = null;
    target.ll_routesSpnr = null;
    target.ll_bottom_sheet_bg = null;
    target.ll_bottom_sheet_mobile_num = null;
    target.et_bottom_sheet_mobileno = null;
    target.ll_bottom_sheet_customer_name = null;
    target.et_bottom_sheet_customer_name = null;
    target.ll_bottom_sheet_customer_address = null;
    target.et_bottom_sheet_customer_address = null;

    // Listeners are removed from the stored views, not from the fragment's fields, which were
    // nulled just above. Clearing each listener drops the captured fragment reference held by the
    // view.
    viewFabAddFieldStatus.setOnClickListener(null);
    viewFabAddFieldStatus = null;
    viewFabAddRetailerOutlet.setOnClickListener(null);
    viewFabAddRetailerOutlet = null;
    viewImageCanceler.setOnClickListener(null);
    viewImageCanceler = null;
    viewCvVisited.setOnClickListener(null);
    viewCvVisited = null;
    viewCvNotVisited.setOnClickListener(null);
    viewCvNotVisited = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewCancelSearch.setOnClickListener(null);
    viewCancelSearch = null;
    viewOpenCamera.setOnClickListener(null);
    viewOpenCamera = null;
    viewSubject.setOnClickListener(null);
    viewSubject = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewNotSubmittedClose.setOnClickListener(null);
    viewNotSubmittedClose = null;
    viewCancelSbBottomsheet.setOnClickListener(null);
    viewCancelSbBottomsheet = null;
    viewEditSave.setOnClickListener(null);
    viewEditSave = null;
    viewSubjectSbBottomsheet.setOnClickListener(null);
    viewSubjectSbBottomsheet = null;
    viewPauseOrResume.setOnClickListener(null);
    viewPauseOrResume = null;
    // The last of the sixteen pairs. Each clickable view from the constructor must appear here
    // once, both cleared of its listener and dropped from this object.
    viewPjpCard.setOnClickListener(null);
    viewPjpCard = null;
  }
}
