/*
 * Wraps a productivity report response: Gson fills the selected date, a response message and a
 * list of ProductivityReportsList rows read from the saleHierarchyDetailsList key.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductivityReports {

    /**
     * The date is kept as the raw string sent, with no parsing here.
     */
    @SerializedName("selectedDate")
    @Expose
    private String selectedDate;

    /**
     * The JSON key differs from the field name; the list stays null when the key is absent.
     */
    @SerializedName("saleHierarchyDetailsList")
    @Expose
    private ArrayList<ProductivityReportsList> productivityReportsList = null;
    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;

    public ArrayList<ProductivityReportsList> getProductivityReportsList() {
        return productivityReportsList;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public void setProductivityReportsList(ArrayList<ProductivityReportsList> productivityReportsList) {
        this.productivityReportsList = productivityReportsList;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

}
