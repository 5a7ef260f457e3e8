/*
 * Shows the distributors passed in its arguments as a checklist and asks MarketWorkPresenter to
 * email the ticked ones for the chosen date. Arguments are read in onCreate, views are bound and
 * the presenter attached in onCreateView, and the list and select-all listener are set up in
 * onViewCreated. selectedPartyIds is the shared state: the checkbox callbacks write it and submit
 * reads it. The presenter answers through the MarketWorkMvpView callbacks, and only the
 * email-sent, API-start and error ones act here.
 */
package in.dorravel.suprabhat.ui.MarketWork;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.DistributorDetail;
import in.dorravel.suprabhat.data.model.FFADetailsDtaModel;
import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.data.model.FieldStaffImagesUrlsListModel;
import in.dorravel.suprabhat.data.model.FieldStaffPatronsData;
import in.dorravel.suprabhat.data.model.MarketDistributorData;
import in.dorravel.suprabhat.data.model.ProductGroupWiseSummary;
import in.dorravel.suprabhat.data.model.SendEmailResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SendEmailFragment extends BaseDialogFragment implements DistEmailAdapter.CheckedChangeCallBack, MarketWorkMvpView {

    @BindView(R.id.email_cancel_btn)
    ImageView cancel_btn;
    @BindView(R.id.tv_selecteddate)
    TextView tv_selecteddate;
    @BindView(R.id.rv_products_list)
    RecyclerView rv_products_list;

    @BindView(R.id.select_all)
    CheckBox select_all;
    @BindView(R.id.submit)
    TextView submit;

    LinearLayoutManager layoutManager;
    DistEmailAdapter distributorAdapter;
    /**
     * Holds the list handed to newInstance; select-all changes each item's ischecked flag in place
     * and hands this same list back to the adapter.
     */
    ArrayList<DistributorDetail> distributors = new ArrayList<>();
    String selectedDate = "";
    /**
     * Comma-joined party ids to email; an empty string means nothing is selected, and submit
     * refuses to send in that case.
     */
    String selectedPartyIds = "";

    @Inject
    MarketWorkPresenter presenter;

    /**
     * Needs the views bound in onCreateView, so it runs from onViewCreated; with an empty list no
     * layout manager or adapter is set and distributorAdapter stays null.
     */
    private void initialize() {
        tv_selecteddate.setText(selectedDate);
        if (distributors.size() > 0) {
            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rv_products_list.setLayoutManager(layoutManager);
            distributorAdapter = new DistEmailAdapter(this, distributors, getContext());
            rv_products_list.setHasFixedSize(true);
            rv_products_list.setAdapter(distributorAdapter);
        }
    }

    /**
     * Stores the date and list in the arguments Bundle under the keys that onCreate reads back, so
     * the platform can restore them when it recreates the fragment.
     */
    public static SendEmailFragment newInstance(String selectedDate, ArrayList<DistributorDetail> distributors) {
        SendEmailFragment frag = new SendEmailFragment();
        Bundle args = new Bundle();
        args.putString("selectedDate", selectedDate);
        args.putParcelableArrayList("distList", distributors);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void OnCheckedChanged(String partyid, boolean isChecket) {
        selectedPartyIds = partyid;
    }

    @Override
    public void emailSentSucessfully(SendEmailResponse sendEmailResponse) {
        stopProgressbar();
        // The toast appears only when the success text contains "Sucess"; the status dialog below
        // is shown in every case.
        if(sendEmailResponse.getSuccessMsg().contains("Sucess")){
            Toast.makeText(getActivity(),"Email Sent Sucessfully!",Toast.LENGTH_LONG).show();
        }
        BaseActivity baseActivity = ((BaseActivity)   getActivity());

        // A non-empty error message takes precedence, shown with false to mark failure; otherwise
        // the success message is shown with true.
        if(sendEmailResponse.getErrorMsg() != null && !sendEmailResponse.getErrorMsg().equals("")) {
            baseActivity.showOrderStatusDialog(getActivity(), false, sendEmailResponse.getErrorMsg());
        }
        else
        {
            baseActivity.showOrderStatusDialog(getActivity(), true, sendEmailResponse.getSuccessMsg());

        }
        // The result dialog belongs to the host activity, so it stays visible after this dialog
        // closes.
        dismiss();
    }

    @Override
    public void onAPICallStarted(int taskCode) {
        // taskCode is not read; every API start shows the same progress text.
        showProgressbar(getString(R.string.sending_invite));
    }

    @OnClick({R.id.email_cancel_btn, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.email_cancel_btn:
                dismiss();
                break;
            case R.id.submit:
                // Empty means no distributor is ticked, so no request is made and only a toast is
                // shown.
                if(selectedPartyIds.equals("")){
                    Toast.makeText(getActivity(),"Select any distibutor to send Email",Toast.LENGTH_LONG).show();
                }
                else
                    presenter.sendEmail(getActivity(), selectedDate, selectedPartyIds);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys must match those in newInstance, and injection runs afterwards so that
        // presenter is set before onCreateView uses it.
        if (getArguments() != null) {
            selectedDate = getArguments().getString("selectedDate");
            distributors = getArguments().getParcelableArrayList("distList");
        }
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_send_email, container, false);
        // Fills the @BindView fields from the inflated layout before anything touches them;
        // attaching the presenter points its callbacks at this fragment.
        ButterKnife.bind(this, view);
        presenter.attachView(this);
        return view;
    }

    @Override
    public void onError(String message) {
        stopProgressbar();
        // The cast assumes the host activity is a BaseActivity; the failure dialog and a short
        // toast are both shown.
        BaseActivity baseActivity = ((BaseActivity)   getActivity());
        baseActivity.showOrderStatusDialog(getActivity(), false, message);
        Toast.makeText(getActivity(), getString(R.string.error_message_failed_tosend_email), Toast.LENGTH_SHORT).show();
    }

    /**
     * The callbacks from here on that have empty bodies are required by MarketWorkMvpView but play
     * no part in this dialog.
     */
    @Override
    public void onFetchingDistributorListSuccess(MarketDistributorData marketDistributorData) {

    }

    @Override
    public void onFetchingOrdersListSuccess(MarketDistributorData marketDistributorData) {

    }

    @Override
    public void onSettingDistributorFailure(String message) {
        stopProgressbar();
        // Same handling as onError, except that the message is first written to the Crashlytics
        // log.
        if(FirebaseCrashlytics.getInstance() != null){
            FirebaseCrashlytics.getInstance().log(message);
        }
        BaseActivity baseActivity = ((BaseActivity)   getActivity());
        baseActivity.showOrderStatusDialog(getActivity(), false, message);
        Toast.makeText(getActivity(), getString(R.string.error_message_failed_tosend_email), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSettingOrdersFailure(String message) {

    }

    @Override
    public void onSettingFFADetailsSuccess(FFADetailsDtaModel ffaDetailsDtaModel) {

    }

    @Override
    public void onSettingFFADetailsFailure(String message) {

    }

    @Override
    public void onFetchingParlorsListSuccess(FieldStaffPatronsData fieldStaffPatronsData) {

    }

    @Override
    public void onGetLocalFieldStaffSuccess(List<FieldStaffCustomerDetails> fieldStaffCustomerDetailsList) {

    }

    @Override
    public void onFieldStaffLocalInsertFailed(String message) {

    }

    @Override
    public void onGetLocalFieldStaffImagesSuccessForBottomSheet(List<FieldStaffImagesUrlsListModel> fieldStaffImagesUrlsListModelList) {

    }

    @Override
    public void ongetLocalFieldStaffImagesErrorForBottomSheet(Throwable e) {

    }

    @Override
    public void onGetLocalFieldStaffImagesSuccess(List<FieldStaffImagesUrlsListModel> fieldStaffImagesUrlsListModelList) {

    }


    @Override
    public void ongetLocalFieldStaffImagesError(Throwable e) {

    }

    @Override
    public void ongetLocalFieldStaffError(Throwable e) {

    }

    @Override
    public void onSavingFieldNotesLocalFailed(String message) {

    }

    @Override
    public void onSavingFieldNotesLocalSuccess() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists, so the RecyclerView and the CheckBox are bound before they
        // are used.
        initialize();
        // Select or clear every distributor and rebuild the comma-separated party id list
        select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Ticking rebuilds the id list from scratch: for party ids P1, P2 and P3 the loop
                // gives "P1", then "P1,P2", then "P1,P2,P3", and the empty check prevents a
                // leading comma.
                if (isChecked) {
                    selectedPartyIds = "";
                    for (int i = 0; i < distributors.size(); i++) {
                        distributors.get(i).setIschecked(true);
                        if (!selectedPartyIds.equals(""))
                            selectedPartyIds = selectedPartyIds + "," + distributors.get(i).getPartyId();
                        else
                            selectedPartyIds = distributors.get(i).getPartyId();
                    }
                    // Passes the changed list and the flag so every row redraws as ticked.
                    distributorAdapter.updateRecycler(distributors, true);
                }
                else {
                    // Unticking clears every flag and empties selectedPartyIds, so submit refuses
                    // until something is ticked again.
                    for (int i = 0; i < distributors.size(); i++) {
                        distributors.get(i).setIschecked(false);
                    }
                    distributorAdapter.updateRecycler(distributors, false);
                    selectedPartyIds = "";
                }
            }
        });
    }

    @Override
    public void onGetProductGroupWiseList(ProductGroupWiseSummary productGroupWiseList) {

    }

    @Override
    public void onProductGroupWiseListDetailsFailure(String error) {

    }

}
