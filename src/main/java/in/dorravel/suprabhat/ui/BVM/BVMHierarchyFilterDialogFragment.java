/*
 * Lets the user tick names at each level of a nested hierarchy of up to five levels and, when
 * supply types are given, pick one shipment type. newInstance packs the lists into the arguments
 * and onCreate reads them back. After the views are bound, initialize orders the per-level model
 * lists from level 5 to level 1, and setUpSpinnersBasedOnhHierarchy inflates one row with a
 * multiple-choice list for each hierarchy entry. Ticking a name flips the matching model's checked
 * flag, and changeChildListView pushes the change into every deeper row through each model's
 * down-hierarchy names. Apply hands the shared nestedLevelMaps and the chosen shipment type to the
 * host through a static listener that is set when the dialog attaches.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.BVMDeliveriesResponse;
import in.dorravel.suprabhat.data.model.BvmTotalModel;
import in.dorravel.suprabhat.ui.base.BaseDialogFragment;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.ViewUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import static android.content.ContentValues.TAG;

/**
 * Implements BVMDeliveriesMVPView so the injected presenter can attach to it, but every view
 * callback below has an empty body, so this dialog reacts to none of the presenter's results.
 */
public class BVMHierarchyFilterDialogFragment extends BaseDialogFragment implements BVMDeliveriesMVPView {


    /**
     * Holds one inflated row per hierarchy level, in the same order as mListForMultiFilters. Child
     * j is row j, and its list has view id j. changeChildListView, the no-selection reset and
     * Cancel all use that pairing to find a level's list.
     */
    @BindView(R.id.ll_multi_filters)
    LinearLayout ll_multi_filters;
    /**
     * Bundle keys for the arguments that newInstance writes and onCreate reads back.
     */
    private static final String HIERARCHY = "hierarchy";
    private static final String SUPPLY_TYPES = "supplyTypes";
    private static final String LEVEL1 = "level1";
    private static final String LEVEL2 = "level2";
    private static final String LEVEL3 = "level3";
    private static final String LEVEL4 = "level4";
    private static final String LEVEL5 = "level5";
    private static final String LEVEL_MAP1 = "level_map1";
    private static final String LEVEL_MAP2 = "level_map2";
    private static final String LEVEL_MAP3 = "level_map3";
    private static final String LEVEL_MAP4 = "level_map4";
    private static final String LEVEL_MAP5 = "level_map5";

    /**
     * Static, so every instance shares it. newInstance and onAttach both set it by casting the
     * context, which throws ClassCastException if the context does not implement
     * onListItemClickListener. onDetach clears it.
     */
    private static onListItemClickListener mListener;
    @BindView(R.id.button_cancel)
    Button mButton;
    @BindView(R.id.button_apply)
    Button mButton_apply;
    @BindView(R.id.shipment_selection_layout)
    LinearLayout shipmentSelectionLayout;

    @Inject
    BVMDeliveriesPresenter presenter;

    /**
     * Hierarchy levels from the arguments, reversed in place in onCreate. Its size sets how many
     * rows are built, and each entry's level text labels a row and the Apply toast.
     */
    private ArrayList<BVMDeliveriesResponse.BVMHierarchy> mListForMultiFilters = new ArrayList<>();
    /**
     * Widgets of each built row, indexed like the rows, so closeAllOtherExpansions can reach every
     * list but the one being opened.
     */
    private ArrayList<FiltersWidgetsHolder> mListAllSpinnerViews = new ArrayList<>();
    /**
     * Names per level as passed to newInstance; initialize copies the non-empty ones into
     * nestedLevelNames, from level 5 down to level 1.
     */
    public ArrayList<String> level1 = new ArrayList<>();
    public ArrayList<String> level2 = new ArrayList<>();
    public ArrayList<String> level3 = new ArrayList<>();
    public ArrayList<String> level4 = new ArrayList<>();
    public ArrayList<String> level5 = new ArrayList<>();
    /**
     * Models per level as passed to newInstance. Each carries a name, a checked flag and a list of
     * down-hierarchy names that changeChildListView looks up in the next row.
     */
    ArrayList<LevelMapModel> levelMap1 = new ArrayList<>();
    ArrayList<LevelMapModel> levelMap2 = new ArrayList<>();
    ArrayList<LevelMapModel> levelMap3 = new ArrayList<>();
    ArrayList<LevelMapModel> levelMap4 = new ArrayList<>();
    ArrayList<LevelMapModel> levelMap5 = new ArrayList<>();
    /**
     * Per-level model lists in row order: level 5 first, with empty levels left out, so index j
     * matches row j and mListForMultiFilters.get(j). The row click handlers, Cancel and Apply all
     * edit and read these same list objects, and Apply passes them to the listener.
     */
    ArrayList<ArrayList<LevelMapModel>> nestedLevelMaps = new ArrayList<>();
    ArrayList<ArrayList<String>> nestedLevelNames = new ArrayList<>();
    /**
     * Supply types from the arguments. When non-empty, one shipment-type button is built for each,
     * after a default Both button.
     */
    private ArrayList<BVMDeliveriesResponse.BVMSupplyType> bvmSupplyTypes = new ArrayList<>();
    /**
     * Set to the Both constant when the shipment buttons are built and replaced by each button
     * press. It stays null when no supply types were given, so Apply then sends null with the
     * level lists, or shows a toast when there are no levels.
     */
    String selectedShipmentType;
    /**
     * Static: set by newInstance and onAttach, cleared by onDetach. The adapters, drawables and
     * toasts in this class read it, so it has to be non-null while the dialog is attached.
     */
    static Context context;

