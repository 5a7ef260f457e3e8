package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one ADA entry; JSON keys come from the SerializedName values, not the Java field
 * names.
 */
public class ADADetailsList {
    /**
     * The key is "ADACode" with capitals; renaming the annotation breaks parsing of server data.
     */
    @SerializedName("ADACode")
    @Expose
    private String aDACode;
    @SerializedName("ADAId")
    @Expose
    private String aDAId;
    @SerializedName("ADAName")
    @Expose
    private String aDAName;
    @SerializedName("ADAPartyId")
    @Expose
    private String aDAPartyId;
    @SerializedName("Region")
    @Expose
    private String region;
    /**
     * Any key absent from the response leaves its field null, so getters may return null.
     */
    @SerializedName("SoName")
    @Expose
    private String soName;

    /**
     * 
     * @return
     *     The aDACode
     */
    public String getADACode() {
        return aDACode;
    }

    /**
     * 
     * @param aDACode
     *     The ADACode
     */
    public void setADACode(String aDACode) {
        this.aDACode = aDACode;
    }

    /**
     * 
     * @return
     *     The aDAId
     */
    public String getADAId() {
        return aDAId;
    }

    /**
     * 
     * @param aDAId
     *     The ADAId
     */
    public void setADAId(String aDAId) {
        this.aDAId = aDAId;
    }

    /**
     * 
     * @return
     *     The aDAName
     */
    public String getADAName() {
        return aDAName;
    }

    /**
     * 
     * @param aDAName
     *     The ADAName
     */
    public void setADAName(String aDAName) {
        this.aDAName = aDAName;
    }

    /**
     * 
     * @return
     *     The aDAPartyId
     */
    public String getADAPartyId() {
        return aDAPartyId;
    }

    /**
     * 
     * @param aDAPartyId
     *     The ADAPartyId
     */
    public void setADAPartyId(String aDAPartyId) {
        this.aDAPartyId = aDAPartyId;
    }

    /**
     * 
     * @return
     *     The region
     */
    public String getRegion() {
        return region;
    }

    /**
     * 
     * @param region
     *     The Region
     */
    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * 
     * @return
     *     The soName
     */
    public String getSoName() {
        return soName;
    }

    /**
     * 
     * @param soName
     *     The SoName
     */
    public void setSoName(String soName) {
        this.soName = soName;
    }

}
