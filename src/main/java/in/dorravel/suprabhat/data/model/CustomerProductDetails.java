/*
 * Holds one product line for a customer, with product identity, quantity, mrp, price and amount
 * filled by Gson from the @SerializedName keys. Alongside those it keeps package-private working
 * fields with no @SerializedName or @Expose: AM and PM quantities, prices and amounts, all-product
 * totals, and two flags, which callers set and read through the accessors. Only part of the state
 * goes through a Parcel. writeToParcel and the Parcel constructor carry fifteen fields in one
 * fixed order, and every other field is null, zero or false in the rebuilt copy.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Implementing Cloneable lets Object.clone copy this object field by field, a shallow copy,
 * instead of throwing CloneNotSupportedException.
 */
public class CustomerProductDetails implements Parcelable, Cloneable {
    @SerializedName("productName")
    @Expose
    private String productName;

    /**
     * qtyInPkts is not written to the Parcel, so it is null after unparceling.
     */
    @SerializedName("qtyInPkts")
    @Expose
    private String qtyInPkts;

    @SerializedName("productId")
    @Expose
    private String productId;

    @SerializedName("categoryType")
    @Expose
    private String categoryType;

    @SerializedName("quantity")
    @Expose
    private double quantity;

    @SerializedName("mrp")
    @Expose
    private double mrp;

    @SerializedName("amount")
    @Expose
    private double amount;

    @SerializedName("uomDescription")
    @Expose
    private String uomDescription;

    @SerializedName("custId")
    @Expose
    private String custId;

    /**
     * The JSON key "date" maps to this field, which getMdate and setMdate read and write.
     */
    @SerializedName("date")
    @Expose
    private String mdate;

    @SerializedName("shift")
    @Expose
    private String shift;

    @SerializedName("routeId")
    @Expose
    private String routeId;

    @SerializedName("crateQty")
    private String crateQty;

    @SerializedName("price")
    @Expose
    private double price;

    /**
     * Only this double goes into the Parcel; the String quantityEditedStr does not.
     */
    @SerializedName("quantityEdited")
    @Expose
    private double quantityEdited;

    @SerializedName("routeCode")
    private String routeCode;

    /**
     * These fields are neither annotated nor parceled; they start null and change only through
     * their setters.
     */
    String selectedShift, quantityEditedStr;

    /**
     * Both flags default to false and come back false after a Parcel round trip.
     */
    boolean productNewMatchedOrNew,productCalculated;

    /**
     * Holds AM, PM and AM-PM amounts, quantities and prices. This class only stores them, and all
     * are zero after unparceling.
     */
    double amountAM, amountPm, amountAmPm, amQty, pmQty, ampmQty;
    double priceAm, pricePm, priceAmPm;
    /**
     * All-product, all-route totals, which follow the same rules as the per-shift values above.
     */
    double allProdAllRtAmt, allProdAllRtPrice, allProdAllRtAmPmQty;

    /**
     * Unlike the working fields above, this String is written to the Parcel.
     */
    String monthlyToDateTotalQuantity;

    /**
     * Android finds this CREATOR by name and delegates to the protected Parcel constructor.
     */
    public static final Creator<CustomerProductDetails> CREATOR = new Creator<CustomerProductDetails>() {
        @Override
        public CustomerProductDetails createFromParcel(Parcel in) {
            return new CustomerProductDetails(in);
        }

        @Override
        public CustomerProductDetails[] newArray(int size) {
            return new CustomerProductDetails[size];
        }
    };

    public double getAllProdAllRtAmPmQty() {
        return allProdAllRtAmPmQty;
    }

    public double getAllProdAllRtAmt() {
        return allProdAllRtAmt;
    }

    public double getAllProdAllRtPrice() {
        return allProdAllRtPrice;
    }

    public double getAmQty() {
        return amQty;
    }

    public double getAmount() {
        return amount;
    }

    public double getAmountAM() {
        return amountAM;
    }

    public double getAmountAmPm() {
        return amountAmPm;
    }

    public double getAmountPm() {
        return amountPm;
    }

