package in.dorravel.suprabhat.data.local;

import android.content.Context;

import androidx.preference.PreferenceManager;
import in.dorravel.suprabhat.injection.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance is shared for the whole object graph, so every caller reads and writes the same
 * preference entries through it.
 */
@Singleton
public class PreferencesHelper {

    /**
     * Fixed at construction like every key below. These strings are the names under which values
     * sit on the device, so changing one leaves the value stored under the old name unreachable.
     */
    private final String PREF_FILE_NAME = "suprabhat_pref_file";

    /**
     * Each key names one entry in a single flat store. Two constants holding the same string would
     * read and overwrite each other's value, so a new key must differ from every existing one.
     */
    private final String PREF_USER_NAME = "pref_user_name";
    private final String PREF_USER_CONTACT = "pref_user_contact";
    private final String PREF_USER_PERMISSIONS = "pref_user_permissions";
    private final String PREF_USER_ROLE = "pref_user_role";

    private final String PREF_MULTIPLE_SUPPLIERS = "pref_multi_suppliers";
    private final String PREF_USER_PARTY_ID = "pref_party_id";
    private final String PREF_USER_ICON_URL = "pref_icon_url";
    private final String PREF_NAME = "pref_name";
    private final String PREF_REFRESH = "pref_refresh";
    private final String PREF_ATOM_PRODUCT_ID = "pref_atom_product_id";
    private final String PREF_CUSTOMER_RETAILER_ID = "pref_customer_retailer_id";
    private final String PREF_PARENT_RETAILER_ID = "pref_parent_retailer_id";
    private final String PREF_SUPPLIER_NAME = "pref_supplier_name";
    /**
     * Keys are matched case-sensitively and exactly, so the capital letter here is part of the
     * stored name and must stay as written.
     */
    private final String PREF_ROUTE_ID = "pref_route_Id";
    private final String PREF_FCM_TOKEN = "pref_fcm_token";
    private final String PREF_API_TOKEN = "pref_api_token";
    private final String PREF_PRESENT_USER_PARTY_ID = "present_user_party_id";
    private final String PREF_API_LOGIN_USERNAME = "login_screen_username";
    private final String PREF_DISABLE_CREATE_CUSTOMER = "disable_create_customer";
    private final String PREF_ENABLE_PAY_IN_RETAILER_SCREEN = "enable_pay_in_retailer_screen";
    private final String PREF_DISABLE_EDIT_CUSTOMER = "disable_edit_customer";
    private final String PREF_DISABLE_CREATE_INVOICER = "disable_create_invoice";
    private final String PREF_INDENT_SCREEN_TYPE = "indent_screen";
    private final String PREF_ENABLE_FSR = "enable_field_staff";
    /**
     * This differs from "disable_Catalog" only by case, so the two are separate entries and
     * setting one has no effect on the other.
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

    private final String PREF_DISABLE_PAY_NOW_OPTION = "disable_cust_dash_board_pay";
    private final String PREF_DISABLE_TRANSACTIONS_OPTION = "disable_cust_dash_board_transactions";
    private final String PREF_DISABLE_RECEIPT_OPTION = "disable_agent_cust_dash_board_receipts";
    private final String PREF_DISABLE_INVOICE_OPTION = "disable_agent_cust_dash_board_invoice";
    /**
     * Key for an account number used for bank transfers. As with the other keys, only the key
     * string is fixed here; the stored value comes from elsewhere.
     */
    private final String NEFT_AXIS_RTGS_NUMBER = "neft_axis_rtgs_num";
    private final String NEFT_IFSC_CODE = "neft_ifsc_code";
    private final String DELIVERY_OPTION_DISABLE_INDICATOR = "disable_delivery";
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
     * The field-staff tracking keys below are kept apart from the delivery tracking keys further
     * down, so both kinds of tracking can hold progress at the same time without overwriting each
     * other.
     */
    private final String FSR_LIVE_TRACKING_DIST_CALC = "distance_calculated";
    private final String FSR_LIVE_TRACKING_DIST_TRVD = "distance_travelled";
    private final String FSR_LIVE_TRACKING_DATE = "distance_tracking_date";
    private final String FSR_LIVE_LAST_KNOWN_LOC = "last_location";
    /**
     * The sequence number lives under its own key, so it survives process restarts together with
     * the other tracking values.
     */
    private final String FSR_LIVE_TRACK_SEQ_ID = "track_list_seq_no";
    private final String FSR_LIVE_END_TRACKING_DIST_CALC = "end_distance_calculated_store";
    private final String FSR_START_OR_STOP = "fsr_start_or_stop";
    private final String PREF_USER_ICON_S3_URL = "pref_icon_s3_url";

