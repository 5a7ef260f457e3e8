/*
 * Presenter that reads one preference value and forwards one string through an injected
 * DataManager, keeping no state of its own besides that reference.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.ui.base.BasePresenter;

import javax.inject.Inject;

public class AgentCustomerPresenter extends BasePresenter<AgentCustomerMVP> {
    private final DataManager mDataManager;

    @Inject
    public AgentCustomerPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }


    /**
     * Returns the cart-customer value from preferences unchanged.
     */
    public String getIsCartCustomer() {
        return mDataManager.getPreferencesHelper().getCartCustomer();
    }

    public void setAddAddressProductsWise(String s) {
        mDataManager.setAddAddressProductsWise(s);

    }

    /**
     * Only delegates to BasePresenter.
     */
    @Override
    public void attachView(AgentCustomerMVP mvpView) {
        super.attachView(mvpView);
    }


}
