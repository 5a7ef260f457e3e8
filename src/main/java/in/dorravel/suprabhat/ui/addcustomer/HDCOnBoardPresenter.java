/*
 * Sends a customer onboarding record to the server, either as a new record or as an update, and
 * reports the outcome to the attached view. Each request first tells the view it has started, then
 * runs asynchronously through the DataManager. The reply is sorted into one of three outcomes. A
 * 2xx reply with a body is a success. A reply whose error body parses is a failure with a status
 * code. A network error, or an error body that cannot be read or parsed, becomes a plain error
 * message. The other methods read stored settings and ids through the same DataManager.
 */
package in.dorravel.suprabhat.ui.addcustomer;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.HDCOnBoardModel;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HDCOnBoardPresenter extends BasePresenter<HDCOnBoardMVPView> {

    private final DataManager mDataManager;

    @Inject
    public HDCOnBoardPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }


    @Override
    public void attachView(HDCOnBoardMVPView mvpView) {
        super.attachView(mvpView);
    }


    public void customerOnBoardingRequest(HDCOnBoardModel hdcOnBoardModel) {
        // The view is told a request has started before it is queued, with the please_wait string
        // resource id as its message.
        getMvpView().onAPICallStarted(R.string.please_wait);
        mDataManager.customerOnBoardingRequest(hdcOnBoardModel).enqueue(new Callback<Object>() {
            @Override
            public void onFailure(final Call<Object> call, final Throwable t) {
                // Called for transport-level failures, such as no connection or a timeout, where
                // no HTTP status exists.
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }

            @Override
            public void onResponse(final Call<Object> call, final Response<Object> response) {
                // A 2xx status alone is not enough: a success code with a null body falls through
                // to the failure branch.
                if (response.isSuccessful() && response.body() != null) {

                    // The success text is a fixed string, not taken from the server reply.
                    getMvpView().onCustomerHdcOnBoardSucess("Successfully created");

                } else {
                    try {
                        // For a 2xx reply with an empty body, errorBody is null, so this is
                        // reported through the IOException branch.
                        getMvpView().onAddCustomerFailure(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A JSON error here means the error body was read but could not be parsed.
                        // It is reported as a general error without the status code.
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }

            }
        });
    }


    /**
     * Same flow and outcome handling as customerOnBoardingRequest, but through the update call and
     * with a different success message.
     */
    public void updateCustomerOnBoardingRequest(HDCOnBoardModel hdcOnBoardModel) {
        getMvpView().onAPICallStarted(R.string.please_wait);
        mDataManager.updateCustomerOnBoardingRequest(hdcOnBoardModel).enqueue(new Callback<Object>() {
            @Override
            public void onFailure(final Call<Object> call, final Throwable t) {
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }

            @Override
            public void onResponse(final Call<Object> call, final Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {

                    getMvpView().onCustomerHdcOnBoardSucess("Successfully updated");

                } else {
                    try {
                        // For an error status, the server's parsed message goes to the view with
                        // the HTTP code, for example a 400 reply whose body yields a message.
                        getMvpView().onAddCustomerFailure(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }

            }
        });
    }

    /**
     * This and the getters below read stored preference values and pass them straight through,
     * with no request made.
     */
    public String getPartyId(){
     return    mDataManager.getPreferencesHelper().getPartyId();
    }

    public String getAwsSecretkey() {
        return mDataManager.getPreferencesHelper().getAwsSecretKey();
    }

    public String getAwsKey() {
        return mDataManager.getPreferencesHelper().getAwsKey();
    }

    public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    public String getSupplierId() {
        // Comes from the DataManager itself rather than its preferences helper.
        return mDataManager.getParentRetailedId();
    }
}
