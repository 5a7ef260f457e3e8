/*
 * Moves locally stored BVM indents to the server through DataManager and reports the outcome to
 * the attached view. getToatalBvmIndentsFromLocal reads the local indents and passes them on only
 * when there is at least one. sendEntireIndentsDateToServer uploads a list asynchronously with
 * Retrofit, and deleteBulkBvmData clears the local store, so ordering upload and deletion is up to
 * the caller. The remaining getters read AWS keys and party and supplier ids from the preferences
 * helper.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.util.Log;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.BvmTotalModel;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BVMBulkDataTransferPresenter extends BasePresenter<BVMBulkDataTransferMVPView> {

    private final DataManager mDataManager;

    @Inject
    public BVMBulkDataTransferPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(BVMBulkDataTransferMVPView mvpView) {
        super.attachView(mvpView);
    }

    public void getToatalBvmIndentsFromLocal() {
        ArrayList<BvmTotalModel> alltotalindents = mDataManager.getAllBvmLocalIndents();
        Log.v("sizee", "" + alltotalindents.size());
        // With no local indents the view receives no callback at all.
        if (alltotalindents.size() > 0) {
            getMvpView().onGettingAllLocalBvmIndents(alltotalindents);
        }

    }

    public void deleteBulkBvmData(){
        mDataManager.deleteBulkBvmData();
    }

    public void sendEntireIndentsDateToServer(ArrayList<BvmTotalModel> models) {


        // The call runs asynchronously, and results go to whichever view getMvpView() returns when
        // the response arrives.
        mDataManager.sendAllBvmIndentsToRemoteLocation(models).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                // Any successful status counts as success, even when the body is empty.
                if (response.isSuccessful()) {
                    getMvpView().onAddAllBvmIndentsSuccessful();
                } else {
                    // A failed status becomes the failure callback, carrying the HTTP code and the
                    // message CommonUtils extracts from the error body; if reading or parsing that
                    // body fails, onError is called instead.
                    try {
                        getMvpView().onAddAllBvmIndentsFailure(response.code(), CommonUtils.parseAPIErrorResponse(response.errorBody().string()));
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
            public void onFailure(Call<Object> call, Throwable t) {
                // Reached when no HTTP response is obtained, such as on network errors.
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });

    }

    public String getAwsKey() {
        return mDataManager.getPreferencesHelper().getAwsKey();
    }

    public String getAwsSecretkey() {
        return mDataManager.getPreferencesHelper().getAwsSecretKey();
    }

    public String getPartyId() {
        return mDataManager.getPreferencesHelper().getPartyId();
    }

    public String getSupplierId() {
        // The supplier id is the value kept under getRetailedIdOfCustomer in preferences.
        return mDataManager.getPreferencesHelper().getRetailedIdOfCustomer();
    }

}
