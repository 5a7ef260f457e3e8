/*
 * Renders the category and customer sales fragments inside a bare FragmentActivity and checks the
 * rows they build from lists that Gson parses from JSON. host attaches a fragment at once, and
 * text reads one TextView out of a row. One test also detaches the category view through the back
 * stack and restores it, to check that the list is filled again.
 */
package in.dorravel.suprabhat.ui.analytics;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerWiseDetails;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.transactions.TransactionsFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Sales by category and by customer. Nothing in the program hosts these fragments (the
 * dashboard's Analytics tile stays hidden, its handler is empty and SalesAnalytics has no body),
 * so they are shown here in a plain FragmentActivity with lists read from server-shaped JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesAnalyticsTest {

    /**
     * commitNow attaches the fragment and creates its view before it returns, so the activity's
     * findViewById can find the fragment's list straight away; the fragment takes the whole
     * android.R.id.content area.
     */
    private static FragmentActivity host(androidx.fragment.app.Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /**
     * The id must name a TextView inside the given row, because the cast is unchecked.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void categoriesListEachProductWithItsQuantity() {
        // Gson fills each ProductDetail from the JSON keys, with quantity given as a number.
        List<ProductDetail> products = new Gson().fromJson("[{\"productName\": \"Toned Milk\", \"quantity\": 40},"
                + " {\"productName\": \"Curd\", \"quantity\": 12}]", new TypeToken<List<ProductDetail>>() {}.getType());
        FragmentActivity activity = host(CategoriesFragment.newInstance(products));
        RecyclerView list = activity.findViewById(R.id.sales_products_list);
        Ui.waitUntil("the products", () -> list.getAdapter().getItemCount() == 2);
        View curd = TransactionsFlow.row(list, 1).itemView;
        assertEquals("Curd", text(curd, R.id.listitem_cd_product_name_agent));
        // The expected text comes from the model's own getQuantityAsString, so the test follows
        // whatever format that method gives for 12.
        assertEquals(products.get(1).getQuantityAsString(), text(curd, R.id.listitem_cd_product_quantity_agent));
    }

    @Test
    public void categoriesAreListedAgainWhenTheirViewComesBack() {
        List<ProductDetail> products = new Gson().fromJson("[{\"productName\": \"Curd\", \"quantity\": 12}]",
                new TypeToken<List<ProductDetail>>() {}.getType());
        FragmentActivity activity = host(CategoriesFragment.newInstance(products));
        // Replacing the fragment and adding the change to the back stack takes the category view
        // down; popping it back creates that view again.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new androidx.fragment.app.Fragment())
                .addToBackStack(null).commit();
        // The commit is asynchronous; without running it first there would be nothing on the back
        // stack to pop.
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.getSupportFragmentManager().popBackStackImmediate();
        RecyclerView list = activity.findViewById(R.id.sales_products_list);
        // The recreated view may not have its adapter yet, so it is null-checked before the single
        // Curd row is counted.
        Ui.waitUntil("the products", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("Curd", text(TransactionsFlow.row(list, 0).itemView, R.id.listitem_cd_product_name_agent));
    }

    @Test
    public void customersListTheirProductsAndFoldLongLists() {
        StringBuilder many = new StringBuilder();
        // Builds six products P1 to P6 with quantities 1 to 6, comma-joined; for i = 2 it appends
        // ,{"productName": "P2", "quantity": 2}.
        for (int i = 1; i <= 6; i++) {
            many.append(i > 1 ? "," : "").append("{\"productName\": \"P").append(i).append("\", \"quantity\": ").append(i).append("}");
        }
        List<CustomerWiseDetails> customers = new Gson().fromJson("[{\"customerId\": \"C1\", \"customerName\": \"Shop One\","
                + " \"productDetails\": [{\"productName\": \"Curd\", \"quantity\": 3, \"uomDescription\": \"Cups\"}]},"
                + " {\"customerId\": \"C2\", \"customerName\": \"Shop Two\", \"productDetails\": [" + many + "]}]",
                new TypeToken<List<CustomerWiseDetails>>() {}.getType());
        FragmentActivity activity = host(CustomersFragment.newInstance(customers));
        RecyclerView list = activity.findViewById(R.id.customer_list_sales_analytics);
        Ui.waitUntil("the customers", () -> list.getAdapter().getItemCount() == 2);
        View first = TransactionsFlow.row(list, 0).itemView;
        assertEquals("Shop One", text(first, R.id.sales_customer_name));
        LinearLayout items = first.findViewById(R.id.sales_item_container);
        String quantity = customers.get(0).getProductDetailsListforCustomers().get(0).getQuantityAsString();
        // A product line is the name, two spaces, the quantity text, two spaces and the unit in
        // parentheses.
        assertEquals("Curd  " + quantity + "  (Cups)", text(items.getChildAt(0), R.id.ir_brand));
        // A customer with a single product gets no show-more control.
        assertEquals(View.GONE, first.findViewById(R.id.ll_show_more_or_less).getVisibility());

        View second = TransactionsFlow.row(list, 1).itemView;
        // All six product views are in the container, and with six products the show-more control
        // is visible.
        assertEquals(6, ((LinearLayout) second.findViewById(R.id.sales_item_container)).getChildCount());
        assertEquals(View.VISIBLE, second.findViewById(R.id.ll_show_more_or_less).getVisibility());
        assertEquals("Show more ", text(second, R.id.tv_show_more));
        Ui.click(second.findViewById(R.id.ll_show_more_or_less));
        assertEquals("Show less ", text(second, R.id.tv_show_more));
        // One click flips the label, trailing space included, and sets the customer model's own
        // expand indicator to 1.
        assertEquals(1, customers.get(1).getExpand_or_collapse_temp_indicator());
    }
}
