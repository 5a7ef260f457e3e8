/*
 * Callbacks a supplier-orders screen gets from its presenter: a loading-message resource id, then
 * success, an error code with message, or a Throwable.
 */
package in.dorravel.suprabhat.ui.supplierorders;

import in.dorravel.suprabhat.data.model.SupplierOrdersListResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface SupplierOrdersMVPView extends MvpView {

    void onAPICallStarted(int progressMessage);

    void onFetchListFailed(int errorCode, String errorMessage);

    void onFetchListSuccess(SupplierOrdersListResponse supplierOrdersListResponse);

    void onError(Throwable e);


}
