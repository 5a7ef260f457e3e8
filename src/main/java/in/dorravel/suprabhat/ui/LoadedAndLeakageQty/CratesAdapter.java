/*
 * Shows one row per crate entry in a RecyclerView and reports edited quantities back to its owner.
 * onBindViewHolder fills each row from the current list. It allows quantity input only for entries
 * whose editable flag is Y. It then attaches a TextWatcher that parses the typed number, stores it
 * in the row's item and hands the whole list to EditCrateTextValueChangeCallBack. Items are
 * changed in place, so a caller holding the same list sees every edit. updateList swaps the list
 * and redraws all rows.
 */
package in.dorravel.suprabhat.ui.LoadedAndLeakageQty;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CratesDetailsList;
import in.dorravel.suprabhat.util.DecimalDigitsInputFilter;

import java.util.List;
import java.util.Locale;

public class CratesAdapter extends RecyclerView.Adapter<CratesAdapter.ViewHolder>{


    /**
     * Holds the list object the caller passed; when it is null the adapter shows no rows and skips
     * binding.
     */
    private List<CratesDetailsList> mValues;

    private EditCrateTextValueChangeCallBack mEditorListener;

    // Provide a suitable constructor (depends on the kind of dataset)
    public CratesAdapter(EditCrateTextValueChangeCallBack editCrateTextValueCallBack, List<CratesDetailsList> items, Context context) {
        mValues = items;
        mEditorListener = editCrateTextValueCallBack;

    }




    @Override
    public int getItemCount() {
        return mValues == null ? 0 : mValues.size();
    }

    public void updateList(List<CratesDetailsList> items){
        mValues = items;
        // No finer change information is kept, so every visible row is rebound.
        notifyDataSetChanged();
    }



    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        if (mValues == null) return;

        final Context context = holder.mView.getContext();

        // The watcher below reads holder.mItem when it fires, so it always writes into the item
        // this holder currently shows.
        holder.mItem = mValues.get(position);

        holder.crates_text.setText(holder.mItem.getProductName());

        // The old watcher must be removed before setText. Otherwise the formatted text would fire
        // it and write into the item, and each rebind would stack one more watcher on the field.
        if (holder.textWatcher != null) {
            holder.loaded_qty_editText.removeTextChangedListener(holder.textWatcher);
        }

        // US locale keeps a dot as the separator, so Double.valueOf can read the text back; for
        // example a quantity of 12.5 shows as 12.50.
        holder.loaded_qty_editText.setText(""+String.format(Locale.US, "%.2f", holder.mItem.getQuantity()));

        // Only a non-null flag equal to Y in any letter case unlocks the field; any other value,
        // including null, leaves it disabled and not focusable.
        if(holder.mItem.getEditableFlag()!=null && holder.mItem.getEditableFlag().equalsIgnoreCase("Y")){
            holder.loaded_qty_editText.setFilters(new InputFilter[]{ new DecimalDigitsInputFilter(7, 3)});
            holder.loaded_qty_editText.setEnabled(true);
            holder.loaded_qty_editText.setFocusable(true);
            holder.loaded_qty_editText.setFocusableInTouchMode(true);
        }else{
            holder.loaded_qty_editText.setFocusable(false);
            holder.loaded_qty_editText.setEnabled(false);
        }


        // A new listener is added on every bind; the one from the previous bind is removed above.
        holder.textWatcher = new TextWatcher() {

            // Empty text is skipped, so clearing the field keeps the last quantity in the item.
            // Text that does not parse, such as a lone dot, is dropped by the catch and nothing is
            // reported.
            public void afterTextChanged(Editable s) {
                try{
                    if(s.toString().length()>0){
                        holder.mItem.setQuantity(Double.valueOf(String.valueOf(s)));
                        mEditorListener.onEditCratesTextChanged(mValues,true);
                    }


                }catch (Exception e){

                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            // Does the same update as afterTextChanged, so one edit can reach the callback from
            // both methods.
            public void onTextChanged(CharSequence sequence, int start,
                                      int before, int count) {
                try{
                    if(sequence != null  && !sequence.equals("") ) {
                        holder.mItem.setQuantity(Double.valueOf(String.valueOf(sequence)));
                        mEditorListener.onEditCratesTextChanged(mValues,true);
                    }

                } catch (Exception exception){
                }
            }
        };
        holder.loaded_qty_editText.addTextChangedListener(holder.textWatcher);


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_crates_list, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, and RecyclerView reuses a holder only for the same
        // type, so a holder is never moved to another position.
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        public CratesDetailsList mItem;

        /**
         * The watcher currently on loaded_qty_editText, kept so the next bind can remove it.
         */
        TextWatcher textWatcher;

        @BindView(R.id.crates_text)
        @Nullable
        TextView crates_text;

        @BindView(R.id.loaded_qty_text)
        @Nullable
        TextView loaded_qty_text;

        @BindView(R.id.loaded_qty_editText)
        @Nullable
        TextView  loaded_qty_editText;


        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from this row; a field stays null when the layout lacks
            // its id, as its @Nullable mark allows.
            ButterKnife.bind(this, itemView);
            mView = view;


        }

    }

    public interface EditCrateTextValueChangeCallBack {
        /**
         * Receives the adapter's whole list after each accepted edit; this adapter always passes
         * true for isValueChanged.
         */
        void onEditCratesTextChanged(List<CratesDetailsList> list, boolean isValueChanged);
    }

}
