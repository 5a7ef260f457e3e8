/*
 * Shows asset figures for one customer and distributor on a chosen date, as either a category-wise
 * or a SKU-wise list, and sends the list on view back through the injected presenter. onCreate
 * reads the arguments and injects the presenter, onCreateView binds views and sets up the UI, and
 * onViewCreated asks for the first load; getProductSuccess then builds both adapters. The adapters
 * report edits through two callbacks that replace the held lists. categoryWiseSelected and
 * skuWiseSelected pick which list is shown and which is sent. After each save the shown date is
 * loaded again, and "Y" fresh-dairy users get only the SKU button and a check before sending.
 */
package in.dorravel.suprabhat.ui.StockCapture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.DatePickerHelperForStocks;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class AssestsFragment extends BaseFragment implements AssestsMVP, View.OnClickListener, AdapterAssestsSKUwise.EditReturnTextValueChangeCallBack, AdapterAssestsCategorywise.EditAssetsCategoryTextValueChangeCallBack {
    @BindView(R.id.assest_recyclerView_skuwise)
    RecyclerView assest_recyclerView_skuwise;
    @BindView(R.id.button_submit)
    Button button_submit;
    @BindView(R.id.assest_recyclerView_category)
    RecyclerView assest_recyclerView_category;
    AdapterAssestsCategorywise categoryAdapter;
    AdapterAssestsSKUwise skuAdapter;
    @BindView(R.id.category_wise)
    Button mCategoryWise;
    @BindView(R.id.sku_wise)
    Button mSKUWise;
    @BindView(R.id.text_datepicker)
    TextView mStockCaptureFilerDateView;
    String currentDate;
    boolean categoryWiseDefault;
    LinearLayoutManager categoryLayoutManager;
    LinearLayoutManager skuLayoutManager;
    DatePickerHelperForStocks datePickerHelper;
    /**
     * filterDate goes to the first load exactly as the caller gave it; later loads use the date
     * label, reformatted to dd-MM-yyyy.
     */
    String customerCode, distributorId, filterDate;

    /**
     * The SKU list sent on submit: set by each load, replaced by the adapter callback only with a
     * non-empty list, and set to null when a load has no product map.
     */
    List<ProductWiseMap> productWiseList;
    @Inject
    AssestsPresenter presenter;
    @BindView(R.id.no_data)
    TextView no_data;
    /**
     * The category list sent on submit follows the same rules as productWiseList.
     */
    List<CategoryWiseMap> categoryWiseList;
    /**
     * Both start false; once intializeUI has run, exactly one is true, because every later
     * assignment sets one true and the other false.
     */
    boolean categoryWiseSelected, skuWiseSelected;
    @BindView(R.id.viewspceasst_catsku)
    View viewspceasstcatsku;
    boolean skuWiseOnly = false;

    /**
     * Must run after ButterKnife.bind, since it works on the bound views. The date label starts at
     * today, and submit and every reload after the first take their date from this label.
     */
    private void intializeUI() {

        currentDate = CommonUtils.getCurrentDateInMMMMDDYYYYFormat();
        mStockCaptureFilerDateView.setText(currentDate);

        // Throughout the fragment, the button of the selected list is set unpressed and the other
        // one pressed.
        mCategoryWise.setPressed(false);
        mSKUWise.setPressed(true);

        // For "Y" users the category button and its divider are hidden, and the SKU button is
        // given weight 1 so it fills the row; the flags fix the view to the SKU list.
        if (presenter.getIsFreshDairyUser().equalsIgnoreCase("Y")) {
            categoryWiseSelected = false;
            categoryWiseDefault = false;
            skuWiseOnly = true;
            skuWiseSelected = true;
            mCategoryWise.setVisibility(View.GONE);
            viewspceasstcatsku.setVisibility(View.GONE);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            mSKUWise.setLayoutParams(params);
        } else {
            // skuWiseSelected keeps its false default here, so category is the selected view.
            categoryWiseDefault = true;
            categoryWiseSelected = true;
            skuWiseOnly = false;
        }
        categoryLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        assest_recyclerView_category.setLayoutManager(categoryLayoutManager);

        skuLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        assest_recyclerView_skuwise.setLayoutManager(skuLayoutManager);

        // Only the SKU list is hidden here; the category list keeps the layout's visibility until
        // a load or a click sets it.
        assest_recyclerView_skuwise.setVisibility(View.GONE);

        // A picked date updates the label and reloads the data. The picker's text is parsed with
        // the MMM dd, yyyy pattern in US English and reformatted as dd-MM-yyyy for the presenter,
        // so getFormattedDate must return text in that first pattern.
        datePickerHelper = new DatePickerHelperForStocks(getActivity(), new DatePickerHelperForStocks.DateSetListener() {
            @Override
            public void onDateSet(int year, int month, int day) {
                mStockCaptureFilerDateView.setText(datePickerHelper.getFormattedDate());

                String currentDate = "";
                DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
                DateFormat dateFormatAPI = new SimpleDateFormat("dd-MM-yyyy");
                String dateInput = datePickerHelper.getFormattedDate();
                Date date = null;
                try {
                    date = dateFormat.parse(dateInput);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String dateInstandardFormat = dateFormatAPI.format(date);
                presenter.getAssestData(customerCode, distributorId, dateInstandardFormat);
                Date date1 = Calendar.getInstance().getTime();
                DateFormat dateFormat1 = new SimpleDateFormat("MMM dd, yyyy", Locale.US);

                currentDate = dateFormat1.format(date1);
            }
        });
    }

    /**
     * The four argument keys must match the ones read back in onCreate.
     */
    public static AssestsFragment newInstance(String customerCode, String distributor_id, String distName, String date) {
        AssestsFragment AddItemOrderMasterFragment = new AssestsFragment();
        Bundle args = new Bundle();
        args.putString("date", date);
        args.putString("customerCode", customerCode);
        args.putString("distributor_id", distributor_id);
        args.putString("distName", distName);
        AddItemOrderMasterFragment.setArguments(args);
        return AddItemOrderMasterFragment;
    }

    /**
     * Only a non-null, non-empty list replaces the held one; isEdited has no effect on what is
     * kept.
     */
    @Override
    public void OnEditAssetsCategoryTextChanged(List<CategoryWiseMap> listWithAssest, boolean isEdited) {
        if (listWithAssest != null && listWithAssest.size() > 0) {
            categoryWiseList = listWithAssest;
        }
    }

    /**
     * Same rule as the category callback, for the SKU list that is sent while the SKU view is
     * selected.
     */
    @Override
    public void OnEditReturnTextChanged(List<ProductWiseMap> listWithAssest, boolean isEdited) {
        if (listWithAssest != null && listWithAssest.size() > 0) {
            productWiseList = listWithAssest;
        }
    }


    /**
     * Returns true at once for users whose flag is not "Y". For "Y" users, each row needs both
     * billed-with-asset and quantity present and not blank, and the quantity must not be below
     * billed-with-asset. Failing rows are collected by product name, joined by a comma and a line
     * break, and a toast lists them before false is returned.
     */
    public boolean checkValidAssetnBilled(List<ProductWiseMap> productWiseList) {
        if (presenter.getIsFreshDairyUser().equalsIgnoreCase("Y")) {
            if (productWiseList != null && productWiseList.size() > 0) {
                boolean valid = true;
                String invalidProducts = "";
                boolean noEntryErrorProducts = false;
                for (ProductWiseMap map : productWiseList) {
                    if (map.getBilledWithAsset() != null && map.getQuantity() != null) {
                        if (map.getBilledWithAsset().toString().trim().length() > 0 && map.getQuantity().toString().trim().length() > 0) {
                            // Both texts must parse as floats; any other text makes
                            // Float.parseFloat throw. Example: billed-with-asset "5" with quantity
                            // "3" gives 3 < 5, so the row fails; "5" with "5" passes.
                            float billedwithAssest = Float.parseFloat(map.getBilledWithAsset());
                            float billed = Float.parseFloat(map.getQuantity());
                            if (billed < billedwithAssest) {
                                valid = false;
                                invalidProducts = invalidProducts.equals("") ? map.getProductName() : invalidProducts + "," + "\n" + map.getProductName();
                            }
                        } else if (map.getBilledWithAsset().toString().trim().equals("") || map.getQuantity().toString().trim().equals("")) {
                            // Reached only when one of the two texts is blank after trimming, so a
                            // row that gets here always fails as a missing entry.
                            valid = false;
                            noEntryErrorProducts = true;
                            invalidProducts = invalidProducts.equals("") ? map.getProductName() : invalidProducts + "," + "\n" + map.getProductName();
                        }
                    } else {
                        valid = false;
                        noEntryErrorProducts = true;
                        invalidProducts = invalidProducts.equals("") ? map.getProductName() : invalidProducts + "," + "\n" + map.getProductName();
                    }

                }
                if (valid) {
                    return true;
                } else if (noEntryErrorProducts) {
                    Toast.makeText(getActivity(), "Entered With Assets are grater then Outlets Billed.\n" +
                            "Or\n" +
                            "Both With Assets and Total Outlet Billed should be entered for below Products\n" +
                            "\n" + invalidProducts, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), ".Entered With Assets are grater then Outlets Billed for below Products\n" +
                            "\n" +
                            "." + invalidProducts, Toast.LENGTH_LONG).show();
                }
            } else {
                // A null or empty list leaves nothing to check, so false is returned after this
                // toast.
                Toast.makeText(getActivity(), "Please Enter With Assets and Outlets Billed values for each SKU." + "", Toast.LENGTH_LONG).show();
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * Lists and adapters stay as they were; only the progress indicator stops.
     */
    @Override
    public void getProductFailed() {
        stopProgressbar();
    }

    /**
     * Both adapters are rebuilt from the same response and given the label's date text. The held
     * lists are replaced, so a later submit sends the newly loaded items together with whatever
     * edits follow.
     */
    @Override
    public void getProductSuccess(AssestsModel assestsModel) {
        stopProgressbar();

        if (assestsModel.getProdMap() != null) {
            //Category Assest list
            categoryWiseList = assestsModel.getProdMap().getCategoryWiseMap();
            productWiseList = assestsModel.getProdMap().getProductWiseMap();
            categoryAdapter = new AdapterAssestsCategorywise(this, getActivity(), assestsModel.getProdMap().getCategoryWiseMap(), mStockCaptureFilerDateView.getText().toString());
            assest_recyclerView_category.setHasFixedSize(true);
            // Assest list out let wise,
            skuAdapter = new AdapterAssestsSKUwise(this, getActivity(), presenter.getIsFreshDairyUser(), assestsModel.getProdMap().getProductWiseMap(), mStockCaptureFilerDateView.getText().toString());
            assest_recyclerView_skuwise.setHasFixedSize(true);

            assest_recyclerView_category.setAdapter(categoryAdapter);
            assest_recyclerView_skuwise.setAdapter(skuAdapter);
            stopProgressbar();
            categoryAdapter.notifyDataSetChanged();
            skuAdapter.notifyDataSetChanged();
            //get current state
            if (categoryWiseSelected) {
                // Re-applies the current selection to the fresh adapters' lists; the flags keep
                // the values they had before the load.
                mCategoryWise.setPressed(false);
                mSKUWise.setPressed(true);
                assest_recyclerView_skuwise.setVisibility(View.GONE);
                assest_recyclerView_category.setVisibility(View.VISIBLE);
                categoryWiseSelected = true;
                skuWiseSelected = false;
            } else if (skuWiseSelected) {
                mCategoryWise.setPressed(true);
                mSKUWise.setPressed(false);
                assest_recyclerView_category.setVisibility(View.GONE);
                assest_recyclerView_skuwise.setVisibility(View.VISIBLE);
                categoryWiseSelected = false;
                skuWiseSelected = true;
            }
        } else {
            // With no product map, both adapters are removed and the held lists set to null, so a
            // "Y" user's submit then stops at the enter-values toast.
            assest_recyclerView_category.setAdapter(null);
            assest_recyclerView_skuwise.setAdapter(null);
            categoryWiseList = null;
            productWiseList = null;
        }
        // callOnClick runs the click listener bound to the SKU button and takes the sku_wise
        // branch of onClick, so after each load a "Y" user is switched to the SKU list.
        if (presenter.getIsFreshDairyUser().equalsIgnoreCase("Y")) {
            mSKUWise.callOnClick();
        }
    }


    /**
     * callingCode does not change the message; every call shows the loading text in the
     * presenter's theme colour.
     */
    @Override
    public void onAPICallStarted(int callingCode) {
        showProgressbar(getResources().getString(R.string.loading),presenter.getAppThemeColorCode());

    }

    /**
     * button_update and button_submit1 are bound to this method as well, but their clicks reach
     * default and change nothing.
     */
    @Override
    @OnClick({R.id.button_submit, R.id.category_wise, R.id.sku_wise, R.id.text_datepicker,R.id.button_update, R.id.button_submit1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.category_wise:
                // Both branches set the same state: category list shown, SKU list hidden, category
                // flag set.
                if (categoryWiseDefault) {
                    mCategoryWise.setPressed(false);
                    mSKUWise.setPressed(true);
                    assest_recyclerView_skuwise.setVisibility(View.GONE);
                    assest_recyclerView_category.setVisibility(View.VISIBLE);
                    categoryWiseSelected = true;
                    skuWiseSelected = false;
                } else {
                    mCategoryWise.setPressed(false);
                    mSKUWise.setPressed(true);
                    assest_recyclerView_skuwise.setVisibility(View.GONE);
                    assest_recyclerView_category.setVisibility(View.VISIBLE);
                    categoryWiseSelected = true;
                    skuWiseSelected = false;
                }
                break;
            case R.id.sku_wise:
                // As with category_wise, both branches set the same state: SKU list shown,
                // category list hidden, SKU flag set.
                if (skuWiseOnly) {
                    mCategoryWise.setPressed(true);
                    mSKUWise.setPressed(false);
                    assest_recyclerView_category.setVisibility(View.GONE);
                    assest_recyclerView_skuwise.setVisibility(View.VISIBLE);
                    categoryWiseSelected = false;
                    skuWiseSelected = true;
                } else {
                    mCategoryWise.setPressed(true);
                    mSKUWise.setPressed(false);
                    assest_recyclerView_category.setVisibility(View.GONE);
                    assest_recyclerView_skuwise.setVisibility(View.VISIBLE);
                    categoryWiseSelected = false;
                    skuWiseSelected = true;
                }
                break;
            case R.id.text_datepicker:
                // The current selection is re-applied before the picker opens; the picker opens
                // only when one of the two flags is set.
                if (categoryWiseSelected) {
                    mCategoryWise.setPressed(false);
                    mSKUWise.setPressed(true);
                    assest_recyclerView_skuwise.setVisibility(View.GONE);
                    assest_recyclerView_category.setVisibility(View.VISIBLE);
                    categoryWiseSelected = true;
                    skuWiseSelected = false;
                    datePickerHelper.show();
                } else if (skuWiseSelected) {
                    mCategoryWise.setPressed(true);
                    mSKUWise.setPressed(false);
                    assest_recyclerView_category.setVisibility(View.GONE);
                    assest_recyclerView_skuwise.setVisibility(View.VISIBLE);
                    categoryWiseSelected = false;
                    skuWiseSelected = true;
                    datePickerHelper.show();

                }
                break;
            case R.id.button_submit:
                // Validation comes first; when it fails, its toast has already been shown and
                // nothing is sent.
                if (checkValidAssetnBilled(productWiseList)) {
                    String currentDate = "";
                    DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
                    DateFormat dateFormatAPI = new SimpleDateFormat("dd-MM-yyyy");
                    // The label text, set at start-up or by the picker, is parsed with the MMM dd,
                    // yyyy pattern and reformatted as dd-MM-yyyy for the presenter.
                    String dateInput = mStockCaptureFilerDateView.getText().toString();
                    Date date = null;
                    try {
                        date = dateFormat.parse(dateInput);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    String dateInstandardFormat = dateFormatAPI.format(date);
                    System.out.println(dateInstandardFormat);
                    if (isNetworkConnectedForSnackBar()) {
                        // Sends only the list of the visible view; each list is taken from the
                        // last load and replaced when its adapter reports a non-empty list.
                        if (categoryWiseSelected) {
                            presenter.setAssestDataCategory(customerCode, distributorId, dateInstandardFormat, categoryWiseList);
                        } else if (skuWiseSelected)
                            presenter.setAssestData(customerCode, distributorId, dateInstandardFormat, productWiseList);
                    } else {
                        // Offline, only the snackbar is shown and neither list is sent.
                        showSnackbar();
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * getArguments must be non-null, as it is when the fragment comes from newInstance. Injection
     * here runs before onCreateView attaches and uses the presenter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        filterDate = getArguments().getString("date");
        customerCode = getArguments().getString("customerCode");
        distributorId = getArguments().getString("distributor_id");
        String distName = getArguments().getString("distName");

        fragmentComponent().inject(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        //1. inflate view
        View rootView = inflater.inflate(R.layout.fragment_assests, parent, false);
        //2. bindviews
        ButterKnife.bind(this, rootView);
        //3. attach the presenter

        presenter.attachView(this);

        // Must come after the bind above, because intializeUI sets text, visibility and layout
        // managers on the bound views.
        intializeUI();
        return rootView;
    }

    /**
     * Only stops the progress indicator; the lists and views stay as they were.
     */
    @Override
    public void onError(String errorMessage) {
        stopProgressbar();
    }

    /**
     * Re-applies the list visibility and button states for the current selection; the flags
     * themselves do not change.
     */
    @Override
    public void onPause() {
        super.onPause();
        //get current state
        if (categoryWiseSelected) {
            mCategoryWise.setPressed(false);
            mSKUWise.setPressed(true);
            assest_recyclerView_skuwise.setVisibility(View.GONE);
            assest_recyclerView_category.setVisibility(View.VISIBLE);
            categoryWiseSelected = true;
            skuWiseSelected = false;
        } else if (skuWiseSelected) {
            mCategoryWise.setPressed(true);
            mSKUWise.setPressed(false);
            assest_recyclerView_category.setVisibility(View.GONE);
            assest_recyclerView_skuwise.setVisibility(View.VISIBLE);
            categoryWiseSelected = false;
            skuWiseSelected = true;
        }
    }

    /**
     * Same re-application as onPause, so a fragment that comes back shows its selected list.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (categoryWiseSelected) {
            mCategoryWise.setPressed(false);
            mSKUWise.setPressed(true);
            assest_recyclerView_skuwise.setVisibility(View.GONE);
            assest_recyclerView_category.setVisibility(View.VISIBLE);
            categoryWiseSelected = true;
            skuWiseSelected = false;
        } else if (skuWiseSelected) {
            mCategoryWise.setPressed(true);
            mSKUWise.setPressed(false);
            assest_recyclerView_category.setVisibility(View.GONE);
            assest_recyclerView_skuwise.setVisibility(View.VISIBLE);
            categoryWiseSelected = false;
            skuWiseSelected = true;
        }
    }

    /**
     * The first load uses the date argument as given, not the label, which intializeUI has already
     * set to today.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.getAssestData(customerCode, distributorId, filterDate);
    }

    /**
     * After a failed save, the data for the label's date is loaded again, the selection is
     * re-applied and a failure toast is shown. With neither flag set, nothing past the date
     * parsing happens.
     */
    @Override
    public void setProductFailed() {
        stopProgressbar();
        String currentDate = "";
        DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
        DateFormat dateFormatAPI = new SimpleDateFormat("dd-MM-yyyy");
        String dateInput = mStockCaptureFilerDateView.getText().toString();
        Date date = null;
        try {
            date = dateFormat.parse(dateInput);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String dateInstandardFormat = dateFormatAPI.format(date);
        System.out.println(dateInstandardFormat);

        if (categoryWiseSelected) {
            presenter.getAssestData(customerCode, distributorId, dateInstandardFormat);
            mCategoryWise.setPressed(false);
            mSKUWise.setPressed(true);
            assest_recyclerView_skuwise.setVisibility(View.GONE);
            assest_recyclerView_category.setVisibility(View.VISIBLE);
            categoryWiseSelected = true;
            skuWiseSelected = false;
            Toast.makeText(getActivity(), getResources().getString(R.string.failed), Toast.LENGTH_SHORT).show();
        } else if (skuWiseSelected) {
            presenter.getAssestData(customerCode, distributorId, dateInstandardFormat);
            mCategoryWise.setPressed(true);
            mSKUWise.setPressed(false);
            assest_recyclerView_category.setVisibility(View.GONE);
            assest_recyclerView_skuwise.setVisibility(View.VISIBLE);
            categoryWiseSelected = false;
            skuWiseSelected = true;
            Toast.makeText(getActivity(), getResources().getString(R.string.failed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Mirrors setProductFailed but shows the success toast; the reload rebuilds both adapters and
     * the held lists from fresh data.
     */
    @Override
    public void setProductSuccess(Object response) {
        stopProgressbar();

        String currentDate = "";
        DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
        DateFormat dateFormatAPI = new SimpleDateFormat("dd-MM-yyyy");
        String dateInput = mStockCaptureFilerDateView.getText().toString();
        Date date = null;
        try {
            date = dateFormat.parse(dateInput);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String dateInstandardFormat = dateFormatAPI.format(date);
        System.out.println(dateInstandardFormat);

        if (categoryWiseSelected) {
            presenter.getAssestData(customerCode, distributorId, dateInstandardFormat);
            mCategoryWise.setPressed(false);
            mSKUWise.setPressed(true);
            assest_recyclerView_skuwise.setVisibility(View.GONE);
            assest_recyclerView_category.setVisibility(View.VISIBLE);
            categoryWiseSelected = true;
            skuWiseSelected = false;
            Toast.makeText(getActivity(), getResources().getString(R.string.success), Toast.LENGTH_SHORT).show();
        } else if (skuWiseSelected) {
            presenter.getAssestData(customerCode, distributorId, dateInstandardFormat);
            mCategoryWise.setPressed(true);
            mSKUWise.setPressed(false);
            assest_recyclerView_category.setVisibility(View.GONE);
            assest_recyclerView_skuwise.setVisibility(View.VISIBLE);
            categoryWiseSelected = false;
            skuWiseSelected = true;
            Toast.makeText(getActivity(), getResources().getString(R.string.success), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Can run before onCreateView; both flags are still false then, so neither branch touches
     * views that are not yet bound.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (categoryWiseSelected) {
                mCategoryWise.setPressed(false);
                mSKUWise.setPressed(true);
                assest_recyclerView_skuwise.setVisibility(View.GONE);
                assest_recyclerView_category.setVisibility(View.VISIBLE);
                categoryWiseSelected = true;
                skuWiseSelected = false;
            } else if (skuWiseSelected) {
                mCategoryWise.setPressed(true);
                mSKUWise.setPressed(false);
                assest_recyclerView_category.setVisibility(View.GONE);
                assest_recyclerView_skuwise.setVisibility(View.VISIBLE);
                categoryWiseSelected = false;
                skuWiseSelected = true;
            }
        }
    }
}
