/*
 * Fills one row of layout_list_digital_payments for each PaymentsListCustomerWiseDetails item.
 * ViewHolder looks up the row's text views once, and onBindViewHolder rewrites them for each
 * position, so a recycled row shows whatever the latest bind wrote. The third constructor argument
 * is compared as a country name and affects only the currency symbol.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.PaymentsListCustomerWiseDetails;

import java.util.List;

/**
 * Lists the digital payments of a route's customers: customer code and name, the amount with its
 * currency symbol, the payment mode and the date. Like CustomerDuesRecylerAdapter, the third
 * argument is the currency symbol code, and "Bangladesh" swaps in that country's symbol.
 */
public class DigitalPaymentsRecylerAdapter extends RecyclerView.Adapter<DigitalPaymentsRecylerAdapter.ViewHolder> {

    /**
     * The list is kept as given, not copied, so changes made to it elsewhere show only after the
     * adapter is notified.
     */
    List<PaymentsListCustomerWiseDetails> paymentsList;
    /**
     * Only a case-insensitive match on "Bangladesh" has an effect; null or any other value leaves
     * the layout's own symbol.
     */
    String country;
    Context context;

    public DigitalPaymentsRecylerAdapter(Context context, List<PaymentsListCustomerWiseDetails> paymentsList, String country) {
        this.context = context;
        this.paymentsList = paymentsList;
        this.country = country;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_list_digital_payments, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PaymentsListCustomerWiseDetails payment = paymentsList.get(position);

        holder.customerId.setText(payment.getFacilityCode());
        holder.tv_cust_name.setText(payment.getFacilityName());
        // Concatenating with "" turns the amount into text whatever its type; a bare int passed to
        // setText would be read as a string resource id.
        holder.tv_payment_amount.setText(payment.getPaymentAmount() + "");
        // A null payment mode or date shows as empty text.
        holder.tv_payment_mode.setText(payment.getPaymentMode() != null ? payment.getPaymentMode() : "");
        holder.tv_payment_date.setText(payment.getCreatedDate() != null ? payment.getCreatedDate() : "");

        // The country is fixed for the adapter's lifetime, so every row takes the same branch and
        // a recycled row never keeps a symbol from another country.
        if (country != null && country.equalsIgnoreCase("Bangladesh")) {
            holder.tv_currency_symbol.setText(context.getString(R.string.bangledesh_currency_symbol));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return paymentsList == null ? 0 : paymentsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView customerId;
        TextView tv_cust_name;
        TextView tv_payment_amount;
        TextView tv_currency_symbol;
        TextView tv_payment_mode;
        TextView tv_payment_date;

        /**
         * A missing id leaves that field null, and onBindViewHolder then throws on the first
         * setText.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            customerId = view.findViewById(R.id.cust_id);
            tv_cust_name = view.findViewById(R.id.tv_cust_name);
            tv_payment_amount = view.findViewById(R.id.tv_payment_amount);
            tv_currency_symbol = view.findViewById(R.id.tv_currency_symbol);
            tv_payment_mode = view.findViewById(R.id.tv_payment_mode);
            tv_payment_date = view.findViewById(R.id.tv_payment_date);
        }
    }
}
