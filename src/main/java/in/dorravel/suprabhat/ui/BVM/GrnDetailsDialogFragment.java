/*
 * A dialog for editing an indent's batch number, manufacture date and expiry date. newInstance
 * puts the model and its list position in arguments, and onCreate reads them back. onCreateView
 * binds views through ButterKnife, and onViewCreated then fills them and wires the two date
 * pickers. Apply writes the edits into the model, passes it with its position to the subscriptions
 * fragment's onFinishEditDialog, and dismisses; cancel only dismisses.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.FFAIndentModel;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.DialogFactory;

public class GrnDetailsDialogFragment extends DialogFragment {
    @BindView(R.id.batch_value)
    EditText batchEditText;
    @BindView(R.id.manufacture_value)
    TextView manufactureTextView;
    @BindView(R.id.manufacture_date_calendar)
    ImageView manufactureDateCalendar;
    @BindView(R.id.expiry_value)
    TextView expiryTextView;
    @BindView(R.id.expiry_date_calendar)
    ImageView expiryDateCalendar;
    private SuprabhatApplication mApp;
    /**
     * Read from arguments in onCreate; apply edits this object and hands it back.
     */
    FFAIndentModel indent;
    /**
     * Starts from the indent's stored value in initializeTheUI and is replaced when a date is
     * picked.
     */
    String manufactureDate;
    String expireDate = "";
    /**
     * Passed back unchanged so the receiver knows which list row was edited.
     */
    int position = 0;
    BVMSubscriptionsFragment subscriptionsFragment;

    /**
     * The target fragment is held in a field, not in arguments; after the dialog is recreated it is
     * looked up again from the parent fragment.
     */
    public static GrnDetailsDialogFragment newInstance(BVMSubscriptionsFragment updatedFragment, FFAIndentModel indentModel, int position) {
        GrnDetailsDialogFragment fragment = new GrnDetailsDialogFragment();
        fragment.subscriptionsFragment = updatedFragment;
        Bundle args = new Bundle();
        args.putParcelable("bvm_indent_model", indentModel);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs indent from onCreate and the views bound in onCreateView, which is why it runs from
     * onViewCreated.
     */
    public void initializeTheUI() {
        batchEditText.setText(indent.getBatchNo());
        manufactureDate = indent.getManufactureDate();
        expireDate = indent.getExpireDate();
        manufactureTextView.setText(CommonUtils.getSpannedString(getContext(), R.string.manufacture_date, indent.getManufactureDate()));
        expiryTextView.setText(CommonUtils.getSpannedString(getContext(), R.string.expiry_date, indent.getExpireDate()));

        manufactureDateCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFactory.createDatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence month + 1; picking March passes
                        // 2, which is formatted as 3.
                        manufactureDate = CommonUtils.getFormattedDate(dayOfMonth, month + 1, year);
                        manufactureTextView.setText(CommonUtils.getSpannedString(getContext(), R.string.manufacture_date, manufactureDate));
                    }
                }).show();
            }
        });

        expiryDateCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFactory.createDatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Same zero-based month handling as the manufacture picker.
                        expireDate = CommonUtils.getFormattedDate(dayOfMonth, month + 1, year);
                        expiryTextView.setText(CommonUtils.getSpannedString(getContext(), R.string.expiry_date, expireDate));
                    }
                }).show();
            }
        });
    }

    @OnClick({R.id.button_apply, R.id.button_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_apply: {
                // The field is null after the dialog is recreated, so the parent fragment is tried
                // instead.
                if (subscriptionsFragment == null) {
                    subscriptionsFragment = findSubscriptionsFragment();
                }
                // If no receiving fragment is found, apply does nothing and the dialog stays open.
                if(subscriptionsFragment!=null) {
                    String batchNo = batchEditText.getText().toString();
                    // The batch number is written even when it is empty, but the dates replace the
                    // model's values only when they are non-empty.
                    if (batchNo != null) {
                        indent.setBatchNo(batchNo);
                    }
                    if (!manufactureDate.isEmpty()) {
                        indent.setManufactureDate(manufactureDate);
                    }
                    if (!expireDate.isEmpty()) {
                        indent.setExpireDate(expireDate);
                    }
                    // The receiver is notified before the dialog is dismissed.
                    subscriptionsFragment.onFinishEditDialog(indent,position);
                    dismiss();
                }
                break;
            }
            case R.id.button_cancel: {
                this.dismiss();

                break;
            }
        }
    }

    private BVMSubscriptionsFragment findSubscriptionsFragment() {
        // When the dialog is not nested in a fragment, getParentFragment returns null and the
        // instanceof check fails.
        if (getParentFragment() instanceof BVMSubscriptionsFragment) {
            return (BVMSubscriptionsFragment) getParentFragment();
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, indent stays null and position stays 0.
        if (getArguments() != null) {
            indent = getArguments().getParcelable("bvm_indent_model");
            position = getArguments().getInt("position");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Not attached to the container; DialogFragment places the returned view itself.
        View rootView = inflater.inflate(
                R.layout.custom_dilalog_bvm, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the height to six tenths of the display, using integer division: 1925 pixels gives
        // 192 * 6 = 1152.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        int t = height / 10;
        int finalHeight = t * 6;
        // Runs in onResume, when the dialog's window exists, and the width fills the screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, finalHeight);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeTheUI();
    }

    /**
     * Callback contract whose signature matches the onFinishEditDialog call that apply makes.
     */
    public interface DetailsListener {
        void onFinishEditDialog(FFAIndentModel model, int position);
    }
}
