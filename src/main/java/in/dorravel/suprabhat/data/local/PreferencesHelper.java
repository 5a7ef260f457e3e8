/*
 * Keeps the signed-in profile, server addresses, feature switches, cart address and
 * location-tracking state in the app's default SharedPreferences, behind one injected instance
 * built from the application context. The constructor fixes every key text, opens the store into
 * mPref and loads a fallback server address and tenant id from string resources into two fields;
 * after that, each getter reads one entry with a fixed default and each setter writes one entry
 * through its own apply(). updateProfileDetails and setMultiSupplierPermissions copy a server
 * profile or a supplier permission list into many entries in one pass, and the later call wins for
 * keys that both write. clearProfileDetails removes or blanks most of those entries at logout,
 * while clear() drops the whole store. Almost all flags are plain strings whose meaning is decided
 * by the code that reads them, so the default each getter supplies (null, "" or a number) is part
 * of its contract.
 */
package in.dorravel.suprabhat.data.local;

import android.content.SharedPreferences;
import javax.inject.Singleton;
import android.content.Context;
import androidx.preference.PreferenceManager;
import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.injection.ApplicationContext;
import javax.inject.Inject;
import timber.log.Timber;
import in.dorravel.suprabhat.data.model.DisableFeatureDetails;
import java.util.List;
import in.dorravel.suprabhat.data.model.DOReferenceTypes;
import in.dorravel.suprabhat.data.model.ProfileDetails;
import in.dorravel.suprabhat.data.model.UserLoginListModel;
import java.util.ArrayList;


/**
 * Preference keys and settings stored in the app's shared preferences.
 */
@Singleton
public class PreferencesHelper {


    /**
     * Public so other code can name the entry that setEndPointUrl writes and getEndPointUrl,
     * getEndPointUrlV3 and getEndPointUrlForImages read. Those methods spell the key out as a
     * literal, so the literal and this text must stay identical for them to refer to the same
     * value.
     */
    public static final String PREF_SETTINGS_ENDPOINT_URL = "pref_settings_endpoint_url";
    /**
     * Entry for the tenant id chosen at runtime. getTenantId falls back to defaultTenantId
     * whenever it is absent, for example on a fresh install or after clear(). clearProfileDetails
     * does not touch it, so it survives logout.
     */
    public static final String PREF_SETTINGS_TENANT_ID = "pref_settings_tenant_id";

    /**
     * Written from the profile by updateProfileDetails. clearProfileDetails passes null for both
     * keys, and SharedPreferences treats a null string as a removal, so both getters return null
     * after logout.
     */
    private static final String PREF_AWS_KEY = "aws_key";
    private static final String PREF_AWS_SECRET_KEY = "aws_secret_key";
    /**
     * Written only by setLastRefreshDate and read back with a null default. clearProfileDetails
     * leaves it alone, so only clear() removes it.
     */
    private static final String LAST_REFRESH_DATE="lastRefreshDate";
    /**
     * Holds a boolean, unlike the string entry pref_is_first_time_installed that the similarly
     * named setIsFirstTimeLaunch(String) writes. The two are separate entries, and each must be
     * read with the type it was written with, because SharedPreferences throws ClassCastException
     * on a type mismatch.
     */
    private static final String IS_FIRST_TIME_LAUNCH="IsFirstTimeLaunch";

    private final String PREF_FILE_NAME = "suprabhat_pref_file";

    private final String PREF_USER_NAME = "pref_user_name";
    private final String PREF_USER_CONTACT = "pref_user_contact";
    private final String PREF_USER_PERMISSIONS = "pref_user_permissions";
    private final String PREF_USER_ROLE = "pref_user_role";

    /**
     * Filled from the profile by updateProfileDetails through a private setter.
     * clearProfileDetails never touches it, so the value of the last profile survives logout until
     * clear().
     */
    private final String PREF_MULTIPLE_SUPPLIERS = "pref_multi_suppliers";
    /**
     * pref_party_id holds the profile's party id. It is a different entry from party_id
     * (PARTY_ID), which setPartyid writes and clearProfileDetails blanks, so getPartyId and
     * getPartyid can return different values.
     */
    private final String PREF_USER_PARTY_ID = "pref_party_id";
    private final String PREF_USER_ICON_URL = "pref_icon_url";
    private final String PREF_NAME = "pref_name";
    /**
     * One of only two boolean entries; the other is IsFirstTimeLaunch. getRefreshFlag reads it
     * with a false default, and logout leaves it unchanged.
     */
    private final String PREF_REFRESH = "pref_refresh";
    private final String PREF_ATOM_PRODUCT_ID = "pref_atom_product_id";
    private final String PREF_CUSTOMER_RETAILER_ID = "pref_customer_retailer_id";
    private final String PREF_PARENT_RETAILER_ID = "pref_parent_retailer_id";
    private final String PREF_SUPPLIER_NAME = "pref_supplier_name";
    private final String PREF_ROUTE_ID = "pref_route_Id";
    private final String PREF_FCM_TOKEN = "pref_fcm_token";
    /**
     * Whether this entry is present is what isUserLoggedIn tests. clearProfileDetails removes it
     * by writing null rather than an empty string, and that difference is what makes the user
     * count as logged out.
     */
    private final String PREF_API_TOKEN = "pref_api_token";
    private final String PREF_PRESENT_USER_PARTY_ID = "present_user_party_id";
    /**
     * setLoginUsername writes it with a remove-then-put sequence. No logout path in this class
     * clears it, so the last login name remains stored until clear().
     */
    private final String PREF_API_LOGIN_USERNAME = "login_screen_username";
    /**
     * clearProfileDetails blanks this entry to "", but it leaves the edit-customer and
     * create-invoice entries below as they were.
     */
    private final String PREF_DISABLE_CREATE_CUSTOMER = "disable_create_customer";
    private final String PREF_ENABLE_PAY_IN_RETAILER_SCREEN = "enable_pay_in_retailer_screen";
    private final String PREF_DISABLE_EDIT_CUSTOMER = "disable_edit_customer";
    private final String PREF_DISABLE_CREATE_INVOICER = "disable_create_invoice";
    private final String PREF_INDENT_SCREEN_TYPE = "indent_screen";
    private final String PREF_ENABLE_FSR = "enable_field_staff";
    /**
     * Keys are case-sensitive, so disable_catalog here and disable_Catalog (DISABLE_CATALOG_TAB)
     * are two separate entries, read by getDisableCatalogPermission and getDisableCatalogTab
     * respectively.
     */
    private final String PREF_DISABLE_CATALOG = "disable_catalog";
    private final String PREF_SUPPLIER_TYPE = "supplier_type";
    private final String PREF_SCREEN_TYPE = "screen_type";
    private final String PREF_PAYMENT_MODE_TYPE = "payment_mode_type";
    private final String PREF_UOM_PERM = "uom_perm";
    private final String PREF_DISABLE_PAYMENT_SCREEN = "disable_payment_screen";
    private final String PREF_DISABLE_RECEIPTS_SCREEN = "disable_receipts_screen";
    private final String PREF_DISABLE_TRANSACTIONS_SCREEN = "disable_transaction_screen";
    private final String PREF_DISABLE_SUPPLIER_SCREEN = "disable_supplier_screen";

    /**
     * These four dashboard-option keys, together with the pause-supply key, are filled from each
     * permission entry by both updateProfileDetails and setMultiSupplierPermissions. At logout
     * only the pause-supply entry is reset, so these four keep the last supplier's values.
     */
    private final String PREF_DISABLE_PAY_NOW_OPTION = "disable_cust_dash_board_pay";
    private final String PREF_DISABLE_TRANSACTIONS_OPTION = "disable_cust_dash_board_transactions";
    private final String PREF_DISABLE_RECEIPT_OPTION = "disable_agent_cust_dash_board_receipts";
    private final String PREF_DISABLE_INVOICE_OPTION = "disable_agent_cust_dash_board_invoice";
    /**
     * setNEFT_AXIS_RTGS_NUM and setNEFT_IFSC_CODE always store an empty string under these keys.
     * After any call to them, including the null calls in clearProfileDetails, the getters return
     * "" instead of their null default.
     */
    private final String NEFT_AXIS_RTGS_NUMBER = "neft_axis_rtgs_num";
    private final String NEFT_IFSC_CODE = "neft_ifsc_code";
    /**
     * The delivery indicator is written from each permission entry and is not reset by
     * clearProfileDetails.
     */
    private final String DELIVERY_OPTION_DISABLE_INDICATOR = "disable_delivery";
    /**
     * Stored as a decimal string. updateProfileDetails sets it to the size of the supplier
     * permission response list, so three suppliers are stored as "3".
     */
    private final String PREF_SUPPLIER_COUNT = "supplier_count";
    private final String PREF_APP_INVITE = "app_invite";

    private final String PREF_COPY_INDENT = "copy_indent";

    private final String PREF_SUPPLIER_BALANCE = "supplier_balance";
    private final String PREF_PAYBEFORE_FLAG = "paybefore_flag";
    private final String PREF_ISWALLLET_SUPPLIER = "is_wallet_supplier";
    private final String PREF_ISPREPAID_WALLET = "is_prepaid_wallet";
    private final String PREF_SUPPLIERLOGIN_TYPE = "is_supplier_login_type";
    private final String PREF_SUPPLIER_CREDIT_LIMIT= "supplier_credit_limit";
    private final String PREF_WALLET_MIN_BALANCE= "wallet_min_balance";
    private final String PREF_WALLET_BALANCE= "wallet_balance";

    /**
     * The FSR tracking state runs from here to FSR_START_OR_STOP. Apart from fsr_start_or_stop,
     * none of these entries is reset at logout; the ...OnStart setters replace a value by first
     * removing it with a synchronous commit.
     */
    private final String FSR_LIVE_TRACKING_DIST_CALC = "distance_calculated";
    private final String FSR_LIVE_TRACKING_DIST_TRVD = "distance_travelled";
    private final String FSR_LIVE_TRACKING_DATE = "distance_tracking_date";
    private final String FSR_LIVE_LAST_KNOWN_LOC = "last_location";
    /**
     * Stored as an int, with a default of 0. setFsrCurrentTrackCount and
     * setFsrCurrentTrackCountOnStart both write it, and only the latter removes the old value
     * first.
     */
    private final String FSR_LIVE_TRACK_SEQ_ID = "track_list_seq_no";
    private final String FSR_LIVE_END_TRACKING_DIST_CALC = "end_distance_calculated_store";
    /**
     * clearProfileDetails resets this entry only when it receives a non-null argument other than
     * "Y". Passing null or "Y" keeps the running state across logout.
     */
    private final String FSR_START_OR_STOP = "fsr_start_or_stop";
    private final String PREF_USER_ICON_S3_URL = "pref_icon_s3_url";

    private final String PREF_MINORDER_FOR_DELIVERY = "pref_min_order_delivery";
    private final String PREF_DELIVERY_CHARGE = "pref_delivery_charge";
    private final String CUSTOMERS_COUNT = "customers_count";
    /**
     * Removed at logout, because clearProfileDetails passes null. getSelectedCustomer then returns
     * its null default.
     */
    private final String PREF_SELECTED_CUSTOMER = "pref_selected_customer_id";
    private final String PREF_ROUTE_FLAG = "pref_route_flag";
    private final String PREF_ROUTE_START_TIME = "pref_route_start_time";
    private final String PREF_ROUTE_STOP_TIME = "pref_route_stop_time";
    private final String PREF_HIERARCHY_OPTION = "pref_hierarchy_option";
    private final String PREF_REQUEST_STOP_TIME = "pref_request_stop_time";
    /**
     * The AWS-url entries for field staff and for BVM are set only through their public setters
     * and are never cleared at logout.
     */
    private final String PREF_IS_AWSURL_FIELDSTAFF = "pref_is_aws_url_fieldstaff";
    private final String PREF_AWSURL = "pref_awsurl";

    private final String PREF_MANUAL_LINK = "pref_manual_link";
    private final String PREF_VIDEO_LINK = "pref_video_link";
    private final String PREF_IS_FIRST_TIME_INSTALLED = "pref_is_first_time_installed";


    private final String PREF_IS_AWSURL_BVM = "pref_is_aws_url_bvm";
    private final String PREF_AWSURL_BVM = "pref_awsurl_bvm";

    private final String PREF_SALES_REPORT = "pref_sales_report";
    private final String PREF_NEED_LIVE_TRACKING = "pref_need_live_track";
    private final String PREF_UPDATE_ASSET_VIEW = "pref_update_asset_view";
    private final String PREF_DISABLE_ASSETS_SCREEN = "disable_assets_screen";

    /**
     * The delivery-route tracking state mirrors the FSR group above, under its own keys. The
     * distance travelled is a float, the calculated distance is a string with a default of "0",
     * and the sequence number is an int. None of these is reset by clearProfileDetails.
     */
    private final String DELIVERY_LIVE_TRACKING_DIST_CALC = "delivery_distance_calculated";
    private final String DELIVERY_LIVE_TRACKING_DIST_TRVD = "delivery_distance_travelled";
    private final String DELIVERY_LAST_KNOWN_LOC = "delivery_last_location";
    private final String DELIVERY_LIVE_TRACK_SEQ_ID = "delivery_track_list_seq_no";
    private final String DELIVERY_LIVE_TRACK_LATT ="delivery_live_track_latt";
    /**
     * From here down to PREF_IMAGE_URI_STRING the fields are blank finals, so Java requires the
     * constructor to assign each exactly once. Adding a field here without its assignment there
     * stops the class from compiling.
     */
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
     * Set once by initializeEndPointUrl during construction, and always ending in "/". It is the
     * fallback for every endpoint getter whenever pref_settings_endpoint_url is absent.
     */
    private String defaultEndPointUrl;
    /**
     * Fallback tenant id from the default_tenant_id resource, used by getTenantId whenever no
     * tenant id has been stored.
     */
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
     * The app's default preferences store, shared by every accessor. A write made with apply() is
     * visible to later reads through this object at once, while the disk write happens in the
     * background and reports no failure.
     */
    private final SharedPreferences mPref;
    private final String PREF_IMAGE_URI_STRING;

