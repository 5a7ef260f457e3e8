/*
 * Pairs a customer's external id with a ModelForDeliveryResponse.DeliveryMap. It has no Gson
 * annotations, and its fields are public as well as reachable through accessors.
 */
package in.dorravel.suprabhat.data.model;

public class MapActivitiesReflectorForDeliveriesModel {
    /**
     * Starts as an empty string, while deliveryMap starts null until it is set.
     */
    public String customerExternalId = "";
    public ModelForDeliveryResponse.DeliveryMap deliveryMap;

    public String getCustomerExternalId() {
        return customerExternalId;
    }

    public ModelForDeliveryResponse.DeliveryMap getDeliveryMap() {
        return deliveryMap;
    }

    public void setCustomerExternalId(String customerExternalId) {
        this.customerExternalId = customerExternalId;
    }

    public void setDeliveryMap(ModelForDeliveryResponse.DeliveryMap deliveryMap) {
        this.deliveryMap = deliveryMap;
    }
}
