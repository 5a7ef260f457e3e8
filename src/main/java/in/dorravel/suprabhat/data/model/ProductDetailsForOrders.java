/*
 * Carries one product line of an order, read from JSON through Gson and passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel form a pair that must stay
 * in step, and CREATOR is what the platform calls to rebuild instances and arrays of them.
 * Quantities and money are boxed Doubles, so absent values stay null through both JSON and the
 * parcel.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductDetailsForOrders  implements  Parcelable{
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("productCategoryId")
    @Expose
    private String productCategoryId;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("deliveredQty")
    @Expose
    private Double deliveredQty;
    @SerializedName("unitPrice")
    @Expose
    private Double unitPrice;
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("indentQty")
    @Expose
    private Double indentQty;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: four strings, then four
     * nullable doubles. Reordering either side shifts every later value.
     */
    protected ProductDetailsForOrders(Parcel in) {
        productId = in.readString();
        productName = in.readString();
        productCategoryId = in.readString();
        categoryName = in.readString();
        // readValue gives back null where writeValue wrote null, and the cast keeps it null; a
        // primitive readDouble here would not match what writeToParcel sends.
        deliveredQty = (Double) in.readValue(Double.class.getClassLoader());
        unitPrice = (Double) in.readValue(Double.class.getClassLoader());
        amount = (Double) in.readValue(Double.class.getClassLoader());
        indentQty = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Android finds this field by its exact name and static final form when unparceling;
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls for typed-array reads.
     */
    public static final Creator<ProductDetailsForOrders> CREATOR = new Creator<ProductDetailsForOrders>() {
        @Override
        public ProductDetailsForOrders createFromParcel(Parcel in) {
            return new ProductDetailsForOrders(in);
        }

        @Override
        public ProductDetailsForOrders[] newArray(int size) {
            return new ProductDetailsForOrders[size];
        }
    };

    /**
     * Returns null when the JSON had no amount; unboxing the result to double without a check
     * would throw a NullPointerException.
     */
    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Double getDeliveredQty() {
        return deliveredQty;
    }

    public void setDeliveredQty(Double deliveredQty) {
        this.deliveredQty = deliveredQty;
    }

    public Double getIndentQty() {
        return indentQty;
    }

    public void setIndentQty(Double indentQty) {
        this.indentQty = indentQty;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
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

    public Double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * The four Double fields are written as nullable values, so a value that is null in the JSON
     * survives a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so missing ids and names cross the parcel as null too.
        dest.writeString(productId);
        dest.writeString(productName);
        dest.writeString(productCategoryId);
        dest.writeString(categoryName);
        dest.writeValue(deliveredQty);
        dest.writeValue(unitPrice);
        dest.writeValue(amount);
        dest.writeValue(indentQty);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
