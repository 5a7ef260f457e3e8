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
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.ui.customui.DividerItemDecoration;

import java.util.List;

/**
 * Shows the product list passed to newInstance.
 */
public class CategoriesFragment extends Fragment {

    CategoriesAdapter adapter;
    @BindView(R.id.sales_products_list)
    RecyclerView categoriesList;

    /**
     * Static, so the list is shared by every instance and survives recreation only while the
     * process lives.
     */
    static List<ProductDetail> productDetails;


    public CategoriesFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the list in a static field rather than in arguments. Calling this again changes the
     * data for any existing instance too.
     */
    public static CategoriesFragment newInstance(List<ProductDetail> productDetails) {
        CategoriesFragment fragment = new CategoriesFragment();
        CategoriesFragment.productDetails = productDetails;
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_categories, container, false);
        ButterKnife.bind(this, view);
        // Creates the adapter only the first time, but sets up every new view with the adapter,
        // divider and layout manager.
        if (adapter == null) {
            adapter = new CategoriesAdapter(productDetails);
        }
        categoriesList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The 1 passed here is handed to DividerItemDecoration as given.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        categoriesList.addItemDecoration(itemDecoration);
        categoriesList.setAdapter(adapter);
        return view;
    }


    /**
     * Sets up the list if onCreateView left no adapter, but adds no divider on this path.
     */
    public void onResume() {
        if (adapter == null) {
            categoriesList.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new CategoriesAdapter(productDetails);
            categoriesList.setAdapter(adapter);
        }
        super.onResume();
    }


    /**
     * When no adapter exists yet, the new one is built from the argument and attached when the
     * view is created.
     */
    public void updateList(List<ProductDetail> productDetailList) {
        if (adapter == null) {
            adapter = new CategoriesAdapter(productDetailList);
        } else {
            adapter.updateCategoryList(productDetailList);
        }
    }
}
