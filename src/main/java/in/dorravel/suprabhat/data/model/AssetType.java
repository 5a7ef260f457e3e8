/*
 * Holds the same three JSON keys as AssetModel (description, enumId and enumTypeId) as Strings
 * with getters and setters. Identical payloads can therefore parse into either type.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetType {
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
