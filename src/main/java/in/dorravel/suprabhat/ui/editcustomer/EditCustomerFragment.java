/*
 * Edit-customer form: shows one customer's stored values, lets the user change them along with the
 * route and customer type, and submits the change through the injected presenter. newInstance
 * packs the values into arguments and onCreate unpacks them into fields and injects the presenter.
 * onCreateView binds the views and attaches the presenter, and onViewCreated fills the form and
 * requests the route list, which arrives later in getRoutesSuccess. A route change is staged in
 * mRouteId_new and copied to mRouteId only after the user confirms, and updateCustomer is sent
 * only when the two are equal. On a successful update the activity finishes with RESULT_OK.
 */
package in.dorravel.suprabhat.ui.editcustomer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerRouteList;
import in.dorravel.suprabhat.data.model.RoutesDetails;
import in.dorravel.suprabhat.ui.addcustomer.AddCustomerSpinnerAdapter;
import in.dorravel.suprabhat.ui.addcustomer.CustomerTypeSpinnerAdapter;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.util.ToastUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

import timber.log.Timber;

public class EditCustomerFragment extends BaseFragment implements EditCustomerMVPView {

    private static final String TAG = EditCustomerFragment.class.getSimpleName();


    private String mCustomerName;
    private String mCustomerId;
    private String mExternalId_str;
    private String mMobileNumber;
    private String mAddress1;
    private String mAddress2;
    /**
     * Route id sent in the update. It starts as the customer's current route, is replaced by
     * mRouteId_new only when the user confirms a change, and is cleared to "" when the placeholder
     * is chosen.
     */
    private String mRouteId;
    private String mSequenceNum;
    private String mBalance;
    /**
     * Name of the selected route. "" means the "Select Route" placeholder is chosen, which
     * validateFields rejects.
     */
    private String mRouteName;
    private String mGeoFlag;
    private String mCustSeqNo;
    /**
     * Route picked in the spinner but not yet confirmed. onClick compares it with mRouteId to
     * decide whether to ask for confirmation.
     */
    private String mRouteId_new;
    /**
     * Customer type shown and submitted. It starts from the "category" argument and then follows
     * the type spinner.
     */
    private String mCustomerType;
    private String mEmail;
    private String mPincode;
    private String mDeliveryCharges;
    private String mLevel1;
    private String mLevel2;
    private String mLevel3;
    private String mLevel4;
    private String mLevel5;
    private String mFacilityId;
    private String mAvailableBalance;
    private String isPrepaidCustomer;
    private String supplierLevelName;
    private String distributorId;
    private String isDMS = "";
    /**
     * Set from the "facilityName" argument, the same value as mRouteName, and shown in the
     * delivery-point field.
     */
    private String mDeliveryPoint_txt;

    @BindView(R.id.name)
    EditText mName;

    @BindView(R.id.externalid)
    EditText mExternalId;

    @BindView(R.id.deliverypoint)
    EditText mDeliverypoint;

    @BindView(R.id.mobile)
    EditText mMobile;

    @BindView(R.id.add1)
    EditText mAdd1;

    @BindView(R.id.add2)
    EditText mAdd2;

    @BindView(R.id.city)
    EditText mCity;

    @BindView(R.id.route_spinner)
    Spinner routeSpinner;

    @BindView(R.id.sequence_num)
    EditText mSeqNum;


    @BindView(R.id.update)
    Button update;

    @BindView(R.id.type_spinner)
    Spinner typeSpinner;

    @BindView(R.id.delivery_charges)
    EditText mDelivery_charges;

    @BindView(R.id.pincode)
    EditText mPincode_edt;

    @BindView(R.id.email)
    EditText mEmail_edt;

    @Inject
    EditCustomerPresenter presenter;

    /**
     * routes is the received list plus the placeholder. uniqueRoutes is what the route spinner
     * shows, and the selection listener indexes it by spinner position.
     */
    List<RoutesDetails> routes, uniqueRoutes;

    AddCustomerSpinnerAdapter routeAdapter;

    CustomerTypeSpinnerAdapter typeAdapter;

    /**
     * Requests the routes asynchronously; the reply arrives in getRoutesSuccess. Does nothing if
     * injection has not yet set the presenter.
     */
    private void getLocationsList() {
        if(presenter!= null)
            presenter.getCustomerRoutes();
    }

