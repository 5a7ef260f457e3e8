/*
 * Shows a customer's subscribed products in a dialog, filtered by shift and route, and lets one
 * day's quantities be edited and sent back. The "when" argument sets the mode. "day" keeps only
 * rows dated today. "month" keeps every row and merges rows of the same product and UOM into one
 * row with summed quantity, price and amount. onCreate copies the arguments into fields,
 * initialize fills both spinners from the bound views, and the selection listeners push filtered
 * or merged lists into the adapter and refresh the total. The edit button turns today's rows for
 * the chosen route into ProductDetail items and submits them through the presenter after
 * confirmation, optionally after capturing location.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ConsolidatedCustomerIndentsReponse;
import in.dorravel.suprabhat.data.model.CustomerProductDetails;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.EligibleIndentDetails;
import in.dorravel.suprabhat.data.model.MarketDistributorData;
import in.dorravel.suprabhat.data.model.OrdersListingDataModel;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.RetailerIndentDetailsResponse;
import in.dorravel.suprabhat.data.model.RouteSubscriptionDetails;
import in.dorravel.suprabhat.data.model.ShiftAndRoutePojo;
import in.dorravel.suprabhat.ui.GeoFenceLocation.CheckLocationWithInGeoFence;
import in.dorravel.suprabhat.ui.base.BaseDialogFragment;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;
import in.dorravel.suprabhat.ui.customerdashboard.SubscribedProductListAMPMAdapter;
import in.dorravel.suprabhat.ui.customersubscription.CustomShiftRoutesSpinnerAdapter;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.GPSAddressUtils;
import in.dorravel.suprabhat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the presenter's view for subscription changes. It receives typed quantity edits from
 * the product adapter through EditTextValueChangeCallBack. It receives captured coordinates from
 * CheckLocationWithInGeoFence through updateGeoFenceStatusListener, and that callback completes a
 * location-tagged submit.
 */
public class DashBoardProductDialogFragmentAMPM extends BaseDialogFragment implements DashBaordProductDialogMVP, SubscribedProductListAMPMAdapter.EditTextValueChangeCallBack, CheckLocationWithInGeoFence.updateGeoFenceStatusListener {

    /**
     * Adapter behind productsListView. initialize creates it only when customerProducts is
     * non-empty. Every later filter or merge replaces its contents through updateList instead of
     * building a new adapter.
     */
    SubscribedProductListAMPMAdapter subscribedProductAdapter;

    /**
     * Rows passed in under "customer_product_details". The filtering and merging code adds these
     * same objects to its own lists, so setters called on filtered rows (edited quantity, shift
     * sums, merge flags) also change the rows held here.
     */
    List<CustomerProductDetails> customerProducts ;
    /**
     * Subscription sent with a change. The edit button overwrites it with the id of the
     * routeSubscriptions entry whose route id matches the selected route.
     */
    String subscriptionId;

    /**
     * Date sent with a change. The edit button sets it to CommonUtils.getTodayDate() when at least
     * one of today's rows matches the route, and editIndentCall goes ahead only when it equals
     * CommonUtils.getCurrentDate().
     */
    String date;
    /**
     * String flag from "activeindents". Each factory writes "false" or "true", and initialize
     * compares it case-insensitively to choose the edit button's first visibility.
     */
    String activeIndents;
    String uomPermission;
    /**
     * Products held while location is being captured, so updateLatLogForChangeSubscription can
     * submit them once coordinates arrive.
     */
    List<ProductDetail> productDetailList;
    /**
     * Route name from "routeName", which only newInstanceForSupplier writes. It is shown as "Route
     * Name : " plus the name when the presenter's last-week flag is "Y" and the text is not blank.
     */
    String routeName;

    @BindView(R.id.ll_ppm_route_shift)
    LinearLayout layoutPpmRouteShift;

    @BindView(R.id.ppm_copy_repeat_subscription)
    LinearLayout layout_ppm_copyrepeat;

    @BindView(R.id.ll_spinner_routes)
    LinearLayout ll_spinner_routes;

    @BindView(R.id.ll_total_amount)
    LinearLayout ll_total_amount;

    /**
     * Read from "subscriptionTypeId", which only newInstanceForSupplier supplies. It is shown as
     * the shift text under the same last-week condition as routeName.
     */
    String subscriptionTypeId;



    /**
     * Caller tag from "isFrom", or "" when absent. "CUSTOMERDASHBOARD" in any case makes a
     * successful submit open CustomerDashboardActivity; any other value opens
     * AgentCustomerDashboardActivity.
     */
    String from;
    /**
     * Mode from "when", defaulting to "". Only "day" and "month" enter the filtering branches; any
     * other value leaves the route spinner on its placeholder and routeSpinnerItems null.
     */
    String when;
    String customerId;
    /**
     * Price-hiding flag. onCreate turns a missing argument into "", so the equals calls made on it
     * do not fail. "Y" hides the price header and the total row.
     */
    String disablePPMPrice;
    String staffSupplierId;

    @BindView(R.id.button_cancel)
    Button mButton;

    @BindView(R.id.button_ppm_copy)
    Button mButtonCopy;

    @BindView(R.id.button_ppm_repeat)
    Button mButtonRepeat;

    @BindView(R.id.button_edit)
    Button mButton_edit;

    @BindView(R.id.listitem_cd_product_price_header)
    TextView mPriceHeader;

    @BindView(R.id.listitem_cd_product_product_header)
    TextView mProductHeader;

    @BindView(R.id.listitem_cd_product_qty_header)
    TextView mQtyHeader;

    @BindView(R.id.listitem_cd_product_uom_header)
    TextView mUomHeader;

    @BindView(R.id.cd_products_list)
    RecyclerView productsListView;

    /**
     * Injected in onCreate before attachView, so it is in place for initialize, the listeners and
     * the callbacks. It also supplies the Y/N settings that drive button visibility, shift labels
     * and location capture.
     */
    @Inject
    DashBoardProductDialogPresenter presenter;

    @BindView(R.id.ppm_route_description_spinner)
    Spinner routeSpinner;

    /**
     * Working list for loadAllRouteSpinner. It collects every route name in row order, repeats
     * included; routeSpinnerItems holds the de-duplicated result.
     */
    List<ShiftAndRoutePojo> routeList;

    /**
     * Fixed four-entry list: 0 is the "Shifts" placeholder, 1 is "All", 2 is AM or Morning, and 3
     * is PM or Evening. The shift listener's positions and routeListAllSelected's argument both
     * rely on these indexes.
     */
    List<ShiftAndRoutePojo> shiftList;

    @BindView(R.id.ppm_shift_description_spinner)
    Spinner shiftSpinner;

    @BindView(R.id.tv_dialog_routename)
    TextView tv_dialog_routename;

    @BindView(R.id.tv_dialog__shiftname)
    TextView tv_dialog__shiftname;

    /**
     * Shift of the month view: "AM", "PM" or "AMPM". The merge code treats anything other than AM
     * or PM as the all-shift case. Only month-mode paths assign it, so day paths pass its last
     * value to the adapter, which is null on a fresh instance.
     */
    String selectedShift;

    /**
     * Customer parcel from "customer_details". It is put into the intent that opens
     * AgentCustomerDashboardActivity after a successful submit.
     */
    private CustomerWiseBalancesList mSelectedCustomer;

    @BindView(R.id.tv_amount)
    TextView tv_amount;
    /**
     * Amount shown in tv_amount. The route and shift handlers rebuild it from row amounts, and
     * onTextOnEditTextChanged rebuilds it from edited quantity × price.
     */
    private double total;
    /**
     * Current route spinner contents. Index 0 is "Routes", index 1 is "All" when any row was
     * given, and each distinct route name follows. onClick reads the chosen route from here, and a
     * size of 3 means exactly one route exists.
     */
    List<ShiftAndRoutePojo> routeSpinnerItems;
    /**
     * Adapter currently set on routeSpinner. The route listener reads the selected name through
     * it, so it must be replaced together with the spinner's adapter, as loadAllRouteSpinner does.
     */
    CustomShiftRoutesSpinnerAdapter routeAdapter = null;
    /**
     * Route-to-subscription pairs from "RouteSubscriptionId". Only newInstance writes that key,
     * and onClick iterates this list to pick the subscription id.
     */
    List<RouteSubscriptionDetails> routeSubscriptions = null;
    /**
     * Month-mode rows for the chosen shift. It is null until a shift is picked or a single route
     * forces "AMPM". routeWiseDataforMonthToDate merges this list in place.
     */
    List<CustomerProductDetails> monthProducts = null;
    /**
     * Kept as a field so the Yes listener can dismiss the dialog that editIndentCall created.
     */
    AlertDialog confirmDialog = null;
    /**
     * Submits the edited products. When location capture is enabled ("Y" in any case), the list is
     * parked in productDetailList and the submit waits for the permission and geo-fence steps to
     * reach updateLatLogForChangeSubscription. Otherwise it is sent at once with empty latitude,
     * longitude and address, plus the "Today_Dashboard_Edit_PPM" argument.
     */
    private void changeProductSubscription(List<ProductDetail> products) {
        if (presenter.getEnableCaptureIndentsLocation() != null && presenter.getEnableCaptureIndentsLocation().equalsIgnoreCase("Y")) {
            productDetailList = products;
            checkLocationPermission();
        } else {
            presenter.changeSupplierProductSubscription(date, products, customerId, subscriptionId, staffSupplierId, "", "", "","Today_Dashboard_Edit_PPM","","","");
        }

    }

