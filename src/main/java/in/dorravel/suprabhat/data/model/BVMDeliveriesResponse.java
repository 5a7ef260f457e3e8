/*
 * Holds the parsed body of a deliveries response: Gson fills the top-level fields from the JSON
 * keys named in @SerializedName, several of which differ from the Java field names, and callers
 * read them through the getters. Shipments, hierarchy levels and supply types arrive as lists, and
 * live-tracking settings arrive as a nested object mapped to LiveTrackHolder. BVMSupplyType and
 * BVMHierarchy each carry a single level string. Each can be created through its Builder and
 * passed between Android components as a Parcelable that writes and reads that one string.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BVMDeliveriesResponse {

    public String getAwsUrl() {
        return awsUrl;
    }

    public List<BVMHierarchy> getHierarchy() {
        return hierarchy;
    }

    public String getIsDCSMLogin() {
        return isDCSMLogin;
    }

    public LiveTrackHolder getLiveTrackHolder() {
        return liveTrackHolder;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<ShipmentDetails> getShipmentDetailsList() {
        return shipmentDetailsList;
    }

    public List<BVMSupplyType> getSupplyTypes() {
        return supplyTypes;
    }

    public String getUseAwsUrl() {
        return useAwsUrl;
    }

    /**
     * The serialized key carries a trailing space; Gson also fills this field from a plain
     * "awsUrl" key.
     */
    @SerializedName(value = "awsUrl ", alternate = {"awsUrl"})
    String awsUrl ;

    public void setAwsUrl(String awsUrl) {
        this.awsUrl = awsUrl;
    }

    public void setHierarchy(List<BVMHierarchy> hierarchy) {
        this.hierarchy = hierarchy;
    }

    public void setIsDCSMLogin(String isDCSMLogin) {
        this.isDCSMLogin = isDCSMLogin;
    }

    public void setLiveTrackHolder(LiveTrackHolder liveTrackHolder) {
        this.liveTrackHolder = liveTrackHolder;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setShipmentDetailsList(List<ShipmentDetails> shipmentDetailsList) {
        this.shipmentDetailsList = shipmentDetailsList;
    }

    public void setSupplyTypes(List<BVMSupplyType> supplyTypes) {
        this.supplyTypes = supplyTypes;
    }

    public void setUseAwsUrl(String useAwsUrl) {
        this.useAwsUrl = useAwsUrl;
    }

    @SerializedName("useAwsUrl")
    String useAwsUrl ;

    /**
     * The JSON key starts with a capital H, and Gson matches keys case-sensitively, so a lowercase
     * "hierarchy" key would leave this list null.
     */
    @Expose
    @SerializedName("Hierarchy")
    private List<BVMHierarchy> hierarchy;

    @Expose
    @SerializedName("shipments")
    private List<ShipmentDetails> shipmentDetailsList;



    /**
     * Filled from the "isRouteLogin" key and held as a String rather than a boolean, so whatever
     * text the server sends is stored unchanged.
     */
    @Expose
    @SerializedName("isRouteLogin")
    private String isDCSMLogin;


    @Expose
    @SerializedName("loginPartyName")
    private String loginName;
    @Expose
    @SerializedName("responseMessage")
    private String responseMessage;

    @Expose
    @SerializedName("supplyTypes")
    private List<BVMSupplyType> supplyTypes;


    /**
     * Filled from the "liveTrackingMap" object; when that key is absent the getter returns null,
     * so check it before reading any tracking setting.
     */
    @Expose
    @SerializedName("liveTrackingMap")
    private LiveTrackHolder liveTrackHolder;



    /**
     * One supply-type entry holding only a level string, which is set by the Builder constructor,
     * by the Parcel constructor or by Gson when it parses the supplyTypes list.
     */
    public static class BVMSupplyType  implements android.os.Parcelable
    {


        public BVMSupplyType(Builder builder) {
            this.level = builder.level;
        }

        public static BVMHierarchy.Builder builder() {
            return new BVMHierarchy.Builder();
        }
        /**
         * This class has no no-argument constructor, so Gson creates instances without running
         * field initializers; a JSON entry lacking "level" therefore leaves this field null, not
         * empty.
         */
        @Expose
        @SerializedName("level")
        public String level = "";

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        /**
         * Returns 0 because the parcel holds only a string and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes only level; if more fields are added, the Parcel constructor below must read them
         * back in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.level);
        }

        protected BVMSupplyType(Parcel in) {
            this.level = in.readString();
        }

        /**
         * Android uses this to rebuild instances through the protected Parcel constructor and to
         * allocate typed arrays of the requested size.
         */
        public static final Creator<BVMSupplyType> CREATOR = new Creator<BVMSupplyType>() {
            @Override
            public BVMSupplyType createFromParcel(Parcel source) {
                return new BVMSupplyType(source);
            }

            @Override
            public BVMSupplyType[] newArray(int size) {
                return new BVMSupplyType[size];
            }
        };


        /**
         * Starts level as an empty string, so build() without setLevel gives an instance whose
         * level is empty rather than null.
         */
        public static class Builder {
            private String level = "";
            public Builder setLevel(String level) {
                this.level = level;
                return Builder.this;
            }

            public BVMSupplyType build() {
                return new BVMSupplyType(Builder.this);
            }
        }
    }
    /**
     * Live-tracking settings read from the liveTrackingMap object; the three int fields default to
     * 0 when their keys are absent, so a missing value and a sent 0 look the same to callers.
     */
    public class LiveTrackHolder{

        @Expose
        @SerializedName("gpsAccuracy")
        private int gpsAccuracy;

        @Expose
        @SerializedName("pollFrequency")
        private int pollFrequency;

        @Expose
        @SerializedName("needLiveTrack")
        private String needLiveTrack;


        @Expose
        @SerializedName("pushToServerFrequency")
        private int pushToServerFrequency;


        public int getGpsAccuracy() {
            return gpsAccuracy;
        }

        public String getNeedLiveTrack() {
            return needLiveTrack;
        }

        public int getPollFrequency() {
            return pollFrequency;
        }

        public int getPushToServerFrequency() {
            return pushToServerFrequency;
        }

        public void setGpsAccuracy(int gpsAccuracy) {
            this.gpsAccuracy = gpsAccuracy;
        }

        public void setNeedLiveTrack(String needLiveTrack) {
            this.needLiveTrack = needLiveTrack;
        }

        public void setPollFrequency(int pollFrequency) {
            this.pollFrequency = pollFrequency;
        }

        public void setPushToServerFrequency(int pushToServerFrequency) {
            this.pushToServerFrequency = pushToServerFrequency;
        }
    }
    /**
     * Same shape as BVMSupplyType: one level string plus Builder and Parcel support, used for the
     * entries of the Hierarchy list.
     */
    public static class BVMHierarchy implements android.os.Parcelable
        {


            public BVMHierarchy(Builder builder) {
                this.level = builder.level;
            }

            /**
             * Entry point for chained building, as in BVMHierarchy.builder().setLevel(x).build(),
             * which copies the builder's level into a new instance.
             */
            public static Builder builder() {
                return new Builder();
            }
            @Expose
            @SerializedName("level")
            public String level = "";

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes only level, in the order the Parcel constructor reads it back.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.level);
            }

            protected BVMHierarchy(Parcel in) {
                this.level = in.readString();
            }

            public static final Creator<BVMHierarchy> CREATOR = new Creator<BVMHierarchy>() {
                @Override
                public BVMHierarchy createFromParcel(Parcel source) {
                    return new BVMHierarchy(source);
                }

                @Override
                public BVMHierarchy[] newArray(int size) {
                    return new BVMHierarchy[size];
                }
            };


            public static class Builder {
                private String level = "";

                public Builder setLevel(String level) {
                    this.level = level;
                    return Builder.this;
                }

                public BVMHierarchy build() {
                    return new BVMHierarchy(Builder.this);
                }
            }
        }



}
