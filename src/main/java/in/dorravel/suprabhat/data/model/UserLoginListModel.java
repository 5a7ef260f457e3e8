/*
 * Carries one login entry, made of a type, a token, a login id and a party id. Gson fills it from
 * JSON, and Android can pass it between components as a Parcelable. The Parcel constructor and
 * writeToParcel both handle type, token, userLoginId and partyId in that order, and the two must
 * keep matching.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserLoginListModel implements Comparable<UserLoginListModel>, Parcelable {
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * The token is one of the four values written to the Parcel, so it goes wherever a parcelled
     * copy of this object goes.
     */
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("userLoginId")
    @Expose
    private String userLoginId;
    @SerializedName("partyId")
    @Expose
    private String partyId;


    protected UserLoginListModel(Parcel in) {
        type = in.readString();
        token = in.readString();
        userLoginId = in.readString();
        partyId = in.readString();
    }

    /**
     * Android finds this public static CREATOR by name when unparcelling; newArray only allocates
     * an empty array of the given size.
     */
    public static final Creator<UserLoginListModel> CREATOR = new Creator<UserLoginListModel>() {
        @Override
        public UserLoginListModel createFromParcel(Parcel in) {
            return new UserLoginListModel(in);
        }

        @Override
        public UserLoginListModel[] newArray(int size) {
            return new UserLoginListModel[size];
        }
    };

    public String getPartyId() {
        return partyId;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public String getUserLoginId() {
        return userLoginId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserLoginId(String userLoginId) {
        this.userLoginId = userLoginId;
    }

    @Override
    public int compareTo(UserLoginListModel o) {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(token);
        dest.writeString(userLoginId);
        dest.writeString(partyId);
    }

}
