/*
 * Signs in once for each pair of role and multi-supplier flag, and checks which activity login
 * starts next and, where one is given, a string extra on that intent. Each parameter row gives the
 * role, the multipleSuppliers value patched into the profile, the activity class name below the
 * app package, and an extra name and value or nulls. Roles 200 and 300 open the supplier list when
 * multipleSuppliers is Y, each marked with a different is_from value.
 */
package in.dorravel.suprabhat.ui.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.util.Arrays;
import java.util.Collection;

/** After sign-in each role (and the multi-supplier flag) opens its own first screen. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RoleRoutingTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "role {0}, multipleSuppliers {1}")
    public static Collection<Object[]> routes() {
        // Roles 500 and 600 both open the agent dashboard and differ only in their flag extra.
        // Role 300 without multiple suppliers has no extra to check.
        return Arrays.asList(new Object[][]{
                {200, "N", "ui.customerdashboard.CustomerDashboardActivity", "customer_id", "P200"},
                {200, "Y", "ui.supplierlist.SupplierListActivity", "is_from", "is_from_customer"},
                {300, "N", "ui.supplieragentdashboard.SupplierAgentDashboardActivity", null, null},
                {300, "Y", "ui.supplierlist.SupplierListActivity", "is_from", "SUPPLIER_LIST"},
                {500, "N", "ui.dashboard.AgentDashboardActivity", "cashier_flag", "cashier"},
                {600, "N", "ui.dashboard.AgentDashboardActivity", "bvm_dcsm_flag", "bvmdcsm"},
                {700, "N", "ui.customerdashboard.CustomerDashboardActivity", "isFrom", "DMS_RETAILER"},
        });
    }

    @Rule
    public StandIn server = new StandIn();

    private final int role;
    private final String multipleSuppliers;
    private final String screen;
    private final String extra;
    private final String value;

    public RoleRoutingTest(int role, String multipleSuppliers, String screen, String extra, String value) {
        this.role = role;
        this.multipleSuppliers = multipleSuppliers;
        this.screen = screen;
        this.extra = extra;
        this.value = value;
    }

    @Test
    public void signInOpensTheRolesScreen() {
        // replace swaps the literal multipleSuppliers N pair, so the profile text must contain it
        // exactly as written. The N rows leave it unchanged.
        server.answer("getMobilePermissions", server.profile(role)
                .replace("\"multipleSuppliers\": \"N\"", "\"multipleSuppliers\": \"" + multipleSuppliers + "\""));
        StandIn.enter(server.openLogin(), "user" + role, StandIn.PASSWORD);

        Intent started = Ui.nextIntent();
        // Screen names are relative to the app package, so the package is prefixed before the
        // class names are compared.
        assertEquals("in.dorravel.suprabhat." + screen, started.getComponent().getClassName());
        // A null extra means the row checks only which screen opens.
        if (extra != null) {
            assertEquals(value, started.getStringExtra(extra));
        }
    }
}
