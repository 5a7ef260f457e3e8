/*
 * Shows one supplier's details, balance and invoice/payment list for a single month, and lets the
 * user step between months or record a payment. newInstance packs the supplier id and a date into
 * the arguments, and onCreate reads them back before injecting the presenter. onViewCreated builds
 * the list and header and sets the month label, then calls refreshData, which asks the presenter
 * for data using itemId and selectedDate. The presenter answers through the PartyDetailsMVPView
 * callbacks, and a successful load ends in updateView. The arrow buttons and the month picker
 * rewrite both the label and selectedDate and then reload, so the label text and selectedDate form
 * the shared month state.
 */
package in.dorravel.suprabhat.ui.supplierdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerDetails;
import in.dorravel.suprabhat.data.model.CustomerInvoiceAndPaymentDetailsResponse;
import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.data.model.UPIFetchTokenResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.basepartydetails.PartyDetailFragment;
import in.dorravel.suprabhat.ui.basepartydetails.PartyDetailsMVPView;
import in.dorravel.suprabhat.ui.basepartydetails.PartyDetailsPresenter;
import in.dorravel.suprabhat.ui.customui.MonthYearPickerDialog;
import in.dorravel.suprabhat.ui.supplierpayment.SupplierPaymentActivity;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ToastUtil;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as the presenter's view: the presenter reports load progress, results, failures and payment
 * outcomes through the overridden callbacks below. Most callbacks cast getActivity() to
 * BaseActivity, so the host must be a BaseActivity or a ClassCastException is thrown.
 */
public class SupplierDetailFragment extends PartyDetailFragment implements PartyDetailsMVPView {

    /**
     * Filled by fragmentComponent().inject(this) in onCreate, which runs before onCreateView calls
     * attachView on it.
     */
    @Inject
    PartyDetailsPresenter presenter;
    /**
     * Created in onViewCreated with a null list; only updateView hands it rows, and only when the
     * response list is non-empty.
     */
    SupplierInvoicePaymentsListAdapter invoicePaymentsAdapter;

    /**
     * Used as the Timber tag in onCreateView and as the Log tag in the month picker callback.
     */
    private static final String TAG = SupplierDetailFragment.class.getSimpleName();

    /**
     * Set in onAttach and cleared in onDetach; handed to the list adapter so row interactions
     * reach the host.
     */
    private OnListFragmentInteractionListener mListener;
    /**
     * Supplier id read from the "item_id" argument; sent with every load request and used to build
     * the SupplierDetail for the payment screen.
     */
    String itemId;

    /**
     * Filled from the last successful load in updateView; until then it is null when the payment
     * button builds its SupplierDetail.
     */
    String partyName;
    /**
     * Balance string from the last successful load, passed to the payment screen as shown.
     */
    String balance;
    /**
     * Month sent to the presenter. It starts as the "item_date" argument; after any arrow tap or
     * picker choice it becomes "01-<full month name>-<year>", for example "01-March-Y".
     */
    String selectedDate;
    /**
     * The label text computed once in onViewCreated from the initial selectedDate.
     */
    String formattedDate;

    /**
     * Scratch copies of the month label, split at the comma, used by the arrow handlers; they only
     * live from one tap to the next.
     */
    String rightFilterText;
    String leftFilterText;

    String[] rightFilterParts;
    String[] leftFilterParts;

    /**
     * Set by the month picker callback and used to build the label and selectedDate.
     */
    String monthName;
    String yearString;

    String rightMonth, leftMonth;
    String rightYear, leftYear;
    /**
     * Month name produced by CommonUtils in updateMonthFilterView.
     */
    String readableMonth;
    /**
     * Android recreates fragments through this no-argument constructor, so all input travels in
     * the arguments Bundle built by newInstance.
     */
    public SupplierDetailFragment() {
        // Required empty public constructor
    }
    /**
     * The two keys written here must match the ones onCreate reads; the Bundle is kept by the
     * framework, so the id and date survive recreation.
     */
    public static SupplierDetailFragment newInstance(String id, String selectedDate) {
        SupplierDetailFragment supplierDetailFragment = new SupplierDetailFragment();
        Bundle args = new Bundle();
        args.putString("item_id", id);
        args.putString("item_date", selectedDate);
        supplierDetailFragment.setArguments(args);
        return supplierDetailFragment;
    }

