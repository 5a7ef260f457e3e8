/*
 * Holds the quantity figures for one product as Gson maps them from JSON, with no logic beyond
 * plain getters and setters. A base group (indentQty with Kg and Ltr variants, plus quantity) sits
 * beside groups prefixed am, pm and ppm, each stored as a primitive double. Product identity, name
 * and unit description are Strings. The class does not implement Parcelable, so it cannot be
 * placed in a Bundle or Intent as a Parcelable.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HierarchyIndentValues {
    /**
     * Numeric fields are primitive doubles, so a JSON key that is absent leaves the field at 0.0.
     * A zero read here therefore cannot be told apart from a value the JSON never sent.
     */
    @Expose
    @SerializedName("amIndentQty")
    private double amIndentQty;
    @Expose
    @SerializedName("amIndentQtyKg")
    private double amIndentQtyKg;
    @Expose
    @SerializedName("amIndentQtyLtr")
    private double amIndentQtyLtr;
    @Expose
    @SerializedName("amQuantity")
    private double amQuantity;
    @Expose
    @SerializedName("indentQty")
    private double indentQty;
    @Expose
    @SerializedName("indentQtyKg")
    private double indentQtyKg;
    @Expose
    @SerializedName("indentQtyLtr")
    private double indentQtyLtr;
    @Expose
    @SerializedName("pmIndentQty")
    private double pmIndentQty;
    @Expose
    @SerializedName("pmIndentQtyKg")
    private double pmIndentQtyKg;
    @Expose
    @SerializedName("pmIndentQtyLtr")
    private double pmIndentQtyLtr;
    @Expose
    @SerializedName("pmQuantity")
    private double pmQuantity;
    /**
     * The ppm group exists only in litre form; this class has no Kg or unitless counterpart for
     * ppm values.
     */
    @Expose
    @SerializedName("ppmAmIndentQtyLtr")
    private double ppmAmIndentQtyLtr;
    @Expose
    @SerializedName("ppmIndentQtyLtr")
    private double ppmIndentQtyLtr;
    @Expose
    @SerializedName("ppmPmIndentQtyLtr")
    private double ppmPmIndentQtyLtr;
    @SerializedName("productCategoryId")
    private String productCategoryId;
    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("productName")
    private String productName;
    @Expose
    @SerializedName("quantity")
    private double quantity;
    /**
     * The unit text is held apart from the numbers. No quantity is converted between units here,
     * so Kg, Ltr and plain figures are each taken as delivered.
     */
    @Expose
    @SerializedName("uomDescription")
    private String uomDescription;

    /**
     * Getters return primitives, so they never return null. Setters store any double, including
     * negative values or NaN, without checks.
     */
    public double getAmIndentQty() {
        return amIndentQty;
    }

    public void setAmIndentQty(double amIndentQty) {
        this.amIndentQty = amIndentQty;
    }

    public double getAmIndentQtyKg() {
        return amIndentQtyKg;
    }

    public void setAmIndentQtyKg(double amIndentQtyKg) {
        this.amIndentQtyKg = amIndentQtyKg;
    }

    public double getAmIndentQtyLtr() {
        return amIndentQtyLtr;
    }

    public void setAmIndentQtyLtr(double amIndentQtyLtr) {
        this.amIndentQtyLtr = amIndentQtyLtr;
    }

    public double getAmQuantity() {
        return amQuantity;
    }

    public void setAmQuantity(double amQuantity) {
        this.amQuantity = amQuantity;
    }

    public double getIndentQty() {
        return indentQty;
    }

    public void setIndentQty(double indentQty) {
        this.indentQty = indentQty;
    }

    public double getIndentQtyKg() {
        return indentQtyKg;
    }

    public void setIndentQtyKg(double indentQtyKg) {
        this.indentQtyKg = indentQtyKg;
    }

    public double getIndentQtyLtr() {
        return indentQtyLtr;
    }

    public void setIndentQtyLtr(double indentQtyLtr) {
        this.indentQtyLtr = indentQtyLtr;
    }

    public double getPmIndentQty() {
        return pmIndentQty;
    }

    public void setPmIndentQty(double pmIndentQty) {
        this.pmIndentQty = pmIndentQty;
    }

    public double getPmIndentQtyKg() {
        return pmIndentQtyKg;
    }

    public void setPmIndentQtyKg(double pmIndentQtyKg) {
        this.pmIndentQtyKg = pmIndentQtyKg;
    }

    public double getPmIndentQtyLtr() {
        return pmIndentQtyLtr;
    }

    public void setPmIndentQtyLtr(double pmIndentQtyLtr) {
        this.pmIndentQtyLtr = pmIndentQtyLtr;
    }

    public double getPmQuantity() {
        return pmQuantity;
    }

    public void setPmQuantity(double pmQuantity) {
        this.pmQuantity = pmQuantity;
    }

    public double getPpmAmIndentQtyLtr() {
        return ppmAmIndentQtyLtr;
    }

    public void setPpmAmIndentQtyLtr(double ppmAmIndentQtyLtr) {
        this.ppmAmIndentQtyLtr = ppmAmIndentQtyLtr;
    }

    public double getPpmIndentQtyLtr() {
        return ppmIndentQtyLtr;
    }

    public void setPpmIndentQtyLtr(double ppmIndentQtyLtr) {
        this.ppmIndentQtyLtr = ppmIndentQtyLtr;
    }

    public double getPpmPmIndentQtyLtr() {
        return ppmPmIndentQtyLtr;
    }

    public void setPpmPmIndentQtyLtr(double ppmPmIndentQtyLtr) {
        this.ppmPmIndentQtyLtr = ppmPmIndentQtyLtr;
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

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public String getUomDescription() {
        return uomDescription;
    }

    public void setUomDescription(String uomDescription) {
        this.uomDescription = uomDescription;
    }

}
