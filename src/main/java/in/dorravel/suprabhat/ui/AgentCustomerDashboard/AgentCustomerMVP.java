/*
 * View contract for AgentCustomerPresenter; it adds nothing beyond MvpView.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import in.dorravel.suprabhat.ui.base.MvpView;

public interface AgentCustomerMVP extends MvpView {
}
