/*
 * Wraps two lists that Gson reads from the keys splrCustRequestTypeList and ADADetailsList, each
 * with a plain getter and setter.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedBackCategoriesList {

    @SerializedName("splrCustRequestTypeList")
    @Expose
    private List<FeedbackCategoryDetails> categoriesList = null;
    /**
     * The field shares its name with its element type, so the name means the type in declarations
     * and the field in expressions.
     */
    @SerializedName("ADADetailsList")
    @Expose
    private List<ADADetailsList> ADADetailsList = null;

    public List<FeedbackCategoryDetails> getCategoriesList() {
        return categoriesList;
    }

    public void setCategoriesList(List<FeedbackCategoryDetails> categoriesList) {
        this.categoriesList = categoriesList;
    }

    public List<ADADetailsList> getADADetailsList() {
        return ADADetailsList;
    }

    public void setADADetailsList(List<ADADetailsList> ADADetailsList) {
        this.ADADetailsList = ADADetailsList;
    }
}
