/*
 * A dues row for one facility: Gson fills the facility id, code, name and route and three amounts
 * from JSON keys of the same names, and the Parcelable methods carry the row between components.
 * The amounts are primitive doubles, so a key missing from the JSON leaves 0.0 and never null.
 * compareTo treats every pair of rows as equal.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class DuesListCustomerWiseDetails implements Comparable<DuesListCustomerWiseDetails>, Parcelable
{

    @SerializedName("facilityId")
    private String facilityId;
    @SerializedName("routeId")
    private String routeId;
    @SerializedName("facilityCode")
    private String facilityCode;
    @SerializedName("facilityName")
    private String facilityName;
    @SerializedName("dueAmount")
    private double dueAmount;
    @SerializedName("receiptAmt")
    private double receiptAmt;
    @SerializedName("indentValue")
    private double indentValue;

    /**
     * The read order (facilityId, routeId, receiptAmt, indentValue, facilityName, facilityCode,
     * dueAmount) differs from the declaration order and must match writeToParcel exactly; since
     * receiptAmt and indentValue are both doubles, swapping them on one side would silently
     * exchange the two values instead of failing.
     */
    protected DuesListCustomerWiseDetails(Parcel in) {
        facilityId = in.readString();
        routeId = in.readString();
        receiptAmt = in.readDouble();
        indentValue = in.readDouble();
        facilityName = in.readString();
        facilityCode = in.readString();
        dueAmount = in.readDouble();

    }

    public static final Creator<DuesListCustomerWiseDetails> CREATOR = new Creator<DuesListCustomerWiseDetails>() {
        @Override
        public DuesListCustomerWiseDetails createFromParcel(Parcel in) {
            return new DuesListCustomerWiseDetails(in);
        }

        @Override
        public DuesListCustomerWiseDetails[] newArray(int size) {
            return new DuesListCustomerWiseDetails[size];
        }
    };

    public double getDueAmount() {
        return dueAmount;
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

    public double getReceiptAmt() {
        return receiptAmt;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setDueAmount(double dueAmount) {
        this.dueAmount = dueAmount;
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

    public void setReceiptAmt(double receiptAmt) {
        this.receiptAmt = receiptAmt;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }


    /**
     * Returns 0 for every pair, so Collections.sort, which is stable, leaves a list in its input
     * order, and a TreeSet using this ordering treats all rows as duplicates and keeps only the
     * first one added.
     */
    @Override
    public int compareTo(@NonNull DuesListCustomerWiseDetails o) {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same mixed string and double order that the Parcel constructor reads; any new
     * field has to go at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(facilityId);
        dest.writeString(routeId);
        dest.writeDouble(receiptAmt);
        dest.writeDouble(indentValue);
        dest.writeString(facilityName);
        dest.writeString(facilityCode);
        dest.writeDouble(dueAmount);
    }
}
