/*
 * Connects a CreateNewRequestFragment to its inflated layout. The constructor looks up each
 * required view under the given source view, casts it and stores it in the fragment's field. It
 * also sends clicks on the submit button and on the camera icon to the fragment's single
 * onClick(View), which must tell them apart by the view it receives. unbind reverses all of this,
 * clearing the fragment fields and both click listeners, and it can succeed only once per binding.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CreateNewRequestFragment_ViewBinding implements Unbinder {
  private CreateNewRequestFragment target;

  /**
   * These views are kept so that unbind can detach their click listeners after the fragment's own
   * fields have already been nulled.
   */
  private View viewOpenCamera;

  private View viewSubmit;

  @UiThread
  public CreateNewRequestFragment_ViewBinding(final CreateNewRequestFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type, so the layout ids and field types must match.
    target.mFrommailId = Utils.findRequiredViewAsType(source, R.id.from, "field 'mFrommailId'", EditText.class);
    target.mSubject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'mSubject'", EditText.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    viewSubmit = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_images_holder = Utils.findRequiredViewAsType(source, R.id.ll_images_holder, "field 'll_images_holder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_open_camera, "field 'iv_open_camera' and method 'onClick'");
    target.iv_open_camera = Utils.castView(view, R.id.iv_open_camera, "field 'iv_open_camera'", ImageView.class);
    viewOpenCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_notes = Utils.findRequiredViewAsType(source, R.id.et_notes, "field 'et_notes'", EditText.class);
    target.routeSpinner = Utils.findRequiredViewAsType(source, R.id.route_description_spinner, "field 'routeSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateNewRequestFragment target = this.target;
    // The first call sets target to null, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrommailId = null;
    target.mSubject = null;
    target.mContent = null;
    target.submit = null;
    target.ll_images_holder = null;
    target.iv_open_camera = null;
    target.et_notes = null;
    target.routeSpinner = null;

    // Listeners are cleared after the field assignments, while the saved view references are still
    // valid.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewOpenCamera.setOnClickListener(null);
    viewOpenCamera = null;
  }
}
