/*
 * Holds a sales-target response that Gson decodes from JSON, matching each field to the key named
 * in its @SerializedName annotation. The top level has a list of monthly entries, a list of daily
 * entries, a message and two flag strings. Each MonthList carries month totals plus breakdown
 * lists by product, customer and product category, and each TodaysList carries day totals plus a
 * product list. Every nested class implements Parcelable: its writeToParcel and its Parcel
 * constructor must handle the same fields in the same order. Only scalar fields go into a parcel;
 * none of the nested lists are written.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson fills the public fields by their annotated keys. No field has an initializer, so a key
 * missing from the JSON leaves its list or string null.
 */
public class TargetDetailsResponse {

    /**
     * Monthly entries, decoded from the "monthList" array. Each element also holds its own
     * product, customer and category breakdowns.
     */
    @SerializedName("monthList")
    public ArrayList<MonthList> monthList;
    /**
     * Daily entries. Each element carries a product list under the JSON key "prodList".
     */
    @SerializedName("todayList")
    public ArrayList<TodaysList> todayList;
    @SerializedName("responseMessage")
    public String responseMessage;
    /**
     * Stored as a String rather than a boolean, so it holds whatever text the server sends. It has
     * only a getter; no setter is declared for it or for the field below.
     */
    @SerializedName("isTargetBasedOnQty")
    public String isTargetBasedOnQty;
    @SerializedName("isTargetBasedOnValue")
    public String isTargetBasedOnValue;

    /**
     * Returns the raw server text with no parsing, or null when the key was absent.
     */
    public String getIsTargetBasedOnQty() {
        return isTargetBasedOnQty;
    }

    public String getIsTargetBasedOnValue() {
        return isTargetBasedOnValue;
    }

