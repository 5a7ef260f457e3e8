/*
 * Holds one person's row in a productivity report as Gson maps it: name, contact, role, ids,
 * start, end and elapsed time, and visit, sale and productive call counts, each read from the JSON
 * key in its @SerializedName and exposed through plain accessors.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductivityReportsList {

    /**
     * Bound to the capitalised key Name, unlike the camel-case keys of the other fields; a key
     * sent as lowercase name would not fill it.
     */
    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("contactNo")
    @Expose
    private String contactNo;

    /**
     * Start, end and elapsed times are plain strings, so any time arithmetic needs parsing by the
     * caller.
     */
    @SerializedName("startTime")
    @Expose
    private String startTime;

    /**
     * Counts are boxed Integer and become null when their key is missing, so unboxing them, as in
     * totalSales / totalVisits, would throw.
     */
    @SerializedName("totalSales")
    @Expose
    private Integer totalSales;

    @SerializedName("elapsedHours")
    @Expose
    private String elapsedHours;

    /**
     * id and partyId are separate string fields, each filled from its own key.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("totalVisits")
    @Expose
    private Integer totalVisits;

    @SerializedName("role")
    @Expose
    private String role;

    @SerializedName("facilityCode")
    @Expose
    private String facilityCode;

    /**
     * Another boxed count; compare it against null before treating it as zero.
     */
    @SerializedName("productiveCalls")
    @Expose
    private Integer productiveCalls;

    @SerializedName("endTime")
    @Expose
    private String endTime;

    @SerializedName("partyId")
    @Expose
    private String partyId;

    public String getContactNo() {
        return contactNo;
    }

    public String getElapsedHours() {
        return elapsedHours;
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

    public Integer getProductiveCalls() {
        return productiveCalls;
    }

    public String getRole() {
        return role;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getTotalSales() {
        return totalSales;
    }

    public Integer getTotalVisits() {
        return totalVisits;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setElapsedHours(String elapsedHours) {
        this.elapsedHours = elapsedHours;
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

    public void setProductiveCalls(Integer productiveCalls) {
        this.productiveCalls = productiveCalls;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTotalSales(Integer totalSales) {
        this.totalSales = totalSales;
    }

    public void setTotalVisits(Integer totalVisits) {
        this.totalVisits = totalVisits;
    }
}
