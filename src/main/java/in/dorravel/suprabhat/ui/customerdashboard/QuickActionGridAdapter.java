/*
 * Shows a list of QuickActionItem entries as grid cells in a RecyclerView, each inflated from one
 * cell layout with an icon and a label. Creating a holder binds its label and icon fields through
 * ButterKnife, binding sets the item's image and label resources, and a tap passes the bound item
 * to the optional click listener.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.QuickActionItem;

import java.util.ArrayList;

public class QuickActionGridAdapter extends RecyclerView.Adapter<QuickActionGridAdapter.ViewHolder> {

    /**
     * Integer codes for quick actions, numbered consecutively from 0 to 16.
     */
    public static final int QUICKACTION_PAY = 0;
    public static final int QUICKACTION_NO_MILK = 1;
    public static final int QUICKACTION_TRANSACTIONS = 2;
    public static final int QUICKACTION_CALALOG = 3;
    public static final int QUICKACTION_SUBSCRIPTIONS = 4;
    public static final int QUICKACTION_INVOICE = 5;
    public static final int QUICKACTION_RECEIPT = 6;
    public static final int QUICKACTION_ORDERS = 7;
    public static final int QUICKACTION_FEEDBACK = 8;
    public static final int QUICKACTION_TRACK_DELIVERIES = 9;
    public static final int QUICKACTION_PREPAID = 10;
    public static final int QUICKACTION_HOME = 11;
    public static final int QUICKACTION_STOCK_CAPTURE = 12;
    public static final int QUICKACTION_TARGETS = 13;
    public static final int QUICKACTION_ASSETS = 14;
    public static final int QUICKACTION_PRODUCTDIVISION_ORDERS = 15;
    public static final int QUICKACTION_CREATE_NEW_ASSETS = 16;


    private LayoutInflater inflater;
    /**
     * The list is held as passed in; getItemCount treats null as empty.
     */
    private ArrayList<QuickActionItem> data;
    private onListItemClickListener listener;

    public interface onListItemClickListener{
        void onListItemClicked(QuickActionItem item);
    }
    /**
     * The listener may be null, in which case taps do nothing.
     */
    public QuickActionGridAdapter(Context context, ArrayList<QuickActionItem> data, onListItemClickListener listener){
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        @Nullable
        @BindView(R.id.grid_item_label)
        TextView label;
        @Nullable
        @BindView(R.id.grid_item_icon)
        ImageView imageView;

        public QuickActionItem item;

        public ViewHolder(View view) {
            super(view);
            // Fills label and imageView from the item view; either may stay null if the cell
            // layout lacks that id.
            ButterKnife.bind(this, itemView);
            mView = view;

        }

        @Override
        public String toString() {
            return super.toString() + " '" + label.getText() + "'";
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The item is stored before the null check, so for a null entry the holder's views and
        // click listener keep whatever an earlier bind left.
        holder.item = data.get(position);
        if(holder.item == null)
            return;

        // Both getters return resource ids, a drawable for the icon and a string for the label.
        holder.imageView.setImageResource(holder.item.getImageId());
        holder.label.setText(holder.item.getLabelId());

        // The handler reads holder.item at click time, so it reports the item currently bound to
        // this holder.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null)
                    listener.onListItemClicked(holder.item);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent gives the cell its layout params, while attachToRoot is false because
        // RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.list_content_quickaction_customer, parent, false);
        return new ViewHolder(view);
    }

}
