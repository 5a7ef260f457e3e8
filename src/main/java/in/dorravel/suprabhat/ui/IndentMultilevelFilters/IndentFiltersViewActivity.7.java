package in.dorravel.suprabhat.ui.IndentMultilevelFilters;

import android.animation.Animator;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.MapActivitiesReflectorForDeliveriesModel;
import in.dorravel.suprabhat.data.model.ModelForDeliveryResponse;
import in.dorravel.suprabhat.ui.agenttodayworkflow.LocationTransferer;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class IndentFiltersViewActivity extends BaseActivity implements IndentFilterViewMVPView,
        LocationTransferer, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener{

    public static GoogleApiClient googleApiClient;
    String filterValue = "";
    String deliveryStatus = "NOT_INITIATED", editFlag = "Y";
    private SuprabhatApplication mApp;
    TextView level1Text;
    Boolean editEnabled;
    public int position_clicked;
    /**
     * previous_progress_storage holds the seek bar's resting position: 15 is the left end (route
     * not started) and 85 is the right end (route started). Every reset in this class writes one
     * of these two values and then applies it to seekBar.
     */
    public int router_position_selected = 0, delivered_items_count = 0, present_route_list_size = 0, previous_progress_storage = 15;
    public int animation_override_protective_indicator = 0;
    String lastEventTime = "";
    boolean isInitialized = false;
    Boolean isLocationEnabled;
    Del_Filter_SpinnerAdapter deliveryFilterAdapter;

    List<CustomerWithProducts> allCustomerProducts;
    List<CustomerWithProducts> consumerDeliveryList;



    /*MVpview Binders*/
    @BindView(R.id.ll_swipe_decider)
    LinearLayout ll_swipe_decider;
    @BindView(R.id.ll_to_hide)
    LinearLayout ll_to_hide;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.tv_delivered_items)
    TextView tv_delivered_items;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.workflow_fab)
    FloatingActionButton mFabButton;

    /**
     * Result 0 snaps the bar back to the start side and shows only the right label. Result 1 snaps
     * it to the started side and shows only the left label. Any other value leaves the bar
     * unchanged.
     */
    public void onNegativeButtonClicked(int result_after_dialog_closes)
      {
        if(result_after_dialog_closes == 0)
        {
            previous_progress_storage = 15;
            seekBar.setProgress(previous_progress_storage);
            tv_left.setVisibility(View.GONE);
            tv_right.setVisibility(View.VISIBLE);
        }
        else if(result_after_dialog_closes == 1)
        {
            previous_progress_storage = 85;
            seekBar.setProgress(previous_progress_storage);
            tv_right.setVisibility(View.GONE);
            tv_left.setVisibility(View.VISIBLE);
        }
    }

    MilkIndentsFilterListFragment indentListFragment;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Delivery data is removed before finish(), so it does not carry over to the next
                // screen that reads it.
                removeDeliveryData();
                finish();
                return true;
            case R.id.action_customer_filter:
                loadDataInFilterDialog();
                break;
            case R.id.action_refresh:
                // The FAB and the swipe area are hidden before the reload, so nothing can be
                // swiped or tapped against a list that is being replaced.
                if (isNetworkConnected_snackbar()) {
                    isInitialized = true;
                    mFabButton.setVisibility(View.GONE);
                    ll_swipe_decider.setVisibility(View.GONE);
                    getRetailerConsumersIndent();
                } else {
                    showSnackbar();
                }
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // This code must match the request code used when location permission was requested. Any
        // other result is ignored here.
        if (requestCode == 100) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The client is connected only once permission is granted, and location is enabled
                // after that.
                googleApiClient.connect();
                enableLocation();
            } else {
                Toast.makeText(this, "Sorry!GPS service seems to be unavailable in your device",
                        Toast.LENGTH_SHORT).show();
                // A denied or empty result marks location as disabled instead of retrying.
                isLocationEnabled = false;
            }
        }
    }

    @Override
    protected void onResume() {
        /*Added so that to Update Delivered List after Editing Subscription*/
        if (AppConstants.isSubscriptionEditForFDIndents)
        {
            if (isNetworkConnected_snackbar())
            {
                getRetailerConsumersIndent();
            }
            else
            {
                showSnackbar();
            }

        }

        // A stored start/stop result is applied and cleared only while a route filter is set.
        // Otherwise it stays pending for a later resume.
        if (AppConstants.deliveryMap_start_or_stop != null)
        {
            if(!filterValue.isEmpty())
            {
                onStartOrStopSuccessCall(AppConstants.deliveryMap_start_or_stop);
                AppConstants.deliveryMap_start_or_stop = null;
            }
        }
        /*Apply pending delivery status changes to the loaded customers*/
        if (AppConstants.models_for_reflections != null)
        {
            if(AppConstants.models_for_reflections.size() > 0)
            {
                if(allCustomerProducts.size() > 0)
                {
                    showProgressbar("Updating...");
                    int main_loop, sub_loop, sub_loop_one;
                    for(main_loop = 0; main_loop<AppConstants.models_for_reflections.size(); main_loop++)
                    {
                        MapActivitiesReflectorForDeliveriesModel map_model = AppConstants.models_for_reflections.get(main_loop);
                        String customer_id = map_model.getCustomerExternalId();
                        ModelForDeliveryResponse.DeliveryMap deliveryMap = map_model.getDeliveryMap();
                        for(sub_loop = 0; sub_loop<allCustomerProducts.size(); sub_loop++)
                        {
                            if(customer_id.equals(allCustomerProducts.get(sub_loop).getExternalId()))
                            {
                                // A reflected status of either UNDELIVERED or DELIVERY_CANCELLED
                                // is stored locally as DELIVERY_CANCELLED. Its location and user
                                // name are cleared, so a cancelled row never shows the coordinates
                                // of an earlier delivery.
                                if(deliveryMap.getStatusId().equalsIgnoreCase("UNDELIVERED") || deliveryMap.getStatusId().equalsIgnoreCase("DELIVERY_CANCELLED"))
                                {
                                    allCustomerProducts.get(sub_loop).setDeliveryStatus("DELIVERY_CANCELLED");
                                    allCustomerProducts.get(sub_loop).setLattitude("");
                                    allCustomerProducts.get(sub_loop).setLongitude("");
                                    allCustomerProducts.get(sub_loop).setDeliveryStatusMsg(deliveryMap.getDeliveryStatusMsg());
                                    allCustomerProducts.get(sub_loop).setActualArrivalDate(deliveryMap.getActualArrivalDate());
                                    allCustomerProducts.get(sub_loop).setUser_name("");
                                }
                                else
                                {
                                    allCustomerProducts.get(sub_loop).setDeliveryStatus("DELIVERED");
                                    allCustomerProducts.get(sub_loop).setLattitude(deliveryMap.getLattitude());
                                    allCustomerProducts.get(sub_loop).setLongitude(deliveryMap.getLongitude());
                                    allCustomerProducts.get(sub_loop).setDeliveryStatusMsg(deliveryMap.getDeliveryStatusMsg());
                                    allCustomerProducts.get(sub_loop).setActualArrivalDate(deliveryMap.getActualArrivalDate());
                                    allCustomerProducts.get(sub_loop).setUser_name(deliveryMap.getUserLogin());
                                }
                                // The count is rebuilt over the whole list after each matched
                                // customer, not adjusted by one. It counts customers whose status
                                // is neither UNDELIVERED nor DELIVERY_CANCELLED, so cancelled rows
                                // are not included. For example, 10 customers with 3 delivered
                                // gives "3/10".
                                int numb_of_customers_delivered_or_cancelled = 0;
                                List<CustomerWithProducts> customerWithProducts_dum_list = new ArrayList<>();
                                customerWithProducts_dum_list.addAll(allCustomerProducts);
                                for(CustomerWithProducts customerWithProducts : customerWithProducts_dum_list)
                                {
                                    if(!customerWithProducts.getDeliveryStatus().equalsIgnoreCase("UNDELIVERED") && !customerWithProducts.getDeliveryStatus().equalsIgnoreCase("DELIVERY_CANCELLED"))
                                        numb_of_customers_delivered_or_cancelled += 1;
                                }
                                delivered_items_count = numb_of_customers_delivered_or_cancelled;
                                present_route_list_size = customerWithProducts_dum_list.size();
                                tv_text.setText(delivered_items_count+"/"+present_route_list_size+" "+getResources().getString(R.string.started_on)+"\n"+SuprabhatApplication.getRouteListInIndents().get(router_position_selected).getStartTime());
                                // Only the first customer with a matching external id is updated
                                // for each reflected model. Any later customer with the same id
                                // keeps its old status.
                                break;
                            }
                        }
                    }
                    // Without a route filter, the header already built above is final. With a
                    // filter, both the list and the counts are rebuilt for that route only.
                    if(!filterValue.isEmpty())
                    {
                        // consumerDeliveryList holds the same CustomerWithProducts objects as
                        // allCustomerProducts, not copies. A status set through either list is
                        // seen by both.
                        consumerDeliveryList = new ArrayList<>();
                        int routeRelatedCount = 0, routeDeliveredCount = 0;
                        for(sub_loop_one = 0; sub_loop_one<allCustomerProducts.size(); sub_loop_one++)
                        {
                            // Rows are matched on exact route name equality with filterValue, and
                            // case matters here.
                            if(filterValue.equals(allCustomerProducts.get(sub_loop_one).getRouteName()))
                            {
                                routeRelatedCount = routeRelatedCount+1;
                                consumerDeliveryList.add(allCustomerProducts.get(sub_loop_one));

                                if(!allCustomerProducts.get(sub_loop_one).getDeliveryStatus().equalsIgnoreCase("UNDELIVERED") &&
                                        !allCustomerProducts.get(sub_loop_one).getDeliveryStatus().equalsIgnoreCase("DELIVERY_CANCELLED"))
                                {
                                    routeDeliveredCount = routeDeliveredCount+1;
                                }
                            }
                        }
                        delivered_items_count = routeDeliveredCount;
                        present_route_list_size = routeRelatedCount;
                        tv_delivered_items.setText(delivered_items_count+"/"+present_route_list_size);

                        // Only NOT_INITIATED and ROUTE_START change the header text. Any other
                        // event type keeps the text set inside the loop above.
                        String event_observed = SuprabhatApplication.getRouteListInIndents().get(router_position_selected).getEventTypeIndicator();
                        if(event_observed.equalsIgnoreCase("NOT_INITIATED"))
                        {
                            tv_text.setText(getResources().getString(R.string.swipe_right_to_start)+delivered_items_count+"/"+present_route_list_size);
                        }
                        else if(event_observed.equalsIgnoreCase("ROUTE_START"))
                        {
                            tv_text.setText(delivered_items_count+"/"+present_route_list_size+" "+getResources().getString(R.string.started_on)+"\n"+lastEventTime);
                        }

                        // actOnProgress is called after the counts are updated, so it sees the
                        // filtered route's totals.
                        actOnProgress(router_position_selected);

                        indentListFragment.updateIndentList(consumerDeliveryList, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
                    }
                    stopProgressbar();
                }
            }
        }
        // Pending reflections are cleared on every resume, whether or not they were applied. They
        // are consumed at most once, even when the list was empty and nothing was updated.
        AppConstants.models_for_reflections.clear();
        super.onResume();
    }

    /**
     * animation_override_protective_indicator is 0 while the panel is shown and 1 while it is
     * hidden. It changes only when an animation ends, so a scroll in the opposite direction before
     * the end is ignored. Repeated scrolls in the same direction can start the same animation
     * again.
     */
    public void onScrollUpOrDownIndicator(int up_down_indicator) {
        if (up_down_indicator == 0) {
            //Scrolling UP - hide
            if (animation_override_protective_indicator == 0) {
                Log.d("animation1","start");
                // The panel slides up by its own height, and it is set to GONE as soon as the
                // slide starts.
                ll_to_hide.animate()
                        .translationY(-ll_to_hide.getHeight())
                        .setInterpolator(new AccelerateInterpolator(1))
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                //animation started
                                if (ll_to_hide.isShown()) {
                                    ll_to_hide.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                animation_override_protective_indicator = 1;
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        })
                        .start();
            }
        } else if (up_down_indicator == 1) {
            //scrolling down - show
            if (animation_override_protective_indicator == 1) {
                Log.d("animation2","start");

                // The panel is made VISIBLE at the start of the slide back, so it is on screen
                // while it moves to translation 0.
                ll_to_hide.animate()
                        .translationY(0)
                        .setInterpolator(new DecelerateInterpolator(1))
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                //Animation started
                                if (!ll_to_hide.isShown()) {
                                    ll_to_hide.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                animation_override_protective_indicator = 0;
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        })
                        .start();
            }
        }
    }

    //Method to connect the client

    @Override
    public void onStart() {
        super.onStart();

        // The client is static, so every instance of this activity shares the same connection.
        // onStop disconnects it for all of them.
        if (googleApiClient != null)
        if (!googleApiClient.isConnected() && googleApiClient != null) {
            googleApiClient.connect();
        }

    }

    @Override
    public void onStartOrStopFailure(String message) {
        stopProgressbar();
        Toast.makeText(mApp, "" + message, Toast.LENGTH_SHORT).show();
        // On failure, the bar returns to the side that matches the route's current event type.
        // NOT_INITIATED goes back to 15 and ROUTE_START goes back to 85. For other types the bar
        // stays where it was dragged.
        String event_observed = SuprabhatApplication.getRouteListInIndents().get(router_position_selected).getEventTypeIndicator();
        if(event_observed.equalsIgnoreCase("NOT_INITIATED"))
        {
            previous_progress_storage = 15;
            seekBar.setProgress(previous_progress_storage);
        }
        else if(event_observed.equalsIgnoreCase("ROUTE_START"))
        {
            previous_progress_storage = 85;
            seekBar.setProgress(previous_progress_storage);
        }
    }

    @Override
    public void onStartOrStopSuccess(String message, ModelForDeliveryResponse.DeliveryMap deliveryMap) {
        stopProgressbar();
        onStartOrStopSuccessCall(deliveryMap);
    }

    @Override
    public void onStop() {
        if (googleApiClient != null){googleApiClient.disconnect();}
        super.onStop();
    }

    @Override
    public void ondeliveryFailure(String message) {
        stopProgressbar();
        Toast.makeText(mApp, "" + message, Toast.LENGTH_SHORT).show();
        // position_clicked indexes allCustomerProducts when no filter is set, and
        // consumerDeliveryList when a filter is set. The same index must not be used across the
        // two lists.
        if(filterValue.isEmpty())
        {
            /*WITHOUT FILTER*/
            if(allCustomerProducts.get(position_clicked).getDeliveryStatus().equalsIgnoreCase("UNDELIVERED"))
            {
                // The status is written back with the value it already holds, and the list is
                // redrawn. The row therefore shows its unchanged state after the failed request.
                allCustomerProducts.get(position_clicked).setDeliveryStatus("UNDELIVERED");
                indentListFragment.updateIndentList(allCustomerProducts, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());

            }
            else if(allCustomerProducts.get(position_clicked).getDeliveryStatus().equalsIgnoreCase("DELIVERY_CANCELLED"))
            {
                allCustomerProducts.get(position_clicked).setDeliveryStatus("DELIVERY_CANCELLED");
                indentListFragment.updateIndentList(allCustomerProducts, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
            }
            else
            {
                // Any status other than UNDELIVERED or DELIVERY_CANCELLED is normalised to
                // DELIVERED when the list is redrawn.
                allCustomerProducts.get(position_clicked).setDeliveryStatus("DELIVERED");
                indentListFragment.updateIndentList(allCustomerProducts, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
            }
        }
        else
        {
            /*WITH FILTER*/
            if(consumerDeliveryList.get(position_clicked).getDeliveryStatus().equalsIgnoreCase("UNDELIVERED"))
            {
                consumerDeliveryList.get(position_clicked).setDeliveryStatus("UNDELIVERED");
                indentListFragment.updateIndentList(consumerDeliveryList, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
            }
            else if(consumerDeliveryList.get(position_clicked).getDeliveryStatus().equalsIgnoreCase("DELIVERY_CANCELLED"))
            {
                consumerDeliveryList.get(position_clicked).setDeliveryStatus("DELIVERY_CANCELLED");
                indentListFragment.updateIndentList(consumerDeliveryList, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
            }
            else
            {
                consumerDeliveryList.get(position_clicked).setDeliveryStatus("DELIVERED");
                indentListFragment.updateIndentList(consumerDeliveryList, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
            }
        }
    }

    @Override
    public void ondeliverySuccess(String message, ModelForDeliveryResponse.DeliveryMap deliveryMap) {
        stopProgressbar();
        List<CustomerWithProducts> customerWithProducts_dum_list = new ArrayList<>();
        if(filterValue.isEmpty())
        {
            /*a delivered customer is toggled to cancelled, any other to delivered*/
            if(!allCustomerProducts.get(position_clicked).getDeliveryStatus().equalsIgnoreCase("UNDELIVERED") && !allCustomerProducts.get(position_clicked).getDeliveryStatus().equalsIgnoreCase("DELIVERY_CANCELLED"))
            {

                allCustomerProducts.get(position_clicked).setDeliveryStatus("DELIVERY_CANCELLED");
                allCustomerProducts.get(position_clicked).setLattitude("");
                allCustomerProducts.get(position_clicked).setLongitude("");
                allCustomerProducts.get(position_clicked).setDeliveryStatusMsg(deliveryMap.getDeliveryStatusMsg());
                allCustomerProducts.get(position_clicked).setActualArrivalDate(deliveryMap.getActualArrivalDate());
                allCustomerProducts.get(position_clicked).setUser_name("");
                indentListFragment.updateIndentList(allCustomerProducts, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());

                // The toast says UNDELIVERED although the stored status is DELIVERY_CANCELLED.
                Toast.makeText(mApp, "UNDELIVERED", Toast.LENGTH_SHORT).show();
            }
            else
            {
                allCustomerProducts.get(position_clicked).setDeliveryStatus("DELIVERED");
                allCustomerProducts.get(position_clicked).setLattitude(deliveryMap.getLattitude());
                allCustomerProducts.get(position_clicked).setLongitude(deliveryMap.getLongitude());
                allCustomerProducts.get(position_clicked).setDeliveryStatusMsg(deliveryMap.getDeliveryStatusMsg());
                allCustomerProducts.get(position_clicked).setActualArrivalDate(deliveryMap.getActualArrivalDate());
                allCustomerProducts.get(position_clicked).setUser_name(deliveryMap.getUserLogin());
                indentListFragment.updateIndentList(allCustomerProducts, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
                Toast.makeText(mApp, "DELIVERED", Toast.LENGTH_SHORT).show();
            }
            // The count is taken after the toggle, so it already includes this row's new state.
            // For example, with 4 of 12 delivered, cancelling one shows "3/12".
            int numb_of_customers_delivered_or_cancelled = 0;
            /*copy into a dummy list*/
            customerWithProducts_dum_list.addAll(allCustomerProducts);
            for(CustomerWithProducts customerWithProducts : customerWithProducts_dum_list)
            {
                if(!customerWithProducts.getDeliveryStatus().equalsIgnoreCase("UNDELIVERED") && !customerWithProducts.getDeliveryStatus().equalsIgnoreCase("DELIVERY_CANCELLED"))
                    numb_of_customers_delivered_or_cancelled += 1;
            }
            delivered_items_count = numb_of_customers_delivered_or_cancelled;
            present_route_list_size = customerWithProducts_dum_list.size();
            // The header always shows the start time of the selected route from the application
            // route list. router_position_selected must be a valid index into that list.
            tv_text.setText(delivered_items_count+"/"+present_route_list_size+" "+getResources().getString(R.string.started_on)+"\n"+SuprabhatApplication.getRouteListInIndents().get(router_position_selected).getStartTime());
        }
        else
        {
            if(!consumerDeliveryList.get(position_clicked).getDeliveryStatus().equalsIgnoreCase("UNDELIVERED") && !consumerDeliveryList.get(position_clicked).getDeliveryStatus().equalsIgnoreCase("DELIVERY_CANCELLED"))
            {

                consumerDeliveryList.get(position_clicked).setDeliveryStatus("DELIVERY_CANCELLED");
                consumerDeliveryList.get(position_clicked).setLattitude("");
                consumerDeliveryList.get(position_clicked).setLongitude("");
                consumerDeliveryList.get(position_clicked).setDeliveryStatusMsg(deliveryMap.getDeliveryStatusMsg());
                consumerDeliveryList.get(position_clicked).setActualArrivalDate(deliveryMap.getActualArrivalDate());
                consumerDeliveryList.get(position_clicked).setUser_name("");
                indentListFragment.updateIndentList(consumerDeliveryList, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
                Toast.makeText(mApp, "UNDELIVERED", Toast.LENGTH_SHORT).show();
            }
            else
            {
                consumerDeliveryList.get(position_clicked).setDeliveryStatus("DELIVERED");
                consumerDeliveryList.get(position_clicked).setLattitude(deliveryMap.getLattitude());
                consumerDeliveryList.get(position_clicked).setLongitude(deliveryMap.getLongitude());
                consumerDeliveryList.get(position_clicked).setDeliveryStatusMsg(deliveryMap.getDeliveryStatusMsg());
                consumerDeliveryList.get(position_clicked).setActualArrivalDate(deliveryMap.getActualArrivalDate());
                consumerDeliveryList.get(position_clicked).setUser_name(deliveryMap.getUserLogin());
                indentListFragment.updateIndentList(consumerDeliveryList, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
                Toast.makeText(mApp, "DELIVERED", Toast.LENGTH_SHORT).show();
            }
            // With a filter, the totals cover only the filtered route's customers, not the whole
            // list.
            int numb_of_customers_delivered_or_cancelled = 0;
            /*copy into a dummy list*/
            customerWithProducts_dum_list.addAll(consumerDeliveryList);
            for(CustomerWithProducts customerWithProducts : customerWithProducts_dum_list)
            {
                if(!customerWithProducts.getDeliveryStatus().equalsIgnoreCase("UNDELIVERED") && !customerWithProducts.getDeliveryStatus().equalsIgnoreCase("DELIVERY_CANCELLED"))
                    numb_of_customers_delivered_or_cancelled += 1;
            }
            delivered_items_count = numb_of_customers_delivered_or_cancelled;
            present_route_list_size = customerWithProducts_dum_list.size();
            tv_text.setText(delivered_items_count+"/"+present_route_list_size+" "+getResources().getString(R.string.started_on)+"\n"+SuprabhatApplication.getRouteListInIndents().get(router_position_selected).getStartTime());
        }
    }


}
