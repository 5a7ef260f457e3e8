/*
 * Hosts one AddCustomerFragment inside R.id.customer_detail_container and decides how to build it
 * from the Intent that started the activity. Callers use one of the static launch methods, each of
 * which packs its arguments as Intent extras under fixed string keys. initialize reads those same
 * keys back and, based on the isFrom extra, calls one of three AddCustomerFragment.newInstance
 * overloads and picks a toolbar title. The title field carries that choice to setupToolbar, which
 * must run after it. onActivityResult passes results on to the attached fragments, and the up
 * button returns to CustomerListActivity.
 */
package in.dorravel.suprabhat.ui.addcustomer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.firebase.crash.FirebaseCrash;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.OutLetClassificationTypes;
import in.dorravel.suprabhat.data.model.OutLetTypes;
import in.dorravel.suprabhat.data.model.RoutesList;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.customerlist.CustomerListActivity;

import java.util.ArrayList;
import java.util.List;

public class AddCustomerActivity extends BaseActivity{
    
    /**
     * Set as a side effect while the default branch of initialize builds the fragment; nothing
     * else in this class reads it.
     */
    String scoutingDetails = "";
    String facilityId;
    /**
     * Toolbar title chosen by initialize. It stays null after a restore, and also when the default
     * branch gets no toolTitle extra; in both cases setupToolbar falls back to the string
     * resource.
     */
    String title;

    /**
     * Launches the screen for adding a customer; its extras feed the default branch of initialize.
     * The keys must match the reads there exactly, including the spelling strSelectedDistibutor.
     * isDistributor and distributorId are not set, so the fragment receives null for them.
     */
    public static void launchScreen(Activity activity, String isFrom, String staffSupplierId, String isPrimaryDistributor,
                                    String isSecondaryDistributor,  String toolTitle, String distName, ArrayList<OutLetTypes> outletTypes,
                                    ArrayList<OutLetClassificationTypes> classificationTypes, ArrayList<RoutesList> routesList,
                                    String facilityId, String strSelectedDistributor, String strSelectedRoute, String addScoutingDetails) {
        Intent intent = new Intent(activity, AddCustomerActivity.class);
        intent.putExtra("isFrom", isFrom);
        intent.putExtra("staffSupplierId",staffSupplierId);
        intent.putExtra("isPrimaryDistributor",isPrimaryDistributor);
        intent.putExtra("isSecondaryDistributor",isSecondaryDistributor);
        intent.putExtra("toolTitle",toolTitle);
        intent.putExtra("distName",distName);
        intent.putParcelableArrayListExtra("outletList",outletTypes);
        intent.putParcelableArrayListExtra("classifyList",classificationTypes);
        intent.putParcelableArrayListExtra("routeList",routesList);
        intent.putExtra("facilityId",facilityId);
        intent.putExtra("strSelectedDistibutor",strSelectedDistributor);
        intent.putExtra("strSelectedRoute",strSelectedRoute);
        intent.putExtra("facilityId",facilityId);
        intent.putExtra("addScoutingDetails",addScoutingDetails);
        activity.startActivity(intent);
    }

    /**
     * A variant of the launch above that carries isDistributor and distributorId instead. Here
     * strSelectedDistibutor, strSelectedRoute and addScoutingDetails are absent and read back as
     * null. The facId argument is stored under the facilityId key.
     */
    public static void launchScreen(Activity activity, String isFrom, String staffSupplierId, String isPrimaryDistributor,
                                    String isSecondaryDistributor,  String toolTitle, String distName, ArrayList<OutLetTypes> outletTypes,
                                    ArrayList<OutLetClassificationTypes> classificationTypes, ArrayList<RoutesList> routesList,
                                    String facId, String isDistributer, String distributorId){
        Intent intent = new Intent(activity, AddCustomerActivity.class);
        intent.putExtra("isFrom", isFrom);
        intent.putExtra("staffSupplierId",staffSupplierId);
        intent.putExtra("isPrimaryDistributor",isPrimaryDistributor);
        intent.putExtra("isSecondaryDistributor",isSecondaryDistributor);
        intent.putExtra("toolTitle",toolTitle);
        intent.putExtra("distName",distName);
        intent.putParcelableArrayListExtra("outletList",outletTypes);
        intent.putParcelableArrayListExtra("classifyList",classificationTypes);
        intent.putParcelableArrayListExtra("routeList",routesList);
        intent.putExtra("facilityId",facId);
        intent.putExtra("isDistributor",isDistributer);
        intent.putExtra("distributorId",distributorId);
        activity.startActivity(intent);

    }

