/*
 * Callbacks through which the attached presenter reports to the upload job service: stored entries
 * read, whole-batch sync success or failure, and errors.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.ui.base.MvpView;

import java.util.ArrayList;

public interface BulkFieldDataUploadMVPView extends MvpView {

    void onError(String s);

    void onGettingAllLocalEditedFieldStaff(ArrayList<FieldStaffCustomerDetails> customerEntriesList);

    void onSyncAllFieldStaffSuccessful();

    /**
     * Carries a count and JSON text with the failure.
     */
    void onSyncAllFieldStaffFailure(int updateCount, String jsonData);
}
