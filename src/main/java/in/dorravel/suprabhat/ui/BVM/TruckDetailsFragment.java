/*
 * Shows delivery results in two ways: updateUI hands a truck list to a RecyclerView adapter, and
 * updateUIForNonDCSM turns delivery points into grand totals plus per-level summaries shown in an
 * expandable list. In the second path, each delivery point's indents are summed for delivery and
 * next delivery, and its receipt amount is added. Checked level names in levelMaps decide which
 * points feed which of the five per-level maps held in level1Items to level5Items. Those maps are
 * cleared and refilled on each non-empty call, then handed to ParentLevel with the matching
 * levelMaps entries. Views are bound in onCreateView and the RecyclerView adapter is created in
 * onViewCreated, so both update methods must run after the view exists.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.BVMTruckModel;
import in.dorravel.suprabhat.data.model.BvmIndentsModel;
import in.dorravel.suprabhat.data.model.DeliveryPointDetails;
import in.dorravel.suprabhat.data.model.MultipleExpandableDataModel;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TruckDetailsFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.details_header_layout)
    CardView detailsHeaderCard;
    /**
     * Returns a fragment with no arguments, so getArguments() in onCreate returns null for
     * instances made here.
     */
    public static TruckDetailsFragment newInstance() {
        return new TruckDetailsFragment();
    }
    @BindView(R.id.empty_view)
    TextView mEmptyView;
    @BindView(R.id.iv_count_arrow)
    ImageView iv_count_arrow;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_count_text)
    TextView tv_count_text;
    @BindView(R.id.login_level_totals)
    CardView loginLevelTotalsLayout;
    @BindView(R.id.login_name)
    TextView loginName;
    @BindView(R.id.login_total_indent)
    TextView loginLevelIndent;
    @BindView(R.id.login_total_delivered)
    TextView loginLevelDelivered;
    @BindView(R.id.login_total_receipts)
    TextView loginLevelReceipts;
    @BindView(R.id.include_toast)
    LinearLayout include_toast;
    @BindView(R.id.empty_results)
    TextView emptyResults;
    @BindView(R.id.filter_layout)
    LinearLayout filterLayout;
    @BindView(R.id.mainList)
    ExpandableListView mainExpandableList;
    /**
     * RecyclerView adapter for the truck list, created in initializeUI and replaced in onDetach.
     * updateUIForNonDCSM builds its own local ParentLevel adapter and does not touch this field.
     */
    TruckDetailsAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Per-level summary items keyed by the level name exactly as the delivery point returns it, so
     * lookups are case-sensitive. The number in each field name matches getLevel1 to getLevel5 on
     * DeliveryPointDetails.
     */
    Map<String, MultipleExpandableDataModel> level1Items = new HashMap<>();
    Map<String, MultipleExpandableDataModel> level2Items = new HashMap<>();
    Map<String, MultipleExpandableDataModel> level3Items = new HashMap<>();
    Map<String, MultipleExpandableDataModel> level4Items = new HashMap<>();
    Map<String, MultipleExpandableDataModel> level5Items = new HashMap<>();
    /**
     * Builds a level item by adding up the quantities of every indent in the list. An empty list
     * gives 0.0 for both quantities.
     */
    private MultipleExpandableDataModel createNewLevelItem(String key_level, List<BvmIndentsModel> indents, String receiptAmount) {
        double indent = 0.0d;
        double totalindent = 0.0d;
        double receiptsAmount = 0.0d;


        // Every iteration adds to the totals. For deliveries [2.0, 3.0], indent ends as 5.0.
        for (int i = 0; i < indents.size(); i++) {
            indent += CommonUtils.round(indents.get(i).getDelivery(), 1);  // DELIVERY
            totalindent += CommonUtils.round(indents.get(i).getNextDelivery(), 1);  // NEXT DELIVERY
        }

        // The receipt amount is added once per delivery point, not once per indent, so a point
        // with no indents still contributes its receipt.
        receiptsAmount = CommonUtils.round(receiptAmount, 1);

        // The next-delivery sum is passed before the delivery sum; updateExistingValues feeds the
        // same two values to setIndentCollectedQty and setDeliveredQty.
        return new MultipleExpandableDataModel(key_level, totalindent, indent, receiptsAmount);
    }
    /**
     * Adds each indent's quantities and the given receipt amount to the stored item, since the
     * model's setters add to what is stored. The same object is mutated and returned.
     */
    private MultipleExpandableDataModel updateExistingValues(MultipleExpandableDataModel itemObj, List<BvmIndentsModel> indents, String receiptAmount) {
        double indent = 0.0d;
        double totalindent = 0.0d;
        double receiptsAmount = 0.0d;

        // With an empty indents list the delivered and collected quantities keep their previous
        // values, and only the receipts amount is added.
        for (int i = 0; i < indents.size(); i++) {
            // Each indent goes to the setters separately, so a point with two indents calls each
            // setter twice, once with each indent's rounded value.
            indent = CommonUtils.round(indents.get(i).getDelivery(), 1);  // DELIVERY
            totalindent = CommonUtils.round(indents.get(i).getNextDelivery(), 1);  // NEXT DELIVERY

            itemObj.setIndentCollectedQty(totalindent);
            itemObj.setDeliveredQty(indent);
        }

        receiptsAmount = CommonUtils.round(receiptAmount, 1);

        // Runs once per call, after the indents, even when the indent list is empty.
        itemObj.setReceiptsQty(receiptsAmount);

        // The same object that came in is returned, so the caller's put under the same key leaves
        // the map pointing at the same item.
        return itemObj;
    }

    /**
     * Maps depths 1 to 5 onto level1Items to level5Items. Any other depth gives null, which the
     * caller treats as an empty level, so depths beyond five are dropped.
     */
    private Map<String, MultipleExpandableDataModel> itemsForDepth(int depth) {
        switch (depth) {
            case 1: return level1Items;
            case 2: return level2Items;
            case 3: return level3Items;
            case 4: return level4Items;
            case 5: return level5Items;
            default: return null;
        }
    }

    /**
     * Rounds a numeric string to a whole number. The "#" pattern formats with no fraction digits
     * using DecimalFormat's default half-even rounding; the result is parsed back and cast. For
     * example, "7.6" gives 8, "2.5" gives 2 and "3.5" gives 4. A null or non-numeric value, or any
     * other failure, returns 0.
     */
    public int convertValueToInt(String value) {
        double answer ;
        try {
            DecimalFormat form = new DecimalFormat("#");
            answer = Double.parseDouble(form.format(Double.parseDouble(value)));
        }catch (Exception e){
            return 0;
        }
        return (int) answer;
    }
    /**
     * Holds the levelMaps from the latest call to updateUIForNonDCSM that had a non-empty delivery
     * list.
     */
    ArrayList<ArrayList<LevelMapModel>> levelMaps ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String tabName = getArguments().getString("tabName");
        }
        setHasOptionsMenu(true);
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bvm_deliveries,
                container, false);
        // Fills every @BindView field through TruckDetailsFragment_ViewBinding. A missing view or
        // a view of the wrong type throws here, and none of those fields can be used before this
        // runs.
        ButterKnife.bind(this, view);
        return view;
    }
    public TruckDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onDetach() {
        super.onDetach();
        adapter = new TruckDetailsAdapter(null, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, so recyclerView is non-null here.
        initializeUI(view);
    }

    private void initializeUI(View view) {
        // The adapter starts with a null list and gets data only through updateUI, which therefore
        // needs this to have run.
        adapter = new TruckDetailsAdapter(null, getContext());
        // Tells RecyclerView that item changes do not change its own size, so it can skip relayout
        // of itself on such changes.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void updateUI(List<BVMTruckModel> bvmTrucksList) {

        // A null list and an empty list are handled the same way: the adapter keeps its previous
        // list, and only the message is shown.
        if (bvmTrucksList != null && bvmTrucksList.size() > 0) {

            adapter.updateList(bvmTrucksList);
            emptyResults.setVisibility(View.GONE);
            // The filter layout is hidden in both branches; only updateUIForNonDCSM shows it.
            filterLayout.setVisibility(View.GONE);
        } else {
            emptyResults.setVisibility(View.VISIBLE);
            emptyResults.setText("No Results Found..");
            filterLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the grand-total card and the per-level expandable list from delivery points. levelMaps
     * is ordered with level 1 last: its last entry is matched against getLevel1, the entry before
     * it against getLevel2, and so on for up to five entries, and any earlier entries are ignored.
     * Each entry lists level names with a checked flag, and only checked names select delivery
     * points.
     */
    public void updateUIForNonDCSM(List<DeliveryPointDetails> nonDCSMlist, ArrayList<ArrayList<LevelMapModel>> levelMaps, String userName){

        if (nonDCSMlist != null && nonDCSMlist.size() > 0) {

            // Stored only in this branch, so a call with an empty delivery list leaves the
            // previous levelMaps in place.
            this.levelMaps = levelMaps;

            emptyResults.setVisibility(View.GONE);
            filterLayout.setVisibility(View.VISIBLE);


            // Cleared first because updateExistingValues mutates the stored items; without this, a
            // second call would add onto the first call's totals.
            level5Items.clear();
            level4Items.clear();
            level3Items.clear();
            level2Items.clear();
            level1Items.clear();

            double totalCollected = 0.0d;
            double totalDelivered = 0.0d;
            double totalReceipts = 0.0d;

            // Grand totals add every indent of every delivery point, as the per-level items do for
            // the delivery points of their level.
            for (int i = 0; i < nonDCSMlist.size(); i++) {

                DeliveryPointDetails deliveryPointDetailsObj = nonDCSMlist.get(i);

                List<BvmIndentsModel> indentsList = deliveryPointDetailsObj.getProductDetailsList();

                // getProductDetailsList must be non-null for every delivery point, or this loop
                // throws before anything is shown.
                for (int j = 0; j < indentsList.size(); j++) {
                    totalDelivered += CommonUtils.round(indentsList.get(j).getDelivery(), 1);  // DELIVERY
                    totalCollected += CommonUtils.round(indentsList.get(j).getNextDelivery(), 1);  // NEXT DELIVERY
                }
                totalReceipts += CommonUtils.round(deliveryPointDetailsObj.getReceiptAmount(), 1); // RECEIPT AMOUNT

            }

            // Each value was rounded to one decimal before summing, but the sum can still carry
            // binary noise, so it is rounded again to two decimals. For example, 0.1 + 0.2 is
            // 0.30000000000000004; times 100 it rounds to 30, and 30 / 100 gives 0.3.
            double totalCount = totalCollected;
            double t = Math.round(totalCount * 100);
            totalCount = t / 100;

            double total = Math.round(totalDelivered * 100);
            totalDelivered = total / 100;

            double receiptCount = Math.round(totalReceipts * 100);
            totalReceipts = receiptCount / 100;

            // The indent column shows the next-delivery total. Concatenating a double gives Java's
            // default text, so a whole total of 5 shows as 5.0.
            loginLevelIndent.setText(totalCount + "");
            loginLevelDelivered.setText(totalDelivered + "");
            loginLevelReceipts.setText(totalReceipts + "");

            loginName.setText(userName);  // Setting UserName

            // A null levelMaps matches neither branch, so the expandable list keeps its previous
            // visibility and adapter.
            if(levelMaps != null && levelMaps.size() == 0){
                mainExpandableList.setVisibility(View.GONE);
            }
            else if(levelMaps != null && levelMaps.size() > 0){

                mainExpandableList.setVisibility(View.VISIBLE);

                // Fill the per-level maps from the checked levels
                for(int i = levelMaps.size()-1 ; i >= 0 ; i--){
                    ArrayList<LevelMapModel> levelOneMaps = levelMaps.get(i);
                    for(int j =0 ; j<levelOneMaps.size() ;j++){
                        LevelMapModel levelOneModel = levelOneMaps.get(j);
                        // Every delivery point is tested against each checked name. A point is
                        // therefore added once for each checked entry at this depth whose name
                        // matches it ignoring case, so two checked entries with the same name
                        // count it twice.
                        if (levelOneModel.isChecked()) {
                            for (int k = 0; k < nonDCSMlist.size(); k++) {
                                if(i == levelMaps.size()-1 && levelMaps.size()-1 >=0){
                                    // Only the level-1 branch catches exceptions. A delivery point
                                    // whose getLevel1 is null is logged and skipped there, while a
                                    // null name at levels 2 to 5 is not caught and propagates out
                                    // of this method.
                                    try {
                                        DeliveryPointDetails deliveryPointDetailsObj = nonDCSMlist.get(k);
                                        if (deliveryPointDetailsObj.getLevel1().equalsIgnoreCase(levelOneModel.getLevelName())) {

                                            // The first match creates the item. Later matches with
                                            // the same name add their values to it. containsKey is case-sensitive, while the
                                            // match above ignores case, so names that differ only
                                            // in case get separate items.
                                            if (!level1Items.containsKey(deliveryPointDetailsObj.getLevel1())) {
                                                List<BvmIndentsModel> indentsList = deliveryPointDetailsObj.getProductDetailsList();
                                                MultipleExpandableDataModel mode = createNewLevelItem(deliveryPointDetailsObj.getLevel1(), indentsList, deliveryPointDetailsObj.getReceiptAmount());
                                                level1Items.put(deliveryPointDetailsObj.getLevel1(), mode);
                                            } else if (level1Items.containsKey(deliveryPointDetailsObj.getLevel1())) {
                                                MultipleExpandableDataModel mode = updateExistingValues(level1Items.get(deliveryPointDetailsObj.getLevel1()), deliveryPointDetailsObj.getProductDetailsList(), deliveryPointDetailsObj.getReceiptAmount());
                                                level1Items.put(deliveryPointDetailsObj.getLevel1(), mode);
                                            }

                                        }
                                    }catch (Exception e){
                                        Log.e("ExceptionV = ",e.toString());
                                    }
                                }
                                else if(i == levelMaps.size()-2 && levelMaps.size()-2 >=0){

                                    DeliveryPointDetails deliveryPointDetailsObj = nonDCSMlist.get(k);
                                    if(deliveryPointDetailsObj.getLevel2().equalsIgnoreCase(levelOneModel.getLevelName())){

                                        if (!level2Items.containsKey(deliveryPointDetailsObj.getLevel2())) {
                                            List<BvmIndentsModel> indentsList = deliveryPointDetailsObj.getProductDetailsList();
                                            MultipleExpandableDataModel mode = createNewLevelItem(deliveryPointDetailsObj.getLevel2(), indentsList, deliveryPointDetailsObj.getReceiptAmount());
                                            level2Items.put(deliveryPointDetailsObj.getLevel2(), mode);
                                        } else if (level2Items.containsKey(deliveryPointDetailsObj.getLevel2())) {
                                            MultipleExpandableDataModel mode = updateExistingValues(level2Items.get(deliveryPointDetailsObj.getLevel2()), deliveryPointDetailsObj.getProductDetailsList(), deliveryPointDetailsObj.getReceiptAmount());
                                            level2Items.put(deliveryPointDetailsObj.getLevel2(), mode);
                                        }

                                    }
                                }else if(i == levelMaps.size()-3 && levelMaps.size()-3 >=0){

                                    DeliveryPointDetails deliveryPointDetailsObj = nonDCSMlist.get(k);
                                    if(deliveryPointDetailsObj.getLevel3().equalsIgnoreCase(levelOneModel.getLevelName())){

                                        if (!level3Items.containsKey(deliveryPointDetailsObj.getLevel3())) {
                                            List<BvmIndentsModel> indentsList = deliveryPointDetailsObj.getProductDetailsList();
                                            MultipleExpandableDataModel mode = createNewLevelItem(deliveryPointDetailsObj.getLevel3(), indentsList, deliveryPointDetailsObj.getReceiptAmount());
                                            level3Items.put(deliveryPointDetailsObj.getLevel3(), mode);
                                        } else if (level3Items.containsKey(deliveryPointDetailsObj.getLevel3())) {
                                            MultipleExpandableDataModel mode = updateExistingValues(level3Items.get(deliveryPointDetailsObj.getLevel3()), deliveryPointDetailsObj.getProductDetailsList(), deliveryPointDetailsObj.getReceiptAmount());
                                            level3Items.put(deliveryPointDetailsObj.getLevel3(), mode);
                                        }

                                    }
                                }else if(i == levelMaps.size()-4 && levelMaps.size()-4 >=0){

                                    DeliveryPointDetails deliveryPointDetailsObj = nonDCSMlist.get(k);
                                    if(deliveryPointDetailsObj.getLevel4().equalsIgnoreCase(levelOneModel.getLevelName())){

                                        if (!level4Items.containsKey(deliveryPointDetailsObj.getLevel4())) {
                                            List<BvmIndentsModel> indentsList = deliveryPointDetailsObj.getProductDetailsList();
                                            MultipleExpandableDataModel mode = createNewLevelItem(deliveryPointDetailsObj.getLevel4(), indentsList, deliveryPointDetailsObj.getReceiptAmount());
                                            level4Items.put(deliveryPointDetailsObj.getLevel4(), mode);
                                        } else if (level4Items.containsKey(deliveryPointDetailsObj.getLevel4())) {
                                            MultipleExpandableDataModel mode = updateExistingValues(level4Items.get(deliveryPointDetailsObj.getLevel4()), deliveryPointDetailsObj.getProductDetailsList(), deliveryPointDetailsObj.getReceiptAmount());
                                            level4Items.put(deliveryPointDetailsObj.getLevel4(), mode);
                                        }
                                    }
                                }else if(i == levelMaps.size()-5 && levelMaps.size()-5 >=0){

                                    DeliveryPointDetails deliveryPointDetailsObj = nonDCSMlist.get(k);
                                    if(deliveryPointDetailsObj.getLevel5().equalsIgnoreCase(levelOneModel.getLevelName())){

                                        if (!level5Items.containsKey(deliveryPointDetailsObj.getLevel5())) {
                                            List<BvmIndentsModel> indentsList = deliveryPointDetailsObj.getProductDetailsList();
                                            MultipleExpandableDataModel mode = createNewLevelItem(deliveryPointDetailsObj.getLevel5(), indentsList, deliveryPointDetailsObj.getReceiptAmount());
                                            level5Items.put(deliveryPointDetailsObj.getLevel5(), mode);
                                        } else if (level5Items.containsKey(deliveryPointDetailsObj.getLevel5())) {
                                            MultipleExpandableDataModel mode = updateExistingValues(level5Items.get(deliveryPointDetailsObj.getLevel5()), deliveryPointDetailsObj.getProductDetailsList(), deliveryPointDetailsObj.getReceiptAmount());
                                            level5Items.put(deliveryPointDetailsObj.getLevel5(), mode);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


                // Parent List of Maps
                ArrayList<Map<String, MultipleExpandableDataModel>> levelItems = new ArrayList<>();
                // Only non-empty maps are added, in level 1 to 5 order, so a level with no
                // matching points leaves no gap.
                if(level1Items.size() > 0){
                    levelItems.add(level1Items);
                }
                if(level2Items.size() > 0){
                    levelItems.add(level2Items);
                }
                if(level3Items.size() > 0){
                    levelItems.add(level3Items);
                }
                if(level4Items.size() > 0){
                    levelItems.add(level4Items);
                }
                if(level5Items.size() > 0){
                    levelItems.add(level5Items);
                }

                // Level Maps  -  Reverse the sequence

                ArrayList<ArrayList<LevelMapModel>> levelsList = new ArrayList<>();

                // Reverses levelMaps to level-1-first order, the same order as levelItems. Depths
                // whose item map is empty are dropped here too.
                for(int j = levelMaps.size()-1 ; j >=0 ;j--){

                    ArrayList<LevelMapModel> levelOneMaps = levelMaps.get(j);
                    // Depth is the distance from the end plus one: with four entries, j = 3 gives
                    // depth 1 and j = 0 gives depth 4. levelItems skips exactly the same empty
                    // maps, so index k in levelsList and in levelItems refers to the same level.
                    Map<String, MultipleExpandableDataModel> depthItems = itemsForDepth(levelMaps.size()-j);
                    if(depthItems != null && depthItems.size() > 0){
                        levelsList.add(levelOneMaps);
                    }
                }

                // A local ParentLevel, separate from the adapter field. It receives the summary
                // maps and the level name lists, aligned index by index.
                ParentLevel adapter = new ParentLevel(getActivity(), levelItems, levelsList);
                mainExpandableList.setAdapter(adapter);
            }

        }else {
            // An empty or null list leaves the per-level maps and the expandable list as the
            // previous call left them.
            emptyResults.setVisibility(View.VISIBLE);
            emptyResults.setText("No Results Found..");
            filterLayout.setVisibility(View.GONE);
        }
    }


}
