/*
 * Shows the user's notifications in a pull-to-refresh list. On start it asks the presenter for the
 * list: from the network when connected, otherwise from local storage. The presenter answers
 * through the view callbacks, which swap in a new adapter or show an empty message. loadInProgress
 * is set while a load runs and blocks leaving through back or up until a callback clears it.
 * Scrolling shows a fading counter overlay with the current position, and a successful status
 * change lowers the stored unread count by one.
 */
package in.dorravel.suprabhat.ui.notifications;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.NotificationDetails;
import in.dorravel.suprabhat.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as the presenter's view and as the click target of the list adapter.
 */
public class NotificationsActivity extends BaseActivity implements NotificationsMVPView, NotificationsListAdapter.NotificationClick {

    private static final String TAG = "NotificationsActivity";

    @Inject
    NotificationsPresenter presenter;

    @BindView(R.id.notifications_list)
    RecyclerView mListView;

    @BindView(R.id.empty_view)
    LinearLayout mEmpty;

    @BindView(R.id.empty_view_text)
    TextView mEmptyView;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipe_container;

    @BindView(R.id.tv_count)
    TextView tv_count;

    @BindView(R.id.iv_count_arrow)
    ImageView iv_count_arrow;

    @BindView(R.id.tv_count_text)
    TextView tv_count_text;

    @BindView(R.id.include_toast)
    LinearLayout include_toast;

    /**
     * Assigned at the end of initialize and read by the scroll listener for visible positions.
     */
    LinearLayoutManager layoutManager;

    private String mCustomerId;
    private String mSupplierId;

    /**
     * Replaced by the latest list received, never merged with it.
     */
    List<NotificationDetails> notifications = new ArrayList<>();
    NotificationsListAdapter listAdapter;

    /**
     * 1 while a load is pending and 0 once a result, failure or error callback arrives; back and
     * up only close the screen at 0.
     */
    int loadInProgress = 0;


    public static void launchScreen(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, NotificationsActivity.class);
        fromActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first so presenter is set before attachView and initialize use it;
        // ButterKnife binding must follow setContentView so the views exist.
        activityComponent().inject(this);
        setContentView(R.layout.activity_notifications);
        ButterKnife.bind(this);

        Timber.tag(TAG);
        // Attaching before initialize matters because initialize queues the first load, whose
        // results arrive through this view.
        presenter.attachView(this);

