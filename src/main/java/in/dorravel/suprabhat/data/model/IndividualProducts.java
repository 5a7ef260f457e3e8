/*
 * Holds one product line for display, with its category, payment type, unit and quantities, filled
 * entirely through constructors and setters, with no JSON mapping. Three constructors share the
 * same first nine arguments. The ten-argument one also sets ltrQuantity, and the eleven-argument
 * one sets ltrKgQuantity with its unit instead. qty is kept as a String while the delivered and
 * leakage quantities are doubles, and nothing here parses one into the other.
 */
package in.dorravel.suprabhat.data.model;

public class IndividualProducts {

    /**
     * Every constructor assigns each of these string fields, so these empty-string defaults are
     * replaced by whatever is passed in, and a null argument leaves the field null.
     */
    private String productName = "";

    private String qty ="";

    private String category ="";
    private String categoryDesc ="";
    private String categoryURL ="";
    private String paymentType ="";
    private String UOM ="";

    private double deliveredQty =0;

    private double leakageQty =0;


    /**
     * The three ltr fields are not set here, so they keep their initial values 0.0, "" and 0.0.
     */
    public IndividualProducts(String productName, String qty, String category, String categoryDesc, String categoryURL,
                              String paymentType, String uom, double deliveredQty, double leakageQty) {
        this.productName = productName;
        this.qty = qty;
        this.category = category;
        this.paymentType = paymentType;
        this.categoryDesc = categoryDesc;
        this.categoryURL = categoryURL;
        this.UOM = uom;
        this.deliveredQty = deliveredQty;
        this.leakageQty = leakageQty;
    }
    public String getCategory() {
        return category;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }

    public String getCategoryURL() {
        return categoryURL;
    }

    public double getDeliveredQty() {
        return deliveredQty;
    }

    public double getLeakageQty() {
        return leakageQty;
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

    public String getPaymentType() {
        return paymentType;
    }

    public String getProductName() {
        return productName;
    }

    public String getQty() {
        return qty;
    }

    public String getUOM() {
        return UOM;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    public void setCategoryURL(String categoryURL) {
        this.categoryURL = categoryURL;
    }

    public void setDeliveredQty(double deliveredQty) {
        this.deliveredQty = deliveredQty;
    }

    public void setLeakageQty(double leakageQty) {
        this.leakageQty = leakageQty;
    }

    public void setLtrKgQuantity(double ltrKgQuantity) {
        this.ltrKgQuantity = ltrKgQuantity;
    }

    public void setLtrKgQuantityUom(String ltrKgQuantityUom) {
        this.ltrKgQuantityUom = ltrKgQuantityUom;
    }

    public void setLtrQuantity(double ltrQuantity) {
        this.ltrQuantity = ltrQuantity;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setUOM(String UOM) {
        this.UOM = UOM;
    }

    /**
     * Although these fields are declared after the methods, their initializers run before the body
     * of any constructor. A constructor that does not assign them therefore sees 0.0 or "".
     */
    private double ltrKgQuantity = 0.0;
    private String ltrKgQuantityUom = "";
    private double ltrQuantity =0.0;


    /**
     * Sets ltrQuantity only. ltrKgQuantity stays 0.0 and ltrKgQuantityUom stays "".
     */
    public IndividualProducts(String productName, String qty, String category, String categoryDesc, String categoryURL, String paymentType, String uom, double deliveredQty, double leakageQty, double ltrQuantity) {
        this.productName = productName;
        this.qty = qty;
        this.category = category;
        this.paymentType = paymentType;
        this.categoryDesc = categoryDesc;
        this.categoryURL = categoryURL;
        this.UOM = uom;
        this.deliveredQty = deliveredQty;
        this.leakageQty = leakageQty;
        this.ltrQuantity = ltrQuantity;
    }

    /**
     * Sets the litre or kilogram quantity and its unit, and leaves ltrQuantity at 0.0.
     */
    public IndividualProducts(String productName, String qty, String category, String categoryDesc, String categoryURL, String paymentType, String uom, double deliveredQty, double leakageQty, double ltrKgQuantity, String ltrKgQuantityUom) {
        this.productName = productName;
        this.qty = qty;
        this.category = category;
        this.paymentType = paymentType;
        this.categoryDesc = categoryDesc;
        this.categoryURL = categoryURL;
        this.UOM = uom;
        this.deliveredQty = deliveredQty;
        this.leakageQty = leakageQty;
        this.ltrKgQuantity = ltrKgQuantity;
        this.ltrKgQuantityUom = ltrKgQuantityUom;
    }
}
