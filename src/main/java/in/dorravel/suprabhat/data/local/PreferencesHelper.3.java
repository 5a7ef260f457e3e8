package in.dorravel.suprabhat.data.local;

import android.content.SharedPreferences;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Singleton, so every caller reads and writes the same SharedPreferences file through this one
 * instance. Keys are plain string literals, and each getter must use exactly the key its setter
 * writes.
 */
@Singleton
public class PreferencesHelper {

    /**
     * Backing store for every value here; each setter commits with apply(), which writes to disk
     * asynchronously.
     */
    private final SharedPreferences mPref;

    /**
     * Private setters are called only from clearProfileDetails in this class, to reset those keys.
     */
    private void setContactNumber(String contactNumber) {
        mPref.edit().putString("pref_user_contact", contactNumber).apply();
    }

    private void setCreateCustomerPerm(String data) {
        mPref.edit().putString("disable_create_customer", data).apply();
    }

    private void setCreateInvoicePerm(String data) {
        mPref.edit().putString("disable_create_invoice", data).apply();
    }

    private void setEditCustomerPerm(String data) {
        mPref.edit().putString("disable_edit_customer", data).apply();
    }

    private void setEnablePayInRetailerScreen(String data) {
        mPref.edit().putString("enable_pay_in_retailer_screen", data).apply();
    }

    private void setMultipleSuppliers(String data) {
        mPref.edit().putString("pref_multi_suppliers", data).apply();
    }

    private void setName(String userName) {
        mPref.edit().putString("pref_name", userName).apply();
    }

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

    private void setUserName(String userName) {
        mPref.edit().putString("pref_user_name", userName).apply();
    }

    private void setUserPermission(String permission) {
        mPref.edit().putString("pref_user_permissions", permission).apply();
    }

    /**
     * Removes every key in the file, including ones clearProfileDetails leaves alone, such as
     * customers_count and the delivery tracking values.
     */
    public void clear() {
        mPref.edit().clear().apply();
    }

    /**
     * Logs the user's profile out while keeping keys not listed here. Passing null to putString
     * removes the key, so null-reset getters fall back to their defaults. Keys reset with "" stay
     * present as empty strings, so a getter whose default is null returns "" afterwards, not null.
     */
    public void clearProfileDetails(String isEnableLocActiOnLogout) {
        // Identity, permissions, API and AWS credentials are removed outright, not blanked.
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
        setNEFT_AXIS_RTGS_NUM(null);
        setNEFT_IFSC_CODE(null);
        setIndentScreenType(null);
        setScreenType(null);
        setPaymentMode(null);
        setFieldStaffPermission(null);
        setAwsKey(null);
        setAwsSecretKey(null);
        setSelectedCustomer(null);

        // From here on, keys are overwritten with "" rather than removed.
        setRouteFlag("");
        setRouteStopTime("");
        setRouteStartTime("");
        setHierarchyOption("");
        setRequestStopTime("");
        setIsFirstTimeLaunch("");
        setSalesReport("");
        setUpdateAssetView("");
        setDisableAssetFeature("");
        setPayBeforeFlag("");
        setIsWalletDatesWiseCustomer("");
        setIsWalkInCustomer("");
        setIndentSuccessMsg("");
        setIsDCSMLogin("");
        setRetailerName("");
        setNeftAcctNumber("");
        setNeftIfscCode("");
        setFfaSubjectList("");
        setWalletInvoiceGen("");

        // Cart delivery address fields, blanked so the next user's cart does not start with this
        // address.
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
        setEnabledNewFeedbackscreen("");
        setEnabledPDFTransactionscreen("");
        setIsOfflineSubEnable("");
        setEnabledSecondaryConsolidateIndent("");
        setDisableEditSecConsolidatedIndent("");
        setEnableHeritageHessIcon("");
        // Last live-tracking coordinates are blanked together so a stale latitude is never paired
        // with a fresh longitude.
        setFFATrackLiveLattitude("");
        setFFATrackLiveLongitude("");
        // The FSR start/stop state is cleared only when the flag is present and not "Y". A null
        // flag, or "Y", keeps it, so location activity can carry on past logout.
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
        // Secondary, BVM and PPM tokens and login ids are blanked so no other session stays usable
        // after logout.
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
                // Resets the pay-in-retailer flag through its private setter; no public getter
                // reads this key.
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
        // Stored as "" rather than removed, so getCreateCustomerPerm returns "" afterwards, the
        // same as its default.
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
        setImageUrl("");
    }

    /**
     * Returns null when no token is stored, including after clearProfileDetails removes it.
     * Callers must handle null.
     */
    public String getAPIToken() {
        return mPref.getString("pref_api_token", null);
    }

    public String getAddAddressProductWise() {
        return mPref.getString("pref_add_Address_ProductWise", "");
    }

    public String getAddCustomerUploadForms() {
        return mPref.getString("pref_customer_forms_upload", "");
    }

    public String getAddCustomerwithCustCode() {
        return mPref.getString("pref_add_cust_with_code", "");
    }

    public String getAddScoutingDetails() {
        return mPref.getString("pref_add_scouting_details", "");
    }

    public String getAddSecondaryCustomer() {
        return mPref.getString("add_secondary_customer", "");
    }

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
     * Logs only the key names, so stored tokens and secret keys do not reach the log.
     */
    public void getAllData() {
        // Only the keys are logged; values may hold tokens and secret keys
        Timber.i("All data : " + mPref.getAll().keySet().toString());
    }


