/*
 * Outlets arrive through launchScreen's intent extras, and onCreate fills the strip with one
 * tappable entry per outlet. Once the map is ready, onMapReady places a marker for each outlet
 * that has a nonzero rounded location. Every selection goes through selectOutlet, which ends any
 * pending location update, refreshes the details panel through showDetailsOf and moves the camera.
 * Editing a location is driven by isUpdatingLocation: startLocationUpdate clears the picked point,
 * map taps or the current-location card fill it through setPickedPoint, OK reveals the confirm
 * row, and confirm asks the presenter to send it. On success the outlet's coordinates are
 * overwritten in place and the markers are redrawn.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.DeliveryPointDetails;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.ModelForLatLngResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The outlets of a delivery route on a map. Picking an outlet (from the strip on top or its
 * marker) shows its name and code, lets the user navigate to it and add or update its location:
 * a point tapped on the map, or the device's current location, is sent to the server after a
 * confirmation.
 */
public class OutletsOnMapsActivity extends BaseActivity implements OutletsOnMapsMvpView, OnMapReadyCallback {

    /**
     * Intent extra keys written by launchScreen and read back in onCreate; both sides must use the
     * same key.
     */
    private static final String OUTLETS = "outlets";
    private static final String SELECTED_DATE = "selectedDate";
    /**
     * Passed as the first argument to the presenter's location send.
     */
    private static final int UPDATE_LOCATION = 1;

    @Inject
    OutletsOnMapPresenter mPresenter;

    @BindView(R.id.ll_quick_info)
    LinearLayout ll_quick_info;
    @BindView(R.id.ll_individual_customer_details)
    LinearLayout ll_individual_customer_details;
    @BindView(R.id.ll_outlets_holder)
    LinearLayout ll_outlets_holder;
    @BindView(R.id.ll_update_location)
    LinearLayout ll_update_location;
    @BindView(R.id.ll_update_after_selection)
    LinearLayout ll_update_after_selection;
    @BindView(R.id.hsv_outlets_platform_provider)
    HorizontalScrollView hsv_outlets_platform_provider;
    @BindView(R.id.tv_cust_name)
    TextView tv_cust_name;
    @BindView(R.id.tv_cust_id)
    TextView tv_cust_id;
    @BindView(R.id.tv_selected_lattitude)
    TextView tv_selected_lattitude;
    @BindView(R.id.tv_selected_longitude)
    TextView tv_selected_longitude;
    @BindView(R.id.tv_cancel_after_selection)
    TextView tv_cancel_after_selection;
    @BindView(R.id.tv_update_after_selection)
    TextView tv_update_after_selection;
    @BindView(R.id.cv_add_or_update_location)
    CardView cv_add_or_update_location;
    @BindView(R.id.tv_add_or_update)
    TextView tv_add_or_update;
    @BindView(R.id.cv_navigate)
    CardView cv_navigate;
    @BindView(R.id.cv_cancel_update_small)
    CardView cv_cancel_update_small;
    @BindView(R.id.fab_drag_outlets_to_visibility)
    FloatingActionButton fab_drag_outlets_to_visibility;
    @BindView(R.id.v_divider)
    View v_divider;

    /**
     * Replaced by the intent's list in onCreate. The same objects are set as marker tags and as
     * selectedOutlet, so a location written onto the selected outlet shows up in the next
     * showMarkers.
     */
    ArrayList<DeliveryPointDetails> outlets = new ArrayList<>();
    /**
     * Rebuilt together with the map's markers in showMarkers, so it holds exactly the outlet
     * markers on the map; the marker click handler uses it to ignore any other marker.
     */
    ArrayList<Marker> markers = new ArrayList<>();
    /**
     * Written only by showDetailsOf; null while nothing is selected, and then the add/update and
     * confirm actions do nothing.
     */
    DeliveryPointDetails selectedOutlet;
    String selectedDate = "";
    /**
     * The point picked for the selected outlet while its location is being updated; empty when
     * none is picked yet.
     */
    String pickedLatitude = "", pickedLongitude = "";
    /**
     * True from startLocationUpdate until cancelLocationUpdate. While it is true, map taps pick a
     * point and marker taps do not change the selection.
     */
    boolean isUpdatingLocation = false;
    /**
     * Null until onMapReady, and stays null when Play services are missing, so selectOutlet and
     * showMarkers check it first.
     */
    GoogleMap googleMap;

    /**
     * The date is kept as given and sent with every location update made on this screen.
     */
    public static void launchScreen(Activity activity, ArrayList<DeliveryPointDetails> outlets, String selectedDate) {
        Intent intent = new Intent(activity, OutletsOnMapsActivity.class);
        intent.putParcelableArrayListExtra(OUTLETS, outlets);
        intent.putExtra(SELECTED_DATE, selectedDate);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView below, which uses the injected presenter.
        activityComponent().inject(this);
        setContentView(R.layout.activity_outlets_on_maps);
        // Binding after setContentView lets the @BindView fields and @OnClick ids resolve against
        // the inflated layout.
        ButterKnife.bind(this);
        mPresenter.attachView(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.b5_outlets_on_map);
        }

