/*
 * Shows a dialog where the agent lists bulls for one product, each row holding a bull id, a batch
 * number and a quantity, and hands the rows back through onSubmitClickListener. newInstance packs
 * the product, the order quantity and two candidate row lists into the fragment arguments.
 * onCreate reads them back and keeps only the application-wide batches that belong to this
 * product. onViewCreated copies the starting rows into editableBulls, which is the list given to
 * the adapter. The add and submit buttons both run checkBullDetailsEntered over editableBulls, so
 * a new row or a submission goes through only while every row is complete; close and cancel just
 * dismiss.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.BullDetails;
import in.dorravel.suprabhat.data.model.ConsolidatedCustomerIndentsReponse;
import in.dorravel.suprabhat.data.model.DigitalPaymentsModel;
import in.dorravel.suprabhat.data.model.ModelForDeliveryResponse;
import in.dorravel.suprabhat.data.model.RecordTemperatureModel;
import in.dorravel.suprabhat.data.model.RetailerConsumersIndentsResponse;
import in.dorravel.suprabhat.ui.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BullDetailsInfoDialog extends BaseDialogFragment implements AgentTodayWorkMVPView {

    @BindView(R.id.tv_prod_header)
    TextView tv_prod_header;
    @BindView(R.id.rv_delivery_sub_prods)
    RecyclerView rv_DeliverySubProds;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.button_cancel)
    Button button_cancel;
    @BindView(R.id.button_submit)
    Button button_submit;
    @BindView(R.id.tv_OrderQty)
    TextView tv_OrderQty;


    @Inject
    AgentTodayWorkPresenter presenter;

    String productName;
    /**
     * Batches for this product only, filtered in onCreate; stays null when the application holds
     * no batch list, and is handed to the adapter as it is.
     */
    List<BullDetails> batchList = null;
    /**
     * Rows passed in under the BullDetails key; when non-empty they are used as the starting rows
     * ahead of addedBulls.
     */
    List<BullDetails> bullDetails = null;
    BullDetailsAdapter adapter;
    /**
     * Kept on the instance rather than in the arguments, so newInstance is the only place that
     * sets it.
     */
    onSubmitClickListener submitListener;
    String productId;
    String orderQty;
    List<BullDetails> addedBulls =null;
    /**
     * Working copies edited in the dialog; null until onViewCreated, and the same list object is
     * given both to the adapter and to the submit listener.
     */
    List<BullDetails> editableBulls =null;

    /**
     * Both lists are cast to ArrayList so they can be stored with putParcelableArrayList; the keys
     * written here are the ones onCreate reads back.
     */
    public static BullDetailsInfoDialog newInstance(BullDetailsInfoDialog.onSubmitClickListener submitListener, String productId,String productName,List<BullDetails> bullDetailsAdded,List<BullDetails> bullDetails,String orderQty) {
        BullDetailsInfoDialog frag = new BullDetailsInfoDialog();
        frag.submitListener = submitListener;
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("BullDetailsAdded", (ArrayList<? extends Parcelable>) bullDetailsAdded);
        bundle.putParcelableArrayList("BullDetails", (ArrayList<? extends Parcelable>) bullDetails);
        bundle.putString("productId", productId);
        bundle.putString("productName", productName);
        bundle.putString("OrderQty", orderQty);
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * Called once per successful submit with the edited copies and the product id, just before the
     * dialog dismisses.
     */
    public interface onSubmitClickListener {
        void onSubmitClickListener(List<BullDetails> bullDetails,String productId);
    }

    /**
     * Walks editableBulls in order and stops at the first incomplete row, showing one toast and
     * returning false. A row counts as complete when its bull id is non-blank after trimming and
     * its batch number and quantity are non-empty. An empty list returns false with no toast,
     * because isFilled starts false. Example: rows [complete, missing quantity] set true on the
     * first row, then toast and return false on the second. Must run after onViewCreated, once
     * editableBulls is set.
     */
    public boolean checkBullDetailsEntered(){

        boolean isFilled=false;
        for(BullDetails bullDetails:editableBulls){
            if(bullDetails.getBullId() != null && bullDetails.getBullId().trim().length() >0) {
                if (bullDetails.getBatchNumber() != null && bullDetails.getBatchNumber().length() > 0) {
                    if (bullDetails.getQuantity() != null && bullDetails.getQuantity().length() > 0) {

                        isFilled = true;
                    } else {
                        isFilled = false;
                        Toast.makeText(getContext(),"Please enter all fields.",Toast.LENGTH_LONG).show();
                        return isFilled;
                    }
                } else {
                    isFilled = false;
                    Toast.makeText(getContext(),"Please enter all fields.",Toast.LENGTH_LONG).show();
                    return isFilled;
                }
            } else{
                isFilled=false;
                Toast.makeText(getContext(),"Please enter all fields.",Toast.LENGTH_LONG).show();
                return isFilled;
            }
        }
        return isFilled;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before attachView, since injection is what sets presenter.
        fragmentComponent().inject(this);
        presenter.attachView(this);

        productId = getArguments().getString("productId");
        // A missing product name, and below a missing order quantity, become empty strings, so the
        // header shows blank text instead of null.
        productName = getArguments().getString("productName") != null ? getArguments().getString("productName") : "";
        // Keeps only batches whose product id matches this dialog's product; for example, batches
        // for products A, B and A with productId A give a two-item list.
        if (SuprabhatApplication.getInstance().getBullBatchList() != null) {
            batchList = new ArrayList<>();
            for (BullDetails bullDetails : SuprabhatApplication.getInstance().getBullBatchList()) {
                if (bullDetails.getProductId().equals(productId)) {
                    batchList.add(bullDetails);
                }
            }
        }

        addedBulls = getArguments().getParcelableArrayList("BullDetailsAdded");
        bullDetails = getArguments().getParcelableArrayList("BullDetails");
        orderQty = getArguments().getString("OrderQty") != null ? getArguments().getString("OrderQty") : "";
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_fragment_delivery_sub_prods, container, false);
        ButterKnife.bind(this, view);
        // The no-title feature has to be requested before the dialog window receives its content,
        // which is why it is done here in onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);


        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tv_prod_header.setText(productName);
        tv_OrderQty.setText("Order Qty : "+orderQty);

        // Fresh copies carrying only the bull id, batch and quantity, so edits leave the caller's
        // objects untouched until submit, and close or cancel simply discard them.
        editableBulls = new ArrayList<>();

        // Existing rows take precedence over addedBulls; with neither, a single blank row is shown
        // so there is something to fill in.
        if(this.bullDetails !=null && this.bullDetails.size() > 0){
            for(BullDetails bullDetails:this.bullDetails){
                BullDetails tempBullDetails = new BullDetails();
                tempBullDetails.setBullId(bullDetails.getBullId());
                tempBullDetails.setBatchNumber(bullDetails.getBatchNumber());
                tempBullDetails.setQuantity(bullDetails.getQuantity());
                editableBulls.add(tempBullDetails);
            }
        }
        else if(this.addedBulls !=null && this.addedBulls.size() > 0) {
            for (BullDetails bullDetails : this.addedBulls) {
                BullDetails addBullDetails = new BullDetails();
                addBullDetails.setBullId(bullDetails.getBullId());
                addBullDetails.setBatchNumber(bullDetails.getBatchNumber());
                addBullDetails.setQuantity(bullDetails.getQuantity());
                editableBulls.add(addBullDetails);
            }
        } else {
            BullDetails bullDetails = new BullDetails();
            editableBulls.add(bullDetails);
        }

        adapter = new BullDetailsAdapter(editableBulls,batchList,"");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_DeliverySubProds.setLayoutManager(manager);
        rv_DeliverySubProds.setAdapter(adapter);

        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank row is appended only when every current row is complete, so this button
                // cannot stack several empty rows.
                if(checkBullDetailsEntered()==true) {
                    BullDetails bullDetails = new BullDetails();
                    editableBulls.add(bullDetails);
                    // The same list object is passed back, so the adapter sees the appended row.
                    adapter.updateList(editableBulls);
                }
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("called",""+editableBulls.size());
                // The listener receives editableBulls itself and the dialog then dismisses; with
                // an incomplete row it stays open and shows the toast.
                if(checkBullDetailsEntered()==true) {
                    submitListener.onSubmitClickListener(editableBulls, productId);
                    dismiss();
                }
            }
        });

        // Resizes the window when the keyboard opens, so the lower rows of the list can still be
        // reached.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    /**
     * The dialog makes no presenter requests, so this and the following view callbacks are left
     * empty; implementing the view interface is what lets attachView in onCreate accept the
     * dialog.
     */
    @Override
    public void onAPICallStarted(int requestCode) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onUpdatingDeliveryIndentSuccess() {

    }

    @Override
    public void ondeliverySuccess(String message, ModelForDeliveryResponse.DeliveryMap orderIndent) {

    }

    @Override
    public void ondeliveryFailure(String message) {

    }

    @Override
    public void onSettingCustomerDetailsFailed(String message) {

    }

    @Override
    public void onSettingCustomerDetailsFailedWithCode(int responseCode, String message) {

    }

    @Override
    public void onGetConsoludatedIndentsOfRetailersSucess(ConsolidatedCustomerIndentsReponse response) {

    }

    @Override
    public void onGetRetailerConsumersIndentFailed(int responseCode, String responseMesaage) {

    }

    @Override
    public void onGetRetailerConsumersIndentSuccess(RetailerConsumersIndentsResponse response) {

    }

    @Override
    public void onStartOrStopFailure(String message) {

    }

    @Override
    public void onStartOrStopSuccess(String message, ModelForDeliveryResponse.DeliveryMap orderIndent) {

    }

    @Override
    public void onGetRecordedTemperaturesSuccess(RecordTemperatureModel response) {

    }

    @Override
    public void onGetRecordedTemperaturesFailure(String message) {

    }

    @Override
    public void onDigitalPaymentSuccess(DigitalPaymentsModel response) {

    }

    @Override
    public void onDigitalPaymentFailed(String message) {

    }

    @Override
    public void onDeleteRecordSuccess(RecordTemperatureModel response) {

    }
}
