package in.dorravel.suprabhat.data.local;

import android.content.SharedPreferences;
import javax.inject.Singleton;

/**
 * Preference keys and settings stored in the app's shared preferences.
 */
@Singleton
public class PreferencesHelper {


    /**
     * These two keys are public so other classes read and write the same entries. The string
     * literal is the stored key. Changing it leaves values already saved under the old key
     * unreachable, and the reader falls back to its default.
     */
    public static final String PREF_SETTINGS_ENDPOINT_URL = "pref_settings_endpoint_url";
    public static final String PREF_SETTINGS_TENANT_ID = "pref_settings_tenant_id";

    /**
     * Unlike the per-instance keys below, these keys are fixed at compile time and shared by all
     * instances. Their literals are the stored key names, so editing one has the same effect as a
     * rename: old stored values are no longer found.
     */
    private static final String PREF_AWS_KEY = "aws_key";
    private static final String PREF_AWS_SECRET_KEY = "aws_secret_key";
    /**
     * The constant names mix styles, but only the string values matter for storage. Two constants
     * with the same value would read and write one shared entry.
     */
    private static final String LAST_REFRESH_DATE="lastRefreshDate";
    private static final String IS_FIRST_TIME_LAUNCH="IsFirstTimeLaunch";

    /**
     * Each key below is final with no initializer, so Java requires every constructor to assign
     * each one exactly once. A new key field must get its assignment there, or the class stops
     * compiling.
     */
    private final String PREF_FILE_NAME;
    private final String PREF_USER_NAME;
    private final String PREF_USER_CONTACT;
    private final String PREF_USER_PERMISSIONS;
    private final String PREF_USER_ROLE;
    private final String PREF_MULTIPLE_SUPPLIERS;
    private final String PREF_USER_PARTY_ID;
    private final String PREF_USER_ICON_URL;
    /**
     * The key fields hold plain strings, so nothing checks them for duplicates. Two fields given
     * equal values here would silently overwrite each other's stored setting.
     */
    private final String PREF_NAME;
    private final String PREF_REFRESH;
    private final String PREF_ATOM_PRODUCT_ID;
    private final String PREF_CUSTOMER_RETAILER_ID;
    private final String PREF_PARENT_RETAILER_ID;
    private final String PREF_SUPPLIER_NAME;
    private final String PREF_ROUTE_ID;
    private final String PREF_FCM_TOKEN;
    private final String PREF_API_TOKEN;
    private final String PREF_PRESENT_USER_PARTY_ID;
    private final String PREF_API_LOGIN_USERNAME;
    private final String PREF_DISABLE_CREATE_CUSTOMER;
    private final String PREF_ENABLE_PAY_IN_RETAILER_SCREEN;
    private final String PREF_DISABLE_EDIT_CUSTOMER;
    private final String PREF_DISABLE_CREATE_INVOICER;
    private final String PREF_INDENT_SCREEN_TYPE;
    private final String PREF_ENABLE_FSR;
    private final String PREF_DISABLE_CATALOG;
    private final String PREF_SUPPLIER_TYPE;
    private final String PREF_SCREEN_TYPE;
    private final String PREF_PAYMENT_MODE_TYPE;
    private final String PREF_UOM_PERM;
    private final String PREF_DISABLE_PAYMENT_SCREEN;
    private final String PREF_DISABLE_RECEIPTS_SCREEN;
    private final String PREF_DISABLE_TRANSACTIONS_SCREEN;
    private final String PREF_DISABLE_SUPPLIER_SCREEN;
    private final String PREF_DISABLE_PAY_NOW_OPTION;
    private final String PREF_DISABLE_TRANSACTIONS_OPTION;
    private final String PREF_DISABLE_RECEIPT_OPTION;
    private final String PREF_DISABLE_INVOICE_OPTION;
    /**
     * Not every key follows the PREF_ prefix. Go by the field as declared, not by a naming
     * pattern, when searching for where a setting is stored.
     */
    private final String NEFT_AXIS_RTGS_NUMBER;
    private final String NEFT_IFSC_CODE;
    private final String DELIVERY_OPTION_DISABLE_INDICATOR;
    private final String PREF_SUPPLIER_COUNT;
    private final String PREF_APP_INVITE;
    private final String PREF_COPY_INDENT;
    private final String PREF_SUPPLIER_BALANCE;
    private final String PREF_PAYBEFORE_FLAG;
    private final String PREF_ISWALLLET_SUPPLIER;
    private final String PREF_ISPREPAID_WALLET;
    private final String PREF_SUPPLIERLOGIN_TYPE;
    /*credit supplier*/
    private final String PREF_SUPPLIER_CREDIT_LIMIT;
    private final String PREF_WALLET_MIN_BALANCE;
    private final String PREF_WALLET_BALANCE;
    private final String FSR_LIVE_TRACKING_DIST_CALC;
    private final String FSR_LIVE_TRACKING_DIST_TRVD;
    private final String FSR_LIVE_TRACKING_DATE;
    private final String FSR_LIVE_LAST_KNOWN_LOC;
    private final String FSR_LIVE_TRACK_SEQ_ID;
    private final String FSR_LIVE_END_TRACKING_DIST_CALC;
    private final String FSR_START_OR_STOP;
    private final String PREF_USER_ICON_S3_URL;
    private final String PREF_MINORDER_FOR_DELIVERY;
    private final String PREF_DELIVERY_CHARGE;
    private final String CUSTOMERS_COUNT;
    private final String PREF_SELECTED_CUSTOMER;
    private final String PREF_ROUTE_FLAG;
    private final String PREF_ROUTE_START_TIME;
    private final String PREF_ROUTE_STOP_TIME;
    private final String PREF_HIERARCHY_OPTION;
    private final String PREF_REQUEST_STOP_TIME;
    private final String PREF_IS_AWSURL_FIELDSTAFF;
    private final String PREF_AWSURL;
    private final String PREF_MANUAL_LINK;
    private final String PREF_VIDEO_LINK;
    private final String PREF_IS_FIRST_TIME_INSTALLED;
    private final String PREF_IS_AWSURL_BVM;
    private final String PREF_AWSURL_BVM;
    private final String PREF_SALES_REPORT;
    private final String PREF_NEED_LIVE_TRACKING;
    private final String PREF_UPDATE_ASSET_VIEW;
    private final String PREF_DISABLE_ASSETS_SCREEN;
    private final String DELIVERY_LIVE_TRACKING_DIST_CALC;
    private final String DELIVERY_LIVE_TRACKING_DIST_TRVD;
    private final String DELIVERY_LAST_KNOWN_LOC;
    private final String DELIVERY_LIVE_TRACK_SEQ_ID;
    private final String DELIVERY_LIVE_TRACK_LATT;
    private final String DELIVERY_LIVE_TRACK_LONG;
    private final String DELIVERY_LIVE_TRACK_TIME;
    private final String PREF_ISWALKIN_CUSTOMER;
    private final String ENABLE_CURRENTDAY;
    private final String PREF_ISFRESHDAIRY_CUSTOMER;
    private final String PREF_ISWALLETDATESWISE_CUSTOMER;
    private final String INDENT_SUCCESS_MSG;
    private final String IS_DCSM_LOGIN;
    private final String PREF_RETAILER_NAME;
    private final String  PREF_NEFTACCTNUMBER;
    private final String  PREF_IFSCCODE;
    private final String FFA_SUBJECTLIST;
    private final String PREF_WALLETINVOICEGEN;
    private final String CART_SELECTED_ADDERESS;
    private final String CART_CUSTOMERNAME;
    private final String CART_CONTACTNUMBER;
    private final String CART_HOUSENO;
    private final String CART_ADDRESS1;
    private final String CART_ADDRESS2;
    private final String CART_LANDMARK;
    private final String CART_CITY;
    private final String CART_DISTRICT;
    private final String CART_STATE;
    private final String CART_COUNTRY;
    private final String CART_PINCODE;
    private final String CART_ADDRESSTYPE;
    private final String CART_CUSTOMER;
    private final String PREF_DUEAMOUNTCHECK;
    private final String PRE_LAT;
    private final String PRE_LNG;
    private final String LNG_TIME;
    private final String PREF_PREV_LOC_TIME_INNANOSEC;
    private final String LANG_STRING;
    private final String FRESHDAIRY_USER;
    private final String ENABLE_PAY_RECEIPTS;
    private final String ENABLE_STOCK_CAPTURE;
    private final String PREF_DISABLE_PAUSE_SUPPLY;
    private final String PREF_DISABLE_SECURITY_DEPOSIT;
    private final String PREF_ADD_SECONDARY_CUSTOMER;
    private final String PREF_DISABLE_PERIOD_INVOICE;
    private final String FFA_TRUCK_DETAILS;
    private final String DRIVER_ROLL_NUMBER;
    private final String PREF_DISABLE_TARGET_SALE;
    private final String PREF_DISABLE_SALE_QTY;
    private final String PREF_ENABLE_FFA_SUMMARY;
    private final String IS_MILKCARD_CUSTOMER;
    private final String FACILITY_ID;
    private final String PARTY_ID;
    private final String PREF_FFA_DEVICE_ID_CHECK;
    private final String PREF_FFA_DEVICE_ID_DASHBOARD_CHECK;
    private final String PREF_PRICE_WITH_GSTFORCART;
    private final String ENABLE_STOCK_CAPTURE_FOR_MULTISUPPLIER;
    private final String ENABLE_TARGET_FEATURE;
    private final String DISABLE_CATALOG_TAB;
    private final String DISABLE_FEEDBACK_TAB;
    private final String DISABLE_DUE_TAB;
    private final String DISABLE_DELIVERY_TAB;
    private final String DISABLE_SUBSCRIPTION_ICON;
    private final String PREF_LAST_WEEK_INDENT_COUNT;
    private final String PREF_ROUTE_NAME;
    private final String Enabled_NewTransactionscreen;
    private final String PREF_MODEL_DEVICE_INFO;
    private final String INDENT_REMARKS;
    private final String DISABLEPPMPRICE;
    private final String LOGIN_FACILITYID;
    private final String SUPPLIER_FACILITYID;
    private final String NEWDELIVERY_SCREEN;
    private final String DISABLE_NO_MILK_ONLY_DIST_PPM;
    private final String ENABLE_CRATES_RETURNS;
    private final String ENABLE_PRODUCTS_RETURNS;
    private final String DISABLE_CUSTOMER_TAB;
    private final String CHOOSE_PAYMENT_OPTION;
    private final String ENABLE_TRANSPORTER_INCART;
    private final String ENABLE_VEHICLEDETAILS;
    private final String SUPP_FACILITYID;
    private final String MOBPERM_FACILITYID;
    private final String ENABLED_NEWFEEDBACK_SCREEN;
    private final String ENABLED_PDFTRANSACTION_SCREEN;
    private final String IS_OFFLINE_ENABLE;
    private final  String ENABLED_SECONDARY_SALE_CONSOLIDATEDINDENT;
    private final String ISEDIT_SECONDARY_SALE_CONSOLIDATEDINDENT;
    private final String PREF_FFA_POLLFREQUENCY;
    private final String PREF_LIVE_LATTITUDE;
    private final String PREF_LIVE_LONGITUDE;
    private final String PREF_ENABLE_HESS_ICON;
    private final String IS_DELIVERY_INSTRUCTION_ENABLE;
    private final String CREATED_ROUTES_LIST;
    private final String IS_AMOUNT_EDITABLE;
    private final String ENABLE_DAY_WISE_DELIVERIES;
    private final String ENABLE_LEAKAGE_QTY_ENTRY;
    private final String ENABLE_LOADED_QTY_ENTRY;
    private final String PREF_SHIPMENT_BASED_NEWDELIVR;
    private final String ENABLE_AUTO_PAY;
    private final String PREF_FFA_STOP_CONFIRMATION;
    private final String PREF_DELIVERY_TRACKING_STOP_CONFIRMATION;
    private final String PREF_SERVER_SENT_LAT;
    private final String PREF_SERVER_SENT_LONG;
    private final String PREF_FFA_ENABLE_LOGGING;
    private final String ENABLE_AUTO_UPDATE;
    private final String IS_HERITAGE_CLAPP;
    private final String PREF_PPM_DISABLE_INDENT_EDIT;
    private final String PREF_IS_SEINDENT_SUMMARY_ENABLED;
    private final String PREF_TRANSACTION_VIEW;
    private final String PREF_ENABLE_CUSTOMER_STATEMENTS;
    private final String PREF_ENABLE_CRATES;
    private final String PREF_ENABLE_INVOICE;
    private final String PREF_ENABLE_AVERAGE_SCREEN;
    private final String PREF_ENABLE_SCHEMES_SCREEN;
    private final String PREF_ENABLE_DELIVERY_SUMMARY;
    private final String PREF_ENABLE_SUBCAT_SUMMARY;
    private final String PREF_ENABLE_DISPATCH_TIME;
    private final String PREF_ENABLE_APP_PAYMENTS;
    private final String PREF_ENABLE_BILLED_OUTLET;
    private final String PREF_INDENT_LABEL_NBAME;
    private final String NEW_CUSTOMER_LISTING;
    private final String PREF_PROFILE_FFASTARTORSTOP;
    private final String PREF_PROFILE_FFA_STARTFROMAPP;
    private final String PREF_PROFILE_DEVICEID;
    private final String PREF_DEBIT_CREDIT_WALLET;
    private final String PREF_DISABLE_DEL_PROD_TAB_DROPDOWN;
    private final String PREF_DISABLE_RECHARGE_IN_WALLET;
    private final String PREF_ENABLE_RTFILTER_TODAYS;
    private final String PREF_PAYMENT_CUTOFF_TIME;
    private final String PREF_SHIFT_TYPE_MORNING_EVENING;
    private final String PREF_SE_FFA_SHIFT_TYPE;
    private final String PREF_RECORD_TEMPERATURE;
    private final String PREF_IsDISTASST_Login;
    private final String PREF_ENABLE_PREVIOUS_DUE;
    private final String PREF_ENABLE_MDKMF_DELIVERYSCR;
    private final String PREF_DELIVERY_SERVER_SENT_LAT;
    private final String PREF_DELIVERY_SERVER_SENT_LONG;
    private final String PREF_DISABLE_DELIVERY_CASHPAYMENTS;
    private final String PREF_CURRENCY_SYMBOL_CODE;
    private final String PREF_CHOOSE_REMARKS_LABEL;
    private final String PREF_DELIVERY_SHIFT_FILTER;

