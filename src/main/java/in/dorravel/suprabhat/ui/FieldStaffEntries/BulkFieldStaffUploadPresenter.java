/*
 * Serves the upload worker, which is attached as its MVP view, by reading stored settings and
 * local field-staff entries from DataManager. It posts the whole batch through Retrofit and
 * deletes the local data on request. Results go back only through view callbacks:
 * onGettingAllLocalEditedFieldStaff when entries are found, and onSyncAllFieldStaffSuccessful,
 * onSyncAllFieldStaffFailure or onError after the send. A view must be attached before any method
 * that calls getMvpView.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import android.util.Log;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BulkFieldStaffUploadPresenter extends BasePresenter<BulkFieldDataUploadMVPView> {

    private final DataManager mDataManager;

    @Inject
    public BulkFieldStaffUploadPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }


    @Override
    public void attachView(BulkFieldDataUploadMVPView mvpView) {
        super.attachView(mvpView);
    }

    public void deleteBulkFieldStaffData() {
        mDataManager.deleteBulkFieldStaffData();
    }

    public String getAwsKey() {
        return mDataManager.getPreferencesHelper().getAwsKey();
    }

    public String getAwsSecretkey() {
        return mDataManager.getPreferencesHelper().getAwsSecretKey();
    }

    public String getLoginUsername() {
        return mDataManager.getPreferencesHelper().getLoginUsername();
    }

    public String getPartyId() {
        return mDataManager.getPreferencesHelper().getPartyId();
    }

    /**
     * The supplier id used in S3 paths is the stored value returned by getRetailedIdOfCustomer.
     */
    public String getSupplierId() {
        return mDataManager.getPreferencesHelper().getRetailedIdOfCustomer();
    }

    /**
     * Runs on the caller's thread and calls the view in the same call stack. An empty list
     * produces no callback, so the caller has to detect that case itself.
     */
    public void getToatalFieldStaffDataFromLocal() {
        ArrayList<FieldStaffCustomerDetails> fieldStaffData = mDataManager.getAllFieldStaffEditedLocalData();
        Log.v("sizee", "" + fieldStaffData.size());
        if (fieldStaffData.size() > 0) {
            getMvpView().onGettingAllLocalEditedFieldStaff(fieldStaffData);
        }

    }

    public void sendEntireFieldDataToServer(ArrayList<FieldStaffCustomerDetails> fieldStaffEditedLocalData) {
        // The request is asynchronous; this method returns at once and the outcome arrives in one
        // of the callbacks below.
        mDataManager.sendAllFieldStaffDataToRemoteLocation(fieldStaffEditedLocalData).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Success needs both a 2xx status and a non-null body; for example, a 204 with no
                // body takes the failure branch.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onSyncAllFieldStaffSuccessful();
                } else {
                    try {
                        // The status code and the parsed error body go to the view. If the error
                        // body cannot be read or parsed, onError is called instead.
                        getMvpView().onSyncAllFieldStaffFailure(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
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
                // Network failures and failed response conversion both land here.
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }
}
