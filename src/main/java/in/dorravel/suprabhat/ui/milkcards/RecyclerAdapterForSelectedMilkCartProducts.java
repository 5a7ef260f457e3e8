/*
 * Shows the products already picked for a milk card order as rows with name, unit price, an
 * editable quantity, a line total and the sale period. The user changes a quantity with the add
 * and deduct buttons or by typing. Every change is written straight back into the item objects
 * (quantity and calculated price). The whole list is then passed to the host through
 * onProductAddedOrDeducted so it can recompute order totals. The host Context must implement
 * RecyclerViewInteractions, and the sale period shown on each row comes from the application
 * object rather than from the items.
 */
package in.dorravel.suprabhat.ui.milkcards;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.MilkCardsIndividualDataModel;
import in.dorravel.suprabhat.data.model.MilkCardssalePeriodMapDataModel;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.Locale;
import java.util.ArrayList;

import javax.annotation.Nullable;

public class RecyclerAdapterForSelectedMilkCartProducts extends RecyclerView.Adapter<RecyclerAdapterForSelectedMilkCartProducts.ViewHolder> {

    /**
     * The list the adapter edits in place; updateProductsCatalog swaps it, and this same reference
     * is what the callback hands back.
     */
    ArrayList<MilkCardsIndividualDataModel> items;
    /**
     * Chosen once in the constructor and put in front of every line total.
     */
    String currencySymbol = "";
    private SuprabhatApplication mApp;
    /**
     * Read again from the application object on every bind; the sale period text of every row
     * comes from it.
     */
    MilkCardssalePeriodMapDataModel salePeriodMap;
    /**
     * Shared by all rows: they hold the text and total from whichever row's quantity box changed
     * last.
     */
    String enteredQuantity = "";
    String calculatedTotal = "";
    Context context;

    String unusedText = "";


    /**
     * The host Context cast in the constructor; it is told after every quantity change.
     */
    RecyclerViewInteractions listener;

    public interface RecyclerViewInteractions {
        void onProductAddedOrDeducted(ArrayList<MilkCardsIndividualDataModel> items);
    }

    public RecyclerAdapterForSelectedMilkCartProducts(Context context, ArrayList<MilkCardsIndividualDataModel> items, MilkCardOrdersViewPresenter presenter) {
        this.context = context;
        this.items = items;
        // Throws ClassCastException if the Context does not implement RecyclerViewInteractions.
        this.listener = (RecyclerViewInteractions) context;

        // A currency code of "Bangladesh", in any letter case, picks the Bangladesh symbol; a null
        // code or any other value gives the rupee symbol.
        if (presenter.getCurrenySymbolCode() != null&&presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            currencySymbol = context.getString(R.string.bangledesh_currency_symbol);
        } else {
            currencySymbol = context.getString(R.string.rupee_symbol);
        }
    }


    /**
     * Drops the row from the list and from the screen; the range change makes every row after it
     * rebind, so their click handlers capture their new positions.
     */
    private void removeItem(int position) {
        items.remove(position);
        // notify the item removed by position
        // to perform recycler view delete animation
        notifyItemRemoved(position);

        // notify item range changed
        notifyItemRangeChanged(position, items.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the backing list by reference and redraws every row; later edits then change the
     * objects in the list passed here.
     */
    public void updateProductsCatalog(ArrayList<MilkCardsIndividualDataModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerAdapterForSelectedMilkCartProducts.ViewHolder holder, final int position) {
        final MilkCardsIndividualDataModel item = items.get(position);
        // The watcher of the item this row showed before goes first, or the setText below would
        // write this item's quantity into that one.
        holder.tv_product_selected_qty.removeTextChangedListener(holder.qtyWatcher);

        if (item != null) {
            holder.mItem = item;

            mApp = (SuprabhatApplication) context.getApplicationContext();
            salePeriodMap = mApp.getSalesPeriodMapList();

            // Missing fields show as empty text or 0 so the row still renders.
            String desc = item.getDescription() != null ? item.getDescription() : "";
            String sel_qty = item.getQuantity() != null ? item.getQuantity() : "0";
            String totcost = item.getCalculatedPrice() != null ? item.getCalculatedPrice() : "0";
            String unit_cost = item.getAmount() != null ? item.getAmount() : "0";

            holder.product_name.setText(desc);

            holder.tv_product_selected_qty.setText(sel_qty);
            holder.tv_unitprice.setText(unit_cost);
            // The total is rounded to two places but shown as a Java double, so a stored "25"
            // appears as 25.0 after the symbol.
            holder.tv_integral_total.setText(currencySymbol + " " + CommonUtils.convertValueToDouble(totcost));
        }

        // The row shows "from - thru" only when both dates exist; otherwise the label is hidden.
        if (salePeriodMap.getFromDate() != null && salePeriodMap.getThruDate() != null) {
            holder.tv_saleperiod.setText(salePeriodMap.getFromDate() + " - " + salePeriodMap.getThruDate());
        } else {
            holder.tv_saleperiod.setVisibility(View.GONE);
        }

        // Adds one unit: with quantity "2" and amount "30" the row shows 3 and a total of 90.00,
        // and the item stores "3" and "90.00". Setting the quantity text first fires the text
        // watcher below, which stores "90.0" and calls the listener. The click's own values are
        // then written over it and the listener is called a second time.
        holder.img_prod_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String myEntereString = item.getQuantity();
                String amount = item.getAmount();

                Double getQuantity = Double.parseDouble(myEntereString);
                Double newval = getQuantity + 1;
                Double items_new_price = Double.parseDouble(amount);

                Double finalvalue = newval * items_new_price;

                holder.tv_product_selected_qty.setText(String.format(Locale.US, "%.0f", newval));
                holder.tv_integral_total.setText(currencySymbol + " " + String.format(Locale.US, "%.2f", finalvalue));
                item.setQuantity(String.format(Locale.US, "%.0f", newval));
                item.setCalculatedPrice(String.format(Locale.US, "%.2f", finalvalue));

                listener.onProductAddedOrDeducted(items);
            }
        });

