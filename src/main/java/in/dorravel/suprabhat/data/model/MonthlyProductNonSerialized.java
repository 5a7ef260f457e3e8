/*
 * Plain holder that groups a product's id, name and unit description with numeric quantity,
 * amount, mrp and price values, plus string values for date, customer, shift, route, category,
 * crate and packet counts. It has no Gson annotations and no Parcelable support, and each setter
 * stores its value as given, with nothing derived. Numeric fields start at 0.0 and strings at
 * null.
 */
package in.dorravel.suprabhat.data.model;

public class MonthlyProductNonSerialized {
    private String uomDescription;
    private String productId;
    private String productName;
    /**
     * amount is not computed from quantity and price here, so callers set each of them and keep
     * them consistent.
     */
    private double quantity;
    private double amount;
    private String mdate;
    private String custId;
    private String shift;
    private double mrp;
    private double price;
    private String categoryType;
    /**
     * crateQty and qtyInPkts are strings while quantity is a double, so any conversion between
     * them happens outside this class.
     */
    private String crateQty;
    private String qtyInPkts;
    /**
     * quantityEdited and quantityEditedStr are separate fields, and setting one does not update
     * the other; for example, setQuantityEdited(2.5) leaves getQuantityEditedStr() returning null
     * until its own setter runs.
     */
    private double quantityEdited;
    private String routeId;

    String quantityEditedStr;

    public String getQuantityEditedStr() {
        return quantityEditedStr;
    }

    public void setQuantityEditedStr(String quantityEditedStr) {
        this.quantityEditedStr = quantityEditedStr;
    }

    public double getAmount() {
        return amount;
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

    public double getMrp() {
        return mrp;
    }

    public double getPrice() {
        return price;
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

    public String getRouteId() {
        return routeId;
    }

    public String getShift() {
        return shift;
    }

    public String getUomDescription() {
        return uomDescription;
    }

    public void setAmount(double amount) {
        this.amount = amount;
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

    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQtyInPkts(String qtyInPkts) {
        this.qtyInPkts = qtyInPkts;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setShift(String shift) {
        this.shift = shift;
    }

    public void setUomDescription(String uomDescription) {
        this.uomDescription = uomDescription;
    }

    public double getQuantityEdited() {
        return quantityEdited;
    }

    public void setQuantityEdited(double quantityEdited) {
        this.quantityEdited = quantityEdited;
    }
}
