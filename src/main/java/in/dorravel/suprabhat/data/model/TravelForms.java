/*
 * Maps a travel-forms response: a date range, a list of uploaded forms, a list of expense type
 * names and a response message. Each field is filled by Gson from its annotated key, and any
 * missing key leaves its field null.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TravelForms {

    /**
     * The JSON uses snake_case keys, from_date and thru_date, which the annotations map to
     * camelCase fields. Both dates stay as unparsed text.
     */
    @SerializedName("from_date")
    @Expose
    private String fromDate;
    @SerializedName("thru_date")
    @Expose
    private String thruDate;
    /**
     * Starts as null and stays null when the key is missing, so callers need a null check rather
     * than an empty-list check.
     */
    @SerializedName("uploadedTravelFormsList")
    @Expose
    private ArrayList<UploadedTravelForms> uploadedTravelFormsList = null;
    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;
    /**
     * Expense type names arrive as plain strings. The list is null if the key is absent.
     */
    @SerializedName("expenseTypes")
    @Expose
    private ArrayList<String> expenseTypes = null;

    public ArrayList<String> getExpenseTypes() {
        return expenseTypes;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getThruDate() {
        return thruDate;
    }

    public ArrayList<UploadedTravelForms> getUploadedTravelFormsList() {
        return uploadedTravelFormsList;
    }

    public void setExpenseTypes(ArrayList<String> expenseTypes) {
        this.expenseTypes = expenseTypes;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setThruDate(String thruDate) {
        this.thruDate = thruDate;
    }

    public void setUploadedTravelFormsList(ArrayList<UploadedTravelForms> uploadedTravelFormsList) {
        this.uploadedTravelFormsList = uploadedTravelFormsList;
    }

}
