package in.dorravel.suprabhat.data.local;

import android.content.SharedPreferences;
import javax.inject.Singleton;

/**
 * Stores feature toggles and other app settings in the shared preferences.
 */
@Singleton
public class PreferencesHelper {
    /**
     * Every setter writes through this single SharedPreferences instance. Each call opens its own
     * editor, so a sequence of setters is not atomic: another reader can observe a partial update
     * between calls.
     */
    private final SharedPreferences mPref;

    public void setEnableITCFeedback(String enableITCFeedback) {
        // Writes through apply. The in-memory value is visible to readers immediately, and the
        // disk write happens asynchronously, so a process kill right after the call can lose it.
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
        // A null argument leaves the stored value untouched instead of clearing it. Without this
        // guard, putString with null would remove the key.
        if (null != enableNewFeedback) {
            mPref.edit().putString("enabled_newFeedbacks_creen", enableNewFeedback).apply();
        }
    }

    public void setEnabledNewTransactionscreen(String newTransaction) {
        mPref.edit().putString("enable_newtransaction_screen", newTransaction).apply();
    }

    public void setEnabledPDFTransactionscreen(String pdfTransaction) {
        // Null is ignored, so a missing value from the caller keeps the last stored setting.
        if (null != pdfTransaction) {
            mPref.edit().putString("enabled_PDFTransaction_screen", pdfTransaction).apply();
        }
    }

    public void setEnabledSecondaryConsolidateIndent(String consolidated) {
        // Null is ignored and the previous consolidated-indent setting stays in place.
        if (null != consolidated) {
            mPref.edit().putString("enableSecConsolidatedIndent", consolidated).apply();
        }
    }

    public void setEndPointUrl(String endPointUrl) {
        // Unlike the guarded setters above, a null here removes the key, because putString treats
        // null as remove.
        mPref.edit().putString("pref_settings_endpoint_url", endPointUrl).apply();
    }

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

    public void setFFAPollFrequency(int pollFrequency) {
        // Stored as an int, so readers of this key must use getInt.
        mPref.edit().putInt("ffa_poll_frequency", pollFrequency).apply();
    }

    public void setFFAStartedInAnotherDevice(String startedInAnotherDevice) {
        mPref.edit().putString("pref_ffa_startedanotherdevice", startedInAnotherDevice).apply();
    }

    public void setFFAStopConfirmation(String stopConfirmation) {
        mPref.edit().putString("ffa_stop_confirmation", stopConfirmation).apply();
    }

    public void setFFATrackLiveLattitude(String lattitude) {
        // Latitude is kept as a String, so any numeric parsing happens in the reader.
        mPref.edit().putString("ffa_live_lattitude", lattitude).apply();
    }

    public void setFFATrackLiveLongitude(String longitude) {
        // Longitude is kept as a String, as latitude is.
        mPref.edit().putString("ffa_live_longitude", longitude).apply();
    }

    public void setFFA_TRUCK_DETAILS(String truckDetails) {
        mPref.edit().putString("ffa_truck_details", truckDetails).apply();
    }

    public void setFFaTripId(String tripId) {
        mPref.edit().putString("pref_trip_id", tripId).apply();
    }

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

    public void setFirstTimeLaunch(boolean isFirstTime) {
        // Stored as a boolean under a different key from setIsFirstTimeLaunch, which stores a
        // String. The two values are independent and are not kept in sync.
        mPref.edit().putBoolean("IsFirstTimeLaunch", isFirstTime).apply();
    }

    public void setFsrCurrentTrackCount(int count) {
        // Stored as an int under the same key that setFsrCurrentTrackCountOnStart resets.
        mPref.edit().putInt("track_list_seq_no", count).apply();
    }

    /**
     * Resets the track sequence counter at the start of a session. Calling setFsrCurrentTrackCount
     * alone would store the same final value; this variant also forces a synchronous disk write of
     * the removal first.
     */
    public void setFsrCurrentTrackCountOnStart(int count) {
        // The remove is committed synchronously, so the old sequence number is gone from disk
        // before the new one is queued. The put then lands through apply, which updates memory at
        // once and disk in the background. The net stored value is always the given count.
        mPref.edit().remove("track_list_seq_no").commit();
        mPref.edit().putInt("track_list_seq_no", count).apply();
    }

