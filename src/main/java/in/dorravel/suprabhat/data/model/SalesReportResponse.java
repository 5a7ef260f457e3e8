/*
 * Holds a sales report response decoded by Gson: product lists split into morning and evening
 * slots for the current day, the last day and the last week, plus the selected date, supply types
 * and areas. Each JSON key is bound to a field by its @SerializedName value, and every getter and
 * setter reads or replaces that field with no checks or copying.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesReportResponse {

    /**
     * Despite the key ending in Map, the value must arrive as a JSON array of product entries,
     * since the field is a List; a key missing from the payload leaves the field null rather than
     * empty.
     */
    @SerializedName("CurrentDayAmMap")
    @Expose
    private List<SalesReportProductModel> currentDayAmList;

    @SerializedName("CurrentDayPmMap")
    @Expose
    private List<SalesReportProductModel> currentDayPmList;

    /**
     * Kept as the raw string from the payload; nothing here parses it, so comparing or formatting
     * it as a date is up to the caller.
     */
    @SerializedName("LastDay")
    @Expose
    private String lastDay;

    @SerializedName("LastDayAmMap")
    @Expose
    private List<SalesReportProductModel> lastDayAmList;

    @SerializedName("LastDayPmMap")
    @Expose
    private List<SalesReportProductModel> lastDayPmList;

    @SerializedName("LastWeek")
    @Expose
    private String lastWeek;

    @SerializedName("LastWeekAmMap")
    @Expose
    private List<SalesReportProductModel> lastWeekAmList;

    @SerializedName("LastWeekPmMap")
    @Expose
    private List<SalesReportProductModel> lastWeekPmList;

    /**
     * Gson matches keys case-sensitively, so this lower-case key and the capitalised ones above
     * must be spelled exactly as the server sends them.
     */
    @SerializedName("selectedDate")
    @Expose
    private String selectedDate;

    @SerializedName("supplyType")
    @Expose
    private List<String> supplyTypes;

    @SerializedName("areasList")
    @Expose
    private List<AreaModel> areasList;

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes what this
     * response holds.
     */
    public List<AreaModel> getAreasList() {
        return areasList;
    }

    public List<SalesReportProductModel> getCurrentDayAmList() {
        return currentDayAmList;
    }

    public List<SalesReportProductModel> getCurrentDayPmList() {
        return currentDayPmList;
    }

    public String getLastDay() {
        return lastDay;
    }

    public List<SalesReportProductModel> getLastDayAmList() {
        return lastDayAmList;
    }

    public List<SalesReportProductModel> getLastDayPmList() {
        return lastDayPmList;
    }

    public String getLastWeek() {
        return lastWeek;
    }

    public List<SalesReportProductModel> getLastWeekAmList() {
        return lastWeekAmList;
    }

    public List<SalesReportProductModel> getLastWeekPmList() {
        return lastWeekPmList;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public List<String> getSupplyTypes() {
        return supplyTypes;
    }

    public void setAreasList(List<AreaModel> areasList) {
        this.areasList = areasList;
    }

    public void setCurrentDayAmList(List<SalesReportProductModel> currentDayAmList) {
        this.currentDayAmList = currentDayAmList;
    }

    public void setCurrentDayPmList(List<SalesReportProductModel> currentDayPmList) {
        this.currentDayPmList = currentDayPmList;
    }

    public void setLastDay(String lastDay) {
        this.lastDay = lastDay;
    }

    public void setLastDayAmList(List<SalesReportProductModel> lastDayAmList) {
        this.lastDayAmList = lastDayAmList;
    }

    public void setLastDayPmList(List<SalesReportProductModel> lastDayPmList) {
        this.lastDayPmList = lastDayPmList;
    }

    public void setLastWeek(String lastWeek) {
        this.lastWeek = lastWeek;
    }

    public void setLastWeekAmList(List<SalesReportProductModel> lastWeekAmList) {
        this.lastWeekAmList = lastWeekAmList;
    }

    public void setLastWeekPmList(List<SalesReportProductModel> lastWeekPmList) {
        this.lastWeekPmList = lastWeekPmList;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setSupplyTypes(List<String> supplyTypes) {
        this.supplyTypes = supplyTypes;
    }
}
