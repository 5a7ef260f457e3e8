/*
 * Models a milk indent entry for one subscription: supplier, route, count, subscription type,
 * date, a card subscription flag, a list of product details and a unit description. Gson maps each
 * value from its JSON key, and callers read them through the getters. Unlike the card models, this
 * class does not implement Parcelable.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MilkIndentsResponse {

    /**
     * These two keys start with a capital letter while the rest are camel case; Gson matches names
     * case-sensitively, so the annotations must match the JSON exactly.
     */
    @SerializedName("SupplierName")
    @Expose
    private String supplierName;
    @SerializedName("SupplierId")
    @Expose
    private String supplierId;
    @SerializedName("subscriptionId")
    @Expose
    private String subscriptionId;
    @SerializedName("routeName")
    @Expose
    private String routeName;
    /**
     * The count is a string, so numeric use needs parsing.
     */
    @SerializedName("count")
    @Expose
    private String count;
    @SerializedName("subscriptionTypeId")
    @Expose
    private String subscriptionTypeId;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * The card subscription flag is text, not a boolean, so callers compare its string value.
     */
    @SerializedName("isCardSubscription")
    @Expose
    private String isCardSubscription;
    /**
     * Starts as null, so a response without productDetails leaves getProductDetails returning
     * null; check it before iterating.
     */
    @SerializedName("productDetails")
    @Expose
    private List<ProductDetail> productDetails = null;
    /**
     * Parsed from the uomDescription key even though the field is named uom.
     */
    @SerializedName("uomDescription")
    @Expose
    private String uom;

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getSubscriptionTypeId() {
        return subscriptionTypeId;
    }

    public void setSubscriptionTypeId(String subscriptionTypeId) {
        this.subscriptionTypeId = subscriptionTypeId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getIsCardSubscription() {
        return isCardSubscription;
    }

    public void setIsCardSubscription(String isCardSubscription) {
        this.isCardSubscription = isCardSubscription;
    }

    public List<ProductDetail> getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(List<ProductDetail> productDetails) {
        this.productDetails = productDetails;
    }

}
