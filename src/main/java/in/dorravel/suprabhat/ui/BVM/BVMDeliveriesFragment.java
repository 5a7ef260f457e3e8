/*
 * Hosts the delivery-point list for one supply date, with a search box and a per-row actions
 * popup. onCreate reads the arguments set by newInstance and injects the presenter; onCreateView
 * then binds the views and attaches the presenter. onViewCreated builds the adapter with no list,
 * and the host later pushes data through updateUI, updateEditFlag and updateSupplyDate. A row tap
 * opens BVMUpdateSubscriptionActivity, while the more-options icon opens a popup whose choices act
 * on the entry saved when it opened. The presenter view callbacks shown here have empty bodies.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.BVMDeliveriesResponse;
import in.dorravel.suprabhat.data.model.BvmTotalModel;
import in.dorravel.suprabhat.data.model.DeliveryPointDetails;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BVMDeliveriesFragment extends BaseFragment implements BVMDeliveriesAdapter.onBVMClicked,PopupMenu.OnMenuItemClickListener,
         BVMDeliveriesMVPView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    TextView mEmptyView;
    @BindView(R.id.include_toast)
    LinearLayout include_toast;
    @BindView(R.id.tv_count_text)
    TextView tv_count_text;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.iv_count_arrow)
    ImageView iv_count_arrow;
    @BindView(R.id.empty_results)
    TextView emptyResults;
    LinearLayoutManager linearLayoutManager;
    /**
     * Created in onViewCreated. Search, updateUI and updateEditFlag all use it, so they need the
     * view to exist.
     */
    BVMDeliveriesAdapter deliveriesAdapter;
    /**
     * Passed on to BVMUpdateSubscriptionActivity with each row tap.
     */
    private String supplyDate;
    private boolean editFlag;
    private boolean nonDCSMFlagView;
    private boolean nonDCSMFlagEdit;
    /**
     * Reason typed in the not-delivered dialog; blank input stores an empty string.
     */
    private String ReasonForNotDelivered = "";
    /**
     * Entry whose more-options popup was opened last; onMenuItemClick acts on it.
     */
    private DeliveryPointDetails deliveryPointDetails;
    /**
     * Refreshed from the presenter on each updateUI. "N" in any case shows the DCSM call item, and
     * any other non-empty value hides it.
     */
    String isDcsmLogin = "";
    SearchView searchView;

    @Inject
    BVMDeliveriesPresenter presenter;

    /**
     * Dials a non-empty number; otherwise shows title as a short toast.
     */
    private void call(String number, String title) {
        if (number != null && !number.isEmpty()) {
            CommonUtils.makeCall(getActivity(), number);
        } else {
            Toast.makeText(getContext(), title, Toast.LENGTH_SHORT).show();
        }
    }

    private void initializeUI(View rootView) {
        // Starts with a null list, so the screen shows no rows until updateUI supplies data.
        deliveriesAdapter = new BVMDeliveriesAdapter(null, getContext(), this,editFlag,nonDCSMFlagView,nonDCSMFlagEdit);
        recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(deliveriesAdapter);
    }

    /**
     * These argument keys must match the ones read back in onCreate.
     */
    public static BVMDeliveriesFragment newInstance(String selectedDate,boolean editFlag,boolean nonDCSMFlagView, boolean nonDCSMFlagEdit) {
        BVMDeliveriesFragment bvmDeliveriesFragment = new BVMDeliveriesFragment();
        Bundle args = new Bundle();
        args.putString("selectedDate", selectedDate);
        args.putBoolean("editFlag", editFlag);
        args.putBoolean("nonDCSMFlagView", nonDCSMFlagView);
        args.putBoolean("nonDCSMFlagEdit", nonDCSMFlagEdit);
        bvmDeliveriesFragment.setArguments(args);
        return bvmDeliveriesFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, the date stays null and all three flags stay false.
        if (getArguments() != null) {
            supplyDate = getArguments().getString("selectedDate");
            editFlag = getArguments().getBoolean("editFlag");
            nonDCSMFlagView = getArguments().getBoolean("nonDCSMFlagView");
            nonDCSMFlagEdit = getArguments().getBoolean("nonDCSMFlagEdit");
        }
        setHasOptionsMenu(true);

        // Injection must happen here, before onCreateView calls presenter.attachView.
        fragmentComponent().inject(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.bvm_search_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem searchItem = menu.findItem(R.id.action_search_bvm);

        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

        searchView = (SearchView) searchItem.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setQueryHint("Search");
        // Both submit and every text change rerun the filter, so results follow the typing.
        // Returning false leaves the default handling to the SearchView.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                deliveriesAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                deliveriesAdapter.getFilter().filter(query);
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bvm_deliveries, container, false);
        ButterKnife.bind(this, rootView);
        presenter.attachView(this);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Replaces the adapter field with one holding no list, context or listener; its
        // getItemCount returns 0.
        deliveriesAdapter = new BVMDeliveriesAdapter(null,null, null,editFlag,nonDCSMFlagView,nonDCSMFlagEdit);
    }

    @Override
    public void onRouteStarted() {

    }

    @Override
    public void onRouteStartedFailed() {

    }

    @Override
    public void onRouteStopped() {

    }

    @Override
    public void onRouteStopFailed() {

    }

    @Override
    public void onGetDeliveryDetails(BVMDeliveriesResponse deliveriesResponse) {

    }

    @Override
    public void onGetDeliveryFailed(int errorCode, String errorBody) {

    }

    @Override
    public void onSettingCustomerDetailsLocallySuccessfully() {

    }

    @Override
    public void onSettingCustomerDetailsLocallyFailed(String message) {

    }

    @Override
    public void onNotDeliverySuccess(String message) {

    }

    @Override
    public void onNotDeliveryFailed(String errorBody, String productId) {

    }

    @Override
    public void onGettingAllLocalBvmIndents(ArrayList<BvmTotalModel> bvmToatl) {

    }

    @Override
    public void onIndividualBVMClicked(DeliveryPointDetails deliveryPointDetails,boolean editFlag,boolean nonDCSMFlagView,boolean nonDCSMFlagEdit) {
       // Uses the flags the adapter passed with the click and the fragment's current supply date.
       BVMUpdateSubscriptionActivity.launchScreen(getActivity(), deliveryPointDetails, supplyDate,editFlag,nonDCSMFlagView,nonDCSMFlagEdit);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            // The dialog shows the saved entry's shop name and facility code and collects an
            // optional reason.
            case R.id.not_delivered_menu:
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                View dialogView = getLayoutInflater().inflate(R.layout.bvm_notdelivered_dialog, null);
                dialogBuilder.setView(dialogView);

                final EditText reasonInput = (EditText) dialogView.findViewById(R.id.bvm_deleveries_title);
                TextView shopName = (TextView) dialogView.findViewById(R.id.bvm_deleveries_shopname);
                TextView custName = (TextView) dialogView.findViewById(R.id.bvm_deleveries_custId);
                shopName.setText(getActivity().getString(R.string.formatted_customer_common_string,deliveryPointDetails.getShopName()));
                custName.setText(getActivity().getString(R.string.bvm_customer_id,deliveryPointDetails.getFacilityCode()));

                dialogBuilder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // An empty reason is still sent, as an empty string, rather than skipped.
                        if (reasonInput.getText().toString() != null && !reasonInput.getText().toString().equalsIgnoreCase("")) {
                            ReasonForNotDelivered = reasonInput.getText().toString();
                        } else {
                            ReasonForNotDelivered = "";
                        }
                        // Requires the host activity to be a BVMDeliveriesListActivity; the cast
                        // throws otherwise.
                        BVMDeliveriesListActivity.class.cast(getActivity()).setNoDeliveryForCustomer(deliveryPointDetails, ReasonForNotDelivered);
                    }
                });

                // Cancel only closes the dialog.
                dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                });
                AlertDialog b = dialogBuilder.create();
                b.show();
                return true;
            case R.id.customer_call:
                // A missing number shows the toast text instead of dialing.
                call(deliveryPointDetails.getContactNumber(), "Phone number not available");
                return true;
            case R.id.dcsm_call:
                call(deliveryPointDetails.getDcsmContact(), "DCSM number not available");
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onMoreOptionsClicked(DeliveryPointDetails deliveryPointDetails, View view,boolean editFlag,boolean nonDCSMLoginView) {
        // The entry is saved before the popup shows, so onMenuItemClick, registered below as the
        // listener, knows which row was picked.
        PopupMenu popup = new PopupMenu(getActivity(), view);
        this.deliveryPointDetails = deliveryPointDetails;
        popup.setOnMenuItemClickListener(this);
        popup.getMenuInflater().inflate(R.menu.bvm_not_delivered_popup, popup.getMenu());

        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            // The not-delivered item follows the editFlag passed in by the adapter, not the
            // fragment's own field.
            if(item.getItemId() == R.id.not_delivered_menu) {
                if(editFlag) {
                    item.setVisible(true);
                } else {
                    item.setVisible(false);
                }
            } else if(item.getItemId() == R.id.dcsm_call) {
                // When isDcsmLogin is null or empty, as before the first updateUI, the DCSM call
                // item keeps its visibility from the menu resource. Items matching neither id also
                // stay as inflated.
                if (isDcsmLogin != null && !isDcsmLogin.isEmpty()) {
                    if (isDcsmLogin.equalsIgnoreCase("N")) {
                        item.setVisible(true);
                    } else {
                        item.setVisible(false);
                    }
                }

            }

        }
        popup.show();
    }

    @Override
    public void onAPICallStarted(int requestCode) {
    }

    @Override
    public void onError(String errorBody) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound recyclerView, which initializeUI needs.
        initializeUI(view);
    }

    /**
     * Uses the adapter, so it must be called only after onViewCreated.
     */
    public void updateEditFlag(boolean editFlag) {
        this.editFlag = editFlag;
        deliveriesAdapter.updateEditFlag(editFlag);
    }

    /**
     * Affects only later row taps; no rows are rebound.
     */
    public void updateSupplyDate(String supplyDate) {
        this.supplyDate = supplyDate;
    }


    /**
     * The DCSM login flag is refreshed on every call. An empty or null list shows the no-results
     * text and clears the previous rows from the adapter.
     */
    public void updateUI(List<DeliveryPointDetails> pointDetailsList,boolean editFlag,boolean nonDCSMFlagView, boolean nonDCSMFlagEdit) {
        isDcsmLogin = presenter.getIsDcsmLogin();
        // Also needs the view created, since it touches the adapter and emptyResults. The new
        // empty ArrayList replaces the old rows in both the adapter and its filter, so a search
        // made afterwards finds nothing.
        if (pointDetailsList != null && pointDetailsList.size() > 0) {
            deliveriesAdapter.updateList(pointDetailsList,editFlag,nonDCSMFlagView,nonDCSMFlagEdit);
            emptyResults.setVisibility(View.GONE);
        } else {
            deliveriesAdapter.updateList(new ArrayList<DeliveryPointDetails>(),editFlag,nonDCSMFlagView,nonDCSMFlagEdit);
            emptyResults.setVisibility(View.VISIBLE);
            emptyResults.setText("No Results Found..");
        }
    }
}
