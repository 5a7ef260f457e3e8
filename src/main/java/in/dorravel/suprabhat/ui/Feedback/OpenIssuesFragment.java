/*
 * Shows the open feedback issues for one date in a scrolling list, with a fading scroll-position
 * counter, text search and a paged image viewer. onCreate reads the date argument and injects the
 * presenter. onCreateView binds the views and attaches this fragment to the presenter.
 * onViewCreated requests the list, shows a progress bar and wires the scroll listener.
 * onFetchListSuccess then builds a new OpenIssuesAdapter, shows the rows and writes the count into
 * the first tab of the activity's workflow tabs. setTotal rewrites that count later, and
 * showImage, onClick and isShowImageOpen open and close the image overlay while hiding or showing
 * the host's floating button through fabListener.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.animation.LayoutTransition;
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
import android.widget.Toast;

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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OpenIssuesFragment extends BaseFragment implements FeedbackMVPView, OpenIssuesAdapter.onListItemClickListener, SearchView.OnQueryTextListener, OpenIssuesAdapter.TotalUpdater {

    /**
     * Holds the latest non-empty list from onFetchListSuccess, or a fresh empty list;
     * onQueryTextChange checks its size to decide whether the adapter filter may be used.
     */
    List<IssuesDetails> issues = new ArrayList<>();
    /**
     * Holds this instance's adapter; the scroll listener and search filter read it and would
     * throw if no non-empty list has arrived yet.
     */
    OpenIssuesAdapter adapter;
    /**
     * Created in initializeUI right after the scroll listener is added; that listener reads this
     * field, so it must be set before the first scroll event arrives.
     */
    LinearLayoutManager layoutManager;
    /**
     * Set from the arguments in onCreate and by updateOpenIssues, for this instance only.
     */
    String openIssuesDate = "";
    /**
     * Looked up in the host activity rather than in this fragment's layout, and assigned only when
     * that view is a TabLayout; onFetchListSuccess and setTotal write its first tab.
     */
    TabLayout workflowTabs;
    /**
     * Works as a 0/1 flag: set to 1 after the "no list" toast is shown so further keystrokes do
     * not repeat it, and reset to 0 when the search view closes.
     */
    int filterToastShown = 0;
    /**
     * Filled by fragmentComponent().inject in onCreate; every later lifecycle step calls into it.
     */
    @Inject
    FeedbackPresenter mPresenter;

    @BindView(R.id.openissues_list)
    RecyclerView recyclerView;

    /**
     * Views of the counter overlay: the arrow turns to show the scroll direction, tv_count shows
     * the position and tv_count_text the direction caption.
     */
    @BindView(R.id.iv_count_arrow)
    ImageView iv_count_arrow;

    @BindView(R.id.tv_count)
    TextView tv_count;

    @BindView(R.id.tv_count_text)
    TextView tv_count_text;

    /**
     * Container of the counter; animLayoutChanges fades it out and sets it GONE, and the scroll
     * listener makes it visible again mid-list.
     */
    @BindView(R.id.include_toast)
    LinearLayout include_toast;

    /**
     * Runs from onViewCreated after ButterKnife has bound the fields, so recyclerView and
     * include_toast are already set here.
     */
    private void initializeUI(View v){

        Object tabsView = getActivity().findViewById(R.id.workflow_tabs);
        if(tabsView instanceof TabLayout){
            workflowTabs = (TabLayout) tabsView;
        }

        // Shows a position counter overlay while the list is scrolled vertically
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Scroll states are only logged; all counter updates happen in onScrolled.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        System.out.println("Scrolling now");
                        break;

                    case RecyclerView.SCROLL_STATE_SETTLING:
                        System.out.println("Scroll Settling");
                        break;

                    case RecyclerView.SCROLL_STATE_IDLE:
                        System.out.println("The RecyclerView is not scrolling");
                        break;
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Horizontal movement is only logged, since the list scrolls vertically.
                if (dx > 0) {
                    System.out.println("Scrolled Right");
                } else if (dx < 0) {
                    System.out.println("Scrolled Left");
                } else {
                    System.out.println("No Horizontal Scrolled");
                }

                // Scrolling down reports the last visible row, so the counter tracks the bottom
                // edge; with 20 rows and rows 5 to 9 visible it reads 10/20.
                if (dy > 0) {
                    System.out.println("Scrolled Downwards");
                    if (adapter.getItemCount() > 0){
                        // The arrow is set to 270 degrees going down and 90 degrees going up.
                        iv_count_arrow.setRotation(270);
                        tv_count_text.setText(OpenIssuesFragment.this.getResources().getString(R.string.scroll_dwn));

                        int lastitemPosition = layoutManager.findLastVisibleItemPosition();
                        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();

                        // When row 0 is visible the counter reads 0/N, and when the last row is
                        // visible it reads N/N; these two cases only fade the overlay and do not
                        // force it visible.
                        if (firstItemPosition == 0) {
                            tv_count.setText("0" + "/" + adapter.getItemCount());
                            animLayoutChanges();
                        } else if (lastitemPosition == adapter.getItemCount()-1) {
                            tv_count.setText((adapter.getItemCount()) + "/" + adapter.getItemCount());
                            animLayoutChanges();
                        } else {
                            // Adding 1 turns the zero-based index into a one-based count.
                            tv_count.setText((lastitemPosition+1) + "/" + adapter.getItemCount());
                            // Mid-list, the overlay is made visible and any running fade is
                            // cleared before a new one starts, so each scroll step restarts the
                            // fade from full opacity.
                            if (!include_toast.isShown()){
                                include_toast.setVisibility(View.VISIBLE);
                            }
                            include_toast.clearAnimation();
                            animLayoutChanges();
                        }
                    }
                } else if (dy < 0) {
                    System.out.println("Scrolled Upwards");
                    if (adapter.getItemCount() > 0) {
                        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                        iv_count_arrow.setRotation(90);
                        tv_count_text.setText(OpenIssuesFragment.this.getResources().getString(R.string.scroll_up));

                        int lastitemPosition = OpenIssuesFragment.this.layoutManager.findLastVisibleItemPosition();
                        int firstItemPosition = OpenIssuesFragment.this.layoutManager.findFirstVisibleItemPosition();

                        // Scrolling up reports the first visible row instead, so the counter
                        // tracks the top edge; with 20 rows and rows 5 to 9 visible it reads 6/20.
                        if (firstItemPosition == 0) {
                            tv_count.setText("0" + "/" + adapter.getItemCount());
                            animLayoutChanges();
                        } else if (lastitemPosition == adapter.getItemCount() - 1) {
                            tv_count.setText((adapter.getItemCount()) + "/" + adapter.getItemCount());
                            animLayoutChanges();
                        } else {
                            tv_count.setText((firstItemPosition + 1) + "/" + adapter.getItemCount());
                            if (!include_toast.isShown()){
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


        // LayoutTransition.enableTransitionType needs API 16; this also requires include_toast to
        // carry a LayoutTransition, because getLayoutTransition returns null otherwise.
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.JELLY_BEAN) {
            include_toast.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        }

        // The list is vertical and not reversed; the scroll listener's first and last visible
        // positions come from this manager.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

    }

    /**
     * Stores the date under the "date" key that onCreate reads back; fragment arguments survive
     * the system recreating the fragment.
     */
    public static OpenIssuesFragment newInstance(String openIssuesDate) {
        OpenIssuesFragment openIssuesFragment = new OpenIssuesFragment();
        Bundle args = new Bundle();
        args.putString("date", openIssuesDate);
        openIssuesFragment.setArguments(args);
        return openIssuesFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is never called, and the search items would not
        // appear.
        setHasOptionsMenu(true);
        // getArguments is null for an instance not made through newInstance, so this instance must
        // be created there.
        openIssuesDate = getArguments()
                .getString("date");
        // Injection has to happen here, before onCreateView, because onCreateView already calls
        // mPresenter.attachView.
        fragmentComponent().inject(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_open_issues, container, false);
        // Binding must come before any use of the @BindView fields, including the scroll listener
        // set up later in initializeUI.
        ButterKnife.bind(this, v);
        mPresenter.attachView(this);
        return v;
    }

    /**
     * Loads fade_out_animation onto include_toast and sets it GONE when the animation ends, so the
     * counter disappears after each scroll step.
     */
    public void animLayoutChanges(){
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_animation);
        include_toast.setAnimation(anim);
        anim.start();

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                include_toast.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requests the list for openIssuesDate; onFetchListSuccess and onFetchListFailed both stop
        // the progress bar shown on the next line.
        mPresenter.getOpenIssuesList(openIssuesDate, recyclerView);
        showProgressbar(getResources().getString(R.string.please_wait), mPresenter.getAppThemeColorCode());
        initializeUI(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onFetchDetailsListSuccess(IssuesDetailedReponse listWithHeader) {

    }

    @Override
    public void onFetchDetailsListFailed(int errorCode, String message) {

    }

    /**
     * Shows the progress bar with the given message resource; updateOpenIssues reaches this method
     * through the presenter's view on a refresh.
     */
    @Override
    public void onAPICallStarted(int dialogMessageId){
        showProgressbar(getString(dialogMessageId, mPresenter.getAppThemeColorCode()), mPresenter.getAppThemeColorCode());
    }

    @Override
    public void onAPICallStartedwithProgress(int dialogMessageId) {
    }

    @Override
    public void onErrorwithProgress(String message) {

    }

    /**
     * A null or empty open-issues list clears the issues and hides the list but leaves the adapter
     * field set to the previous list.
     */
    @Override
    public void onFetchListSuccess(getIssuesResponse customersResponse) {

        stopProgressbar();

        // Both branches write the first tab, so customersResponse must be non-null and
        // workflowTabs must have been found in initializeUI.
        if ((customersResponse.getOpenIssues() != null) && (customersResponse.getOpenIssues().size() > 0)) {
            issues = customersResponse.getOpenIssues();
            // A new adapter is built on every success; it gets this fragment both as its click
            // listener and as its TotalUpdater, plus the theme colour and the ITC feedback flag
            // from the presenter.
            adapter = new OpenIssuesAdapter(customersResponse.getOpenIssues(), this, this, mPresenter.getAppThemeColorCode(), mPresenter.getEnableITCFeedback());
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);

            TabLayout.Tab firstTab = workflowTabs.getTabAt(0);
            // The label is the listheader_open string followed by ": 12" when 12 issues arrive.
            firstTab.setText(getString(R.string.listheader_open) + ": " + String.valueOf(customersResponse.getOpenIssues().size()));
            stopProgressbar();
            adapter.notifyDataSetChanged();
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            issues = new ArrayList<>();
            recyclerView.setAdapter(null);
            recyclerView.setVisibility(View.GONE);
            TabLayout.Tab firstTab = workflowTabs.getTabAt(0);
            firstTab.setText(getString(R.string.listheader_open) + ": 0");
        }
    }


    @Override
    public void onFetchListSuccessList(List<CatelogBrandDetails> customersResponse) {

    }

    @Override
    public void onFetchListFailed(int statusCode, String message) {
        // Only the progress bar is stopped; the list and the tab count keep their previous values.
        stopProgressbar();
    }

    @Override
    public void onCloseIssueSuccessful() {

    }

    @Override
    public void onGetFeedbackDetailsSuccess(FeedbackNewResponseDetails feedbackResponse) {
    }

    @Override
    public void onGetFeedbackDetailsFailed(String errorMessage) {

    }

    @Override
    public void onAddFeedbackSuccessful() {

    }

    /**
     * Resets paging to the first image and shows the overlay with only "next" visible, or neither
     * control for a single image; an empty list shows a snackbar instead.
     */
    @Override
    public void showImage(List<FeedbackImages> imageUrlList) {
        imageIndex = 0;
        if (imageUrlList.size()> 0){
            fabListener.hideShowFab(false);
            ll_fb_prev_image.setVisibility(View.GONE);
            ll_fb_next_image.setVisibility(imageUrlList.size() > 1 ? View.VISIBLE : View.GONE);
            ll_viewImages.setVisibility(View.VISIBLE);
            frly_fbImage_Viewer.setVisibility(View.VISIBLE);

            // A null or empty URL skips loading and leaves whatever image the view showed before.
            String url = imageUrlList.get(0).getAttrValue();
            if ((url != null) && !url.isEmpty()) {
                Picasso.with(SuprabhatApplication.getInstance())
                        .load(url)
                        .error(R.drawable.noimage)
                        .into(iv_fb_uploaded_image);
            }

            // Both click handlers read and write imageIndex, so paging state is shared and starts
            // again from 0 on each showImage call.
            ll_fb_next_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With 3 images, a click at index 0 moves to 1 and shows prev; the next click
                    // moves to 2, which equals size-1, so next hides and prev stays visible.
                    int _imageIndex = OpenIssuesFragment.this.imageIndex + 1;
                    if (_imageIndex >= (imageUrlList.size()- 1)) {
                        ll_fb_prev_image.setVisibility(View.VISIBLE);
                        ll_fb_next_image.setVisibility(View.GONE);
                    }
                    if (_imageIndex <= (imageUrlList.size()-1)){
                        ll_fb_prev_image.setVisibility(View.VISIBLE);
                        FeedbackImages image = imageUrlList.get(_imageIndex);
                        // A null entry shows the noimage drawable instead of loading a URL.
                        if (image != null){
                            ll_viewImages.setVisibility(View.VISIBLE);
                            frly_fbImage_Viewer.setVisibility(View.VISIBLE);
                            String url = image.getAttrValue();
                            if ((url != null) && !url.isEmpty()) {
                                Picasso.with(getActivity())
                                        .load(url)
                                        .error(R.drawable.noimage)
                                        .into(iv_fb_uploaded_image);
                            }
                        }else
                            iv_fb_uploaded_image.setImageResource(R.drawable.noimage);


                        OpenIssuesFragment.this.imageIndex = _imageIndex;
                    }
                }
            });
            ll_fb_prev_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With 3 images, a click at index 2 moves to 1 and shows next; another click
                    // moves to 0, which hides prev and keeps next visible.
                    int _imageIndex = OpenIssuesFragment.this.imageIndex - 1;
                    if (_imageIndex == 0){
                        ll_fb_prev_image.setVisibility(View.GONE);
                        ll_fb_next_image.setVisibility(View.VISIBLE);
                    }
                    if (_imageIndex >= 0){
                        ll_fb_next_image.setVisibility(View.VISIBLE);
                        FeedbackImages image = imageUrlList.get(_imageIndex);
                        if (image != null){
                            ll_viewImages.setVisibility(View.VISIBLE);
                            frly_fbImage_Viewer.setVisibility(View.VISIBLE);
                            String url = image.getAttrValue();
                            if ((url != null) && !url.isEmpty()) {
                                Picasso.with(getActivity())
                                        .load(url)
                                        .error(R.drawable.noimage)
                                        .into(iv_fb_uploaded_image);
                            }
                        }else
                            iv_fb_uploaded_image.setImageResource(R.drawable.noimage);

                        OpenIssuesFragment.this.imageIndex = _imageIndex;
                    }
                }
            });

        }else {
            // The snackbar is anchored to the activity's content view, not to this fragment's own
            // layout.
            Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content),
                    "Image resounce not found!", Snackbar.LENGTH_LONG);

            snackbar.show();
        }
    }

    @Override
    public void getCategoriesSuccess(FeedBackCategoriesList feedBackCategoriesList) {

    }

    @Override
    public void onAddFeedbackSuccessful(String customerName, String society, String categoryName, String subcategoryName, String remarks, String latitude, String logitude, String videoUrl, String imageUrls, String customerContact, String mobileDeviceInfo, String customerAreaName, String customID) {

    }

    @Override
    public void onAddFeedbackFailure(int statusCode, String message) {

    }

    @Override
    public void onCloseIssueFailure(int statusCode, String message) {

    }

    @Override
    public void onAddReplySuccessful() {

    }

    @Override
    public void onAddReplyFailure(int statusCode, String message) {

    }

    @Override
    public void onFailure(int statusCode, String message) {
    }

    @Override
    public void onListItemClicked(IssuesDetails itemDetails) {
        Log.v("requestid",""+itemDetails.getCustRequestId());
        // Passes the item's request id, the fixed status "open", and its type id, name, party
        // name, date, sales office and contact to the details screen.
        OpenIssuesDetailsActivity.launchScreen(getActivity(), itemDetails.getCustRequestId(),"open", itemDetails.getCustRequestTypeId(),itemDetails.getCustRequestName(), itemDetails.getFromPartyName(), itemDetails.getCustRequestDate(), itemDetails.getSalesOffice(),itemDetails.getCustomerContact());

    }

    @Override
    public void onGetLocalCustomerListSuccess(List<CustomerWiseBalancesList> locallyStoredCustomerList) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only the customer search item is wired to filter the list; the template search item gets
        // just the shared expand listener.
        inflater.inflate(R.menu.menu_supplier_search, menu);

        // Returning true from both methods lets each action view expand and collapse.
        MenuItemCompat.OnActionExpandListener expandListener = new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return true;
            }
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }
        };

        MenuItem searchTemplateItem = menu.findItem(R.id.action_search_temp);
        final SearchView searchTempView = (SearchView) MenuItemCompat.getActionView(searchTemplateItem);
        MenuItemCompat.setOnActionExpandListener(searchTemplateItem, expandListener);

        MenuItem searchCustomerItem = menu.findItem(R.id.action_search_customer);
        final SearchView searchCustomerView = (SearchView) MenuItemCompat.getActionView(searchCustomerItem);
        // Each text change reaches onQueryTextChange below.
        searchCustomerView.setOnQueryTextListener(this);
        searchCustomerView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the search resets the one-time "no list" toast so it can appear again in
                // the next search.
                filterToastShown = 0;
                searchCustomerView.onActionViewCollapsed();
                return true;
            }
        });
        MenuItemCompat.setOnActionExpandListener(searchCustomerItem, expandListener);

        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // A non-empty issues list means onFetchListSuccess also built an adapter for it, so the
        // filter is only used after a successful, non-empty load.
        if (issues.size() > 0){
            adapter.getFilter().filter(s);
        }else {
            if (filterToastShown == 0) {
                Toast.makeText(getActivity(), "Sorry! No list to filter", Toast.LENGTH_SHORT).show();
                filterToastShown = 1;
            }
        }
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    /**
     * Receives counts from the adapter, which was given this fragment as its TotalUpdater; it
     * writes the first tab in the same "label: count" form as onFetchListSuccess.
     */
    @Override
    public void setTotal(int count) {
        TabLayout.Tab firstTab = workflowTabs.getTabAt(0);
        firstTab.setText(getString(R.string.listheader_open) + ": " + count);
    }

    /**
     * Close button of the image overlay; it hides both overlay layers and shows the host's
     * floating button again, so fabListener must have been set through setListener.
     */
    @OnClick({ R.id.iv_fb_image_canceler})
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.iv_fb_image_canceler:
                frly_fbImage_Viewer.setVisibility(View.GONE);
                ll_viewImages.setVisibility(View.GONE);
                fabListener.hideShowFab(true);
                break;
        }
    }

    @BindView(R.id.frly_fbImage_Viewer)
    FrameLayout frly_fbImage_Viewer;

    @BindView(R.id.ll_viewImages)
    LinearLayout ll_viewImages;

    @BindView(R.id.ll_fb_prev_image)
    LinearLayout ll_fb_prev_image;

    @BindView(R.id.ll_fb_next_image)
    LinearLayout ll_fb_next_image;

    @BindView(R.id.iv_fb_uploaded_image)
    ImageView iv_fb_uploaded_image;

    @BindView(R.id.iv_fb_image_canceler)
    ImageView iv_fb_image_canceler;

    /**
     * Zero-based index of the image shown in the overlay; showImage resets it and the prev and
     * next handlers move it.
     */
    int imageIndex;

    /**
     * Host callback set through setListener; showImage, onClick and isShowImageOpen call it
     * without a null check.
     */
    hideShowFabListener fabListener;

    public void setListener(hideShowFabListener fabListener) {
        this.fabListener = fabListener;
    }


    /**
     * false hides the host's floating button while the overlay is open, and true shows it again.
     */
    public interface hideShowFabListener {
        void hideShowFab(boolean emaFab);
    }


    /**
     * Closes the overlay and returns true if it is showing, otherwise returns false and changes
     * nothing, so a caller can tell whether a close happened.
     */
    public boolean isShowImageOpen(){
        if (frly_fbImage_Viewer.getVisibility()== View.VISIBLE){
            frly_fbImage_Viewer.setVisibility(View.GONE);
            ll_viewImages.setVisibility(View.GONE);
            fabListener.hideShowFab(true);
            return true;
        }
        return false;
    }
    /**
     * Requires the view to exist, since the presenter receives recyclerView; the date is
     * updated for this instance only.
     */
    public void updateOpenIssues(String openIssuesDate) {
        this.openIssuesDate = openIssuesDate;
        mPresenter.getOpenIssuesList(openIssuesDate, recyclerView);
        mPresenter.getMvpView().onAPICallStarted(R.string.dialog_message_adding_customer);
    }

}
