package in.dorravel.suprabhat.ui.FieldStaffEntries;

import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.data.model.GetRetailerLedgerResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

/**
 * Callbacks the profile presenter can deliver to its view.
 */
public interface FieldStaffProfileMVPView extends MvpView {

    void onError(String message);

    void onAPICallStarted(int reqID);

    /**
     * The failure callback carries a FieldStaffCustomerDetails, while the success callback carries
     * the ledger the presenter fetches.
     */
    void onFetchingProfileFailed(FieldStaffCustomerDetails data);

    void onFetchingProfileSuccess(GetRetailerLedgerResponse data);
}