    /**
     * Carries the fields of an existing scouting record. initialize takes the editScouting branch
     * only when isFrom equals that value, ignoring case. Any other isFrom sends these extras to
     * the default branch, which reads none of them. The key currentBusciness is spelled the same
     * way where it is read.
     */
    public static void launchScreenForScouting(Activity activity, String imageUrl, String lat, String lng, String isFrom, String customerCode, String name, String mobNum, String emailId, String add1, String location, String city, String state, String pincode, String gstNum, String currentBusiness, String brandName, String volumeOfCurrentBusiness, String isInterested, String closure, String recordId, String comments) {

        Intent intent = new Intent(activity, AddCustomerActivity.class);
        intent.putExtra("isFrom", isFrom);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("CustomerCode", customerCode);
        intent.putExtra("Name",name);
        intent.putExtra("MobNum",mobNum);
        intent.putExtra("EmailId",emailId);
        intent.putExtra("Add1",add1);
        intent.putExtra("City", city);
        intent.putExtra("Pincode",pincode);
        intent.putExtra("GstNum",gstNum);
        intent.putExtra("state", state);
        intent.putExtra("imageUrl",imageUrl);
        intent.putExtra("location",location);
        intent.putExtra("currentBusciness",currentBusiness);
        intent.putExtra("brandName",brandName);
        intent.putExtra("volumeOfCurrentBusiness",volumeOfCurrentBusiness);
        intent.putExtra("isInterested",isInterested);
        intent.putExtra("closure",closure);
        intent.putExtra("recordId", recordId);
        intent.putExtra("comments", comments);
        activity.startActivity(intent);
    }

    /**
     * Carries an existing retailer's details for the editRetailer branch, which reads keys such as
     * CustType, SeqNum, DelCharge and routeName back by the same names. The classificationSelect
     * argument is stored under classificationSelected.
     */
    public static void launchScreen(Activity activity, String staffSupplierId, String partyId, String isFrom, String lat, String lng, String customerCode, String name, String custType, String outletSelected, String classificationSelect, String mobNum, String emailId, String add1, String seqNum, String city, String pincode, String delCharge, String gstNum, String imageUrl, String distName, ArrayList<OutLetTypes> outletTypes, ArrayList<OutLetClassificationTypes> classificationTypes, String state, ArrayList<RoutesList> routesList, String routeId, String routeName) {
        Intent intent = new Intent(activity, AddCustomerActivity.class);
        intent.putExtra("isFrom", isFrom);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("CustomerCode", customerCode);
        intent.putExtra("Name",name);
        intent.putExtra("CustType",custType);
        intent.putExtra("MobNum",mobNum);
        intent.putExtra("EmailId",emailId);
        intent.putExtra("Add1",add1);
        intent.putExtra("SeqNum",seqNum);
        intent.putExtra("City", city);
        intent.putExtra("Pincode",pincode);
        intent.putExtra("DelCharge",delCharge);
        intent.putExtra("GstNum",gstNum);
        intent.putExtra("imageUrl",imageUrl);
        intent.putExtra("partyId",partyId);
        intent.putExtra("staffSupplierId",staffSupplierId);
        intent.putExtra("distName",distName);
        intent.putExtra("outletSelected",outletSelected);
        intent.putExtra("routeId",routeId);
        intent.putExtra("classificationSelected",classificationSelect);
        intent.putParcelableArrayListExtra("outletList",outletTypes);
        intent.putParcelableArrayListExtra("classifyList",classificationTypes);
        intent.putParcelableArrayListExtra("routeList",routesList);
        intent.putExtra("state", state);
        intent.putExtra("routeName",routeName);

        activity.startActivity(intent);
    }

