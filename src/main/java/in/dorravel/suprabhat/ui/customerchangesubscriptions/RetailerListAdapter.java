/*
 * Shows one row per customer from a retailer-wise indent response, each row holding the customer's
 * name and a nested list of that customer's products. The owning screen supplies the data, date
 * range, presenter and edit flag at construction. For each row, onBindViewHolder uses the
 * presenter's DSM setting and the edit flag to decide whether the row can be tapped. It also
 * builds a fresh RetailersProductsListAdapter for the row's nested list.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.RetailersWiseIndentsCustDetail;
import in.dorravel.suprabhat.ui.BVM.BVMSubscriptionsActivity;

import java.util.List;

public class RetailerListAdapter extends RecyclerView.Adapter<RetailerListAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows.
     */
    List<RetailersWiseIndentsCustDetail.CustomerDetail> customers;
    Activity activity;
    String startDate;
    String endDate;
    /**
     * Never null after construction: a null argument becomes the empty string, so the equals("Y")
     * test below can always be made on it.
     */
    String editFlag;
    ChangeCustomerSubscriptionsPresenter presenter;

    View inflatedView = null;

    public RetailerListAdapter(Activity activity, List<RetailersWiseIndentsCustDetail.CustomerDetail> customers, String startDate, String moduleId, String endDate, ChangeCustomerSubscriptionsPresenter presenter, String editFlag) {
        this.activity = activity;
        this.customers=customers;
        this.startDate = startDate;
        this.endDate = endDate;
        this.presenter = presenter;
        if(editFlag != null)
            this.editFlag = editFlag;
        else
            this.editFlag = "";
    }

    @Override
    public int getItemCount() {
        if (customers == null)
            return 0;
        else
            return customers.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_rv_retailer_indents_details, parent, false);
        return new ViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        RetailersWiseIndentsCustDetail.CustomerDetail item = customers.get(position);
        holder.tv_retailer_name.setText(item.getCustomerName());

        // Editing is offered only when both values are exactly "Y". getEnableDSM() must return
        // non-null here or this call throws. Example: DSM "Y" with flag "" hides the edit icon and
        // attaches no listener.
        if(presenter.getEnableDSM().equals("Y") && editFlag.equals("Y")) {
            holder.navigate_edit.setVisibility(View.VISIBLE);
            holder.ll_retailer_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    customers.get(position).getCustomerId();

                    // Only the customer id is set on the object handed to the subscriptions
                    // screen.
                    CustomerWithProducts MyAddress = new CustomerWithProducts();
                    MyAddress.setCustomerId(customers.get(position).getCustomerId());

                    // Opens the subscriptions screen for this customer in
                    // "dms_retailers_indent_edit" mode with this adapter's start and end dates;
                    // the trailing number is passed unchanged.
                    BVMSubscriptionsActivity.launchScreen(activity, MyAddress, startDate, endDate, "dms_retailers_indent_edit", "", "Y", "", null, "", "", "", 7077);
                }
            });
        }
        else{
            holder.navigate_edit.setVisibility(View.GONE);
        }


        // A new nested adapter and layout manager are set on every bind, so a recycled row shows
        // the current customer's products rather than those of the row it last held.
        RetailersProductsListAdapter adapter = new RetailersProductsListAdapter(item.getProductDetails());
        holder.rv_Retailer_prodlist.setLayoutManager(new LinearLayoutManager(activity));
        holder.rv_Retailer_prodlist.setAdapter(adapter);

    }

    /**
     * Holds one inflated row. ButterKnife.bind fills the four annotated fields from the row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public final View mView;

        @BindView(R.id.tv_retailer_name)
        TextView tv_retailer_name;

        @BindView(R.id.rv_retailer_prodlist)
        RecyclerView rv_Retailer_prodlist;

        @BindView(R.id.ll_retailer_details)
        LinearLayout ll_retailer_details;

        @BindView(R.id.navigate_edit)
        ImageView navigate_edit;

        public ViewHolder(View view) {
            super(view);
            // Binding runs in the constructor so the fields are set before onBindViewHolder reads
            // them.
            ButterKnife.bind(this, view);
            mView = view;

        }
    }
}
