/*
 * Robolectric tests for the agent's two approval flows: self-registered customers and HDC
 * onboarding requests. Each test signs in an agent whose profile turns both features on, opens a
 * list from the dashboard, and narrows it with the status filter or the toolbar search. It then
 * opens one row and checks the decision request recorded by the server rule. The static helpers
 * row, names and filter read and drive whichever list screen is passed in. They depend on the list
 * having loaded, so each test first checks the adapter count or the status list size.
 */
package in.dorravel.suprabhat.ui.CustomerApproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.util.CommonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Approving self-registered customers and HDC onboarding requests. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalsTest {

    /**
     * JUnit builds a fresh test instance for each test method, so every test gets its own rule and
     * its own recorded requests and answers.
     */
    @Rule
    public StandIn server = new StandIn("customers");

    /**
     * Prefixed to the HDC endpoint names when answering or reading their requests; the
     * customer-registration endpoints are looked up without it.
     */
    private static final String V3 = "rest/suprabhat/V3/";

    private AgentDashboardActivity signIn() {
        // String.replace is literal: only the exact text "\"disableFeatureDetails\": [{}]",
        // spacing included, is swapped for one setting both approval flags to "Y". If the profile
        // is written any other way, the flags are never set. The answer is registered before
        // signing in.
        server.answer("getMobilePermissions", server.profile(100).replace("\"disableFeatureDetails\": [{}]",
                "\"disableFeatureDetails\": [{\"enableCustomerApprovalInApp\": \"Y\", \"enableHDCOnBoardApprovals\": \"Y\"}]"));
        return server.signIn(100, AgentDashboardActivity.class);
    }

    /**
     * Scrolls first because RecyclerView binds holders only for laid-out positions, and
     * findViewHolderForAdapterPosition returns null for any other position. The non-null check is
     * the condition passed before the holder is read again.
     */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Ui.waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Returns row names in adapter order, so tests compare ordered lists. The adapter must already
     * be set, or getAdapter() is null and this throws.
     */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Goes through row for every position, scrolling each into view, so lists longer than the
        // screen are read in full.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(list, i).itemView.findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /** Ticks the given rows of the status filter and applies it. */
    static void filter(androidx.fragment.app.FragmentActivity screen, int... rows) {
        // Opens the filter by calling the screen's own onOptionsItemSelected with the toolbar's
        // filter menu item, as a tap on that item would.
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        screen.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_customer_filter));
        // Both checks are needed: the fragment tagged "customer filter" can be present before its
        // view is created, and the view is read next.
        Ui.waitUntil("the filter", () -> screen.getSupportFragmentManager().findFragmentByTag("customer filter") != null
                && screen.getSupportFragmentManager().findFragmentByTag("customer filter").getView() != null);
        // The same tag is looked up for the customer and HDC screens, so both lists must show
        // their filter under it.
        View dialog = screen.getSupportFragmentManager().findFragmentByTag("customer filter").getView();
        ListView statuses = dialog.findViewById(R.id.product_filter);
        for (int row : rows) {
            // Clicks with a null view, using the row as both position and id, in the order given.
            // Row 0 is the top entry of the status list.
            statuses.performItemClick(null, row, row);
        }
        // The ticks take effect only through apply; nothing here closes the dialog any other way.
        Ui.click(dialog.findViewById(R.id.button_apply));
    }

    @Test
    public void aPendingCustomerIsFoundByStatusAndApproved() {
        // Runs with the default answers, which supply two registrations: one pending and one
        // approved.
        AgentDashboardActivity dashboard = signIn();
        Ui.click(dashboard, R.id.dashboard_btn_customers_approvals);
        CustomerApprovalListActivity list = Ui.next(CustomerApprovalListActivity.class);
        Ui.waitUntil("the registrations", () -> list.rv_list.getAdapter().getItemCount() == 2);
        // The list request carries the signed-in agent's supplier, SUP1.
        assertEquals("SUP1", server.last("getCustomerRegistrationList").get("supplierId"));
        // Before filtering, the count text shows the full list of 2.
        assertEquals("Total Approvals: 2", list.tv_total_approval_count.getText().toString());

        // Statuses: All, Pending, Approved.
        filter(list, 1);
        assertEquals(Arrays.asList("Devi Stores"), names(list.rv_list));
        // After ticking Pending the count reads 1, not 2, so the total follows the filtered set
        // rather than the loaded one.
        assertEquals("Total Approvals: 1", list.tv_total_approval_count.getText().toString());

        // Opening a row means clicking its cv_parent_view, not the item view itself.
        row(list.rv_list, 0).itemView.findViewById(R.id.cv_parent_view).performClick();
        CustomerApprovalActivity detail = Ui.next(CustomerApprovalActivity.class);
        assertEquals("Devi Stores", Ui.text(detail, R.id.tv_customer_name));
        assertEquals("Guntur", Ui.text(detail, R.id.tv_city));
        // A registration without a PAN document shows this fixed text instead of an image.
        assertEquals("Document not found", Ui.text(detail, R.id.tv_panCard));
        // The decision buttons show only for a pending registration.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_bottom_layout).getVisibility());

        Ui.click(detail, R.id.btn_approve);
        server.awaitRequests("approveOrRejectCustomer", 1);
        Map<String, String> sent = server.last("approveOrRejectCustomer");
        // The approve request sends record R1, the new customer code, the action, and party P100.
        // P100 is the party of signed-in profile 100.
        assertEquals("R1", sent.get("recordId"));
        assertEquals("NEW1", sent.get("customerCode"));
        assertEquals("APPROVE", sent.get("action"));
        assertEquals("P100", sent.get("partyId"));
        CustomerApprovalListActivity back = Ui.next(CustomerApprovalListActivity.class);
        // After approving, the list screen comes next and the latest toast confirms the decision.
        assertEquals("Customer approved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aListWithStatusesButNoCustomersCanStillBeFiltered() {
        // The answer has a statusList but no registrations, so the filter has statuses to offer
        // while the list stays empty.
        server.answer("getCustomerRegistrationList", "{\"statusList\": [{\"statusId\": \"S1\", \"status\": \"Pending\"}]}");
        AgentDashboardActivity dashboard = signIn();
        Ui.click(dashboard, R.id.dashboard_btn_customers_approvals);
        CustomerApprovalListActivity list = Ui.next(CustomerApprovalListActivity.class);
        // Checks statusList size instead of the item count, which would already be 0 before
        // anything loads.
        Ui.waitUntil("the statuses", () -> list.statusList.size() == 1);
        filter(list, 1);
        // Filtering an empty list must leave the empty view showing.
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void searchNarrowsTheFilteredSetAndARefusedDecisionIsReported() {
        AgentDashboardActivity dashboard = signIn();
        Ui.click(dashboard, R.id.dashboard_btn_customers_approvals);
        CustomerApprovalListActivity list = Ui.next(CustomerApprovalListActivity.class);
        Ui.waitUntil("the registrations", () -> list.rv_list.getAdapter().getItemCount() == 2);
        // The search box is the action view of the toolbar's search menu item.
        SearchView search = (SearchView) ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search_customer).getActionView();

        // Passing false to setQuery only changes the text, without submitting. Filtering therefore
        // follows the text change, and the lower-case "eshwar" still matches the one matching
        // name.
        search.setQuery("eshwar", false);
        assertEquals(Arrays.asList("Eshwar Milk"), names(list.rv_list));
        // A search runs inside the status filter's result, and an empty one says so.
        search.setQuery("", false);
        filter(list, 1);
        search.setQuery("eshwar", false);
        // Only the pending customer survives the filter, and it doesn't match "eshwar", so the
        // empty view shows.
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_view).getVisibility());
        search.setQuery("", false);
        // Clearing the search brings back the filtered set of 1, not the full list of 2.
        assertEquals(Arrays.asList("Devi Stores"), names(list.rv_list));

        // An approved customer offers no decision; a pending one whose decision is refused stays.
        row(list.rv_list, 0).itemView.findViewById(R.id.cv_parent_view).performClick();
        CustomerApprovalActivity detail = Ui.next(CustomerApprovalActivity.class);
        // Answers the decision endpoint with HTTP 500 before rejecting.
        server.status("approveOrRejectCustomer", 500);
        Ui.click(detail, R.id.btn_reject);
        server.awaitRequests("approveOrRejectCustomer", 1);
        assertEquals("REJECT", server.last("approveOrRejectCustomer").get("action"));
        Ui.waitUntil("the refusal shown", () -> ShadowToast.getTextOfLatestToast() != null);
        // After a refused decision the detail screen must stay open, so the agent can retry.
        assertTrue(!detail.isFinishing());
    }

    @Test
    public void anHdcRequestIsRejectedOnlyWithAComment() {
        AgentDashboardActivity dashboard = signIn();
        // HDC requests have their own dashboard button, list screen and detail screen.
        Ui.click(dashboard, R.id.dashboard_button_hdcOnBoardApproval);
        HDCOnBoardApprovalList list = Ui.next(HDCOnBoardApprovalList.class);
        Ui.waitUntil("the requests", () -> list.rv_list.getAdapter().getItemCount() == 2);
        // The list request carries today's date, formatted as CommonUtils formats API dates. The
        // assertion compares against the date at the time of the check.
        assertEquals(CommonUtils.getCurrentDateInAPIFormat(), server.last(V3 + "getCustomerOnboardRequestList").get("selectedDate"));
        // Two requests, in this order; the second one has already been decided.
        assertEquals(Arrays.asList("Farida Enterprises", "Ganesh Traders"), names(list.rv_list));
        // Creating requests is not enabled for this user.
        assertEquals(View.GONE, list.findViewById(R.id.fab_add).getVisibility());

        // Status row 2 keeps only the second request, and row 0 brings the count back to 2.
        filter(list, 2);
        assertEquals(Arrays.asList("Ganesh Traders"), names(list.rv_list));
        filter(list, 0);
        assertEquals(2, list.rv_list.getAdapter().getItemCount());

        row(list.rv_list, 0).itemView.findViewById(R.id.cv_parent_view).performClick();
        HDCOnBoardApprovals detail = Ui.next(HDCOnBoardApprovals.class);
        assertEquals("Farida Enterprises", Ui.text(detail, R.id.tv_customer_name));
        // The self-employed answer shows as "Yes" on the pending request.
        assertEquals("Yes", Ui.text(detail, R.id.rb_self_emp));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_bottom_layout).getVisibility());

        Ui.click(detail, R.id.btn_reject);
        // A reject with an empty comment sends no request. The count is read right after the
        // click.
        assertEquals(0, server.requests(V3 + "approveOrRejectOnBoardRequest").size());

        ((EditText) detail.findViewById(R.id.hdc_comment)).setText("No shop space");
        // With a comment typed, the same button now sends the reject, and the comment goes out as
        // "comments".
        Ui.click(detail, R.id.btn_reject);
        server.awaitRequests(V3 + "approveOrRejectOnBoardRequest", 1);
        Map<String, String> sent = server.last(V3 + "approveOrRejectOnBoardRequest");
        assertEquals("H1", sent.get("recordId"));
        assertEquals("REJECT", sent.get("action"));
        assertEquals("No shop space", sent.get("comments"));
        // After the reject the list screen comes next, and the toast names the outcome.
        Ui.next(HDCOnBoardApprovalList.class);
        assertEquals("Request rejected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anHdcListWithStatusesButNoRequestsCanStillBeFiltered() {
        // The HDC twin of the empty-list filter test, answered on the V3 endpoint.
        server.answer(V3 + "getCustomerOnboardRequestList", "{\"statusList\": [{\"statusId\": \"S1\", \"status\": \"Pending\"}]}");
        AgentDashboardActivity dashboard = signIn();
        Ui.click(dashboard, R.id.dashboard_button_hdcOnBoardApproval);
        HDCOnBoardApprovalList list = Ui.next(HDCOnBoardApprovalList.class);
        Ui.waitUntil("the statuses", () -> list.statusList.size() == 1);
        filter(list, 1);
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void aDecidedHdcRequestShowsItsCommentButNoButtons() {
        AgentDashboardActivity dashboard = signIn();
        Ui.click(dashboard, R.id.dashboard_button_hdcOnBoardApproval);
        HDCOnBoardApprovalList list = Ui.next(HDCOnBoardApprovalList.class);
        Ui.waitUntil("the requests", () -> list.rv_list.getAdapter().getItemCount() == 2);
        // Row 1 is the already decided request.
        row(list.rv_list, 1).itemView.findViewById(R.id.cv_parent_view).performClick();
        HDCOnBoardApprovals detail = Ui.next(HDCOnBoardApprovals.class);
        // A decided request hides the decision buttons and shows its stored comment, with the
        // self-employed answer as "No".
        assertEquals(View.GONE, detail.findViewById(R.id.ll_bottom_layout).getVisibility());
        assertEquals("Incomplete papers", Ui.text(detail, R.id.hdc_comment));
        assertEquals("No", Ui.text(detail, R.id.rb_self_emp));
    }
}
