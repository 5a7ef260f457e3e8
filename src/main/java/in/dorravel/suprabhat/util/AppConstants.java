/*
 * Holds app-wide constant keys and codes, plus mutable static fields that screens share. The final
 * Strings are names under which extras and arguments are stored, and several EXTRA_ and ARG_ pairs
 * use identical strings. The final ints are request codes, role codes, indent-type codes and
 * notification ids. The non-final statics hold runtime state such as selected items, a presenter,
 * feature-flag strings and counters. Any code can read or write them, and they live in memory only
 * while the class is loaded. Four nested interfaces group small int type codes.
 */
package in.dorravel.suprabhat.util;

import android.app.Activity;

import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.MapActivitiesReflectorForDeliveriesModel;
import in.dorravel.suprabhat.data.model.ModelForDeliveryResponse;
import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.data.model.TargetDetailsResponse;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardPresenter;

import java.util.ArrayList;
import java.util.List;

public class AppConstants {
    public static final long SCREEN_LAUNCH_DELAY = 150;
    /**
     * Equals the HTTP 401 Unauthorized status code, so responses can be compared against it.
     */
    public static final int RESPONSE_CODE_UNAUTHORIZED = 401;
    /**
     * Kept as the String "0" rather than a number.
     */
    public static final String DEFAULT_BALANCE = "0";
    /**
     * Non-final and unset, so these are null until some code stores coordinates, and readers must
     * handle null.
     */
    public static String addRetailerLat;
    public static String addRetailerLng;
    public static final String REDIRECTED_FROM_IDENTIFIER = "Redirected_from";
    public static final String PJP_CUSTOMERS_LIST = "pjp_customers_list";
    /**
     * Non-final with an empty default, so readers see "" rather than null until it is assigned.
     */
    public static String REDIRECTED_FROM_IDENTIFIER_VALUE = "";
    /**
     * All request codes declared in this class are distinct, so results can be told apart. This
     * one also fits in 16 bits, which androidx FragmentActivity requires of request codes.
     */
    public static final int CUSTOMER_REDIRECTED_FRAGMENT_REQUEST_CODE = 45678;
    public static final String UPLOAD_CUSTOMER_FORM = "upload_customer_form";
    public static final String UPLOAD_CUSTOMER_PAN = "upload_customer_pan";
    public static final String UPLOAD_CUSTOMER_GST = "upload_customer_gst";
    public static final String UPLOAD_CUSTOMER_AGREEMENT = "upload_customer_agreement";
    public static final String UPLOAD_CUSTOMER_OTHER_DOCUMENT = "upload_customer_other_docs";
    public static final int CREATE_PAYMENT_REQUEST_CODE = 12345;
    public static final int SUPPLIER_PAYMENT_REQUEST_CODE = 5678;
    /**
     * Many EXTRA_ keys share their string with an ARG_ key. For example, EXTRA_SUPPLIER_ID and
     * ARG_SUPPLIER_ID are both "supplier_id", so either constant reads the same entry.
     */
    public static final String EXTRA_SUPPLIER_ID = "supplier_id";
    public static final String EXTRA_CUSTOMER_ID = "customer_id";
    public static final String EXTRA_SUPPLIER_DETAILS = "supplier_details";
    public static final String EXTRA_CUSTOMER_DETAILS = "customer_details";
    public static final String EXTRA_FACILITY_ID = "facility_id";
    public static final String EXTRA_LIST = "list";
    public static final String EXTRA_QUANTITY = "quantity";
    public static final String EXTRA_RETAILER_ID = "retailer_id";
    public static final String EXTRA_SCREEN_TYPE = "screen_type";

    public static final String ARG_SUPPLIER_ID = "supplier_id";
    public static final String ARG_SUPPLIER_DETAILS = "supplier_details";
    public static final String ARG_CUSTOMER_PRODUCT_DETAILS = "customer_product_details";
    public static final String ARG_LAST_WEEK_CUSTOMER_PRODUCT_DETAILS = "last_week_customer_product_details";
    public static final String ARG_LAST_DAY_CUSTOMER_PRODUCT_DETAILS = "last_week_day_product_details";

