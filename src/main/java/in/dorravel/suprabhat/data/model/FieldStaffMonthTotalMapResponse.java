/*
 * Carries four monthly totals (customers, distance, hours and sales quantity) as Gson reads them
 * from the mTotal* JSON keys. FieldStaffProfileResponse nests it under monthTotalsMap.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FieldStaffMonthTotalMapResponse {

    /**
     * Each total stays the raw JSON string, so callers parse any number themselves, and a missing
     * key leaves null.
     */
    @SerializedName("mTotalCustomers")
    @Expose
    private String totalCustomers;
    @SerializedName("mTotalDistance")
    @Expose
    private String totalDistance;
    @SerializedName("mTotalHrs")
    @Expose
    private String totalHours;
    @SerializedName("mTotalSalesQty")
    @Expose
    private String totalSales;

    public String getTotalCustomers() {
        return totalCustomers;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public String getTotalHours() {
        return totalHours;
    }

    public String getTotalSales() {
        return totalSales;
    }

    public void setTotalCustomers(String totalCustomers) {
        this.totalCustomers = totalCustomers;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalHours(String totalHours) {
        this.totalHours = totalHours;
    }

    public void setTotalSales(String totalSales) {
        this.totalSales = totalSales;
    }
}
