/*
 * Plain holder for the same seven returns-row strings as ReturnsDetails, without JSON tags or
 * Parcel support; values come only from the constructor and the setters.
 */
package in.dorravel.suprabhat.data.model;

public class ReturnsDetailsDummy {



    /**
     * Arguments go id, name, first quantity, delivered quantity, first reason, second reason,
     * second quantity; all are Strings, so a call that swaps two still compiles and stores them in
     * the wrong fields.
     */
    public ReturnsDetailsDummy(String returnProductId, String returnProductName, String returnProductQty, String deliveredQty,String returnReason,String returnReasonSecond,String returnProductQtySecond) {

        this.returnProductId = returnProductId;
        this.returnProductName = returnProductName;
        this.returnProductQty = returnProductQty;
        this.deliveredQty = deliveredQty;
        this.returnReason = returnReason;
        this.returnReasonSecond = returnReasonSecond;
        this.returnProductQtySecond = returnProductQtySecond;
    }

    /**
     * The issued quantity is the delivered-quantity value from the constructor or setIssuedQty.
     */
    public String getIssuedQty() {
        return deliveredQty;
    }

    public String getReturnProductId() {
        return returnProductId;
    }

    public String getReturnProductName() {
        return returnProductName;
    }

    public String getReturnProductQty() {
        return returnProductQty;
    }

    public String getReturnProductQtySecond() {
        return returnProductQtySecond;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public String getReturnReasonSecond() {
        return returnReasonSecond;
    }
    public void setIssuedQty(String deliveredQty) {
        this.deliveredQty = deliveredQty;
    }

    public void setReturnProductId(String returnProductId) {
        this.returnProductId = returnProductId;
    }



    public void setReturnProductName(String returnProductName) {
        this.returnProductName = returnProductName;
    }

    public void setReturnProductQty(String returnProductQty) {
        this.returnProductQty = returnProductQty;
    }
    public void setReturnProductQtySecond(String returnProductQtySecond) {
        this.returnProductQtySecond = returnProductQtySecond;
    }
    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }
    public void setReturnReasonSecond(String returnReasonSecond) {
        this.returnReasonSecond = returnReasonSecond;
    }

    /**
     * No defaults: each field holds whatever the constructor received, null included, until a
     * setter replaces it.
     */
    private String returnProductId, returnProductQty, returnProductName, returnReason,returnReasonSecond, deliveredQty,returnProductQtySecond;

}
