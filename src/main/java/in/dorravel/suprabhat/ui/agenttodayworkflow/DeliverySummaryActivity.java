/*
 * Shows a day's delivery summary for a sales office: counts per route state in text views and a
 * list of routes, for a date the user picks from the toolbar. onCreate asks the presenter for
 * today's data, and each response lands in onGetDeliveryRouteSummarySuccess, which fills the
 * counters, stores the route list, resets the status filter and rebuilds the list adapter. The
 * filter dialog and the chip row both edit the shared selectedStatuses list and then call
 * applyFilter, which rebuilds the visible list from routeDetails. A search box filters through the
 * current list adapter, and that adapter's callback swaps the adapter on screen.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.DeliverySummaryResponse;
import in.dorravel.suprabhat.data.model.PartyRoutesSummary;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the presenter's view and as the callback handed to each route list adapter it builds.
 */
public class DeliverySummaryActivity extends BaseActivity implements DeliverySummaryMVPView, DeliveryRouteSumaryDetRecylrAdapter.EditDeliverySumyAdpterTextValueChangeCallBack {
    @Inject
    DeliverySummaryPresenter mPresenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_route_not_started) TextView tv_routeNotStarted;
    @BindView(R.id.tv_reconcillation_pending) TextView tv_reconcilationPending;
    @BindView(R.id.tv_reconcillation_complete) TextView tv_reconcilationComplete;
    @BindView(R.id.tv_route_not_stopped) TextView tv_routeNotStopped;
    @BindView(R.id.tv_route_summary_total) TextView tv_routeSummaryTotal;
    @BindView(R.id.rv_routeSummaryDetails) RecyclerView rv_routeSummaryDetails;
    @BindView(R.id.cust_dues_routeName) TextView cust_dues_routeName;
    @BindView(R.id.ll_filter) LinearLayout ll_filter;
    @BindView(R.id.rv_status_filter) RecyclerView rv_status_filter;
    @BindView(R.id.ll_selcted_status_filter) LinearLayout ll_selcted_status_filter;
    @BindView(R.id.total_routes) TextView total_routes;
    @BindView(R.id.tripsheet_data_not_uploaded) TextView tripsheet_data_not_uploaded;
    @BindView(R.id.clapp_implementation_not_started) TextView clapp_implementation_not_started;
    @BindView(R.id.et_search_route) EditText etSearchRoute;



    /**
     * Date label inside the toolbar's filter action; it is null until the options menu is created,
     * so the response handler checks it before writing.
     */
    private TextView filterDateView;
    /**
     * mFilterDate is the date sent with every request and to the route screen; dateForDisplay is
     * its label text, set when the menu is built and again on each date pick.
     */
    private String mFilterDate, dateForDisplay;

    /**
     * Full route list from the last response with data; applyFilter reads it and never changes it.
     */
    List<PartyRoutesSummary.RouteDetails> routeDetails  = null;
    /**
     * Adapter currently behind the route list, over either all routes or the last filter result;
     * the search watcher reads this field at each keystroke, so it filters whichever adapter is
     * set at that moment.
     */
    DeliveryRouteSumaryDetRecylrAdapter routeDetailsAdapter = null;
    PartyRoutesSummary partyRoutesSummary;
    /**
     * Labels offered in the filter dialog; replaced with four fixed labels on each response with
     * data and emptied on one without.
     */
    ArrayList<String> statusOptions = new ArrayList<>();
    /**
     * Statuses the user has ticked, matched against each route's status ignoring case. The dialog
     * adapter, the chip adapter and applyFilter all work on this one list until a response
     * replaces it with a new empty one.
     */
    ArrayList<String> selectedStatuses = new ArrayList<>();
    RecyclerView.LayoutManager layoutManager;
    LinearLayoutManager horizontalLayoutManager;
    SeletedStatusAdapter selectedStatusAdapter = null;
    /**
     * Routes kept by the last applyFilter with a non-empty selection, in the order they appear in
     * routeDetails.
     */
    List<PartyRoutesSummary.RouteDetails> filteredRouteDetails = null;

    /**
     * Starts this screen with no extras; the date always begins as today.
     */
    public static void launchScreen(Activity activity) {
        Intent intent = new Intent(activity, DeliverySummaryActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_delivery_summary);
        // Binding must follow setContentView because the bound views are looked up in the inflated
        // layout, and it must come before any of them is used below.
        ButterKnife.bind(this);

        // Done before the first request below, which the presenter answers through this view's
        // callbacks.
        mPresenter.attachView(this);

        mFilterDate = CommonUtils.getCurrentDate();

        setupToolbar();

        hideSoftKeyboard();

        // First load, for today; this screen always passes the second argument as an empty string.
        mPresenter.getDeliveryRouteSummary(mFilterDate, "");

        ll_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterDialog();
            }
        });

        // Vertical manager for the chip row; applyFilter swaps in a horizontal one whenever it
        // shows chips.
        layoutManager = new LinearLayoutManager(getApplicationContext());
        rv_status_filter.setLayoutManager(layoutManager);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_delivery_summary);
        }
    }

    /**
     * Opens the status picker over the current selectedStatuses list. Ticking a row changes that
     * list right away, so only Apply, or Cancel after clearing it, rebuilds the route list.
     */
    private void showFilterDialog() {
        try {
            final Dialog dialog = new Dialog(this);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_delivery_summary_status_filter);
            // Turning cancel back on lets a back press or an outside tap close the dialog like the
            // close icon, with no filtering.
            dialog.setCancelable(true);

            Button button_cancel = (Button) dialog.findViewById(R.id.button_cancel);
            Button button_apply = (Button) dialog.findViewById(R.id.button_apply);
            RecyclerView rv_status_list = (RecyclerView) dialog.findViewById(R.id.rv_status_list);
            LinearLayout ll_close = (LinearLayout) dialog.findViewById(R.id.ll_close);

            button_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel throws away the whole selection, including choices applied earlier,
                    // and refreshes the chip row. The route list is then filtered again to match.
                    dialog.dismiss();
                    if (selectedStatuses != null && selectedStatuses.size() > 0) {
                        selectedStatuses.clear();
                        if (selectedStatusAdapter != null) {
                            selectedStatusAdapter.upDate(selectedStatuses);
                        }
                        applyFilter();
                    }
                }
            });

            // Closing keeps any ticks made in the dialog in selectedStatuses without rebuilding
            // the route list; they take effect at the next Apply or chip removal.
            ll_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            button_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (selectedStatuses.size() <= 0) {
                        selectedStatuses.clear();
                    }
                    // With nothing ticked, applyFilter hides the chip row and shows every route
                    // again.
                    applyFilter();
                }
            });
            LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this);
            horizontalLayoutManager.setReverseLayout(false); // Set to true to reverse the layout
            rv_status_list.setLayoutManager(horizontalLayoutManager);
            // The row adapter gets the live selectedStatuses list, so ticks survive closing the
            // dialog and are drawn as ticked when it reopens.
            rv_status_list.setAdapter(new RouteStatusAdapter(this, statusOptions, selectedStatuses));

            dialog.show();
            // Stretches the shown dialog to the full screen width while its height follows its
            // content.
            Window window = dialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        } catch (Exception e) {
            // Any failure while building or showing the dialog is only logged.
            Log.e("showCustomerDues ", e.toString());
        }
    }

    /**
     * Receives the search result from a route list adapter. A non-empty result gets its own
     * adapter, while an empty or null one puts back routeDetailsAdapter, so a search with no
     * matches shows the unsearched list.
     */
    @Override
    public void OnEditReturnFilterChanged(List<PartyRoutesSummary.RouteDetails> filteredList) {
        if(filteredList != null && filteredList.size() != 0) {
            rv_routeSummaryDetails.setAdapter(new DeliveryRouteSumaryDetRecylrAdapter(this, filteredList, this));
        } else {
            rv_routeSummaryDetails.setAdapter(routeDetailsAdapter);
        }
    }

    /**
     * Rows of the filter dialog, one per status label, each with a checkbox image that a tap
     * toggles.
     */
    public class RouteStatusAdapter extends RecyclerView.Adapter<RouteStatusAdapter.ViewHolder> {
        /**
         * The same list object as the activity's selectedStatuses when the dialog opens; here it
         * is read only to draw the initial ticks.
         */
        ArrayList<String> selectedStatuses=null;

        ArrayList<String> statuses;

        public RouteStatusAdapter(Context context, ArrayList<String> statuses, ArrayList<String> selectedStatuses2) {
            this.statuses = statuses;
            this.selectedStatuses=selectedStatuses2;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.delivery_summary_status_filter_list_row, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final String status = statuses.get(position);
            holder.tv_status.setText(status);

            holder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Membership is checked with exact case against the row text, unlike the
                    // case-insensitive match used to draw ticks and to filter routes; the image is
                    // swapped here because the row is not redrawn.
                    if(!DeliverySummaryActivity.this.selectedStatuses.contains(holder.tv_status.getText().toString())) {
                        holder.img_checkbox.setImageResource(R.drawable.ic_check_box);
                        DeliverySummaryActivity.this.selectedStatuses.add(holder.tv_status.getText().toString());
                    } else {
                        holder.img_checkbox.setImageResource(R.drawable.ic_check_box_outline);
                        DeliverySummaryActivity.this.selectedStatuses.remove(holder.tv_status.getText().toString());
                    }
                }
            });

            // Runs after the click listener is set up, and only ever ticks the box, never clears it.
            for (String selectedStatus : selectedStatuses) {
                // Case is ignored here, so a stored "route not started" still ticks the "Route Not
                // Started" row.
                if (status.equalsIgnoreCase(selectedStatus)) {
                    holder.img_checkbox.setImageResource(R.drawable.ic_check_box); // Set to true if the current status is in selectedStatuses
                }
            }
        }

        @Override
        public int getItemCount() {
            return statuses.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public final View mView;
            @Nullable
            @BindView(R.id.tv_status)TextView tv_status;
            @BindView(R.id.img_checkbox)ImageView img_checkbox;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                mView = itemView;
            }
        }
    }

    /**
     * Horizontal chip row showing the applied statuses; each chip's close area removes that status
     * and runs the filter again.
     */
    public class SeletedStatusAdapter extends RecyclerView.Adapter<SeletedStatusAdapter.ViewHolder> {

        ArrayList<String> statuses;

        public SeletedStatusAdapter(Context context, ArrayList<String> statuses) {
            this.statuses = statuses;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.delivery_summary_selected_status_list_row, parent, false);
            return new ViewHolder(view);
        }
        /**
         * Points the adapter at the given list and redraws every chip; callers pass the activity's
         * selectedStatuses.
         */
        public void upDate(ArrayList<String> selectedStatuses) {
            statuses= selectedStatuses;
            notifyDataSetChanged();
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final String status = statuses.get(position);
            holder.tv_selected_status.setText(status);

            holder.ll_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the status from the activity's shared list by value, dropping the
                    // first equal entry; the refresh that follows redraws the chips and rebuilds
                    // the route list.
                    selectedStatuses.remove(status);
                    clearSlectedfilter();
                }
            });
        }

        @Override
        public int getItemCount() {
            return statuses.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public final View mView;
            @Nullable
            @BindView(R.id.tv_selected_status)TextView tv_selected_status;
            @BindView(R.id.ll_close)LinearLayout ll_close;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                mView = itemView;
            }
        }
    }

    /**
     * Rebuilds the visible route list from selectedStatuses. With a selection, it shows the chip
     * row on a new horizontal manager and keeps each route whose status equals a selected label
     * ignoring case, in route order: routes A "Route Not Started", B "Reconciliation Pending", C
     * "Route Not Started" with ["Route Not Started"] selected give [A, C]. With no selection, it
     * hides the chips and shows all of routeDetails.
     */
    public void applyFilter() {
        if (selectedStatuses.size() > 0) {
            rv_status_filter.setVisibility(View.VISIBLE);
            // The list stays hidden unless some route matches, so a selection with no matches
            // leaves an empty area under the chips.
            rv_routeSummaryDetails.setVisibility(View.GONE);

            horizontalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                    false);
            rv_status_filter.setLayoutManager(horizontalLayoutManager);
            selectedStatusAdapter = new SeletedStatusAdapter(this, selectedStatuses);
            rv_status_filter.setAdapter(selectedStatusAdapter);

            filteredRouteDetails = new ArrayList<>();

            // routeDetails has to be set here; the filter row that leads to this call becomes
            // visible only after a response with data.
            for (int i = 0; i < routeDetails.size(); i++) {
                for (int j = 0; j < selectedStatuses.size(); j++) {
                    if(selectedStatuses.get(j).equalsIgnoreCase(routeDetails.get(i).getRouteStatus())) {
                        PartyRoutesSummary.RouteDetails routeDetailsFiltered = routeDetails.get(i);
                        filteredRouteDetails.add(routeDetailsFiltered);
                        rv_routeSummaryDetails.setVisibility(View.VISIBLE);
                        // A new adapter over the growing list is built and set at each match, so
                        // the last one set holds every match and becomes the adapter the search
                        // box filters.
                        routeDetailsAdapter = new DeliveryRouteSumaryDetRecylrAdapter(this, filteredRouteDetails, this);
                        rv_routeSummaryDetails.setAdapter(routeDetailsAdapter);
                    }
                }
            }

        } else {
            rv_status_filter.setVisibility(View.GONE);
            rv_routeSummaryDetails.setVisibility(View.VISIBLE);

            // Unfiltered adapter over the full list, which also becomes the target of later
            // searches.
            routeDetailsAdapter = new DeliveryRouteSumaryDetRecylrAdapter(this, routeDetails, this);
            rv_routeSummaryDetails.setAdapter(routeDetailsAdapter);

        }
    }

    /**
     * Relies on selectedStatusAdapter, which exists once applyFilter has shown chips; only a
     * chip's close area calls this.
     */
    public void clearSlectedfilter() {
        selectedStatusAdapter.upDate(selectedStatuses);
        applyFilter();
    }

    @Override
    public void onGetDeliveryRouteSummarySuccess(DeliverySummaryResponse deliverySummaryResponse) {
        // The toolbar label is updated here, when the request succeeds, from the dateForDisplay
        // set at the pick.
        if(filterDateView != null) {
            if(dateForDisplay != null && !dateForDisplay.equals("")) {
                String txtString = dateForDisplay;
                // Breaks the label onto a new line after each comma.
                if (dateForDisplay.contains(",")) {
                    txtString = dateForDisplay.replace(",", ",\n");
                }
                filterDateView.setText(txtString);
            }
        }

        if (deliverySummaryResponse != null && deliverySummaryResponse.getPartyRoutesSummary() != null) {
            partyRoutesSummary = deliverySummaryResponse.getPartyRoutesSummary();

            // Each counter falls back to empty text when its value is null, while getRoutesSummary
            // itself is read without a null check.
            if(partyRoutesSummary.getRoutesSummary().getRouteNotStarted() != null) {
                tv_routeNotStarted.setText(partyRoutesSummary.getRoutesSummary().getRouteNotStarted());
            } else {
                tv_routeNotStarted.setText("");

            }

            if (partyRoutesSummary.getRoutesSummary().getReconcilitionPending() != null) {
                tv_reconcilationPending.setText(partyRoutesSummary.getRoutesSummary().getReconcilitionPending());
            } else {
                tv_reconcilationPending.setText("");

            }

            if (partyRoutesSummary.getRoutesSummary().getReconcilitionCompleted() != null) {
                tv_reconcilationComplete.setText(partyRoutesSummary.getRoutesSummary().getReconcilitionCompleted());
            } else {
                tv_reconcilationComplete.setText("");

            }

            if (partyRoutesSummary.getRoutesSummary().getRouteNotStopped() != null) {
                tv_routeNotStopped.setText(partyRoutesSummary.getRoutesSummary().getRouteNotStopped());
            } else {
                tv_routeNotStopped.setText("");

            }

            if (partyRoutesSummary.getRoutesSummary().getTotalRoutes() != null) {
                total_routes.setText(partyRoutesSummary.getRoutesSummary().getTotalRoutes());
            } else {
                total_routes.setText("");

            }

            if (partyRoutesSummary.getRoutesSummary().getTripsheetDataNotUploaded() != null) {
                tripsheet_data_not_uploaded.setText(partyRoutesSummary.getRoutesSummary().getTripsheetDataNotUploaded());
            } else {
                tripsheet_data_not_uploaded.setText("");

            }

            if (partyRoutesSummary.getRoutesSummary().getClappImplementationNotStarted() != null) {
                clapp_implementation_not_started.setText(partyRoutesSummary.getRoutesSummary().getClappImplementationNotStarted());
            } else {
                clapp_implementation_not_started.setText("");

            }

            if (partyRoutesSummary.getRoutesSummary().getSaleOfficeName() != null) {
                cust_dues_routeName.setText(partyRoutesSummary.getRoutesSummary().getSaleOfficeName());
            } else {
                cust_dues_routeName.setText("");

            }

            if (partyRoutesSummary.getRoutesSummary().getTotalCount() != null) {
                tv_routeSummaryTotal.setText(partyRoutesSummary.getRoutesSummary().getTotalCount());
            } else {
                tv_routeSummaryTotal.setText("");

            }

            // Each successful load builds new lists, so any previous selection is dropped and the
            // next dialog opens with nothing ticked.
            statusOptions = new ArrayList<>();
            statusOptions.add("Route Not Started");
            statusOptions.add("Route Not Stopped");
            statusOptions.add("Reconciliation Pending");
            statusOptions.add("Reconciliation Completed");

            selectedStatuses = new ArrayList<>();

            if(rv_status_filter != null) {
                // Removing the chip adapter empties the chip row to match the dropped selection.
                rv_status_filter.setAdapter(null);
            }

            // Filtering is offered only once data has arrived; the else branch hides it again.
            ll_filter.setVisibility(View.VISIBLE);

        } else {
            // With no data every counter is blanked, but the route list keeps what it showed
            // before, since it is replaced below only when data is present.
            tv_routeNotStarted.setText("");
            tv_reconcilationPending.setText("");
            tv_reconcilationComplete.setText("");
            tv_routeNotStopped.setText("");
            tv_routeSummaryTotal.setText("");
            cust_dues_routeName.setText("");
            tv_routeSummaryTotal.setText("");
            total_routes.setText("");
            tripsheet_data_not_uploaded.setText("");
            clapp_implementation_not_started.setText("");

            statusOptions.clear();

            ll_filter.setVisibility(View.GONE);
        }

        if (deliverySummaryResponse != null && deliverySummaryResponse.getPartyRoutesSummary() != null) {
            // Stores the full list for applyFilter and shows it unfiltered on a new vertical
            // layout manager.
            routeDetails = deliverySummaryResponse.getPartyRoutesSummary().getRouteDetails();

            LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this);
            horizontalLayoutManager.setReverseLayout(false); // Set to true to reverse the layout
            rv_routeSummaryDetails.setLayoutManager(horizontalLayoutManager);
            routeDetailsAdapter = new DeliveryRouteSumaryDetRecylrAdapter(this, routeDetails, this);
            rv_routeSummaryDetails.setAdapter(routeDetailsAdapter);
        }

        // A new watcher is added on every response and earlier ones are never removed, so one
        // keystroke runs the filter once per load so far. If the first response had no data,
        // routeDetailsAdapter is null here and a keystroke filters nothing.
        etSearchRoute.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (routeDetailsAdapter != null) {
                    routeDetailsAdapter.getFilter().filter(s);
                }
            }
        });

        // Runs on every success path, with or without data.
        stopProgressbar();
    }

    @Override
    public void onRouteSummaryFailure(int errorCode, String message) {
        // Failures go to the inherited shared handler.
        onAPICallFailure(errorCode, message);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_agent_today_workflow, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Search is hidden on this screen, and the filter action's view holds the tappable date
        // label.
        searchItem.setVisible(false);

        MenuItem item = menu.findItem(R.id.action_filter);
        filterDateView = (TextView) item.getActionView().findViewById(R.id.av_date_filter);

        // The label text starts from the current mFilterDate, which is today until a date is
        // picked.
        dateForDisplay = CommonUtils.getDateInAPIFormat(mFilterDate);
        filterDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = DialogFactory.createDatePickerDialog(
                        DeliverySummaryActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker datePicker, int mYear, int mMonth, int mDay) {
                                // DatePicker months count from 0, so 1 is added first: picking
                                // March gives 2 and formats month 3. The request date and the
                                // label text are both updated before the new request is sent.
                                mFilterDate = CommonUtils.getFormattedDate(mDay, mMonth + 1, mYear);
                                dateForDisplay = CommonUtils.getDateInAPIFormat(mDay, mMonth + 1, mYear);
                                getDeliveryRouteSummary(mFilterDate);
                            }
                        });
                datePickerDialog.show();

            }
        });

        if(filterDateView != null) {
            String txtString = dateForDisplay;
            if(dateForDisplay.contains(",")) {

                txtString  = dateForDisplay.replace(",",",\n" );
            }
            filterDateView.setText(txtString);

        }

        return true;
    }

    @Override
    public void onAPICallStarted(int apiCallId) {
        showProgressbar(apiCallId);
    }

    @Override
    public void onError(String message) {
        // Intentionally blank
    }

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    public void hideSoftKeyboard(){
        if(getCurrentFocus()!=null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void getDeliveryRouteSummary(String mFilterDate) {
        mPresenter.getDeliveryRouteSummary(mFilterDate, "");
    }

    @Override
    public void onRouteClick(String routeName) {
        // Opens the workflow screen for the tapped route on the date currently shown here.
        AgentTodayWorkflowActivity.launchScreenFromDeliverySummary(this, routeName, mFilterDate, "Y");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_refresh:
                // Refresh reloads the date currently chosen, or only shows a snackbar when the
                // connection check fails.
                if(isNetworkConnected_snackbar()) {
                    getDeliveryRouteSummary(mFilterDate);
                } else {
                    showSnackbar();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean providesActivityToolbar() {
        // Returns false; this activity sets up its own toolbar in setupToolbar.
        return false;
    }
}
