/*
 * Describes one catalogue product together with its brand: ids, names, image URLs, MRP and basic
 * price as text, FAT and SNF values, category and unit, pack measurement, crate quantity, GST id
 * and promotion details. Instances come from JSON through the SerializedName keys, from the long
 * constructor, or from a Parcel. getMRPAsDouble, hasMRP and getProductNameWithBrand derive display
 * values, and prepareProductDetail turns the entry into a ProductDetail. The parcel carries the
 * constructor's data but not paymentType or selected, so those two are null on a copy rebuilt by
 * CREATOR.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CatelogBrandDetails implements Parcelable {

    /**
     * Every mapped field carries Expose, so each stays in the JSON mapping even when Gson is built
     * to skip fields without that annotation.
     */
    @Expose
    @SerializedName("brandId")
    private String brandID;
    @Expose
    @SerializedName("brandName")
    private String brandName;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("productName")
    private String productName;
    @Expose
    @SerializedName("producturl")
    private String producturl;
    /**
     * MRP is kept as raw text; getMRPAsDouble and prepareProductDetail parse it on each call.
     */
    @Expose
    @SerializedName("MRP")
    private String mrp;
    @Expose
    @SerializedName("FAT")
    private String fat;
    @Expose
    @SerializedName("SNF")
    private String snf;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("categoryType")
    private String categoryType;
    /**
     * The JSON key quantityIncluded feeds this numeric field, while the constructor receives the
     * same value as a string and parses it.
     */
    @Expose
    @SerializedName("quantityIncluded")
    private double measurement;
    @Expose
    @SerializedName("producturls3")
    private String producturlS3;
    @Expose
    @SerializedName("urlS3")
    private String brandUrlS3;
    /**
     * The JSON key gstId is stored here and exposed through getGst_label and setGst_label.
     */
    @Expose
    @SerializedName("gstId")
    private String gstLabel;
    @Expose
    @SerializedName("crateQty")
    private double crateQty;
    @Expose
    @SerializedName("basicPrice")
    private String basicPrice;
    /**
     * Kept as the raw text from JSON; nothing here parses it into a boolean.
     */
    @Expose
    @SerializedName("isPromoProduct")
    private String isPromoProduct;
    @Expose
    @SerializedName("promoName")
    private String promoName;
    @Expose
    @SerializedName("promoCode")
    private String promoCode;
    @Expose
    @SerializedName("uomDescription")
    private String uomDescription;

    /**
     * Filled only from the JSON key subscriptionTypeId or by setPaymentType. The constructor does
     * not take it and the parcel does not carry it.
     */
    @Expose
    @SerializedName("subscriptionTypeId")
    private String paymentType;

    /**
     * Package-private and boxed, so it is null until setSelected is called. It carries no Expose
     * and is not parcelled.
     */
    Boolean selected;

    /**
     * Argument order differs from field order and from the parcel layout, so callers must match
     * this signature, not the declarations.
     */
    public CatelogBrandDetails(String productId,
                               String productName,
                               String brandID,
                               String brandName,
                               String url,
                               String MRP,
                               String producturl,
                               String FAT,
                               String SNF,
                               String description,
                               String categoryType,
                               String uomDescription,
                               String quantityIncluded,
                               String producturls3,
                               String urls3,
                               String gstId,
                               Double crateQty,
                               String basicPrice,
                               String isPromoProduct,
                               String promoName,
                               String promoCode) {

        this.productName = productName;
        this.productId = productId;
        this.brandID = brandID;
        this.brandName = brandName;
        this.url = url;
        this.mrp = MRP;
        this.producturl = producturl;
        this.fat = FAT;
        this.snf = SNF;
        this.description = description;
        this.categoryType = categoryType;
        this.uomDescription = uomDescription;
        // quantityIncluded must be a numeric string: "0.5" gives 0.5. Double.parseDouble throws
        // NullPointerException for null and NumberFormatException for text such as "" or "1 L".
        this.measurement = Double.parseDouble(quantityIncluded);
        this.producturlS3 = producturls3;
        this.brandUrlS3 = urls3;
        this.gstLabel = gstId;
        // Auto-unboxing the Double argument throws NullPointerException when crateQty is null.
        this.crateQty = crateQty;
        this.basicPrice = basicPrice;
        this.isPromoProduct = isPromoProduct;
        this.promoName = promoName;
        this.promoCode = promoCode;

    }

    public String getBasicPrice() {
        return basicPrice;
    }

    public String getBrandID() {
        return brandID;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandUrlS3() {
        return brandUrlS3;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public double getCrateQty() {
        return crateQty;
    }

    public String getDescription() {
        return description;
    }

    public String getFat() {
        return fat;
    }

    public String getGst_label() {
        return gstLabel;
    }

    public String getIsPromoProduct() {
        return isPromoProduct;
    }

    /**
     * Returns 0 when mrp is null or empty; otherwise it parses mrp, so "42.50" gives 42.5 and
     * non-numeric text throws NumberFormatException.
     */
    public double getMRPAsDouble() {
        return hasMRP() ? Double.parseDouble(mrp) : 0;
    }

    public double getMeasurement() {
        return measurement;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * With brandName "X" and productName "Y" this returns "X-Y"; a null or empty brandName returns
     * productName alone.
     */
    public String getProductNameWithBrand() {
        return TextUtils.isEmpty(brandName) ? productName : brandName + "-" + productName;
    }

    public String getProducturl() {
        return producturl;
    }

    public String getProducturlS3() {
        return producturlS3;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getPromoName() {
        return promoName;
    }

    public Boolean getSelected() {
        return selected;
    }

    public String getSnf() {
        return snf;
    }

    public String getUomDescription() {
        return uomDescription;
    }

    public String getUrl() {
        return url;
    }

    /**
     * True for any non-empty text, including text that getMRPAsDouble then cannot parse.
     */
    public boolean hasMRP() {
        return !TextUtils.isEmpty(mrp);
    }

    /**
     * Unlike getMRPAsDouble, this parses mrp without checking hasMRP, so it needs a numeric mrp
     * and throws for null or empty text. The rescheduled flag is passed through unchanged,
     * alongside measurement and paymentType.
     */
    public ProductDetail prepareProductDetail(boolean rescheduled) {
        return new ProductDetail(productId, productName, rescheduled, categoryType, uomDescription, measurement, Double.parseDouble(mrp), paymentType);
    }

    public void setBasicPrice(String basicPrice) {
        this.basicPrice = basicPrice;
    }

    public void setBrandID(String brandID) {
        this.brandID = brandID;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandUrlS3(String brandUrlS3) {
        this.brandUrlS3 = brandUrlS3;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setCrateQty(double crateQty) {
        this.crateQty = crateQty;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFat(String fat) {
        this.fat = fat;
    }

    public void setGst_label(String gst_label) {
        this.gstLabel = gst_label;
    }

    public void setIsPromoProduct(String isPromoProduct) {
        this.isPromoProduct = isPromoProduct;
    }

    public void setMeasurement(double measurement) {
        this.measurement = measurement;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProducturl(String producturl) {
        this.producturl = producturl;
    }

    public void setProducturlS3(String producturlS3) {
        this.producturlS3 = producturlS3;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setSnf(String snf) {
        this.snf = snf;
    }

    public void setUomDescription(String uomDescription) {
        this.uomDescription = uomDescription;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 21 fields the constructor sets, in a fixed order that puts uomDescription before
     * measurement, unlike the declarations. The Parcel constructor must read the same fields in
     * the same order and types, and paymentType and selected are left out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brandID);
        dest.writeString(brandName);
        dest.writeString(url);
        dest.writeString(productId);
        dest.writeString(productName);
        dest.writeString(producturl);
        dest.writeString(mrp);
        dest.writeString(fat);
        dest.writeString(snf);
        dest.writeString(description);
        dest.writeString(categoryType);
        dest.writeString(uomDescription);
        dest.writeDouble(measurement);
        dest.writeString(producturlS3);
        dest.writeString(brandUrlS3);
        dest.writeString(gstLabel);
        dest.writeDouble(crateQty);
        dest.writeString(basicPrice);
        dest.writeString(isPromoProduct);
        dest.writeString(promoName);
        dest.writeString(promoCode);
    }

    /**
     * Mirrors writeToParcel read for read, with the two doubles at positions 13 and 17. Adding a
     * field means adding it at the same place on both sides.
     */
    protected CatelogBrandDetails(Parcel in) {
        brandID = in.readString();
        brandName = in.readString();
        url = in.readString();
        productId = in.readString();
        productName = in.readString();
        producturl = in.readString();
        mrp = in.readString();
        fat = in.readString();
        snf = in.readString();
        description = in.readString();
        categoryType = in.readString();
        uomDescription = in.readString();
        measurement = in.readDouble();
        producturlS3 = in.readString();
        brandUrlS3 = in.readString();
        gstLabel = in.readString();
        crateQty = in.readDouble();
        basicPrice = in.readString();
        isPromoProduct = in.readString();
        promoName = in.readString();
        promoCode = in.readString();
    }

    /**
     * Used by Android to rebuild instances from a Parcel and to size arrays of them.
     */
    public static final Creator<CatelogBrandDetails> CREATOR = new Creator<CatelogBrandDetails>() {
        @Override
        public CatelogBrandDetails createFromParcel(Parcel in) {
            return new CatelogBrandDetails(in);
        }

        @Override
        public CatelogBrandDetails[] newArray(int size) {
            return new CatelogBrandDetails[size];
        }
    };
}
