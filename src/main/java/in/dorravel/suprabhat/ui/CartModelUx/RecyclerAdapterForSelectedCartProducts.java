/*
 * Shows the cart's chosen products as editable rows and keeps each row's quantity and line total
 * in step with its product object. Binding fills a row, then attaches add, deduct and
 * typed-quantity handlers. Each handler multiplies the quantity by the offered price, adds each
 * positive per-unit tax, writes the result back into the product and the row, and passes the whole
 * list to the hosting context through RecyclerViewInteractions. Deducting to zero removes the row
 * from the list. Tapping the image frame opens a dialog with the product's image, name and
 * category.
 */
package in.dorravel.suprabhat.ui.CartModelUx;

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
import android.widget.TextView;
import android.widget.Toast;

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

public class RecyclerAdapterForSelectedCartProducts extends RecyclerView.Adapter<RecyclerAdapterForSelectedCartProducts.ViewHolder> {

    Context context;
    ArrayList<ModelForCartIndividualProduct> products;
    RecyclerViewInteractions listener;
    /**
     * Filled once in the constructor and put, with a space, in front of every total the rows show.
     */
    String currencySymbol = "";
    /**
     * These three fields belong to the adapter, not to a row, so every row's handlers overwrite
     * the same values; totalPrice carries a watcher's result to its setCalculatedPrice call.
     */
    String quantityInput = "";
    String totalPrice = "";
    String calculatedPrice = "";

