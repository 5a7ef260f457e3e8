/*
 * Gives every screen a shared base. onCreate assigns each instance an id, reuses or builds a
 * configuration-surviving component for it from a static map, and picks a theme from the stored
 * supplier id and color. The id travels through onSaveInstanceState so a recreated instance finds
 * the same entry, and onDestroy drops it once the activity really finishes. Network checks,
 * progress dialogs, snackbars and error dialogs are shared helpers. API failures go through
 * onAPICallError or onAPICallFailure, which on HTTP 401 call logoutUser to wipe the database, the
 * profile and the application-wide state and return to the login screen.
 */
package in.dorravel.suprabhat.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.injection.component.ActivityComponent;
import in.dorravel.suprabhat.injection.component.ConfigPersistentComponent;
import in.dorravel.suprabhat.injection.component.DaggerConfigPersistentComponent;
import in.dorravel.suprabhat.injection.module.ActivityModule;
import in.dorravel.suprabhat.ui.agenttodayworkflow.LocationUpdatesService;
import in.dorravel.suprabhat.ui.login.LoginActivity;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.DialogFactory;
import in.dorravel.suprabhat.util.NetworkUtil;
import in.dorravel.suprabhat.util.ToastUtil;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.exceptions.MissingBackpressureException;

import timber.log.Timber;

