/*
 * Connects SplashActivity's views and click handlers to a root view and clears them again. The
 * constructor looks up each view by id through Utils, which throws when a required view is
 * missing, and casts the typed ones. It also routes btn_next and btn_skip to the activity's
 * onClick through DebouncingOnClickListener. unbind may run only once: it clears target, so a
 * second call throws IllegalStateException.
 */
package in.dorravel.suprabhat.ui.splash;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * The two clickable views are kept only so unbind can detach their listeners.
   */
  private View view7f09012f;

  private View view7f090138;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as root, so the layout must already be set, as onCreate does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.layoutContent = Utils.findRequiredView(source, R.id.splash_content, "field 'layoutContent'");
    target.layoutContentNoConnection = Utils.findRequiredView(source, R.id.splash_content_no_connection, "field 'layoutContentNoConnection'");
    target.firstTimeLaunchLayout = Utils.findRequiredViewAsType(source, R.id.app_first_time_launch_layout, "field 'firstTimeLaunchLayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // btn_next is both a field and a click target, so it is looked up once as a plain view, then
    // cast to Button and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'nextButton' and method 'onClick'");
    target.nextButton = Utils.castView(view, R.id.btn_next, "field 'nextButton'", Button.class);
    view7f09012f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip, "method 'onClick'");
    view7f090138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContent = null;
    target.layoutContentNoConnection = null;
    target.firstTimeLaunchLayout = null;
    target.viewPager = null;
    target.radioGroup = null;
    target.nextButton = null;

    view7f09012f.setOnClickListener(null);
    view7f09012f = null;
    view7f090138.setOnClickListener(null);
    view7f090138 = null;
  }
}
