/*
 * Holds one supplier as an id and name pair that Gson fills from the JSON keys facilityId and
 * facilityName, that Android can pass through a Parcel, and that sorts by id. writeToParcel and
 * the Parcel constructor must keep the same field order, id then name, or the values come back
 * swapped.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SupplierDetail implements Comparable<SupplierDetail>, Parcelable {
    @Expose
    @SerializedName("facilityName")
    private String facilityName;
    @Expose
    @SerializedName("facilityId")
    private String facilityId;

    public SupplierDetail(String facilityId,String facilityName){
        this.facilityId=facilityId;
        this.facilityName=facilityName;
    }
    public String getFacilityId() {
        return facilityId;
    }

    public String getFacilityName() {
        return facilityName;
    }

   /**
    * Returns the same facilityId field as getFacilityId, so both getters always agree.
    */
   public String getSupplierId(){
       return facilityId;
   }
    public String getSupplierName(){
        return facilityName;
    }
    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }



    public static final Creator<SupplierDetail> CREATOR = new Creator<SupplierDetail>() {
        @Override
        public SupplierDetail createFromParcel(Parcel in) {
            return new SupplierDetail(in);
        }

        @Override
        public SupplierDetail[] newArray(int size) {
            return new SupplierDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(facilityId);
        dest.writeString(facilityName);
    }

    protected SupplierDetail(Parcel in) {
        facilityId = in.readString();
        facilityName = in.readString();
    }

    @Override
    public int compareTo(SupplierDetail another) {
        // A null id on either side makes the pair compare as equal instead of throwing, while two
        // non-null ids compare in String order, where "10" sorts before "9".
        if (this.facilityId == null || another.getFacilityId() == null) {
            return 0;
        }

        return this.facilityId.compareTo(another.getFacilityId());
    }
}
