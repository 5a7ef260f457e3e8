/*
 * Collects a temperature reading for a route shipment and submits it through the presenter, then
 * returns to the temperature listing. The caller passes the route data in the static pendingRecord
 * and the ids as intent extras. intialize copies these into fields and builds the spinners, and
 * each spinner listener updates its selected* field. A delivery point's product list is held in
 * productDetails, which the product dialog edits and the submit step sends. A distribution
 * assistant enters only a vehicle and one temperature; an agent also picks a delivery type and
 * point, and can enter one temperature for the load or one per product.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ConsolidatedCustomerIndentsReponse;
import in.dorravel.suprabhat.data.model.DeliveryPointWisePrdList;
import in.dorravel.suprabhat.data.model.DigitalPaymentsModel;
import in.dorravel.suprabhat.data.model.ModelForDeliveryResponse;
import in.dorravel.suprabhat.data.model.RecordTemperatureModel;
import in.dorravel.suprabhat.data.model.RetailerConsumersIndentsResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the view for AgentTodayWorkPresenter and as the product spinner's selection listener. It
 * also receives product edits back from ProductwiseTemperatureEntryRecylerAdapter through
 * OnEditTemperature.
 */
public class TemperatureEntryActivity extends BaseActivity implements AgentTodayWorkMVPView, ProductwiseTemperatureEntryRecylerAdapter.EditProductwiseTemperature, AdapterView.OnItemSelectedListener {
    @Inject
    AgentTodayWorkPresenter presenter;
    @BindView(R.id.tv_route)
    TextView tv_route;
    @BindView(R.id.tv_sales_office)
    TextView tv_sales_office;
    @BindView(R.id.tv_units)
    TextView tv_units;
    @BindView(R.id.et_temperature)
    EditText et_temperature;
    @BindView(R.id.button_cancel)
    TextView button_cancel;
    @BindView(R.id.button_submit)
    TextView button_submit;
    @BindView(R.id.sp_deliveryType)
    Spinner sp_deliveryType;
    @BindView(R.id.sp_deliveryPoint)
    Spinner sp_deliveryPoint;
    @BindView(R.id.ll_deliveryPoint)
    LinearLayout ll_deliveryPoint;
    @BindView(R.id.ll_deliveryType)
    LinearLayout ll_deliveryType;
    @BindView(R.id.ll_route)
    LinearLayout ll_route;
    @BindView(R.id.ll_productsType)
    LinearLayout ll_productsType;
    @BindView(R.id.ll_temperatureEntry)
    LinearLayout ll_temperatureEntry;
    @BindView(R.id.ll_productsTemperature)
    LinearLayout ll_productsTemperature;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_date_and_time)
    TextView tv_date_and_time;
    @BindView(R.id.sp_product)
    Spinner sp_product;
    @BindView(R.id.ll_products)
    LinearLayout ll_products;
    @BindView(R.id.tv_editProducts)
    TextView tv_editProducts;
    @BindView(R.id.sp_vehicleNo)
    Spinner sp_vehicleNo;
    String currentDateTime;
    /**
     * Static so that launchScreen can hand the model to the new instance before it exists;
     * intialize reads it, and every spinner list is built from it.
     */
    static RecordTemperatureModel pendingRecord;
    String routeId = "";
    String shipmentId = "";
    String filterDate = "";
    ProductwiseTemperatureEntryRecylerAdapter productAdapter = null;
    /**
     * Products of the chosen delivery point; it is replaced on each delivery-point pick, edited by
     * the product dialog and sent as-is on submit.
     */
    List<DeliveryPointWisePrdList.DelievryProductDetails> productDetails = new ArrayList<>();
    /**
     * Filled only from pendingRecord in agent mode; its size decides between the product-type
     * spinner and the per-product entry row.
     */
    ArrayList<String> productTypes =new ArrayList<>();
    ArrayList<String> vehicleNumbers=new ArrayList<>();
    ArrayList<String> deliveryTypes=new ArrayList<>();
    ArrayList<String> facilityNames=new ArrayList<>();
    /**
     * Parallel to facilityNames, with "" at index 0 for the "Select" entry, so a spinner position
     * maps straight to a facility id.
     */
    ArrayList<String> facilityIds=new ArrayList<>();
    /**
     * Products from the last dialog confirm whose temperature is neither empty nor "0"; only these
     * are drawn in ll_products.
     */
    List<DeliveryPointWisePrdList.DelievryProductDetails> selectedProducts = new ArrayList<>();
    /**
     * Hold the raw spinner value: vehicle and delivery type keep the "Select" text at position 0,
     * while the delivery point keeps the id, which is "" at position 0.
     */
    String selectedVehicle="";
    String selectedDeliveryType="";
    String selectedDeliveryPoint="";
    String temperature="";

    //Agent Distrubution or Distrubution Assistant
    String distAsstLogin;
    /**
     * Set to "Y" or "N" in intialize and passed unchanged to the presenter on submit.
     */
    String distAsstFlag;
    /**
     * Indexed by spinner position minus one, because facilityNames has the extra "Select" entry at
     * position 0.
     */
    List<DeliveryPointWisePrdList> deliveryPointList;

    public TemperatureEntryActivity() {

    }

    /**
     * Inflates one row per product into the given layout, showing its name and temperature
     * followed by the units string; a null or empty list adds nothing.
     */
    private void addItemListUI(LinearLayout fl_item_view, List<DeliveryPointWisePrdList.DelievryProductDetails> data) {
        try {
            if (data != null && !data.isEmpty()) {
                int index = 0;
                for (DeliveryPointWisePrdList.DelievryProductDetails prd : data) {
                    final View item = getLayoutInflater().inflate(R.layout.item_products_view, null);
                    final TextView prdName = item.findViewById(R.id.tv_productName);
                    final TextView temperature = item.findViewById(R.id.tv_temperature);
                    prdName.setText(prd.getProductName());
                    temperature.setText(prd.getTemperature() + getString(R.string.temperature_units));
                    // The running index appends rows in list order after anything already in the
                    // layout, so callers clear the layout first.
                    fl_item_view.addView(item, index++, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }

            }
        } catch (Exception e) {
            // Any failure while inflating is shown to the user as a short toast with the exception
            // text instead of being thrown.
            Toast.makeText(TemperatureEntryActivity.this, "" + e, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the model in the static field before starting the activity, so the new instance can
     * read it in intialize; the ids travel as extras under the same keys the listing screen uses.
     */
    public static void launchScreen(Activity activity, RecordTemperatureModel recordTemperatureModel, String routeId, String shipmentId, String filterDate, String login) {
        Intent in = new Intent(activity, TemperatureEntryActivity.class);
        in.putExtra("shippmentId", shipmentId);
        in.putExtra("routeId", routeId);
        in.putExtra("mFilterDate", filterDate);
        in.putExtra("isDistAsstLogin",login);
        pendingRecord = recordTemperatureModel;
        activity.startActivity(in);
    }

    private void setupToolbar() {
        Toolbar toolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.record_temperature);
        }
    }

    /**
     * Opens a dialog listing productDetails for per-product entry; OK keeps the products that have
     * a reading, and cancel or close drops back to single-temperature mode.
     */
    private void showProductsWiseTemperatureEntryPopup() {
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.productwise_temperature_entry_dialog);
        dialog.setCancelable(true);
        TextView tv_ok = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        ImageView img_cancel = (ImageView) dialog.findViewById(R.id.img_cancel);
        RecyclerView rv_productslist = (RecyclerView) dialog.findViewById(R.id.rv_productslist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resetting the product spinner to position 0 makes onItemSelected show the single
                // temperature field again and hide the product rows.
                dialog.dismiss();
                sp_product.setSelection(0);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                sp_product.setSelection(0);
            }
        });
        // With no products the list gets no adapter, so the dialog opens empty and OK leaves
        // selectedProducts empty.
        if (productDetails != null && productDetails.size() > 0) {
            productAdapter = new ProductwiseTemperatureEntryRecylerAdapter(TemperatureEntryActivity.this, productDetails);
            rv_productslist.setLayoutManager(linearLayoutManager);
            rv_productslist.setAdapter(productAdapter);
        }
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Cleared first so a second confirm rebuilds the list instead of appending
                // duplicates.
                selectedProducts.clear();
                // keep only products that have a non-zero temperature entered
                for (int i = 0; i < productDetails.size(); i++) {
                    // Both an empty string and "0" count as not entered; for temperatures "", "0"
                    // and "4" only the product with "4" is kept.
                    if (!productDetails.get(i).getTemperature().isEmpty()) {
                        if (!productDetails.get(i).getTemperature().equalsIgnoreCase("0")) {
                            selectedProducts.add(productDetails.get(i));
                        }
                    }
                }
                if (selectedProducts.size() > 0) {
                    tv_editProducts.setVisibility(View.VISIBLE);
                    // Position 1 is a non-zero index, which onItemSelected treats as product-wise
                    // mode; with nothing kept, position 0 restores the single field.
                    sp_product.setSelection(1);
                } else {
                    tv_editProducts.setVisibility(View.GONE);
                    sp_product.setSelection(0);
                }
                // Removes the rows from an earlier confirm before drawing the new list, since
                // addItemListUI only appends.
                ll_products.removeAllViews();
                addItemListUI(ll_products, selectedProducts);
            }
        });
        dialog.show();
        // The width is set after show() so the dialog spans the screen width while its height
        // follows its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Called by the adapter with the edited list; this replaces the reference, so the next dialog
     * and submit use the edited values.
     */
    @Override
    public void OnEditTemperature(List<DeliveryPointWisePrdList.DelievryProductDetails> productDetails) {
        this.productDetails = productDetails;
    }


    /**
     * Wires the screen from the intent extras and pendingRecord. It must run after
     * ButterKnife.bind, because every bound view is used here.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void intialize() {
        // Taken once, so the time shown on screen is the same one sent with the submission.
        currentDateTime = CommonUtils.getCurrentDateTimeFormat();
        if (getIntent() != null) {
            shipmentId = getIntent().getStringExtra("shippmentId");
            routeId = getIntent().getStringExtra("routeId");
            filterDate = getIntent().getStringExtra("mFilterDate");
            distAsstLogin=getIntent().getStringExtra("isDistAsstLogin");
        }
        et_temperature.setFocusableInTouchMode(true);
        if (pendingRecord != null) {
            // The shipment id from pendingRecord is used only when the extra gave an empty one;
            // the route id from the record always replaces the extra when name and id are both
            // present.
            if (pendingRecord.getShipmentId() != null && !pendingRecord.getShipmentId().isEmpty()&&shipmentId.isEmpty()) {
                shipmentId = pendingRecord.getShipmentId();
            }
            if (pendingRecord.getRouteName() != null && pendingRecord.getRouteId() != null) {
                tv_route.setText(pendingRecord.getRouteName());
                routeId = pendingRecord.getRouteId();
            }
            if (pendingRecord.getSalesOfficeName() != null && pendingRecord.getSalesOfficeId() != null) {
                tv_sales_office.setText(pendingRecord.getSalesOfficeName());
                pendingRecord.getSalesOfficeId();
            }
            tv_date_and_time.setText("Date & Time : " + currentDateTime);
            tv_units.setText(R.string.temperature_units);
            // Assistant login hides route, delivery and product choices, leaving only the vehicle
            // and a single temperature field.
            if (distAsstLogin != null && distAsstLogin.equalsIgnoreCase("Y")) {
                ll_deliveryType.setVisibility(View.GONE);
                ll_deliveryPoint.setVisibility(View.GONE);
                ll_productsType.setVisibility(View.GONE);
                distAsstFlag="Y";
                ll_route.setVisibility(View.GONE);
                ll_temperatureEntry.setVisibility(View.VISIBLE);
                ll_productsTemperature.setVisibility(View.GONE);
            } else {
                ll_deliveryType.setVisibility(View.VISIBLE);
                ll_deliveryPoint.setVisibility(View.VISIBLE);
                distAsstFlag="N";
                ll_route.setVisibility(View.VISIBLE);
                // With exactly one product type, the per-product entry row replaces the single
                // field. With more than one, the type spinner is shown and the single field stays
                // until a non-zero type is picked.
                if (pendingRecord.getProductTypes() != null && pendingRecord.getProductTypes().size()>0) {
                    productTypes=pendingRecord.getProductTypes();
                    if (productTypes.size() == 1) {
                        ll_productsType.setVisibility(View.GONE);
                        ll_temperatureEntry.setVisibility(View.GONE);
                        ll_productsTemperature.setVisibility(View.VISIBLE);
                    } else if (productTypes.size() > 1) {
                        ll_productsType.setVisibility(View.VISIBLE);
                        ll_temperatureEntry.setVisibility(View.VISIBLE);
                        ll_productsTemperature.setVisibility(View.GONE);
                        ArrayAdapter arrayAdapter = new ArrayAdapter(TemperatureEntryActivity.this, android.R.layout.simple_spinner_item, productTypes);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp_product.setAdapter(arrayAdapter);

                    }
                }
            }

            // "Select" is placed at index 0 so that spinner position i reads vehicleNumbers.get(i)
            // directly; validate rejects that placeholder.
            if(pendingRecord.getVehicleDetailsList() !=null && !pendingRecord.getVehicleDetailsList().isEmpty())
            {
                vehicleNumbers.add("Select");
                for(int i =0;i<pendingRecord.getVehicleDetailsList().size();i++)
                {
                    vehicleNumbers.add(pendingRecord.getVehicleDetailsList().get(i));
                }
                ArrayAdapter arrayAdapter = new ArrayAdapter(TemperatureEntryActivity.this, android.R.layout.simple_spinner_item, vehicleNumbers);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sp_vehicleNo.setAdapter(arrayAdapter);
            }

            if(pendingRecord.getDeliveryTypesList() !=null && !pendingRecord.getDeliveryTypesList().isEmpty())
            {
                deliveryTypes.add("Select");
                for(int i =0;i<pendingRecord.getDeliveryTypesList().size();i++)
                {
                    deliveryTypes.add(pendingRecord.getDeliveryTypesList().get(i));
                }
                ArrayAdapter arrayAdapter = new ArrayAdapter(TemperatureEntryActivity.this, android.R.layout.simple_spinner_item, deliveryTypes);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sp_deliveryType.setAdapter(arrayAdapter);
            }

            // Builds facilityNames and facilityIds side by side from the same list; for two
            // delivery points both lists end up with three entries.
            if(pendingRecord.getDeliveryPointWisePrdList() !=null && !pendingRecord.getDeliveryPointWisePrdList().isEmpty()) {
                deliveryPointList=pendingRecord.getDeliveryPointWisePrdList();
                facilityNames.add("Select");
                facilityIds.add("");
                for (int i = 0; i < pendingRecord.getDeliveryPointWisePrdList().size(); i++) {
                    facilityNames.add(pendingRecord.getDeliveryPointWisePrdList().get(i).getFacilityName());
                    facilityIds.add(pendingRecord.getDeliveryPointWisePrdList().get(i).getFacilityId());
                }
                ArrayAdapter arrayAdapter = new ArrayAdapter(TemperatureEntryActivity.this, android.R.layout.simple_spinner_item, facilityNames);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sp_deliveryPoint.setAdapter(arrayAdapter);
            }
        }

        // The activity itself handles product-type changes in its own onItemSelected.
        sp_product.setOnItemSelectedListener(this);
        sp_vehicleNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedVehicle=vehicleNumbers.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        sp_deliveryType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
               selectedDeliveryType=deliveryTypes.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        sp_deliveryPoint.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the facility id, not the name, so position 0 yields "" and fails the
                // delivery-point check in validate.
                selectedDeliveryPoint=facilityIds.get(i);
                // A new delivery point drops back to single-temperature mode and clears rows from
                // the previous point's products.
                sp_product.setSelection(0);
                ll_products.removeAllViews();
                // position 0 is the "Select" placeholder
                if(i>0)
                {
                // Position 2 reads deliveryPointList.get(1), the second delivery point, because of
                // the "Select" entry at position 0.
                productDetails=deliveryPointList.get(i-1).getProductDetails();}
                 else{
                    // An empty list makes a later product-mode pick show the "Please select
                    // delivery point" alert instead of the dialog.
                    productDetails = new ArrayList<>();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        tv_editProducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProductsWiseTemperatureEntryPopup();
            }
        });
        ll_productsTemperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProductsWiseTemperatureEntryPopup();
            }
        });
        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Reads the typed temperature before validate, which checks it; the presenter is called
        // only when validation passes and a network is available.
        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                temperature=et_temperature.getText().toString();
                if (validate()) {
                    if (isNetworkConnected()) {
                        // The assistant's validate blanks the delivery point and delivery type, so
                        // empty strings are sent for them in that mode.
                        presenter.createOrEditTemperature(routeId,shipmentId,selectedDeliveryPoint,selectedVehicle,currentDateTime,selectedDeliveryType,productDetails,temperature,distAsstFlag);
                    } else {
                        showSnackbar();
                    }
                }
            }
        });
    }

    /**
     * Stops the progress shown by onAPICallStarted before showing the error.
     */
    @Override
    public void onGetRecordedTemperaturesFailure(String error) {
        stopProgressbar();
        showErrorDialog(error);
    }


    /**
     * The injection must precede attachView so that presenter is non-null, and setContentView and
     * bind must precede intialize, which reads the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_record_temperature);
        ButterKnife.bind(this);
        presenter.attachView(this);
        setupToolbar();
        intialize();
    }

    /**
     * Returns false; this screen installs its own toolbar in setupToolbar.
     */
    @Override
    public boolean providesActivityToolbar() {
        return false;
    }


    /**
     * The toolbar's up arrow goes through onBackPressed, so it also reopens the listing screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Position 0 means one temperature for the load; any other position switches to per-product
     * entry, opening the dialog when the delivery point has products.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (i == 0) {
            ll_temperatureEntry.setVisibility(View.VISIBLE);
            ll_products.setVisibility(View.GONE);
            tv_editProducts.setVisibility(View.GONE);
        } else {
            ll_temperatureEntry.setVisibility(View.GONE);
            ll_products.setVisibility(View.VISIBLE);
            if(productDetails.size()>0) {
                showProductsWiseTemperatureEntryPopup();
            } else{
                // Without products there is nothing to edit, so the alert's Ok resets the spinner
                // to position 0.
                AlertDialog.Builder builder;
                builder = new AlertDialog.Builder(this);
                builder.setMessage("Please select delivery point");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        sp_product.setSelection(0);
                    }
                });
                builder.show();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Reopens the listing with the same shipment, route and filter date; FLAG_ACTIVITY_CLEAR_TOP
     * brings back an existing listing instance if one is in the back stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        Intent in = new Intent(TemperatureEntryActivity.this, TemperatureListingActivity.class);
        in.putExtra("shippmentId", shipmentId);
        in.putExtra("routeId", routeId);
        in.putExtra("mFilterDate", filterDate);
        startActivity(in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * An indefinite snackbar stays on screen until the user taps Ok.
     */
    @Override
    public void onError(String error) {
        stopProgressbar();
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), error.toString(),
                Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Ok", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    /**
     * Shows a progress indicator for the given API code; the success and failure callbacks stop
     * it.
     */
    @Override
    public void onAPICallStarted(int apiCode) {
        showProgressbar(apiCode);
    }

    /**
     * This and the following empty callbacks come from the shared AgentTodayWorkMVPView interface
     * and have no role on this screen.
     */
    @Override
    public void ondeliverySuccess(String success, ModelForDeliveryResponse.DeliveryMap deliverySignatureMap) {

    }

    @Override
    public void ondeliveryFailure(String error) {

    }

    @Override
    public void onStartOrStopSuccess(String success, ModelForDeliveryResponse.DeliveryMap deliverySignatureMap) {

    }

    @Override
    public void onStartOrStopFailure(String error) {

    }

    @Override
    public void onDigitalPaymentSuccess(DigitalPaymentsModel success) {

    }

    @Override
    public void onDigitalPaymentFailed(String error) {

    }

    @Override
    public void onGetConsoludatedIndentsOfRetailersSucess(ConsolidatedCustomerIndentsReponse success) {

    }

    @Override
    public void onGetRetailerConsumersIndentSuccess(RetailerConsumersIndentsResponse response) {

    }

    @Override
    public void onDeleteRecordSuccess(RecordTemperatureModel success) {

    }

    /**
     * Any success response closes this screen and reopens the listing with the same extras, as
     * back does.
     */
    @Override
    public void onGetRecordedTemperaturesSuccess(RecordTemperatureModel success) {
        stopProgressbar();
        finish();
        Intent in = new Intent(TemperatureEntryActivity.this, TemperatureListingActivity.class);
        in.putExtra("shippmentId", shipmentId);
        in.putExtra("routeId", routeId);
        in.putExtra("mFilterDate", filterDate);
        startActivity(in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void onSettingCustomerDetailsFailed(String error) {

    }

    @Override
    public void onSettingCustomerDetailsFailedWithCode(int code, String error) {

    }

    @Override
    public void onUpdatingDeliveryIndentSuccess() {

    }


    @Override
    public void onGetRetailerConsumersIndentFailed(int code, String error) {

    }

    /**
     * Returns false and shows a toast at the first failed check. Vehicle and delivery type must be
     * neither empty nor the "Select" text, and the delivery point id must not be empty.
     */
    public boolean validate() {
        // Assistant mode blanks the delivery fields so no stale spinner values are sent, then
        // needs only a vehicle and a typed temperature.
        if(distAsstLogin !=null && distAsstLogin.equalsIgnoreCase("Y"))
        {
            selectedDeliveryPoint="";
            selectedDeliveryType="";
            if(selectedVehicle.isEmpty())
            {
                Toast.makeText(this,"Select vehicle number",Toast.LENGTH_SHORT).show();
                return false;
            }

            if(selectedVehicle.equalsIgnoreCase("Select"))
            {
                Toast.makeText(this,"Select vehicle number",Toast.LENGTH_SHORT).show();
                return false;
            }
            if(temperature.isEmpty())
            {
                Toast.makeText(this,"Enter temperature",Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            if (selectedVehicle.isEmpty()) {
                Toast.makeText(TemperatureEntryActivity.this, "Select vehicle number", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (selectedVehicle.equalsIgnoreCase("Select")) {
                Toast.makeText(TemperatureEntryActivity.this, "Select vehicle number", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (selectedDeliveryType.isEmpty()) {
                Toast.makeText(TemperatureEntryActivity.this, "Select delivery type", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (selectedDeliveryType.equalsIgnoreCase("Select")) {
                Toast.makeText(TemperatureEntryActivity.this, "Select delivery type", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (selectedDeliveryPoint.isEmpty()) {
                Toast.makeText(TemperatureEntryActivity.this, "Select delivery point", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (selectedDeliveryPoint.equalsIgnoreCase("")) {
                Toast.makeText(TemperatureEntryActivity.this, "Select delivery point", Toast.LENGTH_SHORT).show();
                return false;
            }

            // Unless the product spinner is at position 0 (one temperature), where cancelling the
            // product dialog puts it, passes when at least one product has a reading other than
            // empty or "0", even with the single field blank. Product temperatures "", "0" and "5" give a count of 1 and
            // pass, while "" and "0" with an empty field fail with "Enter temperature".
            if (temperature.isEmpty() || temperature.length() > 0) {
                int count = 0;
                for (int i = 0; i < productDetails.size(); i++) {
                    if (sp_product.getSelectedItemPosition() != 0 && !productDetails.get(i).getTemperature().equalsIgnoreCase("0") && !productDetails.get(i).getTemperature().isEmpty()) {
                        count = count + 1;
                    }
                }

                if (count > 0) {
                    return true;
                } else {
                    if (temperature.length() > 0) {
                        return true;
                    } else {
                        Toast.makeText(TemperatureEntryActivity.this, "Enter temperature", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }
        }
        // Reached only when the assistant branch passes all its checks.
        return true;
    }

    public void filterProducts() {


    }

}