    @Inject
    public PreferencesHelper(@ApplicationContext Context context) {
        // Preference keys for the remaining blank final fields of this class
        DELIVERY_LIVE_TRACK_LONG = "delivery_live_track_LONG";
        DELIVERY_LIVE_TRACK_TIME = "delivery_live_track_time";
        PREF_ISWALKIN_CUSTOMER = "is_walkin_customer";
        ENABLE_CURRENTDAY = "enable_current_day";
        PREF_ISFRESHDAIRY_CUSTOMER = "is_freshdairy_customer";
        PREF_ISWALLETDATESWISE_CUSTOMER = "is_walletdatewise_customer";
        INDENT_SUCCESS_MSG = "indent_success_msg";
        IS_DCSM_LOGIN = "is_dcsm_login";
        PREF_RETAILER_NAME = "pref_retailer_name";
        PREF_NEFTACCTNUMBER = "pref_neft";
        PREF_IFSCCODE = "pref_ifsccode";
        FFA_SUBJECTLIST = "ffa_subjectlist";
        PREF_WALLETINVOICEGEN = "pref_walletInvoiceGen";
        CART_SELECTED_ADDERESS = "cart_selected_address";
        CART_CUSTOMERNAME = "cart_customerName";
        CART_CONTACTNUMBER = "cart_contactNumber";
        // The house-number entry is stored under the text cart_emailAddress. setHouseNo and
        // getHouseNo both use that same text, so it is the only key behind the house number.
        CART_HOUSENO = "cart_emailAddress";
        CART_ADDRESS1 = "cart_address1";
        CART_ADDRESS2 = "cart_address2";
        CART_LANDMARK = "cart_landMark";
        CART_CITY = "cart_city";
        CART_DISTRICT = "cart_district";
        CART_STATE = "cart_state";
        CART_COUNTRY = "cart_country";
        CART_PINCODE = "cart_pinCode";
        CART_ADDRESSTYPE = "cart_addressType";
        CART_CUSTOMER = "cart_customer";
        PREF_DUEAMOUNTCHECK = "isDueAmountCheck";
        PRE_LAT = "previous_latitude";
        PRE_LNG = "previous_longitude";
        LNG_TIME = "previous_long_time";
        PREF_PREV_LOC_TIME_INNANOSEC = "prevLocationTimeInNanoSec";
        LANG_STRING = "lang_string";
        FRESHDAIRY_USER = "freshdairy_login";
        ENABLE_PAY_RECEIPTS = "enablePAYinReceipts";
        ENABLE_STOCK_CAPTURE = "enable_stock_capture";
        PREF_DISABLE_PAUSE_SUPPLY = "disable_agent_cust_dash_board_pause_supply";
        // The key text reads disable_scurity_deposit, and setDisableSecurityDeposit and
        // getDisableSecurityDeposit spell it exactly the same way.
        PREF_DISABLE_SECURITY_DEPOSIT = "disable_scurity_deposit";
        PREF_ADD_SECONDARY_CUSTOMER = "add_secondary_customer";
        PREF_DISABLE_PERIOD_INVOICE = "disable_period_invoice";
        FFA_TRUCK_DETAILS = "ffa_truck_details";
        DRIVER_ROLL_NUMBER = "driver_roll_number";
        PREF_DISABLE_TARGET_SALE = "disable_targetSale";
        PREF_DISABLE_SALE_QTY = "disable_salesQty";
        // This key begins with a space. Keys are compared exactly, so it matches only because
        // getEnableFFASummary and setEnableFFASummary include the same leading space.
        PREF_ENABLE_FFA_SUMMARY = " enable_FFASummary";
        IS_MILKCARD_CUSTOMER = "milk_card_customer";
        FACILITY_ID = "facility_id";
        PARTY_ID = "party_id";
        PREF_FFA_DEVICE_ID_CHECK = "ffa_deviceId_check";
        PREF_FFA_DEVICE_ID_DASHBOARD_CHECK = "ffa_deviceId_dashboard_check";
        // Stored as Price_with_GSTforCar, the exact text that setPricewithGSTforCart and
        // getPricewithGSTforCart use.
        PREF_PRICE_WITH_GSTFORCART = "Price_with_GSTforCar";
        ENABLE_STOCK_CAPTURE_FOR_MULTISUPPLIER = "Enable_StockCapture_For_MultiSupplier";
        ENABLE_TARGET_FEATURE = "Enable_Target_Feature";
        // This is disable_Catalog with a capital C. It is a separate entry from disable_catalog
        // (PREF_DISABLE_CATALOG), even though both names mention the catalog.
        DISABLE_CATALOG_TAB = "disable_Catalog";
        DISABLE_FEEDBACK_TAB = "disable_Feedback_Tab";
        DISABLE_DUE_TAB = "disable_Due_Tab";
        // The key text disable_Dilavery_Tab is what setDisableDelivertTab and
        // getDisableDelivertTab use.
        DISABLE_DELIVERY_TAB = "disable_Dilavery_Tab";
        DISABLE_SUBSCRIPTION_ICON = "disable_Subscription_Icon";
        PREF_LAST_WEEK_INDENT_COUNT = "last_week_day_indent_count";
        PREF_ROUTE_NAME = "pref_route_name";
        Enabled_NewTransactionscreen = "enable_newtransaction_screen";
        PREF_MODEL_DEVICE_INFO = "mobile_device_info";
        INDENT_REMARKS = "indentRemarks";
        DISABLEPPMPRICE = "DisablePPMprice";
        LOGIN_FACILITYID = "login_facilityId";
        SUPPLIER_FACILITYID = "supplier_facilityId";
        NEWDELIVERY_SCREEN = "newDeliveryScreen";
        DISABLE_NO_MILK_ONLY_DIST_PPM = "disable_no_milk_only_dist_PPM";
        ENABLE_CRATES_RETURNS = "enableCratesEntry";
        ENABLE_PRODUCTS_RETURNS = "enableProductReturns";
        DISABLE_CUSTOMER_TAB = "disableCustomerTab";
        CHOOSE_PAYMENT_OPTION = "choosePaymentOption";
        ENABLE_TRANSPORTER_INCART = "enableTransporterIncart";
        // This key ends with a space. getEnableVehicleDetails and setEnableVehicleDetails include
        // the same trailing space, so removing it in only one place would split the value across
        // two entries.
        ENABLE_VEHICLEDETAILS = "enableVehicleDetails ";
        SUPP_FACILITYID = "supplier_facilityid";
        MOBPERM_FACILITYID = "getmobile_permissions_facilityId";
        ENABLED_NEWFEEDBACK_SCREEN = "enabled_newFeedbacks_creen";
        ENABLED_PDFTRANSACTION_SCREEN = "enabled_PDFTransaction_screen";
        IS_OFFLINE_ENABLE = "is_offline_enable";
        ENABLED_SECONDARY_SALE_CONSOLIDATEDINDENT = "enableSecConsolidatedIndent";
        ISEDIT_SECONDARY_SALE_CONSOLIDATEDINDENT = "editSecConsolidatedIndent";
        PREF_FFA_POLLFREQUENCY = "ffa_poll_frequency";
        PREF_LIVE_LATTITUDE = "ffa_live_lattitude";
        PREF_LIVE_LONGITUDE = "ffa_live_longitude";
        PREF_ENABLE_HESS_ICON = "heritage_hess_icon";
        IS_DELIVERY_INSTRUCTION_ENABLE = "isDeliveryInstructionEnable";
        CREATED_ROUTES_LIST = "createdRoutesList";
        IS_AMOUNT_EDITABLE = "isAmountEditable";
        ENABLE_DAY_WISE_DELIVERIES = "enableDayWiseDeliveries";
        ENABLE_LEAKAGE_QTY_ENTRY = "enableLeakageQtyEntry";
        ENABLE_LOADED_QTY_ENTRY = "enableLoadedQtyEntry";
        PREF_SHIPMENT_BASED_NEWDELIVR = "newShipmentBasedNewDelScr";
        ENABLE_AUTO_PAY = "enableAutoPay";
        PREF_FFA_STOP_CONFIRMATION = "ffa_stop_confirmation";
        PREF_DELIVERY_TRACKING_STOP_CONFIRMATION = "delivery_tracking_stop_confirm";
        PREF_SERVER_SENT_LAT = "server_sent_lat";
        PREF_SERVER_SENT_LONG = "server_sent_long";
        PREF_FFA_ENABLE_LOGGING = "ffa_enable_logging";
        ENABLE_AUTO_UPDATE = "enable_auto_update";
        IS_HERITAGE_CLAPP = "is_heritage_clapp";
        PREF_PPM_DISABLE_INDENT_EDIT = "ppm_disable_indent_edit";
        PREF_IS_SEINDENT_SUMMARY_ENABLED = "se_delivery_indent_summary";
        PREF_TRANSACTION_VIEW = "transaction_view";
        PREF_ENABLE_CUSTOMER_STATEMENTS = "enable_customer_statements";
        PREF_ENABLE_CRATES = "enable_crates_reconciliation";
        PREF_ENABLE_INVOICE = "enable_invoice";
        PREF_ENABLE_AVERAGE_SCREEN = "enableAverageScreen";
        PREF_ENABLE_SCHEMES_SCREEN = "enableSchemesScreen";
        PREF_ENABLE_DELIVERY_SUMMARY = "enable_Delivery_Summary";
        PREF_ENABLE_SUBCAT_SUMMARY = "enableSubCatSummary";
        PREF_ENABLE_DISPATCH_TIME = "enableDispatchTime";
        PREF_ENABLE_APP_PAYMENTS = "enableAppPayments";
        PREF_ENABLE_BILLED_OUTLET = "EnableBilledOutlets";
        PREF_INDENT_LABEL_NBAME = "indentLabelName";
        NEW_CUSTOMER_LISTING = "isNewCustomerListingScreen";
        PREF_PROFILE_FFASTARTORSTOP = "profileStartOrStopFlag";
        PREF_PROFILE_FFA_STARTFROMAPP = "profileFFaStartFromApp";
        PREF_PROFILE_DEVICEID = "profileDeviceId";
        PREF_DEBIT_CREDIT_WALLET = "isDebitAndCreditFromWallet";
        PREF_DISABLE_DEL_PROD_TAB_DROPDOWN = "disableDelProdTabSupplyDropdown";
        PREF_DISABLE_RECHARGE_IN_WALLET = "disableRechargeinWallet";
        PREF_ENABLE_RTFILTER_TODAYS = "enableRouteFilterInTodaysIndent";
        PREF_PAYMENT_CUTOFF_TIME = "paymentcutofftime";
        PREF_SHIFT_TYPE_MORNING_EVENING = "shiftTypeMorningEvening";
        PREF_SE_FFA_SHIFT_TYPE = "prefSeFffaShiftType";
        // A field named for recording temperature holds the key text disableRecordTemperature,
        // which setDisableRecordTemperature and getDisableRecordTemperature use.
        PREF_RECORD_TEMPERATURE = "disableRecordTemperature";
        PREF_IsDISTASST_Login = "isDistAsstLogin";
        PREF_ENABLE_PREVIOUS_DUE = "enablePreviousDue";
        PREF_ENABLE_MDKMF_DELIVERYSCR = "enableMDKMFDeliveryScreen";
        PREF_DELIVERY_SERVER_SENT_LAT = "delivery_server_sent_latt";
        PREF_DELIVERY_SERVER_SENT_LONG = "delivery_server_sent_long";
        PREF_DISABLE_DELIVERY_CASHPAYMENTS = "disable_delivery_cash_payments";
        PREF_CURRENCY_SYMBOL_CODE = "currenySymbolCode";
        PREF_CHOOSE_REMARKS_LABEL = "chooseRemarksLabel";
        PREF_DELIVERY_SHIFT_FILTER = "deliveryScreenShiftFilter";
        PREF_ENABLE_DODLA_PROD_DIVISION = "enable_dodla_prod_division";
        PREF_DISABLE_CATALOG_PROD_IN_INDENT = "disableCatagoryOnIndentScreen";
        PREF_ENABLE_NEW_SALES_ICON = "enableNewSalesIcon";
        PREF_FFA_INITITATED_FROM = "ffa_initiated_from";
        // A field named for enabling the profile image holds the key text disable_profile_image.
        // setEnableProfileImage stores the value it receives under that key without inverting it.
        PREF_ENABLE_PROFILE_IMAGE = "disable_profile_image";
        PREF_GPS_END_POINT_URL = "pref_gps_endpoint_url";
        PREF_ENABLE_SUPPLIERWISE_ORDERS = "enable_supplierwise_orders";
        PREF_ENABLE_LTRS_DISPLAY_DELIVERY = "enable_ltrs_display_inDelivery";
        PREF_ENABLE_LTRS_CONVRSION_SUBSCRIPTION = "enable_ltrs_convrsion_subscription";
        PREF_ENABLE_LTRS_DISPLAY_DASHBOARD = "enable_ltrs_display_dashboard";
        PREF_ENABLE_WHATSAPP_ICON = "enable_whatsappIcon";
        PREF_HIDE_TOTAL_BALANCE = "hide_total_balance";
        PREF_PRIMARY_SECONDARY_FILTRATION = "primarySecondaryFilteration";
        PREF_HIDE_CRATES = "pref_hide_crates_in_indents";
        PREF_ENABLE_REPEAT_IN_SUBSCRIPTION = "pref_subsc_enableRepeatInEditScreen";
        PREF_ENABLE_DELIVERY_CUST_IMAGE = "pref_delivery_customer_image";
        PREF_ENABLE_ITC_DASHBOARD_DETAILS = "pref_itcDashboardDetails";
        PREF_SECURITY_DEPOSIT = "pref_security_deposit";
        PREF_CUSTOMER_FACILITY_CODE = "pref_customer_facilityCode";
        PREF_SHOW_CUSTOMER_CODE = "pref_show_customercode";
        PREF_SECONDARY_TOKEN = "pref_secondary_token";
        PREF_BVM_TYPE = "pref_bvm_type";
        PREF_BVM_TOKEN = "pref_bvm_token";
        PREF_BVM_USERLOGINID = "pref_bvm_userloginid";
        PREF_BVM_PARTYID = "pref_bvm_partyid";
        PREF_PPM_TYPE = "pref_ppm_type";
        PREF_PPM_TOKEN = "pref_ppm_token";
        PREF_PPM_USERLOGINID = "pref_ppm_userloginid";
        PREF_PPM_PARTYID = "pref_ppm_partyid";
        ENABLE_DSM = "enable_dsm";
        PREF_FFA_TRACK_ON_APPCLEAR = "pref_onAppClearFFATrack";
        PREF_DELIVERY_TRACK_ON_APPCLEAR = "pref_onAppClearDeliveryTrack";
        PREF_DELIVERY_ROUTE_START = "pref_deliveryRouteStart";
        PREF_DEVICEID_FROM_REMOTEHOST = "pref_deviceIdFrmRemoteHost";
        PREF_FFA_STARTED_IN_ANOTHERDEVICE = "pref_ffa_startedanotherdevice";
        PREF_INTERVAL_TO_CHECK_FFASERVICE = "pref_intervalToCheckFFAService";
        PREF_DISABLE_DIGITAL_SIGNATURE = "pref_disable_digital_signature";
        PREF_DISABLE_GST_IN_CART = "disable_GST_InCart";
        PREF_GPS_PROVIDER_SWITCHED = "pref_gps_provider_on";
        PREF_ENABLE_GPS_PROVIDER_DATA = "PREF_enable_gps_providerdata";
        PREF_ITC_ADD_CUSTOMERDETAILS = "pref_itc_add_customerdetails";
        PREF_CUSTOMER_FORMS_UPLOAD = "pref_customer_forms_upload";
        PREF_THEME_COLOR_CODE = "theme_color_code";
        PREF_DISABLE_PRICE_IN_CATALOG = "disable_price_in_catalog";
        PREF_APP_HEADER_NAME = "appHeaderName";
        // The field name says hide, but the key text is pref_route_facility_id, used by
        // setHideRouteFacilityId and getHideRouteFacilityId.
        PREF_HIDE_ROUTE_FACILITY_ID = "pref_route_facility_id";
        DISABLE_CALL_OPTION = "disable_call_option";
        PREF_ENABLE_MYTEAM_FEATURE = "pref_enable_myteam_feature";
        DISABLE_UOM_IN_CATALOG = "disable_uom_in_catalog";
        DISABLE_CATALOG_PROD_DESC = "disable_desc_in_catalog";
        PREF_DISABLE_APPROVAL_LAYER_FORCART = "disable_approval_layer_for_cart";
        PREF_GPS_PROVIDER_CURRENT_STATUS = "pref_gps_provider_current_status";
        PREF_ENABLE_FIXED_PROD_SEQ = "pref_enable_fixed_prod_seq";
        PREF_DMS_SELECTED_DISTIBUTPR = "pref_dms_selected_dist";
        PREF_DMS_SELECTED_ROUTE = "pref_dms_selected_route";
        PREF_ENABLE_TRAVEL_FORMS = "pref_enable_travel_forms";
        PREF_DISABLE_FEEDBACK_MYACC = "pref_disable_feedback_myacc";
        PREF_DISABLE_INVITE_MYACC = "pref_disable_invite_myacc";
        PREF_DISABLE_NOTIFY_NAV_DRAWER = "pref_disable_notify_nav_drawer";
        PREF_UPLOADLOG_NAV_DRAWER = "pref_uploadlog_nav_drawer";
        PREF_ENABLE_PROD_CUST_WISE = "pref_enable_prod_cust_wise";
        PREF_DISABLE_TRACK_DELIVERY = "pref_disable_track_delivery";
        PREF_ENABLE_PROMOS_INCATALOG = "pref_enable_promos_incatalog";
        PREF_DISABLE_SUBSCRIPTION_INCATALOG = "pref_disable_subscription_incatalog";
        PREF_DISPLAY_CODE = "pref_display_code";
        PREF_IS_DISTRIBUTOR = "pref_is_distributor";
        PREF_IS_SECONDARY_DISTRIBUTOR = "pref_is_secondary_distributor";
        PREF_DISABLE_NO_OF_VISITS_DETAILS = "pref_disable_no_of_visits_details";
        PREF_DISABLE_MD_DELIVERY = "pref_disable_md_delivery";
        PREF_DAY_MINUS_ONE_FROMDELIVERY = "pref_day_minus_one_fromDelivery";
        PREF_ENABLE_EDIT_DELIVERED_PRODS = "pref_enable_edit_delivered_prods";
        PREF_DISABLE_SUBSCRIPTION_IN_MYACCOUNT = "pref_disable_subscription_in_myaccount";
        PREF_ADD_ADDRESS_PRODUCTWISE = "pref_add_Address_ProductWise";
        PREF_ENABLE_SEC_CONSOLIDATED_INDENT_SUMMARY = "pref_seconday_consolidated_in_indentsummary";
        PREF_GEO_FENCE_RADIUS = "pref_geo_fence_radius";
        PREF_ENABLE_GEO_FENCE_INDMS = "pref_enable_geofencingindms";
        PREF_PROFILE_NAVIGATE_AFTER_INDENT = "pref_profile_navigate_after_indent";
        PREF_CART_MODEL_FOR_AGENTS = "pref_cart_model_for_agent";
        PREF_TRIP_ID = "pref_trip_id";
        PREF_DISABLE_FFA_AUTOSTOP = "pref_disable_ffaAutoStop";
        PREF_ADD_CUSTOMER_WITH_CUSTCODE = "pref_add_cust_with_code";
        PREF_ADD_SCOUTING_DETAILS = "pref_add_scouting_details";
        PREF_ENABLE_CUSTOMER_APPROVAL_IN_APP = "pref_enable_customer_approval_inApp";
        PREF_MULTI_ROUTE_DATE_INDENT_DETAILS = "pref_route_date_multiindent_details";
        PREF_REQ_PASSWORD_CHANGE = "pref_require_password_change";
        PREF_PASSWORD_PATTERN = "pref_password_pattern";
        PREF_PASSWORD_COMMENT = "pref_password_comment";
        PREF_ENABLE_RETAILER_INDENTSVIEW = "pref_enableRetailer_IndentsView";
        PREF_ENABLE_RETAILERS_INDENT_EDIT = "pref_enable_retailers_indent_edit";
        PREF_ENABLE_CAPTURE_INDENT_LOCATION = "pref_enable_capture_indent_location";
        PREF_ENABLE_ROUTE_RESTART_IN_APP = "pref_enable_route_restart_in_app";
        PREF_RECEIPT_PAYMENT_ID = "pref_receipt_payment_id";
        PREF_ENABLE_MOB_NEW_NOTE = "pref_enable_mob_new_note";
        PREF_ENABLE_VISITED_FSR_END = "pref_enable_visited_fsrend";
        PREF_POLL_FREQ_DELIVERY_SERVICE = "pref_poll_freq_delivery_service";
        PREF_ENABLE_SHOW_FEEDBACK_SUBJECT_WITH_CATEGORY = "pref_enable_show_feedback_subject_with_category";
        PREF_ENABLE_HNL_DISCOUNT_IN_CART = "pref_enable_hnl_discount_in_cart";
        PREF_ENABLE_HNL_GET_CART_ORDER_VALUE_FROM_API = "pref_enable_get_cart_order_value_from_api";
        PREF_DISABLE_ASSET_IN_DMS = "pref_disable_asset_in_dms";
        PREF_ENABLE_BULLBATCH_DELIVERIES = "pref_enable_bbatch_deliveries";
        PREF_DISABLE_FAB_IN_DMS_ORDS = "pref_disable_fab_in_dms";
        PREF_DISABLE_MARKET_ICONS = "pref_disable_market_icons";
        PREF_FFA_APP_NOT_RUNNING_LOGIN = "pref_app_not_running_show_login";
        PREF_PAYMENT_CUT_OFF = "pref_payment_cutoff";
        PREF_ENABLE_ASSET_IN_SE = "pref_enable_asset_inse";
        PREF_ENABLE_DELIVERY_LOG = "pref_enable_delivery_log";
        PREF_ENABLE_SHOW_LTRKG_IN_INDENT_SUMMARY = "pref_enable_show_ltr_kg_in_indent_summary";
        PREF_ENABLE_HDC_ONBOARD_APPROVALS = "pref_enable_hdc_onboard_approvals";
        PREF_ENABLE_HDC_ONBOARD_CREATION = "pref_enable_hdc_onboard_creation";
        PREF_ENABLE_NOTIFICATION_COUNT = "pref_enable_notification_count";
        PREF_DISABLE_CUSTOMER_DUES_DELIVERY = "pref_disable_customer_dues_delivery";
        // The value is a string, read with a default of "180" by getGpsOutlierDistanceinKM.
        PREF_FFA_OUTLIER_DISTANCE = "ffa_gps_outlier_distance_inKM";
        // Stored as an int with a default of 2. setGpsOutlierDuration removes the entry and then
        // puts it, in two separate edits.
        PREF_FFA_GPS_OUTLIER_DURATION = "ffa_gps_outlier_duration";
        PREF_ENABLE_GEO_FENCING_IN_DELIVERY_START = "enable_geo_fence_delivery_start";
        PREF_KAUTIKI_DASHBOARD = "kautiki_dashboard_items";
        PREF_VIEW_ORDERS_REMARKS = "view_order_remarks";
        PREF_ENABLE_FFA_OUTLIER = "pref_enable_ffa_outlier";
        PREF_RETAIN_CUSTOMER_LIST_FILTER = "pref_retain_customer_list_filter";
        PREF_ENABLE_ITC_FEEDBACK = "pref_enable_itc_feedback";
        PREF_SHOW_WALLET_SCR_BALANCE = "pref_show_wallet_scr_balance";
        PREF_ENABLE_BOTTOM_WALLET = "pref_enable_bottom_wallet";
        PREF_SHOW_CREDIT_BALANCE_POPUP = "pref_show_credit_balance_popup";
        PREF_PHOTO_LOCATION_ADDRETAILER = "pref_photolocation_addretailer";
        PREF_CHECK_LOCATION_MANAGER_RUNNING = "pref_check_locationmanager_running";
        PREF_CHECK_LOCATION__FREQUENCY = "pref_check_location_frequency";
        PREF_STOP_LOCATION_BEFORE_FFASTART = "pref_stop_location_before_ffastart";
        PREF_HNL_TRAVEL_POLICY = "pref_hnl_travel_policy";
        PREF_ENABLE_PO_ENTRY_INORDER_SUBMIT = "pref_enable_po_entry_inorder_submit";
        PREF_PREV_GPS_OUTLIER_TIME = "pref_prev_gps_outliertime";
        PREF_SHOW_CREDIT_BALANCE_POPUP_FOR_SUPPLIER = "pref_show_credit_balance_popup_for_supplier";
        PREF_ENABLE_SECONDARY_IN_PRIMARY = "pref_enable_secondary_in_primaryux";
        PREF_ENABLE_SECOND_PRODT_RETURNS = "pref_enable_Second_Prodt_Returns";
        PREF_IMAGE_URI_STRING = "pref_image_url_string";
        // getDefaultSharedPreferences returns the same store for any context of the app, so this
        // instance shares entries with any other code that uses the default preferences.
        mPref = PreferenceManager.getDefaultSharedPreferences(context);
        // This runs after mPref is set, and it fills defaultEndPointUrl and defaultTenantId, which
        // the endpoint and tenant getters use as fallbacks.
        initializeEndPointUrl(context);
    }

    /**
     * This and the other private setters below are called only from updateProfileDetails,
     * setMultiSupplierPermissions or clearProfileDetails. Each one writes a single string entry
     * with apply().
     */
    private void setContactNumber(String contactNumber) {
        mPref.edit().putString("pref_user_contact", contactNumber).apply();
    }

    /**
     * Written from every permission entry by both bulk update methods, and blanked to "" at
     * logout. getCreateCustomerPerm defaults to "", so it returns "" whether the entry is absent
     * or blank.
     */
    private void setCreateCustomerPerm(String data) {
        mPref.edit().putString("disable_create_customer", data).apply();
    }

    /**
     * Written by both bulk update methods but not reset at logout. getCreateInvoicePerm defaults
     * to null, so it returns null only before the first profile is stored.
     */
    private void setCreateInvoicePerm(String data) {
        mPref.edit().putString("disable_create_invoice", data).apply();
    }

    private void setEditCustomerPerm(String data) {
        mPref.edit().putString("disable_edit_customer", data).apply();
    }

    /**
     * Written by updateProfileDetails and blanked at logout. Because clearProfileDetails stores
     * "", getEnablePayInRetailerScreen returns "" afterwards rather than its null default.
     */
    private void setEnablePayInRetailerScreen(String data) {
        mPref.edit().putString("enable_pay_in_retailer_screen", data).apply();
    }

    /**
     * Only updateProfileDetails writes this, and clearProfileDetails never resets it.
     */
    private void setMultipleSuppliers(String data) {
        mPref.edit().putString("pref_multi_suppliers", data).apply();
    }

    /**
     * pref_name receives the profile's getUserName value in updateProfileDetails, and logout
     * removes it by passing null.
     */
    private void setName(String userName) {
        mPref.edit().putString("pref_name", userName).apply();
    }

    /**
     * Written with the profile's party id and never cleared at logout. The separate party_id entry
     * is the one that clearProfileDetails blanks.
     */
    private void setPartyId(String partyId) {
        mPref.edit().putString("pref_party_id", partyId).apply();
    }

    private void setPaymentScreenPerm(String data) {
        mPref.edit().putString("disable_payment_screen", data).apply();
    }

    private void setReceiptScreenPerm(String data) {
        mPref.edit().putString("disable_receipts_screen", data).apply();
    }

    private void setSupplierScreenPerm(String data) {
        mPref.edit().putString("disable_supplier_screen", data).apply();
    }

    private void setTransactionScreenPerm(String data) {
        mPref.edit().putString("disable_transaction_screen", data).apply();
    }

    /**
     * pref_user_name receives the profile's getName value in updateProfileDetails. The naming is
     * crossed with setName, so getUserName returns the profile's name.
     */
    private void setUserName(String userName) {
        mPref.edit().putString("pref_user_name", userName).apply();
    }

    private void setUserPermission(String permission) {
        mPref.edit().putString("pref_user_permissions", permission).apply();
    }

    /**
     * Drops every entry in the default store, including those that clearProfileDetails keeps: the
     * endpoint and tenant overrides, the FCM token, the login username, the tracking counters and
     * the IsFirstTimeLaunch flag. Afterwards every getter returns its default, so
     * isFirstTimeLaunch() is true again and getEndPointUrl falls back to the resource address.
     */
    public void clear() {
        mPref.edit().clear().apply();
    }

    /**
     * Resets the signed-in user's entries at logout in one long series of separate apply() edits.
     * Calls given null remove their key, so those getters return their own defaults. Calls given
     * "" store an empty string that getters return in place of their default. Entries this method
     * never names survive, including the FCM token, endpoint, tenant id, login username, supplier
     * count, user role, party ids and the tracking counters.
     */
    public void clearProfileDetails(String isEnableLocActiOnLogout) {
        // This first group passes null, which removes each key. For example, getAPIToken returns
        // null afterwards, so isUserLoggedIn becomes false.
        setUserName(null);
        setName(null);
        setAppInvite(null);
        setContactNumber(null);
        setUserPermission(null);
        setSupplierScreenPerm(null);
        setTransactionScreenPerm(null);
        setPaymentScreenPerm(null);
        setReceiptScreenPerm(null);
        setAtomProductId(null);
        setAPIToken(null);
        // The two NEFT setters ignore their argument and store "", so these null arguments leave
        // empty strings rather than removing the keys.
        setNEFT_AXIS_RTGS_NUM(null);
        setNEFT_IFSC_CODE(null);
        setIndentScreenType(null);
        setScreenType(null);
        setPaymentMode(null);
        // Removing the field-staff flag makes getFieldStaffPermission return its "" default.
        // updateProfileDetails is the only bulk method that writes it again.
        setFieldStaffPermission(null);
        setAwsKey(null);
        setAwsSecretKey(null);
        setSelectedCustomer(null);

        // From here on the calls store "". A getter with a null default, such as getRouteFlag,
        // then returns "" instead of null, so callers that test only for null will see a value.
        setRouteFlag("");
        setRouteStopTime("");
        setRouteStartTime("");
        setHierarchyOption("");
        setRequestStopTime("");
        // This blanks the string entry pref_is_first_time_installed. It does not touch the boolean
        // IsFirstTimeLaunch that isFirstTimeLaunch() reads.
        setIsFirstTimeLaunch("");
        setSalesReport("");
        setUpdateAssetView("");
        setDisableAssetFeature("");
        setPayBeforeFlag("");
        // getIsWalletDatesWiseCustomer and getIsWalkInCustomer default to null. After this block
        // they return "" until a new value is stored.
        setIsWalletDatesWiseCustomer("");
        setIsWalkInCustomer("");
        setIndentSuccessMsg("");
        setIsDCSMLogin("");
        setRetailerName("");
        setNeftAcctNumber("");
        setNeftIfscCode("");
        setFfaSubjectList("");
        setWalletInvoiceGen("");

        // The cart-address entries are blanked together. Nothing in this class fills them from a
        // profile, so only callers of the cart setters put values back.
        setCustomerName("");
        setContactNum("");
        setHouseNo("");
        setAddress1("");
        setAddress2("");
        setLandMark("");
        setCity("");
        setDistrict("");
        setState("");
        setCountry("");
        setPinCode("");
        setAddressType("");
        setCartCustomer("");

        setIsDueAmountCheck("");
        setSupplierName("");
        setIsFreshDairyUser("");
        setEnableBilledOutlet("");
        setENABLE_PAY_RECEIPTS("");
        setPREF_DISABLE_PAUSE_SUPPLY("");
        setDisableSecurityDeposit("");
        setEnableCurrentDay("");
        setDisablePeriodInvoice("");
        setFFA_TRUCK_DETAILS("");
        setDisableTargetSale("");
        setDisableSaleQty("");
        setEnableFFASummary("");
        setIsMilkCardCustomer("");
        setPartyid("");
        setPricewithGSTforCart("");
        setEnableStockCapture("");
        setENABLE_STOCK_CAPTURE_FOR_MULTISUPPLIER("");
        setDisableCatalogTab("");
        setDisableFeedbackTab("");
        setDisableDueTab("");
        setDisableDelivertTab("");
        setDisableSubscriptionIcon("");
        setLastWeekIndentCount("");
        setRouteName("");
        setEnabledNewTransactionscreen("");
        // setMobileDeviceInfo skips null, so blanking it needs "". A null here would leave the old
        // device info in place.
        setMobileDeviceInfo("");
        setIndentRemarks("");
        setDisablePPMPrice("");
        setLoginFacilityId("");
        setSupplierFacilityId("");
        setEnableNewDeliveryScreen("");
        setDisableNoMilkOnlyDistPPM("");
        setEnableCratesEntry("");
        setEnableProductReturns("");
        setDisableCustomerTab("");
        setChoosePaymentOption("");
        setIsAmountEditable("");
        setEnableTransportInCart("");
        setEnableVehicleDetails("");
        setMultiSupplierFacilityId("");
        setMobPermsFacilityId("");
        // Like setMobileDeviceInfo, these null-guarded setters accept "". That is why they are
        // blanked with an empty string and not with null.
        setEnabledNewFeedbackscreen("");
        setEnabledPDFTransactionscreen("");
        setIsOfflineSubEnable("");
        setEnabledSecondaryConsolidateIndent("");
        setDisableEditSecConsolidatedIndent("");
        setEnableHeritageHessIcon("");
        // getFFATrackLiveLattitude and getFFATrackLiveLongitude default to "0", but after this
        // they return "" until tracking stores new coordinates.
        setFFATrackLiveLattitude("");
        setFFATrackLiveLongitude("");
        // Example: passing "N" blanks fsr_start_or_stop, while passing "Y" or null keeps it. The
        // null test must stay first, because equals cannot be called on a null reference.
        if (isEnableLocActiOnLogout != null && !isEnableLocActiOnLogout.equals("Y")) {
            setFSRStartStop("");
        }
        setIsDeliveryInstructionEnable("");
        setEnableDayWiseDeliveries("");
        setEnableLoadedQtyEntry("");
        setEnableLeakageQtyEntry("");
        setShipmentBasedNewDelvrScr("");
        setEnableAutoPay("");
        setFFAStopConfirmation("");
        setFFAEnableLogging("");
        setEnableAutoUpdate("");
        setHeritageClapp("");
        setPPMDisableIndentEditButton("");
        setIsSEIndentSummaryEnabled("");
        setIsEnableTransactionView("");
        setIsEnableCustomerStatements("");
        setIsEnableCratesStatements("");
        setIsEnableInvoice("");
        setEnableAverageScreen("");
        setEnableSchemesScreen("");
        setEnableDeliverySummary("");
        setEnableSubCatSummary("");
        setEnableDispatchTime("");
        setEnableAppPayments("");
        setIndentLabelName("");
        setIsNewCustomerListingScreen("");
        setFFADeviceIdCheckReq("");
        setFFADeviceIdCheckInDashbaord("");
        setProfileFFAStartStop("");
        setProfileFFAStartFromApp("");
        setProfileFFADeviceId("");
        setDisableDelProdTabSupplyDropdown("");
        setIsDebitAndCreditFromWallet("");
        setDisableRechargeinWallet("");
        setEnableRouteFilterInToday("");
        setPaymentCutOffTime("");
        setShiftTypeMorningEvening("");
        setSeFFAShiftType("");
        setEnablePreviousDue("");
        setPreviousLocTimeInNanoSec("");
        setEnableMDKMFDeliveryScreen("");
        setDisableDeliveryCashPayment("");
        setCurrenySymbolCode("");
        setChooseRemarksLabel("");
        setDeliveryScreenShiftFilter("");
        setEnableDodlaProdDivision("");
        setDisableCatalogProdsInIndents("");
        setEnableNewSalesIcon("");
        setFFAInitatedFrom("");
        setEnableProfileImage("");
        // The GPS proxy entry becomes "", so getGPSEndPointUrl then returns only the path
        // "rest/suprabhat/V2/" until updateProfileDetails stores a proxy address again.
        setGPSProxyEndPointURL("");
        setEnableSupplierWiseOrders("");
        setEnableWhatsappIcon("");
        setEnableLtrsDisplayDlvry("");
        setEnableLtrConvrsInSubscrption("");
        setEnableLtrsDisplay("");
        setHideTotalBalance("");
        setAddAddressProductWise("");
        setPrimarySecondaryFiltration("");
        setHideCratesInIndents("");
        setEnableRepeatInEditSubcr("");
        setEnableDeliveryCustomerImage("");
        setEnableITCDashboardDetails("");
        setSecurityDepositAmount("");
        setCustomerFacilityCode("");
        setShowCustomerCode("");
        // The secondary token and the BVM and PPM login entries are blanked here. They are filled
        // again only by updateProfileDetails (or the secondary-token setter).
        setSecondaryToken("");
        setBVMType("");
        setBVMToken("");
        setBVMUserLoginId("");
        setBVMPartyId("");
        setPPMType("");
        setPPMToken("");
        setPPMUserLoginId("");
        setPPMPartyId("");
        setEnableDSM("");
        setOnAppClearFFATrack("");
        setOnAppClearDeliveryTrack("");
        setIntervalToCheckFFAService("");
        setDisableDigitalSignature("");
        setDisableGSTInCart("");
        setGpsProviderSwitchedOn("");
        setEnableGpsProviderData("");
        setItcAddCustomerDetails("");
        setAddCustomerUploadForms("");
        setAppThemeColorCode("");

        setDisablePriceInCatalog("");
        setAppHeaderName("");
        setHideRouteFacilityId("");
        setDisableCallOption("");
        setEnableMyTeamFeature("");
        setDisableUomInCatalog("");
        setHideCatelogProdDescription("");
        setDisableApprovalLayerForCart("");
        setEnableGpsProviderCurrentStatus("");
        setEnableFixedProductSeq("");
        setDMSSelectedDistibutor("");
        setDMSSelectedRoute("");
        setEnableTravelForms("");
        setDisableNotificationInNavDrawer("");
        setDisableUploadLogInNavDrawer("");
        setDisableFeebackInMyAccount("");
        setDisableInviteTabInMyAccount("");
        setEnableProductsCustomerWise("");
        setDisableTrackDelivery("");
        setEnablePromosInCatalog("");
        setDisableSubscriptionInCatalog("");
        setDisableNoOfVisitsDetails("");
        setDisableMdDelivery("");
        setDayMinusOneFromDelivery("");
        setEnableEditOrDeliveredProducts("");
                setDisableSubscriptionInMyAccount("");
                setEnableSecConsolidatedInIndentSummary("");
                // getGeoFenceRadius defaults to "2000", but after this blank it returns "" until
                // the profile supplies a radius again.
                setGeoFenceRadius("");
                setEnableGeoFenceInDms("");
                setProfileNavigateAfterIndent("");
                setCarModelForAgent("");
                setFFaTripId("");
                setDisableFFaAutoStopService("");
                setAddCustomerwithCustCode("");
                setEnableMultiRouteDateWiseIndents("");
                setRequirePassword("");
                setPasswordPattern("");
                setPasswordComment("");
                setAddScoutingDetails("");
                setEnableRetailerIndentsView("");
                setEnableRetailersIndentsEdit("");
                setEnableCaptureIndentsLocation("");
                // This calls the private setter. getEnablePayInRetailerScreen returns "" from now
                // on rather than null.
                setEnablePayInRetailerScreen("");
                setEnableRouteRestartInApp("");
                setReceiptsPaymentId("");
        setEnableCustomerApprovalInApp("");
        setEnableMobileNoNewFFANote("");
        setEnableVisitedAfterFsrEnd("");
        setShowfeedBackSubjectWithCategory("");
        setHnlDiscountInCart("");
        setCartOrderValueFromAPI("");
        setDisableAssetIconsInDms("");
        setEnableBullBatchDeliveries("");
        setDisableFabInDmsOrds("");
        setDisableMarketWorkIcons("");
        setFfaAppNotRunningLogin("");
        setPaymentCutoff("");
        setEnableAssetInSeCustomers("");
        setDeliveryEnableLogging("");
        setShowLtrKgInIndentSummary("");
        setEnableHDCOnBoardApprovals("");
        setEnableHDCOnBoardCreation("");
        setNotificationCount("");
        setDisableCustomerDuesInDelivery("");
        setGeoFenceInDeliveryStart("");
        setKautikiDashboardItems("");
        setViewOrderRemarks("");
        setRetainCustomerListFilter("");
        setEnableITCFeedback("");
        // The create-customer flag is blanked, but edit-customer and create-invoice are not, so
        // those two keep the last supplier's values.
        setCreateCustomerPerm("");
        setShowWalletScreenBalance("");
        setEnableBottomWalletIcon("");
        setShowCreditBalancePopup("");
        setEnablePhotoLocationAddRetailer("");
        setHnlTravelPolicy("");
        setEnablePoEntryInOrderSubmit("");
        setShowCreditBalancePopupForSupplier("");
        setEnableSecondaryInPrimaryUx("");
        setEnableSecondProdtReturns("");
        // Blanks pref_image_url_string. The separate icon url entries, pref_icon_url and
        // pref_icon_s3_url, are not touched.
        setImageUrl("");
    }

