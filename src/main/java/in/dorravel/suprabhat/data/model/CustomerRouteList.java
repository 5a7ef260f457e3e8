/*
 * Holds a Gson-parsed response with a message, a routes list, outlet types from
 * "customerEntityList" and a states list.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CustomerRouteList {

    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;

    @SerializedName("routesList")
    @Expose
    private List<RoutesDetails> routeDetailsList = null;

    @SerializedName("customerEntityList")
    @Expose
    private ArrayList<OutLetTypes> customerEntites = null;

    @SerializedName("statesList")
    @Expose
    private ArrayList<StatesList> statesList = null;

    /**
     * Returns the routes list read from the JSON key "routesList", or null when that key was
     * missing; the matching setter replaces the same list.
     */
    public List<RoutesDetails> getCatalogBrandDetailList() {
        return routeDetailsList;
    }

    public ArrayList<OutLetTypes> getCustomerEntites() {
        return customerEntites;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public ArrayList<StatesList> getStatesList() {
        return statesList;
    }

    public void setCatalogBrandDetailList(List<RoutesDetails> catalogBrandDetailList) {
        this.routeDetailsList = catalogBrandDetailList;
    }

    public void setCustomerEntites(ArrayList<OutLetTypes> customerEntites) {
        this.customerEntites = customerEntites;
    }
}
