/*
 * Holds one sub-category's id, name, unit of measure and numeric total. An instance is either
 * built empty and filled by setters, or built through the three-argument constructor.
 */
package in.dorravel.suprabhat.data.model;

public class SubCategoryTotalModel {
    private String subCategoryId;
    private String subCategoryName;
    private double subCategoryTotal;
    private String subCategoryUom;

    public SubCategoryTotalModel() {
    }

    /**
     * Uses String.valueOf on the double, so a total of 5 gives "5.0" and 2.25 gives "2.25". No
     * unit or rounding is applied.
     */
    public String getQuantityAsString(){
       return String.valueOf(subCategoryTotal);
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public double getSubCategoryTotal() {
        return subCategoryTotal;
    }

    public String getSubCategoryUom() {
        return subCategoryUom;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public void setSubCategoryTotal(double subCategoryTotal) {
        this.subCategoryTotal = subCategoryTotal;
    }

    public void setSubCategoryUom(String subCategoryUom) {
        this.subCategoryUom = subCategoryUom;
    }

    /**
     * Sets only name, total and unit. subCategoryId stays null until setSubCategoryId is called.
     */
    public SubCategoryTotalModel(String subCategoryName, double subCategoryTotal, String subCategoryUom) {
        this.subCategoryName = subCategoryName;
        this.subCategoryTotal = subCategoryTotal;
        this.subCategoryUom = subCategoryUom;
    }
}
