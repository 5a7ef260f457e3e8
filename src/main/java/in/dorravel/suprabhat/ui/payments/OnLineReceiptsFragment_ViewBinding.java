/*
 * Binds the views of an OnLineReceiptsFragment's layout to its fields and routes clicks from seven
 * views to the fragment's single onClick method. The constructor fills each field by id using a
 * required lookup with a type check. For clickable views it also keeps the view in a private field
 * so unbind can later remove the listener. Three clickable views are also fragment fields, while
 * both arrows and their layouts are only click sources. unbind nulls every fragment field,
 * detaches all seven listeners and forgets the target, so it may run only once.
 */
package in.dorravel.suprabhat.ui.payments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class OnLineReceiptsFragment_ViewBinding implements Unbinder {
  private OnLineReceiptsFragment target;

  /**
   * Clickable views are held only so unbind can clear their listeners; each one pairs with one
   * setOnClickListener call in the constructor.
   */
  private View view7f090ad2;

  private View view7f090959;

  private View view7f090977;

  private View view7f0905a3;

  private View view7f090948;

  private View view7f0905a4;

  private View view7f090949;

  @UiThread
  public OnLineReceiptsFragment_ViewBinding(final OnLineReceiptsFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup: the raw view is found first so it can both be cast into a
    // field and receive a listener.
    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.payment_list, "field 'mListView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    // mRootLayout is looked up as a plain View, with no cast.
    target.mRootLayout = Utils.findRequiredView(source, R.id.layout_list_container, "field 'mRootLayout'");
    target.mTotalBalanceView = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'mTotalBalanceView'", TextView.class);
    target.tv_total_list = Utils.findRequiredViewAsType(source, R.id.tv_total_list, "field 'tv_total_list'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports what was
    // being bound.
    view = Utils.findRequiredView(source, R.id.text_datepicker, "field 'mFilterDateView' and method 'onClick'");
    target.mFilterDateView = Utils.castView(view, R.id.text_datepicker, "field 'mFilterDateView'", TextView.class);
    view7f090ad2 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks. All seven views share onClick,
    // so the fragment must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.routeSpinner = Utils.findRequiredViewAsType(source, R.id.route_description_spinner, "field 'routeSpinner'", Spinner.class);
    target.monthLayout = Utils.findRequiredViewAsType(source, R.id.receipts_lable, "field 'monthLayout'", LinearLayout.class);
    target.prepaid_postpaid = Utils.findRequiredViewAsType(source, R.id.prepaid_postpaid, "field 'prepaid_postpaid'", RadioGroup.class);
    target.R_all = Utils.findRequiredViewAsType(source, R.id.radio0, "field 'R_all'", RadioButton.class);
    target.R_online = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'R_online'", RadioButton.class);
    target.R_creditNote = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'R_creditNote'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rl_fromdate, "field 'rl_fromdate' and method 'onClick'");
    target.rl_fromdate = Utils.castView(view, R.id.rl_fromdate, "field 'rl_fromdate'", RelativeLayout.class);
    view7f090959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_todate, "field 'rl_todate' and method 'onClick'");
    target.rl_todate = Utils.castView(view, R.id.rl_todate, "field 'rl_todate'", RelativeLayout.class);
    view7f090977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_fromdate = Utils.findRequiredViewAsType(source, R.id.tv_fromdate, "field 'tv_fromdate'", TextView.class);
    target.tv_todate = Utils.findRequiredViewAsType(source, R.id.tv_todate, "field 'tv_todate'", TextView.class);
    target.cardViewCalender = Utils.findRequiredViewAsType(source, R.id.cardview_fromdate_thrudata, "field 'cardViewCalender'", CardView.class);
    // The arrow views bind only a click handler and no field, so the fragment keeps no reference
    // to them.
    view = Utils.findRequiredView(source, R.id.leftarrow, "method 'onClick'");
    view7f0905a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightarrow, "method 'onClick'");
    view7f090948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftarrow_layout, "method 'onClick'");
    view7f0905a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightarrow_layout, "method 'onClick'");
    view7f090949 = view;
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
    OnLineReceiptsFragment target = this.target;
    // A null target means unbind already ran; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mEmptyView = null;
    target.mRootLayout = null;
    target.mTotalBalanceView = null;
    target.tv_total_list = null;
    target.mFilterDateView = null;
    target.routeSpinner = null;
    target.monthLayout = null;
    target.prepaid_postpaid = null;
    target.R_all = null;
    target.R_online = null;
    target.R_creditNote = null;
    target.rl_fromdate = null;
    target.rl_todate = null;
    target.tv_fromdate = null;
    target.tv_todate = null;
    target.cardViewCalender = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // fragment through the anonymous listeners that capture it.
    view7f090ad2.setOnClickListener(null);
    view7f090ad2 = null;
    view7f090959.setOnClickListener(null);
    view7f090959 = null;
    view7f090977.setOnClickListener(null);
    view7f090977 = null;
    view7f0905a3.setOnClickListener(null);
    view7f0905a3 = null;
    view7f090948.setOnClickListener(null);
    view7f090948 = null;
    view7f0905a4.setOnClickListener(null);
    view7f0905a4 = null;
    view7f090949.setOnClickListener(null);
    view7f090949 = null;
  }
}