    /**
     * Hides the list while a load runs and shows the supplier loading message; the success, error
     * and payment callbacks stop the progress bar again.
     */
    @Override
    public void onAPICallStarted() {
        showListLayout(false);
        ((BaseActivity) getActivity()).showProgressbar(R.string.dialog_message_loading_supplier_details);
    }

    /**
     * The progress overload does nothing here.
     */
    @Override
    public void onAPICallStarted(int progress) {

    }


    /**
     * 5678 is the request code passed to launchScreenForResult in onClick; only a RESULT_OK from
     * that screen reloads, so a cancelled payment leaves the shown data untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 5678 && resultCode == Activity.RESULT_OK) {
            refreshData();
        }
    }

    /**
     * The host activity must implement OnListFragmentInteractionListener; otherwise attaching
     * fails at once with a RuntimeException naming the context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnListFragmentInteractionListener) {
            mListener = (OnListFragmentInteractionListener)context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener");
        }
    }

   /**
    * ButterKnife routes taps on these six ids here. leftarrow and leftarrow_layout run the same
    * steps, as do rightarrow and rightarrow_layout. Each arrow case reads the label, expects the
    * form "Month, Year", and changes it by one month.
    */
   @OnClick({R.id.customer_dashboard_action_payment,R.id.leftarrow, R.id.rightarrow, R.id.leftarrow_layout, R.id.rightarrow_layout, R.id.text_datepicker})
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.customer_dashboard_action_payment:
                // Uses itemId and the partyName kept by updateView; the payment screen's result
                // comes back to onActivityResult.
                SupplierDetail supplierDetail = new SupplierDetail(itemId, partyName);
                SupplierPaymentActivity.launchScreenForResult(getActivity(), supplierDetail, balance, 5678);
                break;
            case R.id.text_datepicker:
                // The picker sets the month and reloads from its own callback, so nothing follows
                // here.
                showMonthYearPicker();
                break;
            case R.id.leftarrow:

                // Splitting "March, Y" at the comma gives "March" and " Y". A label without a
                // comma has no index 1 and throws ArrayIndexOutOfBoundsException.
                leftFilterText=mCDashboardFilerDateView.getText().toString();

                leftFilterParts = leftFilterText.split(",");
                leftMonth = leftFilterParts[0];
                leftYear = leftFilterParts[1];

