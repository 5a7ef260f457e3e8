package in.dorravel.suprabhat.ui.basepartydetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerDetails;
import in.dorravel.suprabhat.data.model.CustomerInvoiceReceipt;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.createinvoice.CreateInvoiceActivity;
import in.dorravel.suprabhat.ui.customui.DividerItemDecoration;
import in.dorravel.suprabhat.util.AppConstants;

import timber.log.Timber;

/**
 * Detail screen for one party, showing header fields, a list, and one of two action layouts; the
 * host fills the views through the public fields and methods below.
 */
public class PartyDetailFragment  extends BaseFragment {

    public static final String ARG_ITEM_ID = "item_id";
    public static final String ARG_ITEM_DATE = "item_date";
    public static final String ARG_SCREEN_TYPE = "screen_type";

    private static final String TAG = PartyDetailFragment.class.getSimpleName();


    @BindView(R.id.party_name)
    public TextView mNameView;
    @BindView(R.id.party_units)
    public TextView mUnitsView;
    @BindView(R.id.party_contact_no)
    public TextView mContactNumberView;
    @BindView(R.id.party_total_balance)
    public TextView mBalanceView;
    @BindView(R.id.party_total_balance_header)
    public TextView mBalanceView_header;
    @BindView(R.id.party_list_header_container)
    public LinearLayout mListHeaderView;
    @BindView(R.id.party_list)
    RecyclerView mListView;
    @BindView(R.id.empty_view)
    TextView mEmptyView;

    @BindView(R.id.customer_details_action_layout)
    public View mCustomerDetailsActionLayout;
    @BindView(R.id.customer_dashboard_action_layout)
    public View mCustomerDashboardActionLayout;

    @BindView(R.id.text_datepicker)
    public TextView mCDashboardFilerDateView;


    @BindView(R.id.layout_list_container)
    View mRootLayout;

    private String mItemId;
    private String mItemDate;
    private Unbinder mUnbinder;


    public PartyDetailFragment() {
    }

    /**
     * Both values go into the arguments bundle, so they survive the fragment being recreated,
     * which a constructor parameter would not.
     */
    public static PartyDetailFragment newInstance(String customerId, String date) {
        PartyDetailFragment f = new PartyDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ITEM_ID, customerId);
        args.putString(ARG_ITEM_DATE, date);

        f.setArguments(args);
        return f;
    }

    /**
     * Called to do initial creation of a fragment.
     *
     * @param savedInstanceState Saved state, stored when Activity is killed due to insufficient resources.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mItemId and mItemDate stay null.
        if (getArguments() != null) {
            mItemId = getArguments().getString(ARG_ITEM_ID);
            mItemDate= getArguments().getString(ARG_ITEM_DATE);
        }

    }

    /**
     * Called to have the fragment instantiate its user interface view.
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the fragment,
     * @param container The parent view that the fragment's UI should be attached to. The
     * fragment should not add the view itself, but this can be used to generate
     * the LayoutParams of the view.
     * @param savedInstanceState Saved state, stored when Activity is killed because of insufficient resources.
     * @return Return the View for the fragment's UI.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.party_detail, container, false);
        // Binding must run before any @BindView field is used; every field is null until then.
        mUnbinder = ButterKnife.bind(this, view);
        // Sets the tag only for the next Timber call, not for every later log line.
        Timber.tag(TAG);

        DividerItemDecoration dv = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        mListView.addItemDecoration(dv);

        return view;
    }

    public RecyclerView getListView() {
        return mListView;
    }

    /**
     * Shows the message and hides the whole list container, not just the RecyclerView.
     */
    public void showEmptyView(String text) {
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setText(text);
        showListLayout(false);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden container takes no space.
     */
    public void showListLayout(boolean show) {
        mRootLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    /**
     * Both buttons share this handler; the view id decides the branch.
     */
    @OnClick({R.id.cd_invoice_button, R.id.cd_payment_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cd_invoice_button:
                Intent in = new Intent(getActivity(), CreateInvoiceActivity.class);
                // Request code 1999 is what onActivityResult would see for the invoice screen; it
                // only logs here.
                startActivityForResult(in, AppConstants.CREATE_INVOICE_REQUEST_CODE);
                break;

            case R.id.cd_payment_button:

                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.i("onActivityResult fragment");
    }



    /**
     * Hides only the message; the list container keeps whatever visibility it had, so call
     * showListLayout(true) as well.
     */
    public void hideEmptyView() {
        mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }





    /**
     * The dashboard and details action layouts are shown one at a time; each method sets both, so
     * no call leaves both visible.
     */
    public void showCustomerDashBoardActionLayout() {
        mCustomerDashboardActionLayout.setVisibility(View.VISIBLE);
        mCustomerDetailsActionLayout.setVisibility(View.GONE);
    }


    public void showCustomerDetailsActionLayout() {
        mCustomerDashboardActionLayout.setVisibility(View.GONE);
        mCustomerDetailsActionLayout.setVisibility(View.VISIBLE);
    }

    /**
     * For suppliers the dashboard layout is the one shown, the same as
     * showCustomerDashBoardActionLayout.
     */
    public void showSupplierDetailActionLayout() {
        mCustomerDashboardActionLayout.setVisibility(View.VISIBLE);
        mCustomerDetailsActionLayout.setVisibility(View.GONE);
    }

    /**
     * Called when the view previously created by {@link #onCreateView} has
     * been detached from the fragment.  The next time the fragment needs
     * to be displayed, a new view will be created.  This is called
     * after {@link #onStop()} and before {@link #onDestroy()}.  It is called
     * <em>regardless</em> of whether {@link #onCreateView} returned a
     * non-null view.  Internally it is called after the view's state has
     * been saved but before it has been removed from its parent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    /**
     * Called when the fragment is no longer attached to its activity.  This
     * is called after {@link #onDestroy()}.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Callbacks for clicks on the items of the party detail list.
     */
    public interface OnListFragmentInteractionListener {
        void onListItemClicked(CustomerInvoiceReceipt invoiceReceipt);

        void onListItemClickedForInvoice(CustomerInvoiceReceipt invoiceReceipt, CustomerDetails customerDetails);
    }

}
