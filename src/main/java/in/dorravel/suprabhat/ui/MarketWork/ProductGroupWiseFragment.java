/*
 * Dialog fragment that shows product-group totals for one date. newInstance packs the totals and
 * the list into an argument Bundle, and onCreate unpacks them into fields. onCreateView inflates
 * and binds the layout, and onViewCreated fills the text views and the list. The order matters:
 * initialize needs both the unpacked arguments and the bound views, so it runs only after onCreate
 * and onCreateView.
 */
package in.dorravel.suprabhat.ui.MarketWork;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ProductGroupwiseTotal;
import in.dorravel.suprabhat.ui.base.BaseDialogFragment;

import java.util.ArrayList;

public class ProductGroupWiseFragment extends BaseDialogFragment {

    @BindView(R.id.cancel_btn)
    ImageView cancel_btn;
    @BindView(R.id.tv_selecteddate)
    TextView tv_selecteddate;
    @BindView(R.id.total_Qty)
    TextView total_Qty;
    @BindView(R.id.total_amt)
    TextView total_amt;
    @BindView(R.id.no_of_orders)
    TextView no_of_orders;
    @BindView(R.id.rv_products_list)
    RecyclerView rv_products_list;

    /**
     * The adapter and layout manager are created in initialize, and only when the list is
     * non-empty.
     */
    MarketWorkAdapter adapter;
    LinearLayoutManager layoutManager;
    ArrayList<ProductGroupwiseTotal> productGroupWiseTotals = new ArrayList<>();
    /**
     * These empty defaults stay in place only when the fragment has no arguments Bundle at all.
     */
    String totalAmt = "", totalQty = "", selectedDate = "", orderCount = "";


    private void initialize() {
        // The amount string is shown after a rupee sign unchanged. For example, totalAmt "1250.50"
        // displays as "₹1250.50".
        total_amt.setText("₹" + totalAmt);
        total_Qty.setText(totalQty);
        no_of_orders.setText(orderCount);
        tv_selecteddate.setText(selectedDate);

        // With an empty list no adapter or layout manager is set, so the RecyclerView shows
        // nothing while the totals are still displayed.
        if (productGroupWiseTotals.size() > 0) {

            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rv_products_list.setLayoutManager(layoutManager);
            adapter = new MarketWorkAdapter(productGroupWiseTotals, getContext());
            // setHasFixedSize tells RecyclerView that adapter content changes won't alter its own
            // size, so it can skip some layout passes.
            rv_products_list.setHasFixedSize(true);
            rv_products_list.setAdapter(adapter);
        }

    }

    /**
     * The Bundle keys written here must match those read in onCreate. Renaming one side breaks the
     * hand-off.
     */
    public static ProductGroupWiseFragment newInstance(String type,
                                                       String selectedDate,
                                                       String totalQty,
                                                       String totalAmt,
                                                       ArrayList<ProductGroupwiseTotal> productGroupWiseTotal,
                                                       String orderCount) {
        ProductGroupWiseFragment productGroupFragment = new ProductGroupWiseFragment();
        Bundle args = new Bundle();
        args.putString("totalAmt", totalAmt);
        args.putString("totalQty", totalQty);
        args.putString("selectedDate", selectedDate);
        args.putString("orderCount", orderCount);
        // putParcelableArrayList requires each ProductGroupwiseTotal to be Parcelable.
        args.putParcelableArrayList("productGroupWiseTotal", productGroupWiseTotal);
        productGroupFragment.setArguments(args);
        return productGroupFragment;
    }


    @OnClick({R.id.cancel_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            // cancel_btn is the only id routed here, and it closes the dialog.
            case R.id.cancel_btn:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before injection and before any view exists, so initialize later sees
        // the final values.
        if (getArguments() != null) {
            totalAmt = getArguments().getString("totalAmt");
            totalQty = getArguments().getString("totalQty");
            selectedDate = getArguments().getString("selectedDate");
            orderCount = getArguments().getString("orderCount");
            productGroupWiseTotals = getArguments().getParcelableArrayList("productGroupWiseTotal");

        }
        // Injection goes through the component supplied by BaseDialogFragment.
        fragmentComponent().inject(this);
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_product_groupwise_history, container, false);
        // Binding here fills the @BindView fields before onViewCreated calls initialize.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }
}
