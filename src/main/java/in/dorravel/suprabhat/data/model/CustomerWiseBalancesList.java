/*
 * Describes one customer in a list of customers with balances: identifiers, name, route, contact,
 * five levels, supplier and distributor links, a numeric balance and a text available balance.
 * Gson fills most fields from JSON keys that often differ from the field names, while the Builder
 * or the setters fill them in code. The Parcelable methods write and read all 27 fields in one
 * fixed order. Instances sort naturally by seqNo read as an integer, and the two static
 * comparators sort by availableBalance read as a number. Most values, flags and numbers included,
 * stay strings and are parsed only for sorting or in setBalanceString.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public class CustomerWiseBalancesList implements Parcelable, Comparable<CustomerWiseBalancesList> {

    /**
     * The JSON key customerId lands in consumerId, and the builder sets it through setId.
     */
    @Expose
    @SerializedName("customerId")
    private String consumerId;

    /**
     * Filled from customerFacilityCode; the builder sets it through setExternalid.
     */
    @Expose
    @SerializedName("customerFacilityCode")
    private String consumerExternalId;

    /**
     * Filled from customerName; the builder calls it name.
     */
    @Expose
    @SerializedName("customerName")
    private String consumerName;

    /**
     * A boxed Double, so it stays null when the JSON omits balance or sends null.
     */
    @Expose
    @SerializedName("balance")
    private Double balance;
    /**
     * Filled from routeName, just as contactNo fills contact and soName fills salesOffices below.
     */
    @Expose
    @SerializedName("routeName")
    private String route;
    @Expose
    @SerializedName("contactNo")
    private String contact;
    /**
     * Filled from appInstalled. The builder spells it isInstalled, while the getter and setter
     * keep the field's spelling.
     */
    @Expose
    @SerializedName("appInstalled")
    private String isInsstalled;
    @Expose
    @SerializedName("soName")
    private String salesOffices;

    /**
     * Filled from the geoPoints key; the builder sets it through setGeoPointsFlag.
     */
    @Expose
    @SerializedName("geoPoints")
    private String geo_points_flag;
    /**
     * Kept as text but must hold an integer for compareTo to work, so sorting a list that holds a
     * null or non-numeric seqNo throws NumberFormatException.
     */
    @Expose
    @SerializedName("seqNo")
    private String seqNo;



    @Expose
    @SerializedName("level1")
    private String level1;

    @Expose
    @SerializedName("level2")
    private String level2;

    @Expose
    @SerializedName("level3")
    private String level3;


    @Expose
    @SerializedName("level4")
    private String level4;


    @Expose
    @SerializedName("level5")
    private String level5;

    @Expose
    @SerializedName("facilityId")
    private String facilityId;

    private String isDistributor;
    private String isSecondaryDistributor;

    private String staffSupplierId;

    @Expose
    @SerializedName("supplierId")
    private String supplierId;

    @Expose
    @SerializedName("primaryRouteId")
    private String primaryRouteId;

    @Expose
    @SerializedName("primaryRouteName")
    private String primaryRouteName;

    /**
     * Numeric balance kept as text and read by both comparators through Double.parseDouble, so
     * "-120.75" sorts as -120.75.
     */
    @Expose
    @SerializedName("availableBalance")
    private String availableBalance;

    @Expose
    @SerializedName("isPrepaidCustomer")
    private String isPrepaidCustomer;

    /**
     * Filled from the JSON key level; the builder setter for it is setsupplierLevelName, with a
     * lowercase s.
     */
    @Expose
    @SerializedName("level")
    private String supplierLevelName;

    @Expose
    @SerializedName("distributorId")
    private String distributorId;

    @Expose
    @SerializedName("isDMS")
    private String isDMS;

    /**
     * Copies all 27 builder values one to one, so any value the caller never set stays null,
     * balance included.
     */
    public CustomerWiseBalancesList(Builder builder) {
        consumerId = builder.id;
        consumerExternalId = builder.externalid;
        consumerName = builder.name;
        balance = builder.balance;
        route = builder.route;
        contact = builder.contact;
        isInsstalled = builder.isInstalled;
        salesOffices = builder.salesOffices;
        geo_points_flag = builder.geo_points_flag;
        seqNo = builder.seqNo;
        level1 = builder.level1;
        level2 = builder.level2;
        level3 = builder.level3;
        level4 = builder.level4;
        level5 = builder.level5;
        facilityId = builder.facilityId;
        isDistributor = builder.isDistributor;
        isSecondaryDistributor = builder.isSecondaryDistributor;
        staffSupplierId = builder.staffSupplierID;
        supplierId = builder.supplierId;
        primaryRouteId = builder.primaryRouteId;
        primaryRouteName = builder.primaryRouteName;
        availableBalance = builder.availableBalance;
        isPrepaidCustomer = builder.isPrepaidCustomer;
        supplierLevelName = builder.supplierLevelName;
        distributorId = builder.distributorId;
        isDMS = builder.isDMS;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public Double getBalance() {
        return balance;
    }

    /**
     * For a Double argument, String.valueOf picks its Object overload, so 1500.0 gives "1500.0"
     * and a null balance gives "null" instead of throwing.
     */
    public String getBalanceString() {
        return String.valueOf(balance);
    }

    public String getConsumerExternalId() {
        return consumerExternalId;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public String getContact() {
        return contact;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getGeo_points_flag() {
        return geo_points_flag;
    }

    public String getIsDMS() {
        return isDMS;
    }

    public String getIsDistributor() {
        return isDistributor;
    }

    public String getIsInsstalled() {
        return isInsstalled;
    }

    public String getIsPrepaidCustomer() {
        return isPrepaidCustomer;
    }

    public String getIsSecondaryDistributor() {
        return isSecondaryDistributor;
    }

    public String getLevel1() {
        return level1;
    }

    public String getLevel2() {
        return level2;
    }

    public String getLevel3() {
        return level3;
    }

    public String getLevel4() {
        return level4;
    }

    public String getLevel5() {
        return level5;
    }

    public String getPrimaryRouteId() {
        return primaryRouteId;
    }

    public String getPrimaryRouteName() {
        return primaryRouteName;
    }

    public String getRoute() {
        return route;
    }

    public String getSalesOffices() {
        return salesOffices;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public String getStaffSupplierId() {
        return staffSupplierId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierLevelName() {
        return supplierLevelName;
    }

    /**
     * Stores the text unchanged. Nothing parses it until a comparator runs.
     */
    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setBalance(Double bal) {
        this.balance = bal;
    }

    /**
     * Parses with Double.parseDouble, so "250.50" stores 250.5. Null throws NullPointerException
     * and non-numeric text throws NumberFormatException, both before the assignment, so the old
     * balance stays.
     */
    public void setBalanceString(String balance) {
        this.balance = Double.parseDouble(balance);
    }

    public void setConsumerExternalId(String consumerExternalId) {
        this.consumerExternalId = consumerExternalId;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setGeo_points_flag(String geo_points_flag) {
        this.geo_points_flag = geo_points_flag;
    }

    public void setIsDMS(String isDMS) {
        this.isDMS = isDMS;
    }

    public void setIsDistributor(String isDistributor) {
        this.isDistributor = isDistributor;
    }

    public void setIsInsstalled(String isInsstalled) {
        this.isInsstalled = isInsstalled;
    }

    public void setIsPrepaidCustomer(String isPrepaidCustomer) {
        this.isPrepaidCustomer = isPrepaidCustomer;
    }

    public void setIsSecondaryDistributor(String isSecondaryDistributor) {
        this.isSecondaryDistributor = isSecondaryDistributor;
    }

    public void setLevel1(String level1) {
        this.level1 = level1;
    }

    public void setLevel2(String level2) {
        this.level2 = level2;
    }

    public void setLevel3(String level3) {
        this.level3 = level3;
    }

    public void setLevel4(String level4) {
        this.level4 = level4;
    }

    public void setLevel5(String level5) {
        this.level5 = level5;
    }

    public void setPrimaryRouteId(String primaryRouteId) {
        this.primaryRouteId = primaryRouteId;
    }

    public void setPrimaryRouteName(String primaryRouteName) {
        this.primaryRouteName = primaryRouteName;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setSalesOffices(String salesOffices) {
        this.salesOffices = salesOffices;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public void setStaffSupplierId(String staffSupplierId) {
        this.staffSupplierId = staffSupplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierLevelName(String supplierLevelName) {
        this.supplierLevelName = supplierLevelName;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // This order defines the parcel layout. The Parcel constructor must read the same 27
        // values in the same sequence, or every later field shifts into the wrong one.
        dest.writeString(consumerId);
        dest.writeString(consumerExternalId);
        dest.writeString(consumerName);
        // balance goes through writeValue rather than writeDouble because writeValue records a
        // type tag and so can carry null.
        dest.writeValue(balance);
        dest.writeString(route);
        dest.writeString(contact);
        dest.writeString(isInsstalled);
        dest.writeString(salesOffices);
        dest.writeString(geo_points_flag);
        dest.writeString(seqNo);
        dest.writeString(level1);
        dest.writeString(level2);
        dest.writeString(level3);
        dest.writeString(level4);
        dest.writeString(level5);
        dest.writeString(facilityId);
        dest.writeString(isDistributor);
        dest.writeString(isSecondaryDistributor);
        dest.writeString(staffSupplierId);
        dest.writeString(supplierId);
        dest.writeString(primaryRouteId);
        dest.writeString(primaryRouteName);
        dest.writeString(availableBalance);
        dest.writeString(isPrepaidCustomer);
        dest.writeString(supplierLevelName);
        dest.writeString(distributorId);
        dest.writeString(isDMS);
    }

    public static final Parcelable.Creator<CustomerWiseBalancesList> CREATOR = new Parcelable.Creator<CustomerWiseBalancesList>() {
        @Override
        public CustomerWiseBalancesList createFromParcel(Parcel source) {
            return new CustomerWiseBalancesList(source);
        }

        @Override
        public CustomerWiseBalancesList[] newArray(int size) {
            return new CustomerWiseBalancesList[size];
        }
    };

    @Override
    public int compareTo(@NonNull CustomerWiseBalancesList o) {
        // Parses the other item's seqNo first, so a null or non-numeric value there throws
        // NumberFormatException.
        int compareInt = Integer.parseInt(o.getSeqNo());
        // Subtracting gives ascending numeric order, not text order. For seqNo "3" against "10"
        // the result is 3 - 10 = -7, so 3 comes first, whereas a string compare would put "10"
        // first.
        return Integer.parseInt(this.seqNo) - compareInt;
    }

    /**
     * Leaves every field null. Gson uses a no-arg constructor when one exists and then fills
     * fields from the JSON.
     */
    public CustomerWiseBalancesList() {
    }

    protected CustomerWiseBalancesList(Parcel in) {
        // Reads the 27 values in exactly the order writeToParcel writes them.
        this.consumerId = in.readString();
        this.consumerExternalId = in.readString();
        this.consumerName = in.readString();
        // readValue gives back null for a null balance written by writeToParcel, so the cast keeps
        // a missing balance as null.
        this.balance = (Double) in.readValue(Double.class.getClassLoader());
        this.route = in.readString();
        this.contact = in.readString();
        this.isInsstalled = in.readString();
        this.salesOffices = in.readString();
        this.geo_points_flag = in.readString();
        this.seqNo = in.readString();
        this.level1 = in.readString();
        this.level2 = in.readString();
        this.level3 = in.readString();
        this.level4 = in.readString();
        this.level5 = in.readString();
        this.facilityId = in.readString();
        this.isDistributor = in.readString();
        this.isSecondaryDistributor = in.readString();
        this.staffSupplierId = in.readString();
        this.supplierId = in.readString();
        this.primaryRouteId = in.readString();
        this.primaryRouteName = in.readString();
        this.availableBalance = in.readString();
        this.isPrepaidCustomer = in.readString();
        this.supplierLevelName = in.readString();
        this.distributorId = in.readString();
        this.isDMS = in.readString();
    }

    /**
     * Sorts by availableBalance parsed as double, from low to high.
     */
    public static Comparator<CustomerWiseBalancesList> AscendingComparator = new Comparator<CustomerWiseBalancesList>() {

        @Override
        public int compare(CustomerWiseBalancesList o1, CustomerWiseBalancesList o2) {
            // For availableBalance "-20" and "5.5", Double.compare(-20.0, 5.5) returns -1, so the
            // first item sorts ahead.
            return Double.compare(Double.parseDouble(o1.getAvailableBalance()), Double.parseDouble(o2.getAvailableBalance()));
        }
    };

    /**
     * This is the same comparison with the operands reversed, giving high to low. A null or
     * non-numeric availableBalance throws during the sort.
     */
    public static Comparator<CustomerWiseBalancesList> DecendingComparator = new Comparator<CustomerWiseBalancesList>() {

        @Override
        public int compare(CustomerWiseBalancesList o1, CustomerWiseBalancesList o2) {
            return Double.compare(Double.parseDouble(o2.getAvailableBalance()), Double.parseDouble(o1.getAvailableBalance()));
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gathers the same 27 values as the outer class, partly under other names: id, externalid and
     * name feed consumerId, consumerExternalId and consumerName, isInstalled feeds isInsstalled,
     * and staffSupplierID feeds staffSupplierId. Each setter returns this, so calls can be chained
     * before build.
     */
    public static class Builder {
        private String id;
        /**
         * Boxed, so an unset balance reaches the built object as null rather than 0.
         */
        private Double balance;
        private String contact;
        private String externalid;
        private String facilityId;
        private String geo_points_flag;
        private String isDMS;
        private String isDistributor;
        private String isInstalled;
        private String isPrepaidCustomer;
        private String isSecondaryDistributor;
        private String level1;
        private String level2;
        private String level3;
        private String level4;
        private String level5;
        private String name;
        private String primaryRouteId;
        private String primaryRouteName;
        private String route;
        private String salesOffices;
        private String seqNo;
        private String staffSupplierID;
        private String supplierId;
        private String supplierLevelName;
        private String availableBalance;
        private String distributorId;

        /**
         * Each call makes a new object from the builder's current values, so one builder can
         * produce several instances. The String and Double values are shared, which needs no
         * copying because both types are immutable.
         */
        public CustomerWiseBalancesList build() {
            return new CustomerWiseBalancesList(this);
        }

        public Builder setAvailableBalance(String availableBalance) {
            this.availableBalance = availableBalance;
            return this;
        }

        public Builder setBalance(Double balance) {
            this.balance = balance;
            return this;
        }

        public Builder setContact(String contact) {
            this.contact = contact;
            return this;
        }

        public Builder setDistributorId(String distributorId) {
            this.distributorId = distributorId;
            return this;
        }

        public Builder setExternalid(String externalid) {
            this.externalid = externalid;
            return this;
        }

        public Builder setFacilityId(String facilityId) {
            this.facilityId = facilityId;
            return this;
        }

        public Builder setGeoPointsFlag(String geo_points_flag) {
            this.geo_points_flag = geo_points_flag;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setIsDMS(String isDMS) {
            this.isDMS = isDMS;
            return this;
        }

        public Builder setIsDistributor(String isDistributor) {
            this.isDistributor = isDistributor;
            return this;
        }

        public Builder setIsInstalled(String isInstalled) {
            this.isInstalled = isInstalled;
            return this;
        }

        public Builder setIsPrepaidCustomer(String isPrepaidCustomer) {
            this.isPrepaidCustomer = isPrepaidCustomer;
            return this;
        }

        public Builder setIsSecondaryDistributor(String isSecondaryDistributor) {
            this.isSecondaryDistributor = isSecondaryDistributor;
            return this;
        }

        public Builder setLevel1(String level1) {
            this.level1 = level1;
            return this;
        }

        public Builder setLevel2(String level2) {
            this.level2 = level2;
            return this;
        }

        public Builder setLevel3(String level3) {
            this.level3 = level3;
            return this;
        }

        public Builder setLevel4(String level4) {
            this.level4 = level4;
            return this;
        }

        public Builder setLevel5(String level5) {
            this.level5 = level5;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setPrimaryRouteId(String primaryRouteId) {
            this.primaryRouteId = primaryRouteId;
            return this;
        }

        public Builder setPrimaryRouteName(String primaryRouteName) {
            this.primaryRouteName = primaryRouteName;
            return this;
        }

        public Builder setRoute(String route) {
            this.route = route;
            return this;
        }

        public Builder setSalesOffices(String salesOffices) {
            this.salesOffices = salesOffices;
            return this;
        }

        /**
         * Takes any text. build does not check that it parses as an integer, so a bad value fails
         * later in compareTo rather than here.
         */
        public Builder setSeqNo(String seqNo) {
            this.seqNo = seqNo;
            return this;
        }

        public Builder setStaffSupplierID(String staffSupplierID) {
            this.staffSupplierID = staffSupplierID;
            return this;
        }

        public Builder setSupplierId(String supplierId) {
            this.supplierId = supplierId;
            return this;
        }

        public Builder setsupplierLevelName(String supplierLevelName) {
            this.supplierLevelName = supplierLevelName;
            return this;
        }
    }
}
