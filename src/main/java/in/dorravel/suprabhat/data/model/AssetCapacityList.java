/*
 * Holds one description, enumId and enumTypeId read from JSON; because of @Expose, each field is
 * still included when Gson is set to honour only annotated fields.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetCapacityList {
    /**
     * Each field's JSON key matches its Java name exactly, so if the server renames a key the
     * matching field stays null.
     */
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("enumId")
    @Expose
    private String enumId;
    @SerializedName("enumTypeId")
    @Expose
    private String enumTypeId;

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @param description
     *     The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 
     * @return
     *     The enumId
     */
    public String getEnumId() {
        return enumId;
    }

    /**
     * 
     * @param enumId
     *     The enumId
     */
    public void setEnumId(String enumId) {
        this.enumId = enumId;
    }

    /**
     * 
     * @return
     *     The enumTypeId
     */
    public String getEnumTypeId() {
        return enumTypeId;
    }

    /**
     * 
     * @param enumTypeId
     *     The enumTypeId
     */
    public void setEnumTypeId(String enumTypeId) {
        this.enumTypeId = enumTypeId;
    }

}
