/*
 * Wraps a scouting response: the list of customer records, a response message, and a nested object
 * with the user's facility and role. Gson fills all three fields from their keys, decoding the
 * facility details into the inner UserDetailMap type.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ScoutingModel {
    /**
     * Stays null, not empty, when the key is absent, so callers must check for null before
     * iterating; a JSON array is needed here since the type is ArrayList.
     */
    @SerializedName("customersList")
    @Expose
    private ArrayList<ScoutingCustomersList> customersList = null;

    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;

    @SerializedName("userDetailMap")
    @Expose
    private UserDetailMap userDetailMap;

    public ArrayList<ScoutingCustomersList> getCustomersList() {
        return customersList;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public UserDetailMap getUserDetailMap() {
        return userDetailMap;
    }

    public void setCustomersList(ArrayList<ScoutingCustomersList> customersList) {
        this.customersList = customersList;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setUserDetailMap(UserDetailMap userDetailMap) {
        this.userDetailMap = userDetailMap;
    }


    /**
     * A non-static inner class, so creating one in code needs an enclosing ScoutingModel instance,
     * as in model.new UserDetailMap().
     */
    public class UserDetailMap {

        @SerializedName("facilityCode")
        @Expose
        private String facilityCode;
        @SerializedName("facilityId")
        @Expose
        private String facilityId;
        @SerializedName("facilityName")
        @Expose
        private String facilityName;
        /**
         * roleType is kept as raw text; nothing here restricts it to a set of values.
         */
        @SerializedName("roleType")
        @Expose
        private String roleType;

        public String getFacilityCode() {
            return facilityCode;
        }

        public String getFacilityId() {
            return facilityId;
        }

        public String getFacilityName() {
            return facilityName;
        }

        public String getRoleType() {
            return roleType;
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

        public void setRoleType(String roleType) {
            this.roleType = roleType;
        }
    }
}