        // Tapping the quantity box shows the cursor and focuses it for typing.
        holder.tv_product_selected_qty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.tv_product_selected_qty.setCursorVisible(true);
                holder.tv_product_selected_qty.requestFocus();
            }
        });

        // Every change to the quantity box, typed or set by the buttons, recomputes the line total
        // as quantity times unit amount and stores the text as the item's quantity.
        holder.tv_product_selected_qty.addTextChangedListener(holder.qtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String amount = item.getAmount();
                enteredQuantity = editable.toString();
                // Non-empty text must parse as a number; e.g. "4" at amount "12.5" gives "50.0",
                // which is stored and shown as 50.0.
                if (enteredQuantity.length() > 0) {
                    Double enteredCount = Double.valueOf(enteredQuantity);
                    Double unitprice = Double.valueOf(Double.parseDouble(amount));

                    String value = String.valueOf(enteredCount * unitprice);
                    holder.tv_integral_total.setText(currencySymbol + " " + CommonUtils.convertValueToDouble(value));

                    item.setQuantity(enteredQuantity);

                    calculatedTotal = value;

                } else if (enteredQuantity.equals("0") || enteredQuantity.equals("") || enteredQuantity.equalsIgnoreCase("00") || enteredQuantity.equalsIgnoreCase("000")) {
                    calculatedTotal = "";

                    double qty = Double.parseDouble("0.0");
                    item.setQuantity(qty + "");
                }

                // Runs after both branches, so after an edit the stored price always equals
                // calculatedTotal.
                item.setCalculatedPrice(calculatedTotal);
                listener.onProductAddedOrDeducted(items);
            }
        });

        // Removes one unit unless the quantity is already 0, in which case only a toast appears.
        // Going from 1 to 0 removes the row at the position captured at bind time instead of
        // storing a quantity of 0. The row's views are still updated afterwards.
        holder.img_prod_deduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String myEntereString = item.getQuantity();
                String amount = item.getAmount();

                Double getQuantity = Double.parseDouble(myEntereString);
                if (getQuantity != 0) {
                    Double newval = getQuantity - 1;
                    Double items_new_price = Double.parseDouble(amount);

                    Double finalvalue = newval * items_new_price;

                    if (newval == 0) {
                        removeItem(position);
                    } else {
                        item.setQuantity(String.format(Locale.US, "%.0f", newval));
                    }

                    holder.tv_integral_total.setText(currencySymbol + " " + String.format(Locale.US, "%.2f", finalvalue));
                    holder.tv_product_selected_qty.setText(String.format(Locale.US, "%.0f", newval));
                    item.setCalculatedPrice(String.format(Locale.US, "%.2f", finalvalue));

                    listener.onProductAddedOrDeducted(items);

                } else {
                    Toast.makeText(context, "select atleast on item per product", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public RecyclerAdapterForSelectedMilkCartProducts.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates the row without attaching it, because the RecyclerView attaches it itself.
        View view = inflater.inflate(R.layout.milkcart_selected_products_each_item, parent, false);

        RecyclerAdapterForSelectedMilkCartProducts.ViewHolder vh = new RecyclerAdapterForSelectedMilkCartProducts.ViewHolder(view);

        return vh;
    }

    /**
     * Holds one row's views, looked up by ButterKnife when the holder is built, plus the item last
     * bound to it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.tv_saleperiod)
        TextView tv_saleperiod;

        @Nullable
        @BindView(R.id.tv_prod_name)
        TextView product_name;
        @Nullable
        @BindView(R.id.iv_deduct_units)
        ImageView img_prod_deduct;
        @Nullable
        @BindView(R.id.tv_qty_entered)
        EditText tv_product_selected_qty;

        @Nullable
        @BindView(R.id.iv_add_units)
        ImageView img_prod_add;
        @Nullable
        @BindView(R.id.tv_integral_total)
        TextView tv_integral_total;

        @Nullable
        @BindView(R.id.tv_on_added_to_cart_amount)
        TextView tv_unitprice;


        /**
         * Set on each bind to the item the row shows.
         */
        public MilkCardsIndividualDataModel mItem;
        TextWatcher qtyWatcher;
        public View mView = null;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mView = view;
        }
    }
}
