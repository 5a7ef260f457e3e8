/*
 * Exercises the agent's customer list. open() signs in with role 100, can add feature flags to the
 * profile, taps the first dashboard tile and waits for the three customers of the "customers"
 * answers. row() and names() reach each row by scrolling to it, so they also work for rows that
 * are off-screen. The tests cover search, sorting, the WhatsApp share, the hierarchy filter dialog
 * (reached through openFilter() and tick()), the route entry point, the ward map and the
 * CustomersDownloadingService result codes. Answers are reshaped with String.replace on the
 * default JSON. A replace whose text no longer matches changes nothing, so each must match its
 * exact text.
 */
package in.dorravel.suprabhat.ui.customerlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The agent's customers with balances, from the dashboard's Customers tile. */
@RunWith(RobolectricTestRunner.class)
public class CustomerListTest {

    @Rule
    public StandIn server = new StandIn("customers");

    /**
     * Shared by the customer list, the dashboard's tile grid and the filter value lists. It
     * scrolls to the position first because only laid-out positions have a view holder.
     */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Ui.waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Signs the agent in with these feature flags and opens the Customers tile. */
    static CustomerListActivity open(StandIn server, String features) {
        if (features != null) {
            server.answer("getMobilePermissions", server.profile(100).replace("\"disableFeatureDetails\": [{}]",
                    "\"disableFeatureDetails\": [{" + features + "}]"));
        }
        AgentDashboardActivity dashboard = server.signIn(100, AgentDashboardActivity.class);
        RecyclerView grid = dashboard.findViewById(R.id.rv_icons_list);
        RecyclerView.ViewHolder tile = row(grid, 0);
        assertEquals("Customers", ((TextView) tile.itemView.findViewById(R.id.tv_icon_name)).getText().toString());
        tile.itemView.performClick();
        CustomerListActivity screen = Ui.next(CustomerListActivity.class);
        RecyclerView list = screen.findViewById(R.id.customer_list);
        Ui.waitUntil("the customers", () -> list.getAdapter().getItemCount() == 3);
        return screen;
    }

