/*
 * Collects a postal address for the cart by reverse-geocoding either the device's current location
 * or the centre of the map, then lets the user finish the form and posts it through
 * AddressAdditionPresenter. The caller uses launchAddressFromMaps, which puts the state list and a
 * flag into static fields before the activity starts. Once the location permission is granted, a
 * GoogleApiClient is connected, and onConnected starts location updates, checks location settings
 * and builds the UI. The first fix, a tap on a mode segment, or a map drag in map mode calls
 * getAddress, which fills the form boxes. On submit the form is checked, sent, and on success the
 * saved address is returned to the caller with result code 2000.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CartUserPostalAddress;
import in.dorravel.suprabhat.data.model.StatesList;
import in.dorravel.suprabhat.ui.CartModelUx.PrerequisitesCheckForNewCartModel;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.ViewUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * This activity drives the gathering of Address either by Current location or by Map location.
 */

public class CartAddressFromMaps extends BaseActivity implements
        OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener,
        AddressAdditionMvpView {

    /**
     * Intent extra key for the customer id; onCreate reads it back and it is passed to the
     * presenter when the address is sent.
     */
    private static final String CUSTOMER_ID = "customer_id";

    /**
     * Used as the Timber tag set in onCreate.
     */
    public static final String TAG = "CartAddressFromMaps";
    @BindView(R.id.et_address_line_one)
    EditText et_address_line_one;
    @BindView(R.id.et_address_line_two)
    EditText et_address_line_two;
    @BindView(R.id.et_address_type_other)
    EditText et_address_type_other;
    @BindView(R.id.et_city_or_town)
    EditText et_city_or_town;

    @BindView(R.id.et_district)
    EditText et_district;

    @BindView(R.id.et_flat_or_house_no)
    EditText et_flat_or_house_no;

    @BindView(R.id.et_land_mark)
    EditText et_land_mark;
    @BindView(R.id.et_mobileno)
    EditText et_mobileno;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_pin_code)
    EditText et_pin_code;
    @BindView(R.id.et_state)
    EditText et_state;


    @BindView(R.id.iv_location_indicator)
    ImageView iv_location_indicator;
    /**
     * Looked up in initializeUi; its async callback is onMapReady, which sets mMap.
     */
    SupportMapFragment mapFragment;
    @BindView(R.id.ll_address_type_home)
    LinearLayout ll_address_type_home;
    @BindView(R.id.ll_address_type_other)
    LinearLayout ll_address_type_other;
    @BindView(R.id.ll_address_type_work)
    LinearLayout ll_address_type_work;
    /**
     * Empty until an address-type tile is tapped. It holds the home string resource, "Work" or
     * "Other". For "Other", the text the user types replaces it when the form is submitted.
     */
    String addressType = "";
    /**
     * Read from the launching intent in onCreate and passed to the presenter with the new address.
     */
    String customerId = "";
    /**
     * Injected in onCreate before attachView is called; its callbacks are onAPICallStarted,
     * onAddingOfAddressToCart and onFailOfAddingAddress.
     */
    @Inject
    AddressAdditionPresenter presenter;
    @BindView(R.id.spinner_address)
    Spinner spinner_address;
    @BindView(R.id.sv_bottom_sheet)
    NestedScrollView sv_bottom_sheet;
    @BindView(R.id.tv_address_type_home)
    TextView tv_address_type_home;
    @BindView(R.id.tv_address_type_other)
    TextView tv_address_type_other;
    @BindView(R.id.tv_address_type_work)
    TextView tv_address_type_work;
    @BindView(R.id.tv_current_location)
    TextView tv_current_location;
    @BindView(R.id.tv_location_on_map)
    TextView tv_location_on_map;

    @BindView(R.id.tv_submit)
    TextView tv_submit;
    private SuprabhatApplication mApp;

    /**
     * Null until onMapReady runs. The location and camera code checks it or runs only after a fix
     * is known.
     */
    private GoogleMap mMap;
    /**
     * Request code for the runtime fine-location permission, matched in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_FOR_LOCATION_ID = 400;
    /**
     * Request code for the system dialog that asks to turn on location settings, matched in
     * onActivityResult.
     */
    private static final int REQUEST_FOR_LOCATION_HARDWARE_ACCESS = 500;
    /**
     * Request code the calling activity uses when it starts this screen.
     */
    public static final int REQUEST_FOR_RESULT = 1000;
    /**
     * Hides Activity.RESULT_OK (-1) inside this class. setResult(RESULT_OK) therefore sends 2000,
     * and callers must compare against this constant. onActivityResult names Activity.RESULT_OK
     * explicitly to get the platform value.
     */
    public static final int RESULT_OK = 2000;

    LocationSettingsRequest.Builder locationSettingsBuilder;
    /**
     * Set to true only when the settings check returns SUCCESS.
     */
    boolean isLocationSettingOn;
    GoogleApiClient googleApiClient;
    /**
     * Built once in onConnected. getPresentLocation uses it for the settings check, so it must
     * exist before that call.
     */
    LocationRequest locationRequest;
    /**
     * Static, so launchAddressFromMaps can hand the list to the instance it starts. initializeUi
     * reads it to fill the spinner.
     */
    static ArrayList<StatesList> states = new ArrayList<>();
    /**
     * Parallel to stateIds. Index 0 is the "Select State" placeholder and index i+1 is
     * states.get(i), so spinner positions line up with both lists.
     */
    static ArrayList<String> stateNames =new ArrayList<>();
    static ArrayList<String> stateIds =new ArrayList<>();
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * Stays empty until a spinner item other than the placeholder is picked. checkForRequirements
     * validates this value, not the state text box.
     */
    String stateName = "";
    /**
     * The id at the same spinner position as stateName; it goes into the address as its state geo
     * id.
     */
    String stateId = "";
    /**
     * Stays true until a fix has been shown on a ready map, or the user has dragged the map in map
     * mode. This stops later fixes from moving the camera again.
     */
    boolean isFirstLocationUpdate = true;
    /**
     * Set only by a user gesture on the map and cleared by the next camera-idle event in map mode.
     * Without it, the camera's own animations would trigger fresh geocoding.
     */
    boolean isCameraMovedByUser = false;
    /**
     * The latest fix from onLocationChanged; null until the first one arrives.
     */
    Location currentLocation = null;

    /**
     * Intent extra key for the starting mode: 0 means current location, anything else means a
     * location picked on the map.
     */
    private static final String SEGMENT_UI_SELECTOR = "forCurrentLocationOrForOnMap";
    /**
     * 0 for current location, 1 for the map; the two ready...Screen methods set it.
     */
    int locationMode = 0;
    ProgressDialog progressDialog5 = null;
    /**
     * Map centre from the last user drag in map mode. Switching back to map mode reuses it instead
     * of the device location.
     */
    LatLng mapLocation = null;
    /**
     * The address as built locally, before the server assigns its id.
     */
    CartUserPostalAddress addedAddress = null;
    /**
     * Points to the same object as pendingAddress once the add succeeds; that object is returned
     * to the caller.
     */
    CartUserPostalAddress pendingAddress = null;
     /**
      * Static, like states, and set by the launcher. It decides which caller type the launcher
      * casts the context to.
      */
     static boolean isFromNewCartModel = false;
    /**
     * Country name from the last successful reverse-geocode, or empty if there was none. It is
     * sent with the address.
     */
    String country = "";

    /**
     * Method checking for requirements in Address
     */
    private void checkForRequirements() {
        // Checks run in a fixed order. The first one that fails shows its message and stops the
        // submit, so only one problem is reported per tap.
        if (et_name.getText().toString().trim().isEmpty()) {
            showSnackbar("Name should not be empty.");
            return;
        }
        if (et_mobileno.getText().toString().trim().isEmpty()) {
            showSnackbar("Mobile no should not be empty.");
            return;
        }

        // Only the trimmed length is checked. "98765 43210" passes at 11 characters, while a
        // 9-digit entry fails.
        if (et_mobileno.getText().toString().trim().length() < 10) {
            showSnackbar("Enter valid mobile no");
            return;
        }
        if (et_address_line_one.getText().toString().trim().isEmpty()) {
            showSnackbar("Address 1 should not be empty.");
            return;
        }
        if (et_land_mark.getText().toString().trim().isEmpty()) {
            showSnackbar("Land mark should not be empty.");
            return;
        }

        if (et_city_or_town.getText().toString().trim().isEmpty()) {
            showSnackbar("City should not be empty.");
            return;
        }

        if (et_district.getText().toString().trim().isEmpty()) {
            showSnackbar("District should not be empty.");
            return;
        }

        // State is validated from the spinner choice. Text placed in the state box by geocoding
        // does not satisfy this check.
        if (stateName.trim().isEmpty()) {
            showSnackbar("State should not be empty.");
            return;
        }

        if (et_pin_code.getText().toString().trim().isEmpty()) {
            showSnackbar("Pincode should not be empty.");
            return;
        }

        // This check uses a Toast, while the others use a snackbar.
        if (addressType.isEmpty()) {
            Toast.makeText(mApp, "Please select address type", Toast.LENGTH_LONG).show();
            return;
        }

        // For "Other", a non-empty custom label is required, because that label becomes the stored
        // type.
        if (addressType.equalsIgnoreCase("Other") && et_address_type_other.getText().toString().trim().isEmpty()) {
            showSnackbar("Please specify other address type.");
            return;
        }

        String name = et_name.getText().toString().toString().trim();
        String mobile = et_mobileno.getText().toString().toString().trim();
        // The flat or house number is optional. It appears only in the built address object, not
        // in the presenter fields or the joined summary string.
        String flatNo = et_flat_or_house_no.getText().toString().trim();
        String address1 = et_address_line_one.getText().toString().trim();
        // Address line two is taken from its own box, separate from the flat or house number.
        String address2 = et_address_line_two.getText().toString().trim();
        String landmark = et_land_mark.getText().toString().trim();
        String city = et_city_or_town.getText().toString().trim();
        String district = et_district.getText().toString().trim();
        String pincode = et_pin_code.getText().toString().trim();
        String addType = "";

        if (addressType.equalsIgnoreCase("Other")) {
            addType = et_address_type_other.getText().toString().trim();
        } else {
            addType = addressType;
        }

        presenter.setCustomerName(name);
        presenter.setContactNum(mobile);
        presenter.setAddress1(address1);
        presenter.setAddress2(address2);
        presenter.setLandMark(landmark);
        presenter.setCity(city);
        presenter.setDistrict(district);
        presenter.setPinCode(pincode);
        presenter.setAddressType(addType);

        // Nine parts joined with commas, without separators for empty parts. An empty line two
        // still leaves ",," in place, e.g. "A,9876543210,Street,,Near
        // park,City,District,560001,Home". State, flat number and country are not included.
        String selectedAddress = name + "," +
                mobile + "," +
                address1 + "," +
                address2 + "," +
                landmark + "," +
                city + "," +
                district + ","+
                pincode + "," +
                addType;


        presenter.setSelectedAddress(selectedAddress);
        // The contact id starts empty; the id the server returns is copied in after a successful
        // add, in onAddingOfAddressToCart.
        pendingAddress = new CartUserPostalAddress.Builder()
                .setContactMechId("")
                .setCustName(name)
                .setMobileNumber(mobile)
                .setHouseNo(flatNo)
                .setAddress1(address1)
                .setAddress2(address2)
                .setLandMark(landmark)
                .setCity(city)
                .setDistrict(district)
                .setStateGeoId(stateId)
                .setPostalCode(pincode)
                .setAddressType(addType)
                .setCountry(country)
                .create();
        sendFilledAddressToServer(pendingAddress);
    }

    /**
     * Method drives initialize UI
     */
    private void initializeUi() {

        // The dialog cannot be cancelled and only closes on the first location update or when the
        // location settings request is declined, blocking the screen until then.
        progressDialog5 = new ProgressDialog(this);
        progressDialog5.setMessage("Please wait while we are getting your location...");
        progressDialog5.setCancelable(false);

        // The map fragment must be in R.layout.layout_cart_address_from_map. getMapAsync calls
        // back into onMapReady later, so mMap may still be null while the steps below run.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapfragment);
        mapFragment.getMapAsync(this);
        progressDialog5.show();
        // The sheet starts hidden with a 150dp peek height. It first shows, collapsed, when a fix
        // is shown or a mode switch finds a known location.
        bottomSheetBehavior = BottomSheetBehavior.from(sv_bottom_sheet);
        bottomSheetBehavior.setPeekHeight(ViewUtil.dpToPx(150));
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        //Check which UI we have to laucnh
        if(locationMode==0)
        {
            readyCurrentLocationScreen();
        }else {
            readyOnMapLocationScreen();
        }

        // The lists are static, so they are cleared before refilling. Otherwise a second launch
        // would add the states again.
        stateNames.clear();
        stateIds.clear();
        // The placeholder takes position 0, so spinner positions 1..n map to states 0..n-1.
        stateNames.add("Select State");
        stateIds.add("0");

        for (int i = 0; i < states.size(); i++) {
            stateNames.add(states.get(i).getName());
            stateIds.add(states.get(i).getId());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                getApplicationContext(), R.layout.transporter_spinner_item, stateNames);
        spinner_address.setAdapter(adapter);

        spinner_address.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the placeholder again keeps the previous state name and id instead of
                // clearing them.
                if (Integer.valueOf(spinner_address.getSelectedItemPosition()) != 0) {
                    stateName = stateNames.get(position);
                    stateId = stateIds.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Sets the static states and isFromNewCartModel before the intent starts, so the new instance
     * sees them. The context must be a PrerequisitesCheckForNewCartModel when the flag is true,
     * and a PrerequisitesCheck otherwise, because of the cast. The result comes back to it under
     * request code 1000.
     */
    public static void launchAddressFromMaps(Context context, int isForCurrentLocationOrForMap, String customerId, ArrayList<StatesList> stateList,boolean isFromNewCartModel) {
        Intent intent = new Intent(context, CartAddressFromMaps.class);
        intent.putExtra(SEGMENT_UI_SELECTOR,isForCurrentLocationOrForMap);
        intent.putExtra(CUSTOMER_ID,customerId);
        states = stateList;
        CartAddressFromMaps.isFromNewCartModel = isFromNewCartModel;
        if (isFromNewCartModel){
            ((PrerequisitesCheckForNewCartModel)context).startActivityForResult(intent,REQUEST_FOR_RESULT);
        }else {
            ((PrerequisitesCheck) context).startActivityForResult(intent,REQUEST_FOR_RESULT);
        }

    }

    /**
     * Highlights the current-location segment and hides the centre pin. If a fix is already known,
     * it re-centres on it and re-geocodes, which overwrites the address boxes that getAddress
     * fills.
     */
    private void readyCurrentLocationScreen() {
        locationMode = 0;
       //tv_current_location segment
        tv_current_location.setBackgroundResource(R.color.accent);
        tv_current_location.setTextColor(getResources().getColor(R.color.white));

       //tv_location_on_map
        tv_location_on_map.setBackgroundResource(R.color.white);
        tv_location_on_map.setTextColor(getResources().getColor(R.color.accent));

       //Hide location indicator
        iv_location_indicator.setVisibility(View.GONE);

       //animate the map
        if(currentLocation!=null)
        {

            LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13.5f));
            getAddress(latLng);

           if(bottomSheetBehavior.getState()!=BottomSheetBehavior.STATE_COLLAPSED)
           {
               bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
           }
        }
    }

    /**
     * Shows the centre pin, whose map target is what gets geocoded after a drag. It prefers the
     * last spot picked on the map, then the device fix. If neither exists, only the segments
     * change.
     */
    private void readyOnMapLocationScreen() {
        locationMode = 1;
        //tv_location_on_map segment
        tv_location_on_map.setBackgroundResource(R.color.accent);
        tv_location_on_map.setTextColor(getResources().getColor(R.color.white));

        //tv_current_location
        tv_current_location.setBackgroundResource(R.color.white);
        tv_current_location.setTextColor(getResources().getColor(R.color.accent));


        iv_location_indicator.setVisibility(View.VISIBLE);

        if(mapLocation!=null)
        {
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mapLocation, 13.5f));
            getAddress(mapLocation);
        }else {
            if(currentLocation!=null)
            {
                LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom( latLng, 13.5f));
                getAddress(latLng);
            }
        }


            // The null check is needed because this can run before the sheet behaviour exists.
            if(bottomSheetBehavior!=null && bottomSheetBehavior.getState()!=BottomSheetBehavior.STATE_COLLAPSED)
            {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
    }



    /**
     * Collapses the sheet so the progress UI and the result are visible, then hands the address to
     * the presenter with an empty third argument. The outcome arrives in onAddingOfAddressToCart
     * or onFailOfAddingAddress.
     */
    private void sendFilledAddressToServer(CartUserPostalAddress address) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        presenter.addAnotherAddressToUser(address,customerId,"");
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.dashboard_item_cart);
        }
    }

    private void showSnackBar(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }


    /**
     * Arrangement for location requirements starts from here
     */

    protected synchronized void buildGoogleApiClient() {
        // Connecting starts the chain onConnected, then getPresentLocation and initializeUi.
        // Failures arrive in onConnectionFailed.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        googleApiClient.connect();
    }

    /**
     * Reverse-geocodes one result with Geocoder.getFromLocation, which blocks the caller's thread.
     * Each address part fills its box only when it is present, not the text "null", and not empty,
     * so missing parts keep their earlier text. Every part used is also noted so it can be cut out
     * of the full address line later.
     */
    public void getAddress(LatLng latLng) {
        List<String> locationListFromLatLng = new ArrayList<>();
        double latitude = latLng.latitude;
        double longitude = latLng.longitude;
        Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
        try {
            // Asks for at most one result, so only the best match is used.
            List<Address> listAddresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (null != listAddresses && listAddresses.size() > 0) {
                Address addressItem = listAddresses.get(0);

                if (addressItem.getCountryName()!= null &&
                        !addressItem.getCountryName().equals("null") &&
                        !addressItem.getCountryName().isEmpty()) {
                    // Sets the country field that the next submit uses; the country has no box of
                    // its own.
                    country = addressItem.getCountryName();
                    locationListFromLatLng.add(country);
                }

              

                if (addressItem.getCountryCode()!= null &&
                        !addressItem.getCountryCode().equals("null") &&
                        !addressItem.getCountryCode().isEmpty()) {
                   
                }

                if (addressItem.getAdminArea() != null &&
                        !addressItem.getAdminArea().equals("null") &&
                        !addressItem.getAdminArea().isEmpty()) {
                    // Fills only the visible state box. The state id sent to the server still
                    // comes from the spinner.
                    et_state.setText(addressItem.getAdminArea());
                    locationListFromLatLng.add(addressItem.getAdminArea());
                }

                if (addressItem.getSubAdminArea() != null &&
                        !addressItem.getSubAdminArea().equals("null") &&
                        !addressItem.getSubAdminArea().isEmpty()) {
                    et_district.setText(addressItem.getSubAdminArea());
                    locationListFromLatLng.add(addressItem.getSubAdminArea());
                }

                if (addressItem.getLocality() != null &&
                        !addressItem.getLocality().equals("null") &&
                        !addressItem.getLocality().isEmpty()) {
                    et_city_or_town.setText(addressItem.getLocality());
                    locationListFromLatLng.add(addressItem.getLocality());
                } else {
                    // When there is no locality, the feature name is used as the city.
                    if (addressItem.getFeatureName() != null &&
                            !addressItem.getFeatureName().equals("null") &&
                            !addressItem.getFeatureName().isEmpty()) {
                        et_city_or_town.setText(addressItem.getFeatureName());
                        locationListFromLatLng.add(addressItem.getFeatureName());
                    }
                }

                if (addressItem.getSubLocality()!= null &&
                        !addressItem.getSubLocality().equals("null") &&
                        !addressItem.getSubLocality().isEmpty()) {
                    et_land_mark.setText(addressItem.getSubLocality());
                    locationListFromLatLng.add(addressItem.getSubLocality());
                } else {
                    // When there is no sub-locality, the street name is used as the landmark.
                    if (addressItem.getThoroughfare()!= null &&
                            !addressItem.getThoroughfare().equals("null") &&
                            !addressItem.getThoroughfare().isEmpty()) {
                        et_land_mark.setText(addressItem.getThoroughfare());
                        locationListFromLatLng.add(addressItem.getThoroughfare());
                    }
                }

                if (addressItem.getSubThoroughfare() != null &&
                        !addressItem.getSubThoroughfare().equals("null") &&
                        !addressItem.getSubThoroughfare().isEmpty()) {
                  
                }

                if (addressItem.getPostalCode() != null &&
                        !addressItem.getPostalCode().equals("null") &&
                        !addressItem.getPostalCode().isEmpty()) {
                    et_pin_code.setText(addressItem.getPostalCode());
                    locationListFromLatLng.add(addressItem.getPostalCode());
                }

                // The full first address line repeats the parts already placed in their own boxes.
                // Each noted part is removed from it, leaving a street-level remainder for address
                // line one.
                if (addressItem.getAddressLine( 0 ) != null &&
                        !addressItem.getAddressLine( 0 ).equals("null")
                        && !addressItem.getAddressLine( 0 ).isEmpty()) {
                    String addressLine1 = addressItem.getAddressLine(0);

                    if(locationListFromLatLng.size()>0) {
                        for (int i = 0; i < locationListFromLatLng.size(); i++) {
                            String valueToRemove = locationListFromLatLng.get(i);

                            // String.replace removes every match of the part, not just the first.
                            if(addressLine1.contains(valueToRemove)){
                                addressLine1 = addressLine1.replace(valueToRemove, "");

                                // Only one pattern is collapsed per removal, and ",,," becomes
                                // ",,". Example: "Plot 4,Indiranagar,India" without India gives
                                // "Plot 4,Indiranagar,", and without Indiranagar gives "Plot 4,,",
                                // which becomes "Plot 4,".
                                if (addressLine1.contains(",,")) {
                                    addressLine1 = addressLine1.replace(",,", ",");
                                } else if (addressLine1.contains(", ,")) {
                                    addressLine1 = addressLine1.replace(", ,", ",");
                                }
                            }

                           
                        }

                        // A final pass collapses one kind of leftover separator, then strips one
                        // leading and one trailing comma. Continuing the example, "Plot 4," ends
                        // in a comma and becomes "Plot 4".
                        if(addressLine1!=null) {
                            if (addressLine1.contains(",,")) {
                                addressLine1 = addressLine1.replace(",,", ",");
                            } else if (addressLine1.contains(", ,")) {
                                addressLine1 = addressLine1.replace(", ,", ",");
                            } else if (addressLine1.contains(" ,")) {
                                addressLine1 = addressLine1.replace(" ,", "");
                            }

                            if (addressLine1.length() > 0 && addressLine1.charAt(0) == ',') {
                                StringBuilder b = new StringBuilder(addressLine1);
                                b.replace(0, 1, "");

                                addressLine1 = b.toString();
                            }

                            if (addressLine1.length() > 0 && addressLine1.charAt(addressLine1.length() - 1) == ',') {
                                StringBuilder b = new StringBuilder(addressLine1);
                                b.replace(b.length() - 1, b.length(), "");

                                addressLine1 = b.toString();
                            }
                        }

                        et_address_line_one.setText(addressLine1);
                    }else {
                        et_address_line_one.setText(addressLine1);
                    }
                }





            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requires locationRequest and a connected client, so it is called from onConnected after both
     * exist. setAlwaysShow asks for the settings dialog to be shown whenever settings need
     * changing. The result arrives asynchronously in onResult.
     */
    public void getPresentLocation() {
        locationSettingsBuilder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        locationSettingsBuilder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, locationSettingsBuilder.build());

        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult locationSettingsResult) {
                final Status status = locationSettingsResult.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        isLocationSettingOn = true;
                        break;

                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // Opens the system dialog to turn location on; the user's answer
                            // returns to onActivityResult with code 500.
                            status.startResolutionForResult(CartAddressFromMaps.this, REQUEST_FOR_LOCATION_HARDWARE_ACCESS);
                        } catch (IntentSender.SendIntentException e) {
                            showSnackBar(e.toString());
                        }
                        break;
                    // The settings cannot be fixed on this device. The progress dialog stays open,
                    // since only a fix or a declined dialog dismisses it.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        showSnackBar("Sorry! your device doesn't support gps services");
                        break;
                }
            }
        });

    }

