/*
 * Wraps a consolidated customer indent response read from JSON: a response message plus a list of
 * per-product indent lines. Each line holds a product id and name, quantity as text, category type
 * and unit description. The list is reached through getRetailerProductsIndentMap and
 * setRetailerProductsIndentMap, which read and replace the customerProdsIndent field directly,
 * with no copy.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConsolidatedCustomerIndentsReponse {


    @Expose
    @SerializedName("customerProdsIndent")
    private List<CustomerProdsIndent> customerProdsIndent;
    @Expose
    @SerializedName("responseMessage")
    private String responseMessage;

    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Returns the stored list itself, which is null when the JSON lacked customerProdsIndent.
     */
    public List<CustomerProdsIndent> getRetailerProductsIndentMap() {
        return customerProdsIndent;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setRetailerProductsIndentMap(List<CustomerProdsIndent> customerProdsIndentList) {
        this.customerProdsIndent = customerProdsIndentList;
    }

    public static class CustomerProdsIndent {

        @Expose
        @SerializedName("productId")
        private String productId;
        @Expose
        @SerializedName("productName")
        private String productName;
        /**
         * Kept as the text received, so callers must parse it themselves.
         */
        @Expose
        @SerializedName("quantity")
        private String quantity;
        /**
         * Filled from the JSON key categoryType; it has a getter but no setter.
         */
        @Expose
        @SerializedName("categoryType")
        private String type;
        @Expose
        @SerializedName("uomDescription")
        private String uomDescription;

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getType() {
            return type;
        }

        public String getUomDescription() {
            return uomDescription;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setUomDescription(String uomDescription) {
            this.uomDescription = uomDescription;
        }

    }
}
