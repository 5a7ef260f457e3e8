/*
 * Fetches notes details for a notes type and date through the data manager and passes the outcome
 * to the attached notes view. It also exposes one stored preference flag. A fetch first puts the
 * view into a loading state. Retrofit then calls back asynchronously with a usable body, an error
 * response or a transport failure, and each outcome goes to a different view method. A view must
 * be attached through attachView before a fetch starts, since the loading call and every callback
 * go through getMvpView.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import android.content.Context;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.FieldStaffPatronsData;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;

public class SEListingNotesPresenter extends BasePresenter<SEListingNotesMvpView> {

    private final DataManager mDataManager;
    private Subscription mFieldStaffSubscription;
    @Inject
    public SEListingNotesPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }
    @Override
    public void attachView(SEListingNotesMvpView mvpView) {
        super.attachView(mvpView);

    }

    @Override
    public void detachView() {
        super.detachView();
        // The base class detaches first, and the subscription is cancelled only when one has been
        // stored.
        if (mFieldStaffSubscription!= null) mFieldStaffSubscription.unsubscribe();
    }



    /**
     * A response counts as success only when it is successful and has a non-null body. Any other
     * response takes the failure branch together with its status code.
     */
    public void getSEListNotesDetails(Context context, String notesType, String notesDate){
        getMvpView().onAPICallStarted(R.string.loading);
        mDataManager.getSEListNotesDetails(notesType, notesDate).enqueue(new Callback<FieldStaffPatronsData>() {
            @Override
            public void onResponse(Call<FieldStaffPatronsData> call, Response<FieldStaffPatronsData> response) {
                if (response.isSuccessful() && null!= response.body()){
                    getMvpView().onFetchingListSuccess(response.body());
                }else {
                    try {
                        // The HTTP status goes to the view with the message parsed from the error
                        // body. If reading or parsing that body throws, the view gets onError
                        // instead of the failure callback.
                        getMvpView().onFetchingListFailure(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }
            }

            @Override
            public void onFailure(Call<FieldStaffPatronsData> call, Throwable t) {
                // Transport or conversion failures reach onError with no status code.
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }


    /**
     * Reads the flag from stored preferences on each call, and the presenter keeps no copy.
     */
    public String getEnableDSM() {
        return mDataManager.getPreferencesHelper().getEnableDSM();
    }

}
