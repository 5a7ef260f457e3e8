/*
 * Carries one record that Gson maps to and from JSON; each @SerializedName fixes the wire key,
 * which in several cases differs from the Java field name. Six constructors fill different
 * subsets: customer and truck figures; products with images, freezer and quantity; products with
 * GRN, invoice and delivery id; shipment delivery with payment and location; products with sign
 * images; and a product-plus-shipment mix. Any field a constructor skips stays null until a setter
 * or Gson fills it, as no field has an initializer. Accessors only read or write fields, and every
 * amount, quantity, coordinate and date is held as a String.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BvmTotalModel {


    @SerializedName("customerName")
    private String customerName;

    @SerializedName("customerId")
    private String customerId;

    @SerializedName("subscriptionId")
    private String subscriptionId;

    @SerializedName("customerLocation")
    private String customerLocation;

    @SerializedName("truckCapacity")
    private String truckCapacity;

    @SerializedName("truckDelivered")
    private String truckDelivered;

    @SerializedName("truckRemaining")
    private String truckRemaining;

    @SerializedName("bvmFieldNotes")
    private String bvmFieldNotes;

    @SerializedName("date")
    private String date;

    @SerializedName("productDetails")
    private ArrayList<BvmIndentsModel> productDetails;

    /**
     * The JSON key is imageList while the field and its accessors use imageUrls; renaming the Java
     * field does not change the JSON, but changing the annotation string changes which key Gson
     * reads and writes.
     */
    @SerializedName("imageList")
    private ArrayList<IndividualImages> imageUrls;

    /**
     * Filled only by Gson from key suplrIndResnsList or by setReasons; no constructor sets it, so
     * it is null on any object built by hand until setReasons is called.
     */
    @SerializedName("suplrIndResnsList")
    private ArrayList<IndividualReasonsHolder> reasons;

    /**
     * Written by the first, fourth and sixth constructors and by setSignatureUrl; it is a separate
     * field from signImageUrl, and only the sixth constructor fills both at once.
     */
    @SerializedName("signature")
    private String signatureUrl;

    @SerializedName("truckQty")
    private String truckQty;

    @SerializedName("freezer")
    private String freezer;

    @SerializedName("reasonId")
    private String reasonId;

    @SerializedName("reasonDesp")
    private String reasonDesp;

    @SerializedName("responseMessage")
    private String responseMessage;

    @SerializedName("shipmentId")
    private String shipmentId;

    /**
     * Read from and written to the deliveryId key, although the field and its accessors say
     * deliverId.
     */
    @SerializedName("deliveryId")
    private String deliverId;

    @SerializedName("facilityId")
    private String facilityId;

    @SerializedName("routeId")
    private String routeId;

    @SerializedName("supplyDate")
    private String supplyDate;

    @SerializedName("notDeliveredFlag")
    private String notDeliveredFlag;

    @SerializedName("notes")
    private String notes;

    @SerializedName("signImageUrl")
    private String signImageUrl;

    @SerializedName("signImageLocalUrl")
    private String signImageLocalUrl;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    /**
     * The receipt amount arrives as text under receiptAmt and is stored unparsed, so any numeric
     * check or sum has to happen in the caller; the comments below map from receiptCmnts.
     */
    @SerializedName("receiptAmt")
    private String receiptAmount;

    @SerializedName("receiptCmnts")
    private String receiptComments;

    @SerializedName("paymentMode")
    private String paymentMode;

    @SerializedName("bankName")
    private String bankName;

    @SerializedName("chequeNum")
    private String chequeNum;

    @SerializedName("chequeDate")
    private String chequeDate;

    /**
     * Mapped from the key selectedDateTime1 and exposed only through getCurrentDate and
     * setCurrentDate; it is a separate value from the date field.
     */
    @SerializedName("selectedDateTime1")
    private String selectedDateTime;



    /**
     * Key grnNo; set only by the third constructor, setGrnNumber or Gson.
     */
    @SerializedName("grnNo")
    private String grnNumber;

    /**
     * The annotation string is the exact JSON key Gson matches character for character, so it must
     * stay as written for data under invocieNo to reach invoiceNumber.
     */
    @SerializedName("invocieNo")
    private String invoiceNumber;

    @SerializedName("previousDate")
    private String previousDate;

    @SerializedName("invoiceDate")
    private String invoiceDate;

    /**
     * Keys roleType and roleTypeId land in category and categoryId; no constructor sets either, so
     * they come only from Gson or the setters.
     */
    @SerializedName("roleType")
    private String category;

    @SerializedName("roleTypeId")
    private String categoryId;


    /**
     * Stores customerName, customerId, subscriptionId, customerLocation, the three truck values,
     * bvmFieldNotes, signatureUrl, truckQty and date.
     */
    public BvmTotalModel(String customerName, String customerId, String subscriptionId, String customerLocation, String truckCapacity, String truckDelivered, String truckRemaining, String bvmFieldNotes, String signatureUrl, String truckQty, String date) {
        // Leaves product, image, shipment, payment and location fields null, so
        // getProductDetails() and getShipmentId() return null for objects built this way.
        this.customerName = customerName;
        this.customerId = customerId;
        this.subscriptionId = subscriptionId;
        this.customerLocation = customerLocation;
        this.truckCapacity = truckCapacity;
        this.truckDelivered = truckDelivered;
        this.truckRemaining = truckRemaining;
        this.bvmFieldNotes = bvmFieldNotes;
        this.signatureUrl = signatureUrl;
        this.truckQty = truckQty;
        this.date = date;
    }

    /**
     * Stores eligibleIndentProducts, productDetails, bvmFieldNotes, imageUrls, freezer and
     * truckQty.
     */
    public BvmTotalModel(ArrayList<EligibleIndentDetails> eligibleIndentProducts, ArrayList<BvmIndentsModel> productDetails, String bvmFieldNotes, ArrayList<IndividualImages> imageUrls, String freezer, String truckQty) {
        // eligibleIndentProducts is declared further down, near the getters, which Java permits;
        // apart from Gson, only this constructor and setEligibleIndentProducts assign it.
        this.eligibleIndentProducts = eligibleIndentProducts;
        // The lists are stored by reference, not copied, so later changes the caller makes to them
        // show through getProductDetails() and getImageUrls().
        this.productDetails = productDetails;
        this.bvmFieldNotes = bvmFieldNotes;
        this.imageUrls = imageUrls;
        this.freezer = freezer;
        this.truckQty = truckQty;
    }

    public BvmTotalModel(ArrayList<BvmIndentsModel> productDetails, String bvmFieldNotes, ArrayList<IndividualImages> imageUrls, String signImageUrl, String grnNumber, String invoiceNumber, String deliverId) {
        // signatureUrl stays null here, so getSignatureUrl() returns null even though
        // getSignImageUrl() returns the passed sign image; date and truckQty are also left null.
        this.productDetails = productDetails;
        this.bvmFieldNotes = bvmFieldNotes;
        this.imageUrls = imageUrls;
        this.signImageUrl = signImageUrl;
        this.grnNumber = grnNumber;
        this.invoiceNumber = invoiceNumber;
        this.deliverId = deliverId;
    }


    /**
     * The truckQty argument is stored, so getTruckQty() returns it for objects built here. The
     * signature goes into signatureUrl, not signImageUrl.
     */
    public BvmTotalModel(String shipmentId, String deliverId, String facilityId, String routeId, String supplyDate, String notDeliveredFlag, String notes, String signatureUrl, String signImageLocalUrl, String truckQty, String latitude, String longitude, String receiptAmount, String receiptComments, String paymentMode, String bankName, String chequeNum, String chequeDate, String date, String selectedDateTime) {
        // Twenty String parameters are taken by position, and their order differs from the sixth
        // constructor's (here facilityId follows deliverId and truckQty follows
        // signImageLocalUrl), so a call must match this exact list or values land in the wrong
        // fields with no compile error.
        this.shipmentId = shipmentId;
        this.deliverId = deliverId;
        this.facilityId = facilityId;
        this.routeId = routeId;
        this.supplyDate = supplyDate;
        this.notDeliveredFlag = notDeliveredFlag;
        this.notes = notes;
        this.signatureUrl = signatureUrl;
        this.signImageLocalUrl = signImageLocalUrl;
        this.truckQty = truckQty;
        this.latitude = latitude;
        this.longitude = longitude;
        this.receiptAmount = receiptAmount;
        this.receiptComments = receiptComments;
        this.paymentMode = paymentMode;
        this.bankName = bankName;
        this.chequeNum = chequeNum;
        this.chequeDate = chequeDate;
        // Only this constructor and the first set date; the sixth constructor has no date
        // parameter and leaves it null.
        this.date = date;
        // selectedDateTime comes last and is what getCurrentDate() returns, distinct from the date
        // stored just above.
        this.selectedDateTime = selectedDateTime;
    }

    public BvmTotalModel(ArrayList<BvmIndentsModel> productDetails, String bvmFieldNotes, ArrayList<IndividualImages> imageUrls, String signImageUrl, String signImageLocalUrl) {
        // No shipment ids are set, and unlike the sixth constructor this one leaves signatureUrl
        // null.
        this.productDetails = productDetails;
        this.bvmFieldNotes = bvmFieldNotes;
        this.imageUrls = imageUrls;
        this.signImageUrl = signImageUrl;
        this.signImageLocalUrl = signImageLocalUrl;
    }


    public BvmTotalModel(ArrayList<BvmIndentsModel> productDetails, String bvmFieldNotes, ArrayList<IndividualImages> imageUrls, String signImageUrl, String signImageLocalUrl, String shipmentId, String deliverId, String notDeliveredFlag, String supplyDate, String facilityId, String notes, String truckQty, String routeId, String latitude, String longitude, String receiptAmount, String receiptComments, String paymentMode, String bankName, String chequeNum, String chequeDate, String selectedDateTime) {
        // Covers the fifth constructor's fields plus shipment, location and payment data, but
        // leaves date, grnNumber, invoiceNumber, freezer and eligibleIndentProducts null.
        this.productDetails = productDetails;
        this.bvmFieldNotes = bvmFieldNotes;
        this.imageUrls = imageUrls;
        this.signImageUrl = signImageUrl;
        this.signImageLocalUrl = signImageLocalUrl;
        this.shipmentId = shipmentId;
        this.deliverId = deliverId;
        this.notDeliveredFlag = notDeliveredFlag;
        this.supplyDate = supplyDate;
        this.facilityId = facilityId;
        this.notes = notes;
        // The same sign image argument also fills signatureUrl, so passing "sig.png" makes both
        // getSignImageUrl() and getSignatureUrl() return "sig.png"; a later setSignImageUrl call
        // changes only one of them.
        this.signatureUrl = signImageUrl;
        this.truckQty = truckQty;
        this.routeId = routeId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.receiptAmount = receiptAmount;
        this.receiptComments = receiptComments;
        this.paymentMode = paymentMode;
        this.bankName = bankName;
        this.chequeNum = chequeNum;
        this.chequeDate = chequeDate;
        this.selectedDateTime = selectedDateTime;
    }


    /**
     * A non-static inner class, so creating one in code needs an enclosing BvmTotalModel, as in
     * outer.new IndividualReasonsHolder(); its fields map the uppercase keys REASON and REASON_ID.
     */
    public class IndividualReasonsHolder {

        @SerializedName("REASON")
        private String REASON;

        @SerializedName("REASON_ID")
        private String REASON_ID;

        public String getREASON() {
            return REASON;
        }

        public String getREASON_ID() {
            return REASON_ID;
        }

        public void setREASON(String REASON) {
            this.REASON = REASON;
        }

        public void setREASON_ID(String REASON_ID) {
            this.REASON_ID = REASON_ID;
        }
    }

    public String getBankName() {
        return bankName;
    }

    public String getReceiptAmount() {
        return receiptAmount;
    }

    public String getReceiptComments() {
        return receiptComments;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getChequeDate() {
        return chequeDate;
    }

    public String getChequeNum() {
        return chequeNum;
    }

    /**
     * Returns selectedDateTime, the selectedDateTime1 value, not the date field; getDate() may
     * return a different value, or null, for the same object.
     */
    public String getCurrentDate() {
        return selectedDateTime;
    }


    public String getDate() {
        return date;
    }


    public String getShipmentId() {
        return shipmentId;
    }

    public String getDeliverId() {
        return deliverId;
    }


    public String getFacilityId() {
        return facilityId;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getSupplyDate() {
        return supplyDate;
    }


    public String getNotDeliveredFlag() {
        return notDeliveredFlag;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * Null for objects built by the first, second and fourth constructors unless setSignImageUrl
     * is called, since those never assign this field.
     */
    public String getSignImageUrl() {
        return signImageUrl;
    }

    public String getSignImageLocalUrl() {
        return signImageLocalUrl;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getGrnNumber() {
        return grnNumber;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    /**
     * Set by the first, second, fourth and sixth constructors; the third and fifth leave it null.
     */
    public String getTruckQty() {
        return truckQty;
    }

    /**
     * Returns the stored list itself, or null when neither Gson nor setReasons has filled it.
     */
    public ArrayList<IndividualReasonsHolder> getReasons() {
        return reasons;
    }

    public String getPreviousDate() {
        return previousDate;
    }

    public String getReasonDesp() {
        return reasonDesp;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getFreezer() {
        return freezer;
    }

    /**
     * Returns the signature field, which holds the same value as getSignImageUrl() when the sixth
     * constructor built the object and neither setter has run since.
     */
    public String getSignatureUrl() {
        return signatureUrl;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    /**
     * Mapped from key eligibleIndentProducts; although declared here among the getters, it is an
     * ordinary instance field set by the second constructor, setEligibleIndentProducts or Gson.
     */
    @SerializedName("eligibleIndentProducts")
    private ArrayList<EligibleIndentDetails> eligibleIndentProducts;


    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getCustomerLocation() {
        return customerLocation;
    }

    public String getTruckCapacity() {
        return truckCapacity;
    }

    public String getTruckDelivered() {
        return truckDelivered;
    }

    public String getTruckRemaining() {
        return truckRemaining;
    }

    public String getBvmFieldNotes() {
        return bvmFieldNotes;
    }


    /**
     * Returns the list reference held by the model, so adding to or removing from it changes this
     * object's contents and what Gson later serializes.
     */
    public ArrayList<BvmIndentsModel> getProductDetails() {
        return productDetails;
    }

    public ArrayList<IndividualImages> getImageUrls() {
        return imageUrls;
    }

    public String getReasonId() {
        return reasonId;
    }

    public ArrayList<EligibleIndentDetails> getEligibleIndentProducts() {
        return eligibleIndentProducts;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setCustomerLocation(String customerLocation) {
        this.customerLocation = customerLocation;
    }

    public void setTruckCapacity(String truckCapacity) {
        this.truckCapacity = truckCapacity;
    }

    public void setTruckDelivered(String truckDelivered) {
        this.truckDelivered = truckDelivered;
    }

    public void setTruckRemaining(String truckRemaining) {
        this.truckRemaining = truckRemaining;
    }

    public void setBvmFieldNotes(String bvmFieldNotes) {
        this.bvmFieldNotes = bvmFieldNotes;
    }

    public void setProductDetails(ArrayList<BvmIndentsModel> productDetails) {
        this.productDetails = productDetails;
    }

    public void setImageUrls(ArrayList<IndividualImages> imageUrls) {
        this.imageUrls = imageUrls;
    }

    /**
     * Changes only signatureUrl; signImageUrl keeps its old value.
     */
    public void setSignatureUrl(String signatureUrl) {
        this.signatureUrl = signatureUrl;
    }

    public void setReasons(ArrayList<IndividualReasonsHolder> reasons) {
        this.reasons = reasons;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setGrnNumber(String grnNumber) {
        this.grnNumber = grnNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setFreezer(String freezer) {
        this.freezer = freezer;
    }

    public void setNotDeliveredFlag(String notDeliveredFlag) {
        this.notDeliveredFlag = notDeliveredFlag;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setReceiptAmount(String receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    public void setReceiptComments(String receiptComments) {
        this.receiptComments = receiptComments;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setChequeNum(String chequeNum) {
        this.chequeNum = chequeNum;
    }

    public void setChequeDate(String chequeDate) {
        this.chequeDate = chequeDate;
    }

    /**
     * Writes selectedDateTime, the field behind getCurrentDate() and the selectedDateTime1 key,
     * not the date field that setDate writes.
     */
    public void setCurrentDate(String selectedDateTime) {
        this.selectedDateTime = selectedDateTime;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setReasonDesp(String reasonDesp) {
        this.reasonDesp = reasonDesp;
    }

    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    public void setDeliverId(String deliverId) {
        this.deliverId = deliverId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setSupplyDate(String supplyDate) {
        this.supplyDate = supplyDate;
    }

    /**
     * Updates signImageUrl alone; if the sixth constructor copied the sign image into signatureUrl
     * too, that copy keeps the old value.
     */
    public void setSignImageUrl(String signImageUrl) {
        this.signImageUrl = signImageUrl;
    }

    public void setSignImageLocalUrl(String signImageLocalUrl) {
        this.signImageLocalUrl = signImageLocalUrl;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setTruckQty(String truckQty) {
        this.truckQty = truckQty;
    }

    /**
     * Replaces the list reference outright with no copy made; passing null leaves the field null.
     */
    public void setEligibleIndentProducts(ArrayList<EligibleIndentDetails> eligibleIndentProducts) {
        this.eligibleIndentProducts = eligibleIndentProducts;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * previousDate has no constructor parameter, so this setter and Gson's previousDate key are
     * the only ways it gets a value.
     */
    public void setPreviousDate(String previousDate) {
        this.previousDate = previousDate;
    }
}
