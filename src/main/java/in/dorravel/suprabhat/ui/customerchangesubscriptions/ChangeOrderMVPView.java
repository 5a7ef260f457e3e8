/*
 * Marker view contract for the change-order screen, adding nothing to MvpView.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import in.dorravel.suprabhat.ui.base.MvpView;

public interface ChangeOrderMVPView extends MvpView {

}
