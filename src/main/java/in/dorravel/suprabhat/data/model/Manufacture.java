/*
 * Holds a party's first name, party id and role type id, each filled by Gson from the JSON key of
 * the same name.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Manufacture {

    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("partyId")
    private String partyId;
    @Expose
    @SerializedName("roleTypeId")
    private String roleTypeId;

    public String getFirstName() {
        return firstName;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getRoleTypeId() {
        return roleTypeId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setRoleTypeId(String roleTypeId) {
        this.roleTypeId = roleTypeId;
    }
}
