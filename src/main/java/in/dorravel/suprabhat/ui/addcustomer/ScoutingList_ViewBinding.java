/*
 * Binds ScoutingList's five view fields by id and sends taps on ll_fromdate to its onClick through
 * a DebouncingOnClickListener. The one-argument constructor uses the window's decor view as the
 * root, so the content view must be set first; onCreate calls setContentView before
 * ButterKnife.bind. unbind clears the fields and the click listener, and a second unbind throws.
 */
package in.dorravel.suprabhat.ui.addcustomer;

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

public class ScoutingList_ViewBinding implements Unbinder {
  private ScoutingList target;

  /**
   * The clickable view is kept so that unbind can remove its listener.
   */
  private View view7f090676;

  @UiThread
  public ScoutingList_ViewBinding(ScoutingList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoutingList_ViewBinding(final ScoutingList target, View source) {
    this.target = target;

    View view;
    target.se_listing = Utils.findRequiredViewAsType(source, R.id.se_list, "field 'se_listing'", RecyclerView.class);
    target.tv_fromdate = Utils.findRequiredViewAsType(source, R.id.tv_fromdate, "field 'tv_fromdate'", TextView.class);
    target.ll_name_container = Utils.findRequiredViewAsType(source, R.id.ll_name_container, "field 'll_name_container'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTotalVisits = Utils.findRequiredViewAsType(source, R.id.tvTotalVisits, "field 'tvTotalVisits'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fromdate, "method 'onClick'");
    view7f090676 = view;
    // The debouncing listener ignores a further click that arrives before the first one has been
    // handled.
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
    ScoutingList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.se_listing = null;
    target.tv_fromdate = null;
    target.ll_name_container = null;
    target.tvName = null;
    target.tvTotalVisits = null;

    view7f090676.setOnClickListener(null);
    view7f090676 = null;
  }
}
