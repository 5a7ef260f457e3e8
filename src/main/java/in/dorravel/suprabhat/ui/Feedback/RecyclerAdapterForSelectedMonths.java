/*
 * Shows chosen months as removable chips. Each bind shortens the month string to its first three
 * and last two characters. Each chip's cancel icon calls onCancelMonth on the Context passed to
 * the constructor, which must implement MonthFilterInteractions or the cast there throws.
 * updateRecycler swaps in a new list and redraws all chips.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.util.ViewUtil;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class RecyclerAdapterForSelectedMonths extends RecyclerView.Adapter<RecyclerAdapterForSelectedMonths.ViewHolder>
{

    ArrayList<String> selectedMonths;
    MonthFilterInteractions filterListener=null;

    public interface MonthFilterInteractions
    {
        void onCancelMonth();
    }

    /**
     * Separate from RecyclerAdapterForMonths.MonthSelectionInteractions, and its method takes no
     * position.
     */
    public interface MonthSelectionInteractions
    {
        void onMonthSelected(String month, boolean isSelected);
    }

    public RecyclerAdapterForSelectedMonths(Context context, ArrayList<String> months)
    {
        selectedMonths=months;
        filterListener=(MonthFilterInteractions)context;
    }

    public int getItemCount() {
        return selectedMonths.size();
    }

    public void updateRecycler(ArrayList<String> selectedMonths)
    {
        this.selectedMonths = selectedMonths;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        String month = selectedMonths.get(position);
        // Example: "abcdefgh" becomes "abc" plus "gh", shown as "abcgh". A string shorter than
        // three characters makes substring throw.
        String monthStr=month.substring(0,3);
        String yearStr = month.substring(month.length() -2);

        holder.tv_monthName.setText(monthStr+yearStr);
        holder.img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Neither the month nor the position is passed, so every chip's cancel icon makes
                // the same call.
                filterListener.onCancelMonth();
            }
        });

        // Taps on the chip body do nothing; only the cancel icon reacts.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.months_filter_chips, parent, false);
        // Chips size to their content, with a right margin of ViewUtil.dpToPx(5) between them.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0,0, ViewUtil.dpToPx(5),0);
        v.setLayoutParams(params);

        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_cancel)
        ImageView img_cancel;

        @Nullable
        @BindView(R.id.tv_monthName)
        TextView tv_monthName;
        public View mView = null;


        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
            mView=itemView;
        }
    }

}
