/*
 * Groups the subscription entries for a single date, as Gson maps them from the "date" and
 * "subScriptionList" keys.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DayWiseIndentList {

    @SerializedName("date")
    @Expose
    private String date;

    /**
     * The key's capital S must match the JSON exactly. The list stays null when the key is absent.
     */
    @SerializedName("subScriptionList")
    @Expose
    private List<CustomerDayWiseSubscriptionDetails> subScriptionList = null;

    public String getDate() {
        return date;
    }

    public List<CustomerDayWiseSubscriptionDetails> getSubScriptionList() {
        return subScriptionList;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSubScriptionList(List<CustomerDayWiseSubscriptionDetails> subScriptionList) {
        this.subScriptionList = subScriptionList;
    }
}
