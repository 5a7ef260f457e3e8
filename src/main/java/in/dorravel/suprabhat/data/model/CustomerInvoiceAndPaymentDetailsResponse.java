/*
 * Models a reply carrying a month's invoice and receipt totals, a response message and a single
 * customer profile, all filled from JSON by Gson. Here "customerDetailMap" holds one
 * CustomerDetails object.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerInvoiceAndPaymentDetailsResponse {

    /**
     * The server's key is spelled "seletedMonth", and it must stay spelled that way for Gson to
     * match it.
     */
    @SerializedName("seletedMonth")
    @Expose
    private String selectedMonth;

    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;

    @SerializedName("invRecptsTotalsList")
    @Expose
    private List<CustomerInvoiceReceipt> invRecptsTotalsList = null;

    /**
     * A single object here; the other invoice response parses the same key as a list.
     */
    @SerializedName("customerDetailMap")
    @Expose
    private CustomerDetails personalDetails = null;

    /* GETTERS */

    public  CustomerDetails getGeneralCustomerDetails() {
        // Both branches yield the field's value, so the result is simply personalDetails, which is
        // null when the key was absent.
        if(personalDetails != null) {
            return personalDetails;
        } else {
            return null;
        }

    }

    public List<CustomerInvoiceReceipt> getInvoiceReceiptList() {
        return invRecptsTotalsList;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getSelectedMonth() {
        return selectedMonth;
    }

    /* SETTERS */



    public void setGeneralCustomerDetails(CustomerDetails customerDetails) {
        this.personalDetails = customerDetails;
    }

    public void setInvoiceReceiptList(List<CustomerInvoiceReceipt> invoiceReceiptList) {
        this.invRecptsTotalsList = invoiceReceiptList;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setSelectedMonth(String selectedMonth) {
        this.selectedMonth = selectedMonth;
    }
}
