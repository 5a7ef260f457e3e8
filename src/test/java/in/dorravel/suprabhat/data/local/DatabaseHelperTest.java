/*
 * Checks that DatabaseHelper writes and reads back what the app keeps offline: the three
 * payment-type tables filled from a profile, saved deliveries looked up by facility and date, and
 * outlier tracking points. Each test takes DatabaseHelper from the application's component and
 * writes through its observables with toBlocking().single(), so the write is finished before it
 * reads back. Reads go through observables, plain getters or, for tracking points, a separately
 * built DbOpenHelper.
 */
package in.dorravel.suprabhat.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.BvmIndentsModel;
import in.dorravel.suprabhat.data.model.BvmTotalModel;
import in.dorravel.suprabhat.data.model.DebitPaymentTypes;
import in.dorravel.suprabhat.data.model.IndividualImages;
import in.dorravel.suprabhat.data.model.PaymentMethodTypes;
import in.dorravel.suprabhat.data.model.ProfileDetails;
import in.dorravel.suprabhat.data.model.SupplierPasswordPattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private final DatabaseHelper db =
            SuprabhatApplication.get(RuntimeEnvironment.getApplication()).getComponent().databaseHelper();

    /**
     * Gson fills only the keys present in the text, so a list left out, as
     * supplierPasswordPatternList is in the second profile below, is not set by the parse.
     */
    private static ProfileDetails profile(String json) {
        return new Gson().fromJson(json, ProfileDetails.class);
    }

    @Test
    public void paymentTypesReplaceTheThreeTablesAndAMissingPatternListLeavesThatTableEmpty() {
        // The first profile fills all three tables with one row each.
        db.setPaymentTypes(profile("{\"ARPaymentMethodList\":[{\"typeId\":\"CASH_PAYIN\",\"typeName\":\"Cash\"}],"
                + "\"debitPaymentTypes\":[{\"propertyValue\":\"UPI\",\"description\":\"Upi\"}],"
                + "\"supplierPasswordPatternList\":[{\"passwordPattern\":\"^[0-9]{6}$\",\"comments\":\"six digits\",\"supplierId\":\"S1\"}]}"))
                .toBlocking().single();

        List<SupplierPasswordPattern> patterns = db.getSupplierPasswordPattern().toBlocking().first();
        assertEquals(1, patterns.size());
        assertEquals("^[0-9]{6}$", patterns.get(0).getPasswordPattern());
        assertEquals("six digits", patterns.get(0).getComments());
        assertEquals("S1", patterns.get(0).getSupplierId());
        assertEquals("Upi", db.getDebitPaymentTypes().toBlocking().first().get(0).getDescription());

        // The second profile has one cheque method, an empty debit list and no pattern list; every
        // table is expected to be replaced rather than appended to, leaving only the cheque row
        // and two empty tables.
        db.setPaymentTypes(profile("{\"ARPaymentMethodList\":[{\"typeId\":\"CHEQUE_PAYIN\",\"typeName\":\"Cheque\"}],"
                + "\"debitPaymentTypes\":[]}")).toBlocking().single();

        List<PaymentMethodTypes> types = db.getExtraPaymentTypeList().toBlocking().first();
        assertEquals(1, types.size());
        assertEquals("CHEQUE_PAYIN", types.get(0).getTypeId());
        assertEquals("Cheque", types.get(0).getTypeName());
        List<DebitPaymentTypes> debits = db.getDebitPaymentTypes().toBlocking().first();
        assertTrue(debits.isEmpty());
        assertTrue(db.getSupplierPasswordPattern().toBlocking().first().isEmpty());
    }

    @Test
    public void bvmDeliveryIsReadBackPerFacilityAndDateAndSavingAgainReplacesIt() {
        // Both saves use the same facility and date, so one record holding the later notes must
        // remain.
        db.setBVMDataOffline(delivery("first note"), "2026-12-18").toBlocking().single();
        db.setBVMDataOffline(delivery("second note"), "2026-12-18").toBlocking().single();

        BvmTotalModel stored = db.getDesiredBVMCustomerFromLocalStorage("FAC_1", "2026-12-18");
        assertEquals("SHIP_1", stored.getShipmentId());
        assertEquals("second note", stored.getNotes());
        assertEquals("250", stored.getReceiptAmount());
        assertEquals("PROD_1", stored.getProductDetails().get(0).getProductId());
        assertEquals("5", stored.getProductDetails().get(0).getDelivery());
        assertEquals("crate.jpg", stored.getImageUrls().get(0).getImageName());
        assertEquals("/sdcard/crate.jpg", stored.getImageUrls().get(0).getLocalImageLocation());
        // A count of 1 for FAC_1 confirms the second save replaced the first instead of adding a
        // row.
        assertEquals(1, db.checkIsDeliveredSavedLocally("FAC_1"));
        // Another date for the same facility finds nothing and must return null rather than an
        // empty model.
        assertNull(db.getDesiredBVMCustomerFromLocalStorage("FAC_1", "2026-12-17"));
    }

    @Test
    public void bvmDeliveryKeepsItsTruckQuantity() {
        BvmTotalModel model = delivery("note");
        // Truck quantity is not a constructor argument, so this checks a value set afterwards
        // still survives the save.
        model.setTruckQty("40");
        db.setBVMDataOffline(model, "2026-12-18").toBlocking().single();

        assertEquals("40", db.getDesiredBVMCustomerFromLocalStorage("FAC_1", "2026-12-18").getTruckQty());
    }

    @Test
    public void twoOutlierPointsWithTheSameSpeedAreBothKept() {
        // Two points for the same party and day share the speed 540.00 but differ in position,
        // time and the final long value; both must be stored, so the speed must not act as a key.
        db.setFieldStaffNagativeLattLongInDB("P100", "17.4", "78.4", "900.0", "540.00", "2026-12-18",
                "2026-12-18 10:00:00:000", "3", 20261218100000000L, "Live");
        db.setFieldStaffNagativeLattLongInDB("P100", "17.5", "78.5", "950.0", "540.00", "2026-12-18",
                "2026-12-18 10:06:00:000", "4", 20261218100600000L, "Offline");

        // Counts the rows for P100 on that date through a newly built DbOpenHelper.
        assertEquals(2, new DbOpenHelper(RuntimeEnvironment.getApplication()).getAllFSRTrackedNegativeLattLong("P100", "2026-12-18").size());
    }

    private static BvmTotalModel delivery(String notes) {
        // FAC_1 and 2026-12-18 are what the reads look records up by; the shipment id and amount
        // 250 are checked after the round trip.
        BvmTotalModel model = new BvmTotalModel("SHIP_1", "DEL_1", "FAC_1", "ROUTE_1", "2026-12-18", "N", notes,
                "s3/sign.png", "/sdcard/sign.png", "", "17.4", "78.5", "250", "paid", "CASH", "", "", "", "2026-12-18",
                "2026-12-18 06:30");
        // Products and images are set after construction, and the reads check the first row of
        // each list survives.
        model.setProductDetails(new ArrayList<>(Arrays.asList(new BvmIndentsModel("Milk 500ml", "PROD_1", "00001",
                "20", "5", "6", "0", "DELIVERY", "5", null, "", "06:30"))));
        model.setImageUrls(new ArrayList<>(Arrays.asList(new IndividualImages("s3/crate.jpg", "crate.jpg",
                "/sdcard/crate.jpg"))));
        return model;
    }
}
