/*
 * Lists recorded product temperatures for a route, shipment and date, shows an optional
 * vehicle-temperature summary, and lets the user add or delete records. onCreate injects, binds
 * views, attaches itself to the presenter, reads the route, shipment and date extras, and asks the
 * presenter for the listing. The presenter answers through the AgentTodayWorkMVPView callbacks.
 * The last loaded model and its login flag are kept in fields and handed to the entry screen by
 * the add button. A delete goes from the adapter to a confirmation dialog and then to the
 * presenter, and a successful delete reloads the whole list.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ConsolidatedCustomerIndentsReponse;
import in.dorravel.suprabhat.data.model.DigitalPaymentsModel;
import in.dorravel.suprabhat.data.model.ModelForDeliveryResponse;
import in.dorravel.suprabhat.data.model.RecordTemperatureModel;
import in.dorravel.suprabhat.data.model.RetailerConsumersIndentsResponse;
import in.dorravel.suprabhat.data.model.TemperatureProductsList;
import in.dorravel.suprabhat.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Only the listing, delete, progress and error callbacks do work here; the other view callbacks
 * are implemented empty.
 */
public class TemperatureListingActivity extends BaseActivity implements AgentTodayWorkMVPView, TemeratureListingRecylerAdapter.DeleteRecord {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_temeratureList)
    RecyclerView rv_temeratureList;
    @BindView(R.id.fb_addTemerature)
    FloatingActionButton fb_addTemerature;
    @BindView(R.id.tv_temperature)
    TextView tv_temperature;
    @BindView(R.id.tv_vehicle)
    TextView tv_vehicle;
    @BindView(R.id.tv_sales_office)
    TextView tv_sales_office;
    @BindView(R.id.tv_recent_record)
    TextView tv_recent_record;
    @BindView(R.id.rl_vehicleTemp_details)
    RelativeLayout rl_vehicleTemp_details;
    @Inject
    AgentTodayWorkPresenter presenter;
    /**
     * Stays null until a listing response carries the flag, and the add button passes it on
     * unchanged, so a press before the first load passes null.
     */
    String isDistAsstLogin;
    /**
     * The empty defaults are replaced in onCreate by getStringExtra, which yields null for any
     * extra that is absent.
     */
    String filterDate="",shipmentId = "",routeId= "";
    /**
     * Null until the first successful load; the add button passes whatever is held at that moment.
     */
    RecordTemperatureModel recordedTemperatures=null;
    List<TemperatureProductsList> temperatureProducts= new ArrayList<>();
    TemeratureListingRecylerAdapter adapter;
    /**
     * Created once at field initialisation and reused for each new adapter set on the list.
     */
    LinearLayoutManager layoutManager= new LinearLayoutManager(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, and ButterKnife.bind must follow setContentView,
        // or the presenter and view fields are still null.
        activityComponent().inject(this);
        setContentView(R.layout.activity_temperature_list);
        ButterKnife.bind(this);
        presenter.attachView(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setupToolbar();
        if (getIntent()!=null){
            // These keys are the ones launchScreen writes, so both places must change together.
            shipmentId = getIntent().getStringExtra("shippmentId");
            routeId = getIntent().getStringExtra("routeId");
            filterDate = getIntent().getStringExtra("mFilterDate");
        }
        // The list is requested here and after each delete; onResume does not reload it.
        getTemperatureListing();
        fb_addTemerature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TemperatureEntryActivity.launchScreen(TemperatureListingActivity.this,recordedTemperatures,routeId,shipmentId,filterDate,isDistAsstLogin);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Recorded Temperatures List");
        }
    }
    /**
     * Starts this screen; the three extras become the route, shipment and date sent with the
     * listing request.
     */
    public static void launchScreen(Activity activity,String shippmentId, String routeId,String filterDate){
        Intent intent = new Intent(activity,TemperatureListingActivity.class);
        intent.putExtra("shippmentId",shippmentId);
        intent.putExtra("routeId",routeId);
        intent.putExtra("mFilterDate",filterDate);
        activity.startActivity(intent);
    }

    public void getTemperatureListing(){
        // For a login flagged "Y" (any case) the route and shipment fields themselves are emptied,
        // so this request, later reloads and the add button all use empty ids.
        if (presenter.getIsDistAsstLogin()!=null&&presenter.getIsDistAsstLogin().equalsIgnoreCase("Y")){
            routeId = "";
            shipmentId = "";
        }
        presenter.getTemperatureListing(routeId,shipmentId,filterDate);
    }


    @Override
    public void onAPICallStarted(int apiCallId) {
        showProgressbar(apiCallId);
    }

    @Override
    public void onGetRecordedTemperaturesFailure(String message) {
        stopProgressbar();
        showErrorDialog(message);
    }

    @Override
    public void onGetRecordedTemperaturesSuccess(RecordTemperatureModel recordedTemperaturesModel) {
        stopProgressbar();
        if (recordedTemperaturesModel!=null){
            recordedTemperatures = recordedTemperaturesModel;
            // If the model carries no flag, the summary panel keeps its previous visibility and
            // isDistAsstLogin keeps its previous value.
            if (recordedTemperaturesModel.getIsDistAsstLogin()!=null) {
                isDistAsstLogin = recordedTemperaturesModel.getIsDistAsstLogin();
                // The summary is shown only when the flag is "Y" and the vehicle temperature is
                // non-empty; otherwise it is hidden.
                if (isDistAsstLogin.equalsIgnoreCase("Y")&&!recordedTemperaturesModel.getVehicleTemperature().isEmpty()) {
                    rl_vehicleTemp_details.setVisibility(View.VISIBLE);
                    tv_vehicle.setText(recordedTemperaturesModel.getVehicleId());
                    // The unit string is appended to the raw value, so a temperature of "4" shows
                    // as "4" followed by temperature_units.
                    tv_temperature.setText(recordedTemperaturesModel.getVehicleTemperature()+getString(R.string.temperature_units));
                    tv_sales_office.setText(recordedTemperaturesModel.getSalesOfficeName());
                    tv_recent_record.setText(recordedTemperaturesModel.getDate());
                } else {
                    rl_vehicleTemp_details.setVisibility(View.GONE);
                }
            }
            // Each load builds a new adapter over the returned list; a null or empty list hides
            // the RecyclerView instead.
            if (recordedTemperatures.getTemperaturePrdList()!=null&&!recordedTemperatures.getTemperaturePrdList().isEmpty()) {
                List<TemperatureProductsList> list = recordedTemperatures.getTemperaturePrdList();
                temperatureProducts =list;
                if (temperatureProducts!=null && temperatureProducts.size()>0){
                    rv_temeratureList.setVisibility(View.VISIBLE);
                    adapter = new TemeratureListingRecylerAdapter(this, temperatureProducts);
                    rv_temeratureList.setLayoutManager(layoutManager);
                    rv_temeratureList.setAdapter(adapter);
                }
            } else {
                rv_temeratureList.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onDeleteRecordSuccess(RecordTemperatureModel successRespModel) {
        // Reloads the full listing after a delete rather than removing one row, so the login rule
        // in getTemperatureListing is applied again.
        getTemperatureListing();
    }

    @Override
    public void onError(String message) {
        stopProgressbar();
        // The snackbar stays until its Ok action is tapped, because it uses LENGTH_INDEFINITE.
        Snackbar snackbar = Snackbar
                .make(findViewById(android.R.id.content), message.toString(), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Ok", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    @Override
    public void onDelete(String recodId) {
        deleteRecordDialog(recodId);
    }

    /**
     * Reuses a generic two-button layout: txt_clearcart is relabelled Cancel and only dismisses,
     * while txt_close is relabelled Ok and runs the delete. The dialog cannot be cancelled, so the
     * user must pick one of the two.
     */
    private void deleteRecordDialog(final String recordId) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_dialog_clearcart);
        TextView textView = dialog.findViewById(R.id.txt_clearcart);
        TextView textView1 = dialog.findViewById(R.id.tv_message);
        TextView cancelButton = (TextView) dialog.findViewById(R.id.txt_close);
        cancelButton.setText("Ok");
        textView.setText("Cancel");
        textView1.setText("Are you sure. You want to Delete Record?");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteRecord(recordId);
                dialog.dismiss();
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        // Stretches the dialog to full width, with the height fitting its content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void deleteRecord(String recodId){
        // Offline, the presenter is not called and only the network snackbar appears, so nothing
        // is reloaded.
        if (isNetworkConnected()){
            presenter.deleteTemperatureEntry(recodId);
        }else {
            showSnackbar();
        }
    }

    @Override
    public boolean providesActivityToolbar() {
        // Returns false because this screen installs the layout's toolbar itself in setupToolbar.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves exactly like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Start, stop, delivery, indent and payment results are not used on this screen and are
     * ignored.
     */
    @Override
    public void onStartOrStopSuccess(String workflowStatus, ModelForDeliveryResponse.DeliveryMap Item) {}

    @Override
    public void onStartOrStopFailure(String message) {}

    @Override
    public void ondeliverySuccess(String deliveryStatus, ModelForDeliveryResponse.DeliveryMap itemsModel) {}

    @Override
    public void ondeliveryFailure(String message) {}

    @Override
    public void onUpdatingDeliveryIndentSuccess() {}

    @Override
    public void onSettingCustomerDetailsFailed(String message) {}

    @Override
    public void onSettingCustomerDetailsFailedWithCode(int errorCode, String message) {}

    @Override
    public void onGetRetailerConsumersIndentSuccess(RetailerConsumersIndentsResponse retailerConsumersIndentsResponse) {}

    @Override
    public void onGetRetailerConsumersIndentFailed(int errorCode,String message) {}

    @Override
    public void onGetConsoludatedIndentsOfRetailersSucess(ConsolidatedCustomerIndentsReponse consolidatedCustomerIndentsReponse) {}

    @Override
    public void onDigitalPaymentSuccess(DigitalPaymentsModel paymentsModel) {}

    @Override
    public void onDigitalPaymentFailed(String message) {}
}
