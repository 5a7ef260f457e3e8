/*
 * Shows and edits one outlet location, with the two coordinate EditTexts acting as the single
 * store of the current point. onCreate reads the intent extras, hides the delivery-tracking views
 * and fills the fields; onMapReady runs later and pins whatever the fields hold by then. setPoint
 * writes the fields and moves the pin, readPoint parses them, and submitLocation and
 * navigateToOutlet both act on them. Server results come back through the LanLngForCustomerSuccess
 * callbacks.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ModelForDeliveryResponse;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.LanLngForCustomerSuccess;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.ModelForLatLngResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.AppConstants;

import javax.inject.Inject;

/**
 * Map screen for an outlet's location. Opened from a customer dashboard (extra "indicator" =
 * "agentDashBoard" with "customerid", "lattitude", "longitude" and "date") it shows the saved point,
 * offers navigation to it and lets the user pin a new point, which is sent to the server through
 * the dashboard's presenter (AppConstants.customerDashboardPresenter). Opened from the add-retailer
 * form (extra "fromAddRetailer" = "Y") the pinned point is handed back through
 * AppConstants.addRetailerLat / addRetailerLng. A point is pinned by tapping the map or, with the
 * FAB, at the device's last known position; the coordinate fields can also be typed in.
 */
public class MapActivity extends BaseActivity implements MapActivityMvpView, OnMapReadyCallback,
        LanLngForCustomerSuccess {

    /**
     * onRequestPermissionsResult matches this code; results for any other request code pass
     * through unchanged.
     */
    private static final int PERMISSION_REQUEST_LOCATION = 100;

    /**
     * This presenter is only attached and detached here; the MapActivityMvpView callbacks further
     * down are where its results land.
     */
    @Inject
    MapActivityPresenter presenter;

    /**
     * The names cross here: actual_hsv holds the view with id hsv_no_geo_points_dummy, and the
     * field hsv_no_geo_points is a LinearLayout.
     */
    @BindView(R.id.hsv_no_geo_points_dummy)
    HorizontalScrollView actual_hsv;
    @BindView(R.id.ll_submit)
    LinearLayout ll_submit;
    @BindView(R.id.ll_on_error)
    LinearLayout ll_on_error;
    @BindView(R.id.ll_no_geo_points)
    LinearLayout ll_no_geo_points;
    @BindView(R.id.hsv_no_geo_points)
    LinearLayout hsv_no_geo_points;
    @BindView(R.id.ll_info_delivery)
    LinearLayout ll_info_delivery;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_del_trk_nt_aval)
    TextView tv_del_trk_nt_aval;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.tv_starter_stopper_indic_text)
    TextView tv_starter_stopper_indic_text;
    @BindView(R.id.iv_to_delivery)
    ImageView iv_to_delivery;
    /**
     * Typing here changes the point that gets submitted and navigated to, but the pin moves only
     * on a map tap or the FAB.
     */
    @BindView(R.id.et_lattitude)
    EditText et_lattitude;
    @BindView(R.id.et_longitude)
    EditText et_longitude;
    @BindView(R.id.iv_angry)
    ImageView iv_angry;
    @BindView(R.id.fab)
    FloatingActionButton fabPickPlace;
    @BindView(R.id.cd_navigate)
    CardView cd_navigate;

    /**
     * Stays null until onMapReady runs, so setPoint and showPin check it; a location picked before
     * the map is ready still fills the fields.
     */
    private GoogleMap mMap;
    /**
     * There is at most one pin, because showPin removes the old marker before it adds a new one.
     */
    private Marker pinMarker;
    /**
     * These default to "", so a missing extra is sent to the server as "" rather than null.
     */
    private String indicator = "";
    private String customerId = "";
    private String selectedDate = "";
    private boolean isFromAddRetailer = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, since presenter is null until then, and bind must
        // come before any bound field is used.
        activityComponent().inject(this);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        presenter.attachView(this);

        Intent intent = getIntent();
        if (intent.getStringExtra("indicator") != null) indicator = intent.getStringExtra("indicator");
        if (intent.getStringExtra("customerid") != null) customerId = intent.getStringExtra("customerid");
        if (intent.getStringExtra("date") != null) selectedDate = intent.getStringExtra("date");
        // A missing extra gives false, because equalsIgnoreCase(null) returns false.
        isFromAddRetailer = "Y".equalsIgnoreCase(intent.getStringExtra("fromAddRetailer"));
        String lattitude = intent.getStringExtra("lattitude");
        String longitude = intent.getStringExtra("longitude");

        // Only the outlet views are used here; the delivery-tracking parts of the layout stay
        // hidden.
        actual_hsv.setVisibility(View.GONE);
        ll_no_geo_points.setVisibility(View.GONE);
        hsv_no_geo_points.setVisibility(View.GONE);
        ll_info_delivery.setVisibility(View.GONE);
        tv_del_trk_nt_aval.setVisibility(View.GONE);
        tv_order_status.setVisibility(View.GONE);
        tv_starter_stopper_indic_text.setVisibility(View.GONE);
        iv_to_delivery.setVisibility(View.GONE);
        iv_angry.setVisibility(View.GONE);
        ll_on_error.setVisibility(View.GONE);

        // Both values must be non-empty, so lattitude "12.9" with an empty longitude counts as no
        // saved point and both fields stay blank.
        boolean hasSavedPoint = lattitude != null && !lattitude.isEmpty() && longitude != null && !longitude.isEmpty();
        if (hasSavedPoint) {
            et_lattitude.setText(lattitude);
            et_longitude.setText(longitude);
            tv_info.setText(R.string.b1_map_outlet_location_saved);
            // The navigate card appears only for a saved point, but it navigates to whatever the
            // fields hold when it is tapped.
            cd_navigate.setVisibility(View.VISIBLE);
        } else {
            tv_info.setText(R.string.b1_map_outlet_location_pin);
            cd_navigate.setVisibility(View.GONE);
        }
        tv_submit.setText(R.string.b1_map_submit_location);

        fabPickPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickCurrentLocation();
            }
        });
        ll_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitLocation();
            }
        });
        cd_navigate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToOutlet();
            }
        });

        // If the fragment is not found, onMapReady never runs and mMap stays null; the fields and
        // submit still work, only without a pin.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapfragment);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The fields are read at this moment, so a point typed or picked before the map loaded is
        // pinned too, at zoom 16.
        LatLng saved = readPoint();
        if (saved != null) {
            showPin(saved);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(saved, 16.0f));
        }
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap only writes the fields and moves the pin; nothing is sent until submit.
                setPoint(latLng.latitude, latLng.longitude);
            }
        });
    }

    /**
     * The point typed in or pinned; null while either field is empty or not a number.
     */
    private LatLng readPoint() {
        try {
            String lat = et_lattitude.getText().toString().trim();
            String lng = et_longitude.getText().toString().trim();
            if (lat.isEmpty() || lng.isEmpty()) return null;
            // For example, "12.97" and "77.59" give LatLng(12.97, 77.59), while "abc" throws and
            // returns null. Submit still sends the text, not this LatLng.
            return new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void setPoint(double latitude, double longitude) {
        // The full double text is what submit sends; for example, 12.971599 is written as
        // "12.971599".
        et_lattitude.setText(String.valueOf(latitude));
        et_longitude.setText(String.valueOf(longitude));
        if (mMap != null) {
            LatLng point = new LatLng(latitude, longitude);
            showPin(point);
            // newLatLng only pans the camera and keeps the zoom the user has chosen.
            mMap.animateCamera(CameraUpdateFactory.newLatLng(point));
        }
    }

    private void showPin(LatLng point) {
        if (mMap == null) return;
        if (pinMarker != null) pinMarker.remove();
        pinMarker = mMap.addMarker(new MarkerOptions().position(point).title(getString(R.string.b1_map_outlet_location)));
    }

    /**
     * Pins the device's last known position; asks for the location permission first when needed.
     */
    private void pickCurrentLocation() {
        // Either fine or coarse permission is enough to continue; the request only happens when
        // both are missing, and it asks for fine.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_LOCATION);
            // When the user answers, onRequestPermissionsResult calls this method again.
            return;
        }
        // The last known position can be null, for example before the device has ever had a fix.
        // Tying the listener to this activity keeps it from firing after the activity stops.
        LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {
                            setPoint(location.getLatitude(), location.getLongitude());
                        } else {
                            Toast.makeText(MapActivity.this, R.string.b1_map_location_unavailable, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_LOCATION) {
            // An empty grantResults array, as when the dialog is dismissed, is treated as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickCurrentLocation();
            } else {
                Toast.makeText(this, R.string.b1_map_location_unavailable, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A new retailer gets the point back through AppConstants; an existing outlet's point is sent
     * to the server.
     */
    private void submitLocation() {
        // The trimmed text is what gets stored or sent, so " 12.5 " goes out as "12.5"; readPoint
        // below only checks that it parses.
        String lat = et_lattitude.getText().toString().trim();
        String lng = et_longitude.getText().toString().trim();
        if (readPoint() == null) {
            Toast.makeText(this, R.string.b1_map_pick_location_first, Toast.LENGTH_SHORT).show();
            return;
        }
        // The point is left in static AppConstants fields, and the screen closes without any
        // server call.
        if (isFromAddRetailer) {
            AppConstants.addRetailerLat = lat;
            AppConstants.addRetailerLng = lng;
            finish();
        } else if (AppConstants.customerDashboardPresenter != null) {
            if (isNetworkConnected_snackbar()) {
                showProgressbar(R.string.dialog_message_loading_data);
                // This activity is passed as the listener, so the progress bar stays up until one
                // of onLatLngSendingSuccess, onLatLngSendingFailure or onErrorOfLatLng runs.
                AppConstants.customerDashboardPresenter.sendLatLngDataForCustomerToServer(customerId, lat, lng, selectedDate, this);
            } else {
                showSnackbar();
            }
        }
    }

    private void navigateToOutlet() {
        LatLng point = readPoint();
        if (point == null) return;
        // For example, q=12.97,77.59 asks a navigation app for turn-by-turn directions to that
        // point.
        Intent navigation = new Intent(Intent.ACTION_VIEW,
                Uri.parse("google.navigation:q=" + point.latitude + "," + point.longitude));
        // resolveActivity returns null when no installed app handles google.navigation, and a
        // plain geo: map view is opened instead.
        if (navigation.resolveActivity(getPackageManager()) != null) {
            startActivity(navigation);
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("geo:" + point.latitude + "," + point.longitude + "?q=" + point.latitude + "," + point.longitude)));
        }
    }

    @Override
    public void onLatLngSendingSuccess(ModelForLatLngResponse modelForLatLngResponse) {
        stopProgressbar();
        String message = modelForLatLngResponse.getResponseMessage();
        // The server's message is shown when it is non-empty, and the default text otherwise; the
        // screen then closes.
        Toast.makeText(this, message != null && !message.isEmpty() ? message : getString(R.string.b1_map_location_updated), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onLatLngSendingFailure(String failureCode) {
        stopProgressbar();
        // Concatenating with "" picks the CharSequence overload of makeText and shows a null code
        // as the text "null".
        Toast.makeText(this, "" + failureCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorOfLatLng(Throwable t) {
        // The error handling of the base activity is used here.
        onAPICallError(t);
    }

    @Override
    public void onApiCallStarted() {
        showProgressbar(R.string.dialog_message_loading_data);
    }

    /**
     * This callback and the start/stop callbacks below only clear the progress bar, since the
     * delivery-tracking views are hidden on this screen.
     */
    @Override
    public void ondeliverySuccess(String data, ModelForDeliveryResponse.DeliveryMap deliveryMapModel) {
        stopProgressbar();
    }

    @Override
    public void ondeliveryFailure(String message) {
        stopProgressbar();
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String error) {
        stopProgressbar();
        Toast.makeText(this, "" + error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStartOrStopSuccess(String data, ModelForDeliveryResponse.DeliveryMap deliveryMapModel) {
        stopProgressbar();
    }

    @Override
    public void onStartOrStopFailure(String message) {
        stopProgressbar();
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching keeps presenter results that arrive after destroy from reaching this activity.
        if (presenter != null) presenter.detachView();
    }

    @Override
    public boolean providesActivityToolbar() {
        return false;
    }
}
