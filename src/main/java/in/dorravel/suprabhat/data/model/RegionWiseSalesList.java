/*
 * Carries one entry's sales figures as Gson reads them from JSON: identity fields, links to a
 * parent by parentId and parentCode, level information, a route id, and three product lists for
 * today, the previous day and the previous week. The quantity figures form a grid of nine per
 * group, indent, delivered and next-indent for the current, previous-day and previous-week
 * periods, repeated for unprefixed, am-prefixed and pm-prefixed groups. Every quantity is a string
 * stored exactly as received; nothing in the class adds, compares or checks them.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegionWiseSalesList {
    /**
     * The am-prefixed fields are stored independently of the unprefixed ones; the class never
     * derives indentQty from amIndentQty plus pmIndentQty, so the three can disagree if the JSON
     * does, e.g. am "40", pm "25" and total "70" are all kept as given.
     */
    @SerializedName("amDeliveredQty")
    @Expose
    private String amDeliveredQty;

    @SerializedName("amIndentQty")
    @Expose
    private String amIndentQty;

    @SerializedName("amNextIndentQty")
    @Expose
    private String amNextIndentQty;

    @SerializedName("amPrevDayDeliveredQty")
    @Expose
    private String amPrevDayDeliveredQty;

    @SerializedName("amPrevDayIndentQty")
    @Expose
    private String amPrevDayIndentQty;

    @SerializedName("amPrevDayNextIndentQty")
    @Expose
    private String amPrevDayNextIndentQty;

    @SerializedName("amPrevWeekDeliveredQty")
    @Expose
    private String amPrevWeekDeliveredQty;

    @SerializedName("amPrevWeekIndentQty")
    @Expose
    private String amPrevWeekIndentQty;

    @SerializedName("amPrevWeekNextIndentQty")
    @Expose
    private String amPrevWeekNextIndentQty;

    /**
     * code and id identify this entry, while parentCode and parentId point to another entry; the
     * class holds only these keys and no reference to a parent object, so building a tree means
     * matching them in the caller.
     */
    @SerializedName("code")
    @Expose
    private String code;

    /**
     * Quantities are strings, so a caller summing them must parse each one and handle null for an
     * absent key and text that is not a number; "12" + "8" as strings concatenates to "128" rather
     * than 20.
     */
    @SerializedName("deliveredQty")
    @Expose
    private String deliveredQty;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("indentQty")
    @Expose
    private String indentQty;

    /**
     * levelSize and levelType are kept as raw strings with no allowed set of values checked here.
     */
    @SerializedName("levelSize")
    @Expose
    private String levelSize;

    @SerializedName("levelType")
    @Expose
    private String levelType;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("nextIndentQty")
    @Expose
    private String nextIndentQty;

    @SerializedName("parentCode")
    @Expose
    private String parentCode;

    @SerializedName("parentId")
    @Expose
    private String parentId;

    /**
     * The pm-prefixed group has the same nine positions as the am-prefixed one, so adding a period
     * or quantity kind to one group means adding matching fields, getters and setters to the
     * others to keep the grid aligned.
     */
    @SerializedName("pmDeliveredQty")
    @Expose
    private String pmDeliveredQty;

    @SerializedName("pmIndentQty")
    @Expose
    private String pmIndentQty;

    @SerializedName("pmNextIndentQty")
    @Expose
    private String pmNextIndentQty;

    @SerializedName("pmPrevDayDeliveredQty")
    @Expose
    private String pmPrevDayDeliveredQty;

    @SerializedName("pmPrevDayIndentQty")
    @Expose
    private String pmPrevDayIndentQty;

    @SerializedName("pmPrevDayNextIndentQty")
    @Expose
    private String pmPrevDayNextIndentQty;

    @SerializedName("pmPrevWeekDeliveredQty")
    @Expose
    private String pmPrevWeekDeliveredQty;

    @SerializedName("pmPrevWeekIndentQty")
    @Expose
    private String pmPrevWeekIndentQty;

    @SerializedName("pmPrevWeekNextIndentQty")
    @Expose
    private String pmPrevWeekNextIndentQty;

    /**
     * The prevDay and prevWeek groups repeat the current-period trio of indent, delivered and
     * next-indent for earlier periods; which days they cover is set by whoever fills the JSON,
     * since no date is held in this class.
     */
    @SerializedName("prevDayDeliveredQty")
    @Expose
    private String prevDayDeliveredQty;

    @SerializedName("prevDayIndentQty")
    @Expose
    private String prevDayIndentQty;

    @SerializedName("prevDayNextIndentQty")
    @Expose
    private String prevDayNextIndentQty;

    /**
     * Product lists have no initializer, so each is null when its key is missing from the JSON,
     * while an empty JSON array gives an empty list; callers must tell these apart before
     * iterating.
     */
    @SerializedName("prevDayPrdsList")
    @Expose
    private List<HierarchyIndentValues> prevDayPrdsList;

    @SerializedName("prevWeekDeliveredQty")
    @Expose
    private String prevWeekDeliveredQty;

    @SerializedName("prevWeekIndentQty")
    @Expose
    private String prevWeekIndentQty;

    @SerializedName("prevWeekNextIndentQty")
    @Expose
    private String prevWeekNextIndentQty;

    @SerializedName("prevWeekPrdsList")
    @Expose
    private List<HierarchyIndentValues> prevWeekPrdsList;

    /**
     * Stays null for entries whose JSON omits it; nothing in the class requires it to be set
     * alongside id.
     */
    @SerializedName("routeId")
    @Expose
    private String routeId;

    /**
     * Gson fills this with an ArrayList when the key is present, reading each element as a
     * HierarchyIndentValues.
     */
    @SerializedName("todayPrdsList")
    @Expose
    private List<HierarchyIndentValues> todayPrdsList;

    /**
     * Getters return the stored value with no defaulting, so an absent JSON key reaches the caller
     * as null.
     */
    public String getAmDeliveredQty() {
        return amDeliveredQty;
    }

    public String getAmIndentQty() {
        return amIndentQty;
    }

    public String getAmNextIndentQty() {
        return amNextIndentQty;
    }

    public String getAmPrevDayDeliveredQty() {
        return amPrevDayDeliveredQty;
    }

    public String getAmPrevDayIndentQty() {
        return amPrevDayIndentQty;
    }

    public String getAmPrevDayNextIndentQty() {
        return amPrevDayNextIndentQty;
    }

    public String getAmPrevWeekDeliveredQty() {
        return amPrevWeekDeliveredQty;
    }

    public String getAmPrevWeekIndentQty() {
        return amPrevWeekIndentQty;
    }

    public String getAmPrevWeekNextIndentQty() {
        return amPrevWeekNextIndentQty;
    }

    public String getCode() {
        return code;
    }

    public String getDeliveredQty() {
        return deliveredQty;
    }

    public String getId() {
        return id;
    }

    public String getIndentQty() {
        return indentQty;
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

    public String getNextIndentQty() {
        return nextIndentQty;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPmDeliveredQty() {
        return pmDeliveredQty;
    }

    public String getPmIndentQty() {
        return pmIndentQty;
    }

    public String getPmNextIndentQty() {
        return pmNextIndentQty;
    }

    public String getPmPrevDayDeliveredQty() {
        return pmPrevDayDeliveredQty;
    }

    public String getPmPrevDayIndentQty() {
        return pmPrevDayIndentQty;
    }

    public String getPmPrevDayNextIndentQty() {
        return pmPrevDayNextIndentQty;
    }

    public String getPmPrevWeekDeliveredQty() {
        return pmPrevWeekDeliveredQty;
    }

    public String getPmPrevWeekIndentQty() {
        return pmPrevWeekIndentQty;
    }

    public String getPmPrevWeekNextIndentQty() {
        return pmPrevWeekNextIndentQty;
    }

    public String getPrevDayDeliveredQty() {
        return prevDayDeliveredQty;
    }

    public String getPrevDayIndentQty() {
        return prevDayIndentQty;
    }

    public String getPrevDayNextIndentQty() {
        return prevDayNextIndentQty;
    }

    /**
     * Returns the internal list itself, not a copy; adding or removing items through it changes
     * this object.
     */
    public List<HierarchyIndentValues> getPrevDayPrdsList() {
        return prevDayPrdsList;
    }

    public String getPrevWeekDeliveredQty() {
        return prevWeekDeliveredQty;
    }

    public String getPrevWeekIndentQty() {
        return prevWeekIndentQty;
    }

    public String getPrevWeekNextIndentQty() {
        return prevWeekNextIndentQty;
    }

    public List<HierarchyIndentValues> getPrevWeekPrdsList() {
        return prevWeekPrdsList;
    }

    public String getRouteId() {
        return routeId;
    }

    public List<HierarchyIndentValues> getTodayPrdsList() {
        return todayPrdsList;
    }

    /**
     * Setters store the argument unchecked, including null or non-numeric text, and nothing
     * recomputes related totals when one quantity changes.
     */
    public void setAmDeliveredQty(String amDeliveredQty) {
        this.amDeliveredQty = amDeliveredQty;
    }

    public void setAmIndentQty(String amIndentQty) {
        this.amIndentQty = amIndentQty;
    }

    public void setAmNextIndentQty(String amNextIndentQty) {
        this.amNextIndentQty = amNextIndentQty;
    }

    public void setAmPrevDayDeliveredQty(String amPrevDayDeliveredQty) {
        this.amPrevDayDeliveredQty = amPrevDayDeliveredQty;
    }

    public void setAmPrevDayIndentQty(String amPrevDayIndentQty) {
        this.amPrevDayIndentQty = amPrevDayIndentQty;
    }

    public void setAmPrevDayNextIndentQty(String amPrevDayNextIndentQty) {
        this.amPrevDayNextIndentQty = amPrevDayNextIndentQty;
    }

    public void setAmPrevWeekDeliveredQty(String amPrevWeekDeliveredQty) {
        this.amPrevWeekDeliveredQty = amPrevWeekDeliveredQty;
    }

    public void setAmPrevWeekIndentQty(String amPrevWeekIndentQty) {
        this.amPrevWeekIndentQty = amPrevWeekIndentQty;
    }

    public void setAmPrevWeekNextIndentQty(String amPrevWeekNextIndentQty) {
        this.amPrevWeekNextIndentQty = amPrevWeekNextIndentQty;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeliveredQty(String deliveredQty) {
        this.deliveredQty = deliveredQty;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndentQty(String indentQty) {
        this.indentQty = indentQty;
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

    public void setNextIndentQty(String nextIndentQty) {
        this.nextIndentQty = nextIndentQty;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPmDeliveredQty(String pmDeliveredQty) {
        this.pmDeliveredQty = pmDeliveredQty;
    }

    public void setPmIndentQty(String pmIndentQty) {
        this.pmIndentQty = pmIndentQty;
    }

    public void setPmNextIndentQty(String pmNextIndentQty) {
        this.pmNextIndentQty = pmNextIndentQty;
    }

    public void setPmPrevDayDeliveredQty(String pmPrevDayDeliveredQty) {
        this.pmPrevDayDeliveredQty = pmPrevDayDeliveredQty;
    }

    public void setPmPrevDayIndentQty(String pmPrevDayIndentQty) {
        this.pmPrevDayIndentQty = pmPrevDayIndentQty;
    }

    public void setPmPrevDayNextIndentQty(String pmPrevDayNextIndentQty) {
        this.pmPrevDayNextIndentQty = pmPrevDayNextIndentQty;
    }

    public void setPmPrevWeekDeliveredQty(String pmPrevWeekDeliveredQty) {
        this.pmPrevWeekDeliveredQty = pmPrevWeekDeliveredQty;
    }

    public void setPmPrevWeekIndentQty(String pmPrevWeekIndentQty) {
        this.pmPrevWeekIndentQty = pmPrevWeekIndentQty;
    }

    public void setPmPrevWeekNextIndentQty(String pmPrevWeekNextIndentQty) {
        this.pmPrevWeekNextIndentQty = pmPrevWeekNextIndentQty;
    }

    public void setPrevDayDeliveredQty(String prevDayDeliveredQty) {
        this.prevDayDeliveredQty = prevDayDeliveredQty;
    }

    public void setPrevDayIndentQty(String prevDayIndentQty) {
        this.prevDayIndentQty = prevDayIndentQty;
    }

    public void setPrevDayNextIndentQty(String prevDayNextIndentQty) {
        this.prevDayNextIndentQty = prevDayNextIndentQty;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here as well.
     */
    public void setPrevDayPrdsList(List<HierarchyIndentValues> prevDayPrdsList) {
        this.prevDayPrdsList = prevDayPrdsList;
    }

    public void setPrevWeekDeliveredQty(String prevWeekDeliveredQty) {
        this.prevWeekDeliveredQty = prevWeekDeliveredQty;
    }

    public void setPrevWeekIndentQty(String prevWeekIndentQty) {
        this.prevWeekIndentQty = prevWeekIndentQty;
    }

    public void setPrevWeekNextIndentQty(String prevWeekNextIndentQty) {
        this.prevWeekNextIndentQty = prevWeekNextIndentQty;
    }

    public void setPrevWeekPrdsList(List<HierarchyIndentValues> prevWeekPrdsList) {
        this.prevWeekPrdsList = prevWeekPrdsList;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    /**
     * Passing null here makes getTodayPrdsList return null, the same as when the JSON lacked the
     * key.
     */
    public void setTodayPrdsList(List<HierarchyIndentValues> todayPrdsList) {
        this.todayPrdsList = todayPrdsList;
    }
}
