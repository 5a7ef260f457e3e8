/*
 * Checkbox list of distributors, each row showing a name and e-mail. Ticking or unticking a row
 * sets that DistributorDetail's ischecked flag. It then rebuilds the comma-joined party ids of
 * every ticked item in the current list and passes them, with the new state, to
 * CheckedChangeCallBack. Select-all is done by the owner, which sets the flags and then calls
 * updateRecycler.
 */
package in.dorravel.suprabhat.ui.MarketWork;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.DistributorDetail;

import java.util.ArrayList;

/**
 * Distributor checklist of SendEmailFragment. Each tick updates the item's ischecked flag and hands
 * the comma-joined party ids of all ticked distributors to the callback.
 */
public class DistEmailAdapter extends RecyclerView.Adapter<DistEmailAdapter.ViewHolder> {

    CheckedChangeCallBack callBack;
    ArrayList<DistributorDetail> distributors;
    Context context;

    public DistEmailAdapter(CheckedChangeCallBack callBack, ArrayList<DistributorDetail> distributors, Context context) {
        this.callBack = callBack;
        this.distributors = distributors;
        this.context = context;
    }

    /**
     * Replaces the list after select-all; each row shows its item's ischecked flag, which the
     * caller has already set to isChecked.
     */
    public void updateRecycler(ArrayList<DistributorDetail> distributors, boolean isChecked) {
        this.distributors = distributors;
        // Rebinding every row redraws the boxes. Because the listener is detached before
        // setChecked, this does not fire the callback once per row.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dist_email_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final DistributorDetail item = distributors.get(position);
        holder.tv_distName.setText(item.getCustomerName() != null ? item.getCustomerName() : "");
        holder.tv_distEmail.setText(item.getEmail() != null ? item.getEmail() : "");
        // The listener is removed first so that showing the stored state does not count as a tick.
        holder.cb_dist.setOnCheckedChangeListener(null);
        holder.cb_dist.setChecked(item.getIschecked());
        holder.cb_dist.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is set before the ids are built, so the changed row is correctly
                // included or left out.
                item.setIschecked(isChecked);
                callBack.OnCheckedChanged(getCheckedPartyIds(), isChecked);
            }
        });
    }

    /**
     * Walks the whole list in order and joins the ticked party ids with commas and no spaces. For
     * example, ticked items with ids 12 and 40 give '12,40', and no ticks give an empty string.
     */
    private String getCheckedPartyIds() {
        String partyIds = "";
        for (int i = 0; i < distributors.size(); i++) {
            if (distributors.get(i).getIschecked()) {
                // An empty result so far means this is the first id, so it is added without a
                // leading comma.
                if (!partyIds.equals(""))
                    partyIds = partyIds + "," + distributors.get(i).getPartyId();
                else
                    partyIds = distributors.get(i).getPartyId();
            }
        }
        return partyIds;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return distributors == null ? 0 : distributors.size();
    }

    public interface CheckedChangeCallBack {
        void OnCheckedChanged(String partyid, boolean isChecket);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cb_dist;
        TextView tv_distName;
        TextView tv_distEmail;

        public ViewHolder(View view) {
            super(view);
            cb_dist = view.findViewById(R.id.cb_dist);
            tv_distName = view.findViewById(R.id.tv_distName);
            tv_distEmail = view.findViewById(R.id.tv_distEmail);
        }
    }
}
