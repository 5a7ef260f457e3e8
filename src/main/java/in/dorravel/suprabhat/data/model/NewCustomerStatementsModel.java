/*
 * Holds a customer's name, code and list of statement entries, which Gson reads from the keys
 * "customerName", "customerCode" and "customerStatements". The fields are public and have no
 * setters, and the list is null when its key is absent.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewCustomerStatementsModel {
    @SerializedName("customerName")
    public String customerName;

    @SerializedName("customerCode")
    public String customerCode;

    @SerializedName("customerStatements")
    public ArrayList<CustomerStatementsModel> customerStatementd;

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public ArrayList<CustomerStatementsModel> getcustomerStatementd() {
        return customerStatementd;
    }
}
