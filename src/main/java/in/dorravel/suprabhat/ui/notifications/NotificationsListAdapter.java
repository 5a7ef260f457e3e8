/*
 * Shows notifications in a RecyclerView, one inflated row per item, and reports row taps through
 * NotificationClick with the item's id. updateList can swap the list reference, which redraws
 * every row, and a null list is shown as empty. Each row splits the stored date into date and
 * time, tints the title with an optional theme color, and makes links in the message tappable.
 */
package in.dorravel.suprabhat.ui.notifications;

import android.graphics.Color;
import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.NotificationDetails;

import java.util.List;

import javax.annotation.Nullable;

public class NotificationsListAdapter
        extends RecyclerView.Adapter<NotificationsListAdapter.ViewHolder> {

    private List<NotificationDetails> nList;
    String themeColorCode;
    NotificationClick clickListener;

    public NotificationsListAdapter(List<NotificationDetails> items, NotificationClick clickListener, String themeColorCode) {
        nList = items;
        this.themeColorCode = themeColorCode;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return (nList == null) ? 0 : nList.size();
    }

    public void updateList(List<NotificationDetails> list) {
        // notifyDataSetChanged rebinds every row, because no per-item difference is computed.
        nList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (nList == null) {
            return;
        }

        holder.mView.getContext();
        holder.mItem = nList.get(position);
        String date = holder.mItem.getDate();
        // The date field holds "date time" separated by a space
        String[] dateTime = date.split(" ");
        // For a value "A B", the date view gets A and the time view gets B, and any further
        // space-separated parts are dropped. A value without a space fills the date view and
        // clears the time view.
        if (dateTime.length > 1) {
            holder.notificationDate.setText(dateTime[0]);
            holder.notificationTime.setText(dateTime[1]);
        } else {
            holder.notificationDate.setText(holder.mItem.getDate());
            holder.notificationTime.setText("");
        }
        // The tint applies only above API 23, that is from 24 up. Color.parseColor throws
        // IllegalArgumentException on a code it cannot parse.
        if( Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (this.themeColorCode != null && !this.themeColorCode.isEmpty()) {
                holder.notificationTitle.setTextColor(Color.parseColor(this.themeColorCode));
            }
        }
        holder.notificationTitle.setText(holder.mItem.getTitle());

        holder.notificationMessage.setText(holder.mItem.getMessage());

        // A new listener is set on each bind. It reads holder.mItem at click time, so a recycled
        // row reports the item currently bound to it.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onNotificationClick(holder.mItem.getId());
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_layout, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.notificationDate)
        @Nullable
        TextView notificationDate;

        @BindView(R.id.notificationTitle)
        @Nullable
        TextView notificationTitle;

        @BindView(R.id.notificationMessage)
        @Nullable
        TextView notificationMessage;

        @BindView(R.id.notificationTime)
        @Nullable
        TextView notificationTime;

        public final View mView;
        public NotificationDetails mItem;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the four text fields, which must happen before the message
            // view is used on the next line.
            ButterKnife.bind(this, itemView);
            notificationMessage.setMovementMethod(LinkMovementMethod.getInstance());
            mView = view;
        }

        @Override
        public String toString() {
            return super.toString() + " '" + notificationMessage.getText() + "'";
        }
    }

    public interface NotificationClick {
        void onNotificationClick(String notificationId);
    }
}
