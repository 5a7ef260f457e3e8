package in.dorravel.suprabhat.ui.deliveriesTracker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.ui.Feedback.FeedBackForCustomerTracking;
import in.dorravel.suprabhat.ui.customerproductcatelog.CustomerProductSubscriptionListPresenter;

import javax.inject.Inject;

/**
 * A customer follows today's delivery on a map: route spinner, ETA and distance to the vehicle,
 * delivery status and time, the products of the route, a receipt confirmation and a complaint
 * button that opens FeedBackForCustomerTracking with the route's products. Polls for updates while
 * shown. The map, routes, products and polling are FreshdairyDeliveryLiveMapTracker's; this screen
 * adds the complaint button and the acknowledgement row.
 */
public class DeliveryLiveMapTracker extends FreshdairyDeliveryLiveMapTracker {

    @BindView(R.id.complaint_sts)
    TextView complaint_sts;
    @BindView(R.id.bottom_confirmation)
    LinearLayout bottom_confirmation;
    @BindView(R.id.raise_complaint)
    Button raise_complaint;
    @BindView(R.id.tick_mark)
    ImageView tick_mark;
    @BindView(R.id.ll_title_background)
    LinearLayout ll_title_background;
    @BindView(R.id.llAcknowledge)
    LinearLayout llAcknowledge;
    @BindView(R.id.tvAcknowledge)
    TextView tvAcknowledge;
    @Inject
    DeliveryLivePresenter deliveryLivePresenter;
    @Inject
    CustomerProductSubscriptionListPresenter customerProductPresenter;

    /**
     * This screen's injector fills its own fields; the shared screen code reads the presenters
     * from FreshdairyDeliveryLiveMapTracker's.
     */
    @Override
    protected void injectMembers() {
        activityComponent().inject(this);
        presenter = deliveryLivePresenter;
        subscriptionPresenter = customerProductPresenter;
    }

    @Override
    public void initializeLayout() {
        // The title bar takes the app theme colour when one is set.
        if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty()) {
            ll_title_background.setBackgroundColor(Color.parseColor(getAppThemeColorCode()));
        }
        complaint_sts.setText("Any issue with this delivery?");
        llAcknowledge.setVisibility(View.GONE);
        tick_mark.setVisibility(View.GONE);

        super.initializeLayout();
    }

    @Override
    @OnClick({R.id.iv_back, R.id.lv_products_hide_or_show, R.id.tv_date, R.id.raise_complaint})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.raise_complaint:
                // The complaint screen takes the products of the route on screen for the date
                // shown.
                if (productList != null && productList.size() > 0) {
                    FeedBackForCustomerTracking.launchScreen(this, selectedDate, productList);
                } else {
                    Toast.makeText(this, "Sorry! No produts to show", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }


    /**
     * Opens the screen. isFrom and facilityId are not kept: going back opens no other screen (see
     * reopenCaller), so nothing reads them.
     */
    public static void launchScreen(Activity activity, String isFrom, String facilityId) {
        activity.startActivity(new Intent(activity, DeliveryLiveMapTracker.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Going back opens no other screen.
     */
    @Override
    protected void reopenCaller() {
    }

    /**
     * An ack of "n" asks the user to confirm receipt and "y" shows it as received, with the tick
     * in the acknowledgement row. A null ack or any other value hides the button but keeps the bar
     * visible.
     */
    @Override
    public void receivedOrNotPresentation(String partyReceiveAck) {

        if (partyReceiveAck != null && partyReceiveAck.equalsIgnoreCase("n")) {
            tv_confirmation_status.setText("Received Order?");
            tv_conf_ok.setVisibility(View.VISIBLE);
            llAcknowledge.setVisibility(View.GONE);
            tick_mark.setVisibility(View.GONE);
        } else if (partyReceiveAck != null && partyReceiveAck.equalsIgnoreCase("y")) {
            tv_confirmation_status.setText("Order has been received!!");
            tv_conf_ok.setVisibility(View.GONE);
            llAcknowledge.setVisibility(View.VISIBLE);
            tick_mark.setVisibility(View.VISIBLE);
            tvAcknowledge.setText("Received");
        } else {
            tv_confirmation_status.setText("Confirmation status unknown");
            tv_conf_ok.setVisibility(View.GONE);
            llAcknowledge.setVisibility(View.GONE);
            tick_mark.setVisibility(View.GONE);
        }
    }
}
