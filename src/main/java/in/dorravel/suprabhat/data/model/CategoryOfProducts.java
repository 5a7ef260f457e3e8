/*
 * Holds one product category for display: its type, image URL, total quantity as text, delivered
 * and leakage amounts, an optional litre or litre/kilogram figure, the list of IndividualProducts
 * in it, and an expanded flag. Three constructors fill the same core fields and differ only in
 * which extra quantity they set. All later changes go through the setters. No method computes or
 * checks anything, so callers own every value.
 */
package in.dorravel.suprabhat.data.model;

import java.util.ArrayList;

public class CategoryOfProducts {

    private String categoryType = "";
    private String categoryImageUrl = "";
    private String totalQty = "";
    private double deliveredQty;
    private double leakageQty;
    /**
     * Has no default, so it is null unless a non-null list is passed in. The getter and setter
     * share the caller's list reference rather than copying it.
     */
    private ArrayList<IndividualProducts> listOfProducts;
    /**
     * UI state only: it starts false with every constructor and changes only through setExpanded.
     */
    private boolean expanded = false;

    /**
     * Set only by the seven-argument constructor; the other two leave it at 0.0.
     */
    private double ltrQuantity;
    /**
     * Set only by the eight-argument constructor, together with its unit in ltrKgQuantityUom.
     * Otherwise the value stays 0.0 and the unit stays the empty string.
     */
    private double ltrKgQuantity;
    private String ltrKgQuantityUom = "";


    public String getCategoryImageUrl() {
        return categoryImageUrl;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public double getDeliveredQty() {
        return deliveredQty;
    }

    public double getLeakageQty() {
        return leakageQty;
    }

    public ArrayList<IndividualProducts> getListOfProducts() {
        return listOfProducts;
    }

    public double getLtrKgQuantity() {
        return ltrKgQuantity;
    }

    public String getLtrKgQuantityUom() {
        return ltrKgQuantityUom;
    }

    public double getLtrQuantity() {
        return ltrQuantity;
    }

    public String getTotalQty() {
        return totalQty;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setCategoryImageUrl(String categoryImageUrl) {
        this.categoryImageUrl = categoryImageUrl;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setDeliveredQty(double deliveredQty) {
        this.deliveredQty = deliveredQty;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setLeakageQty(double leakageQty) {
        this.leakageQty = leakageQty;
    }

    public void setListOfProducts(ArrayList<IndividualProducts> listOfProducts) {
        this.listOfProducts = listOfProducts;
    }

    public void setLtrKgQuantity(double ltrKgQuantity) {
        this.ltrKgQuantity = ltrKgQuantity;
    }

    public void setLtrKgQuantityUom(String ltrKgQuantityUom) {
        this.ltrKgQuantityUom = ltrKgQuantityUom;
    }

    public void setTotalQty(String totalQty) {
        this.totalQty = totalQty;
    }

    /**
     * Core constructor: it leaves ltrQuantity and ltrKgQuantity at 0.0 and ltrKgQuantityUom at the
     * empty string.
     */
    public CategoryOfProducts(String categoryType, String categoryImageUrl, ArrayList<IndividualProducts> listOfProducts, String totalQty, double deliveredQty, double leakageQty) {
        this.categoryType = categoryType;
        this.categoryImageUrl = categoryImageUrl;
        this.totalQty = totalQty;
        this.listOfProducts = listOfProducts;
        this.deliveredQty = deliveredQty;
        this.leakageQty = leakageQty;
    }

    public CategoryOfProducts(String categoryType, String categoryImageUrl, ArrayList<IndividualProducts> listOfProducts, String totalQty, double deliveredQty, double leakageQty,double ltrQuantity) {
        this.categoryType = categoryType;
        this.categoryImageUrl = categoryImageUrl;
        this.totalQty = totalQty;
        this.listOfProducts = listOfProducts;
        this.deliveredQty = deliveredQty;
        this.leakageQty = leakageQty;
        this.ltrQuantity = ltrQuantity;
    }

    public CategoryOfProducts(String categoryType, String categoryImageUrl, ArrayList<IndividualProducts> listOfProducts, String totalQty, double deliveredQty, double leakageQty,double ltrKgQuantity,String ltrKgQuantityUom) {
        this.categoryType = categoryType;
        this.categoryImageUrl = categoryImageUrl;
        this.totalQty = totalQty;
        this.listOfProducts = listOfProducts;
        this.deliveredQty = deliveredQty;
        this.leakageQty = leakageQty;
        this.ltrKgQuantity = ltrKgQuantity;
        this.ltrKgQuantityUom = ltrKgQuantityUom;

    }

}
