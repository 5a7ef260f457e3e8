package in.dorravel.suprabhat.data.local;

import android.content.SharedPreferences;
import in.dorravel.suprabhat.data.model.DisableFeatureDetails;
import java.util.List;
import javax.inject.Singleton;

/**
 * One instance is shared across the app, so every caller reads and writes the same stored values.
 */
@Singleton
public class PreferencesHelper {

    /**
     * Every setter opens its own editor and calls apply(). The new value shows up in memory at
     * once, but the write to disk happens later in the background. Any key string in this class is
     * the stored identity: renaming one makes previously saved values unreachable under the new
     * name.
     */
    private final SharedPreferences mPref;

    // Stores the feature permissions of each supplier in the list; later entries overwrite earlier ones.
    public void setMultiSupplierPermissions(List<DisableFeatureDetails> permiList) {

        // An empty list writes nothing, so every value from an earlier call stays in place. A null
        // list throws before any write. Each entry issues one apply() per setter, and all of them
        // land in the same store. A reader on another thread can therefore see a mix of two
        // entries while the loop runs.
        for (int i = 0; i < permiList.size(); i++) {

            // Permission values are written to the same keys for every entry. Once the loop ends,
            // only the last entry's values remain, even for fields that an earlier entry set and a
            // later entry left null.
            setCreateCustomerPerm(permiList.get(i).getDisableCreateCustomer());
            setEditCustomerPerm(permiList.get(i).getDisableEditCustomer());
            // getDisableCreateInvoice() is also written at the step that stores the invoice
            // dashboard option. Both keys must be updated together, or the two screens will
            // disagree.
            setCreateInvoicePerm(permiList.get(i).getDisableCreateInvoice());
            setPaymentScreenPerm(permiList.get(i).getDisablePaymentFeature());
            // getDisableReceiptstFeature() is stored here and again under the dashboard receipt
            // key further down.
            setReceiptScreenPerm(permiList.get(i).getDisableReceiptstFeature());
            // getDisableTransactionsFeature() feeds both this key and the dashboard transactions
            // key below.
            setTransactionScreenPerm(permiList.get(i).getDisableTransactionsFeature());
            setSupplierScreenPerm(permiList.get(i).getDisableSuppliersFeature());
            setIndentScreenType(permiList.get(i).getIndentScreenType());

            // This group writes under the "disable_..._dash_board_..." keys, which are separate
            // from the screen permission keys above. Some of them take their value from the same
            // getters used earlier.
            setPREF_DISABLE_PAY_NOW_OPTION(permiList.get(i).getDisablePaynow());
            // Repeats the value from the transaction screen permission above, under a second key.
            setPREF_DISABLE_TRANSACTIONS_OPTION(permiList.get(i).getDisableTransactionsFeature());
            // Repeats the create-invoice value from above, under the dashboard invoice key.
            setPREF_DISABLE_INVOICE_OPTION(permiList.get(i).getDisableCreateInvoice());
            // Repeats the receipts value from above, under the dashboard receipt key.
            setPREF_DISABLE_RECEIPT_OPTION(permiList.get(i).getDisableReceiptstFeature());
            // The pause-supply option is driven by getDisableNoMilk(), not by a getter named after
            // pausing.
            setPREF_DISABLE_PAUSE_SUPPLY(permiList.get(i).getDisableNoMilk());

            setDELIVERY_OPTION_DISABLE_INDICATOR(permiList.get(i).getDisableDeliveryFeature());

            setUomPerm(permiList.get(i).getEnableUOM());
            setAppInvite(permiList.get(i).getAppInvite());
            setCopyIndent(permiList.get(i).getIsCopyPreviousIndent());
            setDisableCatalogPermission(permiList.get(i).getDisableCatalog());
            setisWalletSupplier(permiList.get(i).getIsValidWalletSupplier());
            // The credit limit is stored as a String. Any numeric parsing happens wherever the
            // value is read, not here.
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
            setDisableEditSecConsolidatedIndent(permiList.get(i).getDisableEditSecConsolidatedIndent());

            setIsOfflineSubEnable(permiList.get(i).getIsOfflineSubscriptionEnable());
            setIsDeliveryInstructionEnable(permiList.get(i).getIsDeliveryInstructionEnable());
            setEnableDayWiseDeliveries(permiList.get(i).getEnableDayWiseDeliveries());
            setEnableLoadedQtyEntry(permiList.get(i).getEnableLoadedQtyEntry());
            setEnableLeakageQtyEntry(permiList.get(i).getEnableLeakageQtyEntry());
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
            // Writes "paymentcutofftime", which is a separate key from "pref_payment_cutoff" set
            // by setPaymentCutoff. The two do not share a value.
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
            // The getter is getEnableDMS() but the setter is setEnableDSM(). They are paired
            // exactly as written.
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

            // Uses the supplier-specific key, so the value stored through
            // setShowCreditBalancePopup is left untouched.
            setShowCreditBalancePopupForSupplier(permiList.get(i).getShowCreditBalancePopup());

        }
    }

