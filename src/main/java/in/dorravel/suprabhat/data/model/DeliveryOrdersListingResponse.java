/*
 * Models one delivery order in a listing. Gson fills the order, customer facility and status
 * fields and a nested list of product lines, and the Parcelable code lets the order and its lines
 * travel between Android components. The nested ProductDetailsList class is parceled inside the
 * outer object through writeTypedList and createTypedArrayList, so the write and read orders of
 * both classes must stay in step. An int expand/collapse flag sits beside the server data.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DeliveryOrdersListingResponse implements Parcelable {

    @SerializedName("date")

    @Expose
    private String date;
    @SerializedName("fieldNotes")

    @Expose
    private String fieldNotes;
    @SerializedName("reasonId")

    @Expose
    private String reasonId;
    @SerializedName("status")

    @Expose
    private String status;
    @SerializedName("productsCount")

    @Expose
    private String productsCount;
    @SerializedName("deliveryId")

    @Expose
    private String deliveryId;
    @SerializedName("customerFacilityId")

    @Expose
    private String customerFacilityId;
    @SerializedName("customerFacilityName")

    @Expose
    private String customerFacilityName;

    @SerializedName("customerFacilityCode")
    @Expose
    private String customerFacilityCode;
    private int expand_or_collapse = 0;

    public String getCustomerFacilityCode() {
        return customerFacilityCode;
    }

    public void setCustomerFacilityCode(String customerFacilityCode) {
        this.customerFacilityCode = customerFacilityCode;
    }

    /**
     * The empty-list initializer applies only when a Java constructor runs. The Parcel constructor
     * overwrites it with createTypedArrayList's result, which is null when a null list was
     * written.
     */
    @SerializedName("productDetailsList")
    @Expose
    private ArrayList<ProductDetailsList> productDetailsList = new ArrayList<>();

    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("comments")
    @Expose
    private String comments;

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getPromoApplied() {
        return promoApplied;
    }

    public void setPromoApplied(String promoApplied) {
        this.promoApplied = promoApplied;
    }

    /**
     * Like every amount and count in this class, these are Strings that callers must parse
     * themselves.
     */
    @SerializedName("orderAmount")
    @Expose
    private String orderAmount;
    @SerializedName("promoApplied")
    @Expose
    private String promoApplied;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Line item for one product in the order. It implements both Serializable and Parcelable, so
     * it can go through Java serialization as well as being parceled in the outer order's list.
     */
    public static class ProductDetailsList implements Serializable, Parcelable {

        @SerializedName("productId")

        @Expose
        private String productId;
        @SerializedName("productName")

        @Expose
        private String productName;
        @SerializedName("deliveredQty")

        @Expose
        private String deliveredQty;
        @SerializedName("indentQty")

        @Expose
        private String indentQty;
        @SerializedName("amount")

        @Expose
        private String amount;
        @SerializedName("promoApplied")

        @Expose
        private String promoApplied;

        /**
         * Reads six strings in the order writeToParcel writes them: id, name, delivered, indent,
         * amount, promo. This is the only declared constructor, so code outside the package gets
         * instances from CREATOR or from Gson.
         */
        protected ProductDetailsList(Parcel in) {
            productId = in.readString();
            productName = in.readString();
            deliveredQty = in.readString();
            indentQty = in.readString();
            amount = in.readString();
            promoApplied = in.readString();
        }

        /**
         * Passed to createTypedArrayList by the outer class's Parcel constructor to rebuild each
         * element of the list.
         */
        public static final Creator<ProductDetailsList> CREATOR = new Creator<ProductDetailsList>() {
            @Override
            public ProductDetailsList createFromParcel(Parcel in) {
                return new ProductDetailsList(in);
            }

            @Override
            public ProductDetailsList[] newArray(int size) {
                return new ProductDetailsList[size];
            }
        };

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDeliveredQty() {
            return deliveredQty;
        }

        public void setDeliveredQty(String deliveredQty) {
            this.deliveredQty = deliveredQty;
        }

        public String getIndentQty() {
            return indentQty;
        }

        public void setIndentQty(String indentQty) {
            this.indentQty = indentQty;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getPromoApplied() {
            return promoApplied;
        }

        public void setPromoApplied(String promoApplied) {
            this.promoApplied = promoApplied;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(productId);
            dest.writeString(productName);
            dest.writeString(deliveredQty);
            dest.writeString(indentQty);
            dest.writeString(amount);
            dest.writeString(promoApplied);
        }
    }

    public String getCustomerFacilityId() {
        return customerFacilityId;
    }

    public void setCustomerFacilityId(String customerFacilityId) {
        this.customerFacilityId = customerFacilityId;
    }

    public String getCustomerFacilityName() {
        return customerFacilityName;
    }

    public void setCustomerFacilityName(String customerFacilityName) {
        this.customerFacilityName = customerFacilityName;
    }


    public int getExpand_or_collapse() {
        return expand_or_collapse;
    }

    public void setExpand_or_collapse(int expand_or_collapse) {
        this.expand_or_collapse = expand_or_collapse;
    }

    public ArrayList<ProductDetailsList> getProductDetailsList() {
        return productDetailsList;
    }

    public void setProductDetailsList(ArrayList<ProductDetailsList> productDetailsList) {
        this.productDetailsList = productDetailsList;
    }

    public String getDate() {
        return date;
    }


    public void setDate(String date) {
        this.date = date;
    }

    public String getFieldNotes() {
        return fieldNotes;
    }

    public void setFieldNotes(String fieldNotes) {
        this.fieldNotes = fieldNotes;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProductsCount() {
        return productsCount;
    }

    public void setProductsCount(String productsCount) {
        this.productsCount = productsCount;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    /**
     * Mirrors writeToParcel: nine strings, then the product list, then four strings. The list must
     * be read at the same point it was written, or the following strings are read from the wrong
     * bytes.
     */
    protected DeliveryOrdersListingResponse(Parcel in) {
        date = in.readString();
        fieldNotes = in.readString();
        reasonId = in.readString();
        status = in.readString();
        productsCount = in.readString();
        deliveryId = in.readString();
        customerFacilityId = in.readString();
        customerFacilityName = in.readString();
        customerFacilityCode = in.readString();
       // Yields null, not an empty list, when the writer passed a null list.
       productDetailsList = in.createTypedArrayList(ProductDetailsList.CREATOR);
        orderId = in.readString();
        orderAmount = in.readString();
        promoApplied = in.readString();
        comments = in.readString();
    }

    /**
     * Factory Android uses to rebuild orders and order arrays from a Parcel, for example when one
     * is passed in an Intent extra.
     */
    public static final Creator<DeliveryOrdersListingResponse> CREATOR = new Creator<DeliveryOrdersListingResponse>() {
        @Override
        public DeliveryOrdersListingResponse createFromParcel(Parcel in) {
            return new DeliveryOrdersListingResponse(in);
        }

        @Override
        public DeliveryOrdersListingResponse[] newArray(int size) {
            return new DeliveryOrdersListingResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(fieldNotes);
        dest.writeString(reasonId);
        dest.writeString(status);
        dest.writeString(productsCount);
        dest.writeString(deliveryId);
        dest.writeString(customerFacilityId);
        dest.writeString(customerFacilityName);
        dest.writeString(customerFacilityCode);
        dest.writeTypedList(productDetailsList);
        dest.writeString(orderId);
        dest.writeString(orderAmount);
        dest.writeString(promoApplied);
        dest.writeString(comments);
    }
}
