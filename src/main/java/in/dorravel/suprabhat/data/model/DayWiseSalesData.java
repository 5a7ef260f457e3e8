/*
 * Gson model of one day's sales. It holds a day label, the day's total as text, a list of
 * per-customer details and a list of product details.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DayWiseSalesData {

    /**
     * The JSON key "day" fills a field named date, so getDate and setDate carry the "day" value.
     */
    @SerializedName("day")
    @Expose
    private String date;

    /**
     * Kept as the string the JSON sent; callers must parse it before doing arithmetic.
     */
    @SerializedName("dayTotal")
    @Expose
    private String dayTotal;

    /**
     * The two list fields have package visibility rather than private, and each stays null when
     * its key is missing.
     */
    @SerializedName("customerWiseDetails")
    @Expose
    List<CustomerWiseDetails> customerWiseDetailsList;

    @SerializedName("productDetails")
    @Expose
    List<ProductDetail> produductDetailsList;



    public List<CustomerWiseDetails> getCustomerWiseDetailsList() {
        return customerWiseDetailsList;
    }

    public String getDate() {
        return date;
    }

    public String getDayTotal() {
        return dayTotal;
    }

    public List<ProductDetail> getProduductDetailsList() {
        return produductDetailsList;
    }



    public void setCustomerWiseDetailsList(List<CustomerWiseDetails> customerWiseDetailsList) {
        this.customerWiseDetailsList = customerWiseDetailsList;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDayTotal(String dayTotal) {
        this.dayTotal = dayTotal;
    }

    public void setProduductDetailsList(List<ProductDetail> produductDetailsList) {
        this.produductDetailsList = produductDetailsList;
    }
}
