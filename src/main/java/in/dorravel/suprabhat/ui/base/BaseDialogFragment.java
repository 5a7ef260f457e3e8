/*
 * Base dialog fragment that sizes its window, builds a per-fragment injection component and offers
 * shared progress, snackbar, tinting and API-error helpers. onCreate must run first, because it
 * sets both the component and the application reference that logoutUser reads. API failures go
 * through onAPICallError, which stops the progress dialog, may log the user out on HTTP 401, and
 * otherwise shows a toast. The snackBar field holds the offline snackbar, so a later successful
 * connectivity check can dismiss it.
 */
package in.dorravel.suprabhat.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.injection.component.DaggerConfigPersistentComponent;
import in.dorravel.suprabhat.injection.component.FragmentComponent;
import in.dorravel.suprabhat.injection.module.FragmentModule;
import in.dorravel.suprabhat.ui.login.LoginActivity;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.DialogFactory;
import in.dorravel.suprabhat.util.NetworkUtil;
import in.dorravel.suprabhat.util.ToastUtil;

import retrofit2.adapter.rxjava.HttpException;

import rx.exceptions.MissingBackpressureException;

public class BaseDialogFragment extends DialogFragment {

    /**
     * Reused across calls: a new dialog is built only when none is showing, and stopProgressbar
     * dismisses whichever one this holds.
     */
    ProgressDialog progressDialog;
    FragmentComponent component;
    private SuprabhatApplication app;
    /**
     * Holds only the offline snackbar from showSnackbar(); the message snackbar tied to a date
     * field is not tracked here.
     */
    private Snackbar snackBar;
    /**
     * SRC_ATOP paints the parsed colour over the drawable's opaque pixels and keeps its
     * transparency. A null drawable or a null or empty code leaves it untouched, and a string
     * Color.parseColor cannot read throws IllegalArgumentException.
     */
    public void applyThemeToDrawable(Drawable drawable, String appColorCode) {
        if (drawable != null && appColorCode != null && !appColorCode.isEmpty()) {
            drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(appColorCode), PorterDuff.Mode.SRC_ATOP));
        }
    }

    public FragmentComponent fragmentComponent() {
        return component;
    }
    public void onBackPressed() {

    }
    /**
     * When offline, returns false without showing anything and leaves the snackbar to the caller.
     * When online, it also dismisses any offline snackbar still on screen.
     */
    public boolean isNetworkConnectedForSnackBar() {
        if (!NetworkUtil.isNetworkConnected(getActivity())) {
            return false;
        } else {
            isSnackbarVisible();
            return true;
        }
    }

    public void isSnackbarVisible() {
        if (snackBar != null && snackBar.isShown())
            snackBar.dismiss();
    }

    /**
     * Clears the stored profile and database through the data manager, resets the session values
     * cached on the application object, then opens the login screen from the given activity. app
     * must already be set by onCreate.
     */
    public void logoutUser(Activity context) {
        ((SuprabhatApplication) getActivity().getApplication()).getComponent().dataManager().clearProfileDetails("");
        ((SuprabhatApplication) getActivity().getApplication()).getComponent().dataManager().clearDatabase();
        app.setOnlineReceipts(null);
        app.setMilkList(null);
        app.setNoMilkList(null);
        app.setRouteList(null);
        app.setProductsList(null);
        app.setmQty("");
        app.setmDeliveryDate(null);
        app.setmSelected_date(null);
        app.setChangesList(null);
        app.setMultiSupplierList(null);
        app.setmIsIndentEditFromDelivery(null);
        app.setSelectedSupplier(null);
        app.setRetailerName(null);
        app.setNeftAccNumber(null);
        app.setNeftIfscCode(null);
        app.setSelectedSupplierCustomerId(null);
        app.setCustomerId(null);
        app.setSubscriptionId(null);
        app.setSelectedIndentDate(null);
        app.setIndentProducts(null);
        app.setPaymentBeforeWithCreditLimit(null);
        app.setToBeDeliveredList(null);
        app.setDeliveredList(null);
        app.setNoDeliveryList(null);
        app.setTrucksList(null);

        LoginActivity.launchScreen(context);
    }

    /**
     * The progress dialog is stopped first so it never stays up behind the error.
     */
    public void onAPICallError(Throwable throwable) {
        stopProgressbar();
        String errorMessage = CommonUtils.parseAPIExceptionMessage(throwable);

        if (throwable instanceof HttpException) {
            int code = ((HttpException) throwable).code();
            // An HTTP 401 replaces the parsed message with the authentication-failed text and logs
            // out before the toast is shown.
            if (code == 401) {
                errorMessage = getActivity().getString(R.string.error_authentication_failed);
                logoutUser(getActivity());
            }
        }

        // Backpressure failures end here with no toast, after the progress dialog has already been
        // closed.
        if (throwable instanceof MissingBackpressureException) {

            return;
        }

        ToastUtil.showToast(getActivity(), errorMessage);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component = DaggerConfigPersistentComponent.builder()

                .applicationComponent(SuprabhatApplication.get(getContext()).getComponent()).build()
                .fragmentComponent(new FragmentModule(this));

        app = (SuprabhatApplication) getActivity().getApplicationContext();
    }

    @Override
    public void onResume() {
        // Width becomes 90 percent of the display, for example 972 px on a 1080 px wide screen,
        // with height wrapping the content and the dialog centred.
        Window window = getDialog().getWindow();

        Point size = new Point();

        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        int width = size.x;

        window.setLayout((int) (width * 0.90), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Touches outside the dialog no longer close it; this call leaves back-button cancelling
        // unchanged.
        getDialog().setCanceledOnTouchOutside(false);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requestFeature throws once the window content has been set, so the failure is caught and
        // logged instead of crashing the fragment.
        try {
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
        } catch (Exception e) {
            Log.e("called BsDialogFragment", e.toString());
        }
    }

    public void showProgressbar(String message) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            // A themed dialog is used only above API 23: any non-empty app theme colour selects
            // the red variant, whatever the colour is. Older versions always get the default
            // dialog.
            if (Build.VERSION.SDK_INT>Build.VERSION_CODES.M) {
                if (SuprabhatApplication.appThemeColorCode != null && !SuprabhatApplication.appThemeColorCode.isEmpty()) {
                    progressDialog = DialogFactory.generateRedProgressDialog(getActivity(), false, message);
                }
                else{
                    progressDialog = DialogFactory.generateProgressDialog(getActivity(), false, message);

                }
            }else {
                progressDialog = DialogFactory.generateProgressDialog(getActivity(), false, message);
            }
            progressDialog.show();
        }
    }
    /**
     * Stored in snackBar so isNetworkConnectedForSnackBar and isSnackbarVisible can dismiss it
     * once the connection returns; until then it stays on screen.
     */
    public void showSnackbar() {
        snackBar = Snackbar
                .make(getActivity().findViewById(android.R.id.content), "No Internet connection!!", Snackbar.LENGTH_INDEFINITE);
        snackBar.setAction("Dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackBar.dismiss();
            }
        });
        snackBar.show();
    }
    public void stopProgressbar() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }


    /**
     * Kept local, so connectivity checks never dismiss it. Tapping Dismiss first resets the given
     * date field to today's date in API format.
     */
    public void showSnackbar(String message, TextView tvDeliveryDate) {
        final Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvDeliveryDate.setText(CommonUtils.getCurrentDateInAPIFormat());
                snackbar.dismiss();
            }
        });

        snackbar.show();
    }


}
