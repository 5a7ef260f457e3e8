/*
 * Shows one row per CategoryWiseMap with its category name and two editable values,
 * billed-with-asset and quantity, and writes each edit back into the bound item. onBindViewHolder
 * detaches the row's previous watchers, sets the text, then attaches new ones. Each watcher
 * updates holder.mItem and passes the whole list to EditAssetsCategoryTextValueChangeCallBack with
 * true. updateRecycler replaces the list and redraws every row. The list is held by reference, so
 * edits change the caller's items in place.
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

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AdapterAssestsCategorywise extends RecyclerView.Adapter<AdapterAssestsCategorywise.ViewHolder> {
    private final Context context;
    List<CategoryWiseMap> categoryList;
    private EditAssetsCategoryTextValueChangeCallBack mEditorListener;

    /**
     * limitCheckFlag is not stored, and the callback is not called here, only from the watchers.
     */
    public AdapterAssestsCategorywise(EditAssetsCategoryTextValueChangeCallBack textValueChangeCallBack,
                                      Context context, List<CategoryWiseMap> detailsList, String limitCheckFlag) {
        this.context = context;
        this.categoryList = detailsList;
        this.mEditorListener = textValueChangeCallBack;

    }

    @Override
    public int getItemCount() {

        // A null list shows no rows, which matches the early return in onBindViewHolder.
        return categoryList == null ? 0 : categoryList.size();
    }

    /**
     * Replaces the list wholesale; later callbacks receive this new list.
     */
    public void updateRecycler(List<CategoryWiseMap> detailsList) {
        this.categoryList = detailsList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (categoryList == null) {
            return;
        }

        final Context context = holder.mView.getContext();

        Date mDate = Calendar.getInstance().getTime();
        final SimpleDateFormat expDateformat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
        final String pickDate = expDateformat.format(mDate);
        holder.mItem = categoryList.get(position);


        holder.category_name.setText(holder.mItem.getCategoryName());
        String bookedQty = holder.mItem.getBilledWithAsset();
        String mUomString = holder.mItem.getQuantity();


        DecimalFormat formatter = new DecimalFormat("0.##");

        holder.closing_qty.removeTextChangedListener(holder.qtyWatcher);
        holder.uom_name.removeTextChangedListener(holder.billedWatcher);
        // Because the watchers are off at this point, these two setText calls neither write into
        // mItem nor fire the callback.
        holder.uom_name.setText(bookedQty);
        holder.closing_qty.setText(mUomString);
        // The labels come from the row view's context, not the stored adapter context.
        holder.closingstock.setText(context.getResources().getString(R.string.outlets_billed));
        holder.uom.setText(context.getResources().getString(R.string.with_Assests));


        // The watchers from the previous bind are removed before the text is set, so each field
        // holds one watcher, and it writes through holder.mItem to the item currently bound.
        holder.qtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every change, including clearing the field, so the item can hold
                // "". Typing "5" into an empty field stores "5" here and again in
                // afterTextChanged, so the callback runs twice. Clearing it stores "" and reports
                // once.
                holder.mItem.setQuantity(s.toString());
                // The full list is passed rather than the single item, so the listener sees every
                // row's current values.
                mEditorListener.OnEditAssetsCategoryTextChanged(categoryList, true);

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    holder.mItem.setQuantity(s.toString());
                    mEditorListener.OnEditAssetsCategoryTextChanged(categoryList, true);
                }
            }
        };
        holder.closing_qty.addTextChangedListener(holder.qtyWatcher);

        holder.billedWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same pattern for billed-with-asset: a non-empty edit is stored and reported
                // twice, a cleared field stores "" and is reported once.
                holder.mItem.setBilledWithAsset(s.toString());
                mEditorListener.OnEditAssetsCategoryTextChanged(categoryList, true);

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    holder.mItem.setBilledWithAsset(s.toString());
                    mEditorListener.OnEditAssetsCategoryTextChanged(categoryList, true);


                }
            }
        };
        holder.uom_name.addTextChangedListener(holder.billedWatcher);

    }


    @NonNull
    @Override
    public AdapterAssestsCategorywise.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates categorywise_adapter, the same layout Adapter_Categorywise uses.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.categorywise_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are unique only within the current list.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so the recycler reuses a holder only for the same
        // position. onCreateViewHolder ignores the type and always inflates the same layout.
        return position;
    }


    /**
     * Receives the whole list after each edit; this adapter always passes true.
     */
    public interface EditAssetsCategoryTextValueChangeCallBack {
        void OnEditAssetsCategoryTextChanged(List<CategoryWiseMap> detailsList, boolean isChanged);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        /**
         * The item currently shown. The watchers read this field at edit time, so rebinding
         * redirects them to the new item.
         */
        public CategoryWiseMap mItem;

        /**
         * Watchers attached in the last bind, kept so that the next bind can detach them.
         */
        TextWatcher qtyWatcher;
        TextWatcher billedWatcher;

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
            // Binding fills the @BindView fields from the row before mView is assigned.
            ButterKnife.bind(this, mView);
            this.mView = mView;


        }
    }
}
