/*
 * Shows the distributor list passed in the launch Intent as an expandable list, lets the user
 * narrow it through a search action, and returns the chosen distributor or retailer to the
 * launching activity. launchFullScreenDialogForCustomerSelection starts it for a result with
 * REQUEST_CODE. The adapter then calls onSelectingDistributor or onSelectingCustomer, which put
 * IS_FINISHED "Y" and the model under CUSTOMER_DATA or RETAILER_DATA, set RESULT_CODE and finish.
 * Back or close first hides the type selector panel if it is showing; otherwise the screen
 * finishes with RESULT_CODE.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ModelAssetCustomersListIndividualCustomer;
import in.dorravel.suprabhat.data.model.ModelAssetListIndividualCustomer;

import java.util.ArrayList;

public class FullScreenDialogForCustomerSelection extends AppCompatActivity implements ExpandableAdapterForCustomerList.RecyclerAura, SearchView.OnCloseListener {

   @BindView(R.id.toolbar)
   Toolbar toolbar;
   @BindView(R.id.rv_cust_list)
   ExpandableListView expandable_cust_list;
   @BindView(R.id.fab_filter)
   FloatingActionButton fab_filter;
   @BindView(R.id.fr_type_selector_layout)
   FrameLayout fr_type_selector_layout;
   @BindView(R.id.ll_types_holder)
   LinearLayout ll_types_holder;
   /**
    * Replaced in initialiseUi by the list from the Intent; onClose reloads the adapter from it.
    */
   ArrayList<ModelAssetCustomersListIndividualCustomer> customers = new ArrayList<>();
   /**
    * Distinct non-empty facility type ids of the loaded distributors, in first-seen order.
    */
   ArrayList<String> facilityTypes = new ArrayList<>();
   ModelAssetCustomersListIndividualCustomer selectedDistributor = null;
   ModelAssetListIndividualCustomer selectedRetailer = null;
   ExpandableAdapterForCustomerList adapter = null;


   /**
    * The context must be an AssetManagementActivity, or the cast throws ClassCastException; the
    * result comes back to it under REQUEST_CODE.
    */
   public static void launchFullScreenDialogForCustomerSelection(Context context, ArrayList<ModelAssetCustomersListIndividualCustomer> customers) {
      Intent intent = new Intent(context, FullScreenDialogForCustomerSelection.class);
      intent.putParcelableArrayListExtra(CUSTOMER_LIST, customers);
      ((AssetManagementActivity) context).startActivityForResult(intent, REQUEST_CODE);
   }

   public static final int REQUEST_CODE = 2000;
   public static final String CUSTOMER_LIST = "customer_list";
   public static final String IS_FINISHED = "is_finished";
   public static final String YES = "Y";
   public static final String NO = "N";
   public static final String CUSTOMER_DATA = "customer_data";
   public static final String RETAILER_DATA = "retailer_data";
   public static final int RESULT_CODE = 1000;

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.customer_selection_full_screen_dialog);
      // Binding must come before initialiseUi, which uses the bound toolbar and list.
      ButterKnife.bind(this);
      initialiseUi();
   }

   private void initialiseUi() {
      if (getIntent() != null) {
         // If the extra is absent, getParcelableArrayListExtra returns null and customers becomes
         // null.
         customers = getIntent().getParcelableArrayListExtra(CUSTOMER_LIST);
      }
      setUpToolbar();
      if (adapter == null) {
         // Passing this works because this activity implements RecyclerAura, which the adapter's
         // constructor casts the context to.
         adapter = new ExpandableAdapterForCustomerList(this, customers);
      }
      if (adapter != null) {
         expandable_cust_list.setAdapter(adapter);
      }
      //types management
      if (customers != null && customers.size() > 0) {
         for (int i = 0; i < customers.size(); i++) {
            ModelAssetCustomersListIndividualCustomer distributor = customers.get(i);
            String facilityType = distributor.getFacilityTypeId();
            if (facilityType != null && !facilityType.isEmpty()) {
               // Types are deduplicated by list lookup, so [A, B, A] yields [A, B].
               if (!facilityTypes.contains(facilityType)) {
                  facilityTypes.add(facilityType);
               }
            }
         }
      }
   }

   private void expandAll() {
      int count = adapter.getGroupCount();
      for (int i = 0; i < count; i++) {
         expandable_cust_list.expandGroup(i);
      }
   }


   private void setUpToolbar() {
      toolbar.setTitle("Select customer");
      toolbar.setNavigationIcon(R.drawable.icon_full_screen_close);
      setSupportActionBar(toolbar);
   }

   @Override
   public void onBackPressed() {
      // isShown also requires every ancestor to be visible, so the panel is hidden only when it is
      // actually on screen.
      if (fr_type_selector_layout.isShown()) {
         fr_type_selector_layout.setVisibility(View.GONE);
      } else {
         Intent intent = new Intent();
         intent.putExtra(IS_FINISHED, NO);
         setResult(RESULT_CODE, intent);//CANCEL
         finish();
      }
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      getMenuInflater().inflate(R.menu.search_full_screen_dialog, menu);
      final MenuItem searchItem = menu.findItem(R.id.action_search);
      final SearchView searchView = (SearchView) searchItem.getActionView();
      // Each keystroke refilters, and a submit also collapses the search item before filtering;
      // returning false leaves the SearchView's default handling in place.
      searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
         @Override
         public boolean onQueryTextSubmit(String s) {
            searchItem.collapseActionView();
            adapter.filterData(s.toLowerCase());
            return false;
         }

         @Override
         public boolean onQueryTextChange(String s) {
            adapter.filterData(s.toLowerCase());
            return false;
         }
      });
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      switch (item.getItemId()) {
         // The toolbar's navigation icon behaves like back.
         case android.R.id.home:
            onBackPressed();
            break;
      }
      return super.onOptionsItemSelected(item);
   }

   @OnClick({R.id.iv_close, R.id.fab_filter})
   public void onClick(View view) {
      switch (view.getId()) {
         case R.id.iv_close:
            onBackPressed();
            break;
         case R.id.fab_filter:
            fr_type_selector_layout.setVisibility(View.VISIBLE);
            break;
      }
   }

   @Override
   public void onSelectingDistributor(ModelAssetCustomersListIndividualCustomer distributor) {
      // A null model is ignored and the screen stays open; the same holds for retailers below.
      if (distributor != null) {
         this.selectedDistributor = distributor;
         Intent intent = new Intent();
         intent.putExtra(IS_FINISHED, YES);
         intent.putExtra(CUSTOMER_DATA, selectedDistributor);
         setResult(RESULT_CODE, intent);
         finish();
      }
   }

   @Override
   public void onSelectingCustomer(ModelAssetListIndividualCustomer distributor) {
      if (distributor != null) {
         this.selectedRetailer = distributor;
         Intent intent = new Intent();
         intent.putExtra(IS_FINISHED, YES);
         intent.putExtra(RETAILER_DATA, selectedRetailer);
         setResult(RESULT_CODE, intent);
         finish();
      }
   }

   @Override
   public boolean onClose() {
      adapter.clearData();
      adapter.updateData(customers);
      return true;
   }


}
