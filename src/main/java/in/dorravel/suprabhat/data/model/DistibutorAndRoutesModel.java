/*
 * Plain holder for the ids and names of a distributor and route, all kept as strings and read and
 * written through accessors. With no annotations, Gson would match JSON keys to the field names
 * exactly, so renaming a field changes which key fills it.
 */
package in.dorravel.suprabhat.data.model;

public class DistibutorAndRoutesModel {

    /**
     * Package-private, so code in the same package can read and write these fields directly
     * without the accessors.
     */
    String customerId,partyId,customerName,routeName,routeId;

    /**
     * isDistributor is text, not a boolean, and its getter returns the string as stored with no
     * conversion.
     */
    String facilityId,primaryCustomerId,isDistributor,staffSupplierId;

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getIsDistributor() {
        return isDistributor;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPrimaryCustomerId() {
        return primaryCustomerId;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getStaffSupplierId() {
        return staffSupplierId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setIsDistributor(String isDistributor) {
        this.isDistributor = isDistributor;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPrimaryCustomerId(String primaryCustomerId) {
        this.primaryCustomerId = primaryCustomerId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setStaffSupplierId(String staffSupplierId) {
        this.staffSupplierId = staffSupplierId;
    }

}