    /**
     * Returns the field itself, not a copy, so a caller that edits the list changes this response.
     */
    public ArrayList<MonthList> getMonthList() {
        return monthList;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public ArrayList<TodaysList> getTodayList() {
        return todayList;
    }

    /**
     * Replaces the list reference. Passing null makes getMonthList return null.
     */
    public void setMonthList(ArrayList<MonthList> monthList) {
        this.monthList = monthList;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Same contract as setMonthList: the reference is stored as given, with no copy and no null
     * check.
     */
    public void setTodayList(ArrayList<TodaysList> todayList) {
        this.todayList = todayList;
    }

    /**
     * One monthly target record. Its JSON keys are the plain names also used by TodaysList
     * ("targetQuantity", "reachedValue" and so on), mapped here onto month-prefixed field names.
     */
    public static class MonthList implements Parcelable {

        /**
         * The Java field names can be renamed freely, but the annotation strings must keep
         * matching the server JSON. A key that matches nothing is skipped by Gson, and the field
         * keeps its default of 0.0.
         */
        @SerializedName("targetQuantity")
        public double monthTargetQuantity;
        @SerializedName("reachedQuantity")
        public double monthReachedQuantity;
        @SerializedName("reachedValue")
        public double monthReachedValue;
        @SerializedName("targetValue")
        public double monthTargetValue;
        /**
         * Kept as the raw "targetStartDate" string; nothing in this class parses it into a date.
         */
        @SerializedName("targetStartDate")
        public String targetStartTime;

        /**
         * This getter and the ones below only return server-supplied values. None of the averages,
         * percentages or day counts is computed on the device.
         */
        public double getAverageTargetQty() {
            return averageTargetQty;
        }

        public double getAverageTargetAmt() {
            return averageTargetAmt;
        }

        public int getDayLeft() {
            return dayLeft;
        }

        public double getAverageMonthTargetQty() {
            return averageMonthTargetQty;
        }

        public double getAverageMonthTargetAmt() {
            return averageMonthTargetAmt;
        }

        public double getPercentageVol() {
            return percentageVol;
        }

        public double getPercentageValue() {
            return percentageValue;
        }

        public double getStatusPerVol() {
            return statusPerVol;
        }

        public double getStatusPerValue() {
            return statusPerValue;
        }

        /**
         * These fields are declared after the getters above. Declaration position affects neither
         * Gson nor the parcel; parcel order is fixed only by writeToParcel and the Parcel
         * constructor.
         */
        @SerializedName("targetEndDate")
        public String targetEndTime;
        @SerializedName("averageTargetQty")
        public double averageTargetQty;
        @SerializedName("averageTargetAmt")
        public double averageTargetAmt;

        /**
         * The only int in MonthList. It is written with writeInt between averageTargetAmt and
         * averageMonthTargetQty, and must be read back at that same position with readInt.
         */
        @SerializedName("dayLeft")
        public int dayLeft;
        @SerializedName("averageMonthTargetQty")
        public double averageMonthTargetQty;
        @SerializedName("averageMonthTargetAmt")
        public double averageMonthTargetAmt;
        @SerializedName("percentageVol")
        public double  percentageVol;
        @SerializedName("percentageValue")
        public double  percentageValue;
        @SerializedName("statusPerVol")
        public double  statusPerVol;
        @SerializedName("statusPerValue")
        public double  statusPerValue;
        /**
         * None of the three lists is written to the parcel. A MonthList rebuilt from a parcel
         * therefore has monthProdList, monthCustList and monthProdCatList all null, and only a
         * Gson-decoded instance carries them.
         */
        @SerializedName("monthProdList")
        public ArrayList<ProdList> monthProdList;
        @SerializedName("monthCustList")
        public ArrayList<CustomerList> monthCustList; //Customer List
        @SerializedName("monthProdCatList")
        public ArrayList<ProdCategoryList> monthProdCatList; //Product Category List

        /**
         * Reads values in exactly the order writeToParcel wrote them: four doubles, the start and
         * end strings, two doubles, dayLeft, then six doubles. A Parcel holds no field names. If
         * one side is reordered without the other, for example by swapping the two strings, every
         * value after the change lands in the wrong field.
         */
        protected MonthList(Parcel in) {
            monthTargetQuantity = in.readDouble();
            monthReachedQuantity = in.readDouble();
            monthReachedValue = in.readDouble();
            monthTargetValue = in.readDouble();
            targetStartTime = in.readString();
            targetEndTime = in.readString();
            averageTargetQty = in.readDouble();
            averageTargetAmt = in.readDouble();
            dayLeft = in.readInt();
            averageMonthTargetQty = in.readDouble();
            averageMonthTargetAmt = in.readDouble();
            percentageVol = in.readDouble();
            percentageValue = in.readDouble();
            statusPerVol = in.readDouble();
            statusPerValue = in.readDouble();
        }

        /**
         * Android finds this public static final field, named CREATOR, to rebuild MonthList
         * instances from a parcel. It hands the Parcel to the constructor above.
         */
        public static final Creator<MonthList> CREATOR = new Creator<MonthList>() {
            @Override
            public MonthList createFromParcel(Parcel in) {
                return new MonthList(in);
            }

            @Override
            public MonthList[] newArray(int size) {
                return new MonthList[size];
            }
        };

        /**
         * Returns the list as stored. It is null after a parcel round trip or when the JSON lacked
         * "monthProdCatList".
         */
        public ArrayList<ProdCategoryList> getMonthProdCatList() {
            return monthProdCatList;
        }

        public ArrayList<CustomerList> getMonthCustList() {
            return monthCustList;
        }

        public ArrayList<ProdList> getMonthProdList() {
            return monthProdList;
        }

        public double getMonthTargetQuantity() {
            return monthTargetQuantity;
        }

        public double getMonthReachedQuantity() {
            return monthReachedQuantity;
        }

        public double getMonthReachedValue() {
            return monthReachedValue;
        }

        public double getMonthTargetValue() {
            return monthTargetValue;
        }

        public String getTargetStartTime() {
            return targetStartTime;
        }

        public String getTargetEndTime() {
            return targetEndTime;
        }

        /**
         * Zero declares that the parcel carries no file descriptors, which holds because only
         * doubles, an int and strings are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The flags argument is ignored. Fifteen values are written, and the constructor reads
            // the same fifteen in the same order.
            out.writeDouble(monthTargetQuantity);
            out.writeDouble(monthReachedQuantity);
            out.writeDouble(monthReachedValue);
            out.writeDouble(monthTargetValue);
            out.writeString(targetStartTime);
            out.writeString(targetEndTime);
            out.writeDouble(averageTargetQty);
            out.writeDouble(averageTargetAmt);
            out.writeInt(dayLeft);
            out.writeDouble(averageMonthTargetQty);
            out.writeDouble(averageMonthTargetAmt);
            out.writeDouble(percentageVol);
            out.writeDouble(percentageValue);
            out.writeDouble(statusPerVol);
            out.writeDouble(statusPerValue);
        }

    }

    /**
     * One daily target record. It uses the same JSON keys as MonthList's month totals but stores
     * them in plainly named fields.
     */
    public static class TodaysList implements Parcelable {

        @SerializedName("targetQuantity")
        public double targetQuantity;
        @SerializedName("targetValue")
        public double targetValue;
        /**
         * Filled from "prodList" by Gson only. The parcel methods below never write or read it, so
         * it is null in an unparcelled TodaysList.
         */
        @SerializedName("prodList")
        public ArrayList<ProdList> dayProdList;
        @SerializedName("reachedQuantity")
        public double reachedQuantity;
        @SerializedName("reachedValue")
        public double reachedValue;

        /**
         * Reads targetQuantity, targetValue, reachedQuantity and reachedValue in that order. This
         * differs from the declaration order but matches writeToParcel exactly.
         */
        protected TodaysList(Parcel in) {
            targetQuantity = in.readDouble();
            targetValue = in.readDouble();
            reachedQuantity = in.readDouble();
            reachedValue = in.readDouble();
        }

        /**
         * Android looks up this CREATOR to unparcel TodaysList values. It delegates to the
         * four-double constructor above.
         */
        public static final Creator<TodaysList> CREATOR = new Creator<TodaysList>() {
            @Override
            public TodaysList createFromParcel(Parcel in) {
                return new TodaysList(in);
            }

            @Override
            public TodaysList[] newArray(int size) {
                return new TodaysList[size];
            }
        };

        /**
         * Returns the decoded product list as stored. It is null for an instance created from a
         * parcel.
         */
        public ArrayList<ProdList> getDayProdList() {
            return dayProdList;
        }

        public double getReachedQuantity() {
            return reachedQuantity;
        }

        public double getReachedValue() {
            return reachedValue;
        }

        public double getTargetQuantity() {
            return targetQuantity;
        }

        public double getTargetValue() {
            return targetValue;
        }

        /**
         * Returns zero because only four doubles are parcelled, with no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The write order must mirror the constructor: target quantity, target value, reached
            // quantity, reached value.
            out.writeDouble(targetQuantity);
            out.writeDouble(targetValue);
            out.writeDouble(reachedQuantity);
            out.writeDouble(reachedValue);
        }
    }

    /**
     * One product's target and achievement. Both MonthList.monthProdList and
     * TodaysList.dayProdList use this type for their elements.
     */
    public static class ProdList implements Parcelable {

        @SerializedName("productId")
        public String productId;
        @SerializedName("productName")
        public String productName;
        @SerializedName("productReachedQty")
        public double productReachedQty;
        @SerializedName("productReachedAmt")
        public double productReachedAmt;
        @SerializedName("productTargetQty")
        public double productTargetQty;
        @SerializedName("productTargetAmt")
        public double productTargetAmt;
        /**
         * The unit of measure comes in as free text under "productUom" and is never parsed here.
         */
        @SerializedName("productUom")
        public String productUom;

        /**
         * Kept as the raw string from the "type" key. This class does not interpret it.
         */
        @SerializedName("type")
        public String type;

        @SerializedName("averageTargetQty")
        public double averageTargetQty;
        @SerializedName("averageTargetAmt")
        public double averageTargetAmt;

        /**
         * Declared here among the averages, but dayLeft is the last value in the ProdList parcel,
         * not the ninth as in MonthList. Each class keeps its own order, so their parcels are not
         * interchangeable.
         */
        @SerializedName("dayLeft")
        public int dayLeft;
        @SerializedName("averageMonthTargetQty")
        public double averageMonthTargetQty;
        @SerializedName("averageMonthTargetAmt")
        public double averageMonthTargetAmt;
        @SerializedName("percentageVol")
        public double  percentageVol;
        @SerializedName("percentageValue")
        public double  percentageValue;
        @SerializedName("statusPerVol")
        public double  statusPerVol;
        @SerializedName("statusPerValue")
        public double  statusPerValue;



        /**
         * Read order: productId, productName, four doubles (reached qty, reached amt, target qty,
         * target amt), productUom, type, eight doubles from averageTargetQty through
         * statusPerValue, then dayLeft as an int.
         */
        protected ProdList(Parcel in) {
            productId = in.readString();
            productName = in.readString();
            productReachedQty = in.readDouble();
            productReachedAmt = in.readDouble();
            productTargetQty = in.readDouble();
            productTargetAmt = in.readDouble();
            productUom = in.readString();
            type = in.readString();
            averageTargetQty = in.readDouble();
            averageTargetAmt = in.readDouble();
            averageMonthTargetQty = in.readDouble();
            averageMonthTargetAmt = in.readDouble();
            percentageVol = in.readDouble();
            percentageValue = in.readDouble();
            statusPerVol = in.readDouble();
            statusPerValue = in.readDouble();
            dayLeft = in.readInt();
        }

        /**
         * The Android framework resolves this field by its exact name when it rebuilds ProdList
         * elements from a parcel.
         */
        public static final Creator<ProdList> CREATOR = new Creator<ProdList>() {
            @Override
            public ProdList createFromParcel(Parcel in) {
                return new ProdList(in);
            }

            @Override
            public ProdList[] newArray(int size) {
                return new ProdList[size];
            }
        };

        /**
         * Returns the id string as decoded. It stays null if the JSON had no "productId".
         */
        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public double getProductReachedQty() {
            return productReachedQty;
        }

        public double getProductReachedAmt() {
            return productReachedAmt;
        }

        public double getProductTargetQty() {
            return productTargetQty;
        }

        public double getProductTargetAmt() {
            return productTargetAmt;
        }

        public String getProductUom() {
            return productUom;
        }

        public String getType() {
            return type;
        }

        /**
         * This getter and those below return server-supplied figures directly; nothing is derived
         * locally.
         */
        public double getAverageTargetQty() {
            return averageTargetQty;
        }

        public double getAverageTargetAmt() {
            return averageTargetAmt;
        }

        public int getDayLeft() {
            return dayLeft;
        }

        public double getAverageMonthTargetQty() {
            return averageMonthTargetQty;
        }

        public double getAverageMonthTargetAmt() {
            return averageMonthTargetAmt;
        }

        public double getPercentageVol() {
            return percentageVol;
        }

        public double getPercentageValue() {
            return percentageValue;
        }

        public double getStatusPerVol() {
            return statusPerVol;
        }

        public double getStatusPerValue() {
            return statusPerValue;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        // Parcelling part
        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Mirrors the ProdList constructor field for field. A new field must be inserted at
            // the same position in both methods, or every later read shifts onto the wrong bytes.
            out.writeString(productId);
            out.writeString(productName);
            out.writeDouble(productReachedQty);
            out.writeDouble(productReachedAmt);
            out.writeDouble(productTargetQty);
            out.writeDouble(productTargetAmt);
            out.writeString(productUom);
            out.writeString(type);
            out.writeDouble(averageTargetQty);
            out.writeDouble(averageTargetAmt);
            out.writeDouble(averageMonthTargetQty);
            out.writeDouble(averageMonthTargetAmt);
            out.writeDouble(percentageVol);
            out.writeDouble(percentageValue);
            out.writeDouble(statusPerVol);
            out.writeDouble(statusPerValue);
            out.writeInt(dayLeft);
        }
    }

    /**
     * One product category's totals. The Java field names are the same as in ProdList, but the
     * JSON keys carry a "productCat" prefix. Its parcel layout matches ProdList value for value,
     * yet it remains a separate type with its own CREATOR.
     */
    public static class ProdCategoryList implements Parcelable {
        /**
         * Despite the field name, this holds the category id from "productCatId". Likewise
         * productName holds "productCatName".
         */
        @SerializedName("productCatId")
        public String productId;
        @SerializedName("productCatName")
        public String productName;
        @SerializedName("productCatReachedQty")
        public double productReachedQty;
        @SerializedName("productCatReachedAmt")
        public double productReachedAmt;
        @SerializedName("productCatTargetQty")
        public double productTargetQty;
        @SerializedName("productCatTargetAmt")
        public double productTargetAmt;
        /**
         * The unit comes from "uomDescription" here, not from the "productUom" key that ProdList
         * uses.
         */
        @SerializedName("uomDescription")
        public String productUom;
        @SerializedName("type")
        public String type;

        @SerializedName("averageTargetQty")
        public double averageTargetQty;
        @SerializedName("averageTargetAmt")
        public double averageTargetAmt;

        @SerializedName("dayLeft")
        public int dayLeft;
        @SerializedName("averageMonthTargetQty")
        public double averageMonthTargetQty;
        @SerializedName("averageMonthTargetAmt")
        public double averageMonthTargetAmt;
        @SerializedName("percentageVol")
        public double  percentageVol;
        @SerializedName("percentageValue")
        public double  percentageValue;
        @SerializedName("statusPerVol")
        public double  statusPerVol;
        @SerializedName("statusPerValue")
        public double  statusPerValue;


        /**
         * Same sequence as the ProdList constructor: two strings, four doubles, unit, type, eight
         * doubles, and dayLeft last.
         */
        protected ProdCategoryList(Parcel in) {
            productId = in.readString();
            productName = in.readString();
            productReachedQty = in.readDouble();
            productReachedAmt = in.readDouble();
            productTargetQty = in.readDouble();
            productTargetAmt = in.readDouble();
            productUom = in.readString();
            type = in.readString();

            averageTargetQty = in.readDouble();
            averageTargetAmt = in.readDouble();
            averageMonthTargetQty = in.readDouble();
            averageMonthTargetAmt = in.readDouble();
            percentageVol = in.readDouble();
            percentageValue = in.readDouble();
            statusPerVol = in.readDouble();
            statusPerValue = in.readDouble();
            dayLeft = in.readInt();
        }


        /**
         * Android uses this to rebuild ProdCategoryList entries from a parcel.
         */
        public static final Creator<ProdCategoryList> CREATOR = new Creator<ProdCategoryList>() {
            @Override
            public ProdCategoryList createFromParcel(Parcel in) {
                return new ProdCategoryList(in);
            }

            @Override
            public ProdCategoryList[] newArray(int size) {
                return new ProdCategoryList[size];
            }
        };

        /**
         * The product-named getters of this class return the category values decoded from the
         * "productCat" keys.
         */
        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public double getProductReachedQty() {
            return productReachedQty;
        }

        public double getProductReachedAmt() {
            return productReachedAmt;
        }

        public double getProductTargetQty() {
            return productTargetQty;
        }

        public double getProductTargetAmt() {
            return productTargetAmt;
        }

        public String getProductUom() {
            return productUom;
        }

        public String getType() {
            return type;
        }

        public double getAverageTargetQty() {
            return averageTargetQty;
        }

        public double getAverageTargetAmt() {
            return averageTargetAmt;
        }

        public int getDayLeft() {
            return dayLeft;
        }

        public double getAverageMonthTargetQty() {
            return averageMonthTargetQty;
        }

        public double getAverageMonthTargetAmt() {
            return averageMonthTargetAmt;
        }

        public double getPercentageVol() {
            return percentageVol;
        }

        public double getPercentageValue() {
            return percentageValue;
        }

        public double getStatusPerVol() {
            return statusPerVol;
        }

        public double getStatusPerValue() {
            return statusPerValue;
        }

        /**
         * Returns zero, since no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        // Parcelling part
        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Must stay in step with the constructor above: seventeen values, ending with dayLeft
            // as an int.
            out.writeString(productId);
            out.writeString(productName);
            out.writeDouble(productReachedQty);
            out.writeDouble(productReachedAmt);
            out.writeDouble(productTargetQty);
            out.writeDouble(productTargetAmt);
            out.writeString(productUom);
            out.writeString(type);
            out.writeDouble(averageTargetQty);
            out.writeDouble(averageTargetAmt);
            out.writeDouble(averageMonthTargetQty);
            out.writeDouble(averageMonthTargetAmt);
            out.writeDouble(percentageVol);
            out.writeDouble(percentageValue);
            out.writeDouble(statusPerVol);
            out.writeDouble(statusPerValue);
            out.writeInt(dayLeft);
        }
    }

    /**
     * One customer's target and achievement, decoded from "cust"-prefixed keys. It shares the
     * averages, percentages and dayLeft keys with the product classes.
     */
    public static class CustomerList implements Parcelable {
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("customerName")
        public String customerName;
        @SerializedName("custReachedQty")
        public double custReachedQty;
        @SerializedName("custReachedAmt")
        public double custReachedAmt;
        @SerializedName("custTargetQty")
        public double custTargetQty;
        @SerializedName("custTargetAmt")
        public double custTargetAmt;
        /**
         * Named productUom but filled from "uomDescription", the same key ProdCategoryList uses.
         */
        @SerializedName("uomDescription")
        public String productUom;
        @SerializedName("type")
        public String type;

        @SerializedName("averageTargetQty")
        public double averageTargetQty;
        @SerializedName("averageTargetAmt")
        public double averageTargetAmt;

        @SerializedName("dayLeft")
        public int dayLeft;
        @SerializedName("averageMonthTargetQty")
        public double averageMonthTargetQty;
        @SerializedName("averageMonthTargetAmt")
        public double averageMonthTargetAmt;
        @SerializedName("percentageVol")
        public double  percentageVol;
        @SerializedName("percentageValue")
        public double  percentageValue;
        @SerializedName("statusPerVol")
        public double  statusPerVol;
        @SerializedName("statusPerValue")
        public double  statusPerValue;


        /**
         * Reads customerId, customerName, the four cust amounts, productUom, type, eight doubles,
         * then dayLeft. This is the same layout as the two product classes.
         */
        protected CustomerList(Parcel in) {
            customerId = in.readString();
            customerName = in.readString();
            custReachedQty = in.readDouble();
            custReachedAmt = in.readDouble();
            custTargetQty = in.readDouble();
            custTargetAmt = in.readDouble();
            productUom = in.readString();
            type = in.readString();

            averageTargetQty = in.readDouble();
            averageTargetAmt = in.readDouble();
            averageMonthTargetQty = in.readDouble();
            averageMonthTargetAmt = in.readDouble();
            percentageVol = in.readDouble();
            percentageValue = in.readDouble();
            statusPerVol = in.readDouble();
            statusPerValue = in.readDouble();
            dayLeft = in.readInt();
        }


        /**
         * Android resolves this by name to unparcel CustomerList entries. It hands the Parcel to
         * the constructor above.
         */
        public static final Creator<CustomerList> CREATOR = new Creator<CustomerList>() {
            @Override
            public CustomerList createFromParcel(Parcel in) {
                return new CustomerList(in);
            }

            @Override
            public CustomerList[] newArray(int size) {
                return new CustomerList[size];
            }
        };

        /**
         * Returns the id as decoded, or null when the key was missing.
         */
        public String getCustomerId() {
            return customerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        /**
         * Returns custReachedQty. The four product-named getters here return the cust fields, so
         * callers see the same method names as on ProdList and ProdCategoryList.
         */
        public double getProductReachedQty() {
            return custReachedQty;
        }

        public double getProductReachedAmt() {
            return custReachedAmt;
        }

        public double getProductTargetQty() {
            return custTargetQty;
        }

        public double getProductTargetAmt() {
            return custTargetAmt;
        }

        public String getProductUom() {
            return productUom;
        }

        public String getType() {
            return type;
        }

        public double getAverageTargetQty() {
            return averageTargetQty;
        }

        public double getAverageTargetAmt() {
            return averageTargetAmt;
        }

        /**
         * Returns the int decoded from "dayLeft", or 0 when the key was absent or the instance
         * came from a parcel that carried 0.
         */
        public int getDayLeft() {
            return dayLeft;
        }

        public double getAverageMonthTargetQty() {
            return averageMonthTargetQty;
        }

        public double getAverageMonthTargetAmt() {
            return averageMonthTargetAmt;
        }

        public double getPercentageVol() {
            return percentageVol;
        }

        public double getPercentageValue() {
            return percentageValue;
        }

        public double getStatusPerVol() {
            return statusPerVol;
        }

        public double getStatusPerValue() {
            return statusPerValue;
        }

        /**
         * Returns zero because the parcel holds only strings, doubles and one int.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        // Parcelling part
        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Writes the values in the order the constructor reads them. Adding a field means
            // inserting it at the same position in both methods.
            out.writeString(customerId);
            out.writeString(customerName);
            out.writeDouble(custReachedQty);
            out.writeDouble(custReachedAmt);
            out.writeDouble(custTargetQty);
            out.writeDouble(custTargetAmt);
            out.writeString(productUom);
            out.writeString(type);
            out.writeDouble(averageTargetQty);
            out.writeDouble(averageTargetAmt);
            out.writeDouble(averageMonthTargetQty);
            out.writeDouble(averageMonthTargetAmt);
            out.writeDouble(percentageVol);
            out.writeDouble(percentageValue);
            out.writeDouble(statusPerVol);
            out.writeDouble(statusPerValue);
            out.writeInt(dayLeft);
        }
    }

}
