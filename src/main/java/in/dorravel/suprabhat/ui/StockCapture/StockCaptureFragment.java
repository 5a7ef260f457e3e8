/*
 * Shows stock for one customer and distributor on a chosen date as two lists, category-wise and
 * SKU-wise, and submits the edited quantities of whichever list is visible. After the presenter is
 * attached in onCreateView, onViewCreated asks for both lists. The presenter's success and failure
 * callbacks then install fresh adapters and re-apply the selected tab. The pair
 * categoryTabSelected and skuTabSelected decides which list is shown and which one is sent on
 * submit. Adapter edit callbacks replace the stored lists, and the date picker reloads both lists
 * for the new date.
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

/**
 * The presenter calls back through StockcaptureMVPView, and the two adapters report edits through
 * their callback interfaces, each passing its whole list.
 */
public class StockCaptureFragment extends BaseFragment implements StockcaptureMVPView,
        View.OnClickListener, Adapter_SkuWise.EditReturnTextValueChangeCallBack, Adapter_Categorywise.EditCategoryTextValueChangeCallBack {

    @BindView(R.id.leftarrow_layout)
    LinearLayout leftarrow_layout;
    @BindView(R.id.rightarrow_layout)
    LinearLayout rightarrow_layout;
    @BindView(R.id.no_data)
    TextView no_data;
    /**
     * The tab buttons use an inverted pressed state: every place that switches tabs sets the
     * selected tab's button unpressed and the other one pressed.
     */
    @BindView(R.id.category_wise)
    Button mCategoryWise;
    @BindView(R.id.sku_wise)
    Button mSKUWise;
    @BindView(R.id.button_submit)
    Button button_submit;
    @BindView(R.id.text_datepicker)
    TextView mStockCaptureFilerDateView;
    /**
     * Every tab switch sets one of these two lists to VISIBLE and the other to GONE.
     */
    @BindView(R.id.assest_recyclerView_category)
    RecyclerView assest_recyclerView_category;
    @BindView(R.id.assest_recyclerView_skuwise)
    RecyclerView assest_recyclerView_skuwise;

    /**
     * Separator between the tab buttons, hidden together with the category button for fresh dairy
     * users.
     */
    @BindView(R.id.view_category_sku)
    View viewSpaceCategorySku;

    /**
     * Set by fragmentComponent().inject in onCreate, so it is present in every later lifecycle
     * method.
     */
    @Inject
    StockCapturePresenter mPresenter;
    /**
     * selectedDate, customerCode and distributorId come from the arguments written by newInstance;
     * selectedDate is passed unchanged to the first load.
     */
    String selectedDate, customerCode, distributorId, currentDate;
    /**
     * After intializeUI at most one of these is true. For fresh dairy users both start false, so
     * submit and the date picker do nothing until the SKU tab is selected, which the first SKU
     * load does through callOnClick.
     */
    boolean categoryTabSelected, skuTabSelected;
    DatePickerHelperForStocks datePicker;
    /**
     * Assigned only inside the date picker callback; the submit branch declares locals with the
     * same names.
     */
    DateFormat displayDateFormat, apiDateFormat;
    /**
     * The last picked date in dd-MM-yyyy form, as sent to the presenter.
     */
    String apiDate;
    LinearLayoutManager categoryLayoutManager;
    Adapter_Categorywise categoryAdapter;
    Adapter_SkuWise skuAdapter;
    LinearLayoutManager skuLayoutManager;
    /**
     * Replaced by every SKU load, SKU store answer and SKU adapter edit; submit and
     * checkValidClosingStock read it.
     */
    List<ProductDetailsListSku> skuProductList;
    /**
     * Set by the category adapter callback, or from the latest category load, so a submit without
     * edits still sends the loaded rows.
     */
    List<ProductDetailsList> categoryProductList;
    /**
     * False for fresh dairy users, whose category button is hidden.
     */
    boolean categoryTabAllowed;
    /**
     * Reset to false in intializeUI and read only when the SKU button is clicked.
     */
    boolean skuTabAllowed = false;

    /**
     * Must run after ButterKnife.bind and after injection, because it writes to bound views and
     * reads presenter settings; onCreateView calls it in that order.
     */
    private void intializeUI() {
        currentDate = CommonUtils.getCurrentDateInMMMMDDYYYYFormat();
        mStockCaptureFilerDateView.setText(currentDate);
        // A date argument in the API format is shown instead of today, so the view matches the
        // first load.
        if (selectedDate != null) {
            // Non-lenient parsing makes an argument with day 31 in month 02 throw instead of
            // rolling into the next month, so the view keeps today's text.
            DateFormat argumentDateFormat = new SimpleDateFormat("dd-MM-yyyy");
            argumentDateFormat.setLenient(false);
            try {
                // Uses the same pattern and Locale.US as the submit parser, so the text shown here
                // parses back: day 05, month 03 of the argument becomes "Mar 05, " followed by the
                // year.
                mStockCaptureFilerDateView.setText(new SimpleDateFormat("MMM dd, yyyy", Locale.US)
                        .format(argumentDateFormat.parse(selectedDate)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Under the inverted pressed state, an unpressed category button marks the category tab as
        // selected.
        mCategoryWise.setPressed(false);
        skuTabAllowed = false;
        // The flag is compared case-insensitively, so "y" also counts as a fresh dairy user.
        if (mPresenter.getIsFreshDairyUser().equalsIgnoreCase("Y")) {
            categoryTabSelected = false;
            categoryTabAllowed = false;
            mCategoryWise.setVisibility(View.GONE);
            viewSpaceCategorySku.setVisibility(View.GONE);
            // Weight 1.0 with MATCH_PARENT lets the SKU button take the row width that the hidden
            // category button gave up.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1.0f
            );
            mSKUWise.setLayoutParams(params);
        } else {
            categoryTabSelected = true;
            categoryTabAllowed = true;
        }
        mSKUWise.setPressed(true);
        // Each list gets its own vertical layout manager, since a RecyclerView cannot share one
        // with another.
        categoryLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        assest_recyclerView_category.setLayoutManager(categoryLayoutManager);
        skuLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        assest_recyclerView_skuwise.setLayoutManager(skuLayoutManager);
        // The SKU list starts hidden, and the category list keeps its layout visibility until a
        // tab switch.
        assest_recyclerView_skuwise.setVisibility(View.GONE);
        // The year, month and day arguments are not read; the date comes from the helper's
        // formatted text instead.
        datePicker = new DatePickerHelperForStocks(getActivity(), new DatePickerHelperForStocks.DateSetListener() {
            @Override
            public void onDateSet(int year, int month, int day) {
                mStockCaptureFilerDateView.setText(datePicker.getFormattedDate());
                displayDateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
                apiDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                // Converts the displayed form back to the API form; for example, "Mar 05, " plus a
                // year becomes "05-03-" plus that year.
                String date = datePicker.getFormattedDate();
                Date date1 = null;
                try {
                    date1 = displayDateFormat.parse(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                apiDate = apiDateFormat.format(date1);
                // Both lists reload for the new date whichever tab is showing, and each answer
                // replaces that list's adapter and stored list.
                mPresenter.getStockCaptureCategiryWise(customerCode, distributorId, apiDate);
                mPresenter.getStockCaptureSKUWise(customerCode, distributorId, apiDate);

                Date date2 = Calendar.getInstance().getTime();
                DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
                String today = dateFormat.format(date2);
            }
        });
    }

    /**
     * The keys written here are the ones onCreate reads. The date is expected in dd-MM-yyyy form,
     * since it goes to the presenter unchanged and intializeUI parses it with that pattern.
     */
    public static StockCaptureFragment newInstance(String customerCode, String distributorId, String customerName, String date) {
        StockCaptureFragment fragment = new StockCaptureFragment();
        Bundle args = new Bundle();
        args.putString("date", date);
        args.putString("customerCode", customerCode);
        args.putString("distributor_id", distributorId);
        args.putString("distName", customerName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null or empty list is ignored, so the list from the last load or edit stays; the flag
     * argument is not read.
     */
    @Override
    public void OnEditCategoryTextChanged(List<ProductDetailsList> productDataModelsList, boolean flag) {
        if (productDataModelsList != null && productDataModelsList.size() > 0) {
            categoryProductList = productDataModelsList;
        }
    }

    /**
     * Same rule as the category callback: only a non-empty list replaces skuProductList.
     */
    @Override
    public void OnEditReturnTextChanged(List<ProductDetailsListSku> skuWiseProductList, boolean flag) {
        if (skuWiseProductList != null && skuWiseProductList.size() > 0) {
            skuProductList = skuWiseProductList;
        }
    }

    /**
     * Returns true at once for users who are not fresh dairy users. Otherwise, each row whose
     * quantity is non-null but blank after trimming blocks the submit, and its product name is
     * collected. Rows with a null quantity pass, and so does a null or empty list. For rows A with
     * "", B with "3" and C with " ", the result is false and the toast lists "A,\nC".
     */
    public boolean checkValidClosingStock(List<ProductDetailsListSku> skuWiseProductList) {
        if (mPresenter.getIsFreshDairyUser().equalsIgnoreCase("Y")) {
            boolean areValuesFilled = true;
            String text = "";
            if (skuWiseProductList != null && skuWiseProductList.size() > 0) {
                for (final ProductDetailsListSku productDataModels : skuWiseProductList) {
                    if (productDataModels.getQuantity() != null && productDataModels.getQuantity().trim().equals("")) {
                        areValuesFilled = false;
                        if (text.equals("")) {
                            text = productDataModels.getProductName();
                        } else {
                            text = text + ",\n" + productDataModels.getProductName();
                        }
                    }
                }
            }
            if (areValuesFilled) {
                return true;
            } else {
                String finalText = text;
                String errorMsg = "\n" +
                        "Closing Stock is Mandatory.\nPlease Enter Zero(0) or required Quantity for below Product.\n\n";
                // The fixed message is followed by the collected names, one per line.
                Toast.makeText(getActivity(), errorMsg + finalText, Toast.LENGTH_LONG).show();
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Only the progress bar stops; the previous adapter and lists stay as they were.
     */
    @Override
    public void getStockCategoryProductFailed() {
        stopProgressbar();
    }

    /**
     * Re-applies the selected tab and shows the failure toast; when neither tab is selected, only
     * the progress bar stops.
     */
    @Override
    public void getStockCategoryProductStoreFailed() {
        stopProgressbar();
        if (categoryTabSelected) {
            mCategoryWise.setPressed(false);
            mSKUWise.setPressed(true);
            assest_recyclerView_skuwise.setVisibility(View.GONE);
            assest_recyclerView_category.setVisibility(View.VISIBLE);
            categoryTabSelected = true;
            skuTabSelected = false;
            stopProgressbar();
            Toast.makeText(getActivity(), getResources().getString(R.string.failed), Toast.LENGTH_SHORT).show();
        } else if (skuTabSelected) {
            mCategoryWise.setPressed(true);
            mSKUWise.setPressed(false);
            assest_recyclerView_category.setVisibility(View.GONE);
            assest_recyclerView_skuwise.setVisibility(View.VISIBLE);
            categoryTabSelected = false;
            skuTabSelected = true;
            stopProgressbar();
            Toast.makeText(getActivity(), getResources().getString(R.string.failed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike getStockCategoryProductSuccess, this leaves categoryProductList as it was, so a later
     * category submit without edits sends the list held before this answer. For a non-null list it
     * also sets no_data and shows a success toast.
     */
    @Override
    public void getStockCategoryProductStoreSuccess(StockproductDetailsList category_wise) {
        stopProgressbar();
        if (category_wise.getProductDetailsList() != null) {
            // A new adapter is built for each answer, carrying the date text shown at this moment.
            categoryAdapter = new Adapter_Categorywise(this, category_wise.getProductDetailsList(),
                    getActivity(), mStockCaptureFilerDateView.getText().toString());
            assest_recyclerView_category.setHasFixedSize(true);
            assest_recyclerView_category.setAdapter(categoryAdapter);
            // no_data is shared by both lists; the latest load or store of the visible tab decides
            // whether it is shown.
            if (category_wise.getProductDetailsList().size() == 0) {
                no_data.setVisibility(View.VISIBLE);
            } else {
                no_data.setVisibility(View.GONE);
            }
            stopProgressbar();
            categoryAdapter.notifyDataSetChanged();
            // Re-applies the selected tab so that only its list is visible after the adapter swap.
            if (categoryTabSelected) {
                mCategoryWise.setPressed(false);
                mSKUWise.setPressed(true);
                assest_recyclerView_skuwise.setVisibility(View.GONE);
                assest_recyclerView_category.setVisibility(View.VISIBLE);
                categoryTabSelected = true;
                skuTabSelected = false;
            } else if (skuTabSelected) {
                mCategoryWise.setPressed(true);
                mSKUWise.setPressed(false);
                assest_recyclerView_category.setVisibility(View.GONE);
                assest_recyclerView_skuwise.setVisibility(View.VISIBLE);
                categoryTabSelected = false;
                skuTabSelected = true;
            }
            Toast.makeText(getActivity(), getResources().getString(R.string.success), Toast.LENGTH_SHORT).show();
        } else {
            // A null product list clears the category list, and no_data and the tab state are left
            // unchanged.
            assest_recyclerView_category.setAdapter(null);
        }
    }

    /**
     * Unlike the store variant, this updates no_data only while the category tab is selected.
     */
    @Override
    public void getStockCategoryProductSuccess(StockproductDetailsList category_wise) {
        stopProgressbar();
        if (category_wise.getProductDetailsList() != null) {
            categoryProductList = category_wise.getProductDetailsList();
            categoryAdapter = new Adapter_Categorywise(this, category_wise.getProductDetailsList(),
                    getActivity(), mStockCaptureFilerDateView.getText().toString());
            assest_recyclerView_category.setHasFixedSize(true);
            assest_recyclerView_category.setAdapter(categoryAdapter);
            if (categoryTabSelected) {
                if (category_wise.getProductDetailsList().size() == 0) {
                    no_data.setVisibility(View.VISIBLE);
                } else {
                    no_data.setVisibility(View.GONE);
                }
            }
            stopProgressbar();
            categoryAdapter.notifyDataSetChanged();
            if (categoryTabSelected) {
                mCategoryWise.setPressed(false);
                mSKUWise.setPressed(true);
                assest_recyclerView_skuwise.setVisibility(View.GONE);
                assest_recyclerView_category.setVisibility(View.VISIBLE);
                categoryTabSelected = true;
                skuTabSelected = false;
            } else if (skuTabSelected) {
                mCategoryWise.setPressed(true);
                mSKUWise.setPressed(false);
                assest_recyclerView_category.setVisibility(View.GONE);
                assest_recyclerView_skuwise.setVisibility(View.VISIBLE);
                categoryTabSelected = false;
                skuTabSelected = true;
            }
        } else {
            assest_recyclerView_category.setAdapter(null);
        }
    }

    /**
     * As with the category failure, only the progress bar stops.
     */
    @Override
    public void getStockSKUProductFailed() {
        stopProgressbar();
    }

    /**
     * Same handling as the category store failure: the tab is re-applied and the failure toast is
     * shown only when a tab is selected.
     */
    @Override
    public void getStockSKUProductStoreFailed() {
        stopProgressbar();
        if (categoryTabSelected) {
            mCategoryWise.setPressed(false);
            mSKUWise.setPressed(true);
            assest_recyclerView_skuwise.setVisibility(View.GONE);
            assest_recyclerView_category.setVisibility(View.VISIBLE);
            categoryTabSelected = true;
            skuTabSelected = false;
            stopProgressbar();
            Toast.makeText(getActivity(), getResources().getString(R.string.failed), Toast.LENGTH_SHORT).show();
        } else if (skuTabSelected) {
            mCategoryWise.setPressed(true);
            mSKUWise.setPressed(false);
            assest_recyclerView_category.setVisibility(View.GONE);
            assest_recyclerView_skuwise.setVisibility(View.VISIBLE);
            categoryTabSelected = false;
            skuTabSelected = true;
            stopProgressbar();
            Toast.makeText(getActivity(), getResources().getString(R.string.failed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike the category store answer, this does replace skuProductList, and it sets no_data from
     * the SKU list whichever tab is selected.
     */
    @Override
    public void getStockSKUProductStoreSuccess(SkuWiseProductDetails sku_wise) {
        stopProgressbar();
        if (sku_wise.getProductDetailsListSku() != null) {
            skuProductList = sku_wise.getProductDetailsListSku();
            skuAdapter = new Adapter_SkuWise(this, sku_wise.getProductDetailsListSku(),
                    getActivity(), mStockCaptureFilerDateView.getText().toString());
            assest_recyclerView_skuwise.setHasFixedSize(true);
            assest_recyclerView_skuwise.setAdapter(skuAdapter);
            if (sku_wise.getProductDetailsListSku().size() == 0) {
                no_data.setVisibility(View.VISIBLE);
            } else {
                no_data.setVisibility(View.GONE);
            }
            stopProgressbar();
            skuAdapter.notifyDataSetChanged();
            if (categoryTabSelected) {
                mCategoryWise.setPressed(false);
                mSKUWise.setPressed(true);
                assest_recyclerView_skuwise.setVisibility(View.GONE);
                assest_recyclerView_category.setVisibility(View.VISIBLE);
                categoryTabSelected = true;
                skuTabSelected = false;
            } else if (skuTabSelected) {
                mCategoryWise.setPressed(true);
                mSKUWise.setPressed(false);
                assest_recyclerView_category.setVisibility(View.GONE);
                assest_recyclerView_skuwise.setVisibility(View.VISIBLE);
                categoryTabSelected = false;
                skuTabSelected = true;
            }
            Toast.makeText(getActivity(), getResources().getString(R.string.success), Toast.LENGTH_SHORT).show();
        } else {
            // A null product list clears the SKU list, and skuProductList keeps its earlier value.
            assest_recyclerView_skuwise.setAdapter(null);
        }
    }

    /**
     * skuProductList is replaced before the adapter is built, so a submit without edits sends the
     * loaded rows.
     */
    @Override
    public void getStockSKUProductSuccess(SkuWiseProductDetails sku_wise) {
        stopProgressbar();
        if (sku_wise.getProductDetailsListSku() != null) {
            skuProductList = sku_wise.getProductDetailsListSku();
            skuAdapter = new Adapter_SkuWise(this, sku_wise.getProductDetailsListSku(),
                    getActivity(), mStockCaptureFilerDateView.getText().toString());
            assest_recyclerView_skuwise.setHasFixedSize(true);
            assest_recyclerView_skuwise.setAdapter(skuAdapter);
            if (categoryTabSelected) {
                // The category load decides no_data while the category list is showing.
            } else if (sku_wise.getProductDetailsListSku().size() == 0) {
                no_data.setVisibility(View.VISIBLE);
            } else {
                no_data.setVisibility(View.GONE);
            }
            stopProgressbar();
            skuAdapter.notifyDataSetChanged();
            if (categoryTabSelected) {
                mCategoryWise.setPressed(false);
                mSKUWise.setPressed(true);
                assest_recyclerView_skuwise.setVisibility(View.GONE);
                assest_recyclerView_category.setVisibility(View.VISIBLE);
                categoryTabSelected = true;
                skuTabSelected = false;
            } else if (skuTabSelected) {
                mCategoryWise.setPressed(true);
                mSKUWise.setPressed(false);
                assest_recyclerView_category.setVisibility(View.GONE);
                assest_recyclerView_skuwise.setVisibility(View.VISIBLE);
                categoryTabSelected = false;
                skuTabSelected = true;
            }
        } else {
            assest_recyclerView_skuwise.setAdapter(null);
        }
        // For fresh dairy users the category tab is hidden and both tab flags start false, so
        // clicking the SKU button here selects the SKU list. This runs even when the product list
        // is null.
        if (mPresenter.getIsFreshDairyUser().equalsIgnoreCase("Y")) {
            mSKUWise.callOnClick();
        }
    }

    /**
     * apiType is not read, so every request shows the same loading progress bar in the presenter's
     * theme color.
     */
    @Override
    public void onAPICallStarted(int apiType) {
        showProgressbar(getResources().getString(R.string.loading), mPresenter.getAppThemeColorCode());
    }


    /**
     * Bound by ButterKnife for the six listed views; the two arrow layouts have no case in the
     * switch, so their clicks do nothing.
     */
    @OnClick({R.id.button_submit, R.id.category_wise,
            R.id.sku_wise, R.id.text_datepicker,
            R.id.leftarrow_layout, R.id.rightarrow_layout})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.category_wise:
                if (categoryTabAllowed) {
                    mCategoryWise.setPressed(false);
                    mSKUWise.setPressed(true);
                    assest_recyclerView_skuwise.setVisibility(View.GONE);
                    assest_recyclerView_category.setVisibility(View.VISIBLE);
                    categoryTabSelected = true;
                    skuTabSelected = false;
                } else {
                    mCategoryWise.setPressed(false);
                    mSKUWise.setPressed(true);
                    assest_recyclerView_skuwise.setVisibility(View.GONE);
                    assest_recyclerView_category.setVisibility(View.VISIBLE);
                    categoryTabSelected = true;
                    skuTabSelected = false;
                }
                break;
            case R.id.sku_wise:
                if (skuTabAllowed) {
                    mCategoryWise.setPressed(true);
                    mSKUWise.setPressed(false);
                    assest_recyclerView_category.setVisibility(View.GONE);
                    assest_recyclerView_skuwise.setVisibility(View.VISIBLE);
                    categoryTabSelected = false;
                    skuTabSelected = true;
                } else {
                    mCategoryWise.setPressed(true);
                    mSKUWise.setPressed(false);
                    assest_recyclerView_category.setVisibility(View.GONE);
                    assest_recyclerView_skuwise.setVisibility(View.VISIBLE);
                    categoryTabSelected = false;
                    skuTabSelected = true;
                }
                break;
            // Opens the picker only when a tab is selected, and re-applies that tab first.
            case R.id.text_datepicker:
                if (categoryTabSelected) {
                    mCategoryWise.setPressed(false);
                    mSKUWise.setPressed(true);
                    assest_recyclerView_skuwise.setVisibility(View.GONE);
                    assest_recyclerView_category.setVisibility(View.VISIBLE);
                    categoryTabSelected = true;
                    skuTabSelected = false;
                    datePicker.show();
                } else if (skuTabSelected) {
                    mCategoryWise.setPressed(true);
                    mSKUWise.setPressed(false);
                    assest_recyclerView_category.setVisibility(View.GONE);
                    assest_recyclerView_skuwise.setVisibility(View.VISIBLE);
                    categoryTabSelected = false;
                    skuTabSelected = true;
                    datePicker.show();
                }
                break;
            // When billed outlets are enabled, the closing-stock check is skipped; otherwise
            // checkValidClosingStock must pass first. That check reads the SKU list even when the
            // category list is the one to be sent.
            case R.id.button_submit:
                if (mPresenter.getEnableBilledOutlets() != null && mPresenter.getEnableBilledOutlets().equalsIgnoreCase("Y")) {
                    // Parses the displayed text with the pattern and locale that intializeUI and
                    // the picker use, and reformats it as dd-MM-yyyy for the presenter.
                    String datedata = mStockCaptureFilerDateView.getText().toString();
                    DateFormat displayDateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
                    DateFormat apiDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                    Date date = null;
                    try {
                        date = displayDateFormat.parse(datedata);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    String filterDate = apiDateFormat.format(date);
                    System.out.println(filterDate);
                    // Without a network connection nothing is sent, and a snackbar is shown
                    // instead.
                    if (isNetworkConnectedForSnackBar()) {
                        if (categoryTabSelected) {
                            // Sends only the list of the active tab. A category submit with no
                            // prior edit sends the loaded rows.
                            mPresenter.getStockCaptureCategiryWise(customerCode,
                                    distributorId, filterDate, categoryProductList);
                        } else if (skuTabSelected) {
                            // SKU submits send skuProductList, which reflects the latest load,
                            // store answer or edit.
                            mPresenter.getStockCaptureSKUWise(customerCode,
                                    distributorId, filterDate, skuProductList);
                        }
                    } else {
                        showSnackbar();
                    }
                } else if (checkValidClosingStock(skuProductList)) {
                    String datedata = mStockCaptureFilerDateView.getText().toString();
                    DateFormat displayDateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
                    DateFormat apiDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                    Date date = null;
                    try {
                        date = displayDateFormat.parse(datedata);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    String filterDate = apiDateFormat.format(date);
                    System.out.println(filterDate);
                    if (isNetworkConnectedForSnackBar()) {
                        if (categoryTabSelected) {
                            mPresenter.getStockCaptureCategiryWise(customerCode,
                                    distributorId, filterDate, categoryProductList);
                        } else if (skuTabSelected) {
                            mPresenter.getStockCaptureSKUWise(customerCode,
                                    distributorId, filterDate, skuProductList);
                        }
                    } else {
                        showSnackbar();
                    }
                }
                break;
        }
    }

    /**
     * Reads the arguments set by newInstance, so the fragment must be created through it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        selectedDate = getArguments().getString("date");
        customerCode = getArguments().getString("customerCode");
        distributorId = getArguments().getString("distributor_id");
        String customerName = getArguments().getString("distName");
        // Injection sets mPresenter here, before onCreateView attaches the view and intializeUI
        // reads its settings.
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_capture, container, false);
        // Binding must come before intializeUI, which writes to the bound views.
        ButterKnife.bind(this, view);
        // The view must be attached before intializeUI and before onViewCreated start requests, so
        // that the callbacks have a target. onDestroyView detaches it again, so a late answer does
        // not reach destroyed views.
        mPresenter.attachView(this);
        intializeUI();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }

    /**
     * Errors only stop the progress bar; no message is shown.
     */
    @Override
    public void onError(String error) {
        stopProgressbar();
    }

    /**
     * Re-applies the selected tab's list and button state; with neither tab selected, nothing
     * changes.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (categoryTabSelected) {
            mCategoryWise.setPressed(false);
            mSKUWise.setPressed(true);
            assest_recyclerView_skuwise.setVisibility(View.GONE);
            assest_recyclerView_category.setVisibility(View.VISIBLE);
            categoryTabSelected = true;
            skuTabSelected = false;
        } else if (skuTabSelected) {
            mCategoryWise.setPressed(true);
            mSKUWise.setPressed(false);
            assest_recyclerView_category.setVisibility(View.GONE);
            assest_recyclerView_skuwise.setVisibility(View.VISIBLE);
            categoryTabSelected = false;
            skuTabSelected = true;
        }
    }

    /**
     * Same re-application as onPause, run each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (categoryTabSelected) {
            mCategoryWise.setPressed(false);
            mSKUWise.setPressed(true);
            assest_recyclerView_skuwise.setVisibility(View.GONE);
            assest_recyclerView_category.setVisibility(View.VISIBLE);
            categoryTabSelected = true;
            skuTabSelected = false;
        } else if (skuTabSelected) {
            mCategoryWise.setPressed(true);
            mSKUWise.setPressed(false);
            assest_recyclerView_category.setVisibility(View.GONE);
            assest_recyclerView_skuwise.setVisibility(View.VISIBLE);
            categoryTabSelected = false;
            skuTabSelected = true;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load uses the selectedDate argument, which intializeUI also shows in the date
        // view when it parses.
        if (isNetworkConnectedForSnackBar()) {
            // Both lists are requested together, and their answers arrive through separate
            // callbacks in whatever order the presenter delivers them.
            mPresenter.getStockCaptureCategiryWise(customerCode, distributorId, selectedDate);
            mPresenter.getStockCaptureSKUWise(customerCode, distributorId, selectedDate);
        } else {
            showSnackbar();
        }
    }

    /**
     * When the fragment becomes visible to the user, the selected tab's list and button state are
     * re-applied.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (categoryTabSelected) {
                mCategoryWise.setPressed(false);
                mSKUWise.setPressed(true);
                assest_recyclerView_skuwise.setVisibility(View.GONE);
                assest_recyclerView_category.setVisibility(View.VISIBLE);
                categoryTabSelected = true;
                skuTabSelected = false;
            } else if (skuTabSelected) {
                mCategoryWise.setPressed(true);
                mSKUWise.setPressed(false);
                assest_recyclerView_category.setVisibility(View.GONE);
                assest_recyclerView_skuwise.setVisibility(View.VISIBLE);
                categoryTabSelected = false;
                skuTabSelected = true;
            }
        }
    }

}
