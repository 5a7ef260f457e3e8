/*
 * Gson-mapped customer entry with a party name, distributor id, id and type. Each value is kept as
 * a String under the JSON key given in @SerializedName, and the accessors only get and set fields.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson uses the implicit no-argument one and then fills the fields
 * by reflection.
 */
public class Customer {

    @Expose
    @SerializedName("partyName")
    private String partyName;
    @Expose
    @SerializedName("distributorId")
    private String distributorId;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("type")
    private String type;

    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
