package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The display names of the geography/party hierarchy levels (an element of partyHierarchyList).
 * An element may name only some of the five levels; the others stay null.
 */
public class LevelDetailsNames {

    @SerializedName("level1")
    @Expose
    private String level1;
    @SerializedName("level2")
    @Expose
    private String level2;
    @SerializedName("level3")
    @Expose
    private String level3;
    @SerializedName("level4")
    @Expose
    private String level4;
    @SerializedName("level5")
    @Expose
    private String level5;

    public String getLevel1() {
        return level1;
    }

    public void setLevel1(String level1) {
        this.level1 = level1;
    }

    public String getLevel2() {
        return level2;
    }

    public void setLevel2(String level2) {
        this.level2 = level2;
    }

    public String getLevel3() {
        return level3;
    }

    public void setLevel3(String level3) {
        this.level3 = level3;
    }

    public String getLevel4() {
        return level4;
    }

    public void setLevel4(String level4) {
        this.level4 = level4;
    }

    public String getLevel5() {
        return level5;
    }

    public void setLevel5(String level5) {
        this.level5 = level5;
    }
}
