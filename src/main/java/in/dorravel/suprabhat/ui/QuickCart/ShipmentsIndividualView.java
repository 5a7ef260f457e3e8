/*
 * Shows one shipment on its own screen: its id, status and product list. Another screen starts it
 * with launchShipmentsIndividualView, which puts the shipment, a base URL and the order into the
 * intent. onCreate reads them back and calls initialiseUi, which fills the views, sets up the
 * product list and wires the arrow that shows or hides the status section. Back and up both leave
 * the screen.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CartShipmentIndividualModel;
import in.dorravel.suprabhat.data.model.PlacedOrdersIndividualOrderModel;
import in.dorravel.suprabhat.data.model.ShipmentIndividualProductModel;
import in.dorravel.suprabhat.ui.base.BaseActivity;

import java.util.ArrayList;

public class ShipmentsIndividualView extends BaseActivity {
    CartShipmentIndividualModel shipment = null;


    /**
     * Intent extra keys written by launchShipmentsIndividualView and read back in onCreate.
     */
    public static final String INDIVIDUAL_MODEL = "individual_model";
    public static final String BASE_URL = "base_url";
    public static final String ORDER = "selected_order";


    @BindView(R.id.rv_products_list)
    RecyclerView rv_products_list;

    @BindView(R.id.tv_shipment_id)
    TextView tv_shipment_id;

    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;

    @BindView(R.id.ll_status_layout)
    LinearLayout ll_status_layout;


    String baseUrl = "";

    RecyclerAdapterForShipmentProducts productsAdapter = null;

    public static void launchShipmentsIndividualView(Context context, CartShipmentIndividualModel shipment, String baseUrl, PlacedOrdersIndividualOrderModel order) {
        Intent intent = new Intent(context, ShipmentsIndividualView.class);
        // The shipment and order travel as Parcelable extras, which onCreate reads with
        // getParcelableExtra.
        intent.putExtra(INDIVIDUAL_MODEL, shipment);
        intent.putExtra(BASE_URL, baseUrl);
        intent.putExtra(ORDER, order);
        context.startActivity(intent);
    }


    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Title and up arrow are set only when an action bar exists after setSupportActionBar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_activity_individual_shipment);
        }
    }


    @Override
    public boolean providesActivityToolbar() {
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Both the home (up) item and the content id go back; the item is still passed to the
        // superclass, whose result is returned.
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;

            case android.R.id.content:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
            this.finish();
    }

    public void initialiseUi() {
        setupToolbar();
        // The layout manager is set before the shipment check, so the list is managed even when no
        // shipment came in.
        rv_products_list.setLayoutManager(new LinearLayoutManager(this));
        // Without a shipment, id and status keep their layout text and the arrow gets no listener.
        if (shipment != null) {
            String shipment_id = shipment.getShipmentId();
            String shipment_status = shipment.getShipStatus();
            shipment_id = shipment_id == null ? "" : shipment_id;

            tv_shipment_id.setText(shipment_id);
            shipment_status = shipment_status == null ? "" : shipment_status;
            tv_status.setText(shipment_status);

            ArrayList<ShipmentIndividualProductModel> productsList = shipment.getShipProductsList();
            // A missing or empty product list leaves the RecyclerView with no adapter.
            if (productsList != null && productsList.size() > 0) {
                // Passes the raw status, which may be null, while the label shows "" for null; the
                // last argument is an empty string.
                productsAdapter = new RecyclerAdapterForShipmentProducts(this, productsList, shipment.getShipStatus(), baseUrl, "");
                rv_products_list.setAdapter(productsAdapter);
            }

            iv_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The arrow's rotation holds the toggle state. At 90 degrees a tap turns it to
                    // -90 and shows the status section. At any other angle, including its starting
                    // one, a tap turns it to 90 and hides the section.
                    if (iv_arrow.getRotation() == 90f) {
                        iv_arrow.setRotation(-90);
                        ll_status_layout.setVisibility(View.VISIBLE);
                    } else {
                        iv_arrow.setRotation(90f);
                        ll_status_layout.setVisibility(View.GONE);
                    }

                }

            });


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shipments_individual_total_view);
        ButterKnife.bind(this);

        // A missing extra leaves shipment null and baseUrl null, and a null baseUrl then goes to
        // the product adapter.
        if (getIntent() != null) {
            shipment = getIntent().getParcelableExtra(INDIVIDUAL_MODEL);
            baseUrl = getIntent().getStringExtra(BASE_URL);
            PlacedOrdersIndividualOrderModel orderNumber = getIntent().getParcelableExtra(ORDER);

        }
        // initialiseUi runs after binding and after the extras are read, since it needs both the
        // views and the shipment.
        initialiseUi();
    }
}
