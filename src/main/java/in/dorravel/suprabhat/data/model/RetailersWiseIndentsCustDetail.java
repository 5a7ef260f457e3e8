/*
 * Holds one distributor's indent data as read by Gson: the distributor's code, id and name, a
 * total quantity, and a list of customers, each with its own list of product entries. Every field
 * is tagged @Expose with an explicit JSON key. The getters hand back the stored objects directly,
 * so a caller that edits a returned list edits this object.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetailersWiseIndentsCustDetail {

    @SerializedName("customerDetails")
    @Expose
    private List<CustomerDetail> customerDetails = null;
    @SerializedName("distributorCode")
    @Expose
    private String distributorCode;
    @SerializedName("distributorId")
    @Expose
    private String distributorId;
    @SerializedName("distributorName")
    @Expose
    private String distributorName;
    /**
     * Boxed Double, so a missing totalQuantity leaves it null, and unboxing it to a double then
     * throws NullPointerException.
     */
    @SerializedName("totalQuantity")
    @Expose
    private Double totalQuantity;

    public List<CustomerDetail> getCustomerDetails() {
        return customerDetails;
    }

    public void setCustomerDetails(List<CustomerDetail> customerDetails) {
        this.customerDetails = customerDetails;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public Double getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(Double totalQuantity) {
        this.totalQuantity = totalQuantity;
    }
    /**
     * Non-static inner class: code outside this class can only create one with new through an
     * existing RetailersWiseIndentsCustDetail instance.
     */
    public class CustomerDetail {

        @SerializedName("customerCode")
        @Expose
        private String customerCode;
        @SerializedName("customerId")
        @Expose
        private String customerId;
        @SerializedName("customerName")
        @Expose
        private String customerName;
        @SerializedName("productDetails")
        @Expose
        private List<ProductDetail> productDetails = null;

        public String getCustomerCode() {
            return customerCode;
        }

        public void setCustomerCode(String customerCode) {
            this.customerCode = customerCode;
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

        public List<ProductDetail> getProductDetails() {
            return productDetails;
        }

        public void setProductDetails(List<ProductDetail> productDetails) {
            this.productDetails = productDetails;
        }

    }


}
