/*
 * A Parcelable record of a distributor (customer ids, name, code, facility, supplier, total amount
 * and email) plus a selection flag, ischecked. The public Parcel constructor and CREATOR both go
 * through readFromParcel, which must read the fields in the order writeToParcel writes them.
 * ischecked is held only in memory and is not written to the parcel.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DistributorDetail implements Parcelable {

    private String customerId;
    private String partyId;
    private String customerName;
    private String customerCode;
    private String facilityId;
    private String supplierId;
    /**
     * Boxed Double, so it can be null. writeToParcel writes it as a nullable value, so null
     * survives a round trip.
     */
    private Double totalAmount;
    /**
     * Not written to the parcel; the field initializer runs before the constructor body calls
     * readFromParcel, so an entry that was checked when parceled comes back with getIschecked()
     * false.
     */
    private boolean ischecked = false;
    private String email;

    /**
     * The only constructor, so every instance is built from a Parcel and has its fields filled by
     * readFromParcel.
     */
    public DistributorDetail(Parcel parcel){
        readFromParcel(parcel);
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getEmail() {
        return email;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public boolean getIschecked() {
        return ischecked;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public int describeContents() {
       return 0;
    }
    public static final Parcelable.Creator<DistributorDetail> CREATOR = new Parcelable.Creator<DistributorDetail>() {
        public DistributorDetail createFromParcel(Parcel in) {
            return new DistributorDetail(in);
        }

        public DistributorDetail[] newArray(int size) {
            return new DistributorDetail[size];
        }
    };

    /**
     * The order here is customerId, partyId, facilityId, customerName, customerCode, supplierId,
     * totalAmount, email; it differs from the declaration order because it has to follow
     * writeToParcel, not the field list.
     */
    public void readFromParcel(Parcel in) {

        customerId = in.readString();
        partyId = in.readString();
        facilityId = in.readString();
        customerName = in.readString();
        customerCode= in.readString();
        supplierId = in.readString();
        // readValue returns either null or the Double written by writeValue, so the cast matches
        // what writeToParcel put at this position.
        totalAmount = (Double) in.readValue(Double.class.getClassLoader());
        email = in.readString();

    }

    /**
     * Mirrors readFromParcel one step at a time; writeValue is used for totalAmount so that a null
     * amount can be written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customerId);
        dest.writeString(partyId);
        dest.writeString(facilityId);
        dest.writeString(customerName);
        dest.writeString(customerCode);
        dest.writeString(supplierId);
        dest.writeValue(totalAmount);
        dest.writeString(email);
    }
}
