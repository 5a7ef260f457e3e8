/*
 * Robolectric tests for the customer complaint screen. Each test builds route products, signs in
 * as customer 200 and launches the screen with them, then picks an issue chip. The tests fill in
 * delivered quantities, add products from the catalogue, and check the parameters of the
 * createCustomerFeedback request. Chip 0 files a delivery delay and chip 1 a quantity issue, which
 * lists the products with their quantities.
 */
package in.dorravel.suprabhat.ui.Feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.ui.payments.PaymentScreens;
import in.dorravel.suprabhat.data.model.TrackDeliveryModel;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A customer's complaint about a tracked delivery, with the delivered quantities of its
 * products and a product added from the catalogue. The tracking screen that opens the complaint
 * is a map (no Google Play services here), so the test opens the complaint as its
 * raise_complaint button does, with the products of the route on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackForCustomerTrackingTest {

    @Rule
    public StandIn server = new StandIn("paymentsfeedback/complaint");

    /**
     * Sets only a name and a quantity; the quantity becomes the indent quantity in the content
     * sent, so "2" reads "Indent Quantity:2".
     */
    private static TrackDeliveryModel.TrackerProductModel product(String name, String quantity) {
        TrackDeliveryModel.TrackerProductModel product = new TrackDeliveryModel.TrackerProductModel();
        product.setName(name);
        product.setQuantity(quantity);
        return product;
    }

    /** Signs in as the customer and opens the complaint with the route's products on screen. */
    private FeedBackForCustomerTracking openComplaint(TrackDeliveryModel.TrackerProductModel... products) {
        // The customer profile, with the payment screens' S3 keys, is answered before signing in.
        server.answer("getMobilePermissions", PaymentScreens.profile(server, 200, PaymentScreens.S3_KEYS));
        Activity dashboard = server.signIn(200);
        FeedBackForCustomerTracking.launchScreen(dashboard, "18-12-2026", new ArrayList<>(Arrays.asList(products)));
        return Ui.next(FeedBackForCustomerTracking.class);
    }

    @Test
    public void aQuantityComplaintCarriesTheDeliveredQuantitiesAndOpensTheIssue() {
        FeedBackForCustomerTracking complaint = openComplaint(product("Milk 500ml", "2"), product("Curd 200g", "1"));

        GridView chips = complaint.findViewById(R.id.grid_chips);
        // Chip 1 is the quantity issue, which shows the products list.
        chips.performItemClick(null, 1, 1);
        // One row per route product, so 2 here; row 0's delivered quantity is then set to 1.
        RecyclerView products = PaymentScreens.laidOut(complaint, R.id.lv_for_products);
        assertEquals(2, products.getAdapter().getItemCount());
        ((EditText) products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_prod_rec)).setText("1");

        // Another product from the catalogue joins the list.
        Ui.click(complaint, R.id.add_other_products);
        CustomerAddProductSubscriptionListActivity catalogue = Ui.next(CustomerAddProductSubscriptionListActivity.class);
        RecyclerView brands = PaymentScreens.laidOut(catalogue, R.id.products_lst);
        ((CheckBox) brands.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBox_select)).setChecked(true);
        // A yes with a product checked closes the catalogue.
        Ui.click(catalogue, R.id.yes);
        assertTrue(catalogue.isFinishing());
        // The complaint is resumed by hand here; the list grows from 2 to 3 only after this
        // resume.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(complaint);
        assertEquals(3, PaymentScreens.laidOut(complaint, R.id.lv_for_products).getAdapter().getItemCount());

        // The submitted content reads "Milk 500ml Indent Quantity:2 Delivered Quantity: 1". It
        // combines the route quantity 2 with the 1 typed into row 0.
        Ui.click(complaint, R.id.tv_submit);
        server.awaitRequests("createCustomerFeedback", 1);
        Map<String, String> sent = server.last("createCustomerFeedback");
        assertEquals("QUANTITY_ISSUE", sent.get("custRequestTypeId"));
        assertEquals("Quantity Issue", sent.get("subject"));
        assertTrue(sent.get("content"), sent.get("content").contains("Milk 500ml Indent Quantity:2 Delivered Quantity: 1"));
        assertEquals("Y", sent.get("fromRaiseComplaint"));
        assertEquals("P200", sent.get("partyIdFrom"));

        // After submitting, the issue details screen opens, the complaint finishes, and the
        // details are then asked for with CR9.
        OpenIssuesDetailsActivity issue = Ui.next(OpenIssuesDetailsActivity.class);
        assertTrue(complaint.isFinishing());
        server.awaitRequests("getPartyFeedbackIssueDetails", 1);
        assertEquals("CR9", server.last("getPartyFeedbackIssueDetails").get("custRequestId"));
    }

    @Test
    public void theReportButtonFilesTheChosenIssueType() {
        FeedBackForCustomerTracking complaint = openComplaint(product("Milk 500ml", "2"));

        ((GridView) complaint.findViewById(R.id.grid_chips)).performItemClick(null, 0, 0);
        // The report button files straight away with the chosen chip, here chip 0, a delivery
        // delay.
        Ui.click(complaint, R.id.report_btn);
        server.awaitRequests("createCustomerFeedback", 1);
        Map<String, String> sent = server.last("createCustomerFeedback");
        assertEquals("DELIVERY_DELAY", sent.get("custRequestTypeId"));
        assertEquals("Delivery Delay", sent.get("subject"));
    }

    @Test
    public void aProductWhoseNameIsPartOfAnothersKeepsBothDeliveredQuantities() {
        // "Milk" is part of "Milk 500ml", so each delivered quantity must stay with its own row.
        FeedBackForCustomerTracking complaint = openComplaint(product("Milk", "3"), product("Milk 500ml", "2"));

        ((GridView) complaint.findViewById(R.id.grid_chips)).performItemClick(null, 1, 1);
        RecyclerView products = PaymentScreens.laidOut(complaint, R.id.lv_for_products);
        ((EditText) products.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_prod_rec)).setText("1");
        ((EditText) products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_prod_rec)).setText("2");

        // Row 0, plain Milk, gets 2 and row 1 gets 1; each content line must carry its own pair, 3
        // with 2 and 2 with 1.
        Ui.click(complaint, R.id.tv_submit);
        server.awaitRequests("createCustomerFeedback", 1);
        String content = server.last("createCustomerFeedback").get("content");
        assertTrue(content, content.contains("Milk 500ml Indent Quantity:2 Delivered Quantity: 1"));
        assertTrue(content, content.contains("Milk Indent Quantity:3 Delivered Quantity: 2"));
    }

    @Test
    public void aSelectionLeftByBackIsNotAddedLater() {
        FeedBackForCustomerTracking complaint = openComplaint(product("Milk 500ml", "2"));
        ((GridView) complaint.findViewById(R.id.grid_chips)).performItemClick(null, 1, 1);

        Ui.click(complaint, R.id.add_other_products);
        CustomerAddProductSubscriptionListActivity catalogue = Ui.next(CustomerAddProductSubscriptionListActivity.class);
        RecyclerView brands = PaymentScreens.laidOut(catalogue, R.id.products_lst);
        ((CheckBox) brands.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBox_select)).setChecked(true);
        // Leaving by back discards the checked product.
        catalogue.onBackPressed();

        // Opened again, yes with nothing checked adds nothing.
        Ui.click(complaint, R.id.add_other_products);
        CustomerAddProductSubscriptionListActivity again = Ui.next(CustomerAddProductSubscriptionListActivity.class);
        Ui.click(again, R.id.yes);
        // The catalogue stays open when yes is pressed, which shows the box checked before back
        // was not carried over.
        assertFalse(again.isFinishing());
    }
}