    /**
     * Null when no token is stored: before the first setAPIToken call, and after
     * clearProfileDetails or clear() removes the key. isUserLoggedIn depends on this null.
     */
    public String getAPIToken() {
        return mPref.getString("pref_api_token", null);
    }

    /**
     * Defaults to "". Both bulk update methods copy this value from each permission entry, so it
     * reflects the last entry they processed.
     */
    public String getAddAddressProductWise() {
        return mPref.getString("pref_add_Address_ProductWise", "");
    }

    /**
     * Filled by updateProfileDetails from each feature entry and blanked at logout. The default ""
     * also covers the case where no profile has been stored yet.
     */
    public String getAddCustomerUploadForms() {
        return mPref.getString("pref_customer_forms_upload", "");
    }

    public String getAddCustomerwithCustCode() {
        return mPref.getString("pref_add_cust_with_code", "");
    }

    public String getAddScoutingDetails() {
        return mPref.getString("pref_add_scouting_details", "");
    }

    /**
     * Filled from the permission lists. clearProfileDetails does not reset it, so the last
     * profile's value persists after logout until clear().
     */
    public String getAddSecondaryCustomer() {
        return mPref.getString("add_secondary_customer", "");
    }

    /**
     * The cart-address getters all default to "". They return exactly what the matching setters
     * stored, and they return "" again after clearProfileDetails.
     */
    public String getAddress1() {
        return mPref.getString("cart_address1", "");
    }


    public String getAddress2() {
        return mPref.getString("cart_address2", "");
    }


    public String getAddressType() {
        return mPref.getString("cart_addressType", "");
    }

    /**
     * With Timber, the log line appears only if a Tree has been planted. The method returns
     * nothing and does not change the store.
     */
    public void getAllData() {
        // Only the keys are logged; values may hold tokens and secret keys
        Timber.i("All data : " + mPref.getAll().keySet().toString());
    }


    public String getAppHeaderName() {
        return mPref.getString("appHeaderName", "");
    }

    /**
     * Defaults to null. clearProfileDetails removes the entry, and both bulk update methods
     * rewrite it from each permission entry.
     */
    public String getAppInvite() {
        return mPref.getString("app_invite", null);
    }

    public String getAppThemeColorCode() {
        // Filled from the feature entries by updateProfileDetails. The value is returned as
        // stored, with no parsing or validation here.
        return mPref.getString("theme_color_code", "");
    }


    public String getAtomProductId() {
        return mPref.getString("pref_atom_product_id", null);
    }


    /**
     * Null before a profile is stored and after logout, since clearProfileDetails removes both key
     * entries.
     */
    public String getAwsKey() {
        return mPref.getString("aws_key", null);
    }

    public String getAwsSecretKey() {
        return mPref.getString("aws_secret_key", null);
    }

    /**
     * The four BVM entries come from element 0 of the profile's user login list. They default to
     * "" and are blanked at logout.
     */
    public String getBVMPartyId() {
        return mPref.getString("pref_bvm_partyid", "");
    }


    public String getBVMToken() {
        return mPref.getString("pref_bvm_token", "");
    }


    public String getBVMType() {
        return mPref.getString("pref_bvm_type", "");
    }


    public String getBVMUserLoginId() {
        return mPref.getString("pref_bvm_userloginid", "");
    }

    /**
     * The key text is pref_cart_model_for_agent. Both bulk update methods write it from the
     * permission entry's cart-model value.
     */
    public String getCarModelForAgent() {
        return mPref.getString("pref_cart_model_for_agent", "");
    }

    public String getCartCustomer() {
        return mPref.getString("cart_customer", "");
    }


    public String getCartOrderValueFromAPI() {
        return mPref.getString("pref_enable_get_cart_order_value_from_api", "");
    }

    /**
     * A string, not a number; any parsing is up to the caller. It is written only by
     * updateProfileDetails and its setter, and it is not reset at logout.
     */
    public String getCheckLocationFrequency() {
        return mPref.getString("pref_check_location_frequency", "");
    }


    /**
     * Like the check frequency, this is filled from the feature entries and kept across logout.
     */
    public String getCheckLocationManagerRunning() {
        return mPref.getString("pref_check_locationmanager_running", "");
    }

    public String getChoosePaymentOption() {
        return mPref.getString("choosePaymentOption", "");
    }


    public String getChooseRemarksLabel() {
        return mPref.getString("chooseRemarksLabel", "");
    }


    public String getCity() {
        return mPref.getString("cart_city", "");
    }


    public String getContactNum() {
        return mPref.getString("cart_contactNumber", "");
    }

    /**
     * Defaults to null. It is rewritten from each permission entry by both bulk update methods and
     * is not reset at logout.
     */
    public String getCopyIndent() {
        return mPref.getString("copy_indent", null);
    }


    public String getCountry() {
        return mPref.getString("cart_country", "");
    }

    public String getCreateCustomerPerm() {
        return mPref.getString("disable_create_customer", "");
    }

    /**
     * Unlike getCreateCustomerPerm, this defaults to null, and logout leaves the entry unchanged.
     */
    public String getCreateInvoicePerm() {
        return mPref.getString("disable_create_invoice", null);
    }

    /**
     * Written only through setCreatedRoutesList and never cleared at logout. Its format is
     * whatever the caller stored.
     */
    public String getCreatedRoutesList() {
        return mPref.getString("createdRoutesList", "");
    }


    public String getCurrenySymbolCode() {
        return mPref.getString("currenySymbolCode", "");
    }


    public String getCustomerFacilityCode() {
        return mPref.getString("pref_customer_facilityCode", "");
    }


    public String getCustomerName() {
        return mPref.getString("cart_customerName", "");
    }


    /**
     * Stored with putInt. Reading this key with getString, or writing it with putString, would
     * cause ClassCastException on later typed reads.
     */
    public int getCustomersCount() {
        return mPref.getInt("customers_count", 0);
    }



    /**
     * Written from each permission entry's delivery-feature value and kept across logout.
     */
    public String getDELIVERY_OPTION_DISABLE_INDICATOR() {
        return mPref.getString("disable_delivery", "");
    }


    public String getDMSSelectedDistibutor() {
        return mPref.getString("pref_dms_selected_dist", "");
    }


    public String getDMSSelectedRoute() {
        return mPref.getString("pref_dms_selected_route", "");
    }

    public String getDRIVER_ROLL_NUMBER() {
        return mPref.getString("driver_roll_number", "");
    }


    /**
     * Filled by updateProfileDetails and blanked at logout. The default "" covers a store that has
     * never been filled.
     */
    public String getDayMinusOneFromDelivery() {
        return mPref.getString("pref_day_minus_one_fromDelivery", "");
    }

    /**
     * Defaults to null. Nothing in this class fills or clears it apart from its own setter and
     * clear().
     */
    public String getDeliveryCharge() {
        return mPref.getString("pref_delivery_charge", null);
    }


    public String getDeliveryEnableLogging() {
        return mPref.getString("pref_enable_delivery_log", "");
    }

    /**
     * An int sequence counter with a default of 0, written by setDeliveryCurrentTrackCount.
     */
    public int getDeliveryLastTrackCount() {
        return mPref.getInt("delivery_track_list_seq_no", 0);
    }



    /**
     * Written by updateProfileDetails from each feature entry's delivery-route stop confirmation.
     * Logout does not reset it.
     */
    public String getDeliveryLiveTrackStopConfirmation() {
        return mPref.getString("delivery_tracking_stop_confirm", "");
    }

    /**
     * Held as a string with a default of "0", while the travelled distance next to it is a float.
     * The two must be written through their own setters to keep the types consistent.
     */
    public String getDeliveryLiveTrackingDistCalculated() {
        return mPref.getString("delivery_distance_calculated", "0");
    }

    /**
     * A float with a default of 0. It must be written only with putFloat through
     * setDeliveryLiveTrackingDistTravelled.
     */
    public float getDeliveryLiveTrackingDistTravelled() {
        return mPref.getFloat("delivery_distance_travelled", 0f);
    }


    /**
     * Written only by its setter and kept across logout.
     */
    public String getDeliveryRouteStartFlag() {
        return mPref.getString("pref_deliveryRouteStart", "");
    }


    public String getDeliveryScreenShiftFilter() {
        return mPref.getString("deliveryScreenShiftFilter", "");
    }


    /**
     * The delivery coordinates sent by the server default to null and are not cleared at logout.
     */
    public String getDeliveryServerSentLattitude() {
        return mPref.getString("delivery_server_sent_latt", null);
    }


    public String getDeliveryServerSentLongitude() {
        return mPref.getString("delivery_server_sent_long", null);
    }


    public String getDeliveryTrackLatt() {
        return mPref.getString("delivery_live_track_latt", null);
    }


    /**
     * The key is delivery_live_track_LONG, with an upper-case suffix. It pairs with
     * delivery_live_track_latt and delivery_live_track_time, and all three default to null.
     */
    public String getDeliveryTrackLong() {
        return mPref.getString("delivery_live_track_LONG", null);
    }


    public String getDeliveryTrackTime() {
        return mPref.getString("delivery_live_track_time", null);
    }


    /**
     * Set only by setDeviceIdFromRemoteHost and kept across logout.
     */
    public String getDeviceIdFromRemoteHost() {
        return mPref.getString("pref_deviceIdFrmRemoteHost", "");
    }


    public String getDisableApprovalLayerForCart() {
        return mPref.getString("disable_approval_layer_for_cart", "");
    }


    /**
     * Defaults to null, but after logout it returns "", because clearProfileDetails stores an
     * empty string.
     */
    public String getDisableAssetFeature() {
        return mPref.getString("disable_assets_screen", null);
    }


    public String getDisableAssetIconsInDms() {
        return mPref.getString("pref_disable_asset_in_dms", "");
    }


    public String getDisableCallOption() {
        return mPref.getString("disable_call_option", "");
    }


    /**
     * Reads disable_catalog in lower case. The bulk update methods fill it, and logout does not
     * reset it.
     */
    public String getDisableCatalogPermission() {
        return mPref.getString("disable_catalog", "");
    }


    public String getDisableCatalogProdsInIndents() {
        return mPref.getString("disableCatagoryOnIndentScreen", "");
    }


    /**
     * Reads disable_Catalog with a capital C, a separate entry from getDisableCatalogPermission's
     * key. Logout blanks this one.
     */
    public String getDisableCatalogTab() {
        return mPref.getString("disable_Catalog", "");
    }


    public String getDisableCustomerDuesInDelivery() {
        return mPref.getString("pref_disable_customer_dues_delivery", "");
    }


    public String getDisableCustomerTab() {
        return mPref.getString("disableCustomerTab", "");
    }


    public String getDisableDelProdTabSupplyDropdown() {
        return mPref.getString("disableDelProdTabSupplyDropdown", "");
    }


    public String getDisableDelivertTab() {
        return mPref.getString("disable_Dilavery_Tab", "");
    }


    public String getDisableDeliveryCashPayment() {
        return mPref.getString("disable_delivery_cash_payments", "");
    }


    public String getDisableDigitalSignature() {
        return mPref.getString("pref_disable_digital_signature", "");
    }


    public String getDisableDueTab() {
        return mPref.getString("disable_Due_Tab", "");
    }


    /**
     * updateProfileDetails always stores "" here, once per feature entry, while
     * setMultiSupplierPermissions copies the entry's own value. Whichever ran last decides the
     * result.
     */
    public String getDisableEditSecConsolidatedIndent() {
        return mPref.getString("editSecConsolidatedIndent", "");
    }


    public String getDisableFFaAutoStopService() {
        return mPref.getString("pref_disable_ffaAutoStop", "");
    }


    public String getDisableFabInDmsOrds() {
        return mPref.getString("pref_disable_fab_in_dms", "");
    }


    public String getDisableFeebackInMyAccount() {
        return mPref.getString("pref_disable_feedback_myacc", "");
    }


    public String getDisableFeedbackTab() {
        return mPref.getString("disable_Feedback_Tab", "");
    }


    public String getDisableGSTInCart() {
        return mPref.getString("disable_GST_InCart", "");
    }


    public String getDisableInviteTabInMyAccount() {
        return mPref.getString("pref_disable_invite_myacc", "");
    }


    public String getDisableMarketWorkIcons() {
        return mPref.getString("pref_disable_market_icons", "");
    }


    public String getDisableMdDelivery() {
        return mPref.getString("pref_disable_md_delivery", "");
    }


    public String getDisableNoMilkOnlyDistPPM() {
        return mPref.getString("disable_no_milk_only_dist_PPM", "");
    }


    public String getDisableNoOfVisitsDetails() {
        return mPref.getString("pref_disable_no_of_visits_details", "");
    }


    public String getDisableNotificationInNavDrawer() {
        return mPref.getString("pref_disable_notify_nav_drawer", "");
    }


    public String getDisablePPMPrice() {
        return mPref.getString("DisablePPMprice", "");
    }


    public String getDisablePeriodInvoice() {
        return mPref.getString("disable_period_invoice", "");
    }


    public String getDisablePriceInCatalog() {
        return mPref.getString("disable_price_in_catalog", "");
    }


    public String getDisableRechargeinWallet() {
        return mPref.getString("disableRechargeinWallet", "");
    }

    /**
     * Filled by both bulk update methods and not reset at logout.
     */
    public String getDisableRecordTemperature() {
        return mPref.getString("disableRecordTemperature", "");
    }


    public String getDisableSaleQty() {
        return mPref.getString("disable_salesQty", "");
    }


    public String getDisableSecurityDeposit() {
        return mPref.getString("disable_scurity_deposit", "");
    }


    public String getDisableSubscriptionIcon() {
        return mPref.getString("disable_Subscription_Icon", "");
    }


    public String getDisableSubscriptionInCatalog() {
        return mPref.getString("pref_disable_subscription_incatalog", "");
    }


    /**
     * Defaults to null, unlike most of its neighbours. After logout it returns "" until a profile
     * is stored again.
     */
    public String getDisableSubscriptionInMyAccount() {
        return mPref.getString("pref_disable_subscription_in_myaccount", null);
    }


    public String getDisableTargetSale() {
        return mPref.getString("disable_targetSale", "");
    }


    public String getDisableTrackDelivery() {
        return mPref.getString("pref_disable_track_delivery", "");
    }


    public String getDisableUomInCatalog() {
        return mPref.getString("disable_uom_in_catalog", "");
    }


    public String getDisableUploadLogInNavDrawer() {
        return mPref.getString("pref_uploadlog_nav_drawer", "");
    }


    /**
     * Defaults to null. Only setDisplayCode and clear() change it.
     */
    public String getDisplayCode() {
        return mPref.getString("pref_display_code", null);
    }


    public String getDistrict() {
        return mPref.getString("cart_district", "");
    }

    public String getENABLE_PAY_RECEIPTS() {
        return mPref.getString("enablePAYinReceipts", "");
    }

    public String getENABLE_STOCK_CAPTURE_FOR_MULTISUPPLIER() {
        return mPref.getString("Enable_StockCapture_For_MultiSupplier", "");
    }

    /**
     * Defaults to null. It is written from each permission entry and not reset at logout.
     */
    public String getEditCustomerPerm() {
        return mPref.getString("disable_edit_customer", null);
    }

    public String getEenableRouteRestartInApp() {
        return mPref.getString("pref_enable_route_restart_in_app", "");
    }

    public String getEnableAppPayments() {
        return mPref.getString("enableAppPayments", "");
    }

    public String getEnableAssetInSeCustomers() {
        return mPref.getString("pref_enable_asset_inse", "");
    }

    /**
     * Defaults to null. updateProfileDetails does not write it, and logout stores "", so after
     * logout it returns "" instead of null.
     */
    public String getEnableAutoPay() {
        return mPref.getString("enableAutoPay", null);
    }

    public String getEnableAutoUpdate() {
        return mPref.getString("enable_auto_update", "");
    }

    public String getEnableAverageScreen() {
        return mPref.getString("enableAverageScreen", "");
    }

    public String getEnableBottomWalletIcon() {
        return mPref.getString("pref_enable_bottom_wallet", "");
    }

    public String getEnableBullBatchDeliveries() {
        return mPref.getString("pref_enable_bbatch_deliveries", "");
    }

    public String getEnableCaptureIndentsLocation() {
        return mPref.getString("pref_enable_capture_indent_location", "");
    }

    public String getEnableCratesEntry() {
        return mPref.getString("enableCratesEntry", "");
    }

    public String getEnableCurrentDay() {
        return mPref.getString("enable_current_day", "");
    }

    public String getEnableCustomerApprovalInApp() {
        return mPref.getString("pref_enable_customer_approval_inApp", "");
    }

    public String getEnableDSM() {
        return mPref.getString("enable_dsm", "");
    }

    /**
     * This entry and the loaded- and leaked-quantity entries default to null. All three are
     * blanked to "" at logout.
     */
    public String getEnableDayWiseDeliveries() {
        return mPref.getString("enableDayWiseDeliveries", null);
    }

    public String getEnableDeliveryCustomerImage() {
        return mPref.getString("pref_delivery_customer_image", "");
    }

    public String getEnableDeliverySummary() {
        return mPref.getString("enable_Delivery_Summary", "");
    }

    public String getEnableDispatchTime() {
        return mPref.getString("enableDispatchTime", "");
    }

    public String getEnableDodlaProdDivision() {
        return mPref.getString("enable_dodla_prod_division", "");
    }

    public String getEnableEditOrDeliveredProducts() {
        return mPref.getString("pref_enable_edit_delivered_prods", "");
    }

    /**
     * Reads the key that begins with a space, exactly as setEnableFFASummary writes it.
     */
    public String getEnableFFASummary() {
        return mPref.getString(" enable_FFASummary", "");
    }

    public String getEnableFfaOutlier() {
        return mPref.getString("pref_enable_ffa_outlier", "");
    }

    public String getEnableFixedProductSeq() {
        return mPref.getString("pref_enable_fixed_prod_seq", "");
    }

    public String getEnableGeoFenceInDms() {
        return mPref.getString("pref_enable_geofencingindms", "");
    }

    public String getEnableGpsProviderCurrentStatus() {
        return mPref.getString("pref_gps_provider_current_status", "");
    }

    public String getEnableGpsProviderData() {
        return mPref.getString("PREF_enable_gps_providerdata", "");
    }

    public String getEnableHDCOnBoardApprovals() {
        return mPref.getString("pref_enable_hdc_onboard_approvals", "");
    }

