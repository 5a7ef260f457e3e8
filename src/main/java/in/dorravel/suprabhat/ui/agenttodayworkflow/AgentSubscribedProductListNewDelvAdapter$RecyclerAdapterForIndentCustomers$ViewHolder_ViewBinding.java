/*
 * Binds the views of one row in the product's customer dialog to the fields of the inner customer
 * ViewHolder, and releases them again. The constructor looks up each view by id in the row's root
 * view and stores it on the holder. unbind then sets every one of those fields back to null. It
 * may run only once per binder instance.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

/**
 * The ButterKnife.bind call in the customer row ViewHolder uses this Unbinder. It keeps the holder
 * only until unbind is called.
 */
public class AgentSubscribedProductListNewDelvAdapter$RecyclerAdapterForIndentCustomers$ViewHolder_ViewBinding implements Unbinder {
  private AgentSubscribedProductListNewDelvAdapter.RecyclerAdapterForIndentCustomers.ViewHolder target;

  @UiThread
  public AgentSubscribedProductListNewDelvAdapter$RecyclerAdapterForIndentCustomers$ViewHolder_ViewBinding(AgentSubscribedProductListNewDelvAdapter.RecyclerAdapterForIndentCustomers.ViewHolder target,
      View source) {
    this.target = target;

    // Optional lookups leave a field null when its id is missing from the row layout.
    // onBindViewHolder uses these fields without null checks, so the row layout must still contain
    // each id.
    target.tv_customerName = Utils.findOptionalViewAsType(source, R.id.tv_customerName, "field 'tv_customerName'", TextView.class);
    target.tv_indentqty = Utils.findOptionalViewAsType(source, R.id.tv_indentqty, "field 'tv_indentqty'", TextView.class);
    target.tv_deliveredqty = Utils.findOptionalViewAsType(source, R.id.tv_deliveredqty, "field 'tv_deliveredqty'", TextView.class);
    // The customer id is the only required lookup. A row layout without this id makes construction
    // throw, rather than leaving the field null.
    target.tv_customerid = Utils.findRequiredViewAsType(source, R.id.tv_customerid, "field 'tv_customerid'", TextView.class);
    target.tv_differenceqty = Utils.findOptionalViewAsType(source, R.id.tv_differenceqty, "field 'tv_differenceqty'", TextView.class);
    target.tv_difflbl = Utils.findOptionalViewAsType(source, R.id.tv_difflbl, "field 'tv_difflbl'", TextView.class);
    target.ll_difflbl = Utils.findOptionalViewAsType(source, R.id.ll_difflbl, "field 'll_difflbl'", LinearLayout.class);
    target.ll_indntDiff = Utils.findOptionalViewAsType(source, R.id.ll_indntDiff, "field 'll_indntDiff'", LinearLayout.class);
    target.img_differenceqty = Utils.findOptionalViewAsType(source, R.id.img_differenceqty, "field 'img_differenceqty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentSubscribedProductListNewDelvAdapter.RecyclerAdapterForIndentCustomers.ViewHolder target = this.target;
    // The first unbind clears target, so a second call on the same binder throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tv_customerName = null;
    target.tv_indentqty = null;
    target.tv_deliveredqty = null;
    target.tv_customerid = null;
    target.tv_differenceqty = null;
    target.tv_difflbl = null;
    target.ll_difflbl = null;
    target.ll_indntDiff = null;
    target.img_differenceqty = null;
  }
}