    public String getAppHeaderName() {
        return mPref.getString("appHeaderName", "");
    }

    /**
     * Default null; clearProfileDetails removes this key, so it reads null after logout.
     */
    public String getAppInvite() {
        return mPref.getString("app_invite", null);
    }

    public String getAppThemeColorCode() {
        return mPref.getString("theme_color_code", "");
    }


    public String getAtomProductId() {
        return mPref.getString("pref_atom_product_id", null);
    }


    /**
     * AWS credentials are removed on logout and read null until set again.
     */
    public String getAwsKey() {
        return mPref.getString("aws_key", null);
    }

    public String getAwsSecretKey() {
        return mPref.getString("aws_secret_key", null);
    }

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

    public String getCarModelForAgent() {
        return mPref.getString("pref_cart_model_for_agent", "");
    }

    public String getCartCustomer() {
        return mPref.getString("cart_customer", "");
    }


    public String getCartOrderValueFromAPI() {
        return mPref.getString("pref_enable_get_cart_order_value_from_api", "");
    }

    public String getCheckLocationFrequency() {
        return mPref.getString("pref_check_location_frequency", "");
    }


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

    public String getCopyIndent() {
        return mPref.getString("copy_indent", null);
    }


    public String getCountry() {
        return mPref.getString("cart_country", "");
    }

    public String getCreateCustomerPerm() {
        return mPref.getString("disable_create_customer", "");
    }

    public String getCreateInvoicePerm() {
        // Defaults to null, unlike the other permission getters. clearProfileDetails does not
        // reset this key, so it keeps its value across logout.
        return mPref.getString("disable_create_invoice", null);
    }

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
     * Counter kept as an int; only clear() resets it, and 0 means none stored.
     */
    public int getCustomersCount() {
        return mPref.getInt("customers_count", 0);
    }



    /**
     * Key "disable_delivery"; it is not among the keys clearProfileDetails resets.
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


    public String getDayMinusOneFromDelivery() {
        return mPref.getString("pref_day_minus_one_fromDelivery", "");
    }

    public String getDeliveryCharge() {
        return mPref.getString("pref_delivery_charge", null);
    }


    public String getDeliveryEnableLogging() {
        return mPref.getString("pref_enable_delivery_log", "");
    }

    /**
     * Sequence number of the last delivery track point. It is 0 when unset, and it survives
     * clearProfileDetails.
     */
    public int getDeliveryLastTrackCount() {
        return mPref.getInt("delivery_track_list_seq_no", 0);
    }



    public String getDeliveryLiveTrackStopConfirmation() {
        return mPref.getString("delivery_tracking_stop_confirm", "");
    }

    /**
     * String default "0", so it parses as a number even when nothing is stored.
     */
    public String getDeliveryLiveTrackingDistCalculated() {
        return mPref.getString("delivery_distance_calculated", "0");
    }

    /**
     * Stored as a float, while the calculated distance above is a String; the two keys use
     * different types.
     */
    public float getDeliveryLiveTrackingDistTravelled() {
        return mPref.getFloat("delivery_distance_travelled", 0f);
    }


    public String getDeliveryRouteStartFlag() {
        return mPref.getString("pref_deliveryRouteStart", "");
    }


    public String getDeliveryScreenShiftFilter() {
        return mPref.getString("deliveryScreenShiftFilter", "");
    }


    /**
     * Coordinates are stored as Strings and default to null when missing, so callers must
     * null-check before parsing.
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


    public String getDeliveryTrackLong() {
        return mPref.getString("delivery_live_track_LONG", null);
    }


    public String getDeliveryTrackTime() {
        return mPref.getString("delivery_live_track_time", null);
    }


    public String getDeviceIdFromRemoteHost() {
        return mPref.getString("pref_deviceIdFrmRemoteHost", "");
    }


    public String getDisableApprovalLayerForCart() {
        return mPref.getString("disable_approval_layer_for_cart", "");
    }


    /**
     * Default null, but clearProfileDetails writes "", so after logout this returns "" rather than
     * null.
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
     * Key "disable_catalog" (lowercase c) is a different key from "disable_Catalog" read by
     * getDisableCatalogTab. SharedPreferences keys are case-sensitive.
     */
    public String getDisableCatalogPermission() {
        return mPref.getString("disable_catalog", "");
    }


    public String getDisableCatalogProdsInIndents() {
        return mPref.getString("disableCatagoryOnIndentScreen", "");
    }


    /**
     * Key "disable_Catalog"; this is the one clearProfileDetails blanks, not "disable_catalog".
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


    /**
     * The key's spelling must match the one setDisableDelivertTab writes, or the value is never
     * found.
     */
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
     * Default null, yet clearProfileDetails stores "", so callers see null before the first login
     * and "" after a logout.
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


    public String getDisplayCode() {
        return mPref.getString("pref_display_code", null);
    }


    public String getDistrict() {
        return mPref.getString("cart_district", "");
    }

    /**
     * Key "enablePAYinReceipts" is distinct from "enable_pay_in_retailer_screen"; the two flags
     * are stored separately.
     */
    public String getENABLE_PAY_RECEIPTS() {
        return mPref.getString("enablePAYinReceipts", "");
    }


}
