/*
 * Accumulates, per product, sale and indent totals for the current day, the previous day and the
 * previous week, with the product id, name and unit fixed in the constructor. Each setter adds its
 * amount into the matching total, so repeated calls let one instance gather figures from many rows
 * for the same product.
 */
package in.dorravel.suprabhat.data.model;

public class SalesReportAdapterModel {
    private String productName, productUom, productId;
    /**
     * All six totals start at 0.0 because the constructor never sets them, which the add-and-round
     * setters rely on.
     */
    private double currentDaySale, currentDayIndent, lastWeekSale, lastWeekIndent, lastDaySale, lastDayIndent;

    public SalesReportAdapterModel(String productId, String productName, String productUom) {
        this.productId = productId;
        this.productName = productName;
        this.productUom = productUom;
    }

    public double getCurrentDayIndent() {
        return currentDayIndent;
    }

    public double getCurrentDaySale() {
        return currentDaySale;
    }

    public double getLastDayIndent() {
        return lastDayIndent;
    }

    public double getLastDaySale() {
        return lastDaySale;
    }

    public double getLastWeekIndent() {
        return lastWeekIndent;
    }

    public double getLastWeekSale() {
        return lastWeekSale;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductUom() {
        return productUom;
    }

    // The setters add to the running total and round it to two decimals
    public void setCurrentDayIndent(double currentDayIndent) {
        // Rounding after every add, not once at the end, can change the result: adding 1.234 gives
        // 1.23, then adding 2.341 gives 3.571, rounded to 3.57; adding 0.004 twice gives
        // round(0.4)=0 each time, so the total stays 0.0 instead of 0.01.
        this.currentDayIndent += currentDayIndent;
        this.currentDayIndent = Math.round(this.currentDayIndent * 100);
        this.currentDayIndent = this.currentDayIndent / 100;
    }

    public void setCurrentDaySale(double currentDaySale) {
        this.currentDaySale += currentDaySale;
        // Math.round returns a long, widened back to double here, and dividing by 100 restores two
        // decimal places.
        this.currentDaySale = Math.round(this.currentDaySale * 100);
        this.currentDaySale = this.currentDaySale / 100;
    }

    public void setLastDayIndent(double lastDayIndent) {
        this.lastDayIndent += lastDayIndent;
        this.lastDayIndent = Math.round(this.lastDayIndent * 100);
        this.lastDayIndent = this.lastDayIndent / 100;
    }

    public void setLastDaySale(double lastDaySale) {
        this.lastDaySale += lastDaySale;
        this.lastDaySale = Math.round(this.lastDaySale * 100);
        this.lastDaySale = this.lastDaySale / 100;
    }

    public void setLastWeekIndent(double lastWeekIndent) {
        this.lastWeekIndent += lastWeekIndent;
        this.lastWeekIndent =  Math.round(this.lastWeekIndent * 100);
        this.lastWeekIndent = this.lastWeekIndent / 100;
    }

    public void setLastWeekSale(double lastWeekSale) {
        this.lastWeekSale += lastWeekSale;
        this.lastWeekSale = Math.round(this.lastWeekSale * 100);
        this.lastWeekSale = this.lastWeekSale / 100;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductUom(String productUom) {
        this.productUom = productUom;
    }
}
