/*
 * Holds a staff summary response as Gson fills it: a message, several counts kept as strings, the
 * selected date and a list of SaleHierarchyDetails. Getters and setters pass the values through
 * unchanged. The list is also a public field, so callers can read or replace it without the
 * accessors.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StaffListingModel {

    @Expose
    @SerializedName("responseMessage")
    private String responseMessage;
    /**
     * Counts are kept as the received text and are never parsed or compared with each other here.
     */
    @Expose
    @SerializedName("staffCount")
    private String staffCount;
    @Expose
    @SerializedName("activeCount")
    private String activeCount;
    @Expose
    @SerializedName("presentCount")
    private String presentCount;
    @Expose
    @SerializedName("absentCount")
    private String absentCount;


    public String getAbsentCount() {
        return absentCount;
    }

    public void setAbsentCount(String absentCount) {
        this.absentCount = absentCount;
    }

    @Expose
    @SerializedName("inActiveCount")
    private String inActiveCount;

    public String getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setPresentCount(String presentCount) {
        this.presentCount = presentCount;
    }

    public String getPresentCount() {

        return presentCount;
    }

    @Expose
    @SerializedName("selectedDate")
    private String selectedDate;

    /**
     * Public as well as reachable through the getter and setter, which hand over the same list
     * reference.
     */
    @Expose
    @SerializedName("saleHierarchyDetailsList")
    public ArrayList<SaleHierarchyDetails> saleHierarchyDetailsList;

    public String getInActiveCount() {
        return inActiveCount;
    }

    public void setInActiveCount(String inActiveCount) {
        this.inActiveCount = inActiveCount;
    }



    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }


    public String getStaffCount() {
        return staffCount;
    }

    public void setStaffCount(String staffCount) {
        this.staffCount = staffCount;
    }


    public String getActiveCount() {
        return activeCount;
    }

    public void setActiveCount(String activeCount) {
        this.activeCount = activeCount;
    }

    public ArrayList<SaleHierarchyDetails> getSaleHierarchyDetailsList() {
        return saleHierarchyDetailsList;
    }

    public void setSaleHierarchyDetailsList(ArrayList<SaleHierarchyDetails> saleHierarchyDetailsList) {
        this.saleHierarchyDetailsList = saleHierarchyDetailsList;
    }
}
