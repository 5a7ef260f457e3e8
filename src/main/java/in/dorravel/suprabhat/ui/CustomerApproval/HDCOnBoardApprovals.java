/*
 * Shows the details of one onboarding applicant for review and lets the reviewer approve or reject
 * them. launchScreen packs the applicant model into the Intent, and onCreate injects the
 * presenter, binds the views and calls initialize to fill the screen. Approve and Reject both go
 * through approveOrRejectCustomer to the presenter, which reports back through the callback
 * methods. Those callbacks stop the progress dialog and either show the server message and return
 * to the list screen, or show the failure message.
 */
package in.dorravel.suprabhat.ui.CustomerApproval;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CustomerApprovalOrRejectResponse;
import in.dorravel.suprabhat.data.model.HDCOnBoardApprovalListResponse;
import in.dorravel.suprabhat.data.model.HDCOnBoardModel;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.ToastUtil;

import javax.inject.Inject;

import timber.log.Timber;

public class HDCOnBoardApprovals extends BaseActivity implements HDCOnBoardApprovalListMVPView {
    /**
     * Applicant being reviewed, read from the launching Intent in initialize; onClick reads its
     * record id, so initialize must run first.
     */
    HDCOnBoardModel customer;

    @Inject
    HDCOnBoardApprovalListPresenter mPresenter;
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_phone_no)
    TextView tv_phone_no;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_pincode)
    TextView tv_pincode;
    @BindView(R.id.tv_city_area)
    TextView tv_city_area;
    @BindView(R.id.tv_edu_qualification)
    TextView tv_edu_qualification;
    @BindView(R.id.tv_university)
    TextView tv_university;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.rb_self_emp)
    RadioButton rb_self_emp;
    @BindView(R.id.tv_emp_by)
    TextView tv_emp_by;
    @BindView(R.id.tv_no_of_years)
    TextView tv_no_of_years;
    @BindView(R.id.tv_current_business)
    TextView tv_current_business;
    @BindView(R.id.tv_business_address)
    TextView tv_business_address;
    @BindView(R.id.tv_previous_occupation)
    TextView tv_previous_occupation;
    @BindView(R.id.tv_income)
    TextView tv_income;
    @BindView(R.id.tv_years)
    TextView tv_years;
    @BindView(R.id.ll_self_emp)
    LinearLayout ll_self_emp;
    @BindView(R.id.tv_sec_deposit_days)
    TextView tv_sec_deposit_days;
    @BindView(R.id.btn_approve)
    Button btn_approve;
    @BindView(R.id.btn_reject)
    Button btn_reject;
    @BindView(R.id.hdc_profile_image)
    CircleImageView hdc_profile_image;
    @BindView(R.id.tv_fssai)
    TextView tv_fssai;
    @BindView(R.id.tv_gst)
    TextView tv_gst;
    @BindView(R.id.tv_aadhaar)
    TextView tv_aadhaar;
    @BindView(R.id.tv_pan)
    TextView tv_pan;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout ll_bottom_layout;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.hdc_comment)
    EditText hdc_comment;
    @BindView(R.id.rb_agree_punch_dms)
    RadioButton rb_agree_punch_dms;
    @BindView(R.id.rb_aware_stocks)
    RadioButton rb_aware_stocks;
    @BindView(R.id.rb_delivery_boy)
    RadioButton rb_delivery_boy;
    @BindView(R.id.rb_four_wheeler)
    RadioButton rb_four_wheeler;
    @BindView(R.id.rb_four_wheeler_distribution)
    RadioButton rb_four_wheeler_distribution;
    @BindView(R.id.rb_handle_counter)
    RadioButton rb_handle_counter;
    @BindView(R.id.rb_is_he_ready)
    RadioButton rb_is_he_ready;
    @BindView(R.id.rb_market_credit)
    RadioButton rb_market_credit;
    @BindView(R.id.rb_sec_deposit)
    RadioButton rb_sec_deposit;
    private SuprabhatApplication mApp;

    /**
     * Customer approve or reject
     *
     * @param customerAutoId Customer record id
     * @param status         Passed as an empty string by the callers
     * @param regionId       Action, "APPROVE" or "REJECT"
     * @param comments       Entered comments
     */
    private void approveOrRejectCustomer(String customerAutoId, String status, String regionId, String comments) {

        // The request is sent only when a presenter is injected and the network check passes;
        // otherwise the snackbar is shown and nothing is sent.
        if (mPresenter != null && isNetworkConnected_snackbar()) {
            mPresenter.approvalsOrRejectHDCOnBoardCustomer(customerAutoId, status, regionId, comments);
        } else {
            showSnackbar();
        }
    }



    private void initialize() {
        setupToolbar();

        // Reads back the nested bundle that launchScreen stores under "customerDetails", with the
        // model under "customer"; the keys in both places must match.
        Bundle bundle = getIntent().getExtras().getBundle("customerDetails");
        customer = bundle.getParcelable("customer");



        // The theme colouring applies only above API level M, so on M and older the buttons keep
        // their layout styling.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

            if (SuprabhatApplication.appThemeColorCode != null && !SuprabhatApplication.appThemeColorCode.isEmpty()) {

                // The reject text colour comes from the static theme value, but the approve
                // background and the drawable choice use the presenter's value. Both must be
                // parseable colour strings, or Color.parseColor throws.
                btn_reject.setTextColor(Color.parseColor(SuprabhatApplication.appThemeColorCode));
                int strokeColor = Color.parseColor(mPresenter.getAppThemeColorCode());
                btn_approve.getBackground().setColorFilter(new PorterDuffColorFilter(strokeColor, PorterDuff.Mode.SRC));
                // An exact match on this one colour string selects the red cancel background; any
                // other theme colour selects the green one.
                if (mPresenter.getAppThemeColorCode().equals("#e80204")) {
                    btn_reject.setBackgroundResource(R.drawable.layout_bg_cancel_redcolor);
                } else {
                    btn_reject.setBackgroundResource(R.drawable.layout_bg_cancel_greencolor);
                }

            }
        }

        if (customer != null) {

            // A missing or empty URL shows the placeholder right away, and a failed download falls
            // back to the same placeholder through error().
            if (customer.getProfileImageUrl() != null && !customer.getProfileImageUrl().isEmpty()) {
                Picasso.with(SuprabhatApplication.getInstance()).load(customer.getProfileImageUrl()).error(R.drawable.noproduct).into(hdc_profile_image);
            } else {
                hdc_profile_image.setImageResource(R.drawable.noproduct);
            }
            tv_customer_name.setText(customer.getCustomerName());
            tv_age.setText(customer.getCustomerAge());
            tv_email.setText(customer.getEmailAddress());
            tv_phone_no.setText(customer.getContactNumber());
            tv_address.setText(customer.getAddress1());
            tv_pincode.setText(customer.getPostalCode());
            tv_city_area.setText(customer.getCity());
            tv_edu_qualification.setText(customer.getQualification());
            tv_university.setText(customer.getCollege());
            tv_state.setText(customer.getCollegeCity());
            // The radio button is always checked; only its label carries the answer.
            rb_self_emp.setChecked(true);

            // Only the exact string "Y" counts as yes, so null, "y" or any other value gives "No"
            // and hides the self-employment block.
            if (customer.getIsSelfEmployed() != null && customer.getIsSelfEmployed().equals("Y")) {
                rb_self_emp.setText("Yes");
                ll_self_emp.setVisibility(View.VISIBLE);
                tv_emp_by.setText(customer.getEmployedBy());
                tv_no_of_years.setText(customer.getNoOfYears());
                tv_current_business.setText(customer.getCurrentBusiness());
                tv_business_address.setText(customer.getBusinessAddress());
            } else {
                rb_self_emp.setText("No");
                ll_self_emp.setVisibility(View.GONE);
            }

            tv_previous_occupation.setText(customer.getPreviousOccupation());
            tv_income.setText(customer.getPreviousIncome());
            tv_years.setText(customer.getPreviousBusinessYear());
            tv_sec_deposit_days.setText(customer.getRequiredDaysToPaySecuirtyDeposit());
            tv_fssai.setText(customer.getFssaiNumber());
            tv_gst.setText(customer.getGstNumber());
            tv_aadhaar.setText(customer.getAadhaar());
            tv_pan.setText(customer.getPan());



            // All seven answer buttons are checked up front, and the checks below only set each
            // label to "Yes" or "No". As with self-employment, only an exact "Y" gives "Yes".
            rb_handle_counter.setChecked(true);
            rb_is_he_ready.setChecked(true);
            rb_four_wheeler.setChecked(true);
            rb_sec_deposit.setChecked(true);
            rb_aware_stocks.setChecked(true);
            rb_agree_punch_dms.setChecked(true);
            rb_delivery_boy.setChecked(true);

            if (customer.getReadyToHandleSalesCounter() != null && customer.getReadyToHandleSalesCounter().equals("Y")) {
                rb_handle_counter.setText("Yes");
            } else {
                rb_handle_counter.setText("No");
            }

            if (customer.getCanFamilySupportInBusinessActivity() != null && customer.getCanFamilySupportInBusinessActivity().equals("Y")) {
                rb_is_he_ready.setText("Yes");
            } else {
                rb_is_he_ready.setText("No");
            }

            if (customer.getIsFourWheelerAvailable() != null && customer.getIsFourWheelerAvailable().equals("Y")) {
                rb_four_wheeler.setText("Yes");
            } else {
                rb_four_wheeler.setText("No");
            }

            if (customer.getReadyToInvestWithRequiredCredit() != null && customer.getReadyToInvestWithRequiredCredit().equals("Y")) {
                rb_sec_deposit.setText("Yes");
            } else {
                rb_sec_deposit.setText("No");
            }

            if (customer.getAwareOfPlacingStocksInadvance() != null && customer.getAwareOfPlacingStocksInadvance().equals("Y")) {
                rb_aware_stocks.setText("Yes");
            } else {
                rb_aware_stocks.setText("No");
            }

            if (customer.getReadyToUseDMSApp() != null && customer.getReadyToUseDMSApp().equals("Y")) {
                rb_agree_punch_dms.setText("Yes");
            } else {
                rb_agree_punch_dms.setText("No");
            }

            if (customer.getDeliveryBoyPlans() != null && customer.getDeliveryBoyPlans().equals("Y")) {
                rb_delivery_boy.setText("Yes");
            } else {
                rb_delivery_boy.setText("No");
            }


            // When approval is enabled, the buttons and an editable comment box are shown,
            // prefilled with any earlier comment. Otherwise the comment box appears only if a
            // comment exists, and then it is read-only because focus is turned off.
            if (customer.getEnableApproveButton()!=null && customer.getEnableApproveButton().equals("Y")) {
                ll_bottom_layout.setVisibility(View.VISIBLE);
                ll_comment.setVisibility(View.VISIBLE);
                if (customer.getComments() != null && !customer.getComments().isEmpty()) {
                    hdc_comment.setText(customer.getComments());
                }
            } else {
                if (customer.getComments() != null && !customer.getComments().isEmpty()) {
                    ll_comment.setVisibility(View.VISIBLE);
                    hdc_comment.setText(customer.getComments());
                    hdc_comment.setFocusable(false);
                    hdc_comment.setFocusableInTouchMode(false);
                }
            }
        }
    }

    /**
     * Launch the customer approval details screen
     */

    public static void launchScreen(Activity activity, HDCOnBoardModel customerApprovalModel) {
        // The model is wrapped in its own bundle rather than put straight into the Intent;
        // initialize depends on this nesting.
        Bundle reqBundle = new Bundle();
        reqBundle.putParcelable("customer", customerApprovalModel);

        Intent detailIntent = new Intent(activity, HDCOnBoardApprovals.class);
        detailIntent.putExtra("customerDetails", reqBundle);
        activity.startActivity(detailIntent);
    }

    /**
     * Setup toolbar
     */
    private void setupToolbar() {

        // The layout must contain a Toolbar with id toolbar. The Up arrow it enables is handled in
        // onOptionsItemSelected.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Customer Approval");
        }


    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    @Override
    public void onAPICallStarted() {
        // Called by the presenter when the request starts; each result callback below closes this
        // dialog with stopProgressbar.
        showProgressbar(getString(R.string.dialog_message_adding_customer));
    }

    @OnClick({R.id.btn_approve, R.id.btn_reject})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_approve:
                // Approve sends whatever comment is present, including an empty one, with no
                // validation.
                approveOrRejectCustomer(customer.getRecordId(), "", "APPROVE", hdc_comment.getText().toString());
                break;

            case R.id.btn_reject:
                // Reject is sent only when validateFields finds a non-blank comment.
                if (validateFields()) {
                    approveOrRejectCustomer(customer.getRecordId(), "", "REJECT", hdc_comment.getText().toString());
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Injection must come before attachView and initialize, because both use mPresenter.
        activityComponent().inject(this);
        setContentView(R.layout.hdc_onboard_approvals);
        // Binding must come after setContentView and before initialize, which writes to the bound
        // views.
        ButterKnife.bind(this);
        mPresenter.attachView(this);
        initialize();
        mApp = (SuprabhatApplication) getApplicationContext();
    }

    @Override
    protected void onDestroy() {
        // The view is detached before the activity is torn down, so that the presenter holds no
        // reference to it afterwards.
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onError(Throwable e) {
        // Error handling is passed to the base activity's onAPICallError, then the message is
        // logged.
        onAPICallError(e);
        Timber.i("onError : " + e.getLocalizedMessage());
    }

    /**
     * Part of the shared view interface; this screen never loads the list, so the list callbacks
     * do nothing.
     */
    @Override
    public void onGetHDCOnBoardApprovalListSuccess(HDCOnBoardApprovalListResponse customerApprovalListResponse) {

    }

    @Override
    public void onGetHDCOnBoardApprovalListFailed(String msg) {

    }

    @Override
    public void onGetHDCOnBoardApprovalOrRejectCustomerSuccess(CustomerApprovalOrRejectResponse customerApprovalOrRejectResponse) {
        // After a success, the server's message is shown and control returns to the approval list
        // screen through launchScreenWithClearTop.
        stopProgressbar();
        ToastUtil.showToast(this, customerApprovalOrRejectResponse.getSuccessMessage());
        HDCOnBoardApprovalList.launchScreenWithClearTop(this);
    }

    @Override
    public void onGetHDCOnBoardApprovalOrRejectCustomerFailed(String msg) {
        // On failure, the dialog is closed and the reviewer stays on this screen with the message,
        // so they can try again.
        stopProgressbar();
        Timber.i("onCustomerApprovalListFailed : " + msg);
        ToastUtil.showToast(this, msg);
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Up closes this screen, and the item is still passed to super, whose result is returned.
        if (id == android.R.id.home) { // Respond to the action bar's Up/Home button
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public boolean validateFields() {
        // Whitespace counts as empty because of trim(). For example, "   " trims to length 0, so
        // focus moves to the comment box, a snackbar is shown and false is returned.
        if (hdc_comment.getText().toString().trim().length() <= 0) {
            hdc_comment.requestFocus();
            showSnackbar("Comments is Mandatory");
            return false;
        }
        return true;
    }
}
