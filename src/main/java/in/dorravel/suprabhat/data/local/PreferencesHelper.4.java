package in.dorravel.suprabhat.data.local;

import android.content.SharedPreferences;
import javax.inject.Singleton;

/**
 * Read-only view over one SharedPreferences store. Each getter reads a single fixed key and
 * returns the stored value or that getter's default. Defaults differ on purpose by getter: some
 * return "" and some return null, so callers must check for null only on the getters that use it.
 * A value stored under a key with another type makes SharedPreferences throw ClassCastException.
 */
@Singleton
public class PreferencesHelper {

    /**
     * Fallback base URL, used when no endpoint has been stored under "pref_settings_endpoint_url".
     */
    private String defaultEndPointUrl;
    private final SharedPreferences mPref;

    public String getENABLE_STOCK_CAPTURE_FOR_MULTISUPPLIER() {
        // This and the other flag getters below return the raw stored string; "" means the key was
        // never set.
        return mPref.getString("Enable_StockCapture_For_MultiSupplier", "");
    }

    public String getEditCustomerPerm() {
        // The key names a "disable" flag; the value is returned unchanged, and null means it was
        // never set.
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

    public String getEnableFFASummary() {
        // The key starts with a space and is matched exactly. A value written under
        // "enable_FFASummary" without the space is not seen here.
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

    public String getEnableProfileImage() {
        // The key names a "disable" flag even though the getter name says enable; the stored value
        // is returned unchanged.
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

    public String getEnableTransportInCart() {
        return mPref.getString("enableTransporterIncart", null);
    }

    public String getEnableTravelForms() {
        return mPref.getString("pref_enable_travel_forms", "");
    }

    public String getEnableVehicleDetails() {
        // The key ends with a space and is matched exactly. Writers must use the same string,
        // trailing space included.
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

    public String getEnabledNewFeedbackscreen() {
        // The key is matched exactly as written, "enabled_newFeedbacks_creen".
        return mPref.getString("enabled_newFeedbacks_creen", "");
    }

    public String getEnabledNewTransactionscreen() {
        return mPref.getString("enable_newtransaction_screen", "");
    }

    public String getEnabledPDFTransactionscreen() {
        return mPref.getString("enabled_PDFTransaction_screen", "");
    }

    public String getEnabledSecondaryConsolidateIndent() {
        return mPref.getString("enableSecConsolidatedIndent", "");
    }

    /**
     * @return The base Endpoint URL
     */
    public String getEndPointUrl() {
        return mPref.getString("pref_settings_endpoint_url", defaultEndPointUrl) + "rest/suprabhat/" + "V2" + "/";
    }

    /**
     * @return The base Endpoint URL without a trailing slash
     */
    public String getEndPointUrlForImages() {
        // Same key and fallback as getEndPointUrl(), but with no version path appended.
        String endPoint = mPref.getString("pref_settings_endpoint_url", defaultEndPointUrl);
        if (endPoint.endsWith("/")) {
            endPoint = endPoint.substring(0, endPoint.length() - 1);
        }
        return endPoint;
    }

    /**
     * @return The base Endpoint URL for version 3
     */
    public String getEndPointUrlV3() {
        return mPref.getString("pref_settings_endpoint_url", defaultEndPointUrl) + "rest/suprabhat/" + "V3" + "/";
    }

    public String getFCMToken() {
        // Default is null until a token is stored.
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

    public int getFFAPollFrequency() {
        // Default is 10 * 1000 = 10000. The value must have been stored with putInt, because a
        // string stored here makes getInt throw.
        return mPref.getInt("ffa_poll_frequency", 10 * 1000);
    }

    public String getFFAStartedInAnotherDevice() {
        return mPref.getString("pref_ffa_startedanotherdevice", "");
    }

    public String getFFAStopConfirmation() {
        return mPref.getString("ffa_stop_confirmation", "");
    }

    public String getFFATrackLiveLattitude() {
        // Defaults to the string "0" rather than "", so parsing it as a number works when nothing
        // has been stored.
        return mPref.getString("ffa_live_lattitude", "0");
    }

    public String getFFATrackLiveLongitude() {
        // Defaults to the string "0", matching the latitude getter.
        return mPref.getString("ffa_live_longitude", "0");
    }

    public String getFFA_TRUCK_DETAILS() {
        return mPref.getString("ffa_truck_details", "");
    }

    public String getFFaTripId() {
        return mPref.getString("pref_trip_id", "");
    }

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

    public String getFsrDistCalculated() {
        // Stored as a string with default "0". The related distance getters below store floats
        // instead, so each key needs its own matching put call.
        return mPref.getString("distance_calculated", "0");
    }

    public float getFsrDistTravelled() {
        // Float key with default 0. Writing it with putString would make this getFloat throw.
        return mPref.getFloat("distance_travelled", 0);
    }

    public float getFsrEndDistCalculated() {
        return mPref.getFloat("end_distance_calculated_store", 0);
    }

    public String getFsrLastKnownLocation() {
        return mPref.getString("last_location", "");
    }

    public int getFsrLastTrackCount() {
        // Int key; 0 means no sequence number has been stored yet.
        return mPref.getInt("track_list_seq_no", 0);
    }

    public String getGPSEndPointUrl() {
        // Builds on the GPS proxy URL rather than pref_settings_endpoint_url. When no proxy URL is
        // stored, the default "" leaves just the relative path "rest/suprabhat/V2/".
        return getGPSProxyEndPointURL() + "rest/suprabhat/" + "V2" + "/";
    }

    public String getGPSProxyEndPointURL() {
        // Defaults to "" rather than null, so getGPSEndPointUrl() never concatenates "null".
        return mPref.getString("pref_gps_endpoint_url", "");
    }

    public String getGeoFenceInDeliveryStart() {
        return mPref.getString("enable_geo_fence_delivery_start", "");
    }

    public String getGeoFenceRadius() {
        // Numeric value kept as a string, with default "2000"; callers parse it themselves.
        return mPref.getString("pref_geo_fence_radius", "2000");
    }

    public String getGpsOutlierDistanceinKM() {
        // Numeric value kept as a string, with default "180".
        return mPref.getString("ffa_gps_outlier_distance_inKM", "180");
    }

    public int getGpsOutlierDuration() {
        // Unlike the outlier distance above, this is an int key, default 2.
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

    public String getHouseNo() {
        // Reads the key "cart_emailAddress". Whatever stores this value must write under that same
        // key.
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

    public String getIsFirstTimeLaunch() {
        // Default is null, so a caller can tell "never written" apart from any stored value.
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

    public String getIsSeondaryDistributor() {
        return mPref.getString("pref_is_secondary_distributor", null);
    }

    public String getIsWalkInCustomer() {
        return mPref.getString("is_walkin_customer", null);
    }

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

    public String getLANG_STRING() {
        return mPref.getString("lang_string", null);
    }

    public String getLandMark() {
        return mPref.getString("cart_landMark", "");
    }

    public String getLastRefreshDate() {
        // Default is null when no refresh date has been saved.
        return mPref.getString("lastRefreshDate", null);
    }

    public String getLastWeekIndentCount() {
        return mPref.getString("last_week_day_indent_count", "");
    }

    public String getLoginFacilityId() {
        return mPref.getString("login_facilityId", "");
    }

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
        // Key "supplier_facilityid" is separate from "facility_id", "login_facilityId" and
        // "getmobile_permissions_facilityId"; each is read independently.
        return mPref.getString("supplier_facilityid", "");
    }

    public String getMultipleSuppliers() {
        return mPref.getString("pref_multi_suppliers", null);
    }

    public String getNEFT_AXIS_RTGS_NUM() {
        return mPref.getString("neft_axis_rtgs_num", null);
    }

    public String getNEFT_IFSC_CODE() {
        return mPref.getString("neft_ifsc_code", null);
    }

    public String getName() {
        return mPref.getString("pref_name", null);
    }

    public String getNeedLiveTracking() {
        return mPref.getString("pref_need_live_track", null);
    }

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

    public String getPartyId() {
        // Key "pref_party_id", default null. This is a separate entry from getPartyid(), which
        // reads "party_id".
        return mPref.getString("pref_party_id", null);
    }

    public String getPartyid() {
        // Key "party_id", default "". This is a separate entry from getPartyId(); the two are
        // never kept in sync here.
        return mPref.getString("party_id", "");
    }

    public String getPasswordComment() {
        return mPref.getString("pref_password_comment", null);
    }

    public String getPasswordPattern() {
        return mPref.getString("pref_password_pattern", "");
    }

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

    public String getPaymentScreenPerm() {
        return mPref.getString("disable_payment_screen", null);
    }

    public String getPinCode() {
        return mPref.getString("cart_pinCode", "");
    }

    public int getPollFrequencyDeliveryServ() {
        // Same 10000 default and int-only storage rule as getFFAPollFrequency().
        return mPref.getInt("pref_poll_freq_delivery_service", 10 * 1000);
    }

    public String getPresentUserPartyId() {
        // A third party-id key, distinct from both "pref_party_id" and "party_id".
        return mPref.getString("present_user_party_id", null);
    }

    public String getPrevGpsOutlierTime() {
        return mPref.getString("pref_prev_gps_outliertime", "");
    }

    public String getPreviousLatitude() {
        return mPref.getString("previous_latitude", null);
    }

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
        // The key is matched exactly as written, "Price_with_GSTforCar".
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

}
