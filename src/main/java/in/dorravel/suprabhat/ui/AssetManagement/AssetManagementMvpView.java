/*
 * Declares the callbacks through which asset management results reach the screen. Most operations
 * have a pair: a success method that takes the response object and a failure method that takes a
 * message string. Besides these pairs, onCreateAssetGetingSuccess takes no argument and
 * onAPICallStarted takes a String.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import in.dorravel.suprabhat.data.model.AssetDetailsModel;
import in.dorravel.suprabhat.data.model.AssetVerificationResponse;
import in.dorravel.suprabhat.data.model.AssetsListingResponse;
import in.dorravel.suprabhat.data.model.DataForAssetCreation;
import in.dorravel.suprabhat.data.model.ModelAssetCustomersListTotalResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface AssetManagementMvpView extends MvpView {

    void onCreateAssetGetingSuccess();

    void onUpdatingAssetDetailsSuccess(Object response);

    void onUpdatingAssetDetailsFailed(String response);

    void onAllocatingAssetToCustomer(Object response);

    void onAllocatingAssetToCustomerFailed(String response);

    /**
     * Overloaded with the DataForAssetCreation version below. Which one runs is chosen at compile
     * time by the declared type of the argument the caller passes.
     */
    void onRemoteUniqueDetailsGetingSuccess(AssetDetailsModel assetDetails);

    void onRemoteUniqueDetailsGetingFailed(String message);

    void onGettingAllocatedAssetsListSuccess(AssetsListingResponse response);

    void onGettingAllocatedAssetsListFailed(String message);

    void onRemoteUniqueDetailsGetingSuccess(DataForAssetCreation mDataForAsset);

    void onAPICallStarted(String s);

    void onGettingCustomersListFailed(String message);

    void onGettingCustomersListSuccess(ModelAssetCustomersListTotalResponse response);

    void onAssetLocationSentFailure();

    void onAssetLocationSentSuccess(AssetVerificationResponse response);
}
