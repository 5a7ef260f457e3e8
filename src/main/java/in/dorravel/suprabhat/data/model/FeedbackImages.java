/*
 * Holds one string that Gson reads from the JSON key attrValue, with a getter and setter and no
 * other logic.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.SerializedName;

public class FeedbackImages {

    @SerializedName("attrValue")
    private String attrValue;

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }
}
