/*
 * Holds one shipment's id, date, status and product list, read from JSON by Gson and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the four fields in the same order, because a Parcel is read back strictly in the sequence it was
 * written.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CartShipmentIndividualModel implements Parcelable {

    @SerializedName("shipmentId")
    String shipmentId;

    @SerializedName("shipmentDate")
    String shipmentDate;

    @SerializedName("shipStatus")
    String shipStatus;

    @SerializedName("shipProductsList")
    ArrayList<ShipmentIndividualProductModel> shipProductsList;

    public CartShipmentIndividualModel(Parcel in) {
        shipmentId = in.readString();
        shipmentDate = in.readString();
        shipStatus = in.readString();
        // createTypedArrayList returns null when the written list was null, so a null product list
        // comes back null and an empty one comes back empty.
        shipProductsList = in.createTypedArrayList(ShipmentIndividualProductModel.CREATOR);
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild instances, and arrays of
     * them through newArray.
     */
    public static final Creator<CartShipmentIndividualModel> CREATOR = new Creator<CartShipmentIndividualModel>() {
        @Override
        public CartShipmentIndividualModel createFromParcel(Parcel in) {
            return new CartShipmentIndividualModel(in);
        }

        @Override
        public CartShipmentIndividualModel[] newArray(int size) {
            return new CartShipmentIndividualModel[size];
        }
    };

    public ArrayList<ShipmentIndividualProductModel> getShipProductsList() {
        return shipProductsList;
    }

    public String getShipStatus() {
        return shipStatus;
    }

    public String getShipmentDate() {
        return shipmentDate;
    }

    public String getShipmentId() {
        return shipmentId;
    }

    public void setShipProductsList(ArrayList<ShipmentIndividualProductModel> shipProductsList) {
        this.shipProductsList = shipProductsList;
    }

    public void setShipStatus(String shipStatus) {
        this.shipStatus = shipStatus;
    }

    public void setShipmentDate(String shipmentDate) {
        this.shipmentDate = shipmentDate;
    }

    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shipmentId);
        dest.writeString(shipmentDate);
        dest.writeString(shipStatus);
        // The product list goes last, matching the position the Parcel constructor reads it from.
        dest.writeTypedList(shipProductsList);
    }
}