    public String getEnableHDCOnBoardCreation() {
        return mPref.getString("pref_enable_hdc_onboard_creation", "");
    }

    public String getEnableHeritageHessIcon() {
        return mPref.getString("heritage_hess_icon", "");
    }

    public String getEnableITCDashboardDetails() {
        return mPref.getString("pref_itcDashboardDetails", "");
    }

    public String getEnableITCFeedback() {
        return mPref.getString("pref_enable_itc_feedback", "");
    }

    public String getEnableLeakageQtyEntry() {
        return mPref.getString("enableLeakageQtyEntry", null);
    }

    public String getEnableLoadedQtyEntry() {
        return mPref.getString("enableLoadedQtyEntry", null);
    }

    public String getEnableLtrConvrsInSubscrption() {
        return mPref.getString("enable_ltrs_convrsion_subscription", "");
    }

    public String getEnableLtrsDisplay() {
        return mPref.getString("enable_ltrs_display_dashboard", "");
    }

    public String getEnableLtrsDisplayDlvry() {
        return mPref.getString("enable_ltrs_display_inDelivery", "");
    }

    public String getEnableMDKMFDeliveryScreen() {
        return mPref.getString("enableMDKMFDeliveryScreen", "");
    }

    public String getEnableMobileNoNewFFANote() {
        return mPref.getString("pref_enable_mob_new_note", "");
    }

    public String getEnableMultiRouteDateWiseIndents() {
        return mPref.getString("pref_route_date_multiindent_details", "");
    }

    public String getEnableMyTeamFeature() {
        return mPref.getString("pref_enable_myteam_feature", "");
    }

    public String getEnableNewDeliveryScreen() {
        return mPref.getString("newDeliveryScreen", "");
    }

    public String getEnableNewSalesIcon() {
        return mPref.getString("enableNewSalesIcon", "");
    }

    /**
     * Defaults to null. Because logout stores "", a null result means no profile has ever written
     * it.
     */
    public String getEnablePayInRetailerScreen() {
        return mPref.getString("enable_pay_in_retailer_screen", null);
    }

    public String getEnablePhotoLocationAddRetailer() {
        return mPref.getString("pref_photolocation_addretailer", "");
    }

    public String getEnablePoEntryInOrderSubmit() {
        return mPref.getString("pref_enable_po_entry_inorder_submit", "");
    }

    public String getEnablePreviousDue() {
        return mPref.getString("enablePreviousDue", "");
    }

    public String getEnableProductReturns() {
        return mPref.getString("enableProductReturns", "");
    }

    public String getEnableProductsCustomerWise() {
        return mPref.getString("pref_enable_prod_cust_wise", "");
    }

    /**
     * Reads disable_profile_image, the entry that setEnableProfileImage writes. The value is
     * returned as stored.
     */
    public String getEnableProfileImage() {
        return mPref.getString("disable_profile_image", "");
    }

    public String getEnablePromosInCatalog() {
        return mPref.getString("pref_enable_promos_incatalog", "");
    }

    public String getEnableRepeatInEditSubcr() {
        return mPref.getString("pref_subsc_enableRepeatInEditScreen", "");
    }

    public String getEnableRetailerIndentsView() {
        return mPref.getString("pref_enableRetailer_IndentsView", "");
    }

    public String getEnableRetailersIndentsEdit() {
        return mPref.getString("pref_enable_retailers_indent_edit", "");
    }

    public String getEnableRouteFilterInToday() {
        return mPref.getString("enableRouteFilterInTodaysIndent", "");
    }

    public String getEnableSchemesScreen() {
        return mPref.getString("enableSchemesScreen", "");
    }

    public String getEnableSecConsolidatedInIndentSummary() {
        return mPref.getString("pref_seconday_consolidated_in_indentsummary", "");
    }

    public String getEnableSecondProdtReturns() {
        return mPref.getString("pref_enable_Second_Prodt_Returns", "");
    }

    public String getEnableSecondaryInPrimaryUx() {
        return mPref.getString("pref_enable_secondary_in_primaryux", "");
    }

    public String getEnableStockCapture() {
        return mPref.getString("enable_stock_capture", "");
    }

    public String getEnableSubCatSummary() {
        return mPref.getString("enableSubCatSummary", "");
    }

    public String getEnableSupplierWiseOrders() {
        return mPref.getString("enable_supplierwise_orders", "");
    }

    public String getEnableTargetfeature() {
        return mPref.getString("Enable_Target_Feature", "");
    }

    /**
     * Defaults to null, but after logout it returns "". Both bulk update methods refill it.
     */
    public String getEnableTransportInCart() {
        return mPref.getString("enableTransporterIncart", null);
    }

    public String getEnableTravelForms() {
        return mPref.getString("pref_enable_travel_forms", "");
    }

    /**
     * Reads the key with the trailing space. Its null default applies only until the first write,
     * because logout stores "".
     */
    public String getEnableVehicleDetails() {
        return mPref.getString("enableVehicleDetails ", null);
    }

    public String getEnableVisitedAfterFsrEnd() {
        return mPref.getString("pref_enable_visited_fsrend", "");
    }

    public String getEnableWhatsappIcon() {
        return mPref.getString("enable_whatsappIcon", "");
    }

    public String getEnabledBilledOutlets() {
        return mPref.getString("EnableBilledOutlets", "");
    }

    /**
     * setEnabledNewFeedbackscreen ignores null, so a profile that supplies null here leaves the
     * previous value in place.
     */
    public String getEnabledNewFeedbackscreen() {
        return mPref.getString("enabled_newFeedbacks_creen", "");
    }

    public String getEnabledNewTransactionscreen() {
        return mPref.getString("enable_newtransaction_screen", "");
    }

    /**
     * Like the new-feedback flag, it is written only when the supplied value is non-null.
     */
    public String getEnabledPDFTransactionscreen() {
        return mPref.getString("enabled_PDFTransaction_screen", "");
    }

    /**
     * setEnabledSecondaryConsolidateIndent skips null, so logout blanks this entry with "" and
     * setMultiSupplierPermissions does not call it.
     */
    public String getEnabledSecondaryConsolidateIndent() {
        return mPref.getString("enableSecConsolidatedIndent", "");
    }

    /**
     * @return The base Endpoint URL
     */
    public String getEndPointUrl() {
        // Example: a stored value "X/" yields "X/rest/suprabhat/V2/". setEndPointUrl stores its
        // argument unchanged, so a stored value without a trailing slash is joined directly to
        // "rest"; only the resource default is normalized.
        return mPref.getString("pref_settings_endpoint_url", defaultEndPointUrl) + "rest/suprabhat/" + "V2" + "/";
    }

    /**
     * @return The base Endpoint URL without a trailing slash
     */
    public String getEndPointUrlForImages() {
        String endPoint = mPref.getString("pref_settings_endpoint_url", defaultEndPointUrl);
        // Strips at most one trailing slash. "X/" becomes "X", and "X//" becomes "X/". Image paths
        // appended by callers can then start with their own slash.
        if (endPoint.endsWith("/")) {
            endPoint = endPoint.substring(0, endPoint.length() - 1);
        }
        return endPoint;
    }

    /**
     * @return The base Endpoint URL for version 3
     */
    public String getEndPointUrlV3() {
        // Same base as getEndPointUrl with the V3 path. For example, "X/" yields
        // "X/rest/suprabhat/V3/".
        return mPref.getString("pref_settings_endpoint_url", defaultEndPointUrl) + "rest/suprabhat/" + "V3" + "/";
    }

    /**
     * Defaults to null. clearProfileDetails does not remove it, so the FCM token survives logout
     * until clear() or a new setFCMToken call.
     */
    public String getFCMToken() {
        return mPref.getString("pref_fcm_token", null);
    }

    public String getFFADeviceIdCheckInDashbaord() {
        return mPref.getString("ffa_deviceId_dashboard_check", "");
    }

    public String getFFADeviceIdCheckReq() {
        return mPref.getString("ffa_deviceId_check", "");
    }

    public String getFFAEnableLogging() {
        return mPref.getString("ffa_enable_logging", "");
    }

    public String getFFAInitiatedFrom() {
        return mPref.getString("ffa_initiated_from", "");
    }

    /**
     * An int with a default of 10000, written as 10 * 1000. It must be stored with
     * setFFAPollFrequency's putInt, and logout does not reset it.
     */
    public int getFFAPollFrequency() {
        return mPref.getInt("ffa_poll_frequency", 10 * 1000);
    }

    public String getFFAStartedInAnotherDevice() {
        return mPref.getString("pref_ffa_startedanotherdevice", "");
    }

    public String getFFAStopConfirmation() {
        return mPref.getString("ffa_stop_confirmation", "");
    }

    /**
     * Defaults to "0" only while absent. After clearProfileDetails it returns "", so callers
     * parsing it as a number must handle the empty string.
     */
    public String getFFATrackLiveLattitude() {
        return mPref.getString("ffa_live_lattitude", "0");
    }

    public String getFFATrackLiveLongitude() {
        return mPref.getString("ffa_live_longitude", "0");
    }

    public String getFFA_TRUCK_DETAILS() {
        return mPref.getString("ffa_truck_details", "");
    }

    public String getFFaTripId() {
        return mPref.getString("pref_trip_id", "");
    }

    /**
     * Blanked at logout only when clearProfileDetails gets an argument other than null or "Y";
     * otherwise the last start or stop state survives.
     */
    public String getFSRStartStop() {
        return mPref.getString("fsr_start_or_stop", "");
    }

    public String getFacilityId() {
        return mPref.getString("facility_id", "");
    }

    public String getFfaAppNotRunningLogin() {
        return mPref.getString("pref_app_not_running_show_login", "");
    }

    public String getFfaSubjectList() {
        return mPref.getString("ffa_subjectlist", "");
    }

    public String getFieldStaffPermission() {
        return mPref.getString("enable_field_staff", "");
    }

    /**
     * A string with a default of "0". setFsrDistCalculatedOnStart replaces it with a synchronous
     * remove followed by an apply.
     */
    public String getFsrDistCalculated() {
        return mPref.getString("distance_calculated", "0");
    }

    /**
     * A float with a default of 0, paired with setFsrDistTravelled and setFsrDistTravelledOnStart.
     */
    public float getFsrDistTravelled() {
        return mPref.getFloat("distance_travelled", 0);
    }

    public float getFsrEndDistCalculated() {
        return mPref.getFloat("end_distance_calculated_store", 0);
    }

    public String getFsrLastKnownLocation() {
        return mPref.getString("last_location", "");
    }

    /**
     * An int counter with a default of 0, shared by setFsrCurrentTrackCount and
     * setFsrCurrentTrackCountOnStart.
     */
    public int getFsrLastTrackCount() {
        return mPref.getInt("track_list_seq_no", 0);
    }

    /**
     * Appends the V2 path to the stored GPS proxy address without adding a slash. For example,
     * "P/" yields "P/rest/suprabhat/V2/", and an unset or blanked proxy yields
     * "rest/suprabhat/V2/" alone.
     */
    public String getGPSEndPointUrl() {
        return getGPSProxyEndPointURL() + "rest/suprabhat/" + "V2" + "/";
    }

    public String getGPSProxyEndPointURL() {
        return mPref.getString("pref_gps_endpoint_url", "");
    }

    public String getGeoFenceInDeliveryStart() {
        return mPref.getString("enable_geo_fence_delivery_start", "");
    }

    /**
     * Defaults to "2000" as a string. After logout it returns "" until updateProfileDetails writes
     * the profile's radius.
     */
    public String getGeoFenceRadius() {
        return mPref.getString("pref_geo_fence_radius", "2000");
    }

    /**
     * Defaults to "180" as a string. It is written from each feature entry and kept across logout.
     */
    public String getGpsOutlierDistanceinKM() {
        return mPref.getString("ffa_gps_outlier_distance_inKM", "180");
    }

    /**
     * An int with a default of 2. Its setter removes the entry and then puts it in two separate
     * apply() edits, which leaves the new value.
     */
    public int getGpsOutlierDuration() {
        return mPref.getInt("ffa_gps_outlier_duration", 2);
    }

    public String getGpsProviderSwitchedOn() {
        return mPref.getString("pref_gps_provider_on", "");
    }

    public String getHeritageClapp() {
        return mPref.getString("is_heritage_clapp", "");
    }

    public String getHideCatelogProdDescription() {
        return mPref.getString("disable_desc_in_catalog", "");
    }

    public String getHideCratesInIndents() {
        return mPref.getString("pref_hide_crates_in_indents", "");
    }

    public String getHideRouteFacilityId() {
        return mPref.getString("pref_route_facility_id", "");
    }

    public String getHideTotalBalance() {
        return mPref.getString("hide_total_balance", "");
    }

    public String getHierarchyOption() {
        return mPref.getString("pref_hierarchy_option", "");
    }

    public String getHnlDiscountInCart() {
        return mPref.getString("pref_enable_hnl_discount_in_cart", "");
    }

    public String getHnlTravelPolicy() {
        return mPref.getString("pref_hnl_travel_policy", "");
    }

    /**
     * Reads cart_emailAddress, the entry that setHouseNo writes.
     */
    public String getHouseNo() {
        return mPref.getString("cart_emailAddress", "");
    }

    public String getIconUrl() {
        return mPref.getString("pref_icon_url", null);
    }

    public String getImageUrl() {
        return mPref.getString("pref_image_url_string", "");
    }

    public String getIndentLabelName() {
        return mPref.getString("indentLabelName", "");
    }

    public String getIndentRemarks() {
        return mPref.getString("indentRemarks", "");
    }

    /**
     * Defaults to null. logout removes the entry, and both bulk update methods rewrite it from
     * each permission entry.
     */
    public String getIndentScreenType() {
        return mPref.getString("indent_screen", null);
    }

    public String getIndentSuccessMsg() {
        return mPref.getString("indent_success_msg", "");
    }

    public String getIntervalToCheckFFAService() {
        return mPref.getString("pref_intervalToCheckFFAService", "");
    }

    public String getIsAmountEditable() {
        return mPref.getString("isAmountEditable", "");
    }

    public String getIsDCSMLogin() {
        return mPref.getString("is_dcsm_login", "");
    }

    public String getIsDebitAndCreditFromWallet() {
        return mPref.getString("isDebitAndCreditFromWallet", "");
    }

    /**
     * Defaults to null. It becomes "" after logout.
     */
    public String getIsDeliveryInstructionEnable() {
        return mPref.getString("isDeliveryInstructionEnable", null);
    }

    public String getIsDistAsstLogin() {
        return mPref.getString("isDistAsstLogin", "");
    }

    public String getIsDistributor() {
        return mPref.getString("pref_is_distributor", null);
    }

    public String getIsDueAmountCheck() {
        return mPref.getString("isDueAmountCheck", "");
    }

    public String getIsEnableCratesStatements() {
        return mPref.getString("enable_crates_reconciliation", "");
    }

    public String getIsEnableCustomerStatements() {
        return mPref.getString("enable_customer_statements", "");
    }

    public String getIsEnableInvoice() {
        return mPref.getString("enable_invoice", "");
    }

    public String getIsEnableTransactionView() {
        return mPref.getString("transaction_view", "");
    }

    /**
     * Reads the string entry pref_is_first_time_installed, which updateProfileDetails fills from
     * the profile. This is unrelated to the boolean that isFirstTimeLaunch() reads.
     */
    public String getIsFirstTimeLaunch() {
        return mPref.getString("pref_is_first_time_installed", null);
    }

    public String getIsFreshDairyUser() {
        return mPref.getString("freshdairy_login", "");
    }

    public String getIsMilkCardCustomer() {
        return mPref.getString("milk_card_customer", "");
    }

    public String getIsNewCustomerListingScreen() {
        return mPref.getString("isNewCustomerListingScreen", "");
    }

    public String getIsOfflineSubEnable() {
        return mPref.getString("is_offline_enable", "");
    }

    public String getIsSEIndentSummaryEnabled() {
        return mPref.getString("se_delivery_indent_summary", "");
    }

    /**
     * Defaults to null. Only setIsSeondaryDistributor and clear() change it, and the same holds
     * for the distributor flag.
     */
    public String getIsSeondaryDistributor() {
        return mPref.getString("pref_is_secondary_distributor", null);
    }

    /**
     * Defaults to null. It is blanked to "" at logout, and nothing in this class fills it from a
     * profile.
     */
    public String getIsWalkInCustomer() {
        return mPref.getString("is_walkin_customer", null);
    }

    /**
     * Reads is_prepaid_wallet. Only setIsWalletCustomer writes it, and logout does not reset it.
     */
    public String getIsWalletCustomer() {
        return mPref.getString("is_prepaid_wallet", null);
    }

    public String getIsWalletDatesWiseCustomer() {
        return mPref.getString("is_walletdatewise_customer", null);
    }

    public String getIsawsUrlBVM() {
        return mPref.getString("pref_is_aws_url_bvm", null);
    }

    public String getIsawsUrlFieldstaff() {
        return mPref.getString("pref_is_aws_url_fieldstaff", null);
    }

    public String getItcAddCustomerDetails() {
        return mPref.getString("pref_itc_add_customerdetails", "");
    }

    public String getKautikiDashboardItems() {
        return mPref.getString("kautiki_dashboard_items", "");
    }

    /**
     * Defaults to null and is kept across logout, so the chosen language remains until clear().
     */
    public String getLANG_STRING() {
        return mPref.getString("lang_string", null);
    }

    public String getLandMark() {
        return mPref.getString("cart_landMark", "");
    }

    /**
     * Null until setLastRefreshDate runs. The stored text is returned as is.
     */
    public String getLastRefreshDate() {
        return mPref.getString("lastRefreshDate", null);
    }

    public String getLastWeekIndentCount() {
        return mPref.getString("last_week_day_indent_count", "");
    }

    public String getLoginFacilityId() {
        return mPref.getString("login_facilityId", "");
    }

    /**
     * Defaults to "". It is kept across logout.
     */
    public String getLoginUsername() {
        return mPref.getString("login_screen_username", "");
    }

    public String getManualLink() {
        return mPref.getString("pref_manual_link", null);
    }

    public String getMinOrderForFreeDelivery() {
        return mPref.getString("pref_min_order_delivery", null);
    }

    public String getMobPermsFacilityId() {
        return mPref.getString("getmobile_permissions_facilityId", "");
    }

    public String getMobileDeviceInfo() {
        return mPref.getString("mobile_device_info", "");
    }

    public String getMultiSupplierFacilityId() {
        return mPref.getString("supplier_facilityid", "");
    }

    /**
     * Defaults to null. It survives logout, because clearProfileDetails does not clear it.
     */
    public String getMultipleSuppliers() {
        return mPref.getString("pref_multi_suppliers", null);
    }

    /**
     * After any call to its setter this returns "", since the setter always stores an empty
     * string.
     */
    public String getNEFT_AXIS_RTGS_NUM() {
        return mPref.getString("neft_axis_rtgs_num", null);
    }

    public String getNEFT_IFSC_CODE() {
        return mPref.getString("neft_ifsc_code", null);
    }

    /**
     * Holds the profile's getUserName value, because updateProfileDetails crosses name and user
     * name between the two entries.
     */
    public String getName() {
        return mPref.getString("pref_name", null);
    }

    public String getNeedLiveTracking() {
        return mPref.getString("pref_need_live_track", null);
    }

    /**
     * Defaults to null. After logout it returns "".
     */
    public String getNeftAcctNumber() {
        return mPref.getString("pref_neft", null);
    }

    public String getNeftIfscCode() {
        return mPref.getString("pref_ifsccode", null);
    }

    public String getNotificationCount() {
        return mPref.getString("pref_enable_notification_count", "");
    }

    public String getOnAppClearDeliveryTrack() {
        return mPref.getString("pref_onAppClearDeliveryTrack", "");
    }

    public String getOnAppClearFFATrack() {
        return mPref.getString("pref_onAppClearFFATrack", "");
    }

    public String getPPMDisableIndentEditButton() {
        return mPref.getString("ppm_disable_indent_edit", "");
    }

    public String getPPMPartyId() {
        return mPref.getString("pref_ppm_partyid", "");
    }

    public String getPPMToken() {
        return mPref.getString("pref_ppm_token", "");
    }

    public String getPPMType() {
        return mPref.getString("pref_ppm_type", "");
    }

    public String getPPMUserLoginId() {
        return mPref.getString("pref_ppm_userloginid", "");
    }

    /**
     * The dashboard-option getters all default to "". Only the pause-supply one returns "" because
     * logout reset it; the others return the last permission entry's value.
     */
    public String getPREF_DISABLE_INVOICE_OPTION() {
        return mPref.getString("disable_agent_cust_dash_board_invoice", "");
    }

    public String getPREF_DISABLE_PAUSE_SUPPLY() {
        return mPref.getString("disable_agent_cust_dash_board_pause_supply", "");
    }

    public String getPREF_DISABLE_PAY_NOW_OPTION() {
        return mPref.getString("disable_cust_dash_board_pay", "");
    }

    public String getPREF_DISABLE_RECEIPT_OPTION() {
        return mPref.getString("disable_agent_cust_dash_board_receipts", "");
    }

    public String getPREF_DISABLE_TRANSACTIONS_OPTION() {
        return mPref.getString("disable_cust_dash_board_transactions", "");
    }

    public String getParentRetailedId() {
        return mPref.getString("pref_parent_retailer_id", null);
    }

    /**
     * Reads pref_party_id, the profile's party id. It defaults to null and is not cleared at
     * logout.
     */
    public String getPartyId() {
        return mPref.getString("pref_party_id", null);
    }

    /**
     * Reads party_id, a different entry from getPartyId's. It is blanked at logout and is not
     * written by updateProfileDetails.
     */
    public String getPartyid() {
        return mPref.getString("party_id", "");
    }

    /**
     * Defaults to null, while the password pattern next to it defaults to "". After logout both
     * return "".
     */
    public String getPasswordComment() {
        return mPref.getString("pref_password_comment", null);
    }

    public String getPasswordPattern() {
        return mPref.getString("pref_password_pattern", "");
    }

    /**
     * Defaults to null. It returns "" after logout.
     */
    public String getPayBeforeFlag() {
        return mPref.getString("paybefore_flag", null);
    }

    public String getPaymentCutoff() {
        return mPref.getString("pref_payment_cutoff", "");
    }

    public String getPaymentCutoffTime() {
        return mPref.getString("paymentcutofftime", "");
    }

    public String getPaymentMode() {
        return mPref.getString("payment_mode_type", "");
    }

    /**
     * Defaults to null and is removed at logout, along with the receipt, transaction and supplier
     * screen entries.
     */
    public String getPaymentScreenPerm() {
        return mPref.getString("disable_payment_screen", null);
    }

    public String getPinCode() {
        return mPref.getString("cart_pinCode", "");
    }

    /**
     * An int with a default of 10000, written as 10 * 1000. It is written by
     * setPollFrequencyDeliveryServ and kept across logout.
     */
    public int getPollFrequencyDeliveryServ() {
        return mPref.getInt("pref_poll_freq_delivery_service", 10 * 1000);
    }

    /**
     * Set from the same profile party id as pref_party_id. It defaults to null and survives
     * logout.
     */
    public String getPresentUserPartyId() {
        return mPref.getString("present_user_party_id", null);
    }

    public String getPrevGpsOutlierTime() {
        return mPref.getString("pref_prev_gps_outliertime", "");
    }

    public String getPreviousLatitude() {
        return mPref.getString("previous_latitude", null);
    }

    /**
     * Stored as a string rather than a number. It is blanked at logout, unlike the previous
     * latitude, longitude and time entries.
     */
    public String getPreviousLocTimeInNanoSec() {
        return mPref.getString("prevLocationTimeInNanoSec", "");
    }

    public String getPreviousLongTime() {
        return mPref.getString("previous_long_time", null);
    }

    public String getPreviousLongitude() {
        return mPref.getString("previous_longitude", null);
    }

    public String getPricewithGSTforCart() {
        return mPref.getString("Price_with_GSTforCar", "");
    }

    public String getPrimarySecondaryFiltration() {
        return mPref.getString("primarySecondaryFilteration", "");
    }

    public String getProfileFFADeviceId() {
        return mPref.getString("profileDeviceId", "");
    }

    public String getProfileFFAStartFromApp() {
        return mPref.getString("profileFFaStartFromApp", "");
    }

    public String getProfileFFAStartStop() {
        return mPref.getString("profileStartOrStopFlag", "");
    }

    public String getProfileNavigateAfterIndent() {
        return mPref.getString("pref_profile_navigate_after_indent", "");
    }

    public String getReceiptScreenPerm() {
        return mPref.getString("disable_receipts_screen", null);
    }

