/*
 * Holds a company name, a response message and six lookup lists (capacities, sub-categories,
 * manufacturers, categories, types and models), all filled by Gson from the matching JSON keys.
 * The class has no logic of its own. Each getter returns the stored list object itself, so a
 * change a caller makes through it changes this instance.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataForAssetCreation {

    @SerializedName("companyName")
    @Expose
    private String companyName;
    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;
    /**
     * Each list starts as null and stays null when the JSON lacks its key, so callers must check
     * before iterating. An empty JSON array gives an empty list instead.
     */
    @SerializedName("assetCapacityList")
    @Expose
    private List<AssetCapacityList> assetCapacityList = null;
    @SerializedName("productSubCategList")
    @Expose
    private List<ProductSubCateg> productSubCategList = null;
    @SerializedName("manufactureList")
    @Expose
    private List<Manufacture> manufactureList = null;
    @SerializedName("productCategList")
    @Expose
    private List<ProductCateg> productCategList = null;
    @SerializedName("assetTypeList")
    @Expose
    private List<AssetType> assetTypeList = null;
    @SerializedName("assetModelList")
    @Expose
    private List<AssetModel> assetModelList = null;

    /**
     * Returns the stored reference, not a copy, so adding or removing items here changes what
     * later callers see.
     */
    public List<AssetCapacityList> getAssetCapacityList() {
        return assetCapacityList;
    }

    public List<AssetModel> getAssetModelList() {
        return assetModelList;
    }

    public List<AssetType> getAssetTypeList() {
        return assetTypeList;
    }

    public String getCompanyName() {
        return companyName;
    }

    public List<Manufacture> getManufactureList() {
        return manufactureList;
    }

    public List<ProductCateg> getProductCategList() {
        return productCategList;
    }

    public List<ProductSubCateg> getProductSubCategList() {
        return productSubCategList;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Each setter replaces the whole list reference. Passing null gives the same state as a
     * response that left the key out.
     */
    public void setAssetCapacityList(List<AssetCapacityList> assetCapacityList) {
        this.assetCapacityList = assetCapacityList;
    }

    public void setAssetModelList(List<AssetModel> assetModelList) {
        this.assetModelList = assetModelList;
    }

    public void setAssetTypeList(List<AssetType> assetTypeList) {
        this.assetTypeList = assetTypeList;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setManufactureList(List<Manufacture> manufactureList) {
        this.manufactureList = manufactureList;
    }

    public void setProductCategList(List<ProductCateg> productCategList) {
        this.productCategList = productCategList;
    }

    public void setProductSubCategList(List<ProductSubCateg> productSubCategList) {
        this.productSubCategList = productSubCategList;
    }

    /**
     * The response message is kept as text exactly as received; nothing in this class reads it.
     */
    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

}
