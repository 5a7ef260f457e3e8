/*
 * Shows one row for each BvmReturnsTypesModel, with its type name and an editable quantity. Typing
 * writes the trimmed text back into that row's model. Each holder gets one text watcher when it is
 * created. The watcher writes to whichever model the holder is currently bound to, so recycled
 * rows never write into another row's item.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.BvmReturnsTypesModel;

import java.util.ArrayList;

/**
 * One row per return type: the type's name and an editable quantity. Edits are written straight
 * into the list the dialog passed in, so the dialog returns that same list on submit.
 */
public class RecyclerAdapterToAddBvmReturns extends RecyclerView.Adapter<RecyclerAdapterToAddBvmReturns.ViewHolder> {
    private Activity activity;
    private ArrayList<BvmReturnsTypesModel> returnsTypesList;

    public RecyclerAdapterToAddBvmReturns(Activity activity, ArrayList<BvmReturnsTypesModel> returnsTypesList) {
        this.activity = activity;
        this.returnsTypesList = returnsTypesList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.recycler_adapter_to_add_bvm_returns, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder's item is swapped before the text is set, so the watcher writes this
        // row's quantity into this row's item.
        holder.mItem = returnsTypesList.get(position);
        holder.tv_type.setText(holder.mItem.getType());
        String qty = holder.mItem.getQty();
        // setText also fires the watcher, so binding writes the shown text back into the model.
        // For example, a stored " 5 " is saved as "5", and a null qty becomes "".
        if (qty != null && !qty.isEmpty()) {
            holder.et_qty.setText(qty);
        } else {
            // The text is cleared explicitly because a recycled EditText would otherwise still
            // show the previous row's quantity.
            holder.et_qty.setText("");
            holder.et_qty.setHint("0");
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return returnsTypesList == null ? 0 : returnsTypesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_type;
        EditText et_qty;
        /**
         * The model this holder is bound to; it stays null until the first bind, so edits made
         * before then are ignored.
         */
        BvmReturnsTypesModel mItem;

        public ViewHolder(View view) {
            super(view);
            tv_type = view.findViewById(R.id.tv_type);
            et_qty = view.findViewById(R.id.et_qty);
            // The watcher is added once in the constructor rather than in onBindViewHolder, so
            // rebinding a recycled holder does not stack extra watchers.
            et_qty.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (mItem != null) {
                        // An emptied field stores "" rather than null.
                        mItem.setQty(s.toString().trim());
                    }
                }
            });
        }
    }
}
