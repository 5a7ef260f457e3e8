/*
 * Holds one product's return entry, with up to two return quantities and reasons next to the
 * delivered quantity, filled by Gson and passed between Android components as a Parcelable. The
 * Parcel constructor reads the seven string fields in the order writeToParcel writes them, and
 * CREATOR calls that constructor, so the two lists must be kept in step. All quantities are
 * strings, leaving any number parsing to callers. An isQuantityEdited flag sits beside the mapped
 * fields for callers to set and read.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductReturnDetails implements Comparable<ProductReturnDetails>, Parcelable {

    /**
     * The field name differs from the JSON key: it is filled from productId, and likewise
     * returnProductQty comes from returnsQty.
     */
    @SerializedName("productId")
    @Expose
    private String returnProductId;
    @SerializedName("returnProductName")
    @Expose
    private String returnProductName;
    @SerializedName("returnsQty")
    @Expose
    private String returnProductQty;
    @SerializedName("deliveredQty")
    @Expose
    private String deliveredQty;
    @SerializedName("returnReason")
    @Expose
    private String returnReason;

    /**
     * A second quantity and reason pair, read from returnsQtySecond and returnReasonSecond and
     * stored alongside the first pair.
     */
    @SerializedName("returnsQtySecond")
    @Expose
    private String returnProductQtySecond;

    @SerializedName("returnReasonSecond")
    @Expose
    private String returnReasonSecond;

    /**
     * Not part of the parcel format, so an instance rebuilt from a parcel starts with it false
     * whatever the sending side held.
     */
    private boolean isQuantityEdited = false;

    /**
     * Reads seven strings in the write order of writeToParcel; for example the third string read
     * becomes returnProductQty, matching the third one written.
     */
    protected ProductReturnDetails(Parcel in) {
        returnProductId = in.readString();
        returnProductName = in.readString();
        returnProductQty = in.readString();
        deliveredQty = in.readString();
        returnReason = in.readString();
        returnProductQtySecond = in.readString();
        returnReasonSecond = in.readString();
    }

    @Override
    public int compareTo(ProductReturnDetails details) {
        return 0;
    }

    public static final Creator<ProductReturnDetails> CREATOR = new Creator<ProductReturnDetails>() {
        @Override
        public ProductReturnDetails createFromParcel(Parcel in) {
            return new ProductReturnDetails(in);
        }

        @Override
        public ProductReturnDetails[] newArray(int size) {
            return new ProductReturnDetails[size];
        }
    };

    public String getDeliveredQty() {
        return deliveredQty;
    }

    public String getReturnProductId() {
        return returnProductId;
    }

    public String getReturnProductName() {
        return returnProductName;
    }

    public String getReturnProductQty() {
        return returnProductQty;
    }

    public String getReturnProductQtySecond() {
        return returnProductQtySecond;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public String getReturnReasonSecond() {
        return returnReasonSecond;
    }


    public boolean isQuantityEdited() {
        return isQuantityEdited;
    }

    public void setDeliveredQty(String deliveredQty) {
        this.deliveredQty = deliveredQty;
    }

    public void setQuantityEdited(boolean quantityEdited) {
        isQuantityEdited = quantityEdited;
    }

    public void setReturnProductId(String returnProductId) {
        this.returnProductId = returnProductId;
    }

    public void setReturnProductName(String returnProductName) {
        this.returnProductName = returnProductName;
    }

    public void setReturnProductQty(String returnProductQty) {
        this.returnProductQty = returnProductQty;
    }

    public void setReturnProductQtySecond(String returnProductQtySecond) {
        this.returnProductQtySecond = returnProductQtySecond;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public void setReturnReasonSecond(String returnReasonSecond) {
        this.returnReasonSecond = returnReasonSecond;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(returnProductId);
        parcel.writeString(returnProductName);
        parcel.writeString(returnProductQty);
        parcel.writeString(deliveredQty);
        parcel.writeString(returnReason);
        parcel.writeString(returnProductQtySecond);
        parcel.writeString(returnReasonSecond);
    }
}
