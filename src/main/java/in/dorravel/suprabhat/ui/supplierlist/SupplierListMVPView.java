/*
 * Callbacks that the supplier list presenter makes on its screen: a notice that a request is
 * starting, results of the remote permission sync, the local supplier list, token expiry success
 * or failure, and a general error callback for thrown failures.
 */
package in.dorravel.suprabhat.ui.supplierlist;

import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.data.model.SupplierPermissionResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

import java.util.List;

public interface SupplierListMVPView
        extends MvpView

{
    void onAPICallStarted();

    void onSyncSupplierListOfRetailerSuccess(List<SupplierPermissionResponse> supplierPermissionList);

    void onExpireAuthenticationSuccessful();

    void onExpireAuthenticationFailed(int code, String errorMessage);

    void onGetSupplierListFailed(String errorMessage);

    void onGetLocalSupplierListOfRetailerSuccess(List<SupplierDetail> localSuppliersDetailsList);

    void onError(
            Throwable e
                );
}