    /**
     * Pushes a change at row i down into every deeper row. For each name in levelNames it walks
     * all rows j. Row i+1 gets the down-hierarchy names of the row-i models matching the names
     * handled so far, and each row past that is derived from the row above it. With isChecked true
     * the lists are rebuilt with every entry ticked; with false only the checked flags in
     * nestedLevelMaps are cleared and the shown lists stay as they are. Rows with no child view
     * are skipped.
     */
    private void changeChildListView(ArrayList<String> levelNames, int i, boolean isChecked) {

        // Accumulates across the outer loop, so the immediate child list ends up showing the
        // children of every name handled so far. Example: names A and B with down-hierarchies [a1,
        // a2] and [b1] give [a1, a2] after A and [a1, a2, b1] after B.
        ArrayList<String> totalDownOrUpNames = new ArrayList<>();
        for (int k = 0; k < levelNames.size(); k++) {
            String levelName = levelNames.get(k);
            int listSize = mListForMultiFilters.size();
            for (int j = 0; j < listSize; j++) {
                // j ascends, so in each pass row j-1 has already been rebuilt before row j is
                // derived from it.
                if (j == i + 1) {
                    //there is a level next to this level, so we just change its list on GUI to not display the options of current level which we dont want
                    //just this level's model should be changed
                    View listViewElement = ll_multi_filters.getChildAt(j);
                    if (listViewElement == null) {
                        continue;
                    }
                    // Finds the row's list by the id that setUpSpinnersBasedOnhHierarchy set to
                    // the row index; the search stays inside row j's own view.
                    ListView listView = listViewElement.findViewById(j);
                    ArrayList<LevelMapModel> levelMapModelArrayList = nestedLevelMaps.get(i);
                    if (levelMapModelArrayList != null && levelMapModelArrayList.size() > 0) {
                        for (int item = 0; item < levelMapModelArrayList.size(); item++) {
                            //find the level map model with this name
                            if (levelMapModelArrayList.get(item).getLevelName().equalsIgnoreCase(levelName)) {
                                ArrayList<String> downHierachyNames = levelMapModelArrayList.get(item).getDownHierarchy();
                                if (downHierachyNames != null && downHierachyNames.size() > 0) {
                                    totalDownOrUpNames.addAll(downHierachyNames);
                                    //change the list with new list
                                    if (isChecked) {
                                        changeSpinnerState(listView, totalDownOrUpNames);
                                    }
                                    // Only models whose name is among the accumulated names get
                                    // the new flag; the rest of the row keeps its state.
                                    ArrayList<LevelMapModel> currentLevelMapList = nestedLevelMaps.get(j);
                                    for (int h = 0; h < currentLevelMapList.size(); h++) {
                                        LevelMapModel currentLevelMapModel = currentLevelMapList.get(h);
                                        if (currentLevelMapModel != null && currentLevelMapModel.getLevelName() != null
                                                && !currentLevelMapModel.getLevelName().isEmpty()
                                                && totalDownOrUpNames.contains(currentLevelMapModel.getLevelName())) {
                                            currentLevelMapModel.setChecked(isChecked);
                                            currentLevelMapList.set(h, currentLevelMapModel);
                                        }
                                    }
                                    nestedLevelMaps.set(j, currentLevelMapList);
                                }
                            }
                        }
                    }


                } else {
                    // Row i itself and the rows above it are never touched; only deeper rows are
                    // derived here.
                    if (j > i) {

                        //rebuild this level's list from the names shown in the level before it
                        View elementView = ll_multi_filters.getChildAt(j);
                        if (elementView == null) {
                            continue;
                        }
                        ListView listView = elementView.findViewById(j);
                        // Reads row j-1's list as currently shown, which for checked names is what
                        // this same pass has just rebuilt.
                        ListView previousGUI = ll_multi_filters.getChildAt(j - 1).findViewById(j - 1);
                        //get the list which we need to set for this dropdown
                        ArrayList<String> list2bChanged = new ArrayList<>();
                        // Checked: every non-empty name shown in the row above becomes a parent.
                        if (isChecked) {
                            for (int l = 0; l < previousGUI.getAdapter().getCount(); l++) {
                                if (previousGUI.getAdapter().getItem(l) != null && !previousGUI.getAdapter().getItem(l).toString().isEmpty()) {
                                    list2bChanged.add(previousGUI.getAdapter().getItem(l).toString());
                                }
                            }
                        } else {
                            // Unchecked: the parents are instead the row-above model names that
                            // are not shown there, each taken once. Example: models [P, Q, R] with
                            // only [P] shown give [Q, R].
                            ArrayList<String> listOfIndividualChecked = new ArrayList<>();
                            for (int l = 0; l < previousGUI.getAdapter().getCount(); l++) {
                                if (previousGUI.getAdapter().getItem(l) != null && !previousGUI.getAdapter().getItem(l).toString().isEmpty()) {
                                    list2bChanged.add(previousGUI.getAdapter().getItem(l).toString());
                                }
                            }
                            // Uses row j-1's models rather than its shown list, so names the list
                            // leaves out can still be parents.
                            ArrayList<LevelMapModel> levelMaps = nestedLevelMaps.get(j - 1);
                            for (int mapIndex = 0; mapIndex < levelMaps.size(); mapIndex++) {
                                String levelName1 = levelMaps.get(mapIndex).getLevelName();
                                if (!list2bChanged.contains(levelName1) && !listOfIndividualChecked.contains(levelName1)) {
                                    listOfIndividualChecked.add(levelName1);
                                }
                            }
                            list2bChanged.clear();
                            list2bChanged.addAll(listOfIndividualChecked);
                        }


                        if (list2bChanged.size() > 0) {
                            // Ends up holding the last non-empty down-hierarchy matched and only
                            // decides whether anything was found. apiHierarchy collects the
                            // children of every matched parent, repeats included.
                            ArrayList<String> downHierchachyAllNames = new ArrayList<>();
                            ArrayList<String> apiHierarchy = new ArrayList<>();
                            //get the down hiearchy list and calculate it into a list deducting and adding the levelnames
                            ArrayList<LevelMapModel> currentLevelMapModel = nestedLevelMaps.get(j - 1);
                            if (currentLevelMapModel != null && currentLevelMapModel.size() > 0) {
                                for (int changedNameIndex = 0; changedNameIndex < list2bChanged.size(); changedNameIndex++) {
                                    for (int modelIndex = 0; modelIndex < currentLevelMapModel.size(); modelIndex++) {
                                        LevelMapModel levelMapModel = currentLevelMapModel.get(modelIndex);

                                        // Parents are matched case-insensitively, so a shown "A"
                                        // finds a model named "a".
                                        if (list2bChanged.get(changedNameIndex).equalsIgnoreCase(levelMapModel.getLevelName())) {
                                            ArrayList<String> downArray = levelMapModel.getDownHierarchy();
                                            if (downArray != null && downArray.size() > 0) {
                                                apiHierarchy.addAll(downArray);
                                                downHierchachyAllNames = downArray;
                                            }
                                        }

                                    }
                                }
                                // When no parent matched, row j keeps both its list and its flags.
                                if (downHierchachyAllNames.size() > 0) {
                                    if (isChecked) {
                                        changeSpinnerState(listView, apiHierarchy);
                                    }
                                    ArrayList<LevelMapModel> currentLevelMapList = nestedLevelMaps.get(j);
                                    for (int h = 0; h < currentLevelMapList.size(); h++) {
                                        LevelMapModel currentLevelMapModel1 = currentLevelMapList.get(h);
                                        if (currentLevelMapModel1 != null && currentLevelMapModel1.getLevelName() != null
                                                && !currentLevelMapModel1.getLevelName().isEmpty()
                                                && apiHierarchy.contains(currentLevelMapModel1.getLevelName())) {
                                            currentLevelMapModel1.setChecked(isChecked);
                                            currentLevelMapList.set(h, currentLevelMapModel1);
                                        }
                                    }
                                    nestedLevelMaps.set(j, currentLevelMapList);
                                }
                            }
                        }
                    }
                }
            }


        }
    }