    public String getReceiptsPaymentId() {
        return mPref.getString("pref_receipt_payment_id", "");
    }

    /**
     * Defaults to false. This is one of the two boolean entries.
     */
    public boolean getRefreshFlag() {
        return mPref.getBoolean("pref_refresh", false);
    }

    public String getRequestStopTime() {
        return mPref.getString("pref_request_stop_time", null);
    }

    public String getRequirePassword() {
        return mPref.getString("pref_require_password_change", "");
    }

    /**
     * updateProfileDetails writes the profile's retailer id both here and to the parent retailer
     * entry, so the two match after each update.
     */
    public String getRetailedIdOfCustomer() {
        return mPref.getString("pref_customer_retailer_id", null);
    }

    public String getRetailerName() {
        return mPref.getString("pref_retailer_name", "");
    }

    public String getRetainCustomerListFilter() {
        return mPref.getString("pref_retain_customer_list_filter", "");
    }

    /**
     * Defaults to null before the first write and returns "" after logout.
     */
    public String getRouteFlag() {
        return mPref.getString("pref_route_flag", null);
    }

    /**
     * Defaults to null. Logout does not touch it.
     */
    public String getRouteId() {
        return mPref.getString("pref_route_Id", null);
    }

    public String getRouteName() {
        return mPref.getString("pref_route_name", "");
    }

    public String getRouteStartTime() {
        return mPref.getString("pref_route_start_time", null);
    }

    public String getRouteStoptTime() {
        return mPref.getString("pref_route_stop_time", null);
    }

    public String getS3IconUrl() {
        return mPref.getString("pref_icon_s3_url", null);
    }

    public String getSalesReport() {
        return mPref.getString("pref_sales_report", null);
    }

    /**
     * Defaults to null and is removed at logout.
     */
    public String getScreenType() {
        return mPref.getString("screen_type", null);
    }

    public String getSeFFAShiftType() {
        return mPref.getString("prefSeFffaShiftType", "");
    }

    public String getSecurityDepositAmount() {
        return mPref.getString("pref_security_deposit", "");
    }

    public String getSelectedAddress() {
        return mPref.getString("cart_selected_address", "");
    }

    /**
     * Defaults to null and is removed at logout.
     */
    public String getSelectedCustomer() {
        return mPref.getString("pref_selected_customer_id", null);
    }

    public String getServerSentLattitude() {
        return mPref.getString("server_sent_lat", null);
    }

    public String getServerSentLongitude() {
        return mPref.getString("server_sent_long", null);
    }

    public String getShiftTypeMorningEvening() {
        return mPref.getString("shiftTypeMorningEvening", "");
    }

    public String getShipmentBasedNewDelvrScr() {
        return mPref.getString("newShipmentBasedNewDelScr", "");
    }

    public String getShowCreditBalancePopup() {
        return mPref.getString("pref_show_credit_balance_popup", "");
    }

    public String getShowCreditBalancePopupForSupplier() {
        return mPref.getString("pref_show_credit_balance_popup_for_supplier", "");
    }

    public String getShowCustomerCode() {
        return mPref.getString("pref_show_customercode", "");
    }

    public String getShowLtrKgInIndentSummary() {
        return mPref.getString("pref_enable_show_ltr_kg_in_indent_summary", "");
    }

    public String getShowWalletScreenBalance() {
        return mPref.getString("pref_show_wallet_scr_balance", "");
    }

    public String getShowfeedBackSubjectWithCategory() {
        return mPref.getString("pref_enable_show_feedback_subject_with_category", "");
    }

    public String getState() {
        return mPref.getString("cart_state", "");
    }

    public String getStopLocationBeforeFfaStart() {
        return mPref.getString("pref_stop_location_before_ffastart", "");
    }

    public String getSupplierBalance() {
        return mPref.getString("supplier_balance", null);
    }

    /**
     * A decimal string of the supplier permission list size, written by updateProfileDetails. It
     * is not reset at logout.
     */
    public String getSupplierCount() {
        return mPref.getString("supplier_count", null);
    }

    public String getSupplierFacilityId() {
        return mPref.getString("supplier_facilityId", "");
    }

    public String getSupplierLoginType() {
        return mPref.getString("is_supplier_login_type", null);
    }

    public String getSupplierName() {
        return mPref.getString("pref_supplier_name", null);
    }

    public String getSupplierScreenPerm() {
        return mPref.getString("disable_supplier_screen", null);
    }

    public String getSupplierType() {
        return mPref.getString("supplier_type", null);
    }

    public String getSuppliercreditLimit() {
        return mPref.getString("supplier_credit_limit", null);
    }

    /**
     * Returns the stored tenant id, or the resource default when none is stored.
     */
    public String getTenantId() {
        return mPref.getString("pref_settings_tenant_id", defaultTenantId);
    }

    public String getTrackDistanceDate() {
        return mPref.getString("distance_tracking_date", null);
    }

    public String getTransactionScreenPerm() {
        return mPref.getString("disable_transaction_screen", null);
    }

    public String getUomPerm() {
        return mPref.getString("uom_perm", null);
    }

    public String getUpdateAssetView() {
        return mPref.getString("pref_update_asset_view", null);
    }

    public String getUserContactNumber() {
        return mPref.getString("pref_user_contact", null);
    }

    /**
     * Holds the profile's getName value. It becomes null again after logout.
     */
    public String getUserName() {
        return mPref.getString("pref_user_name", null);
    }

    /**
     * An int with a default of 0, written by updateProfileDetails. Logout does not reset it.
     */
    public int getUserRole() {
        return mPref.getInt("pref_user_role", 0);
    }

    /**
     * Filled from the second element of the profile's reference list when that list has at least
     * two elements. It is kept across logout.
     */
    public String getVideoLink() {
        return mPref.getString("pref_video_link", null);
    }

    public String getViewOrderRemarks() {
        return mPref.getString("view_order_remarks", "");
    }

    public String getWalletBalance() {
        return mPref.getString("wallet_balance", null);
    }

    public String getawsUrlBVM() {
        return mPref.getString("pref_awsurl_bvm", null);
    }

    public String getawsUrlFieldstaff() {
        return mPref.getString("pref_awsurl", null);
    }

    public String getisWalletSupplier() {
        return mPref.getString("is_wallet_supplier", null);
    }

    /**
     * Sets the server address and tenant id used when the pref_settings_endpoint_url and
     * pref_settings_tenant_id preferences are not set, from the default_endpoint_url and
     * default_tenant_id resources. The address is absolute and ends with "/", since the paths are
     * appended to it directly.
     */
    private void initializeEndPointUrl(Context context) {
        defaultEndPointUrl = context.getString(R.string.default_endpoint_url);
        // Example: a resource value "X" becomes "X/", while "X/" stays unchanged. Only this
        // default is normalized; values stored through setEndPointUrl are used as given.
        if (!defaultEndPointUrl.endsWith("/")) {
            defaultEndPointUrl = defaultEndPointUrl + "/";
        }
        // The tenant id from the resources is used as is, with no trimming or check.
        defaultTenantId = context.getString(R.string.default_tenant_id);
    }

    /**
     * Reads the boolean "IsFirstTimeLaunch" that setFirstTimeLaunch writes; true until it is set.
     */
    public boolean isFirstTimeLaunch() {
        return mPref.getBoolean("IsFirstTimeLaunch", true);
    }

    /**
     * A user is logged in while an API token is stored: setAPIToken stores it at sign-in and
     * clearProfileDetails removes it.
     */
    public boolean isUserLoggedIn() {
        return getAPIToken() != null;
    }

    /**
     * Passing null removes the entry, which makes isUserLoggedIn return false. Any non-null
     * string, even "", counts as logged in.
     */
    public void setAPIToken(String apiToken) {
        mPref.edit().putString("pref_api_token", apiToken).apply();
    }

    public void setAddAddressProductWise(String addAddressProductWise) {
        mPref.edit().putString("pref_add_Address_ProductWise", addAddressProductWise).apply();
    }

    public void setAddCustomerUploadForms(String addCustomerUploadForms) {
        mPref.edit().putString("pref_customer_forms_upload", addCustomerUploadForms).apply();
    }

    public void setAddCustomerwithCustCode(String addCustomerwithCustCode) {
        mPref.edit().putString("pref_add_cust_with_code", addCustomerwithCustCode).apply();
    }

    public void setAddScoutingDetails(String addScoutingDetails) {
        mPref.edit().putString("pref_add_scouting_details", addScoutingDetails).apply();
    }

    public void setAddSecondaryCustomer(String addSecondaryCustomer) {
        mPref.edit().putString("add_secondary_customer", addSecondaryCustomer).apply();
    }

    public void setAddress1(String address1) {
        mPref.edit().putString("cart_address1", address1).apply();
    }

    public void setAddress2(String address2) {
        mPref.edit().putString("cart_address2", address2).apply();
    }

    public void setAddressType(String addressType) {
        mPref.edit().putString("cart_addressType", addressType).apply();
    }

    public void setAppHeaderName(String appHeaderName) {
        mPref.edit().putString("appHeaderName", appHeaderName).apply();
    }

    public void setAppInvite(String appInvite) {
        mPref.edit().putString("app_invite", appInvite).apply();
    }

    public void setAppThemeColorCode(String appThemeColorCode) {
        mPref.edit().putString("theme_color_code", appThemeColorCode).apply();
    }

    public void setAtomProductId(String atomProductId) {
        mPref.edit().putString("pref_atom_product_id", atomProductId).apply();
    }

    /**
     * updateProfileDetails passes the profile's key here, and clearProfileDetails passes null to
     * remove it.
     */
    public void setAwsKey(String awsKey) {
        mPref.edit().putString("aws_key", awsKey).apply();
    }

    public void setAwsSecretKey(String awsSecretKey) {
        mPref.edit().putString("aws_secret_key", awsSecretKey).apply();
    }

    /**
     * updateProfileDetails fills these four BVM entries from element 0 of the user login list.
     */
    public void setBVMPartyId(String bvmPartyId) {
        mPref.edit().putString("pref_bvm_partyid", bvmPartyId).apply();
    }

    public void setBVMToken(String bvmToken) {
        mPref.edit().putString("pref_bvm_token", bvmToken).apply();
    }

    public void setBVMType(String bvmType) {
        mPref.edit().putString("pref_bvm_type", bvmType).apply();
    }

    public void setBVMUserLoginId(String bvmUserLoginId) {
        mPref.edit().putString("pref_bvm_userloginid", bvmUserLoginId).apply();
    }

    public void setCarModelForAgent(String carModelForAgent) {
        mPref.edit().putString("pref_cart_model_for_agent", carModelForAgent).apply();
    }

    public void setCartCustomer(String cartCustomer) {
        mPref.edit().putString("cart_customer", cartCustomer).apply();
    }

    public void setCartOrderValueFromAPI(String cartOrderValueFromAPI) {
        mPref.edit().putString("pref_enable_get_cart_order_value_from_api", cartOrderValueFromAPI).apply();
    }

    public void setCheckLocationFrequency(String checkLocationFrequency) {
        mPref.edit().putString("pref_check_location_frequency", checkLocationFrequency).apply();
    }

    public void setCheckLocationManagerRunning(String checkLocationManagerRunning) {
        mPref.edit().putString("pref_check_locationmanager_running", checkLocationManagerRunning).apply();
    }

    public void setChoosePaymentOption(String choosePaymentOption) {
        mPref.edit().putString("choosePaymentOption", choosePaymentOption).apply();
    }

    public void setChooseRemarksLabel(String chooseRemarksLabel) {
        mPref.edit().putString("chooseRemarksLabel", chooseRemarksLabel).apply();
    }

    public void setCity(String city) {
        mPref.edit().putString("cart_city", city).apply();
    }

    public void setContactNum(String contactNum) {
        mPref.edit().putString("cart_contactNumber", contactNum).apply();
    }

    public void setCopyIndent(String copyIndent) {
        mPref.edit().putString("copy_indent", copyIndent).apply();
    }

    public void setCountry(String country) {
        mPref.edit().putString("cart_country", country).apply();
    }

    public void setCreatedRoutesList(String createdRoutesList) {
        mPref.edit().putString("createdRoutesList", createdRoutesList).apply();
    }

    public void setCurrenySymbolCode(String currenySymbolCode) {
        mPref.edit().putString("currenySymbolCode", currenySymbolCode).apply();
    }

    public void setCustomerFacilityCode(String customerFacilityCode) {
        mPref.edit().putString("pref_customer_facilityCode", customerFacilityCode).apply();
    }

    public void setCustomerName(String customerName) {
        mPref.edit().putString("cart_customerName", customerName).apply();
    }

    /**
     * Uses putInt, so this key must never be written as a string anywhere else.
     */
    public void setCustomersCount(int customersCount) {
        mPref.edit().putInt("customers_count", customersCount).apply();
    }

    /**
     * Both bulk update methods call this with each permission entry's delivery-feature value.
     */
    public void setDELIVERY_OPTION_DISABLE_INDICATOR(String indicator) {
        mPref.edit().putString("disable_delivery", indicator).apply();
    }

    public void setDMSSelectedDistibutor(String distributor) {
        mPref.edit().putString("pref_dms_selected_dist", distributor).apply();
    }

    public void setDMSSelectedRoute(String route) {
        mPref.edit().putString("pref_dms_selected_route", route).apply();
    }

    public void setDRIVER_ROLL_NUMBER(String rollNumber) {
        mPref.edit().putString("driver_roll_number", rollNumber).apply();
    }

    public void setDayMinusOneFromDelivery(String dayMinusOneFromDelivery) {
        mPref.edit().putString("pref_day_minus_one_fromDelivery", dayMinusOneFromDelivery).apply();
    }

    public void setDeliveryCharge(String deliveryCharge) {
        mPref.edit().putString("pref_delivery_charge", deliveryCharge).apply();
    }

    /**
     * Uses putInt, and getDeliveryLastTrackCount reads it back with a default of 0.
     */
    public void setDeliveryCurrentTrackCount(int deliveryCurrentTrackCount) {
        mPref.edit().putInt("delivery_track_list_seq_no", deliveryCurrentTrackCount).apply();
    }

    public void setDeliveryEnableLogging(String deliveryEnableLogging) {
        mPref.edit().putString("pref_enable_delivery_log", deliveryEnableLogging).apply();
    }

    public void setDeliveryLiveTrackStopConfirmation(String deliveryLiveTrackStopConfirmation) {
        mPref.edit().putString("delivery_tracking_stop_confirm", deliveryLiveTrackStopConfirmation).apply();
    }

    public void setDeliveryLiveTrackingDistCalculated(String deliveryLiveTrackingDistCalculated) {
        mPref.edit().putString("delivery_distance_calculated", deliveryLiveTrackingDistCalculated).apply();
    }

    /**
     * Uses putFloat, and the getter reads it back with a default of 0f.
     */
    public void setDeliveryLiveTrackingDistTravelled(float deliveryLiveTrackingDistTravelled) {
        mPref.edit().putFloat("delivery_distance_travelled", deliveryLiveTrackingDistTravelled).apply();
    }

    public void setDeliveryScreenShiftFilter(String deliveryScreenShiftFilter) {
        mPref.edit().putString("deliveryScreenShiftFilter", deliveryScreenShiftFilter).apply();
    }

    public void setDeliveryServerSentLattitude(String deliveryServerSentLattitude) {
        mPref.edit().putString("delivery_server_sent_latt", deliveryServerSentLattitude).apply();
    }

    public void setDeliveryServerSentLongitude(String deliveryServerSentLongitude) {
        mPref.edit().putString("delivery_server_sent_long", deliveryServerSentLongitude).apply();
    }

    public void setDeliveryTrackLatt(String deliveryTrackLatt) {
        mPref.edit().putString("delivery_live_track_latt", deliveryTrackLatt).apply();
    }

    public void setDeliveryTrackLong(String deliveryTrackLong) {
        // Writes delivery_live_track_LONG, the key with the upper-case suffix.
        mPref.edit().putString("delivery_live_track_LONG", deliveryTrackLong).apply();
    }

    public void setDeliveryTrackTime(String deliveryTrackTime) {
        mPref.edit().putString("delivery_live_track_time", deliveryTrackTime).apply();
    }

    public void setDeviceIdFromRemoteHost(String deviceIdFromRemoteHost) {
        mPref.edit().putString("pref_deviceIdFrmRemoteHost", deviceIdFromRemoteHost).apply();
    }

    public void setDisableApprovalLayerForCart(String disableApprovalLayerForCart) {
        mPref.edit().putString("disable_approval_layer_for_cart", disableApprovalLayerForCart).apply();
    }

    public void setDisableAssetFeature(String disableAssetFeature) {
        mPref.edit().putString("disable_assets_screen", disableAssetFeature).apply();
    }

    public void setDisableAssetIconsInDms(String disableAssetIconsInDms) {
        mPref.edit().putString("pref_disable_asset_in_dms", disableAssetIconsInDms).apply();
    }

    public void setDisableCallOption(String disableCallOption) {
        mPref.edit().putString("disable_call_option", disableCallOption).apply();
    }

    /**
     * Writes disable_catalog in lower case. The tab flag uses disable_Catalog, a separate entry.
     */
    public void setDisableCatalogPermission(String disableCatalogPermission) {
        mPref.edit().putString("disable_catalog", disableCatalogPermission).apply();
    }

    public void setDisableCatalogProdsInIndents(String disableCatalogProdsInIndents) {
        mPref.edit().putString("disableCatagoryOnIndentScreen", disableCatalogProdsInIndents).apply();
    }

    public void setDisableCatalogTab(String disableCatalogTab) {
        mPref.edit().putString("disable_Catalog", disableCatalogTab).apply();
    }

    public void setDisableCustomerDuesInDelivery(String disableCustomerDuesInDelivery) {
        mPref.edit().putString("pref_disable_customer_dues_delivery", disableCustomerDuesInDelivery).apply();
    }

    public void setDisableCustomerTab(String disableCustomerTab) {
        mPref.edit().putString("disableCustomerTab", disableCustomerTab).apply();
    }

    public void setDisableDelProdTabSupplyDropdown(String disableDelProdTabSupplyDropdown) {
        mPref.edit().putString("disableDelProdTabSupplyDropdown", disableDelProdTabSupplyDropdown).apply();
    }

    public void setDisableDelivertTab(String disableDelivertTab) {
        mPref.edit().putString("disable_Dilavery_Tab", disableDelivertTab).apply();
    }

    public void setDisableDeliveryCashPayment(String disableDeliveryCashPayment) {
        mPref.edit().putString("disable_delivery_cash_payments", disableDeliveryCashPayment).apply();
    }

    public void setDisableDigitalSignature(String disableDigitalSignature) {
        mPref.edit().putString("pref_disable_digital_signature", disableDigitalSignature).apply();
    }

    public void setDisableDueTab(String disableDueTab) {
        mPref.edit().putString("disable_Due_Tab", disableDueTab).apply();
    }

    /**
     * updateProfileDetails passes "" here for each feature entry, while
     * setMultiSupplierPermissions passes the entry's value.
     */
    public void setDisableEditSecConsolidatedIndent(String disableEditSecConsolidatedIndent) {
        mPref.edit().putString("editSecConsolidatedIndent", disableEditSecConsolidatedIndent).apply();
    }

    public void setDisableFFaAutoStopService(String disableFFaAutoStopService) {
        mPref.edit().putString("pref_disable_ffaAutoStop", disableFFaAutoStopService).apply();
    }

    public void setDisableFabInDmsOrds(String disableFabInDmsOrds) {
        mPref.edit().putString("pref_disable_fab_in_dms", disableFabInDmsOrds).apply();
    }

    public void setDisableFeebackInMyAccount(String disableFeebackInMyAccount) {
        mPref.edit().putString("pref_disable_feedback_myacc", disableFeebackInMyAccount).apply();
    }

    public void setDisableFeedbackTab(String disableFeedbackTab) {
        mPref.edit().putString("disable_Feedback_Tab", disableFeedbackTab).apply();
    }

    public void setDisableGSTInCart(String disableGSTInCart) {
        mPref.edit().putString("disable_GST_InCart", disableGSTInCart).apply();
    }

    public void setDisableInviteTabInMyAccount(String disableInviteTabInMyAccount) {
        mPref.edit().putString("pref_disable_invite_myacc", disableInviteTabInMyAccount).apply();
    }

    public void setDisableMarketWorkIcons(String disableMarketWorkIcons) {
        mPref.edit().putString("pref_disable_market_icons", disableMarketWorkIcons).apply();
    }

    public void setDisableMdDelivery(String disableMdDelivery) {
        mPref.edit().putString("pref_disable_md_delivery", disableMdDelivery).apply();
    }

    public void setDisableNoMilkOnlyDistPPM(String disableNoMilkOnlyDistPPM) {
        mPref.edit().putString("disable_no_milk_only_dist_PPM", disableNoMilkOnlyDistPPM).apply();
    }

    public void setDisableNoOfVisitsDetails(String disableNoOfVisitsDetails) {
        mPref.edit().putString("pref_disable_no_of_visits_details", disableNoOfVisitsDetails).apply();
    }

    public void setDisableNotificationInNavDrawer(String disableNotificationInNavDrawer) {
        mPref.edit().putString("pref_disable_notify_nav_drawer", disableNotificationInNavDrawer).apply();
    }

    public void setDisablePPMPrice(String disablePPMPrice) {
        mPref.edit().putString("DisablePPMprice", disablePPMPrice).apply();
    }

    public void setDisablePeriodInvoice(String disablePeriodInvoice) {
        mPref.edit().putString("disable_period_invoice", disablePeriodInvoice).apply();
    }

    public void setDisablePriceInCatalog(String disablePriceInCatalog) {
        mPref.edit().putString("disable_price_in_catalog", disablePriceInCatalog).apply();
    }

    public void setDisableRechargeinWallet(String disableRechargeinWallet) {
        mPref.edit().putString("disableRechargeinWallet", disableRechargeinWallet).apply();
    }

    public void setDisableRecordTemperature(String disableRecordTemperature) {
        mPref.edit().putString("disableRecordTemperature", disableRecordTemperature).apply();
    }

    public void setDisableSaleQty(String disableSaleQty) {
        mPref.edit().putString("disable_salesQty", disableSaleQty).apply();
    }

    public void setDisableSecurityDeposit(String disableSecurityDeposit) {
        mPref.edit().putString("disable_scurity_deposit", disableSecurityDeposit).apply();
    }

    public void setDisableSubscriptionIcon(String disableSubscriptionIcon) {
        mPref.edit().putString("disable_Subscription_Icon", disableSubscriptionIcon).apply();
    }

    public void setDisableSubscriptionInCatalog(String disableSubscriptionInCatalog) {
        mPref.edit().putString("pref_disable_subscription_incatalog", disableSubscriptionInCatalog).apply();
    }

    public void setDisableSubscriptionInMyAccount(String disableSubscriptionInMyAccount) {
        mPref.edit().putString("pref_disable_subscription_in_myaccount", disableSubscriptionInMyAccount).apply();
    }

    public void setDisableTargetSale(String disableTargetSale) {
        mPref.edit().putString("disable_targetSale", disableTargetSale).apply();
    }

    public void setDisableTrackDelivery(String disableTrackDelivery) {
        mPref.edit().putString("pref_disable_track_delivery", disableTrackDelivery).apply();
    }

    public void setDisableUomInCatalog(String disableUomInCatalog) {
        mPref.edit().putString("disable_uom_in_catalog", disableUomInCatalog).apply();
    }

    public void setDisableUploadLogInNavDrawer(String disableUploadLogInNavDrawer) {
        mPref.edit().putString("pref_uploadlog_nav_drawer", disableUploadLogInNavDrawer).apply();
    }

    public void setDisplayCode(String displayCode) {
        mPref.edit().putString("pref_display_code", displayCode).apply();
    }

    public void setDistrict(String district) {
        mPref.edit().putString("cart_district", district).apply();
    }

    public void setENABLE_PAY_RECEIPTS(String enablePayReceipts) {
        mPref.edit().putString("enablePAYinReceipts", enablePayReceipts).apply();
    }

    public void setENABLE_STOCK_CAPTURE_FOR_MULTISUPPLIER(String enableStockCapture) {
        mPref.edit().putString("Enable_StockCapture_For_MultiSupplier", enableStockCapture).apply();
    }

    public void setEnableAppPayments(String enableAppPayments) {
        mPref.edit().putString("enableAppPayments", enableAppPayments).apply();
    }

    public void setEnableAssetInSeCustomers(String enableAssetInSeCustomers) {
        mPref.edit().putString("pref_enable_asset_inse", enableAssetInSeCustomers).apply();
    }

