/*
 * Carries a Gson-bound response about milk card orders: card types, placed order details, a sale
 * period map, an order id and message strings. The fields are public and can also be reached
 * through getter and setter pairs, and a nested Builder offers a second way to create an instance.
 * The Java names do not follow the JSON keys: orderDetailsList holds milkCardTypeList, and
 * orderedDetailsList holds milkCardOrderDetailsList.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TotalPlacedMilkCardOrdersResponse {
    @SerializedName("milkCardTypeList")
    public ArrayList<MilkCardsIndividualDataModel> orderDetailsList;
    @SerializedName("milkCardOrderDetailsList")
    public ArrayList<MilkCardOrderdetailsListModel> orderedDetailsList;
    /**
     * Holds a single MilkCardssalePeriodMapDataModel object, not a list, despite the field name.
     */
    @SerializedName("salePeriodMap")
    public MilkCardssalePeriodMapDataModel salesPeriodMapList;
    @SerializedName("responseMessage")
    public String responseMessage;
    @SerializedName("orderId")
    public String orderId;
    @SerializedName("successMessage")
    public String successMessage;


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Copies only the response message and the card-type list from the builder. Every other field
     * starts null and gets its value from Gson or a setter.
     */
    public TotalPlacedMilkCardOrdersResponse(Builder builder) {
        this.responseMessage = builder.responseMessage;
        this.orderDetailsList = builder.orderDetailsList;
    }

    public ArrayList<MilkCardOrderdetailsListModel> getOrderedDetailsList() {
        return orderedDetailsList;
    }

    public void setOrderedDetailsList(ArrayList<MilkCardOrderdetailsListModel> orderedDetailsList) {
        this.orderedDetailsList = orderedDetailsList;
    }

    public MilkCardssalePeriodMapDataModel getSalesPeriodMapList() {
        return salesPeriodMapList;
    }

    public void setSalesPeriodMapList(MilkCardssalePeriodMapDataModel salesPeriodMapList) {
        this.salesPeriodMapList = salesPeriodMapList;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    public ArrayList<MilkCardsIndividualDataModel> getOrderDetailsList() {
        return orderDetailsList;
    }

    public void setOrderDetailsList(ArrayList<MilkCardsIndividualDataModel> orderDetailsList) {
        this.orderDetailsList = orderDetailsList;
    }
    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Each setter stores its argument and returns this, so calls can be chained before create()
     * builds the response.
     */
    public static class Builder {
        private String responseMessage;
        private ArrayList<MilkCardsIndividualDataModel> orderDetailsList;
        private ArrayList<MilkCardOrderdetailsListModel> orderedDetailsList;
        private ArrayList<MilkCardssalePeriodMapDataModel> salesPeriodMapList;


        public Builder setOrderedDetailsList(ArrayList<MilkCardOrderdetailsListModel> orderedDetailsList) {
            this.orderedDetailsList = orderedDetailsList;
            return this;
        }

        public Builder setSalesPeriodMapList(ArrayList<MilkCardssalePeriodMapDataModel> salesPeriodMapList) {
            this.salesPeriodMapList = salesPeriodMapList;
            return this;
        }

        public Builder setOrderDetailsList(ArrayList<MilkCardsIndividualDataModel> orderDetailsList) {
            this.orderDetailsList = orderDetailsList;
            return this;
        }

        public Builder setResponseMessage(String responseMessage) {
            this.responseMessage = responseMessage;
            return this;
        }



        /**
         * Builds a new response from the builder's current values on each call. The builder can be
         * reused and changed afterwards, but a response already built keeps the list reference it
         * was given.
         */
        public TotalPlacedMilkCardOrdersResponse create() {
            return new TotalPlacedMilkCardOrdersResponse(this);
        }
    }
}
