/*
 * Shows a paged list of feedback requests for one facility and lets the user narrow it to a single
 * month. Each request goes through the presenter, which has this activity attached as its view,
 * and its result comes back in onGetFeedbackDetailsSuccess. When no month is chosen, that callback
 * appends the page to the shared feedbackItems list; when a month is chosen, it shows that month's
 * rows through a separate adapter. The flags isFirstPageLoad, isRefreshRequested and
 * selectedMonthIndex decide which branch a response takes, and they are set by the menu, the month
 * dialog and the adapter callbacks before each request. The months offered in the dialog are
 * rebuilt from the open date carried in each response.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerDetails;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.FeedBackCategoriesList;
import in.dorravel.suprabhat.data.model.FeedbackNewResponseDetails;
import in.dorravel.suprabhat.data.model.IssuesDetailedReponse;
import in.dorravel.suprabhat.data.model.getIssuesResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.customertransactions.RecyclerAdapterForMonths;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.AppConstants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the presenter's view and as the listener for the feedback list adapter and both month
 * adapters; most presenter callbacks have empty bodies here.
 */
public class FeedbackNewActivity extends BaseActivity implements FeedbackMVPView, RecyclerAdapterForMonths.MonthSelectionInteractions, FeedbackListAdapter.OnListInteractionListener,
		FeedbackListAdapter.OnLoadMoreListener, RecyclerAdapterForSelectedMonths.MonthFilterInteractions {
	@Inject
	FeedbackPresenter mPresenter;

	@BindView(R.id.rv_feedbachDetails)
	RecyclerView mListView;
	@BindView(R.id.rv_months)
	RecyclerView rv_selected_months;
	@BindView(R.id.empty_view)
	TextView mEmptyView;
	@BindView(R.id.progressBar1)
	ProgressBar progressBar1;
	@BindView(R.id.tv_totitems)
	TextView tv_totitems;
	@BindView(R.id.workflow_fab_feebback)
	FloatingActionButton mFabButton;

	/**
	 * Count shown in the total-items label: the size of the accumulated list, or of the
	 * single-month result when a filter is applied.
	 */
	int totalItemCount;
	public List<CustomerDetails> customerDetails;
	FeedbackListAdapter feedbackAdapter;
	LinearLayoutManager linearLayoutManager;
	ArrayList<String> monthNames = new ArrayList<>();
	String fromDate = "";
	String toDate = "";
	String currentDate = "";
	String facilityId = "";
	ArrayList<String> selectedMonthNames = new ArrayList<>();
	Dialog monthsDialog = null;
	RelativeLayout applyLayout = null;
	TextView applyButton = null;
	RecyclerView monthsRecyclerView = null;
	ImageView closeImage = null;
	TextView clearButton = null;
	RecyclerAdapterForMonths monthsAdapter = null;
	RecyclerAdapterForSelectedMonths selectedMonthsAdapter = null;
	boolean monthsPopupShown = false;
	String selectedMonth = "";
	/**
	 * Rows gathered across unfiltered pages; the unfiltered adapter is built over this same list,
	 * so appending to it and notifying shows the new rows.
	 */
	List<FeedbackNewResponseDetails.FeedbackDetails> feedbackItems = new ArrayList<>();
	/**
	 * Never changed in this class, so the first load and every refresh ask from offset 0; later
	 * pages start from the current list size instead.
	 */
	int startOffset = 0;
	int pageSize = 10;
	/**
	 * While true, the next unfiltered response attaches a fresh adapter, and onAPICallStarted
	 * shows the blocking progress.
	 */
	boolean isFirstPageLoad = true;
	/**
	 * Set by the refresh action so that the next unfiltered response clears feedbackItems before
	 * appending to it.
	 */
	boolean isRefreshRequested = false;
	/**
	 * Position of the chosen month in monthNames, or -1 for no filter; any value of 0 or more
	 * routes responses to the filtered branch.
	 */
	int selectedMonthIndex = -1;
	/**
	 * Open date from the latest response, parsed as dd-MM-yyyy; getMonthsList counts back to it.
	 */
	String openDate = "";

	/**
	 * Sends the first request from offset 0 with no month, then attaches an adapter over the
	 * still-empty feedbackItems list. The floating button is hidden for the unknown role and shown
	 * for agent, customer and supplier; any other role leaves its visibility as the layout set it.
	 */
	private void initialize(Bundle savedInstanceState) {
		selectedMonthNames.clear();
		// facilityId is read from the intent, which is kept across recreation.
		facilityId = getIntent().getStringExtra("facility_id");
		currentDate = CommonUtils.getCurrentDate();
		CommonUtils.getMonthStringFromDate(currentDate);
		linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
		mListView.setLayoutManager(linearLayoutManager);
		getFeedbackdetails(facilityId, startOffset, pageSize, "");
		feedbackAdapter = new FeedbackListAdapter(feedbackItems, FeedbackNewActivity.this, FeedbackNewActivity.this,false);
		mListView.setAdapter(feedbackAdapter);
		switch (SuprabhatApplication.get(this).getComponent().dataManager().getRoleOfUser()) {
			case AppConstants.USER_ROLE_UNKNOWN:
				mFabButton.setVisibility(View.GONE);
				break;
			case AppConstants.USER_ROLE_AGENT:
				mFabButton.setVisibility(View.VISIBLE);
				break;
			case AppConstants.USER_ROLE_CUSTOMER:
				mFabButton.setVisibility(View.VISIBLE);
				break;
			case AppConstants.USER_ROLE_SUPPLIER:
				mFabButton.setVisibility(View.VISIBLE);
		}
		mFabButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Opens the create screen for this facility and finishes this activity, so it is
				// not kept beneath the create screen.
				CreateNewFeedbackActivity.launchScreen(FeedbackNewActivity.this, "FeedbachNewActivity",facilityId);
				finish();

			}
		});
	}

	/**
	 * Passes the facility id under the "facility_id" extra, which initialize reads back.
	 */
	public static void launchScreen(Activity activity, String facilityId) {
		Intent intent = new Intent(activity, FeedbackNewActivity.class);
		intent.putExtra("facility_id", facilityId);
		activity.startActivity(intent);
	}


	private void setupToolbar() {
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// Get a support ActionBar corresponding to this toolbar
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			// Enable the Up button
			ab.setDisplayHomeAsUpEnabled(true);
			ab.setTitle(R.string.quickaction_feedback);
		}
	}

	/**
	 * Returns false because this screen installs its own toolbar in setupToolbar.
	 */
	@Override
	public boolean providesActivityToolbar() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The order matters: injection supplies mPresenter, the layout must be set before
		// ButterKnife binds the views, and initialize needs both the bound views and the attached
		// presenter.
		super.onCreate(savedInstanceState);
		activityComponent().inject(this);
		setContentView(R.layout.activity_feedback);
		mPresenter.attachView(this);
		ButterKnife.bind(this);
		setupToolbar();
		initialize(savedInstanceState);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_transactions, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Builds labels such as "March 2024", from the current month back to the month of openDate,
	 * inclusive. The gap is counted in whole calendar months and days are ignored. For example, an
	 * open date in November of one year and a current date in March of the next give (-1)*12 +
	 * (10-2) = -4, negated to 4, so there are five labels from March back to November. An open
	 * date in the current month gives a single label.
	 */
	public ArrayList<String> getMonthsList() {
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
		ArrayList<String> monthList = new ArrayList<>();

		SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
		String dateString = CommonUtils.getCurrentDateInDDMMYYYYFormat();
		String openDateString = this.openDate;
		Date currentDate = null;
		Date openingDate = null;
		try {
			currentDate = format.parse(dateString);
			openingDate = format.parse(openDateString);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar currentDateCal = new GregorianCalendar();
		currentDateCal.setTime(currentDate);
		Calendar openingDateCal = new GregorianCalendar();
		openingDateCal.setTime(openingDate);

		int diffInMonths = (openingDateCal.get(Calendar.YEAR) - currentDateCal.get(Calendar.YEAR))*12 +
				(openingDateCal.get(Calendar.MONTH) - currentDateCal.get(Calendar.MONTH));

		int differenceInMonths = -diffInMonths;
		int count = 0;
		while (count <= differenceInMonths) {
			// Each label is worked out from a fresh Calendar set to now and stepped back count
			// months; the parsed currentDate only fixes how many labels there are.
			Date date = new Date();
			Calendar c = Calendar.getInstance();
			c.setTime(date);
			c.add(Calendar.MONTH, -count);
			// Calendar.MONTH is zero-based, which matches the indexes that getMonthName expects.
			String month = getMonthName(c.get(Calendar.MONTH)) + " " + c.get(Calendar.YEAR);
			monthList.add(month);
			count++;
		}

		return monthList;
	}

	public void showEmptyView(String message) {
		mEmptyView.setVisibility(View.VISIBLE);
		mEmptyView.setText(message);
		tv_totitems.setVisibility(View.GONE);
		mListView.setVisibility(View.GONE);
	}

	public void hideEmptyView() {
		tv_totitems.setVisibility(View.VISIBLE);
		mEmptyView.setVisibility(View.GONE);
		mListView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onListItemClicked(FeedbackNewResponseDetails.FeedbackDetails item) {
		finish();
		IssueDetailsActivity.launchScreen(this, item.getCustRequestId(), item.getStatus(), item.getCustRequestType(), item.getSubject(), item.getFromPartyName(),
				item.getCustRequestDate(), item.getRouteFacilityName(), item.getCustContactNo(), item.getFromPartyId(),facilityId);
	}

	@Override
	public void onAPICallStarted(int apiCallId) {
		// Only a first load shows the blocking progress; later pages use progressBar1, which
		// onLoadMore makes visible.
		if (isFirstPageLoad) {
			showProgressbar();
		}
	}

	@Override
	public void onAPICallStartedwithProgress(int apiCallId) {
	}

	@Override
	public void onError(String errorMessage) {
	}

	@Override
	public void onErrorwithProgress(String errorMessage) {

	}

	public void updateTotalBalanceView(String accountBalance) {
		if (mPresenter.getCurrenySymbolCode() != null && mPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
			String.format(getString(R.string.formatted_net_balance_string), CommonUtils.prefixBangladesPriceSymbol(this, accountBalance));
		} else {
			String.format(getString(R.string.formatted_net_balance_string), CommonUtils.prefixRupeeSymbol(this, accountBalance));
		}
	}

	@Override
	public void onAddFeedbackSuccessful() {

	}

	@Override
	public void onAddFeedbackSuccessful(String custRequestId, String status, String custRequestType, String subject, String fromPartyName,
			String custRequestDate, String routeFacilityName, String custContactNo, String fromPartyId, String facilityId,
			String description, String categoryId, String priority) {

	}

	@Override
	public void onAddFeedbackFailure(int code, String message) {

	}

	@Override
	public void onFetchListSuccess(getIssuesResponse issuesResponse) {

	}

	@Override
	public void onFetchListSuccessList(List<CatelogBrandDetails> catelogBrandDetailsslist) {

	}

	@Override
	public void onFetchDetailsListSuccess(IssuesDetailedReponse issuesDetailedResponse) {
	}

	@Override
	public void getCategoriesSuccess(FeedBackCategoriesList list) {

	}

	@Override
	public void onFailure(int code, String message) {

	}

	@Override
	public void onAddReplySuccessful() {

	}

	@Override
	public void onAddReplyFailure(int code, String message) {

	}

	@Override
	public void onCloseIssueSuccessful() {

	}

	@Override
	public void onCloseIssueFailure(int code, String message) {

	}

	@Override
	public void onFetchListFailed(int errorCode, String errorMessage) {

	}

	@Override
	public void onFetchDetailsListFailed(int errorCode, String errorMessage) {

	}

	/**
	 * Keeps at most one chosen month: selecting replaces selectedMonthNames with that name and
	 * colours the apply button as active, and deselecting clears the choice and greys the button.
	 * It uses applyLayout and applyButton, which are only set once showMonthsListPopup has run.
	 */
	@Override
	public void onMonthSelected(String month, boolean isSelected, int selectedIndex) {
		if (isSelected) {
			selectedMonthIndex = selectedIndex;
			selectedMonth = month;
			applyLayout.setBackgroundColor(getResources().getColor(R.color.orangePoly));
			applyButton.setTextColor(getResources().getColor(R.color.white));
			selectedMonthNames.clear();
			selectedMonthNames.add(selectedMonth);
		} else {
			selectedMonth = "";
			selectedMonthIndex = -1;
			selectedMonthNames.clear();
			applyLayout.setBackgroundColor(getResources().getColor(R.color.light_black));
			applyButton.setTextColor(getResources().getColor(R.color.light_grey));
		}
	}

	/**
	 * Drops the month filter and shows the accumulated unfiltered rows again through a fresh
	 * adapter over feedbackItems. isFirstPageLoad is cleared so the next page is appended and
	 * notified instead of reattached.
	 */
	@Override
	public void onCancelMonth() {
		selectedMonthIndex = -1;
		isFirstPageLoad = false;
		rv_selected_months.setVisibility(View.GONE);
		feedbackAdapter = new FeedbackListAdapter(feedbackItems, FeedbackNewActivity.this, FeedbackNewActivity.this,false);
		totalItemCount = feedbackItems.size();
		tv_totitems.setText("Total items : " + feedbackItems.size());
		mListView.setAdapter(feedbackAdapter);
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				break;
			case R.id.action_refresh:
				// Refresh removes the month filter and reloads from offset 0. isRefreshRequested
				// makes the response clear the old rows, and isFirstPageLoad makes it attach a new
				// adapter.
				isFirstPageLoad = true;
				isRefreshRequested = true;
				selectedMonthIndex = -1;
				getFeedbackdetails(facilityId, startOffset, pageSize, "");
				break;
			case R.id.action_month_filter:
				showMonthsListPopup();
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Sends the stored fromDate, toDate and currentDate along with the paging values. With no
	 * network it shows a snackbar and sends nothing, and any flags the caller set stay as they
	 * are.
	 */
	private void getFeedbackdetails(String facilityId, int startOffset, int pageSize, String monthName) {
		if (mPresenter != null && isNetworkConnected_snackbar()) {
			mPresenter.getFeedbackdetails(facilityId, this.fromDate, this.toDate, this.currentDate,startOffset, pageSize, monthName);
		} else {
			showSnackbar();
		}
	}

	@Override
	public void onLoadMore() {
		if ((feedbackItems.size() <= feedbackItems.size() + 10)) {
			progressBar1.setVisibility(View.VISIBLE);
			// The next page starts at the current row count; for example, with 20 rows held the
			// request asks from offset 20 with pageSize 10.
			int start = feedbackItems.size();
			getFeedbackdetails(facilityId, start, pageSize, "");
		}
	}

	@Override
	public void onGetFeedbackDetailsFailed(String errorMessage) {
		stopProgressbar();
		showSnackbar("Unable to fetch data please try again");
	}

	@Override
	public void onGetFeedbackDetailsSuccess(FeedbackNewResponseDetails feedbackDetails) {
		stopProgressbar();
		progressBar1.setVisibility(View.GONE);
		List<FeedbackNewResponseDetails.FeedbackDetails> feedbackDetailsList = feedbackDetails.getFeedbackDetails();
		// Every response updates openDate and, when it is non-empty, rebuilds the month labels
		// used by the dialog.
		this.openDate = feedbackDetails.getOpenDate();
		if (this.openDate != null && !this.openDate.isEmpty()) {
			monthNames = getMonthsList();
		}
		if (feedbackDetailsList != null) {
			hideEmptyView();
			// With a month chosen, only this response is shown, through a new adapter whose last
			// argument is true, and the chosen month appears in rv_selected_months.
			if (selectedMonthIndex >= 0) {
				if (!feedbackDetailsList.isEmpty() && feedbackDetailsList.size() > 0) {
					totalItemCount = feedbackDetailsList.size();
					tv_totitems.setText("Total items : " + totalItemCount);
					rv_selected_months.setVisibility(View.VISIBLE);
					setMonthsFilterAdapter();
					feedbackAdapter = new FeedbackListAdapter(feedbackDetailsList, FeedbackNewActivity.this, FeedbackNewActivity.this,true);
					mListView.setAdapter(feedbackAdapter);

				} else {
					// An empty month result hides the total label and the month row and shows the
					// no-data message in place of the list.
					tv_totitems.setVisibility(View.GONE);
					rv_selected_months.setVisibility(View.GONE);
					showEmptyView(String.format(getString(R.string.error_message_no_data)));
				}

			} else {
				// A refresh clears the old rows only once new data has arrived, so a failed
				// refresh leaves the previous list on screen with the flag still set.
				if (isRefreshRequested) {
					isFirstPageLoad = true;
					isRefreshRequested = false;
					feedbackItems.clear();
				}
				if (feedbackDetailsList.size() > 0) {
					for (int i = 0; i < feedbackDetailsList.size(); i++) {
						feedbackItems.add(feedbackDetailsList.get(i));
					}
				}
				totalItemCount = feedbackItems.size();
				// A new adapter is built and attached only on the first load. Later pages that add
				// rows call notifyDataSetChanged on the attached adapter, which shares the
				// feedbackItems list. An empty page notifies nothing, so the last row is not bound
				// again and no further page is asked for.
				// The adapter is reattached on the first page so that a refresh or a filter change
				// replaces whatever list was shown before.
				if (isFirstPageLoad) {
					feedbackAdapter = new FeedbackListAdapter(feedbackItems, FeedbackNewActivity.this, FeedbackNewActivity.this,false);
					mListView.setAdapter(feedbackAdapter);
					isFirstPageLoad = false;
				} else if (feedbackDetailsList.size() > 0) {
					feedbackAdapter.notifyDataSetChanged();
				}
				tv_totitems.setVisibility(View.VISIBLE);
				tv_totitems.setText("Total items : " + totalItemCount);
			}

		} else {
			showSnackbar("Unable to fetch data please try again");
		}
	}

	/**
	 * Rebuilds the horizontal row of chosen months from selectedMonthNames, which holds at most
	 * one name because onMonthSelected keeps it that way.
	 */
	public void setMonthsFilterAdapter() {
		rv_selected_months.setVisibility(View.VISIBLE);
		selectedMonthsAdapter =
				new RecyclerAdapterForSelectedMonths(this, selectedMonthNames);
		rv_selected_months.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
		rv_selected_months.setAdapter(selectedMonthsAdapter);
	}

	/**
	 * Builds a new full-screen dialog on each call; it cannot be cancelled by a tap outside it. It
	 * opens with the current selectedMonthIndex checked and the apply colours set to match. Close
	 * clears the selection and dismisses the dialog, clear resets the list to nothing chosen, and
	 * apply dismisses the dialog and sends a request for the selected month.
	 */
	private void showMonthsListPopup() {
		monthsPopupShown = true;
		monthsDialog = new Dialog(this);
		monthsDialog.setCancelable(false);
		monthsDialog.setContentView(R.layout.layout_monthlist);
		monthsRecyclerView = monthsDialog.findViewById(R.id.rv_monthlist);
		clearButton = monthsDialog.findViewById(R.id.tv_clear);
		applyButton = monthsDialog.findViewById(R.id.tv_apply);
		closeImage = monthsDialog.findViewById(R.id.img_cancle);
		applyLayout = monthsDialog.findViewById(R.id.rl_apply);
		if (selectedMonthIndex >= 0) {
			applyLayout.setBackgroundColor(getResources().getColor(R.color.orangePoly));
			applyButton.setTextColor(getResources().getColor(R.color.white));
		} else {
			applyLayout.setBackgroundColor(getResources().getColor(R.color.light_black));
			applyButton.setTextColor(getResources().getColor(R.color.light_grey));
		}
		closeImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				monthsDialog.dismiss();
				selectedMonthNames.clear();
				selectedMonthIndex = -1;

			}
		});
		clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectedMonthNames.clear();
				selectedMonthIndex = -1;
				setMonthsAdapter(selectedMonthIndex);

			}
		});
		applyLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				monthsDialog.dismiss();
				isFirstPageLoad = true;
				// Sends offset 0 and size 0 together with the month name. The response takes the
				// filtered branch only if selectedMonthIndex is still 0 or more.
				getFeedbackdetails(facilityId,0,0,selectedMonth);
			}
		});

		// monthNames comes from the latest response's open date, so it stays empty until a
		// response carrying one has arrived.
		monthsAdapter = new RecyclerAdapterForMonths(this, monthNames, selectedMonthIndex);
		monthsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		monthsRecyclerView.setAdapter(monthsAdapter);
		monthsDialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		if (monthsPopupShown) {
			monthsDialog.show();
		}
	}

	/**
	 * Replaces the dialog's month adapter so that its checked row follows selectedIndex, and greys
	 * the apply button; the clear button, its only caller here, passes -1.
	 */
	public void setMonthsAdapter(int selectedIndex) {
		monthsAdapter = new RecyclerAdapterForMonths(this, monthNames, selectedIndex);
		monthsRecyclerView.setAdapter(monthsAdapter);
		applyLayout.setBackgroundColor(getResources().getColor(R.color.light_black));
		applyButton.setTextColor(getResources().getColor(R.color.light_grey));
	}

	/**
	 * Maps Calendar.MONTH values 0 to 11 to English month names; any other value yields an empty
	 * string.
	 */
	public String getMonthName(int monthIndex) {
		return monthIndex == 0 ? "January" : monthIndex == 1 ? "February" : monthIndex == 2 ? "March" :
				monthIndex == 3 ? "April" : monthIndex == 4 ? "May" : monthIndex == 5 ? "June" :
						monthIndex == 6 ? "July" : monthIndex == 7 ? "August" : monthIndex == 8 ? "September" :
								monthIndex == 9 ? "October" : monthIndex == 10 ? "November" :
										monthIndex == 11 ? "December" : "";

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public void onGetLocalCustomerListSuccess(List<CustomerWiseBalancesList> customersList) {

	}
}
