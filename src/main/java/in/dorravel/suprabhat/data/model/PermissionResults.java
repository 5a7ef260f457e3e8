/*
 * Package-private Gson holder for a set of permission flags and a list of permission names, read
 * and written only through plain accessors. The flags are strings, not booleans, so callers
 * compare their text.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

class PermissionResults {

    /**
     * Filled from the key "DCSMFlag" despite the longer Java name.
     */
    @Expose
    @SerializedName("DCSMFlag")
    private String disableSalesReportForDCSM;

    @Expose
    @SerializedName("isCartCustomer")
    private String isCartCustomer;

    @Expose
    @SerializedName("multipleSuppliers")
    private String multipleSuppliers;

    /**
     * Bound to "newDelScreenBasedOnShipment"; the Java name reorders those words.
     */
    @Expose
    @SerializedName("newDelScreenBasedOnShipment")
    private String newShipmentBasedNewDelScr;

    /**
     * Starts as an empty list, so a payload without this key yields an empty list rather than
     * null; an explicit JSON null or setPermissionList(null) still leaves it null.
     */
    @Expose
    @SerializedName("permissionList")
    private List<String> permissionList = new ArrayList<String>();

    public String getDisableSalesReportForDCSM() {
        return disableSalesReportForDCSM;
    }

    public String getIsCartCustomer() {
        return isCartCustomer;
    }

    public String getMultipleSuppliers() {
        return multipleSuppliers;
    }

    public String getNewShipmentBasedNewDelScr() {
        return newShipmentBasedNewDelScr;
    }

    public List<String> getPermissionList() {
        return permissionList;
    }

    public void setDisableSalesReportForDCSM(String disableSalesReportForDCSM) {
        this.disableSalesReportForDCSM = disableSalesReportForDCSM;
    }

    public void setIsCartCustomer(String isCartCustomer) {
        this.isCartCustomer = isCartCustomer;
    }

    public void setMultipleSuppliers(String multipleSuppliers) {
        this.multipleSuppliers = multipleSuppliers;
    }

    public void setNewShipmentBasedNewDelScr(String newShipmentBasedNewDelScr) {
        this.newShipmentBasedNewDelScr = newShipmentBasedNewDelScr;
    }

    public void setPermissionList(List<String> permissionList) {
        this.permissionList = permissionList;
    }
}