    private final String PREF_ENABLE_DODLA_PROD_DIVISION;
    private final String PREF_DISABLE_CATALOG_PROD_IN_INDENT;
    private final String PREF_ENABLE_NEW_SALES_ICON;
    private final String PREF_FFA_INITITATED_FROM;
    private final String PREF_ENABLE_PROFILE_IMAGE;
    private final String PREF_GPS_END_POINT_URL;
    private final String PREF_ENABLE_SUPPLIERWISE_ORDERS;
    private final String PREF_ENABLE_LTRS_DISPLAY_DELIVERY;
    private final String PREF_ENABLE_LTRS_CONVRSION_SUBSCRIPTION;
    private final String PREF_ENABLE_LTRS_DISPLAY_DASHBOARD;
    private final String PREF_ENABLE_WHATSAPP_ICON;
    private final String PREF_HIDE_TOTAL_BALANCE;
    private final String PREF_PRIMARY_SECONDARY_FILTRATION;
    private final String PREF_HIDE_CRATES;
    private final String PREF_ENABLE_REPEAT_IN_SUBSCRIPTION;
    private final String PREF_ENABLE_DELIVERY_CUST_IMAGE;
    private final String PREF_ENABLE_ITC_DASHBOARD_DETAILS;
    private final String PREF_SECURITY_DEPOSIT;
    private final String PREF_CUSTOMER_FACILITY_CODE;
    private final String PREF_SHOW_CUSTOMER_CODE;

