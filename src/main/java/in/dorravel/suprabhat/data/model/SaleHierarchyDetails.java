/*
 * Holds the details of one member of the sales hierarchy, decoded by Gson from JSON and passed
 * between Android components as a Parcelable. Every field is a String, and the Parcel constructor
 * and writeToParcel handle the same ten fields in the same order, id through endTime. Any field
 * added must go at the same position in both, or every later field will be read into the wrong
 * slot.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaleHierarchyDetails implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * The JSON key is "Name" with a capital N; Gson matches keys case-sensitively, so a response
     * using "name" would leave this field null.
     */
    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("role")
    @Expose
    private String role;

    @SerializedName("contactNo")
    @Expose
    private String contactNo;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Kept as a String, so the value is stored exactly as received and any yes-or-no reading of it
     * is up to callers.
     */
    @SerializedName("present")
    @Expose
    private String present;

    @SerializedName("partyId")
    @Expose
    private String partyId;

    @SerializedName("facilityCode")
    @Expose
    private String facilityCode;

    /**
     * startTime and endTime are plain Strings with no parsing here, so their format is whatever
     * the JSON holds.
     */
    @SerializedName("startTime")
    @Expose
    private String startTime;

    @SerializedName("endTime")
    @Expose
    private String endTime;

    /**
     * Reads the ten strings in the order writeToParcel wrote them; readString returns null where a
     * null was written, so unset fields survive the round trip.
     */
    protected SaleHierarchyDetails(Parcel in) {
        id = in.readString();
        name = in.readString();
        role = in.readString();
        contactNo = in.readString();
        status = in.readString();
        present = in.readString();
        partyId = in.readString();
        facilityCode = in.readString();
        startTime = in.readString();
        endTime = in.readString();
    }

    public static final Creator<SaleHierarchyDetails> CREATOR = new Creator<SaleHierarchyDetails>() {
        @Override
        public SaleHierarchyDetails createFromParcel(Parcel in) {
            return new SaleHierarchyDetails(in);
        }

        @Override
        public SaleHierarchyDetails[] newArray(int size) {
            return new SaleHierarchyDetails[size];
        }
    };

    public String getContactNo() {
        return contactNo;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFacilityCode() {
        return facilityCode;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPresent() {
        return present;
    }

    public String getRole() {
        return role;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFacilityCode(String facilityCode) {
        this.facilityCode = facilityCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Zero tells Android the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(role);
        dest.writeString(contactNo);
        dest.writeString(status);
        dest.writeString(present);
        dest.writeString(partyId);
        dest.writeString(facilityCode);
        dest.writeString(startTime);
        dest.writeString(endTime);
    }
}
