/*
 * Mirrors ProductReturnDetails field for field, with the same JSON keys and the same parcel
 * layout, but can also be built directly from seven strings through a public constructor.
 * writeToParcel flattens the seven fields in a fixed order and CREATOR rebuilds an object through
 * the protected Parcel constructor, which reads them back in that order. It carries no edit flag.
 * All quantities are kept as strings, so any parsing happens in callers.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductReturnDetailsDummy implements Comparable<ProductReturnDetailsDummy>, Parcelable {

    /**
     * Filled from the JSON key productId, and returnProductQty below from returnsQty, so field
     * names do not match the wire names.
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

    @SerializedName("returnsQtySecond")
    @Expose
    private String returnProductQtySecond;

    @SerializedName("returnReasonSecond")
    @Expose
    private String returnReasonSecond;


    /**
     * Arguments follow the same order as the parcel layout, from id through returnReasonSecond;
     * each is stored as given, null included, with no validation.
     */
    public ProductReturnDetailsDummy(String returnProductId, String returnProductName, String returnProductQty, String deliveredQty, String returnReason, String returnProductQtySecond, String returnReasonSecond) {
        this.returnProductId = returnProductId;
        this.returnProductName = returnProductName;
        this.returnProductQty = returnProductQty;
        this.deliveredQty = deliveredQty;
        this.returnReason = returnReason;
        this.returnProductQtySecond = returnProductQtySecond;
        this.returnReasonSecond = returnReasonSecond;
    }

    @Override
    public int compareTo(ProductReturnDetailsDummy details) {
        return 0;
    }

    /**
     * Parcelable lookup entry: createFromParcel hands the parcel to the protected constructor, and
     * newArray gives a typed array of nulls of the asked size.
     */
    public static final Creator<ProductReturnDetailsDummy> CREATOR = new Creator<ProductReturnDetailsDummy>() {
        @Override
        public ProductReturnDetailsDummy createFromParcel(Parcel in) {
            return new ProductReturnDetailsDummy(in);
        }

        @Override
        public ProductReturnDetailsDummy[] newArray(int size) {
            return new ProductReturnDetailsDummy[size];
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

    public void setDeliveredQty(String deliveredQty) {
        this.deliveredQty = deliveredQty;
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

    /**
     * Reads the strings back in write order; if the readString for returnProductQty were dropped,
     * deliveredQty would receive the return quantity and every later field would shift by one.
     */
    protected ProductReturnDetailsDummy(Parcel in) {
        returnProductId = in.readString();
        returnProductName = in.readString();
        returnProductQty = in.readString();
        deliveredQty = in.readString();
        returnReason = in.readString();
        returnProductQtySecond = in.readString();
        returnReasonSecond = in.readString();
    }
}
