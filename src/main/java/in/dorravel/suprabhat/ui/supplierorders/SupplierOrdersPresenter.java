/*
 * Fetches supplier orders for a date range and reports the outcome to the attached view.
 * getOrdersForSupplierDashboard first tells the view loading has started, then enqueues an
 * asynchronous Retrofit call. A successful response with a body goes to onFetchListSuccess, any
 * other response through onAPICallFailure, and a transport failure to onError. The view is fetched
 * through getMvpView inside each callback rather than captured when the call starts.
 */
package in.dorravel.suprabhat.ui.supplierorders;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.SupplierOrdersListResponse;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;

import timber.log.Timber;

@ConfigPersistent
public class SupplierOrdersPresenter extends BasePresenter<SupplierOrdersMVPView> {

    private final DataManager mDataManager;
    private Subscription mSubscription;

    @Inject
    public SupplierOrdersPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Reads the symbol code from preferences on every call; nothing is cached here.
     */
    public String getCurrenySymbolCode() {
        return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }

    @Override
    public void attachView(SupplierOrdersMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mSubscription != null) mSubscription.unsubscribe();
    }

    public void getOrdersForSupplierDashboard(final String fromDate, final String toDate) {
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_data);

        mDataManager.getOrdersForSupplierDashboard(fromDate, toDate)
                .enqueue(new Callback<SupplierOrdersListResponse>() {
                    @Override
                    public void onResponse(Call<SupplierOrdersListResponse> call, Response<SupplierOrdersListResponse> response) {
                        // A successful status with a null body is treated as a failure and goes
                        // through error-body parsing.
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onFetchListSuccess(response.body());
                        } else {
                            onAPICallFailure(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<SupplierOrdersListResponse> call, Throwable t) {
                        // The failure is logged, stack trace and localized message, before the
                        // view is told.
                        t.printStackTrace();
                        Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                        getMvpView().onError(t);
                    }
                });
    }

    /**
     * The error body is read and parsed before onFetchListFailed is called, so if reading throws
     * IOException or parsing throws JSONException the view gets onError with that exception
     * instead, never both callbacks.
     */
    void onAPICallFailure(Response<SupplierOrdersListResponse> response) {
            try {
                getMvpView().onFetchListFailed(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
            } catch (JSONException e) {
                e.printStackTrace();
                getMvpView().onError(e);
            } catch (IOException e) {
                e.printStackTrace();
                getMvpView().onError(e);
            }
    }


}