    private final String PREF_MINORDER_FOR_DELIVERY = "pref_min_order_delivery";
    private final String PREF_DELIVERY_CHARGE = "pref_delivery_charge";
    private final String CUSTOMERS_COUNT = "customers_count";
    private final String PREF_SELECTED_CUSTOMER = "pref_selected_customer_id";
    private final String PREF_ROUTE_FLAG = "pref_route_flag";
    private final String PREF_ROUTE_START_TIME = "pref_route_start_time";
    private final String PREF_ROUTE_STOP_TIME = "pref_route_stop_time";
    private final String PREF_HIERARCHY_OPTION = "pref_hierarchy_option";
    private final String PREF_REQUEST_STOP_TIME = "pref_request_stop_time";
    private final String PREF_IS_AWSURL_FIELDSTAFF = "pref_is_aws_url_fieldstaff";
    private final String PREF_AWSURL = "pref_awsurl";

    private final String PREF_MANUAL_LINK = "pref_manual_link";
    private final String PREF_VIDEO_LINK = "pref_video_link";
    private final String PREF_IS_FIRST_TIME_INSTALLED = "pref_is_first_time_installed";


    /**
     * The keys ending in _bvm mirror the two keys above under different names, so each pair holds
     * its own value.
     */
    private final String PREF_IS_AWSURL_BVM = "pref_is_aws_url_bvm";
    private final String PREF_AWSURL_BVM = "pref_awsurl_bvm";

    private final String PREF_SALES_REPORT = "pref_sales_report";
    private final String PREF_NEED_LIVE_TRACKING = "pref_need_live_track";
    private final String PREF_UPDATE_ASSET_VIEW = "pref_update_asset_view";
    private final String PREF_DISABLE_ASSETS_SCREEN = "disable_assets_screen";

    /**
     * Delivery-tracking counterparts of the field-staff keys. Each one has the "delivery_" prefix
     * to keep it separate from the key without that prefix.
     */
    private final String DELIVERY_LIVE_TRACKING_DIST_CALC = "delivery_distance_calculated";
    private final String DELIVERY_LIVE_TRACKING_DIST_TRVD = "delivery_distance_travelled";
    private final String DELIVERY_LAST_KNOWN_LOC = "delivery_last_location";
    private final String DELIVERY_LIVE_TRACK_SEQ_ID = "delivery_track_list_seq_no";
    /**
     * Only the latitude key is set in its declaration. The longitude and time keys for the same
     * fix are blank finals assigned in the constructor.
     */
    private final String DELIVERY_LIVE_TRACK_LATT ="delivery_live_track_latt";

