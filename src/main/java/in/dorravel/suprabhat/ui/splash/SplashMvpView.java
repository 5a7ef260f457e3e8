/*
 * Callbacks that SplashActivity implements and attaches to its presenter: an error message, or the
 * permitted suppliers together with per-supplier password patterns.
 */
package in.dorravel.suprabhat.ui.splash;

import in.dorravel.suprabhat.data.model.SupplierPasswordPattern;
import in.dorravel.suprabhat.data.model.SupplierPermissionResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

import java.util.List;

public interface SplashMvpView extends MvpView {
    void onError(String s);

    void onLoginSuccess(List<SupplierPermissionResponse>supplierResponse, List<SupplierPasswordPattern> supplierPasswordPattern);
}
