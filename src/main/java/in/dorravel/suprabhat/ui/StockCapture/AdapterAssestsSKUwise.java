/*
 * Shows one row per ProductWiseMap with product and category names and two editable values,
 * billed-with-asset and quantity. Each edit is written back into the bound item and the whole list
 * is handed to EditReturnTextValueChangeCallBack. On non-empty edits, warnIfWithAssetsAboveBilled
 * compares the two fields and shows a toast when billed-with-asset exceeds quantity, provided the
 * check flag is "Y". onBindViewHolder detaches the row's previous watchers, sets the text, then
 * attaches new ones. updateRecycler swaps the list and redraws.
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
import android.widget.Toast;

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

public class AdapterAssestsSKUwise extends RecyclerView.Adapter<AdapterAssestsSKUwise.ViewHolder> {
    /**
     * Kept for the toast in warnIfWithAssetsAboveBilled; row labels use the row's own context
     * instead.
     */
    private final Context context;
    List<ProductWiseMap> productList;
    /**
     * Turns on the limit check only when it is "Y" in any case.
     */
    String limitCheckFlag;
    private EditReturnTextValueChangeCallBack mEditorListener;

    public AdapterAssestsSKUwise(EditReturnTextValueChangeCallBack textValueChangeCallBack, Context context,
                                 String isChecked, List<ProductWiseMap> detailsList, String limitCheckFlag) {
        this.context = context;
        this.productList = detailsList;
        this.mEditorListener = textValueChangeCallBack;
        // The limit check reads isChecked, where AssestsFragment passes its "Y" flag; the last
        // parameter carries the selected date there, not a flag, and is ignored.
        this.limitCheckFlag = isChecked;
    }

    @Override
    public int getItemCount() {

        // A null list shows no rows, and onBindViewHolder returns early for the same case.
        return productList == null ? 0 : productList.size();
    }

    /**
     * Replaces the list wholesale, and the callbacks then report this new list.
     */
    public void updateRecycler(List<ProductWiseMap> detailsList) {
        this.productList = detailsList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final AdapterAssestsSKUwise.ViewHolder holder, int position) {
        if (productList == null) {
            return;
        }

        final Context context = holder.rowView.getContext();

        Date mDate = Calendar.getInstance().getTime();
        final SimpleDateFormat expDateformat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
        final String pickDate = expDateformat.format(mDate);
        holder.mItem = productList.get(position);

        holder.product_name.setText(holder.mItem.getProductName());
        holder.category_name.setText(holder.mItem.getCategoryName());

        String bookedQty = holder.mItem.getBilledWithAsset();
        String mUomString = holder.mItem.getQuantity();

        DecimalFormat formatter = new DecimalFormat("0.##");
        // The null checks cover a holder's first bind, when no watcher has been attached yet.
        if (holder.closingWatcher != null) holder.closing_qty.removeTextChangedListener(holder.closingWatcher);
        if (holder.uomWatcher != null) holder.uom_name.removeTextChangedListener(holder.uomWatcher);
        // With both watchers off, these setText calls store nothing and raise no callback or
        // warning.
        holder.uom_name.setText(bookedQty);
        holder.closing_qty.setText(mUomString);
        holder.uom.setText(context.getResources().getString(R.string.with_Assests));
        holder.closingqty.setText(context.getResources().getString(R.string.outlets_billed));



        // The watchers from the previous bind are removed before the fields are set, so each
        // field holds one watcher that targets the current mItem.
        holder.closing_qty.addTextChangedListener(holder.closingWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the raw text on every change, even "" after clearing, and reports it. The
                // limit check runs only in afterTextChanged.
                holder.mItem.setQuantity(s.toString());
                mEditorListener.OnEditReturnTextChanged(productList, true);

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with uom_name "12", typing "10" here stores "10", the check finds 12 >
                // 10 and shows the toast, and the callback runs a second time for this edit. The
                // intermediate "1" would already have warned.
                if (s.toString().length() > 0) {
                    holder.mItem.setQuantity(s.toString());
                    warnIfWithAssetsAboveBilled(holder);
                    mEditorListener.OnEditReturnTextChanged(productList,true);
                    String bookedQty =  holder.closing_qty.getText().toString();
                }
            }
        });

        holder.uom_name.addTextChangedListener(holder.uomWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Billed-with-asset edits follow the same pattern: stored and reported on each
                // change, including a clear to "".
                holder.mItem.setBilledWithAsset(s.toString());
                mEditorListener.OnEditReturnTextChanged(productList, true);

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    holder.mItem.setBilledWithAsset(s.toString());
                    // Typing "5" with closing_qty "3" warns, since 5 > 3. With closing_qty empty,
                    // nothing is shown.
                    warnIfWithAssetsAboveBilled(holder);
                    mEditorListener.OnEditReturnTextChanged(productList, true);
                }
            }
        });
    }

    /**
     * The limit check both watchers run. It runs only when the flag equals "Y", ignoring case; a
     * null flag disables it.
     */
    private void warnIfWithAssetsAboveBilled(ViewHolder holder) {
        if (limitCheckFlag != null && limitCheckFlag.equalsIgnoreCase("Y")) {
            // Both fields must hold non-blank text; if either is blank, the check ends without a
            // message.
            if (holder.closing_qty.getText() != null && holder.closing_qty.getText().toString().trim().length() > 0) {
                if (holder.uom_name.getText().toString().trim().length() > 0) {
                    // Non-numeric text such as "." is skipped without a warning.
                    try {
                        // Equal values pass, for example "4" and "4.0". Float.parseFloat trims
                        // surrounding spaces itself, so untrimmed text still parses.
                        if (Float.parseFloat(holder.uom_name.getText().toString()) > Float.parseFloat(holder.closing_qty.getText().toString())) {
                            // This only warns; the too-large value stays stored in the item and is
                            // reported.
                            Toast.makeText(this.context, "With Assets should be less then or equal to Total outlet billed", Toast.LENGTH_SHORT).show();
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public AdapterAssestsSKUwise.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates skuwise_adapter, whatever the viewType.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skuwise_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are recycled only for rows at the same position.
        return position;
    }


    /**
     * Receives the whole list after each edit; this adapter always passes true.
     */
    public interface EditReturnTextValueChangeCallBack {
        void OnEditReturnTextChanged(List<ProductWiseMap> detailsList, boolean isChanged);

    }

    /**
     * An inner class holding one row's views, its bound item and its current watchers.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ProductWiseMap mItem;
        /**
         * The watchers from the last bind, kept so the next bind can remove them. They are null
         * until the first bind.
         */
        TextWatcher closingWatcher;
        TextWatcher uomWatcher;
        /**
         * The row's root view, used in onBindViewHolder to get the context for string resources.
         */
        final View rowView;

        @BindView(R.id.product_name)
        TextView product_name;

        @BindView(R.id.category_name)
        TextView category_name;

        @BindView(R.id.uom_name)
        EditText uom_name;

        @BindView(R.id.uom)
        TextView uom;

        @BindView(R.id.closing_stock)
        EditText closing_qty;

        @BindView(R.id.closingstock)
        TextView closingqty;

        public ViewHolder(View rowView) {
            super(rowView);
            ButterKnife.bind(this, rowView);
            this.rowView = rowView;

        }
    }
}
