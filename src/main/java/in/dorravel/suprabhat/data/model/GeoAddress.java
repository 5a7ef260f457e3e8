/*
 * Plain holder for the parts of an address: admin and sub-admin area, country code and name,
 * feature name, locality and sub-locality, postal code, and thoroughfare with its
 * sub-thoroughfare. Each part is read and written through accessors prefixed getm and setm that
 * mirror the field names. Every part starts as an empty string, so a part that was never set reads
 * as "" rather than null.
 */
package in.dorravel.suprabhat.data.model;

public class GeoAddress {
    //Construct empty string so that empty addresses i.e null or not gettable could also be handled
    private String mAdminArea = "";
    private String mCountryCode = "";
    private String mCountryName = "";
    private String mFeatureName = "";
    private String mLocality = "";
    private String mPostalCode = "";
    private String mSubAdminArea = "";
    private String mSubLocality = "";
    private String mSubThoroughfare = "";
    private String mThoroughfare = "";

    /**
     * Creates an address whose ten parts are all empty strings, ready for setters to fill
     * whichever parts are known.
     */
    public GeoAddress() {
    }

    /**
     * Returns "" for a part that was never set, so callers can join parts without a null check
     * unless a setter stored null.
     */
    public String getmAdminArea() {
        return mAdminArea;
    }

    public String getmCountryCode() {
        return mCountryCode;
    }

    public String getmCountryName() {
        return mCountryName;
    }

    public String getmFeatureName() {
        return mFeatureName;
    }

    public String getmLocality() {
        return mLocality;
    }

    public String getmPostalCode() {
        return mPostalCode;
    }

    public String getmSubAdminArea() {
        return mSubAdminArea;
    }

    public String getmSubLocality() {
        return mSubLocality;
    }

    public String getmSubThoroughfare() {
        return mSubThoroughfare;
    }

    public String getmThoroughfare() {
        return mThoroughfare;
    }

    /**
     * Setters store whatever they receive, null included, which replaces the empty-string default.
     * Passing null brings back the null case the defaults avoid.
     */
    public void setmAdminArea(String mAdminArea) {
        this.mAdminArea = mAdminArea;
    }

    public void setmCountryCode(String mCountryCode) {
        this.mCountryCode = mCountryCode;
    }

    public void setmCountryName(String mCountryName) {
        this.mCountryName = mCountryName;
    }

    public void setmFeatureName(String mFeatureName) {
        this.mFeatureName = mFeatureName;
    }

    public void setmLocality(String mLocality) {
        this.mLocality = mLocality;
    }

    public void setmPostalCode(String mPostalCode) {
        this.mPostalCode = mPostalCode;
    }

    public void setmSubAdminArea(String mSubAdminArea) {
        this.mSubAdminArea = mSubAdminArea;
    }

    public void setmSubLocality(String mSubLocality) {
        this.mSubLocality = mSubLocality;
    }

    public void setmSubThoroughfare(String mSubThoroughfare) {
        this.mSubThoroughfare = mSubThoroughfare;
    }

    public void setmThoroughfare(String mThoroughfare) {
        this.mThoroughfare = mThoroughfare;
    }
}
