/*
 * Lets the user pick products from a catalog list and hands the picks back through the application
 * object. launchScreen stores the list both in a static field and in SuprabhatApplication, and
 * onCreate reads it back from the application to build an ExpandableAddProductAdapter. The adapter
 * reports every checkbox change through OnEditCategoryTextChanged, which keeps the latest
 * selection in the static updatedList. The yes button publishes that list with
 * setTrackerProductModelsUpdated and closes the screen, while no just finishes.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.TrackDeliveryModel;
import in.dorravel.suprabhat.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomerAddProductSubscriptionListActivity extends BaseActivity implements ExpandableAddProductAdapter.EditReturnTextValueChangeCallBack {
    /**
     * This field is static, so every instance shares it and it outlives the activity. onCreate
     * overwrites it with the list held by the application.
     */
    public static List<CatelogBrandDetails> catelogBrandDetailslist= new ArrayList<>();
    @BindView(R.id.products_lst)
    RecyclerView recyclerView;
    @BindView(R.id.no)
    Button no;
    @BindView(R.id.yes)
    Button yes;
    ExpandableAddProductAdapter adapter;
    /**
     * Holds the last selection the adapter reported. It is set to null when the screen is
     * created and after yes submits, and a null or empty value makes yes show a toast instead of
     * closing.
     */
    public static List<TrackDeliveryModel.TrackerProductModel> updatedList=new ArrayList<>();

    public static void launchScreen(Activity from, List<CatelogBrandDetails> catelogBrandDetails) {

       catelogBrandDetailslist=catelogBrandDetails;
        Intent in = new Intent(from, CustomerAddProductSubscriptionListActivity.class);
        SuprabhatApplication.setCatelogBrandDetails(catelogBrandDetailslist);
        from.startActivity(in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
    @Override
    public boolean providesActivityToolbar() {
        return false;
    }
    @Override
    public void OnEditCategoryTextChanged(List<TrackDeliveryModel.TrackerProductModel> updateproducts, boolean qtychange) {
        // A null list is ignored, so the previous selection stays in place.
        if(updateproducts != null){
            updatedList=updateproducts;
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before setContentView and ButterKnife.bind, so injected members already
        // exist when the views are bound and the listeners are set.
        activityComponent().inject(this);
        setContentView(R.layout.activity_customer_add_product_list);
        ButterKnife.bind(this);
        updatedList=null;
        no=(Button)findViewById(R.id.no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(updatedList!=null && updatedList.size()>0){
                    SuprabhatApplication.setTrackerProductModelsUpdated(updatedList);
                    updatedList=null;
                    finish();
                }else{
                    Toast.makeText(CustomerAddProductSubscriptionListActivity.this, "Please select alteast one product to submit", Toast.LENGTH_SHORT).show();

                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list is reread from the application here rather than taken from the static field, so
        // the adapter shows what launchScreen stored there.
        catelogBrandDetailslist=  SuprabhatApplication.getCatelogBrandDetails();
         adapter = new ExpandableAddProductAdapter(this,getApplicationContext(), catelogBrandDetailslist);
        recyclerView.setAdapter(adapter);

        // A non-empty theme colour switches both buttons to the red drawables and tints the no
        // button's text. Otherwise only yes gets the default background. Color.parseColor throws
        // IllegalArgumentException if the stored code is not a valid colour string.
        if(getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty()) {
            yes.setBackgroundResource(R.drawable.button_background_red);
            no.setBackgroundResource(R.drawable.layout_bg_cancel_redcolor);
            no.setTextColor(Color.parseColor(getAppThemeColorCode()));
        }else{
            yes.setBackgroundResource(R.drawable.button_background);
        }

    }

}
