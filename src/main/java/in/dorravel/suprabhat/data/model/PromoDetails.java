/*
 * Describes one free-product promotion: an ordered product, a free product and a free quantity.
 * Gson fills it from JSON, and Android can pass it between components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the three fields in the same order.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoDetails implements Parcelable {
    public static final Creator<PromoDetails> CREATOR = new Creator<PromoDetails>() {
        @Override
        public PromoDetails createFromParcel(Parcel in) {
            return new PromoDetails(in);
        }

        @Override
        public PromoDetails[] newArray(int size) {
            return new PromoDetails[size];
        }
    };
    @SerializedName("indentProduct")
    @Expose
    private String indentProduct;
    @SerializedName("freeProduct")
    @Expose
    private String freeProduct;
    /**
     * Kept as a primitive double, so a missing JSON value leaves 0.0 rather than null.
     */
    @SerializedName("freeQty")
    @Expose
    private double freeQty;

    /**
     * Reads in the order writeToParcel writes: two strings, then a double. Changing either side
     * alone would shift the values into the wrong fields.
     */
    protected PromoDetails(Parcel in) {
        this.indentProduct = in.readString();
        this.freeProduct = in.readString();
        this.freeQty = in.readDouble();
    }

    public String getFreeProduct() {
        return freeProduct;
    }

    /**
     * Boxes the primitive into a Double, so the result is never null.
     */
    public Double getFreeQty() {
        return freeQty;
    }

    public String getIndentProduct() {
        return indentProduct;
    }

    /**
     * String.valueOf(double) always prints a decimal part; for example, 2 gives "2.0" and 0.5
     * gives "0.5".
     */
    public String getQuantityAsString() {
        return String.valueOf(freeQty);
    }

    public void setFreeProduct(String freeProduct) {
        this.freeProduct = freeProduct;
    }

    /**
     * The Double argument is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setFreeQty(Double freeQty) {
        this.freeQty = freeQty;
    }

    public void setIndentProduct(String indentProduct) {
        this.indentProduct = indentProduct;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.indentProduct);
        dest.writeString(this.freeProduct);
        dest.writeDouble(this.freeQty);
    }

}
