/*
 * Holds three identifiers (a request, a customer and a supplier) that Gson maps to and from JSON
 * keys of the same names. Each field has one plain getter and setter with no checks, so any key
 * the JSON lacks leaves its field null.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RaiseComplaintModel {

    @SerializedName("custRequestId")
    @Expose
    private String custRequestId;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("supplierId")
    @Expose
    private String supplierId;


    public String getCustRequestId() {
        return custRequestId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setCustRequestId(String custRequestId) {
        this.custRequestId = custRequestId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }


}
