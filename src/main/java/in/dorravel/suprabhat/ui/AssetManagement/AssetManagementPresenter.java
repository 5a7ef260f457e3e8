/*
 * Drives the asset management screens by turning each user action into one asynchronous call on
 * the injected DataManager and reporting the outcome back to the attached view. Each request
 * method follows the same order: it tells the view a call has started with a progress label,
 * enqueues the Retrofit call, and later invokes one success or failure callback on the view, from
 * either the HTTP response or the network failure. Error bodies are passed to CommonUtils to get a
 * readable message, with exception text or a fixed message as fallback. Each method calls
 * getMvpView() at once and again inside the callbacks, so the view is expected to stay attached
 * for the whole request. A few getters read stored session values from the data manager's
 * preferences helper.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import com.google.gson.Gson;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.AssetDetailsModel;
import in.dorravel.suprabhat.data.model.AssetVerificationResponse;
import in.dorravel.suprabhat.data.model.AssetsListingResponse;
import in.dorravel.suprabhat.data.model.DataForAssetCreation;
import in.dorravel.suprabhat.data.model.ModelAssetCustomersListTotalResponse;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssetManagementPresenter extends BasePresenter<AssetManagementMvpView> {

    /**
     * Single source for every network call and stored preference used here; it is supplied through
     * the injected constructor and never replaced.
     */
    private final DataManager mDataManager;

    @Inject
    public AssetManagementPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(AssetManagementMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Sends the eleven asset fields unchanged to createAsset. All of them are strings, so quantity
     * and sellingRate are not parsed or checked here. Success goes to onCreateAssetGetingSuccess,
     * but every failure goes to onRemoteUniqueDetailsGetingFailed, the same callback the detail
     * lookups use.
     */
    public void addAsset(String assetIdentityId, String assetName, String assetNameId, String assetType, String assetTypeId, String quantity, String sellingRate, String remarks, String enquiryId, String productId, String priceUomId) {
        getMvpView().onAPICallStarted("Creating Asset...");
        mDataManager.createAsset(assetIdentityId, assetName, assetNameId, assetType, assetTypeId, quantity, sellingRate, remarks,
                enquiryId, productId, priceUomId).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // The body is serialized with Gson and searched for "error". Any occurrence of that
                // text, even inside a field name or a value, sends the result to the failure branch.
                String createAssetResponse = new Gson().toJson(response.body());
                // toJson never returns null, so a successful HTTP status is treated as created
                // unless the serialized body contains the "error" substring.
                if (response.isSuccessful() && createAssetResponse != null && !createAssetResponse.contains("error")) {
                    getMvpView().onCreateAssetGetingSuccess();
                } else if (response.errorBody() != null) {
                    try {
                        // The raw error body is read once as a string and passed to CommonUtils
                        // for a readable message. A read failure or a JSON parse failure lands in
                        // the catches below.
                        getMvpView().onRemoteUniqueDetailsGetingFailed(CommonUtils.parseAPIErrorResponse(response.errorBody().string()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Unlike the other request methods, the caught exception is formatted
                        // through CommonUtils rather than with toString().
                        getMvpView().onRemoteUniqueDetailsGetingFailed(CommonUtils.parseAPIExceptionMessage((e)));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onRemoteUniqueDetailsGetingFailed(CommonUtils.parseAPIExceptionMessage((e)));
                    }
                } else {
                    getMvpView().onRemoteUniqueDetailsGetingFailed("Asset Creation Failed, Please try again");
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Covers network or conversion failures where no HTTP response exists. CommonUtils
                // builds the message from the throwable.
                getMvpView().onRemoteUniqueDetailsGetingFailed(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }

    /**
     * Passes the twelve allocation fields through unchanged. Dates, rate and status are plain
     * strings that the caller formats. On success the raw response body is forwarded as an untyped
     * Object.
     */
    public void allocateAssetToCustomer(String ownerPartyId, String assetId, String productId,
                                        String buyerPartyId, String enquiryId, String releasbleRateId,
                                        String statusId, String rate, String fromDate,
                                        String thruDate, String statusChange, String statusEffectiveDate) {
        getMvpView().onAPICallStarted("Allocating...");
        mDataManager.allocateAssetToCustomer(ownerPartyId, assetId, productId, buyerPartyId, enquiryId,
                releasbleRateId, statusId, rate, fromDate, thruDate, statusChange, statusEffectiveDate).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // A successful status with an empty body is treated as a failure and is reported
                // through the failure callback below.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onAllocatingAssetToCustomer(response.body());
                } else if (response.errorBody() != null) {
                    try {
                        // errorBody() is non-null here. A 2xx response with a null body has no
                        // error body and is handled by the last branch.
                        getMvpView().onAllocatingAssetToCustomerFailed(CommonUtils.parseAPIErrorResponse(response.errorBody().string()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Here and in the next catch, the exception's toString(), which is its
                        // class name plus its message, becomes the failure text shown to the view.
                        getMvpView().onAllocatingAssetToCustomerFailed(e.toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onAllocatingAssetToCustomerFailed(e.toString());
                    }

                } else {
                    getMvpView().onAllocatingAssetToCustomerFailed("Asset Allocation Failed, Please try again");
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // getLocalizedMessage() returns null for a throwable created without a message,
                // and that null is then passed to the view as the failure text.
                getMvpView().onAllocatingAssetToCustomerFailed(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Fetches the data the creation form needs for an asset under the given login. Unlike create
     * and update, every non-success response goes through CommonUtils.errorBodyString, including a
     * 2xx with an empty body, instead of getting a fixed message.
     */
    public void getAssetDetailsforCreation(String userLoginId, String assetId) {
        getMvpView().onAPICallStarted("Getting details...");
        mDataManager.getAssetDetailsforCreation(userLoginId, assetId).enqueue(new Callback<DataForAssetCreation>() {
            @Override
            public void onResponse(Call<DataForAssetCreation> call, Response<DataForAssetCreation> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onRemoteUniqueDetailsGetingSuccess(response.body());
                } else {
                    try {
                        getMvpView().onRemoteUniqueDetailsGetingFailed(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onRemoteUniqueDetailsGetingFailed(e.toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onRemoteUniqueDetailsGetingFailed(e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<DataForAssetCreation> call, Throwable t) {
                getMvpView().onRemoteUniqueDetailsGetingFailed(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Looks up an asset by the scanned QR text. Success uses the AssetDetailsModel overload of
     * onRemoteUniqueDetailsGetingSuccess. Failure shares onRemoteUniqueDetailsGetingFailed with
     * addAsset and getAssetDetailsforCreation.
     */
    public void getAssetDetailsBasedOnQrCode(String qrCode) {
        getMvpView().onAPICallStarted("Getting details...");
        mDataManager.getUniqueQrResponseDetails(qrCode).enqueue(new Callback<AssetDetailsModel>() {
            @Override
            public void onResponse(Call<AssetDetailsModel> call, Response<AssetDetailsModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onRemoteUniqueDetailsGetingSuccess(response.body());
                } else {
                    try {
                        getMvpView().onRemoteUniqueDetailsGetingFailed(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onRemoteUniqueDetailsGetingFailed(e.toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onRemoteUniqueDetailsGetingFailed(e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<AssetDetailsModel> call, Throwable t) {
                getMvpView().onRemoteUniqueDetailsGetingFailed(t.getLocalizedMessage());
            }
        });
    }

    /**
     * The status filter is passed through unchanged. Results always go to the allocated-assets
     * callbacks, whatever status is requested.
     */
    public void getAssetsListing(String status) {
        getMvpView().onAPICallStarted("loading Assets...");
        mDataManager.getAssetListing(status).enqueue(new Callback<AssetsListingResponse>() {
            @Override
            public void onResponse(Call<AssetsListingResponse> call, Response<AssetsListingResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onGettingAllocatedAssetsListSuccess(response.body());
                } else {
                    try {
                        getMvpView().onGettingAllocatedAssetsListFailed(CommonUtils.parseAPIErrorResponse((CommonUtils.errorBodyString(response))));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onGettingAllocatedAssetsListFailed(e.toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onGettingAllocatedAssetsListFailed(e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<AssetsListingResponse> call, Throwable t) {
                getMvpView().onGettingAllocatedAssetsListFailed(t.getLocalizedMessage());
            }
        });
    }

    /**
     * fixedAssetId is passed straight to the data layer alongside the supplier party id.
     */
    public void getCustomersListForAllocation(String supplierParytyId, String fixedAssetId) {
        getMvpView().onAPICallStarted("Getting customers...");
        mDataManager.getCustomersListForAllocation(supplierParytyId, fixedAssetId).enqueue(new Callback<ModelAssetCustomersListTotalResponse>() {
            @Override
            public void onResponse(Call<ModelAssetCustomersListTotalResponse> call, Response<ModelAssetCustomersListTotalResponse> response) {
                // Only a 2xx with a non-null body counts as success. Everything else, including a
                // 2xx with an empty body, is turned into a message from the error body.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onGettingCustomersListSuccess(response.body());
                } else {
                    try {
                        getMvpView().onGettingCustomersListFailed(CommonUtils.parseAPIErrorResponse((CommonUtils.errorBodyString(response))));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onGettingCustomersListFailed(e.toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onGettingCustomersListFailed(e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelAssetCustomersListTotalResponse> call, Throwable t) {
                getMvpView().onGettingCustomersListFailed(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Updates the asset identified by assetId using nine string arguments. Unlike addAsset,
     * success needs a non-null body, and that body is forwarded to the view.
     */
    public void updateAssetDetailsInRemote(String assetId, String assetIdentityId, String assetName, String assetNameId,
                                           String assetType, String assetTypeId, String quantity, String quantityUomId, String remarks) {
        getMvpView().onAPICallStarted("Updating details...");
        mDataManager.updateAssetDetails(assetId, assetIdentityId, assetName, assetNameId, assetType, assetTypeId, quantity,
                quantityUomId, remarks).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onUpdatingAssetDetailsSuccess(response.body());
                } else if (response.errorBody() != null) {
                    try {
                        getMvpView().onUpdatingAssetDetailsFailed(CommonUtils.parseAPIErrorResponse(response.errorBody().string()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onUpdatingAssetDetailsFailed(e.toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onUpdatingAssetDetailsFailed(e.toString());
                    }
                } else {
                    // A 2xx response with an empty body ends up here, because it carries no error
                    // body.
                    getMvpView().onUpdatingAssetDetailsFailed("Updating Asset Details Failed, Please try again");
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                getMvpView().onUpdatingAssetDetailsFailed(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Synchronous read from the preferences helper, with no network call and no view callback.
     */
    public String getPartyId(){
        return this.mDataManager.getPreferencesHelper().getPartyId();
    }

    /**
     * Returns the value stored behind getRetailedIdOfCustomer, exposed here under the supplier
     * name.
     */
    public String getSupplierId(){
        return this.mDataManager.getPreferencesHelper().getRetailedIdOfCustomer();
    }

    /**
     * The verified argument only chooses the progress label here ("Y" in any case means
     * verification) and is otherwise passed through. It must be non-null because equalsIgnoreCase
     * is called on it. The activity in this document passes only "Y".
     */
    public void sendLocation(String scannedText, String latitude, String longitude, String soId, String timestamp, String address, String verified) {if(verified.equalsIgnoreCase("Y")){
            getMvpView().onAPICallStarted("verifying asset");
        }else {
            getMvpView().onAPICallStarted("Sending Location");
        }

        mDataManager.sendLocation(scannedText, latitude, longitude, soId, timestamp, address, verified).enqueue(new Callback<AssetVerificationResponse>() {
            @Override
            public void onResponse(Call<AssetVerificationResponse> call, Response<AssetVerificationResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // message() is the HTTP status reason phrase, not the body. A 2xx with a body
                    // is therefore turned into a failure only when the server's status line
                    // contains the lowercase text "error".
                    if (response.message().contains("error")) {
                        getMvpView().onAssetLocationSentFailure();
                    } else {
                        getMvpView().onAssetLocationSentSuccess(response.body());
                    }
                } else {
                    // Every non-success path, whether an error status or a 2xx with an empty body,
                    // calls the same argument-less failure callback, so no error detail reaches
                    // the view.
                    try {
                        getMvpView().onAssetLocationSentFailure();
                    } catch (Exception e) {
                        e.printStackTrace();
                        getMvpView().onAssetLocationSentFailure();
                    }
                }
            }

            @Override
            public void onFailure(Call<AssetVerificationResponse> call, Throwable t) {
                getMvpView().onAssetLocationSentFailure();
            }
        });
    }
    /**
     * This getter and the ones below delegate to the preferences helper on every call and add no
     * logic of their own.
     */
    public String getCurrenySymbolCode(){
        return this.mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }
    public String getAwsKey(){
        return this.mDataManager.getPreferencesHelper().getAwsKey();
    }
    public String getAwsSecretkey(){
        return this.mDataManager.getPreferencesHelper().getAwsSecretKey();
    }
    public String getUpdateAssetView(){
      return this.mDataManager.getPreferencesHelper().getUpdateAssetView();
    }
}
