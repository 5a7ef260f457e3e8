/*
 * Holds one node of a sales hierarchy with its indent figures in numeric form, each node owning a
 * list of children of the same type so the nodes form a tree. Quantities and the percentage are
 * doubles and the per-period indented and total counts are ints, so unlike the all-String
 * SaleHierarchyDataModel these can be summed or compared without parsing. Fields start at zero or
 * null and change only through the setters. Nothing here derives one value from another, so any
 * relation between the counts and the percentage is kept by the code that sets them.
 */
package in.dorravel.suprabhat.data.model;

import java.util.ArrayList;

public class SaleHierarchyIndentCalModel {

        /**
         * Identity and place in the tree; parentId and parentCode name the enclosing node and stay
         * null until set.
         */
        private String id, parentId, code, parentCode, name, level, levelType;
        private String  currentDaySales;
        /**
         * Indent quantities for the current date, the previous date and the previous week; as
         * primitives, an unset value reads as 0.0 rather than null, so a missing figure and a true
         * zero look the same.
         */
        private double currentDateIndentQty, prevDateIndentQty;
        private double prevWeekIndentQty, percentage;
        /**
         * Counts come in pairs per period, indented against total, for the previous day, the
         * previous week and the current day. Both default to 0, so a ratio built from a pair must
         * check for a zero total first, since int division by zero throws.
         */
        private int prevDayIndentedCount, prevDayTotalCount;
        private int prevWeekIndentedCount, prevWeekTotalCount;
        private int currentDayIndentedCount, currentDayTotalCount;
        private String productName;

        /**
         * Children of this node; null until setChildHierarchy runs, and that setter keeps the
         * caller's list rather than a copy.
         */
        ArrayList<SaleHierarchyIndentCalModel> childHierarchy;

        public ArrayList<SaleHierarchyIndentCalModel> getChildHierarchy() {
            return childHierarchy;
        }

        public String getCode() {
            return code;
        }

        public double getCurrentDateIndentQty() {
            return currentDateIndentQty;
        }

        public int getCurrentDayIndentedCount() {
            return currentDayIndentedCount;
        }

        public String getCurrentDaySales() {
            return currentDaySales;
        }

        public int getCurrentDayTotalCount() {
            return currentDayTotalCount;
        }

        public String getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public String getLevelType() {
            return levelType;
        }

        public String getName() {
            return name;
        }

        public String getParentCode() {
            return parentCode;
        }

        public String getParentId() {
            return parentId;
        }

        public double getPercentage() {
            return percentage;
        }

        public double getPrevDateIndentQty() {
            return prevDateIndentQty;
        }

        public int getPrevDayIndentedCount() {
            return prevDayIndentedCount;
        }

        public int getPrevDayTotalCount() {
            return prevDayTotalCount;
        }

        public double getPrevWeekIndentQty() {
            return prevWeekIndentQty;
        }

        public int getPrevWeekIndentedCount() {
            return prevWeekIndentedCount;
        }

        public int getPrevWeekTotalCount() {
            return prevWeekTotalCount;
        }

        public String getProductName() {
            return productName;
        }

        public void setChildHierarchy(ArrayList<SaleHierarchyIndentCalModel> childHierarchy) {
            this.childHierarchy = childHierarchy;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCurrentDateIndentQty(double currentDateIndentQty) {
            this.currentDateIndentQty = currentDateIndentQty;
        }

        public void setCurrentDayIndentedCount(int currentDayIndentedCount) {
            this.currentDayIndentedCount = currentDayIndentedCount;
        }

        public void setCurrentDaySales(String currentDaySales) {
            this.currentDaySales = currentDaySales;
        }

        public void setCurrentDayTotalCount(int currentDayTotalCount) {
            this.currentDayTotalCount = currentDayTotalCount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLevelType(String levelType) {
            this.levelType = levelType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        /**
         * Stores the value as given, with no rounding, clamping or range check.
         */
        public void setPercentage(double percentage) {
            this.percentage = percentage;
        }

        public void setPrevDateIndentQty(double prevDateIndentQty) {
            this.prevDateIndentQty = prevDateIndentQty;
        }

        public void setPrevDayIndentedCount(int prevDayIndentedCount) {
            this.prevDayIndentedCount = prevDayIndentedCount;
        }

        public void setPrevDayTotalCount(int prevDayTotalCount) {
            this.prevDayTotalCount = prevDayTotalCount;
        }

        public void setPrevWeekIndentQty(double prevWeekIndentQty) {
            this.prevWeekIndentQty = prevWeekIndentQty;
        }

        public void setPrevWeekIndentedCount(int prevWeekIndentedCount) {
            this.prevWeekIndentedCount = prevWeekIndentedCount;
        }

        public void setPrevWeekTotalCount(int prevWeekTotalCount) {
            this.prevWeekTotalCount = prevWeekTotalCount;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }
