/*
 * Maps a wallet response: a message, the balance as a string, and the list of wallet transactions
 * read from the JSON key walletTrans, each element a CustomerWalletInvoiceReceipt. Gson fills the
 * private fields, and the getters and setters pass values through unchanged.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrepaidListResponse {

    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("walletBalance")
    @Expose
    private String walletBalance;

    @SerializedName("walletTrans")
    @Expose
    private List<CustomerWalletInvoiceReceipt> prepaidListTransactionData = null;

    public List<CustomerWalletInvoiceReceipt> getPrepaidListTransactionData() {
        return prepaidListTransactionData;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getWalletBalance() {
        return walletBalance;
    }

    public void setPrepaidListTransactionData(List<CustomerWalletInvoiceReceipt> prepaidListTransactionData) {
        this.prepaidListTransactionData = prepaidListTransactionData;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setWalletBalance(String walletBalance) {
        this.walletBalance = walletBalance;
    }
}
