/*
 * Callbacks through which the supplier payment presenter reports API progress, supplier list loads
 * and payment outcomes; SupplierPaymentFragment implements them.
 */
package in.dorravel.suprabhat.ui.supplierpayment;

import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.ui.base.MvpView;

import java.util.List;

public interface SupplierPaymentMVPView extends MvpView {

    void onError(String message);

    void onAPICallStarted(int apiCall);

    void onGetSupplierListFailed(int messageId);

    void onGetLocalSupplierListSuccess(List<SupplierDetail> supplierDetailList);

    void onPaymentSuccessful();

    void onPaymentFailure();
}
