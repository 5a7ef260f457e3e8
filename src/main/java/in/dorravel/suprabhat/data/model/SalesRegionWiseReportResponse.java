/*
 * Top-level response of a region-wise sales report, which Gson fills from JSON by matching each
 * @SerializedName key. It bundles the selected date with the last-day and last-week values, the
 * region rows under finalList, several lists of filter values as plain strings, the customer
 * entries as Cust objects, and the product detail and category lists. Nothing is computed here:
 * each getter returns the stored reference, so a list left out of the JSON comes back null and
 * callers must check before iterating.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesRegionWiseReportResponse {

    @SerializedName("selectedDate")
    @Expose
    private String selectedDate;

    /**
     * The field names LastDay and LastWeek start with a capital and match their JSON keys; the
     * setters take lower-case parameters and assign without this, which works only because the two
     * names differ in case.
     */
    @SerializedName("LastDay")
    @Expose
    private String LastDay;

    @SerializedName("LastWeek")
    @Expose
    private String LastWeek;

    /**
     * JSON key "finalList" maps to this field, so renaming the Java field alone does not affect
     * parsing, but the key must stay exactly as the server sends it.
     */
    @SerializedName("finalList")
    @Expose
    private List<RegionWiseSalesList> regionWiseSalesListList;

    @SerializedName("productTypesList")
    @Expose
    private List<String> productTypesList;

    /**
     * The key "qunatityType" must stay letter for letter as the server sends it; changing it here
     * would leave this list null.
     */
    @SerializedName("qunatityType")
    @Expose
    private List<String> qunatityTypes;

    @SerializedName("supplyType")
    @Expose
    private List<String> supplyTypes;

    /**
     * No setter exists for custList, so it is filled by Gson through reflection when the response
     * is parsed.
     */
    @SerializedName("custList")
    @Expose
    private List<Cust> custList;

    /**
     * Set explicitly to null, the same as the default, so an absent key leaves this null rather
     * than empty.
     */
    @SerializedName("productDetailList")
    @Expose
    private List<HierarchyProductDetail> hierarchyProductDetailList = null;

    @SerializedName("productCategoryList")
    @Expose
    private List<HierarchyProductCategory> hierarchyProductCategoryList = null;

    public List<Cust> getCustList() {
        return custList;
    }

    public List<HierarchyProductCategory> getHierarchyProductCategoryList() {
        return hierarchyProductCategoryList;
    }

    public List<HierarchyProductDetail> getHierarchyProductDetailList() {
        return hierarchyProductDetailList;
    }

    public String getLastDay() {
        return LastDay;
    }

    public String getLastWeek() {
        return LastWeek;
    }

    public List<String> getProductTypesList() {
        return productTypesList;
    }

    public List<String> getQunatityTypes() {
        return qunatityTypes;
    }

    public List<RegionWiseSalesList> getRegionWiseSalesListList() {
        return regionWiseSalesListList;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public List<String> getSupplyTypes() {
        return supplyTypes;
    }

    public void setHierarchyProductCategoryList(List<HierarchyProductCategory> hierarchyProductCategoryList) {
        this.hierarchyProductCategoryList = hierarchyProductCategoryList;
    }

    public void setHierarchyProductDetailList(List<HierarchyProductDetail> hierarchyProductDetailList) {
        this.hierarchyProductDetailList = hierarchyProductDetailList;
    }

    public void setLastDay(String lastDay) {
        LastDay = lastDay;
    }

    public void setLastWeek(String lastWeek) {
        LastWeek = lastWeek;
    }

    public void setProductTypesList(List<String> productTypesList) {
        this.productTypesList = productTypesList;
    }

    public void setQunatityTypes(List<String> qunatityTypes) {
        this.qunatityTypes = qunatityTypes;
    }

    public void setRegionWiseSalesListList(List<RegionWiseSalesList> regionWiseSalesListList) {
        this.regionWiseSalesListList = regionWiseSalesListList;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setSupplyTypes(List<String> supplyTypes) {
        this.supplyTypes = supplyTypes;
    }


    /**
     * One entry of custList, with its id, code, name, facility, level details and parent link, all
     * Strings as received. It is a non-static inner class, so each instance is tied to an outer
     * response object.
     */
    public class Cust {
        @SerializedName("code")
        @Expose
        private String code;

        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("facilityId")
        @Expose
        private String facilityId;

        @SerializedName("levelSize")
        @Expose
        private String levelSize;

        @SerializedName("levelType")
        @Expose
        private String levelType;

        /**
         * Holds the parent's id as a String; this class does not check that any entry in custList
         * has that id.
         */
        @SerializedName("parentId")
        @Expose
        private String parentId;

        public String getCode() {
            return code;
        }

        public String getFacilityId() {
            return facilityId;
        }

        public String getId() {
            return id;
        }

        public String getLevelSize() {
            return levelSize;
        }

        public String getLevelType() {
            return levelType;
        }

        public String getName() {
            return name;
        }

        public String getParentId() {
            return parentId;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setFacilityId(String facilityId) {
            this.facilityId = facilityId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevelSize(String levelSize) {
            this.levelSize = levelSize;
        }

        public void setLevelType(String levelType) {
            this.levelType = levelType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }
    }
}
