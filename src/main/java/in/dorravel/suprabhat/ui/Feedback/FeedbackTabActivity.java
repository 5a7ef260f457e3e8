/*
 * Shows a user's feedback issues for one month, split into an open tab and a closed tab, and lets
 * the user step or pick the month. The injected presenter is attached during setup and detached in
 * onDestroy. Both issue fragments are created once with the same filter date and shared with the
 * pager adapter. The month shown in mFilterDateView is the working state: the arrow buttons and
 * the picker read or rewrite that "MonthName, Year" text, rebuild mFilterDate from it, and push
 * the new date into both fragments through refreshList.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.FeedBackCategoriesList;
import in.dorravel.suprabhat.data.model.FeedbackNewResponseDetails;
import in.dorravel.suprabhat.data.model.IssuesDetailedReponse;
import in.dorravel.suprabhat.data.model.getIssuesResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.customui.MonthYearPickerDialog;
import in.dorravel.suprabhat.ui.invoicerpdetail.InvoiceRPDetailActivity;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ToastUtil;
import in.dorravel.suprabhat.util.AppConstants;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Serves as the presenter's view and as the fab-visibility listener for both fragments; most
 * presenter callbacks are empty here, and a few only stop the progress bar.
 */
public class FeedbackTabActivity extends BaseActivity implements FeedbackMVPView,
		OpenIssuesFragment.hideShowFabListener, ClosedIssuesFragment.hideShowFabListener {

	private final static String TAG = InvoiceRPDetailActivity.class.getSimpleName();
	public static final String FEATURE_FLAG = "feature_flag";

	/**
	 * Set by injection in onCreate before initialize runs, because initialize calls attachView and
	 * reads the theme colour through it.
	 */
	@Inject
	FeedbackPresenter presenter;

	@BindView(R.id.workflow_collapsing_toolbar)
	CollapsingToolbarLayout mCollapsingToolbar;
	@BindView(R.id.workflow_appBar)
	AppBarLayout mAppBarLayout;
	@BindView(R.id.workflow_fab_feebback)
	FloatingActionButton mFabButton;

	private SectionsPagerAdapter mSectionsPagerAdapter;
	@BindView(R.id.workflow_container)
	ViewPager mViewPager;
	@BindView(R.id.workflow_tabs)
	TabLayout mTabLayout;

	/**
	 * Its text, always written as "MonthName, Year", is the only record of the selected month that
	 * the arrow handlers read back, so any other text format breaks their split on the comma.
	 */
	@BindView(R.id.text_datepicker)
	TextView mFilterDateView;
	
	private String dateForDisplay;
	private FloatingActionButton fab;

	/**
	 * Date string handed to both fragments: it starts as CommonUtils.getCurrentDate() and becomes
	 * "01-MonthName-Year" after any navigation or picker choice.
	 */
	private String mFilterDate;

	String selectedMonthName;
	String selectedYear;

	String currentMonthName;

	/**
	 * Created once in initialize, held here so refreshList and onBackPressed reach the same
	 * instances the pager adapter shows.
	 */
	OpenIssuesFragment openIssuesFragment;
	ClosedIssuesFragment closedIssuesFragment;

	/**
	 * Scratch state for the previous-month handler, overwritten on every left-arrow click.
	 */
	String leftDateText;
	String leftMonthName;
	String leftYear;
	String[] leftDateParts;

	/**
	 * Scratch state for the next-month handler, overwritten on every right-arrow click.
	 */
	String rightDateText;
	String rightMonthName;
	String rightYear;
	String[] rightDateParts;

	@SuppressLint("ResourceType")
	private void initialize() {

		setupToolbar();
		presenter.attachView(this);

		// Roles 0 hide the fab and 100, 200 and 300 show it; any other role leaves the visibility
		// the layout gave it.
		int roleId = SuprabhatApplication.get(this).getComponent().dataManager().getRoleOfUser();
		Log.v("roleId",""+roleId);
		switch (roleId){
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
				break;
		}

		mFilterDate = CommonUtils.getCurrentDate();
		Pair<Integer, Integer> currentMonthYear = CommonUtils.getMonthYearAsPair(mFilterDate);

		// The month and year from the pair give the label, e.g. "March, " plus the year.
		currentMonthName = CommonUtils.getReadableMonth(currentMonthYear.first, currentMonthYear.second);
		mFilterDateView.setText(currentMonthName + ", " + currentMonthYear.second);

		// Both fragments start with the same date so the two tabs always describe the same month.
		openIssuesFragment = OpenIssuesFragment.newInstance(mFilterDate);
		closedIssuesFragment = ClosedIssuesFragment.newInstance(mFilterDate);

		mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), openIssuesFragment, closedIssuesFragment);
		mViewPager.setAdapter(mSectionsPagerAdapter);
		// With only two pages, a limit of 2 keeps both fragments alive, so refreshList can update
		// the tab that is not on screen.
		mViewPager.setOffscreenPageLimit(2);
		mTabLayout.setupWithViewPager(mViewPager);

		// Only logs the position and then defers to the standard listener, which moves the pager
		// to the chosen tab.
		TabLayout.ViewPagerOnTabSelectedListener viewPagerOnTabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(mViewPager) {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				Timber.i("Current Tab Position : " + tab.getPosition());
				int itemPosition = tab.getPosition();

				super.onTabSelected(tab);
			}
		};

		mTabLayout.addOnTabSelectedListener(viewPagerOnTabSelectedListener);

		// Opens the create-feedback screen with empty arguments and closes this one, so the list
		// is rebuilt when the user comes back through launchScreen.
		mFabButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CreateNewFeedbackActivity.launchScreen(FeedbackTabActivity.this,"","");
				finish();
			}
		});

		//   To show Dividers
		View root = mTabLayout.getChildAt(0);
		// The tab strip's first child is expected to be its LinearLayout; a 2 by 1 white drawable
		// with 30 padding draws a divider between the two tabs.
		if (root instanceof LinearLayout) {
			((LinearLayout) root).setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
			GradientDrawable drawable = new GradientDrawable();
			drawable.setColor(getResources().getColor(R.color.white));
			drawable.setSize(2, 1);
			((LinearLayout) root).setDividerPadding(30);
			((LinearLayout) root).setDividerDrawable(drawable);
		}


		// Shows the collapsing toolbar title only when the app bar is nearly fully collapsed and
		// blanks it otherwise.
		mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			boolean titleVisible = true;
			int totalScrollRange = -1;

			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
				// The scroll range is read once, on the first callback, and reused afterwards.
				if (totalScrollRange == -1) {
					totalScrollRange = appBarLayout.getTotalScrollRange();
				}

				// The offset i is zero or negative; with a range of 200, an offset of -196 gives
				// 4, which is at most 5, so the title appears.
				if (totalScrollRange + i <= 5) {
					mCollapsingToolbar.setTitle(getString(R.string.title_activity_agent_today_workflow));
					titleVisible = true;
				} else {
					// The blank title is written only on the change from visible, not on every
					// scroll step.
					if (titleVisible) {
						mCollapsingToolbar.setTitle(" ");
						titleVisible = false;
					}
				}
			}
		});

		// Theming applies only above API level M and only when a theme colour code is present and
		// non-empty.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
			if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty()) {
				mFilterDateView.setTextColor(Color.parseColor(getAppThemeColorCode()));
				mTabLayout.setSelectedTabIndicatorColor(Color.parseColor(getAppThemeColorCode()));

				// Unselected tabs keep a fixed colour while the selected tab takes the theme
				// colour.
				mTabLayout.setTabTextColors(Color.parseColor("#b2000000"), Color.parseColor(getAppThemeColorCode()));

				VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.arrow_right_cust_list, getTheme());
				applyThemeToDrawable(vectorDrawableCompat);
			}
		}
		// Registers this activity so either fragment can show or hide the fab through hideShowFab.
		openIssuesFragment.setListener(this);
		closedIssuesFragment.setListener(this);
	}

	/**
	 * CLEAR_TOP removes any screens above an existing instance in the task, and NEW_TASK allows
	 * starting from a context outside a task.
	 */
	public static void launchScreen(Activity launchActivity) {
		Intent intent = new Intent(launchActivity, FeedbackTabActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		launchActivity.startActivity(intent);
	}

	/**
	 * Both fragments get the same mFilterDate, keeping the open and closed tabs on one month.
	 */
	private void refreshList() {
		openIssuesFragment.updateOpenIssues(mFilterDate);
		closedIssuesFragment.updateOpenIssues(mFilterDate);
	}

	private void setupToolbar() {
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setTitle(R.string.title_activity_add_feedback);
		}

		// Adds a separate title TextView to the toolbar on top of the action bar title set just
		// above.
		TextView textViewTitle = new TextView(this);
		textViewTitle.setText(R.string.title_feedback);
		textViewTitle.setTextAppearance(this, android.R.style.TextAppearance_Material_Widget_ActionBar_Title_Inverse);
		toolbar.addView(textViewTitle);
	}

	private void showMonthYearPicker() {
		// The dialog is seeded with the current label text, and its year range runs from 2014 to
		// the current calendar year.
		final MonthYearPickerDialog pickerDialog = new MonthYearPickerDialog(this, "Select Month and Year", mFilterDateView.getText().toString());
		Calendar calendar = Calendar.getInstance();
		pickerDialog.setMaxYear(calendar.get(Calendar.YEAR));
		pickerDialog.setMinYear(2014);
		pickerDialog.setOnSetListener(new MonthYearPickerDialog.OnSet() {
			@Override
			public void onSet(int month, int year) {
				// The picker's month is zero-based, so month 2 maps to "March" and month 11 to
				// "December".
				selectedMonthName = Integer.toString(month);
				if (selectedMonthName.equals("0")) {
					selectedMonthName = "January";
				} else if (selectedMonthName.equals("1")) {
					selectedMonthName = "February";
				} else if (selectedMonthName.equals("2")) {
					selectedMonthName = "March";
				} else if (selectedMonthName.equals("3")) {
					selectedMonthName = "April";
				} else if (selectedMonthName.equals("4")) {
					selectedMonthName = "May";
				} else if (selectedMonthName.equals("5")) {
					selectedMonthName = "June";
				} else if (selectedMonthName.equals("6")) {
					selectedMonthName = "July";
				} else if (selectedMonthName.equals("7")) {
					selectedMonthName = "August";
				} else if (selectedMonthName.equals("8")) {
					selectedMonthName = "September";
				} else if (selectedMonthName.equals("9")) {
					selectedMonthName = "October";
				} else if (selectedMonthName.equals("10")) {
					selectedMonthName = "November";
				} else if (selectedMonthName.equals("11")) {
					selectedMonthName = "December";
				}

				selectedYear = Integer.toString(year);
				mFilterDateView.setText(selectedMonthName + ", " + selectedYear);
				// The label and filter date are rebuilt together; choosing month 2 of year Y gives
				// "March, Y" and "01-March-Y".
				mFilterDate = "01-" + selectedMonthName + "-" + selectedYear;
				refreshList();
				Log.v("Dateeeeee", mFilterDate);
				Log.d(TAG, "month: " + month + " year: " + year);
			}
		});
		pickerDialog.show();
	}

	/**
	 * Returns the filter date the fragments were last given, in whichever of the two formats it
	 * currently holds.
	 */
	public String getFilterDate() {
		return mFilterDate;
	}

	@Override
	public void onAPICallStarted(int callId) {
		// Delegates to the base activity's progress display, keyed by the call id.
		showProgressbar(callId);
	}

	@Override
	public void onErrorwithProgress(String errorMessage) {

	}

	@Override
	public void onAPICallStartedwithProgress(int callId) {

	}

	/**
	 * Only stops the progress bar; the fragments render the list themselves.
	 */
	@Override
	public void onFetchListSuccess(getIssuesResponse response) {

		stopProgressbar();

	}

	@Override
	public void onFetchListFailed(int errorCode, String message) {

	}

	@Override
	public void onFetchListSuccessList(List<CatelogBrandDetails> catelogBrandDetailsList) {

	}

	@Override
	public void onFetchDetailsListSuccess(IssuesDetailedReponse detailedreponse) {

		stopProgressbar();

	}

	@Override
	public void onFetchDetailsListFailed(int errorCode, String message) {

	}

	@Override
	public void onAddFeedbackSuccessful() {

	}

	@Override
	public void onAddFeedbackSuccessful(String strCreatedFor, String strCreatedTo, String strGuid, String strFeedbackImage, String strAgentAssigned,
										String strAgentReplied, String strCreatedSource, String strIssueStatus, String strIssueCaptureDate, String strCreatedBy, String strCreatedDate, String strCreatedName, String strFeedbackType) {

	}

	@Override
	public void onAddFeedbackFailure(int errorCode, String message) {

	}

	@Override
	public void onGetLocalCustomerListSuccess(List<CustomerWiseBalancesList> catelogBrandDetailsList) {

	}

	@Override
	public void onGetFeedbackDetailsSuccess(FeedbackNewResponseDetails detailedreponse) {

	}

	@Override
	public void onGetFeedbackDetailsFailed(String s) {

	}

	@Override
	public void onAddReplySuccessful() {

	}

	@Override
	public void onAddReplyFailure(int errorCode, String message) {

	}

	@Override
	public void onCloseIssueSuccessful() {

		stopProgressbar();
	}

	@Override
	public void onCloseIssueFailure(int errorCode, String message) {

	}

	@Override
	public void getCategoriesSuccess(FeedBackCategoriesList catelogBrandDetailsList) {

	}

	/**
	 * Tells the base activity that this screen supplies its own toolbar, which setupToolbar
	 * installs.
	 */
	@Override
	public boolean providesActivityToolbar() {
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Injection must come before ButterKnife binding and initialize, because initialize uses
		// both the presenter and the bound views.
		super.onCreate(savedInstanceState);
		activityComponent().inject(this);
		setContentView(R.layout.activity_feedback_tab);
		ButterKnife.bind(this);
		Timber.tag(TAG);

		initialize();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, final Intent returnedIntent) {
		super.onActivityResult(requestCode, resultCode, returnedIntent);

	}

	@Override
	public void onBackPressed() {

		// While either fragment reports an open image view, back does nothing here; otherwise the
		// activity closes.
		if(openIssuesFragment.isShowImageOpen() || closedIssuesFragment.isShowImageOpen()){

		}else{
			finish();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check covers a destroy where injection never set the presenter.
		if (presenter != null) {
			presenter.detachView();
		}
	}

	@Override
	public void onError(String message) {
		// Shows a fixed internal-error toast; the message itself only reaches the log.
		stopProgressbar();
		Timber.i("onError : " + message);
		ToastUtil.showToast(this, R.string.error_message_internal);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// No menu is inflated; returning true still lets the options menu be shown, and it stays
		// empty.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// The toolbar's up arrow closes this screen rather than navigating to a parent.
		if (id == android.R.id.home) {
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onFailure(int errorCode, String message) {

	}

	@Override
	public void hideShowFab(boolean fabToHide) {
		if(fabToHide){
			mFabButton.setVisibility(View.VISIBLE);
		}else{
			mFabButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Handles the previous-month arrow, the date label that opens the picker, and the next-month
	 * arrow.
	 */
	@OnClick({R.id.leftarrow_layout, R.id.text_datepicker, R.id.rightarrow_layout})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.leftarrow_layout:

				leftDateText = mFilterDateView.getText().toString();
				// "March, Y" splits into "March" and " Y"; the year part keeps its leading space
				// until a later replace strips it.
				leftDateParts = leftDateText.split(",");
				leftMonthName = leftDateParts[0];
				leftYear = leftDateParts[1];

				// Only January changes the year: "January, Y" becomes "December, Y-1" and the
				// filter date "01-December-Y-1".
				if (leftMonthName.equals("January")) {
					leftMonthName = "December";
					int tempLeftMonth = Integer.parseInt(leftYear.replace(" ", ""));
					tempLeftMonth = tempLeftMonth - 1;
					leftYear = Integer.toString(tempLeftMonth);
					mFilterDateView.setText(leftMonthName + ", " + leftYear);
					mFilterDate = "01-" + leftMonthName + "-" + leftYear;
					refreshList();
				} else if (leftMonthName.equals("February")) {
					leftMonthName = "January";
					// The other months re-split the same label text, so the year stays the same
					// and only loses its leading space.
					String[] a = mFilterDateView.getText().toString().split(",");
					leftYear = a[1];
					leftYear = leftYear.replace(" ", "");
					mFilterDateView.setText(leftMonthName + ", " + leftYear);
					mFilterDate = "01-" + leftMonthName + "-" + leftYear;
					refreshList();
				} else if (leftMonthName.equals("March")) {
					leftMonthName = "February";
					String[] a = mFilterDateView.getText().toString().split(",");
					leftYear = a[1];
					leftYear = leftYear.replace(" ", "");
					mFilterDateView.setText(leftMonthName + ", " + leftYear);
					mFilterDate = "01-" + leftMonthName + "-" + leftYear;
					refreshList();
				} else if (leftMonthName.equals("April")) {
					leftMonthName = "March";
					String[] a = mFilterDateView.getText().toString().split(",");
					leftYear = a[1];
					leftYear = leftYear.replace(" ", "");
					mFilterDateView.setText(leftMonthName + ", " + leftYear);
					mFilterDate = "01-" + leftMonthName + "-" + leftYear;
					refreshList();
				} else if (leftMonthName.equals("May")) {
					leftMonthName = "April";
					String[] a = mFilterDateView.getText().toString().split(",");
					leftYear = a[1];
					leftYear = leftYear.replace(" ", "");
					mFilterDateView.setText(leftMonthName + ", " + leftYear);
					mFilterDate = "01-" + leftMonthName + "-" + leftYear;
					refreshList();
				} else if (leftMonthName.equals("June")) {
					leftMonthName = "May";
					String[] a = mFilterDateView.getText().toString().split(",");
					leftYear = a[1];
					leftYear = leftYear.replace(" ", "");
					mFilterDateView.setText(leftMonthName + ", " + leftYear);
					mFilterDate = "01-" + leftMonthName + "-" + leftYear;
					refreshList();
				} else if (leftMonthName.equals("July")) {
					leftMonthName = "June";
					String[] a = mFilterDateView.getText().toString().split(",");
					leftYear = a[1];
					leftYear = leftYear.replace(" ", "");
					mFilterDateView.setText(leftMonthName + ", " + leftYear);
					mFilterDate = "01-" + leftMonthName + "-" + leftYear;
					refreshList();
				} else if (leftMonthName.equals("August")) {
					leftMonthName = "July";
					String[] a = mFilterDateView.getText().toString().split(",");
					leftYear = a[1];
					leftYear = leftYear.replace(" ", "");
					mFilterDateView.setText(leftMonthName + ", " + leftYear);
					mFilterDate = "01-" + leftMonthName + "-" + leftYear;
					refreshList();
				} else if (leftMonthName.equals("September")) {
					leftMonthName = "August";
					String[] a = mFilterDateView.getText().toString().split(",");
					leftYear = a[1];
					leftYear = leftYear.replace(" ", "");
					mFilterDateView.setText(leftMonthName + ", " + leftYear);
					mFilterDate = "01-" + leftMonthName + "-" + leftYear;
					refreshList();
				} else if (leftMonthName.equals("October")) {
					leftMonthName = "September";
					String[] a = mFilterDateView.getText().toString().split(",");
					leftYear = a[1];
					leftYear = leftYear.replace(" ", "");
					mFilterDateView.setText(leftMonthName + ", " + leftYear);
					mFilterDate = "01-" + leftMonthName + "-" + leftYear;
					refreshList();
				} else if (leftMonthName.equals("November")) {
					leftMonthName = "October";
					String[] a = mFilterDateView.getText().toString().split(",");
					leftYear = a[1];
					leftYear = leftYear.replace(" ", "");
					mFilterDateView.setText(leftMonthName + ", " + leftYear);
					mFilterDate = "01-" + leftMonthName + "-" + leftYear;
					refreshList();
				} else if (leftMonthName.equals("December")) {
					leftMonthName = "November";
					String[] a = mFilterDateView.getText().toString().split(",");
					leftYear = a[1];
					leftYear = leftYear.replace(" ", "");
					mFilterDateView.setText(leftMonthName + ", " + leftYear);
					mFilterDate = "01-" + leftMonthName + "-" + leftYear;
					refreshList();
				}

				break;
			case R.id.text_datepicker:
				showMonthYearPicker();
				break;
			case R.id.rightarrow_layout:
				// Mirrors the left-arrow logic but moves one month forward, reading the same
				// "MonthName, Year" label.
				rightDateText = mFilterDateView.getText().toString();
				rightDateParts = rightDateText.split(",");
				rightMonthName = rightDateParts[0];
				rightYear = rightDateParts[1];

				if (rightMonthName.equals("January")) {
					rightMonthName = "February";
					// Stripping the space keeps the label at exactly one space after the comma and
					// keeps it out of the filter date.
					rightYear = rightYear.replace(" ", "");
					mFilterDateView.setText(rightMonthName + ", " + rightYear);
					mFilterDate = "01-" + rightMonthName + "-" + rightYear;
					refreshList();
				} else if (rightMonthName.equals("February")) {
					rightMonthName = "March";
					rightYear = rightYear.replace(" ", "");
					mFilterDateView.setText(rightMonthName + ", " + rightYear);
					mFilterDate = "01-" + rightMonthName + "-" + rightYear;
					refreshList();
				} else if (rightMonthName.equals("March")) {
					rightMonthName = "April";
					rightYear = rightYear.replace(" ", "");
					mFilterDateView.setText(rightMonthName + ", " + rightYear);
					mFilterDate = "01-" + rightMonthName + "-" + rightYear;
					refreshList();
				} else if (rightMonthName.equals("April")) {
					rightMonthName = "May";
					rightYear = rightYear.replace(" ", "");
					mFilterDateView.setText(rightMonthName + ", " + rightYear);
					mFilterDate = "01-" + rightMonthName + "-" + rightYear;
					refreshList();
				} else if (rightMonthName.equals("May")) {
					rightMonthName = "June";
					rightYear = rightYear.replace(" ", "");
					mFilterDateView.setText(rightMonthName + ", " + rightYear);
					mFilterDate = "01-" + rightMonthName + "-" + rightYear;
					refreshList();
				} else if (rightMonthName.equals("June")) {
					rightMonthName = "July";
					rightYear = rightYear.replace(" ", "");
					mFilterDateView.setText(rightMonthName + ", " + rightYear);
					mFilterDate = "01-" + rightMonthName + "-" + rightYear;
					refreshList();
				} else if (rightMonthName.equals("July")) {
					rightMonthName = "August";
					rightYear = rightYear.replace(" ", "");
					mFilterDateView.setText(rightMonthName + ", " + rightYear);
					mFilterDate = "01-" + rightMonthName + "-" + rightYear;
					refreshList();
				} else if (rightMonthName.equals("August")) {
					rightMonthName = "September";
					rightYear = rightYear.replace(" ", "");
					mFilterDateView.setText(rightMonthName + ", " + rightYear);
					mFilterDate = "01-" + rightMonthName + "-" + rightYear;
					refreshList();
				} else if (rightMonthName.equals("September")) {
					rightMonthName = "October";
					rightYear = rightYear.replace(" ", "");
					mFilterDateView.setText(rightMonthName + ", " + rightYear);
					mFilterDate = "01-" + rightMonthName + "-" + rightYear;
					refreshList();
				} else if (rightMonthName.equals("October")) {
					rightMonthName = "November";
					rightYear = rightYear.replace(" ", "");
					mFilterDateView.setText(rightMonthName + ", " + rightYear);
					mFilterDate = "01-" + rightMonthName + "-" + rightYear;
					refreshList();
				} else if (rightMonthName.equals("November")) {
					rightMonthName = "December";
					rightYear = rightYear.replace(" ", "");
					mFilterDateView.setText(rightMonthName + ", " + rightYear);
					mFilterDate = "01-" + rightMonthName + "-" + rightYear;
					refreshList();
				} else if (rightMonthName.equals("December")) {
					rightMonthName = "January";
					int up = Integer.parseInt(rightYear.replace(" ", ""));
					up = up + 1;
					rightYear = Integer.toString(up);
					mFilterDateView.setText(rightMonthName + ", " + rightYear);
					mFilterDate = "01-" + rightMonthName + "-" + rightYear;
					refreshList();
				}
				break;
		}
	}

	/**
	 * Serves the two fragments passed in instead of creating new ones, so the activity and the
	 * pager hold the same instances.
	 */
	public class SectionsPagerAdapter extends FragmentPagerAdapter {

		OpenIssuesFragment	 openIssuesFragment;
		ClosedIssuesFragment closedIssuesFragment;

		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * Takes the two pre-built fragments; the one-argument constructor leaves both null, so
		 * getItem would return null.
		 */
		public SectionsPagerAdapter(FragmentManager fm, OpenIssuesFragment openIssuesFragment, ClosedIssuesFragment closedIssuesFragment) {
			super(fm);

			this.openIssuesFragment = openIssuesFragment;
			this.closedIssuesFragment = closedIssuesFragment;
		}

		@Override
		public Fragment getItem(int position) {
			// getItem is called to instantiate the fragment for the given page.
			switch (position) {
				case 0:
					return openIssuesFragment;
				case 1:
					return closedIssuesFragment;
			}

			// getCount limits positions to 0 and 1, so this null is reached only for positions
			// outside that range.
			return null;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			Object item = super.instantiateItem(container, position);
			if (item instanceof OpenIssuesFragment) {
				FeedbackTabActivity.this.openIssuesFragment = (OpenIssuesFragment) item;
				((OpenIssuesFragment) item).setListener(FeedbackTabActivity.this);
			} else if (item instanceof ClosedIssuesFragment) {
				FeedbackTabActivity.this.closedIssuesFragment = (ClosedIssuesFragment) item;
				((ClosedIssuesFragment) item).setListener(FeedbackTabActivity.this);
			}
			return item;
		}

		@Override
		public int getCount() {
			return 2;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Tab labels come from string resources in the same order as getItem: open first,
			// closed second.
			switch (position) {
				case 0:
					return getString(R.string.listheader_open);
				case 1:
					return getString(R.string.listheader_closed);
			}
			return null;
		}
	}
}
