package in.dorravel.suprabhat.data.model;

/**
 * An element of a sales hierarchy report's productDetailList (SalesRegionWiseReportResponse). Nothing in the app reads its members yet, so Gson fills none.
 */
public class HierarchyProductDetail {
}
