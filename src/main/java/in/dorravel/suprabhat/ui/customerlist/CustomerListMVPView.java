/*
 * View side of the customer list, called by CustomerListPresenter. onAPICallStarted comes before a
 * server sync, and the onGetLocal methods carry rows read on the device.
 * onGetSyncedCustomerListSuccess follows a completed sync, and onError receives any stream
 * failure. The route and failure-message methods give other callers a way to report server routes
 * and errors as text.
 */
package in.dorravel.suprabhat.ui.customerlist;

import in.dorravel.suprabhat.data.model.CustomerRouteList;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesListResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

import java.util.List;

/**
 * Callbacks the customer list presenter makes on the customer list screen and on its filter
 * dialog.
 */
public interface CustomerListMVPView extends MvpView {

    void onAPICallStarted();

    void onError(Throwable e);

    void onGetLocalCustomerListSuccess(List<CustomerWiseBalancesList> customers);

    /**
     * Receives the list from the sync's last response, which can be null if no response or no list
     * arrived.
     */
    void onGetSyncedCustomerListSuccess(List<CustomerWiseBalancesList> customers);

    void onGetCustomerListFailed(String message);

    void onGetLocalCustomerFiltersSuccess(List<CustomerWiseBalancesListResponse.IndividualLevels> individualLevels);

    void onGetLocalCustomerRoutesListSuccess(List<CustomerWiseBalancesList> customers);

    void onGetServerRoutesListSuccess(CustomerRouteList customerRouteList);

    void onGetServerRoutesListFailed(String message);
}