    private final String PREF_SECONDARY_TOKEN;

    private final String PREF_BVM_TYPE;
    private final String PREF_BVM_TOKEN;
    private final String PREF_BVM_USERLOGINID;
    private final String PREF_BVM_PARTYID;

    private final String PREF_PPM_TYPE;
    private final String PREF_PPM_TOKEN;
    private final String PREF_PPM_USERLOGINID;
    private final String PREF_PPM_PARTYID;

    private final String ENABLE_DSM;

    private final String PREF_FFA_TRACK_ON_APPCLEAR;
    private final String PREF_DELIVERY_TRACK_ON_APPCLEAR;

    private final String PREF_DELIVERY_ROUTE_START;
    private final String PREF_DEVICEID_FROM_REMOTEHOST;
    private final String PREF_FFA_STARTED_IN_ANOTHERDEVICE;
    private final String PREF_INTERVAL_TO_CHECK_FFASERVICE;
    private final String PREF_DISABLE_DIGITAL_SIGNATURE;
    private final String PREF_DISABLE_GST_IN_CART;

    private final String PREF_GPS_PROVIDER_SWITCHED;
    private final String PREF_ENABLE_GPS_PROVIDER_DATA;

    private final String PREF_ITC_ADD_CUSTOMERDETAILS;

    private final String PREF_CUSTOMER_FORMS_UPLOAD;

