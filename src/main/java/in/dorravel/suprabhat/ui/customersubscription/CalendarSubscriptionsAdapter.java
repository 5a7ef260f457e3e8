/*
 * Supplies ListView rows for a list of day-wise subscription records, each showing the date,
 * subscription type id and route name. getView reuses convertView when one is given and inflates
 * subscriptions_list_item otherwise. It then fills the row from getItem and passes it to
 * CommonUtils.slideInFromBottom. updateList swaps the list reference and notifies the attached
 * view so the rows are rebuilt.
 */
package in.dorravel.suprabhat.ui.customersubscription;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerDayWiseSubscriptionDetails;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.List;

import timber.log.Timber;

public class CalendarSubscriptionsAdapter extends BaseAdapter {


    Context context;
    List<CustomerDayWiseSubscriptionDetails> subscriptions;
    LayoutInflater inflater;
    public CalendarSubscriptionsAdapter(Context context, List<CustomerDayWiseSubscriptionDetails> subscriptions) {

        this.context = context;
        this.subscriptions = subscriptions;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
      // A null list and an empty list both report zero rows.
      if (subscriptions == null || subscriptions.isEmpty())return 0;
        return subscriptions.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listItemView = convertView;
        if (listItemView == null) {
            listItemView = inflater.inflate(R.layout.subscriptions_list_item, parent, false);

        }

        CustomerDayWiseSubscriptionDetails subscription = getItem(position);

        if (subscription != null) {

            TextView date = listItemView.findViewById(R.id.date);
            Timber.i("Product is  :" + subscription.getDate());
            date.setText(subscription.getDate());

            TextView subscriptionTypeId = listItemView.findViewById(R.id.type_label);
            TextView route = listItemView.findViewById(R.id.route);

            subscriptionTypeId.setText(subscription.getSubscriptionTypeId());
            route.setText(subscription.getRouteName());

            // Applied on every getView call, including calls with a recycled convertView.
            CommonUtils.slideInFromBottom(context, listItemView);

        } else {
            Timber.i("Product is null");
        }

        return listItemView;
    }

    public void updateList(List<CustomerDayWiseSubscriptionDetails> subscriptionList) {
        subscriptions = null;
        subscriptions = subscriptionList;
        notifyDataSetChanged();
    }

    @Override
    public CustomerDayWiseSubscriptionDetails getItem(int i) {
        // Returns null for a null or empty list. Otherwise i must be within the list's size, or
        // get throws.
        return subscriptions != null && !subscriptions.isEmpty()? subscriptions.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not tied to a record and change when
        // updateList reorders the data.
        return i;
    }
}
