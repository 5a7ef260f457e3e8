/*
 * Holds one day's totals from a JSON response, with every value, counts and hours included, kept
 * as a string exactly as received and exposed through plain getters and setters.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FieldStaffDayWiseTotalResponse{

    public String getDate() {
        return date;
    }

    @SerializedName("date")
    @Expose
    private String date;


    @SerializedName("totalCustomers")
    @Expose
    private String totalCustomers;


    /**
     * Filled from the "totalSalesQty" key and read through getTotalSales.
     */
    @SerializedName("totalSalesQty")
    @Expose
    private String totalSales;

    @SerializedName("distance")
    @Expose
    private String distance;

    public String getDistance() {
        return distance;
    }

    /**
     * Filled from the "totalHrs" key, and no parsing or unit conversion happens in this class.
     */
    @SerializedName("totalHrs")
    @Expose
    private String totalHours;

    public String getTotalCustomers() {
        return totalCustomers;
    }

    public String getTotalHours() {
        return totalHours;
    }

    public String getTotalSales() {
        return totalSales;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setTotalCustomers(String totalCustomers) {
        this.totalCustomers = totalCustomers;
    }

    public void setTotalHours(String totalHours) {
        this.totalHours = totalHours;
    }

    public void setTotalSales(String totalSales) {
        this.totalSales = totalSales;
    }
}
