/*
 * Callbacks the bulk-transfer presenter uses to hand a screen its local indents, upload success,
 * server failure code and message, or an error.
 */
package in.dorravel.suprabhat.ui.BVM;

import in.dorravel.suprabhat.data.model.BvmTotalModel;
import in.dorravel.suprabhat.ui.base.MvpView;

import java.util.ArrayList;

public
interface BVMBulkDataTransferMVPView extends MvpView {
    void onAddAllBvmIndentsSuccessful();

    void onAddAllBvmIndentsFailure(int errorCode, String errorMessage);
    void onGettingAllLocalBvmIndents(ArrayList<BvmTotalModel> allIndents);
    void onError(String msg);

}
