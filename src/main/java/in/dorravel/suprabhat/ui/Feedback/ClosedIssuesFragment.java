/*
 * Shows the closed feedback issues for one date in a scrolling list, with a fading position
 * counter, a search filter and a full-screen image viewer. onCreate stores the date argument in a
 * static field and injects the presenter. onCreateView binds the views and attaches this fragment
 * as the presenter's view. onViewCreated then requests the list, shows a progress dialog and wires
 * up the scroll listener. The presenter answers through the FeedbackMVPView callbacks, and only
 * the list callbacks act here: they rebuild the adapter and the count on the activity's second
 * tab. The adapter calls back for item clicks, image lists and filtered totals, and a listener
 * supplied by the host hides or shows its floating button around the image viewer.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.animation.LayoutTransition;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.FeedBackCategoriesList;
import in.dorravel.suprabhat.data.model.FeedbackImages;
import in.dorravel.suprabhat.data.model.FeedbackNewResponseDetails;
import in.dorravel.suprabhat.data.model.IssuesDetailedReponse;
import in.dorravel.suprabhat.data.model.IssuesDetails;
import in.dorravel.suprabhat.data.model.getIssuesResponse;
import in.dorravel.suprabhat.ui.base.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class ClosedIssuesFragment extends BaseFragment implements FeedbackMVPView, ClosedIssuesAdapter.onListItemClickListener, SearchView.OnQueryTextListener, ClosedIssuesAdapter.TotalUpdater {

    private ProgressDialog pd;
    @Inject
    FeedbackPresenter presenter;
    @BindView(R.id.closedissues_list)
    RecyclerView recyclerView;
    @BindView(R.id.iv_count_arrow)
    ImageView iv_count_arrow;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_count_text)
    TextView tv_count_text;
    @BindView(R.id.include_toast)
    LinearLayout include_toast;
    @BindView(R.id.ll_viewImages)
    LinearLayout ll_viewImages;
    @BindView(R.id.frly_fbImage_Viewer)
    FrameLayout frly_fbImage_Viewer;
    @BindView(R.id.iv_fb_uploaded_image)
    ImageView iv_fb_uploaded_image;
    @BindView(R.id.ll_fb_prev_image)
    LinearLayout ll_fb_prev_image;
    @BindView(R.id.ll_fb_next_image)
    LinearLayout ll_fb_next_image;
    @BindView(R.id.iv_fb_image_canceler)
    ImageView iv_fb_image_canceler;
    /**
     * Index into the image list currently open in the viewer; showImage resets it to 0 and the
     * prev/next handlers move it.
     */
    int currentImageIndex;
    /**
     * Assigned in initializeUI, which runs after the list request has been sent; the scroll
     * listener reads visible positions from it.
     */
    LinearLayoutManager layoutManager;
    /**
     * Replaced on each non-empty fetch and set to null on an empty one; onQueryTextChange checks
     * for null before filtering.
     */
    ClosedIssuesAdapter adapter;
    /**
     * Static, so every instance of this fragment shares one date; onCreate and updateOpenIssues
     * overwrite it, and onViewCreated sends it with the list request.
     */
    static String issueDate = "";
    /**
     * Found in the host activity, not in this fragment's layout; tab 1 shows the closed-issue
     * count. Stays null if the activity's view with that id is not a TabLayout.
     */
    TabLayout tabLayout;
    /**
     * Set through setListener; the image viewer's open and close paths call it, so it needs
     * setting before any image is shown.
     */
    hideShowFabListener fabListener;

    /**
     * Called from onViewCreated after the list request has been sent. Looks up the activity's
     * tabs, installs the scroll listener that drives the position counter, enables layout-change
     * animation on the counter toast, and finally gives the list a vertical LinearLayoutManager.
     */
    private void initializeUI(View view) {

        View tabsView = getActivity().findViewById(R.id.workflow_tabs);
        if (tabsView instanceof TabLayout) {
            tabLayout = (TabLayout) tabsView;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        System.out.println("The RecyclerView is not scrolling");
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        System.out.println("Scrolling now");
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        System.out.println("Scroll Settling");

                        break;

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dx > 0) {
                    System.out.println("Scrolled Right");
                } else if (dx < 0) {
                    System.out.println("Scrolled Left");
                } else {
                    System.out.println("No Horizontal Scrolled");
                }

                if (dy > 0) {
                    System.out.println("Scrolled Downwards");

                    // With 20 items and rows 5 to 9 visible, scrolling down shows "10/20"; with
                    // row 0 visible it shows "0/20", and with the last row visible it shows
                    // "20/20".
                    if (adapter.getItemCount() > 0) {

                        // Rotation 270 marks downward scrolling and the upward branch uses 90; the
                        // text beside the arrow changes with it.
                        iv_count_arrow.setRotation(270.0f);
                        tv_count_text.setText(getResources().getString(R.string.scroll_dwn));
                        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        if (firstVisibleItem == 0) {
                            tv_count.setText("0" + "/" + adapter.getItemCount());
                            animLayoutChanges();
                        } else if (lastVisibleItem == (adapter.getItemCount() - 1)) {
                            tv_count.setText(adapter.getItemCount() + "/" + adapter.getItemCount());
                            animLayoutChanges();
                        } else {
                            tv_count.setText((lastVisibleItem + 1) + "/" + adapter.getItemCount());
                            // The toast is made visible so animLayoutChanges has something to
                            // fade, and clearAnimation stops a fade still running from the
                            // previous scroll event.
                            if (!include_toast.isShown()) {
                                include_toast.setVisibility(View.VISIBLE);
                            }

                            include_toast.clearAnimation();
                            animLayoutChanges();
                        }
                    }
                } else if (dy < 0) {
                    System.out.println("Scrolled Upwards");
                    if (adapter.getItemCount() > 0) {
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                        iv_count_arrow.setRotation(90.0f);
                        tv_count_text.setText(getResources().getString(R.string.scroll_up));
                        int lstItem = layoutManager.findLastVisibleItemPosition();
                        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        if (firstVisibleItem == 0) {
                            tv_count.setText("0" + "/" + adapter.getItemCount());
                            animLayoutChanges();
                        } else if (lstItem == (adapter.getItemCount() - 1)) {
                            tv_count.setText(adapter.getItemCount() + "/" + adapter.getItemCount());
                            animLayoutChanges();
                        } else {
                            // Upward scrolling counts by the first visible row: with rows 5 to 9
                            // visible out of 20, this shows "6/20".
                            tv_count.setText((firstVisibleItem + 1) + "/" + adapter.getItemCount());
                            if (!include_toast.isShown()) {
                                include_toast.setVisibility(View.VISIBLE);
                            }

                            include_toast.clearAnimation();
                            animLayoutChanges();
                        }
                    }

                } else {
                    System.out.println("No Vertical Scrolled");
                }
            }
        });


        // enableTransitionType exists from API 16, so older devices skip it; CHANGING makes size
        // changes inside the toast animate, not just views appearing and disappearing.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            LayoutTransition layoutTransition = include_toast.getLayoutTransition();
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
        }

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

    }


    /**
     * Puts the date under the "date" argument key, which onCreate reads; a fragment created any
     * other way has no arguments for onCreate to read.
     */
    public static ClosedIssuesFragment newInstance(String itemName) {

        ClosedIssuesFragment rateChart = new ClosedIssuesFragment();
        Bundle args = new Bundle();
        args.putString("date", itemName);
        rateChart.setArguments(args);
        return rateChart;

    }

    /**
     * Starts the fade-out on the counter toast and sets the toast to GONE once it ends. Each
     * scroll update calls this, so the toast stays visible only while updates keep restarting the
     * fade.
     */
    public void animLayoutChanges() {

        Animation fadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_animation);
        include_toast.setAnimation(fadeOut);
        fadeOut.start();
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                include_toast.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Closes the image viewer if it is showing and restores the floating button; returns true only
     * when it closed the viewer, false when the viewer was already hidden.
     */
    public boolean isShowImageOpen() {
        if (frly_fbImage_Viewer.getVisibility() == View.VISIBLE) {
            frly_fbImage_Viewer.setVisibility(View.GONE);
            ll_viewImages.setVisibility(View.GONE);
            fabListener.hideShowFab(true);
            return true;
        }
        return false;

    }

    @Override
    public void onAPICallStarted(int requestType) {
        // requestType is used as a string resource id for the progress message, which is tinted
        // with the presenter's theme colour.
        showProgressbar(getString(requestType), presenter.getAppThemeColorCode());

    }

    @Override
    public void onAddFeedbackSuccessful() {

    }

    @Override
    public void onAddFeedbackSuccessful(String fromPartyId, String ToPartyId, String Subject, String Description, String
            feedbackTypeID, String requesttypeId, String productId, String feedbackTypeEnumId, String Images, String categoryTypeEnuId,
                                        String requestId, String addContactName, String addContactNumber) {
        //do nothing
    }

    @Override
    public void onGetFeedbackDetailsSuccess(FeedbackNewResponseDetails feedbackResponseDetails) {

    }

    @Override
    public void onGetFeedbackDetailsFailed(String msg) {

    }

    @Override
    public void onAddFeedbackFailure(int errorCode, String errorMessage) {

    }

    @Override
    public void onAddReplySuccessful() {

    }

    @Override
    public void onAddReplyFailure(int errorCode, String errorMessage) {

    }

    @Override
    public void onCloseIssueSuccessful() {

    }

    @Override
    public void onCloseIssueFailure(int errorCode, String errorMessage) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onFailure(int code, String msg) {

    }

    /**
     * A non-empty closed-issue list gets a fresh adapter each time, which drops any search filter.
     * The tab label becomes the label, ": " and the count, so 12 issues give "<label>: 12".
     */
    @Override
    public void onFetchListSuccess(getIssuesResponse response) {
        stopProgressbar();
        // When there are no closed issues, the adapter is detached and the tab label shows a count
        // of 0. The adapter field is cleared as well.
        if (response.getClosedIssues() != null && response.getClosedIssues().size() > 0) {
            adapter = new ClosedIssuesAdapter(response.getClosedIssues(), this, this, presenter.getAppThemeColorCode(), presenter.getEnableITCFeedback());
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
            // getTabAt(1) expects the host's tabs to have at least two entries; the closed list is
            // the second.
            tabLayout.getTabAt(1).setText(getString(R.string.listheader_closed) + ": " + response.getClosedIssues().size());
            stopProgressbar();

            adapter.notifyDataSetChanged();
            recyclerView.setVisibility(View.VISIBLE);

        } else {
            recyclerView.setAdapter(null);
            adapter = null;
            recyclerView.setVisibility(View.GONE);
            tabLayout.getTabAt(1).setText(getString(R.string.listheader_closed) + ": " + "0");
        }
    }

    @Override
    public void onFetchListFailed(int code, String message) {

        // Only the progress dialog is closed; the list keeps whatever it showed before.
        stopProgressbar();
    }

    @Override
    public void onFetchListSuccessList(List<CatelogBrandDetails> response) {

    }

    @Override
    public void onFetchDetailsListSuccess(IssuesDetailedReponse response) {

    }

    @Override
    public void onFetchDetailsListFailed(int code, String message) {

    }

    @Override
    public void getCategoriesSuccess(FeedBackCategoriesList feedBackCategoriesList) {

    }

    @Override
    public void onErrorwithProgress(String msg) {

    }

    @Override
    public void onAPICallStartedwithProgress(int requestType) {

    }

    @OnClick({R.id.iv_fb_image_canceler})
    public void onClick(View v) {
        // Only the canceler view is routed here; it closes both image layers and brings the
        // floating button back, as isShowImageOpen does.
        switch (v.getId()) {

            case R.id.iv_fb_image_canceler:
                frly_fbImage_Viewer.setVisibility(View.GONE);
                ll_viewImages.setVisibility(View.GONE);
                fabListener.hideShowFab(true);

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Overwrites the shared static date from this instance's arguments, then injects the
        // presenter that onCreateView attaches to.
        issueDate = getArguments().getString("date");
        fragmentComponent().inject(this);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate menu to add items to action bar if it is present.
        inflater.inflate(R.menu.menu_supplier_search, menu);
        // Both search items get this listener, and it returns true so their action views can
        // expand and collapse; only the customer search view forwards typed text to this fragment.
        MenuItemCompat.OnActionExpandListener onActionExpandListener = new MenuItemCompat.OnActionExpandListener() {
            @Override
            // Called when SearchView is collapsing
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return true; // Return true to collapse action view
            }

            @Override
            // Called when SearchView is expanding
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;

            }
        };
        MenuItem tempSearchItem = menu.findItem(R.id.action_search_temp);
        MenuItemCompat.getActionView(tempSearchItem);
        MenuItemCompat.setOnActionExpandListener(tempSearchItem, onActionExpandListener);

        MenuItem searchItem = menu.findItem(R.id.action_search_customer);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(searchItem, onActionExpandListener);


        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_closed_issues, container, false);
        // Binding comes first so the annotated view fields are set before the presenter is
        // attached and can call back into this fragment.
        ButterKnife.bind(this, view);
        presenter.attachView(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onListItemClicked(IssuesDetails int_EventId) {
        Log.v("requestid", "" + int_EventId.getCustRequestId());
        // Opens the detail screen for the clicked request in "closed" mode with an empty final
        // argument; the other values are copied from the clicked item.
        OpenIssuesDetailsActivity.launchScreen(getActivity(), int_EventId.getCustRequestId(), "closed", int_EventId.getCustRequestTypeId(), int_EventId.getCustRequestName(), int_EventId.getFromPartyName(), int_EventId.getCustRequestDate(), int_EventId.getSalesOffice(), "");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering runs only when an adapter exists; returning false leaves the SearchView's
        // default handling in place.
        if (adapter != null) {
            adapter.getFilter().filter(newText);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sends the list request for the shared date and then opens the progress dialog, which
        // onFetchListSuccess or onFetchListFailed closes.
        presenter.getOpenIssuesList(issueDate, recyclerView);
        showProgressbar(getResources().getString(R.string.please_wait), presenter.getAppThemeColorCode());
        initializeUI(view);

    }

    /**
     * The host supplies the listener that hides or shows its floating button while the image
     * viewer is open.
     */
    public void setListener(hideShowFabListener mListener) {
        fabListener = mListener;
    }

    @Override
    public void setTotal(int total) {
        tabLayout.getTabAt(1).setText(getString(R.string.listheader_closed) + ": " + total);
    }

    @Override
    public void showImage(final List<FeedbackImages> feedbackImages) {
        currentImageIndex = 0;
        if (feedbackImages == null || feedbackImages.size() <= 0) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), "Image resounce not found!", Snackbar.LENGTH_LONG).show();
            return;
        }
        fabListener.hideShowFab(false);

        // The viewer opens on the first image, so only the "next" control is shown. It stays
        // hidden when the list has just one image.
        ll_fb_prev_image.setVisibility(View.GONE);
        ll_fb_next_image.setVisibility(feedbackImages.size() > 1 ? View.VISIBLE : View.GONE);
        ll_viewImages.setVisibility(View.VISIBLE);
        frly_fbImage_Viewer.setVisibility(View.VISIBLE);

        // A null or empty address leaves the image view showing whatever it held before; Picasso
        // shows the noimage drawable if loading fails.
        String strImage = feedbackImages.get(0).getAttrValue();
        if (strImage != null && !strImage.isEmpty()) {
            String strImgS = strImage;
            Picasso.with(SuprabhatApplication.getInstance()).load(strImgS).error(R.drawable.noimage).into(iv_fb_uploaded_image);
        }
        ll_fb_next_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int nextIndex = currentImageIndex + 1;

                // Reaching the last index hides next; the bounds check below still guards the
                // lookup.
                if (nextIndex >= feedbackImages.size() - 1) {
                    ll_fb_prev_image.setVisibility(View.VISIBLE);
                    ll_fb_next_image.setVisibility(View.GONE);

                }
                if (nextIndex <= feedbackImages.size() - 1) {
                    ll_fb_prev_image.setVisibility(View.VISIBLE);

                    FeedbackImages displayImages = feedbackImages.get(nextIndex);
                    // A null entry in the list shows the noimage drawable instead, and the index
                    // still advances.
                    if (displayImages != null) {
                        ll_viewImages.setVisibility(View.VISIBLE);
                        frly_fbImage_Viewer.setVisibility(View.VISIBLE);

                        String strImageS = displayImages.getAttrValue();
                        if (strImageS != null && !strImageS.isEmpty()) {
                            String strImgS = strImageS;
                            Picasso.with(getActivity()).load(strImgS).error(R.drawable.noimage).into(iv_fb_uploaded_image);
                        }
                    } else {
                        iv_fb_uploaded_image.setImageResource(R.drawable.noimage);
                    }

                    currentImageIndex = nextIndex;
                }
            }
        });

        ll_fb_prev_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int prevImgIndex = currentImageIndex - 1;
                // Stepping back to index 0 hides prev, since there is no earlier image.
                if (prevImgIndex == 0) {
                    ll_fb_prev_image.setVisibility(View.GONE);
                    ll_fb_next_image.setVisibility(View.VISIBLE);
                }
                if (prevImgIndex >= 0) {
                    ll_fb_next_image.setVisibility(View.VISIBLE);

                    FeedbackImages displayImages = feedbackImages.get(prevImgIndex);
                    if (displayImages != null) {
                        ll_viewImages.setVisibility(View.VISIBLE);
                        frly_fbImage_Viewer.setVisibility(View.VISIBLE);

                        String strImageS = displayImages.getAttrValue();
                        if (strImageS != null && !strImageS.isEmpty()) {
                            String strImgS = strImageS;
                            Picasso.with(getActivity()).load(strImgS).error(R.drawable.noimage).into(iv_fb_uploaded_image);
                        }
                    } else {
                        iv_fb_uploaded_image.setImageResource(R.drawable.noimage);
                    }

                    currentImageIndex = prevImgIndex;
                }
            }
        });
    }

    /**
     * Replaces the shared date and requests the list again; the result comes back through
     * onFetchListSuccess.
     */
    public void updateOpenIssues(String reqdate) {
        issueDate = reqdate;
        presenter.getOpenIssuesList(reqdate, recyclerView);
    }

    @Override
    public void onGetLocalCustomerListSuccess(List<CustomerWiseBalancesList> customerWiseBalancesLists) {

    }

    /**
     * The host implements this to hide (false) or show (true) its floating button; this fragment
     * passes false when the viewer opens and true when it closes.
     */
    public interface hideShowFabListener {
        void hideShowFab(boolean operationType);
    }
}
