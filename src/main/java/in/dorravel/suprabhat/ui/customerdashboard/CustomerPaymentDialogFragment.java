/*
 * Shows a dialog that asks for a payment amount. On submit, non-empty input is converted with
 * CommonUtils.convertToDoubleString and passed to the listener, and the dialog then closes. If
 * newInstance did not supply a listener, onCreate looks for one on the target fragment, then the
 * parent fragment, then the activity.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.ui.base.BaseDialogFragment;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ToastUtil;

import javax.annotation.Nullable;

import timber.log.Timber;

public class CustomerPaymentDialogFragment extends BaseDialogFragment {

    @BindView(R.id.pd_payment_amount)
    EditText amountView;

    /**
     * Stays null when nothing passed to newInstance or found in onCreate implements the interface.
     * In that case submitting only writes a log entry.
     */
    CustomerPaymentFragmentListener listener;

    public interface CustomerPaymentFragmentListener {
        void onPaymentFragmentInteraction(String amount);
    }
    public static CustomerPaymentDialogFragment newInstance(CustomerPaymentFragmentListener fragmentListener) {
        CustomerPaymentDialogFragment fragment = new CustomerPaymentDialogFragment();
        // The listener is a plain field; after the dialog is recreated it is looked up again from
        // the hosting fragment or activity in onCreate.
        fragment.listener = fragmentListener;
        return fragment;
    }

    /**
     * Only empty input is rejected. A single space or non-numeric text passes this check and goes
     * straight on to convertToDoubleString.
     */
    private boolean validateForm() {
        String amount = amountView.getText().toString();
        if (amount == null || amount.isEmpty()) {
            ToastUtil.showToast(getContext(), getString(R.string.error_message_invalid_amount));
            return false;
        }
        return true;
    }

    @OnClick(R.id.pd_button_payment)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pd_button_payment:
                // If validation fails or there is no listener, the dialog stays open and only an
                // error is logged. The validation toast still appears when the listener is
                // missing.
                if (validateForm() && listener != null) {
                    listener.onPaymentFragmentInteraction(CommonUtils.convertToDoubleString(amountView.getText().toString()));
                    dismiss();
                } else {
                    Timber.e("Payment fragment unable to pay");
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            // The first match in the order target fragment, parent fragment, activity wins. A
            // listener passed to newInstance takes precedence over all three.
            if (getTargetFragment() instanceof CustomerPaymentFragmentListener) {
                listener = (CustomerPaymentFragmentListener) getTargetFragment();
            } else if (getParentFragment() instanceof CustomerPaymentFragmentListener) {
                listener = (CustomerPaymentFragmentListener) getParentFragment();
            } else if (getActivity() instanceof CustomerPaymentFragmentListener) {
                listener = (CustomerPaymentFragmentListener) getActivity();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Hide the default fragment title
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialogfragment_payment_customer, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
