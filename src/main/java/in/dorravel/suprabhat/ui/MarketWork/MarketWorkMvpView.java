/*
 * Declares the callbacks a market-work presenter uses to report results back to its screen. There
 * is one method per outcome, mostly in success/failure pairs for field-staff details, local images
 * and records, distributors, orders, product-group summaries, email and field notes. A start
 * signal and a generic error are also included.
 */
package in.dorravel.suprabhat.ui.MarketWork;

import in.dorravel.suprabhat.data.model.FFADetailsDtaModel;
import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.data.model.FieldStaffImagesUrlsListModel;
import in.dorravel.suprabhat.data.model.FieldStaffPatronsData;
import in.dorravel.suprabhat.data.model.MarketDistributorData;
import in.dorravel.suprabhat.data.model.ProductGroupWiseSummary;
import in.dorravel.suprabhat.data.model.SendEmailResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

import java.util.List;

public interface MarketWorkMvpView extends MvpView {
    void onProductGroupWiseListDetailsFailure(String message);
    void onAPICallStarted(int messageType);
    void onSettingFFADetailsSuccess(FFADetailsDtaModel fieldStaffDetails);
    void onGetLocalFieldStaffImagesSuccess(List<FieldStaffImagesUrlsListModel> customerImagesList);
    void onSettingFFADetailsFailure(String message);
    void onGetLocalFieldStaffSuccess(List<FieldStaffCustomerDetails> fieldStaffCustomerDetails);
    void ongetLocalFieldStaffImagesError(Throwable throwable);
    void ongetLocalFieldStaffError(Throwable throwable);
    /**
     * These are kept apart from the plain image success/error pair, so results meant for the
     * bottom sheet reach a separate handler.
     */
    void onGetLocalFieldStaffImagesSuccessForBottomSheet(List<FieldStaffImagesUrlsListModel> customerImagesList);
    void onGetProductGroupWiseList(ProductGroupWiseSummary productGroupWiseSummary);
    void ongetLocalFieldStaffImagesErrorForBottomSheet(Throwable throwable);
    void onFetchingParlorsListSuccess(FieldStaffPatronsData fieldStaffPatronsData);
    void onFetchingDistributorListSuccess(MarketDistributorData marketDistributorData);
    void onSettingDistributorFailure(String message);
    void emailSentSucessfully(SendEmailResponse sendEmailResponse);
    void onSavingFieldNotesLocalSuccess();
    void onSavingFieldNotesLocalFailed(String message);
    void onFieldStaffLocalInsertFailed(String message);
    /**
     * Orders arrive in the same MarketDistributorData type as the distributor list, so the
     * receiver knows which list it holds only from which method was called.
     */
    void onFetchingOrdersListSuccess(MarketDistributorData marketDistributorData);
    void onSettingOrdersFailure(String message);
    void onError(String messages);



}
