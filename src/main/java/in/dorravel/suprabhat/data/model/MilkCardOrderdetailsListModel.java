/*
 * Describes one milk card order line: order, card type, product, quantity, price, total, validity
 * dates, a cancel flag and a transaction reference. Every value is a string parsed from JSON, and
 * the whole record can be passed through an Android Parcel. The fields are public and also have
 * getters and setters, so callers may use either. Parceling moves twelve strings in one fixed
 * order, in which description is written and read second to last rather than in its declared place
 * after milkCardTypeId.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MilkCardOrderdetailsListModel implements Parcelable {

    /**
     * Quantity, unitPrice and grandTotal are strings like every other field here, so any
     * arithmetic needs the caller to parse them and to handle null for a key missing from the
     * JSON.
     */
    @SerializedName("orderId")
    public String orderId;
    @SerializedName("milkCardTypeId")
    public String milkCardTypeId;
    @SerializedName("description")
    public String description;
    @SerializedName("productId")
    public String productId;
    @SerializedName("quantity")
    public String quantity;
    @SerializedName("unitPrice")
    public String unitPrice;
    @SerializedName("grandTotal")
    public String grandTotal;
    @SerializedName("orderDate")
    public String orderDate;
    @SerializedName("fromDate")
    public String fromDate;
    @SerializedName("thruDate")
    public String thruDate;
    /**
     * The cancel flag is text, not a boolean, so code that tests it must compare strings.
     */
    @SerializedName("allowToCancelMilkCard")
    public String allowToCancelMilkCard;
    @SerializedName("transRefId")
    public String transRefId;

    public String getOrderId() {
        return orderId;
    }

    public String getMilkCardTypeId() {
        return milkCardTypeId;
    }

    public String getDescription() {
        return description;
    }

    public String getProductId() {
        return productId;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getThruDate() {
        return thruDate;
    }

    public String getAllowToCancelMilkCard() {
        return allowToCancelMilkCard;
    }

    public String getTransRefId() {
        return transRefId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setMilkCardTypeId(String milkCardTypeId) {
        this.milkCardTypeId = milkCardTypeId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setGrandTotal(String grandTotal) {
        this.grandTotal = grandTotal;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setThruDate(String thruDate) {
        this.thruDate = thruDate;
    }

    public void setAllowToCancelMilkCard(String allowToCancelMilkCard) {
        this.allowToCancelMilkCard = allowToCancelMilkCard;
    }

    public void setTransRefId(String transRefId) {
        this.transRefId = transRefId;
    }

    /**
     * The read order must match writeToParcel field by field.
     */
    public MilkCardOrderdetailsListModel(Parcel in) {
        // description is read eleventh, after allowToCancelMilkCard, to mirror its position in
        // writeToParcel rather than its place in the declarations.
        this.orderId = in.readString();
        this.milkCardTypeId = in.readString();
        this.productId = in.readString();
        this.quantity = in.readString();
        this.unitPrice = in.readString();
        this.grandTotal = in.readString();
        this.orderDate = in.readString();
        this.fromDate = in.readString();
        this.thruDate = in.readString();
        this.allowToCancelMilkCard = in.readString();
        this.description = in.readString();
        this.transRefId = in.readString();
    }

    /**
     * The platform uses this to rebuild single instances and arrays; newArray only allocates, so
     * every slot starts as null.
     */
    public static final Parcelable.Creator<MilkCardOrderdetailsListModel> CREATOR = new Parcelable.Creator<MilkCardOrderdetailsListModel>() {
        @Override
        public MilkCardOrderdetailsListModel createFromParcel(Parcel source) {
            return new MilkCardOrderdetailsListModel(source);
        }

        @Override
        public MilkCardOrderdetailsListModel[] newArray(int size) {
            return new MilkCardOrderdetailsListModel[size];
        }
    };

    /**
     * Zero because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes twelve strings, from orderId through transRefId; the Parcel constructor reads
     * them back in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.milkCardTypeId);
        dest.writeString(this.productId);
        dest.writeString(this.quantity);
        dest.writeString(this.unitPrice);
        dest.writeString(this.grandTotal);
        dest.writeString(this.orderDate);
        dest.writeString(this.fromDate);
        dest.writeString(this.thruDate);
        dest.writeString(this.allowToCancelMilkCard);
        dest.writeString(this.description);
        dest.writeString(this.transRefId);
    }

    /**
     * An inner, non-static class, so creating a Builder needs an existing instance of the outer
     * model. setOrderId stores its argument in cardType and returns the same Builder for chaining.
     */
    public class Builder {

        private String cardType;
        private String description;
        private String amount;

        public Builder setOrderId(String orderId) {
            this.cardType = orderId;
            return this;
        }
    }
}