    private void initialize(Bundle savedInstanceState) {
        // Only on first creation: after a configuration change the fragment manager restores the
        // existing fragment, and adding again would stack a second copy. The toolbar is set up
        // either way; a restored activity, whose title field is unset, shows the default title.
        if (savedInstanceState == null) {
            // getStringExtra returns null when the extra is absent, hence the null check before
            // comparing. The match ignores case, so an isFrom of "EditRetailer" also selects this
            // branch and sets the title to Edit Retailer.
            if (getIntent().getStringExtra("isFrom") != null && getIntent().getStringExtra("isFrom").equalsIgnoreCase("editRetailer")) {
                // The arguments must follow this newInstance overload's parameter order. They are
                // all strings or parcelable lists, so a swapped pair still compiles and only shows
                // up as wrong data in the form.
                AddCustomerFragment addCustomerFragment = AddCustomerFragment.newInstance(
                        getIntent().getStringExtra("isFrom"),
                        getIntent().getStringExtra("lat"),
                        getIntent().getStringExtra("lng"),
                        getIntent().getStringExtra("CustomerCode"),
                        getIntent().getStringExtra("Name"),
                        getIntent().getStringExtra("CustType"),
                        getIntent().getStringExtra("MobNum"),
                        getIntent().getStringExtra("EmailId"),
                        getIntent().getStringExtra("Add1"),
                        getIntent().getStringExtra("SeqNum"),
                        getIntent().getStringExtra("City"),
                        getIntent().getStringExtra("Pincode"),
                        getIntent().getStringExtra("DelCharge"),
                        getIntent().getStringExtra("GstNum"),
                        getIntent().getStringExtra("imageUrl"),
                        getIntent().getStringExtra("partyId"),
                        getIntent().getStringExtra("staffSupplierId"),
                        getIntent().getStringExtra("distName"),
                        getIntent().getParcelableArrayListExtra("outletList"),
                        getIntent().getParcelableArrayListExtra("classifyList"),
                        getIntent().getStringExtra("outletSelected"),
                        getIntent().getStringExtra("classificationSelected"),
                        getIntent().getStringExtra("state"),
                        getIntent().getParcelableArrayListExtra("routeList"),
                        getIntent().getStringExtra("routeId"),
                        getIntent().getStringExtra("routeName")
                );

                title = "Edit Retailer";

                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.customer_detail_container, addCustomerFragment)
                        .commit();
            } else if(getIntent().getStringExtra("isFrom") != null && getIntent().getStringExtra("isFrom").equalsIgnoreCase("editScouting")) {
                // This overload gets a fixed "Y" between closure and recordId, and no outlet,
                // classification or route lists.
                AddCustomerFragment addCustomerFragment = AddCustomerFragment.newInstance(

                        getIntent().getStringExtra("isFrom"),
                        getIntent().getStringExtra("lat"),
                        getIntent().getStringExtra("lng"),
                        getIntent().getStringExtra("CustomerCode"),
                        getIntent().getStringExtra("Name"),
                        getIntent().getStringExtra("MobNum"),
                        getIntent().getStringExtra("EmailId"),
                        getIntent().getStringExtra("Add1"),
                        getIntent().getStringExtra("City"),
                        getIntent().getStringExtra("Pincode"),
                        getIntent().getStringExtra("GstNum"),
                        getIntent().getStringExtra("imageUrl"),
                        getIntent().getStringExtra("location"),
                        getIntent().getStringExtra("state"),
                        getIntent().getStringExtra("currentBusciness"),
                        getIntent().getStringExtra("brandName"),
                        getIntent().getStringExtra("volumeOfCurrentBusiness"),
                        getIntent().getStringExtra("isInterested"),
                        getIntent().getStringExtra("closure"),
                        "Y",
                        getIntent().getStringExtra("recordId"),
                        getIntent().getStringExtra("comments")
                );
                title = "Edit Stockist";

                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.customer_detail_container, addCustomerFragment)
                        .commit();
            } else {
                // The default branch covers any other isFrom, including null. A missing
                // staffSupplierId becomes an empty string; other absent extras stay null. The
                // assignments inside the argument list store title, facilityId and scoutingDetails
                // on the activity while passing the same values to the fragment.
                AddCustomerFragment addCustomerFragment = AddCustomerFragment.newInstance(
                        getIntent().getStringExtra("isFrom"),
                        getIntent().getStringExtra("staffSupplierId")==null?"":getIntent().getStringExtra("staffSupplierId"),
                        getIntent().getStringExtra("isPrimaryDistributor"),
                        getIntent().getStringExtra("isSecondaryDistributor"),
                        title = getIntent().getStringExtra("toolTitle"),
                        getIntent().getStringExtra("distName"),
                        getIntent().getParcelableArrayListExtra("outletList"),
                        getIntent().getParcelableArrayListExtra("classifyList"),
                        getIntent().getParcelableArrayListExtra("routeList"),
                        facilityId = getIntent().getStringExtra("facilityId"),
                        getIntent().getStringExtra("strSelectedDistibutor"),
                        getIntent().getStringExtra("strSelectedRoute"),
                        scoutingDetails = getIntent().getStringExtra("addScoutingDetails"),
                        getIntent().getStringExtra("isDistributor"),
                        getIntent().getStringExtra("distributorId")
                );

                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.customer_detail_container,addCustomerFragment)
                        .commit();
            }
        }
        // Runs both on first creation and on restore, after initialize has had its chance to set
        // title.
        setupToolbar();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // A null or empty title, for example a launch without toolTitle, shows
            // R.string.title_activity_add_customer; any other text is shown as given.
            if(title!=null && !title.equals(""))
                getSupportActionBar().setTitle(title);
            else
                getSupportActionBar().setTitle(R.string.title_activity_add_customer);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {

            List<Fragment> fragments = getSupportFragmentManager().getFragments();

            if (fragments != null) {

                for (Fragment fragment : fragments) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrash.report(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_detail);
        initialize(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up always goes to CustomerListActivity through navigateUpTo, whichever screen launched
        // this one; returning true marks the event as handled.
        if (id == android.R.id.home) {
            Intent upIntent = new Intent(this, CustomerListActivity.class);
            navigateUpTo(upIntent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Answers true to BaseActivity; setupToolbar installs the layout's R.id.toolbar as the support
     * action bar.
     */
    @Override
    public boolean providesActivityToolbar() {
        return true;
    }
}
