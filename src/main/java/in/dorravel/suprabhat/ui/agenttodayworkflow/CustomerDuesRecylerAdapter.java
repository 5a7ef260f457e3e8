/*
 * Binds a list of per-customer due records to RecyclerView rows, showing each record's facility
 * code, facility name and due amount. When the country matches "Bangladesh", ignoring case, it
 * also swaps in that country's currency symbol. RecyclerView calls onCreateViewHolder to inflate a
 * row, and ViewHolder wires the row's TextViews through ButterKnife. onBindViewHolder then fills
 * them from duesList at the given position, and getItemCount reports that list's size.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.DuesListCustomerWiseDetails;

import java.util.List;

public class CustomerDuesRecylerAdapter extends RecyclerView.Adapter<CustomerDuesRecylerAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so changes made by the caller show only after the adapter is
     * notified; a null list makes getItemCount throw.
     */
    List<DuesListCustomerWiseDetails> duesList;
    /**
     * Compared case-insensitively in onBindViewHolder; a null or other value leaves the layout's
     * own currency symbol in place.
     */
    String country;
    Context context;

    public CustomerDuesRecylerAdapter(Context context, List<DuesListCustomerWiseDetails> duesList, String country) {
        this.duesList = duesList;
        this.country = country;
        this.context = context;
    }

    @NonNull
    @Override
    public CustomerDuesRecylerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_list_customer_dues, viewGroup, false);
        return new CustomerDuesRecylerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerDuesRecylerAdapter.ViewHolder holder, int position) {
        DuesListCustomerWiseDetails dueDetails = duesList.get(position);

        holder.customerId.setText(dueDetails.getFacilityCode());
        holder.tv_cust_name.setText(dueDetails.getFacilityName());
        // Concatenating with an empty string turns the amount into text, so setText receives a
        // String; an amount of 250 shows as "250".
        holder.tv_DuesAmount.setText(dueDetails.getDueAmount() + "");

        if (country != null && country.equalsIgnoreCase("Bangladesh")) {
            holder.tv_currency_symbol.setText(context.getString(R.string.bangledesh_currency_symbol));
        }
    }

    @Override
    public int getItemCount() {
        return duesList.size();
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields from the inflated row,
     * and customerId is marked optional so a layout without cust_id still binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @Nullable
        @BindView(R.id.cust_id)
        TextView customerId;
        @BindView(R.id.tv_cust_name)
        TextView tv_cust_name;
        @BindView(R.id.tv_DuesAmount)
        TextView tv_DuesAmount;
        @BindView(R.id.tv_currency_symbol)
        TextView tv_currency_symbol;

        public ViewHolder(@NonNull final View view) {
            super(view);
            ButterKnife.bind(this, view);
            mView = view;
        }
    }
}
