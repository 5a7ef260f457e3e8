/*
 * Connects an OpenIssuesFragment to the views of an inflated layout and later disconnects them.
 * The constructor looks up each view by id in source and stores it in the matching fragment field,
 * throwing if any view is missing or of the wrong type. The canceler image also gets a click
 * listener that forwards to the fragment's onClick. unbind clears every field and that listener,
 * and it works only once.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class OpenIssuesFragment_ViewBinding implements Unbinder {
  private OpenIssuesFragment target;

  /**
   * Keeps the canceler view so unbind can still remove its click listener after the fragment's
   * field has been cleared.
   */
  private View view2131297535;

  @UiThread
  public OpenIssuesFragment_ViewBinding(final OpenIssuesFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.openissues_list, "field 'recyclerView'", RecyclerView.class);
    target.iv_count_arrow = Utils.findRequiredViewAsType(source, R.id.iv_count_arrow, "field 'iv_count_arrow'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_count_text = Utils.findRequiredViewAsType(source, R.id.tv_count_text, "field 'tv_count_text'", TextView.class);
    target.include_toast = Utils.findRequiredViewAsType(source, R.id.include_toast, "field 'include_toast'", LinearLayout.class);
    target.ll_viewImages = Utils.findRequiredViewAsType(source, R.id.ll_viewImages, "field 'll_viewImages'", LinearLayout.class);
    target.frly_fbImage_Viewer = Utils.findRequiredViewAsType(source, R.id.frly_fbImage_Viewer, "field 'frly_fbImage_Viewer'", FrameLayout.class);
    target.iv_fb_uploaded_image = Utils.findRequiredViewAsType(source, R.id.iv_fb_uploaded_image, "field 'iv_fb_uploaded_image'", ImageView.class);
    target.ll_fb_prev_image = Utils.findRequiredViewAsType(source, R.id.ll_fb_prev_image, "field 'll_fb_prev_image'", LinearLayout.class);
    target.ll_fb_next_image = Utils.findRequiredViewAsType(source, R.id.ll_fb_next_image, "field 'll_fb_next_image'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fb_image_canceler, "field 'iv_fb_image_canceler' and method 'onClick'");
    target.iv_fb_image_canceler = Utils.castView(view, R.id.iv_fb_image_canceler, "field 'iv_fb_image_canceler'", ImageView.class);
    view2131297535 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession before
    // forwarding to the fragment.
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
    OpenIssuesFragment target = this.target;
    // target is set to null here, so a second unbind call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.iv_count_arrow = null;
    target.tv_count = null;
    target.tv_count_text = null;
    target.include_toast = null;
    target.ll_viewImages = null;
    target.frly_fbImage_Viewer = null;
    target.iv_fb_uploaded_image = null;
    target.ll_fb_prev_image = null;
    target.ll_fb_next_image = null;
    target.iv_fb_image_canceler = null;

    // Removing the listener drops its reference to the fragment held through target.
    view2131297535.setOnClickListener(null);
    view2131297535 = null;
  }
}