    public void setOnAppClearFFATrack(String appTag) {
        mPref.edit().putString("pref_onAppClearFFATrack", appTag).apply();
    }

    public void setOnAppClearDeliveryTrack(String appTag) {
        mPref.edit().putString("pref_onAppClearDeliveryTrack", appTag).apply();
    }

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
        // The key is written even though nothing useful is passed through. Any earlier value under
        // this key is therefore replaced on every call.
        mPref.edit().putString("neft_axis_rtgs_num", "").apply();
    }

    // Always stores an empty value, whatever is passed in.
    public void setNEFT_IFSC_CODE(String string) {
        // Same as above: every call overwrites the stored IFSC code under this key.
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
     * Stored with putInt, so it must be read back with getInt. Reading this key as another type
     * throws ClassCastException.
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

    /**
     * Also called from the permissions loop, so a later supplier entry replaces a value set here
     * directly.
     */
    public void setPaymentCutOffTime(String paymentCutOffTime) {
        mPref.edit().putString("paymentcutofftime", paymentCutOffTime).apply();
    }

    /**
     * Also called from the permissions loop, which overwrites it with each entry's
     * getShiftTypeMorningEvening().
     */
    public void setShiftTypeMorningEvening(String isShiftApplicable) {
        mPref.edit().putString("shiftTypeMorningEvening", isShiftApplicable).apply();
    }

    /**
     * This key is separate from the supplier variant set inside the permissions loop, so the two
     * can hold different values.
     */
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
        // "pref_neft" is a different key from "neft_axis_rtgs_num", and this setter stores the
        // value it is given.
        mPref.edit().putString("pref_neft", acctNumber).apply();
    }

    public void setNeftIfscCode(String ifscCode) {
        // "pref_ifsccode" is a different key from "neft_ifsc_code", and this setter stores the
        // value it is given.
        mPref.edit().putString("pref_ifsccode", ifscCode).apply();
    }

    /**
     * Also written by the permissions loop from getPpmDisableIndentEdit().
     */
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

    /**
     * Key for the invoice option on the agent customer dashboard. The permissions loop fills it
     * from the create-invoice getter.
     */
    public void setPREF_DISABLE_INVOICE_OPTION(String value) {
        mPref.edit().putString("disable_agent_cust_dash_board_invoice", value).apply();
    }

    /**
     * The permissions loop fills this from getDisableNoMilk().
     */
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

    /**
     * Separate from "paymentcutofftime". Code that reads one of these keys does not see values
     * written to the other.
     */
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
     * Stored with putInt, so it must be read with getInt. The interval value is not range-checked
     * here, so zero or a negative number is stored as given.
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

    /**
     * Nanosecond times are kept as Strings, so ordering or arithmetic on them needs parsing at the
     * reader.
     */
    public void setPreviousLocTimeInNanoSec(String timeInNanoSec) {
        mPref.edit().putString("prevLocationTimeInNanoSec", timeInNanoSec).apply();
    }

    /**
     * Stored as a String, the same as the other "previous_" location values.
     */
    public void setPreviousLongTime(String time) {
        mPref.edit().putString("previous_long_time", time).apply();
    }

    public void setPreviousLongitude(String longitude) {
        mPref.edit().putString("previous_longitude", longitude).apply();
    }

    /**
     * The key is spelled "Price_with_GSTforCar". Readers must use exactly this string, or they
     * will miss the value.
     */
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
     * Stored with putBoolean, so it must be read with getBoolean. Reading it as a String throws
     * ClassCastException.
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
        // The key is spelled "prefSeFffaShiftType" and must be matched exactly on read.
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

    public void setSupplierCount(String count) {
        mPref.edit().putString("supplier_count", count).apply();
    }

    public void setSupplierCreditLimit(String creditLimit) {
        // Also written by the permissions loop, so a direct call here can be overwritten by the
        // next supplier list that is processed.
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
        // Also written by the permissions loop from getEnableUOM().
        mPref.edit().putString("uom_perm", value).apply();
    }

    public void setViewOrderRemarks(String remarks) {
        mPref.edit().putString("view_order_remarks", remarks).apply();
    }

    public void setawsUrlBVM(String url) {
        mPref.edit().putString("pref_awsurl_bvm", url).apply();
    }

    public void setawsUrlFieldstaff(String url) {
        // The field staff URL uses the plain "pref_awsurl" key, and the BVM URL has its own key,
        // so setting one leaves the other unchanged.
        mPref.edit().putString("pref_awsurl", url).apply();
    }

    public void setisWalletSupplier(String value) {
        // Also written by the permissions loop from getIsValidWalletSupplier().
        mPref.edit().putString("is_wallet_supplier", value).apply();
    }
}
