/*
 * Carries one product line within a category (id, name, unit of measure, quantity and litre
 * quantity, all as strings), filled from JSON through the SerializedName keys. It can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must stay
 * in step: both handle the same six strings in the same order. The expanded flag is UI state only.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CategoryProductDetails implements Parcelable {
    @SerializedName("productId")
    public String productId;
    @SerializedName("productName")
    public String productName;
    @SerializedName("productUom")
    public String productUom;
    @SerializedName("qty")
    public String qty;
    @SerializedName("uomDescription")
    public String uomDescription;
    @SerializedName("ltrQty")
    public String ltrQty;
    /**
     * Not written to the parcel, so a copy rebuilt by CREATOR always starts collapsed.
     */
    private boolean expanded = false;

    public static final Creator<CategoryProductDetails> CREATOR = new Creator<CategoryProductDetails>() {
        @Override
        public CategoryProductDetails createFromParcel(Parcel in) {
            return new CategoryProductDetails(in);
        }

        @Override
        public CategoryProductDetails[] newArray(int size) {
            return new CategoryProductDetails[size];
        }
    };

    public String getLtrQty() {
        return ltrQty;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductUom() {
        return productUom;
    }

    public String getQty() {
        return qty;
    }

    public String getUomDescription() {
        return uomDescription;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setLtrQty(String ltrQty) {
        this.ltrQty = ltrQty;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductUom(String productUom) {
        this.productUom = productUom;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setUomDescription(String uomDescription) {
        this.uomDescription = uomDescription;
    }

    /**
     * Reads productUom last, not in declaration order, to match writeToParcel. Reordering either
     * side alone would shift every later value into the wrong field.
     */
    protected CategoryProductDetails(Parcel in) {
        productId = in.readString();
        productName = in.readString();
        qty = in.readString();
        uomDescription = in.readString();
        ltrQty = in.readString();
        productUom = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, since it holds only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(productId);
        dest.writeString(productName);
        dest.writeString(qty);
        dest.writeString(uomDescription);
        dest.writeString(ltrQty);
        dest.writeString(productUom);
    }
}