/**
 * Base activity that sets up its Dagger activity component and provides several helper methods.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Bundle key under which onSaveInstanceState stores mActivityId; onCreate reads it back.
     */
    private static final String KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID";

    /**
     * Source of ids for new activity instances; ids start at the time the process loads this class,
     * so they do not repeat ids saved by an earlier process, and only grow within the process.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis());
    /**
     * Components that outlive a configuration change, keyed by activity id. onCreate adds an entry
     * when it is absent, and onDestroy removes it unless the activity is being recreated. The map
     * is static, so it lasts as long as the process, and in this class only lifecycle callbacks
     * touch it.
     */
    private static final Map<Long, ConfigPersistentComponent> sComponentsMap = new HashMap<>();

    /**
     * Filled by field injection; the getters below read preferences through the application
     * component, not through this field.
     */
    @Inject
    PreferencesHelper mPreferencesHelper;

    /**
     * Rebuilt in every onCreate, even when the persistent component is reused, and handed out by
     * activityComponent().
     */
    private ActivityComponent mActivityComponent;
    private long mActivityId;

    /**
     * Application object cached in onCreate; clearDataOnDivisionSwitch and logoutUser use it, so
     * onCreate must have run before either is called.
     */
    private SuprabhatApplication mApp;

    private Snackbar snackBar;

    /**
     * Built once by getNoNetworkConnectionDialog and reused for every later offline check.
     */
    AlertDialog noNetworkDialog;
    /**
     * Replaced only when no progress dialog is showing, so there is at most one live instance to
     * dismiss.
     */
    ProgressDialog progressDialog;
    private Toolbar actionBarToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Create the ActivityComponent and reuses cached ConfigPersistentComponent if this
        // is being called after a configuration change.
        mActivityId = savedInstanceState != null ?
                savedInstanceState.getLong(KEY_ACTIVITY_ID) : NEXT_ID.getAndIncrement();
        ConfigPersistentComponent configPersistentComponent;
        // A saved id that is missing from the map, as after a process restart, also takes this
        // branch and gets a fresh component; the map lookup decides, not the presence of a bundle.
        if (!sComponentsMap.containsKey(mActivityId)) {
            Timber.i("Creating new ConfigPersistentComponent id=%d", mActivityId);
            configPersistentComponent = DaggerConfigPersistentComponent.builder()
                    .applicationComponent(SuprabhatApplication.get(this).getComponent())
                    .build();
            sComponentsMap.put(mActivityId, configPersistentComponent);
        } else {
            Timber.i("Reusing ConfigPersistentComponent id=%d", mActivityId);
            configPersistentComponent = sComponentsMap.get(mActivityId);
        }
        // A new ActivityComponent is made each time from the persistent one, because
        // ActivityModule is given this particular instance.
        mActivityComponent = configPersistentComponent.activityComponent(new ActivityModule(this));
        mApp = (SuprabhatApplication) getApplicationContext();
        // A theme is set only above Android M (API 24 and later); on older versions the theme the
        // activity was declared with stays. ITCLTD_PLANT gets Dynamic_Theme whatever the stored
        // color, and HERITAGE gets the green theme only when a color is stored. Every other
        // supplier, and HERITAGE without a color, gets Base_Theme.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if(getSupplierId() != null && !getSupplierId().isEmpty() && getSupplierId().equalsIgnoreCase("ITCLTD_PLANT")){
                this.setTheme(R.style.Dynamic_Theme);
                // The static color is filled only while it is empty, so the first value read in
                // the process is kept for all later activities; showProgressbar(int) reads this
                // cached value.
                if(SuprabhatApplication.appThemeColorCode.isEmpty()){
                    SuprabhatApplication.appThemeColorCode = getAppThemeColorCode();
                }
            }else if(getAppThemeColorCode() != null && !getAppThemeColorCode().equals("") && getSupplierId() != null && !getSupplierId().isEmpty() && getSupplierId().equalsIgnoreCase("HERITAGE")){
                this.setTheme(R.style.Dynamic_ThemeGreen);
                if(SuprabhatApplication.appThemeColorCode.isEmpty()){
                    SuprabhatApplication.appThemeColorCode = getAppThemeColorCode();
                }
            }else{
                this.setTheme(R.style.Base_Theme);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // isChangingConfigurations is true when the activity is destroyed only to be recreated,
        // for example on rotation. The entry then survives for the new instance, which arrives
        // with the same saved id. A finishing activity drops its entry so the map does not keep
        // growing.
        if (!isChangingConfigurations()) {
            Timber.i("Clearing ConfigPersistentComponent id=%d", mActivityId);
            sComponentsMap.remove(mActivityId);
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, the recreated instance would draw a new id from NEXT_ID and build a new
        // persistent component instead of reusing the cached one.
        outState.putLong(KEY_ACTIVITY_ID, mActivityId);
    }

    public ActivityComponent activityComponent() {
        return mActivityComponent;
    }

    /**
     * Hands a result on to every fragment of the support fragment manager, for fragments that
     * start screens through this activity. Only request codes without a fragment index in the
     * upper 16 bits are handed on; a fragment's own requests reach it through super.
     */
    protected void forwardActivityResultToFragments(int requestCode, int resultCode, Intent data) {
        // Example: requestCode 100 >> 16 is 0, so it is forwarded. 65636 (0x10064) >> 16 is 1, so
        // it is not. A negative code such as -1 shifts to -1 and is not forwarded either.
        if ((requestCode >> 16) == 0) {
            for (androidx.fragment.app.Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Tints only when a color is stored. Color.parseColor accepts forms such as "#1dad3c" or
     * "#AARRGGBB" and throws IllegalArgumentException for anything else. SRC_ATOP paints the color
     * over the drawable's opaque pixels and keeps its transparency.
     */
    public void applyThemeToDrawable(Drawable drawable) {
        if (drawable != null && getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty()) {
            drawable.setColorFilter(
                    new PorterDuffColorFilter(Color.parseColor(getAppThemeColorCode()), PorterDuff.Mode.SRC_ATOP));
        }
    }

    /**
     * Looks up R.id.toolbar once and keeps it. When the layout has no such view, the result is
     * whatever action bar the theme supplies, which can be null; setToolBarTitle needs a non-null
     * result.
     */
    protected ActionBar initActionBar() {
        if (actionBarToolbar == null) {
            actionBarToolbar = findViewById(R.id.toolbar);

            if (actionBarToolbar != null) {
                setSupportActionBar(actionBarToolbar);
            }
        }

        return getSupportActionBar();
    }

    /**
     * Wipes the local database, stops the location service, nulls the shared lists and selections
     * held on the application, and clears both image-loader caches. Unlike logoutUser, it keeps
     * profile details and internal image files, leaves SeDeliveryMilkList as it is and opens no
     * other screen.
     */
    public void clearDataOnDivisionSwitch(Activity activity) {
        ((SuprabhatApplication) this.getApplication()).getComponent().dataManager().clearDatabase();
        closeLocationService();
        mApp.setOnlineReceipts(null);
        mApp.setMilkList(null);
        mApp.setNoMilkList(null);
        mApp.setRouteList(null);
        mApp.setProductsList(null);
        mApp.setmQty("");
        mApp.setmDeliveryDate(null);
        mApp.setmSelected_date(null);
        mApp.setChangesList(null);
        mApp.setMultiSupplierList(null);
        mApp.setmIsIndentEditFromDelivery(null);
        mApp.getImageLoader().clearDiskCache();
        mApp.getImageLoader().clearMemoryCache();
        mApp.setSelectedSupplier(null);
        mApp.setRetailerName(null);
        mApp.setNeftAccNumber(null);
        mApp.setNeftIfscCode(null);
        mApp.setSelectedSupplierCustomerId(null);
        mApp.setCustomerId(null);
        mApp.setSubscriptionId(null);
        mApp.setSelectedIndentDate(null);
        mApp.setIndentProducts(null);
        mApp.setPaymentBeforeWithCreditLimit(null);
        mApp.setToBeDeliveredList(null);
        mApp.setDeliveredList(null);
        mApp.setNoDeliveryList(null);
        mApp.setTrucksList(null);

    }

    /**
     * Runs only on Android 10 (API 29) and later. It deletes each entry in the private imageDir
     * and in files/external_files whose name does not contain ".txt": photo.jpg goes, while
     * notes.txt and notes.txt.bak stay. File.delete removes a subdirectory only if it is empty.
     */
    public void clearInteralImageFiles() {
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContextWrapper cw = new ContextWrapper(SuprabhatApplication.getInstance());
                // getDir creates imageDir when it is absent, so this listing has a directory to
                // read.
                File dir = cw.getDir("imageDir", Context.MODE_PRIVATE);
                String[] files = dir.list();
                for (int i = 0; i < files.length; i++) {
                    if (files[i] != null) {
                        if (!files[i].contains(".txt")) {
                            new File(dir, files[i]).delete();
                        }
                    }
                }
                File dire = new File(getFilesDir(), "external_files");
                // If external_files does not exist, list() returns null and the loop throws; the
                // catch below then ends the method without notice.
                String[] f = dire.list();
                for (int i = 0; i < f.length; i++) {
                    if (f[i] != null) {
                        if (!f[i].contains(".txt")) {
                            new File(dire, f[i]).delete();
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Stops LocationUpdatesService through an explicit intent. Stopping a service that is not
     * running does nothing, and any exception is dropped.
     */
    public void closeLocationService() {
        try {
            Intent i = new Intent();
            i.setClass(this.getApplicationContext(), LocationUpdatesService.class);
            this.stopService(i);
        } catch (Exception e) {
        }
    }

    /**
     * The view supplies the window token, so it must be attached to a window for the keyboard to
     * close.
     */
    protected void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public abstract boolean providesActivityToolbar();

    /**
     * Each of these getters goes through the application component's DataManager on every call, so
     * it returns the current stored value. getSupplierId returns the stored retailer id of the
     * customer.
     */
    public String getAppThemeColorCode() {
        return ((SuprabhatApplication) this.getApplication()).getComponent().dataManager().getPreferencesHelper().getAppThemeColorCode();
    }

    public String getName() {
        return ((SuprabhatApplication) this.getApplication()).getComponent().dataManager().getName();
    }

    public String getSupplierId() {
        return ((SuprabhatApplication) this.getApplication()).getComponent().dataManager().getPreferencesHelper().getRetailedIdOfCustomer();
    }

    public String getUserContactNumber() {
        return ((SuprabhatApplication) this.getApplication()).getComponent().dataManager().getUserContactNumber();
    }

    public String getUserName() {
        return ((SuprabhatApplication) this.getApplication()).getComponent().dataManager().getUserName();
    }

    /**
     * When offline, shows the shared no-network dialog, unless it is already on screen, and then
     * returns false.
     */
    public boolean isNetworkConnected() {
        if (NetworkUtil.isNetworkConnected(this)) {
            return true;
        } else {
            noNetworkDialog = getNoNetworkConnectionDialog();
            if (noNetworkDialog != null && !noNetworkDialog.isShowing()) {
                noNetworkDialog.show();
            }
            return false;
        }
    }

    /**
     * When connected, also dismisses any snackbar on screen. When offline it shows nothing, so the
     * caller has to call showSnackbar itself.
     */
    public boolean isNetworkConnected_snackbar() {
        if (NetworkUtil.isNetworkConnected(this)) {
            isSnackbarVisible();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Dismisses the last snackbar if it is on screen and does nothing otherwise.
     */
    public void isSnackbarVisible() {
        if (snackBar != null && snackBar.isShown()) {
            snackBar.dismiss();
        }
    }

    /**
     * The OK listener is empty because the button's default action already closes the dialog.
     */
    private AlertDialog getNoNetworkConnectionDialog() {
        if (noNetworkDialog != null) {
            return noNetworkDialog;
        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle(R.string.dialog_title_no_internet);
            alertDialogBuilder.setMessage(R.string.dialog_message_no_internet);
            alertDialogBuilder.setPositiveButton(R.string.dialog_action_ok, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            noNetworkDialog = alertDialogBuilder.create();
            return noNetworkDialog;
        }
    }

    /**
     * Clears the stored profile and the database first, then the shared application state and the
     * image caches, and finally opens the login screen from the given activity. The flag "Y" skips
     * deleting internal image files, and so does null; any other value deletes them, including the
     * "" passed by this class's error handlers.
     */
    public void logoutUser(Activity activity, String retailerOrDeliverBoyLogin) {
        ((SuprabhatApplication) this.getApplication()).getComponent().dataManager().clearProfileDetails(retailerOrDeliverBoyLogin);
        ((SuprabhatApplication) this.getApplication()).getComponent().dataManager().clearDatabase();
        if (retailerOrDeliverBoyLogin != null && !retailerOrDeliverBoyLogin.equals("Y")) {
            clearInteralImageFiles();
        }
        mApp.setOnlineReceipts(null);
        mApp.setMilkList(null);
        mApp.setNoMilkList(null);
        mApp.setRouteList(null);
        mApp.setProductsList(null);
        mApp.setmQty("");
        mApp.setmDeliveryDate(null);
        mApp.setmSelected_date(null);
        mApp.setChangesList(null);
        mApp.setMultiSupplierList(null);
        mApp.setmIsIndentEditFromDelivery(null);
        mApp.getImageLoader().clearDiskCache();
        mApp.getImageLoader().clearMemoryCache();
        mApp.setSelectedSupplier(null);
        mApp.setRetailerName(null);
        mApp.setNeftAccNumber(null);
        mApp.setNeftIfscCode(null);
        mApp.setSelectedSupplierCustomerId(null);
        mApp.setCustomerId(null);
        mApp.setSubscriptionId(null);
        mApp.setSelectedIndentDate(null);
        mApp.setIndentProducts(null);
        mApp.setPaymentBeforeWithCreditLimit(null);
        mApp.setToBeDeliveredList(null);
        mApp.setDeliveredList(null);
        mApp.setNoDeliveryList(null);
        mApp.setTrucksList(null);
        mApp.setSeDeliveryMilkList(null);

        LoginActivity.launchScreen(activity);
    }

    /**
     * Stops the progress dialog first. A 401 HttpException replaces the parsed message with the
     * authentication-failed text and logs out. MissingBackpressureException is never shown to the
     * user; every other error gets a toast with its message.
     */
    public void onAPICallError(Throwable e) {
        stopProgressbar();
        String errorMsg = CommonUtils.parseAPIExceptionMessage(e);
        if (e instanceof HttpException && ((HttpException) e).code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            errorMsg = getBaseContext().getString(R.string.error_authentication_failed);
            logoutUser(this, "");
        }
        if (!(e instanceof MissingBackpressureException)) {
            ToastUtil.showToast(this, errorMsg);
        }
    }

    /**
     * The toast is shown before a 401 logout starts the login screen.
     */
    public void onAPICallFailure(int errorCode, String message) {
        stopProgressbar();
        ToastUtil.showToast(this, message);
        if (errorCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            logoutUser(this, "");
        }
    }

    /**
     * Same as onAPICallFailure, but with the long-message toast.
     */
    public void onAPICallFailureLngMsg(int errorCode, String message) {
        stopProgressbar();
        ToastUtil.showToastLongErMsg(this, message);
        if (errorCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            logoutUser(this, "");
        }
    }

    public void setToolBarTitle(String title) {
        ActionBar actionBar = initActionBar();
        actionBar.setTitle(title);
    }

    /**
     * Installs the given toolbar as the action bar and shows its Up arrow; the toolbar must not be
     * null.
     */
    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * message must not be null. A message containing "Authentication failed" is replaced by the
     * session-expired text, and OK then logs out; for other messages OK only closes the dialog.
     * The dialog is not cancelable, so OK is the only way to close it, and any exception thrown
     * while handling OK is swallowed.
     */
    public void showErrorDialog(String message) {
        String displayMessage = message;
        if (message.contains("Authentication failed")) {
            displayMessage = "Your Session is Expired.\nPlease Login Again";
        }
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this)
                .setTitle("Error")
                .setMessage(displayMessage)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            if (message.contains("Authentication failed")) {
                                logoutUser(BaseActivity.this, "");
                            } else {
                                dialog.cancel();
                            }
                        } catch (Exception e) {
                        }
                    }
                })
                .setIcon(R.drawable.multiply)
                .setCancelable(false);
        alertDialog.show();
    }

    /**
     * Plain error dialog with the red icon; OK only closes it.
     */
    public void showErrorDlg(String message) {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this)
                .setTitle("Error")
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setIcon(R.drawable.multiply_red)
                .setCancelable(false);
        alertDialog.show();
    }

    /**
     * A full-width, non-cancelable dialog. The flag chooses the success or failure animation and
     * button color; only the button, "Done" or "Ok", closes it.
     */
    public void showOrderStatusDialog(Context mContext, boolean mIsOrderStatus, String message) {
        showOrderStatusDialog(mContext, mIsOrderStatus, message, "Ok", null);
    }

    /**
     * The same dialog with failureLabel on the failure button ("Done" on success), and onOk, when
     * not null, run after the button has closed the dialog.
     */
    public void showOrderStatusDialog(Context mContext, boolean mIsOrderStatus, String message,
                                      String failureLabel, final Runnable onOk) {

        // Built from mContext rather than from this activity, so the given context decides where
        // the dialog's window is attached.
        final Dialog dialog = new Dialog(mContext);
        // No title bar and a transparent window background, so only the card layout shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_dialog_order_success_or_failed);

        LottieAnimationView animationView = dialog.findViewById(R.id.animation_view);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        CardView cv_ok = dialog.findViewById(R.id.cv_ok);
        TextView tv_message = dialog.findViewById(R.id.tv_message);

        if (mIsOrderStatus) {
            // Animations load by file name from the assets and loop until the dialog is dismissed.
            animationView.setImageAssetsFolder("assets");
            animationView.setAnimation("success.json");
            animationView.loop(true);
            animationView.playAnimation();
            cv_ok.setCardBackgroundColor(getResources().getColor(R.color.text_bg_green_stroke));
            tv_ok.setText("Done");
        } else {
            animationView.setImageAssetsFolder("assets");
            animationView.setAnimation("failed.json");
            animationView.loop(true);
            animationView.playAnimation();
            cv_ok.setCardBackgroundColor(getResources().getColor(R.color.text_bg_strokered));
            tv_ok.setText(failureLabel);
        }

        tv_message.setText(message);
        cv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (onOk != null) onOk.run();
            }
        });

        dialog.show();
        // Width is set after show so the dialog spans the screen, and the height wraps the
        // content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Picks red or green by exact match with the cached SuprabhatApplication.appThemeColorCode,
     * not the stored preference that the other variants read; "#E80204" in capitals falls to the
     * default dialog. Nothing is created while a dialog is showing, so nested calls do not stack
     * and one stopProgressbar closes it.
     */
    public void showProgressbar(int message_id) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            if (SuprabhatApplication.appThemeColorCode != null && !SuprabhatApplication.appThemeColorCode.isEmpty() && SuprabhatApplication.appThemeColorCode.equals("#e80204")) {
                progressDialog = DialogFactory.generateRedProgressDialog(this, false, message_id);
            } else if (SuprabhatApplication.appThemeColorCode != null && !SuprabhatApplication.appThemeColorCode.isEmpty() && SuprabhatApplication.appThemeColorCode.equals("#1dad3c")) {
                progressDialog = DialogFactory.generateGreenProgressDialog(this, false, message_id);
            } else {
                progressDialog = DialogFactory.generateProgressDialog(this, false, message_id);
            }
            progressDialog.show();
        }
    }

    /**
     * Chooses the dialog the same way from the stored color, but passes true as the second factory
     * argument where the other variants pass false.
     */
    public void showProgressbarWithCancelDialog(String isCancelButton) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty() && getAppThemeColorCode().equals("#e80204")) {
                progressDialog = DialogFactory.generateRedProgressDialog(this, true, isCancelButton);
            } else if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty() && getAppThemeColorCode().equals("#1dad3c")) {
                progressDialog = DialogFactory.generateGreenProgressDialog(this, true, isCancelButton);
            } else {
                progressDialog = DialogFactory.generateProgressDialog(this, true, isCancelButton);
            }
            progressDialog.show();
        }
    }

    public void showSnackbar() {
        // Indefinite snackbar on the content view. It stays until Dismiss is tapped or
        // isSnackbarVisible removes it; snackBar keeps only the latest one.
        snackBar = Snackbar.make(findViewById(android.R.id.content), "No Internet connection!!", Snackbar.LENGTH_INDEFINITE);
        snackBar.setAction("Dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackBar.dismiss();
            }
        });
        snackBar.show();
    }

    /**
     * Does nothing when no dialog exists or when it is already hidden.
     */
    public void stopProgressbar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showSnackbar(String message) {
        // The concatenation turns a null message into the text "null".
        snackBar = Snackbar.make(findViewById(android.R.id.content), "" + message, Snackbar.LENGTH_INDEFINITE);
        snackBar.setAction("OK", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackBar.dismiss();
            }
        });
        snackBar.show();
    }

    public void showProgressbar() {
        if (progressDialog == null || !progressDialog.isShowing()) {
            if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty() && getAppThemeColorCode().equals("#e80204")) {
                progressDialog = DialogFactory.generateRedProgressDialog(this, false);
            } else if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty() && getAppThemeColorCode().equals("#1dad3c")) {
                progressDialog = DialogFactory.generateGreenProgressDialog(this, false);
            } else {
                progressDialog = DialogFactory.generateProgressDialog(this, false);
            }
            progressDialog.show();
        }
    }

    public void showProgressbar(String message_id) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty() && getAppThemeColorCode().equals("#e80204")) {
                progressDialog = DialogFactory.generateRedProgressDialog(this, false, message_id);
            } else if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty() && getAppThemeColorCode().equals("#1dad3c")) {
                progressDialog = DialogFactory.generateGreenProgressDialog(this, false, message_id);
            } else {
                progressDialog = DialogFactory.generateProgressDialog(this, false, message_id);
            }
            progressDialog.show();
        }
    }
}
