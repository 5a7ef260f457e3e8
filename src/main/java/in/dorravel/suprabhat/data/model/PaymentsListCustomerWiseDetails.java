/*
 * Holds one facility's payment record within a route's payment list, filled by Gson and passed
 * through Android Parcels. Eleven fields are written by writeToParcel and read back by the Parcel
 * constructor in one fixed order, mixing strings and doubles. Parcel reads by position, so adding,
 * removing or reordering a field in one method without the other shifts every later value. The
 * three amounts are doubles, while dates, ids and modes stay as unparsed strings.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class PaymentsListCustomerWiseDetails implements Comparable<PaymentsListCustomerWiseDetails>, Parcelable {

    /**
     * Used directly by Android and by PaymentListDetails, which rebuilds its nested list through
     * this creator.
     */
    public static final Creator<PaymentsListCustomerWiseDetails> CREATOR = new Creator<PaymentsListCustomerWiseDetails>() {
        @Override
        public PaymentsListCustomerWiseDetails createFromParcel(Parcel in) {
            return new PaymentsListCustomerWiseDetails(in);
        }

        @Override
        public PaymentsListCustomerWiseDetails[] newArray(int size) {
            return new PaymentsListCustomerWiseDetails[size];
        }
    };
    @SerializedName("facilityId")
    private String facilityId;

    @SerializedName("routeId")
    private String routeId;

    /**
     * The doubles default to 0.0 when their key is absent, so a missing amount cannot be told
     * apart from a real zero.
     */
    @SerializedName("receiptAmt")
    private double receiptAmt;

    @SerializedName("indentValue")
    private double indentValue;

    @SerializedName("facilityName")
    private String facilityName;

    @SerializedName("facilityCode")
    private String facilityCode;

    @SerializedName("paymentAmount")
    private double paymentAmount;

    @SerializedName("paymentId")
    private String paymentId;

    @SerializedName("paymentMode")
    private String paymentMode;

    @SerializedName("paymentRefNum")
    private String paymentRefNum;

    /**
     * Kept as the raw string from the payload; no date parsing or formatting happens in this
     * class.
     */
    @SerializedName("createdDate")
    private String createdDate;

    /**
     * Read order is facilityId, routeId, receiptAmt, indentValue, facilityName, facilityCode,
     * paymentAmount, paymentId, paymentMode, paymentRefNum, createdDate; this must match
     * writeToParcel exactly.
     */
    protected PaymentsListCustomerWiseDetails(Parcel in) {
        facilityId = in.readString();
        routeId = in.readString();
        receiptAmt = in.readDouble();
        indentValue = in.readDouble();
        facilityName = in.readString();
        facilityCode = in.readString();
        paymentAmount = in.readDouble();
        paymentId = in.readString();
        paymentMode = in.readString();
        paymentRefNum = in.readString();
        createdDate = in.readString();
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getFacilityCode() {
        return facilityCode;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public double getIndentValue() {
        return indentValue;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPaymentRefNum() {
        return paymentRefNum;
    }

    public double getReceiptAmt() {
        return receiptAmt;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setFacilityCode(String facilityCode) {
        this.facilityCode = facilityCode;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setIndentValue(double indentValue) {
        this.indentValue = indentValue;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPaymentRefNum(String paymentRefNum) {
        this.paymentRefNum = paymentRefNum;
    }

    public void setReceiptAmt(double receiptAmt) {
        this.receiptAmt = receiptAmt;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    /**
     * Returns 0 for every pair, so sorting these records by natural order keeps them in their
     * existing sequence under a stable sort.
     */
    @Override
    public int compareTo(@NonNull PaymentsListCustomerWiseDetails o) {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same sequence the constructor reads; for example, the second double written,
     * indentValue, is the second double read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(facilityId);
        dest.writeString(routeId);
        dest.writeDouble(receiptAmt);
        dest.writeDouble(indentValue);
        dest.writeString(facilityName);
        dest.writeString(facilityCode);
        dest.writeDouble(paymentAmount);
        dest.writeString(paymentId);
        dest.writeString(paymentMode);
        dest.writeString(paymentRefNum);
        dest.writeString(createdDate);
    }
}
