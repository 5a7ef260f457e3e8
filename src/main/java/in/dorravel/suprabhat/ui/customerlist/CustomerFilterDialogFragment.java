/*
 * Lets the user filter the customer list in one of two layouts, chosen by whether the arguments
 * carry hierarchy levels. With levels, it builds one expandable checklist row per level from the
 * host activity's customers whose supplier level name is "PRIMARY", or reuses the earlier rows
 * when any item in them was ticked. Without levels, it asks the presenter for local routes and
 * fills a sales office spinner and a location spinner. Ticks are mirrored into level1..level5 by
 * replaceTextInSpinner, and loadFilteredFilter reads those lists to narrow a row when it opens.
 * Apply passes either the two spinner choices or the tick summaries and row holders to the
 * listener.
 */
package in.dorravel.suprabhat.ui.customerlist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CustomerRouteList;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesListResponse;
import in.dorravel.suprabhat.data.model.ListHolderForMultiFilter;
import in.dorravel.suprabhat.data.model.ModelSpinnerCustomerMultiFilter;
import in.dorravel.suprabhat.ui.base.BaseDialogFragment;
import in.dorravel.suprabhat.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class CustomerFilterDialogFragment extends BaseDialogFragment implements CustomerListMVPView, CustomerMultiFilterAdapter.allCallsFromAdapterToActivity {

    /**
     * Static, so every instance shares one listener. newInstance and onAttach set it, onDetach
     * clears it, and Apply calls it without a null check, so it must be set when Apply is pressed.
     */
    private static onListItemClickListener mListener;
    /**
     * Kept in a field so that Cancel can reattach the same adapter and the spinner returns to its
     * prompt.
     */
    ArrayAdapter salesOfficeAdapter;
    CustomerRouteSpinnerForFilter routeAdapter;
    /**
     * Set by onGetLocalCustomerFiltersSuccess when the presenter returns a non-null list.
     */
    List<CustomerWiseBalancesListResponse.IndividualLevels> localCustomerFilters;
    @BindView(R.id.button_apply)
    Button mButton_apply;
    @BindView(R.id.button_cancel)
    Button mButton;
    @BindView(R.id.cd_salesoffices_list)
    Spinner cd_salesoffices_list;
    @BindView(R.id.cd_salesoffices_list_ll)
    LinearLayout cd_salesoffices_list_ll;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.cd_location_list)
    Spinner routeSpinner;
    /**
     * Taken from the host activity in initialize. It is the source for the rows built by
     * prepareItemsForAllSpinners.
     */
    public List<CustomerWiseBalancesList> mListOfCustomers;
    /**
     * Filled from the application object in onCreate. loadFilteredFilter narrows rows from this
     * list, not from mListOfCustomers.
     */
    List<CustomerWiseBalancesList> customerList;
    SuprabhatApplication app;
    @Inject
    CustomerListPresenter presenter;
    /**
     * An empty string means no choice. Apply takes the hierarchy path only when both this and
     * mSalesOfficeName are empty.
     */
    private String mRouteName = "";
    private String mSalesOfficeName = "";
    /**
     * Bundle keys shared by newInstance, which writes the two lists, and onCreate, which reads
     * them back.
     */
    private static final String ADDFILLISTKEY = "additionalFiltersList";
    private static final String MODFILLISTKEY = "modifiedFiltersList";
    @BindView(R.id.ll_multi_filters)
    LinearLayout ll_multi_filters;
    @BindView(R.id.ll_bottom_spinners)
    LinearLayout ll_bottom_spinners;
    private static final String CUSTOMERLIST = "customerlist";
    /**
     * Hierarchy levels from the arguments. A non-empty list selects the multi-row layout, and its
     * size becomes levelCount.
     */
    private List<CustomerWiseBalancesListResponse.IndividualLevels> mListForMultiFilters = new ArrayList<>();
    /**
     * Widget holders, one per built row. Index i here, index i in mListAllSpinnerItems and the tag
     * i on the row all refer to the same row.
     */
    private ArrayList<FiltersWidgetsHolder> mListAllSpinnerViews = new ArrayList<>();
    /**
     * One holder of choices per row. prepareItemsForAllSpinners fills it walking level indices
     * from last to first and skips levels that have no values.
     */
    private ArrayList<ListHolderForMultiFilter> mListAllSpinnerItems = new ArrayList<>();
    /**
     * Rows passed in from an earlier use of the dialog. initialize reuses them only if any item in
     * them is ticked.
     */
    private ArrayList<ListHolderForMultiFilter> mListAllSpinnerItemsPrevious = new ArrayList<>();
    /**
     * level1..level5 hold the names currently ticked on rows 0..4. replaceTextInSpinner rewrites
     * them, and loadFilteredFilter reads them to narrow later rows.
     */
    public ArrayList<String> level1 = new ArrayList<>();
    public ArrayList<String> level2 = new ArrayList<>();
    public ArrayList<String> level3 = new ArrayList<>();



    public ArrayList<String> level4= new ArrayList<>();
    public ArrayList<String> level5= new ArrayList<>();
    /**
     * allRoutes, locationNames and locationList feed the location spinner in
     * onGetLocalCustomerRoutesListSuccess. allRoutes is a field, so it keeps entries from earlier
     * callbacks until deduplication.
     */
    ArrayList<String> allRoutes = new ArrayList<>();
    ArrayList<String> locationNames = new ArrayList<>();
    ArrayList<String> locationList = new ArrayList<>();
    private String[] arr_level_names = {"level5", "level4", "level3", "level2", "level1"};
    // number of hierarchy levels used when the multi-filter spinners were last prepared
    int levelCount = 0;

    @SuppressLint("ResourceType")
    private void initialize() {
        // Casts the host, so the dialog only works inside CustomerListActivity; any other host
        // throws ClassCastException here.
        mListOfCustomers = ((CustomerListActivity) getActivity()).mListForPiechart;
        if (mListForMultiFilters.size() > 0) {
            ll_multi_filters.setVisibility(View.VISIBLE);
            ll_bottom_spinners.setVisibility(View.GONE);

            // When an earlier row has a tick, the earlier holders replace the current ones, so
            // rows reopen with their ticks. Otherwise rows are rebuilt from the customers with
            // nothing ticked.
            if (previouslyFilterAddedOrNot()) {
                mListAllSpinnerItems = mListAllSpinnerItemsPrevious;
                addSpinnersBasedOnListSize(mListForMultiFilters);
            } else {
                prepareItemsForAllSpinners(mListForMultiFilters, mListOfCustomers);
            }
        } else {
            ll_multi_filters.setVisibility(View.GONE);
            ll_bottom_spinners.setVisibility(View.VISIBLE);
            // The routes arrive asynchronously in onGetLocalCustomerRoutesListSuccess, which fills
            // both spinners.
            presenter.loadLocalRoutes();
        }


        // Theme colours are applied only above API 23. Older devices, or a missing or empty colour
        // code, get the default apply background.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (presenter.getAppThemeColorCode() != null && !presenter.getAppThemeColorCode().isEmpty()) {
                // Color.parseColor throws IllegalArgumentException on a malformed code, so the
                // stored code must be a valid colour string such as "#rrggbb".
                tv_title.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));
                mButton.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));
                int color = Color.parseColor(presenter.getAppThemeColorCode());
                // SRC mode paints the theme colour over the whole button background, replacing the
                // drawable's own colour.
                mButton_apply.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                // Exact, case-sensitive string match. Any other colour, including "#E80204", gets
                // the green cancel background.
                if (presenter.getAppThemeColorCode().equals("#e80204")) {
                    mButton.setBackgroundResource(R.drawable.layout_bg_cancel_redcolor);
                } else {
                    mButton.setBackgroundResource(R.drawable.layout_bg_cancel_greencolor);
                }
            } else {
                mButton_apply.setBackgroundResource(R.drawable.button_background);
            }
        } else {
            mButton_apply.setBackgroundResource(R.drawable.button_background);
        }


    }

    /**
     * Builds the dialog with both lists stored as parcelable arguments, for onCreate to read back.
     * The context must implement onListItemClickListener, or the cast throws ClassCastException.
     */
    public static CustomerFilterDialogFragment newInstance(Context context, ArrayList<CustomerWiseBalancesListResponse.IndividualLevels> additionalFiltersList, ArrayList<ListHolderForMultiFilter> modifiedFiltersList) {
        CustomerFilterDialogFragment fragment = new CustomerFilterDialogFragment();
        mListener = (onListItemClickListener) context;
        Bundle args = new Bundle();
        args.putParcelableArrayList(ADDFILLISTKEY, additionalFiltersList);
        args.putParcelableArrayList(MODFILLISTKEY, modifiedFiltersList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds one expandable filter row per hierarchy level and binds row i to
     * mListAllSpinnerItems.get(i), so no more rows are built than that list holds holders.
     * Any rows already shown are removed first, so calling this again rebuilds every
     * row rather than adding to them.
     */
    public void addSpinnersBasedOnListSize(final List<CustomerWiseBalancesListResponse.IndividualLevels> additionalFiltersFinalList) {

        ll_multi_filters.setVisibility(View.VISIBLE);
        if (ll_multi_filters.getChildCount() > 0) {
            ll_multi_filters.removeAllViews();
            mListAllSpinnerViews.clear();
        }


        // Bounded by both lists, so a level that produced no choices and so has no holder does not
        // get a row.
        for (int i = 0; i < additionalFiltersFinalList.size() && i < mListAllSpinnerItems.size(); i++) {
            final View filterView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_customer_multispinner_main_view, null);
            // The row index is kept as a tag, as on the summary text below.
            filterView.setTag(i);
            LinearLayout ll_select_routes = (LinearLayout) filterView.findViewById(R.id.ll_select_routes);
            FrameLayout fr_spinner = (FrameLayout) filterView.findViewById(R.id.fr_spinner);
            HorizontalScrollView hsv = (HorizontalScrollView) filterView.findViewById(R.id.hsv);
            TextView tv_filter_strings = (TextView) filterView.findViewById(R.id.tv_filter_strings);
            TextView tv_single_item = (TextView) filterView.findViewById(R.id.tv_single_item);
            tv_filter_strings.setHint("select " + additionalFiltersFinalList.get(i).getLevel());
            ImageView iv_done = (ImageView) filterView.findViewById(R.id.iv_done);
            final RecyclerView recyclerView = (RecyclerView) filterView.findViewById(R.id.recyclerView);
            // Makes the summary at least as wide as the display, so it lays out on one line inside
            // the horizontal scroll view rather than wrapping.
            tv_filter_strings.setMinWidth(getActivity().getWindowManager().getDefaultDisplay().getWidth());
            ArrayList<ModelSpinnerCustomerMultiFilter> lisTEmpty = mListAllSpinnerItems.get(i).getList();

            // Final copy of the index for the click listener, which tells closeAllOtherExpansions
            // which row to leave open.
            final int position = i;

            // Joins the ticked names with a trailing comma, so ticks A and C give "A,C,". An
            // untouched row shows the "select <level>" hint instead.
            String levelValuesADded = "";
            for (int j = 0; j < lisTEmpty.size(); j++) {
                ModelSpinnerCustomerMultiFilter customerMultiFilterModel = lisTEmpty.get(j);
                if (customerMultiFilterModel.isChecked()) {
                    levelValuesADded = (levelValuesADded + customerMultiFilterModel.getRouteName() + ",");
                }
            }
            tv_filter_strings.setText(levelValuesADded);
            tv_filter_strings.setTag(i);
            // Tapping the text toggles this row's list. Opening the list first closes every other
            // open row and then reloads this row's choices from the ticks above it, and the
            // summary text then drops any tick that is no longer offered.
            tv_filter_strings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int tagViewPos = (Integer) tv_filter_strings.getTag();
                    if (recyclerView.isShown()) {
                        recyclerView.setVisibility(View.GONE);
                        iv_done.setRotation(90);
                    } else {
                        closeAllOtherExpansions(position);
                        loadFilteredFilter(tagViewPos, recyclerView);
                        replaceTextInSpinner(tagViewPos);
                        recyclerView.setVisibility(View.VISIBLE);
                        iv_done.setRotation(-90);
                    }
                }
            });
            // The arrow forwards to the summary's click, so both widgets toggle the row the same
            // way.
            iv_done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tv_filter_strings.performClick();
                }
            });

            // A level with a single value is shown as plain text with its list hidden, since there
            // is nothing to choose between.
            if (lisTEmpty.size() == 1) {
                fr_spinner.setVisibility(View.GONE);
                tv_single_item.setVisibility(View.VISIBLE);
                tv_single_item.setText(lisTEmpty.get(0).getRouteName());
            } else {
                // Clears any old adapter before the height is set and a new adapter is attached
                // for this row's choices.
                recyclerView.setAdapter(null);
                fr_spinner.setVisibility(View.VISIBLE);
                tv_single_item.setVisibility(View.GONE);
                // The list height can only be set after layout, so it is deferred to
                // calculateWidgetHeight.
                calculateWidgetHeight(ll_select_routes, recyclerView, mListAllSpinnerItems.get(i).getList());
                CustomerMultiFilterAdapter customerMultiFilterAdapter = new CustomerMultiFilterAdapter(this, mListAllSpinnerItems.get(i).getList(), i, getActivity());
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(customerMultiFilterAdapter);
            }

            FiltersWidgetsHolder filterHolder = new FiltersWidgetsHolder(filterView, ll_select_routes, hsv, tv_filter_strings, iv_done, recyclerView);
            mListAllSpinnerViews.add(filterHolder);

            ll_multi_filters.addView(filterView);

            // Fills this row's level list from its ticks so later rows can be narrowed. It must
            // follow the add above, because it reads mListAllSpinnerViews at index i.
            replaceTextInSpinner(i);
        }
    }

    /**
     * Waits for the first layout pass, removes its own listener so it runs only once, then places
     * the list under the selector using the selector's bottom as a top margin. More than five
     * choices caps the list at 200dp, so 8 choices scroll inside 200dp while 4 wrap their content.
     */
    public void calculateWidgetHeight(final View ll_select_routes, final RecyclerView recyclerView, final ArrayList<ModelSpinnerCustomerMultiFilter> filtersListAdded) {
        ll_select_routes.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Before Jelly Bean only the older method name exists; both remove the same
                // listener.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    ll_select_routes.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    ll_select_routes.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                int width = ll_select_routes.getMeasuredWidth();
                int height = ll_select_routes.getBottom();


                FrameLayout.LayoutParams param;
                if (filtersListAdded.size() > 5) {
                    param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewUtil.dpToPx(200));
                } else {
                    param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                }
                // The 30dp right margin keeps the list clear of the row's right edge.
                param.setMargins(0, height, ViewUtil.dpToPx(30), 0);
                recyclerView.setLayoutParams(param);
            }
        });
    }

    /**
     * Collapses every shown row except pos by clicking its arrow, which runs that row's toggle and
     * hides its list. isShown is false for rows whose list is already hidden, so they are left
     * alone.
     */
    public void closeAllOtherExpansions(int pos) {
        for (int i = 0; i < mListAllSpinnerViews.size(); i++) {
            if (i != pos) {
                FiltersWidgetsHolder parentView = mListAllSpinnerViews.get(i);
                ViewGroup recyclerView = parentView.getRecyclerView();
                ImageView iv_done = parentView.getIv_done();
                // isShown also requires every parent to be visible, so a row inside a hidden
                // container is not clicked.
                if (recyclerView.isShown()) {
                    iv_done.performClick();
                }

            }

        }
    }

    /**
     * Removes duplicates by route name, then drops names that are empty or a single space. The
     * LinkedHashMap keeps the position where a name first appears but the object from its last
     * occurrence, so [A(id1), B, A(id2), " "] becomes [A(id2), B]. It changes the list passed in
     * and returns that same list.
     */
    public ArrayList<ModelSpinnerCustomerMultiFilter> getUniqueList(ArrayList<ModelSpinnerCustomerMultiFilter> filterList1) {
        Map<String, ModelSpinnerCustomerMultiFilter> map = new LinkedHashMap<>();
        for (ModelSpinnerCustomerMultiFilter filter : filterList1) {
            map.put(filter.getRouteName(), filter);
        }
        filterList1.clear();
        filterList1.addAll(map.values());


        if (filterList1.size() > 0) {
            for (int i = 0; i < filterList1.size(); i++) {
                ModelSpinnerCustomerMultiFilter filter = filterList1.get(i);
                if (filter.getRouteName().isEmpty() || filter.getRouteName().equalsIgnoreCase(" ")) {
                    filterList1.remove(filter);
                    // Steps back so the element that shifted into the removed slot is also
                    // checked.
                    i--;
                }
            }
        }
        return filterList1;
    }

    /**
     * Concatenates the trimmed summary of every row in order. Since each summary ends with a
     * comma, "A,B," and "C," give "A,B,C,", and it is empty when nothing is ticked.
     */
    public String getstringFromAllArrayLists() {
        String filterStrings = "";
        for (int i = 0; i < mListAllSpinnerViews.size(); i++) {

            filterStrings = filterStrings + mListAllSpinnerViews.get(i).getTv_filter_strings().getText().toString().trim();
        }
        return filterStrings;
    }

    /**
     * Returns the trimmed summary of the last row that has one, or an empty string. With rows
     * "A,", "" and "C," the running value becomes "A,", stays "A,", then is replaced by "C,". The
     * concatenation is kept only while no later row is non-empty.
     */
    public String getstringFromAllNewArrayLists() {
        String filterStrings = "";

        for (int i = 0; i < mListAllSpinnerViews.size(); i++) {

            TextView mTextView = mListAllSpinnerViews.get(i).getTv_filter_strings();
            filterStrings = filterStrings + mTextView.getText().toString().trim();
            if (mTextView.getText() != null && mTextView.getText().toString().trim().length() > 0) {
                filterStrings = mTextView.getText().toString().trim();
            }


        }

        return filterStrings;
    }

    /**
     * Rebuilds the choices of the row at the given position from what was ticked in the row before
     * it. The ticks for row p-1 are stored in the list named level{p}, so row 4 reads level4, and a
     * rebuilt name that the row itself had ticked (level{p+1}) stays ticked. Only positions 2, 3
     * and 4 are rebuilt. Any other position, or an empty selection list, leaves the row's current
     * choices and adapter unchanged.
     */
    public void loadFilteredFilter(int position, RecyclerView recyclerView) {
        // Row 4 reads the ticks of row 3 from level4. It matches them against each customer's
        // level3 value, offers those customers' level2 names, and ticks a name when it is in
        // level5.
        if (position == 4) {

            if (level4 != null && level4.size() > 0) {
                ArrayList<ModelSpinnerCustomerMultiFilter> filterList = new ArrayList<>();
                for (int i = 0; i < level4.size(); i++) {
                  // Both try blocks catch and ignore any exception, so a failing record or name,
                  // such as a null level3 value, is skipped and the rest of the list is still
                  // built.
                  try {


                      for (int j = 0; j < customerList.size(); j++) {
                       try {

                           CustomerWiseBalancesList customerWiseBalancesList = customerList.get(j);
                           if (customerList.get(j).getSupplierLevelName().equalsIgnoreCase("PRIMARY")) {

                               if (customerWiseBalancesList.getLevel3().equals(level4.get(i))) {
                                   // A linear scan on route name keeps each offered name once. The
                                   // first match goes in without a scan because the list is empty.
                                   if (filterList.size() > 0) {
                                       boolean isRouteNameAdded = true;
                                       for (int k = 0; k < filterList.size(); k++) {

                                           if (filterList.get(k) != null && filterList.get(k).getRouteName() != null && filterList.get(k).getRouteName().equals(customerWiseBalancesList.getLevel2())) {
                                               isRouteNameAdded = false;
                                               break;
                                           } else {
                                               isRouteNameAdded = true;
                                           }
                                       }

                                       if (isRouteNameAdded) {
                                           // The consumer id stored with a name comes from the
                                           // first customer that contributed it.
                                           filterList.add(new ModelSpinnerCustomerMultiFilter(customerWiseBalancesList.getLevel2(), level5.contains(customerWiseBalancesList.getLevel2()), customerWiseBalancesList.getConsumerId()));
                                       }


                                   } else {
                                       filterList.add(new ModelSpinnerCustomerMultiFilter(customerWiseBalancesList.getLevel2(), level5.contains(customerWiseBalancesList.getLevel2()), customerWiseBalancesList.getConsumerId()));
                                   }

                               }

                           }
                       }catch (Exception e){

                       }

                      }

                  }catch (Exception e){

                  }
                }

                // The rebuilt list replaces the holder's list. A name ticked earlier on this row
                // (held in level5) starts ticked again, so the row keeps its ticks.
                mListAllSpinnerItems.get(position).setList(filterList);
                CustomerMultiFilterAdapter customerMultiFilterAdapter = new CustomerMultiFilterAdapter(this, mListAllSpinnerItems.get(position).getList(), position, getActivity());
                recyclerView.setAdapter(customerMultiFilterAdapter);
            }

        } else    if (position == 3) {

            if (level3 != null && level3.size() > 0) {
                ArrayList<ModelSpinnerCustomerMultiFilter> filterList = new ArrayList<>();
                for (int i = 0; i < level3.size(); i++) {

                    for (int j = 0; j < customerList.size(); j++) {
                        CustomerWiseBalancesList customerWiseBalancesList = customerList.get(j);

                        if (customerList.get(j).getSupplierLevelName().equalsIgnoreCase("PRIMARY")) {

                            if (customerWiseBalancesList.getLevel2() != null && customerWiseBalancesList.getLevel2().equals(level3.get(i))) {
                                if (filterList.size() > 0) {
                                    boolean isRouteNameAdded = true;
                                    for (int k = 0; k < filterList.size(); k++) {

                                        if (filterList.get(k) != null && filterList.get(k).getRouteName() != null && filterList.get(k).getRouteName().equals(customerWiseBalancesList.getLevel1())) {
                                            isRouteNameAdded = false;
                                            break;
                                        } else {
                                            isRouteNameAdded = true;
                                        }
                                    }

                                    if (isRouteNameAdded) {
                                        filterList.add(new ModelSpinnerCustomerMultiFilter(customerWiseBalancesList.getLevel1(), level4.contains(customerWiseBalancesList.getLevel1()), customerWiseBalancesList.getConsumerId()));
                                    }


                                } else {
                                    filterList.add(new ModelSpinnerCustomerMultiFilter(customerWiseBalancesList.getLevel1(), level4.contains(customerWiseBalancesList.getLevel1()), customerWiseBalancesList.getConsumerId()));
                                }

                            }

                        }
                    }
                }

                mListAllSpinnerItems.get(position).setList(filterList);
                CustomerMultiFilterAdapter customerMultiFilterAdapter = new CustomerMultiFilterAdapter(this, mListAllSpinnerItems.get(position).getList(), position, getActivity());
                recyclerView.setAdapter(customerMultiFilterAdapter);
            }

        } else if (position == 2) {
            // With three levels, row 2 matches level2 ticks against each customer's level2 and
            // offers level1 names. Otherwise it matches them against level3 and offers level2
            // names. Both paths take tick state from level3.
            if (levelCount == 3) {
                if (level2 != null && level2.size() > 0) {
                    ArrayList<ModelSpinnerCustomerMultiFilter> filterList = new ArrayList<>();
                    for (int i = 0; i < level2.size(); i++) {

                        for (int j = 0; j < customerList.size(); j++) {
                            CustomerWiseBalancesList customerWiseBalancesList = customerList.get(j);
                            if (customerList.get(j).getSupplierLevelName().equalsIgnoreCase("PRIMARY")) {
                                if (customerWiseBalancesList.getLevel2() != null && customerWiseBalancesList.getLevel2().equals(level2.get(i))) {
                                    if (filterList.size() > 0) {
                                        boolean isRouteNameAdded = true;
                                        for (int k = 0; k < filterList.size(); k++) {
                                            if (filterList.get(k) != null && filterList.get(k).getRouteName() != null && filterList.get(k).getRouteName().equals(customerWiseBalancesList.getLevel1())) {
                                                isRouteNameAdded = false;
                                                break;
                                            } else {
                                                isRouteNameAdded = true;
                                            }
                                        }
                                        if (isRouteNameAdded) {
                                            filterList.add(new ModelSpinnerCustomerMultiFilter(customerWiseBalancesList.getLevel1(), level3.contains(customerWiseBalancesList.getLevel1()), customerWiseBalancesList.getConsumerId()));
                                        }
                                    } else {
                                        filterList.add(new ModelSpinnerCustomerMultiFilter(customerWiseBalancesList.getLevel1(), level3.contains(customerWiseBalancesList.getLevel1()), customerWiseBalancesList.getConsumerId()));
                                    }
                                }
                            }
                        }
                    }
                    mListAllSpinnerItems.get(position).setList(filterList);
                    CustomerMultiFilterAdapter customerMultiFilterAdapter = new CustomerMultiFilterAdapter(this, mListAllSpinnerItems.get(position).getList(), position, getActivity());
                    recyclerView.setAdapter(customerMultiFilterAdapter);
                }
            } else {
                if (level2 != null && level2.size() > 0) {
                    ArrayList<ModelSpinnerCustomerMultiFilter> filterList = new ArrayList<>();
                    for (int i = 0; i < level2.size(); i++) {

                        for (int j = 0; j < customerList.size(); j++) {
                            CustomerWiseBalancesList customerWiseBalancesList = customerList.get(j);

                            if (customerList.get(j).getSupplierLevelName().equalsIgnoreCase("PRIMARY")) {

                                if (customerWiseBalancesList.getLevel3() != null && customerWiseBalancesList.getLevel3().equals(level2.get(i))) {
                                    if (filterList.size() > 0) {
                                        boolean isRouteNameAdded = true;
                                        for (int k = 0; k < filterList.size(); k++) {

                                            if (filterList.get(k) != null && filterList.get(k).getRouteName() != null && filterList.get(k).getRouteName().equals(customerWiseBalancesList.getLevel2())) {
                                                isRouteNameAdded = false;
                                                break;
                                            } else {
                                                isRouteNameAdded = true;
                                            }
                                        }

                                        if (isRouteNameAdded) {
                                            filterList.add(new ModelSpinnerCustomerMultiFilter(customerWiseBalancesList.getLevel2(), level3.contains(customerWiseBalancesList.getLevel2()), customerWiseBalancesList.getConsumerId()));
                                        }


                                    } else {
                                        filterList.add(new ModelSpinnerCustomerMultiFilter(customerWiseBalancesList.getLevel2(), level3.contains(customerWiseBalancesList.getLevel2()), customerWiseBalancesList.getConsumerId()));
                                    }

                                }

                            }
                        }
                    }

                    mListAllSpinnerItems.get(position).setList(filterList);
                    CustomerMultiFilterAdapter customerMultiFilterAdapter = new CustomerMultiFilterAdapter(this, mListAllSpinnerItems.get(position).getList(), position, getActivity());
                    recyclerView.setAdapter(customerMultiFilterAdapter);
                }
            }

        }
    }

    /**
     * Callbacks the host must implement. onApplyClicked receives the fragment's own holder list,
     * not a copy made here.
     */
    public interface onListItemClickListener {
        void onListItemClicked(String routeFilter, String SOFilter, String levelValuesADded, String recentHeirarchyName);

        public void onApplyClicked(ArrayList<ListHolderForMultiFilter> mListAllSpinnerItems);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments both lists keep their initial empty values, which selects the spinner
        // layout.
        if (getArguments() != null) {
            mListForMultiFilters = getArguments().getParcelableArrayList(ADDFILLISTKEY);
            mListAllSpinnerItemsPrevious = getArguments().getParcelableArrayList(MODFILLISTKEY);
            customerList = getArguments().getParcelableArrayList(CUSTOMERLIST);
        }
        app = (SuprabhatApplication) getActivity().getApplicationContext();
        // The application's customer list replaces any list read from the arguments.
        customerList = app.getCustomerList();

        // Injection must happen before onCreateView, which attaches the presenter, and before
        // initialize, which calls it.
        fragmentComponent().inject(this);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves whatever listener newInstance
        // stored.
        if (context instanceof onListItemClickListener) {
            mListener = (onListItemClickListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_customer_filter, container, false);
        // Binding must precede initialize, which runs in onViewCreated and uses the bound views.
        ButterKnife.bind(this, view);
        // Attaching this fragment as the presenter's view routes the presenter's callbacks below
        // to it.
        presenter.attachView(this);
        return view;
    }

    @Override
    public void onGetLocalCustomerListSuccess(List<CustomerWiseBalancesList> localCustomerList) {

    }

    @Override
    public void onGetLocalCustomerFiltersSuccess(List<CustomerWiseBalancesListResponse.IndividualLevels> localCustomerList) {
        if (localCustomerList != null) {
            localCustomerFilters = localCustomerList;
            // Shows the number of filters received as a short toast.
            Toast.makeText(getActivity(), localCustomerList.size() + "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAPICallStarted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onGetCustomerListFailed(String error) {

    }

    @Override
    public void onGetServerRoutesListSuccess(CustomerRouteList customerRouteList) {

    }

    @Override
    public void onGetServerRoutesListFailed(String error) {
        // String concatenation turns a null error into the text "null" rather than throwing.
        Toast.makeText(getActivity(), error + "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetSyncedCustomerListSuccess(List<CustomerWiseBalancesList> customerList) {

    }

    /**
     * Builds the sales office and location spinners from the local customers. Both lists are
     * deduplicated through HashSets, so the spinner order is not the customer order. Selecting
     * index 0, the prompt, leaves the previous choice in place.
     */
    @Override
    public void onGetLocalCustomerRoutesListSuccess(List<CustomerWiseBalancesList> localCustomerList) {

        ArrayList<String> salesOfficeList = new ArrayList<String>();
        final ArrayList<String> salesOfficeNames = new ArrayList<>();
        for (int i = 0; i < localCustomerList.size(); i++) {
            salesOfficeList.add(localCustomerList.get(i).getSalesOffices());
            allRoutes.add(localCustomerList.get(i).getRoute());
        }

        // Deduplicates the office names. HashSet iteration order decides the spinner order.
        Set<String> hs = new HashSet<>();
        hs.addAll(salesOfficeList);
        salesOfficeList.clear();
        salesOfficeList.addAll(hs);

        // The prompt occupies index 0, so real offices start at index 1.
        salesOfficeNames.add("Select S.O.(optional)");
        for (int i = 0; i < salesOfficeList.size(); i++) {
            salesOfficeNames.add(salesOfficeList.get(i));
        }

        // A size of 2 means one office plus the prompt, so the spinner is hidden and nothing can
        // be chosen. A size of 1, meaning no offices, still shows a prompt-only spinner.
        if (salesOfficeNames.size() > 0 && salesOfficeNames.size() < 3) {
            if (salesOfficeNames.size() == 2) {
                cd_salesoffices_list.setVisibility(View.GONE);
                cd_salesoffices_list_ll.setVisibility(View.GONE);
            } else {
                salesOfficeAdapter = new CustomSpinnerForSO(getActivity(), R.layout.route_spinner_item, R.id.listitem_ac_route, salesOfficeNames);
                cd_salesoffices_list.setAdapter(salesOfficeAdapter);
            }


        } else {
            salesOfficeAdapter = new CustomSpinnerForSO(getActivity(), R.layout.route_spinner_item, R.id.listitem_ac_route, salesOfficeNames);
            cd_salesoffices_list.setAdapter(salesOfficeAdapter);

        }


        cd_salesoffices_list.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing the prompt keeps the office picked earlier instead of clearing it.
                if (i == 0) {

                } else {
                    mSalesOfficeName = salesOfficeNames.get(i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                mSalesOfficeName = "";
            }
        });
        if (allRoutes.size() > 0) {
            Set<String> hs1 = new HashSet<>();
            hs1.addAll(allRoutes);
            allRoutes.clear();
            allRoutes.addAll(hs1);

            for (int i = 0; i < allRoutes.size(); i++) {
                String routeArrayFullString = allRoutes.get(i);
                // Splits comma-separated route strings and removes every space inside each piece,
                // so "R1, R 2" gives "R1" and "R2". Single routes keep their spaces.
                if (routeArrayFullString.contains(",")) {
                    String[] routeArray = routeArrayFullString.split(",");
                    for (int j = 0; j < routeArray.length; j++) {
                        String replacedValue = routeArray[j].replace(" ", "");
                        locationNames.add(replacedValue);
                    }
                } else {
                    locationNames.add(routeArrayFullString);
                }
            }

            if (locationNames.size() > 0) {
                Set<String> hs2 = new HashSet<>();
                hs2.addAll(locationNames);
                locationNames.clear();
                locationNames.addAll(hs2);

                if (locationNames.size() > 0) {
                    // locationList becomes the same list object as locationNames, with the prompt
                    // inserted at index 0. If no routes exist, the spinner gets the initial empty
                    // list.
                    locationList = locationNames;
                    locationList.add(0, "Select Location");
                }
            }

        }

        routeAdapter = new CustomerRouteSpinnerForFilter(getActivity(), R.layout.route_spinner_item, R.id.listitem_ac_route, locationList);
        routeSpinner.setAdapter(routeAdapter);


        routeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {

                } else {
                    mRouteName = locationList.get(i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                mRouteName = "";
            }
        });

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after the views are bound and the presenter is injected in the earlier lifecycle
        // steps.
        initialize();
    }


    @OnClick({R.id.ll_close, R.id.button_apply, R.id.button_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_cancel:
                // Cancel rebuilds the hierarchy rows with nothing ticked. In the spinner layout,
                // it resets the adapters so that the spinners return to their prompt, and it
                // clears the route and office choices.
                if (mListForMultiFilters.size() > 0) {
                    prepareItemsForAllSpinners(mListForMultiFilters, mListOfCustomers);
                } else {
                    routeSpinner.setAdapter(null);
                    cd_salesoffices_list.setAdapter(null);
                    routeSpinner.setAdapter(routeAdapter);
                    cd_salesoffices_list.setAdapter(salesOfficeAdapter);
                    mRouteName = "";
                    mSalesOfficeName = "";
                }
                break;
            // In the multi-row layout no spinner listener is set, so both names stay empty and the
            // hierarchy path is taken. In the spinner layout with nothing chosen, there are no
            // rows, so the listener gets "D.O", an empty recent name and an empty holder list.
            case R.id.button_apply:
                if (mRouteName.isEmpty() && mSalesOfficeName.isEmpty()) {
                    String filterValuesString = "";
                    String recentHeirarchyName = "";

                    filterValuesString = getstringFromAllArrayLists();

                    recentHeirarchyName = getstringFromAllNewArrayLists();
                    if (filterValuesString.isEmpty()){
                        // "D.O" stands in for the joined summary when no row has a tick.
                        filterValuesString = "D.O";
                    }

                    mListener.onListItemClicked("", "", filterValuesString, recentHeirarchyName);
                    mListener.onApplyClicked(mListAllSpinnerItems);


                } else {

                    mListener.onListItemClicked(mRouteName, mSalesOfficeName, "", "");
                    dismiss();
                }
                // The dialog closes after either branch.
                dismiss();

                break;
            case R.id.ll_close:
                dismiss();
                break;
        }
    }


    /**
     * For each level index from last to first, collects the non-empty value of that level from
     * every PRIMARY customer, splitting comma lists and dropping one leading space per piece.
     * Indices above 4 read no level and yield no holder. Each non-empty list is deduplicated by
     * getUniqueList before it becomes a holder. The rows are then rebuilt from the new holders.
     */
    public void prepareItemsForAllSpinners(List<CustomerWiseBalancesListResponse.IndividualLevels> mListForMultiFilters, List<CustomerWiseBalancesList> mListOfCustomers) {

        if (mListForMultiFilters.size() > 0) {
            mListAllSpinnerItems.clear();
            for (int i = mListForMultiFilters.size() - 1; i >= 0; i--) {
               levelCount = mListForMultiFilters.size();
                ArrayList<ModelSpinnerCustomerMultiFilter> listToAddItems = new ArrayList<>();
                listToAddItems.clear();
                for (int j = 0; j < mListOfCustomers.size(); j++) {
                    // Only customers whose supplier level name is "PRIMARY", in any case, supply
                    // values.
                    if (mListOfCustomers.get(j).getSupplierLevelName().equalsIgnoreCase("PRIMARY")) {
                        CustomerWiseBalancesList customer = mListOfCustomers.get(j);

                        String levelValueString = "";
                        if (i == 0) {
                            levelValueString = customer.getLevel1();
                        } else if (i == 1) {
                            levelValueString = customer.getLevel2();
                        } else if (i == 2) {
                            levelValueString = customer.getLevel3();
                        } else if (i == 3) {
                            levelValueString = customer.getLevel4();
                        } else if (i == 4) {
                            levelValueString = customer.getLevel5();
                        }

                        if (levelValueString != null && !levelValueString.isEmpty()) {
                            if (levelValueString.contains(",")) {
                                String[] routeArray = levelValueString.split(",");
                                for (int k = 0; k < routeArray.length; k++) {
                                    String routeName = "";
                                    // Skips empty pieces, such as the middle one in "A,,B", which
                                    // also keeps charAt(0) below from failing.
                                    if (routeArray[k].isEmpty()) {
                                        continue;
                                    }
                                    // Only the first leading space is removed, so "North, South"
                                    // gives "North" and "South", but "  East" gives " East".
                                    char[] charArray = new char[]{routeArray[k].charAt(0)};
                                    if ((Character.toString(charArray[0])).equals(" ")) {
                                        routeName = routeArray[k].replaceFirst(" ", "");
                                    } else {
                                        routeName = routeArray[k];
                                    }
                                    ModelSpinnerCustomerMultiFilter item = new ModelSpinnerCustomerMultiFilter(routeName, false, customer.getConsumerExternalId());
                                    if (!routeName.isEmpty()) {
                                        listToAddItems.add(item);
                                    }

                                }
                            } else {
                                char[] charArray = new char[]{levelValueString.charAt(0)};

                                if ((Character.toString(charArray[0])).equals(" ")) {
                                    levelValueString = levelValueString.replaceFirst(" ", "");
                                }
                                ModelSpinnerCustomerMultiFilter item = new ModelSpinnerCustomerMultiFilter(levelValueString, false, customer.getConsumerExternalId());
                                if (!levelValueString.isEmpty()) {
                                    listToAddItems.add(item);
                                }
                            }
                        }

                    }
                }

                // A level with no values gets no holder, so later holders move up one index and no
                // longer line up with the level they came from.
                if (listToAddItems.size() > 0) {
                    ListHolderForMultiFilter item = new ListHolderForMultiFilter(getUniqueList(listToAddItems));
                    mListAllSpinnerItems.add(item);

                }
            }


            if (mListAllSpinnerItems.size() > 0) {
                addSpinnersBasedOnListSize(mListForMultiFilters);
            }
        }

    }

    /**
     * Returns true if any item in any earlier holder is ticked. An empty earlier list gives false,
     * and the scan continues past the first tick.
     */
    public boolean previouslyFilterAddedOrNot() {
        boolean filterAdded = false;
        ArrayList<ListHolderForMultiFilter> previousListForAllSpinners = mListAllSpinnerItemsPrevious;
        for (int i = 0; i < previousListForAllSpinners.size(); i++) {
            ArrayList<ModelSpinnerCustomerMultiFilter> listForSingleSpinner = previousListForAllSpinners.get(i).getList();
            for (int j = 0; j < listForSingleSpinner.size(); j++) {
                ModelSpinnerCustomerMultiFilter itemOfSpinner = listForSingleSpinner.get(j);
                if (itemOfSpinner.isChecked()) {
                    filterAdded = true;
                }
            }
        }
        return (filterAdded) ? true : false;
    }


    /**
     * Clears the level list for the given row, then re-adds that row's ticked names and writes
     * them as a comma-joined summary. Ticks B and D out of [A, B, C, D] on row 1 give level2 = [B,
     * D] and the text "B,D,". Rows above index 4 update the text only. Both row lists must have an
     * entry at the index, or get throws IndexOutOfBoundsException.
     */
    @Override
    public void replaceTextInSpinner(int spinnerPositionToChange) {

        if (spinnerPositionToChange == 0) {
            level1.clear();
        } else if (spinnerPositionToChange == 1) {
            level2.clear();
        } else if (spinnerPositionToChange == 2) {
            level3.clear();
        } else if (spinnerPositionToChange == 3) {
            level4.clear();
        } else if (spinnerPositionToChange == 4) {
            level5.clear();
        }


        TextView text = mListAllSpinnerViews.get(spinnerPositionToChange).getTv_filter_strings();
        ArrayList<ModelSpinnerCustomerMultiFilter> lisTEmpty = mListAllSpinnerItems.get(spinnerPositionToChange).getList();
        String levelValuesADded = "";
        for (int j = 0; j < lisTEmpty.size(); j++) {
            ModelSpinnerCustomerMultiFilter customerMultiFilterModel = lisTEmpty.get(j);
            Boolean isChecked = customerMultiFilterModel.isChecked();
            String routeName = customerMultiFilterModel.getRouteName();
            if (isChecked) {
                levelValuesADded = (levelValuesADded + routeName + ",");
                if (spinnerPositionToChange == 0) {
                    level1.add(routeName);
                } else if (spinnerPositionToChange == 1) {
                    level2.add(routeName);
                } else if (spinnerPositionToChange == 2) {
                    level3.add(routeName);
                } else if (spinnerPositionToChange == 3) {
                    level4.add(routeName);
                } else if (spinnerPositionToChange == 4) {
                    level5.add(routeName);
                }
            }
        }
        text.setText(levelValuesADded);
    }


    /**
     * Holds the widgets of one built row so that other code can collapse it or read its summary by
     * row index.
     */
    public class FiltersWidgetsHolder {

        View view;
        LinearLayout ll_select_routes;
        HorizontalScrollView hsv;
        TextView tv_filter_strings;
        ImageView iv_done;
        RecyclerView recyclerView;

        public FiltersWidgetsHolder(View view, LinearLayout ll_select_routes, HorizontalScrollView hsv, TextView tv_filter_strings, ImageView iv_done, RecyclerView recyclerView) {
            this.view = view;
            this.ll_select_routes = ll_select_routes;
            this.hsv = hsv;
            this.tv_filter_strings = tv_filter_strings;
            this.iv_done = iv_done;
            this.recyclerView = recyclerView;
        }

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }

        public LinearLayout getLl_select_routes() {
            return ll_select_routes;
        }

        public void setLl_select_routes(LinearLayout ll_select_routes) {
            this.ll_select_routes = ll_select_routes;
        }

        public HorizontalScrollView getHsv() {
            return hsv;
        }

        public void setHsv(HorizontalScrollView hsv) {
            this.hsv = hsv;
        }

        public TextView getTv_filter_strings() {
            return tv_filter_strings;
        }

        public void setTv_filter_strings(TextView tv_filter_strings) {
            this.tv_filter_strings = tv_filter_strings;
        }

        public ImageView getIv_done() {
            return iv_done;
        }

        public void setIv_done(ImageView iv_done) {
            this.iv_done = iv_done;
        }

        public RecyclerView getRecyclerView() {
            return recyclerView;
        }

        public void setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }
    }
}
