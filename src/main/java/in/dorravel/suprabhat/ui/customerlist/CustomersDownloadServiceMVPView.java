package in.dorravel.suprabhat.ui.customerlist;

import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.ui.base.MvpView;

import java.util.List;

/**
 *   A contract that defines the interaction between the customers
 *   download service and its presenter.
 */
public interface CustomersDownloadServiceMVPView extends MvpView {

    /* Called with the downloaded customer wise balances list */
    void onSuccess(List<CustomerWiseBalancesList> customerWiseBalances, int customersCount);

    /* Called when the download fails */
    void onError(Throwable e);
}
