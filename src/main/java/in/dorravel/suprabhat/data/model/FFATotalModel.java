/*
 * Groups the header values of one record with its nested lists: FFAIndentModel product rows,
 * EligibleIndentDetails entries, IndividualImages entries and IndividualReasonsHolder reason
 * entries. Gson fills fields from the keys in the @SerializedName annotations, and several of
 * those keys differ from the field names. App code can instead use one of three constructors, each
 * setting a different subset of fields and leaving the rest null. Nothing is validated or
 * computed. Getters return exactly what was stored, including null for keys the JSON lacked, and
 * list getters return the stored list object itself.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FFATotalModel {

    /**
     * Holds one element of the suplrIndResnsList array, taking the REASON and REASON_ID keys as
     * strings. It is a non-static inner class, so creating one in code needs an enclosing
     * instance, as in outer.new IndividualReasonsHolder().
     */
    public class IndividualReasonsHolder {

        @SerializedName("REASON")
        private String REASON;

        @SerializedName("REASON_ID")
        private String REASON_ID;

        public String getREASON() {
            return REASON;
        }

        public void setREASON(String REASON) {
            this.REASON = REASON;
        }

        public String getREASON_ID() {
            return REASON_ID;
        }

        public void setREASON_ID(String REASON_ID) {
            this.REASON_ID = REASON_ID;
        }

        /**
         * Both fields start null until Gson or the setters fill them.
         */
        public IndividualReasonsHolder() {

        }
    }

    /**
     * Product rows read from productDetailsList. Each element is a full FFAIndentModel, so a row
     * can be put into a Parcel on its own.
     */
    @SerializedName("productDetailsList")
    private ArrayList<FFAIndentModel> productDetails;

    @SerializedName("eligibleIndentProducts")
    private ArrayList<EligibleIndentDetails> eligibleIndentProducts;

    /**
     * Filled from imageList, although the field is named imageUrls, so a JSON payload will not
     * contain an imageUrls key.
     */
    @SerializedName("imageList")
    private ArrayList<IndividualImages> imageUrls;

    /**
     * Filled from deliveryId, while the field and its accessors use the spelling deliverId.
     */
    @SerializedName("deliveryId")
    private String deliverId;

    public String getDeliverId() {
        return deliverId;
    }

    public void setDeliverId(String deliverId) {
        this.deliverId = deliverId;
    }

    @SerializedName("customerName")
    private String customerName;

    /**
     * The facilityId key fills customerId, so getCustomerId returns whatever the JSON sent as
     * facilityId.
     */
    @SerializedName("facilityId")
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

    @SerializedName("signImageUrl")
    private String signImageUrl;

    public String getSignImageUrl() {
        return signImageUrl;
    }

    public void setSignImageUrl(String signImageUrl) {
        this.signImageUrl = signImageUrl;
    }

    @SerializedName("grnNo")
    private String grnNumber;

    public String getGrnNumber() {
        return grnNumber;
    }

    public void setGrnNumber(String grnNumber) {
        this.grnNumber = grnNumber;
    }

    /**
     * Gson matches the key invocieNo character for character. Changing this string without the
     * same change in the JSON leaves invoiceNumber null.
     */
    @SerializedName("invocieNo")
    private String invoiceNumber;

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @SerializedName("reasonDesp")
    private String reasonDesp;

    @SerializedName("reasonId")
    private String reasonId;

    /**
     * The roleType and roleTypeId keys fill the fields named category and categoryId.
     */
    @SerializedName("roleType")
    private String category;

    @SerializedName("roleTypeId")
    private String categoryId;

    @SerializedName("distributorName")
    private String distributorName;

    @SerializedName("distributorId")
    private String distributorId;

    @SerializedName("address1")
    private String address1;

    @SerializedName("routeId")
    private String routeId;

    @SerializedName("routeName")
    private String routeName;

    @SerializedName("orderDate")
    private String orderDate;

    @SerializedName("orderId")
    private String orderId;

    /**
     * A boxed Boolean filled from isZeroIndentChecked. It is null when the key is missing, and a
     * caller that unboxes it to boolean then throws NullPointerException. Its accessors drop the
     * is prefix and are named getNoOrdersChecked and setNoOrdersChecked.
     */
    @SerializedName("isZeroIndentChecked")
    private Boolean isNoOrdersChecked;

    /**
     * Also a boxed Boolean, null when isSchemesIncluded is absent, and read through
     * getSchemesIncluded.
     */
    @SerializedName("isSchemesIncluded")
    private Boolean isSchemesIncluded;

    @SerializedName("comments")
    private String comments;

    @SerializedName("invoiceDate")
    private String invoiceDate;

    @SerializedName("previousDate")
    private String previousDate;

    @SerializedName("responseMessage")
    private String responseMessage;

    /**
     * Stored as text rather than a Boolean, and this class never parses it, so any test of its
     * value happens in the caller.
     */
    @SerializedName("disableDigitalSignature")
    private String disableDigitalSignature;

    @SerializedName("freezer")
    private String freezer;

    public String getFreezer() {
        return freezer;
    }

    public void setFreezer(String freezer) {
        this.freezer = freezer;
    }

    public String getDisableDigitalSignature() {
        return disableDigitalSignature;
    }

    public void setDisableDigitalSignature(String disableDigitalSignature) {
        this.disableDigitalSignature = disableDigitalSignature;
    }

    /**
     * Filled from suplrIndResnsList, with each element becoming an IndividualReasonsHolder. This
     * list is separate from the single reasonDesp and reasonId fields above.
     */
    @SerializedName("suplrIndResnsList")
    private ArrayList<IndividualReasonsHolder> reasons;

    public ArrayList<IndividualReasonsHolder> getReasons() {
        return reasons;
    }

    public void setReasons(ArrayList<IndividualReasonsHolder> reasons) {
        this.reasons = reasons;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Boolean getNoOrdersChecked() {
        return isNoOrdersChecked;
    }

    public void setNoOrdersChecked(Boolean noOrdersChecked) {
        isNoOrdersChecked = noOrdersChecked;
    }

    public Boolean getSchemesIncluded() {
        return isSchemesIncluded;
    }

    public void setSchemesIncluded(Boolean schemesIncluded) {
        isSchemesIncluded = schemesIncluded;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getPreviousDate() {
        return previousDate;
    }

    public void setPreviousDate(String previousDate) {
        this.previousDate = previousDate;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getReasonDesp() {
        return reasonDesp;
    }

    public void setReasonDesp(String reasonDesp) {
        this.reasonDesp = reasonDesp;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    /**
     * Sets the product list, field notes, image list, signature URL, GRN, invoice number and
     * delivery id. Every other field stays null, including eligibleIndentProducts and the
     * customer, route and distributor fields.
     */
    public FFATotalModel(ArrayList<FFAIndentModel> productDetails, String bvmFieldNotes, ArrayList<IndividualImages> imageUrls, String signImageUrl, String grnNumber, String invoiceNumber, String deliverId) {
        this.productDetails = productDetails;
        this.bvmFieldNotes = bvmFieldNotes;
        this.imageUrls = imageUrls;
        this.signImageUrl = signImageUrl;
        this.grnNumber = grnNumber;
        this.invoiceNumber = invoiceNumber;
        this.deliverId = deliverId;
    }

    /**
     * Of its six arguments, stores only eligibleIndentProducts, productDetails and bvmFieldNotes.
     * imageUrls, signImageUrl and grnNumber stay null until their setters run.
     */
    public FFATotalModel(ArrayList<EligibleIndentDetails> eligibleIndentProducts, ArrayList<FFAIndentModel> productDetails, String bvmFieldNotes, ArrayList<IndividualImages> imageUrls, String signImageUrl, String grnNumber) {
        this.eligibleIndentProducts = eligibleIndentProducts;
        this.productDetails = productDetails;
        this.bvmFieldNotes = bvmFieldNotes;
    }

    /**
     * Stores the customer, subscription, location, truck, notes and date values. The signImageUrl
     * and grnNumber arguments are not assigned, so those fields stay null until their setters run.
     */
    public FFATotalModel(String customerName, String customerId, String subscriptionId, String customerLocation, String truckCapacity, String truckDelivered, String truckRemaining, String bvmFieldNotes, String signImageUrl, String grnNumber, String date) {
        this.customerName = customerName;
        this.customerId = customerId;
        this.subscriptionId = subscriptionId;
        this.customerLocation = customerLocation;
        this.truckCapacity = truckCapacity;
        this.truckDelivered = truckDelivered;
        this.truckRemaining = truckRemaining;
        this.bvmFieldNotes = bvmFieldNotes;
        this.date = date;
    }

    public ArrayList<IndividualImages> getImageUrls() {
        // Returns the stored list itself, not a copy, so adding to or clearing the result changes
        // this object's data.
        return imageUrls;
    }

    public void setImageUrls(ArrayList<IndividualImages> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getCustomerLocation() {
        return customerLocation;
    }

    public void setCustomerLocation(String customerLocation) {
        this.customerLocation = customerLocation;
    }

    public String getTruckCapacity() {
        return truckCapacity;
    }

    public void setTruckCapacity(String truckCapacity) {
        this.truckCapacity = truckCapacity;
    }

    public String getTruckDelivered() {
        return truckDelivered;
    }

    public void setTruckDelivered(String truckDelivered) {
        this.truckDelivered = truckDelivered;
    }

    public String getTruckRemaining() {
        return truckRemaining;
    }

    public void setTruckRemaining(String truckRemaining) {
        this.truckRemaining = truckRemaining;
    }

    public String getBvmFieldNotes() {
        return bvmFieldNotes;
    }

    public void setBvmFieldNotes(String bvmFieldNotes) {
        this.bvmFieldNotes = bvmFieldNotes;
    }

    public ArrayList<FFAIndentModel> getProductDetails() {
        // Returns the same list object that Gson, a constructor or the setter stored, or null when
        // none of them set it.
        return productDetails;
    }

    public void setProductDetails(ArrayList<FFAIndentModel> productDetails) {
        this.productDetails = productDetails;
    }

    public ArrayList<EligibleIndentDetails> getEligibleIndentProducts() {
        return eligibleIndentProducts;
    }

    public void setEligibleIndentProducts(ArrayList<EligibleIndentDetails> eligibleIndentProducts) {
        this.eligibleIndentProducts = eligibleIndentProducts;
    }
}