    private final String PREF_THEME_COLOR_CODE;
    private final String PREF_DISABLE_PRICE_IN_CATALOG;
    private final String PREF_APP_HEADER_NAME;
    private final String PREF_HIDE_ROUTE_FACILITY_ID;
    private final String DISABLE_CALL_OPTION;
    private final String PREF_ENABLE_MYTEAM_FEATURE;

    private final String DISABLE_UOM_IN_CATALOG;
    private final String DISABLE_CATALOG_PROD_DESC;

    private final String PREF_DISABLE_APPROVAL_LAYER_FORCART;
    private final String PREF_GPS_PROVIDER_CURRENT_STATUS;

    private final String PREF_ENABLE_FIXED_PROD_SEQ;
    private final String PREF_DMS_SELECTED_DISTIBUTPR;
    private final String PREF_DMS_SELECTED_ROUTE;

    /**
     * These two fields are not final, unlike the keys around them. They can change after
     * construction, so a value read from them may differ from the one seen earlier in the same
     * instance.
     */
    private String defaultEndPointUrl;
    private String defaultTenantId;
    private final String PREF_ENABLE_TRAVEL_FORMS;
    private final String PREF_DISABLE_FEEDBACK_MYACC;
    private final String PREF_DISABLE_INVITE_MYACC;
    private final String PREF_DISABLE_NOTIFY_NAV_DRAWER;
    private final String PREF_UPLOADLOG_NAV_DRAWER;
    private final String PREF_ENABLE_PROD_CUST_WISE;
    private final String PREF_DISABLE_TRACK_DELIVERY;
    private final String PREF_ENABLE_PROMOS_INCATALOG;
    private final String PREF_DISABLE_SUBSCRIPTION_INCATALOG;
    private final String PREF_DISPLAY_CODE;
    private final String PREF_IS_DISTRIBUTOR;
    private final String PREF_IS_SECONDARY_DISTRIBUTOR;
    private final String PREF_DISABLE_NO_OF_VISITS_DETAILS;
    private final String PREF_DISABLE_MD_DELIVERY;
    private final String PREF_DAY_MINUS_ONE_FROMDELIVERY;
    private final String PREF_ENABLE_EDIT_DELIVERED_PRODS;
    private final String PREF_DISABLE_SUBSCRIPTION_IN_MYACCOUNT;
    private final String PREF_ADD_ADDRESS_PRODUCTWISE;
    private final String PREF_ENABLE_SEC_CONSOLIDATED_INDENT_SUMMARY;
    private final String PREF_GEO_FENCE_RADIUS;
    private final String PREF_ENABLE_GEO_FENCE_INDMS;
    private final String PREF_PROFILE_NAVIGATE_AFTER_INDENT;
    private final String PREF_CART_MODEL_FOR_AGENTS;
    private final String PREF_TRIP_ID;
    private final String PREF_DISABLE_FFA_AUTOSTOP;
    private final String PREF_ADD_CUSTOMER_WITH_CUSTCODE;
    private final String PREF_ADD_SCOUTING_DETAILS;
    private final String PREF_ENABLE_CUSTOMER_APPROVAL_IN_APP;
    private final String PREF_MULTI_ROUTE_DATE_INDENT_DETAILS;
    private final String PREF_REQ_PASSWORD_CHANGE;
    private final String PREF_PASSWORD_PATTERN;
    private final String PREF_PASSWORD_COMMENT;
    private final String PREF_ENABLE_RETAILER_INDENTSVIEW;
    private final String PREF_ENABLE_RETAILERS_INDENT_EDIT;
    private final String PREF_ENABLE_CAPTURE_INDENT_LOCATION;
    private final String PREF_ENABLE_ROUTE_RESTART_IN_APP;
    private final String PREF_RECEIPT_PAYMENT_ID;
    private final String PREF_ENABLE_MOB_NEW_NOTE;
    private final String PREF_ENABLE_VISITED_FSR_END;
    private final String PREF_POLL_FREQ_DELIVERY_SERVICE;
    private final String PREF_ENABLE_SHOW_FEEDBACK_SUBJECT_WITH_CATEGORY;
    private final String PREF_ENABLE_HNL_DISCOUNT_IN_CART;
    private final String PREF_ENABLE_HNL_GET_CART_ORDER_VALUE_FROM_API;
    private final String PREF_DISABLE_ASSET_IN_DMS;
    private final String PREF_ENABLE_BULLBATCH_DELIVERIES;
    private final String PREF_DISABLE_FAB_IN_DMS_ORDS;
    private final String PREF_DISABLE_MARKET_ICONS;
    private final String PREF_FFA_APP_NOT_RUNNING_LOGIN;
    private final String PREF_PAYMENT_CUT_OFF;
    private final String PREF_ENABLE_ASSET_IN_SE;

