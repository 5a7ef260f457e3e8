/*
 * Represents one product line in a cart. Gson fills it from product JSON, including a nested GST
 * breakdown and an address list, and the app passes it between components as a Parcelable.
 * Quantities and prices stay strings throughout. The Parcel constructor and writeToParcel move
 * fifteen strings plus the taxes object in one fixed order. productCode and taxes have no setters,
 * so they change only through JSON or a Parcel.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelForCartIndividualProduct implements Parcelable {

    @SerializedName("productName")
    String productName = "";
    @SerializedName("productId")
    String productId = "";
    @SerializedName("productCode")
    String productCode = "";
    /**
     * Several fields take names that differ from their JSON keys: prodPrice feeds productPrice,
     * mrp feeds productOfferedPrice, and prodQty feeds productQuantityByDefault. The annotation,
     * not the field name, decides what is parsed.
     */
    @SerializedName("prodPrice")
    String productPrice = "";
    @SerializedName("mrp")
    String productOfferedPrice = "";
    @SerializedName("prodQty")
    String productQuantityByDefault = "";
    @SerializedName("categoryType")
    String productCategory = "";
    @SerializedName("producturl")
    String prodUrl = "";
    @SerializedName("producturls3")
    String prodUrlS3 = "";
    @SerializedName("addressesList")
    ArrayList<ModelForSelectedAddresses> addressesList;
    /**
     * The JSON keys quantity and amount fill productQtyAdded and calculatedPrice. The defaults "0"
     * and "0.00" are what the six-argument constructor leaves in place.
     */
    @SerializedName("quantity")
    String productQtyAdded = "0";
    @SerializedName("amount")
    String calculatedPrice = "0.00";
    @SerializedName("gstDetailMap")
    ModelForCartIndividualProductTaxes taxes;
    ArrayList<QuantityForEachItem> individualQty;
    @SerializedName("quantityIncluded")
    String quantityIncluded = "";
    @SerializedName("uomDescription")
    String uomDescription = "";
    @SerializedName("priceWithGst")
    String priceWithGst = "";
    @SerializedName("description")
    String description = "";


    /**
     * Sets the six descriptive values and leaves productQtyAdded at "0", calculatedPrice at "0.00"
     * and every other string at "". taxes, addressesList and individualQty stay null.
     */
    public ModelForCartIndividualProduct(String productName, String productId, String productPrice,
                                         String offerPrice, String productQty, String productCategory) {
        this.productName = productName;
        this.productId = productId;
        this.productPrice = productPrice;
        this.productOfferedPrice = offerPrice;
        this.productQuantityByDefault = productQty;
        this.productCategory = productCategory;

    }

    /**
     * Works like the six-argument form but also sets the added quantity and the computed price,
     * for example "2" and "90.00". Both are stored exactly as given; nothing here computes them
     * from the unit price.
     */
    public ModelForCartIndividualProduct(String productName, String productId, String productPrice,
                                         String offerPrice, String productQty, String productCategory,
                                         String productQtyAdded, String calculatedPrice) {

        this.productName = productName;
        this.productId = productId;
        this.productPrice = productPrice;
        this.productOfferedPrice = offerPrice;
        this.productQuantityByDefault = productQty;
        this.productCategory = productCategory;
        this.productQtyAdded = productQtyAdded;
        this.calculatedPrice = calculatedPrice;
    }

    /**
     * Reads sixteen values in the order writeToParcel writes them. taxes sits twelfth, between
     * productCode and uomDescription, and is read with its own class's loader so the Parcel can
     * locate that type.
     */
    public ModelForCartIndividualProduct(Parcel in) {
        productName = in.readString();
        productId = in.readString();
        productPrice = in.readString();
        productOfferedPrice = in.readString();
        productQuantityByDefault = in.readString();
        productCategory = in.readString();
        prodUrl = in.readString();
        prodUrlS3 = in.readString();
        productQtyAdded = in.readString();
        calculatedPrice = in.readString();
        productCode = in.readString();
        // A taxes value that was written as null comes back as null here, so getTaxes can return
        // null after unparceling.
        taxes = (ModelForCartIndividualProductTaxes)in.readParcelable(ModelForCartIndividualProductTaxes.class.getClassLoader());
        uomDescription = in.readString();
        priceWithGst = in.readString();
        quantityIncluded = in.readString();
        description = in.readString();
    }

    public static final Creator<ModelForCartIndividualProduct> CREATOR = new Creator<ModelForCartIndividualProduct>() {
        @Override
        public ModelForCartIndividualProduct createFromParcel(Parcel in) {
            return new ModelForCartIndividualProduct(in);
        }

        @Override
        public ModelForCartIndividualProduct[] newArray(int size) {
            return new ModelForCartIndividualProduct[size];
        }
    };

    public ArrayList<ModelForSelectedAddresses> getAddressesList() {
        return addressesList;
    }

    public String getCalculatedPrice() {
        return calculatedPrice;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<QuantityForEachItem> getIndividualQty() {
        return individualQty;
    }

    public String getPriceWithGst() {
        return priceWithGst;
    }

    public String getProdUrl() {
        return prodUrl;
    }

    public String getProdUrlS3() {
        return prodUrlS3;
    }

    public String getProductCategory() {
        return productCategory;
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

    public String getProductOfferedPrice() {
        return productOfferedPrice;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductQtyAdded() {
        return productQtyAdded;
    }

    public String getProductQuantityByDefault() {
        return productQuantityByDefault;
    }

    public String getQuantityIncluded() {
        return quantityIncluded;
    }

    public ModelForCartIndividualProductTaxes getTaxes() {
        return taxes;
    }

    public String getUomDescription() {
        return uomDescription;
    }

    public void setAddressesList(ArrayList<ModelForSelectedAddresses> addressesList) {
        this.addressesList = addressesList;
    }

    public void setCalculatedPrice(String calculatedPrice) {
        this.calculatedPrice = calculatedPrice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIndividualQty(ArrayList<QuantityForEachItem> individualQty) {
        this.individualQty = individualQty;
    }

    public void setPriceWithGst(String priceWithGst) {
        this.priceWithGst = priceWithGst;
    }

    public void setProdUrl(String prodUrl) {
        this.prodUrl = prodUrl;
    }

    public void setProdUrlS3(String prodUrlS3) {
        this.prodUrlS3 = prodUrlS3;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductOfferedPrice(String productOfferedPrice) {
        this.productOfferedPrice = productOfferedPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductQtyAdded(String productQtyAdded) {
        this.productQtyAdded = productQtyAdded;
    }

    public void setProductQuantityByDefault(String productQuantityByDefault) {
        this.productQuantityByDefault = productQuantityByDefault;
    }

    public void setQuantityIncluded(String quantityIncluded) {
        this.quantityIncluded = quantityIncluded;
    }

    public void setUomDescription(String uomDescription) {
        this.uomDescription = uomDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productName);
        dest.writeString(productId);
        dest.writeString(productPrice);
        dest.writeString(productOfferedPrice);
        dest.writeString(productQuantityByDefault);
        dest.writeString(productCategory);
        dest.writeString(prodUrl);
        dest.writeString(prodUrlS3);
        dest.writeString(productQtyAdded);
        dest.writeString(calculatedPrice);
        dest.writeString(productCode);
        // Writes the taxes object in twelfth position so that the reads in the Parcel constructor
        // line up.
        dest.writeParcelable(taxes, flags);
        dest.writeString(uomDescription);
        dest.writeString(priceWithGst);
        dest.writeString(quantityIncluded);
        dest.writeString(description);
    }
}
