/*
 * Shows a filterable catalog of milk card products in which each row lets the user add a product
 * and raise or lower its quantity. Row actions write the new quantity and total into the product
 * model and then hand the visible list to the context's listener, so the host reads cart state
 * from the models. Filtering replaces the visible list with a subset of the full catalog, while
 * updateProductsCatalog resets both lists. A quantity of "0" or "-1" shows the add button instead
 * of the quantity controls.
 */
package in.dorravel.suprabhat.ui.milkcards;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.MilkCardsIndividualDataModel;
import in.dorravel.suprabhat.data.model.MilkCardssalePeriodMapDataModel;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.Locale;
import java.util.ArrayList;

import javax.annotation.Nullable;

public class RecyclerAdapterForMilkCartProducts extends RecyclerView.Adapter<RecyclerAdapterForMilkCartProducts.ViewHolder> implements Filterable {


    /**
     * The list currently shown. After a filter it is a subset of allProducts; otherwise it is the
     * same list object.
     */
    ArrayList<MilkCardsIndividualDataModel> products;
    String currencySymbol ="";
    RecyclerViewInteractions listener;

    /**
     * Supplies the sale period shown on every row, so it must be non-null by the time rows are
     * bound.
     */
    private MilkCardssalePeriodMapDataModel mSalesPeriodMapList;
    /**
     * enteredQuantity and calculatedPrice are scratch values shared by all rows, overwritten by
     * whichever row's watcher ran last.
     */
    String enteredQuantity = "";
    String calculatedPrice = "0.0";


    /**
     * The full catalog that filtering searches. The constructor and updateProductsCatalog point
     * both this and products at the same list.
     */
    ArrayList<MilkCardsIndividualDataModel> allProducts;
    CustomSearch filter;


    /**
     * The context must implement RecyclerViewInteractions, or the cast below throws
     * ClassCastException.
     */
    public RecyclerAdapterForMilkCartProducts(Context mContext, ArrayList<MilkCardsIndividualDataModel> product,
                                             MilkCardOrdersViewPresenter mPresenter, MilkCardssalePeriodMapDataModel mSalesPeriodMapDataModel){
        products = product;
        allProducts = product;
        currencySymbol =mContext.getString(R.string.rupee_symbol);
        listener = (RecyclerViewInteractions) mContext;
        mSalesPeriodMapList =mSalesPeriodMapDataModel;
    }
    @Override
    public Filter getFilter(){

        // The filter is created on the first request and reused afterwards, so every call returns
        // the same CustomSearch.
        if (filter == null) {
            filter = new CustomSearch();
        }
        return filter;

    }

    @Override
    public int getItemCount() {
        return products.size();
    }


