package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A subcategory of a CategoryList entry (its subCatDetails), filled by Gson.
 */
public class SubCatDetails {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
