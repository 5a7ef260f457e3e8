/*
 * Holds a crate reconciliation reply parsed by Gson: a message, a from/to date range, opening and
 * closing balances, and a list of per-day rows. Every value is kept as the raw JSON string, so no
 * arithmetic or date parsing happens here. Only the nested per-day type is Parcelable, so a single
 * row or a list of rows can pass through an Android Parcel; the outer response cannot.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CratesReconciliationResponse {

    @SerializedName("responseMessage")
    public String responseMessage;

    @SerializedName("fromDate")
    public String fromDate;

    @SerializedName("toDate")
    public String toDate;

    @SerializedName("openingBalance")
    public String openingBalance;

    @SerializedName("closingBalance")
    public String closingBalance;

    /**
     * Null when the JSON has no finalList key, and empty for an empty array, so callers must check
     * for both before iterating.
     */
    @SerializedName("finalList")
    public ArrayList<DayWiseCratesData> finalList;

    /**
     * This is a static nested class, so instances hold no reference to an enclosing response
     * and Gson and the parcel constructor can create one on their own.
     */
    public static class DayWiseCratesData implements Parcelable {

        @SerializedName("date")
        public String date;

        @SerializedName("issuedCrates")
        public String issuedCrates;

        @SerializedName("receivedCrates")
        public String receivedCrates;

        @SerializedName("closingBalance")
        public String closingBalance;

        @SerializedName("profitCenter")
        public String profitCenter;

        @SerializedName("openingBalance")
        public String openingBalance;

        /**
         * Reads the six strings in the same order writeToParcel writes them. Reordering either
         * side alone puts each value into the wrong field without any error.
         */
        protected DayWiseCratesData(Parcel in) {
            date = in.readString();
            issuedCrates = in.readString();
            receivedCrates = in.readString();
            closingBalance = in.readString();
            profitCenter = in.readString();
            openingBalance = in.readString();
        }

        /**
         * Static CREATOR, as the Parcelable lookup expects.
         */
        public static final Creator<DayWiseCratesData> CREATOR = new Creator<DayWiseCratesData>() {
            @Override
            public DayWiseCratesData createFromParcel(Parcel in) {
                return new DayWiseCratesData(in);
            }

            @Override
            public DayWiseCratesData[] newArray(int size) {
                return new DayWiseCratesData[size];
            }
        };

        public String getClosingBalance() {
            return closingBalance;
        }

        public String getDate() {
            return date;
        }

        public String getIssuedCrates() {
            return issuedCrates;
        }

        public String getOpeningBalance() {
            return openingBalance;
        }

        public String getProfitCenter() {
            return profitCenter;
        }

        public String getReceivedCrates() {
            return receivedCrates;
        }

        /**
         * 0 means the written parcel contains no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is date, issued, received, closing, profitCenter, opening, and it must
            // match the Parcel constructor. A null field is written as null and read back as null.
            dest.writeString(date);
            dest.writeString(issuedCrates);
            dest.writeString(receivedCrates);
            dest.writeString(closingBalance);
            dest.writeString(profitCenter);
            dest.writeString(openingBalance);
        }
    }

    public String getClosingBalance() {
        return closingBalance;
    }

    public ArrayList<DayWiseCratesData> getFinalList() {
        return finalList;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getOpeningBalance() {
        return openingBalance;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getToDate() {
        return toDate;
    }

    /**
     * The only setter, likely for replacing the message on the client side; the other fields are
     * public and can be assigned directly.
     */
    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
