/*
 * Connects ClosedIssuesFragment's annotated fields to the views of its inflated layout and routes
 * clicks on the image-canceler view to the fragment's onClick. The constructor looks up each view
 * by id and casts it to the field's type. unbind later clears those fields and the click listener,
 * after which this binding cannot be used again.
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

public class ClosedIssuesFragment_ViewBinding implements Unbinder {
  private ClosedIssuesFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View ivFbImageCancelerView;

  @UiThread
  public ClosedIssuesFragment_ViewBinding(final ClosedIssuesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout, rather than leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.closedissues_list, "field 'recyclerView'", RecyclerView.class);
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
    ivFbImageCancelerView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, and forwards the
    // rest to the fragment.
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
    ClosedIssuesFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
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

    ivFbImageCancelerView.setOnClickListener(null);
    ivFbImageCancelerView = null;
  }
}
