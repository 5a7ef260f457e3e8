package in.dorravel.suprabhat.data.model;

/**
 * An element of a sales report's areasList (SalesReportResponse). Nothing in the app reads its members yet, so Gson fills none.
 */
public class AreaModel {
}
