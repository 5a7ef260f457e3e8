/*
 * Runs a delivery-complaint screen for one tracked delivery date. launchScreen puts the date in
 * the intent and the product list in SuprabhatApplication, and onCreate then injects and binds the
 * views and calls initializeFeedbackScreen. Tapping one of five issue chips sets feedbackType and
 * feedbackTypeLabel and swaps which panels are shown. The send, report and submit buttons all pass
 * that pair to mPresenter.addFeedback, each with different note text, and the presenter answers
 * through the FeedbackMVPView callbacks below. A successful add opens the issue details screen and
 * closes this one. onResume rebuilds the product list from application state, and Back needs two
 * presses within one second to leave.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.FeedBackCategoriesList;
import in.dorravel.suprabhat.data.model.FeedbackNewResponseDetails;
import in.dorravel.suprabhat.data.model.IssuesDetailedReponse;
import in.dorravel.suprabhat.data.model.TrackDeliveryModel;
import in.dorravel.suprabhat.data.model.getIssuesResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ImageUpload;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Besides the presenter's view callbacks, it takes upload status from ImageUpload and text changes
 * from the product adapter, and that text becomes the note sent by tv_submit.
 */
public class FeedBackForCustomerTracking extends BaseActivity implements FeedbackMVPView, ImageUpload.ImageUploadStatus, ProductAdapterForComplaint.EditReturnTextValueChangeCallBack {

