/*
 * Collects a delivery address for a cart on a single form, checks it, and passes it to the
 * presenter to be added to the customer. A caller starts the screen through the static launcher,
 * which puts the saved address, user data, cart id, contact mechanism ids and state list in static
 * fields before the activity starts. onCreate then builds the state spinner and fills the form
 * from that saved address. Tapping submit checks the fields in a fixed order, gives the presenter
 * a comma-joined summary and then asks it to add the built address. The view callbacks either end
 * the screen with a result or leave it open.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CartUserData;
import in.dorravel.suprabhat.data.model.CartUserPostalAddress;
import in.dorravel.suprabhat.data.model.StatesList;
import in.dorravel.suprabhat.ui.CartModelUx.PrerequisitesCheckForNewCartModel;
import in.dorravel.suprabhat.ui.base.BaseActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class CartOrderManualEntryScreen extends BaseActivity implements AddressAdditionMvpView{

    /**
     * Request code the launcher passes to the calling activity's startActivityForResult, so that
     * caller can match the reply.
     */
    public static final int REQUEST_FOR_RESULT = 1000;
    /**
     * This 2000 hides Activity.RESULT_OK (-1) inside this class, so setResult in
     * onAddingOfAddressToCart sends 2000 and a caller must compare against this constant, not the
     * platform one.
     */
    public static final int RESULT_OK = 2000;
    /**
     * Intent extra key for the customer id, the only value passed through the intent rather than
     * through a static field.
     */
    public static final String CUSTOMER_ID = "customer_id";
    /**
     * Result extra key; it holds the added address on success and an empty string on cancel.
     */
    public static final String ADDRESS_OBJECT = "address_object";

    public static final String SELECTED_ADDRESS = "selected_address";
    public static final String CONTACTMECID = "contact_mecid";

    public static final String TAG = "CartOrderManualEntryScreen";
    /**
     * These statics outlive any one instance; onCreate clears the picked state, so a later launch
     * or a recreated activity does not reuse an earlier pick.
     */
    static String stateName = "", stateGeoId = "";
    /**
     * State list handed in by the launcher; onCreate copies each entry's name and id into
     * stateNames and stateIds.
     */
    static ArrayList<StatesList> states = new ArrayList<>();

    private SuprabhatApplication mApp;
    @BindView(R.id.ll_address_type_home)
    LinearLayout ll_address_type_home;
    @BindView(R.id.ll_address_type_work)
    LinearLayout ll_address_type_work;

    @BindView(R.id.ll_address_type_other)
    LinearLayout ll_address_type_other;

    @BindView(R.id.tv_address_type_home)
    TextView tv_address_type_home;
    @BindView(R.id.tv_address_type_work)
    TextView tv_address_type_work;

    @BindView(R.id.tv_address_type_other)
    TextView tv_address_type_other;


    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.spinner_address)
    Spinner spinner_address;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_mobileno)
    EditText et_mobileno;
    @BindView(R.id.et_flat_or_house_no)
    EditText et_flat_or_house_no;
    @BindView(R.id.et_address_line_one)
    EditText et_address_line_one;
    @BindView(R.id.et_address_line_two)
    EditText et_address_line_two;
    @BindView(R.id.et_land_mark)
    EditText et_land_mark;
    @BindView(R.id.et_city_or_town)
    EditText et_city_or_town;

    @BindView(R.id.et_district)
    EditText et_district;

    @BindView(R.id.et_state)
    EditText et_state;
    @BindView(R.id.et_pin_code)
    EditText et_pin_code;

    @BindView(R.id.et_address_type_other)
    EditText et_address_type_other;

    @Inject
    AddressAdditionPresenter presenter;

    /**
     * Empty until a type is picked, then the home string resource, "Work" or "Other"; submit
     * refuses an empty value.
     */
    String selectedAddressType = "";

    /**
     * Set by the launcher before the activity starts and read in onCreate; on success it is
     * replaced by the address passed to onAddingOfAddressToCart.
     */
    static CartUserPostalAddress savedAddress;
    static CartUserData userData;
    /**
     * Cart id and the two contact mechanism ids come from the launcher; cartId goes to the add
     * call and both ids go into the built address.
     */
    static String cartId = "", mobileContactMechId = "", contactMechId = "";
    String customerId = "", existingAddressType = "";

    /**
     * Decides which activity type the launcher casts its context to.
     */
    static boolean fromNewCart = false;

    /**
     * Static lists are cleared in each onCreate before the "Select State" entry and every state
     * are added again.
     */
    static ArrayList<String> stateNames = new ArrayList<>();
    static ArrayList<String> stateIds = new ArrayList<>();




    /**
     * Each type tile highlights itself, dims the other two and sets selectedAddressType. Home and
     * Work also clear and hide the free-text type box, while Other shows it and keeps any text
     * already there.
     */
    @OnClick({R.id.ll_address_type_home, R.id.ll_address_type_work, R.id.ll_address_type_other, R.id.tv_submit})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.ll_address_type_home:
                ll_address_type_home.setBackgroundResource(R.color.accent);
                tv_address_type_home.setTextColor(getResources().getColor(R.color.accent));
                ll_address_type_work.setBackgroundResource(R.color.secondary_text);
                tv_address_type_work.setTextColor(getResources().getColor(R.color.secondary_text));
                ll_address_type_other.setBackgroundResource(R.color.secondary_text);
                tv_address_type_other.setTextColor(getResources().getColor(R.color.secondary_text));

                et_address_type_other.setText("");
                et_address_type_other.setVisibility(View.GONE);

                // Home is stored as the string resource value, so onCreate has to match a saved
                // type against that same resource.
                selectedAddressType = getResources().getString(R.string.b_home);

                break;
            case R.id.ll_address_type_work:
                ll_address_type_work.setBackgroundResource(R.color.accent);
                tv_address_type_work.setTextColor(getResources().getColor(R.color.accent));
                ll_address_type_home.setBackgroundResource(R.color.secondary_text);
                tv_address_type_home.setTextColor(getResources().getColor(R.color.secondary_text));
                ll_address_type_other.setBackgroundResource(R.color.secondary_text);
                tv_address_type_other.setTextColor(getResources().getColor(R.color.secondary_text));

                et_address_type_other.setText("");
                et_address_type_other.setVisibility(View.GONE);

                selectedAddressType = "Work";

                break;
            case R.id.ll_address_type_other:
                ll_address_type_other.setBackgroundResource(R.color.accent);
                tv_address_type_other.setTextColor(getResources().getColor(R.color.accent));
                ll_address_type_home.setBackgroundResource(R.color.secondary_text);
                tv_address_type_home.setTextColor(getResources().getColor(R.color.secondary_text));
                ll_address_type_work.setBackgroundResource(R.color.secondary_text);
                tv_address_type_work.setTextColor(getResources().getColor(R.color.secondary_text));

                et_address_type_other.setVisibility(View.VISIBLE);

                selectedAddressType = "Other";

                break;

            case R.id.tv_submit:

                checkForRequirements();

                break;

        }
    }


    /**
     * Checks the fields in a fixed order and stops at the first failure with a single message, so
     * each tap shows at most one problem. House number and address line two are optional, and the
     * state is checked through stateName, not the et_state text. The summary is sent and the add
     * request made only when every check passes.
     */
    private void checkForRequirements() {


        if(et_name.getText().toString().trim().isEmpty()){
            showSnackbar("Name should not be empty.");
        }else if(et_mobileno.getText().toString().trim().isEmpty()){
            showSnackbar("Mobile no should not be empty.");
        }else if(et_mobileno.getText().toString().trim().length() < 10){
            showSnackbar("Enter valid Mobile No");
        }
        else if(et_address_line_one.getText().toString().trim().isEmpty()){
            showSnackbar("Address 1 should not be empty.");
        }else if(et_land_mark.getText().toString().trim().isEmpty()){
            showSnackbar("Land mark should not be empty.");
        } else if(et_city_or_town.getText().toString().trim().isEmpty()){
            showSnackbar("City should not be empty.");
        } else if(et_district.getText().toString().trim().isEmpty()){
            showSnackbar("District should not be empty.");
        } else if(stateName.isEmpty()){
            showSnackbar("State should not be empty.");
        } else if(et_pin_code.getText().toString().trim().isEmpty()){
            showSnackbar("Pincode should not be empty.");
        }
        else if( selectedAddressType.isEmpty() ) {
           // Unlike the other checks this one uses a Toast through mApp, which onCreate sets
           // before any tap can reach here.
           Toast.makeText(mApp, "Please select address type", Toast.LENGTH_LONG).show();
        } else if(selectedAddressType.equalsIgnoreCase("Other")
                && et_address_type_other.getText().toString().trim().isEmpty()) {
            showSnackbar("Please specify other address type.");
        }
        else {

            String name = et_name.getText().toString().toString().trim();
            String mobNo = et_mobileno.getText().toString().toString().trim();
            String flatOrHouseNo = et_flat_or_house_no.getText().toString().trim();
            String address1 = et_address_line_one.getText().toString().trim();
            String address2 = et_address_line_two.getText().toString().trim();
            String landMark = et_land_mark.getText().toString().trim();
            String city = et_city_or_town.getText().toString().trim();
            String district = et_district.getText().toString().trim();
            String postalCode = et_pin_code.getText().toString().trim();

            String addressType;
            // For Other, the typed text such as "Shop" replaces the word "Other" as the stored
            // type.
            if(selectedAddressType.equalsIgnoreCase("Other")){
                addressType = et_address_type_other.getText().toString().trim();
            }else{
                addressType = selectedAddressType;
            }

            // Empty optional parts (house number, address line two) are left out of the summary
            if(!flatOrHouseNo.isEmpty() && !address2.isEmpty()){
                // The four branches give 8 to 10 comma-separated parts. With both optional parts
                // filled the order is name, mobile, house no, address 1, address 2, landmark,
                // city, district, pincode, type, which is 10; with neither filled there are 8. The
                // state is not part of this summary.
                presenter.setSelectedAddress(name+","+mobNo+","+flatOrHouseNo+","+address1+","+address2+"," +
                        landMark+","+city+","+district+","+postalCode+","+addressType);
            } else  if(!flatOrHouseNo.isEmpty()){
                presenter.setSelectedAddress(name+","+mobNo+","+flatOrHouseNo+","+address1+"," +
                        landMark+","+city+","+district+","+postalCode+","+addressType);
            } else if(!address2.isEmpty()){
                presenter.setSelectedAddress(name+","+mobNo+","+address1+","+address2+"," +
                        landMark+","+city+","+district+","+postalCode+","+addressType);
            } else {
                presenter.setSelectedAddress(name+","+mobNo+","+address1+"," +
                        landMark+","+city+","+district+","+postalCode+","+addressType);
            }



            // The full address that is sent includes the state geo id and both contact mechanism
            // ids from the launcher; the summary above only goes to setSelectedAddress.
            CartUserPostalAddress manualEntryAddress = new CartUserPostalAddress.Builder().setCustName(name).setMobileNumber(mobNo)
                    .setContactMechId(contactMechId).setHouseNo(flatOrHouseNo).setAddress1(address1).setAddress2(address2)
                    .setLandMark(landMark).setCity(city).setDistrict(district).setStateGeoId(stateGeoId).setPostalCode(postalCode)
                    .setAddressType(addressType).setMobContactMechId(mobileContactMechId).create();
            sendFilledAddressToServer( manualEntryAddress );

        }



    }

    /**
     * The context must be a PrerequisitesCheckForNewCartModel when isFromNewCart is true, or a
     * PrerequisitesCheck otherwise, because it is cast before the activity starts; that caller
     * receives the result. The statics are written before the intent is sent so onCreate finds
     * them set.
     */
    public static void launchOrderAddressManualEntryScreen(Context context, String customerId, CartUserPostalAddress address, CartUserData user,
                                                           String cardId, String mobContanctMechId, String contMechId, ArrayList<StatesList> states,
                                                           boolean isFromNewCart ){

        Intent intent = new Intent( context, CartOrderManualEntryScreen.class );
        intent.putExtra(CUSTOMER_ID, customerId );
        savedAddress = address;
        userData = user;
        cartId = cardId;
        mobileContactMechId = mobContanctMechId;
        contactMechId = contMechId;
        // The reference is stored rather than copied, so onCreate reads whatever the list holds at
        // that point.
        CartOrderManualEntryScreen.states = states;
        fromNewCart = isFromNewCart;
        if(fromNewCart)
            ((PrerequisitesCheckForNewCartModel)context).startActivityForResult(intent, REQUEST_FOR_RESULT);
        else
            ((PrerequisitesCheck)context).startActivityForResult(intent, REQUEST_FOR_RESULT);

    }


    /**
     * Sends the built address with the customer id from the intent and the cart id from the
     * launcher.
     */
    private void sendFilledAddressToServer(CartUserPostalAddress manualEntryAddress) {
        presenter.addAnotherAddressToUser(manualEntryAddress, customerId, cartId);
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.dashboard_item_cart);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_cart_address_manual_entry);
        // Injection must run before the presenter is used, and binding must run before any view
        // field is touched below.
        activityComponent().inject(this);
        ButterKnife.bind(this);
        Timber.tag(TAG);

        if (getIntent() != null) {
            customerId = getIntent().getStringExtra(CUSTOMER_ID);
        }

        // Clears the pick and the lists left by an earlier instance so the spinner indices line up
        // again. Index 0 is the "Select State" placeholder with id "0", and input state i sits at
        // index i + 1.
        stateName = "";
        stateGeoId = "";
        stateNames.clear();
        stateIds.clear();

        stateNames.add("Select State");
        stateIds.add("0");

        for (int i = 0; i < states.size(); i++){

            stateNames.add( states.get(i).getName());
            stateIds.add(states.get(i).getId());
        }

        ArrayAdapter<String> addressAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.transporter_spinner_item, stateNames);
        spinner_address.setAdapter(addressAdapter);
        // Fires for the initial position 0 and for each user or programmatic selection. Position 0
        // is the placeholder and leaves the earlier pick untouched, so choosing it after a real
        // state keeps that state.
        spinner_address.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Integer position1 = Integer.valueOf( spinner_address.getSelectedItemPosition() );

                if( position1 != 0){

                    stateName = stateNames.get(position);

                    stateGeoId = stateIds.get(position);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        if(savedAddress != null) {

            // If the saved name or mobile number is missing or empty, the user data from the
            // launcher is used instead.
            if (savedAddress.getcustName() != null && !savedAddress.getcustName().isEmpty())
                et_name.setText(savedAddress.getcustName());
            else
                et_name.setText(userData.getPartyName());


            if (savedAddress.getMobileNumber() != null && !savedAddress.getMobileNumber().isEmpty())
                et_mobileno.setText(savedAddress.getMobileNumber());
            else
                et_mobileno.setText(userData.getMobileNumber());

            et_flat_or_house_no.setText(savedAddress.getHouseNo());
            et_address_line_one.setText(savedAddress.getAddress1());
            et_address_line_two.setText(savedAddress.getAddress2());
            et_land_mark.setText(savedAddress.getLandMark());
            et_city_or_town.setText(savedAddress.getCity());
            et_district.setText(savedAddress.getDistrict());
            // et_state is given the geo id, not the state name, and the spinner is moved to
            // match it.
            et_state.setText(savedAddress.getStateGeoId());
            // indexOf returns -1 when the geo id is absent, and 0 is the placeholder. Only a real
            // state therefore moves the spinner and sets the pick; otherwise the user has to
            // choose one.
            int savedStateIndex = stateIds.indexOf(savedAddress.getStateGeoId());
            if (savedStateIndex > 0) {
                spinner_address.setSelection(savedStateIndex);
                stateName = stateNames.get(savedStateIndex);
                stateGeoId = stateIds.get(savedStateIndex);
            }
            et_pin_code.setText(savedAddress.getPostalCode());
            // Matching is case-insensitive, so "work" and "WORK" both select Work. A type that
            // matches none of the three, such as stored Other text like "Shop", leaves no tile
            // selected and selectedAddressType empty, so submit asks for a type.
            existingAddressType = savedAddress.getAddressType();

            if(existingAddressType.equalsIgnoreCase("Work")) {
                ll_address_type_work.setBackgroundResource(R.color.accent);
                tv_address_type_work.setTextColor(getResources().getColor(R.color.accent));
                ll_address_type_home.setBackgroundResource(R.color.secondary_text);
                tv_address_type_home.setTextColor(getResources().getColor(R.color.secondary_text));
                ll_address_type_other.setBackgroundResource(R.color.secondary_text);
                tv_address_type_other.setTextColor(getResources().getColor(R.color.secondary_text));


                et_address_type_other.setText("");
                et_address_type_other.setVisibility(View.GONE);
                selectedAddressType = "Work";
            } else if( existingAddressType.equalsIgnoreCase( getResources().getString(R.string.b_home) ) ) {
                ll_address_type_home.setBackgroundResource(R.color.accent);
                tv_address_type_home.setTextColor(getResources().getColor(R.color.accent));
                ll_address_type_work.setBackgroundResource(R.color.secondary_text);
                tv_address_type_work.setTextColor(getResources().getColor(R.color.secondary_text));
                ll_address_type_other.setBackgroundResource(R.color.secondary_text);
                tv_address_type_other.setTextColor(getResources().getColor(R.color.secondary_text));


                et_address_type_other.setText("");
                et_address_type_other.setVisibility(View.GONE);
                selectedAddressType = getResources().getString(R.string.b_home);
            }

            if(existingAddressType.equalsIgnoreCase("OTHER")) {
                ll_address_type_other.setBackgroundResource(R.color.accent);
                tv_address_type_other.setTextColor(getResources().getColor(R.color.accent));
                ll_address_type_home.setBackgroundResource(R.color.secondary_text);
                tv_address_type_home.setTextColor(getResources().getColor(R.color.secondary_text));
                ll_address_type_work.setBackgroundResource(R.color.secondary_text);
                tv_address_type_work.setTextColor(getResources().getColor(R.color.secondary_text));

                // The box is shown but not filled, so the user has to type the other type again
                // before submit passes.
                et_address_type_other.setVisibility(View.VISIBLE);
                selectedAddressType = "Other";
            }

        }



        // Toasts in the checks and callbacks use this, and it is set before the presenter is
        // attached.
        mApp = (SuprabhatApplication) getApplicationContext();
        presenter.attachView(this);
        setupToolbar();


    }

    @Override
    public void onBackPressed() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra( ADDRESS_OBJECT, "");
        // The cancelled result carries an empty string rather than an address.
        setResult(RESULT_CANCELED, resultIntent);
        finish();
    }

    @Override
    public void onAPICallStarted() {
        showProgressbar();
    }

    @Override
    public void onAPICallStarted(String message) {
        showProgressbar(message);
    }

    @Override
    public void onAddingOfAddressToCart(CartUserPostalAddress postalAddress) {
        // Replaces the static saved address with the returned one and hands it back under
        // ADDRESS_OBJECT with this class's RESULT_OK of 2000.
        stopProgressbar();

        savedAddress = postalAddress;
        if(postalAddress.getContactMechId() != null)
            savedAddress.setContactMechId(postalAddress.getContactMechId());
        Toast.makeText(mApp, "Your address has been successfully added", Toast.LENGTH_SHORT).show();
        Intent resultIntent = new Intent();
        resultIntent.putExtra( ADDRESS_OBJECT, savedAddress);
        setResult( RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onFailOfAddingAddress(String errorMessage) {
        // Stops the progress bar and keeps the screen open, so the filled form can be submitted
        // again.
        stopProgressbar();
        Toast.makeText(mApp, "Failed to add address!!", Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Toolbar up goes through onBackPressed, so it also finishes with RESULT_CANCELED and
            // an empty ADDRESS_OBJECT.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }
}
