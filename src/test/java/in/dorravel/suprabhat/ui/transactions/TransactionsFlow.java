package in.dorravel.suprabhat.ui.transactions;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity;

/** Ways into the transactions screens from the program's start. */
public final class TransactionsFlow {

    private TransactionsFlow() {
    }

    /**
     * Signs in the customer of one supplier (role 300, facility F300 in standin/transactions) with these
     * profile feature flags (JSON members, may be empty) and opens the Transactions tab.
     */
    public static Transactions transactions(StandIn server, String features) {
        SupplierAgentDashboardActivity dash = supplierHome(server, features);
        ((TabLayout) dash.findViewById(R.id.sliding_tabs)).getTabAt(2).select();
        return Ui.next(Transactions.class);
    }

    /** Signs in the customer of one supplier (role 300) with these feature flags; its home once the profile shows. */
    public static SupplierAgentDashboardActivity supplierHome(StandIn server, String features) {
        server.answer("getMobilePermissions", server.profile(300).replace("\"disableFeatureDetails\": [{}]",
                "\"disableFeatureDetails\": [{" + features + "}]"));
        SupplierAgentDashboardActivity dash = server.signIn(300, SupplierAgentDashboardActivity.class);
        server.awaitRequests("getCustomerProfileDetails", 1);
        Ui.waitUntil("the profile shown", () -> Ui.texts(dash).contains("Dairy Shop"));
        return dash;
    }

    /** Signs the agent (role 100) in, with AWS keys in the profile, and taps the dashboard tile of that label. */
    public static void agentTile(StandIn server, String label) {
        agentTile(server, server.profile(100), label);
    }

    /** agentTile with this getMobilePermissions profile (AWS keys are added). */
    public static void agentTile(StandIn server, String profile, String label) {
        server.answer("getMobilePermissions", profile.replace("\"requirePasswordChange\"",
                "\"aws_keyName\": \"test-key\", \"aws_secretKey\": \"test-secret\", \"requirePasswordChange\""));
        in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity dash = server.signIn(100, in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity.class);
        RecyclerView grid = dash.findViewById(R.id.rv_icons_list);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            android.view.View tile = row(grid, i).itemView;
            if (label.equals(((android.widget.TextView) tile.findViewById(R.id.tv_icon_name)).getText().toString())) {
                Ui.click(tile);
                return;
            }
        }
        throw new AssertionError("no tile " + label);
    }

    /** Role 300's My Account tab, Transactions card: the month's invoices and receipts (answer getCustomerInvoiceAndPaymentDetails first). */
    public static in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsActivity customerTransactions(StandIn server) {
        SupplierAgentDashboardActivity dash = supplierHome(server, "");
        ((TabLayout) dash.findViewById(R.id.sliding_tabs)).getTabAt(4).select();
        Ui.waitUntil("the account tab", () -> dash.findViewById(R.id.transactions_card) != null
                && dash.findViewById(R.id.transactions_card).getVisibility() == android.view.View.VISIBLE);
        Ui.click(dash, R.id.transactions_card);
        return Ui.next(in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsActivity.class);
    }

    /** Clicks the item of that title in the popup menu (androidx PopupMenu) shown last. */
    public static void clickPopupItem(String title) {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            java.util.List<?> roots = new java.util.ArrayList<>((java.util.List<?>) views.get(global));
            for (int r = roots.size() - 1; r >= 0; r--) {
                android.widget.ListView list = findList((android.view.View) roots.get(r));
                if (list == null) continue;
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    Object item = list.getAdapter().getItem(i);
                    if (item instanceof android.view.MenuItem && title.contentEquals(((android.view.MenuItem) item).getTitle())) {
                        list.performItemClick(null, i, i);
                        Ui.waitUntil("the popup item handled", () -> true);
                        return;
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no popup menu item " + title);
    }

    private static android.widget.ListView findList(android.view.View view) {
        if (view instanceof android.widget.ListView) return (android.widget.ListView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.ListView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether the screen's progress dialog (BaseActivity.progressDialog) is showing. */
    public static boolean progressShowing(android.app.Activity screen) {
        try {
            java.lang.reflect.Field field = in.dorravel.suprabhat.ui.base.BaseActivity.class.getDeclaredField("progressDialog");
            field.setAccessible(true);
            android.app.Dialog dialog = (android.app.Dialog) field.get(screen);
            return dialog != null && dialog.isShowing();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Ui.waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }
}
