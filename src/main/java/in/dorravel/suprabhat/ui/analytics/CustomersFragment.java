/*
 * Hosts a RecyclerView of customer sales cards. The customer list is a static field, so
 * newInstance sets it for every instance of the class and the last call wins. Each onCreateView
 * builds a fresh CustomersForSalesAdapter from that static list. updateCustometList either stores
 * a new list before any view exists or hands it to the current adapter.
 */
package in.dorravel.suprabhat.ui.analytics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerWiseDetails;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A simple {@link Fragment} subclass.
 */
public class CustomersFragment extends Fragment {

    static List<CustomerWiseDetails> customers;

    CustomersForSalesAdapter adapter;

    @BindView(R.id.customer_list_sales_analytics)
    RecyclerView customerList;

    public CustomersFragment() { }

    public static CustomersFragment newInstance(List<CustomerWiseDetails> customersCollection) {
        CustomersFragment fragment = new CustomersFragment();
        CustomersFragment.customers = customersCollection;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_customers, container, false);
        ButterKnife.bind(this, view);
        customerList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the hosting activity as its context and uses it to inflate product
        // lines and show toasts.
        adapter = new CustomersForSalesAdapter(customers, getActivity());
        customerList.setAdapter(adapter);

        return view;
    }

    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * When no adapter exists yet, the list is kept so that onCreateView builds the attached
     * adapter from it.
     */
    public void updateCustometList(List<CustomerWiseDetails> customerDetails) {

        if (adapter == null) {
            customers = customerDetails;
        } else {
            // Only the adapter receives the new list here. The static field keeps the earlier
            // list, which a later onCreateView would build from again.
            adapter.updateCustomerList(customerDetails);
        }

    }
}
