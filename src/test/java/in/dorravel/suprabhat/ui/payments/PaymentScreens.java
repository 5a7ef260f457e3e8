package in.dorravel.suprabhat.ui.payments;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Steps the payments, receipts, wallet and feedback tests share: profiles with the flags the screens read, lists, dialogs, network. */
public final class PaymentScreens {

    private PaymentScreens() {
    }

    /** The base profile of role with extra top-level fields (JSON members, e.g. "\"facilityId\": \"F1\""). */
    public static String profile(StandIn server, int role, String... fields) {
        String json = server.profile(role);
        for (String field : fields) {
            json = json.replaceFirst("\\{", "{" + field + ",");
        }
        return json;
    }

    /** The profile's S3 keys (photo uploads). */
    public static final String S3_KEYS = "\"aws_keyName\": \"key\", \"aws_secretKey\": \"secret\"";

    /** The payment modes a receipt offers. */
    public static String withPaymentModes(String profile) {
        return profile.replace("\"ARPaymentMethodList\": []",
                "\"ARPaymentMethodList\": [{\"typeId\": \"CASH_PAYIN\", \"typeName\": \"Cash\"}, {\"typeId\": \"CHEQUE_PAYIN\", \"typeName\": \"Cheque\"}]");
    }

    /** Feature flags (disableFeatureDetails members, e.g. "\"EnabledNewFeedbackscreen\": \"Y\""). */
    public static String withFeatures(String profile, String features) {
        return profile.replace("\"disableFeatureDetails\": [{}]", "\"disableFeatureDetails\": [{" + features + "}]");
    }

    /** Lays the list out tall enough for every row to be bound. */
    public static RecyclerView laidOut(View root, int id) {
        RecyclerView list = root.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list;
    }

    public static RecyclerView laidOut(Activity activity, int id) {
        return laidOut(activity.getWindow().getDecorView(), id);
    }

    /** Taps a row of a laid out list. */
    public static void clickRow(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.performClick();
        Ui.waitUntil("the tap handled", () -> true);
    }

    /** Taps a view and lets the main looper run (ButterKnife ignores a second tap until then). */
    public static void tap(View view) {
        view.performClick();
        Ui.waitUntil("the tap handled", () -> true);
    }

    /** Presses the positive button of the dialog shown last. */
    public static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        Ui.waitUntil("the dialog's action", () -> true);
    }

    /** The search box of the screen's toolbar menu. */
    public static SearchView searchView(Activity activity, int itemId) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        Ui.waitUntil("the toolbar menu", () -> toolbar.getMenu().findItem(itemId) != null);
        return (SearchView) toolbar.getMenu().findItem(itemId).getActionView();
    }

    /** The activity most recently started for a result; the older ones are dropped. */
    public static ShadowActivity.IntentForResult lastStartedForResult(Activity activity) {
        ShadowActivity.IntentForResult latest = shadowOf(activity).getNextStartedActivityForResult();
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            // newest first: the rest are older
        }
        return latest;
    }

    /** Connects or disconnects the device's network. */
    public static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }
}
