/*
 * Carries a Gson-decoded sales summary: a list of per-day sales entries and the product category
 * names, each reachable through a plain getter and setter.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesSummary {

    /**
     * The JSON key daywiseMap must hold an array for this List field; when the key is absent the
     * getter returns null.
     */
    @SerializedName("daywiseMap")
    @Expose
    private List<DayWiseSalesData> dayWiseSalesDataList;

    @SerializedName("productCategory")
    @Expose
    private List<String> productCategories;

    public List<DayWiseSalesData> getDayWiseSalesDataList() {
        return dayWiseSalesDataList;
    }

    public List<String> getProductCategories() {
        return productCategories;
    }

    public void setDayWiseSalesDataList(List<DayWiseSalesData> dayWiseSalesDataList) {
        this.dayWiseSalesDataList = dayWiseSalesDataList;
    }

    public void setProductCategories(List<String> productCategories) {
        this.productCategories = productCategories;
    }
}
