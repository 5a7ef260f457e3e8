/*
 * Gson-mapped route summary response made of one RouteSummary of aggregate counts and a list of
 * RouteDetails, one per route. Both nested types are non-static inner classes, so code that builds
 * one directly needs an enclosing instance, as in summary.new RouteDetails(). Every value in them
 * is kept as a String under the JSON key from its SerializedName, and nothing here parses, totals
 * or checks them. Both top-level fields start null and stay null when the JSON omits them.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartyRoutesSummary {
    /**
     * Single summary object, null until Gson or setRoutesSummary fills it.
     */
    @SerializedName("routesSummary")
    @Expose
    private RouteSummary routesSummary = null;
    /**
     * Null until set, so a caller must check it before iterating even when routesSummary is
     * present.
     */
    @SerializedName("routeDetails")
    @Expose
    private List<RouteDetails> routeDetails = null;

    public List<RouteDetails> getRouteDetails() {
        return routeDetails;
    }

    public RouteSummary getRoutesSummary() {
        return routesSummary;
    }

    public void setRouteDetails(List<RouteDetails> routeDetails) {
        this.routeDetails = routeDetails;
    }

    public void setRoutesSummary(RouteSummary routesSummary) {
        this.routesSummary = routesSummary;
    }




    /**
     * Per-route entry with id, code, name, status, customers and several time values; its fields
     * are package-private, so classes in this package can read them without the getters.
     */
    public class RouteDetails {
        /**
         * Held as a String as received; any numeric use needs parsing by the caller.
         */
        @SerializedName("customers")
        @Expose
        String customers;
        /**
         * The SerializedName key must match the JSON exactly, so it stays as written even if the
         * Java field is renamed.
         */
        @SerializedName("dispacthDate")
        @Expose
        String dispacthDate;
        @SerializedName("endTime")
        @Expose
        String endTime;
        /**
         * startTime, endTime, firstTime and lastTime are four separate strings; none is derived
         * from another and no order between them is checked.
         */
        @SerializedName("firstTime")
        @Expose
        String firstTime;
        @SerializedName("lastTime")
        @Expose
        String lastTime;
        @SerializedName("routeCode")
        @Expose
        String routeCode;
        @SerializedName("routeId")
        @Expose
        String routeId;
        @SerializedName("routeName")
        @Expose
        String routeName;
        /**
         * Status text as received; no set of allowed values is enforced here.
         */
        @SerializedName("routeStatus")
        @Expose
        String routeStatus;
        @SerializedName("startTime")
        @Expose
        String startTime;

        public String getCustomers() {
            return customers;
        }

        public String getDispacthDate() {
            return dispacthDate;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getFirstTime() {
            return firstTime;
        }

        public String getLastTime() {
            return lastTime;
        }

        public String getRouteCode() {
            return routeCode;
        }

        public String getRouteId() {
            return routeId;
        }

        public String getRouteName() {
            return routeName;
        }

        public String getRouteStatus() {
            return routeStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        /**
         * Each setter replaces one value and leaves the other route fields as they were.
         */
        public void setCustomers(String customers) {
            this.customers = customers;
        }

        public void setDispacthDate(String dispacthDate) {
            this.dispacthDate = dispacthDate;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFirstTime(String firstTime) {
            this.firstTime = firstTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public void setRouteCode(String routeCode) {
            this.routeCode = routeCode;
        }

        public void setRouteId(String routeId) {
            this.routeId = routeId;
        }

        public void setRouteName(String routeName) {
            this.routeName = routeName;
        }

        public void setRouteStatus(String routeStatus) {
            this.routeStatus = routeStatus;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * Aggregate counts along with a sale office code and name, each as a String; nothing here
     * checks that totalRoutes or totalCount matches the sum of the status counts or the length of
     * routeDetails.
     */
    public class RouteSummary {
        @SerializedName("clappImplementationNotStarted")
        @Expose
        String clappImplementationNotStarted;
        /**
         * As with dispacthDate, the key strings here must match the JSON spelling exactly.
         */
        @SerializedName("reconcilitionCompleted")
        @Expose
        String reconcilitionCompleted;
        @SerializedName("reconcilitionPending")
        @Expose
        String reconcilitionPending;
        @SerializedName("routeNotStarted")
        @Expose
        String routeNotStarted;
        @SerializedName("routeNotStopped")
        @Expose
        String routeNotStopped;
        @SerializedName("saleOfficeCode")
        @Expose
        String saleOfficeCode;
        @SerializedName("saleOfficeName")
        @Expose
        String saleOfficeName;
        /**
         * totalCount and totalRoutes are separate values from the JSON; neither is computed from
         * the other.
         */
        @SerializedName("totalCount")
        @Expose
        String totalCount;
        @SerializedName("totalRoutes")
        @Expose
        String totalRoutes;
        @SerializedName("tripsheetDataNotUploaded")
        @Expose
        String tripsheetDataNotUploaded;

        /**
         * Getters return the stored strings unchanged, which may be null when the key was missing.
         */
        public String getClappImplementationNotStarted() {
            return clappImplementationNotStarted;
        }

        public String getReconcilitionCompleted() {
            return reconcilitionCompleted;
        }

        public String getReconcilitionPending() {
            return reconcilitionPending;
        }

        public String getRouteNotStarted() {
            return routeNotStarted;
        }

        public String getRouteNotStopped() {
            return routeNotStopped;
        }

        public String getSaleOfficeCode() {
            return saleOfficeCode;
        }

        public String getSaleOfficeName() {
            return saleOfficeName;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalRoutes() {
            return totalRoutes;
        }

        public String getTripsheetDataNotUploaded() {
            return tripsheetDataNotUploaded;
        }

        /**
         * Setters only replace the stored string; no other count is updated to stay consistent.
         */
        public void setClappImplementationNotStarted(String clappImplementationNotStarted) {
            this.clappImplementationNotStarted = clappImplementationNotStarted;
        }

        public void setReconcilitionCompleted(String reconcilitionCompleted) {
            this.reconcilitionCompleted = reconcilitionCompleted;
        }

        public void setReconcilitionPending(String reconcilitionPending) {
            this.reconcilitionPending = reconcilitionPending;
        }

        public void setRouteNotStarted(String routeNotStarted) {
            this.routeNotStarted = routeNotStarted;
        }

        public void setRouteNotStopped(String routeNotStopped) {
            this.routeNotStopped = routeNotStopped;
        }

        public void setSaleOfficeCode(String saleOfficeCode) {
            this.saleOfficeCode = saleOfficeCode;
        }

        public void setSaleOfficeName(String saleOfficeName) {
            this.saleOfficeName = saleOfficeName;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalRoutes(String totalRoutes) {
            this.totalRoutes = totalRoutes;
        }

        public void setTripsheetDataNotUploaded(String tripsheetDataNotUploaded) {
            this.tripsheetDataNotUploaded = tripsheetDataNotUploaded;
        }
    }
}
