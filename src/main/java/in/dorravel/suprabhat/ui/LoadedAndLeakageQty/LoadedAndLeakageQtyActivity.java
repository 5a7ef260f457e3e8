/*
 * Lets the user enter loaded or leakage quantities for one route shipment; the isFrom extra,
 * "Loaded" or "Leakage", picks the mode. On creation it reads the launch extras and, when a
 * network is up, asks the injected presenter for the route's quantities. The success callback then
 * builds the product and crate lists and their adapters. Adapters report edits through the three
 * callback interfaces, which replace the activity's lists, and a search box filters the active
 * adapter. Submit sends the current lists and an optional dispatch-time string through the
 * presenter, but only when the server's allowSubmit flag is "Y". A successful submit sets the
 * application refresh flag and closes the screen.
 */
package in.dorravel.suprabhat.ui.LoadedAndLeakageQty;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CratesDetailsList;
import in.dorravel.suprabhat.data.model.LoadedAndLeakageQtyModel;
import in.dorravel.suprabhat.data.model.ProductExcessDetailsList;
import in.dorravel.suprabhat.data.model.ProductLeakageDetailsList;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.NetworkUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the presenter's view contract and the three adapter callbacks, so the adapters can
 * push edited lists straight into the list fields below.
 */
public class LoadedAndLeakageQtyActivity extends BaseActivity implements LoadedAndLeakageMVP, CratesAdapter.EditCrateTextValueChangeCallBack,LeakageProductAdapter.EditLeakageTextValueChangeCallBack
        ,LoadedProductsAdapter.EditLoadedTextValueChangeCallBack
{
    private SuprabhatApplication mApp;

    /**
     * Starts empty and is replaced by the model passed to onGetRouteWiseQtyBasedOnTypeSuccess.
     */
    LoadedAndLeakageQtyModel qtyModel = new LoadedAndLeakageQtyModel();
    /**
     * Holds loaded products: first the server model's list, then whatever non-empty list the
     * loaded adapter reports after an edit; if it has items at submit, excessdataType is "Y".
     */
    List<ProductExcessDetailsList> excessProductList = new ArrayList<>();
    /**
     * Filled only in Leakage mode, but submit always sends it, so in Loaded mode it stays this
     * initial empty list.
     */
    List<ProductLeakageDetailsList> leakageProductList = new ArrayList<>();
/**
 * Filled only in Loaded mode; when it has items after loading, crates_layout is made visible.
 */
List<CratesDetailsList> cratesList= new ArrayList<>();
    /**
     * Set by activityComponent().inject in onCreate, which must run before presenter.attachView.
     */
    @Inject
    LoadedAndLeakagePresenter presenter;

    @BindView(R.id.create_qty_recyclerview)
    RecyclerView create_qty_recyclerview;
    @BindView(R.id.LeakedLoaded_qty_recyclerview)
    RecyclerView LeakedLoaded_qty_recyclerview;
    @BindView(R.id.route_name)
    TextView route_name;
    @BindView(R.id.button_submit)
    Button button_submit;
    @BindView(R.id.crates_layout)
    LinearLayout crates_layout;
    @BindView(R.id.et_search)
    EditText et_search;

    /**
     * Launch extras. isFrom is dereferenced in the search watcher, submit, initialize and the
     * success callback, so the intent must always carry it.
     */
    String supplierId,routeId,typeId,shipmentId,isFrom;
    private Snackbar snackBar;
    private TextView av_date_filter;
    /**
     * selectedDate goes to the server as "" when absent; dateForDisplay is shown in the toolbar
     * date view and in the submit-denied toast.
     */
    String selectedDate,dateForDisplay;
    /**
     * Captured once in initialize and appended to every dispatch time picked on this screen.
     */
    String currentDate;
    @BindView(R.id.ll_dispatch_time)
    LinearLayout ll_dispatch_time;
    @BindView(R.id.tv_add_dispatch_time)TextView tv_add_dispatch_time;
    @BindView(R.id.tv_vehicle_dispatch_time)TextView tv_vehicle_dispatch_time;
    @BindView(R.id.tv_modify)TextView tv_modify;
    /**
     * Current clock time, used as the picker's starting value and refreshed each time a picker
     * opens.
     */
    private int mHour;
    private int mMinute;
    /**
     * Comes from the server model and stays null until data loads, so a submit tapped before then
     * shows the not-allowed toast.
     */
    String allowSubmit;
    /**
     * New layout managers are created on every success callback.
     */
    LinearLayoutManager cratesLayoutManager,leakageLayoutManager,loadedLayoutManager;
    LoadedProductsAdapter loadedProductsAdapter;
    LeakageProductAdapter leakageProductAdapter;
    CratesAdapter cratesAdapter;
    /**
     * Packs the seven strings under the keys initialize reads; isFrom comes before selectedDate in
     * the parameter list, so callers must pass arguments in this order.
     */
    public static void launchScreen(Activity context, String supplierId, String routeId, String typeId, String isFrom,
                                    String selectedDate, String dateForDisplay, String shipmentId){
        Intent intent = new Intent(context, LoadedAndLeakageQtyActivity.class);
        intent.putExtra("supplier_id",supplierId);
        intent.putExtra("ROUTEID",routeId);
        intent.putExtra("TYPEID",typeId);
        intent.putExtra("isFrom",isFrom);
        intent.putExtra("selectedDate",selectedDate);
        intent.putExtra("dateForDisplay",dateForDisplay);
        intent.putExtra("shipmentId",shipmentId);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Injection comes first so the presenter exists for attachView, and setContentView
        // precedes ButterKnife.bind because binding looks up views in the inflated layout;
        // initialize runs last because it uses both.
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_loaded_and_leakage_qty);
        // Keeps the keyboard hidden on entry and pans the window instead of resizing it when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        presenter.attachView(this);
        ButterKnife.bind(this);
        setupToolbar();
        initialize(savedInstanceState);
    }

    private void initialize(Bundle savedInstanceState)
    {
        // The theme-coloured button background is used only above API 23 and only when a theme
        // colour code is set.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty()) {
                button_submit.setBackgroundResource(R.drawable.button_background_red);
            } else {
                button_submit.setBackgroundResource(R.drawable.button_background);
            }
        } else
            button_submit.setBackgroundResource(R.drawable.button_background);
        currentDate = CommonUtils.getCurrentDateFormat();
        // Extras are read from the launch intent, which is kept across a recreate with saved state.
        if(getIntent()!=null){
            supplierId = getIntent().getStringExtra("supplier_id");
            routeId = getIntent().getStringExtra("ROUTEID");
            typeId = getIntent().getStringExtra("TYPEID");
            selectedDate=getIntent().getStringExtra("selectedDate");
            isFrom=getIntent().getStringExtra("isFrom");
            dateForDisplay = getIntent().getStringExtra("dateForDisplay");
            shipmentId=getIntent().getStringExtra("shipmentId");
        }

        // Holds the application instance in a field; it is not read again in this class.
        mApp = (SuprabhatApplication)getApplicationContext();

        // Data loads only when connected; otherwise an indefinite snackbar appears and this screen
        // makes no later retry.
        if(isNetworkConnected_snackbar())
        {
            // A missing selectedDate is sent as an empty string rather than null.
            if(selectedDate!= null)
                presenter.getRouteWiseQtyBasedOnType(supplierId, routeId, typeId, shipmentId, selectedDate);
            else
                presenter.getRouteWiseQtyBasedOnType(supplierId, routeId, typeId, shipmentId, "");
        }
        else {
            showSnackbar();
        }
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                // The matching adapter is created only in the success callback, so typing before
                // data arrives is ignored.
                if(isFrom.equals("Loaded") && loadedProductsAdapter != null)
                    loadedProductsAdapter.getFilter().filter(editable);

                if(isFrom.equals("Leakage") && leakageProductAdapter != null)
                    leakageProductAdapter.getFilter().filter(editable);

            }
        });
        
        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Writing the literal first means a null allowSubmit counts as not allowed instead
                // of throwing.
                if("Y".equals(allowSubmit))
                {
                    String dispatchTime = "";
                    // Empty when no time was picked; in Leakage mode initialize also cleared this
                    // text, so the dispatch time sent is "".
                    if(tv_vehicle_dispatch_time.getText().toString().length()>0)
                        dispatchTime = tv_vehicle_dispatch_time.getText().toString();

                    String excessdataType="";
                    if(excessProductList !=null && excessProductList.size()>0 ){
                        excessdataType="Y";
                    }
                    // The sixth argument is "Y" for Loaded and "N" for any other mode; this check
                    // ignores case, unlike the equals checks elsewhere.
                    if(isFrom.equalsIgnoreCase("Loaded")){
                        presenter.setRouteWiseQtyBasedOnType(shipmentId,excessProductList
                                ,leakageProductList,cratesList,excessdataType,"Y",dispatchTime);
                    }
                    else{
                        presenter.setRouteWiseQtyBasedOnType(shipmentId,excessProductList
                                ,leakageProductList,cratesList,excessdataType,"N",dispatchTime);
                    }
                }
                else
                    Toast.makeText(getApplicationContext(),"Submit is not allowed for this Date "+dateForDisplay,Toast.LENGTH_SHORT).show();

            }
        });