    /**
     * Replaces the list's adapter with one over levelNames and ticks every entry. The list's
     * layout params stay as calculateWidgetHeight set them from the first name count.
     */
    private void changeSpinnerState(ListView listView, ArrayList<String> levelNames) {
        ArrayAdapter<String> mySpinnerAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_multiple_choice, levelNames);
        listView.setAdapter(mySpinnerAdapter);

        for (int i = 0; i < levelNames.size(); i++) {
            listView.setItemChecked(i, true);
        }

        mySpinnerAdapter.notifyDataSetChanged();

    }


    /**
     * Collects the non-empty level lists from level 5 to level 1 and then builds the rows from
     * them. It needs ll_multi_filters, so it must run after ButterKnife binding.
     */
    private void initialize() {


        // Example: with levelMap5 and levelMap4 empty, index 0 of nestedLevelMaps is levelMap3.
        if (levelMap5 != null && levelMap5.size() > 0) {
            nestedLevelMaps.add(levelMap5);
        }
        if (levelMap4 != null && levelMap4.size() > 0) {
            nestedLevelMaps.add(levelMap4);
        }
        if (levelMap3 != null && levelMap3.size() > 0) {
            nestedLevelMaps.add(levelMap3);
        }
        if (levelMap2 != null && levelMap2.size() > 0) {
            nestedLevelMaps.add(levelMap2);
        }
        if (levelMap1 != null && levelMap1.size() > 0) {
            nestedLevelMaps.add(levelMap1);
        }
        if (level5 != null && level5.size() > 0) {
            nestedLevelNames.add(level5);
        }
        if (level4 != null && level4.size() > 0) {
            nestedLevelNames.add(level4);
        }
        if (level3 != null && level3.size() > 0) {
            nestedLevelNames.add(level3);
        }
        if (level2 != null && level2.size() > 0) {
            nestedLevelNames.add(level2);
        }
        if (level1 != null && level1.size() > 0) {
            nestedLevelNames.add(level1);
        }
        // Each row i reads nestedLevelMaps.get(i), so it needs at least as many non-empty level
        // lists as mListForMultiFilters has entries, or get throws IndexOutOfBoundsException.
        setUpSpinnersBasedOnhHierarchy(nestedLevelMaps);

    }

    /**
     * Stores all lists in the arguments bundle so that onCreate can read them back. The context
     * also goes into the static fields and is cast to the listener here, before attach. response
     * must be non-null, because onCreate reverses it.
     */
    public static BVMHierarchyFilterDialogFragment newInstance(Context context, ArrayList<BVMDeliveriesResponse.BVMHierarchy> response, ArrayList<String> level1Names, ArrayList<String> level2Names, ArrayList<String> level3Names, ArrayList<String> level4Names, ArrayList<String> level5Names, ArrayList<LevelMapModel> levelMap1List, ArrayList<LevelMapModel> levelMap2List, ArrayList<LevelMapModel> levelMap3List, ArrayList<LevelMapModel> levelMap4List, ArrayList<LevelMapModel> levelMap5List, ArrayList<BVMDeliveriesResponse.BVMSupplyType> bvmSupplyTypeList) {
        BVMHierarchyFilterDialogFragment fragment = new BVMHierarchyFilterDialogFragment();
        mListener = (onListItemClickListener) context;
        fragment.context = context;
        Bundle args = new Bundle();
        args.putParcelableArrayList(HIERARCHY, response);
        args.putParcelableArrayList(SUPPLY_TYPES, bvmSupplyTypeList);
        args.putStringArrayList(LEVEL1, level1Names);
        args.putStringArrayList(LEVEL2, level2Names);
        args.putStringArrayList(LEVEL3, level3Names);
        args.putStringArrayList(LEVEL4, level4Names);
        args.putStringArrayList(LEVEL5, level5Names);
        args.putParcelableArrayList(LEVEL_MAP1, levelMap1List);
        args.putParcelableArrayList(LEVEL_MAP2, levelMap2List);
        args.putParcelableArrayList(LEVEL_MAP3, levelMap3List);
        args.putParcelableArrayList(LEVEL_MAP4, levelMap4List);
        args.putParcelableArrayList(LEVEL_MAP5, levelMap5List);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds one row per hierarchy entry, then the shipment-type buttons. Each row has a title
     * that expands or collapses its list, a list of the level's distinct non-empty names ticked
     * from the models' flags, and an item handler that toggles a model and cascades the change.
     * levelMapList is nestedLevelMaps, so every edit lands in the shared lists.
     */
    private void setUpSpinnersBasedOnhHierarchy(ArrayList<ArrayList<LevelMapModel>> levelMapList) {

        if (mListForMultiFilters != null && mListForMultiFilters.size() > 0) {

            // Clears existing rows so that child j lines up with hierarchy entry j.
            ll_multi_filters.removeAllViews();
            for (int i = 0; i < mListForMultiFilters.size(); i++) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.individual_bvm_dropdown, null);

                view.setTag(i);
                LinearLayout ll_select_routes_temp = view.findViewById(R.id.ll_select_routes);
                FrameLayout fr_spinner = view.findViewById(R.id.fr_spinner);
                HorizontalScrollView hsv = view.findViewById(R.id.hsv);

                TextView tv_filter_strings_temp = view.findViewById(R.id.tv_filter_strings);
                TextView tv_single_item = (TextView) view.findViewById(R.id.tv_single_item);

                tv_filter_strings_temp.setHint("select " + mListForMultiFilters.get(i).level);
                ImageView iv_done = view.findViewById(R.id.iv_done);
                final ListView bvm_dropdown = view.findViewById(R.id.bvm_dropdown);
                // The list takes its row index as id, so a lookup by that id inside row j's view
                // finds this list.
                bvm_dropdown.setId(i);
                // Lists are made at least as wide as the default display.
                bvm_dropdown.setMinimumWidth(getActivity().getWindowManager().getDefaultDisplay().getWidth());

                ArrayList<String> allNamesInitially = new ArrayList<>();
                ArrayList<String> namesList = new ArrayList<>();
                ArrayList<LevelMapModel> currentLevelMap = levelMapList.get(i);
                if (currentLevelMap != null && currentLevelMap.size() > 0) {
                    for (int k = 0; k < currentLevelMap.size(); k++) {
                        LevelMapModel levelMapModel = currentLevelMap.get(k);
                        // Empty and duplicate names are dropped, so the adapter can have fewer
                        // entries than the level has models.
                        if (!levelMapModel.getLevelName().isEmpty() && !namesList.contains(levelMapModel.getLevelName())) {
                            namesList.add(levelMapModel.getLevelName());
                        }
                    }
                }
                if (namesList.size() > 0) {
                    allNamesInitially.addAll(namesList);
                }
                // The text is set as well as the hint, so the hint shows only if the text is later
                // cleared.
                tv_filter_strings_temp.setText("Select " + mListForMultiFilters.get(i).level);

                final int filterPosition = i;
                tv_filter_strings_temp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggles the list. Opening one first collapses every other open list, so
                        // at most one is expanded; the arrow turns to -90 when open and 90 when
                        // closed.
                        if (bvm_dropdown.isShown()) {
                            bvm_dropdown.setVisibility(View.GONE);
                            iv_done.setRotation(90);

                        } else {
                            closeAllOtherExpansions(filterPosition);
                            bvm_dropdown.setVisibility(View.VISIBLE);
                            iv_done.setRotation(-90);
                        }
                    }
                });
                iv_done.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The arrow reuses the title's handler, so both controls behave the same.
                        tv_filter_strings_temp.performClick();
                    }
                });

                bvm_dropdown.setAdapter(null);
                fr_spinner.setVisibility(View.VISIBLE);
                tv_single_item.setVisibility(View.GONE);
                // Sizes the list from the initial name count once the row has been laid out.
                calculateWidgetHeight(ll_select_routes_temp, bvm_dropdown, allNamesInitially);


                ArrayAdapter<String> mySpinnerAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_multiple_choice, allNamesInitially);
                bvm_dropdown.setAdapter(mySpinnerAdapter);

                // Each model is mapped to the adapter row that shows its name; a row is checked
                // when any model with that name is checked.
                for (int f = 0; f < currentLevelMap.size(); f++) {
                    LevelMapModel model = currentLevelMap.get(f);
                    // Empty names were never added to the adapter, so their models get -1 here and
                    // are skipped.
                    int row = allNamesInitially.indexOf(model.getLevelName());
                    if (row < 0) {
                        continue;
                    }

                    if (model.isChecked()) {
                        bvm_dropdown.setItemChecked(row, true);
                    }
                }
                mySpinnerAdapter.notifyDataSetChanged();

                // Captured so the item handler knows its row; the handler's own i is the clicked
                // adapter position.
                final int listPosition = i;
                FiltersWidgetsHolder filtersWidgetsHolder = new FiltersWidgetsHolder(view, ll_select_routes_temp, hsv, tv_filter_strings_temp, iv_done, bvm_dropdown);
                //now add all in an array list
                mListAllSpinnerViews.add(filtersWidgetsHolder);
                ll_multi_filters.addView(view);
                bvm_dropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                        final ArrayList<LevelMapModel> levelMapModelArrayList = levelMapList.get(listPosition);
                        String levelName = ((String) bvm_dropdown.getAdapter().getItem(i));
                        LevelMapModel levelMapModel = null;
                        int position = 0;
                        if (levelName != null && !levelName.isEmpty()) {
                            // There is no break, so when several models share the name
                            // case-insensitively, the last one is toggled.
                            for (int y = 0; y < levelMapModelArrayList.size(); y++) {
                                if (levelMapModelArrayList.get(y).getLevelName().equalsIgnoreCase(levelName)) {
                                    levelMapModel = levelMapModelArrayList.get(y);
                                    position = y;
                                }
                            }
                        }

                        // When no model matches, nothing changes and no cascade runs.
                        if (levelMapModel == null) {
                            return;
                        }
                        final ArrayList<String> checkedNamesList = new ArrayList<>();
                        final ArrayList<String> unCheckedNamesList = new ArrayList<>();

                        // Flips the model's checked flag. The set calls store the same object back
                        // into the same lists.
                        if (!levelMapModel.isChecked()) {
                            //mark the property as checked
                            levelMapModel.setChecked(true);
                            levelMapModelArrayList.set(position, levelMapModel);
                            levelMapList.set(listPosition, levelMapModelArrayList);

                        } else {
                            levelMapModel.setChecked(false);
                            levelMapModelArrayList.set(position, levelMapModel);
                            levelMapList.set(listPosition, levelMapModelArrayList);
                        }

                        // Collects each distinct checked name in the whole row, not just the
                        // clicked one.
                        ArrayList<LevelMapModel> updatedLevelMapModalList = levelMapList.get(listPosition);
                        if (updatedLevelMapModalList != null && updatedLevelMapModalList.size() > 0) {
                            for (int r = 0; r < updatedLevelMapModalList.size(); r++) {
                                if (updatedLevelMapModalList.get(r).isChecked() && !checkedNamesList.contains(updatedLevelMapModalList.get(r).getLevelName())) {
                                    checkedNamesList.add(updatedLevelMapModalList.get(r).getLevelName());
                                }
                            }
                        }

                        //get all those which should be hidden in the current dropdown
                        if (checkedNamesList.size() > 0) {
                            @SuppressWarnings("unchecked")
                            ArrayAdapter<String> shownAdapter = (ArrayAdapter<String>) bvm_dropdown.getAdapter();
                            // Every shown name that is not checked is added once as unchecked.
                            // Example: shown [A, B, C] with only A checked gives checked [A] and
                            // unchecked [B, C]. This runs only when something is checked.
                            for (int p = 0; p < checkedNamesList.size(); p++) {
                                for (int l1 = 0; l1 < shownAdapter.getCount(); l1++) {
                                    //check if this item in the spinner is not equal to checked item, then add it to the list

                                    if (shownAdapter.getItem(l1).equalsIgnoreCase(checkedNamesList.get(p))) {
                                        continue;
                                    } else {
                                        if (checkedNamesList.contains(shownAdapter.getItem(l1)) || unCheckedNamesList.contains(shownAdapter.getItem(l1)))
                                            continue;
                                        else {
                                            unCheckedNamesList.add(shownAdapter.getItem(l1));
                                        }
                                    }
                                }
                            }
                        }

                        // Checked names cascade first; unchecked names then clear the flags of
                        // their own children.
                        if (checkedNamesList.size() > 0) {
                            changeChildListView(checkedNamesList, listPosition, true);
                        }

                        if (unCheckedNamesList.size() > 0) {
                            changeChildListView(unCheckedNamesList, listPosition, false);
                        }
                        // When the row has nothing checked, every deeper row has all its models
                        // unchecked and its list replaced by an empty one.
                        if (checkedNamesList.size() == 0 && unCheckedNamesList.size() == 0) {
                            int size = mListForMultiFilters.size();
                            for (int levelIndex = 0; levelIndex < size; levelIndex++) {
                                if (levelIndex > listPosition) {
                                    ArrayList<LevelMapModel> levelMapModelArrayList4 = levelMapList.get(levelIndex);
                                    for (int modelIndex = 0; modelIndex < levelMapModelArrayList4.size(); modelIndex++) {
                                        LevelMapModel levelMapModel2 = levelMapModelArrayList4.get(modelIndex);
                                        levelMapModel2.setChecked(false);
                                        levelMapModelArrayList4.set(modelIndex, levelMapModel2);
                                    }
                                    levelMapList.set(levelIndex, levelMapModelArrayList4);

                                    ListView listView = ll_multi_filters.getChildAt(levelIndex).findViewById(levelIndex);

                                    List<String> list = new ArrayList<>();
                                    ArrayAdapter<String> mySpinnerAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_multiple_choice, list);

                                    listView.setAdapter(mySpinnerAdapter);

                                    for (int j = 0; j < list.size(); j++) {
                                        listView.setItemChecked(j, true);
                                    }
                                    mySpinnerAdapter.notifyDataSetChanged();


                                }
                            }

                        }
                        Log.d(TAG, "onItemClick: " + levelMapList);
                    }
                });
            }
        }
        // Shipment buttons are built only when supply types were given. A Both button comes first
        // and starts pressed, which sets the default selection.
        if (bvmSupplyTypes != null && bvmSupplyTypes.size() > 0) {
            shipmentSelectionLayout.setVisibility(View.VISIBLE);
            final Button bothButton = (Button) LayoutInflater.from(getActivity()).inflate(R.layout.shipment_type_button, null);
            bothButton.setText(getResources().getString(R.string.shipment_type_both));
            final LinearLayout shipmentButtonsLayout = (LinearLayout) shipmentSelectionLayout.findViewById(R.id.shipment_buttons_layout);
            shipmentButtonsLayout.addView(bothButton);

            bothButton.setTag("Both");
            Drawable newBackground = context.getResources().getDrawable(R.drawable.shipment_type_pressed);

            bothButton.setBackground(newBackground);
            selectedShipmentType = AppConstants.SHIPMENT_TYPE_BOTH;

            // Buttons act like radio buttons: the pressed one gets the pressed background, every
            // other one gets the open background, and its type is recorded.
            bothButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shipmentButtonsLayout.getChildCount() > 0) {
                        for (int i = 0; i < shipmentButtonsLayout.getChildCount(); i++) {
                            Button button = (Button) shipmentButtonsLayout.getChildAt(i);
                            if (button.getTag() == "Both") {
                                Drawable newBackground = context.getResources().getDrawable(R.drawable.shipment_type_pressed);
                                button.setBackground(newBackground);

                            } else {
                                Drawable newBackground = context.getResources().getDrawable(R.drawable.shipment_type_open);
                                button.setBackground(newBackground);
                            }
                        }
                        selectedShipmentType = AppConstants.SHIPMENT_TYPE_BOTH;
                    }

                }
            });
            // One button per supply type, tagged with its level text so that the click handler can
            // tell it apart from the others.
            for (int k = 0; k < bvmSupplyTypes.size(); k++) {
                Log.d(TAG, "setUpSpinnersBasedOnhHierarchy: " + bvmSupplyTypes.get(k).getLevel());
                final String shipmentTypeName = bvmSupplyTypes.get(k).getLevel();
                final Button shipmentTypeButton = (Button) LayoutInflater.from(getActivity()).inflate(R.layout.shipment_type_button, null);
                shipmentTypeButton.setText(shipmentTypeName + "");
                shipmentButtonsLayout.addView(shipmentTypeButton);
                shipmentTypeButton.setTag(shipmentTypeName);
                shipmentTypeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (shipmentButtonsLayout.getChildCount() > 0) {
                            for (int i = 0; i < shipmentButtonsLayout.getChildCount(); i++) {
                                Button button = (Button) shipmentButtonsLayout.getChildAt(i);
                                if (button.getTag() == shipmentTypeName) {
                                    Drawable newBackground = context.getResources().getDrawable(R.drawable.shipment_type_pressed);
                                    button.setBackground(newBackground);

                                } else {
                                    Drawable newBackground = context.getResources().getDrawable(R.drawable.shipment_type_open);
                                    button.setBackground(newBackground);
                                }
                            }
                            selectedShipmentType = shipmentTypeName;
                        }


                    }
                });
            }

        }
    }

    /**
     * Waits for the header row's first layout pass, then places the list just below it, sizing it
     * by name count. Example: 5 names give 200dp, 2 or 3 give 100dp, and 0 or 1 wrap content.
     */
    public void calculateWidgetHeight(final View view, final ListView listView, final ArrayList<String> names) {


        //Because async OnGlobalLayoutListener we need to check the height of the measured view
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // The listener removes itself on its first call, so the params are applied only once per
        // row.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Deprecated as of 16, but ensuring compatibility where we can
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                int width = view.getMeasuredWidth();
                // The header's bottom edge in its parent's coordinates becomes the list's top
                // margin.
                int height = view.getBottom();

                // Now, create your params.
                FrameLayout.LayoutParams param;

                if (names.size() > 3) {
                    param = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewUtil.dpToPx(200));
                } else if (names.size() >= 2) {
                    param = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewUtil.dpToPx(100));
                } else {
                    param = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                // The right margin is always 30dp, whatever the name count.
                param.setMargins(0, height, ViewUtil.dpToPx(30), 0);

                // Give it to the view
                listView.setLayoutParams(param);
            }
        });

    }


    /**
     * Collapses every shown row other than position by clicking its arrow, which runs that title's
     * toggle.
     */
    public void closeAllOtherExpansions(int position) {
        for (int i = 0; i < mListAllSpinnerViews.size(); i++) {
            if (i != position) {
                FiltersWidgetsHolder widgetsHolder = mListAllSpinnerViews.get(i);
                ListView listView = widgetsHolder.getListView();
                ImageView iv_done = widgetsHolder.getIv_done();
                if (listView.isShown()) {
                    iv_done.performClick();
                }
            }
        }
    }

    @Override
    public void onAPICallStarted(int actionId) {

    }

    @Override
    public void onGetDeliveryDetails(BVMDeliveriesResponse response) {

    }

    @Override
    public void onGetDeliveryFailed(int responseCode, String errorMessage) {

    }

    @Override
    public void onNotDeliverySuccess(String message) {

    }

    @Override
    public void onNotDeliveryFailed(String errorMessage, String crate) {

    }

    @Override
    public void onSettingCustomerDetailsLocallyFailed(String error) {

    }

    @Override
    public void onSettingCustomerDetailsLocallySuccessfully() {

    }

    @Override
    public void onGettingAllLocalBvmIndents(ArrayList<BvmTotalModel> listOfDeliveries) {

    }

    @Override
    public void onRouteStarted() {

    }

    @Override
    public void onRouteStartedFailed() {

    }

    @Override
    public void onRouteStopped() {

    }

    @Override
    public void onRouteStopFailed() {

    }

    @Override
    public void onError(String error) {

    }

    /**
     * Handles the close, Cancel and Apply controls that ButterKnife binds.
     */
    @OnClick({R.id.button_apply, R.id.button_cancel, R.id.ll_close})
    public void onClick(View view) {
        switch (view.getId()) {
            // Close reverses the hierarchy list again, restoring the order it had before onCreate
            // reversed it, then dismisses without calling the listener.
            case R.id.ll_close:
                ll_multi_filters.removeAllViews();
                Collections.reverse(mListForMultiFilters);
                dismiss();
                break;
            case R.id.button_cancel:
                //uncheck every level and reset its list
                if (mListForMultiFilters.size() > 0) {
                    for (int i = 0; i < mListForMultiFilters.size(); i++) {
                        ArrayList<String> newDownHierachy = new ArrayList<String>();
                        // The rebuilt list holds every model name of the level, empties and
                        // repeats included, all unticked. The dialog stays open.
                        ArrayList<LevelMapModel> levelMapModelArrayList = nestedLevelMaps.get(i);

                        for (int y = 0; y < levelMapModelArrayList.size(); y++) {
                            LevelMapModel levelMapModel = levelMapModelArrayList.get(y);
                            levelMapModel.setChecked(false);
                            levelMapModelArrayList.set(y, levelMapModel);
                            newDownHierachy.add(levelMapModel.getLevelName());

                        }
                        nestedLevelMaps.set(i, levelMapModelArrayList);
                        //NOw We have the names and we need to modify the respective listViews


                        ListView listView = ll_multi_filters.getChildAt(i).findViewById(i);
                        ArrayAdapter<String> mySpinnerAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_multiple_choice, newDownHierachy);

                        listView.setAdapter(mySpinnerAdapter);

                        for (int j = 0; j < newDownHierachy.size(); j++) {
                            listView.setItemChecked(j, false);
                        }
                        mySpinnerAdapter.notifyDataSetChanged();
                    }
                }


                break;
            // With hierarchy levels, Apply gives the listener the shared level lists and the
            // shipment type; without levels, it sends only the shipment type.
            case R.id.button_apply:

                if (mListForMultiFilters.size() > 0) {

                    if (nestedLevelMaps.size() > 0) {
                        boolean anyoneSelected = false;
                        // Scans from the last level backwards, and the first non-empty level
                        // scanned decides the outcome. If it has a checked model, the flag is set
                        // and stays true, so earlier levels are not tested. Otherwise a toast
                        // names that level and the scan stops. Example: with three levels and
                        // nothing checked in level 2, the toast uses
                        // mListForMultiFilters.get(2).level.
                        for (int i = nestedLevelMaps.size() - 1; i >= 0; i--) {
                            ArrayList<LevelMapModel> levelMapModelArrayList45 = nestedLevelMaps.get(i);
                            if (levelMapModelArrayList45.size() > 0) {
                                for (int j = 0; j < levelMapModelArrayList45.size(); j++) {
                                    if (levelMapModelArrayList45.get(j).isChecked()) {
                                        anyoneSelected = true;
                                        break;
                                    }

                                }
                                if (!anyoneSelected) {
                                    Toast.makeText(context, "No " + mListForMultiFilters.get(i).level + " selected", Toast.LENGTH_SHORT).show();
                                    break;
                                }
                            }
                        }

                        if (anyoneSelected) {
                            // Dismisses only after the listener has received the lists.
                            mListener.onApplyClickedArrayList(nestedLevelMaps, selectedShipmentType);
                            dismiss();
                        }
                    } else {
                        Toast.makeText(context, "No Filter specified..", Toast.LENGTH_SHORT).show();

                    }

                } else {
                    // With no hierarchy levels, only the shipment type matters; it is null unless
                    // supply-type buttons were shown.
                    if (selectedShipmentType != null && !selectedShipmentType.isEmpty()) {
                        mListener.onShipmentTypeSelected(selectedShipmentType);
                        dismiss();
                    } else {
                        Toast.makeText(context, "No Filter specified..", Toast.LENGTH_SHORT).show();

                    }

                }


                break;
        }
    }

    /**
     * Implemented by the host context. onApplyClickedArrayList receives nestedLevelMaps in row
     * order with each model's checked flag; onShipmentTypeSelected is used only when there are no
     * hierarchy levels.
     */
    public interface onListItemClickListener {
        void onApplyClickedArrayList(ArrayList<ArrayList<LevelMapModel>> levelMapList, String shipmentType);

        void onShipmentTypeSelected(String shipmentType);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Rebinds the static listener and context to the host on every attach, overwriting
        // whatever newInstance stored.
        mListener = (onListItemClickListener) context;
        BVMHierarchyFilterDialogFragment.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing these leaves adapters, drawables and toasts without a context until the next
        // attach.
        mListener = null;
        context = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            // HIERARCHY must hold a non-null list, because Collections.reverse throws
            // NullPointerException on null. The list is reversed in place, and row j then takes
            // its label from entry j of the reversed list.
            mListForMultiFilters = getArguments().getParcelableArrayList(HIERARCHY);
            bvmSupplyTypes = getArguments().getParcelableArrayList(SUPPLY_TYPES);
            Collections.reverse(mListForMultiFilters);
            level1 = getArguments().getStringArrayList(LEVEL1);
            level2 = getArguments().getStringArrayList(LEVEL2);
            level3 = getArguments().getStringArrayList(LEVEL3);
            level4 = getArguments().getStringArrayList(LEVEL4);
            level5 = getArguments().getStringArrayList(LEVEL5);
            levelMap1 = getArguments().getParcelableArrayList(LEVEL_MAP1);
            levelMap2 = getArguments().getParcelableArrayList(LEVEL_MAP2);
            levelMap3 = getArguments().getParcelableArrayList(LEVEL_MAP3);
            levelMap4 = getArguments().getParcelableArrayList(LEVEL_MAP4);
            levelMap5 = getArguments().getParcelableArrayList(LEVEL_MAP5);

        }
        // Injection has to run before onCreateView, which attaches the presenter.
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_bvm_hierarchy, container, false);
        // Binding fills the @BindView fields and wires the @OnClick handler that initialize and
        // the buttons depend on.
        ButterKnife.bind(this, view);
        presenter.attachView(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after binding, so ll_multi_filters and shipmentSelectionLayout are already set.
        initialize();

    }

    /**
     * Keeps one row's widgets. recyclerView holds that row's ListView, which getListView returns.
     */
    public class FiltersWidgetsHolder {

        View view;
        LinearLayout ll_select_routes;
        HorizontalScrollView hsv;
        TextView tv_filter_strings;
        ImageView iv_done;
        ListView recyclerView;

        public FiltersWidgetsHolder(View view, LinearLayout ll_select_routes, HorizontalScrollView hsv, TextView tv_filter_strings, ImageView iv_done, ListView recyclerView) {
            this.view = view;
            this.ll_select_routes = ll_select_routes;
            this.hsv = hsv;
            this.tv_filter_strings = tv_filter_strings;
            this.iv_done = iv_done;
            this.recyclerView = recyclerView;
        }

        public HorizontalScrollView getHsv() {
            return hsv;
        }

        public ImageView getIv_done() {
            return iv_done;
        }

        public ListView getListView() {
            return recyclerView;
        }

        public LinearLayout getLl_select_routes() {
            return ll_select_routes;
        }

        public TextView getTv_filter_strings() {
            return tv_filter_strings;
        }

        public View getView() {
            return view;
        }

        public void setHsv(HorizontalScrollView hsv) {
            this.hsv = hsv;
        }

        public void setIv_done(ImageView iv_done) {
            this.iv_done = iv_done;
        }

        public void setLl_select_routes(LinearLayout ll_select_routes) {
            this.ll_select_routes = ll_select_routes;
        }

        public void setRecyclerView(ListView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public void setTv_filter_strings(TextView tv_filter_strings) {
            this.tv_filter_strings = tv_filter_strings;
        }

        public void setView(View view) {
            this.view = view;
        }
    }


}
