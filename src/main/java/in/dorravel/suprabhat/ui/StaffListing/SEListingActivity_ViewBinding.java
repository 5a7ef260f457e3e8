/*
 * Binds SEListingActivity's view fields to the views in its window with Butter Knife and sends
 * clicks on seven of them to target.onClick. The constructor looks up each id, casts the view to
 * the field's type and stores it in the activity. For each clickable view it also keeps a private
 * reference and attaches a debouncing listener. unbind reverses this once, after the views are no
 * longer needed: it nulls the activity's fields and then removes the listeners through those kept
 * references.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import android.view.View;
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

public class SEListingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings were already cleared.
   */
  private SEListingActivity target;

  /**
   * Kept apart from the activity's own fields because unbind nulls those first and still needs
   * these references to remove the click listeners.
   */
  private View viewCcPresent;

  private View viewCcAbsent;

  private View viewCcMyTeam;

  private View viewCcActive;

  private View viewCcInactive;

  private View viewLlFromdate;

  private View viewTvMyScoutingReport;

  @UiThread
  public SEListingActivity_ViewBinding(SEListingActivity target) {
    // Uses the decor view, the root of the whole window, so lookups search the full window
    // hierarchy; call it only after the content view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SEListingActivity_ViewBinding(final SEListingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // missing or the view has another type, so the layout must contain every id bound here; the
    // field se_listing comes from the id se_list.
    target.se_listing = Utils.findRequiredViewAsType(source, R.id.se_list, "field 'se_listing'", RecyclerView.class);
    target.tv_fromdate = Utils.findRequiredViewAsType(source, R.id.tv_fromdate, "field 'tv_fromdate'", TextView.class);
    target.tv_my_team = Utils.findRequiredViewAsType(source, R.id.tv_my_team, "field 'tv_my_team'", TextView.class);
    target.tv_present = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tv_present'", TextView.class);
    target.tv_absent = Utils.findRequiredViewAsType(source, R.id.tv_absent, "field 'tv_absent'", TextView.class);
    target.tv_active = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'tv_active'", TextView.class);
    target.tv_inactive = Utils.findRequiredViewAsType(source, R.id.tv_inactive, "field 'tv_inactive'", TextView.class);
    // For clickable views the view is fetched once, then cast for the field, kept for unbind and
    // given a listener; the description names both the field and the method so a failure message
    // points to both.
    view = Utils.findRequiredView(source, R.id.cc_present, "field 'cc_present' and method 'onClick'");
    target.cc_present = Utils.castView(view, R.id.cc_present, "field 'cc_present'", CardView.class);
    viewCcPresent = view;
    // Butter Knife's debouncer shares one enabled flag across all its listeners, so a second tap
    // on any bound view is dropped until the main thread has run the re-enable posted by the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same onClick, which has to tell the views apart by the id
        // of v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cc_absent, "field 'cc_absent' and method 'onClick'");
    target.cc_absent = Utils.castView(view, R.id.cc_absent, "field 'cc_absent'", CardView.class);
    viewCcAbsent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cc_myTeam, "field 'cc_myTeam' and method 'onClick'");
    target.cc_myTeam = Utils.castView(view, R.id.cc_myTeam, "field 'cc_myTeam'", CardView.class);
    viewCcMyTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cc_active, "field 'cc_active' and method 'onClick'");
    target.cc_active = Utils.castView(view, R.id.cc_active, "field 'cc_active'", CardView.class);
    viewCcActive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cc_inactive, "field 'cc_inactive' and method 'onClick'");
    target.cc_inactive = Utils.castView(view, R.id.cc_inactive, "field 'cc_inactive'", CardView.class);
    viewCcInactive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These are bound as plain View with no cast, so any view type with these ids satisfies them.
    target.v_present = Utils.findRequiredView(source, R.id.v_present, "field 'v_present'");
    target.v_absent = Utils.findRequiredView(source, R.id.v_absent, "field 'v_absent'");
    target.v_myTeam = Utils.findRequiredView(source, R.id.v_myTeam, "field 'v_myTeam'");
    target.v_active = Utils.findRequiredView(source, R.id.v_active, "field 'v_active'");
    target.v_inactive = Utils.findRequiredView(source, R.id.v_inactive, "field 'v_inactive'");
    // The date row is a clickable LinearLayout and shares the same onClick dispatch as the cards.
    view = Utils.findRequiredView(source, R.id.ll_fromdate, "field 'll_fromdate' and method 'onClick'");
    target.ll_fromdate = Utils.castView(view, R.id.ll_fromdate, "field 'll_fromdate'", LinearLayout.class);
    viewLlFromdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_myteam_title = Utils.findRequiredViewAsType(source, R.id.tv_myteam_title, "field 'tv_myteam_title'", TextView.class);
    target.tv_present_title = Utils.findRequiredViewAsType(source, R.id.tv_present_title, "field 'tv_present_title'", TextView.class);
    target.tv_absent_title = Utils.findRequiredViewAsType(source, R.id.tv_absent_title, "field 'tv_absent_title'", TextView.class);
    target.tv_onDuty = Utils.findRequiredViewAsType(source, R.id.tv_onDuty, "field 'tv_onDuty'", TextView.class);
    target.tv_offDuty = Utils.findRequiredViewAsType(source, R.id.tv_offDuty, "field 'tv_offDuty'", TextView.class);
    // A TextView that is clickable, bound the same way as the cards.
    view = Utils.findRequiredView(source, R.id.tvMyScoutingReport, "field 'tvMyScoutingReport' and method 'onClick'");
    target.tvMyScoutingReport = Utils.castView(view, R.id.tvMyScoutingReport, "field 'tvMyScoutingReport'", TextView.class);
    viewTvMyScoutingReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared before the activity's fields are touched, and the
    // check makes a second unbind throw instead of failing on the already-nulled view references
    // below.
    SEListingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to all bound views, including the clickable ones that are
    // also held by the private fields.
    target.se_listing = null;
    target.tv_fromdate = null;
    target.tv_my_team = null;
    target.tv_present = null;
    target.tv_absent = null;
    target.tv_active = null;
    target.tv_inactive = null;
    target.cc_present = null;
    target.cc_absent = null;
    target.cc_myTeam = null;
    target.cc_active = null;
    target.cc_inactive = null;
    target.v_present = null;
    target.v_absent = null;
    target.v_myTeam = null;
    target.v_active = null;
    target.v_inactive = null;
    target.ll_fromdate = null;
    target.tv_myteam_title = null;
    target.tv_present_title = null;
    target.tv_absent_title = null;
    target.tv_onDuty = null;
    target.tv_offDuty = null;
    target.tvMyScoutingReport = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which still
    // reference the activity.
    viewCcPresent.setOnClickListener(null);
    viewCcPresent = null;
    viewCcAbsent.setOnClickListener(null);
    viewCcAbsent = null;
    viewCcMyTeam.setOnClickListener(null);
    viewCcMyTeam = null;
    viewCcActive.setOnClickListener(null);
    viewCcActive = null;
    viewCcInactive.setOnClickListener(null);
    viewCcInactive = null;
    viewLlFromdate.setOnClickListener(null);
    viewLlFromdate = null;
    viewTvMyScoutingReport.setOnClickListener(null);
    viewTvMyScoutingReport = null;
  }
}
