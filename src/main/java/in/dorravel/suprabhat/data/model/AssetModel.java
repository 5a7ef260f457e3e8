/*
 * Carries one enumeration entry from JSON: its description, its enumId and the enumTypeId of its
 * group, each as a String behind plain getters and setters.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetModel {
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("enumId")
    private String enumId;
    @Expose
    @SerializedName("enumTypeId")
    private String enumTypeId;

    public String getDescription() {
        return description;
    }

    public String getEnumId() {
        return enumId;
    }

    public String getEnumTypeId() {
        return enumTypeId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnumId(String enumId) {
        this.enumId = enumId;
    }

    public void setEnumTypeId(String enumTypeId) {
        this.enumTypeId = enumTypeId;
    }
}