    /**
     * Resets both lists to the new catalog, which drops any active filter result.
     */
    public void updateProductsCatalog(ArrayList<MilkCardsIndividualDataModel> catalog) {
        products = catalog;
        allProducts= catalog;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Rows whose product is null are left as their previous bind set them.
        final MilkCardsIndividualDataModel item = products.get(position);
        if (item != null) {
            holder.mItem = item;
            // The watcher of the card this row showed before goes first, or the setText below
            // would write this card's quantity into that one.
            holder.tv_qty_entered.removeTextChangedListener(holder.qtyWatcher);
            String productName = "";
            String productUnits ;
            String unitPrice = "";
            String actualPrice = "";

            productName = item.getDescription() != null ?item.getDescription() : "";
            productUnits = item.getCardType() != null ?item.getCardType() : "";
            unitPrice =item.getAmount() !=null ?item.getAmount() : "";
            actualPrice = item.getCalculatedPrice() != null ?item.getCalculatedPrice() : "";
            // The quantity defaults to "0" only when it is null. An empty string stays empty, so
            // the check below treats it as in the cart.
            String quantity = item.getQuantity() != null ?item.getQuantity() : "0";

            if (item.getQuantity() !=null && !item.getQuantity().isEmpty()){
                // Only a non-empty quantity is written into the field; otherwise the field keeps
                // whatever text it already had.
                holder.tv_qty_entered.setText(item.getQuantity());
            }
            final String amount = item.getAmount();
            // amount must parse as a number. parseDouble throws on null or on non-numeric text.
            final Double mamount = Double.parseDouble(amount);

            // "0" and "-1" both mean not in the cart: the add button shows and the quantity
            // controls hide.
            if ((quantity.equals("0")||quantity.equals("-1"))) {
                holder.tv_add.setVisibility(View.VISIBLE);
                holder.ll_qntyedit.setVisibility(View.GONE);
            } else {
                holder.tv_add.setVisibility(View.GONE);
                holder.ll_qntyedit.setVisibility(View.VISIBLE);
            }

            holder.tv_prod_name.setText(productName);
            // Every row shows the same sale period, taken from the map model rather than from the
            // product.
            holder.tv_saleperiod.setText(mSalesPeriodMapList.getFromDate()+" - "+mSalesPeriodMapList.getThruDate());
            holder.tv_on_added_to_cart_amount.setText(currencySymbol+" "+CommonUtils.convertValueToDouble(unitPrice));

            // The watcher is attached only after the quantity text is set above, so that setText
            // does not fire it during binding.
            holder.tv_qty_entered.addTextChangedListener(holder.qtyWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Typing exactly "0" removes the product: the quantity becomes "-1", the price
                    // "0.0", and the add button replaces the controls. Other text such as "00"
                    // keeps the controls visible.
                    if (holder.tv_qty_entered.getText().toString().equals("0") ) {
                        holder.tv_add.setVisibility(View.VISIBLE);
                        holder.tv_grandtot.setVisibility(View.GONE);
                        holder.ll_qntyedit.setVisibility(View.GONE);
                        item.setQuantity("-1");
                        item.setCalculatedPrice("0.0");
                        listener.onProductAddedOrDeducted(products, true);
                    } else{
                        holder.tv_add.setVisibility(View.GONE);
                        holder.tv_grandtot.setVisibility(View.VISIBLE);
                        holder.ll_qntyedit.setVisibility(View.VISIBLE);
                    }
                    // Clearing the field also marks the product removed. The controls stay visible
                    // because empty text has already taken the else branch above.
                    if (holder.tv_qty_entered.getText().toString().equals("")) {
                        holder.tv_grandtot.setText("");
                        item.setQuantity("-1");
                        item.setCalculatedPrice("0.0");
                        listener.onProductAddedOrDeducted(products, true);
                    }
                }
                @Override
                public void afterTextChanged(Editable s) {
                    // afterTextChanged runs after onTextChanged for the same edit. For "0", it
                    // therefore replaces the "-1" quantity just stored with "0" and a price of
                    // 0.0, and calls the listener a second time.
                    enteredQuantity = s.toString();

                    if (enteredQuantity.length() > 0) {

                        // For example, "3" with amount "25" gives 3.0 × 25.0 = 75.0, shown after
                        // the currency symbol as "75.0". Double.valueOf throws on text that is not
                        // a number.
                        Double mDoubleQuantity = Double.valueOf(enteredQuantity);
                        Double mDoublePrice = Double.parseDouble(amount);
                        Double GrandTotolAmount = mDoubleQuantity * mDoublePrice;

                        holder.tv_grandtot.setText(currencySymbol + " " + GrandTotolAmount);
                        item.setQuantity(enteredQuantity);
                        calculatedPrice = String.valueOf(GrandTotolAmount);
                        item.setCalculatedPrice(calculatedPrice);
                        listener.onProductAddedOrDeducted(products, true);

                    } else if (enteredQuantity.equals("0")) {
                        holder.tv_grandtot.setText("");
                        holder.tv_add.setVisibility(View.VISIBLE);
                        holder.tv_grandtot.setText("");
                        holder.ll_qntyedit.setVisibility(View.GONE);
                        item.setQuantity("-1");
                        item.setCalculatedPrice("0.0");
                        listener.onProductAddedOrDeducted(products, true);

                    }
                }


            });


