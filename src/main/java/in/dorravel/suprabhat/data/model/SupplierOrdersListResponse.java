package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response body of getFacilityOrders: a supplier facility's orders for the selected month.
 */
public class SupplierOrdersListResponse {

    @SerializedName("orderDetailList")
    @Expose
    private List<OrderDetails> orderDetailList = null;

    public List<OrderDetails> getOrderDetailList() {
        return orderDetailList;
    }
}
