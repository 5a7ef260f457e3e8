/*
 * Shows a horizontal row of text tabs and marks one of them as selected. Tapping a tab's text
 * stores its position and redraws every row. Binding colours the selected tab's text and shows its
 * bar, and hides the bar on every other tab.
 */
package in.dorravel.suprabhat.ui.CartModelUx;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;

import java.util.ArrayList;

public class RecyclerViewAdapterForCartTabs extends RecyclerView.Adapter<RecyclerViewAdapterForCartTabs.MyView> {

    private ArrayList<String> list;
    /**
     * Starts at 0 as an int field default, so the first tab is highlighted before any tap.
     */
    int selectedPosition;

    public class MyView extends RecyclerView.ViewHolder {

        public TextView textView;
        public Button bar_view;

        @SuppressLint("ResourceAsColor")
        public MyView(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.textview1);
            bar_view = (Button) view.findViewById(R.id.bar_view);

        }
    }


    public RecyclerViewAdapterForCartTabs(ArrayList<String> horizontalList) {
        this.list = horizontalList;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cart_tabs_cards_layout, parent, false);

        return new MyView(itemView);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(MyView holder,  int position) {
        holder.textView.setText(list.get(position));
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the position captured at bind time; the full refresh rebinds every row
                // so the previously selected tab loses its highlight.
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });

        if(selectedPosition==position) {
            holder.textView.setTextColor(Color.parseColor("#038D1E"));
            holder.bar_view.setVisibility(View.VISIBLE);
        }
        else {
            holder.textView.setTextColor(Color.parseColor("#000000"));
            holder.bar_view.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder made for one tab is never reused for
        // another.
        return position;
    }

    @Override
    public long getItemId(int position) {


        return position;

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
