package in.dorravel.suprabhat.ui.QuickCart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;

/** Steps the cart tests share: a cart customer's sign-in and the way to its catalogue. */
final class CartFlow {

    private CartFlow() {
    }

    /** Signs in as a cart customer (role 200, isCartCustomer "Y") with these supplier flags. */
    static CustomerDashboardActivity signInCartCustomer(StandIn server, String features) {
        server.answer("getMobilePermissions", server.profile(200)
                .replace("\"isCartCustomer\": \"N\"", "\"isCartCustomer\": \"Y\"")
                .replace("\"disableFeatureDetails\": [{}]", "\"disableFeatureDetails\": [{" + features + "}]"));
        return server.signIn(200, CustomerDashboardActivity.class);
    }

    /** Sign-in, then "My account" -> catalogue card; waits for the two products of the cart data. */
    static CartProductsCatalog openCatalog(StandIn server, String features) {
        CustomerDashboardActivity dashboard = signInCartCustomer(server, features);
        Ui.click(dashboard, R.id.catalog_card);
        CartProductsCatalog catalog = Ui.next(CartProductsCatalog.class);
        Ui.waitUntil("catalogue loaded", () -> catalog.rvCartProducts.getAdapter().getItemCount() == 2);
        return catalog;
    }

    /** The row view at position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        }
        return holder.itemView;
    }

    /** Hands what finished returned to caller, as the system does for startActivityForResult. */
    static void returnResult(Activity finished, Activity caller) {
        if (!finished.isFinishing()) {
            throw new AssertionError(finished.getClass().getSimpleName() + " has not finished");
        }
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }
}
