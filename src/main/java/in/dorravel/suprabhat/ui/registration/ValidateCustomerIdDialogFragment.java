/*
 * Dialog that asks for a supplier id before registration and hands a non-empty value to its
 * caller. ButterKnife binds the input field when the view is created. The submit click validates
 * the text, hides the keyboard, passes the id to the CallBack and dismisses the dialog. Empty
 * input shows a required-field error on the field and keeps the dialog open.
 */
package in.dorravel.suprabhat.ui.registration;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.ui.base.BaseDialogFragment;

import javax.annotation.Nullable;

public class ValidateCustomerIdDialogFragment extends BaseDialogFragment {

    /**
     * Set only by newInstance. When it is null, submit still validates the input but neither calls
     * back nor dismisses.
     */
    CallBack callBack;
    @BindView(R.id.vp_customer_id)
    EditText customerIdView;

    public ValidateCustomerIdDialogFragment() {
        // Required empty public constructor
    }

    public static ValidateCustomerIdDialogFragment newInstance(CallBack callBack) {
        ValidateCustomerIdDialogFragment fragment = new ValidateCustomerIdDialogFragment();
        fragment.callBack = callBack;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The title feature has to be requested on the dialog window before its content is set,
        // which is why this comes before inflation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialogfragment_validate_customerid,
                container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * TextUtils.isEmpty only rejects null or zero-length text. An input of "  " therefore passes,
     * and "" sets the error and moves focus to the field.
     */
    private boolean validateForm(String customerIdStr) {
        // Reset errors.
        customerIdView.setError(null);

        boolean isValid = true;
        View focusView = null;

        if (TextUtils.isEmpty(customerIdStr)) {
            // There was an error; don't attempt validate and focus the first
            // form field with an error.
            customerIdView.setError(getString(R.string.error_field_required));
            focusView = customerIdView;
            isValid = false;
        }
        if (!isValid) {
            focusView.requestFocus();
        }
        return isValid;
    }

    protected void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The keyboard is hidden while the field is still attached, since its window token is needed.
     * After that the caller gets the id and the dialog is dismissed.
     */
    @OnClick(R.id.vp_button_submit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vp_button_submit:
                String customerIdStr = customerIdView.getText().toString();
                boolean isFormValid = validateForm(customerIdStr);
                if (isFormValid && callBack != null) {
                    hideKeyboard(getContext(), customerIdView);
                    callBack.validateCustomerIdForRegistration(customerIdStr);
                    dismiss();
                }
                break;
        }
    }


    /**
     * Implemented by the host to receive the entered id once it has passed validation.
     */
    public interface CallBack {
        void validateCustomerIdForRegistration(String supplierID);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
