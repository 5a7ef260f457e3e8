/*
 * Holds a password pattern for one supplier with free-text comments, filled by Gson from the keys
 * passwordPattern, comments and supplierId, and passed between Android components as a Parcel. The
 * Parcel constructor reads the three strings back in the order writeToParcel writes them: pattern,
 * comments, supplier id. Unlike the id-based ordering of the supplier detail model, its ordering
 * carries no information.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SupplierPasswordPattern implements Comparable<SupplierPasswordPattern>, Parcelable {
    @Expose
    @SerializedName("passwordPattern")
    private String passwordPattern;
    @Expose
    @SerializedName("comments")
    private String comments;
    @Expose
    @SerializedName("supplierId")
    private String supplierId;

    /**
     * Arguments go pattern first, comments second and supplier id last, all three strings, so
     * swapping two of them still compiles.
     */
    public SupplierPasswordPattern(String passwordPattern,String comments,String supplierId){
      this.passwordPattern=passwordPattern;
        this.comments=comments;
        this.supplierId=supplierId;
    }
    public String getComments() {
        return comments;
    }

    public String getPasswordPattern() {
        return passwordPattern;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setPasswordPattern(String passwordPattern) {
        this.passwordPattern = passwordPattern;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }


    public static final Creator<SupplierPasswordPattern> CREATOR = new Creator<SupplierPasswordPattern>() {
        @Override
        public SupplierPasswordPattern createFromParcel(Parcel in) {
            return new SupplierPasswordPattern(in);
        }

        @Override
        public SupplierPasswordPattern[] newArray(int size) {
            return new SupplierPasswordPattern[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(passwordPattern);
        dest.writeString(comments);
        dest.writeString(supplierId);
    }

    protected SupplierPasswordPattern(Parcel in) {
        passwordPattern = in.readString();
        comments = in.readString();
        supplierId = in.readString();
    }

    /**
     * Every pair compares as equal, so a stable sort such as Collections.sort leaves a list of
     * these in its input order.
     */
    @Override
    public int compareTo(SupplierPasswordPattern another) {
        return 0;
    }
}
