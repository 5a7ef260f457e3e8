package in.dorravel.suprabhat.ui.IndentMultilevelFilters;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationServices;
import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.LatLngHolder;
import in.dorravel.suprabhat.data.model.RetailerIndentDetailsResponse;
import in.dorravel.suprabhat.ui.agenttodayworkflow.LocationTransferer;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import java.util.List;
import javax.inject.Inject;

public class IndentFiltersViewActivity extends BaseActivity implements IndentFilterViewMVPView, LocationTransferer, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public static GoogleApiClient googleApiClient;
    TextView level1Text;
    String routeCode = "";

    MilkIndentsFilterListFragment changedFragment;

    @Inject IndentFiltersViewPresenter presenter;
    @BindView(R.id.tv_left) TextView tv_left;
    @BindView(R.id.tv_right) TextView tv_right;

    String agentId;

    Boolean isLocationEnabled;

    List<CustomerWithProducts> customerProducts;
    List<CustomerWithProducts> allCustomerProducts;
    List<CustomerWithProducts> consumerDeliveryList;
    String latitude = "", longitude = "";
    String filterValue = "";

    /**
     * The action code picks both the prompt and the outcome. 0 asks to start deliveries for the
     * route, and 1 asks to stop them for good. The dialog cannot be dismissed by back or by
     * tapping outside, so the user must choose Proceed or the negative button.
     */
    public void showDialogAndHitServer(SeekBar seekBar,int action) {
        String message = "";
        if (action == 0) {
            message = "Are you sure, you want to START deliveries for the route :"+filterValue;
        } else if (action == 1) {
            message = "Once if you STOP deliveries for the route "+filterValue+" , you can't start it again. Still want to stop?";
        }
        android.app.AlertDialog.Builder builder;

        builder = new android.app.AlertDialog.Builder(this);

        builder.setTitle("Alert!!!")
                .setMessage(message)
                .setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Either the fine or the coarse location grant is enough to read a
                        // position. Without one, only a toast is shown and the seek bar is left as
                        // it is.
                        if (ContextCompat.checkSelfPermission(IndentFiltersViewActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(IndentFiltersViewActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {


                            // Availability is checked before getLastLocation, so a position is
                            // read only while the fused provider reports it can supply one.
                            LocationAvailability locationAvailabilityObject = LocationServices.FusedLocationApi.getLocationAvailability(googleApiClient);
                            boolean isLocationAvailable = locationAvailabilityObject.isLocationAvailable();

                            if (isLocationAvailable) {
                                Location currentLocationObject = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                                double lat = currentLocationObject.getLatitude();
                                double lon = currentLocationObject.getLongitude();
                                // Coordinates are stored as strings in the activity fields and
                                // reused by the server call below.
                                latitude = String.valueOf(lat);
                                longitude = String.valueOf(lon);
                                if (action==0) {
                                    if (latitude==null || longitude==null || latitude.isEmpty() || longitude.isEmpty()){
                                        Toast.makeText(IndentFiltersViewActivity.this, "please have a look at your gps", Toast.LENGTH_SHORT).show();
                                        onNegativeButtonClicked(action);
                                    }
                                } else if (action == 1) {
                                    if (latitude!=null && longitude!=null && !latitude.isEmpty() && !longitude.isEmpty()){

                                        // Stopping a route sends ROUTE_FINISH with the route code
                                        // and agent id. The customer, subscription and order
                                        // arguments are empty because the event applies to the
                                        // whole route.
                                        presenter.hitServerForStartOrStopDeliveryForTheRoute(latitude,longitude,"",agentId,"",routeCode,"","ROUTE_FINISH");

                                        // After a stop is sent, the slider moves to progress 15
                                        // and the right-hand label replaces the left one, which
                                        // marks the route as finished on screen.
                                        seekBar.setProgress(15);
                                        tv_left.setVisibility(View.GONE);
                                        tv_right.setVisibility(View.VISIBLE);
                                    } else {
                                        Toast.makeText(IndentFiltersViewActivity.this, "please have a look at your gps", Toast.LENGTH_SHORT).show();
                                        onNegativeButtonClicked(action);
                                    }
                                } else {
                                    Toast.makeText(IndentFiltersViewActivity.this, "Please Check your GPS service", Toast.LENGTH_SHORT).show();
                                    onNegativeButtonClicked(action);
                                }

                            } else {
                                Toast.makeText(IndentFiltersViewActivity.this, "Sorry! Location service is inactive", Toast.LENGTH_SHORT).show();
                                // When location is unavailable, the same rollback as a refusal is
                                // run, so the slider returns to its pre-dialog state.
                                onNegativeButtonClicked(action);
                            }

                        } else {
                            Toast.makeText(IndentFiltersViewActivity.this, "Need GPS Permission", Toast.LENGTH_SHORT).show();
                        }


                    }
                })
                .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Choosing the negative button hands the action code back so the caller
                        // can undo the slider move for that action.
                        onNegativeButtonClicked(action);

                    }
                })
                .setCancelable(false)
                .show();

    }

    @Override
    public void transferLocation(String latitude, String longitude, int position, int cancelFlag,LatLngHolder latLngHolder, String distance) {
        // The row position indexes a different list depending on the filter. With no filter value,
        // it indexes allCustomerProducts. Otherwise it indexes consumerDeliveryList. The adapter
        // that reports the position must be backed by the same list.
        if (isLocationEnabled) {
            if (filterValue.isEmpty()) {
                // A cancelFlag of 0 sends DELIVERY_CANCELLED. Any other value sends
                // DELIVERY_CREATED. The rest of the payload comes from the same list entry in both
                // cases.
                if (cancelFlag == 0)
                    presenter.hitServerForDeliveryOrUndelivery(latitude, longitude, allCustomerProducts.get(position).getCustomerId(), agentId, "DELIVERY_CANCELLED", allCustomerProducts.get(position).getRouteId(), allCustomerProducts.get(position).getSubscriptionId(), "Delivery", allCustomerProducts.get(position).getOrderId());
                else
                    presenter.hitServerForDeliveryOrUndelivery(latitude, longitude, allCustomerProducts.get(position).getCustomerId(), agentId, "DELIVERY_CREATED", allCustomerProducts.get(position).getRouteId(), allCustomerProducts.get(position).getSubscriptionId(), "Delivery", allCustomerProducts.get(position).getOrderId());
            } else {
                if (cancelFlag==0)
                    presenter.hitServerForDeliveryOrUndelivery(latitude,longitude,consumerDeliveryList.get(position).getCustomerId(),agentId,"DELIVERY_CANCELLED",consumerDeliveryList.get(position).getRouteId(),consumerDeliveryList.get(position).getSubscriptionId(),"Delivery",consumerDeliveryList.get(position).getOrderId());
                else
                    presenter.hitServerForDeliveryOrUndelivery(latitude,longitude,consumerDeliveryList.get(position).getCustomerId(),agentId,"DELIVERY_CREATED",consumerDeliveryList.get(position).getRouteId(),consumerDeliveryList.get(position).getSubscriptionId(),"Delivery",consumerDeliveryList.get(position).getOrderId());                } } }

    private void startLocationService() {

    }

    @Override
    public void onGetRetailerIndentDetailsSuccess(RetailerIndentDetailsResponse retailerIndentDetailsResponse) {

    }

    @Override
    public void onGetRetailerIndentDetailsFailed(int errorCode, String errorMessage) {

    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        MilkIndentsFilterListFragment presentFragment;
        MilkIndentsFilterListFragment noMilkFragment;
        IndentsSubscribedProductListFragment subscribedFragment;
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        /**
         * Page order is fixed by getItem and getPageTitle: present, changed, no milk, subscribed.
         * The fragments passed here must match those positions.
         */
        public SectionsPagerAdapter(FragmentManager fm, MilkIndentsFilterListFragment presentFragment, MilkIndentsFilterListFragment changedFragment, MilkIndentsFilterListFragment noMilkFragment, IndentsSubscribedProductListFragment subscribedFragment) {
            super(fm);
            this.presentFragment = presentFragment;
            this.noMilkFragment = noMilkFragment;
            this.subscribedFragment = subscribedFragment;
        }
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0: return presentFragment;
                // Position 1 reads the activity's own changedFragment field, not a field of this
                // adapter, so this tab shows whatever the activity holds when the pager asks for
                // it.
                case 1: return changedFragment;
                case 2: return noMilkFragment;
                case 3: return subscribedFragment;
                default: return null;
            }
        }
        @Override
        public int getCount() {
            // Must stay equal to the number of cases in getItem and getPageTitle, or the pager
            // asks for a position that returns null.
            return 4;
        }
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0: return getString(R.string.listheader_present);
                case 1: return getString(R.string.listheader_changes);
                case 2: return getString(R.string.listheader_no_milk);
                case 3: return getString(R.string.listheader_subscribed_produts);
                default: return null;
            }


        }


    }
}
