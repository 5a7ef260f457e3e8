/*
 * Binds receipt payments to rows of receipt_list_content, one row per entry in mValues. Clicks on
 * a row go to the item listener, and clicks on its cancel area go to the cancel callback.
 * Filtering searches filteredValues, the list held when the adapter was built or last given to
 * updateList, and publishes the matches by replacing mValues. The match count goes to the share
 * listener, and the summed amount of the matches goes to the static filterTotal. publishResults
 * calls the share listener without a null check, so setOnShareClickedListener must run before any
 * filtering.
 */
package in.dorravel.suprabhat.ui.payments;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.RetailerReceiptPayment;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

/**
 * Shows receipt payments and filters them by amount, date, method or party name. The filter
 * searches the list captured when it is created, and is created again after updateList.
 */
public class PaymentListAdapter extends RecyclerView.Adapter<PaymentListAdapter.ViewHolder> implements Filterable {

  private boolean showReceipts = true;

  private List<RetailerReceiptPayment> mValues;
  private onListItemClickListener mListener;
  private CustomerFilter filter;
  /**
   * The unfiltered list the next filter searches. mValues can be narrowed by filter results while
   * this keeps the full list.
   */
  private List<RetailerReceiptPayment> filteredValues;
  /**
   * Static, so one value is shared by every adapter instance. It holds the summed amount of the
   * last filter's matches as text, for example "350.5".
   */
  public static  String filterTotal;
  /**
   * Running sum that performFiltering rebuilds and then copies into filterTotal.
   */
  private double total;
  OnShareClickedListener shareClickedListener;
  CallBack cancelCallBack;
  @Override
  public Filter getFilter() {
    if (filter == null) {
      // The filter keeps the list it was given; updateList drops it so the next one searches the
      // new list.
      filter = new CustomerFilter(this, filteredValues);
    }
    return filter;
  }
  public interface onListFilterListener {
    void onListFilter();
  }
  /**
   * mValues and filteredValues start as the same list object. Until a filter publishes a new list,
   * removeListItem therefore also removes entries from what the filter searches.
   */
  public PaymentListAdapter(List<RetailerReceiptPayment> items, boolean showReceipts,
                            onListItemClickListener listener, CallBack cancelCallBack) {
    mValues = items;
    this.showReceipts = showReceipts;
    mListener = listener;
    this.filteredValues=items;
    this.cancelCallBack = cancelCallBack;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.receipt_list_content,
        parent, false);

