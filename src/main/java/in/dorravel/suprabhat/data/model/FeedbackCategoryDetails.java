package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One feedback request type of the supplier (an element of splrCustRequestTypeList): its id, sent
 * as the category of a new request, and the description shown in the category spinner.
 */
public class FeedbackCategoryDetails {

    @SerializedName("custRequestTypeId")
    @Expose
    private String typeId;
    @SerializedName("description")
    @Expose
    private String description;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
