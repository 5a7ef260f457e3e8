/*
 * Shows a customer's deliveries for one date on a Google map, one route at a time, with a status
 * panel, the route's product list and a received-confirmation bar. Startup binds the views, asks
 * for the map asynchronously and requests routes from DeliveryLivePresenter. The presenter's
 * success callback rebuilds the route list, the spinner and the products, and populate_map then
 * draws the markers and status for the chosen route. When both the customer and vehicle positions
 * are known, a Directions request on background tasks draws the road path and fills in distance
 * and duration. While the screen is resumed, each successful load schedules the next one six
 * seconds later.
 */
package in.dorravel.suprabhat.ui.deliveriesTracker;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.TrackDeliveryModel;
import in.dorravel.suprabhat.data.model.TrackDeliveryReceiveModel;
import in.dorravel.suprabhat.ui.agenttodayworkflow.DirectionsJSONParser;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;
import in.dorravel.suprabhat.ui.customerproductcatelog.CustomerProductSubscriptionListPresenter;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ViewUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * The presenter reports back through the DeliveryLiveMVPView methods. Among the map and Play
 * services callbacks, onMapReady does the map setup, while the connection, location,
 * info-window-click and permission overrides have empty bodies.
 */
public class FreshdairyDeliveryLiveMapTracker extends BaseActivity implements GoogleMap.OnInfoWindowClickListener, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener, DeliveryLiveMVPView, DatePickerDialog.OnDateSetListener {