    return new ViewHolder(view);

  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, int position) {

    // getItemCount returns 0 for a null list, so this guard only matters if binding happens
    // anyway.
    if (mValues == null) {
      return;
    }

    Context context = holder.mView.getContext();

    holder.mItem = mValues.get(position);
    holder.mIdView.setText(holder.mItem.getPaymentId());
    holder.mDateView.setText(holder.mItem.getPaymentTime());
    holder.mNameView.setText(holder.mItem.getPartyName());
    holder.mPaymentMethodView.setText(holder.mItem.getPaymentMethodDescription());

    // CommonUtils adds the rupee prefix to the item's amount string before it is shown.
    String amountstr = CommonUtils.prefixRupeeSymbol(context, holder.mItem.getAmountString());
    holder.mAmountView.setText(amountstr);
    // "Y" is compared case-sensitively, so withPg "y" falls through to the cancel-option check.
    // When withPg is not "Y", the cancel area is hidden only for enableCancelOption "N" or "n",
    // and a null or any other value shows it.
    if (holder.mItem.getWithPg() != null && holder.mItem.getWithPg().equals("Y")) {
      holder.listitem_cancel.setVisibility(View.GONE);
    } else{
      if(holder.mItem.getEnableCancelOption()!=null){
        if(holder.mItem.getEnableCancelOption().equalsIgnoreCase("N")){
          holder.listitem_cancel.setVisibility(View.GONE);
        }else {
          holder.listitem_cancel.setVisibility(View.VISIBLE);
        }
      }else{
        holder.listitem_cancel.setVisibility(View.VISIBLE);
      }
    }

    // Listeners are reset on every bind and read holder.mItem at click time, so a recycled holder
    // reports the item it currently shows.
    holder.mView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (null != mListener) {
          mListener.onListItemClicked(holder.mItem);
        }
      }
    });
    holder.listitem_cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
          if (cancelCallBack != null) {
            cancelCallBack.onCancelInvoice(holder.mItem);
          }
      }
    });
  }

  @Override
  public int getItemCount() {
    if (mValues == null) {
      return 0;
    }
    return mValues.size();
  }

  /**
   * Removes every entry whose paymentId equals transactionId. It calls notifyDataSetChanged after
   * each removal, and does nothing when the list is null or empty.
   */
  public void removeListItem(String transactionId) {

    if (null == mValues || mValues.size() == 0) {
      return;
    }

    Iterator<RetailerReceiptPayment> iterator = mValues.iterator();
    while (iterator.hasNext()) {
      RetailerReceiptPayment listItem = iterator.next();
      if (listItem.getPaymentId().equals(transactionId)) {
        iterator.remove();
        notifyDataSetChanged();
      }
    }

  }

  /**
   * Sets the listener that publishResults reports the match count to.
   */
  public void setOnShareClickedListener(OnShareClickedListener onProfileClicked)
  { this.shareClickedListener=onProfileClicked; }

  public interface onListItemClickListener {
    void onListItemClicked(RetailerReceiptPayment item);
  }

  /**
   * Both references now point to the new list, and the filter is created again on next use so it
   * searches the new one.
   */
  public void updateList(List<RetailerReceiptPayment> list) {
    mValues = list;
    filteredValues = mValues;
    // Dropping the filter matters because CustomerFilter holds a fixed list. A kept filter would
    // go on searching the old list.
    filter = null;
    notifyDataSetChanged();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    public final View mView;

    @BindView(R.id.listitem_receipt_id)
    @Nullable
    TextView mIdView;
    @BindView(R.id.listitem_receipt_date)
    @Nullable
    TextView mDateView;
    @BindView(R.id.listitem_receipt_supplier_name)
    @Nullable
    TextView mNameView;
    @BindView(R.id.listitem_receipt_payment_method)
    @Nullable
    TextView mPaymentMethodView;
    @BindView(R.id.listitem_receipt_amount)
    @Nullable
    TextView mAmountView;
    @BindView(R.id.listitem_cancel)
    @Nullable
    LinearLayout listitem_cancel;

    public RetailerReceiptPayment mItem;

    public ViewHolder(View view) {
      super(view);
      // ButterKnife fills the @BindView fields from itemView, which is the view just passed to
      // super.
      ButterKnife.bind(this, itemView);
      mView = view;
    }

    @Override
    public String toString() {
      return super.toString() + " '" + mNameView.getText() + "'";
    }
  }

  /**
   * Captures filterList at construction. It writes the adapter's total and the static filterTotal
   * while filtering, then replaces the adapter's mValues when results are published.
   */
  public class CustomerFilter extends Filter {
    private final PaymentListAdapter adapter;
    private final List<RetailerReceiptPayment> filterList;

    private CustomerFilter(PaymentListAdapter adapter, List<RetailerReceiptPayment> filterList) {
      this.adapter = adapter;
      this.filterList = filterList;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      FilterResults results = new FilterResults();
      // A null or empty constraint returns the whole captured list and leaves total and
      // filterTotal as they were.
      if (constraint != null && constraint.length() > 0) {

        // Text fields are upper-cased before comparing, so matching ignores case. The amount is
        // compared as Double.toString, so an amount of 250 becomes "250.0" and matches the
        // constraints "250" and "50.0".
        constraint = constraint.toString().toUpperCase();
        ArrayList<RetailerReceiptPayment> tempList = new ArrayList<>();
        total = 0;
        filterTotal = String.valueOf(total);

        for (int i = 0; i < filterList.size(); i++) {
          if (Double.toString(filterList.get(i).getAmount()).contains(constraint)
                  || filterList.get(i).getPaymentDate().toUpperCase().contains(constraint)
                  || filterList.get(i).getPaymentMethodDescription().toUpperCase().contains(constraint)
                  || filterList.get(i).getPartyName().toUpperCase().contains(constraint)) {
              tempList.add(filterList.get(i));
              Log.v("templist size", ""+tempList.size());
              // The sum is rebuilt from all matches so far on each new match, so it ends as the
              // total of every match. For example, matches of 100 and 250.5 give 350.5.
              total = 0;
              for (int j=0; j<tempList.size();j++) {
                total += tempList.get(j).getAmount();
              }
            // When nothing matches, filterTotal stays at the zero total set before the loop.
            filterTotal = String.valueOf(total);
            }
        }

        results.count = tempList.size();
        results.values = tempList;

      } else {
        results.count = filterList.size();
        results.values = filterList;
      }
      return results;
    }
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      Timber.i("publishResults : " + constraint);
      shareClickedListener.ShareClicked(results.count+"");
      // filteredValues is left alone, so later filters still search the full list and not the
      // narrowed one.
      adapter.mValues = (ArrayList<RetailerReceiptPayment>) results.values;
      adapter.notifyDataSetChanged();

    }
  }
  /**
   * Receives the number of filter matches as a string.
   */
  public interface OnShareClickedListener {
    void ShareClicked(String text);
  }
  /**
   * Package-private, so only classes in this package can implement the cancel callback.
   */
  interface CallBack {
    void onCancelInvoice(RetailerReceiptPayment retailerReceiptPayment);
  }
}
