/*
 * Shows one row per product of a placed order: image, name, MRP, category, quantities, line price
 * and SGST/CGST/IGST rows. In edit mode it also lets the quantity change through plus and minus
 * buttons or by typing. Each quantity change recomputes the line total as MRP times units plus
 * each positive per-unit tax times units. It writes quantity and amount back into the model
 * objects of the list, then passes that whole list to the hosting context through
 * RecyclerViewInteractions. The context given to the constructor must implement that interface.
 * editOrder and updateRecycler rebind every row, and totalAmount and enteredQuantity are shared by
 * the watchers of all rows.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ModelForCartIndividualProductTaxes;
import in.dorravel.suprabhat.data.model.PlacedOrdersIndividualProductModel;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class RecyclerAdapterForIndividualOrderProducts extends RecyclerView.Adapter<RecyclerAdapterForIndividualOrderProducts.ViewHolder> {

    Context context;
    /**
     * Models in this list are changed in place by the row controls. The same list object is what
     * the listener receives.
     */
    ArrayList<PlacedOrdersIndividualProductModel> orders;
    RecyclerViewInteractions interactions;
    /**
     * Chosen once in the constructor and put before every price shown, followed by a space.
     */
    String currencySymbol = "";
    /**
     * Must not be null, because every bind calls equalsIgnoreCase on it. Only "Order Created" (any
     * case) changes how the quantities are shown.
     */
    String orderStatus = "";
    boolean editable = false;
    /**
     * Written by the quantity watcher of whichever row changed last, not per row.
     */
    String totalAmount = "0.0";
    /**
     * Raw text of the quantity box, overwritten by any row's watcher.
     */
    String enteredQuantity = "";

    /**
     * The context is cast to RecyclerViewInteractions here, so a context that does not implement
     * it fails with ClassCastException at construction.
     */
    public RecyclerAdapterForIndividualOrderProducts(Context context, ArrayList<PlacedOrdersIndividualProductModel> orders, String
            orderStatus, String language, String country) {
        this.context = context;
        this.orders = orders;
        this.orderStatus = orderStatus;
        // The country match ignores case, and a null country falls through to the rupee symbol.
        if (country != null && country.equalsIgnoreCase("Bangladesh")) {
            currencySymbol = context.getString(R.string.bangledesh_currency_symbol);
        } else {
            currencySymbol = context.getString(R.string.rupee_symbol);
        }
        interactions = (RecyclerViewInteractions) context;
    }

    /**
     * Opens a non-cancelable dialog with a larger product image, the name and "Category : " plus
     * the category type. Only the close text dismisses it.
     */
    private void showClearCartDialog(PlacedOrdersIndividualProductModel model) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_prod_cartmagnifier);

        TextView et_prodname = dialog.findViewById(R.id.tv_prod_name);
        TextView tv_category_type = dialog.findViewById(R.id.tv_prod_categorytype);
        ImageView iv_prod_img = dialog.findViewById(R.id.iv_prod_img);
        TextView tv_close = dialog.findViewById(R.id.tv_close);

        String imageurl = "";
        String imageurl_s3 = "";

        if (model.getProducturl() != null) {
            imageurl = model.getProducturl();
        }
        if (model.getProdUrlS3() != null) {
            imageurl_s3 = model.getProdUrlS3();
        }

        // The S3 URL wins when non-empty. Otherwise a non-empty relative URL is appended to a
        // fixed host. With neither, the placeholder image is set directly. Picasso falls back to
        // the same placeholder when a load fails.
        if (!imageurl_s3.isEmpty()) {
            Picasso.with(context).load(imageurl_s3)
                    .error(R.drawable.no_preview_avaliable).into(iv_prod_img);

        } else {
            if (!imageurl.isEmpty()) {
                Picasso.with(context).load("https://live.orders.example" + imageurl)
                        .error(R.drawable.no_preview_avaliable).into(iv_prod_img);
            } else {
                iv_prod_img.setImageResource(R.drawable.no_preview_avaliable);
            }
        }

        et_prodname.setText(model.getProductName());
        tv_category_type.setText("Category : " + model.getCategoryType());

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The size is set once the dialog is shown: full screen width, height fitted to the
        // content.
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Rebinds every row so that the quantity edit row appears or disappears on all of them.
     */
    public void editOrder(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Replaces the list reference. Later listener calls pass the new list.
     */
    public void updateRecycler(ArrayList<PlacedOrdersIndividualProductModel> placedOrdersIndividualProductModels) {
        this.orders = placedOrdersIndividualProductModels;
        notifyDataSetChanged();
    }

    /**
     * Fills one recycled row from the model at position. It then attaches new listeners that
     * capture that model and this holder, so each tap or edit acts on the product currently shown.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final PlacedOrdersIndividualProductModel placedOrdersIndividualProductModel = orders.get(position);
        // The watcher of the product this row showed before goes first, or the setText below
        // would write this product's quantity into that one.
        holder.tv_qty_entered.removeTextChangedListener(holder.qtyWatcher);

        final String productName = placedOrdersIndividualProductModel.getProductName();
        // An MRP of null becomes "0" here. It is the per-unit price used by the plus, minus and
        // typing paths below.
        final String actual_price = placedOrdersIndividualProductModel.getMrp() == null ? "0" : placedOrdersIndividualProductModel.getMrp();
        String categoryType = placedOrdersIndividualProductModel.getCategoryType();
        final String selectedQuantity = placedOrdersIndividualProductModel.getOrderQuantity();
        final String productTotalAmount = placedOrdersIndividualProductModel.getProductTotalAmount();
        // An empty or null order quantity counts as 0 units. Any other text must parse as a
        // number.
        double quantity = 0;
        if (selectedQuantity != null && !selectedQuantity.isEmpty()) {
            quantity = Double.parseDouble(selectedQuantity);
        }
        String shippedQuantity = placedOrdersIndividualProductModel.getShippedQuantity();
        String amount = placedOrdersIndividualProductModel.getAmount();
        String imageurl = "";
        String imageurl_s3 = "";

        if (placedOrdersIndividualProductModel.getProducturl() != null) {
            imageurl = placedOrdersIndividualProductModel.getProducturl();
        }
        if (placedOrdersIndividualProductModel.getProdUrlS3() != null) {
            imageurl_s3 = placedOrdersIndividualProductModel.getProdUrlS3();
        }

        // Same image precedence as in the dialog, applied to the row's image.
        if (!imageurl_s3.isEmpty()) {
            Picasso.with(context).load(imageurl_s3)
                    .error(R.drawable.no_preview_avaliable).into(holder.iv_prod_img);

        } else {
            if (!imageurl.isEmpty()) {
                Picasso.with(context).load("https://live.orders.example" + imageurl)
                        .error(R.drawable.no_preview_avaliable).into(holder.iv_prod_img);
            } else {
                holder.iv_prod_img.setImageResource(R.drawable.no_preview_avaliable);
            }
        }

        holder.fl_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showClearCartDialog(placedOrdersIndividualProductModel);
            }
        });

        // Per-unit tax amounts, parsed only when their row is shown, and left at 0 otherwise.
        double sgst = 0;
        double cgst = 0;
        double igst = 0;

        final ModelForCartIndividualProductTaxes taxesArrayList = placedOrdersIndividualProductModel.getTaxes();
        // Each tax row is shown only when its value is non-empty and not the literal "0". A value
        // such as "0.00" still counts as present. With no tax object at all, every tax row is
        // hidden.
        if (taxesArrayList != null) {
            String sgst_value = taxesArrayList.getSgstValue();
            String cgst_value = taxesArrayList.getCgstValue();
            String igst_value = taxesArrayList.getIgstValue();
            String sgst_percentage = taxesArrayList.getSgstPercentage();
            String cgst_percentage = taxesArrayList.getCgstPercentage();
            String igst_percentage = taxesArrayList.getIgstPercentage();
            if (sgst_value != null && !sgst_value.isEmpty() && !sgst_value.equals("0")) {
                sgst = Double.parseDouble(sgst_value);
                holder.tv_sgst_heading.setVisibility(View.VISIBLE);
                holder.tv_sgst_value.setVisibility(View.VISIBLE);
                holder.tv_sgst_value.setText(sgst_value);
            } else {
                holder.tv_sgst_heading.setVisibility(View.GONE);
                holder.tv_sgst_value.setVisibility(View.GONE);
            }
            // The percentage is wrapped for display, so "9" shows as "(9 %)". Its row is shown or
            // hidden independently of the value row.
            if (sgst_percentage != null && !sgst_percentage.isEmpty() && !sgst_percentage.equals("0")) {
                holder.tv_sgst_perct_value.setVisibility(View.VISIBLE);
                holder.tv_sgst_perct_value.setText("(" + sgst_percentage + " %)");
            } else {
                holder.tv_sgst_perct_value.setVisibility(View.GONE);
            }
            if (cgst_value != null && !cgst_value.isEmpty() && !cgst_value.equals("0")) {
                cgst = Double.parseDouble(cgst_value);
                holder.tv_cgst_heading.setVisibility(View.VISIBLE);
                holder.tv_cgst_value.setVisibility(View.VISIBLE);
                holder.tv_cgst_value.setText(cgst_value);
            } else {
                holder.tv_cgst_heading.setVisibility(View.GONE);
                holder.tv_cgst_value.setVisibility(View.GONE);
            }
            if (cgst_percentage != null && !cgst_percentage.isEmpty() && !cgst_percentage.equals("0")) {
                holder.tv_cgst_perct_value.setVisibility(View.VISIBLE);
                holder.tv_cgst_perct_value.setText("(" + cgst_percentage + " %)");
            } else {
                holder.tv_cgst_perct_value.setVisibility(View.GONE);
            }
            if (igst_value != null && !igst_value.isEmpty() && !igst_value.equals("0")) {
                igst = Double.parseDouble(igst_value);
                holder.tv_igst_heading.setVisibility(View.VISIBLE);
                holder.tv_igst_value.setVisibility(View.VISIBLE);
                holder.tv_igst_value.setText(igst_value);
            } else {
                holder.tv_igst_heading.setVisibility(View.GONE);
                holder.tv_igst_value.setVisibility(View.GONE);
            }
            if (igst_percentage != null && !igst_percentage.isEmpty() && !igst_percentage.equals("0")) {
                holder.tv_igst_perct_value.setVisibility(View.VISIBLE);
                holder.tv_igst_perct_value.setText("(" + igst_percentage + " %)");
            } else {
                holder.tv_igst_perct_value.setVisibility(View.GONE);
            }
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

        if (amount == null || amount.isEmpty()) {
            amount = "0";
        }
        double baseAmount = Double.parseDouble(amount);
        double sgstAmount = sgst * quantity;
        double cgstAmount = cgst * quantity;
        double igstAmount = igst * quantity;
        double amount1 = baseAmount + sgstAmount + cgstAmount + igstAmount;
        String s = String.format("%.2f", amount1);


        // A null name or category shows as empty text. The MRP row is empty when the MRP is null,
        // and otherwise shows the symbol, a space and the MRP.
        holder.tv_prod_name.setText(productName == null ? "" : productName);
        holder.tv_actual_price.setText(placedOrdersIndividualProductModel.getMrp() == null ? "" : currencySymbol + " " + actual_price);
        // The unit-of-measure row always reads "NA".
        holder.tv_prod_uom.setText("NA");
        holder.tv_prod_category.setText(categoryType == null ? "" : categoryType);
        holder.tv_qty.setText(shippedQuantity == null ? "" : "Delivery qty: " + shippedQuantity);
        holder.tv_price.setText(currencySymbol + " " + productTotalAmount);

        // After creation, tv_qty shows the delivery quantity. The separate ordered row appears
        // only when the ordered text differs from the shipped text; for example, "3" against "2"
        // shows "Ordered qty: 3". The strings are compared as text, so "2" and "2.0" count as
        // different. While the order is still "Order Created", tv_qty shows the ordered quantity
        // itself and the separate row is hidden.
        if (!orderStatus.equalsIgnoreCase("Order Created")) {
            if (selectedQuantity != null && !selectedQuantity.equals(shippedQuantity)) {
                holder.tv_ordered_qty.setVisibility(View.VISIBLE);

                holder.tv_ordered_qty.setText("Ordered qty: " + selectedQuantity);
            } else {
                holder.tv_ordered_qty.setVisibility(View.GONE);
            }

        } else {
            holder.tv_ordered_qty.setVisibility(View.GONE);
            holder.tv_qty.setText(selectedQuantity == null ? "" : "Ordered qty: " + selectedQuantity);
        }

        // Leaving edit mode hides the edit row again. The watcher was removed above, so setting
        // the text here does not fire it.
        if (editable) {
            holder.ll_qntyedit.setVisibility(View.VISIBLE);
            holder.tv_qty_entered.requestFocus();
            holder.tv_qty_entered.setText(selectedQuantity);
        } else {
            holder.ll_qntyedit.setVisibility(View.GONE);
        }

        // Plus button. With text in the box, it adds one to the model's order quantity (not to the
        // box text) and recomputes the total. For example, quantity "2", MRP "50" and SGST and
        // CGST "4.5" each give 3 units and 150 + 13.5 + 13.5 = 177. The price shows the total
        // rounded to a whole number, and the amount is stored as "177.00".
        holder.iv_add_units.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String existingquantity = placedOrdersIndividualProductModel.getOrderQuantity();
                String perunitprice = actual_price;
                if (holder.tv_qty_entered.getText().toString().length() > 0) {
                    // Reads the quantity from the model, so it must hold numeric text whenever the
                    // box is non-empty.
                    Double updatedUnits = Double.parseDouble(existingquantity);
                    updatedUnits = updatedUnits + 1;
                    Double singleUnitCost = Double.parseDouble(perunitprice);
                    Double updatedPrice = (updatedUnits * singleUnitCost);
                    String sgst = "";
                    String cgst = "";
                    String igst = "";
                    double total = updatedPrice;
                    if (taxesArrayList != null) {
                        sgst = taxesArrayList.getSgstValue();
                        cgst = taxesArrayList.getCgstValue();
                        igst = taxesArrayList.getIgstValue();
                    }

                    // Only taxes greater than zero are added. Each is multiplied by the new unit
                    // count.
                    if (sgst != null && !sgst.isEmpty() && Double.parseDouble(sgst) > 0) {
                        total = total + (Double.parseDouble(sgst) * updatedUnits);
                    }
                    if (cgst != null && !cgst.isEmpty() && Double.parseDouble(cgst) > 0) {
                        total = total + (Double.parseDouble(cgst) * updatedUnits);
                    }
                    if (igst != null && !igst.isEmpty() && Double.parseDouble(igst) > 0) {
                        total = total + (Double.parseDouble(igst) * updatedUnits);
                    }
                    holder.tv_ordered_qty.setText("Ordered qty: " + updatedUnits);
                    // Setting the box text fires this row's watcher at once. The watcher rewrites
                    // the ordered-qty label without ".0", stores quantity and amount, and calls
                    // the listener. The lines after this overwrite quantity and amount, so the
                    // listener is called twice per tap.
                    holder.tv_qty_entered.setText(String.format("%.0f", updatedUnits));

                    placedOrdersIndividualProductModel.setOrderQuantity(String.format("%.0f", updatedUnits));
                    placedOrdersIndividualProductModel.setQuantity(String.format("%.0f", updatedUnits));
                    holder.tv_price.setText(currencySymbol + " " + Math.round(total));
                    placedOrdersIndividualProductModel.setAmount(String.format("%.2f", total));
                    interactions.onProductAddedOrDeducted(orders, true);
                } else {
                    // With an empty box, the quantity becomes 1 and the price is the MRP alone,
                    // with no tax added.
                    holder.tv_ordered_qty.setText("Ordered qty: 1");
                    holder.tv_qty_entered.setText(String.format("%.0f", 1.0));
                    placedOrdersIndividualProductModel.setOrderQuantity(String.format("%.0f", 1.0));
                    placedOrdersIndividualProductModel.setQuantity(String.format("%.0f", 1.0));
                    holder.tv_price.setText(currencySymbol + " " + Math.round(Double.parseDouble(actual_price)));

                    placedOrdersIndividualProductModel.setAmount(String.format("%.2f", Double.parseDouble(actual_price)));
                    interactions.onProductAddedOrDeducted(orders, true);
                }

            }
        });

        // Minus button. It lowers the model's quantity by one but never below 0. It then
        // recomputes MRP times units plus each positive per-unit tax times units. For example,
        // quantity "3", MRP "50" and SGST "4.5" give 2 units and 100 + 9 = 109, shown and stored
        // as "109.00" with two decimals. The plus button instead rounds the shown price.
        holder.iv_deduct_units.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String existingquantity = placedOrdersIndividualProductModel.getOrderQuantity();
                String perunitprice = actual_price;
                Double singleUnitCost = 0.0;
                Double updatedPrice = 0.0;
                Double currentUnits = Double.parseDouble(existingquantity);
                Double updatedUnits = 0.0;
                // A quantity already at 0 stays 0 rather than going negative.
                if (currentUnits > 0) {
                    updatedUnits = currentUnits - 1;
                }
                singleUnitCost = Double.parseDouble(perunitprice);
                updatedPrice = (updatedUnits * singleUnitCost);
                String sgst = "";
                String cgst = "";
                String igst = "";
                double total = updatedPrice;
                if (taxesArrayList != null) {
                    sgst = taxesArrayList.getSgstValue();
                    cgst = taxesArrayList.getCgstValue();
                    igst = taxesArrayList.getIgstValue();
                }

                if (sgst != null && !sgst.isEmpty() && Double.parseDouble(sgst) > 0) {
                    total = total + (Double.parseDouble(sgst) * updatedUnits);
                }
                if (cgst != null && !cgst.isEmpty() && Double.parseDouble(cgst) > 0) {
                    total = total + (Double.parseDouble(cgst) * updatedUnits);
                }
                if (igst != null && !igst.isEmpty() && Double.parseDouble(igst) > 0) {
                    total = total + (Double.parseDouble(igst) * updatedUnits);
                }

                // At zero units, quantity and amount become "0" and the price shows the symbol
                // with 0. Setting the box text also fires the watcher here, as in the plus button.
                if (updatedUnits == 0) {
                    placedOrdersIndividualProductModel.setOrderQuantity("0");
                    placedOrdersIndividualProductModel.setQuantity("0");
                    holder.tv_ordered_qty.setText("Ordered qty: 0");
                    holder.tv_qty_entered.setText("0");
                    holder.tv_price.setText(currencySymbol + " 0");
                    placedOrdersIndividualProductModel.setAmount("0");
                } else {
                    placedOrdersIndividualProductModel.setOrderQuantity(String.format("%.0f", updatedUnits));
                    placedOrdersIndividualProductModel.setQuantity(String.format("%.0f", updatedUnits));
                    holder.tv_ordered_qty.setText("Ordered qty: " + updatedUnits);
                    holder.tv_qty_entered.setText(String.format("%.0f", updatedUnits));
                    holder.tv_price.setText(currencySymbol + " " + String.format("%.2f", total));
                    placedOrdersIndividualProductModel.setAmount(String.format("%.2f", total));
                }


                // Reports a change even when the quantity was already 0 and nothing moved.
                interactions.onProductAddedOrDeducted(orders, true);
            }
        });

        // The watcher is kept on the holder so that the next bind can remove it.
        holder.tv_qty_entered.addTextChangedListener(holder.qtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (holder.tv_qty_entered.getText().toString().equals("0")) {
                    placedOrdersIndividualProductModel.setOrderQuantity("0");
                    placedOrdersIndividualProductModel.setQuantity("0");
                    totalAmount = "0.0";
                    placedOrdersIndividualProductModel.setAmount(totalAmount);
                }
                if (holder.tv_qty_entered.getText().toString().equals("")) {
                    holder.tv_price.setText(currencySymbol + " " + 0.0);
                    placedOrdersIndividualProductModel.setOrderQuantity("0");
                    placedOrdersIndividualProductModel.setQuantity("0");
                    holder.tv_ordered_qty.setText("Ordered qty: 0");
                    totalAmount = "0.0";
                    placedOrdersIndividualProductModel.setAmount(totalAmount);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Double totalActualAmount = 0.0;
                String sgst = "";
                String cgst = "";
                String igst = "";
                if (taxesArrayList != null) {
                    sgst = taxesArrayList.getSgstValue();
                    cgst = taxesArrayList.getCgstValue();
                    igst = taxesArrayList.getIgstValue();
                }

                enteredQuantity = editable.toString();

                if (enteredQuantity.length() > 0) {
                    double tempUnits = Double.valueOf(enteredQuantity);
                    totalActualAmount = Double.valueOf(Double.parseDouble(actual_price) * tempUnits);

                    if (sgst != null && !sgst.isEmpty() && Double.parseDouble(sgst) > 0) {
                        totalActualAmount = totalActualAmount + (Double.parseDouble(sgst) * tempUnits);
                    }
                    if (cgst != null && !cgst.isEmpty() && Double.parseDouble(cgst) > 0) {
                        totalActualAmount = totalActualAmount + (Double.parseDouble(cgst) * tempUnits);
                    }
                    if (igst != null && !igst.isEmpty() && Double.parseDouble(igst) > 0) {
                        totalActualAmount = totalActualAmount + (Double.parseDouble(igst) * tempUnits);
                    }
                    holder.tv_ordered_qty.setText("Ordered qty: " + enteredQuantity);
                    holder.tv_price.setText(currencySymbol + " " + Math.round(totalActualAmount));
                    placedOrdersIndividualProductModel.setOrderQuantity(enteredQuantity);
                    placedOrdersIndividualProductModel.setQuantity(enteredQuantity);
                } else {
                    if (enteredQuantity.equals("0")) {
                        holder.tv_price.setText(currencySymbol + " " + 0.0);
                        placedOrdersIndividualProductModel.setOrderQuantity("0");
                        placedOrdersIndividualProductModel.setQuantity("0");
                    }
                }
                // The amount is written on every edit, including an empty one.
                totalAmount = String.valueOf(totalActualAmount);
                placedOrdersIndividualProductModel.setAmount(totalAmount);
                // Reports a change only when the entered quantity differs from the original one
                if (holder.tv_qty_entered.getText().toString().equalsIgnoreCase(selectedQuantity)) {
                    interactions.onProductAddedOrDeducted(orders, false);
                } else {
                    interactions.onProductAddedOrDeducted(orders, true);
                }
            }
        });

    }

    /**
     * Inflated with attachToRoot false, because RecyclerView adds the row to the parent itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_cart_individual_order_individual_product_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        //Butterknife
        @BindView(R.id.iv_prod_img)
        @Nullable
        ImageView iv_prod_img;
        @BindView(R.id.tv_prod_name)
        @Nullable
        TextView tv_prod_name;
        @BindView(R.id.tv_actual_price)
        @Nullable
        TextView tv_actual_price;
        @BindView(R.id.tv_prod_uom)
        @Nullable
        TextView tv_prod_uom;
        @BindView(R.id.tv_prod_category)
        @Nullable
        TextView tv_prod_category;
        @BindView(R.id.tv_qty)
        @Nullable
        TextView tv_qty;
        @BindView(R.id.tv_price)
        @Nullable
        TextView tv_price;
        @BindView(R.id.tv_ordered_qty)
        @Nullable
        TextView tv_ordered_qty;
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
        @BindView(R.id.fl_imageview)
        FrameLayout fl_imageview;
        @BindView(R.id.ll_qntyedit)
        LinearLayout ll_qntyedit;
        @BindView(R.id.iv_deduct_units)
        ImageView iv_deduct_units;
        @BindView(R.id.tv_qty_entered)
        EditText tv_qty_entered;
        /**
         * Not bound to any view. onBindViewHolder sets it to the current row's watcher, so the
         * next bind of this holder can remove it first. It is null until the first bind.
         */
        TextWatcher qtyWatcher;
        @BindView(R.id.iv_add_units)
        ImageView iv_add_units;

        public ViewHolder(View view) {
            super(view);
            // The views are bound before mView is set, so every field except mView is ready once
            // bind returns.
            ButterKnife.bind(this, view);
            mView = view;
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

    /**
     * Implemented by the context passed to the adapter. It receives the adapter's list with the
     * changed model already updated. The plus and minus buttons always pass quantityChanged as
     * true. Typing passes false only when the box text equals, ignoring case, the quantity the row
     * had when it was bound.
     */
    public interface RecyclerViewInteractions {
        void onProductAddedOrDeducted(ArrayList<PlacedOrdersIndividualProductModel> array, boolean quantityChanged);
    }
}
