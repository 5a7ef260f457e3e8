/*
 * Holds a market details response from JSON. It carries the ffaPartyId and ffaPartyName, the route
 * name and routeSAPcode, the user login, an error message, a list of day-wise totals and one month
 * totals object.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketDetailsDtaModel {

    /**
     * Filled from the key dayWiseTotalsList, whose spelling differs from the field name. It stays
     * null if the key is absent.
     */
    @Expose
    @SerializedName("dayWiseTotalsList")
    private List<DaywiseTotalList> daywiseTotalList = null;
    @Expose
    @SerializedName("errorMessage")
    private String errorMessage;
    @Expose
    @SerializedName("ffaPartyId")
    private String ffaPartyId;
    @Expose
    @SerializedName("ffaPartyName")
    private String ffaPartyName;

    /**
     * The key monthTotalsMap is read into a single MonthwiseTotalDetails object, so its JSON value
     * must be an object whose keys match that class. It stays null if the key is absent.
     */
    @Expose
    @SerializedName("monthTotalsMap")
    private MonthwiseTotalDetails monthwiseTotalDetails = null;
    @Expose
    @SerializedName("routeName")
    private String routeName;
    @Expose
    @SerializedName("routeSAPcode")
    private String routeSAPcode;
    @Expose
    @SerializedName("userLogin")
    private String userLogin;

    public List<DaywiseTotalList> getDaywiseTotalList() {
        return daywiseTotalList;
    }

    /**
     * errorMessage and userLogin have getters but no setters, so only Gson fills them.
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    public String getFfaPartyId() {
        return ffaPartyId;
    }

    public String getFfaPartyName() {
        return ffaPartyName;
    }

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
