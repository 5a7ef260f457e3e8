/*
 * Finds the views of a CratesReconciliationActivity layout by id, stores them in the activity's
 * fields, and routes clicks on six of them to the activity's single onClick(View). Binding happens
 * once, in the constructor. unbind reverses it by nulling the bound fields and detaching each
 * click listener, and it may run only once. The six clickable views are also kept in this object,
 * so unbind can still reach their listeners after the activity's fields are cleared.
 */
package in.dorravel.suprabhat.ui.transactions;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CratesReconciliationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind reads a null here as already released and
   * refuses a second call.
   */
  private CratesReconciliationActivity target;

  /**
   * Each of these six fields holds one clickable view, so unbind can remove its listener. They
   * stay non-null from construction until unbind.
   */
  private View view7f0905a4;

  private View view7f090949;

  private View view7f090ad2;

  private View view7f090959;

  private View view7f090977;

  private View view7f09095a;

  @UiThread
  public CratesReconciliationActivity_ViewBinding(CratesReconciliationActivity target) {
    // The window's decor view is used as the search root, so the activity's content must already
    // be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CratesReconciliationActivity_ViewBinding(final CratesReconciliationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws with the quoted field name if the id is missing or the view
    // has the wrong type. A layout change that drops an id therefore fails here rather than later
    // on a null field.
    target.rv_statement_details = Utils.findRequiredViewAsType(source, R.id.rv_statement_details, "field 'rv_statement_details'", RecyclerView.class);
    target.leftarrow = Utils.findRequiredViewAsType(source, R.id.leftarrow, "field 'leftarrow'", ImageView.class);
    target.rightarrow = Utils.findRequiredViewAsType(source, R.id.rightarrow, "field 'rightarrow'", ImageView.class);
    // For a clickable view, the raw view is fetched once, cast into the activity field, and the
    // same reference is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.leftarrow_layout, "field 'leftarrow_layout' and method 'onClick'");
    target.leftarrow_layout = Utils.castView(view, R.id.leftarrow_layout, "field 'leftarrow_layout'", LinearLayout.class);
    view7f0905a4 = view;
    // The debouncing listener ignores a click delivered before the main thread has handled an
    // earlier one, so rapid taps reach onClick once. All six listeners pass the clicked view, so
    // onClick must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightarrow_layout, "field 'rightarrow_layout' and method 'onClick'");
    target.rightarrow_layout = Utils.castView(view, R.id.rightarrow_layout, "field 'rightarrow_layout'", LinearLayout.class);
    view7f090949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_datepicker, "field 'text_datepicker' and method 'onClick'");
    target.text_datepicker = Utils.castView(view, R.id.text_datepicker, "field 'text_datepicker'", TextView.class);
    view7f090ad2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_opening_balance = Utils.findRequiredViewAsType(source, R.id.tv_opening_balance, "field 'tv_opening_balance'", TextView.class);
    target.tv_closing_balance = Utils.findRequiredViewAsType(source, R.id.tv_closing_balance, "field 'tv_closing_balance'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.rl_go, "field 'rl_go' and method 'onClick'");
    target.rl_go = Utils.castView(view, R.id.rl_go, "field 'rl_go'", RelativeLayout.class);
    view7f09095a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_fromdate = Utils.findRequiredViewAsType(source, R.id.tv_fromdate, "field 'tv_fromdate'", TextView.class);
    target.tv_todate = Utils.findRequiredViewAsType(source, R.id.tv_todate, "field 'tv_todate'", TextView.class);
    target.cv_Trans_SecurityDeposit = Utils.findRequiredViewAsType(source, R.id.cv_trans_securitydeposit, "field 'cv_Trans_SecurityDeposit'", CardView.class);
    target.tv_crates_sec_deposit = Utils.findRequiredViewAsType(source, R.id.trans_crates_sec_deposit, "field 'tv_crates_sec_deposit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CratesReconciliationActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even if the activity object
    // lives on; any code reading these fields after unbind sees null.
    target.rv_statement_details = null;
    target.leftarrow = null;
    target.rightarrow = null;
    target.leftarrow_layout = null;
    target.rightarrow_layout = null;
    target.text_datepicker = null;
    target.tv_opening_balance = null;
    target.tv_closing_balance = null;
    target.rl_fromdate = null;
    target.rl_todate = null;
    target.rl_go = null;
    target.tv_fromdate = null;
    target.tv_todate = null;
    target.cv_Trans_SecurityDeposit = null;
    target.tv_crates_sec_deposit = null;

    // The listeners are detached because each anonymous listener captures target; if left
    // attached, they would keep the activity reachable from its views.
    view7f0905a4.setOnClickListener(null);
    view7f0905a4 = null;
    view7f090949.setOnClickListener(null);
    view7f090949 = null;
    view7f090ad2.setOnClickListener(null);
    view7f090ad2 = null;
    view7f090959.setOnClickListener(null);
    view7f090959 = null;
    view7f090977.setOnClickListener(null);
    view7f090977 = null;
    view7f09095a.setOnClickListener(null);
    view7f09095a = null;
  }
}
