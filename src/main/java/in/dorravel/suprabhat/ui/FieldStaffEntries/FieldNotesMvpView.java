/*
 * Declares the callbacks a presenter uses to report to the field-notes screen. Most operations
 * come as a success and failure pair: duty start or stop, duty pause or resume, the parlor list,
 * FFA details, patron details, local saves and inserts, local staff reads, and local image reads.
 * Failures carry a request or error code with a message. Local read errors carry the Throwable
 * itself. onAPICallStarted takes a request code so the view can tell which call began.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.FFADetailsDtaModel;
import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.data.model.FieldStaffImagesUrlsListModel;
import in.dorravel.suprabhat.data.model.FieldStaffPatronsData;
import in.dorravel.suprabhat.ui.base.MvpView;

import java.util.List;

public interface FieldNotesMvpView extends MvpView{
    void onAPICallStarted(int requestCode);
    void onError(String message);
    void onPauseOrResumeDutyFailure(String message, int requestCode, String title);
    void onPauseOrResumeDutyError(String title, String msg);
    void onPauseOrResumeDuty(String message);
    void onFetchingParlorsListSuccess(FieldStaffPatronsData fieldStaffPatronsData);
    void onFetchingParlorsListFailure(int requestCode, String message);
    void onSettingFFADetailsSuccess(FFADetailsDtaModel ffaDetailsDtaModel);
    void onSettingFFADetailsFailure(String message);
    void onSettingPatronsDetailsSuccess(FieldStaffCustomerDetails fieldStaffCustomerDetails);
    void onSettingPatronsDetailsFailure(int lastErrorCode, String msg);
    /**
     * The success result type is nested in FieldNotesPresenter, so this view interface and the
     * presenter refer to each other.
     */
    void onStartOrStopDuty(FieldNotesPresenter.FieldNotesStartOrStopResultsCarrier resultsCarrier);
    void onStartOrStopDutyFailure(int code, String mgs);
    void onStartOrStopDutyError(String message);
    void onSavingFieldNotesLocalSuccess();
    void onSavingFieldNotesLocalFailed(String message);
    void onFieldStaffLocalInsertSuccess();
    void onFieldStaffLocalInsertFailed(String message);
    void onGetLocalFieldStaffSuccess(List<FieldStaffCustomerDetails> fieldStaffCustomerDetails);
    void ongetLocalFieldStaffError(Throwable ex);
    void onGetCustomerProfileForDashBoardSuccess(CustomerProfileDetailsResponse amProfileResponseData);
    void onGetLocalFieldStaffImagesSuccess(List<FieldStaffImagesUrlsListModel> fieldStaffImagesUrlsListModels);
    void ongetLocalFieldStaffImagesError(Throwable ex);
    /**
     * This pair has the same payload types as the two image callbacks above it. A separate name
     * lets the presenter send results for a bottom sheet apart from the main list.
     */
    void onGetLocalFieldStaffImagesSuccessForBottomSheet(List<FieldStaffImagesUrlsListModel> fieldStaffImagesUrlsListModels);
    void ongetLocalFieldStaffImagesErrorForBottomSheet(Throwable ex);
}
