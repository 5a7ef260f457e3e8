/*
 * Binds TravelFormsActivity's views by id from its window and routes clicks on the two date rows
 * and the add button to Onclick. The constructor fills the activity's fields and keeps the
 * clickable views. unbind later nulls the fields and detaches the listeners, and it can run only
 * once.
 */
package in.dorravel.suprabhat.ui.TravelForms;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class TravelFormsActivity_ViewBinding implements Unbinder {
  private TravelFormsActivity target;

  /**
   * These three fields keep the clickable views only so that unbind can remove their listeners.
   */
  private View view7f0906fe;

  private View view7f090676;

  private View view7f0903b5;

  @UiThread
  public TravelFormsActivity_ViewBinding(TravelFormsActivity target) {
    // Uses the window's decor view as the search root, so it can only find the views after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelFormsActivity_ViewBinding(final TravelFormsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field in its message, if an id is missing from the
    // layout.
    target.rv_formsList = Utils.findRequiredViewAsType(source, R.id.forms_recyclerview, "field 'rv_formsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_thrudate, "field 'll_thrudate' and method 'Onclick'");
    target.ll_thrudate = Utils.castView(view, R.id.ll_thrudate, "field 'll_thrudate'", LinearLayout.class);
    view7f0906fe = view;
    // The debouncing listener drops extra clicks that arrive before the first one is handled, so a
    // double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.tv_fromdate = Utils.findRequiredViewAsType(source, R.id.tv_fromdate, "field 'tv_fromdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fromdate, "field 'll_fromdate' and method 'Onclick'");
    target.ll_fromdate = Utils.castView(view, R.id.ll_fromdate, "field 'll_fromdate'", LinearLayout.class);
    view7f090676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.tv_thrudate = Utils.findRequiredViewAsType(source, R.id.tv_thrudate, "field 'tv_thrudate'", TextView.class);
    target.ll_date_selection = Utils.findRequiredViewAsType(source, R.id.ll_date_selection, "field 'll_date_selection'", LinearLayout.class);
    // The add button is given a click listener but has no field in the activity.
    view = Utils.findRequiredView(source, R.id.fab_add, "method 'Onclick'");
    view7f0903b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  /**
   * target is cleared first, so a second call fails with IllegalStateException instead of running
   * the cleanup twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    TravelFormsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_formsList = null;
    target.ll_thrudate = null;
    target.tv_fromdate = null;
    target.ll_fromdate = null;
    target.tv_thrudate = null;
    target.ll_date_selection = null;

    view7f0906fe.setOnClickListener(null);
    view7f0906fe = null;
    view7f090676.setOnClickListener(null);
    view7f090676 = null;
    view7f0903b5.setOnClickListener(null);
    view7f0903b5 = null;
  }
}
