/*
 * One division filter read by Gson: the JSON "key" string becomes divisionKeyName and the "value"
 * string array becomes divisionKeyValues. A missing "value" leaves the list null.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DivisionFilterList {
    @SerializedName("value")
    @Expose
    private List<String> divisionKeyValues;

    public String getDivisionKeyName() {
        return divisionKeyName;
    }

    public void setDivisionKeyName(String divisionKeyName) {
        this.divisionKeyName = divisionKeyName;
    }

    @SerializedName("key")
    @Expose
    private String divisionKeyName;


    public List<String> getDivisionKeyValues() {
        return divisionKeyValues;
    }

    public void setDivisionKeyValues(List<String> divisionKeyValues) {
        this.divisionKeyValues = divisionKeyValues;
    }
}