    public double getAmpmQty() {
        return ampmQty;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public String getCrateQty() {
        return crateQty;
    }

    public String getCustId() {
        return custId;
    }

    public String getMdate() {
        return mdate;
    }

    public String getMonthlyToDateTotalQuantity() {
        return monthlyToDateTotalQuantity;
    }

    public double getMrp() {
        return mrp;
    }

    public double getPmQty() {
        return pmQty;
    }

    public double getPrice() {
        return price;
    }

    public double getPriceAm() {
        return priceAm;
    }

    public double getPriceAmPm() {
        return priceAmPm;
    }

    public double getPricePm() {
        return pricePm;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getQtyInPkts() {
        return qtyInPkts;
    }

    public double getQuantity() {
        return quantity;
    }

    /**
     * String.valueOf gives Java's double text, so 2 becomes "2.0" and 0.5 becomes "0.5".
     */
    public String getQuantityAsString() {
        return String.valueOf(quantity);
    }

    public double getQuantityEdited() {
        return quantityEdited;
    }

    public String getQuantityEditedStr() {
        return quantityEditedStr;
    }

    public String getRouteCode() {
        return routeCode;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getSelectedShift() {
        return selectedShift;
    }

    public String getShift() {
        return shift;
    }

    public String getUomDescription() {
        return uomDescription;
    }

    public boolean isProductCalculated() {
        return productCalculated;
    }

    public boolean isProductNewMatchedOrNew() {
        return productNewMatchedOrNew;
    }

    public void setAllProdAllRtAmPmQty(double allProdAllRtAmPmQty) {
        this.allProdAllRtAmPmQty = allProdAllRtAmPmQty;
    }

    public void setAllProdAllRtAmt(double allProdAllRtAmt) {
        this.allProdAllRtAmt = allProdAllRtAmt;
    }

    public void setAllProdAllRtPrice(double allProdAllRtPrice) {
        this.allProdAllRtPrice = allProdAllRtPrice;
    }

    public void setAmQty(double amQty) {
        this.amQty = amQty;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAmountAM(double amountAM) {
        this.amountAM = amountAM;
    }

    public void setAmountAmPm(double amountAmPm) {
        this.amountAmPm = amountAmPm;
    }

    public void setAmountPm(double amountPm) {
        this.amountPm = amountPm;
    }

    public void setAmpmQty(double ampmQty) {
        this.ampmQty = ampmQty;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setCrateQty(String crateQty) {
        this.crateQty = crateQty;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setMdate(String mdate) {
        this.mdate = mdate;
    }

    public void setMonthlyToDateTotalQuantity(String monthlyToDateTotalQuantity) {
        this.monthlyToDateTotalQuantity = monthlyToDateTotalQuantity;
    }

    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    public void setPmQty(double pmQty) {
        this.pmQty = pmQty;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceAm(double priceAm) {
        this.priceAm = priceAm;
    }

    public void setPriceAmPm(double priceAmPm) {
        this.priceAmPm = priceAmPm;
    }

    public void setPricePm(double pricePm) {
        this.pricePm = pricePm;
    }

    public void setProductCalculated(boolean productCalculated) {
        this.productCalculated = productCalculated;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNewMatchedOrNew(boolean productNewMatchedOrNew) {
        this.productNewMatchedOrNew = productNewMatchedOrNew;
    }

    public void setQtyInPkts(String qtyInPkts) {
        this.qtyInPkts = qtyInPkts;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setQuantityEdited(double quantityEdited) {
        this.quantityEdited = quantityEdited;
    }

    public void setQuantityEditedStr(String quantityEditedStr) {
        this.quantityEditedStr = quantityEditedStr;
    }

    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setSelectedShift(String selectedShift) {
        this.selectedShift = selectedShift;
    }

    public void setShift(String shift) {
        this.shift = shift;
    }

    public void setUomDescription(String uomDescription) {
        this.uomDescription = uomDescription;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is three strings, three doubles, five strings, two doubles, then two
     * strings. writeString and writeDouble carry no field names, so the constructor must read the
     * same types in the same positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productName);
        dest.writeString(productId);
        dest.writeString(categoryType);

        dest.writeDouble(quantity);
        dest.writeDouble(mrp);
        dest.writeDouble(amount);
        dest.writeString(uomDescription);
        dest.writeString(custId);
        dest.writeString(mdate);
        dest.writeString(shift);
        dest.writeString(routeId);
        dest.writeDouble(price);
        dest.writeDouble(quantityEdited);

        dest.writeString(monthlyToDateTotalQuantity);
        dest.writeString(routeCode);

    }

    /**
     * Mirrors writeToParcel step for step, and any field it does not read keeps its Java default.
     */
    protected CustomerProductDetails(Parcel in) {
        productName = in.readString();
        productId = in.readString();
        categoryType = in.readString();
        quantity = in.readDouble();
        mrp = in.readDouble();
        amount = in.readDouble();
        uomDescription = in.readString();
        custId = in.readString();
        mdate = in.readString();
        shift = in.readString();
        routeId = in.readString();
        price = in.readDouble();
        quantityEdited = in.readDouble();

        monthlyToDateTotalQuantity = in.readString();
        routeCode = in.readString();

    }



}