    /**
     * Set by launchScreen and read by reopenCaller when leaving. Because they are static, every
     * instance shares them, and they hold the values from the most recent launchScreen call.
     */
    private static String mIsFrom, mCustomerId;
    /**
     * Kept from the last populate_map call. customerMarkerOptions is for the customer point, and
     * vehicleMarkerOptions for the vehicle shown while a route is in progress or finished.
     */
    MarkerOptions customerMarkerOptions, vehicleMarkerOptions;
    /**
     * Routes from the last response. An index into this list matches the spinner position,
     * routeNames and productListsByRoute, and selectedRouteIndex points into it.
     */
    ArrayList<TrackDeliveryModel.RoutesAndProductsInTotal> routes = new ArrayList<>();
    ArrayList<String> routeNames = new ArrayList<>();
    /**
     * Per-route product lists, filled in the same order as routes.
     */
    ArrayList<ArrayList<TrackDeliveryModel.TrackerProductModel>> productListsByRoute = new ArrayList<>();
    /**
     * Products of the route on screen. populate_map treats null or empty as a route with no
     * orders, and the products toggle refuses to expand an empty list.
     */
    ArrayList<TrackDeliveryModel.TrackerProductModel> productList = new ArrayList<>();
    @BindView(R.id.ll_status_large)
    LinearLayout ll_status_large;
    @BindView(R.id.tv_delivered_time)
    TextView tv_delivered_time;
    @BindView(R.id.tv_delivery_status)
    TextView tv_delivery_status;
    @BindView(R.id.tv_heading)
    TextView tv_heading;
    @BindView(R.id.tv_heading_)
    TextView tv_heading_;
    @BindView(R.id.tv_dist_value)
    TextView tv_dist_value;
    @BindView(R.id.tv_etd_value)
    TextView tv_etd_value;
    @BindView(R.id.fl_delivery_statement)
    FrameLayout fl_delivery_statement;
    @BindView(R.id.spinner_routes)
    Spinner spinner_routes;
    @BindView(R.id.lv_for_products)
    ListView lv_for_products;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.ll_rec_conf)
    LinearLayout ll_rec_conf;
    @BindView(R.id.tv_confirmation_status)
    TextView tv_confirmation_status;
    @BindView(R.id.tv_conf_ok)
    TextView tv_conf_ok;
    @BindView(R.id.lv_products_hide_or_show)
    LinearLayout lv_products_hide_or_show;
    @BindView(R.id.ll_for_products)
    LinearLayout ll_for_products;
    @BindView(R.id.iv_products_hide_or_show)
    ImageView iv_products_hide_or_show;
    @BindView(R.id.tv_spinner_alternatrive)
    TextView tv_spinner_alternatrive;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.deliverystatus_black)
    LinearLayout deliverystatus_black;
    /**
     * Parsed coordinates of the last customer and vehicle markers drawn. They start at 0.0 and
     * keep their old values when a later route has no coordinates.
     */
    Double customerLatitude = 0.0, customerLongitude = 0.0, deliveryLatitude = 0.0, deliveryLongitude = 0.0;
    SupportMapFragment mapFragment;
    @Inject
    DeliveryLivePresenter presenter;
    @Inject
    CustomerProductSubscriptionListPresenter subscriptionPresenter;
    /**
     * Written by the camera listener. The first camera change sets it to 15, and each later change
     * stores the real zoom.
     */
    Float zoomLevel = 0.0f;
    TrackDeliveryModel deliveryModel = null;
    LatLng customerLatLng = null, deliveryLatLng = null;
    /**
     * Date passed to the presenter for the routes request. It starts as
     * CommonUtils.getCurrentDate() and becomes a dd-MMMM-yyyy string once a date is picked.
     */
    String selectedDate = "";
    private GoogleMap mMap;
    ArrayAdapter routeAdapter;
    /**
     * selectedRouteIndex is the route on screen, and a receive confirmation is sent for that
     * route. routesFetchCount goes to the presenter: 0 for the first request after start or after
     * a date change, and 1 for every later request, polls included.
     */
    int selectedRouteIndex = 0, routesFetchCount = 0;
    /**
     * Distance and duration text from the last Directions point parsed; the same values are shown
     * in tv_dist_value and tv_etd_value.
     */
    String routeDistance = "", routeDuration = "";
    /**
     * Date the picker opens on; onDateSet stores the chosen day here.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * partyReceiveAck is the receive flag of the last route drawn. deliveryDateFlag and
     * vehicleType are refreshed from each response, and a date flag of "y" stops populate_map from
     * redrawing the receive status.
     */
    String partyReceiveAck, deliveryDateFlag = "", vehicleType = "";

    ProductsAdapterForTracker productsAdapter;

    /**
     * Polling state. refreshRunnable is the pending refetch, the Handler runs it on the thread
     * that built the activity after a delay, and isPolling is true only between onResume and
     * onPause and decides whether each successful load schedules the next one.
     */
    Runnable refreshRunnable;
    Handler handler = new Handler();
    boolean isPolling = false;

    /**
     * Sets up views and the map, then loads routes only if a network connection is available.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs first so that presenter is set when initializeLayout uses it below.
        injectMembers();
        setContentView(R.layout.activity_delivery_live_map_tracker);
        ButterKnife.bind(this);


        // The map arrives later in onMapReady. The routes response can come before or after the
        // map, and either order ends with the selected route drawn.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapfragment);
        mapFragment.getMapAsync(this);

        // Without a connection only a snackbar is shown; the presenter is not attached and this
        // path sends no routes request.
        if (isNetworkConnected_snackbar()) {
            this.initializeLayout();
        } else {
            this.showSnackbar();
        }
    }

    /**
     * Fills the injected presenters; DeliveryLiveMapTracker has its own injector and fields.
     */
    protected void injectMembers() {
        activityComponent().inject(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Hides the toolbar that the map would otherwise show for a tapped marker, while leaving
        // zoom, scroll, tilt and rotate gestures on.
        mMap.getUiSettings().setMapToolbarEnabled(false);
        this.mMap.getUiSettings().setAllGesturesEnabled(true);

        mMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // The first camera change always stores 15 instead of the camera's zoom; every
                // later change stores the real zoom.
                if (zoomLevel == 0) {
                    zoomLevel = 15.0f;
                } else {
                    zoomLevel = cameraPosition.zoom;
                }
            }
        });

        // getInfoWindow returns null, which keeps the default frame. getInfoContents puts the
        // marker title in a plain TextView, so titles that contain a line break, such as the
        // delivered and position titles, show on two lines.
        mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

            @Override
            public View getInfoWindow(Marker marker) {
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                TextView tv = new TextView(FreshdairyDeliveryLiveMapTracker.this);
                tv.setText(marker.getTitle());
                return tv;
            }
        });

        // If the routes response came before the map, populate_map returned early at that time, so
        // the selected route is drawn now.
        if (routes.size() > 0)
            populate_map(selectedRouteIndex);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    /**
     * Attaches the presenter, shows today's date, wires the spinner and the confirmation button,
     * and sends the first routes request.
     */
    public void initializeLayout() {

        // Resets the picker to today every time the layout is set up.
        calendar = Calendar.getInstance();

        // Attaching first lets the presenter call back into this activity's DeliveryLiveMVPView
        // methods.
        presenter.attachView(this);

        // The request date and the label come from different CommonUtils helpers. onDateSet later
        // replaces both with its own formats.
        selectedDate = CommonUtils.getCurrentDate();
        tv_date.setText(CommonUtils.getCurrentDateInAPIFormat());

        spinner_routes.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View v,
                                               int position, long id) {

                        // routeAdapter exists only after a response with two or more routes, so
                        // selections are ignored before that and while a single route is shown as
                        // plain text.
                        if (routeAdapter != null && routeNames.size() > 0) {

                            // Clears the previous route's markers and lines before the chosen
                            // route is drawn.
                            if (mMap != null)
                                mMap.clear();

                            TrackDeliveryModel.RoutesAndProductsInTotal route = routes.get(position);
                            route.getRouteTrackingEnabled();

                            TrackDeliveryModel.TrackerCurrentCustomer custData = route.getTrackerCurrentCustomer();
                            // productList must hold the chosen route's list before populate_map
                            // runs, because populate_map checks it to decide whether the route has
                            // orders.
                            productList = custData.getProductMapArraylist();

                            populate_map(position);

                            // Stored after drawing. populate_map also sets it from its argument on
                            // the tracking path.
                            selectedRouteIndex = position;

                            if (productList != null) {
                                // The adapter is created once and then refreshed, so the ListView
                                // keeps the same adapter across selections.
                                if (productsAdapter == null) {
                                    productsAdapter = new ProductsAdapterForTracker(FreshdairyDeliveryLiveMapTracker.this, productList);
                                    lv_for_products.setAdapter(productsAdapter);
                                }
                                productsAdapter.refreshList(productList);
                                lv_for_products.setVisibility(View.VISIBLE);
                            } else {
                                tv_heading.setVisibility(View.GONE);
                                tv_heading_.setVisibility(View.GONE);
                                tv_delivered_time.setVisibility(View.GONE);
                                tv_delivery_status.setVisibility(View.VISIBLE);
                                tv_delivery_status.setText("No deliveries found on this route for today");
                                tv_delivered_time.setText("");
                                ll_status_large.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });


        // Asks for confirmation before anything is sent; No only closes the dialog.
        tv_conf_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder alert = new AlertDialog.Builder(FreshdairyDeliveryLiveMapTracker.this);
                alert.setTitle("Confirmation!");
                alert.setMessage("Are you sure, you received your product?");
                alert.setNegativeButton(FreshdairyDeliveryLiveMapTracker.this.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        dialog.dismiss();
                    }
                });

                alert.setPositiveButton(FreshdairyDeliveryLiveMapTracker.this.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        // The confirmation goes out for the selected route, with the current date
                        // from CommonUtils and the indent date of the loaded response. The result
                        // comes back through onMakingReceivedConfirmationSucess or
                        // ondReceivedConfirmationFailed.
                        String selectedRouteActivityId = routes.get(selectedRouteIndex).getRouteId();
                        String currentDateTime = CommonUtils.getCurrentDate();
                        presenter.createReceivedConfirmation(FreshdairyDeliveryLiveMapTracker.this, currentDateTime, selectedRouteActivityId, deliveryModel.getIndentDate());
                    }
                });
                alert.show();
            }
        });

        // Animates ll_status_large when its children change size. The CHANGING transition type is
        // off by default, and the method that enables it exists only from Jelly Bean onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            this.ll_status_large.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        this.getRoutesList();

    }

    /**
     * Requests routes for selectedDate when a connection is available. After sending, it
     * re-applies the receive status of the last drawn route: this is null before anything is
     * drawn, which shows the unknown state. It then marks all later requests with a count of 1.
     */
    public void getRoutesList() {

        Timber.i("TrackMap getRoutesList ", CommonUtils.getCurrentDateInDDMMYYYFormat());

        if (isNetworkConnected_snackbar()) {
            presenter.getDataToHostTrackerMap(FreshdairyDeliveryLiveMapTracker.this, selectedDate, routesFetchCount);
            receivedOrNotPresentation(partyReceiveAck);
            routesFetchCount = 1;
        } else {
            showSnackbar();
        }
    }

    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    /**
     * Back leaves the screen, the date label opens the picker, and the products bar toggles the
     * list. The arrow is turned 180 degrees while the list is open, and an empty product list only
     * shows a toast.
     */
    @OnClick({R.id.iv_back, R.id.lv_products_hide_or_show, R.id.tv_date})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                onBackPressed();
                break;
            case R.id.tv_date:
                showDatePicker();
                break;
            case R.id.lv_products_hide_or_show:

                if (productList != null && productList.size() > 0) {

                    if (ll_for_products.isShown()) {
                        iv_products_hide_or_show.setRotation(0);
                        ll_for_products.setVisibility(View.GONE);
                    } else {
                        iv_products_hide_or_show.setRotation(180);
                        ll_for_products.setVisibility(View.VISIBLE);
                    }
                } else {
                    Toast.makeText(this, "Sorry! No produts to show", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * Opens on the date held in calendar, which is today or the last picked day, and blocks any
     * date after now.
     */
    private void showDatePicker() {
        getWindowManager().getDefaultDisplay();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, year, month, day);
        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Stores the picked day, shows it, and refetches for that date as a first request with count
     * 0. dd-MMMM-yyyy gives the full English month name for the request, and MMM dd,yyyy gives the
     * short month with no space after the comma for the label.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // This format is sent to the API, so it must match what the server parses. Month names
        // are always in English here, and the label below always uses US English.
        SimpleDateFormat simpleDateFormatforAPI = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
        SimpleDateFormat simpleDateFormatforLbl = new SimpleDateFormat("MMM dd,yyyy", Locale.US);
        try {
            selectedDate = simpleDateFormatforAPI.format(calendar.getTime());
            tv_date.setText(simpleDateFormatforLbl.format(calendar.getTime()));

            routesFetchCount = 0;
            getRoutesList();
            // Clears the map after the request is sent; the response clears it again before
            // drawing.
            mMap.clear();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a routes response. It cancels any pending poll, clears the old routes, names,
     * products and distance texts, and keeps the response's date flag and vehicle type. It then
     * rebuilds the route names and per-route products, shows the first route and draws it. A
     * missing or empty route list shows the no-orders message and hides the receive bar.
     */
    @Override
    public void onGettingRoutesListSuccess(TrackDeliveryModel trackdeliveryModelData) {
        stopProgressbar();

        // A date change or a resume can send a request while a poll is already queued. Removing
        // the queued poll here leaves only the one scheduled at the end of this method.
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }

        tv_dist_value.setText("");
        tv_etd_value.setText("");

        if (mMap != null)
            mMap.clear();
        if (routes != null) {
            routes.clear();
        }
        if (routeNames != null) {
            routeNames.clear();
        }
        if (productList != null)
            productList.clear();
        if (productsAdapter != null)
            productsAdapter.notifyDataSetChanged();
        // An existing adapter is replaced by a new one over routeNames, which was just cleared.
        // When the response has two or more routes, another adapter is created further down.
        if (routeAdapter != null) {
            routeAdapter = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, routeNames);
            spinner_routes.setAdapter(routeAdapter);
            routeAdapter.notifyDataSetChanged();
        }
        if (tv_spinner_alternatrive.isShown())
            tv_spinner_alternatrive.setVisibility(View.GONE);

        if (ll_status_large.isShown()) {
            ll_status_large.setVisibility(View.GONE);
        }

        deliveryModel = trackdeliveryModelData;
        // Read later by populate_map, which decides from them whether to redraw the receive status
        // and which vehicle icon to use.
        deliveryDateFlag = deliveryModel.getDateFlag();
        vehicleType = deliveryModel.getVehicleType();

        ll_rec_conf.setVisibility(View.VISIBLE);
        // Gives the statement frame a 45dp bottom margin each time a response arrives;
        // ViewUtil.dpToPx converts this to pixels for the screen density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, 0, 0, ViewUtil.dpToPx(45));
        fl_delivery_statement.setLayoutParams(params);

        if (deliveryModel.getRouteList() != null && deliveryModel.getRouteList().size() > 0) {

            // From here routes refers to the response's own list.
            routes = deliveryModel.getRouteList();

            if (routes.size() > 0) {

                routeNames.clear();
                productListsByRoute.clear();

                for (int i = 0; i < routes.size(); i++) {

                    TrackDeliveryModel.RoutesAndProductsInTotal route = routes.get(i);

                    TrackDeliveryModel.TrackerCurrentCustomer custData = route.getTrackerCurrentCustomer();

                    routeNames.add(route.getRouteName());
                    productListsByRoute.add(custData.getProductMapArraylist());

                    // Called for every route, so after the loop the last route's ack is on screen.
                    // populate_map(0) then re-applies the first route's ack, unless the date flag
                    // is "y".
                    receivedOrNotPresentation(trackdeliveryModelData.getRouteList().get(i).getPartyCustReceiveAck());
                }

                if (routeNames.size() > 0) {

                    // A single route is shown as plain text in place of the spinner. The spinner,
                    // and with it the selection listener, is used only when there are two or more
                    // routes.
                    if (routeNames.size() == 1) {
                        tv_spinner_alternatrive.setVisibility(View.VISIBLE);
                        spinner_routes.setVisibility(View.GONE);
                        tv_spinner_alternatrive.setText(routeNames.get(0));
                    } else {
                        tv_spinner_alternatrive.setVisibility(View.GONE);
                        spinner_routes.setVisibility(View.VISIBLE);
                        routeAdapter = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, routeNames);
                        spinner_routes.setAdapter(routeAdapter);
                    }
                } else {
                    Toast.makeText(this, "Sorry! No deliveries found.", Toast.LENGTH_SHORT).show();
                }

                // The first route is shown by default, whatever the spinner had selected before.
                TrackDeliveryModel.TrackerCurrentCustomer custData = routes.get(0).getTrackerCurrentCustomer();
                productList = custData.getProductMapArraylist();

                if (productList != null) {
                    // A new adapter is created for each response and replaces any adapter that the
                    // spinner listener kept.
                    productsAdapter = new ProductsAdapterForTracker(this, productList);
                    lv_for_products.setAdapter(productsAdapter);
                    productsAdapter.notifyDataSetChanged();
                } else {
                    tv_heading.setVisibility(View.GONE);
                    tv_heading_.setVisibility(View.GONE);
                    tv_delivered_time.setVisibility(View.GONE);
                    tv_delivery_status.setVisibility(View.VISIBLE);
                    tv_delivery_status.setText("No deliveries found on this route for today");
                    tv_delivered_time.setText("");
                    ll_status_large.setVisibility(View.VISIBLE);
                }
                // populate_map must run after productList has been set for route 0.
                selectedRouteIndex = 0;
                populate_map(0);
            } else {
                tv_heading.setVisibility(View.GONE);
                tv_heading_.setVisibility(View.GONE);
                tv_delivered_time.setVisibility(View.GONE);
                tv_delivery_status.setVisibility(View.VISIBLE);
                tv_delivery_status.setText("No orders found on all routes for today");
                tv_delivered_time.setText("");
                ll_status_large.setVisibility(View.VISIBLE);
                ll_rec_conf.setVisibility(View.GONE);
            }
        } else {
            tv_heading.setVisibility(View.GONE);
            tv_heading_.setVisibility(View.GONE);
            tv_delivered_time.setVisibility(View.GONE);
            tv_delivery_status.setVisibility(View.VISIBLE);
            tv_delivery_status.setText("No orders found on all routes for today");
            tv_delivered_time.setText("");
            ll_status_large.setVisibility(View.VISIBLE);
            ll_rec_conf.setVisibility(View.GONE);
        }

        // Polling restarts here only when isPolling is set, which happens in onResume. A load
        // before any resume does not start polling.
        if (isPolling)
            recallServer();
    }


    /**
     * Draws the markers and status text for routes[routeIndex] and moves the camera to fit them.
     * The caller must have set productList for the same route first. Nothing is drawn until mMap
     * is ready; onMapReady then draws the selected route.
     */
    public void populate_map(int routeIndex) {
        if (mMap == null)
            return;

        // Setting the position for the customer who has placed this order.


        if (routes.size() > 0) {

            // The bounds are fitted into a box half the screen wide and half the screen tall, with
            // padding of 10% of that width. On a 1080 x 1920 pixel screen this gives 540 x 960
            // with 54 pixels of padding.
            int deviceWidth = (getResources().getDisplayMetrics().widthPixels) / 2;
            int deviceHeight = (getResources().getDisplayMetrics().heightPixels) / 2;
            int padding = (int) (deviceWidth * 0.10); // offset from edges of the map 10% of screen

            LatLngBounds.Builder route_builder = new LatLngBounds.Builder();

            TrackDeliveryModel.RoutesAndProductsInTotal route = routes.get(routeIndex);

            // Kept so that getRoutesList can re-apply this route's receive status after the next
            // request.
            partyReceiveAck = route.getPartyCustReceiveAck();

            TrackDeliveryModel.TrackerLastUpdatedCustomer lastUpdtdData = route.getTrackerLastUpdatedCustomer();
            TrackDeliveryModel.TrackerCurrentCustomer custData = route.getTrackerCurrentCustomer();

            String custLat = custData.getCurrentLattitude();
            String custLong = custData.getCurrentLongitude();

            // With a date flag of "y", the receive bar stays as earlier code left it.
            if (!deliveryDateFlag.equalsIgnoreCase("y")) {
                receivedOrNotPresentation(partyReceiveAck);
            }

            // Reset so that a route without customer coordinates does not reuse the previous
            // route's point in the bounds or in the Directions request.
            this.customerLatLng = null;
            // The camera first fits only the customer point. When a vehicle or delivered marker is
            // added later, the bounds include both points and the camera moves again.
            if (custLat != null && custLong != null && !custLat.isEmpty() && !custLong.isEmpty()) {
                customerLatitude = Double.parseDouble(custLat);
                customerLongitude = Double.parseDouble(custLong);

                this.customerLatLng = new LatLng(customerLatitude, customerLongitude);
                this.customerMarkerOptions = new MarkerOptions();
                this.customerMarkerOptions.title("Your Location");
                this.customerMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.dest)));
                this.customerMarkerOptions.position(this.customerLatLng);
                mMap.addMarker(this.customerMarkerOptions);

                route_builder.include(this.customerLatLng);

                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(route_builder.build(), deviceWidth, deviceHeight, padding);
                mMap.animateCamera(cu);

            }


            // Tracking needs a flag of "Y" in any case. "N" shows that tracking is not available,
            // and any other value leaves the status views unchanged.
            String shouldShowTracking = route.getRouteTrackingEnabled();
            if (shouldShowTracking.equalsIgnoreCase("Y")) {

                // A route with no products counts as having no orders, whatever its status.
                if (productList != null && productList.size() > 0) {

                    // The vehicle coordinates come from the response's active marker map, trimmed,
                    // when that map exists, and otherwise from the route's last updated customer.
                    // If the map exists but lacks a coordinate, the value stays empty and no
                    // marker is drawn.
                    if (lastUpdtdData.getLattitude() != null && lastUpdtdData.getLongitude() != null) {

                        String deliveredLat = "", deliveredLong = "";
                        if (deliveryModel.getDeliveryPartyActiveMarkerMap() != null) {

                            if (deliveryModel.getDeliveryPartyActiveMarkerMap().getLat() != null) {
                                deliveredLat = deliveryModel.getDeliveryPartyActiveMarkerMap().getLat().trim();
                            }

                            if (deliveryModel.getDeliveryPartyActiveMarkerMap().getLng() != null) {
                                deliveredLong = deliveryModel.getDeliveryPartyActiveMarkerMap().getLng().trim();
                            }
                        } else {
                            deliveredLat = lastUpdtdData.getLattitude();
                            deliveredLong = lastUpdtdData.getLongitude();
                            Timber.d(" deliveryPartyActiveMarkerMap = null");
                        }

                        // Status strings are matched ignoring case. UNDELIVERED shows a message
                        // and the receive bar but draws no marker.
                        String status = route.getRouteStatus();

                        if (status.equalsIgnoreCase("UNDELIVERED")) {

                            tv_heading.setVisibility(View.GONE);
                            tv_heading_.setVisibility(View.GONE);

                            tv_delivered_time.setVisibility(View.GONE);
                            tv_delivery_status.setVisibility(View.VISIBLE);
                            tv_delivery_status.setText("Order not delivered");
                            tv_delivered_time.setText("");
                            ll_rec_conf.setVisibility(View.VISIBLE);
                            ll_status_large.setVisibility(View.VISIBLE);

                        } else if (status.equalsIgnoreCase("DELIVERY END")) {

                            // For a finished delivery the marker sits at the delivered point, its
                            // title carries the last arrival date, and the camera fits it together
                            // with the customer.
                            if (deliveredLat != null && deliveredLong != null && !deliveredLat.isEmpty() && !deliveredLong.isEmpty()) {

                                deliveryLatitude = Double.parseDouble(deliveredLat);
                                deliveryLongitude = Double.parseDouble(deliveredLong);
                                MarkerOptions markerOptions2 = new MarkerOptions();
                                this.deliveryLatLng = new LatLng(deliveryLatitude, deliveryLongitude);
                                // The line break in the title is kept by the TextView set up in
                                // onMapReady.
                                markerOptions2.title("Delivered on \n" + lastUpdtdData.getLastUpdatedActualArrivalDate());
                                markerOptions2.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.delivered_already)));
                                markerOptions2.position(this.deliveryLatLng);
                                mMap.addMarker(markerOptions2);

                                tv_heading.setVisibility(View.GONE);
                                tv_heading_.setVisibility(View.GONE);

                                tv_delivered_time.setVisibility(View.VISIBLE);
                                tv_delivery_status.setVisibility(View.VISIBLE);
                                tv_delivery_status.setText("DELIVERED");
                                tv_delivered_time.setText("on " + lastUpdtdData.getLastUpdatedActualArrivalDate());

                                ll_status_large.setVisibility(View.VISIBLE);

                                route_builder.include(this.deliveryLatLng);
                                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(route_builder.build(), deviceWidth, deviceHeight, padding);
                                mMap.animateCamera(cu);

                            } else {

                                tv_heading.setVisibility(View.GONE);
                                tv_heading_.setVisibility(View.GONE);

                                tv_delivered_time.setVisibility(View.GONE);
                                tv_delivery_status.setVisibility(View.VISIBLE);
                                tv_delivery_status.setText("Delivered Location not updated");

                                ll_status_large.setVisibility(View.VISIBLE);
                            }

                        } else if (status.equalsIgnoreCase("DELIVERY STARTED") | status.equalsIgnoreCase("ROUTE FINISHED")) {

                            // For a route that is in progress or finished, the vehicle marker
                            // title uses the last update's arrival date, or the route's arrival
                            // date if that is empty, and has no title if both are empty.
                            if (deliveredLat != null && deliveredLong != null && !deliveredLat.isEmpty() && !deliveredLong.isEmpty()) {

                                deliveryLatitude = Double.parseDouble(deliveredLat);
                                deliveryLongitude = Double.parseDouble(deliveredLong);

                                this.deliveryLatLng = new LatLng(deliveryLatitude, deliveryLongitude);

                                vehicleMarkerOptions = new MarkerOptions();

                                if (!lastUpdtdData.getLastUpdatedActualArrivalDate().isEmpty()) {
                                    vehicleMarkerOptions.title("Position info updated on \n" + lastUpdtdData.getLastUpdatedActualArrivalDate());
                                } else if (!route.getRouteActualArrivalDate().isEmpty()) {
                                    vehicleMarkerOptions.title("Position info updated on \n" + route.getRouteActualArrivalDate());
                                }
                                // A null or blank vehicle type, or one containing neither TRUCK
                                // nor BIKE, gets the truck icon. TRUCK is checked first, so a type
                                // containing both words also gets the truck.
                                if (vehicleType != null && !vehicleType.trim().equals("")) {
                                    if (vehicleType.contains("TRUCK")) {
                                        vehicleMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.truck_black)));
                                    } else if (vehicleType.contains("BIKE")) {
                                        vehicleMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.track_bike)));
                                    } else {
                                        vehicleMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.truck_black)));

                                    }
                                } else {
                                    vehicleMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.truck_black)));
                                }
                                vehicleMarkerOptions.position(deliveryLatLng);

                                if (customerLatLng != null && deliveryLatLng != null) {
                                    // Bearing from the customer to the vehicle, used to rotate the vehicle marker
                                    double dLon = Math.toRadians(deliveryLatLng.longitude - customerLatLng.longitude);
                                    double deliveryLatRad = Math.toRadians(deliveryLatLng.latitude);
                                    double customerLatRad = Math.toRadians(customerLatLng.latitude);
                                    double y = Math.sin(dLon) * Math.cos(deliveryLatRad);
                                    double x = Math.cos(customerLatRad) * Math.sin(deliveryLatRad) - Math.sin(customerLatRad) * Math.cos(deliveryLatRad) * Math.cos(dLon);
                                    double bearing = Math.toDegrees(Math.atan2(y, x));
                                    // Worked example: a customer at 0,0 and a vehicle at 0,1 give
                                    // y = sin(1°) ≈ 0.01745 and x = 0, so the bearing is 90 (east)
                                    // and the rotation is 360 - (450 % 360) = 270. A bearing of 0
                                    // gives 360, which is the same heading as 0.
                                    double rotation = 360.0D - ((bearing + 360.0D) % 360.0D);

                                    // The "#" pattern rounds to a whole number before parsing, so
                                    // 269.6 becomes 270.
                                    DecimalFormat df = new DecimalFormat("#");
                                    vehicleMarkerOptions.rotation(Float.parseFloat(df.format(rotation)));
                                }

                                mMap.addMarker(vehicleMarkerOptions);

                                route_builder.include(this.deliveryLatLng);
                                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(route_builder.build(), deviceWidth, deviceHeight, padding);
                                mMap.animateCamera(cu);

                                // The road path and the distance and ETA headings need both
                                // points. Without a customer location the headings stay hidden and
                                // no Directions request is made.
                                if (this.customerLatLng != null) {
                                    drawRouteBetTwoPointsOnMap(this.customerLatLng, this.deliveryLatLng);
                                    tv_heading.setVisibility(View.VISIBLE);
                                    tv_heading_.setVisibility(View.VISIBLE);
                                } else {
                                    tv_heading.setVisibility(View.GONE);
                                    tv_heading_.setVisibility(View.GONE);
                                }

                                // A finished route hides the headings again even though the path
                                // was requested, and shows the end time with the same date
                                // fallback as the marker title. A route still in progress hides
                                // the status panel so the map is visible.
                                if (status.equalsIgnoreCase("ROUTE FINISHED")) {
                                    tv_heading.setVisibility(View.GONE);
                                    tv_heading_.setVisibility(View.GONE);

                                    tv_delivered_time.setVisibility(View.VISIBLE);
                                    tv_delivery_status.setVisibility(View.VISIBLE);
                                    tv_delivery_status.setText("Deliveries ended for this route");

                                    if (!lastUpdtdData.getLastUpdatedActualArrivalDate().isEmpty()) {
                                        tv_delivered_time.setText("on " + lastUpdtdData.getLastUpdatedActualArrivalDate());
                                    } else if (!route.getRouteActualArrivalDate().isEmpty()) {
                                        tv_delivered_time.setText("on " + route.getRouteActualArrivalDate());
                                    }
                                    ll_status_large.setVisibility(View.VISIBLE);
                                } else {
                                    tv_delivered_time.setVisibility(View.GONE);
                                    tv_delivery_status.setVisibility(View.GONE);
                                    tv_delivery_status.setText("");
                                    tv_delivered_time.setText("");
                                    ll_status_large.setVisibility(View.GONE);
                                }

                            } else {

                                tv_heading.setVisibility(View.GONE);
                                tv_heading_.setVisibility(View.GONE);

                                tv_delivered_time.setVisibility(View.GONE);
                                tv_delivery_status.setVisibility(View.VISIBLE);
                                tv_delivery_status.setText("Delivery started but no order delivered yet.");
                                tv_delivered_time.setText("");
                                ll_status_large.setVisibility(View.VISIBLE);
                            }
                        } else if (route.getRouteStatus().equalsIgnoreCase("DELIVERY NOT INITIATED")) {

                            tv_heading.setVisibility(View.GONE);
                            tv_heading_.setVisibility(View.GONE);

                            tv_delivered_time.setVisibility(View.GONE);
                            tv_delivery_status.setVisibility(View.VISIBLE);
                            tv_delivery_status.setText("Delivery not initiated");
                            tv_delivered_time.setText("");
                            ll_status_large.setVisibility(View.VISIBLE);
                        } else {
                            tv_heading.setVisibility(View.GONE);
                            tv_heading_.setVisibility(View.GONE);

                            tv_delivered_time.setVisibility(View.GONE);
                            tv_delivery_status.setVisibility(View.VISIBLE);
                            tv_delivery_status.setText("Delivery status unknown");
                            tv_delivered_time.setText("");
                            ll_status_large.setVisibility(View.VISIBLE);
                        }

                        // Set only on this path; the other paths rely on the caller to have set
                        // it.
                        selectedRouteIndex = routeIndex;

                    } else if (route.getRouteStatus().equalsIgnoreCase("UNDELIVERED")) {

                        // Without a last-updated position, the status alone picks the message and
                        // no vehicle marker is drawn.
                        tv_heading.setVisibility(View.GONE);
                        tv_heading_.setVisibility(View.GONE);

                        tv_delivered_time.setVisibility(View.GONE);
                        tv_delivery_status.setVisibility(View.VISIBLE);
                        tv_delivery_status.setText("Undelivered");
                        tv_delivered_time.setText("");
                        ll_status_large.setVisibility(View.VISIBLE);

                    } else if (route.getRouteStatus().equalsIgnoreCase("DELIVERY NOT INITIATED")) {

                        tv_heading.setVisibility(View.GONE);
                        tv_heading_.setVisibility(View.GONE);

                        tv_delivered_time.setVisibility(View.GONE);
                        tv_delivery_status.setVisibility(View.VISIBLE);
                        tv_delivery_status.setText("Delivery not initiated");
                        tv_delivered_time.setText("");
                        ll_status_large.setVisibility(View.VISIBLE);
                    } else {
                        // Unlike the other messages, this one leaves the headings as they were.
                        tv_delivered_time.setVisibility(View.GONE);
                        tv_delivery_status.setVisibility(View.VISIBLE);
                        tv_delivery_status.setText("Delivery Status Unknown");
                        tv_delivered_time.setText("");
                        ll_status_large.setVisibility(View.VISIBLE);
                    }
                } else {

                    // Also hides the receive bar, since there is no order to confirm.
                    tv_heading.setVisibility(View.GONE);
                    tv_heading_.setVisibility(View.GONE);

                    tv_delivered_time.setVisibility(View.GONE);
                    tv_delivery_status.setVisibility(View.VISIBLE);
                    tv_delivery_status.setText("No orders found for this route.");
                    tv_delivered_time.setText("");
                    ll_status_large.setVisibility(View.VISIBLE);
                    ll_rec_conf.setVisibility(View.GONE);

                }
            } else if (route.getRouteTrackingEnabled().equalsIgnoreCase("N")) {
                tv_heading.setVisibility(View.GONE);
                tv_heading_.setVisibility(View.GONE);

                tv_delivered_time.setVisibility(View.GONE);
                tv_delivery_status.setVisibility(View.VISIBLE);
                tv_delivery_status.setText("Tracking not avialable for this route.");
                tv_delivered_time.setText("");
                ll_status_large.setVisibility(View.VISIBLE);
            }

        } else {
            // Reached only when routes is empty.
            tv_heading.setVisibility(View.GONE);
            tv_heading_.setVisibility(View.GONE);

            tv_delivered_time.setVisibility(View.GONE);
            tv_delivery_status.setVisibility(View.VISIBLE);
            tv_delivery_status.setText("No orders found for today");
            tv_delivered_time.setText("");
            ll_status_large.setVisibility(View.VISIBLE);
            ll_rec_conf.setVisibility(View.GONE);
        }
    }


    /**
     * Parses the Directions response on a background thread and draws it on the main thread. Each
     * path is a list of point maps with lat, lng, dist and dura keys, and the distance and
     * duration of the last point parsed are the values left on screen.
     */
    private class ParserTask extends
            AsyncTask<String, Integer, List<List<HashMap<String, String>>>> {

        @Override
        protected List<List<HashMap<String, String>>> doInBackground(
                String... jsonData) {

            JSONObject jObject;
            // Stays null if the JSON cannot be parsed, for example the empty string that
            // downloadUrl returns on failure; onPostExecute then draws nothing.
            List<List<HashMap<String, String>>> routes = null;

            try {
                jObject = new JSONObject(jsonData[0]);
                DirectionsJSONParser parser = new DirectionsJSONParser();

                routes = parser.parse(jObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return routes;
        }

        @Override
        protected void onPostExecute(List<List<HashMap<String, String>>> result) {
            ArrayList<LatLng> points = null;
            PolylineOptions lineOptions = null;

            if (result != null) {
                // A polyline is built for each path, but each pass replaces lineOptions, so only
                // the last path is added to the map.
                for (int i = 0; i < result.size(); i++) {
                    points = new ArrayList<LatLng>();
                    lineOptions = new PolylineOptions();

                    List<HashMap<String, String>> path = result.get(i);

                    for (int j = 0; j < path.size(); j++) {
                        HashMap<String, String> point = path.get(j);

                        double lat = Double.parseDouble(point.get("lat"));
                        double lng = Double.parseDouble(point.get("lng"));
                        LatLng position = new LatLng(lat, lng);

                        // Overwritten at every point, so the labels end up showing the values
                        // carried by the last point.
                        routeDistance = point.get("dist");
                        routeDuration = point.get("dura");

                        tv_etd_value.setText(routeDuration);
                        tv_dist_value.setText(routeDistance);

                        points.add(position);
                    }

                    lineOptions.addAll(points);
                    // A 10 pixel wide geodesic line in the map road color.
                    lineOptions.width(10.0f);
                    lineOptions.color(getResources().getColor(R.color.map_road_color));
                    lineOptions.geodesic(true);

                }

                // lineOptions is still null when the result has no paths.
                if (lineOptions != null) {
                    mMap.addPolyline(lineOptions);
                }
            }
        }
    }


    /**
     * Reads the whole HTTP response body into one string; line breaks are dropped because readLine
     * strips them, and JSON still parses. Any error is logged and gives an empty string, because
     * data is assigned only after the read finishes. The finally block closes the stream and
     * releases the connection, and close can still throw IOException.
     */
    private String downloadUrl(String strUrl) throws IOException {
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(strUrl);

            urlConnection = (HttpURLConnection) url.openConnection();

            urlConnection.connect();

            iStream = urlConnection.getInputStream();

            BufferedReader br = new BufferedReader(new InputStreamReader(iStream));

            StringBuffer sb = new StringBuffer();

            String line = "";
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

            data = sb.toString();

            br.close();

        } catch (Exception e) {
            Log.d("Exception", e.toString());
        } finally {
            if (iStream != null)
                iStream.close();
            if (urlConnection != null)
                urlConnection.disconnect();
        }
        return data;
    }

    /**
     * Downloads the Directions JSON on a background thread and, from onPostExecute on the main
     * thread, hands it to a new ParserTask, so the download and the parse run one after the other.
     */
    private class DownloadTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... url) {

            String data = "";

            try {
                // Adds a key parameter to the query before downloading.
                url[0] = url[0] + "&key=YOUR_API_KEY";

                data = downloadUrl(url[0]);
            } catch (Exception e) {
                Log.d("Background Task", e.toString());
            }
            return data;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            ParserTask parserTask = new ParserTask();
            parserTask.execute(result);
        }
    }

    /**
     * Starts the download-then-parse chain. The polyline and the distance texts appear later,
     * after populate_map has returned.
     */
    private void drawRouteBetTwoPointsOnMap(LatLng origin, LatLng dest) {
        // Getting URL to the Google Directions API
        String url = getDirectionsUrl(origin, dest);

        DownloadTask downloadTask = new DownloadTask();
        downloadTask.execute(url);
    }

    /**
     * Builds a Directions request for driving. Doubles are concatenated with a dot in any locale,
     * so an origin of 12.9,77.6 and a destination of 13.0,77.5 give the query
     * origin=12.9,77.6&destination=13.0,77.5&sensor=false&mode=driving on the json endpoint.
     */
    private String getDirectionsUrl(LatLng origin, LatLng dest) {
        // Origin of route
        String str_origin = "origin=" + origin.latitude + "," + origin.longitude;
        // Destination of route
        String str_dest = "destination=" + dest.latitude + "," + dest.longitude;
        String sensor = "sensor=false";
        String mode = "mode=driving";
        // Building the parameters to the web service
        String parameters = str_origin + "&" + str_dest + "&" + sensor + "&" + mode;
        // Output format
        String output = "json";
        // Building the url to the web service
        return "https://maps.googleapis.com/maps/api/directions/" + output + "?" + parameters;
    }


    /**
     * Starts this screen in a new task and records the caller tag and customer id in the static
     * fields that reopenCaller reads.
     */
    public static void launchScreen(Activity activity, String isFrom, String customerId) {
        activity.startActivity(new Intent(activity, FreshdairyDeliveryLiveMapTracker.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        mIsFrom = isFrom;
        mCustomerId = customerId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Stops polling, reopens the customer dashboard if that was the caller, and then lets the
     * system finish this screen.
     */
    @Override
    public void onBackPressed() {
        if (refreshRunnable != null) {
            isPolling = false;
            handler.removeCallbacks(refreshRunnable);
        }

        reopenCaller();
        super.onBackPressed();
    }

    /**
     * Only the CUSTOMER_DASHBOARD caller tag, in any case, reopens a screen, passing the stored
     * customer id and "N"; other tags reopen nothing.
     */
    protected void reopenCaller() {
        if (mIsFrom.equalsIgnoreCase("CUSTOMER_DASHBOARD"))
            CustomerDashboardActivity.launchScreen(this, mCustomerId, "N");
    }

    @Override
    public void onApiCallStarted(String invokingApi) {
        showProgressbar(invokingApi);
    }

    /**
     * Only messages containing "Authentication" go to onAPICallFailure as a 401; other failures
     * just hide the progress. No new poll is scheduled on failure, so polling waits until the next
     * onResume.
     */
    @Override
    public void ondeliveryFailure(String errorMessage) {
        stopProgressbar();
        if (errorMessage.contains("Authentication")) {
            onAPICallFailure(401, errorMessage);
        }
    }

    /**
     * Only hides the progress; no further poll is scheduled.
     */
    @Override
    public void ondeliveryRestricted() {
        stopProgressbar();
    }

    /**
     * Copies the server's ack into the selected route, so redrawing that route keeps the new state
     * until the next response replaces routes. Then updates the receive bar.
     */
    @Override
    public void onMakingReceivedConfirmationSucess(TrackDeliveryReceiveModel deliveryReceiveModel) {
        stopProgressbar();

        TrackDeliveryModel.RoutesAndProductsInTotal selectedRouteObj = routes.get(selectedRouteIndex);
        String confirmationVal = deliveryReceiveModel.getDeliveryMap().getCustReceiveAck();
        selectedRouteObj.setPartyCustReceiveAck(confirmationVal);

        receivedOrNotPresentation(confirmationVal);
    }

    @Override
    public void ondReceivedConfirmationFailed(String errorMessage) {
        stopProgressbar();
        Snackbar.make(findViewById(android.R.id.content), errorMessage, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Cancels a pending refetch so it cannot run after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (refreshRunnable != null) {
            isPolling = false;
            handler.removeCallbacks(refreshRunnable);
        }
    }

    /**
     * Clears isPolling as well as the callback, so a response still in flight does not schedule
     * another poll while the screen is paused.
     */
    @Override
    protected void onPause() {
        isPolling = false;
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Polling resumes at once if a runnable was created earlier. On the first resume it is
        // null, so polling starts when the first routes response arrives.
        isPolling = true;
        if (refreshRunnable != null) {
            recallServer();

        }
    }

    /**
     * Replaces refreshRunnable and posts it once, 6000 ms later. The repeat comes from
     * onGettingRoutesListSuccess calling this again while isPolling is true, so each poll runs
     * about six seconds after the previous response has been handled.
     */
    public void recallServer() {

        Timber.i("TrackMap recallServer ", CommonUtils.getCurrentDateInDDMMYYYFormat());

        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                getRoutesList();
            }
        };

        handler.postDelayed(refreshRunnable, 6000);
    }

    /**
     * Maps the receive flag to the bar, ignoring case. "n" asks "Received Order?" and shows the
     * button. "y" shows the order as received and hides both the button and the black status
     * strip. null or any other value shows an unknown status with the button hidden but the strip
     * shown.
     */
    public void receivedOrNotPresentation(String partyReceiveAck) {

        if (partyReceiveAck != null && partyReceiveAck.equalsIgnoreCase("n")) {
            tv_confirmation_status.setText("Received Order?");
            tv_conf_ok.setVisibility(View.VISIBLE);
            deliverystatus_black.setVisibility(View.VISIBLE);
        } else if (partyReceiveAck != null && partyReceiveAck.equalsIgnoreCase("y")) {
            tv_confirmation_status.setText("Order has been received!!");
            tv_conf_ok.setVisibility(View.GONE);
            deliverystatus_black.setVisibility(View.GONE);
        } else {
            tv_confirmation_status.setText("Confirmation status unknown");
            tv_conf_ok.setVisibility(View.GONE);
            deliverystatus_black.setVisibility(View.VISIBLE);
        }
    }
}
