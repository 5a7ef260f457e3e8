/*
 * Lists SKU rows with product, category, unit and an editable closing quantity, and writes each
 * edit straight into the row's item. After each edit it reports the whole list to the callback.
 * The constructor reports the list once with isEdited false; after that, every change to a
 * quantity field reports it again. The items are changed in place, so the list objects the caller
 * holds change too. updateRecycler swaps in a new list and redraws every row.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Adapter_SkuWise extends RecyclerView.Adapter<Adapter_SkuWise.ViewHolder> {
    private final Context context;
    private EditReturnTextValueChangeCallBack mEditorListener;
    /**
     * The same reference is passed on each callback report, so the receiver always sees this
     * adapter's current list.
     */
    List<ProductDetailsListSku> skuList;


    /**
     * Gets the adapter's current list and whether the last change counts as an edit; a quantity of
     * exactly "0" is reported as not edited.
     */
    public interface EditReturnTextValueChangeCallBack {

        void OnEditReturnTextChanged(List<ProductDetailsListSku> reproductDetails, boolean isEdited);

    }

    /**
     * editorListener must be non-null, because it is called here before any row is bound.
     */
    public Adapter_SkuWise(EditReturnTextValueChangeCallBack editorListener, List<ProductDetailsListSku> skuList, Context context, String isFreshdiaryUser) {
        this.context = context;
        this.skuList = skuList;
        mEditorListener = editorListener;
        mEditorListener.OnEditReturnTextChanged(skuList, false);
    }

    @Override
    public int getItemCount() {
        if (skuList == null) {
            return 0;
        }
        return skuList.size();
    }

    /**
     * The new list replaces the old one by reference; a null list gives zero rows.
     */
    public void updateRecycler(List<ProductDetailsListSku> list) {
        this.skuList = list;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        if (skuList == null) {
            return;
        }
        final Context context = holder.mView.getContext();

        String currentDate = "";

        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);

        currentDate = dateFormat.format(date);

        // The watcher reads holder.mItem each time it fires, so it writes to whatever item this
        // holder currently shows.
        holder.mItem = skuList.get(position);

        holder.product_name.setText(skuList.get(position).getProductName());
        holder.category_name.setText(holder.mItem.getProductCategoryName());

        holder.uom_name.setText(holder.mItem.getUom());
        // The watcher of the earlier bind goes first, and setText here runs before the new one is
        // added, so filling the row does not fire an edit.
        holder.closing_qty.removeTextChangedListener(holder.qtyWatcher);
        holder.closing_qty.setText(holder.mItem.getQuantity());

        holder.closingstock.setText(context.getResources().getString(R.string.closing_stock));
        holder.uom.setText(context.getResources().getString(R.string.uomString));

        // The watcher is kept on the holder so that the next bind can remove it.
        holder.closing_qty.addTextChangedListener(holder.qtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Example: typing "0" stores "0" and reports false. Typing "12" stores "12" here
                // and again in afterTextChanged, so true is reported twice.
                if (holder.closing_qty.getText().toString().equals("0")) {
                    holder.mItem.setQuantity("0");
                    mEditorListener.OnEditReturnTextChanged(skuList, false);
                } else {
                    holder.mItem.setQuantity(charSequence.toString());
                    mEditorListener.OnEditReturnTextChanged(skuList, true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only non-empty text other than "0" is written again; clearing the field leaves the
                // "" set in onTextChanged.
                if (editable.toString().length() > 0 && !editable.toString().equals("0")) {
                    holder.mItem.setQuantity(editable.toString());
                    mEditorListener.OnEditReturnTextChanged(skuList, true);
                }
            }
        });


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skuwise_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The view type equals the position, so RecyclerView reuses a holder only for the same
     * position and each row keeps its own holder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        TextWatcher qtyWatcher;
        @BindView(R.id.category_name)
        TextView category_name;
        @BindView(R.id.uom_name)
        EditText uom_name;
        @BindView(R.id.uom)
        TextView uom;
        @BindView(R.id.closing_stock)
        EditText closing_qty;
        @BindView(R.id.product_name)
        TextView product_name;
        @BindView(R.id.closingstock)
        TextView closingstock;
        public ProductDetailsListSku mItem;

        /**
         * The unit field is an EditText that is disabled and has no background, so it reads like a
         * label.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mView = view;
            uom_name.setEnabled(false);
            uom_name.setBackground(null);
        }
    }
}