    /**
     * Keys written here must match the ones read in onCreate. The pincode is stored as
     * "postalCode" here, while the activity's extra uses "postalcode".
     */
    public static EditCustomerFragment newInstance(String customerId, String mCustomerName, String mExternalId, String mMobileNumber, String mAddress1,
                                                   String mAddress2, String mRouteId, String mSequenceNum, String mBalance, String mRouteName, String mGeoFlag, String mCustSeqNo, String mEmail, String mPincode, String category, String delivery_charges, String level1, String level2
    , String level3, String level4, String level5, String facilityId, String availableBalance, String isPrepaidCustomer, String supplierLevelName, String distributorId, String isDMS) {
        EditCustomerFragment fragment = new EditCustomerFragment();
        Bundle args = new Bundle();
        args.putString("customer_id",customerId);
        args.putString("customerName",mCustomerName);
        args.putString("externalId",mExternalId);
        args.putString("mobileNumber",mMobileNumber);
        args.putString("address1",mAddress1);
        args.putString("address2",mAddress2);
        args.putString("routeId",mRouteId);
        args.putString("sequenceNum",mSequenceNum);
        args.putString("balance",mBalance);
        args.putString("facilityName",mRouteName);
        args.putString("geoFlag",mGeoFlag);
        args.putString("custSeqNo",mCustSeqNo);
        args.putString("level1",level1);
        args.putString("level2",level2);
        args.putString("level3",level3);
        args.putString("level4",level4);
        args.putString("level5",level5);
        args.putString("email",mEmail);
        args.putString("postalCode",mPincode);
        args.putString("category",category);
        args.putString("charges",delivery_charges);
        args.putString("facilityId",facilityId);
        args.putString("availableBalance",availableBalance);
        args.putString("isPrepaidCustomer",isPrepaidCustomer);
        args.putString("supplierLevelName",supplierLevelName);
        args.putString("distributorId",distributorId);
        args.putString("isDMS", isDMS);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void getRoutesSuccess(CustomerRouteList customerRouteList) {

        routes = customerRouteList.getCatalogBrandDetailList();

        // The dedup set compares facility names ignoring case. Two routes whose names differ only
        // in letter case therefore count as one, whatever their ids.
        Set<RoutesDetails> seenRoutes = new TreeSet<>(new Comparator<RoutesDetails>() {

            @Override
            public int compare(RoutesDetails o1, RoutesDetails o2) {

                return o1.getFacilityName().compareToIgnoreCase(o2.getFacilityName());
            }
        });

        RoutesDetails customBrand = new RoutesDetails();
        customBrand.setFacilityName("Select Route");
        // The placeholder goes into the received list itself at index 0, before dedup. It enters
        // the seen set first and so stays at spinner position 0, and a real route named "select
        // route" in any case is then dropped.
        routes.add(0, customBrand);
        uniqueRoutes = new ArrayList<>();
        // Keeps the first route seen for each name, in list order. Example: Select Route, North,
        // north, South gives Select Route, North, South.
        for (RoutesDetails route : routes) {
            if (seenRoutes.add(route)) {
                uniqueRoutes.add(route);
            }
        }
        routeAdapter = new AddCustomerSpinnerAdapter(getActivity(), R.layout.route_spinner_add_customer, R.id.listitem_ac_route, uniqueRoutes);
        routeSpinner.setAdapter(routeAdapter);

        ArrayAdapter adapter1 = (ArrayAdapter)routeSpinner.getAdapter();
        for(int index=0; index<adapter1.getCount(); index++) {
            RoutesDetails arg= (RoutesDetails) adapter1.getItem(index);
            // Preselects the customer's current route by facility id. Entries without an id are
            // skipped, and if several entries share the id, the last one wins.
            if(arg.getFacilityId() != null && mRouteId.equals(arg.getFacilityId())){
                routeSpinner.setSelection(index);
            }
        }
        routeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()

        {

            @Override
            public void onItemSelected (AdapterView< ? > parent, View view,int position, long id)
            {
                Log.v("selecteditem", uniqueRoutes.get(position).getFacilityName());
                // Choosing the placeholder clears mRouteId and mRouteName, so validation then
                // fails with the location toast. Choosing a real route stages only mRouteId_new
                // and mRouteName and leaves mRouteId for the confirmation step in onClick.
                if (uniqueRoutes.get(position).getFacilityName().equals("Select Route")) {
                    mRouteId = "";
                    mRouteName = "";
                } else {
                    mRouteId_new = uniqueRoutes.get(position).getFacilityId();
                    mRouteName = uniqueRoutes.get(position).getFacilityName();
                }

            }

            @Override
            public void onNothingSelected (AdapterView< ? > parent){

            }

            });
        }

