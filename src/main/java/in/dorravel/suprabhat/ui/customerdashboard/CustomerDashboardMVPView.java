/*
 * Declares the callbacks that a customer dashboard screen receives when its operations start,
 * succeed or fail. It covers progress display, offers, payment reminders, profile fetches, product
 * tables, delivery instructions, invite SMS, authentication expiry and catalog lists. Most
 * operations have a success method and at least one failure method, and the caller picks which one
 * to invoke. Because it extends MvpView, an implementation can be attached to and detached from a
 * presenter.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.DebitPaymentTypes;
import in.dorravel.suprabhat.data.model.EligibleProdList;
import in.dorravel.suprabhat.data.model.PaymentMethodTypes;
import in.dorravel.suprabhat.data.model.PromotionDetails;
import in.dorravel.suprabhat.ui.base.MvpView;

import java.util.List;

public interface CustomerDashboardMVPView extends MvpView {
    void onProfilePictureUpdated();

    /**
     * Overloaded with the no-argument onAPICallStarted below and with the differently cased
     * onApiCallStarted, so an implementer has to provide all three start callbacks.
     */
    void onAPICallStarted(int messageId);

    void onGetOffers(List<PromotionDetails> promotionDetailsList);

    void onSendPaymentReminderSuccessful();

    void onSendPaymentReminderFailed();

    void onError(Throwable e);

    void onAPICallStarted();

    void onApiCallFailure(String error);

    void onGetLocalPaymenttypeListSuccess(List<PaymentMethodTypes> paymentMethodTypes);

    void  onGetLocalCatelogDetailSuccess(List<CatelogBrandDetails> cartCatelogBrand);

    void onGetLocalDebitPaymenttypeListSuccess(List<DebitPaymentTypes> debitPaymentTypes);

    void onGetCustomerProfileForDashBoardSuccess(CustomerProfileDetailsResponse customerPaymentResponsedata);

    void onDynamicTableDetailsSucess(List<EligibleProdList> eligibleProdLists);

    /**
     * Carries the same product list as onDynamicTableDetailsSucess and is kept separate so the
     * view can show the result as a snack bar instead.
     */
    void onDynamicTableDetailsSucessForSnackBar(List<EligibleProdList> eligibleProdLists);

    void onDynamicTableDetailsError(Throwable e);

    /**
     * This is the snack-bar counterpart of onDynamicTableDetailsError, and the two failure paths
     * stay separate in the same way as the success paths.
     */
    void onDynamicTableDetailsErrorForSnackBar(Throwable e);

    void onAssetPopupSuccess(String message);


    void onAssetPopupField( String message);

    void onSendInviteSMSSuccessful();

    void onSendInviteSMSFailed();

    void onDelInstructionSendingSuccess(Object object);

    void onDelInstructionSendingFailure(String error);

    void onErrorOfDelInstruction(Throwable e);

    void stopProgressBar();

    void onProfilePictureCancelled();

    void onGetCustomerProfileForDashBoardFailed();

    void onExpireAuthenticationSuccessful();

    void onExpireAuthenticationFailed(int statusCode, String errorMessage);

    /**
     * Overloads the no-argument profile failure callback and adds the HTTP-style status code and
     * message, so the view can report why the profile fetch failed.
     */
    void onGetCustomerProfileForDashBoardFailed(int statusCode, String errorMessage);

    void onApiCallStarted();

    void OnMakeCreditOrDebitSuccessful(String message);

    void onFetchListSuccess(List<CatelogBrandDetails> body);

    void onFetchSupplierCatalogListSuccess(List<CatelogBrandDetails> body);
}
