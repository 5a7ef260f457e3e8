/*
 * Models a catalog category parsed by Gson: its id, its name, the products in it and its
 * subcategories. The nested CatWiseProductDetails holds one product's category id, product id,
 * code and name, and can be both Java-serialized and parcelled. The outer class is neither, and is
 * filled only by Gson or its setters. Both lists stay null until Gson or a setter assigns them.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryList {
    @SerializedName("id")
    public String id;

    @SerializedName("productDetails")
    public ArrayList<CatWiseProductDetails> productDetails;

    /**
     * Returns the stored list itself, or null when the JSON had no productDetails entry.
     */
    public ArrayList<CatWiseProductDetails> getProductDetails()
    {
        return productDetails;
    }

    /**
     * A static nested class, so products can be created and parcelled without a CategoryList
     * instance.
     */
    public static class CatWiseProductDetails implements Serializable, android.os.Parcelable {
        @SerializedName("catId")
        @Expose
        private String catId;
        @SerializedName("productId")
        @Expose
        private String productId;
        @SerializedName("productCode")
        @Expose
        private String productCode;
        @SerializedName("productName")
        @Expose
        private String productName;

        /**
         * All four fields start null here until Gson fills them through reflection.
         */
        public CatWiseProductDetails() {
        }

        public String getCatId() {
            return catId;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        /**
         * Writes the four strings in declaration order, and the Parcel constructor reads them back
         * in that same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.catId);
            dest.writeString(this.productId);
            dest.writeString(this.productCode);
            dest.writeString(this.productName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        protected CatWiseProductDetails(Parcel in) {
            this.catId = in.readString();
            this.productId = in.readString();
            this.productCode = in.readString();
            this.productName = in.readString();
        }

        /**
         * Lets Android rebuild products from a parcel, one at a time or as typed lists and arrays.
         */
        public static final android.os.Parcelable.Creator<CatWiseProductDetails> CREATOR = new android.os.Parcelable.Creator<CatWiseProductDetails>() {
            @Override
            public CatWiseProductDetails createFromParcel(Parcel source) {
                return new CatWiseProductDetails(source);
            }

            @Override
            public CatWiseProductDetails[] newArray(int size) {
                return new CatWiseProductDetails[size];
            }
        };
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Declared among the methods. Its position has no effect on Gson, which maps it through its
     * annotation.
     */
    @SerializedName("name")
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<SubCatDetails> getSubCatDetails() {
        return subCatDetails;
    }

    /**
     * Stays null when the JSON lacks subCatDetails, so callers of getSubCatDetails must allow for
     * a null list.
     */
    @SerializedName("subCatDetails")
    public ArrayList<SubCatDetails> subCatDetails;

    public void setName(String name) {
        this.name = name;
    }

    public void setSubCatDetails(ArrayList<SubCatDetails> subCatDetails) {
        this.subCatDetails = subCatDetails;
    }



}