    public static final String ARG_INDENT_DETAILS_TYPE = "indent_details_type";
    public static final String ARG_RETURN_DETAILS = "return_details";
    public static final String ARG_CUSTOMER_DETAILS = "customer_details";
    public static final String ARG_CUSTOMER_DETAILS_PERSONAL = "customer_details_personal";
    public static final String ARG_RECEIPT_DETAILS = "receiptdetails";
    public static final String ARG_PRODUCT_RETURN_DETAILS = "product_return_details";
    public static final String ARG_PRODUCTS_RETURN_DETAILS = "products_return_details";
    public static final String ARG_CRATES_RETURN_DETAILS = "crates_return_details";

    public static final String ARG_CUSTOMER_ID = "customer_id";

    public static final String ARG_DETAILS = "details";
    public static final String ARG_LIST = "list";
    public static final String ARG_QUANTITY = "quantity";
    public static final String ARG_SCREEN_TYPE = "screen_type";
    public static final String ARG_INVOICE_DETAILS_TYPE = "invoice_details_type";
    public static final String ARG_CUSTOMER_LIST = "customer_list";
    public static final String ARG_RETAILER_ID = "retailer_id";
    public static final String ARG_FILTER_DATE = "filter_date";
    public static final String ARG_INVOICE_DATE = "invoice_date";

    public static final String ARG_ITEM_ID = "item_id";
    public static final String ARG_ITEM_DATE = "item_date";
    public static final String ARG_ITEM_DETAILS = "item_details";


    public static final String EXTRA_ISSUE_DETAILS = "issue_details";

    public static final String ARG_PRODUCTS_LIST = "products_list";
    public static final String ARG_CUSTOMER_IDS = "list_of_ids";
    public static final String ARG_PATTERN_TYPE = "pattern_type";
    public static final String ARG_BALANCE = "balance";
    public static final String ARG_PARTY_ID = "party_id";
    public static final String ARG_PARTY_NAME = "party_name";
    public static final String ARG_AGENT_NAME = "agent_name";
    /**
     * Same string as ARG_FILTER_DATE.
     */
    public static final String EXTRA_FILTER_DATE = "filter_date";
    public static final String ARG_CASHIER_FLAG = "cashier_flag";
    public static final String ARG_BVM_DCSM_FLAG = "bvm_dcsm_flag";


    /**
     * Together with SUPPLIER_PAYMENT_REQUEST_CODE these form the unbroken run 5678 to 5683, so a
     * new code must avoid all six.
     */
    public static final int REGISTRATION_REQUEST_CODE = 5680;
    public static final int INVOICE_RP_REQUEST_CODE = 5679;
    public static final int CHANGE_SUBSCRIPTIONS_REQUEST_CODE = 5681;
    public static final int CUSTOMER_CHANGE_SUBSCRIPTIONS_REQUEST_CODE = 5682;
    public static final int SUPPLIER_CHANGE_SUBSCRIPTIONS_REQUEST_CODE = 5683;
    public static final String SUBJECT_LIST = "subject_list";