    public void setEnableAutoPay(String enableAutoPay) {
        mPref.edit().putString("enableAutoPay", enableAutoPay).apply();
    }

    public void setEnableAutoUpdate(String enableAutoUpdate) {
        mPref.edit().putString("enable_auto_update", enableAutoUpdate).apply();
    }

    public void setEnableAverageScreen(String enableAverageScreen) {
        mPref.edit().putString("enableAverageScreen", enableAverageScreen).apply();
    }

    public void setEnableBilledOutlet(String enableBilledOutlet) {
        mPref.edit().putString("EnableBilledOutlets", enableBilledOutlet).apply();
    }

    public void setEnableBottomWalletIcon(String enableBottomWalletIcon) {
        mPref.edit().putString("pref_enable_bottom_wallet", enableBottomWalletIcon).apply();
    }

    public void setEnableBullBatchDeliveries(String enableBullBatchDeliveries) {
        mPref.edit().putString("pref_enable_bbatch_deliveries", enableBullBatchDeliveries).apply();
    }

    public void setEnableCaptureIndentsLocation(String enableCaptureIndentsLocation) {
        mPref.edit().putString("pref_enable_capture_indent_location", enableCaptureIndentsLocation).apply();
    }

    public void setEnableCratesEntry(String enableCratesEntry) {
        mPref.edit().putString("enableCratesEntry", enableCratesEntry).apply();
    }

    public void setEnableCurrentDay(String enableCurrentDay) {
        mPref.edit().putString("enable_current_day", enableCurrentDay).apply();
    }

    public void setEnableCustomerApprovalInApp(String enableCustomerApprovalInApp) {
        mPref.edit().putString("pref_enable_customer_approval_inApp", enableCustomerApprovalInApp).apply();
    }

    public void setEnableDSM(String enableDSM) {
        mPref.edit().putString("enable_dsm", enableDSM).apply();
    }

    public void setEnableDayWiseDeliveries(String enableDayWiseDeliveries) {
        mPref.edit().putString("enableDayWiseDeliveries", enableDayWiseDeliveries).apply();
    }

    public void setEnableDeliveryCustomerImage(String enableDeliveryCustomerImage) {
        mPref.edit().putString("pref_delivery_customer_image", enableDeliveryCustomerImage).apply();
    }

    public void setEnableDeliverySummary(String enableDeliverySummary) {
        mPref.edit().putString("enable_Delivery_Summary", enableDeliverySummary).apply();
    }

    public void setEnableDispatchTime(String enableDispatchTime) {
        mPref.edit().putString("enableDispatchTime", enableDispatchTime).apply();
    }

    public void setEnableDodlaProdDivision(String enableDodlaProdDivision) {
        mPref.edit().putString("enable_dodla_prod_division", enableDodlaProdDivision).apply();
    }

    public void setEnableEditOrDeliveredProducts(String enableEditOrDeliveredProducts) {
        mPref.edit().putString("pref_enable_edit_delivered_prods", enableEditOrDeliveredProducts).apply();
    }

    /**
     * The key includes a leading space, matching getEnableFFASummary.
     */
    public void setEnableFFASummary(String enableFFASummary) {
        mPref.edit().putString(" enable_FFASummary", enableFFASummary).apply();
    }

    public void setEnableFfaOutlier(String enableFfaOutlier) {
        mPref.edit().putString("pref_enable_ffa_outlier", enableFfaOutlier).apply();
    }

    public void setEnableFixedProductSeq(String enableFixedProductSeq) {
        mPref.edit().putString("pref_enable_fixed_prod_seq", enableFixedProductSeq).apply();
    }

    public void setEnableGeoFenceInDms(String enableGeoFenceInDms) {
        mPref.edit().putString("pref_enable_geofencingindms", enableGeoFenceInDms).apply();
    }

    public void setEnableGpsProviderCurrentStatus(String enableGpsProviderCurrentStatus) {
        mPref.edit().putString("pref_gps_provider_current_status", enableGpsProviderCurrentStatus).apply();
    }

    public void setEnableGpsProviderData(String enableGpsProviderData) {
        mPref.edit().putString("PREF_enable_gps_providerdata", enableGpsProviderData).apply();
    }

    public void setEnableHDCOnBoardApprovals(String enableHDCOnBoardApprovals) {
        mPref.edit().putString("pref_enable_hdc_onboard_approvals", enableHDCOnBoardApprovals).apply();
    }

    public void setEnableHDCOnBoardCreation(String enableHDCOnBoardCreation) {
        mPref.edit().putString("pref_enable_hdc_onboard_creation", enableHDCOnBoardCreation).apply();
    }

    public void setEnableHeritageHessIcon(String enableHeritageHessIcon) {
        mPref.edit().putString("heritage_hess_icon", enableHeritageHessIcon).apply();
    }

    public void setEnableITCDashboardDetails(String enableITCDashboardDetails) {
        mPref.edit().putString("pref_itcDashboardDetails", enableITCDashboardDetails).apply();
    }

    public void setEnableITCFeedback(String enableITCFeedback) {
        mPref.edit().putString("pref_enable_itc_feedback", enableITCFeedback).apply();
    }

    public void setEnableLeakageQtyEntry(String enableLeakageQtyEntry) {
        mPref.edit().putString("enableLeakageQtyEntry", enableLeakageQtyEntry).apply();
    }

    public void setEnableLoadedQtyEntry(String enableLoadedQtyEntry) {
        mPref.edit().putString("enableLoadedQtyEntry", enableLoadedQtyEntry).apply();
    }

    public void setEnableLtrConvrsInSubscrption(String subscrptionltrConv) {
        mPref.edit().putString("enable_ltrs_convrsion_subscription", subscrptionltrConv).apply();
    }

    public void setEnableLtrsDisplay(String enableLtrs) {
        mPref.edit().putString("enable_ltrs_display_dashboard", enableLtrs).apply();
    }

    public void setEnableLtrsDisplayDlvry(String enableLtrsDlvry) {
        mPref.edit().putString("enable_ltrs_display_inDelivery", enableLtrsDlvry).apply();
    }

    public void setEnableMDKMFDeliveryScreen(String enableMDKMFDeliveryScreen) {
        mPref.edit().putString("enableMDKMFDeliveryScreen", enableMDKMFDeliveryScreen).apply();
    }

    public void setEnableMobileNoNewFFANote(String enableMobileNoNewFFANote) {
        mPref.edit().putString("pref_enable_mob_new_note", enableMobileNoNewFFANote).apply();
    }

    public void setEnableMultiRouteDateWiseIndents(String enableMultiRouteDateWiseIndents) {
        mPref.edit().putString("pref_route_date_multiindent_details", enableMultiRouteDateWiseIndents).apply();
    }

    public void setEnableMyTeamFeature(String enableMyTeamFeature) {
        mPref.edit().putString("pref_enable_myteam_feature", enableMyTeamFeature).apply();
    }

    public void setEnableNewDeliveryScreen(String enableNewDeliveryScreen) {
        mPref.edit().putString("newDeliveryScreen", enableNewDeliveryScreen).apply();
    }

    public void setEnableNewSalesIcon(String enableNewSalesIcon) {
        mPref.edit().putString("enableNewSalesIcon", enableNewSalesIcon).apply();
    }

    public void setEnablePhotoLocationAddRetailer(String enablePhotoLocationAddRetailer) {
        mPref.edit().putString("pref_photolocation_addretailer", enablePhotoLocationAddRetailer).apply();
    }

    public void setEnablePoEntryInOrderSubmit(String enablePoEntryInOrderSubmit) {
        mPref.edit().putString("pref_enable_po_entry_inorder_submit", enablePoEntryInOrderSubmit).apply();
    }

    public void setEnablePreviousDue(String enablePreviousDue) {
        mPref.edit().putString("enablePreviousDue", enablePreviousDue).apply();
    }

    public void setEnableProductReturns(String enableProductReturns) {
        mPref.edit().putString("enableProductReturns", enableProductReturns).apply();
    }

    public void setEnableProductsCustomerWise(String enableProductsCustomerWise) {
        mPref.edit().putString("pref_enable_prod_cust_wise", enableProductsCustomerWise).apply();
    }

    /**
     * Stores the value under disable_profile_image as received.
     */
    public void setEnableProfileImage(String enableProfileImage) {
        mPref.edit().putString("disable_profile_image", enableProfileImage).apply();
    }

    public void setEnablePromosInCatalog(String enablePromosInCatalog) {
        mPref.edit().putString("pref_enable_promos_incatalog", enablePromosInCatalog).apply();
    }

    public void setEnableRepeatInEditSubcr(String enableRepeatInEditSubcr) {
        mPref.edit().putString("pref_subsc_enableRepeatInEditScreen", enableRepeatInEditSubcr).apply();
    }

    public void setEnableRetailerIndentsView(String enableRetailerIndentsView) {
        mPref.edit().putString("pref_enableRetailer_IndentsView", enableRetailerIndentsView).apply();
    }

    public void setEnableRetailersIndentsEdit(String enableRetailersIndentsEdit) {
        mPref.edit().putString("pref_enable_retailers_indent_edit", enableRetailersIndentsEdit).apply();
    }

    public void setEnableRouteFilterInToday(String enableRouteFilterInToday) {
        mPref.edit().putString("enableRouteFilterInTodaysIndent", enableRouteFilterInToday).apply();
    }

    public void setEnableRouteRestartInApp(String enableRouteRestartInApp) {
        mPref.edit().putString("pref_enable_route_restart_in_app", enableRouteRestartInApp).apply();
    }

    public void setEnableSchemesScreen(String enableSchemesScreen) {
        mPref.edit().putString("enableSchemesScreen", enableSchemesScreen).apply();
    }

    public void setEnableSecConsolidatedInIndentSummary(String enableSecConsolidatedInIndentSummary) {
        mPref.edit().putString("pref_seconday_consolidated_in_indentsummary", enableSecConsolidatedInIndentSummary).apply();
    }

    public void setEnableSecondProdtReturns(String enableSecondProdtReturns) {
        mPref.edit().putString("pref_enable_Second_Prodt_Returns", enableSecondProdtReturns).apply();
    }

    public void setEnableSecondaryInPrimaryUx(String enableSecond) {
        mPref.edit().putString("pref_enable_secondary_in_primaryux", enableSecond).apply();
    }

    public void setEnableStockCapture(String enableStockCapture) {
        mPref.edit().putString("enable_stock_capture", enableStockCapture).apply();
    }

    public void setEnableSubCatSummary(String enableSubCatSummary) {
        mPref.edit().putString("enableSubCatSummary", enableSubCatSummary).apply();
    }

    public void setEnableSupplierWiseOrders(String enableSupplierWiseOrders) {
        mPref.edit().putString("enable_supplierwise_orders", enableSupplierWiseOrders).apply();
    }

    public void setEnableTargetfeature(String enableTargetfeature) {
        mPref.edit().putString("Enable_Target_Feature", enableTargetfeature).apply();
    }

    public void setEnableTransportInCart(String enableTransportInCart) {
        mPref.edit().putString("enableTransporterIncart", enableTransportInCart).apply();
    }

    public void setEnableTravelForms(String enableForms) {
        mPref.edit().putString("pref_enable_travel_forms", enableForms).apply();
    }

    /**
     * The key includes a trailing space, matching getEnableVehicleDetails.
     */
    public void setEnableVehicleDetails(String enableVehicleDetails) {
        mPref.edit().putString("enableVehicleDetails ", enableVehicleDetails).apply();
    }

    public void setEnableVisitedAfterFsrEnd(String enableVisitedAfterFsrEnd) {
        mPref.edit().putString("pref_enable_visited_fsrend", enableVisitedAfterFsrEnd).apply();
    }

    public void setEnableWhatsappIcon(String enableWhatsappIcon) {
        mPref.edit().putString("enable_whatsappIcon", enableWhatsappIcon).apply();
    }

    public void setEnabledNewFeedbackscreen(String enableNewFeedback) {
        // A null argument is ignored and the previous value stays. Only a non-null value, ""
        // included, is stored.
        if (null != enableNewFeedback) {
            mPref.edit().putString("enabled_newFeedbacks_creen", enableNewFeedback).apply();
        }
    }

    public void setEnabledNewTransactionscreen(String newTransaction) {
        mPref.edit().putString("enable_newtransaction_screen", newTransaction).apply();
    }

    public void setEnabledPDFTransactionscreen(String pdfTransaction) {
        // Null is ignored here too, so a profile that supplies null keeps the old value.
        if (null != pdfTransaction) {
            mPref.edit().putString("enabled_PDFTransaction_screen", pdfTransaction).apply();
        }
    }

    public void setEnabledSecondaryConsolidateIndent(String consolidated) {
        // Skips null. setMultiSupplierPermissions and updateProfileDetails do not call this, and
        // clearProfileDetails blanks it with "".
        if (null != consolidated) {
            mPref.edit().putString("enableSecConsolidatedIndent", consolidated).apply();
        }
    }

    /**
     * Stores the base address exactly as given, with no trailing slash added. getEndPointUrl
     * appends its path directly, so the value must end in "/", and null removes the override so
     * the resource default applies again.
     */
    public void setEndPointUrl(String endPointUrl) {
        mPref.edit().putString("pref_settings_endpoint_url", endPointUrl).apply();
    }

    /**
     * Passing null removes the token. Nothing else in this class clears it.
     */
    public void setFCMToken(String fcmToken) {
        mPref.edit().putString("pref_fcm_token", fcmToken).apply();
    }

    public void setFFADeviceIdCheckInDashbaord(String deviceIdCheck) {
        mPref.edit().putString("ffa_deviceId_dashboard_check", deviceIdCheck).apply();
    }

    public void setFFADeviceIdCheckReq(String deviceIdCheck) {
        mPref.edit().putString("ffa_deviceId_check", deviceIdCheck).apply();
    }

    public void setFFAEnableLogging(String enableLogging) {
        mPref.edit().putString("ffa_enable_logging", enableLogging).apply();
    }

    public void setFFAInitatedFrom(String initiatedFrom) {
        mPref.edit().putString("ffa_initiated_from", initiatedFrom).apply();
    }

    /**
     * Uses putInt, so the value must be stored as an int and never as a string.
     */
    public void setFFAPollFrequency(int pollFrequency) {
        mPref.edit().putInt("ffa_poll_frequency", pollFrequency).apply();
    }

    public void setFFAStartedInAnotherDevice(String startedInAnotherDevice) {
        mPref.edit().putString("pref_ffa_startedanotherdevice", startedInAnotherDevice).apply();
    }

    public void setFFAStopConfirmation(String stopConfirmation) {
        mPref.edit().putString("ffa_stop_confirmation", stopConfirmation).apply();
    }

    public void setFFATrackLiveLattitude(String lattitude) {
        mPref.edit().putString("ffa_live_lattitude", lattitude).apply();
    }

    public void setFFATrackLiveLongitude(String longitude) {
        mPref.edit().putString("ffa_live_longitude", longitude).apply();
    }

    public void setFFA_TRUCK_DETAILS(String truckDetails) {
        mPref.edit().putString("ffa_truck_details", truckDetails).apply();
    }

    public void setFFaTripId(String tripId) {
        mPref.edit().putString("pref_trip_id", tripId).apply();
    }

    /**
     * A call from clearProfileDetails happens only when its argument is neither null nor "Y".
     */
    public void setFSRStartStop(String onOrOff) {
        mPref.edit().putString("fsr_start_or_stop", onOrOff).apply();
    }

    public void setFacilityId(String facilityId) {
        mPref.edit().putString("facility_id", facilityId).apply();
    }

    public void setFfaAppNotRunningLogin(String appNotRunningLogin) {
        mPref.edit().putString("pref_app_not_running_show_login", appNotRunningLogin).apply();
    }

    public void setFfaSubjectList(String subjectList) {
        mPref.edit().putString("ffa_subjectlist", subjectList).apply();
    }

    public void setFieldStaffPermission(String staffEnable) {
        mPref.edit().putString("enable_field_staff", staffEnable).apply();
    }

    /**
     * Writes the boolean IsFirstTimeLaunch that isFirstTimeLaunch() reads. It is separate from the
     * string entry that setIsFirstTimeLaunch(String) writes.
     */
    public void setFirstTimeLaunch(boolean isFirstTime) {
        mPref.edit().putBoolean("IsFirstTimeLaunch", isFirstTime).apply();
    }

    public void setFsrCurrentTrackCount(int count) {
        mPref.edit().putInt("track_list_seq_no", count).apply();
    }

    /**
     * commit() removes the old count synchronously on the calling thread before apply() queues the
     * new one, so the key ends up holding count.
     */
    public void setFsrCurrentTrackCountOnStart(int count) {
        mPref.edit().remove("track_list_seq_no").commit();
        mPref.edit().putInt("track_list_seq_no", count).apply();
    }

    public void setFsrDistCalculated(String distCalculated) {
        mPref.edit().putString("distance_calculated", distCalculated).apply();
    }

    /**
     * Same remove-then-put sequence as setFsrCurrentTrackCountOnStart, for the string distance
     * entry.
     */
    public void setFsrDistCalculatedOnStart(String distCalculated) {
        mPref.edit().remove("distance_calculated").commit();
        mPref.edit().putString("distance_calculated", distCalculated).apply();
    }

    public void setFsrDistTravelled(float distTravelled) {
        mPref.edit().putFloat("distance_travelled", distTravelled).apply();
    }

    /**
     * The float entry is removed with a blocking commit and then written with apply(). The final
     * value is distTravelled.
     */
    public void setFsrDistTravelledOnStart(float distTravelled) {
        mPref.edit().remove("distance_travelled").commit();
        mPref.edit().putFloat("distance_travelled", distTravelled).apply();
    }

    public void setFsrEndDistCalculated(float endDist) {
        mPref.edit().putFloat("end_distance_calculated_store", endDist).apply();
    }

    /**
     * Removes the float end-distance entry synchronously, then stores endDist asynchronously.
     */
    public void setFsrEndDistCalculatedOnStart(float endDist) {
        mPref.edit().remove("end_distance_calculated_store").commit();
        mPref.edit().putFloat("end_distance_calculated_store", endDist).apply();
    }

    public void setFsrLastKnownLocation(String lastKnowLoc) {
        mPref.edit().putString("last_location", lastKnowLoc).apply();
    }

    /**
     * Stores the proxy base address unchanged. getGPSEndPointUrl appends the V2 path directly, so
     * the value must end in "/", and updateProfileDetails fills it from each feature entry.
     */
    public void setGPSProxyEndPointURL(String endPointUrl) {
        mPref.edit().putString("pref_gps_endpoint_url", endPointUrl).apply();
    }

    public void setGeoFenceInDeliveryStart(String geoFenceInDeliveryStart) {
        mPref.edit().putString("enable_geo_fence_delivery_start", geoFenceInDeliveryStart).apply();
    }

    public void setGeoFenceRadius(String geoFenceRadius) {
        mPref.edit().putString("pref_geo_fence_radius", geoFenceRadius).apply();
    }

    public void setGpsOutlierDistanceinKM(String outLierDistanceKM) {
        mPref.edit().putString("ffa_gps_outlier_distance_inKM", outLierDistanceKM).apply();
    }

    /**
     * Both edits use apply() and run in call order, so the removal is followed by the put. The
     * entry ends up as gpsdelay.
     */
    public void setGpsOutlierDuration(int gpsdelay) {
        mPref.edit().remove("ffa_gps_outlier_duration").apply();
        mPref.edit().putInt("ffa_gps_outlier_duration", gpsdelay).apply();
    }

    public void setGpsProviderSwitchedOn(String gpsProviderSwitchedOn) {
        mPref.edit().putString("pref_gps_provider_on", gpsProviderSwitchedOn).apply();
    }

    public void setHeritageClapp(String clapp) {
        mPref.edit().putString("is_heritage_clapp", clapp).apply();
    }

    public void setHideCatelogProdDescription(String hidebool) {
        mPref.edit().putString("disable_desc_in_catalog", hidebool).apply();
    }

    public void setHideCratesInIndents(String hideCrates) {
        mPref.edit().putString("pref_hide_crates_in_indents", hideCrates).apply();
    }

    public void setHideRouteFacilityId(String facilityId) {
        mPref.edit().putString("pref_route_facility_id", facilityId).apply();
    }

    public void setHideTotalBalance(String hideBalance) {
        mPref.edit().putString("hide_total_balance", hideBalance).apply();
    }

    public void setHierarchyOption(String hierarchyOp) {
        mPref.edit().putString("pref_hierarchy_option", hierarchyOp).apply();
    }

    public void setHnlDiscountInCart(String enableHnlDiscount) {
        mPref.edit().putString("pref_enable_hnl_discount_in_cart", enableHnlDiscount).apply();
    }

    public void setHnlTravelPolicy(String travelPolicy) {
        mPref.edit().putString("pref_hnl_travel_policy", travelPolicy).apply();
    }

    /**
     * Writes the house number under cart_emailAddress.
     */
    public void setHouseNo(String houseNo) {
        mPref.edit().putString("cart_emailAddress", houseNo).apply();
    }

    public void setIconS3Url(String s3Url) {
        mPref.edit().putString("pref_icon_s3_url", s3Url).apply();
    }

    public void setIconUrl(String iconUrl) {
        mPref.edit().putString("pref_icon_url", iconUrl).apply();
    }

    public void setImageUrl(String imageUrl) {
        mPref.edit().putString("pref_image_url_string", imageUrl).apply();
    }

    public void setIndentLabelName(String indentLabelName) {
        mPref.edit().putString("indentLabelName", indentLabelName).apply();
    }

    public void setIndentRemarks(String remarks) {
        mPref.edit().putString("indentRemarks", remarks).apply();
    }

    public void setIndentScreenType(String indent) {
        mPref.edit().putString("indent_screen", indent).apply();
    }

    public void setIndentSuccessMsg(String successMsg) {
        mPref.edit().putString("indent_success_msg", successMsg).apply();
    }

    public void setIntervalToCheckFFAService(String interval) {
        mPref.edit().putString("pref_intervalToCheckFFAService", interval).apply();
    }

    public void setIsAmountEditable(String amountEdit) {
        mPref.edit().putString("isAmountEditable", amountEdit).apply();
    }

    public void setIsDCSMLogin(String isDCSMLogin) {
        mPref.edit().putString("is_dcsm_login", isDCSMLogin).apply();
    }

    public void setIsDebitAndCreditFromWallet(String debitAndCreditFromWallet) {
        mPref.edit().putString("isDebitAndCreditFromWallet", debitAndCreditFromWallet).apply();
    }

    public void setIsDeliveryInstructionEnable(String isDeliveryInstructionEnable) {
        mPref.edit().putString("isDeliveryInstructionEnable", isDeliveryInstructionEnable).apply();
    }

    public void setIsDistAsstLogin(String asstLogin) {
        mPref.edit().putString("isDistAsstLogin", asstLogin).apply();
    }

    public void setIsDistributor(String isDistributor) {
        mPref.edit().putString("pref_is_distributor", isDistributor).apply();
    }

    public void setIsDueAmountCheck(String dueAmountEdit) {
        mPref.edit().putString("isDueAmountCheck", dueAmountEdit).apply();
    }

    public void setIsEnableCratesStatements(String isEnableCratesStatements) {
        mPref.edit().putString("enable_crates_reconciliation", isEnableCratesStatements).apply();
    }

    public void setIsEnableCustomerStatements(String isEnableCustomerStatements) {
        mPref.edit().putString("enable_customer_statements", isEnableCustomerStatements).apply();
    }

    public void setIsEnableInvoice(String isEnableInvoice) {
        mPref.edit().putString("enable_invoice", isEnableInvoice).apply();
    }

    public void setIsEnableTransactionView(String isEnableTransactionView) {
        mPref.edit().putString("transaction_view", isEnableTransactionView).apply();
    }

    /**
     * Writes the string entry pref_is_first_time_installed. For example, passing "" at logout
     * leaves the boolean isFirstTimeLaunch() result unchanged.
     */
    public void setIsFirstTimeLaunch(String val) {
        mPref.edit().putString("pref_is_first_time_installed", val).apply();
    }

    public void setIsFreshDairyUser(String freshDairyUser) {
        mPref.edit().putString("freshdairy_login", freshDairyUser).apply();
    }

    public void setIsMilkCardCustomer(String isMilkCardCust) {
        mPref.edit().putString("milk_card_customer", isMilkCardCust).apply();
    }

    public void setIsNewCustomerListingScreen(String enableListingScreen) {
        mPref.edit().putString("isNewCustomerListingScreen", enableListingScreen).apply();
    }

    public void setIsOfflineSubEnable(String isOfflineSubscrip) {
        mPref.edit().putString("is_offline_enable", isOfflineSubscrip).apply();
    }

