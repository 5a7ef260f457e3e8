/*
 * Holds one product row's values as strings, filled by Gson from the JSON keys in the
 * @SerializedName annotations and passed between Android components as a Parcelable. Quantities,
 * prices, dates and flags all stay strings, so any parsing or arithmetic is left to the caller.
 * Objects come from three routes: Gson deserialization, the 21-argument constructor, and the
 * Parcel constructor reached through CREATOR. writeToParcel and the Parcel constructor must use
 * the same field order. Every field is public, so values can change without going through the
 * getters and setters.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FFAIndentModel implements Parcelable {

    /**
     * Gson fills each field from the key named in its annotation, not from the field name, so
     * renaming a field leaves the JSON mapping unchanged, while editing an annotation string
     * changes which key is read and written.
     */
    @SerializedName("productId")
    public String productId;
    @SerializedName("productName")
    public String productName;
    @SerializedName("todaysIndent")
    public String todaysIndent;
    /**
     * Filled from receivedQty, not a key named todaysDelivery. The fields below also map
     * returnQty, nextDayQty, avgStock, stockQty and indentQty onto differently named fields, so
     * search the JSON by the annotation value.
     */
    @SerializedName("receivedQty")
    public String todaysDelivery;
    @SerializedName("returnQty")
    public String returns;
    @SerializedName("nextDayQty")
    public String nextDelivery;
    @SerializedName("uomDescription")
    public String uomDescription;
    @SerializedName("avgStock")
    public String averageStock;
    @SerializedName("stockQty")
    public String availableStock;
    @SerializedName("indentQty")
    public String indent;

    /**
     * Filled from deliveredQty, a different key from the receivedQty that fills todaysDelivery, so
     * the two fields hold separate values.
     */
    @SerializedName("deliveredQty")
    public String delivery;

    /**
     * Filled from the plain key url. The 21-argument constructor does not set this field.
     */
    @SerializedName("url")
    public String s3Url;

    @SerializedName("deliveryItemSeqId")
    public String deliveryItemSeqId;

    @SerializedName("batchNo")
    public String batchNo;

    @SerializedName("manufactureDate")
    public String manufactureDate;

    @SerializedName("expireDate")
    public String expireDate;

    @SerializedName("closingStockQty")
    public String closingStockQty;

    @SerializedName("convUomDesc")
    public String convUomDesc;

    @SerializedName("mrp")
    public String mrp;

    @SerializedName("deliveryDetailsTypeId")
    public String deliveryDetailsTypeId;

    @SerializedName("totalAmount")
    public String totalAmount;

    @SerializedName("promoApplied")
    public String promoApplied;

    @SerializedName("promoQty")
    public String promoQty;

    @SerializedName("isPromoProduct")
    public String isPromoProduct;

    @SerializedName("promoProductName")
    public String promoProductName;

    @SerializedName("productCategoryId")
    public String productCategoryId;

    @SerializedName("categoryDescription")
    public String categoryDescription;

    public String getPromoProductName() {
        return promoProductName;
    }

    public void setPromoProductName(String promoProductName) {
        this.promoProductName = promoProductName;
    }

    public String getPromoQty() {
        return promoQty;
    }

    public void setPromoQty(String promoQty) {
        this.promoQty = promoQty;
    }

    public String getIsPromoProduct() {
        return isPromoProduct;
    }

    public void setIsPromoProduct(String isPromoProduct) {
        this.isPromoProduct = isPromoProduct;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPromoApplied() {
        return promoApplied;
    }

    public void setPromoApplied(String promoApplied) {
        this.promoApplied = promoApplied;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getDeliveryDetailsTypeId() {
        return deliveryDetailsTypeId;
    }

    public void setDeliveryDetailsTypeId(String deliveryDetailsTypeId) {
        this.deliveryDetailsTypeId = deliveryDetailsTypeId;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public String getConvUomDesc() {
        return convUomDesc;
    }

    public void setConvUomDesc(String convUomDesc) {
        this.convUomDesc = convUomDesc;
    }

    public String getClosingStockQty() {
        return closingStockQty;
    }

    public void setClosingStockQty(String closingStockQty) {
        this.closingStockQty = closingStockQty;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getManufactureDate() {
        return manufactureDate;
    }

    public void setManufactureDate(String manufactureDate) {
        this.manufactureDate = manufactureDate;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getDeliveryItemSeqId() {
        return deliveryItemSeqId;
    }

    public void setDeliveryItemSeqId(String deliveryItemSeqId) {
        this.deliveryItemSeqId = deliveryItemSeqId;
    }

    public String getS3Url() {
        return s3Url;
    }

    public void setS3Url(String s3Url) {
        this.s3Url = s3Url;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getIndent() {
        return indent;
    }

    public void setIndent(String indent) {
        this.indent = indent;
    }

    public String getAvailableStock() {
        return availableStock;
    }

    public void setAvailableStock(String availableStock) {
        this.availableStock = availableStock;
    }

    public String getAverageStock() {
        return averageStock;
    }

    public void setAverageStock(String averageStock) {
        this.averageStock = averageStock;
    }

    public String getUomDescription() {
        return uomDescription;
    }

    public void setUomDescription(String uomDescription) {
        this.uomDescription = uomDescription;
    }

    public String getNextDelivery() {
        return nextDelivery;
    }

    public void setNextDelivery(String nextDelivery) {
        this.nextDelivery = nextDelivery;
    }

    public String getTodaysIndent() {
        return todaysIndent;
    }

    public void setTodaysIndent(String todaysIndent) {
        this.todaysIndent = todaysIndent;
    }

    public String getTodaysDelivery() {
        return todaysDelivery;
    }

    public void setTodaysDelivery(String todaysDelivery) {
        this.todaysDelivery = todaysDelivery;
    }

    public String getReturns() {
        return returns;
    }

    public void setReturns(String returns) {
        this.returns = returns;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    /**
     * Stores only the 21 values passed, so todaysIndent, todaysDelivery, returns, nextDelivery,
     * s3Url, totalAmount and deliveryDetailsTypeId stay null. Every parameter is a String and the
     * parameter order differs from the parcel order, with promoName sitting between isPromoProduct
     * and promoApplied. Swapped arguments therefore compile and land in the wrong fields: passing
     * mrp in the convUomDesc position stores each value in the other's field.
     */
    public FFAIndentModel(String productName, String productId, String averageStock, String availableStock,
                          String delivery, String indent, String uomDescription, String deliveryItemSeqId, String batchNo,
                          String manufactureDate, String expireDate, String closingStockQty, String convUomDesc,
                          String mrp, String isPromoProduct, String promoName, String promoApplied, String promoQty,
                          String promoProductName, String productCategoryId, String categoryDescription) {
        this.productName = productName;
        this.productId = productId;
        this.averageStock = averageStock;
        this.availableStock = availableStock;
        this.delivery = delivery;
        this.indent = indent;
        this.uomDescription = uomDescription;
        this.deliveryItemSeqId = deliveryItemSeqId;
        this.batchNo = batchNo;
        this.manufactureDate = manufactureDate;
        this.expireDate = expireDate;
        this.closingStockQty = closingStockQty;
        this.convUomDesc = convUomDesc;
        this.mrp = mrp;
        this.isPromoProduct = isPromoProduct;
        this.productName = productName;
        this.promoApplied = promoApplied;
        this.promoQty = promoQty;
        this.promoName = promoName;
        this.promoProductName = promoProductName;
        this.productCategoryId = productCategoryId;
        this.categoryDescription = categoryDescription;
    }

    /**
     * Android finds this field by the exact name CREATOR when unparcelling, so it must stay
     * public, static and so named. createFromParcel hands the whole Parcel to the Parcel
     * constructor, which reads the values in writeToParcel's order.
     */
    public static final Creator<FFAIndentModel> CREATOR = new Creator<FFAIndentModel>() {
        @Override
        public FFAIndentModel createFromParcel(Parcel source) {
            return new FFAIndentModel(source);
        }

        @Override
        public FFAIndentModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill when reading several of these objects.
            return new FFAIndentModel[size];
        }
    };

    public String getPromoName() {
        return promoName;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    /**
     * Filled from the key promoName. Although declared after the accessors, it is still part of
     * the constructor arguments and of the parcel order, where it comes right after promoApplied.
     */
    @SerializedName("promoName")
    public String promoName;

    @Override
    public int describeContents() {
        // Returns 0 because every value written is a plain string and none is a file descriptor.
        return 0;
    }

    /**
     * Writes 28 strings in a fixed order that the Parcel constructor reads back one by one.
     * Adding, removing or reordering a line here without the same change there shifts every later
     * value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so fields left empty by Gson
        // or the constructor stay null after a round trip.
        dest.writeString(this.productName);
        dest.writeString(this.productId);
        dest.writeString(this.todaysIndent);
        dest.writeString(this.todaysDelivery);
        dest.writeString(this.returns);
        dest.writeString(this.nextDelivery);
        dest.writeString(this.uomDescription);
        dest.writeString(this.averageStock);
        dest.writeString(this.availableStock);
        dest.writeString(this.delivery);
        dest.writeString(this.indent);
        dest.writeString(this.s3Url);
        dest.writeString(this.deliveryItemSeqId);
        dest.writeString(this.batchNo);
        dest.writeString(this.manufactureDate);
        dest.writeString(this.expireDate);
        dest.writeString(this.closingStockQty);
        dest.writeString(this.convUomDesc);
        dest.writeString(this.mrp);
        dest.writeString(this.totalAmount);
        dest.writeString(this.deliveryDetailsTypeId);
        dest.writeString(this.promoApplied);
        dest.writeString(this.promoName);
        dest.writeString(this.promoQty);
        dest.writeString(this.isPromoProduct);
        dest.writeString(this.promoProductName);
        dest.writeString(this.productCategoryId);
        dest.writeString(this.categoryDescription);
    }

    /**
     * Reads the 28 strings back in exactly the order writeToParcel wrote them. The Parcel's read
     * position must sit at the first of them when this runs.
     */
    public FFAIndentModel(Parcel in) {
        // Reading one string more or fewer than was written shifts the Parcel's position, which
        // corrupts whatever is read after this object.
        this.productName = in.readString();
        this.productId = in.readString();
        this.todaysIndent = in.readString();
        this.todaysDelivery = in.readString();
        this.returns = in.readString();
        this.nextDelivery = in.readString();
        this.uomDescription = in.readString();
        this.averageStock = in.readString();
        this.availableStock = in.readString();
        this.delivery = in.readString();
        this.indent = in.readString();
        this.s3Url = in.readString();
        this.deliveryItemSeqId = in.readString();
        this.batchNo = in.readString();
        this.manufactureDate = in.readString();
        this.expireDate = in.readString();
        this.closingStockQty = in.readString();
        this.convUomDesc = in.readString();
        this.mrp = in.readString();
        this.totalAmount = in.readString();
        this.deliveryDetailsTypeId = in.readString();
        this.promoApplied = in.readString();
        this.promoName = in.readString();
        this.promoQty = in.readString();
        this.isPromoProduct = in.readString();
        this.promoProductName = in.readString();
        this.productCategoryId = in.readString();
        this.categoryDescription = in.readString();
    }
}
