/*
 * Holds one named entry of a category-wise sales report, read from JSON: an id, a name, an average
 * quantity and its list of DayWiseDetail records. It is a plain holder with no parcel support.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryWiseSaleList {
    @SerializedName("dayWiseDetails")
    public ArrayList<DayWiseDetail> dayWiseDetails;
    /**
     * Has no setter, so outside JSON parsing it changes only through the public field.
     */
    @SerializedName("averageQty")
    public double averageQty;
    @SerializedName("name")
    public String name;
    @SerializedName("id")
    public String id;


    public double getAverageQty() {
        return averageQty;
    }

    public ArrayList<DayWiseDetail> getDayWiseDetails() {
        return dayWiseDetails;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setDayWiseDetails(ArrayList<DayWiseDetail> dayWiseDetails) {
        this.dayWiseDetails = dayWiseDetails;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CategoryWiseSaleList() {
    }
}