    public void setFsrDistCalculated(String distCalculated) {
        // Stored as a String, while the other distance keys in this class hold floats. Readers
        // must match this type.
        mPref.edit().putString("distance_calculated", distCalculated).apply();
    }

    public void setFsrDistCalculatedOnStart(String distCalculated) {
        // Same remove-then-put order as setFsrCurrentTrackCountOnStart. The committed remove
        // blocks the calling thread until written, so avoid calling this on the main thread in
        // tight loops.
        mPref.edit().remove("distance_calculated").commit();
        mPref.edit().putString("distance_calculated", distCalculated).apply();
    }

    public void setFsrDistTravelled(float distTravelled) {
        // Float-typed key, shared with setFsrDistTravelledOnStart.
        mPref.edit().putFloat("distance_travelled", distTravelled).apply();
    }

    public void setFsrDistTravelledOnStart(float distTravelled) {
        // Clears any previously stored float before storing the starting distance. The key must
        // keep being written with putFloat, because reading it with another typed getter throws
        // ClassCastException.
        mPref.edit().remove("distance_travelled").commit();
        mPref.edit().putFloat("distance_travelled", distTravelled).apply();
    }

    public void setFsrEndDistCalculated(float endDist) {
        // Float-typed key, shared with setFsrEndDistCalculatedOnStart.
        mPref.edit().putFloat("end_distance_calculated_store", endDist).apply();
    }

    public void setFsrEndDistCalculatedOnStart(float endDist) {
        // Resets the stored end distance at session start. The key holds a float, so its readers
        // must use getFloat.
        mPref.edit().remove("end_distance_calculated_store").commit();
        mPref.edit().putFloat("end_distance_calculated_store", endDist).apply();
    }

    public void setFsrLastKnownLocation(String lastKnowLoc) {
        mPref.edit().putString("last_location", lastKnowLoc).apply();
    }

    public void setGPSProxyEndPointURL(String endPointUrl) {
        mPref.edit().putString("pref_gps_endpoint_url", endPointUrl).apply();
    }

    public void setGeoFenceInDeliveryStart(String geoFenceInDeliveryStart) {
        mPref.edit().putString("enable_geo_fence_delivery_start", geoFenceInDeliveryStart).apply();
    }

    public void setGeoFenceRadius(String geoFenceRadius) {
        // The radius is stored as text, and callers that need a number must parse it.
        mPref.edit().putString("pref_geo_fence_radius", geoFenceRadius).apply();
    }

    public void setGpsOutlierDistanceinKM(String outLierDistanceKM) {
        // The outlier distance is stored as text, and callers must parse it before doing
        // arithmetic.
        mPref.edit().putString("ffa_gps_outlier_distance_inKM", outLierDistanceKM).apply();
    }

    public void setGpsOutlierDuration(int gpsdelay) {
        // Both the remove and the put go through apply on separate editors. They are applied in
        // call order, so the put wins and the key ends up holding the given int.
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
        // The interval is stored as a String rather than an int, unlike ffa_poll_frequency.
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

    public void setIsFirstTimeLaunch(String val) {
        // String-valued first-launch marker, separate from the boolean key written by
        // setFirstTimeLaunch.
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

    public void setLoginUsername(String loginUsername) {
        // The committed remove runs before the new username is applied. A null loginUsername
        // therefore leaves the key absent, since putString with null also removes it.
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
        // Only non-null facility ids are stored, so an earlier value survives a null update.
        if (null != mobPermsFacilityId) {
            mPref.edit().putString("getmobile_permissions_facilityId", mobPermsFacilityId).apply();
        }
    }

    public void setMobileDeviceInfo(String info) {
        // Only non-null device info is written, and a null keeps the previous entry.
        if (null != info) {
            mPref.edit().putString("mobile_device_info", info).apply();
        }
    }

    public void setMultiSupplierFacilityId(String supplierFacility) {
        mPref.edit().putString("supplier_facilityid", supplierFacility).apply();
    }
}
