/*
 * Describes one product a customer may order, as sent in JSON: name, price, unit, minimum and
 * multiple quantities, crate size, promotion data, category and display order. Gson fills the
 * fields through the SerializedName keys, and the class is Parcelable so a product can travel
 * between Android components. Most numeric data stays as the received strings. A few getters turn
 * them into numbers, with 0 returned for an empty value, so screens can check quantities without
 * parsing on their own. The Parcel constructor and writeToParcel share one fixed order of 24
 * values, which must stay in step.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EligibleIndentDetails implements Parcelable {

    @Expose
    @SerializedName("crateQty")
    private String crateQuantity;
    /**
     * Kept as a String from JSON. getAllowDecimals turns a null here into "", so callers can
     * compare it without a null check.
     */
    @Expose
    @SerializedName("allowDecimals")
    private String allowDecimals;
    /**
     * Numeric in JSON and parcelled as an int. It is written last, so it is also read last.
     */
    @Expose
    @SerializedName("sequenceNum")
    private int sequenceNum;
    @Expose
    @SerializedName("productCategoryId")
    private String productCategoryId;
    @Expose
    @SerializedName("categoryDescription")
    private String categoryDescription;
    /**
     * Filled from the JSON key "productUomDescription", not from a key matching the field name.
     */
    @Expose
    @SerializedName("productUomDescription")
    private String ltrConvFactorUomDescription;
    /**
     * Kept as a double, unlike most quantities here, and parcelled with writeDouble/readDouble.
     */
    @Expose
    @SerializedName("ltrConvFactor")
    private double ltrConvFactor;
    @Expose
    @SerializedName("convUomDesc")
    private String convUomDesc;
    @Expose
    @SerializedName("isPromoProduct")
    private String isPromoProduct;
    @Expose
    @SerializedName("promoCode")
    private String promoCode;
    @Expose
    @SerializedName("promoName")
    private String promoName;
    /**
     * Filled from the JSON key "productPatternType".
     */
    @Expose
    @SerializedName("productPatternType")
    private String specificProdPatternType;
    @Expose
    @SerializedName("productName")
    private String productName;
    @Expose
    @SerializedName("multiplesOfQty")
    private String multiplesOfQty;
    @Expose
    @SerializedName("minimumQty")
    private String minimumQuantity;
    @Expose
    @SerializedName("producturl")
    private String productUrl;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("producturls3")
    private String producturlS3;
    @Expose
    @SerializedName("isPromoAvailable")
    private String isPromoAvailable;
    @Expose
    @SerializedName("promoText")
    private String promoText;
    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("mrp")
    private String mrp;
    @Expose
    @SerializedName("uomDescription")
    private String uomDescription;


    /**
     * Reads the 24 parcel slots in the order writeToParcel writes them. minimumQuantity has two
     * slots, before and after multiplesOfQty, and both are read. Dropping either read, here or in
     * writeToParcel, would shift every later field by one slot.
     */
    protected EligibleIndentDetails(Parcel in) {
        productId = in.readString();
        mrp = in.readString();
        uomDescription = in.readString();
        isPromoAvailable = in.readString();
        promoText = in.readString();
        productName = in.readString();
        minimumQuantity = in.readString();
        multiplesOfQty = in.readString();
        minimumQuantity = in.readString();
        productUrl = in.readString();
        description = in.readString();
        producturlS3 = in.readString();

        // This second group starts at the thirteenth slot and must keep matching the second block
        // of writeToParcel, including the one double and the final int.
        crateQuantity = in.readString();
        allowDecimals= in.readString();
        convUomDesc= in.readString();
        ltrConvFactor= in.readDouble();
        isPromoProduct= in.readString();
        promoName= in.readString();
        promoCode= in.readString();
        specificProdPatternType= in.readString();
        productCategoryId= in.readString();
        categoryDescription= in.readString();
        ltrConvFactorUomDescription= in.readString();
        sequenceNum= in.readInt();
    }

    public static final Creator<EligibleIndentDetails> CREATOR = new Creator<EligibleIndentDetails>() {
        @Override
        public EligibleIndentDetails createFromParcel(Parcel in) {
            return new EligibleIndentDetails(in);
        }

        @Override
        public EligibleIndentDetails[] newArray(int size) {
            return new EligibleIndentDetails[size];
        }
    };

    public String getAllowDecimals() {
        // Example: a null allowDecimals returns "", while "Y" is returned as it is.
        return allowDecimals == null ? "" : allowDecimals;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public String getConvUomDesc() {
        return convUomDesc;
    }

    public String getCrateQuantity() {
        return crateQuantity;
    }

    public String getDescription() {
        return description;
    }

    public String getIsPromoAvailable() {
        return isPromoAvailable;
    }

    public String getIsPromoProduct() {
        return isPromoProduct;
    }

    public double getLtrConvFactor() {
        return ltrConvFactor;
    }

    public String getLtrConvFactorUomDescription() {
        return ltrConvFactorUomDescription;
    }

    public double getMRPAsDouble() {
        // hasMRP guards only against null or "". For example, "45.50" gives 45.5, while a
        // non-numeric mrp makes Double.parseDouble throw NumberFormatException.
        return hasMRP() ? Double.parseDouble(mrp) : 0;
    }

    public Double getMinimumQuantity() {
        // TextUtils.isEmpty also covers null, so the explicit null test adds nothing to the
        // result. For example, "2.5" gives 2.5, while null or "" gives 0.0.
        if (this.minimumQuantity != null && !TextUtils.isEmpty(this.minimumQuantity)) {
            return Double.parseDouble(this.minimumQuantity);
        }
        return (double) 0;
    }

    public String getMrp() {
        return mrp;
    }

    public Double getMultiplesOfQuantity() {
        // Same rule as getMinimumQuantity: "6" gives 6.0, empty or null gives 0.0, and text that
        // is not a number throws NumberFormatException.
        if (multiplesOfQty != null && !TextUtils.isEmpty(multiplesOfQty)) {
            return Double.parseDouble(multiplesOfQty);
        }
        return (double) 0;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductUrl() {
        return productUrl;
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

    public String getPromoText() {
        return promoText;
    }

    public int getSequenceNum() {
        return sequenceNum;
    }

    public String getSpecificProdPatternType() {
        return specificProdPatternType;
    }

    public String getUomDescription() {
        return uomDescription;
    }

    public boolean hasMRP() {
        // True for any non-empty mrp, including text that does not parse as a number.
        return !TextUtils.isEmpty(mrp);
    }

    public void setAllowDecimals(String allowDecimals) {
        this.allowDecimals = allowDecimals;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public void setConvUomDesc(String convUomDesc) {
        this.convUomDesc = convUomDesc;
    }

    public void setCrateQuantity(String crateQuantity) {
        this.crateQuantity = crateQuantity;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsPromoAvailable(String isPromoAvailable) {
        this.isPromoAvailable = isPromoAvailable;
    }

    public void setLtrConvFactor(double ltrConvFactor) {
        this.ltrConvFactor = ltrConvFactor;
    }

    public void setMinimumQuantity(String minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public void setMultiplesOfQty(String multiplesOfQty) {
        this.multiplesOfQty = multiplesOfQty;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setProducturlS3(String producturlS3) {
        this.producturlS3 = producturlS3;
    }

    public void setPromoText(String promoText) {
        this.promoText = promoText;
    }

    public void setSpecificProdPatternType(String specificProdPatternType) {
        this.specificProdPatternType = specificProdPatternType;
    }

    public void setUomDescription(String uomDescription) {
        this.uomDescription = uomDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fixes the parcel layout: twelve strings with minimumQuantity in two slots, then crate,
     * decimals and unit strings, the ltrConvFactor double, promotion and category strings, and
     * sequenceNum as the last int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(mrp);
        dest.writeString(uomDescription);
        dest.writeString(isPromoAvailable);
        dest.writeString(promoText);
        dest.writeString(productName);
        dest.writeString(minimumQuantity);
        dest.writeString(multiplesOfQty);
        dest.writeString(minimumQuantity);
        dest.writeString(productUrl);
        dest.writeString(description);
        dest.writeString(producturlS3);

        dest.writeString(crateQuantity);
        dest.writeString(allowDecimals);
        dest.writeString(convUomDesc);
        dest.writeDouble(ltrConvFactor);
        dest.writeString(isPromoProduct);
        dest.writeString(promoName);
        dest.writeString(promoCode);
        dest.writeString(specificProdPatternType);
        dest.writeString(productCategoryId);
        dest.writeString(categoryDescription);
        dest.writeString(ltrConvFactorUomDescription);
        dest.writeInt(sequenceNum);
    }
}
