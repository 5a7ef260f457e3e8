/*
 * Requests the supplier's customer markers and wards through the presenter and draws them on a
 * Google map, which only works once both the map and the reply are present. onMapReady and
 * onGetAgentsListSuccess can arrive in either order. Each stores its half and calls showMarkers,
 * which does nothing until googleMap and agentsMarkersData are both set. The ward spinner's
 * entries line up with the wards list shifted by one. Each selection redraws the markers, then
 * outlines the chosen ward and moves the camera to it.
 */
package in.dorravel.suprabhat.ui.customerlist;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ModelForAgentsMarkersMap;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The supplier's customers on a map, one marker each, with the wards from the same reply in a
 * spinner; picking a ward outlines it and moves the map to it. Opened from the customer list's
 * map button.
 */
public class AgentsMapActivity extends BaseActivity implements AgentsMapMVPView, OnMapReadyCallback {

    @Inject
    AgentsMapPresenter presenter;
    @BindView(R.id.spinner_wards)
    Spinner spinner_wards;
    @BindView(R.id.cl_main)
    CoordinatorLayout cl_main;

    /**
     * Null until onMapReady; showMarkers and showWard return early while it is null.
     */
    private GoogleMap googleMap;
    /**
     * Last successful reply; null until the first one arrives, so showMarkers waits for it.
     */
    private ModelForAgentsMarkersMap agentsMarkersData;
    /**
     * Wards in spinner order without the prompt, so spinner position p selects wards.get(p - 1);
     * rebuilt on every reply.
     */
    private final List<ModelForAgentsMarkersMap.WardHolder> wards = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before attachView below, because presenter is null until this line runs.
        activityComponent().inject(this);
        setContentView(R.layout.activity_agents_map);
        // Binding needs the layout from setContentView; spinner_wards and cl_main are null before
        // it.
        ButterKnife.bind(this);
        presenter.attachView(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.b8_agents_map_title);
        }

        // The listener is set before any adapter, so it also handles selections made after each
        // reply replaces the spinner's list.
        spinner_wards.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "All wards" prompt.
                showWard(position > 0 ? wards.get(position - 1) : null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The map needs Google Play services; without them the ward list still loads.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
            // A fragment restored by the fragment manager after recreation is reused, so a second
            // map fragment is not added on top of it.
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fr_agents_map);
            if (mapFragment == null) {
                mapFragment = SupportMapFragment.newInstance();
                getSupportFragmentManager().beginTransaction().add(R.id.fr_agents_map, mapFragment).commit();
            }
            // The map arrives later through onMapReady; the data request below may finish before
            // or after it.
            mapFragment.getMapAsync(this);
        }

        // Without a network nothing is requested here, so the map stays empty for this screen.
        if (isNetworkConnected_snackbar()) {
            presenter.getListFromRemoteResource();
        } else {
            showSnackbar();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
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

    @Override
    public void onAPICallStarted() {
        showProgressbar(getString(R.string.please_wait));
    }

    @Override
    public void onGetAgentsListSuccess(ModelForAgentsMarkersMap agentsMarkersData) {
        stopProgressbar();
        this.agentsMarkersData = agentsMarkersData;
        // Cleared before refilling so a repeated reply does not stack wards and break the position
        // mapping used by the spinner listener.
        wards.clear();
        ArrayList<String> wardNames = new ArrayList<>();
        // The prompt goes first so a name's index is its ward's index plus one; with wards A and B
        // the spinner shows All wards, A, B, and position 2 selects wards.get(1), which is B.
        wardNames.add(getString(R.string.b8_all_wards));
        if (agentsMarkersData.getFacilityInfoList() != null) {
            for (ModelForAgentsMarkersMap.WardHolder ward : agentsMarkersData.getFacilityInfoList()) {
                wards.add(ward);
                wardNames.add(ward.getWardName());
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, wardNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The new adapter replaces all spinner items.
        spinner_wards.setAdapter(adapter);
        // Draws now if the map is already ready; otherwise onMapReady draws once it arrives.
        showMarkers();
    }

    @Override
    public void onError(Throwable e) {
        onAPICallError(e);
    }

    @Override
    public void onGetAgentsListFailed(String message) {
        stopProgressbar();
        ToastUtil.showToast(this, message);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // Covers the case where the reply came before the map.
        showMarkers();
    }

    /**
     * Turns string coordinates into a LatLng, or null when either is missing or not a number; for
     * example ("12.9", "") gives null, because parsing an empty string throws
     * NumberFormatException. Callers skip such points.
     */
    private static LatLng latLngOf(String latitude, String longitude) {
        try {
            return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    private void showMarkers() {
        if (googleMap == null || agentsMarkersData == null) return;
        // Clears everything on the map, including a ward polygon, before the markers are added
        // again.
        googleMap.clear();
        // Returns after clearing, so a reply without a customer list leaves an empty map.
        if (agentsMarkersData.getCustomersDetailsList() == null) return;
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        boolean any = false;
        for (ModelForAgentsMarkersMap.CustomersDetails customer : agentsMarkersData.getCustomersDetailsList()) {
            LatLng position = latLngOf(customer.getLatitude(), customer.getLongitude());
            if (position == null) continue;
            // The snippet reads route, then day sale over average sale, for example "R1 : 200 /
            // 150".
            googleMap.addMarker(new MarkerOptions().position(position)
                    .title(customer.getFacilityName())
                    .snippet(customer.getRouteName() + " : " + customer.getDaySale() + " / " + customer.getAverageSale()));
            bounds.include(position);
            any = true;
        }
        // Building empty bounds throws, so the camera moves only when at least one marker was
        // placed; 50 is the padding around the bounds.
        if (any) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
        }
    }

    private void showWard(ModelForAgentsMarkersMap.WardHolder ward) {
        // Without a map nothing is drawn, and the chosen ward is not remembered for later.
        if (googleMap == null) return;
        // Redrawing the markers first removes the previous ward's polygon and moves the camera to
        // all markers, before the ward's own move below.
        showMarkers();
        // A null ward (the prompt) or a ward without points leaves just the markers.
        if (ward == null || ward.getIndividualLatLangHolderArrayList() == null) return;
        PolygonOptions polygon = new PolygonOptions().strokeColor(Color.BLUE).strokeWidth(3f);
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        boolean any = false;
        for (ModelForAgentsMarkersMap.IndividualLatLangHolder point : ward.getIndividualLatLangHolderArrayList()) {
            LatLng position = latLngOf(point.getLatitude_indi(), point.getLongitude_indi());
            if (position == null) continue;
            // Points are joined in the order the reply lists them, and the polygon closes back to
            // its first point.
            polygon.add(position);
            bounds.include(position);
            any = true;
        }
        // Nothing is added and the camera stays on the markers when none of the ward's points
        // parses.
        if (any) {
            googleMap.addPolygon(polygon);
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
        }
    }
}
