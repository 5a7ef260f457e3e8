/*
 * Lists the callbacks a screen implements to receive the results of offline subscription work:
 * eligible product lists, dynamic table details with variants for snackbar display, customer
 * profile data, subscription change outcomes, and notices when an API call starts or fails. Many
 * of these results come as success and failure pairs.
 */
package in.dorravel.suprabhat.ui.offlineSubscription;

import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.EligibleProdList;
import in.dorravel.suprabhat.ui.base.MvpView;

import java.util.List;

import retrofit2.Response;

public interface CustomerSubscriptionOfflineMvp extends MvpView {

    void onGetEligibleProdListLocalSuccess(List<EligibleProdList> eligibleProdListDTOs);

    void onGetEligibleProdListLocalFailed();

    void onChangeSupplierSubscriptionSuccess(String transactionType);

    void onSubscriptionsError(String message);

    void onError(Throwable throwable);

    void onDynamicTableDetailsError(Throwable throwable);

    void onDynamicTableDetailsErrorForSnackBar(Throwable throwable, String apiFrom);

    void onDynamicTableDetailsSucess(List<EligibleProdList> catalogDTOList);

    void onDynamicTableDetailsSucessForSnackBar(List<EligibleProdList> catalogDTOList);

    /**
     * Takes the whole Retrofit response rather than a parsed message or a throwable.
     */
    void onAPICallFailureParse(Response<Object> response);

    void onAPICallStarted(int apiCode);

    void onGetCustomerProfileForDashBoardSuccess(CustomerProfileDetailsResponse customerProfileDTO);

    void onGetCustomerProfileForDashBoardFailed();

    /**
     * Carries the route id along with the list, unlike the non-dynamic local success callback.
     */
    void onGetDynamicEligibleProdListLocalSuccess(List<EligibleProdList> eligibleProdListDTOs, String routeId);

    void onGetDynamicEligibleProdListLocalFailed();

}
