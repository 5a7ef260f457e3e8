package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Day-wise sales of one subcategory with its average, filled by Gson, like CategoryWiseSaleList.
 */
public class SubCategoryWiseSaleList {
    @SerializedName("dayWiseDetails")
    public ArrayList<DayWiseDetail> dayWiseDetails;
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
}