            // The unit price captured by the click listeners below.
            String finalUnitPrice = unitPrice;
            holder.tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.tv_add.setVisibility(View.GONE);
                    // Setting "1" fires the watcher. Its else branch is what shows the quantity
                    // controls, and it stores quantity "1" and a computed total. The lines below
                    // then overwrite the price, and set the total text to the unit price without
                    // the currency symbol.
                    holder.tv_qty_entered.setText("1");
                    holder.tv_grandtot.setVisibility(View.VISIBLE);
                    item.setQuantity("1");
                    holder.tv_on_added_to_cart_amount.setText(currencySymbol + " " + CommonUtils.convertValueToDouble(finalUnitPrice));
                    item.setCalculatedPrice(finalUnitPrice);
                    holder.tv_grandtot.setText(finalUnitPrice);
                    listener.onProductAddedOrDeducted(products, true);

                }
            });

            holder.iv_add_units.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String units_str = item.getAmount();
                    // For example, quantity "2" and amount "12.5" give units 3.0, shown as "3",
                    // with total 37.50. The setText fires the watcher, which first stores "3" and
                    // "37.5". The following lines then replace those with the formatted values.
                    if (holder.tv_qty_entered.getText().toString().length()>0) {
                        Double units = Double.valueOf(Double.parseDouble(holder.tv_qty_entered.getText().toString())) ;
                        units = units + 1;
                        Double d = Double.parseDouble(units_str);
                        Double total = units * d;
                        holder.tv_qty_entered.setText(String.format(Locale.US, "%.0f", units));
                        item.setQuantity(String.format(Locale.US, "%.0f", units));
                        holder.tv_grandtot.setText(currencySymbol+" "+String.format(Locale.US, "%.2f", total));
                        item.setCalculatedPrice(String.format(Locale.US, "%.2f", total));
                        listener.onProductAddedOrDeducted(products, true);
                    }else if (holder.tv_qty_entered.getText().toString().isEmpty()) {
                        holder.tv_add.setVisibility(View.VISIBLE);
                        holder.ll_qntyedit.setVisibility(View.GONE);
                        holder.tv_grandtot.setVisibility(View.GONE);
                    } else {

                        holder.tv_qty_entered.setText(String.format("%.0f", "1"));
                        item.setQuantity(String.format("%.0f","1"));
                        holder.tv_on_added_to_cart_amount.setText(currencySymbol+" "+String.format("%.2f", units_str));
                        item.setCalculatedPrice(String.format("%.2f",units_str));
                        holder.tv_grandtot.setText("");
                        listener.onProductAddedOrDeducted(products, true);

                    }
                }
            });

            holder.iv_deduct_units.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // an emptied quantity field falls back to the "add" state instead of parsing
                    if (holder.tv_qty_entered.getText().toString().isEmpty()) {
                        holder.tv_add.setVisibility(View.VISIBLE);
                        holder.ll_qntyedit.setVisibility(View.GONE);
                        holder.tv_grandtot.setVisibility(View.GONE);
                        return;
                    }
                    // For example, "1" goes to 0: the controls hide and the product's quantity
                    // becomes "-1". The field text is not changed on that path, so the watcher
                    // does not run.
                    Double mDoubleQuantity = Double.valueOf(Double.parseDouble(holder.tv_qty_entered.getText().toString())) ;
                    // Visibility is decided from the old value: dropping to zero shows the add
                    // button, and anything else keeps the controls.
                    if (mDoubleQuantity - 1== 0){
                        holder.tv_add.setVisibility(View.VISIBLE);
                        holder.ll_qntyedit.setVisibility(View.GONE);
                        holder.tv_grandtot.setVisibility(View.GONE);
                }else{
                        holder.tv_add.setVisibility(View.GONE);
                        holder.tv_grandtot.setVisibility(View.VISIBLE);
                        holder.ll_qntyedit.setVisibility(View.VISIBLE);
                    }
                    Double newDoubleQuantity =  mDoubleQuantity - 1 ;
                    Double d = Double.parseDouble(finalUnitPrice);
                    Double total = newDoubleQuantity * d;

                        if (newDoubleQuantity==0){
                            item.setQuantity("-1");
                            holder.tv_add.setVisibility(View.VISIBLE);
                            holder.tv_grandtot.setVisibility(View.GONE);
                            holder.tv_grandtot.setText("");
                        }else {
                            item.setQuantity(String.format(Locale.US, "%.0f",  newDoubleQuantity));
                            // Writing the lower value fires the watcher, which stores the quantity
                            // and an unformatted total. The next line replaces the price with its
                            // two-decimal form; for example, 3 to 2 at 12.5 stores "25.00".
                            holder.tv_qty_entered.setText(String.format(Locale.US, "%.0f", newDoubleQuantity ));
                            item.setCalculatedPrice(String.format(Locale.US, "%.2f", total));
                        }


                        // The listener receives the visible list on both paths, including removal
                        // at zero.
                        listener.onProductAddedOrDeducted(products, true);

                }
            });
        }
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_milkcart_product_catalog_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the same position.
        return position;
    }

    /**
     * Holder for one catalog row. ButterKnife.bind fills the fields, and every field except
     * ll_qntyedit can be null when the layout lacks that view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_actual_price)
        @Nullable
        TextView tv_actual_price;

        @BindView(R.id.tv_prod_name)
        @Nullable
        TextView tv_prod_name;

        @BindView(R.id.tv_add)
        @Nullable
        TextView tv_add;

        @BindView(R.id.iv_add_units)
        @Nullable
        ImageView iv_add_units;

        @BindView(R.id.iv_deduct_units)
        @Nullable
        ImageView iv_deduct_units;

        @BindView(R.id.tv_qty_entered)
        @Nullable
        EditText tv_qty_entered;


        @BindView(R.id.tv_grandtot)
        @Nullable
        TextView tv_grandtot;

        @BindView(R.id.tv_saleperiod)
        @Nullable
        TextView tv_saleperiod;

        @BindView(R.id.tv_on_added_to_cart_amount)
        @Nullable
        TextView tv_on_added_to_cart_amount;

        @BindView(R.id.ll_qntyedit)
        LinearLayout ll_qntyedit;

        /**
         * The product last bound to this holder.
         */
        public MilkCardsIndividualDataModel mItem;
        /**
         * The watcher currently attached to tv_qty_entered, replaced on each bind.
         */
        TextWatcher qtyWatcher;
        public final View mView;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
            mView = view;
        }

        @Override
        public String toString() {
            return super.toString();
        }

    }

    /**
     * Implemented by the context given to the adapter. It receives the currently visible list
     * after quantity changes, with isUpdated passed as true.
     */
    public interface RecyclerViewInteractions{
        public void onProductAddedOrDeducted (ArrayList<MilkCardsIndividualDataModel> items, boolean isUpdated);
    }

    /**
     * Filters by case-insensitive substring match on the description across allProducts, then
     * swaps the visible list. By Android's Filter contract, performFiltering runs on a worker
     * thread and publishResults on the UI thread.
     */
    public class CustomSearch extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();
            ArrayList<MilkCardsIndividualDataModel> FilteredList = new ArrayList<MilkCardsIndividualDataModel>();

            if (constraint != null && constraint.length() > 0) {
                // Both sides are upper-cased with the default locale, so the search "milk" matches
                // a description like "Cow Milk".
                String searchText = constraint.toString().toUpperCase();
                // Matching runs only when the catalog has products; with none, any non-empty
                // search returns an empty list.
                if (allProducts.size() > 0) {

                    for (int i = 0; i < allProducts.size(); i++) {
                        String dataNames = allProducts.get(i).getDescription();

                        // A product with a null description never matches.
                        if (dataNames != null && dataNames.toUpperCase().contains(searchText)) {

                            FilteredList.add(allProducts.get(i));
                        }
                    }
                }

                results.count = FilteredList.size();
                results.values = FilteredList;

            } else {

                // A null or empty search returns the full catalog list object itself, not a copy.
                results.count = allProducts.size();
                results.values = allProducts;
            }

            return results;
        }
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Replaces the visible list, so later quantity callbacks pass this filtered list to
            // the listener.
            products= (ArrayList<MilkCardsIndividualDataModel>) results.values;
            notifyDataSetChanged();

        }
    }



}
