/*
 * Lists the callbacks the presenter uses to report start, success, failure and errors back to the
 * screen for the password change, the token expiry and the supplier pattern fetch.
 */
package in.dorravel.suprabhat.ui.changepassword;

import in.dorravel.suprabhat.data.model.SupplierPasswordPattern;
import in.dorravel.suprabhat.ui.base.MvpView;

import java.util.List;

public interface ChangePasswordMvpView extends MvpView {

    void onError(Throwable throwable);

    void onExpireAuthenticationSuccessful();

    void onExpireAuthenticationFailed(int errorCode, String message);

    void onAPICallStarted(int messageStringId);

    void onError(String message);

    void onChangePasswordSuccess();

    void onChangePasswordFailed(String message);

    void onAPICallStarted();

    void onGetSupplierPasswordPatternSucess(List<SupplierPasswordPattern> suppliersList);
}
