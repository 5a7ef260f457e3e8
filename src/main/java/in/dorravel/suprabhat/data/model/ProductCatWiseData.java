/*
 * Maps a response holding two lists, per-category rows and per-category totals, from the JSON keys
 * catwiseList and catwiseTotalList. Both lists start empty and have no setters.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductCatWiseData {

    @SerializedName("catwiseList")
    @Expose
    private List<CategoryWiseListData> catwiseList = new ArrayList<CategoryWiseListData>();

    @SerializedName("catwiseTotalList")
    private List<CategoryWiseTotalList> catwiseTotalList = new ArrayList<CategoryWiseTotalList>();

    public List<CategoryWiseListData> getCatwiseList() {
        return catwiseList;
    }

    public List<CategoryWiseTotalList> getCatwiseTotalList() {
        return catwiseTotalList;
    }
}
