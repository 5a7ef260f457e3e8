/*
 * Runs the customer registration flow's network calls through the DataManager and turns each
 * Retrofit result into one callback on the attached RegisterCustomerMVPView. Each public call
 * first tells the view that a call has started, then enqueues an asynchronous request. A response
 * counts as a success only when it is 2xx and has a non-null body. An unsuccessful response goes
 * to a failure callback with its HTTP code and a message parsed from the error body. Transport
 * failures, and errors while parsing, go to onError instead.
 */
package in.dorravel.suprabhat.ui.registration;

import com.google.gson.Gson;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;

import timber.log.Timber;

@ConfigPersistent
public class RegisterCustomerPresenter extends BasePresenter<RegisterCustomerMVPView> {

    private final DataManager mDataManager;
    private Subscription mSubscription;

    @Inject
    public RegisterCustomerPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Reads the error body and parses it into a message, then passes it with the HTTP code to
     * onValidateSupplierFailure. If the body cannot be read (IOException) or is not the expected
     * JSON (JSONException), the view gets onError instead of a failure callback.
     */
    void handleValidateSupplierFailure(Response<Object> response) {
        try {
            getMvpView().onValidateSupplierFailure(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        }
    }

    /**
     * Registers a customer with a supplier id, name and phone number. The view is told the call
     * started before the request is enqueued, so any progress dialog is up before a callback can
     * arrive.
     */
    public void customerRegistration(String supplierId, String userName, String phoneNumber) {
        getMvpView().onAPICallStarted(R.string.dialog_message_register_user);
        mDataManager.customerRegistration(supplierId, userName, phoneNumber)
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        // A 2xx response with an empty body is not treated as a success. It is
                        // routed to onAPICallFailure like an error status.
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onRegisterCustomerSuccess(response.body());
                        } else {
                            onAPICallFailure(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        t.printStackTrace();
                        Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                        getMvpView().onError(t.getLocalizedMessage());
                    }
                });
    }


    /**
     * Same flow as customerRegistration, but it sends profile data and a Firebase token instead of
     * a phone number. It reports through the same success and failure callbacks.
     */
    public void customerRegistrationWithApp(String supplierId, String pName, String email, String firebaseToken, String imageUrl) {
        getMvpView().onAPICallStarted(R.string.dialog_message_register_user);
        mDataManager.customerRegistrationWithApp(supplierId, pName, email, firebaseToken, imageUrl)
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onRegisterCustomerSuccess(response.body());
                        } else {
                            onAPICallFailure(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        t.printStackTrace();
                        Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                        getMvpView().onError(t.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void attachView(RegisterCustomerMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The subscription is only unsubscribed when one has been set.
        if (mSubscription != null) mSubscription.unsubscribe();
    }

    public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    public String getDefaultUrlForImages() {
        return mDataManager.getPreferencesHelper().getEndPointUrlForImages();
    }

    /**
     * Registration counterpart of handleValidateSupplierFailure: a 500 response whose body parses
     * to a message reaches onRegisterCustomerFailure(500, message).
     */
    void onAPICallFailure(Response<Object> response) {
        try {
            getMvpView().onRegisterCustomerFailure(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        }
    }

    public void validateSupplier(String supplierId) {
        // Uses the validate-specific start callback, so the view can tell a validation dialog
        // apart from a registration dialog.
        getMvpView().onAPICallStartedToValidate(R.string.dialog_message_validate_supplier);
        mDataManager.validateSupplier(supplierId)
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // The body arrives as a generic Object, so Gson serialises it back to
                            // JSON text and org.json reads the field from that. A body without
                            // "supplierName" makes getString throw, and the view gets onError
                            // rather than a validation failure.
                            String objectToJSON = new Gson().toJson(response.body());
                            try {
                                JSONObject jsonObj = new JSONObject(objectToJSON);
                                String supplierName = jsonObj.getString("supplierName");
                                getMvpView().onValidateSupplierSuccess(supplierName);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getMvpView().onError(e.toString());
                            }
                        } else {
                            handleValidateSupplierFailure(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        t.printStackTrace();
                        Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                        getMvpView().onError(t.getLocalizedMessage());
                    }
                });
    }
}
