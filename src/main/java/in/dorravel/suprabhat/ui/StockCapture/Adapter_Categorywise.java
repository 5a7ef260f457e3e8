/*
 * Shows one row per ProductDetailsList with the category name, a read-only unit of measure and an
 * editable closing quantity, and writes edits back into the bound item. The constructor reports
 * the initial list to EditCategoryTextValueChangeCallBack with false. Later edits report true,
 * except that text of exactly "0" stores "0" and reports false. onBindViewHolder detaches the
 * previous watcher, sets the text, then attaches a new one. updateRecycler swaps the list and
 * redraws.
 */
package in.dorravel.suprabhat.ui.StockCapture;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Adapter_Categorywise extends RecyclerView.Adapter<Adapter_Categorywise.ViewHolder> {
    private final Context context;
    List<ProductDetailsList> detailsList;
    private EditCategoryTextValueChangeCallBack mEditorListener;

    /**
     * The callback is invoked here with false, before the adapter is returned, so it must be
     * non-null and ready to handle the list. limitCheckFlag is not stored.
     */
    public Adapter_Categorywise(EditCategoryTextValueChangeCallBack textValueChangeCallBack, List<ProductDetailsList> detailsList,
                                Context context, String limitCheckFlag) {
        this.context = context;
        this.detailsList = detailsList;
        mEditorListener = textValueChangeCallBack;
        mEditorListener.OnEditCategoryTextChanged(detailsList, false);
    }

    @Override
    public int getItemCount() {

        // A null list gives zero rows, and binding returns early for the same case.
        return detailsList == null ? 0 : detailsList.size();
    }

    /**
     * Replaces the list; both the watchers and the callback then use the new one.
     */
    public void updateRecycler(List<ProductDetailsList> detailsList) {
        this.detailsList = detailsList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (detailsList == null) {
            return;
        }

        final Context context = holder.mView.getContext();

        Date mDate = Calendar.getInstance().getTime();
        final SimpleDateFormat expDateformat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
        final String pickDate = expDateformat.format(mDate);
        holder.mItem = detailsList.get(position);


        // The name comes from getProductCategoryName and the disabled uom_name field shows getUom.
        // No watcher is attached to uom_name.
        holder.category_name.setText(holder.mItem.getProductCategoryName());
        holder.uom_name.setText(holder.mItem.getUom());


        // getQuantity() must not return null, or this line throws. The watcher of the earlier
        // bind goes first, so this text is not reported as an edit.
        holder.closing_qty.removeTextChangedListener(holder.qtyWatcher);
        holder.closing_qty.setText(holder.mItem.getQuantity().toString());
        holder.closingstock.setText(context.getResources().getString(R.string.closing_stock));
        holder.uom.setText(context.getResources().getString(R.string.uomString));

        // The watcher is kept on the holder so that the next bind can remove it.
        holder.closing_qty.addTextChangedListener(holder.qtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing "0" into an empty field stores "0" and reports false, and
                // afterTextChanged then does nothing. Clearing "5" stores "" and reports true.
                // "00" does not match and reports true.
                if (holder.closing_qty.getText().toString().equals("0")) {
                    holder.mItem.setQuantity("0");
                    mEditorListener.OnEditCategoryTextChanged(detailsList, false);
                } else {
                    holder.mItem.setQuantity(s.toString());
                    mEditorListener.OnEditCategoryTextChanged(detailsList, true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For non-empty text other than "0" this reports true.
                if (s.toString().length() > 0 && !s.toString().equals("0")) {
                    holder.mItem.setQuantity(s.toString());
                    mEditorListener.OnEditCategoryTextChanged(detailsList, true);
                }
            }
        });


    }


    @NonNull
    @Override
    public Adapter_Categorywise.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows inflate categorywise_adapter, the layout AdapterAssestsCategorywise also uses.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.categorywise_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Position serves as the id, unique only within the current list.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the same position.
        return position;
    }


    /**
     * isChanged is false for the constructor's call and for a quantity of exactly "0", and true
     * otherwise.
     */
    public interface EditCategoryTextValueChangeCallBack {
        void OnEditCategoryTextChanged(List<ProductDetailsList> detailsList, boolean isChanged);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        /**
         * The last attached watcher, null before the first bind.
         */
        TextWatcher qtyWatcher;

        /**
         * The item shown by this row; the watcher writes into it at edit time.
         */
        public ProductDetailsList mItem;

        @BindView(R.id.category_name)
        TextView category_name;

        @BindView(R.id.uom_name)
        EditText uom_name;

        @BindView(R.id.closing_stock)
        EditText closing_qty;

        @BindView(R.id.closingstock)
        TextView closingstock;

        @BindView(R.id.uom)
        TextView uom;

        public ViewHolder(View mView) {
            super(mView);
            ButterKnife.bind(this, mView);
            this.mView = mView;
            // uom_name is the same input id used for editing in AdapterAssestsCategorywise. Here
            // it is disabled and has its background removed, so the unit cannot be changed.
            uom_name.setEnabled(false);
            uom_name.setBackground(null);

        }
    }
}