    /**
     * Fills the form once the view exists. It is called from onViewCreated, so the bound views and
     * the arguments read in onCreate are both available.
     */
    public void initialize(View view) {

        // Started first because it completes later; the route spinner stays empty until
        // getRoutesSuccess runs.
        getLocationsList();

        // The type spinner offers a fixed two-value list. A category other than these exact
        // uppercase strings leaves the spinner on its default first entry.
        List types = new ArrayList<String>();
        types.add("AGENT");
        types.add("CUSTOMER");

        typeAdapter = new CustomerTypeSpinnerAdapter(getContext(), R.layout.route_spinner_add_customer, R.id.listitem_ac_route, types);
        typeSpinner.setAdapter(typeAdapter);
        ArrayAdapter adapter = (ArrayAdapter)typeSpinner.getAdapter();
        for(int index=0; index<adapter.getCount(); index++) {
            String arg= (String) adapter.getItem(index);
            if(arg != null && mCustomerType.equals(arg)){

                typeSpinner.setSelection(index);
            }
        }

        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()

        {

            @Override
            public void onItemSelected (AdapterView< ? > parent, View view,int position, long id)
            {
                Log.v("selecteditem", (String) types.get(position));
                // Keeps mCustomerType in step with the spinner, so onClick submits whatever type
                // is shown.
                mCustomerType = (String) types.get(position);
            }

            @Override
            public void onNothingSelected (AdapterView< ? > parent){

            }

        });
        // Only these text fields are prefilled. mCity is not set here, and the update sends
        // whatever the user types into it.
        mName.setText(mCustomerName);
        mExternalId.setText(mExternalId_str);
        mMobile.setText(mMobileNumber);
        mAdd1.setText(mAddress1);
        mSeqNum.setText(mSequenceNum);
        mDeliverypoint.setText(mDeliveryPoint_txt);
        mAdd2.setText(mAddress2);
        mEmail_edt.setText(mEmail);
        mPincode_edt.setText(mPincode);
        mDelivery_charges.setText(mDeliveryCharges);
        // On API levels above M (23), the red background is used when the presenter returns a
        // non-empty theme colour code. Otherwise, and on older releases, the default background is
        // used.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

