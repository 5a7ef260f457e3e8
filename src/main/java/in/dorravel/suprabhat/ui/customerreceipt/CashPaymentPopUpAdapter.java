/*
 * Shows one row per receipt category with its description and an amount box, and writes each edit
 * back into the CatReceiptList objects the adapter was given. After each edit it passes the whole
 * list to a callback. The callback is first called from the constructor with isChanged false, and
 * then again on each edit. updateRecycler swaps in a new list and redraws every row. Rows whose
 * editable flag is not "Y" show the amount but cannot be focused or edited.
 */
package in.dorravel.suprabhat.ui.customerreceipt;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CatReceiptList;
import in.dorravel.suprabhat.util.DecimalDigitsInputFilter;

import java.util.ArrayList;
import java.util.Locale;

public class CashPaymentPopUpAdapter extends RecyclerView.Adapter<CashPaymentPopUpAdapter.ViewHolder> {


    /**
     * The callback receives the same list object the adapter edits, so its owner sees updated
     * amounts in those objects.
     */
    private CashPaymentPopUpAdapter.EditCategoryTextValueChangeCallBack mEditorListener;
    /**
     * May be null; getItemCount then returns 0 and onBindViewHolder returns early.
     */
    ArrayList<CatReceiptList> categories;
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @BindView(R.id.category_text)
        TextView category_text;
        @BindView(R.id.category_amount)
        EditText category_amount;
        /**
         * The list element this row edits; the text watcher writes parsed amounts into it.
         */
        public CatReceiptList mItem;
        TextWatcher amountWatcher;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mView = view;
    }
}
    /**
     * The callback must be non-null and ready to handle a call while the adapter is still being
     * constructed, because it is invoked with isChanged false before any row is bound.
     */
    public CashPaymentPopUpAdapter(EditCategoryTextValueChangeCallBack mEditorListener,
                                   ArrayList<CatReceiptList> categories, Context context) {
        this.context = context;
        this.categories = categories;
        this.mEditorListener = mEditorListener;
        this.mEditorListener.OnEditCategoryTextChanged(categories,false);
    }


    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    /**
     * Stores the given reference rather than a copy, so later edits change the objects in
     * mCatListArray; notifyDataSetChanged rebinds every row.
     */
    public void updateRecycler(ArrayList<CatReceiptList> mCatListArray) {
        this.categories = mCatListArray;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (categories == null) {
            return;
        }

        Context mContext = holder.mView.getContext();

        holder.mItem = categories.get(position);


        holder.category_text.setText(holder.mItem.getCategoryDescription());

        // Always two decimals, e.g. an amount of 12.5 is shown as "12.50".
        if (holder.amountWatcher != null) {
            holder.category_amount.removeTextChangedListener(holder.amountWatcher);
        }
        holder.category_amount.setText(String.format(Locale.US, "%.2f",holder.mItem.getIndentValue()));
        holder.amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try{
                    // Exact text "0" stores 0.0 and reports isChanged false; any other text is
                    // parsed and reported as true. Text that does not parse, such as "" or ".",
                    // throws NumberFormatException, which is caught and stores 0.0 as "0" does.
                    if(holder.category_amount.getText().toString().equals("0")) {
                            holder.mItem.setIndentValue(0.0);
                            mEditorListener.OnEditCategoryTextChanged(categories, false);

                    }else {
                        holder.mItem.setIndentValue(Double.parseDouble(s.toString()));
                        mEditorListener.OnEditCategoryTextChanged(categories,true);
                    }



                }catch (Exception e){
                    holder.mItem.setIndentValue(0.0);
                    mEditorListener.OnEditCategoryTextChanged(categories, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                try{
                    // Runs after onTextChanged for the same edit; exact text "0" is skipped here so
                    // the false report from onTextChanged stands.
                    if(s.toString().length() > 0 && !s.toString().equals("0")){
                        holder.mItem.setIndentValue(Double.parseDouble(s.toString()));
                      mEditorListener.OnEditCategoryTextChanged(categories,true);
                    }

                }catch (Exception e){

                }
            }
        };
        holder.category_amount.addTextChangedListener(holder.amountWatcher);
        // The flag is compared case-insensitively. Null or any other value locks the field, so
        // only "Y" or "y" rows accept input, and that input is limited by
        // DecimalDigitsInputFilter(7, 3).
        if (holder.mItem.getEditableFlag() != null && holder.mItem.getEditableFlag().equalsIgnoreCase("Y")) {
            holder.category_amount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(7, 3)});
            holder.category_amount.setFocusable(true);
            holder.category_amount.setFocusableInTouchMode(true);
            holder.category_amount.setEnabled(true);

        }else{
            holder.category_amount.setFocusable(false);
            holder.category_amount.setEnabled(false);
        }



    }






    private final Context context;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext())
                .inflate(in.dorravel.suprabhat.R.layout.category_item_adapter, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the row's place in the list rather than its
        // data.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView only reuses a holder for the
        // position it was created for.
        return position;
    }

    /**
     * Implemented by the list's owner to receive the edited list and whether the last edit counts
     * as a change.
     */
    public interface EditCategoryTextValueChangeCallBack {
        void OnEditCategoryTextChanged(ArrayList<CatReceiptList> mList,boolean isChanged);
    }


}