        // Both extras are optional; without them the empty list and the empty date stay.
        if (getIntent().getParcelableArrayListExtra(OUTLETS) != null) {
            outlets = getIntent().getParcelableArrayListExtra(OUTLETS);
        }
        if (getIntent().getStringExtra(SELECTED_DATE) != null) {
            selectedDate = getIntent().getStringExtra(SELECTED_DATE);
        }

        // The navigate card gets its own listener because its id is not in the @OnClick list
        // below.
        cv_navigate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToSelectedOutlet();
            }
        });
        showOutletsStrip();
        // Starts with no selection, so the details panel is hidden until an outlet is picked.
        showDetailsOf(null);

        // The map needs Google Play services; without them the outlet strip and the location
        // update still work.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
            // Reuses a map fragment already in the container, for example after the activity is
            // recreated, so a second one is not added.
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fr_outlets_map);
            if (mapFragment == null) {
                mapFragment = SupportMapFragment.newInstance();
                getSupportFragmentManager().beginTransaction().add(R.id.fr_outlets_map, mapFragment).commit();
            }
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An outlet counts as located only if both coordinates, rounded to six decimals, are nonzero.
     * A latitude of 0.0000004 rounds to 0, so that outlet gets no marker, no navigate card and the
     * "add location" label.
     */
    private boolean hasLocation(DeliveryPointDetails outlet) {
        return outlet != null && CommonUtils.round(outlet.getLatitude(), 6) != 0 && CommonUtils.round(outlet.getLongitude(), 6) != 0;
    }

    /**
     * One entry per outlet in the strip on top; tapping it selects that outlet.
     */
    private void showOutletsStrip() {
        ll_outlets_holder.removeAllViews();
        for (final DeliveryPointDetails outlet : outlets) {
            TextView outletView = new TextView(this);
            // Eight density-independent pixels turned into pixels; at density 2.0 that is 16 px on
            // each side.
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            outletView.setPadding(padding, padding, padding, padding);
            outletView.setText(outlet.getShopName());
            outletView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The loop variable is final, so each listener selects its own outlet.
                    selectOutlet(outlet);
                }
            });
            ll_outlets_holder.addView(outletView);
        }
    }

    void selectOutlet(DeliveryPointDetails outlet) {
        // Cancelling first drops any half-picked point. It briefly redraws the old selection's
        // details before showDetailsOf replaces them.
        cancelLocationUpdate();
        showDetailsOf(outlet);
        if (googleMap != null && hasLocation(outlet)) {
            // Zoom 15 is closer than the zoom 13 used for the first view of all markers.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngOf(outlet), 15f));
        }
    }

    private void showDetailsOf(DeliveryPointDetails outlet) {
        // Set even for null, which is how a selection is cleared.
        selectedOutlet = outlet;
        if (outlet == null) {
            ll_individual_customer_details.setVisibility(View.GONE);
            return;
        }
        ll_individual_customer_details.setVisibility(View.VISIBLE);
        tv_cust_name.setText(outlet.getShopName());
        tv_cust_id.setText(outlet.getFacilityCode());
        // The button label and the navigate card both follow hasLocation, so navigation is offered
        // only for outlets that have a location.
        if (hasLocation(outlet)) {
            tv_add_or_update.setText(R.string.b5_update_location);
            cv_navigate.setVisibility(View.VISIBLE);
            v_divider.setVisibility(View.VISIBLE);
        } else {
            tv_add_or_update.setText(R.string.b5_add_location);
            cv_navigate.setVisibility(View.GONE);
            v_divider.setVisibility(View.GONE);
        }
    }

    private LatLng latLngOf(DeliveryPointDetails outlet) {
        // Uses the same six-decimal rounding as hasLocation, so markers sit exactly where that
        // check looked.
        return new LatLng(CommonUtils.round(outlet.getLatitude(), 6), CommonUtils.round(outlet.getLongitude(), 6));
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Must be stored before showMarkers, which returns at once while the field is null.
        googleMap = map;
        showMarkers();
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                int index = markers.indexOf(marker);
                // The tag is the outlet set in showMarkers. The index check skips markers that are
                // not in the list, and selection is frozen while a location is being picked.
                if (index >= 0 && !isUpdatingLocation) {
                    selectOutlet((DeliveryPointDetails) marker.getTag());
                }
                // Returning false keeps the map's default marker behaviour of centring on the
                // marker and showing its title.
                return false;
            }
        });
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (isUpdatingLocation) {
                    // Stores the tapped point at full double precision, not rounded like latLngOf.
                    setPickedPoint(String.valueOf(latLng.latitude), String.valueOf(latLng.longitude));
                }
            }
        });
    }

    private void showMarkers() {
        if (googleMap == null) return;
        // The map and the list are cleared together so the list still matches what is drawn.
        googleMap.clear();
        markers.clear();
        LatLng first = null;
        for (DeliveryPointDetails outlet : outlets) {
            if (hasLocation(outlet)) {
                Marker marker = googleMap.addMarker(new MarkerOptions().position(latLngOf(outlet)).title(outlet.getShopName()));
                marker.setTag(outlet);
                markers.add(marker);
                if (first == null) first = latLngOf(outlet);
            }
        }
        // The camera jumps to the first located outlet in list order. With no located outlet the
        // camera stays where it is. This also runs after each successful update.
        if (first != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(first, 13f));
        }
    }

    /**
     * Empty strings mean no point has been picked yet; the OK case checks for them.
     */
    private void setPickedPoint(String latitude, String longitude) {
        pickedLatitude = latitude;
        pickedLongitude = longitude;
        tv_selected_lattitude.setText(latitude);
        tv_selected_longitude.setText(longitude);
    }

    private void startLocationUpdate() {
        isUpdatingLocation = true;
        // Clears any earlier pick, so a new update must choose its point again.
        setPickedPoint("", "");
        ll_individual_customer_details.setVisibility(View.GONE);
        ll_update_after_selection.setVisibility(View.GONE);
        ll_update_location.setVisibility(View.VISIBLE);
    }

    /**
     * Also reached after a successful send and from selectOutlet. It restores the details of the
     * still-selected outlet.
     */
    private void cancelLocationUpdate() {
        isUpdatingLocation = false;
        ll_update_location.setVisibility(View.GONE);
        ll_update_after_selection.setVisibility(View.GONE);
        showDetailsOf(selectedOutlet);
    }

    private void navigateToSelectedOutlet() {
        if (!hasLocation(selectedOutlet)) return;
        // Uses the outlet's raw stored coordinates, not the rounded ones shown on the map.
        Uri navigationUri = Uri.parse("google.navigation:q=" + selectedOutlet.getLatitude() + "," + selectedOutlet.getLongitude());
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, navigationUri);
        // Without an app to handle the navigation intent, startActivity would throw, so a toast is
        // shown instead.
        if (mapIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(mapIntent);
        } else {
            Toast.makeText(this, R.string.b5_no_navigation_app, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.tv_cancel_after_selection, R.id.tv_update_after_selection, R.id.cv_add_or_update_location,
            R.id.cv_cancel_update_small, R.id.fab_drag_outlets_to_visibility, R.id.cv_location_update_ok,
            R.id.cv_location_update_current, R.id.tv_cancel_update_big})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab_drag_outlets_to_visibility:
                // Toggles the quick-info panel between shown and gone.
                ll_quick_info.setVisibility(ll_quick_info.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.cv_add_or_update_location:
                // Location editing needs a selected outlet.
                if (selectedOutlet != null) {
                    startLocationUpdate();
                }
                break;
            case R.id.cv_location_update_current:
                Location location = CommonUtils.getLastKnownLocation(this);
                // When the device has no last known location, the user is told and the picked
                // point is left unchanged.
                if (location != null) {
                    setPickedPoint(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
                } else {
                    Toast.makeText(this, R.string.b5_location_not_available, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.cv_location_update_ok:
                // OK only reveals the confirm row, and only when both coordinates are picked;
                // nothing is sent yet.
                if (!pickedLatitude.isEmpty() && !pickedLongitude.isEmpty()) {
                    ll_update_after_selection.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(this, R.string.b5_pick_location, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.cv_cancel_update_small:
            case R.id.tv_cancel_update_big:
                cancelLocationUpdate();
                break;
            case R.id.tv_cancel_after_selection:
                // Closes only the confirm row; pick mode and the picked point stay.
                ll_update_after_selection.setVisibility(View.GONE);
                break;
            case R.id.tv_update_after_selection:
                // Nothing is sent without a selected outlet or without a network connection.
                if (selectedOutlet != null && isNetworkConnected_snackbar()) {
                    // The presenter hands its arguments on in this order: customer, route, date,
                    // latitude, longitude.
                    mPresenter.sendLatLngDataForCustomerToServer(UPDATE_LOCATION, selectedOutlet.getFacilityId(),
                            selectedOutlet.getRouteId(), selectedDate, pickedLatitude, pickedLongitude);
                }
                break;
        }
    }

    @Override
    public void onAPICallStarted(int type) {
        showProgressbar(R.string.b5_updating_location);
    }

    @Override
    public void onLatLngSendingSuccess(ModelForLatLngResponse responseBody) {
        stopProgressbar();
        if (selectedOutlet != null) {
            // Writing the new point onto the shared outlet object before cancelLocationUpdate and
            // showMarkers lets the details show "update location" and puts its marker at the new
            // place.
            selectedOutlet.setLatitude(pickedLatitude);
            selectedOutlet.setLongitude(pickedLongitude);
        }
        Toast.makeText(this, R.string.b5_location_updated, Toast.LENGTH_SHORT).show();
        cancelLocationUpdate();
        showMarkers();
    }

    @Override
    public void onLatLngSendingFailure(String failureMessage) {
        // Pick mode and the picked point stay, so the user can confirm again.
        stopProgressbar();
        showSnackbar(failureMessage);
    }

    @Override
    public void onError(Throwable throwable) {
        // Error handling is left to the base activity.
        onAPICallError(throwable);
    }
}