    /**
     * Set by activityComponent().inject in onCreate before any click listener exists, through
     * FeedBackForCustomerTracking_MembersInjector.injectMPresenter.
     */
    @Inject
    FeedbackPresenter mPresenter;
    @BindView(R.id.back_arrow)
    ImageButton back_arrow;
    @BindView(R.id.btn_send)
    ImageButton sent_chat;
    @BindView(R.id.chat_text)
    EditText chat_text;
    @BindView(R.id.lbl_title)
    TextView lbl_title;
    @BindView(R.id.grid_chips)
    GridView grid_chips;
    @BindView(R.id.report_btn)
    TextView report_btn;
    @BindView(R.id.quantity_layout)
    LinearLayout quantity_layout;
    @BindView(R.id.details_list)
    RecyclerView details_list;
    @BindView(R.id.lv_for_products)
    RecyclerView lv_for_products;
    @BindView(R.id.chat_layout)
    LinearLayout chat_layout;
    @BindView(R.id.scroll_bar)
    ScrollView scroll_bar;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.passedDt)
    TextView passedDate;
    @BindView(R.id.add_other_products)
    TextView add_other_products;
    @BindView(R.id.ll_add_product)
    LinearLayout ll_add_product;
    @BindView(R.id.tv_plus_symbol)
    TextView tv_plus_symbol;
    /**
     * Points to the same view as grid_chips; it is looked up again with findViewById in
     * initializeFeedbackScreen and is used by the listeners and onBackPressed.
     */
    GridView chipGridView;
    /**
     * Same view as details_list, assigned in initializeFeedbackScreen before its adapter and
     * layout manager are set.
     */
    RecyclerView detailsListView;
    /**
     * Stays null until a chip is tapped, and the button listeners send whatever value it holds at
     * click time.
     */
    String feedbackType;
    String feedbackTypeLabel;
    private ProgressDialog pd;
    /**
     * Static, so it is shared by all instances; each initializeFeedbackScreen overwrites it from
     * the "passedDt" extra.
     */
    private static String passedDt = "";
    /**
     * Public static and replaced with a new adapter whenever chip 1 or 2 is tapped or
     * updateProductsList runs.
     */
    public static ProductAdapterForComplaint productsAdapterForTracker;
    /**
     * True for 1000 ms after a first Back press; a second press in that window really exits.
     */
    boolean exitPending = false;
    /**
     * Index order must match the position branches in the chip click listener; for example,
     * tapping index 1, "Quantity Issue", sends "QUANTITY_ISSUE".
     */
    String issueCategories[] = {"Delivery Delay", "Quantity Issue", "Received incorrect products", "other issue", "Order not Received"};
    /**
     * Shown through MyListAdapter in details_list.
     */
    String issuePrompts[] = {"Please tell us the time of delivery", "Will take the necessary action. Meanwhile please elaborate the issue "};
    /**
     * Replaced first by initializeFeedbackScreen and then on every onResume by updateProductsList.
     */
    private List<TrackDeliveryModel.TrackerProductModel> products_list_for_each_route = new ArrayList<>();
    /**
     * Holds the extra products read from SuprabhatApplication; it is null after Back clears them.
     */
    private List<TrackDeliveryModel.TrackerProductModel> products_list_for_each_route_updated = new ArrayList<>();
    /**
     * Starts empty, so tv_submit sends "" until the product adapter reports text through
     * OnEditCategoryTextChanged.
     */
    String chatPromptList = "";

    /**
     * The product list goes through SuprabhatApplication rather than the intent, and it must be
     * stored before startActivity so the new screen finds it in initializeFeedbackScreen.
     */
    public static void launchScreen(Activity ctx, String passedDt, ArrayList<TrackDeliveryModel.TrackerProductModel> productModelArrayList) {
        Intent mIntent = new Intent(ctx, FeedBackForCustomerTracking.class);
        mIntent.putExtra("passedDt", passedDt);
        SuprabhatApplication.setTrackerProductModels(productModelArrayList);
        ctx.startActivity(mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Null text is ignored, so chatPromptList keeps the last non-null value the adapter sent;
     * isEdit is not read.
     */
    @Override
    public void OnEditCategoryTextChanged(String updatedText, boolean isEdit) {
        if (updatedText != null){
            chatPromptList = updatedText;
        }
    }

    /**
     * Must run after ButterKnife.bind, because it reads the bound views, and after attachView,
     * because its listeners call mPresenter.
     */
    @SuppressLint("ResourceType")
    public void initializeFeedbackScreen() {
        passedDt = getIntent().getStringExtra("passedDt");
        products_list_for_each_route = SuprabhatApplication.getTrackerProductModels();
        passedDate.setText(passedDt);

        chipGridView = findViewById(R.id.grid_chips);

        CustomAdapter adapter = new CustomAdapter(getApplicationContext(), issueCategories);

        chipGridView.setAdapter(adapter);

        // The position decides the layout. Positions 0, 3 and 4 show the prompt list and chat box
        // and make quantity_layout INVISIBLE, which still takes space. Positions 1 and 2 show
        // quantity_layout with the product list and hide the chat box.
        chipGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                if (position == 0) {
                    feedbackType = "DELIVERY_DELAY";
                    feedbackTypeLabel = "Delivery Delay";
                    chipGridView.setVisibility(View.GONE);
                    details_list.setVisibility(View.VISIBLE);
                    quantity_layout.setVisibility(View.INVISIBLE);
                    report_btn.setVisibility(View.VISIBLE);
                    chat_layout.setVisibility(View.VISIBLE);
                    // Posted so the scroll runs after the next layout pass, once the newly visible
                    // panels have their height.
                    scroll_bar.post(new Runnable() {
                        @Override
                        public void run() {
                            scroll_bar.scrollTo(0, scroll_bar.getBottom());
                        }
                    });
                } else if (position == 1) {
                    feedbackType = "QUANTITY_ISSUE";
                    feedbackTypeLabel = "Quantity Issue";
                    chipGridView.setVisibility(View.GONE);
                    details_list.setVisibility(View.GONE);
                    quantity_layout.setVisibility(View.VISIBLE);
                    report_btn.setVisibility(View.VISIBLE);
                    chat_layout.setVisibility(View.GONE);
                    // If no tracker list is stored, lv_for_products keeps the adapter from
                    // updateProductsList. Unlike that method, this adapter is built only from the
                    // stored list, without the extra products.
                    if(SuprabhatApplication.getTrackerProductModels() != null) {
                        productsAdapterForTracker = new ProductAdapterForComplaint(FeedBackForCustomerTracking.this, getApplicationContext(), SuprabhatApplication.getTrackerProductModels());
                        LinearLayoutManager mCartLayoutManager;
                        mCartLayoutManager = new LinearLayoutManager(FeedBackForCustomerTracking.this, LinearLayoutManager.VERTICAL, false);
                        lv_for_products.setLayoutManager(mCartLayoutManager);
                        lv_for_products.setAdapter(productsAdapterForTracker);
                        productsAdapterForTracker.notifyDataSetChanged();
                    }
                } else if (position == 2) {
                    feedbackType = "INCORRECT_PRODUCTS";
                    feedbackTypeLabel = "Received Incorrect Products";
                    chipGridView.setVisibility(View.GONE);
                    details_list.setVisibility(View.GONE);
                    quantity_layout.setVisibility(View.VISIBLE);
                    report_btn.setVisibility(View.VISIBLE);
                    chat_layout.setVisibility(View.GONE);
                    if(SuprabhatApplication.getTrackerProductModels() != null) {
                        productsAdapterForTracker = new ProductAdapterForComplaint(FeedBackForCustomerTracking.this, getApplicationContext(), SuprabhatApplication.getTrackerProductModels());
                        LinearLayoutManager mCartLayoutManager;
                        mCartLayoutManager = new LinearLayoutManager(FeedBackForCustomerTracking.this, LinearLayoutManager.VERTICAL, false);
                        lv_for_products.setLayoutManager(mCartLayoutManager);
                        lv_for_products.setAdapter(productsAdapterForTracker);
                        productsAdapterForTracker.notifyDataSetChanged();
                    }
                } else if (position == 3) {
                    feedbackType = "OTHER_ISSUE";
                    feedbackTypeLabel = "Other Issue";
                    chipGridView.setVisibility(View.GONE);
                    details_list.setVisibility(View.VISIBLE);
                    quantity_layout.setVisibility(View.INVISIBLE);
                    report_btn.setVisibility(View.VISIBLE);
                    chat_layout.setVisibility(View.VISIBLE);
                    scroll_bar.post(new Runnable() {
                        @Override
                        public void run() {
                            scroll_bar.scrollTo(0, scroll_bar.getBottom());
                        }
                    });
                } else if (position == 4) {
                    feedbackType = "ORDER_NOT_RECEIVED";
                    feedbackTypeLabel = "Order Not Received";
                    chipGridView.setVisibility(View.GONE);
                    details_list.setVisibility(View.VISIBLE);
                    quantity_layout.setVisibility(View.INVISIBLE);
                    report_btn.setVisibility(View.VISIBLE);
                    chat_layout.setVisibility(View.VISIBLE);
                    scroll_bar.post(new Runnable() {
                        @Override
                        public void run() {
                            scroll_bar.scrollTo(0, scroll_bar.getBottom());
                        }
                    });
                }
            }
        });

        // Sends the typed chat text as the note, together with the chosen chip's type and label.
        sent_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.addFeedback(feedbackType, feedbackTypeLabel, chat_text.getText().toString(), "", "Y", "", null);
            }
        });

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Hides the chip grid, the quantity panel and itself before the request starts.
        report_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chipGridView.setVisibility(View.GONE);
                quantity_layout.setVisibility(View.GONE);
                report_btn.setVisibility(View.GONE);
                // This reports the feedback type of the chosen chip, with its label as the note.
                mPresenter.addFeedback(feedbackType, feedbackTypeLabel, feedbackTypeLabel, "", "Y", "", null);
            }
        });

        // Does nothing when offline or without a presenter. Otherwise the fetched catalog comes
        // back through onFetchListSuccessList.
        add_other_products.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPresenter != null) {
                    if (isNetworkConnected()) {
                        mPresenter.syncProductCatalogListForFeedBack(CommonUtils.getCurrentDate());
                    }
                }

            }
        });

        // Sends the text last reported by the product adapter, or "" if none was reported.
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.addFeedback(feedbackType, feedbackTypeLabel, chatPromptList, "", "Y", "", null);
            }
        });
        // The prompt list uses a reversed layout stacked from the end, so item 0 is drawn at the
        // bottom and item 1 above it. For example, "Please tell us the time of delivery" sits at
        // the bottom, just above the chat box.
        detailsListView = findViewById(R.id.details_list);

        // create an Object for Adapter
        MyListAdapter myListAdapter = new MyListAdapter(issuePrompts);

        // set the adapter object to the Recyclerview
        detailsListView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager;
        mLayoutManager = new LinearLayoutManager( this);
        detailsListView.setLayoutManager(mLayoutManager);
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        detailsListView.setAdapter(myListAdapter);
        // Only devices newer than Android M use the stored theme color. An empty or null code
        // falls back to the default orange button. Otherwise the code is parsed for the title, the
        // add-product text and the plus sign, and Color.parseColor throws IllegalArgumentException
        // on a string it cannot read, such as one that is not in #RRGGBB form.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (getAppThemeColorCode() == null || getAppThemeColorCode().isEmpty()) {
                tv_submit.setBackgroundResource(R.drawable.button_background);
                ContextThemeWrapper cw = new ContextThemeWrapper(this, R.color.orange);
                cw.setTheme(R.color.orange);
                Drawable drawable = VectorDrawableCompat.create(getResources(), R.drawable.back_arrow, cw.getTheme());
                applyThemeToDrawable(drawable);
            } else {
                lbl_title.setTextColor(Color.parseColor(getAppThemeColorCode()));
                ll_add_product.setBackgroundResource(R.drawable.layout_bg_cancel_redcolor);
                tv_plus_symbol.setTextColor(Color.parseColor(getAppThemeColorCode()));
                add_other_products.setTextColor(Color.parseColor(getAppThemeColorCode()));
                tv_submit.setBackgroundResource(R.drawable.button_background_red);
                ContextThemeWrapper cw = new ContextThemeWrapper(this, Color.parseColor(mPresenter.getAppThemeColorCode()));
                cw.setTheme(Color.parseColor(mPresenter.getAppThemeColorCode()));
                Drawable drawable = VectorDrawableCompat.create(getResources(), R.drawable.back_arrow, cw.getTheme());
                applyThemeToDrawable(drawable);
            }
        } else {
            tv_submit.setBackgroundResource(R.drawable.button_background);
            ContextThemeWrapper cw = new ContextThemeWrapper(this, R.color.orange);
            cw.setTheme(R.color.orange);
            Drawable drawable = VectorDrawableCompat.create(getResources(), R.drawable.back_arrow, cw.getTheme());
            applyThemeToDrawable(drawable);
        }

    }

    @Override
    public void getCategoriesSuccess(FeedBackCategoriesList response) {

    }

    @Override
    public void onAPICallStarted(int apiType) {
    }

    /**
     * Opens the shared progress dialog. The failure callbacks below close it through
     * stopProgressbar.
     */
    @Override
    public void onAPICallStartedwithProgress(int apiType) {
        showProgressbar(getResources().getString(R.string.please_wait));
    }

    @Override
    public void onErrorwithProgress(String errorDetails) {
        stopProgressbar();
    }

    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    @Override
    public void onFailure(int apiType, String errorDetails) {

    }

    @Override
    public void onGetLocalCustomerListSuccess(List<CustomerWiseBalancesList> customersListLocal) {

    }

    @Override
    public void onAddFeedbackSuccessful() {

    }

    /**
     * Closes the progress dialog and shows a retry message. The form stays as it was, so the user
     * can send again.
     */
    @Override
    public void onAddFeedbackFailure(int apiType, String errorDetails) {
        stopProgressbar();
        Toast.makeText(FeedBackForCustomerTracking.this, "Unable to submit feedback. Please try again.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFetchListSuccess(getIssuesResponse getIssuesList) {

    }

    @Override
    public void onFetchListFailed(int apiType, String errorDetails) {

    }

    /**
     * Receives the catalog requested by add_other_products. For a null or empty list it only
     * closes the progress dialog. Otherwise it opens the add-product screen, and onResume rebuilds
     * the product list when this screen returns.
     */
    @Override
    public void onFetchListSuccessList(List<CatelogBrandDetails> products) {
        stopProgressbar();
        Timber.i("onFetchListSuccess : " + products);
        if(products != null && !products.isEmpty()){
            CustomerAddProductSubscriptionListActivity.launchScreen(FeedBackForCustomerTracking.this, products);
        }
    }


    @Override
    public void onFetchDetailsListSuccess(IssuesDetailedReponse issuesDetailedReponse) {

    }

    @Override
    public void onFetchDetailsListFailed(int apiType, String errorDetails) {
        stopProgressbar();
    }

    @Override
    public void onCloseIssueSuccessful() {

    }

    @Override
    public void onCloseIssueFailure(int apiType, String errorDetails) {
        stopProgressbar();
    }

    @Override
    public void onAddReplySuccessful() {

    }

    @Override
    public void onAddReplyFailure(int apiType, String errorDetails) {
        stopProgressbar();
    }

    /**
     * Shows the same retry message as onAddFeedbackFailure.
     */
    @Override
    public void onError(String errorDetails) {
        Toast.makeText(FeedBackForCustomerTracking.this, "Unable to submit feedback. Please try again.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetFeedbackDetailsSuccess(FeedbackNewResponseDetails responseDetails) {

    }

    @Override
    public void onGetFeedbackDetailsFailed(String errorDetails) {

    }

    /**
     * Forwards order_id, notes, the totals, the order type and the editable flag to the details
     * screen with status "open". myString, serialized_products, transactionId, the start and end
     * times and customer_id are not used.
     */
    @Override
    public void onAddFeedbackSuccessful(String order_id, String myString,
                                        String serialized_products, String passedOrderType,
                                        String passedEditable, String transactionId, String startTime,
                                        String endTime, String notes, String total_tax,
                                        String total_disc, String total_quantity, String customer_id) {
        OpenIssuesDetailsActivity.launchScreen(FeedBackForCustomerTracking.this, order_id, "open", notes, total_tax, passedOrderType, total_disc, passedEditable, total_quantity);
        // Finishing here means Back from the details screen does not return to this form.
        finish();
    }

    /**
     * Two-press exit. A first press shows a hint, resets the form to the chip grid and arms
     * exitPending for 1000 ms. For example, presses at 0 ms and 600 ms exit; presses at 0 ms and
     * 1500 ms just reset the form twice.
     */
    @Override
    public void onBackPressed() {
        if (exitPending) {
            super.onBackPressed();
        } else {
            Toast.makeText(FeedBackForCustomerTracking.this,
                    "Please click BACK again to exit.", Toast.LENGTH_SHORT).show();
            chipGridView.setVisibility(View.VISIBLE);
            details_list.setVisibility(View.GONE);
            quantity_layout.setVisibility(View.INVISIBLE);
            report_btn.setVisibility(View.GONE);
            chat_layout.setVisibility(View.GONE);
            // Drops the extra products, so the next updateProductsList shows only the stored
            // tracker list.
            SuprabhatApplication.setTrackerProductModelsUpdated(null);
            exitPending = true;
            // The Handler is created on the main thread, so the reset runs on the same thread that
            // reads exitPending.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 1000);

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first, so mPresenter exists. Binding follows so the views exist, and
        // attachView comes before initializeFeedbackScreen wires listeners that call the
        // presenter.
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.layout_complaint_chat_new);
        ButterKnife.bind(this);
        mPresenter.attachView(this);
        // Keeps the keyboard hidden when the screen opens and pans the window instead of resizing
        // it when the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        this.pd = new ProgressDialog(this);

        scroll_bar.post(new Runnable() {
            @Override
            public void run() {
                scroll_bar.scrollTo(0, scroll_bar.getBottom());
            }
        });
        getIntent().getStringExtra("from");
        initializeFeedbackScreen();
    }

    /**
     * Also runs right after onCreate, so the product list is rebuilt on first start and again
     * after returning from the add-product screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        scroll_bar.post(new Runnable() {
            @Override
            public void run() {
                scroll_bar.scrollTo(0, scroll_bar.getBottom());
            }
        });
        updateProductsList();
    }

    /**
     * Detaching the old adapter first leaves no stale rows bound while the list is rebuilt.
     */
    public void updateProductsList() {
        lv_for_products.setAdapter(null);
        // The extras are appended to a copy of the list SuprabhatApplication returns. A
        // NullPointerException is thrown here if no tracker list was stored.
        products_list_for_each_route = SuprabhatApplication.getTrackerProductModels();
        products_list_for_each_route_updated = SuprabhatApplication.getTrackerProductModelsUpdated();
        // The extras list is cleared to null on Back. While it is not null, each resume appends it
        // to a fresh copy of the list read back from SuprabhatApplication.
        if(products_list_for_each_route_updated != null){
            products_list_for_each_route = new ArrayList<>(products_list_for_each_route);
            products_list_for_each_route.addAll(products_list_for_each_route_updated);
        }
        // Always builds a new adapter over the merged list and replaces the static
        // productsAdapterForTracker.
        productsAdapterForTracker = new ProductAdapterForComplaint(FeedBackForCustomerTracking.this, getApplicationContext(), products_list_for_each_route);
        LinearLayoutManager mCartLayoutManager;
        mCartLayoutManager = new LinearLayoutManager(FeedBackForCustomerTracking.this, LinearLayoutManager.VERTICAL, false);
        lv_for_products.setLayoutManager(mCartLayoutManager);
        lv_for_products.setAdapter(productsAdapterForTracker);
        productsAdapterForTracker.notifyDataSetChanged();
    }

    @Override
    public void uploadFinished() {

    }

    @Override
    public void uploadcancelled() {
        showSnackbar();
    }
}
