/*
 * Shows receipts stored on the device that have not yet reached the server, with their count and
 * summed amount, and lets the user search, delete or upload them. Control runs through the
 * lifecycle: onCreate reads the tab argument and injects the presenter, onCreateView binds views
 * and attaches this as the presenter's view, and onViewCreated calls initializeUI, which builds
 * the adapter and asks the presenter for the local list. The presenter answers through
 * onGetLocalReceiptListSuccess, which caches the list in receiptDetails and computes totalCount
 * and totalAmountText. Search reset, deletion and upload all work from that cached list and those
 * totals.
 */
package in.dorravel.suprabhat.ui.payments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CustomerRouteList;
import in.dorravel.suprabhat.data.model.OfflineReceiptDetails;
import in.dorravel.suprabhat.data.model.RetailerReceiptPaymentListResponse;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class OfflineReceiptsFragment extends BaseFragment implements PaymentListMVPView,
        OfflineReceiptsAdapter.OnOfflineFilterClickedListener, OfflineReceiptsAdapter.onListItemClickListener,
        SearchView.OnQueryTextListener, OfflineReceiptsAdapter.CallBack {
    private static final String TAG = ReceiptsTabActivity.class.getSimpleName();
    @Inject
    PaymentListPresenter mPresenter;
    @BindView(R.id.un_paid_list)
    RecyclerView mListView;
    @BindView(R.id.text_total)
    TextView mTotalBalanceView;
    @BindView(R.id.text_total_customers)
    TextView text_total_customers;
    @BindView(R.id.iv_count_arrow)
    ImageView iv_count_arrow;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_count_text)
    TextView tv_count_text;
    @BindView(R.id.include_toast)
    LinearLayout include_toast;
    @BindView(R.id.ll_spinner_routes)
    LinearLayout routesFilterLayout;
    OfflineReceiptsAdapter adapter;
    /**
     * Last list delivered by the presenter; it stays null until onGetLocalReceiptListSuccess runs,
     * and the search reset and the upload both read it.
     */
    List<OfflineReceiptDetails> receiptDetails;
    /**
     * Tab strip found in the host activity; it stays null if that view is not a TabLayout.
     */
    TabLayout tabLayout;
    public String filterTotal;
    /**
     * Receipt count as text, shown again when the search box is cleared; it starts at "0" before
     * the first load.
     */
    String totalCount = "0";
    /**
     * Unfiltered sum of amounts as text, restored when the search query becomes empty.
     */
    String totalAmountText;
    /**
     * Value of the "tabPosition" argument, set in onCreate only when arguments exist.
     */
    public String tabPositon;
    /**
     * Id of the receipt the user confirmed for deletion, handed from the dialog listener to
     * cancelReceipt.
     */
    String pendingReceiptId;
    /**
     * Sum of all receipt amounts, rebuilt on each list load.
     */
    private double total;

    /**
     * Stores text under the "tabPosition" argument key, so onCreate can read it back even when the
     * system recreates the fragment from its arguments.
     */
    public static OfflineReceiptsFragment newInstance(String text) {

        OfflineReceiptsFragment f = new OfflineReceiptsFragment();
        Bundle b = new Bundle();
        b.putString("tabPosition", text);
        f.setArguments(b);

        return f;
    }

    /**
     * The result does not come back as a return value; it arrives later in
     * onGetLocalReceiptListSuccess.
     */
    private void loadLocalReceiptsData() {
        Log.v("loading", "loading");
        mPresenter.loadLocalReceiptsList();
    }

    @Override
    public void onGetRoutes(CustomerRouteList customerRouteList) {


    }


    @Override
    public void onFetchListSuccess(RetailerReceiptPaymentListResponse paymentListResponse) {

    }

    /**
     * Does nothing without a presenter or a network connection. For each cached receipt it issues
     * one server receipt call with empty strings for the bank, cheque and comment arguments and
     * with the receipt id, whose local copy the presenter deletes once the server has taken the
     * receipt. Afterward it replaces the host activity with a new ReceiptsTabActivity.
     */
    private void syncOfflineReceipts() {
        if (mPresenter != null && isNetworkConnected()) {
            if (receiptDetails.size() > 0) {
                // Send each stored receipt to the server; each is dropped from the local database
                // once the server has taken it.
                for (int i = 0; i < receiptDetails.size(); i++) {
                    OfflineReceiptDetails offlineReceiptDetails = receiptDetails.get(i);
                    mPresenter.makeReceiptForCustomer(offlineReceiptDetails.getCustomerId(), offlineReceiptDetails.getAmount(), offlineReceiptDetails.getDate(), offlineReceiptDetails.getPaymentType(), "", "", "", "", offlineReceiptDetails.getReceiptId());
                }

                // Shown as soon as the loop ends, once every call has been issued.
                Toast.makeText(getContext(), "Receipts uploaded successfully!!", Toast.LENGTH_LONG).show();
                // Restart the receipts screen so it shows the updated lists.
                Intent mIntent = new Intent(getActivity(), ReceiptsTabActivity.class);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // The current activity is finished first so the new instance replaces it instead
                // of stacking on top of it.
                getActivity().finish();
                startActivity(mIntent);

            } else {
                Toast.makeText(getContext(), "No receipts to upload!!", Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public void onAPICallStarted(int apiCode) {
    }

    @Override
    public void onFetchListFailed(int errCode, String message) {
    }

    @Override
    public void OnMakeReceiptFailure(int errCode, String message) {
        // The upload has replaced this screen by the time the answer comes, so the application
        // context shows the failure; the receipt stays on the device.
        Toast.makeText(SuprabhatApplication.getInstance(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void OnMakeReceiptSuccessful() {
    }

    /**
     * Replaces the cached list and recomputes both totals. Amounts are strings parsed with
     * Double.valueOf, so "150" and "49.5" give a total of 199.5 and totalAmountText "199.5"; a
     * non-numeric amount throws NumberFormatException. Three receipts give totalCount "3". The
     * empty-list toast appears only while the tab at index 1 is selected.
     */
    @Override
    public void onGetLocalReceiptListSuccess(List<OfflineReceiptDetails> receiptDetails) {
        stopProgressbar();
        Timber.i("onGetLocalReceiptListSuccess : " + receiptDetails);
        this.receiptDetails = receiptDetails;
        adapter.updateList(receiptDetails);
        totalCount = receiptDetails.size() + "";
        text_total_customers.setText(totalCount);
        // Reset before summing; otherwise a reload after a deletion would add onto the previous
        // sum.
        total = 0;
        for (int i = 0; i < this.receiptDetails.size(); i++) {
            total = total + Double.valueOf(this.receiptDetails.get(i).getAmount());
        }
        totalAmountText = String.valueOf(total);
        mTotalBalanceView.setText(totalAmountText);
        int selectedTabPos = tabLayout.getSelectedTabPosition();
        Log.v("selected tab position", selectedTabPos + "");
        Log.v("list size", totalCount + "");
        if (receiptDetails.size() == 0 && selectedTabPos == 1) {
            Toast.makeText(getActivity(), "No offline receipts available!!", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * The adapter calls this back after filtering. It shows the adapter's static filterTotal with
     * a currency prefix and writes totalAmnt into text_total_customers.
     */
    @Override
    public void ShareClicked(String totalAmnt) {
        // Only a code equal to "Bangladesh", ignoring case, picks the Bangladesh prefix; a null or
        // any other code falls back to the rupee prefix.
        if (mPresenter.getCurrenySymbolCode() != null && mPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            mTotalBalanceView.setText(CommonUtils.prefixBangladesPriceSymbol(getActivity().getBaseContext(), OfflineReceiptsAdapter.filterTotal));
        } else {
            mTotalBalanceView.setText(CommonUtils.prefixRupeeSymbol(getActivity().getBaseContext(), OfflineReceiptsAdapter.filterTotal));
        }
        text_total_customers.setText(totalAmnt + "");
    }

    @Override
    public void onError(String error) {
        Toast.makeText(SuprabhatApplication.getInstance(), error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onListItemClicked(OfflineReceiptDetails offlineReceiptDetails) {

    }

    /**
     * Asks for confirmation first: only the Yes button deletes anything, and No just dismisses the
     * dialog. The parameter is final so the click listener can read its id.
     */
    @Override
    public void onCancelInvoice(final OfflineReceiptDetails offlineReceiptDetails) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.dialog_title_cancel)
                .setMessage(R.string.dialog_message_confirm_cancel_receipt)
                .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The id goes through a field because cancelReceipt takes no parameters.
                        pendingReceiptId = offlineReceiptDetails.getReceiptId();
                        cancelReceipt();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.no), null)
                .show();


    }

    /**
     * Deletes the receipt named by pendingReceiptId from local storage, then reloads the list so
     * onGetLocalReceiptListSuccess recomputes the counts and totals. pendingReceiptId must be set
     * before this is called.
     */
    public void cancelReceipt() {
        ((SuprabhatApplication) getActivity().getApplication()).getComponent().dataManager().removeOfflineReceiptFromDatabase(pendingReceiptId);
        loadLocalReceiptsData();

    }

    @Override
    public void onCancelInvoiceSuccess() {


    }

    /**
     * setHasOptionsMenu makes the system call onCreateOptionsMenu for this fragment. Injection
     * here fills mPresenter before onCreateView calls attachView on it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            tabPositon = getArguments().getString("tabPosition");
        }
        fragmentComponent().inject(this);

        Log.v("in ocreate", "in ocreate");

    }

    /**
     * Both search items share a listener that returns true, which lets their action views expand
     * and collapse. Only the action_search_receipt view gets this fragment as its query listener;
     * the action_search_temp view is looked up but gets no query listener.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_offline_receipts, menu);
        MenuItemCompat.OnActionExpandListener expandListener = new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }
        };

        MenuItem mSearchItem = menu.findItem(R.id.action_search_temp);
        final SearchView mSearchView = (SearchView) MenuItemCompat.getActionView(mSearchItem);

        MenuItemCompat.setOnActionExpandListener(mSearchItem, expandListener);

        MenuItem mSearchItemFilter = menu.findItem(R.id.action_search_receipt);
        SearchView receiptSearchView = (SearchView) MenuItemCompat.getActionView(mSearchItemFilter);
        receiptSearchView.setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(mSearchItemFilter, expandListener);

        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_offline_receipts, container, false);
        ButterKnife.bind(this, view);
        mPresenter.attachView(this);

        Log.v("in ocreate view", "in ocreate view");

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.v("in  view created", "in  view created");
        initializeUI(view);
    }

    /**
     * Refresh asks for confirmation before uploading, and only when a presenter exists and the
     * network is connected; offline, the tap does nothing. Every item, refresh included, is still
     * passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_refresh:
                if (mPresenter != null && isNetworkConnected()) {
                    new AlertDialog.Builder(getActivity())
                            .setMessage(R.string.dialog_message_confirm_upload_receipt)
                            .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    syncOfflineReceipts();
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.no), null)
                            .show();

                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    /**
     * A non-empty query goes to the adapter's filter with this fragment as its filter listener,
     * and the filtered totals come back through ShareClicked. Returning false leaves the default
     * handling to the SearchView.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        if (s.toString().equals("")) {
            // Empty query: restore the unfiltered totals and list.
            if (mPresenter.getCurrenySymbolCode() != null && mPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                mTotalBalanceView.setText(CommonUtils.prefixBangladesPriceSymbol(getActivity().getBaseContext(), totalAmountText));
            } else {
                mTotalBalanceView.setText(CommonUtils.prefixRupeeSymbol(getActivity().getBaseContext(), totalAmountText));
            }
            text_total_customers.setText(totalCount + "");
            adapter.updateList(receiptDetails);
        } else {
            adapter.setOnFilterClickedListener(this);
            adapter.getFilter().filter(s.toString());

        }
        return false;

    }

    /**
     * Finds the host activity's workflow_tabs view, hides the route filter and creates the adapter
     * with no list and with the presenter's currency code. It then requests the stored receipts.
     * The adapter is attached right after that request, and the data reaches it later through
     * updateList.
     */
    public void initializeUI(View view) {
        View tabStripLayout = getActivity().findViewById(R.id.workflow_tabs);
        routesFilterLayout.setVisibility(View.GONE);
        if (tabStripLayout instanceof TabLayout) {
            tabLayout = (TabLayout) tabStripLayout;
        }
        adapter = new OfflineReceiptsAdapter(null, this, this, mPresenter.getCurrenySymbolCode());
        CommonUtils.getCurrentDate();
        loadLocalReceiptsData();
        mListView.setAdapter(adapter);
    }
}