                // The month text must equal one of the twelve full English names exactly; if none
                // matches, no branch runs and neither the label nor the data changes.
                if(leftMonth.equals("January"))
                {
                    // January is the only left-arrow branch that changes the year: " Y" loses its
                    // space, is parsed, and one is subtracted, so "January, Y" becomes "December,
                    // Y-1". A year that is not an integer throws NumberFormatException.
                    leftMonth = "December";
                    String yearval= leftYear.replace(" ", "");
                    int yearint=Integer.parseInt(yearval);
                    int finalyear=yearint-1;
                    String finalyearSt=Integer.toString(finalyear);
                    mCDashboardFilerDateView.setText(leftMonth +", " + finalyearSt);
                    // selectedDate always points to the first day of the new month; refreshData
                    // then reloads with it.
                    selectedDate="01-"+leftMonth+"-"+finalyearSt;
                    refreshData();
                }
                else if(leftMonth.equals("February"))
                {
                    leftMonth = "January";
                    // The label is split again here; the year only has its spaces removed, so
                    // "February, Y" becomes "January, Y".
                    String []leftFilterParts = mCDashboardFilerDateView.getText().toString().split(",");
                    String leftfinalyear=leftFilterParts[1].replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonth +", " + leftfinalyear);
                    selectedDate="01-"+leftMonth+"-"+leftfinalyear;
                    refreshData();
                }
                else if(leftMonth.equals("March"))
                {
                    leftMonth = "February";
                    String [] leftFilterParts= mCDashboardFilerDateView.getText().toString().split(",");
                    String leftfinalyear=leftFilterParts[1].replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonth +", " + leftfinalyear);
                    selectedDate="01-"+leftMonth+"-"+leftfinalyear;
                    refreshData();
                }
                else if(leftMonth.equals("April"))
                {
                    leftMonth = "March";
                    String [] leftFilterParts = mCDashboardFilerDateView.getText().toString().split(",");
                    String leftfinalyear = leftFilterParts[1].replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonth +", " + leftfinalyear);
                    selectedDate="01-"+leftMonth+"-"+leftfinalyear;
                    refreshData();
                }
                else if(leftMonth.equals("May"))
                {
                    leftMonth = "April";
                    String [] leftFilterParts = mCDashboardFilerDateView.getText().toString().split(",");
                    String leftfinalyear = leftFilterParts[1].replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonth +", " + leftfinalyear);
                    selectedDate="01-"+leftMonth+"-"+leftfinalyear;
                    refreshData();
                }
                else if(leftMonth.equals("June"))
                {
                    leftMonth = "May";
                    String [] leftFilterParts= mCDashboardFilerDateView.getText().toString().split(",");
                    String leftfinalyear=leftFilterParts[1].replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonth +", " + leftfinalyear);
                    selectedDate="01-"+leftMonth+"-"+leftfinalyear;
                    refreshData();
                }
                else if(leftMonth.equals("July"))
                {
                    leftMonth = "June";
                    String [] leftFilterParts= mCDashboardFilerDateView.getText().toString().split(",");
                    String leftfinalyear=leftFilterParts[1].replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonth +", " + leftfinalyear);
                    selectedDate="01-"+leftMonth+"-"+leftfinalyear;
                    refreshData();
                }
                else if(leftMonth.equals("August"))
                {
                    leftMonth = "July";
                    String [] leftFilterParts= mCDashboardFilerDateView.getText().toString().split(",");
                    String leftfinalyear=leftFilterParts[1].replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonth +", " + leftfinalyear);
                    selectedDate="01-"+leftMonth+"-"+leftfinalyear;
                    refreshData();
                }
                else if(leftMonth.equals("September"))
                {
                    leftMonth = "August";
                    String [] leftFilterParts= mCDashboardFilerDateView.getText().toString().split(",");
                    String leftfinalyear=leftFilterParts[1].replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonth +", " + leftfinalyear);
                    selectedDate="01-"+leftMonth+"-"+leftfinalyear;
                    refreshData();
                }
                else if(leftMonth.equals("October"))
                {
                    leftMonth = "September";
                    String [] leftFilterParts= mCDashboardFilerDateView.getText().toString().split(",");
                    String leftfinalyear=leftFilterParts[1].replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonth +", " + leftfinalyear);
                    selectedDate="01-"+leftMonth+"-"+leftfinalyear;
                    refreshData();
                }
                else if(leftMonth.equals("November"))
                {
                    leftMonth = "October";
                    String [] leftFilterParts= mCDashboardFilerDateView.getText().toString().split(",");
                    String leftfinalyear=leftFilterParts[1].replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonth +", " + leftfinalyear);
                    selectedDate="01-"+leftMonth+"-"+leftfinalyear;
                    refreshData();
                }
                else if(leftMonth.equals("December"))
                {
                    leftMonth = "November";
                    String [] leftFilterParts= mCDashboardFilerDateView.getText().toString().split(",");
                    String leftfinalyear=leftFilterParts[1].replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonth +", " + leftfinalyear);
                    selectedDate="01-"+leftMonth+"-"+leftfinalyear;
                    refreshData();
                }
                break;
            // Same steps as the leftarrow case: one month back, with January wrapping to December
            // of the previous year.
            case R.id.leftarrow_layout:

                // Splitting the label at the comma needs the "Month, Year" form; a missing comma
                // throws ArrayIndexOutOfBoundsException.
                leftFilterText=mCDashboardFilerDateView.getText().toString();

                leftFilterParts = leftFilterText.split(",");
                leftMonth = leftFilterParts[0];
                leftYear = leftFilterParts[1];

                // An unmatched month name leaves the label and data unchanged.
                if(leftMonth.equals("January"))
                {
                    // Year parsed and reduced by one only for January; the other branches keep the
                    // year.
                    leftMonth = "December";
                    String yearval= leftYear.replace(" ", "");
                    int yearint=Integer.parseInt(yearval);
                    int finalyear=yearint-1;
                    String finalyearSt=Integer.toString(finalyear);
                    mCDashboardFilerDateView.setText(leftMonth +", " + finalyearSt);
                    // First day of the chosen month, then a reload.
                    selectedDate="01-"+leftMonth+"-"+finalyearSt;
                    refreshData();
                }
                else if(leftMonth.equals("February"))
                {
                    leftMonth = "January";
                    String []leftFilterParts = mCDashboardFilerDateView.getText().toString().split(",");
                    String leftfinalyear=leftFilterParts[1].replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonth +", " + leftfinalyear);
                    selectedDate="01-"+leftMonth+"-"+leftfinalyear;
                    refreshData();
                }
                else if(leftMonth.equals("March"))
                {
                    leftMonth = "February";
                    String [] leftFilterParts= mCDashboardFilerDateView.getText().toString().split(",");
                    String leftfinalyear=leftFilterParts[1].replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonth +", " + leftfinalyear);
                    selectedDate="01-"+leftMonth+"-"+leftfinalyear;
                    refreshData();
                }
                else if(leftMonth.equals("April"))
                {
                    leftMonth = "March";
                    String [] leftFilterParts = mCDashboardFilerDateView.getText().toString().split(",");
                    String leftfinalyear = leftFilterParts[1].replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonth +", " + leftfinalyear);
                    selectedDate="01-"+leftMonth+"-"+leftfinalyear;
                    refreshData();
                }
                else if(leftMonth.equals("May"))
                {
                    leftMonth = "April";
                    String [] leftFilterParts = mCDashboardFilerDateView.getText().toString().split(",");
                    String leftfinalyear = leftFilterParts[1].replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonth +", " + leftfinalyear);
                    selectedDate="01-"+leftMonth+"-"+leftfinalyear;
                    refreshData();
                }
                else if(leftMonth.equals("June"))
                {
                    leftMonth = "May";
                    String [] leftFilterParts= mCDashboardFilerDateView.getText().toString().split(",");
                    String leftfinalyear=leftFilterParts[1].replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonth +", " + leftfinalyear);
                    selectedDate="01-"+leftMonth+"-"+leftfinalyear;
                    refreshData();
                }
                else if(leftMonth.equals("July"))
                {
                    leftMonth = "June";
                    String [] leftFilterParts= mCDashboardFilerDateView.getText().toString().split(",");
                    String leftfinalyear=leftFilterParts[1].replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonth +", " + leftfinalyear);
                    selectedDate="01-"+leftMonth+"-"+leftfinalyear;
                    refreshData();
                }
                else if(leftMonth.equals("August"))
                {
                    leftMonth = "July";
                    String [] leftFilterParts= mCDashboardFilerDateView.getText().toString().split(",");
                    String leftfinalyear=leftFilterParts[1].replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonth +", " + leftfinalyear);
                    selectedDate="01-"+leftMonth+"-"+leftfinalyear;
                    refreshData();
                }
                else if(leftMonth.equals("September"))
                {
                    leftMonth = "August";
                    String [] leftFilterParts= mCDashboardFilerDateView.getText().toString().split(",");
                    String leftfinalyear=leftFilterParts[1].replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonth +", " + leftfinalyear);
                    selectedDate="01-"+leftMonth+"-"+leftfinalyear;
                    refreshData();
                }
                else if(leftMonth.equals("October"))
                {
                    leftMonth = "September";
                    String [] leftFilterParts= mCDashboardFilerDateView.getText().toString().split(",");
                    String leftfinalyear=leftFilterParts[1].replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonth +", " + leftfinalyear);
                    selectedDate="01-"+leftMonth+"-"+leftfinalyear;
                    refreshData();
                }
                else if(leftMonth.equals("November"))
                {
                    leftMonth = "October";
                    String [] leftFilterParts= mCDashboardFilerDateView.getText().toString().split(",");
                    String leftfinalyear=leftFilterParts[1].replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonth +", " + leftfinalyear);
                    selectedDate="01-"+leftMonth+"-"+leftfinalyear;
                    refreshData();
                }
                else if(leftMonth.equals("December"))
                {
                    leftMonth = "November";
                    String [] leftFilterParts= mCDashboardFilerDateView.getText().toString().split(",");
                    String leftfinalyear=leftFilterParts[1].replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonth +", " + leftfinalyear);
                    selectedDate="01-"+leftMonth+"-"+leftfinalyear;
                    refreshData();
                }
                break;
            // Moves the label one month forward; an unmatched month name changes nothing.
            case R.id.rightarrow:
                rightFilterText=mCDashboardFilerDateView.getText().toString();

                // "June, Y" splits into "June" and " Y"; a label without a comma fails at index 1.
                rightFilterParts = rightFilterText.split(",");
                rightMonth = rightFilterParts[0];
                rightYear = rightFilterParts[1];

                if(rightMonth.equals("January"))
                {
                    // Every branch except December keeps the year and only strips its leading
                    // space, so "January, Y" becomes "February, Y".
                    rightMonth = "February";
                    rightYear=rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth +", " + rightYear);
                    // The new month's first day is stored before the reload so the presenter gets
                    // the new month.
                    selectedDate="01-"+rightMonth+"-"+rightYear;
                    refreshData();
                }
                else if(rightMonth.equals("February"))
                {
                    rightMonth = "March";
                    rightYear=rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth +", " + rightYear);
                    selectedDate="01-"+rightMonth+"-"+rightYear;
                    refreshData();
                }
                else if(rightMonth.equals("March"))
                {
                    rightMonth = "April";
                    rightYear=rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth +", " + rightYear);
                    selectedDate="01-"+rightMonth+"-"+rightYear;
                    refreshData();
                }
                else if(rightMonth.equals("April"))
                {
                    rightMonth = "May";
                    rightYear=rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth +", " + rightYear);
                    selectedDate="01-"+rightMonth+"-"+rightYear;
                    refreshData();
                }
                else if(rightMonth.equals("May"))
                {
                    rightMonth = "June";
                    rightYear=rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth +", " + rightYear);
                    selectedDate="01-"+rightMonth+"-"+rightYear;
                    refreshData();
                }
                else if(rightMonth.equals("June"))
                {
                    rightMonth = "July";
                    rightYear=rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth +", " + rightYear);
                    selectedDate="01-"+rightMonth+"-"+rightYear;
                    refreshData();
                }
                else if(rightMonth.equals("July"))
                {
                    rightMonth = "August";
                    rightYear=rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth +", " + rightYear);
                    selectedDate="01-"+rightMonth+"-"+rightYear;
                    refreshData();
                }
                else if(rightMonth.equals("August"))
                {
                    rightMonth = "September";
                    rightYear=rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth +", " + rightYear);
                    selectedDate="01-"+rightMonth+"-"+rightYear;
                    refreshData();
                }
                else if(rightMonth.equals("September"))
                {
                    rightMonth = "October";
                    rightYear=rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth +", " + rightYear);
                    selectedDate="01-"+rightMonth+"-"+rightYear;
                    refreshData();
                }
                else if(rightMonth.equals("October"))
                {
                    rightMonth = "November";
                    rightYear=rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth +", " + rightYear);
                    selectedDate="01-"+rightMonth+"-"+rightYear;
                    refreshData();
                }
                else if(rightMonth.equals("November"))
                {
                    rightMonth = "December";
                    rightYear=rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth +", " + rightYear);
                    selectedDate="01-"+rightMonth+"-"+rightYear;
                    refreshData();
                }
                else if(rightMonth.equals("December"))
                {
                    // December is the only right-arrow branch that changes the year: " Y" is
                    // stripped, parsed and increased by one, so "December, Y" becomes "January,
                    // Y+1".
                    rightMonth = "January";
                    String finalrightyearString;
                    String yearval= rightYear.replace(" ", "");
                    int yearint=Integer.parseInt(yearval);
                    int finalyear=yearint+1;
                    finalrightyearString=Integer.toString(finalyear);
                    mCDashboardFilerDateView.setText(rightMonth +", " + finalrightyearString);
                    // Uses the incremented year for both the label and selectedDate so they stay
                    // in step.
                    selectedDate="01-"+rightMonth+"-"+finalrightyearString;
                    refreshData();
                }
                break;
            // Same steps as the rightarrow case: one month forward, with December wrapping to
            // January of the next year.
            case R.id.rightarrow_layout:
                rightFilterText=mCDashboardFilerDateView.getText().toString();

                // Needs the "Month, Year" form; the year part keeps a leading space until the
                // branch strips it.
                rightFilterParts = rightFilterText.split(",");
                rightMonth = rightFilterParts[0];
                rightYear = rightFilterParts[1];

                if(rightMonth.equals("January"))
                {
                    // Non-December months keep the stripped year.
                    rightMonth = "February";
                    rightYear=rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth +", " + rightYear);
                    selectedDate="01-"+rightMonth+"-"+rightYear;
                    refreshData();
                }
                else if(rightMonth.equals("February"))
                {
                    rightMonth = "March";
                    rightYear=rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth +", " + rightYear);
                    selectedDate="01-"+rightMonth+"-"+rightYear;
                    refreshData();
                }
                else if(rightMonth.equals("March"))
                {
                    rightMonth = "April";
                    rightYear=rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth +", " + rightYear);
                    selectedDate="01-"+rightMonth+"-"+rightYear;
                    refreshData();
                }
                else if(rightMonth.equals("April"))
                {
                    rightMonth = "May";
                    rightYear=rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth +", " + rightYear);
                    selectedDate="01-"+rightMonth+"-"+rightYear;
                    refreshData();
                }
                else if(rightMonth.equals("May"))
                {
                    rightMonth = "June";
                    rightYear=rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth +", " + rightYear);
                    selectedDate="01-"+rightMonth+"-"+rightYear;
                    refreshData();
                }
                else if(rightMonth.equals("June"))
                {
                    rightMonth = "July";
                    rightYear=rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth +", " + rightYear);
                    selectedDate="01-"+rightMonth+"-"+rightYear;
                    refreshData();
                }
                else if(rightMonth.equals("July"))
                {
                    rightMonth = "August";
                    rightYear=rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth +", " + rightYear);
                    selectedDate="01-"+rightMonth+"-"+rightYear;
                    refreshData();
                }
                else if(rightMonth.equals("August"))
                {
                    rightMonth = "September";
                    rightYear=rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth +", " + rightYear);
                    selectedDate="01-"+rightMonth+"-"+rightYear;
                    refreshData();
                }
                else if(rightMonth.equals("September"))
                {
                    rightMonth = "October";
                    rightYear=rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth +", " + rightYear);
                    selectedDate="01-"+rightMonth+"-"+rightYear;
                    refreshData();
                }
                else if(rightMonth.equals("October"))
                {
                    rightMonth = "November";
                    rightYear=rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth +", " + rightYear);
                    selectedDate="01-"+rightMonth+"-"+rightYear;
                    refreshData();
                }
                else if(rightMonth.equals("November"))
                {
                    rightMonth = "December";
                    rightYear=rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth +", " + rightYear);
                    selectedDate="01-"+rightMonth+"-"+rightYear;
                    refreshData();
                }
                else if(rightMonth.equals("December"))
                {
                    // Year incremented only on the December to January wrap.
                    rightMonth = "January";
                    String finalrightyearString;
                    String yearval= rightYear.replace(" ", "");
                    int yearint=Integer.parseInt(yearval);
                    int finalyear=yearint+1;
                    finalrightyearString=Integer.toString(finalyear);
                    mCDashboardFilerDateView.setText(rightMonth +", " + finalrightyearString);
                    selectedDate="01-"+rightMonth+"-"+finalrightyearString;
                    refreshData();
                }
                break;

            // Other ids are ignored.
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, itemId and selectedDate stay null; updateMonthFilterView then returns
        // early and the load is sent with nulls.
        if (getArguments() != null) {
            this.itemId =getArguments().getString("item_id");
            this.selectedDate =getArguments().getString("item_date");
        }
        // Injection must happen before onCreateView, which uses presenter right away.
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is attached before the base class builds the layout, so presenter callbacks
        // have a target by the time onViewCreated starts the first load. Timber.tag applies only
        // to the next Timber call.
        presenter.attachView(this);
        Timber.tag(TAG);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached with the view so callbacks stop reaching widgets that no
        // longer exist; the null check covers a fragment whose injection never ran.
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the fragment does not keep the activity after detaching.
        mListener = null;
    }

    @Override
    public void onError(String message) {
        ((BaseActivity) getActivity()).stopProgressbar();
        // Stops the progress bar started in onAPICallStarted and shows the presenter's message.
        ToastUtil.showToast(getContext(),message);
    }

    @Override
    public void onGetPartyDetailsFailed(int errorCode, String errorMessage) {
        ((BaseActivity) getActivity()).onAPICallFailure(errorCode, errorMessage);
    }

    @Override
    public void onGetPartyDetailsSuccess(CustomerInvoiceAndPaymentDetailsResponse data) {
        ((BaseActivity) getActivity()).stopProgressbar();
        // A null response counts as an internal error: a toast is shown and the host activity is
        // finished, and the return keeps updateView from reading null.
        if(data == null) {
            ToastUtil.showToast(getActivity(),R.string.error_message_internal);
            getActivity().finish();
            return;
        }
        updateView(data);
    }

    /**
     * Fills the header first and stores partyName and balance for the payment button, then decides
     * between the empty view and the list.
     */
    private void updateView(CustomerInvoiceAndPaymentDetailsResponse response) {

        /* Show the name details, balance */
        CustomerDetails customerDetails = response.getGeneralCustomerDetails();
        // Kept in the field, not just shown, because the payment tap needs it later.
        partyName = customerDetails.getPartyName();

        mNameView.setText(partyName);
        mContactNumberView.setText(customerDetails.getContactNumber());
        // Stored before formatting so the payment screen receives the raw string.
        balance = customerDetails.getBalance();
        updateTotalBalanceView(balance);

        /* update the list */
        List list = response.getInvoiceReceiptList();
        // Logs the size, "List is empty" or "List is null", matching the three cases handled
        // below.
        Timber.i("onFetchListSuccess : " + (list != null ? (!list.isEmpty() ? (" List size :"+ list.size()) : "List is empty") : "List is null"));
        // Only an empty, non-null list shows the empty view; the return leaves the list layout
        // hidden as onAPICallStarted left it.
        if(list != null && list.isEmpty()) {
            showEmptyView(getString(R.string.error_message_no_invoice_receipts));
            return;
        }
        // A null list also reaches here: the list layout is shown but the adapter is not given new
        // rows, so it keeps what it held before.
        hideEmptyView();
        showListLayout(true);
        // Only a non-empty list replaces the adapter's rows.
        if(list != null && !list.isEmpty()) {
            invoicePaymentsAdapter.updateList(list);
        }
    }

    /**
     * UPI token callbacks take no action in this fragment.
     */
    @Override
    public void onGetUPIPaymentTokenFailed(String errorMessage) {

    }

    @Override
    public void onGetUPIPaymentTokenSuccessful(UPIFetchTokenResponse fetchTokenResponse) {

    }

    @Override
    public void onPaymentFailure() {
        ((BaseActivity) getActivity()).stopProgressbar();
        // Stops the progress bar and reports the failure; the data is not reloaded.
        ToastUtil.showToast(getContext(),getString(R.string.error_message_payment_failed));
    }

    @Override
    public void onPaymentSuccessful() {
        ((BaseActivity) getActivity()).stopProgressbar();
        ToastUtil.showToast(getContext(),R.string.success_message_payment);
        // Reloads after a successful payment so the balance and list include it.
        refreshData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Order matters: the adapter must exist before setAdapter, the header is added once, and
        // the load starts last after every view it updates is ready.
        super.onViewCreated(view, savedInstanceState);
        /* Show the action layout */
        showSupplierDetailActionLayout();

        // Starts with no rows; the currency code from the presenter is handed to the adapter.
        invoicePaymentsAdapter = new SupplierInvoicePaymentsListAdapter(null, mListener, presenter.getCurrenySymbolCode());

         // This first label comes from CommonUtils and is overwritten by updateMonthFilterView a
         // few lines below whenever selectedDate is not null.
         formattedDate = CommonUtils.getMonthStringFromDate(selectedDate);
        mCDashboardFilerDateView.setText(formattedDate);

        getListView().setAdapter(invoicePaymentsAdapter);
        // Inflated without a parent and added to the base fragment's header container;
        // onViewCreated runs once per view, so the header is added once per view.
        View listHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.listheader_customer_invoice_payments, null);
        mListHeaderView.addView(listHeaderView);
        // "0" stays in the balance view until updateView supplies the real balance.
        updateTotalBalanceView("0");
        updateMonthFilterView();
        refreshData();
    }

    /**
     * Every month change and payment result ends here. The presenter is only called when it exists
     * and the network check passes; otherwise a snackbar is shown and the current data stays.
     */
    public void refreshData() {
        if(presenter != null && isNetworkConnectedForSnackBar()) {
            presenter.getSupplierDetailsWithInvoice(itemId, selectedDate);
        }else {
            showSnackbar();
        }
    }
    /**
     * Rebuilds the label as "<month name>, <year>" from selectedDate, the same comma form the
     * arrow handlers split. The arrows only act when the text before the comma equals one of the
     * full English month names they test.
     */
    public void updateMonthFilterView() {

        if(selectedDate == null) return;

        // first holds the month and second the year; both go to getReadableMonth and the year is
        // also printed.
        Pair<Integer, Integer> monthYearAsPair = CommonUtils.getMonthYearAsPair(selectedDate);
        readableMonth = CommonUtils.getReadableMonth(monthYearAsPair.first, monthYearAsPair.second);
        mCDashboardFilerDateView.setText(readableMonth +", " + monthYearAsPair.second);
    }
    private void showMonthYearPicker() {
        // The picker opens with the current label text; years run from 2014 to the current
        // calendar year.
        MonthYearPickerDialog pd = new MonthYearPickerDialog(this.getActivity(),"Select Month and Year",mCDashboardFilerDateView.getText().toString());
        pd.setMaxYear(Calendar.getInstance().get(Calendar.YEAR));
        pd.setMinYear(2014);
        pd.setOnSetListener(new MonthYearPickerDialog.OnSet() {
            @Override
            public void onSet(int month, int year) {
                // month is a zero-based index compared as text: 0 gives January and 11 gives
                // December. Any other value matches no branch and leaves the digits themselves in
                // monthName.
                monthName = Integer.toString(month);
                if(monthName.equals("0"))
                {
                    monthName ="January";
                }
                else if(monthName.equals("1"))
                {
                    monthName ="February";
                }
                else if(monthName.equals("2"))
                {
                    monthName ="March";
                }
                else if(monthName.equals("3"))
                {
                    monthName ="April";
                }
                else if(monthName.equals("4"))
                {
                    monthName ="May";
                }
                else if(monthName.equals("5"))
                {
                    monthName ="June";
                }
                else if(monthName.equals("6"))
                {
                    monthName ="July";
                }
                else if(monthName.equals("7"))
                {
                    monthName ="August";
                }
                else if(monthName.equals("8"))
                {
                    monthName ="September";
                }
                else if(monthName.equals("9"))
                {
                    monthName ="October";
                }
                else if(monthName.equals("10"))
                {
                    monthName ="November";
                }
                else if(monthName.equals("11"))
                {
                    monthName ="December";
                }

                yearString = Integer.toString(year);
                // Written as "Month,Year" with no space; the arrow handlers still work because
                // they split at the comma and strip spaces from the year.
                mCDashboardFilerDateView.setText(monthName +","+ yearString);
                // Same "01-<month>-<year>" shape the arrow handlers build, so the presenter gets
                // one format from both paths.
                selectedDate ="01"+"-"+monthName+"-"+ yearString;
                // Reloads right after the label changes, before the log line.
                refreshData();
                Log.d(TAG, "month: " + month + " year: " + year);
            }
        });
        pd.show();
    }

    /**
     * Hides both balance views and then sets the formatted text. A currency code equal to
     * "Bangladesh", ignoring case, gets the Bangladeshi prefix; any other code, or a null code,
     * gets the rupee prefix.
     */
    public void updateTotalBalanceView(String balance) {
        mBalanceView.setVisibility(View.GONE);
        mBalanceView_header.setVisibility(View.GONE);
        if(presenter.getCurrenySymbolCode()!=null&& presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh"))
            mBalanceView.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), balance));
        else
            mBalanceView.setText(CommonUtils.prefixRupeeSymbol(getContext(), balance));
    }
}
