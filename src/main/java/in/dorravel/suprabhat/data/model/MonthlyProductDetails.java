/*
 * Describes one product entry with a name, id, integer quantity and amount, an optional price, and
 * a flag marking it as new. Gson reads the name, id, quantity and amount from the keys named in
 * SerializedName. The whole object, including price and the flag, can be passed as a Parcelable or
 * copied with clone. Equality depends only on the product id, so collections treat two entries
 * with the same id as the same product.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MonthlyProductDetails implements Parcelable, Cloneable {
    @Expose
    @SerializedName("productName")
    private String productName;
    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("quantity")
    private int quantity;

    @Expose
    @SerializedName("amount")
    private int amount;
    /**
     * Neither field is annotated for Gson; the flag defaults to false, and both fields still
     * travel through the Parcel.
     */
    private boolean isNewProduct = false;
    private Integer price;

    /**
     * The quantity parameter is an Integer unboxed into an int field, so passing null throws
     * NullPointerException. The amount is left at 0.
     */
    public MonthlyProductDetails(String productId, String productName, Integer quantity, Integer price, boolean isNewProduct) {
        this.price = price;
        this.isNewProduct = isNewProduct;
        this.productName = productName;
        this.productId = productId;
        this.quantity = quantity;
    }

    /**
     * Leaves quantity and amount at 0 and price null.
     */
    public MonthlyProductDetails(String productId, String productName, boolean isNewProduct) {
        this.productName = productName;
        this.productId = productId;
        this.quantity = 0;
        this.isNewProduct = isNewProduct;
    }


    /**
     * Reads name, id, quantity, amount, price and the new-product flag in writeToParcel's order.
     */
    protected MonthlyProductDetails(Parcel in) {
        productName = in.readString();
        productId = in.readString();
        quantity = in.readInt();
        amount = in.readInt();
        price = (Integer) in.readValue(Integer.class.getClassLoader());
        isNewProduct = in.readByte() != 0;
    }

    public static final Creator<MonthlyProductDetails> CREATOR = new Creator<MonthlyProductDetails>() {
        @Override
        public MonthlyProductDetails createFromParcel(Parcel in) {
            return new MonthlyProductDetails(in);
        }

        @Override
        public MonthlyProductDetails[] newArray(int size) {
            return new MonthlyProductDetails[size];
        }
    };

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Object.clone copies the fields shallowly, which is enough here because every field is a
     * String, a primitive or an Integer, and none of those change in place.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Two entries are equal when their product ids match, whatever their quantity or price, so
     * List.contains or indexOf find an entry by id alone. A null productId on obj throws
     * NullPointerException.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof MonthlyProductDetails))
            return false;
        MonthlyProductDetails productDetail = (MonthlyProductDetails) obj;
        return productDetail.getProductId().equals(productId);
    }

    /**
     * Returns the int as decimal text; for example, 12 becomes "12".
     */
    public String getQuantityAsString() {
        return String.valueOf(quantity);
    }


    public boolean isNewProduct() {
        return isNewProduct;
    }

    public void setNewProduct(boolean newProduct) {
        isNewProduct = newProduct;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productName);
        dest.writeString(productId);
        dest.writeInt(quantity);
        dest.writeInt(amount);
        // writeValue records a null Integer as null, so the matching readValue can restore a
        // missing price instead of failing on unboxing.
        dest.writeValue(price);
        dest.writeByte((byte) (isNewProduct ? 1 : 0));
    }


    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }
}