tv_modify.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // The picker opens at the current time in 12-hour mode (the final false argument).
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(LoadedAndLeakageQtyActivity.this, android.R.style.Theme_Holo_Light_Dialog,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Swaps the add link for the chosen time plus a modify link.
                        tv_add_dispatch_time.setVisibility(View.GONE);
                        tv_vehicle_dispatch_time.setVisibility(View.VISIBLE);
                        tv_modify.setVisibility(View.VISIBLE);
                        // Minutes are zero-padded, so 9:05 shows as "9:05" followed by two
                        // spaces and the current date; that text is what submit sends.
                        tv_vehicle_dispatch_time.setText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute+ "  " + currentDate);

                    }
                }, mHour, mMinute, false);
        timePickerDialog.show();
    }
});
        // Same picker as modify, used the first time a dispatch time is set.
        tv_add_dispatch_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                final Calendar c = Calendar.getInstance();
                mHour = c.get(Calendar.HOUR_OF_DAY);
                mMinute = c.get(Calendar.MINUTE);

                TimePickerDialog timePickerDialog = new TimePickerDialog(LoadedAndLeakageQtyActivity.this, android.R.style.Theme_Holo_Light_Dialog,
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                tv_add_dispatch_time.setVisibility(View.GONE);
                                tv_vehicle_dispatch_time.setVisibility(View.VISIBLE);
                                tv_modify.setVisibility(View.VISIBLE);
                                // Minutes are zero-padded, so 9:05 shows as "9:05" followed by two
                                // spaces and the current date.
                                tv_vehicle_dispatch_time.setText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute +"  "+  currentDate);

                            }
                        }, mHour, mMinute, false);
                timePickerDialog.show();
            }
        });

        if(isFrom.equals("Loaded"))
        {
            // In Loaded mode the dispatch-time row appears only when the presenter's flag is "Y"
            // in any case; otherwise it is hidden.
            if(presenter.getEnableDispatchTime()!=null && presenter.getEnableDispatchTime().equalsIgnoreCase("Y")) {
                ll_dispatch_time.setVisibility(View.VISIBLE);
            }

            else
                ll_dispatch_time.setVisibility(View.GONE);

            // getSupportActionBar is non-null here because setupToolbar installed the toolbar
            // before initialize runs.
            getSupportActionBar().setTitle("Enter Loaded Quantity");
        }
        if(isFrom.equals("Leakage"))
        {
            getSupportActionBar().setTitle("Enter Leakage Quantity");
            ll_dispatch_time.setVisibility(View.GONE);
            tv_vehicle_dispatch_time.setText("");
        }
    }
    
    private void setupToolbar()
    {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Receives the filtered leakage list and puts a new adapter on the shared recycler view; an
     * empty result removes the adapter so no rows show, while the leakageProductAdapter field
     * stays the one the search box filters through.
     */
    @Override
    public void OnEditLeakageFilterChanged(List<ProductLeakageDetailsList> filteredProductsList)
    {
        if (filteredProductsList.size() != 0) {
            LeakageProductAdapter leakageAdapter = new LeakageProductAdapter(LoadedAndLeakageQtyActivity.this,
                    filteredProductsList, getApplicationContext());
            LeakedLoaded_qty_recyclerview.setAdapter(leakageAdapter);
        }
        else
            LeakedLoaded_qty_recyclerview.setAdapter(null);

    }
    /**
     * Same as the leakage version but for loaded products, using a new LoadedProductsAdapter.
     */
    @Override
    public void OnEditReturnFilterChanged(List<ProductExcessDetailsList> filteredProductsList)
    {
        if (filteredProductsList.size() != 0) {
            LoadedProductsAdapter loadedAdapter = new LoadedProductsAdapter(LoadedAndLeakageQtyActivity.this,
                    filteredProductsList, getApplicationContext());
            LeakedLoaded_qty_recyclerview.setAdapter(loadedAdapter);
        }
        else
            LeakedLoaded_qty_recyclerview.setAdapter(null);

    }
    @Override
    public void onAPICallStarted() {
        // The progress bar shown here is stopped by each success and failure callback below.
        showProgressbar(R.string.loading);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is called after super, so the screen closes even if super handled back
        // differently.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_date_view, menu);
        // Finds the date label inside the menu item's action view; it is tinted with the theme
        // colour only above API 23.
        av_date_filter = menu.findItem(R.id.action_filter).getActionView().findViewById(R.id.av_date_filter);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty()) {
                av_date_filter.setBackgroundColor(Color.parseColor(getAppThemeColorCode()));
            }
        }
        // Requires the dateForDisplay extra to be present.
        av_date_filter.setText(dateForDisplay.toString());
        return true;
    }

    @Override
    public void onEditCratesTextChanged(List<CratesDetailsList> products, boolean isDataChanged) {
        // A null or empty report keeps the previous list, so the list cannot be cleared through
        // this callback; the two callbacks below follow the same rule.
        if(products !=null && products.size()>0)
            cratesList=products;
    }

    @Override
    public void onEditLeakageTextChanged(List<ProductLeakageDetailsList> products, boolean isDataChanged)
    {
        if(products !=null && products.size()>0)
            leakageProductList=products;

    }

    @Override
    public void onEditLoadedTextChanged(List<ProductExcessDetailsList> products, boolean isDataChanged)
    {
        if(products !=null && products.size()>0)
            excessProductList=products;
    }

    @Override
    public void onError(String error) {
        stopProgressbar();
        // Every generic presenter error shows the same update-failed message.
        showSnackbar("Failed to update data");
    }

    @Override
    public void onGetRouteWiseQtyBasedOnTypeFailed(String message)
    {
        stopProgressbar();
        Toast.makeText(LoadedAndLeakageQtyActivity.this,"Something went wrong.",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetRouteWiseQtyBasedOnTypeSuccess(LoadedAndLeakageQtyModel qtyModel)
    {
        // Stores the model and reads allowSubmit before building the lists, so the submit check
        // uses the latest response.
        this.qtyModel = qtyModel;
        allowSubmit= qtyModel.getAllowSubmit();
        route_name.setText(qtyModel.getRouteName());

        if(isFrom.equals("Loaded"))
        {
            // Loaded mode takes both the product and crate lists from the model and binds each to
            // its own recycler view.
            excessProductList = this.qtyModel.getProductExcessDetailsList();
            cratesList = this.qtyModel.getCratesDetailsList();


            loadedLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            LeakedLoaded_qty_recyclerview.setLayoutManager(loadedLayoutManager);
            LeakedLoaded_qty_recyclerview.setHasFixedSize(true);
            loadedProductsAdapter = new LoadedProductsAdapter(this,excessProductList, LoadedAndLeakageQtyActivity.this);
            LeakedLoaded_qty_recyclerview.setAdapter(loadedProductsAdapter);

            cratesLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            create_qty_recyclerview.setLayoutManager(cratesLayoutManager);
            create_qty_recyclerview.setHasFixedSize(true);
            cratesAdapter = new CratesAdapter(this,cratesList, LoadedAndLeakageQtyActivity.this);
            create_qty_recyclerview.setAdapter(cratesAdapter);
            // A dispatch time already on the server is shown as-is with the modify link; without
            // one, only the add link shows.
            if(qtyModel.getVehicleDispatchTime()!=null && !qtyModel.getVehicleDispatchTime().isEmpty()){
                tv_add_dispatch_time.setVisibility(View.GONE);
                tv_vehicle_dispatch_time.setVisibility(View.VISIBLE);
                tv_modify.setVisibility(View.VISIBLE);
                tv_vehicle_dispatch_time.setText(qtyModel.getVehicleDispatchTime());
            }
            else{
                tv_add_dispatch_time.setVisibility(View.VISIBLE);
                tv_vehicle_dispatch_time.setVisibility(View.GONE);
                tv_modify.setVisibility(View.GONE);
            }

        }
        else if(isFrom.equals("Leakage")){
            // Leakage mode uses the same recycler view as Loaded mode but shows leakage rows, and
            // builds no crates list.
            leakageProductList = this.qtyModel.getProductLeakageDetailsList();


            leakageLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            LeakedLoaded_qty_recyclerview.setLayoutManager(leakageLayoutManager);
            LeakedLoaded_qty_recyclerview.setHasFixedSize(true);
            leakageProductAdapter = new LeakageProductAdapter(this,leakageProductList, LoadedAndLeakageQtyActivity.this);
            LeakedLoaded_qty_recyclerview.setAdapter(leakageProductAdapter);
        }

        // This method only ever shows the crates section; nothing here hides it.
        if(cratesList !=null && cratesList.size()>0){
            crates_layout.setVisibility(View.VISIBLE);
        }

        // Called last so the progress bar stays up while the lists are built.
        stopProgressbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // The toolbar up arrow behaves like the back button, and the item still passes on to
        // super.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSettingLoadedAndLeakageQtyFailed(String message) {
        stopProgressbar();
        showSnackbar("Failed to update data");
    }

    @Override
    public void onSettingLoadedAndLeakageQtyFailedWithCode(int errorCode, String errorMessage)
    {
        stopProgressbar();
        // Unlike the plain failure, a failure with an error code shows the server's message in a
        // dialog.
        showErrorDialog(errorMessage);
    }

    @Override
    public void onUpdatingLoadedAndLeakageQtySuccess()
    {
        // Sets the application-wide static refresh flag before the screen closes.
        SuprabhatApplication.isRefresh=Boolean.TRUE;
        stopProgressbar();
        Toast.makeText(LoadedAndLeakageQtyActivity.this,"Data Submitted Successfully",Toast.LENGTH_SHORT).show();
        // Closes the screen through onBackPressed, which also calls finish.
        onBackPressed();
    }

    @Override
    public boolean isNetworkConnected_snackbar() {
        // When connected it calls the inherited isSnackbarVisible and returns true; when offline
        // it returns false and shows nothing, leaving the caller to call showSnackbar.
        if (NetworkUtil.isNetworkConnected(getApplicationContext())) {
            isSnackbarVisible();
            return true;
        }

        return false;
    }

    @Override
    public void showSnackbar() {
        // Each call makes a new indefinite snackbar and stores it in the field so the Dismiss
        // action can close it.
        snackBar = Snackbar
                .make(findViewById(android.R.id.content), "No Internet connection!!", Snackbar.LENGTH_INDEFINITE);

        snackBar.setAction("Dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackBar.dismiss();
            }
        });

        snackBar.show();
    }

    @Override
    public boolean providesActivityToolbar() {
        // Returns false; setupToolbar installs this screen's own toolbar.
        return false;
    }
}
