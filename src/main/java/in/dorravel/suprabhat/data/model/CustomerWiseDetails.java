/*
 * Holds one customer's entry as Gson reads it: id, name, category and a list of product details
 * under the key productDetails, plus an int flag that has no @Expose annotation and starts at 0.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerWiseDetails {

    @Expose
    @SerializedName("customerId")
    private String customerId;

    @Expose
    @SerializedName("customerName")
    private String customerName;

    @Expose
    @SerializedName("customerCategory")
    private String customerCategory;

    public String getCustomerCategory() {
        return customerCategory;
    }

    public void setCustomerCategory(String customerCategory) {
        this.customerCategory = customerCategory;
    }

    public List<ProductDetail> getProductDetailsListforCustomers() {
        return productDetailsListforCustomers;
    }

    public void setProductDetailsListforCustomers(List<ProductDetail> productDetailsListforCustomers) {
        this.productDetailsListforCustomers = productDetailsListforCustomers;
    }

    /**
     * No default is set, so this stays null when productDetails is missing from the JSON. Unlike
     * the other fields, it is package-private.
     */
    @Expose
    @SerializedName("productDetails")
    List<ProductDetail> productDetailsListforCustomers;

    private int expand_or_collapse_temp_indicator = 0;

    public int getExpand_or_collapse_temp_indicator() {
        return expand_or_collapse_temp_indicator;
    }

    public void setExpand_or_collapse_temp_indicator(int expand_or_collapse_temp_indicator) {
        this.expand_or_collapse_temp_indicator = expand_or_collapse_temp_indicator;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }



}