    /**
     * Constructed by injection with the context marked by the application-context qualifier. Every
     * blank final key field must be assigned exactly once before this constructor returns,
     * otherwise the class does not compile.
     */
    @Inject
    public PreferencesHelper(@ApplicationContext Context context) {
        // Preference keys for the remaining blank final fields of this class
        DELIVERY_LIVE_TRACK_LONG = "delivery_live_track_LONG";
        // Assignment order among these key fields does not matter. No field is read until the last
        // two statements run.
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
        // Stored names are what lookups match on, not field names. This field's value is the exact
        // string under which existing data is saved, so it stays as it is.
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
        // Mixed-case key strings such as this one are still exact names. "isDueAmountCheck" and
        // "isdueamountcheck" would be different entries.
        PREF_DUEAMOUNTCHECK = "isDueAmountCheck";
        PRE_LAT = "previous_latitude";
        PRE_LNG = "previous_longitude";
        LNG_TIME = "previous_long_time";
        // The key name only marks the value as nanoseconds. Readers and writers of this entry must
        // use the same unit for any time difference to come out right.
        PREF_PREV_LOC_TIME_INNANOSEC = "prevLocationTimeInNanoSec";
        LANG_STRING = "lang_string";
        FRESHDAIRY_USER = "freshdairy_login";
        ENABLE_PAY_RECEIPTS = "enablePAYinReceipts";
        ENABLE_STOCK_CAPTURE = "enable_stock_capture";
        PREF_DISABLE_PAUSE_SUPPLY = "disable_agent_cust_dash_board_pause_supply";
        PREF_DISABLE_SECURITY_DEPOSIT = "disable_scurity_deposit";
        PREF_ADD_SECONDARY_CUSTOMER = "add_secondary_customer";
        PREF_DISABLE_PERIOD_INVOICE = "disable_period_invoice";
        FFA_TRUCK_DETAILS = "ffa_truck_details";
        DRIVER_ROLL_NUMBER = "driver_roll_number";
        PREF_DISABLE_TARGET_SALE = "disable_targetSale";
        PREF_DISABLE_SALE_QTY = "disable_salesQty";
        // The leading space is part of the stored name. A lookup with "enable_FFASummary" without
        // the space reaches a different entry.
        PREF_ENABLE_FFA_SUMMARY = " enable_FFASummary";
        IS_MILKCARD_CUSTOMER = "milk_card_customer";
        FACILITY_ID = "facility_id";
        PARTY_ID = "party_id";
        PREF_FFA_DEVICE_ID_CHECK = "ffa_deviceId_check";
        PREF_FFA_DEVICE_ID_DASHBOARD_CHECK = "ffa_deviceId_dashboard_check";
        // The key string is kept character for character as written. Trimming or correcting it
        // would stop lookups from finding values that are already stored.
        PREF_PRICE_WITH_GSTFORCART = "Price_with_GSTforCar";
        ENABLE_STOCK_CAPTURE_FOR_MULTISUPPLIER = "Enable_StockCapture_For_MultiSupplier";
        ENABLE_TARGET_FEATURE = "Enable_Target_Feature";
        // Case-sensitive twin of "disable_catalog" declared above. The two hold independent
        // values.
        DISABLE_CATALOG_TAB = "disable_Catalog";
        DISABLE_FEEDBACK_TAB = "disable_Feedback_Tab";
        DISABLE_DUE_TAB = "disable_Due_Tab";
        DISABLE_DELIVERY_TAB = "disable_Dilavery_Tab";
        DISABLE_SUBSCRIPTION_ICON = "disable_Subscription_Icon";
        PREF_LAST_WEEK_INDENT_COUNT = "last_week_day_indent_count";
        PREF_ROUTE_NAME = "pref_route_name";
        Enabled_NewTransactionscreen = "enable_newtransaction_screen";
        PREF_MODEL_DEVICE_INFO = "mobile_device_info";
        INDENT_REMARKS = "indentRemarks";
        DISABLEPPMPRICE = "DisablePPMprice";
        LOGIN_FACILITYID = "login_facilityId";
        // "supplier_facilityId" here and "supplier_facilityid" a few lines below differ only by
        // case, so they are two separate entries.
        SUPPLIER_FACILITYID = "supplier_facilityId";
        NEWDELIVERY_SCREEN = "newDeliveryScreen";
        DISABLE_NO_MILK_ONLY_DIST_PPM = "disable_no_milk_only_dist_PPM";
        ENABLE_CRATES_RETURNS = "enableCratesEntry";
        ENABLE_PRODUCTS_RETURNS = "enableProductReturns";
        DISABLE_CUSTOMER_TAB = "disableCustomerTab";
        CHOOSE_PAYMENT_OPTION = "choosePaymentOption";
        ENABLE_TRANSPORTER_INCART = "enableTransporterIncart";
        // The trailing space belongs to the key. Removing it changes which stored entry is read.
        ENABLE_VEHICLEDETAILS = "enableVehicleDetails ";
        // Distinct from the SUPPLIER_FACILITYID key above only by the case of one letter.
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
        // The field name says enable while the stored name says disable. Callers go by the field,
        // and the store goes by this string.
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
        // Token keys for the secondary, BVM and PPM logins each get their own entry, so signing in
        // to one does not replace the token stored for another.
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
        // Only the key is defined here. Its unit and range are set by whoever writes the value.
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
        // The key name states kilometres. A distance compared against this value has to be in the
        // same unit.
        PREF_FFA_OUTLIER_DISTANCE = "ffa_gps_outlier_distance_inKM";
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
        // Reads and writes go to the app's default shared preferences obtained from this context,
        // not to a separately named file. Every key above is a name inside that one store.
        mPref = PreferenceManager.getDefaultSharedPreferences(context);
        // Runs last, after all key fields and mPref are assigned, so anything it reads from this
        // object is already initialized.
        initializeEndPointUrl(context);
    }
}
