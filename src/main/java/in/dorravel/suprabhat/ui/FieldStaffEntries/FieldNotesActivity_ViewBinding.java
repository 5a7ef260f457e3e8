/*
 * Binds FieldNotesActivity's four view fields by id and clears them again. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any given root.
 * findRequiredViewAsType throws when a view is missing or has another type. unbind nulls the
 * fields and the stored target, so a second call throws IllegalStateException.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;

public class FieldNotesActivity_ViewBinding implements Unbinder {
  private FieldNotesActivity target;

  @UiThread
  public FieldNotesActivity_ViewBinding(FieldNotesActivity target) {
    // Requires setContentView to have run, so that the decor view holds the layout containing
    // these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FieldNotesActivity_ViewBinding(FieldNotesActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.workflow_container, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.workflow_tabs, "field 'mTabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_to_hide = Utils.findRequiredViewAsType(source, R.id.ll_to_hide, "field 'll_to_hide'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FieldNotesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail the null check above.
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.toolbar = null;
    target.ll_to_hide = null;
  }
}
