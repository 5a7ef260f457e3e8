package in.dorravel.suprabhat.ui.invoicerpdetail;

import in.dorravel.suprabhat.data.DataManager;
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

/**
 * Presenter class to handle receipt-related operations.
 * Interacts with DataManager to perform API calls and updates the View accordingly.
 */
@ConfigPersistent
public class RPListPresenter extends BasePresenter<RPListMVPView> {

    private final DataManager mDataManager;
    private Subscription mSubscription; // Subscription object to handle RxJava subscriptions if needed

    /**
     * Injects DataManager to perform data/API operations.
     *
     * @param dataManager DataManager instance to interact with backend APIs
     */
    @Inject
    public RPListPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Attaches the View to the presenter.
     * Currently overrides only super class attach.
     *
     * @param mvpView View instance to attach
     */
    @Override
    public void attachView(RPListMVPView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Detaches the View from the presenter and unsubscribes from any active subscriptions.
     */
    @Override
    public void detachView() {
        super.detachView();
        // Only non-null when a subscription was made; nothing in this class assigns it, so this is
        // usually a no-op.
        if (mSubscription != null) mSubscription.unsubscribe();
    }

    /**
     * Calls backend API to cancel a receipt.
     * Updates UI on success or failure.
     *
     * @param receiptID ID of the receipt to be cancelled
     */
    public void cancelReceiptOfCustomer(String receiptID) {
        // Assumes a view is attached; calling this after detachView depends on what getMvpView
        // returns then.
        getMvpView().onAPICallStarted();  // Notify UI that API call started

        mDataManager.cancelReceiptOfCustomer(receiptID).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // A successful status with an empty body is treated as a failure and goes through
                // onAPICallFailure.
                if (response.isSuccessful() && response.body() != null) {
                    // Notify UI that cancellation succeeded
                    getMvpView().onCancelSuccess();
                } else {
                    // Handle API failure
                    onAPICallFailure(response);
                }
            }

            // Reached for network or conversion errors, not for HTTP error codes, so no status
            // code is passed to the view.
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Notify UI with parsed error message on failure
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }

    /**
     * Handles failure responses from API calls.
     * Parses and sends error message to the UI.
     *
     * @param response API response object
     */
    void onAPICallFailure(Response<Object> response) {
        // On a non-success response errorBody holds the server's message; reading it with string()
        // consumes it, so it can be read only once.
        try {
            // Extract error body and pass to UI along with error code
            getMvpView().onCancelFailed(response.code(),
                    CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
        } catch (JSONException e) {
            // A body that is not the expected JSON falls back to a generic error instead of
            // onCancelFailed.
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        }
    }

    /**
     * Retrieves the currency symbol code from local preferences.
     *
     * @return Currency symbol as a String
     */
    public String getCurrenySymbolCode() {
        // Method name spelling matches the preferences helper and is kept as is.
        return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }

    /**
     * Updates the refresh flag through the DataManager.
     *
     * @param flag Boolean to indicate refresh status
     */
    public void updateRefreshFlag(boolean flag) {
        mDataManager.updateRefreshFlag(flag);
    }
}
