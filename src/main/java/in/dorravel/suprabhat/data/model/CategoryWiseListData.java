/*
 * Models one category row of a category-wise listing as read from JSON: id, description, a numeric
 * quantity, a litre quantity kept as text, and nested lists of product details and sub-categories.
 * Both the row and its nested SubCategoryDetails are Parcelable, but the parcel keeps only the
 * four scalar fields. After a round trip the two lists come back null and expanded comes back
 * false. Read and write order (id, description, quantity, ltrQuantity) must match in each class.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryWiseListData implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("description")
    public String description;
    @SerializedName("ltrQuantity")
    public String ltrQuantity;
    /**
     * A JSON number here, unlike ltrQuantity, which stays a string and is never parsed in this
     * class.
     */
    @SerializedName("quantity")
    public double quantity;
    /**
     * Neither list is parcelled, so code that needs them after passing this object through a
     * Parcel must supply them again, for example with setProductDetails or the public field.
     */
    @SerializedName("productDetails")
    public List<CategoryProductDetails> productDetails;
    @SerializedName("subCatDetails")
    public List<SubCategoryDetails> subCatDetails;
    private boolean expanded = false;


    public static final Creator<CategoryWiseListData> CREATOR = new Creator<CategoryWiseListData>() {
        @Override
        public CategoryWiseListData createFromParcel(Parcel in) {
            return new CategoryWiseListData(in);
        }

        @Override
        public CategoryWiseListData[] newArray(int size) {
            return new CategoryWiseListData[size];
        }
    };

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getLtrQuantity() {
        return ltrQuantity;
    }

    public List<CategoryProductDetails> getProductDetails() {
        return productDetails;
    }

    public double getQuantity() {
        return quantity;
    }

    public List<SubCategoryDetails> getSubCatDetails() {
        return subCatDetails;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setLtrQuantity(String ltrQuantity) {
        this.ltrQuantity = ltrQuantity;
    }

    public void setProductDetails(List<CategoryProductDetails> productDetails) {
        this.productDetails = productDetails;
    }

    /**
     * Reads the double between the two leading strings and ltrQuantity, mirroring writeToParcel. A
     * mismatch would misread the bytes for every later field.
     */
    public CategoryWiseListData(Parcel in) {
        id = in.readString();
        description = in.readString();
        quantity = in.readDouble();
        ltrQuantity = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(id);
        dest.writeString(description);
        dest.writeDouble(quantity);
        dest.writeString(ltrQuantity);
    }

    /**
     * Sub-category entry with the same four scalar fields and JSON keys as its parent row, but
     * without the nested lists and the expanded flag. It parcels the same fields in the same
     * order.
     */
    public static class SubCategoryDetails implements Parcelable {
        @SerializedName("id")
        public String id;
        @SerializedName("description")
        public String description;
        @SerializedName("ltrQuantity")
        public String ltrQuantity;
        @SerializedName("quantity")
        public double quantity;

        public static final Creator<SubCategoryDetails> CREATOR = new Creator<SubCategoryDetails>() {
            @Override
            public SubCategoryDetails createFromParcel(Parcel in) {
                return new SubCategoryDetails(in);
            }

            @Override
            public SubCategoryDetails[] newArray(int size) {
                return new SubCategoryDetails[size];
            }
        };

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getLtrQuantity() {
            return ltrQuantity;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setLtrQuantity(String ltrQuantity) {
            this.ltrQuantity = ltrQuantity;
        }

        /**
         * Reads in the exact order that writeToParcel below writes.
         */
        public SubCategoryDetails(Parcel in) {
            id = in.readString();
            description = in.readString();
            quantity = in.readDouble();
            ltrQuantity = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeString(id);
            dest.writeString(description);
            dest.writeDouble(quantity);
            dest.writeString(ltrQuantity);
        }
    }


}
