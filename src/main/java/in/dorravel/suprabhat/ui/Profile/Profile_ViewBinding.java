/*
 * Binds the Profile screen's views to its fields and routes clicks on four of them to the screen's
 * onClick handler, then undoes all of it on unbind. The constructor looks each view up by id in
 * the given root, keeping the clickable ones in fields so unbind can later detach their listeners.
 * unbind may run only once per binding; it clears the target reference first so a repeat call is
 * caught.
 */
package in.dorravel.suprabhat.ui.Profile;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;

public class Profile_ViewBinding implements Unbinder {
  private Profile target;

  private View tvUpdateView;

  private View profilePicView;

  private View tvEditProfileView;

  private View profileUpdateButtonView;

  @UiThread
  public Profile_ViewBinding(final Profile target) {
    // Without an explicit root, the activity window's decor view is searched, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Profile_ViewBinding(final Profile target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception if the id is missing from the layout or the view is
    // not of the requested type.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_cust_email = Utils.findRequiredViewAsType(source, R.id.et_cust_email, "field 'et_cust_email'", EditText.class);
    // Clickable views are fetched untyped first so the same reference can be both cast into the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tv_update' and method 'onClick'");
    target.tv_update = Utils.castView(view, R.id.tv_update, "field 'tv_update'", TextView.class);
    tvUpdateView = view;
    // The debouncing listener ignores clicks arriving right after an accepted one, preventing
    // duplicate handling of double taps; the clicked view is passed through so one handler can
    // serve all four.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.delivery_point_text = Utils.findRequiredViewAsType(source, R.id.delivery_point_text, "field 'delivery_point_text'", TextView.class);
    // The field name tv_delivery does not match its id, delivery_point; renaming either side must
    // keep this pairing.
    target.tv_delivery = Utils.findRequiredViewAsType(source, R.id.delivery_point, "field 'tv_delivery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profile_pic, "field 'profilePic' and method 'onClick'");
    target.profilePic = Utils.castView(view, R.id.profile_pic, "field 'profilePic'", CircleImageView.class);
    profilePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editprofile, "field 'tv_editprofile' and method 'onClick'");
    target.tv_editprofile = Utils.castView(view, R.id.tv_editprofile, "field 'tv_editprofile'", TextView.class);
    tvEditProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_update_button, "field 'profile_update_button' and method 'onClick'");
    target.profile_update_button = Utils.castView(view, R.id.profile_update_button, "field 'profile_update_button'", ImageView.class);
    profileUpdateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fl_send_update_request = Utils.findRequiredViewAsType(source, R.id.fl_send_update_request, "field 'fl_send_update_request'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Profile target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_mobile = null;
    target.et_address = null;
    target.et_cust_email = null;
    target.tv_update = null;
    target.delivery_point_text = null;
    target.tv_delivery = null;
    target.profilePic = null;
    target.tv_editprofile = null;
    target.profile_update_button = null;
    target.fl_send_update_request = null;

    // Removing listeners matters because each anonymous listener captures the Profile target and
    // would otherwise keep it reachable through the views.
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    profilePicView.setOnClickListener(null);
    profilePicView = null;
    tvEditProfileView.setOnClickListener(null);
    tvEditProfileView = null;
    profileUpdateButtonView.setOnClickListener(null);
    profileUpdateButtonView = null;
  }
}
