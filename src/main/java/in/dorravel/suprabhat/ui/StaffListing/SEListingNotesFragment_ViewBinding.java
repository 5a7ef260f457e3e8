/*
 * Binds SEListingNotesFragment's view fields to views under a given root with Butter Knife and
 * routes clicks on four of them to target.onClick. The constructor looks up and casts each
 * required id and attaches debouncing listeners to the clickable views, keeping private references
 * to them. unbind, called once, nulls the fragment's fields and then detaches those listeners.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class SEListingNotesFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws because of it.
   */
  private SEListingNotesFragment target;

  /**
   * Kept so unbind can detach listeners after the fragment's own fields are nulled.
   */
  private View viewIvImageCanceler;

  private View viewCvVisited;

  private View viewCvNotVisited;

  private View viewIvCancelSbBottomsheet;

  @UiThread
  public SEListingNotesFragment_ViewBinding(final SEListingNotesFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException naming the quoted field,
    // so the layout under source must hold every id below.
    target.rv_visited = Utils.findRequiredViewAsType(source, R.id.rv_visited, "field 'rv_visited'", RecyclerView.class);
    target.rv_need_to_visit = Utils.findRequiredViewAsType(source, R.id.rv_need_to_visit, "field 'rv_need_to_visit'", RecyclerView.class);
    target.fr_image_Viewer = Utils.findRequiredViewAsType(source, R.id.fr_image_Viewer, "field 'fr_image_Viewer'", FrameLayout.class);
    // Clickable view: found once, cast for the field, kept for unbind, then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_image_canceler, "field 'iv_image_canceler' and method 'onClick'");
    target.iv_image_canceler = Utils.castView(view, R.id.iv_image_canceler, "field 'iv_image_canceler'", ImageView.class);
    viewIvImageCanceler = view;
    // The debouncer's enabled flag is shared by all Butter Knife debouncing listeners, so rapid
    // taps across any bound views produce one onClick until the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same onClick, which must branch on the id of v.
        target.onClick(v);
      }
    });
    target.iv_uploaded_image = Utils.findRequiredViewAsType(source, R.id.iv_uploaded_image, "field 'iv_uploaded_image'", ImageView.class);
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
    // The bottom-sheet views are bound only as fields; apart from its cancel image none of them
    // gets a listener here.
    target.ll_submitted_bottom_sheet = Utils.findRequiredViewAsType(source, R.id.ll_submitted_bottom_sheet, "field 'll_submitted_bottom_sheet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel_sb_bottomsheet, "field 'iv_cancel_sb_bottomsheet' and method 'onClick'");
    target.iv_cancel_sb_bottomsheet = Utils.castView(view, R.id.iv_cancel_sb_bottomsheet, "field 'iv_cancel_sb_bottomsheet'", ImageView.class);
    viewIvCancelSbBottomsheet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_cust_is_sb_bottomsheet = Utils.findRequiredViewAsType(source, R.id.tv_cust_is_sb_bottomsheet, "field 'tv_cust_is_sb_bottomsheet'", TextView.class);
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_edit_save = Utils.findRequiredViewAsType(source, R.id.tv_edit_save, "field 'tv_edit_save'", TextView.class);
    target.tv_subject_sb_bottomsheet = Utils.findRequiredViewAsType(source, R.id.tv_subject_sb_bottomsheet, "field 'tv_subject_sb_bottomsheet'", TextView.class);
    target.et_subject_sb_bottomsheet = Utils.findRequiredViewAsType(source, R.id.et_subject_sb_bottomsheet, "field 'et_subject_sb_bottomsheet'", EditText.class);
    target.tv_message_sb_bottomsheet = Utils.findRequiredViewAsType(source, R.id.tv_message_sb_bottomsheet, "field 'tv_message_sb_bottomsheet'", TextView.class);
    target.et_message_sb_bottomsheet = Utils.findRequiredViewAsType(source, R.id.et_message_sb_bottomsheet, "field 'et_message_sb_bottomsheet'", EditText.class);
    target.ll_img_holder_sb_bottomsheet = Utils.findRequiredViewAsType(source, R.id.ll_img_holder_sb_bottomsheet, "field 'll_img_holder_sb_bottomsheet'", LinearLayout.class);
    target.ll_prev_image = Utils.findRequiredViewAsType(source, R.id.ll_prev_image, "field 'll_prev_image'", LinearLayout.class);
    target.ll_next_image = Utils.findRequiredViewAsType(source, R.id.ll_next_image, "field 'll_next_image'", LinearLayout.class);
    target.ll_swipe_decider = Utils.findRequiredViewAsType(source, R.id.ll_swipe_decider, "field 'll_swipe_decider'", LinearLayout.class);
    target.tv_accuracy = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'tv_accuracy'", TextView.class);
    // Bound as a CardView but given no click listener in this class.
    target.cv_pause_or_resume = Utils.findRequiredViewAsType(source, R.id.cv_pause_or_resume, "field 'cv_pause_or_resume'", CardView.class);
    target.tv_pause_or_resume = Utils.findRequiredViewAsType(source, R.id.tv_pause_or_resume, "field 'tv_pause_or_resume'", TextView.class);
    // These three fields take different names from their ids: rv_pjp_to_be_visited, cv_pjp and
    // tv_pjp.
    target.pjpToBeVisitedList = Utils.findRequiredViewAsType(source, R.id.rv_pjp_to_be_visited, "field 'pjpToBeVisitedList'", RecyclerView.class);
    target.pjpCardView = Utils.findRequiredViewAsType(source, R.id.cv_pjp, "field 'pjpCardView'", CardView.class);
    target.pjpToBeVisitedView = Utils.findRequiredViewAsType(source, R.id.tv_pjp, "field 'pjpToBeVisitedView'", TextView.class);
    target.ll_distributorSpnr = Utils.findRequiredViewAsType(source, R.id.ll_distributorSpnr, "field 'll_distributorSpnr'", LinearLayout.class);
    target.ll_routesSpnr = Utils.findRequiredViewAsType(source, R.id.ll_routesSpnr, "field 'll_routesSpnr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SEListingNotesFragment target = this.target;
    // The check runs before any field is touched, so a repeated unbind fails at once instead of on
    // the nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to every bound view.
    target.rv_visited = null;
    target.rv_need_to_visit = null;
    target.fr_image_Viewer = null;
    target.iv_image_canceler = null;
    target.iv_uploaded_image = null;
    target.cv_visited = null;
    target.cv_not_visited = null;
    target.tv_visited = null;
    target.tv_not_visited = null;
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
    target.tv_accuracy = null;
    target.cv_pause_or_resume = null;
    target.tv_pause_or_resume = null;
    target.pjpToBeVisitedList = null;
    target.pjpCardView = null;
    target.pjpToBeVisitedView = null;
    target.ll_distributorSpnr = null;
    target.ll_routesSpnr = null;

    // Detaches the listeners, which still reference the fragment, then drops the kept views.
    viewIvImageCanceler.setOnClickListener(null);
    viewIvImageCanceler = null;
    viewCvVisited.setOnClickListener(null);
    viewCvVisited = null;
    viewCvNotVisited.setOnClickListener(null);
    viewCvNotVisited = null;
    viewIvCancelSbBottomsheet.setOnClickListener(null);
    viewIvCancelSbBottomsheet = null;
  }
}
