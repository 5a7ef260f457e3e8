/*
 * Holds per-level totals of indent-collected, delivered and receipt quantities. The three quantity
 * setters add to the stored value instead of replacing it, so repeated calls build up running
 * totals for one level name.
 */
package in.dorravel.suprabhat.data.model;

public class MultipleExpandableDataModel {

    private String levelName;
    private double indentCollectedQty, deliveredQty, receiptsQty;

    public MultipleExpandableDataModel(String levelName, double indentCollectedQty, double deliveredQty, double receiptsQty) {
        this.levelName = levelName;
        this.indentCollectedQty = indentCollectedQty;
        this.deliveredQty = deliveredQty;
        this.receiptsQty = receiptsQty;
    }

    public double getDeliveredQty() {
        return deliveredQty;
    }

    public double getIndentCollectedQty() {
        return indentCollectedQty;
    }

    public String getLevelName() {
        return levelName;
    }

    public double getReceiptsQty() {
        return receiptsQty;
    }

    /**
     * Adds rather than assigns: with deliveredQty at 5.0, setDeliveredQty(3.0) leaves 8.0. The two
     * setters below behave the same way, so resetting a total needs a new object.
     */
    public void setDeliveredQty(double deliveredQty) {
        this.deliveredQty = this.deliveredQty+deliveredQty;
    }

    public void setIndentCollectedQty(double indentCollectedQty) {
        this.indentCollectedQty = this.indentCollectedQty+indentCollectedQty;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setReceiptsQty(double receiptsQty) {
        this.receiptsQty = this.receiptsQty+receiptsQty;
    }
}
