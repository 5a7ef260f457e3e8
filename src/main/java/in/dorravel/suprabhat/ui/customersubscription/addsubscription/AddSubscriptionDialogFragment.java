/*
 * Shows a dialog where one catalog product is picked from a spinner, a quantity typed and a
 * permanent flag ticked, then sends that subscription for the customer and date given to
 * newInstance. Once the view exists, initialize asks the presenter for the locally stored catalog.
 * An empty local result triggers a server sync, and whichever list arrives fills both the adapter
 * and brandList. Submit runs validateForm and then addProductSubscription. The presenter reports
 * back through the AddSubscriptionMvpView callbacks, which drive the host BaseActivity's progress
 * bar and error handling. The presenter must be injected in onCreate and attached in onCreateView
 * before initialize runs.
 */
package in.dorravel.suprabhat.ui.customersubscription.addsubscription;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseDialogFragment;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class AddSubscriptionDialogFragment extends BaseDialogFragment implements AddSubscriptionMvpView {

    @Inject
    AddSubscriptionPresenter presenter;

    /* Start Bind Views */
    @BindView(R.id.as_name_view)
    Spinner mProductNameSpinner;
    @BindView(R.id.as_quantity_view)
    EditText mQuantityView;
    @BindView(R.id.as_check_permanent)
    CheckBox mIsPermanentCheckBox;

    @BindView(R.id.button_submit)
    Button buttonSubmit;

    @BindView(R.id.button_cancel)
    Button buttonCancel;

    /* End Bind Views */

    public interface CallBack {
        void OnNewProductSubscription();
    }

    CustomSpinnerAdapter adapter;
    /**
     * Set only by newInstance and not stored in the arguments Bundle, so it is null after the
     * system recreates the fragment; the success path checks it before use.
     */
    CallBack callBack;
    private String mCustomerId;
    /**
     * Last spinner selection; it stays null until onItemSelected fires, and validateForm relies on
     * that to block a submit with no product.
     */
    CatelogBrandDetails selectedBrand = null;
    /**
     * Kept in step with the adapter's list so that a spinner position indexes the same item here;
     * it is replaced only by non-empty fetch results.
     */
    List<CatelogBrandDetails> brandList = new ArrayList<>();
    /**
     * Read from the arguments in onCreate and passed unchanged with the subscription request.
     */
    String filterDate = null;


    /**
     * Builds a single-item subscription from the selected brand and the typed quantity. Runs only
     * after validateForm, so selectedBrand is non-null and the quantity parses as an int.
     */
    private void addProductSubscription() {
        // Values not taken from the brand, the quantity field or the checkbox are filled with
        // zeros and empty strings.
        ProductDetail detail= new ProductDetail(
                selectedBrand.getProductId(),
                selectedBrand.getProductName(),
                Integer.parseInt(mQuantityView.getText().toString()),
                0,
                mIsPermanentCheckBox.isChecked(),
                selectedBrand.getCategoryType(),
                selectedBrand.getPaymentType(),"","",
                selectedBrand.getUomDescription(),
                0d,0d,0d,0d
        );
        // With no presenter or no connection, only a snackbar is shown and the dialog stays open
        // so the user can try again.
        if (presenter != null && isNetworkConnectedForSnackBar()) {
            presenter.addProductSubscription(mCustomerId,filterDate, detail);
        } else {
            showSnackbar();
        }
    }

    private void initialize() {
        loadLocalProductsList();

        // Starts with a null list; CustomSpinnerAdapter reports a count of zero until updateList
        // supplies the catalog.
        adapter = new CustomSpinnerAdapter(getActivity(),
                R.layout.listitem_autocomplete_customers,
                R.id.listitem_ac_customername, null);
        mProductNameSpinner.setAdapter(adapter);

        mProductNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View arg1, int position, long arg3) {
                if(brandList == null){
                    return;
                }
                Timber.i("Selected Value : " + brandList.get(position).getBrandName() + " position :" + position);
                // The position indexes brandList directly, which works because brandList and the
                // adapter are always handed the same list.
                selectedBrand = brandList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Theme tinting applies only on API levels strictly above M; on M and below both buttons
        // keep their layout backgrounds.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (presenter.getAppThemeColorCode() != null && !presenter.getAppThemeColorCode().isEmpty()) {
                int color = Color.parseColor(presenter.getAppThemeColorCode());
                buttonSubmit.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                String code = presenter.getAppThemeColorCode();
                // An exact, case-sensitive match on this one code picks the redcolor cancel
                // background; every other non-empty code gets the greencolor one.
                if (code.equals("#e80204")) {
                    buttonCancel.setBackgroundResource(R.drawable.layout_bg_cancel_redcolor);
                } else {
                    buttonCancel.setBackgroundResource(R.drawable.layout_bg_cancel_greencolor);
                }
            }
        }
    }

    private void loadLocalProductsList() {
        if(presenter != null){
            presenter.getLocalCatalogList();
        }
    }


    /**
     * Puts the customer id and filter date in the arguments Bundle so that onCreate can read them
     * back.
     */
    public static AddSubscriptionDialogFragment newInstance(String customerId,String date,CallBack callBack) {

        Bundle args = new Bundle();
        AddSubscriptionDialogFragment fragment = new AddSubscriptionDialogFragment();
        args.putString("filter_date",date);
        args.putString("customer_id",customerId);
        fragment.setArguments(args);
        fragment.callBack = callBack;
        return fragment;
    }

    private void syncProductsList() {
        if (presenter != null && isNetworkConnectedForSnackBar()) {
            // Requests the catalog for the current date from CommonUtils, not for filterDate.
            presenter.syncProductCatalogList(CommonUtils.getCurrentDate());
        } else {
            showSnackbar();
        }
    }

    /**
     * Returns false and focuses the offending field when the quantity or the product is missing.
     * The quantity check only tests that the text parses: "abc" or "2.5" fail, while "0" or "-3"
     * pass. The product check runs last, so when both fail focus ends on the spinner. focusView is
     * set on every failing path, so requestFocus never runs on null.
     */
    private boolean validateForm(String quantity) {
        boolean valid = true;
        View focusView = null;
        // Reset errors.
        mQuantityView.setError(null);

        if (TextUtils.isEmpty(quantity)) {
            mQuantityView.setError(getString(R.string.error_field_required));
            focusView = mQuantityView;
            valid = false;
        } else {
            try {
                Integer.parseInt(quantity);
            } catch (NumberFormatException e) {
                mQuantityView.setError("Please enter a valid quantity");
                focusView = mQuantityView;
                valid = false;
            }
        }

        if(selectedBrand == null){
            focusView = mProductNameSpinner;
            ToastUtil.showToast(getContext(),"Please select Product") ;
            valid = false;
        }

        if (!valid) {
            focusView.requestFocus();
        }

        return valid;
    }


    @Override
    public void onAPICallStarted(int messageId) {
        ((BaseActivity) getActivity()).showProgressbar(messageId);
    }

    @Override
    public void onAddProductSubscriptionFailed(int responseCode, String message) {
        ((BaseActivity) getActivity()).onAPICallFailure(responseCode, message);
        // Closes the dialog after the host activity reports the failure, so a rejected
        // subscription is not resubmitted from this form.
        dismiss();
    }

    @Override
    public void onAddProductSubscriptionSuccess() {
        ((BaseActivity) getActivity()).stopProgressbar();
        // selectedBrand still holds the submitted product, since validateForm required it to be
        // non-null before the request was sent.
        ToastUtil.showToast(getContext(),"Product \" "+selectedBrand.getProductName()+" \" is Subscribed") ;
        if (callBack != null) callBack.OnNewProductSubscription();
        dismiss();
    }

    @Override
    public void onError(Throwable e) {
        ((BaseActivity) getActivity()).onAPICallError(e);
    }

    @Override
    public void onFetchListFailed(String message) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onFetchListFailed : " + message);
        ToastUtil.showToast(getContext(), message);
    }

    @Override
    public void onFetchListSuccess(List<CatelogBrandDetails> catelogBrandDetails) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onFetchListSuccess : " + catelogBrandDetails);
        // A null or empty server result leaves the current list and adapter unchanged.
        if (catelogBrandDetails == null || catelogBrandDetails.isEmpty()) {
            return;
        }
        adapter.updateList(catelogBrandDetails);
        brandList = catelogBrandDetails;
    }

    @Override
    public void onLocalFetchListSuccess(List<CatelogBrandDetails> brandDetails) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("syncProductsList : " + brandDetails);

        // Nothing stored locally yet, fetch the catalog from the server
        if (brandDetails == null || brandDetails.isEmpty()) {
            syncProductsList();
            return;
        }

        adapter.updateList(brandDetails);
        brandList = brandDetails;
    }


    /**
     * Both buttons are wired to this method by the view binding; the view id decides which action
     * runs.
     */
    @OnClick({R.id.button_cancel, R.id.button_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_cancel:
                dismiss();
                break;
            case R.id.button_submit:
                if (validateForm(mQuantityView.getText().toString())) {
                    addProductSubscription();
                } else {
                    Timber.e("Validation failed");
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            filterDate = getArguments().getString("filter_date");
            mCustomerId = getArguments().getString("customer_id");
        }
        // Injection must happen here, before onCreateView calls presenter.attachView.
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_add_subscription, container, false);
        ButterKnife.bind(this, view);
        // Attaches after binding so that presenter callbacks can reach the bound views; detachView
        // in onDestroyView undoes this.
        presenter.attachView(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initialize runs only after the views are bound and the presenter is attached.
        initialize();
    }
}
