/*
 * Shows cart products in a RecyclerView, lets the user change each product's quantity, and keeps
 * each item's stored quantity and line total in step with the screen. onBindViewHolder fills a row
 * from its ModelForCartIndividualProduct. It then wires the Add text, the plus and minus icons and
 * a TextWatcher on the quantity field. Each of these recomputes the line total, normally as
 * offered price times quantity plus each positive per-unit SGST, CGST and IGST amount times
 * quantity, writes it back to the item and passes the whole list to the RecyclerViewInteractions
 * host. productList is what rows are drawn from, and filteredProductList is the full list that
 * CustomSearch matches against before replacing productList. A stored quantity of "-1" marks a
 * product taken out of the cart and is shown with the Add button.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ModelForCartIndividualProduct;
import in.dorravel.suprabhat.data.model.ModelForCartIndividualProductTaxes;
import in.dorravel.suprabhat.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.Locale;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

import javax.annotation.Nullable;

public class RecyclerAdapterForCartProducts extends RecyclerView.Adapter<RecyclerAdapterForCartProducts.ViewHolder> implements Filterable {
    /**
     * Prefix for every price shown in a row. The constructor sets it once, from the presenter's
     * code when present, else from the rupee_symbol string resource.
     */
    String currencySymbol = "";
    /**
     * Last text seen by a quantity field's afterTextChanged. This one field is shared by all rows,
     * so it holds only the most recent edit.
     */
    String enteredQuantity = "";
    /**
     * Line total of the most recently edited row, as a string. Like enteredQuantity, it is shared
     * across rows.
     */
    String calculatedTotal = "0.0";
    Context context; // Need this to start Dialog
    /**
     * Created on the first getFilter() call and reused afterwards.
     */
    CustomSearch searchFilter;
    /**
     * productList is the list rows are drawn from and counted by getItemCount().
     * filteredProductList is the full list that searches run against. Both start out as the same
     * object.
     */
    ArrayList<ModelForCartIndividualProduct> productList, filteredProductList;
    /**
     * The Context given to the constructor, cast to this interface. It receives the current list
     * after every quantity change.
     */
    RecyclerViewInteractions interactionListener;
    /**
     * Supplies the currency code and the flag that decides how the unit price is shown.
     */
    CartProductsCatalogPresenter presenter;

    /**
     * Host callback for cart changes. Every call in this class passes productList and true.
     */
    public interface RecyclerViewInteractions {
        void onProductAddedOrDeducted(ArrayList<ModelForCartIndividualProduct> list, boolean status);
    }

    /**
     * mContext must implement RecyclerViewInteractions, or the cast below throws
     * ClassCastException. mpresenter must be non-null because it is queried straight away.
     * picsList is kept by reference, so later changes to that list show up on the next bind.
     */
    public RecyclerAdapterForCartProducts(Context mContext, ArrayList<ModelForCartIndividualProduct> picsList, CartProductsCatalogPresenter mpresenter) {
        context = mContext;
        productList = picsList;
        filteredProductList = productList;
        // A null or empty code from the presenter falls back to the resource string.
        if (mpresenter.getCurrenySymbolCode() != null && !mpresenter.getCurrenySymbolCode().isEmpty()) {
            currencySymbol = mpresenter.getCurrenySymbolCode();
        } else {
            currencySymbol = mContext.getString(R.string.rupee_symbol);
        }
        interactionListener = (RecyclerViewInteractions) mContext;
        presenter = mpresenter;
    }

    /**
     * Inflates the row without attaching it, because RecyclerView attaches it itself. Passing
     * parent still gives the row its layout params.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cart_product_catalog_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The id is simply the position, so it does not follow a product when a search changes which
     * item sits at that position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for a row at the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        @BindView(R.id.iv_prod_img)
        @Nullable
        ImageView iv_prod_img;
        @BindView(R.id.iv_deduct_units)
        @Nullable
        ImageView iv_deduct_units;
        @BindView(R.id.iv_add_units)
        @Nullable
        ImageView iv_add_units;
        @BindView(R.id.tv_prod_name)
        @Nullable
        TextView tv_prod_name;
        @BindView(R.id.tv_striked_off_price)
        @Nullable
        TextView tv_striked_off_price;
        @BindView(R.id.tv_actual_price)
        @Nullable
        TextView tv_actual_price;
        @BindView(R.id.tv_product_qty)
        @Nullable
        TextView tv_product_qty;
        @BindView(R.id.tv_prod_category)
        @Nullable
        TextView tv_prod_category;
        @BindView(R.id.tv_on_added_to_cart_amount)
        @Nullable
        TextView tv_on_added_to_cart_amount;
        @BindView(R.id.tv_add)
        @Nullable
        TextView tv_add;
        @BindView(R.id.tv_qty_entered)
        @Nullable
        EditText tv_qty_entered;
        @BindView(R.id.fl_imageview)
        FrameLayout fl_imageview;
        @BindView(R.id.ll_qntyedit)
        LinearLayout ll_qntyedit;
        @BindView(R.id.tv_prod_id)
        TextView tv_prod_id;
        /**
         * Item last bound to this row, replaced on every bind.
         */
        public ModelForCartIndividualProduct mItem;
        /**
         * Watcher currently attached to tv_qty_entered, kept so the next bind can detach it before
         * attaching its own.
         */
        TextWatcher qtyWatcher;

        @BindView(R.id.tv_sgst_heading)
        TextView tv_sgst_heading;
        @BindView(R.id.tv_sgst_value)
        TextView tv_sgst_value;
        @BindView(R.id.tv_sgst_perct_value)
        TextView tv_sgst_perct_value;

        @BindView(R.id.tv_cgst_heading)
        TextView tv_cgst_heading;

        @BindView(R.id.tv_cgst_value)
        TextView tv_cgst_value;
        @BindView(R.id.tv_cgst_perct_value)
        TextView tv_cgst_perct_value;


        @BindView(R.id.tv_igst_heading)
        TextView tv_igst_heading;
        @BindView(R.id.tv_igst_value)
        TextView tv_igst_value;
        @BindView(R.id.tv_igst_perct_value)
        TextView tv_igst_perct_value;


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

    private static double convertValueToDouble(String value) {
        double returnnumBer = 0;
        try {
            DecimalFormat decimalFormat = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.US));
            Double dd = Double.parseDouble(value);
            String number = decimalFormat.format(dd);
            returnnumBer = Double.parseDouble(number);
        } catch (Exception e) {
        }
        return returnnumBer;
    }

    /**
     * Fills a row and wires its controls. Quantity and line total are kept as strings on the item,
     * parsed as doubles at each change and written back. Every handler below closes over this
     * cartItem and holder.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Reads from productList, so after a search the position refers to an entry of the match
        // list.
        final ModelForCartIndividualProduct cartItem = productList.get(position);
        if (cartItem != null) {
            holder.mItem = cartItem;
            // The watcher of the product this row showed before goes first, or the setText below
            // would write this product's quantity into that one.
            holder.tv_qty_entered.removeTextChangedListener(holder.qtyWatcher);
            // Null fields fall back to "" for text and prices, "NA" for the unit label and
            // category, "0" for the quantity and "0.00" for the line total, so none of these
            // locals is null.
            final String productName = cartItem.getProductName() != null ? cartItem.getProductName() : "";
            final String id = cartItem.getProductId() != null ? cartItem.getProductId() : "";
            final String productPrice = cartItem.getProductPrice() != null ? cartItem.getProductPrice() : "";
            final String productOfferedPrice = cartItem.getProductOfferedPrice() != null ? cartItem.getProductOfferedPrice() : "";
            final String priceWithGST = cartItem.getPriceWithGst() != null ? cartItem.getPriceWithGst() : "";
            final String qty_per_unit = cartItem.getProductQuantityByDefault() != null ? cartItem.getProductQuantityByDefault() : "NA";
            final String category = cartItem.getProductCategory() != null ? cartItem.getProductCategory() : "NA";
            final String imageUrl = cartItem.getProdUrl() != null ? cartItem.getProdUrl() : "";
            final String s3_imageUrl = cartItem.getProdUrlS3() != null ? cartItem.getProdUrlS3() : "";
            String calculatedPrice = cartItem.getCalculatedPrice() != null ? cartItem.getCalculatedPrice() : "0.00";
            final String quantityAddedToCart = cartItem.getProductQtyAdded() != null ? cartItem.getProductQtyAdded() : "0";
            final String prodId = cartItem.getProductCode() != null ? cartItem.getProductCode() : "";
            final ModelForCartIndividualProductTaxes taxes = cartItem.getTaxes();
            // A single-element array lets the branch below replace the price while offerPrice can
            // still be taken as a final copy for the listeners.
            final String[] offeredPrice = {productOfferedPrice};
            // The line total is recomputed only when taxes exist. Otherwise offeredPrice keeps the
            // null-guarded offered price that the quantity handlers below parse as offerPrice.
            if (taxes != null) {
                offeredPrice[0] = cartItem.getProductOfferedPrice();
                String sgstValue = "", cgstValue = "", igstValue = "";
                double stringQty = 0;
                // With the "0" default above, a missing quantity parses as 0. Any quantity of 0 or
                // below leaves the base total at 0.0.
                if (quantityAddedToCart != null && !quantityAddedToCart.isEmpty()) {
                    stringQty = Double.parseDouble(quantityAddedToCart);
                }
                double stringOfferedPRice = Double.parseDouble(offeredPrice[0]);
                double totalPrice = 0.0;
                if (stringQty > 0) {
                    totalPrice = stringQty * stringOfferedPRice;
                }
                // Tax values are per-unit amounts, not rates: each positive one is multiplied by
                // the quantity and added below. Example: quantity "2", offered price "50", SGST
                // "4.5", CGST "4.5" and no IGST give 100 + 9 + 9 = 118.0.
                sgstValue = taxes.getSgstValue();
                cgstValue = taxes.getCgstValue();
                igstValue = taxes.getIgstValue();
                String sgstPerctage = taxes.getSgstPercentage(), cgstPerctage = taxes.getCgstPercentage(), igstPerctage = taxes.getIgstPercentage();
                // A tax line is hidden when its value is null, empty or exactly "0". A text such
                // as "0.00" is still shown.
                if (sgstValue == null || sgstValue.isEmpty() || sgstValue.equals("0")) {
                    holder.tv_sgst_heading.setVisibility(View.GONE);
                    holder.tv_sgst_value.setVisibility(View.GONE);
                } else {
                    holder.tv_sgst_heading.setVisibility(View.VISIBLE);
                    holder.tv_sgst_value.setVisibility(View.VISIBLE);
                    holder.tv_sgst_value.setText(sgstValue);
                }
                // Percentages are shown in brackets, so "5" is displayed as "(5 % )".
                if (sgstPerctage == null || sgstPerctage.isEmpty() || sgstPerctage.equals("0")) {
                    holder.tv_sgst_perct_value.setVisibility(View.GONE);

                } else {
                    holder.tv_sgst_perct_value.setVisibility(View.VISIBLE);
                    holder.tv_sgst_perct_value.setText("(" + sgstPerctage + " % )");

                }
                if (cgstValue == null || cgstValue.isEmpty() || cgstValue.equals("0")) {
                    holder.tv_cgst_heading.setVisibility(View.GONE);
                    holder.tv_cgst_value.setVisibility(View.GONE);

                } else {
                    holder.tv_cgst_heading.setVisibility(View.VISIBLE);
                    holder.tv_cgst_value.setVisibility(View.VISIBLE);
                    holder.tv_cgst_value.setText(cgstValue);
                }
                if (cgstPerctage == null || cgstPerctage.isEmpty() || cgstPerctage.equals("0")) {

                    holder.tv_cgst_perct_value.setVisibility(View.GONE);
                } else {
                    holder.tv_cgst_perct_value.setVisibility(View.VISIBLE);
                    holder.tv_cgst_perct_value.setText("(" + cgstPerctage + " % )");
                }
                if (igstValue == null || igstValue.isEmpty() || igstValue.equals("0")) {
                    holder.tv_igst_heading.setVisibility(View.GONE);
                    holder.tv_igst_value.setVisibility(View.GONE);
                } else {
                    holder.tv_igst_heading.setVisibility(View.VISIBLE);
                    holder.tv_igst_value.setVisibility(View.VISIBLE);
                    holder.tv_igst_value.setText(igstValue);
                }
                if (igstPerctage == null || igstPerctage.isEmpty() || igstPerctage.equals("0")) {
                    holder.tv_igst_perct_value.setVisibility(View.GONE);
                } else {
                    holder.tv_igst_perct_value.setVisibility(View.VISIBLE);
                    holder.tv_igst_perct_value.setText("(" + igstPerctage + " % )");
                }
                // Each tax amount is added only when it parses above zero.
                if (sgstValue != null && !sgstValue.isEmpty()) {
                    Double sgstValue1 = Double.parseDouble(sgstValue);
                    if (sgstValue1 > 0) {
                        Double stringSgstQty = 1 * sgstValue1;
                        totalPrice = stringSgstQty * stringQty + totalPrice;
                    }
                }
                if (cgstValue != null && !cgstValue.isEmpty()) {
                    Double cgstValue1 = Double.parseDouble(cgstValue);
                    if (cgstValue1 > 0) {
                        Double stringCgstQty = 1 * cgstValue1;
                        totalPrice = stringCgstQty * stringQty + totalPrice;
                    }
                }
                if (igstValue != null && !igstValue.isEmpty()) {
                    Double igstValue1 = Double.parseDouble(igstValue);
                    if (igstValue1 > 0) {
                        Double stringIgstQty = 1 * igstValue1;
                        totalPrice = stringIgstQty * stringQty + totalPrice;
                    }
                }
                // Stored as Double text, for example "118.0". Formatting for display happens where
                // the amount field is filled below.
                calculatedPrice = String.valueOf(totalPrice);
            } else {
                holder.tv_sgst_heading.setVisibility(View.GONE);
                holder.tv_sgst_value.setVisibility(View.GONE);
                holder.tv_sgst_perct_value.setVisibility(View.GONE);
                holder.tv_cgst_heading.setVisibility(View.GONE);
                holder.tv_cgst_value.setVisibility(View.GONE);
                holder.tv_cgst_perct_value.setVisibility(View.GONE);
                holder.tv_igst_heading.setVisibility(View.GONE);
                holder.tv_igst_value.setVisibility(View.GONE);
                holder.tv_igst_perct_value.setVisibility(View.GONE);
            }
            // Final copy that afterTextChanged reads as the unit price.
            final String offerPrice = offeredPrice[0];
            // The strike-through flag is OR-ed into the current flags, so binding the same view
            // again leaves it set just once.
            holder.tv_striked_off_price.setPaintFlags(holder.tv_striked_off_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_prod_name.setText(productName);
            // The list price appears struck through only when the item has one.
            if (!productPrice.isEmpty()) {
                holder.tv_striked_off_price.setVisibility(View.VISIBLE);
                holder.tv_striked_off_price.setText(currencySymbol + productPrice);
            } else {
                holder.tv_striked_off_price.setVisibility(View.GONE);
            }
            // When the presenter's flag is "Y" (in any letter case), the unit price is the offered
            // price plus each positive per-unit tax, formatted to two decimals. Otherwise the
            // item's price-with-GST text is shown unchanged. Example: offered "50" with SGST and
            // CGST "4.5" shows the symbol, a space and "59.00".
            if (presenter.getPricewithGSTforCart().equalsIgnoreCase("Y")) {
                Double p = calculatePriceToShow(productOfferedPrice, taxes);
                holder.tv_actual_price.setText(currencySymbol + " " + String.format("%.2f", p));

            } else {
                holder.tv_actual_price.setText(currencySymbol + " " + priceWithGST);
            }
            holder.tv_product_qty.setText(qty_per_unit);
            holder.tv_prod_category.setText(category);
            // Runs after the previous watcher was removed and before the new one is added, so
            // filling the field here starts no quantity handling.
            holder.tv_qty_entered.setText(quantityAddedToCart);
            holder.tv_on_added_to_cart_amount.setText(currencySymbol + " " + CommonUtils.convertToDoubleString(calculatedPrice));
            if (prodId != null && !prodId.isEmpty()) {
                holder.tv_prod_id.setVisibility(View.VISIBLE);
                holder.tv_prod_id.setText("Id  " + prodId);
            } else {
                holder.tv_prod_id.setVisibility(View.GONE);
            }
            // Writes the recomputed total back so the host sees it in the list passed on the next
            // change.
            cartItem.setCalculatedPrice(calculatedPrice);
            // load image into iv_prod_img.
            if (!s3_imageUrl.isEmpty()) {
                Picasso.with(context)
                        .load(s3_imageUrl)
                        .error(R.drawable.no_preview_avaliable)
                        .into(holder.iv_prod_img);
            } else if (!imageUrl.isEmpty()) {
                Picasso.with(context)
                        .load("https://shop.example" + imageUrl)
                        .error(R.drawable.no_preview_avaliable)
                        .into(holder.iv_prod_img);
            } else {
                holder.iv_prod_img.setImageResource(R.drawable.no_preview_avaliable);
            }

            // Both "0" and "-1" count as not in the cart: the Add button shows and the quantity
            // editor hides.
            if (!quantityAddedToCart.equals("0") && !quantityAddedToCart.equals("-1")) {
                holder.tv_add.setVisibility(View.GONE);
                holder.ll_qntyedit.setVisibility(View.VISIBLE);
            } else {
                holder.tv_add.setVisibility(View.VISIBLE);
                holder.ll_qntyedit.setVisibility(View.GONE);
            }
            // Tapping the image opens the enlarged-image dialog for this product.
            holder.fl_imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showClearCartDialog(cartItem);
                }
            });

            // Assigning the watcher to the holder inside the call keeps a handle for removing it
            // on the next bind. The setText calls in the click handlers below also fire this
            // watcher. Each of them therefore runs this recomputation and host callback before its
            // own remaining updates.
            holder.tv_qty_entered.addTextChangedListener(holder.qtyWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // onTextChanged runs before afterTextChanged. Here a field reading "0" marks
                    // the item removed with "-1", zeroes its total and notifies the host. Any
                    // other text shows the quantity editor.
                    if (holder.tv_qty_entered.getText().toString().equals("0")) {
                        holder.tv_add.setVisibility(View.VISIBLE);
                        holder.ll_qntyedit.setVisibility(View.GONE);
                        cartItem.setProductQtyAdded("-1");
                        calculatedTotal = "0.0";
                        cartItem.setCalculatedPrice("0.0");
                        interactionListener.onProductAddedOrDeducted(productList, true);
                    } else {
                        holder.tv_add.setVisibility(View.GONE);
                        holder.ll_qntyedit.setVisibility(View.VISIBLE);
                    }
                    // An empty field also zeroes the shown amount and marks the item removed;
                    // afterTextChanged then takes its own empty-text branch.
                    if (holder.tv_qty_entered.getText().toString().equals("")) {
                        holder.tv_on_added_to_cart_amount.setText(currencySymbol + " " + 0.00);
                        cartItem.setProductQtyAdded("-1");
                        calculatedTotal = "0.0";
                        cartItem.setCalculatedPrice("0.0");
                        interactionListener.onProductAddedOrDeducted(productList, true);
                    }
                }

                // Recomputes the line total from the typed quantity and the offerPrice captured at
                // bind. Example: text "3", offer "50" and SGST "4.5" give 150 + 13.5 = "163.5".
                // For text "0" this length branch runs and stores "0" as the quantity, replacing
                // the "-1" set by onTextChanged. Empty text stores the total "0.0". The host is
                // notified in every case.
                @Override
                public void afterTextChanged(Editable s) {
                    String sgstValue = "", cgstValue = "", igstValue = "";
                    String newValue = null;
                    // Without taxes the three strings stay empty and no tax is added.
                    if (taxes != null) {
                        sgstValue = taxes.getSgstValue();
                        cgstValue = taxes.getCgstValue();
                        igstValue = taxes.getIgstValue();
                    }
                    enteredQuantity = s.toString();
                    if (enteredQuantity.length() > 0) {
                        Double oitem_quantity = Double.valueOf(enteredQuantity);
                        Double oprice = Double.parseDouble(offerPrice);
                        newValue = String.valueOf(oprice * oitem_quantity);
                        if (sgstValue != null && !sgstValue.isEmpty()) {
                            Double sgstValue1 = Double.parseDouble(sgstValue);
                            if (sgstValue1 > 0) {
                                Double stringnewValue1 = Double.parseDouble(newValue);
                                Double stringSgstQty = 1 * sgstValue1;
                                newValue = String.valueOf((stringnewValue1 * 1) + stringSgstQty * oitem_quantity);
                            }
                        }
                        if (cgstValue != null && !cgstValue.isEmpty()) {
                            Double cgstValue1 = Double.parseDouble(cgstValue);
                            if (cgstValue1 > 0) {
                                Double stringnewValue1 = Double.parseDouble(newValue);
                                Double stringCgstQty = 1 * cgstValue1;
                                newValue = String.valueOf((stringnewValue1 * 1) + stringCgstQty * oitem_quantity);
                            }
                        }
                        if (igstValue != null && !igstValue.isEmpty()) {
                            Double igstValue1 = Double.parseDouble(igstValue);
                            if (igstValue1 > 0) {
                                Double stringnewValue1 = Double.parseDouble(newValue);
                                Double stringIgstQty = 1 * igstValue1;
                                newValue = String.valueOf((stringnewValue1 * 1) + stringIgstQty * oitem_quantity);
                            }
                        }
                        holder.tv_on_added_to_cart_amount.setText(currencySymbol + " " + CommonUtils.convertToDoubleString(newValue));
                        cartItem.setProductQtyAdded(enteredQuantity);
                    } else {
                        if (enteredQuantity.equals("0")) {
                            holder.tv_on_added_to_cart_amount.setText(currencySymbol + " " + 0.00);
                            holder.tv_add.setVisibility(View.VISIBLE);
                            holder.ll_qntyedit.setVisibility(View.GONE);
                            cartItem.setProductQtyAdded("-1");
                        }
                        newValue = "0.0";
                    }
                    // The shared field and the item get the same string total.
                    calculatedTotal = newValue;
                    cartItem.setCalculatedPrice(newValue);
                    interactionListener.onProductAddedOrDeducted(productList, true);
                }
            });

            // Add button: shows quantity 1 and a total of one unit plus each positive tax.
            // Example: offered "50" with SGST and CGST "4.5" gives "54.5", then "59.0".
            holder.tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String sgstValue = "", cgstValue = "", igstValue = "";
                    String newValue = null;

                    if (taxes != null) {
                        sgstValue = taxes.getSgstValue();
                        cgstValue = taxes.getCgstValue();
                        igstValue = taxes.getIgstValue();
                    }
                    holder.tv_add.setVisibility(View.GONE);
                    // Setting "1" fires the watcher, which already records the quantity and a
                    // total; the lines below then store them again.
                    holder.tv_qty_entered.setText("1");
                    cartItem.setProductQtyAdded("1");
                    // Starts from the offered price captured at bind, not from the item's current
                    // value.
                    newValue = productOfferedPrice;
                    if (sgstValue != null && !sgstValue.isEmpty()) {
                        Double sgstValue1 = Double.parseDouble(sgstValue);
                        if (sgstValue1 > 0) {
                            Double stringnewValue1 = Double.parseDouble(newValue);
                            Double stringSgstQty = 1 * sgstValue1;
                            newValue = String.valueOf((stringnewValue1 * 1) + stringSgstQty * 1);
                        }
                    }
                    if (cgstValue != null && !cgstValue.isEmpty()) {
                        Double cgstValue1 = Double.parseDouble(cgstValue);
                        if (cgstValue1 > 0) {
                            Double stringnewValue1 = Double.parseDouble(newValue);
                            Double stringCgstQty = 1 * cgstValue1;
                            newValue = String.valueOf((stringnewValue1 * 1) + stringCgstQty * 1);
                        }
                    }
                    if (igstValue != null && !igstValue.isEmpty()) {
                        Double igstValue1 = Double.parseDouble(igstValue);
                        if (igstValue1 > 0) {
                            Double stringnewValue1 = Double.parseDouble(newValue);
                            Double stringIgstQty = 1 * igstValue1;
                            newValue = String.valueOf((stringnewValue1 * 1) + stringIgstQty * 1);
                        }
                    }
                    holder.tv_on_added_to_cart_amount.setText(currencySymbol + " " + CommonUtils.convertToDoubleString(newValue));
                    cartItem.setCalculatedPrice(newValue);
                    interactionListener.onProductAddedOrDeducted(productList, true);
                }
            });

            // to add units of item catalog item.
            holder.iv_add_units.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The quantity is read from the item, not from the text field, so it reflects
                    // the last stored change.
                    String stringQty = cartItem.getProductQtyAdded();
                    String stringOfferedPRice = cartItem.getProductOfferedPrice();
                    // The guard checks the per-unit quantity label, not the entered quantity. A
                    // stored "-1" counts as 0, so +1 gives 1.
                    if (holder.tv_product_qty.getText().toString().length() > 0) {
                        // Example: stored "2" becomes 3. Offered "50" with SGST and CGST "4.5"
                        // gives 150 + 13.5 + 13.5, stored and shown as "177.00".
                        Double oitem_quantity = Math.max(0, Double.parseDouble(stringQty));
                        oitem_quantity = oitem_quantity + 1;
                        Double oprice = Double.parseDouble(stringOfferedPRice);
                        Double newValue = oitem_quantity * oprice;
                        String sgstValue = "", cgstValue = "", igstValue = "";
                        if (taxes != null) {
                            sgstValue = taxes.getSgstValue();
                            cgstValue = taxes.getCgstValue();
                            igstValue = taxes.getIgstValue();
                        }
                        if (sgstValue != null && !sgstValue.isEmpty()) {
                            Double sgstValue1 = Double.parseDouble(sgstValue);
                            if (sgstValue1 > 0) {
                                Double stringSgstQty = 1 * sgstValue1;
                                newValue = stringSgstQty * oitem_quantity + newValue;
                            }
                        }
                        if (cgstValue != null && !cgstValue.isEmpty()) {
                            Double cgstValue1 = Double.parseDouble(cgstValue);
                            if (cgstValue1 > 0) {
                                Double stringCgstQty = 1 * cgstValue1;
                                newValue = stringCgstQty * oitem_quantity + newValue;
                            }
                        }
                        if (igstValue != null && !igstValue.isEmpty()) {
                            Double igstValue1 = Double.parseDouble(igstValue);
                            if (igstValue1 > 0) {
                                Double stringIgstQty = 1 * igstValue1;
                                newValue = stringIgstQty * oitem_quantity + newValue;
                            }
                        }
                        // Quantity is formatted without decimals and the total with two, both
                        // under Locale.US so the decimal separator is always a dot.
                        holder.tv_qty_entered.setText(String.format(Locale.US, "%.0f", oitem_quantity));
                        cartItem.setProductQtyAdded(String.format(Locale.US, "%.0f", oitem_quantity));
                        holder.tv_on_added_to_cart_amount.setText(currencySymbol + " " + String.format(Locale.US, "%.2f", newValue));
                        cartItem.setCalculatedPrice(String.format(Locale.US, "%.2f", newValue));
                        interactionListener.onProductAddedOrDeducted(productList, true);
                    } else {
                        holder.tv_qty_entered.setText(String.format(Locale.US, "%.0f", 1.0));
                        cartItem.setProductQtyAdded(String.format(Locale.US, "%.0f", 1.0));
                        holder.tv_on_added_to_cart_amount.setText(currencySymbol + " " + String.format(Locale.US, "%.2f", Double.parseDouble(stringOfferedPRice)));
                        cartItem.setCalculatedPrice(String.format(Locale.US, "%.2f", Double.parseDouble(stringOfferedPRice)));
                        interactionListener.onProductAddedOrDeducted(productList, true);

                    }
                }
            });

            // to deduct units of item catalog item.
            holder.iv_deduct_units.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String stringQty = cartItem.getProductQtyAdded();
                    String stringOfferedPRice = cartItem.getProductOfferedPrice();
                    // Example: stored "3" becomes 2, and offered "50" with no taxes gives
                    // "100.00".
                    Double oitem_quantity = Double.parseDouble(stringQty);
                    oitem_quantity = oitem_quantity - 1;
                    // Reaching zero switches the row back to the Add button. The item is then
                    // given the removed marker "-1" below.
                    if (oitem_quantity == 0) {
                        holder.tv_add.setVisibility(View.VISIBLE);
                        holder.ll_qntyedit.setVisibility(View.GONE);
                    } else {
                        holder.tv_add.setVisibility(View.GONE);
                        holder.ll_qntyedit.setVisibility(View.VISIBLE);
                    }
                    Double oprice = Double.parseDouble(stringOfferedPRice);
                    Double newValue = oprice * oitem_quantity;
                    String sgstValue = "", cgstValue = "", igstValue = "";
                    if (taxes != null) {
                        sgstValue = taxes.getSgstValue();
                        cgstValue = taxes.getCgstValue();
                        igstValue = taxes.getIgstValue();
                    }
                    if (sgstValue != null && !sgstValue.isEmpty()) {
                        Double sgstValue1 = Double.parseDouble(sgstValue);
                        if (sgstValue1 > 0) {
                            Double stringSgstQty = 1 * sgstValue1;
                            newValue = stringSgstQty * oitem_quantity + newValue;
                        }
                    }
                    if (cgstValue != null && !cgstValue.isEmpty()) {
                        Double cgstValue1 = Double.parseDouble(cgstValue);
                        if (cgstValue1 > 0) {
                            Double stringCgstQty = 1 * cgstValue1;
                            newValue = stringCgstQty * oitem_quantity + newValue;
                        }
                    }
                    if (igstValue != null && !igstValue.isEmpty()) {
                        Double igstValue1 = Double.parseDouble(igstValue);
                        if (igstValue1 > 0) {
                            Double stringIgstQty = 1 * igstValue1;
                            newValue = stringIgstQty * oitem_quantity + newValue;
                        }
                    }
                    if (oitem_quantity == 0) {
                        cartItem.setProductQtyAdded("-1");
                        holder.tv_add.setVisibility(View.VISIBLE);
                    } else {
                        cartItem.setProductQtyAdded(String.format(Locale.US, "%.0f", oitem_quantity));
                    }
                    // This setText fires the quantity watcher, which updates the item and notifies
                    // the host before the amount below is set.
                    holder.tv_qty_entered.setText(String.format(Locale.US, "%.0f", oitem_quantity));
                    holder.tv_on_added_to_cart_amount.setText(currencySymbol + " " + String.format(Locale.US, "%.2f", newValue));
                    cartItem.setCalculatedPrice(String.format(Locale.US, "%.2f", newValue));
                    interactionListener.onProductAddedOrDeducted(productList, true);
                }
            });
        }
    }

    /**
     * Per-unit price for display: the offered price plus each tax amount that parses above zero,
     * with no quantity involved. Example: "50" with SGST "4.5", CGST "4.5" and IGST "0" returns
     * 59.0. Null taxes return the offered price alone.
     */
    public Double calculatePriceToShow(String offerPrice, ModelForCartIndividualProductTaxes taxes) {
        Double returnValue = 0.0;
        String sgstValue = "", cgstValue = "", igstValue = "";
        Double totalPrice = Double.parseDouble(offerPrice);
        if (taxes != null) {
            sgstValue = taxes.getSgstValue();
            cgstValue = taxes.getCgstValue();
            igstValue = taxes.getIgstValue();
        }
        if (sgstValue != null && !sgstValue.isEmpty()) {
            Double sgstValue1 = Double.parseDouble(sgstValue);
            if (sgstValue1 > 0) {
                Double stringSgstQty = 1 * sgstValue1;
                totalPrice = stringSgstQty * 1 + totalPrice;
            }
        }
        if (cgstValue != null && !cgstValue.isEmpty()) {
            Double cgstValue1 = Double.parseDouble(cgstValue);
            if (cgstValue1 > 0) {
                Double stringCgstQty = 1 * cgstValue1;
                totalPrice = stringCgstQty * 1 + totalPrice;
            }
        }
        if (igstValue != null && !igstValue.isEmpty()) {
            Double igstValue1 = Double.parseDouble(igstValue);
            if (igstValue1 > 0) {
                Double stringIgstQty = 1 * igstValue1;
                totalPrice = stringIgstQty * 1 + totalPrice;
            }
        }
        returnValue = totalPrice;
        return returnValue;
    }

    /**
     * Returns the same CustomSearch on every call, creating it on first use.
     */
    @Override
    public Filter getFilter() {
        if (searchFilter == null) {
            searchFilter = new CustomSearch();
        }
        return searchFilter;
    }

    /**
     * Counts productList, so the count follows the latest search result.
     */
    @Override
    public int getItemCount() {
        return productList.size();
    }

    /**
     * Points both lists at the new catalogue and redraws, which drops any active search result.
     */
    public void updateProductsCatalog(ArrayList<ModelForCartIndividualProduct> updatedCatalog) {
        productList = updatedCatalog;
        filteredProductList = productList;
        notifyDataSetChanged();
    }

    /**
     * constraint must already be upper case, since only value is upper-cased here. A null value
     * never matches.
     */
    private static boolean containsIgnoringNull(String value, CharSequence constraint) {
        return value != null && value.toUpperCase().contains(constraint);
    }

    /**
     * Matches products against a search text and hands the list of matches to the adapter.
     */
    public class CustomSearch extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults filterResults = new FilterResults();
            // Matching is case-insensitive substring search on name and category, plus product
            // code when it is present. A null name or category never matches.
            if (constraint != null && constraint.length() > 0) {
                // Upper-cased once so that every comparison below ignores case.
                constraint = constraint.toString().toUpperCase();
                ArrayList<ModelForCartIndividualProduct> filters = new ArrayList<ModelForCartIndividualProduct>();

                // Searches the full list in filteredProductList, so a new search does not narrow
                // the previous result.
                for (int i = 0; i < filteredProductList.size(); i++) {

                    // The product code is tested only when it is non-null and non-empty, because
                    // it is upper-cased below without a null check.
                    if (filteredProductList.get(i).getProductCode() != null && !filteredProductList.get(i).getProductCode().isEmpty()) {
                        if (containsIgnoringNull(filteredProductList.get(i).getProductName(), constraint) ||
                                containsIgnoringNull(filteredProductList.get(i).getProductCategory(), constraint) ||
                                filteredProductList.get(i).getProductCode().toUpperCase().contains(constraint)) {

                            ModelForCartIndividualProduct contacts = filteredProductList.get(i);
                            filters.add(contacts);
                        }
                    } else {
                        if (containsIgnoringNull(filteredProductList.get(i).getProductName(), constraint) ||
                                containsIgnoringNull(filteredProductList.get(i).getProductCategory(), constraint)) {

                            ModelForCartIndividualProduct contacts = filteredProductList.get(i);
                            filters.add(contacts);
                        }
                    }
                }
                filterResults.count = filters.size();
                filterResults.values = filters;
            } else {
                filterResults.count = filteredProductList.size();
                filterResults.values = filteredProductList;

            }
            return filterResults;
        }

        /**
         * Replaces the drawn list with the matches and redraws, leaving the full list untouched.
         * The unchecked cast holds because performFiltering always stores an ArrayList of products
         * in values.
         */
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            productList = (ArrayList<ModelForCartIndividualProduct>) results.values;
            notifyDataSetChanged();
        }
    }

    // shows a dialog with the product's enlarged image, name and category.
    private void showClearCartDialog(final ModelForCartIndividualProduct product) {

        final Dialog dialog = new Dialog(context);
        // With no title bar and a transparent window background, only the layout's own drawing is
        // visible.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable, so the back key and outside taps are ignored and only tv_close dismisses
        // it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_prod_cartmagnifier);
        // These ids are looked up in the dialog's own layout, not in the row.
        TextView tv_product_name = (TextView) dialog.findViewById(R.id.tv_prod_name);
        TextView tv_product_category = (TextView) dialog.findViewById(R.id.tv_prod_categorytype);
        ImageView iv_prod_image = (ImageView) dialog.findViewById(R.id.iv_prod_img);
        TextView tv_close = (TextView) dialog.findViewById(R.id.tv_close);
        String imageUrl = product.getProdUrl() != null ? product.getProdUrl() : "";
        String s3_imageUrl ="";
        if(product.getProdUrlS3() != null){
            s3_imageUrl = product.getProdUrlS3();
        }
        // Same image choice as in the row: the S3 address first, then a host-prefixed relative
        // path, then the placeholder.
        if(!s3_imageUrl.isEmpty()){
            Picasso.with(context).load(s3_imageUrl).error(R.drawable.no_preview_avaliable).into(iv_prod_image);
        }
        else if (!imageUrl.isEmpty()) {
            Picasso.with(context).load("https://shop.example" + imageUrl).error(R.drawable.no_preview_avaliable).into(iv_prod_image);
        } else {
            iv_prod_image.setImageResource(R.drawable.no_preview_avaliable);
        }
        tv_product_name.setText(product.getProductName());
        tv_product_category.setText("Category : "+product.getProductCategory());
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // After showing, the window is stretched to full screen width and sized to its content in
        // height.
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);


    }
}
