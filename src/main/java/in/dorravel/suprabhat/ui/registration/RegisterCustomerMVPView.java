/*
 * Callbacks through which a registration presenter reports progress, supplier validation and
 * registration results, and errors, back to the screen.
 */
package in.dorravel.suprabhat.ui.registration;

import in.dorravel.suprabhat.ui.base.MvpView;

public interface RegisterCustomerMVPView extends MvpView {

    void onError(String errMsg);

    void onAPICallStartedToValidate(int dialogMessageTitle);

    void onAPICallStarted(int dialogMessageTitle);

    void onValidateSupplierSuccess(String supplierName);

    void onRegisterCustomerSuccess(Object object);

    void onValidateSupplierFailure(int failureCode, String failureMsg);

    void onRegisterCustomerFailure(int code, String s);
}