        initialize();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (presenter != null)
            presenter.detachView();
    }


    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_notifications);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // While a load runs, the up button is consumed but does nothing.
                if (loadInProgress == 0)
                    finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Marks a load as running, then fetches from the server when connected, otherwise loads stored
     * notifications and shows a snackbar. Either path must end in a callback that resets
     * loadInProgress, or back navigation stays blocked.
     */
    private void refreshList() {
        loadInProgress = 1;
        if (presenter != null && isNetworkConnected_snackbar()) {
            presenter.fetchNotificationsList();
        } else {
            presenter.loadLocalNotifications();
            showSnackbar();
        }
    }

    /**
     * The empty message and the list are never shown together.
     */
    public void showEmptyView(String message) {
        mEmpty.setVisibility(View.VISIBLE);
        mEmptyView.setText(message);
        mListView.setVisibility(View.GONE);
    }

    public void hideEmptyView() {
        mEmpty.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable e) {
        // Ends the load and the spinner, then hands the error to the base class handling.
        loadInProgress = 0;
        swipe_container.setRefreshing(false);
        onAPICallError(e);
    }

    @Override
    public void onFetchListSuccess(List<NotificationDetails> data) {
        loadInProgress = 0;
        swipe_container.setRefreshing(false);
        if (data != null && !data.isEmpty()) {
            if (!data.isEmpty()) {
                hideEmptyView();
                notifications = data;
                listAdapter = new NotificationsListAdapter(data, NotificationsActivity.this, presenter.getAppThemeColorCode());
                mListView.setAdapter(listAdapter);
            }
        } else {
            showEmptyView(getResources().getString(R.string.no_notifications));
        }
    }

    @Override
    public void onFetchListFailed(int code, String failedMessage) {
        // Ends the load and shows a fixed failure message in place of the list.
        loadInProgress = 0;
        showEmptyView("Failed to get notifications!");
    }

    @Override
    public void onAPICallStarted() {
        swipe_container.setRefreshing(true);
    }

    @Override
    public void onAPISuccess() {
        swipe_container.setRefreshing(false);
        stopProgressbar();

        if (presenter.getNotificationCount() != null && !presenter.getNotificationCount().isEmpty() && !presenter.getNotificationCount().equals("0")) {
            String newCount = String.valueOf(Integer.parseInt(presenter.getNotificationCount()) - 1);
            presenter.setNotificationCount(newCount);
        }
    }

    @SuppressLint("ResourceType")
    public void initialize() {
        setupToolbar();

        mCustomerId = getIntent().getStringExtra("customerId");
        mSupplierId = getIntent().getStringExtra("supplierId");

        // On API levels above M a non-empty theme code picks the red refresh colour; everything
        // else uses dark orange.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (presenter.getAppThemeColorCode() != null && !presenter.getAppThemeColorCode().isEmpty()) {
                swipe_container.setColorSchemeResources(R.color.red_primary);
            } else {
                swipe_container.setColorSchemeResources(android.R.color.holo_orange_dark);
            }
        } else {
            swipe_container.setColorSchemeResources(android.R.color.holo_orange_dark);
        }

        // Posting to the view's queue runs the first load after initialize has finished, with the
        // spinner already shown.
        swipe_container.post(new Runnable() {
            @Override
            public void run() {
                swipe_container.setRefreshing(true);
                refreshList();
            }
        });

            /*
             * Sets up a SwipeRefreshLayout.OnRefreshListener that is invoked when the user
             * performs a swipe-to-refresh gesture.
             */
        swipe_container.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // This method performs the actual data-refresh operation.
                        refreshList();
                    }
                }
        );

        // Only vertical movement changes the overlay; the printed lines just report the direction.
        mListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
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

                // Scrolling down points the arrow at 270 degrees and counts by the last visible
                // row, 1-based. With 20 rows and index 7 last on screen it shows 8/20. At the very
                // top it shows 0/20, and with the last row visible it shows 20/20.
                if (dy > 0) {
                    System.out.println("Scrolled Downwards");
                    if (listAdapter.getItemCount() > 0) {
                        iv_count_arrow.setRotation(270);
                        tv_count_text.setText(getResources().getString(R.string.scroll_dwn));

                        int lastvisibleitemposition = layoutManager.findLastVisibleItemPosition();

                        if (layoutManager.findFirstVisibleItemPosition() == 0) {
                            tv_count.setText("0" + "/" + listAdapter.getItemCount());
                            animLayoutChanges();
                        } else {
                            if (lastvisibleitemposition == (listAdapter.getItemCount() - 1)) {
                                tv_count.setText(listAdapter.getItemCount() + "/" + listAdapter.getItemCount());
                                animLayoutChanges();
                            } else {
                                include_toast.clearAnimation();
                                tv_count.setText((lastvisibleitemposition + 1) + "/" + listAdapter.getItemCount());
                                //Animation
                                if (!include_toast.isShown()) {
                                    include_toast.setVisibility(View.VISIBLE);
                                }
                                animLayoutChanges();
                            }
                        }
                    }
                } else if (dy < 0) {
                    System.out.println("Scrolled Upwards");
                    if (listAdapter.getItemCount() > 0) {
                        // This local variable has the same name as the field and holds the manager
                        // taken from the RecyclerView.
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                        int last_visible_position = layoutManager.findLastVisibleItemPosition();
                        iv_count_arrow.setRotation(90);
                        tv_count_text.setText(getResources().getString(R.string.scroll_up));

                        int lastvisibleitemposition = layoutManager.findLastVisibleItemPosition();
                        int firstvisibleitemposition = layoutManager.findFirstVisibleItemPosition();

                        if (firstvisibleitemposition == 0) {
                            tv_count.setText("0" + "/" + listAdapter.getItemCount());
                            animLayoutChanges();
                        } else {
                            if (lastvisibleitemposition == (listAdapter.getItemCount() - 1)) {
                                tv_count.setText(listAdapter.getItemCount() + "/" + listAdapter.getItemCount());
                                animLayoutChanges();
                            } else {
                                include_toast.clearAnimation();
                                tv_count.setText((firstvisibleitemposition + 1) + "/" + listAdapter.getItemCount());
                                //Animation
                                if (!include_toast.isShown()) {
                                    include_toast.setVisibility(View.VISIBLE);
                                }
                                animLayoutChanges();
                            }
                        }
                    }
                } else {
                    System.out.println("No Vertical Scrolled");
                }
            }
        });

        // Lets the overlay animate changes in its children's size, such as the counter text
        // getting wider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            LayoutTransition l = include_toast.getLayoutTransition();
            l.enableTransitionType(LayoutTransition.CHANGING);
        }


        // Vertical and not reversed; the scroll listener casts the manager to LinearLayoutManager
        // and depends on this.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mListView.setLayoutManager(layoutManager);
    }

    /**
     * Fades the overlay out once and hides it when the fade ends; each call sets a new animation
     * on the overlay in place of the last one.
     */
    public void animLayoutChanges() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_out_animation);
        include_toast.setAnimation(animation);
        animation.start();
        animation.setAnimationListener(new Animation.AnimationListener() {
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

    @Override
    public void onBackPressed() {
        // The base back handling is never called, so a back press during a load is ignored.
        if (loadInProgress == 0)
            finish();
    }

    @Override
    public void onNotificationClick(String notificationID) {
        // Passes the tapped id to the presenter to change that notification's status.
        presenter.changeNotificationStatus(notificationID);
    }

    @Override
    public void onNotificationClickAPICallFailed() {
        stopProgressbar();
    }

    @Override
    public void onNotificationClickAPICallStarted() {
        // The progress text reuses the sending_invite string.
        showProgressbar(getString(R.string.sending_invite));
    }

    @Override
    public void onGetLocalNotificationsListSuccess(List<NotificationDetails> data) {
        loadInProgress = 0;
        swipe_container.setRefreshing(false);
        if (data != null && !data.isEmpty()) {
            if (!data.isEmpty()) {
                hideEmptyView();
                notifications = data;
                listAdapter = new NotificationsListAdapter(data, NotificationsActivity.this, presenter.getAppThemeColorCode());
                mListView.setAdapter(listAdapter);
            }
        } else {
            showEmptyView(getResources().getString(R.string.no_notifications));
        }
    }
}
