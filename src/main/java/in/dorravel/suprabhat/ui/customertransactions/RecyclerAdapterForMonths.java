/*
 * Lists month labels, each with a radio button, and tracks one selected index. Tapping a radio
 * button stores its position, reports the label and position to the listener, and redraws every
 * row so only that row stays checked. The listener is the Context given to the constructor, which
 * must implement MonthSelectionInteractions.
 */
package in.dorravel.suprabhat.ui.customertransactions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.util.ViewUtil;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class RecyclerAdapterForMonths extends RecyclerView.Adapter<RecyclerAdapterForMonths.ViewHolder> {

    ArrayList<String> months;
    MonthSelectionInteractions monthSelectionListener=null;
    /**
     * -1 means no row is checked. It is the only selection state, shared by all rows.
     */
    int selectedPosition=-1;

    public interface MonthSelectionInteractions {
        void onMonthSelected(String label, boolean isChecked, int position);
    }

    public RecyclerAdapterForMonths(Context context, ArrayList<String> months, int selectedPosition) {
        // A Context that does not implement MonthSelectionInteractions fails here with a
        // ClassCastException.
        monthSelectionListener=(RecyclerAdapterForMonths.MonthSelectionInteractions)context;
        this.months=months;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        // months must not be null; there is no null guard as in the transactions adapter.
        return months.size();
    }

    /**
     * selectedPosition is kept, so the same index stays checked after a swap even if its label
     * changed; an index beyond the new size leaves no row checked.
     */
    public void updateRecycler(ArrayList<String> customerInvoiceReceiptsWrapper) {
        months = customerInvoiceReceiptsWrapper;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        String monthText = months.get(position);
        // A null label shows as empty text.
        holder.tv_monthname.setText(monthText == null ? "" : monthText);

        holder.radiobutton.setChecked(position == selectedPosition);
        // The tag keeps the row index on the view so the click handler can read it back.
        holder.radiobutton.setTag(position);

        holder.radiobutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition = (Integer) view.getTag();
                // Reports the label from the row's text view; isChecked is always true, because a
                // tap only ever selects.
                monthSelectionListener.onMonthSelected(holder.tv_monthname.getText().toString(), true,position);
                // A full redraw unchecks the row that was selected before. With positions 2 then
                // 4, row 2 rebinds with 2 != 4 and clears.
                notifyDataSetChanged();
            }
        });

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_month_list_row, parent, false);
        // Full width, content height, and a right margin of 5dp, converted to pixels by
        // ViewUtil.dpToPx.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, ViewUtil.dpToPx(5), 0);
        v.setLayoutParams(layoutParams);
        return new ViewHolder(v);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_monthname)
        @Nullable
        TextView tv_monthname;
        public View mView = null;

        @BindView(R.id.checkbox)
        CheckBox checkBox;
        @BindView(R.id.radiobutton)
        RadioButton radiobutton;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            mView = v;
        }
    }
}
