package in.dorravel.suprabhat.ui.IndentMultilevelFilters;
import android.app.Dialog;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import com.google.android.gms.common.api.GoogleApiClient;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.DivisionFilterList;
import in.dorravel.suprabhat.data.model.LevelDetails;
import in.dorravel.suprabhat.ui.agenttodayworkflow.LocationTransferer;
import in.dorravel.suprabhat.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.inject.Inject;

import timber.log.Timber;

public class IndentFiltersViewActivity extends BaseActivity
        implements IndentFilterViewMVPView, LocationTransferer,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    @Inject
    IndentFiltersViewPresenter presenter;
    List<CustomerWithProducts> consumerWiseIndents;
    List<LevelDetails> levelDetailsList;
    Spinner filterSpinner;
    LinearLayout leftContainer;
    LinearLayout filterContainer;
    LinearLayout divisionLayout;
    Spinner divisionSpinner;
    Spinner dayFilterSpinner;
    Spinner level2Spinner;
    Spinner areaSpinner;
    Spinner cityFilterSpinner;
    TextView dateText;
    ArrayList<String> customerIds = new ArrayList<>();
    Del_Filter_SpinnerAdapter deliveryFilterAdapter;
    Del_Filter_SpinnerAdapter areaFilterAdapter;
    Del_Filter_SpinnerAdapter cityFilterAdapter;
    Del_Filter_SpinnerAdapter level5Adapter;
    Del_Filter_SpinnerAdapter level3Adapter;
    TextView level1View;
    TextView level2View;
    TextView level3Label;
    TextView level1Label;
    TextView level4Text;
    TextView level5Text;
    TextView level1Text, level2Text, level3Text;
    List<DivisionFilterList> divisionFilterLists;
    CustomDivisionsSpinnerAdapter divisionFilterAdapter;
    RadioButton radioAm, customerRadioButton, productRadioButton;
    List<CustomerWithProducts> allCustomers;
    List<Integer> selectedPositions = new ArrayList<>();
    List<Integer> defaultPositions = new ArrayList<>();
    ArrayList<String> level1Names = new ArrayList<>();
    ArrayList<String> level2Names = new ArrayList<>();
    ArrayList<String> level3Names = new ArrayList<>();
    ArrayList<String> level4Names = new ArrayList<>();
    ArrayList<String> level5Names = new ArrayList<>();
    String selectedAmFlag = "";
    String selectedDay = "";
    int selectedDivisionIndex = 0;
    private SuprabhatApplication mApp;

    /**
     * Builds and shows the multi-level filter dialog from levelDetailsList. The per-level
     * selections made in an earlier dialog are reset first, so every dialog opens with level 1 and
     * level 2 unselected. With no network, only the snackbar is shown. With no customers, only a
     * toast is shown. The dialog has two layouts: three levels when levels 4 and 5 have no values,
     * and five levels otherwise. In both layouts a level with exactly one distinct value is shown
     * as fixed text and its spinner is hidden.
     */
    public void loadDataInFilterDialog() {
        // Cleared before the network check, so the level 1 positions are dropped even when the
        // dialog is not opened.
        mApp.setPositionsList(null);
        if (isNetworkConnected_snackbar()) {
            mApp.setSpinnerLevel2(null);
            mApp.setSpinnerLevel1(null);
            mApp.setLevel1FilteredItems(null);
            mApp.setPositionsListlevel2(null);
            selectedAmFlag = "AM";
            selectedDay = "PM";
            // A null or empty local list falls back to the customers held by the application
            // object. A list that is already filled is kept as it is.
            if (consumerWiseIndents == null || consumerWiseIndents.size() == 0) {
                consumerWiseIndents = mApp.getListWiseCustomers();
            }

            if (consumerWiseIndents != null && consumerWiseIndents.size() > 0) {
                // Written back so the application object holds the same list this dialog was built
                // from.
                mApp.setListWiseCustomers(consumerWiseIndents);
                // Gathers the distinct non-null names for each of the five levels, in first-seen
                // order. These name lists and customerIds are fields that this method never
                // clears. Names stay unique across repeated opens because of the contains checks.
                // customerIds has no such check, so it gains one entry per record on every call.
                for (int i = 0; i < levelDetailsList.size(); i++) {
                    String rLevel1 = levelDetailsList.get(i).getRLevel1();
                    String rLevel2 = levelDetailsList.get(i).getRLevel2();
                    String rLevel3 = levelDetailsList.get(i).getRLevel3();
                    String rLevel4 = levelDetailsList.get(i).getRLevel4();
                    String rLevel5 = levelDetailsList.get(i).getRLevel5();
                    String customerId = levelDetailsList.get(i).getCustomerId();
                    // contains() is a linear scan, so collecting names costs roughly records ×
                    // distinct names. Null names are skipped, so a level whose values are all null
                    // ends up empty.
                    if (!level1Names.contains(rLevel1) && rLevel1 != null)
                        level1Names.add(rLevel1);
                    if (!level2Names.contains(rLevel2) && rLevel2 != null)
                        level2Names.add(rLevel2);
                    if (!level3Names.contains(rLevel3) && rLevel3 != null)
                        level3Names.add(rLevel3);
                    if (!level4Names.contains(rLevel4) && rLevel4 != null)
                        level4Names.add(rLevel4);
                    if (!level5Names.contains(rLevel5) && rLevel5 != null)
                        level5Names.add(rLevel5);
                    // Duplicate customer ids are kept; only nulls are dropped.
                    if (customerId != null)
                        customerIds.add(customerId);

                }
                // The two branches are chosen on levels 4 and 5 only. If either of them has any
                // value, the five-level layout below is used, even when the other is empty.
                if (level4Names.isEmpty() && level5Names.isEmpty()) {
                    /** Apply Delivery filter if 4th and 5th levels are empty**/

                    if (level1Names != null && level2Names != null && level3Names != null) {
                        // The three-level layout inflates the same dialog layout as the five-level
                        // one and hides the level 4 and level 5 rows afterwards.
                        final Dialog dialog = new Dialog(IndentFiltersViewActivity.this);
                        dialog.setContentView(R.layout.dialog_fragment_delivery_filter);
                        dialog.setTitle("");

                        LinearLayout linear_A = (LinearLayout) dialog.findViewById(R.id.linear_level1);
                        LinearLayout linear_B = (LinearLayout) dialog.findViewById(R.id.linear_level2);
                        LinearLayout linear_C = (LinearLayout) dialog.findViewById(R.id.linear_level3);
                        // filterContainer and leftContainer are the level 4 and level 5 rows, so
                        // hiding them leaves only levels 1 to 3 visible.
                        filterContainer = (LinearLayout) dialog.findViewById(R.id.linear_level4);
                        leftContainer = (LinearLayout) dialog.findViewById(R.id.linear_level5);
                        divisionLayout = (LinearLayout) dialog.findViewById(R.id.linear_division);
                        divisionSpinner = (Spinner) dialog.findViewById(R.id.cd_level1);
                        level2Spinner = (Spinner) dialog.findViewById(R.id.cd_level2);
                        areaSpinner = (Spinner) dialog.findViewById(R.id.cd_level3);
                        cityFilterSpinner = (Spinner) dialog.findViewById(R.id.cd_level4);
                        dayFilterSpinner = (Spinner) dialog.findViewById(R.id.cd_level5);
                        filterSpinner = (Spinner) dialog.findViewById(R.id.cd_division);
                        level1Text = (TextView) dialog.findViewById(R.id.textView1);
                        level2Text = (TextView) dialog.findViewById(R.id.textView2);
                        level3Text = (TextView) dialog.findViewById(R.id.textView3);
                        level4Text = (TextView) dialog.findViewById(R.id.textView4);
                        level5Text = (TextView) dialog.findViewById(R.id.textView5);
                        level1Label = (TextView) dialog.findViewById(R.id.lbl_level1);
                        dateText = (TextView) dialog.findViewById(R.id.lbl_level2);
                        level3Label = (TextView) dialog.findViewById(R.id.lbl_level3);
                        level2View = (TextView) dialog.findViewById(R.id.lbl_level4);
                        level1View = (TextView) dialog.findViewById(R.id.lbl_level5);
                        radioAm = (RadioButton) dialog.findViewById(R.id.radioButtonAM);
                        customerRadioButton = (RadioButton) dialog.findViewById(R.id.radioButtonPM);
                        productRadioButton = (RadioButton) dialog.findViewById(R.id.radioButtonAllAMPM);
                        filterContainer.setVisibility(View.GONE);
                        leftContainer.setVisibility(View.GONE);

                        // The division row appears only when division entries exist and the
                        // presenter reports "Y" (case-insensitive). In every other case, including
                        // a null flag, the row is hidden and filterSpinner keeps no adapter.
                        if (divisionFilterLists != null && divisionFilterLists.size() > 0 && presenter.getLastWeekIndentCount() != null && presenter.getLastWeekIndentCount().equalsIgnoreCase("Y")) {
                            divisionFilterAdapter = new CustomDivisionsSpinnerAdapter(this, R.layout.route_spinner_item,
                                    R.id.listitem_ac_route, divisionFilterLists);
                            filterSpinner.setAdapter(divisionFilterAdapter);
                            filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Both branches store the position, so selecting the first
                                    // entry (index 0) also overwrites selectedDivisionIndex.
                                    if (position > 0) {
                                        selectedDivisionIndex = position;
                                    } else {
                                        selectedDivisionIndex = position;
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            filterSpinner.setAdapter(divisionFilterAdapter);
                        } else {
                            divisionLayout.setVisibility(View.GONE);
                        }

                        // The level 1 options are rebuilt on every touch from the current level 2
                        // selection. The selection is held in the application object as a
                        // comma-joined string, for example "A,B". Returning false at the end lets
                        // the spinner still handle the touch, so it opens with the adapter that
                        // was just installed.
                        divisionSpinner.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                try {
                                    final int action = event.getAction();
                                    // This split list is only logged; the options below are not
                                    // built from it.
                                    String[] level2Items = level2Text.getText().toString().split(",");
                                    List<String> list = Arrays.asList(level2Items);
                                    ArrayList<String> arrayList = new ArrayList<String>(list);
                                    System.out.println("size of ArrayList : " + arrayList.size());
                                    Log.d("Level1 list", arrayList.toString());

                                    ArrayList<Del_CheckBoxModel> customData = new ArrayList<Del_CheckBoxModel>();
                                    // A non-empty level 2 selection narrows level 1 to the names
                                    // that appear with those level 2 values in the shared levels
                                    // list. An empty or null selection falls through to the full
                                    // level 1 list.
                                    String preArea = mApp.getSpinnerLevel2();

                                    // Every option list starts with a placeholder entry that has
                                    // no title and is not selected. Position 0 is therefore never
                                    // a real name.
                                    if (preArea != null && preArea.length() > 0) {
                                        Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                        level1Text.setText("Select");
                                        opt.setSelected(false);
                                        customData.add(opt);

                                        // With "A,B", each record whose level 2 equals "A" or "B"
                                        // adds its level 1 name once. The match is exact and
                                        // case-sensitive.
                                        String[] level2Arr = preArea.split(",");
                                        List<LevelDetails> levelDetailsMasterList = SuprabhatApplication.getLevelsList();
                                        for (int i = 0; i < level2Arr.length; i++) {
                                            // Each level 2 value is wrapped separately, so a
                                            // failure on one value is logged and the remaining
                                            // values are still processed.
                                            try {
                                                String retArea = level2Arr[i];
                                                for (int j = 0; j < levelDetailsMasterList.size(); j++) {
                                                    // A record whose level 2 is null throws on equals().
                                                    // The record is logged and skipped, and the loop
                                                    // goes on with the next one.
                                                    try {
                                                        final LevelDetails levelDetails = levelDetailsMasterList.get(j);
                                                        String level2 = levelDetails.getRLevel2();
                                                        if (level2.equals(retArea)) {
                                                            Del_CheckBoxModel optiontemp = new Del_CheckBoxModel();
                                                            optiontemp.setTitle(levelDetails.getRLevel1());

                                                            // A level 1 selection that is null, the literal
                                                            // string "null", or only one to three commas counts
                                                            // as no selection. In that case nothing is
                                                            // preselected.
                                                            if (mApp.getSpinnerLevel1() != null && !mApp.getSpinnerLevel1().equals("null") && !mApp.getSpinnerLevel1().equals(",") && !mApp.getSpinnerLevel1().equals(",,") && !mApp.getSpinnerLevel1().equals(",,,")) {
                                                                String reportingPrevTitle = mApp.getSpinnerLevel1();
                                                                String[] spiltStts = null;
                                                                spiltStts = reportingPrevTitle.split(",");
                                                                if (spiltStts != null) {
                                                                    // An option is preselected when its name equals any
                                                                    // of the comma-separated names stored for level 1.
                                                                    for (String prevTitles : spiltStts) {
                                                                        if (prevTitles.equals(levelDetails.getRLevel1())) {
                                                                            optiontemp.setSelected(true);
                                                                        }
                                                                    }
                                                                }
                                                            }


                                                            // Stops a level 1 name from being added twice when
                                                            // several records or several level 2 values lead to
                                                            // it.
                                                            boolean checkVal = true;
                                                            // With a list size of 1 only the untitled
                                                            // placeholder is present, so skipping the scan
                                                            // cannot miss a duplicate.
                                                            if (customData.size() > 1) {
                                                                for (Del_CheckBoxModel codSaved : customData) {
                                                                    // The placeholder has a null title and is skipped by
                                                                    // the title comparison.
                                                                    if (codSaved.getTitle() != null) {
                                                                        if (codSaved.getTitle().equals(optiontemp.getTitle())) {
                                                                            checkVal = false;
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            if (checkVal) {
                                                                customData.add(optiontemp);
                                                            }

                                                        }
                                                    } catch (Exception e) {
                                                        Timber.e("Excep" + e.toString());
                                                    }
                                                }
                                            } catch (Exception e) {
                                                Timber.e("Excep" + e.toString());
                                            }
                                        }
                                        deliveryFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customData, "level1");
                                        // The narrowed list, placeholder included, is stored as
                                        // the level 1 items in the application object, so it
                                        // matches what the spinner shows.
                                        mApp.setLevel1FilteredItems(customData);
                                        divisionSpinner.setAdapter(deliveryFilterAdapter);
                                    } else {
                                        if (level1Names != null) {
                                            // A single level 1 value is written into the text view
                                            // and the spinner is hidden. Its adapter holds only
                                            // the placeholder.
                                            if (level1Names.size() == 1) {
                                                ArrayList<Del_CheckBoxModel> customDatasite_low = new ArrayList<Del_CheckBoxModel>();
                                                Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                                level1Text.setText(level1Names.get(0));
                                                opt.setSelected(false);
                                                customDatasite_low.add(opt);
                                                divisionSpinner.setVisibility(View.GONE);
                                                deliveryFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite_low, "level1");
                                                divisionSpinner.setAdapter(deliveryFilterAdapter);
                                                mApp.setLevel1FilteredItems(customData);
                                                divisionSpinner.setBackground(null);


                                            } else {
                                                // With several level 1 values, the spinner offers
                                                // "Select" plus every distinct name, none of them
                                                // selected.
                                                ArrayList<Del_CheckBoxModel> customDatasite = new ArrayList<Del_CheckBoxModel>();
                                                Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                                level1Text.setText("Select");
                                                opt.setSelected(false);
                                                customDatasite.add(opt);
                                                for (int i = 0; i < level1Names.size(); i++) {
                                                    Del_CheckBoxModel optiontemp = new Del_CheckBoxModel();
                                                    optiontemp.setTitle(level1Names.get(i));
                                                    optiontemp.setSelected(false);
                                                    customDatasite.add(optiontemp);
                                                }
                                                deliveryFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite, "level1");
                                                divisionSpinner.setAdapter(deliveryFilterAdapter);
                                                mApp.setLevel1FilteredItems(customDatasite);


                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    Timber.e("Excep" + e.toString());
                                }
                                return false;
                            }
                        });

                        // Level 2 options are rebuilt on each touch from the level 3 selection,
                        // the same way level 1 is rebuilt from level 2. Returning false lets the
                        // dropdown still open.
                        level2Spinner.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                try {
                                    final int action = event.getAction();
                                    String[] level3Items = level3Text.getText().toString().split(",");
                                    List<String> list = Arrays.asList(level3Items);
                                    ArrayList<String> arrayList = new ArrayList<String>(list);
                                    System.out.println("size of ArrayList : " + arrayList.size());
                                    Log.d("Level3 list", arrayList.toString());

                                    ArrayList<Del_CheckBoxModel> customData = new ArrayList<Del_CheckBoxModel>();
                                    String preArea = mApp.getSpinnerLevel3();

                                    // For the level 3 selection, the literal string "null" also
                                    // counts as no selection, in addition to null and empty.
                                    if (preArea != null && !preArea.equals("null") && preArea.length() > 0) {
                                        Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                        level1Text.setText("Select");
                                        opt.setSelected(false);
                                        customData.add(opt);

                                        // With a level 3 selection of "X,Y", each record whose
                                        // level 3 is "X" or "Y" contributes its level 2 name once.
                                        String[] level3Arr = preArea.split(",");
                                        List<LevelDetails> levelDetailsMasterList = SuprabhatApplication.getLevelsList();
                                        for (int i = 0; i < level3Arr.length; i++) {
                                            try {
                                                String retArea = level3Arr[i];
                                                for (int j = 0; j < levelDetailsMasterList.size(); j++) {
                                                    try {
                                                        final LevelDetails levelDetails = levelDetailsMasterList.get(j);
                                                        String level2 = levelDetails.getRLevel3();
                                                        if (level2.equals(retArea)) {
                                                            Del_CheckBoxModel optiontemp = new Del_CheckBoxModel();
                                                            optiontemp.setTitle(levelDetails.getRLevel2());

                                                            // When no level 2 selection is stored (null, "null"
                                                            // or one to three commas), every level 2 option
                                                            // reached from the level 3 selection starts out
                                                            // selected. Otherwise only the names already chosen
                                                            // are selected.
                                                            if (mApp.getSpinnerLevel2() == null || mApp.getSpinnerLevel2().equals("null") || mApp.getSpinnerLevel2().equals(",") || mApp.getSpinnerLevel2().equals(",,") || mApp.getSpinnerLevel2().equals(",,,")) {
                                                                optiontemp.setSelected(true);
                                                            } else {
                                                                String areaReportPrevTitle = mApp.getSpinnerLevel2();
                                                                String[] splitAreaPersons = null;
                                                                splitAreaPersons = areaReportPrevTitle.split(",");
                                                                if (splitAreaPersons != null) {
                                                                    for (String areaprevTitles : splitAreaPersons) {
                                                                        if (areaprevTitles.equals(levelDetails.getRLevel2())) {
                                                                            optiontemp.setSelected(true);
                                                                        }
                                                                    }
                                                                }

                                                            }


                                                            // Same title-based de-duplication as for level 1.
                                                            // The placeholder's null title never matches.
                                                            boolean checkVal = true;
                                                            if (customData.size() > 1) {
                                                                for (Del_CheckBoxModel codSaved : customData) {
                                                                    if (codSaved.getTitle() != null) {
                                                                        if (codSaved.getTitle().equals(optiontemp.getTitle())) {
                                                                            checkVal = false;
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            if (checkVal) {
                                                                customData.add(optiontemp);
                                                            }

                                                        }
                                                    } catch (Exception e) {
                                                        Timber.e("Excep" + e.toString());
                                                    }
                                                }
                                            } catch (Exception e) {
                                                Timber.e("Excep" + e.toString());
                                            }
                                        }
                                        deliveryFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customData, "level2");
                                        mApp.setLevel1FilteredItems(customData);
                                        level2Spinner.setAdapter(deliveryFilterAdapter);
                                    } else {
                                        if (level2Names != null) {
                                            // A single level 2 value is shown as fixed text and
                                            // the spinner is hidden, as for level 1.
                                            if (level2Names.size() == 1) {
                                                ArrayList<Del_CheckBoxModel> customDatasite_low = new ArrayList<Del_CheckBoxModel>();
                                                Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                                level2Text.setText(level2Names.get(0));
                                                opt.setSelected(false);
                                                customDatasite_low.add(opt);
                                                level2Spinner.setVisibility(View.GONE);
                                                deliveryFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite_low, "level2");
                                                level2Spinner.setAdapter(deliveryFilterAdapter);
                                                mApp.setLevel2FilteredItems(customData);
                                                level2Spinner.setBackground(null);
                                            } else {
                                                ArrayList<Del_CheckBoxModel> customDatasite = new ArrayList<Del_CheckBoxModel>();
                                                Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                                level1Text.setText("Select");
                                                opt.setSelected(false);
                                                customDatasite.add(opt);
                                                for (int i = 0; i < level2Names.size(); i++) {
                                                    Del_CheckBoxModel optiontemp = new Del_CheckBoxModel();
                                                    optiontemp.setTitle(level2Names.get(i));
                                                    optiontemp.setSelected(false);
                                                    customDatasite.add(optiontemp);
                                                }
                                                deliveryFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite, "level2");
                                                level2Spinner.setAdapter(deliveryFilterAdapter);
                                                mApp.setLevel1FilteredItems(customDatasite);


                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    Timber.e("Excep" + e.toString());
                                }
                                return false;
                            }
                        });

                        // Initial fill of the three level spinners when the dialog opens. The
                        // touch listeners above replace these adapters only when a spinner is
                        // touched.
                        if (level1Names != null) {
                            if (level1Names.size() == 1) {
                                ArrayList<Del_CheckBoxModel> customDatasite_low = new ArrayList<Del_CheckBoxModel>();
                                Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                level1Text.setText(level1Names.get(0));
                                opt.setSelected(false);
                                customDatasite_low.add(opt);
                                divisionSpinner.setVisibility(View.GONE);
                                deliveryFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite_low, "level1");
                                divisionSpinner.setAdapter(deliveryFilterAdapter);
                                mApp.setLevel1FilteredItems(customDatasite_low);
                                divisionSpinner.setBackground(null);


                            } else {
                                ArrayList<Del_CheckBoxModel> customDatasite = new ArrayList<Del_CheckBoxModel>();
                                Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                level1Text.setText("Select");
                                opt.setSelected(false);
                                customDatasite.add(opt);
                                for (int i = 0; i < level1Names.size(); i++) {
                                    Del_CheckBoxModel optiontemp = new Del_CheckBoxModel();
                                    optiontemp.setTitle(level1Names.get(i));
                                    optiontemp.setSelected(false);
                                    customDatasite.add(optiontemp);
                                }
                                deliveryFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite, "level1");
                                divisionSpinner.setAdapter(deliveryFilterAdapter);
                                mApp.setLevel1FilteredItems(customDatasite);


                            }
                        }

                        // Level 2 list at open. In the single-value case nothing is stored in the
                        // application object for level 2.
                        if (level2Names != null) {
                            if (level2Names.size() == 1) {
                                ArrayList<Del_CheckBoxModel> customDatasite_low = new ArrayList<Del_CheckBoxModel>();
                                Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                level2Text.setText(level2Names.get(0));
                                opt.setSelected(false);
                                customDatasite_low.add(opt);
                                level2Spinner.setVisibility(View.GONE);
                                areaFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite_low, "level2");
                                level2Spinner.setAdapter(areaFilterAdapter);
                                level2Spinner.setBackground(null);
                            } else {
                                ArrayList<Del_CheckBoxModel> customDatasite = new ArrayList<Del_CheckBoxModel>();
                                Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                level2Text.setText("Select");
                                opt.setSelected(false);
                                customDatasite.add(opt);
                                for (int i = 0; i < level2Names.size(); i++) {
                                    Del_CheckBoxModel optiontemp = new Del_CheckBoxModel();
                                    optiontemp.setTitle(level2Names.get(i));
                                    optiontemp.setSelected(false);
                                    customDatasite.add(optiontemp);
                                }
                                areaFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite, "level2");
                                level2Spinner.setAdapter(areaFilterAdapter);
                                mApp.setLevel2FilteredItems(customDatasite);


                            }
                        }

                        // Level 3 is never narrowed by another level; it always lists every
                        // distinct level 3 name.
                        if (level3Names != null) {
                            if (level3Names.size() == 1) {
                                ArrayList<Del_CheckBoxModel> customDatasite_low = new ArrayList<Del_CheckBoxModel>();
                                Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                level3Text.setText(level3Names.get(0));
                                opt.setSelected(false);
                                customDatasite_low.add(opt);
                                areaSpinner.setVisibility(View.GONE);
                                level3Adapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite_low, "level3");
                                areaSpinner.setAdapter(level3Adapter);
                                mApp.setLevel3FilteredItems(customDatasite_low);
                                areaSpinner.setBackground(null);
                            } else {
                                ArrayList<Del_CheckBoxModel> customDatasite = new ArrayList<Del_CheckBoxModel>();
                                Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                level3Text.setText("Select");
                                opt.setSelected(false);
                                customDatasite.add(opt);
                                for (int i = 0; i < level3Names.size(); i++) {
                                    Del_CheckBoxModel optiontemp = new Del_CheckBoxModel();
                                    optiontemp.setTitle(level3Names.get(i));
                                    optiontemp.setSelected(false);
                                    customDatasite.add(optiontemp);
                                }
                                level3Adapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite, "level3");
                                areaSpinner.setAdapter(level3Adapter);
                                mApp.setLevel3FilteredItems(customDatasite);


                            }
                            // Runs only when the three-level layout is built, after the level 3
                            // spinner has its adapter.
                            loadLevelDetailsNames();
                        }


                        // The dialog is shown before the button listeners are attached. This works
                        // because the content view was already set, so findViewById finds the
                        // buttons.
                        dialog.show();
                        Button declineButton = (Button) dialog.findViewById(R.id.button_cncl);
                        declineButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {

                                // When the division row is hidden, filterSpinner may have no
                                // adapter. Any exception here is swallowed, so the rest of the
                                // reset still runs.
                                try {
                                    filterSpinner.setSelection(0);
                                    selectedDivisionIndex = filterSpinner.getSelectedItemPosition();
                                } catch (Exception e) {

                                }
                                // Reset clears the stored positions for levels 1 to 3 and sets
                                // every level selection string to "". An empty string fails the
                                // length > 0 checks in the touch handlers, so the next touch lists
                                // all names again.
                                defaultPositions.clear();
                                // Adapters are detached before the full lists are rebuilt below.
                                divisionSpinner.setAdapter(null);
                                level2Spinner.setAdapter(null);
                                areaSpinner.setAdapter(null);
                                if (mApp.getPositionsList() != null)
                                    mApp.getPositionsList().clear();
                                if (mApp.getPositionsListlevel2() != null)
                                    mApp.getPositionsListlevel2().clear();
                                if (mApp.getPositionsListlevel3() != null)
                                    mApp.getPositionsListlevel3().clear();
                                // Levels 4 and 5 are also blanked, even though this layout does
                                // not show them.
                                mApp.setSpinnerLevel1("");
                                mApp.setSpinnerLevel2("");
                                mApp.setSpinnerLevel3("");
                                mApp.setSpinnerLevel4("");
                                mApp.setSpinnerLevel5("");
                                if (level1Names != null) {
                                    if (level1Names.size() == 1) {
                                        ArrayList<Del_CheckBoxModel> customDatasite_low = new ArrayList<Del_CheckBoxModel>();
                                        Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                        level1Text.setText(level1Names.get(0));
                                        opt.setSelected(false);
                                        customDatasite_low.add(opt);
                                        divisionSpinner.setVisibility(View.GONE);
                                        deliveryFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite_low, "level1");
                                        divisionSpinner.setAdapter(deliveryFilterAdapter);
                                        mApp.setLevel1FilteredItems(customDatasite_low);
                                        divisionSpinner.setBackground(null);


                                    } else {
                                        ArrayList<Del_CheckBoxModel> customDatasite = new ArrayList<Del_CheckBoxModel>();
                                        Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                        level1Text.setText("Select");
                                        opt.setSelected(false);
                                        customDatasite.add(opt);
                                        for (int i = 0; i < level1Names.size(); i++) {
                                            Del_CheckBoxModel optiontemp = new Del_CheckBoxModel();
                                            optiontemp.setTitle(level1Names.get(i));
                                            optiontemp.setSelected(false);
                                            customDatasite.add(optiontemp);
                                        }
                                        deliveryFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite, "level1");
                                        divisionSpinner.setAdapter(deliveryFilterAdapter);
                                        mApp.setLevel1FilteredItems(customDatasite);


                                    }
                                }

                                if (level2Names != null) {
                                    if (level2Names.size() == 1) {
                                        ArrayList<Del_CheckBoxModel> customDatasite_low = new ArrayList<Del_CheckBoxModel>();
                                        Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                        level2Text.setText(level2Names.get(0));
                                        opt.setSelected(false);
                                        customDatasite_low.add(opt);
                                        level2Spinner.setVisibility(View.GONE);
                                        areaFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite_low, "level2");
                                        level2Spinner.setAdapter(areaFilterAdapter);
                                        level2Spinner.setBackground(null);
                                    } else {
                                        ArrayList<Del_CheckBoxModel> customDatasite = new ArrayList<Del_CheckBoxModel>();
                                        Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                        level2Text.setText("Select");
                                        opt.setSelected(false);
                                        customDatasite.add(opt);
                                        for (int i = 0; i < level2Names.size(); i++) {
                                            Del_CheckBoxModel optiontemp = new Del_CheckBoxModel();
                                            optiontemp.setTitle(level2Names.get(i));
                                            optiontemp.setSelected(false);
                                            customDatasite.add(optiontemp);
                                        }
                                        areaFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite, "level2");
                                        level2Spinner.setAdapter(areaFilterAdapter);
                                    }
                                }

                                if (level3Names != null) {
                                    if (level3Names.size() == 1) {
                                        ArrayList<Del_CheckBoxModel> customDatasite_low = new ArrayList<Del_CheckBoxModel>();
                                        Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                        level3Text.setText(level3Names.get(0));
                                        opt.setSelected(false);
                                        customDatasite_low.add(opt);
                                        areaSpinner.setVisibility(View.GONE);
                                        level3Adapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite_low, "level3");
                                        areaSpinner.setAdapter(level3Adapter);
                                        mApp.setLevel3FilteredItems(customDatasite_low);
                                        areaSpinner.setBackground(null);
                                    } else {
                                        ArrayList<Del_CheckBoxModel> customDatasite = new ArrayList<Del_CheckBoxModel>();
                                        Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                        level3Text.setText("Select");
                                        opt.setSelected(false);
                                        customDatasite.add(opt);
                                        for (int i = 0; i < level3Names.size(); i++) {
                                            Del_CheckBoxModel optiontemp = new Del_CheckBoxModel();
                                            optiontemp.setTitle(level3Names.get(i));
                                            optiontemp.setSelected(false);
                                            customDatasite.add(optiontemp);
                                        }
                                        level3Adapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite, "level3");
                                        areaSpinner.setAdapter(level3Adapter);
                                        mApp.setLevel3FilteredItems(customDatasite);


                                    }
                                }


                            }
                        });
                        Button applyButton = (Button) dialog.findViewById(R.id.button_aply);
                        applyButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {

                                try {
                                    selectedDivisionIndex = filterSpinner.getSelectedItemPosition();
                                } catch (Exception e) {
                                    selectedDivisionIndex = 0;
                                }
                                // Apply uses the first non-empty positions list: level 1 first,
                                // then level 2, then level 3. Lower levels are ignored once a
                                // higher one has positions.
                                if (mApp.getPositionsList() != null && mApp.getPositionsList().size() != 0) {
                                    // selectedPositions becomes the same list object the
                                    // application object holds, not a copy. A later clear() on
                                    // selectedPositions also empties that stored list.
                                    selectedPositions = mApp.getPositionsList();
                                    onApplyItemClicked(selectedPositions);
                                } else if (mApp.getPositionsListlevel2() != null && mApp.getPositionsListlevel2().size() > 0) {
                                    selectedPositions = mApp.getPositionsListlevel2();
                                    onApplyItemClicked(selectedPositions);


                                } else if (mApp.getPositionsListlevel3() != null && mApp.getPositionsListlevel3().size() > 0) {
                                    selectedPositions = mApp.getPositionsListlevel3();
                                    onApplyItemClicked(selectedPositions);


                                } else {
                                    // With no selection at any level, onApplyItemClicked receives
                                    // the single position [0]. Position 0 is the placeholder row.
                                    selectedPositions.clear();
                                    defaultPositions.clear();
                                    defaultPositions.add(0);
                                    onApplyItemClicked(defaultPositions);

                                }
                                dialog.dismiss();
                            }
                        });

                        LinearLayout mLinearDialogClose = (LinearLayout) dialog.findViewById(R.id.close);
                        mLinearDialogClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        // Three-level layout: AM sets the AM flag and blanks the day. PM does the
                        // opposite. The third button sets both values, which are also the defaults
                        // set when the dialog opens.
                        radioAm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedAmFlag = "AM";
                                selectedDay = "";
                                radioAm.setBackground(ContextCompat.getDrawable(IndentFiltersViewActivity.this, R.drawable.radio_button_selected));
                                customerRadioButton.setBackground(ContextCompat.getDrawable(IndentFiltersViewActivity.this, R.drawable.background_rectangular_oval_shape));
                                productRadioButton.setBackground(ContextCompat.getDrawable(IndentFiltersViewActivity.this, R.drawable.background_rectangular_oval_shape));

                            }
                        });

                        customerRadioButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedDay = "PM";
                                selectedAmFlag = "";
                                radioAm.setBackground(ContextCompat.getDrawable(IndentFiltersViewActivity.this, R.drawable.background_rectangular_oval_shape));
                                customerRadioButton.setBackground(ContextCompat.getDrawable(IndentFiltersViewActivity.this, R.drawable.radio_button_selected));
                                productRadioButton.setBackground(ContextCompat.getDrawable(IndentFiltersViewActivity.this, R.drawable.background_rectangular_oval_shape));

                            }
                        });
                        productRadioButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same pair of values as the defaults at the start of the method,
                                // so "both" is the starting state.
                                selectedAmFlag = "AM";
                                selectedDay = "PM";
                                radioAm.setBackground(ContextCompat.getDrawable(IndentFiltersViewActivity.this, R.drawable.background_rectangular_oval_shape));
                                customerRadioButton.setBackground(ContextCompat.getDrawable(IndentFiltersViewActivity.this, R.drawable.background_rectangular_oval_shape));
                                productRadioButton.setBackground(ContextCompat.getDrawable(IndentFiltersViewActivity.this, R.drawable.radio_button_selected));
                            }
                        });


                    }
                } else {
                    /** Show all five levels if the 4th or 5th level has values**/
                    if (level1Names != null && level2Names != null && level3Names != null && level4Names != null && level5Names != null) {
                        // Five-level layout: the same dialog is built, but the level 4 and level 5
                        // rows stay visible. Here the touch listeners are attached after each
                        // spinner's first fill.
                        final Dialog dialog = new Dialog(IndentFiltersViewActivity.this);
                        dialog.setContentView(R.layout.dialog_fragment_delivery_filter);
                        dialog.setTitle("");

                        LinearLayout linear_A = (LinearLayout) dialog.findViewById(R.id.linear_level1);
                        LinearLayout linear_B = (LinearLayout) dialog.findViewById(R.id.linear_level2);
                        LinearLayout linear_C = (LinearLayout) dialog.findViewById(R.id.linear_level3);
                        filterContainer = (LinearLayout) dialog.findViewById(R.id.linear_level4);
                        leftContainer = (LinearLayout) dialog.findViewById(R.id.linear_level5);
                        divisionLayout = (LinearLayout) dialog.findViewById(R.id.linear_division);
                        divisionSpinner = (Spinner) dialog.findViewById(R.id.cd_level1);
                        level2Spinner = (Spinner) dialog.findViewById(R.id.cd_level2);
                        areaSpinner = (Spinner) dialog.findViewById(R.id.cd_level3);
                        cityFilterSpinner = (Spinner) dialog.findViewById(R.id.cd_level4);
                        dayFilterSpinner = (Spinner) dialog.findViewById(R.id.cd_level5);
                        filterSpinner = (Spinner) dialog.findViewById(R.id.cd_division);
                        level1Text = (TextView) dialog.findViewById(R.id.textView1);
                        level2Text = (TextView) dialog.findViewById(R.id.textView2);
                        level3Text = (TextView) dialog.findViewById(R.id.textView3);
                        level4Text = (TextView) dialog.findViewById(R.id.textView4);
                        level5Text = (TextView) dialog.findViewById(R.id.textView5);
                        radioAm = (RadioButton) dialog.findViewById(R.id.radioButtonAM);
                        customerRadioButton = (RadioButton) dialog.findViewById(R.id.radioButtonPM);
                        productRadioButton = (RadioButton) dialog.findViewById(R.id.radioButtonAllAMPM);

                        // Same rule for showing the division row as in the three-level layout.
                        if (divisionFilterLists != null && divisionFilterLists.size() > 0 && presenter.getLastWeekIndentCount() != null && presenter.getLastWeekIndentCount().equalsIgnoreCase("Y")) {
                            divisionFilterAdapter = new CustomDivisionsSpinnerAdapter(this, R.layout.route_spinner_item,
                                    R.id.listitem_ac_route, divisionFilterLists);
                            filterSpinner.setAdapter(divisionFilterAdapter);
                            filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    if (position > 0) {
                                        selectedDivisionIndex = position;
                                    } else {
                                        selectedDivisionIndex = position;
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            filterSpinner.setAdapter(divisionFilterAdapter);
                        } else {
                            divisionLayout.setVisibility(View.GONE);
                        }

                        // Level 1 is first filled with all distinct names. The listener below
                        // narrows it by the level 2 selection on each touch.
                        if (level1Names != null) {
                            if (level1Names.size() == 1) {
                                ArrayList<Del_CheckBoxModel> customDatasite_low = new ArrayList<Del_CheckBoxModel>();
                                Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                level1Text.setText(level1Names.get(0));
                                opt.setSelected(false);
                                customDatasite_low.add(opt);
                                divisionSpinner.setVisibility(View.GONE);
                                deliveryFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite_low, "level1");
                                divisionSpinner.setAdapter(deliveryFilterAdapter);
                                mApp.setLevel1FilteredItems(customDatasite_low);
                                divisionSpinner.setBackground(null);


                            } else {
                                ArrayList<Del_CheckBoxModel> customDatasite = new ArrayList<Del_CheckBoxModel>();
                                Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                level1Text.setText("Select");
                                opt.setSelected(false);
                                customDatasite.add(opt);
                                for (int i = 0; i < level1Names.size(); i++) {
                                    Del_CheckBoxModel optiontemp = new Del_CheckBoxModel();
                                    optiontemp.setTitle(level1Names.get(i));
                                    optiontemp.setSelected(false);
                                    customDatasite.add(optiontemp);
                                }
                                deliveryFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite, "level1");
                                divisionSpinner.setAdapter(deliveryFilterAdapter);
                                mApp.setLevel1FilteredItems(customDatasite);


                            }
                            // Rebuilds level 1 from the current level 2 selection on each touch.
                            // An empty or null selection restores the full list.
                            divisionSpinner.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {

                                    try {
                                        final int action = event.getAction();
                                        String[] level2Items = level2Text.getText().toString().split(",");
                                        List<String> list = Arrays.asList(level2Items);
                                        ArrayList<String> arrayList = new ArrayList<String>(list);
                                        System.out.println("size of ArrayList : " + arrayList.size());
                                        Log.d("Level1 list", arrayList.toString());

                                        ArrayList<Del_CheckBoxModel> customData = new ArrayList<Del_CheckBoxModel>();
                                        String preArea = mApp.getSpinnerLevel2();

                                        // Level 1 is narrowed only when a level 2 selection string
                                        // exists. Here the literal "null" is not excluded.
                                        if (preArea != null && preArea.length() > 0) {
                                            Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                            level1Text.setText("Select");
                                            opt.setSelected(false);
                                            customData.add(opt);

                                            String[] level2Arr = preArea.split(",");
                                            List<LevelDetails> levelDetailsMasterList = SuprabhatApplication.getLevelsList();
                                            for (int i = 0; i < level2Arr.length; i++) {
                                                try {
                                                    String retArea = level2Arr[i];
                                                    for (int j = 0; j < levelDetailsMasterList.size(); j++) {
                                                        try {
                                                            final LevelDetails levelDetails = levelDetailsMasterList.get(j);
                                                            String level2 = levelDetails.getRLevel2();
                                                            if (level2.equals(retArea)) {
                                                                Del_CheckBoxModel optiontemp = new Del_CheckBoxModel();
                                                                optiontemp.setTitle(levelDetails.getRLevel1());

                                                                // The level 1 sentinels are the same as in the
                                                                // three-level layout: "null" and one to three commas
                                                                // mean nothing is selected.
                                                                if (mApp.getSpinnerLevel1() != null && !mApp.getSpinnerLevel1().equals("null") && !mApp.getSpinnerLevel1().equals(",") && !mApp.getSpinnerLevel1().equals(",,") && !mApp.getSpinnerLevel1().equals(",,,")) {
                                                                    String reportingPrevTitle = mApp.getSpinnerLevel1();
                                                                    String[] spiltStts = null;
                                                                    spiltStts = reportingPrevTitle.split(",");
                                                                    if (spiltStts != null) {
                                                                        for (String prevTitles : spiltStts) {
                                                                            if (prevTitles.equals(levelDetails.getRLevel1())) {
                                                                                optiontemp.setSelected(true);
                                                                            }
                                                                        }
                                                                    }
                                                                }


                                                                // Keeps each level 1 name once, however many
                                                                // matching records lead to it.
                                                                boolean checkVal = true;
                                                                if (customData.size() > 1) {
                                                                    for (Del_CheckBoxModel codSaved : customData) {
                                                                        if (codSaved.getTitle() != null) {
                                                                            if (codSaved.getTitle().equals(optiontemp.getTitle())) {
                                                                                checkVal = false;
                                                                                break;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                if (checkVal) {
                                                                    customData.add(optiontemp);
                                                                }

                                                            }
                                                        } catch (Exception e) {
                                                            Timber.e("Excep" + e.toString());
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    Timber.e("Excep" + e.toString());
                                                }
                                            }
                                            deliveryFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customData, "level1");
                                            mApp.setLevel1FilteredItems(customData);
                                            divisionSpinner.setAdapter(deliveryFilterAdapter);
                                        } else {
                                            if (level1Names != null) {
                                                if (level1Names.size() == 1) {
                                                    ArrayList<Del_CheckBoxModel> customDatasite_low = new ArrayList<Del_CheckBoxModel>();
                                                    Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                                    level1Text.setText(level1Names.get(0));
                                                    opt.setSelected(false);
                                                    customDatasite_low.add(opt);
                                                    divisionSpinner.setVisibility(View.GONE);
                                                    deliveryFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite_low, "level1");
                                                    divisionSpinner.setAdapter(deliveryFilterAdapter);
                                                    mApp.setLevel1FilteredItems(customData);
                                                    divisionSpinner.setBackground(null);


                                                } else {
                                                    ArrayList<Del_CheckBoxModel> customDatasite = new ArrayList<Del_CheckBoxModel>();
                                                    Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                                    level1Text.setText("Select");
                                                    opt.setSelected(false);
                                                    customDatasite.add(opt);
                                                    for (int i = 0; i < level1Names.size(); i++) {
                                                        Del_CheckBoxModel optiontemp = new Del_CheckBoxModel();
                                                        optiontemp.setTitle(level1Names.get(i));
                                                        optiontemp.setSelected(false);
                                                        customDatasite.add(optiontemp);
                                                    }
                                                    deliveryFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite, "level1");
                                                    divisionSpinner.setAdapter(deliveryFilterAdapter);
                                                    mApp.setLevel1FilteredItems(customDatasite);


                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        Timber.e("Excep" + e.toString());
                                    }
                                    return false;
                                }
                            });
                        }

                        if (level2Names != null) {
                            if (level2Names.size() == 1) {
                                ArrayList<Del_CheckBoxModel> customDatasite_low = new ArrayList<Del_CheckBoxModel>();
                                Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                level2Text.setText(level2Names.get(0));
                                opt.setSelected(false);
                                customDatasite_low.add(opt);
                                level2Spinner.setVisibility(View.GONE);
                                areaFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite_low, "level2");
                                level2Spinner.setAdapter(areaFilterAdapter);
                                mApp.setLevel2FilteredItems(customDatasite_low);
                                level2Spinner.setBackground(null);
                            } else {
                                ArrayList<Del_CheckBoxModel> customDatasite = new ArrayList<Del_CheckBoxModel>();
                                Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                level2Text.setText("Select");
                                opt.setSelected(false);
                                customDatasite.add(opt);
                                for (int i = 0; i < level2Names.size(); i++) {
                                    Del_CheckBoxModel optiontemp = new Del_CheckBoxModel();
                                    optiontemp.setTitle(level2Names.get(i));
                                    optiontemp.setSelected(false);
                                    customDatasite.add(optiontemp);
                                }
                                areaFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite, "level2");
                                level2Spinner.setAdapter(areaFilterAdapter);
                                mApp.setLevel2FilteredItems(customDatasite);


                            }
                            // Rebuilds level 2 from the level 3 selection on each touch, with the
                            // placeholder first and names de-duplicated.
                            level2Spinner.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {

                                    try {
                                        final int action = event.getAction();
                                        String[] level3Items = level3Text.getText().toString().split(",");
                                        List<String> list = Arrays.asList(level3Items);
                                        ArrayList<String> arrayList = new ArrayList<String>(list);
                                        System.out.println("size of ArrayList : " + arrayList.size());
                                        Log.d("Level3 list", arrayList.toString());

                                        ArrayList<Del_CheckBoxModel> customData = new ArrayList<Del_CheckBoxModel>();
                                        String preArea = mApp.getSpinnerLevel3();

                                        if (preArea != null && !preArea.equals("null") && preArea.length() > 0) {
                                            Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                            level1Text.setText("Select");
                                            opt.setSelected(false);
                                            customData.add(opt);

                                            String[] level3Arr = preArea.split(",");
                                            List<LevelDetails> levelDetailsMasterList = SuprabhatApplication.getLevelsList();
                                            for (int i = 0; i < level3Arr.length; i++) {
                                                try {
                                                    String retArea = level3Arr[i];
                                                    for (int j = 0; j < levelDetailsMasterList.size(); j++) {
                                                        try {
                                                            final LevelDetails levelDetails = levelDetailsMasterList.get(j);
                                                            String level2 = levelDetails.getRLevel3();
                                                            if (level2.equals(retArea)) {
                                                                Del_CheckBoxModel optiontemp = new Del_CheckBoxModel();
                                                                optiontemp.setTitle(levelDetails.getRLevel2());

                                                                // In this layout, when no level 2 selection is
                                                                // stored, nothing is preselected. When a selection
                                                                // exists, each stored name is compared with the
                                                                // record's level 1 name.
                                                                if (mApp.getSpinnerLevel2() != null && !mApp.getSpinnerLevel2().equals("null") && !mApp.getSpinnerLevel2().equals(",") && !mApp.getSpinnerLevel2().equals(",,") && !mApp.getSpinnerLevel2().equals(",,,")) {
                                                                    String areaReportPrevTitle = mApp.getSpinnerLevel2();
                                                                    String[] splitAreaPersons = null;
                                                                    splitAreaPersons = areaReportPrevTitle.split(",");
                                                                    if (splitAreaPersons != null) {
                                                                        for (String areaprevTitles : splitAreaPersons) {
                                                                            if (areaprevTitles.equals(levelDetails.getRLevel1())) {
                                                                                optiontemp.setSelected(true);
                                                                            }
                                                                        }
                                                                    }

                                                                }


                                                                // Title comparison skips the placeholder because its
                                                                // title is null.
                                                                boolean checkVal = true;
                                                                if (customData.size() > 1) {
                                                                    for (Del_CheckBoxModel codSaved : customData) {
                                                                        if (codSaved.getTitle() != null) {
                                                                            if (codSaved.getTitle().equals(optiontemp.getTitle())) {
                                                                                checkVal = false;
                                                                                break;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                if (checkVal) {
                                                                    customData.add(optiontemp);
                                                                }

                                                            }
                                                        } catch (Exception e) {
                                                            Timber.e("Excep" + e.toString());
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    Timber.e("Excep" + e.toString());
                                                }
                                            }
                                            deliveryFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customData, "level2");
                                            mApp.setLevel1FilteredItems(customData);
                                            level2Spinner.setAdapter(deliveryFilterAdapter);
                                        } else {
                                            if (level2Names != null) {
                                                if (level2Names.size() == 1) {
                                                    ArrayList<Del_CheckBoxModel> customDatasite_low = new ArrayList<Del_CheckBoxModel>();
                                                    Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                                    level2Text.setText(level2Names.get(0));
                                                    opt.setSelected(false);
                                                    customDatasite_low.add(opt);
                                                    level2Spinner.setVisibility(View.GONE);
                                                    deliveryFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite_low, "level2");
                                                    level2Spinner.setAdapter(deliveryFilterAdapter);
                                                    mApp.setLevel2FilteredItems(customData);
                                                    level2Spinner.setBackground(null);
                                                } else {
                                                    ArrayList<Del_CheckBoxModel> customDatasite = new ArrayList<Del_CheckBoxModel>();
                                                    Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                                    level1Text.setText("Select");
                                                    opt.setSelected(false);
                                                    customDatasite.add(opt);
                                                    for (int i = 0; i < level2Names.size(); i++) {
                                                        Del_CheckBoxModel optiontemp = new Del_CheckBoxModel();
                                                        optiontemp.setTitle(level2Names.get(i));
                                                        optiontemp.setSelected(false);
                                                        customDatasite.add(optiontemp);
                                                    }
                                                    deliveryFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite, "level2");
                                                    level2Spinner.setAdapter(deliveryFilterAdapter);
                                                    mApp.setLevel1FilteredItems(customDatasite);


                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        Timber.e("Excep" + e.toString());
                                    }
                                    return false;
                                }
                            });
                        }

                        // Level 3 always shows every distinct name, with no narrowing.
                        if (level3Names != null) {
                            if (level3Names.size() == 1) {
                                ArrayList<Del_CheckBoxModel> customDatasite_low = new ArrayList<Del_CheckBoxModel>();
                                Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                level3Text.setText(level3Names.get(0));
                                opt.setSelected(false);
                                customDatasite_low.add(opt);
                                areaSpinner.setVisibility(View.GONE);
                                level3Adapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite_low, "level3");
                                areaSpinner.setAdapter(level3Adapter);
                                mApp.setLevel3FilteredItems(customDatasite_low);
                                areaSpinner.setBackground(null);
                            } else {
                                ArrayList<Del_CheckBoxModel> customDatasite = new ArrayList<Del_CheckBoxModel>();
                                Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                level3Text.setText("Select");
                                opt.setSelected(false);
                                customDatasite.add(opt);
                                for (int i = 0; i < level3Names.size(); i++) {
                                    Del_CheckBoxModel optiontemp = new Del_CheckBoxModel();
                                    optiontemp.setTitle(level3Names.get(i));
                                    optiontemp.setSelected(false);
                                    customDatasite.add(optiontemp);
                                }
                                level3Adapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite, "level3");
                                areaSpinner.setAdapter(level3Adapter);
                                mApp.setLevel3FilteredItems(customDatasite);


                            }
                        }

                        // Level 4 spinner: a single value is shown as fixed text, otherwise
                        // "Select" plus all names. Nothing is stored in the application object for
                        // level 4.
                        if (level4Names != null) {
                            if (level4Names.size() == 1) {
                                ArrayList<Del_CheckBoxModel> customDatasite_low = new ArrayList<Del_CheckBoxModel>();
                                Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                level4Text.setText(level4Names.get(0));
                                opt.setSelected(false);
                                customDatasite_low.add(opt);
                                cityFilterSpinner.setVisibility(View.GONE);
                                cityFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite_low, "level4");
                                cityFilterSpinner.setAdapter(cityFilterAdapter);
                                cityFilterSpinner.setBackground(null);
                            } else {
                                ArrayList<Del_CheckBoxModel> customDatasite = new ArrayList<Del_CheckBoxModel>();
                                Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                level4Text.setText("Select");
                                opt.setSelected(false);
                                customDatasite.add(opt);
                                for (int i = 0; i < level4Names.size(); i++) {
                                    Del_CheckBoxModel optiontemp = new Del_CheckBoxModel();
                                    optiontemp.setTitle(level4Names.get(i));
                                    optiontemp.setSelected(false);
                                    customDatasite.add(optiontemp);
                                }
                                cityFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite, "level4");
                                cityFilterSpinner.setAdapter(cityFilterAdapter);


                            }
                        }
                        // Level 5 follows the same pattern as level 4. Its full list is stored
                        // through the level 3 setter.
                        if (level5Names != null) {
                            if (level5Names.size() == 1) {
                                ArrayList<Del_CheckBoxModel> customDatasite_low = new ArrayList<Del_CheckBoxModel>();
                                Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                level5Text.setText(level5Names.get(0));
                                opt.setSelected(false);
                                customDatasite_low.add(opt);
                                dayFilterSpinner.setVisibility(View.GONE);
                                level5Adapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite_low, "level5");
                                dayFilterSpinner.setAdapter(level5Adapter);
                                dayFilterSpinner.setBackground(null);
                            } else {
                                ArrayList<Del_CheckBoxModel> customDatasite = new ArrayList<Del_CheckBoxModel>();
                                Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                level5Text.setText("Select");
                                opt.setSelected(false);
                                customDatasite.add(opt);
                                for (int i = 0; i < level5Names.size(); i++) {
                                    Del_CheckBoxModel optiontemp = new Del_CheckBoxModel();
                                    optiontemp.setTitle(level5Names.get(i));
                                    optiontemp.setSelected(false);
                                    customDatasite.add(optiontemp);
                                }
                                level5Adapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite, "level5");
                                dayFilterSpinner.setAdapter(level5Adapter);
                                // This overwrites the level 3 items stored at line 1083 whenever
                                // level 5 has more than one value.
                                mApp.setLevel3FilteredItems(customDatasite);


                            }
                        } else {
                            leftContainer.setVisibility(View.GONE);
                        }
                        // Shown before the buttons are wired, as in the three-level layout.
                        dialog.show();
                        Button declineButton = (Button) dialog.findViewById(R.id.button_cncl);
                        declineButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                // Exceptions from a division spinner without an adapter are
                                // ignored, so the reset continues.
                                try {
                                    filterSpinner.setSelection(0);
                                    selectedDivisionIndex = filterSpinner.getSelectedItemPosition();
                                } catch (Exception e) {

                                }
                                // All five adapters are detached, then rebuilt with the full
                                // lists. Only the level 1 positions list is cleared here. The
                                // level 2 and level 3 positions and the stored selection strings
                                // are left as they are.
                                divisionSpinner.setAdapter(null);
                                level2Spinner.setAdapter(null);
                                areaSpinner.setAdapter(null);
                                cityFilterSpinner.setAdapter(null);
                                dayFilterSpinner.setAdapter(null);
                                if (mApp.getPositionsList() != null)
                                    mApp.getPositionsList().clear();
                                if (level1Names != null) {
                                    if (level1Names.size() == 1) {
                                        ArrayList<Del_CheckBoxModel> customDatasite_low = new ArrayList<Del_CheckBoxModel>();
                                        Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                        level1Text.setText(level1Names.get(0));
                                        opt.setSelected(false);
                                        customDatasite_low.add(opt);
                                        divisionSpinner.setVisibility(View.GONE);
                                        deliveryFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite_low, "level1");
                                        divisionSpinner.setAdapter(deliveryFilterAdapter);
                                        mApp.setLevel1FilteredItems(customDatasite_low);
                                        divisionSpinner.setBackground(null);


                                    } else {
                                        ArrayList<Del_CheckBoxModel> customDatasite = new ArrayList<Del_CheckBoxModel>();
                                        Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                        level1Text.setText("Select");
                                        opt.setSelected(false);
                                        customDatasite.add(opt);
                                        for (int i = 0; i < level1Names.size(); i++) {
                                            Del_CheckBoxModel optiontemp = new Del_CheckBoxModel();
                                            optiontemp.setTitle(level1Names.get(i));
                                            optiontemp.setSelected(false);
                                            customDatasite.add(optiontemp);
                                        }
                                        deliveryFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite, "level1");
                                        divisionSpinner.setAdapter(deliveryFilterAdapter);
                                        mApp.setLevel1FilteredItems(customDatasite);


                                    }
                                }
                                if (level2Names != null) {
                                    if (level2Names.size() == 1) {
                                        ArrayList<Del_CheckBoxModel> customDatasite_low = new ArrayList<Del_CheckBoxModel>();
                                        Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                        level2Text.setText(level2Names.get(0));
                                        opt.setSelected(false);
                                        customDatasite_low.add(opt);
                                        level2Spinner.setVisibility(View.GONE);
                                        areaFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite_low, "level2");
                                        level2Spinner.setAdapter(areaFilterAdapter);
                                        mApp.setLevel2FilteredItems(customDatasite_low);
                                        level2Spinner.setBackground(null);
                                    } else {
                                        ArrayList<Del_CheckBoxModel> customDatasite = new ArrayList<Del_CheckBoxModel>();
                                        Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                        level2Text.setText("Select");
                                        opt.setSelected(false);
                                        customDatasite.add(opt);
                                        for (int i = 0; i < level2Names.size(); i++) {
                                            Del_CheckBoxModel optiontemp = new Del_CheckBoxModel();
                                            optiontemp.setTitle(level2Names.get(i));
                                            optiontemp.setSelected(false);
                                            customDatasite.add(optiontemp);
                                        }
                                        areaFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite, "level2");
                                        level2Spinner.setAdapter(areaFilterAdapter);
                                        mApp.setLevel2FilteredItems(customDatasite);


                                    }
                                }

                                if (level3Names != null) {
                                    if (level3Names.size() == 1) {
                                        ArrayList<Del_CheckBoxModel> customDatasite_low = new ArrayList<Del_CheckBoxModel>();
                                        Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                        level3Text.setText(level3Names.get(0));
                                        opt.setSelected(false);
                                        customDatasite_low.add(opt);

                                        areaSpinner.setVisibility(View.GONE);
                                        level3Adapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite_low, "level3");
                                        areaSpinner.setAdapter(level3Adapter);
                                        mApp.setLevel3FilteredItems(customDatasite_low);
                                        areaSpinner.setBackground(null);


                                    } else {
                                        ArrayList<Del_CheckBoxModel> customDatasite = new ArrayList<Del_CheckBoxModel>();
                                        Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                        level3Text.setText("Select");
                                        opt.setSelected(false);
                                        customDatasite.add(opt);
                                        for (int i = 0; i < level3Names.size(); i++) {
                                            Del_CheckBoxModel optiontemp = new Del_CheckBoxModel();
                                            optiontemp.setTitle(level3Names.get(i));
                                            optiontemp.setSelected(false);
                                            customDatasite.add(optiontemp);
                                        }
                                        level3Adapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite, "level3");
                                        areaSpinner.setAdapter(level3Adapter);
                                        mApp.setLevel3FilteredItems(customDatasite);

                                    }
                                }
                                if (level4Names != null) {
                                    if (level4Names.size() == 1) {
                                        ArrayList<Del_CheckBoxModel> customDatasite_low = new ArrayList<Del_CheckBoxModel>();
                                        Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                        level4Text.setText(level4Names.get(0));
                                        opt.setSelected(false);
                                        customDatasite_low.add(opt);
                                        cityFilterSpinner.setVisibility(View.GONE);
                                        cityFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite_low, "level4");
                                        cityFilterSpinner.setAdapter(cityFilterAdapter);
                                        cityFilterSpinner.setBackground(null);
                                    } else {
                                        ArrayList<Del_CheckBoxModel> customDatasite = new ArrayList<Del_CheckBoxModel>();
                                        Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                        level4Text.setText("Select");
                                        opt.setSelected(false);
                                        customDatasite.add(opt);
                                        for (int i = 0; i < level4Names.size(); i++) {
                                            Del_CheckBoxModel optiontemp = new Del_CheckBoxModel();
                                            optiontemp.setTitle(level4Names.get(i));
                                            optiontemp.setSelected(false);
                                            customDatasite.add(optiontemp);
                                        }
                                        cityFilterAdapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite, "level4");
                                        cityFilterSpinner.setAdapter(cityFilterAdapter);


                                    }
                                }
                                if (level5Names != null) {
                                    if (level5Names.size() == 1) {
                                        ArrayList<Del_CheckBoxModel> customDatasite_low = new ArrayList<Del_CheckBoxModel>();
                                        Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                        level5Text.setText(level5Names.get(0));
                                        opt.setSelected(false);
                                        customDatasite_low.add(opt);
                                        dayFilterSpinner.setVisibility(View.GONE);
                                        level5Adapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite_low, "level5");
                                        dayFilterSpinner.setAdapter(level5Adapter);
                                        dayFilterSpinner.setBackground(null);
                                    } else {
                                        ArrayList<Del_CheckBoxModel> customDatasite = new ArrayList<Del_CheckBoxModel>();
                                        Del_CheckBoxModel opt = new Del_CheckBoxModel();
                                        level5Text.setText("Select");
                                        opt.setSelected(false);
                                        customDatasite.add(opt);
                                        for (int i = 0; i < level5Names.size(); i++) {
                                            Del_CheckBoxModel optiontemp = new Del_CheckBoxModel();
                                            optiontemp.setTitle(level5Names.get(i));
                                            optiontemp.setSelected(false);
                                            customDatasite.add(optiontemp);
                                        }
                                        level5Adapter = new Del_Filter_SpinnerAdapter(IndentFiltersViewActivity.this, 0, customDatasite, "level5");
                                        dayFilterSpinner.setAdapter(level5Adapter);


                                    }
                                }
                            }
                        });
                        Button applyButton = (Button) dialog.findViewById(R.id.button_aply);
                        applyButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                try {
                                    selectedDivisionIndex = filterSpinner.getSelectedItemPosition();
                                } catch (Exception e) {
                                    selectedDivisionIndex = 0;
                                }
                                // Same priority as the three-level apply: level 1 positions, then
                                // level 2, then level 3, then the default [0].
                                if (mApp.getPositionsList() != null && mApp.getPositionsList().size() != 0) {
                                    selectedPositions = mApp.getPositionsList();
                                    onApplyItemClicked(selectedPositions);
                                } else if (mApp.getPositionsListlevel2() != null && mApp.getPositionsListlevel2().size() > 0) {
                                    selectedPositions = mApp.getPositionsListlevel2();
                                    onApplyItemClicked(selectedPositions);


                                } else if (mApp.getPositionsListlevel3() != null && mApp.getPositionsListlevel3().size() > 0) {
                                    selectedPositions = mApp.getPositionsListlevel3();
                                    onApplyItemClicked(selectedPositions);


                                } else {
                                    selectedPositions.clear();
                                    defaultPositions.clear();
                                    defaultPositions.add(0);
                                    onApplyItemClicked(defaultPositions);

                                }
                                // Removes the value 0, not the item at index 0, because the
                                // argument is a boxed Integer. When selectedPositions is the
                                // application object's list, that stored list loses the
                                // placeholder too. In the default case selectedPositions was just
                                // cleared, so nothing is removed.
                                if (selectedPositions.contains(0))
                                    selectedPositions.remove(new Integer(0));
                                dialog.dismiss();
                            }
                        });
                        LinearLayout mLinearDialogClose = (LinearLayout) dialog.findViewById(R.id.close);
                        mLinearDialogClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        // In the five-level layout the radio buttons only change backgrounds.
                        // selectedAmFlag and selectedDay keep the "AM" and "PM" defaults set when
                        // the dialog opened.
                        radioAm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                radioAm.setBackground(ContextCompat.getDrawable(IndentFiltersViewActivity.this, R.drawable.radio_button_selected));
                                customerRadioButton.setBackground(ContextCompat.getDrawable(IndentFiltersViewActivity.this, R.drawable.radio_button_unselected));
                                productRadioButton.setBackground(ContextCompat.getDrawable(IndentFiltersViewActivity.this, R.drawable.radio_button_unselected));

                            }
                        });

                        customerRadioButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                radioAm.setBackground(ContextCompat.getDrawable(IndentFiltersViewActivity.this, R.drawable.radio_button_unselected));
                                customerRadioButton.setBackground(ContextCompat.getDrawable(IndentFiltersViewActivity.this, R.drawable.radio_button_selected));
                                productRadioButton.setBackground(ContextCompat.getDrawable(IndentFiltersViewActivity.this, R.drawable.radio_button_unselected));

                            }
                        });
                        productRadioButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                radioAm.setBackground(ContextCompat.getDrawable(IndentFiltersViewActivity.this, R.drawable.radio_button_unselected));
                                customerRadioButton.setBackground(ContextCompat.getDrawable(IndentFiltersViewActivity.this, R.drawable.radio_button_unselected));
                                productRadioButton.setBackground(ContextCompat.getDrawable(IndentFiltersViewActivity.this, R.drawable.radio_button_selected));
                            }
                        });
                    }
                }
            } else {
                // Reached when neither the local list nor the application object holds any
                // customers. No dialog is built.
                Toast.makeText(this, "Filters list is empty!", Toast.LENGTH_SHORT).show();
            }
        } else showSnackbar();

    }

}
