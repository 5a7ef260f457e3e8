/*
 * Scans an asset's QR code and asks the server to verify it against the location passed in when
 * the screen was launched. launchAssetVerificationActivity packs latitude, longitude, soId and
 * address into the intent; onCreate injects the presenter, attaches this view and reads those
 * extras; onResume starts the camera. A scan stops the camera and hands the text to the
 * presenter's sendLocation. Its reply either shows a coloured success or failure panel or, if the
 * request fails, reopens the scanner. The verified flag set from the reply decides whether the
 * bottom button leaves the screen or scans again.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.Result;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.AssetDetailsModel;
import in.dorravel.suprabhat.data.model.AssetVerificationResponse;
import in.dorravel.suprabhat.data.model.AssetsListingResponse;
import in.dorravel.suprabhat.data.model.DataForAssetCreation;
import in.dorravel.suprabhat.data.model.ModelAssetCustomersListTotalResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class AssetVerificationActivity extends BaseActivity implements AssetManagementMvpView, ZXingScannerView.ResultHandler {

    @BindView(R.id.zxing_barcode_scanner)
    ZXingScannerView scannerView;
    @BindView(R.id.ll_asset_verification_result)
    LinearLayout ll_asset_verification_result;
    @BindView(R.id.ll_button_ok_tryagain)
    LinearLayout ll_button_ok_tryagain;
    @BindView(R.id.ll_initiating_scanner)
    LinearLayout ll_initiating_scanner;
    @BindView(R.id.fr_empty_scanner_results)
    FrameLayout fr_empty_scanner_results;
    @BindView(R.id.tv_button)
    TextView tv_button;
    @BindView(R.id.iv_verification_result_icon)
    ImageView iv_verification_result_icon;
    @BindView(R.id.rl_background)
    RelativeLayout rl_background;
    @BindView(R.id.cv_next)
    CardView cv_next;
    @BindView(R.id.tv_succes_or_failure_msg)
    TextView tv_succes_or_failure_msg;
    /**
     * Last decoded QR text. It starts empty and is the value sent to the server, because
     * verifyAssset reads this field.
     */
    String scannedText = "";
    /**
     * Filled from the intent extras in initialize. Any extra missing from the intent stays null
     * and is still sent with the request.
     */
    String latitude, longitude, soId, address, timestamp;
    /**
     * Changed only by a verification reply: true after "Success", false after "Failed", and left
     * as it was for any other status. It decides what the result button does.
     */
    boolean verified = false;
    @Inject
    AssetManagementPresenter presenter;

    /**
     * Extras are stored under the same keys initialize reads back, so renaming a key on one side
     * breaks the other. No timestamp is passed; the screen makes its own when it starts.
     */
    public static final void launchAssetVerificationActivity(Context context, String latitude, String longitude, String soId, String address) {
        Intent intent = new Intent(context, AssetVerificationActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("soId", soId);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    /**
     * Uses the layout's own toolbar as the action bar and turns on the up arrow, which
     * onOptionsItemSelected routes to onBackPressed.
     */
    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.asset_verification);
        }
    }



    /**
     * Called by the scanner with a decoded code. The camera is stopped and hidden first, so no
     * second result arrives while the request runs. A null or empty text shows the empty-results
     * frame instead of calling the server, and nothing in this method restarts the camera in that
     * case.
     */
    @Override
    public void handleResult(Result result) {
        ll_initiating_scanner.setVisibility(View.GONE);
        scannerView.stopCamera();
        scannerView.setVisibility(View.GONE);
        if (result != null && result.getText() != null && !result.getText().isEmpty()) {
            // Shows the raw decoded text briefly; the empty-string prefix also turns it into a
            // String for makeText.
            Toast.makeText(AssetVerificationActivity.this, "" + result.getText(), Toast.LENGTH_SHORT).show();
            scannedText = result.getText();
            if (scannedText != null && !scannedText.isEmpty()) {
                verifyAssset(scannedText);
            } else {
                fr_empty_scanner_results.setVisibility(View.VISIBLE);
            }
        } else {
            fr_empty_scanner_results.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs once from onCreate, before onResume starts the camera, so the extras and timestamp are
     * set before any scan can be sent.
     */
    public void initialize() {
        if (getIntent() != null) {
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");
            soId = getIntent().getStringExtra("soId");
            address = getIntent().getStringExtra("address");
            // The timestamp is fixed once, when the screen is created, and reused for every
            // rescan. It uses the device's default time zone.
            Date calendar = Calendar.getInstance().getTime();
            timestamp = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US).format(calendar);
        }
    }

    /**
     * Shows the presenter's progress label; for scans sent from this screen that label is
     * "verifying asset".
     */
    @Override
    public void onAPICallStarted(String message) {
        showProgressbar(message);
    }

    /**
     * This screen only calls sendLocation, so the allocation, listing, detail, creation and update
     * callbacks here are never reached and are left empty.
     */
    @Override
    public void onAllocatingAssetToCustomer(Object response) {

    }

    @Override
    public void onAllocatingAssetToCustomerFailed(String message) {

    }

    /**
     * On failure the progress bar is dismissed and the scanner is shown and restarted so the
     * user can scan again.
     */
    @Override
    public void onAssetLocationSentFailure() {
        stopProgressbar();
        ll_initiating_scanner.setVisibility(View.VISIBLE);
        scannerView.setVisibility(View.VISIBLE);
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }

    /**
     * A non-null status shows the result panel and hides the scanner. Colours, icon, message and
     * button text are set only for "Success" or "Failed" (any case). Any other status shows the
     * panel with whatever it held before.
     */
    @Override
    public void onAssetLocationSentSuccess(AssetVerificationResponse assetVerificationResponse) {
        stopProgressbar();
        if (assetVerificationResponse.getAssetVerificationStatus() != null) {
            ll_asset_verification_result.setVisibility(View.VISIBLE);
            ll_initiating_scanner.setVisibility(View.GONE);
            scannerView.setVisibility(View.GONE);
            if (assetVerificationResponse.getAssetVerificationStatus().equalsIgnoreCase("Success")) {
                rl_background.setBackgroundColor(getResources().getColor(R.color.success_bg_color));
                iv_verification_result_icon.setImageResource(R.drawable.payment_success_icon);
                tv_succes_or_failure_msg.setText("Asset allocation verified successfully");
                cv_next.setCardBackgroundColor(getResources().getColor(R.color.success_bg_color));
                tv_button.setText("Ok");
                verified=true;
            } else if (assetVerificationResponse.getAssetVerificationStatus().equalsIgnoreCase("Failed")) {
                rl_background.setBackgroundColor(getResources().getColor(R.color.failed_bg_color));
                iv_verification_result_icon.setImageResource(R.drawable.payment_failed_icon);
                tv_succes_or_failure_msg.setText("Asset location not matched");
                cv_next.setCardBackgroundColor(getResources().getColor(R.color.failed_bg_color));
                tv_button.setText("Ok");
                tv_button.setText("Try again");
                verified=false;
            }
        }
        // Checked separately from the status. A non-empty errorMessage shows an indefinite
        // snackbar whose Ok action leaves the screen, and it can appear over either result panel.
        if (assetVerificationResponse.getErrorMessage() != null && !assetVerificationResponse.getErrorMessage().isEmpty()) {
            Snackbar snackbar = Snackbar
                    .make(findViewById(android.R.id.content), assetVerificationResponse.getErrorMessage(), Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("Ok", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                    onBackPressed();
                }
            });
            snackbar.show();
        }
    }

    /**
     * Every exit path on this screen goes through here: the up arrow, a verified result button and
     * the snackbar action.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The card and its text are both routed here, so a tap on either does the same thing.
     */
    @OnClick({R.id.cv_next, R.id.tv_button})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_button:
            case R.id.cv_next:
                    // After a successful verification the button leaves the screen. Otherwise it
                    // hides the result panel and restarts the scanner, reattaching this activity
                    // as the result handler.
                    if(verified){
                        onBackPressed();
                    }else{
                        ll_asset_verification_result.setVisibility(View.GONE);
                        ll_initiating_scanner.setVisibility(View.VISIBLE);
                        scannerView.setVisibility(View.VISIBLE);
                        if (scannerView != null) {
                            scannerView.setResultHandler(this);
                            scannerView.startCamera();
                        }
                    }
                break;
                default:
                    break;

        }
    }

    /**
     * The presenter field is only filled by inject, so attachView must follow it. initialize runs
     * last so the extras are in place before onResume starts the camera.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_asset_verification);
        ButterKnife.bind(this);
        activityComponent().inject(this);
        presenter.attachView(this);
        setupToolbar();
        initialize();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The camera is started on each resume, including the first, and stopped again in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (scannerView != null) {
            scannerView.setResultHandler(this);
            scannerView.startCamera();
        }
    }

    /**
     * Pairs with the start in onResume, so the camera is released whenever the screen is no longer
     * in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (scannerView != null) {
            scannerView.stopCamera();
        }
    }

    @Override
    public void onRemoteUniqueDetailsGetingFailed(String message) {

    }

    @Override
    public void onRemoteUniqueDetailsGetingSuccess(DataForAssetCreation dataForAssetCreation) {

    }

    @Override
    public void onRemoteUniqueDetailsGetingSuccess(AssetDetailsModel assetDetailsModel) {

    }

    @Override
    public void onGettingAllocatedAssetsListSuccess(AssetsListingResponse assetsListingResponse) {

    }

    @Override
    public void onGettingAllocatedAssetsListFailed(String message) {

    }

    @Override
    public void onGettingCustomersListSuccess(ModelAssetCustomersListTotalResponse modelAssetCustomersListTotalResponse) {

    }

    @Override
    public void onGettingCustomersListFailed(String message) {

    }

    @Override
    public void onCreateAssetGetingSuccess() {

    }

    @Override
    public void onUpdatingAssetDetailsSuccess(Object object) {

    }

    @Override
    public void onUpdatingAssetDetailsFailed(String message) {

    }

    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    /**
     * Sends the stored scannedText along with the launch extras and the screen's timestamp, always
     * flagged "Y", so the presenter shows the verifying label.
     */
    public void verifyAssset(String scannedData) {
        presenter.sendLocation(scannedText, latitude, longitude, soId, timestamp, address,"Y");
    }
}
