/*
 * Connects FeedbackTabActivity's collapsing toolbar, app bar, floating button, view pager, tab
 * layout and date text to its fields. Clicks on the date text and on the left and right arrow
 * layouts all go to the activity's single onClick, which must tell them apart by view id. The
 * constructor does the lookups and attaches the listeners; unbind clears the fields, removes those
 * three listeners, and may run only once per binding.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;

public class FeedbackTabActivity_ViewBinding implements Unbinder {
  private FeedbackTabActivity target;

  /**
   * These three click-target references are kept only so that unbind can remove their listeners.
   */
  private View viewLeftarrowLayout;

  private View viewTextDatepicker;

  private View viewRightarrowLayout;

  @UiThread
  public FeedbackTabActivity_ViewBinding(FeedbackTabActivity target) {
    // Looking up from the decor view searches the whole window, including the toolbar and app bar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackTabActivity_ViewBinding(final FeedbackTabActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted string names the field in that error message.
    target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.workflow_collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.workflow_appBar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mFabButton = Utils.findRequiredViewAsType(source, R.id.workflow_fab_feebback, "field 'mFabButton'", FloatingActionButton.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.workflow_container, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.workflow_tabs, "field 'mTabLayout'", TabLayout.class);
    // The date text is both a field and a click target, so it is found once, then cast for the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.text_datepicker, "field 'mFilterDateView' and method 'onClick'");
    target.mFilterDateView = Utils.castView(view, R.id.text_datepicker, "field 'mFilterDateView'", TextView.class);
    viewTextDatepicker = view;
    // A DebouncingOnClickListener drops further taps until the current click has been handled,
    // which stops a double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The arrow layouts have only a click handler and no field on the activity.
    view = Utils.findRequiredView(source, R.id.leftarrow_layout, "method 'onClick'");
    viewLeftarrowLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightarrow_layout, "method 'onClick'");
    viewRightarrowLayout = view;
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
    FeedbackTabActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching views that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollapsingToolbar = null;
    target.mAppBarLayout = null;
    target.mFabButton = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mFilterDateView = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it alive.
    viewLeftarrowLayout.setOnClickListener(null);
    viewLeftarrowLayout = null;
    viewTextDatepicker.setOnClickListener(null);
    viewTextDatepicker = null;
    viewRightarrowLayout.setOnClickListener(null);
    viewRightarrowLayout = null;
  }
}