    private List<ProductDetail> getFilteredList() {
        ArrayList<ProductDetail> filteredProductDetails = new ArrayList<>();
        return filteredProductDetails;
    }

    /**
     * Runs from onViewCreated, so the fields set in onCreate and the ButterKnife-bound views are
     * both ready. It sets button and header visibility from arguments and presenter flags, and
     * builds the product adapter. It fills the shift spinner and attaches its listener, and fills
     * the route spinner from today's rows or all rows. When there is only one route it preselects
     * it, then attaches the route listener.
     */
    private void initialize() {
        if (getArguments() != null) {
            List<CustomerProductDetails> mlastWeekProducts = getArguments().getParcelableArrayList("eligibleIndentProducts");
            customerProducts = getArguments().getParcelableArrayList("customer_product_details");
            List<EligibleIndentDetails> eligibleIndentProducts =
                    getArguments().getParcelableArrayList("eligibleIndentProducts");
            activeIndents = getArguments().getString("activeindents");
            getArguments().getString("supplierId");
            getArguments().getString("RetailerSupplierId");
            date = getArguments().getString("date");
            getArguments().getString("patternPermission");
            getArguments().getString("permanentPermission");
            uomPermission = getArguments().getString("uompermission");
            getArguments().getString("indentscreenperm");
            getArguments().getString("subscriptionId");
            getArguments().getString("isCardSubscription");
            getArguments().getString("multiRoute");
            getArguments().getString("redirected_from");

            mSelectedCustomer = getArguments().getParcelable("customer_details");
            // All three factories write "activeindents", and this comparison needs it non-null.
            // "false" hides the edit button and any other value shows it.
            if (activeIndents.equalsIgnoreCase("false")){
                mButton_edit.setVisibility(View.GONE);
            }else {
                mButton_edit.setVisibility(View.VISIBLE);

            }
            // The presenter's disable flag overrides the choice above: "Y" (exact case) hides the
            // edit button whatever activeIndents holds.
            if(presenter.getPPMDisableEditIndentButton()!=null && presenter.getPPMDisableEditIndentButton().equals("Y")){
                mButton_edit.setVisibility(View.GONE);
            }
            // Only an exact "Y" hides the price column header, while the total-row check below
            // accepts "Y" in any case.
            if(disablePPMPrice.equals("Y")){
                mPriceHeader.setVisibility(View.GONE);

            }else {
                mPriceHeader.setVisibility(View.VISIBLE);

            }
            // On a fresh instance total still holds its default 0.0 here. The total row therefore
            // starts hidden until a route handler computes a non-zero sum.
            if(disablePPMPrice.equalsIgnoreCase("Y") || total == 0.0){
                ll_total_amount.setVisibility(View.GONE);
            }

                // The adapter is built only for a non-empty list. It receives the UOM permission,
                // the mode, this fragment as the edit callback, the price flag and the presenter's
                // currency code.
                if (customerProducts != null && !customerProducts.isEmpty()) {
                    Log.v("size", "" + customerProducts.size());
                    subscribedProductAdapter = new SubscribedProductListAMPMAdapter(getActivity(), customerProducts,
                            uomPermission, when, this,disablePPMPrice, presenter.getCurrenySymbolCode());
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    productsListView.setLayoutManager(linearLayoutManager);
                    productsListView.setAdapter(subscribedProductAdapter);
                    total = 0.0;

                }


            // With an empty product list, the copy/repeat panel follows the last-week flag. With a
            // non-empty list, its visibility stays as the layout defines it.
            if(customerProducts !=null && customerProducts.size()<=0){
                if(presenter.getLastWeekIndentCount()!=null && presenter.getLastWeekIndentCount().equals("Y")){
                    layout_ppm_copyrepeat.setVisibility(View.VISIBLE);
                }else {
                    layout_ppm_copyrepeat.setVisibility(View.GONE);
                }

            }
            // When the last-week flag is "Y", the route/shift strip becomes visible for whichever
            // of routeName and subscriptionTypeId has non-blank text.
            if(presenter.getLastWeekIndentCount()!=null && presenter.getLastWeekIndentCount().equals("Y")){
                if(routeName!=null&& routeName.trim().length()>0){
                    layoutPpmRouteShift.setVisibility(View.VISIBLE);
                    tv_dialog_routename.setText("Route Name : "+routeName);
                }
                if(subscriptionTypeId!=null&& subscriptionTypeId.trim().length()>0){
                    layoutPpmRouteShift.setVisibility(View.VISIBLE);
                    tv_dialog__shiftname.setText(subscriptionTypeId);
                }

            }


        }


        // Shift entries are added in a fixed order. The listener below and routeListAllSelected
        // depend on these positions, so inserting an entry would shift every branch.
        shiftList = new ArrayList<>();
        ShiftAndRoutePojo shiftAndRoutePojo = new ShiftAndRoutePojo();
        shiftAndRoutePojo.setShiftRouteName("Shifts");
        shiftList.add(shiftAndRoutePojo);
        ShiftAndRoutePojo shiftAndRoutePojoall = new ShiftAndRoutePojo();
        shiftAndRoutePojoall.setShiftRouteName("All");
        shiftList.add(shiftAndRoutePojoall);



        ShiftAndRoutePojo shiftAndRoutePojoam = new ShiftAndRoutePojo();
        // Only the label depends on the Morning/Evening setting. Row filtering still compares
        // getShift() with "AM" and "PM".
        if(presenter.getShiftNameMorningEvening()!=null && presenter.getShiftNameMorningEvening().equalsIgnoreCase("Y")) {
            shiftAndRoutePojoam.setShiftRouteName("Morning");
        }else{
            shiftAndRoutePojoam.setShiftRouteName("AM");

        }
        shiftList.add(shiftAndRoutePojoam);



        ShiftAndRoutePojo shiftAndRoutePojoPM = new ShiftAndRoutePojo();
        if(presenter.getShiftNameMorningEvening()!=null && presenter.getShiftNameMorningEvening().equalsIgnoreCase("Y")) {
            shiftAndRoutePojoPM.setShiftRouteName("Evening");
        }else{
            shiftAndRoutePojoPM.setShiftRouteName("PM");

        }
        shiftList.add(shiftAndRoutePojoPM);


        CustomShiftRoutesSpinnerAdapter shiftAdapter = new CustomShiftRoutesSpinnerAdapter(
                getActivity(),
                R.layout.shift_spinner_item,
                R.id.listitem_ac_route,
                shiftList);

        shiftSpinner.setAdapter(shiftAdapter);
        // Each shift choice rebuilds the route spinner from the rows that fit the shift, so the
        // route spinner offers only routes that have rows for it. In day mode a row must also have
        // getMdate() equal to CommonUtils.getCurrentDateInDDMMYYYYFormat(); a null date excludes
        // the row.
        shiftSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // Placeholder entry: only the edit button is hidden. The product list and the route
            // spinner keep their current contents.
            if(position == 0){
                mButton_edit.setVisibility(View.GONE);
            }
                // All shifts. Day mode keeps every row dated today. Month mode copies every row
                // into a new monthProducts and marks the view "AMPM", so merging fills the
                // all-shift fields.
                if(position == 1){
                    mButton_edit.setVisibility(View.GONE);
                    if(when.equals("day")) {
                        List<CustomerProductDetails> mAllEditedCustomerSubscriptions = new ArrayList<>();
                        for (CustomerProductDetails details : customerProducts) {
                            // Date match only, with no shift test, so AM and PM rows of today both
                            // qualify.
                            if (details.getMdate() != null && details.getMdate().equals(CommonUtils.getCurrentDateInDDMMYYYYFormat())) {


                                mAllEditedCustomerSubscriptions.add(details);
                            }

                        }
                        loadAllRouteSpinner(mAllEditedCustomerSubscriptions);

                    }else if(when.equals("month")){
                        // A fresh list is built on each choice, so later merges mutate the shared
                        // row objects but never grow a stale list.
                        monthProducts = new ArrayList<>();
                        for(CustomerProductDetails details:customerProducts){
                            monthProducts.add(details);
                        }
                        loadAllRouteSpinner(monthProducts);

                        selectedShift = "AMPM";



                    }

                }
                 // AM only. In month mode selectedShift is set before monthProducts is rebuilt,
                 // and rows whose getShift() is null are dropped in both modes.
                 if (position == 2) {

                   mButton_edit.setVisibility(View.GONE);
                    if(when.equals("day")) {
                        List<CustomerProductDetails> mAllEditedCustomerSubscriptions = new ArrayList<>();
                        for (CustomerProductDetails details : customerProducts) {
                            if ((details.getShift() != null && details.getShift().equals("AM") ) && (details.getMdate()!=null && details.getMdate().equals(CommonUtils.getCurrentDateInDDMMYYYYFormat()))) {


                                mAllEditedCustomerSubscriptions.add(details);
                            }

                        }
                        loadAllRouteSpinner(mAllEditedCustomerSubscriptions);

                    }else if(when.equals("month")){
                        selectedShift = "AM";
                        monthProducts = new ArrayList<>();

                        for(CustomerProductDetails details:customerProducts){

                            // Exact "AM" match. A row whose shift is stored in another case or as
                            // "AMPM" is left out of the AM view.
                            if (details.getShift() != null && details.getShift().equals("AM") ) {
                                monthProducts.add(details);
                            }
                        }






                        loadAllRouteSpinner(monthProducts);
                    }

                } else if (position == 3) {
                     // PM mirrors the AM branch, with "PM" in place of "AM" for both the row test
                     // and selectedShift.
                     mButton_edit.setVisibility(View.GONE);

                     if(when.equals("day")) {
                         List<CustomerProductDetails> mAllEditedCustomerSubscriptions = new ArrayList<>();
                         for (CustomerProductDetails details : customerProducts) {
                            if ((details.getShift() != null && details.getShift().equals("PM") ) && (details.getMdate()!=null && details.getMdate().equals(CommonUtils.getCurrentDateInDDMMYYYYFormat()))) {


                                 mAllEditedCustomerSubscriptions.add(details);
                             }

                         }
                         loadAllRouteSpinner(mAllEditedCustomerSubscriptions);

                     }
                     else if(when.equals("month")){

                         selectedShift = "PM";
                         monthProducts = new ArrayList<>();

                         for(CustomerProductDetails details:customerProducts){

                             if (details.getShift() != null && details.getShift().equals("PM") ) {
                                 monthProducts.add(details);
                             }
                         }






                         loadAllRouteSpinner(monthProducts);
                     }

                 }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });



        // Placeholder-only list shown until loadAllRouteSpinner replaces the adapter a few lines
        // below. routeAdapter is kept pointing at the same adapter as the spinner.
        routeList = new ArrayList<>();
        ShiftAndRoutePojo shiftAndRoutePojoroutes = new ShiftAndRoutePojo();
        shiftAndRoutePojoroutes.setShiftRouteName("Routes");
        routeList.add(shiftAndRoutePojoroutes);


        CustomShiftRoutesSpinnerAdapter sp1routeListAdapter = new CustomShiftRoutesSpinnerAdapter(
                getActivity(),
                R.layout.shift_spinner_item,
                R.id.listitem_ac_route,
                routeList);
        this.routeAdapter = sp1routeListAdapter;
        routeSpinner.setAdapter(sp1routeListAdapter);
        // Initial route list: today's rows in day mode, every row in month mode. For any other
        // mode value, the placeholder adapter stays and routeSpinnerItems remains null.
        if(when.equals("day")) {
            List<CustomerProductDetails> mAllEditedCustomerSubscriptions = new ArrayList<>();
            for (CustomerProductDetails details : customerProducts) {
               if (details.getMdate()!=null && details.getMdate().equals(CommonUtils.getCurrentDateInDDMMYYYYFormat())) {


                   mAllEditedCustomerSubscriptions.add(details);
                }

            }
            loadAllRouteSpinner(mAllEditedCustomerSubscriptions);

        }
        else if(when.equals("month")){
            List<CustomerProductDetails> mAllEditedCustomerSubscriptions = new ArrayList<>();
            for (CustomerProductDetails details : customerProducts) {


                    mAllEditedCustomerSubscriptions.add(details);


            }
            loadAllRouteSpinner(mAllEditedCustomerSubscriptions);

        }
        // a single route ("Routes", "All" and one route) is preselected
        if(routeSpinnerItems!=null && routeSpinnerItems.size()==3){
            // Month: the list is rebuilt from all rows and routeListAllSelected(1) shows the
            // merged all-shift view. Index 2, the one route, is selected without animation, and
            // both spinners are disabled so the choice cannot change.
            if(when.equals("month")){
                selectedShift = "AMPM";
                monthProducts = new ArrayList<>();
                for(CustomerProductDetails details:customerProducts){
                    monthProducts.add(details);
                }
                loadAllRouteSpinner(monthProducts);

                selectedShift = "AMPM";
                routeListAllSelected(1);
                routeSpinner.setSelection(2,false);
                routeSpinner.setEnabled(false);
                shiftSpinner.setEnabled(false);
            }else if(when.equals("day")){
                // Day: the route list is rebuilt from today's rows and index 2 is selected. The
                // spinners are disabled at the end of initialize.
                List<CustomerProductDetails> mAllEditedCustomerSubscriptions = new ArrayList<>();
                for (CustomerProductDetails details : customerProducts) {
                    if (details.getMdate()!=null && details.getMdate().equals(CommonUtils.getCurrentDateInDDMMYYYYFormat())) {


                        mAllEditedCustomerSubscriptions.add(details);
                    }

                }
                loadAllRouteSpinner(mAllEditedCustomerSubscriptions);
                routeSpinner.setSelection(2);


            }
            // Edit visibility here depends only on the presenter flag. The unconditional GONE at
            // the end of initialize runs after this.
            if(presenter.getPPMDisableEditIndentButton()!=null && presenter.getPPMDisableEditIndentButton().equals("Y")){
                mButton_edit.setVisibility(View.GONE);
            }else{
                mButton_edit.setVisibility(View.VISIBLE);

            }

        }else{
            // Several routes, or none: both spinners start on their placeholders.
            shiftSpinner.setSelection(0);
            routeSpinner.setSelection(0);
        }
        // Route choice: 0 clears the list, and 1 shows every route for the current shift. Any
        // higher index filters to that route's name, matching getRouteCode() when it is non-empty
        // and getRouteId() otherwise. This is the same key loadAllRouteSpinner used to build the
        // names.
        routeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            try{
                // The current shift position is passed on, and routeListAllSelected acts only for
                // positions 1 to 3. The edit button is hidden for the all-routes view.
                if(position == 1){
                    if(shiftSpinner.getSelectedItemPosition()>=1 || (shiftSpinner.getSelectedItemPosition()<=3)) {
                        routeListAllSelected(shiftSpinner.getSelectedItemPosition());
                    }

                    mButton_edit.setVisibility(View.GONE);
                }else if(position==0){
                    // Route placeholder: the adapter receives an empty list, and total and the
                    // total row keep their last state.
                    ArrayList<CustomerProductDetails> emptySubscriptions = new ArrayList<>();
                    subscribedProductAdapter.updateList(emptySubscriptions,"","");
                }else {
                    ArrayList<CustomerProductDetails> mAllEditedCustomerSubscriptions = new ArrayList<>();
                    // getItem reads from routeAdapter, which holds routeSpinnerItems after
                    // loadAllRouteSpinner, so the index refers to the displayed entry.
                    ShiftAndRoutePojo selectedShiftScheme = routeAdapter.getItem(position);
                    total = 0.0;
                    if(when.equals("day")){
                        for (CustomerProductDetails productDetails : customerProducts) {

                            // A non-empty route code decides the match. Only when the code is null
                            // or empty is the route id compared, and that id must then be
                            // non-null.
                            if (productDetails.getRouteCode() != null && !productDetails.getRouteCode().equals("")) {

                                if (productDetails.getRouteCode().equals((selectedShiftScheme.getShiftRouteName()))) {


                                    if ((productDetails.getMdate() !=null && productDetails.getMdate().equals(CommonUtils.getCurrentDateInDDMMYYYYFormat()))) {
                                        // Each matching row's edited quantity is reset to its
                                        // stored quantity and its edited text cleared, so
                                        // switching routes discards values typed under the
                                        // previous route.
                                        productDetails.setQuantityEdited(productDetails.getQuantity());
                                        productDetails.setQuantityEditedStr(null);
                                        mAllEditedCustomerSubscriptions.add(productDetails);

                                    }

                                }

                            }else {
                                if (productDetails.getRouteId().equals((selectedShiftScheme.getShiftRouteName()))) {

                                    if ((productDetails.getMdate() !=null && productDetails.getMdate().equals(CommonUtils.getCurrentDateInDDMMYYYYFormat())) ) {
                                        productDetails.setQuantityEdited(productDetails.getQuantity());
                                        productDetails.setQuantityEditedStr(null);
                                        mAllEditedCustomerSubscriptions.add(productDetails);

                                    }

                                }

                            }
                        }

                        // Total is the plain sum of row amounts. For example, 50.0 + 25.0 gives
                        // 75.0, shown as the currency symbol followed by "75.00".
                        for (int i = 0; i < mAllEditedCustomerSubscriptions.size(); i++) {
                            CustomerProductDetails details = mAllEditedCustomerSubscriptions.get(i);
                            total = total + details.getAmount();
                        }


                        // The row is shown only when prices are enabled and the total is non-zero.
                        // A currency code of "Bangladesh" (any case) selects that symbol resource;
                        // any other code, null included, selects the rupee symbol.
                        if(!disablePPMPrice.equalsIgnoreCase("Y")&& total != 0.0){
                            ll_total_amount.setVisibility(View.VISIBLE);
                            if (presenter.getCurrenySymbolCode() !=null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                                tv_amount.setText(getString(R.string.bangledesh_currency_symbol)+String.format("%.2f", total));

                            } else {
                                tv_amount.setText(getString(R.string.rupee_symbol)+String.format("%.2f", total));
                            }
                        }else{
                            ll_total_amount.setVisibility(View.GONE);
                        }

                    }else if(when.equals("month")){

                        // Month mode keeps the edit button hidden whatever route is chosen.
                        mButton_edit.setVisibility(View.GONE);
                        // With no shift chosen yet, month mode uses every row, as the "All" shift does.
                        if (monthProducts == null) {
                            monthProducts = new ArrayList<>(customerProducts);
                            selectedShift = "AMPM";
                        }
                        // Same route match as in day mode, but over monthProducts, with no date
                        // test and no reset of edited quantities.
                        for (CustomerProductDetails details : monthProducts) {
                            if (details.getRouteCode() != null && !details.getRouteCode().equals("")) {

                                if (details.getRouteCode().equals(selectedShiftScheme.getShiftRouteName())) {
                                    mAllEditedCustomerSubscriptions.add(details);

                                }

                            } else {
                                if (details.getRouteId().equals((selectedShiftScheme.getShiftRouteName()))) {


                                    mAllEditedCustomerSubscriptions.add(details);

                                }

                            }
                        }
                        for (int i = 0; i < mAllEditedCustomerSubscriptions.size(); i++) {
                            CustomerProductDetails details = mAllEditedCustomerSubscriptions.get(i);
                            total = total + details.getAmount();
                        }


                        if (!disablePPMPrice.equalsIgnoreCase("Y") && total != 0.0) {
                            ll_total_amount.setVisibility(View.VISIBLE);
                            if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                                tv_amount.setText(getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", total));

                            } else {
                                tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", total));
                            }
                        } else {
                            ll_total_amount.setVisibility(View.GONE);
                        }

                    }

                    // Day rows that matched go to the adapter unmerged. Everything else, meaning
                    // month mode or a day route with no rows today, takes the merging path below,
                    // which yields an empty list when there is nothing to merge.
                    if (mAllEditedCustomerSubscriptions.size() > 0 && when.equals("day")) {
                        if(presenter.getPPMDisableEditIndentButton()!=null && presenter.getPPMDisableEditIndentButton().equals("Y")){
                            mButton_edit.setVisibility(View.GONE);
                        }else{
                            mButton_edit.setVisibility(View.VISIBLE);

                        }
                        subscribedProductAdapter.updateList(mAllEditedCustomerSubscriptions,"",selectedShift);

                    }else{

                        // Every row starts as new and not absorbed. The merge reads these two
                        // flags to tell first occurrences apart from rows already folded into an
                        // earlier one.
                        for (CustomerProductDetails details : mAllEditedCustomerSubscriptions) {
                            details.setProductNewMatchedOrNew(true);
                            details.setProductCalculated(false);
                        }
                        List<CustomerProductDetails> mAllCustomerSubscriptionsAppendwithSame = new ArrayList<>();

                        // merge entries of the same product and UOM into one row with summed values
                        for(int i = 0 ; i<mAllEditedCustomerSubscriptions.size();i++){
                            // details1 is the row that may absorb later duplicates. Its
                            // shift-specific fields receive the running sums.
                            CustomerProductDetails details1 = mAllEditedCustomerSubscriptions.get(i);
                            if(details1.getProductId().equals("MDPPMP_72000001")){
                                Log.e("Product Found",details1.getProductName());
                            }
                            // Per-row accumulators, reset for each details1. Only the three
                            // matching the current selectedShift are used.
                            int matches = 0;
                            double ampmQty = 0.0;
                            double ampmPrice = 0.0;
                            double ampmAmount = 0.0;
                            double amqty = 0.0;
                            double amPrice = 0.0;
                            double amAmount = 0.0;
                            double pmQty = 0.0;
                            double pmPrice = 0.0;
                            double pmAmount = 0.0;
                                // A later row joins details1 when product id and UOM description
                                // both match and it has not been absorbed yet. Joining marks it
                                // calculated and clears the new flag on both rows.
                                for(int k = i+1; k<mAllEditedCustomerSubscriptions.size();k++) {
                                    CustomerProductDetails details2 = mAllEditedCustomerSubscriptions.get(k);
                                    if(details2.getProductId().equals("MDPPMP_72000001")){
                                        Log.e("Product Found",details2.getProductName());
                                    }
                                    String productId = details1.getProductId();
                                    String productId2 = details2.getProductId();
                                    if (productId.equals(productId2) && details1.getUomDescription().equals(details2.getUomDescription()) && !mAllEditedCustomerSubscriptions.get(k).isProductCalculated()) {

                                        if (selectedShift.equals("AM")) {
                                            // The first match seeds the sum with both rows, and
                                            // later matches add only the new row. Quantities 2, 1
                                            // and 3 give 3 after the second row and 6 after the
                                            // third.
                                            if (amqty == 0.0) {
                                                amqty = details1.getQuantity() + details2.getQuantity();
                                            } else {
                                                amqty = amqty + details2.getQuantity() ;
                                            }
                                            details1.setAmQty(amqty);
                                            // Prices are summed the same way as quantities, so two
                                            // rows priced 25.0 yield 50.0 in the AM price field,
                                            // not an average.
                                            if (amPrice == 0.0) {
                                                amPrice = details1.getPrice() + details2.getPrice();
                                            } else {
                                                amPrice = amPrice + details2.getPrice() ;
                                            }
                                            details1.setPriceAm(amPrice);

                                            if (amAmount == 0.0) {
                                                amAmount = details1.getAmount() + details2.getAmount();
                                            } else {
                                                amAmount = amAmount + details2.getAmount() ;
                                            }
                                            details1.setAmountAM(amAmount);

                                            mAllEditedCustomerSubscriptions.get(k).setProductCalculated(true);
                                            details1.setProductNewMatchedOrNew(false);
                                            mAllEditedCustomerSubscriptions.get(k).setProductNewMatchedOrNew(false);
                                            matches = 1;

                                        } else
                                        if (selectedShift.equals("PM")) {
                                            // PM uses the same seeding as AM but writes the PM
                                            // quantity, price and amount fields.
                                            if (pmQty == 0.0) {
                                                pmQty = details1.getQuantity() + details2.getQuantity();
                                            } else {
                                                pmQty = pmQty + details2.getQuantity() ;
                                            }
                                            details1.setPmQty(pmQty);
                                            if (pmPrice == 0.0) {
                                                pmPrice = details1.getPrice() + details2.getPrice();
                                            } else {
                                                pmPrice = pmPrice + details2.getPrice() ;
                                            }

                                            details1.setPricePm(pmPrice);
                                            if (pmAmount == 0.0) {
                                                pmAmount = details1.getAmount() + details2.getAmount();
                                            } else {
                                                pmAmount = pmAmount + details2.getAmount() ;
                                            }
                                            details1.setAmountPm(pmAmount);
                                            mAllEditedCustomerSubscriptions.get(k).setProductCalculated(true);
                                            details1.setProductNewMatchedOrNew(false);
                                            mAllEditedCustomerSubscriptions.get(k).setProductNewMatchedOrNew(false);
                                            matches = 1;

                                        } else {
                                            // Any shift other than "AM" or "PM", as set here
                                            // "AMPM", fills the all-shift quantity, price and
                                            // amount fields.
                                            if (ampmQty == 0.0) {
                                                ampmQty = details1.getQuantity() + details2.getQuantity();
                                            } else {
                                                ampmQty = ampmQty + details2.getQuantity() ;
                                            }
                                            details1.setAllProdAllRtAmPmQty(ampmQty);
                                            if (ampmPrice == 0.0) {
                                                ampmPrice = details1.getPrice() + details2.getPrice();
                                            } else {
                                                ampmPrice = ampmPrice + details2.getPrice() ;
                                            }
                                            details1.setAllProdAllRtPrice(ampmPrice);
                                            if (ampmAmount == 0.0) {
                                                ampmAmount = details1.getAmount() + details2.getAmount();
                                            } else {
                                                ampmAmount = ampmAmount + details2.getAmount() ;
                                            }
                                            details1.setAllProdAllRtAmt(ampmAmount);

                                            mAllEditedCustomerSubscriptions.get(k).setProductCalculated(true);
                                            details1.setProductNewMatchedOrNew(false);
                                            mAllEditedCustomerSubscriptions.get(k).setProductNewMatchedOrNew(false);
                                            matches = 1;

                                        }
                                    }

                                }

                            // Three outcomes follow. A row with no match that is no longer new was
                            // absorbed earlier and is left out. A row still new had no duplicates
                            // and copies its own values into the shift fields. A row that matched
                            // keeps the sums set above. The latter two are tagged with the shift
                            // and added, so A 2, A 1, B 3 under AM gives A with 3 and B with 3.
                            if(matches==0 && !details1.isProductNewMatchedOrNew()){

                            }else{
                                if(details1.isProductNewMatchedOrNew()){

                                    if(selectedShift.equals("AM")){
                                        details1.setAmQty(details1.getQuantity());
                                        details1.setPriceAm(details1.getPrice());
                                        details1.setAmountAM(details1.getAmount());

                                    }else if(selectedShift.equals("PM")){
                                        details1.setPmQty(details1.getQuantity());
                                        details1.setPricePm(details1.getPrice());
                                        details1.setAmountPm(details1.getAmount());

                                    }else
                                    {
                                        details1.setAllProdAllRtAmPmQty(details1.getQuantity());
                                        details1.setAllProdAllRtPrice(details1.getPrice());
                                        details1.setAllProdAllRtAmt(details1.getAmount());

                                    }

                                }

                                details1.setSelectedShift(selectedShift);
                                mAllCustomerSubscriptionsAppendwithSame.add(details1);


                            }

                        }

                        // Flags are reset on the filtered rows and on every customer row. The next
                        // merge runs over these same objects, so it starts with no row marked
                        // absorbed.
                        for (int i = 0 ; i<mAllEditedCustomerSubscriptions.size();i++){

                            CustomerProductDetails details = mAllEditedCustomerSubscriptions.get(i);
                            mAllEditedCustomerSubscriptions.get(i).setProductCalculated(false);
                            mAllEditedCustomerSubscriptions.get(i).setProductNewMatchedOrNew(true);
                        }
                        for (CustomerProductDetails details : customerProducts) {
                            details.setProductCalculated(false);

                            details.setProductNewMatchedOrNew(true);
                        }


                        // Merged rows carry their values in the shift-specific fields, and
                        // selectedShift tells the adapter which set to read.
                        subscribedProductAdapter.updateList(mAllCustomerSubscriptionsAppendwithSame,"",selectedShift);
                    }


                }}catch(Exception e){
                    // selection errors are logged and reported to the user
                    Log.e("DashBoardProductDialog", "Route selection failed", e);
                    Toast.makeText(getActivity(), "Unable to show products for the selected route", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Hidden after all setup. It reappears when a day-mode route with today's rows is selected
        // and the presenter flag allows it.
        mButton_edit.setVisibility(View.GONE);
        // One route: both spinners are disabled so the preselected view stays fixed.
        if(routeSpinnerItems!=null && routeSpinnerItems.size()==3){
            routeSpinner.setEnabled(false);
            shiftSpinner.setEnabled(false);
        }

    }
    


    /**
     * Builds the dialog for the dashboard path. It is the only factory that passes route
     * subscriptions (read by the edit button), customer id, caller tag, staff supplier id and the
     * customer parcel used after success. The lists are cast to ArrayList, so callers must pass
     * ArrayList instances or null, otherwise the cast throws ClassCastException. "activeindents"
     * is fixed to "false".
     */
    public static DashBoardProductDialogFragmentAMPM newInstance(List<CustomerProductDetails> customerProductDetails,
                                                             String supplierId, String when,
                                                                 List<RouteSubscriptionDetails> routeSubscriptionDetails, String disablePPMPrice,String customerid,String from
            ,CustomerWiseBalancesList customerWiseBalancesList, String staffSupplierId){
        DashBoardProductDialogFragmentAMPM PpmProductListDailogFragment = new DashBoardProductDialogFragmentAMPM();
        Bundle args = new Bundle();
        args.putParcelableArrayList("customer_product_details", (ArrayList<? extends Parcelable>) customerProductDetails);
        args.putString("RetailerSupplierId", supplierId);
        args.putString("when", when);
        args.putParcelableArrayList("RouteSubscriptionId", (ArrayList<? extends Parcelable>) routeSubscriptionDetails);
        args.putString("activeindents", "false");
        args.putString("disablePPMPrice",disablePPMPrice);
        args.putString("mCustomerId",customerid);
        args.putString("isFrom",from);
        args.putString("staffSupplrId",staffSupplierId);
        args.putParcelable("customer_details", customerWiseBalancesList);
        PpmProductListDailogFragment.setArguments(args);
        return PpmProductListDailogFragment;
    }

    /**
     * Minimal factory carrying products, supplier, mode and price flag. onCreate sets customer id,
     * caller tag and staff supplier id to "", and no route subscriptions or customer parcel are
     * passed.
     */
    public static DashBoardProductDialogFragmentAMPM newInstanceForMonth(List<CustomerProductDetails> customerProductDetails,
                                                                     String supplierId ,String when,String disablePPMPrice){
        DashBoardProductDialogFragmentAMPM PpmProductListDailogFragment = new DashBoardProductDialogFragmentAMPM();
        Bundle args = new Bundle();
        args.putParcelableArrayList("customer_product_details", (ArrayList<? extends Parcelable>) customerProductDetails);
        args.putString("RetailerSupplierId",supplierId);
        args.putString("when",when);
        args.putString("activeindents", "false");
        args.putString("disablePPMPrice", disablePPMPrice);
        PpmProductListDailogFragment.setArguments(args);
        return PpmProductListDailogFragment;
    }

    /**
     * Factory for the supplier path, with "activeindents" set to "true", the eligible-indent and
     * last-week lists, route name and subscription type. It writes no "when" key, so onCreate
     * leaves the mode as "" and the day and month branches do not run.
     */
    public static DashBoardProductDialogFragmentAMPM newInstanceForSupplier(String redirected_from,CustomerWiseBalancesList customerWiseBalancesList,
            String supplierId, List<EligibleIndentDetails> eligibleIndentDetails,
                                                                        List<CustomerProductDetails> customerProductDetails,
                                                                        String subscriptionId, String isCardSubscription,
                                                                        String supplierId1, String date,
                                                                        String patternPermission, String permanentPermission, String uompermission,
                                                                        String indentscreenperm, String multiRoute, List<CustomerProductDetails> lastWeekCustomerProductDetails,
                                                                        List<CustomerProductDetails> lastWeekDayCustomerProductDetails, String routeName, String subscriptionTypeId){


        DashBoardProductDialogFragmentAMPM PpmProductListDailogFragment = new DashBoardProductDialogFragmentAMPM();
        Bundle args = new Bundle();
        args.putParcelable("customer_details",customerWiseBalancesList);
        args.putParcelableArrayList("customer_product_details", (ArrayList<? extends Parcelable>) customerProductDetails);
        args.putParcelableArrayList("eligibleIndentProducts", (ArrayList<? extends Parcelable>) eligibleIndentDetails);
        args.putParcelableArrayList("last_week_customer_product_details", (ArrayList<? extends Parcelable>) lastWeekCustomerProductDetails);
        args.putParcelableArrayList("last_week_day_product_details", (ArrayList<? extends Parcelable>) lastWeekDayCustomerProductDetails);
        args.putString("supplierId",supplierId1);
        args.putString("RetailerSupplierId", supplierId);
        args.putString("date", date);
        args.putString("patternPermission", patternPermission);
        args.putString("permanentPermission", permanentPermission);
        args.putString("uompermission", uompermission);
        args.putString("indentscreenperm", indentscreenperm);
        args.putString("subscriptionId", subscriptionId);
        args.putString("isCardSubscription", isCardSubscription);
        args.putString("multiRoute", multiRoute);
        args.putString("redirected_from",redirected_from);
        args.putString("activeindents", "true");
        args.putString("routeName",routeName);
        args.putString("subscriptionTypeId",subscriptionTypeId);



        PpmProductListDailogFragment.setArguments(args);
        return PpmProductListDailogFragment;
    }



    @Override
    public void onAPICallStarted(int api_messages_key) {

    }

    /**
     * When ACCESS_FINE_LOCATION is not granted, it is requested with code 400; the rationale check
     * leads to the same request either way, and onRequestPermissionsResult continues the flow.
     * When it is granted, CheckLocationWithInGeoFence is created with this fragment as listener.
     * The coordinates then come back through updateLatLogForChangeSubscription.
     */
    public void checkLocationPermission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkSelfPermissionLocation = ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION);
            if (checkSelfPermissionLocation != PackageManager.PERMISSION_GRANTED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION)) {

                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 400);

                } else {
                    requestPermissions(
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            400);
                }
            } else {
                new CheckLocationWithInGeoFence(getActivity(), this,"","","",presenter.getEnableCaptureIndentsLocation());
            }
        }
    }
    /**
     * Second half of a location-tagged submit. The coordinates are turned into address text by
     * GPSAddressUtils and sent as strings, together with the products parked by
     * changeProductSubscription.
     */
    @Override
    public void updateLatLogForChangeSubscription(double latitude, double longitude) {
        String address = GPSAddressUtils.getAddress(String.valueOf(latitude), String.valueOf(longitude), getActivity());

        presenter.changeSupplierProductSubscription(date, productDetailList, customerId, subscriptionId, staffSupplierId, "", "", "","Today_Dashboard_Edit_PPM",String.valueOf(latitude),String.valueOf(longitude),address);

    }
    /**
     * Status messages from the geo-fence check are not acted on here.
     */
    @Override
    public void updateGeoFenceStatus(String msg) {

    }
    /**
     * Stops the progress indicator, then shows the server message as a centred toast with a grey
     * background and white 16-size text.
     */
    @Override
    public void onChangeSupplierProductSubscriptionFailed(int errorCode, String errorMessage) {
        stopProgressbar();
        Toast toast = Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        View view = toast.getView();
        view.getBackground().setColorFilter(Color.rgb(169, 169, 169), PorterDuff.Mode.SRC_IN);
        TextView text = (TextView) view.findViewById(android.R.id.message);
        text.setTextColor(Color.WHITE);
        text.setTextSize(16);
        toast.show();
    }

    /**
     * After a successful change the presenter records "success", and the host activity is
     * replaced. A "CUSTOMERDASHBOARD" caller gets CustomerDashboardActivity for the presenter's
     * party id and cart flag. Any other caller gets AgentCustomerDashboardActivity with the
     * customer, caller tag and staff supplier id, started with FLAG_ACTIVITY_CLEAR_TOP. Both
     * branches finish the current activity.
     */
    @Override
    public void onChangeSupplierSubscriptionSuccess() {

        ToastUtil.showToast(getContext(), getString(R.string.error_message_change_subscription_success));
        presenter.SetIndentSuccessMsg("success");

        stopProgressbar();


        if (from!=null && from.equalsIgnoreCase("CUSTOMERDASHBOARD") ){

            String customerID = presenter!=null?presenter.getPartyId():null;
            String is_cartFlag = presenter!=null?presenter.getIsCartCustomer():null;

            CustomerDashboardActivity.launchScreen(getActivity(),customerID,is_cartFlag);
            getActivity().finish();

        }else {

            Intent intent = new Intent(getActivity(), AgentCustomerDashboardActivity.class);
            intent.putExtra("customer_details", mSelectedCustomer);
            intent.putExtra("from", from);
            intent.putExtra("staffSupplierId", staffSupplierId);
            getActivity().startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            getActivity().finish();

        }




    }

    /**
     * Clears any progress indicator, then shows the message as a short toast.
     */
    @Override
    public void onError(String errorMessage) {
        stopProgressbar();
        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFetchingOrdersListSuccess(MarketDistributorData marketDistributorData) {

    }

    @Override
    public void onGetConsoludatedIndentsOfRetailersFailed(int errorCode, String errorMessage) {

    }

    @Override
    public void onGetConsoludatedIndentsOfRetailersSucess(ConsolidatedCustomerIndentsReponse consolidatedCustomerIndentsReponse) {

    }

    @Override
    public void onGetDeliveryOrdersListFailed(int errorCode, String errorMessage) {

    }

    @Override
    public void onGetDeliveryOrdersListSuccess(OrdersListingDataModel ordersListingDataModel) {

    }

    @Override
    public void onGetPreviousDayRetailerIndentDetailsSuccess(RetailerIndentDetailsResponse retailerIndentDetailsResponse) {

    }

    @Override
    public void onGetPreviousDayRetailerIndentDetailsFailed(int errorCode, String errorMessage) {
        stopProgressbar();
        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetTodayRetailerIndentDetailsSuccess(RetailerIndentDetailsResponse retailerIndentDetailsResponse) {

    }

    @Override
    public void onSettingOrdersFailure(String errorMessage) {

    }

    /**
     * Cancel dismisses the dialog. Edit collects today's rows for the selected route, and takes
     * the route id of the last matching row and today's date. It then picks that route's
     * subscription from routeSubscriptions and converts each row into a ProductDetail for
     * editIndentCall.
     */
    @OnClick({R.id.button_cancel,R.id.button_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_cancel:
                dismiss();
                break;
            case R.id.button_edit:

                String selectedRoute = "";

                // The name comes from routeSpinnerItems at the current spinner position. Index 1
                // ("All") matches only rows whose route name is the text "All".
                ShiftAndRoutePojo selectedShiftScheme = routeSpinnerItems.get(routeSpinner.getSelectedItemPosition());
                List<CustomerProductDetails> mAllEditedCustomerSubscriptions = new ArrayList<>();
                for (CustomerProductDetails productDetails : customerProducts) {

                    if (productDetails.getRouteCode() != null && !productDetails.getRouteCode().equals("")) {

                        if (productDetails.getRouteCode().equals((selectedShiftScheme.getShiftRouteName()))) {


                            // Each match overwrites selectedRoute and date, so with several rows
                            // the last one's route id is used. All rows here share the selected
                            // route name.
                            if ((productDetails.getMdate() != null && productDetails.getMdate().equals(CommonUtils.getCurrentDateInDDMMYYYYFormat()))) {
                                selectedRoute = productDetails.getRouteId();
                                date = CommonUtils.getTodayDate();
                                mAllEditedCustomerSubscriptions.add(productDetails);
                            }

                        }
                    }else {
                        if (productDetails.getRouteId().equals((selectedShiftScheme.getShiftRouteName()))) {

                            if ((productDetails.getMdate() !=null && productDetails.getMdate().equals(CommonUtils.getCurrentDateInDDMMYYYYFormat())) ) {
                                selectedRoute = productDetails.getRouteId();
                                date = CommonUtils.getTodayDate();
                                mAllEditedCustomerSubscriptions.add(productDetails);
                            }

                        }

                    }
                }
                List<ProductDetail> productDetailList = new ArrayList<>();
                // routeSubscriptions is filled only when newInstance supplied it. If several
                // entries share the route id the last wins; if none match, subscriptionId keeps
                // its previous value.
                for (RouteSubscriptionDetails item : routeSubscriptions) {
                    if (item.getRouteId().equalsIgnoreCase(selectedRoute)) {
                        subscriptionId = item.getSubscriptionId();
                    }
                }
                for (CustomerProductDetails customerProductDetails : mAllEditedCustomerSubscriptions) {
                    customerProductDetails.getCustId();
                    double quantity = customerProductDetails.getQuantityEdited();
                    // Amount is quantity × price cast to int, which drops the fraction: 2.5 × 21.0
                    // = 52.5 becomes 52.
                    double amount = quantity * customerProductDetails.getPrice();


                    // Apart from id, name, edited quantity, amount, category and UOM, every
                    // argument is fixed: false, empty strings and zeros.
                    ProductDetail productDetail = new ProductDetail(customerProductDetails.getProductId(),
                            customerProductDetails.getProductName(), customerProductDetails.getQuantityEdited(),
                            (int) amount, false, customerProductDetails.getCategoryType(),
                            "", "", "", customerProductDetails.getUomDescription(),
                            0, 0, 0, 0);
                    productDetailList.add(productDetail);

                }
                editIndentCall(productDetailList);

                break;



        }
    }

    /**
     * Asks for confirmation only when date equals CommonUtils.getCurrentDate(); for any other date
     * nothing is shown or sent. Yes hands the list to changeProductSubscription. No adds nothing
     * beyond the dialog's own dismissal.
     */
    public void editIndentCall( List<ProductDetail> productDetailList) {
        if (date.equals(CommonUtils.getCurrentDate())) {
            AlertDialog.Builder confirmDialogBuilder = new AlertDialog.Builder(getActivity());
            final List<ProductDetail> finalProductDetailList = productDetailList;
            confirmDialogBuilder.setMessage("Are you sure, You wanted to change the subscription for the present day?");
            confirmDialogBuilder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                // confirmDialog is assigned before show, so it is set by the time Yes is tapped.
                public void onClick(DialogInterface dialog, int which) {
                    confirmDialog.dismiss();
                    changeProductSubscription(finalProductDetailList);
                }
            });
            confirmDialogBuilder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            confirmDialog = confirmDialogBuilder.create();
            confirmDialog.show();
        }


    }

    /**
     * Injects and attaches the presenter, then copies arguments into fields. getArguments() must
     * be non-null here, which each factory ensures by calling setArguments.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentComponent().inject(this);
        presenter.attachView(this);
        List<CustomerProductDetails> mlastWeekProducts = getArguments().getParcelableArrayList("last_week_customer_product_details");
        List<CustomerProductDetails> mlastDayProducts = getArguments().getParcelableArrayList("last_week_day_product_details");
        // Stays null unless newInstance supplied "RouteSubscriptionId".
        routeSubscriptions = getArguments().getParcelableArrayList("RouteSubscriptionId");
        routeName = getArguments().getString("routeName");
        // getString with a default returns "" when the key is absent, as it is for
        // newInstanceForSupplier.
        when = getArguments().getString("when", "");
        // Price flag, customer id, caller tag and staff supplier id are all turned from null into
        // "", so later equals calls on them do not throw.
        if (null == getArguments().getString("disablePPMPrice")) {
            disablePPMPrice = "";
        } else {
            disablePPMPrice = getArguments().getString("disablePPMPrice");
        }

        subscriptionTypeId = getArguments().getString("subscriptionTypeId");
        if(null == getArguments().getString("mCustomerId")){
            customerId = "";
        }else{
            customerId = getArguments().getString("mCustomerId");
        }
        if(null == getArguments().getString("isFrom")){
            from = "";
        }else{
            from = getArguments().getString("isFrom");
        }
        if(null == getArguments().getString("staffSupplrId")){
            staffSupplierId = "";
        }else{
            staffSupplierId = getArguments().getString("staffSupplrId");
        }


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_fragment_dashboard_products_am_pm, container, false);
        ButterKnife.bind(this, view);

        // The title feature is removed through the dialog's window, and a touch outside the dialog
        // cancels it.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);


        return view;


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A denial shows a message and asks again, unless the user chose not to be asked, so the
        // submit waits until permission is granted.
        if (requestCode == 400) {
            // On grant, a snackbar is shown on the activity's content view and the geo-fence check
            // starts. This leads to the same callback as an already granted permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Snackbar.make(getActivity().findViewById(android.R.id.content), "Thankyou! We got a chance to provide better service.", Snackbar.LENGTH_SHORT).show();
                new CheckLocationWithInGeoFence(getActivity(), this,"","","",presenter.getEnableCaptureIndentsLocation());
            } else {
                Toast.makeText(getActivity(), "Please allow location permission to proceed further!!", Toast.LENGTH_LONG).show();
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION)) {
                    checkLocationPermission();
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Resizes the dialog each time it resumes. Width is the display width minus 5 pixels, and
     * height is three quarters of the display height with the division done first: 2400 gives
     * 2400/4*3 = 1800, and 2401 also gives 1800.
     */
    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        window.setLayout(display.getWidth() - 5, display.getHeight() / 4 * 3);
        window.setGravity(Gravity.CENTER);
    }


    /**
     * Replaces any running progress indicator with one showing the string resource passed as the
     * message key.
     */
    @Override
    public void onSubscriptionsAPICallStarted(int api_messages_key) {
        stopProgressbar();
        showProgressbar(getString(api_messages_key));
    }

    @Override
    public void onSubscriptionsError(String errorMessage) {
        stopProgressbar();
        ToastUtil.showToast(getContext(), errorMessage);
    }


    /**
     * Called by the adapter when a quantity is typed. The total is rebuilt from edited quantity ×
     * price over the list it passes, e.g. 2 × 25.0 + 1.5 × 40.0 = 110.0, shown as "110.00". Only
     * the text changes; the total row's visibility stays as the route handlers left it.
     */
    @Override
    public void onTextOnEditTextChanged(List<CustomerProductDetails> customerProductDetails) {
        double total = 0;
        for (int i = 0; i < customerProductDetails.size(); i++) {
            CustomerProductDetails details = customerProductDetails.get(i);
            total = total + (details.getQuantityEdited() * details.getPrice());
            double quantity = details.getQuantityEdited();
        }
        this.total = total;
        if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {

            tv_amount.setText(getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", total));
        } else {
            tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", total));
        }


    }

    /**
     * initialize runs here, not in onCreate, because it needs the views bound in onCreateView.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }
    /**
     * Rebuilds the route spinner from the given rows. The result starts with "Routes", then "All"
     * and each route name are added in first-seen order. Rows on R1, R2, R1 give Routes, All, R1,
     * R2, while an empty list gives only Routes. routeAdapter and the spinner's adapter are both
     * replaced.
     */
    public void loadAllRouteSpinner(List<CustomerProductDetails> mAllEditedCustomerSubscriptionsforRoute){
        routeList = new ArrayList<>();
        routeSpinnerItems = new ArrayList<>();
        ShiftAndRoutePojo shiftAndRoutePojoroutes = new ShiftAndRoutePojo();
        shiftAndRoutePojoroutes.setShiftRouteName("Routes");
        routeList.add(shiftAndRoutePojoroutes);
        routeSpinnerItems.add(routeList.get(0));
        ShiftAndRoutePojo shiftAndRoutePojoallroutes = new ShiftAndRoutePojo();
        shiftAndRoutePojoallroutes.setShiftRouteName("All");
        routeList.add(shiftAndRoutePojoallroutes);



        // The name key is the route code, or the route id when the code is null or empty. This
        // matches the test the route listener and onClick apply.
        for (CustomerProductDetails details : mAllEditedCustomerSubscriptionsforRoute) {
            String shiftRouteName = "";
            if (details.getRouteCode() != null && !details.getRouteCode().equals("")) {
                shiftRouteName = details.getRouteCode();
            }else {
                shiftRouteName = details.getRouteId();

            }
            ShiftAndRoutePojo routeShiftAndRoutePojo = new ShiftAndRoutePojo();
            routeShiftAndRoutePojo.setShiftRouteName(shiftRouteName);

            // routeList keeps every name, repeats included, and is rescanned in full after each
            // row. The first pass carries over "All", which is why "All" appears only when at
            // least one row exists.
            routeList.add(routeShiftAndRoutePojo);
            // add each name to the spinner items only once
            for(int i=0;i<routeList.size();i++) {
                boolean isrouteAddedinSpinner = true;
                String routeString = routeList.get(i).getShiftRouteName();
                if (routeSpinnerItems.size() > 0) {
                    for (int j = 0; j < routeSpinnerItems.size(); j++) {
                        if (routeSpinnerItems.get(j).getShiftRouteName().equals(routeString)) {
                            isrouteAddedinSpinner = false;
                            break;

                        }
                    }
                }else{
                    routeSpinnerItems.add(routeList.get(i));
                    isrouteAddedinSpinner = false;
                }
                if (isrouteAddedinSpinner) {
                    routeSpinnerItems.add(routeList.get(i));
                }

            }


        }
        CustomShiftRoutesSpinnerAdapter sp1routeListAdapter = new CustomShiftRoutesSpinnerAdapter(
                getActivity(),
                R.layout.shift_spinner_item,
                R.id.listitem_ac_route,
                routeSpinnerItems);
        this.routeAdapter = sp1routeListAdapter;
        routeSpinner.setAdapter(sp1routeListAdapter);
    }
    /**
     * Shows every route for one shift: 1 is all shifts, 2 is AM, 3 is PM, matching the shift
     * spinner positions; other values do nothing. Day mode filters today's rows by shift and
     * totals their amounts. Month mode merges monthProducts through routeWiseDataforMonthToDate.
     * The adapter receives "ALLROUTESSELECTED" together with selectedShift.
     */
    public void routeListAllSelected( int selected){
        if(selected==1) {

            List<CustomerProductDetails> mAllEditedCustomerSubscriptions = new ArrayList<>();
            // The total block runs inside the row loop, so after the last row the total covers the
            // whole filtered list. With an empty customerProducts the block never runs, and the
            // previous total and row visibility remain.
            if (when.equals("day")) {
                for (CustomerProductDetails details : customerProducts) {
                    if ((details.getMdate()!= null && details.getMdate().equals(CommonUtils.getCurrentDateInDDMMYYYYFormat()))) {

                        mAllEditedCustomerSubscriptions.add(details);
                    }

                    total = 0;
                    for (int i = 0; i < mAllEditedCustomerSubscriptions.size(); i++) {
                        CustomerProductDetails detailsedAmount = mAllEditedCustomerSubscriptions.get(i);
                        total = total + detailsedAmount.getAmount();
                    }

                    if (!disablePPMPrice.equalsIgnoreCase("Y") && total != 0.0) {
                        ll_total_amount.setVisibility(View.VISIBLE);
                        if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                            tv_amount.setText(getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", total));

                        } else {
                            tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", total));
                        }
                    } else {
                        ll_total_amount.setVisibility(View.GONE);
                    }

                }
            }else if(when.equals("month")){
                // Month, all shifts: the total is the sum of the merged all-shift amounts.
                // Absorbed rows are not in the result, so each product and UOM counts once; for
                // example, merged 75.0 plus 30.0 gives 105.0.
                mAllEditedCustomerSubscriptions = routeWiseDataforMonthToDate();
                total = 0;
                for (int i = 0; i < mAllEditedCustomerSubscriptions.size(); i++) {
                    CustomerProductDetails detailsedAmount = mAllEditedCustomerSubscriptions.get(i);
                    total = total + detailsedAmount.getAllProdAllRtAmt();
                    mAllEditedCustomerSubscriptions.get(i).setProductNewMatchedOrNew(true);
                }
                // Merge flags are reset on all rows so the next merge starts with none marked
                // absorbed. The summed values stay in the all-shift fields.
                for (CustomerProductDetails details : customerProducts) {
                    details.setProductCalculated(false);

                    details.setProductNewMatchedOrNew(true);
                }



                if (!disablePPMPrice.equalsIgnoreCase("Y") && total != 0.0) {
                    ll_total_amount.setVisibility(View.VISIBLE);
                    if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                        tv_amount.setText(getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", total));

                    } else {
                        tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", total));
                    }
                } else {
                    ll_total_amount.setVisibility(View.GONE);
                }
            }


            subscribedProductAdapter.updateList(mAllEditedCustomerSubscriptions, "ALLROUTESSELECTED", selectedShift);


        }else if(selected==2) {
            List<CustomerProductDetails> mAllEditedCustomerSubscriptions = new ArrayList<>();
            if (when.equals("day")) {
                for (CustomerProductDetails details : customerProducts) {
                    if ((details.getShift() != null && details.getShift().equals("AM")) && (details.getMdate() != null && details.getMdate().equals(CommonUtils.getCurrentDateInDDMMYYYYFormat()))) {

                        mAllEditedCustomerSubscriptions.add(details);
                    }

                    total = 0;
                    for (int i = 0; i < mAllEditedCustomerSubscriptions.size(); i++) {
                        CustomerProductDetails detailsedAmount = mAllEditedCustomerSubscriptions.get(i);
                        total = total + detailsedAmount.getAmount();
                    }


                    if (!disablePPMPrice.equalsIgnoreCase("Y") && total != 0.0) {
                        ll_total_amount.setVisibility(View.VISIBLE);
                        if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                            tv_amount.setText(getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", total));

                        } else {
                            tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", total));
                        }
                    } else {
                        ll_total_amount.setVisibility(View.GONE);
                    }

                }
            } else if (when.equals("month")) {
                // AM in month mode: the displayed list is merged, but the total is summed from
                // getAmount over the unmerged monthProducts. monthProducts must already be set,
                // which choosing shift position 2 does.
                mAllEditedCustomerSubscriptions = routeWiseDataforMonthToDate();
                total = 0;
                for (int i = 0; i < monthProducts.size(); i++) {
                    CustomerProductDetails detailsedAmount = monthProducts.get(i);
                    total = total + detailsedAmount.getAmount();
                }


                if (!disablePPMPrice.equalsIgnoreCase("Y") && total != 0.0) {
                    ll_total_amount.setVisibility(View.VISIBLE);
                    if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                        tv_amount.setText(getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", total));

                    } else {
                        tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", total));
                    }
                } else {
                    ll_total_amount.setVisibility(View.GONE);
                }
            }

            subscribedProductAdapter.updateList(mAllEditedCustomerSubscriptions, "ALLROUTESSELECTED", selectedShift);


        }else  if(selected==3) {
            List<CustomerProductDetails> mAllEditedCustomerSubscriptions = new ArrayList<>();
            if (when.equals("day")) {
                for (CustomerProductDetails details : customerProducts) {
                    if ((details.getShift() != null && details.getShift().equals("PM")) && (details.getMdate() != null && details.getMdate().equals(CommonUtils.getCurrentDateInDDMMYYYYFormat()))) {

                        mAllEditedCustomerSubscriptions.add(details);
                    }

                    total = 0;
                    for (int i = 0; i < mAllEditedCustomerSubscriptions.size(); i++) {
                        CustomerProductDetails detailsedAmount = mAllEditedCustomerSubscriptions.get(i);
                        total = total + detailsedAmount.getAmount();
                    }


                    if (!disablePPMPrice.equalsIgnoreCase("Y") && total != 0.0) {
                        ll_total_amount.setVisibility(View.VISIBLE);
                        if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                            tv_amount.setText(getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", total));

                        } else {
                            tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", total));
                        }
                    } else {
                        ll_total_amount.setVisibility(View.GONE);
                    }

                }
            }  else if (when.equals("month")) {
                // PM mirrors the AM branch and needs monthProducts set by choosing shift position
                // 3.
                mAllEditedCustomerSubscriptions = routeWiseDataforMonthToDate();
                total = 0;
                for (int i = 0; i < monthProducts.size(); i++) {
                    CustomerProductDetails detailsedAmount = monthProducts.get(i);
                    total = total + detailsedAmount.getAmount();
                }


                if (!disablePPMPrice.equalsIgnoreCase("Y") && total != 0.0) {
                    ll_total_amount.setVisibility(View.VISIBLE);
                    if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                        tv_amount.setText(getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", total));

                    } else {
                        tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", total));
                    }
                } else {
                    ll_total_amount.setVisibility(View.GONE);
                }
            }

            subscribedProductAdapter.updateList(mAllEditedCustomerSubscriptions, "ALLROUTESSELECTED", selectedShift);


        }
    }
    /**
     * Merges monthProducts in place using the same product-and-UOM rule as the route listener, and
     * returns one row per group. The result holds the original objects, so their shift fields and
     * flags also change on customerProducts. monthProducts and selectedShift must be non-null.
     */
    public List<CustomerProductDetails> routeWiseDataforMonthToDate(){

        List<CustomerProductDetails> mAllCustomerSubscriptionsAppendwithSame = new ArrayList<>();
        // An alias, not a copy, so every flag and sum written below lands on the rows held in
        // monthProducts.
        List<CustomerProductDetails> mAllEditedCustomerSubscriptions = monthProducts;
        for (CustomerProductDetails details : mAllEditedCustomerSubscriptions) {
            details.setProductNewMatchedOrNew(true);
            details.setProductCalculated(false);
        }

        // merge entries of the same product and UOM into one row with summed values
        for(int i = 0 ; i<mAllEditedCustomerSubscriptions.size();i++){
            CustomerProductDetails details1 = mAllEditedCustomerSubscriptions.get(i);
            if(details1.getProductId().equals("MDPPMP_72004141")){
                Log.e("Product Found",details1.getProductName());
            }
            int matches = 0;
            double ampmQty = 0.0;
            double ampmPrice = 0.0;
            double ampmAmount = 0.0;
            double amqty = 0.0;
            double amPrice = 0.0;
            double amAmount = 0.0;
            double pmQty = 0.0;
            double pmPrice = 0.0;
            double pmAmount = 0.0;

            // Inner scan as in the route listener: later matching rows are added into details1's
            // fields for the current shift and marked absorbed.
            for(int j = i + 1 ; j<mAllEditedCustomerSubscriptions.size();j++){
                CustomerProductDetails details2 = mAllEditedCustomerSubscriptions.get(j);
                if(details2.getProductId().equals("MDPPMP_72004141")){
                    Log.e("Product Found",details2.getProductName());
                }
                String productId = details1.getProductId();
                String productId2 = details2.getProductId();
                if(productId.equals(productId2) && details1.getUomDescription().equals(details2.getUomDescription()) && !mAllEditedCustomerSubscriptions.get(j).isProductCalculated()){
                    if (selectedShift.equals("AM")) {
                        matches = 1;
                        if (amqty == 0.0) {
                            amqty = details1.getQuantity() + details2.getQuantity();
                        } else {
                            amqty = amqty + details2.getQuantity() ;
                        }
                        details1.setAmQty(amqty);
                        if (amPrice == 0.0) {
                            amPrice = details1.getPrice() + details2.getPrice();
                        } else {
                            amPrice = amPrice + details2.getPrice() ;
                        }
                        details1.setPriceAm(amPrice);

                        if (amAmount == 0.0) {
                            amAmount = details1.getAmount() + details2.getAmount();
                        } else {
                            amAmount = amAmount + details2.getAmount() ;
                        }
                        details1.setAmountAM(amAmount);

                        mAllEditedCustomerSubscriptions.get(j).setProductCalculated(true);
                        details1.setProductNewMatchedOrNew(false);
                        mAllEditedCustomerSubscriptions.get(j).setProductNewMatchedOrNew(false);

                    } else {
                        if (selectedShift.equals("PM")) {
                            matches = 1;
                            // PM seeds in two steps, giving the same first sum as the AM branch: 2
                            // then 2 + 1 = 3.
                            if (pmQty == 0.0) {
                                pmQty = details1.getQuantity();
                                pmQty = pmQty + details2.getQuantity();
                            } else {
                                pmQty = pmQty + details2.getQuantity();
                            }
                            details1.setPmQty(pmQty);
                            if (pmPrice == 0.0) {
                                pmPrice = details1.getPrice() + details2.getPrice();
                            } else {
                                pmPrice = pmPrice + details2.getPrice() ;
                            }

                            details1.setPricePm(pmPrice);
                            if (pmAmount == 0.0) {
                                pmAmount = details1.getAmount() + details2.getAmount();
                            } else {
                                pmAmount = pmAmount + details2.getAmount() ;
                            }
                            details1.setAmountPm(pmAmount);
                            mAllEditedCustomerSubscriptions.get(j).setProductCalculated(true);
                            details1.setProductNewMatchedOrNew(false);
                            mAllEditedCustomerSubscriptions.get(j).setProductNewMatchedOrNew(false);

                        } else {
                            matches = 1;
                            if ( ampmQty== 0.0) {
                                ampmQty = details1.getQuantity() + details2.getQuantity();
                            } else {
                                ampmQty = ampmQty + details2.getQuantity() ;
                            }
                            details1.setAllProdAllRtAmPmQty(ampmQty);
                            if (ampmPrice == 0.0) {
                                ampmPrice = details1.getPrice() + details2.getPrice();
                            } else {
                                ampmPrice = ampmPrice + details2.getPrice() ;
                            }
                            details1.setAllProdAllRtPrice(ampmPrice);
                            if (ampmAmount == 0.0) {
                                ampmAmount = details1.getAmount() + details2.getAmount();
                            } else {
                                ampmAmount = ampmAmount + details2.getAmount() ;
                            }
                            details1.setAllProdAllRtAmt(ampmAmount);

                            mAllEditedCustomerSubscriptions.get(j).setProductCalculated(true);
                            details1.setProductNewMatchedOrNew(false);
                            mAllEditedCustomerSubscriptions.get(j).setProductNewMatchedOrNew(false);

                        }
                    }



                }
            }

            // Absorbed rows (no match, no longer new) are dropped. Unmatched first rows copy their
            // own quantity, price and amount into the shift fields, and rows that matched keep
            // their sums. Under "AMPM", A 2, A 1, A 3, B 4 returns A with 6 and B with 4.
            if(matches==0 && !details1.isProductNewMatchedOrNew()){

            }else{
                if(details1.isProductNewMatchedOrNew()){

                    if(selectedShift.equals("AM")){
                        details1.setAmQty(details1.getQuantity());
                        details1.setPriceAm(details1.getPrice());
                        details1.setAmountAM(details1.getAmount());

                    }else if(selectedShift.equals("PM")){
                        details1.setPmQty(details1.getQuantity());
                        details1.setPricePm(details1.getPrice());
                        details1.setAmountPm(details1.getAmount());

                    }else
                    {
                        details1.setAllProdAllRtAmPmQty(details1.getQuantity());
                        details1.setAllProdAllRtPrice(details1.getPrice());
                        details1.setAllProdAllRtAmt(details1.getAmount());

                    }

                }

                details1.setSelectedShift(selectedShift);
                if(details1.getProductId().equals("MDPPMP_72004141")){
                    Log.e("Count After adding",String.valueOf(details1.getAllProdAllRtAmPmQty()));
                }
                mAllCustomerSubscriptionsAppendwithSame.add(details1);


            }
        }
      return mAllCustomerSubscriptionsAppendwithSame;

    }
}
