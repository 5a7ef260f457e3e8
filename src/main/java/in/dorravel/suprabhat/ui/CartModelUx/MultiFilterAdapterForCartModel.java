/*
 * Shows category labels as rows of text and check box, and reports each check or uncheck to the
 * caller's callback with that row's label and new state. The caller supplies the callback, context
 * and list, and updateListView swaps all three in place. Rows are inflated in onCreateViewHolder
 * and filled in onBindViewHolder, which reads the label back from the row's text view when the box
 * changes.
 */
package in.dorravel.suprabhat.ui.CartModelUx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;

import java.util.ArrayList;

public class MultiFilterAdapterForCartModel extends RecyclerView.Adapter<MultiFilterAdapterForCartModel.MyView> {

    /**
     * Labels read by index at bind time; the adapter keeps the caller's list object rather than a
     * copy, so its size is the row count.
     */
    private ArrayList<String> list;
    private Context context;


    private MultiFilterAdapterForCartModel.EditAssetsCategoryTextValueChangeCallBack mEditorListener;

    public MultiFilterAdapterForCartModel(MultiFilterAdapterForCartModel.EditAssetsCategoryTextValueChangeCallBack mEditorListener, Context context, ArrayList<String> list) {
        this.context = context;
        this.mEditorListener = mEditorListener;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Only swaps the three references; it does not itself redraw any row.
     */
    public void updateListView(MultiFilterAdapterForCartModel.EditAssetsCategoryTextValueChangeCallBack mEditorListener, Context context, ArrayList<String> list) {

        this.context = context;
        this.mEditorListener = mEditorListener;
        this.list = list;

    }


    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final MyView holder, final int position) {


        holder.textView.setText(list.get(position));

        // The listener reads the label shown in this holder, so the callback learns the category
        // by its text, not its position, and two equal labels report the same string.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {

                mEditorListener.OnEditAssetsCategoryTextChanged(holder.textView.getText().toString(), isChecked);
            }
        });
    }


    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.
                from(parent.getContext())
                .inflate(R.layout.multi_filter_categories_cart, parent, false);

        return new MyView(itemView);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is only reused for
        // the row at the same position.
        return position;
    }

    public class MyView extends RecyclerView.ViewHolder {

        public TextView textView;
        public CheckBox checkBox;

        @SuppressLint("ResourceAsColor")
        public MyView(View view) {

            super(view);
            textView = (TextView) view.findViewById(R.id.category_text);
            checkBox = (CheckBox) view.findViewById(R.id.checkbox_category);


        }

    }

    /**
     * Gets the toggled row's label and whether its box is now checked.
     */
    public interface EditAssetsCategoryTextValueChangeCallBack {
        public void OnEditAssetsCategoryTextChanged(String selectedCategory, boolean isChecked);
    }


}
