/*
 * Defines what the login screen must handle: progress for a started call, plain errors, an OTP
 * prompt, and login success. It also covers forgot-password and customer-validation outcomes, and
 * catalogue results both fetched and read locally, for the retailer and for suppliers.
 */
package in.dorravel.suprabhat.ui.login;

import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.SupplierPasswordPattern;
import in.dorravel.suprabhat.data.model.SupplierPermissionResponse;
import in.dorravel.suprabhat.data.model.ValidateCustomerIdForRegistrationResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

import java.util.List;

/**
 * The callbacks LoginPresenter makes on its view.
 */
public interface LoginMvpView extends MvpView {

    /**
     * Takes a string resource id for the progress message instead of the text itself, while the
     * catalogue's start callback takes nothing.
     */
    void onAPICallStarted(int messageResId);

    void onError(String message);

    void verifyOtp(String message);

    /**
     * A successful login delivers the supplier permissions, the retailer id and the supplier
     * password patterns in one call.
     */
    void onLoginSuccess(List<SupplierPermissionResponse> supplierResponse, String retailerId,
                        List<SupplierPasswordPattern> supplierPasswordPattern);

    void onForgotPasswordSuccess(String successMessage);

    void onForgotPasswordFailed(int errorCode, String message);

    void onValidateCustomerSuccess(ValidateCustomerIdForRegistrationResponse response);

    void onValidateCustomerFailed(int errorCode, String message);

    void onCatalogAPICallStarted();

    void onCatalogError(Throwable e);

    void onCatalogFetchListSuccess(List<CatelogBrandDetails> catelogBrandDetailsList);

    void onSupplierCatalogFetchListSuccess(List<CatelogBrandDetails> catelogBrandDetailsList);

    void onSupplierAPISucess();

    void onGetLocalCatelogDetailSuccess(List<CatelogBrandDetails> catelogBrandDetailsList);

    void onGetLocalSupplierCatelogDetailSuccess(List<CatelogBrandDetails> catelogBrandDetailsList);
}
