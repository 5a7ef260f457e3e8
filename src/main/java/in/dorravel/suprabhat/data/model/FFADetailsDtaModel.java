/*
 * Holds a field-agent report reply parsed by Gson: route name and code, party name and id, login,
 * an error message, day-by-day totals and a month summary object. Any key missing from the JSON
 * leaves its field null. errorMessage and userLogin have getters but no setters, so only Gson
 * fills them, by reflection.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FFADetailsDtaModel {

    @SerializedName("routeName")
    @Expose
    private String routeName;
    @SerializedName("errorMessage")
    @Expose
    private String errorMessage;
    @SerializedName("ffaPartyName")
    @Expose
    private String ffaPartyName;
    @SerializedName("ffaPartyId")
    @Expose
    private String ffaPartyId;
    @SerializedName("routeSAPcode")
    @Expose
    private String routeSAPcode;
    @SerializedName("userLogin")
    @Expose
    private String userLogin;
    /**
     * Filled from the JSON key "dayWiseTotalsList". The explicit null matches the default and
     * remains the value whenever the key is absent.
     */
    @SerializedName("dayWiseTotalsList")
    @Expose
    private List<DaywiseTotalList> daywiseTotalList = null;
    /**
     * The JSON key "monthTotalsMap" is parsed into a MonthwiseTotalDetails object, not a Java Map.
     */
    @SerializedName("monthTotalsMap")
    @Expose
    private MonthwiseTotalDetails monthwiseTotalDetails = null;

    /**
     * May return null, so callers must check before iterating.
     */
    public List<DaywiseTotalList> getDaywiseTotalList() {
        return daywiseTotalList;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getFfaPartyId() {
        return ffaPartyId;
    }

    public String getFfaPartyName() {
        return ffaPartyName;
    }

    /**
     * May return null when the reply has no month totals.
     */
    public MonthwiseTotalDetails getMonthwiseTotalDetails() {
        return monthwiseTotalDetails;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getRouteSAPcode() {
        return routeSAPcode;
    }

    public String getUserLogin() {
        return userLogin;
    }

    public void setDaywiseTotalList(List<DaywiseTotalList> daywiseTotalList) {
        this.daywiseTotalList = daywiseTotalList;
    }

    public void setFfaPartyId(String ffaPartyId) {
        this.ffaPartyId = ffaPartyId;
    }

    public void setFfaPartyName(String ffaPartyName) {
        this.ffaPartyName = ffaPartyName;
    }

    public void setMonthwiseTotalDetails(MonthwiseTotalDetails monthwiseTotalDetails) {
        this.monthwiseTotalDetails = monthwiseTotalDetails;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setRouteSAPcode(String routeSAPcode) {
        this.routeSAPcode = routeSAPcode;
    }
}
