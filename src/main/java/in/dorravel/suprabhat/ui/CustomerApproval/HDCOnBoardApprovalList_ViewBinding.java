/*
 * Binds the approval list screen's views from its window, wires the add button and the refresh
 * icon to the screen's onClick, and undoes all of it in unbind. The one-argument constructor uses
 * the activity's decor view, so it must run after the content view is set. Both views share one
 * onClick, which has to tell them apart by the view passed in. Listeners are debounced, so quick
 * repeat taps are dropped, and unbind may run only once.
 */
package in.dorravel.suprabhat.ui.CustomerApproval;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorravel.suprabhat.R;

public class HDCOnBoardApprovalList_ViewBinding implements Unbinder {
  private HDCOnBoardApprovalList target;

  /**
   * Kept so unbind can remove the listener from fab_add.
   */
  private View view7f0903b5;

  /**
   * Kept so unbind can remove the listener from the refresh view.
   */
  private View view7f090931;

  @UiThread
  public HDCOnBoardApprovalList_ViewBinding(HDCOnBoardApprovalList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HDCOnBoardApprovalList_ViewBinding(final HDCOnBoardApprovalList target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_total_approval_count = Utils.findRequiredViewAsType(source, R.id.tv_total_approval_count, "field 'tv_total_approval_count'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    View view;
    // Looked up without a type first, because the plain view is also needed to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.fab_add, "field 'fab_add' and method 'onClick'");
    target.fab_add = Utils.castView(view, R.id.fab_add, "field 'fab_add'", FloatingActionButton.class);
    view7f0903b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onClick'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", ImageView.class);
    view7f090931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_total_approval_count = Utils.findRequiredViewAsType(source, R.id.ll_total_approval_count, "field 'll_total_approval_count'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDCOnBoardApprovalList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_total_approval_count = null;
    target.mEmptyView = null;
    target.fab_add = null;
    target.refresh = null;
    target.ll_total_approval_count = null;

    // Listeners are removed so these views stop holding a reference to the screen after unbind.
    view7f0903b5.setOnClickListener(null);
    view7f0903b5 = null;
    view7f090931.setOnClickListener(null);
    view7f090931 = null;
  }
}
