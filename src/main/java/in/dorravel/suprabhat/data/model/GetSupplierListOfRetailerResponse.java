/*
 * Gson target for the suppliers linked to a retailer: a response message, the supplier owner party
 * ids as strings, and the SupplierDetail records from SuppliersDetails. Both lists start empty, so
 * a reply that leaves out either key still gives an empty list to iterate.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetSupplierListOfRetailerResponse {
    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;
    /**
     * The empty default survives only when the key is absent. An explicit JSON null, or null
     * passed to the setter, stores null.
     */
    @SerializedName("supplierOwnerPartyIds")
    @Expose
    private List<String> supplierOwnerPartyIds = new ArrayList<>();
    /**
     * The JSON key is capitalised as SuppliersDetails, and a different casing would not match.
     */
    @SerializedName("SuppliersDetails")
    @Expose
    private List<SupplierDetail> suppliersDetails = new ArrayList<>();

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<String> getSupplierOwnerPartyIds() {
        return supplierOwnerPartyIds;
    }

    public List<SupplierDetail> getSuppliersDetails() {
        return suppliersDetails;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setSupplierOwnerPartyIds(List<String> supplierOwnerPartyIds) {
        this.supplierOwnerPartyIds = supplierOwnerPartyIds;
    }

    public void setSuppliersDetails(List<SupplierDetail> suppliersDetails) {
        this.suppliersDetails = suppliersDetails;
    }
}
