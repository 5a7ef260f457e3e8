/*
 * Wraps the "deliveryList" JSON array into a single ArrayList of DeliveryList entries.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DayWiseOrdersListModel {
    /**
     * Stays null when the key is absent, so callers must check it before use.
     */
    @SerializedName("deliveryList")
    @Expose
    private ArrayList<DeliveryList> deliveryList = null;

    public ArrayList<DeliveryList> getDeliveryList() {
        return deliveryList;
    }

    public void setDeliveryList(ArrayList<DeliveryList> deliveryList) {
        this.deliveryList = deliveryList;
    }

}
