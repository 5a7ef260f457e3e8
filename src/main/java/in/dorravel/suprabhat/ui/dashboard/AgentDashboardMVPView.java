/*
 * Callbacks the dashboard view implements: errors, an API call starting with an int stringId, both
 * outcomes of expired authentication, and login with supplier permissions and user name.
 */
package in.dorravel.suprabhat.ui.dashboard;

import in.dorravel.suprabhat.data.model.SupplierPermissionResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

import java.util.List;

public interface AgentDashboardMVPView extends MvpView {
    void onError(Throwable e);

    void onAPICallStarted(int stringId);

    void onExpireAuthenticationSuccessful();

    void onExpireAuthenticationFailed(int statusCode, String errorMessage);


    void onLoginSuccess(List<SupplierPermissionResponse> servicePermissions, String userName);
}
