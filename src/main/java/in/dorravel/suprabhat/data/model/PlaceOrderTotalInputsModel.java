/*
 * Carries the inputs and the result of placing an order as Gson-mapped fields: the total,
 * discount, order and payment identifiers, payment mode and reference, cart lines, a nested
 * order-details object and receipt details. Callers fill a Builder and call create(), which copies
 * nine builder values into the model in one step; a few fields can be changed later through
 * setters. placedOrderDetails is never set by the builder, so it starts null and is filled only by
 * setPlacedOrderDetails or by Gson reading an "orderDetailsMap" key.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlaceOrderTotalInputsModel {

    @SerializedName("amount")
    public String amount;
    /**
     * Sent and read under "orderDetails"; this is separate from placedOrderDetails, which maps the
     * "orderDetailsMap" key.
     */
    @SerializedName("orderDetails")
    public PlaceOrderSubInputsModel orderDetails;
    @SerializedName("orderDiscount")
    public String orderDiscount;
    @SerializedName("orderId")
    public String orderId;
    @SerializedName("paymentId")
    public String paymentId;
    @SerializedName("paymentMode")
    public String paymentMode;
    @SerializedName("paymentRef")
    public String paymentRef;
    @SerializedName("productDetails")
    public ArrayList<ModelForCartIndividualProduct> productDetails;
    /**
     * The JSON key is "paymentDetails" even though the field and its getter speak of a receipt, so
     * renaming the field keeps the wire format only while this annotation stays.
     */
    @SerializedName("paymentDetails")
    public ReceiptModel receiptModel;
    @SerializedName("orderDetailsMap")
    public PlacedOrderDetails placedOrderDetails;

    /**
     * Copies every builder value except placedOrderDetails. productDetails and the nested objects
     * are shared by reference, so changing the list after create() also changes it in the model.
     */
    public PlaceOrderTotalInputsModel(Builder builder) {
        amount = builder.amount;
        orderId = builder.orderId;
        paymentId = builder.paymentId;
        paymentRef = builder.paymentRef;
        productDetails = builder.productDetails;
        paymentMode = builder.paymentMode;
        orderDiscount = builder.orderDiscount;
        orderDetails = builder.orderDetails;
        receiptModel = builder.receiptModel;
    }

    public String getAmount() {
        return amount;
    }

    public PlaceOrderSubInputsModel getOrderDetails() {
        return orderDetails;
    }

    public String getOrderDiscount() {
        return orderDiscount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPaymentRef() {
        return paymentRef;
    }

    public PlacedOrderDetails getPlacedOrderDetails() {
        return placedOrderDetails;
    }

    public ArrayList<ModelForCartIndividualProduct> getProductDetails() {
        return productDetails;
    }

    public ReceiptModel getReceiptDetails() {
        return receiptModel;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOrderDetails(PlaceOrderSubInputsModel orderDetails) {
        this.orderDetails = orderDetails;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setPlacedOrderDetails(PlacedOrderDetails placedOrderDetails) {
        this.placedOrderDetails = placedOrderDetails;
    }

    public void setProductDetails(ArrayList<ModelForCartIndividualProduct> productDetails) {
        this.productDetails = productDetails;
    }

    /**
     * Holds values until create() is called. create() may be called more than once, and every
     * result shares the same list and nested objects rather than copies; any field never set stays
     * null.
     */
    public static class Builder {
        private String amount, orderDiscount, orderId, paymentId, paymentMode, paymentRef;
        private ArrayList<ModelForCartIndividualProduct> productDetails;
        private PlaceOrderSubInputsModel orderDetails;
        private ReceiptModel receiptModel;

        public PlaceOrderTotalInputsModel create() {
            return new PlaceOrderTotalInputsModel(this);

        }

        public Builder setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public Builder setOrderDetails(PlaceOrderSubInputsModel orderDetails) {
            this.orderDetails = orderDetails;
            return this;
        }

        public Builder setOrderDiscount(String orderDiscount) {
            this.orderDiscount = orderDiscount;
            return this;
        }

        public Builder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder setPaymentId(String paymentId) {
            this.paymentId = paymentId;
            return this;
        }

        public Builder setPaymentMode(String paymentMode) {
            this.paymentMode = paymentMode;
            return this;
        }

        public Builder setPaymentRef(String paymentRef) {
            this.paymentRef = paymentRef;
            return this;
        }

        public Builder setProductDetails(ArrayList<ModelForCartIndividualProduct> productDetails) {
            this.productDetails = productDetails;
            return this;
        }

        public Builder setReceiptDetails(ReceiptModel receiptModel) {
            this.receiptModel = receiptModel;
            return this;
        }
    }

    /**
     * Non-static inner class, so constructing one with new needs an enclosing
     * PlaceOrderTotalInputsModel instance; it wraps only the order id found under
     * "orderDetailsMap".
     */
    public class PlacedOrderDetails {

        @SerializedName("orderId")
        public String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }


}