/**
 * Arrangement for location requirements ends at here
 */

/**
 * Activity live cycle starts from here
 */
    @Override
    public void onAPICallStarted() {

        // Paired with stopProgressbar in the add success and add failure callbacks.
        showProgressbar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the location-settings request is handled here. On acceptance the updates already
        // requested in onConnected can start producing fixes.
        if (requestCode == REQUEST_FOR_LOCATION_HARDWARE_ACCESS) {
            if (resultCode == Activity.RESULT_OK) {
                showSnackBar("We use your location to serve you better");

            } else {
                Toast.makeText(this, "Sorry! We can't help you in getting your location", Toast.LENGTH_SHORT).show();
                if (progressDialog5 != null) {
                    progressDialog5.dismiss();
                }
            }
        }

    }

    @Override
    public void onAddingOfAddressToCart( CartUserPostalAddress address) {
        // Called after the presenter's add succeeds. The server's contact id is copied onto the
        // locally built address, which is returned under "address_object" with code 2000.
        stopProgressbar();

        Toast.makeText(mApp, "Your address has been successfully added", Toast.LENGTH_SHORT).show();
       addedAddress = pendingAddress;
       // If the server sent no id, the address is returned with the empty id it was built with.
       if(address.getContactMechId()!=null)
       {
           addedAddress.setContactMechId(address.getContactMechId());
       }

        Intent data  = new Intent();
        data.putExtra("address_object",addedAddress);

        setResult(RESULT_OK,data);
        finish();

    }

    @Override
    public void onBackPressed() {

        // Back first collapses a fully expanded sheet. Only the next back cancels the screen.
        if(bottomSheetBehavior!=null && bottomSheetBehavior.getState()== BottomSheetBehavior.STATE_EXPANDED)
        {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }else {

            Intent data = new Intent();
            // On cancel, "address_object" holds an empty String, not an address. Callers must
            // check the result code before reading it.
            data.putExtra("address_object", "");

            setResult(RESULT_CANCELED, data);
            finish();
        }
    }


    /**
     * ButterKnife routes taps on the three address-type tiles, the two mode segments and the
     * submit button here.
     */
    @OnClick({R.id.ll_address_type_home, R.id.ll_address_type_other, R.id.ll_address_type_work, R.id.tv_current_location, R.id.tv_location_on_map, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each type tile highlights itself and dims the other two. Home and Work also clear
            // and hide the custom-type box.
            case R.id.ll_address_type_home: {
                ll_address_type_home.setBackgroundResource(R.color.accent);
                tv_address_type_home.setTextColor(getResources().getColor(R.color.accent));

                ll_address_type_work.setBackgroundResource(R.color.secondary_text);
                tv_address_type_work.setTextColor(getResources().getColor(R.color.secondary_text));

                ll_address_type_other.setBackgroundResource(R.color.secondary_text);
                tv_address_type_other.setTextColor(getResources().getColor(R.color.secondary_text));

                et_address_type_other.setText("");
                et_address_type_other.setVisibility(View.GONE);
                // Home takes its label from a string resource, while Work and Other use literal
                // text. The "Other" comparison in checkForRequirements depends on the literal.
                addressType = getResources().getString(R.string.b_home);
            }
            break;

            case R.id.ll_address_type_other: {
                ll_address_type_other.setBackgroundResource(R.color.accent);
                tv_address_type_other.setTextColor(getResources().getColor(R.color.accent));

                ll_address_type_home.setBackgroundResource(R.color.secondary_text);
                tv_address_type_home.setTextColor(getResources().getColor(R.color.secondary_text));

                ll_address_type_work.setBackgroundResource(R.color.secondary_text);
                tv_address_type_work.setTextColor(getResources().getColor(R.color.secondary_text));

                // The custom box is shown, but any earlier text in it is kept.
                et_address_type_other.setVisibility(View.VISIBLE);
                addressType = "Other";
            }
            break;

            case R.id.ll_address_type_work:

            {
                ll_address_type_work.setBackgroundResource(R.color.accent);
                tv_address_type_work.setTextColor(getResources().getColor(R.color.accent));


                ll_address_type_home.setBackgroundResource(R.color.secondary_text);
                tv_address_type_home.setTextColor(getResources().getColor(R.color.secondary_text));

                ll_address_type_other.setBackgroundResource(R.color.secondary_text);
                tv_address_type_other.setTextColor(getResources().getColor(R.color.secondary_text));

                et_address_type_other.setText("");
                et_address_type_other.setVisibility(View.GONE);
                addressType = "Work";
            }
            break;
            case R.id.tv_current_location:
                readyCurrentLocationScreen();
                break;

            case R.id.tv_location_on_map:
                readyOnMapLocationScreen();
                break;

            case R.id.tv_submit:
                checkForRequirements();
                break;
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // The null check makes the setup run only on the first connection. After a reconnect,
        // updates are not requested again and the UI is not rebuilt.
        if (locationRequest == null) {
            locationRequest = new LocationRequest();
            // Asks for high-accuracy fixes every 5000 ms, and no faster.
            locationRequest.setInterval(5000);
            locationRequest.setFastestInterval(5000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // Updates are only requested with fine location granted. Without it the progress
            // dialog stays up, since it is dismissed only by a location update or a declined
            // settings request.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
            }
            getPresentLocation();

            // The UI is built here, not in onCreate. Until the client connects, the progress
            // dialog, the map and the spinner are not set up.
            initializeUi();
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        showSnackBar(connectionResult.getErrorMessage());
    }

    @Override
    public void onConnectionSuspended(int i) {
        // After a suspension the client reconnects, but the null check in onConnected skips all
        // setup on that pass.
        showSnackBar("Failed connecting GPS!!!");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, and ButterKnife.bind must come before any bound
        // view is used.
        activityComponent().inject(this);
        setContentView(R.layout.layout_cart_address_from_map);
        ButterKnife.bind(this);
        Timber.tag(TAG);
        mApp = (SuprabhatApplication) getApplicationContext();
        presenter.attachView(this);
        if (getIntent() != null) {
            // Defaults to current-location mode (0) when the extra is missing.
            locationMode = getIntent().getIntExtra(SEGMENT_UI_SELECTOR,0);
            customerId = getIntent().getStringExtra(CUSTOMER_ID);
        }
        // On API 23 and above, the client is built only once fine location is granted, here or in
        // onRequestPermissionsResult. Both branches below make the same request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient();
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_FOR_LOCATION_ID);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_FOR_LOCATION_ID);

                }
            }
        } else {
            // Before API 23, permissions are granted at install time, so the client is built at
            // once.
            buildGoogleApiClient();
        }
        setupToolbar();

    }

    @Override
    protected void onDestroy() {
        // Updates are removed before disconnecting, because the removal needs a connected client.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onFailOfAddingAddress(String errorMessage) {
        stopProgressbar();
        Toast.makeText(mApp, "Failed to add address!!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Computes isFirstFix before storing the new location. Every update dismisses the progress
     * dialog. The first-update block needs a ready map, so if mMap is still null it waits and
     * tries again on the next fix.
     */
    @Override
    public void onLocationChanged(Location location) {
        if(location!=null) {

            boolean isFirstFix = currentLocation == null;
            this.currentLocation = location;
            progressDialog5.dismiss();
            if(isFirstLocationUpdate)
            {
                if (mMap!=null) {
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLocation.getLatitude(),currentLocation.getLongitude()), 13.5f));
                    getAddress(new LatLng(currentLocation.getLatitude(),currentLocation.getLongitude()));
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    isFirstLocationUpdate = false;
                }
            }

            // In current-location mode only the first fix fills the form, so later updates keep
            // what the user typed; tapping the current-location segment fills it again.
            if(locationMode == 0 && isFirstFix)
            {
                getAddress(new LatLng(currentLocation.getLatitude(),currentLocation.getLongitude()));
            }


        }
    }

    /**
     * Sets mMap and registers the camera listeners. The blue my-location dot is enabled only when
     * fine location is granted on API 23 and above.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setMapToolbarEnabled(false);
        if (mMap != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    mMap.setMyLocationEnabled(true);
                }
            } else {
                mMap.setMyLocationEnabled(true);
            }
        }
        this.mMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
            @Override
            public void onCameraMoveStarted(int reason) {

                // Only gestures set the flag. Camera moves started by animateCamera report another
                // reason, so they do not cause re-geocoding.
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    if(bottomSheetBehavior.getState()==BottomSheetBehavior.STATE_EXPANDED ||bottomSheetBehavior.getState()==BottomSheetBehavior.STATE_SETTLING
                            || bottomSheetBehavior.getState()==BottomSheetBehavior.STATE_DRAGGING )
                    {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    isCameraMovedByUser = true;
                }
            }
        });

        this.mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {

            @Override
            public void onCameraIdle() {
                // Acts only in map mode after a user drag. The flag is cleared before
                // animateCamera, so the idle event that follows the animation is ignored.
                if(locationMode==1) {
                    if(isCameraMovedByUser)
                    {
                        // After a manual pick, a late first fix will no longer pull the camera
                        // back to the device location.
                        isFirstLocationUpdate = false;
                        isCameraMovedByUser = false;
                        LatLng center = mMap.getCameraPosition().target;
                        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(center, 13.5f));
                        getAddress(center);
                        // Stores the picked centre so switching back to map mode restores it.
                        mapLocation = center;
                        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                    }
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow follows the same collapse-or-cancel rules as the back key.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_FOR_LOCATION_ID) {
            // An empty grantResults array, which can happen if the request is interrupted, counts
            // as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient();
            } else {
                // On denial no client is built, so onConnected never runs and initializeUi is
                // never called.
                Toast.makeText(this, "Sorry! you should have given this permission. We can't proceed further", Toast.LENGTH_LONG).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

/**
 * Activity live cycles ,Or events ends at here
 */

    @Override
    public void onAPICallStarted(String Message) {
        // Same as the no-argument version, but shows the presenter's message with the progress UI.
        showProgressbar(Message);
    }


    @Override
    public boolean providesActivityToolbar() {
        // Returns true; setupToolbar installs the layout's toolbar as the action bar.
        return true;
    }


}
