/*
 * Holds one product line of a shipment, filled by Gson from the JSON keys in @SerializedName and
 * passable between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * handle thirteen strings and one nested ModelForCartIndividualProductTaxes in a single fixed
 * order, with the tax object in eighth place. Every value except taxes stays a raw string, and the
 * getters and setters pass values through unchanged with no parsing or checks.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShipmentIndividualProductModel implements Parcelable {


    @SerializedName("productId")
    String productId;
    @SerializedName("productName")
    String productName;
    @SerializedName("orderQuantity")
    String orderQuantity;
    @SerializedName("categoryType")
    String categoryType;
    @SerializedName("url")
    String url;
    @SerializedName("urlS3")
    String urlS3;
    @SerializedName("producturls3")
    String producturls3;
    @SerializedName("gstDetailMap")
    ModelForCartIndividualProductTaxes taxes;
    @SerializedName("brandName")
    String brandName;
    @SerializedName("brandId")
    String brandId;
    @SerializedName("description")
    String description;
    @SerializedName("mrp")
    String mrp;
    @SerializedName("amount")
    String amount;
    @SerializedName("shippedQuantity")
    String shippedQuantity;


    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding, removing or moving a field on only one side would shift every later value
     * into the wrong field.
     */
    public ShipmentIndividualProductModel(Parcel in) {
        productId = in.readString();
        productName = in.readString();
        orderQuantity = in.readString();
        categoryType = in.readString();
        url = in.readString();
        urlS3 = in.readString();
        producturls3 = in.readString();
        // Passes the tax class's own class loader so the nested Parcelable can be created while
        // unparcelling. A null written by writeParcelable comes back as null here.
        taxes = in.readParcelable(ModelForCartIndividualProductTaxes.class.getClassLoader());
        brandName = in.readString();
        brandId = in.readString();
        description = in.readString();
        mrp = in.readString();
        amount = in.readString();
        shippedQuantity = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance from a Parcel, and newArray to
     * allocate typed arrays when arrays of this class are parceled.
     */
    public static final Creator<ShipmentIndividualProductModel> CREATOR = new Creator<ShipmentIndividualProductModel>() {
        @Override
        public ShipmentIndividualProductModel createFromParcel(Parcel in) {
            return new ShipmentIndividualProductModel(in);
        }

        @Override
        public ShipmentIndividualProductModel[] newArray(int size) {
            return new ShipmentIndividualProductModel[size];
        }
    };

    /**
     * Returns the stored text as received. amount, mrp and the quantity fields are all text, so
     * any arithmetic on them needs parsing by the caller.
     */
    public String getAmount() {
        return amount;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public String getDescription() {
        return description;
    }

    public String getMrp() {
        return mrp;
    }

    public String getOrderQuantity() {

        return orderQuantity;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProducturls3() {
        return producturls3;
    }

    public String getShippedQuantity() {
        return shippedQuantity;
    }

    public ModelForCartIndividualProductTaxes getTaxes() {
        return taxes;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlS3() {
        return urlS3;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public void setOrderQuantity(String orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProducturls3(String producturls3) {
        this.producturls3 = producturls3;
    }

    public void setShippedQuantity(String shippedQuantity) {
        this.shippedQuantity = shippedQuantity;
    }

    public void setTaxes(ModelForCartIndividualProductTaxes taxes) {
        this.taxes = taxes;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlS3(String urlS3) {
        this.urlS3 = urlS3;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them. The flags are passed on to the
     * nested tax object's own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(productName);
        dest.writeString(orderQuantity);
        dest.writeString(categoryType);
        dest.writeString(url);
        dest.writeString(urlS3);
        dest.writeString(producturls3);
        dest.writeParcelable(taxes, flags);
        dest.writeString(brandName);
        dest.writeString(brandId);
        dest.writeString(description);
        dest.writeString(mrp);
        dest.writeString(amount);
        dest.writeString(shippedQuantity);
    }
}
