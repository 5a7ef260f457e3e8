/*
 * Loads target details for a date range and reports the outcome to an attached TargetMVPView; it
 * also offers getters that read stored preference values. getTargetDetails first tells the view
 * that a load has started, then queues the request through DataManager. On completion it passes
 * either the parsed response to onFetchListSuccess or an error text to onFetchListFailed. Each
 * callback looks up the view through getMvpView when it runs rather than holding the view from
 * call time.
 */
package in.dorravel.suprabhat.ui.targets;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.TargetDetailsResponse;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ConfigPersistent
public class TargetPresenter extends BasePresenter<TargetMVPView> {

    /**
     * Source of both the network call and the preference values.
     */
    private final DataManager mDataManager;

    @Inject
    public TargetPresenter(DataManager dataManager) {
        mDataManager = dataManager;

    }

    public String IndentScreenPerm(){
        return mDataManager.getPreferencesHelper().getIndentScreenType();
    }

    @Override
    public void attachView(TargetMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();

    }

    public String getCopyIndentPerm() {
        return mDataManager.getPreferencesHelper().getCopyIndent();
    }

    public String getEnableCurrentDay() {
        return mDataManager.getPreferencesHelper().getEnableCurrentDay();
    }

    /**
     * Returns the stored value only when it equals Y ignoring case, otherwise an empty string. For
     * example, a stored y is returned as y, while a null or N gives an empty string.
     */
    public String getIsFreshDairyCustomer() {
        String isFDC = "";
        String isFreshDairyUser = mDataManager.getPreferencesHelper().getIsFreshDairyUser();
        if (isFreshDairyUser !=null &&
                isFreshDairyUser.equalsIgnoreCase("Y"))
        {
            isFDC= mDataManager.getPreferencesHelper().getIsFreshDairyUser();
        }
        return isFDC;
    }

    public void getTargetDetails(String From_Date, String  To_Date) {

        // Sent before the request is queued, passing a string resource id for the loading message.
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_data);


        // enqueue runs the request off the calling thread. Retrofit on Android delivers onResponse
        // and onFailure on the main thread, so the view methods are called there.
        mDataManager.getTargetDetails(From_Date, To_Date).enqueue(new Callback<TargetDetailsResponse>() {
            @Override
            public void onResponse(Call<TargetDetailsResponse> call, Response<TargetDetailsResponse> response) {
                // Only a 2xx response with a body counts as success. Other responses are parsed
                // for a server message, or give the HTTP status message when they have no error
                // body, and JSON or read errors are passed on as their own text.
                if (response.isSuccessful() && response.body() != null)
                    getMvpView().onFetchListSuccess(response.body());
                else {
                    try {
                        getMvpView().onFetchListFailed(CommonUtils.errorMessage(response));
                    } catch (JSONException err) {
                        err.printStackTrace();
                        // Uses toString rather than the message, so the text sent on includes the
                        // exception class name before its message.
                        getMvpView().onFetchListFailed(err.toString());
                    } catch (IOException err) {
                        err.printStackTrace();
                        getMvpView().onFetchListFailed(err.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<TargetDetailsResponse> call, Throwable t) {
                // Network and conversion failures arrive here. The text passed on can be null when
                // the throwable has no message.
                getMvpView().onFetchListFailed(t.getLocalizedMessage());
            }
        });
    }

    public String getDefaultUrlForImages()
    {
        return mDataManager.getPreferencesHelper().getEndPointUrlForImages();
    }
}
