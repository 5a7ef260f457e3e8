package in.dorravel.suprabhat.data.local;

import in.dorravel.suprabhat.data.model.DOReferenceTypes;
import in.dorravel.suprabhat.data.model.DisableFeatureDetails;
import in.dorravel.suprabhat.data.model.ProfileDetails;
import in.dorravel.suprabhat.data.model.UserLoginListModel;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Singleton;

/**
 * A single shared instance of this class holds the stored preferences, so every caller that
 * injects it reads and writes the same values.
 */
@Singleton
public class PreferencesHelper {

    /**
     * Copies the login, feature-flag and profile data of the given profile
     * into the stored preferences.
     */
    public void updateProfileDetails(ProfileDetails profileDetails) {

        // The profile must be non-null. It is dereferenced here before any other check.
        ArrayList<UserLoginListModel> userLoginListModels = profileDetails.getUserLoginList();
        // A null or empty login list skips this block entirely, so the stored BVM and PPM login
        // values keep whatever they held before this call.
        if (userLoginListModels != null && userLoginListModels.size() > 0) {
            for (int i = 0; i < userLoginListModels.size(); i++) {
                // Entry 0 always fills the BVM values. Every later index fills the PPM values from
                // entry 1, not from entry i. With two entries, each set is written once. With
                // three or more, entry 1 is written again on each extra pass, and entries from
                // index 2 onward are never stored.
                if (i == 0) {
                    setBVMType(userLoginListModels.get(0).getType());
                    setBVMToken(userLoginListModels.get(0).getToken());
                    setBVMUserLoginId(userLoginListModels.get(0).getUserLoginId());
                    setBVMPartyId(userLoginListModels.get(0).getPartyId());
                } else {
                    // Only reached when the list has at least two entries, so get(1) is within
                    // range here.
                    setPPMType(userLoginListModels.get(1).getType());
                    setPPMToken(userLoginListModels.get(1).getToken());
                    setPPMUserLoginId(userLoginListModels.get(1).getUserLoginId());
                    setPPMPartyId(userLoginListModels.get(1).getPartyId());
                }
            }
        }

        // This list is not checked for null the way the login list is, so the profile must carry a
        // non-null list or the loop throws a NullPointerException. An empty list runs no passes
        // and leaves every flag below as it was stored before.
        List<DisableFeatureDetails> disableFeatures = profileDetails.getDisableFeaturesList();
        // Each pass writes every flag from entry i, so with several entries the last entry's
        // values are the ones left stored. With entries A and B, every flag ends up with B's
        // value.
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
            // This value, the invoice one below and the receipt one below come from the same
            // getters as the transaction, invoice and receipt screen permissions above. Each pair
            // of stores therefore always holds the same value after this loop.
            setPREF_DISABLE_TRANSACTIONS_OPTION(disableFeatures.get(i).getDisableTransactionsFeature());
            setPREF_DISABLE_INVOICE_OPTION(disableFeatures.get(i).getDisableCreateInvoice());
            setPREF_DISABLE_RECEIPT_OPTION(disableFeatures.get(i).getDisableReceiptstFeature());
            setPREF_DISABLE_PAUSE_SUPPLY(disableFeatures.get(i).getDisableNoMilk());
            setDELIVERY_OPTION_DISABLE_INDICATOR(disableFeatures.get(i).getDisableDeliveryFeature());
            setUomPerm(disableFeatures.get(i).getEnableUOM());
            setAppInvite(disableFeatures.get(i).getAppInvite());
            setCopyIndent(disableFeatures.get(i).getIsCopyPreviousIndent());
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
            setEnabledNewFeedbackscreen(disableFeatures.get(i).getEnabledNewFeedbackscreen());
            setEnabledPDFTransactionscreen(disableFeatures.get(i).getEnabledPDFTransactionscreen());
            // This value is cleared to an empty string on every pass rather than read from the
            // feature entry, so any earlier stored value is overwritten whenever the list is
            // non-empty.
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
            // This value is also set to an empty string on every pass, independent of the feature
            // entry.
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
            // The header name is cleared to an empty string here too, not taken from the profile
            // data.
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
            // The supplier credit balance popup value is cleared to an empty string on each pass,
            // while the general credit balance popup above is read from the entry.
            setShowCreditBalancePopupForSupplier("");
            setEnableSecondaryInPrimaryUx(disableFeatures.get(i).getEnableSecondaryInPrimaryUx());
            setEnableSecondProdtReturns(disableFeatures.get(i).getsecondProdReturns());
        }