    public void setIsSEIndentSummaryEnabled(String seIndent) {
        mPref.edit().putString("se_delivery_indent_summary", seIndent).apply();
    }

    public void setIsSeondaryDistributor(String isSecondaryDistributor) {
        mPref.edit().putString("pref_is_secondary_distributor", isSecondaryDistributor).apply();
    }

    public void setIsWalkInCustomer(String isWalkInCust) {
        mPref.edit().putString("is_walkin_customer", isWalkInCust).apply();
    }

    public void setIsWalletCustomer(String walletCustomer) {
        mPref.edit().putString("is_prepaid_wallet", walletCustomer).apply();
    }

    public void setIsWalletDatesWiseCustomer(String walletDatesWiseCustomer) {
        mPref.edit().putString("is_walletdatewise_customer", walletDatesWiseCustomer).apply();
    }

    public void setIsawsUrlBVM(String awsUrlBVM) {
        mPref.edit().putString("pref_is_aws_url_bvm", awsUrlBVM).apply();
    }

    public void setIsawsUrlFieldstaff(String awsUrlFieldstaff) {
        mPref.edit().putString("pref_is_aws_url_fieldstaff", awsUrlFieldstaff).apply();
    }

    public void setItcAddCustomerDetails(String itcAddcustomer) {
        mPref.edit().putString("pref_itc_add_customerdetails", itcAddcustomer).apply();
    }

    public void setKautikiDashboardItems(String kautikiItems) {
        mPref.edit().putString("kautiki_dashboard_items", kautikiItems).apply();
    }

    public void setLANG_STRING(String value) {
        mPref.edit().putString("lang_string", value).apply();
    }

    public void setLandMark(String landMark) {
        mPref.edit().putString("cart_landMark", landMark).apply();
    }

    public void setLastRefreshDate(String lastRefreshDate) {
        mPref.edit().putString("lastRefreshDate", lastRefreshDate).apply();
    }

    public void setLastWeekIndentCount(String lastWeekIndentCount) {
        mPref.edit().putString("last_week_day_indent_count", lastWeekIndentCount).apply();
    }

    public void setLoginFacilityId(String facilityId) {
        mPref.edit().putString("login_facilityId", facilityId).apply();
    }

    /**
     * The old name is removed with a synchronous commit before the new one is applied. Passing
     * null leaves the entry absent, so getLoginUsername returns "".
     */
    public void setLoginUsername(String loginUsername) {
        mPref.edit().remove("login_screen_username").commit();
        mPref.edit().putString("login_screen_username", loginUsername).apply();
    }

    public void setManualLink(String manualLink) {
        mPref.edit().putString("pref_manual_link", manualLink).apply();
    }

    public void setMinOrderForFreeDelivery(String minOrdOnline) {
        mPref.edit().putString("pref_min_order_delivery", minOrdOnline).apply();
    }

    public void setMobPermsFacilityId(String mobPermsFacilityId) {
        // Skips null, so updateProfileDetails keeps the previous facility id when the profile's
        // value is null.
        if (null != mobPermsFacilityId) {
            mPref.edit().putString("getmobile_permissions_facilityId", mobPermsFacilityId).apply();
        }
    }

    public void setMobileDeviceInfo(String info) {
        // Skips null, which is why clearProfileDetails blanks this entry with "".
        if (null != info) {
            mPref.edit().putString("mobile_device_info", info).apply();
        }
    }

    public void setMultiSupplierFacilityId(String supplierFacility) {
        mPref.edit().putString("supplier_facilityid", supplierFacility).apply();
    }

    // Stores the feature permissions of each supplier in the list; later entries overwrite earlier ones.
    public void setMultiSupplierPermissions(List<DisableFeatureDetails> permiList) {

        // Each entry writes the same keys, so for a list of two suppliers the second one's values
        // end up stored. An empty list changes nothing, and a null list throws
        // NullPointerException. Unlike updateProfileDetails, this leaves the field-staff
        // permission, the device-id checks and the user identity entries untouched.
        for (int i = 0; i < permiList.size(); i++) {

            // The four private screen-permission setters are reached here as well as from
            // updateProfileDetails, so whichever of the two runs last decides these entries.
            setCreateCustomerPerm(permiList.get(i).getDisableCreateCustomer());
            setEditCustomerPerm(permiList.get(i).getDisableEditCustomer());
            setCreateInvoicePerm(permiList.get(i).getDisableCreateInvoice());
            setPaymentScreenPerm(permiList.get(i).getDisablePaymentFeature());
            setReceiptScreenPerm(permiList.get(i).getDisableReceiptstFeature());
            setTransactionScreenPerm(permiList.get(i).getDisableTransactionsFeature());
            setSupplierScreenPerm(permiList.get(i).getDisableSuppliersFeature());
            setIndentScreenType(permiList.get(i).getIndentScreenType());

            setPREF_DISABLE_PAY_NOW_OPTION(permiList.get(i).getDisablePaynow());
            // The transactions, invoice and receipt feature values each feed two entries: the
            // screen permission above and the dashboard option here.
            setPREF_DISABLE_TRANSACTIONS_OPTION(permiList.get(i).getDisableTransactionsFeature());
            setPREF_DISABLE_INVOICE_OPTION(permiList.get(i).getDisableCreateInvoice());
            setPREF_DISABLE_RECEIPT_OPTION(permiList.get(i).getDisableReceiptstFeature());
            setPREF_DISABLE_PAUSE_SUPPLY(permiList.get(i).getDisableNoMilk());

            setDELIVERY_OPTION_DISABLE_INDICATOR(permiList.get(i).getDisableDeliveryFeature());

            setUomPerm(permiList.get(i).getEnableUOM());
            setAppInvite(permiList.get(i).getAppInvite());
            setCopyIndent(permiList.get(i).getIsCopyPreviousIndent());
            setDisableCatalogPermission(permiList.get(i).getDisableCatalog());
            // The wallet-supplier flag and the credit limit come only from the permission lists.
            // Logout does not reset them.
            setisWalletSupplier(permiList.get(i).getIsValidWalletSupplier());
            setSupplierCreditLimit(permiList.get(i).getCreditLimitForSupplier());
            setDisableAssetFeature(permiList.get(i).getDisableAssetFeature());

            setIsDueAmountCheck(permiList.get(i).getDueAmountCheck());
            setIsFreshDairyUser(permiList.get(i).getIsFrashDairyUser());
            setEnableBilledOutlet(permiList.get(i).getEnableBilledOutlets());
            setEnableStockCapture(permiList.get(i).getEnableStockCapture());
            setFFA_TRUCK_DETAILS(permiList.get(i).getFfaTruckDetails());
            setDisableSecurityDeposit(permiList.get(i).getDisableSecurityDeposit());
            setAddSecondaryCustomer(permiList.get(i).getAddSecondaryCustomer());
            setEnableCurrentDay(permiList.get(i).getEnableCurrentday());
            setDisablePeriodInvoice(permiList.get(i).getDisablePeriodInvoice());
            setDisableTargetSale(permiList.get(i).getDisableTarget());
            setDisableSaleQty(permiList.get(i).getDisableSalesQty());
            setIsMilkCardCustomer(permiList.get(i).getIsMilkCartcustomer());
            setPricewithGSTforCart(permiList.get(i).getPricewithGSTforCart());
            setENABLE_PAY_RECEIPTS(permiList.get(i).getEnablePAYinReceipts());

            setEnableTargetfeature(permiList.get(i).getIsTargetFeatureEnable());
            setDisableCatalogTab(permiList.get(i).getDisableCatalogTab());
            setDisableSubscriptionIcon(permiList.get(i).getDisableSubsctionIcon());
            setLastWeekIndentCount(permiList.get(i).getLastIndentCount());

            setEnabledNewTransactionscreen(permiList.get(i).getEnabledNewTransactionscreen());
            setIndentRemarks(permiList.get(i).getIndentRemarks());
            setDisablePPMPrice(permiList.get(i).getDisablePPMPrice());
            setDisableNoMilkOnlyDistPPM(permiList.get(i).getDisableNoMilkOnlyDistPPM());
            setChoosePaymentOption(permiList.get(i).getChoosePaymentOption());

            setEnableTransportInCart(permiList.get(i).getEnableTransporterInCart());
            // Here the entry's own value is stored, whereas updateProfileDetails always stores ""
            // for this key.
            setDisableEditSecConsolidatedIndent(permiList.get(i).getDisableEditSecConsolidatedIndent());

            setIsOfflineSubEnable(permiList.get(i).getIsOfflineSubscriptionEnable());
            setIsDeliveryInstructionEnable(permiList.get(i).getIsDeliveryInstructionEnable());
            setEnableDayWiseDeliveries(permiList.get(i).getEnableDayWiseDeliveries());
            setEnableLoadedQtyEntry(permiList.get(i).getEnableLoadedQtyEntry());
            setEnableLeakageQtyEntry(permiList.get(i).getEnableLeakageQtyEntry());
            // This copies the entry's value, while updateProfileDetails stores "" for the same
            // key.
            setPPMDisableIndentEditButton(permiList.get(i).getPpmDisableIndentEdit());
            setHeritageClapp(permiList.get(i).getIsHeritageClapp());
            setIsEnableTransactionView(permiList.get(i).getIsEnabledTransactionView());
            setIsEnableCustomerStatements(permiList.get(i).getEnableCustomerStatement());
            setIsEnableCratesStatements(permiList.get(i).getEnableCratesStatement());

            setIsEnableInvoice(permiList.get(i).getEnableInvoice());
            setEnableAverageScreen(permiList.get(i).getEnableAverageScreen());
            setEnableSchemesScreen(permiList.get(i).getEnableSchemesScreen());
            setEnableSubCatSummary(permiList.get(i).getEnableSubCatSummary());
            setEnableDispatchTime(permiList.get(i).getEnableDispatchTime());
            setEnableAppPayments(permiList.get(i).getEnableAppPayments());
            setIndentLabelName(permiList.get(i).getIndentLabelName());
            setIsNewCustomerListingScreen(permiList.get(i).getNewCustomerListingScreen());
            setDisableDelProdTabSupplyDropdown(permiList.get(i).getDisableDelProdTabSupplyDropdown());
            setIsDebitAndCreditFromWallet(permiList.get(i).getIsDebitAndCreditFromWallet());
            setDisableRechargeinWallet(permiList.get(i).getDisableRechargeinWallet());
            setEnableRouteFilterInToday(permiList.get(i).getEnableRouteFilterInToday());
            setPaymentCutOffTime(permiList.get(i).getPaymentcutofftime());
            setShiftTypeMorningEvening(permiList.get(i).getShiftTypeMorningEvening());
            setDisableRecordTemperature(permiList.get(i).getDisableRecordTemperature());
            setIsDistAsstLogin(permiList.get(i).getIsDistAsstLogin());
            setEnablePreviousDue(permiList.get(i).getEnablePreviousDue());
            setCurrenySymbolCode(permiList.get(i).getCurrenySymbolCode());
            setChooseRemarksLabel(permiList.get(i).getChooseRemarksLabel());
            setDeliveryScreenShiftFilter(permiList.get(i).getDeliveryScreenShiftFilter());
            setEnableProfileImage(permiList.get(i).getEnableProfileImage());
            setEnableITCDashboardDetails(permiList.get(i).getItcDashboardDetails());
            setEnableDSM(permiList.get(i).getEnableDMS());
            setDisableCallOption(permiList.get(i).getDisableCallOption());
            setDisableApprovalLayerForCart(permiList.get(i).getDisableApprovalLayerForCart());
            setDisableNotificationInNavDrawer(permiList.get(i).getDisableNotificationInNavDrawer());
            setDisableUploadLogInNavDrawer(permiList.get(i).getDisableUploadLogInNavDrawer());
            setDisableFeebackInMyAccount(permiList.get(i).getDisableFeebackInMyAccount());
            setDisableInviteTabInMyAccount(permiList.get(i).getDisableInviteTabInMyAccount());
            setDisableTrackDelivery(permiList.get(i).getDisableTrackDeliveries());
            setDisableNoOfVisitsDetails(permiList.get(i).getDisableNoOfVisitsDetails());
            setDisableSubscriptionInMyAccount(permiList.get(i).getDisableMyAccountInSubscription());
            setAddAddressProductWise(permiList.get(i).getAddAddressProductsWise());
            setCarModelForAgent(permiList.get(i).getCartModelDashboardForAgents());

            // Fed from the entry's general credit-popup value. updateProfileDetails instead blanks
            // this supplier entry and stores that value under pref_show_credit_balance_popup.
            setShowCreditBalancePopupForSupplier(permiList.get(i).getShowCreditBalancePopup());

        }
    }

    public void setOnAppClearFFATrack(String appTag) {
        mPref.edit().putString("pref_onAppClearFFATrack", appTag).apply();
    }

    public void setOnAppClearDeliveryTrack(String appTag) {
        mPref.edit().putString("pref_onAppClearDeliveryTrack", appTag).apply();
    }

    /**
     * updateProfileDetails fills this from the profile's notification count as a string, and
     * logout blanks it.
     */
    public void setNotificationCount(String value) {
        mPref.edit().putString("pref_enable_notification_count", value).apply();
    }

    public void setProfileFFAStartFromApp(String flag) {
        mPref.edit().putString("profileFFaStartFromApp", flag).apply();
    }


    public void setProfileFFADeviceId(String deviceId) {
        mPref.edit().putString("profileDeviceId", deviceId).apply();
    }

    public void setShowfeedBackSubjectWithCategory(String value) {
        mPref.edit().putString("pref_enable_show_feedback_subject_with_category", value).apply();
    }

    public void setShowLtrKgInIndentSummary(String value) {
        mPref.edit().putString("pref_enable_show_ltr_kg_in_indent_summary", value).apply();
    }

    public void setPayBeforeFlag(String flag) {
        mPref.edit().putString("paybefore_flag", flag).apply();
    }

    public void setPasswordPattern(String pattern) {
        mPref.edit().putString("pref_password_pattern", pattern).apply();
    }

    public void setPasswordComment(String comment) {
        mPref.edit().putString("pref_password_comment", comment).apply();
    }

    public void setRequirePassword(String val) {
        mPref.edit().putString("pref_require_password_change", val).apply();
    }

    public void setVideoLink(String link) {
        mPref.edit().putString("pref_video_link", link).apply();
    }

    // Always stores an empty value, whatever is passed in.
    public void setNEFT_AXIS_RTGS_NUM(String string) {
        mPref.edit().putString("neft_axis_rtgs_num", "").apply();
    }

    // Always stores an empty value, whatever is passed in.
    public void setNEFT_IFSC_CODE(String string) {
        mPref.edit().putString("neft_ifsc_code", "").apply();
    }

    public void setWalletBalance(String walletBalance) {
        mPref.edit().putString("wallet_balance", walletBalance).apply();
    }

    public void setShowWalletScreenBalance(String walletScrBalanceshow) {
        mPref.edit().putString("pref_show_wallet_scr_balance", walletScrBalanceshow).apply();
    }

    public void setWalletInvoiceGen(String value) {
        mPref.edit().putString("pref_walletInvoiceGen", value).apply();
    }

    public void setWalletMinBalance(String minBalance) {
        mPref.edit().putString("wallet_min_balance", minBalance).apply();
    }

    public void setSecurityDepositAmount(String depositAmount) {
        mPref.edit().putString("pref_security_deposit", depositAmount).apply();
    }

    public void setPartyid(String partyId) {
        mPref.edit().putString("party_id", partyId).apply();
    }

    /**
     * Uses putInt, and getUserRole reads it back with a default of 0.
     */
    public void setUserRole(int role) {
        mPref.edit().putInt("pref_user_role", role).apply();
    }

    public void setTenantId(String tenantId) {
        mPref.edit().putString("pref_settings_tenant_id", tenantId).apply();
    }

    public void setRouteFlag(String routeFlag) {
        mPref.edit().putString("pref_route_flag", routeFlag).apply();
    }

    public void setScreenType(String screenType) {
        mPref.edit().putString("screen_type", screenType).apply();
    }

    public void setPaymentCutOffTime(String paymentCutOffTime) {
        mPref.edit().putString("paymentcutofftime", paymentCutOffTime).apply();
    }

    public void setShiftTypeMorningEvening(String isShiftApplicable) {
        mPref.edit().putString("shiftTypeMorningEvening", isShiftApplicable).apply();
    }

    public void setShowCreditBalancePopup(String val) {
        mPref.edit().putString("pref_show_credit_balance_popup", val).apply();
    }

    public void setShowCreditBalancePopupForSupplier(String val) {
        mPref.edit().putString("pref_show_credit_balance_popup_for_supplier", val).apply();
    }

    public void setServerSentLongitude(String serverLong){
        mPref.edit().putString("server_sent_long", serverLong).apply();
    }

    public void setServerSentLattitude(String serverLat){
        mPref.edit().putString("server_sent_lat", serverLat).apply();
    }

    public void setUpdateAssetView(String isDayEnd) {
        mPref.edit().putString("pref_update_asset_view", isDayEnd).apply();
    }

    public void setTrackDistanceDate(String trackDistnaceDate) {
        mPref.edit().putString("distance_tracking_date", trackDistnaceDate).apply();
    }

    public void setNeedLiveTrack(String value) {
        mPref.edit().putString("pref_need_live_track", value).apply();
    }

    public void setNeftAcctNumber(String acctNumber) {
        mPref.edit().putString("pref_neft", acctNumber).apply();
    }

    public void setNeftIfscCode(String ifscCode) {
        mPref.edit().putString("pref_ifsccode", ifscCode).apply();
    }

    public void setPPMDisableIndentEditButton(String value) {
        mPref.edit().putString("ppm_disable_indent_edit", value).apply();
    }

    public void setPPMPartyId(String partyId) {
        mPref.edit().putString("pref_ppm_partyid", partyId).apply();
    }

    public void setPPMToken(String token) {
        mPref.edit().putString("pref_ppm_token", token).apply();
    }

    public void setPPMType(String type) {
        mPref.edit().putString("pref_ppm_type", type).apply();
    }

    public void setPPMUserLoginId(String userLoginId) {
        mPref.edit().putString("pref_ppm_userloginid", userLoginId).apply();
    }

    public void setPREF_DISABLE_INVOICE_OPTION(String value) {
        mPref.edit().putString("disable_agent_cust_dash_board_invoice", value).apply();
    }

    public void setPREF_DISABLE_PAUSE_SUPPLY(String value) {
        mPref.edit().putString("disable_agent_cust_dash_board_pause_supply", value).apply();
    }

    public void setPREF_DISABLE_PAY_NOW_OPTION(String value) {
        mPref.edit().putString("disable_cust_dash_board_pay", value).apply();
    }

    public void setPREF_DISABLE_RECEIPT_OPTION(String value) {
        mPref.edit().putString("disable_agent_cust_dash_board_receipts", value).apply();
    }

    public void setPREF_DISABLE_TRANSACTIONS_OPTION(String value) {
        mPref.edit().putString("disable_cust_dash_board_transactions", value).apply();
    }

    public void setParentRetailedId(String retailerId) {
        mPref.edit().putString("pref_parent_retailer_id", retailerId).apply();
    }

    public void setPaymentCutoff(String cutoff) {
        mPref.edit().putString("pref_payment_cutoff", cutoff).apply();
    }

    public void setPaymentMode(String mode) {
        mPref.edit().putString("payment_mode_type", mode).apply();
    }

    public void setPinCode(String pinCode) {
        mPref.edit().putString("cart_pinCode", pinCode).apply();
    }

    /**
     * Uses putInt, and getPollFrequencyDeliveryServ falls back to 10000 when the entry is absent.
     */
    public void setPollFrequencyDeliveryServ(int frequency) {
        mPref.edit().putInt("pref_poll_freq_delivery_service", frequency).apply();
    }

    public void setPresentUserPartyId(String partyId) {
        mPref.edit().putString("present_user_party_id", partyId).apply();
    }

    public void setPrevGpsOutlierTime(String time) {
        mPref.edit().putString("pref_prev_gps_outliertime", time).apply();
    }

    public void setPreviousLatitude(String latitude) {
        mPref.edit().putString("previous_latitude", latitude).apply();
    }

    public void setPreviousLocTimeInNanoSec(String timeInNanoSec) {
        mPref.edit().putString("prevLocationTimeInNanoSec", timeInNanoSec).apply();
    }

    public void setPreviousLongTime(String time) {
        mPref.edit().putString("previous_long_time", time).apply();
    }

    public void setPreviousLongitude(String longitude) {
        mPref.edit().putString("previous_longitude", longitude).apply();
    }

    public void setPricewithGSTforCart(String value) {
        mPref.edit().putString("Price_with_GSTforCar", value).apply();
    }

    public void setPrimarySecondaryFiltration(String value) {
        mPref.edit().putString("primarySecondaryFilteration", value).apply();
    }

    public void setProfileFFAStartStop(String flag) {
        mPref.edit().putString("profileStartOrStopFlag", flag).apply();
    }

    public void setProfileNavigateAfterIndent(String value) {
        mPref.edit().putString("pref_profile_navigate_after_indent", value).apply();
    }

    public void setReceiptsPaymentId(String paymentId) {
        mPref.edit().putString("pref_receipt_payment_id", paymentId).apply();
    }

    /**
     * One of the two putBoolean setters. Writing the same key as another type would make
     * getRefreshFlag throw ClassCastException.
     */
    public void setRefreshFlag(boolean refresh) {
        mPref.edit().putBoolean("pref_refresh", refresh).apply();
    }

    public void setRequestStopTime(String time) {
        mPref.edit().putString("pref_request_stop_time", time).apply();
    }

    public void setRetailedIdOfCustomer(String retailerId) {
        mPref.edit().putString("pref_customer_retailer_id", retailerId).apply();
    }

    public void setRetailerName(String retailerName) {
        mPref.edit().putString("pref_retailer_name", retailerName).apply();
    }

    public void setRetainCustomerListFilter(String filter) {
        mPref.edit().putString("pref_retain_customer_list_filter", filter).apply();
    }

    public void setRouteId(String routeId) {
        mPref.edit().putString("pref_route_Id", routeId).apply();
    }

    public void setRouteName(String routeName) {
        mPref.edit().putString("pref_route_name", routeName).apply();
    }

    public void setRouteStartTime(String time) {
        mPref.edit().putString("pref_route_start_time", time).apply();
    }

    public void setRouteStopTime(String time) {
        mPref.edit().putString("pref_route_stop_time", time).apply();
    }

    public void setSalesReport(String value) {
        mPref.edit().putString("pref_sales_report", value).apply();
    }

    public void setSeFFAShiftType(String shiftType) {
        mPref.edit().putString("prefSeFffaShiftType", shiftType).apply();
    }

    public void setSecondaryToken(String token) {
        mPref.edit().putString("pref_secondary_token", token).apply();
    }

    public void setSelectedAddress(String address) {
        mPref.edit().putString("cart_selected_address", address).apply();
    }

    public void setSelectedCustomer(String customerId) {
        mPref.edit().putString("pref_selected_customer_id", customerId).apply();
    }

    public void setShipmentBasedNewDelvrScr(String value) {
        mPref.edit().putString("newShipmentBasedNewDelScr", value).apply();
    }

    public void setShowCustomerCode(String value) {
        mPref.edit().putString("pref_show_customercode", value).apply();
    }

    public void setState(String state) {
        mPref.edit().putString("cart_state", state).apply();
    }

    public void setStopLocationBeforeFfaStart(String value) {
        mPref.edit().putString("pref_stop_location_before_ffastart", value).apply();
    }

    public void setSupplierBalance(String balance) {
        mPref.edit().putString("supplier_balance", balance).apply();
    }

    /**
     * Receives the supplier list size as a decimal string from updateProfileDetails.
     */
    public void setSupplierCount(String count) {
        mPref.edit().putString("supplier_count", count).apply();
    }

    public void setSupplierCreditLimit(String creditLimit) {
        mPref.edit().putString("supplier_credit_limit", creditLimit).apply();
    }

    public void setSupplierFacilityId(String facilityId) {
        mPref.edit().putString("supplier_facilityId", facilityId).apply();
    }

    public void setSupplierLoginType(String loginType) {
        mPref.edit().putString("is_supplier_login_type", loginType).apply();
    }

    public void setSupplierName(String supplierName) {
        mPref.edit().putString("pref_supplier_name", supplierName).apply();
    }

    public void setSupplierType(String supplierType) {
        mPref.edit().putString("supplier_type", supplierType).apply();
    }

    public void setUomPerm(String value) {
        mPref.edit().putString("uom_perm", value).apply();
    }

