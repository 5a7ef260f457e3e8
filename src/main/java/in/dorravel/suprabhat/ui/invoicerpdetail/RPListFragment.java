/*
 * Fragment that lists one record's receipts or payments, built from arguments set in newInstance
 * and read in onCreate. onCreateView attaches the presenter and places the list layout inside a
 * ZoomView in the main container. It binds the list and empty-view fields to that zoomable
 * content. onViewCreated then either shows the empty message or installs an RPListAdapter. A
 * cancel runs as a chain: a tap opens a confirmation dialog, yes stores the payment id and asks
 * the presenter to cancel it, and onCancelSuccess removes that id from the adapter and sets the
 * presenter's refresh flag.
 */
package in.dorravel.suprabhat.ui.invoicerpdetail;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ReceiptDetails;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.util.ToastUtil;
import in.dorravel.suprabhat.util.ZoomView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows the receipts or payments of an entry and lets the user cancel a receipt.
 */
public class RPListFragment extends BaseFragment implements RPListMVPView, RPListAdapter.Callback {

    /**
     * Argument keys. The type uses the literal key "invoice_details_type" in both newInstance and
     * onCreate.
     */
    private static final String ARG_LIST = "list";
    private static final String ARG_DATE = "date";
    private static final String ARG_NAME = "name";


    @BindView(R.id.invoice_list)
    RecyclerView recyclerView;

    @BindView(R.id.empty_view)
    TextView emptyView;

    @Inject
    RPListPresenter presenter;
    /**
     * Stays null when there are no receipts, because initializeUI returns before creating it.
     */
    RPListAdapter adapter;
    List<ReceiptDetails> receipts;
    String date;
    /**
     * Set from the confirmed item before cancelItem runs, then read again on success to remove the
     * same row. It is the only link between a request and its result.
     */
    String selectedPaymentId;
    int invoiceDetailsType;
    private LinearLayout main_container;
    private ZoomView zoomView;


    /**
     * A null or empty list shows error_message_no_receipts instead of the list. The presenter's
     * getCurrenySymbolCode value is passed as the adapter's country.
     */
    private void initializeUI(View view) {

        if (receipts == null || receipts.isEmpty()) {
            showEmptyView(R.string.error_message_no_receipts);
            return;
        }

        adapter = new RPListAdapter(getContext(), receipts,
                date, invoiceDetailsType, this, presenter.getCurrenySymbolCode());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);


    }

    /**
     * Packs the list, date, name and type into the fragment arguments, which persist if the
     * fragment is recreated. onCreate reads the name but does not store it.
     */
    public static RPListFragment newInstance(ArrayList<ReceiptDetails> list, String date, String name,
                                             int invoiceDetailsType) {

        RPListFragment fragment = new RPListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_LIST, list);
        args.putString(ARG_DATE, date);
        args.putString(ARG_NAME, name);
        args.putInt("invoice_details_type", invoiceDetailsType);
        fragment.setArguments(args);
        return fragment;
    }

    private void showEmptyView(int resId) {
        String msg = getString(resId);
        showEmptyView(msg);
    }

    /**
     * Sends the cancel only when a presenter exists and the network check passes; otherwise it
     * shows a snackbar and makes no request.
     */
    public void cancelItem() {

        if (presenter != null && isNetworkConnectedForSnackBar()) {
            presenter.cancelReceiptOfCustomer(selectedPaymentId);
        } else {
            showSnackbar();
        }

    }

    /**
     * Shows the cancel progress dialog; onCancelSuccess and onError stop it.
     */
    @Override
    public void onAPICallStarted() {
        ((BaseActivity) getActivity()).showProgressbar(R.string.dialog_message_cancel_receipt);
    }

    /**
     * The presenter's message is replaced by a fixed error string; errorCode is passed through
     * unchanged.
     */
    @Override
    public void onCancelFailed(int errorCode, String msg) {
        ((BaseActivity) getActivity()).onAPICallFailure(errorCode,
                getString(R.string.error_message_cancel_receipt));
    }

    /**
     * The payment id is stored only when the user chooses yes; no closes the dialog without a
     * request.
     */
    @Override
    public void onCancelItem(ReceiptDetails item) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.dialog_title_cancel)
                .setMessage(R.string.dialog_message_confirm_cancel_receipt)

                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Continue with cancel operation
                        selectedPaymentId = item.getPaymentId();
                        cancelItem();
                    }
                })

                // A null listener allows the button to dismiss the dialog and take no further action.
                .setNegativeButton(android.R.string.no, null).show();
    }

    /**
     * Removes the row whose id was stored when the cancel was confirmed, then sets the refresh
     * flag if a presenter exists.
     */
    @Override
    public void onCancelSuccess() {
        ((BaseActivity) getActivity()).stopProgressbar();
        ToastUtil.showToast(getContext(), R.string.success_message_cancel_receipt);
        adapter.removeListItem(selectedPaymentId);
        if (presenter != null) {
            presenter.updateRefreshFlag(true);
        }
    }


    /**
     * Arguments are read before injection. Without arguments, receipts stays null and the empty
     * view is shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            date = getArguments().getString(ARG_DATE);
            getArguments().getString(ARG_NAME);
            receipts = getArguments().getParcelableArrayList(ARG_LIST);
            invoiceDetailsType = getArguments().getInt("invoice_details_type");
        }

        fragmentComponent().inject(this);
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Paired with detachView in onDestroyView.
        presenter.attachView(this);
        View rootView = inflater.inflate(R.layout.fragment_invoice_details_list, container, false);
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The list layout is inflated without a parent so it can be added to the ZoomView. The
        // explicit match-parent params stand in for the ones a parent would have supplied.
        View view = layoutInflater.inflate(R.layout.zoom_layout, null, false);

        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        zoomView = new ZoomView(getActivity().getApplicationContext());
        zoomView.addView(view);


        main_container = (LinearLayout) rootView.findViewById(R.id.main_container);
        main_container.addView(zoomView);

        // Binding against the zoom content rather than rootView requires recyclerView and
        // emptyView to live inside the zoom layout; otherwise bind throws.
        ButterKnife.bind(this, view);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onError(String error) {
        ((BaseActivity) getActivity()).stopProgressbar();
        ToastUtil.showToast(getContext(), error);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeUI(view);
    }



    /**
     * Shows the message and hides the list.
     */
    private void showEmptyView(String msg) {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setText(msg);
        recyclerView.setVisibility(View.GONE);
    }
}