    private final String PREF_ENABLE_DELIVERY_LOG;
    private final String PREF_ENABLE_SHOW_LTRKG_IN_INDENT_SUMMARY;
    private final String PREF_ENABLE_HDC_ONBOARD_APPROVALS;
    private final String PREF_ENABLE_HDC_ONBOARD_CREATION;
    private final String PREF_ENABLE_NOTIFICATION_COUNT;

    private final String PREF_DISABLE_CUSTOMER_DUES_DELIVERY;
    private final String PREF_FFA_OUTLIER_DISTANCE;
    private final String PREF_FFA_GPS_OUTLIER_DURATION;
    private final String PREF_ENABLE_GEO_FENCING_IN_DELIVERY_START;
    private final String PREF_KAUTIKI_DASHBOARD;
    private final String PREF_VIEW_ORDERS_REMARKS;
    private final String PREF_ENABLE_FFA_OUTLIER;
    private final String PREF_RETAIN_CUSTOMER_LIST_FILTER;
    private final String PREF_ENABLE_ITC_FEEDBACK;
    private final String PREF_SHOW_WALLET_SCR_BALANCE;
    private final String PREF_ENABLE_BOTTOM_WALLET;
    private final String PREF_SHOW_CREDIT_BALANCE_POPUP;
    private final String PREF_PHOTO_LOCATION_ADDRETAILER;
    private final String PREF_CHECK_LOCATION_MANAGER_RUNNING;
    private final String PREF_CHECK_LOCATION__FREQUENCY;
    private final String  PREF_STOP_LOCATION_BEFORE_FFASTART;
    private final String PREF_HNL_TRAVEL_POLICY;
    private final String PREF_ENABLE_PO_ENTRY_INORDER_SUBMIT;
    private final String PREF_PREV_GPS_OUTLIER_TIME;

    private final String PREF_SHOW_CREDIT_BALANCE_POPUP_FOR_SUPPLIER;
    private final String PREF_ENABLE_SECONDARY_IN_PRIMARY;
    private final String PREF_ENABLE_SECOND_PRODT_RETURNS;

    /**
     * A final reference, so this instance always uses the same SharedPreferences object. Every key
     * field above is resolved against that one store.
     */
    private final SharedPreferences mPref;
    /**
     * Declared after mPref but still final and uninitialized here. Like the other keys, it must be
     * assigned in every constructor.
     */
    private final String PREF_IMAGE_URI_STRING;

}
