/*
 * Gson target for a profile reply. It holds a party's id and name, its route name and SAP code, a
 * nested FieldStaffMonthTotalMapResponse of monthly totals, and a list of day-wise totals. All
 * values are read and written through plain accessors, with no conversion.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldStaffProfileResponse {

    @SerializedName("ffaPartyId")
    @Expose
    private String ffaPartyId;
    @SerializedName("ffaPartyName")
    @Expose
    private String ffaPartyName;
    /**
     * The keys routeName and routeSAPcode fill ffaRouteName and ffaRouteSAPCode, so the field
     * names don't match the JSON.
     */
    @SerializedName("routeName")
    @Expose
    private String ffaRouteName;
    @SerializedName("routeSAPcode")
    @Expose
    private String ffaRouteSAPCode;
    /**
     * The nested object from monthTotalsMap. It stays null when that key is absent, so callers
     * check before reading totals from it.
     */
    @SerializedName("monthTotalsMap")
    @Expose
    private FieldStaffMonthTotalMapResponse monthTotalMap;
    /**
     * Day-wise totals reuse the EligibleIndentDetails type. The explicit null start means a
     * missing dayWiseTotalsList key leaves null rather than an empty list.
     */
    @SerializedName("dayWiseTotalsList")
    @Expose
    private List<EligibleIndentDetails> dayWiseTotalList = null;

    public List<EligibleIndentDetails> getDayWiseTotalList() {
        return dayWiseTotalList;
    }

    public String getFfaPartyId() {
        return ffaPartyId;
    }

    public String getFfaPartyName() {
        return ffaPartyName;
    }

    public String getFfaRouteName() {
        return ffaRouteName;
    }

    public String getFfaRouteSAPCode() {
        return ffaRouteSAPCode;
    }

    public FieldStaffMonthTotalMapResponse getMonthTotalMap() {
        return monthTotalMap;
    }

    public void setDayWiseTotalList(List<EligibleIndentDetails> dayWiseTotalList) {
        this.dayWiseTotalList = dayWiseTotalList;
    }

    public void setFfaPartyId(String ffaPartyId) {
        this.ffaPartyId = ffaPartyId;
    }

    public void setFfaPartyName(String ffaPartyName) {
        this.ffaPartyName = ffaPartyName;
    }

    public void setFfaRouteName(String ffaRouteName) {
        this.ffaRouteName = ffaRouteName;
    }

    public void setFfaRouteSAPCode(String ffaRouteSAPCode) {
        this.ffaRouteSAPCode = ffaRouteSAPCode;
    }

    public void setMonthTotalMap(FieldStaffMonthTotalMapResponse monthTotalMap) {
        this.monthTotalMap = monthTotalMap;
    }
}