    public void setViewOrderRemarks(String remarks) {
        mPref.edit().putString("view_order_remarks", remarks).apply();
    }

    public void setawsUrlBVM(String url) {
        mPref.edit().putString("pref_awsurl_bvm", url).apply();
    }

    public void setawsUrlFieldstaff(String url) {
        mPref.edit().putString("pref_awsurl", url).apply();
    }

    public void setisWalletSupplier(String value) {
        mPref.edit().putString("is_wallet_supplier", value).apply();
    }

    /**
     * Copies the login, feature-flag and profile data of the given profile
     * into the stored preferences.
     */
    public void updateProfileDetails(ProfileDetails profileDetails) {

        // The profile and its disable-features and supplier-permission lists must be non-null,
        // since their sizes are read without checks. The user login list and the reference list
        // are checked before use.
        ArrayList<UserLoginListModel> userLoginListModels = profileDetails.getUserLoginList();
        // A null or empty login list leaves the stored BVM and PPM entries as they were.
        if (userLoginListModels != null && userLoginListModels.size() > 0) {
            for (int i = 0; i < userLoginListModels.size(); i++) {
                // Element 0 always fills the BVM entries. Every later pass fills the PPM entries
                // from element 1.
                if (i == 0) {
                    setBVMType(userLoginListModels.get(0).getType());
                    setBVMToken(userLoginListModels.get(0).getToken());
                    setBVMUserLoginId(userLoginListModels.get(0).getUserLoginId());
                    setBVMPartyId(userLoginListModels.get(0).getPartyId());
                } else {
                    // The index is fixed at 1 rather than i. With three elements, the third pass
                    // rewrites the PPM entries from element 1 again, and element 2 is never
                    // stored; with one element, the PPM entries are not written.
                    setPPMType(userLoginListModels.get(1).getType());
                    setPPMToken(userLoginListModels.get(1).getToken());
                    setPPMUserLoginId(userLoginListModels.get(1).getUserLoginId());
                    setPPMPartyId(userLoginListModels.get(1).getPartyId());
                }
            }
        }

        // Each feature entry rewrites the same keys, so the last entry's values end up stored. An
        // empty list leaves every feature key unchanged.
        List<DisableFeatureDetails> disableFeatures = profileDetails.getDisableFeaturesList();
        for (int i = 0; i < disableFeatures.size(); i++) {
            setCreateCustomerPerm(disableFeatures.get(i).getDisableCreateCustomer());
            setEditCustomerPerm(disableFeatures.get(i).getDisableEditCustomer());
            setCreateInvoicePerm(disableFeatures.get(i).getDisableCreateInvoice());
            setPaymentScreenPerm(disableFeatures.get(i).getDisablePaymentFeature());
            setReceiptScreenPerm(disableFeatures.get(i).getDisableReceiptstFeature());
            setTransactionScreenPerm(disableFeatures.get(i).getDisableTransactionsFeature());
            setSupplierScreenPerm(disableFeatures.get(i).getDisableSuppliersFeature());
            setIndentScreenType(disableFeatures.get(i).getIndentScreenType());
            setPREF_DISABLE_PAY_NOW_OPTION(disableFeatures.get(i).getDisablePaynow());
            setPREF_DISABLE_TRANSACTIONS_OPTION(disableFeatures.get(i).getDisableTransactionsFeature());
            setPREF_DISABLE_INVOICE_OPTION(disableFeatures.get(i).getDisableCreateInvoice());
            setPREF_DISABLE_RECEIPT_OPTION(disableFeatures.get(i).getDisableReceiptstFeature());
            setPREF_DISABLE_PAUSE_SUPPLY(disableFeatures.get(i).getDisableNoMilk());
            setDELIVERY_OPTION_DISABLE_INDICATOR(disableFeatures.get(i).getDisableDeliveryFeature());
            setUomPerm(disableFeatures.get(i).getEnableUOM());
            setAppInvite(disableFeatures.get(i).getAppInvite());
            setCopyIndent(disableFeatures.get(i).getIsCopyPreviousIndent());
            // Only updateProfileDetails sets the field-staff permission.
            // setMultiSupplierPermissions does not, and logout removes it.
            setFieldStaffPermission(disableFeatures.get(i).getEnableFsr());
            setDisableCatalogPermission(disableFeatures.get(i).getDisableCatalog());
            setisWalletSupplier(disableFeatures.get(i).getIsValidWalletSupplier());
            setSupplierCreditLimit(disableFeatures.get(i).getCreditLimitForSupplier());
            setDisableAssetFeature(disableFeatures.get(i).getDisableAssetFeature());
            setIsDueAmountCheck(disableFeatures.get(i).getDueAmountCheck());
            setIsFreshDairyUser(disableFeatures.get(i).getIsFrashDairyUser());
            setEnableBilledOutlet(disableFeatures.get(i).getEnableBilledOutlets());
            setEnableStockCapture(disableFeatures.get(i).getEnableStockCapture());
            setFFA_TRUCK_DETAILS(disableFeatures.get(i).getFfaTruckDetails());
            setDisableSecurityDeposit(disableFeatures.get(i).getDisableSecurityDeposit());
            setAddSecondaryCustomer(disableFeatures.get(i).getAddSecondaryCustomer());
            setIsOfflineSubEnable(disableFeatures.get(i).getIsOfflineSubscriptionEnable());
            setEnableCurrentDay(disableFeatures.get(i).getEnableCurrentday());
            setDisablePeriodInvoice(disableFeatures.get(i).getDisablePeriodInvoice());
            setDisableTargetSale(disableFeatures.get(i).getDisableTarget());
            setDisableSaleQty(disableFeatures.get(i).getDisableSalesQty());
            // These FFA summary and device-id check entries are written only from the profile, not
            // from the supplier permission list.
            setEnableFFASummary(disableFeatures.get(i).getEnableFFASummary());
            setIsMilkCardCustomer(disableFeatures.get(i).getIsMilkCartcustomer());
            setFFADeviceIdCheckReq(disableFeatures.get(i).getFfaDeviceIdCheckReq());
            setFFADeviceIdCheckInDashbaord(disableFeatures.get(i).getFfaDeviceIdCheckInDashboard());
            setPricewithGSTforCart(disableFeatures.get(i).getPricewithGSTforCart());
            setENABLE_PAY_RECEIPTS(disableFeatures.get(i).getEnablePAYinReceipts());
            setEnableTargetfeature(disableFeatures.get(i).getIsTargetFeatureEnable());

            setDisableCatalogTab(disableFeatures.get(i).getDisableCatalogTab());

            setDisableFeedbackTab(disableFeatures.get(i).getDisableFeedbackTab());
            setDisableDueTab(disableFeatures.get(i).getDisableDueTab());
            setDisableDelivertTab(disableFeatures.get(i).getDisableDilaveryTab());
            setDisableSubscriptionIcon(disableFeatures.get(i).getDisableSubsctionIcon());
            setLastWeekIndentCount(disableFeatures.get(i).getLastIndentCount());
            setEnabledNewTransactionscreen(disableFeatures.get(i).getEnabledNewTransactionscreen());
            setIndentRemarks(disableFeatures.get(i).getIndentRemarks());

            setDisablePPMPrice(disableFeatures.get(i).getDisablePPMPrice());
            setEnableNewDeliveryScreen(disableFeatures.get(i).getNewDeliveryScreen());
            setDisableNoMilkOnlyDistPPM(disableFeatures.get(i).getDisableNoMilkOnlyDistPPM());
            setDisableCustomerTab(disableFeatures.get(i).getDisableCustomerTab());
            setChoosePaymentOption(disableFeatures.get(i).getChoosePaymentOption());
            setIsAmountEditable(disableFeatures.get(i).getIsAmountEditable());
            setEnableTransportInCart(disableFeatures.get(i).getEnableTransporterInCart());
            setEnableVehicleDetails(disableFeatures.get(i).getEnableVehicleDetails());
            // These two setters skip null, so a null from the entry keeps the value stored before.
            setEnabledNewFeedbackscreen(disableFeatures.get(i).getEnabledNewFeedbackscreen());
            setEnabledPDFTransactionscreen(disableFeatures.get(i).getEnabledPDFTransactionscreen());
            // Always "" here, so after a profile update getDisableEditSecConsolidatedIndent
            // returns "" until setMultiSupplierPermissions writes the entry's value.
            setDisableEditSecConsolidatedIndent("");
            setEnableHeritageHessIcon(disableFeatures.get(i).getEnableHess());
            setIsDeliveryInstructionEnable(disableFeatures.get(i).getIsDeliveryInstructionEnable());
            setEnableDayWiseDeliveries(disableFeatures.get(i).getEnableDayWiseDeliveries());
            setEnableLoadedQtyEntry(disableFeatures.get(i).getEnableLoadedQtyEntry());
            setEnableLeakageQtyEntry(disableFeatures.get(i).getEnableLeakageQtyEntry());
            setEnableAutoUpdate(disableFeatures.get(i).getEnableAutoUpdateAPK());
            setFFAStopConfirmation(disableFeatures.get(i).getFfa_stop_confirmation());
            setDeliveryLiveTrackStopConfirmation(disableFeatures.get(i).getDeliveryroute_stop_confirmation());
            setFFAEnableLogging(disableFeatures.get(i).getFfa_enable_logging());
            setHeritageClapp(disableFeatures.get(i).getIsHeritageClapp());
            // Always stores "". Only setMultiSupplierPermissions puts a real value in this entry.
            setPPMDisableIndentEditButton("");
            setIsSEIndentSummaryEnabled(disableFeatures.get(i).getIsIndentSummary());
            setIsEnableTransactionView(disableFeatures.get(i).getIsEnabledTransactionView());
            setIsEnableCustomerStatements(disableFeatures.get(i).getEnableCustomerStatement());
            setIsEnableCratesStatements(disableFeatures.get(i).getEnableCratesStatement());
            setIsEnableInvoice(disableFeatures.get(i).getEnableInvoice());
            setEnableAverageScreen(disableFeatures.get(i).getEnableAverageScreen());
            setEnableSchemesScreen(disableFeatures.get(i).getEnableSchemesScreen());
            setEnableDeliverySummary(disableFeatures.get(i).getEnableDeliverySummary());
            setEnableSubCatSummary(disableFeatures.get(i).getEnableSubCatSummary());
            setEnableDispatchTime(disableFeatures.get(i).getEnableDispatchTime());
            setEnableAppPayments(disableFeatures.get(i).getEnableAppPayments());
            setIndentLabelName(disableFeatures.get(i).getIndentLabelName());
            setIsNewCustomerListingScreen(disableFeatures.get(i).getNewCustomerListingScreen());
            setDisableDelProdTabSupplyDropdown(disableFeatures.get(i).getDisableDelProdTabSupplyDropdown());
            setIsDebitAndCreditFromWallet(disableFeatures.get(i).getIsDebitAndCreditFromWallet());
            setDisableRechargeinWallet(disableFeatures.get(i).getDisableRechargeinWallet());
            setEnableRouteFilterInToday(disableFeatures.get(i).getEnableRouteFilterInToday());
            setPaymentCutOffTime(disableFeatures.get(i).getPaymentcutofftime());
            setShiftTypeMorningEvening(disableFeatures.get(i).getShiftTypeMorningEvening());
            setSeFFAShiftType(disableFeatures.get(i).getSeFFAShiftType());
            setDisableRecordTemperature(disableFeatures.get(i).getDisableRecordTemperature());
            setIsDistAsstLogin(disableFeatures.get(i).getIsDistAsstLogin());
            setEnablePreviousDue(disableFeatures.get(i).getEnablePreviousDue());
            setEnableMDKMFDeliveryScreen(disableFeatures.get(i).getEnableMDKMFDeliveryScreen());

            setDisableDeliveryCashPayment(disableFeatures.get(i).getDisabledeliveryCashPayment());
            setCurrenySymbolCode(disableFeatures.get(i).getCurrenySymbolCode());
            setChooseRemarksLabel(disableFeatures.get(i).getChooseRemarksLabel());
            setDeliveryScreenShiftFilter(disableFeatures.get(i).getDeliveryScreenShiftFilter());
            setEnableDodlaProdDivision(disableFeatures.get(i).getEnableDodlaProdDivision());
            setDisableCatalogProdsInIndents(disableFeatures.get(i).getDisableCatagoryOnIndentScreen());
            setEnableNewSalesIcon(disableFeatures.get(i).getEnableNewSalesIcon());
            setEnableProfileImage(disableFeatures.get(i).getEnableProfileImage());
            // The entry's GPS proxy address becomes the base for getGPSEndPointUrl, and it needs a
            // trailing slash for the path to join correctly.
            setGPSProxyEndPointURL(disableFeatures.get(i).getGpsProxyUrl());
            setEnableSupplierWiseOrders(disableFeatures.get(i).getEnableSupplierWiseOrders());
            setEnableWhatsappIcon(disableFeatures.get(i).getEnableWhatsappIcon());
            setHideTotalBalance(disableFeatures.get(i).getHideTotalBal());
            setAddAddressProductWise(disableFeatures.get(i).getAddAddressProductsWise());
            setPrimarySecondaryFiltration(disableFeatures.get(i).getPrimarySecondaryFilteration());
            setEnableDeliveryCustomerImage(disableFeatures.get(i).getEnableDeliveryCustomerImage());
            setEnableITCDashboardDetails(disableFeatures.get(i).getItcDashboardDetails());
            setShowCustomerCode(disableFeatures.get(i).getShowCustomerCode());
            setEnableDSM(disableFeatures.get(i).getEnableDMS());
            setOnAppClearFFATrack(disableFeatures.get(i).getOnAppClearFFATrack());
            setOnAppClearDeliveryTrack(disableFeatures.get(i).getOnAppClearDeliveryTrack());
            setIntervalToCheckFFAService(disableFeatures.get(i).getIntervalToCheckFFAService());
            setDisableDigitalSignature(disableFeatures.get(i).getDisableDigitalSignature());
            setDisableGSTInCart(disableFeatures.get(i).getDisableGSTInCart());
            setEnableGpsProviderData(disableFeatures.get(i).getEnableGpsProviderData());
            setItcAddCustomerDetails(disableFeatures.get(i).getItcAddCustomerDetails());
            setAddCustomerUploadForms(disableFeatures.get(i).getAddCustomerFormsUpload());
            setAppThemeColorCode(disableFeatures.get(i).getAppThemeColorCode());
            setDisablePriceInCatalog(disableFeatures.get(i).getDisablePriceInCatalog());
            // The header name is blanked on every update, so a name stored earlier through
            // setAppHeaderName is replaced with "".
            setAppHeaderName("");
            setHideRouteFacilityId(disableFeatures.get(i).getHideRouteFacilityId());
            setDisableCallOption(disableFeatures.get(i).getDisableCallOption());
            setEnableMyTeamFeature(disableFeatures.get(i).getEnableMyTeamFeature());
            setDisableUomInCatalog(disableFeatures.get(i).getDisableUomInCatalog());
            setHideCatelogProdDescription(disableFeatures.get(i).getHideCatelogProdDescription());
            setDisableApprovalLayerForCart(disableFeatures.get(i).getDisableApprovalLayerForCart());
            setEnableTravelForms(disableFeatures.get(i).getEnableTravelForms());
            setDisableNotificationInNavDrawer(disableFeatures.get(i).getDisableNotificationInNavDrawer());
            setDisableUploadLogInNavDrawer(disableFeatures.get(i).getDisableUploadLogInNavDrawer());
            setDisableFeebackInMyAccount(disableFeatures.get(i).getDisableFeebackInMyAccount());
            setDisableInviteTabInMyAccount(disableFeatures.get(i).getDisableInviteTabInMyAccount());
            setEnableProductsCustomerWise(disableFeatures.get(i).getEnableProductsCustomerWise());
            setDisableTrackDelivery(disableFeatures.get(i).getDisableTrackDeliveries());
            setEnablePromosInCatalog(disableFeatures.get(i).getEnablePromosInCatalog());
            setDisableSubscriptionInCatalog(disableFeatures.get(i).getDisableSubscriptionInCatalog());
            setDisableNoOfVisitsDetails(disableFeatures.get(i).getDisableNoOfVisitsDetails());
            setDisableMdDelivery(disableFeatures.get(i).getDisableMdDelivery());
            setDayMinusOneFromDelivery(disableFeatures.get(i).getDayMinusOneFromDelivery());
            setEnableEditOrDeliveredProducts(disableFeatures.get(i).getEnableEditOrDeliveredProducts());
            setDisableSubscriptionInMyAccount(disableFeatures.get(i).getDisableMyAccountInSubscription());
            setEnableSecConsolidatedInIndentSummary(disableFeatures.get(i).getEnableSecConsolidatedInIndentSummary());
            // Stores the entry's radius string. If the entry supplies null, the key is removed and
            // getGeoFenceRadius falls back to "2000".
            setGeoFenceRadius(disableFeatures.get(i).getGEO_FENCE_RADIUS());
            setEnableGeoFenceInDms(disableFeatures.get(i).getEnableGeoFencingInDMS());
            setProfileNavigateAfterIndent(disableFeatures.get(i).getProfileScreenRedirectAfterIndent());
            setCarModelForAgent(disableFeatures.get(i).getCartModelDashboardForAgents());
            setFFaTripId(disableFeatures.get(i).getTripId());
            setDisableFFaAutoStopService(disableFeatures.get(i).getDisableFfaAutoStopService());
            setAddCustomerwithCustCode(disableFeatures.get(i).getAddCustomerwithCustCode());
            setAddScoutingDetails(disableFeatures.get(i).getAddScoutingDetails());
            setEnableRetailersIndentsEdit(disableFeatures.get(i).getEnableRetailersEdit());
            setEnableCaptureIndentsLocation(disableFeatures.get(i).getCaptureIndentLocation());
            setEnablePayInRetailerScreen(disableFeatures.get(i).getEnablePayInRetailerScreen());
            setEnableRouteRestartInApp(disableFeatures.get(i).getEnableRouteRestartInApp());
            setEnableCustomerApprovalInApp(disableFeatures.get(i).getEnableCustomerApprovalInApp());
            setEnableMobileNoNewFFANote(disableFeatures.get(i).getEnableMobileNoNewFFANote());
            setEnableVisitedAfterFsrEnd(disableFeatures.get(i).getEnableVisitedAfterFsrEnd());
            setShowfeedBackSubjectWithCategory(disableFeatures.get(i).getShowfeedBackSubjectWithCategory());
            setHnlDiscountInCart(disableFeatures.get(i).getHnlDiscountInCart());
            setCartOrderValueFromAPI(disableFeatures.get(i).getCartOrderValueFromAPI());
            setDisableAssetIconsInDms(disableFeatures.get(i).getDisableAssetIconsInDmsProfile());
            setEnableBullBatchDeliveries(disableFeatures.get(i).getEnableBullBatchDeliveries());
            setDisableFabInDmsOrds(disableFeatures.get(i).getDisableFabInDmsOrders());
            setDisableMarketWorkIcons(disableFeatures.get(i).getDisableMarketIcons());
            setFfaAppNotRunningLogin(disableFeatures.get(i).getFfaAppNotRunningShowLogin());
            setEnableAssetInSeCustomers(disableFeatures.get(i).getEnableAssetInSeCustomers());
            setDeliveryEnableLogging(disableFeatures.get(i).getDeliveryEnableLogging());
            setShowLtrKgInIndentSummary(disableFeatures.get(i).getShowLtrKgInIndentSummary());
            setEnableHDCOnBoardApprovals(disableFeatures.get(i).getEnableHDCOnBoardApprovals());
            setEnableHDCOnBoardCreation(disableFeatures.get(i).getEnableHDCOnBoardCreation());
            setDisableCustomerDuesInDelivery(disableFeatures.get(i).getDisableCustomerDuesInDelivery());
            setGeoFenceInDeliveryStart(disableFeatures.get(i).getEnableGeoFenceInDeliveryStart());
            setKautikiDashboardItems(disableFeatures.get(i).getKautukidashboarditems());
            setViewOrderRemarks(disableFeatures.get(i).getViewOrderRemarks());
            setEnableFfaOutlier(disableFeatures.get(i).getEnableFfaOutlier());
            setGpsOutlierDistanceinKM(disableFeatures.get(i).getGpsOutlierDistanceinKM());
            setRetainCustomerListFilter(disableFeatures.get(i).getRetainCustomerListFilters());
            setEnableITCFeedback(disableFeatures.get(i).getEnableITCFeedBack());
            setShowWalletScreenBalance(disableFeatures.get(i).getShowWalletScreenBalance());
            setEnableBottomWalletIcon(disableFeatures.get(i).getEnableBottomWalletIcon());
            setShowCreditBalancePopup(disableFeatures.get(i).getShowCreditBalancePopup());
            setEnablePhotoLocationAddRetailer(disableFeatures.get(i).getPhotoLocationInAddRetailer());
            setCheckLocationManagerRunning(disableFeatures.get(i).getCheckIfLocationManagerRunning());
            setCheckLocationFrequency(disableFeatures.get(i).getCheckLocationFrequency());
            setStopLocationBeforeFfaStart(disableFeatures.get(i).getStopLocationBeforeFfaStart());
            setHnlTravelPolicy(disableFeatures.get(i).getHnlTravelPolicy());
            // Always blanks the supplier credit-popup entry; setMultiSupplierPermissions is the
            // only writer of a real value here.
            setShowCreditBalancePopupForSupplier("");
            setEnableSecondaryInPrimaryUx(disableFeatures.get(i).getEnableSecondaryInPrimaryUx());
            setEnableSecondProdtReturns(disableFeatures.get(i).getsecondProdReturns());
        }

        // Example: a list of two suppliers stores "2". Concatenating with "" turns the size into
        // its decimal text.
        setSupplierCount(profileDetails.getSupplierPermissionResponseList().size() + "");
        setPartyId(profileDetails.getPartyId());
        // The naming is crossed: pref_user_name receives getName, and pref_name receives
        // getUserName.
        setUserName(profileDetails.getName());
        setName(profileDetails.getUserName());
        // The same retailer id is written to both the customer retailer entry and the parent
        // retailer entry.
        setRetailedIdOfCustomer(profileDetails.getRetailerId());
        setParentRetailedId(profileDetails.getRetailerId());
        setContactNumber(profileDetails.getContactNumber());
        setUserPermission(profileDetails.getUserFirstPermission());
        // Stored as an int with putInt, so getUserRole returns 0 only when no profile has been
        // stored.
        setUserRole(profileDetails.getUserRole());
        setAtomProductId(profileDetails.getAtomProductId());
        // present_user_party_id gets the same party id as pref_party_id, and neither is cleared at
        // logout.
        setPresentUserPartyId(profileDetails.getPartyId());
        setIconUrl(profileDetails.getIconUrl());
        setMultipleSuppliers(profileDetails.getMultipleSuppliers());
        setAwsKey(profileDetails.getAwsKey());
        setAwsSecretKey(profileDetails.getAwsSecretKey());
        setIconS3Url(profileDetails.getIconS3Url());
        setProfileFFAStartStop(profileDetails.getProfileStartOrStopFlag());
        setProfileFFAStartFromApp(profileDetails.getProfileFFaStartFromApp());
        setProfileFFADeviceId(profileDetails.getProfileDeviceId());

        // The first reference supplies the manual link. The video link is written only when a
        // second reference exists, so with one reference the previous video link stays.
        if (profileDetails.getDOReferenceList() != null && profileDetails.getDOReferenceList().size() > 0) {
            setManualLink(profileDetails.getDOReferenceList().get(0).getManulaLink());
            if (profileDetails.getDOReferenceList().size() > 1) {
                setVideoLink(profileDetails.getDOReferenceList().get(1).getYoutubeLink());
            }
        }

        setSalesReport(profileDetails.getSalesReportForDCSM());
        // Fills the string entry pref_is_first_time_installed, not the boolean IsFirstTimeLaunch.
        setIsFirstTimeLaunch(profileDetails.getIsFirstTimeInstalled());
        setUpdateAssetView(profileDetails.getUpdateAssetView());
        setCartCustomer(profileDetails.getISCartCustomer());

        setShipmentBasedNewDelvrScr(profileDetails.getNewShipmentBasedNewDelScr());
        setSupplierFacilityId(profileDetails.getSuppFacilityId());
        setLoginFacilityId(profileDetails.getLoginFacilityId());
        // Goes through the null-guarded setter, so a null facility id keeps the stored value.
        setMobPermsFacilityId(profileDetails.getFacilityId());
        setRequirePassword(profileDetails.getRequirePasswordChange());
        setNotificationCount(profileDetails.getNotificationCount());
    }
}
