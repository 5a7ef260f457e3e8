/*
 * Holds one route's loaded and leakage quantity response from JSON. It carries whether submission
 * is allowed, the route id and name, the vehicle dispatch time, and three lists of excess, leakage
 * and crate details.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoadedAndLeakageQtyModel {

    /**
     * Kept as the raw string from JSON, so any check on it is a text comparison, not a boolean
     * test.
     */
    @Expose
    @SerializedName("allowSubmit")
    private String allowSubmit;
    @Expose
    @SerializedName("routeId")
    private String routeId;
    @Expose
    @SerializedName("routeName")
    private String routeName;
    @Expose
    @SerializedName("vehicleDispatchTime")
    private String vehicleDispatchTime;
    /**
     * The three lists start null and stay null when the JSON omits their keys. Test for null
     * before iterating, not only for emptiness.
     */
    @Expose
    @SerializedName("productExcessDetailsList")
    private List<ProductExcessDetailsList> productExcessDetailsList = null;
    @Expose
    @SerializedName("productLeakageDetailsList")
    private List<ProductLeakageDetailsList> productLeakageDetailsList = null;
    @Expose
    @SerializedName("cratesDetailsList")
    private List<CratesDetailsList> cratesDetailsList = null;

    public String getAllowSubmit() {
        return allowSubmit;
    }

    public List<CratesDetailsList> getCratesDetailsList() {
        return cratesDetailsList;
    }

    public List<ProductExcessDetailsList> getProductExcessDetailsList() {
        return productExcessDetailsList;
    }

    public List<ProductLeakageDetailsList> getProductLeakageDetailsList() {
        return productLeakageDetailsList;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    /**
     * vehicleDispatchTime has no setter; only Gson fills it.
     */
    public String getVehicleDispatchTime() {
        return vehicleDispatchTime;
    }

    public void setAllowSubmit(String allowSubmit) {
        this.allowSubmit = allowSubmit;
    }

    public void setCratesDetailsList(List<CratesDetailsList> cratesDetailsList) {
        this.cratesDetailsList = cratesDetailsList;
    }

    public void setProductExcessDetailsList(List<ProductExcessDetailsList> productExcessDetailsList) {
        this.productExcessDetailsList = productExcessDetailsList;
    }

    public void setProductLeakageDetailsList(List<ProductLeakageDetailsList> productLeakageDetailsList) {
        this.productLeakageDetailsList = productLeakageDetailsList;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }
}
