/*
 * Dialog fragment that shows one unpaid customer's route, delivery point, contact number and due
 * amount, and lets the user send a payment reminder. newInstance copies the UnpaidDetails values
 * into the arguments bundle as strings. onCreate injects the presenter. onCreateView binds the
 * views, attaches this fragment to the presenter and makes the dialog fill the screen on a white
 * background. onViewCreated then copies the arguments into fields and labels. The send button asks
 * for confirmation before calling the presenter, and the presenter's reminder result shows a toast
 * and closes the dialog.
 */
package in.dorravel.suprabhat.ui.unpaiddetails;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerRouteList;
import in.dorravel.suprabhat.data.model.UnPaidResponse;
import in.dorravel.suprabhat.data.model.UnpaidDetails;
import in.dorravel.suprabhat.ui.base.BaseDialogFragment;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ToastUtil;

import javax.inject.Inject;

public class UnPaidRemainderDialogFragment extends BaseDialogFragment implements UnPaidListMVPView {
    @BindView(R.id.button_cancel)
    Button mButton_cancel;
    @BindView(R.id.button_send)
    Button mButton_send;
    @BindView(R.id.route)
    TextView mRoute_txt;
    @BindView(R.id.delivery_point)
    TextView mDeliveryPoint;
    @BindView(R.id.listitem_customer_contact)
    TextView mContactNumber;
    @BindView(R.id.listitem_customer_balance)
    TextView mBalance;
    @Inject
    UnPaidListPresenter presenter;

    /**
     * Filled from the arguments in initialize and left null if no arguments were set.
     * sendPaymentReminder reads them when the user confirms.
     */
    String deliveryPoint, partyId, route, mobileNumber, dueAmount;

    private void initialize() {
        if (getArguments() != null) {
            partyId = getArguments().getString("PartyId");
            deliveryPoint = getArguments().getString("DeliveryPoint");
            route = getArguments().getString("Route");
            mobileNumber = getArguments().getString("Mobile");
            dueAmount = getArguments().getString("due");

        }
        // These lines run even without arguments; the labels then show no text.
        mDeliveryPoint.setText(deliveryPoint);
        mRoute_txt.setText(route);
        mContactNumber.setText(mobileNumber);
        // The due amount gets a rupee-symbol prefix and a leading space and is placed into the
        // formatted_due_amount resource before display.
        mBalance.setText(CommonUtils.getSpannedString(getActivity(), R.string.formatted_due_amount, " " + CommonUtils.prefixRupeeSymbol(getActivity(), dueAmount)));

    }

    /**
     * The details travel in the arguments bundle rather than in fields, so they survive the system
     * recreating the fragment. The keys used here must match the ones initialize reads.
     */
    public static UnPaidRemainderDialogFragment newInstance(UnpaidDetails detailsModel) {
        UnPaidRemainderDialogFragment fragment = new UnPaidRemainderDialogFragment();
        Bundle args = new Bundle();
        args.putString("PartyId",detailsModel.getPartyId());
        args.putString("DeliveryPoint",detailsModel.getDeliveryPoint());
        args.putString("Route",detailsModel.getRoute());
        args.putString("Mobile",detailsModel.getMobileNumber());
        args.putString("due",detailsModel.getDueAmount());
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAPICallStarted(int stringId) {

    }

    private void sendPaymentReminder() {
        // With no presenter or no network connection, no dialog appears and a snackbar is shown
        // instead.
        if (presenter != null && isNetworkConnectedForSnackBar()) {
            final AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
            // A null or empty mobile number cannot receive a reminder, so the user gets an
            // information dialog with only an OK button instead of the confirmation.
            if (mobileNumber != null && !mobileNumber.isEmpty()) {

                alert.setMessage("Do you want to send payment reminder?");
                alert.setPositiveButton(getResources().getString(R.string.yes),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {

                                // The request starts only after the user taps Yes. Its result
                                // arrives later in onSendPaymentReminderSuccessful or
                                // onSendPaymentReminderFailed.
                                presenter.sendPaymentReminder(partyId,mobileNumber,dueAmount);
                            }
                        });
                alert.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                alert.create().show();
            }
            else{

                alert.setMessage("Mobile number not available!");
                alert.setPositiveButton(R.string.dialog_action_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                alert.create().show();
            }

        } else
            showSnackbar();
    }

    @Override
    public void onGetSyncedUnPaidListSuccess(UnPaidResponse unPaidResponse) {

    }

    @Override
    public void onFetchListFailed(int statusCode, String message) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onGetRoutes(CustomerRouteList routeList) {

    }

    @OnClick({R.id.button_cancel, R.id.button_send})
    public void onClick(View view) {
        // Both buttons share this handler, and the view id tells them apart.
        switch (view.getId()) {
            case R.id.button_cancel:
                dismiss();
                break;
            case R.id.button_send:
                sendPaymentReminder();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView uses the presenter.
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.unpaid_remainder_dialog, container, false);
        ButterKnife.bind(this, dialogView);
        // Attaching here is what lets the presenter's reminder callbacks reach this fragment. It
        // comes after bind, so the views already exist when a result arrives. onDestroyView
        // detaches it again, so a late result does not reach a closed dialog.
        presenter.attachView(this);
        // Setting the window to match parent in both directions makes the dialog cover the screen
        // instead of taking the default dialog size.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        return dialogView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void onSendPaymentReminderFailed() {
        // Both outcomes show a toast and then close the dialog.
        ToastUtil.showToast(getActivity(), R.string.msg_failed);
        dismiss();
    }

    @Override
    public void onSendPaymentReminderSuccessful() {
        ToastUtil.showToast(getActivity(), R.string.msg_success);
        dismiss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initialize runs here because it writes to the views that onCreateView has just bound.
        initialize();
    }
}
