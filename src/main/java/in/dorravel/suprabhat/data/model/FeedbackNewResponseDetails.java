/*
 * Models a feedback response read by Gson: a list of feedback entries under the "feedback" key and
 * an "openDate" string. Each entry is a FeedbackDetails that Gson fills from its own
 * @SerializedName keys. An entry can also be passed between Android components as a Parcelable. It
 * is flattened as twelve strings in a fixed order that its Parcel constructor reads back in the
 * same order.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackNewResponseDetails {

    /**
     * Starts as null and stays null if nothing fills it, so callers of getFeedbackDetails must
     * allow for null as well as an empty list.
     */
    @SerializedName("feedback")
    @Expose
    private List<FeedbackDetails> feedbackDetails = null;
    /**
     * Starts as the empty string, so when the object is built through its default constructor and
     * the key is absent, getOpenDate returns "" rather than null.
     */
    @SerializedName("openDate")
    @Expose
    private String openDate = "";

    public List<FeedbackDetails> getFeedbackDetails() {
        return feedbackDetails;
    }

    public String getOpenDate() {
        return openDate;
    }

    /**
     * One feedback entry. This is a static nested class, so instances do not need an
     * enclosing FeedbackNewResponseDetails.
     */
    public static class FeedbackDetails implements Parcelable {

        /**
         * The fields are public and also have getters but no setters, so values come from Gson,
         * the Parcel constructor or direct field writes.
         */
        @SerializedName("fromPartyId")
        public String fromPartyId;
        @SerializedName("toPartyId")
        public String toPartyId;
        @SerializedName("status")
        public String status;
        @SerializedName("fromPartyName")
        public String fromPartyName;
        @SerializedName("toPartyName")
        public String toPartyName;
        @SerializedName("routeFacilityName")
        public String routeFacilityName;
        @SerializedName("soFacilityName")
        public String soFacilityName;
        @SerializedName("custRequestId")
        public String custRequestId;
        @SerializedName("custRequestType")
        public String custRequestType;
        @SerializedName("subject")
        public String subject;
        @SerializedName("custRequestDate")
        public String custRequestDate;
        @SerializedName("custContactNo")
        public String custContactNo;

        /**
         * Reads the twelve strings in exactly the order writeToParcel writes them. A Parcel keeps
         * no field names, so reordering, adding or dropping a field on one side only would shift
         * every later value into the wrong field.
         */
        protected FeedbackDetails(Parcel in) {
            fromPartyId = in.readString();
            toPartyId = in.readString();
            status = in.readString();
            fromPartyName = in.readString();
            toPartyName = in.readString();
            routeFacilityName = in.readString();
            soFacilityName = in.readString();
            custRequestId = in.readString();
            custRequestType = in.readString();
            subject = in.readString();
            custRequestDate = in.readString();
            custContactNo = in.readString();
        }

        /**
         * The platform uses this to rebuild entries from a Parcel, and newArray supplies typed
         * arrays when a whole array of entries is unparcelled.
         */
        public static final Creator<FeedbackDetails> CREATOR = new Creator<FeedbackDetails>() {
            @Override
            public FeedbackDetails createFromParcel(Parcel in) {
                return new FeedbackDetails(in);
            }

            @Override
            public FeedbackDetails[] newArray(int size) {
                return new FeedbackDetails[size];
            }
        };

        public String getCustContactNo() {
            return custContactNo;
        }

        public String getCustRequestDate() {
            return custRequestDate;
        }

        public String getCustRequestId() {
            return custRequestId;
        }

        public String getCustRequestType() {
            return custRequestType;
        }

        public String getFromPartyId() {
            return fromPartyId;
        }

        public String getFromPartyName() {
            return fromPartyName;
        }

        public String getRouteFacilityName() {
            return routeFacilityName;
        }

        public String getSoFacilityName() {
            return soFacilityName;
        }

        public String getStatus() {
            return status;
        }

        public String getSubject() {
            return subject;
        }

        public String getToPartyId() {
            return toPartyId;
        }

        public String getToPartyName() {
            return toPartyName;
        }

        /**
         * writeString accepts null and readString returns it as null, so fields missing from the
         * JSON survive a round trip as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fromPartyId);
            dest.writeString(toPartyId);
            dest.writeString(status);
            dest.writeString(fromPartyName);
            dest.writeString(toPartyName);
            dest.writeString(routeFacilityName);
            dest.writeString(soFacilityName);
            dest.writeString(custRequestId);
            dest.writeString(custRequestType);
            dest.writeString(subject);
            dest.writeString(custRequestDate);
            dest.writeString(custContactNo);
        }

        /**
         * Returns 0 because the flattened data holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
