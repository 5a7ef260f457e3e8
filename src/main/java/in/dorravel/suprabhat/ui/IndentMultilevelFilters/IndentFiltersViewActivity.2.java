package in.dorravel.suprabhat.ui.IndentMultilevelFilters;
import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.DivisionFilterList;
import in.dorravel.suprabhat.data.model.LevelDetails;
import in.dorravel.suprabhat.data.model.ModelForDeliveryResponse;
import in.dorravel.suprabhat.data.model.RoutesDetails;
import in.dorravel.suprabhat.ui.agenttodayworkflow.LocationTransferer;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.invoicerpdetail.InvoiceRPDetailActivity;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

/**
 * Screen listing customer indents for the selected route. It drives a start/stop delivery slider
 * and a location check, and switches between the full customer list and a filtered one.
 */
public class IndentFiltersViewActivity extends BaseActivity implements IndentFilterViewMVPView,
    LocationTransferer, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

  private static final String TAG = InvoiceRPDetailActivity.class.getSimpleName();

  @Inject
  IndentFiltersViewPresenter presenter;

  public static GoogleApiClient googleApiClient;
  @BindView(R.id.workflow_fab)
  FloatingActionButton mFabButton;

  @BindView(R.id.seekBar)
  SeekBar seekBar;

  @BindView(R.id.tv_text)
  TextView tv_text;



  boolean hasMultipleSelections = false;
  public static void launchScreen(Activity activity) {
    Intent indentScreenIntent = new Intent(activity, IndentFiltersViewActivity.class);
    activity.startActivity(indentScreenIntent);
  }

  Boolean editEnabled;
  String filterValue = "";
  String deliveryStatus = "NOT_INITIATED";
  String editFlag = "Y";
  public int position_clicked;

  public int router_position_selected = 0;
  public int delivered_items_count = 0;
  public int present_route_list_size = 0;
  public int previous_progress_storage = 15;
  String lastEventTime = "";
  private SuprabhatApplication mApp;

  @BindView(R.id.tv_end_time)
  TextView tv_end_time;

  @BindView(R.id.tv_start_time)
  TextView tv_start_time;

  @BindView(R.id.tv_delivered_items)
  TextView tv_delivered_items;
  @BindView(R.id.ll_delivery_end_layout)
  LinearLayout ll_delivery_end_layout;

  @BindView(R.id.ll_swipe_decider)
  LinearLayout ll_swipe_decider;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  private boolean isMyServiceRunning(Class<?> serviceClass) {
    ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
    for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
      if (serviceClass.getName().equals(service.service.getClassName())) {
        Log.i("isMyServiceRunning?", true + "");
        return true;
      }
    }
    Log.i("isMyServiceRunning?", false + "");
    return false;
  }

  private void onStartOrStopSuccessCall(ModelForDeliveryResponse.DeliveryMap deliveryMap){
    // Moves the selected route one step on: NOT_INITIATED becomes the event id returned by the
    // server, with a start time, and ROUTE_START gets a stop time. Any other indicator leaves the
    // route unchanged.
    String eventTypeIndicator = SuprabhatApplication.getRouteListInIndents().get(router_position_selected).getEventTypeIndicator();
    if (eventTypeIndicator.equalsIgnoreCase("NOT_INITIATED")) {
        SuprabhatApplication.getRouteListInIndents().get(router_position_selected)
                .setEventTypeIndicator(deliveryMap.getEventTypeId());
        SuprabhatApplication.getRouteListInIndents().get(router_position_selected)
                .setStartTime(deliveryMap.getActualArrivalDate());
        lastEventTime = SuprabhatApplication.getRouteListInIndents().get(router_position_selected).getStartTime();
        // 85 is the slider position for a started route, and 15 is the position for one not yet
        // started; actOnProgress uses the same pair.
        previous_progress_storage = 85;
        seekBar.setProgress(previous_progress_storage);
        // The counts shown here are the values left from an earlier stop or from the field
        // defaults. They are recounted only when the route is stopped.
        tv_text.setText(delivered_items_count+"/"+present_route_list_size+" "+getResources().getString(R.string.started_on)+"\n"+deliveryMap.getActualArrivalDate());
        editEnabled = true;
        deliveryStatus = deliveryMap.getEventTypeId();
        // An empty filterValue means the unfiltered list is shown, so updates and position lookups
        // must go to allCustomerProducts. Otherwise they go to consumerDeliveryList.
        if(filterValue.isEmpty()){
          indentListFragment.updateIndentList(allCustomerProducts, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
        } else{
          indentListFragment.updateIndentList(consumerDeliveryList, 0, editEnabled, deliveryStatus, editFlag,mApp.getmIsIndentEditFromDelivery());
        }
        Toast.makeText(mApp, "Started", Toast.LENGTH_SHORT).show();
        startLocationService();

    } else if (eventTypeIndicator.equalsIgnoreCase("ROUTE_START")) {
        SuprabhatApplication.getRouteListInIndents().get(router_position_selected)
                .setEventTypeIndicator(deliveryMap.getEventTypeId());
        SuprabhatApplication.getRouteListInIndents().get(router_position_selected)
                .setStopTime(deliveryMap.getActualArrivalDate());
        lastEventTime = SuprabhatApplication.getRouteListInIndents().get(router_position_selected).getStopTime();
        tv_start_time.setText(SuprabhatApplication.getRouteListInIndents().get(router_position_selected)
                .getStartTime());
        tv_end_time.setText(SuprabhatApplication.getRouteListInIndents().get(router_position_selected)
                .getStopTime());
        List<CustomerWithProducts> list = new ArrayList<>();
        if(filterValue.isEmpty()){
            list = allCustomerProducts;
        } else {
          list = consumerDeliveryList;
        }
        // Anything other than UNDELIVERED or DELIVERY_CANCELLED counts as delivered. For example,
        // 3 customers with one cancelled gives "2/3". A null delivery status would throw here.
        int count = 0;
        for(CustomerWithProducts customer : list){
          if(!customer.getDeliveryStatus().equalsIgnoreCase("UNDELIVERED") &&
          !customer.getDeliveryStatus().equalsIgnoreCase("DELIVERY_CANCELLED")){
            count = count + 1;
          }
        }
        delivered_items_count = count;
        present_route_list_size = list.size();

        tv_delivered_items.setText(delivered_items_count + "/" + present_route_list_size);
        ll_delivery_end_layout.setVisibility(View.VISIBLE);
        // After a stop the list is shown read-only and the live tracking data is reset.
        editEnabled = false;
        deliveryStatus = deliveryMap.getEventTypeId();
        if(filterValue.isEmpty()){
          indentListFragment.updateIndentList(allCustomerProducts, 0, editEnabled, deliveryStatus, editFlag, mApp.getmIsIndentEditFromDelivery());
        } else{
          indentListFragment.updateIndentList(consumerDeliveryList, 0, editEnabled, deliveryStatus, editFlag,mApp.getmIsIndentEditFromDelivery());
        }
        Toast.makeText(mApp, "Stopped", Toast.LENGTH_SHORT).show();
        presenter.resetLiveTrackingData();

    }
  }


  private void setupToolbar(){
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setTitle(R.string.indent_details_title);
    }
  }

  MilkIndentsFilterListFragment indentListFragment;

  /**
   * Restores the slider, edit mode and end-of-delivery panel from the stored route state. Both
   * branches of hasMultipleSelections hide the same two views. A route whose delivery flag is
   * neither "Y" nor "N" changes nothing.
   */
  public void actOnProgress(int position_selected){
    if(SuprabhatApplication.getRouteListInIndents().get(position_selected).getIsDeliveryAvailable().equalsIgnoreCase("Y")){
      if(hasMultipleSelections){
        ll_swipe_decider.setVisibility(View.GONE);
        mFabButton.setVisibility(View.GONE);
      } else {
        mFabButton.setVisibility(View.GONE);
        ll_swipe_decider.setVisibility(View.GONE);
      }
      RoutesDetails data = SuprabhatApplication.getRouteListInIndents().get(position_selected);
      deliveryStatus = data.getEventTypeIndicator();
      if(data.getEventTypeIndicator().equalsIgnoreCase("NOT_INITIATED")){
        editEnabled = false;
        ll_delivery_end_layout.setVisibility(View.GONE);
        previous_progress_storage = 15;
        seekBar.setProgress(15);
      } else if(data.getEventTypeIndicator().equalsIgnoreCase("ROUTE_START")){
        editEnabled = true;
        ll_delivery_end_layout.setVisibility(View.GONE);
        previous_progress_storage = 85;
        seekBar.setProgress(85);
      } else if(data.getEventTypeIndicator().equalsIgnoreCase("ROUTE_FINISH")){
        editEnabled = false;
        tv_start_time.setText(data.getStartTime());
        tv_end_time.setText(data.getStopTime());
        ll_delivery_end_layout.setVisibility(View.VISIBLE);

      }
    } else if(SuprabhatApplication.getRouteListInIndents().get(position_selected).getIsDeliveryAvailable().equalsIgnoreCase("N")){
      ll_swipe_decider.setVisibility(View.GONE);
      editEnabled = false;
    }
  }

  int selectedDivisionIndex = 0;

  /**
   * Returns true, meaning the customer passes the filter, when no division is selected (index 0)
   * or when any lookup fails, because exceptions are swallowed. This means a bad index matches
   * every customer.
   */
  public boolean checkDivisionMatched(String customerDivisionValue){
    boolean isMatched = true;

    try {
      if(selectedDivisionIndex != 0 && selectedDivisionIndex > 0){
        if(selectedDivisionIndex > 0){
          if(divisionFilterLists != null && divisionFilterLists.get(selectedDivisionIndex) != null && divisionFilterLists.get(selectedDivisionIndex).getDivisionKeyValues() != null){
            List<String> divValues = divisionFilterLists.get(selectedDivisionIndex).getDivisionKeyValues();
            if(divValues != null && divValues.size() > 0) {
              // For a PPM division, a customer is excluded only if its value appears in the
              // opposite division's list (1 uses 2, 2 uses 1). For any other index with PPM, the
              // list at index 0 is checked.
              if (divValues.get(0).equalsIgnoreCase("PPM")) {
                // PPM divisions exclude the values of the opposite division (1 <-> 2)
                int indexValue = 0;
                if (selectedDivisionIndex == 1) {
                  indexValue = 2;
                } else if (selectedDivisionIndex == 2) {
                  indexValue = 1;
                }
                List<String> stringList2 = divisionFilterLists.get(indexValue).getDivisionKeyValues();
                for (String strVal : stringList2) {
                  if (strVal != null && strVal.equalsIgnoreCase(customerDivisionValue)) {
                    isMatched = false;
                  }
                }
              } else {
                // For a non-PPM division, the customer must appear in the selected division's
                // values, compared ignoring case.
                isMatched = false;
                for (String strVal : divValues) {
                  if (strVal != null && strVal.equalsIgnoreCase(customerDivisionValue)) {
                    isMatched = true;
                    break;
                  }
                }
              }
            }
          }
        }
      }

    } catch (Exception e){
    }

    return isMatched;

  }

  List<DivisionFilterList> divisionFilterLists;

  public void checkMainLevelWithSelectLevel(String value,String levelName){
    // The value is split on commas. A value with no commas gives a single element.
    String [] valueArray = value.split(",");
    List<LevelDetails> levelsList = SuprabhatApplication.getLevelsList();
    List<String> definedLevelsValues = new ArrayList<>();
    List<Boolean> couldCheckLevel = new ArrayList<>();
    for(int i = 0; i < valueArray.length; i++){
      String v = valueArray[i];
      for(int j = 0; j < levelsList.size(); j++){
        try {
          LevelDetails f = levelsList.get(j);
          if(levelName.equals("level1")) {

          }
        } catch (Exception e){
        }
      }

    }
  }

  /**
   * Only fine location counts; coarse permission alone returns false.
   */
  public boolean checkSelfPermission() {
    final String permission = Manifest.permission.ACCESS_FINE_LOCATION;
    if (ContextCompat.checkSelfPermission(this, permission)
        != PackageManager.PERMISSION_GRANTED) {
      return false;
    }
    return true;
  }


  LocationRequest locationRequest;
  LocationSettingsRequest.Builder locationSettingsBuilder;
  Boolean isLocationEnabled;

  /**
   * Asks Play services whether the device settings allow high-accuracy updates every 10 s, or
   * every 5 s at the fastest. googleApiClient is static and must already be built before this is
   * called.
   */
  public void enableLocation() {
    locationRequest = LocationRequest.create();
    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    locationRequest.setInterval(10 * 1000); // 10 seconds, in milliseconds
    locationRequest.setFastestInterval(5 * 1000); // 5 seconds, in milliseconds

    locationSettingsBuilder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
    // setAlwaysShow asks for the resolution dialog to be shown without the "never" option.
    locationSettingsBuilder.setAlwaysShow(true);
    PendingResult<LocationSettingsResult> result =
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient,
            locationSettingsBuilder.build());

    result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
      @Override
      public void onResult(LocationSettingsResult result) {
        final Status status = result.getStatus();
        switch (status.getStatusCode()) {
          case LocationSettingsStatusCodes.SUCCESS:
            // All location settings are satisfied. The client can
            // initialize location requests here.
            Log.i(TAG, "All location settings are satisfied.");
            isLocationEnabled = true;
            // Every outcome except a started resolution calls initialize(), with isLocationEnabled
            // recording whether location is available. A status code outside these three cases
            // does neither.
            initialize();
            break;
          case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
            // Location settings are not satisfied. But could be fixed by showing the user
            // a dialog.
            Log.i(TAG, "Location settings are not satisfied. Show the user a dialog to " +
                "upgrade location settings ");
            try {
              // Show the dialog by calling startResolutionForResult(),
              // and check the result in onActivityResult().
              status.startResolutionForResult(IndentFiltersViewActivity.this, 500);
            } catch (IntentSender.SendIntentException e) {
              isLocationEnabled = false;
              initialize();
              Log.i(TAG, "PendingIntent unable to execute request.");
            }
            break;
          case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
            isLocationEnabled = false;
            initialize();
            Log.i(TAG, "Location settings are inadequate, and cannot be " +
                "fixed here. Dialog not created.");
            break;
        }
      }
    });
  }

  /**
   * A date picked in the application wins over this screen's own mFilterDate.
   */
  public String getFilterDate() {
    if(mApp.getmSelected_date() != null){
      return mApp.getmSelected_date();
    } else {
      return mFilterDate;
    }
  }

  /**
   * Returns the index of the last customer whose id matches, in whichever list is active. If none
   * matches, it returns the previous position_clicked unchanged.
   */
  public int getPosition(String customerId){

    if(filterValue.isEmpty()){
      for( int i = 0; i < allCustomerProducts.size(); i++ ){
        if(allCustomerProducts.get(i).getCustomerId().equals(customerId)){
          position_clicked = i;
        }
      }
    } else{
      for( int i = 0; i < consumerDeliveryList.size(); i++ ){
        if(consumerDeliveryList.get(i).getCustomerId().equals(customerId)){
          position_clicked = i;
        }
      }
    }
    return position_clicked;
  }
  private String mFilterDate;

  List<CustomerWithProducts> allCustomerProducts;
  List<CustomerWithProducts> consumerDeliveryList;
  TextView level1Text;


}
