/*
 * Base fragment that builds a per-fragment injection component in onCreate and offers shared
 * helpers for view binding, connectivity feedback, progress dialogs, error dialogs and snackbars.
 * Connectivity is reported in two ways: isNetworkConnected shows a cached no-internet dialog,
 * while isNetworkConnectedForSnackBar leaves the display to the caller and only clears a shown
 * snackbar. Both snackbar methods write the same snackBar field, so a later connectivity check can
 * dismiss only the most recent one.
 */
package in.dorravel.suprabhat.ui.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.injection.component.DaggerConfigPersistentComponent;
import in.dorravel.suprabhat.injection.component.FragmentComponent;
import in.dorravel.suprabhat.injection.module.FragmentModule;
import in.dorravel.suprabhat.util.DialogFactory;
import in.dorravel.suprabhat.util.NetworkUtil;

public class BaseFragment extends Fragment {

    /**
     * Shared by both showProgressbar overloads and stopProgressbar; a new dialog is made only when
     * none is showing.
     */
    ProgressDialog progressDialog;
    FragmentComponent component;
    /**
     * Built once on first use and then reused, so repeated offline checks show the same dialog.
     */
    AlertDialog noNetworkDialog;
    private Snackbar snackBar;

    /**
     * Returns the cached dialog if there is one; otherwise builds it with the no-internet title,
     * message and an OK button.
     */
    private AlertDialog getNoNetworkConnectionDialog() {
        if (noNetworkDialog != null) {
            return noNetworkDialog;
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle(R.string.dialog_title_no_internet);
        alertDialogBuilder.setMessage(R.string.dialog_message_no_internet);

        alertDialogBuilder
                .setPositiveButton(R.string.dialog_action_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {


                    }
                });

        noNetworkDialog = alertDialogBuilder.create();
        return noNetworkDialog;
    }

    /**
     * SRC_ATOP tints only the drawable's opaque pixels. A null drawable or a null or empty code
     * leaves it as it is, and an unparseable string makes Color.parseColor throw.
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
     * Inflates without attaching to viewGroup, which then supplies only layout parameters, and
     * binds this fragment's annotated views within the new root.
     */
    public View inflateAndBind(LayoutInflater inflater, ViewGroup viewGroup, int layoutId) {
        View rootView = inflater.inflate(layoutId, viewGroup, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * When offline, shows the no-internet dialog unless it is already showing, and returns false.
     * Nothing is shown when online.
     */
    public boolean isNetworkConnected() {
        if (NetworkUtil.isNetworkConnected(getActivity())) {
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
     * When offline, returns false without showing anything. When online, dismisses whichever
     * snackbar the snackBar field holds.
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null before onCreate runs; fragmentComponent returns this value.
        component = DaggerConfigPersistentComponent.builder()

                .applicationComponent(SuprabhatApplication.get(getContext()).getComponent()).build()
                .fragmentComponent(new FragmentModule(this));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void showProgressbar(String message, String appColorCode) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            // Above API 23 the colour code picks the dialog by exact, case-sensitive match:
            // "#e80204" gives red, "#1dad3c" gives green, and anything else, including "#E80204"
            // or null, gives the default. Older versions always get the default.
            if (Build.VERSION.SDK_INT>Build.VERSION_CODES.M){
                if (appColorCode!=null&&!appColorCode.isEmpty()&&appColorCode.equals("#e80204")){
                    progressDialog = DialogFactory.generateRedProgressDialog(getActivity(), false, message);
                } else if (appColorCode!=null&&!appColorCode.isEmpty()&&appColorCode.equals("#1dad3c")) {
                    progressDialog = DialogFactory.generateGreenProgressDialog(getActivity(), false, message);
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

    public void stopProgressbar() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }



    /**
     * Takes a string resource id and never applies a colour theme.
     */
    public void showProgressbar(int messageResource) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = DialogFactory.generateProgressDialog(getActivity(), false, messageResource);
            progressDialog.show();
        }
    }


    /**
     * Uses the framework AlertDialog with a fixed "Error" title. It cannot be cancelled by back or
     * an outside touch, so only OK closes it.
     */
    public void showErrorDialog(String message) {
        new android.app.AlertDialog.Builder(getActivity())
                .setTitle("Error")
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                    }
                })
                .setIcon(R.drawable.multiply_red)
                .setCancelable(false)
                .show();
    }
    /**
     * Same as showErrorDialog but with a title from the caller.
     */
    public void showErrorDialogTitle(String title ,String message) {
        new android.app.AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                    }
                })
                .setIcon(R.drawable.multiply_red)
                .setCancelable(false)
                .show();
    }



    /**
     * Replaces the snackBar field, so an online result from isNetworkConnectedForSnackBar also
     * dismisses this message.
     */
    public void showSnackbarForFields(String message ) {
        snackBar = Snackbar
                .make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE);
        snackBar.setAction("Dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackBar.dismiss();
            }
        });
        snackBar.show();
    }

    /**
     * Fixed offline message that stays until its action or a later online check dismisses it.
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

}
