/*
 * Plain holder for one node of a sales hierarchy, with every figure kept as a String and each node
 * able to own a list of child nodes of the same type, so a whole tree hangs from one root. It has
 * no Gson annotations and is not Parcelable, so code outside this class fills it through the
 * setters and walks it through getChildHierarchy.
 */
package in.dorravel.suprabhat.data.model;

import java.util.ArrayList;

public class SaleHierarchyDataModel {

    /**
     * Identity and position in the tree: parentId and parentCode point at the enclosing node,
     * while level and levelType describe the tier, all as free text with no checks.
     */
    private String id, parentId, code, parentCode, name, level, levelType;
    /**
     * Quantities and sales are Strings, so any arithmetic or sorting on them needs parsing by the
     * caller, and an unset value stays null rather than zero.
     */
    private String currentDaySales, currentDateIndentQty, prevDateIndentQty;
    private String prevWeekIndentQty, percentage, productName;
    private String currentDayDeliveredQty, prevDateDeliveredQty, prevWeekDeliveredQty;
    /**
     * Child nodes, package-private and null until setChildHierarchy is called; a leaf may have
     * either null or an empty list here, so traversals must handle both.
     */
    ArrayList<SaleHierarchyDataModel> childHierarchy;

    public ArrayList<SaleHierarchyDataModel> getChildHierarchy() {
        return childHierarchy;
    }

    public String getCode() {
        return code;
    }

    public String getCurrentDateIndentQty() {
        return currentDateIndentQty;
    }

    public String getCurrentDayDeliveredQty() {
        return currentDayDeliveredQty;
    }

    public String getCurrentDaySales() {
        return currentDaySales;
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelType() {
        return levelType;
    }

    public String getName() {
        return name;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getPrevDateDeliveredQty() {
        return prevDateDeliveredQty;
    }

    public String getPrevDateIndentQty() {
        return prevDateIndentQty;
    }

    public String getPrevWeekDeliveredQty() {
        return prevWeekDeliveredQty;
    }

    public String getPrevWeekIndentQty() {
        return prevWeekIndentQty;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Stores the given list itself, so later changes made to that list through another reference
     * show up in this node.
     */
    public void setChildHierarchy(ArrayList<SaleHierarchyDataModel> childHierarchy) {
        this.childHierarchy = childHierarchy;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrentDateIndentQty(String currentDateIndentQty) {
        this.currentDateIndentQty = currentDateIndentQty;
    }

    public void setCurrentDayDeliveredQty(String currentDayDeliveredQty) {
        this.currentDayDeliveredQty = currentDayDeliveredQty;
    }

    public void setCurrentDaySales(String currentDaySales) {
        this.currentDaySales = currentDaySales;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelType(String levelType) {
        this.levelType = levelType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setPrevDateDeliveredQty(String prevDateDeliveredQty) {
        this.prevDateDeliveredQty = prevDateDeliveredQty;
    }

    public void setPrevDateIndentQty(String prevDateIndentQty) {
        this.prevDateIndentQty = prevDateIndentQty;
    }

    public void setPrevWeekDeliveredQty(String prevWeekDeliveredQty) {
        this.prevWeekDeliveredQty = prevWeekDeliveredQty;
    }

    public void setPrevWeekIndentQty(String prevWeekIndentQty) {
        this.prevWeekIndentQty = prevWeekIndentQty;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
