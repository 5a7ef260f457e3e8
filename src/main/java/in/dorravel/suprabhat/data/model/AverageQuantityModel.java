/*
 * Read-only view of an average-quantity reply. Gson fills a numeric averageQty, a fromDate and
 * thruDate pair kept as Strings, and three category lists, which this class only hands back
 * through getters.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AverageQuantityModel {

    /**
     * A primitive double, so a missing or null key leaves it at 0.0 rather than null. Callers
     * cannot tell that case apart from a real zero average.
     */
    @SerializedName("averageQty")
    public double averageQty;

    @SerializedName("fromDate")
    public String fromDate;

    @SerializedName("thruDate")
    public String thruDate;

    @SerializedName("categoryList")
    public ArrayList<CategoryList> categoryList;

    @SerializedName("subCategoryWiseSaleList")
    public ArrayList<SubCategoryWiseSaleList> subCategoryWiseSaleList;

    @SerializedName("categoryWiseSaleList")
    public ArrayList<CategoryWiseSaleList> categoryWiseSaleList;


    public double getAverageQty() {
        return averageQty;
    }

    public ArrayList<CategoryList> getCategoryList() {
        return categoryList;
    }

    public ArrayList<CategoryWiseSaleList> getCategoryWiseSaleList() {
        return categoryWiseSaleList;
    }

    public String getFromDate() {
        return fromDate;
    }

    public ArrayList<SubCategoryWiseSaleList> getSubCategoryWiseSaleList() {
        return subCategoryWiseSaleList;
    }

    public String getThruDate() {
        return thruDate;
    }
}
