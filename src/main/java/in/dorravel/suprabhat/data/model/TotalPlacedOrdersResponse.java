/*
 * Holds a Gson-bound response for placed orders: a date range, a message and a list of per-order
 * models. An instance is built either by Gson or through the nested Builder.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TotalPlacedOrdersResponse {
    @SerializedName("fromDate")
    public String fromDate;
    @SerializedName("thruDate")
    public String thruDate;
    @SerializedName("responseMessage")
    public String responseMessage;
    @SerializedName("orderDetailsList")
    public ArrayList<PlacedOrdersIndividualOrderModel> orderDetailsList;

    /**
     * Takes only the message and the order list from the builder, so fromDate and thruDate stay
     * null unless Gson fills them or code writes the public fields directly.
     */
    public TotalPlacedOrdersResponse(Builder builder) {
        this.responseMessage = builder.responseMessage;
        this.orderDetailsList = builder.orderDetailsList;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getThruDate() {
        return thruDate;
    }

    public ArrayList<PlacedOrdersIndividualOrderModel> getOrderDetailsList() {
        return orderDetailsList;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public static class Builder {
        private String responseMessage;
        private ArrayList<PlacedOrdersIndividualOrderModel> orderDetailsList;

        public Builder setOrderDetailsList(ArrayList<PlacedOrdersIndividualOrderModel> orderDetailsList) {
            this.orderDetailsList = orderDetailsList;
            return this;
        }

        public Builder setResponseMessage(String responseMessage) {
            this.responseMessage = responseMessage;
            return this;
        }

        /**
         * Each call returns a new response that shares the builder's current list reference.
         */
        public TotalPlacedOrdersResponse create() {
            return new TotalPlacedOrdersResponse(this);
        }
    }
}
