/*
 * Holds a product line for an order: product id, name, price, units, minimum and multiple
 * quantities, crate size, level, category type, promotion name and an image link, all mapped from
 * JSON by Gson. It also carries a chosen quantity and an edited route id, which have no Gson
 * annotations. Unlike EligibleIndentDetails, every quantity here is returned as the raw string,
 * with crateQty as the one numeric field. Instances come from Gson, from the 17-argument
 * constructor, or from a Parcel. The Parcel constructor and writeToParcel must keep the same order
 * of values.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EligibleProdList implements Parcelable {
    @Expose
    @SerializedName("multiplesOfQty")
    private String multiplesOfQty;

    @Expose
    @SerializedName("minimumQty")
    private String minimumQty;


    @Expose
    @SerializedName("uomId")
    private String uomId;

    @Expose
    @SerializedName("productName")
    private String productName;

    @Expose
    @SerializedName("mrp")
    private String mrp;

    /**
     * Has no Gson annotations. It is set through setQuantity or the constructor, and it is
     * parcelled like the JSON-backed fields.
     */
    private String quantity;

    @Expose
    @SerializedName("value")
    private String value;

    @Expose
    @SerializedName("categoryType")
    private String categoryType;

    /**
     * Parsed from JSON "crateQty" as a double and parcelled as the only non-string value, in the
     * last slot.
     */
    @Expose
    @SerializedName("crateQty")
    private double crateQty;

    @Expose
    @SerializedName("level")
    private String level;

    @Expose
    @SerializedName("producturls3")
    private String producturls3;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("productId")
    private String productId;

    @Expose
    @SerializedName("promoName")
    private String promoName;

    @Expose
    @SerializedName("uomDescription")
    private String uomDescription;

    /**
     * Has no Gson annotations. It is set through setEditedRouteId or the constructor, and it is
     * carried through the Parcel in the sixteenth slot.
     */
    private String editedRouteId;

    @Expose
    @SerializedName("isPromoProduct")
    private String isPromoProduct;

    public String getCategoryType() {
        return categoryType;
    }

    public double getCrateQty() {
        return crateQty;
    }

    public String getDescription() {
        return description;
    }

    public String getEditedRouteId() {
        return editedRouteId;
    }

    public String getIsPromoProduct() {
        return isPromoProduct;
    }

    public String getLevel() {
        return level;
    }

    /**
     * Returned unparsed. Callers must handle null, "" and non-numeric text themselves.
     */
    public String getMinimumQty() {
        return minimumQty;
    }

    public String getMrp() {
        return mrp;
    }

    public String getMultiplesOfQty() {
        return multiplesOfQty;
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

    public String getPromoName() {
        return promoName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getUomDescription() {
        return uomDescription;
    }

    public String getUomId() {
        return uomId;
    }

    public String getValue() {
        return value;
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

    public void setEditedRouteId(String editedRouteId) {
        this.editedRouteId = editedRouteId;
    }

    public void setIsPromoProduct(String isPromoProduct) {
        this.isPromoProduct = isPromoProduct;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMinimumQty(String minimumQty) {
        this.minimumQty = minimumQty;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public void setMultiplesOfQty(String multiplesOfQty) {
        this.multiplesOfQty = multiplesOfQty;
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

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setUomDescription(String uomDescription) {
        this.uomDescription = uomDescription;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes sixteen strings and then the crateQty double. The Parcel constructor depends on this
     * exact order, and a field added in one place but not the other shifts every value after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(mrp);
        dest.writeString(description);
        dest.writeString(producturls3);
        dest.writeString(minimumQty);
        dest.writeString(multiplesOfQty);
        dest.writeString(isPromoProduct);
        dest.writeString(promoName);
        dest.writeString(uomId);
        dest.writeString(uomDescription);
        dest.writeString(level);
        dest.writeString(productName);
        dest.writeString(categoryType);
        dest.writeString(value);
        dest.writeString(quantity);
        dest.writeString(editedRouteId);
        dest.writeDouble(crateQty);
    }

    /**
     * Mirrors writeToParcel slot by slot: productId first, editedRouteId sixteenth, crateQty last
     * as a double.
     */
    protected EligibleProdList(Parcel in) {
        productId = in.readString();
        mrp = in.readString();
        description = in.readString();
        producturls3 = in.readString();
        minimumQty = in.readString();
        multiplesOfQty = in.readString();
        isPromoProduct = in.readString();
        promoName = in.readString();
        uomId = in.readString();
        uomDescription = in.readString();
        level = in.readString();
        productName = in.readString();
        categoryType = in.readString();
        value = in.readString();
        quantity = in.readString();
        editedRouteId = in.readString();
        crateQty = in.readDouble();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Creator<EligibleProdList> CREATOR = new Creator<EligibleProdList>() {
        @Override
        public EligibleProdList createFromParcel(Parcel in) {
            return new EligibleProdList(in);
        }

        @Override
        public EligibleProdList[] newArray(int size) {
            return new EligibleProdList[size];
        }
    };

    /**
     * The parameters follow the same order as the parcel layout, so a call must pass values in
     * that order. Because all but the last are Strings, swapped arguments compile without any
     * error.
     */
    public EligibleProdList(String productId, String mrp, String description, String producturls3, String minimumQty,
                            String multiplesOfQty, String isPromoProduct, String promoName, String uomId, String uomDescription,
                            String level, String productName, String categoryType, String value, String quantity, String editedRouteId,
                            double crateQty) {
        this.productId = productId;
        this.mrp = mrp;
        this.description = description;
        this.producturls3 = producturls3;
        this.minimumQty = minimumQty;
        this.multiplesOfQty = multiplesOfQty;
        this.isPromoProduct = isPromoProduct;
        this.promoName = promoName;
        this.uomId = uomId;
        this.uomDescription = uomDescription;
        this.level = level;
        this.productName = productName;
        this.categoryType = categoryType;
        this.value = value;
        this.quantity = quantity;
        this.editedRouteId = editedRouteId;
        // crateQty is the only non-String parameter, which matches its position as the single
        // double in the parcel.
        this.crateQty = crateQty;
    }
}
