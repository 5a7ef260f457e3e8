/*
 * Gson target for a response that carries a route id, a total amount as text, and a list of unpaid
 * entries read from the "supplierRcptsPmtsList" key.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnPaidResponse {

    @SerializedName("routeId")
    @Expose
    private String routeId;
    /**
     * Starts as null and stays null when the JSON lacks this key, so callers must check it before
     * iterating.
     */
    @SerializedName("supplierRcptsPmtsList")
    @Expose
    private List<UnpaidDetails> unpaidList = null;

    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;

    public String getRouteId() {
        return routeId;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public List<UnpaidDetails> getUnpaidList() {
        return unpaidList;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUnpaidList(List<UnpaidDetails> unpaidList) {
        this.unpaidList = unpaidList;
    }
}
