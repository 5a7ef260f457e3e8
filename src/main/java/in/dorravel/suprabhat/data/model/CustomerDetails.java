/*
 * Carries a customer's profile and account totals, filled from JSON by Gson and passed between
 * Android components as a Parcelable. writeToParcel writes nine strings and then two doubles, and
 * the Parcel constructor reads them back in exactly that order. CREATOR is how Android rebuilds
 * instances from a Parcel. The invoice and paid totals are doubles and can only be set by parsing
 * or unparcelling, while balance is kept as a string.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerDetails implements Parcelable {

    @SerializedName("facilityId")
    @Expose
    private String facilityId;

    @SerializedName("partyId")
    @Expose
    private String partyId;

    @SerializedName("partyName")
    @Expose
    private String partyName;

    @SerializedName("contactNo")
    @Expose
    private String contactNumber;

    @SerializedName("agentName")
    @Expose
    private String agentName;

    @SerializedName("agentNo")
    @Expose
    private String agentContactNumber;

    @SerializedName("balance")
    @Expose
    private String balance;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("gstId")
    @Expose
    private String gstId;

    /**
     * The JSON key starts with a capital letter ("TotalInvoice"), and Gson matches keys
     * case-sensitively.
     */
    @SerializedName("TotalInvoice")
    @Expose
    private double invoiceAmount;

    @SerializedName("TotalPaid")
    @Expose
    private double paidAmount;



    /**
     * Parcel values carry no names, so each read must sit in the same position as its write in
     * writeToParcel. Adding a field means adding it at matching positions in both places, or every
     * later value shifts. This is the only constructor, so Gson builds instances without calling
     * it.
     */
    public CustomerDetails(Parcel in) {
        facilityId = in.readString();
        partyId = in.readString();
        partyName = in.readString();
        contactNumber = in.readString();
        agentName = in.readString();
        agentContactNumber = in.readString();
        balance = in.readString();
        address = in.readString();
        gstId = in.readString();
        // The two doubles follow all nine strings, mirroring the write order.
        invoiceAmount = in.readDouble();
        paidAmount = in.readDouble();
    }

    /**
     * Android looks for a static field named exactly CREATOR to rebuild a Parcelable, so the name
     * cannot change.
     */
    public static final Creator<CustomerDetails> CREATOR = new Creator<CustomerDetails>() {
        @Override
        public CustomerDetails createFromParcel(Parcel in) {
            return new CustomerDetails(in);
        }

        @Override
        public CustomerDetails[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new CustomerDetails[size];
        }
    };


    /* GETTERS */

    public String getAddress() {
        return address;
    }

    public String getAgentContactNumber() {
        return agentContactNumber;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getBalance() {
        return balance;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getGstId() {
        return gstId;
    }

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPartyName() {
        return partyName;
    }

    /* SETTERS */

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentContactNumber(String agentContactNumber) {
        this.agentContactNumber = agentContactNumber;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setGstId(String gstId) {
        this.gstId = gstId;
    }


    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled data holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(facilityId);
        dest.writeString(partyId);
        dest.writeString(partyName);
        dest.writeString(contactNumber);
        dest.writeString(agentName);
        dest.writeString(agentContactNumber);
        dest.writeString(balance);
        dest.writeString(address);
        dest.writeString(gstId);
        dest.writeDouble(invoiceAmount);
        dest.writeDouble(paidAmount);
    }
}
