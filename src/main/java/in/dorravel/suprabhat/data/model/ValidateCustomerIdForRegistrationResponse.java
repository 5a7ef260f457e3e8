/*
 * Gson target for a customer-id validation reply, whose details sit in one nested object under the
 * "customerAgentDetailMap" key. Each convenience getter in the outer class reads one value from
 * that nested object and returns null when the object is absent. Callers therefore get a flat view
 * without null-checking the nested object themselves. The nested object is also exposed directly
 * through getCustomerAgentDetailsMap.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateCustomerIdForRegistrationResponse {

    /**
     * Null when the response has no "customerAgentDetailMap" key; each delegating getter below
     * checks for that before reading.
     */
    @SerializedName("customerAgentDetailMap")
    @Expose
    private CustomerAgentDetailsMap customerAgentDetailsMap;

    /**
     * Returns the nested partyName, so the agent name and the nested partyName are the same value;
     * it returns null if the nested object is missing.
     */
    public String getAgentName() {
        String agentName = null;
        if (customerAgentDetailsMap != null)
            agentName = customerAgentDetailsMap.getPartyName();
        return agentName;
    }

    public String getAgentPartyId() {
        String partyId = null;
        if (customerAgentDetailsMap != null)
            partyId = customerAgentDetailsMap.getPartyId();
        return partyId;
    }

    public CustomerAgentDetailsMap getCustomerAgentDetailsMap() {
        return customerAgentDetailsMap;
    }

    public String getCustomerNamee() {
        String customerName = null;
        if (customerAgentDetailsMap != null)
            customerName = customerAgentDetailsMap.getCustomerName();
        return customerName;
    }

    public String getPlantNamee() {
        String plantName = null;
        if (customerAgentDetailsMap != null)
            plantName = customerAgentDetailsMap.getPlantName();
        return plantName;
    }

    /**
     * Returns the nested plantPartyId under the name supplier id; there is no separate supplier
     * field.
     */
    public String getSupplierId() {
        String supplierId = null;
        if (customerAgentDetailsMap != null)
            supplierId = customerAgentDetailsMap.getPlantPartyId();
        return supplierId;
    }

    /**
     * The logo URL comes from the nested iconUrl field, which Gson binds to the "supplierLogoUrl"
     * key.
     */
    public String getSupplierLogo() {
        String supplierLogo = null;
        if (customerAgentDetailsMap != null)
            supplierLogo = customerAgentDetailsMap.getIconUrl();
        return supplierLogo;
    }

    public void setCustomerAgentDetailsMap(CustomerAgentDetailsMap customerAgentDetailsMap) {
        this.customerAgentDetailsMap = customerAgentDetailsMap;
    }

    /**
     * This is a non-static inner class, so creating one in code needs an instance of the outer
     * class, for example outer.new CustomerAgentDetailsMap().
     */
    public class CustomerAgentDetailsMap {

        @SerializedName("supplierLogoUrl")
        @Expose
        private String iconUrl;
        @SerializedName("plantPartyId")
        @Expose
        private String plantPartyId;
        /**
         * facilityId has no delegating getter on the outer class; read it through
         * getCustomerAgentDetailsMap().getFacilityId().
         */
        @SerializedName("facilityId")
        @Expose
        private String facilityId;

        @SerializedName("partyName")
        @Expose
        private String partyName;
        @SerializedName("customerName")
        @Expose
        private String customerName;
        @SerializedName("partyId")
        @Expose
        private String partyId;

        @SerializedName("plantName")
        @Expose
        private String plantName;

        public String getCustomerName() {
            return customerName;
        }

        public String getFacilityId() {
            return facilityId;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getPartyId() {
            return partyId;
        }

        public String getPartyName() {
            return partyName;
        }

        public String getPlantName() {
            return plantName;
        }

        public String getPlantPartyId() {
            return plantPartyId;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setFacilityId(String facilityId) {
            this.facilityId = facilityId;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setPartyId(String partyId) {
            this.partyId = partyId;
        }

        public void setPartyName(String partyName) {
            this.partyName = partyName;
        }

        public void setPlantName(String plantName) {
            this.plantName = plantName;
        }

        public void setPlantPartyId(String plantPartyId) {
            this.plantPartyId = plantPartyId;
        }
    }
}
