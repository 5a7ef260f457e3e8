/*
 * Shows the scheme statements of the facility passed in through launchScreen (opened from the
 * schemes card of Transactions) and lets the user view or download each statement PDF. It is
 * NewCustomerStatementsScreen with the scheme parts swapped in: that screen's onCreate injects the
 * presenter, sets the layout, binds the views and reads the facility id, then calls
 * GenerateCustomerstatements, which here asks for the scheme statements instead. The list, the
 * permission check and its resume come from the parent. What differs: the title, the request, a
 * failure that shows the no-data text, a view that skips an empty URL, and downloads saved as
 * Scheme_<file name>.
 */
package in.dorravel.suprabhat.ui.transactions;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import in.dorravel.suprabhat.R;

public class Schemes extends NewCustomerStatementsScreen {

    public static void launchScreen(Activity activity, String facilityId, String isFrom) {
        Intent intent = new Intent(activity, Schemes.class);
        intent.putExtra("facility_id", facilityId);
        intent.putExtra("isFrom", isFrom);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.b9_schemes);
        }
    }

    /**
     * Asks the presenter for the facility's scheme statements when the network is up; otherwise
     * shows the snackbar.
     */
    @Override
    public void GenerateCustomerstatements() {
        if (isNetworkConnected()) {
            presenter.getSchemesStatements(facilityId);
        } else {
            showSnackbar();
        }
    }

    /**
     * The presenter reports scheme statement failures here.
     */
    @Override
    public void onGetInvoiceFailed(String failedMsg) {
        stopProgressbar();
        rv_recyclerview.setVisibility(View.GONE);
        no_data.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewInvoice(String url) {
        if (url != null && !url.isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * Hands the statement to DownloadManager, saved as Scheme_&lt;file name&gt; in the app's
     * download folder; the notification stays after the download completes.
     */
    @Override
    public void downloadPDF(String url) {
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        String fileName = "Scheme_" + uri.getLastPathSegment();
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(fileName);
        request.setDescription("Downloading...");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, fileName);
        downloadManager.enqueue(request);
    }
}
