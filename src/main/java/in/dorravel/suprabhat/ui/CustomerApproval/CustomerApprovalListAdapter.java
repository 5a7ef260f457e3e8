/*
 * Feeds customer rows to the approval RecyclerView. It keeps a reference to the list it was last
 * given, through the constructor or updateCustomerApprovalList, and redraws every row on each
 * update. Each row shows the customer's name, address, creation date, contact number, region and
 * status, and a tap on the card hands that customer to the CustomerApprovalClick listener. The
 * arrow icon is tinted with the theme colour on newer Android versions.
 */
package in.dorravel.suprabhat.ui.CustomerApproval;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerApprovalListResponse;

import java.util.List;

public class CustomerApprovalListAdapter extends RecyclerView.Adapter<CustomerApprovalListAdapter.ViewHolder> {

    CustomerApprovalClick clickListener;
    String themeColorCode;
    /**
     * Held by reference, not copied, and must be non-null because getItemCount reads its size.
     */
    List<CustomerApprovalListResponse.Customers> customers;

    public CustomerApprovalListAdapter(CustomerApprovalClick clickListener, List<CustomerApprovalListResponse.Customers> customers, String colorCode) {
        this.clickListener = clickListener;
        this.customers = customers;
        this.themeColorCode = colorCode;

    }

    @Override
    public int getItemCount() {
        return customers.size();
    }

    /**
     * notifyDataSetChanged makes RecyclerView rebind every visible row, since no finer change is
     * reported.
     */
    public void updateCustomerApprovalList(List<CustomerApprovalListResponse.Customers> customers) {
        this.customers = customers;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CustomerApprovalListResponse.Customers customer = customers.get(position);

        holder.tv_name.setText(customer.getCustomerName());
        holder.tv_address.setText(customer.getAddress());
        holder.tv_date.setText(customer.getCreatedDateStr());
        holder.tv_phone_no.setText(customer.getContactNumber());
        holder.tv_region.setText(customer.getRegion());
        holder.tv_status.setText(customer.getStatus());

        // The lambda captures this row's customer; when a holder is recycled, the next bind
        // replaces the listener, so a tap reports the customer currently shown.
        holder.cv_parent_view.setOnClickListener(view -> {
            clickListener.onCustomerApprovalClick(customer);
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_approval_list_item, parent, false);
        return new ViewHolder(itemView);
    }


    /**
     * A non-static inner class, so each holder reads themeColorCode from its adapter when it is
     * created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_phone_no)
        TextView tv_phone_no;

        @BindView(R.id.tv_address)
        TextView tv_address;

        @BindView(R.id.tv_region)
        TextView tv_region;

        @BindView(R.id.tv_date)
        TextView tv_date;

        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;

        @BindView(R.id.cv_parent_view)
        CardView cv_parent_view;

        @BindView(R.id.tv_status)
        TextView tv_status;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

       /*-----SET THEMe COLOR---*/

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

                // The tint applies only above API level M, that is from Android N on, and only
                // with a non-empty colour string, which Color.parseColor needs in a form such as
                // "#RRGGBB" or "#AARRGGBB" or it throws IllegalArgumentException.
                if (themeColorCode != null && !themeColorCode.isEmpty()) {
                    iv_arrow.setColorFilter(Color.parseColor(themeColorCode), PorterDuff.Mode.SRC_IN);
                }
            }
        }
    }

    /**
     * Implemented by the activity, which opens the detail screen for the tapped customer.
     */
    public interface CustomerApprovalClick {
        void onCustomerApprovalClick(CustomerApprovalListResponse.Customers customer);
    }
}
