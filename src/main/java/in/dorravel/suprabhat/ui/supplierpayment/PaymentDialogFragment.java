/*
 * Collects a payment date and amount in a dialog without a title bar and passes both back through
 * PaymentFragmentListener. The date field opens a picker that fills selectedDate. The pay button
 * checks that a date was picked and the amount is not empty, then calls the listener and closes
 * the dialog. The listener is set by newInstance; when the dialog is recreated without it, the
 * parent fragment or activity is used if it implements PaymentFragmentListener, otherwise the
 * dialog never reports a payment and only logs.
 */
package in.dorravel.suprabhat.ui.supplierpayment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.ui.base.BaseDialogFragment;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.DialogFactory;
import in.dorravel.suprabhat.util.ToastUtil;

import javax.annotation.Nullable;

import timber.log.Timber;

public class PaymentDialogFragment extends BaseDialogFragment {

    @BindView(R.id.pd_payment_amount)
    EditText amountView;
    @BindView(R.id.pd_payment_date)
    EditText pickDateView;
    /**
     * Starts null and is set only by the date picker callback, so validateForm rejects the form
     * until a date has been picked.
     */
    String selectedDate;
    PaymentFragmentListener listener;

    public static PaymentDialogFragment newInstance(PaymentFragmentListener listener) {
        PaymentDialogFragment paymentDialog = new PaymentDialogFragment();
        paymentDialog.listener = listener;
        return paymentDialog;
    }

    /**
     * Shows a toast for the first failing check and stops there; the amount is only checked for
     * being non-empty, never parsed.
     */
    private boolean validateForm() {

        if (selectedDate == null) {
            ToastUtil.showToast(getContext(), R.string.error_message_pick_date);
            return false;
        }
        String payAmount = amountView.getText().toString();
        if (payAmount == null || payAmount.isEmpty()) {
            ToastUtil.showToast(getContext(), getString(R.string.error_message_invalid_amount));
            return false;
        }

        return true;
    }

    @OnClick({R.id.pd_button_payment, R.id.pd_payment_date})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pd_payment_date:
                DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        // DatePicker months start at zero, so picking March gives monthOfYear 2
                        // and the formatter receives 3.
                        selectedDate = CommonUtils.getFormattedDate(dayOfMonth, monthOfYear + 1, year);
                        pickDateView.setText(selectedDate);
                    }
                };
                DialogFactory.createDatePickerDialog(getActivity(), onDateSetListener).show();
                break;

            case R.id.pd_button_payment:
                // Needs both a valid form and a listener; the amount goes out as the raw text of
                // the field.
                if (validateForm() && listener != null) {
                    listener.onPaymentFragmentInteraction(selectedDate, amountView.getText().toString());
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
            if (getParentFragment() instanceof PaymentFragmentListener) {
                listener = (PaymentFragmentListener) getParentFragment();
            } else if (getActivity() instanceof PaymentFragmentListener) {
                listener = (PaymentFragmentListener) getActivity();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The no-title feature must be requested before the dialog window gets its content, which
        // happens after this method returns the inflated view.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialogfragment_payment_supplier, container, false);
        // Fills amountView and pickDateView and wires both click targets to onClick; these fields
        // are null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    public interface PaymentFragmentListener {
        public void onPaymentFragmentInteraction(String selectedDate, String amount);
    }
}
