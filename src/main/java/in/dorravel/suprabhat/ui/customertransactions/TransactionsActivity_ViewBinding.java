/*
 * Binds the views of TransactionsActivity's layout (activity_transactions) to the activity's
 * fields: the ledger list, its empty view and paging progress bar, the balance line, the month
 * totals and the selected-month chip row. The activity has no @OnClick methods, so nothing is
 * listened to here. unbind clears the fields once; a second call throws.
 */
package in.dorravel.suprabhat.ui.customertransactions;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class TransactionsActivity_ViewBinding implements Unbinder {
  private TransactionsActivity target;

  @UiThread
  public TransactionsActivity_ViewBinding(TransactionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionsActivity_ViewBinding(TransactionsActivity target, View source) {
    this.target = target;

    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.rv_transactions, "field 'mListView'", RecyclerView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.tv_invoice_amount = Utils.findRequiredViewAsType(source, R.id.tv_invoice_amount, "field 'tv_invoice_amount'", TextView.class);
    target.tv_paid_amount = Utils.findRequiredViewAsType(source, R.id.tv_paid_amount, "field 'tv_paid_amount'", TextView.class);
    target.tv_balance_amount = Utils.findRequiredViewAsType(source, R.id.tv_balance_amount, "field 'tv_balance_amount'", TextView.class);
    target.ll_month_details = Utils.findRequiredViewAsType(source, R.id.ll_month_details, "field 'll_month_details'", RelativeLayout.class);
    target.rv_selected_months = Utils.findRequiredViewAsType(source, R.id.rv_months, "field 'rv_selected_months'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mListView = null;
    target.progressBar1 = null;
    target.tv_invoice_amount = null;
    target.tv_paid_amount = null;
    target.tv_balance_amount = null;
    target.ll_month_details = null;
    target.rv_selected_months = null;
  }
}
