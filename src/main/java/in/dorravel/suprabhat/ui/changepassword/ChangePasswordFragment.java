/*
 * Shows a dialog for changing the password and checks the three entered values before asking the
 * presenter to send the change. When the view is created, it attaches to the presenter, applies
 * the stored theme color and requests the supplier password patterns. The matching pattern and its
 * hint are written back through the presenter and read again when Proceed is tapped. Proceed tests
 * the new password against that pattern, then runs validateForm, then checks the network, and only
 * then calls changePassword. The presenter reports back through the ChangePasswordMvpView
 * callbacks, which hide the progress bar and show a toast or a status dialog, or restart the app.
 */
package in.dorravel.suprabhat.ui.changepassword;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.SupplierPasswordPattern;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseDialogFragment;
import in.dorravel.suprabhat.util.ToastUtil;

import java.util.List;

import javax.inject.Inject;

public class ChangePasswordFragment extends BaseDialogFragment implements ChangePasswordMvpView {

    /**
     * Set by injection in onCreate and used from onCreateView on; it also reads and writes the
     * stored forced-change flag, pattern, hint and theme color.
     */
    @Inject
    ChangePasswordPresenter presenter;
    /**
     * These view fields are filled by ButterKnife.bind in onCreateView, so they cannot be used
     * before that call has run.
     */
    @BindView(R.id.cancel_password_change)
    Button cancel_password_change;
    @BindView(R.id.proceed_password_change)
    Button proceed_password_change;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.old_pass)
    EditText presentPass;
    @BindView(R.id.new_pass)
    EditText newPass;
    @BindView(R.id.verify_new_pass)
    EditText verifyNewPass;
    @BindView(R.id.password_change_progress)
    ProgressBar changeStatusBar;

    /**
     * Shows a string resource as the field's inline error; Android clears it again once the user
     * changes that field's text.
     */
    private void setErrorMsg(int id, EditText view) {
        view.setError(getString(id));
    }

    /**
     * Overload for messages that already come as text, such as the stored password hint.
     */
    private void setErrorMsg(String message, EditText view) {
        view.setError(message);
    }

    /**
     * Shows a modal status dialog; with setCancelable(false), back presses and outside taps do not
     * close it, so the Done or Close card is the only way out.
     */
    private void showOrderStatusDialog(boolean isOrderSuccess, String statusMsg) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.layout_dialog_order_success_or_failed);
        LottieAnimationView animationView = (LottieAnimationView) dialog.findViewById(R.id.animation_view);
        CardView cardView = (CardView) dialog.findViewById(R.id.cv_status);
        CardView cardDone = (CardView) dialog.findViewById(R.id.cv_ok);
        TextView tvDone = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView tvStatusMsg = (TextView) dialog.findViewById(R.id.tv_message);

        // Success plays success.json on a green Done button; failure plays failed.json on a red
        // Close button. Both animations loop until the dialog is dismissed.
        if (isOrderSuccess) {
            animationView.setImageAssetsFolder("assets");
            animationView.setAnimation("success.json");
            animationView.loop(true);
            animationView.playAnimation();
            cardDone.setCardBackgroundColor(getResources().getColor(R.color.text_bg_green_stroke));
            tvDone.setText("Done");
        } else {
            animationView.setImageAssetsFolder("assets");
            animationView.setAnimation("failed.json");
            animationView.loop(true);
            animationView.playAnimation();
            cardDone.setCardBackgroundColor(getResources().getColor(R.color.text_bg_strokered));
            tvDone.setText("Close");
        }
        tvStatusMsg.setText(statusMsg);

        cardDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The window is sized after show() so it spans the full screen width, with its height
        // fitting the content.
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, putting the error on that field:
     * empty current password, empty new password, empty confirmation, mismatch, then new equal to
     * current. For example, current abc, new x1 and confirmation x2 pass the first three checks
     * and fail at the mismatch, marking the confirmation field. Only the current password is
     * null-checked; callers pass trimmed EditText text.
     */
    private boolean validateForm(String currentPassword, String newpass, String verifyNewpass) {
        if (currentPassword != null && !currentPassword.isEmpty()) {

            if (newpass.isEmpty()) {
                setErrorMsg(R.string.error_field_required, newPass);
                return false;
            } else if (verifyNewpass.isEmpty()) {
                setErrorMsg(R.string.error_field_required, verifyNewPass);
                return false;
            } else if (!newpass.equals(verifyNewpass)) {
                setErrorMsg(R.string.error_message_password_not_matching, verifyNewPass);
                return false;
            } else if (newpass.equals(currentPassword)) {
                // the new password must differ from the current one
                setErrorMsg(R.string.error_message_invalid_new_password, newPass);
                return false;
            }
            return true;
        } else {
            setErrorMsg(R.string.error_field_required, presentPass);
            return false;
        }
    }

    /**
     * Used by the logout flow. The progress belongs to the host activity, which must be a
     * BaseActivity or the cast throws ClassCastException.
     */
    @Override
    public void onAPICallStarted(int messageStringId) {
        ((BaseActivity) getActivity()).showProgressbar(messageStringId);
    }

    @Override
    public void onChangePasswordFailed(String message) {
        // Hides the inline progress started by onAPICallStarted(), then shows a generic toast plus
        // a failure dialog carrying the presenter's message.
        changeStatusBar.setVisibility(View.GONE);
        ToastUtil.showToast(getContext(), getString(R.string.error_message_change_password_failed));
        showOrderStatusDialog(false, message);
    }

    @Override
    public void onChangePasswordSuccess() {
        changeStatusBar.setVisibility(View.GONE);
        dismiss();
        // When the change was required (flag Y, any case), the app is relaunched from its launcher
        // activity as a new task and the process exits, so the toast below is reached only for a
        // voluntary change.
        if (((presenter.getRequirePasswordChange() != null) && presenter.getRequirePasswordChange().equalsIgnoreCase("Y"))) {
            Intent mStartActivity = Intent.makeRestartActivityTask(getActivity().getPackageManager().getLaunchIntentForPackage(getActivity().getPackageName()).getComponent());
            getActivity().startActivity(mStartActivity);
            Runtime.getRuntime().exit(0);
        }
        ToastUtil.showToast(getContext(), getString(R.string.success_message_change_password));
    }

    /**
     * Cancel only dismisses the dialog. Proceed trims all three fields and then takes the same
     * steps whether or not a change is required: pattern test, validateForm, network check, and
     * only then the request.
     */
    @OnClick({R.id.cancel_password_change, R.id.proceed_password_change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_password_change:
                getDialog().dismiss();
                break;
            case R.id.proceed_password_change:
                String currentPassword = presentPass.getText().toString().trim();
                String newPassword = newPass.getText().toString().trim();
                String verifyNewPassword = verifyNewPass.getText().toString().trim();

                if (((presenter.getRequirePasswordChange() != null) && presenter.getRequirePasswordChange().equalsIgnoreCase("Y"))) {
                    // An empty stored pattern skips this test. Otherwise String.matches needs the
                    // whole new password to match: pattern .{8,} rejects abc123 (six characters),
                    // sets the stored hint on both new-password fields and sends nothing.
                    if (!presenter.getPasswordPattern().equals("")) {
                        if (!newPassword.matches(presenter.getPasswordPattern())) {
                            setErrorMsg(presenter.getPasswordComment(), newPass);
                            setErrorMsg(presenter.getPasswordComment(), verifyNewPass);
                            return;
                        } else {
                            if (validateForm(currentPassword, newPassword, verifyNewPassword)) {
                                // Without a network connection a snackbar is shown instead of
                                // sending; the request itself shows the inline progress through
                                // onAPICallStarted().
                                if (presenter != null && isNetworkConnectedForSnackBar()) {
                                    presenter.changePassword(currentPassword, newPassword);
                                } else {
                                    showSnackbar();
                                }
                            }
                        }
                    } else {
                        if (validateForm(currentPassword, newPassword, verifyNewPassword)) {
                            if (presenter != null && isNetworkConnectedForSnackBar()) {
                                presenter.changePassword(currentPassword, newPassword);
                            } else {
                                showSnackbar();
                            }
                        }
                    }
                } else {
                    // With no change required, the same pattern, form and network steps apply as
                    // in the branch above.
                    if (!presenter.getPasswordPattern().equals("")) {
                        if (!newPassword.matches(presenter.getPasswordPattern())) {
                            setErrorMsg(presenter.getPasswordComment(), newPass);
                            setErrorMsg(presenter.getPasswordComment(), verifyNewPass);
                            return;
                        } else {
                            if (validateForm(currentPassword, newPassword, verifyNewPassword)) {
                                if (presenter != null && isNetworkConnectedForSnackBar()) {
                                    presenter.changePassword(currentPassword, newPassword);
                                } else {
                                    showSnackbar();
                                }
                            }
                        }
                    } else {
                        if (validateForm(currentPassword, newPassword, verifyNewPassword)) {
                            if (presenter != null && isNetworkConnectedForSnackBar()) {
                                presenter.changePassword(currentPassword, newPassword);
                            } else {
                                showSnackbar();
                            }
                        }
                    }
                }

            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, because onCreateView reads the presenter right away.
        fragmentComponent().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout parameters of the layout's root are not
        // applied.
        View view = inflater.inflate(R.layout.dialogfragment_change_password, null);
        ButterKnife.bind(this, view);
        // The view is attached before getSupplierPasswordPattern below, whose callbacks are
        // delivered to this view.
        presenter.attachView(this);

        // When a change is required (stored flag Y, any case), the cancel button is hidden so the
        // user is not offered a way to skip it.
        if ((presenter.getRequirePasswordChange() != null) && presenter.getRequirePasswordChange().equalsIgnoreCase("Y")) {
            cancel_password_change.setVisibility(View.GONE);
        }

        // Theme coloring runs only above Android M (API 23); otherwise, or when no color is
        // stored, the proceed button gets the default background. Color.parseColor throws
        // IllegalArgumentException on a malformed stored value.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (presenter.getAppThemeColorCode() != null && !presenter.getAppThemeColorCode().isEmpty()) {
                tv_title.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));
                int color = Color.parseColor(presenter.getAppThemeColorCode());
                proceed_password_change.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                cancel_password_change.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));
                // Only the exact, case-sensitive string #e80204 selects the red cancel background;
                // every other color gets the green one.
                if (presenter.getAppThemeColorCode().equals("#e80204")) {
                    cancel_password_change.setBackgroundResource(R.drawable.layout_bg_cancel_redcolor);
                } else {
                    cancel_password_change.setBackgroundResource(R.drawable.layout_bg_cancel_greencolor);
                }
            } else {
                proceed_password_change.setBackgroundResource(R.drawable.button_background);
            }
        } else {
            proceed_password_change.setBackgroundResource(R.drawable.button_background);
        }

        // Starts the asynchronous pattern fetch; its result arrives in
        // onGetSupplierPasswordPatternSucess and updates the stored pattern that onClick reads.
        presenter.getSupplierPasswordPattern();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching also releases the presenter's pending pattern subscription.
        if (presenter != null) presenter.detachView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onError(String message) {
        // Hides the inline progress and shows the message as a toast; the change-password request
        // uses this for network failures and unreadable error bodies.
        changeStatusBar.setVisibility(View.GONE);
        ToastUtil.showToast(getContext(), message);
    }

    /**
     * Throwable errors go to the host activity, which again must be a BaseActivity.
     */
    @Override
    public void onError(Throwable e) {
        ((BaseActivity) getActivity()).onAPICallError(e);
    }

    @Override
    public void onAPICallStarted() {
        changeStatusBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onExpireAuthenticationFailed(int errorCode, String message) {
        ((BaseActivity) getActivity()).onAPICallFailure(errorCode, message);
    }

    /**
     * Once the token has been expired, the activity's progress is stopped and the user is logged
     * out.
     */
    @Override
    public void onExpireAuthenticationSuccessful() {
        ((BaseActivity) getActivity()).stopProgressbar();
        ((BaseActivity) getActivity()).logoutUser(getActivity(), "");
    }

    @Override
    public void onGetSupplierPasswordPatternSucess(List<SupplierPasswordPattern> suppliersList) {
        // Every supplier whose id equals the stored parent retailer id overwrites the stored
        // pattern and hint, so with several matches the last one wins. With no match, or an empty
        // or null list, the earlier stored values stay.
        if (suppliersList != null && suppliersList.size() > 0) {
            for (SupplierPasswordPattern supplierPasswordPattern : suppliersList) {
                if(supplierPasswordPattern.getSupplierId().equals(presenter.getParentRetailedId())) {
                    String pattern = supplierPasswordPattern.getPasswordPattern();
                    presenter.setPasswordPattern(pattern);
                    presenter.setPasswordComment(supplierPasswordPattern.getComments());
                }
            }
        }
    }
}
