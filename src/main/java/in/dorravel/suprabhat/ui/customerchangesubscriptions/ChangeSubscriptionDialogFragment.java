/*
 * Dialog for editing the quantity and permanent flag of one ProductDetail for a customer, sending
 * the change through ChangeSubscriptionsPresenter. The argument-taking newInstance stores the
 * callback, customer id and product in plain fields. onCreate injects the presenter, onCreateView
 * inflates, binds and attaches, and onViewCreated fills the views or dismisses when there is no
 * product. Submit validates the quantity, writes it and the checkbox state into the caller's
 * ProductDetail, then asks the presenter to send it. The presenter's result arrives through the
 * success, failure or error method, and each one notifies the callback and closes the dialog.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseDialogFragment;
import in.dorravel.suprabhat.util.ToastUtil;

import java.util.List;

import javax.inject.Inject;

public class ChangeSubscriptionDialogFragment extends BaseDialogFragment implements ChangeSubscriptionsMVPView {

    @Inject
    ChangeSubscriptionsPresenter presenter;

    @BindView(R.id.button_submit)
    Button buttonSubmit;

    @BindView(R.id.button_cancel)
    Button buttonCancel;

    @BindView(R.id.ccs_name_view)
    TextView productNameView;

    @BindView(R.id.ccs_quantity_view)
    EditText quantityView;

    @BindView(R.id.ccs_check_permanent)
    CheckBox isPermanentSubscriptionView;

    /**
     * Set only by newInstance; the argument-taking variant accepts null, which is why every use
     * checks for null.
     */
    Callback callback;
    /**
     * Held by reference, so edits on submit change the caller's object; if null, initialize
     * dismisses the dialog.
     */
    ProductDetail productDetail;
    String customerId;

    public interface Callback {
        void onChangeCustomerSubscriptionSuccess();
        void onChangeCustomerSubscriptionFailed();
    }
    /**
     * No-op callback given by the no-argument newInstance so that path never leaves callback null.
     */
    Callback emptyCallback = new Callback() {
        @Override
        public void onChangeCustomerSubscriptionSuccess() {

        }
        @Override
        public void onChangeCustomerSubscriptionFailed() {

        }
    };

    /**
     * Assumes the host activity is a BaseActivity. If presenter is null or the network check
     * fails, showSnackbar is called instead and no request is made.
     */
    private void changeProductSubscription() {
        if (presenter != null && ((BaseActivity) getActivity()).isNetworkConnected_snackbar()) {
            presenter.changeProductSubscription(customerId, productDetail);
        } else {
            showSnackbar();
        }
    }

    /**
     * Runs from onViewCreated, after ButterKnife.bind, so the bound views are set. Plain fields do
     * not survive the system recreating the fragment, so a recreated dialog has no product and
     * dismisses here.
     */
    private void initialize() {
        if(productDetail == null) {
            dismiss();
            return;
        }
        productNameView.setText(productDetail.getProductName());
        isPermanentSubscriptionView.setChecked(productDetail.isPermanentSubscription());
        quantityView.setText(productDetail.getQuantityAsString());
        // Button colours change only above API 23 (M); on M and older the default drawables stay.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if(presenter.getAppThemeColorCode() != null && !presenter.getAppThemeColorCode().isEmpty()) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                int colorCode = Color.parseColor(presenter.getAppThemeColorCode());
                buttonSubmit.getBackground().setColorFilter(new PorterDuffColorFilter(colorCode, PorterDuff.Mode.SRC));
                // Exact, case-sensitive match: the value "#E80204" differs from the literal and
                // takes the other branch.
                if(presenter.getAppThemeColorCode().equals("#e80204")) {
                    buttonCancel.setBackgroundResource(R.drawable.layout_bg_cancel_redcolor);
                } else {
                    buttonCancel.setBackgroundResource(R.drawable.layout_bg_cancel_greencolor);
                }
            }
        }
    }

    /**
     * No product is set, so a dialog made this way dismisses itself as soon as its view is
     * created.
     */
    public static ChangeSubscriptionDialogFragment newInstance() {
        ChangeSubscriptionDialogFragment fragment = new ChangeSubscriptionDialogFragment();
        fragment.callback = fragment.emptyCallback;
        return fragment;
    }

    /**
     * The product is not copied; submitting edits this same object before the request is sent.
     */
    public static ChangeSubscriptionDialogFragment newInstance(ChangeSubscriptionDialogFragment.Callback callback, String customerId, ProductDetail productDetail) {
        ChangeSubscriptionDialogFragment fragment = new ChangeSubscriptionDialogFragment();
        fragment.callback = callback;
        fragment.customerId = customerId;
        fragment.productDetail = productDetail;
        return fragment;
    }

    /**
     * Checks that the field is not empty and holds a number, such as the "2.0" it is filled with.
     */
    private boolean validateForm(String quantity) {
        boolean valid = true;
        // Empty after the caller's trim, so a field of only spaces fails here.
        if (TextUtils.isEmpty(quantity)) {
            quantityView.setError(getString(R.string.error_field_required));
            return false;
        }
        try {
            // Any string Double.parseDouble accepts passes, for example "-1", "1e3" or "NaN"; no
            // range is checked here.
            Double.parseDouble(quantity);
        } catch (NumberFormatException e) {
            // Same message as the empty case, so the user sees one error for both.
            quantityView.setError(getString(R.string.error_field_required));
            return false;
        }
        return valid;
    }

    @Override
    public void onAPICallStarted(int requestType) {
        ((BaseActivity) getActivity()).showProgressbar(requestType);
    }

    /**
     * Shows a fixed failure string rather than errorMessage, tells the callback, then closes the
     * dialog.
     */
    @Override
    public void onChangeCustomerSubscriptionFailed(int requestType, String errorMessage) {
        ((BaseActivity) getActivity()).onAPICallFailure(requestType, getString(R.string.error_message_change_subscription_failed));
        if(callback != null) {
            callback.onChangeCustomerSubscriptionFailed();
        }
        dismiss();
    }

    /**
     * Stops the progress bar, confirms with a toast, tells the callback and closes the dialog.
     */
    @Override
    public void onChangeCustomerSubscriptionSuccess(List<ProductDetail> customerProducts) {
        ((BaseActivity) getActivity()).stopProgressbar();
        ToastUtil.showToast(getContext(), R.string.error_message_change_subscription_success);
        if(callback != null) {
            callback.onChangeCustomerSubscriptionSuccess();
        }
        dismiss();
    }

    @OnClick({R.id.button_submit, R.id.button_cancel})
    public void onClick(View v) {
        switch(v.getId()) {
            // Example: the text " 3 " trims to "3", passes validateForm, and the product's
            // quantity becomes 3.0 before the request.
            case R.id.button_submit:
                String quantity = quantityView.getText().toString().trim();
                if(validateForm(quantity)) {
                    // The product is changed before the network check, so if no request is sent
                    // the caller's object still holds the edited values.
                    productDetail.setQuantity(Double.parseDouble(quantity));
                    productDetail.setPermanentSubscription(isPermanentSubscriptionView.isChecked());
                    changeProductSubscription();
                }
                break;
            case R.id.button_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before onCreateView, which calls presenter.attachView.
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_change_customer_subscription, container, false);
        ButterKnife.bind(this, view);
        // Paired with detachView in onDestroyView, so a recreated view attaches again.
        presenter.attachView(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            // Guarded because presenter is null if injection did not run.
            presenter.detachView();
        }
    }

    /**
     * Unlike the failure path, shows the message exactly as given before notifying the callback
     * and closing.
     */
    @Override
    public void onError(String message) {
        ((BaseActivity) getActivity()).stopProgressbar();
        ToastUtil.showToast(getContext(), message);
        if(callback != null) {
            callback.onChangeCustomerSubscriptionFailed();
        }
        dismiss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the views only after super has run and the view exists; initialize may dismiss at
        // once.
        initialize();
    }
}