    /**
     * Reads each adapter position in turn, so the list comes back in the adapter's order, which is
     * what the sort tests compare.
     */
    static List<String> names(CustomerListActivity screen) {
        RecyclerView list = screen.findViewById(R.id.customer_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(list, i).itemView.findViewById(R.id.listitem_customer_name)).getText().toString());
        }
        return names;
    }

    /**
     * The search box is the action view of the toolbar's search item, so setQuery runs the same
     * filtering that typing does.
     */
    private static SearchView search(CustomerListActivity screen) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        return (SearchView) toolbar.getMenu().findItem(R.id.action_search_customer).getActionView();
    }

    @Test
    public void theCustomersTileListsTheDownloadedCustomersFindsOneAndOpensIt() {
        CustomerListActivity screen = open(server, null);

        // Nothing stored yet: the list is downloaded for today, stored, and shown from the store.
        assertEquals("SUP1", server.last("getCustomersDetails").get("partyId"));
        assertEquals("P100", server.last("getCustomersDetails").get("supplierId"));
        assertEquals(Arrays.asList("Bala Dairy", "Anand Stores", "Chitra Milk"), names(screen));
        // count follows the rows shown: 3 here, and 1 after the search below.
        assertEquals("3", Ui.text(screen, R.id.count));
        RecyclerView list = screen.findViewById(R.id.customer_list);
        // Row 1 is Anand Stores, whose balance is shown with one decimal.
        assertEquals("₹ 1500.0", ((TextView) row(list, 1).itemView.findViewById(R.id.listitem_customer_balance)).getText().toString());

        // Search by name, case aside.
        search(screen).setQuery("chitra", false);
        Ui.waitUntil("one match", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Chitra Milk"), names(screen));
        assertEquals("1", Ui.text(screen, R.id.count));

        // The row opens that customer's dashboard.
        row(list, 0).itemView.performClick();
        Intent opened = Ui.nextIntent();
        assertEquals("in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardActivity", opened.getComponent().getClassName());
    }

    @Test
    public void theNewListingSortsByAvailableBalanceBothWaysAndSharesOnWhatsapp() {
        // NewCustomerListingScreen turns on the sorting bar, and enableWhatsappIcon turns on the
        // icon in each row.
        CustomerListActivity screen = open(server, "\"NewCustomerListingScreen\": \"Y\", \"enableWhatsappIcon\": \"Y\"");
        Spinner sort = screen.findViewById(R.id.spinner);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sorting_layout).getVisibility());

        // Spinner position 2 sorts by balance high to low and position 1 low to high. For these
        // three customers that gives Anand, Chitra, Bala and then the reverse.
        sort.setSelection(2);
        Ui.waitUntil("high to low", () -> names(screen).equals(Arrays.asList("Anand Stores", "Chitra Milk", "Bala Dairy")));
        sort.setSelection(1);
        Ui.waitUntil("low to high", () -> names(screen).equals(Arrays.asList("Bala Dairy", "Chitra Milk", "Anand Stores")));

        // The row's WhatsApp icon opens a chat with the customer's number.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(screen.getPackageManager()).installPackage(whatsapp);
        RecyclerView list = screen.findViewById(R.id.customer_list);
        View share = row(list, 0).itemView.findViewById(R.id.whatsapp_icon);
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        assertEquals("https://api.whatsapp.com/send?phone=+91 9000000002", Ui.nextIntent().getDataString());
    }

    @Test
    public void theHierarchyFilterKeepsTheTickedZoneAsAChip() {
        CustomerListActivity screen = open(server, null);
        // Tapping the zone row's summary opens its values. The two values are matched by text
        // because their order is not asserted.
        CustomerFilterDialogFragment dialog = openFilter(screen);
        View zone = dialog.getView().findViewById(R.id.ll_multi_filters);
        Ui.click(zone.findViewById(R.id.tv_filter_strings));
        RecyclerView values = zone.findViewById(R.id.recyclerView);
        assertEquals(2, values.getAdapter().getItemCount());
        RecyclerView.ViewHolder north = null;
        for (int i = 0; i < 2; i++) {
            RecyclerView.ViewHolder holder = row(values, i);
            if (((TextView) holder.itemView.findViewById(R.id.tv_filter_name)).getText().toString().equals("North")) {
                north = holder;
            }
        }
        Ui.click(north.itemView);
        // Each ticked value is written into the summary followed by a comma, so one tick reads
        // "North,".
        assertEquals("North,", ((TextView) zone.findViewById(R.id.tv_filter_strings)).getText().toString());

        Ui.click(dialog.getView().findViewById(R.id.button_apply));
        RecyclerView list = screen.findViewById(R.id.customer_list);
        // Applying keeps only the two North customers, updates the count, and shows North as a
        // chip above the list.
        Ui.waitUntil("the zone's customers", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(new HashSet<>(Arrays.asList("Anand Stores", "Chitra Milk")), new HashSet<>(names(screen)));
        assertEquals("2", Ui.text(screen, R.id.count));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.hsv_filter_chips).getVisibility());
        assertEquals("North", Ui.text(screen, R.id.tv_filter_text));
    }

    @Test
    public void theFilterEntryPointListsOnlyTheChosenRoutesCustomers() {
        AgentDashboardActivity dashboard = server.signIn(100, AgentDashboardActivity.class);
        // No tile opens the list with a filter: its own launchScreenForFiltrer does.
        CustomerListActivity.launchScreenForFiltrer(dashboard, "North Route");
        CustomerListActivity screen = Ui.next(CustomerListActivity.class);
        // The route name both filters the list and fills searchtext; only Anand and Chitra belong
        // to it.
        Ui.waitUntil("the route's customers", () -> names(screen).equals(Arrays.asList("Anand Stores", "Chitra Milk")));
        assertEquals("North Route", Ui.text(screen, R.id.searchtext));
    }

    @Test
    public void aRowShowsItsPrimaryRouteName() {
        // answerOf returns the default answer text, so only the customer whose level1 is South
        // gains a primary route, and row 0 is expected to show its name.
        server.answer("getCustomersDetails", server.answerOf("getCustomersDetails").replace("\"level1\": \"South\"",
                "\"level1\": \"South\", \"primaryRouteId\": \"PR7\", \"primaryRouteName\": \"Lake Road\""));
        CustomerListActivity screen = open(server, null);
        RecyclerView list = screen.findViewById(R.id.customer_list);
        assertEquals("Lake Road", ((TextView) row(list, 0).itemView.findViewById(R.id.tv_primary_route)).getText().toString());
    }

    @Test
    public void aFailedDownloadLeavesTheListEmptyAndSaysWhy() {
        // The failure shows up as a toast starting with the HTTP status, so the test waits on the
        // toast and then expects zero rows.
        server.status("getCustomersDetails", 500);
        AgentDashboardActivity dashboard = server.signIn(100, AgentDashboardActivity.class);
        row(dashboard.findViewById(R.id.rv_icons_list), 0).itemView.performClick();
        CustomerListActivity screen = Ui.next(CustomerListActivity.class);
        Ui.waitUntil("the error shown", () -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("HTTP 500"));
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.customer_list)).getAdapter().getItemCount());
    }

    @Test
    public void supplier95000SeesTheMapButtonWhichListsTheWards() {
        // Only the supplierId 95000 shows the map button. The ward spinner holds 3 items: item 0
        // plus the two wards of the answer. The wards request carries that same supplier id.
        server.answer("getMobilePermissions", server.profile(100).replace("\"supplierId\": \"SUP1\"", "\"supplierId\": \"95000\""));
        AgentDashboardActivity dashboard = server.signIn(100, AgentDashboardActivity.class);
        row(dashboard.findViewById(R.id.rv_icons_list), 0).itemView.performClick();
        CustomerListActivity screen = Ui.next(CustomerListActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.customer_fab_agents_on_maps).getVisibility());

        Ui.click(screen, R.id.customer_fab_agents_on_maps);
        AgentsMapActivity map = Ui.next(AgentsMapActivity.class);
        Spinner wards = map.findViewById(R.id.spinner_wards);
        Ui.waitUntil("the wards", () -> wards.getAdapter() != null && wards.getAdapter().getCount() == 3);
        assertEquals("95000", server.last("getSupplierCustomersDetails").get("supplierId"));
        assertEquals("Ward One", wards.getAdapter().getItem(1));
        assertEquals("Ward Two", wards.getAdapter().getItem(2));
    }

    @Test
    public void theBackgroundDownloadHandsTheListAndCountToItsReceiver() {
        // recordsFiltered says 3 while the list holds one customer, so a customersCount of 3 shows
        // the count is taken from recordsFiltered, not from the list size.
        server.answer("getCustomersDetails", "{\"recordsFiltered\": \"3\", \"customerWiseBalancesList\": ["
                + "{\"customerId\": \"C1\", \"customerName\": \"Anand Stores\", \"appInstalled\": \"Y\"}], \"partyHierarchyList\": []}");
        server.signIn(100, AgentDashboardActivity.class);
        final Bundle[] result = new Bundle[1];
        final int[] code = {-1};
        // The lambda cannot assign locals, so the result code and bundle are written into
        // one-element arrays that the test reads after the wait.
        CustomResultReceiver receiver = new CustomResultReceiver(new Handler(Looper.getMainLooper()), (resultCode, data) -> {
            code[0] = resultCode;
            result[0] = data;
        });
        Intent intent = new Intent().putExtra("receiver", receiver).putExtra("startIndex", 0)
                .putExtra("endIndex", 50).putExtra("length", 50).putExtra("filterDate", "01-December-2026");
        // onHandleIntent is called directly on the created service, and filterDate must reach the
        // request unchanged as selectedMonth.
        CustomersDownloadingService service = Robolectric.buildService(CustomersDownloadingService.class, intent).create().get();
        service.onHandleIntent(intent);
        Ui.waitUntil("the result", () -> result[0] != null);
        assertEquals(CustomersDownloadingService.STATUS_FINISHED, code[0]);
        assertEquals(3, result[0].getInt("customersCount"));
        ArrayList<CustomerWiseBalancesList> list = result[0].getParcelableArrayList("remainingList");
        assertEquals("Anand Stores", list.get(0).getConsumerName());
        assertEquals("01-December-2026", server.last("getCustomersDetails").get("selectedMonth"));

        // Without a page length nothing is downloaded and the receiver hears of an error.
        result[0] = null;
        // This intent carries no length and no startIndex. The service reports STATUS_ERROR
        // without a request, so the count stays at the one from the first call.
        Intent bad = new Intent().putExtra("receiver", receiver).putExtra("endIndex", 0);
        service.onHandleIntent(bad);
        Ui.waitUntil("the error", () -> result[0] != null);
        assertEquals(CustomersDownloadingService.STATUS_ERROR, code[0]);
        assertEquals(1, server.requests("getCustomersDetails").size());
    }

    /** Opens the toolbar's filter once the levels are stored, and returns its dialog. */
    private static CustomerFilterDialogFragment openFilter(CustomerListActivity screen) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The filter levels come from the store once the download is saved; until then the menu says none.
        Ui.waitUntil("the filter dialog", () -> {
            if (screen.getSupportFragmentManager().findFragmentByTag("CustomerRoutes") == null) {
                screen.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_customer_filter));
            }
            return screen.getSupportFragmentManager().findFragmentByTag("CustomerRoutes") != null;
        });
        Ui.waitUntil("the dialog", () -> ((CustomerFilterDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CustomerRoutes")).getView() != null);
        return (CustomerFilterDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CustomerRoutes");
    }

    /** A blank zone and an empty piece between commas are left out of the zone filter, which filters and keeps its tick. */
    @Test
    public void emptyZoneValuesAreLeftOutOfTheFilter() {
        // South becomes blank and the first North becomes "North,,East". The blank value and the
        // empty middle piece must both be dropped, leaving exactly North and East.
        server.answer("getCustomersDetails", server.answerOf("getCustomersDetails")
                .replace("\"level1\": \"South\"", "\"level1\": \"\"")
                .replaceFirst("\"level1\": \"North\"", "\"level1\": \"North,,East\""));
        CustomerListActivity screen = open(server, null);
        CustomerFilterDialogFragment dialog = openFilter(screen);
        View zone = dialog.getView().findViewById(R.id.ll_multi_filters);
        Ui.click(zone.findViewById(R.id.tv_filter_strings));
        RecyclerView values = zone.findViewById(R.id.recyclerView);
        List<String> zones = new ArrayList<>();
        RecyclerView.ViewHolder north = null;
        for (int i = 0; i < values.getAdapter().getItemCount(); i++) {
            zones.add(((TextView) row(values, i).itemView.findViewById(R.id.tv_filter_name)).getText().toString());
            if (zones.get(i).equals("North")) {
                north = row(values, i);
            }
        }
        assertEquals(new HashSet<>(Arrays.asList("North", "East")), new HashSet<>(zones));

        Ui.click(north.itemView);
        Ui.click(dialog.getView().findViewById(R.id.button_apply));
        // The test waits for the dialog to close before reading the list. Reopening the filter
        // afterwards checks that the applied tick is put back into the summary.
        Ui.waitUntil("the dialog closed", () -> screen.getSupportFragmentManager().findFragmentByTag("CustomerRoutes") == null);
        RecyclerView list = screen.findViewById(R.id.customer_list);
        Ui.waitUntil("the zone's customers", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(new HashSet<>(Arrays.asList("Anand Stores", "Chitra Milk")), new HashSet<>(names(screen)));
        // Opened again, the filter shows the applied zone ticked.
        View again = openFilter(screen).getView().findViewById(R.id.ll_multi_filters);
        assertEquals("North,", ((TextView) again.findViewById(R.id.tv_filter_strings)).getText().toString());
    }

    /** Ticks a value in the open list of a filter row, by its name. */
    private static void tick(View filterRow, String name) {
        RecyclerView values = filterRow.findViewById(R.id.recyclerView);
        for (int i = 0; i < values.getAdapter().getItemCount(); i++) {
            if (((TextView) row(values, i).itemView.findViewById(R.id.tv_filter_name)).getText().toString().equals(name)) {
                Ui.click(row(values, i).itemView);
                return;
            }
        }
        throw new AssertionError("no value " + name);
    }

    /** A row of a three-level filter, closed and opened again, still shows its ticks. */
    @Test
    public void aLowerFilterRowOpenedAgainKeepsItsTicks() {
        // Each customer gets an area and a shared region, and the levels grow to Zone, Area and
        // Region. The dialog then holds one row per level, with Area at child index 1 and Zone at
        // child index 2.
        server.answer("getCustomersDetails", server.answerOf("getCustomersDetails")
                .replace("\"level1\": \"South\"", "\"level1\": \"South\", \"level2\": \"East Area\", \"level3\": \"Region One\"")
                .replace("\"level1\": \"North\"", "\"level1\": \"North\", \"level2\": \"West Area\", \"level3\": \"Region One\"")
                .replace("[{\"level\": \"Zone\"}]", "[{\"level\": \"Zone\"}, {\"level\": \"Area\"}, {\"level\": \"Region\"}]"));
        CustomerListActivity screen = open(server, null);
        CustomerFilterDialogFragment dialog = openFilter(screen);
        android.view.ViewGroup rows = dialog.getView().findViewById(R.id.ll_multi_filters);
        assertEquals(3, rows.getChildCount());
        View area = rows.getChildAt(1);
        View zone = rows.getChildAt(2);
        Ui.click(area.findViewById(R.id.tv_filter_strings));
        // With West Area ticked, the zone row is expected to offer only the zones of that area's
        // customers, which is North alone.
        tick(area, "West Area");
        Ui.click(zone.findViewById(R.id.tv_filter_strings));
        tick(zone, "North");
        TextView zones = zone.findViewById(R.id.tv_filter_strings);
        assertEquals("North,", zones.getText().toString());

        // Closed and opened again: North is still ticked, as its summary says.
        Ui.click(zones);
        Ui.click(zones);
        RecyclerView values = zone.findViewById(R.id.recyclerView);
        assertEquals(1, values.getAdapter().getItemCount());
        assertEquals("North", ((TextView) row(values, 0).itemView.findViewById(R.id.tv_filter_name)).getText().toString());
        assertTrue(((android.widget.CheckBox) row(values, 0).itemView.findViewById(R.id.cb_filter_item)).isChecked());
        assertEquals("North,", zones.getText().toString());
    }

    /** A customer without a sales office doesn't stop the search, and an id is found in any case. */
    @Test
    public void theSearchChecksEveryCustomerAndFindsALowerCaseId() {
        // One customer loses its soName, and the facility code F3 becomes lower-case cm3a.
        // Searching that code must find Chitra Milk.
        server.answer("getCustomersDetails", server.answerOf("getCustomersDetails")
                .replace("\"soName\": \"SO West\", ", "").replace("\"customerFacilityCode\": \"F3\"", "\"customerFacilityCode\": \"cm3a\""));
        CustomerListActivity screen = open(server, null);
        RecyclerView list = screen.findViewById(R.id.customer_list);

        // The query north must still return both North customers even though one customer now has
        // no soName.
        search(screen).setQuery("north", false);
        Ui.waitUntil("the route's customers", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Anand Stores", "Chitra Milk"), names(screen));

        search(screen).setQuery("cm3a", false);
        Ui.waitUntil("the id's customer", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Chitra Milk"), names(screen));
    }
}
