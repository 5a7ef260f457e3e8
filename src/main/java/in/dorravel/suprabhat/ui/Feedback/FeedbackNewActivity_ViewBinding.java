/*
 * Binds the activity's six view fields by id and clears them again. The one-argument constructor
 * searches the window's decor view, so it must run after setContentView. Each lookup throws if the
 * id is missing or has the wrong type, and the message names the field.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorravel.suprabhat.R;

public class FeedbackNewActivity_ViewBinding implements Unbinder {
  private FeedbackNewActivity target;

  @UiThread
  public FeedbackNewActivity_ViewBinding(FeedbackNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackNewActivity_ViewBinding(FeedbackNewActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.rv_feedbachDetails, "field 'mListView'", RecyclerView.class);
    target.rv_selected_months = Utils.findRequiredViewAsType(source, R.id.rv_months, "field 'rv_selected_months'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.tv_totitems = Utils.findRequiredViewAsType(source, R.id.tv_totitems, "field 'tv_totitems'", TextView.class);
    target.mFabButton = Utils.findRequiredViewAsType(source, R.id.workflow_fab_feebback, "field 'mFabButton'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackNewActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so any use of them from then on throws a
    // NullPointerException.
    target.mListView = null;
    target.rv_selected_months = null;
    target.mEmptyView = null;
    target.progressBar1 = null;
    target.tv_totitems = null;
    target.mFabButton = null;
  }
}
