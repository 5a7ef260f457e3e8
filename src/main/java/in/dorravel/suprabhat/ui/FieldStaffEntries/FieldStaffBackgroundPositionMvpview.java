/*
 * Declares the callbacks the background-position presenter uses to report results: success,
 * HTTP-failure (status code plus parsed message) and error (message only) variants for GPS on/off
 * uploads, tracked-point uploads and negative-outlier uploads, plus success and failure for
 * storing a track locally.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import in.dorravel.suprabhat.ui.base.MvpView;

public interface FieldStaffBackgroundPositionMvpview extends MvpView {

    void onSucessGPSOnOffStgStatus(FieldStaffPositionBackgroundPresenter.FieldNotesStartOrStopResultsCarrier startResult);

    void onGPSOnOffStatusFailure(int code, String msg);

    void onGPSOnOffStatusError(String msg);

    void onLocalStorageOfTrackSuccess();

    void onLocalStorageOfTrackFailed(String msg);

    void onTrackPointsSendingFailure(int code, String msg);

    void onTrackPointsSendingError(String msg);

    void onSendingBulkTrackedPoints(FieldStaffPositionBackgroundPresenter.FieldNotesStartOrStopResultsCarrier startResult);

    void onUpdateGPSNegativeOutlierdetails(String msg);

    void onUpdateGPSNegativeOutlierSendingError(String msg);

    void onUpdateGPSNegativeOutlierSendingFailure(int code, String msg);
}