        // The supplier count is stored as text by concatenating the list size with an empty
        // string, for example three entries store "3" and an empty list stores "0". The list must
        // be non-null, or size() throws.
        setSupplierCount(profileDetails.getSupplierPermissionResponseList().size() + "");
        // The profile's party id is written both here and as the present user's party id below, so
        // both stores hold the same value after this call.
        setPartyId(profileDetails.getPartyId());
        setUserName(profileDetails.getName());
        setName(profileDetails.getUserName());
        // The same retailer id is written both as the customer's retailer id and as the parent
        // retailer id.
        setRetailedIdOfCustomer(profileDetails.getRetailerId());
        setParentRetailedId(profileDetails.getRetailerId());
        setContactNumber(profileDetails.getContactNumber());
        setUserPermission(profileDetails.getUserFirstPermission());
        setUserRole(profileDetails.getUserRole());
        setAtomProductId(profileDetails.getAtomProductId());
        setPresentUserPartyId(profileDetails.getPartyId());
        setIconUrl(profileDetails.getIconUrl());
        setMultipleSuppliers(profileDetails.getMultipleSuppliers());
        setAwsKey(profileDetails.getAwsKey());
        setAwsSecretKey(profileDetails.getAwsSecretKey());
        setIconS3Url(profileDetails.getIconS3Url());
        setProfileFFAStartStop(profileDetails.getProfileStartOrStopFlag());
        setProfileFFAStartFromApp(profileDetails.getProfileFFaStartFromApp());
        setProfileFFADeviceId(profileDetails.getProfileDeviceId());

        // The reference list is optional. Element 0 supplies the manual link, and only when a
        // second element exists does element 1 supply the video link. With exactly one element,
        // the stored video link keeps its previous value.
        if (profileDetails.getDOReferenceList() != null && profileDetails.getDOReferenceList().size() > 0) {
            // The list elements are cast to DOReferenceTypes, so any other element type throws a
            // ClassCastException here.
            setManualLink(((DOReferenceTypes) profileDetails.getDOReferenceList().get(0)).getManulaLink());
            if (profileDetails.getDOReferenceList().size() > 1) {
                // Guarded by the size check above, so get(1) never runs on a one-element list.
                setVideoLink(((DOReferenceTypes) profileDetails.getDOReferenceList().get(1)).getYoutubeLink());
            }
        }

        // These profile-level values are written after the feature loop, so they are stored even
        // when the feature list is empty.
        setSalesReport(profileDetails.getSalesReportForDCSM());
        setIsFirstTimeLaunch(profileDetails.getIsFirstTimeInstalled());
        setUpdateAssetView(profileDetails.getUpdateAssetView());
        setCartCustomer(profileDetails.getISCartCustomer());

        setShipmentBasedNewDelvrScr(profileDetails.getNewShipmentBasedNewDelScr());
        setSupplierFacilityId(profileDetails.getSuppFacilityId());
        setLoginFacilityId(profileDetails.getLoginFacilityId());
        setMobPermsFacilityId(profileDetails.getFacilityId());
        setRequirePassword(profileDetails.getRequirePasswordChange());
        // This is the last store in the method. An exception from any earlier getter or list
        // access stops the method partway, leaving the values written before that point already
        // stored and the rest unchanged.
        setNotificationCount(profileDetails.getNotificationCount());
    }

}
