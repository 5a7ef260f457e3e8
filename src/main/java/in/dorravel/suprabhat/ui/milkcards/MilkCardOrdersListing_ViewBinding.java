/*
 * Binds views in the MilkCardOrdersListing layout to the activity's fields and sends clicks on
 * four of them (date picker text, buy-cards layout, left and right arrow layouts) to the
 * activity's single onClick method. The constructor looks up each view by id under a root view and
 * fails if one is missing or of the wrong type. It keeps the four clickable views so that unbind
 * can later detach their listeners. unbind clears the target's fields and listeners once, and a
 * second call throws.
 */
package in.dorravel.suprabhat.ui.milkcards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class MilkCardOrdersListing_ViewBinding implements Unbinder {
  private MilkCardOrdersListing target;

  /**
   * Held only so unbind can remove this view's click listener; the three fields below serve the
   * same purpose for their views.
   */
  private View viewTextDatepicker;

  private View viewLlBuycards;

  private View viewLeftarrowLayout;

  private View viewRightarrowLayout;

  @UiThread
  public MilkCardOrdersListing_ViewBinding(MilkCardOrdersListing target) {
    // With only the activity given, the window's decor view is the root for every lookup, so the
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MilkCardOrdersListing_ViewBinding(final MilkCardOrdersListing target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if R.id.rv_active_cardslist is absent or is not a
    // RecyclerView; the quoted description is used in that error message.
    target.rvActiveOrdersListing = Utils.findRequiredViewAsType(source, R.id.rv_active_cardslist, "field 'rvActiveOrdersListing'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_datepicker, "field 'mCDashboardFilerDateView' and method 'onClick'");
    target.mCDashboardFilerDateView = Utils.castView(view, R.id.text_datepicker, "field 'mCDashboardFilerDateView'", TextView.class);
    viewTextDatepicker = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap fires onClick once. All
    // four views share onClick, so the activity must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_buycards = Utils.findRequiredViewAsType(source, R.id.tv_buycards, "field 'tv_buycards'", TextView.class);
    target.img_arrowright = Utils.findRequiredViewAsType(source, R.id.rightarrow, "field 'img_arrowright'", ImageView.class);
    target.img_arrowleft = Utils.findRequiredViewAsType(source, R.id.leftarrow, "field 'img_arrowleft'", ImageView.class);
    // The buy-cards view is cast to RelativeLayout, so the layout must declare ll_buycards as that
    // type despite its name.
    view = Utils.findRequiredView(source, R.id.ll_buycards, "field 'll_buycards' and method 'onClick'");
    target.ll_buycards = Utils.castView(view, R.id.ll_buycards, "field 'll_buycards'", RelativeLayout.class);
    viewLlBuycards = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftarrow_layout, "field 'leftarrow_layout' and method 'onClick'");
    target.leftarrow_layout = Utils.castView(view, R.id.leftarrow_layout, "field 'leftarrow_layout'", LinearLayout.class);
    viewLeftarrowLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightarrow_layout, "field 'rightarrow_layout' and method 'onClick'");
    target.rightarrow_layout = Utils.castView(view, R.id.rightarrow_layout, "field 'rightarrow_layout'", LinearLayout.class);
    viewRightarrowLayout = view;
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
    MilkCardOrdersListing target = this.target;
    // The target is nulled just below, so a second unbind lands here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvActiveOrdersListing = null;
    target.mCDashboardFilerDateView = null;
    target.tv_buycards = null;
    target.img_arrowright = null;
    target.img_arrowleft = null;
    target.ll_buycards = null;
    target.leftarrow_layout = null;
    target.rightarrow_layout = null;

    // Removing each listener drops the anonymous listener, which holds a reference to the
    // activity, from the view.
    viewTextDatepicker.setOnClickListener(null);
    viewTextDatepicker = null;
    viewLlBuycards.setOnClickListener(null);
    viewLlBuycards = null;
    viewLeftarrowLayout.setOnClickListener(null);
    viewLeftarrowLayout = null;
    viewRightarrowLayout.setOnClickListener(null);
    viewRightarrowLayout = null;
  }
}
