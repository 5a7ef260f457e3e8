/*
 * Maps a JSON reply made of a response message and a deliveryMap object holding customer id, route
 * id and an acknowledgement value, all as strings.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.SerializedName;

public class TrackDeliveryReceiveModel {

    @SerializedName("responseMessage")
    String responseMessage;
    @SerializedName("deliveryMap")
    DeliveryMap deliveryMap;

    public DeliveryMap getDeliveryMap() {
        return deliveryMap;
    }

    public void setDeliveryMap(DeliveryMap deliveryMap) {
        this.deliveryMap = deliveryMap;
    }

    /**
     * Non-static inner class, so code that builds one needs an enclosing TrackDeliveryReceiveModel
     * instance.
     */
    public class DeliveryMap{

        @SerializedName("custReceiveAck")
        String custReceiveAck;
        @SerializedName("customerId")
        String customerId;
        @SerializedName("routeId")
        String routeId;

        public String getCustReceiveAck() {
            return custReceiveAck;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getRouteId() {
            return routeId;
        }

        public void setCustReceiveAck(String custReceiveAck) {
            this.custReceiveAck = custReceiveAck;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setRouteId(String routeId) {
            this.routeId = routeId;
        }
    }
}