    /**
     * Delivery status labels whose exact text, including capitals and spaces, is the value.
     */
    public static final String TO_BE_DELIVERED = "To be delivered";
    public static final String DELIVERED = "Delivered";
    public static final String NOT_DELIVERED = "Not delivered";
    /**
     * Static object slots shared across screens. Each is null until assigned and keeps its value
     * until overwritten.
     */
    public static CustomerWiseBalancesList customerWiseBalancesList;
    public static CustomerWiseBalancesList item_individual;
    public static SupplierDetail item_supplier_individual;
    /**
     * Starts true, so the first read in a new process sees a first login until code sets it false.
     */
    public static boolean IsFirstTimeLogin = true;
    public static CustomerDashboardPresenter customerDashboardPresenter;
    /**
     * Seven permission strings. The USER_ROLE_ block below also has seven non-zero codes.
     */
    public static final String CUSTOMER_PERMISSIONS = "MOB_CUST_DB_VIEW";
    public static final String RETAILER_DMS_PERMISSIONS = "MOB_RTLR_DMS_VIEW";
    public static final String SUPPLIER_PERMISSIONS = "MOB_SUPLR_DB_VIEW";
    public static final String DISTRIBUTOR_PERMISSIONS = "MOB_DISTRIBUTOR_VIEW";
    public static final String CASHIER_PERMISSIONS = "CASHIER_DB_VIEW";
    public static final String BVM_DCSM_PERMISSIONS = "TANKER_DELIVERY_VIEW";
    public static final String AGENT_PERMISSIONS = "MOB_RTLR_DB_VIEW";
    /**
     * Role codes step by 100 from 100 to 700, with 0 for an unknown role, so all of them are
     * distinct.
     */
    public static final int USER_ROLE_AGENT = 100;
    public static final int USER_ROLE_CUSTOMER = 200;
    public static final int USER_ROLE_SUPPLIER = 300;
    public static final int USER_ROLE_DISTRIBUTOR = 400;
    public static final int USER_ROLE_CASHIER = 500;
    public static final int USER_ROLE_BVM_DCSM = 600;
    public static final int USER_RETAILER_DSM_ROLE = 700;
    public static final int USER_ROLE_UNKNOWN = 0;
    public static final int CREATE_INVOICE_REQUEST_CODE = 1999;
    /**
     * Permission request codes 6000 and 6001 are adjacent, so a new one must avoid both.
     */
    public static final int MOBILE_PERMISSION_REQUEST_CODE = 6000;
    public static final int SMS_PERMISSION_REQUEST_CODE = 6001;
    public static final String NEW_SUPPLIER_FOR_CUST = "new_supplier_for_customer";
    public static final String MULTI_SUPPLIER_FACILITYID = "new_supplier_for_customer";
    public static final String SELETED_ROUTE_FILTER = "selected_filter";
    public static final String SELETED_CUSTOMER_FOR_INDENTING = "selected_customer";
    /**
     * The three indent type codes 1000, 10001 and 100001 are distinct and should be compared by
     * value.
     */
    public static final int INDENT_TYPE_MILK = 1000;
    public static final int INDENT_TYPE_CHANGES = 100001;
    public static final int INDENT_TYPE_NO_MILK = 10001;
    public static final String IS_FROM_RETAILER_INDENT_EDIT = "dms_retailers_indent_edit";
    /**
     * Unit names for a time difference. The hours constant sits below the two GPS ones.
     */
    public static final String DIFFERENCE_IN_SECONDS = "seconds";
    public static final String DIFFERENCE_IN_MINUTES = "minutes";
    /**
     * GPS provider state markers, one for off and one for on.
     */
    public static final String GPS_PROVIDER_SWITCHED_OFF = "provider_switched_off";
    public static final String GPS_PROVIDER_SWITCHED = "provider_switched_on";
    public static final String DIFFERENCE_IN_HOURS = "hours";
    /**
     * Starts false and stays false until some code sets it.
     */
    public static boolean justNowPaymentMade = false;
    public static final String UPI_MERCHANT_ID = "1520";
    public static final String UPDATE_ASSET_VIEW = "UPDATE_ASSET_VIEW";
    public static final String LOCATION_FREQUENCY_FOR_LIVE_TRACKING = "location_frequency";
    public static final String SERVER_CALL_FREQUENCY_FOR_LIVE_TRACKING = "server_call_frequency";
    public static Activity context_for_agents;
    /**
     * Stored as the string "0", not an int, so it must be compared with equals.
     */
    public static String agentdashboardfirsttimeanimindicator = "0";
    /**
     * These two lists are null by default, unlike models_for_reflections, which starts as an empty
     * list. Readers must check them for null.
     */
    public static List<TargetDetailsResponse.TodaysList> todaysList = null;
    public static List<TargetDetailsResponse.MonthList> monthList = null;
    public static final int ACTIVITY_RESULT_EDIT_RETAILER = 7077;
    public static final int LOCATION_UPDATE_NOTIFICATION_ID = 123456;
    /**
     * One shared mutable list, so every reader sees additions made anywhere.
     */
    public static ArrayList<MapActivitiesReflectorForDeliveriesModel> models_for_reflections = new ArrayList<>();
    public static ModelForDeliveryResponse.DeliveryMap deliveryMap_start_or_stop;
    public static String isFreshDairy;
    public static final String IS_FROM_DELIVERY="is_from_delivery";
    public static final String IS_FROM_FD_INDENTS_DELIVERY="is_from_freshdairy_indents_delivery";
    public static final String IS_FROM_INDENT_SUMMARY_DELIVERY="is_from_indent_summary_indents_delivery";
    /**
     * Non-final, so any assignment changes the value for every later reader.
     */
    public static String SHIPMENT_TYPE_BOTH ="Both";
    public static String indentScreenType ;
    /**
     * Both sorting selections start at 0 and are shared by every screen that reads them.
     */
    public static int  CUSTOMER_LISTING_SORTING_POSITION = 0;
    public static int CUSTOMER_PRE_POSTPAID_SORTING = 0;
    public static int IsSubscriptionEdit =0;
    public static boolean isSubscriptionEditForFDIndents = false;
    public static final String IS_FROM_FFA_ADDCUSTOMER = "ffa_add_customer";
    /**
     * Int counters or flags that start at 0.
     */
    public static int IsAwsInitialized = 0;
    public static int added_or_updated = 0;
    /**
     * Feature flags are the one-letter strings "Y" and "N". The String flag fields below default
     * to null, which is neither.
     */
    public static final String FEATURE_FLAG_YES = "Y";
    public static final String FEATURE_FLAG_NO = "N";
    /**
     * Non-final key strings, unlike most keys here.
     */
    public static String LATITUDE = "latitude";
    public static String enableFsrFeature;
    public static final int EDIT_CUSTOMER_REQUEST_CODE = 525;
    public static String isLanguageEnable ;
    public static String disableCreateCustomer;
    public static String disableEditCustomer;
    public static String disableCreateInvoice;
    public static String disableReceiptsScreen;
    public static String disableTransactionScreen;
    public static String disablePaymentScreen;
    public static String disableSupplierScreen;
    public static String GPS_FENCING_FACILITYNAME ="Gps_Fencing_Name";
    public static String ILWGF = "isLocationWithInGeoFence";
    /**
     * Starts at 0 and is changed at runtime.
     */
    public static int IS_NEW_CUSTOMERADDED=0;

    /**
     * Interface fields are implicitly public static final, so these are plain int constants
     * grouped by use.
     */
    public interface InvoiceDetailsType {
        int SUPPLIER_PAYMENT = 1, CUSTOMER_RECEIPT = 2, CUSTOMER_PAYMENT = 3;
    }

    /**
     * SubscriptionDetailsType and NoMilkDetailsType both use 1 and 2, so a bare int does not show
     * which group it belongs to.
     */
    public interface SubscriptionDetailsType {
        int SUPPLIER = 1, CUSTOMER = 2;
    }

    public interface NoMilkDetailsType {
        int SUPPLIER = 1, CUSTOMER = 2;
    }

    /**
     * Codes 1 to 3. AGENT here is 1, unrelated to USER_ROLE_AGENT's value of 100.
     */
    public interface CatalogScreenType {
        int AGENT = 1, SUPPLIER = 2, CUSTOMER = 3;
    }
}