    public RecyclerAdapterForSelectedCartProducts(Context context,
                                                  ArrayList<ModelForCartIndividualProduct> listdata,
                                                  CartModelPresenter cartModelPresenter) {
        this.context = context;
        this.products = listdata;
        // A code equal to "Bangladesh" in any letter case selects that symbol; null or any other
        // code falls back to the rupee symbol.
        if (cartModelPresenter.getCurrenySymbolCode() != null && cartModelPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh"))
            currencySymbol = context.getString(R.string.bangledesh_currency_symbol);
        else currencySymbol = context.getString(R.string.rupee_symbol);
        // The context must implement RecyclerViewInteractions, or this cast throws
        // ClassCastException when the adapter is built.
        listener = (RecyclerViewInteractions) context;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Takes the new list as it is and redraws every row.
     */
    public void updateProductsCatalog(ArrayList<ModelForCartIndividualProduct> listdata) {
        this.products = listdata;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_selected_products_each_item, parent, false);
        return new ViewHolder(listItem);
    }

    /**
     * The ".##" pattern keeps at most two decimals, so "3.14159" formats as "3.14" and parses back
     * to 3.14; US symbols keep the dot that parseDouble needs, and unparseable input, including
     * null, gives 0.
     */
    private static double convertValueToDouble(String input) {
        try {
            String pattern = ".##";
            DecimalFormat decimalFormat = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
            double numberValue = Double.parseDouble(decimalFormat.format(Double.parseDouble(input)));
            return numberValue;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Removes the product from the adapter's list, then rebinds the rows after it so their
     * handlers capture their new positions.
     */
    private void removeItem(int position) {
        products.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, products.size());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null product leaves the row with whatever the previous bind put there.
        ModelForCartIndividualProduct product = products.get(position);
        if (product != null) {
            holder.mItem = product;
            // The watcher of the product this row showed before goes first, or the setText below
            // would write this product's quantity into that one.
            holder.tv_product_selected_qty.removeTextChangedListener(holder.qtyWatcher);
            // A missing name falls back to an empty string, and a missing quantity or price falls
            // back to "0", so the row never shows null.
            String productName = "";
            if (product.getProductName() != null)
                productName = product.getProductName();
            String productQtyAdded = "";
            if (product.getProductQtyAdded() != null)
                productQtyAdded = product.getProductQtyAdded();
            else productQtyAdded = "0";
            String productTotalPrice = "";
            if (product.getCalculatedPrice() != null)
                productTotalPrice = product.getCalculatedPrice();
            else productTotalPrice = "0";
            String imgUrl = "";
            String imgS3Url = "";
            if (product.getProdUrl() != null)
                imgUrl = product.getProdUrl();
            if (product.getProdUrlS3() != null)
                imgS3Url = product.getProdUrlS3();
            // The S3 link is preferred over the plain link; with neither, the placeholder shows
            // without a network request, and a failed load also ends in the placeholder.
            if (!imgS3Url.isEmpty())
                Picasso.with(context).load(imgS3Url).error(R.drawable.no_preview_avaliable).into(holder.iv_prod_img);
            else if (!imgUrl.isEmpty())
                Picasso.with(context).load(imgUrl).error(R.drawable.no_preview_avaliable).into(holder.iv_prod_img);
            else
                holder.iv_prod_img.setImageResource(R.drawable.no_preview_avaliable);

            // This is a shared field, so it holds the price of whichever row was bound last.
            calculatedPrice = product.getCalculatedPrice();
            holder.product_name.setText(productName);
            // This runs while the row has no watcher, so showing the stored quantity does not
            // count as an edit.
            holder.tv_product_selected_qty.setText(productQtyAdded);
            holder.tv_integral_total.setText(currencySymbol + " " + productTotalPrice);
            // Taxes are read once per bind and captured by the handlers below, while quantity and
            // price are read from the product at each tap.
            ModelForCartIndividualProductTaxes productTaxes = product.getTaxes();
            holder.img_prod_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String productQtyAdded = product.getProductQtyAdded();
                    String productOfferedPrice = product.getProductOfferedPrice();

                    // Parsing the stored quantity at each tap picks up typed edits too, including
                    // the "0.0" that the watcher stores for an empty field.
                    Double qty = Double.parseDouble(productQtyAdded);
                    qty = qty + 1;
                    Double offeredPrice = Double.parseDouble(productOfferedPrice);
                    Double calPrice;
                    // Each tax is an amount per unit, not a rate: with 2 in the cart, offered
                    // price "100", SGST "9" and CGST "9", a tap gives 3 × 100 + 27 + 27 = 354,
                    // shown as "354.00"; a missing, empty, zero or negative tax adds nothing.
                    calPrice = qty * offeredPrice;
                    if (productTaxes != null) {
                        String sgstValue = productTaxes.getSgstValue();
                        String cgstValue = productTaxes.getCgstValue();
                        String igstValue = productTaxes.getIgstValue();
                        if (sgstValue != null && !sgstValue.isEmpty()) {
                            Double sgstTax = Double.parseDouble(sgstValue);
                            if (sgstTax > 0) {
                                calPrice += sgstTax * qty;
                            }
                        }
                        if (cgstValue != null && !cgstValue.isEmpty()) {
                            Double cgstTax = Double.parseDouble(cgstValue);
                            if (cgstTax > 0) {
                                calPrice += cgstTax * qty;
                            }
                        }
                        if (igstValue != null && !igstValue.isEmpty()) {
                            Double igstTax = Double.parseDouble(igstValue);
                            if (igstTax > 0) {
                                calPrice += igstTax * qty;
                            }
                        }
                    }

                    // This setText runs the row's watcher at once: the watcher stores "3" and its
                    // own total and calls the listener, because the stored quantity was still "2";
                    // the lines below then store the two-decimal total and call the listener
                    // again.
                    holder.tv_product_selected_qty.setText(String.format(Locale.US, "%.0f", qty));
                    product.setProductQtyAdded(String.format(Locale.US, "%.0f", qty));
                    holder.tv_integral_total.setText(currencySymbol + " " + String.format(Locale.US, "%.2f", calPrice));
                    product.setCalculatedPrice(String.format(Locale.US, "%.2f", calPrice));
                    listener.onProductAddedOrDeducted(products);
                }
            });
            holder.fl_imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showClearCartDialog(product);
                }
            });
            // Tapping the quantity field gives it a visible cursor and focus so the user can type
            // a quantity.
            holder.tv_product_selected_qty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.tv_product_selected_qty.setCursorVisible(true);
                    holder.tv_product_selected_qty.requestFocus();
                }
            });

            // The watcher is kept on the holder so that the next bind can remove it.
            holder.tv_product_selected_qty.addTextChangedListener(holder.qtyWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Uses the same per-unit formula as the add and deduct buttons, driven by
                    // whatever the field now holds.
                    String productOfferedPrice = product.getProductOfferedPrice();
                    String sgstValue = "";
                    String cgstValue = "";
                    String igstValue = "";
                    if (productTaxes != null) {
                        sgstValue = productTaxes.getSgstValue();
                        cgstValue = productTaxes.getCgstValue();
                        igstValue = productTaxes.getIgstValue();
                    }
                    // The edited product's own quantity before this change is the notify baseline.
                    String previousQty = product.getProductQtyAdded();
                    quantityInput = s.toString();

                    if (quantityInput.length() > 0) {
                        Double qty = Double.valueOf(quantityInput);
                        // The running total stays a string between steps: typing "3" at price
                        // "100" with SGST "9" gives "300.0", then "327.0".
                        String totalSum = String.valueOf(qty * Double.valueOf(Double.parseDouble(productOfferedPrice)));

                        if (sgstValue != null && !sgstValue.isEmpty()) { //applied sgst tax
                            Double sgstTax = Double.parseDouble(sgstValue);
                            if (sgstTax > 0) { //if sgst tax value is there
                                totalSum = String.valueOf(Double.parseDouble(totalSum) + (qty * sgstTax));
                            }
                        }
                        if (cgstValue != null && !cgstValue.isEmpty()) { //applied cgst tax
                            Double cgstTax = Double.parseDouble(cgstValue);
                            if (cgstTax > 0) { //if cgst tax value is there
                                totalSum = String.valueOf(Double.parseDouble(totalSum) + (qty * cgstTax));
                            }
                        }
                        if (igstValue != null && !igstValue.isEmpty()) { //applied igst tax
                            Double igstTax = Double.parseDouble(igstValue);
                            if (igstTax > 0) { //if igst tax value is there
                                totalSum = String.valueOf(Double.parseDouble(totalSum) + (qty * igstTax));
                            }
                        }

                        // The shown total goes through CommonUtils for display, while the product
                        // keeps the unformatted sum below.
                        holder.tv_integral_total.setText(currencySymbol + " " + CommonUtils.convertToDoubleString(totalSum));
                        product.setProductQtyAdded(quantityInput);
                        totalPrice = totalSum;
                    } else if (quantityInput.equals("0") || quantityInput.equals("") || quantityInput.equalsIgnoreCase("00") || quantityInput.equalsIgnoreCase("000")) {
                        totalPrice = "";
                        double value = Double.parseDouble("0.0");
                        product.setProductQtyAdded(value + "");
                    }
                    // Both branches above set totalPrice, so the product always receives this
                    // edit's result.
                    product.setCalculatedPrice(totalPrice);
                    // Clearing "2" to an empty field calls the listener, while retyping the stored
                    // "2" does not.
                    if (!quantityInput.equalsIgnoreCase(previousQty))
                        listener.onProductAddedOrDeducted(products);
                }
            });

            // Works like the add button, but a stored quantity of 0 is refused with a toast and
            // nothing changes.
            holder.img_prod_deduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String productQtyAdded = product.getProductQtyAdded();
                    String productOfferedPrice = product.getProductOfferedPrice();

                    Double qty = Double.parseDouble(productQtyAdded);
                    if (qty != 0) {
                        qty = qty - 1;
                        Double offeredPrice = Double.parseDouble(productOfferedPrice);
                        Double calPrice = qty * offeredPrice;

                        if (productTaxes != null) {
                            String sgstValue = productTaxes.getSgstValue();
                            String cgstValue = productTaxes.getCgstValue();
                            String igstValue = productTaxes.getIgstValue();
                            if (sgstValue != null && !sgstValue.isEmpty()) {
                                Double sgstTax = Double.parseDouble(sgstValue);
                                if (sgstTax > 0) {
                                    calPrice += sgstTax * qty;
                                }
                            }
                            if (cgstValue != null && !cgstValue.isEmpty()) {
                                Double cgstTax = Double.parseDouble(cgstValue);
                                if (cgstTax > 0) {
                                    calPrice += cgstTax * qty;
                                }
                            }
                            if (igstValue != null && !igstValue.isEmpty()) {
                                Double igstTax = Double.parseDouble(igstValue);
                                if (igstTax > 0) {
                                    calPrice += igstTax * qty;
                                }
                            }
                        }
                        // At zero the row is removed using the position captured at bind, and the
                        // lines after still write "0" and "0.00" to this holder and to the removed
                        // product; for example, "1" at price "50" gives 0 × 50 = 0.
                        if (qty == 0) {
                            removeItem(position);
                        } else product.setProductQtyAdded(String.format(Locale.US, "%.0f", qty));
                        holder.tv_integral_total.setText(currencySymbol + " " + String.format(Locale.US, "%.2f", calPrice));
                        // When the quantity stays above zero it is stored first, so the watcher
                        // run by this setText sees no change and does not call the listener; at
                        // zero the stored quantity is still the old one, so the watcher does call
                        // it.
                        holder.tv_product_selected_qty.setText("" + String.format(Locale.US, "%.0f", qty));
                        product.setCalculatedPrice(String.format(Locale.US, "%.2f", calPrice));
                        listener.onProductAddedOrDeducted(products);
                    } else
                        Toast.makeText(context, "select atleast on item per product", Toast.LENGTH_SHORT).show();

                }
            });
        }
    }


    /**
     * ButterKnife binds the views in the constructor; every view except fl_imageview may be null
     * if the row layout lacks it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_prod_img)
        @Nullable
        ImageView iv_prod_img;
        @BindView(R.id.product_name)
        @Nullable
        TextView product_name;
        @BindView(R.id.tv_product_selected_qty)
        @Nullable
        EditText tv_product_selected_qty;
        @BindView(R.id.tv_integral_total)
        @Nullable
        TextView tv_integral_total;
        @BindView(R.id.img_prod_deduct)
        @Nullable
        ImageView img_prod_deduct;
        @BindView(R.id.img_prod_add)
        @Nullable
        ImageView img_prod_add;
        @BindView(R.id.fl_imageview)
        FrameLayout fl_imageview;
        public View mView = null;
        public ModelForCartIndividualProduct mItem;
        TextWatcher qtyWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mView = itemView;
        }
    }

    /**
     * Shows a preview dialog of the product; the dialog is not cancelable, so only tv_close
     * dismisses it, and nothing in the cart changes.
     */
    private void showClearCartDialog(ModelForCartIndividualProduct product) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_prod_cartmagnifier);
        TextView tv_prod_name = dialog.findViewById(R.id.tv_prod_name);
        TextView tv_prod_category = dialog.findViewById(R.id.tv_prod_categorytype);
        ImageView iv_prod_img = dialog.findViewById(R.id.iv_prod_img);
        TextView tv_close = dialog.findViewById(R.id.tv_close);
        String imgUrl = "";
        String imgS3Url = "";
        if (product.getProdUrl() != null)
            imgUrl = product.getProdUrl();
        if (product.getProdUrlS3() != null)
            imgS3Url = product.getProdUrlS3();
        if (!imgS3Url.isEmpty())
            Picasso.with(context).load(imgS3Url).error(R.drawable.no_preview_avaliable).into(iv_prod_img);
        else if (!imgUrl.isEmpty())
            Picasso.with(context).load("https://live.shop.example" + imgUrl).error(R.drawable.no_preview_avaliable).into(iv_prod_img);
        else
            iv_prod_img.setImageResource(R.drawable.no_preview_avaliable);
        tv_prod_name.setText(product.getProductName());
        tv_prod_category.setText("Category : " + (product.getProductCategory()));

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The size is set after show so the dialog spans the screen width with content height.
        dialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Called with the adapter's full list after every quantity change, so the receiver sees
     * removed products gone and each product's updated quantity and price.
     */
    public interface RecyclerViewInteractions {
        void onProductAddedOrDeducted(ArrayList<ModelForCartIndividualProduct> products);
    }
}
