/*
 * Shows one pending customer for approval or rejection; launchScreen packs the record as a
 * Parcelable under "customer" inside a nested bundle stored as the "customerDetails" extra, and
 * initialize reads it back. onCreate injects the presenter, binds the views, attaches the
 * presenter and then runs initialize, which tints the controls by theme color, fills the detail
 * texts, marks each of five document rows as present or missing, and shows the approve/reject bar
 * only when the record allows it. Taps on document rows open the URL in an outside viewer. Approve
 * and reject go through the presenter, whose callbacks stop the progress dialog and show the
 * result; on success the list screen is reopened. The presenter stays attached from onCreate until
 * onDestroy.
 */
package in.dorravel.suprabhat.ui.CustomerApproval;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CustomerApprovalListResponse;
import in.dorravel.suprabhat.data.model.CustomerApprovalListResponse.Customers;
import in.dorravel.suprabhat.data.model.CustomerApprovalOrRejectResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.ToastUtil;

import javax.inject.Inject;

import timber.log.Timber;

public class CustomerApprovalActivity extends BaseActivity implements CustomerApprovalListMVPView {

    private static final String TAG = CustomerApprovalActivity.class.getSimpleName();
    private SuprabhatApplication mApp;

    @Inject
    CustomerApprovalListPresenter mPresenter;
    /**
     * The record read from the intent in initialize; onClick later reads its URLs, record id and
     * customer code from it, and it stays null if the bundle holds no "customer" parcel.
     */
    Customers customer;

    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.tv_phone_no)
    TextView tv_phone_no;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_pincode)
    TextView tv_pincode;
    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.tv_ServicePlantCode)
    TextView tv_ServicePlantCode;
    @BindView(R.id.tv_others)
    TextView tv_others;
    @BindView(R.id.tv_created_by_user)
    TextView tv_created_by_user;
    @BindView(R.id.tv_created_by_date)
    TextView tv_created_by_date;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_last_status_date)
    TextView tv_last_status_date;
    @BindView(R.id.tv_customer_form)
    TextView tv_customer_form;
    @BindView(R.id.tv_panCard)
    TextView tv_panCard;
    @BindView(R.id.tv_gst)
    TextView tv_gst;
    @BindView(R.id.tv_fssai_licence)
    TextView tv_fssai_licence;
    @BindView(R.id.tv_otherDocuments)
    TextView tv_otherDocuments;
    @BindView(R.id.btn_approve)
    Button btn_approve;
    @BindView(R.id.btn_reject)
    Button btn_reject;
    @BindView(R.id.iv_check_customer_form)
    ImageView iv_check_customer_form;
    @BindView(R.id.iv_check_pan_card)
    ImageView iv_check_pan_card;
    @BindView(R.id.iv_check_gst)
    ImageView iv_check_gst;
    @BindView(R.id.iv_check_fssai)
    ImageView iv_check_fssai;
    @BindView(R.id.iv_check_other_documents)
    ImageView iv_check_other_documents;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout ll_bottom_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because mPresenter is null until this call fills it and the
        // lines below use it.
        activityComponent().inject(this);
        setContentView(R.layout.customer_approval_activity);

        // Binding has to follow setContentView, since the lookups search the view hierarchy that
        // the layout has just created, and initialize writes to the bound fields.
        ButterKnife.bind(this);

        Timber.tag(TAG);

        // The presenter is attached before initialize and before any request can start, so its
        // callbacks have a view to reach.
        mPresenter.attachView(this);
        initialize();
        mApp = (SuprabhatApplication) getApplicationContext();
    }


    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy, so it stops calling back into an
        // activity that is being torn down.
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar can return null, so the up arrow and the title are set only when an
        // action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Customer Approval");
        }
    }

    public void initialize() {
        setupToolbar();
        // SDK_INT greater than M means API 24 and up; on API 23 and below the buttons and labels
        // keep the colors set in the layout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // Theming is skipped when the shared color code is null or empty; Color.parseColor
            // throws IllegalArgumentException on a string it cannot parse.
            if (SuprabhatApplication.appThemeColorCode != null && !SuprabhatApplication.appThemeColorCode.isEmpty()) {

                btn_reject.setTextColor(Color.parseColor(SuprabhatApplication.appThemeColorCode));

                // A PorterDuff SRC filter draws the filter color in place of each background's own
                // colors, so all six backgrounds take the single theme color.
                int color = Color.parseColor(mPresenter.getAppThemeColorCode());
                btn_approve.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                tv_customer_form.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                tv_panCard.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                tv_gst.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                tv_fssai_licence.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                tv_otherDocuments.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));

                // The comparison is exact and case-sensitive, so "#E80204" falls into the else
                // branch and gets layout_bg_cancel_greencolor.
                if (mPresenter.getAppThemeColorCode().equals("#e80204")) {
                    btn_reject.setBackgroundResource(R.drawable.layout_bg_cancel_redcolor);
                }else {
                    btn_reject.setBackgroundResource(R.drawable.layout_bg_cancel_greencolor);
                }
            }
        }

        // The nested bundle and its keys must match what launchScreen puts in the intent.
        Bundle extras = getIntent().getExtras();
        Bundle bundle = extras.getBundle("customerDetails");
        customer = bundle.getParcelable("customer");
        // When no customer is found, every text and icon keeps its layout default and the bottom
        // bar keeps its layout visibility.
        if (customer != null) {
            tv_customer_name.setText(customer.getCustomerName());
            tv_phone_no.setText(customer.getContactNumber());
            tv_address.setText(customer.getAddress());
            tv_city.setText(customer.getCity());
            tv_pincode.setText(customer.getPostalCode());
            tv_region.setText(customer.getRegion());
            tv_ServicePlantCode.setText(customer.getSoName());
            tv_others.setText(customer.getOthers());
            tv_created_by_user.setText(customer.getCreatedUserLogin());
            tv_created_by_date.setText(customer.getCreatedDateStr());
            tv_status.setText(customer.getStatus());
            tv_last_status_date.setText(customer.getApprovedDateStr());

            // All five document rows follow one rule. A non-empty URL keeps the check icon and, on
            // API 24 and up, tints it with check_mark_color; SRC_IN keeps the icon's shape. A null
            // or empty URL swaps in multiply_red and replaces the label with "Document not found".
            if (customer.getCustomerFormUrl() != null && !customer.getCustomerFormUrl().isEmpty()) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    iv_check_customer_form.setColorFilter(ContextCompat.getColor(this, R.color.check_mark_color), PorterDuff.Mode.SRC_IN);
                }
            } else {
                iv_check_customer_form.setImageResource(R.drawable.multiply_red);
                tv_customer_form.setText("Document not found");
            }

            if (customer.getPanCardUrl() != null && !customer.getPanCardUrl().isEmpty()) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    iv_check_pan_card.setColorFilter(ContextCompat.getColor(this, R.color.check_mark_color), PorterDuff.Mode.SRC_IN);
                }
            } else {
                iv_check_pan_card.setImageResource(R.drawable.multiply_red);
                tv_panCard.setText("Document not found");
            }

            if (customer.getGstUrl() != null && !customer.getGstUrl().isEmpty()) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    iv_check_gst.setColorFilter(ContextCompat.getColor(this, R.color.check_mark_color), PorterDuff.Mode.SRC_IN);
                }
            } else {
                iv_check_gst.setImageResource(R.drawable.multiply_red);
                tv_gst.setText("Document not found");
            }

            // This row is driven by getAgreementUrl, both here and in onClick.
            if (customer.getAgreementUrl() != null && !customer.getAgreementUrl().isEmpty()) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    iv_check_fssai.setColorFilter(ContextCompat.getColor(this, R.color.check_mark_color), PorterDuff.Mode.SRC_IN);
                }
            } else {
                iv_check_fssai.setImageResource(R.drawable.multiply_red);
                tv_fssai_licence.setText("Document not found");
            }

            if (customer.getOtherDocumentUrl() != null && !customer.getOtherDocumentUrl().isEmpty()) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    iv_check_other_documents.setColorFilter(ContextCompat.getColor(this, R.color.check_mark_color), PorterDuff.Mode.SRC_IN);
                }
            } else {
                iv_check_other_documents.setImageResource(R.drawable.multiply_red);
                tv_otherDocuments.setText("Document not found");
            }

            // The check is null-safe and exact: only "Y" reveals the approve/reject bar, while
            // "y", "N" or null leave it as the layout defines.
            if (customer.getEnableApproveAndReject() != null && customer.getEnableApproveAndReject().equals("Y")) {
                ll_bottom_layout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * One handler serves seven views. Document labels pass their URL to viewDocument, and the two
     * buttons send the same record id and customer code with the action "APPROVE" or "REJECT".
     */
    @OnClick({R.id.tv_customer_form, R.id.tv_panCard, R.id.tv_gst, R.id.tv_fssai_licence, R.id.tv_otherDocuments, R.id.btn_approve
            , R.id.btn_reject})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_customer_form:
                viewDocument(customer.getCustomerFormUrl());
                break;
            case R.id.tv_panCard:
                viewDocument(customer.getPanCardUrl());
                break;
            case R.id.tv_gst:
                viewDocument(customer.getGstUrl());
                break;
            case R.id.tv_fssai_licence:
                viewDocument(customer.getAgreementUrl());
                break;
            case R.id.tv_otherDocuments:
                viewDocument(customer.getOtherDocumentUrl());
                break;
            case R.id.btn_approve:
                approveOrRejectCustomer(customer.getRecordId(), customer.getCustomerCode(), "APPROVE");
                break;
            case R.id.btn_reject:
                approveOrRejectCustomer(customer.getRecordId(), customer.getCustomerCode(), "REJECT");
                break;
        }
    }

    /**
     * Wraps the customer in its own Bundle under "customer" and stores that bundle under
     * "customerDetails"; initialize reads both keys back.
     */
    public static void launchScreen(Activity activity, Customers customer) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("customer", customer);
        Intent prIntent = new Intent(activity, CustomerApprovalActivity.class);
        prIntent.putExtra("customerDetails", bundle);
        activity.startActivity(prIntent);
    }


    private void viewDocument(String url) {
        // A null or empty URL does nothing, so tapping a row marked "Document not found" opens
        // nothing. Otherwise ACTION_VIEW lets the system choose an app for the URI.
        if (url != null && !url.isEmpty()) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
        }
    }

    /*
     * BEGIN Network APP Api calls
     */

    private void approveOrRejectCustomer(String recordId, String customerCode, String acpptOrReject) {
        // The request goes out only when the presenter exists and isNetworkConnected_snackbar
        // returns true; in every other case showSnackbar runs instead.
        if (mPresenter != null && isNetworkConnected_snackbar()) {
            mPresenter.approvalsOrRejectCustomer(recordId, customerCode, acpptOrReject);
        } else {
            showSnackbar();
        }
    }

    @Override
    public void onAPICallStarted() {
        // The progress dialog opened here is closed by stopProgressbar in the success and failure
        // callbacks below.
        showProgressbar(getString(R.string.dialog_message_adding_customer));
    }

    @Override
    public void onError(Throwable e) {
        // The error goes to onAPICallError before it is logged.
        onAPICallError(e);
        Timber.i("onError : " + e.getLocalizedMessage());
    }

    /*
     * Show CustomerApprovalOrRejectResponse
     * */

    @Override
    public void onGetApprovalOrRejectCustomerSuccess(CustomerApprovalOrRejectResponse custApprovelOrRejectResponse) {
        // After a success the progress dialog is closed, the server's message is shown, and the
        // list screen is reopened with clear-top so it shows up-to-date data.
        stopProgressbar();
        ToastUtil.showToast(this, custApprovelOrRejectResponse.getSuccessMessage());
        CustomerApprovalListActivity.launchScreenWithClearTop(this);
    }

    @Override
    public void onGetApprovalOrRejectCustomerFailed(String message) {
        // On failure the user stays on this screen with the record still loaded, so approve or
        // reject can be tried again.
        stopProgressbar();
        Timber.i("onCustomerApprovalListFailed : " + message);
        ToastUtil.showToast(this, message);
    }

    @Override
    public void onGetCustomerApprovalListSuccess(CustomerApprovalListResponse customerApprovalListResponse) {

    }

    @Override
    public void onGetCustomerApprovalListFailed(String message) {

    }

    /*
     * Closes the screen when the toolbar back button is pressed
     * */

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the up arrow enabled in setupToolbar, and it closes this screen;
        // the item is still passed on to super afterwards.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
