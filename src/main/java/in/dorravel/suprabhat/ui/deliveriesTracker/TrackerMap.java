/*
 * Shows where the deliveries of today, or of a picked past day, stand on a map. The chosen date
 * goes to the presenter, and its route list fills the route picker and the product list. Through
 * populate_map it also sets the customer and truck markers and the status text for the selected
 * route, and DownloadTask then ParserTask fetch and draw the driving path between the two markers.
 * The map and the data arrive separately, so populate_map returns early without a map and
 * onMapReady repeats it. A Handler runnable reloads the data five minutes after each response or
 * failure, and onPause and onDestroy stop it.
 */
package in.dorravel.suprabhat.ui.deliveriesTracker;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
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

/**
 * Only the presenter view callbacks and the date picker listener do real work; the location,
 * connection, info-window and permission callbacks from the other interfaces are left empty.
 */
public class TrackerMap extends BaseActivity implements
        GoogleMap.OnInfoWindowClickListener,
        OnMapReadyCallback,
        com.google.android.gms.location.LocationListener,
        TrackerMVPView,
        DatePickerDialog.OnDateSetListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Injected by activityComponent().inject in onCreate before any use. attachView is only called
     * from initializeLayout, which runs only when the network check in onCreate passes.
     */
    @Inject
    TrackerMapPresenter presenter;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.spinner_routes)
    Spinner spinner_routes;
    @BindView(R.id.ll_for_products)
    LinearLayout ll_for_products;
    @BindView(R.id.iv_products_hide_or_show)
    ImageView iv_products_hide_or_show;
    @BindView(R.id.lv_products_hide_or_show)
    LinearLayout lv_products_hide_or_show;
    @BindView(R.id.lv_for_products)
    ListView lv_for_products;
    @BindView(R.id.tv_etd_value)
    TextView tv_etd_value;
    @BindView(R.id.tv_dist_value)
    TextView tv_dist_value;
    @BindView(R.id.tv_spinner_alternatrive)
    TextView tv_spinner_alternatrive;

    @BindView(R.id.ll_status_large)
    LinearLayout ll_status_large;
    @BindView(R.id.tv_heading)
    TextView tv_heading;
    @BindView(R.id.tv_heading_)
    TextView tv_heading_;
    @BindView(R.id.tv_delivered_time)
    TextView tv_delivered_time;
    @BindView(R.id.tv_delivery_status)
    TextView tv_delivery_status;

    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    private GoogleMap mMap;//google map object
    SupportMapFragment mapFragment;
    /**
     * Created for the first non-null product list and reused through refreshList when the picker
     * changes route; a successful response replaces it.
     */
    ProductsAdapterForTracker productsAdapter;
    /**
     * Last response from the presenter; its date flag decides whether the receive-confirmation bar
     * is shown.
     */
    TrackDeliveryModel trackDeliveryModel = null;
    MarkerOptions currentLocationMarker, truckMarker;
    /**
     * Parsed coordinates of the customer (current*) and of the truck's last reported point
     * (last*), rewritten by populate_map each time it draws a route that has them.
     */
    Double currentLatitude = 0.0, currentLongitude = 0.0, lastLatitude = 0.0, lastLongitude = 0.0;
    /**
     * Starts at 0 so that the first camera change records 15; every later change copies the
     * camera's zoom.
     */
    Float zoomLevel = 0.0f;
    /**
     * currentLatLng is null whenever the selected route has no customer location; populate_map
     * checks it before computing the truck bearing and before requesting the road path.
     */
    LatLng currentLatLng = null, lastLatLng = null;
    /**
     * Holds the last date picked so the dialog reopens on it; onDateSet writes the chosen year,
     * month and day into it.
     */
    Calendar calendar = Calendar.getInstance();
    ArrayAdapter routesAdapter;
    /**
     * Date string sent to the presenter: set by CommonUtils at start, then in the dd-MMMM-yyyy
     * form by onDateSet.
     */
    String selectedDate = "";
    /**
     * routesList, routeNames and productListsPerRoute are index-aligned: entry i of each comes
     * from the same route, and picker position i selects routesList entry i.
     */
    ArrayList<TrackDeliveryModel.RoutesAndProductsInTotal> routesList = new ArrayList<>();
    ArrayList<String> routeNames = new ArrayList<>();
    /**
     * Products of the selected route; populate_map and the hide/show toggle read it, so callers
     * set it before calling populate_map.
     */
    ArrayList<TrackDeliveryModel.TrackerProductModel> productList = new ArrayList<>();
    ArrayList<ArrayList<TrackDeliveryModel.TrackerProductModel>> productListsPerRoute = new ArrayList<>();
    /**
     * selectedRouteIndex points into routesList for the confirmation dialog, onMapReady and the
     * confirmation result. routesRequestState goes to the presenter as 0 for the first request
     * after start or a date change and as 1 for every later request.
     */
    int selectedRouteIndex = 0, routesRequestState = 0;
    /**
     * Last distance and duration texts read from the parsed directions points.
     */
    String distanceText="", durationText="";
    /**
     * Pending five-minute reload; null until recallServer first runs, which keeps onResume from
     * starting the timer before any response has arrived.
     */
    Runnable recallRunnable;
    /**
     * Built while the activity is constructed on the main thread, so the posted reload runs on the
     * UI thread and may touch views.
     */
    Handler handler = new Handler();

    //Receive Confirmation Layout
    @BindView(R.id.ll_rec_conf)
    LinearLayout ll_rec_conf;
    @BindView(R.id.fl_delivery_statement)
    FrameLayout fl_delivery_statement;
    @BindView(R.id.tv_confirmation_status)
    TextView tv_confirmation_status;
    @BindView(R.id.tv_conf_ok)
    TextView tv_conf_ok;

    /**
     * Copy of the response's date flag: "y" hides the confirmation bar, "n" shows it, and
     * populate_map updates the bar's text for every value except "y".
     */
    String receiveConfirmationFlag = "";

    /**
     * Starts this screen from the given activity with FLAG_ACTIVITY_NEW_TASK and no extras; the
     * date it starts on is set later in initializeLayout.
     */
    public static void launchScreen(Activity activity) {
        Intent intent = new Intent(activity, TrackerMap.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Second step of drawing the road path: parses the directions JSON text into routes of point
     * maps off the UI thread, then builds and adds the polyline on the UI thread.
     */
    private class ParserTask extends AsyncTask<String, Integer, List<List<HashMap<String, String>>>> {
        @Override
        protected List<List<HashMap<String, String>>> doInBackground(String... jsonData) {
            // Stays null when the text is not valid JSON or the parser throws, which makes
            // onPostExecute draw nothing and leave the distance and duration views as they were.
            List<List<HashMap<String, String>>> routes = null;
            try {
                JSONObject jObject = new JSONObject(jsonData[0]);
                DirectionsJSONParser parser = new DirectionsJSONParser();
                routes = parser.parse(jObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return routes;
        }

        /**
         * Each point map carries lat and lng plus dist and dura texts. The distance and duration
         * views are overwritten at every point, so they end up showing the values of the last
         * point read. lineOptions is rebuilt for each route in result and only the one left after
         * the loop is added to the map; an empty result keeps it null and adds nothing.
         */
        @Override
        protected void onPostExecute(List<List<HashMap<String, String>>> result) {
            ArrayList<LatLng> points;
            PolylineOptions lineOptions = null;
            if (result != null) {
                for (int i = 0; i < result.size(); i++) {
                    points = new ArrayList<LatLng>();
                    lineOptions = new PolylineOptions();
                    List<HashMap<String, String>> path = result.get(i);
                    for (int j = 0; j < path.size(); j++) {
                        HashMap<String, String> point = path.get(j);
                        double lat = Double.parseDouble(point.get("lat"));
                        double lng = Double.parseDouble(point.get("lng"));
                        distanceText = point.get("dist");
                        durationText = point.get("dura");
                        tv_etd_value.setText(durationText);
                        tv_dist_value.setText(distanceText);
                        LatLng position = new LatLng(lat, lng);

                        points.add(position);
                    }
                    lineOptions.addAll(points);
                    // Width is in screen pixels; geodesic makes each segment follow the earth's
                    // curve instead of a straight line on the flat map.
                    lineOptions.width(10);
                    lineOptions.color(getResources().getColor(R.color.map_road_color));
                    lineOptions.geodesic(true);
                }
                if (lineOptions != null)
                    mMap.addPolyline(lineOptions);
            }
        }
    }

    /**
     * First step of drawing the path: downloads the directions response off the UI thread and
     * hands the text to a new ParserTask on the UI thread.
     */
    private class DownloadTask extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... url) {
            // Stays empty when downloadUrl throws; the exception is only logged.
            String data = "";
            try {
                data = downloadUrl(url[0]);
            } catch (Exception e) {
                Log.d("Background Task", e.toString());
            }
            return data;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A new ParserTask each time, since an AsyncTask instance can be executed only once.
            ParserTask parserTask = new ParserTask();
            parserTask.execute(result);
        }
    }

    /**
     * Returns at once; the polyline and the distance and duration views are updated later, after
     * both tasks finish. populate_map calls it with the customer point as origin and the truck
     * point as destination, only when both are known.
     */
    private void drawRouteBetTwoPointsOnMap(LatLng currentLatLngLocal, LatLng lastLatLngLocal) {
        String url = getDirectionsUrl(currentLatLngLocal, lastLatLngLocal);
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.execute(url);
    }

    /**
     * Builds a GET URL for the Google Directions web service with origin and destination as
     * latitude,longitude pairs, driving mode and JSON output. The doubles are joined with Java's
     * default toString, which always writes a dot as decimal separator regardless of device
     * locale.
     */
    private String getDirectionsUrl(LatLng origin, LatLng dest) {
        String str_origin = "origin=" + origin.latitude + "," + origin.longitude;
        String str_dest = "destination=" + dest.latitude + "," + dest.longitude;
        String sensor = "sensor=false&mode=driving";
        String parameters = str_origin + "&" + str_dest + "&" + sensor;
        String output = "json";
        return "https://maps.googleapis.com/maps/api/directions/" + output + "?" + parameters;
    }

    /**
     * Reads the whole response body as one string, joining lines without separators, which keeps
     * JSON intact. Errors while connecting or reading are logged and swallowed, so a failure
     * before the body is fully read returns empty text; only a failure while closing the stream
     * reaches the caller as IOException.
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
            // Runs on both the normal and the error path, closing the stream and releasing the
            // connection.
            if (iStream != null)
                iStream.close();
            if (urlConnection != null)
                urlConnection.disconnect();
        }
        return data;
    }

    /**
     * Injection must come before the presenter is touched, and ButterKnife.bind must follow
     * setContentView so the bound views exist. The map is requested asynchronously and arrives in
     * onMapReady. Data loading starts only if the network check passes; otherwise a snackbar is
     * shown and nothing is requested, not even the presenter attach.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.tracker_map_layout);
        ButterKnife.bind(this);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapfragment);
        mapFragment.getMapAsync(this);
        if (isNetworkConnected_snackbar()) {
            initializeLayout();
        } else
            showSnackbar();
    }

    /**
     * Attaches this view to the presenter, sets the date to today, wires the route picker and the
     * confirmation button, enables the panel animation and then asks for the route list.
     */
    public void initializeLayout() {
        calendar = Calendar.getInstance();
        presenter.attachView(this);
        // The request date and the label text come from two different CommonUtils helpers, so the
        // label does not have to match the request format.
        selectedDate = CommonUtils.getCurrentDate();
        tv_date.setText(CommonUtils.getCurrentDateInAPIFormat());
        spinner_routes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Ignored until a response has built an adapter and route names exist, so a
                // selection fired before any data arrives does nothing.
                if (routesAdapter != null) {
                    if (routeNames.size() > 0) {
                        // Changing the route clears all markers and polylines and redraws them for
                        // the chosen route. populate_map adds the customer marker if a location
                        // is known.
                        if (mMap != null)
                            mMap.clear();
                        // Picker position i maps straight to routesList entry i because routeNames
                        // was filled in the same order.
                        TrackDeliveryModel.RoutesAndProductsInTotal routesAndProductsInTotal = routesList.get(i);
                        routesAndProductsInTotal.getRouteTrackingEnabled();
                        TrackDeliveryModel.TrackerCurrentCustomer trackerCurrentCustomer = routesAndProductsInTotal.getTrackerCurrentCustomer();
                        // productList must hold route i's products before populate_map runs, since
                        // populate_map checks it to decide whether tracking details are drawn.
                        productList = trackerCurrentCustomer.getProductMapArraylist();
                        populate_map(i);
                        selectedRouteIndex = i;
                        if (productList != null) {
                            // The adapter is created once and afterwards refreshed in place with
                            // the new route's products.
                            if (productsAdapter == null) {
                                productsAdapter = new ProductsAdapterForTracker(TrackerMap.this, productList);
                                lv_for_products.setAdapter(productsAdapter);
                            } else
                                productsAdapter.refreshList(productList);
                            lv_for_products.setVisibility(View.VISIBLE);
                        } else {
                            // A route without a product list gets the large status panel with a
                            // no-deliveries message instead of the list.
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
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        //Notifying the user to confirm the product received or not.
        tv_conf_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for confirmation first; only Yes sends a request, for the route shown in
                // the picker and the selected date. The outcome arrives in
                // onMakingReceivedConfirmationSucess or ondReceivedConfirmationFailed.
                final AlertDialog.Builder builder = new AlertDialog.Builder((TrackerMap.this));
                builder.setTitle("Confirmation!");
                builder.setMessage("Are you sure, you received your product?");
                builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // selectedRouteIndex is read when Yes is pressed, so it names whichever
                        // route is shown at that moment.
                        TrackDeliveryModel.RoutesAndProductsInTotal routesAndProductsInTotal = routesList.get(selectedRouteIndex);
                        String partyRouteId = routesAndProductsInTotal.getRouteId();
                        presenter.createReceivedConfirmation(TrackerMap.this, selectedDate, partyRouteId);
                    }
                });
                builder.show();
            }
        });

        // Layout animations for visibility Gone
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) { // API 16 and above
            // getLayoutTransition returns a transition only when the layout has one, for example
            // through animateLayoutChanges; enabling CHANGING also animates size changes of the
            // panel's children, not only views being shown or hidden.
            ll_status_large.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        }
        // The first request goes out with routesRequestState still 0.
        getRoutesList();

    }

    /**
     * Requests routes for selectedDate and marks later requests with state 1; the timer runnable
     * and onDateSet both come through here. Without network only a snackbar is shown and no
     * callback follows, so the timer is not re-armed by this call; only onResume or a later
     * response restarts it.
     */
    public void getRoutesList() {
        if (isNetworkConnected_snackbar()) {
            presenter.getDataToHostTrackerMap(this, selectedDate, routesRequestState);
            routesRequestState = 1;
        } else
            showSnackbar();
    }

    /**
     * Shows the progress indicator with the presenter's message; the success and failure callbacks
     * stop it.
     */
    @Override
    public void onApiCallStarted(String message) {
        showProgressbar(message);
    }

    /**
     * Replaces all route state with the new response, refreshes the picker, product list and map
     * for the first route, and finally re-arms the five-minute reload. Any queued reload is
     * dropped first so that two are never pending at once.
     */
    @Override
    public void onGettingRoutesListSuccess(TrackDeliveryModel trackerMapModel) {
        stopProgressbar();
        if (recallRunnable != null)
            handler.removeCallbacks(recallRunnable);
        // Old distance and duration texts would otherwise stay visible for a route that draws no
        // path.
        tv_dist_value.setText("");
        tv_etd_value.setText("");
        if (mMap != null)
            mMap.clear();
        if (routesList != null)
            routesList.clear();
        if (routeNames != null)
            routeNames.clear();
        // productList may still refer to a list inside the previous response; it is emptied and
        // the adapter notified so the list view shows nothing until the new products are set.
        if (productList != null)
            productList.clear();
        if (productsAdapter != null) {
            productsAdapter.notifyDataSetChanged();
        }
        // Rebuilt only when an earlier response created one; the new adapter wraps the
        // just-emptied routeNames so the picker shows no stale names.
        if (routesAdapter != null) {
            routesAdapter = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, routeNames);
            spinner_routes.setAdapter(routesAdapter);
            routesAdapter.notifyDataSetChanged();
        }
        if (tv_spinner_alternatrive.isShown())
            tv_spinner_alternatrive.setVisibility(View.GONE);

        if (ll_status_large.isShown())
            ll_status_large.setVisibility(View.GONE);

        trackDeliveryModel = trackerMapModel;

        // For "y" the confirmation bar is hidden and the statement frame fills its parent; for "n"
        // the bar shows and the frame keeps a 45 dp bottom margin so the bar does not cover it.
        // Any other value leaves the bar and the frame as they were.
        receiveConfirmationFlag = trackDeliveryModel.getDateFlag();
        if (receiveConfirmationFlag.equalsIgnoreCase("y")) {
            ll_rec_conf.setVisibility(View.GONE);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            fl_delivery_statement.setLayoutParams(param);
        } else if (receiveConfirmationFlag.equalsIgnoreCase("n")) {
            ll_rec_conf.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            param.setMargins(0, 0, 0, ViewUtil.dpToPx(45));
            fl_delivery_statement.setLayoutParams(param);
        }

        // routesList is replaced by the response's own list, so later setPartyCustReceiveAck calls
        // change entries of that response object.
        if (trackDeliveryModel.getRouteList() != null && trackDeliveryModel.getRouteList().size() > 0) {
            routesList = trackDeliveryModel.getRouteList();
            if (routesList.size() > 0) {
                routeNames.clear();
                productListsPerRoute.clear();
                for (int i = 0; i < routesList.size(); i++) {
                    TrackDeliveryModel.RoutesAndProductsInTotal routesAndProductsInTotal = routesList.get(i);
                    TrackDeliveryModel.TrackerCurrentCustomer trackerCurrentCustomer = routesAndProductsInTotal.getTrackerCurrentCustomer();
                    routeNames.add(routesAndProductsInTotal.getRouteName());
                    productListsPerRoute.add(trackerCurrentCustomer.getProductMapArraylist());
                }
                if (routeNames.size() > 0) {
                    // One route shows its name in a plain text view instead of the picker; two or
                    // more get a new adapter on the visible picker.
                    if (routeNames.size() == 1) {
                        tv_spinner_alternatrive.setVisibility(View.VISIBLE);
                        spinner_routes.setVisibility(View.GONE);
                        tv_spinner_alternatrive.setText(routeNames.get(0));
                    } else {
                        tv_spinner_alternatrive.setVisibility(View.GONE);
                        spinner_routes.setVisibility(View.VISIBLE);
                        routesAdapter = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, routeNames);
                        spinner_routes.setAdapter(routesAdapter);
                    }
                } else
                    Toast.makeText(this, "Sorry! No deliveries found.", Toast.LENGTH_SHORT).show();
                //For 1st product List
                productList = routesList.get(0).getTrackerCurrentCustomer().getProductMapArraylist();
                // Route 0 is shown first whatever the picker showed before, and selectedRouteIndex
                // is reset to match before drawing it.
                if (productList != null) {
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
            }
        } else {
            // Reached when the response has no route list or an empty one: the status panel
            // reports no orders for the day.
            tv_heading.setVisibility(View.GONE);
            tv_heading_.setVisibility(View.GONE);
            tv_delivered_time.setVisibility(View.GONE);
            tv_delivery_status.setVisibility(View.VISIBLE);
            tv_delivery_status.setText("No orders found on all routes for today");
            tv_delivered_time.setText("");
            ll_status_large.setVisibility(View.VISIBLE);
        }
        //called server for every 5 minutes.
        recallServer();
    }

    /**
     * Keeps the map, turns off the map toolbar and enables all gestures, then draws the selected
     * route if data has already arrived. When the map comes after the data, the first markers
     * appear here, since populate_map returned early before.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.mMap = googleMap;
        this.mMap.getUiSettings().setMapToolbarEnabled(false);
        this.mMap.getUiSettings().setAllGesturesEnabled(true);
        this.mMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // The first camera event records 15 instead of the camera's zoom; every later
                // event copies cameraPosition.zoom.
                if (zoomLevel == 0.0f) {
                    zoomLevel = 15.0f;
                } else {
                    zoomLevel = cameraPosition.zoom;
                }
            }
        });
        // Returning null from getInfoWindow keeps the default frame, and getInfoContents fills it
        // with a plain TextView of the title, so the line breaks in the marker titles show as
        // separate lines.
        this.mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                TextView tv = new TextView(TrackerMap.this);
                tv.setText(marker.getTitle());
                return tv;
            }
        });
        // Guards against an empty or shorter routesList, for example when the map is ready before
        // any response has arrived.
        if (selectedRouteIndex < routesList.size())
            populate_map(selectedRouteIndex);
    }

    /**
     * Draws route pos without clearing the map itself; the picker and response handlers clear it
     * before calling. It adds the customer marker, updates the confirmation bar and, when tracking
     * is enabled and products exist, sets the status text by route status. For started or finished
     * routes it also adds the truck marker with its bearing and requests the road path. Each
     * status case sets the heading, status and time views and the large panel together.
     */
    public void populate_map(int pos) {
        // Without a map nothing is drawn and no status text is set; onMapReady calls again once
        // the map exists.
        if (mMap == null)
            return;
        if (routesList.size() > 0) {
            // The camera box is half the screen in each direction, padded by 10% of that half
            // width; on a 1080 x 1920 pixel screen that is 540 x 960 with 54 pixels of padding.
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int width = (displayMetrics.widthPixels / 2);     // this will give you half of your device width.
            int height = (displayMetrics.heightPixels / 2);   // this will give you half of your device height.
            int padding = (int) (width * 0.10); // offset from edges of the map 10% of screen
            // Collects the points to show: the customer alone first, then the truck's point is
            // added. Each camera move fits the points gathered so far.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            TrackDeliveryModel.RoutesAndProductsInTotal routesAndProductsInTotal = routesList.get(pos);
            String partyCustRecAck = routesAndProductsInTotal.getPartyCustReceiveAck();
            TrackDeliveryModel.TrackerLastUpdatedCustomer trackerLastUpdatedCustomer = routesAndProductsInTotal.getTrackerLastUpdatedCustomer();
            TrackDeliveryModel.TrackerCurrentCustomer trackerCurrentCustomer = routesAndProductsInTotal.getTrackerCurrentCustomer();
            String strCurLatitude = trackerCurrentCustomer.getCurrentLattitude();
            String strCurLongitude = trackerCurrentCustomer.getCurrentLongitude();

            //if receive confimation flag "N"(i.e.n) then..it has to perform this method.Otherwise not.
            if (!receiveConfirmationFlag.equalsIgnoreCase("y"))
                receivedOrNotPresentation(partyCustRecAck);

            // Both coordinates must be present and non-empty; otherwise currentLatLng is set to
            // null, so no bearing or path uses an earlier route's location.
            if (strCurLatitude != null && strCurLongitude != null && !strCurLatitude.isEmpty() && !strCurLongitude.isEmpty()) {
                currentLatitude = Double.parseDouble(strCurLatitude);
                currentLongitude = Double.parseDouble(strCurLongitude);
                currentLatLng = new LatLng(currentLatitude, currentLongitude);
                currentLocationMarker = new MarkerOptions();
                currentLocationMarker.title("Your Location");
                Bitmap dest = BitmapFactory.decodeResource(getResources(), R.drawable.dest);
                currentLocationMarker.icon(BitmapDescriptorFactory.fromBitmap(dest));
                currentLocationMarker.position(currentLatLng);
                mMap.addMarker(currentLocationMarker);
                builder.include(currentLatLng);
                // This first move fits the customer point alone; the delivered and truck cases
                // below move again to fit both points.
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, padding);
                mMap.animateCamera(cu);
            } else {
                currentLatLng = null;
                Toast.makeText(this, "Kindly update your delivery location", Toast.LENGTH_SHORT).show();
            }

            // Tracking details need flag "Y" in any case and a non-empty productList. Flag "N"
            // shows a tracking-unavailable message, and any other value leaves the status views as
            // they were.
            String enabledFlag = routesAndProductsInTotal.getRouteTrackingEnabled();
            if (enabledFlag.equalsIgnoreCase("Y")) {
                if (productList != null && productList.size() > 0) {
                    // Only non-null latitude and longitude are required here; empty strings are
                    // handled per status below.
                    if (trackerLastUpdatedCustomer.getLattitude() != null && trackerLastUpdatedCustomer.getLongitude() != null) {
                        String strLastLatLon = trackerLastUpdatedCustomer.getLattitude();
                        String strLastLongitude = trackerLastUpdatedCustomer.getLongitude();
                        String routeStatus = routesAndProductsInTotal.getRouteStatus();
                        // routeStatus is matched case-insensitively against UNDELIVERED, DELIVERY
                        // END, DELIVERY STARTED, ROUTE FINISHED and DELIVERY NOT INITIATED; any
                        // other value shows an unknown status.
                        if (routeStatus.equalsIgnoreCase("UNDELIVERED")) {
                            tv_heading.setVisibility(View.GONE);
                            tv_heading_.setVisibility(View.GONE);
                            tv_delivered_time.setVisibility(View.GONE);
                            tv_delivery_status.setVisibility(View.VISIBLE);
                            tv_delivery_status.setText("Order not delivered");
                            tv_delivered_time.setText("");
                            ll_status_large.setVisibility(View.VISIBLE);
                        } else if (routeStatus.equalsIgnoreCase("DELIVERY END")) {
                            // A delivered route gets a marker at the last reported point with the
                            // delivery date as its title, and the camera fits customer and that
                            // point; no road path is requested.
                            if (strLastLatLon != null && strLastLongitude != null && !strLastLatLon.isEmpty() && !strLastLongitude.isEmpty()) {
                                lastLatitude = Double.parseDouble(strLastLatLon);
                                lastLongitude = Double.parseDouble(strLastLongitude);
                                MarkerOptions lastLocation = new MarkerOptions();
                                lastLatLng = new LatLng(lastLatitude, lastLongitude);
                                lastLocation.title("Delivered on \n" + trackerLastUpdatedCustomer.getLastUpdatedActualArrivalDate());
                                Bitmap com = BitmapFactory.decodeResource(getResources(), R.drawable.delivered_already);
                                lastLocation.icon(BitmapDescriptorFactory.fromBitmap(com));
                                lastLocation.position(lastLatLng);
                                mMap.addMarker(lastLocation);
                                tv_heading.setVisibility(View.GONE);
                                tv_heading_.setVisibility(View.GONE);
                                tv_delivered_time.setVisibility(View.VISIBLE);
                                tv_delivery_status.setVisibility(View.VISIBLE);
                                tv_delivery_status.setText("DELIVERED");
                                tv_delivered_time.setText("on " + trackerLastUpdatedCustomer.getLastUpdatedActualArrivalDate());
                                ll_status_large.setVisibility(View.VISIBLE);
                                builder.include(lastLatLng);
                                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, padding);
                                mMap.animateCamera(cu);
                            } else {
                                tv_heading.setVisibility(View.GONE);
                                tv_heading_.setVisibility(View.GONE);
                                tv_delivered_time.setVisibility(View.GONE);
                                tv_delivery_status.setVisibility(View.VISIBLE);
                                tv_delivery_status.setText("Delivered Location not updated");
                                ll_status_large.setVisibility(View.VISIBLE);
                            }
                        } else if (routeStatus.equalsIgnoreCase("DELIVERY STARTED") || routeStatus.equalsIgnoreCase("ROUTE FINISHED")) {
                            // Started and finished routes show the truck at its last reported
                            // point. The title prefers the last customer's arrival date and falls
                            // back to the route's; with both empty the marker has no title.
                            if (strLastLatLon != null && strLastLongitude != null && !strLastLatLon.isEmpty() && !strLastLongitude.isEmpty()) {
                                lastLatitude = Double.parseDouble(strLastLatLon);
                                lastLongitude = Double.parseDouble(strLastLongitude);
                                lastLatLng = new LatLng(lastLatitude, lastLongitude);
                                truckMarker = new MarkerOptions();
                                if (!trackerLastUpdatedCustomer.getLastUpdatedActualArrivalDate().isEmpty())
                                    truckMarker.title("Position info updated on \n" + trackerLastUpdatedCustomer.getLastUpdatedActualArrivalDate());
                                else if(!routesAndProductsInTotal.getRouteActualArrivalDate().isEmpty())
                                    truckMarker.title("Position info updated on \n" + routesAndProductsInTotal.getRouteActualArrivalDate());

                                Bitmap truckBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.truck_black);
                                truckMarker.icon(BitmapDescriptorFactory.fromBitmap(truckBitmap));
                                truckMarker.position(lastLatLng);
                                //Using the coordinates, set the bearing to the marker
                                if (currentLatLng != null && lastLatLng != null) {
                                    double longitude = Math.toRadians(lastLatLng.longitude);
                                    double latitude = Math.toRadians(lastLatLng.latitude);
                                    double longitude1 = Math.toRadians(currentLatLng.longitude);
                                    double latitude1 = Math.toRadians(currentLatLng.latitude);
                                    // The y and x terms follow the initial-bearing formula between
                                    // two points, with the truck's last position (lastLatLng) as
                                    // the destination and the customer's location (currentLatLng)
                                    // as the origin. The coordinates are converted to radians
                                    // before they are passed to sin and cos.
                                    final double y = Math.sin(longitude - longitude1) * Math.cos(latitude);
                                    final double x = Math.cos(latitude1) * Math.sin(latitude) -
                                            Math.sin(latitude1) * Math.cos(latitude) * Math.cos(longitude - longitude1);
                                    // atan2 gives degrees in -180..180; adding 360 and taking the
                                    // remainder brings it into 0..360, and subtracting from 360
                                    // mirrors it. Example: customer at 0,0 and truck at 0,1 give y
                                    // about 0.01745 and x 0, so atan2 gives 90, the remainder is
                                    // 90 and the rotation is 270.
                                    final double bearing = (360 - ((Math.toDegrees(Math.atan2(y, x)) + 360) % 360));
                                    // The "#" pattern rounds to a whole number before it is parsed
                                    // back, so the rotation is a whole degree; a bearing of 0
                                    // comes out as 360.
                                    DecimalFormat df = new DecimalFormat("#");
                                    float roundedbearing = Float.parseFloat(df.format(bearing));
                                    truckMarker.rotation(roundedbearing);
                                }
                                mMap.addMarker(truckMarker);
                                builder.include(lastLatLng);
                                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, padding);
                                mMap.animateCamera(cu);
                                // The path request and the direction headings both need the
                                // customer location; the path's distance and duration fill in
                                // later.
                                if (currentLatLng != null) {
                                    drawRouteBetTwoPointsOnMap(currentLatLng, lastLatLng);
                                    tv_heading.setVisibility(View.VISIBLE);
                                    tv_heading_.setVisibility(View.VISIBLE);
                                } else {
                                    tv_heading.setVisibility(View.GONE);
                                    tv_heading_.setVisibility(View.GONE);

                                }
                                // A finished route then hides the headings again and shows the
                                // ended message with a date, using the same
                                // last-customer-then-route fallback as the truck title. A started
                                // route hides the status panel, so only the headings and the path
                                // values remain.
                                if (routeStatus.equalsIgnoreCase("ROUTE FINISHED")) {
                                    tv_heading.setVisibility(View.GONE);
                                    tv_heading_.setVisibility(View.GONE);
                                    tv_delivered_time.setVisibility(View.VISIBLE);
                                    tv_delivery_status.setVisibility(View.VISIBLE);
                                    tv_delivery_status.setText("Deliveries ended for this route");
                                    if (!trackerLastUpdatedCustomer.getLastUpdatedActualArrivalDate().isEmpty())
                                        tv_delivered_time.setText("on " + trackerLastUpdatedCustomer.getLastUpdatedActualArrivalDate());
                                    else if (!routesAndProductsInTotal.getRouteActualArrivalDate().isEmpty())
                                        tv_delivered_time.setText("on " + routesAndProductsInTotal.getRouteActualArrivalDate());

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
                        } else if (routeStatus.equalsIgnoreCase("DELIVERY NOT INITIATED")) {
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
                        // Only this branch stores pos; the callers also set selectedRouteIndex
                        // themselves.
                        selectedRouteIndex = pos;
                    } else {
                        // Without a last reported position only UNDELIVERED and DELIVERY NOT
                        // INITIATED get their own text; every other status shows unknown, and that
                        // case leaves the heading views as they were.
                        if (routesAndProductsInTotal.getRouteStatus().equalsIgnoreCase("UNDELIVERED")) {
                            tv_heading.setVisibility(View.GONE);
                            tv_heading_.setVisibility(View.GONE);
                            tv_delivered_time.setVisibility(View.GONE);
                            tv_delivery_status.setVisibility(View.VISIBLE);
                            tv_delivery_status.setText("Undelivered");
                            tv_delivered_time.setText("");
                            ll_status_large.setVisibility(View.VISIBLE);
                        } else if (routesAndProductsInTotal.getRouteStatus().equalsIgnoreCase("DELIVERY NOT INITIATED")) {
                            tv_heading.setVisibility(View.GONE);
                            tv_heading_.setVisibility(View.GONE);
                            tv_delivered_time.setVisibility(View.GONE);
                            tv_delivery_status.setVisibility(View.VISIBLE);
                            tv_delivery_status.setText("Delivery not initiated");
                            tv_delivered_time.setText("");
                            ll_status_large.setVisibility(View.VISIBLE);
                        } else {
                            tv_delivered_time.setVisibility(View.GONE);
                            tv_delivery_status.setVisibility(View.VISIBLE);
                            tv_delivery_status.setText("Delivery Status Unknown");
                            tv_delivered_time.setText("");
                            ll_status_large.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Tracking is enabled but the route has no products.
                    tv_heading.setVisibility(View.GONE);
                    tv_heading_.setVisibility(View.GONE);
                    tv_delivered_time.setVisibility(View.GONE);
                    tv_delivery_status.setVisibility(View.VISIBLE);
                    tv_delivery_status.setText("No orders found for this route.");
                    tv_delivered_time.setText("");
                    ll_status_large.setVisibility(View.VISIBLE);
                }
            } else if (routesAndProductsInTotal.getRouteTrackingEnabled().equalsIgnoreCase("N")) {
                tv_heading.setVisibility(View.GONE);
                tv_heading_.setVisibility(View.GONE);
                tv_delivered_time.setVisibility(View.GONE);
                tv_delivery_status.setVisibility(View.VISIBLE);
                tv_delivery_status.setText("Tracking not avialable for this route.");
                tv_delivered_time.setText("");
                ll_status_large.setVisibility(View.VISIBLE);
            }
        } else {
            // Reached when routesList is empty.
            tv_heading.setVisibility(View.GONE);
            tv_heading_.setVisibility(View.GONE);
            tv_delivered_time.setVisibility(View.GONE);
            tv_delivery_status.setVisibility(View.VISIBLE);
            tv_delivery_status.setText("No orders found for today");
            tv_delivered_time.setText("");
            ll_status_large.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ButterKnife sends clicks on the back arrow, the products bar and the date label here. The
     * products panel toggles only when the route has products, and the arrow is rotated 180
     * degrees while the panel is open.
     */
    @OnClick({R.id.iv_back, R.id.lv_products_hide_or_show, R.id.tv_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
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
            case R.id.tv_date:
                showDatePicker();
                break;

        }
    }

    /**
     * Opens on the date last chosen, or today at first; the maximum date is now, so future days
     * cannot be picked.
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
     * i is the year, i1 the zero-based month, which Calendar.MONTH also uses, and i2 the day. The
     * request date uses a two-digit day, the full month name and the year, and the label uses the
     * short month form; Locale.US keeps English month names on every device. routesRequestState
     * goes back to 0 because this is a new date.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
        calendar.set(Calendar.YEAR, i);
        calendar.set(Calendar.MONTH, i1);
        calendar.set(Calendar.DATE, i2);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMMM-yyyy", Locale.US);
        SimpleDateFormat sdf1 = new SimpleDateFormat("MMM dd,yyyy", Locale.US);
        try {
            selectedDate = sdf.format(calendar.getTime());
            tv_date.setText(sdf1.format(calendar.getTime()));
            routesRequestState = 0;
            getRoutesList();
            // The map is cleared right after the request is sent; the response clears it again
            // before drawing.
            mMap.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These listener callbacks are required by the implemented interfaces and do nothing here.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    // calls the server again after 5 minutes
    public void recallServer(){
        // A new runnable replaces the field on each call. The old one is removed first so it
        // is not left queued.
        if (recallRunnable != null)
            handler.removeCallbacks(recallRunnable);
        // Each run reloads the routes; the success or failure callback then calls recallServer
        // again, which keeps the cycle going.
        recallRunnable =new Runnable() {
            @Override
            public void run() {
                getRoutesList();
            }
        };
        // The delay is 1000 ms x 60 x 5 = 300,000 ms.
        handler.postDelayed(recallRunnable,(1000*60)*5);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending reload so it does not run after the activity is destroyed.
        if (recallRunnable != null)
            handler.removeCallbacks(recallRunnable);
    }

    @Override
    protected void onPause() {
        // Reloading stops while the screen is in the background.
        if (recallRunnable != null)
            handler.removeCallbacks(recallRunnable);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-arms only when a reload was scheduled before, and waits a full five minutes from now
        // instead of loading at once.
        if(recallRunnable!=null)
            recallServer();
    }

    /**
     * Stores the returned acknowledgement on the selected route, so switching away and back keeps
     * it, then updates the bar. The index is read now, so if the route changed while the request
     * ran, the newly selected route receives the value.
     */
    @Override
    public void onMakingReceivedConfirmationSucess(TrackDeliveryReceiveModel receiveModel) {
        stopProgressbar();
        TrackDeliveryModel.RoutesAndProductsInTotal routesAndProductsInTotal1 = routesList.get(selectedRouteIndex);
        String partyReviCustAck = receiveModel.getDeliveryMap().getCustReceiveAck();
        routesAndProductsInTotal1.setPartyCustReceiveAck(partyReviCustAck);
        receivedOrNotPresentation(partyReviCustAck);
    }

    /**
     * Null-safe display: "n" asks the user and shows the confirm button, "y" reports receipt and
     * hides it, and any other value, including null, shows an unknown status.
     */
    public void receivedOrNotPresentation(String PartyCustRecive) {
        if (PartyCustRecive != null && PartyCustRecive.equalsIgnoreCase("n")) {
            tv_confirmation_status.setText("Received Order?");
            tv_conf_ok.setVisibility(View.VISIBLE);
        } else if (PartyCustRecive != null && PartyCustRecive.equalsIgnoreCase("y")) {
            tv_confirmation_status.setText("Order has been received!!");
            tv_conf_ok.setVisibility(View.GONE);
        } else {
            tv_confirmation_status.setText("Confirmation status unknown");
            tv_conf_ok.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the error as a long snackbar on the content root; the stored acknowledgement stays
     * unchanged.
     */
    @Override
    public void ondReceivedConfirmationFailed(String message) {
        stopProgressbar();
        View rootView = findViewById(android.R.id.content);
        Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Both failure callbacks re-arm the timer, so reloading continues after a failed or restricted
     * load.
     */
    @Override
    public void ondeliveryFailure(String message) {
        stopProgressbar();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        recallServer();
    }

    /**
     * No message is shown for a restricted load; only the progress indicator stops.
     */
    @Override
    public void ondeliveryRestricted() {
        stopProgressbar();
        recallServer();
    }
}