            if (presenter.getAppThemeColorCode() != null && !presenter.getAppThemeColorCode().isEmpty()) {

                update.setBackgroundResource(R.drawable.button_background_red);
            } else
                update.setBackgroundResource(R.drawable.button_background);
        } else {
            update.setBackgroundResource(R.drawable.button_background);
        }

    }


    /**
     * Shows the host activity's progress indicator with the given message resource. The cast
     * requires the host to extend BaseActivity.
     */
    @Override
    public void onAPICallStarted(int messageId) {

        ((BaseActivity) getActivity()).showProgressbar(messageId);
    }

    @OnClick({R.id.update})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.update:
                // Nothing is sent unless every check in validateFields passes.
                if (validateFields()) {

                    // When the staged route differs, a dialog asks first. Yes only copies the new
                    // id into mRouteId without sending, so a second tap on update, now with equal
                    // ids, performs the update. No moves the spinner back to the original route.
                    if(!mRouteId.equals(mRouteId_new)){
                        AlertDialog.Builder alert= new AlertDialog.Builder(getActivity());
                        alert.setMessage("You changed the route. Do you want to continue?");
                        alert.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int which)
                            {
                                mRouteId = mRouteId_new;
                            }
                        });
                        alert.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int which)
                            {
                                // Selects the position whose facility id equals mRouteId, so the
                                // selection listener stages the original route again.
                                ArrayAdapter adapter2 = (ArrayAdapter)routeSpinner.getAdapter();
                                for(int index=0; index<adapter2.getCount(); index++) {
                                    RoutesDetails arg= (RoutesDetails) adapter2.getItem(index);
                                    if(arg.getFacilityId() != null && mRouteId.equals(arg.getFacilityId())){
                                        routeSpinner.setSelection(index);
                                    }
                                }

                            }
                        });
                        alert.create().show();
                    }else {
                        // The delivery-point text is the first argument, and only the name is
                        // trimmed. The route id sent is the confirmed mRouteId, which on this path
                        // equals the staged value.
                        presenter.updateCustomer(mDeliverypoint.getText().toString(), mCustomerId,mName.getText().toString().trim(), mExternalId.getText().toString(), mMobile.getText().toString(), mAdd1.getText().toString(), mAdd2.getText().toString(), mCity.getText().toString(), mRouteId, mSeqNum.getText().toString(),mEmail_edt.getText().toString(),mPincode_edt.getText().toString(),mDelivery_charges.getText().toString(),mCustomerType);
                        ((BaseActivity) getActivity()).showProgressbar(R.string.dialog_message_updating_customer);
                    }

                }
                break;

            default:
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The form expects arguments from newInstance, because route and type matching call equals
        // on mRouteId and mCustomerType.
        if (getArguments() != null) {
            mCustomerId = getArguments().getString("customer_id");
            mCustomerName = getArguments().getString("customerName");
            mExternalId_str = getArguments().getString("externalId");
            mMobileNumber = getArguments().getString("mobileNumber");
            mAddress1 = getArguments().getString("address1");
            mAddress2 = getArguments().getString("address2");
            mRouteId = getArguments().getString("routeId");
            // Starting the staged route equal to the current one means onClick sees no change
            // until the user picks a different route.
            mRouteId_new = mRouteId;
            mSequenceNum = getArguments().getString("sequenceNum");
            mBalance = getArguments().getString("balance");
            mGeoFlag = getArguments().getString("geoFlag");
            mCustSeqNo = getArguments().getString("custSeqNo");
            // facilityName feeds both the delivery-point text and the route name, so the route
            // check in validateFields passes until the placeholder is picked.
            mDeliveryPoint_txt = getArguments().getString("facilityName");
            mRouteName = getArguments().getString("facilityName");
            mLevel1 = getArguments().getString("level1");
            mLevel2 = getArguments().getString("level2");
            mLevel3 = getArguments().getString("level3");
            mLevel4 = getArguments().getString("level4");
            mLevel5 = getArguments().getString("level5");
            mEmail = getArguments().getString("email");
            mCustomerType = getArguments().getString("category");
            mDeliveryCharges = getArguments().getString("charges");
            mPincode = getArguments().getString("postalCode");
            mFacilityId = getArguments().getString("facilityId");
            mAvailableBalance = getArguments().getString("availableBalance");
            isPrepaidCustomer = getArguments().getString("isPrepaidCustomer");
            supplierLevelName = getArguments().getString("supplierLevelName");
            distributorId = getArguments().getString("distributorId");
            isDMS = getArguments().getString("isDMS");
        }
        setHasOptionsMenu(true);
        // Injection sets presenter. It must run before onCreateView, which attaches the view to
        // it.
        fragmentComponent().inject(this);
        getActivity().getIntent();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_edit_customer, container, false);
        ButterKnife.bind(this, view);
        // Attaching here, before onViewCreated calls initialize, lets the reply to the route
        // request reach this fragment.
        presenter.attachView(this);
        Timber.tag(TAG);

        return view;

    }

    @Override
    public void onError(Throwable throwable) {
        ((BaseActivity) getActivity()).onAPICallError(throwable);
    }

    @Override
    public void onUpdateCustomerFailure(int errorCode, String message) {
        ((BaseActivity) getActivity()).stopProgressbar();
        // The error code and server message are ignored; the user sees the same generic update
        // error every time.
        ToastUtil.showToast(getContext(), R.string.error_message_update);

    }

    @Override
    public void onUpdateCustomerSuccessful() {
        ((BaseActivity) getActivity()).stopProgressbar();
        // After the server accepts the update, the edited delivery point, mobile number and route
        // name go to the presenter together with the unchanged values received at launch. The
        // activity then returns RESULT_OK with an empty intent and closes.
        presenter.UpdateCustomerData(mCustomerId, mDeliverypoint.getText().toString(),mMobile.getText().toString(), mRouteName, mBalance, mGeoFlag, mCustSeqNo, mLevel1, mLevel2, mLevel3, mLevel4, mLevel5, mFacilityId, mAvailableBalance, isPrepaidCustomer, supplierLevelName, distributorId, isDMS);
        getActivity().setResult(Activity.RESULT_OK, new Intent());
        getActivity().finish();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initialize(view);
    }

    /**
     * Runs the checks in order and stops at the first failure, putting the error on that field and
     * focusing it. Returns true only when all checks pass.
     */
    public boolean validateFields() {

        if (TextUtils.isEmpty(mDeliverypoint.getText())) {

            mDeliverypoint.setError("Please enter valid delivery point");

            mDeliverypoint.requestFocus();
            return false;
        }
        // An empty mobile number is allowed; a non-empty value shorter than 10 characters after
        // trimming fails. Example: "98765" fails and "" passes. Longer values and non-digit
        // characters are not checked here.
        if (mMobile.getText().toString().trim().length() < 10  && !mMobile.getText().toString().trim().isEmpty()) {

            mMobile.setError("Mobile Number should contain 10 digits");

            mMobile.requestFocus();
            return false;

        }
        if (mAdd1.getText().toString().trim().isEmpty() && !mAdd2.getText().toString().trim().isEmpty()) {

            mAdd1.setError("Please fill Address1");

            mAdd1.requestFocus();
            return false;
        }
        // "" here comes from choosing the placeholder in the route spinner listener.
        if(mRouteName.equals("")){

            Toast.makeText(getActivity(), "Please select Location.",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;

    }
}
