/*
 * Callbacks through which a presenter reports to its view: a request starting by code, errors, and
 * the sale-hierarchy details, their failure, and productivity results.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import in.dorravel.suprabhat.data.model.ProductivityReports;
import in.dorravel.suprabhat.data.model.StaffListingModel;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface SEListingMvpView extends MvpView {


    void onError(String s);

    void onAPICallStarted(int apiCode);


    void onGetSaleHierarchyDetails(StaffListingModel details);

    void onGetSaleHierarchyDetailsFailure(String s);

    void onGetSaleHierarchyProductivity(ProductivityReports details);
}
