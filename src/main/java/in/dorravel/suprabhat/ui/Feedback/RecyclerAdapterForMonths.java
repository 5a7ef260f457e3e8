/*
 * Shows month strings as a single-choice list of radio buttons. selectedPosition holds the checked
 * row: -1 for none, or the start value passed to the constructor. Each bind checks only the radio
 * button whose position matches it. Clicking a radio button stores its position, reports that
 * row's month text to the listener and redraws every row, which unchecks the row checked before.
 */
package in.dorravel.suprabhat.ui.Feedback;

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

public class RecyclerAdapterForMonths extends RecyclerView.Adapter<RecyclerAdapterForMonths.ViewHolder>
{
    ArrayList<String> months;
    MonthSelectionInteractions selectionListener = null;
    int selectedPosition=-1;

    public interface MonthSelectionInteractions{
        void onMonthSelected(String month, boolean isSelected, int position);
    }

    public RecyclerAdapterForMonths(Context context,ArrayList<String> months,int selectedPosition)
    {
        // The Context must implement MonthSelectionInteractions, otherwise this cast throws
        // ClassCastException.
        this.selectionListener=(MonthSelectionInteractions)context;
        this.months=months;
        this.selectedPosition=selectedPosition;
    }

    public int getItemCount() {
        return months.size();
    }

    public void updateRecycler(ArrayList<String> months)
    {
        this.months = months;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        String month = months.get(position);
        // A null entry shows as empty text.
        holder.tv_monthname.setText(month == null ? "" : month);
        holder.radiobutton.setChecked(position == selectedPosition);
        // The tag carries the position to the click handler, which reads it back as the new
        // selection.
        holder.radiobutton.setTag(position);

        holder.radiobutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition=(int)view.getTag();
                // isSelected is always true, so a click never deselects.
                selectionListener.onMonthSelected(holder.tv_monthname.getText().toString(),true,position);
                notifyDataSetChanged();
            }
        });

        // Row clicks do nothing, so only the radio button changes the selection.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_month_list_row, parent, false);
        // Each row fills the width, with a right margin of ViewUtil.dpToPx(5).
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0,0, ViewUtil.dpToPx(5),0);
        v.setLayoutParams(params);

        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkbox)
        CheckBox checkBox;
        @BindView(R.id.radiobutton)
        RadioButton radiobutton;

        @Nullable
        @BindView(R.id.tv_monthname)
        TextView tv_monthname;
        public View mView = null;


        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
            mView=itemView;
        }
    }
}
