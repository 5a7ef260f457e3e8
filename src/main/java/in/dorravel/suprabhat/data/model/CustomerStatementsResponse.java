/*
 * Holds a customer's statement for a date range as the server sends it: the range dates, opening
 * and closing balances, a message and one entry per day in finalList, with every amount kept as a
 * string. Gson fills the public fields from the JSON keys, and callers read them through getters.
 * The per-day entries implement Parcelable so they can pass through a Parcel, while the outer
 * class does not.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CustomerStatementsResponse {

    @SerializedName("fromDate")
    public String fromDate;

    @SerializedName("toDate")
    public String toDate;

    @SerializedName("openingBalance")
    public String openingBalance;

    @SerializedName("closingBalance")
    public String closingBalance;

    @SerializedName("responseMessage")
    public String responseMessage;

    /**
     * Has no initializer, so it stays null when the JSON lacks the finalList key, and callers of
     * getFinalList must allow for that.
     */
    @SerializedName("finalList")
    public ArrayList<DayWiseStatementsData> finalList;

    /**
     * Static nested class, so an instance needs no enclosing CustomerStatementsResponse.
     */
    public static class DayWiseStatementsData implements Parcelable {

        @SerializedName("date")
        public String date;

        @SerializedName("saleValue")
        public String saleValue;

        @SerializedName("billPayed")
        public String billPayed;

        @SerializedName("closingBalance")
        public String closingBalance;

        @SerializedName("profitCenter")
        public String profitCenter;


        /**
         * Reads the five strings in the same order writeToParcel writes them: date, saleValue,
         * billPayed, closingBalance, profitCenter. A new field must be added at the same place in
         * both.
         */
        protected DayWiseStatementsData(Parcel in) {
            date = in.readString();
            saleValue = in.readString();
            billPayed = in.readString();
            closingBalance = in.readString();
            profitCenter = in.readString();
        }

        /**
         * CREATOR is a static field, and its constructor call needs no enclosing response object.
         */
        public static final Creator<DayWiseStatementsData> CREATOR = new Creator<DayWiseStatementsData>() {
            @Override
            public DayWiseStatementsData createFromParcel(Parcel in) {
                return new DayWiseStatementsData(in);
            }

            @Override
            public DayWiseStatementsData[] newArray(int size) {
                return new DayWiseStatementsData[size];
            }
        };

        public String getBillPayed() {
            return billPayed;
        }

        public String getClosingBalance() {
            return closingBalance;
        }

        public String getDate() {
            return date;
        }

        public String getProfitCenter() {
            return profitCenter;
        }

        public String getSaleValue() {
            return saleValue;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeString and readString carry a null string through the parcel as null, so entries
         * with missing values survive the round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(date);
            dest.writeString(saleValue);
            dest.writeString(billPayed);
            dest.writeString(closingBalance);
            dest.writeString(profitCenter);
        }
    }

    public String getClosingBalance() {
        return closingBalance;
    }

    public ArrayList<DayWiseStatementsData> getFinalList() {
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

    /**
     * This is the only setter in the class. Every other field is set by Gson or by assigning the
     * public field directly.
     */
    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getToDate() {
        return toDate;
    }
}
