/*
 * Models a server reply to a delivery call: a response message plus one DeliveryMap holding the
 * delivery id, status text and status id, coordinates, event type, arrival date and the creating
 * user's login. Gson fills both levels by their SerializedName keys. DeliveryMap also implements
 * Parcelable, so it can travel in an Intent or Bundle; it writes its eight strings in a fixed
 * order, and its Parcel constructor reads them back in that same order. The outer response class
 * is not Parcelable, so only the nested map can be parcelled.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelForDeliveryResponse {

    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;
    /**
     * The field name differs in case from the JSON key "deliveryMap"; only the key string decides
     * what is parsed.
     */
    @SerializedName("deliveryMap")
    @Expose
    private DeliveryMap deliverymap;

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public DeliveryMap getDeliverymap() {
        return deliverymap;
    }

    public void setDeliverymap(DeliveryMap deliverymap) {
        this.deliverymap = deliverymap;
    }


    /**
     * A static nested class, so instances hold no reference to an enclosing
     * ModelForDeliveryResponse.
     */
    public static class DeliveryMap implements Parcelable{

        @SerializedName("deliveryId")
        @Expose
        private String deliveryId;
        @SerializedName("deliveryStatusMsg")
        @Expose
        private String deliveryStatusMsg;
        @SerializedName("statusId")
        @Expose
        private String statusId;
        /**
         * Coordinates arrive as strings, so callers parse them before any numeric use. The field
         * spelling differs from the "latitude" key it is read from.
         */
        @SerializedName("latitude")
        @Expose
        private String lattitude;
        @SerializedName("longitude")
        @Expose
        private String longitude;
        @SerializedName("eventTypeId")
        @Expose
        private String eventTypeId;
        @SerializedName("actualArrivalDate")
        @Expose
        private String actualArrivalDate;

        /**
         * Read from the "createdByUserLogin" key.
         */
        @SerializedName("createdByUserLogin")
        @Expose
        private String userLogin;

        /**
         * Reads the strings in exactly the order writeToParcel writes them. Swapping any two lines
         * in either method would, for example, put the status message into the delivery id,
         * because a Parcel carries no field names.
         */
        public DeliveryMap(Parcel in) {
            deliveryId = in.readString();
            deliveryStatusMsg = in.readString();
            statusId = in.readString();
            lattitude = in.readString();
            longitude = in.readString();
            eventTypeId = in.readString();
            actualArrivalDate = in.readString();
            userLogin = in.readString();
        }

        public String getActualArrivalDate() {
            return actualArrivalDate;
        }

        public String getDeliveryId() {
            return deliveryId;
        }

        public String getDeliveryStatusMsg() {
            return deliveryStatusMsg;
        }

        public String getEventTypeId() {
            return eventTypeId;
        }

        public String getLattitude() {
            return lattitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getStatusId() {
            return statusId;
        }

        public String getUserLogin() {
            return userLogin;
        }

        public void setActualArrivalDate(String actualArrivalDate) {
            this.actualArrivalDate = actualArrivalDate;
        }

        public void setDeliveryId(String deliveryId) {
            this.deliveryId = deliveryId;
        }

        public void setDeliveryStatusMsg(String deliveryStatusMsg) {
            this.deliveryStatusMsg = deliveryStatusMsg;
        }

        public void setEventTypeId(String eventTypeId) {
            this.eventTypeId = eventTypeId;
        }

        public void setLattitude(String lattitude) {
            this.lattitude = lattitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setStatusId(String statusId) {
            this.statusId = statusId;
        }

        public void setUserLogin(String userLogin) {
            this.userLogin = userLogin;
        }


        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(deliveryId);
            dest.writeString(deliveryStatusMsg);
            dest.writeString(statusId);
            dest.writeString(lattitude);
            dest.writeString(longitude);
            dest.writeString(eventTypeId);
            dest.writeString(actualArrivalDate);
            dest.writeString(userLogin);
        }

        /**
         * Android reads this public static CREATOR field to rebuild DeliveryMap objects, one at a
         * time or as arrays, from a Parcel.
         */
        public static final Parcelable.Creator<DeliveryMap> CREATOR = new Parcelable.Creator<DeliveryMap>() {

            @Override
            public DeliveryMap createFromParcel(Parcel in) {
                return new DeliveryMap(in);
            }

            @Override
            public DeliveryMap[] newArray(int size) {
                return new DeliveryMap[size];
            }
        };
    }
}
