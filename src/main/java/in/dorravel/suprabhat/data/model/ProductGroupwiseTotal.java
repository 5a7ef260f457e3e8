/*
 * Holds one product category's id, name, amount and quantity and can travel between Android
 * components as a Parcelable: writeToParcel flattens the four fields in a fixed order, and CREATOR
 * rebuilds an instance through the Parcel constructor, which calls readFromParcel to read them
 * back in that same order.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductGroupwiseTotal implements Parcelable {

    private String productCategoryId;
    private String categoryName;
    private Double categoryAmt;
    private Double categoryQty;

    /**
     * The only constructor; it fills every field from the parcel, so readFromParcel must read
     * exactly what writeToParcel wrote.
     */
    public ProductGroupwiseTotal(Parcel in) {
        readFromParcel(in);
    }

    public Double getCategoryAmt() {
        return categoryAmt;
    }

    public void setCategoryAmt(Double categoryAmt) {
        this.categoryAmt = categoryAmt;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Double getCategoryQty() {
        return categoryQty;
    }

    public void setCategoryQty(Double categoryQty) {
        this.categoryQty = categoryQty;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(productCategoryId);
        parcel.writeString(categoryName);
        // Written as nullable values, so a null amount survives a round trip.
        parcel.writeValue(categoryAmt);
        parcel.writeValue(categoryQty);
    }

    public static final Parcelable.Creator<ProductGroupwiseTotal> CREATOR = new Parcelable.Creator<ProductGroupwiseTotal>() {
        public ProductGroupwiseTotal createFromParcel(Parcel in) {
            return new ProductGroupwiseTotal(in);
        }

        public ProductGroupwiseTotal[] newArray(int size) {
            return new ProductGroupwiseTotal[size];
        }
    };

    /**
     * Reads the two strings and then the two values in write order; swapping two lines would put
     * the category name into the id, or the quantity into the amount, with no error raised.
     */
    public void readFromParcel(Parcel in) {
        productCategoryId = in.readString();
        categoryName = in.readString();
        categoryAmt = (Double) in.readValue(Double.class.getClassLoader());
        categoryQty = (Double) in.readValue(Double.class.getClassLoader());
    }


}
