/*
 * Models a reply with a month's transaction list, an opening date and balance, a key string and a
 * list of customer profiles, all filled from JSON by Gson. Unlike the detail response,
 * "customerDetailMap" is read as a list here. openDate, openingBalance and key start as empty
 * strings, so a key missing from the JSON leaves "" rather than null. Only the month, message and
 * transaction list have setters.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerInvoiceAndPaymentResponse {

    @SerializedName("seletedMonth")
    @Expose
    private String selectedMonth;

    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;

    /**
     * Starts as "" so the value is non-null when the server omits this key.
     */
    @SerializedName("openDate")
    @Expose
    private String openDate = "";


    @SerializedName("openingBalance")
    @Expose
    private String openingBalance = "";

    /**
     * The getter is declared above its field; the order makes no difference to Gson or Java.
     */
    public String getKey() {
        return key;
    }

    @SerializedName("key")
    @Expose
    private String key = "";

    /**
     * The server's key is "transactionslist", a list of CustomerInvoiceReceiptDetails.
     */
    @SerializedName("transactionslist")
    @Expose
    private List<CustomerInvoiceReceiptDetails> invRecptsTotalsList = null;

    /**
     * Parsed as a list of CustomerDetails, so the server must send an array under this key.
     */
    @SerializedName("customerDetailMap")
    @Expose
    private List<CustomerDetails> personalDetails = null;


    /* GETTERS */

    public List<CustomerInvoiceReceiptDetails> getInvoiceReceiptList() {
        return invRecptsTotalsList;
    }

    public String getOpenDate() {
        return openDate;
    }

    public String getOpeningBalance() {
        return openingBalance;
    }

    public List<CustomerDetails> getPersonalDetails() {
        return personalDetails;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getSelectedMonth() {
        return selectedMonth;
    }

    /* SETTERS */

    public void setInvoiceReceiptList(List<CustomerInvoiceReceiptDetails> invoiceReceiptList) {
        this.invRecptsTotalsList = invoiceReceiptList;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setSelectedMonth(String selectedMonth) {
        this.selectedMonth = selectedMonth;
    }
}
